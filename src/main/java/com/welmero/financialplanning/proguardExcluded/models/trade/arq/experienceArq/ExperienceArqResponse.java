/*
 * Wraps an ArqProfileInfo payload together with the message and success values that
 * MutualFundBaseResponse keeps. It parcels all three so the response can pass between Android
 * components.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class ExperienceArqResponse extends MutualFundBaseResponse implements Parcelable {

    private ArqProfileInfo data;

    public ExperienceArqResponse() {
    }

    public ArqProfileInfo getData() {
        return data;
    }

    public void setData(ArqProfileInfo data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ArqProfileInfo must itself be Parcelable; a null payload is written as null and read
        // back as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        // The boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected ExperienceArqResponse(Parcel in) {
        // Passes ArqProfileInfo's class loader so the nested object can be rebuilt. The three
        // reads follow the write order exactly.
        this.data = in.readParcelable(ArqProfileInfo.class.getClassLoader());
        this.message = in.readString();
        // Any nonzero byte reads as true, so a written 1 gives true and a 0 gives false.
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ExperienceArqResponse> CREATOR = new Parcelable.Creator<ExperienceArqResponse>() {
        @Override
        public ExperienceArqResponse createFromParcel(Parcel source) {
            return new ExperienceArqResponse(source);
        }

        @Override
        public ExperienceArqResponse[] newArray(int size) {
            return new ExperienceArqResponse[size];
        }
    };
}
