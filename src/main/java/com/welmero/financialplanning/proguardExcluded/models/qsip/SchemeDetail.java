/*
 * Describes one scheme as eleven strings held exactly as set: codes, type, isin, nav price and
 * date, purchase flag, cutoff time, lock-in values and sip multiplier amount. The class is
 * parcelled on its own and also as an element of the typed list that SubSchemeDetails writes.
 * SubSchemeDetails rebuilds each of those elements with SchemeDetail.CREATOR. writeToParcel and
 * the Parcel constructor share one fixed field order, and that order is what ties each parcelled
 * string to its field.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class SchemeDetail implements Parcelable {
    /**
     * CREATOR is public and static because SubSchemeDetails passes it to createTypedArrayList to
     * rebuild its list of SchemeDetail objects.
     */
    public static final Creator<SchemeDetail> CREATOR = new Creator<SchemeDetail>() {
        public SchemeDetail createFromParcel(Parcel source) {
            return new SchemeDetail(source);
        }

        public SchemeDetail[] newArray(int size) {
            return new SchemeDetail[size];
        }
    };
    String amcCode;
    String cutoffTime;
    String lockinPeriod;
    /**
     * lockinPeriodFlag and lockinPeriod are independent strings, and nothing in this class keeps
     * them consistent with each other.
     */
    String lockinPeriodFlag;
    String navDate;
    /**
     * navPrice is a String, not a number, so nothing here checks its format. A caller that does
     * arithmetic with it must parse it and handle null or non-numeric text.
     */
    String navPrice;
    String purchaseAllowed;
    String schemeCode;

     String schemeIsin;
     String schemeType;
     /**
      * sipMultiplierAmount also exists as a separate field in SipDetails, and no code here keeps
      * the two values in step.
      */
     String sipMultiplierAmount;

    /**
     * Leaves all eleven fields null until the setters run.
     */
    public SchemeDetail() {}

    public String getSchemeCode() {
        return this.schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeType() {
        return this.schemeType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public String getSchemeIsin() {
        return this.schemeIsin;
    }

    public void setSchemeIsin(String schemeIsin) {
        this.schemeIsin = schemeIsin;
    }

    public String getNavPrice() {
        return this.navPrice;
    }

    public void setNavPrice(String navPrice) {
        this.navPrice = navPrice;
    }

    public String getNavDate() {
        return this.navDate;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public String getPurchaseAllowed() {
        return this.purchaseAllowed;
    }

    public void setPurchaseAllowed(String purchaseAllowed) {
        this.purchaseAllowed = purchaseAllowed;
    }

    public String getCutoffTime() {
        return this.cutoffTime;
    }

    public void setCutoffTime(String cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    public String getLockinPeriodFlag() {
        return this.lockinPeriodFlag;
    }

    public void setLockinPeriodFlag(String lockinPeriodFlag) {
        this.lockinPeriodFlag = lockinPeriodFlag;
    }

    public String getLockinPeriod() {
        return this.lockinPeriod;
    }

    public void setLockinPeriod(String lockinPeriod) {
        this.lockinPeriod = lockinPeriod;
    }

    public String getAmcCode() {
        return this.amcCode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public String getSipMultiplierAmount() {
        return this.sipMultiplierAmount;
    }

    public void setSipMultiplierAmount(String sipMultiplierAmount) {
        this.sipMultiplierAmount = sipMultiplierAmount;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * These eleven writes form a fixed sequence. A parcel carries no field names, so adding, removing
     * or reordering a write means changing the constructor below in step.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeCode);
        dest.writeString(this.schemeType);
        dest.writeString(this.schemeIsin);
        dest.writeString(this.navPrice);
        dest.writeString(this.navDate);
        dest.writeString(this.purchaseAllowed);
        dest.writeString(this.cutoffTime);
        dest.writeString(this.lockinPeriodFlag);
        dest.writeString(this.lockinPeriod);
        dest.writeString(this.amcCode);
        dest.writeString(this.sipMultiplierAmount);
    }

    /**
     * Reads the eleven strings in write order. A mismatch shifts every later field: swapping navPrice
     * and navDate here would put the date into navPrice and the price into navDate.
     */
    protected SchemeDetail(Parcel in) {
        this.schemeCode = in.readString();
        this.schemeType = in.readString();
        this.schemeIsin = in.readString();
        this.navPrice = in.readString();
        this.navDate = in.readString();
        this.purchaseAllowed = in.readString();
        this.cutoffTime = in.readString();
        this.lockinPeriodFlag = in.readString();
        this.lockinPeriod = in.readString();
        this.amcCode = in.readString();
        this.sipMultiplierAmount = in.readString();
    }
}
