/*
 * Carries the state of a sign-in flow between screens: the auth type, a list of email-status
 * entries and the entry chosen from it, a token, a photo Uri, display name, email, mobile, id and
 * login type. It is a plain holder whose setters perform no checks. writeToParcel and the Parcel
 * constructor fix the serialised order, which puts Token last even though it is declared fourth,
 * and any change must be made to both.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;

import java.util.ArrayList;
import java.util.List;

public class LoginStateDetails implements Parcelable {
    /**
     * Stays 0 until setAuthType is called.
     */
    private int authType;
    private List<EmailStatusResponse.EmailData> data;
    private EmailStatusResponse.EmailData selectedUser;
    private String Token;
    private Uri photoUrl;
    private String googleDisplayName;
    private String email;
    private String mobile;
    private String angelId;
    private String loginType;


    public LoginStateDetails() {
    }

    public String getAngelId() {
        return angelId;
    }

    public int getAuthType() {
        return authType;
    }

    public List<EmailStatusResponse.EmailData> getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getGoogleDisplayName() {
        return googleDisplayName;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public EmailStatusResponse.EmailData getSelectedUser() {
        return selectedUser;
    }

    public String getToken() {
        return Token;
    }

    public void setAngelId(String angelId) {
        this.angelId = angelId;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setData(List<EmailStatusResponse.EmailData> data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoogleDisplayName(String googleDisplayName) {
        this.googleDisplayName = googleDisplayName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhotoUrl(Uri photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSelectedUser(EmailStatusResponse.EmailData selectedUser) {
        this.selectedUser = selectedUser;
    }

    public void setToken(String token) {
        Token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.authType);
        // writeList stores each element with its type through writeValue, unlike writeTypedList,
        // so no CREATOR is needed on the reading side; a null list is written as -1.
        dest.writeList(this.data);
        dest.writeParcelable(this.selectedUser, flags);
        dest.writeParcelable(this.photoUrl, flags);
        dest.writeString(this.googleDisplayName);
        dest.writeString(this.email);
        dest.writeString(this.mobile);
        dest.writeString(this.angelId);
        dest.writeString(this.loginType);
        dest.writeString(this.Token);
    }

    protected LoginStateDetails(Parcel in) {
        this.authType = in.readInt();
        // A fresh list is created before readList fills it, so data is never null after
        // unparcelling: a list written as null comes back empty rather than null.
        this.data = new ArrayList<EmailStatusResponse.EmailData>();
        in.readList(this.data, EmailStatusResponse.EmailData.class.getClassLoader());
        // The class loader of EmailData lets readParcelable resolve the class name that
        // writeParcelable stored; a null selectedUser reads back as null.
        this.selectedUser = in.readParcelable(EmailStatusResponse.EmailData.class.getClassLoader());
        // Uri is itself Parcelable, so the photo Uri goes through the same writeParcelable and
        // readParcelable pair, with null preserved.
        this.photoUrl = in.readParcelable(Uri.class.getClassLoader());
        this.googleDisplayName = in.readString();
        this.email = in.readString();
        this.mobile = in.readString();
        this.angelId = in.readString();
        this.loginType = in.readString();
        // Read last because writeToParcel writes it last; moving only one of the two lines would
        // shift every value after it.
        this.Token = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name when rebuilding LoginStateDetails from a
     * parcel.
     */
    public static final Creator<LoginStateDetails> CREATOR = new Creator<LoginStateDetails>() {
        @Override
        public LoginStateDetails createFromParcel(Parcel source) {
            return new LoginStateDetails(source);
        }

        @Override
        public LoginStateDetails[] newArray(int size) {
            return new LoginStateDetails[size];
        }
    };
}
