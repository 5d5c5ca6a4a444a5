/*
 * Pairs an asset type with an allocation percentage held as a float, unlike the string percentage
 * in ArqValues. It parcels them as a string followed by a float, and the Parcel constructor reads
 * them back in that same order. CREATOR lets Android rebuild instances from that record.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqValuesCombined implements Parcelable {
    private String assetType;
    private float percentageAllo;

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public float getPercentageAllo() {
        return percentageAllo;
    }

    public void setPercentageAllo(float percentageAllo) {
        this.percentageAllo = percentageAllo;
    }

    public ArqValuesCombined() {
    }

    /**
     * Must read the string before the float, mirroring writeToParcel; reversing the order would
     * misread both values.
     */
    protected ArqValuesCombined(Parcel in) {
        assetType = in.readString();
        percentageAllo = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assetType);
        dest.writeFloat(percentageAllo);
    }

    /**
     * createFromParcel hands off to the protected Parcel constructor; newArray returns an array of
     * null slots.
     */
    public static final Creator<ArqValuesCombined> CREATOR = new Creator<ArqValuesCombined>() {
        @Override
        public ArqValuesCombined createFromParcel(Parcel in) {
            return new ArqValuesCombined(in);
        }

        @Override
        public ArqValuesCombined[] newArray(int size) {
            return new ArqValuesCombined[size];
        }
    };
}
