/*
 * Models a login response that lists EmailData entries. Each entry ties a client code to an email,
 * mobile number, PAN, status, type and temp id, and carries a selection flag. The list is held
 * through a plain getter and setter. EmailData is Parcelable, so a single entry can be passed
 * between Android components; its writeToParcel and Parcel constructor form a positional protocol
 * over nine values. AppId and Token are held in memory only and are not part of that protocol.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class EmailStatusResponse extends MutualFundBaseResponse {
    private List<EmailData> data;

    public List<EmailData> getData() {
        return data;
    }

    public void setData(List<EmailData> data) {
        this.data = data;
    }

    /**
     * Static, so entries can be created and parcelled without an enclosing EmailStatusResponse.
     */
    public static class EmailData implements Parcelable {

        private String clientCode;
        private String emailID;
        private String mobileNum;
        private String IsCorporateUser;
        private String AppId;
        private String Token;
        private String pan_no;
        private String status;
        private String type;
        private String tempId;
        private boolean isSelected;

        /**
         * Leaves every String field null and isSelected false.
         */
        @SuppressWarnings("WeakerAccess")
        public EmailData() {
        }

        /**
         * Reads nine values in the exact order writeToParcel writes them, including the selection
         * byte before IsCorporateUser. AppId and Token are not read, so they are null on the
         * rebuilt copy.
         */
        protected EmailData(Parcel in) {
            clientCode = in.readString();
            emailID = in.readString();
            mobileNum = in.readString();
            pan_no = in.readString();
            status = in.readString();
            type = in.readString();
            tempId = in.readString();
            // Any nonzero byte counts as selected, while writeToParcel only ever writes 1 or 0.
            isSelected = in.readByte() != 0;
            IsCorporateUser = in.readString();
        }

        /**
         * Used by the Parcelable framework to rebuild single entries or allocate arrays of them.
         */
        public static final Creator<EmailData> CREATOR = new Creator<EmailData>() {
            @Override
            public EmailData createFromParcel(Parcel in) {
                return new EmailData(in);
            }

            @Override
            public EmailData[] newArray(int size) {
                return new EmailData[size];
            }
        };

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String appId) {
            AppId = appId;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getTempId() {
            return tempId;
        }

        public void setTempId(String tempId) {
            this.tempId = tempId;
        }

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getEmailID() {
            return emailID;
        }

        public void setEmailID(String emailID) {
            this.emailID = emailID;
        }

        public String getMobileNum() {
            return mobileNum;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public String getPan_no() {
            return pan_no;
        }

        public void setPan_no(String pan_no) {
            this.pan_no = pan_no;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsCorporateUser() {
            return IsCorporateUser;
        }

        public void setIsCorporateUser(String isCorporateUser) {
            IsCorporateUser = isCorporateUser;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clientCode);
            dest.writeString(emailID);
            dest.writeString(mobileNum);
            dest.writeString(pan_no);
            dest.writeString(status);
            dest.writeString(type);
            dest.writeString(tempId);
            // The boolean is stored as one byte, 1 for true and 0 for false, and is decoded by the
            // nonzero test in the Parcel constructor.
            dest.writeByte((byte) (isSelected ? 1 : 0));
            // Written last, after the byte. A new field added before it must also be read before
            // it, or IsCorporateUser and the new field would swap.
            dest.writeString(IsCorporateUser);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
