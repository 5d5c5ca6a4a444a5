/*
 * Holds five string identifiers for one scheme search result (scheme code, scheme name, scheme
 * isin, amc code and mfSchCode) and makes them Parcelable. Setters fill the object, and
 * writeToParcel flattens the strings in a fixed order. CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads the strings in that same order. No field is validated,
 * so any of them may be null or empty.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class QsipSearchScheme implements Parcelable {
    /**
     * CREATOR is how Android rebuilds an instance from a parcel; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<QsipSearchScheme> CREATOR = new Creator<QsipSearchScheme>() {
        public QsipSearchScheme createFromParcel(Parcel source) {
            return new QsipSearchScheme(source);
        }

        public QsipSearchScheme[] newArray(int size) {
            return new QsipSearchScheme[size];
        }
    };
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the getters and setters.
     */
    String amcCode;
    String mfSchCode;
    String schemeCode;
    String schemeIsin;
    String schemeName;

    public QsipSearchScheme() {}

    public String getSchemeCode() {
        return this.schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeName() {
        return this.schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchemeIsin() {
        return this.schemeIsin;
    }

    public void setSchemeIsin(String schemeIsin) {
        this.schemeIsin = schemeIsin;
    }

    public String getAmcCode() {
        return this.amcCode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public String getMfSchCode() {
        return this.mfSchCode;
    }

    public void setMfSchCode(String mfSchCode) {
        this.mfSchCode = mfSchCode;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the parcel format. The Parcel constructor must read the same five
     * strings in the same order, or values land in the wrong fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeCode);
        dest.writeString(this.schemeName);
        dest.writeString(this.schemeIsin);
        dest.writeString(this.amcCode);
        dest.writeString(this.mfSchCode);
    }

    /**
     * Reads back in write order: schemeCode, schemeName, schemeIsin, amcCode, mfSchCode. Null strings come
     * back as null.
     */
    protected QsipSearchScheme(Parcel in) {
        this.schemeCode = in.readString();
        this.schemeName = in.readString();
        this.schemeIsin = in.readString();
        this.amcCode = in.readString();
        this.mfSchCode = in.readString();
    }
}
