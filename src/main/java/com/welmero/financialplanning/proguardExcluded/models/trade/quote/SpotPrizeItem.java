/*
 * Holds one quote entry of eleven string fields and lets it pass through an Android Parcel,
 * including as an element of SpotPriceResponse's data list. The no-argument constructor and
 * setters build an entry. writeToParcel flattens the fields in declaration order, and the
 * protected Parcel constructor reads them back in that same order through CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.quote;

import android.os.Parcel;
import android.os.Parcelable;

public class SpotPrizeItem implements Parcelable {
    private String instrument;
    private String symbol;
    private String exchange;
    /**
     * ltp, ltt, lut and netChangeFromPrevClose are kept as text exactly as set. No number or time
     * is parsed, and a null value is allowed.
     */
    private String ltp;
    private String ltt;
    private String netChangeFromPrevClose;
    private String lut;
    /**
     * DATA1 to DATA4 are stored and parcelled like every other field and take the last four slots
     * of the Parcel layout.
     */
    private String DATA1;
    private String DATA2;
    private String DATA3;
    private String DATA4;

    public SpotPrizeItem() {
    }

    public String getDATA1() {
        return DATA1;
    }

    public String getDATA2() {
        return DATA2;
    }

    public String getDATA3() {
        return DATA3;
    }

    public String getDATA4() {
        return DATA4;
    }

    public String getExchange() {
        return exchange;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getLtp() {
        return ltp;
    }

    public String getLtt() {
        return ltt;
    }

    public String getLut() {
        return lut;
    }

    public String getNetChangeFromPrevClose() {
        return netChangeFromPrevClose;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setDATA1(String DATA1) {
        this.DATA1 = DATA1;
    }

    public void setDATA2(String DATA2) {
        this.DATA2 = DATA2;
    }

    public void setDATA3(String DATA3) {
        this.DATA3 = DATA3;
    }

    public void setDATA4(String DATA4) {
        this.DATA4 = DATA4;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setLtt(String ltt) {
        this.ltt = ltt;
    }

    public void setLut(String lut) {
        this.lut = lut;
    }

    public void setNetChangeFromPrevClose(String netChangeFromPrevClose) {
        this.netChangeFromPrevClose = netChangeFromPrevClose;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eleven fields with no names, so their order is the layout. flags is unused since
     * only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.instrument);
        dest.writeString(this.symbol);
        dest.writeString(this.exchange);
        dest.writeString(this.ltp);
        dest.writeString(this.ltt);
        dest.writeString(this.netChangeFromPrevClose);
        dest.writeString(this.lut);
        dest.writeString(this.DATA1);
        dest.writeString(this.DATA2);
        dest.writeString(this.DATA3);
        dest.writeString(this.DATA4);
    }

    /**
     * Reads in writeToParcel order. Swapping two reads, for example ltp and ltt, would silently
     * give each field the other's text instead of failing.
     */
    protected SpotPrizeItem(Parcel in) {
        this.instrument = in.readString();
        this.symbol = in.readString();
        this.exchange = in.readString();
        this.ltp = in.readString();
        this.ltt = in.readString();
        this.netChangeFromPrevClose = in.readString();
        this.lut = in.readString();
        this.DATA1 = in.readString();
        this.DATA2 = in.readString();
        this.DATA3 = in.readString();
        this.DATA4 = in.readString();
    }

    /**
     * The Creator that SpotPriceResponse passes to createTypedArrayList to rebuild each list
     * element.
     */
    public static final Parcelable.Creator<SpotPrizeItem> CREATOR = new Parcelable.Creator<SpotPrizeItem>() {
        @Override
        public SpotPrizeItem createFromParcel(Parcel source) {
            return new SpotPrizeItem(source);
        }

        @Override
        public SpotPrizeItem[] newArray(int size) {
            return new SpotPrizeItem[size];
        }
    };
}
