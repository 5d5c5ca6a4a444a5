/*
 * Describes one exchange by a numeric id, a name and a segment identifier, and parcels them as a
 * long followed by two strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class Exchange implements Parcelable {
    /**
     * id is a primitive long, so an instance that never had it set reports 0 rather than null.
     */
    private long id;
    private String exchangeName;
    private String exchangeSegmentId;

    public String getExchangeName() {
        return exchangeName;
    }

    public String getExchangeSegmentId() {
        return exchangeSegmentId;
    }

    public long getId() {
        return id;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public void setExchangeSegmentId(String exchangeSegmentId) {
        this.exchangeSegmentId = exchangeSegmentId;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Only the name is returned, so the object renders as its exchange name wherever toString is
     * used, or as null if the name is unset.
     */
    @Override
    public String toString() {
        return exchangeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.exchangeName);
        dest.writeString(this.exchangeSegmentId);
    }

    public Exchange() {
    }

    /**
     * Reads the long first and then the two strings, mirroring writeToParcel; reading a string
     * before the long would misalign every value.
     */
    protected Exchange(Parcel in) {
        this.id = in.readLong();
        this.exchangeName = in.readString();
        this.exchangeSegmentId = in.readString();
    }

    public static final Parcelable.Creator<Exchange> CREATOR = new Parcelable.Creator<Exchange>() {
        @Override
        public Exchange createFromParcel(Parcel source) {
            return new Exchange(source);
        }

        @Override
        public Exchange[] newArray(int size) {
            return new Exchange[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
