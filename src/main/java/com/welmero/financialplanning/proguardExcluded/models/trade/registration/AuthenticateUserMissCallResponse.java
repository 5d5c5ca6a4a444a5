/*
 * Holds five text values from a missed-call authentication reply and carries them across Android
 * parcels. writeToParcel and the Parcel constructor use one fixed field order, so an instance can
 * be passed between components and rebuilt with every value in place.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticateUserMissCallResponse implements Parcelable {

    private String to;
    private String status;
    private String error_text;
    private String from;
    private String call_id;

    public String getCall_id() {
        return call_id;
    }

    public String getError_text() {
        return error_text;
    }

    public String getFrom() {
        return from;
    }

    public String getStatus() {
        return status;
    }

    public String getTo() {
        return to;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public void setError_text(String error_text) {
        this.error_text = error_text;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public String toString() {
        // Prints all five fields under the label ClassPojo, and a field that was never set shows
        // up as the text null.
        return "ClassPojo [to = " + to + ", status = " + status + ", error_text = " + error_text + ", from = " + from + ", call_id = " + call_id + "]";
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (to, status, error_text, from, call_id) must match the Parcel constructor
        // exactly. If one side were reordered, status text could land in to on the receiving end.
        dest.writeString(this.to);
        dest.writeString(this.status);
        dest.writeString(this.error_text);
        dest.writeString(this.from);
        dest.writeString(this.call_id);
    }

    public AuthenticateUserMissCallResponse() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them, and readString gives back null
     * for a field that was null when written.
     */
    protected AuthenticateUserMissCallResponse(Parcel in) {
        this.to = in.readString();
        this.status = in.readString();
        this.error_text = in.readString();
        this.from = in.readString();
        this.call_id = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel and to
     * size arrays of them through newArray.
     */
    public static final Parcelable.Creator<AuthenticateUserMissCallResponse> CREATOR = new Parcelable.Creator<AuthenticateUserMissCallResponse>() {
        @Override
        public AuthenticateUserMissCallResponse createFromParcel(Parcel source) {
            return new AuthenticateUserMissCallResponse(source);
        }

        @Override
        public AuthenticateUserMissCallResponse[] newArray(int size) {
            return new AuthenticateUserMissCallResponse[size];
        }
    };
}
