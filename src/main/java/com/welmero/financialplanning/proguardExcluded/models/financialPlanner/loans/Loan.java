/*
 * Describes one loan entry with three string fields that are stored and returned unchanged;
 * outstandingAmount is text, so callers must parse it and handle null or non-numeric values
 * themselves.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans;

public class Loan {
    private String fpCode;
    private String noInputFlag;
    private String outstandingAmount;

    public String getFpCode()
    {
        return this.fpCode;
    }

    public String getNoInputFlag(){
        return this.noInputFlag;
    }

    public String getOutstandingAmount(){
        return this.outstandingAmount;
    }

    public void setFpCode(String fpCode){
        this.fpCode = fpCode;
    }

    public void setNoInputFlag(String noInputFlag){
        this.noInputFlag = noInputFlag;
    }

    public void setOutstandingAmount(String outstandingAmount){
        this.outstandingAmount = outstandingAmount;
    }
}
