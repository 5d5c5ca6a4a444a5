/*
 * Holds a registration status notification as five strings and lets it pass between Android
 * components as a Parcel. writeToParcel writes notification_time, mobile, status, email and
 * clientCode in that order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order, so the two lists must always change together. Any field may be null, because
 * writeString and readString carry null through.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MfRegistrationStatusNotificationResponse implements Parcelable {

    private String notification_time;
    private String mobile;
    private String status;
    private String email;
    private String clientCode;

    public MfRegistrationStatusNotificationResponse() {
    }

    /**
     * Rebuilds an instance from a Parcel by reading the strings in writeToParcel's order; reading
     * them in any other order would swap values silently, for example putting the mobile text into
     * status, because every field is a String.
     */
    protected MfRegistrationStatusNotificationResponse(Parcel in) {
        notification_time = in.readString();
        mobile = in.readString();
        status = in.readString();
        email = in.readString();
        clientCode = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling; newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Creator<MfRegistrationStatusNotificationResponse> CREATOR = new Creator<MfRegistrationStatusNotificationResponse>() {
        @Override
        public MfRegistrationStatusNotificationResponse createFromParcel(Parcel in) {
            return new MfRegistrationStatusNotificationResponse(in);
        }

        @Override
        public MfRegistrationStatusNotificationResponse[] newArray(int size) {
            return new MfRegistrationStatusNotificationResponse[size];
        }
    };

    public String getClientCode() {
        return clientCode;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNotification_time() {
        return notification_time;
    }

    public String getStatus() {
        return status;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNotification_time(String notification_time) {
        this.notification_time = notification_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notification_time);
        dest.writeString(mobile);
        dest.writeString(status);
        dest.writeString(email);
        dest.writeString(clientCode);
    }
}
