/*
 * Wraps a server reply for brokerage plans, made of a message, a success flag and a list of
 * BrokerageDetails, all parcelled in that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrokeragePlanResponse implements Parcelable {

    private String message;

    private boolean success;

    private List<BrokerageDetails> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Accessor names do not match the field: isResult and setResult read and write success.
     */
    public boolean isResult() {
        return success;
    }

    public void setResult(boolean result) {
        this.success = result;
    }

    /**
     * Likewise get_lstBrokerageMaster and its setter use the data field, which may be null before
     * it is set or after a null list was parcelled.
     */
    public List<BrokerageDetails> get_lstBrokerageMaster() {
        return data;
    }

    public void set_lstBrokerageMaster(List<BrokerageDetails> _lstBrokerageMaster) {
        this.data = _lstBrokerageMaster;
    }

    public BrokeragePlanResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string, byte, list and read back in that order, with list entries rebuilt
        // through BrokerageDetails.CREATOR.
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.data);
    }

    protected BrokeragePlanResponse(Parcel in) {
        this.message = in.readString();
        this.success = in.readByte() != 0;
        this.data = in.createTypedArrayList(BrokerageDetails.CREATOR);
    }

    public static final Creator<BrokeragePlanResponse> CREATOR = new Creator<BrokeragePlanResponse>() {
        @Override
        public BrokeragePlanResponse createFromParcel(Parcel source) {
            return new BrokeragePlanResponse(source);
        }

        @Override
        public BrokeragePlanResponse[] newArray(int size) {
            return new BrokeragePlanResponse[size];
        }
    };
}
