/*
 * Holds one asset entry of the response built by PmtCalculationResponse as ten string fields,
 * exposed through plain getters and setters, and lets it pass between Android components as a
 * Parcelable. writeToParcel emits the ten strings in a fixed order and the Parcel constructor
 * reads them back in that same order, so the two lists must always change together. Amounts,
 * percentages and the other figures stay as text here: nothing in the class parses, converts or
 * checks them.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.pmt;

import android.os.Parcel;
import android.os.Parcelable;

public class PmtCalculationAsset implements Parcelable {

    /**
     * All ten fields are strings that may be null, and each is stored exactly as given, with no
     * trimming, parsing or validation anywhere in this class.
     */
    private String amountallocated;
    private String amountleftforallocation;
    private String balamountleft;
    private String clientassetgoalid;
    private String clientassetid;
    private String flag;
    private String futurevalue;
    private String percentallocated;
    private String rorassumed;
    private String sipamountallocated;

    public String getAmountallocated() {
        return amountallocated;
    }

    public String getAmountleftforallocation() {
        return amountleftforallocation;
    }

    public String getBalamountleft() {
        return balamountleft;
    }

    public String getClientassetgoalid() {
        return clientassetgoalid;
    }

    public String getClientassetid() {
        return clientassetid;
    }

    public String getFlag() {
        return flag;
    }

    public String getFuturevalue() {
        return futurevalue;
    }

    public String getPercentallocated() {
        return percentallocated;
    }

    public String getRorassumed() {
        return rorassumed;
    }

    public String getSipamountallocated() {
        return sipamountallocated;
    }

    public void setAmountallocated(String amountallocated) {
        this.amountallocated = amountallocated;
    }

    public void setAmountleftforallocation(String amountleftforallocation) {
        this.amountleftforallocation = amountleftforallocation;
    }

    public void setBalamountleft(String balamountleft) {
        this.balamountleft = balamountleft;
    }

    public void setClientassetgoalid(String clientassetgoalid) {
        this.clientassetgoalid = clientassetgoalid;
    }

    public void setClientassetid(String clientassetid) {
        this.clientassetid = clientassetid;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFuturevalue(String futurevalue) {
        this.futurevalue = futurevalue;
    }

    public void setPercentallocated(String percentallocated) {
        this.percentallocated = percentallocated;
    }

    public void setRorassumed(String rorassumed) {
        this.rorassumed = rorassumed;
    }

    public void setSipamountallocated(String sipamountallocated) {
        this.sipamountallocated = sipamountallocated;
    }



    /**
     * Leaves every field null until the setters fill them in.
     */
    public PmtCalculationAsset() {
    }

    /**
     * Static factory that the Android framework looks up by the name CREATOR; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array whose slots are
     * all null.
     */
    public static final Creator<PmtCalculationAsset> CREATOR = new Creator<PmtCalculationAsset>() {
        @Override
        public PmtCalculationAsset createFromParcel(Parcel in) {
            return new PmtCalculationAsset(in);
        }

        @Override
        public PmtCalculationAsset[] newArray(int size) {
            return new PmtCalculationAsset[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, which matches the content, since only
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order; a null string is recorded as null by
        // Parcel.writeString and comes back as null from readString.
        dest.writeString(this.amountallocated);
        dest.writeString(this.amountleftforallocation);
        dest.writeString(this.balamountleft);
        dest.writeString(this.clientassetgoalid);
        dest.writeString(this.clientassetid);
        dest.writeString(this.flag);
        dest.writeString(this.futurevalue);
        dest.writeString(this.percentallocated);
        dest.writeString(this.rorassumed);
        dest.writeString(this.sipamountallocated);
    }

    protected PmtCalculationAsset(Parcel in) {
        // Reads must follow exactly the order used in writeToParcel, because a Parcel stores no
        // field names: swapping two of these lines would silently put, for example, the sixth
        // string (flag) into the fourth field (clientassetgoalid) with no error.
        this.amountallocated = in.readString();
        this.amountleftforallocation = in.readString();
        this.balamountleft = in.readString();
        this.clientassetgoalid = in.readString();
        this.clientassetid = in.readString();
        this.flag = in.readString();
        this.futurevalue = in.readString();
        this.percentallocated = in.readString();
        this.rorassumed = in.readString();
        this.sipamountallocated = in.readString();
    }

}
