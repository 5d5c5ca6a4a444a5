/*
 * Holds retirement figures: a retirement age, monthly expenses, a required corpus and a breakdown
 * of retirement costs across food, travel, commuting, bills, rent, medical, child education and
 * other. All eleven values are plain strings with getters and setters, and none is computed from
 * another here.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

public class RetirementGoalFVData {

    /**
     * Kept as text like every other field, so a value such as "60" must be parsed before any age
     * arithmetic.
     */
    private String retAge;

    /**
     * The ret-prefixed fields form the cost breakdown; their sum is not checked against
     * monthlyExpenses or requiredCorpus, so any total must be parsed and added by the caller.
     */
    private String retFoodConsumables;

    private String retEntertainmentTravel;

    private String retTranCommuting;

    private String retOther;

    private String retChildEducation;

    /**
     * Set independently of the breakdown, so a caller summing the parts will not necessarily get
     * this figure.
     */
    private String requiredCorpus;

    private String retBillsUtilities;

    private String monthlyExpenses;

    private String retRent;

    private String retMedical;

    public String getMonthlyExpenses() {
        return monthlyExpenses;
    }

    public String getRequiredCorpus() {
        return requiredCorpus;
    }

    public String getRetAge() {
        return retAge;
    }

    public String getRetBillsUtilities() {
        return retBillsUtilities;
    }

    public String getRetChildEducation() {
        return retChildEducation;
    }

    public String getRetEntertainmentTravel() {
        return retEntertainmentTravel;
    }

    public String getRetFoodConsumables() {
        return retFoodConsumables;
    }

    public String getRetMedical() {
        return retMedical;
    }

    public String getRetOther() {
        return retOther;
    }

    public String getRetRent() {
        return retRent;
    }

    public String getRetTranCommuting() {
        return retTranCommuting;
    }

    public void setMonthlyExpenses(String monthlyExpenses) {
        this.monthlyExpenses = monthlyExpenses;
    }

    public void setRequiredCorpus(String requiredCorpus) {
        this.requiredCorpus = requiredCorpus;
    }

    public void setRetAge(String retAge) {
        this.retAge = retAge;
    }

    public void setRetBillsUtilities(String retBillsUtilities) {
        this.retBillsUtilities = retBillsUtilities;
    }

    public void setRetChildEducation(String retChildEducation) {
        this.retChildEducation = retChildEducation;
    }

    public void setRetEntertainmentTravel(String retEntertainmentTravel) {
        this.retEntertainmentTravel = retEntertainmentTravel;
    }

    public void setRetFoodConsumables(String retFoodConsumables) {
        this.retFoodConsumables = retFoodConsumables;
    }

    public void setRetMedical(String retMedical) {
        this.retMedical = retMedical;
    }

    public void setRetOther(String retOther) {
        this.retOther = retOther;
    }

    public void setRetRent(String retRent) {
        this.retRent = retRent;
    }

    public void setRetTranCommuting(String retTranCommuting) {
        this.retTranCommuting = retTranCommuting;
    }

    @Override
    public String toString() {
        // Prints the eleven fields in declared order, which differs from getter order, e.g. retAge
        // first and retMedical last; null fields appear as "null".
        return "ClassPojo [retAge = " + retAge + ", retFoodConsumables = " + retFoodConsumables + ", retEntertainmentTravel = " + retEntertainmentTravel + ", retTranCommuting = " + retTranCommuting + ", retOther = " + retOther + ", retChildEducation = " + retChildEducation + ", requiredCorpus = " + requiredCorpus + ", retBillsUtilities = " + retBillsUtilities + ", monthlyExpenses = " + monthlyExpenses + ", retRent = " + retRent + ", retMedical = " + retMedical + "]";
    }
}
