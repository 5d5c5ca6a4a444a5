/*
 * Carries the success flag and message inherited from MutualFundBaseResponse together with a
 * StockDetailsData payload, and parcels all three in one fixed order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class StockDetailsResponse extends MutualFundBaseResponse implements Parcelable {
    private StockDetailsData data;

    protected StockDetailsResponse(Parcel in) {
        // The boolean travels as a byte. writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        success = in.readByte() != 0;
        message = in.readString();
        // A payload written as null reads back as null, so callers of getData must allow for it.
        data = in.readParcelable(StockDetailsData.class.getClassLoader());
    }

    public static final Creator<StockDetailsResponse> CREATOR = new Creator<StockDetailsResponse>() {
        @Override
        public StockDetailsResponse createFromParcel(Parcel parcel) {
            return new StockDetailsResponse(parcel);
        }

        @Override
        public StockDetailsResponse[] newArray(int size) {
            return new StockDetailsResponse[size];
        }
    };

    public StockDetailsResponse() {
    }

    public StockDetailsData getData() {
        return data;
    }

    public void setData(StockDetailsData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(message);
        parcel.writeParcelable(data, i);
    }
}
