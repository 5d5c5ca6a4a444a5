/*
 * Holds a message, a success flag and a list of portfolio transaction items, and makes them
 * Parcelable. Unlike the mutual fund transaction response, it declares its own message and success
 * fields instead of inheriting them. The parcel order is message, success byte, then the list. The
 * Parcel constructor must read in exactly that order, using PortfolioTransactionItem.CREATOR for
 * each item.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PorfolioTransactionResponse implements Parcelable{
    private String message;
    private boolean success;
    private List<PortfolioTransactionItem> data;

    public PorfolioTransactionResponse() {
    }

    public List<PortfolioTransactionItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<PortfolioTransactionItem> data) {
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
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        // Written last, so the reader consumes the message and the flag before the list; a null
        // list comes back as null.
        dest.writeTypedList(this.data);
    }

    protected PorfolioTransactionResponse(Parcel in) {
        this.message = in.readString();
        this.success = in.readByte() != 0;
        this.data = in.createTypedArrayList(PortfolioTransactionItem.CREATOR);
    }

    public static final Creator<PorfolioTransactionResponse> CREATOR = new Creator<PorfolioTransactionResponse>() {
        @Override
        public PorfolioTransactionResponse createFromParcel(Parcel source) {
            return new PorfolioTransactionResponse(source);
        }

        @Override
        public PorfolioTransactionResponse[] newArray(int size) {
            return new PorfolioTransactionResponse[size];
        }
    };
}
