/*
 * Wraps a list of PortfolioEquityPnl rows so the whole list can be passed as one Parcelable. The
 * list is its only state; it is written with writeTypedList and rebuilt through
 * PortfolioEquityPnl.CREATOR, and a null list comes back as null.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PortfolioEquityPnlResponse implements Parcelable{
    private List<PortfolioEquityPnl> data;

    public PortfolioEquityPnlResponse() {
    }

    /**
     * The accessor pair is named for an equity portfolio list but reads and writes the data field;
     * the list is returned and stored as the same reference, not copied.
     */
    public List<PortfolioEquityPnl> getEquityPortfoliolist() {
        return data;
    }

    public void setEquityPortfoliolist(List<PortfolioEquityPnl> equityPortfoliolist) {
        this.data = equityPortfoliolist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    protected PortfolioEquityPnlResponse(Parcel in) {
        this.data = in.createTypedArrayList(PortfolioEquityPnl.CREATOR);
    }

    public static final Creator<PortfolioEquityPnlResponse> CREATOR = new Creator<PortfolioEquityPnlResponse>() {
        @Override
        public PortfolioEquityPnlResponse createFromParcel(Parcel source) {
            return new PortfolioEquityPnlResponse(source);
        }

        @Override
        public PortfolioEquityPnlResponse[] newArray(int size) {
            return new PortfolioEquityPnlResponse[size];
        }
    };
}
