/*
 * Holds one item of ArqRecommendationBasket's list as thirty-three String fields with getters and
 * setters, and makes it Parcelable so that list can be parcelled. writeToParcel emits the fields
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order; the two must stay aligned one for one. No value is parsed, checked or
 * defaulted, so every field keeps exactly the text that was set, or null.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqRecommendationBasketItem implements Parcelable {

    /**
     * Numeric-looking fields such as AUM, the return fields, Score, schemeNav and the SIP amounts,
     * gaps and installment counts are kept as text and never parsed here. Sorting or summing them
     * needs the caller to convert them and cope with null or non-numeric values.
     */
    private String SchemeName;
    private String AUM;
    private String returnYear_1;
    private String returnYear_3;
    private String returnYear_5;
    private String InceptionReturn;
    /**
     * ISIN and schemeIsin are separate fields with their own setters and parcel slots; nothing
     * here keeps them equal, so setting one leaves the other as it was.
     */
    private String ISIN;
    private String Percentage_Allocation;
    private String Score;
    private String amcCode;
    private String schemeCode;
    private String schemeType;
    private String schemeIsin;
    private String sipDate;
    private String schemeNav;
    private String schemeNavDate;
    private String purchaseAllowed;
    private String purchaseCutoffTime;
    private String lockinPeriodFlag;
    private String lockinPeriod;
    private String sipFrequency;
    private String sipMinGap;
    private String sipMaxGap;
    private String sipInstallmentGap;
    private String sipMinAmt;
    private String sipMaxAmt;
    private String sipMulAmt;
    private String minInstallmentNo;
    private String maxInstallmentNo;
    private String amcName;
    private String mfSchCode;
    private String categoryName;
    private String subcategoryName;

    /**
     * Static accessor for the same CREATOR instance; it holds no state of its own.
     */
    public static Creator<ArqRecommendationBasketItem> getCREATOR() {
        return CREATOR;
    }

    /**
     * Getters are sorted by name, not by field or parcel order, so they are no guide to the
     * sequence writeToParcel uses. Each returns the stored reference, which is null if the field
     * was never set.
     */
    public String getAUM() {
        return AUM;
    }

    public String getAmcCode() {
        return amcCode;
    }

    public String getAmcName() {
        return amcName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getInceptionReturn() {
        return InceptionReturn;
    }

    public String getLockinPeriod() {
        return lockinPeriod;
    }

    public String getLockinPeriodFlag() {
        return lockinPeriodFlag;
    }

    public String getMaxInstallmentNo() {
        return maxInstallmentNo;
    }

    public String getMfSchCode() {
        return mfSchCode;
    }

    public String getMinInstallmentNo() {
        return minInstallmentNo;
    }

    public String getPercentage_Allocation() {
        return Percentage_Allocation;
    }

    public String getPurchaseAllowed() {
        return purchaseAllowed;
    }

    public String getPurchaseCutoffTime() {
        return purchaseCutoffTime;
    }

    public String getReturnYear_1() {
        return returnYear_1;
    }

    public String getReturnYear_3() {
        return returnYear_3;
    }

    public String getReturnYear_5() {
        return returnYear_5;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeIsin() {
        return schemeIsin;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getSchemeNav() {
        return schemeNav;
    }

    public String getSchemeNavDate() {
        return schemeNavDate;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public String getScore() {
        return Score;
    }

    public String getSipDate() {
        return sipDate;
    }

    public String getSipFrequency() {
        return sipFrequency;
    }

    public String getSipInstallmentGap() {
        return sipInstallmentGap;
    }

    public String getSipMaxAmt() {
        return sipMaxAmt;
    }

    public String getSipMaxGap() {
        return sipMaxGap;
    }

    public String getSipMinAmt() {
        return sipMinAmt;
    }

    public String getSipMinGap() {
        return sipMinGap;
    }

    public String getSipMulAmt() {
        return sipMulAmt;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }


    /**
     * Most setters, like this one, need this. because the parameter has the field's exact name;
     * without it the parameter would be assigned to itself and the field left unchanged.
     */
    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAmcName(String amcName) {
        this.amcName = amcName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    /**
     * Here the field is capitalised and the parameter is not, so the bare name resolves to the
     * field, as it also does in setPercentage_Allocation, setSchemeName and setScore. Renaming
     * such a parameter to match the field would need this. added.
     */
    public void setInceptionReturn(String inceptionReturn) {
        InceptionReturn = inceptionReturn;
    }

    public void setLockinPeriod(String lockinPeriod) {
        this.lockinPeriod = lockinPeriod;
    }

    public void setLockinPeriodFlag(String lockinPeriodFlag) {
        this.lockinPeriodFlag = lockinPeriodFlag;
    }

    public void setMaxInstallmentNo(String maxInstallmentNo) {
        this.maxInstallmentNo = maxInstallmentNo;
    }

    public void setMfSchCode(String mfSchCode) {
        this.mfSchCode = mfSchCode;
    }

    public void setMinInstallmentNo(String minInstallmentNo) {
        this.minInstallmentNo = minInstallmentNo;
    }

    public void setPercentage_Allocation(String percentage_Allocation) {
        Percentage_Allocation = percentage_Allocation;
    }

    public void setPurchaseAllowed(String purchaseAllowed) {
        this.purchaseAllowed = purchaseAllowed;
    }

    public void setPurchaseCutoffTime(String purchaseCutoffTime) {
        this.purchaseCutoffTime = purchaseCutoffTime;
    }

    public void setReturnYear_1(String returnYear_1) {
        this.returnYear_1 = returnYear_1;
    }

    public void setReturnYear_3(String returnYear_3) {
        this.returnYear_3 = returnYear_3;
    }

    public void setReturnYear_5(String returnYear_5) {
        this.returnYear_5 = returnYear_5;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeIsin(String schemeIsin) {
        this.schemeIsin = schemeIsin;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSchemeNav(String schemeNav) {
        this.schemeNav = schemeNav;
    }

    public void setSchemeNavDate(String schemeNavDate) {
        this.schemeNavDate = schemeNavDate;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public void setScore(String score) {
        Score = score;
    }

    public void setSipDate(String sipDate) {
        this.sipDate = sipDate;
    }

    public void setSipFrequency(String sipFrequency) {
        this.sipFrequency = sipFrequency;
    }

    public void setSipInstallmentGap(String sipInstallmentGap) {
        this.sipInstallmentGap = sipInstallmentGap;
    }

    public void setSipMaxAmt(String sipMaxAmt) {
        this.sipMaxAmt = sipMaxAmt;
    }

    public void setSipMaxGap(String sipMaxGap) {
        this.sipMaxGap = sipMaxGap;
    }

    public void setSipMinAmt(String sipMinAmt) {
        this.sipMinAmt = sipMinAmt;
    }

    public void setSipMinGap(String sipMinGap) {
        this.sipMinGap = sipMinGap;
    }

    public void setSipMulAmt(String sipMulAmt) {
        this.sipMulAmt = sipMulAmt;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values go into the Parcel by position, so each write must face a read at the same position
     * in the Parcel constructor. For example, if sipMinAmt and sipMaxAmt were written in swapped
     * order while the reads stayed as they are, a minimum of 500 and a maximum of 10000 would come
     * back as a minimum of 10000 and a maximum of 500, with no error raised.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        dest.writeString(this.SchemeName);
        dest.writeString(this.AUM);
        dest.writeString(this.returnYear_1);
        dest.writeString(this.returnYear_3);
        dest.writeString(this.returnYear_5);
        dest.writeString(this.InceptionReturn);
        dest.writeString(this.ISIN);
        dest.writeString(this.Percentage_Allocation);
        dest.writeString(this.Score);
        dest.writeString(this.amcCode);
        dest.writeString(this.schemeCode);
        dest.writeString(this.schemeType);
        dest.writeString(this.schemeIsin);
        dest.writeString(this.sipDate);
        dest.writeString(this.schemeNav);
        dest.writeString(this.schemeNavDate);
        dest.writeString(this.purchaseAllowed);
        dest.writeString(this.purchaseCutoffTime);
        dest.writeString(this.lockinPeriodFlag);
        dest.writeString(this.lockinPeriod);
        dest.writeString(this.sipFrequency);
        dest.writeString(this.sipMinGap);
        dest.writeString(this.sipMaxGap);
        dest.writeString(this.sipInstallmentGap);
        dest.writeString(this.sipMinAmt);
        dest.writeString(this.sipMaxAmt);
        dest.writeString(this.sipMulAmt);
        dest.writeString(this.minInstallmentNo);
        dest.writeString(this.maxInstallmentNo);
        dest.writeString(this.amcName);
        dest.writeString(this.mfSchCode);
        dest.writeString(this.categoryName);
        dest.writeString(this.subcategoryName);
    }

    /**
     * Leaves every field null until set.
     */
    public ArqRecommendationBasketItem() {

    }

    /**
     * Reads exactly thirty-three strings in the order written above. ArqRecommendationBasket
     * reaches this through CREATOR when createTypedArrayList rebuilds its list, so a mismatch here
     * corrupts every later item in that list and the message and success values read after it.
     */
    protected ArqRecommendationBasketItem(Parcel in) {
        this.SchemeName = in.readString();
        this.AUM = in.readString();
        this.returnYear_1 = in.readString();
        this.returnYear_3 = in.readString();
        this.returnYear_5 = in.readString();
        this.InceptionReturn = in.readString();
        this.ISIN = in.readString();
        this.Percentage_Allocation = in.readString();
        this.Score = in.readString();
        this.amcCode = in.readString();
        this.schemeCode = in.readString();
        this.schemeType = in.readString();
        this.schemeIsin = in.readString();
        this.sipDate = in.readString();
        this.schemeNav = in.readString();
        this.schemeNavDate = in.readString();
        this.purchaseAllowed = in.readString();
        this.purchaseCutoffTime = in.readString();
        this.lockinPeriodFlag = in.readString();
        this.lockinPeriod = in.readString();
        this.sipFrequency = in.readString();
        this.sipMinGap = in.readString();
        this.sipMaxGap = in.readString();
        this.sipInstallmentGap = in.readString();
        this.sipMinAmt = in.readString();
        this.sipMaxAmt = in.readString();
        this.sipMulAmt = in.readString();
        this.minInstallmentNo = in.readString();
        this.maxInstallmentNo = in.readString();
        this.amcName = in.readString();
        this.mfSchCode = in.readString();
        this.categoryName = in.readString();
        this.subcategoryName = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<ArqRecommendationBasketItem> CREATOR = new Creator<ArqRecommendationBasketItem>() {
        @Override
        public ArqRecommendationBasketItem createFromParcel(Parcel source) {
            return new ArqRecommendationBasketItem(source);
        }

        @Override
        public ArqRecommendationBasketItem[] newArray(int size) {
            return new ArqRecommendationBasketItem[size];
        }
    };
}
