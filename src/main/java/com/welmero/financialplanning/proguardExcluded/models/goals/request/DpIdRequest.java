/*
 * Holds a single angelID string for a request, written through setAngelId and read through
 * getAngelID.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.request;

public class DpIdRequest {

    String angelID;

    public String getAngelID() {
        return this.angelID;
    }

    public void setAngelId(String angelId) {
        this.angelID = angelId;
    }
}
