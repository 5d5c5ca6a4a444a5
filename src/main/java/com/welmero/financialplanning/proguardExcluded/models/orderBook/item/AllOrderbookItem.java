/*
 * Holds one order-book row as a flat set of String values, plus a view-type int and a UPI-mandate
 * boolean, so that the row can be shown in a list and passed between Android components as a
 * Parcelable. writeToParcel flattens an instance into a Parcel. The protected Parcel constructor,
 * reached through CREATOR, rebuilds it by reading the same 106 values back in the same sequence.
 * That sequence, not the order in which the fields are declared, is the contract between the two,
 * so both must always be edited together. The rest are getters and setters that store and return
 * values without checks or conversion.
 */
package com.welmero.financialplanning.proguardExcluded.models.orderBook.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances are mutable through the setters. Neither equals nor hashCode is overridden, so two
 * rows holding identical values are still distinct objects for comparisons and hash-based
 * collections.
 */
public class AllOrderbookItem implements Parcelable {
    /**
     * These two row kinds are told apart by viewType. TYPE_ITEM is 0, which is also the default
     * value of an int field, so an instance built with the no-arg constructor counts as an item
     * row until setViewType changes it.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_LOADING = 1;
    /**
     * Amounts, units, counts and dates such as nAmountUnit, nInstallmentNo and dNavDate are all
     * kept as String. Nothing in this class parses or range-checks them, so a malformed or null
     * value is stored and parcelled exactly as given.
     */
    private String nAmountUnit;
    /**
     * Declaration order does not match parcel order. nAmountUnit is declared before sKycFlag but
     * is written and read second. Reordering these declarations therefore has no effect on the
     * Parcel format, while reordering the reads or writes does.
     */
    private String sKycFlag;
    private String sorderstatus;
    private String sBSEOrderNo;
    private String Cancelled;
    private String sDPFlag;
    private String dExportedOn;
    private String bStatus;
    private String nextsipdate;
    private String ProfolioUdate;
    private String Payment;
    private String samc;
    private String sMinRedemptionFlag;
    private String msg_cancel;
    private String STransMode;
    private String sIsin;
    private String sIsAmount;
    private String sendToRTA;
    private String dStartDate;
    private String Executed;
    private String sOrderType;
    private String sFrequencyAllowed;
    private String sFrequencyType;
    private String sSchemeCode;
    private String msg_ProfolioUpdate;
    private String sDematPhysical;
    private String sUserRefNo;
    private String dRegistrationDate;
    private String nInstallmentNo;
    private String dUpdatedBOn;
    private String cancellationInitiated;
    private String Success;
    private String sSchemeName;
    private String msg_Executed;
    private String totalamountpaid;
    private String cancellationInProcess;
    private String sSipRemarks;
    private String msg_InProcess;
    private String sCutOffTime;
    private String sIPAddress;
    /**
     * sMandateStatus is declared here but travels at position 31 of the parcel, between
     * dUpdatedBOn and cancellationInitiated.
     */
    private String sMandateStatus;
    private String Rejected;
    private String msg_Reject;
    private String sEUINNumber;
    private String dNavDate;
    private String InProcess;
    private String sBankName;
    private String msg_Payment;
    private String nInstallmentAmount;
    private String nNavValue;
    private String sFirstOrderToday;
    private String sClientName;
    private String sSbTag;
    private String sAllUnits;
    private String totalnoofsippaid;
    private String sMandateRefNo;
    private String sBuySell;
    private String sUserType;
    private String sAccountNo;
    private String sRemarks;
    private String dInsertedOn;
    private String sClientCode;
    private String sDpcFlag;
    private String sSubrokerARNCode;
    private String sPurchaseRedeem;
    private String sSbArnCode;
    private String sMemberCode;
    private String IpAddress;
    private String sipregnstatus;
    /**
     * MandateRegDt is declared among the order fields but is parcelled near the very end, after
     * the UPI-mandate byte.
     */
    private String MandateRegDt;
    private String sFolioNo;
    private String sUpdatedBy;
    private String sTransactionStatus;
    private String sEUINDeclaration;
    private String Previoussipdate;
    private String sDpTxnMode;
    private String msg_Pending;
    private String sDpid;
    private String sInsertedBy;
    private String endate;
    private String nAllotedAmtUnit;
    private String Pending;
    private String Insta_Status;
    private String ReimbursedDate;
    private String msg_Payment_Reimbursed;
    private String Reimbursed_Flag;
    private String Reimbursed_GridStatus;
    private String Payment_status;
    // For loader
    private int viewType;
    /**
     * The KYC group from MfKycId onward is parcelled after viewType, again in its own sequence.
     * KycHalfFilled is declared before sKycStatus and sKycMsg but is read and written after them.
     */
    private String MfKycId;
    private String KycHoldFromLongTime;
    private String KYCPending;
    private String KycApproved;
    private String KycHold;
    private String KYCRejected;
    private String KycEyeballFailed;
    private String KycEyeballInProgress;
    private String KycRemarks;
    private String KycHalfFilled;
    private String sKycStatus;
    private String sKycMsg;
    private String ApplicationStatus;
    private String HalfFilledPaymentReceived;
    /**
     * This is the only boolean. It travels through the parcel as a single byte, 1 for true and 0
     * for false, and is read back as true for any nonzero byte.
     */
    private boolean IsUPIMandate;
    private String StampDuty;
    private String InvestedAmount;


    /**
     * Leaves each String field null, viewType at 0 (TYPE_ITEM) and IsUPIMandate false. From here
     * the object is populated only through the setters.
     */
    public AllOrderbookItem() {

    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Each read must match the write
     * at the same position. That means readString for the String fields, readInt for viewType at
     * position 88, and readByte for IsUPIMandate at position 103, out of 106 values. If one read
     * is added, dropped or swapped, each later field receives its neighbour's value, and at
     * viewType a String would be read as an int or the reverse.
     */
    protected AllOrderbookItem(Parcel in) {
        // sKycFlag is read first even though nAmountUnit is declared first. writeToParcel writes
        // sKycFlag first as well.
        sKycFlag = in.readString();
        nAmountUnit = in.readString();
        sorderstatus = in.readString();
        sBSEOrderNo = in.readString();
        Cancelled = in.readString();
        sDPFlag = in.readString();
        dExportedOn = in.readString();
        bStatus = in.readString();
        nextsipdate = in.readString();
        ProfolioUdate = in.readString();
        samc = in.readString();
        Payment = in.readString();
        sMinRedemptionFlag = in.readString();
        msg_cancel = in.readString();
        STransMode = in.readString();
        sIsin = in.readString();
        sIsAmount = in.readString();
        sendToRTA = in.readString();
        dStartDate = in.readString();
        Executed = in.readString();
        sOrderType = in.readString();
        sFrequencyAllowed = in.readString();
        sFrequencyType = in.readString();
        sSchemeCode = in.readString();
        msg_ProfolioUpdate = in.readString();
        sDematPhysical = in.readString();
        sUserRefNo = in.readString();
        dRegistrationDate = in.readString();
        nInstallmentNo = in.readString();
        dUpdatedBOn = in.readString();
        // This read sits between dUpdatedBOn and cancellationInitiated because that is where
        // writeToParcel places sMandateStatus. Moving it here alone would shift every read that
        // follows.
        sMandateStatus = in.readString();
        cancellationInitiated = in.readString();
        Success = in.readString();
        sSchemeName = in.readString();
        msg_Executed = in.readString();
        cancellationInProcess = in.readString();
        sSipRemarks = in.readString();
        msg_InProcess = in.readString();
        sCutOffTime = in.readString();
        sIPAddress = in.readString();
        // totalamountpaid is declared after msg_Executed but travels after sIPAddress. Only this
        // read sequence and the matching write sequence matter.
        totalamountpaid = in.readString();
        msg_Reject = in.readString();
        sEUINNumber = in.readString();
        dNavDate = in.readString();
        InProcess = in.readString();
        sBankName = in.readString();
        msg_Payment = in.readString();
        nInstallmentAmount = in.readString();
        nNavValue = in.readString();
        sFirstOrderToday = in.readString();
        sClientName = in.readString();
        sSbTag = in.readString();
        sAllUnits = in.readString();
        totalnoofsippaid = in.readString();
        sMandateRefNo = in.readString();
        sBuySell = in.readString();
        sUserType = in.readString();
        sAccountNo = in.readString();
        sRemarks = in.readString();
        dInsertedOn = in.readString();
        sClientCode = in.readString();
        sDpcFlag = in.readString();
        sSubrokerARNCode = in.readString();
        sPurchaseRedeem = in.readString();
        sSbArnCode = in.readString();
        sMemberCode = in.readString();
        sipregnstatus = in.readString();
        IpAddress = in.readString();
        // Rejected is declared next to the KYC fields, yet here it is read between IpAddress and
        // sFolioNo, mirroring the write.
        Rejected = in.readString();
        sFolioNo = in.readString();
        sUpdatedBy = in.readString();
        Previoussipdate = in.readString();
        sEUINDeclaration = in.readString();
        sTransactionStatus = in.readString();
        sDpTxnMode = in.readString();
        msg_Pending = in.readString();
        sDpid = in.readString();
        sInsertedBy = in.readString();
        endate = in.readString();
        Pending = in.readString();
        nAllotedAmtUnit = in.readString();
        Insta_Status = in.readString();
        // The reimbursement values and Payment_status travel as a block directly before viewType,
        // in the same sequence in both directions.
        ReimbursedDate = in.readString();
        msg_Payment_Reimbursed = in.readString();
        Reimbursed_Flag = in.readString();
        Reimbursed_GridStatus = in.readString();
        Payment_status = in.readString();
        // viewType is the only int in the stream, so this read must stay readInt at exactly this
        // position. Whatever row kind was written, including TYPE_LOADING, is restored unchanged.
        viewType = in.readInt();
        MfKycId = in.readString();
        KycHoldFromLongTime = in.readString();
        KYCPending = in.readString();
        KycApproved = in.readString();
        KycHold = in.readString();
        KYCRejected = in.readString();
        KycEyeballFailed = in.readString();
        KycEyeballInProgress = in.readString();
        KycRemarks = in.readString();
        sKycStatus = in.readString();
        sKycMsg = in.readString();
        KycHalfFilled = in.readString();
        ApplicationStatus = in.readString();
        HalfFilledPaymentReceived = in.readString();
        // The comparison with 0 turns the stored byte back into a boolean. writeToParcel only
        // writes 1 or 0, so a round trip preserves the value.
        IsUPIMandate = in.readByte() != 0;
        // MandateRegDt comes after the boolean here, far from its declaration, to match its write.
        MandateRegDt = in.readString();
        StampDuty = in.readString();
        // This is the last read. A field appended after InvestedAmount in writeToParcel must be
        // read here, after this line. Reading it first instead would hand its value to sKycFlag
        // and push sKycFlag's value into nAmountUnit.
        InvestedAmount = in.readString();
    }

    /**
     * Writes the 106 values in the fixed order that the Parcel constructor mirrors. flags is
     * ignored, so the layout is the same in every context. Parcel.writeString accepts null and
     * readString returns null for it, so unset fields come back as null rather than as empty
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the first write, to match the first readString in the constructor.
        dest.writeString(sKycFlag);
        dest.writeString(nAmountUnit);
        dest.writeString(sorderstatus);
        dest.writeString(sBSEOrderNo);
        dest.writeString(Cancelled);
        dest.writeString(sDPFlag);
        dest.writeString(dExportedOn);
        dest.writeString(bStatus);
        dest.writeString(nextsipdate);
        dest.writeString(ProfolioUdate);
        dest.writeString(samc);
        dest.writeString(Payment);
        dest.writeString(sMinRedemptionFlag);
        dest.writeString(msg_cancel);
        dest.writeString(STransMode);
        dest.writeString(sIsin);
        dest.writeString(sIsAmount);
        dest.writeString(sendToRTA);
        dest.writeString(dStartDate);
        dest.writeString(Executed);
        dest.writeString(sOrderType);
        dest.writeString(sFrequencyAllowed);
        dest.writeString(sFrequencyType);
        dest.writeString(sSchemeCode);
        dest.writeString(msg_ProfolioUpdate);
        dest.writeString(sDematPhysical);
        dest.writeString(sUserRefNo);
        dest.writeString(dRegistrationDate);
        dest.writeString(nInstallmentNo);
        dest.writeString(dUpdatedBOn);
        // sMandateStatus is written at position 31, the same slot the constructor reads it from.
        dest.writeString(sMandateStatus);
        dest.writeString(cancellationInitiated);
        dest.writeString(Success);
        dest.writeString(sSchemeName);
        dest.writeString(msg_Executed);
        dest.writeString(cancellationInProcess);
        dest.writeString(sSipRemarks);
        dest.writeString(msg_InProcess);
        dest.writeString(sCutOffTime);
        dest.writeString(sIPAddress);
        dest.writeString(totalamountpaid);
        dest.writeString(msg_Reject);
        dest.writeString(sEUINNumber);
        dest.writeString(dNavDate);
        dest.writeString(InProcess);
        dest.writeString(sBankName);
        dest.writeString(msg_Payment);
        dest.writeString(nInstallmentAmount);
        dest.writeString(nNavValue);
        dest.writeString(sFirstOrderToday);
        dest.writeString(sClientName);
        dest.writeString(sSbTag);
        dest.writeString(sAllUnits);
        dest.writeString(totalnoofsippaid);
        dest.writeString(sMandateRefNo);
        dest.writeString(sBuySell);
        dest.writeString(sUserType);
        dest.writeString(sAccountNo);
        dest.writeString(sRemarks);
        dest.writeString(dInsertedOn);
        dest.writeString(sClientCode);
        dest.writeString(sDpcFlag);
        dest.writeString(sSubrokerARNCode);
        dest.writeString(sPurchaseRedeem);
        dest.writeString(sSbArnCode);
        dest.writeString(sMemberCode);
        dest.writeString(sipregnstatus);
        dest.writeString(IpAddress);
        // Rejected is written between IpAddress and sFolioNo, the same slot used by the read.
        dest.writeString(Rejected);
        dest.writeString(sFolioNo);
        dest.writeString(sUpdatedBy);
        dest.writeString(Previoussipdate);
        dest.writeString(sEUINDeclaration);
        dest.writeString(sTransactionStatus);
        dest.writeString(sDpTxnMode);
        dest.writeString(msg_Pending);
        dest.writeString(sDpid);
        dest.writeString(sInsertedBy);
        dest.writeString(endate);
        dest.writeString(Pending);
        dest.writeString(nAllotedAmtUnit);
        dest.writeString(Insta_Status);
        dest.writeString(ReimbursedDate);
        dest.writeString(msg_Payment_Reimbursed);
        dest.writeString(Reimbursed_Flag);
        dest.writeString(Reimbursed_GridStatus);
        dest.writeString(Payment_status);
        // viewType is written as an int between Payment_status and MfKycId. Changing its type or
        // position requires the same change at the matching read.
        dest.writeInt(viewType);
        dest.writeString(MfKycId);
        dest.writeString(KycHoldFromLongTime);
        dest.writeString(KYCPending);
        dest.writeString(KycApproved);
        dest.writeString(KycHold);
        dest.writeString(KYCRejected);
        dest.writeString(KycEyeballFailed);
        dest.writeString(KycEyeballInProgress);
        dest.writeString(KycRemarks);
        dest.writeString(sKycStatus);
        dest.writeString(sKycMsg);
        dest.writeString(KycHalfFilled);
        dest.writeString(ApplicationStatus);
        dest.writeString(HalfFilledPaymentReceived);
        // Encodes the boolean as 1 or 0 in one byte, because the constructor decodes it with
        // readByte.
        dest.writeByte((byte) (IsUPIMandate ? 1 : 0));
        dest.writeString(MandateRegDt);
        dest.writeString(StampDuty);
        // This is the last value written. New values appended after it need a matching read
        // appended after InvestedAmount in the constructor.
        dest.writeString(InvestedAmount);
    }

    /**
     * Returns 0 because no file descriptor is written; the parcel holds only strings, one int and
     * one byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances, so its name and
     * static final form must stay as they are. createFromParcel delegates to the protected
     * constructor, which is why that constructor can stay non-public.
     */
    public static final Creator<AllOrderbookItem> CREATOR = new Creator<AllOrderbookItem>() {
        @Override
        public AllOrderbookItem createFromParcel(Parcel in) {
            return new AllOrderbookItem(in);
        }

        @Override
        public AllOrderbookItem[] newArray(int size) {
            return new AllOrderbookItem[size];
        }
    };

    /**
     * The accessors from here on store and return the given reference with no validation or
     * conversion. Setting null is accepted and is later parcelled as null.
     */
    public String getsMandateStatus() {
        return sMandateStatus;
    }

    public void setsMandateStatus(String sMandateStatus) {
        this.sMandateStatus = sMandateStatus;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Any int is accepted. Nothing here limits viewType to TYPE_ITEM or TYPE_LOADING, and a value
     * outside them is parcelled as is.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Reimbursed_Flag, ReimbursedDate, msg_Payment_Reimbursed and Reimbursed_GridStatus are
     * independent Strings. Setting one does not update the others.
     */
    public String getReimbursed_Flag() {
        return Reimbursed_Flag;
    }

    public void setReimbursed_Flag(String reimbursed_Flag) {
        Reimbursed_Flag = reimbursed_Flag;
    }

    public String getReimbursedDate() {
        return ReimbursedDate;
    }

    public void setReimbursedDate(String reimbursedDate) {
        ReimbursedDate = reimbursedDate;
    }

    public String getMsg_Payment_Reimbursed() {
        return msg_Payment_Reimbursed;
    }

    public void setMsg_Payment_Reimbursed(String msg_Payment_Reimbursed) {
        this.msg_Payment_Reimbursed = msg_Payment_Reimbursed;
    }

    public String getReimbursed_GridStatus() {
        return Reimbursed_GridStatus;
    }

    public void setReimbursed_GridStatus(String reimbursed_GridStatus) {
        Reimbursed_GridStatus = reimbursed_GridStatus;
    }

    /**
     * Payment_status is separate from Payment and msg_Payment. Each of the three holds its own
     * value, and no accessor derives one from another.
     */
    public String getPayment_status() {
        return Payment_status;
    }

    public void setPayment_status(String payment_status) {
        Payment_status = payment_status;
    }

    /**
     * Previoussipdate and nextsipdate are independent strings. Nothing checks that one precedes
     * the other or that either parses as a date.
     */
    public String getPrevioussipdate() {
        return Previoussipdate;
    }

    public void setPrevioussipdate(String previoussipdate) {
        Previoussipdate = previoussipdate;
    }

    public String getInsta_Status() {
        return Insta_Status;
    }

    public void setInsta_Status(String insta_Status) {
        Insta_Status = insta_Status;
    }

    public String getEndate() {
        return endate;
    }

    public void setEndate(String endate) {
        this.endate = endate;
    }

    /**
     * Each msg_ field is separate from its like-named status field, for example msg_Pending and
     * Pending. Changing one leaves the other untouched.
     */
    public String getMsg_Pending() {
        return msg_Pending;
    }

    public void setMsg_Pending(String msg_Pending) {
        this.msg_Pending = msg_Pending;
    }

    public String getMsg_ProfolioUpdate() {
        return msg_ProfolioUpdate;
    }

    public void setMsg_ProfolioUpdate(String msg_ProfolioUpdate) {
        this.msg_ProfolioUpdate = msg_ProfolioUpdate;
    }

    public String getNextsipdate() {
        return nextsipdate;
    }

    public void setNextsipdate(String nextsipdate) {
        this.nextsipdate = nextsipdate;
    }

    public String getMsg_Reject() {
        return msg_Reject;
    }

    public void setMsg_Reject(String msg_Reject) {
        this.msg_Reject = msg_Reject;
    }

    public String getSipregnstatus() {
        return sipregnstatus;
    }

    public void setSipregnstatus(String sipregnstatus) {
        this.sipregnstatus = sipregnstatus;
    }

    public String getCancellationInProcess() {
        return cancellationInProcess;
    }

    public void setCancellationInProcess(String cancellationInProcess) {
        this.cancellationInProcess = cancellationInProcess;
    }

    /**
     * This value is kept as text, so any sum or comparison requires parsing outside this class. A
     * null set here is returned unchanged.
     */
    public String getTotalamountpaid() {
        return totalamountpaid;
    }

    public void setTotalamountpaid(String totalamountpaid) {
        this.totalamountpaid = totalamountpaid;
    }

    public String getSTransMode() {
        return STransMode;
    }

    public void setSTransMode(String STransMode) {
        this.STransMode = STransMode;
    }

    public String getSamc() {
        return samc;
    }

    public void setSamc(String samc) {
        this.samc = samc;
    }

    public String getCancellationInitiated() {
        return cancellationInitiated;
    }

    public void setCancellationInitiated(String cancellationInitiated) {
        this.cancellationInitiated = cancellationInitiated;
    }

    /**
     * Status indicators such as Pending, Rejected, Executed, InProcess, Cancelled and Success are
     * Strings, not booleans. This class never compares or interprets their text.
     */
    public String getPending() {
        return Pending;
    }

    public void setPending(String pending) {
        Pending = pending;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
    }

    /**
     * MandateRegDt is stored as text with no date format imposed. It is unrelated to
     * dRegistrationDate, which has its own accessors.
     */
    public String getMandateRegDt() {
        return MandateRegDt;
    }

    public void setMandateRegDt(String mandateRegDt) {
        MandateRegDt = mandateRegDt;
    }

    public String getRejected() {
        return Rejected;
    }

    public void setRejected(String rejected) {
        Rejected = rejected;
    }

    /**
     * Payment, Payment_status and msg_Payment are three distinct fields, each with its own
     * accessor pair.
     */
    public String getPayment() {
        return Payment;
    }

    public void setPayment(String payment) {
        Payment = payment;
    }

    public String getExecuted() {
        return Executed;
    }

    public void setExecuted(String executed) {
        Executed = executed;
    }

    public String getInProcess() {
        return InProcess;
    }

    public void setInProcess(String inProcess) {
        InProcess = inProcess;
    }

    public String getCancelled() {
        return Cancelled;
    }

    public void setCancelled(String cancelled) {
        Cancelled = cancelled;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }

    /**
     * The flag accessor follows the field spelling ProfolioUdate, while its message counterpart
     * follows msg_ProfolioUpdate. The two names differ, so callers must use each exactly as
     * written.
     */
    public String getProfolioUdate() {
        return ProfolioUdate;
    }

    public void setProfolioUdate(String profolioUdate) {
        ProfolioUdate = profolioUdate;
    }

    public String getMsg_cancel() {
        return msg_cancel;
    }

    public void setMsg_cancel(String msg_cancel) {
        this.msg_cancel = msg_cancel;
    }

    public String getMsg_Executed() {
        return msg_Executed;
    }

    public void setMsg_Executed(String msg_Executed) {
        this.msg_Executed = msg_Executed;
    }

    public String getMsg_InProcess() {
        return msg_InProcess;
    }

    public void setMsg_InProcess(String msg_InProcess) {
        this.msg_InProcess = msg_InProcess;
    }

    public String getMsg_Payment() {
        return msg_Payment;
    }

    public void setMsg_Payment(String msg_Payment) {
        this.msg_Payment = msg_Payment;
    }

    public String getsSchemeName() {
        return sSchemeName;
    }

    public void setsSchemeName(String sSchemeName) {
        this.sSchemeName = sSchemeName;
    }

    public String getsSipRemarks() {
        return sSipRemarks;
    }

    public void setsSipRemarks(String sSipRemarks) {
        this.sSipRemarks = sSipRemarks;
    }

    public String getsMandateRefNo() {
        return sMandateRefNo;
    }

    public void setsMandateRefNo(String sMandateRefNo) {
        this.sMandateRefNo = sMandateRefNo;
    }

    public String getsBSEOrderNo() {
        return sBSEOrderNo;
    }

    public void setsBSEOrderNo(String sBSEOrderNo) {
        this.sBSEOrderNo = sBSEOrderNo;
    }

    public String getsDpcFlag() {
        return sDpcFlag;
    }

    public void setsDpcFlag(String sDpcFlag) {
        this.sDpcFlag = sDpcFlag;
    }

    public String getsFolioNo() {
        return sFolioNo;
    }

    public void setsFolioNo(String sFolioNo) {
        this.sFolioNo = sFolioNo;
    }

    public String getsUserRefNo() {
        return sUserRefNo;
    }

    public void setsUserRefNo(String sUserRefNo) {
        this.sUserRefNo = sUserRefNo;
    }

    public String getsRemarks() {
        return sRemarks;
    }

    public void setsRemarks(String sRemarks) {
        this.sRemarks = sRemarks;
    }

    public String getsTransactionStatus() {
        return sTransactionStatus;
    }

    public void setsTransactionStatus(String sTransactionStatus) {
        this.sTransactionStatus = sTransactionStatus;
    }

    /**
     * The d-prefixed date accessors return plain Strings. No timezone, format or ordering is
     * applied between registration, insertion, update and export times.
     */
    public String getdRegistrationDate() {
        return dRegistrationDate;
    }

    public void setdRegistrationDate(String dRegistrationDate) {
        this.dRegistrationDate = dRegistrationDate;
    }

    public String getdInsertedOn() {
        return dInsertedOn;
    }

    public void setdInsertedOn(String dInsertedOn) {
        this.dInsertedOn = dInsertedOn;
    }

    public String getdUpdatedBOn() {
        return dUpdatedBOn;
    }

    public void setdUpdatedBOn(String dUpdatedBOn) {
        this.dUpdatedBOn = dUpdatedBOn;
    }

    public String getdExportedOn() {
        return dExportedOn;
    }

    public void setdExportedOn(String dExportedOn) {
        this.dExportedOn = dExportedOn;
    }

    public String getsInsertedBy() {
        return sInsertedBy;
    }

    public void setsInsertedBy(String sInsertedBy) {
        this.sInsertedBy = sInsertedBy;
    }

    public String getsUpdatedBy() {
        return sUpdatedBy;
    }

    public void setsUpdatedBy(String sUpdatedBy) {
        this.sUpdatedBy = sUpdatedBy;
    }

    public String getsIPAddress() {
        return sIPAddress;
    }

    public void setsIPAddress(String sIPAddress) {
        this.sIPAddress = sIPAddress;
    }

    /**
     * bStatus is a String like the others. No boolean conversion happens in its getter or setter.
     */
    public String getbStatus() {
        return bStatus;
    }

    public void setbStatus(String bStatus) {
        this.bStatus = bStatus;
    }

    public String getsIsin() {
        return sIsin;
    }

    public void setsIsin(String sIsin) {
        this.sIsin = sIsin;
    }

    public String getsSchemeCode() {
        return sSchemeCode;
    }

    public void setsSchemeCode(String sSchemeCode) {
        this.sSchemeCode = sSchemeCode;
    }

    public String getsClientCode() {
        return sClientCode;
    }

    public void setsClientCode(String sClientCode) {
        this.sClientCode = sClientCode;
    }

    public String getsBuySell() {
        return sBuySell;
    }

    public void setsBuySell(String sBuySell) {
        this.sBuySell = sBuySell;
    }

    public String getsPurchaseRedeem() {
        return sPurchaseRedeem;
    }

    public void setsPurchaseRedeem(String sPurchaseRedeem) {
        this.sPurchaseRedeem = sPurchaseRedeem;
    }

    public String getdNavDate() {
        return dNavDate;
    }

    public void setdNavDate(String dNavDate) {
        this.dNavDate = dNavDate;
    }

    /**
     * nNavValue and dNavDate are stored separately as text. Neither setter checks the other or
     * keeps the pair consistent.
     */
    public String getnNavValue() {
        return nNavValue;
    }

    public void setnNavValue(String nNavValue) {
        this.nNavValue = nNavValue;
    }

    public String getsSbTag() {
        return sSbTag;
    }

    public void setsSbTag(String sSbTag) {
        this.sSbTag = sSbTag;
    }

    /**
     * sIsAmount and nAmountUnit are independent Strings. Setting one does not change or validate
     * the other.
     */
    public String getsIsAmount() {
        return sIsAmount;
    }

    public void setsIsAmount(String sIsAmount) {
        this.sIsAmount = sIsAmount;
    }

    public String getnAmountUnit() {
        return nAmountUnit;
    }

    public void setnAmountUnit(String nAmountUnit) {
        this.nAmountUnit = nAmountUnit;
    }

    public String getsDpTxnMode() {
        return sDpTxnMode;
    }

    public void setsDpTxnMode(String sDpTxnMode) {
        this.sDpTxnMode = sDpTxnMode;
    }

    public String getsEUINDeclaration() {
        return sEUINDeclaration;
    }

    public void setsEUINDeclaration(String sEUINDeclaration) {
        this.sEUINDeclaration = sEUINDeclaration;
    }

    public String getsOrderType() {
        return sOrderType;
    }

    public void setsOrderType(String sOrderType) {
        this.sOrderType = sOrderType;
    }

    public String getsDematPhysical() {
        return sDematPhysical;
    }

    public void setsDematPhysical(String sDematPhysical) {
        this.sDematPhysical = sDematPhysical;
    }

    public String getsAllUnits() {
        return sAllUnits;
    }

    public void setsAllUnits(String sAllUnits) {
        this.sAllUnits = sAllUnits;
    }

    /**
     * nAllotedAmtUnit is text as well and has no link to nAmountUnit here, so the two can disagree
     * without any error.
     */
    public String getnAllotedAmtUnit() {
        return nAllotedAmtUnit;
    }

    public void setnAllotedAmtUnit(String nAllotedAmtUnit) {
        this.nAllotedAmtUnit = nAllotedAmtUnit;
    }

    public String getsUserType() {
        return sUserType;
    }

    public void setsUserType(String sUserType) {
        this.sUserType = sUserType;
    }

    public String getsFrequencyAllowed() {
        return sFrequencyAllowed;
    }

    public void setsFrequencyAllowed(String sFrequencyAllowed) {
        this.sFrequencyAllowed = sFrequencyAllowed;
    }

    public String getsFrequencyType() {
        return sFrequencyType;
    }

    public void setsFrequencyType(String sFrequencyType) {
        this.sFrequencyType = sFrequencyType;
    }

    public String getdStartDate() {
        return dStartDate;
    }

    public void setdStartDate(String dStartDate) {
        this.dStartDate = dStartDate;
    }

    public String getsMemberCode() {
        return sMemberCode;
    }

    public void setsMemberCode(String sMemberCode) {
        this.sMemberCode = sMemberCode;
    }

    public String getsDpid() {
        return sDpid;
    }

    public void setsDpid(String sDpid) {
        this.sDpid = sDpid;
    }

    public String getsAccountNo() {
        return sAccountNo;
    }

    public void setsAccountNo(String sAccountNo) {
        this.sAccountNo = sAccountNo;
    }

    /**
     * The installment number and amount are kept as Strings, so a value such as an empty string or
     * a non-numeric code is accepted unchanged.
     */
    public String getnInstallmentNo() {
        return nInstallmentNo;
    }

    public void setnInstallmentNo(String nInstallmentNo) {
        this.nInstallmentNo = nInstallmentNo;
    }

    public String getnInstallmentAmount() {
        return nInstallmentAmount;
    }

    public void setnInstallmentAmount(String nInstallmentAmount) {
        this.nInstallmentAmount = nInstallmentAmount;
    }

    public String getsFirstOrderToday() {
        return sFirstOrderToday;
    }

    public void setsFirstOrderToday(String sFirstOrderToday) {
        this.sFirstOrderToday = sFirstOrderToday;
    }

    public String getsSubrokerARNCode() {
        return sSubrokerARNCode;
    }

    public void setsSubrokerARNCode(String sSubrokerARNCode) {
        this.sSubrokerARNCode = sSubrokerARNCode;
    }

    public String getsSbArnCode() {
        return sSbArnCode;
    }

    public void setsSbArnCode(String sSbArnCode) {
        this.sSbArnCode = sSbArnCode;
    }

    public String getsMinRedemptionFlag() {
        return sMinRedemptionFlag;
    }

    public void setsMinRedemptionFlag(String sMinRedemptionFlag) {
        this.sMinRedemptionFlag = sMinRedemptionFlag;
    }

    public String getsDPFlag() {
        return sDPFlag;
    }

    public void setsDPFlag(String sDPFlag) {
        this.sDPFlag = sDPFlag;
    }

    public String getsCutOffTime() {
        return sCutOffTime;
    }

    public void setsCutOffTime(String sCutOffTime) {
        this.sCutOffTime = sCutOffTime;
    }

    public String getsClientName() {
        return sClientName;
    }

    public void setsClientName(String sClientName) {
        this.sClientName = sClientName;
    }

    public String getsBankName() {
        return sBankName;
    }

    public void setsBankName(String sBankName) {
        this.sBankName = sBankName;
    }

    public String getsEUINNumber() {
        return sEUINNumber;
    }

    public void setsEUINNumber(String sEUINNumber) {
        this.sEUINNumber = sEUINNumber;
    }

    public String getSorderstatus() {
        return sorderstatus;
    }

    public void setSorderstatus(String sorderstatus) {
        this.sorderstatus = sorderstatus;
    }

    /**
     * sKycMsg and sKycStatus travel near the end of the parcel, while sKycFlag is the very first
     * value written. Their accessors are otherwise plain.
     */
    public String getsKycMsg() {
        return sKycMsg;
    }

    public void setsKycMsg(String sKycMsg) {
        this.sKycMsg = sKycMsg;
    }

    public String getsKycFlag() {
        return sKycFlag;
    }

    public void setsKycFlag(String sKycFlag) {
        this.sKycFlag = sKycFlag;
    }

    public String getsKycStatus() {
        return sKycStatus;
    }

    public void setsKycStatus(String sKycStatus) {
        this.sKycStatus = sKycStatus;
    }

    public String getMfKycId() {
        return MfKycId;
    }

    public void setMfKycId(String mfKycId) {
        MfKycId = mfKycId;
    }

    public String getKycHoldFromLongTime() {
        return KycHoldFromLongTime;
    }

    public void setKycHoldFromLongTime(String kycHoldFromLongTime) {
        KycHoldFromLongTime = kycHoldFromLongTime;
    }

    /**
     * The getters follow the mixed capitalisation of their fields, KYCPending and KYCRejected
     * beside KycApproved and KycHold. The accessor names must be used exactly as written.
     */
    public String getKYCPending() {
        return KYCPending;
    }

    public void setKYCPending(String KYCPending) {
        this.KYCPending = KYCPending;
    }

    public String getKYCRejected() {
        return KYCRejected;
    }

    public void setKYCRejected(String KYCRejected) {
        this.KYCRejected = KYCRejected;
    }

    public String getKycRemarks() {
        return KycRemarks;
    }

    public void setKycRemarks(String kycRemarks) {
        KycRemarks = kycRemarks;
    }

    public String getKycEyeballFailed() {
        return KycEyeballFailed;
    }

    public void setKycEyeballFailed(String kycEyeballFailed) {
        KycEyeballFailed = kycEyeballFailed;
    }

    public String getKycEyeballInProgress() {
        return KycEyeballInProgress;
    }

    public void setKycEyeballInProgress(String kycEyeballInProgress) {
        KycEyeballInProgress = kycEyeballInProgress;
    }

    public String getKycApproved() {
        return KycApproved;
    }

    public void setKycApproved(String kycApproved) {
        KycApproved = kycApproved;
    }

    public String getKycHold() {
        return KycHold;
    }

    public void setKycHold(String kycHold) {
        KycHold = kycHold;
    }

    public String getKycHalfFilled() {
        return KycHalfFilled;
    }

    public void setKycHalfFilled(String kycHalfFilled) {
        KycHalfFilled = kycHalfFilled;
    }

    public String getApplicationStatus() {
        return ApplicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        ApplicationStatus = applicationStatus;
    }

    public String getHalfFilledPaymentReceived() {
        return HalfFilledPaymentReceived;
    }

    public void setHalfFilledPaymentReceived(String halfFilledPaymentReceived) {
        HalfFilledPaymentReceived = halfFilledPaymentReceived;
    }

    /**
     * This is the boolean accessor pair for IsUPIMandate. It is false for a new instance, and
     * after parcelling it is true exactly when the stored byte was nonzero.
     */
    public boolean isUPIMandate() {
        return IsUPIMandate;
    }

    public void setUPIMandate(boolean UPIMandate) {
        IsUPIMandate = UPIMandate;
    }

    /**
     * StampDuty and InvestedAmount are text values, and no arithmetic links them to each other or
     * to any other amount in this class.
     */
    public String getStampDuty() {
        return StampDuty;
    }

    public void setStampDuty(String stampDuty) {
        StampDuty = stampDuty;
    }

    public String getInvestedAmount() {
        return InvestedAmount;
    }

    public void setInvestedAmount(String investedAmount) {
        InvestedAmount = investedAmount;
    }

    /**
     * The count of SIP payments is a String, so it is never incremented or checked against
     * nInstallmentNo here.
     */
    public String getTotalnoofsippaid() {
        return totalnoofsippaid;
    }

    public void setTotalnoofsippaid(String totalnoofsippaid) {
        this.totalnoofsippaid = totalnoofsippaid;
    }

    /**
     * sendToRTA is parcelled at position 18, between sIsAmount and dStartDate. Its accessors carry
     * no further logic.
     */
    public String getSendToRTA() {
        return sendToRTA;
    }

    public void setSendToRTA(String sendToRTA) {
        this.sendToRTA = sendToRTA;
    }
}
