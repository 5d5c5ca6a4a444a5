/*
 * Carries a single string result in a response type derived from MutualFundBaseResponse, and
 * parcels it as that one string.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class ValidBankResponse extends MutualFundBaseResponse implements Parcelable {
    public static final Creator<ValidBankResponse> CREATOR = new Creator<ValidBankResponse>() {
        public ValidBankResponse createFromParcel(Parcel source) {
            return new ValidBankResponse(source);
        }

        public ValidBankResponse[] newArray(int size) {
            return new ValidBankResponse[size];
        }
    };
    /**
     * Plain string payload that this class stores and parcels without interpreting it.
     */
    String data;

    /**
     * Returns the static CREATOR, the same object Android uses to rebuild instances from a parcel.
     */
    public static Creator<ValidBankResponse> getCREATOR() {
        return CREATOR;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
    }

    /**
     * Reads back the one string that writeToParcel wrote; a null data value comes back as null.
     */
    protected ValidBankResponse(Parcel in) {
        this.data = in.readString();
    }
}
