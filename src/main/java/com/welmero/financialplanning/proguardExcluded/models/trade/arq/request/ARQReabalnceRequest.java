/*
 * Carries the angelID, groupID and sessionID strings of a rebalance request as a mutable bean. No
 * field is validated, so a getter returns null until its setter runs.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

public class ARQReabalnceRequest {

    String angelID;
    String groupID;
    String sessionID;

    public String getAngelID() {
        return angelID;
    }

    public String getGroupID() {
        return groupID;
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

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
