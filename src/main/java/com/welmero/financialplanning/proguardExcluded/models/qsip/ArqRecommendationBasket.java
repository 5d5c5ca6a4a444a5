/*
 * Wraps a list of ArqRecommendationBasketItem objects with the message and success fields
 * inherited from MutualFundBaseResponse, and parcels them in the order list, message, success.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class ArqRecommendationBasket extends MutualFundBaseResponse implements Parcelable {

    List<ArqRecommendationBasketItem> data;

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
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
        // writeTypedList writes the size and then each item through its own writeToParcel. A null
        // list is written as a marker that createTypedArrayList turns back into null, while an
        // empty list comes back empty.
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public ArqRecommendationBasket() {

    }

    protected ArqRecommendationBasket(Parcel in) {
        // Each element is rebuilt through ArqRecommendationBasketItem.CREATOR into a new
        // ArrayList.
        this.data = in.createTypedArrayList(ArqRecommendationBasketItem.CREATOR);
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Creator<ArqRecommendationBasket> CREATOR = new Creator<ArqRecommendationBasket>() {
        @Override
        public ArqRecommendationBasket createFromParcel(Parcel source) {
            return new ArqRecommendationBasket(source);
        }

        @Override
        public ArqRecommendationBasket[] newArray(int size) {
            return new ArqRecommendationBasket[size];
        }
    };
}
