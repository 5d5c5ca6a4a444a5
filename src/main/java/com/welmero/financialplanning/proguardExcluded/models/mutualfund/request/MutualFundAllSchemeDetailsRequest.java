/*
 * Holds the inputs for a scheme-details request as eight string fields with plain getters and
 * setters and no checks, so each value is null until its setter runs. The fields have no access
 * modifier, so other classes in this package can also assign them directly.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundAllSchemeDetailsRequest {
    String angelID;
    String schemeCode;
    /**
     * dividendReinvFlag and dividendReinvestFlag are two separate fields with separate accessors.
     */
    String dividendReinvFlag;
    String exchange;
    String groupID;
    String isin;
    /**
     * Setting this field leaves dividendReinvFlag untouched, and setting that one leaves this one
     * untouched, so a caller that needs both must set both.
     */
    String dividendReinvestFlag;
    String sessionID;

    public String getAngelID() {
        return angelID;
    }

    public String getDividendReinvFlag() {
        return dividendReinvFlag;
    }

    public String getDividendReinvestFlag() {
        return dividendReinvestFlag;
    }

    public String getExchange() {
        return exchange;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getIsin() {
        return isin;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setDividendReinvFlag(String dividendReinvFlag) {
        this.dividendReinvFlag = dividendReinvFlag;
    }

    public void setDividendReinvestFlag(String dividendReinvestFlag) {
        this.dividendReinvestFlag = dividendReinvestFlag;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
