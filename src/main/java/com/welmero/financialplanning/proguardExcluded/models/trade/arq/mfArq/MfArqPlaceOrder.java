/*
 * Holds seventeen string fields for a fund order, from order type and transaction numbers through
 * codes, folio, amount, timing and EUIN values to NAV, scheme name and arqFlag. A caller fills the
 * fields through setters, and nothing here validates or converts them. Values that look numeric,
 * such as nav and mfUnitsAmount, stay strings. The type is Parcelable: writeToParcel and the
 * Parcel constructor must agree field for field on one fixed order, which here matches the
 * declaration order, for CREATOR to rebuild an equal object.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

public class MfArqPlaceOrder implements Parcelable {

    private String mfOrderType;
    private String mfTransactionNo;
    private String mfBaseTransactionNo;
    private String mfExchange;
    private String mfSchemeCode;
    private String mfAMCCode;
    private String mfFolioNo;
    /**
     * Kept as a string, so this class neither parses nor range-checks it; an empty or non-numeric
     * value passes through unchanged.
     */
    private String mfUnitsAmount;
    private String mfLastUpdateTime;
    /**
     * Stored as given, with no format check on the address text.
     */
    private String mfClientIPAddress;
    private String mfEUINoption;
    private String mfEUINCode;
    private String mfAllocationMode;
    private String mfOrderSource;
    /**
     * Also a string; no rounding or numeric form is applied here.
     */
    private String nav;
    private String schemeName;
    private String arqFlag;


    /**
     * Every field starts null. Parcelling still works in that state, because null strings survive
     * writeString and readString.
     */
    public MfArqPlaceOrder() {
    }

    public String getArqFlag() {
        return arqFlag;
    }

    public String getMfAMCCode() {
        return mfAMCCode;
    }

    public String getMfAllocationMode() {
        return mfAllocationMode;
    }

    public String getMfBaseTransactionNo() {
        return mfBaseTransactionNo;
    }

    public String getMfClientIPAddress() {
        return mfClientIPAddress;
    }

    public String getMfEUINCode() {
        return mfEUINCode;
    }

    public String getMfEUINoption() {
        return mfEUINoption;
    }

    public String getMfExchange() {
        return mfExchange;
    }

    public String getMfFolioNo() {
        return mfFolioNo;
    }

    public String getMfLastUpdateTime() {
        return mfLastUpdateTime;
    }

    public String getMfOrderSource() {
        return mfOrderSource;
    }

    public String getMfOrderType() {
        return mfOrderType;
    }

    public String getMfSchemeCode() {
        return mfSchemeCode;
    }

    public String getMfTransactionNo() {
        return mfTransactionNo;
    }

    public String getMfUnitsAmount() {
        return mfUnitsAmount;
    }

    public String getNav() {
        return nav;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
    }

    public void setMfAMCCode(String mfAMCCode) {
        this.mfAMCCode = mfAMCCode;
    }

    public void setMfAllocationMode(String mfAllocationMode) {
        this.mfAllocationMode = mfAllocationMode;
    }

    public void setMfBaseTransactionNo(String mfBaseTransactionNo) {
        this.mfBaseTransactionNo = mfBaseTransactionNo;
    }

    public void setMfClientIPAddress(String mfClientIPAddress) {
        this.mfClientIPAddress = mfClientIPAddress;
    }

    public void setMfEUINCode(String mfEUINCode) {
        this.mfEUINCode = mfEUINCode;
    }

    public void setMfEUINoption(String mfEUINoption) {
        this.mfEUINoption = mfEUINoption;
    }

    public void setMfExchange(String mfExchange) {
        this.mfExchange = mfExchange;
    }

    public void setMfFolioNo(String mfFolioNo) {
        this.mfFolioNo = mfFolioNo;
    }

    public void setMfLastUpdateTime(String mfLastUpdateTime) {
        this.mfLastUpdateTime = mfLastUpdateTime;
    }

    public void setMfOrderSource(String mfOrderSource) {
        this.mfOrderSource = mfOrderSource;
    }

    public void setMfOrderType(String mfOrderType) {
        this.mfOrderType = mfOrderType;
    }

    public void setMfSchemeCode(String mfSchemeCode) {
        this.mfSchemeCode = mfSchemeCode;
    }

    public void setMfTransactionNo(String mfTransactionNo) {
        this.mfTransactionNo = mfTransactionNo;
    }

    public void setMfUnitsAmount(String mfUnitsAmount) {
        this.mfUnitsAmount = mfUnitsAmount;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The seventeen strings go out in declaration order, mfOrderType first and arqFlag last, with
     * no names or separators. Only position links each value to its field on the reading side.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mfOrderType);
        dest.writeString(this.mfTransactionNo);
        dest.writeString(this.mfBaseTransactionNo);
        dest.writeString(this.mfExchange);
        dest.writeString(this.mfSchemeCode);
        dest.writeString(this.mfAMCCode);
        dest.writeString(this.mfFolioNo);
        dest.writeString(this.mfUnitsAmount);
        dest.writeString(this.mfLastUpdateTime);
        dest.writeString(this.mfClientIPAddress);
        dest.writeString(this.mfEUINoption);
        dest.writeString(this.mfEUINCode);
        dest.writeString(this.mfAllocationMode);
        dest.writeString(this.mfOrderSource);
        dest.writeString(this.nav);
        dest.writeString(this.schemeName);
        // arqFlag is the final value. A field added after it must be written here and also read at
        // the end of the Parcel constructor.
        dest.writeString(this.arqFlag);
    }

    /**
     * Mirrors writeToParcel read for read. Each readString consumes the next string in the stream,
     * so the sequence alone decides which field gets which value.
     */
    protected MfArqPlaceOrder(Parcel in) {
        this.mfOrderType = in.readString();
        this.mfTransactionNo = in.readString();
        this.mfBaseTransactionNo = in.readString();
        this.mfExchange = in.readString();
        this.mfSchemeCode = in.readString();
        this.mfAMCCode = in.readString();
        this.mfFolioNo = in.readString();
        // This is the eighth read, so it receives the eighth string written, mfUnitsAmount. If a
        // read above were dropped, this field would take the mfLastUpdateTime value and every
        // later field would shift by one.
        this.mfUnitsAmount = in.readString();
        this.mfLastUpdateTime = in.readString();
        this.mfClientIPAddress = in.readString();
        this.mfEUINoption = in.readString();
        this.mfEUINCode = in.readString();
        this.mfAllocationMode = in.readString();
        this.mfOrderSource = in.readString();
        this.nav = in.readString();
        this.schemeName = in.readString();
        this.arqFlag = in.readString();
    }

    /**
     * The platform looks up this static field by name to unparcel the type; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<MfArqPlaceOrder> CREATOR = new Creator<MfArqPlaceOrder>() {
        @Override public MfArqPlaceOrder createFromParcel(Parcel source) {
            return new MfArqPlaceOrder(source);
        }

        @Override public MfArqPlaceOrder[] newArray(int size) {
            return new MfArqPlaceOrder[size];
        }
    };
}
