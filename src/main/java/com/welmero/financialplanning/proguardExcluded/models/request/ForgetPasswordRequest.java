/*
 * Carries a password-reset request of a user ID, a mobile number and an IP address as strings, and
 * makes it Parcelable. The fields default to null and are never checked.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class ForgetPasswordRequest implements Parcelable {
    private String userID;
    private String mob;
    private String ipAddr;

    /**
     * The accessor names differ from the field names: getIpAddress and setIpAddress use ipAddr,
     * and getMobile and setMobile use mob. Anything that maps by field name therefore sees
     * different keys from anything that maps by accessor name.
     */
    public String getIpAddress() {
        return ipAddr;
    }

    public String getMobile() {
        return mob;
    }

    public String getUserID() {
        return userID;
    }

    public void setIpAddress(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setMobile(String mob) {
        this.mob = mob;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userID);
        dest.writeString(this.mob);
        dest.writeString(this.ipAddr);
    }

    public ForgetPasswordRequest() {
    }

    protected ForgetPasswordRequest(Parcel in) {
        this.userID = in.readString();
        this.mob = in.readString();
        this.ipAddr = in.readString();
    }

    public static final Parcelable.Creator<ForgetPasswordRequest> CREATOR = new Parcelable.Creator<ForgetPasswordRequest>() {
        @Override
        public ForgetPasswordRequest createFromParcel(Parcel source) {
            return new ForgetPasswordRequest(source);
        }

        @Override
        public ForgetPasswordRequest[] newArray(int size) {
            return new ForgetPasswordRequest[size];
        }
    };
}
