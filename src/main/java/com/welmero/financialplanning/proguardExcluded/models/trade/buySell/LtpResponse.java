/*
 * Holds four float values (ltp, netChange, close and netPercentChange) and the exchange and symbol
 * strings, and parcels them in a fixed order. Unlike the string-based models beside it, these
 * numbers are real floats and can go straight into arithmetic.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class LtpResponse implements Parcelable {
    /**
     * Unset floats default to 0, so a missing value cannot be told apart from a real zero.
     */
    private float ltp;
    private float netChange;
    private float close;

    /**
     * Stored as given; nothing here derives it from netChange and close.
     */
    private float netPercentChange;
    private String exchange;
    private String symbol;

    /**
     * Reads the four floats before the two strings, mirroring writeToParcel. Calling readFloat and
     * readString in any other order than they were written misaligns every later read.
     */
    protected LtpResponse(Parcel in) {
        ltp = in.readFloat();
        netChange = in.readFloat();
        close = in.readFloat();
        netPercentChange = in.readFloat();
        exchange = in.readString();
        symbol = in.readString();
    }

    public static final Creator<LtpResponse> CREATOR = new Creator<LtpResponse>() {
        @Override
        public LtpResponse createFromParcel(Parcel parcel) {
            return new LtpResponse(parcel);
        }

        @Override
        public LtpResponse[] newArray(int size) {
            return new LtpResponse[size];
        }
    };

    public LtpResponse() {
    }

    public float getClose() {
        return close;
    }

    public String getExchange() {
        return exchange;
    }

    public float getLtp() {
        return ltp;
    }

    public float getNetChange() {
        return netChange;
    }

    public float getNetPercentChange() {
        return netPercentChange;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setLtp(float ltp) {
        this.ltp = ltp;
    }

    public void setNetChange(float netChange) {
        this.netChange = netChange;
    }

    public void setNetPercentChange(float netPercentChange) {
        this.netPercentChange = netPercentChange;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each float is written as four bytes, so the value reads back bit for bit with no
        // rounding from the Parcel.
        parcel.writeFloat(ltp);
        parcel.writeFloat(netChange);
        parcel.writeFloat(close);
        parcel.writeFloat(netPercentChange);
        parcel.writeString(exchange);
        parcel.writeString(symbol);
    }
}
