/*
 * Outer response wrapper that nests one LedgerData with its own inherited message and success
 * flag, and passes the whole tree between components as a Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.ledger;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LedgerMainData extends MutualFundBaseResponse implements Parcelable {

    LedgerData data;

    public static final Creator<LedgerMainData> CREATOR = new Creator<LedgerMainData>() {
        @Override
        public LedgerMainData createFromParcel(Parcel in) {
            return new LedgerMainData(in);
        }

        @Override
        public LedgerMainData[] newArray(int size) {
            return new LedgerMainData[size];
        }
    };

    public LedgerMainData() {

    }

    public LedgerData getData() {
        return data;
    }

    public void setData(LedgerData data) {
        this.data = data;
    }

    /**
     * Uses LedgerData's class loader so readParcelable can find LedgerData.CREATOR; the read order
     * data, message, success must match writeToParcel.
     */
    protected LedgerMainData(Parcel in) {
        data = in.readParcelable(LedgerData.class.getClassLoader());
        message = in.readString();
        success = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested LedgerData with its class name first, forwarding the same flags it
        // received.
        dest.writeParcelable(data, flags);
        dest.writeString(message);
        dest.writeByte((byte) (success ? 1 : 0));
    }


}
