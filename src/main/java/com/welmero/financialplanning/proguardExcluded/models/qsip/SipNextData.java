/*
 * Holds a startDate list and a calendarDates list, the same shape as SipCurrData, and parcels them
 * through a protected Parcel constructor that CREATOR invokes. writeList stores startDate first
 * and then calendarDates, and the constructor reads them in that order with readArrayList.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SipNextData implements Parcelable {

    List<CalendarDates> calendarDates;

    List<StartDate> startDate;

    public SipNextData() {
    }

    protected SipNextData(Parcel in) {
        // readArrayList is given SipNextData's class loader to resolve element classes. A list
        // written as null is read back as null.
        this.startDate = in.readArrayList(SipNextData.class.getClassLoader());
        this.calendarDates = in.readArrayList(SipNextData.class.getClassLoader());
    }

    public List<CalendarDates> getCalendarDates() {
        return calendarDates;
    }

    public void setCalendarDates(List<CalendarDates> calendarDates) {
        this.calendarDates = calendarDates;
    }

    public List<StartDate> getStartDate() {
        return startDate;
    }

    public void setStartDate(List<StartDate> startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.startDate);
        parcel.writeList(this.calendarDates);
    }

    public static final Creator<SipNextData> CREATOR = new Creator<SipNextData>() {
        @Override
        public SipNextData createFromParcel(Parcel source) {
            return new SipNextData(source);
        }

        @Override
        public SipNextData[] newArray(int size) {
            return new SipNextData[size];
        }
    };
}
