/*
 * Carries the result of a file upload: a success flag, a message and a nested
 * UploadFileResponseData. All of it is Parcelable, so the response can be passed between Android
 * components. Writing and reading both follow the order data, flag, message.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFileResponse implements Parcelable {
    private UploadFileResponseData data;
    private boolean success;
    private String message;

    public UploadFileResponseData getData() {
        return data;
    }

    public void setData(UploadFileResponseData data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UploadFileResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written as a null marker and comes back as null; otherwise
        // UploadFileResponseData writes its own fields at this point.
        dest.writeParcelable(this.data, flags);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    protected UploadFileResponse(Parcel in) {
        // The class loader of UploadFileResponseData lets readParcelable locate that class's
        // CREATOR.
        this.data = in.readParcelable(UploadFileResponseData.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.success = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Creator<UploadFileResponse> CREATOR = new Creator<UploadFileResponse>() {
        @Override
        public UploadFileResponse createFromParcel(Parcel source) {
            return new UploadFileResponse(source);
        }

        @Override
        public UploadFileResponse[] newArray(int size) {
            return new UploadFileResponse[size];
        }
    };
}
