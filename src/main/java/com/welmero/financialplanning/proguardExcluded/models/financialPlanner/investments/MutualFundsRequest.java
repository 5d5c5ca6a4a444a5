/*
 * Carries the per-kind mutual-fund inputs and can be duplicated with clone. For each of debt,
 * equity and liquid funds it holds a market value, a lump sum and a per-month amount, plus fpCode.
 * It has no aggregate or flag fields, so it holds only the ten values a caller sets.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments;

/**
 * Implementing Cloneable is what lets Object.clone succeed here; without it, clone would throw
 * CloneNotSupportedException.
 */
public class MutualFundsRequest implements Cloneable {
    private String debtMfCurrentMarketValue;
    private String debtMfLumsum;
    private String debtMfSipPerMonth;
    private String equityMfCurrentMarketValue;
    private String equityMfLumsum;
    private String equityMfSipPerMonth;
    private String fpCode;
    private String liquidMfCurrentMarketValue;
    private String liquidMfLumsum;
    private String liquidMfSipPerMonth;

    /**
     * super.clone makes a field-by-field copy of the same runtime class. Because every field is an
     * immutable String, calling a setter on the copy leaves the original unchanged. Callers must
     * cast the returned Object back to MutualFundsRequest.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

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

    /**
     * Each setter replaces only its own field, so a clone can be adjusted one value at a time
     * while the source keeps its earlier values.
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
}
