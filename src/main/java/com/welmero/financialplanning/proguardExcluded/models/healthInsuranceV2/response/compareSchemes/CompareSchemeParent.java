/*
 * The top-level comparison response: a MutualFundBaseResponse with one CompareSchemeData payload.
 * It is made Parcelable so it can be written to a Parcel and rebuilt from one.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.compareSchemes;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class CompareSchemeParent extends MutualFundBaseResponse implements Parcelable {

    /**
     * The payload; it stays null until setData is called or a Parcel holding a non-null value is
     * read.
     */
    private CompareSchemeData data;

    public CompareSchemeParent() {
    }

    public CompareSchemeData getData() {
        return data;
    }

    public void setData(CompareSchemeData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this class's data field is written here; the base class's fields are neither
        // written nor read by this pair of methods. writeParcelable also records the payload's
        // class name, and a null payload becomes a null marker.
        dest.writeParcelable(this.data, flags);
    }

    protected CompareSchemeParent(Parcel in) {
        // readParcelable resolves the recorded class name with CompareSchemeData's loader and
        // returns null when null was written.
        this.data = in.readParcelable(CompareSchemeData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompareSchemeParent> CREATOR = new Parcelable.Creator<CompareSchemeParent>() {
        @Override
        public CompareSchemeParent createFromParcel(Parcel source) {
            return new CompareSchemeParent(source);
        }

        @Override
        public CompareSchemeParent[] newArray(int size) {
            return new CompareSchemeParent[size];
        }
    };

}
