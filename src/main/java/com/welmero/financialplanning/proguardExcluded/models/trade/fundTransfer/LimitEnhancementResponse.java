/*
 * Response to a limit enhancement request: the inherited message and success fields plus a nested
 * LimitObject with the detailed outcome. All of it is carried through a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LimitEnhancementResponse extends MutualFundBaseResponse implements Parcelable {

	private LimitObject data;

	public LimitObject getData() {
		return data;
	}

	public void setData(LimitObject data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes message, then success as a single byte, then the nested object. writeParcelable
		// records the nested class name ahead of its contents and writes a null marker when data
		// is null.
		dest.writeString(this.message);
		dest.writeByte(this.success ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.data, flags);
	}

	public LimitEnhancementResponse() {
	}

	protected LimitEnhancementResponse(Parcel in) {
		this.message = in.readString();
		this.success = in.readByte() != 0;
		// Passing the LimitObject class loader lets readParcelable resolve the nested type. A data
		// value that was null when written comes back as null.
		this.data = in.readParcelable(LimitObject.class.getClassLoader());
	}

	public static final Parcelable.Creator<LimitEnhancementResponse> CREATOR = new Parcelable.Creator<LimitEnhancementResponse>() {
		@Override
		public LimitEnhancementResponse createFromParcel(Parcel source) {
			return new LimitEnhancementResponse(source);
		}

		@Override
		public LimitEnhancementResponse[] newArray(int size) {
			return new LimitEnhancementResponse[size];
		}
	};
}
