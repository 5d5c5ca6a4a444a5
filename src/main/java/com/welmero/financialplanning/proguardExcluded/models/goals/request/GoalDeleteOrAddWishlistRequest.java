/*
 * Names one goal by goalInfoID together with the user's loginID; the guest temp ID comes from
 * GoalBaseRequest, and there is no logic beyond getters and setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.request;

public class GoalDeleteOrAddWishlistRequest extends GoalBaseRequest {
    String goalInfoID;
    String loginID;

    public String getGoalInfoID() {
        return this.goalInfoID;
    }

    public String getLoginID() {
        return this.loginID;
    }

    public void setGoalInfoID(String goalInfoID) {
        this.goalInfoID = goalInfoID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
}
