/*
 * Carries a token result, an error flag and its description, and can be written to and rebuilt
 * from an Android Parcel.
 */
package com.welmero.financialplanning.xsd;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenResponse implements Parcelable {

    private boolean error;
    private String errorDescription;
    private String token;

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getToken() {
        return token;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TokenResponse() {
    }

    @Override
    public int describeContents() {
        // Returning 0 states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: the error as byte 1 or 0, then the
        // description, then the token; adding a field means adding it at the same place in both.
        dest.writeByte(this.error ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorDescription);
        dest.writeString(this.token);
    }

    protected TokenResponse(Parcel in) {
        this.error = in.readByte() != 0;
        this.errorDescription = in.readString();
        this.token = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel, passing single objects to
     * the protected constructor.
     */
    public static final Creator<TokenResponse> CREATOR = new Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel source) {
            return new TokenResponse(source);
        }

        @Override
        public TokenResponse[] newArray(int size) {
            return new TokenResponse[size];
        }
    };
}
