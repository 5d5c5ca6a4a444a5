/*
 * Holds five ratio values for a stock as strings and parcels them so they can be nested inside
 * StockDetailsData. Nothing is parsed or computed: each value is stored and returned exactly as
 * set.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

public class StockRatios implements Parcelable {
    private String pe;
    private String divYield;
    private String pbv;
    private String debtEquityRatio;
    private String roe;

    /**
     * Reads pe, divYield, pbv, debtEquityRatio and roe in that order, matching writeToParcel. All
     * five are strings, so no type check catches a mismatch: swapping two lines on one side would
     * silently swap those two values.
     */
    protected StockRatios(Parcel in) {
        pe = in.readString();
        divYield = in.readString();
        pbv = in.readString();
        debtEquityRatio = in.readString();
        roe = in.readString();
    }

    public static final Creator<StockRatios> CREATOR = new Creator<StockRatios>() {
        @Override
        public StockRatios createFromParcel(Parcel parcel) {
            return new StockRatios(parcel);
        }

        @Override
        public StockRatios[] newArray(int size) {
            return new StockRatios[size];
        }
    };

    /**
     * Every ratio stays null until its setter is called, and a null ratio survives a parcel round
     * trip as null.
     */
    public StockRatios() {
    }

    public String getDebtEquityRatio() {
        return debtEquityRatio;
    }

    public String getDivYield() {
        return divYield;
    }

    public String getPbv() {
        return pbv;
    }

    public String getPe() {
        return pe;
    }

    public String getRoe() {
        return roe;
    }

    public void setDebtEquityRatio(String debtEquityRatio) {
        this.debtEquityRatio = debtEquityRatio;
    }

    public void setDivYield(String divYield) {
        this.divYield = divYield;
    }

    public void setPbv(String pbv) {
        this.pbv = pbv;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public void setRoe(String roe) {
        this.roe = roe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pe);
        parcel.writeString(divYield);
        parcel.writeString(pbv);
        parcel.writeString(debtEquityRatio);
        parcel.writeString(roe);
    }
}
