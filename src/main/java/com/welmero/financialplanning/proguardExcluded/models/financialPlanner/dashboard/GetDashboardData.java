/*
 * Holds the text for six dashboard cards (basic info, goals, insurance, investments, loans and tax
 * planning), each with a flag, a card message and an icon message, plus one shared card update
 * message. The nineteen fields are independent strings: each getter returns its field and each
 * setter replaces it, with no checks, defaults or links between a card's flag and its messages. A
 * card's state is therefore complete only once all three of its setters have been called.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard;

public class GetDashboardData {

    /**
     * Fields come in runs of three per card (Flag, then CardMsg, then IconMsg), and the accessors
     * follow the same naming, so adding a card means adding a matching trio.
     */
    private String fpBasicInfoCardFlag;
    private String fpBasicInfoCardMsg;
    private String fpBasicInfoIconMsg;
    /**
     * The only field not tied to a single card; it sits among the basic info fields but belongs to
     * none of the six groups.
     */
    private String fpDashboardCardUpdateMessage;
    private String fpGoalsCardFlag;
    private String fpGoalsCardMsg;
    private String fpGoalsIconMsg;
    private String fpInsuranceCardFlag;
    private String fpInsuranceCardMsg;
    private String fpInsuranceIconMsg;
    private String fpInvestmentsCardFlag;
    private String fpInvestmentsCardMsg;
    private String fpInvestmentsIconMsg;
    private String fpLoansCardFlag;
    private String fpLoansCardMsg;
    private String fpLoansIconMsg;
    private String fpTaxPlanningCardFlag;
    private String fpTaxPlanningCardMsg;
    private String fpTaxPlanningIconMsg;

    /**
     * Getters return null for any field whose setter has not run, so a caller must handle a
     * missing flag or message.
     */
    public String getFpBasicInfoCardFlag() {
        return fpBasicInfoCardFlag;
    }

    public String getFpBasicInfoCardMsg() {
        return fpBasicInfoCardMsg;
    }

    public String getFpBasicInfoIconMsg() {
        return fpBasicInfoIconMsg;
    }

    /**
     * Returns the one update message shared across all cards.
     */
    public String getFpDashboardCardUpdateMessage() {
        return fpDashboardCardUpdateMessage;
    }

    public String getFpGoalsCardFlag() {
        return fpGoalsCardFlag;
    }

    public String getFpGoalsCardMsg() {
        return fpGoalsCardMsg;
    }

    public String getFpGoalsIconMsg() {
        return fpGoalsIconMsg;
    }

    public String getFpInsuranceCardFlag() {
        return fpInsuranceCardFlag;
    }

    public String getFpInsuranceCardMsg() {
        return fpInsuranceCardMsg;
    }

    public String getFpInsuranceIconMsg() {
        return fpInsuranceIconMsg;
    }

    public String getFpInvestmentsCardFlag() {
        return fpInvestmentsCardFlag;
    }

    public String getFpInvestmentsCardMsg() {
        return fpInvestmentsCardMsg;
    }

    public String getFpInvestmentsIconMsg() {
        return fpInvestmentsIconMsg;
    }

    public String getFpLoansCardFlag() {
        return fpLoansCardFlag;
    }

    public String getFpLoansCardMsg() {
        return fpLoansCardMsg;
    }

    public String getFpLoansIconMsg() {
        return fpLoansIconMsg;
    }

    /**
     * The tax planning accessors close the list; like the others, they hold whatever text was last
     * set.
     */
    public String getFpTaxPlanningCardFlag() {
        return fpTaxPlanningCardFlag;
    }

    public String getFpTaxPlanningCardMsg() {
        return fpTaxPlanningCardMsg;
    }

    public String getFpTaxPlanningIconMsg() {
        return fpTaxPlanningIconMsg;
    }

    /**
     * Each setter overwrites only its own field; setting a card's flag leaves that card's messages
     * unchanged.
     */
    public void setFpBasicInfoCardFlag(String fpBasicInfoCardFlag) {
        this.fpBasicInfoCardFlag = fpBasicInfoCardFlag;
    }

    public void setFpBasicInfoCardMsg(String fpBasicInfoCardMsg) {
        this.fpBasicInfoCardMsg = fpBasicInfoCardMsg;
    }

    public void setFpBasicInfoIconMsg(String fpBasicInfoIconMsg) {
        this.fpBasicInfoIconMsg = fpBasicInfoIconMsg;
    }

    /**
     * Replaces the shared message without affecting any card's flag or messages.
     */
    public void setFpDashboardCardUpdateMessage(String fpDashboardCardUpdateMessage) {
        this.fpDashboardCardUpdateMessage = fpDashboardCardUpdateMessage;
    }

    public void setFpGoalsCardFlag(String fpGoalsCardFlag) {
        this.fpGoalsCardFlag = fpGoalsCardFlag;
    }

    public void setFpGoalsCardMsg(String fpGoalsCardMsg) {
        this.fpGoalsCardMsg = fpGoalsCardMsg;
    }

    public void setFpGoalsIconMsg(String fpGoalsIconMsg) {
        this.fpGoalsIconMsg = fpGoalsIconMsg;
    }

    public void setFpInsuranceCardFlag(String fpInsuranceCardFlag) {
        this.fpInsuranceCardFlag = fpInsuranceCardFlag;
    }

    public void setFpInsuranceCardMsg(String fpInsuranceCardMsg) {
        this.fpInsuranceCardMsg = fpInsuranceCardMsg;
    }

    public void setFpInsuranceIconMsg(String fpInsuranceIconMsg) {
        this.fpInsuranceIconMsg = fpInsuranceIconMsg;
    }

    public void setFpInvestmentsCardFlag(String fpInvestmentsCardFlag) {
        this.fpInvestmentsCardFlag = fpInvestmentsCardFlag;
    }

    public void setFpInvestmentsCardMsg(String fpInvestmentsCardMsg) {
        this.fpInvestmentsCardMsg = fpInvestmentsCardMsg;
    }

    public void setFpInvestmentsIconMsg(String fpInvestmentsIconMsg) {
        this.fpInvestmentsIconMsg = fpInvestmentsIconMsg;
    }

    public void setFpLoansCardFlag(String fpLoansCardFlag) {
        this.fpLoansCardFlag = fpLoansCardFlag;
    }

    public void setFpLoansCardMsg(String fpLoansCardMsg) {
        this.fpLoansCardMsg = fpLoansCardMsg;
    }

    public void setFpLoansIconMsg(String fpLoansIconMsg) {
        this.fpLoansIconMsg = fpLoansIconMsg;
    }

    public void setFpTaxPlanningCardFlag(String fpTaxPlanningCardFlag) {
        this.fpTaxPlanningCardFlag = fpTaxPlanningCardFlag;
    }

    public void setFpTaxPlanningCardMsg(String fpTaxPlanningCardMsg) {
        this.fpTaxPlanningCardMsg = fpTaxPlanningCardMsg;
    }

    /**
     * Last of the nineteen setters; no setter validates its argument, so null or empty text is
     * stored as given.
     */
    public void setFpTaxPlanningIconMsg(String fpTaxPlanningIconMsg) {
        this.fpTaxPlanningIconMsg = fpTaxPlanningIconMsg;
    }
}
