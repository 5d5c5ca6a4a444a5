/*
 * Wraps a DIyDetails result with a success flag and a message, and can travel as a Parcel. The
 * nested details are written and read back through their own Parcelable code.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ipv;

import android.os.Parcel;
import android.os.Parcelable;

public class DiyIpvResponse implements Parcelable {

    private DIyDetails data;
    private boolean success;
    private String message;

    public DiyIpvResponse() {

    }

    public DIyDetails getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DIyDetails data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static final Creator<DiyIpvResponse> CREATOR = new Creator<DiyIpvResponse>() {
        @Override
        public DiyIpvResponse createFromParcel(Parcel in) {
            return new DiyIpvResponse(in);
        }

        @Override
        public DiyIpvResponse[] newArray(int size) {
            return new DiyIpvResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the class before the details, so the reading constructor must
        // pass a class loader that can find DIyDetails. A null data field is written as null and
        // read back as null.
        parcel.writeParcelable(data, i);
        // success goes out as a byte of 1 or 0, and the constructor treats any non-zero byte as
        // true.
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(message);
    }

    protected DiyIpvResponse(Parcel in) {
        data = in.readParcelable(DIyDetails.class.getClassLoader());
        success = in.readByte() != 0;
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
