/*
 * Holds a registration reply: a data string, message and status text, a token, an app id, a
 * success flag, and the user's email and mobile number. Every field is parceled in declaration
 * order, with the boolean stored as a single byte between msgStatus and emailID. The Parcel
 * constructor reads the same sequence back, so adding a field means inserting it at the same
 * position on both sides.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterUserResponse implements Parcelable {

    private String data;
    private String message;
    /**
     * Token and AppId keep capitalized names, and their setters take parameters with the same
     * names, so the this qualifier is what tells the field apart from the parameter.
     */
    private String Token;
    private String AppId;
    private String msgStatus;
    /**
     * Starts as false on a new instance until setSuccess or the Parcel constructor sets it.
     */
    private boolean success;
    private String emailID;
    private String mobileNum;

    public String getAppId() {
        return AppId;
    }

    public String getData() {
        return data;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getToken() {
        return Token;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        dest.writeString(this.message);
        dest.writeString(this.Token);
        dest.writeString(this.AppId);
        dest.writeString(this.msgStatus);
        // Stored as one byte, 1 for true and 0 for false, and the reader turns any non-zero byte
        // back into true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.emailID);
        dest.writeString(this.mobileNum);
    }

    public RegisterUserResponse() {
    }

    /**
     * Mirrors the write order: five strings, the flag byte, then two strings. Reading emailID
     * before the byte would shift every later value by one slot.
     */
    protected RegisterUserResponse(Parcel in) {
        this.data = in.readString();
        this.message = in.readString();
        this.Token = in.readString();
        this.AppId = in.readString();
        this.msgStatus = in.readString();
        // A byte of 1 gives true, and 0 gives false.
        this.success = in.readByte() != 0;
        this.emailID = in.readString();
        this.mobileNum = in.readString();
    }

    /**
     * Looked up by the framework under the name CREATOR, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<RegisterUserResponse> CREATOR = new Parcelable.Creator<RegisterUserResponse>() {
        @Override
        public RegisterUserResponse createFromParcel(Parcel source) {
            return new RegisterUserResponse(source);
        }

        @Override
        public RegisterUserResponse[] newArray(int size) {
            return new RegisterUserResponse[size];
        }
    };
}
