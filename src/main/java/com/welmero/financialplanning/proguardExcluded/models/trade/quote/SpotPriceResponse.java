/*
 * Wraps a list of spot price items with a message and a boolean success flag, and moves them
 * through an Android Parcel. Each SpotPrizeItem writes and reads itself through its own CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.quote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpotPriceResponse implements Parcelable {
    private List<SpotPrizeItem> data;
    private String message;
    /**
     * Defaults to false, so a response built with the no-argument constructor reads as
     * unsuccessful until setSuccess(true) is called.
     */
    private boolean success;

    public SpotPriceResponse() {
    }

    public List<SpotPrizeItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<SpotPrizeItem> data) {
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
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        // The boolean is stored as one byte, 1 for true and 0 for false. The constructor treats
        // any nonzero byte as true, so true goes out as 1 and comes back true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected SpotPriceResponse(Parcel in) {
        this.data = in.createTypedArrayList(SpotPrizeItem.CREATOR);
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SpotPriceResponse> CREATOR = new Parcelable.Creator<SpotPriceResponse>() {
        @Override
        public SpotPriceResponse createFromParcel(Parcel source) {
            return new SpotPriceResponse(source);
        }

        @Override
        public SpotPriceResponse[] newArray(int size) {
            return new SpotPriceResponse[size];
        }
    };
}
