/*
 * Holds the inputs for one lump-sum mutual fund request as plain mutable fields, each with a
 * getter and a setter, and nothing is validated, parsed or derived. The fields have no access
 * modifier, so code in the same package can read or write them directly without going through the
 * accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

/**
 * request model for Mutual fund lumsum details
 * <p>
 */
public class MutualfundLumsumDataRequest {

    String angelID;

    String dividendReinvestFlag;

    /**
     * The amount is kept as text; no numeric check or conversion happens here, so any value is
     * stored and returned exactly as given.
     */
    String strInvestAmount;

    String isin;

    String schemeCode;

    /**
     * A primitive, so it reads false until setBoolInvestType is called, unlike the string fields,
     * which start null.
     */
    boolean boolInvestType;

    public String getAngelID() {
        return angelID;
    }

    public String getDividendReinvestFlag() {
        return dividendReinvestFlag;
    }

    public String getStrInvestAmount() {
        return strInvestAmount;
    }

    public String getIsin() {
        return isin;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public boolean isBoolInvestType() {
        return boolInvestType;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setDividendReinvestFlag(String dividendReinvestFlag) {
        this.dividendReinvestFlag = dividendReinvestFlag;
    }

    public void setStrInvestAmount(String strInvestAmount) {
        this.strInvestAmount = strInvestAmount;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setBoolInvestType(boolean boolInvestType) {
        this.boolInvestType = boolInvestType;
    }
}
