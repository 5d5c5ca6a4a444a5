/*
 * Holds a redeemable-unit reply as one data object of six string values; the accessors store and
 * return each value unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

public class MutualFundRedemableUnitDetailsResponse extends MutualFundBaseResponse {

    private RedemableUnitDetails data;

    public RedemableUnitDetails getData() {
        return data;
    }

    public void setData(RedemableUnitDetails data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so building one directly needs an enclosing response, e.g.
     * response.new RedemableUnitDetails().
     */
    public class RedemableUnitDetails {
        private String dpflag;

        private String isin;

        /**
         * This capitalized Message is separate from the lowercase message the base response
         * carries. setMessage below changes only this field, so the two values can differ.
         */
        private String Message;

        private String partycode;

        private String redeemqty;

        private String RequestStatus;

        public String getDpflag() {
            return this.dpflag;
        }

        public String getIsin() {
            return this.isin;
        }

        public String getMessage() {
            return this.Message;
        }

        public String getPartycode() {
            return this.partycode;
        }

        public String getRedeemqty() {
            return this.redeemqty;
        }

        public String getRequestStatus() {
            return this.RequestStatus;
        }

        public void setDpflag(String dpflag) {
            this.dpflag = dpflag;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setMessage(String message) {
            this.Message = message;
        }

        public void setPartycode(String partycode) {
            this.partycode = partycode;
        }

        public void setRedeemqty(String redeemqty) {
            this.redeemqty = redeemqty;
        }

        public void setRequestStatus(String requestStatus) {
            this.RequestStatus = requestStatus;
        }
    }
}
