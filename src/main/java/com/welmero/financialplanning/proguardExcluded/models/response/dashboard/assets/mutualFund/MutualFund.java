/*
 * Holds the debt and equity mutual fund values of a dashboard asset response as two AssetValues,
 * and lets them travel between Android components as a Parcelable. The CREATOR rebuilds an
 * instance through the protected Parcel constructor. That constructor must read the two values in
 * the same order writeToParcel writes them: debt first, then equity.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.mutualFund;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.AssetValues;

public class MutualFund implements Parcelable {

    private AssetValues objMutualfunddebt;
    private AssetValues objMutualfundequity;

    public MutualFund(){

    }

    /**
     * Each field is read with the AssetValues class loader, and a field that was written as null
     * comes back as null.
     */
    protected MutualFund(Parcel in) {
        objMutualfunddebt = in.readParcelable(AssetValues.class.getClassLoader());
        objMutualfundequity = in.readParcelable(AssetValues.class.getClassLoader());
    }

    public static final Creator<MutualFund> CREATOR = new Creator<MutualFund>() {
        @Override
        public MutualFund createFromParcel(Parcel in) {
            return new MutualFund(in);
        }

        @Override
        public MutualFund[] newArray(int size) {
            return new MutualFund[size];
        }
    };

    public AssetValues getMutualFundDebt() {
        return objMutualfunddebt;
    }

    public AssetValues getMutualFundEquity() {
        return objMutualfundequity;
    }

    public void setMutualFundDebt(AssetValues objMutualfunddebt) {
        this.objMutualfunddebt = objMutualfunddebt;
    }

    public void setMutualFundEquity(AssetValues objMutualfundequity) {
        this.objMutualfundequity = objMutualfundequity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If these two writes are swapped without swapping the reads, equity values land in the
        // debt field on the receiving side.
        dest.writeParcelable(objMutualfunddebt, flags);
        dest.writeParcelable(objMutualfundequity, flags);
    }
}
