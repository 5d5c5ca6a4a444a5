/*
 * Wraps a list of mandate records together with a request status and a message. It is made
 * Parcelable by writing the two strings and then the list, with each element written through its
 * own LstMandateDetails.writeToParcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LstMandateDetailData implements Parcelable {
    List<LstMandateDetails> lstMandateDetails;


   String RequestStatus;
    String Message;

    public List<LstMandateDetails> getLstMandateDetails() {
        return lstMandateDetails;
    }

    public String getMessage() {
        return Message;
    }

    public String getRequestStatus() {
        return RequestStatus;
    }

    public void setLstMandateDetails(List<LstMandateDetails> lstMandateDetails) {
        this.lstMandateDetails = lstMandateDetails;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setRequestStatus(String requestStatus) {
        RequestStatus = requestStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Message);
        dest.writeString(this.RequestStatus);
        // writeTypedList records the list size followed by each element, or a -1 marker for a null
        // list. createTypedArrayList below turns that marker back into null, so null and empty
        // lists stay distinct.
        dest.writeTypedList(this.lstMandateDetails);
    }

    public LstMandateDetailData() {
    }

    protected LstMandateDetailData(Parcel in) {
        // Reads Message before RequestStatus, the reverse of their declaration order, to match the
        // writer.
        this.Message = in.readString();
        this.RequestStatus = in.readString();
        this.lstMandateDetails = in.createTypedArrayList(LstMandateDetails.CREATOR);
    }

    public static final Parcelable.Creator<LstMandateDetailData> CREATOR = new Parcelable.Creator<LstMandateDetailData>() {
        @Override
        public LstMandateDetailData createFromParcel(Parcel source) {
            return new LstMandateDetailData(source);
        }

        @Override
        public LstMandateDetailData[] newArray(int size) {
            return new LstMandateDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
