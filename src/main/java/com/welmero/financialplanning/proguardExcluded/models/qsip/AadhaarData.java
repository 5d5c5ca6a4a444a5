/*
 * Carries two String fields, AadhaarNumber and MobileNo, with getters and setters, and makes them
 * Parcelable so AadharDetails can nest them in its own parcel. Both directions handle
 * AadhaarNumber first and MobileNo second, and that order must stay the same on each side.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class AadhaarData implements Parcelable {

    String AadhaarNumber;
    String MobileNo;

    public String getAadhaarNumber() {
        return AadhaarNumber;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setAadhaarNumber(String aadhaarNumber) {
        AadhaarNumber = aadhaarNumber;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AadhaarNumber);
        dest.writeString(MobileNo);
    }

    /**
     * Leaves both fields null until set; null values go through the parcel and come back as null.
     */
    public AadhaarData(){

    }
    protected AadhaarData(Parcel in) {
        this.AadhaarNumber = in.readString();
        this.MobileNo = in.readString();
    }

    public static final Creator<AadhaarData> CREATOR = new Creator<AadhaarData>() {
        @Override
        public AadhaarData createFromParcel(Parcel source) {
            return new AadhaarData(source);
        }

        @Override
        public AadhaarData[] newArray(int size) {
            return new AadhaarData[size];
        }
    };
}
