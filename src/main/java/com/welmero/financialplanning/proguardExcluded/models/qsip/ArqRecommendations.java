/*
 * Holds one recommendation row as a mutable bean of eleven strings and two ints, and moves it
 * across an Android Parcel. Callers either fill it through the no-argument constructor and setters
 * or get it back from CREATOR, which runs the Parcel constructor. writeToParcel and that
 * constructor must keep the same field order, because a Parcel stores values by position and not
 * by name. ArqRecommendationsData parcels whole lists of these rows through CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqRecommendations implements Parcelable{
    private String SchemeName;
    private String AUM;
    /**
     * The return figures are held as strings; this class does no parsing or checking of their
     * contents, so any arithmetic on them is left to the caller.
     */
    private String returnYear_1;
    private String returnYear_3;
    private String returnYear_5;
    private String InceptionReturn;
    private String ISIN;
    /**
     * The two int fields default to 0 when never set, and that 0 is what a reader gets back after
     * a round trip, while unset strings stay null.
     */
    private int Percentage_Allocation;
    private int Score;
    private String amcCode;
    private String amcName;
    private String mfSchCode;
    private String schCode;

    public ArqRecommendations() {
    }

    public String getAUM() {
        return AUM;
    }

    public String getAmcCode() {
        return amcCode;
    }

    public String getAmcName() {
        return amcName;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getInceptionReturn() {
        return InceptionReturn;
    }

    public String getMfSchCode() {
        return mfSchCode;
    }

    public int getPercentage_Allocation() {
        return Percentage_Allocation;
    }

    public String getReturnYear_1() {
        return returnYear_1;
    }

    public String getReturnYear_3() {
        return returnYear_3;
    }

    public String getReturnYear_5() {
        return returnYear_5;
    }

    public String getSchCode() {
        return schCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public int getScore() {
        return Score;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAmcName(String amcName) {
        this.amcName = amcName;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setInceptionReturn(String inceptionReturn) {
        InceptionReturn = inceptionReturn;
    }

    public void setMfSchCode(String mfSchCode) {
        this.mfSchCode = mfSchCode;
    }

    public void setPercentage_Allocation(int percentage_Allocation) {
        Percentage_Allocation = percentage_Allocation;
    }

    public void setReturnYear_1(String returnYear_1) {
        this.returnYear_1 = returnYear_1;
    }

    public void setReturnYear_3(String returnYear_3) {
        this.returnYear_3 = returnYear_3;
    }

    public void setReturnYear_5(String returnYear_5) {
        this.returnYear_5 = returnYear_5;
    }

    public void setSchCode(String schCode) {
        this.schCode = schCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setScore(int score) {
        Score = score;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: thirteen values, with the two ints at positions
        // eight and nine. A null string is written as a null marker and reads back as null.
        dest.writeString(this.SchemeName);
        dest.writeString(this.AUM);
        dest.writeString(this.returnYear_1);
        dest.writeString(this.returnYear_3);
        dest.writeString(this.returnYear_5);
        dest.writeString(this.InceptionReturn);
        dest.writeString(this.ISIN);
        dest.writeInt(this.Percentage_Allocation);
        dest.writeInt(this.Score);
        dest.writeString(this.amcCode);
        dest.writeString(this.amcName);
        dest.writeString(this.mfSchCode);
        dest.writeString(this.schCode);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. If the two readInt calls
     * were swapped, Score would silently land in Percentage_Allocation, and a field added on one
     * side only would shift every later field.
     */
    protected ArqRecommendations(Parcel in) {
        this.SchemeName = in.readString();
        this.AUM = in.readString();
        this.returnYear_1 = in.readString();
        this.returnYear_3 = in.readString();
        this.returnYear_5 = in.readString();
        this.InceptionReturn = in.readString();
        this.ISIN = in.readString();
        this.Percentage_Allocation = in.readInt();
        this.Score = in.readInt();
        this.amcCode = in.readString();
        this.amcName = in.readString();
        this.mfSchCode = in.readString();
        this.schCode = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds an instance with
     * createFromParcel, or when a typed list or array of these is read, which uses newArray.
     */
    public static final Creator<ArqRecommendations> CREATOR = new Creator<ArqRecommendations>() {
        @Override
        public ArqRecommendations createFromParcel(Parcel source) {
            return new ArqRecommendations(source);
        }

        @Override
        public ArqRecommendations[] newArray(int size) {
            return new ArqRecommendations[size];
        }
    };
}
