/*
 * Wraps a list of PortfolioMutualFundPnl records on top of the shared MutualFundBaseResponse type.
 * writeToParcel writes only that list, and the constructor rebuilds each element through
 * PortfolioMutualFundPnl.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;

import java.util.List;

public class PortfolioMutualFundPnlResponse extends MutualFundBaseResponse implements Parcelable, Response {
    private List<PortfolioMutualFundPnl> data;

    public PortfolioMutualFundPnlResponse() {
    }

    public List<PortfolioMutualFundPnl> getMutualFundPortfoliolist() {
        return data;
    }

    /**
     * Despite the Equity wording, this replaces the same list that getMutualFundPortfoliolist
     * returns.
     */
    public void setEquityPortfoliolist(List<PortfolioMutualFundPnl> data) {
        this.data = data;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each element. A null list is written as -1, and
        // createTypedArrayList turns that back into null.
        dest.writeTypedList(data);
    }

    protected PortfolioMutualFundPnlResponse(Parcel in) {
        data = in.createTypedArrayList(PortfolioMutualFundPnl.CREATOR);
    }

    public static final Creator<PortfolioMutualFundPnlResponse> CREATOR = new Creator<PortfolioMutualFundPnlResponse>() {
        @Override
        public PortfolioMutualFundPnlResponse createFromParcel(Parcel source) {
            return new PortfolioMutualFundPnlResponse(source);
        }

        @Override
        public PortfolioMutualFundPnlResponse[] newArray(int size) {
            return new PortfolioMutualFundPnlResponse[size];
        }
    };
}
