/*
 * Collects the values sent to register a user (email, OTP, mobile number, client name and date of
 * birth) and parcels them as five strings. writeToParcel and the Parcel constructor share the
 * order emailID, otp, mobileNumber, clientName, dob, and both must change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterUserRequest implements Parcelable {

    private String emailID;
    private String otp;
    private String mobileNumber;
    private String clientName;
    /**
     * Kept as a plain string, and no date format is checked or parsed in this class.
     */
    private String dob;

    public String getClientName() {
        return clientName;
    }

    public String getDob() {
        return dob;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If only the write side swapped otp and mobileNumber, the receiver would read the phone
        // number as otp and the OTP as mobileNumber, and nothing would fail to signal it.
        dest.writeString(this.emailID);
        dest.writeString(this.otp);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.clientName);
        dest.writeString(this.dob);
    }

    public RegisterUserRequest() {
    }

    /**
     * Reads five strings in the write order, and null values written above come back as null.
     */
    protected RegisterUserRequest(Parcel in) {
        this.emailID = in.readString();
        this.otp = in.readString();
        this.mobileNumber = in.readString();
        this.clientName = in.readString();
        this.dob = in.readString();
    }

    /**
     * Used by the framework to rebuild requests from a parcel, and newArray returns an array whose
     * slots start as null.
     */
    public static final Parcelable.Creator<RegisterUserRequest> CREATOR = new Parcelable.Creator<RegisterUserRequest>() {
        @Override
        public RegisterUserRequest createFromParcel(Parcel source) {
            return new RegisterUserRequest(source);
        }

        @Override
        public RegisterUserRequest[] newArray(int size) {
            return new RegisterUserRequest[size];
        }
    };
}
