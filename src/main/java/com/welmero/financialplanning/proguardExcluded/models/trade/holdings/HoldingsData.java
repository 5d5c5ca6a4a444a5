/*
 * Describes one holding row as 23 text values followed by four doubles, and parcels them for
 * transfer between Android components. Values come in either through the setters or through the
 * Parcel constructor, and that constructor depends on the exact field order used by writeToParcel.
 * The text values are kept as given, while the four doubles are plain numbers, so only those can
 * be used in arithmetic without parsing.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.holdings;

import android.os.Parcel;
import android.os.Parcelable;

public class HoldingsData implements Parcelable {
    /**
     * These 23 fields hold text exactly as it was set and default to null, so code that compares
     * or sums them has to parse them first and handle null.
     */
    private String companyName;
    private String exchange;
    private String series;
    private String tradingSymbol;
    private String symbol;
    private String marketValueDPPoolSar;
    private String gainOrLoss;
    private String buyAvgPrice;
    private String todayValue;
    private String todayFree;
    private String todayAvail;
    private String todayBlock;
    private String totalAvail;
    private String totalBlock;
    private String totalFree;
    private String totalValue;
    private String dpAvailable;
    private String dpBlock;
    private String dpFree;
    private String dpValue;
    private String isin;
    private String closePrice;
    private String ltp;
    /**
     * The last four fields are doubles and default to 0.0, so a value that was never set reads the
     * same as a real zero.
     */
    private double holdingValue;
    private double netChange;
    private double netChangePercent;
    private double netDayGainLoss;

    /**
     * Leaves every text field null and every double at 0.0 until the setters fill them.
     */
    public HoldingsData() {
    }

    public String getBuyAvgPrice() {
        return buyAvgPrice;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDpAvailable() {
        return dpAvailable;
    }

    public String getDpBlock() {
        return dpBlock;
    }

    public String getDpFree() {
        return dpFree;
    }

    public String getDpValue() {
        return dpValue;
    }

    public String getExchange() {
        return exchange;
    }

    public String getGainOrLoss() {
        return gainOrLoss;
    }

    public double getHoldingValue() {
        return holdingValue;
    }

    public String getIsin() {
        return isin;
    }

    public String getLtp() {
        return ltp;
    }

    public String getMarketValueDPPoolSar() {
        return marketValueDPPoolSar;
    }

    public double getNetChange() {
        return netChange;
    }

    public double getNetChangePercent() {
        return netChangePercent;
    }

    public double getNetDayGainLoss() {
        return netDayGainLoss;
    }

    public String getSeries() {
        return series;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTodayAvail() {
        return todayAvail;
    }

    public String getTodayBlock() {
        return todayBlock;
    }

    public String getTodayFree() {
        return todayFree;
    }

    public String getTodayValue() {
        return todayValue;
    }

    public String getTotalAvail() {
        return totalAvail;
    }

    public String getTotalBlock() {
        return totalBlock;
    }

    public String getTotalFree() {
        return totalFree;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public String getTradingSymbol() {
        return tradingSymbol;
    }

    public void setBuyAvgPrice(String buyAvgPrice) {
        this.buyAvgPrice = buyAvgPrice;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDpAvailable(String dpAvailable) {
        this.dpAvailable = dpAvailable;
    }

    public void setDpBlock(String dpBlock) {
        this.dpBlock = dpBlock;
    }

    public void setDpFree(String dpFree) {
        this.dpFree = dpFree;
    }

    public void setDpValue(String dpValue) {
        this.dpValue = dpValue;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setGainOrLoss(String gainOrLoss) {
        this.gainOrLoss = gainOrLoss;
    }

    /**
     * The double setters accept any value, including negative numbers and NaN, with no range or
     * sign check.
     */
    public void setHoldingValue(double holdingValue) {
        this.holdingValue = holdingValue;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setMarketValueDPPoolSar(String marketValueDPPoolSar) {
        this.marketValueDPPoolSar = marketValueDPPoolSar;
    }

    public void setNetChange(double netChange) {
        this.netChange = netChange;
    }

    public void setNetChangePercent(double netChangePercent) {
        this.netChangePercent = netChangePercent;
    }

    public void setNetDayGainLoss(double netDayGainLoss) {
        this.netDayGainLoss = netDayGainLoss;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTodayAvail(String todayAvail) {
        this.todayAvail = todayAvail;
    }

    public void setTodayBlock(String todayBlock) {
        this.todayBlock = todayBlock;
    }

    public void setTodayFree(String todayFree) {
        this.todayFree = todayFree;
    }

    public void setTodayValue(String todayValue) {
        this.todayValue = todayValue;
    }

    public void setTotalAvail(String totalAvail) {
        this.totalAvail = totalAvail;
    }

    public void setTotalBlock(String totalBlock) {
        this.totalBlock = totalBlock;
    }

    public void setTotalFree(String totalFree) {
        this.totalFree = totalFree;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public void setTradingSymbol(String tradingSymbol) {
        this.tradingSymbol = tradingSymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the binary layout: 23 writeString calls, then 4 writeDouble calls,
        // and the Parcel constructor must read the same 27 values in the same sequence. Parcel
        // stores no field names, so an extra or missing write shifts everything after it. For
        // example, dropping the isin write would make the constructor read the closePrice text
        // into isin and the ltp text into closePrice.
        dest.writeString(this.companyName);
        dest.writeString(this.exchange);
        dest.writeString(this.series);
        dest.writeString(this.tradingSymbol);
        dest.writeString(this.symbol);
        dest.writeString(this.marketValueDPPoolSar);
        dest.writeString(this.gainOrLoss);
        dest.writeString(this.buyAvgPrice);
        dest.writeString(this.todayValue);
        dest.writeString(this.todayFree);
        dest.writeString(this.todayAvail);
        dest.writeString(this.todayBlock);
        dest.writeString(this.totalAvail);
        dest.writeString(this.totalBlock);
        dest.writeString(this.totalFree);
        dest.writeString(this.totalValue);
        dest.writeString(this.dpAvailable);
        dest.writeString(this.dpBlock);
        dest.writeString(this.dpFree);
        dest.writeString(this.dpValue);
        dest.writeString(this.isin);
        dest.writeString(this.closePrice);
        dest.writeString(this.ltp);
        // The doubles come after all the strings, and the reader must switch from readString to
        // readDouble at this same point, or it reads bytes as the wrong type.
        dest.writeDouble(this.holdingValue);
        dest.writeDouble(this.netChange);
        dest.writeDouble(this.netChangePercent);
        dest.writeDouble(this.netDayGainLoss);
    }

    /**
     * Rebuilds a row by reading the strings and then the doubles in the order writeToParcel used,
     * and a null string written there comes back as null here.
     */
    protected HoldingsData(Parcel in) {
        this.companyName = in.readString();
        this.exchange = in.readString();
        this.series = in.readString();
        this.tradingSymbol = in.readString();
        this.symbol = in.readString();
        this.marketValueDPPoolSar = in.readString();
        this.gainOrLoss = in.readString();
        this.buyAvgPrice = in.readString();
        this.todayValue = in.readString();
        this.todayFree = in.readString();
        this.todayAvail = in.readString();
        this.todayBlock = in.readString();
        this.totalAvail = in.readString();
        this.totalBlock = in.readString();
        this.totalFree = in.readString();
        this.totalValue = in.readString();
        this.dpAvailable = in.readString();
        this.dpBlock = in.readString();
        this.dpFree = in.readString();
        this.dpValue = in.readString();
        this.isin = in.readString();
        this.closePrice = in.readString();
        this.ltp = in.readString();
        this.holdingValue = in.readDouble();
        this.netChange = in.readDouble();
        this.netChangePercent = in.readDouble();
        this.netDayGainLoss = in.readDouble();
    }

    /**
     * The platform finds this field by name. HoldingResponse also passes it to
     * createTypedArrayList to rebuild its list without storing class names. newArray returns a
     * null-filled array of the requested size.
     */
    public static final Creator<HoldingsData> CREATOR = new Creator<HoldingsData>() {
        @Override
        public HoldingsData createFromParcel(Parcel source) {
            return new HoldingsData(source);
        }

        @Override
        public HoldingsData[] newArray(int size) {
            return new HoldingsData[size];
        }
    };
}
