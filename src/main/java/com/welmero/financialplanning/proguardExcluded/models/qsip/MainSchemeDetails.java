/*
 * Groups one SubSchemeDetails object, a list of ArqScoreDetails and an mfLimit string. They are
 * parcelled in that sequence: the single object through writeParcelable, the list through
 * writeTypedList, then the string.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainSchemeDetails implements Parcelable {
    SubSchemeDetails schemeDetails;
    List<ArqScoreDetails> arqScoreDetails;
    String mfLimit;

    public List<ArqScoreDetails> getArqScoreDetails() {
        return arqScoreDetails;
    }

    public String getMfLimit() {
        return mfLimit;
    }

    public SubSchemeDetails getSchemeDetails() {
        return schemeDetails;
    }

    public void setArqScoreDetails(List<ArqScoreDetails> arqScoreDetails) {
        this.arqScoreDetails = arqScoreDetails;
    }

    public void setMfLimit(String mfLimit) {
        this.mfLimit = mfLimit;
    }

    public void setSchemeDetails(SubSchemeDetails schemeDetails) {
        this.schemeDetails = schemeDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.schemeDetails, flags);
        dest.writeTypedList(this.arqScoreDetails);
        // mfLimit is written last, so the constructor must also read it last.
        dest.writeString(this.mfLimit);
    }

    public MainSchemeDetails() {
    }

    protected MainSchemeDetails(Parcel in) {
        // The class loader of SubSchemeDetails resolves the class name that writeParcelable
        // stored; a null schemeDetails is read back as null.
        this.schemeDetails = in.readParcelable(SubSchemeDetails.class.getClassLoader());
        // ArqScoreDetails.CREATOR rebuilds each list entry; a null list, written as a -1 count,
        // comes back as null rather than as an empty list.
        this.arqScoreDetails = in.createTypedArrayList(ArqScoreDetails.CREATOR);
        this.mfLimit = in.readString();
    }

    public static final Parcelable.Creator<MainSchemeDetails> CREATOR = new Parcelable.Creator<MainSchemeDetails>() {
        @Override
        public MainSchemeDetails createFromParcel(Parcel source) {
            return new MainSchemeDetails(source);
        }

        @Override
        public MainSchemeDetails[] newArray(int size) {
            return new MainSchemeDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
