/*
 * Holds one scheme's return and profile figures as 40 string fields, filled through setters and
 * passed between Android components as a Parcelable. Every value stays text: dates, nav values,
 * returns, ratings and counts are never parsed or checked here, so any formatting or conversion is
 * left to the code that reads them. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order, and CREATOR hands each incoming Parcel to that constructor, so those two lists
 * must always change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReturnDetails implements Parcelable {
    /**
     * Identifies the scheme; like every field here it is null until a setter or the Parcel
     * constructor assigns it.
     */
    private String mfschemecode;
    private String schemename;
    /**
     * returndate, todaysdate and todaysnav are the current reference point that the period triples
     * below sit beside.
     */
    private String returndate;
    private String todaysdate;
    private String todaysnav;
    /**
     * The next 21 fields come in triples per period: a from value, a nav value and a result, for 1
     * week, then 1, 3 and 6 months, then 1, 3 and 5 years. Month fields are spelled mthfrm while
     * year fields are spelled yrfrom, so searches need both forms.
     */
    private String weekfrm1;
    private String weeknav1;
    private String week1;
    private String mthfrm1;
    private String mthnav1;
    private String mth1;
    private String mthfrm3;
    private String mthnav3;
    private String mth3;
    private String mthfrm6;
    private String mthnav6;
    private String mth6;
    private String yrfrom1;
    private String yrnav1;
    private String year1;
    private String yrfrom3;
    private String yrnav3;
    private String year3;
    private String yrfrom5;
    private String yrnav5;
    private String year5;
    /**
     * incdate, incnav and returnsinceinception form the same kind of triple for the inception
     * period.
     */
    private String incdate;
    private String incnav;
    private String returnsinceinception;
    private String launchdate;
    /**
     * AUM, AumDate, Fundmgr, FundType and NoOfStocks start with a capital letter, so their setters
     * can assign them without this. because the parameter names differ only in case.
     */
    private String AUM;
    private String AumDate;
    private String fundcode;
    private String Fundmgr;
    private String FundType;
    private String NoOfStocks;
    /**
     * Scores and ratings are plain strings, so no range or scale is enforced; a blank or
     * non-numeric value is stored as given.
     */
    private String arqScore;
    private String crisilRating;
    private String valueRating;
    private String mstarRating;

    /**
     * Leaves every field null so that values can be filled in afterwards through setters.
     */
    public ReturnDetails() {

    }

    public String getAUM() {
        return AUM;
    }

    public void setAUM(String AUM) {
        this.AUM = AUM;
    }

    public String getArqScore() {
        return arqScore;
    }

    public void setArqScore(String arqScore) {
        this.arqScore = arqScore;
    }

    public String getAumDate() {
        return AumDate;
    }

    /**
     * Java names are case-sensitive, so aumDate is only the parameter and AumDate is the field;
     * renaming either to match the other would need this. to keep the assignment working.
     */
    public void setAumDate(String aumDate) {
        AumDate = aumDate;
    }

    public String getCrisilRating() {
        return crisilRating;
    }

    public void setCrisilRating(String crisilRating) {
        this.crisilRating = crisilRating;
    }

    public String getFundType() {
        return FundType;
    }

    /**
     * Assigns the capitalised FundType field; the lower-case parameter keeps the two names apart.
     */
    public void setFundType(String fundType) {
        FundType = fundType;
    }

    public String getFundcode() {
        return fundcode;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public String getFundmgr() {
        return Fundmgr;
    }

    /**
     * Assigns the capitalised Fundmgr field, relying on the case difference from the parameter.
     */
    public void setFundmgr(String fundmgr) {
        Fundmgr = fundmgr;
    }

    public String getIncdate() {
        return incdate;
    }

    public void setIncdate(String incdate) {
        this.incdate = incdate;
    }

    public String getIncnav() {
        return incnav;
    }

    public void setIncnav(String incnav) {
        this.incnav = incnav;
    }

    public String getLaunchdate() {
        return launchdate;
    }

    public void setLaunchdate(String launchdate) {
        this.launchdate = launchdate;
    }

    public String getMfschemecode() {
        return mfschemecode;
    }

    public void setMfschemecode(String mfschemecode) {
        this.mfschemecode = mfschemecode;
    }

    public String getMstarRating() {
        return mstarRating;
    }

    public void setMstarRating(String mstarRating) {
        this.mstarRating = mstarRating;
    }

    public String getMth1() {
        return mth1;
    }

    public void setMth1(String mth1) {
        this.mth1 = mth1;
    }

    public String getMth3() {
        return mth3;
    }

    public void setMth3(String mth3) {
        this.mth3 = mth3;
    }

    public String getMth6() {
        return mth6;
    }

    public void setMth6(String mth6) {
        this.mth6 = mth6;
    }

    public String getMthfrm1() {
        return mthfrm1;
    }

    public void setMthfrm1(String mthfrm1) {
        this.mthfrm1 = mthfrm1;
    }

    public String getMthfrm3() {
        return mthfrm3;
    }

    public void setMthfrm3(String mthfrm3) {
        this.mthfrm3 = mthfrm3;
    }

    public String getMthfrm6() {
        return mthfrm6;
    }

    public void setMthfrm6(String mthfrm6) {
        this.mthfrm6 = mthfrm6;
    }

    public String getMthnav1() {
        return mthnav1;
    }

    public void setMthnav1(String mthnav1) {
        this.mthnav1 = mthnav1;
    }

    public String getMthnav3() {
        return mthnav3;
    }

    public void setMthnav3(String mthnav3) {
        this.mthnav3 = mthnav3;
    }

    public String getMthnav6() {
        return mthnav6;
    }

    public void setMthnav6(String mthnav6) {
        this.mthnav6 = mthnav6;
    }

    /**
     * Returns the stock count as text, so callers must parse it before doing arithmetic.
     */
    public String getNoOfStocks() {
        return NoOfStocks;
    }

    /**
     * Assigns the capitalised NoOfStocks field, relying on the case difference from the parameter.
     */
    public void setNoOfStocks(String noOfStocks) {
        NoOfStocks = noOfStocks;
    }


    public String getReturndate() {
        return returndate;
    }

    public void setReturndate(String returndate) {
        this.returndate = returndate;
    }

    public String getReturnsinceinception() {
        return returnsinceinception;
    }

    public void setReturnsinceinception(String returnsinceinception) {
        this.returnsinceinception = returnsinceinception;
    }

    public String getSchemename() {
        return schemename;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    public String getTodaysdate() {
        return todaysdate;
    }

    public void setTodaysdate(String todaysdate) {
        this.todaysdate = todaysdate;
    }

    public String getTodaysnav() {
        return todaysnav;
    }

    public void setTodaysnav(String todaysnav) {
        this.todaysnav = todaysnav;
    }

    public String getValueRating() {
        return valueRating;
    }

    public void setValueRating(String valueRating) {
        this.valueRating = valueRating;
    }

    public String getWeek1() {
        return week1;
    }

    public void setWeek1(String week1) {
        this.week1 = week1;
    }

    public String getWeekfrm1() {
        return weekfrm1;
    }

    public void setWeekfrm1(String weekfrm1) {
        this.weekfrm1 = weekfrm1;
    }

    public String getWeeknav1() {
        return weeknav1;
    }

    public void setWeeknav1(String weeknav1) {
        this.weeknav1 = weeknav1;
    }

    public String getYear1() {
        return year1;
    }

    public void setYear1(String year1) {
        this.year1 = year1;
    }

    public String getYear3() {
        return year3;
    }

    public void setYear3(String year3) {
        this.year3 = year3;
    }

    public String getYear5() {
        return year5;
    }

    public void setYear5(String year5) {
        this.year5 = year5;
    }

    public String getYrfrom1() {
        return yrfrom1;
    }

    public void setYrfrom1(String yrfrom1) {
        this.yrfrom1 = yrfrom1;
    }

    public String getYrfrom3() {
        return yrfrom3;
    }

    public void setYrfrom3(String yrfrom3) {
        this.yrfrom3 = yrfrom3;
    }

    public String getYrfrom5() {
        return yrfrom5;
    }

    public void setYrfrom5(String yrfrom5) {
        this.yrfrom5 = yrfrom5;
    }

    public String getYrnav1() {
        return yrnav1;
    }

    public void setYrnav1(String yrnav1) {
        this.yrnav1 = yrnav1;
    }

    public String getYrnav3() {
        return yrnav3;
    }

    public void setYrnav3(String yrnav3) {
        this.yrnav3 = yrnav3;
    }

    public String getYrnav5() {
        return yrnav5;
    }

    public void setYrnav5(String yrnav5) {
        this.yrnav5 = yrnav5;
    }

    /**
     * Writes all 40 fields as strings in declaration order and ignores flags; writeString accepts
     * null and readString gives null back, so unset fields survive the round trip. The order is
     * the wire format: the Parcel constructor reads by position, so dropping the weeknav1 line
     * alone would put week1's value into weeknav1, mthfrm1's value into week1, and shift every
     * later field by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mfschemecode);
        dest.writeString(this.schemename);
        dest.writeString(this.returndate);
        dest.writeString(this.todaysdate);
        dest.writeString(this.todaysnav);
        dest.writeString(this.weekfrm1);
        dest.writeString(this.weeknav1);
        dest.writeString(this.week1);
        dest.writeString(this.mthfrm1);
        dest.writeString(this.mthnav1);
        dest.writeString(this.mth1);
        dest.writeString(this.mthfrm3);
        dest.writeString(this.mthnav3);
        dest.writeString(this.mth3);
        dest.writeString(this.mthfrm6);
        dest.writeString(this.mthnav6);
        dest.writeString(this.mth6);
        dest.writeString(this.yrfrom1);
        dest.writeString(this.yrnav1);
        dest.writeString(this.year1);
        dest.writeString(this.yrfrom3);
        dest.writeString(this.yrnav3);
        dest.writeString(this.year3);
        dest.writeString(this.yrfrom5);
        dest.writeString(this.yrnav5);
        dest.writeString(this.year5);
        dest.writeString(this.incdate);
        dest.writeString(this.incnav);
        dest.writeString(this.returnsinceinception);
        dest.writeString(this.launchdate);
        dest.writeString(this.AUM);
        dest.writeString(this.AumDate);
        dest.writeString(this.fundcode);
        dest.writeString(this.Fundmgr);
        dest.writeString(this.FundType);
        dest.writeString(this.NoOfStocks);
        dest.writeString(this.arqScore);
        dest.writeString(this.crisilRating);
        dest.writeString(this.valueRating);
        dest.writeString(this.mstarRating);
    }

    /**
     * Rebuilds an instance by reading strings back in exactly the order writeToParcel wrote them;
     * it is protected and is reached through CREATOR.
     */
    protected ReturnDetails(Parcel in) {
        this.mfschemecode = in.readString();
        this.schemename = in.readString();
        this.returndate = in.readString();
        this.todaysdate = in.readString();
        this.todaysnav = in.readString();
        this.weekfrm1 = in.readString();
        this.weeknav1 = in.readString();
        this.week1 = in.readString();
        this.mthfrm1 = in.readString();
        this.mthnav1 = in.readString();
        this.mth1 = in.readString();
        this.mthfrm3 = in.readString();
        this.mthnav3 = in.readString();
        this.mth3 = in.readString();
        this.mthfrm6 = in.readString();
        this.mthnav6 = in.readString();
        this.mth6 = in.readString();
        this.yrfrom1 = in.readString();
        this.yrnav1 = in.readString();
        this.year1 = in.readString();
        this.yrfrom3 = in.readString();
        this.yrnav3 = in.readString();
        this.year3 = in.readString();
        this.yrfrom5 = in.readString();
        this.yrnav5 = in.readString();
        this.year5 = in.readString();
        this.incdate = in.readString();
        this.incnav = in.readString();
        this.returnsinceinception = in.readString();
        this.launchdate = in.readString();
        this.AUM = in.readString();
        this.AumDate = in.readString();
        this.fundcode = in.readString();
        this.Fundmgr = in.readString();
        this.FundType = in.readString();
        this.NoOfStocks = in.readString();
        this.arqScore = in.readString();
        this.crisilRating = in.readString();
        this.valueRating = in.readString();
        // A new field appended to writeToParcel must have its read added after this one, in the
        // same position.
        this.mstarRating = in.readString();
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR by name when it unparcels the class.
     * createFromParcel passes the Parcel to the constructor above.
     */
    public static final Creator<ReturnDetails> CREATOR = new Creator<ReturnDetails>() {
        @Override
        public ReturnDetails createFromParcel(Parcel source) {
            return new ReturnDetails(source);
        }

        // Only allocates an array of the requested size; its slots start null.
        @Override
        public ReturnDetails[] newArray(int size) {
            return new ReturnDetails[size];
        }
    };
}
