/*
 * Holds twenty-five market data strings for one security code and lets them travel between Android
 * components as a Parcelable. The strings cover buy and sell quantities and prices, last trade
 * details, open, high, low and close, volume and net change. Values arrive one by one through
 * setters or are restored from a Parcel, and nothing is parsed or validated. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same sequence, which is the field
 * declaration order and not the alphabetical order of the accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class BroadcastValues implements Parcelable {
    /**
     * Every field is a String, so prices, quantities and times keep whatever text was supplied and
     * may be null; callers must parse them before doing arithmetic.
     */
    private String buyQTY;
    private String divider;
    private String buyPrice;
    private String sellQTY;
    private String sellPrice;
    private String securityCode;
    private String lastTradePrice;
    private String lastTradeQuantity;
    private String lastTradeTime;
    private String lastUpdateTime;
    private String openInterest;
    private String netChangePercentage;
    private String closePrice;
    private String openPrice;
    private String highPrice;
    private String lowPrice;
    private String volume;
    private String avgTradedPrice;
    private String totalBuyQTY;
    private String totalSellQTY;
    private String lifeTimeHigh;
    private String lifeTimeLOW;
    private String marketType;
    private String netChange;
    private String uclLCL;


    /**
     * The accessors below are listed alphabetically and only return or store a field; they run no
     * checks, so null or empty text passes straight through.
     */
    public String getAvgTradedPrice() {
        return avgTradedPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getBuyQTY() {
        return buyQTY;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public String getDivider() {
        return divider;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getLastTradePrice() {
        return lastTradePrice;
    }

    public String getLastTradeQuantity() {
        return lastTradeQuantity;
    }

    public String getLastTradeTime() {
        return lastTradeTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLifeTimeHigh() {
        return lifeTimeHigh;
    }

    public String getLifeTimeLOW() {
        return lifeTimeLOW;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getMarketType() {
        return marketType;
    }

    public String getNetChange() {
        return netChange;
    }

    public String getNetChangePercentage() {
        return netChangePercentage;
    }

    public String getOpenInterest() {
        return openInterest;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getSellQTY() {
        return sellQTY;
    }

    public String getTotalBuyQTY() {
        return totalBuyQTY;
    }

    public String getTotalSellQTY() {
        return totalSellQTY;
    }

    public String getUclLCL() {
        return uclLCL;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * A partly filled object keeps null in any field that was never set, and the parcel code
     * carries that through because writeString accepts null and readString returns it.
     */
    public void setAvgTradedPrice(String avgTradedPrice) {
        this.avgTradedPrice = avgTradedPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyQTY(String buyQTY) {
        this.buyQTY = buyQTY;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setDivider(String divider) {
        this.divider = divider;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public void setLastTradePrice(String lastTradePrice) {
        this.lastTradePrice = lastTradePrice;
    }

    public void setLastTradeQuantity(String lastTradeQuantity) {
        this.lastTradeQuantity = lastTradeQuantity;
    }

    public void setLastTradeTime(String lastTradeTime) {
        this.lastTradeTime = lastTradeTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLifeTimeHigh(String lifeTimeHigh) {
        this.lifeTimeHigh = lifeTimeHigh;
    }

    public void setLifeTimeLOW(String lifeTimeLOW) {
        this.lifeTimeLOW = lifeTimeLOW;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public void setNetChange(String netChange) {
        this.netChange = netChange;
    }

    public void setNetChangePercentage(String netChangePercentage) {
        this.netChangePercentage = netChangePercentage;
    }

    public void setOpenInterest(String openInterest) {
        this.openInterest = openInterest;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellQTY(String sellQTY) {
        this.sellQTY = sellQTY;
    }

    public void setTotalBuyQTY(String totalBuyQTY) {
        this.totalBuyQTY = totalBuyQTY;
    }

    public void setTotalSellQTY(String totalSellQTY) {
        this.totalSellQTY = totalSellQTY;
    }

    public void setUclLCL(String uclLCL) {
        this.uclLCL = uclLCL;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Writes the fields in declaration order, from buyQTY to uclLCL. The Parcel constructor reads
     * them back by position, so inserting, removing or reordering a line here without the same
     * change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.buyQTY);
        dest.writeString(this.divider);
        dest.writeString(this.buyPrice);
        dest.writeString(this.sellQTY);
        dest.writeString(this.sellPrice);
        dest.writeString(this.securityCode);
        dest.writeString(this.lastTradePrice);
        dest.writeString(this.lastTradeQuantity);
        dest.writeString(this.lastTradeTime);
        dest.writeString(this.lastUpdateTime);
        dest.writeString(this.openInterest);
        dest.writeString(this.netChangePercentage);
        dest.writeString(this.closePrice);
        dest.writeString(this.openPrice);
        dest.writeString(this.highPrice);
        dest.writeString(this.lowPrice);
        dest.writeString(this.volume);
        dest.writeString(this.avgTradedPrice);
        dest.writeString(this.totalBuyQTY);
        dest.writeString(this.totalSellQTY);
        dest.writeString(this.lifeTimeHigh);
        dest.writeString(this.lifeTimeLOW);
        dest.writeString(this.marketType);
        dest.writeString(this.netChange);
        // uclLCL is written last, so a new field appended after it must also be read after uclLCL
        // in the constructor.
        dest.writeString(this.uclLCL);
    }

    /**
     * Creates an empty instance for code that fills the values through setters; every field starts
     * as null.
     */
    public BroadcastValues() {
    }

    /**
     * Rebuilds an instance for CREATOR by reading the twenty-five strings in the order
     * writeToParcel wrote them. If, for example, the divider read were dropped, buyPrice would
     * receive the divider text and every following field would take its neighbour's value.
     */
    protected BroadcastValues(Parcel in) {
        this.buyQTY = in.readString();
        this.divider = in.readString();
        this.buyPrice = in.readString();
        this.sellQTY = in.readString();
        this.sellPrice = in.readString();
        this.securityCode = in.readString();
        this.lastTradePrice = in.readString();
        this.lastTradeQuantity = in.readString();
        this.lastTradeTime = in.readString();
        this.lastUpdateTime = in.readString();
        this.openInterest = in.readString();
        this.netChangePercentage = in.readString();
        this.closePrice = in.readString();
        this.openPrice = in.readString();
        this.highPrice = in.readString();
        this.lowPrice = in.readString();
        this.volume = in.readString();
        this.avgTradedPrice = in.readString();
        this.totalBuyQTY = in.readString();
        this.totalSellQTY = in.readString();
        this.lifeTimeHigh = in.readString();
        this.lifeTimeLOW = in.readString();
        this.marketType = in.readString();
        this.netChange = in.readString();
        this.uclLCL = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so it
     * must keep that name and type; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<BroadcastValues> CREATOR = new Parcelable.Creator<BroadcastValues>() {
        @Override
        public BroadcastValues createFromParcel(Parcel source) {
            return new BroadcastValues(source);
        }

        @Override
        public BroadcastValues[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework uses when
            // unparcelling arrays of this type.
            return new BroadcastValues[size];
        }
    };

    /**
     * Zero states that no file descriptors are flattened into the parcel, which holds only
     * strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
