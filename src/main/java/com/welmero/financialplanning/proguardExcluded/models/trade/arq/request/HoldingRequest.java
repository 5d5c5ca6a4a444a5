/*
 * Groups the identifiers of one holding (exchange, ISIN, symbol and a value) with the session and
 * group strings. It is a mutable bean whose getters return exactly what the setters stored, or
 * null if unset.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

public class HoldingRequest {

    String angelID;
    String exchange;
    String groupID;
    String isin;
    String sessionID;
    String symbol;
    /**
     * value is kept as a String like every other field, so any numeric use must parse it and
     * handle null or text that is not a number.
     */
    String value;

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
}
