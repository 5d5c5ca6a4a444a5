/*
 * Holds the ID, password and client IP sent for a trade login, with a getter and setter for each.
 * Parcelable support writes and reads the three strings in one shared order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Trade Login Request
 */
public class TradeLoginRequest implements Parcelable {
    private String angelID;
    private String password;
    private String clientIP;

    /**
     * All three fields start null until their setters run.
     */
    public TradeLoginRequest() { }

    /*
    * Get Angel user ID
    * */
    public String getAngelID() { return angelID; }

    /*
    * Get client IP
    * */
    public String getClientIP() { return clientIP; }

    /*
    * Get login password
    * */
    public String getPassword() { return password; }

    /*
    * Set Angel User ID
    * @param  angelID
    * */
    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    /*
    * Set client IP
    * @param  clientIP
    * ex. "AA.BB.CC.DD"
    * */
    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    /*
    * Set login password
    * @param  password
    * */
    public void setPassword(String password) {
        this.password = password;
    }


    public static final Creator<TradeLoginRequest> CREATOR = new Creator<TradeLoginRequest>() {
        @Override
        public TradeLoginRequest createFromParcel(Parcel in) {
            return new TradeLoginRequest(in);
        }

        @Override
        public TradeLoginRequest[] newArray(int size) {
            return new TradeLoginRequest[size];
        }
    };

    /**
     * Writes the ID, then the password, then the client IP, which is the order the constructor
     * below reads back. A null field is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(angelID);
        dest.writeString(password);
        dest.writeString(clientIP);
    }

    /**
     * Must read in the same order as writeToParcel. Because all three values are strings, a
     * swapped order would not fail; it would silently put values into the wrong fields.
     */
    protected TradeLoginRequest(Parcel in) {
        angelID = in.readString();
        password = in.readString();
        clientIP = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
