/*
 * Carries the figures of an emergency fund assessment, together with a list of
 * FpAssessmentMoreInfo entries, through plain getters and setters. Every value is stored as a
 * String, including the one whose name starts with "is". No parsing, range check or calculation
 * happens here. GetEmergencyFundObject nests one instance of this class as its emergencyFund
 * field.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class GetEmergencyFundAssessmentResponse {
    /**
     * The amount fields are Strings, so any arithmetic between them has to be done by callers
     * after parsing. Nothing in this class keeps additionalEmergencyFundRequired consistent with
     * emergencyFundRequired or the savings fields.
     */
    private String additionalEmergencyFundRequired;
    private String currentLiquidFundBalance;
    private String emergencyFundRequired;
    private String emergencyFundSavings;
    private String fpCode;
    /**
     * Although the name starts with "is", this is a String. With the getter named
     * getIsSipInLiquidFundUltraShortFund, bean-style accessors see a String property named
     * isSipInLiquidFundUltraShortFund, not a boolean.
     */
    private String isSipInLiquidFundUltraShortFund;
    private String savingsAccountBalance;
    private String sefetyNetPeriod;
    private String totalMonthlyExpences;
    /**
     * The explicit null matches the default. The list stays null until
     * setLifeInsuranceMoreInformation is called, and that setter keeps the caller's list without
     * copying it.
     */
    private List<FpAssessmentMoreInfo> lifeInsuranceMoreInformation = null;


    public String getAdditionalEmergencyFundRequired() {
        return additionalEmergencyFundRequired;
    }

    public String getCurrentLiquidFundBalance() {
        return currentLiquidFundBalance;
    }

    public String getEmergencyFundRequired() {
        return emergencyFundRequired;
    }

    public String getEmergencyFundSavings() {
        return emergencyFundSavings;
    }

    public String getFpCode() {
        return fpCode;
    }

    public String getIsSipInLiquidFundUltraShortFund() {
        return isSipInLiquidFundUltraShortFund;
    }

    /**
     * This returns the stored list itself, so callers that modify it also modify this response.
     */
    public List<FpAssessmentMoreInfo> getLifeInsuranceMoreInformation() {
        return lifeInsuranceMoreInformation;
    }

    public String getSavingsAccountBalance() {
        return savingsAccountBalance;
    }

    public String getSefetyNetPeriod() {
        return sefetyNetPeriod;
    }

    public String getTotalMonthlyExpences() {
        return totalMonthlyExpences;
    }

    public void setAdditionalEmergencyFundRequired(String additionalEmergencyFundRequired) {
        this.additionalEmergencyFundRequired = additionalEmergencyFundRequired;
    }

    public void setCurrentLiquidFundBalance(String currentLiquidFundBalance) {
        this.currentLiquidFundBalance = currentLiquidFundBalance;
    }

    public void setEmergencyFundRequired(String emergencyFundRequired) {
        this.emergencyFundRequired = emergencyFundRequired;
    }

    public void setEmergencyFundSavings(String emergencyFundSavings) {
        this.emergencyFundSavings = emergencyFundSavings;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setIsSipInLiquidFundUltraShortFund(String isSipInLiquidFundUltraShortFund) {
        this.isSipInLiquidFundUltraShortFund = isSipInLiquidFundUltraShortFund;
    }

    public void setLifeInsuranceMoreInformation(List<FpAssessmentMoreInfo> lifeInsuranceMoreInformation) {
        this.lifeInsuranceMoreInformation = lifeInsuranceMoreInformation;
    }

    public void setSavingsAccountBalance(String savingsAccountBalance) {
        this.savingsAccountBalance = savingsAccountBalance;
    }

    public void setSefetyNetPeriod(String sefetyNetPeriod) {
        this.sefetyNetPeriod = sefetyNetPeriod;
    }

    public void setTotalMonthlyExpences(String totalMonthlyExpences) {
        this.totalMonthlyExpences = totalMonthlyExpences;
    }
}
