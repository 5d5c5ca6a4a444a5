/*
 * Holds a stock health-check score result in plain mutable fields and passes it across Android
 * Parcel boundaries. The outer response wraps one HealthScoreData, which holds two lists. Table's
 * items each hold a single WtAvgMktValScore string. Table1's items hold per-holding fields plus
 * order-entry fields such as quantity, action and isChecked. Writing goes down the tree: the outer
 * object writes data with writeParcelable, HealthScoreData writes both lists with writeTypedList,
 * and each item writes its own fields one by one. Reading runs the same path through each CREATOR,
 * and each protected Parcel constructor must read values in exactly the order its writeToParcel
 * wrote them.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class ARQPSStockHealthCheckScoreResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private with no initializer, so it stays null until setData or the Parcel
     * constructor assigns it. A null value still survives a parcel round trip, because
     * writeParcelable records a null marker and readParcelable then returns null.
     */
    HealthScoreData data;

    /**
     * Lets callers build an empty response and fill it through setData; data stays null until
     * then.
     */
    public ARQPSStockHealthCheckScoreResponse() {
    }

    public HealthScoreData getData() {
        return data;
    }

    public void setData(HealthScoreData data) {
        this.data = data;
    }

    /**
     * Container for the two result tables. Both lists start as null. The getters and setters hand
     * over the list objects themselves rather than copies, so a caller that edits a list from
     * getTable or getTable1 changes this object's state directly.
     */
    public static class HealthScoreData implements Parcelable {
        List<HelthScoreTableItem> Table;
        List<HealthScoreTable1Item> Table1;

        public List<HelthScoreTableItem> getTable() {
            return Table;
        }

        public List<HealthScoreTable1Item> getTable1() {
            return Table1;
        }

        public void setTable(List<HelthScoreTableItem> table) {
            Table = table;
        }

        public void setTable1(List<HealthScoreTable1Item> table1) {
            Table1 = table1;
        }

        /**
         * Returns 0 because no field here is a file descriptor; the same reasoning applies to each
         * describeContents in this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes Table before Table1, and the Parcel constructor reads them back in that order.
         * writeTypedList writes a length, then each item through its own writeToParcel. A null
         * list is written as a marker that createTypedArrayList turns back into null, so a missing
         * table survives the round trip as null rather than becoming an empty list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.Table);
            dest.writeTypedList(this.Table1);
        }

        public HealthScoreData() {
        }

        /**
         * Protected, so outside code goes through CREATOR. Each row is rebuilt by its item class's
         * CREATOR. That CREATOR must match the type written in writeToParcel, because typed lists
         * store no class names, only the rows' field values.
         */
        protected HealthScoreData(Parcel in) {
            this.Table = in.createTypedArrayList(HelthScoreTableItem.CREATOR);
            this.Table1 = in.createTypedArrayList(HealthScoreTable1Item.CREATOR);
        }

        /**
         * Parcel code locates this field by the name CREATOR to rebuild instances. newArray only
         * allocates an array of the requested size filled with nulls.
         */
        public static final Creator<HealthScoreData> CREATOR = new Creator<HealthScoreData>() {
            @Override
            public HealthScoreData createFromParcel(Parcel source) {
                return new HealthScoreData(source);
            }

            @Override
            public HealthScoreData[] newArray(int size) {
                return new HealthScoreData[size];
            }
        };

        /**
         * One row of Table, holding only the weighted score as text. The string is neither parsed
         * nor checked here, so whatever value was set, including null, is kept as it is.
         */
        public static class HelthScoreTableItem implements Parcelable {

            String WtAvgMktValScore;

            public HelthScoreTableItem() {
            }

            public String getWtAvgMktValScore() {
                return WtAvgMktValScore;
            }

            public void setWtAvgMktValScore(String wtAvgMktValScore) {
                WtAvgMktValScore = wtAvgMktValScore;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the one string. writeString keeps null, so readString in the Parcel
             * constructor returns null for a row whose score was never set.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.WtAvgMktValScore);
            }

            protected HelthScoreTableItem(Parcel in) {
                this.WtAvgMktValScore = in.readString();
            }

            public static final Creator<HelthScoreTableItem> CREATOR = new Creator<HelthScoreTableItem>() {
                @Override
                public HelthScoreTableItem createFromParcel(Parcel source) {
                    return new HelthScoreTableItem(source);
                }

                @Override
                public HelthScoreTableItem[] newArray(int size) {
                    return new HelthScoreTableItem[size];
                }
            };
        }

        /**
         * One row of Table1. The first group of fields describes a holding and its score. The
         * second group, from nToken on, holds instrument details and order settings that setters
         * can fill in after construction. Every value other than isChecked and quantity is a
         * String, so numbers such as TotalQty or LastTradePrice are parsed, if at all, by callers.
         */
        public static class HealthScoreTable1Item implements Parcelable {

            String PartyCode;
            String CoCode;
            String ISIN;
            String CoName;
            String TotalQty;
            String AngelQty;
            String LastTradePrice;
            String Score;

            String nToken;
            String sSymbol;
            String sSeries;
            String nRegularLot;
            String nMarketSegmentId;
            String sSecurityDesc;
            String sDivider;
            String sPrecision;
            String angelHolding;
            /**
             * Defaults to false, and it travels through the parcel as a single byte.
             */
            boolean isChecked;
            /**
             * Primitive int, so it defaults to 0 rather than null. Unlike TotalQty and AngelQty,
             * it is stored as a number and written with writeInt.
             */
            int quantity;
            String exchange;
            String orderType;
            String action;
            String productType;
            String validity;
            String symbol;
            String series;
            String marketSegmentName;

            public String getExchange() {
                return exchange;
            }

            public int getQuantity() {
                return quantity;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public String getAction() {
                return action;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getProductType() {
                return productType;
            }

            public String getSeries() {
                return series;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getValidity() {
                return validity;
            }

            public String getMarketSegmentName() {
                return marketSegmentName;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setExchange(String exchange) {
                this.exchange = exchange;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }

            public void setMarketSegmentName(String marketSegmentName) {
                this.marketSegmentName = marketSegmentName;
            }

            /**
             * These getters return the raw strings as stored; any of them is null when neither a
             * setter nor the Parcel constructor supplied a value.
             */
            public String getPartyCode() {
                return PartyCode;
            }

            public String getCoCode() {
                return CoCode;
            }

            public String getISIN() {
                return ISIN;
            }

            public String getCoName() {
                return CoName;
            }

            public String getTotalQty() {
                return TotalQty;
            }

            public String getAngelQty() {
                return AngelQty;
            }

            public String getLastTradePrice() {
                return LastTradePrice;
            }

            public String getScore() {
                return Score;
            }

            public String getnToken() {
                return nToken;
            }

            public String getsSymbol() {
                return sSymbol;
            }

            public String getsSeries() {
                return sSeries;
            }

            public String getnRegularLot() {
                return nRegularLot;
            }

            public String getnMarketSegmentId() {
                return nMarketSegmentId;
            }

            public String getsSecurityDesc() {
                return sSecurityDesc;
            }

            public String getsDivider() {
                return sDivider;
            }

            public String getAngelHolding() {
                return angelHolding;
            }

            public String getsPrecision() {
                return sPrecision;
            }

            public void setPartyCode(String partyCode) {
                PartyCode = partyCode;
            }

            public void setCoCode(String coCode) {
                CoCode = coCode;
            }

            public void setISIN(String ISIN) {
                this.ISIN = ISIN;
            }

            public void setCoName(String coName) {
                CoName = coName;
            }

            public void setTotalQty(String totalQty) {
                TotalQty = totalQty;
            }

            public void setAngelQty(String angelQty) {
                AngelQty = angelQty;
            }

            public void setLastTradePrice(String lastTradePrice) {
                LastTradePrice = lastTradePrice;
            }

            public void setScore(String score) {
                Score = score;
            }

            public void setnToken(String nToken) {
                this.nToken = nToken;
            }

            public void setsSymbol(String sSymbol) {
                this.sSymbol = sSymbol;
            }

            public void setsSeries(String sSeries) {
                this.sSeries = sSeries;
            }

            public void setnRegularLot(String nRegularLot) {
                this.nRegularLot = nRegularLot;
            }

            public void setnMarketSegmentId(String nMarketSegmentId) {
                this.nMarketSegmentId = nMarketSegmentId;
            }

            public void setsSecurityDesc(String sSecurityDesc) {
                this.sSecurityDesc = sSecurityDesc;
            }

            public void setsDivider(String sDivider) {
                this.sDivider = sDivider;
            }

            public void setsPrecision(String sPrecision) {
                this.sPrecision = sPrecision;
            }

            public void setAngelHolding(String angelHolding) {
                this.angelHolding = angelHolding;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The field order here is the wire format: 17 strings from PartyCode through
             * angelHolding, then isChecked as one byte (1 for true, 0 for false), then quantity as
             * an int, then 8 more strings from exchange through marketSegmentName. Adding or
             * moving a field means changing this method and the Parcel constructor in step;
             * otherwise every later value is read into the wrong field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.PartyCode);
                dest.writeString(this.CoCode);
                dest.writeString(this.ISIN);
                dest.writeString(this.CoName);
                dest.writeString(this.TotalQty);
                dest.writeString(this.AngelQty);
                dest.writeString(this.LastTradePrice);
                dest.writeString(this.Score);
                dest.writeString(this.nToken);
                dest.writeString(this.sSymbol);
                dest.writeString(this.sSeries);
                dest.writeString(this.nRegularLot);
                dest.writeString(this.nMarketSegmentId);
                dest.writeString(this.sSecurityDesc);
                dest.writeString(this.sDivider);
                dest.writeString(this.sPrecision);
                dest.writeString(this.angelHolding);
                dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
                dest.writeInt(this.quantity);
                dest.writeString(this.exchange);
                dest.writeString(this.orderType);
                dest.writeString(this.action);
                dest.writeString(this.productType);
                dest.writeString(this.validity);
                dest.writeString(this.symbol);
                dest.writeString(this.series);
                dest.writeString(this.marketSegmentName);
            }

            public HealthScoreTable1Item() {
            }

            /**
             * Mirrors writeToParcel value by value. readByte() != 0 turns any non-zero byte into
             * true, so the 1 written for a checked row reads back as true and 0 reads back as
             * false. The int read for quantity must stay between that byte and the exchange
             * string.
             */
            protected HealthScoreTable1Item(Parcel in) {
                this.PartyCode = in.readString();
                this.CoCode = in.readString();
                this.ISIN = in.readString();
                this.CoName = in.readString();
                this.TotalQty = in.readString();
                this.AngelQty = in.readString();
                this.LastTradePrice = in.readString();
                this.Score = in.readString();
                this.nToken = in.readString();
                this.sSymbol = in.readString();
                this.sSeries = in.readString();
                this.nRegularLot = in.readString();
                this.nMarketSegmentId = in.readString();
                this.sSecurityDesc = in.readString();
                this.sDivider = in.readString();
                this.sPrecision = in.readString();
                this.angelHolding = in.readString();
                this.isChecked = in.readByte() != 0;
                this.quantity = in.readInt();
                this.exchange = in.readString();
                this.orderType = in.readString();
                this.action = in.readString();
                this.productType = in.readString();
                this.validity = in.readString();
                this.symbol = in.readString();
                this.series = in.readString();
                this.marketSegmentName = in.readString();
            }

            public static final Creator<HealthScoreTable1Item> CREATOR = new Creator<HealthScoreTable1Item>() {
                @Override
                public HealthScoreTable1Item createFromParcel(Parcel source) {
                    return new HealthScoreTable1Item(source);
                }

                @Override
                public HealthScoreTable1Item[] newArray(int size) {
                    return new HealthScoreTable1Item[size];
                }
            };
        }
    }

    /**
     * Returns 0 because the outer response holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the data field; nothing from MutualFundBaseResponse is written by this method.
     * writeParcelable stores the class name of data ahead of its contents, which lets
     * readParcelable pick the right CREATOR when reading it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }


    /**
     * Passes the class loader of HealthScoreData so readParcelable can resolve the class name
     * written by writeToParcel and find HealthScoreData.CREATOR. A null written for data reads
     * back as null here.
     */
    protected ARQPSStockHealthCheckScoreResponse(Parcel in) {
        data = in.readParcelable(HealthScoreData.class.getClassLoader());
    }

    /**
     * Android finds this field by name to rebuild the response from a Parcel. createFromParcel
     * only delegates to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<ARQPSStockHealthCheckScoreResponse> CREATOR = new Creator<ARQPSStockHealthCheckScoreResponse>() {
        @Override
        public ARQPSStockHealthCheckScoreResponse createFromParcel(Parcel parcel) {
            return new ARQPSStockHealthCheckScoreResponse(parcel);
        }

        @Override
        public ARQPSStockHealthCheckScoreResponse[] newArray(int size) {
            return new ARQPSStockHealthCheckScoreResponse[size];
        }
    };

}
