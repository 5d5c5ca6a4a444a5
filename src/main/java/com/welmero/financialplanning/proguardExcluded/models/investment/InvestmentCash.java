/*
 * A Parcelable with no fields. Writing it adds nothing to the Parcel and reading it consumes
 * nothing, so a round trip yields a new, empty InvestmentCash.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentCash implements Parcelable {
    public InvestmentCash() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, so the Parcel position does not change, in line with the empty writeToParcel.
     */
    protected InvestmentCash(Parcel in) {
    }

    public static final Creator<InvestmentCash> CREATOR = new Creator<InvestmentCash>() {
        @Override
        public InvestmentCash createFromParcel(Parcel source) {
            return new InvestmentCash(source);
        }

        @Override
        public InvestmentCash[] newArray(int size) {
            return new InvestmentCash[size];
        }
    };
}
