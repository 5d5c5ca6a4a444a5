/*
 * Mutable holder for one angelID string, null until setAngelID stores a value.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.request;

public class LFBankDetailRequest {
    String angelID;

    public String getAngelID() {
        return angelID;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }
}
