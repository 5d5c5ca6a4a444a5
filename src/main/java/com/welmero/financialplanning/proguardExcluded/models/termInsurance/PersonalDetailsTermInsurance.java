/*
 * Holds a person's detail strings, a completion flag and a reference to a nested OtherDetails
 * object, plus a further nested TermNomineeDetails type that the outer class does not reference.
 * Each of the three classes has its own completion flag. Nothing here computes a flag from the
 * fields or links one flag to another, so callers must set the flags through the setters. None of
 * the classes is Parcelable, and all values, dates and years included, are plain strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

public class PersonalDetailsTermInsurance {

    private String birthDate;
    private String fatherName;
    private String fullName;
    private String gender;
    private String maritalStatus;
    private String motherName;
    private String year;
    /**
     * Null until setOtherDetails is called, so callers reading getOtherDetails must handle a
     * missing object.
     */
    private OtherDetails otherDetails;
    /**
     * Defaults to false and changes only through setComplete; filling every string field does not
     * set it.
     */
    private boolean isComplete;

    public String getBirthDate() {
        return birthDate;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMotherName() {
        return motherName;
    }

    public OtherDetails getOtherDetails() {
        return otherDetails;
    }

    public String getYear() {
        return year;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setOtherDetails(OtherDetails otherDetails) {
        this.otherDetails = otherDetails;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Static nested, so an instance can be built and filled on its own and then attached with
     * setOtherDetails; the outer object holds that same reference, not a copy.
     */
    public static class OtherDetails {
        private String womanAct;
        private String beneficiaryCheck;
        private String loanCheck;
        private String surviorCheck;
        /**
         * Separate from the outer isComplete flag; setting one leaves the other unchanged.
         */
        private boolean isCompleteOthers;

        public String getBeneficiaryCheck() {
            return beneficiaryCheck;
        }

        public String getLoanCheck() {
            return loanCheck;
        }

        public String getSurviorCheck() {
            return surviorCheck;
        }

        public String getWomanAct() {
            return womanAct;
        }

        public boolean isCompleteOthers() {
            return isCompleteOthers;
        }

        public void setBeneficiaryCheck(String beneficiaryCheck) {
            this.beneficiaryCheck = beneficiaryCheck;
        }

        public void setCompleteOthers(boolean completeOthers) {
            isCompleteOthers = completeOthers;
        }

        public void setLoanCheck(String loanCheck) {
            this.loanCheck = loanCheck;
        }

        public void setSurviorCheck(String surviorCheck) {
            this.surviorCheck = surviorCheck;
        }

        public void setWomanAct(String womanAct) {
            this.womanAct = womanAct;
        }
    }

    /**
     * No field of PersonalDetailsTermInsurance or OtherDetails holds this type, so nominee data
     * lives in whatever object holds a TermNomineeDetails instance, not inside a personal-details
     * object.
     */
    public static class TermNomineeDetails {
        private String nomineeDob;
        private String nomineeFullname;
        private String otherPolicy;
        private String relationShip;
        /**
         * years is a string, like the outer year field, and nothing here converts it to a number.
         */
        private String years;
        private boolean isCompleteNominee;

        public String getNomineeDob() {
            return nomineeDob;
        }

        public String getNomineeFullname() {
            return nomineeFullname;
        }

        public String getOtherPolicy() {
            return otherPolicy;
        }

        public String getRelationShip() {
            return relationShip;
        }

        public String getYears() {
            return years;
        }

        public boolean isCompleteNominee() {
            return isCompleteNominee;
        }

        public void setCompleteNominee(boolean completeNominee) {
            isCompleteNominee = completeNominee;
        }

        public void setNomineeDob(String nomineeDob) {
            this.nomineeDob = nomineeDob;
        }

        public void setNomineeFullname(String nomineeFullname) {
            this.nomineeFullname = nomineeFullname;
        }

        public void setOtherPolicy(String otherPolicy) {
            this.otherPolicy = otherPolicy;
        }

        public void setRelationShip(String relationShip) {
            this.relationShip = relationShip;
        }

        public void setYears(String years) {
            this.years = years;
        }
    }
}
