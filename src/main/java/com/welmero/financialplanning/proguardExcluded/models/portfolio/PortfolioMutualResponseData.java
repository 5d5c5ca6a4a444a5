/*
 * Wraps a single PortfolioMutualResponse under the MutualFundBaseResponse type and parcels it as
 * one nested Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class PortfolioMutualResponseData extends MutualFundBaseResponse implements Parcelable {

    /**
     * This field is package-private and may be null. A null value parcels as null and comes back
     * as null.
     */
    PortfolioMutualResponse data;

    public PortfolioMutualResponseData() {
    }

    public PortfolioMutualResponse getData() {
        return data;
    }

    public void setData(PortfolioMutualResponse data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the contents, so the reader can
        // find the right CREATOR.
        dest.writeParcelable(this.data, flags);
    }

    protected PortfolioMutualResponseData(Parcel in) {
        // Uses the class loader of PortfolioMutualResponse to resolve the class name that
        // writeParcelable wrote.
        this.data = in.readParcelable(PortfolioMutualResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<PortfolioMutualResponseData> CREATOR = new Parcelable.Creator<PortfolioMutualResponseData>() {
        @Override
        public PortfolioMutualResponseData createFromParcel(Parcel source) {
            return new PortfolioMutualResponseData(source);
        }

        @Override
        public PortfolioMutualResponseData[] newArray(int size) {
            return new PortfolioMutualResponseData[size];
        }
    };
}
