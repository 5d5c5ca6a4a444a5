/*
 * Holds one trade record as 27 string fields, with one getter and one setter for each, and carries
 * them across an Android Parcel. Many fields share names with OrderBook, but the parcel order
 * differs: exchange is written 17th here and first in OrderBook, so a parcel written by one class
 * cannot be read as the other. writeToParcel and the Parcel constructor keep one fixed order, and
 * CREATOR, also returned by getCREATOR, rebuilds instances from it. Nothing is parsed, so amounts,
 * counts and times stay text.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable holder with no validation and no equals or hashCode override.
 */
public class TradeBook implements Parcelable {

    /**
     * tradeNumber leads the parcel layout, and the first eight fields, through bracketOrderID, are
     * written first in this order.
     */
    private String tradeNumber;
    private String instrument;
    private String tradingSymbol;
    private String series;
    private String expiryDate;
    private String strikePrice;
    private String optionType;
    private String bracketOrderID;
    private String tradeTime;
    private String nestOrderNumber;
    private String gatewayOrderNumber;
    private String clientOrderNumber;
    private String transactionType;
    private String totalQuantity;
    private String price;
    private String productType;
    private String exchange;
    private String symbol;
    private String decimalLocator;
    private String participantCode;
    private String preOpenFlag;
    private String orderType;
    /**
     * Unlike OrderBook, this class has lotSize and has no marketLot, tickSize, status or
     * triggerPrice.
     */
    private String lotSize;
    private String companyName;

    /**
     * These three values are strings and end the parcel layout, with noOfTrade last; nothing here
     * relates them to one another or to TradeBookResponse's total.
     */
    private String totalTrade;
    private String lastTotalTrade;
    private String noOfTrade;

    /**
     * Leaves every field null so a TradeBook can be built and filled through setters, unlike
     * OrderBook, whose only constructor takes a Parcel.
     */
    public TradeBook() {
    }

    /**
     * Returns the static CREATOR field, the same instance on every call.
     */
    public static Parcelable.Creator<TradeBook> getCREATOR() {
        return CREATOR;
    }

    public String getBracketOrderID() {
        return bracketOrderID;
    }

    public String getClientOrderNumber() {
        return clientOrderNumber;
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

    public String getGatewayOrderNumber() {
        return gatewayOrderNumber;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getLastTotalTrade() {
        return lastTotalTrade;
    }

    public String getLotSize() {
        return lotSize;
    }

    public String getNestOrderNumber() {
        return nestOrderNumber;
    }

    public String getNoOfTrade() {
        return noOfTrade;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getParticipantCode() {
        return participantCode;
    }

    public String getPreOpenFlag() {
        return preOpenFlag;
    }

    public String getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public String getSeries() {
        return series;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getTotalTrade() {
        return totalTrade;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradingSymbol() {
        return tradingSymbol;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Reads the 27 fields in writeToParcel's order. A read that gets out of step shifts each later
     * string into its neighbour without any error. For example, skipping tradeTime would put
     * nestOrderNumber's value into tradeTime.
     */
    protected TradeBook(Parcel in) {
        tradeNumber = in.readString();
        instrument = in.readString();
        tradingSymbol = in.readString();
        series = in.readString();
        expiryDate = in.readString();
        strikePrice = in.readString();
        optionType = in.readString();
        bracketOrderID = in.readString();
        tradeTime = in.readString();
        nestOrderNumber = in.readString();
        gatewayOrderNumber = in.readString();
        clientOrderNumber = in.readString();
        transactionType = in.readString();
        totalQuantity = in.readString();
        price = in.readString();
        productType = in.readString();
        exchange = in.readString();
        symbol = in.readString();
        decimalLocator = in.readString();
        participantCode = in.readString();
        preOpenFlag = in.readString();
        orderType = in.readString();
        lotSize = in.readString();
        companyName = in.readString();
        totalTrade = in.readString();
        lastTotalTrade = in.readString();
        noOfTrade = in.readString();
    }

    /**
     * Each setter replaces one field without any check; null is allowed and survives parceling.
     */
    public void setBracketOrderID(String bracketOrderID) {
        this.bracketOrderID = bracketOrderID;
    }

    public void setClientOrderNumber(String clientOrderNumber) {
        this.clientOrderNumber = clientOrderNumber;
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

    public void setGatewayOrderNumber(String gatewayOrderNumber) {
        this.gatewayOrderNumber = gatewayOrderNumber;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setLastTotalTrade(String lastTotalTrade) {
        this.lastTotalTrade = lastTotalTrade;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public void setNestOrderNumber(String nestOrderNumber) {
        this.nestOrderNumber = nestOrderNumber;
    }

    public void setNoOfTrade(String noOfTrade) {
        this.noOfTrade = noOfTrade;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setParticipantCode(String participantCode) {
        this.participantCode = participantCode;
    }

    public void setPreOpenFlag(String preOpenFlag) {
        this.preOpenFlag = preOpenFlag;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalTrade(String totalTrade) {
        this.totalTrade = totalTrade;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTradingSymbol(String tradingSymbol) {
        this.tradingSymbol = tradingSymbol;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * TradeBookResponse's createTypedArrayList calls this to rebuild each trade in its list.
     */
    public static final Creator<TradeBook> CREATOR = new Creator<TradeBook>() {
        @Override
        public TradeBook createFromParcel(Parcel in) {
            return new TradeBook(in);
        }

        @Override
        public TradeBook[] newArray(int size) {
            // Array slots start as null, for Android to fill.
            return new TradeBook[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are 27 writes, starting with tradeNumber, and each must match the constructor's
        // read at the same position.
        dest.writeString(tradeNumber);
        dest.writeString(instrument);
        dest.writeString(tradingSymbol);
        dest.writeString(series);
        dest.writeString(expiryDate);
        dest.writeString(strikePrice);
        dest.writeString(optionType);
        dest.writeString(bracketOrderID);
        dest.writeString(tradeTime);
        dest.writeString(nestOrderNumber);
        dest.writeString(gatewayOrderNumber);
        dest.writeString(clientOrderNumber);
        dest.writeString(transactionType);
        dest.writeString(totalQuantity);
        dest.writeString(price);
        dest.writeString(productType);
        dest.writeString(exchange);
        dest.writeString(symbol);
        dest.writeString(decimalLocator);
        dest.writeString(participantCode);
        dest.writeString(preOpenFlag);
        dest.writeString(orderType);
        dest.writeString(lotSize);
        dest.writeString(companyName);
        // A new field must be written after noOfTrade here and read after noOfTrade in the
        // constructor.
        dest.writeString(totalTrade);
        dest.writeString(lastTotalTrade);
        dest.writeString(noOfTrade);
    }
}
