/*
 * A Parcelable with no state. Its write and read steps are both empty, so a round trip through a
 * Parcel just produces a new, empty InvestmentEquity.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentEquity implements Parcelable {
    public InvestmentEquity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InvestmentEquity(Parcel in) {
    }

    /**
     * createFromParcel builds a fresh instance every time, and newArray returns slots that are all
     * null.
     */
    public static final Creator<InvestmentEquity> CREATOR = new Creator<InvestmentEquity>() {
        @Override
        public InvestmentEquity createFromParcel(Parcel source) {
            return new InvestmentEquity(source);
        }

        @Override
        public InvestmentEquity[] newArray(int size) {
            return new InvestmentEquity[size];
        }
    };
}
