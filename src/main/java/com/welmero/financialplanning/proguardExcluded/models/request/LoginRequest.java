/*
 * Carries login details as six strings plus an int service version, and makes them Parcelable.
 * Callers use the no-argument constructor and setters, or get an instance back through CREATOR,
 * which delegates to the protected Parcel constructor. writeToParcel and that constructor must use
 * the same order of six strings followed by one int. No field is checked, so null or empty values
 * pass through unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginRequest implements Parcelable {
    private String userID;
    private String uuid;
    private String password;
    private String ipAddr;
    private String panNumber;
    private String deviceId;
    /**
     * A primitive int, so it is 0 rather than null when it is not set, and a parcel round trip
     * keeps that 0.
     */
    private int serviceVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getPassword() {
        return password;
    }

    public int getServiceVersion() {
        return serviceVersion;
    }

    public String getUserID() {
        return userID;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServiceVersion(int serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userID);
        dest.writeString(this.uuid);
        dest.writeString(this.password);
        dest.writeString(this.ipAddr);
        dest.writeString(this.panNumber);
        dest.writeString(this.deviceId);
        dest.writeInt(this.serviceVersion);
    }

    public LoginRequest() {
    }

    protected LoginRequest(Parcel in) {
        this.userID = in.readString();
        this.uuid = in.readString();
        this.password = in.readString();
        this.ipAddr = in.readString();
        this.panNumber = in.readString();
        this.deviceId = in.readString();
        // readInt has to come after all six readString calls. If it moved first, it would consume
        // the start of userID's data, and every later field would be misread.
        this.serviceVersion = in.readInt();
    }

    /**
     * Android finds CREATOR by name and needs it to be public static final. It delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<LoginRequest> CREATOR = new Parcelable.Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            return new LoginRequest(source);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
