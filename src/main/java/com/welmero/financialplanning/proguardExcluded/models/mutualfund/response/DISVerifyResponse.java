/*
 * Holds a verification response whose payload is a single DISObject of three strings, on top of
 * whatever MutualFundBaseResponse declares; data is null until setData runs.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

/**
 * response model for Mutual fund DISVerifyResponse details
 * <p>
 */
public class DISVerifyResponse extends MutualFundBaseResponse {

    DISObject data;

    public DISObject getData() {
        return data;
    }

    public void setData(DISObject data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a DISVerifyResponse; setReqID and setReturnURL
     * assign bare because each parameter differs from its field only by case.
     */
    public static class DISObject {
        private String ReqID;

        private String ReturnURL;

        private String URL;

        public String getReqID() {
            return ReqID;
        }

        public String getReturnURL() {
            return ReturnURL;
        }

        public String getURL() {
            return URL;
        }

        public void setReqID(String reqID) {
            ReqID = reqID;
        }

        public void setReturnURL(String returnURL) {
            ReturnURL = returnURL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
