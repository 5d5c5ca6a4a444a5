/*
 * Holds one set of life insurance inputs: cover for monthly income, existing and new life cover
 * and premiums, a total, a code and a no-input flag. All fields are Strings with direct accessors,
 * so nothing here adds the parts into totalLifeCover or reads the flag; GetInsuranceObject carries
 * it as its life part.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance;

public class LifeInsurance implements Cloneable {
    private String coverForMonthlyIncome;
    private String existingLiPremium;
    private String existingLifeCover;
    private String fpCode;
    private String liPremium;
    private String lifeCover;
    private String noInputFlag;
    private String totalLifeCover;

    /**
     * super.clone copies each String reference into a new object; because Strings are immutable,
     * setters called on the copy leave the original untouched, and the declared checked exception
     * never occurs since the class implements Cloneable.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCoverForMonthlyIncome() {
        return this.coverForMonthlyIncome;
    }

    public String getExistingLiPremium() {
        return this.existingLiPremium;
    }

    public String getExistingLifeCover() {
        return this.existingLifeCover;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getLiPremium() {
        return this.liPremium;
    }

    public String getLifeCover() {
        return this.lifeCover;
    }

    public String getNoInputFlag() {
        return this.noInputFlag;
    }

    public String getTotalLifeCover() {
        return this.totalLifeCover;
    }

    public void setCoverForMonthlyIncome(String coverForMonthlyIncome) {
        this.coverForMonthlyIncome = coverForMonthlyIncome;
    }

    public void setExistingLiPremium(String existingLiPremium) {
        this.existingLiPremium = existingLiPremium;
    }

    public void setExistingLifeCover(String existingLifeCover) {
        this.existingLifeCover = existingLifeCover;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setLiPremium(String liPremium) {
        this.liPremium = liPremium;
    }

    public void setLifeCover(String lifeCover) {
        this.lifeCover = lifeCover;
    }

    public void setNoInputFlag(String noInputFlag) {
        this.noInputFlag = noInputFlag;
    }

    public void setTotalLifeCover(String totalLifeCover) {
        this.totalLifeCover = totalLifeCover;
    }
}
