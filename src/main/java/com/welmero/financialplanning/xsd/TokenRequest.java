/*
 * Holds a single int MfKycId with a getter and setter; it defaults to 0.
 */
package com.welmero.financialplanning.xsd;

public class TokenRequest {
    private int MfKycId;


    public int getMfKycId() {
        return MfKycId;
    }

    public void setMfKycId(int mfKycId) {
        MfKycId = mfKycId;
    }
}
