/*
 * Parcelable pair of strings, angelID and scrip, with plain getters and setters. writeToParcel and
 * the Parcel constructor handle angelID first and scrip second, and must keep that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class SpanMarginRequest implements Parcelable {

    /**
     * Both fields have package access, so classes in this package can read and set them directly
     * without the setters.
     */
    String angelID;
    String scrip;

    public SpanMarginRequest() {
    }

    public String getAngelID() {
        return angelID;
    }

    public String getScrip() {
        return scrip;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setScrip(String scrip) {
        this.scrip = scrip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either value may be null, because writeString and readString carry null through
        // unchanged.
        dest.writeString(this.angelID);
        dest.writeString(this.scrip);
    }

    protected SpanMarginRequest(Parcel in) {
        this.angelID = in.readString();
        this.scrip = in.readString();
    }

    public static final Parcelable.Creator<SpanMarginRequest> CREATOR = new Parcelable.Creator<SpanMarginRequest>() {
        @Override
        public SpanMarginRequest createFromParcel(Parcel source) {
            return new SpanMarginRequest(source);
        }

        @Override
        public SpanMarginRequest[] newArray(int size) {
            return new SpanMarginRequest[size];
        }
    };
}
