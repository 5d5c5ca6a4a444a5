/*
 * Wraps a list of WithdrawalItem rows together with a success flag and a message, and passes them
 * through a Parcel. The list is written as a typed list and rebuilt through
 * WithdrawalItem.CREATOR, so the row class must keep its own write and read order aligned.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WithdrawalResponse implements Parcelable {

    private List<WithdrawalItem> data;
    /**
     * A primitive, so it is false until set and can never be null.
     */
    private boolean success;
    private String message;

    public static final Creator<WithdrawalResponse> CREATOR = new Creator<WithdrawalResponse>() {
        @Override
        public WithdrawalResponse createFromParcel(Parcel in) {
            return new WithdrawalResponse(in);
        }

        @Override
        public WithdrawalResponse[] newArray(int size) {
            return new WithdrawalResponse[size];
        }
    };

    public List<WithdrawalItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<WithdrawalItem> data) {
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
    public void writeToParcel(Parcel dest, int flags) {
        // The order is list, then flag, then message. A null list is written as a -1 length and
        // comes back null, while an empty list comes back empty.
        dest.writeTypedList(this.data);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
    }

    public WithdrawalResponse() {
    }

    /**
     * Reads in write order. The flag comes back true for any nonzero byte.
     */
    protected WithdrawalResponse(Parcel in) {
        this.data = in.createTypedArrayList(WithdrawalItem.CREATOR);
        this.success = in.readByte() != 0;
        this.message = in.readString();
    }

}
