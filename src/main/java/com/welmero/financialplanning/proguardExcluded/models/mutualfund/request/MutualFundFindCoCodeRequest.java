/*
 * Pairs an isin with a schemeCode as two package-private strings behind plain getters and setters;
 * either may be left null.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundFindCoCodeRequest {

    String isin;
    String schemeCode;

    public String getIsin() {
        return isin;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
}
