/*
 * Holds the inputs of a retirement goal request as strings, together with a list of
 * PmtCalculationAsset entries, and flattens them through Parcelable. writeToParcel writes the
 * asset list first and then the eight strings. The protected Parcel constructor reads them back in
 * the same sequence, so the two must change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.pmt.PmtCalculationAsset;

import java.util.ArrayList;
import java.util.List;

public class SaveGoalForRetirement implements Parcelable {
    /**
     * The setter stores and the getter returns this same list, with no copy, so outside edits
     * reach this object.
     */
    private List<PmtCalculationAsset> assetLinkData;
    private String calCase;
    private String dob;
    private String expeAmmount;
    private String lifeexpectancy;
    private String partyCode;
    private String pmt;
    private String retirementage;
    private String futurevalue;

    public List<PmtCalculationAsset> getAssetLinkData() {
        return assetLinkData;
    }

    public String getCalCase() {
        return calCase;
    }

    public String getDob() {
        return dob;
    }

    public String getExpeAmmount() {
        return expeAmmount;
    }

    public String getFuturevalue() {
        return futurevalue;
    }

    public String getLifeexpectancy() {
        return lifeexpectancy;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getPmt() {
        return pmt;
    }

    public String getRetirementage() {
        return retirementage;
    }

    public void setAssetLinkData(List<PmtCalculationAsset> assetLinkData) {
        this.assetLinkData = assetLinkData;
    }

    public void setCalCase(String calCase) {
        this.calCase = calCase;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setExpeAmmount(String expeAmmount) {
        this.expeAmmount = expeAmmount;
    }

    public void setFuturevalue(String futurevalue) {
        this.futurevalue = futurevalue;
    }

    public void setLifeexpectancy(String lifeexpectancy) {
        this.lifeexpectancy = lifeexpectancy;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPmt(String pmt) {
        this.pmt = pmt;
    }

    public void setRetirementage(String retirementage) {
        this.retirementage = retirementage;
    }

    public static final Creator<SaveGoalForRetirement> CREATOR = new Creator<SaveGoalForRetirement>() {
        @Override
        public SaveGoalForRetirement createFromParcel(Parcel in) {
            return new SaveGoalForRetirement(in);
        }

        @Override
        public SaveGoalForRetirement[] newArray(int size) {
            return new SaveGoalForRetirement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Here the list is written first, the reverse of SaveGoal. The constructor reads it first
        // too; moving it on only one side would misread every value after it.
        dest.writeList(assetLinkData);
        dest.writeString(calCase);
        dest.writeString(dob);
        dest.writeString(expeAmmount);
        dest.writeString(lifeexpectancy);
        dest.writeString(partyCode);
        dest.writeString(pmt);
        dest.writeString(retirementage);
        dest.writeString(futurevalue);
    }

    protected SaveGoalForRetirement(Parcel in) {
        // readList fills the list it is given, so a new ArrayList is supplied; a null list written
        // by writeToParcel is read back as empty, not null.
        assetLinkData = new ArrayList<PmtCalculationAsset>();
        in.readList(assetLinkData, PmtCalculationAsset.class.getClassLoader());

        calCase = in.readString();
        dob = in.readString();
        expeAmmount = in.readString();
        lifeexpectancy = in.readString();
        partyCode = in.readString();
        pmt = in.readString();
        retirementage = in.readString();
        futurevalue = in.readString();
    }

    /**
     * All fields, the list included, stay null until their setters run.
     */
    public SaveGoalForRetirement() {

    }
}
