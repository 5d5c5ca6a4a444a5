/*
 * Holds personal figures attached to a goal: date of birth, current age, monthly salary, monthly
 * expense and existing EMI, each as an unparsed string with a plain getter and setter.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal;

public class GoalPrefilled {


    /**
     * Date of birth and current age are stored independently, and nothing here keeps them
     * consistent with each other.
     */
    private String dateOfBirth;
    private String currentAge;
    /**
     * Amounts are strings, so any arithmetic on them needs the caller to parse them and handle
     * null or non-numeric text.
     */
    private String monthlySalary;
    private String monthlyExpense;
    private String existingEMI;

    public String getCurrentAge() {
        return currentAge;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getExistingEMI() {
        return existingEMI;
    }

    public String getMonthlyExpense() {
        return monthlyExpense;
    }

    public String getMonthlySalary() {
        return monthlySalary;
    }

    public void setCurrentAge(String currentAge) {
        this.currentAge = currentAge;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setExistingEMI(String existingEMI) {
        this.existingEMI = existingEMI;
    }

    public void setMonthlyExpense(String monthlyExpense) {
        this.monthlyExpense = monthlyExpense;
    }

    public void setMonthlySalary(String monthlySalary) {
        this.monthlySalary = monthlySalary;
    }
}
