/*
 * Holds a client's proposer data together with a step number, client code and action string, and
 * lets Android copy the whole group through a Parcel. The outer object writes its three strings
 * around one nested ProposerDetails, which writes its own twenty-one string fields. In each class,
 * CREATOR rebuilds an instance by calling the matching Parcel constructor. A Parcel carries no
 * field names and is read purely by position, so the write order in each writeToParcel must match
 * the read order in its Parcel constructor. Every value, heights and weight included, is stored
 * and passed as a string, with no check or conversion.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

public class TermInsuranceSaveProposerDetails implements Parcelable {
    /**
     * StepNo, ClientCode and Action are passed through unchanged; nothing here checks their
     * content, so any of them may be null.
     */
    private String StepNo;
    private String ClientCode;
    /**
     * This field has the same name as the nested ProposerDetails type. Java reads an ambiguous
     * name as the variable before the type, so where the type's members are meant, as in the
     * Parcel constructor, it is spelled out as TermInsuranceSaveProposerDetails.ProposerDetails.
     */
    private TermInsuranceSaveProposerDetails.ProposerDetails ProposerDetails;
    private String Action;

    /**
     * Android looks up this public static field named CREATOR when unparcelling. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<TermInsuranceSaveProposerDetails> CREATOR = new Creator<TermInsuranceSaveProposerDetails>() {
        @Override
        public TermInsuranceSaveProposerDetails createFromParcel(Parcel in) {
            return new TermInsuranceSaveProposerDetails(in);
        }

        @Override
        public TermInsuranceSaveProposerDetails[] newArray(int size) {
            return new TermInsuranceSaveProposerDetails[size];
        }
    };

    public String getAction() {
        return Action;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public ProposerDetails getProposerDetails() {
        return ProposerDetails;
    }

    public String getStepNo() {
        return StepNo;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setProposerDetails(ProposerDetails proposerDetails) {
        ProposerDetails = proposerDetails;
    }

    public void setStepNo(String stepNo) {
        StepNo = stepNo;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.StepNo);
        dest.writeString(this.ClientCode);
        dest.writeParcelable(this.ProposerDetails, flags);
        dest.writeString(this.Action);
    }

    /**
     * Leaves every field null for callers to fill through the setters.
     */
    public TermInsuranceSaveProposerDetails() {
    }

    /**
     * Reads in exactly the write order of writeToParcel. For example, if writeToParcel put Action
     * first but this constructor did not, StepNo would receive the action text and ClientCode the
     * step number, and readParcelable would then start on the wrong bytes.
     */
    protected TermInsuranceSaveProposerDetails(Parcel in) {
        this.StepNo = in.readString();
        this.ClientCode = in.readString();
        // The nested type's class loader is passed so that the class name written by
        // writeParcelable can be loaded.
        this.ProposerDetails = in.readParcelable(TermInsuranceSaveProposerDetails.ProposerDetails.class.getClassLoader());
        this.Action = in.readString();
    }

    /**
     * Nested parcelable with twenty-one string fields kept exactly as set. It has no logic beyond
     * its getters, its setters and its own Parcel round trip.
     */
    public static class ProposerDetails implements Parcelable{
        private String FirstName;
        private String LastName;
        private String DOB;
        private String GenderCode;
        private String  MaritalStatusCode;
        private String EducationCode;
        private String OccupationCode;
        private String  FatherName;
        private String MotherName;
        private String SpouseName;
        private String  Email;
        private String  MobileNo;
        private String Address;
        private String Pincode;
        private String  CityCode;
        private String StateCode;
        private String PancardNo;
        private String AadhaarNo;
        /**
         * Height is split into HeightFt and HeightIn strings, and Weight is a separate string; no
         * conversion or range check happens here.
         */
        private String HeightFt;
        private String HeightIn;
        private String Weight;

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

        public String getHeightFt() {
            return HeightFt;
        }

        public String getHeightIn() {
            return HeightIn;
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

        public String getWeight() {
            return Weight;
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

        public void setHeightFt(String heightFt) {
            HeightFt = heightFt;
        }

        public void setHeightIn(String heightIn) {
            HeightIn = heightIn;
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

        public void setWeight(String weight) {
            Weight = weight;
        }

        /**
         * The outer Parcel constructor does not name this CREATOR directly; readParcelable finds
         * it through the class name stored in the Parcel.
         */
        public static final Creator<ProposerDetails> CREATOR = new Creator<ProposerDetails>() {
            @Override
            public ProposerDetails createFromParcel(Parcel in) {
                return new ProposerDetails(in);
            }

            @Override
            public ProposerDetails[] newArray(int size) {
                return new ProposerDetails[size];
            }
        };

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
            dest.writeString(this.HeightFt);
            dest.writeString(this.HeightIn);
            dest.writeString(this.Weight);
        }

        public ProposerDetails() {
        }

        /**
         * Mirrors writeToParcel field for field. Adding a field means adding one write and one
         * read at the same position in both, or every later field shifts by one slot.
         */
        protected ProposerDetails(Parcel in) {
            this.FirstName = in.readString();
            this.LastName = in.readString();
            this.DOB = in.readString();
            this.GenderCode = in.readString();
            this.MaritalStatusCode = in.readString();
            this.EducationCode = in.readString();
            this.OccupationCode = in.readString();
            this.FatherName = in.readString();
            this.MotherName = in.readString();
            this.SpouseName = in.readString();
            this.Email = in.readString();
            this.MobileNo = in.readString();
            this.Address = in.readString();
            this.Pincode = in.readString();
            this.CityCode = in.readString();
            this.StateCode = in.readString();
            this.PancardNo = in.readString();
            this.AadhaarNo = in.readString();
            this.HeightFt = in.readString();
            this.HeightIn = in.readString();
            this.Weight = in.readString();
        }
    }
}
