/*
 * Holds a response whose data is one static nested object with two strings, a status and a party
 * code, alongside what the base response type provides. Unlike its neighbours, it is not
 * Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

public class POAResponse extends MutualFundBaseResponse {
    POAObject data;

    public POAObject getData() {
        return data;
    }

    public void setData(POAObject data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing response; both fields stay null until set.
     */
    public static class POAObject {
        private String POAStatus;

        private String PartyCode;

        public String getPOAStatus() {
            return POAStatus;
        }

        public String getPartyCode() {
            return PartyCode;
        }

        public void setPOAStatus(String POAStatus) {
            this.POAStatus = POAStatus;
        }

        public void setPartyCode(String partyCode) {
            PartyCode = partyCode;
        }
    }


}
