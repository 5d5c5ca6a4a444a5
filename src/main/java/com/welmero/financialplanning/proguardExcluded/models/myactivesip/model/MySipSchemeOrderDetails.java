/*
 * Data holder of 53 fields (strings, four ints and one boolean), including a list of records of
 * the same type, so one entry can carry child entries. Every field has a plain getter and setter
 * with no validation, conversion or copying, so amounts and dates stay as the strings they were
 * given. writeToParcel and the Parcel constructor form a hand-kept positional format. CREATOR
 * exposes the constructor to Parcel, and the constructor itself also uses CREATOR to rebuild the
 * child list, so nesting of any depth passes through the same pair of methods.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MySipSchemeOrderDetails implements Parcelable {

    private String OrderStatus;
    private String DpId;
    private String BankName;
    /**
     * One of four int fields. Ints default to 0, so after parcelling an unset count cannot be told
     * apart from a real zero.
     */
    private int InstallmentNo;
    private String FolioNo;
    private String TransactionStatus;
    private int FrequencyAllowed;
    private String StartDate;
    private String InternalRefNo;
    private String FrequencyType;
    private String OrderType;
    /**
     * This amount, like StampDuty, InvestedAmount and basketSipTotalSchemeAmt, is kept as a
     * string; nothing in this class parses or formats it.
     */
    private String InstallmentAmount;
    private String MandateRefNo;
    private String SchemeName;
    private String UserType;
    private String ClientCode;
    private int TotalNoOfSipPaid;
    private String IpAddress;
    private String BankAccNo;
    private String AmcCode;
    private String SipRegistrationNo;
    private String PreviousSipDate;
    private String NextSipDate;
    private String SbARNCode;
    private String ExportedOn;
    private String EndDate;
    private String SbTag;
    private String RegistrationDate;
    private String SchemeCode;
    private String SipRegistrationStatus;
    /**
     * Unlike the string amounts, this total is an int: it holds whole numbers only and is
     * parcelled with writeInt.
     */
    private int TotalAmountPaid;
    private String SipRemarks;
    private String FirstOrderToday;
    private String Isin;
    private String TransactionRefNo;
    private String ClientName;
    private String FrontEndMsg;
    private String InsertedBy;
    private String InsertedOn;
    private String MandateStatus;
    private String sipBookStatus;
    private String sipCallToActionStatus;
    private String sipFrontEndStatus;
    /**
     * The only boolean field; it is parcelled as a single byte.
     */
    private boolean isBasket;
    private String basketSipTotalSchemeAmt;
    private String basketSipSchemeName;
    private String MandateType;
    /**
     * Stored as a string rather than a boolean, as is isViewTxns; this class does not interpret
     * the value.
     */
    private String isSIPcancelledallowed;
    private String SIPcancelledmsg;
    private String isViewTxns;
    private String StampDuty;
    private String InvestedAmount;
    /**
     * Child entries of this same type; may be null. Each child can hold its own list, so writing
     * and reading recurse through writeTypedList and createTypedArrayList.
     */
    private ArrayList<MySipSchemeOrderDetails> basketSipSchemeDetailList;

    /**
     * Leaves every string and the list null, the ints at 0 and isBasket false until setters run.
     */
    public MySipSchemeOrderDetails() {
    }

    /**
     * Getters here return fields exactly as stored, with no null checks or defaults, so any string
     * never set comes back as null.
     */
    public String getAmcCode() {
        return AmcCode;
    }

    public String getBankAccNo() {
        return BankAccNo;
    }

    public String getBankName() {
        return BankName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object and in any later parcel write.
     */
    public ArrayList<MySipSchemeOrderDetails> getBasketSipSchemeDetailList() {
        return basketSipSchemeDetailList;
    }

    public String getBasketSipSchemeName() {
        return basketSipSchemeName;
    }

    public String getBasketSipTotalSchemeAmt() {
        return basketSipTotalSchemeAmt;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getDpId() {
        return DpId;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getExportedOn() {
        return ExportedOn;
    }

    public String getFirstOrderToday() {
        return FirstOrderToday;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public int getFrequencyAllowed() {
        return FrequencyAllowed;
    }

    public String getFrequencyType() {
        return FrequencyType;
    }

    public String getFrontEndMsg() {
        return FrontEndMsg;
    }

    public String getInsertedBy() {
        return InsertedBy;
    }

    public String getInsertedOn() {
        return InsertedOn;
    }

    public String getInstallmentAmount() {
        return InstallmentAmount;
    }

    public int getInstallmentNo() {
        return InstallmentNo;
    }

    public String getInternalRefNo() {
        return InternalRefNo;
    }

    public String getInvestedAmount() {
        return InvestedAmount;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    /**
     * Named getIsBasket rather than isBasket; it returns the field directly.
     */
    public boolean getIsBasket() {
        return isBasket;
    }

    public String getIsSIPcancelledallowed() {
        return isSIPcancelledallowed;
    }

    public String getIsViewTxns() {
        return isViewTxns;
    }

    public String getIsin() {
        return Isin;
    }

    public String getMandateRefNo() {
        return MandateRefNo;
    }

    public String getMandateStatus() {
        return MandateStatus;
    }

    public String getMandateType() {
        return MandateType;
    }

    public String getNextSipDate() {
        return NextSipDate;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getPreviousSipDate() {
        return PreviousSipDate;
    }

    public String getRegistrationDate() {
        return RegistrationDate;
    }

    public String getSIPcancelledmsg() {
        return SIPcancelledmsg;
    }

    public String getSbARNCode() {
        return SbARNCode;
    }

    public String getSbTag() {
        return SbTag;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getSipBookStatus() {
        return sipBookStatus;
    }

    public String getSipCallToActionStatus() {
        return sipCallToActionStatus;
    }

    public String getSipFrontEndStatus() {
        return sipFrontEndStatus;
    }

    public String getSipRegistrationNo() {
        return SipRegistrationNo;
    }

    public String getSipRegistrationStatus() {
        return SipRegistrationStatus;
    }

    public String getSipRemarks() {
        return SipRemarks;
    }

    public String getStampDuty() {
        return StampDuty;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getTotalAmountPaid() {
        return TotalAmountPaid;
    }

    public int getTotalNoOfSipPaid() {
        return TotalNoOfSipPaid;
    }

    public String getTransactionRefNo() {
        return TransactionRefNo;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public String getUserType() {
        return UserType;
    }

    /**
     * Setters store what they are given, including null and empty strings, without checks.
     */
    public void setAmcCode(String AmcCode) {
        this.AmcCode = AmcCode;
    }

    public void setBankAccNo(String BankAccNo) {
        this.BankAccNo = BankAccNo;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    /**
     * Stores the given reference without copying; passing null makes the list read back from a
     * parcel null as well.
     */
    public void setBasketSipSchemeDetailList(ArrayList<MySipSchemeOrderDetails> basketSipSchemeDetailList) {
        this.basketSipSchemeDetailList = basketSipSchemeDetailList;
    }

    public void setBasketSipSchemeName(String basketSipSchemeName) {
        this.basketSipSchemeName = basketSipSchemeName;
    }

    public void setBasketSipTotalSchemeAmt(String basketSipTotalSchemeAmt) {
        this.basketSipTotalSchemeAmt = basketSipTotalSchemeAmt;
    }

    public void setClientCode(String ClientCode) {
        this.ClientCode = ClientCode;
    }

    public void setClientName(String ClientName) {
        this.ClientName = ClientName;
    }

    public void setDpId(String DpId) {
        this.DpId = DpId;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setExportedOn(String ExportedOn) {
        this.ExportedOn = ExportedOn;
    }

    public void setFirstOrderToday(String FirstOrderToday) {
        this.FirstOrderToday = FirstOrderToday;
    }

    public void setFolioNo(String FolioNo) {
        this.FolioNo = FolioNo;
    }

    public void setFrequencyAllowed(int FrequencyAllowed) {
        this.FrequencyAllowed = FrequencyAllowed;
    }

    public void setFrequencyType(String FrequencyType) {
        this.FrequencyType = FrequencyType;
    }

    public void setFrontEndMsg(String FrontEndMsg) {
        this.FrontEndMsg = FrontEndMsg;
    }

    public void setInsertedBy(String InsertedBy) {
        this.InsertedBy = InsertedBy;
    }

    public void setInsertedOn(String InsertedOn) {
        this.InsertedOn = InsertedOn;
    }

    public void setInstallmentAmount(String InstallmentAmount) {
        this.InstallmentAmount = InstallmentAmount;
    }

    public void setInstallmentNo(int InstallmentNo) {
        this.InstallmentNo = InstallmentNo;
    }

    public void setInternalRefNo(String InternalRefNo) {
        this.InternalRefNo = InternalRefNo;
    }

    public void setInvestedAmount(String InvestedAmount) {
        this.InvestedAmount = InvestedAmount;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    /**
     * Sets the flag that writeToParcel turns into the byte 1 or 0.
     */
    public void setIsBasket(boolean basket) {
        isBasket = basket;
    }

    public void setIsSIPcancelledallowed(String isSIPcancelledallowed) {
        this.isSIPcancelledallowed = isSIPcancelledallowed;
    }

    public void setIsViewTxns(String isViewTxns) {
        this.isViewTxns = isViewTxns;
    }

    public void setIsin(String Isin) {
        this.Isin = Isin;
    }

    public void setMandateRefNo(String MandateRefNo) {
        this.MandateRefNo = MandateRefNo;
    }

    public void setMandateStatus(String MandateStatus) {
        this.MandateStatus = MandateStatus;
    }

    public void setMandateType(String MandateType) {
        this.MandateType = MandateType;
    }

    public void setNextSipDate(String NextSipDate) {
        this.NextSipDate = NextSipDate;
    }

    public void setOrderStatus(String OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public void setOrderType(String OrderType) {
        this.OrderType = OrderType;
    }

    public void setPreviousSipDate(String PreviousSipDate) {
        this.PreviousSipDate = PreviousSipDate;
    }

    public void setRegistrationDate(String RegistrationDate) {
        this.RegistrationDate = RegistrationDate;
    }

    public void setSIPcancelledmsg(String SIPcancelledmsg) {
        this.SIPcancelledmsg = SIPcancelledmsg;
    }

    public void setSbARNCode(String SbARNCode) {
        this.SbARNCode = SbARNCode;
    }

    public void setSbTag(String SbTag) {
        this.SbTag = SbTag;
    }

    public void setSchemeCode(String SchemeCode) {
        this.SchemeCode = SchemeCode;
    }

    public void setSchemeName(String SchemeName) {
        this.SchemeName = SchemeName;
    }

    public void setSipBookStatus(String sipBookStatus) {
        this.sipBookStatus = sipBookStatus;
    }

    public void setSipCallToActionStatus(String sipCallToActionStatus) {
        this.sipCallToActionStatus = sipCallToActionStatus;
    }

    public void setSipFrontEndStatus(String sipFrontEndStatus) {
        this.sipFrontEndStatus = sipFrontEndStatus;
    }

    public void setSipRegistrationNo(String SipRegistrationNo) {
        this.SipRegistrationNo = SipRegistrationNo;
    }

    public void setSipRegistrationStatus(String SipRegistrationStatus) {
        this.SipRegistrationStatus = SipRegistrationStatus;
    }

    public void setSipRemarks(String SipRemarks) {
        this.SipRemarks = SipRemarks;
    }

    public void setStampDuty(String StampDuty) {
        this.StampDuty = StampDuty;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    /**
     * Accepts only whole numbers because the field is an int.
     */
    public void setTotalAmountPaid(int TotalAmountPaid) {
        this.TotalAmountPaid = TotalAmountPaid;
    }

    public void setTotalNoOfSipPaid(int TotalNoOfSipPaid) {
        this.TotalNoOfSipPaid = TotalNoOfSipPaid;
    }

    public void setTransactionRefNo(String TransactionRefNo) {
        this.TransactionRefNo = TransactionRefNo;
    }

    public void setTransactionStatus(String TransactionStatus) {
        this.TransactionStatus = TransactionStatus;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    /**
     * Returns 0 because only strings, ints, a byte and nested records of this type are written,
     * with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * Writes 53 values in a fixed sequence with no field names and no version marker. The Parcel
     * constructor below must read them back in exactly this order and with the same types. To add
     * a field, insert it at the same position in both methods; appending to the end of both is
     * simplest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OrderStatus);
        dest.writeString(this.DpId);
        dest.writeString(this.BankName);
        // The first int in the sequence, so it must be read with readInt at the same position.
        // Reading it with readString would consume the wrong bytes and shift every later value.
        dest.writeInt(this.InstallmentNo);
        dest.writeString(this.FolioNo);
        dest.writeString(this.TransactionStatus);
        dest.writeInt(this.FrequencyAllowed);
        dest.writeString(this.StartDate);
        dest.writeString(this.InternalRefNo);
        dest.writeString(this.FrequencyType);
        dest.writeString(this.OrderType);
        dest.writeString(this.InstallmentAmount);
        dest.writeString(this.MandateRefNo);
        dest.writeString(this.SchemeName);
        dest.writeString(this.UserType);
        dest.writeString(this.ClientCode);
        dest.writeInt(this.TotalNoOfSipPaid);
        dest.writeString(this.IpAddress);
        dest.writeString(this.BankAccNo);
        dest.writeString(this.AmcCode);
        dest.writeString(this.SipRegistrationNo);
        dest.writeString(this.PreviousSipDate);
        dest.writeString(this.NextSipDate);
        dest.writeString(this.SbARNCode);
        dest.writeString(this.ExportedOn);
        dest.writeString(this.EndDate);
        dest.writeString(this.SbTag);
        dest.writeString(this.RegistrationDate);
        dest.writeString(this.SchemeCode);
        dest.writeString(this.SipRegistrationStatus);
        dest.writeInt(this.TotalAmountPaid);
        dest.writeString(this.SipRemarks);
        dest.writeString(this.FirstOrderToday);
        dest.writeString(this.Isin);
        dest.writeString(this.TransactionRefNo);
        dest.writeString(this.ClientName);
        dest.writeString(this.FrontEndMsg);
        dest.writeString(this.InsertedBy);
        dest.writeString(this.InsertedOn);
        dest.writeString(this.MandateStatus);
        dest.writeString(this.sipBookStatus);
        dest.writeString(this.sipCallToActionStatus);
        dest.writeString(this.sipFrontEndStatus);
        // The constructor reads this back with readByte() != 0. True is written as 1 and reads
        // back as true; false is written as 0 and reads back as false.
        dest.writeByte(this.isBasket ? (byte) 1 : (byte) 0);
        dest.writeString(this.basketSipTotalSchemeAmt);
        dest.writeString(this.basketSipSchemeName);
        dest.writeString(this.MandateType);
        dest.writeString(this.isSIPcancelledallowed);
        dest.writeString(this.SIPcancelledmsg);
        dest.writeString(this.isViewTxns);
        dest.writeString(this.StampDuty);
        dest.writeString(this.InvestedAmount);
        // Written last. For null, writeTypedList writes -1. Otherwise it writes the size, then for
        // each child either 0 for a null child or 1 followed by that child's own 53 values. A
        // basket with two children whose own lists are null therefore writes 2, then twice the
        // sequence 1, the child's first 52 values and -1.
        dest.writeTypedList(this.basketSipSchemeDetailList);
    }

    /**
     * Reads the values in write order. A mismatch in position or type on either side gives every
     * later field the wrong data.
     */
    protected MySipSchemeOrderDetails(Parcel in) {
        this.OrderStatus = in.readString();
        this.DpId = in.readString();
        this.BankName = in.readString();
        // Matches the writeInt at the same position in writeToParcel.
        this.InstallmentNo = in.readInt();
        this.FolioNo = in.readString();
        this.TransactionStatus = in.readString();
        this.FrequencyAllowed = in.readInt();
        this.StartDate = in.readString();
        this.InternalRefNo = in.readString();
        this.FrequencyType = in.readString();
        this.OrderType = in.readString();
        this.InstallmentAmount = in.readString();
        this.MandateRefNo = in.readString();
        this.SchemeName = in.readString();
        this.UserType = in.readString();
        this.ClientCode = in.readString();
        this.TotalNoOfSipPaid = in.readInt();
        this.IpAddress = in.readString();
        this.BankAccNo = in.readString();
        this.AmcCode = in.readString();
        this.SipRegistrationNo = in.readString();
        this.PreviousSipDate = in.readString();
        this.NextSipDate = in.readString();
        this.SbARNCode = in.readString();
        this.ExportedOn = in.readString();
        this.EndDate = in.readString();
        this.SbTag = in.readString();
        this.RegistrationDate = in.readString();
        this.SchemeCode = in.readString();
        this.SipRegistrationStatus = in.readString();
        this.TotalAmountPaid = in.readInt();
        this.SipRemarks = in.readString();
        this.FirstOrderToday = in.readString();
        this.Isin = in.readString();
        this.TransactionRefNo = in.readString();
        this.ClientName = in.readString();
        this.FrontEndMsg = in.readString();
        this.InsertedBy = in.readString();
        this.InsertedOn = in.readString();
        this.MandateStatus = in.readString();
        this.sipBookStatus = in.readString();
        this.sipCallToActionStatus = in.readString();
        this.sipFrontEndStatus = in.readString();
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        this.isBasket = in.readByte() != 0;
        this.basketSipTotalSchemeAmt = in.readString();
        this.basketSipSchemeName = in.readString();
        this.MandateType = in.readString();
        this.isSIPcancelledallowed = in.readString();
        this.SIPcancelledmsg = in.readString();
        this.isViewTxns = in.readString();
        this.StampDuty = in.readString();
        this.InvestedAmount = in.readString();
        // Uses this class's own CREATOR to rebuild each child. A size of -1 gives null; any other
        // size gives a new ArrayList that holds null where a 0 marker was written and a rebuilt
        // child everywhere else.
        this.basketSipSchemeDetailList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Must stay public, static and named CREATOR. Parcel looks it up by name in readParcelable,
     * and it is passed directly to createTypedArrayList here and in MySipSchemeDetailResponse.
     */
    public static final Parcelable.Creator<MySipSchemeOrderDetails> CREATOR = new Parcelable.Creator<MySipSchemeOrderDetails>() {
        @Override
        public MySipSchemeOrderDetails createFromParcel(Parcel source) {
            return new MySipSchemeOrderDetails(source);
        }

        @Override
        public MySipSchemeOrderDetails[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MySipSchemeOrderDetails[size];
        }
    };
}
