/*
 * Wraps one sipDate string and parcels it, so the whole written and read layout is a single
 * string.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarDates implements Parcelable {
    String sipDate;

    public CalendarDates() {
    }

    /**
     * A null sipDate is written as a null marker and reads back as null. CREATOR is declared ahead
     * of the accessors, which has no effect on behaviour.
     */
    protected CalendarDates(Parcel in) {
        this.sipDate = in.readString();
    }

    public static final Creator<CalendarDates> CREATOR = new Creator<CalendarDates>() {
        @Override
        public CalendarDates createFromParcel(Parcel source) {
            return new CalendarDates(source);
        }

        @Override
        public CalendarDates[] newArray(int size) {
            return new CalendarDates[size];
        }
    };

    public String getSipDate() {
        return sipDate;
    }

    public void setSipDate(String sipDate) {
        this.sipDate = sipDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sipDate);
    }
}
