/*
 * Carries a password-change request of five strings: the angelID identifier, old and new
 * passwords, client IP and device ID. It can be passed between Android components as a Parcelable.
 * Callers either use the no-argument constructor and setters, or get an instance back through
 * CREATOR, which calls the protected Parcel constructor. No value is checked, so empty or null
 * entries pass through unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePasswordRequest implements Parcelable {
    private String angelID;
    private String oldPassword;
    private String newPassword;
    private String clientIP;
    private String deviceID;

    public String getAngelID() {
        return angelID;
    }

    public String getClientIP() {
        return clientIP;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.angelID);
        dest.writeString(this.oldPassword);
        dest.writeString(this.newPassword);
        dest.writeString(this.clientIP);
        dest.writeString(this.deviceID);
    }

    /**
     * Leaves every field null. That null is written to the parcel and read back for any field the
     * caller skips.
     */
    public ChangePasswordRequest() {
    }

    /**
     * Reads in exactly the order used by writeToParcel. readString returns null for slots that
     * were written as null.
     */
    protected ChangePasswordRequest(Parcel in) {
        this.angelID = in.readString();
        this.oldPassword = in.readString();
        this.newPassword = in.readString();
        this.clientIP = in.readString();
        this.deviceID = in.readString();
    }

    public static final Parcelable.Creator<ChangePasswordRequest> CREATOR = new Parcelable.Creator<ChangePasswordRequest>() {
        @Override
        public ChangePasswordRequest createFromParcel(Parcel source) {
            return new ChangePasswordRequest(source);
        }

        @Override
        public ChangePasswordRequest[] newArray(int size) {
            return new ChangePasswordRequest[size];
        }
    };
}
