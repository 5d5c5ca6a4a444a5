/*
 * Wraps a list of orders with a message and a success flag and passes all three through an Android
 * Parcel, leaving each element's own fields to OrderBook's parcel code.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderBookResponse implements Parcelable {

    private String message;
    private boolean success;
    private List<OrderBook> data;

    public OrderBookResponse() {
    }

    public List<OrderBook> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<OrderBook> data) {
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
        dest.writeString(message);
        // The boolean travels as one byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        dest.writeByte((byte) (success ? 1 : 0));
        // A null list is written as a count of -1 and is read back as null, not as an empty list.
        dest.writeTypedList(data);
    }

    /**
     * Reads the message, the flag and the list in the same order writeToParcel writes them.
     */
    protected OrderBookResponse(Parcel in) {
        message = in.readString();
        success = in.readByte() != 0;
        data = in.createTypedArrayList(OrderBook.CREATOR);
    }

    public static final Creator<OrderBookResponse> CREATOR = new Creator<OrderBookResponse>() {
        @Override
        public OrderBookResponse createFromParcel(Parcel in) {
            return new OrderBookResponse(in);
        }

        @Override
        public OrderBookResponse[] newArray(int size) {
            return new OrderBookResponse[size];
        }
    };
}
