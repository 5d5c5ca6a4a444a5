/*
 * Holds a wishlist reply as a list of WishlistData entries on top of what MutualFundBaseResponse
 * carries. Each entry stores one goal's description, flag, ids, priority, required amount and
 * target date, and the classes only store and return these values.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class GoalWishlistResponse extends MutualFundBaseResponse {

    /**
     * Declared public as well as having accessors, so code can read or replace the list directly
     * without going through getData or setData.
     */
    public List<GoalWishlistResponse.WishlistData> data;

    public List<WishlistData> getData() {
        return data;
    }

    public void setData(List<WishlistData> data) {
        this.data = data;
    }

    public static class WishlistData {

        private String goalDescription;

        private String goalFlag;

        /**
         * The id, priority and amount fields are Integer objects and stay null when unset.
         * Unboxing one into an int, as in int id = getGoalID(), then throws NullPointerException.
         */
        private Integer goalID;

        private Integer goalInfoID;

        private Integer goalPriority;

        private Integer goalReqdAmt;

        private String targetDate;

        public String getGoalDescription() {
            return goalDescription;
        }

        public String getGoalFlag() {
            return goalFlag;
        }

        public Integer getGoalID() {
            return goalID;
        }

        public Integer getGoalInfoID() {
            return goalInfoID;
        }

        public Integer getGoalPriority() {
            return goalPriority;
        }

        public Integer getGoalReqdAmt() {
            return goalReqdAmt;
        }

        public String getTargetDate() {
            return targetDate;
        }

        public void setGoalDescription(String goalDescription) {
            this.goalDescription = goalDescription;
        }

        public void setGoalFlag(String goalFlag) {
            this.goalFlag = goalFlag;
        }

        public void setGoalID(Integer goalID) {
            this.goalID = goalID;
        }

        public void setGoalInfoID(Integer goalInfoID) {
            this.goalInfoID = goalInfoID;
        }

        public void setGoalPriority(Integer goalPriority) {
            this.goalPriority = goalPriority;
        }

        public void setGoalReqdAmt(Integer goalReqdAmt) {
            this.goalReqdAmt = goalReqdAmt;
        }

        public void setTargetDate(String targetDate) {
            this.targetDate = targetDate;
        }

    }

}
