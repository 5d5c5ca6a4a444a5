/*
 * Holds a tax-planning score result: a code, a score title and message, the user's score against a
 * total score, and a nested TaxPlanningUpdatedData with the detailed figures. Every member is a
 * plain getter or setter with no checks, so unset fields read as null or zero.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning;

public class GetTaxPlanningResponse {
    private String fpCode;
    private String scoreMessage;
    private String scoreTitle;
    private int totalScore;
    private TaxPlanningUpdatedData updatedData;
    private int userScore;

    public String getFpCode() {
        return fpCode;
    }

    public String getScoreMessage() {
        return scoreMessage;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public TaxPlanningUpdatedData getUpdatedData() {
        return updatedData;
    }

    public int getUserScore() {
        return userScore;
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

    /**
     * Stores the object that getUpdatedData returns; unlike the other setters here, its name does
     * not match the field's name.
     */
    public void setTaxPlanningUpdatedData(TaxPlanningUpdatedData updatedData) {
        this.updatedData = updatedData;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }
}
