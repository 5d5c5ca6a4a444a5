/*
 * Holds one row of return data as three strings: a month name, a percentage and a benchmark. The
 * constructor sets all three together, and the setters can change them afterwards.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.model;

public class MutualFundReturnObject {

    public String getBenchmark() {
        return benchmark;
    }

    public void setBenchmark(String benchmark) {
        this.benchmark = benchmark;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public String getPercentage() {
        return percentage;
    }

    /**
     * There is no no-argument form, so every instance starts with all three values given. None of
     * them are checked, so null passes straight through.
     */
    public MutualFundReturnObject(String monthName, String percentage,String benchmark){
        this.monthName = monthName;
        this.percentage=percentage;
        this.benchmark = benchmark;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    private String benchmark;
    private String monthName;
    private String percentage;
}
