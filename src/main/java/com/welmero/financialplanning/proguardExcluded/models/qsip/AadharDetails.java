/*
 * Pairs an AadhaarData object with the message and success fields inherited from
 * MutualFundBaseResponse, and parcels the three in the order data, message, success, which the
 * Parcel constructor repeats.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class AadharDetails extends MutualFundBaseResponse implements Parcelable {


    AadhaarData data;

    public AadhaarData getData() {
        return data;
    }

    public void setData(AadhaarData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents, so a null data is written as
        // null and reads back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public AadharDetails(){

    }

    protected AadharDetails(Parcel in) {
        // Passing AadhaarData's class loader lets the stored class name be resolved when the
        // object is rebuilt.
        this.data = in.readParcelable(AadhaarData.class.getClassLoader());
        this.message = in.readString();
        // success travels as one byte, and any nonzero byte reads back as true.
        this.success = in.readByte() != 0;
    }

    public static final Creator<AadharDetails> CREATOR = new Creator<AadharDetails>() {
        @Override
        public AadharDetails createFromParcel(Parcel source) {
            return new AadharDetails(source);
        }

        @Override
        public AadharDetails[] newArray(int size) {
            return new AadharDetails[size];
        }
    };
}
