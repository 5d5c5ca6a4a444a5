/*
 * Holds the reply to a trade login: message type, login message, session and group IDs, user
 * details, what is allowed, and host and port strings for an interactive and a broadcast
 * connection. Every value is a String, ports and allowed flags included, so any numeric or yes/no
 * meaning is left to callers. The object is filled through the setters after the no-argument
 * constructor, or rebuilt through CREATOR. writeToParcel and the protected Parcel constructor
 * share one order of eighteen strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeLoginResponse implements Parcelable {
    private String messageType;
    private String loginMessage;
    private String sessionID;
    private String groupID;
    private String lastLoginTime;
    private String userCode;
    /**
     * The allowed fields are plain strings rather than booleans; this class stores whatever text
     * is set and does not interpret it.
     */
    private String loginAllowed;
    private String tradingAllowed;
    private String exchangeAllowed;
    private String productTypesAllowed;
    private String clientRiskPreference;
    /**
     * The host and port for the interactive connection are both kept as text, so the port must be
     * parsed into a number before it is used as one.
     */
    private String ocInteractiveIP;
    private String ocInteractivePort;
    /**
     * The broadcast connection's host and port are stored as strings in the same way as the
     * interactive pair, and need the same parsing.
     */
    private String ocBroadcastIP;
    private String ocBroadcastPort;
    private String alliedProductsAllowed;
    private String productDisplayName;
    private String secondLevelAuthentication;

    /**
     * Every field starts null until its setter runs or the object is rebuilt from a Parcel.
     */
    public TradeLoginResponse() { }

    public String getAlliedProductsAllowed() {
        return alliedProductsAllowed;
    }

    public String getClientRiskPreference() {
        return clientRiskPreference;
    }

    public String getExchangeAllowed() {
        return exchangeAllowed;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLoginAllowed() {
        return loginAllowed;
    }

    public String getLoginMessage() {
        return loginMessage;
    }

    /*
    * Get Message Type
    * @return   Message type
    * */
    public String getMessageType() {
        return messageType;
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

    public String getProductDisplayName() {
        return productDisplayName;
    }

    public String getProductTypesAllowed() {
        return productTypesAllowed;
    }

    public String getSecondLevelAuthentication() {
        return secondLevelAuthentication;
    }

    /*
    * Get Session ID
    * @return   Session ID
    * */
    public String getSessionID() {
        return sessionID;
    }

    public String getTradingAllowed() {
        return tradingAllowed;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setAlliedProductsAllowed(String alliedProductsAllowed) {
        this.alliedProductsAllowed = alliedProductsAllowed;
    }

    public void setClientRiskPreference(String clientRiskPreference) {
        this.clientRiskPreference = clientRiskPreference;
    }

    public void setExchangeAllowed(String exchangeAllowed) {
        this.exchangeAllowed = exchangeAllowed;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLoginAllowed(String loginAllowed) {
        this.loginAllowed = loginAllowed;
    }

    public void setLoginMessage(String loginMessage) {
        this.loginMessage = loginMessage;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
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

    public void setProductDisplayName(String productDisplayName) {
        this.productDisplayName = productDisplayName;
    }

    public void setProductTypesAllowed(String productTypesAllowed) {
        this.productTypesAllowed = productTypesAllowed;
    }

    public void setSecondLevelAuthentication(String secondLevelAuthentication) {
        this.secondLevelAuthentication = secondLevelAuthentication;
    }

    /*
    * Set Session ID
    * @param  Session id
    * */
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTradingAllowed(String tradingAllowed) {
        this.tradingAllowed = tradingAllowed;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }


    /**
     * Android rebuilds instances through this; createFromParcel passes the Parcel to the protected
     * constructor.
     */
    public static final Creator<TradeLoginResponse> CREATOR = new Creator<TradeLoginResponse>() {
        @Override
        public TradeLoginResponse createFromParcel(Parcel in) {
            return new TradeLoginResponse(in);
        }

        @Override
        public TradeLoginResponse[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new TradeLoginResponse[size];
        }
    };

    /**
     * Writes all eighteen strings in declaration order. Reordering here without the same change in
     * the constructor shifts values into the wrong fields without any error, because every field
     * has the same type.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(messageType);
        dest.writeString(loginMessage);
        dest.writeString(sessionID);
        dest.writeString(groupID);
        dest.writeString(lastLoginTime);
        dest.writeString(userCode);
        dest.writeString(loginAllowed);
        dest.writeString(tradingAllowed);
        dest.writeString(exchangeAllowed);
        dest.writeString(productTypesAllowed);
        dest.writeString(clientRiskPreference);
        dest.writeString(ocInteractiveIP);
        dest.writeString(ocInteractivePort);
        dest.writeString(ocBroadcastIP);
        dest.writeString(ocBroadcastPort);
        dest.writeString(alliedProductsAllowed);
        dest.writeString(productDisplayName);
        dest.writeString(secondLevelAuthentication);
    }

    /**
     * Reads the eighteen strings back in the order writeToParcel wrote them. A field that was null
     * when written comes back as null.
     */
    protected TradeLoginResponse(Parcel in) {
        messageType = in.readString();
        loginMessage = in.readString();
        sessionID = in.readString();
        groupID = in.readString();
        lastLoginTime = in.readString();
        userCode = in.readString();
        loginAllowed = in.readString();
        tradingAllowed = in.readString();
        exchangeAllowed = in.readString();
        productTypesAllowed = in.readString();
        clientRiskPreference = in.readString();
        ocInteractiveIP = in.readString();
        ocInteractivePort = in.readString();
        ocBroadcastIP = in.readString();
        ocBroadcastPort = in.readString();
        alliedProductsAllowed = in.readString();
        productDisplayName = in.readString();
        secondLevelAuthentication = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
