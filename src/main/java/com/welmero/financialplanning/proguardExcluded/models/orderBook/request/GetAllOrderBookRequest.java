/*
 * Collects the filter values for an order book query as plain strings: registration status, client
 * code, order status, a pre-order marker, a from and to date, email and user type. Nothing here
 * parses, checks or defaults them, so an unset value stays null.
 */
package com.welmero.financialplanning.proguardExcluded.models.orderBook.request;

public class GetAllOrderBookRequest {

    private String RegistrationStatus;
    private String ClientCode;
    private String OrderStatus;
    /**
     * Kept as a String rather than a boolean, so the caller chooses the exact text sent; nothing
     * here limits it to two values.
     */
    private String IsPreOrder;
    /**
     * The date bounds are plain text; no format is enforced and nothing checks that fromdate comes
     * before todate.
     */
    private String fromdate;
    private String todate;
    private String email;
    private String UserType;

    public String getClientCode() {
        return ClientCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFromdate() {
        return fromdate;
    }

    public String getIsPreOrder() {
        return IsPreOrder;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getRegistrationStatus() {
        return RegistrationStatus;
    }

    public String getTodate() {
        return todate;
    }

    public String getUserType() {
        return UserType;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setIsPreOrder(String isPreOrder) {
        IsPreOrder = isPreOrder;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        RegistrationStatus = registrationStatus;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }
}
