/*
 * Wraps a MainSchemeDetails payload in a mutual-fund response and gives it a readable toString.
 * The payload is parcelled as one nested parcelable, which the parcel constructor reads back
 * through the CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;

public class SchemeDetailsOtherParent extends MutualFundBaseResponse implements Parcelable {

    private MainSchemeDetails data;

    public MainSchemeDetails getData() {
        return data;
    }

    public void setData(MainSchemeDetails data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // message and success come from MutualFundBaseResponse; data is rendered by its own
        // toString, or as "null" when unset.
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested parcelable is stored with its class name, so a null data reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public SchemeDetailsOtherParent() {
    }

    protected SchemeDetailsOtherParent(Parcel in) {
        // The MainSchemeDetails class loader is supplied so the class named in the parcel can be
        // found on read.
        this.data = in.readParcelable(MainSchemeDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<SchemeDetailsOtherParent> CREATOR = new Parcelable.Creator<SchemeDetailsOtherParent>() {
        @Override
        public SchemeDetailsOtherParent createFromParcel(Parcel source) {
            return new SchemeDetailsOtherParent(source);
        }

        @Override
        public SchemeDetailsOtherParent[] newArray(int size) {
            return new SchemeDetailsOtherParent[size];
        }
    };
}
