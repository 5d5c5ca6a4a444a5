/*
 * Holds the text fields of an order modification as plain mutable Strings and carries them across
 * Android Parcels. The Parcel constructor and writeToParcel walk the same 24 fields in the same
 * order, so a parcel written by writeToParcel rebuilds the same set of values, and CREATOR is how
 * the framework reaches that constructor. The first 20 fields follow OrderPreviewRequest's layout
 * and are followed by four exchange-side fields: exchangeOrderNumber, gatewayOrderNumber, status
 * and exchangeOrderTime. No setter checks or parses its value, so quantities and prices stay text
 * and may be null.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderModifyRequest implements Parcelable {

    /**
     * Declaration order has no effect on parceling; only the order of reads in the Parcel
     * constructor and writes in writeToParcel fixes the layout.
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
     * These four fields go into the parcel after productType, at positions 21 to 24, in both the
     * reader and the writer.
     */
    private String exchangeOrderNumber;
    private String gatewayOrderNumber;
    private String status;
    private String exchangeOrderTime;

    /**
     * Leaves every field null; callers fill the request through the setters before use.
     */
    public OrderModifyRequest() {
    }

    /**
     * Each readString consumes the next value in the order writeToParcel wrote it. Moving or
     * inserting a line here without the matching change in writeToParcel shifts every later value
     * into the wrong field; for example, reading status before gatewayOrderNumber would swap those
     * two values. A field written as null reads back as null.
     */
    protected OrderModifyRequest(Parcel in) {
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
        exchangeOrderNumber = in.readString();
        gatewayOrderNumber = in.readString();
        status = in.readString();
        exchangeOrderTime = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR. createFromParcel delegates to the
     * protected Parcel constructor, and newArray only allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<OrderModifyRequest> CREATOR = new Parcelable.Creator<OrderModifyRequest>() {
        @Override
        public OrderModifyRequest createFromParcel(Parcel in) {
            return new OrderModifyRequest(in);
        }

        @Override
        public OrderModifyRequest[] newArray(int size) {
            return new OrderModifyRequest[size];
        }
    };

    /**
     * Returns the same CREATOR instance to callers that reach it through a getter.
     */
    public static Parcelable.Creator<OrderModifyRequest> getCREATOR() {
        return CREATOR;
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

    public String getExchangeOrderNumber() {
        return exchangeOrderNumber;
    }

    public String getExchangeOrderTime() {
        return exchangeOrderTime;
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

    public String getStatus() {
        return status;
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
     * Setters store the argument as given, with no trimming or format check, and a later
     * writeToParcel sends it unchanged.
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

    public void setExchangeOrderNumber(String exchangeOrderNumber) {
        this.exchangeOrderNumber = exchangeOrderNumber;
    }

    public void setExchangeOrderTime(String exchangeOrderTime) {
        this.exchangeOrderTime = exchangeOrderTime;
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

    public void setStatus(String status) {
        this.status = status;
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
     * Writes exactly 24 strings and nothing else, in the order the Parcel constructor reads them.
     * flags is ignored because no field needs special handling.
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
        dest.writeString(productType);
        // These four come after productType so that the first twenty writes line up with
        // OrderPreviewRequest.writeToParcel.
        dest.writeString(exchangeOrderNumber);
        dest.writeString(gatewayOrderNumber);
        dest.writeString(status);
        dest.writeString(exchangeOrderTime);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
