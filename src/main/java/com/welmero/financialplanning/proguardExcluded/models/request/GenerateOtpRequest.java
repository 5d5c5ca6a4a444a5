/*
 * Request holder for a mobile number and an int service version. mobileNumber stays null and
 * serviceVersion stays 0 until their setters are called.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

public class GenerateOtpRequest {
    private String mobileNumber;
    private int serviceVersion;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getServiceVersion() {
        return serviceVersion;
    }

    /**
     * The parameter is named mobile but is stored in mobileNumber without any format check.
     */
    public void setMobileNumber(String mobile) {
        this.mobileNumber = mobile;
    }

    public void setServiceVersion(int serviceVersion) {
        this.serviceVersion = serviceVersion;
    }
}
