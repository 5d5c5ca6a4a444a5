/*
 * Bundles four strings, requestCode, sessionKey, errorKey and invalidSessionKey, into a Parcelable
 * with plain getters and setters and no logic of its own. The parcel layout is those four strings
 * in that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class InteractiveValues implements Parcelable {
    /**
     * Any of the four may be null; the parcel code writes and restores null as null, so a partly
     * filled instance survives the round trip unchanged.
     */
    private String requestCode;
    private String sessionKey;
    private String errorKey;
    private String invalidSessionKey;


    public String getErrorKey() {
        return errorKey;
    }

    public String getInvalidSessionKey() {
        return invalidSessionKey;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public void setInvalidSessionKey(String invalidSessionKey) {
        this.invalidSessionKey = invalidSessionKey;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestCode);
        dest.writeString(this.sessionKey);
        dest.writeString(this.errorKey);
        dest.writeString(this.invalidSessionKey);
    }

    /**
     * Creates an instance with all four fields null, to be populated through the setters.
     */
    public InteractiveValues() {
    }

    /**
     * Reads the strings by position, so the order here must stay identical to writeToParcel;
     * reordering only one side would swap, for example, sessionKey and errorKey.
     */
    protected InteractiveValues(Parcel in) {
        this.requestCode = in.readString();
        this.sessionKey = in.readString();
        this.errorKey = in.readString();
        this.invalidSessionKey = in.readString();
    }

    public static final Parcelable.Creator<InteractiveValues> CREATOR = new Parcelable.Creator<InteractiveValues>() {
        @Override
        public InteractiveValues createFromParcel(Parcel source) {
            return new InteractiveValues(source);
        }

        @Override
        public InteractiveValues[] newArray(int size) {
            return new InteractiveValues[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
