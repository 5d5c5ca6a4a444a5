/*
 * Wraps an MFImpsSave payload in a mutual-fund response and lets it travel between Android
 * components as a Parcelable. The payload is written as one nested parcelable, and the parcel
 * constructor reads it back through the CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class MfNewSaveBankDetails extends MutualFundBaseResponse implements Parcelable {

    private MFImpsSave data;

    public MFImpsSave getData() {
        return data;
    }

    public void setData(MFImpsSave data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the payload's class name before its fields, so a null data reads
        // back as null.
        dest.writeParcelable(this.data, flags);
    }

    public MfNewSaveBankDetails() {
    }

    protected MfNewSaveBankDetails(Parcel in) {
        // The MFImpsSave class loader is passed so the nested class named in the parcel can be
        // resolved on read.
        this.data = in.readParcelable(MFImpsSave.class.getClassLoader());
    }

    public static final Parcelable.Creator<MfNewSaveBankDetails> CREATOR = new Parcelable.Creator<MfNewSaveBankDetails>() {
        @Override
        public MfNewSaveBankDetails createFromParcel(Parcel source) {
            return new MfNewSaveBankDetails(source);
        }

        @Override
        public MfNewSaveBankDetails[] newArray(int size) {
            return new MfNewSaveBankDetails[size];
        }
    };
}
