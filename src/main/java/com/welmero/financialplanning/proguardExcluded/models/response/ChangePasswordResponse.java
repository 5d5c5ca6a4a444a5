/*
 * Holds the outcome of a password change, a result string and a session id, on top of the message
 * and success flag from its base class. All four values go into the Parcel, the two own fields
 * first and then the inherited ones. The Parcel constructor reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class ChangePasswordResponse extends MutualFundBaseResponse implements Parcelable {

    String result;
    String sessionID;

    public ChangePasswordResponse() {
    }

    public String getResult() {
        return result;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result);
        dest.writeString(this.sessionID);
        dest.writeString(this.message);
        // The boolean is encoded as a byte, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected ChangePasswordResponse(Parcel in) {
        this.result = in.readString();
        this.sessionID = in.readString();
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Creator<ChangePasswordResponse> CREATOR = new Creator<ChangePasswordResponse>() {
        @Override
        public ChangePasswordResponse createFromParcel(Parcel source) {
            return new ChangePasswordResponse(source);
        }

        @Override
        public ChangePasswordResponse[] newArray(int size) {
            return new ChangePasswordResponse[size];
        }
    };
}
