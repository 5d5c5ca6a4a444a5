/*
 * Groups seven strings (angelID, groupID, sessionID, exchange, symbol, isin and value) into one
 * object that is built through setters and can be parcelled. The class only stores and returns
 * them. No field is checked, so any may be null or empty.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class DpHoldingRequest implements Parcelable {
    private String angelID;
    private String groupID;
    private String sessionID;
    private String exchange;
    private String symbol;
    private String isin;
    /**
     * value is a String like the rest; nothing here treats it as a number.
     */
    private String value;

    /**
     * Reads the seven strings in the exact order writeToParcel writes them: the three IDs first,
     * then exchange, symbol, isin and value. Every field is a String, so a reorder on one side
     * goes unnoticed and mislabels the data.
     */
    protected DpHoldingRequest(Parcel in) {
        angelID = in.readString();
        groupID = in.readString();
        sessionID = in.readString();
        exchange = in.readString();
        symbol = in.readString();
        isin = in.readString();
        value = in.readString();
    }

    public static final Creator<DpHoldingRequest> CREATOR = new Creator<DpHoldingRequest>() {
        @Override
        public DpHoldingRequest createFromParcel(Parcel parcel) {
            return new DpHoldingRequest(parcel);
        }

        @Override
        public DpHoldingRequest[] newArray(int size) {
            return new DpHoldingRequest[size];
        }
    };

    /**
     * Starts with all seven fields null; only the setters fill them.
     */
    public DpHoldingRequest() {
    }

    public String getAngelID() {
        return angelID;
    }

    public String getExchange() {
        return exchange;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getIsin() {
        return isin;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getValue() {
        return value;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(angelID);
        parcel.writeString(groupID);
        parcel.writeString(sessionID);
        parcel.writeString(exchange);
        parcel.writeString(symbol);
        parcel.writeString(isin);
        parcel.writeString(value);
    }
}
