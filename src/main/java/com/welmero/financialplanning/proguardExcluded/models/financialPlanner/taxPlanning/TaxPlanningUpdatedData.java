/*
 * Carries detailed tax-planning figures for the 80C and 80CCD headings: totals invested, totals
 * required, additional amounts required with a flag for each, display messages, a financial-year
 * message, a code and a list of further-information entries. All amounts and flags are kept as
 * String, so callers must do any parsing or formatting. Nothing here checks one value against
 * another or derives one from another. Each getter returns exactly what the matching setter last
 * stored, or null if that setter never ran.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class TaxPlanningUpdatedData {
    /**
     * The additional amount required under 80CCD is kept as text, and its companion flag below is
     * also a String, so callers compare text rather than test a boolean.
     */
    private String additionalInvestment80CCDRequired;
    private String additionalInvestment80CCDRequiredFlag;
    private String additionalInvestment80CRequired;
    private String additionalInvestment80CRequiredFlag;
    private String currentFinancialYearMsg;
    /**
     * This code also appears on GetTaxPlanningResponse, but the two are set independently and
     * nothing here keeps them equal.
     */
    private String fpCode;
    private String investment80CCDRequiredMsg;
    private String investment80CRequiredMsg;
    private String investmentRequiredMsg;
    /**
     * These totals sit beside the required totals below, and this class does not compute any
     * difference between them.
     */
    private String totalInvestment80C;
    private String totalInvestment80CCD;
    private String totalInvestment80CCDRequired;
    private String totalInvestment80CRequired;
    /**
     * This list starts as null and stays null until setTpAssessmentMoreInformation runs, so
     * readers must handle a null list as well as an empty one; its element type is
     * FpAssessmentMoreInfo.
     */
    private List<FpAssessmentMoreInfo> tpAssessmentMoreInformation = null;

    public String getAdditionalInvestment80CCDRequired() {
        return additionalInvestment80CCDRequired;
    }

    public String getAdditionalInvestment80CCDRequiredFlag() {
        return additionalInvestment80CCDRequiredFlag;
    }

    public String getAdditionalInvestment80CRequired() {
        return additionalInvestment80CRequired;
    }

    public String getAdditionalInvestment80CRequiredFlag() {
        return additionalInvestment80CRequiredFlag;
    }

    public String getCurrentFinancialYearMsg() {
        return currentFinancialYearMsg;
    }

    public String getFpCode() {
        return fpCode;
    }

    public String getInvestment80CCDRequiredMsg() {
        return investment80CCDRequiredMsg;
    }

    public String getInvestment80CRequiredMsg() {
        return investment80CRequiredMsg;
    }

    public String getInvestmentRequiredMsg() {
        return investmentRequiredMsg;
    }

    public String getTotalInvestment80C() {
        return totalInvestment80C;
    }

    public String getTotalInvestment80CCD() {
        return totalInvestment80CCD;
    }

    public String getTotalInvestment80CCDRequired() {
        return totalInvestment80CCDRequired;
    }

    public String getTotalInvestment80CRequired() {
        return totalInvestment80CRequired;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by every
     * holder of this object.
     */
    public List<FpAssessmentMoreInfo> getTpAssessmentMoreInformation() {
        return tpAssessmentMoreInformation;
    }

    public void setAdditionalInvestment80CCDRequired(String additionalInvestment80CCDRequired) {
        this.additionalInvestment80CCDRequired = additionalInvestment80CCDRequired;
    }

    public void setAdditionalInvestment80CCDRequiredFlag(String additionalInvestment80CCDRequiredFlag) {
        this.additionalInvestment80CCDRequiredFlag = additionalInvestment80CCDRequiredFlag;
    }

    public void setAdditionalInvestment80CRequired(String additionalInvestment80CRequired) {
        this.additionalInvestment80CRequired = additionalInvestment80CRequired;
    }

    public void setAdditionalInvestment80CRequiredFlag(String additionalInvestment80CRequiredFlag) {
        this.additionalInvestment80CRequiredFlag = additionalInvestment80CRequiredFlag;
    }

    public void setCurrentFinancialYearMsg(String currentFinancialYearMsg) {
        this.currentFinancialYearMsg = currentFinancialYearMsg;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setInvestment80CCDRequiredMsg(String investment80CCDRequiredMsg) {
        this.investment80CCDRequiredMsg = investment80CCDRequiredMsg;
    }

    public void setInvestment80CRequiredMsg(String investment80CRequiredMsg) {
        this.investment80CRequiredMsg = investment80CRequiredMsg;
    }

    public void setInvestmentRequiredMsg(String investmentRequiredMsg) {
        this.investmentRequiredMsg = investmentRequiredMsg;
    }

    public void setTotalInvestment80C(String totalInvestment80C) {
        this.totalInvestment80C = totalInvestment80C;
    }

    public void setTotalInvestment80CCD(String totalInvestment80CCD) {
        this.totalInvestment80CCD = totalInvestment80CCD;
    }

    public void setTotalInvestment80CCDRequired(String totalInvestment80CCDRequired) {
        this.totalInvestment80CCDRequired = totalInvestment80CCDRequired;
    }

    public void setTotalInvestment80CRequired(String totalInvestment80CRequired) {
        this.totalInvestment80CRequired = totalInvestment80CRequired;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setTpAssessmentMoreInformation(List<FpAssessmentMoreInfo> tpAssessmentMoreInformation) {
        this.tpAssessmentMoreInformation = tpAssessmentMoreInformation;
    }
}
