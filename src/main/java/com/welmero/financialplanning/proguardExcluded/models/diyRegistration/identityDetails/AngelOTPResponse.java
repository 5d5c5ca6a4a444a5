/*
 * Wraps a success flag, a message and a nested AngelOTPResponseData, and moves them through a
 * Parcel. writeParcelable stores the nested object together with its class name. The Parcel
 * constructor then uses that name and the AngelOTPResponseData class loader to find its CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class AngelOTPResponse implements Parcelable {

    private AngelOTPResponseData data;
    private boolean success;
    private String message;

    public AngelOTPResponse(){

    }

    public AngelOTPResponseData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(AngelOTPResponseData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null data field is written as a null marker and reads back as null.
        dest.writeParcelable(this.data, flags);
        // Stored as byte 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    protected AngelOTPResponse(final Parcel in) {
        this.data = in.readParcelable(AngelOTPResponseData.class.getClassLoader());
        this.success = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Parcelable.Creator<AngelOTPResponse> CREATOR = new Parcelable.Creator<AngelOTPResponse>() {
        @Override
        public AngelOTPResponse createFromParcel(final Parcel source) {
            return new AngelOTPResponse(source);
        }

        @Override
        public AngelOTPResponse[] newArray(final int size) {
            return new AngelOTPResponse[size];
        }
    };
}
