/*
 * Holds a float amount and a keymonth label, which start at 0 and null and are set only through
 * the setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

public class BarDataForYear {
    private float amt;
    private String keymonth;



    public float getAmt() {
        return amt;
    }

    public String getKeymonth() {
        return keymonth;
    }

    public void setAmt(float amt) {
        this.amt = amt;
    }

    public void setKeymonth(String keymonth) {
        this.keymonth = keymonth;
    }
}
