/*
 * Wraps one login record on top of the MutualFundBaseResponse fields and makes it Parcelable so it
 * can be passed between Android components. The outer writeToParcel delegates to
 * Parcel.writeParcelable, which records the nested class and then calls LoginObject.writeToParcel.
 * The protected Parcel constructor, reached through CREATOR, reverses this with readParcelable.
 * LoginObject itself is a flat holder of twenty-one String fields with plain getters and setters.
 * Its writeToParcel writes them in one fixed sequence, and its Parcel constructor reads them back
 * in that same sequence.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class NewLoginV3Response extends MutualFundBaseResponse implements Parcelable {
    /**
     * Package-private reference to the login record, null on a no-arg instance until setData runs.
     * setData keeps the caller's object, so later changes made through its setters show through
     * getData.
     */
    LoginObject data;

    public NewLoginV3Response() {
    }

    public LoginObject getData() {
        return data;
    }

    public void setData(LoginObject data) {
        this.data = data;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are forwarded so the nested write sees the same context. The inherited
        // MutualFundBaseResponse state is not written here, so the rebuilt copy carries only this
        // record.
        dest.writeParcelable(this.data, flags);
    }

    protected NewLoginV3Response(Parcel in) {
        // The LoginObject class loader is passed so readParcelable can resolve the class name it
        // wrote and locate LoginObject.CREATOR. A null record written by writeParcelable comes
        // back as null.
        this.data = in.readParcelable(LoginObject.class.getClassLoader());
    }

    /**
     * Required public static final entry point for Parcelable. createFromParcel runs the protected
     * constructor above, and newArray supplies typed arrays.
     */
    public static final Parcelable.Creator<NewLoginV3Response> CREATOR = new Parcelable.Creator<NewLoginV3Response>() {
        @Override
        public NewLoginV3Response createFromParcel(Parcel source) {
            return new NewLoginV3Response(source);
        }

        @Override
        public NewLoginV3Response[] newArray(int size) {
            return new NewLoginV3Response[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are carried, so zero is returned, as LoginObject also does.
        return 0;
    }

    /**
     * Twenty-one String fields, each null until a setter or the Parcel constructor assigns it.
     * Flag-like values such as loginAllowed and tradingAllowed, and the port values, are kept as
     * text, so any comparison or numeric use works on strings.
     */
    public static class LoginObject implements Parcelable {
        /**
         * Fields are package-private, so classes in this package can read or write them without
         * going through the accessors.
         */
        String angelID;
        String messageType;
        String logonStatusValue;
        String loginMessage;
        String sessionID;
        String groupID;
        String lastLoginTime;
        String userCode;
        String loginAllowed;
        String tradingAllowed;
        String exchangeAllowed;
        String productTypesAllowed;
        String clientRiskPreference;
        String ocInteractiveIP;
        String ocInteractivePort;
        String ocBroadcastIP;
        String ocBroadcastPort;
        String alliedProductsAllowed;
        String productDisplayName;
        String wssInteractivePort;
        String secondLevelAuthentication;

        public LoginObject() {
        }

        public String getAlliedProductsAllowed() {
            return alliedProductsAllowed;
        }

        public String getAngelID() {
            return angelID;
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

        public String getLogonStatusValue() {
            return logonStatusValue;
        }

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

        public String getSessionID() {
            return sessionID;
        }

        public String getTradingAllowed() {
            return tradingAllowed;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getWssInteractivePort() {
            return wssInteractivePort;
        }

        public void setAlliedProductsAllowed(String alliedProductsAllowed) {
            this.alliedProductsAllowed = alliedProductsAllowed;
        }

        public void setAngelID(String angelID) {
            this.angelID = angelID;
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

        public void setLogonStatusValue(String logonStatusValue) {
            this.logonStatusValue = logonStatusValue;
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

        public void setSessionID(String sessionID) {
            this.sessionID = sessionID;
        }

        public void setTradingAllowed(String tradingAllowed) {
            this.tradingAllowed = tradingAllowed;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setWssInteractivePort(String wssInteractivePort) {
            this.wssInteractivePort = wssInteractivePort;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the wire format: the Parcel constructor reads the same twenty-one
            // strings by position, so a new field must go in at the same position in both places.
            // For example, dropping the sessionID write would leave groupID's value in sessionID
            // on the copy and shift every later field by one.
            dest.writeString(this.angelID);
            dest.writeString(this.messageType);
            dest.writeString(this.logonStatusValue);
            dest.writeString(this.loginMessage);
            dest.writeString(this.sessionID);
            dest.writeString(this.groupID);
            dest.writeString(this.lastLoginTime);
            dest.writeString(this.userCode);
            dest.writeString(this.loginAllowed);
            dest.writeString(this.tradingAllowed);
            dest.writeString(this.exchangeAllowed);
            dest.writeString(this.productTypesAllowed);
            dest.writeString(this.clientRiskPreference);
            dest.writeString(this.ocInteractiveIP);
            dest.writeString(this.ocInteractivePort);
            dest.writeString(this.ocBroadcastIP);
            dest.writeString(this.ocBroadcastPort);
            dest.writeString(this.alliedProductsAllowed);
            dest.writeString(this.productDisplayName);
            dest.writeString(this.wssInteractivePort);
            dest.writeString(this.secondLevelAuthentication);
        }

        protected LoginObject(Parcel in) {
            // Each readString takes the next string that was written and returns null where null
            // was written. The sequence must match writeToParcel line for line.
            this.angelID = in.readString();
            this.messageType = in.readString();
            this.logonStatusValue = in.readString();
            this.loginMessage = in.readString();
            this.sessionID = in.readString();
            this.groupID = in.readString();
            this.lastLoginTime = in.readString();
            this.userCode = in.readString();
            this.loginAllowed = in.readString();
            this.tradingAllowed = in.readString();
            this.exchangeAllowed = in.readString();
            this.productTypesAllowed = in.readString();
            this.clientRiskPreference = in.readString();
            this.ocInteractiveIP = in.readString();
            this.ocInteractivePort = in.readString();
            this.ocBroadcastIP = in.readString();
            this.ocBroadcastPort = in.readString();
            this.alliedProductsAllowed = in.readString();
            this.productDisplayName = in.readString();
            this.wssInteractivePort = in.readString();
            this.secondLevelAuthentication = in.readString();
        }

        /**
         * readParcelable in the outer constructor uses this to build the record from the parcel.
         */
        public static final Creator<LoginObject> CREATOR = new Creator<LoginObject>() {
            @Override
            public LoginObject createFromParcel(Parcel source) {
                return new LoginObject(source);
            }

            @Override
            public LoginObject[] newArray(int size) {
                return new LoginObject[size];
            }
        };
    }
}
