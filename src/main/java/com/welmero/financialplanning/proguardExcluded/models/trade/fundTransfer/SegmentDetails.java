/*
 * Wraps a single segments string and lets it travel between components through a Parcel. toString
 * returns the raw value, so a list of these prints as its segment strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class SegmentDetails implements Parcelable {

    private String segments;

    public static final Parcelable.Creator<SegmentDetails> CREATOR = new Parcelable.Creator<SegmentDetails>() {
        @Override
        public SegmentDetails createFromParcel(Parcel in) {
            return new SegmentDetails(in);
        }

        @Override
        public SegmentDetails[] newArray(int size) {
            return new SegmentDetails[size];
        }
    };

    /**
     * Builds an item that already holds its value; the no-arg constructor below leaves segments
     * null.
     */
    public SegmentDetails(String segments) {
        this.segments = segments;
    }

    public String getSegments() {
        return segments;
    }

    public void setSegments(String segments) {
        this.segments = segments;
    }

    @Override
    public String toString() {
        // Yields "null" when segments is null, as it is after the no-arg constructor
        // if no setter has run.
        return String.valueOf(segments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.segments);
    }

    public SegmentDetails() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    protected SegmentDetails(Parcel in) {
        this.segments = in.readString();
    }

}
