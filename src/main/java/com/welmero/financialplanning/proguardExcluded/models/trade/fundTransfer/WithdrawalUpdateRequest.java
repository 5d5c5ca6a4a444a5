/*
 * Gathers the values for a withdrawal update as twelve strings and passes them through a Parcel.
 * Each of the eq, comm and nbfc groups has its own amount and account number pair, next to
 * identifiers, requestType, remarks and sessionID. Every value, amounts included, is kept as
 * given, and nothing here checks that an amount has a matching account number.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawalUpdateRequest implements Parcelable {

    private String angelID;
    private String clientIP;
    private String userID;
    /**
     * Each amount is a string, so an empty or non-numeric value is kept as it is.
     */
    private String eqAmount;
    private String commAmount;
    private String nbfcAmount;
    private String eqAccountNumber;
    private String commAccountNumber;
    private String nbfcAccountNumber;
    private String requestType;
    private String remarks;
    private String sessionID;

    public static final Parcelable.Creator<WithdrawalUpdateRequest> CREATOR = new Parcelable.Creator<WithdrawalUpdateRequest>() {
        @Override
        public WithdrawalUpdateRequest createFromParcel(Parcel in) {
            return new WithdrawalUpdateRequest(in);
        }

        @Override
        public WithdrawalUpdateRequest[] newArray(int size) {
            return new WithdrawalUpdateRequest[size];
        }
    };

    public String getAngelID() {
        return angelID;
    }

    public String getClientIP() {
        return clientIP;
    }

    public String getCommAccountNumber() {
        return commAccountNumber;
    }

    public String getCommAmount() {
        return commAmount;
    }

    public String getEqAccountNumber() {
        return eqAccountNumber;
    }

    public String getEqAmount() {
        return eqAmount;
    }

    public String getNbfcAccountNumber() {
        return nbfcAccountNumber;
    }

    public String getNbfcAmount() {
        return nbfcAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getUserID() {
        return userID;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void setCommAccountNumber(String commAccountNumber) {
        this.commAccountNumber = commAccountNumber;
    }

    public void setCommAmount(String commAmount) {
        this.commAmount = commAmount;
    }

    public void setEqAccountNumber(String eqAccountNumber) {
        this.eqAccountNumber = eqAccountNumber;
    }

    public void setEqAmount(String eqAmount) {
        this.eqAmount = eqAmount;
    }

    public void setNbfcAccountNumber(String nbfcAccountNumber) {
        this.nbfcAccountNumber = nbfcAccountNumber;
    }

    public void setNbfcAmount(String nbfcAmount) {
        this.nbfcAmount = nbfcAmount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve strings, starting at angelID and ending at sessionID. The Parcel constructor
     * reads them in this same order, so both lists must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.angelID);
        dest.writeString(this.clientIP);
        dest.writeString(this.userID);
        dest.writeString(this.eqAmount);
        dest.writeString(this.commAmount);
        dest.writeString(this.nbfcAmount);
        dest.writeString(this.eqAccountNumber);
        dest.writeString(this.commAccountNumber);
        dest.writeString(this.nbfcAccountNumber);
        dest.writeString(this.requestType);
        dest.writeString(this.remarks);
        dest.writeString(this.sessionID);
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public WithdrawalUpdateRequest() {
    }

    /**
     * Mirrors writeToParcel one for one. Swapping two reads here would, for example, silently
     * exchange an amount with an account number.
     */
    protected WithdrawalUpdateRequest(Parcel in) {
        this.angelID = in.readString();
        this.clientIP = in.readString();
        this.userID = in.readString();
        this.eqAmount = in.readString();
        this.commAmount = in.readString();
        this.nbfcAmount = in.readString();
        this.eqAccountNumber = in.readString();
        this.commAccountNumber = in.readString();
        this.nbfcAccountNumber = in.readString();
        this.requestType = in.readString();
        this.remarks = in.readString();
        this.sessionID = in.readString();
    }

}
