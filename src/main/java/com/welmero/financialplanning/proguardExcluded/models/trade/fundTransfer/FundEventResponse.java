/*
 * Response type that adds one string data payload to the fields of MutualFundBaseResponse. It
 * gives that payload a readable toString and Parcelable support.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class FundEventResponse extends MutualFundBaseResponse implements Parcelable {

	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Produces text such as FundEventResponse{data=ok}. A null data prints as "null" because
		// StringBuilder appends that word for a null String.
		final StringBuilder sb = new StringBuilder("FundEventResponse{");
		sb.append("data=").append(data);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only data is written here, so the Parcel constructor reads exactly one string back.
		dest.writeString(this.data);
	}

	public FundEventResponse() {
	}

	protected FundEventResponse(Parcel in) {
		this.data = in.readString();
	}

	public static final Creator<FundEventResponse> CREATOR = new Creator<FundEventResponse>() {
		@Override
		public FundEventResponse createFromParcel(Parcel source) {
			return new FundEventResponse(source);
		}

		@Override
		public FundEventResponse[] newArray(int size) {
			return new FundEventResponse[size];
		}
	};
}
