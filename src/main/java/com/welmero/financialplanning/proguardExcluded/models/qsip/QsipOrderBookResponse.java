/*
 * Carries a QsipData payload together with message and success strings, implements Response, and
 * can be moved through Android Parcels. writeToParcel writes data first, through writeParcelable
 * with the flags passed on, then message and success. The Parcel constructor reads them in that
 * order, using QsipData's class loader to find the nested CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;

public class QsipOrderBookResponse implements Parcelable, Response {
    QsipData data;
    String message;
    /**
     * Held as a String; nothing here converts it to a boolean.
     */
    String success;

    public QsipOrderBookResponse() {
    }

    public QsipData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(QsipData data) {
        this.data = data;
    }


    public void setSuccess(String success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        dest.writeString(this.success);
    }

    protected QsipOrderBookResponse(Parcel in) {
        // A null data written by writeParcelable comes back null; the two strings that follow must
        // stay in write order.
        this.data = in.readParcelable(QsipData.class.getClassLoader());
        this.message = in.readString();
        this.success = in.readString();
    }

    public static final Parcelable.Creator<QsipOrderBookResponse> CREATOR = new Parcelable.Creator<QsipOrderBookResponse>() {
        @Override
        public QsipOrderBookResponse createFromParcel(Parcel source) {
            return new QsipOrderBookResponse(source);
        }

        @Override
        public QsipOrderBookResponse[] newArray(int size) {
            return new QsipOrderBookResponse[size];
        }
    };
}
