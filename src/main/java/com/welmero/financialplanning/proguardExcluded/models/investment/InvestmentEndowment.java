/*
 * A Parcelable with no fields. Writing it adds nothing to the Parcel and reading it consumes
 * nothing, so a round trip yields a new, empty InvestmentEndowment.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentEndowment implements Parcelable {
    public InvestmentEndowment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes zero bytes, so this object can sit inside a larger Parcel without shifting any later
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected InvestmentEndowment(Parcel in) {
    }

    public static final Creator<InvestmentEndowment> CREATOR = new Creator<InvestmentEndowment>() {
        @Override
        public InvestmentEndowment createFromParcel(Parcel source) {
            return new InvestmentEndowment(source);
        }

        @Override
        public InvestmentEndowment[] newArray(int size) {
            return new InvestmentEndowment[size];
        }
    };
}
