/*
 * Wraps the list of headed top-holdings groups carried as the data of TopHoldingsResponse and
 * makes it parcelable. Writing stores the list with writeList. The Parcel constructor allocates an
 * ArrayList and has readList fill it, using the TopHoldings class loader so each group and its
 * nested grid rows are rebuilt through their own CREATORs.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopHoldingData implements Parcelable {
    public static final Creator<TopHoldingData> CREATOR = new Creator<TopHoldingData>() {
        @Override
        public TopHoldingData createFromParcel(Parcel in) {
            return new TopHoldingData(in);
        }

        @Override
        public TopHoldingData[] newArray(int size) {
            return new TopHoldingData[size];
        }
    };
    private List<TopHoldings> topHoldings;

    public List<TopHoldings> getTopHoldings() {
        return topHoldings;
    }

    public void setTopHoldings(List<TopHoldings> topHoldings) {
        this.topHoldings = topHoldings;
    }

    @Override
    public String toString() {
        // Builds on the list's toString, which prints each TopHoldings through its own toString
        // and so each grid row through GridTopHoldings.toString.
        return "ClassPojo [topHoldings = " + topHoldings + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.topHoldings);
    }

    protected TopHoldingData(Parcel in) {
        this.topHoldings = new ArrayList<TopHoldings>();
        in.readList(this.topHoldings, TopHoldings.class.getClassLoader());
    }

    public TopHoldingData() {
    }
}
