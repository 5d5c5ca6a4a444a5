/*
 * Holds one order-detail record as twenty-eight text fields and lets it move between Android
 * components as a Parcelable. Callers build it with the no-argument constructor and fill it
 * through setters, or get it back from a Parcel through CREATOR, which hands the Parcel to the
 * protected constructor. writeToParcel and that constructor visit the fields in the same fixed
 * order, which is what lets a written parcel rebuild the same values on the other side. Amounts,
 * counts and dates are all kept as raw strings, and nothing here parses, checks or formats them.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class lstSipOrderDetails implements Parcelable {
    /**
     * The fields have no access modifier, so any class in this package can read or change them
     * directly without going through the setters. The parcel order in writeToParcel and in the
     * Parcel constructor follows this declaration order, alphabetical by name.
     */
    String AmcCode;
    String ClientCode;
    String DpId;
    String EndDate;
    String FirstOrderToday;
    String FolioNo;
    String FrequencyAllowed;
    String FrequencyType;
    /**
     * InstallmentAmount, InstallmentNo, TotalAmountPaid and TotalNoOfSipPaid are strings, not
     * numbers. A caller that needs arithmetic must parse them and handle null or non-numeric text
     * itself, because this class passes such values through unchanged.
     */
    String InstallmentAmount;
    String InstallmentNo;
    String InternalRefNo;
    String IpAddress;
    String MandateRefNo;
    String NextSipDate;
    String OrderStatus;
    String PreviousSipDate;
    String RegistrationDate;
    String SbARNCode;
    String SbTag;
    String SchemeCode;
    String SchemeName;
    String SipRegistrationNo;
    String SipRegistrationStatus;
    String SipRemarks;
    String StartDate;
    String TotalAmountPaid;
    String TotalNoOfSipPaid;
    String UserType;

    /**
     * Leaves every field null. Any field the caller never sets is written to a parcel as null and
     * read back as null.
     */
    public lstSipOrderDetails() {
    }

    /**
     * Each getter returns the stored reference as it is. The result is null if the field was never
     * set, or if the parcel it was read from held null in that slot.
     */
    public String getAmcCode() {
        return AmcCode;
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

    public String getFrequencyType() {
        return FrequencyType;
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

    public String getUserType() {
        return UserType;
    }

    /**
     * Each setter stores its argument without checking it. An empty string, a null or malformed
     * text is kept and later written to the parcel as it is.
     */
    public void setAmcCode(String amcCode) {
        AmcCode = amcCode;
    }

    public void setClientCode(String clientCode) {
        ClientCode = clientCode;
    }

    public void setDpId(String dpId) {
        DpId = dpId;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFirstOrderToday(String firstOrderToday) {
        FirstOrderToday = firstOrderToday;
    }

    public void setFolioNo(String folioNo) {
        FolioNo = folioNo;
    }

    public void setFrequencyAllowed(String frequencyAllowed) {
        FrequencyAllowed = frequencyAllowed;
    }

    public void setFrequencyType(String frequencyType) {
        FrequencyType = frequencyType;
    }

    public void setInstallmentAmount(String installmentAmount) {
        InstallmentAmount = installmentAmount;
    }

    public void setInstallmentNo(String installmentNo) {
        InstallmentNo = installmentNo;
    }

    public void setInternalRefNo(String internalRefNo) {
        InternalRefNo = internalRefNo;
    }

    public void setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
    }

    public void setMandateRefNo(String mandateRefNo) {
        MandateRefNo = mandateRefNo;
    }

    public void setNextSipDate(String nextSipDate) {
        NextSipDate = nextSipDate;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setPreviousSipDate(String previousSipDate) {
        PreviousSipDate = previousSipDate;
    }

    public void setRegistrationDate(String registrationDate) {
        RegistrationDate = registrationDate;
    }

    public void setSbARNCode(String sbARNCode) {
        SbARNCode = sbARNCode;
    }

    public void setSbTag(String sbTag) {
        SbTag = sbTag;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setSipRegistrationNo(String sipRegistrationNo) {
        SipRegistrationNo = sipRegistrationNo;
    }

    public void setSipRegistrationStatus(String sipRegistrationStatus) {
        SipRegistrationStatus = sipRegistrationStatus;
    }

    public void setSipRemarks(String sipRemarks) {
        SipRemarks = sipRemarks;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTotalAmountPaid(String totalAmountPaid) {
        TotalAmountPaid = totalAmountPaid;
    }

    public void setTotalNoOfSipPaid(String totalNoOfSipPaid) {
        TotalNoOfSipPaid = totalNoOfSipPaid;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    /**
     * Returns 0 because the fields hold only strings and no file descriptors, so the parcel needs
     * no special handling flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild instances, so this
     * field's name and modifiers must stay as they are. createFromParcel delegates all reading to
     * the protected constructor.
     */
    public static final Creator<lstSipOrderDetails> CREATOR = new Creator<lstSipOrderDetails>() {
        @Override
        public lstSipOrderDetails createFromParcel(Parcel in) {
            return new lstSipOrderDetails(in);
        }

        @Override
        public lstSipOrderDetails[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. Android fills the
            // slots later when it reads a list of these objects.
            return new lstSipOrderDetails[size];
        }
    };

    /**
     * Reads the fields back in the same sequence that writeToParcel wrote them. Each readString
     * returns null where a null was written, so unset fields survive the round trip as null.
     */
    protected lstSipOrderDetails(Parcel in) {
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
        this.UserType = in.readString();
    }
}
