/*
 * Holds one child's future-value result: the child's name and date of birth, the goal creation
 * date, a default payout date, a total month count and the future value itself. All six are
 * strings with plain getters and setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

public class ChildWeddingAndEducationFVData {

    private String defaultPayoutDate;

    /**
     * Kept separately from the dates; nothing here derives it from goalCreationDate and
     * defaultPayoutDate, so the values can disagree.
     */
    private String totalMonth;

    private String futureValue;

    private String childName;

    private String dob;

    private String goalCreationDate;

    public String getChildName() {
        return childName;
    }

    public String getDefaultPayoutDate() {
        return defaultPayoutDate;
    }

    public String getDob() {
        return dob;
    }

    public String getFutureValue() {
        return futureValue;
    }

    public String getGoalCreationDate() {
        return goalCreationDate;
    }

    public String getTotalMonth() {
        return totalMonth;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setDefaultPayoutDate(String defaultPayoutDate) {
        this.defaultPayoutDate = defaultPayoutDate;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setFutureValue(String futureValue) {
        this.futureValue = futureValue;
    }

    public void setGoalCreationDate(String goalCreationDate) {
        this.goalCreationDate = goalCreationDate;
    }

    public void setTotalMonth(String totalMonth) {
        this.totalMonth = totalMonth;
    }

    @Override
    public String toString() {
        // Prints fields in declared order rather than getter order, with null fields shown as
        // "null".
        return "ClassPojo [defaultPayoutDate = " + defaultPayoutDate + ", totalMonth = " + totalMonth + ", futureValue = " + futureValue + ", childName = " + childName + ", dob = " + dob + ", goalCreationDate = " + goalCreationDate + "]";
    }
}
