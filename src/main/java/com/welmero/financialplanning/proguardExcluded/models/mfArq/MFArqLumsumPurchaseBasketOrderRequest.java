/*
 * Groups several lump-sum purchase orders under one request, together with the group, order type,
 * user type and bank reference values. It is a plain holder with getters and setters and no Parcel
 * support.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundLumsumPurchaseOrderRequest;

import java.util.List;

public class MFArqLumsumPurchaseBasketOrderRequest {

    String angelID;
    private String bankRefNumber;
    private String groupID;
    private String orderType;
    /**
     * The same list object is stored by setOrders and returned by getOrders, so a caller that
     * changes the list afterwards also changes this request.
     */
    List<MutualFundLumsumPurchaseOrderRequest> orders;
    String userType;

    public String getAngelID() {
        return angelID;
    }

    public String getBankRefNumber() {
        return bankRefNumber;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getOrderType() {
        return orderType;
    }

    public List<MutualFundLumsumPurchaseOrderRequest> getOrders() {
        return orders;
    }

    public String getUserType() {
        return userType;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setBankRefNumber(String bankRefNumber) {
        this.bankRefNumber = bankRefNumber;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrders(List<MutualFundLumsumPurchaseOrderRequest> orders) {
        this.orders = orders;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
