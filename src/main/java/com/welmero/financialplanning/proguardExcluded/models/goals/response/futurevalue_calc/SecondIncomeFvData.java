/*
 * Holds a corpus amount and a sipTenureDate as unparsed strings, with getters, setters and a
 * toString that prints both.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

public class SecondIncomeFvData {

    private String corpusAmount;

    private String sipTenureDate;

    public String getCorpusAmount() {
        return corpusAmount;
    }

    public String getSipTenureDate() {
        return sipTenureDate;
    }

    public void setCorpusAmount(String corpusAmount) {
        this.corpusAmount = corpusAmount;
    }

    public void setSipTenureDate(String sipTenureDate) {
        this.sipTenureDate = sipTenureDate;
    }

    @Override
    public String toString() {
        // E.g. corpusAmount "1000" with no date prints "ClassPojo [corpusAmount = 1000,
        // sipTenureDate = null]".
        return "ClassPojo [corpusAmount = " + corpusAmount + ", sipTenureDate = " + sipTenureDate + "]";
    }
}
