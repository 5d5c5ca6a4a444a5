/*
 * Holds one fund recommendation row as eleven string fields with a plain getter and setter for
 * each. It does no parsing, checking or conversion, so the return, allocation, score and value
 * fields keep whatever text was set, and callers must parse any numbers themselves.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

public class MfArqRecommendationResponse {
    /**
     * Every field starts as null and stays null until its setter runs, so a getter can return null
     * for any field that was never filled.
     */
    private String key;
    /**
     * The underscored and run-together names are kept as they are, and the accessors follow them
     * exactly (for example getNav_value and getPer_allocation), so renaming a field means renaming
     * its accessor pair as well.
     */
    private String nav_value;
    private String aum;
    private String fiveyrreturn;
    /**
     * Although this looks like a share value, it is a String, so a value such as "12.5" is stored
     * as text and is never checked for range or for summing to a total.
     */
    private String per_allocation;
    private String inceptionreturn;
    private String schemename;
    private String score;
    private String isin;
    private String firstyrreturn;
    private String thirdyrreturn;

    public String getAum() {
        return aum;
    }

    public String getFirstyrreturn() {
        return firstyrreturn;
    }

    public String getFiveyrreturn() {
        return fiveyrreturn;
    }

    public String getInceptionreturn() {
        return inceptionreturn;
    }

    public String getIsin() {
        return isin;
    }

    public String getKey() {
        return key;
    }

    public String getNav_value() {
        return nav_value;
    }

    public String getPer_allocation() {
        return per_allocation;
    }

    public String getSchemename() {
        return schemename;
    }

    public String getScore() {
        return score;
    }

    public String getThirdyrreturn() {
        return thirdyrreturn;
    }

    public void setAum(String aum) {
        this.aum = aum;
    }

    public void setFirstyrreturn(String firstyrreturn) {
        this.firstyrreturn = firstyrreturn;
    }

    public void setFiveyrreturn(String fiveyrreturn) {
        this.fiveyrreturn = fiveyrreturn;
    }

    public void setInceptionreturn(String inceptionreturn) {
        this.inceptionreturn = inceptionreturn;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNav_value(String nav_value) {
        this.nav_value = nav_value;
    }

    public void setPer_allocation(String per_allocation) {
        this.per_allocation = per_allocation;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setThirdyrreturn(String thirdyrreturn) {
        this.thirdyrreturn = thirdyrreturn;
    }
}
