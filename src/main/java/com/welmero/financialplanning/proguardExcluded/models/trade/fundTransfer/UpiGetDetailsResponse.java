/*
 * Adds a SegmentObject payload to the message and success fields inherited from
 * MutualFundBaseResponse, and writes all three to a Parcel. Because the parent's fields are
 * written here by this class, a change to them in the parent is not picked up by these methods.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class UpiGetDetailsResponse extends MutualFundBaseResponse implements Parcelable {

    private SegmentObject data;

    public static final Creator<UpiGetDetailsResponse> CREATOR = new Creator<UpiGetDetailsResponse>() {
        @Override
        public UpiGetDetailsResponse createFromParcel(Parcel in) {
            return new UpiGetDetailsResponse(in);
        }

        @Override
        public UpiGetDetailsResponse[] newArray(int size) {
            return new UpiGetDetailsResponse[size];
        }
    };

    public SegmentObject getData() {
        return data;
    }

    public void setData(SegmentObject data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        // A Parcel has no boolean write in this form, so the value is stored as 1 or 0 and read
        // back as true for any nonzero byte.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.data, flags);
    }

    public UpiGetDetailsResponse() {
    }

    protected UpiGetDetailsResponse(Parcel in) {
        this.message = in.readString();
        this.success = in.readByte() != 0;
        // SegmentObject's class loader lets readParcelable resolve the payload, and a null data
        // written earlier comes back as null.
        this.data = in.readParcelable(SegmentObject.class.getClassLoader());
    }

}
