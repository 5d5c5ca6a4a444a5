/*
 * Carries the inputs of a retirement payment calculation: a case label, party code, linked assets,
 * an expense amount, retirement age, life expectancy and date of birth. Setters fill it, getters
 * read it, and it is passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor list the fields in the same order, with the asset list in third place, and the
 * list's elements are rebuilt through AssetLinkage.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.request.pmt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PmtCalculationForRetirement implements Parcelable {

    private String calCase;
    private String partyCode;
    private List<AssetLinkage> assetLinkage;
    private double expeAmmount;
    private int retirementage;
    private int lifeexpectancy;
    /**
     * Kept as text; nothing here parses or checks the date.
     */
    private String dob;

    public PmtCalculationForRetirement() {
    }

    public List<AssetLinkage> getAssetLinkage() {
        return assetLinkage;
    }

    public String getCalCase() {
        return calCase;
    }


    public String getDob() {
        return dob;
    }

    public double getExpeAmmount() {
        return expeAmmount;
    }

    public int getLifeexpectancy() {
        return lifeexpectancy;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public int getRetirementage() {
        return retirementage;
    }

    public void setAssetLinkage(List<AssetLinkage> assetLinkage) {
        this.assetLinkage = assetLinkage;
    }

    public void setCalCase(String calCase) {
        this.calCase = calCase;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setExpeAmmount(double expeAmmount) {
        this.expeAmmount = expeAmmount;
    }

    /**
     * The camel-case parameter is stored in the all-lower-case field lifeexpectancy, which
     * getLifeexpectancy reads back.
     */
    public void setLifeExpectancy(int lifeExpectancy) {
        this.lifeexpectancy = lifeExpectancy;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    /**
     * Likewise stores into retirementage, which getRetirementage reads back.
     */
    public void setRetirementAge(int retirementAge) {
        this.retirementage = retirementAge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.calCase);
        dest.writeString(this.partyCode);
        // The list sits between the strings and the numbers, so the reader must call
        // createTypedArrayList at the same point; a null list comes back as null.
        dest.writeTypedList(this.assetLinkage);
        dest.writeDouble(this.expeAmmount);
        dest.writeInt(this.retirementage);
        dest.writeInt(this.lifeexpectancy);
        dest.writeString(this.dob);
    }

    /**
     * The order must stay as written: two strings, the typed list, a double, two ints, then a
     * string.
     */
    protected PmtCalculationForRetirement(Parcel in) {
        this.calCase = in.readString();
        this.partyCode = in.readString();
        this.assetLinkage = in.createTypedArrayList(AssetLinkage.CREATOR);
        this.expeAmmount = in.readDouble();
        this.retirementage = in.readInt();
        this.lifeexpectancy = in.readInt();
        this.dob = in.readString();
    }

    public static final Creator<PmtCalculationForRetirement> CREATOR = new Creator<PmtCalculationForRetirement>() {
        @Override
        public PmtCalculationForRetirement createFromParcel(Parcel source) {
            return new PmtCalculationForRetirement(source);
        }

        @Override
        public PmtCalculationForRetirement[] newArray(int size) {
            return new PmtCalculationForRetirement[size];
        }
    };
}
