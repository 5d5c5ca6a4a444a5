/*
 * Mirrors the place-order request for redemptions: stock orders, identity details and mutual-fund
 * sell orders, each held in a typed list. The stock list reuses StockArqPlaceOrder, while the mf
 * list holds MfArqSellOrder. Parcelling writes and reads the three lists in the fixed order stock,
 * details, mf.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqSellOrder;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqPlaceOrder;

import java.util.List;

public class ArqRedeemOrderRequest implements Parcelable {
    private List<StockArqPlaceOrder> stock;

    private List<ArqDetails> details;
    private List<MfArqSellOrder> mf;


    public ArqRedeemOrderRequest(List<StockArqPlaceOrder> stock, List<ArqDetails> details, List<MfArqSellOrder> mf) {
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
        // Null lists are written as a -1 length and read back as null, so the receiver must handle
        // null as well as empty.
        dest.writeTypedList(this.stock);
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.mf);
    }

    /**
     * The read order and CREATORs must match writeToParcel exactly; the mf list uses
     * MfArqSellOrder.CREATOR, not the place-order type.
     */
    protected ArqRedeemOrderRequest(Parcel in) {
        this.stock = in.createTypedArrayList(StockArqPlaceOrder.CREATOR);
        this.details = in.createTypedArrayList(ArqDetails.CREATOR);
        this.mf = in.createTypedArrayList(MfArqSellOrder.CREATOR);
    }

    public static final Parcelable.Creator<ArqRedeemOrderRequest> CREATOR = new Parcelable.Creator<ArqRedeemOrderRequest>() {
        @Override
        public ArqRedeemOrderRequest createFromParcel(Parcel source) {
            return new ArqRedeemOrderRequest(source);
        }

        @Override
        public ArqRedeemOrderRequest[] newArray(int size) {
            return new ArqRedeemOrderRequest[size];
        }
    };
}
