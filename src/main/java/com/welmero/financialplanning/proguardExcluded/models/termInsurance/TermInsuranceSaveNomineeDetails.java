/*
 * Carries a request to save the nominee step: step number, client code and action as strings, plus
 * a nested NomineeDetails. That object holds the nominee's names, birth date, gender and
 * relationship codes, guardian name and two int flags. Both classes implement Parcelable, with
 * CREATOR fields that call protected Parcel constructors. The outer writeToParcel nests
 * NomineeDetails through writeParcelable and its constructor restores it with readParcelable, so
 * each class's write and read sequences must stay in step.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import android.os.Parcel;
import android.os.Parcelable;

public class TermInsuranceSaveNomineeDetails implements Parcelable {
    public static final Creator<TermInsuranceSaveNomineeDetails> CREATOR = new Creator<TermInsuranceSaveNomineeDetails>() {
        @Override
        public TermInsuranceSaveNomineeDetails createFromParcel(Parcel source) {
            return new TermInsuranceSaveNomineeDetails(source);
        }

        @Override
        public TermInsuranceSaveNomineeDetails[] newArray(int size) {
            return new TermInsuranceSaveNomineeDetails[size];
        }
    };
    private String StepNo;
    private String ClientCode;
    /**
     * The field shares its name with the nested type. Inside this class a bare NomineeDetails in
     * an expression resolves to the field, while type positions still mean the class.
     */
    private NomineeDetails NomineeDetails;
    private String Action;

    public TermInsuranceSaveNomineeDetails() {

    }

    public String getAction() {
        return Action;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public NomineeDetails getNomineeDetails() {
        return NomineeDetails;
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

    public void setNomineeDetails(NomineeDetails nomineeDetails) {
        NomineeDetails = nomineeDetails;
    }

    public void setStepNo(String stepNo) {
        StepNo = stepNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order StepNo, ClientCode, NomineeDetails, Action matches the protected constructor
        // below.
        dest.writeString(this.StepNo);
        dest.writeString(this.ClientCode);
        // A null NomineeDetails is written as a null marker and read back as null.
        dest.writeParcelable(this.NomineeDetails, flags);
        dest.writeString(this.Action);
    }

    protected TermInsuranceSaveNomineeDetails(Parcel in) {
        this.StepNo = in.readString();
        this.ClientCode = in.readString();
        // NomineeDetails.class is a class literal, which takes only a type name, so it names the
        // nested class despite the same-named field. Its class loader finds the class recorded by
        // writeParcelable.
        this.NomineeDetails = in.readParcelable(NomineeDetails.class.getClassLoader());
        this.Action = in.readString();
    }

    public static class NomineeDetails implements Parcelable {
        public static final Creator<NomineeDetails> CREATOR = new Creator<NomineeDetails>() {
            @Override
            public NomineeDetails createFromParcel(Parcel source) {
                return new NomineeDetails(source);
            }

            @Override
            public NomineeDetails[] newArray(int size) {
                return new NomineeDetails[size];
            }
        };
        private String FirstName;
        private String LastName;
        private String DOB;
        private String GenderCode;
        private String RelationshipCode;
        /**
         * Int flags: unset ones stay 0 and parcel as 0, and no range is enforced, so any int
         * passes through.
         */
        private int IsLiveWithYou;
        private int IsMinor;
        private String GuardianName;

        public NomineeDetails() {

        }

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

        public int getIsLiveWithYou() {
            return IsLiveWithYou;
        }

        public int getIsMinor() {
            return IsMinor;
        }

        public String getLastName() {
            return LastName;
        }

        public String getRelationshipCode() {
            return RelationshipCode;
        }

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

        public void setIsLiveWithYou(int isLiveWithYou) {
            IsLiveWithYou = isLiveWithYou;
        }

        public void setIsMinor(int isMinor) {
            IsMinor = isMinor;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setRelationshipCode(String relationshipCode) {
            RelationshipCode = relationshipCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes five strings, then the two ints, then GuardianName. The constructor must read
            // the same sequence, since reading an int where a string was written shifts every
            // later field.
            dest.writeString(this.FirstName);
            dest.writeString(this.LastName);
            dest.writeString(this.DOB);
            dest.writeString(this.GenderCode);
            dest.writeString(this.RelationshipCode);
            dest.writeInt(this.IsLiveWithYou);
            dest.writeInt(this.IsMinor);
            dest.writeString(this.GuardianName);
        }

        protected NomineeDetails(Parcel in) {
            this.FirstName = in.readString();
            this.LastName = in.readString();
            this.DOB = in.readString();
            this.GenderCode = in.readString();
            this.RelationshipCode = in.readString();
            // Both ints are read between RelationshipCode and GuardianName to match writeToParcel.
            this.IsLiveWithYou = in.readInt();
            this.IsMinor = in.readInt();
            this.GuardianName = in.readString();
        }
    }
}
