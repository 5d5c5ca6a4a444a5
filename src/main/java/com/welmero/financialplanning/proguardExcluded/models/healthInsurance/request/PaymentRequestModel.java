package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentRequestModel implements Parcelable {
    /**
     * Param2 through Param5 start with a capital letter, unlike the other fields, and each maps
     * one to one to its getter and setter. Any field left unset stays null and is parceled as
     * null.
     */
    private String Param2;
    private String Param3;
    private String Param4;
    private String Param5;
    private String angelID;
    private String ipAddress;
    private String merchantRefNo;
    private String proposalId;

    public PaymentRequestModel() {
    }

    public String getAngelID() {
        return this.angelID;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getMerchantRefNo() {
        return this.merchantRefNo;
    }

    public String getParam2() {
        return this.Param2;
    }

    public String getParam3() {
        return this.Param3;
    }

    public String getParam4() {
        return this.Param4;
    }

    public String getParam5() {
        return this.Param5;
    }

    public String getProposalId() {
        return this.proposalId;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMerchantRefNo(String merchantRefNo) {
        this.merchantRefNo = merchantRefNo;
    }

    public void setParam2(String param2) {
        this.Param2 = param2;
    }

    public void setParam3(String param3) {
        this.Param3 = param3;
    }

    public void setParam4(String param4) {
        this.Param4 = param4;
    }

    public void setParam5(String param5) {
        this.Param5 = param5;
    }

    public void setProposalId(String proposalId) {
        this.proposalId = proposalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Because every value is a String, a mismatch between this order and the constructor's
        // would not throw: swapping merchantRefNo and proposalId here would hand each value to the
        // other field after unparceling, with no error.
        parcel.writeString(this.angelID);
        parcel.writeString(this.ipAddress);
        parcel.writeString(this.merchantRefNo);
        parcel.writeString(this.proposalId);
        parcel.writeString(this.Param2);
        parcel.writeString(this.Param3);
        parcel.writeString(this.Param4);
        parcel.writeString(this.Param5);
    }

    /**
     * Reads the eight strings back in the order writeToParcel wrote them; CREATOR.createFromParcel
     * calls it.
     */
    protected PaymentRequestModel(Parcel in) {
        this.angelID = in.readString();
        this.ipAddress = in.readString();
        this.merchantRefNo = in.readString();
        this.proposalId = in.readString();
        this.Param2 = in.readString();
        this.Param3 = in.readString();
        this.Param4 = in.readString();
        this.Param5 = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel.
     */
    public static final Parcelable.Creator<PaymentRequestModel> CREATOR = new Parcelable.Creator<PaymentRequestModel>() {
        @Override
        public PaymentRequestModel createFromParcel(Parcel source) {
            return new PaymentRequestModel(source);
        }

        @Override
        public PaymentRequestModel[] newArray(int size) {
            return new PaymentRequestModel[size];
        }
    };
}
