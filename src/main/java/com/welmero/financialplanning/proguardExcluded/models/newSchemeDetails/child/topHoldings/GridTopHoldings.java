/*
 * Holds one row of a top-holdings grid, a company name and its holding percentage, both as
 * strings, and can be flattened into an Android Parcel. TopHoldings keeps a list of these rows
 * under a heading.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings;

import android.os.Parcel;
import android.os.Parcelable;

public class GridTopHoldings implements Parcelable {
    public static final Creator<GridTopHoldings> CREATOR = new Creator<GridTopHoldings>() {
        @Override
        public GridTopHoldings createFromParcel(Parcel in) {
            return new GridTopHoldings(in);
        }

        @Override
        public GridTopHoldings[] newArray(int size) {
            return new GridTopHoldings[size];
        }
    };
    private String co_name;
    private String perc_hold;

    public GridTopHoldings() {
    }

    public String getCo_name() {
        return co_name;
    }

    public String getPerc_hold() {
        return perc_hold;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }

    public void setPerc_hold(String perc_hold) {
        this.perc_hold = perc_hold;
    }

    @Override
    public String toString() {
        // Lists the percentage before the company name, the same order writeToParcel uses.
        return "ClassPojo [perc_hold = " + perc_hold + ", co_name = " + co_name + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The percentage is written before the company name, the reverse of the field declaration
        // order. The Parcel constructor reads in this same order, so any change here must be
        // mirrored there.
        dest.writeString(this.perc_hold);
        dest.writeString(this.co_name);
    }

    protected GridTopHoldings(Parcel in) {
        this.perc_hold = in.readString();
        this.co_name = in.readString();
    }
}
