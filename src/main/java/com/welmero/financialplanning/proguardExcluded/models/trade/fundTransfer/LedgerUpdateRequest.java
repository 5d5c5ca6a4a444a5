/*
 * Carries a ledger update request: transaction and date fields, amount and narration, bank, branch
 * and cheque details, account, exchange, segment and user name. All of them are strings, and the
 * class does no formatting or validation. Callers fill it through setters. writeToParcel and the
 * protected Parcel constructor copy all nineteen fields in one fixed order so the request can pass
 * between Android components, and CREATOR is the entry point used to rebuild it.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class LedgerUpdateRequest implements Parcelable {

	/**
	 * Amounts and dates are plain strings too, so each value keeps whatever format the caller set.
	 * Fields never set stay null and are parcelled as null.
	 */
	private String transactionID;
	private String effectiveDate;
	private String voucherDate;
	private String angelID;
	private String amount;
	private String narration;
	private String bankCode;
	private String bankName;
	private String referenceNumber;
	private String branchCode;
	private String branchName;
	private String chequeMode;
	private String chequeDate;
	private String chequeName;
	private String clearMode;
	private String accountNumber;
	private String exchange;
	private String segment;
	private String userName;

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAmount() {
		return amount;
	}

	public String getAngelID() {
		return angelID;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getChequeDate() {
		return chequeDate;
	}

	public String getChequeMode() {
		return chequeMode;
	}

	public String getChequeName() {
		return chequeName;
	}

	public String getClearMode() {
		return clearMode;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public String getExchange() {
		return exchange;
	}

	public String getNarration() {
		return narration;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public String getSegment() {
		return segment;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public String getUserName() {
		return userName;
	}

	public String getVoucherDate() {
		return voucherDate;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAngelID(String angelID) {
		this.angelID = angelID;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setChequeDate(String chequeDate) {
		this.chequeDate = chequeDate;
	}

	public void setChequeMode(String chequeMode) {
		this.chequeMode = chequeMode;
	}

	public void setChequeName(String chequeName) {
		this.chequeName = chequeName;
	}

	public void setClearMode(String clearMode) {
		this.clearMode = clearMode;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public void setNarration(String narration) {
		this.narration = narration;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVoucherDate(String voucherDate) {
		this.voucherDate = voucherDate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The sequence is positional, because the Parcel constructor reads values by position, not
		// by name. Adding, removing or reordering a field must change both methods together. For
		// example, dropping the narration write would shift every later field by one, so bankCode
		// would receive the bank name and bankName the reference number.
		dest.writeString(this.transactionID);
		dest.writeString(this.effectiveDate);
		dest.writeString(this.voucherDate);
		dest.writeString(this.angelID);
		dest.writeString(this.amount);
		dest.writeString(this.narration);
		dest.writeString(this.bankCode);
		dest.writeString(this.bankName);
		dest.writeString(this.referenceNumber);
		dest.writeString(this.branchCode);
		dest.writeString(this.branchName);
		dest.writeString(this.chequeMode);
		dest.writeString(this.chequeDate);
		dest.writeString(this.chequeName);
		dest.writeString(this.clearMode);
		dest.writeString(this.accountNumber);
		dest.writeString(this.exchange);
		dest.writeString(this.segment);
		dest.writeString(this.userName);
	}

	/**
	 * Builds an empty request for setter-based filling; all nineteen fields start null.
	 */
	public LedgerUpdateRequest() {
	}

	/**
	 * Reads the nineteen strings back in the exact order writeToParcel wrote them.
	 */
	protected LedgerUpdateRequest(Parcel in) {
		this.transactionID = in.readString();
		this.effectiveDate = in.readString();
		this.voucherDate = in.readString();
		this.angelID = in.readString();
		this.amount = in.readString();
		this.narration = in.readString();
		this.bankCode = in.readString();
		this.bankName = in.readString();
		this.referenceNumber = in.readString();
		this.branchCode = in.readString();
		this.branchName = in.readString();
		this.chequeMode = in.readString();
		this.chequeDate = in.readString();
		this.chequeName = in.readString();
		this.clearMode = in.readString();
		this.accountNumber = in.readString();
		this.exchange = in.readString();
		this.segment = in.readString();
		this.userName = in.readString();
	}

	/**
	 * Android finds this public static field to rebuild a request from a Parcel; newArray returns
	 * an array of null slots.
	 */
	public static final Parcelable.Creator<LedgerUpdateRequest> CREATOR = new Parcelable.Creator<LedgerUpdateRequest>() {
		@Override
		public LedgerUpdateRequest createFromParcel(Parcel source) {
			return new LedgerUpdateRequest(source);
		}

		@Override
		public LedgerUpdateRequest[] newArray(int size) {
			return new LedgerUpdateRequest[size];
		}
	};
}
