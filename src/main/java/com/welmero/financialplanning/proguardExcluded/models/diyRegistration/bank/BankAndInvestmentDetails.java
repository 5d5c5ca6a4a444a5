/*
 * Mutable holder for bank account details, charges, payment and name-match flags, scheme and
 * mandate fields and a nested DsignResponse, passed between Android components as a Parcelable.
 * Callers fill it field by field through setters. writeToParcel then flattens every field in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two sequences must stay in lockstep: adding, dropping or reordering a field in one
 * method but not the other shifts every later read onto the wrong value or type.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.DsignResponse;

public class BankAndInvestmentDetails implements Parcelable {

    private String accountNo;
    private String ifsc;
    private String micr;
    private String bank;
    private String branch;
    private String Branch_Code;
    private String equityDel;
    private String intraday;
    private String plan;

    /**
     * Amount is kept as a String, while AccCharges and Anl_Main_Chargs are doubles, so any
     * arithmetic that mixes the amount with the charges needs the caller to parse it first.
     */
    private String Amount;
    private double AccCharges;
    /**
     * Boolean flags start false on a new instance and travel through the parcel as single bytes.
     */
    private boolean isPaymentDone;
    private String MimansaTransactionRefNo;
    private double Anl_Main_Chargs;
    private boolean isImps;
    private boolean isNameMatch;
    private String BenificiaryName;
    private String schemeISIN;
    private String schemeName;
    private boolean IsUntilCancelled;
    /**
     * Month defaults to 0 when never set and is carried with writeInt and readInt.
     */
    private int Month;
    private String Type;
    private String BankTransactionNo;
    private String SchemeCode;
    private String AmcCode;
    private String coCode;
    private String sipMinAount;
    private String merchantIdentifier;
    private String StartDate;
    private String CutOffTime;
    private String mandateImagePath;
    /**
     * May be null; writeParcelable records a null marker and readParcelable then hands back null,
     * so an unsigned instance survives a round trip.
     */
    private DsignResponse dsignResponse;
    private boolean isDSignDone;
    private String angelRefNumber;
    private String mandateNumber;
    private String QsipAmt;
    private boolean isUnamePwd;

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<BankAndInvestmentDetails> getCREATOR() {
        return CREATOR;
    }

    public double getAccCharges() {
        return AccCharges;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmcCode() {
        return AmcCode;
    }

    public String getAmount() {
        return Amount;
    }

    public String getAngelRefNumber() {
        return angelRefNumber;
    }

    public double getAnl_Main_Chargs() {
        return Anl_Main_Chargs;
    }

    public String getBank() {
        return bank;
    }

    public String getBankTransactionNo() {
        return BankTransactionNo;
    }

    public String getBenificiaryName() {
        return BenificiaryName;
    }

    public String getBranch() {
        return branch;
    }

    public String getBranch_Code() {
        return Branch_Code;
    }

    public String getCoCode() {
        return coCode;
    }

    public String getCutOffTime() {
        return CutOffTime;
    }

    public DsignResponse getDsignResponse() {
        return dsignResponse;
    }

    public String getEquityDel() {
        return equityDel;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getIntraday() {
        return intraday;
    }

    public String getMandateImagePath() {

        return mandateImagePath;
    }

    public String getMandateNumber() {
        return mandateNumber;
    }

    public String getMerchantIdentifier() {
        return merchantIdentifier;
    }

    public String getMicr() {
        return micr;
    }

    public String getMimansaTransactionRefNo() {
        return MimansaTransactionRefNo;
    }

    public int getMonth() {
        return Month;
    }

    public String getPlan() {
        return plan;
    }

    public String getQsipAmt() {
        return QsipAmt;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSchemeISIN() {
        return schemeISIN;
    }

    public String getSchemeName() {
        return this.schemeName;
    }

    public String getSipMinAount() {
        return sipMinAount;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getType() {
        return Type;
    }

    public boolean isDSignDone() {
        return isDSignDone;
    }

    public boolean isImps() {
        return isImps;
    }

    public boolean isNameMatch() {
        return isNameMatch;
    }

    public boolean isPaymentDone() {
        return isPaymentDone;
    }

    public boolean isUnamePwd() {
        return isUnamePwd;
    }

    public boolean isUntilCancelled() {
        return IsUntilCancelled;
    }

    public void setAccCharges(double accCharges) {
        AccCharges = accCharges;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmcCode(String amcCode) {
        AmcCode = amcCode;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setAngelRefNumber(String angelRefNumber) {
        this.angelRefNumber = angelRefNumber;
    }

    public void setAnl_Main_Chargs(double anl_Main_Chargs) {
        Anl_Main_Chargs = anl_Main_Chargs;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankTransactionNo(String bankTransactionNo) {
        BankTransactionNo = bankTransactionNo;
    }

    public void setBenificiaryName(String benificiaryName) {
        BenificiaryName = benificiaryName;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranch_Code(String branch_Code) {
        Branch_Code = branch_Code;
    }

    public void setCoCode(String coCode) {
        this.coCode = coCode;
    }

    public void setCutOffTime(String cutOffTime) {
        CutOffTime = cutOffTime;
    }

    public void setDSignDone(boolean DSignDone) {
        isDSignDone = DSignDone;
    }

    public void setDsignResponse(DsignResponse dsignResponse) {
        this.dsignResponse = dsignResponse;
    }

    public void setEquityDel(String equityDel) {
        this.equityDel = equityDel;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setImps(boolean imps) {
        isImps = imps;
    }

    public void setIntraday(String intraday) {
        this.intraday = intraday;
    }

    public void setMandateImagePath(String mandateImagePath) {
        this.mandateImagePath = mandateImagePath;
    }

    public void setMandateNumber(String mandateNumber) {
        this.mandateNumber = mandateNumber;
    }

    public void setMerchantIdentifier(String merchantIdentifier) {
        this.merchantIdentifier = merchantIdentifier;
    }

    public void setMicr(String micr) {
        this.micr = micr;
    }

    public void setMimansaTransactionRefNo(String mimansaTransactionRefNo) {
        MimansaTransactionRefNo = mimansaTransactionRefNo;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setNameMatch(boolean nameMatch) {
        isNameMatch = nameMatch;
    }

    public void setPaymentDone(boolean paymentDone) {
        isPaymentDone = paymentDone;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setQsipAmt(String qsipAmt) {
        QsipAmt = qsipAmt;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public void setSchemeISIN(String schemeISIN) {
        this.schemeISIN = schemeISIN;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSipMinAount(String sipMinAount) {
        this.sipMinAount = sipMinAount;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUnamePwd(boolean unamePwd) {
        isUnamePwd = unamePwd;
    }

    public void setUntilCancelled(boolean untilCancelled) {
        IsUntilCancelled = untilCancelled;
    }

    /**
     * Returns 0, declaring that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract for the Parcel constructor. It is not declaration
     * order: Amount comes second and StartDate sits after BenificiaryName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNo);
        // Written right after accountNo, so the constructor must read Amount second, ahead of
        // ifsc.
        dest.writeString(this.Amount);
        dest.writeString(this.ifsc);
        dest.writeString(this.micr);
        dest.writeString(this.bank);
        dest.writeString(this.branch);
        dest.writeString(this.Branch_Code);
        dest.writeString(this.equityDel);
        dest.writeString(this.intraday);
        dest.writeString(this.plan);
        // Doubles take eight bytes each. Each boolean is written as byte 1 or 0, for example
        // isPaymentDone true becomes 1 and is read back as true.
        dest.writeDouble(this.AccCharges);
        dest.writeByte(this.isPaymentDone ? (byte) 1 : (byte) 0);
        dest.writeString(this.MimansaTransactionRefNo);
        dest.writeDouble(this.Anl_Main_Chargs);
        dest.writeByte(this.isImps ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNameMatch ? (byte) 1 : (byte) 0);
        dest.writeString(this.BenificiaryName);
        // StartDate goes between BenificiaryName and IsUntilCancelled, well before CutOffTime, so
        // both methods must keep it at this position.
        dest.writeString(this.StartDate);
        dest.writeByte(this.IsUntilCancelled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.Month);
        dest.writeString(this.Type);
        dest.writeString(this.BankTransactionNo);
        dest.writeString(this.schemeISIN);
        dest.writeString(this.schemeName);
        dest.writeString(this.SchemeCode);
        dest.writeString(this.AmcCode);
        dest.writeString(this.coCode);
        dest.writeString(this.sipMinAount);
        dest.writeString(this.merchantIdentifier);
        dest.writeString(this.CutOffTime);
        dest.writeString(this.mandateImagePath);
        // The caller's flags pass through to the nested object, which writes its own fields inline
        // at this point in the stream.
        dest.writeParcelable(this.dsignResponse, flags);
        dest.writeByte(this.isDSignDone ? (byte) 1 : (byte) 0);
        dest.writeString(this.angelRefNumber);
        dest.writeString(this.mandateNumber);
        dest.writeString(this.QsipAmt);
        // Last value in the stream. Adding new fields after it in both methods leaves every
        // earlier position unchanged.
        dest.writeByte(this.isUnamePwd ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the strings and dsignResponse null, the doubles and Month 0 and all flags false until
     * setters fill them.
     */
    public BankAndInvestmentDetails() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them. For
     * example, if StartDate were read before BenificiaryName, each field would get the other's
     * value and nothing would fail.
     */
    protected BankAndInvestmentDetails(Parcel in) {
        this.accountNo = in.readString();
        this.Amount = in.readString();
        this.ifsc = in.readString();
        this.micr = in.readString();
        this.bank = in.readString();
        this.branch = in.readString();
        this.Branch_Code = in.readString();
        this.equityDel = in.readString();
        this.intraday = in.readString();
        this.plan = in.readString();
        this.AccCharges = in.readDouble();
        // Uses != 0, so 1 maps back to true and 0 to false, and any other nonzero byte also
        // becomes true.
        this.isPaymentDone = in.readByte() != 0;
        this.MimansaTransactionRefNo = in.readString();
        this.Anl_Main_Chargs = in.readDouble();
        this.isImps = in.readByte() != 0;
        this.isNameMatch = in.readByte() != 0;
        this.BenificiaryName = in.readString();
        this.StartDate = in.readString();
        this.IsUntilCancelled = in.readByte() != 0;
        this.Month = in.readInt();
        this.Type = in.readString();
        this.BankTransactionNo = in.readString();
        this.schemeISIN = in.readString();
        this.schemeName = in.readString();
        this.SchemeCode = in.readString();
        this.AmcCode = in.readString();
        this.coCode = in.readString();
        this.sipMinAount = in.readString();
        this.merchantIdentifier = in.readString();
        this.CutOffTime = in.readString();
        this.mandateImagePath = in.readString();
        // The class loader of DsignResponse is passed so Parcel can resolve the nested object's
        // class name that writeParcelable stored.
        this.dsignResponse = in.readParcelable(DsignResponse.class.getClassLoader());
        this.isDSignDone = in.readByte() != 0;
        this.angelRefNumber = in.readString();
        this.mandateNumber = in.readString();
        this.QsipAmt = in.readString();
        this.isUnamePwd = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparcelling,
     * for example from Intent extras.
     */
    public static final Parcelable.Creator<BankAndInvestmentDetails> CREATOR = new Parcelable.Creator<BankAndInvestmentDetails>() {
        @Override
        public BankAndInvestmentDetails createFromParcel(Parcel source) {
            return new BankAndInvestmentDetails(source);
        }

        @Override
        public BankAndInvestmentDetails[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Parcel fills it when a
            // typed array of these objects is read.
            return new BankAndInvestmentDetails[size];
        }
    };
}
