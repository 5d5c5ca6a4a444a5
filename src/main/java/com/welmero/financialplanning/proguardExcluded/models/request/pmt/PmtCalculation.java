/*
 * Carries the inputs of a payment calculation for one goal: the required amount, the target year,
 * a recurring amount and its year, a case label, the party code, the goal name and the list of
 * linked assets. Setters fill it and getters read it back. It crosses Android component boundaries
 * as a Parcel whose write and read sides use the same field order, with the nested assets
 * serialized through AssetLinkage.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.request.pmt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PmtCalculation implements Parcelable {

    /**
     * Stored as a double, unlike recurringAmt, which is a float, so each is written and read with
     * its own Parcel method.
     */
    private double ammountReq;
    private int year;
    private float recurringAmt;
    private int recurringYear;
    private String calCase;
    private String partyCode;
    private String goalName;
    private List<AssetLinkage> assetLinkage;

    public PmtCalculation() {
    }

    public double getAmmountReq() {
        return ammountReq;
    }

    public List<AssetLinkage> getAssetLinkage() {
        return assetLinkage;
    }

    public String getCalCase() {
        return calCase;
    }

    public String getGoalName() {
        return goalName;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public float getRecurringAmt() {
        return recurringAmt;
    }

    public int getRecurringYear() {
        return recurringYear;
    }

    public int getYear() {
        return year;
    }

    public void setAmmountReq(double ammountReq) {
        this.ammountReq = ammountReq;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show up here.
     */
    public void setAssetLinkage(List<AssetLinkage> assetLinkage) {
        this.assetLinkage = assetLinkage;
    }

    public void setCalCase(String calCase) {
        this.calCase = calCase;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setRecurringAmt(float recurringAmt) {
        this.recurringAmt = recurringAmt;
    }

    public void setRecurringYear(int recurringYear) {
        this.recurringYear = recurringYear;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.ammountReq);
        dest.writeInt(this.year);
        dest.writeFloat(this.recurringAmt);
        dest.writeInt(this.recurringYear);
        dest.writeString(this.calCase);
        dest.writeString(this.partyCode);
        dest.writeString(this.goalName);
        // writeTypedList writes a length, then each element through AssetLinkage.writeToParcel; a
        // null list is written as length -1 and comes back as null rather than empty.
        dest.writeTypedList(this.assetLinkage);
    }

    /**
     * Must mirror writeToParcel: a double, an int, a float, an int, three strings, then the typed
     * list.
     */
    protected PmtCalculation(Parcel in) {
        this.ammountReq = in.readDouble();
        this.year = in.readInt();
        this.recurringAmt = in.readFloat();
        this.recurringYear = in.readInt();
        this.calCase = in.readString();
        this.partyCode = in.readString();
        this.goalName = in.readString();
        // Rebuilds each element through AssetLinkage's Parcel constructor, so the field orders of
        // both classes must stay in step.
        this.assetLinkage = in.createTypedArrayList(AssetLinkage.CREATOR);
    }

    public static final Creator<PmtCalculation> CREATOR = new Creator<PmtCalculation>() {
        @Override
        public PmtCalculation createFromParcel(Parcel source) {
            return new PmtCalculation(source);
        }

        @Override
        public PmtCalculation[] newArray(int size) {
            return new PmtCalculation[size];
        }
    };
}
