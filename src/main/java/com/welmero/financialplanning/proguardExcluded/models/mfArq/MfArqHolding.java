/*
 * Holds a single holding row, with codes, scheme details, quantities, prices, update time, four
 * generic slots and derived value figures, all kept as strings, as a Parcelable. writeToParcel
 * writes the 23 fields one after another in declaration order, and the protected constructor,
 * reached through CREATOR, reads them back in the same order. MfArqHodingData uses CREATOR to
 * rebuild lists of these rows, so any change to the field order here must be made in both methods.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

public class MfArqHolding implements Parcelable {

    /**
     * Every field is a String, including dates, quantities and prices, so callers must parse
     * values before comparing or calculating with them.
     */
    String AsOnDate;
    String PartyCode;
    String Exchange;
    String AngelCode;
    String AMCSchemeCode;
    String CoSchCode;
    String ISIN;
    String SchemeName;
    String SchemeCategory;
    /**
     * Quantities stay as text exactly as set, with no check that they are numeric.
     */
    String TotalQty;
    String AngelQty;
    /**
     * Prices are kept as text, like the quantities.
     */
    String AvgPrice;
    String LastNAVPrice;
    String PrevNAV;
    String LastUpdateTime;
    String BucketName;
    /**
     * The four slots are carried through parceling like the other fields and get no special
     * handling here.
     */
    String DATA1;
    String DATA2;
    String DATA3;
    String DATA4;
    /**
     * The last three fields use lower camel case unlike the rest, and their setters assign through
     * this.
     */
    String currMKTValue;
    String unrealizedValue;
    String unrealizedPercentage;

    public MfArqHolding() {
    }

    /**
     * A static accessor that returns the same CREATOR instance, so no holding object is needed to
     * obtain it.
     */
    public static Creator<MfArqHolding> getCREATOR() {
        return CREATOR;
    }

    public String getAMCSchemeCode() {
        return AMCSchemeCode;
    }

    public String getAngelCode() {
        return AngelCode;
    }

    public String getAngelQty() {
        return AngelQty;
    }

    public String getAsOnDate() {
        return AsOnDate;
    }

    public String getAvgPrice() {
        return AvgPrice;
    }

    public String getBucketName() {
        return BucketName;
    }

    public String getCoSchCode() {
        return CoSchCode;
    }

    public String getCurrMKTValue() {
        return currMKTValue;
    }

    public String getDATA1() {
        return DATA1;
    }

    public String getDATA2() {
        return DATA2;
    }

    public String getDATA3() {
        return DATA3;
    }

    public String getDATA4() {
        return DATA4;
    }

    public String getExchange() {
        return Exchange;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getLastNAVPrice() {
        return LastNAVPrice;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public String getPrevNAV() {
        return PrevNAV;
    }

    public String getSchemeCategory() {
        return SchemeCategory;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getTotalQty() {
        return TotalQty;
    }

    public String getUnrealizedPercentage() {
        return unrealizedPercentage;
    }

    public String getUnrealizedValue() {
        return unrealizedValue;
    }

    /**
     * The parameter has the field's exact name, so this. is needed; without it the assignment
     * would set the parameter to itself.
     */
    public void setAMCSchemeCode(String AMCSchemeCode) {
        this.AMCSchemeCode = AMCSchemeCode;
    }

    /**
     * The parameter differs from the field only in case, and Java treats the two as separate
     * names, so the plain assignment reaches the field.
     */
    public void setAngelCode(String angelCode) {
        AngelCode = angelCode;
    }

    public void setAngelQty(String angelQty) {
        AngelQty = angelQty;
    }

    public void setAsOnDate(String asOnDate) {
        AsOnDate = asOnDate;
    }

    public void setAvgPrice(String avgPrice) {
        AvgPrice = avgPrice;
    }

    public void setBucketName(String bucketName) {
        BucketName = bucketName;
    }

    public void setCoSchCode(String coSchCode) {
        CoSchCode = coSchCode;
    }

    /**
     * Same name as the field, so this. selects the field.
     */
    public void setCurrMKTValue(String currMKTValue) {
        this.currMKTValue = currMKTValue;
    }

    /**
     * Parameter and field share the name DATA1, so this. is required.
     */
    public void setDATA1(String DATA1) {
        this.DATA1 = DATA1;
    }

    public void setDATA2(String DATA2) {
        this.DATA2 = DATA2;
    }

    public void setDATA3(String DATA3) {
        this.DATA3 = DATA3;
    }

    public void setDATA4(String DATA4) {
        this.DATA4 = DATA4;
    }

    public void setExchange(String exchange) {
        Exchange = exchange;
    }

    /**
     * Parameter and field share the name ISIN, so this. is required.
     */
    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setLastNAVPrice(String lastNAVPrice) {
        LastNAVPrice = lastNAVPrice;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }

    public void setPrevNAV(String prevNAV) {
        PrevNAV = prevNAV;
    }

    public void setSchemeCategory(String schemeCategory) {
        SchemeCategory = schemeCategory;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setTotalQty(String totalQty) {
        TotalQty = totalQty;
    }

    public void setUnrealizedPercentage(String unrealizedPercentage) {
        this.unrealizedPercentage = unrealizedPercentage;
    }

    public void setUnrealizedValue(String unrealizedValue) {
        this.unrealizedValue = unrealizedValue;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 23 writeString calls in declaration order; each may write null, and readString returns
        // null for it.
        dest.writeString(this.AsOnDate);
        dest.writeString(this.PartyCode);
        dest.writeString(this.Exchange);
        dest.writeString(this.AngelCode);
        dest.writeString(this.AMCSchemeCode);
        dest.writeString(this.CoSchCode);
        dest.writeString(this.ISIN);
        dest.writeString(this.SchemeName);
        dest.writeString(this.SchemeCategory);
        dest.writeString(this.TotalQty);
        dest.writeString(this.AngelQty);
        dest.writeString(this.AvgPrice);
        dest.writeString(this.LastNAVPrice);
        dest.writeString(this.PrevNAV);
        dest.writeString(this.LastUpdateTime);
        dest.writeString(this.BucketName);
        dest.writeString(this.DATA1);
        dest.writeString(this.DATA2);
        dest.writeString(this.DATA3);
        dest.writeString(this.DATA4);
        dest.writeString(this.currMKTValue);
        dest.writeString(this.unrealizedValue);
        // Last of the 23 writes; a new field must be added both here and at the same position in
        // the Parcel constructor.
        dest.writeString(this.unrealizedPercentage);
    }

    /**
     * Reads the 23 strings in the order writeToParcel wrote them; reading one out of place shifts
     * every later field.
     */
    protected MfArqHolding(Parcel in) {
        this.AsOnDate = in.readString();
        this.PartyCode = in.readString();
        this.Exchange = in.readString();
        this.AngelCode = in.readString();
        this.AMCSchemeCode = in.readString();
        this.CoSchCode = in.readString();
        this.ISIN = in.readString();
        this.SchemeName = in.readString();
        this.SchemeCategory = in.readString();
        this.TotalQty = in.readString();
        this.AngelQty = in.readString();
        this.AvgPrice = in.readString();
        this.LastNAVPrice = in.readString();
        this.PrevNAV = in.readString();
        this.LastUpdateTime = in.readString();
        this.BucketName = in.readString();
        this.DATA1 = in.readString();
        this.DATA2 = in.readString();
        this.DATA3 = in.readString();
        this.DATA4 = in.readString();
        this.currMKTValue = in.readString();
        this.unrealizedValue = in.readString();
        this.unrealizedPercentage = in.readString();
    }

    /**
     * Also used by MfArqHodingData's createTypedArrayList to rebuild each row in a list.
     */
    public static final Creator<MfArqHolding> CREATOR = new Creator<MfArqHolding>() {
        @Override
        public MfArqHolding createFromParcel(Parcel source) {
            return new MfArqHolding(source);
        }

        @Override
        public MfArqHolding[] newArray(int size) {
            return new MfArqHolding[size];
        }
    };
}
