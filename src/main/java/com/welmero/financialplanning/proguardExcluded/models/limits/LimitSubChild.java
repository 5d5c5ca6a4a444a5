/*
 * Holds one limit row of three strings, a name, a trading value and a mutual fund value, and
 * carries it as a Parcelable. Rows are built directly or rebuilt from a Parcel through CREATOR,
 * and the view holders read them through the getters.
 */
package com.welmero.financialplanning.proguardExcluded.models.limits;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitSubChild implements Parcelable {

    private String name;
    private String trading;
    private String mf;

    public LimitSubChild(String name, String trading, String mf) {
        this.name = name;
        this.trading = trading;
        this.mf = mf;
    }

    /**
     * Reads name, trading, mf in this order; it must stay in step with writeToParcel, or values
     * land in the wrong fields.
     */
    public LimitSubChild(Parcel in) {
        name = in.readString();
        trading = in.readString();
        mf = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds rows from a Parcel.
     */
    public static final Creator<LimitSubChild> CREATOR = new Creator<LimitSubChild>() {
        @Override
        public LimitSubChild createFromParcel(Parcel in) {
            return new LimitSubChild(in);
        }

        @Override
        public LimitSubChild[] newArray(int size) {
            return new LimitSubChild[size];
        }
    };

    public static Creator<LimitSubChild> getCREATOR() {
        return CREATOR;
    }

    public String getMf() {
        return mf;
    }

    public String getName() {
        return name;
    }

    public String getTrading() {
        return trading;
    }

    public void setMf(String mf) {
        this.mf = mf;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrading(String trading) {
        this.trading = trading;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order name, trading, mf mirrors the Parcel constructor.
        dest.writeString(name);
        dest.writeString(trading);
        dest.writeString(mf);
    }
}
