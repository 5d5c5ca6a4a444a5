/*
 * Carries only a loginID, plus the guest temp ID inherited from GoalBaseRequest.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.request;

public class GoalSelectRequest extends GoalBaseRequest {

    String loginID;

    public String getLoginID() {
        return this.loginID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
}
