/*
 * Models a redemption-details response whose single data object describes one holding: folio,
 * scheme, plan and option codes, agent and bank fields, Nav with Nav_Date, and paired amount and
 * unit figures for free, locked-in, restricted, instant and total holdings. Every value is held as
 * a String exactly as set, with no parsing, validation or derived field, so a caller needing a
 * number must parse it and handle null or non-numeric text itself. The outer class adds only the
 * data accessors to the base response and, unlike LFFolioResponse, is not Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LFInstaGetRedemptionSchemeDetails extends MutualFundBaseResponse {
    private RedemptionDetailObject data;

    public RedemptionDetailObject getData() {
        return data;
    }

    public void setData(RedemptionDetailObject data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer LFInstaGetRedemptionSchemeDetails.
     */
    public static class RedemptionDetailObject {
        /**
         * Field names mix cases and underscores, and each getter and setter copies that spelling,
         * so code must call the exact form, such as getInsta_units beside getInsta_Amount, or
         * getReturn_code here against getReturn_Code in the other responses.
         */
        private String ARN_Code;
        private String AgentName;
        private String BankName;
        private String EUIN;
        private String EasyInvestFlag;
        private String Folio;
        /**
         * Amount and unit figures sit in separate fields per bucket (FreeAmt with Freeunits,
         * LockinAmt with Lockinunits, and so on); nothing ties a pair together, so one can be set
         * while the other stays null.
         */
        private String FreeAmt;
        private String FreeSwpAmt;
        private String Freeunits;
        private String InProcessAmt;
        /**
         * Eligibility is text rather than a boolean, so any yes or no reading depends on the exact
         * value the caller compares against.
         */
        private String InstaRedeemEligible;
        private String Insta_Amount;
        private String Insta_units;
        private String InvestedAmt;
        private String LockinAmt;
        private String LockinSWPAmt;
        private String Lockinunits;
        /**
         * MinAmt and MinUnits are strings too, so a minimum check needs both sides parsed:
         * compared as text, "99.5" sorts after "100" and would wrongly pass a MinAmt of "100".
         */
        private String MinAmt;
        private String MinUnits;
        private String Msg1;
        private String Msg2;
        /**
         * Nav_Date is plain text; any date parsing and the format it assumes are left to the
         * caller.
         */
        private String Nav;
        private String Nav_Date;
        private String Option_code;
        private String Plan_code;
        private String PledgeUnits;
        private String RestrictedAmt;
        private String RestrictedUnits;
        /**
         * Return_Msg and Return_code belong to this data object and are separate from the
         * inherited message and success of the response.
         */
        private String Return_Msg;
        private String Return_code;
        private String SUBARNCode;
        private String SchemeCategory;
        private String SchemeDescription;
        private String Scheme_code;
        private String TotalAmt;
        private String Totalunits;

        public String getARN_Code() {
            return ARN_Code;
        }

        public String getAgentName() {
            return AgentName;
        }

        public String getBankName() {
            return BankName;
        }

        public String getEUIN() {
            return EUIN;
        }

        public String getEasyInvestFlag() {
            return EasyInvestFlag;
        }

        public String getFolio() {
            return Folio;
        }

        public String getFreeAmt() {
            return FreeAmt;
        }

        public String getFreeSwpAmt() {
            return FreeSwpAmt;
        }

        public String getFreeunits() {
            return Freeunits;
        }

        public String getInProcessAmt() {
            return InProcessAmt;
        }

        public String getInstaRedeemEligible() {
            return InstaRedeemEligible;
        }

        public String getInsta_Amount() {
            return Insta_Amount;
        }

        public String getInsta_units() {
            return Insta_units;
        }

        public String getInvestedAmt() {
            return InvestedAmt;
        }

        public String getLockinAmt() {
            return LockinAmt;
        }

        public String getLockinSWPAmt() {
            return LockinSWPAmt;
        }

        public String getLockinunits() {
            return Lockinunits;
        }

        public String getMinAmt() {
            return MinAmt;
        }

        public String getMinUnits() {
            return MinUnits;
        }

        public String getMsg1() {
            return Msg1;
        }

        public String getMsg2() {
            return Msg2;
        }

        public String getNav() {
            return Nav;
        }

        public String getNav_Date() {
            return Nav_Date;
        }

        public String getOption_code() {
            return Option_code;
        }

        public String getPlan_code() {
            return Plan_code;
        }

        public String getPledgeUnits() {
            return PledgeUnits;
        }

        public String getRestrictedAmt() {
            return RestrictedAmt;
        }

        public String getRestrictedUnits() {
            return RestrictedUnits;
        }

        public String getReturn_Msg() {
            return Return_Msg;
        }

        public String getReturn_code() {
            return Return_code;
        }

        public String getSUBARNCode() {
            return SUBARNCode;
        }

        public String getSchemeCategory() {
            return SchemeCategory;
        }

        public String getSchemeDescription() {
            return SchemeDescription;
        }

        public String getScheme_code() {
            return Scheme_code;
        }

        public String getTotalAmt() {
            return TotalAmt;
        }

        public String getTotalunits() {
            return Totalunits;
        }

        /**
         * The parameter shares the field's name, so this. is needed; without it the assignment
         * would target the parameter and leave the field unchanged. setEUIN and setSUBARNCode
         * follow the same rule.
         */
        public void setARN_Code(String ARN_Code) {
            this.ARN_Code = ARN_Code;
        }

        /**
         * Here the parameter starts lowercase and so differs from the field, which lets a plain
         * assignment reach the field; the other setters without this. rely on the same difference.
         */
        public void setAgentName(String agentName) {
            AgentName = agentName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setEUIN(String EUIN) {
            this.EUIN = EUIN;
        }

        public void setEasyInvestFlag(String easyInvestFlag) {
            EasyInvestFlag = easyInvestFlag;
        }

        public void setFolio(String folio) {
            Folio = folio;
        }

        public void setFreeAmt(String freeAmt) {
            FreeAmt = freeAmt;
        }

        public void setFreeSwpAmt(String freeSwpAmt) {
            FreeSwpAmt = freeSwpAmt;
        }

        public void setFreeunits(String freeunits) {
            Freeunits = freeunits;
        }

        public void setInProcessAmt(String inProcessAmt) {
            InProcessAmt = inProcessAmt;
        }

        public void setInstaRedeemEligible(String instaRedeemEligible) {
            InstaRedeemEligible = instaRedeemEligible;
        }

        public void setInsta_Amount(String insta_Amount) {
            Insta_Amount = insta_Amount;
        }

        public void setInsta_units(String insta_units) {
            Insta_units = insta_units;
        }

        public void setInvestedAmt(String investedAmt) {
            InvestedAmt = investedAmt;
        }

        public void setLockinAmt(String lockinAmt) {
            LockinAmt = lockinAmt;
        }

        public void setLockinSWPAmt(String lockinSWPAmt) {
            LockinSWPAmt = lockinSWPAmt;
        }

        public void setLockinunits(String lockinunits) {
            Lockinunits = lockinunits;
        }

        public void setMinAmt(String minAmt) {
            MinAmt = minAmt;
        }

        public void setMinUnits(String minUnits) {
            MinUnits = minUnits;
        }

        public void setMsg1(String msg1) {
            Msg1 = msg1;
        }

        public void setMsg2(String msg2) {
            Msg2 = msg2;
        }

        public void setNav(String nav) {
            Nav = nav;
        }

        public void setNav_Date(String nav_Date) {
            Nav_Date = nav_Date;
        }

        public void setOption_code(String option_code) {
            Option_code = option_code;
        }

        public void setPlan_code(String plan_code) {
            Plan_code = plan_code;
        }

        public void setPledgeUnits(String pledgeUnits) {
            PledgeUnits = pledgeUnits;
        }

        public void setRestrictedAmt(String restrictedAmt) {
            RestrictedAmt = restrictedAmt;
        }

        public void setRestrictedUnits(String restrictedUnits) {
            RestrictedUnits = restrictedUnits;
        }

        public void setReturn_Msg(String return_Msg) {
            Return_Msg = return_Msg;
        }

        public void setReturn_code(String return_code) {
            Return_code = return_code;
        }

        public void setSUBARNCode(String SUBARNCode) {
            this.SUBARNCode = SUBARNCode;
        }

        public void setSchemeCategory(String schemeCategory) {
            SchemeCategory = schemeCategory;
        }

        public void setSchemeDescription(String schemeDescription) {
            SchemeDescription = schemeDescription;
        }

        public void setScheme_code(String scheme_code) {
            Scheme_code = scheme_code;
        }

        public void setTotalAmt(String totalAmt) {
            TotalAmt = totalAmt;
        }

        public void setTotalunits(String totalunits) {
            Totalunits = totalunits;
        }
    }
}
