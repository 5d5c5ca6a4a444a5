/*
 * Collects eight String filters for an order-book query, including an amcCode and a fromDate to
 * toDate range, each written and read through plain accessors. Nothing checks that fromDate
 * precedes toDate or that either is a valid date. Both are stored as given and read back as null
 * until set.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

public class MutualFundOrderBookRequest {

    /**
     * These fields lack private, so same-package code can read or write them directly without
     * going through the accessors.
     */
    String angelID;

    String groupID;

    String userType;

    String amcCode;

    String fromDate;

    String toDate;

    String mode;

    String sessionID;

    public String getAmcCode() {
        return amcCode;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getMode() {
        return mode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUserType() {
        return userType;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
