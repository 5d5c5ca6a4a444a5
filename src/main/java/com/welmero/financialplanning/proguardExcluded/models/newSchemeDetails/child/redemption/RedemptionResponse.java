/*
 * Wraps a list of RedemptionData entries on top of MutualFundBaseResponse and makes it parcelable.
 * Only the list is written to and read from the Parcel. The Parcel constructor allocates an
 * ArrayList and has readList fill it, using RedemptionData's class loader so each element is
 * rebuilt through that class's CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.redemption;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RedemptionResponse extends MutualFundBaseResponse implements Parcelable {

    public static final Creator<RedemptionResponse> CREATOR = new Creator<RedemptionResponse>() {
        @Override
        public RedemptionResponse createFromParcel(Parcel in) {
            return new RedemptionResponse(in);
        }

        @Override
        public RedemptionResponse[] newArray(int size) {
            return new RedemptionResponse[size];
        }
    };
    private List<RedemptionData> data;

    public List<RedemptionData> getData() {
        return data;
    }

    public void setData(List<RedemptionData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element's class along with its contents, which is what lets
        // readList recreate RedemptionData objects.
        dest.writeList(this.data);
    }

    protected RedemptionResponse(Parcel in) {
        this.data = new ArrayList<RedemptionData>();
        in.readList(this.data, RedemptionData.class.getClassLoader());
    }

    public RedemptionResponse() {
    }
}
