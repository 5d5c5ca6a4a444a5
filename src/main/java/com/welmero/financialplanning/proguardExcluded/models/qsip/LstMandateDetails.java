/*
 * Describes one bank mandate as 18 text fields, such as account, bank codes, amount, status, type,
 * creation data and a cancellation flag. It is parcelled for transfer between components or inside
 * the list held by LstMandateDetailData. writeToParcel and the protected Parcel constructor each
 * handle the 18 strings in one fixed sequence. That sequence follows declaration order for the
 * first ten fields and then puts micrcode, partycode, pdfgenerated, userrefno, mandatetype,
 * IsCancellationAllowed, Message and MandateJourney last. Instances come from the no-argument
 * constructor plus setters, or from CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class LstMandateDetails implements Parcelable {
    /**
     * Fields without a modifier are package-private, so other classes in this package can read or
     * assign them directly, bypassing the setters.
     */
    String accountnumber;
    String accounttype;
    public String getMandatetype() {
        return mandatetype;
    }

    public void setMandatetype(String mandatetype) {
        this.mandatetype = mandatetype;
    }

    /**
     * amount is kept as text; no numeric parsing or range check happens here.
     */
    String amount;
    String bankname;
    String createdby;
    String createdon;
    String ifsccode;
    String imagepath;
    String mandateid;
    String mandatestatus;
    String mandatetype;
    private String Message;
    /**
     * IsCancellationAllowed is a string, not a boolean, so callers decide how to interpret its
     * text and must allow for null.
     */
    private String IsCancellationAllowed;

    public String getIsCancellationAllowed() {
        return IsCancellationAllowed;
    }

    public void setIsCancellationAllowed(String isCancellationAllowed) {
        IsCancellationAllowed = isCancellationAllowed;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    String micrcode;
    String partycode;

    public String getMandateJourney() {
        return MandateJourney;
    }

    public void setMandateJourney(String mandateJourney) {
        MandateJourney = mandateJourney;
    }

    String pdfgenerated;
    private String MandateJourney;
    String userrefno;

    public String getAccountnumber() {
        return accountnumber;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankname() {
        return bankname;
    }

    public String getCreatedby() {
        return createdby;
    }

    public String getCreatedon() {
        return createdon;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public String getImagepath() {
        return imagepath;
    }

    public String getMandateid() {
        return mandateid;
    }

    public String getMandatestatus() {
        return mandatestatus;
    }

    public String getMicrcode() {
        return micrcode;
    }

    public String getPartycode() {
        return partycode;
    }

    public String getPdfgenerated() {
        return pdfgenerated;
    }

    public String getUserrefno() {
        return userrefno;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setMandateid(String mandateid) {
        this.mandateid = mandateid;
    }

    public void setMandatestatus(String mandatestatus) {
        this.mandatestatus = mandatestatus;
    }

    public void setMicrcode(String micrcode) {
        this.micrcode = micrcode;
    }

    public void setPartycode(String partycode) {
        this.partycode = partycode;
    }

    public void setPdfgenerated(String pdfgenerated) {
        this.pdfgenerated = pdfgenerated;
    }

    public void setUserrefno(String userrefno) {
        this.userrefno = userrefno;
    }

    /**
     * The 15th to 18th writes are mandatetype, IsCancellationAllowed, Message and MandateJourney.
     * If Message and MandateJourney were swapped here without the same change in the Parcel
     * constructor, each field would get the other's text on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString also records null, so unset fields read back as null.
        dest.writeString(this.accountnumber);
        dest.writeString(this.accounttype);
        dest.writeString(this.amount);
        dest.writeString(this.bankname);
        dest.writeString(this.createdby);
        dest.writeString(this.createdon);
        dest.writeString(this.ifsccode);
        dest.writeString(this.imagepath);
        dest.writeString(this.mandateid);
        dest.writeString(this.mandatestatus);
        dest.writeString(this.micrcode);
        dest.writeString(this.partycode);
        dest.writeString(this.pdfgenerated);
        dest.writeString(this.userrefno);
        dest.writeString(this.mandatetype);
        dest.writeString(this.IsCancellationAllowed);
        dest.writeString(this.Message);
        dest.writeString(this.MandateJourney);
    }

    public LstMandateDetails() {
    }

    /**
     * Reads the 18 strings in the writer's sequence. When the list in LstMandateDetailData is
     * rebuilt, several of these objects are read back to back from one Parcel, so each must
     * consume exactly what it wrote.
     */
    protected LstMandateDetails(Parcel in) {
        this.accountnumber = in.readString();
        this.accounttype = in.readString();
        this.amount = in.readString();
        this.bankname = in.readString();
        this.createdby = in.readString();
        this.createdon = in.readString();
        this.ifsccode = in.readString();
        this.imagepath = in.readString();
        this.mandateid = in.readString();
        this.mandatestatus = in.readString();
        this.micrcode = in.readString();
        this.partycode = in.readString();
        this.pdfgenerated = in.readString();
        this.userrefno = in.readString();
        this.mandatetype = in.readString();
        this.IsCancellationAllowed = in.readString();
        this.Message = in.readString();
        this.MandateJourney = in.readString();
    }

    /**
     * LstMandateDetailData passes this CREATOR to createTypedArrayList to rebuild each list
     * element.
     */
    public static final Parcelable.Creator<LstMandateDetails> CREATOR = new Parcelable.Creator<LstMandateDetails>() {
        @Override
        public LstMandateDetails createFromParcel(Parcel source) {
            return new LstMandateDetails(source);
        }

        @Override
        public LstMandateDetails[] newArray(int size) {
            // Returns an array of the requested length whose slots are null until the caller fills
            // them.
            return new LstMandateDetails[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Parcelable.Creator<LstMandateDetails> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and so no file descriptors are carried.
        return 0;
    }
}
