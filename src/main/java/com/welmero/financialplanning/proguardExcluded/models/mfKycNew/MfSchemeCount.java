/*
 * Holds a list of scheme details together with a total count and flattens both into a parcel. The
 * list goes first as a typed list, then the count, and the parcel constructor reads them in that
 * same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MfSchemeCount implements Parcelable {
    private List<MfSchemeDetails> MF_Scheme_Lst;
    private int Total_MF_Schemes;

    public List<MfSchemeDetails> getMF_Scheme_Lst() {
        return MF_Scheme_Lst;
    }

    public void setMF_Scheme_Lst(List<MfSchemeDetails> MF_Scheme_Lst) {
        this.MF_Scheme_Lst = MF_Scheme_Lst;
    }

    public int getTotal_MF_Schemes() {
        return Total_MF_Schemes;
    }

    public void setTotal_MF_Schemes(int Total_MF_Schemes) {
        this.Total_MF_Schemes = Total_MF_Schemes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A typed list writes its size followed by each element without class names; a null list
        // is written as size -1.
        dest.writeTypedList(this.MF_Scheme_Lst);
        dest.writeInt(this.Total_MF_Schemes);
    }

    public MfSchemeCount() {
    }

    protected MfSchemeCount(Parcel in) {
        // Elements are rebuilt with MfSchemeDetails.CREATOR, so the list must have been written as
        // a typed list of that type; a -1 size yields a null list.
        this.MF_Scheme_Lst = in.createTypedArrayList(MfSchemeDetails.CREATOR);
        // The total is read as its own value, so nothing here makes it equal to the list's size.
        this.Total_MF_Schemes = in.readInt();
    }

    public static final Parcelable.Creator<MfSchemeCount> CREATOR = new Parcelable.Creator<MfSchemeCount>() {
        @Override
        public MfSchemeCount createFromParcel(Parcel source) {
            return new MfSchemeCount(source);
        }

        @Override
        public MfSchemeCount[] newArray(int size) {
            return new MfSchemeCount[size];
        }
    };
}
