/*
 * Models a response whose payload is a list of ArqRecommendationBasketItem and carries that list
 * through Android Parcels. writeToParcel writes the list with writeTypedList, and the Parcel
 * constructor, reached through CREATOR, rebuilds it with the item type's CREATOR, so both sides
 * must name the same element type.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class QsipArqRecommDationResponse extends MutualFundBaseResponse implements Parcelable {
    List<ArqRecommendationBasketItem> data;

    public QsipArqRecommDationResponse() {
    }

    public List<ArqRecommendationBasketItem> getData() {
        return data;
    }

    public void setData(List<ArqRecommendationBasketItem> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Items are written inline without class names; a null list goes out as -1 and comes back
        // null.
        dest.writeTypedList(this.data);
    }

    protected QsipArqRecommDationResponse(Parcel in) {
        // Builds a new ArrayList with ArqRecommendationBasketItem.CREATOR, one call per written
        // item.
        this.data = in.createTypedArrayList(ArqRecommendationBasketItem.CREATOR);
    }

    public static final Parcelable.Creator<QsipArqRecommDationResponse> CREATOR = new Parcelable.Creator<QsipArqRecommDationResponse>() {
        @Override
        public QsipArqRecommDationResponse createFromParcel(Parcel source) {
            return new QsipArqRecommDationResponse(source);
        }

        @Override
        public QsipArqRecommDationResponse[] newArray(int size) {
            return new QsipArqRecommDationResponse[size];
        }
    };
}
