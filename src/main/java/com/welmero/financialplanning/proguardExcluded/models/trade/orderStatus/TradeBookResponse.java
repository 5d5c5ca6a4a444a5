/*
 * Wraps a list of trades with a message, a success flag and a total-price string, and carries all
 * four across an Android Parcel, leaving each trade's own fields to TradeBook.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TradeBookResponse implements Parcelable {

    private String message;
    private boolean success;
    private List<TradeBook> data;
    /**
     * Capitalised, unlike the other fields. The setter assigns without "this" because the
     * parameter name differs from the field only in case.
     */
    private String TotalTradePrice;

    public TradeBookResponse() {
    }

    public static Parcelable.Creator<TradeBookResponse> getCREATOR() {
        return CREATOR;
    }

    public List<TradeBook> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalTradePrice() {
        return TotalTradePrice;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<TradeBook> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalTradePrice(String totalTradePrice) {
        TotalTradePrice = totalTradePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // Success is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeTypedList(data);
        // Written after the list, so it must also be read after createTypedArrayList; a null list
        // still writes its -1 count first.
        dest.writeString(TotalTradePrice);
    }

    /**
     * Reads in writeToParcel's order, and a null list comes back as null, not as an empty list.
     */
    protected TradeBookResponse(Parcel in) {
        message = in.readString();
        success = in.readByte() != 0;
        data = in.createTypedArrayList(TradeBook.CREATOR);
        TotalTradePrice = in.readString();
    }

    public static final Creator<TradeBookResponse> CREATOR = new Creator<TradeBookResponse>() {
        @Override
        public TradeBookResponse createFromParcel(Parcel in) {
            return new TradeBookResponse(in);
        }

        @Override
        public TradeBookResponse[] newArray(int size) {
            return new TradeBookResponse[size];
        }
    };

}
