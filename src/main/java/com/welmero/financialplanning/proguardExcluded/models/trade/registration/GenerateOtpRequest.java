/*
 * Carries an email address, a mobile number and an option string for an OTP request. All three are
 * parceled as strings in the fixed order emailID, mobileNumber, option, which both writeToParcel
 * and the Parcel constructor follow.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class GenerateOtpRequest implements Parcelable {

    private String emailID;
    private String mobileNumber;
    private String option;

    public String getEmailID() {
        return emailID;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOption() {
        return option;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOption(String option) {
        this.option = option;
    }

    @Override
    public int describeContents() {
        // Returns zero because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker and comes back as null, so unset fields survive
        // the round trip.
        dest.writeString(this.emailID);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.option);
    }

    public GenerateOtpRequest() {
    }

    /**
     * Must read in the write order, because a mismatch would silently swap values, for example
     * putting the mobile number into emailID.
     */
    protected GenerateOtpRequest(Parcel in) {
        this.emailID = in.readString();
        this.mobileNumber = in.readString();
        this.option = in.readString();
    }

    /**
     * The framework finds this by the name CREATOR to rebuild requests, and newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<GenerateOtpRequest> CREATOR = new Parcelable.Creator<GenerateOtpRequest>() {
        @Override
        public GenerateOtpRequest createFromParcel(Parcel source) {
            return new GenerateOtpRequest(source);
        }

        @Override
        public GenerateOtpRequest[] newArray(int size) {
            return new GenerateOtpRequest[size];
        }
    };
}
