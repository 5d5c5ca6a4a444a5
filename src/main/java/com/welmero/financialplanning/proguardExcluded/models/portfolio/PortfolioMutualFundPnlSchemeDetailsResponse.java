/*
 * Wraps a list of PortfolioMutualFundPnlSchemeDetails and parcels only that list, rebuilding each
 * element with its CREATOR. Unlike PortfolioMutualFundPnlResponse, it does not extend
 * MutualFundBaseResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PortfolioMutualFundPnlSchemeDetailsResponse implements Parcelable {

    private List<PortfolioMutualFundPnlSchemeDetails> data;

    public PortfolioMutualFundPnlSchemeDetailsResponse() {
    }

    public List<PortfolioMutualFundPnlSchemeDetails> getMutualFundPortfoliolist() {
        return data;
    }

    /**
     * The setter and getter names differ, but both act on the single data list.
     */
    public void setMfPnlPortfoliolist(List<PortfolioMutualFundPnlSchemeDetails> data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count first and then each element. A null list is written as -1 and reads
        // back as null.
        dest.writeTypedList(data);
    }

    protected PortfolioMutualFundPnlSchemeDetailsResponse(Parcel in) {
        // Must use the element type's CREATOR so that each entry is rebuilt by its own Parcel
        // constructor.
        data = in.createTypedArrayList(PortfolioMutualFundPnlSchemeDetails.CREATOR);
    }

    public static final Creator<PortfolioMutualFundPnlSchemeDetailsResponse> CREATOR = new Creator<PortfolioMutualFundPnlSchemeDetailsResponse>() {
        @Override
        public PortfolioMutualFundPnlSchemeDetailsResponse createFromParcel(Parcel source) {
            return new PortfolioMutualFundPnlSchemeDetailsResponse(source);
        }

        @Override
        public PortfolioMutualFundPnlSchemeDetailsResponse[] newArray(int size) {
            return new PortfolioMutualFundPnlSchemeDetailsResponse[size];
        }
    };
}
