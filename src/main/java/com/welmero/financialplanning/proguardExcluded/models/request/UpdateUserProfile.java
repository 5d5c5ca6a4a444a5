/*
 * Carries a client id, name, date of birth and email as strings and flattens them through
 * Parcelable. writeToParcel and the Parcel constructor use the same four-value order.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateUserProfile implements Parcelable {

    private String clientid;
    private String name;
    private String dob;

    public String getClientid() {
        return clientid;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Declared between the getters, but it is a field like the others and is written and read last
     * in the Parcel.
     */
    private String email;

    public String getName() {
        return name;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static final Creator<UpdateUserProfile> CREATOR = new Creator<UpdateUserProfile>() {
        @Override
        public UpdateUserProfile createFromParcel(Parcel in) {
            return new UpdateUserProfile(in);
        }

        @Override
        public UpdateUserProfile[] newArray(int size) {
            return new UpdateUserProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads clientid, name, dob and email in this order; change both
        // together or values land in the wrong fields.
        dest.writeString(clientid);
        dest.writeString(name);
        dest.writeString(dob);
        dest.writeString(email);
    }

    protected UpdateUserProfile(Parcel in) {
        clientid = in.readString();
        name = in.readString();
        dob = in.readString();
        email = in.readString();
    }

    /**
     * All four fields start null; Parcel writes a null string and reads it back as null.
     */
    public UpdateUserProfile() {

    }
}
