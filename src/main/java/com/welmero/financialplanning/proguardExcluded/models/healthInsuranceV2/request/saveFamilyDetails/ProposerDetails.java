/*
 * Collects the policy proposer's identity, address, income, body measurements, identity numbers
 * and health answers into one write-only part of the save request. Callers fill it field by field
 * through setters. It has no constructor that takes values and no getters, so nothing here
 * validates or reads the data. Medical and consumption answers use the same list types as
 * DependentDetail, so the same answer objects fit either.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails;

import java.util.List;

/**
 * Proposer part of the amhi_savecustomerandpolicydetails request.
 */
public class ProposerDetails {

    /**
     * Every field is a String, including numbers such as pincode and annual income, so callers
     * format them first. Fields never set stay null.
     */
    private String fname;
    private String lname;
    private String dob;
    private String gender;
    private String maritalStatus;
    private String pincode;
    private String city;
    private String state;
    private String annualIncome;
    private String mobileNo;
    private String heightFeet;
    private String heightInches;
    private String weight;
    private String emailID;
    private String address;
    /**
     * PAN and Aadhaar numbers are stored exactly as given, with no format check in this class.
     */
    private String panNo;
    private String aadharNo;
    private List<MedicalDetail> medicalDetails;
    private List<ConsumptionDetail> consumptionDetails;

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setHeightFeet(String heightFeet) {
        this.heightFeet = heightFeet;
    }

    public void setHeightInches(String heightInches) {
        this.heightInches = heightInches;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    /**
     * Both lists are kept by reference without copying. An unset list stays null.
     */
    public void setMedicalDetails(List<MedicalDetail> medicalDetails) {
        this.medicalDetails = medicalDetails;
    }

    public void setConsumptionDetails(List<ConsumptionDetail> consumptionDetails) {
        this.consumptionDetails = consumptionDetails;
    }
}
