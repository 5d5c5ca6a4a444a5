/*
 * Wraps a list of stock recommendation rows with the success flag and message inherited from
 * MutualFundBaseResponse, and parcels all three. writeToParcel writes success as a byte, then
 * message, then the typed list. The Parcel constructor reads them back in that order, using the
 * row CREATOR for each element.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class StockArqRecommendationResponse extends MutualFundBaseResponse implements Parcelable {

    private List<StockArqRecommendationItem> data;

    public StockArqRecommendationResponse() {
    }

    public List<StockArqRecommendationItem> getData() {
        return data;
    }

    public void setData(List<StockArqRecommendationItem> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        // A null list is written as a -1 length marker and comes back from createTypedArrayList as
        // null, not as an empty list.
        dest.writeTypedList(this.data);
    }

    protected StockArqRecommendationResponse(Parcel in) {
        // Assigns the inherited success and message fields directly rather than going through a
        // superclass constructor that takes a Parcel.
        this.success = in.readByte() != 0;
        this.message = in.readString();
        this.data = in.createTypedArrayList(StockArqRecommendationItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StockArqRecommendationResponse> CREATOR = new Parcelable.Creator<StockArqRecommendationResponse>() {
        @Override
        public StockArqRecommendationResponse createFromParcel(Parcel source) {
            return new StockArqRecommendationResponse(source);
        }

        @Override
        public StockArqRecommendationResponse[] newArray(int size) {
            return new StockArqRecommendationResponse[size];
        }
    };
}
