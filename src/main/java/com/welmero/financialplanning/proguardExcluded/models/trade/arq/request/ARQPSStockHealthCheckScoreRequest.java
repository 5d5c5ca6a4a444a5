/*
 * Holds the string parameters of one stock health-check score request as a plain mutable bean with
 * no logic. Each field starts null and changes only through its setter, or by direct access from
 * this package, since the fields carry no access modifier.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

public class ARQPSStockHealthCheckScoreRequest {


    String angelID;
    String assetType;
    String groupID;
    /**
     * param1 and param2 are opaque strings passed through unchanged; nothing here checks or
     * relates them.
     */
    String param1;
    String param2;
    String sessionID;

    String subAssetType;

    public String getAngelID() {
        return angelID;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSubAssetType() {
        return subAssetType;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSubAssetType(String subAssetType) {
        this.subAssetType = subAssetType;
    }
}
