/*
 * Holds the nominee and guardian details of an insurance form and can be passed between Android
 * components as a Parcelable or through Java serialization. The Parcel constructor and
 * writeToParcel move the eleven fields in one fixed order, and CREATOR rebuilds instances from it.
 * Alongside the text values, the class stores selection positions and a validity flag, all set
 * from outside.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NomineeDetailsV2 implements Parcelable, Serializable {

    private String nomineeFName;
    private String nomineeRelationType;
    private String gardianName;
    private String relationShipCode;
    /**
     * The live-with and minor values are Strings, not booleans, and each has two pairs of
     * accessors that read and write the same field.
     */
    private String isLiveWithYou;
    private String isMinor;
    /**
     * These three ints store positions, plain values the class never checks against anything.
     */
    private int isMinorPos;
    private int isLivePos;
    private int relationPos;
    private boolean isValid;
    private int relationShipId;

    public NomineeDetailsV2() {
    }

    /**
     * Reads in the exact write order; a change to either side alone shifts every following field.
     */
    protected NomineeDetailsV2(Parcel in) {
        nomineeFName = in.readString();
        nomineeRelationType = in.readString();
        gardianName = in.readString();
        relationShipCode = in.readString();
        isLiveWithYou = in.readString();
        isMinor = in.readString();
        isMinorPos = in.readInt();
        isLivePos = in.readInt();
        relationPos = in.readInt();
        isValid = in.readByte() != 0;
        relationShipId = in.readInt();
    }

    public static final Creator<NomineeDetailsV2> CREATOR = new Creator<NomineeDetailsV2>() {
        @Override
        public NomineeDetailsV2 createFromParcel(Parcel in) {
            return new NomineeDetailsV2(in);
        }

        @Override
        public NomineeDetailsV2[] newArray(int size) {
            return new NomineeDetailsV2[size];
        }
    };

    public int getRelationShipId() {
        return relationShipId;
    }

    public void setRelationShipId(int relationShipId) {
        this.relationShipId = relationShipId;
    }

    public String getNomineeFName() {
        return nomineeFName;
    }

    public void setNomineeFName(String nomineeFName) {
        this.nomineeFName = nomineeFName;
    }

    public String getNomineeRelationType() {
        return nomineeRelationType;
    }

    public void setNomineeRelationType(String nomineeRelationType) {
        this.nomineeRelationType = nomineeRelationType;
    }

    public String getGardianName() {
        return gardianName;
    }

    public void setGardianName(String gardianName) {
        this.gardianName = gardianName;
    }

    public String getRelationShipCode() {
        return relationShipCode;
    }

    public void setRelationShipCode(String relationShipCode) {
        this.relationShipCode = relationShipCode;
    }

    /**
     * Same field as getIsLiveWithYou; a value set through either setter is seen by both getters.
     */
    public String getLiveWithYou() {
        return isLiveWithYou;
    }

    public void setLiveWithYou(String liveWithYou) {
        isLiveWithYou = liveWithYou;
    }

    /**
     * Same field as getIsMinor, so setMinor and setIsMinor overwrite each other.
     */
    public String getMinor() {
        return isMinor;
    }

    public void setMinor(String minor) {
        isMinor = minor;
    }

    public String getIsMinor() {
        return isMinor;
    }

    public void setIsMinor(String minor) {
        isMinor = minor;
    }

    public String getIsLiveWithYou() {
        return isLiveWithYou;
    }

    public void setIsLiveWithYou(String liveWithYou) {
        isLiveWithYou = liveWithYou;
    }


    public int getIsMinorPos() {
        return isMinorPos;
    }

    public void setIsMinorPos(int isMinorPos) {
        this.isMinorPos = isMinorPos;
    }

    public int getIsLivePos() {
        return isLivePos;
    }

    public void setIsLivePos(int isLivePos) {
        this.isLivePos = isLivePos;
    }

    public int getRelationPos() {
        return relationPos;
    }

    public void setRelationPos(int relationPos) {
        this.relationPos = relationPos;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, with isValid packed as one byte of 1 or 0, is the parcel layout the
        // constructor relies on.
        dest.writeString(nomineeFName);
        dest.writeString(nomineeRelationType);
        dest.writeString(gardianName);
        dest.writeString(relationShipCode);
        dest.writeString(isLiveWithYou);
        dest.writeString(isMinor);
        dest.writeInt(isMinorPos);
        dest.writeInt(isLivePos);
        dest.writeInt(relationPos);
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeInt(relationShipId);
    }
}
