/*
 * Mutable bean of eighteen String fields with one plain getter and setter each; nothing is
 * validated, converted or defaulted, so unset fields stay null. The fields are package-private, so
 * other classes in this package can touch them without the accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.request;

public class LFRedeemOrderRequest {
    String accountNum;
    String angelID;
    String appName;
    String appVersion;
    String bankName;
    /**
     * entryDate and tradeDate are plain Strings, so this class imposes no date format and does not
     * check how one relates to the other.
     */
    String entryDate;
    String fundCode;
    /**
     * The field IP is all upper case, and its accessors are getIP and setIP, unlike the camel case
     * used by the other fields here.
     */
    String IP;
    String optionCode;
    String planCode;
    String poaStatus;
    String redFlag;
    String schemeCode;
    String sessionID;
    String tradeDate;
    /**
     * unitAmtFlag and unitAmtValue are independent Strings, and nothing here ties the value's
     * format to the flag, so this class does not keep the two consistent.
     */
    String unitAmtFlag;
    String unitAmtValue;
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

    public String getBankName() {
        return bankName;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getIP() {
        return IP;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPoaStatus() {
        return poaStatus;
    }

    public String getRedFlag() {
        return redFlag;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getUnitAmtFlag() {
        return unitAmtFlag;
    }

    public String getUnitAmtValue() {
        return unitAmtValue;
    }

    public String getVendorID() {
        return vendorID;
    }

    /**
     * Every setter overwrites unconditionally, null included, and does no trimming, so a value
     * reaches the getter exactly as passed.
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

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPoaStatus(String poaStatus) {
        this.poaStatus = poaStatus;
    }

    public void setRedFlag(String redFlag) {
        this.redFlag = redFlag;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setUnitAmtFlag(String unitAmtFlag) {
        this.unitAmtFlag = unitAmtFlag;
    }

    public void setUnitAmtValue(String unitAmtValue) {
        this.unitAmtValue = unitAmtValue;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }
}
