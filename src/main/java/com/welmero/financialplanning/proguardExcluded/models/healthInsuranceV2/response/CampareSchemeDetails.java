/*
 * Parcelable holder for a list of Features rows, so the list can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor must treat the list the same way, and CREATOR
 * is what Parcel uses to rebuild the object.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CampareSchemeDetails implements Parcelable {
    private List<Features> features;

    public List<Features> getFeatures() {
        return features;
    }

    public void setFeatures(List<Features> features) {
        this.features = features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count, so the reading side gets null back rather than an
        // empty list.
        dest.writeTypedList(this.features);
    }

    public CampareSchemeDetails() {
    }

    protected CampareSchemeDetails(Parcel in) {
        this.features = in.createTypedArrayList(Features.CREATOR);
    }

    public static final Creator<CampareSchemeDetails> CREATOR = new Creator<CampareSchemeDetails>() {
        @Override
        public CampareSchemeDetails createFromParcel(Parcel source) {
            return new CampareSchemeDetails(source);
        }

        @Override
        public CampareSchemeDetails[] newArray(int size) {
            return new CampareSchemeDetails[size];
        }
    };
}
