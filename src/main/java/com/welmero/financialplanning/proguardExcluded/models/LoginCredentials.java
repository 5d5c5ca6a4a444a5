/*
 * Holds the signed-in user's profile, session, trading and bank details as one Parcelable object
 * that also implements Response. Most setters assign directly, but those for userId, clientID,
 * sessionID, tradingID, loginID, angelID and email ignore empty input (zero for clientID), so
 * applying a later response that lacks those values keeps the ones already stored. setMobNum also
 * passes the number to ApplicationUtils.setCrashlyticsUserId. writeToParcel and the Parcel
 * constructor serialise all fields in one fixed sequence that differs from the declaration order,
 * and the two must be changed together.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.List;

public class LoginCredentials implements Parcelable, Response {
    private long id;
    private String userId;
    /**
     * Zero counts as unset: setClientID ignores 0, so once a non-zero id is stored it cannot be
     * reset to 0 through the setter.
     */
    private long clientID;
    private long currentLoginTime;
    private String IsTrading;
    private String sessionID;
    private String tradingID;
    private String loginID;
    private String angelID;
    private String dob;
    private String rmName;
    private String rmMobNum;
    private String rmEmailId;
    private String upiUserId;
    private String name;
    private String email;
    private String mobNum;
    private String phoneNumber;
    private String gender;
    private String panNumber;
    private String alliedProductsAllowed;
    private String clientRiskPreference;
    private String exchangeAllowed;
    private String groupID;
    private String lastLoginTime;
    private String loginAllowed;
    private String loginMessage;
    private String messageType;
    private String ocBroadcastIP;
    private String ocBroadcastPort;
    private String ocInteractiveIP;
    private String ocInteractivePort;
    private String productDisplayName;
    private String productTypesAllowed;
    private String secondLevelAuthentication;
    private String tradingAllowed;
    private String userCode;
    /**
     * Stays 0 until set; it travels as a plain int in the parcel.
     */
    private int logonStausValue;
    /**
     * Exposed as isLogout() and setLogout(), and parcelled as a single byte.
     */
    private boolean isLogout;
    private String upiTransactionStatus;
    private ArqProfileInfo arqProfileInfo;
    private String userType;
    /**
     * Parcelled with writeTypedList, so unparcelling relies on
     * UserProfileResponse.BankDetails.CREATOR; a null list stays null.
     */
    private List<UserProfileResponse.BankDetails> bankDetails;
    private UserProfileResponse.DefaultBankDetails defaultBankDetails;
    /**
     * Defaults to false and, like isLogout, is written to the parcel as a byte.
     */
    private boolean smsReadingOptOut;
    private String tempId;
    private String city;
    private String state;
    private String isCorporateUser;
    private String category;


    public LoginCredentials() {
    }

    public String getAlliedProductsAllowed() {
        return alliedProductsAllowed;
    }

    public String getAngelID() {
        return angelID;
    }

    public ArqProfileInfo getArqProfileInfo() {
        return arqProfileInfo;
    }

    public List<UserProfileResponse.BankDetails> getBankDetails() {
        return bankDetails;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public long getClientID() {
        return clientID;
    }

    public String getClientRiskPreference() {
        return clientRiskPreference;
    }

    public long getCurrentLoginTime() {
        return currentLoginTime;
    }

    public UserProfileResponse.DefaultBankDetails getDefaultBankDetails() {
        return defaultBankDetails;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getExchangeAllowed() {
        return exchangeAllowed;
    }

    public String getGender() {
        return gender;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getId() {
        return id;
    }

    public String getIsCorporateUser() {
        return isCorporateUser;
    }

    public String getIsTrading() {
        return IsTrading;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLoginAllowed() {
        return loginAllowed;
    }

    public String getLoginID() {
        return loginID;
    }

    public String getLoginMessage() {
        return loginMessage;
    }

    public int getLogonStausValue() {
        return logonStausValue;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMobNum() {
        return mobNum;
    }

    public String getName() {
        return name;
    }

    public String getOcBroadcastIP() {
        return ocBroadcastIP;
    }

    public String getOcBroadcastPort() {
        return ocBroadcastPort;
    }

    public String getOcInteractiveIP() {
        return ocInteractiveIP;
    }

    public String getOcInteractivePort() {
        return ocInteractivePort;
    }

    public String getPanNumber() {
        return panNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProductDisplayName() {
        return productDisplayName;
    }

    public String getProductTypesAllowed() {
        return productTypesAllowed;
    }

    public String getRmEmailId() {
        return rmEmailId;
    }

    public String getRmMobNum() {
        return rmMobNum;
    }

    public String getRmName() {
        return rmName;
    }

    public String getSecondLevelAuthentication() {
        return secondLevelAuthentication;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getState() {
        return state;
    }

    public String getTempId() {
        return tempId;
    }

    public String getTradingAllowed() {
        return tradingAllowed;
    }

    public String getTradingID() {
        return tradingID;
    }

    public String getUpiTransactionStatus() {
        return upiTransactionStatus;
    }

    public String getUpiUserId() {
        return upiUserId;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public boolean isSmsReadingOptOut() {
        return smsReadingOptOut;
    }

    public void setAlliedProductsAllowed(String alliedProductsAllowed) {
        this.alliedProductsAllowed = alliedProductsAllowed;
    }

    public void setAngelID(String angelID) {
        // TextUtils.isEmpty is true for both null and "", so either leaves the stored angelID
        // unchanged; once set, the value cannot be cleared through this setter.
        if (!TextUtils.isEmpty(angelID)) {
            this.angelID = angelID;
        }
    }

    public void setArqProfileInfo(ArqProfileInfo arqProfileInfo) {
        this.arqProfileInfo = arqProfileInfo;
    }

    public void setBankDetails(List<UserProfileResponse.BankDetails> bankDetails) {
        this.bankDetails = bankDetails;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClientID(long clientID) {
        // A zero argument is dropped, e.g. setClientID(1234) followed by setClientID(0) still
        // leaves 1234.
        if (clientID != 0)
            this.clientID = clientID;
    }

    public void setClientRiskPreference(String clientRiskPreference) {
        this.clientRiskPreference = clientRiskPreference;
    }

    public void setCurrentLoginTime(long currentLoginTime) {
        this.currentLoginTime = currentLoginTime;
    }

    public void setDefaultBankDetails(UserProfileResponse.DefaultBankDetails defaultBankDetails) {
        this.defaultBankDetails = defaultBankDetails;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        // Spells out the same null-or-empty test as TextUtils.isEmpty, so a blank email keeps the
        // previous one.
        if (email != null && email.length() > 0)
            this.email = email;
    }

    public void setExchangeAllowed(String exchangeAllowed) {
        this.exchangeAllowed = exchangeAllowed;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsCorporateUser(String isCorporateUser) {
        this.isCorporateUser = isCorporateUser;
    }

    public void setIsTrading(String isTrading) {
        IsTrading = isTrading;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLoginAllowed(String loginAllowed) {
        this.loginAllowed = loginAllowed;
    }

    public void setLoginID(String loginID) {
        // Same guard as setAngelID: null or "" keeps the loginID already stored.
        if (!TextUtils.isEmpty(loginID)) {
            this.loginID = loginID;
        }
    }

    public void setLoginMessage(String loginMessage) {
        this.loginMessage = loginMessage;
    }

    public void setLogonStausValue(int logonStausValue) {
        this.logonStausValue = logonStausValue;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMobNum(String mobNum) {
        // Runs before the assignment and for every value, including null or empty ones, which
        // unlike email are also stored.
        ApplicationUtils.setCrashlyticsUserId(mobNum);
        this.mobNum = mobNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOcBroadcastIP(String ocBroadcastIP) {
        this.ocBroadcastIP = ocBroadcastIP;
    }

    public void setOcBroadcastPort(String ocBroadcastPort) {
        this.ocBroadcastPort = ocBroadcastPort;
    }

    public void setOcInteractiveIP(String ocInteractiveIP) {
        this.ocInteractiveIP = ocInteractiveIP;
    }

    public void setOcInteractivePort(String ocInteractivePort) {
        this.ocInteractivePort = ocInteractivePort;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductDisplayName(String productDisplayName) {
        this.productDisplayName = productDisplayName;
    }

    public void setProductTypesAllowed(String productTypesAllowed) {
        this.productTypesAllowed = productTypesAllowed;
    }

    public void setRmEmailId(String rmEmailId) {
        this.rmEmailId = rmEmailId;
    }

    public void setRmMobNum(String rmMobNum) {
        this.rmMobNum = rmMobNum;
    }

    public void setRmName(String rmName) {
        this.rmName = rmName;
    }

    public void setSecondLevelAuthentication(String secondLevelAuthentication) {
        this.secondLevelAuthentication = secondLevelAuthentication;
    }

    public void setSessionID(String sessionID) {
        // Null or "" is ignored, so a response without a session id does not wipe the current one.
        if (!TextUtils.isEmpty(sessionID)) {
            this.sessionID = sessionID;
        }
    }

    public void setSmsReadingOptOut(boolean smsReadingOptOut) {
        this.smsReadingOptOut = smsReadingOptOut;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setTradingAllowed(String tradingAllowed) {
        this.tradingAllowed = tradingAllowed;
    }

    public void setTradingID(String tradingID) {
        // Same guard: an empty tradingID leaves the stored one in place.
        if (!TextUtils.isEmpty(tradingID)) {
            this.tradingID = tradingID;
        }
    }

    public void setUpiTransactionStatus(String upiTransactionStatus) {
        this.upiTransactionStatus = upiTransactionStatus;
    }

    public void setUpiUserId(String upiUserId) {
        this.upiUserId = upiUserId;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        // Same null-or-empty check as setEmail; a blank userId keeps the existing value.
        if (userId != null && userId.length() > 0) {
            this.userId = userId;
        }
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel format: the constructor below reads the same types in
        // the same order. A new field must be inserted at matching positions in both, otherwise
        // every later read picks up the wrong value.
        dest.writeLong(this.id);
        dest.writeString(this.userId);
        dest.writeLong(this.clientID);
        dest.writeLong(this.currentLoginTime);
        dest.writeString(this.IsTrading);
        dest.writeString(this.sessionID);
        dest.writeString(this.tradingID);
        dest.writeString(this.loginID);
        dest.writeString(this.angelID);
        dest.writeString(this.dob);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.mobNum);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.gender);
        dest.writeString(this.panNumber);
        dest.writeString(this.alliedProductsAllowed);
        dest.writeString(this.clientRiskPreference);
        dest.writeString(this.exchangeAllowed);
        dest.writeString(this.groupID);
        dest.writeString(this.lastLoginTime);
        dest.writeString(this.loginAllowed);
        dest.writeString(this.loginMessage);
        dest.writeString(this.messageType);
        dest.writeString(this.ocBroadcastIP);
        dest.writeString(this.ocBroadcastPort);
        dest.writeString(this.ocInteractiveIP);
        dest.writeString(this.ocInteractivePort);
        dest.writeString(this.productDisplayName);
        dest.writeString(this.productTypesAllowed);
        dest.writeString(this.secondLevelAuthentication);
        dest.writeString(this.tradingAllowed);
        dest.writeString(this.userCode);
        dest.writeInt(this.logonStausValue);
        // Booleans travel as a byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.isLogout ? (byte) 1 : (byte) 0);
        dest.writeString(this.upiTransactionStatus);
        // writeParcelable records the object's class name before its data, so the reader needs a
        // class loader that can resolve it; null is written as null.
        dest.writeParcelable(this.arqProfileInfo,flags);
        // writeTypedList stores only the element data, not class names, so the reader must supply
        // the matching CREATOR; a null list is written as -1.
        dest.writeTypedList(this.bankDetails);
        dest.writeString(this.userType);
        dest.writeParcelable(this.defaultBankDetails,flags);
        dest.writeString(this.rmName);
        dest.writeString(this.rmMobNum);
        dest.writeString(this.rmEmailId);
        dest.writeString(this.upiUserId);
        dest.writeString(this.tempId);
        dest.writeByte(this.smsReadingOptOut ? (byte) 1 : (byte) 0);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.category);
        dest.writeString(this.isCorporateUser);
    }

    /**
     * Assigns fields directly instead of through the setters, so the empty-value guards and the
     * setMobNum side call do not run when an instance is rebuilt from a parcel.
     */
    protected LoginCredentials(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readString();
        this.clientID = in.readLong();
        this.currentLoginTime = in.readLong();
        this.IsTrading = in.readString();
        this.sessionID = in.readString();
        this.tradingID = in.readString();
        this.loginID = in.readString();
        this.angelID = in.readString();
        this.dob = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.mobNum = in.readString();
        this.phoneNumber = in.readString();
        this.gender = in.readString();
        this.panNumber = in.readString();
        this.alliedProductsAllowed = in.readString();
        this.clientRiskPreference = in.readString();
        this.exchangeAllowed = in.readString();
        this.groupID = in.readString();
        this.lastLoginTime = in.readString();
        this.loginAllowed = in.readString();
        this.loginMessage = in.readString();
        this.messageType = in.readString();
        this.ocBroadcastIP = in.readString();
        this.ocBroadcastPort = in.readString();
        this.ocInteractiveIP = in.readString();
        this.ocInteractivePort = in.readString();
        this.productDisplayName = in.readString();
        this.productTypesAllowed = in.readString();
        this.secondLevelAuthentication = in.readString();
        this.tradingAllowed = in.readString();
        this.userCode = in.readString();
        this.logonStausValue = in.readInt();
        this.isLogout = in.readByte() != 0;
        this.upiTransactionStatus = in.readString();
        // Uses the class loader of ArqProfileInfo to resolve the class name written by
        // writeParcelable; a null written there reads back as null.
        this.arqProfileInfo = in.readParcelable(ArqProfileInfo.class.getClassLoader());
        // Returns null when the list was written as null, and otherwise a new list with each
        // element built by BankDetails.CREATOR.
        this.bankDetails = in.createTypedArrayList(UserProfileResponse.BankDetails.CREATOR);
        this.userType = in.readString();
        this.defaultBankDetails = in.readParcelable(UserProfileResponse.DefaultBankDetails.class.getClassLoader());
        this.rmName = in.readString();
        this.rmMobNum = in.readString();
        this.rmEmailId = in.readString();
        this.upiUserId = in.readString();
        this.tempId = in.readString();
        this.smsReadingOptOut = in.readByte() != 0;
        this.city = in.readString();
        this.state = in.readString();
        this.category = in.readString();
        this.isCorporateUser = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild LoginCredentials from a parcel;
     * newArray only sizes an empty array.
     */
    public static final Creator<LoginCredentials> CREATOR = new Creator<LoginCredentials>() {
        @Override
        public LoginCredentials createFromParcel(Parcel source) {
            return new LoginCredentials(source);
        }

        @Override
        public LoginCredentials[] newArray(int size) {
            return new LoginCredentials[size];
        }
    };
}
