/*
 * Bundles the stock orders, the identity details and the mutual-fund buy orders into one
 * Parcelable request. The three lists are written with writeTypedList and rebuilt with
 * createTypedArrayList, using each element type's CREATOR. Write and read follow the same order:
 * stock, then details, then mf.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqPlaceOrder;

import java.util.List;

public class ArqPlaceOrderRequest implements Parcelable {
    private List<StockArqPlaceOrder> stock;

    private List<ArqDetails> details;
    private List<MfArqPlaceOrder> mf;

    public ArqPlaceOrderRequest(List<StockArqPlaceOrder> stock, List<ArqDetails> details, List<MfArqPlaceOrder> mf) {
        this.stock = stock;
        this.details = details;
        this.mf = mf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and comes back as null rather than as an empty
        // list, so null and empty survive parcelling as distinct values.
        dest.writeTypedList(this.stock);
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.mf);
    }

    /**
     * Each read must match the element type written in that position; reading mf with a different
     * CREATOR would misparse the data that follows.
     */
    protected ArqPlaceOrderRequest(Parcel in) {
        this.stock = in.createTypedArrayList(StockArqPlaceOrder.CREATOR);
        this.details = in.createTypedArrayList(ArqDetails.CREATOR);
        this.mf = in.createTypedArrayList(MfArqPlaceOrder.CREATOR);
    }

    public static final Parcelable.Creator<ArqPlaceOrderRequest> CREATOR = new Parcelable.Creator<ArqPlaceOrderRequest>() {
        @Override
        public ArqPlaceOrderRequest createFromParcel(Parcel source) {
            return new ArqPlaceOrderRequest(source);
        }

        @Override
        public ArqPlaceOrderRequest[] newArray(int size) {
            return new ArqPlaceOrderRequest[size];
        }
    };
}
