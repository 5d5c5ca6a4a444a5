/*
 * Holds one row of position data as thirty strings: instrument identity; net, buy and sell
 * quantities, values and averages; contract attributes such as lot and tick size; gain and loss
 * figures; ltp; and company name. It is a plain mutable bean that Android can flatten into a
 * Parcel through writeToParcel and rebuild through CREATOR and the protected constructor, which
 * share one field order. NetPositionResponse relies on CREATOR to rebuild a whole list of these
 * items. No field is parsed, computed or checked here, so figures such as averages are only what
 * was set.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.position;

import android.os.Parcel;
import android.os.Parcelable;

public class NetPositionItem implements Parcelable {
    private String exchange;
    private String instrument;
    private String tradingSymbol;
    private String expiryDate;
    private String strikePrice;
    private String optionType;
    /**
     * netQuantity, netPrice and netValue are stored apart from the buy and sell figures. The class
     * never derives one set from the other, so they agree only if the values that were set agree.
     */
    private String netQuantity;
    private String netPrice;
    private String netValue;
    private String buyQuantity;
    private String buyValue;
    private String avgBuyPrice;
    private String sellQuantity;
    private String sellValue;
    private String avgSellPrice;
    private String productType;
    private String symbol;
    private String segmentID;
    private String lotSize;
    /**
     * priceNum with priceDen, and genNum with genDen, are stored as separate strings. Nothing here
     * combines either pair, so code that uses them must do its own parsing and handle a zero or
     * null second value.
     */
    private String priceNum;
    private String priceDen;
    private String genNum;
    private String genDen;
    /**
     * decimalLocator and tickSize are also plain strings, and no rounding or scaling of prices
     * happens here using them.
     */
    private String decimalLocator;
    private String tickSize;
    /**
     * The gain and loss values, mtmPos and ltp are stored as given, and this class does no
     * arithmetic on them.
     */
    private String realizedGainLoss;
    private String unrealizedGainLoss;
    private String mtmPos;
    private String ltp;
    private String companyName;

    /**
     * Leaves all thirty fields null until the setters run.
     */
    public NetPositionItem() {
    }

    /**
     * Reads the thirty strings in the order writeToParcel writes them, exchange first and
     * companyName last. Reading one too few or one too many would shift every later field and
     * leave the Parcel position wrong for whatever follows, such as the next item in a typed list.
     */
    protected NetPositionItem(Parcel in) {
        exchange = in.readString();
        instrument = in.readString();
        tradingSymbol = in.readString();
        expiryDate = in.readString();
        strikePrice = in.readString();
        optionType = in.readString();
        netQuantity = in.readString();
        netPrice = in.readString();
        netValue = in.readString();
        buyQuantity = in.readString();
        buyValue = in.readString();
        avgBuyPrice = in.readString();
        sellQuantity = in.readString();
        sellValue = in.readString();
        avgSellPrice = in.readString();
        productType = in.readString();
        symbol = in.readString();
        segmentID = in.readString();
        lotSize = in.readString();
        priceNum = in.readString();
        priceDen = in.readString();
        genNum = in.readString();
        genDen = in.readString();
        decimalLocator = in.readString();
        tickSize = in.readString();
        realizedGainLoss = in.readString();
        unrealizedGainLoss = in.readString();
        mtmPos = in.readString();
        ltp = in.readString();
        companyName = in.readString();
    }

    /**
     * Parcel.createTypedArrayList in NetPositionResponse uses this to rebuild each list element,
     * so its behaviour decides how every item of that list comes back.
     */
    public static final Creator<NetPositionItem> CREATOR = new Creator<NetPositionItem>() {
        @Override
        public NetPositionItem createFromParcel(Parcel in) {
            return new NetPositionItem(in);
        }

        @Override
        public NetPositionItem[] newArray(int size) {
            return new NetPositionItem[size];
        }
    };

    /**
     * Getters return the stored reference as is. The value is null for a field that was never set
     * or that arrived null in the Parcel.
     */
    public String getAvgBuyPrice() {
        return avgBuyPrice;
    }

    public String getAvgSellPrice() {
        return avgSellPrice;
    }

    public String getBuyQuantity() {
        return buyQuantity;
    }

    public String getBuyValue() {
        return buyValue;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDecimalLocator() {
        return decimalLocator;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGenDen() {
        return genDen;
    }

    public String getGenNum() {
        return genNum;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getLotSize() {
        return lotSize;
    }

    public String getLtp() {
        return ltp;
    }

    public String getMtmPos() {
        return mtmPos;
    }

    public String getNetPrice() {
        return netPrice;
    }

    public String getNetQuantity() {
        return netQuantity;
    }

    public String getNetValue() {
        return netValue;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getPriceDen() {
        return priceDen;
    }

    public String getPriceNum() {
        return priceNum;
    }

    public String getProductType() {
        return productType;
    }

    public String getRealizedGainLoss() {
        return realizedGainLoss;
    }

    public String getSegmentID() {
        return segmentID;
    }

    public String getSellQuantity() {
        return sellQuantity;
    }

    public String getSellValue() {
        return sellValue;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTickSize() {
        return tickSize;
    }

    public String getTradingSymbol() {
        return tradingSymbol;
    }

    public String getUnrealizedGainLoss() {
        return unrealizedGainLoss;
    }

    /**
     * Setters replace the value with no validation, so a quantity or price can hold any text.
     */
    public void setAvgBuyPrice(String avgBuyPrice) {
        this.avgBuyPrice = avgBuyPrice;
    }

    public void setAvgSellPrice(String avgSellPrice) {
        this.avgSellPrice = avgSellPrice;
    }

    public void setBuyQuantity(String buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    public void setBuyValue(String buyValue) {
        this.buyValue = buyValue;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDecimalLocator(String decimalLocator) {
        this.decimalLocator = decimalLocator;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setGenDen(String genDen) {
        this.genDen = genDen;
    }

    public void setGenNum(String genNum) {
        this.genNum = genNum;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setMtmPos(String mtmPos) {
        this.mtmPos = mtmPos;
    }

    public void setNetPrice(String netPrice) {
        this.netPrice = netPrice;
    }

    public void setNetQuantity(String netQuantity) {
        this.netQuantity = netQuantity;
    }

    public void setNetValue(String netValue) {
        this.netValue = netValue;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setPriceDen(String priceDen) {
        this.priceDen = priceDen;
    }

    public void setPriceNum(String priceNum) {
        this.priceNum = priceNum;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRealizedGainLoss(String realizedGainLoss) {
        this.realizedGainLoss = realizedGainLoss;
    }

    public void setSegmentID(String segmentID) {
        this.segmentID = segmentID;
    }

    public void setSellQuantity(String sellQuantity) {
        this.sellQuantity = sellQuantity;
    }

    public void setSellValue(String sellValue) {
        this.sellValue = sellValue;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTickSize(String tickSize) {
        this.tickSize = tickSize;
    }

    public void setTradingSymbol(String tradingSymbol) {
        this.tradingSymbol = tradingSymbol;
    }

    public void setUnrealizedGainLoss(String unrealizedGainLoss) {
        this.unrealizedGainLoss = unrealizedGainLoss;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptor is involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(exchange);
        parcel.writeString(instrument);
        parcel.writeString(tradingSymbol);
        parcel.writeString(expiryDate);
        parcel.writeString(strikePrice);
        parcel.writeString(optionType);
        parcel.writeString(netQuantity);
        parcel.writeString(netPrice);
        parcel.writeString(netValue);
        parcel.writeString(buyQuantity);
        parcel.writeString(buyValue);
        parcel.writeString(avgBuyPrice);
        parcel.writeString(sellQuantity);
        parcel.writeString(sellValue);
        parcel.writeString(avgSellPrice);
        parcel.writeString(productType);
        parcel.writeString(symbol);
        parcel.writeString(segmentID);
        parcel.writeString(lotSize);
        parcel.writeString(priceNum);
        parcel.writeString(priceDen);
        parcel.writeString(genNum);
        parcel.writeString(genDen);
        parcel.writeString(decimalLocator);
        parcel.writeString(tickSize);
        parcel.writeString(realizedGainLoss);
        parcel.writeString(unrealizedGainLoss);
        parcel.writeString(mtmPos);
        parcel.writeString(ltp);
        parcel.writeString(companyName);
    }
}
