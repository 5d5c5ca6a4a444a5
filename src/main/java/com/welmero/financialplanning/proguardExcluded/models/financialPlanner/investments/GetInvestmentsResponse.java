/*
 * Wraps a score around one InvestmentUpdatedData, which groups the per-category models. The score
 * is held as title, message, user and total values, all Strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments;

public class GetInvestmentsResponse {
    private String fpCode;
    private String scoreMessage;
    private String scoreTitle;
    private String totalScore;
    /**
     * updatedData is held by reference, so getUpdatedData returns the very object that was set and
     * changes made through it show in this response. It stays null until setUpdatedData is called,
     * so callers reading the nested categories need a null check.
     */
    private InvestmentUpdatedData updatedData;
    private String userScore;

    public String getFpCode() {
        return this.fpCode;
    }

    public String getScoreMessage() {
        return this.scoreMessage;
    }

    public String getScoreTitle() {
        return this.scoreTitle;
    }

    public String getTotalScore() {
        return this.totalScore;
    }

    public InvestmentUpdatedData getUpdatedData() {
        return this.updatedData;
    }

    public String getUserScore() {
        return this.userScore;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setScoreMessage(String scoreMessage) {
        this.scoreMessage = scoreMessage;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpdatedData(InvestmentUpdatedData updatedData) {
        this.updatedData = updatedData;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }
}
