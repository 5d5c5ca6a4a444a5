/*
 * Models a response that lists notifications. Its data object holds two counts and an optional
 * list of notification records, and each record carries text, id, support, bank and order strings
 * plus four flags. The three classes nest, and parceling runs from the outside in: the response
 * writes data with writeParcelable, DataObjectModel writes its counts and then its list, and each
 * AC_NotificationModel writes its own fields. Every Parcel constructor must read exactly the
 * sequence its writeToParcel writes. The outer parcel methods touch only data and make no call
 * into MutualFundBaseResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.alertcenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AB_AlertCenterResponseModel extends MutualFundBaseResponse implements Parcelable {


    /**
     * The only state this class adds; null is allowed and comes back as null after parceling.
     */
    private DataObjectModel data;

    public DataObjectModel getData() {
        return data;
    }

    public void setData(DataObjectModel data) {
        this.data = data;
    }

    public AB_AlertCenterResponseModel() {

    }


    /**
     * Restores only data; there is no super call, so nothing belonging to MutualFundBaseResponse
     * is read here.
     */
    protected AB_AlertCenterResponseModel(Parcel in) {
        data = in.readParcelable(DataObjectModel.class.getClassLoader());
    }

    public static final Creator<AB_AlertCenterResponseModel> CREATOR = new Creator<AB_AlertCenterResponseModel>() {
        @Override
        public AB_AlertCenterResponseModel createFromParcel(Parcel in) {
            return new AB_AlertCenterResponseModel(in);
        }

        @Override
        public AB_AlertCenterResponseModel[] newArray(int size) {
            return new AB_AlertCenterResponseModel[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance Android uses for unparceling.
     */
    public static Creator<AB_AlertCenterResponseModel> getCREATOR() {
        return CREATOR;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Holds the record counts and the notification list. Its only constructor takes a Parcel, so
     * the code shown creates instances only by unparceling.
     */
    public static class DataObjectModel implements Parcelable {
        /**
         * TotalRecords and UnreadCount are copied through as given; nothing here checks them
         * against each other or against the list size.
         */
        private int TotalRecords;
        private int UnreadCount;
        private List<AC_NotificationModel> Notifications;


        protected DataObjectModel(Parcel in) {
            TotalRecords = in.readInt();
            UnreadCount = in.readInt();
            // A leading byte says whether a list exists: 1 means a list follows, and any other
            // value means the list was null. This keeps null and empty apart. An empty list writes
            // byte 1 and size 0 and reads back as an empty ArrayList, while null writes byte 0 and
            // reads back as null.
            if (in.readByte() == 1) {
                Notifications = new ArrayList<>();
                // readList appends into the fresh list and resolves each element through
                // AC_NotificationModel's class loader.
                in.readList(this.Notifications, AC_NotificationModel.class.getClassLoader());
            } else {
                Notifications = null;
            }

        }

        public static final Creator<DataObjectModel> CREATOR = new Creator<DataObjectModel>() {
            @Override
            public DataObjectModel createFromParcel(Parcel in) {
                return new DataObjectModel(in);
            }

            @Override
            public DataObjectModel[] newArray(int size) {
                return new DataObjectModel[size];
            }
        };

        public static Creator<DataObjectModel> getCREATOR() {
            return CREATOR;
        }

        public List<AC_NotificationModel> getNotifications() {
            return Notifications;
        }

        public int getTotalRecords() {
            return TotalRecords;
        }

        public int getUnreadCount() {
            return UnreadCount;
        }

        public void setNotifications(List<AC_NotificationModel> notifications) {
            Notifications = notifications;
        }

        public void setTotalRecords(int totalRecords) {
            TotalRecords = totalRecords;
        }

        public void setUnreadCount(int unreadCount) {
            UnreadCount = unreadCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(TotalRecords);
            dest.writeInt(UnreadCount);
            // Example: counts 10 and 3 with two notifications write 10, 3, byte 1, and then
            // writeList writes size 2 followed by each notification as a Parcelable value.
            if (Notifications == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(Notifications);
            }
        }
    }


    /**
     * One notification record: sixteen strings covering ids, tags, message, date, button, support
     * numbers, icon, landing screen, mandate, order and bank details, plus the flags IsRead,
     * isHide, isArrowDown and IsDisable. All four flags start false.
     */
    public static class AC_NotificationModel implements Parcelable {

        private String NotificationId;
        private String NotificationTagCode;
        private String NotificationTag;
        private String Message;
        private String CreatedDate;
        private String ButtonTag;
        /**
         * These three flags are written to the parcel like the data fields, so their current
         * values travel with the object rather than resetting to false.
         */
        private boolean IsRead = false;
        private boolean isHide = false;
        private boolean isArrowDown = false;
        private String GuestUserSupportNo;
        private String RegUserSupportNo;
        private String IconUrl;
        private String LandingScreen;
        private String MandateId;
        private String OrderRefNo;
        private String IFSCCode;
        private String AccountNo;
        private String BankName;
        private String Amount;
        private boolean IsDisable;
        public AC_NotificationModel() {

        }


        /**
         * After OrderRefNo the fields are read as BankName, AccountNo, Amount, IFSCCode, which
         * differs from the declaration order. Reading them in declaration order would shift the
         * values, for example placing the bank name into IFSCCode.
         */
        protected AC_NotificationModel(Parcel in) {
            NotificationId = in.readString();
            NotificationTagCode = in.readString();
            NotificationTag = in.readString();
            Message = in.readString();
            CreatedDate = in.readString();
            ButtonTag = in.readString();
            // Each flag is one byte, and any nonzero value reads as true.
            IsRead = in.readByte() != 0;
            isHide = in.readByte() != 0;
            isArrowDown = in.readByte() != 0;
            GuestUserSupportNo = in.readString();
            RegUserSupportNo = in.readString();
            IconUrl = in.readString();
            LandingScreen = in.readString();
            MandateId = in.readString();
            OrderRefNo = in.readString();
            // Same order as writeToParcel
            BankName = in.readString();
            AccountNo = in.readString();
            Amount = in.readString();
            IFSCCode = in.readString();
            IsDisable = in.readByte() != 0;
        }

        public static final Creator<AC_NotificationModel> CREATOR = new Creator<AC_NotificationModel>() {
            @Override
            public AC_NotificationModel createFromParcel(Parcel in) {
                return new AC_NotificationModel(in);
            }

            @Override
            public AC_NotificationModel[] newArray(int size) {
                return new AC_NotificationModel[size];
            }
        };

        public static Creator<AC_NotificationModel> getCREATOR() {
            return CREATOR;
        }

        public String getAccountNo() {
            return AccountNo;
        }

        public String getAmount() {
            return Amount;
        }

        public String getBankName() {
            return BankName;
        }

        public String getButtonTag() {
            return ButtonTag;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public String getGuestUserSupportNo() {
            return GuestUserSupportNo;
        }

        public String getIFSCCode() {
            return IFSCCode;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public String getLandingScreen() {
            return LandingScreen;
        }

        public String getMandateId() {
            return MandateId;
        }

        public String getMessage() {
            return Message;
        }

        public String getNotificationId() {
            return NotificationId;
        }

        public String getNotificationTag() {
            return NotificationTag;
        }

        public String getNotificationTagCode() {
            return NotificationTagCode;
        }

        public String getOrderRefNo() {
            return OrderRefNo;
        }

        public String getRegUserSupportNo() {
            return RegUserSupportNo;
        }

        public boolean isArrowDown() {
            return isArrowDown;
        }

        public boolean isDisable() {
            return IsDisable;
        }

        public boolean isHide() {
            return isHide;
        }

        public boolean isRead() {
            return IsRead;
        }

        public void setAccountNo(String accountNo) {
            AccountNo = accountNo;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setArrowDown(boolean arrowDown) {
            isArrowDown = arrowDown;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setButtonTag(String buttonTag) {
            ButtonTag = buttonTag;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }

        public void setDisable(boolean disable) {
            IsDisable = disable;
        }

        public void setGuestUserSupportNo(String guestUserSupportNo) {
            GuestUserSupportNo = guestUserSupportNo;
        }

        public void setHide(boolean hide) {
            isHide = hide;
        }

        public void setIFSCCode(String IFSCCode) {
            this.IFSCCode = IFSCCode;
        }

        public void setIconUrl(String iconUrl) {
            IconUrl = iconUrl;
        }

        public void setLandingScreen(String landingScreen) {
            LandingScreen = landingScreen;
        }

        public void setMandateId(String mandateId) {
            MandateId = mandateId;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setNotificationId(String notificationId) {
            NotificationId = notificationId;
        }

        public void setNotificationTag(String notificationTag) {
            NotificationTag = notificationTag;
        }

        public void setNotificationTagCode(String notificationTagCode) {
            NotificationTagCode = notificationTagCode;
        }

        public void setOrderRefNo(String orderRefNo) {
            OrderRefNo = orderRefNo;
        }

        public void setRead(boolean read) {
            IsRead = read;
        }

        public void setRegUserSupportNo(String regUserSupportNo) {
            RegUserSupportNo = regUserSupportNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes a fixed sequence of six strings, three flag bytes, ten strings and then the
            // IsDisable byte. A field added to the class must be inserted at the same position
            // here and in the Parcel constructor, or every later read will be shifted.
            dest.writeString(NotificationId);
            dest.writeString(NotificationTagCode);
            dest.writeString(NotificationTag);
            dest.writeString(Message);
            dest.writeString(CreatedDate);
            dest.writeString(ButtonTag);
            dest.writeByte((byte) (IsRead ? 1 : 0));
            dest.writeByte((byte) (isHide ? 1 : 0));
            dest.writeByte((byte) (isArrowDown ? 1 : 0));
            dest.writeString(GuestUserSupportNo);
            dest.writeString(RegUserSupportNo);
            dest.writeString(IconUrl);
            dest.writeString(LandingScreen);
            dest.writeString(MandateId);
            dest.writeString(OrderRefNo);
            dest.writeString(BankName);
            dest.writeString(AccountNo);
            dest.writeString(Amount);
            dest.writeString(IFSCCode);
            dest.writeByte((byte) (IsDisable ? 1 : 0));
        }
    }


}
