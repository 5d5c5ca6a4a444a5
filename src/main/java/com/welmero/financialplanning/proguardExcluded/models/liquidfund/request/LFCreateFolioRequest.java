/*
 * Mutable bean gathering sixteen String fields, with one getter and setter each that store and
 * return values unchanged. The fields are package-private, so classes in this package can also
 * read or write them without going through the accessors. Nothing is validated or defaulted, so
 * any field never set stays null.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.request;

public class LFCreateFolioRequest {
    String accountType;
    String angelID;
    String appName;
    String appVersion;
    String areRelatedToPEP;
    /**
     * Yes-or-no style answers such as bornInIndia, isIndianResident, isPEP and payTaxInIndia are
     * held as String rather than boolean, so their exact text is whatever the caller supplies and
     * no parsing happens here.
     */
    String bornInIndia;
    /**
     * Spelled incomerange with a lowercase r, and getIncomerange and setIncomerange follow that
     * spelling, unlike the camel case of the other fields.
     */
    String incomerange;
    String isIndianResident;
    String isPEP;
    /**
     * occupationCode, optionCode, planCode and schemeCode are opaque code strings; this class does
     * not check them against any list, so an unknown code passes through unchanged.
     */
    String occupationCode;
    String optionCode;
    String payTaxInIndia;
    String planCode;
    String schemeCode;
    String taxStatus;
    String vendorID;

    public String getAccountType() {
        return accountType;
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

    public String getAreRelatedToPEP() {
        return areRelatedToPEP;
    }

    public String getBornInIndia() {
        return bornInIndia;
    }

    public String getIncomerange() {
        return incomerange;
    }

    public String getIsIndianResident() {
        return isIndianResident;
    }

    public String getIsPEP() {
        return isPEP;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getPayTaxInIndia() {
        return payTaxInIndia;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getTaxStatus() {
        return taxStatus;
    }

    public String getVendorID() {
        return vendorID;
    }

    /**
     * Each setter replaces the field outright, null included, so calling one twice keeps only the
     * last value.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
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

    public void setAreRelatedToPEP(String areRelatedToPEP) {
        this.areRelatedToPEP = areRelatedToPEP;
    }

    public void setBornInIndia(String bornInIndia) {
        this.bornInIndia = bornInIndia;
    }

    public void setIncomerange(String incomerange) {
        this.incomerange = incomerange;
    }

    public void setIsIndianResident(String isIndianResident) {
        this.isIndianResident = isIndianResident;
    }

    public void setIsPEP(String isPEP) {
        this.isPEP = isPEP;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setPayTaxInIndia(String payTaxInIndia) {
        this.payTaxInIndia = payTaxInIndia;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }
}
