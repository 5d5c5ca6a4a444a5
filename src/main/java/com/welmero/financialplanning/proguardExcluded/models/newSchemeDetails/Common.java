/*
 * Holds one fund scheme's summary values as strings and lets Android carry them between components
 * as a Parcelable. The values are codes, name, category and subcategory, several return figures,
 * stock count, size, dates, and Navprice and Navdate. Setters fill the object and getters read it
 * back. writeToParcel flattens all sixteen fields in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. No value is parsed or
 * checked, so empty, null or non-numeric text passes through unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class Common implements Parcelable {
    /**
     * Every field is a plain string, so numbers such as returns or sizes arrive as text and any
     * parsing is left to callers.
     */
    private String schemeSize;

    private String fundCode;

    private String firstReturn;

    private String noofstock;

    private String scheme_1yrReturn;

    private String mf_Schcode;

    private String bse_sensex_return;

    private String category;

    private String secondReturn;

    private String scheme_5yrReturn;

    private String subcategory;

    private String scheme_3yrReturn;

    private String incdate;

    private String Navprice;

    private String Navdate;

    private String schemeName;

    /**
     * The no-argument constructor leaves every field null until the setters run; it is separate
     * from the protected Parcel constructor further down.
     */
    public Common() {
    }

    public String getBse_sensex_return() {
        return this.bse_sensex_return;
    }

    public String getCategory() {
        return this.category;
    }

    public String getFirstReturn() {
        return this.firstReturn;
    }

    public String getFundCode() {
        return this.fundCode;
    }

    public String getIncdate() {
        return this.incdate;
    }

    public String getMf_Schcode() {
        return this.mf_Schcode;
    }

    public String getNavdate() {
        return this.Navdate;
    }

    public String getNavprice() {
        return this.Navprice;
    }

    public String getNoofstock() {
        return this.noofstock;
    }

    public String getSchemeName() {
        return this.schemeName;
    }

    public String getSchemeSize() {
        return this.schemeSize;
    }

    public String getScheme_1yrReturn() {
        return this.scheme_1yrReturn;
    }

    public String getScheme_3yrReturn() {
        return this.scheme_3yrReturn;
    }

    public String getScheme_5yrReturn() {
        return this.scheme_5yrReturn;
    }

    public String getSecondReturn() {
        return this.secondReturn;
    }

    public String getSubcategory() {
        return this.subcategory;
    }

    public void setBse_sensex_return(String bse_sensex_return) {
        this.bse_sensex_return = bse_sensex_return;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFirstReturn(String firstReturn) {
        this.firstReturn = firstReturn;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setIncdate(String incdate) {
        this.incdate = incdate;
    }

    public void setMf_Schcode(String mf_Schcode) {
        this.mf_Schcode = mf_Schcode;
    }

    public void setNavdate(String navdate) {
        this.Navdate = navdate;
    }

    public void setNavprice(String navprice) {
        this.Navprice = navprice;
    }

    public void setNoofstock(String noofstock) {
        this.noofstock = noofstock;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSchemeSize(String schemeSize) {
        this.schemeSize = schemeSize;
    }

    public void setScheme_1yrReturn(String scheme_1yrReturn) {
        this.scheme_1yrReturn = scheme_1yrReturn;
    }

    public void setScheme_3yrReturn(String scheme_3yrReturn) {
        this.scheme_3yrReturn = scheme_3yrReturn;
    }

    public void setScheme_5yrReturn(String scheme_5yrReturn) {
        this.scheme_5yrReturn = scheme_5yrReturn;
    }

    public void setSecondReturn(String secondReturn) {
        this.secondReturn = secondReturn;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    /**
     * Builds a debug string from the first thirteen fields in parcel order, ending at incdate;
     * null fields print as the word null.
     */
    public String toString() {
        return "ClassPojo [schemeSize = " + this.schemeSize + ", fundCode = " + this.fundCode + ", firstReturn = " + this.firstReturn + ", noofstock = " + this.noofstock + ", scheme_1yrReturn = " + this.scheme_1yrReturn + ", mf_Schcode = " + this.mf_Schcode + ", bse_sensex_return = " + this.bse_sensex_return + ", category = " + this.category + ", secondReturn = " + this.secondReturn + ", scheme_5yrReturn = " + this.scheme_5yrReturn + ", subcategory = " + this.subcategory + ", scheme_3yrReturn = " + this.scheme_3yrReturn + ", incdate = " + this.incdate + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel layout: the Parcel constructor must read the same sixteen
        // strings in exactly this sequence, or every later field lands in the wrong slot.
        // writeString accepts null, so unset fields travel as null.
        dest.writeString(this.schemeSize);
        dest.writeString(this.fundCode);
        dest.writeString(this.firstReturn);
        dest.writeString(this.noofstock);
        dest.writeString(this.scheme_1yrReturn);
        dest.writeString(this.mf_Schcode);
        dest.writeString(this.bse_sensex_return);
        dest.writeString(this.category);
        dest.writeString(this.secondReturn);
        dest.writeString(this.scheme_5yrReturn);
        dest.writeString(this.subcategory);
        dest.writeString(this.scheme_3yrReturn);
        dest.writeString(this.incdate);
        // Navprice, Navdate and schemeName come last. A new field has to be appended at the same
        // position both here and in the Parcel constructor.
        dest.writeString(this.Navprice);
        dest.writeString(this.Navdate);
        dest.writeString(this.schemeName);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading one string per field
     * in the write order; a null that was written reads back as null.
     */
    protected Common(Parcel in) {
        this.schemeSize = in.readString();
        this.fundCode = in.readString();
        this.firstReturn = in.readString();
        this.noofstock = in.readString();
        this.scheme_1yrReturn = in.readString();
        this.mf_Schcode = in.readString();
        this.bse_sensex_return = in.readString();
        this.category = in.readString();
        this.secondReturn = in.readString();
        this.scheme_5yrReturn = in.readString();
        this.subcategory = in.readString();
        this.scheme_3yrReturn = in.readString();
        this.incdate = in.readString();
        this.Navprice = in.readString();
        this.Navdate = in.readString();
        this.schemeName = in.readString();
    }

    /**
     * Android looks this up by the name CREATOR when unparceling. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Parcelable.Creator<Common> CREATOR = new Parcelable.Creator<Common>() {
        @Override
        public Common createFromParcel(Parcel source) {
            return new Common(source);
        }

        @Override
        public Common[] newArray(int size) {
            return new Common[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
