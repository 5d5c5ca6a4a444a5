/*
 * Holds one set of health insurance inputs: several cover amounts (corporate, existing, external,
 * new and total), current and new premiums, a code, and four who-is-covered values for self,
 * spouse, children and parents. Every field is a String with plain get and set methods, so nothing
 * here computes the total from its parts or checks that the four member values agree.
 * GetInsuranceObject carries it as its health part, and clone returns a field-by-field copy.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance;

public class HealthInsurance implements Cloneable {
    private String corporateHealthCover;
    private String existingHealthCover;
    private String existingHiPremium;
    private String externalHealthCover;
    private String fpCode;
    private String healthCover;
    private String hiPremium;
    private String isChildren;
    private String isParents;
    private String isSelf;
    private String isSpouse;
    private String totalHealthCover;

    /**
     * Object.clone copies each field reference into a new object, and since every field is an
     * immutable String, calling a setter on the copy never changes the original; the override
     * widens access to public but keeps the checked exception, which cannot be thrown here because
     * the class implements Cloneable.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCorporateHealthCover() {
        return this.corporateHealthCover;
    }

    public String getExistingHealthCover() {
        return this.existingHealthCover;
    }

    public String getExistingHiPremium() {
        return this.existingHiPremium;
    }

    public String getExternalHealthCover() {
        return this.externalHealthCover;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getHealthCover() {
        return this.healthCover;
    }

    public String getHiPremium() {
        return this.hiPremium;
    }

    public String getIsChildren() {
        return this.isChildren;
    }

    public String getIsParents() {
        return this.isParents;
    }

    public String getIsSelf() {
        return this.isSelf;
    }

    public String getIsSpouse() {
        return this.isSpouse;
    }

    public String getTotalHealthCover() {
        return this.totalHealthCover;
    }

    public void setCorporateHealthCover(String corporateHealthCover) {
        this.corporateHealthCover = corporateHealthCover;
    }

    public void setExistingHealthCover(String existingHealthCover) {
        this.existingHealthCover = existingHealthCover;
    }

    public void setExistingHiPremium(String existingHiPremium) {
        this.existingHiPremium = existingHiPremium;
    }

    public void setExternalHealthCover(String externalHealthCover) {
        this.externalHealthCover = externalHealthCover;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setHealthCover(String healthCover) {
        this.healthCover = healthCover;
    }

    public void setHiPremium(String hiPremium) {
        this.hiPremium = hiPremium;
    }

    public void setIsChildren(String isChildren) {
        this.isChildren = isChildren;
    }

    public void setIsParents(String isParents) {
        this.isParents = isParents;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public void setIsSpouse(String isSpouse) {
        this.isSpouse = isSpouse;
    }

    public void setTotalHealthCover(String totalHealthCover) {
        this.totalHealthCover = totalHealthCover;
    }
}
