/*
 * Groups four Loan entries (car, home, other and personal), each paired with its own message
 * string, as the nested data of GetLoansResponse. The accessors only read and write fields, so a
 * loan may be set while its message is null, or the reverse; nothing ties the pairs together.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans;

public class LoansUpdatedData {
    /**
     * Each Loan field is kept by reference, so changing a Loan object after setting it also
     * changes what the getter returns.
     */
    private Loan carLoan;
    private String carLoanMsg;
    private Loan homeLoan;
    private String homeLoanMsg;
    private Loan otherLoan;
    private String otherLoanMsg;
    private Loan personalLoan;
    private String personalLoanMsg;

    public Loan getCarLoan(){
        return this.carLoan;
    }

    public String getCarLoanMsg() {
        return carLoanMsg;
    }

    public Loan getHomeLoan() {
        return homeLoan;
    }

    public String getHomeLoanMsg() {
        return homeLoanMsg;
    }

    public Loan getOtherLoan() {
        return otherLoan;
    }

    public String getOtherLoanMsg() {
        return otherLoanMsg;
    }

    public Loan getPersonalLoan() {
        return personalLoan;
    }

    public String getPersonalLoanMsg() {
        return personalLoanMsg;
    }

    public void setCarLoan(Loan carLoan) {
        this.carLoan = carLoan;
    }

    public void setCarLoanMsg(String carLoanMsg) {
        this.carLoanMsg = carLoanMsg;
    }

    public void setHomeLoan(Loan homeLoan) {
        this.homeLoan = homeLoan;
    }

    public void setHomeLoanMsg(String homeLoanMsg) {
        this.homeLoanMsg = homeLoanMsg;
    }

    public void setOtherLoan(Loan otherLoan) {
        this.otherLoan = otherLoan;
    }

    public void setOtherLoanMsg(String otherLoanMsg) {
        this.otherLoanMsg = otherLoanMsg;
    }

    public void setPersonalLoan(Loan personalLoan) {
        this.personalLoan = personalLoan;
    }

    public void setPersonalLoanMsg(String personalLoanMsg) {
        this.personalLoanMsg = personalLoanMsg;
    }
}
