/*
 * Models a user profile reply. The outer response adds a UserProfileData payload to the message
 * and success values it inherits from MutualFundBaseResponse, and nested types describe the
 * profile, its default bank and a list of bank accounts. Every type is Parcelable: the outer one
 * writes the profile as a nested parcelable, and the profile writes its default bank the same way
 * and its bank list as a typed list. Each reader must take values in exactly the order its writer
 * produced them, so a change to one type's fields has to be made in both its writeToParcel and its
 * Parcel constructor.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * writeToParcel below writes the inherited message and success fields itself rather than calling
 * up to the base type, so those two are the only inherited values that travel with the parcel.
 */
public class UserProfileResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Null until set. A null value survives parceling, because writeParcelable records a null
     * marker and readParcelable returns null for it.
     */
    private UserProfileData data;

    public UserProfileData getData() {
        return data;
    }

    public void setData(UserProfileData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is data, then message, then success, and the constructor must read them the
        // same way. writeParcelable puts the class name ahead of the payload so the reader can
        // locate that type's CREATOR.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public UserProfileResponse() {
    }

    protected UserProfileResponse(Parcel in) {
        // The class loader passed here lets the framework resolve the class named in the parcel
        // for the nested profile type.
        this.data = in.readParcelable(UserProfileData.class.getClassLoader());
        this.message = in.readString();
        // Any non-zero byte becomes true, matching the 1 or 0 written above.
        this.success = in.readByte() != 0;
    }

    /**
     * The framework uses this to rebuild the outer response, and newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<UserProfileResponse> CREATOR = new Parcelable.Creator<UserProfileResponse>() {
        @Override
        public UserProfileResponse createFromParcel(Parcel source) {
            return new UserProfileResponse(source);
        }

        @Override
        public UserProfileResponse[] newArray(int size) {
            return new UserProfileResponse[size];
        }
    };

    /**
     * Profile payload whose fields are text, except for the single default bank object and the
     * list of bank entries. Its parcel layout is the 22-value sequence in writeToParcel.
     */
    public static class UserProfileData implements Parcelable {

        private String clientID;
        private String tradingID;
        private String loginID;
        private String angelID;
        private String name;
        private String email;
        /**
         * RMName, RMMobile and RMEmailID keep capitalized names, and their setters take parameters
         * with the same names, so this is needed to reach the fields.
         */
        private String RMName;
        private String RMMobile;
        private String RMEmailID;
        /**
         * Held as a String, not a boolean, and no parsing happens here. Its setter assigns without
         * this because the parameter isTrading differs from the field only in case; UpIUserId is
         * handled the same way.
         */
        private String IsTrading;
        private String mobNum;
        private String phoneNumber;
        private String dob;
        private String gender;
        private String panNumber;
        private String UpIUserId;
        private DefaultBankDetails defaultBankDetails;
        /**
         * Can be null. A null list comes back from the parcel as null, while an empty list comes
         * back as an empty list.
         */
        private List<BankDetails> bankDetails;

        private String city;
        private String state;
        private String category;
        /**
         * Parceled as plain text along with every other string field.
         */
        private String MPIN;

        public String getAngelID() {
            return angelID;
        }

        public List<BankDetails> getBankDetails() {
            return bankDetails;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public String getClientID() {
            return clientID;
        }

        public DefaultBankDetails getDefaultBankDetails() {
            return defaultBankDetails;
        }

        public String getDob() {
            return dob;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public String getIsTrading() {
            return IsTrading;
        }

        public String getLoginID() {
            return loginID;
        }

        public String getMPIN() {
            return MPIN;
        }

        public String getMobNum() {
            return mobNum;
        }

        public String getName() {
            return name;
        }

        public String getPanNumber() {
            return panNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRMEmailID() {
            return RMEmailID;
        }

        public String getRMMobile() {
            return RMMobile;
        }

        public String getRMName() {
            return RMName;
        }

        public String getState() {
            return state;
        }

        public String getTradingID() {
            return tradingID;
        }

        public String getUpIUserId() {
            return UpIUserId;
        }

        public void setAngelID(String angelID) {
            this.angelID = angelID;
        }

        public void setBankDetails(List<BankDetails> bankDetails) {
            this.bankDetails = bankDetails;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClientID(String clientID) {
            this.clientID = clientID;
        }

        public void setDefaultBankDetails(DefaultBankDetails defaultBankDetails) {
            this.defaultBankDetails = defaultBankDetails;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIsTrading(String isTrading) {
            IsTrading = isTrading;
        }

        public void setLoginID(String loginID) {
            this.loginID = loginID;
        }

        public void setMPIN(String MPIN) {
            this.MPIN = MPIN;
        }

        public void setMobNum(String mobNum) {
            this.mobNum = mobNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPanNumber(String panNumber) {
            this.panNumber = panNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setRMEmailID(String RMEmailID) {
            this.RMEmailID = RMEmailID;
        }

        public void setRMMobile(String RMMobile) {
            this.RMMobile = RMMobile;
        }

        public void setRMName(String RMName) {
            this.RMName = RMName;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTradingID(String tradingID) {
            this.tradingID = tradingID;
        }

        public void setUpIUserId(String upIUserId) {
            UpIUserId = upIUserId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 22 values in this order: sixteen strings, the default bank object, the bank
            // list, then four more strings (city, state, category, MPIN). The constructor reads
            // exactly this sequence.
            dest.writeString(this.clientID);
            dest.writeString(this.tradingID);
            dest.writeString(this.loginID);
            dest.writeString(this.angelID);
            dest.writeString(this.name);
            dest.writeString(this.email);
            dest.writeString(this.RMName);
            dest.writeString(this.RMMobile);
            dest.writeString(this.RMEmailID);
            dest.writeString(this.IsTrading);
            dest.writeString(this.mobNum);
            dest.writeString(this.phoneNumber);
            dest.writeString(this.dob);
            dest.writeString(this.gender);
            dest.writeString(this.panNumber);
            dest.writeString(this.UpIUserId);
            // Writes the class name and then the object, or just a null marker when no default
            // bank is set.
            dest.writeParcelable(this.defaultBankDetails, flags);
            // Writes the list size (or -1 for a null list) and then each entry through its own
            // writeToParcel, without class names. Because of that, the reader has to supply
            // BankDetails.CREATOR explicitly.
            dest.writeTypedList(this.bankDetails);
            dest.writeString(this.city);
            dest.writeString(this.state);
            dest.writeString(this.category);
            dest.writeString(this.MPIN);
        }

        public UserProfileData() {
        }

        /**
         * Reads the 22 values in the same order writeToParcel wrote them. Any change to one side
         * must be repeated on the other, or every later field shifts.
         */
        protected UserProfileData(Parcel in) {
            this.clientID = in.readString();
            this.tradingID = in.readString();
            this.loginID = in.readString();
            this.angelID = in.readString();
            this.name = in.readString();
            this.email = in.readString();
            this.RMName = in.readString();
            this.RMMobile = in.readString();
            this.RMEmailID = in.readString();
            this.IsTrading = in.readString();
            this.mobNum = in.readString();
            this.phoneNumber = in.readString();
            this.dob = in.readString();
            this.gender = in.readString();
            this.panNumber = in.readString();
            this.UpIUserId = in.readString();
            // Uses the DefaultBankDetails class loader to resolve the class name stored by
            // writeParcelable.
            this.defaultBankDetails = in.readParcelable(DefaultBankDetails.class.getClassLoader());
            // Reads the size, returns null for -1, and otherwise builds an ArrayList by calling
            // BankDetails.CREATOR once per entry. For example, two entries written as a size of 2
            // followed by seven strings each come back as two BankDetails objects.
            this.bankDetails = in.createTypedArrayList(BankDetails.CREATOR);
            // These last four strings sit after the list in the parcel, so they can only be read
            // once the list has been fully consumed.
            this.city = in.readString();
            this.state = in.readString();
            this.category = in.readString();
            this.MPIN = in.readString();
        }

        /**
         * The framework uses this to rebuild the profile when the outer response calls
         * readParcelable.
         */
        public static final Parcelable.Creator<UserProfileData> CREATOR = new Parcelable.Creator<UserProfileData>() {
            @Override
            public UserProfileData createFromParcel(Parcel source) {
                return new UserProfileData(source);
            }

            @Override
            public UserProfileData[] newArray(int size) {
                return new UserProfileData[size];
            }
        };
    }

    /**
     * Default bank reduced to a name and an account number, parceled in that order and carried
     * inside the profile as a nested parcelable.
     */
    public static class DefaultBankDetails implements Parcelable {

        private String bankName;
        private String accNumber;

        public String getAccNumber() {
            return accNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public void setAccNumber(String accNumber) {
            this.accNumber = accNumber;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes bankName first and accNumber second, and the constructor below reads them in
            // that same order.
            dest.writeString(this.bankName);
            dest.writeString(this.accNumber);
        }

        public DefaultBankDetails() {
        }

        protected DefaultBankDetails(Parcel in) {
            this.bankName = in.readString();
            this.accNumber = in.readString();
        }

        public static final Parcelable.Creator<DefaultBankDetails> CREATOR = new Parcelable.Creator<DefaultBankDetails>() {
            @Override
            public DefaultBankDetails createFromParcel(Parcel source) {
                return new DefaultBankDetails(source);
            }

            @Override
            public DefaultBankDetails[] newArray(int size) {
                return new DefaultBankDetails[size];
            }
        };
    }

    /**
     * One bank entry with seven text fields, parceled in a fixed order. accountNo and bankAccNum
     * are separate fields, and each is carried independently.
     */
    public static class BankDetails implements Parcelable {

        private String bankName;
        private String accountNo;
        private String bankAccNum;
        private String bankIfsc;
        private String bankBranch;
        private String bankMicr;
        private String isNetBanking;

        public String getAccountNo() {
            return accountNo;
        }

        public String getBankAccNum() {
            return bankAccNum;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public String getBankIfsc() {
            return bankIfsc;
        }

        public String getBankMicr() {
            return bankMicr;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIsNetBanking() {
            return isNetBanking;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setBankAccNum(String bankAccNum) {
            this.bankAccNum = bankAccNum;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public void setBankIfsc(String bankIfsc) {
            this.bankIfsc = bankIfsc;
        }

        public void setBankMicr(String bankMicr) {
            this.bankMicr = bankMicr;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setIsNetBanking(String isNetBanking) {
            this.isNetBanking = isNetBanking;
        }

        @Override
        public String toString() {
            // Returns only bankName, so anything that renders an entry through toString shows just
            // the bank name, and null when the name is unset.
            return bankName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes exactly seven strings per entry. createTypedArrayList in the profile relies
            // on each element taking seven reads, so adding a field here means adding a read at
            // the same position in the constructor.
            dest.writeString(this.bankName);
            dest.writeString(this.accountNo);
            dest.writeString(this.bankAccNum);
            dest.writeString(this.bankIfsc);
            dest.writeString(this.bankBranch);
            dest.writeString(this.bankMicr);
            dest.writeString(this.isNetBanking);
        }

        public BankDetails() {
        }

        /**
         * Reads the seven strings back in write order, and a null field comes back as null.
         */
        protected BankDetails(Parcel in) {
            this.bankName = in.readString();
            this.accountNo = in.readString();
            this.bankAccNum = in.readString();
            this.bankIfsc = in.readString();
            this.bankBranch = in.readString();
            this.bankMicr = in.readString();
            this.isNetBanking = in.readString();
        }

        /**
         * Passed directly to createTypedArrayList when the profile's bank list is rebuilt, and
         * also found by name for any standalone parceling.
         */
        public static final Parcelable.Creator<BankDetails> CREATOR = new Parcelable.Creator<BankDetails>() {
            @Override
            public BankDetails createFromParcel(Parcel source) {
                return new BankDetails(source);
            }

            @Override
            public BankDetails[] newArray(int size) {
                return new BankDetails[size];
            }
        };
    }
}
