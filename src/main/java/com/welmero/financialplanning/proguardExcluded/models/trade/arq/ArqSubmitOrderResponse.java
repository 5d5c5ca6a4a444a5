/*
 * Holds the result of an order submission: a data string, a success flag and a message. It is
 * filled through the setters after the no-argument constructor. Parcelling writes data, success
 * and message in that order, and the Parcel constructor reads them back in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqSubmitOrderResponse implements Parcelable {
    private String data;
    private boolean success;
    private String message;

    /**
     * Starts with null strings and success set to false.
     */
    public ArqSubmitOrderResponse() {
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        // Parcel has no boolean writer here, so the flag is stored as one byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    protected ArqSubmitOrderResponse(Parcel in) {
        this.data = in.readString();
        // Any nonzero byte reads as true, so a written 1 restores true and 0 restores false.
        this.success = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Parcelable.Creator<ArqSubmitOrderResponse> CREATOR = new Parcelable.Creator<ArqSubmitOrderResponse>() {
        @Override
        public ArqSubmitOrderResponse createFromParcel(Parcel source) {
            return new ArqSubmitOrderResponse(source);
        }

        @Override
        public ArqSubmitOrderResponse[] newArray(int size) {
            return new ArqSubmitOrderResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
