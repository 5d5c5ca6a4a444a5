/*
 * Carries a registration request of five strings (email, first name, mobile number, date of birth
 * and the isAngelClient flag) and makes it Parcelable. Instances are filled through setters after
 * the no-argument constructor, or rebuilt from a Parcel through CREATOR and the protected
 * constructor. The parcel order matches the declaration order in both directions. Nothing
 * validates formats, so null or empty text is kept as it is.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class NonAngelClientRegistrationRequest implements Parcelable {
    private String emailID;
    private String firstName;
    private String mobileNum;
    /**
     * dob is free text with no enforced date format. It is written and read like any other string.
     */
    private String dob;
    /**
     * isAngelClient is a String rather than a boolean, so it holds whatever text the caller sets
     * and is null by default. Readers must compare the text themselves.
     */
    private String isAngelClient;

    public String getDob() {
        return dob;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIsAngelClient() {
        return isAngelClient;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsAngelClient(String isAngelClient) {
        this.isAngelClient = isAngelClient;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.emailID);
        dest.writeString(this.firstName);
        dest.writeString(this.mobileNum);
        dest.writeString(this.dob);
        dest.writeString(this.isAngelClient);
    }

    public NonAngelClientRegistrationRequest() {
    }

    /**
     * Each readString fills one field in the order written. A written null comes back as null, so
     * fields that were never set stay null after the round trip.
     */
    protected NonAngelClientRegistrationRequest(Parcel in) {
        this.emailID = in.readString();
        this.firstName = in.readString();
        this.mobileNum = in.readString();
        this.dob = in.readString();
        this.isAngelClient = in.readString();
    }

    public static final Parcelable.Creator<NonAngelClientRegistrationRequest> CREATOR = new Parcelable.Creator<NonAngelClientRegistrationRequest>() {
        @Override
        public NonAngelClientRegistrationRequest createFromParcel(Parcel source) {
            return new NonAngelClientRegistrationRequest(source);
        }

        @Override
        public NonAngelClientRegistrationRequest[] newArray(int size) {
            return new NonAngelClientRegistrationRequest[size];
        }
    };
}
