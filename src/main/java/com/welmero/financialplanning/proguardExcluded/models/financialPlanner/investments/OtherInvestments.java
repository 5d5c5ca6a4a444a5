/*
 * Holds the remaining asset categories as twelve String fields, each with a plain getter and
 * setter. They cover asset market values for investment and for personal use, gold held for
 * investment, and real-estate values for investment and personal property. They also cover three
 * retirement-savings balances named EPF, NPS and PPF, a general otherInvestments amount, a total,
 * fpCode and noInputFlag. The class computes nothing, so the total and the parts are independent
 * stored strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments;

public class OtherInvestments {
    private String currentMarketValueAssetsForInvestment;
    private String currentMarketValueAssetsForPersonalUse;
    private String currentMarketValueGoldForInvestment;
    private String fpCode;
    private String noInputFlag;
    /**
     * This field shares its name with the class and with InvestmentUpdatedData.otherInvestments,
     * which holds an OtherInvestments object; here it is just one String amount inside that
     * object.
     */
    private String otherInvestments;
    private String realEstateInvestmentPropertyValue;
    private String realEstatePersonalPropertyValue;
    /**
     * The three retirement balances are separate fields with no grouping object, so each is read
     * and written on its own.
     */
    private String retirementSavingsEPFBalance;
    private String retirementSavingsNPSBalance;
    private String retirementSavingsPPFBalance;
    /**
     * totalOtherInvestments is not kept in step with the other fields. For example, setting
     * retirementSavingsPPFBalance to "500" leaves the total unchanged, so code that edits any part
     * has to update the total itself if the two should agree.
     */
    private String totalOtherInvestments;

    public String getCurrentMarketValueAssetsForInvestment() {
        return this.currentMarketValueAssetsForInvestment;
    }

    public String getCurrentMarketValueAssetsForPersonalUse() {
        return this.currentMarketValueAssetsForPersonalUse;
    }

    public String getCurrentMarketValueGoldForInvestment() {
        return this.currentMarketValueGoldForInvestment;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getNoInputFlag() {
        return this.noInputFlag;
    }

    public String getOtherInvestments() {
        return this.otherInvestments;
    }

    public String getRealEstateInvestmentPropertyValue() {
        return this.realEstateInvestmentPropertyValue;
    }

    public String getRealEstatePersonalPropertyValue() {
        return this.realEstatePersonalPropertyValue;
    }

    public String getRetirementSavingsEPFBalance() {
        return this.retirementSavingsEPFBalance;
    }

    public String getRetirementSavingsNPSBalance() {
        return this.retirementSavingsNPSBalance;
    }

    public String getRetirementSavingsPPFBalance() {
        return this.retirementSavingsPPFBalance;
    }

    public String getTotalOtherInvestments() {
        return this.totalOtherInvestments;
    }

    /**
     * Values are stored exactly as passed: null clears a field, and no numeric parsing happens, so
     * malformed numbers are accepted.
     */
    public void setCurrentMarketValueAssetsForInvestment(String currentMarketValueAssetsForInvestment) {
        this.currentMarketValueAssetsForInvestment = currentMarketValueAssetsForInvestment;
    }

    public void setCurrentMarketValueAssetsForPersonalUse(String currentMarketValueAssetsForPersonalUse) {
        this.currentMarketValueAssetsForPersonalUse = currentMarketValueAssetsForPersonalUse;
    }

    public void setCurrentMarketValueGoldForInvestment(String currentMarketValueGoldForInvestment) {
        this.currentMarketValueGoldForInvestment = currentMarketValueGoldForInvestment;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setNoInputFlag(String noInputFlag) {
        this.noInputFlag = noInputFlag;
    }

    public void setOtherInvestments(String otherInvestments) {
        this.otherInvestments = otherInvestments;
    }

    public void setRealEstateInvestmentPropertyValue(String realEstateInvestmentPropertyValue) {
        this.realEstateInvestmentPropertyValue = realEstateInvestmentPropertyValue;
    }

    public void setRealEstatePersonalPropertyValue(String realEstatePersonalPropertyValue) {
        this.realEstatePersonalPropertyValue = realEstatePersonalPropertyValue;
    }

    public void setRetirementSavingsEPFBalance(String retirementSavingsEPFBalance) {
        this.retirementSavingsEPFBalance = retirementSavingsEPFBalance;
    }

    public void setRetirementSavingsNPSBalance(String retirementSavingsNPSBalance) {
        this.retirementSavingsNPSBalance = retirementSavingsNPSBalance;
    }

    public void setRetirementSavingsPPFBalance(String retirementSavingsPPFBalance) {
        this.retirementSavingsPPFBalance = retirementSavingsPPFBalance;
    }

    public void setTotalOtherInvestments(String totalOtherInvestments) {
        this.totalOtherInvestments = totalOtherInvestments;
    }
}
