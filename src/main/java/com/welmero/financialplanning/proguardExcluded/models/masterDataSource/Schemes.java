/*
 * Holds a scheme's type id, name and an int asset id as a Parcelable; writeToParcel writes the
 * three fields in a fixed order and the protected constructor, reached through CREATOR, reads them
 * back in that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.masterDataSource;

import android.os.Parcel;
import android.os.Parcelable;

public class Schemes implements Parcelable {

    private long schemeTypeId;
    private String schemeName;
    private int  assetId;

    public int getAssetId() {
        return assetId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public long getSchemeTypeId() {
        return schemeTypeId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSchemeTypeId(long schemeTypeId) {
        this.schemeTypeId = schemeTypeId;
    }

    /**
     * Shows only the scheme name, which is null when no name was set.
     */
    @Override
    public String toString() {
        return schemeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is long type id, name, int asset id; each read in the constructor must use the
        // matching type and position, since a long and an int take different space in the Parcel.
        dest.writeLong(this.schemeTypeId);
        dest.writeString(this.schemeName);
        dest.writeInt(this.assetId);
    }

    public Schemes() {
    }

    protected Schemes(Parcel in) {
        this.schemeTypeId = in.readLong();
        this.schemeName = in.readString();
        this.assetId = in.readInt();
    }

    public static final Creator<Schemes> CREATOR = new Creator<Schemes>() {
        @Override
        public Schemes createFromParcel(Parcel source) {
            return new Schemes(source);
        }

        @Override
        public Schemes[] newArray(int size) {
            return new Schemes[size];
        }
    };
}
