/*
 * Holds one heading and the grid of GridTopHoldings rows under it, and can be flattened into an
 * Android Parcel. Heading is written before grid, and the Parcel constructor reads them in the
 * same order. The grid list nests each row's own parcel form, so the whole tree under
 * TopHoldingData travels in one Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopHoldings implements Parcelable {
    public static final Creator<TopHoldings> CREATOR = new Creator<TopHoldings>() {
        @Override
        public TopHoldings createFromParcel(Parcel in) {
            return new TopHoldings(in);
        }

        @Override
        public TopHoldings[] newArray(int size) {
            return new TopHoldings[size];
        }
    };
    private String Heading;
    private List<GridTopHoldings> grid;

    public List<GridTopHoldings> getGrid() {
        return grid;
    }

    public String getHeading() {
        return Heading;
    }

    public void setGrid(List<GridTopHoldings> grid) {
        this.grid = grid;
    }

    public void setHeading(String Heading) {
        this.Heading = Heading;
    }

    @Override
    public String toString() {
        return "ClassPojo [Heading = " + Heading + ", grid = " + grid + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Heading);
        dest.writeList(this.grid);
    }

    protected TopHoldings(Parcel in) {
        this.Heading = in.readString();
        // A fresh ArrayList is needed because readList fills the list it is given. The
        // GridTopHoldings class loader lets each row be found by its recorded class name.
        this.grid = new ArrayList<GridTopHoldings>();
        in.readList(this.grid, GridTopHoldings.class.getClassLoader());
    }

    public TopHoldings() {
    }
}
