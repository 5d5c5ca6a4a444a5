/*
 * Holds one nominee's name parts, relationship, nationality, gender, salutation and two flags,
 * mapped to JSON through Gson and flattened into an Android Parcel. Gson reads and writes the
 * fields directly. The Parcel path runs writeToParcel out and the protected constructor back in
 * through CREATOR, and both must agree on field order and type.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NomineeDetails implements Parcelable {

    /**
     * Kept alongside separate first and last name fields. Nothing here derives one from the
     * others, so each must be set on its own.
     */
    private String nomineeName;

    public String getNomineeLName() {
        return nomineeLName;
    }

    private String nomineeLName;

    public void setNomineeLName(String nomineeLName) {
        this.nomineeLName = nomineeLName;
    }

    public String getNomineeFName() {
        return nomineeFName;
    }

    public void setNomineeFName(String nomineeFName) {
        this.nomineeFName = nomineeFName;
    }

    private String nomineeFName;

    private String nomineeRelationType;

    private boolean isStay;

    /**
     * Unlike the string fields, which stay null until set, this int defaults to 0.
     */
    private int relationID;

    /**
     * Gson reads and writes this field under the JSON key "relationCode" rather than its Java
     * name. The other fields are keyed by their own names under Gson's naming policy.
     */
    @SerializedName("relationCode")
    private String relationShipCode;

    private String NationalityCode;

    private String genderCode;

    private String salutation;

    private boolean isValid;

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public String getNationalityCode() {
        return NationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        NationalityCode = nationalityCode;
    }

    public String getRelationShipCode() {
        return relationShipCode;
    }

    public void setRelationShipCode(String relationShipCode) {
        this.relationShipCode = relationShipCode;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public NomineeDetails() {
    }

    public String getNomineeRelationType() {
        return nomineeRelationType;
    }

    public void setNomineeRelationType(String nomineeRelationType) {
        this.nomineeRelationType = nomineeRelationType;
    }

    public boolean isStay() {
        return isStay;
    }

    public void setStay(boolean stay) {
        isStay = stay;
    }

    public int getRelationID() {
        return relationID;
    }

    public void setRelationID(int relationID) {
        this.relationID = relationID;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order differs from declaration order: nomineeName goes out tenth, after
        // salutation. The constructor must read in exactly this sequence. If the two sides drift
        // apart, later values land in the wrong fields, or the relationID int is read as if it
        // were a string.
        dest.writeString(this.nomineeLName);
        dest.writeString(this.nomineeFName);
        dest.writeString(this.nomineeRelationType);
        // isStay goes out as byte 1 or 0. On reading, any nonzero byte becomes true.
        dest.writeByte(this.isStay ? (byte) 1 : (byte) 0);
        dest.writeInt(this.relationID);
        dest.writeString(this.relationShipCode);
        dest.writeString(this.NationalityCode);
        dest.writeString(this.genderCode);
        dest.writeString(this.salutation);
        dest.writeString(this.nomineeName);
        dest.writeByte(this.isValid ? (byte) 1 : (byte) 0);
    }

    /**
     * Within this class, only CREATOR.createFromParcel reaches this constructor.
     */
    protected NomineeDetails(Parcel in) {
        this.nomineeLName = in.readString();
        this.nomineeFName = in.readString();
        this.nomineeRelationType = in.readString();
        this.isStay = in.readByte() != 0;
        this.relationID = in.readInt();
        this.relationShipCode = in.readString();
        this.NationalityCode = in.readString();
        this.genderCode = in.readString();
        this.salutation = in.readString();
        this.nomineeName = in.readString();
        this.isValid = in.readByte() != 0;
    }

    /**
     * Android's unmarshalling looks up this public static field by name. newArray lets a Parcel
     * build typed NomineeDetails arrays.
     */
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
}
