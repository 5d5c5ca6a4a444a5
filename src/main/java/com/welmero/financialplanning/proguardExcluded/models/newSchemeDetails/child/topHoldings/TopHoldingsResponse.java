/*
 * Carries a single TopHoldingData object as its data on top of MutualFundBaseResponse and makes it
 * parcelable. Unlike the list-based responses, the data is nested with writeParcelable and
 * readParcelable, so the whole heading-and-grid tree is written and restored in one call.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class TopHoldingsResponse extends MutualFundBaseResponse implements Parcelable {

    public static final Creator<TopHoldingsResponse> CREATOR = new Creator<TopHoldingsResponse>() {
        @Override
        public TopHoldingsResponse createFromParcel(Parcel in) {
            return new TopHoldingsResponse(in);
        }

        @Override
        public TopHoldingsResponse[] newArray(int size) {
            return new TopHoldingsResponse[size];
        }
    };
    private TopHoldingData data;

    public TopHoldingData getData() {
        return data;
    }

    public void setData(TopHoldingData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the object so that readParcelable, given
        // the TopHoldingData class loader, knows which CREATOR to use.
        dest.writeParcelable(this.data, flags);
    }

    public TopHoldingsResponse() {
    }

    protected TopHoldingsResponse(Parcel in) {
        this.data = in.readParcelable(TopHoldingData.class.getClassLoader());
    }
}
