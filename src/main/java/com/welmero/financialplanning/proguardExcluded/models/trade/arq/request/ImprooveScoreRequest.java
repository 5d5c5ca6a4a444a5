/*
 * Holds the four strings of a score-improvement request, category alongside angelID, groupID and
 * sessionID, as a plain bean without checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

public class ImprooveScoreRequest {

    String angelID;
    /**
     * category is stored as free text; no set of allowed values is enforced here.
     */
    String category;
    String groupID;
    String sessionID;

    public String getAngelID() {
        return angelID;
    }

    public String getCategory() {
        return category;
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

    public void setCategory(String category) {
        this.category = category;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
