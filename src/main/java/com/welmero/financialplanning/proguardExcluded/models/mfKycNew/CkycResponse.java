/*
 * Wraps one Ckyc as the data of a MutualFundBaseResponse and makes the wrapper Parcelable;
 * parcelling writes and reads only data, nesting the Ckyc through its own CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class CkycResponse extends MutualFundBaseResponse implements Parcelable {

    private Ckyc data;

    public Ckyc getData() {
        return data;
    }

    public void setData(Ckyc data) {
        this.data = data;
    }

    public CkycResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the Ckyc class name before its fields, or a null marker when
        // data is null, so the constructor below gets null back for a missing record.
        dest.writeParcelable(this.data, flags);
    }

    protected CkycResponse(Parcel in) {
        this.data = in.readParcelable(Ckyc.class.getClassLoader());
    }

    public static final Parcelable.Creator<CkycResponse> CREATOR = new Parcelable.Creator<CkycResponse>() {
        @Override
        public CkycResponse createFromParcel(Parcel source) {
            return new CkycResponse(source);
        }

        @Override
        public CkycResponse[] newArray(int size) {
            return new CkycResponse[size];
        }
    };
}
