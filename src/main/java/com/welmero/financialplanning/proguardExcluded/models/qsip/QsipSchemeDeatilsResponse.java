/*
 * Wraps a MainSchemeDetails payload in a response type derived from MutualFundBaseResponse so it
 * can be passed through a Parcel. The parcel form is the single data field: writeToParcel stores
 * it with writeParcelable, and CREATOR rebuilds the object through the protected Parcel
 * constructor.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class QsipSchemeDeatilsResponse extends MutualFundBaseResponse implements Parcelable {
    public static final Creator<QsipSchemeDeatilsResponse> CREATOR = new Creator<QsipSchemeDeatilsResponse>() {
        public QsipSchemeDeatilsResponse createFromParcel(Parcel source) {
            return new QsipSchemeDeatilsResponse(source);
        }

        public QsipSchemeDeatilsResponse[] newArray(int size) {
            return new QsipSchemeDeatilsResponse[size];
        }
    };
    /**
     * Package-private and null until setData runs or the Parcel constructor reads it.
     */
    MainSchemeDetails data;

    public QsipSchemeDeatilsResponse() {}

    public MainSchemeDetails getData() {
        return this.data;
    }

    public void setData(MainSchemeDetails data) {
        this.data = data;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected QsipSchemeDeatilsResponse(Parcel in) {
        // readParcelable needs a class loader that can find MainSchemeDetails, so this one is
        // passed. A data value written as null comes back as null.
        this.data = (MainSchemeDetails) in.readParcelable(MainSchemeDetails.class.getClassLoader());
    }
}
