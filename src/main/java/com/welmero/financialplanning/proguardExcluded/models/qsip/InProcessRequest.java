/*
 * Plain holder for three request strings, angelID, email and orderType, set and read through
 * accessors; it is not Parcelable and does no checking, so null or empty values pass through
 * unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

public class InProcessRequest {

    String angelID,email,orderType;

    public String getAngelID() {
        return angelID;
    }

    public String getEmail() {
        return email;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
