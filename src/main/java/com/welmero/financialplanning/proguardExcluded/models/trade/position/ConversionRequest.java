/*
 * Carries the twenty-four string fields of one request, from session and instrument details
 * through quantities and prices to product types and order numbers, as a mutable bean that can
 * also travel inside an Android Parcel. Code builds it with the no-argument constructor and the
 * setters, or rebuilds it through CREATOR, which hands the Parcel to the protected constructor.
 * writeToParcel and that constructor share one fixed field order. Nothing converts or validates
 * the values, so numbers, dates and flags stay exactly the text that was set.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.position;

import android.os.Parcel;
import android.os.Parcelable;

public class ConversionRequest implements Parcelable {

        /**
         * After the no-argument constructor, every field is null until its setter runs. A null
         * survives a round trip through the Parcel because writeString and readString both carry
         * null.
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
         * Quantities and prices are kept as text, so any arithmetic or comparison needs the caller
         * to parse them first, and a malformed number is stored without complaint.
         */
        private String quantity;
        private String disclosedQuantity;
        private String price;
        private String triggerPrice;
        private String orderValidity;
        private String gtd;
        private String angelID;
        /**
         * productType and sourceProductType are set and stored independently, and the class checks
         * no relation between them.
         */
        private String productType;
        private String sourceProductType;
        private String clientOrderNumber;
        private String exchangeOrderNumber;
        private String gatewayOrderNumber;

        /**
         * Leaves every field null. Use it to build a request by hand, and fill the fields through
         * the setters before writing the object to a Parcel.
         */
        public ConversionRequest() {
        }

        /**
         * Reads the 24 strings in the exact order writeToParcel wrote them, sessionID first and
         * gatewayOrderNumber last. A Parcel written any other way, or a field added on one side
         * only, shifts every later value into the wrong field.
         */
        protected ConversionRequest(Parcel in) {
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
            sourceProductType = in.readString();
            clientOrderNumber = in.readString();
            exchangeOrderNumber = in.readString();
            gatewayOrderNumber = in.readString();
        }

        /**
         * The platform calls this to rebuild a ConversionRequest from a Parcel, and to allocate
         * typed arrays of a given size whose slots all start null.
         */
        public static final Creator<ConversionRequest> CREATOR = new Creator<ConversionRequest>() {
            @Override
            public ConversionRequest createFromParcel(Parcel in) {
                return new ConversionRequest(in);
            }

            @Override
            public ConversionRequest[] newArray(int size) {
                return new ConversionRequest[size];
            }
        };

        /**
         * Getters return the stored reference unchanged. The value is null if the matching setter
         * was never called and the object was not read from a Parcel that held a value.
         */
        public String getAngelID() {
            return angelID;
        }

        public String getClientOrderNumber() {
            return clientOrderNumber;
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

        public String getSourceProductType() {
            return sourceProductType;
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
         * Setters store the reference passed in with no trimming or checks, so a later call simply
         * replaces the earlier value.
         */
        public void setAngelID(String angelID) {
            this.angelID = angelID;
        }

        public void setClientOrderNumber(String clientOrderNumber) {
            this.clientOrderNumber = clientOrderNumber;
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

        public void setSourceProductType(String sourceProductType) {
            this.sourceProductType = sourceProductType;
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

        @Override
        public int describeContents() {
            // Returns 0 because the object holds only strings and no file descriptors.
            return 0;
        }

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
            dest.writeString(sourceProductType);
            dest.writeString(clientOrderNumber);
            dest.writeString(exchangeOrderNumber);
            dest.writeString(gatewayOrderNumber);
        }
    }
