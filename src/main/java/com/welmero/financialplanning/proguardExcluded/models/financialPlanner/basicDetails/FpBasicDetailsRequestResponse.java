/*
 * Carries one set of basic planner details: identifiers (clientCode, fpCode, mfKycId, tempId), a
 * date of birth, a life stage, two children fields, a selected city code and name, and a nested
 * FpIncomeDetails. Every value except the nested object is a string, so dates and numbers stay
 * unparsed and unchecked here, and each field reads null until its setter runs.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails;

public class FpBasicDetailsRequestResponse {

    private String clientCode;
    private String dateOfBirth;
    private String fpCode;
    /**
     * Holds a reference to an FpIncomeDetails, which has its own fpCode field; nothing here keeps
     * the two fpCode values in step.
     */
    private FpIncomeDetails fpIncomeDetails;
    private String grownUpChildren;
    private String lifeStage;
    private String mfKycId;
    /**
     * selectedCity and selectedCityName are stored independently, so setting one leaves the other
     * as it was.
     */
    private String selectedCity;
    private String selectedCityName;
    private String tempId;
    private String youngChildren;

    public String getClientCode() {
        return clientCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFpCode() {
        return fpCode;
    }

    public FpIncomeDetails getFpIncomeDetails() {
        return fpIncomeDetails;
    }

    public String getGrownUpChildren() {
        return grownUpChildren;
    }

    public String getLifeStage() {
        return lifeStage;
    }

    public String getMfKycId() {
        return mfKycId;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public String getSelectedCityName() {
        return selectedCityName;
    }

    public String getTempId() {
        return tempId;
    }

    public String getYoungChildren() {
        return youngChildren;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    /**
     * Takes the date as given text; no format is enforced here.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setFpIncomeDetails(FpIncomeDetails fpIncomeDetails) {
        this.fpIncomeDetails = fpIncomeDetails;
    }

    public void setGrownUpChildren(String grownUpChildren) {
        this.grownUpChildren = grownUpChildren;
    }

    public void setLifeStage(String lifeStage) {
        this.lifeStage = lifeStage;
    }

    public void setMfKycId(String mfKycId) {
        this.mfKycId = mfKycId;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public void setSelectedCityName(String selectedCityName) {
        this.selectedCityName = selectedCityName;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setYoungChildren(String youngChildren) {
        this.youngChildren = youngChildren;
    }
}
