/*
 * Holds one equity-stocks record as five String fields, each with a plain getter and setter;
 * nothing is parsed, checked or computed, and a new instance starts with every field null.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments;

public class EquityStocks {
    private String currentMarketValue;
    private String existingCurrentMarketValue;
    private String fpCode;
    /**
     * noInputFlag is kept as text, not a boolean, so callers compare its string value themselves.
     */
    private String noInputFlag;
    /**
     * The total is stored as given rather than derived, so setting currentMarketValue or
     * existingCurrentMarketValue leaves it unchanged.
     */
    private String totalCurrentMarketValue;

    public String getCurrentMarketValue() {
        return this.currentMarketValue;
    }

    public String getExistingCurrentMarketValue() {
        return this.existingCurrentMarketValue;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getNoInputFlag() {
        return this.noInputFlag;
    }

    public String getTotalCurrentMarketValue() {
        return this.totalCurrentMarketValue;
    }

    public void setCurrentMarketValue(String currentMarketValue) {
        this.currentMarketValue = currentMarketValue;
    }

    public void setExistingCurrentMarketValue(String existingCurrentMarketValue) {
        this.existingCurrentMarketValue = existingCurrentMarketValue;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setNoInputFlag(String noInputFlag) {
        this.noInputFlag = noInputFlag;
    }

    public void setTotalCurrentMarketValue(String totalCurrentMarketValue) {
        this.totalCurrentMarketValue = totalCurrentMarketValue;
    }
}
