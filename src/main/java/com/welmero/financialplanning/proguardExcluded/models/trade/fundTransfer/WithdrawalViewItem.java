/*
 * Holds one withdrawal request row as fourteen text values and carries it between Android
 * components through Parcel. Values come in through the setters or through the Parcel constructor,
 * which must read them in the order writeToParcel wrote them. CREATOR is how the platform reaches
 * that constructor.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawalViewItem implements Parcelable {
    /**
     * Every field is a String that starts out null, and nothing here converts or validates it, so
     * callers that treat a value as a number or a date must parse it and check for null
     * themselves.
     */
    private String SrNo;
    private String POrequestID;
    private String party_code;
    private String Entity;
    private String Req_RefNo;
    private String Req_Datetime;
    private String PO_Request;
    private String Req_Paymode;
    private String Req_PayBankId;
    private String PO_ApprovedAmt;
    private String PO_Statusid;
    private String Bankname;
    private String PO_Status;
    private String remarks;

    /**
     * Leaves all fourteen fields null so an item can be built empty and then filled through the
     * setters.
     */
    public WithdrawalViewItem() {

    }

    public String getBankname() {
        return Bankname;
    }

    public String getEntity() {
        return Entity;
    }

    public String getPO_ApprovedAmt() {
        return PO_ApprovedAmt;
    }

    public String getPO_Request() {
        return PO_Request;
    }

    public String getPO_Status() {
        return PO_Status;
    }

    public String getPO_Statusid() {
        return PO_Statusid;
    }

    public String getPOrequestID() {
        return POrequestID;
    }

    public String getParty_code() {
        return party_code;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReq_Datetime() {
        return Req_Datetime;
    }

    public String getReq_PayBankId() {
        return Req_PayBankId;
    }

    public String getReq_Paymode() {
        return Req_Paymode;
    }

    public String getReq_RefNo() {
        return Req_RefNo;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setBankname(String bankname) {
        Bankname = bankname;
    }

    public void setEntity(String entity) {
        Entity = entity;
    }

    public void setPO_ApprovedAmt(String PO_ApprovedAmt) {
        this.PO_ApprovedAmt = PO_ApprovedAmt;
    }

    public void setPO_Request(String PO_Request) {
        this.PO_Request = PO_Request;
    }

    public void setPO_Status(String PO_Status) {
        this.PO_Status = PO_Status;
    }

    public void setPO_Statusid(String PO_Statusid) {
        this.PO_Statusid = PO_Statusid;
    }

    public void setPOrequestID(String POrequestID) {
        this.POrequestID = POrequestID;
    }

    public void setParty_code(String party_code) {
        this.party_code = party_code;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReq_Datetime(String req_Datetime) {
        Req_Datetime = req_Datetime;
    }

    public void setReq_PayBankId(String req_PayBankId) {
        Req_PayBankId = req_PayBankId;
    }

    public void setReq_Paymode(String req_Paymode) {
        Req_Paymode = req_Paymode;
    }

    public void setReq_RefNo(String req_RefNo) {
        Req_RefNo = req_RefNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, and the Parcel constructor must read the same
        // fields in the same order, so adding, removing or moving a field means changing both
        // places together. writeString accepts null, so unset fields round-trip as null.
        dest.writeString(this.SrNo);
        dest.writeString(this.POrequestID);
        dest.writeString(this.party_code);
        dest.writeString(this.Entity);
        dest.writeString(this.Req_RefNo);
        dest.writeString(this.Req_Datetime);
        dest.writeString(this.PO_Request);
        dest.writeString(this.Req_Paymode);
        dest.writeString(this.Req_PayBankId);
        dest.writeString(this.PO_ApprovedAmt);
        dest.writeString(this.PO_Statusid);
        dest.writeString(this.Bankname);
        dest.writeString(this.PO_Status);
        dest.writeString(this.remarks);
    }

    /**
     * Reads the fourteen strings in the order writeToParcel wrote them. If the two lists drift
     * apart, values land in the wrong fields without any error: swapping Entity and Req_RefNo in
     * only one of the two methods would put the Req_RefNo text into Entity.
     */
    protected WithdrawalViewItem(Parcel in) {
        this.SrNo = in.readString();
        this.POrequestID = in.readString();
        this.party_code = in.readString();
        this.Entity = in.readString();
        this.Req_RefNo = in.readString();
        this.Req_Datetime = in.readString();
        this.PO_Request = in.readString();
        this.Req_Paymode = in.readString();
        this.Req_PayBankId = in.readString();
        this.PO_ApprovedAmt = in.readString();
        this.PO_Statusid = in.readString();
        this.Bankname = in.readString();
        this.PO_Status = in.readString();
        this.remarks = in.readString();
    }

    /**
     * The platform finds this public static field by name when unparceling. createFromParcel hands
     * off to the protected constructor, and newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Creator<WithdrawalViewItem> CREATOR = new Creator<WithdrawalViewItem>() {
        @Override
        public WithdrawalViewItem createFromParcel(Parcel source) {
            return new WithdrawalViewItem(source);
        }

        @Override
        public WithdrawalViewItem[] newArray(int size) {
            return new WithdrawalViewItem[size];
        }
    };
}
