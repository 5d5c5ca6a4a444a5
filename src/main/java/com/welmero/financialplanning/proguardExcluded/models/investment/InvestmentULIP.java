/*
 * A Parcelable with no state. writeToParcel leaves the Parcel untouched and the Parcel constructor
 * reads nothing, so unparcelling returns a new empty object.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentULIP implements Parcelable {

    public InvestmentULIP() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }


    public static final Creator<InvestmentULIP> CREATOR = new Creator<InvestmentULIP>() {
        @Override
        public InvestmentULIP createFromParcel(Parcel input) {
            return new InvestmentULIP(input);
        }

        @Override
        public InvestmentULIP[] newArray(int size) {
            return new InvestmentULIP[size];
        }
    };

    /**
     * Consumes nothing, matching the empty writeToParcel. Added fields must be written and read in
     * identical order.
     */
    protected InvestmentULIP(Parcel in) {
    }


}
