/*
 * Carries a list of holding rows and one header of totals on top of the inherited message and
 * success fields, and parcels both its own fields and the inherited ones.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.holdings;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class HoldingResponse extends MutualFundBaseResponse implements Parcelable {

    private List<HoldingsData> data;
    private HoldingsHeaderData headerData;

    public HoldingResponse() {

    }

    public List<HoldingsData> getData() {
        return data;
    }

    public HoldingsHeaderData getHeaderData() {
        return headerData;
    }

    public void setData(List<HoldingsData> data) {
        this.data = data;
    }

    public void setHeaderData(HoldingsHeaderData headerData) {
        this.headerData = headerData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The subclass fields are written first and the inherited message and success last. The
        // constructor reads them in that same order, so any change here must be mirrored there.
        dest.writeTypedList(this.data);
        // writeParcelable stores the class name with the object, so the reader needs
        // HoldingsHeaderData's class loader. A null header is written and read back as null.
        dest.writeParcelable(this.headerData, flags);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected HoldingResponse(Parcel in) {
        // createTypedArrayList uses HoldingsData.CREATOR directly, matching writeTypedList, so no
        // class name is stored for each item.
        this.data = in.createTypedArrayList(HoldingsData.CREATOR);
        this.headerData = in.readParcelable(HoldingsHeaderData.class.getClassLoader());
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Creator<HoldingResponse> CREATOR = new Creator<HoldingResponse>() {
        @Override
        public HoldingResponse createFromParcel(Parcel source) {
            return new HoldingResponse(source);
        }

        @Override
        public HoldingResponse[] newArray(int size) {
            return new HoldingResponse[size];
        }
    };
}
