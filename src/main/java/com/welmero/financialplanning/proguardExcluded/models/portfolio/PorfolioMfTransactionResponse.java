/*
 * Wraps a list of mutual fund transaction items together with the message and success flag
 * inherited from the mutual fund base response, and makes the whole object Parcelable.
 * writeToParcel writes the list, then the message, then the success byte. The Parcel constructor
 * reads them in that same order and rebuilds each item through PortfolioMfTransactionItem.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;

import java.util.List;

public class PorfolioMfTransactionResponse extends MutualFundBaseResponse implements Parcelable,Response {
    private List<PortfolioMfTransactionItem> data;

    public PorfolioMfTransactionResponse() {
    }

    public List<PortfolioMfTransactionItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<PortfolioMfTransactionItem> data) {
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
        // The list goes first; with Android's typed-list encoding a null list is written as a
        // marker, so the reader gets null back rather than an empty list.
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected PorfolioMfTransactionResponse(Parcel in) {
        this.data = in.createTypedArrayList(PortfolioMfTransactionItem.CREATOR);
        this.message = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written for the flag.
        this.success = in.readByte() != 0;
    }

    public static final Creator<PorfolioMfTransactionResponse> CREATOR = new Creator<PorfolioMfTransactionResponse>() {
        @Override
        public PorfolioMfTransactionResponse createFromParcel(Parcel source) {
            return new PorfolioMfTransactionResponse(source);
        }

        @Override
        public PorfolioMfTransactionResponse[] newArray(int size) {
            return new PorfolioMfTransactionResponse[size];
        }
    };
}
