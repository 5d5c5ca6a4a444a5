/*
 * Groups a SipCurrData and a SipNextData into one Parcelable response. writeToParcel nests each
 * child with writeParcelable, which records the child's class name ahead of its own fields. The
 * Parcel constructor restores both children in the same order with readParcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class SipDatesMainResponse implements Parcelable {
   SipCurrData sipcurdata;
    SipNextData sipnextdata;


    public SipCurrData getSipcurdata() {
        return sipcurdata;
    }

    public void setSipcurdata(SipCurrData sipcurdata) {
        this.sipcurdata = sipcurdata;
    }

    public SipNextData getSipnextdata() {
        return sipnextdata;
    }

    public void setSipnextdata(SipNextData sipnextdata) {
        this.sipnextdata = sipnextdata;
    }


    public SipDatesMainResponse() {
    }

    protected SipDatesMainResponse(Parcel in) {
        // Each read uses the child type's class loader so the recorded class name can be resolved.
        // A child written as null comes back as null.
        this.sipcurdata = in.readParcelable(SipCurrData.class.getClassLoader());
        this.sipnextdata = in.readParcelable(SipNextData.class.getClassLoader());
    }

    public static final Creator<SipDatesMainResponse> CREATOR = new Creator<SipDatesMainResponse>() {
        @Override
        public SipDatesMainResponse createFromParcel(Parcel source) {
            return new SipDatesMainResponse(source);
        }

        @Override
        public SipDatesMainResponse[] newArray(int size) {
            return new SipDatesMainResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.sipcurdata, i);
        parcel.writeParcelable(this.sipnextdata, i);
    }
}
