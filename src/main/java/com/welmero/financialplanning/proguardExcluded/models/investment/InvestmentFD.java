/*
 * A Parcelable with no fields. writeToParcel adds nothing, and the Parcel constructor reads
 * nothing, so a round trip creates a new, empty InvestmentFD.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentFD implements Parcelable {
    public InvestmentFD() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, matching the empty writeToParcel, so the Parcel position does not change.
     */
    protected InvestmentFD(Parcel in) {
    }

    public static final Creator<InvestmentFD> CREATOR = new Creator<InvestmentFD>() {
        @Override
        public InvestmentFD createFromParcel(Parcel source) {
            return new InvestmentFD(source);
        }

        @Override
        public InvestmentFD[] newArray(int size) {
            return new InvestmentFD[size];
        }
    };
}
