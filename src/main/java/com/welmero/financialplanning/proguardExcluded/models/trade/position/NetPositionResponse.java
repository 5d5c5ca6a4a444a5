/*
 * Bundles a success string, a message and a list of NetPositionItem rows, and makes the whole
 * result Parcelable. writeToParcel writes the two strings and then the list, and the protected
 * constructor reads them back in that order, rebuilding each row through NetPositionItem.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.position;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NetPositionResponse implements Parcelable {
    /**
     * success is kept as text, not a boolean, and nothing here interprets it.
     */
    private String success;
    private String message;
    private List<NetPositionItem> data;

    public NetPositionResponse() {
        //empty constructor
    }

    protected NetPositionResponse(Parcel in) {
        success = in.readString();
        message = in.readString();
        // A null list written by writeTypedList is read back as null, not as an empty list, so
        // users of getData must handle both cases.
        data = in.createTypedArrayList(NetPositionItem.CREATOR);
    }

    public static final Creator<NetPositionResponse> CREATOR = new Creator<NetPositionResponse>() {
        @Override
        public NetPositionResponse createFromParcel(Parcel in) {
            return new NetPositionResponse(in);
        }

        @Override
        public NetPositionResponse[] newArray(int size) {
            return new NetPositionResponse[size];
        }
    };

    public List<NetPositionItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public void setData(List<NetPositionItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(success);
        parcel.writeString(message);
        parcel.writeTypedList(data);
    }
}
