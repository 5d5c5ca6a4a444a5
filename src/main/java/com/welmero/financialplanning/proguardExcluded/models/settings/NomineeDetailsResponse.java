/*
 * Wraps a list of nominee records in a subclass of MutualFundBaseResponse and makes both the
 * wrapper and the nested NomineeDetailModel Parcelable. The wrapper's parcel form is only the
 * list: writeTypedList writes it and createTypedArrayList rebuilds it through
 * NomineeDetailModel.CREATOR, so each record controls its own layout. A record holds seventeen
 * fields: fourteen strings, two booleans packed as single bytes, and an int percentage. Nothing
 * here checks values, such as the percentage range or whether the guardian fields are set for a
 * minor.
 */
package com.welmero.financialplanning.proguardExcluded.models.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class NomineeDetailsResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Null until set or read from a parcel; a null list survives parcelling as null, because
     * writeTypedList writes -1 for it and createTypedArrayList returns null on reading it.
     */
    private List<NomineeDetailModel> data;

    /**
     * Static accessor that returns the same CREATOR instance declared below, for callers that
     * reach it through a getter.
     */
    public static Parcelable.Creator<NomineeDetailsResponse> getCREATOR() {
        return CREATOR;
    }

    public List<NomineeDetailModel> getData() {
        return data;
    }

    public void setData(List<NomineeDetailModel> data) {
        this.data = data;
    }

    public static final Creator<NomineeDetailsResponse> CREATOR = new Creator<NomineeDetailsResponse>() {
        @Override
        public NomineeDetailsResponse createFromParcel(Parcel in) {
            return new NomineeDetailsResponse(in);
        }

        @Override
        public NomineeDetailsResponse[] newArray(int size) {
            return new NomineeDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing declared in MutualFundBaseResponse is written here, and the Parcel constructor
        // below reads only this list, so the write side and the read side stay in step.
        dest.writeTypedList(this.data);
    }

    public NomineeDetailsResponse() {
    }

    /**
     * Inherited state is left as the superclass's no-argument constructor sets it, because only
     * the list is read from the parcel.
     */
    protected NomineeDetailsResponse(Parcel in) {
        this.data = in.createTypedArrayList(NomineeDetailModel.CREATOR);
    }

    /**
     * One nominee record, parcelled field by field in a fixed order that writeToParcel and the
     * Parcel constructor must share exactly.
     */
    public static class NomineeDetailModel implements Parcelable{
        private String Nominee_Name;
        private String RelationShip;
        private String OtherRelationShip;
        private String Nominee_Address1;
        private String Nominee_Address2;
        private String Nominee_Address3;
        private String Nominee_City_Name;
        private String Nominee_State;
        private String Nominee_Country;
        /**
         * The two booleans use the getters isMinor and isTracking and the setters setMinor and
         * setTracking, which drop the Is from the field names.
         */
        private boolean IsMinor;
        private String Minor_Dob;
        private String Guardian_Name;
        private String Guardian_Pan_No;
        private boolean IsTracking;
        private String Nominee_Email_Id;
        private String Nominee_Mobile_No;
        /**
         * Plain int with no bounds check: any value, including a negative one or one above 100, is
         * stored and parcelled unchanged.
         */
        private int Percentage;

        public String getGuardian_Name() {
            return Guardian_Name;
        }

        public String getGuardian_Pan_No() {
            return Guardian_Pan_No;
        }

        public String getMinor_Dob() {
            return Minor_Dob;
        }

        public String getNominee_Address1() {
            return Nominee_Address1;
        }

        public String getNominee_Address2() {
            return Nominee_Address2;
        }

        public String getNominee_Address3() {
            return Nominee_Address3;
        }

        public String getNominee_City_Name() {
            return Nominee_City_Name;
        }

        public String getNominee_Country() {
            return Nominee_Country;
        }

        public String getNominee_Email_Id() {
            return Nominee_Email_Id;
        }

        public String getNominee_Mobile_No() {
            return Nominee_Mobile_No;
        }

        public String getNominee_Name() {
            return Nominee_Name;
        }

        public String getNominee_State() {
            return Nominee_State;
        }

        public String getOtherRelationShip() {
            return OtherRelationShip;
        }

        public int getPercentage() {
            return Percentage;
        }

        public String getRelationShip() {
            return RelationShip;
        }

        public boolean isMinor() {
            return IsMinor;
        }

        public boolean isTracking() {
            return IsTracking;
        }

        public void setGuardian_Name(String guardian_Name) {
            Guardian_Name = guardian_Name;
        }

        public void setGuardian_Pan_No(String guardian_Pan_No) {
            Guardian_Pan_No = guardian_Pan_No;
        }

        public void setMinor(boolean minor) {
            IsMinor = minor;
        }

        public void setMinor_Dob(String minor_Dob) {
            Minor_Dob = minor_Dob;
        }

        public void setNominee_Address1(String nominee_Address1) {
            Nominee_Address1 = nominee_Address1;
        }

        public void setNominee_Address2(String nominee_Address2) {
            Nominee_Address2 = nominee_Address2;
        }

        public void setNominee_Address3(String nominee_Address3) {
            Nominee_Address3 = nominee_Address3;
        }

        public void setNominee_City_Name(String nominee_City_Name) {
            Nominee_City_Name = nominee_City_Name;
        }

        public void setNominee_Country(String nominee_Country) {
            Nominee_Country = nominee_Country;
        }

        public void setNominee_Email_Id(String nominee_Email_Id) {
            Nominee_Email_Id = nominee_Email_Id;
        }

        public void setNominee_Mobile_No(String nominee_Mobile_No) {
            Nominee_Mobile_No = nominee_Mobile_No;
        }

        public void setNominee_Name(String nominee_Name) {
            Nominee_Name = nominee_Name;
        }

        public void setNominee_State(String nominee_State) {
            Nominee_State = nominee_State;
        }

        public void setOtherRelationShip(String otherRelationShip) {
            OtherRelationShip = otherRelationShip;
        }

        public void setPercentage(int percentage) {
            Percentage = percentage;
        }

        public void setRelationShip(String relationShip) {
            RelationShip = relationShip;
        }

        public void setTracking(boolean tracking) {
            IsTracking = tracking;
        }


        /**
         * Factory for records; createFromParcel reads one record starting at the parcel's current
         * position, and newArray returns an array whose slots are all null.
         */
        public static final Creator<NomineeDetailModel> CREATOR = new Creator<NomineeDetailModel>() {
            @Override
            public NomineeDetailModel createFromParcel(Parcel in) {
                return new NomineeDetailModel(in);
            }

            @Override
            public NomineeDetailModel[] newArray(int size) {
                return new NomineeDetailModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Nominee_Name);
            dest.writeString(this.RelationShip);
            dest.writeString(this.OtherRelationShip);
            dest.writeString(this.Nominee_Address1);
            dest.writeString(this.Nominee_Address2);
            dest.writeString(this.Nominee_Address3);
            dest.writeString(this.Nominee_City_Name);
            dest.writeString(this.Nominee_State);
            dest.writeString(this.Nominee_Country);
            // Each boolean takes one byte, 1 for true and 0 for false.
            dest.writeByte(this.IsMinor ? (byte) 1 : (byte) 0);
            dest.writeString(this.Minor_Dob);
            dest.writeString(this.Guardian_Name);
            dest.writeString(this.Guardian_Pan_No);
            dest.writeByte(this.IsTracking ? (byte) 1 : (byte) 0);
            dest.writeString(this.Nominee_Email_Id);
            dest.writeString(this.Nominee_Mobile_No);
            // Percentage goes last as a 4-byte int; any new field has to be added at the same
            // position in both this method and the Parcel constructor.
            dest.writeInt(this.Percentage);
        }

        /**
         * Leaves the strings null, both booleans false and Percentage zero.
         */
        public NomineeDetailModel() {
        }

        protected NomineeDetailModel(Parcel in) {
            this.Nominee_Name = in.readString();
            this.RelationShip = in.readString();
            this.OtherRelationShip = in.readString();
            this.Nominee_Address1 = in.readString();
            this.Nominee_Address2 = in.readString();
            this.Nominee_Address3 = in.readString();
            this.Nominee_City_Name = in.readString();
            this.Nominee_State = in.readString();
            this.Nominee_Country = in.readString();
            // Any nonzero byte reads as true, so the 1 written for true comes back as true and the
            // 0 comes back as false.
            this.IsMinor = in.readByte() != 0;
            this.Minor_Dob = in.readString();
            this.Guardian_Name = in.readString();
            this.Guardian_Pan_No = in.readString();
            this.IsTracking = in.readByte() != 0;
            this.Nominee_Email_Id = in.readString();
            this.Nominee_Mobile_No = in.readString();
            // Reading stops after this int, and in a typed list the next record starts right after
            // it.
            this.Percentage = in.readInt();
        }
    }
}
