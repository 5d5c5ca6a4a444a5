/*
 * Carries fixed-income amounts as eight String fields, each with a matching getter and setter. The
 * class does no arithmetic, so amounts keep whatever text format the caller supplies, and a field
 * that was never set reads back as null.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments;

public class FixedIncome {
    private String bankFixedDeposit;
    private String bonds;
    private String corporateFixedDeposit;
    /**
     * fpCode appears in every class of this package, but nothing here links it to or checks it
     * against the other objects.
     */
    private String fpCode;
    private String noInputFlag;
    private String nonConvertibleDebentures;
    private String savingsAccountBalance;
    /**
     * totalFixedDeposit is an independent field, so changing bankFixedDeposit or
     * corporateFixedDeposit does not recompute it. A caller that edits the parts has to set the
     * total itself for the two to agree.
     */
    private String totalFixedDeposit;

    public String getBankFixedDeposit() {
        return this.bankFixedDeposit;
    }

    public String getBonds() {
        return this.bonds;
    }

    public String getCorporateFixedDeposit() {
        return this.corporateFixedDeposit;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getNoInputFlag() {
        return this.noInputFlag;
    }

    public String getNonConvertibleDebentures() {
        return this.nonConvertibleDebentures;
    }

    public String getSavingsAccountBalance() {
        return this.savingsAccountBalance;
    }

    public String getTotalFixedDeposit() {
        return this.totalFixedDeposit;
    }

    public void setBankFixedDeposit(String bankFixedDeposit) {
        this.bankFixedDeposit = bankFixedDeposit;
    }

    public void setBonds(String bonds) {
        this.bonds = bonds;
    }

    public void setCorporateFixedDeposit(String corporateFixedDeposit) {
        this.corporateFixedDeposit = corporateFixedDeposit;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setNoInputFlag(String noInputFlag) {
        this.noInputFlag = noInputFlag;
    }

    public void setNonConvertibleDebentures(String nonConvertibleDebentures) {
        this.nonConvertibleDebentures = nonConvertibleDebentures;
    }

    public void setSavingsAccountBalance(String savingsAccountBalance) {
        this.savingsAccountBalance = savingsAccountBalance;
    }

    public void setTotalFixedDeposit(String totalFixedDeposit) {
        this.totalFixedDeposit = totalFixedDeposit;
    }
}
