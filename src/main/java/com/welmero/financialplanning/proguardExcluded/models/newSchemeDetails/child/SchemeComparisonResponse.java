/*
 * Wraps a list of scheme comparison rows on top of MutualFundBaseResponse and makes it parcelable.
 * writeToParcel here stores the list alone. The Parcel constructor reads that list back with the
 * row class's loader, so each element returns as a SchemeComparisonChildData.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SchemeComparisonResponse extends MutualFundBaseResponse implements Parcelable {

    public static final Creator<SchemeComparisonResponse> CREATOR = new Creator<SchemeComparisonResponse>() {
        @Override
        public SchemeComparisonResponse createFromParcel(Parcel in) {
            return new SchemeComparisonResponse(in);
        }

        @Override
        public SchemeComparisonResponse[] newArray(int size) {
            return new SchemeComparisonResponse[size];
        }
    };
    private List<SchemeComparisonChildData> data;

    public List<SchemeComparisonChildData> getData() {
        return data;
    }

    public void setData(List<SchemeComparisonChildData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.data);
    }

    public SchemeComparisonResponse() {
    }

    protected SchemeComparisonResponse(Parcel in) {
        // readList fills a list it is given rather than returning one, so an empty ArrayList is
        // created first. The row class loader lets each element be rebuilt through its CREATOR.
        this.data = new ArrayList<SchemeComparisonChildData>();
        in.readList(this.data, SchemeComparisonChildData.class.getClassLoader());
    }
}
