/*
 * Carries a user's goal summary reply as nested plain objects: GoalUserSummaryResponse holds one
 * UserSummaryData, which holds three lists of overall goal messages, per-goal summaries and SIP
 * investment details. Apart from the debug text built in UserSummaryData.toString, the code only
 * stores and returns values. Almost every figure, amounts, month counts and the target date alike,
 * is kept as a String. Any sum, comparison or date handling therefore happens in the caller after
 * parsing.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import app.text.AppUiHelper;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class GoalUserSummaryResponse extends MutualFundBaseResponse {

    /**
     * Null until setData runs; there is no default empty object.
     */
    private UserSummaryData data;

    public UserSummaryData getData() {
        return data;
    }

    public void setData(UserSummaryData data) {
        this.data = data;
    }

    /**
     * Not static, so an instance exists only together with an enclosing GoalUserSummaryResponse
     * and is created as outer.new UserSipInvestmentDetails(). GoalSummary and GoalMessage below
     * are static and can be created on their own.
     */
    public class UserSipInvestmentDetails {

        private String Current_Portfolio;

        private String Current_SIP;

        private String Recommended_SIP_Value;

        private String Required_Lumpsum;

        /**
         * Stored as given; no code relates it to Current_SIP or Recommended_SIP_Value, so a caller
         * must not assume it equals their sum.
         */
        private String Total_SIP;

        public String getCurrent_Portfolio() {
            return Current_Portfolio;
        }

        public String getCurrent_SIP() {
            return Current_SIP;
        }

        public String getRecommended_SIP_Value() {
            return Recommended_SIP_Value;
        }

        public String getRequired_Lumpsum() {
            return Required_Lumpsum;
        }

        public String getTotal_SIP() {
            return Total_SIP;
        }

        public void setCurrent_Portfolio(String Current_Portfolio) {
            this.Current_Portfolio = Current_Portfolio;
        }

        public void setCurrent_SIP(String Current_SIP) {
            this.Current_SIP = Current_SIP;
        }

        public void setRecommended_SIP_Value(String Recommended_SIP_Value) {
            this.Recommended_SIP_Value = Recommended_SIP_Value;
        }

        public void setRequired_Lumpsum(String Required_Lumpsum) {
            this.Required_Lumpsum = Required_Lumpsum;
        }

        public void setTotal_SIP(String Total_SIP) {
            this.Total_SIP = Total_SIP;
        }

    }

    /**
     * Amount_Required, Goal_Present_Amount, Shortfall, PV_Of_Shortfall and Goal_Surplus_Shortfall
     * are independent Strings. None is computed from another here, so any consistency between them
     * comes from whoever set them.
     */
    public static class GoalSummary {

        private String Amount_Required;

        /**
         * GoalIds and Goal_Info_Ids are each one String, and this class never splits or parses
         * them.
         */
        private String GoalIds;

        private String Goal_Flag;

        private String Goal_Info_Ids;

        private String Goal_Name;

        private String Goal_Present_Amount;

        private String Goal_Surplus_Shortfall;

        /**
         * A String, so a month count must be parsed before arithmetic, and Integer.parseInt throws
         * on null or non-numeric text.
         */
        private String No_Of_Months;

        private String PV_Of_Shortfall;

        private String Shortfall;

        private String Target_Date;

        public String getAmount_Required() {
            return Amount_Required;
        }

        public String getGoalIds() {
            return GoalIds;
        }

        public String getGoal_Flag() {
            return Goal_Flag;
        }

        public String getGoal_Info_Ids() {
            return Goal_Info_Ids;
        }

        public String getGoal_Name() {
            return Goal_Name;
        }

        public String getGoal_Present_Amount() {
            return Goal_Present_Amount;
        }

        public String getGoal_Surplus_Shortfall() {
            return Goal_Surplus_Shortfall;
        }

        public String getNo_Of_Months() {
            return No_Of_Months;
        }

        public String getPV_Of_Shortfall() {
            return PV_Of_Shortfall;
        }

        public String getShortfall() {
            return Shortfall;
        }

        public String getTarget_Date() {
            return Target_Date;
        }


        public void setAmount_Required(String Amount_Required) {
            this.Amount_Required = Amount_Required;
        }

        public void setGoalIds(String GoalIds) {
            this.GoalIds = GoalIds;
        }

        public void setGoal_Flag(String Goal_Flag) {
            this.Goal_Flag = Goal_Flag;
        }

        public void setGoal_Info_Ids(String Goal_Info_Ids) {
            this.Goal_Info_Ids = Goal_Info_Ids;
        }

        public void setGoal_Name(String Goal_Name) {
            this.Goal_Name = Goal_Name;
        }

        public void setGoal_Present_Amount(String Goal_Present_Amount) {
            this.Goal_Present_Amount = Goal_Present_Amount;
        }

        public void setGoal_Surplus_Shortfall(String Goal_Surplus_Shortfall) {
            this.Goal_Surplus_Shortfall = Goal_Surplus_Shortfall;
        }

        public void setNo_Of_Months(String No_Of_Months) {
            this.No_Of_Months = No_Of_Months;
        }

        public void setPV_Of_Shortfall(String PV_Of_Shortfall) {
            this.PV_Of_Shortfall = PV_Of_Shortfall;
        }

        public void setShortfall(String Shortfall) {
            this.Shortfall = Shortfall;
        }

        public void setTarget_Date(String Target_Date) {
            this.Target_Date = Target_Date;
        }

    }

    public static class GoalMessage {

        /**
         * The only int field in this response; it reads as 0 when never set.
         */
        private int Goal_Msg_Flag;

        private String Goal_Summary_Message;

        private String Goal_Timeline_Message;

        private String Overall_Goal_Surplus_Shortfall;

        public int getGoal_Msg_Flag() {
            return Goal_Msg_Flag;
        }

        public String getGoal_Summary_Message() {
            return Goal_Summary_Message;
        }

        public String getGoal_Timeline_Message() {
            return Goal_Timeline_Message;
        }

        public String getOverall_Goal_Surplus_Shortfall() {
            return Overall_Goal_Surplus_Shortfall;
        }

        public void setGoal_Msg_Flag(int Goal_Msg_Flag) {
            this.Goal_Msg_Flag = Goal_Msg_Flag;
        }

        public void setGoal_Summary_Message(String Goal_Summary_Message) {
            this.Goal_Summary_Message = Goal_Summary_Message;
        }

        public void setGoal_Timeline_Message(String Goal_Timeline_Message) {
            this.Goal_Timeline_Message = Goal_Timeline_Message;
        }

        public void setOverall_Goal_Surplus_Shortfall(String Overall_Goal_Surplus_Shortfall) {
            this.Overall_Goal_Surplus_Shortfall = Overall_Goal_Surplus_Shortfall;
        }

    }

    /**
     * The three lists are kept as the references handed to the setters, with no copying, and any
     * of them may be null.
     */
    public static class UserSummaryData {

        private List<GoalMessage> goalMessage;

        private List<GoalSummary> goalSummary;

        private List<UserSipInvestmentDetails> userSipInvestmentDetails;

        public List<GoalMessage> getGoalMessage() {
            return goalMessage;
        }

        public List<GoalSummary> getGoalSummary() {
            return goalSummary;
        }

        public List<UserSipInvestmentDetails> getUserSipInvestmentDetails() {
            return userSipInvestmentDetails;
        }

        public void setGoalMessage(List<GoalMessage> goalMessage) {
            this.goalMessage = goalMessage;
        }

        public void setGoalSummary(List<GoalSummary> goalSummary) {
            this.goalSummary = goalSummary;
        }

        public void setUserSipInvestmentDetails(List<UserSipInvestmentDetails> userSipInvestmentDetails) {
            this.userSipInvestmentDetails = userSipInvestmentDetails;
        }

        /**
         * Builds a debug string of the form ClassPojo [goalMessage = ..., userSipInvestmentDetails
         * = ..., goalSummary = ...], listing the lists in that order rather than declaration
         * order. The builder comes from AppUiHelper.newStringBuilderWith seeded with the opening
         * prefix. The nested element classes do not override toString, so list entries appear in
         * the default class-and-hash form.
         */
        @Override
        public String toString() {
            return AppUiHelper.newStringBuilderWith("ClassPojo [goalMessage = ").append(goalMessage).append(", userSipInvestmentDetails = ").append(userSipInvestmentDetails).append(", goalSummary = ").append(goalSummary).append("]").toString();
        }

    }

}
