/*
 * Wraps a single angelID string for a performance request; it stays null until set.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

public class ArqPerformanceRequest {

    String angelID;


    public String getAngelID() {
        return angelID;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }
}
