/*
 * Carries the outcome of a socket login (a numeric code, a message and a success flag) and parcels
 * them in that order as an int, a string and one byte.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketLoginResponse implements Parcelable {
    private int responseCode;
    private String message;
    private boolean isSuccess;

    /**
     * Fills all three fields at once; the no-argument constructor instead leaves the code at 0,
     * the message null and the flag false.
     */
    public SocketLoginResponse(int responseCode, String message, boolean isSuccess) {
        this.responseCode = responseCode;
        this.message = message;
        this.isSuccess = isSuccess;
    }

    /*
    * Response code message
    * */
    public String getMessage() {
        return message;
    }

    /*
    * Response code
    * */
    public int getResponseCode() {
        return responseCode;
    }

    /*Socket login status*/
    public boolean isSuccess() {
        return isSuccess;
    }

    public static final Creator<SocketLoginResponse> CREATOR = new Creator<SocketLoginResponse>() {
        @Override
        public SocketLoginResponse createFromParcel(Parcel in) {
            return new SocketLoginResponse(in);
        }

        @Override
        public SocketLoginResponse[] newArray(int size) {
            return new SocketLoginResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(responseCode);
        dest.writeString(message);
        // The flag goes out as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.isSuccess ? 1 : 0));
    }

    public SocketLoginResponse() {
    }

    /**
     * Must read the int, the string and the byte in the same order writeToParcel wrote them.
     */
    protected SocketLoginResponse(Parcel in) {
        responseCode = in.readInt();
        message = in.readString();
        isSuccess = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
