/*
 * Holds the text fields of one square-off order request and carries them across Android Parcel
 * boundaries. Callers fill it through the no-argument constructor and setters. writeToParcel
 * flattens the twenty strings in a fixed order, and the CREATOR rebuilds a copy through the
 * protected Parcel constructor, which reads them back in that same order. Every value stays a
 * String, including quantities, prices and the expiry date, so no parsing or range check happens
 * here and any field may be null.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.position;

import android.os.Parcel;
import android.os.Parcelable;

public class SquareOffRequest implements Parcelable {
    /**
     * All fields start as null and change only through the setters or the Parcel constructor.
     * Nothing here validates or links them, so a request can carry, say, a strikePrice with no
     * optionType.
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
    /**
     * quantity, disclosedQuantity, price, triggerPrice and strikePrice are kept as text. So "10"
     * and "10.0" stay distinct, and a non-numeric value is accepted as it is.
     */
    private String quantity;
    private String disclosedQuantity;
    private String price;
    private String triggerPrice;
    private String orderValidity;
    private String gtd;
    private String angelID;
    private String productType;

    /**
     * Creates an empty request with every field null, to be built field by field through the
     * setters.
     */
    public SquareOffRequest() {
    }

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
     * Returns 0 because the object holds only strings and writes no file descriptors into the
     * Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as a plain sequence with no names or count, so the order here is the whole
     * layout. flags is ignored because nothing nested is written. A null field is written as a
     * null string and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionID);
        dest.writeString(this.exchange);
        dest.writeString(this.symbol);
        dest.writeString(this.instrument);
        dest.writeString(this.tradingSymbol);
        dest.writeString(this.series);
        dest.writeString(this.expiryDate);
        dest.writeString(this.strikePrice);
        dest.writeString(this.optionType);
        dest.writeString(this.orderNumber);
        dest.writeString(this.orderType);
        dest.writeString(this.tradeAction);
        dest.writeString(this.quantity);
        dest.writeString(this.disclosedQuantity);
        dest.writeString(this.price);
        dest.writeString(this.triggerPrice);
        dest.writeString(this.orderValidity);
        dest.writeString(this.gtd);
        dest.writeString(this.angelID);
        dest.writeString(this.productType);
    }

    /**
     * Must read in exactly the order writeToParcel writes. The Parcel has no field tags, so
     * adding, removing or swapping a line on only one side shifts every later value. For example,
     * reading triggerPrice before price would put the trigger value into price.
     */
    protected SquareOffRequest(Parcel in) {
        this.sessionID = in.readString();
        this.exchange = in.readString();
        this.symbol = in.readString();
        this.instrument = in.readString();
        this.tradingSymbol = in.readString();
        this.series = in.readString();
        this.expiryDate = in.readString();
        this.strikePrice = in.readString();
        this.optionType = in.readString();
        this.orderNumber = in.readString();
        this.orderType = in.readString();
        this.tradeAction = in.readString();
        this.quantity = in.readString();
        this.disclosedQuantity = in.readString();
        this.price = in.readString();
        this.triggerPrice = in.readString();
        this.orderValidity = in.readString();
        this.gtd = in.readString();
        this.angelID = in.readString();
        this.productType = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<SquareOffRequest> CREATOR = new Parcelable.Creator<SquareOffRequest>() {
        @Override
        public SquareOffRequest createFromParcel(Parcel source) {
            return new SquareOffRequest(source);
        }

        @Override
        public SquareOffRequest[] newArray(int size) {
            return new SquareOffRequest[size];
        }
    };
}
