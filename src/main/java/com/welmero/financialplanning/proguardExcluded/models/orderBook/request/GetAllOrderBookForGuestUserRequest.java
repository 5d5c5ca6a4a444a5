/*
 * Carries the five text values of a guest-user order book request: an ID, an email ID, the OS
 * type, the OS version and a device ID. They are set one by one through setters with no
 * validation, so any value never set stays null.
 */
package com.welmero.financialplanning.proguardExcluded.models.orderBook.request;

public class GetAllOrderBookForGuestUserRequest {

    private String angelID;
    private String emailID;
    private String osType;
    private String osVersion;
    private String deviceID;

    public String getAngelID() {
        return angelID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @Override
    public String toString() {
        // Lists every field as name='value' in declaration order; a null field prints as the word
        // null inside the quotes, for example angelID='null'.
        return "GetAllOrderBookForGuestUserRequest{" +
                "angelID='" + angelID + '\'' +
                ", emailID='" + emailID + '\'' +
                ", osType='" + osType + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", deviceID='" + deviceID + '\'' +
                '}';
    }
}
