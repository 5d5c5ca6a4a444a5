package com.welmero.financialplanning.managers;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.HashMap;

/**
 * Static helpers that each build a parameter map and push one named analytics event through
 * getInstance(context). Every method catches Exception and passes it to StackTraceWriter, so a
 * failed push or toast never reaches the caller. Methods that take no Context use
 * AppContext.getInstance() for both the push and the toast.
 */
public class CleverTapManager {

    public static void sendFpLoansCarClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // The same literal is pushed and then shown in the toast, so change both together when
            // renaming an event. pushEvent runs first, so if it throws, the toast is skipped. The
            // same holds for each single-event method below.
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdCar", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdCar");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansCardClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdLoans", map);
            showCleverTapToast(AppContext.getInstance(), "FP-SFP-CrdLoans");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansDoneClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-BnDone", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-BnDone");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansHomeClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdHome", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdHome");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansNavToTaxPlanning() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-BnTXP", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-BnTXP");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansNotNowClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-PSvChng-BnNtNw", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-PSvChng-BnNtNw");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansOtherClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdOther", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdOther");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansPersonalClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdPersonal", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdPersonal");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansSaveChangesClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-PSvChng-BnSv", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-PSvChng-BnSv");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpNetWorthClickedEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdNW", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdNW");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpNetWorthSummaryCreateGoalEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdNW-SDA-BnWealthGoal", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdNW-SDA-BnWealthGoal");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpNetWorthSummaryUpdateDetailsEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdNW-SDA-BnUpdtDtls", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdNW-SDA-BnUpdtDtls");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpPortfolioQualityClickedEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdPQ", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdPQ");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpPortfolioQualitySummaryUpdateDetailsEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdPQ-SDA-BnUpdtDtls", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdPQ-SDA-BnUpdtDtls");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * Sends the create-goal card event that matches the given goal code.
     *
     * @param goalCode The goal code.
     */
    public static void sendFpPreExistingGoalsClick(String goalCode) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // A null or empty goalCode sends nothing. The common-parameter map built just above is
            // then simply dropped.
            if (!TextUtils.isEmpty(goalCode)) {
                // Each code is trimmed and compared ignoring case, so " hmgl " matches HMGL. A
                // code that matches none of the four, including one made only of spaces, sends no
                // event and shows no toast.
                if (goalCode.trim().equalsIgnoreCase("HMGL")) {
                    getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-CrdHome", map);
                    showCleverTapToast(AppContext.getInstance(), "FP-Goals-SCreateAGoal-CrdHome");
                } else if (goalCode.trim().equalsIgnoreCase("WLBR")) {
                    getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-CrdWealth", map);
                    showCleverTapToast(AppContext.getInstance(), "FP-Goals-SCreateAGoal-CrdWealth");
                } else if (goalCode.trim().equalsIgnoreCase("CHED")) {
                    getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-CrdChildEd", map);
                    showCleverTapToast(AppContext.getInstance(), "FP-Goals-SCreateAGoal-CrdChildEd");
                } else if (goalCode.trim().equalsIgnoreCase("RTMT")) {
                    getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-CrdRtrmnt", map);
                    showCleverTapToast(AppContext.getInstance(), "FP-Goals-SCreateAGoal-CrdRtrmnt");
                }
            }
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpSystemBackPressed() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP_System_Back_Button", map);
            showCleverTapToast(AppContext.getInstance(), "FP_System_Back_Button");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpSystemHomePressed() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("System_Home_Button", map);
            showCleverTapToast(AppContext.getInstance(), "System_Home_Button");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningDoneClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-BnDone", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-BnDone");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningNavToInvestments() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-BnInvstmnts", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-BnInvstmnts");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningNavToLoans() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-BnLoans", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-BnLoans");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningNotNowClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-PSvChng-BnNtNw", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-PSvChng-BnNtNw");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningSaveChangesClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-PSvChng-BnSv", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-PSvChng-BnSv");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanning80CCDCardClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-Crd80CCD1B", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-Crd80CCD1B");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanning80CCardClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-Crd80C", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-Crd80C");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningBuyClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdTXP-SDA-BnInvst", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdTXP-SDA-BnInvst");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningCardClickedEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdTXP", map);
            showCleverTapToast(AppContext.getInstance(), "FP-SFP-CrdTXP");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningClickedEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdTXP", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdTXP");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningSummaryUpdateDetailsEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdTXP-SDA-BnUpdtDtls", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdTXP-SDA-BnUpdtDtls");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTourCommandClick(String eventName) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // The caller's eventName is used both as the pushed event name and as the toast text.
            // The map carries only what commomParamter supplies.
            getInstance(AppContext.getInstance()).pushEvent(eventName, map);
            showCleverTapToast(AppContext.getInstance(), eventName);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * This method is called whenever a user selects a goal.
     *
     * @param context The context)
     * @param goalType   The Goal Type.
     */
    public static void sendGoalSelectionEvent(Context context, String goalType, String eventName) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Put after commomParamter has filled the map, so it replaces any "GoalType" entry
            // already there.
            map.put("GoalType", goalType);
            // Uses the caller's context for both the push and the toast, not AppContext.
            getInstance(context).pushEvent(eventName, map);
            showCleverTapToast(context, eventName);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * This method is called whenever a goal order is submitted on the order confirmation screen.
     *
     * @param context The context)
     * @param orderValue   The order value.
     */
    public static void sendGoalOrderConfirmationEvent(Context context, String orderValue) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Stored under the key "Order Value", with the space, as the caller's string. It goes
            // in after the common parameters, so it replaces any entry with that key.
            map.put("Order Value", orderValue);
            getInstance(context).pushEvent("GL-SOrdrConf-BnSubmit", map);
            showCleverTapToast(context, "GL-SOrdrConf-BnSubmit");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * This method is called whenever a user fund transfer.
     *
     * @param context The context)
     */
    public static void sendFundTransferEvent(Context context, String sourcePage, String action, String mode, boolean isSuccess) {

        try {
            // Starts from an empty map instead of commomParamter, so no common parameters go with
            // this event. No toast follows the push either.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("Source Page", isEmpty(sourcePage));
            map.put("Action", isEmpty(action));
            map.put("Mode", isEmpty(mode));

            // The flag is sent as the string "YES" or "NO", not as a boolean.
            if (isSuccess)
                map.put("issuccess", "YES");
            else
                map.put("issuccess", "NO");
            // Pushed as "Fund Transfer". This is a separate event name from the "fundTransfer"
            // used by sendFundTransferEvents.
            getInstance(context).pushEvent("Fund Transfer", map);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * This method is called whenever a user sets a Goal.
     *
     * @param context The context)
     */
    public static void sendGoalSetEvents(Context context, String val, boolean isClientId, String goalType, String pageName, String goalValue, int year, String recurringPayout) {
        try {
            // Also starts from an empty map, so "Goal Set" carries only the keys put below. No
            // toast is shown for it.
            HashMap<String, Object> map = new HashMap<String, Object>();
            // Each event carries exactly one of "ClientId" or "Email", depending on isClientId.
            // val fills whichever key is chosen.
            if (isClientId) {
                map.put("ClientId", isEmpty(val));
            } else {
                map.put("Email", isEmpty(val));
            }
            map.put("Goal Type", isEmpty(goalType));
            map.put("Source Page", isEmpty(pageName));
            map.put("Value", isEmpty(goalValue));
            // The year is stored as a boxed int, while the string values around it go through
            // isEmpty.
            map.put("Target Year", year);
            map.put("Recurring Payout", isEmpty(recurringPayout));
            getInstance(context).pushEvent("Goal Set", map);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * This method is called whenever a user fund transfer.
     *
     * @param context The context)
     */
    public static void sendFundTransferEvents(Context context,String amount,String bank,String isSuccess,String message,String mode,String source, String invstType,
                                              String schemaName1,String schemaName2,String schemaName3,String schemaName4,String type1,String type2,String type3,String type4,
                                              String selectedSchemeNo) {

        try {
            // Builds on commomParamter, unlike sendFundTransferEvent, and shows a toast after the
            // push.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            map.put("amount", isEmpty(amount));
            map.put("bank", isEmpty(bank));
            // isSuccess is the caller's string passed through isEmpty. It is not converted to
            // "YES"/"NO" the way the boolean is in sendFundTransferEvent.
            map.put("issuccess", isEmpty(isSuccess));
            map.put("Message", isEmpty(message));
            map.put("Mode", isEmpty(mode));
            map.put("source", isEmpty(source));
            map.put("InvstType", isEmpty(invstType));
            map.put("schemeName1", isEmpty(schemaName1));
            map.put("schemeName2", isEmpty(schemaName2));
            map.put("schemeName3", isEmpty(schemaName3));
            map.put("schemeName4", isEmpty(schemaName4));
            map.put("type1", isEmpty(type1));
            map.put("type2", isEmpty(type2));
            map.put("type3", isEmpty(type3));
            map.put("type4", isEmpty(type4));
            // selectedSchemeNo goes into the map as given, without isEmpty.
            map.put("SelectedSchemeNo", selectedSchemeNo);
            getInstance(context).pushEvent("fundTransfer", map);
            showCleverTapToast(context, "fundTransfer");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * Starts from getCommonParameters() instead of commomParamter and shows no toast. Every HI_
     * method below follows the same pattern, with the same Trade, MF, Guest order for UserType.
     */
    public static void sendHI_BasicDetailsEvent(Context context, String city, String state) {
        try {
            HashMap<String, Object> paramMap = getCommonParameters();
            // The trading check runs first, so a user for whom both isTradingClient and isMFUser
            // hold is tagged "Trade". "Guest" is used only when neither check holds.
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            paramMap.put("City", isEmpty(city));
            paramMap.put("state", isEmpty(state));
            getInstance(context).pushEvent("HI_basicDetails", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_MemberDetailsEvent(Context context, String memberCount, String typeOfMemberCount, String issuccess, String errorMessage) {
        try {
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            paramMap.put("errorMessage", isEmpty(errorMessage));
            // Both counts go into the map as given, without isEmpty. errorMessage and issuccess do
            // go through it.
            paramMap.put("TypeOfMembers", typeOfMemberCount);
            paramMap.put("NoOfMembers", memberCount);
            paramMap.put("issuccess", isEmpty(issuccess));
            getInstance(context).pushEvent("HI_AddNominee", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_AddNomineeEvent(Context context, String noOfNomineeType, String issuccess, String errorMessage) {
        try {
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            paramMap.put("errorMessage", isEmpty(errorMessage));
            // The nominee type is stored under "relationship" as given, without isEmpty.
            paramMap.put("relationship", noOfNomineeType);
            paramMap.put("issuccess", isEmpty(issuccess));
            getInstance(context).pushEvent("HI_AddNominee", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_InsuranceDetailsEvent(Context context, String sumInsuredAmount, String premiumAmount, String typeOfPolicy, String count) {
        try {
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            paramMap.put("SumInsuredAmount", isEmpty(sumInsuredAmount));
            paramMap.put("PremiumAmount", isEmpty(premiumAmount));
            // count is stored under "NoOfMembers" as given. The amounts and policy name go through
            // isEmpty.
            paramMap.put("NoOfMembers", count);
            paramMap.put("PolicyName", isEmpty(typeOfPolicy));
            getInstance(context).pushEvent("HI_AddNominee", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_CompareEvent(Context context, String policy1, String policy2) {
        try {
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            // Both policy names go into the map as given, without isEmpty.
            paramMap.put("Policy1", policy1);
            paramMap.put("Policy2", policy2);
            getInstance(context).pushEvent("HI_Compare", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHIClickEvent(Context context) {
        try {
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            // The event carries only the common parameters plus UserType.
            getInstance(context).pushEvent("HI_Click", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

}
