/*
 * Wraps a list of ArqPortfolioItem entries together with a success flag and a message, and parcels
 * the whole response so that each item is written and rebuilt through ArqPortfolioItem's own
 * writeToParcel and CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArqPortfolioResponse implements Parcelable{
    private List<ArqPortfolioItem> data;
    private boolean success;
    private String message;

    public ArqPortfolioResponse() {
    }

    public List<ArqPortfolioItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<ArqPortfolioItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records the list size and then each item; a null list is written as -1
        // and comes back null from createTypedArrayList, while an empty list comes back empty.
        parcel.writeTypedList(data);
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(message);
    }

    public static final Creator<ArqPortfolioResponse> CREATOR = new Creator<ArqPortfolioResponse>() {
        @Override
        public ArqPortfolioResponse createFromParcel(Parcel in) {
            return new ArqPortfolioResponse(in);
        }

        @Override
        public ArqPortfolioResponse[] newArray(int size) {
            return new ArqPortfolioResponse[size];
        }
    };

    protected ArqPortfolioResponse(Parcel in) {
        data = in.createTypedArrayList(ArqPortfolioItem.CREATOR);
        // Fields are read in the same list, byte, string order used when writing; any nonzero
        // byte, including the 1 written for true, restores success as true.
        success = in.readByte() != 0;
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
