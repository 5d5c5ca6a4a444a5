/*
 * Holds one commodity holding as fifteen String fields: identifiers, purchase figures,
 * priceperUnit, current amount, and sipAmount with its start and end dates. All values, numbers
 * and dates included, are kept as the text they were set with. The object is filled through
 * setters or rebuilt from a Parcel. writeToParcel and the Parcel constructor share one order,
 * sorted by field name, which differs from declaration order.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentCommodity implements Parcelable {

    /**
     * The field and accessor names use the spellings currentAmout, ownerid and particulers, and
     * callers must use them as written.
     */
    private String currentAmout;
    private String ownerid;
    /**
     * priceperUnit, purchaseUnit and purchaseAmount are stored independently; none of them is
     * derived from another here.
     */
    private String priceperUnit;
    private String particulers;
    private String recId;
    private String purchaseAmount;
    private String purchaseDate;
    private String commodityId;
    private String recommendation;
    /**
     * flag is free text; no set of allowed values is enforced here.
     */
    private String flag;
    private String partyCode;
    private String purchaseUnit;
    private String sipAmount;
    /**
     * sipStartDate and sipEndDate are text with no ordering check, so an end date earlier than the
     * start date is kept as given.
     */
    private String sipEndDate;
    private String sipStartDate;

    /**
     * Leaves every field null until the setters run.
     */
    public InvestmentCommodity() {
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCurrentAmout() {
        return currentAmout;
    }

    public String getFlag() {
        return flag;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public String getParticulers() {
        return particulers;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getPriceperUnit() {
        return priceperUnit;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getPurchaseUnit() {
        return purchaseUnit;
    }

    public String getRecId() {
        return recId;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getSipAmount() {
        return sipAmount;
    }

    public String getSipEndDate() {
        return sipEndDate;
    }

    public String getSipStartDate() {
        return sipStartDate;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCurrentAmout(String currentAmout) {
        this.currentAmout = currentAmout;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public void setParticulers(String particulers) {
        this.particulers = particulers;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPriceperUnit(String priceperUnit) {
        this.priceperUnit = priceperUnit;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setPurchaseUnit(String purchaseUnit) {
        this.purchaseUnit = purchaseUnit;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setSipAmount(String sipAmount) {
        this.sipAmount = sipAmount;
    }

    public void setSipEndDate(String sipEndDate) {
        this.sipEndDate = sipEndDate;
    }

    public void setSipStartDate(String sipStartDate) {
        this.sipStartDate = sipStartDate;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fifteen strings sorted by field name, and the Parcel constructor must read
        // them in the same sequence because Parcel keeps no field labels. For example, swapping
        // sipEndDate and sipStartDate on one side only would silently exchange the two dates after
        // a round trip.
        dest.writeString(this.commodityId);
        dest.writeString(this.currentAmout);
        dest.writeString(this.flag);
        dest.writeString(this.ownerid);
        dest.writeString(this.particulers);
        dest.writeString(this.partyCode);
        dest.writeString(this.priceperUnit);
        dest.writeString(this.purchaseAmount);
        dest.writeString(this.purchaseDate);
        dest.writeString(this.purchaseUnit);
        dest.writeString(this.recId);
        dest.writeString(this.recommendation);
        dest.writeString(this.sipAmount);
        dest.writeString(this.sipEndDate);
        dest.writeString(this.sipStartDate);
    }

    protected InvestmentCommodity(Parcel in) {
        // readString restores null for any field that was written as null, so unset fields stay
        // unset.
        this.commodityId = in.readString();
        this.currentAmout = in.readString();
        this.flag = in.readString();
        this.ownerid = in.readString();
        this.particulers = in.readString();
        this.partyCode = in.readString();
        this.priceperUnit = in.readString();
        this.purchaseAmount = in.readString();
        this.purchaseDate = in.readString();
        this.purchaseUnit = in.readString();
        this.recId = in.readString();
        this.recommendation = in.readString();
        this.sipAmount = in.readString();
        this.sipEndDate = in.readString();
        this.sipStartDate = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild the object; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<InvestmentCommodity> CREATOR = new Creator<InvestmentCommodity>() {
        @Override
        public InvestmentCommodity createFromParcel(Parcel source) {
            return new InvestmentCommodity(source);
        }

        @Override
        public InvestmentCommodity[] newArray(int size) {
            return new InvestmentCommodity[size];
        }
    };
}
