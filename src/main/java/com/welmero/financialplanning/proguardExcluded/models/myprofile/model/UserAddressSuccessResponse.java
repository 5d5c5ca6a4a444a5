/*
 * Wraps a string payload, a boolean success flag and a message, and passes them through an Android
 * Parcel by writing and reading them in the order data, success, message.
 */
package com.welmero.financialplanning.proguardExcluded.models.myprofile.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAddressSuccessResponse implements Parcelable {

    private String data;
    private boolean success;
    private String message;

    public UserAddressSuccessResponse() {
    }

    protected UserAddressSuccessResponse(Parcel in) {
        data = in.readString();
        // The flag travels as one byte, and any non-zero value reads as true, which matches the 1
        // or 0 written below.
        success = in.readByte() != 0;
        message = in.readString();
    }

    public static final Creator<UserAddressSuccessResponse> CREATOR = new Creator<UserAddressSuccessResponse>() {
        @Override
        public UserAddressSuccessResponse createFromParcel(Parcel in) {
            return new UserAddressSuccessResponse(in);
        }

        @Override
        public UserAddressSuccessResponse[] newArray(int size) {
            return new UserAddressSuccessResponse[size];
        }
    };

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(data);
        // Keep this byte between the two strings. The constructor reads it second, so moving it
        // would misalign data and message.
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(message);
    }
}
