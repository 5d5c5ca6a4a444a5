/*
 * Wraps a PortfolioEquityResponse payload in a MutualFundBaseResponse subclass so that it can be
 * parcelled. Only the data field crosses the parcel: it is written with writeParcelable and read
 * back in the protected constructor, which CREATOR calls.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class PortfolioEquityResponseData extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private payload, null until setData runs.
     */
    PortfolioEquityResponse data;


    public PortfolioEquityResponse getData() {
        return data;
    }

    public void setData(PortfolioEquityResponse data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the payload's class name before its contents, so the reader can
        // find that class's CREATOR; a null payload is recorded as null.
        dest.writeParcelable(this.data, flags);
    }

    protected PortfolioEquityResponseData(Parcel in) {
        // readParcelable resolves the recorded class name with the given class loader, and returns
        // null when null was written.
        this.data = in.readParcelable(PortfolioMutualResponse.class.getClassLoader());
    }

    public static final Creator<PortfolioEquityResponseData> CREATOR = new Creator<PortfolioEquityResponseData>() {
        @Override
        public PortfolioEquityResponseData createFromParcel(Parcel source) {
            return new PortfolioEquityResponseData(source);
        }

        @Override
        public PortfolioEquityResponseData[] newArray(int size) {
            return new PortfolioEquityResponseData[size];
        }
    };
}
