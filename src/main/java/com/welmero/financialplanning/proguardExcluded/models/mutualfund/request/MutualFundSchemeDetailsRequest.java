/*
 * Holds an exchange and a scheme code as two mutable Strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundSchemeDetailsRequest {

    private String exchange;
    private String schemeCode;

    /**
     * An explicit public no-argument constructor; both fields start null until their setters run.
     */
    public MutualFundSchemeDetailsRequest(){}

    public String getExchange() {
        return exchange;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }
}
