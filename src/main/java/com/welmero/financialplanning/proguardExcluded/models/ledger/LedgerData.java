/*
 * Pairs two lists of LedgerBSE rows, named BSE and NSE, with the message and success flag
 * inherited from MutualFundBaseResponse. It can travel as a Parcelable, and each row in both lists
 * is written and rebuilt through LedgerBSE's own parcel code.
 */
package com.welmero.financialplanning.proguardExcluded.models.ledger;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class LedgerData extends MutualFundBaseResponse implements Parcelable {


    /**
     * Package-private, so classes in this package can read and set them directly as well as
     * through the accessors.
     */
    List<LedgerBSE> BSE;
    List<LedgerBSE> NSE;

    public static final Creator<LedgerData> CREATOR = new Creator<LedgerData>() {
        @Override
        public LedgerData createFromParcel(Parcel in) {
            return new LedgerData(in);
        }

        @Override
        public LedgerData[] newArray(int size) {
            return new LedgerData[size];
        }
    };

    public LedgerData() {

    }

    public List<LedgerBSE> getBSE() {
        return BSE;
    }

    public List<LedgerBSE> getNSE() {
        return NSE;
    }

    public void setBSE(List<LedgerBSE> BSE) {
        this.BSE = BSE;
    }

    public void setNSE(List<LedgerBSE> NSE) {
        this.NSE = NSE;
    }

    /**
     * Reads BSE, NSE, message and success in the same order writeToParcel writes them; both lists
     * are rebuilt with LedgerBSE.CREATOR.
     */
    protected LedgerData(Parcel in) {
        Creator<LedgerBSE> creator = LedgerBSE.CREATOR;
        BSE = in.createTypedArrayList(creator);
        NSE = in.createTypedArrayList(creator);
        message = in.readString();
        success = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(BSE);
        dest.writeTypedList(NSE);
        dest.writeString(message);
        // Stores success as one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte((byte) (success ? 1 : 0));
    }

}
