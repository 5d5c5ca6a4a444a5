/*
 * Holds nine strings named for NAV values, dates and changes, and parcels them so
 * MutualFundSchemeDetailModel can carry one inside its own parcel. Each value is stored exactly as
 * given, with no parsing or arithmetic. change and changePercent are set independently through
 * their setters and are not computed from nav and prevNav.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NAVDetails implements Parcelable {

    /**
     * The declaration order here differs from the parcel order, which starts with schemeCode; only
     * the two parcel methods need to agree with each other.
     */
    private String change;
    private String schemeName;
    private String changePercent;
    private String nav;
    private String schemeCode;
    private String navDate;
    private String prevNavDate;
    private String prevNav;
    private String prevAdjNav;

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getNavDate() {
        return navDate;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public String getPrevNavDate() {
        return prevNavDate;
    }

    public void setPrevNavDate(String prevNavDate) {
        this.prevNavDate = prevNavDate;
    }

    public String getPrevNav() {
        return prevNav;
    }

    public void setPrevNav(String prevNav) {
        this.prevNav = prevNav;
    }

    public String getPrevAdjNav() {
        return prevAdjNav;
    }

    public void setPrevAdjNav(String prevAdjNav) {
        this.prevAdjNav = prevAdjNav;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes schemeCode, schemeName, navDate, nav, prevNavDate, prevNav, prevAdjNav, changePercent
     * and change, in that order. The parcel constructor must read the same sequence, which does
     * not depend on the order the fields are declared in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeCode);
        dest.writeString(this.schemeName);
        dest.writeString(this.navDate);
        dest.writeString(this.nav);
        dest.writeString(this.prevNavDate);
        dest.writeString(this.prevNav);
        dest.writeString(this.prevAdjNav);
        dest.writeString(this.changePercent);
        dest.writeString(this.change);
    }

    /**
     * Leaves all nine fields null until the setters fill them.
     */
    public NAVDetails() {
    }

    /**
     * Reads the nine strings back in writeToParcel's order, not in declaration order. For example,
     * the first string read goes to schemeCode even though change is declared first.
     */
    protected NAVDetails(Parcel in) {
        this.schemeCode = in.readString();
        this.schemeName = in.readString();
        this.navDate = in.readString();
        this.nav = in.readString();
        this.prevNavDate = in.readString();
        this.prevNav = in.readString();
        this.prevAdjNav = in.readString();
        this.changePercent = in.readString();
        this.change = in.readString();
    }

    /**
     * readParcelable in MutualFundSchemeDetailModel finds this field once it has loaded the class
     * through its class loader, then uses it to build the NAVDetails instance.
     */
    public static final Parcelable.Creator<NAVDetails> CREATOR = new Parcelable.Creator<NAVDetails>() {
        @Override
        public NAVDetails createFromParcel(Parcel source) {
            return new NAVDetails(source);
        }

        @Override
        public NAVDetails[] newArray(int size) {
            return new NAVDetails[size];
        }
    };
}
