/*
 * Wraps a single string payload in the mutual-fund base response and makes it parcelable, carrying
 * the inherited message and success flag along with it.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class DiyGlobalResponse extends MutualFundBaseResponse implements Parcelable {
    private String data;

    /**
     * Sets the payload and always marks the response successful with a fixed message string, so
     * this constructor never builds a failure state.
     */
    public DiyGlobalResponse(String data) {
        this.data = data;
        setMessage("fff");
        setSuccess(true);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited message and success follow data; the Parcel constructor reads them in
        // the same order.
        dest.writeString(this.data);
        dest.writeString(this.message);
        dest.writeByte((byte) (this.success ? 1 : 0));
    }

    /**
     * Implicitly calls the superclass's no-argument constructor, then overwrites message and
     * success with the values read from the parcel.
     */
    protected DiyGlobalResponse(Parcel in) {
        this.data = in.readString();
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Creator<DiyGlobalResponse> CREATOR = new Creator<DiyGlobalResponse>() {
        @Override
        public DiyGlobalResponse createFromParcel(Parcel source) {
            return new DiyGlobalResponse(source);
        }

        @Override
        public DiyGlobalResponse[] newArray(int size) {
            return new DiyGlobalResponse[size];
        }
    };
}
