/*
 * Plain holder for six String fields, with a getter and setter for each. Unlike the other classes
 * here, it is not Parcelable and declares no constructor, so Java supplies a public no-argument
 * one that leaves every field null. Nothing is checked, so dates and status values are stored in
 * whatever form callers pass.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

public class QsipOrderBookRequest {
    String angelID;
    String fromDate;
    String toDate;
    String transactionType;
    String orderStatus;
    String transactionRefNo;

    public String getAngelID() {
        return angelID;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
