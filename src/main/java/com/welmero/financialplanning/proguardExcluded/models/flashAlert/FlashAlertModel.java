/*
 * Wraps a list of notification entries in a response type that extends MutualFundBaseResponse, and
 * lets both the wrapper and each entry travel between Android components as a Parcelable. Each
 * NotificationModel writes its sixteen String fields in a fixed order and reads them back in the
 * same order. The wrapper writes and reads its list through NotificationModel.CREATOR. A wrapper
 * rebuilt from a Parcel holds only the list, because the list is the only thing written.
 */
package com.welmero.financialplanning.proguardExcluded.models.flashAlert;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class FlashAlertModel extends MutualFundBaseResponse implements Parcelable {

    /**
     * Stays null until setData runs or a Parcel supplies it; the typed-list calls write a null
     * list as null and read it back as null.
     */
    private List<NotificationModel> data;

    public FlashAlertModel() {
    }

    public List<NotificationModel> getData() {
        return data;
    }

    public void setData(List<NotificationModel> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written here; this class neither writes nor reads the fields inherited
        // from MutualFundBaseResponse, so this code does not carry them across a Parcel.
        dest.writeTypedList(this.data);
    }

    /**
     * Reads the list with the entry's CREATOR, the counterpart of writeTypedList in writeToParcel;
     * the two calls must stay paired for the parcel to decode.
     */
    protected FlashAlertModel(Parcel in) {
        this.data = in.createTypedArrayList(NotificationModel.CREATOR);
    }

    /**
     * The Android Parcelable contract requires this creator to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FlashAlertModel> CREATOR = new Parcelable.Creator<FlashAlertModel>() {
        @Override
        public FlashAlertModel createFromParcel(Parcel source) {
            return new FlashAlertModel(source);
        }

        @Override
        public FlashAlertModel[] newArray(int size) {
            return new FlashAlertModel[size];
        }
    };

    /**
     * Holds one notification entry; every field is a String that may be null, and no field is
     * validated or parsed, including Amount.
     */
    public static class NotificationModel implements Parcelable {

        private String NotificationCode;
        private String UserRefNo;
        private String ApplicationNo;
        private String PanNo;
        private String SchemeCode;
        private String SchemeName;
        private String OrderdStatus;
        private String OrderdOn;
        private String Action;
        private String Message;
        private String Title;
        private String MfKycId;
        private String OrderType;
        private String TransactionRefNo;
        private String MandateRefNo;
        private String Amount;

        /**
         * Fills only the code, action, message and title; the other twelve fields stay null until
         * their setters run.
         */
        public NotificationModel(String notificationCode, String action, String message, String title) {
            NotificationCode = notificationCode;
            Action = action;
            Message = message;
            Title = title;
        }

        /**
         * Returns the same static CREATOR, for callers that reach it through a method instead of
         * the field.
         */
        public static Creator<NotificationModel> getCREATOR() {
            return CREATOR;
        }

        public String getNotificationCode() {
            return NotificationCode;
        }

        public String getUserRefNo() {
            return UserRefNo;
        }

        public String getSchemeName() {
            return SchemeName;
        }

        public String getApplicationNo() {
            return ApplicationNo;
        }

        public String getOrderdStatus() {
            return OrderdStatus;
        }

        public String getPanNo() {
            return PanNo;
        }

        public String getSchemeCode() {
            return SchemeCode;
        }

        public String getOrderdOn() {
            return OrderdOn;
        }

        public String getAction() {
            return Action;
        }

        public String getMessage() {
            return Message;
        }

        public String getTitle() {
            return Title;
        }

        public String getMfKycId() {
            return MfKycId;
        }

        public String getOrderType() {
            return OrderType;
        }

        public String getTransactionRefNo() {
            return TransactionRefNo;
        }

        public String getMandateRefNo() {
            return MandateRefNo;
        }

        public String getAmount() {
            return Amount;
        }

        public void setNotificationCode(String notificationCode) {
            NotificationCode = notificationCode;
        }

        public void setUserRefNo(String userRefNo) {
            UserRefNo = userRefNo;
        }

        public void setSchemeName(String schemeName) {
            SchemeName = schemeName;
        }

        public void setApplicationNo(String applicationNo) {
            ApplicationNo = applicationNo;
        }

        public void setOrderdStatus(String orderdStatus) {
            OrderdStatus = orderdStatus;
        }

        public void setPanNo(String panNo) {
            PanNo = panNo;
        }

        public void setSchemeCode(String schemeCode) {
            SchemeCode = schemeCode;
        }

        public void setOrderdOn(String orderdOn) {
            OrderdOn = orderdOn;
        }

        public void setAction(String action) {
            Action = action;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setMfKycId(String mfKycId) {
            MfKycId = mfKycId;
        }

        public void setOrderType(String orderType) {
            OrderType = orderType;
        }

        public void setTransactionRefNo(String transactionRefNo) {
            TransactionRefNo = transactionRefNo;
        }

        public void setMandateRefNo(String mandateRefNo) {
            MandateRefNo = mandateRefNo;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These sixteen writes follow a fixed order that the Parcel constructor must mirror
            // exactly. Adding, removing or reordering a field on only one side shifts every later
            // value into the wrong field. writeString accepts null, so unset fields round-trip as
            // null.
            dest.writeString(this.NotificationCode);
            dest.writeString(this.UserRefNo);
            dest.writeString(this.ApplicationNo);
            dest.writeString(this.PanNo);
            dest.writeString(this.SchemeCode);
            dest.writeString(this.SchemeName);
            dest.writeString(this.OrderdStatus);
            dest.writeString(this.OrderdOn);
            dest.writeString(this.Action);
            dest.writeString(this.Message);
            dest.writeString(this.Title);
            dest.writeString(this.MfKycId);
            dest.writeString(this.OrderType);
            dest.writeString(this.TransactionRefNo);
            dest.writeString(this.MandateRefNo);
            dest.writeString(this.Amount);
        }
        /**
         * Leaves all sixteen fields null, for building an entry one field at a time through the
         * setters.
         */
        public NotificationModel(){

        }
        /**
         * Reads in the same order that writeToParcel writes; for example, the fourth string read
         * is PanNo because PanNo is the fourth string written.
         */
        protected NotificationModel(Parcel in) {
            this.NotificationCode = in.readString();
            this.UserRefNo = in.readString();
            this.ApplicationNo = in.readString();
            this.PanNo = in.readString();
            this.SchemeCode = in.readString();
            this.SchemeName = in.readString();
            this.OrderdStatus = in.readString();
            this.OrderdOn = in.readString();
            this.Action = in.readString();
            this.Message = in.readString();
            this.Title = in.readString();
            this.MfKycId = in.readString();
            this.OrderType = in.readString();
            this.TransactionRefNo = in.readString();
            this.MandateRefNo = in.readString();
            this.Amount = in.readString();
        }

        /**
         * FlashAlertModel's Parcel constructor uses this creator to rebuild the list one entry at
         * a time.
         */
        public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
            @Override
            public NotificationModel createFromParcel(Parcel source) {
                return new NotificationModel(source);
            }

            @Override
            public NotificationModel[] newArray(int size) {
                return new NotificationModel[size];
            }
        };
    }
}
