/*
 * Base for goal requests that carries a guestTempID string, filled either directly or by
 * setRequiredGuestTempID from TradeLoginManager.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.request;

import com.welmero.financialplanning.managers.TradeLoginManager;

public class GoalBaseRequest {
    private String guestTempID;

    public String getGuestTempID() {
        return guestTempID;
    }

    public void setGuestTempID(String guestTempID) {
        this.guestTempID = guestTempID;
    }

    /**
     * Uses the temp ID for guest users and an empty string otherwise; until this or setGuestTempID
     * is called the field stays null.
     */
    public void setRequiredGuestTempID() {
        if (TradeLoginManager.isGuestUser()) {
            setGuestTempID(TradeLoginManager.getTempId());
        } else {
            setGuestTempID("");
        }
    }
}
