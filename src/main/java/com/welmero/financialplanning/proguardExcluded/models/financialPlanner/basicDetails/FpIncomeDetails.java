/*
 * Holds monthly money figures (EMI, expense, and income for self and spouse) plus an fpCode, all
 * as strings with plain getters and setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails;

public class FpIncomeDetails {

    private String fpCode;
    /**
     * Amounts stay as text, so any string is stored as is, and no sum or ratio is computed here.
     */
    private String monthlyEMI;
    private String monthlyExpense;
    /**
     * Self and spouse incomes are kept apart; nothing here adds them into a household total.
     */
    private String monthlyIncomeSelf;
    private String monthlyIncomeSpouse;

    public String getFpCode() {
        return fpCode;
    }

    public String getMonthlyEMI() {
        return monthlyEMI;
    }

    public String getMonthlyExpense() {
        return monthlyExpense;
    }

    public String getMonthlyIncomeSelf() {
        return monthlyIncomeSelf;
    }

    public String getMonthlyIncomeSpouse() {
        return monthlyIncomeSpouse;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setMonthlyEMI(String monthlyEMI) {
        this.monthlyEMI = monthlyEMI;
    }

    public void setMonthlyExpense(String monthlyExpense) {
        this.monthlyExpense = monthlyExpense;
    }

    public void setMonthlyIncomeSelf(String monthlyIncomeSelf) {
        this.monthlyIncomeSelf = monthlyIncomeSelf;
    }

    public void setMonthlyIncomeSpouse(String monthlyIncomeSpouse) {
        this.monthlyIncomeSpouse = monthlyIncomeSpouse;
    }
}
