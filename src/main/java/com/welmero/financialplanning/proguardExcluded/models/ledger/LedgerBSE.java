/*
 * Holds one ledger row as strings plus one int, and moves it across Android components as a
 * Parcelable. A row can be built empty and filled by setters, or rebuilt from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor form a pair that must list the fields in the
 * same order with the same types.
 */
package com.welmero.financialplanning.proguardExcluded.models.ledger;

import android.os.Parcel;
import android.os.Parcelable;

public class LedgerBSE implements Parcelable {

    /**
     * Amounts, dates and balance are all kept as strings, so no parsing or arithmetic happens in
     * this class; VTYPE alone is an int.
     */
    private String VNO;
    private int VTYPE;
    private String EXCHANGE;
    private String SEGMENT;
    private String VDT;
    private String EDT;
    private String DRAMOUNT;
    private String CRAMOUNT;
    private String CLTCODE;
    private String NARRATION;
    private String Balance;

    /**
     * Android finds this public static field by name to rebuild rows, including those inside
     * LedgerData's typed lists.
     */
    public static final Creator<LedgerBSE> CREATOR = new Creator<LedgerBSE>() {
        @Override
        public LedgerBSE createFromParcel(Parcel in) {
            return new LedgerBSE(in);
        }

        @Override
        public LedgerBSE[] newArray(int size) {
            return new LedgerBSE[size];
        }
    };

    /**
     * Leaves every string null and VTYPE at 0 until the setters fill them.
     */
    public LedgerBSE() {

    }

    /**
     * Returns the same shared CREATOR instance, not a new one.
     */
    public static Creator<LedgerBSE> getCREATOR() {
        return CREATOR;
    }

    public String getBalance() {
        return Balance;
    }

    public String getCLTCODE() {
        return CLTCODE;
    }

    public String getCRAMOUNT() {
        return CRAMOUNT;
    }

    public String getDRAMOUNT() {
        return DRAMOUNT;
    }

    public String getEDT() {
        return EDT;
    }

    public String getEXCHANGE() {
        return EXCHANGE;
    }

    public String getNARRATION() {
        return NARRATION;
    }

    public String getSEGMENT() {
        return SEGMENT;
    }

    public String getVDT() {
        return VDT;
    }

    public String getVNO() {
        return VNO;
    }

    public int getVTYPE() {
        return VTYPE;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setCLTCODE(String CLTCODE) {
        this.CLTCODE = CLTCODE;
    }

    public void setCRAMOUNT(String CRAMOUNT) {
        this.CRAMOUNT = CRAMOUNT;
    }

    public void setDRAMOUNT(String DRAMOUNT) {
        this.DRAMOUNT = DRAMOUNT;
    }

    public void setEDT(String EDT) {
        this.EDT = EDT;
    }

    public void setEXCHANGE(String EXCHANGE) {
        this.EXCHANGE = EXCHANGE;
    }

    public void setNARRATION(String NARRATION) {
        this.NARRATION = NARRATION;
    }

    public void setSEGMENT(String SEGMENT) {
        this.SEGMENT = SEGMENT;
    }

    public void setVDT(String VDT) {
        this.VDT = VDT;
    }

    public void setVNO(String VNO) {
        this.VNO = VNO;
    }

    public void setVTYPE(int VTYPE) {
        this.VTYPE = VTYPE;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven values in a fixed order; VTYPE goes out with writeInt, so it must be read
        // back with readInt at the same position.
        dest.writeString(VNO);
        dest.writeInt(VTYPE);
        dest.writeString(EXCHANGE);
        dest.writeString(SEGMENT);
        dest.writeString(VDT);
        dest.writeString(EDT);
        dest.writeString(DRAMOUNT);
        dest.writeString(CRAMOUNT);
        dest.writeString(CLTCODE);
        dest.writeString(NARRATION);
        dest.writeString(Balance);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; inserting, removing or
     * reordering one line on either side shifts every later field and corrupts the row.
     */
    protected LedgerBSE(Parcel in) {
        VNO = in.readString();
        VTYPE = in.readInt();
        EXCHANGE = in.readString();
        SEGMENT = in.readString();
        VDT = in.readString();
        EDT = in.readString();
        DRAMOUNT = in.readString();
        CRAMOUNT = in.readString();
        CLTCODE = in.readString();
        NARRATION = in.readString();
        Balance = in.readString();
    }
}
