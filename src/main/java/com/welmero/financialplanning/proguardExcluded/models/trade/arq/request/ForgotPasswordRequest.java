package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

/**
 * Body of the forgot-password request (tag 2012). The caller sends the client id and mobile
 * number Base64-encoded.
 */
public class ForgotPasswordRequest {

    String angelID;
    String mobileNumber;
    String emailID;

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }
}
