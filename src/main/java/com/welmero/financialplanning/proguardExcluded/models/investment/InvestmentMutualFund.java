/*
 * A stateless Parcelable. writeToParcel emits nothing and the Parcel constructor consumes nothing,
 * so CREATOR returns a new empty object after any round trip.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentMutualFund implements Parcelable {
    
    public InvestmentMutualFund() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }


    public static final Creator<InvestmentMutualFund> CREATOR = new Creator<InvestmentMutualFund>() {
        @Override
        public InvestmentMutualFund createFromParcel(Parcel input) {
            return new InvestmentMutualFund(input);
        }

        @Override
        public InvestmentMutualFund[] newArray(int size) {
            return new InvestmentMutualFund[size];
        }
    };

    /**
     * Matches the empty writeToParcel by reading nothing. Fields added later must be written and
     * read in one shared order.
     */
    protected InvestmentMutualFund(Parcel in) {
    }


}
