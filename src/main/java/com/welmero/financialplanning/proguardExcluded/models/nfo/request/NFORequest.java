/*
 * Holds four text values for a request: an ID, the OS type, the OS version and a device ID. The
 * object starts empty and is filled through its setters with no checks, so any value never set
 * stays null.
 */
package com.welmero.financialplanning.proguardExcluded.models.nfo.request;

public class NFORequest {
    private String angelID;
    private String osType;
    private String osVersion;
    private String deviceID;

    public String getAngelID() {
        return angelID;
    }

    public String getDeviceID() {
        return deviceID;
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

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
