/*
 * Holds a single dpId string and makes it Parcelable: writeToParcel stores the one string, and
 * CREATOR rebuilds an instance through the protected Parcel constructor, which reads it back.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class DpIdDetails implements Parcelable {
    String dpId;

    public String getDpId() {
        return dpId;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also records null, so an unset dpId comes back as null rather than as empty
        // text.
        dest.writeString(this.dpId);
    }

    public DpIdDetails() {
    }

    protected DpIdDetails(Parcel in) {
        this.dpId = in.readString();
    }

    public static final Parcelable.Creator<DpIdDetails> CREATOR = new Parcelable.Creator<DpIdDetails>() {
        @Override
        public DpIdDetails createFromParcel(Parcel source) {
            return new DpIdDetails(source);
        }

        @Override
        public DpIdDetails[] newArray(int size) {
            return new DpIdDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
