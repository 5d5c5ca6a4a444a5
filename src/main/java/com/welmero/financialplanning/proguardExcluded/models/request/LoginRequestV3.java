/*
 * Carries a login request of five strings (pan, angelID, password, client IP and mobile number)
 * and makes it Parcelable. The parcel order is angelID, password, pan, clientIP, mobileNum, which
 * differs from the declaration order. The Parcel constructor follows the parcel order, not the
 * field layout. No value is checked or normalised.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginRequestV3 implements Parcelable {
    /**
     * The fields are package-private, so classes in this package can set them directly. The
     * declaration order does not decide the parcel layout here.
     */
    String pan;
    String angelID;
    String password;
    String clientIP;
    String mobileNum;

    public String getAngelID() {
        return angelID;
    }

    public String getClientIP() {
        return clientIP;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getPan() {
        return pan;
    }

    public String getPassword() {
        return password;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.angelID);
        dest.writeString(this.password);
        dest.writeString(this.pan);
        dest.writeString(this.clientIP);
        dest.writeString(this.mobileNum);
    }

    public LoginRequestV3() {
    }

    /**
     * Reads in the same order as writeToParcel, not in field declaration order. Keep both lists
     * aligned when adding or moving a field.
     */
    protected LoginRequestV3(Parcel in) {
        this.angelID = in.readString();
        this.password = in.readString();
        this.pan = in.readString();
        this.clientIP = in.readString();
        this.mobileNum = in.readString();
    }

    public static final Parcelable.Creator<LoginRequestV3> CREATOR = new Parcelable.Creator<LoginRequestV3>() {
        @Override
        public LoginRequestV3 createFromParcel(Parcel source) {
            return new LoginRequestV3(source);
        }

        @Override
        public LoginRequestV3[] newArray(int size) {
            return new LoginRequestV3[size];
        }
    };
}
