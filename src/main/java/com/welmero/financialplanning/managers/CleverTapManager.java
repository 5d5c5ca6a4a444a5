package com.welmero.financialplanning.managers;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;

/**
 * CleverTap Analytics Manager Class to track events and screen
 */
public class CleverTapManager {

    /**
     * Cache filled by getCommonParameters. It stays non-null once built, so it is never rebuilt
     * after login state changes.
     */
    static HashMap<String, Object> commonParameters;
    /**
     * Holds the last instance from getInstance. Every method here catches and logs its own
     * exceptions, so a failure in analytics never reaches the caller.
     */
    private static CleverTapAPI cleverTapAPI;

    //Events

    public static void appRatingEvent(Context context, String email, String mobileNo, String appVersion, String ratingValue, String clicked, String comment) {
        // Each value goes through isEmpty before it is stored; the event is sent even when every
        // field is blank.
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("Email", isEmpty(email));
            eventParams.put("Mobile", isEmpty(mobileNo));
            eventParams.put("AppVersion", isEmpty(appVersion));
            eventParams.put("rating value", isEmpty(ratingValue));
            eventParams.put("clicked", isEmpty(clicked));
            eventParams.put("comments", isEmpty(comment));

            // If getInstance returns null, pushEvent throws, and the catch below logs it.
            CleverTapManager.getInstance(context).pushEvent("App Rating", eventParams);
            showCleverTapToast(context, "App Rating");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Fills the caller's map and returns that same map, so keys it sets overwrite any the caller
     * set earlier under the same names.
     */
    public static HashMap<String, Object> commomParamter(HashMap<String, Object> eventParams) {
        try {
            String userType;

            // Trading is checked before MF, so a user who is both is reported as "Trade". Guests
            // are identified by the temp id instead of the party code.
            if (TradeLoginManager.isTradingClient()) {
                eventParams.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
                userType = "Trade";

            } else if (TradeLoginManager.isMFUser()) {
                eventParams.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
                userType = "MF";
            } else {
                eventParams.put("ClientId", isEmpty(TradeLoginManager.getTempId()));
                userType = "Guest";
            }

            eventParams.put("DeviceName", DeviceUtils.getDeviceName());
            eventParams.put("DeviceModel", DeviceUtils.getDeviceModel());
            eventParams.put("OSType", "android");
            eventParams.put("UserType", userType);
            eventParams.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            // CompliantType is left out of the map entirely when it is null or empty, rather than
            // stored blank.
            if (ApplicationHelper.getCompliantType() != null && !TextUtils.isEmpty(ApplicationHelper.getCompliantType())) {
                eventParams.put("CompliantType", ApplicationHelper.getCompliantType());
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return eventParams;
    }

    // Built once and cached for later events
    public static HashMap<String, Object> getCommonParameters() {
        // The cache is built only while the field is null. If a step below throws, the partly
        // filled map is kept and never completed.
        if (!ObjectUtils.isNotNull(commonParameters)) {
            commonParameters = new HashMap<>();
            try {
                // Guests get an empty ClientId rather than a party code.
                if (TradeLoginManager.isGuestUser()) {
                    commonParameters.put("ClientId", "");
                } else {
                    commonParameters.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
                }
                commonParameters.put("Email", isEmpty(TradeLoginManager.getEmail()));
                commonParameters.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
                commonParameters.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

                commonParameters.put("DeviceName", DeviceUtils.getDeviceName());
                commonParameters.put("DeviceModel", DeviceUtils.getDeviceModel());
                commonParameters.put("OSType", "android");

            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }

        return commonParameters;
    }

    /**
     * Asks the SDK for its default instance on every call and stores it in the field. If that
     * throws, the value from the previous call is returned, and this is null if no call has
     * succeeded yet.
     */
    public static CleverTapAPI getInstance(Context context) {
        try {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(context);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return cleverTapAPI;
    }

    /**
     * The second "ClickDPCalc" put below replaces the value stored here, so only the Y/N flag is
     * sent.
     */
    public static void goalDetailsEvent(Context context, String ClientId, String Email, String goalName, String goalAmount, String goalDate, String source, boolean isCustom, boolean isClickedOnDpCalculator) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("ClientId", ClientId);
            eventParams.put("Email", Email);
            eventParams.put("goalName", goalName);
            eventParams.put("goalDate", goalDate);
            eventParams.put("goalAmount", goalAmount);
            eventParams.put("ClickDPCalc", goalAmount);
            // Phone is read from TradeLoginManager, not passed in, and is not run through isEmpty.
            eventParams.put("Phone", TradeLoginManager.getMobileNumber());
            if (isCustom) {
                eventParams.put("isCustomGoal", "Y");
            } else {
                eventParams.put("isCustomGoal", "N");
            }
            if (isClickedOnDpCalculator) {
                eventParams.put("ClickDPCalc", "Y");
            } else {
                eventParams.put("ClickDPCalc", "N");
            }
            eventParams.put("source", source);
            CleverTapManager.getInstance(context).pushEvent("GoalDetail", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void goalInvestmentEvent(Context context, String goalName, String Email, String requiredSIP, String source, boolean isReprofileClicked) {
        try {

            HashMap<String, Object> eventParams = new HashMap<>();
            // The goalName argument is stored under the "ClientId" key.
            eventParams.put("ClientId", goalName);
            eventParams.put("Email", Email);
            eventParams.put("requiredSipAmount", requiredSIP);
            eventParams.put("source", source);
            if (isReprofileClicked) {
                eventParams.put("isReprofileClicked", "Y");
            } else {
                eventParams.put("isReprofileClicked", "N");
            }
            CleverTapManager.getInstance(context).pushEvent("Goal investment plan", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void goalSelectionEvent(Context context, String goalName, String Email, String selectGoal, String source, String Phone, boolean isCustom) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            // The goalName argument is stored under "ClientId"; the goal name itself comes from
            // selectGoal.
            eventParams.put("ClientId", goalName);
            eventParams.put("Email", Email);
            eventParams.put("goalName", selectGoal);
            eventParams.put("Phone", Phone);
            if (isCustom) {
                eventParams.put("isCustomGoal", "Y");
            } else {
                eventParams.put("isCustomGoal", "N");
            }
            eventParams.put("source", source);
            CleverTapManager.getInstance(context).pushEvent("Goal_selection", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void goalSummaryScreenEvent(Context context, String ClientId, String Email, String SIP, String actionType) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("ClientId", ClientId);
            eventParams.put("Email", Email);
            eventParams.put("requiredSipAmount", SIP);
            eventParams.put("goalActionType", actionType);
            CleverTapManager.getInstance(context).pushEvent("Goal Summary", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void goalTrackingEvent(Context context, String ClientId, String Email, String source) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("ClientId", ClientId);
            eventParams.put("Email", Email);
            eventParams.put("source", source);
            CleverTapManager.getInstance(context).pushEvent("GoalTracking", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void lfBSAWorkingEvent(Context context, String email, boolean isFromDashBoard) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("Email", email);
            // The source is fixed to one of two labels: "DashBoard" or "Menu".
            if (isFromDashBoard) {
                eventParams.put("source", "DashBoard");
            } else {
                eventParams.put("source", "Menu");
            }


            CleverTapManager.getInstance(context).pushEvent("BSA working", eventParams);

            showCleverTapToast(context, "BSA working");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void lfInvetsmentEvent(Context context, String ClientId, String requiredInvestmentAmount) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("ClientId", ClientId);
            eventParams.put("requiredSipAmount", requiredInvestmentAmount);

            CleverTapManager.getInstance(context).pushEvent("BSA Invest now", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void lfWhyBSAEvent(Context context, String ClientId, String phone, String sourcePage, String Email) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("Email", Email);
            eventParams.put("Phone", phone);
            eventParams.put("ClientId", ClientId);
            eventParams.put("source page", sourcePage);

            CleverTapManager.getInstance(context).pushEvent("Why BSA", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void lfWithdrawEvent(Context context, String ClientId, String requiredSipAmount) {
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("ClientId", ClientId);
            eventParams.put("requiredSipAmount", requiredSipAmount);

            CleverTapManager.getInstance(context).pushEvent("BSA Withdraw", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends a login profile built from the stored credentials. It uses the static field directly,
     * so getInstance must have run at least once before. Otherwise the null dereference is caught
     * and logged, and nothing is sent.
     */
    public static void populateDetails() {

        try {
            LoginCredentials loginCredentials = ApplicationHelper.getInstance().getLoginCredentials();

            String Name = "";
            String phone = "";
            String dob = "";
            String Email = "";
            // Missing or blank fields stay as empty strings, so the profile is still sent without
            // credentials.
            if (loginCredentials != null) {

                if (loginCredentials.getName() != null && loginCredentials.getName().trim().length() > 0) {
                    Name = loginCredentials.getName().trim();
                }
                if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                    phone = loginCredentials.getMobNum().trim();
                }
                if (loginCredentials.getDob() != null && loginCredentials.getDob().trim().length() > 0) {
                    // Reformats a dash-separated date into slash-separated form, for example
                    // "12-05-1990" becomes "12/05/1990". Fewer than three parts makes the index
                    // access throw, which aborts the whole profile update in the catch. Parts
                    // after the third are dropped.
                    String[] userDOB = loginCredentials.getDob().trim().split("-");
                    dob = userDOB[0] + "/" + userDOB[1] + "/" + userDOB[2];
                }

                if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                    Email = loginCredentials.getEmail().trim();
                }
            }

            HashMap<String, Object> profileUpdate = new HashMap<>();

            profileUpdate.put("Name", Name);
            // Email is used as the profile identity, so an empty email gives an empty Identity.
            profileUpdate.put("Identity", Email);
            profileUpdate.put("Email", Email);
            // The phone is passed to the country-code helper even when it is empty.
            profileUpdate.put("Phone", ApplicationUtils.getPhoneNumberWithCountryCode(phone));
            profileUpdate.put("DOB", dob);
            // Opts the profile in to email and push messages and out of SMS.
            profileUpdate.put("MSG-email", true);
            profileUpdate.put("MSG-push", true);
            profileUpdate.put("MSG-sms", false);


            // onUserLogin is used rather than pushProfile, so the SDK treats this as a login with
            // these properties.
            CleverTapManager.cleverTapAPI.onUserLogin(profileUpdate);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void pushProfile(Context context, String identifier) {

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Only the identity is pushed; other profile fields are left as they are.
            hashMap.put("Identity", isEmpty(identifier));
            CleverTapManager.getInstance(context).pushProfile(hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void selectGoalScreenEvent(Context context, String source) {

        try {

            String clientId = "";

            // ClientId prefers the trading id, falls back to email, and is empty if both are
            // empty.
            if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
                clientId = TradeLoginManager.getTradingId();
            } else if (!TextUtils.isEmpty(TradeLoginManager.getEmail())) {
                clientId = TradeLoginManager.getEmail();
            }

            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("source", isEmpty(source));
            eventParams.put("ClientId", isEmpty(clientId));

            CleverTapManager.getInstance(context).pushEvent("Goals", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendARQAdvisoryEvent(Context context, String subCategory) {

        try {

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Sub-category", isEmpty(subCategory));
            CleverTapManager.getInstance(context).pushEvent("ARQ Advisory", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendAccOpncCongrat(Context context, String action, String journeyType, String source) {

        try {

            HashMap<String, Object> hashMap = new HashMap<>();

            // User fields are read from TradeLoginManager here, not passed in by the caller.
            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            hashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));


            hashMap.put("Action", isEmpty(action));
            hashMap.put("JourneyType", isEmpty(journeyType));
            hashMap.put("source", isEmpty(source));

            // OSType is "Android" here, while the other events send "android".
            hashMap.put("OSType", "Android");
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            CleverTapManager.getInstance(context).pushEvent("AccOpncCongrat", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendAccountOpenNowOrOpenAcc(Context context, String eventName) {

        try {

            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            // ClientId is always sent as an empty string for this event.
            hashMap.put("ClientId", "");
            hashMap.put("OSType", "android");

            // The event name comes from the caller, so one method serves more than one event.
            CleverTapManager.getInstance(context).pushEvent(eventName, hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendAddToPortfolioEvent(Context context, String type, String orderType) {
        try {
            // This writes into the shared cached map, not a copy. The two keys added here stay for
            // every later user of getCommonParameters.
            HashMap<String, Object> hashMap = CleverTapManager.getCommonParameters();
            hashMap.put("type", type);
            hashMap.put("Order Type", orderType);

            CleverTapManager.getInstance(context).pushEvent("Add to portfolio", hashMap);
            // The toast is shown only after pushEvent returns without throwing.
            showCleverTapToast(context, "Add to portfolio");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendAddTransaction(Context context, String identifier, boolean isTradingUser, String type, String category) {

        try {

            HashMap<String, Object> hashMap = new HashMap<>();

            // Trading users are keyed by ClientId and others by Email. Only one of the two keys is
            // ever present.
            if (isTradingUser) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

            hashMap.put("type", isEmpty(type));
            hashMap.put("Category", isEmpty(category));

            CleverTapManager.getInstance(context).pushEvent("Add Transaction", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendBSAFundPerformance(Context context, String clientId, String email, String phoneNumber, String user, String appVersion, String eventName) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(email));
            hashMap.put("ClientId", isEmpty(clientId));
            hashMap.put("Mobile", isEmpty(phoneNumber));
            hashMap.put("user", isEmpty(user));
            hashMap.put("AppVersion", isEmpty(appVersion));

            // The eventName parameter is not used; the event name is fixed.
            CleverTapManager.getInstance(context).pushEvent("BSAFundPerformance", hashMap);
            showCleverTapToast(context, "BSAFundPerformance");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendBSAInvestNow(Context context, String amount, String clientId, String email, String phoneNumber, String user, String appVersion) {

        try {
            HashMap hashMap = new HashMap();

            hashMap.put("Amount", isEmpty(amount));
            hashMap.put("Email", isEmpty(email));
            hashMap.put("ClientId", isEmpty(clientId));
            hashMap.put("Mobile", isEmpty(phoneNumber));
            hashMap.put("user", isEmpty(user));
            hashMap.put("AppVersion", isEmpty(appVersion));

            CleverTapManager.getInstance(context).pushEvent("BSAInvestNow", hashMap);

        } catch (Exception e) {

            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendBSANoMoneyEvent(Context context, String sourcePage) {

        try {
            // Starts from a fresh map, so the shared common-parameter cache is not touched.
            HashMap<String, Object> hashMap = CleverTapManager.commomParamter(new HashMap<>());
            hashMap.put("Source Page", sourcePage);
            CleverTapManager.getInstance(context).pushEvent("BS-SBigSavings-P-BnOK", hashMap);
            CleverTapManager.showCleverTapToast(context, "BS-SBigSavings-P-BnOK");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendBankBalanceScreenView(Context context, String identifier, boolean isTradingUser) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            if (isTradingUser) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

            CleverTapManager.getInstance(context).pushEvent("BankBalance Screen", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendBuyConfirmationEvents(Context context, String identifier, boolean isTradingUser, String schemeName, String showMoreSchemeSelected,
                                                 int Quantity, String price, String productType, String orderType,
                                                 String validity, String trxnType, String sourcePage, String failureReason, String schemeType) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();

            // MutualFund NFO transactions send no event. The match ignores case, and a null
            // trxnType is passed through isEmpty before the comparison.
            if (isEmpty(trxnType).equalsIgnoreCase("MutualFund NFO")) {
                return;
            }

            if (isTradingUser) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

            // The same two arguments fill different keys depending on source page. "MutualFund"
            // (any case) gives fund and scheme names; anything else gives scrip and exchange.
            if (isEmpty(sourcePage).equalsIgnoreCase("MutualFund")) {
                hashMap.put("Selected Fund Name", isEmpty(schemeName));
                hashMap.put("Selected Scheme Name", isEmpty(showMoreSchemeSelected));
            } else {
                hashMap.put("Selected SCRIP", isEmpty(schemeName));
                hashMap.put("Selected Exchange", isEmpty(showMoreSchemeSelected));
            }

            hashMap.put("Product Type", isEmpty(productType));
            hashMap.put("Order Type", isEmpty(orderType));
            hashMap.put("Validity", isEmpty(validity));
            hashMap.put("type", isEmpty(trxnType));
            hashMap.put("source page", isEmpty(sourcePage));
            hashMap.put("Failure Reason", isEmpty(failureReason));
            hashMap.put("securityType", isEmpty(schemeType));

            // Quantity is sent as an int and Price as a string, without isEmpty.
            hashMap.put("Quantity", Quantity);
            hashMap.put("Price", price);

            CleverTapManager.getInstance(context).pushEvent("Buy Confirmation", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendBuyEvents(Context context, String identifier, boolean isTradingUser, String schemeName, String showMoreSchemeSelected,
                                     int Quantity, String price, String productType, String orderType,
                                     String validity, String trxnType, String sourcePage, String schemeType) {

        try {

            HashMap<String, Object> hashMap = new HashMap<>();

            if (isTradingUser) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

            // Same key selection as in sendBuyConfirmationEvents, so both events stay comparable.
            if (isEmpty(sourcePage).equalsIgnoreCase("MutualFund")) {
                hashMap.put("Selected Fund Name", isEmpty(schemeName));
                hashMap.put("Selected Scheme Name", isEmpty(showMoreSchemeSelected));

            } else {
                hashMap.put("Selected SCRIP", isEmpty(schemeName));
                hashMap.put("Selected Exchange", isEmpty(showMoreSchemeSelected));
            }


            hashMap.put("Product Type", isEmpty(productType));
            hashMap.put("Order Type", isEmpty(orderType));
            hashMap.put("Validity", isEmpty(validity));
            hashMap.put("type", isEmpty(trxnType));
            hashMap.put("source page", isEmpty(sourcePage));
            hashMap.put("securityType", isEmpty(schemeType));

            hashMap.put("Quantity", Quantity);
            hashMap.put("Price", price);

            CleverTapManager.getInstance(context).pushEvent("Buy", hashMap);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendBuySellOrBuySellConfirmation(Context context, String eventName, String schemeName, String schemeExchange, String OrderType,
                                                        String ProductType, String clientId, String email) {

        try {

            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(email));
            hashMap.put("ClientId", isEmpty(clientId));
            hashMap.put("ScripName", isEmpty(schemeName));
            hashMap.put("Exchange Selected", isEmpty(schemeExchange));
            hashMap.put("Order Type", isEmpty(OrderType));
            hashMap.put("Product Type", isEmpty(ProductType));
            // AppVersion is stored without isEmpty here, unlike the other events.
            hashMap.put("AppVersion", ApplicationUtils.getAppVersion());


            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            hashMap.put("OSType", "android");

            CleverTapManager.getInstance(context).pushEvent(eventName, hashMap);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendCampg(Context context, String eventName, String email, String schemeName, String showMoreSchemeSelected,
                                 String schemeSelected, String showMore, String showMoreSchemes) {

        try {

            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(email));
            hashMap.put("Scheme Name", isEmpty(schemeName));
            // These four values are stored as given, without isEmpty.
            hashMap.put("More schemes selected", showMoreSchemeSelected);
            hashMap.put("Scheme Selected", schemeSelected);
            hashMap.put("show more", showMore);
            hashMap.put("Show more schemes", showMoreSchemes);

            CleverTapManager.getInstance(context).pushEvent(eventName, hashMap);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendChangeLanguageEvent(Context context, String clickedOn) {
        try {
            // Starts from a fresh map filled with user and device fields, then adds the clicked
            // option.
            HashMap<String, Object> hashMap = CleverTapManager.commomParamter(new HashMap<>());
            hashMap.put("Clicked_On", clickedOn);

            CleverTapManager.getInstance(context).pushEvent("OBJ-SPreferLanguage-BnPrcd", hashMap);
            CleverTapManager.showCleverTapToast(context, "OBJ-SPreferLanguage-BnPrcd");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendChildEducationEvent(Context context, String identifier, boolean isTradingClient, double courseCost,
                                               int yearsUntilGrad, double mscmbaCost, int yearsUntilPG, int ageSelected, String goalSelected) {
        try {

            HashMap<String, Object> hashMap = new HashMap<>();

            if (isTradingClient) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

            // Costs are sent as doubles and durations and age as ints, as given, without any range
            // check.
            hashMap.put("Cost of Education", courseCost);
            hashMap.put("Time Until Grad", yearsUntilGrad);
            hashMap.put("Cost of PG", mscmbaCost);
            hashMap.put("Time Until PG", yearsUntilPG);
            hashMap.put("Age", ageSelected);
            hashMap.put("Education Goal Type", isEmpty(goalSelected));

            CleverTapManager.getInstance(context).pushEvent("Child Edu Calc", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

}
