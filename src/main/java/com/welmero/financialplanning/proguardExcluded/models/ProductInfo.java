/*
 * Pairs a key string with a value string; toString returns the value upper-cased and trimmed, so "
 * value " prints as "VALUE".
 */
package com.welmero.financialplanning.proguardExcluded.models;

public class ProductInfo {
    private String strKey;
    private String strValue;

    public ProductInfo(String strKey, String strValue) {
        this.strKey = strKey;
        this.strValue = strValue;
    }

    public String getStrKey() {
        return strKey;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }

    @Override
    public String toString() {
        // A null strValue makes this throw a NullPointerException.
        return strValue.toUpperCase().trim();
    }
}
