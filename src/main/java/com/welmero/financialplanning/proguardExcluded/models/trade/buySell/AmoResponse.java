/*
 * Wraps a list of AmoConfigItem entries and parcels it as a typed list.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AmoResponse implements Parcelable {
    private List<AmoConfigItem> exchange;

    protected AmoResponse(Parcel in) {
        // createTypedArrayList rebuilds each element with AmoConfigItem.CREATOR. A list written as
        // null returns null, and a null element comes back as null.
        exchange = in.createTypedArrayList(AmoConfigItem.CREATOR);
    }

    public static final Creator<AmoResponse> CREATOR = new Creator<AmoResponse>() {
        @Override
        public AmoResponse createFromParcel(Parcel parcel) {
            return new AmoResponse(parcel);
        }

        @Override
        public AmoResponse[] newArray(int size) {
            return new AmoResponse[size];
        }
    };

    public AmoResponse() {
    }

    public List<AmoConfigItem> getExchange() {
        return exchange;
    }

    public void setExchange(List<AmoConfigItem> exchange) {
        this.exchange = exchange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the size and then each element without its class name, which is why reading needs
        // the explicit CREATOR.
        parcel.writeTypedList(exchange);
    }
}
