/*
 * Wraps a list of withdrawal rows with a message and a success flag, and parcels all three so the
 * whole result can be passed between Android components.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalViewResponse implements Parcelable {
    private String message;
    private boolean success;
    private List<WithdrawalViewItem> data;

    public WithdrawalViewResponse() {
    }

    public List<WithdrawalViewItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<WithdrawalViewItem> data) {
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
        dest.writeString(this.message);
        // A boolean is stored as a byte here, so true becomes 1 and false becomes 0, and the
        // constructor maps any nonzero byte back to true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // writeList records each item's class, which is why the constructor must pass a class
        // loader that can find WithdrawalViewItem.
        dest.writeList(this.data);
    }

    protected WithdrawalViewResponse(Parcel in) {
        this.message = in.readString();
        this.success = in.readByte() != 0;
        // The list is created before readList fills it, so after unparceling data is never null,
        // even when no items were read.
        this.data = new ArrayList<WithdrawalViewItem>();
        in.readList(this.data, WithdrawalViewItem.class.getClassLoader());
    }

    public static final Creator<WithdrawalViewResponse> CREATOR = new Creator<WithdrawalViewResponse>() {
        @Override
        public WithdrawalViewResponse createFromParcel(Parcel source) {
            return new WithdrawalViewResponse(source);
        }

        @Override
        public WithdrawalViewResponse[] newArray(int size) {
            return new WithdrawalViewResponse[size];
        }
    };
}
