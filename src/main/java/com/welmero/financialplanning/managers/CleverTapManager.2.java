package com.welmero.financialplanning.managers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

/**
 * Static helpers that send analytics events. Most build a property map, push it under an event
 * name through getInstance, then call showCleverTapToast with the same name. Failures inside each
 * try are caught and logged, so a broken push does not interrupt the calling screen.
 */
public class CleverTapManager {
    static HashMap<String, Object> commonParameters;

    /**
     * Pushes hashMap exactly as passed, with no common parameters added. It is sent only after a
     * Remote Config fetch succeeds and the error flag is on. The context is used for the push;
     * activity only scopes the listener's lifetime.
     */
    public static void sendCommonErrorsWithHashMap(final Context context, Activity activity, final String eventName, final HashMap<String, Object> hashMap) {
        try {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // fetch(0) asks Remote Config for fresh values on every call, with no cache interval.
            // The listener is tied to the activity, so Play Services drops it when the activity
            // stops, and the event is then never sent.
            remoteConfig.fetch(0).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // A failed fetch sends nothing and is not retried, even if the flag was
                    // already on.
                    if (task.isSuccessful()) {
                        // fetchAndActivate runs asynchronously and is not awaited. The flag read
                        // below sees the values active at this moment, which can still be the ones
                        // from before this fetch.
                        remoteConfig.fetchAndActivate();
                        // Error events are only pushed while the remote flag is on
                        boolean isErrorMessagesEnabled = FirebaseRemoteConfig.getInstance().getBoolean("error_messages_state");
                        if (isErrorMessagesEnabled) {
                            try {
                                // The caller's map is read here, inside the callback, not when the
                                // method is called. Changes the caller makes before the fetch
                                // completes are included in the event.
                                getInstance(context).pushEvent(eventName, hashMap);
                                showCleverTapToast(context, eventName);
                            } catch (Exception e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only covers starting the fetch. Failures inside the callback are handled by the
            // inner catch.
            e.printStackTrace();
        }
    }

    public static void sendCommonEvent(Context context, String eventName) {
        try {
            // A new map is passed on each call, so properties from one event are not carried into
            // the next.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(context).pushEvent(eventName, hashMap);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendCommonEventWithHashMap(Context context, String eventName, HashMap<String, Object> hashMap) {
        try {
            getInstance(context).pushEvent(eventName, hashMap);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendCommonMfSchemeRatingEvent(Context context, String eventName, String fundName, String sourcePage, String mfType) {
        try {
            // Keys put below replace any entry of the same name in the map returned by
            // getCommonParameters.
            HashMap<String, Object> hashMap = getCommonParameters();
            hashMap.put("Fund Name", fundName);
            hashMap.put("Source Page", sourcePage);
            hashMap.put("MF Type", mfType);
            getInstance(context).pushEvent(eventName, hashMap);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /////////Compare Fund start //////////
    public static void sendCompareFundCardEvent(String event, boolean onBoardScreen) {
        try {
            HashMap<String, Object> hashMap = getCommonParameters();
            // Exactly one of the two source values is sent. The strings are case sensitive and are
            // shared with sendCompareFundSchemeClickEvent, so both methods must keep them
            // identical.
            if(onBoardScreen){
                hashMap.put("source","OnBoardJourney");
            }else {
                hashMap.put("source","normalJourney");
            }
            // Uses the application context, so callers need not hold a context of their own.
            getInstance(AppContext.getInstance()).pushEvent(event, hashMap);
            showCleverTapToast(AppContext.getInstance(), event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendCompareFundSchemeClickEvent(String event, String schemeName, boolean onBoardScreen) {
        try {
            HashMap<String, Object> hashMap = getCommonParameters();
            hashMap.put("Selected Scheme Name",schemeName);
            if(onBoardScreen){
                hashMap.put("source","OnBoardJourney");
            }else {
                hashMap.put("source","normalJourney");
            }
            getInstance(AppContext.getInstance()).pushEvent(event, hashMap);
            showCleverTapToast(AppContext.getInstance(), event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    ////////Compare Fund end ///////////////

    public static void sendContact_Us_Current_PolicyEvent(final Context context, String sourcePage, String mobileNumber, String email, String policySource) {
        try {
            HashMap<String, Object> hashMap = getCommonParameters();
            hashMap.put("Policy_Number", sourcePage);
            hashMap.put("Policy_Name", email);
            hashMap.put("Previous_Page", sourcePage);
            hashMap.put("Insurance_type", policySource);
            // The event name ends with a space and is pushed as written. Trimming it would report
            // under a different event name.
            getInstance(context).pushEvent("Contact_Us_Current_Policy ", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // This call sits outside the try block. The toast is shown even when the push throws, and
        // an exception from the toast itself reaches the caller.
        showCleverTapToast(context, "Contact_Us_Current_Policy ");
    }

    public static void sendDailyExpenseProfile(final Context context, final String clientIdOrEmail, boolean isClientId, double value) {
        try {
            LoginCredentials loginCredentials = ApplicationHelper.getInstance().getLoginCredentials();
            HashMap<String, Object> hashMap = new HashMap<>();
            // Exactly one identity key is sent, chosen by isClientId. The other key is absent, not
            // empty.
            if (isClientId)
                hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));

            // Without stored credentials the Phone key is left out, and only the identity and the
            // expense are sent.
            if (loginCredentials != null) {
                hashMap.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(loginCredentials.getMobNum())));
            }
            hashMap.put("Daily Expense", value);
            // Goes through onUserLogin instead of pushEvent and shows no toast, unlike most
            // methods here.
            getInstance(context).onUserLogin(hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendDeleteCartEvent(Context context, String source, String schemeName) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("Scheme Name", source);
            hashMap.put("schemeType", schemeName);
            getInstance(context).pushEvent("MF-SMyCrt-IcnDelete", hashMap);
            showCleverTapToast(context, "MF-SMyCrt-IcnDelete");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendDeleteClickAlertCentre(final Context context, String alertName) {
        try {
            // Builds its own identity properties instead of using commomParamter or
            // getCommonParameters.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            hashMap.put("OSType", "android");
            // Trade takes precedence over MF. A user who is both a trading client and an MF user
            // is reported as Trade, and anyone who is neither is Guest.
            if (TradeLoginManager.isTradingClient()) hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser()) hashMap.put("UserType", "MF");
            else hashMap.put("UserType", "Guest");
            // TextUtils.isEmpty treats null and "" alike. The Tag key is left out in both cases
            // rather than sent empty.
            if (!TextUtils.isEmpty(alertName)) hashMap.put("Tag", alertName);
            getInstance(context).pushEvent("AC-Delete-action", hashMap);
            showCleverTapToast(context, "AC-Delete-action");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExpenceAddedEvents(final Context context, final String clientIdOrEmail, boolean isClientId, double value,
                                              String expenseType, String categoryName) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            if (isClientId)
                hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));
            hashMap.put("Amount", value);
            hashMap.put("Expense Type", isEmpty(expenseType));
            hashMap.put("Category Name", isEmpty(categoryName));

            // No toast follows this push, unlike most event methods here.
            getInstance(context).pushEvent("Expense Added", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExpenseScreenView(final Context context, String previousPage) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Guest users are identified by email and everyone else by party code, never both.
            if (TradeLoginManager.isGuestUser()) {
                hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            } else {
                hashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            }
            hashMap.put("source page", isEmpty(previousPage));
            getInstance(context).pushEvent("Expense Screen", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceArqInvestNowEvent(Context context, String amount, String source, String destination) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Equity Exposure Type", isEmpty(source));
            hashMap.put("Button Clicked", isEmpty(destination));
            // Amount is sent as a string here, while sendExpenceAddedEvents and
            // sendExperienceProfilingEvents send it as a number.
            hashMap.put("Amount", isEmpty(amount));
            getInstance(context).pushEvent("Experience ARQ - Step 2 (Invest now)", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceArqOrderConfirmationEvent(Context context, String source) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Button Clicked", isEmpty(source));
            getInstance(context).pushEvent("Experience ARQ - Step 5 (order confirmation)", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceArqProfileQuestionaireEvent(Context context, boolean isClient, String clientIdOrEmail) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Exactly one identity key is sent, chosen by isClient.
            if (isClient) hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));
            getInstance(context).pushEvent("Experience ARQ - Profile questionaire", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceArqReprofileOrInvestNowEvent(Context context, String clicked) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Button Clicked", isEmpty(clicked));
            getInstance(context).pushEvent("Experience ARQ - Step 1 (reprofile/Invest now))", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceProfilingEvents(Context context, String clientIdOrEmail, boolean isClient, int age,
                                                     String term, String spans, String priority, String portfolioType, double amount,
                                                     String preferredEquityAllocation) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            if (isClient) hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));
            hashMap.put("Age", age);
            hashMap.put("Term Period", isEmpty(term));
            hashMap.put("Spans", isEmpty(spans));
            hashMap.put("Priority", isEmpty(priority));
            hashMap.put("Portfolio Type", isEmpty(portfolioType));
            // These puts reuse the keys just set and replace the isEmpty values. The raw
            // arguments, null included, are what is sent.
            hashMap.put("Term Period", term);
            hashMap.put("Spans", spans);
            hashMap.put("Priority", priority);
            hashMap.put("Portfolio Type", portfolioType);
            hashMap.put("Amount", amount);
            // The key ends with a space and is sent as written.
            hashMap.put("Prefered equity allocation ", preferredEquityAllocation);
            getInstance(context).pushEvent("Experience Profiling", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFeedbackEvent(Context context, String email, String mobile, String appVersion, String category, String mode, String feedback) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(email));
            hashMap.put("Mobile", isEmpty(mobile));
            hashMap.put("AppVersion", isEmpty(appVersion));
            hashMap.put("Category", isEmpty(category));
            hashMap.put("Mode", isEmpty(mode));
            hashMap.put("comment", isEmpty(feedback));
            getInstance(context).pushEvent("Feedback", hashMap);
            showCleverTapToast(context, "Feedback");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFlashAlertClickEvent(Context context, String actionTag, String redirectionScreen) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("ActionTag", actionTag);
            hashMap.put("redirectionScreen", redirectionScreen);
            getInstance(context).pushEvent("FA-SDashboard-TxtAction", hashMap);
            showCleverTapToast(context, "FA-SDashboard-TxtAction");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendForceUpdateEvent(Context context, String email, String mobile, String appVersion) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(email));
            hashMap.put("Mobile", isEmpty(mobile));
            hashMap.put("AppVersion", isEmpty(appVersion));
            getInstance(context).pushEvent("Force_update", hashMap);
            showCleverTapToast(context, "Force_update");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAddMoreGoalsClick() {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            // No-argument methods like this one rely entirely on commomParamter and the
            // application context. Nothing from the caller reaches the event.
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdGP-SDA-BnAddGoal", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdGP-SDA-BnAddGoal");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssessmentSummeryClickedEvent() {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP_AssessmentSummary", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP_AssessmentSummary");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssessmentSummeryCommandClick(String event) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            // The caller chooses the event name, and only common parameters are attached.
            getInstance(AppContext.getInstance()).pushEvent(event, hashMap);
            showCleverTapToast(AppContext.getInstance(), event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssessmentSummeryDoneClickedEvent(String source) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("PreviousScreen", source);
            getInstance(AppContext.getInstance()).pushEvent("FP_AssessmentSummary_Done", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP_AssessmentSummary_Done");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssessmentSummeryGoalsCardClick() {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdGP", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdGP");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssetAllocationClickedEvent(String source, String previousScreen) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdAA", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdAA");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssetAllocationGetStartedEvent() {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdAA-SDA-BnGtStrtd", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdAA-SDA-BnGtStrtd");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssetAllocationUpdateDetailsEvent() {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdAA-SDA-BnUpdtDtls", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdAA-SDA-BnUpdtDtls");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicDetailsCardClickedEvent(String source, String previousScreen) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("Source", source);
            hashMap.put("PreviousScreen", previousScreen);
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdBI", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-SFP-CrdBI");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicDetailsDoneButtonClickedEvent(String dateOfBirth, String lifeStage, String youngChildren, String grownUpChildren, String residence, String monthlyIncome, String spouseMonthlyIncome, String monthlyExpenditure, String monthlyEmis) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            // These nine keys are shared with the other basic-details methods. Keeping the strings
            // identical keeps the properties comparable across events. The values go in without
            // isEmpty, so null arguments are sent as null.
            hashMap.put("Date of birth", dateOfBirth);
            hashMap.put("Life stage of user", lifeStage);
            hashMap.put("How many Young children", youngChildren);
            hashMap.put("How many grown up children", grownUpChildren);
            hashMap.put("Where do you stay", residence);
            hashMap.put("Users monthly Income", monthlyIncome);
            hashMap.put("Spouses monthly income", spouseMonthlyIncome);
            hashMap.put("Total monthly household expenditure", monthlyExpenditure);
            hashMap.put("Monthly EMIs", monthlyEmis);
            getInstance(AppContext.getInstance()).pushEvent("FP-BI-SBasicInfo-BnDone", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-BI-SBasicInfo-BnDone");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicDetailsNavToGoals(String dateOfBirth, String lifeStage, String youngChildren, String grownUpChildren, String residence, String monthlyIncome, String spouseMonthlyIncome, String monthlyExpenditure, String monthlyEmis) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("Date of birth", dateOfBirth);
            hashMap.put("Life stage of user", lifeStage);
            hashMap.put("How many Young children", youngChildren);
            hashMap.put("How many grown up children", grownUpChildren);
            hashMap.put("Where do you stay", residence);
            hashMap.put("Users monthly Income", monthlyIncome);
            hashMap.put("Spouses monthly income", spouseMonthlyIncome);
            hashMap.put("Total monthly household expenditure", monthlyExpenditure);
            hashMap.put("Monthly EMIs", monthlyEmis);
            getInstance(AppContext.getInstance()).pushEvent("FP-BI-SBasicInfo-BnGoals", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-BI-SBasicInfo-BnGoals");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicDetailsProceedButtonClickedEvent(String dateOfBirth, String lifeStage, String youngChildren, String grownUpChildren, String residence, String monthlyIncome, String spouseMonthlyIncome, String monthlyExpenditure, String monthlyEmis) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("Date of birth", dateOfBirth);
            hashMap.put("Life stage of user", lifeStage);
            hashMap.put("How many Young children", youngChildren);
            hashMap.put("How many grown up children", grownUpChildren);
            hashMap.put("Where do you stay", residence);
            hashMap.put("Users monthly Income", monthlyIncome);
            hashMap.put("Spouses monthly income", spouseMonthlyIncome);
            hashMap.put("Total monthly household expenditure", monthlyExpenditure);
            hashMap.put("Monthly EMIs", monthlyEmis);
            getInstance(AppContext.getInstance()).pushEvent("FP_BasicInformation_Proceed", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP_BasicInformation_Proceed");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicInfoNotNowBtnEvent() {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-BI-SBasicInfo-PSvChng-BnNtNw", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-BI-SBasicInfo-PSvChng-BnNtNw");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicInfoSaveChangeBtnEvent(String dateOfBirth, String lifeStage, String youngChildren, String grownUpChildren, String residence, String monthlyIncome, String spouseMonthlyIncome, String monthlyExpenditure, String monthlyEmis, String event) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("Date of birth", dateOfBirth);
            hashMap.put("Life stage of user", lifeStage);
            hashMap.put("How many Young children", youngChildren);
            hashMap.put("How many grown up children", grownUpChildren);
            hashMap.put("Where do you stay", residence);
            hashMap.put("Users monthly Income", monthlyIncome);
            hashMap.put("Spouses monthly income", spouseMonthlyIncome);
            hashMap.put("Total monthly household expenditure", monthlyExpenditure);
            hashMap.put("Monthly EMIs", monthlyEmis);
            // The event name comes from the caller. One method serves several save-change events,
            // all carrying the same nine properties.
            getInstance(AppContext.getInstance()).pushEvent(event, hashMap);
            showCleverTapToast(AppContext.getInstance(), event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpCashFlowCardClick() {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdCF", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdCF");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpCashFlowClickedEvent(String source, String previousScreen) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            // Same event name and properties as sendFpCashFlowCardClick, so calls from the two
            // methods look the same in the data.
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdCF", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdCF");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpCashFlowSummaryUpdateDetailsEvent(String source, String previousScreen) {
        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdCF-SDA-BnUpdtDtls", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdCF-SDA-BnUpdtDtls");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
}
