/*
 * A Parcelable with no state. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a trip through a Parcel yields a fresh, empty instance.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentGeneralIns implements Parcelable {

    public InvestmentGeneralIns() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }


    public static final Creator<InvestmentGeneralIns> CREATOR = new Creator<InvestmentGeneralIns>() {
        @Override
        public InvestmentGeneralIns createFromParcel(Parcel input) {
            return new InvestmentGeneralIns(input);
        }

        @Override
        public InvestmentGeneralIns[] newArray(int size) {
            return new InvestmentGeneralIns[size];
        }
    };

    /**
     * Any field added later must be written in writeToParcel and read here in the same order.
     */
    protected InvestmentGeneralIns(Parcel in) {
    }


}
