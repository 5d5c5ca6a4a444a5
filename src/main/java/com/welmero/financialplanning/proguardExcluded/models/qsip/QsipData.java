/*
 * Holds a list of ListSipOrderDetails together with Message and RequestStatus strings, and moves
 * them through Android Parcels. The Parcel layout puts the two strings first and the list last, an
 * order unlike the field declarations, and the Parcel constructor reads it back in that same
 * order.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QsipData implements Parcelable {
    List<ListSipOrderDetails> lstSipOrderDetails;
    String Message;
    String RequestStatus;

    public List<ListSipOrderDetails> getLstSipOrderDetails() {
        return lstSipOrderDetails;
    }

    public String getMessage() {
        return Message;
    }

    public String getRequestStatus() {
        return RequestStatus;
    }

    public void setLstSipOrderDetails(List<ListSipOrderDetails> lstSipOrderDetails) {
        this.lstSipOrderDetails = lstSipOrderDetails;
    }

    public void setMessage(String message) {
        // The field differs from the parameter only in case, so this assigns the field without
        // this.
        Message = message;
    }

    public void setRequestStatus(String requestStatus) {
        RequestStatus = requestStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings come first, then the list, so the read side has to follow this order rather than
        // the order in which the fields are declared.
        dest.writeString(this.Message);
        dest.writeString(this.RequestStatus);
        dest.writeTypedList(this.lstSipOrderDetails);
    }

    public QsipData() {
    }

    protected QsipData(Parcel in) {
        this.Message = in.readString();
        this.RequestStatus = in.readString();
        // Read last to match writeToParcel; returns null if a null list was written.
        this.lstSipOrderDetails = in.createTypedArrayList(ListSipOrderDetails.CREATOR);
    }

    public static final Parcelable.Creator<QsipData> CREATOR = new Parcelable.Creator<QsipData>() {
        @Override
        public QsipData createFromParcel(Parcel source) {
            return new QsipData(source);
        }

        @Override
        public QsipData[] newArray(int size) {
            return new QsipData[size];
        }
    };
}
