/*
 * Wraps one start-date string for passing through a Parcel. The CREATOR reads back exactly the
 * fields writeToParcel wrote, in the same order, so the two sides must be changed together.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one SIP start date as a string; writeToParcel writes only that string.
 */
public class StartDate implements Parcelable {
    String startDate;

    public StartDate() {
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This string is the only field written. Any new field has to be written here and read
        // back at the same position in createFromParcel.
        dest.writeString(this.startDate);
    }

    public static final Creator<StartDate> CREATOR = new Creator<StartDate>() {
        @Override
        public StartDate createFromParcel(Parcel source) {
            StartDate startDate = new StartDate();
            startDate.startDate = source.readString();
            return startDate;
        }

        @Override
        public StartDate[] newArray(int size) {
            return new StartDate[size];
        }
    };
}
