/*
 * Holds amount, date, frquency and period as plain text in a mutable bean with one getter and one
 * setter per field. Nothing is parsed or checked, so each field stays null until its setter is
 * called, and any string passed in is stored as given.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

public class MergerProceedData
{

    private String amount;
    private String date;
    private String frquency;
    private String period;

    public String getAmount()
    {
        return amount;
    }

    public String getDate()
    {
        return date;
    }

    public String getFrquency()
    {
        return frquency;
    }

    public String getPeriod()
    {
        return period;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setFrquency(String frquency)
    {
        this.frquency = frquency;
    }

    public void setPeriod(String period)
    {
        this.period = period;
    }
}
