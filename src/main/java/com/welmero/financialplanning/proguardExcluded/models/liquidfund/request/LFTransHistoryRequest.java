/*
 * Mutable bean of eleven String fields with a plain getter and setter each; unset fields stay
 * null, and nothing is validated or converted.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.request;

public class LFTransHistoryRequest {
    String accountNum;
    String angelID;
    String appName;
    String appVersion;
    /**
     * Package-private fields such as folioNo can also be assigned directly by classes in this
     * package, bypassing the setters.
     */
    String folioNo;
    String optionCode;
    /**
     * osType is a free String; no set of accepted values is enforced here.
     */
    String osType;
    String planCode;
    String schemeCode;
    /**
     * tradeDate is a single date held as text; no format is parsed or checked here.
     */
    String tradeDate;
    String vendorID;

    public String getAccountNum() {
        return accountNum;
    }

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

    public String getOptionCode() {
        return optionCode;
    }

    public String getOsType() {
        return osType;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getVendorID() {
        return vendorID;
    }

    /**
     * Setters replace values outright, so setting the same field twice keeps only the last value.
     */
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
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

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }
}
