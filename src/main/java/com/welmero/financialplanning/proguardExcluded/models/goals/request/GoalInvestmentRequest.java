/*
 * Bean with calculateSip, loginID and sipAmount strings; it does not extend GoalBaseRequest, so it
 * carries no guest temp ID.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.request;

public class GoalInvestmentRequest {
    String calculateSip;
    String loginID;
    String sipAmount;

    public String getCalculateSip() {
        return this.calculateSip;
    }

    public String getLoginID() {
        return this.loginID;
    }

    public String getSipAmount() {
        return this.sipAmount;
    }

    public void setCalculateSip(String calculateSip) {
        this.calculateSip = calculateSip;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    /**
     * sipAmount is stored as given, with no numeric parsing, so an empty or non-numeric value
     * passes through unchanged.
     */
    public void setSipAmount(String sipAmount) {
        this.sipAmount = sipAmount;
    }
}
