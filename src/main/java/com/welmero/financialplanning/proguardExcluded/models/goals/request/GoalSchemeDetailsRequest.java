/*
 * Request listing schemes as ISINObject entries, each pairing an ISINs string with a
 * dividend_reinv_flag string, alongside a loginID and sipDate; it does not extend GoalBaseRequest.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.request;

import java.util.List;

public class GoalSchemeDetailsRequest {
    /**
     * setIsinList stores the caller's list reference, so entries the caller adds or removes later
     * also change this request.
     */
    List<ISINObject> isinList;
    String loginID;
    /**
     * sipDate is a plain string; its format is set by whoever fills it and is not checked here.
     */
    String sipDate;

    public static class ISINObject {
        String ISINs;
        String dividend_reinv_flag;

        public String getDividend_reinv_flag() {
            return this.dividend_reinv_flag;
        }

        public String getISINs() {
            return this.ISINs;
        }

        public void setDividend_reinv_flag(String dividend_reinv_flag) {
            this.dividend_reinv_flag = dividend_reinv_flag;
        }

        public void setISINs(String ISINs) {
            this.ISINs = ISINs;
        }
    }

    public List<ISINObject> getIsinList() {
        return this.isinList;
    }

    public String getLoginID() {
        return this.loginID;
    }

    public String getSipDate() {
        return this.sipDate;
    }

    public void setIsinList(List<ISINObject> isinList) {
        this.isinList = isinList;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setSipDate(String sipDate) {
        this.sipDate = sipDate;
    }
}
