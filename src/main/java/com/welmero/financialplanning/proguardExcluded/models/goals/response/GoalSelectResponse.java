/*
 * Holds the data of a goal-selection reply as plain getter and setter objects, with no logic
 * beyond storing and returning values. GoalSelectResponse adds one GoalData field on top of what
 * MutualFundBaseResponse carries. GoalData in turn groups four lists: messages with a goal count,
 * the goal entries, inflation-rate assumptions and user preferences. Nothing is computed or
 * checked, so every value reaches callers exactly as it was set, and unset references stay null.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class GoalSelectResponse extends MutualFundBaseResponse {

    /**
     * Null until setData is called, so callers reading getData().getGoalListData() must check both
     * levels for null.
     */
    private GoalSelectResponse.GoalData data;

    public GoalData getData() {
        return data;
    }

    public void setData(GoalData data) {
        this.data = data;
    }

    /**
     * Unlike the other nested classes this one is not static, so each instance belongs to an
     * enclosing GoalSelectResponse and is created as outer.new UserPreference(). Its constructor
     * also needs that enclosing instance when called by reflection.
     */
    public class UserPreference {

        private String LoginID;

        /**
         * A primitive int, so an unset preference reads as 0 rather than null and cannot be told
         * apart from an explicit 0.
         */
        private int Preference;

        public String getLoginID() {
            return LoginID;
        }

        public int getPreference() {
            return Preference;
        }

        public void setLoginID(String LoginID) {
            this.LoginID = LoginID;
        }

        public void setPreference(int Preference) {
            this.Preference = Preference;
        }

    }

    /**
     * Every value here, the percentage and the monthly figure included, is a String, so callers
     * doing arithmetic must parse it and handle null or non-numeric text themselves.
     */
    public static class GoalInflationRateData {

        private String ASSUMPTION;

        private String AWGT_ASSUMPTION_ID;

        private String NOMINAL_MONTHLY;

        private String PERCENTAGE;

        public String getASSUMPTION() {
            return ASSUMPTION;
        }

        public String getAWGT_ASSUMPTION_ID() {
            return AWGT_ASSUMPTION_ID;
        }

        public String getNOMINAL_MONTHLY() {
            return NOMINAL_MONTHLY;
        }

        public String getPERCENTAGE() {
            return PERCENTAGE;
        }

        public void setASSUMPTION(String ASSUMPTION) {
            this.ASSUMPTION = ASSUMPTION;
        }

        public void setAWGT_ASSUMPTION_ID(String AWGT_ASSUMPTION_ID) {
            this.AWGT_ASSUMPTION_ID = AWGT_ASSUMPTION_ID;
        }

        public void setNOMINAL_MONTHLY(String NOMINAL_MONTHLY) {
            this.NOMINAL_MONTHLY = NOMINAL_MONTHLY;
        }

        public void setPERCENTAGE(String PERCENTAGE) {
            this.PERCENTAGE = PERCENTAGE;
        }

    }

    /**
     * goalFlag, goalPriority and hasSetThisGoal are Strings, not booleans or numbers, so tests on
     * them are text comparisons, and a null value must be handled before calling equals on it.
     */
    public static class GoalList {

        private String goalFlag;

        private String goalID;

        private String goalName;

        private String goalPriority;

        private String goalText;

        private String hasSetThisGoal;


        public String getGoalFlag() {
            return goalFlag;
        }

        public String getGoalID() {
            return goalID;
        }

        public String getGoalName() {
            return goalName;
        }

        public String getGoalPriority() {
            return goalPriority;
        }

        public String getGoalText() {
            return goalText;
        }

        public String getHasSetThisGoal() {
            return hasSetThisGoal;
        }

        public void setGoalFlag(String goalFlag) {
            this.goalFlag = goalFlag;
        }

        public void setGoalID(String goalID) {
            this.goalID = goalID;
        }

        public void setGoalName(String goalName) {
            this.goalName = goalName;
        }

        public void setGoalPriority(String goalPriority) {
            this.goalPriority = goalPriority;
        }

        public void setGoalText(String goalText) {
            this.goalText = goalText;
        }

        public void setHasSetThisGoal(String hasSetThisGoal) {
            this.hasSetThisGoal = hasSetThisGoal;
        }

    }

    public static class GoalMessage {

        private String goalMessage;

        /**
         * An int, so it is 0 when never set; nothing derives it from the size of any list in
         * GoalData.
         */
        private int totalGoalCount;

        public String getGoalMessage() {
            return goalMessage;
        }

        public int getTotalGoalCount() {
            return totalGoalCount;
        }

        public void setGoalMessage(String goalMessage) {
            this.goalMessage = goalMessage;
        }

        public void setTotalGoalCount(int totalGoalCount) {
            this.totalGoalCount = totalGoalCount;
        }

    }

    /**
     * Each list getter returns the stored reference itself and each setter keeps the caller's
     * list, so later changes to that list show through here; any of the four may be null.
     */
    public static class GoalData {

        /**
         * The field and its accessors use the mixed-case spelling goaLMessageData, so any code or
         * mapping that refers to it by name must match that exact spelling.
         */
        private List<GoalMessage> goaLMessageData;

        private List<GoalList> goalListData;

        private List<GoalInflationRateData> inflationRateData;

        private List<UserPreference> userPreference;

        public List<GoalMessage> getGoaLMessageData() {
            return goaLMessageData;
        }

        public List<GoalList> getGoalListData() {
            return goalListData;
        }

        public List<GoalInflationRateData> getInflationRateData() {
            return inflationRateData;
        }

        public List<UserPreference> getUserPreference() {
            return userPreference;
        }

        public void setGoaLMessageData(List<GoalMessage> goaLMessageData) {
            this.goaLMessageData = goaLMessageData;
        }

        public void setGoalListData(List<GoalList> goalListData) {
            this.goalListData = goalListData;
        }

        public void setInflationRateData(List<GoalInflationRateData> inflationRateData) {
            this.inflationRateData = inflationRateData;
        }

        public void setUserPreference(List<UserPreference> userPreference) {
            this.userPreference = userPreference;
        }

    }

}
