/*
 * Mutable bean for a goal request holding goal name, IDs, date, priority, required and
 * future-value amounts and the login ID, all as strings stored without parsing or validation.
 * Through GoalBaseRequest it also carries a guest temp ID, which callers fill with
 * setRequiredGuestTempID.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.request;

public class AddGoalRequest extends GoalBaseRequest {

    /**
     * Amounts are strings, so their number format is whatever the caller supplies; nothing here
     * converts or checks them.
     */
    private String amountFutureValue;
    private String amountReqd;
    private String goalDate;
    private String goalID;
    private String goalInfoID;
    private String goalName;
    private String loginID;
    /**
     * priority is a string too, so ordering by it compares text, not numbers: "10" sorts before
     * "9".
     */
    private String priority;

    public String getAmountFutureValue() {
        return this.amountFutureValue;
    }

    public String getAmountReqd() {
        return this.amountReqd;
    }

    public String getGoalDate() {
        return this.goalDate;
    }

    public String getGoalID() {
        return this.goalID;
    }

    public String getGoalInfoID() {
        return this.goalInfoID;
    }

    public String getGoalName() {
        return this.goalName;
    }

    public String getLoginID() {
        return this.loginID;
    }

    public String getPriority() {
        return this.priority;
    }

    public void setAmountFutureValue(String amountFutureValue) {
        this.amountFutureValue = amountFutureValue;
    }

    public void setAmountReqd(String amountReqd) {
        this.amountReqd = amountReqd;
    }

    public void setGoalDate(String goalDate) {
        this.goalDate = goalDate;
    }

    public void setGoalID(String goalID) {
        this.goalID = goalID;
    }

    public void setGoalInfoID(String goalInfoID) {
        this.goalInfoID = goalInfoID;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
