/*
 * Holds the asset allocation card: its score out of scoreTotal, the current equity and debt
 * allocations, a list of card messages, an extra message string and an insight flag. Every value
 * passes through plain setters and getters untouched.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class AssetAllocationCard {

    private String score;
    private String scoreTotal;
    /**
     * The equity and debt allocations are two independent Strings. Nothing here requires them to
     * add up or to be numeric.
     */
    private String currentEquityAllocation;
    private String currentDebtAllocation;
    /**
     * The setter stores the given list itself rather than a copy, and the getter returns that same
     * list. Edits a caller makes after setting it therefore show through the getter. It stays
     * null, not empty, until set.
     */
    private List<AssessmentCardMessage> aaSummaryInformation;
    private String aaMsg;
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

    public String getCurrentEquityAllocation() {
        return currentEquityAllocation;
    }

    public void setCurrentEquityAllocation(String currentEquityAllocation) {
        this.currentEquityAllocation = currentEquityAllocation;
    }

    public String getCurrentDebtAllocation() {
        return currentDebtAllocation;
    }

    public void setCurrentDebtAllocation(String currentDebtAllocation) {
        this.currentDebtAllocation = currentDebtAllocation;
    }

    public List<AssessmentCardMessage> getAaSummaryInformation() {
        return aaSummaryInformation;
    }

    public void setAaSummaryInformation(List<AssessmentCardMessage> aaSummaryInformation) {
        this.aaSummaryInformation = aaSummaryInformation;
    }

    public String getAaMsg() {
        return aaMsg;
    }

    public void setAaMsg(String aaMsg) {
        this.aaMsg = aaMsg;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
