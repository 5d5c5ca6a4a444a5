/*
 * Holds the detail block of a limit enhancement response: error and exception text, segment values
 * for commodity, IPO, mutual fund and trading, a total mutual fund limit, and login, session,
 * transaction and update statuses. Every value is a string. LimitEnhancementResponse nests it and
 * writes and reads it with writeParcelable and readParcelable. Its own eleven fields move through
 * the Parcel in declaration order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitObject implements Parcelable {
	/**
	 * The numeric-looking values are strings as well, so no parsing or rounding happens in this
	 * class. Fields left unset stay null and are parcelled as null.
	 */
	private String ServiceResonseCatchException;
	private String UpdLimitErrorDesc;
	private String decCommSeg;
	private String decIpoSeg;
	private String decMfSeg;
	private String decTotalMfLimits;
	private String decTradingSeg;
	private String strLoginStatus;
	private String strSessionID;
	private String strTransactionID;
	private String strUpdateLimitStatus;

	public String getDecCommSeg() {
		return decCommSeg;
	}

	public String getDecIpoSeg() {
		return decIpoSeg;
	}

	public String getDecMfSeg() {
		return decMfSeg;
	}

	public String getDecTotalMfLimits() {
		return decTotalMfLimits;
	}

	public String getDecTradingSeg() {
		return decTradingSeg;
	}

	public String getServiceResonseCatchException() {
		return ServiceResonseCatchException;
	}

	public String getStrLoginStatus() {
		return strLoginStatus;
	}

	public String getStrSessionID() {
		return strSessionID;
	}

	public String getStrTransactionID() {
		return strTransactionID;
	}

	public String getStrUpdateLimitStatus() {
		return strUpdateLimitStatus;
	}

	public String getUpdLimitErrorDesc() {
		return UpdLimitErrorDesc;
	}

	public void setDecCommSeg(String decCommSeg) {
		this.decCommSeg = decCommSeg;
	}

	public void setDecIpoSeg(String decIpoSeg) {
		this.decIpoSeg = decIpoSeg;
	}

	public void setDecMfSeg(String decMfSeg) {
		this.decMfSeg = decMfSeg;
	}

	public void setDecTotalMfLimits(String decTotalMfLimits) {
		this.decTotalMfLimits = decTotalMfLimits;
	}

	public void setDecTradingSeg(String decTradingSeg) {
		this.decTradingSeg = decTradingSeg;
	}

	public void setServiceResonseCatchException(String serviceResonseCatchException) {
		ServiceResonseCatchException = serviceResonseCatchException;
	}

	public void setStrLoginStatus(String strLoginStatus) {
		this.strLoginStatus = strLoginStatus;
	}

	public void setStrSessionID(String strSessionID) {
		this.strSessionID = strSessionID;
	}

	public void setStrTransactionID(String strTransactionID) {
		this.strTransactionID = strTransactionID;
	}

	public void setStrUpdateLimitStatus(String strUpdateLimitStatus) {
		this.strUpdateLimitStatus = strUpdateLimitStatus;
	}

	public void setUpdLimitErrorDesc(String updLimitErrorDesc) {
		UpdLimitErrorDesc = updLimitErrorDesc;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order matches the field declarations and is the format the Parcel constructor
		// depends on. Because it reads by position, a write added or moved here needs the same
		// change there, or every later field takes its neighbour's value.
		dest.writeString(this.ServiceResonseCatchException);
		dest.writeString(this.UpdLimitErrorDesc);
		dest.writeString(this.decCommSeg);
		dest.writeString(this.decIpoSeg);
		dest.writeString(this.decMfSeg);
		dest.writeString(this.decTotalMfLimits);
		dest.writeString(this.decTradingSeg);
		dest.writeString(this.strLoginStatus);
		dest.writeString(this.strSessionID);
		dest.writeString(this.strTransactionID);
		dest.writeString(this.strUpdateLimitStatus);
	}

	/**
	 * Builds an empty object for setter-based filling; all eleven fields start null.
	 */
	public LimitObject() {
	}

	/**
	 * Reads the eleven strings back in declaration order, matching writeToParcel one for one.
	 */
	protected LimitObject(Parcel in) {
		this.ServiceResonseCatchException = in.readString();
		this.UpdLimitErrorDesc = in.readString();
		this.decCommSeg = in.readString();
		this.decIpoSeg = in.readString();
		this.decMfSeg = in.readString();
		this.decTotalMfLimits = in.readString();
		this.decTradingSeg = in.readString();
		this.strLoginStatus = in.readString();
		this.strSessionID = in.readString();
		this.strTransactionID = in.readString();
		this.strUpdateLimitStatus = in.readString();
	}

	/**
	 * Android rebuilds a LimitObject through this field, including when LimitEnhancementResponse
	 * calls readParcelable. newArray returns an array whose slots are all null.
	 */
	public static final Parcelable.Creator<LimitObject> CREATOR = new Parcelable.Creator<LimitObject>() {
		@Override
		public LimitObject createFromParcel(Parcel source) {
			return new LimitObject(source);
		}

		@Override
		public LimitObject[] newArray(int size) {
			return new LimitObject[size];
		}
	};
}
