/*
 * Holds a status string, a message string and one basket-data object, set through setters or read
 * from a Parcel in the order RequestStatus, Message, data.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.model;

import android.os.Parcel;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class MySipSchemeDetailObject extends MutualFundBaseResponse {

    private String RequestStatus;
    private String Message;
    private MySipBookBasketSchemeDataObject data;

    /**
     * Reads the field named data even though the accessor uses a different name;
     * setLstSipBasketData writes the same field.
     */
    public MySipBookBasketSchemeDataObject getLstSipBasketData() {
        return data;
    }

    /**
     * Overrides the base-class accessor, so a caller holding this object as a
     * MutualFundBaseResponse gets this class's own Message field.
     */
    @Override
    public String getMessage() {
        return Message;
    }

    public String getRequestStatus() {
        return RequestStatus;
    }

    public void setLstSipBasketData(MySipBookBasketSchemeDataObject lstSipBasketData) {
        this.data = lstSipBasketData;
    }

    @Override
    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setRequestStatus(String RequestStatus) {
        this.RequestStatus = RequestStatus;
    }

    public MySipSchemeDetailObject() {
    }

    protected MySipSchemeDetailObject(Parcel in) {
        this.RequestStatus = in.readString();
        this.Message = in.readString();
        this.data = in.readParcelable(MySipBookBasketSchemeDataObject.class.getClassLoader());
    }
}
