/*
 * Describes one tax investment with its amounts kept as strings (existing, newly invested and
 * total), plus fpCode and noInputFlag.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning;

public class TaxInvestment {
    private String existingInvestedAmount;
    private String fpCode;
    private String investedAmount;
    /**
     * Kept as a string, not a boolean; no method interprets its value.
     */
    private String noInputFlag;
    /**
     * The total is an independent field; nothing here sums existingInvestedAmount and
     * investedAmount, so a caller that changes either must also set this field to keep them
     * consistent.
     */
    private String totalInvestedAmount;

    public String getExistingInvestedAmount()
    {
        return this.existingInvestedAmount;
    }

    public String getFpCode(){
        return this.fpCode;
    }

    public String getInvestedAmount(){
        return this.investedAmount;
    }

    public String getNoInputFlag(){
        return this.noInputFlag;
    }

    public String getTotalInvestedAmount(){
        return this.totalInvestedAmount;
    }

    public void setExistingInvestedAmount(String existingInvestedAmount)
    {
        this.existingInvestedAmount = existingInvestedAmount;
    }

    public void setFpCode(String fpCode){
        this.fpCode = fpCode;
    }

    public void setInvestedAmount(String investedAmount){
        this.investedAmount = investedAmount;
    }

    public void setNoInputFlag(String noInputFlag){
        this.noInputFlag = noInputFlag;
    }

    public void setTotalInvestedAmount(String totalInvestedAmount){
        this.totalInvestedAmount = totalInvestedAmount;
    }
}
