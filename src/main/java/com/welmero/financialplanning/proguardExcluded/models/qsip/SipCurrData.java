/*
 * Carries a startDate list and a calendarDates list as one Parcelable. SipDatesMainResponse holds
 * one of these next to a SipNextData of the same shape. This class has no Parcel constructor:
 * CREATOR builds an empty instance and assigns both fields directly.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SipCurrData implements Parcelable {

    List<CalendarDates> calendarDates;

    List<StartDate> startDate;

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
        // startDate is written before calendarDates, and createFromParcel reads them in that
        // order. A null list is written as a null marker and read back as null.
        parcel.writeList(this.startDate);
        parcel.writeList(this.calendarDates);
    }

    public static final Creator<SipCurrData> CREATOR = new Creator<SipCurrData>() {
        @Override
        public SipCurrData createFromParcel(Parcel source) {
            SipCurrData data = new SipCurrData();
            // readArrayList needs a loader that can resolve the element classes, so each list is
            // read with its own element type's class loader.
            data.startDate = source.readArrayList(StartDate.class.getClassLoader());
            data.calendarDates = source.readArrayList(CalendarDates.class.getClassLoader());
            return data;
        }

        @Override
        public SipCurrData[] newArray(int size) {
            return new SipCurrData[size];
        }
    };
}
