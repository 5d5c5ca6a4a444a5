/*
 * Wraps a bank-related reply whose payload is a BankNameMatchResponse, plus a success flag and a
 * message, and carries all three through a Parcel in data, success, message order.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class DIYMFBankResponse implements Parcelable {

    private BankNameMatchResponse data;

    private boolean success;

    private String message;

    public BankNameMatchResponse getData() {
        return data;
    }

    public void setData(BankNameMatchResponse data) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the payload's class name before its fields, and writes a null
        // marker when data is null, so a missing payload survives the round trip as null.
        dest.writeParcelable(this.data, flags);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    public DIYMFBankResponse() {
    }

    protected DIYMFBankResponse(Parcel in) {
        // The class loader of BankNameMatchResponse is used to find that recorded class when the
        // payload is rebuilt.
        this.data = in.readParcelable(BankNameMatchResponse.class.getClassLoader());
        this.success = in.readByte() != 0;
        this.message = in.readString();
    }

    public static final Creator<DIYMFBankResponse> CREATOR = new Creator<DIYMFBankResponse>() {
        @Override
        public DIYMFBankResponse createFromParcel(Parcel source) {
            return new DIYMFBankResponse(source);
        }

        @Override
        public DIYMFBankResponse[] newArray(int size) {
            return new DIYMFBankResponse[size];
        }
    };
}
