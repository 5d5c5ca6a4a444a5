/*
 * Carries a list of BankDetails and a list of DpIdDetails, and parcels them as two typed lists,
 * with the bank list first. The accessors are named differently from the fields: the bank-list
 * getter and setter work on BankDetails_2, and the DP-list ones work on DpDetails.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BankDpDetailsResponse implements Parcelable {
    List<BankDetails> BankDetails_2;
    List<DpIdDetails> DpDetails;

    public BankDpDetailsResponse() {
    }

    public List<BankDetails> getBankDetailsList() {
        return BankDetails_2;
    }

    public List<DpIdDetails> getDpIdDetaisList() {
        return DpDetails;
    }

    public void setBankDetailsList(List<BankDetails> bankDetailsList) {
        BankDetails_2 = bankDetailsList;
    }

    public void setDpIdDetaisList(List<DpIdDetails> dpIdDetailsList) {
        DpDetails = dpIdDetailsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written with a length prefix. A null list writes only a null marker and
        // comes back as null from createTypedArrayList.
        dest.writeTypedList(this.BankDetails_2);
        dest.writeTypedList(this.DpDetails);
    }

    protected BankDpDetailsResponse(Parcel in) {
        // The bank list must be read before the DP list to match writeToParcel, and each must be
        // read with the CREATOR of its own element type.
        this.BankDetails_2 = in.createTypedArrayList(BankDetails.CREATOR);
        this.DpDetails = in.createTypedArrayList(DpIdDetails.CREATOR);
    }

    public static final Creator<BankDpDetailsResponse> CREATOR = new Creator<BankDpDetailsResponse>() {
        @Override
        public BankDpDetailsResponse createFromParcel(Parcel source) {
            return new BankDpDetailsResponse(source);
        }

        @Override
        public BankDpDetailsResponse[] newArray(int size) {
            return new BankDpDetailsResponse[size];
        }
    };
}
