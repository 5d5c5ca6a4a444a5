/*
 * Bundles a stock's report text, its ratios, its details and a list of graph values so the whole
 * set can be parcelled as one object. The nested StockRatios and StockDetails travel inside the
 * same Parcel and are rebuilt through their own CREATORs.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockDetailsData implements Parcelable {
    private String report;
    private StockRatios ratios;
    private StockDetails details;
    private List<String> graphValues;

    /**
     * Reads in write order: report, ratios, details, then the list. readParcelable uses each
     * nested class's loader to find its CREATOR. A nested object or list written as null comes
     * back null.
     */
    protected StockDetailsData(Parcel in) {
        report = in.readString();
        ratios = in.readParcelable(StockRatios.class.getClassLoader());
        details = in.readParcelable(StockDetails.class.getClassLoader());
        graphValues = in.createStringArrayList();
    }

    public static final Creator<StockDetailsData> CREATOR = new Creator<StockDetailsData>() {
        @Override
        public StockDetailsData createFromParcel(Parcel parcel) {
            return new StockDetailsData(parcel);
        }

        @Override
        public StockDetailsData[] newArray(int size) {
            return new StockDetailsData[size];
        }
    };

    public StockDetailsData() {
    }

    public StockDetails getDetails() {
        return details;
    }

    public List<String> getGraphValues() {
        return graphValues;
    }

    public StockRatios getRatios() {
        return ratios;
    }

    public String getReport() {
        return report;
    }

    public void setDetails(StockDetails details) {
        this.details = details;
    }

    public void setGraphValues(List<String> graphValues) {
        this.graphValues = graphValues;
    }

    public void setRatios(StockRatios ratios) {
        this.ratios = ratios;
    }

    public void setReport(String report) {
        this.report = report;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(report);
        // The flags are passed down so the nested objects are written in the same context as this
        // one.
        parcel.writeParcelable(ratios, i);
        parcel.writeParcelable(details, i);
        parcel.writeStringList(graphValues);
    }
}
