/*
 * Holds an angelID and a schemeCode as private strings with plain accessors; nothing is checked,
 * and unset values stay null.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundGetQuoteRequest {
    private String angelID;
    private String schemeCode;

    public String getAngelID() {
        return angelID;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
}
