/*
 * Holds the emergency fund card: score and scoreTotal, emergency fund savings, a savings account
 * balance, a list of card messages and an insight flag. Each value is a String or a list reference
 * kept exactly as set, with no arithmetic between fields.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class EmergencyFundCard {

    private String score;
    private String scoreTotal;
    /**
     * The two amounts are separate inputs, and this class neither sums nor compares them.
     */
    private String emergencyFundSavings;
    private String savingsAccountBalance;
    /**
     * The list is stored by reference without copying, so later changes to the passed list are
     * visible through getEfSummaryInformation. It is null until set.
     */
    private List<AssessmentCardMessage> efSummaryInformation;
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

    public String getEmergencyFundSavings() {
        return emergencyFundSavings;
    }

    public void setEmergencyFundSavings(String emergencyFundSavings) {
        this.emergencyFundSavings = emergencyFundSavings;
    }

    public String getSavingsAccountBalance() {
        return savingsAccountBalance;
    }

    public void setSavingsAccountBalance(String savingsAccountBalance) {
        this.savingsAccountBalance = savingsAccountBalance;
    }

    public List<AssessmentCardMessage> getEfSummaryInformation() {
        return efSummaryInformation;
    }

    public void setEfSummaryInformation(List<AssessmentCardMessage> efSummaryInformation) {
        this.efSummaryInformation = efSummaryInformation;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
