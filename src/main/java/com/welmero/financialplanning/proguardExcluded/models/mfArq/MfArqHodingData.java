/*
 * Holds a list of holdings and three portfolio totals kept as text, as a Parcelable. writeToParcel
 * writes the list as a typed list, then the three totals, and the protected constructor reads them
 * back in that order. Each holding is rebuilt with MfArqHolding.CREATOR, so the list carries no
 * class names.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MfArqHodingData implements Parcelable {

    /**
     * Stored and returned as the same object, so changes a caller makes to the list show here.
     */
    List<MfArqHolding> portfolioList;
    /**
     * Totals are strings, so any arithmetic on them needs parsing first.
     */
    String totalCurrentValue;
    String totalUnrealizedPercentage;
    String totalUnrealizedValue;

    public MfArqHodingData() {


    }

    public List<MfArqHolding> getPortfolioList() {
        return portfolioList;
    }

    public String getTotalCurrentValue() {
        return totalCurrentValue;
    }

    public String getTotalUnrealizedPercentage() {
        return totalUnrealizedPercentage;
    }

    public String getTotalUnrealizedValue() {
        return totalUnrealizedValue;
    }

    public void setPortfolioList(List<MfArqHolding> portfolioList) {
        this.portfolioList = portfolioList;
    }

    public void setTotalCurrentValue(String totalCurrentValue) {
        this.totalCurrentValue = totalCurrentValue;
    }

    public void setTotalUnrealizedPercentage(String totalUnrealizedPercentage) {
        this.totalUnrealizedPercentage = totalUnrealizedPercentage;
    }

    public void setTotalUnrealizedValue(String totalUnrealizedValue) {
        this.totalUnrealizedValue = totalUnrealizedValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the elements' fields without their class names, which is why the
        // read side must name MfArqHolding.CREATOR.
        dest.writeTypedList(this.portfolioList);
        dest.writeString(this.totalCurrentValue);
        dest.writeString(this.totalUnrealizedPercentage);
        dest.writeString(this.totalUnrealizedValue);
    }

    protected MfArqHodingData(Parcel in) {
        // createTypedArrayList builds a new ArrayList using MfArqHolding.CREATOR; the totals
        // follow in the order they were written.
        this.portfolioList = in.createTypedArrayList(MfArqHolding.CREATOR);
        this.totalCurrentValue = in.readString();
        this.totalUnrealizedPercentage = in.readString();
        this.totalUnrealizedValue = in.readString();
    }

    public static final Creator<MfArqHodingData> CREATOR = new Creator<MfArqHodingData>() {
        @Override
        public MfArqHodingData createFromParcel(Parcel source) {
            return new MfArqHodingData(source);
        }

        @Override
        public MfArqHodingData[] newArray(int size) {
            return new MfArqHodingData[size];
        }
    };
}
