/*
 * Holds the result strings fpCode, totalScore, updatedData and userScore, each read and written
 * through plain accessors and null until set.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails;

public class SaveFpBasicDetailsResponse {

    private String fpCode;
    private String totalScore;

    public String getFpCode() {
        return fpCode;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * updatedData and userScore are declared below the methods; Java lets a method body use a
     * field declared later, so this order has no effect.
     */
    public String getUpdatedData() {
        return updatedData;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpdatedData(String updatedData) {
        this.updatedData = updatedData;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    private String updatedData;
    private String userScore;


}
