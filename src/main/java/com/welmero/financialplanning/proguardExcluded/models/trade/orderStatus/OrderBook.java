/*
 * Carries one order's details as 32 string fields and moves them across an Android Parcel. Each
 * field has one getter and one setter. Prices, quantities, times and flags are all kept as plain
 * text, so nothing here parses or checks them, and any conversion falls to the caller.
 * writeToParcel and the Parcel constructor share one fixed field order, and that order is the only
 * contract between the writing side and the reading side. CREATOR, also returned by getCREATOR,
 * rebuilds instances from a Parcel, and OrderBookResponse uses it for every element of its list.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain mutable holder with no validation and no equals or hashCode override, so two copies of
 * the same order compare by identity.
 */
public class OrderBook implements Parcelable {

    /**
     * The first eight fields form the leading block of the parcel layout, with exchange written
     * first.
     */
    private String exchange;
    private String symbol;
    private String tradingSymbol;
    private String expiryDate;
    private String strikePrice;
    private String optionType;
    private String series;
    private String instrument;

    /**
     * Stored as free text; no set of allowed values is enforced here.
     */
    private String transactionType;

    /**
     * Quantities and price are strings, so code that does arithmetic must parse a value such as
     * "10" itself. An empty or null value reaches callers unchanged.
     */
    private String totalQuantity;
    private String pendingQuantity;
    private String disclosedQuantity;
    private String price;
    private String productType;


    private String status;
    private String orderType;
    private String triggerPrice;
    private String gtd;
    private String companyName;

    /**
     * The three order numbers are separate strings; nothing here links them or checks that they
     * agree.
     */
    private String nestOrderNumber;
    private String gatewayOrderNumber;
    /**
     * The field, its getter and its setter all use this spelling, so renaming it changes the
     * public accessor names that callers depend on.
     */
    private String rejectionrReason;

    /**
     * These ten fields close the parcel layout, and preOpenFlag is written last.
     */
    private String clientOrderNumber;
    private String orderValidity;
    private String amoOrderNumber;
    private String orderEntryTime;
    private String exchangeTimestamp;
    private String marketLot;
    private String tickSize;
    private String decimalLocator;
    private String participantCode;
    private String preOpenFlag;

    /**
     * This is the only declared constructor. It reads 32 fields in the same order writeToParcel
     * writes them. Because every field is a string, a mismatch throws nothing; values just shift
     * into neighbouring fields, such as price landing in productType.
     */
    protected OrderBook(Parcel in) {
        exchange = in.readString();
        symbol = in.readString();
        tradingSymbol = in.readString();
        expiryDate = in.readString();
        strikePrice = in.readString();
        optionType = in.readString();
        series = in.readString();
        instrument = in.readString();
        transactionType = in.readString();
        totalQuantity = in.readString();
        pendingQuantity = in.readString();
        disclosedQuantity = in.readString();
        price = in.readString();
        productType = in.readString();
        status = in.readString();
        orderType = in.readString();
        triggerPrice = in.readString();
        gtd = in.readString();
        companyName = in.readString();
        nestOrderNumber = in.readString();
        gatewayOrderNumber = in.readString();
        rejectionrReason = in.readString();
        clientOrderNumber = in.readString();
        orderValidity = in.readString();
        amoOrderNumber = in.readString();
        orderEntryTime = in.readString();
        exchangeTimestamp = in.readString();
        marketLot = in.readString();
        tickSize = in.readString();
        decimalLocator = in.readString();
        participantCode = in.readString();
        preOpenFlag = in.readString();
    }

    /**
     * When OrderBookResponse reads its list with createTypedArrayList, Android calls
     * createFromParcel once for each element.
     */
    public static final Creator<OrderBook> CREATOR = new Creator<OrderBook>() {
        @Override
        public OrderBook createFromParcel(Parcel in) {
            return new OrderBook(in);
        }

        @Override
        public OrderBook[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Android to fill.
            return new OrderBook[size];
        }
    };

    /**
     * Returns the same static CREATOR instance on every call, for code that reaches it through a
     * method instead of the field.
     */
    public static Parcelable.Creator<OrderBook> getCREATOR() {
        return CREATOR;
    }

    /**
     * Getters return the stored reference as is, including null.
     */
    public String getAmoOrderNumber() {
        return amoOrderNumber;
    }

    public String getClientOrderNumber() {
        return clientOrderNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * This setter sits among the getters but works like the others: it replaces the value without
     * any check.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDecimalLocator() {
        return decimalLocator;
    }

    public String getDisclosedQuantity() {
        return disclosedQuantity;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExchangeTimestamp() {
        return exchangeTimestamp;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGatewayOrderNumber() {
        return gatewayOrderNumber;
    }

    public String getGtd() {
        return gtd;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getMarketLot() {
        return marketLot;
    }

    public String getNestOrderNumber() {
        return nestOrderNumber;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOrderEntryTime() {
        return orderEntryTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderValidity() {
        return orderValidity;
    }

    public String getParticipantCode() {
        return participantCode;
    }

    public String getPendingQuantity() {
        return pendingQuantity;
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

    public String getRejectionrReason() {
        return rejectionrReason;
    }

    public String getSeries() {
        return series;
    }

    public String getStatus() {
        return status;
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

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public String getTradingSymbol() {
        return tradingSymbol;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    /**
     * Each setter overwrites one field without validation. A null argument is stored and later
     * written to the Parcel as null.
     */
    public void setAmoOrderNumber(String amoOrderNumber) {
        this.amoOrderNumber = amoOrderNumber;
    }

    public void setClientOrderNumber(String clientOrderNumber) {
        this.clientOrderNumber = clientOrderNumber;
    }

    public void setDecimalLocator(String decimalLocator) {
        this.decimalLocator = decimalLocator;
    }

    public void setDisclosedQuantity(String disclosedQuantity) {
        this.disclosedQuantity = disclosedQuantity;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExchangeTimestamp(String exchangeTimestamp) {
        this.exchangeTimestamp = exchangeTimestamp;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setGatewayOrderNumber(String gatewayOrderNumber) {
        this.gatewayOrderNumber = gatewayOrderNumber;
    }

    public void setGtd(String gtd) {
        this.gtd = gtd;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setMarketLot(String marketLot) {
        this.marketLot = marketLot;
    }

    public void setNestOrderNumber(String nestOrderNumber) {
        this.nestOrderNumber = nestOrderNumber;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setOrderEntryTime(String orderEntryTime) {
        this.orderEntryTime = orderEntryTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderValidity(String orderValidity) {
        this.orderValidity = orderValidity;
    }

    public void setParticipantCode(String participantCode) {
        this.participantCode = participantCode;
    }

    public void setPendingQuantity(String pendingQuantity) {
        this.pendingQuantity = pendingQuantity;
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

    public void setRejectionrReason(String rejectionrReason) {
        this.rejectionrReason = rejectionrReason;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTradingSymbol(String tradingSymbol) {
        this.tradingSymbol = tradingSymbol;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString here pairs with the readString at the same position in the constructor.
        // For example, the 20th write, nestOrderNumber, must meet the 20th read.
        dest.writeString(exchange);
        dest.writeString(symbol);
        dest.writeString(tradingSymbol);
        dest.writeString(expiryDate);
        dest.writeString(strikePrice);
        dest.writeString(optionType);
        dest.writeString(series);
        dest.writeString(instrument);
        dest.writeString(transactionType);
        dest.writeString(totalQuantity);
        dest.writeString(pendingQuantity);
        dest.writeString(disclosedQuantity);
        dest.writeString(price);
        dest.writeString(productType);
        dest.writeString(status);
        dest.writeString(orderType);
        dest.writeString(triggerPrice);
        dest.writeString(gtd);
        dest.writeString(companyName);
        dest.writeString(nestOrderNumber);
        dest.writeString(gatewayOrderNumber);
        dest.writeString(rejectionrReason);
        dest.writeString(clientOrderNumber);
        dest.writeString(orderValidity);
        dest.writeString(amoOrderNumber);
        dest.writeString(orderEntryTime);
        dest.writeString(exchangeTimestamp);
        dest.writeString(marketLot);
        dest.writeString(tickSize);
        dest.writeString(decimalLocator);
        dest.writeString(participantCode);
        // preOpenFlag is the last value, so any field appended after it must also be read after
        // preOpenFlag in the constructor.
        dest.writeString(preOpenFlag);
    }
}
