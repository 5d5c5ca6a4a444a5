/*
 * Wraps a list of chart entries for a mutual-fund dashboard account. Only the list itself is
 * written to and read from the Parcel, each element through DashboardChartData. Fields from the
 * base response are not carried across by this class's parcel code.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class DashboardAccountMFResponse extends MutualFundBaseResponse implements Parcelable {

    private List<DashboardChartData> data;

    public DashboardAccountMFResponse() {
    }

    public List<DashboardChartData> getData() {
        return data;
    }

    public void setData(List<DashboardChartData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1 and read back as null, not as an empty list.
        dest.writeTypedList(this.data);
    }

    protected DashboardAccountMFResponse(Parcel in) {
        // Must read exactly what writeToParcel wrote, which is the typed list alone.
        this.data = in.createTypedArrayList(DashboardChartData.CREATOR);
    }

    public static final Creator<DashboardAccountMFResponse> CREATOR = new Creator<DashboardAccountMFResponse>() {
        @Override
        public DashboardAccountMFResponse createFromParcel(Parcel source) {
            return new DashboardAccountMFResponse(source);
        }

        @Override
        public DashboardAccountMFResponse[] newArray(int size) {
            return new DashboardAccountMFResponse[size];
        }
    };
}
