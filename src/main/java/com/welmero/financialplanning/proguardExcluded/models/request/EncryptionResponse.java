/*
 * Holds two strings, Data and IV, each set and read through plain accessors. The class is not
 * Parcelable and does not process either value.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

public class EncryptionResponse {
    private String Data;
    private String IV;

    public String getData() {
        return Data;
    }

    public String getIV() {
        return IV;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setIV(String IV) {
        this.IV = IV;
    }

}
