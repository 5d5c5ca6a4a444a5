/*
 * Holds mutual-fund figures for three fund kinds (debt, equity and liquid), each with a current
 * market value, a lump-sum amount and a per-month amount. It also holds aggregate market values,
 * fpCode and noInputFlag. Every field is a String with a plain getter and setter, so the class
 * does no sums and the aggregate fields keep whatever was set regardless of the per-kind values.
 * Its per-kind and fpCode fields match MutualFundsRequest by name, but neither class copies values
 * into the other.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments;

public class MutualFunds {
    /**
     * Each fund kind uses the same three-field pattern, so adding a kind means adding three fields
     * and six accessors; there is no collection to loop over.
     */
    private String debtMfCurrentMarketValue;
    private String debtMfLumsum;
    private String debtMfSipPerMonth;
    private String equityMfCurrentMarketValue;
    private String equityMfLumsum;
    private String equityMfSipPerMonth;
    /**
     * existingMfCurrentMarketValue, mfCurrentMarketValue and totalMfCurrentMarketValue are three
     * separately stored values. For example, setting debt to "100" and equity to "200" leaves
     * totalMfCurrentMarketValue at whatever was last set, or null.
     */
    private String existingMfCurrentMarketValue;
    private String fpCode;
    private String liquidMfCurrentMarketValue;
    private String liquidMfLumsum;
    private String liquidMfSipPerMonth;
    private String mfCurrentMarketValue;
    /**
     * noInputFlag is a String, so any text, including null, is accepted and kept as is.
     */
    private String noInputFlag;
    private String totalMfCurrentMarketValue;

    public String getDebtMfCurrentMarketValue() {
        return this.debtMfCurrentMarketValue;
    }

    public String getDebtMfLumsum() {
        return this.debtMfLumsum;
    }

    public String getDebtMfSipPerMonth() {
        return this.debtMfSipPerMonth;
    }

    public String getEquityMfCurrentMarketValue() {
        return this.equityMfCurrentMarketValue;
    }

    public String getEquityMfLumsum() {
        return this.equityMfLumsum;
    }

    public String getEquityMfSipPerMonth() {
        return this.equityMfSipPerMonth;
    }

    public String getExistingMfCurrentMarketValue() {
        return this.existingMfCurrentMarketValue;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getLiquidMfCurrentMarketValue() {
        return this.liquidMfCurrentMarketValue;
    }

    public String getLiquidMfLumsum() {
        return this.liquidMfLumsum;
    }

    public String getLiquidMfSipPerMonth() {
        return this.liquidMfSipPerMonth;
    }

    public String getMfCurrentMarketValue() {
        return this.mfCurrentMarketValue;
    }

    public String getNoInputFlag() {
        return this.noInputFlag;
    }

    public String getTotalMfCurrentMarketValue() {
        return this.totalMfCurrentMarketValue;
    }

    /**
     * Setters store the argument directly with no trimming or numeric check, so "1,000" and "1000"
     * are kept as different strings.
     */
    public void setDebtMfCurrentMarketValue(String debtMfCurrentMarketValue) {
        this.debtMfCurrentMarketValue = debtMfCurrentMarketValue;
    }

    public void setDebtMfLumsum(String debtMfLumsum) {
        this.debtMfLumsum = debtMfLumsum;
    }

    public void setDebtMfSipPerMonth(String debtMfSipPerMonth) {
        this.debtMfSipPerMonth = debtMfSipPerMonth;
    }

    public void setEquityMfCurrentMarketValue(String equityMfCurrentMarketValue) {
        this.equityMfCurrentMarketValue = equityMfCurrentMarketValue;
    }

    public void setEquityMfLumsum(String equityMfLumsum) {
        this.equityMfLumsum = equityMfLumsum;
    }

    public void setEquityMfSipPerMonth(String equityMfSipPerMonth) {
        this.equityMfSipPerMonth = equityMfSipPerMonth;
    }

    public void setExistingMfCurrentMarketValue(String existingMfCurrentMarketValue) {
        this.existingMfCurrentMarketValue = existingMfCurrentMarketValue;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setLiquidMfCurrentMarketValue(String liquidMfCurrentMarketValue) {
        this.liquidMfCurrentMarketValue = liquidMfCurrentMarketValue;
    }

    public void setLiquidMfLumsum(String liquidMfLumsum) {
        this.liquidMfLumsum = liquidMfLumsum;
    }

    public void setLiquidMfSipPerMonth(String liquidMfSipPerMonth) {
        this.liquidMfSipPerMonth = liquidMfSipPerMonth;
    }

    public void setMfCurrentMarketValue(String mfCurrentMarketValue) {
        this.mfCurrentMarketValue = mfCurrentMarketValue;
    }

    public void setNoInputFlag(String noInputFlag) {
        this.noInputFlag = noInputFlag;
    }

    public void setTotalMfCurrentMarketValue(String totalMfCurrentMarketValue) {
        this.totalMfCurrentMarketValue = totalMfCurrentMarketValue;
    }
}
