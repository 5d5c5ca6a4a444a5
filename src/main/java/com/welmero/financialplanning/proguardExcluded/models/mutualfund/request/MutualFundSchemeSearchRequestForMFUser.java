/*
 * Holds an amc, an angelID and a schemeName as three mutable Strings, each read and written only
 * through its own accessor, with nothing validated or defaulted.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundSchemeSearchRequestForMFUser {
    private String amc;

    private String angelID;

    private String schemeName;

    public String getAmc() {
        return amc;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setAmc(String amc) {
        this.amc = amc;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }
}
