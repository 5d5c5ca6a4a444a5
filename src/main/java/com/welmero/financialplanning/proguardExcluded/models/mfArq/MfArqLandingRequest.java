/*
 * Plain holder for two text values of a landing request, with getters and setters and no other
 * logic.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

public class MfArqLandingRequest {
    /**
     * Both fields start as null until their setters are called.
     */
    private String mfArqLandEquity;
    private String mfArqLandRequest;

    public String getMfArqLandEquity() {
        return mfArqLandEquity;
    }

    public String getMfArqLandRequest() {
        return mfArqLandRequest;
    }

    public void setMfArqLandEquity(String mfArqLandEquity) {
        this.mfArqLandEquity = mfArqLandEquity;
    }

    public void setMfArqLandRequest(String mfArqLandRequest) {
        this.mfArqLandRequest = mfArqLandRequest;
    }
}
