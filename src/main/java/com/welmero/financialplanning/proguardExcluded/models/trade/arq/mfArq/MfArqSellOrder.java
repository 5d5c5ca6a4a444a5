/*
 * Holds eighteen string fields for a fund order: the same set as MfArqPlaceOrder plus
 * mfRedeemOption. A caller fills them through setters with no validation or conversion, and
 * numeric-looking values such as nav and mfUnitsAmount stay text. The type is Parcelable.
 * writeToParcel and the Parcel constructor share one fixed sequence that differs from the
 * declaration order, and CREATOR depends on that shared sequence to rebuild the object.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

public class MfArqSellOrder implements Parcelable {
    /**
     * Declared first but parcelled seventeenth, just before arqFlag. Only the position in the
     * stream has to match between write and read; the position in this list does not.
     */
    private String mfRedeemOption;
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
    private String mfClientIPAddress;
    private String mfEUINoption;
    private String mfEUINCode;
    private String mfAllocationMode;
    private String mfOrderSource;
    /**
     * Also a string, with no rounding or numeric form applied here.
     */
    private String nav;
    private String schemeName;
    /**
     * Last in the parcel stream, after mfRedeemOption.
     */
    private String arqFlag;


    /**
     * Every field starts null. Parcelling still works in that state, because null strings survive
     * writeString and readString.
     */
    public MfArqSellOrder() {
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

    public String getMfRedeemOption() {
        return mfRedeemOption;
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

    public void setMfRedeemOption(String mfRedeemOption) {
        this.mfRedeemOption = mfRedeemOption;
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
     * Writes the eighteen strings by position only, with no names. The first sixteen follow the
     * declaration order from mfOrderType onward; mfRedeemOption and then arqFlag close the stream.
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
        // mfRedeemOption goes out here, after schemeName, and not first as it is declared.
        dest.writeString(this.mfRedeemOption);
        dest.writeString(this.arqFlag);
    }

    /**
     * Mirrors writeToParcel read for read. Each readString consumes the next string in the stream,
     * so the sequence alone decides which field gets which value.
     */
    protected MfArqSellOrder(Parcel in) {
        this.mfOrderType = in.readString();
        this.mfTransactionNo = in.readString();
        this.mfBaseTransactionNo = in.readString();
        this.mfExchange = in.readString();
        this.mfSchemeCode = in.readString();
        this.mfAMCCode = in.readString();
        this.mfFolioNo = in.readString();
        this.mfUnitsAmount = in.readString();
        this.mfLastUpdateTime = in.readString();
        this.mfClientIPAddress = in.readString();
        this.mfEUINoption = in.readString();
        this.mfEUINCode = in.readString();
        this.mfAllocationMode = in.readString();
        this.mfOrderSource = in.readString();
        this.nav = in.readString();
        this.schemeName = in.readString();
        // Takes the seventeenth string, matching the write above. If this read were moved to the
        // top to follow the declarations, it would receive the mfOrderType value, and every other
        // field would shift by one.
        this.mfRedeemOption = in.readString();
        this.arqFlag = in.readString();
    }

    /**
     * The platform looks up this static field by name to unparcel the type; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<MfArqSellOrder> CREATOR = new Creator<MfArqSellOrder>() {
        @Override public MfArqSellOrder createFromParcel(Parcel source) {
            return new MfArqSellOrder(source);
        }

        @Override public MfArqSellOrder[] newArray(int size) {
            return new MfArqSellOrder[size];
        }
    };
}
