/*
 * Holds one budget entry, made of a numeric id and text fields for party, amount, income, month,
 * year, repeat status and transaction key, and lets it move between Android components as a
 * Parcelable. Setters fill the fields one at a time. writeToParcel and the Parcel constructor then
 * copy them in one fixed order, and CREATOR calls that constructor when the object is rebuilt.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBudgetValue implements Parcelable {
	
	/**
	 * This is the only non-string field, so it is parcelled with writeLong. A new object keeps it
	 * at 0 until setId is called.
	 */
	private long id;
	private String partyCode;
	private String budgetamount;
	private String income;
	private String month;
	private String year;
	private String repeatstatus;
	private String transaction_key;

	/**
	 * Leaves id at 0 and every string null, for callers that build the entry through setters.
	 */
	public UserBudgetValue(){

	}

	public String getBudgetamount() {
		return budgetamount;
	}

	public long getId() {
		return id;
	}

	public String getIncome() {
		return income;
	}

	public String getMonth() {
		return month;
	}

	public String getPartyCode() {
		return partyCode;
	}

	public String getRepeatstatus() {
		return repeatstatus;
	}

	public String getTransaction_key() {
		return transaction_key;
	}

	public String getYear() {
		return year;
	}

	public void setBudgetamount(String budgetamount) {
		this.budgetamount = budgetamount;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setPartyCode(String partyCode) {
		this.partyCode = partyCode;
	}

	public void setRepeatstatus(String repeatstatus) {
		this.repeatstatus = repeatstatus;
	}

	public void setTransaction_key(String transaction_key) {
		this.transaction_key = transaction_key;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these eight writes is the parcel format. The Parcel constructor reads
		// values by position, so reordering here without changing it there would hand each field
		// its neighbour's value.
		dest.writeLong(this.id);
		dest.writeString(this.partyCode);
		dest.writeString(this.budgetamount);
		dest.writeString(this.income);
		dest.writeString(this.month);
		dest.writeString(this.year);
		dest.writeString(this.repeatstatus);
		dest.writeString(this.transaction_key);
	}

	/**
	 * Reads the fields in the same order writeToParcel wrote them. A string that was null when
	 * written comes back as null.
	 */
	protected UserBudgetValue(Parcel in) {
		this.id = in.readLong();
		this.partyCode = in.readString();
		this.budgetamount = in.readString();
		this.income = in.readString();
		this.month = in.readString();
		this.year = in.readString();
		this.repeatstatus = in.readString();
		this.transaction_key = in.readString();
	}

	/**
	 * Android looks up this public static field to rebuild an object from a Parcel; newArray
	 * returns an array whose slots are all null.
	 */
	public static final Parcelable.Creator<UserBudgetValue> CREATOR = new Parcelable.Creator<UserBudgetValue>() {
		@Override
		public UserBudgetValue createFromParcel(Parcel source) {
			return new UserBudgetValue(source);
		}

		@Override
		public UserBudgetValue[] newArray(int size) {
			return new UserBudgetValue[size];
		}
	};
}
