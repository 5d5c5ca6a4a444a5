/*
 * Wraps a BankDpDetailsResponse in the shared MutualFundBaseResponse type and parcels it as one
 * nested Parcelable. The getter and setter only hold that payload, and CREATOR rebuilds the
 * wrapper from a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class BankDpDetailsOverallResponse extends MutualFundBaseResponse implements Parcelable {
    BankDpDetailsResponse data;

    public BankDpDetailsOverallResponse() {
    }

    public BankDpDetailsResponse getData() {
        return data;
    }

    public void setData(BankDpDetailsResponse data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written. writeParcelable stores the payload's class name first, and a null
        // payload reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected BankDpDetailsOverallResponse(Parcel in) {
        // BankDpDetailsResponse's loader resolves the stored class name to that class's CREATOR.
        this.data = in.readParcelable(BankDpDetailsResponse.class.getClassLoader());
    }

    public static final Creator<BankDpDetailsOverallResponse> CREATOR = new Creator<BankDpDetailsOverallResponse>() {
        @Override
        public BankDpDetailsOverallResponse createFromParcel(Parcel source) {
            return new BankDpDetailsOverallResponse(source);
        }

        @Override
        public BankDpDetailsOverallResponse[] newArray(int size) {
            return new BankDpDetailsOverallResponse[size];
        }
    };
}
