/*
 * Mutable holder for dashboard card data. Six card groups each carry a String flag, a list of
 * FpDashbaordInfo entries and a String icon message: basic info, goals, insurance, investments,
 * loans and tax planning. One more String carries a card update message. No method computes or
 * derives anything: each setter stores its argument as given and each getter returns the stored
 * value. The object therefore holds only what callers put in, and the calls can come in any order.
 * Every field starts as null until its setter runs.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard;

import java.util.List;

/**
 * Each card is spread over three parallel fields that share a name stem, such as fpGoalsCardFlag,
 * fpGoalsCardMsg and fpGoalsIconMsg. Adding a card means adding all three fields plus their
 * getters and setters to keep the pattern uniform.
 */
public class GetDashboardDataV2 {


    /**
     * Flags are plain Strings, not booleans, so the class accepts any text or null here. The
     * meaning of each value is left to the code that sets and reads it.
     */
    private String  fpBasicInfoCardFlag;
    /**
     * The field keeps the caller's list reference, and setFpBasicInfoCardMsg does not copy it.
     * Changes made later to the passed list therefore show through getFpBasicInfoCardMsg, and the
     * reverse also holds.
     */
    private List<FpDashbaordInfo> fpBasicInfoCardMsg ;
    private String  fpBasicInfoIconMsg;
    /**
     * This is the only field outside the six card groups, and it has no flag or list partner of
     * its own.
     */
    private String  fpDashboardCardUpdateMessage;
    private String  fpGoalsCardFlag;
    private List<FpDashbaordInfo> fpGoalsCardMsg;
    private String  fpGoalsIconMsg;
    private String  fpInsuranceCardFlag;
    private List<FpDashbaordInfo> fpInsuranceCardMsg;
    private String  fpInsuranceIconMsg;
    private String  fpInvestmentsCardFlag;
    private List<FpDashbaordInfo>  fpInvestmentsCardMsg ;
    private String  fpInvestmentsIconMsg;
    private String  fpLoansCardFlag;
    private List<FpDashbaordInfo>  fpLoansCardMsg;
    private String  fpLoansIconMsg;
    private String  fpTaxPlanningCardFlag;
    private List<FpDashbaordInfo>  fpTaxPlanningCardMsg ;
    private String  fpTaxPlanningIconMsg;

    /**
     * Any getter returns null for a field that was never set. Callers that iterate a card list
     * should check for null first.
     */
    public String getFpBasicInfoCardFlag() {
        return fpBasicInfoCardFlag;
    }

    /**
     * This returns the same list object that was stored, not a copy, so adding or removing entries
     * through it changes this object's state.
     */
    public List<FpDashbaordInfo> getFpBasicInfoCardMsg() {
        return fpBasicInfoCardMsg;
    }

    public String getFpBasicInfoIconMsg() {
        return fpBasicInfoIconMsg;
    }

    public String getFpDashboardCardUpdateMessage() {
        return fpDashboardCardUpdateMessage;
    }

    public String getFpGoalsCardFlag() {
        return fpGoalsCardFlag;
    }

    public List<FpDashbaordInfo> getFpGoalsCardMsg() {
        return fpGoalsCardMsg;
    }

    public String getFpGoalsIconMsg() {
        return fpGoalsIconMsg;
    }

    public String getFpInsuranceCardFlag() {
        return fpInsuranceCardFlag;
    }

    public List<FpDashbaordInfo> getFpInsuranceCardMsg() {
        return fpInsuranceCardMsg;
    }

    public String getFpInsuranceIconMsg() {
        return fpInsuranceIconMsg;
    }

    public String getFpInvestmentsCardFlag() {
        return fpInvestmentsCardFlag;
    }

    public List<FpDashbaordInfo> getFpInvestmentsCardMsg() {
        return fpInvestmentsCardMsg;
    }

    public String getFpInvestmentsIconMsg() {
        return fpInvestmentsIconMsg;
    }

    public String getFpLoansCardFlag() {
        return fpLoansCardFlag;
    }

    public List<FpDashbaordInfo> getFpLoansCardMsg() {
        return fpLoansCardMsg;
    }

    public String getFpLoansIconMsg() {
        return fpLoansIconMsg;
    }

    public String getFpTaxPlanningCardFlag() {
        return fpTaxPlanningCardFlag;
    }

    public List<FpDashbaordInfo> getFpTaxPlanningCardMsg() {
        return fpTaxPlanningCardMsg;
    }

    public String getFpTaxPlanningIconMsg() {
        return fpTaxPlanningIconMsg;
    }

    /**
     * No setter validates its input. Passing null puts a field back to its initial unset state.
     */
    public void setFpBasicInfoCardFlag(String fpBasicInfoCardFlag) {
        this.fpBasicInfoCardFlag = fpBasicInfoCardFlag;
    }

    /**
     * Assigning one list to two cards makes both cards share it, so an edit meant for one card
     * also appears in the other.
     */
    public void setFpBasicInfoCardMsg(List<FpDashbaordInfo> fpBasicInfoCardMsg) {
        this.fpBasicInfoCardMsg = fpBasicInfoCardMsg;
    }

    public void setFpBasicInfoIconMsg(String fpBasicInfoIconMsg) {
        this.fpBasicInfoIconMsg = fpBasicInfoIconMsg;
    }

    public void setFpDashboardCardUpdateMessage(String fpDashboardCardUpdateMessage) {
        this.fpDashboardCardUpdateMessage = fpDashboardCardUpdateMessage;
    }

    public void setFpGoalsCardFlag(String fpGoalsCardFlag) {
        this.fpGoalsCardFlag = fpGoalsCardFlag;
    }

    public void setFpGoalsCardMsg(List<FpDashbaordInfo> fpGoalsCardMsg) {
        this.fpGoalsCardMsg = fpGoalsCardMsg;
    }

    public void setFpGoalsIconMsg(String fpGoalsIconMsg) {
        this.fpGoalsIconMsg = fpGoalsIconMsg;
    }

    public void setFpInsuranceCardFlag(String fpInsuranceCardFlag) {
        this.fpInsuranceCardFlag = fpInsuranceCardFlag;
    }

    public void setFpInsuranceCardMsg(List<FpDashbaordInfo> fpInsuranceCardMsg) {
        this.fpInsuranceCardMsg = fpInsuranceCardMsg;
    }

    public void setFpInsuranceIconMsg(String fpInsuranceIconMsg) {
        this.fpInsuranceIconMsg = fpInsuranceIconMsg;
    }

    public void setFpInvestmentsCardFlag(String fpInvestmentsCardFlag) {
        this.fpInvestmentsCardFlag = fpInvestmentsCardFlag;
    }

    public void setFpInvestmentsCardMsg(List<FpDashbaordInfo> fpInvestmentsCardMsg) {
        this.fpInvestmentsCardMsg = fpInvestmentsCardMsg;
    }

    public void setFpInvestmentsIconMsg(String fpInvestmentsIconMsg) {
        this.fpInvestmentsIconMsg = fpInvestmentsIconMsg;
    }

    public void setFpLoansCardFlag(String fpLoansCardFlag) {
        this.fpLoansCardFlag = fpLoansCardFlag;
    }

    public void setFpLoansCardMsg(List<FpDashbaordInfo> fpLoansCardMsg) {
        this.fpLoansCardMsg = fpLoansCardMsg;
    }

    public void setFpLoansIconMsg(String fpLoansIconMsg) {
        this.fpLoansIconMsg = fpLoansIconMsg;
    }

    public void setFpTaxPlanningCardFlag(String fpTaxPlanningCardFlag) {
        this.fpTaxPlanningCardFlag = fpTaxPlanningCardFlag;
    }

    /**
     * Like the other list setters, this stores the given list itself rather than a snapshot of its
     * entries.
     */
    public void setFpTaxPlanningCardMsg(List<FpDashbaordInfo> fpTaxPlanningCardMsg) {
        this.fpTaxPlanningCardMsg = fpTaxPlanningCardMsg;
    }

    public void setFpTaxPlanningIconMsg(String fpTaxPlanningIconMsg) {
        this.fpTaxPlanningIconMsg = fpTaxPlanningIconMsg;
    }
}
