/*
 * Pairs an amc code with an amc name and makes the pair Parcelable, with CREATOR rebuilding it
 * through the protected Parcel constructor.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class QsipSearchSymbol implements Parcelable {
    public static final Creator<QsipSearchSymbol> CREATOR = new Creator<QsipSearchSymbol>() {
        public QsipSearchSymbol createFromParcel(Parcel source) {
            return new QsipSearchSymbol(source);
        }

        public QsipSearchSymbol[] newArray(int size) {
            return new QsipSearchSymbol[size];
        }
    };
    String amcCode;
    String amcName;

    public QsipSearchSymbol() {}

    public String getAmcCode() {
        return this.amcCode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public String getAmcName() {
        return this.amcName;
    }

    public void setAmcName(String amcName) {
        this.amcName = amcName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes amcCode and then amcName. The Parcel constructor reads the same two strings in that
     * order, so changing one side means changing the other.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amcCode);
        dest.writeString(this.amcName);
    }

    protected QsipSearchSymbol(Parcel in) {
        this.amcCode = in.readString();
        this.amcName = in.readString();
    }
}
