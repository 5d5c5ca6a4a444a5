/*
 * Gathers cash-flow figures for one fpCode: monthly income, expenses and EMI, two ratios with a
 * flag each, a message, and a list of FpAssessmentMoreInfo notes. The ratios are stored strings,
 * not computed from the monthly figures, so nothing here keeps them consistent with each other.
 * Every accessor is a plain get or set, and each field is null until assigned.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class GetCashFlowResponse {

    /**
     * Holds FpAssessmentMoreInfo entries, not CashFlowMoreInformation; the list passed in is kept
     * by reference, not copied.
     */
    private List<FpAssessmentMoreInfo> cashFlowMoreInformation;
    private String  cashFlowMsg;
    /**
     * Each ratio has a matching flag field; setting a ratio does not change its flag, so both
     * setters must be called to update a pair.
     */
    private String emiToIncomeRatio;
    private String emiToIncomeRatioFlag;
    private String fpCode;
    private String monthlyEMI;
    private String monthlyExpences;
    private String monthlyIncome;
    private String savingsToIncomeRatio;
    private String savingsToIncomeRatioFlag;

    public List<FpAssessmentMoreInfo> getCashFlowMoreInformation() {
        return cashFlowMoreInformation;
    }

    public String getCashFlowMsg() {
        return cashFlowMsg;
    }

    public String getEmiToIncomeRatio() {
        return emiToIncomeRatio;
    }

    public String getEmiToIncomeRatioFlag() {
        return emiToIncomeRatioFlag;
    }

    public String getFpCode() {
        return fpCode;
    }

    public String getMonthlyEMI() {
        return monthlyEMI;
    }

    public String getMonthlyExpences() {
        return monthlyExpences;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public String getSavingsToIncomeRatio() {
        return savingsToIncomeRatio;
    }

    public String getSavingsToIncomeRatioFlag() {
        return savingsToIncomeRatioFlag;
    }

    public void setCashFlowMoreInformation(List<FpAssessmentMoreInfo> cashFlowMoreInformation) {
        this.cashFlowMoreInformation = cashFlowMoreInformation;
    }

    public void setCashFlowMsg(String cashFlowMsg) {
        this.cashFlowMsg = cashFlowMsg;
    }

    public void setEmiToIncomeRatio(String emiToIncomeRatio) {
        this.emiToIncomeRatio = emiToIncomeRatio;
    }

    public void setEmiToIncomeRatioFlag(String emiToIncomeRatioFlag) {
        this.emiToIncomeRatioFlag = emiToIncomeRatioFlag;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setMonthlyEMI(String monthlyEMI) {
        this.monthlyEMI = monthlyEMI;
    }

    public void setMonthlyExpences(String monthlyExpences) {
        this.monthlyExpences = monthlyExpences;
    }

    /**
     * Stored exactly as passed; no income value is derived here from the self and spouse figures
     * held in FpIncomeDetails.
     */
    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setSavingsToIncomeRatio(String savingsToIncomeRatio) {
        this.savingsToIncomeRatio = savingsToIncomeRatio;
    }

    public void setSavingsToIncomeRatioFlag(String savingsToIncomeRatioFlag) {
        this.savingsToIncomeRatioFlag = savingsToIncomeRatioFlag;
    }
}
