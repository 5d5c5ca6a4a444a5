/*
 * Holds five private string inputs for a holdings request, filled through setters with no checks
 * and no defaults.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundHoldingsRequest {

    private String angelID;
    private String groupID;
    private String sessionID;
    /**
     * amcCode and mode are free-form strings, so this class enforces no allowed values, and either
     * stays null if its setter is never called.
     */
    private String amcCode;
    private String mode;

    public String getAmcCode() {
        return amcCode;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getMode() {
        return mode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
