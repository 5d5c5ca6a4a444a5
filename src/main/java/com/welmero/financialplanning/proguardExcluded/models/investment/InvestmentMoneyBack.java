/*
 * A Parcelable that holds no fields. Its writeToParcel is empty and its Parcel constructor reads
 * nothing, so unparcelling yields a new instance with no state.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentMoneyBack implements Parcelable {


    public InvestmentMoneyBack() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }


    public static final Creator<InvestmentMoneyBack> CREATOR = new Creator<InvestmentMoneyBack>() {
        @Override
        public InvestmentMoneyBack createFromParcel(Parcel input) {
            return new InvestmentMoneyBack(input);
        }

        @Override
        public InvestmentMoneyBack[] newArray(int size) {
            return new InvestmentMoneyBack[size];
        }
    };

    /**
     * Reads nothing, matching the empty writeToParcel. Any field added later needs a write and a
     * read in the same order.
     */
    protected InvestmentMoneyBack(Parcel in) {
    }


}
