/*
 * Holds a home goal's default price, default down payment, loan principal and maximum EMI, each as
 * an unparsed string with a getter and setter.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

public class HomeGoalFVData {

    /**
     * Not computed here from defaultHomePrice and defaultDownPayment; all three are set
     * independently, so keeping them consistent rests with whoever fills them.
     */
    private String loanPrincipal;

    private String defaultDownPayment;

    private String defaultHomePrice;

    private String maxEMI;

    public String getDefaultDownPayment() {
        return defaultDownPayment;
    }

    public String getDefaultHomePrice() {
        return defaultHomePrice;
    }

    public String getLoanPrincipal() {
        return loanPrincipal;
    }

    public String getMaxEMI() {
        return maxEMI;
    }

    public void setDefaultDownPayment(String defaultDownPayment) {
        this.defaultDownPayment = defaultDownPayment;
    }

    public void setDefaultHomePrice(String defaultHomePrice) {
        this.defaultHomePrice = defaultHomePrice;
    }

    public void setLoanPrincipal(String loanPrincipal) {
        this.loanPrincipal = loanPrincipal;
    }

    public void setMaxEMI(String maxEMI) {
        this.maxEMI = maxEMI;
    }

    @Override
    public String toString() {
        // Null fields print as "null", e.g. with only maxEMI set, loanPrincipal,
        // defaultDownPayment and defaultHomePrice all show as "null".
        return "ClassPojo [loanPrincipal = " + loanPrincipal + ", defaultDownPayment = " + defaultDownPayment + ", defaultHomePrice = " + defaultHomePrice + ", maxEMI = " + maxEMI + "]";
    }
}
