/*
 * Holds search text and an amcCode and implements Parcelable. writeToParcel flattens both strings,
 * and CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MutualFundSchemeSearchRequest implements Parcelable {

    private String searchText;
    private String amcCode;

    public static final Creator<MutualFundSchemeSearchRequest> CREATOR = new Creator<MutualFundSchemeSearchRequest>() {
        @Override
        public MutualFundSchemeSearchRequest createFromParcel(Parcel in) {
            return new MutualFundSchemeSearchRequest(in);
        }

        @Override
        public MutualFundSchemeSearchRequest[] newArray(int size) {
            return new MutualFundSchemeSearchRequest[size];
        }
    };

    /**
     * Required explicitly, since declaring the Parcel constructor removes the default one.
     */
    public MutualFundSchemeSearchRequest(){}

    public String getAmcCode() {
        return amcCode;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; swapping either side
        // would put searchText into amcCode and the other way round.
        dest.writeString(this.searchText);
        dest.writeString(this.amcCode);
    }

    protected MutualFundSchemeSearchRequest(Parcel in) {
        // A null written by writeString reads back as null, so unset fields stay null after the
        // round trip.
        this.searchText = in.readString();
        this.amcCode = in.readString();
    }

}
