/*
 * Mutable holder pairing an angelID with a fund string; both stay null until set, and the setters
 * store values without any check.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.request;

public class LFCheckClientStatusRequest {
    String angelID;
    String fund;

    public String getAngelID() {
        return angelID;
    }

    public String getFund() {
        return fund;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setFund(String fund) {
        this.fund = fund;
    }
}
