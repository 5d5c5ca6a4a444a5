/*
 * Gathers one client's registration state so it can be passed between Android components. It holds
 * DiyKycId, MFKycId and CorId, the application number, client name, form status and auth time,
 * four flags, two lists and eleven nested detail objects. Setters store values as given and
 * getters hand them back; nothing here validates or derives them. writeToParcel flattens all
 * twenty-four fields in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarOfflineDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.CorporateEmployeeDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.onlinePayment.PaymentInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;

import java.util.List;

public class ClientInfo implements Parcelable {
    private int DiyKycId;
    private int MFKycId;
    private String ApplicationNo;
    private boolean isKra;
    /**
     * The boolean fields keep an is prefix, but their setters drop it (setKra,
     * setClientAadhaarAvailable, setAngelEmployee), while the getters are named isKra() and so on.
     */
    private boolean isClientAadhaarAvailable;
    private boolean esign;
    private String formStatus;
    private IdentityDetails identityDetails;
    private BankAndInvestmentDetails bankAndInvestmentDetails;
    private PersonalDetails personalDetails;
    private AadhaarDetails clientAadhaarDetails;
    private String ClientName;
    private PaymentInfo paymentInfo;
    private String authTime;
    private List<DIYDocumentList> clientDocumentDetails;
    private KraDetails kradetails;
    /**
     * mfData and mfDataList are stored and parcelled independently; nothing keeps the single
     * MfData inside the list or in step with it.
     */
    private MfData mfData;
    private List<MfData> mfDataList;
    private boolean isAngelEmployee;
    private Ckyc ckyc;
    private AddressDetail addressDetail;
    private AadhaarOfflineDetails aadhaarOfflineDetails;
    /**
     * CorId and CorporateEmployeeDetails are separate values; setting one never changes the other.
     */
    private int  CorId;
    private CorporateEmployeeDetails CorporateEmployeeDetails;

    /**
     * Leaves ints at 0, booleans false and every reference null, both lists included, so code that
     * reads a list from a getter must handle null.
     */
    public ClientInfo() {

    }

    /**
     * Returns the same shared CREATOR instance as the public field.
     */
    public static Creator<ClientInfo> getCREATOR() {
        return CREATOR;
    }

    public AadhaarOfflineDetails getAadhaarOfflineDetails() {
        return aadhaarOfflineDetails;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public String getApplicationNo() {
        return ApplicationNo;
    }

    public String getAuthTime() {
        return authTime;
    }

    public BankAndInvestmentDetails getBankAndInvestmentDetails() {
        return bankAndInvestmentDetails;
    }

    public Ckyc getCkyc() {
        return ckyc;
    }

    public AadhaarDetails getClientAadhaarDetails() {
        return clientAadhaarDetails;
    }

    /**
     * Hands back the stored list itself, not a copy. A caller's changes to it therefore show in
     * this object and in what writeToParcel later writes.
     */
    public List<DIYDocumentList> getClientDocumentDetails() {
        return clientDocumentDetails;
    }

    public String getClientName() {
        return ClientName;
    }

    public int getCorId() {
        return CorId;
    }

    public CorporateEmployeeDetails getCorporateEmployeeDetails() {
        return CorporateEmployeeDetails;
    }

    public int getDiyKycId() {
        return DiyKycId;
    }

    public String getFormStatus() {
        return formStatus;
    }

    public IdentityDetails getIdentityDetails() {
        return identityDetails;
    }

    public KraDetails getKradetails() {
        return kradetails;
    }

    public int getMFKycId() {
        return MFKycId;
    }

    public MfData getMfData() {
        return mfData;
    }

    public List<MfData> getMfDataList() {
        return mfDataList;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public boolean isAngelEmployee() {
        return isAngelEmployee;
    }

    public boolean isClientAadhaarAvailable() {
        return isClientAadhaarAvailable;
    }

    public boolean isEsign() {
        return esign;
    }

    public boolean isKra() {
        return isKra;
    }

    public void setAadhaarOfflineDetails(AadhaarOfflineDetails aadhaarOfflineDetails) {
        this.aadhaarOfflineDetails = aadhaarOfflineDetails;
    }

    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAngelEmployee(boolean angelEmployee) {
        isAngelEmployee = angelEmployee;
    }

    public void setApplicationNo(String applicationNo) {
        ApplicationNo = applicationNo;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setBankAndInvestmentDetails(BankAndInvestmentDetails bankAndInvestmentDetails) {
        this.bankAndInvestmentDetails = bankAndInvestmentDetails;
    }

    public void setCkyc(Ckyc ckyc) {
        this.ckyc = ckyc;
    }

    public void setClientAadhaarAvailable(boolean clientAadhaarAvailable) {
        isClientAadhaarAvailable = clientAadhaarAvailable;
    }

    public void setClientAadhaarDetails(AadhaarDetails clientAadhaarDetails) {
        this.clientAadhaarDetails = clientAadhaarDetails;
    }

    public void setClientDocumentDetails(List<DIYDocumentList> clientDocumentDetails) {
        this.clientDocumentDetails = clientDocumentDetails;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setCorId(int corId) {
        CorId = corId;
    }

    public void setCorporateEmployeeDetails(CorporateEmployeeDetails corporateEmployeeDetails) {
        CorporateEmployeeDetails = corporateEmployeeDetails;
    }

    public void setDiyKycId(int diyKycId) {
        DiyKycId = diyKycId;
    }

    public void setEsign(boolean esign) {
        this.esign = esign;
    }

    public void setFormStatus(String formStatus) {
        this.formStatus = formStatus;
    }

    public void setIdentityDetails(IdentityDetails identityDetails) {
        this.identityDetails = identityDetails;
    }

    public void setKra(boolean kra) {
        isKra = kra;
    }

    public void setKradetails(KraDetails kradetails) {
        this.kradetails = kradetails;
    }

    public void setMFKycId(int MFKycId) {
        this.MFKycId = MFKycId;
    }

    public void setMfData(MfData mfData) {
        this.mfData = mfData;
    }

    public void setMfDataList(List<MfData> mfDataList) {
        this.mfDataList = mfDataList;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.DiyKycId);
        dest.writeInt(this.MFKycId);
        dest.writeString(this.ApplicationNo);
        dest.writeByte(this.isKra ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isClientAadhaarAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.esign ? (byte) 1 : (byte) 0);
        dest.writeString(this.formStatus);
        dest.writeParcelable(this.identityDetails, flags);
        dest.writeParcelable(this.bankAndInvestmentDetails, flags);
        dest.writeParcelable(this.personalDetails, flags);
        dest.writeParcelable(this.clientAadhaarDetails, flags);
        dest.writeString(this.ClientName);
        dest.writeParcelable(this.paymentInfo, flags);
        dest.writeString(this.authTime);
        // Elements carry no class name, so on reading every element is rebuilt with
        // DIYDocumentList.CREATOR; a subclass instance in this list would come back as the
        // declared type.
        dest.writeTypedList(this.clientDocumentDetails);
        dest.writeParcelable(this.kradetails, flags);
        dest.writeParcelable(this.mfData, flags);
        dest.writeTypedList(this.mfDataList);
        dest.writeByte(this.isAngelEmployee ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.ckyc, flags);
        dest.writeParcelable(this.addressDetail, flags);
        dest.writeParcelable(this.aadhaarOfflineDetails, flags);
        dest.writeInt(this.CorId);
        dest.writeParcelable(this.CorporateEmployeeDetails, flags);
    }

    /**
     * Reads in exactly writeToParcel's sequence. For example, the three bytes after ApplicationNo
     * fill isKra, isClientAadhaarAvailable and esign in that order, so bytes 1, 0, 1 give true,
     * false, true; any nonzero byte reads as true. Moving one read without its matching write
     * shifts every later value onto the wrong field.
     */
    protected ClientInfo(Parcel in) {
        this.DiyKycId = in.readInt();
        this.MFKycId = in.readInt();
        this.ApplicationNo = in.readString();
        this.isKra = in.readByte() != 0;
        this.isClientAadhaarAvailable = in.readByte() != 0;
        this.esign = in.readByte() != 0;
        this.formStatus = in.readString();
        // Each nested read passes the class loader of the field's declared type so that the class
        // name stored by writeParcelable can be resolved; a null marker reads back as null.
        this.identityDetails = in.readParcelable(IdentityDetails.class.getClassLoader());
        this.bankAndInvestmentDetails = in.readParcelable(BankAndInvestmentDetails.class.getClassLoader());
        this.personalDetails = in.readParcelable(PersonalDetails.class.getClassLoader());
        this.clientAadhaarDetails = in.readParcelable(AadhaarDetails.class.getClassLoader());
        this.ClientName = in.readString();
        this.paymentInfo = in.readParcelable(PaymentInfo.class.getClassLoader());
        this.authTime = in.readString();
        // A written count of -1 makes createTypedArrayList return null, so a null list comes back
        // as null, while an empty list comes back as an empty ArrayList.
        this.clientDocumentDetails = in.createTypedArrayList(DIYDocumentList.CREATOR);
        this.kradetails = in.readParcelable(KraDetails.class.getClassLoader());
        this.mfData = in.readParcelable(MfData.class.getClassLoader());
        this.mfDataList = in.createTypedArrayList(MfData.CREATOR);
        this.isAngelEmployee = in.readByte() != 0;
        this.ckyc = in.readParcelable(Ckyc.class.getClassLoader());
        this.addressDetail = in.readParcelable(AddressDetail.class.getClassLoader());
        this.aadhaarOfflineDetails = in.readParcelable(AadhaarOfflineDetails.class.getClassLoader());
        this.CorId = in.readInt();
        // The type is named by its full package path because the field has the same simple name as
        // its type; the qualified form makes clear that the class literal means the class.
        this.CorporateEmployeeDetails = in.readParcelable(com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.CorporateEmployeeDetails.class.getClassLoader());
    }

    /**
     * Android reads this public static field to rebuild a ClientInfo; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<ClientInfo> CREATOR = new Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel source) {
            return new ClientInfo(source);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };
}
