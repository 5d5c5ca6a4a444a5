/*
 * Groups the sections of a term insurance application into one Parcelable shape: a client code and
 * step number as strings, a proposer section, a health answer, a nominee section and a list of
 * medical-and-income answers, each section being a nested Parcelable type. On the outer object
 * only the client code and step number have accessors. Each nested type writes its own fields to a
 * Parcel in the order they are declared, all as strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TermInsuranceSaveDetails implements Parcelable {
    private String ClientCode;
    private String StepNo;
    /**
     * Field and nested type share the name ProposerDetails, and likewise for HealthDetails and
     * NomineeDetails below. In a type position the name means the class, while in an expression
     * inside this class a bare name resolves to the field first.
     */
    private ProposerDetails ProposerDetails;
    private HealthDetails HealthDetails;
    private NomineeDetails NomineeDetails;
    /**
     * The element type is the nested MedicalAndIncomeDetails below, not the one inside
     * TermInsuranceSaveMedicalDetails, though both carry the same three string fields.
     */
    private List<MedicalAndIncomeDetails> MedicalAndIncomeDetailsList;

    public String getClientCode() {
        return ClientCode;
    }

    public String getStepNo() {
        return StepNo;
    }

    /**
     * Stores the value as given, null included, with no trimming or validation.
     */
    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    /**
     * The step number is a string here, so any text is accepted.
     */
    public void setStepNo(String stepNo) {
        StepNo = stepNo;
    }

    /**
     * Zero means the flattened form holds no file descriptors; every field is a string or a
     * Parcelable made of strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * One lifestyle answer row with question id, answer id and description. Its private fields
     * have no accessors, so only code inside TermInsuranceSaveDetails can reach them.
     */
    public static class LifeStyleDetailsList implements Parcelable {
        private String QuestionId;
        private String AnswerId;
        private String Description;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.QuestionId);
            dest.writeString(this.AnswerId);
            dest.writeString(this.Description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Same three-string layout as LifeStyleDetailsList, and used as the element type of
     * MedicalAndIncomeDetailsList.
     */
    public static class MedicalAndIncomeDetails implements Parcelable {
        private String QuestionId;
        private String AnswerId;
        private String Description;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.QuestionId);
            dest.writeString(this.AnswerId);
            dest.writeString(this.Description);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }


    /**
     * Personal, contact and identity details of the proposer. Every one is held as a string, DOB
     * and the code fields included, so no date or code format is checked in this class.
     */
    public static class ProposerDetails implements Parcelable {

        private String FirstName;
        private String LastName;
        private String DOB;
        private String GenderCode;
        private String MaritalStatusCode;
        private String EducationCode;
        private String OccupationCode;
        private String FatherName;
        private String MotherName;
        private String SpouseName;
        private String Email;
        private String MobileNo;
        private String Address;
        private String Pincode;
        private String CityCode;
        private String StateCode;
        private String PancardNo;
        private String AadhaarNo;

        public String getAadhaarNo() {
            return AadhaarNo;
        }

        public String getAddress() {
            return Address;
        }

        public String getCityCode() {
            return CityCode;
        }

        public String getDOB() {
            return DOB;
        }

        public String getEducationCode() {
            return EducationCode;
        }

        public String getEmail() {
            return Email;
        }

        public String getFatherName() {
            return FatherName;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getGenderCode() {
            return GenderCode;
        }

        public String getLastName() {
            return LastName;
        }

        public String getMaritalStatusCode() {
            return MaritalStatusCode;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public String getMotherName() {
            return MotherName;
        }

        public String getOccupationCode() {
            return OccupationCode;
        }

        public String getPancardNo() {
            return PancardNo;
        }

        public String getPincode() {
            return Pincode;
        }

        public String getSpouseName() {
            return SpouseName;
        }

        public String getStateCode() {
            return StateCode;
        }

        public void setAadhaarNo(String aadhaarNo) {
            AadhaarNo = aadhaarNo;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public void setCityCode(String cityCode) {
            CityCode = cityCode;
        }

        /**
         * The parameter has the same name as the field, hence the explicit this.
         */
        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public void setEducationCode(String educationCode) {
            EducationCode = educationCode;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public void setFatherName(String fatherName) {
            FatherName = fatherName;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public void setGenderCode(String genderCode) {
            GenderCode = genderCode;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setMaritalStatusCode(String maritalStatusCode) {
            MaritalStatusCode = maritalStatusCode;
        }

        public void setMobileNo(String mobileNo) {
            MobileNo = mobileNo;
        }

        public void setMotherName(String motherName) {
            MotherName = motherName;
        }

        public void setOccupationCode(String occupationCode) {
            OccupationCode = occupationCode;
        }

        public void setPancardNo(String pancardNo) {
            PancardNo = pancardNo;
        }

        public void setPincode(String pincode) {
            Pincode = pincode;
        }

        public void setSpouseName(String spouseName) {
            SpouseName = spouseName;
        }

        public void setStateCode(String stateCode) {
            StateCode = stateCode;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.FirstName);
            dest.writeString(this.LastName);
            dest.writeString(this.DOB);
            dest.writeString(this.GenderCode);
            dest.writeString(this.MaritalStatusCode);
            dest.writeString(this.EducationCode);
            dest.writeString(this.OccupationCode);
            dest.writeString(this.FatherName);
            dest.writeString(this.MotherName);
            dest.writeString(this.SpouseName);
            dest.writeString(this.Email);
            dest.writeString(this.MobileNo);
            dest.writeString(this.Address);
            dest.writeString(this.Pincode);
            dest.writeString(this.CityCode);
            dest.writeString(this.StateCode);
            dest.writeString(this.PancardNo);
            dest.writeString(this.AadhaarNo);
        }


    }

    /**
     * A single health question with its answers. AnswerIds is one string, unlike the other answer
     * rows, which carry a single AnswerId.
     */
    public static class HealthDetails implements Parcelable {

        private String QuestionId;
        private String AnswerIds;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.QuestionId);
            dest.writeString(this.AnswerIds);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Nominee section in which IsLiveWithYou and IsMinor are strings, whereas
     * TermInsuranceSaveNomineeDetails.NomineeDetails keeps them as ints.
     */
    public static class NomineeDetails implements Parcelable {
        private String FirstName;
        private String LastName;
        private String DOB;
        private String GenderCode;
        private String RelationshipCode;
        private String IsLiveWithYou;
        private String IsMinor;
        private String GuardianName;

        public String getDOB() {
            return DOB;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getGenderCode() {
            return GenderCode;
        }

        public String getGuardianName() {
            return GuardianName;
        }

        public String getIsLiveWithYou() {
            return IsLiveWithYou;
        }

        public String getIsMinor() {
            return IsMinor;
        }

        public String getLastName() {
            return LastName;
        }

        public String getRelationshipCode() {
            return RelationshipCode;
        }

        /**
         * The parameter shadows the field, hence this.DOB.
         */
        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public void setGenderCode(String genderCode) {
            GenderCode = genderCode;
        }

        public void setGuardianName(String guardianName) {
            GuardianName = guardianName;
        }

        public void setIsLiveWithYou(String isLiveWithYou) {
            IsLiveWithYou = isLiveWithYou;
        }

        public void setIsMinor(String isMinor) {
            IsMinor = isMinor;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setRelationshipCode(String relationshipCode) {
            RelationshipCode = relationshipCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.FirstName);
            dest.writeString(this.LastName);
            dest.writeString(this.DOB);
            dest.writeString(this.GenderCode);
            dest.writeString(this.RelationshipCode);
            dest.writeString(this.IsLiveWithYou);
            dest.writeString(this.IsMinor);
            dest.writeString(this.GuardianName);

        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
