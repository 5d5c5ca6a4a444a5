/*
 * Holds one withdrawal row of fifteen string fields and passes it through a Parcel.
 * WithdrawalResponse carries a list of these rows. Values such as NetPayable and ACNUM stay as the
 * strings they were given; nothing here parses, validates or formats them.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawalItem implements Parcelable {

    /**
     * All fields are strings, and some keep mixed-case names such as SrNo and BANKNAME. The
     * getters and setters follow those names, for example getSrNo and getBANKNAME.
     */
    private String SrNo;
    private String id;
    private String Entity;
    private String party_code;
    private String flag;
    private String long_name;
    private String Branch;
    private String Region;
    private String sub_Broker;
    private String cl_type;
    /**
     * The amount is held as text, so any arithmetic on it needs the caller to parse it first.
     */
    private String NetPayable;
    private String Drcr;
    private String paymode;
    private String ACNUM;
    private String BANKNAME;

    /**
     * Android finds this field by name to rebuild items, including each element of the typed list
     * in WithdrawalResponse.
     */
    public static final Creator<WithdrawalItem> CREATOR = new Creator<WithdrawalItem>() {
        @Override
        public WithdrawalItem createFromParcel(Parcel in) {
            return new WithdrawalItem(in);
        }

        @Override
        public WithdrawalItem[] newArray(int size) {
            return new WithdrawalItem[size];
        }
    };

    public String getACNUM() {
        return ACNUM;
    }

    public String getBANKNAME() {
        return BANKNAME;
    }

    public String getBranch() {
        return Branch;
    }

    public String getCl_type() {
        return cl_type;
    }

    public String getDrcr() {
        return Drcr;
    }

    public String getEntity() {
        return Entity;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getLong_name() {
        return long_name;
    }

    public String getNetPayable() {
        return NetPayable;
    }

    public String getParty_code() {
        return party_code;
    }

    public String getPaymode() {
        return paymode;
    }

    public String getRegion() {
        return Region;
    }

    public String getSrNo() {
        return SrNo;
    }

    public String getSub_Broker() {
        return sub_Broker;
    }

    public void setACNUM(String ACNUM) {
        this.ACNUM = ACNUM;
    }

    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = BANKNAME;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setCl_type(String cl_type) {
        this.cl_type = cl_type;
    }

    public void setDrcr(String drcr) {
        Drcr = drcr;
    }

    public void setEntity(String entity) {
        Entity = entity;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLong_name(String long_name) {
        this.long_name = long_name;
    }

    public void setNetPayable(String netPayable) {
        NetPayable = netPayable;
    }

    public void setParty_code(String party_code) {
        this.party_code = party_code;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public void setSub_Broker(String sub_Broker) {
        this.sub_Broker = sub_Broker;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fifteen strings, from SrNo to BANKNAME. The Parcel constructor must read them in this
     * same order, because strings in a Parcel carry no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SrNo);
        dest.writeString(this.id);
        dest.writeString(this.Entity);
        dest.writeString(this.party_code);
        dest.writeString(this.flag);
        dest.writeString(this.long_name);
        dest.writeString(this.Branch);
        dest.writeString(this.Region);
        dest.writeString(this.sub_Broker);
        dest.writeString(this.cl_type);
        dest.writeString(this.NetPayable);
        dest.writeString(this.Drcr);
        dest.writeString(this.paymode);
        dest.writeString(this.ACNUM);
        dest.writeString(this.BANKNAME);
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public WithdrawalItem() {
    }

    /**
     * This order matches writeToParcel exactly; putting a field in a different place on either
     * side would move every later value into the wrong field.
     */
    protected WithdrawalItem(Parcel in) {
        this.SrNo = in.readString();
        this.id = in.readString();
        this.Entity = in.readString();
        this.party_code = in.readString();
        this.flag = in.readString();
        this.long_name = in.readString();
        this.Branch = in.readString();
        this.Region = in.readString();
        this.sub_Broker = in.readString();
        this.cl_type = in.readString();
        this.NetPayable = in.readString();
        this.Drcr = in.readString();
        this.paymode = in.readString();
        this.ACNUM = in.readString();
        this.BANKNAME = in.readString();
    }

}
