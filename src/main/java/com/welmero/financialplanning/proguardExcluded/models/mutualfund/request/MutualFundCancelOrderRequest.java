/*
 * Carries five string values for cancelling an order, set one at a time through setters with no
 * validation. The fields are package-private, so code in this package can also assign them without
 * the setters, and any field left unset stays null.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundCancelOrderRequest {
    String angelID;
    String transType;
    String groupID;
    String sessionID;
    /**
     * Held as text, so leading zeros or non-digit characters are kept exactly as given.
     */
    String transactionNo;

    public String getAngelID() {
        return angelID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
