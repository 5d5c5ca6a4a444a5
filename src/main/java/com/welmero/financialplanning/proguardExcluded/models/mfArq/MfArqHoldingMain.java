/*
 * Adds a holdings payload to the base response and makes the whole response Parcelable, writing
 * the payload followed by the inherited message and success fields.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class MfArqHoldingMain  extends MutualFundBaseResponse implements Parcelable {

    MfArqHodingData data;
    public MfArqHoldingMain() {

    }

    public MfArqHodingData getData() {
        return data;
    }

    public void setData(MfArqHodingData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the payload's class name before its contents, so the read side
        // needs a class loader that can find it.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        // The inherited boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected MfArqHoldingMain(Parcel in) {
        this.data = in.readParcelable(MfArqHodingData.class.getClassLoader());
        this.message = in.readString();
        // Any byte other than 0 reads back as true, which matches the 1 written for true.
        this.success = in.readByte() != 0;
    }

    public static final Creator<MfArqHoldingMain> CREATOR = new Creator<MfArqHoldingMain>() {
        @Override
        public MfArqHoldingMain createFromParcel(Parcel source) {
            return new MfArqHoldingMain(source);
        }

        @Override
        public MfArqHoldingMain[] newArray(int size) {
            return new MfArqHoldingMain[size];
        }
    };
}
