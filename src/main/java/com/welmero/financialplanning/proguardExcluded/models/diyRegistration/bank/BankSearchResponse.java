/*
 * Holds a list of BankFromServer entries returned from a bank search and lets that list pass
 * through a Parcel, with each entry written and rebuilt through BankFromServer's own CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class BankSearchResponse extends MutualFundBaseResponse implements Parcelable {

    private List<BankFromServer> data;

    public List<BankFromServer> getData() {
        return data;
    }

    public void setData(List<BankFromServer> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and read back as null, so getData can return null
        // after a round trip as well as before data is set.
        dest.writeTypedList(this.data);
    }

    public BankSearchResponse() {
    }

    protected BankSearchResponse(Parcel in) {
        this.data = in.createTypedArrayList(BankFromServer.CREATOR);
    }

    public static final Creator<BankSearchResponse> CREATOR = new Creator<BankSearchResponse>() {
        @Override
        public BankSearchResponse createFromParcel(Parcel source) {
            return new BankSearchResponse(source);
        }

        @Override
        public BankSearchResponse[] newArray(int size) {
            return new BankSearchResponse[size];
        }
    };
}
