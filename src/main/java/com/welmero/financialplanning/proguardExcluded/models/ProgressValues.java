/*
 * Carries two int counts, a total allocation and an individual allocation, and makes the pair
 * parcelable so it can move between Android components; the values are set only by the
 * constructors and read back through the getters.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressValues implements Parcelable {
    private int totalAllocated;
    private int individualAllocated;

    public ProgressValues(int totalAllocated, int individualAllocated) {
        this.totalAllocated = totalAllocated;
        this.individualAllocated = individualAllocated;
    }

    /**
     * Reads totalAllocated and then individualAllocated, the order writeToParcel writes them.
     * Swapping either side would exchange the values, so (100, 40) would come back as (40, 100).
     */
    protected ProgressValues(Parcel in) {
        totalAllocated = in.readInt();
        individualAllocated = in.readInt();
    }

    public static final Creator<ProgressValues> CREATOR = new Creator<ProgressValues>() {
        @Override
        public ProgressValues createFromParcel(Parcel in) {
            return new ProgressValues(in);
        }

        @Override
        public ProgressValues[] newArray(int size) {
            return new ProgressValues[size];
        }
    };

    public int getIndividualAllocated() {
        return individualAllocated;
    }

    public int getTotalAllocated() {
        return totalAllocated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalAllocated);
        dest.writeInt(individualAllocated);
    }
}
