/*
 * Holds three summary numbers as doubles and parcels them in a fixed order for transfer between
 * Android components.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.holdings;

import android.os.Parcel;
import android.os.Parcelable;

public class HoldingsHeaderData implements Parcelable {
    /**
     * All three default to 0.0, so a header built with the no-argument constructor and never
     * filled reads as zero totals rather than as missing data.
     */
    private double TotalHoldingValue;
    private double TotalDayGainLoss;
    private double TotalDayGainLossPercent;

    public HoldingsHeaderData() {
    }

    public double getTotalDayGainLoss() {
        return TotalDayGainLoss;
    }

    public double getTotalDayGainLossPercent() {
        return TotalDayGainLossPercent;
    }

    public double getTotalHoldingValue() {
        return TotalHoldingValue;
    }

    public void setTotalDayGainLoss(double totalDayGainLoss) {
        TotalDayGainLoss = totalDayGainLoss;
    }

    public void setTotalDayGainLossPercent(double totalDayGainLossPercent) {
        TotalDayGainLossPercent = totalDayGainLossPercent;
    }

    public void setTotalHoldingValue(double totalHoldingValue) {
        TotalHoldingValue = totalHoldingValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three doubles are written in the order the Parcel constructor reads them. Swapping
        // two here without the same swap there would silently exchange their values, so a stored
        // 250.0 and 1.5 would come back as 1.5 and 250.0.
        dest.writeDouble(this.TotalHoldingValue);
        dest.writeDouble(this.TotalDayGainLoss);
        dest.writeDouble(this.TotalDayGainLossPercent);
    }

    protected HoldingsHeaderData(Parcel in) {
        this.TotalHoldingValue = in.readDouble();
        this.TotalDayGainLoss = in.readDouble();
        this.TotalDayGainLossPercent = in.readDouble();
    }

    public static final Creator<HoldingsHeaderData> CREATOR = new Creator<HoldingsHeaderData>() {
        @Override
        public HoldingsHeaderData createFromParcel(Parcel source) {
            return new HoldingsHeaderData(source);
        }

        @Override
        public HoldingsHeaderData[] newArray(int size) {
            return new HoldingsHeaderData[size];
        }
    };
}
