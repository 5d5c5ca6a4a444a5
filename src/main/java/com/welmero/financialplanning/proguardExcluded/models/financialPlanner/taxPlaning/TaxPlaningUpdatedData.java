/*
 * Groups the two TaxInvestment entries, under 80C and 80CCD, with a card message for each and a
 * message for the current financial year, as the nested data of GetTaxPlaningResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning;

public class TaxPlaningUpdatedData {
    private String currentFinancialYearMsg;
    /**
     * Both entries share the TaxInvestment type, so a value meant for one can be set on the other
     * without any error; the getter names are the only thing telling them apart.
     */
    private TaxInvestment investmentUnder80C;
    private TaxInvestment investmentUnder80CCD;
    /**
     * Each card message is set separately from its TaxInvestment, so either may be null while the
     * other is present.
     */
    private String investmentUnder80CCDCardMsg;
    private String investmentUnder80CCardMsg;

    public String getCurrentFinancialYearMsg()
    {
        return this.currentFinancialYearMsg;
    }
    public TaxInvestment getInvestmentUnder80C()
    {
        return this.investmentUnder80C;
    }
    public TaxInvestment getInvestmentUnder80CCD()
    {
        return this.investmentUnder80CCD;
    }
    public String getInvestmentUnder80CCDCardMsg()
    {
        return this.investmentUnder80CCDCardMsg;
    }
    public String getInvestmentUnder80CCardMsg()
    {
        return this.investmentUnder80CCardMsg;
    }
    public void setCurrentFinancialYearMsg(String currentFinancialYearMsg)
    {
        this.currentFinancialYearMsg = currentFinancialYearMsg;
    }
    public void setInvestmentUnder80C(TaxInvestment investmentUnder80C)
    {
        this.investmentUnder80C = investmentUnder80C;
    }
    public void setInvestmentUnder80CCD(TaxInvestment investmentUnder80CCD)
    {
        this.investmentUnder80CCD = investmentUnder80CCD;
    }
    public void setInvestmentUnder80CCDCardMsg(String investmentUnder80CCDCardMsg)
    {
        this.investmentUnder80CCDCardMsg = investmentUnder80CCDCardMsg;
    }
    public void setInvestmentUnder80CCardMsg(String investmentUnder80CCardMsg)
    {
        this.investmentUnder80CCardMsg = investmentUnder80CCardMsg;
    }
}
