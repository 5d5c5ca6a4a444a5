/*
 * Collects one family member's identity, contact details, body measurements and health answers for
 * the save request, filled only through setters. Every scalar is a String. The member's medical
 * and consumption answers sit in two lists of the shared detail types. Fields never set stay null.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails;

import java.util.List;

/**
 * One family member other than the proposer in the amhi_savecustomerandpolicydetails request.
 */
public class DependentDetail {

    private String familyRelation;
    private String familyFName;
    private String familyLName;
    private String familyDOB;
    private String familyMobileNo;
    /**
     * Height is held as two separate strings, feet and inches, so callers set both rather than one
     * combined value.
     */
    private String familyHeightFeet;
    private String familyHeightInches;
    private String familyWeight;
    private String familyEmailId;
    private List<MedicalDetail> medicalDetails;
    private List<ConsumptionDetail> consumptionDetails;

    public void setFamilyRelation(String familyRelation) {
        this.familyRelation = familyRelation;
    }

    public void setFamilyFName(String familyFName) {
        this.familyFName = familyFName;
    }

    public void setFamilyLName(String familyLName) {
        this.familyLName = familyLName;
    }

    public void setFamilyDOB(String familyDOB) {
        this.familyDOB = familyDOB;
    }

    public void setFamilyMobileNo(String familyMobileNo) {
        this.familyMobileNo = familyMobileNo;
    }

    public void setFamilyHeightFeet(String familyHeightFeet) {
        this.familyHeightFeet = familyHeightFeet;
    }

    public void setFamilyHeightInches(String familyHeightInches) {
        this.familyHeightInches = familyHeightInches;
    }

    public void setFamilyWeight(String familyWeight) {
        this.familyWeight = familyWeight;
    }

    public void setFamilyEmailId(String familyEmailId) {
        this.familyEmailId = familyEmailId;
    }

    /**
     * Both lists are kept by reference without copying. An unset list stays null, not empty.
     */
    public void setMedicalDetails(List<MedicalDetail> medicalDetails) {
        this.medicalDetails = medicalDetails;
    }

    public void setConsumptionDetails(List<ConsumptionDetail> consumptionDetails) {
        this.consumptionDetails = consumptionDetails;
    }
}
