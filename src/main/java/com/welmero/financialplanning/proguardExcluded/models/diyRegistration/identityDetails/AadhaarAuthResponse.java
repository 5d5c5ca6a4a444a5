/*
 * Holds the result of an Aadhaar authentication request as an AadhaarDetails payload on top of
 * MutualFundBaseResponse, and passes that payload through a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class AadhaarAuthResponse extends MutualFundBaseResponse implements Parcelable {

    private AadhaarDetails data;

    @Override
    public int describeContents() {
        return 0;
    }

    public AadhaarDetails getData() {
        return data;
    }

    public void setData(AadhaarDetails data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the payload is written; it is stored with its class name, and if it is null a null
        // marker goes in instead.
        dest.writeParcelable(this.data, flags);
    }

    public AadhaarAuthResponse() {
    }

    protected AadhaarAuthResponse(Parcel in) {
        // Rebuilds the payload through AadhaarDetails' CREATOR, located via that class's loader.
        this.data = in.readParcelable(AadhaarDetails.class.getClassLoader());
    }

    public static final Creator<AadhaarAuthResponse> CREATOR = new Creator<AadhaarAuthResponse>() {
        @Override
        public AadhaarAuthResponse createFromParcel(Parcel source) {
            return new AadhaarAuthResponse(source);
        }

        @Override
        public AadhaarAuthResponse[] newArray(int size) {
            return new AadhaarAuthResponse[size];
        }
    };
}
