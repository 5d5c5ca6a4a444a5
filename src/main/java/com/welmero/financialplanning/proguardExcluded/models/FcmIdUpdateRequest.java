/*
 * Bundles an email id, a mobile number and a device id into one request object. It can be built
 * empty and filled through setters, built in one step with the three-argument constructor, or
 * rebuilt from a Parcel. writeToParcel emits the three strings as email, mobile, then device, and
 * the Parcel constructor reads them back in that order.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FcmIdUpdateRequest implements Parcelable{
    private String emailId;
    private String mobileNo;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.emailId);
        dest.writeString(this.mobileNo);
        dest.writeString(this.deviceId);
    }

    public FcmIdUpdateRequest() {
    }

    /**
     * The arguments go in the same order as the parcel record and are stored as given, with no
     * null or format check.
     */
    public FcmIdUpdateRequest(String emailId, String mobileNo, String deviceId) {
        this.emailId = emailId;
        this.mobileNo = mobileNo;
        this.deviceId = deviceId;
    }

    /**
     * Reads email, mobile, then device; changing this order without changing writeToParcel would
     * swap the values between fields.
     */
    protected FcmIdUpdateRequest(Parcel in) {
        this.emailId = in.readString();
        this.mobileNo = in.readString();
        this.deviceId = in.readString();
    }

    public static final Creator<FcmIdUpdateRequest> CREATOR = new Creator<FcmIdUpdateRequest>() {
        @Override
        public FcmIdUpdateRequest createFromParcel(Parcel source) {
            return new FcmIdUpdateRequest(source);
        }

        @Override
        public FcmIdUpdateRequest[] newArray(int size) {
            return new FcmIdUpdateRequest[size];
        }
    };
}
