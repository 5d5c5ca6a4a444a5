/*
 * A Parcelable with no fields: writeToParcel writes nothing and createFromParcel returns a fresh
 * instance without reading, so both sides stay in step at zero bytes.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class MFNewSip implements Parcelable {

    public MFNewSip() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<MFNewSip> CREATOR = new Creator<MFNewSip>() {
        @Override
        public MFNewSip createFromParcel(Parcel in) {
            // Ignores in, which matches writeToParcel only while that method stays empty.
            return new MFNewSip();
        }

        @Override
        public MFNewSip[] newArray(int size) {
            return new MFNewSip[size];
        }
    };

}
