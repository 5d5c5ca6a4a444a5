/*
 * A plain holder for a BSE and an NSE symbol, series and token as strings, each with a getter and
 * setter. Nothing is validated, and every field is null until set.
 */
package com.welmero.financialplanning.proguardExcluded.models;

public class ArqParent {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String bsePSymbol;
    String bseSeries;
    String bseToken;
    String nsePSymbol;
    String nseSeries;
    String nseToken;

    public String getBsePSymbol() {
        return bsePSymbol;
    }

    public String getBseSeries() {
        return bseSeries;
    }

    public String getBseToken() {
        return bseToken;
    }

    public String getNsePSymbol() {
        return nsePSymbol;
    }

    public String getNseSeries() {
        return nseSeries;
    }

    public String getNseToken() {
        return nseToken;
    }

    public void setBsePSymbol(String bsePSymbol) {
        this.bsePSymbol = bsePSymbol;
    }

    public void setBseSeries(String bseSeries) {
        this.bseSeries = bseSeries;
    }

    public void setBseToken(String bseToken) {
        this.bseToken = bseToken;
    }

    public void setNsePSymbol(String nsePSymbol) {
        this.nsePSymbol = nsePSymbol;
    }

    public void setNseSeries(String nseSeries) {
        this.nseSeries = nseSeries;
    }

    public void setNseToken(String nseToken) {
        this.nseToken = nseToken;
    }
}
