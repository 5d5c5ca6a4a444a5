/*
 * Carries five string fields of an API response (call_id, to, from, status and error_text) with a
 * getter and setter for each. As a Parcelable it can be passed between Android components, and the
 * parcel constructor and writeToParcel must handle the fields in one shared order.
 */
package com.welmero.financialplanning.proguardExcluded.models.misscall;

import android.os.Parcel;
import android.os.Parcelable;

public class MisscallApiResponse implements Parcelable {

    private String call_id;
    private String to;
    private String from;
    private String status;
    private String error_text;

    /**
     * Rebuilds an instance by reading the five strings in exactly the order writeToParcel wrote
     * them. Every field is a String, so swapping two reads would not fail; it would quietly put
     * one field's value into another.
     */
    protected MisscallApiResponse(Parcel in) {
        call_id = in.readString();
        to = in.readString();
        from = in.readString();
        status = in.readString();
        error_text = in.readString();
    }

    /**
     * Parcelable requires this public static field to be named CREATOR; the Android parcel
     * machinery uses it to rebuild single instances and to make typed arrays.
     */
    public static final Creator<MisscallApiResponse> CREATOR = new Creator<MisscallApiResponse>() {
        @Override
        public MisscallApiResponse createFromParcel(Parcel in) {
            return new MisscallApiResponse(in);
        }

        @Override
        public MisscallApiResponse[] newArray(int size) {
            return new MisscallApiResponse[size];
        }
    };

    public String getCall_id() {
        return call_id;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    /**
     * Returns the stored to value as a String, which may be null.
     */
    public String isTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError_text() {
        return error_text;
    }

    public void setError_text(String error_text) {
        this.error_text = error_text;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public MisscallApiResponse() {
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes call_id, to, from, status, error_text in that order to match the parcel
        // constructor. A null field is written as a null string and reads back as null.
        dest.writeString(call_id);
        dest.writeString(to);
        dest.writeString(from);
        dest.writeString(status);
        dest.writeString(error_text);
    }
}
