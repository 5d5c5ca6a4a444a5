/*
 * Holds five String inputs for a name search, each set and read through its own accessor with no
 * checks or defaults, so any field never set reads as null.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundNameSearchRequestForMFUser {
    private String amc;

    private String angelID;

    private String catType;

    private String flag;

    /**
     * sipDate is text, not a date type, so its format is left to the caller and is not checked
     * here.
     */
    private String sipDate;

    public String getAmc() {
        return amc;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getCatType() {
        return catType;
    }

    public String getFlag() {
        return flag;
    }

    public String getSipDate() {
        return sipDate;
    }

    public void setAmc(String amc) {
        this.amc = amc;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setCatType(String catType) {
        this.catType = catType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSipDate(String sipDate) {
        this.sipDate = sipDate;
    }
}
