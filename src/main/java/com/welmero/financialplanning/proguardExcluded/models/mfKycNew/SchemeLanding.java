/*
 * Bundles a scheme's display name, a notes text and an int icon value, and moves them between
 * components as a Parcelable. writeToParcel writes name, notes, then icon, and the parcel
 * constructor reads the same three in that order, so the two must change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class SchemeLanding implements Parcelable {
    private String schemeName;
    private String schemeNotes;
    /**
     * Kept as a plain int and parcelled with writeInt; nothing here checks its value.
     */
    private int schemeIcon;

    public SchemeLanding() {
    }

    /**
     * Reads the two strings before the int, matching the write order; a null name or notes written
     * to the parcel reads back as null.
     */
    protected SchemeLanding(Parcel in) {
        this.schemeName = in.readString();
        this.schemeNotes = in.readString();
        this.schemeIcon = in.readInt();
    }

    public static final Creator<SchemeLanding> CREATOR = new Creator<SchemeLanding>() {
        @Override
        public SchemeLanding createFromParcel(Parcel in) {
            return new SchemeLanding(in);
        }

        @Override
        public SchemeLanding[] newArray(int size) {
            return new SchemeLanding[size];
        }
    };

    public void SchemeLanding(
            String schemeName,
            String schemeNotes,
            int schemeIcon
    ) {
        this.schemeName = schemeName;
        this.schemeNotes = schemeNotes;
        this.schemeIcon = schemeIcon;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchemeNotes() {
        return schemeNotes;
    }

    public void setSchemeNotes(String schemeNotes) {
        this.schemeNotes = schemeNotes;
    }

    public int getSchemeIcon() {
        return schemeIcon;
    }

    public void setSchemeIcon(int schemeIcon) {
        this.schemeIcon = schemeIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeName);
        dest.writeString(this.schemeNotes);
        dest.writeInt(this.schemeIcon);
    }

}
