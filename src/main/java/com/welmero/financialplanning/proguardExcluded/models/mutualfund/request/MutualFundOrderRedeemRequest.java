/*
 * Holds the inputs of a redeem order as twenty mutable String properties, each with a getter and a
 * setter and no other logic. Setters store whatever they receive, including null or empty text,
 * and getters hand it back. Any required-field or format rule therefore lives with the code that
 * builds or sends the object. Its field set matches MutualFundPurchaseOrderRequest, except that it
 * has no redeemOption.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundOrderRedeemRequest {

    private String allocationMode;

    private String amcCode;

    private String angelID;

    private String baseTransactionNo;

    /**
     * deviceID, ip, osType and osVersion are plain text like the rest. Nothing here fills them in,
     * so callers must set them.
     */
    private String deviceID;

    private String euinCode;

    /**
     * euinCode and euinOption are separate Strings, and no dependency between them is checked.
     */
    private String euinOption;

    private String exchange;

    private String folioNo;

    private String groupID;

    private String ip;

    /**
     * Kept as an opaque String; no conversion or check is applied.
     */
    private String lut;

    private String orderSource;

    private String orderType;

    private String osType;

    private String osVersion;

    private String schemeCode;

    private String sessionID;

    /**
     * transactionNo and baseTransactionNo are independent fields. Setting one leaves the other
     * untouched, and no link between them is enforced.
     */
    private String transactionNo;

    /**
     * A single String for the quantity. Nothing parses or bounds it, so "250" and "250.5" are both
     * kept verbatim.
     */
    private String unitsAmount;

    public String getAllocationMode() {
        return allocationMode;
    }

    public String getAmcCode() {
        return amcCode;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getBaseTransactionNo() {
        return baseTransactionNo;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getEuinCode() {
        return euinCode;
    }

    public String getEuinOption() {
        return euinOption;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getIp() {
        return ip;
    }

    public String getLut() {
        return lut;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getUnitsAmount() {
        return unitsAmount;
    }

    /**
     * Setters assign without copying or checks. Because Strings are immutable, holding the
     * caller's reference cannot let later changes leak in.
     */
    public void setAllocationMode(String allocationMode) {
        this.allocationMode = allocationMode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setBaseTransactionNo(String baseTransactionNo) {
        this.baseTransactionNo = baseTransactionNo;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEuinCode(String euinCode) {
        this.euinCode = euinCode;
    }

    public void setEuinOption(String euinOption) {
        this.euinOption = euinOption;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLut(String lut) {
        this.lut = lut;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setUnitsAmount(String unitsAmount) {
        this.unitsAmount = unitsAmount;
    }
}
