/*
 * Carries one order's eighteen String fields through getters and setters, and implements Android's
 * Parcelable so the object can be written into and rebuilt from a Parcel. writeToParcel writes
 * every field with writeString in a fixed order, and the protected Parcel constructor reads them
 * back in that same order. CREATOR's createFromParcel calls that constructor when the object is
 * rebuilt. The two sequences must stay aligned field for field, because a Parcel stores values by
 * position, not by name.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.request;

import android.os.Parcel;
import android.os.Parcelable;

public class LFPurchaseOrderRequest implements Parcelable{
    private String userType;
    private String refNo;
    private String amcCode;
    private String schemeCode;
    private String angelID;
    private String isin;
    private String tradeAction;
    /**
     * amount is kept as a String, so no numeric parsing or rounding happens in this class and its
     * text reaches the Parcel exactly as set.
     */
    private String amount;
    private String buySell;
    private String dmatFlag;
    private String folio;
    private String dpID;
    private String kycFlag;
    private String minRedemptionFlag;
    private String cutOffTime;
    private String action;
    private String transactionStatus;
    private String upiTranRefNo;

    /**
     * The no-argument constructor leaves all eighteen fields null, and callers fill them through
     * the setters. A field never set is written to the Parcel as null and read back as null.
     */
    public LFPurchaseOrderRequest(){}

    public String getAction() {
        return action;
    }

    public String getAmcCode() {
        return amcCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getAngelID() {
        return angelID;
    }

    public String getBuySell() {
        return buySell;
    }

    public String getCutOffTime() {
        return cutOffTime;
    }

    public String getDmatFlag() {
        return dmatFlag;
    }

    public String getDpID() {
        return dpID;
    }

    public String getFolio() {
        return folio;
    }

    public String getIsin() {
        return isin;
    }

    public String getKycFlag() {
        return kycFlag;
    }

    public String getMinRedemptionFlag() {
        return minRedemptionFlag;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getTradeAction() {
        return tradeAction;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getUpiTranRefNo() {
        return upiTranRefNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    public void setDmatFlag(String dmatFlag) {
        this.dmatFlag = dmatFlag;
    }

    public void setDpID(String dpID) {
        this.dpID = dpID;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setKycFlag(String kycFlag) {
        this.kycFlag = kycFlag;
    }

    public void setMinRedemptionFlag(String minRedemptionFlag) {
        this.minRedemptionFlag = minRedemptionFlag;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setTradeAction(String tradeAction) {
        this.tradeAction = tradeAction;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setUpiTranRefNo(String upiTranRefNo) {
        this.upiTranRefNo = upiTranRefNo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns 0 because no field is a file descriptor; every field is a plain String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in this exact order and ignores flags. The order is the contract with the
     * Parcel constructor below. Suppose one write for a new field is inserted between refNo and
     * amcCode without the matching read. Every later read then shifts by one: amcCode receives the
     * new value, schemeCode receives amcCode's, and so on down to upiTranRefNo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userType);
        dest.writeString(this.refNo);
        dest.writeString(this.amcCode);
        dest.writeString(this.schemeCode);
        dest.writeString(this.angelID);
        dest.writeString(this.isin);
        dest.writeString(this.tradeAction);
        dest.writeString(this.amount);
        dest.writeString(this.buySell);
        dest.writeString(this.dmatFlag);
        dest.writeString(this.folio);
        dest.writeString(this.dpID);
        dest.writeString(this.kycFlag);
        dest.writeString(this.minRedemptionFlag);
        dest.writeString(this.cutOffTime);
        dest.writeString(this.action);
        dest.writeString(this.transactionStatus);
        dest.writeString(this.upiTranRefNo);
    }

    /**
     * Rebuilds an object by reading the strings back in the order writeToParcel wrote them,
     * userType first and upiTranRefNo last. Being protected, it is reachable only from this
     * package and subclasses, so other code rebuilds through CREATOR.
     */
    protected LFPurchaseOrderRequest(Parcel in) {
        this.userType = in.readString();
        this.refNo = in.readString();
        this.amcCode = in.readString();
        this.schemeCode = in.readString();
        this.angelID = in.readString();
        this.isin = in.readString();
        this.tradeAction = in.readString();
        this.amount = in.readString();
        this.buySell = in.readString();
        this.dmatFlag = in.readString();
        this.folio = in.readString();
        this.dpID = in.readString();
        this.kycFlag = in.readString();
        this.minRedemptionFlag = in.readString();
        this.cutOffTime = in.readString();
        this.action = in.readString();
        this.transactionStatus = in.readString();
        this.upiTranRefNo = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable contract requires under that exact name.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size with every slot null.
     */
    public static final Creator<LFPurchaseOrderRequest> CREATOR = new Creator<LFPurchaseOrderRequest>() {
        @Override
        public LFPurchaseOrderRequest createFromParcel(Parcel source) {
            return new LFPurchaseOrderRequest(source);
        }

        @Override
        public LFPurchaseOrderRequest[] newArray(int size) {
            return new LFPurchaseOrderRequest[size];
        }
    };
}
