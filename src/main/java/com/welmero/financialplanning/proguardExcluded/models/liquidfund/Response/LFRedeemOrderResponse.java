/*
 * Models the reply to a liquid fund redemption order as three nested plain holders: the outer
 * response carries one LFRedeemOrderObject, whose own data field carries one LFRedeemDataObject.
 * Each class only stores and returns values through paired getters and setters, with no parsing,
 * checks or defaults. A caller reaches the redemption details through getData().getData() and must
 * allow for null at either level.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

/**
 * Extends MutualFundBaseResponse, so the common reply fields come from the base class and only the
 * redemption payload is added here.
 */
public class LFRedeemOrderResponse extends MutualFundBaseResponse {
    /**
     * Package-private, so classes in this package can read it without the getter; it stays null
     * until setData is called.
     */
    LFRedeemOrderObject data;

    public LFRedeemOrderObject getData() {
        return data;
    }

    public void setData(LFRedeemOrderObject data) {
        this.data = data;
    }

    /**
     * Status wrapper for the redemption request: identifier, message and request status as text,
     * plus the nested detail record held in its own data field.
     */
    public static class LFRedeemOrderObject {
        private String ID;
        private String Message;
        private String RequestStatus;
        private String UniqueIdentifierNo;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getRequestStatus() {
            return RequestStatus;
        }

        public void setRequestStatus(String requestStatus) {
            RequestStatus = requestStatus;
        }

        public String getUniqueIdentifierNo() {
            return UniqueIdentifierNo;
        }

        public void setUniqueIdentifierNo(String uniqueIdentifierNo) {
            UniqueIdentifierNo = uniqueIdentifierNo;
        }


        public LFRedeemDataObject getData() {
            return data;
        }

        public void setData(LFRedeemDataObject data) {
            this.data = data;
        }

        /**
         * Declared after its accessors, which Java allows, so moving it changes nothing; it holds
         * null until setData is called.
         */
        private LFRedeemDataObject data;
    }

    /**
     * Detail record of the redemption. Amount and Date_Time are kept as raw strings, so callers
     * must parse them before any arithmetic or date comparison, and a missing value arrives as
     * null rather than zero or an empty string.
     */
    public static class LFRedeemDataObject {
        private String SchemeCode;
        private String PlanCode;
        private String OptionCode;
        private String Amount;
        private String Date_Time;
        private String REFNO;
        private String Return_Msg;
        private String Return_code;

        public String getSchemeCode() {
            return SchemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            SchemeCode = schemeCode;
        }

        public String getPlanCode() {
            return PlanCode;
        }

        public void setPlanCode(String planCode) {
            PlanCode = planCode;
        }

        public String getOptionCode() {
            return OptionCode;
        }

        public void setOptionCode(String optionCode) {
            OptionCode = optionCode;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public String getDate_Time() {
            return Date_Time;
        }

        public void setDate_Time(String date_Time) {
            Date_Time = date_Time;
        }

        public String getREFNO() {
            return REFNO;
        }

        public void setREFNO(String REFNO) {
            this.REFNO = REFNO;
        }

        public String getReturn_Msg() {
            return Return_Msg;
        }

        public void setReturn_Msg(String return_Msg) {
            Return_Msg = return_Msg;
        }

        public String getReturn_code() {
            return Return_code;
        }

        public void setReturn_code(String return_code) {
            Return_code = return_code;
        }


    }
}
