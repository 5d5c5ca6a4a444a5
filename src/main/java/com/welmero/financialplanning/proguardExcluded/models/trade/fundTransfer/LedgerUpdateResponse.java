/*
 * Response to a ledger update: a string data payload on top of the message and success fields
 * inherited from MutualFundBaseResponse. All three travel through a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LedgerUpdateResponse extends MutualFundBaseResponse implements Parcelable {
	/**
	 * Declared without an access modifier, so code in the same package can read it directly as
	 * well as through the getter.
	 */
	String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes data, then message, then success as one byte, 1 for true and 0 for false. The
		// Parcel constructor reads them in this order and treats any nonzero byte as true.
		dest.writeString(this.data);
		dest.writeString(this.message);
		dest.writeByte(this.success ? (byte) 1 : (byte) 0);
	}

	public LedgerUpdateResponse() {
	}

	protected LedgerUpdateResponse(Parcel in) {
		this.data = in.readString();
		this.message = in.readString();
		this.success = in.readByte() != 0;
	}

	public static final Parcelable.Creator<LedgerUpdateResponse> CREATOR = new Parcelable.Creator<LedgerUpdateResponse>() {
		@Override
		public LedgerUpdateResponse createFromParcel(Parcel source) {
			return new LedgerUpdateResponse(source);
		}

		@Override
		public LedgerUpdateResponse[] newArray(int size) {
			return new LedgerUpdateResponse[size];
		}
	};
}
