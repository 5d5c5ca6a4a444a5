/*
 * Wraps trading dashboard data, which a nested class splits into two lists of chart entries, one
 * named all and one named mf. The outer response parcels only its nested data object. That object
 * in turn parcels its two lists in a fixed order, and each entry is rebuilt through
 * DashboardChartData.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;

public class DashboardAccountTradingResponse extends MutualFundBaseResponse implements Parcelable {

    private DashBoardTradingResponseData data;

    public DashboardAccountTradingResponse() {
    }

    public DashBoardTradingResponseData getData() {
        return data;
    }

    public void setData(DashBoardTradingResponseData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the contents, so the reader can
        // find the matching CREATOR; a null data field is written as a null marker and read back
        // as null.
        dest.writeParcelable(this.data, flags);
    }

    protected DashboardAccountTradingResponse(Parcel in) {
        // The nested class's own class loader is passed so that the class named in the parcel can
        // be resolved when the object is rebuilt.
        this.data = in.readParcelable(DashBoardTradingResponseData.class.getClassLoader());
    }

    public static final Creator<DashboardAccountTradingResponse> CREATOR = new Creator<DashboardAccountTradingResponse>() {
        @Override
        public DashboardAccountTradingResponse createFromParcel(Parcel source) {
            return new DashboardAccountTradingResponse(source);
        }

        @Override
        public DashboardAccountTradingResponse[] newArray(int size) {
            return new DashboardAccountTradingResponse[size];
        }
    };

    /**
     * A static nested class, so it can be created and parcelled without an outer response
     * instance.
     */
    public static class DashBoardTradingResponseData implements Parcelable {

        private ArrayList<DashboardChartData> all;
        private ArrayList<DashboardChartData> mf;

        public DashBoardTradingResponseData() {
        }

        public ArrayList<DashboardChartData> getAll() {
            return all;
        }

        public ArrayList<DashboardChartData> getMf() {
            return mf;
        }

        public void setAll(ArrayList<DashboardChartData> all) {
            this.all = all;
        }

        public void setMf(ArrayList<DashboardChartData> mf) {
            this.mf = mf;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // all is written before mf, and the constructor must read them in that same order;
            // swapping either side would put each list into the other field.
            dest.writeTypedList(this.all);
            dest.writeTypedList(this.mf);
        }

        protected DashBoardTradingResponseData(Parcel in) {
            // createTypedArrayList returns a new ArrayList, or null where a null list was written.
            this.all = in.createTypedArrayList(DashboardChartData.CREATOR);
            this.mf = in.createTypedArrayList(DashboardChartData.CREATOR);
        }

        public static final Creator<DashBoardTradingResponseData> CREATOR = new Creator<DashBoardTradingResponseData>() {
            @Override
            public DashBoardTradingResponseData createFromParcel(Parcel source) {
                return new DashBoardTradingResponseData(source);
            }

            @Override
            public DashBoardTradingResponseData[] newArray(int size) {
                return new DashBoardTradingResponseData[size];
            }
        };
    }
}
