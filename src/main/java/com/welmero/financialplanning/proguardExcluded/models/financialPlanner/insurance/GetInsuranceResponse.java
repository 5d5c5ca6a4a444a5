/*
 * Wraps a GetInsuranceObject as updatedData together with a code and two score values. Both scores
 * are Strings that nothing here compares or converts, and updatedData stays null until
 * setUpdatedData runs, so callers reading through it need a null check.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance;

public class GetInsuranceResponse {
    private String fpCode;
    private String totalScore;
    private GetInsuranceObject updatedData;
    private String userScore;

    public String getFpCode() {
        return this.fpCode;
    }

    public String getTotalScore() {
        return this.totalScore;
    }

    public GetInsuranceObject getUpdatedData() {
        return this.updatedData;
    }

    public String getUserScore() {
        return this.userScore;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpdatedData(GetInsuranceObject updatedData) {
        this.updatedData = updatedData;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }
}
