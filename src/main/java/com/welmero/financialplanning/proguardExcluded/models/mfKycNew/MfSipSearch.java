/*
 * Carries a scheme search result: the nested MfSchemeCount plus a success flag and a message.
 * These are parcelled as nested object, message, then flag, and the parcel constructor reads them
 * back in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class MfSipSearch implements Parcelable {

    private MfSchemeCount data;
    private boolean success;
    private String message;


    public MfSchemeCount getData() {
        return data;
    }

    public void setData(MfSchemeCount data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first as a nested parcelable along with its class name, so a null result
        // survives the round trip as null.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
        // The flag goes last as one byte; reading it before the message would misalign both
        // values.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    public MfSipSearch() {
    }

    protected MfSipSearch(Parcel in) {
        // MfSchemeCount's loader resolves the class named in the parcel, and that class in turn
        // reads its list through MfSchemeDetails.CREATOR.
        this.data = in.readParcelable(MfSchemeCount.class.getClassLoader());
        this.message = in.readString();
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MfSipSearch> CREATOR = new Parcelable.Creator<MfSipSearch>() {
        @Override
        public MfSipSearch createFromParcel(Parcel source) {
            return new MfSipSearch(source);
        }

        @Override
        public MfSipSearch[] newArray(int size) {
            return new MfSipSearch[size];
        }
    };
}
