/*
 * Represents one equity holding as a flat record: a numeric id plus twenty-one text fields, such
 * as company name, quantities, prices, change figures, exchange and ISIN. None of these is parsed
 * or computed here. Values are filled through setters on an empty object, and the class is
 * Parcelable so a holding can be passed between Android components. writeToParcel emits the id as
 * a long followed by every string field in declaration order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that exact sequence.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioEquity implements Parcelable {

    /**
     * The only non-string field; it is 0 on an object built with the no-arg constructor and is
     * parcelled with writeLong.
     */
    private long id;
    /**
     * Numeric-looking values such as changes, quantities and prices are stored as text exactly as
     * set, so callers must parse them before any arithmetic, and a null stays null.
     */
    private String absoluteChange;
    private String angelQty;
    private String avgprice;
    private String companyName;
    private String currMKTValue;
    private String exchange;
    private String ltp;
    private String netChange;
    private String totalQty;
    private String unrealizedPercentage;
    private String unrealizedValue;
    private String nToken;
    private String sSymbol;
    private String sSeries;
    private String nRegularLot;
    private String nPriceTick;
    private String nMarketSegmentId;
    private String sDivider;
    private String sPrecision ;
    private String coCode;
    private String isin;

    public PortfolioEquity() {
        super();
    }

    /**
     * Static accessor returning the same CREATOR instance declared at the bottom of the class.
     */
    public static Creator<PortfolioEquity> getCREATOR() {
        return CREATOR;
    }

    public String getAbsoluteChange() {
        return absoluteChange;
    }

    public String getAngelQty() {
        return angelQty;
    }

    /**
     * getAvgPrice and getAvgprice both return the single avgprice field; for example, after
     * setAvgprice("12.5") either getter returns "12.5".
     */
    public String getAvgPrice() {
        return avgprice;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public String getCoCode() {
        return coCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrMKTValue() {
        return currMKTValue;
    }

    public String getExchange() {
        return exchange;
    }

    public long getId() {
        return id;
    }

    public String getIsin() {
        return isin;
    }

    public String getLtp() {
        return ltp;
    }

    public String getNetChange() {
        return netChange;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public String getUnrealizedPercentage() {
        return unrealizedPercentage;
    }

    public String getUnrealizedValue() {
        return unrealizedValue;
    }

    public String getnMarketSegmentId() {
        return nMarketSegmentId;
    }

    public String getnPriceTick() {
        return nPriceTick;
    }

    public String getnRegularLot() {
        return nRegularLot;
    }

    public String getnToken() {
        return nToken;
    }

    public String getsDivider() {
        return sDivider;
    }

    public String getsPrecision() {
        return sPrecision;
    }

    public String getsSeries() {
        return sSeries;
    }

    public String getsSymbol() {
        return sSymbol;
    }

    public void setAbsoluteChange(String absoluteChange) {
        this.absoluteChange = absoluteChange;
    }

    public void setAngelQty(String angelQty) {
        this.angelQty = angelQty;
    }

    /**
     * setAvgPrice and setAvgprice both write avgprice, so whichever is called last wins, and the
     * parcel carries only that one value.
     */
    public void setAvgPrice(String avgPrice) {
        this.avgprice = avgPrice;
    }

    public void setAvgprice(String avgPrice) {
        this.avgprice=avgPrice;
    }

    public void setCoCode(String coCode) {
        this.coCode = coCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrMKTValue(String currMKTValue) {
        this.currMKTValue = currMKTValue;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setNetChange(String netChange) {
        this.netChange = netChange;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public void setUnrealizedPercentage(String unrealizedPercentage) {
        this.unrealizedPercentage = unrealizedPercentage;
    }

    public void setUnrealizedValue(String unrealizedValue) {
        this.unrealizedValue = unrealizedValue;
    }

    public void setnMarketSegmentId(String nMarketSegmentId) {
        this.nMarketSegmentId = nMarketSegmentId;
    }

    public void setnPriceTick(String nPriceTick) {
        this.nPriceTick = nPriceTick;
    }

    public void setnRegularLot(String nRegularLot) {
        this.nRegularLot = nRegularLot;
    }

    public void setnToken(String  nToken) {
        this.nToken = nToken;
    }

    public void setsDivider(String sDivider) {
        this.sDivider = sDivider;
    }

    public void setsPrecision(String sPrecision) {
        this.sPrecision = sPrecision;
    }

    public void setsSeries(String sSeries) {
        this.sSeries = sSeries;
    }

    public void setsSymbol(String sSymbol) {
        this.sSymbol = sSymbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id comes first as a long; the constructor must call readLong before any readString,
        // or every later field would be misread.
        dest.writeLong(this.id);
        dest.writeString(this.absoluteChange);
        dest.writeString(this.angelQty);
        dest.writeString(this.avgprice);
        dest.writeString(this.companyName);
        dest.writeString(this.currMKTValue);
        dest.writeString(this.exchange);
        dest.writeString(this.ltp);
        dest.writeString(this.netChange);
        dest.writeString(this.totalQty);
        dest.writeString(this.unrealizedPercentage);
        dest.writeString(this.unrealizedValue);
        // The fields from nToken through isin follow the eleven earlier strings; a new field must
        // be added at the same position here and in the Parcel constructor.
        dest.writeString(nToken);
        dest.writeString(sSymbol);
        dest.writeString(sSeries);
        dest.writeString(nRegularLot);
        dest.writeString(nPriceTick);
        dest.writeString(nMarketSegmentId);
        dest.writeString(sDivider);
        dest.writeString(sPrecision);
        dest.writeString(coCode);
        dest.writeString(isin);
    }

    /**
     * Reads the parcel back in write order, one long and then twenty-one strings; a string written
     * as null reads back as null.
     */
    protected PortfolioEquity(Parcel in) {
        this.id = in.readLong();
        this.absoluteChange = in.readString();
        this.angelQty = in.readString();
        this.avgprice = in.readString();
        this.companyName = in.readString();
        this.currMKTValue = in.readString();
        this.exchange = in.readString();
        this.ltp = in.readString();
        this.netChange = in.readString();
        this.totalQty = in.readString();
        this.unrealizedPercentage = in.readString();
        this.unrealizedValue = in.readString();
        this.nToken=in.readString();
        this.sSymbol=in.readString();
        this.sSeries=in.readString();
        this.nRegularLot=in.readString();
        this.nPriceTick=in.readString();
        this.nMarketSegmentId=in.readString();
        this.sDivider=in.readString();
        this.sPrecision=in.readString();
        this.coCode=in.readString();
        this.isin=in.readString();
    }

    /**
     * CREATOR is the hook Android's Parcelable mechanism uses to rebuild a holding, or an array of
     * holdings of a given size, from a Parcel.
     */
    public static final Creator<PortfolioEquity> CREATOR = new Creator<PortfolioEquity>() {
        @Override
        public PortfolioEquity createFromParcel(Parcel source) {
            return new PortfolioEquity(source);
        }

        @Override
        public PortfolioEquity[] newArray(int size) {
            return new PortfolioEquity[size];
        }
    };
}
