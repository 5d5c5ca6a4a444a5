/*
 * Response wrapper that adds one CampareSchemeDetails payload to MutualFundBaseResponse and makes
 * it Parcelable. Only the data field goes through the Parcel: it is written with writeParcelable
 * and read back using the payload's class loader.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class CampareSchemeModel extends MutualFundBaseResponse implements Parcelable {
    private CampareSchemeDetails data;

    public CampareSchemeDetails getData() {
        return data;
    }

    public void setData(CampareSchemeDetails data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    public CampareSchemeModel() {
    }

    protected CampareSchemeModel(Parcel in) {
        // readParcelable needs the class loader to find CampareSchemeDetails from the class name
        // that writeParcelable stored; a null data field comes back as null.
        this.data = in.readParcelable(CampareSchemeDetails.class.getClassLoader());
    }

    public static final Creator<CampareSchemeModel> CREATOR = new Creator<CampareSchemeModel>() {
        @Override
        public CampareSchemeModel createFromParcel(Parcel source) {
            return new CampareSchemeModel(source);
        }

        @Override
        public CampareSchemeModel[] newArray(int size) {
            return new CampareSchemeModel[size];
        }
    };
}
