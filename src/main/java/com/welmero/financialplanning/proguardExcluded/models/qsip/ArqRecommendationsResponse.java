/*
 * Wraps an ArqRecommendationsData payload in the shared MutualFundBaseResponse type and parcels it
 * as a single nested Parcelable, read back through CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class ArqRecommendationsResponse extends MutualFundBaseResponse implements Parcelable {

    private ArqRecommendationsData data;

    public ArqRecommendationsResponse() {
    }

    public ArqRecommendationsData getData() {
        return data;
    }

    public void setData(ArqRecommendationsData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written. writeParcelable records its class name first, so the reader can
        // find ArqRecommendationsData.CREATOR, and a null data reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected ArqRecommendationsResponse(Parcel in) {
        // The loader given here has to be able to load ArqRecommendationsData, or the lookup by
        // class name fails.
        this.data = in.readParcelable(ArqRecommendationsData.class.getClassLoader());
    }

    public static final Creator<ArqRecommendationsResponse> CREATOR = new Creator<ArqRecommendationsResponse>() {
        @Override
        public ArqRecommendationsResponse createFromParcel(Parcel source) {
            return new ArqRecommendationsResponse(source);
        }

        @Override
        public ArqRecommendationsResponse[] newArray(int size) {
            return new ArqRecommendationsResponse[size];
        }
    };
}
