/*
 * Pairs a list of SegmentDetails with a list of BankDetails and passes both through a Parcel as
 * typed lists. Each list is rebuilt through its element type's CREATOR, so both element classes
 * must keep their own write and read order aligned.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SegmentObject implements Parcelable {

    private List<SegmentDetails> segmentdetails;
    private List<BankDetails> Bankdetails;

    public static final Parcelable.Creator<SegmentObject> CREATOR = new Parcelable.Creator<SegmentObject>() {
        @Override
        public SegmentObject createFromParcel(Parcel in) {
            return new SegmentObject(in);
        }

        @Override
        public SegmentObject[] newArray(int size) {
            return new SegmentObject[size];
        }
    };

    public List<BankDetails> getBankdetails() {
        return Bankdetails;
    }

    public List<SegmentDetails> getSegmentdetails() {
        return segmentdetails;
    }

    public void setBankdetails(List<BankDetails> bankdetails) {
        Bankdetails = bankdetails;
    }

    public void setSegmentdetails(List<SegmentDetails> segmentdetails) {
        this.segmentdetails = segmentdetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // segmentdetails is written before Bankdetails. A null list is stored as a -1 length and
        // comes back null.
        dest.writeTypedList(this.segmentdetails);
        dest.writeTypedList(this.Bankdetails);
    }

    public SegmentObject() {
    }

    /**
     * Reads the lists in the order they were written; swapping them would hand each list's bytes
     * to the wrong element CREATOR.
     */
    protected SegmentObject(Parcel in) {
        this.segmentdetails = in.createTypedArrayList(SegmentDetails.CREATOR);
        this.Bankdetails = in.createTypedArrayList(BankDetails.CREATOR);
    }

}
