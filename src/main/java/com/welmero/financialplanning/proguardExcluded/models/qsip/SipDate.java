/*
 * Pairs a sip frequency string with an integer day and makes the pair Parcelable. SubSchemeDetails
 * parcels a typed list of these and rebuilds it through CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class SipDate implements Parcelable {
    public static final Creator<SipDate> CREATOR = new Creator<SipDate>() {
        public SipDate createFromParcel(Parcel source) {
            return new SipDate(source);
        }

        public SipDate[] newArray(int size) {
            return new SipDate[size];
        }
    };
    /**
     * sipDay is a primitive int, so an unset value reads as 0 rather than null.
     */
    int sipDay;
    String sipFreq;

    public SipDate() {}

    public String getSipFreq() {
        return this.sipFreq;
    }

    public void setSipFreq(String sipFreq) {
        this.sipFreq = sipFreq;
    }

    public int getSipDay() {
        return this.sipDay;
    }

    public void setSipDay(int sipDay) {
        this.sipDay = sipDay;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The string is written before the int, and the constructor reads them in the same order.
        // Swapping the order on one side only would misread both values.
        dest.writeString(this.sipFreq);
        dest.writeInt(this.sipDay);
    }

    protected SipDate(Parcel in) {
        this.sipFreq = in.readString();
        this.sipDay = in.readInt();
    }
}
