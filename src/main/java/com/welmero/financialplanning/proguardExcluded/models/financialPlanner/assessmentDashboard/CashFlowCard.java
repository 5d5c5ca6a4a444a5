/*
 * Holds the cash flow card: score and scoreTotal, a savings ratio, an emiRatio, a list of card
 * messages and an insight flag. Plain accessors pass each value through unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class CashFlowCard {

    private String score;
    private String scoreTotal;
    /**
     * Both ratios are kept as text exactly as given. Any numeric use must parse them and cope with
     * null.
     */
    private String savingsRatio;
    private String emiRatio;
    /**
     * The same list reference is stored and returned, so the list is shared with whoever set it.
     * An unset list is null rather than empty.
     */
    private List<AssessmentCardMessage> cfSummaryInformation;
    /**
     * This flag is a String, not a boolean, so callers must compare its text with equals and allow
     * for null.
     */
    private String assessmentInsightFlag;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(String scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public String getSavingsRatio() {
        return savingsRatio;
    }

    public void setSavingsRatio(String savingsRatio) {
        this.savingsRatio = savingsRatio;
    }

    public String getEmiRatio() {
        return emiRatio;
    }

    public void setEmiRatio(String emiRatio) {
        this.emiRatio = emiRatio;
    }

    public List<AssessmentCardMessage> getCfSummaryInformation() {
        return cfSummaryInformation;
    }

    public void setCfSummaryInformation(List<AssessmentCardMessage> cfSummaryInformation) {
        this.cfSummaryInformation = cfSummaryInformation;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
