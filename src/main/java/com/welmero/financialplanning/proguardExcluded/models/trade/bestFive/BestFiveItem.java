/*
 * Holds an order, a quantity and a price as strings and lets the three cross component boundaries
 * through a Parcel. Values are not parsed, so any formatting they arrive with is kept as is.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.bestFive;

import android.os.Parcel;
import android.os.Parcelable;

public class BestFiveItem implements Parcelable {
    private String strOrder;
    private String strQuantity;
    private String strPrice;

    /**
     * The Parcel order is order, quantity, price, even though the accessors list price before
     * quantity. writeToParcel writes in the same order, so the two sides must change together or
     * quantity and price will trade places.
     */
    protected BestFiveItem(Parcel in) {
        strOrder = in.readString();
        strQuantity = in.readString();
        strPrice = in.readString();
    }

    public static final Creator<BestFiveItem> CREATOR = new Creator<BestFiveItem>() {
        @Override
        public BestFiveItem createFromParcel(Parcel parcel) {
            return new BestFiveItem(parcel);
        }

        @Override
        public BestFiveItem[] newArray(int size) {
            return new BestFiveItem[size];
        }
    };

    public BestFiveItem() {
    }

    public String getStrOrder() {
        return strOrder;
    }

    public String getStrPrice() {
        return strPrice;
    }

    public String getStrQuantity() {
        return strQuantity;
    }

    public void setStrOrder(String strOrder) {
        this.strOrder = strOrder;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }

    public void setStrQuantity(String strQuantity) {
        this.strQuantity = strQuantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(strOrder);
        parcel.writeString(strQuantity);
        parcel.writeString(strPrice);
    }
}
