/*
 * A Parcelable holding no fields. Since writeToParcel writes nothing and the Parcel constructor
 * reads nothing, each trip through CREATOR gives a new instance with no state.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentWholeLifeIns implements Parcelable {


    public InvestmentWholeLifeIns() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }


    public static final Creator<InvestmentWholeLifeIns> CREATOR = new Creator<InvestmentWholeLifeIns>() {
        @Override
        public InvestmentWholeLifeIns createFromParcel(Parcel input) {
            return new InvestmentWholeLifeIns(input);
        }

        @Override
        public InvestmentWholeLifeIns[] newArray(int size) {
            return new InvestmentWholeLifeIns[size];
        }
    };

    /**
     * Reads nothing because nothing is written. If fields are added, writeToParcel and this
     * constructor must handle them in the same order.
     */
    protected InvestmentWholeLifeIns(Parcel in) {
    }


}
