/*
 * Describes one market index entry filled by Gson. It holds a symbol, an exchange, current and
 * previous values, the change, and a list of graph points, all as strings. It also carries an id,
 * a party code and a raw JSON string that the shown code only stores and returns.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataIndicesItem {

    /**
     * Graph points arrive as strings, so plotting code must parse each one. The list is null if
     * "graphValue" is absent.
     */
    @SerializedName("graphValue")
    List<String> listGraphvalues;

    /**
     * Numeric market values stay as strings. "12.5" and "-0.3" are passed on exactly as received.
     */
    @SerializedName("changePercent")
    String changePercent;
    @SerializedName("exchange")
    String exchange;
    @SerializedName("symbol")
    String symbol;
    @SerializedName("currentValue")
    String currentValue;
    @SerializedName("netChange")
    String netChange;
    @SerializedName("previousValue")
    String previousValue;


    private long id;
    private String partyCode;
    /**
     * jsonString is package-private and is set only through setJsonString or by reflection.
     * Nothing here derives it from the other fields.
     */
    String jsonString;

    public String getChangePercent() {
        return changePercent;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getExchange() {
        return exchange;
    }

    public long getId() {
        return id;
    }

    public String getJsonString() {
        return jsonString;
    }

    public List<String> getListGraphvalues() {
        return listGraphvalues;
    }

    public String getNetChange() {
        return netChange;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public void setListGraphvalues(List<String> listGraphvalues) {
        this.listGraphvalues = listGraphvalues;
    }

    public void setNetChange(String netChange) {
        this.netChange = netChange;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
