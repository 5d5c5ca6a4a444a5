/*
 * Holds an equity portfolio result: a list of PortfolioEquity holdings plus five summary totals
 * kept as strings. Setters fill it and getters read it back unchanged. As a Parcelable,
 * writeToParcel writes the list and then the five totals. The protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PortfolioEquityResponse implements Parcelable {


    /**
     * Holdings list, possibly null. A null list survives the parcel round trip as null, because
     * writeTypedList writes a -1 length and createTypedArrayList returns null for it.
     */
    private List<PortfolioEquity> portfolioList;
    /**
     * The totals are kept exactly as set, with no parsing or formatting here, so any arithmetic on
     * them is left to the caller.
     */
    private String totalCurruntValue;
    private String totalDayGainLoss;
    private String totalUnrealizedPercentage;
    private String totalUnrealizedValue;
    private String totalDayGainLossPer;


    /**
     * The empty constructor leaves every field null until the setters run.
     */
    public PortfolioEquityResponse() {
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<PortfolioEquity> getEquityPortfoliolist() {
        return portfolioList;
    }

    public String getTotalCurruntValue() {
        return totalCurruntValue;
    }

    public String getTotalDayGainLoss() {
        return totalDayGainLoss;
    }

    public String getTotalDayGainLossPer() {
        return totalDayGainLossPer;
    }

    public String getTotalUnrealizedPercentage() {
        return totalUnrealizedPercentage;
    }

    public String getTotalUnrealizedValue() {
        return totalUnrealizedValue;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setEquityPortfoliolist(List<PortfolioEquity> portfolioList) {
        this.portfolioList = portfolioList;
    }

    public void setTotalCurruntValue(String totalCurruntValue) {
        this.totalCurruntValue = totalCurruntValue;
    }

    public void setTotalDayGainLoss(String totalDayGainLoss) {
        this.totalDayGainLoss = totalDayGainLoss;
    }

    public void setTotalDayGainLossPer(String totalDayGainLossPer) {
        this.totalDayGainLossPer = totalDayGainLossPer;
    }

    public void setTotalUnrealizedPercentage(String totalUnrealizedPercentage) {
        this.totalUnrealizedPercentage = totalUnrealizedPercentage;
    }

    public void setTotalUnrealizedValue(String totalUnrealizedValue) {
        this.totalUnrealizedValue = totalUnrealizedValue;
    }


    @Override
    public int describeContents() {
        // Zero, because the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: the list first, then the five totals in declaration
        // order. The Parcel constructor must read in exactly this sequence, or values land in the
        // wrong fields.
        dest.writeTypedList(this.portfolioList);
        dest.writeString(this.totalCurruntValue);
        dest.writeString(this.totalDayGainLoss);
        dest.writeString(this.totalUnrealizedPercentage);
        dest.writeString(this.totalUnrealizedValue);
        dest.writeString(this.totalDayGainLossPer);
    }

    protected PortfolioEquityResponse(Parcel in) {
        // Each element is rebuilt with PortfolioEquity.CREATOR, so that class must also read its
        // own fields in the order it writes them.
        this.portfolioList = in.createTypedArrayList(PortfolioEquity.CREATOR);
        this.totalCurruntValue = in.readString();
        this.totalDayGainLoss = in.readString();
        this.totalUnrealizedPercentage = in.readString();
        this.totalUnrealizedValue = in.readString();
        this.totalDayGainLossPer = in.readString();
    }

    /**
     * Parcel uses this to rebuild single instances and arrays of this type. It must stay public,
     * static and named CREATOR for the framework to find it.
     */
    public static final Creator<PortfolioEquityResponse> CREATOR = new Creator<PortfolioEquityResponse>() {
        @Override
        public PortfolioEquityResponse createFromParcel(Parcel source) {
            return new PortfolioEquityResponse(source);
        }

        @Override
        public PortfolioEquityResponse[] newArray(int size) {
            return new PortfolioEquityResponse[size];
        }
    };
}
