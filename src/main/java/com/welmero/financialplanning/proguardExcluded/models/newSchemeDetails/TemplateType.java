/*
 * Wraps a list of Grid entries so the list can be parceled as one object inside SchemeDetailsData.
 * writeToParcel writes it as a typed list, and the Parcel constructor rebuilds it with Grid's
 * CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TemplateType implements Parcelable {
    /**
     * Null until setGrid runs; a null list is parceled as null and reads back as null, not as an
     * empty list.
     */
    private List<Grid> Grid;

    public TemplateType() {
    }

    public List<Grid> getGrid() {
        return this.Grid;
    }

    public void setGrid(List<Grid> customListPojo) {
        this.Grid = customListPojo;
    }

    public String toString() {
        return "ClassPojo [TopHoldingGrid = " + this.Grid + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count and then each Grid through its own writeToParcel, so a list of two
        // entries becomes the count 2 followed by fourteen strings.
        dest.writeTypedList(this.Grid);
    }

    protected TemplateType(Parcel in) {
        // The field named Grid hides the class in expressions, so the class is fully qualified here.
        this.Grid = in.createTypedArrayList(com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Grid.CREATOR);
    }

    public static final Parcelable.Creator<TemplateType> CREATOR = new Parcelable.Creator<TemplateType>() {
        @Override
        public TemplateType createFromParcel(Parcel source) {
            return new TemplateType(source);
        }

        @Override
        public TemplateType[] newArray(int size) {
            return new TemplateType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
