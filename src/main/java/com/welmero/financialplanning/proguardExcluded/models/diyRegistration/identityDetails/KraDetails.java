/*
 * Carries four text fields of a KRA record and lets them cross Android component boundaries as a
 * Parcelable. There are no setters, so values arrive only through deserialization or through the
 * Parcel constructor. The public no-argument constructor leaves all four fields null.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * KRA record of the client, the data of DIYKraResponse. It is stored as JSON in the client info
 * tables. Gender and marital status are the KRA one-letter codes (M/F/T, S/M).
 */
public class KraDetails implements Parcelable {

    /**
     * The capitalized names are kept as they stand. A reflection-based JSON mapper uses them as
     * keys, so renaming one changes the stored JSON.
     */
    private String Name;
    private String Gender;
    private String MaritalStatus;
    private String FatherName;

    public KraDetails() {
    }

    public String getName() {
        return Name;
    }

    public String getGender() {
        return Gender;
    }

    public String getMaritalStatus() {
        return MaritalStatus;
    }

    public String getFatherName() {
        return FatherName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or two values
        // silently swap. A null string passes through writeString and comes back null.
        dest.writeString(this.Name);
        dest.writeString(this.Gender);
        dest.writeString(this.MaritalStatus);
        dest.writeString(this.FatherName);
    }

    protected KraDetails(Parcel in) {
        this.Name = in.readString();
        this.Gender = in.readString();
        this.MaritalStatus = in.readString();
        this.FatherName = in.readString();
    }

    public static final Creator<KraDetails> CREATOR = new Creator<KraDetails>() {
        @Override
        public KraDetails createFromParcel(Parcel source) {
            return new KraDetails(source);
        }

        @Override
        public KraDetails[] newArray(int size) {
            return new KraDetails[size];
        }
    };
}
