/*
 * Plain mutable holder for one SIP transaction row: date, invested amount and unit count kept as
 * strings, plus a boolean status, each read and written through its own getter and setter with no
 * validation or conversion.
 */
package com.welmero.financialplanning.myactivesip.model;

public class MFSIPTransactionModel {

    /**
     * Amounts and units stay raw strings here, so any parsing or formatting is left to the code
     * that reads them.
     */
    private String mfSIPTransactionDate;
    private String mfSIPTransactionInvestment;

    public String getMfSIPTransactionDate() {
        return mfSIPTransactionDate;
    }

    public String getMfSIPTransactionInvestment() {
        return mfSIPTransactionInvestment;
    }

    public boolean getMfSIPTransactionStatus() {
        return mfSIPTransactionStatus;
    }

    public String getMfSIPTransactionUnit() {
        return mfSIPTransactionUnit;
    }

    public void setMfSIPTransactionDate(String mfSIPTransactionDate) {
        this.mfSIPTransactionDate = mfSIPTransactionDate;
    }

    public void setMfSIPTransactionInvestment(String mfSIPTransactionInvestment) {
        this.mfSIPTransactionInvestment = mfSIPTransactionInvestment;
    }

    public void setMfSIPTransactionStatus(boolean mfSIPTransactionStatus) {
        this.mfSIPTransactionStatus = mfSIPTransactionStatus;
    }

    public void setMfSIPTransactionUnit(String mfSIPTransactionUnit) {
        this.mfSIPTransactionUnit = mfSIPTransactionUnit;
    }

    private String mfSIPTransactionUnit;
    private boolean mfSIPTransactionStatus;
}
