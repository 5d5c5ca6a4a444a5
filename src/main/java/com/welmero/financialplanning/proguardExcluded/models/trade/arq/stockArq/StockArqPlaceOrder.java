/*
 * Holds one stock order as twenty string fields and carries it between Android components as a
 * Parcelable. Callers fill it through the no-argument constructor and setters. writeToParcel
 * flattens the fields in a fixed order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in that same order. No field is parsed or checked, so
 * quantities, prices and dates stay exactly as the caller supplied them, including null.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

public class StockArqPlaceOrder implements Parcelable {

    /**
     * Every field is a String, so a null value round-trips through writeString and readString as
     * null, which a primitive field could not express.
     */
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
    private String productType;
    private String arqFlag;
    private String isin;

    /**
     * Restores an instance written by writeToParcel. The twenty readString calls must stay in the
     * exact order of the writes, because Parcel values carry no field names: swapping two reads
     * would silently put, for example, the quantity into price.
     */
    protected StockArqPlaceOrder(Parcel in) {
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
        productType = in.readString();
        arqFlag = in.readString();
        isin = in.readString();
    }

    /**
     * Android looks up this public static field by name to unmarshal the class, so it must keep
     * this name and stay static; newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<StockArqPlaceOrder> CREATOR = new Creator<StockArqPlaceOrder>() {
        @Override
        public StockArqPlaceOrder createFromParcel(Parcel in) {
            return new StockArqPlaceOrder(in);
        }

        @Override
        public StockArqPlaceOrder[] newArray(int size) {
            return new StockArqPlaceOrder[size];
        }
    };

    /**
     * Leaves every field null until a setter is called; writeToParcel accepts those nulls and the
     * Parcel constructor reads them back as null.
     */
    public StockArqPlaceOrder() {

    }

    public String getArqFlag() {
        return arqFlag;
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

    public String getIsin() {
        return isin;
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
     * Setters store the value as given, without trimming, parsing or range checks, so a value such
     * as an empty quantity reaches writeToParcel unchanged.
     */
    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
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

    public void setIsin(String isin) {
        this.isin = isin;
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
     * Returns 0 because only strings are written, with no file descriptors needing the special
     * marshalling flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty strings in declaration order, exchange first and isin last. Any field
     * added later must be appended here and read at the same position in the Parcel constructor,
     * or all later fields shift. The flags argument is ignored because no nested Parcelable is
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(productType);
        dest.writeString(arqFlag);
        dest.writeString(isin);
    }
}
