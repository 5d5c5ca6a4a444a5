/*
 * Plain holder that pairs an object string with a scheme code, with a getter and setter for each
 * and no parsing or checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund;

public class WatchListModel {

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    private String object;
    private String schemeCode;


}
