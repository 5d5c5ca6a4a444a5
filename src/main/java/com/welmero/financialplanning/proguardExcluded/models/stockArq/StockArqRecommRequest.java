/*
 * Carries three string inputs, investor, preference and amount, and lets them pass between Android
 * components as a Parcelable. writeToParcel puts the fields into the Parcel in one fixed order,
 * and CREATOR rebuilds an object through the protected Parcel constructor, which reads them back
 * in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

public class StockArqRecommRequest implements Parcelable {
    public StockArqRecommRequest(){}

    private String investor;
    private String preference;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getInvestor() {
        return investor;
    }

    public String getPreference() {
        return preference;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is investor, preference, amount, and the Parcel constructor must read in
        // exactly this order; every value is a string, so a swap would raise no error and would
        // put values into the wrong fields.
        dest.writeString(this.investor);
        dest.writeString(this.preference);
        dest.writeString(this.amount);
    }

    protected StockArqRecommRequest(Parcel in) {
        this.investor = in.readString();
        this.preference = in.readString();
        this.amount = in.readString();
    }

    public static final Parcelable.Creator<StockArqRecommRequest> CREATOR = new Parcelable.Creator<StockArqRecommRequest>() {
        @Override
        public StockArqRecommRequest createFromParcel(Parcel source) {
            return new StockArqRecommRequest(source);
        }

        @Override
        public StockArqRecommRequest[] newArray(int size) {
            return new StockArqRecommRequest[size];
        }
    };
}
