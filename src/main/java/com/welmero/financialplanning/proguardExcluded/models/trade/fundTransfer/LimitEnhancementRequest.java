/*
 * Request to change trading limits for an account. It holds identifiers, an amount and an order
 * type, per-segment limit values for IPO, trading, mutual fund and commodity, and a bank reference
 * number, all as strings. It is filled through setters and moved between components as a
 * Parcelable, with its nine fields written and read in one fixed order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitEnhancementRequest implements Parcelable {

	/**
	 * The amount and the limits are kept as text, and this class never parses or compares them.
	 * Any agreement between amount and the per-segment limits has to hold before the values are
	 * set.
	 */
	private String angelID;
	private String groupID;
	private String amount;
	private String orderType;
	private String ipoLimit;
	private String tradingLimit;
	private String mfLimit;
	private String commodityLimit;
	private String bankRefNumber;

	public String getAmount() {
		return amount;
	}

	public String getAngelID() {
		return angelID;
	}

	public String getBankRefNumber() {
		return bankRefNumber;
	}

	public String getCommodityLimit() {
		return commodityLimit;
	}

	public String getGroupID() {
		return groupID;
	}

	public String getIpoLimit() {
		return ipoLimit;
	}

	public String getMfLimit() {
		return mfLimit;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getTradingLimit() {
		return tradingLimit;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAngelID(String angelID) {
		this.angelID = angelID;
	}

	public void setBankRefNumber(String bankRefNumber) {
		this.bankRefNumber = bankRefNumber;
	}

	public void setCommodityLimit(String commodityLimit) {
		this.commodityLimit = commodityLimit;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public void setIpoLimit(String ipoLimit) {
		this.ipoLimit = ipoLimit;
	}

	public void setMfLimit(String mfLimit) {
		this.mfLimit = mfLimit;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setTradingLimit(String tradingLimit) {
		this.tradingLimit = tradingLimit;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// These writes define the parcel layout the Parcel constructor reads by position. For
		// example, if the ipoLimit read were dropped there, tradingLimit would receive the IPO
		// value and each later limit would shift the same way.
		dest.writeString(this.angelID);
		dest.writeString(this.groupID);
		dest.writeString(this.amount);
		dest.writeString(this.orderType);
		dest.writeString(this.ipoLimit);
		dest.writeString(this.tradingLimit);
		dest.writeString(this.mfLimit);
		dest.writeString(this.commodityLimit);
		dest.writeString(this.bankRefNumber);
	}

	/**
	 * Builds an empty request; every field stays null until its setter runs.
	 */
	public LimitEnhancementRequest() {
	}

	/**
	 * Reads the nine strings in the same order writeToParcel wrote them.
	 */
	protected LimitEnhancementRequest(Parcel in) {
		this.angelID = in.readString();
		this.groupID = in.readString();
		this.amount = in.readString();
		this.orderType = in.readString();
		this.ipoLimit = in.readString();
		this.tradingLimit = in.readString();
		this.mfLimit = in.readString();
		this.commodityLimit = in.readString();
		this.bankRefNumber = in.readString();
	}

	/**
	 * Android finds this public static field to rebuild a request from a Parcel; newArray returns
	 * an array of null slots.
	 */
	public static final Parcelable.Creator<LimitEnhancementRequest> CREATOR = new Parcelable.Creator<LimitEnhancementRequest>() {
		@Override
		public LimitEnhancementRequest createFromParcel(Parcel source) {
			return new LimitEnhancementRequest(source);
		}

		@Override
		public LimitEnhancementRequest[] newArray(int size) {
			return new LimitEnhancementRequest[size];
		}
	};
}
