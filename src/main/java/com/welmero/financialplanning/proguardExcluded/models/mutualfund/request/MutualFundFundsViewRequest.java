/*
 * Holds four private string inputs for a funds-view request, set through setters and read through
 * getters, with no defaults and no validation.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundFundsViewRequest {
    private String angelID;
    /**
     * Free text: no allowed values are enforced here, and it stays null if never set.
     */
    private String periodicity;
    private String groupID;
    private String sessionID;

    public String getAngelID() {
        return angelID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getPeriodicity() {
        return periodicity;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setPeriodicity(String periodicity) {
        this.periodicity = periodicity;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
