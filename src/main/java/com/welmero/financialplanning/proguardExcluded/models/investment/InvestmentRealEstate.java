/*
 * Holds a record of 11 string fields and moves it between Android components as a Parcelable.
 * Callers fill it through setters or receive it from CREATOR, which calls the protected Parcel
 * constructor. writeToParcel and that constructor use one positional order, currentAmout first and
 * rentalIncome last, which must stay identical in both.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentRealEstate implements Parcelable {
    /**
     * All values, purchase amounts and dates included, are plain strings. Nothing is parsed or
     * validated, and null is allowed and preserved through a Parcel.
     */
    private String currentAmout;
    private String flag;
    private String ownerid;
    private String particulers;
    private String partyCode;
    private String purchaseAmount;
    private String purchaseDate;
    private String recId;
    private String recommendation;
    private String rentalDate;
    private String rentalIncome;

    /**
     * Leaves every field null until a setter assigns it.
     */
    public InvestmentRealEstate() {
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

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getRecId() {
        return recId;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getRentalDate() {
        return rentalDate;
    }

    public String getRentalIncome() {
        return rentalIncome;
    }

    /**
     * Setters store the argument unchanged, with no null check or formatting.
     */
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

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setRentalDate(String rentalDate) {
        this.rentalDate = rentalDate;
    }

    public void setRentalIncome(String rentalIncome) {
        this.rentalIncome = rentalIncome;
    }

    /**
     * Returns 0 since the contents are strings only, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the 11 strings in declaration order. Dropping the ownerid write alone would make
        // the constructor put particulers into ownerid and leave rentalIncome reading past this
        // object's data.
        parcel.writeString(this.currentAmout);
        parcel.writeString(this.flag);
        parcel.writeString(this.ownerid);
        parcel.writeString(this.particulers);
        parcel.writeString(this.partyCode);
        parcel.writeString(this.purchaseAmount);
        parcel.writeString(this.purchaseDate);
        parcel.writeString(this.recId);
        parcel.writeString(this.recommendation);
        parcel.writeString(this.rentalDate);
        parcel.writeString(this.rentalIncome);
    }

    /**
     * Parcel finds this public static final field by the name CREATOR when unparcelling, so the
     * name and modifiers must stay.
     */
    public static final Creator<InvestmentRealEstate> CREATOR = new Creator<InvestmentRealEstate>() {
        @Override
        public InvestmentRealEstate createFromParcel(Parcel input) {
            return new InvestmentRealEstate(input);
        }

        @Override
        public InvestmentRealEstate[] newArray(int size) {
            // Returns an array of the requested size with all slots null, for Parcel to fill when
            // reading a typed array.
            return new InvestmentRealEstate[size];
        }
    };

    protected InvestmentRealEstate(Parcel in) {
        // Reads strings back in the same positional order that writeToParcel wrote them.
        this.currentAmout = in.readString();
        this.flag = in.readString();
        this.ownerid = in.readString();
        this.particulers = in.readString();
        this.partyCode = in.readString();
        this.purchaseAmount = in.readString();
        this.purchaseDate = in.readString();
        this.recId = in.readString();
        this.recommendation = in.readString();
        this.rentalDate = in.readString();
        this.rentalIncome = in.readString();
    }

}
