/*
 * A key/value pair of text that describes one feature of a compared product. It is stored in
 * ProductDetails' list and parcelled with that list.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.compareSchemes;

import android.os.Parcel;
import android.os.Parcelable;

public class Features implements Parcelable {
    private String Value;
    private String Key;

    public Features() {
    }

    public String getKey() {
        return Key;
    }

    public String getValue() {
        return Value;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Value is written before Key, and the Parcel constructor reads them in that same order.
        // Changing the order on one side only would exchange the two strings on the way back.
        dest.writeString(this.Value);
        dest.writeString(this.Key);
    }

    protected Features(Parcel in) {
        this.Value = in.readString();
        this.Key = in.readString();
    }

    public static final Parcelable.Creator<Features> CREATOR = new Parcelable.Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel source) {
            return new Features(source);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };
}
