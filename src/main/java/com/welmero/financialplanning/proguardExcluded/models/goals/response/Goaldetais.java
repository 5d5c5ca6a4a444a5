/*
 * Holds the inputs of one goal calculation as a flat set of String fields with matching getters
 * and setters. These cover dates of birth, a child's details, loan and home figures, income and
 * two parallel groups of monthly expenses. Unlike the response classes it extends nothing but
 * Object. No field is validated, parsed or derived from another, so every figure, ages, rates and
 * totals included, reaches callers as text exactly as set, or null.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import app.text.AppUiHelper;

public class Goaldetais {

    /**
     * DOB and childDOB are independent Strings with no enforced date format, so any parsing must
     * cope with whatever text was set.
     */
    private String DOB;

    private String byAge;

    private String childDOB;

    private String childName;

    /**
     * downPaymentAmt, eligibleForLoanAmt, emiAsPerSalary, existingEMI, interestRate, loanTerm and
     * totalHomeValue are stored independently. A down payment larger than totalHomeValue is kept
     * without complaint, since no setter compares values.
     */
    private String downPaymentAmt;

    private String educationType;

    private String eligibleForLoanAmt;

    private String emiAsPerSalary;

    private String existingEMI;

    /**
     * expMonthlyIncomePostRet and monthlyExpPostRetirement are separate from
     * retTotalMonthlyExpense, and none is kept equal to another.
     */
    private String expMonthlyIncomePostRet;

    private String financing;

    private String goalName;

    private String interestRate;

    private String loanTerm;

    private String monthlyExpPostRetirement;

    /**
     * Text, so a value written with a separator, such as "50,000", makes Integer.parseInt throw;
     * callers must clean it before parsing.
     */
    private String monthlyIncome;

    /**
     * The now* fields here and the ret* fields below use the same categories: bills and utilities,
     * child education, EMI, entertainment, food and consumables, medical, other, travel and a
     * monthly total. nowRent is matched by retirmentRent.
     */
    private String nowBillsUtilities;

    private String nowChildEducation;

    private String nowEMI;

    private String nowEntertainment;

    private String nowFoodConsumables;

    private String nowMedicalExpense;

    private String nowOther;

    private String nowRent;

    /**
     * Not derived from the now* parts: with parts set to "100", "200" and "300" and this set to
     * "500", it stays "500", so code that changes a part must update the total itself.
     */
    private String nowTotalMonthlyExpense;

    private String nowTravelExpenses;

    private String retBillsUtilities;

    private String retChildEducation;

    private String retEMI;

    private String retEntertainment;

    private String retFoodConsumables;

    private String retMedicalExpense;

    private String retOther;

    /**
     * Like nowTotalMonthlyExpense, set separately and never recomputed from the ret* parts.
     */
    private String retTotalMonthlyExpense;

    private String retTravelExpenses;

    /**
     * retirementAge and byAge are Strings, so comparing them as text puts "9" after "60"; parse
     * both to numbers before comparing.
     */
    private String retirementAge;

    /**
     * Spelled retirmentRent, with accessors getRetirmentRent and setRetirmentRent; it pairs with
     * nowRent although its name lacks the ret prefix.
     */
    private String retirmentRent;

    private String totalHomeValue;

    /**
     * A free String; nothing here restricts it to a set of values or branches on it.
     */
    private String typeOfCalc;

    public String getByAge() {
        return byAge;
    }

    public String getChildDOB() {
        return childDOB;
    }

    public String getChildName() {
        return childName;
    }

    public String getDOB() {
        return DOB;
    }

    public String getDownPaymentAmt() {
        return downPaymentAmt;
    }

    public String getEducationType() {
        return educationType;
    }

    public String getEligibleForLoanAmt() {
        return eligibleForLoanAmt;
    }

    public String getEmiAsPerSalary() {
        return emiAsPerSalary;
    }

    public String getExistingEMI() {
        return existingEMI;
    }

    public String getExpMonthlyIncomePostRet() {
        return expMonthlyIncomePostRet;
    }

    public String getFinancing() {
        return financing;
    }

    public String getGoalName() {
        return goalName;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getLoanTerm() {
        return loanTerm;
    }

    public String getMonthlyExpPostRetirement() {
        return monthlyExpPostRetirement;
    }

    public String getMonthlyIncome() {
        return monthlyIncome;
    }

    public String getNowBillsUtilities() {
        return nowBillsUtilities;
    }

    public String getNowChildEducation() {
        return nowChildEducation;
    }

    public String getNowEMI() {
        return nowEMI;
    }

    public String getNowEntertainment() {
        return nowEntertainment;
    }

    public String getNowFoodConsumables() {
        return nowFoodConsumables;
    }

    public String getNowMedicalExpense() {
        return nowMedicalExpense;
    }

    public String getNowOther() {
        return nowOther;
    }

    public String getNowRent() {
        return nowRent;
    }

    public String getNowTotalMonthlyExpense() {
        return nowTotalMonthlyExpense;
    }

    public String getNowTravelExpenses() {
        return nowTravelExpenses;
    }

    public String getRetBillsUtilities() {
        return retBillsUtilities;
    }

    public String getRetChildEducation() {
        return retChildEducation;
    }

    public String getRetEMI() {
        return retEMI;
    }

    public String getRetEntertainment() {
        return retEntertainment;
    }

    public String getRetFoodConsumables() {
        return retFoodConsumables;
    }

    public String getRetMedicalExpense() {
        return retMedicalExpense;
    }

    public String getRetOther() {
        return retOther;
    }

    public String getRetTotalMonthlyExpense() {
        return retTotalMonthlyExpense;
    }

    public String getRetTravelExpenses() {
        return retTravelExpenses;
    }

    public String getRetirementAge() {
        return retirementAge;
    }

    public String getRetirmentRent() {
        return retirmentRent;
    }

    public String getTotalHomeValue() {
        return totalHomeValue;
    }

    public String getTypeOfCalc() {
        return typeOfCalc;
    }

    public void setByAge(String byAge) {
        this.byAge = byAge;
    }

    public void setChildDOB(String childDOB) {
        this.childDOB = childDOB;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setDownPaymentAmt(String downPaymentAmt) {
        this.downPaymentAmt = downPaymentAmt;
    }

    public void setEducationType(String educationType) {
        this.educationType = educationType;
    }

    public void setEligibleForLoanAmt(String eligibleForLoanAmt) {
        this.eligibleForLoanAmt = eligibleForLoanAmt;
    }

    public void setEmiAsPerSalary(String emiAsPerSalary) {
        this.emiAsPerSalary = emiAsPerSalary;
    }

    public void setExistingEMI(String existingEMI) {
        this.existingEMI = existingEMI;
    }

    public void setExpMonthlyIncomePostRet(String expMonthlyIncomePostRet) {
        this.expMonthlyIncomePostRet = expMonthlyIncomePostRet;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
    }

    public void setMonthlyExpPostRetirement(String monthlyExpPostRetirement) {
        this.monthlyExpPostRetirement = monthlyExpPostRetirement;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public void setNowBillsUtilities(String nowBillsUtilities) {
        this.nowBillsUtilities = nowBillsUtilities;
    }

    public void setNowChildEducation(String nowChildEducation) {
        this.nowChildEducation = nowChildEducation;
    }

    public void setNowEMI(String nowEMI) {
        this.nowEMI = nowEMI;
    }

    public void setNowEntertainment(String nowEntertainment) {
        this.nowEntertainment = nowEntertainment;
    }

    public void setNowFoodConsumables(String nowFoodConsumables) {
        this.nowFoodConsumables = nowFoodConsumables;
    }

    public void setNowMedicalExpense(String nowMedicalExpense) {
        this.nowMedicalExpense = nowMedicalExpense;
    }

    public void setNowOther(String nowOther) {
        this.nowOther = nowOther;
    }

    public void setNowRent(String nowRent) {
        this.nowRent = nowRent;
    }

    public void setNowTotalMonthlyExpense(String nowTotalMonthlyExpense) {
        this.nowTotalMonthlyExpense = nowTotalMonthlyExpense;
    }

    public void setNowTravelExpenses(String nowTravelExpenses) {
        this.nowTravelExpenses = nowTravelExpenses;
    }

    public void setRetBillsUtilities(String retBillsUtilities) {
        this.retBillsUtilities = retBillsUtilities;
    }

    public void setRetChildEducation(String retChildEducation) {
        this.retChildEducation = retChildEducation;
    }

    public void setRetEMI(String retEMI) {
        this.retEMI = retEMI;
    }

    public void setRetEntertainment(String retEntertainment) {
        this.retEntertainment = retEntertainment;
    }

    public void setRetFoodConsumables(String retFoodConsumables) {
        this.retFoodConsumables = retFoodConsumables;
    }

    public void setRetMedicalExpense(String retMedicalExpense) {
        this.retMedicalExpense = retMedicalExpense;
    }

    public void setRetOther(String retOther) {
        this.retOther = retOther;
    }

    public void setRetTotalMonthlyExpense(String retTotalMonthlyExpense) {
        this.retTotalMonthlyExpense = retTotalMonthlyExpense;
    }

    public void setRetTravelExpenses(String retTravelExpenses) {
        this.retTravelExpenses = retTravelExpenses;
    }

    public void setRetirementAge(String retirementAge) {
        this.retirementAge = retirementAge;
    }

    public void setRetirmentRent(String retirmentRent) {
        this.retirmentRent = retirmentRent;
    }

    public void setTotalHomeValue(String totalHomeValue) {
        this.totalHomeValue = totalHomeValue;
    }

    public void setTypeOfCalc(String typeOfCalc) {
        this.typeOfCalc = typeOfCalc;
    }

    /**
     * Reports only byAge, monthlyIncome and goalName. The builder from
     * AppUiHelper.newStringBuilderWith carries the text up to "goalName = ", and
     * AppUiHelper.appendTwoStrings receives it with goalName and the closing bracket. Two
     * instances that differ only in other fields give the same string.
     */
    @Override
    public String toString() {
        return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("ClassPojo [byAge = ").append(byAge).append(", monthlyIncome = ").append(monthlyIncome).append(", goalName = "), goalName, "]");
    }

}
