/*
 * Describes a bank account chosen for a fund transfer: bank name, account number, IFSC and a
 * net-banking marker as strings, plus three boolean selection flags set through setters. toString
 * builds the label shown for the account. writeToParcel and the Parcel constructor move the four
 * string fields between components in one fixed order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BankDetails implements Parcelable {

	private boolean isICICISelected;
	private boolean isNetbankingSelected;
	private boolean isSwitchSelected;

	/**
	 * Every new object starts with "Y", including one rebuilt from a Parcel. The field initializer
	 * runs before either constructor body, and no parcel read assigns this field.
	 */
	private String Addparam1 = "Y";
	private String Bank_Name;
	private String Account_no;
	private String IFSC;
	private String isNetBanking;

	/**
	 * Returns the same instance as the static CREATOR field.
	 */
	public static Creator<BankDetails> getCREATOR() {
		return CREATOR;
	}

	public String getAccount_no() {
		return Account_no;
	}

	public String getAddparam1() {
		return Addparam1;
	}

	public String getBank_Name() {
		return Bank_Name;
	}

	public String getIFSC() {
		return IFSC;
	}

	public String getIsNetBanking() {
		return isNetBanking;
	}

	public boolean isICICISelected() {
		return isICICISelected;
	}

	public boolean isNetbankingSelected() {
		return isNetbankingSelected;
	}

	public boolean isSwitchSelected() {
		return isSwitchSelected;
	}

	public void setAccount_no(String account_no) {
		Account_no = account_no;
	}

	public void setAddparam1(String addparam1) {
		Addparam1 = addparam1;
	}

	public void setBank_Name(String bank_Name) {
		Bank_Name = bank_Name;
	}

	public void setICICISelected(boolean ICICISelected) {
		isICICISelected = ICICISelected;
	}

	public void setIFSC(String IFSC) {
		this.IFSC = IFSC;
	}

	public void setIsNetBanking(String isNetBanking) {
		this.isNetBanking = isNetBanking;
	}

	public void setNetbankingSelected(boolean netbankingSelected) {
		isNetbankingSelected = netbankingSelected;
	}

	public void setSwitchSelected(boolean switchSelected) {
		isSwitchSelected = switchSelected;
	}

	@Override
	public String toString() {
		// TextUtils.isEmpty treats null and "" alike. For example, name "Bank A" with account
		// "0012" gives "Bank A - 0012", and with a null or empty account just "Bank A". An empty
		// or null name gives "" whatever the account holds.
		if (!TextUtils.isEmpty(Bank_Name)) {
			if (TextUtils.isEmpty(Account_no))
				return Bank_Name;
			else
				return Bank_Name.concat(" - ").concat(Account_no);
		} else {
			return "";
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The Parcel constructor reads these four strings back by position, so its order must
		// match this one exactly.
		dest.writeString(this.Bank_Name);
		dest.writeString(this.Account_no);
		dest.writeString(this.IFSC);
		dest.writeString(this.isNetBanking);
	}

	public BankDetails() {
	}

	/**
	 * Reads bank name, account number, IFSC and the net-banking marker in the order writeToParcel
	 * wrote them.
	 */
	protected BankDetails(Parcel in) {
		this.Bank_Name = in.readString();
		this.Account_no = in.readString();
		this.IFSC = in.readString();
		this.isNetBanking = in.readString();
	}

	public static final Creator<BankDetails> CREATOR = new Creator<BankDetails>() {
		@Override
		public BankDetails createFromParcel(Parcel source) {
			return new BankDetails(source);
		}

		@Override
		public BankDetails[] newArray(int size) {
			return new BankDetails[size];
		}
	};
}
