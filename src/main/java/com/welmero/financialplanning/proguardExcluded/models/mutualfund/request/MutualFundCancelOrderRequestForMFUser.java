/*
 * Carries nine string values for cancelling an order as an MF user, filled through setters with no
 * checks. Every field is package-private and starts null, and no field is derived from another, so
 * refNo, transactionRefNo and bankReferenceNumber must each be set on their own.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundCancelOrderRequestForMFUser {

    String angelID;
    String refNo;
    String lumsumRemarks;
    String orderType;
    String bankReferenceNumber;
    String action;
    String groupID;
    /**
     * A string rather than a number, so no parsing, rounding or range check happens here; a value
     * such as 1000.50 is stored exactly as passed.
     */
    String amount;
    String transactionRefNo;

    public String getAction() {
        return action;
    }

    public String getAmount() {
        return amount;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getBankReferenceNumber() {
        return bankReferenceNumber;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getLumsumRemarks() {
        return lumsumRemarks;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setBankReferenceNumber(String bankReferenceNumber) {
        this.bankReferenceNumber = bankReferenceNumber;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setLumsumRemarks(String lumsumRemarks) {
        this.lumsumRemarks = lumsumRemarks;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }
}
