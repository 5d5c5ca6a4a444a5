/*
 * Holds a String data value with a success flag and a message, and round-trips all three through a
 * Parcel in the order data, success, message.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class DOBResponse implements Parcelable {

    private String data;
    private boolean success;
    private String message;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Leaves data and message null and success false.
     */
    public DOBResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        // success is written as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true, so a byte of 2 would also read as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    protected DOBResponse(Parcel in) {
        this.data = in.readString();
        this.success = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Parcelable.Creator<DOBResponse> CREATOR = new Parcelable.Creator<DOBResponse>() {
        @Override
        public DOBResponse createFromParcel(Parcel source) {
            return new DOBResponse(source);
        }

        @Override
        public DOBResponse[] newArray(int size) {
            return new DOBResponse[size];
        }
    };
}
