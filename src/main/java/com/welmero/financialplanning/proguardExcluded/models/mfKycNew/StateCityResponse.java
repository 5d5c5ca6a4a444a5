/*
 * Holds a single list of strings and parcels it as a string list, which the parcel constructor
 * rebuilds as a new ArrayList through the CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StateCityResponse implements Parcelable {

    private List<String> citystateList;

    public List<String> getCitystateList() {
        return citystateList;
    }

    public void setCitystateList(List<String> citystateList) {
        this.citystateList = citystateList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and comes back as null rather than as an empty
        // list.
        dest.writeStringList(this.citystateList);
    }

    public StateCityResponse() {
    }

    protected StateCityResponse(Parcel in) {
        // createStringArrayList allocates a fresh list, so the restored object does not share a
        // list with the one that was written.
        this.citystateList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<StateCityResponse> CREATOR = new Parcelable.Creator<StateCityResponse>() {
        @Override
        public StateCityResponse createFromParcel(Parcel source) {
            return new StateCityResponse(source);
        }

        @Override
        public StateCityResponse[] newArray(int size) {
            return new StateCityResponse[size];
        }
    };
}
