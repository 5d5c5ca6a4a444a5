/*
 * Pairs one LstMandateDetailData payload with the message and success values inherited from
 * MutualFundBaseResponse, and parcels all three in the sequence payload, message, success.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LstMandateDetailMain extends MutualFundBaseResponse implements Parcelable {
    LstMandateDetailData data;

    public LstMandateDetailData getData() {
        return data;
    }

    public void setData(LstMandateDetailData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        // The boolean success is stored as one byte, 1 for true and 0 for false; the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public LstMandateDetailMain() {
    }

    protected LstMandateDetailMain(Parcel in) {
        // readParcelable uses the given class loader to load the class whose name writeParcelable
        // stored; a null payload is written as null and comes back as null.
        this.data = in.readParcelable(LstMandateDetails.class.getClassLoader());
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LstMandateDetailMain> CREATOR = new Parcelable.Creator<LstMandateDetailMain>() {
        @Override
        public LstMandateDetailMain createFromParcel(Parcel source) {
            return new LstMandateDetailMain(source);
        }

        @Override
        public LstMandateDetailMain[] newArray(int size) {
            return new LstMandateDetailMain[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
