/*
 * Carries one SIP order's details as 32 text fields and lets the whole record pass between Android
 * components as a Parcelable. The fields cover scheme, bank, folio, mandate, installment, date and
 * status values. Callers fill it through the no-argument constructor and setters, or get a copy
 * from CREATOR, which calls the protected Parcel constructor. writeToParcel and that constructor
 * form one pair: the first writes every field as a string in a fixed sequence, and the second
 * reads the same sequence back. The sequence is not the declaration order, so any field that is
 * added or moved must change in both methods at the same position.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class ListSipOrderDetails implements Parcelable {
    /**
     * Every value is kept as raw text, including amounts, counts, dates and flags such as
     * FirstOrderToday. Nothing here parses, validates or normalises it, so callers that need
     * numbers or dates must convert them and handle null or malformed text themselves.
     */
    private String AmcCode;
    private String BankAccNo;
    private String BankName;
    private String ClientCode;
    private String DpId;
    private String EndDate;
    private String FirstOrderToday;
    private String FolioNo;
    private String FrequencyAllowed;

    /**
     * This getter sits above its field, which Java allows because a field is in scope across the
     * whole class body.
     */
    public String getFrequencyType() {
        return FrequencyType;
    }

    private String FrequencyType;
    private String InstallmentAmount;
    private String InstallmentNo;
    private String InternalRefNo;
    private String IpAddress;
    private String MandateRefNo;
    private String NextSipDate;
    private String OrderStatus;
    private String OrderType;
    private String PreviousSipDate;
    private String RegistrationDate;
    private String SbARNCode;
    private String SbTag;
    private String SchemeCode;

    /**
     * OrderType is the last value written to and read from the parcel, after TransactionStatus.
     */
    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    private String SchemeName;
    private String SipRegistrationNo;
    private String SipRegistrationStatus;
    private String SipRemarks;
    private String StartDate;
    private String TotalAmountPaid;
    private String TotalNoOfSipPaid;
    private String TransactionStatus;
    private String UserType;

    public String getAmcCode() {
        return AmcCode;
    }

    public String getBankAccNo() {
        return BankAccNo;
    }

    public String getBankName() {
        return BankName;
    }

    public String getClientCode() {
        return ClientCode;
    }

    public String getDpId() {
        return DpId;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getFirstOrderToday() {
        return FirstOrderToday;
    }

    public String getFolioNo() {
        return FolioNo;
    }

    public String getFrequencyAllowed() {
        return FrequencyAllowed;
    }

    public String getInstallmentAmount() {
        return InstallmentAmount;
    }

    public String getInstallmentNo() {
        return InstallmentNo;
    }

    public String getInternalRefNo() {
        return InternalRefNo;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public String getMandateRefNo() {
        return MandateRefNo;
    }

    public String getNextSipDate() {
        return NextSipDate;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getPreviousSipDate() {
        return PreviousSipDate;
    }

    public String getRegistrationDate() {
        return RegistrationDate;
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

    public String getSipRegistrationNo() {
        return SipRegistrationNo;
    }

    public String getSipRegistrationStatus() {
        return SipRegistrationStatus;
    }

    public String getSipRemarks() {
        return SipRemarks;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTotalAmountPaid() {
        return TotalAmountPaid;
    }

    public String getTotalNoOfSipPaid() {
        return TotalNoOfSipPaid;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public String getUserType() {
        return UserType;
    }

    public void setAmcCode(String AmcCode) {
        this.AmcCode = AmcCode;
    }

    public void setBankAccNo(String BankAccNo) {
        this.BankAccNo = BankAccNo;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public void setClientCode(String ClientCode) {
        this.ClientCode = ClientCode;
    }

    public void setDpId(String DpId) {
        this.DpId = DpId;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setFirstOrderToday(String FirstOrderToday) {
        this.FirstOrderToday = FirstOrderToday;
    }

    public void setFolioNo(String FolioNo) {
        this.FolioNo = FolioNo;
    }

    public void setFrequencyAllowed(String FrequencyAllowed) {
        this.FrequencyAllowed = FrequencyAllowed;
    }

    public void setFrequencyType(String frequencyType) {
        FrequencyType = frequencyType;
    }

    public void setInstallmentAmount(String InstallmentAmount) {
        this.InstallmentAmount = InstallmentAmount;
    }

    public void setInstallmentNo(String InstallmentNo) {
        this.InstallmentNo = InstallmentNo;
    }

    public void setInternalRefNo(String InternalRefNo) {
        this.InternalRefNo = InternalRefNo;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    public void setMandateRefNo(String MandateRefNo) {
        this.MandateRefNo = MandateRefNo;
    }

    public void setNextSipDate(String NextSipDate) {
        this.NextSipDate = NextSipDate;
    }

    public void setOrderStatus(String OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public void setPreviousSipDate(String PreviousSipDate) {
        this.PreviousSipDate = PreviousSipDate;
    }

    public void setRegistrationDate(String RegistrationDate) {
        this.RegistrationDate = RegistrationDate;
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

    public void setSipRegistrationNo(String SipRegistrationNo) {
        this.SipRegistrationNo = SipRegistrationNo;
    }

    public void setSipRegistrationStatus(String SipRegistrationStatus) {
        this.SipRegistrationStatus = SipRegistrationStatus;
    }

    public void setSipRemarks(String SipRemarks) {
        this.SipRemarks = SipRemarks;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public void setTotalAmountPaid(String TotalAmountPaid) {
        this.TotalAmountPaid = TotalAmountPaid;
    }

    public void setTotalNoOfSipPaid(String TotalNoOfSipPaid) {
        this.TotalNoOfSipPaid = TotalNoOfSipPaid;
    }

    public void setTransactionStatus(String TransactionStatus) {
        this.TransactionStatus = TransactionStatus;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }

    /**
     * Writes all 32 fields with writeString, which also records null, so an unset field comes back
     * as null rather than as empty text. The sequence is the contract with the Parcel constructor:
     * for example, the 28th string is UserType and the 29th is BankAccNo. If only one side swapped
     * those two, each field would receive the other's value on reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not used, because every field is a plain string with no nested
        // Parcelable to pass it on to.
        dest.writeString(this.AmcCode);
        dest.writeString(this.ClientCode);
        dest.writeString(this.DpId);
        dest.writeString(this.EndDate);
        dest.writeString(this.FirstOrderToday);
        dest.writeString(this.FolioNo);
        dest.writeString(this.FrequencyAllowed);
        dest.writeString(this.FrequencyType);
        dest.writeString(this.InstallmentAmount);
        dest.writeString(this.InstallmentNo);
        dest.writeString(this.InternalRefNo);
        dest.writeString(this.IpAddress);
        dest.writeString(this.MandateRefNo);
        dest.writeString(this.NextSipDate);
        dest.writeString(this.OrderStatus);
        dest.writeString(this.PreviousSipDate);
        dest.writeString(this.RegistrationDate);
        dest.writeString(this.SbARNCode);
        dest.writeString(this.SbTag);
        dest.writeString(this.SchemeCode);
        dest.writeString(this.SchemeName);
        dest.writeString(this.SipRegistrationNo);
        dest.writeString(this.SipRegistrationStatus);
        dest.writeString(this.SipRemarks);
        dest.writeString(this.StartDate);
        dest.writeString(this.TotalAmountPaid);
        dest.writeString(this.TotalNoOfSipPaid);
        dest.writeString(this.UserType);
        // BankAccNo and BankName are declared second and third but are written here, after
        // UserType, and the reading constructor mirrors this position.
        dest.writeString(this.BankAccNo);
        dest.writeString(this.BankName);
        dest.writeString(this.TransactionStatus);
        dest.writeString(this.OrderType);
    }

    /**
     * Leaves all 32 fields null until setters are called; writing such an instance produces 32
     * null strings, which read back as null.
     */
    public ListSipOrderDetails() {
    }

    /**
     * Rebuilds an instance with one readString per field, 32 in all, in exactly the sequence
     * writeToParcel used. The Parcel's read position must be at this object's first string, and
     * afterwards it sits just past the 32nd, so an enclosing object can go on reading its own
     * fields.
     */
    protected ListSipOrderDetails(Parcel in) {
        this.AmcCode = in.readString();
        this.ClientCode = in.readString();
        this.DpId = in.readString();
        this.EndDate = in.readString();
        this.FirstOrderToday = in.readString();
        this.FolioNo = in.readString();
        this.FrequencyAllowed = in.readString();
        this.FrequencyType = in.readString();
        this.InstallmentAmount = in.readString();
        this.InstallmentNo = in.readString();
        this.InternalRefNo = in.readString();
        this.IpAddress = in.readString();
        this.MandateRefNo = in.readString();
        this.NextSipDate = in.readString();
        this.OrderStatus = in.readString();
        this.PreviousSipDate = in.readString();
        this.RegistrationDate = in.readString();
        this.SbARNCode = in.readString();
        this.SbTag = in.readString();
        this.SchemeCode = in.readString();
        this.SchemeName = in.readString();
        this.SipRegistrationNo = in.readString();
        this.SipRegistrationStatus = in.readString();
        this.SipRemarks = in.readString();
        this.StartDate = in.readString();
        this.TotalAmountPaid = in.readString();
        this.TotalNoOfSipPaid = in.readString();
        // From here on the reads follow the tail of writeToParcel that departs from declaration
        // order: UserType, BankAccNo, BankName, TransactionStatus, then OrderType.
        this.UserType = in.readString();
        this.BankAccNo = in.readString();
        this.BankName = in.readString();
        this.TransactionStatus = in.readString();
        this.OrderType = in.readString();

    }

    /**
     * Parcel readers such as readParcelable and createTypedArrayList use this field to rebuild
     * instances, so it must stay a public static field named CREATOR for the platform to find it.
     */
    public static final Parcelable.Creator<ListSipOrderDetails> CREATOR = new Parcelable.Creator<ListSipOrderDetails>() {
        @Override
        public ListSipOrderDetails createFromParcel(Parcel source) {
            return new ListSipOrderDetails(source);
        }

        @Override
        public ListSipOrderDetails[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the caller fills
            // them.
            return new ListSipOrderDetails[size];

        }
    };

    /**
     * Returns the same shared CREATOR instance, for callers that prefer a method to the field.
     */
    public static Parcelable.Creator<ListSipOrderDetails> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only strings are
        // written.
        return 0;
    }
}
