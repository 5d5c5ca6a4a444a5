/*
 * Holds one deposit record: a long id and twenty-three String fields for bank, owner, amount,
 * rate, date, payout and scheme identifiers. Every value, including amounts, dates and rates, is
 * stored as the text it was set with, and nothing here parses or checks it. The object is filled
 * by setters or rebuilt from a Parcel. writeToParcel and the Parcel constructor share one fixed
 * order: id first, then the strings sorted by field name.
 */
package com.welmero.financialplanning.proguardExcluded.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

public class InvestmentBankDeposit implements Parcelable {
    /**
     * flag is free text, not a boolean; it holds whatever value the caller set.
     */
    private String flag;
    /**
     * The only non-String field. Because it is a long, the Parcel carries it with writeLong and
     * readLong as eight bytes, not as text.
     */
    private long id;
    private String bankId;
    private String fdNumber;
    /**
     * currentAmount, maturityAmount, purchaseAmount, payoutAmount and annualPayout are plain text.
     * A caller doing arithmetic must parse them and handle null or non-numeric values itself.
     */
    private String currentAmount;
    /**
     * Dates are kept as text in whatever format was set; no format is imposed or checked here.
     */
    private String maturityDate;
    private String maturityAmount;
    private String purchaseDate;
    /**
     * Identifiers such as ownerId, recId, bankId and partyCode are text, so leading zeros or
     * non-digit characters are kept unchanged.
     */
    private String ownerId;
    private String recId;
    private String paymentmodId;
    private String recommendation;
    private String purchaseAmount;
    private String payoutAmount;
    private String partyCode;
    /**
     * The field and its accessors are spelled intrestRate, and callers must use that spelling as
     * written.
     */
    private String intrestRate;
    private String description;
    private String payoutmodId;
    private String clientbankDetailId;
    private String annualPayout;
    private String schemeTypeId;
    private String rdNumber;
    /**
     * noOfInstallment is text too, so no numeric range is enforced on it.
     */
    private String noOfInstallment;
    private String depositType;

    /**
     * Leaves id at 0 and every String null until the setters are called.
     */
    public InvestmentBankDeposit() {
    }

    public String getAnnualPayout() {
        return annualPayout;
    }

    public String getBankId() {
        return bankId;
    }

    public String getClientbankDetailId() {
        return clientbankDetailId;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDescription() {
        return description;
    }

    public String getFdNumber() {
        return fdNumber;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Returns 0 while no id has been set.
     */
    public long getId() {
        return id;
    }

    public String getIntrestRate() {
        return intrestRate;
    }

    public String getMaturityAmount() {
        return maturityAmount;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getNoOfInstallment() {
        return noOfInstallment;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getPaymentmodId() {
        return paymentmodId;
    }

    public String getPayoutAmount() {
        return payoutAmount;
    }

    public String getPayoutmodId() {
        return payoutmodId;
    }

    public String getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getRdNumber() {
        return rdNumber;
    }

    public String getRecId() {
        return recId;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getSchemeTypeId() {
        return schemeTypeId;
    }

    public void setAnnualPayout(String annualPayout) {
        this.annualPayout = annualPayout;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setClientbankDetailId(String clientbankDetailId) {
        this.clientbankDetailId = clientbankDetailId;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFdNumber(String fdNumber) {
        this.fdNumber = fdNumber;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Takes a long to match the field, so an int argument widens without loss.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIntrestRate(String intrestRate) {
        this.intrestRate = intrestRate;
    }

    public void setMaturityAmount(String maturityAmount) {
        this.maturityAmount = maturityAmount;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setNoOfInstallment(String noOfInstallment) {
        this.noOfInstallment = noOfInstallment;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPaymentmodId(String paymentmodId) {
        this.paymentmodId = paymentmodId;
    }

    public void setPayoutAmount(String payoutAmount) {
        this.payoutAmount = payoutAmount;
    }

    public void setPayoutmodId(String payoutmodId) {
        this.payoutmodId = payoutmodId;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setRdNumber(String rdNumber) {
        this.rdNumber = rdNumber;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setSchemeTypeId(String schemeTypeId) {
        this.schemeTypeId = schemeTypeId;
    }

    @Override
    public int describeContents() {
        // 0, because the Parcel holds only a long and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first, then the twenty-three strings sorted by field name rather than in
        // declaration order. A new field must be inserted at the same position here and in the
        // Parcel constructor, or every later read picks up the wrong value. For example, dropping
        // description from this method alone would make the reader put fdNumber's text into
        // description and shift every later field by one.
        dest.writeLong(this.id);
        dest.writeString(this.annualPayout);
        dest.writeString(this.bankId);
        dest.writeString(this.clientbankDetailId);
        dest.writeString(this.currentAmount);
        dest.writeString(this.depositType);
        dest.writeString(this.description);
        dest.writeString(this.fdNumber);
        dest.writeString(this.flag);
        dest.writeString(this.intrestRate);
        dest.writeString(this.maturityAmount);
        dest.writeString(this.maturityDate);
        dest.writeString(this.noOfInstallment);
        dest.writeString(this.ownerId);
        dest.writeString(this.partyCode);
        dest.writeString(this.paymentmodId);
        dest.writeString(this.payoutAmount);
        dest.writeString(this.payoutmodId);
        dest.writeString(this.purchaseAmount);
        dest.writeString(this.purchaseDate);
        dest.writeString(this.rdNumber);
        dest.writeString(this.recId);
        dest.writeString(this.recommendation);
        dest.writeString(this.schemeTypeId);
    }

    protected InvestmentBankDeposit(Parcel in) {
        // Reads in exactly the order written above. readString returns null for any field that was
        // null when written, so unset fields are still null after the round trip.
        this.id = in.readLong();
        this.annualPayout = in.readString();
        this.bankId = in.readString();
        this.clientbankDetailId = in.readString();
        this.currentAmount = in.readString();
        this.depositType = in.readString();
        this.description = in.readString();
        this.fdNumber = in.readString();
        this.flag = in.readString();
        this.intrestRate = in.readString();
        this.maturityAmount = in.readString();
        this.maturityDate = in.readString();
        this.noOfInstallment = in.readString();
        this.ownerId = in.readString();
        this.partyCode = in.readString();
        this.paymentmodId = in.readString();
        this.payoutAmount = in.readString();
        this.payoutmodId = in.readString();
        this.purchaseAmount = in.readString();
        this.purchaseDate = in.readString();
        this.rdNumber = in.readString();
        this.recId = in.readString();
        this.recommendation = in.readString();
        this.schemeTypeId = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the object from a Parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<InvestmentBankDeposit> CREATOR = new Creator<InvestmentBankDeposit>() {
        @Override
        public InvestmentBankDeposit createFromParcel(Parcel source) {
            return new InvestmentBankDeposit(source);
        }

        @Override
        public InvestmentBankDeposit[] newArray(int size) {
            return new InvestmentBankDeposit[size];
        }
    };
}
