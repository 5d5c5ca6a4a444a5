/*
 * A field-less Parcelable. Its writeToParcel writes nothing and its Parcel constructor reads
 * nothing, so CREATOR produces a new empty instance on each read.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentTermIns implements Parcelable {


    public InvestmentTermIns() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }


    public static final Creator<InvestmentTermIns> CREATOR = new Creator<InvestmentTermIns>() {
        @Override
        public InvestmentTermIns createFromParcel(Parcel input) {
            return new InvestmentTermIns(input);
        }

        @Override
        public InvestmentTermIns[] newArray(int size) {
            return new InvestmentTermIns[size];
        }
    };

    /**
     * Reads nothing to match the empty writeToParcel. Any future fields need writes and reads in
     * the same order.
     */
    protected InvestmentTermIns(Parcel in) {
    }


}
