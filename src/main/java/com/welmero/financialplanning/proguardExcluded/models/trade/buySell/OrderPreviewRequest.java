/*
 * Carries the 20 text fields of an order preview as plain mutable Strings and moves them across
 * Android Parcels. The Parcel constructor reads, and writeToParcel writes, those fields in one
 * fixed order from sessionID through productType, and CREATOR is the framework's route into that
 * constructor. The layout matches the first 20 positions of OrderModifyRequest, which adds four
 * exchange-side fields after productType. Values are stored and parceled as given, with no parsing
 * or checks.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPreviewRequest implements Parcelable {

    /**
     * Only the read and write order below fixes the parcel layout; the order in which these fields
     * are declared has no effect on it.
     */
    private String sessionID;
    private String exchange;
    private String symbol;
    private String instrument;
    private String tradingSymbol;
    private String series;
    private String expiryDate;
    private String strikePrice;
    private String optionType;
    private String orderNumber;
    private String orderType;
    private String tradeAction;
    private String quantity;
    private String disclosedQuantity;
    private String price;
    private String triggerPrice;
    private String orderValidity;
    private String gtd;
    private String angelID;
    private String productType;

    /**
     * Starts with every field null; callers set the values they need.
     */
    public OrderPreviewRequest() {
    }

    /**
     * Reads one string per field in writeToParcel's order. Any reordering must be made in both
     * places, or each later value lands in the wrong field; for instance, swapping the price and
     * triggerPrice reads would hand a stored price of 100 back as the trigger price. Null strings
     * round-trip as null.
     */
    protected OrderPreviewRequest(Parcel in) {
        sessionID = in.readString();
        exchange = in.readString();
        symbol = in.readString();
        instrument = in.readString();
        tradingSymbol = in.readString();
        series = in.readString();
        expiryDate = in.readString();
        strikePrice = in.readString();
        optionType = in.readString();
        orderNumber = in.readString();
        orderType = in.readString();
        tradeAction = in.readString();
        quantity = in.readString();
        disclosedQuantity = in.readString();
        price = in.readString();
        triggerPrice = in.readString();
        orderValidity = in.readString();
        gtd = in.readString();
        angelID = in.readString();
        productType = in.readString();
    }

    /**
     * The framework finds this public static CREATOR to rebuild instances. createFromParcel calls
     * the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<OrderPreviewRequest> CREATOR = new Parcelable.Creator<OrderPreviewRequest>() {
        @Override
        public OrderPreviewRequest createFromParcel(Parcel in) {
            return new OrderPreviewRequest(in);
        }

        @Override
        public OrderPreviewRequest[] newArray(int size) {
            return new OrderPreviewRequest[size];
        }
    };

    public String getAngelID() {
        return angelID;
    }

    public String getDisclosedQuantity() {
        return disclosedQuantity;
    }

    public String getExchange() {
        return exchange;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGtd() {
        return gtd;
    }

    public String getInstrument() {
        return instrument;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderValidity() {
        return orderValidity;
    }

    public String getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSeries() {
        return series;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTradeAction() {
        return tradeAction;
    }

    public String getTradingSymbol() {
        return tradingSymbol;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    /**
     * No setter validates or trims its argument, so whatever is stored here is parceled unchanged.
     */
    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setDisclosedQuantity(String disclosedQuantity) {
        this.disclosedQuantity = disclosedQuantity;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setGtd(String gtd) {
        this.gtd = gtd;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderValidity(String orderValidity) {
        this.orderValidity = orderValidity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTradeAction(String tradeAction) {
        this.tradeAction = tradeAction;
    }

    public void setTradingSymbol(String tradingSymbol) {
        this.tradingSymbol = tradingSymbol;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    /**
     * Emits exactly 20 strings in the constructor's read order. flags is unused because no field
     * needs special writing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionID);
        dest.writeString(exchange);
        dest.writeString(symbol);
        dest.writeString(instrument);
        dest.writeString(tradingSymbol);
        dest.writeString(series);
        dest.writeString(expiryDate);
        dest.writeString(strikePrice);
        dest.writeString(optionType);
        dest.writeString(orderNumber);
        dest.writeString(orderType);
        dest.writeString(tradeAction);
        dest.writeString(quantity);
        dest.writeString(disclosedQuantity);
        dest.writeString(price);
        dest.writeString(triggerPrice);
        dest.writeString(orderValidity);
        dest.writeString(gtd);
        dest.writeString(angelID);
        // productType is written last, so this layout ends at the point where OrderModifyRequest's
        // layout goes on to its four extra fields.
        dest.writeString(productType);
    }

    /**
     * Returns 0 because nothing in the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
