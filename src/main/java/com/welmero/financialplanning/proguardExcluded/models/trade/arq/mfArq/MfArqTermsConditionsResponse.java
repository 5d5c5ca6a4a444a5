/*
 * Carries a single text payload alongside the message and success values kept by
 * MutualFundBaseResponse, and parcels all three so the response can pass between Android
 * components. The overridden getters and setters for message and success read and write those base
 * fields directly.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class MfArqTermsConditionsResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Plain text payload. A null value survives parcelling as null.
     */
    private String data;



    public MfArqTermsConditionsResponse() {
    }

    public String getData() {
        return data;
    }

    /**
     * Returns the base field as stored, whether the setter or the Parcel constructor stored it
     * last.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Written in the order data, message, success; the Parcel constructor must read them in this
     * same sequence. The boolean becomes one byte, 1 for true and 0 for false.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected MfArqTermsConditionsResponse(Parcel in) {
        this.data = in.readString();
        this.message = in.readString();
        // Any nonzero byte reads as true, so a written 1 gives true and a 0 gives false.
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MfArqTermsConditionsResponse> CREATOR = new Parcelable.Creator<MfArqTermsConditionsResponse>() {
        @Override
        public MfArqTermsConditionsResponse createFromParcel(Parcel source) {
            return new MfArqTermsConditionsResponse(source);
        }

        @Override
        public MfArqTermsConditionsResponse[] newArray(int size) {
            return new MfArqTermsConditionsResponse[size];
        }
    };
}
