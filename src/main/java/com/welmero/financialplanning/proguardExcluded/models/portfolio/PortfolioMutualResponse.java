/*
 * Groups a list of PortfolioMutual entries with four aggregate figures kept as text. It parcels
 * the list first and the four strings after it, in a fixed order that the Parcel constructor
 * repeats.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PortfolioMutualResponse implements Parcelable {

    /**
     * The accessors for this list are named getMutualPortfolioList and setMutualPortfolioList
     * rather than after the field.
     */
    private List<PortfolioMutual> portfolioList;
    /**
     * The totals are plain strings. Nothing here computes them from the list, so they hold
     * whatever was set.
     */
    private String totalCurruntValue;
    private String totalDayGainLoss;
    private String totalUnrealizedPercentage;
    private String totalUnrealizedValue;

    public PortfolioMutualResponse() {
    }

    public List<PortfolioMutual> getMutualPortfolioList() {
        return portfolioList;
    }

    public String getTotalCurruntValue() {
        return totalCurruntValue;
    }

    public String getTotalDayGainLoss() {
        return totalDayGainLoss;
    }

    public String getTotalUnrealizedPercentage() {
        return totalUnrealizedPercentage;
    }

    public String getTotalUnrealizedValue() {
        return totalUnrealizedValue;
    }

    public void setMutualPortfolioList(List<PortfolioMutual> portfolioList) {
        this.portfolioList = portfolioList;
    }

    public void setTotalCurruntValue(String totalCurruntValue) {
        this.totalCurruntValue = totalCurruntValue;
    }

    public void setTotalDayGainLoss(String totalDayGainLoss) {
        this.totalDayGainLoss = totalDayGainLoss;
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
        // The list goes first as a count plus its elements, with -1 for null, so the reader must
        // call createTypedArrayList before any readString.
        dest.writeTypedList(this.portfolioList);
        dest.writeString(this.totalCurruntValue);
        dest.writeString(this.totalDayGainLoss);
        dest.writeString(this.totalUnrealizedPercentage);
        dest.writeString(this.totalUnrealizedValue);
    }

    protected PortfolioMutualResponse(Parcel in) {
        // Relies on PortfolioMutual exposing a CREATOR, through which each element is rebuilt.
        this.portfolioList = in.createTypedArrayList(PortfolioMutual.CREATOR);
        // The four totals are read in the order they were written; swapping two reads would
        // silently exchange their values.
        this.totalCurruntValue = in.readString();
        this.totalDayGainLoss = in.readString();
        this.totalUnrealizedPercentage = in.readString();
        this.totalUnrealizedValue = in.readString();
    }

    public static final Creator<PortfolioMutualResponse> CREATOR = new Creator<PortfolioMutualResponse>() {
        @Override
        public PortfolioMutualResponse createFromParcel(Parcel source) {
            return new PortfolioMutualResponse(source);
        }

        @Override
        public PortfolioMutualResponse[] newArray(int size) {
            return new PortfolioMutualResponse[size];
        }
    };
}
