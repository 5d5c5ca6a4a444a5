/*
 * Builds analytics payloads and sends them to CleverTap, one public static method per tracked
 * screen, tap or profile change. Each method fills a fresh HashMap with event properties, takes
 * shared identity, user-type and device fields from commomParamter, getCommonParameters or its own
 * inline copy of them, and then calls getInstance(...).pushEvent with a fixed or caller-supplied
 * event name. Profile data goes through onUserLogin or pushProfile instead of pushEvent. The
 * static cleverTapAPI field is rewritten by every getInstance call, and populateDetails reads it
 * directly, so it depends on an earlier getInstance. Almost every method catches its own
 * exceptions and logs them through StackTraceWriter, so a failed analytics call does not stop the
 * screen that made it.
 */
package com.welmero.financialplanning.managers;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import android.app.Activity;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welmero.financialplanning.AppContext;

/**
 * CleverTap Analytics Manager Class to track events and screen
 */
public class CleverTapManager {

    /**
     * Holds the last CleverTap instance that getInstance returned; every getInstance call
     * overwrites it. populateDetails uses it without calling getInstance, so some earlier call
     * must have set it, or that method fails inside its own try and sends nothing.
     */
    private static CleverTapAPI cleverTapAPI;

    //Events

    public static void appRatingEvent(Context context, String email, String mobileNo, String appVersion, String ratingValue, String clicked, String comment) {
        // Every argument passes through isEmpty, so a null arrives as an empty string rather than
        // a null property; for example a null comment is sent as "comments" = "" while the other
        // five keys keep their values.
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("Email", isEmpty(email));
            eventParams.put("Mobile", isEmpty(mobileNo));
            eventParams.put("AppVersion", isEmpty(appVersion));
            eventParams.put("rating value", isEmpty(ratingValue));
            eventParams.put("clicked", isEmpty(clicked));
            eventParams.put("comments", isEmpty(comment));

            // The key spellings here, including the space in "rating value" and the lower-case
            // "clicked" and "comments", are the property names recorded for the "App Rating"
            // event. Changing a spelling creates a separate property.
            CleverTapManager.getInstance(context).pushEvent("App Rating", eventParams);
            showCleverTapToast(context, "App Rating");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds identity, user-type and device fields to the caller's map and returns that same map, so
     * callers pass a new map and add event keys afterwards, which replace any common key with the
     * same name. The trading check runs before the MF check, so a user for whom both hold is
     * tagged "Trade". Guests get TradeLoginManager.getTempId() as ClientId instead of the party
     * code. If a lookup throws, the map is returned holding whatever was put before the failure.
     */
    public static HashMap<String, Object> commomParamter(HashMap<String, Object> eventParams) {
        try {
            String userType;

            // Order of the branches sets the precedence Trade, then MF, then Guest; moving the MF
            // test first would relabel users who are both.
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

            // Device values are stored as DeviceUtils returns them, without isEmpty, unlike the
            // identity and version fields.
            eventParams.put("DeviceName", DeviceUtils.getDeviceName());
            eventParams.put("DeviceModel", DeviceUtils.getDeviceModel());
            eventParams.put("OSType", "android");
            eventParams.put("UserType", userType);
            eventParams.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            // CompliantType is added only when ApplicationHelper holds a non-null, non-empty
            // value, so the key is absent rather than blank when nothing is stored.
            if (ApplicationHelper.getCompliantType() != null && !TextUtils.isEmpty(ApplicationHelper.getCompliantType())) {
                eventParams.put("CompliantType", ApplicationHelper.getCompliantType());
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Returning the argument itself lets callers write commomParamter(new HashMap<>()) and
        // keep adding keys to the result.
        return eventParams;
    }

    // Built afresh on each call so keys and identity values do not carry over between events
    public static HashMap<String, Object> getCommonParameters() {
        // If a step below throws, the partly filled map is returned for that call only.
        HashMap<String, Object> commonParameters = new HashMap<>();
        try {
            // Guests get an empty ClientId and all other users get the party code through isEmpty,
            // so ClientId is present as a string in both cases. Unlike commomParamter this map has
            // Email and phoneNo but no UserType or CompliantType, which is why several HI and
            // insurance callers add UserType themselves.
            if (TradeLoginManager.isGuestUser()) {
                commonParameters.put("ClientId", "");
            } else {
                commonParameters.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            }
            // Email and phoneNo are read from the login manager and null-guarded; the device
            // fields below are stored unwrapped.
            commonParameters.put("Email", isEmpty(TradeLoginManager.getEmail()));
            commonParameters.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            commonParameters.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            commonParameters.put("DeviceName", DeviceUtils.getDeviceName());
            commonParameters.put("DeviceModel", DeviceUtils.getDeviceModel());
            commonParameters.put("OSType", "android");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        return commonParameters;
    }

    /**
     * Looks up CleverTap's default instance for the given context on every call and stores it in
     * the shared field before returning it. If the lookup throws, the exception is logged and the
     * value from an earlier call is returned, which stays null if no call has ever succeeded. A
     * caller that then calls pushEvent on null throws inside its own try and logs that failure, so
     * the event is lost.
     */
    public static CleverTapAPI getInstance(Context context) {
        try {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(context);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return cleverTapAPI;
    }

    public static void goalDetailsEvent(Context context, String ClientId, String Email, String goalName, String goalAmount, String goalDate, String source, boolean isCustom, boolean isClickedOnDpCalculator) {
        // Values go in without isEmpty, so a null argument becomes a null property value. The two
        // boolean flags become "Y" or "N" strings; for instance isCustom=false with
        // isClickedOnDpCalculator=true gives isCustomGoal "N" and ClickDPCalc "Y".
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("ClientId", ClientId);
            eventParams.put("Email", Email);
            eventParams.put("goalName", goalName);
            eventParams.put("goalDate", goalDate);
            eventParams.put("goalAmount", goalAmount);
            eventParams.put("ClickDPCalc", goalAmount);
            // Phone comes from the login manager rather than from an argument and is stored
            // without a null guard.
            eventParams.put("Phone", TradeLoginManager.getMobileNumber());
            if (isCustom) {
                eventParams.put("isCustomGoal", "Y");
            } else {
                eventParams.put("isCustomGoal", "N");
            }
            // The Y/N value put here is the one the pushed map holds for ClickDPCalc.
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
        // Only the reprofile flag is converted, to "Y" or "N"; the other values pass through as
        // given, nulls included.
        try {

            HashMap<String, Object> eventParams = new HashMap<>();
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
        // The custom-goal flag becomes "Y" or "N", and the remaining four values, Phone among
        // them, are stored unguarded, so the caller supplies the phone number here instead of the
        // login manager.
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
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
        // A flat four-property event with no shared fields and no null handling; whatever the
        // caller passes, including null, is sent as is under "Goal Summary".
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
        // Three caller values with no device or user-type fields; the ClientId and Email are
        // whatever the caller passes, so identity depends on the call site.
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
        // The source is derived from the flag: true gives "DashBoard" and false gives "Menu", so
        // no caller string ends up in that property.
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("Email", email);
            if (isFromDashBoard) {
                eventParams.put("source", "DashBoard");
            } else {
                eventParams.put("source", "Menu");
            }


            // The email is stored without isEmpty, so a null email is sent as a null property.
            CleverTapManager.getInstance(context).pushEvent("BSA working", eventParams);

            showCleverTapToast(context, "BSA working");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void lfInvetsmentEvent(Context context, String ClientId, String requiredInvestmentAmount) {
        // Sends the amount under "requiredSipAmount", the same key lfWithdrawEvent uses; the event
        // name is what tells an invest from a withdraw.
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
        // The page goes under "source page" with a lower-case s and a space; HashMap keys are
        // exact strings, so this is a different property from the "Source Page" key used
        // elsewhere.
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
        // Mirror of lfInvetsmentEvent with the event name "BSA Withdraw"; both values are passed
        // through unguarded.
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
     * Builds the user's profile from the stored login credentials and sends it through onUserLogin
     * on the shared instance. Each field starts as an empty string and is replaced only when the
     * credential value is non-null and non-blank after trimming. The method reads
     * CleverTapManager.cleverTapAPI directly instead of calling getInstance, so getInstance must
     * have run earlier in the process; otherwise the call on a null field throws inside the try,
     * is logged, and no profile is sent.
     */
    public static void populateDetails() {

        try {
            LoginCredentials loginCredentials = ApplicationHelper.getInstance().getLoginCredentials();

            String Name = "";
            String phone = "";
            String dob = "";
            String Email = "";
            // With no stored credentials every field stays empty and the profile map is still
            // built and sent with those values.
            if (loginCredentials != null) {

                // Name, phone and email are trimmed before use, so "  Name  " is stored as "Name";
                // a value that is only spaces counts as missing.
                if (loginCredentials.getName() != null && loginCredentials.getName().trim().length() > 0) {
                    Name = loginCredentials.getName().trim();
                }
                if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                    phone = loginCredentials.getMobNum().trim();
                }
                if (loginCredentials.getDob() != null && loginCredentials.getDob().trim().length() > 0) {
                    // The stored value is split on hyphens and rejoined with slashes, so
                    // "aa-bb-cccc" becomes "aa/bb/cccc". A value with fewer than three parts
                    // throws ArrayIndexOutOfBoundsException, which skips the whole profile update,
                    // and any parts after the third are dropped.
                    String[] userDOB = loginCredentials.getDob().trim().split("-");
                    dob = userDOB[0] + "/" + userDOB[1] + "/" + userDOB[2];
                }

                if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                    Email = loginCredentials.getEmail().trim();
                }
            }

            HashMap<String, Object> profileUpdate = new HashMap<>();

            profileUpdate.put("Name", Name);
            // The email is used as both the Identity value and the Email value, so the two
            // properties change together.
            profileUpdate.put("Identity", Email);
            profileUpdate.put("Email", Email);
            // The country-code helper's return value is stored without isEmpty, so whatever it
            // returns for an empty phone is what gets sent.
            profileUpdate.put("Phone", ApplicationUtils.getPhoneNumberWithCountryCode(phone));
            profileUpdate.put("DOB", dob);
            // Channel preferences are fixed here with email and push on and SMS off, while
            // sendProfileEventTrade sets all three to true.
            profileUpdate.put("MSG-email", true);
            profileUpdate.put("MSG-push", true);
            profileUpdate.put("MSG-sms", false);


            CleverTapManager.cleverTapAPI.onUserLogin(profileUpdate);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void pushProfile(Context context, String identifier) {

        try {
            // Only the Identity key is sent through pushProfile, with a null identifier turned
            // into an empty string by isEmpty; other profile properties are left as they are.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Identity", isEmpty(identifier));
            CleverTapManager.getInstance(context).pushProfile(hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void selectGoalScreenEvent(Context context, String source) {

        try {

            // ClientId falls back in a fixed order: the trading id if non-empty, else the login
            // email if non-empty, else an empty string. For example an empty trading id and a
            // stored email E give ClientId E.
            String clientId = "";

            if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
                clientId = TradeLoginManager.getTradingId();
            } else if (!TextUtils.isEmpty(TradeLoginManager.getEmail())) {
                clientId = TradeLoginManager.getEmail();
            }

            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("source", isEmpty(source));
            // Both values are null-guarded, so the "Goals" event always carries source and
            // ClientId as strings, possibly empty.
            eventParams.put("ClientId", isEmpty(clientId));

            CleverTapManager.getInstance(context).pushEvent("Goals", eventParams);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendARQAdvisoryEvent(Context context, String subCategory) {

        try {

            // A single null-guarded property; the sub-category string is the only detail the "ARQ
            // Advisory" event carries.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Sub-category", isEmpty(subCategory));
            CleverTapManager.getInstance(context).pushEvent("ARQ Advisory", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendAccOpncCongrat(Context context, String action, String journeyType, String source) {

        try {

            // Identity, version and device fields are built inline here rather than taken from
            // commomParamter, so there is no UserType and ClientId is the party code even for
            // guests.
            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            hashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));


            hashMap.put("Action", isEmpty(action));
            hashMap.put("JourneyType", isEmpty(journeyType));
            hashMap.put("source", isEmpty(source));

            // OSType is sent as "Android" with a capital A, while commomParamter and most inline
            // builders send "android"; the two are stored as different values.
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

            // ClientId is sent as an empty string whatever the login state, and the caller chooses
            // the event name.
            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("ClientId", "");
            hashMap.put("OSType", "android");

            CleverTapManager.getInstance(context).pushEvent(eventName, hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendAddToPortfolioEvent(Context context, String type, String orderType) {
        try {
            // This writes into a map freshly built for this call, so the two keys added here do not
            // reach later events.
            HashMap<String, Object> hashMap = CleverTapManager.getCommonParameters();
            hashMap.put("type", type);
            hashMap.put("Order Type", orderType);

            // The map comes from getCommonParameters, so this event carries Email and phoneNo but
            // no UserType, and the two added values are not null-guarded.
            CleverTapManager.getInstance(context).pushEvent("Add to portfolio", hashMap);
            showCleverTapToast(context, "Add to portfolio");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendAddTransaction(Context context, String identifier, boolean isTradingUser, String type, String category) {

        try {

            // Exactly one identity key is written: ClientId for trading users, Email otherwise,
            // both null-guarded; the other key is absent rather than empty.
            HashMap<String, Object> hashMap = new HashMap<>();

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
            // All five values are null-guarded; the app version comes from the caller instead of
            // ApplicationUtils.
            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(email));
            hashMap.put("ClientId", isEmpty(clientId));
            hashMap.put("Mobile", isEmpty(phoneNumber));
            hashMap.put("user", isEmpty(user));
            hashMap.put("AppVersion", isEmpty(appVersion));

            CleverTapManager.getInstance(context).pushEvent("BSAFundPerformance", hashMap);
            showCleverTapToast(context, "BSAFundPerformance");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendBSAInvestNow(Context context, String amount, String clientId, String email, String phoneNumber, String user, String appVersion) {

        try {
            // A raw HashMap without type arguments, so each put is unchecked; all values are
            // strings from isEmpty, so the map still holds only String values.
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
            // Common fields come from commomParamter and the page goes under "Source Page" with
            // capitals and a space.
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
            // Same identity choice as sendAddTransaction: the flag picks ClientId or Email and
            // only that key is present.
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
            // The map is created before the NFO check, so an NFO call returns without pushing
            // anything and the map is simply dropped.
            HashMap<String, Object> hashMap = new HashMap<>();

            // isEmpty makes the comparison null-safe, and equalsIgnoreCase makes "mutualfund nfo"
            // match as well; such transactions produce no "Buy Confirmation" event at all.
            if (isEmpty(trxnType).equalsIgnoreCase("MutualFund NFO")) {
                return;
            }

            if (isTradingUser) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

            // The source page decides which pair of keys the two scheme values use: "MutualFund"
            // in any case gives "Selected Fund Name" and "Selected Scheme Name", anything else,
            // including null, gives "Selected SCRIP" and "Selected Exchange".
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

            // Quantity is boxed as an Integer so it arrives as a number, while Price stays the
            // caller's string without a null guard.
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

            // Same property layout as sendBuyConfirmationEvents minus "Failure Reason", and
            // without the NFO early return, so NFO buys are reported here.
            HashMap<String, Object> hashMap = new HashMap<>();

            if (isTradingUser) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

            // A null source page counts as non-mutual-fund because isEmpty turns it into "", which
            // does not equal "MutualFund".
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

            // Quantity goes in as an Integer and Price as the caller's string, which may be null.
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

            // Six caller values are null-guarded, but the app version from ApplicationUtils is
            // stored unwrapped, unlike in most other builders.
            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(email));
            hashMap.put("ClientId", isEmpty(clientId));
            hashMap.put("ScripName", isEmpty(schemeName));
            hashMap.put("Exchange Selected", isEmpty(schemeExchange));
            hashMap.put("Order Type", isEmpty(OrderType));
            hashMap.put("Product Type", isEmpty(ProductType));
            hashMap.put("AppVersion", ApplicationUtils.getAppVersion());


            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            hashMap.put("OSType", "android");

            // The caller names the event, so one builder serves both the buy/sell and confirmation
            // events with the same property set.
            CleverTapManager.getInstance(context).pushEvent(eventName, hashMap);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendCampg(Context context, String eventName, String email, String schemeName, String showMoreSchemeSelected,
                                 String schemeSelected, String showMore, String showMoreSchemes) {

        try {

            // Email and Scheme Name are null-guarded; the four show-more values are stored as
            // given, so null values pass through.
            HashMap<String, Object> hashMap = new HashMap<>();

            hashMap.put("Email", isEmpty(email));
            hashMap.put("Scheme Name", isEmpty(schemeName));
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
            // Common fields plus "Clicked_On"; the capitalisation differs from the "clicked_on"
            // key in sendLanguageEvents, so they are separate properties.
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

            // The costs are doubles and the years and age are ints, boxed so they arrive as
            // numbers rather than strings.
            HashMap<String, Object> hashMap = new HashMap<>();

            // The flag picks ClientId or Email for the identifier, and only that key is written.
            if (isTradingClient) {
                hashMap.put("ClientId", isEmpty(identifier));
            } else {
                hashMap.put("Email", isEmpty(identifier));
            }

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


    /**
     * Sends a caller-built error event only when the remote config flag "error_messages_state" is
     * true. It fetches remote config, activates the fetched values, reads the flag, and pushes the
     * map unchanged with no common fields added. The push happens later on a callback, so this
     * method returns before the event is sent, and a failed fetch or a false flag sends nothing.
     */
    public static void sendCommonErrorsWithHashMap(final Context context, Activity activity, final String eventName, final HashMap<String, Object> hashMap) {
        try {
            // The same singleton FirebaseRemoteConfig instance is used for fetch, activate and the
            // later getBoolean read.
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // fetch(0) asks for fresh values with a zero minimum fetch interval, so cached values
            // are not reused. The listener is bound to the activity, and the Tasks API removes
            // activity-bound listeners when that activity stops, in which case the callback does
            // not run and nothing is pushed.
            remoteConfig.fetch(0).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // A failed fetch ends here: nothing is activated and no event is sent.
                    if (task.isSuccessful()) {
                        // The fetched values are activated first, and the flag is read only once
                        // activation has completed.
                        remoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(@NonNull Task<Boolean> activateTask) {
                                // Error events are only pushed while the remote flag is on
                                boolean isErrorMessagesEnabled = FirebaseRemoteConfig.getInstance().getBoolean("error_messages_state");
                                // The flag is read after activation finishes whatever the
                                // activation's outcome, so a failed activation leaves the
                                // previously active values in force; a key that is not defined
                                // reads as false and so suppresses the push.
                                if (isErrorMessagesEnabled) {
                                    try {
                                        // The map and event name are captured from the outer call,
                                        // so the map the caller passed in is the one pushed, even
                                        // if the caller has changed it since.
                                        getInstance(context).pushEvent(eventName, hashMap);
                                        showCleverTapToast(context, eventName);
                                    } catch (Exception e) {
                                        StackTraceWriter.printStackTrace(e);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while starting the fetch reach this catch; it prints through
            // printStackTrace rather than StackTraceWriter, and errors inside the callbacks are
            // handled by their own try.
            e.printStackTrace();
        }
    }

    public static void sendCommonEvent(Context context, String eventName) {
        try {
            // The event carries only the shared fields from commomParamter; the caller supplies
            // nothing but the event name.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(context).pushEvent(eventName, hashMap);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendCommonEventWithHashMap(Context context, String eventName, HashMap<String, Object> hashMap) {
        try {
            // The caller's map is pushed as is, with no shared fields added, so the caller decides
            // every key, null values included.
            getInstance(context).pushEvent(eventName, hashMap);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendCommonMfSchemeRatingEvent(Context context, String eventName, String fundName, String sourcePage, String mfType) {
        try {
            // getCommonParameters supplies identity and device fields; the three scheme values are
            // stored unguarded and the caller names the event.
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
        // Uses the application-wide AppContext as the context instead of a caller context, so it
        // can be called from code without a Context.
        try {
            HashMap<String, Object> hashMap = getCommonParameters();
            // The boolean maps to "OnBoardJourney" when true and "normalJourney" when false.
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

    public static void sendCompareFundSchemeClickEvent(String event, String schemeName, boolean onBoardScreen) {
        try {
            // Same layout as sendCompareFundCardEvent plus the scheme name under "Selected Scheme
            // Name", stored without a null guard.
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

    public static void sendContact_Us_Current_PolicyEvent(final Context context, String sourcePage, String policyNumber, String policyName, String insuranceType) {
        try {
            // The event name ends with a space, and that exact string, space included, is both
            // pushed and passed to the toast helper.
            HashMap<String, Object> hashMap = getCommonParameters();
            hashMap.put("Policy_Number", policyNumber);
            hashMap.put("Policy_Name", policyName);
            hashMap.put("Previous_Page", sourcePage);
            hashMap.put("Insurance_type", insuranceType);
            getInstance(context).pushEvent("Contact_Us_Current_Policy ", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Runs after the catch, so it is reached whether or not the push succeeded.
        showCleverTapToast(context, "Contact_Us_Current_Policy ");
    }

    public static void sendDailyExpenseProfile(final Context context, final String clientIdOrEmail, boolean isClientId, double value) {
        try {
            // Sends a profile update through onUserLogin rather than an event, so "Daily Expense"
            // is stored as a user property; Phone is added only when login credentials are stored.
            LoginCredentials loginCredentials = ApplicationHelper.getInstance().getLoginCredentials();
            HashMap<String, Object> hashMap = new HashMap<>();
            if (isClientId)
                hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));

            if (loginCredentials != null) {
                // The mobile number goes through the country-code helper and then isEmpty, so a
                // null result is stored as "".
                hashMap.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(loginCredentials.getMobNum())));
            }
            hashMap.put("Daily Expense", value);
            getInstance(context).onUserLogin(hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendDeleteCartEvent(Context context, String source, String schemeName) {
        try {
            // Built on commomParamter, so this cart-delete event carries UserType and uses the
            // temp id as ClientId for guests; the two added strings are stored unguarded.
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
            // Builds the shared fields inline instead of calling commomParamter, so ClientId is
            // the party code even for guests and CompliantType is never added.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            hashMap.put("OSType", "android");
            if (TradeLoginManager.isTradingClient()) hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser()) hashMap.put("UserType", "MF");
            else hashMap.put("UserType", "Guest");
            // Tag is added only for a non-empty alert name, so a blank name leaves the key out
            // rather than sending "".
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
            // The flag picks ClientId or Email for the identifier; Amount is a boxed double and
            // the two text values are null-guarded.
            HashMap<String, Object> hashMap = new HashMap<>();
            if (isClientId)
                hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));
            hashMap.put("Amount", value);
            hashMap.put("Expense Type", isEmpty(expenseType));
            hashMap.put("Category Name", isEmpty(categoryName));

            getInstance(context).pushEvent("Expense Added", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExpenseScreenView(final Context context, String previousPage) {
        try {
            // The login state, not a caller flag, picks the identity key: guests are identified by
            // email, every other user by party code.
            HashMap<String, Object> hashMap = new HashMap<>();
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
            // All three values are strings guarded by isEmpty, so the amount arrives as text, not
            // as a number.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Equity Exposure Type", isEmpty(source));
            hashMap.put("Button Clicked", isEmpty(destination));
            hashMap.put("Amount", isEmpty(amount));
            getInstance(context).pushEvent("Experience ARQ - Step 2 (Invest now)", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceArqOrderConfirmationEvent(Context context, String source) {
        try {
            // One null-guarded property under "Button Clicked".
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Button Clicked", isEmpty(source));
            getInstance(context).pushEvent("Experience ARQ - Step 5 (order confirmation)", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceArqProfileQuestionaireEvent(Context context, boolean isClient, String clientIdOrEmail) {
        try {
            // The flag picks ClientId or Email; no other property is sent.
            HashMap<String, Object> hashMap = new HashMap<>();
            if (isClient) hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));
            getInstance(context).pushEvent("Experience ARQ - Profile questionaire", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendExperienceArqReprofileOrInvestNowEvent(Context context, String clicked) {
        try {
            // One null-guarded property; the event name is pushed exactly as written here,
            // brackets included.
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
            // Age is a boxed int and Amount a boxed double, so both arrive as numbers; the key for
            // the preferred equity allocation ends with a space, and that exact spelling is the
            // property name.
            HashMap<String, Object> hashMap = new HashMap<>();
            // The flag picks ClientId or Email for the identifier, and only that key is written.
            if (isClient) hashMap.put("ClientId", isEmpty(clientIdOrEmail));
            else hashMap.put("Email", isEmpty(clientIdOrEmail));
            hashMap.put("Age", age);
            hashMap.put("Term Period", isEmpty(term));
            hashMap.put("Spans", isEmpty(spans));
            hashMap.put("Priority", isEmpty(priority));
            hashMap.put("Portfolio Type", isEmpty(portfolioType));
            hashMap.put("Term Period", term);
            hashMap.put("Spans", spans);
            hashMap.put("Priority", priority);
            hashMap.put("Portfolio Type", portfolioType);
            hashMap.put("Amount", amount);
            hashMap.put("Prefered equity allocation ", preferredEquityAllocation);
            getInstance(context).pushEvent("Experience Profiling", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFeedbackEvent(Context context, String email, String mobile, String appVersion, String category, String mode, String feedback) {
        try {
            // Every value is null-guarded and taken from the caller, including the app version, so
            // nothing is read from the login manager here.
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
            // commomParamter supplies identity and device fields; the action tag and target screen
            // are stored unguarded.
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
            // This overload sends "Force_update" with an underscore and three caller values, while
            // the one-argument overload sends "Force update" with a space and the
            // getCommonParameters fields; they are distinct events.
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
            // Common fields only, pushed through the application-wide context; the FP methods that
            // follow share this shape and differ mainly in the event name.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdGP-SDA-BnAddGoal", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdGP-SDA-BnAddGoal");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssessmentSummeryClickedEvent() {
        try {
            // Common fields only, pushed as "FP_AssessmentSummary" with the app-wide context.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP_AssessmentSummary", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP_AssessmentSummary");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssessmentSummeryCommandClick(String event) {
        try {
            // Generic form of the FP summary events: the caller passes the event name and the
            // payload is only the common fields.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent(event, hashMap);
            showCleverTapToast(AppContext.getInstance(), event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssessmentSummeryDoneClickedEvent(String source) {
        try {
            // Adds the previous screen under "PreviousScreen", unguarded, so a null caller value
            // is sent as null.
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
            // Common fields only; the goals-card event name here also starts the longer
            // "...-CrdGP-SDA-BnAddGoal" name used by sendFpAddMoreGoalsClick.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdGP", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdGP");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssetAllocationClickedEvent(String source, String previousScreen) {
        try {
            // Only the common fields are pushed; the payload is the same for every call, whatever
            // the arguments.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdAA", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdAA");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssetAllocationGetStartedEvent() {
        try {
            // Common fields only, pushed through AppContext as the get-started event of the
            // asset-allocation card.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdAA-SDA-BnGtStrtd", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdAA-SDA-BnGtStrtd");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpAssetAllocationUpdateDetailsEvent() {
        try {
            // Common fields only; the event name marks the update-details button on the
            // asset-allocation card.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdAA-SDA-BnUpdtDtls", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdAA-SDA-BnUpdtDtls");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicDetailsCardClickedEvent(String source, String previousScreen) {
        try {
            // Adds "Source" and "PreviousScreen" with capital S, which are different keys from the
            // lower-case "source" used by many other builders.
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
            // The nine basic-information answers are stored unguarded under long descriptive keys;
            // the two methods that follow send the same nine keys under other event names.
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
            getInstance(AppContext.getInstance()).pushEvent("FP-BI-SBasicInfo-BnDone", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-BI-SBasicInfo-BnDone");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicDetailsNavToGoals(String dateOfBirth, String lifeStage, String youngChildren, String grownUpChildren, String residence, String monthlyIncome, String spouseMonthlyIncome, String monthlyExpenditure, String monthlyEmis) {
        try {
            // Same nine properties as sendFpBasicDetailsDoneButtonClickedEvent, sent under the
            // navigate-to-goals event name.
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
            // Same nine properties again, sent under "FP_BasicInformation_Proceed".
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
            // Common fields only, pushed when the save-changes prompt is dismissed with not now.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-BI-SBasicInfo-PSvChng-BnNtNw", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-BI-SBasicInfo-PSvChng-BnNtNw");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpBasicInfoSaveChangeBtnEvent(String dateOfBirth, String lifeStage, String youngChildren, String grownUpChildren, String residence, String monthlyIncome, String spouseMonthlyIncome, String monthlyExpenditure, String monthlyEmis, String event) {
        try {
            // Same nine basic-information properties, with the caller choosing the event name, so
            // one builder serves more than one save-change event.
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
            getInstance(AppContext.getInstance()).pushEvent(event, hashMap);
            showCleverTapToast(AppContext.getInstance(), event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpCashFlowCardClick() {
        try {
            // Pushes "FP-FA-SFP-CrdCF", the same event name that sendFpCashFlowClickedEvent
            // pushes, with the same common-field payload.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdCF", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdCF");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpCashFlowClickedEvent(String source, String previousScreen) {
        try {
            // Sends the same name and payload as sendFpCashFlowCardClick; the arguments do not
            // change what is pushed.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdCF", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdCF");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpCashFlowSummaryUpdateDetailsEvent(String source, String previousScreen) {
        try {
            // Common fields only, pushed as the update-details event of the cash-flow card.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdCF-SDA-BnUpdtDtls", hashMap);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdCF-SDA-BnUpdtDtls");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendFpGoalsNavToInsurance(){
        try{
            // Common fields only, pushed when the create-a-goal screen moves on to insurance.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnInsrnc",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnInsrnc");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpGoalsNavToBasicInfo(){
        try{
            // Common fields only, pushed when the create-a-goal screen moves back to basic
            // information.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnBasic",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnBasic");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /*******************Equity* Savings* Insurance*****************************/
    public static void sendFpInvestmentAddUpdateCAMSEvents(){
        try{
            // Common fields only, pushed for the update button on the mutual fund investments
            // card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnUpCAMS",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnUpCAMS");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentCAMSEvents(String eventName){
        try{
            // The caller names the event; the payload is only the common fields, the same shape as
            // sendFpInputCommandClick and sendFpTourCommandClick.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent(eventName,map);
            showCleverTapToast(AppContext.getInstance(),eventName);
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentMFCardClick(){
        try{
            // Common fields only, pushed when the mutual fund investments card is opened.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentFixedIncomeClick(){
        try{
            // Common fields only, pushed for the fixed income investments card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdFI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdFI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentESSCardClick(){
        try{
            // Common fields only, pushed for the ESS investments card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdESS",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdESS");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentOtherInvestmentsClick(){
        try{
            // Common fields only, pushed for the other investments card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdOI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdOI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentCurrentValueBtnClick(){
        try{
            // Common fields only, pushed for the market value button on the mutual fund card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnMktV",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnMktV");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentMFDebtBtnClick(){
        try{
            // Common fields only; the event name extends the market value event name with a debt
            // suffix.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxTDebt",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxTDebt");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentMFLiquidFundBtnClick(){
        try{
            // Common fields only; the event name extends the market value event name with a
            // liquid-fund suffix.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxtLU",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxtLU");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInputCommandClick(String eventName){
        try{
            // Caller-named event carrying only the common fields; the same payload as the other
            // command-click helpers.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent(eventName,map);
            showCleverTapToast(AppContext.getInstance(),eventName);
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentNavToTaxPlanning(){
        try{
            // Common fields only, pushed when the investments screen moves on to tax planning.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-BnTXP",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-BnTXP");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentNavToInsurance(){
        try{
            // Common fields only, pushed when the investments screen moves on to insurance.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-BnInsrnc",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-BnInsrnc");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentSaveChangeBtnEvent(){
        try{
            // Common fields only, pushed when the save-changes prompt on investments is confirmed.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-PSvChng-BnSv",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-PSvChng-BnSv");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentNotNowBtnEvent(){
        try{
            // Common fields only, pushed when the save-changes prompt on investments is dismissed.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-PSvChng-BnNtNw",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-PSvChng-BnNtNw");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentDoneBtnEvent(String previousScreen, String source){
        try{
            // Only the common fields are pushed for the investments done button; the payload is
            // the same whatever the arguments.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-BnDone",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-BnDone");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceClickedEvent(String previousScreen, String source){
        try{
            // Common fields only, pushed for the insurance card on the financial-planning screen.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdInsrance",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-CrdInsrance");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**********************Health* Life Insurance*****************************************/

    public static void sendFpHealthInsuranceSummeryUpdateDetailsEvent(String previousScreen, String source){
        try{
            // Common fields only, pushed as the update-details event of the health insurance card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdHI-SDA-BnUpdtDtls",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdHI-SDA-BnUpdtDtls");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceSummaryUpdateDetailsEvent(String previousScreen, String source){
        try{
            // Common fields only, pushed as the update-details event of the life insurance card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLI-SDA-BnUpdtDtls",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLI-SDA-BnUpdtDtls");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpHealthInsuranceSummeryClickedEvent(String previousScreen, String source){
        try{
            // Common fields only, pushed when the health insurance card is opened.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdHI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdHI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceSummeryClickedEvent(String previousScreen, String source){
        try{
            // Common fields only, pushed when the life insurance card is opened.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpHealthInsuranceClickedEvent(){
        try{
            // Common fields only, pushed for the health insurance card on the insurance screen, a
            // different event name from the one on the planning screen.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-CrdHI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-CrdHI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceClickedEvent(){
        try{
            // Common fields only, pushed for the life insurance card on the insurance screen.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-CrdLI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-CrdLI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceBuyClick(){
        try{
            // Common fields only, pushed for the buy button on the life insurance card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLI-SDA-BnBuyLI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLI-SDA-BnBuyLI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpHealthInsuranceBuyClick(){
        try{
            // Common fields only, pushed for the buy button on the health insurance card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdHI-SDA-BnBuyHI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdHI-SDA-BnBuyHI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceDoneBtnEvent(){
        try{
            // Common fields only, pushed for the done button on the insurance screen.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-BnDone",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-BnDone");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceNavToInvestment(){
        try{
            // Common fields only, pushed when the insurance screen moves on to investments.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-BnInvstmnts",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-BnInvstmnts");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceNavToGoals(){
        try{
            // Common fields only, pushed when the insurance screen moves on to goals.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-BnGoals",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-BnGoals");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceNotNowBtnEvent(){
        try{
            // Common fields only, pushed when the insurance save-changes prompt is dismissed.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-PSvChng-BnNtNw",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-PSvChng-BnNtNw");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceSaveChangeBtnEvent(){
        try{
            // Common fields only, pushed when the insurance save-changes prompt is confirmed.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-PSvChng-BnSv",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-PSvChng-BnSv");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpGoalsCardClickedEvent(){
        try{
            // Common fields only, pushed for the goals card on the financial-planning screen.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdGoals",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-CrdGoals");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpFeedBackShare(){
        try{
            // Common fields only, pushed for the share button of the feedback popup.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-Pp-Feedback-BtnShare",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-Pp-Feedback-BtnShare");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpFeedBackSubmit(float userRating, String userFeedback){
        try{
            // The float rating is cast to int, which drops the fraction toward zero: 4.5f is sent
            // as 4 and 0.9f as 0; the feedback text is stored unguarded.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            map.put("UserRating", (int) userRating);
            map.put("UserFeedback",userFeedback);
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-Pp-Feedback-BtnSubmit",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-Pp-Feedback-BtnSubmit");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentCardClickedEvent(String previousScreen, String source){
        try{
            // Common fields only, pushed for the investments card; the payload is the same
            // whatever the arguments.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdInvstmnts",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-CrdInvstmnts");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpExploreAllGoalsClick(){
        try{
            // Common fields only, pushed for the explore-all-goals button on the create-a-goal
            // screen.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnExplrGoals",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnExplrGoals");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpGoalsDoneClick(){
        try{
            // Common fields only, pushed for the done button on the create-a-goal screen.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnDone",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnDone");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLoanAdviceCardDetailsClick(){
        try{
            // Common fields only, pushed for the loan advice card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLA",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLA");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpEmergencyFundCardClick(){
        try{
            // Common fields only, pushed when the emergency fund card is opened.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdEF",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdEF");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpEmergencyFundInvest(){
        try{
            // Common fields only, pushed for the invest button on the emergency fund card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdEF-SDA-BnInvst",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdEF-SDA-BnInvst");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpEmergencyFundUpdateDetailsClick(){
        try{
            // Common fields only, pushed for the update-details button on the emergency fund card.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdEF-SDA-BnUpdtDtls",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdEF-SDA-BnUpdtDtls");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpDashboardBackPressed(){
        try{
            // Common fields only, pushed for the on-screen back button of the planning dashboard,
            // separate from the system back event in sendFpSystemBackPressed.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SDashboardFP-BnBack",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SDashboardFP-BnBack");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpDoneClickedEvent(String source, String previousScreen){
        try{
            // Adds "Source" and "PreviousScreen" to the common fields, unguarded, and pushes
            // "FP_Done".
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            map.put("Source",source);
            map.put("PreviousScreen",previousScreen);
            getInstance(AppContext.getInstance()).pushEvent("FP_Done",map);
            showCleverTapToast(AppContext.getInstance(),"FP_Done");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpClickedEvent(){
        try{
            // Common fields only, pushed as "FP_Click".
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP_Click",map);
            showCleverTapToast(AppContext.getInstance(),"FP_Click");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpCleverTapEvent(String event){
        try{
            // Uses its own key spellings with underscores ("Client_Id", "User_Type",
            // "App_Version") and the trading id rather than the party code, so its properties do
            // not line up with those from commomParamter; no value is null-guarded.
            HashMap<String, Object> map = new HashMap<>();
            map.put("Client_Id", TradeLoginManager.getTradingId());
            map.put("User_Type", TradeLoginManager.getUserType());
            map.put("App_Version", ApplicationUtils.getAppVersion());
            map.put("OS_Type","Android");
            map.put("Device_Name", DeviceUtils.getDeviceName());
            map.put("Device_Model", DeviceUtils.getDeviceModel());
            getInstance(AppContext.getInstance()).pushEvent(event,map);
            showCleverTapToast(AppContext.getInstance(),event);
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendFpLoansCarClick() {
        try {
            // Common fields only, pushed for the car loan card.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdCar", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdCar");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansCardClick() {
        try {
            // Common fields only, pushed for the loans card on the financial-planning screen.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdLoans", map);
            showCleverTapToast(AppContext.getInstance(), "FP-SFP-CrdLoans");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansDoneClick() {
        try {
            // Common fields only, pushed for the done button on the loans screen.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-BnDone", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-BnDone");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansHomeClick() {
        try {
            // Common fields only, pushed for the home loan card.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdHome", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdHome");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansNavToTaxPlanning() {
        try {
            // Common fields only, pushed when the loans screen moves on to tax planning.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-BnTXP", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-BnTXP");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansNotNowClick() {
        try {
            // Common fields only, pushed when the loans save-changes prompt is dismissed.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-PSvChng-BnNtNw", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-PSvChng-BnNtNw");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansOtherClick() {
        try {
            // Common fields only, pushed for the other-loans card.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdOther", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdOther");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansPersonalClick() {
        try {
            // Common fields only, pushed for the personal loan card.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-CrdPersonal", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-CrdPersonal");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpLoansSaveChangesClick() {
        try {
            // Common fields only, pushed when the loans save-changes prompt is confirmed.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Loans-SLoans-PSvChng-BnSv", map);
            showCleverTapToast(AppContext.getInstance(), "FP-Loans-SLoans-PSvChng-BnSv");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpNetWorthClickedEvent(String source, String label) {
        try {
            // Only the common fields are pushed for the net worth card; the payload is the same
            // whatever the arguments.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdNW", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdNW");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpNetWorthSummaryCreateGoalEvent(String source, String label) {
        try {
            // Common fields only, pushed for the wealth-goal button on the net worth card.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdNW-SDA-BnWealthGoal", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdNW-SDA-BnWealthGoal");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpNetWorthSummaryUpdateDetailsEvent(String source, String label) {
        try {
            // Common fields only, pushed for the update-details button on the net worth card.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdNW-SDA-BnUpdtDtls", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdNW-SDA-BnUpdtDtls");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpPortfolioQualityClickedEvent(String source, String label) {
        try {
            // Common fields only, pushed for the portfolio quality card.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdPQ", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdPQ");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpPortfolioQualitySummaryUpdateDetailsEvent(String source, String label) {
        try {
            // Common fields only, pushed for the update-details button on the portfolio quality
            // card.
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
        // The common map is built before the code is checked, so it is discarded when the code is
        // empty or matches none of the four branches, and no event is sent.
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // TextUtils.isEmpty treats null and "" alike, so neither reaches the trim calls.
            if (!TextUtils.isEmpty(goalCode)) {
                // Each comparison trims and ignores case, so " hmgl " matches the first branch;
                // the four branches are tried in order and at most one event is pushed.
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
            // Common fields only, pushed for the system back button on the financial-planning
            // flow.
            getInstance(AppContext.getInstance()).pushEvent("FP_System_Back_Button", map);
            showCleverTapToast(AppContext.getInstance(), "FP_System_Back_Button");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpSystemHomePressed() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only; the event name has no FP prefix although the method sits with
            // the FP helpers.
            getInstance(AppContext.getInstance()).pushEvent("System_Home_Button", map);
            showCleverTapToast(AppContext.getInstance(), "System_Home_Button");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningDoneClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed for the done button on the tax planning screen.
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-BnDone", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-BnDone");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningNavToInvestments() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed when tax planning moves on to investments.
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-BnInvstmnts", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-BnInvstmnts");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningNavToLoans() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed when tax planning moves on to loans.
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-BnLoans", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-BnLoans");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningNotNowClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed when the tax planning save-changes prompt is dismissed.
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-PSvChng-BnNtNw", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-PSvChng-BnNtNw");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlaningSaveChangesClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed when the tax planning save-changes prompt is confirmed.
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-PSvChng-BnSv", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-PSvChng-BnSv");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanning80CCDCardClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed for one deduction card on the tax planning screen.
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-Crd80CCD1B", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-Crd80CCD1B");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanning80CCardClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed for the other deduction card on the tax planning screen.
            getInstance(AppContext.getInstance()).pushEvent("FP-TXP-STXP-Crd80C", map);
            showCleverTapToast(AppContext.getInstance(), "FP-TXP-STXP-Crd80C");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningBuyClick() {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only; the event name ties the invest button to the tax planning card
            // of the planning screen.
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdTXP-SDA-BnInvst", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdTXP-SDA-BnInvst");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningCardClickedEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed as "FP-SFP-CrdTXP"; sendFpTaxPlanningClickedEvent pushes
            // the longer "FP-FA-SFP-CrdTXP", a different event.
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdTXP", map);
            showCleverTapToast(AppContext.getInstance(), "FP-SFP-CrdTXP");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningClickedEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed as "FP-FA-SFP-CrdTXP"; the payload is the same whatever
            // the arguments.
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdTXP", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdTXP");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTaxPlanningSummaryUpdateDetailsEvent(String source, String label) {
        try {
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            // Common fields only, pushed for the update-details button on the tax planning card.
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdTXP-SDA-BnUpdtDtls", map);
            showCleverTapToast(AppContext.getInstance(), "FP-FA-SFP-CrdTXP-SDA-BnUpdtDtls");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendFpTourCommandClick(String eventName) {
        try {
            // Caller-named event with only the common fields, used for tour steps.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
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
            // The goal type is added on top of the common fields and the caller names the event.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            map.put("GoalType", goalType);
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
            // The order value is stored as the caller's string under "Order Value", next to the
            // common fields.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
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
            // Built without common fields; the three strings are null-guarded, so the event
            // carries only these four properties.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("Source Page", isEmpty(sourcePage));
            map.put("Action", isEmpty(action));
            map.put("Mode", isEmpty(mode));

            // The boolean is turned into the strings "YES" and "NO", not into a boolean property.
            if (isSuccess)
                map.put("issuccess", "YES");
            else
                map.put("issuccess", "NO");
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
            // The flag picks ClientId or Email; Target Year is a boxed int and the other values
            // are null-guarded strings.
            HashMap<String, Object> map = new HashMap<String, Object>();
            if (isClientId) {
                map.put("ClientId", isEmpty(val));
            } else {
                map.put("Email", isEmpty(val));
            }
            map.put("Goal Type", isEmpty(goalType));
            map.put("Source Page", isEmpty(pageName));
            map.put("Value", isEmpty(goalValue));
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
            // Starts from commomParamter, then adds four scheme-name and four type slots; unused
            // slots come through isEmpty as "" rather than being left out.
            HashMap<String, Object> map = commomParamter(new HashMap<String, Object>());
            map.put("amount", isEmpty(amount));
            map.put("bank", isEmpty(bank));
            // issuccess is the caller's string, null-guarded, rather than a YES/NO conversion as
            // in sendFundTransferEvent.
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
            // SelectedSchemeNo is the only added value not passed through isEmpty, so a null is
            // sent as null.
            map.put("SelectedSchemeNo", selectedSchemeNo);
            getInstance(context).pushEvent("fundTransfer", map);
            showCleverTapToast(context, "fundTransfer");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_BasicDetailsEvent(Context context, String city, String state) {
        try {
            // getCommonParameters has no UserType, so each HI builder adds it with the same Trade,
            // MF, Guest precedence as commomParamter.
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            // City and state are null-guarded; the event name matches the one
            // sendInsuranceLocationDetails pushes with a different key set.
            paramMap.put("City", isEmpty(city));
            paramMap.put("state", isEmpty(state));
            getInstance(context).pushEvent("HI_basicDetails", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_MemberDetailsEvent(Context context, String memberCount, String typeOfMemberCount, String issuccess, String errorMessage) {
        try {
            // Adds UserType to the common fields and then the member details; the two member-count
            // values are stored unguarded.
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            paramMap.put("errorMessage", isEmpty(errorMessage));
            paramMap.put("TypeOfMembers", typeOfMemberCount);
            paramMap.put("NoOfMembers", memberCount);
            paramMap.put("issuccess", isEmpty(issuccess));
            getInstance(context).pushEvent("HI_MemberDetails", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_AddNomineeEvent(Context context, String noOfNomineeType, String issuccess, String errorMessage) {
        try {
            // Same UserType step as the other HI builders; the nominee relationship text is stored
            // unguarded under "relationship".
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            paramMap.put("errorMessage", isEmpty(errorMessage));
            paramMap.put("relationship", noOfNomineeType);
            paramMap.put("issuccess", isEmpty(issuccess));
            getInstance(context).pushEvent("HI_AddNominee", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_InsuranceDetailsEvent(Context context, String sumInsuredAmount, String premiumAmount, String typeOfPolicy, String count) {
        try {
            // Adds UserType, then the guarded amounts and policy name; the member count goes in
            // unguarded under "NoOfMembers".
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
            paramMap.put("NoOfMembers", count);
            paramMap.put("PolicyName", isEmpty(typeOfPolicy));
            getInstance(context).pushEvent("HI_InsuranceDetails", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHI_CompareEvent(Context context, String policy1, String policy2) {
        try {
            // Adds UserType and the two policy names, both unguarded, under "Policy1" and
            // "Policy2".
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            paramMap.put("Policy1", policy1);
            paramMap.put("Policy2", policy2);
            getInstance(context).pushEvent("HI_Compare", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendHIClickEvent(Context context) {
        try {
            // Only the common fields and UserType are sent for the HI click.
            HashMap<String, Object> paramMap = getCommonParameters();
            if (TradeLoginManager.isTradingClient()) {
                paramMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                paramMap.put("UserType", "MF");
            } else {
                paramMap.put("UserType", "Guest");
            }
            getInstance(context).pushEvent("HI_Click", paramMap);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


    public static void sendHI_MorePoliciesEvent(Context context) {
        try {
            // Same payload as sendHIClickEvent under the event name "HI_MorePolicies", which
            // sendInsuranceMorePolicy also uses with its own inline keys.
            HashMap<String, Object> map = getCommonParameters();
            if (TradeLoginManager.isTradingClient())
                map.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                map.put("UserType", "MF");
            else
                map.put("UserType", "Guest");
            getInstance(context).pushEvent("HI_MorePolicies", map);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHI_SuccessEvent(Context context, String policyName, String sum_insured, String membersNo) {
        try {
            // Adds UserType and three unguarded policy values; the same event name is also pushed
            // by sendTransactionStatus with a different key set.
            HashMap<String, Object> map = getCommonParameters();
            if (TradeLoginManager.isTradingClient())
                map.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                map.put("UserType", "MF");
            else
                map.put("UserType", "Guest");
            map.put("PolicyName", policyName);
            map.put("Sum_Insured", sum_insured);
            map.put("NoOfMembers", membersNo);
            getInstance(context).pushEvent("HI_Success", map);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        // Runs after the catch, so it is reached whether or not the push succeeded.
        showCleverTapToast(context, "HI_Success");
    }

    public static void sendInsuranceLocationDetails(Context context, String emailId,
                                                    String mobileNum, String clientCode, String appVersion, String state, String city) {

        try {
            // Builds every field inline with the caller's values; the key "Client Id" has a space
            // and so is a different property from "ClientId" set by the shared builders.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            // UserType is fixed to "Guest" here, unlike the other insurance builders, which derive
            // it from the login state.
            hashMap.put("UserType", "Guest");
            hashMap.put("City", city);
            hashMap.put("state", state);
            hashMap.put("OSType", "android");
            getInstance(context).pushEvent("HI_basicDetails", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceMemberDeatils(Context context, String emailId,
                                                  String mobileNum, String clientCode, String appVersion,
                                                  String noOfMembers, String typeOfMembers, String issuccess, String errorMessage) {

        try {
            // Builds the fields inline from caller values, so the identity comes from the
            // arguments rather than the login manager, while UserType still comes from the login
            // state.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            hashMap.put("TypeOfMembers", typeOfMembers);
            hashMap.put("NoOfMembers", noOfMembers);
            // issuccess and errorMessage are stored as given, unlike sendHI_MemberDetailsEvent,
            // which null-guards them.
            hashMap.put("issuccess", issuccess);
            hashMap.put("errorMessage", errorMessage);
            getInstance(context).pushEvent("HI_MemberDetails", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceInsuranceDetails(Context context, String emailId,
                                                     String mobileNum, String clientCode,
                                                     String appVersion, String sumInsuredAmount, String premiumAmount,
                                                     String policyName, String noOfMembers, String sourcePage) {

        try {
            // Same inline header as the other insurance builders; only Email and Mobile are
            // null-guarded and the insurance values pass through as given.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            hashMap.put("SumInsuredAmount", sumInsuredAmount);
            hashMap.put("PremiumAmount", premiumAmount);
            hashMap.put("PolicyName", policyName);
            hashMap.put("NoOfMembers", noOfMembers);
            // "SourcePage" is written as one word, distinct from the "source page" and "Source
            // Page" keys in other builders.
            hashMap.put("SourcePage", sourcePage);
            getInstance(context).pushEvent("HI_InsuranceDetails", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceSummary(Context context, String emailId,
                                            String mobileNum, String clientCode,
                                            String appVersion, String sumInsuredAmount, String premiumAmount,
                                            String policyName, String noOfMembers, String source) {

        try {
            // Shares the "Hi_Summary" event name with sendHi_SummaryEvent, but sends "Source"
            // where that method sends "source page", so the two write different properties.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            hashMap.put("SumInsuredAmount", sumInsuredAmount);
            hashMap.put("PremiumAmount", premiumAmount);
            hashMap.put("PolicyName", policyName);
            hashMap.put("NoOfMembers", noOfMembers);
            hashMap.put("Source", source);
            getInstance(context).pushEvent("Hi_Summary", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceCardClick(Context context, String emailId,
                                              String mobileNum, String clientCode, String appVersion, String clickSource) {

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // The caller's clickSource is used as the event name, so one builder serves several
            // insurance card taps with the same property set.
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            getInstance(context).pushEvent(clickSource, hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceCallClick(Context context, String emailId,
                                              String mobileNum, String clientCode, String appVersion) {

        try {
            // Inline insurance header only; no click-specific values are added for "HI_Call_icon".
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            getInstance(context).pushEvent("HI_Call_icon", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceMorePolicy(Context context, String emailId,
                                               String mobileNum, String clientCode, String appVersion) {

        try {
            // Inline insurance header only, pushed as "HI_MorePolicies".
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            getInstance(context).pushEvent("HI_MorePolicies", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceComparePolicies(Context context, String emailId,
                                                    String mobileNum, String clientCode, String appVersion, String policy1, String policy2) {

        try {
            // Inline header plus the two policy names, unguarded, pushed as "HI_Compare" like
            // sendHI_CompareEvent.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            hashMap.put("Policy1", policy1);
            hashMap.put("Policy2", policy2);
            getInstance(context).pushEvent("HI_Compare", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceHalfFilled(Context context, String emailId,
                                               String mobileNum, String clientCode, String appVersion, String landingScreen) {

        try {
            // The landing screen goes under "Landingscreen" as given, without a null guard.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            hashMap.put("Landingscreen", landingScreen);
            getInstance(context).pushEvent("HI_halffilled_journey", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceSuccessfulPurchase(Context context, String emailId,
                                                       String mobileNo, String clientCode, String appVersion, String sumInsured,
                                                       String policyName, String noOfMembers) {

        try {
            // The policy goes under "PolicyName1" here, while the other insurance builders use
            // "PolicyName".
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNo));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            hashMap.put("SumInsuredAmount", sumInsured);
            hashMap.put("PolicyName1", policyName);
            hashMap.put("NoOfMembers", noOfMembers);
            getInstance(context).pushEvent("HI_order_conf", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    public static void sendInsuranceAddNominee(Context context, String emailId,
                                               String mobileNo, String clientCode, String appVersion, String premium,
                                               String issuccess, String errorMessage) {

        try {
            // Inline header plus three unguarded values pushed as "HI_AddNominee".
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNo));
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");
            hashMap.put("OSType", "android");
            hashMap.put("relationship", premium);
            hashMap.put("issuccess", issuccess);
            hashMap.put("errorMessage", errorMessage);
            getInstance(context).pushEvent("HI_AddNominee", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }


    public static void sendMFAddCartEvent(Context context, String schemeCode1, String schemeCode2, String schemeCode3, String schemeCode4, String SourcePage) {

        try {
            // commomParamter supplies the shared fields and the four scheme slots are stored as
            // given, nulls included.
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("schemeName1", schemeCode1);
            hashMap.put("schemeName2", schemeCode2);
            hashMap.put("schemeName3", schemeCode3);
            hashMap.put("schemeName4", schemeCode4);
            hashMap.put("Source page", SourcePage);
            getInstance(context).pushEvent("MF-S-BnAddtoCart", hashMap);
            showCleverTapToast(context, "MF-S-BnAddtoCart");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendIncomeAddedEvents(Context context, String emailClientID, boolean isEmailEnable, double dToDouble) {

        try {
            // When the flag is true the identifier goes under ClientId, otherwise under Email;
            // Amount is a boxed double.
            HashMap<String, Object> hashMap = new HashMap<>();
            if (isEmailEnable) {
                hashMap.put("ClientId", isEmpty(emailClientID));
            } else {
                hashMap.put("Email", isEmpty(emailClientID));
            }
            hashMap.put("Amount", dToDouble);
            getInstance(context).pushEvent("Income Added", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);

        }
    }

    public static void sendHomeAffordabilityEvents(Context context, String emailClientID, boolean isEmailEnable,
                                                   String amount, String achievedIn, String monthlyIncome, String existingEMI, String interestRate,
                                                   String amountFinanced, String homeLoanTerm, String emiSalaryRatio) {

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // The same flag rule as sendIncomeAddedEvents picks the identity key; every added
            // value is a null-guarded string, including the amounts and the interest rate.
            if (isEmailEnable) {
                hashMap.put("ClientId", isEmpty(emailClientID));
            } else {
                hashMap.put("Email", isEmpty(emailClientID));
            }
            hashMap.put("Amount", isEmpty(amount));
            hashMap.put("achivedInYears", isEmpty(achievedIn));

            hashMap.put("Monthly Income", isEmpty(monthlyIncome));
            hashMap.put("Existing EMI", isEmpty(existingEMI));
            hashMap.put("Interest Rate", isEmpty(interestRate));
            hashMap.put("Amount Financed", isEmpty(amountFinanced));
            hashMap.put("Home Loan term", isEmpty(homeLoanTerm));
            hashMap.put("EMI / Salary Ratio", isEmpty(emiSalaryRatio));

            hashMap.put("Monthly Income", isEmpty(monthlyIncome));
            hashMap.put("Existing EMI", isEmpty(existingEMI));
            hashMap.put("Interest Rate", isEmpty(interestRate));
            hashMap.put("Amount Financed", isEmpty(amountFinanced));
            hashMap.put("Home Loan term", isEmpty(homeLoanTerm));
            hashMap.put("EMI / Salary Ratio", isEmpty(emiSalaryRatio));

            getInstance(context).pushEvent("Home Affodability Calc", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);

        }
    }

    public static void sendInvestmentDialogProceedEvent(Context context, String from, String eventName) {
        try {
            // The caller names the event and the origin goes under "Source" with a capital S.
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Source", from);
            getInstance(context).pushEvent(eventName, params);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);

        }
    }

    public static void sendHelathInsuranceMenuOptionEvent(Context context, String title) {
        try {
            // Each of these health-insurance helpers adds one caller string to the common fields
            // under its own key, here "Clicked_On".
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Clicked_On", title);
            getInstance(context).pushEvent("HI-SBstPolicyForYou-Icn3Symbol", params);
            showCleverTapToast(context, "HI-SBstPolicyForYou-Icn3Symbol");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHelathInsuranceMorOptionEvent(Context context, String title) {
        try {
            // The selected category goes under "Selected_Category", the same key the onboarding
            // tab event uses.
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Selected_Category", title);
            getInstance(context).pushEvent("HI-SBstPolicyForYou-TxtMreOpt", params);
            showCleverTapToast(context, "HI-SBstPolicyForYou-TxtMreOpt");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHelathInsuranceFamilyEvent(Context context, String title) {
        try {
            // The chosen family member is stored unguarded under "Selected_Family_Member".
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Selected_Family_Member", title);
            getInstance(context).pushEvent("HI-InsurMemberDtls-BnFamMembr", params);
            showCleverTapToast(context, "HI-InsurMemberDtls-BnFamMembr");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHelathInsuranceSummaryEditEvent(Context context, String title) {
        try {
            // The edited category is stored under "Clicked_On_Category".
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Clicked_On_Category", title);
            getInstance(context).pushEvent("HI-Ssummary-BnEdit", params);
            showCleverTapToast(context, "HI-Ssummary-BnEdit");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHelathInsuranceSummaryUpdateCloseEvent(Context context, String title) {
        try {
            // The screen the popup was closed from goes under "Screen_from".
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Screen_from", title);
            getInstance(context).pushEvent("HI-Ssummary-P-IcnCross", params);
            showCleverTapToast(context, "HI-Ssummary-P-IcnCross");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHelathInsuranceSummaryUpdateEvent(Context context, String title) {
        try {
            // The event name begins "HI- " with a space after the hyphen, and that exact string is
            // both pushed and passed to the toast helper.
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Update_from", title);
            getInstance(context).pushEvent("HI- Ssummary-P-BnUpdate", params);
            showCleverTapToast(context, "HI- Ssummary-P-BnUpdate");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHi_SummaryEvent(Context context, String sourcePage, String policyName, String premiumAmount, String sumInsured, String noOfMembers) {
        try {
            // Adds UserType to getCommonParameters and then five unguarded summary values;
            // sendInsuranceSummary uses the same event name with different keys.
            HashMap<String, Object> map = getCommonParameters();
            if (TradeLoginManager.isTradingClient())
                map.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                map.put("UserType", "MF");
            else
                map.put("UserType", "Guest");
            map.put("source page", sourcePage);
            map.put("PolicyName", policyName);
            map.put("PremiumAmount", premiumAmount);
            map.put("Sum_Insured", sumInsured);
            map.put("NoOfMembers", noOfMembers);
            getInstance(context).pushEvent("Hi_Summary", map);
            showCleverTapToast(context, "Hi_Summary");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHelathInsuranceBuyPolicyEvent(Context context, String policyName, String premium, String sumInsured) {
        try {
            // Policy name, sum insured and annual premium are stored unguarded under keys
            // containing spaces.
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Policy name", policyName);
            params.put("Sum Insured", sumInsured);
            params.put("Annual Premium", premium);
            getInstance(context).pushEvent("HI-SselctPolicySch-BnByPolicy", params);
            showCleverTapToast(context, "HI-SselctPolicySch-BnByPolicy");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendHealthInsuranceAddFamilyEvent(Context context, String sourcePage, String eventName) {

        try {
            // The caller names the event and the page goes under "Source Page".
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("Source Page", sourcePage);
            getInstance(context).pushEvent(eventName, hashMap);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendLanguageEvents(Context context, String eventName, String clickedOn) {
        try {
            // Builds the shared fields inline with "Android" capitalised, and stores the tapped
            // item under lower-case "clicked_on".
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            hashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            hashMap.put("clicked_on", isEmpty(clickedOn));
            hashMap.put("OSType", "Android");
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            getInstance(context).pushEvent(eventName, hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendKYCSuccess(Context context, String email, String mobile, String source, String none, String mf) {

        try {
            // Builds the identity and device fields inline from the caller's email and mobile;
            // UserType is derived from the login state and the version from ApplicationUtils.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(email));
            hashMap.put("Mobile", isEmpty(mobile));
            hashMap.put("source", isEmpty(source));
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            hashMap.put("OSType", "android");

            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");

            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            getInstance(context).pushEvent("KYC_Success", hashMap);
            showCleverTapToast(context, "KYC_Success");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendMFDiscreteBankDetails(Context context, String email, String eventName, String schemeName, String amount, String frequency, String startDate, String untilCancelled, String trading_ac_no, String mfa_ac_no, String period) {
        try {
            // Two properties are fixed: "searchIFSC" is always an empty string and "changeScheme"
            // is always "N". Only Email, Scheme Name and frequency are null-guarded.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Email", isEmpty(email));
            params.put("Scheme Name", isEmpty(schemeName));
            params.put("Amount", amount);
            params.put("startDate", startDate);
            params.put("untilCancelled", untilCancelled);
            params.put("searchIFSC", "");
            params.put("changeScheme", "N");
            params.put("Period", period);
            params.put("frequency", isEmpty(frequency));
            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            // The local variable shares its name with the static field and holds the instance
            // getInstance has just stored there.
            cleverTapAPI.pushEvent(eventName, params);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMFFilterSelectionClearEvent(Context context, String categoryCleared) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // Reassigning params is harmless because commomParamter returns the same map it was
            // given.
            params = commomParamter(params);
            params.put("CategoryCleared", categoryCleared);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF-SFilterSchemes-BnClear", params);
            CleverTapManager.showCleverTapToast(context, "MF-SFilterSchemes-BnClear");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMFLumpsumOrderConfirmationEvent(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String amount, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // commomParamter fills the shared fields into the map, which is the same object
            // afterwards; the four scheme-name and four scheme-type slots are then added as given.
            params = commomParamter(params);
            params.put("schemeName1", schemeName1);
            params.put("schemeName2", schemeName2);
            params.put("schemeName3", schemeName3);
            params.put("schemeName4", schemeName4);
            params.put("schemeType1", type1);
            params.put("schemeType2", type2);
            params.put("schemeType3", type3);
            params.put("schemeType4", type4);
            params.put("Amount", amount);
            params.put("Source page", sourcePage);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF-SOrdrConf-LumpSum-BnProceed", params);
            CleverTapManager.showCleverTapToast(context, "MF-SOrdrConf-LumpSum-BnProceed");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMFSIPEvent(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // Same eight scheme slots as the lumpsum confirmation, without an amount, pushed for
            // the invest or SIP button.
            params = commomParamter(params);
            params.put("schemeName1", schemeName1);
            params.put("schemeName2", schemeName2);
            params.put("schemeName3", schemeName3);
            params.put("schemeName4", schemeName4);
            params.put("schemeType1", type1);
            params.put("schemeType2", type2);
            params.put("schemeType3", type3);
            params.put("schemeType4", type4);
            params.put("Source page", sourcePage);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF-S-BnInvest/SIP", params);
            CleverTapManager.showCleverTapToast(context, "MF-S-BnInvest/SIP");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMFSIPOrderConfirmationEvent(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String amount, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // Same layout as sendMFLumpsumOrderConfirmationEvent under the SIP confirmation event
            // name.
            params = commomParamter(params);
            params.put("schemeName1", schemeName1);
            params.put("schemeName2", schemeName2);
            params.put("schemeName3", schemeName3);
            params.put("schemeName4", schemeName4);
            params.put("schemeType1", type1);
            params.put("schemeType2", type2);
            params.put("schemeType3", type3);
            params.put("schemeType4", type4);
            params.put("Amount", amount);
            params.put("Source page", sourcePage);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF-SOrdrConf-SIP-BnProceed", params);
            CleverTapManager.showCleverTapToast(context, "MF-SOrdrConf-SIP-BnProceed");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMFSchemeSelectEvent(Context context, String schemeName, String schemeType, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // The sourcePage argument is the event name and is not stored as a property; only the
            // scheme name and type are added.
            params = commomParamter(params);
            params.put("schemeName", schemeName);
            params.put("schemeType", schemeType);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(sourcePage, params);
            CleverTapManager.showCleverTapToast(context, sourcePage);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMFScreener1(Context context, String clientId, String email, String mfcategory, String morecategory, String searchYourScheme) {
        try {
            // Built without common fields; the five caller values are null-guarded and keep their
            // key spellings exactly as written.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Email", isEmpty(email));
            params.put("ClientId", isEmpty(clientId));
            params.put("MFCatergory", isEmpty(mfcategory));
            params.put("MoreCatergoy", isEmpty(morecategory));
            params.put("SearchYourScheme", isEmpty(searchYourScheme));

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF_Screener_1", params);
            CleverTapManager.showCleverTapToast(context, "MF_Screener_1");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMP_Claim_IntimateEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type) {
        try {
            // Starts from getCommonParameters, so there is no UserType; the four policy values are
            // stored unguarded.
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", previous_page);
            profUpdate.put("Insurance_type", insurance_type);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Claim_Intimate", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Runs after the catch, so it is reached whether or not the push succeeded.
        CleverTapManager.showCleverTapToast(context, "MP_Claim_Intimate");
    }

    public static void sendMP_Contact_Us_ExpPolicyEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type) {
        try {
            // The event name ends with a space, and that exact string is both pushed and passed to
            // the toast helper.
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", previous_page);
            profUpdate.put("Insurance_type", insurance_type);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Contact_Us_ExpPolicy ", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "MP_Contact_Us_ExpPolicy ");
    }

    public static void sendMP_Policy_DetailsEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type, String clicked_on) {
        try {
            // Same four policy properties plus "Clicked_On" for the detail that was opened.
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", previous_page);
            profUpdate.put("Insurance_type", insurance_type);
            profUpdate.put("Clicked_On", clicked_on);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Policy_Details", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "MP_Policy_Details");
    }

    public static void sendMP_Policy_DocumentsEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type, String number_documents_selected, String document_type) {
        try {
            // Adds the document count and type to the four policy properties, all unguarded.
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", previous_page);
            profUpdate.put("Insurance_type", insurance_type);
            profUpdate.put("No_of_Documents_Selected", number_documents_selected);
            profUpdate.put("Document_type", document_type);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Policy_Documents", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "MP_Policy_Documents");
    }

    public static void sendMP_Renew_NowEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type) {
        try {
            // Same four policy properties pushed as "MP_Renew_Now".
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", previous_page);
            profUpdate.put("Insurance_type", insurance_type);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Renew_Now", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "MP_Renew_Now");
    }

    public static void sendMfApplyFilter(Context context, String category, String subCategory, String fundHouse, String allRatings, String arq, String morningstar, String crisil, String valueResearch, String investmentPlan) {
        try {
            // Builds the shared fields inline, using the party code even for guests; the nine
            // filter values are null-guarded, so unselected filters arrive as "" instead of being
            // left out.
            HashMap<String, Object> params = new HashMap<>();
            params.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            params.put("Email", isEmpty(TradeLoginManager.getEmail()));
            params.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            params.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            params.put("DeviceName", DeviceUtils.getDeviceName());
            params.put("DeviceModel", DeviceUtils.getDeviceModel());
            params.put("OSType", "android");

            if (TradeLoginManager.isTradingClient()) {
                params.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                params.put("UserType", "MF");
            } else {
                params.put("UserType", "Guest");
            }

            params.put("Category", isEmpty(category));
            params.put("Sub-category", isEmpty(subCategory));
            params.put("Fund house", isEmpty(fundHouse));
            params.put("all ratings", isEmpty(allRatings));
            params.put("ARQ", isEmpty(arq));
            params.put("morningstar", isEmpty(morningstar));
            params.put("crisil", isEmpty(crisil));
            params.put("value research", isEmpty(valueResearch));
            params.put("investment plan", isEmpty(investmentPlan));


            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("Filter", params);
            CleverTapManager.showCleverTapToast(context, "Filter");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMfArqInvestNowEvent(Context context, String amount, String buttonClicked) {
        try {
            // Amount and button are null-guarded strings; no identity fields are sent with this
            // ARQ step.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Amount", isEmpty(amount));
            params.put("Button Clicked", isEmpty(buttonClicked));

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF ARQ - Step 2 (invest now)", params);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMfArqOrderSuccessEvent(Context context, String buttonClicked) {
        try {
            // The map is built but no event is pushed.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Button Clicked", isEmpty(buttonClicked));
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMfArqQuestionaireEvent(Context context, String typeofMf) {
        try {
            // One null-guarded property for the questionnaire step.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Type of MF", isEmpty(typeofMf));

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF ARQ - Step 1 (Questionaire)", params);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMfCard1(Context context, String clientId, String email, String phoneNo, String category) {
        try {
            // The category argument is the event name; identity comes from the caller and the
            // version from ApplicationUtils.
            HashMap<String, Object> params = new HashMap<>();
            params.put("ClientId", isEmpty(clientId));
            params.put("Email", isEmpty(email));
            params.put("phoneNo", isEmpty(phoneNo));
            params.put("DeviceName", DeviceUtils.getDeviceName());
            params.put("DeviceModel", DeviceUtils.getDeviceModel());
            params.put("OSType", "android");
            params.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(category, params);
            CleverTapManager.showCleverTapToast(context, category);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMfFilterSearch(Context context, String eventName, String ratings, String returns, String schemeSize, String schemeName, String categoryBetterThanFD) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            params.put("Email", isEmpty(TradeLoginManager.getEmail()));
            params.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            params.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            params.put("DeviceName", DeviceUtils.getDeviceName());
            params.put("DeviceModel", DeviceUtils.getDeviceModel());
            params.put("OSType", "android");
            // The user-type precedence matches commomParamter: Trade before MF, otherwise Guest.
            if (TradeLoginManager.isTradingClient()) {
                params.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                params.put("UserType", "MF");
            } else {
                params.put("UserType", "Guest");
            }

            // Each sort or filter value is added only when non-empty, so the event lists just the
            // options that were set, unlike sendMfApplyFilter, which sends every key.
            if (!TextUtils.isEmpty(ratings))
                params.put("Sort - Ratings", ratings);
            if (!TextUtils.isEmpty(returns))
                params.put("Sort - Returns", returns);
            if (!TextUtils.isEmpty(schemeSize))
                params.put("scheme size", schemeSize);
            if (!TextUtils.isEmpty(schemeName))
                params.put("schemeName", schemeName);
            if (!TextUtils.isEmpty(categoryBetterThanFD))
                params.put("category name - Better than FD", categoryBetterThanFD);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(eventName, params);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMfOrderSuccess(Context context, String source, String clientId, String email, String mobile) {
        try {
            // The email goes under lower-case "email", a different property from the "Email" key
            // used by the other builders.
            HashMap<String, Object> params = new HashMap<>();
            params.put("source", isEmpty(source));
            params.put("ClientId", isEmpty(clientId));
            params.put("email", isEmpty(email));
            params.put("phoneNo", isEmpty(mobile));
            params.put("DeviceName", DeviceUtils.getDeviceName());
            params.put("DeviceModel", DeviceUtils.getDeviceModel());
            params.put("OSType", "android");
            if (TradeLoginManager.isTradingClient()) {
                params.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                params.put("UserType", "MF");
            } else {
                params.put("UserType", "Guest");
            }

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF_order_Success", params);
            CleverTapManager.showCleverTapToast(context, "MF_order_Success");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendModDelTransactionEvent(Context context, String type, String schemeName, String orderType, String folioNo) {
        try {
            // getCommonParameters supplies identity and device fields; the four transaction values
            // are stored unguarded.
            HashMap<String, Object> params = getCommonParameters();
            params.put("type", type);
            params.put("schemeName", schemeName);
            params.put("Order Type", orderType);
            params.put("folioNo", folioNo);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("Mod-Del transaction", params);
            CleverTapManager.showCleverTapToast(context, "Mod-Del transaction");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMonthlyExpenseProfile(Context context, String identificationKey, boolean isClientId, double monthlyExpense) {
        try {
            // Stores the monthly expense as a profile property through onUserLogin; Phone is added
            // only when credentials are stored.
            LoginCredentials loginCredentials = ApplicationHelper.getInstance().getLoginCredentials();
            HashMap<String, Object> profile = new HashMap<>();
            if (isClientId) {
                profile.put("ClientId", isEmpty(identificationKey));
            } else {
                profile.put("Email", isEmpty(identificationKey));
            }
            if (loginCredentials != null) {
                profile.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(loginCredentials.getMobNum())));
            }
            profile.put("Monthly Expense", monthlyExpense);
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.onUserLogin(profile);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMutualFundNFOScreenView(Context context, String identificationKey, boolean isClientId) {
        try {
            // The flag picks ClientId or Email; that identity is the whole payload of the
            // screen-view event.
            HashMap<String, Object> params = new HashMap<>();
            if (isClientId) {
                params.put("ClientId", isEmpty(identificationKey));
            } else {
                params.put("Email", isEmpty(identificationKey));
            }

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MutualFund NFO Screen", params);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMutualFundPayOrderEvent(Context context, String schemeName, String mutualFundType, String amount) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // commomParamter returns the same map, so the reassignment keeps it; the scheme, type
            // and amount are added unguarded.
            params = commomParamter(params);
            params.put("Scheme Name", schemeName);
            params.put("Mutual Fund Type", mutualFundType);
            params.put("Amount", amount);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MyT-SMyPlaceOrder-BnPrcdtoPay", params);
            CleverTapManager.showCleverTapToast(context, "MyT-SMyPlaceOrder-BnPrcdtoPay");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMyPolicyPolicySelectionEvent(Context context, String policyName, String policyStatus, String event) {
        try {
            // The caller names the event; policy name and status are stored next to the common
            // fields.
            HashMap<String, Object> profUpdate = commomParamter(new HashMap<>());
            profUpdate.put("PolicyName", policyName);
            profUpdate.put("PolicyStatus", policyStatus);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(event, profUpdate);
            CleverTapManager.showCleverTapToast(context, event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendMy_PolicyEvent(Context context, String previous_page) {

        try {
            // getCommonParameters plus the previous page; there is no UserType in this payload.
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Previous_Page", previous_page);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("My_Policy", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Runs after the catch, so it is reached whether or not the push succeeded.
        CleverTapManager.showCleverTapToast(context, "My_Policy");
    }

    public static void sendNetworkHospitalChangeEvent(Context context, String filterName, String preferredList, String event) {
        try {
            HashMap<String, Object> profUpdate = commomParamter(new HashMap<>());
            // The caller supplies the property key as well as its value, so each filter is
            // recorded under its own name; HashMap accepts a null key, so a null filter name is
            // stored under null.
            profUpdate.put(filterName, preferredList);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(event, profUpdate);
            CleverTapManager.showCleverTapToast(context, event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendNewLogin(Context context, String email, String mobile, String otpVerified, String loginType, String user, String appVersion, String verifyMethod) {
        try {
            // Every login value is null-guarded except VerifyMethod, which is stored as given.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Email", isEmpty(email));
            params.put("loginType", isEmpty(loginType));
            params.put("Mobile", isEmpty(mobile));
            params.put("OTPVerified", isEmpty(otpVerified));
            params.put("user", isEmpty(user));
            params.put("AppVersion", isEmpty(appVersion));
            params.put("DeviceName", DeviceUtils.getDeviceName());
            params.put("DeviceModel", DeviceUtils.getDeviceModel());
            params.put("OSType", "android");
            if (TradeLoginManager.isTradingClient()) {
                params.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                params.put("UserType", "MF");
            } else {
                params.put("UserType", "Guest");
            }
            params.put("VerifyMethod", verifyMethod);
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("login_screen", params);
            CleverTapManager.showCleverTapToast(context, "login_screen");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendNewOTMEvent(Context context, String eventName, HashMap<String, Object> params) {

        try {
            // Common fields go in first and the caller's map is copied over them with putAll, so a
            // caller key such as "UserType" replaces the common value; a null params map makes
            // putAll throw, which is logged and nothing is pushed.
            HashMap<String, Object> eventParams = commomParamter(new HashMap<>());
            eventParams.putAll(params);
            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(eventName, eventParams);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendNewTransactionEvent(Context context, String eventName, HashMap<String, Object> params) {
        try {
            // Same merge as sendNewOTMEvent: caller keys overwrite common ones, and the caller's
            // map is left unchanged because its entries are copied into a new map.
            HashMap<String, Object> eventParams = commomParamter(new HashMap<>());
            eventParams.putAll(params);
            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(eventName, eventParams);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnAddToCart(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String email, String clientId, String mobile, String category, String appVersion) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Email", isEmpty(email));
            // Guests get an empty ClientId whatever clientId the caller passes; everyone else gets
            // the caller's value, null-guarded.
            if (TradeLoginManager.isGuestUser()) {
                params.put("ClientId", "");
            } else {
                params.put("ClientId", isEmpty(clientId));
            }
            params.put("schemeName1", isEmpty(schemeName1));
            params.put("schemeName2", isEmpty(schemeName2));
            params.put("schemeName3", isEmpty(schemeName3));
            params.put("schemeName4", isEmpty(schemeName4));
            params.put("type1", isEmpty(type1));
            params.put("type2", isEmpty(type2));
            params.put("type3", isEmpty(type3));
            params.put("type4", isEmpty(type4));
            params.put("Mobile", isEmpty(mobile));
            params.put("AppVersion", isEmpty(appVersion));
            params.put("DeviceName", DeviceUtils.getDeviceName());
            params.put("DeviceModel", DeviceUtils.getDeviceModel());
            params.put("OSType", "android");
            if (TradeLoginManager.isTradingClient()) {
                params.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                params.put("UserType", "MF");
            } else {
                params.put("UserType", "Guest");
            }

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("Add2Cart", params);
            CleverTapManager.showCleverTapToast(context, "Add2Cart");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnGuestLogin(Context context, String eventName, String email, String mobile) {
        try {
            // Only the guarded email and mobile are sent; the caller names the event.
            HashMap<String, Object> params = new HashMap<>();
            params.put("Email", isEmpty(email));
            params.put("Mobile", isEmpty(mobile));

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(eventName, params);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendPortfolioScreenEvent(Context context, String eventName) {
        try {
            // The argument named eventName is stored as the "Landing_Screen" property, and the
            // pushed event name is fixed.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Landing_Screen", eventName);
            getInstance(context).pushEvent("PF-SPortfolio-CslScreen", prodView);
            showCleverTapToast(context, "PF-SPortfolio-CslScreen");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPortfolioSelectEvent(Context context, String eventName) {
        try {
            // As in sendPortfolioScreenEvent, the argument is a property value
            // ("Selected_Holdings") and the event name is fixed.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Selected_Holdings", eventName);
            getInstance(context).pushEvent("PF-SPortfolio-BnHoldings", prodView);
            showCleverTapToast(context, "PF-SPortfolio-BnHoldings");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendPortfolioEvent(Context context, String name, String type, String eventName) {
        try {
            // Here the last argument is the real event name, and the scheme name and fund type are
            // stored unguarded.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());

            prodView.put("Scheme Name", name);
            prodView.put("Mutual Fund Type", type);
            getInstance(context).pushEvent(eventName, prodView);
            showCleverTapToast(context, eventName);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPortfolioScreen(Context context, String category, String sourcePage) {
        try {
            // Builds the shared fields inline; the app version is stored without a null guard
            // while the other identity values are guarded.
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("Email", isEmpty(TradeLoginManager.getEmail()));
            prodView.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            prodView.put("Category", isEmpty(category));
            prodView.put("source page", isEmpty(sourcePage));
            if (TradeLoginManager.isTradingClient()) {
                prodView.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                prodView.put("UserType", "MF");
            } else {
                prodView.put("UserType", "Guest");
            }
            prodView.put("AppVersion", ApplicationUtils.getAppVersion());
            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");
            getInstance(context).pushEvent("Portfolio screen", prodView);
            showCleverTapToast(context, "Portfolio screen");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPortfolioTransactionDetailsEvent(Context context, String name, String type) {
        try {
            // Scheme name and investment type are added to the common fields for the
            // transaction-detail card.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());

            prodView.put("Scheme Name", name);
            prodView.put("Investment Type", type);
            getInstance(context).pushEvent("PF-STransactDtls-CrdTransact", prodView);
            showCleverTapToast(context, "PF-STransactDtls-CrdTransact");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentTransferEvent(Context context, String name, String type, String eventName) {
        try {
            // The arguments map to "PaymentMode", "Amount" and "Module", so the argument named
            // eventName ends up as the Module property and the event name is fixed.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());

            prodView.put("PaymentMode", name);
            prodView.put("Amount", type);
            prodView.put("Module", eventName);
            getInstance(context).pushEvent("FT-SFundTransfer-BnTransfer", prodView);
            showCleverTapToast(context, "FT-SFundTransfer-BnTransfer");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentResultScreen(Context context, String eventName, String eventStatus) {
        try {
            // The eventStatus argument is the event name and eventName is stored under "Case".
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Case", eventName);
            getInstance(context).pushEvent(eventStatus, prodView);
            showCleverTapToast(context, eventStatus);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentSIPResultScreen(Context context, String eventName, String eventStatus, String value) {
        try {
            // The value argument is the event name; eventName goes under "Case" and eventStatus
            // under "BankType".
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Case", eventName);
            prodView.put("BankType", eventStatus);
            getInstance(context).pushEvent(value, prodView);
            showCleverTapToast(context, value);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendPaymentResultSIPOrderStatusClick(Context context, String eventName, String eventStatus) {
        try {
            // eventStatus is the event name and eventName is stored under "Payment".
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Payment", eventName);
            getInstance(context).pushEvent(eventStatus, prodView);
            showCleverTapToast(context, eventStatus);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentResultOrderStatusClick(Context context, String eventName, String eventStatus, String value) {
        try {
            // value is the event name; eventName goes under "InvstType" and eventStatus under
            // "Payment".
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("InvstType", eventName);
            prodView.put("Payment", eventStatus);
            getInstance(context).pushEvent(value, prodView);
            showCleverTapToast(context, value);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentResultDashboardClick(Context context, String eventName, String eventStatus) {
        try {
            // eventStatus is the event name and eventName is stored under "InvstType".
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("InvstType", eventName);
            getInstance(context).pushEvent(eventStatus, prodView);
            showCleverTapToast(context, eventStatus);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardSelectFundEvent(Context context, String scheme_Name1, String scheme_Name2,
                                                  String scheme_Name3, String scheme_Name4, String scheme_Type1,
                                                  String scheme_Type2, String scheme_Type3, String scheme_Type4,
                                                  String selectedScheme) {
        try {
            // Common fields plus four scheme names, the selected slot and four types, all stored
            // as given, so unused slots are sent as null.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("schemeName1", scheme_Name1);
            prodView.put("schemeName2", scheme_Name2);
            prodView.put("schemeName3", scheme_Name3);
            prodView.put("schemeName4", scheme_Name4);

            prodView.put("SelectedSchemeNo", selectedScheme);

            prodView.put("schemeType1", scheme_Type1);
            prodView.put("schemeType2", scheme_Type2);
            prodView.put("schemeType3", scheme_Type3);
            prodView.put("schemeType4", scheme_Type4);
            getInstance(context).pushEvent("OBJ-NI-Sselectfund-BnPrcd", prodView);
            showCleverTapToast(context, "OBJ-NI-Sselectfund-BnPrcd");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardSelectKnowledgeHubEvent(Context context, String eventName) {
        try {
            // The argument is stored under "Selected_Page" and the event name is fixed.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Selected_Page", eventName);
            getInstance(context).pushEvent("OBJ-KH-Knowhub-TabDashboardList", prodView);
            showCleverTapToast(context, "OBJ-KH-Knowhub-TabDashboardList");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardSelectFundInfoEvent(Context context, String eventName, String isMore) {
        try {
            // The scheme name goes under "schemeName" and the argument named isMore under
            // "MutualFund_type".
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("schemeName", eventName);
            prodView.put("MutualFund_type", isMore);
            getInstance(context).pushEvent("MF-Sselectfund-CrdMutualfund", prodView);
            showCleverTapToast(context, "MF-Sselectfund-CrdMutualfund");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardTabSelectionEvent(Context context, String eventName, String heading) {
        try {
            // Selected category and question heading are stored next to the common fields.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Selected_Category", eventName);
            prodView.put("Question_heading", heading);

            getInstance(context).pushEvent("OBJ-KH-S-TabQuestionaire", prodView);
            showCleverTapToast(context, "OBJ-KH-S-TabQuestionaire");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardAppointmentEvent(Context context, String selectedDate, String selectedTime) {
        try {
            // Date and time are the caller's strings, stored as given.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Date", selectedDate);
            prodView.put("Time", selectedTime);

            getInstance(context).pushEvent("OBJ-NI-Sselectfund-P-BnStApoint", prodView);
            showCleverTapToast(context, "OBJ-NI-Sselectfund-P-BnStApoint");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendOnboardLumpsumConfirmEvent(Context context, String scheme_Name1, String scheme_Name2,
                                                      String scheme_Name3, String scheme_Name4, String scheme_Type1,
                                                      String scheme_Type2, String scheme_Type3, String scheme_Type4,
                                                      String selectedScheme, String selectedAmount) {
        try {
            // Same scheme slots as the onboarding fund selection, plus the lumpsum amount.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("schemeName1", scheme_Name1);
            prodView.put("schemeName2", scheme_Name2);
            prodView.put("schemeName3", scheme_Name3);
            prodView.put("schemeName4", scheme_Name4);

            prodView.put("SelectedSchemeNo", selectedScheme);

            prodView.put("schemeType1", scheme_Type1);
            prodView.put("schemeType2", scheme_Type2);
            prodView.put("schemeType3", scheme_Type3);
            prodView.put("schemeType4", scheme_Type4);

            prodView.put("Amount", selectedAmount);
            getInstance(context).pushEvent("OBJ-NI-SInvstDtls-LS-BnPrcd", prodView);
            showCleverTapToast(context, "OBJ-NI-SInvstDtls-LS-BnPrcd");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardSIPConfirmEvent(Context context, String scheme_Name1, String scheme_Name2,
                                                  String scheme_Name3, String scheme_Name4, String scheme_Type1,
                                                  String scheme_Type2, String scheme_Type3, String scheme_Type4,
                                                  String selectedScheme, String selectedAmount, String invDate, String selectedPeriod) {
        try {
            // Adds the SIP amount, investment date and period to the onboarding scheme slots.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("schemeName1", scheme_Name1);
            prodView.put("schemeName2", scheme_Name2);
            prodView.put("schemeName3", scheme_Name3);
            prodView.put("schemeName4", scheme_Name4);

            prodView.put("SelectedSchemeNo", selectedScheme);

            prodView.put("schemeType1", scheme_Type1);
            prodView.put("schemeType2", scheme_Type2);
            prodView.put("schemeType3", scheme_Type3);
            prodView.put("schemeType4", scheme_Type4);

            prodView.put("Amount", selectedAmount);
            prodView.put("InvestmentDate", invDate);

            prodView.put("Period", selectedPeriod);
            getInstance(context).pushEvent("OBJ-NI-SInvstDtls-SIP-BnPrcd", prodView);
            showCleverTapToast(context, "OBJ-NI-SInvstDtls-SIP-BnPrcd");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardLumpsumOrderConfirmEvent(Context context, String scheme_Name1, String scheme_Name2,
                                                           String scheme_Name3, String scheme_Name4, String scheme_Type1,
                                                           String scheme_Type2, String scheme_Type3, String scheme_Type4,
                                                           String selectedScheme, String selectedAmount) {
        try {
            // Same properties as sendOnboardLumpsumConfirmEvent under the order-confirmation event
            // name.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("schemeName1", scheme_Name1);
            prodView.put("schemeName2", scheme_Name2);
            prodView.put("schemeName3", scheme_Name3);
            prodView.put("schemeName4", scheme_Name4);

            prodView.put("SelectedSchemeNo", selectedScheme);

            prodView.put("schemeType1", scheme_Type1);
            prodView.put("schemeType2", scheme_Type2);
            prodView.put("schemeType3", scheme_Type3);
            prodView.put("schemeType4", scheme_Type4);

            prodView.put("Amount", selectedAmount);
            getInstance(context).pushEvent("OBJ-NI-SConfInvstDtls-LS-BnPrcd", prodView);
            showCleverTapToast(context, "OBJ-NI-SConfInvstDtls-LS-BnPrcd");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardSIPOrderConfirmEvent(Context context, String scheme_Name1, String scheme_Name2,
                                                       String scheme_Name3, String scheme_Name4, String scheme_Type1,
                                                       String scheme_Type2, String scheme_Type3, String scheme_Type4,
                                                       String selectedScheme, String selectedAmount, String date, String selectedPeriod) {
        try {
            // Same properties as sendOnboardSIPConfirmEvent under the SIP order-confirmation event
            // name.
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("schemeName1", scheme_Name1);
            prodView.put("schemeName2", scheme_Name2);
            prodView.put("schemeName3", scheme_Name3);
            prodView.put("schemeName4", scheme_Name4);

            prodView.put("SelectedSchemeNo", selectedScheme);

            prodView.put("schemeType1", scheme_Type1);
            prodView.put("schemeType2", scheme_Type2);
            prodView.put("schemeType3", scheme_Type3);
            prodView.put("schemeType4", scheme_Type4);

            prodView.put("Amount", selectedAmount);
            prodView.put("InvestmentDate", date);
            prodView.put("Period", selectedPeriod);

            getInstance(context).pushEvent("OBJ-NI-SConfInvstDtls-SIP-BnPrcd", prodView);
            showCleverTapToast(context, "OBJ-NI-SConfInvstDtls-SIP-BnPrcd");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
    public static void sendOnSIP_cancel_all(Context con, String scheme_Name1, String scheme_Name2,
                                            String scheme_Name3, String scheme_Name4,
                                            String schemeType1, String schemeType2, String schemeType3
            , String schemeType4,
                                            String party_code, String Email, String Phone) {
        try {
            // Built inline from the caller's identity values with every scheme slot null-guarded,
            // so empty slots arrive as "".
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("Email", isEmpty(Email));
            prodView.put("ClientId", isEmpty(party_code));
            prodView.put("phoneNo", isEmpty(Phone));
            prodView.put("schemeName1", isEmpty(scheme_Name1));
            prodView.put("schemeName2", isEmpty(scheme_Name2));
            prodView.put("schemeName3", isEmpty(scheme_Name3));
            prodView.put("schemeName4", isEmpty(scheme_Name4));
            prodView.put("schemeType1", isEmpty(schemeType1));
            prodView.put("schemeType2", isEmpty(schemeType2));
            prodView.put("schemeType3", isEmpty(schemeType3));
            prodView.put("schemeType4", isEmpty(schemeType4));
            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");


            getInstance(con).pushEvent("Cancel_All_SIP", prodView);
            showCleverTapToast(con, "Cancel_All_SIP");

        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendPageRedirectionAlertCentre(Context con, String scheme_Name1, String scheme_Name2,
                                                      String scheme_Name3) {
        try {
            // Builds the shared fields inline with the party code as ClientId; the three optional
            // values are added below only when non-empty.
            HashMap<String, Object> prodView = new HashMap<>();

            prodView.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            prodView.put("Email", isEmpty(TradeLoginManager.getEmail()));
            prodView.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            prodView.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");
            if (TradeLoginManager.isTradingClient()) {
                prodView.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                prodView.put("UserType", "MF");
            } else {
                prodView.put("UserType", "Guest");
            }
            // Each of the three arguments becomes an optional key: the first is "Tag", the second
            // "buttonTag" and the third "redirectionScreen"; an empty or null value leaves its key
            // out.
            if (!TextUtils.isEmpty(scheme_Name1)) {

                prodView.put("Tag", scheme_Name1);
            }
            if (!TextUtils.isEmpty(scheme_Name2)) {
                prodView.put("buttonTag", scheme_Name2);
            }
            if (!TextUtils.isEmpty(scheme_Name3)) {
                prodView.put("redirectionScreen", scheme_Name3);
            }

            // The toast helper is called before the push, so the push still runs afterwards.
            showCleverTapToast(con, "AlertC_Action");
            getInstance(con).pushEvent("AlertC_Action", prodView);

        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


    public static void sendOtmEvents(Context con, String event) {
        try {
            // Only identity and version fields from the login manager are sent, null-guarded; the
            // caller names the event.
            HashMap<String, Object> prodView = new HashMap<>();

            prodView.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            prodView.put("Email", isEmpty(TradeLoginManager.getEmail()));
            prodView.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            prodView.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            getInstance(con).pushEvent(event, prodView);
            showCleverTapToast(con, event);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnTradeLoginPopUp(Context con, String partyCode, String email, String isSuccess,
                                             String errorMessage, String appVersion) {

        try {
            // Every caller value is null-guarded; the device fields are read here, not passed in.
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("ClientId", isEmpty(partyCode));
            prodView.put("Email", isEmpty(email));
            prodView.put("issuccess", isEmpty(isSuccess));
            prodView.put("errorMessage", isEmpty(errorMessage));
            prodView.put("AppVersion", isEmpty(appVersion));

            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");

            getInstance(con).pushEvent("TradeLoginPopUp", prodView);
            showCleverTapToast(con, "TradeLoginPopUp");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendOnMF_CARD_SIP_CONF(Context con,
                                               String scheme_Name1, String scheme_Name2,
                                               String scheme_Name3, String scheme_Name4,
                                               String scheme_Type1, String scheme_Type2,
                                               String scheme_Type3, String scheme_Type4,
                                               String Email, String partyCode,
                                               String orderValuesAmount, String sendEevent, String schemes_length, String per, String journeyType
                                              ) {

        try {
            // Every caller value is null-guarded; the argument named sendEevent is stored under
            // "source" and the scheme count under "Number of Schemes Selected".
            HashMap<String, Object> prodView = new HashMap<>();

            prodView.put("Email", isEmpty(Email));
            prodView.put("ClientId", isEmpty(partyCode));
            prodView.put("schemeName1", isEmpty(scheme_Name1));
            prodView.put("schemeName2", isEmpty(scheme_Name2));
            prodView.put("schemeName3", isEmpty(scheme_Name3));
            prodView.put("schemeName4", isEmpty(scheme_Name4));
            prodView.put("type1", isEmpty(scheme_Type1));
            prodView.put("type2", isEmpty(scheme_Type2));
            prodView.put("type3", isEmpty(scheme_Type3));
            prodView.put("type4", isEmpty(scheme_Type4));
            prodView.put("amounttoInvest", isEmpty(orderValuesAmount));
            prodView.put("Number of Schemes Selected", isEmpty(schemes_length));
            prodView.put("source", isEmpty(sendEevent));
            prodView.put("Period",isEmpty(per));
            prodView.put("JourneyType",isEmpty(journeyType));

            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");

            if (TradeLoginManager.isTradingClient()) {
                prodView.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                prodView.put("UserType", "MF");
            } else {
                prodView.put("UserType", "Guest");
            }
            // This payload goes to AppFlyerManager.sendEvent, not to the CleverTap instance; the
            // context is used only for the toast call.
            AppFlyerManager.sendEvent("MF_SIP_Conf", prodView);
            showCleverTapToast(con, "MF_SIP_Conf");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendOnOA_Aadhaar23(String event, Context con, String Email, String Phone,
                                          String app_Version, String s_source, String UPLOAD_TYPE
    ) {

        try {
            // Built from caller values only, each null-guarded; the caller names the event.
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("Email", isEmpty(Email));
            prodView.put("phoneNo", isEmpty(Phone));
            prodView.put("AppVersion", isEmpty(app_Version));
            prodView.put("source", isEmpty(s_source));
            prodView.put("UPLOAD_TYPE", isEmpty(UPLOAD_TYPE));

            getInstance(con).pushEvent(event, prodView);
            showCleverTapToast(con, event);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


    public static void sendOnLoginTAX(Context con, String Email, String Phone, String isSuccess, String source) {
        try {
            // The event name "mf_order_Success" is lower case at the start, a different name from
            // "MF_order_Success" in sendMfOrderSuccess.
            HashMap<String, Object> prodView = new HashMap<>();

            prodView.put("Email", isEmpty(Email));
            prodView.put("Mobile", isEmpty(Phone));
            prodView.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));

            if (TradeLoginManager.isTradingClient()) {
                prodView.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                prodView.put("UserType", "MF");
            } else {
                prodView.put("UserType", "Guest");
            }
            // The source is the only added value not wrapped in isEmpty, so a null source is sent
            // as null.
            prodView.put("source", source);
            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");

            getInstance(con).pushEvent("mf_order_Success", prodView);
            showCleverTapToast(con, "mf_order_Success");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendOnLoginSIPMFTAX(Context con, String event, String Email, String Phone,
                                       String scheme_Name, String s_source
    ) {

        try {
            // The scheme name is sent twice, guarded under "schemeName" and as given under "Show
            // more schemes", and "show more" is always "Y".
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("schemeName", isEmpty(scheme_Name));
            prodView.put("Email", isEmpty(Email));
            prodView.put("Mobile", isEmpty(Phone));

            prodView.put("clicked_on", isEmpty(s_source));
            prodView.put("show more", "Y");
            prodView.put("Show more schemes", scheme_Name);

            getInstance(con).pushEvent(event, prodView);
            showCleverTapToast(con, event);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


    public static void sendOnMySIPBookEvent(Context con, String event, String scheme_Name,
                                            String Type, String Party_Code, String email,
                                            String Phone, String s_source
    ) {
        try {
            // All caller values are null-guarded; the version comes from ApplicationUtils, and the
            // caller names the event.
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("Email", isEmpty(email));
            prodView.put("ClientId", isEmpty(Party_Code));
            prodView.put("phoneNo", isEmpty(Phone));
            prodView.put("schemeName", isEmpty(scheme_Name));
            prodView.put("schemeType", isEmpty(Type));
            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");
            prodView.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prodView.put("source", isEmpty(s_source));
            getInstance(con).pushEvent(event, prodView);
            showCleverTapToast(con, event);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    public static void sendProfileEvent(Context con, String partyCode, String name, String Email,
                                        String Phone, String dob, String invested,
                                        double monthlyIncome, double monthlyEMIHomeLoan,
                                        double monthlyEMIEducationLoan, double monthlyEMIOthers) {

        try {
            // Sends a profile through onUserLogin with ClientId rather than Identity as the
            // party-code key; the four money values are boxed doubles.
            HashMap<String, Object> profileUpdate = new HashMap<>();
            profileUpdate.put("ClientId", isEmpty(partyCode));
            profileUpdate.put("Name", isEmpty(name));
            profileUpdate.put("Email", isEmpty(Email));
            // The phone is passed through the country-code helper before isEmpty, so a null result
            // is stored as "".
            profileUpdate.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(Phone)));
            profileUpdate.put("DOB", isEmpty(dob));
            profileUpdate.put("Invested", isEmpty(invested));
            profileUpdate.put("Monthly Income", monthlyIncome);
            profileUpdate.put("Monthly EMI Home Loan", monthlyEMIHomeLoan);
            profileUpdate.put("Monthly EMI Education Loan", monthlyEMIEducationLoan);
            profileUpdate.put("Monthly EMI (Others)", monthlyEMIOthers);
            getInstance(con).onUserLogin(profileUpdate);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


    /**
     * Returns the value unchanged when it is non-null and an empty string only for null; blank or
     * whitespace strings pass through, so isEmpty("  ") is "  ". Despite the name it converts
     * rather than tests, and nearly every builder uses it to keep null values out of the payload.
     */
    public static String isEmpty(final String value) {
        if (value != null) {
            return value;
        } else {
            return "";
        }
    }

    // Intentionally a no-op
    public static void showCleverTapToast(Context mContext, String Event) {
    }

    public static void sendSellConfirmationEvents(Context context, String value, boolean isClientId, String schemeName, String schemePlanType, int qty, String totalAmount, String productType, String orderType, String validity, String type, String sourcePage, String failureReason, String securityType) {
        try {
            // The map is created before the NFO check, so an NFO call returns and the map is
            // dropped without a push.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            // A null type becomes "" through isEmpty, so the check cannot throw; any case of
            // "MutualFund NFO" skips the event.
            if (CleverTapManager.isEmpty(type).equalsIgnoreCase("MutualFund NFO"))
                return;

            // The flag picks ClientId or Email, and only that key is written.
            if (isClientId)
                prop.put("ClientId", isEmpty(value));
            else
                prop.put("Email", isEmpty(value));

            // A source page of "MutualFund" in any case selects the fund keys; anything else, null
            // included, selects the SCRIP and exchange keys.
            if (isEmpty(sourcePage).equalsIgnoreCase("MutualFund")) {
                prop.put("Selected Fund Name", isEmpty(schemeName));
                prop.put("Selected Scheme Name", isEmpty(schemePlanType));
            } else {
                prop.put("Selected SCRIP", isEmpty(schemeName));
                prop.put("Selected Exchange", isEmpty(schemePlanType));
            }
            prop.put("Product Type", isEmpty(productType));
            prop.put("Order Type", isEmpty(orderType));
            prop.put("Validity", isEmpty(validity));
            prop.put("type", isEmpty(type));
            prop.put("source page", isEmpty(sourcePage));
            prop.put("Failure Reason", isEmpty(failureReason));
            prop.put("securityType", isEmpty(securityType));
            // Quantity is a boxed int and Price the caller's string, unguarded.
            prop.put("Quantity", qty);
            prop.put("Price", totalAmount);

            CleverTapManager.getInstance(context).pushEvent("Sell Confirmation", prop);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendSellEvents(Context context, String value, boolean isClientId, String schemeName, String schemePlanType, int qty, String totalAmount, String productType, String orderType, String validity, String type, String sourcePage, String securityType) {
        try {
            // Same layout as sendSellConfirmationEvents without "Failure Reason"; unlike
            // sendBuyEvents, the sell event also skips NFO transactions.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            // An NFO type returns before any key is written, so no "Sell" event is sent for NFO
            // sales.
            if (CleverTapManager.isEmpty(type).equalsIgnoreCase("MutualFund NFO"))
                return;

            if (isClientId)
                prop.put("ClientId", isEmpty(value));
            else
                prop.put("Email", isEmpty(value));

            // The source page chooses between the fund keys and the SCRIP keys as in the sell
            // confirmation builder.
            if (isEmpty(sourcePage).equalsIgnoreCase("MutualFund")) {
                prop.put("Selected Fund Name", isEmpty(schemeName));
                prop.put("Selected Scheme Name", isEmpty(schemePlanType));
            } else {
                prop.put("Selected SCRIP", isEmpty(schemeName));
                prop.put("Selected Exchange", isEmpty(schemePlanType));
            }
            prop.put("Product Type", isEmpty(productType));
            prop.put("Order Type", isEmpty(orderType));
            prop.put("Validity", isEmpty(validity));
            prop.put("type", isEmpty(type));
            prop.put("source page", isEmpty(sourcePage));
            prop.put("securityType", isEmpty(securityType));
            prop.put("Quantity", qty);
            prop.put("Price", totalAmount);

            CleverTapManager.getInstance(context).pushEvent("Sell", prop);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendSearchEvents(Context context, String value, boolean isClientId, String selectedName, String selectedDetail, String type) {
        try {
            // The NFO check runs first, so NFO searches send nothing.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            if (CleverTapManager.isEmpty(type).equalsIgnoreCase("MutualFund NFO"))
                return;

            if (isClientId)
                prop.put("ClientId", isEmpty(value));
            else
                prop.put("Email", isEmpty(value));

            // Here the type, not a source page, picks the key pair; for a type other than
            // "MutualFund" the type property is forced to "Equity", so a type "Stock" is sent as
            // "Equity".
            if (isEmpty(type).equalsIgnoreCase("MutualFund")) {
                prop.put("Selected Fund Name", isEmpty(selectedName));
                prop.put("Selected Scheme Name", isEmpty(selectedDetail));
                prop.put("type", isEmpty(type));

            } else {
                prop.put("Selected SCRIP", isEmpty(selectedName));
                prop.put("Selected Exchange", isEmpty(selectedDetail));
                prop.put("type", "Equity");
            }

            CleverTapManager.getInstance(context).pushEvent("Search", prop);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendForceUpdateEvent(Context context) {
        try {
            // The payload is only getCommonParameters; the event name "Force update" has a space,
            // unlike "Force_update" in the three-string overload.
            HashMap<String, Object> prop = CleverTapManager.getCommonParameters();
            CleverTapManager.getInstance(context).pushEvent("Force update", prop);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendWeeklyExpenseProfile(Context context, String value, boolean isClientId, double weeklyExpense) {
        try {
            // Stores the weekly expense as a profile property through onUserLogin; Phone is
            // included only when credentials exist.
            LoginCredentials credentials = ApplicationHelper.getInstance().getLoginCredentials();

            HashMap<String, Object> profile = new HashMap<String, Object>();
            if (isClientId)
                profile.put("ClientId", isEmpty(value));
            else
                profile.put("Email", isEmpty(value));
            if (credentials != null)
                profile.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(credentials.getMobNum())));

            profile.put("Weekly Expense", weeklyExpense);

            CleverTapManager.getInstance(context).onUserLogin(profile);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendProfileEventTrade(Context context, String partyCode, String clientName, String email, String mobile, String dob) {
        try {
            //Set the Profile Properties

            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Name", isEmpty(clientName));
            // The party code is the Identity value here, whereas populateDetails uses the email as
            // Identity, so which of the two ran last decides the identity sent.
            profileUpdate.put("Identity", isEmpty(partyCode));
            profileUpdate.put("Email", isEmpty(email));
            profileUpdate.put("Phone", isEmpty(mobile));
            profileUpdate.put("DOB", isEmpty(dob));
            // Channel preferences are fixed with all three channels on, and the phone is sent
            // without the country-code helper.
            profileUpdate.put("MSG-email", true);
            profileUpdate.put("MSG-push", true);
            profileUpdate.put("MSG-sms", true);
            CleverTapManager.getInstance(context).onUserLogin(profileUpdate);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendWatchlistSchemeClickEvent(String eventName, String schemeName, boolean isOnBoard) {
        try {
            // Uses the app-wide context; the scheme name goes under "Clicked_on", and the flag
            // maps to "OnBoardJourney" or "normalJourney".
            HashMap<String, Object> prop = CleverTapManager.getCommonParameters();

            prop.put("Clicked_on", schemeName);

            if (isOnBoard)
                prop.put("source", "OnBoardJourney");
            else
                prop.put("source", "normalJourney");

            CleverTapManager.getInstance(AppContext.getInstance()).pushEvent(eventName, prop);
            CleverTapManager.showCleverTapToast(AppContext.getInstance(), eventName);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardSelectFundEvent(Context context, String categoryType, String selectedSubCategories) {
        try {
            // An overload of sendOnboardSelectFundEvent told apart by its three-argument
            // signature; it sends category data under a different event name.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());

            prop.put("Category_type", categoryType);
            prop.put("Selected_Sub_Categories", selectedSubCategories);

            CleverTapManager.getInstance(context).pushEvent("OBJ-EI-Sselectfund-TabCategory", prop);
            CleverTapManager.showCleverTapToast(context, "OBJ-EI-Sselectfund-TabCategory");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendSearchSchemeSelectionEvent(Context context, String schemeName) {
        try {
            // The selected scheme name is added to the common fields without a null guard.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());

            prop.put("Scheme Name", schemeName);

            CleverTapManager.getInstance(context).pushEvent("MF-SSearch-BnSchemeSelect", prop);
            CleverTapManager.showCleverTapToast(context, "MF-SSearch-BnSchemeSelect");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendSchemesSectorsEvent(Context context, String fundName, String sourcePage, String scheme, String tab) {
        try {
            // getCommonParameters plus four fund values; the toast call before the push has no
            // effect on it.
            HashMap<String, Object> prop = CleverTapManager.getCommonParameters();

            prop.put("Fund Name", fundName);
            prop.put("Source Page", sourcePage);
            prop.put("MF Type", scheme);
            prop.put("tab", tab);

            CleverTapManager.showCleverTapToast(context, "Schemes - Sectors");
            CleverTapManager.getInstance(context).pushEvent("Schemes - Sectors", prop);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendSIPEditConfirmationEvent(Context context, String amount, String period, String frequency, String startDate) {
        try {
            // The edited SIP amount, period, frequency and start date are stored as given next to
            // the common fields.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());

            prop.put("Amount", amount);
            prop.put("Period", period);
            prop.put("frequency", frequency);
            prop.put("startDate", startDate);

            CleverTapManager.getInstance(context).pushEvent("FT-SOrdConf-PEdit-BnSubmit", prop);
            CleverTapManager.showCleverTapToast(context, "FT-SOrdConf-PEdit-BnSubmit");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendSIPBookTabSelectionEvent(Context context, String orderValue) {
        try {
            // The tab value goes under "Order Value" next to the common fields.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());
            prop.put("Order Value", orderValue);

            CleverTapManager.getInstance(context).pushEvent("SBk-SMySBk-BnCategories", prop);
            CleverTapManager.showCleverTapToast(context, "SBk-SMySBk-BnCategories");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void send_WSMF_WSSIP_WSTAX(Context context, String webStoryName) {
        try {
            // The caller's web story name is the event name; the app version is stored without a
            // null guard while the identity values are guarded.
            HashMap<String, Object> prop = new HashMap<String, Object>();
            prop.put("Email", CleverTapManager.isEmpty(TradeLoginManager.getEmail()));
            prop.put("ClientId", CleverTapManager.isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("Phone", CleverTapManager.isEmpty(TradeLoginManager.getMobileNumber()));
            prop.put("AppVersion", ApplicationUtils.getAppVersion());
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("OSType", "android");


            CleverTapManager.getInstance(context).pushEvent(webStoryName, prop);
            CleverTapManager.showCleverTapToast(context, webStoryName);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    //Profile =========================================================================================================================

    public static void updateGuestLoginProfile(Context context, String name, String userPhone, String userEmail) {
        // Sends a guest profile through onUserLogin with Identity set to an empty string, so only
        // name, email and phone carry values.
        try {
            //Set the Profile Properties
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Name", isEmpty(name));
            profileUpdate.put("Identity", "");
            profileUpdate.put("Email", isEmpty(userEmail));
            // The phone goes through the country-code helper without isEmpty, so the helper's
            // return value is stored as it comes.
            profileUpdate.put("Phone", ApplicationUtils.getPhoneNumberWithCountryCode(userPhone));
            CleverTapManager.getInstance(context).onUserLogin(profileUpdate);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTransactionDetailsClickEvent(Context context, String schemeName, String stage, String action, String type) {
        try {
            // Four transaction values are added to the common fields without null guards.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());
            prop.put("Scheme Name", schemeName);
            prop.put("Stage", stage);
            prop.put("Action", action);
            prop.put("Mutual Fund Type", type);
            CleverTapManager.getInstance(context).pushEvent("MyT-SMytransact-CrdTransact", prop);
            CleverTapManager.showCleverTapToast(context, "MyT-SMytransact-CrdTransact");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTransactionModifyOrderEvent(Context context, String schemeName, String type) {
        try {
            // Scheme name and fund type are added to the common fields for the modify button.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());
            prop.put("Scheme Name", schemeName);
            prop.put("Mutual Fund Type", type);
            CleverTapManager.getInstance(context).pushEvent("MyT-SOrderDetails-BnModify", prop);
            CleverTapManager.showCleverTapToast(context, "MyT-SOrderDetails-BnModify");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTransactionCancelOrderEvent(Context context, String schemeName, String type, String amount) {
        try {
            // Adds the amount as a string next to the scheme name and type for the cancel button.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());
            prop.put("Scheme Name", schemeName);
            prop.put("Mutual Fund Type", type);
            prop.put("Amount", amount);
            CleverTapManager.getInstance(context).pushEvent("MyT-SOrderDetails-BnCancelOrder", prop);
            CleverTapManager.showCleverTapToast(context, "MyT-SOrderDetails-BnCancelOrder");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTransactionApplyFilterEvent(Context context, String fromDate, String toDate, String selectedActionType, String selectedStatusType) {
        try {
            // The two filter dates and selections are stored as given; the action key is spelled
            // "Selelected_Action" and that exact string is the property name.
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());
            prop.put("Filter Date From", fromDate);
            prop.put("Filter Date To", toDate);
            prop.put("Selelected_Action", selectedActionType);
            prop.put("Selected_Status", selectedStatusType);
            CleverTapManager.getInstance(context).pushEvent("MyT-SMytransact-BnApplyFiltr", prop);
            CleverTapManager.showCleverTapToast(context, "MyT-SMytransact-BnApplyFiltr");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendStartInvestingEvent(Context context) {
        try {
            // Adds UserType to getCommonParameters with the same Trade, MF, Guest precedence used
            // elsewhere.
            HashMap<String, Object> prop = CleverTapManager.getCommonParameters();

            if (TradeLoginManager.isTradingClient())
                prop.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                prop.put("UserType", "MF");
            else
                prop.put("UserType", "Guest");

            CleverTapManager.getInstance(context).pushEvent("Start investing", prop);
            CleverTapManager.showCleverTapToast(context, "Start investing");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTaxCard(Context context, String source, String clientId) {
        try {
            // Only the guarded source and ClientId are sent, under the event "tax_card1".
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("source", isEmpty(source));
            prop.put("ClientId", isEmpty(clientId));

            CleverTapManager.getInstance(context).pushEvent("tax_card1", prop);
            CleverTapManager.showCleverTapToast(context, "tax_card1");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendUploadCamsEvent(Context context, String email, String mob, String appVersion, String clientId) {
        try {
            // Four caller values, all null-guarded, with no device fields.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Email", isEmpty(email));
            prop.put("Mobile", isEmpty(mob));
            prop.put("AppVersion", isEmpty(appVersion));
            prop.put("ClientId", isEmpty(clientId));

            CleverTapManager.getInstance(context).pushEvent("Cams_Upload", prop);
            CleverTapManager.showCleverTapToast(context, "Cams_Upload");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTransactionStatus(Context context, String policyName, String hiType, String clientId, String email, String mobile, String appVersion, String selectedMembers, String sumInsured, String status) {
        try {
            // Shares the "HI_Success" event name with sendHI_SuccessEvent but sends
            // caller-supplied identity and "Client Id" with a space; only the first four values
            // are null-guarded.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Policy name", isEmpty(policyName));
            prop.put("HI_Type", isEmpty(hiType));
            prop.put("Email", isEmpty(email));
            prop.put("Mobile", isEmpty(mobile));
            prop.put("Client Id", clientId);
            prop.put("AppVersion", appVersion);
            prop.put("Selected members", selectedMembers);
            prop.put("Sum_Insured", sumInsured);
            prop.put("Status", status);

            CleverTapManager.getInstance(context).pushEvent("HI_Success", prop);
            CleverTapManager.showCleverTapToast(context, "HI_Success");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTermInsuaranceOrderConfirmation(Context context, String policyName, String premium, String Sum_Insured, String errorMessage) {
        try {

            // Builds the term-insurance header inline with "Client Id" from the party code; the
            // term-insurance methods that follow share this header.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("OSType", "android");
            // UserType follows the same precedence as commomParamter, Trade before MF, otherwise
            // Guest.
            if (TradeLoginManager.isTradingClient())
                prop.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                prop.put("UserType", "MF");
            else
                prop.put("UserType", "Guest");

            prop.put("Policy name", isEmpty(policyName));
            prop.put("Premium", isEmpty(premium));
            prop.put("SumInsuredAmount", isEmpty(Sum_Insured));
            prop.put("errorMessage", isEmpty(errorMessage));

            CleverTapManager.getInstance(context).pushEvent("TI_Order_Conf", prop);
            CleverTapManager.showCleverTapToast(context, "TI_Order_Conf");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTermInsuraceHalfFilled(Context context, boolean isFromHome) {
        try {
            // Same term-insurance header as the order confirmation, with the landing screen
            // decided by the flag.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("OSType", "android");
            if (TradeLoginManager.isTradingClient())
                prop.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                prop.put("UserType", "MF");
            else
                prop.put("UserType", "Guest");

            // true gives "dropped" and false gives "new", so the property never holds a caller
            // string.
            if (isFromHome)
                prop.put("Landingscreen", "dropped");
            else
                prop.put("Landingscreen", "new");


            CleverTapManager.getInstance(context).pushEvent("TI_halffilled_journey", prop);
            CleverTapManager.showCleverTapToast(context, "TI_halffilled_journey");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTermInsuranceRecommondedPolicy(Context context, String policyName, String premium, String Sum_Insured) {
        try {
            // Term-insurance header plus the recommended policy's name, premium and sum insured,
            // all null-guarded.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("OSType", "android");
            if (TradeLoginManager.isTradingClient())
                prop.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                prop.put("UserType", "MF");
            else
                prop.put("UserType", "Guest");

            prop.put("PolicyName", isEmpty(policyName));
            prop.put("Premium", isEmpty(premium));
            prop.put("Sum_Insured", isEmpty(Sum_Insured));


            CleverTapManager.getInstance(context).pushEvent("TI_RecommendedPolicy", prop);
            CleverTapManager.showCleverTapToast(context, "TI_RecommendedPolicy");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTermInsuranceAdditionalDetails(Context context, String nosteps) {
        try {
            // The step count is stored as given under "No of steps", without a null guard.
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("OSType", "android");
            if (TradeLoginManager.isTradingClient())
                prop.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                prop.put("UserType", "MF");
            else
                prop.put("UserType", "Guest");

            prop.put("No of steps", nosteps);


            CleverTapManager.getInstance(context).pushEvent("TI_AdditionalDetails", prop);
            CleverTapManager.showCleverTapToast(context, "TI_AdditionalDetails");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTermInsuranceAddOns(Context context, String payoutSelect, String addOnsSelect, String policyName, String premium, String Sum_Insured) {
        try {
            // Payout and add-on choices plus policy values, all null-guarded; the sum insured goes
            // under "SumInsuredAmount".
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("OSType", "android");
            if (TradeLoginManager.isTradingClient())
                prop.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                prop.put("UserType", "MF");
            else
                prop.put("UserType", "Guest");

            prop.put("PayoutSelect", isEmpty(payoutSelect));
            prop.put("AddOnsSelect", isEmpty(addOnsSelect));
            prop.put("PolicyName", isEmpty(policyName));
            prop.put("Premium", isEmpty(premium));
            prop.put("SumInsuredAmount", isEmpty(Sum_Insured));

            CleverTapManager.getInstance(context).pushEvent("TI_Add_Ons_Payout", prop);
            CleverTapManager.showCleverTapToast(context, "TI_Add_Ons_Payout");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTermInsuranceGuestUserDetails(Context context, String genderSelect, String annualSelect) {
        try {
            // Gender and annual income are null-guarded and sit next to the inline header fields
            // under "TI_basicDetails".
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("Gender", isEmpty(genderSelect));
            prop.put("annualIncome", isEmpty(annualSelect));
            prop.put("OSType", "android");
            if (TradeLoginManager.isTradingClient())
                prop.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                prop.put("UserType", "MF");
            else
                prop.put("UserType", "Guest");

            CleverTapManager.getInstance(context).pushEvent("TI_basicDetails", prop);
            CleverTapManager.showCleverTapToast(context, "TI_basicDetails");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
}
