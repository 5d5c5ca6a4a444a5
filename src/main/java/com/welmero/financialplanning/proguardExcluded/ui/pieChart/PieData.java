/*
 * Parcelable holder that pairs a numeric slice value with an asset-type label, which the pie views
 * use to pick each slice's colour; it is written to and rebuilt from a Parcel field by field.
 */
package com.welmero.financialplanning.proguardExcluded.ui.pieChart;

import android.os.Parcel;
import android.os.Parcelable;

public class PieData implements Parcelable {
    public static final Parcelable.Creator<PieData> CREATOR = new Parcelable.Creator<PieData>() {
        @Override
        public PieData createFromParcel(Parcel source) {
            return new PieData(source);
        }

        @Override
        public PieData[] newArray(int size) {
            return new PieData[size];
        }
    };
    private Float value;
    private String assetType;

    public PieData() {
    }


    public String getAssetType() {
        return assetType;
    }

    public Float getValue() {
        return value;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the boxed Float with a type tag, so a null value survives the round
        // trip; the Parcel constructor must read the fields back in this same order.
        dest.writeValue(this.value);
        dest.writeString(this.assetType);
    }

    public PieData(Float value, String assetType) {
        this.value = value;
        this.assetType = assetType;
    }

    protected PieData(Parcel in) {
        this.value = (Float) in.readValue(Float.class.getClassLoader());
        this.assetType = in.readString();
    }
}
