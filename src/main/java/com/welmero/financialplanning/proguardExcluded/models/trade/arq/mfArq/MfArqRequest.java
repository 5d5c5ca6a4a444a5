/*
 * Holds two strings, flag and categoryType, that a caller sets through the setters. It parcels
 * them so the request can pass between Android components, and CREATOR rebuilds the object from a
 * Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

public class MfArqRequest implements Parcelable {

    private String flag;
    private String categoryType;


    public MfArqRequest() {
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getFlag() {
        return flag;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Order matters: flag is written first and categoryType second, and the Parcel constructor
        // reads them back in that same order. Either value may be null.
        dest.writeString(this.flag);
        dest.writeString(this.categoryType);
    }

    protected MfArqRequest(Parcel in) {
        this.flag = in.readString();
        this.categoryType = in.readString();
    }

    public static final Creator<MfArqRequest> CREATOR = new Creator<MfArqRequest>() {
        @Override public MfArqRequest createFromParcel(Parcel source) {
            return new MfArqRequest(source);
        }

        @Override public MfArqRequest[] newArray(int size) {
            return new MfArqRequest[size];
        }
    };
}
