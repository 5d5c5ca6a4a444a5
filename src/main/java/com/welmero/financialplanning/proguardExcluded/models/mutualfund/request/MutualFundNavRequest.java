/*
 * Holds an angelID and a scheme code as two mutable Strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundNavRequest {

    /**
     * Package-private rather than private, so classes in this package can read or write it
     * directly, bypassing the setter.
     */
    String angelID;

    String schemeCode;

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
