/*
 * Holds four String fields with getters, setters and Parcelable support. The parcel sequence is
 * amcCode, schCode, amcName, mfSchCode, which differs from the order of the accessors. A new field
 * therefore has to be placed to match in writeToParcel and the Parcel constructor, not by the
 * getter list.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqRecommendCodes implements Parcelable {

    private String amcCode;
    private String schCode;
    private String amcName;
    private String mfSchCode;

    public String getAmcCode() {
        return amcCode;
    }

    public String getAmcName() {
        return amcName;
    }

    public String getMfSchCode() {
        return mfSchCode;
    }

    public String getSchCode() {
        return schCode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAmcName(String amcName) {
        this.amcName = amcName;
    }

    public void setMfSchCode(String mfSchCode) {
        this.mfSchCode = mfSchCode;
    }

    public void setSchCode(String schCode) {
        this.schCode = schCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping two writes without swapping the reads, say schCode and amcName, would silently
        // exchange those values after unparcelling, since both are Strings and nothing checks
        // them.
        dest.writeString(this.amcCode);
        dest.writeString(this.schCode);
        dest.writeString(this.amcName);
        dest.writeString(this.mfSchCode);
    }

    /**
     * Leaves all four fields null until set.
     */
    public ArqRecommendCodes(){

    }

    protected ArqRecommendCodes(Parcel in) {
        this.amcCode = in.readString();
        this.schCode = in.readString();
        this.amcName = in.readString();
        this.mfSchCode = in.readString();
    }

    public static final Creator<ArqRecommendCodes> CREATOR = new Creator<ArqRecommendCodes>() {
        @Override
        public ArqRecommendCodes createFromParcel(Parcel source) {
            return new ArqRecommendCodes(source);
        }

        @Override
        public ArqRecommendCodes[] newArray(int size) {
            return new ArqRecommendCodes[size];
        }
    };
}
