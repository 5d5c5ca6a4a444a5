/*
 * Holds the payload of an upload reply, a web path and a message, and parcels the two strings in
 * that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadFileResponseData implements Parcelable {
    /**
     * Both strings may be null; writeString and readString keep a null as null.
     */
    private String WebPath, message;

    public String getWebPath() {
        return WebPath;
    }

    public void setWebPath(String webPath) {
        WebPath = webPath;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UploadFileResponseData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.WebPath);
        dest.writeString(this.message);
    }

    /**
     * Reads WebPath first and message second, the order writeToParcel uses; swapping either side
     * alone would exchange the two values.
     */
    protected UploadFileResponseData(Parcel in) {
        this.WebPath = in.readString();
        this.message = in.readString();
    }

    /**
     * UploadFileResponse's readParcelable call reaches this CREATOR through the class loader it
     * passes, to rebuild the nested data.
     */
    public static final Creator<UploadFileResponseData> CREATOR = new Creator<UploadFileResponseData>() {
        @Override
        public UploadFileResponseData createFromParcel(Parcel source) {
            return new UploadFileResponseData(source);
        }

        @Override
        public UploadFileResponseData[] newArray(int size) {
            return new UploadFileResponseData[size];
        }
    };
}
