/*
 * Holds the values for modifying a lumpsum order as plain mutable String properties, each written
 * by its setter and read back unchanged by its getter. Nothing is computed, checked or defaulted.
 * Every field starts as null and stays null until its setter runs, and setters accept null or
 * empty text as readily as real values. No method depends on another, so setters may be called in
 * any order. An instance has no synchronisation, so one filled on one thread and read on another
 * needs outside coordination.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundLumsumModifyOrderRequest {
    /**
     * Declared first, but like every other field here it is read and written only through its own
     * getter and setter.
     */
    private String angelID;

    private String action;

    /**
     * Flag-like fields such as allUnits, isAmount, limitBlocked and miniRedemptionFlag are Strings
     * rather than booleans. Any text, including null, passes through without conversion, and the
     * accepted values are set by whoever fills the object.
     */
    private String allUnits;

    private String amountUnit;

    private String arqFlag;

    /**
     * Spelled bankReferenceNumber here but bankRefNumber in MutualFundLumsumPurchaseOrderRequest,
     * so copying values between the two by matching names will not carry this one across.
     */
    private String bankReferenceNumber;

    private String groupID;

    private String ipAddress;

    private String isAmount;

    private String isin;

    private String limitBlocked;

    private String lumsumRemarks;

    /**
     * Likewise, the name is miniRedemptionFlag here but minRedemptionFlag in the lumpsum purchase
     * request, so the two names do not match.
     */
    private String miniRedemptionFlag;

    private String orderType;

    /**
     * Held as text like every amount here; no parsing or range check happens, so a malformed
     * number is stored exactly as given.
     */
    private String prevAmount;

    private String purchaseRedeem;

    private String refNo;

    private String sessionID;

    private String transactionRefNo;

    private String transactionStatus;

    private String updatedBy;

    public String getAction() {
        return action;
    }

    public String getAllUnits() {
        return allUnits;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getArqFlag() {
        return arqFlag;
    }

    public String getBankReferenceNumber() {
        return bankReferenceNumber;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getIsAmount() {
        return isAmount;
    }

    public String getIsin() {
        return isin;
    }

    public String getLimitBlocked() {
        return limitBlocked;
    }

    public String getLumsumRemarks() {
        return lumsumRemarks;
    }

    public String getMiniRedemptionFlag() {
        return miniRedemptionFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrevAmount() {
        return prevAmount;
    }

    public String getPurchaseRedeem() {
        return purchaseRedeem;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAllUnits(String allUnits) {
        this.allUnits = allUnits;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
    }

    public void setBankReferenceNumber(String bankReferenceNumber) {
        this.bankReferenceNumber = bankReferenceNumber;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsAmount(String isAmount) {
        this.isAmount = isAmount;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setLimitBlocked(String limitBlocked) {
        this.limitBlocked = limitBlocked;
    }

    public void setLumsumRemarks(String lumsumRemarks) {
        this.lumsumRemarks = lumsumRemarks;
    }

    public void setMiniRedemptionFlag(String miniRedemptionFlag) {
        this.miniRedemptionFlag = miniRedemptionFlag;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrevAmount(String prevAmount) {
        this.prevAmount = prevAmount;
    }

    public void setPurchaseRedeem(String purchaseRedeem) {
        this.purchaseRedeem = purchaseRedeem;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
