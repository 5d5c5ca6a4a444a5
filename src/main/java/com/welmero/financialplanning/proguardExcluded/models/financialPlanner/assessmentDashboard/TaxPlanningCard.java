/*
 * Holds the tax planning card: score and scoreTotal, the investedIn80C and investedIn80CCD values,
 * a list of card messages and an insight flag. Each value is kept exactly as set.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class TaxPlanningCard {

    private String score;
    private String scoreTotal;
    /**
     * These two values are independent Strings. This class does not add them, cap them or check
     * that they are numeric.
     */
    private String investedIn80C;
    private String investedIn80CCD;
    /**
     * The list is stored by reference with no copy, so later edits by the caller show through the
     * getter. It is null until set.
     */
    private List<AssessmentCardMessage> tpSummaryInformation;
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

    public String getInvestedIn80C() {
        return investedIn80C;
    }

    public void setInvestedIn80C(String investedIn80C) {
        this.investedIn80C = investedIn80C;
    }

    public String getInvestedIn80CCD() {
        return investedIn80CCD;
    }

    public void setInvestedIn80CCD(String investedIn80CCD) {
        this.investedIn80CCD = investedIn80CCD;
    }

    public List<AssessmentCardMessage> getTpSummaryInformation() {
        return tpSummaryInformation;
    }

    public void setTpSummaryInformation(List<AssessmentCardMessage> tpSummaryInformation) {
        this.tpSummaryInformation = tpSummaryInformation;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
