/*
 * A Parcelable with no fields. Nothing is written to the Parcel and nothing is read back, so the
 * round trip through CREATOR simply creates a new empty instance.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentPension implements Parcelable {


    public InvestmentPension() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }


    public static final Creator<InvestmentPension> CREATOR = new Creator<InvestmentPension>() {
        @Override
        public InvestmentPension createFromParcel(Parcel input) {
            return new InvestmentPension(input);
        }

        @Override
        public InvestmentPension[] newArray(int size) {
            return new InvestmentPension[size];
        }
    };

    /**
     * Reads nothing because writeToParcel writes nothing. The two must gain matching calls, in
     * order, if fields appear.
     */
    protected InvestmentPension(Parcel in) {
    }


}
