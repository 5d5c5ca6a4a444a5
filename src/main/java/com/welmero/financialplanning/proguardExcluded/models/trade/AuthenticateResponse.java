/*
 * Carries a single text response on top of the inherited mutual fund response type and makes it
 * Parcelable so it can pass between Android components. Only the response field is written to and
 * read from the parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class AuthenticateResponse extends MutualFundBaseResponse implements Parcelable {

    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the only constructor declared, and it takes a Parcel, so Java generates no
     * no-argument constructor; outside this package and subclasses, instances are rebuilt through
     * CREATOR.
     */
    protected AuthenticateResponse(Parcel in) {
        this.response = in.readString();
    }

    public static final Parcelable.Creator<AuthenticateResponse> CREATOR = new Parcelable.Creator<AuthenticateResponse>() {
        @Override
        public AuthenticateResponse createFromParcel(Parcel source) {
            return new AuthenticateResponse(source);
        }

        @Override
        public AuthenticateResponse[] newArray(int size) {
            return new AuthenticateResponse[size];
        }
    };
}
