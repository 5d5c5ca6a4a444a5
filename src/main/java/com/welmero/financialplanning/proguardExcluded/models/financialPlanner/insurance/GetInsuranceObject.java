/*
 * Groups the health and life insurance inputs with a monthly income figure and two card message
 * strings in one mutable holder. The two insurance members are object references stored as given,
 * so changing a HealthInsurance or LifeInsurance after setting it also changes what this object
 * returns; the income stays a String with no parsing.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance;

public class GetInsuranceObject {
    private HealthInsurance healthInsurance;
    private String healthInsuranceCardMsg;
    private LifeInsurance lifeInsurance;
    private String lifeInsuranceCardMsg;
    private String monthlyIncome;

    public HealthInsurance getHealthInsurance() {
        return this.healthInsurance;
    }

    public String getHealthInsuranceCardMsg() {
        return this.healthInsuranceCardMsg;
    }

    public LifeInsurance getLifeInsurance() {
        return this.lifeInsurance;
    }

    public String getLifeInsuranceCardMsg() {
        return this.lifeInsuranceCardMsg;
    }

    public String getMonthlyIncome() {
        return this.monthlyIncome;
    }

    public void setHealthInsurance(HealthInsurance healthInsurance) {
        this.healthInsurance = healthInsurance;
    }

    public void setLifeInsurance(LifeInsurance lifeInsurance) {
        this.lifeInsurance = lifeInsurance;
    }

    public void setMonthlyIncome(String monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }
}
