/*
 * Holds the inputs of a purchase order as twenty-one mutable String properties exposed through
 * matching getters and setters. There is no computation, validation or default value. Fields start
 * null and change only through setters, which may run in any order. The field set is that of
 * MutualFundOrderRedeemRequest plus redeemOption, so values can be copied accessor by accessor
 * between the two, with redeemOption set separately.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundPurchaseOrderRequest {

    private String allocationMode;

    private String amcCode;

    private String angelID;

    private String baseTransactionNo;

    private String deviceID;

    /**
     * euinCode and euinOption are independent; setting one neither checks nor changes the other.
     */
    private String euinCode;

    private String euinOption;

    /**
     * exchange is free text, and no list of allowed values is kept here.
     */
    private String exchange;

    /**
     * Called folioNo here but folio in MutualFundLumsumPurchaseOrderRequest, so name-matched
     * copying does not pair them.
     */
    private String folioNo;

    private String groupID;

    private String ip;

    private String lut;

    /**
     * orderSource, osType and osVersion are stored verbatim; nothing here derives them.
     */
    private String orderSource;

    private String orderType;

    private String osType;

    private String osVersion;

    /**
     * The one field absent from MutualFundOrderRedeemRequest, so copying from a redeem request
     * leaves it null.
     */
    private String redeemOption;

    private String schemeCode;

    private String sessionID;

    private String transactionNo;

    /**
     * The quantity is a String with no parsing, sign or range check, so "0" or "-5" is stored as
     * given.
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

    /**
     * Returns the stored reference as is, or null if setIp was never called.
     */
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

    public String getRedeemOption() {
        return redeemOption;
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
     * Each call overwrites the previous value, so the last call wins and earlier values are not
     * kept.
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

    public void setRedeemOption(String redeemOption) {
        this.redeemOption = redeemOption;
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
