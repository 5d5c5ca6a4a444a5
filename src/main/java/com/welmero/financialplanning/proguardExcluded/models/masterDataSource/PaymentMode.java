/*
 * Holds a payment mode's numeric id and its type text as a Parcelable; writeToParcel writes the id
 * and then the type, and the protected constructor reached through CREATOR reads them back in that
 * order.
 */
package com.welmero.financialplanning.proguardExcluded.models.masterDataSource;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMode implements Parcelable {

    private long paymentModeId;
    private String paymentModeType;


    public long getPaymentModeId() {
        return paymentModeId;
    }

    public String getPaymentModeType() {
        return paymentModeType;
    }

    public void setPaymentModeId(long paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public void setPaymentModeType(String paymentModeType) {
        this.paymentModeType = paymentModeType;
    }

    /**
     * Shows only the type text, which is null when no type was set.
     */
    @Override
    public String toString() {
        return paymentModeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A primitive long is written with writeLong, so the id can never be null; an unset id
        // reads back as 0.
        dest.writeLong(this.paymentModeId);
        dest.writeString(this.paymentModeType);
    }

    public PaymentMode() {
    }

    protected PaymentMode(Parcel in) {
        this.paymentModeId = in.readLong();
        this.paymentModeType = in.readString();
    }

    public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
        @Override
        public PaymentMode createFromParcel(Parcel source) {
            return new PaymentMode(source);
        }

        @Override
        public PaymentMode[] newArray(int size) {
            return new PaymentMode[size];
        }
    };
}
