/*
 * Carries seven string filters as a plain mutable bean with one getter and setter per field.
 * Nothing is checked or converted, so callers fill in the fields a request needs and the rest stay
 * null.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.request;

public class MyActiveSipAllSchemeDetailRequest {

    /**
     * These fields have no access modifier, so classes in this package can read or write them
     * directly without going through the setters.
     */
    String orderStatus;
    /**
     * The from and to dates are kept as raw strings, and no format or ordering between them is
     * enforced here.
     */
    String fromDate;
    String toDate;
    String angelID;
    String registrationStatus;
    String transactionType;
    String transactionRefNo;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }
}
