/*
 * Mutable bean of ten String fields with one getter and setter each; values are stored and
 * returned unchanged, and any field never set stays null.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.request;

public class LFTransactionNewRequest {
    String angelID;
    String appName;
    String appVersion;
    String folioNo;
    /**
     * fromDate and toDate are independent Strings. No date format is parsed, and nothing checks
     * that fromDate is not after toDate, so an inverted or malformed range is stored as given.
     */
    String fromDate;
    String optionCode;
    String planCode;
    String schemeCode;
    String toDate;
    String vendorID;

    /**
     * Getters return the stored reference directly, and because Strings are immutable, callers
     * cannot alter the held value through it.
     */
    public String getAngelID() {
        return angelID;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getToDate() {
        return toDate;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    /**
     * setFromDate and setToDate may be called in either order, since neither reads the other
     * field.
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }
}
