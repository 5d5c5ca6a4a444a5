/*
 * Reports user actions as named analytics events. Each public method builds a String-to-Object map
 * of user, device and app fields and passes it, with an event name, to the AppsFlyer SDK, and many
 * methods also push the same name and map to CleverTapManager. User identity and type are read
 * from TradeLoginManager on every call, and device data from DeviceUtils, so nothing is cached
 * between events. commomParamter fills a shared set of user and device fields that the onboarding,
 * KYC and payment events then extend, and isEmpty turns null strings into empty ones before they
 * go into a map. Most senders catch any exception and log it through StackTraceWriter, so a failed
 * event never reaches the caller; the senders without a try block let exceptions propagate.
 */
package com.welmero.financialplanning.managers;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no per-event state: every sender except createAppFlyerEventWithValues(String, Map),
 * createAppFlyerEventForHealthInsurance and sendEvent builds a fresh map on each call, so separate
 * calls never share attribute data. Those three take a map from the caller and send it. All
 * senders are static except createAppFlyerEventWithValuesValues and
 * createAppFlyerEventForSipAndLumsunOrderResult, which must be reached through getInstance.
 */
public class AppFlyerManager {

    /**
     * Set lazily by getInstance and then reused for the life of the process. The static senders
     * never read it; only callers of the two instance senders need it.
     */
    private static AppFlyerManager Instance;

    /**
     * Private, so getInstance is the only way to obtain an object, and it always hands back the
     * one instance kept in Instance.
     */
    private AppFlyerManager() {
    }

    /**
     * Fills the given map in place and returns that same map, so callers can write
     * commomParamter(new HashMap<>()) and keep adding event-specific keys to the result. The keys
     * written are ClientId, DeviceName, DeviceModel, OSType, UserType, AppVersion and, when it has
     * a value, CompliantType; an existing entry under any of these keys is overwritten. The whole
     * body sits in one try block, so a failure part-way, for example inside a DeviceUtils call,
     * leaves only the keys put before it, and the map is still returned and sent.
     */
    private static HashMap<String, Object> commomParamter(HashMap<String, Object> eventValue) {
        try {
            String type = "Guest";
            // The checks run in this order, so a user for whom both isTradingClient and isMFUser
            // return true is reported as Trade. Both trading and MF users get the party code as
            // ClientId. The type stays Guest only when neither check holds.
            if (TradeLoginManager.isTradingClient()) {
                type = "Trade";
                eventValue.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
                type = "MF";
            } else {
                // Guests are sent the temporary id as ClientId instead of the party code. isEmpty
                // maps a null id to an empty string, so the ClientId key is present for every user
                // type.
                eventValue.put("ClientId", isEmpty(TradeLoginManager.getTempId()));
            }
            // Device name and model are put as DeviceUtils returns them, without the null mapping
            // used for ClientId and AppVersion.
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            eventValue.put("OSType", "android");
            // UserType is written after the branches, so its value is whichever of Guest, Trade or
            // MF the branch left in type.
            eventValue.put("UserType", type);
            eventValue.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            // The key is added only when the value is neither null nor empty. Events for users
            // without a compliant type therefore lack the key rather than carrying an empty
            // string. The getter is called up to three times, so all three calls must return the
            // same value for the check to hold.
            if (ApplicationHelper.getCompliantType() != null) {
                if (!TextUtils.isEmpty(ApplicationHelper.getCompliantType())) {
                    eventValue.put("CompliantType", ApplicationHelper.getCompliantType());
                }
            }
        } catch (Exception ex) {
            // The exception is logged and swallowed, and control falls through to return the map
            // as filled so far. The caller therefore still sends an event, possibly with fewer
            // keys.
            StackTraceWriter.printStackTrace(ex);
        }
        return eventValue;
    }

    /**
     * Sends the event with an empty attribute map, so AppsFlyer receives only the name. There is
     * no try block, so an exception from AppContext or the SDK reaches the caller.
     */
    public static void createAppFlyerEvent(String eventName) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
    }

    /**
     * Maps a goal code and an add-or-continue flag to one of two event names per goal. For
     * example, goalCode "HMGL" with isAdd true sends "AddGoals_Home_74", and with isAdd false
     * sends "GHome_Next_74". The attributes are the stored email and mobile number of the
     * logged-in user. The event name is also written to the app log after tracking.
     */
    public static void createAppFlyerEventForAddGoalOrNextGoal(String goalCode, boolean isAdd) {
        String eventName = "";
        // A switch on a String calls hashCode on it, so a null goalCode throws
        // NullPointerException, and nothing here catches it. The twelve cases are matched
        // case-sensitively: "hmgl" matches nothing. A code that matches no case leaves eventName
        // at its initial value, and tracking still goes ahead with it.
        switch (goalCode) {
            case "CHED":
                if (isAdd)
                    eventName = "AddGoals_ChildEdu_74";
                else eventName = "GChildEdu_Done_74";
                break;
            case "CHMR":
                if (isAdd)
                    eventName = "AddGoals_ChildsWedding_74";
                else eventName = "GChildsWedding_Next_74";
                break;
            case "HMGL":
                if (isAdd)
                    eventName = "AddGoals_Home_74";
                else eventName = "GHome_Next_74";
                break;
            case "BKGL":
                if (isAdd)
                    eventName = "AddGoals_Bike_74";
                else eventName = "GBike_Next_74";
                break;
            case "CRGL":
                if (isAdd)
                    eventName = "AddGoals_Car_74";
                else eventName = "GCar_Next_74";
                break;
            case "ELGL":
                if (isAdd)
                    eventName = "AddGoals_Electronics_74";
                else eventName = "GElectronics_Next_74";
                break;
            case "VCTN":
                if (isAdd)
                    eventName = "AddGoals_Vacation_74";
                else eventName = "GVacation_Next_74";
                break;
            case "BSGL":
                if (isAdd)
                    eventName = "AddGoals_Business_74";
                else eventName = "GBusiness_Next_74";
                break;
            case "SIBS":
                if (isAdd)
                    eventName = "AddGoals_SecondIncome_74";
                else eventName = "GSecondIncome_Next_74";
                break;
            case "WLBR":
                if (isAdd)
                    eventName = "AddGoals_Wealth_74";
                else eventName = "GWealth_Next_74";
                break;
            case "RTMT":
                if (isAdd)
                    eventName = "AddGoals_Retirement_74";
                else eventName = "GRetirement_Next_74";
                break;
            case "EFCH":
                if (isAdd)
                    eventName = "AddGoals_EstateChildren_74";
                else eventName = "GEstateChildren_Next_74";
                break;
        }

        // Both values pass through isEmpty, so an unknown email or number is sent as an empty
        // string rather than as a null attribute.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("email", isEmpty(TradeLoginManager.getEmail()));
        eventValue.put("PhoneNumber", isEmpty(TradeLoginManager.getMobileNumber()));
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
        // Logs only the event name, not the attributes, and runs after trackEvent, so it is
        // skipped if tracking throws.
        ApplicationUtils.log("Events ", eventName);
    }

    /**
     * Sends the caller's event name with the stored email and mobile of the current user plus the
     * given source. All three values are null-mapped. There is no try block, so exceptions
     * propagate to the caller.
     */
    public static void createAppFlyerOtherGoalEvents(String eventName, String source) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("email", isEmpty(TradeLoginManager.getEmail()));
        eventValue.put("PhoneNumber", isEmpty(TradeLoginManager.getMobileNumber()));
        eventValue.put("SOurce", isEmpty(source));
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
        // The name is logged only after tracking has returned.
        ApplicationUtils.log("Events ", eventName);
    }

    /**
     * Uses the same two keys as the goal events, but the values come from the arguments instead of
     * TradeLoginManager, so the contact details sent are exactly what the caller passes,
     * null-mapped.
     */
    public static void createAppFlyerEventWithValues(String eventName, String email, String phoneNum) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("email", isEmpty(email));
        eventValue.put("PhoneNumber", isEmpty(phoneNum));
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
    }

    /**
     * Forwards the caller's map unchanged: no keys are added and no null mapping is applied, so
     * the caller controls every attribute. Exceptions are not caught.
     */
    public static void createAppFlyerEventWithValues(String eventName, Map<String, Object> eventValue) {
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
    }

    /**
     * Adds four keys to the caller's map before sending, so the map is changed for the caller and
     * still holds these entries after the call; any existing entry under the same key is
     * overwritten. The values are not passed through isEmpty, so a missing email, number, party
     * code or version is stored as null.
     */
    public static void createAppFlyerEventForHealthInsurance(String eventName, HashMap<String, Object> eventValue) {
        eventValue.put("email", TradeLoginManager.getEmail());
        eventValue.put("PhoneNumber", TradeLoginManager.getMobileNumber());
        eventValue.put("clientID", TradeLoginManager.getPartyCode());
        eventValue.put("appversion", ApplicationUtils.getAppVersion());
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
    }

    /**
     * Like the email-and-phone overload of createAppFlyerEventWithValues, with a source key added.
     * All three values are null-mapped, and exceptions are not caught.
     */
    public static void createAppFlyerEventWithValuesSource(String eventName, String email, String phoneNum, String source) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("email", isEmpty(email));
        eventValue.put("PhoneNumber", isEmpty(phoneNum));
        eventValue.put("source", isEmpty(source));
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
    }

    /**
     * This is an instance method, so callers go through getInstance. email, phone, source and mode
     * are null-mapped. The status key is derived from status and errorMessage, and is left out
     * entirely when status is null or empty.
     */
    public void createAppFlyerEventWithValuesValues(String eventName, String email, String phoneNum, String source, String mode, String status, String errorMessage) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("email", isEmpty(email));
        eventValue.put("PhoneNumber", isEmpty(phoneNum));
        eventValue.put("source", isEmpty(source));
        eventValue.put("Mode", isEmpty(mode));

        // Examples: status "Y" gives Success, because the comparison ignores case. Status "N" with
        // errorMessage "Payment Cancel from User" gives "Cancel from User", because contains
        // matches a substring. Status "N" with a null errorMessage gives fail, and the TextUtils
        // check stops contains from being called on null.
        if (!TextUtils.isEmpty(status)) {
            if (status.equalsIgnoreCase("y"))
                eventValue.put("status", "Success");
            else if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("Cancel from User"))
                eventValue.put("status", "Cancel from User");
            else
                eventValue.put("status", "fail");
        }

        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventName, eventValue);
    }

    /**
     * This is also an instance method. isSIP picks the event name, "OrderResult_SIP" for true and
     * "OrderResult_LUMSUM" for false. The local called eventValue holds that name; the attributes
     * are in eventValues. Name, email and mobile are null-mapped.
     */
    public void createAppFlyerEventForSipAndLumsunOrderResult(String name, String email, String phoneNum, boolean isSIP) {
        String eventValue = isSIP ? "OrderResult_SIP" : "OrderResult_LUMSUM";
        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("Name", isEmpty(name));
        eventValues.put("Email ID", isEmpty(email));
        eventValues.put("Mobile", isEmpty(phoneNum));
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), eventValue, eventValues);
    }

    /**
     * Sends the fixed event "HI_basicDetails". UserType is always "Guest" here, whatever
     * TradeLoginManager reports, whereas the other insurance senders work out the user type. Only
     * Email and Mobile go through isEmpty; ClientID, AppVersion, City and State are stored as
     * given and may be null, which a HashMap allows.
     */
    public static void createAppFlyerInsuranceDetails(Context context, String Email, String Mobile, String ClientID, String AppVersion, String State, String City) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            eventValue.put("UserType", "Guest");
            eventValue.put("City", City);
            eventValue.put("state", State);
            eventValue.put("OSType", "android");

            // Any exception from the device lookups or the SDK lands in the catch below, so the
            // event is dropped and only logged.
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_basicDetails", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * This overload is selected by its ten parameters and sends "HI_InsuranceDetails". The sum
     * insured, premium, policy name, member count and source page are strings stored exactly as
     * given: they are not parsed, checked or null-mapped.
     */
    public static void createAppFlyerInsuranceDetails(Context context, String Email, String Mobile, String ClientID, String AppVersion, String SumInsuredAmount, String PremiumAmount, String PolicyName, String NumberOfMembers, String SourcePage) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());

            // Same precedence as in commomParamter: trading status is tested before MF status, so
            // a user who is both is reported as Trade. The same three-way block recurs in each
            // insurance sender below and in sendAlertMainEvent.
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");
            eventValue.put("SumInsuredAmount", SumInsuredAmount);
            eventValue.put("PremiumAmount", PremiumAmount);
            eventValue.put("PolicyName", PolicyName);
            eventValue.put("NoOfMembers", NumberOfMembers);
            eventValue.put("SourcePage", SourcePage);

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_InsuranceDetails", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends "HI_MemberDetails". Issuccessfull and ErrorMessage are forwarded as given under
     * issuccess and errorMessage. Nothing is derived from the message, unlike the status logic in
     * createAppFlyerEventWithValuesValues.
     */
    public static void createAppFlyerInsuranceMemberDeatils(Context context, String Email, String Mobile, String ClientID, String AppVersion, String NumberOfMembers, String TypeOfMembers, String Issuccessfull, String ErrorMessage) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");
            eventValue.put("TypeOfMembers", TypeOfMembers);
            eventValue.put("NoOfMembers", NumberOfMembers);
            eventValue.put("issuccess", Issuccessfull);
            eventValue.put("errorMessage", ErrorMessage);

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_MemberDetails", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends "Hi_Summary" with the same policy fields as the ten-argument details overload, except
     * that the final argument is stored under Source instead of SourcePage.
     */
    public static void createAppFlyerInsuranceSummary(Context context, String Email, String Mobile, String ClientID, String AppVersion, String SumInsuredAmount, String PremiumAmount, String PolicyName, String NumberOfMembers, String Source) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");
            eventValue.put("SumInsuredAmount", SumInsuredAmount);
            eventValue.put("PremiumAmount", PremiumAmount);
            eventValue.put("PolicyName", PolicyName);
            eventValue.put("NoOfMembers", NumberOfMembers);
            eventValue.put("Source", Source);

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "Hi_Summary", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends "HI_Call_icon" with only the identity, user-type and device fields; there are no
     * event-specific attributes.
     */
    public static void createAppsFlyerInsuranceCallClick(Context context, String Email, String Mobile, String ClientID, String AppVersion) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_Call_icon", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Has the same field set as the call-icon event and is sent under "HI_MorePolicies".
     */
    public static void createAppFlyerInsuranceMorePolicy(Context context, String Email, String Mobile, String ClientID, String AppVersion) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_MorePolicies", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends "HI_AddNominee" with the relationship, the caller's success flag and the error text,
     * each stored as given, so null arguments stay null in the map.
     */
    public static void createAppFlyerInsuranceAddNominee(Context context, String Email, String Mobile, String ClientID, String AppVersion, String Relationship, String Issuccessfull, String ErrorMessage) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");
            eventValue.put("relationship", Relationship);
            eventValue.put("issuccess", Issuccessfull);
            eventValue.put("errorMessage", ErrorMessage);

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_AddNominee", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Has the same common fields as the other insurance senders and is reported under the fixed
     * name "IN-SInsurance-CrdhealthInsurance".
     */
    public static void createAppFlyerInsuranceCardClick(Context context, String Email, String Mobile, String ClientID, String AppVersion) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "IN-SInsurance-CrdhealthInsurance", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends "HI_Compare" with the two policy names under Policy1 and Policy2. Exactly two slots
     * exist, so comparing more policies would need new keys and parameters.
     */
    public static void createAppFlyerInsuranceComparePolicies(Context context, String Email, String Mobile, String ClientID, String AppVersion, String Policy1, String Policy2) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");
            eventValue.put("Policy1", Policy1);
            eventValue.put("Policy2", Policy2);


            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_Compare", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends "HI_order_conf". The policy name goes under PolicyName1, unlike the PolicyName key of
     * the details and summary events, so a report covering all three must look at both keys.
     */
    public static void createAppFlyerInsuranceSuccessfulPurchase(Context context, String Email, String Mobile, String ClientID, String AppVersion, String SumInsuredAmount, String PolicyName, String NumberOfMembers) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");
            eventValue.put("SumInsuredAmount", SumInsuredAmount);
            eventValue.put("PolicyName1", PolicyName);
            eventValue.put("NoOfMembers", NumberOfMembers);

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_order_conf", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends "HI_halffilled_journey", with LandingScreen stored as given under the key
     * Landingscreen.
     */
    public static void createAppFlyerInsuranceHalfFilled(Context context, String Email, String Mobile, String ClientID, String AppVersion, String LandingScreen) {

        try {
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("Email", isEmpty(Email));
            eventValue.put("Mobile", isEmpty(Mobile));
            eventValue.put("Client Id", ClientID);
            eventValue.put("AppVersion", AppVersion);
            eventValue.put("DeviceName", DeviceUtils.getDeviceName());
            eventValue.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                eventValue.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                eventValue.put("UserType", "MF");
            } else {
                eventValue.put("UserType", "Guest");
            }
            eventValue.put("OSType", "android");
            eventValue.put("Landingscreen", LandingScreen);

            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(), "HI_halffilled_journey", eventValue);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Returns the argument unchanged when it is non-null and the empty string when it is null, so
     * map entries built with it are never null. An empty or blank input is returned as is; nothing
     * is trimmed.
     */
    public static String isEmpty(String value) {
        return (value != null) ? value : "";
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     * Only the two instance senders need it.
     */
    public static AppFlyerManager getInstance() {
        if (Instance == null) {
            Instance = new AppFlyerManager();
        }
        return Instance;
    }

    /**
     * Sends "AOsignature_UP" to AppsFlyer only, with the stored mobile and email plus the caller's
     * source, upload value and amount, all null-mapped.
     */
    public static void sendAOsignatureUP(Context context, String source, String UploadedImg, String Amount, String UserStatus) {
        try {

            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            dataHashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            dataHashMap.put("Source", isEmpty(source));
            dataHashMap.put("UploadImage", isEmpty(UploadedImg));
            dataHashMap.put("Amount", isEmpty(Amount));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            String eventName = "AOsignature_UP";
            // showAppToast has an empty body, so this call changes neither the map nor the send;
            // it only fixes where a visible message would appear in the sequence.
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "AC-SDashboard-IcnBell" to AppsFlyer and then CleverTap. ClientId here is always the
     * party code, even for guests, whereas commomParamter uses the temporary id for users who are
     * neither trading nor MF.
     */
    public static void sendAlertMainEvent(Context context) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("OSType", "android");
            if (TradeLoginManager.isTradingClient()) {
                dataHashMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                dataHashMap.put("UserType", "MF");
            } else {
                dataHashMap.put("UserType", "Guest");
            }
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            String eventName = "AC-SDashboard-IcnBell";
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            // AppsFlyer is called first, so if it throws, the catch skips the CleverTap push. The
            // same holds for every sender here that tracks before pushing.
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Builds the common fields, adds MsgTyp "Visited Dashboard" and sends
     * "Biz_2c_Login_BeeType_S2S" to both services. The dashboard-load event uses the same MsgTyp
     * text.
     */
    public static void sendNewOnboardingLogin(Context context) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", "Visited Dashboard");

            String eventName = "Biz_2c_Login_BeeType_S2S";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_5a_Home_Visit" with the common fields and MsgTyp "Visited Dashboard". The payload
     * matches the login event, so the two can be told apart only by event name.
     */
    public static void sendNewOnboardingDashboardLoad(Context context) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());

            dataHashMap.put("MsgTyp", "Visited Dashboard");

            String eventName = "Biz_5a_Home_Visit";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds the caller's display name, stored as given and possibly null, to the common fields and
     * sends "Biz_5b_Home_Click_Place" to AppsFlyer, then CleverTap.
     */
    public static void sendNewOnboardingDashboardClick(Context context, String display_name) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("Display_Name", display_name);

            String eventName = "Biz_5b_Home_Click_Place";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Has the same payload shape as the dashboard click, with the caller's display name, and is
     * sent as "Biz_4a_OnBoard_Theme".
     */
    public static void sendNewOnboardingSchemeClick(Context context, String display_name) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("Display_Name", display_name);


            String eventName = "Biz_4a_OnBoard_Theme";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_8b_KYC_Bank" with the common fields and a fixed MsgTyp text, to AppsFlyer and
     * then CleverTap.
     */
    public static void sendNewBankDetailsSubmittedEvent(Context context) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", "Bank Details submited");

            String eventName = "Biz_8b_KYC_Bank";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds the client code as given under Client_Code, alongside the ClientId that commomParamter
     * has already set from login state, and sends "Biz_8e_KYC_ClientCode_S2S". The two keys can
     * differ, since one comes from the caller and the other from TradeLoginManager.
     */
    public static void sendNewClientCodeEvent(Context context, String clientCode) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("Client_Code", clientCode);

            String eventName = "Biz_8e_KYC_ClientCode_S2S";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Does not use commomParamter. The map holds only the caller's mobile, email, OTP flag and
     * login type plus the app version, all null-mapped, so this event carries no UserType,
     * ClientId or device fields. It is sent as "NewGuest_Login" to both services.
     */
    public static void sendNewGuestLogin(Context context, String OTPVerified, String loginType, String email, String mobile) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Mobile", isEmpty(mobile));
            dataHashMap.put("Email", isEmpty(email));
            dataHashMap.put("OTPVerified", isEmpty(OTPVerified));
            dataHashMap.put("loginType", isEmpty(loginType));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));


            String eventName = "NewGuest_Login";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds the PAN argument, stored as given, to the common fields and sends "Biz_8a_KYC_PAN" to
     * both AppsFlyer and CleverTap.
     */
    public static void sendNewPanVerifiedEvent(Context context, String pan) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("PAN", pan);

            String eventName = "Biz_8a_KYC_PAN";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The caller chooses MsgTyp, so the single event name "Biz_8c_KYC_ClientSteps" covers several
     * steps, told apart by that text. msgType is not null-mapped.
     */
    public static void sendNewKYCAdharUpdateEvent(Context context, String msgType) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", msgType);

            String eventName = "Biz_8c_KYC_ClientSteps";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_8d_KYC_Submit" with MsgTyp fixed to "KYC Submitted" on top of the common fields.
     */
    public static void sendNewKYCSubmittedEvent(Context context) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", "KYC Submitted");

            String eventName = "Biz_8d_KYC_Submit";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_9a_Purchase_Start" with a caller-chosen MsgTyp. A null msgType is stored as null,
     * since it does not pass through isEmpty.
     */
    public static void sendNewPaymentScreenLoadEvent(Context context, String msgType) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", msgType);

            String eventName = "Biz_9a_Purchase_Start";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Has the same payload as the payment-screen load, with a caller-chosen MsgTyp, under
     * "Biz_9b1_Purchase_PayMANDStart_LS_XSIP".
     */
    public static void sendNewPaymentPaymentScreenTransferClickEvent(Context context, String msgType) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", msgType);

            String eventName = "Biz_9b1_Purchase_PayMANDStart_LS_XSIP";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_9c_Purchase_Paysuccess". The caller's MsgTyp is the only event-specific field, so
     * anything that distinguishes one call from another must be carried in that text.
     */
    public static void sendNewPaymentSuccessFailEvent(Context context, String msgType) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", msgType);

            String eventName = "Biz_9c_Purchase_Paysuccess";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_9e_Purchase_1stTxn_S2S" to both services, with the common fields and MsgTyp set
     * to "Order Confirmed".
     */
    public static void sendNewOrderConfirmedEvent(Context context, String msgType) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", "Order Confirmed");

            String eventName = "Biz_9e_Purchase_1stTxn_S2S";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Takes no message argument: MsgTyp is fixed to "SIP FT Initiated" and the event is
     * "Biz_9b2_Purchase_MANDStart_QSIP".
     */
    public static void sendNewPaymentQSIPOrderEvent(Context context) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", "SIP FT Initiated");

            String eventName = "Biz_9b2_Purchase_MANDStart_QSIP";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_9d_Purchase_MANDSubmit_XSIP" with a caller-chosen MsgTyp, stored without null
     * mapping.
     */
    public static void sendNewMandateSuccessFailEvent(Context context, String msgType) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", msgType);

            String eventName = "Biz_9d_Purchase_MANDSubmit_XSIP";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_7a_Decision_FuName" with MsgTyp fixed to "Order Initiated", to AppsFlyer and then
     * CleverTap.
     */
    public static void sendNewOnboardingOrderInitialized(Context context) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", "Order Initiated");

            String eventName = "Biz_7a_Decision_FuName";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds the investment type, amount and period as given, under Invetsment_Type, Amount and
     * Period. None is null-mapped or validated, so the amount arrives as whatever string the
     * caller holds, for example "5000" or "".
     */
    public static void sendNewOnboardingOrderInvestmentDetails(Context context, String investment_Type, String amount, String period) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("Invetsment_Type", investment_Type);
            dataHashMap.put("Amount", amount);
            dataHashMap.put("Period", period);

            String eventName = "Biz_7b_Decision_FuDetails";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Reuses the Invetsment_Type key from the details event and adds MsgTyp "Order Submitted",
     * then sends "Biz_7c_Decision_FuSubmit".
     */
    public static void sendNewOnboardingOrderSubmitted(Context context, String investment_Type) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("MsgTyp", "Order Submitted");
            dataHashMap.put("Invetsment_Type", investment_Type);

            String eventName = "Biz_7c_Decision_FuSubmit";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Carries no user or device fields, only EmailProvided set to "Y". It is sent as
     * "Biz_2a_Login_Email" to both services.
     */
    public static void sendOnBoardEmail(Context context) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("EmailProvided", "Y");

            String eventName = "Biz_2a_Login_Email";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Works like sendOnBoardEmail, with MobileProvided set to "Y", under "Biz_2b_Login_Mobile".
     */
    public static void sendOnBoardMobile(Context context) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("MobileProvided", "Y");

            String eventName = "Biz_2b_Login_Mobile";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_3_Profile" with only the pathway argument, stored as given under PathwayChosen.
     */
    public static void sendOnBoardProfile(Context context, String pathway) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("PathwayChosen", pathway);

            String eventName = "Biz_3_Profile";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Biz_1_Launch" with a single constant attribute, so every launch event carries an
     * identical payload.
     */
    public static void sendAppLuanch(Context context) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Launch", "Launch");

            String eventName = "Biz_1_Launch";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "NFO" with the client id, app version and device fields. Here CleverTap is pushed
     * first and AppsFlyer second, the reverse of the onboarding senders, so if the CleverTap call
     * throws, the AppsFlyer event is not sent. The no-op toast call comes last.
     */
    public static void sendOnNFOEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "NFO";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "MF_SIP_Re1_OK" to AppsFlyer only, with four numbered scheme-name and scheme-type
     * slots. Any slot given null is sent as an empty string, so all eight keys are always present.
     */
    public static void sendOnMFQSIPOKEvent(Context context, String clientId, String schemename1,
                                           String schemename2, String schemename3, String schemename4,
                                           String type1, String type2, String type3, String type4) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("schemeName1", isEmpty(schemename1));
            dataHashMap.put("schemeName2", isEmpty(schemename2));
            dataHashMap.put("schemeName3", isEmpty(schemename3));
            dataHashMap.put("schemeName4", isEmpty(schemename4));
            dataHashMap.put("schemeType1", isEmpty(type1));
            dataHashMap.put("schemeType2", isEmpty(type2));
            dataHashMap.put("schemeType3", isEmpty(type3));
            dataHashMap.put("schemeType4", isEmpty(type4));

            String eventName = "MF_SIP_Re1_OK";
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "MF_SIP_Re1_Cancel" to AppsFlyer only, with just the client id, version and device
     * fields.
     */
    public static void sendOnMFQSIPCancelEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            String eventName = "MF_SIP_Re1_Cancel";
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The event name "MF_More categories" contains a space and is passed unchanged to CleverTap
     * first, then to AppsFlyer.
     */
    public static void sendOnMFMoreCategoryEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "MF_More categories";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Takes thirteen positional String arguments with clientID before email, whereas
     * sendOnMF_CARD_LS and sendMfCard2 take email before clientID, so moving a call between them
     * needs those two swapped. All values are null-mapped, and the event goes to AppsFlyer only as
     * "MF_crd_SIP".
     */
    public static void sendOnMF_CARD_SIP(Context context, String schemename1, String schemename2, String schemename3,
                                         String schemename4, String type1, String type2, String type3, String type4,
                                         String clientID, String email, String amounttoinvest, String period, String schemesSelection) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Email", isEmpty(email));
            dataHashMap.put("ClientId", isEmpty(clientID));
            dataHashMap.put("schemeName1", isEmpty(schemename1));
            dataHashMap.put("schemeName2", isEmpty(schemename2));
            dataHashMap.put("schemeName3", isEmpty(schemename3));
            dataHashMap.put("schemeName4", isEmpty(schemename4));
            dataHashMap.put("type1", isEmpty(type1));
            dataHashMap.put("type2", isEmpty(type2));
            dataHashMap.put("type3", isEmpty(type3));
            dataHashMap.put("type4", isEmpty(type4));
            dataHashMap.put("amounttoInvest", isEmpty(amounttoinvest));
            dataHashMap.put("Number of Schemes Selected", isEmpty(schemesSelection));
            dataHashMap.put("Period", isEmpty(period));
            dataHashMap.put("Scheme Selected", isEmpty(schemesSelection));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));


            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    "MF_crd_SIP", dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sent to AppsFlyer only as "MF_crd_LS". It has a source key where the SIP card event has
     * Period, and email comes before clientID in the parameter list. Every value is null-mapped.
     */
    public static void sendOnMF_CARD_LS(Context context, String schemename1, String schemename2, String schemename3,
                                        String schemename4, String type1, String type2, String type3, String type4,
                                        String email, String clientID, String amounttoinvest, String source, String schemesSelection) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Email", isEmpty(email));
            dataHashMap.put("ClientId", isEmpty(clientID));
            dataHashMap.put("schemeName1", isEmpty(schemename1));
            dataHashMap.put("schemeName2", isEmpty(schemename2));
            dataHashMap.put("schemeName3", isEmpty(schemename3));
            dataHashMap.put("schemeName4", isEmpty(schemename4));
            dataHashMap.put("type1", isEmpty(type1));
            dataHashMap.put("type2", isEmpty(type2));
            dataHashMap.put("type3", isEmpty(type3));
            dataHashMap.put("type4", isEmpty(type4));
            dataHashMap.put("amounttoInvest", isEmpty(amounttoinvest));
            dataHashMap.put("Number of Schemes Selected", isEmpty(schemesSelection));
            dataHashMap.put("source", isEmpty(source));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));


            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    "MF_crd_LS", dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "MF_crd_2" with the four scheme slots, the clicked element and the scheme info.
     * AppVersion is the one field stored as returned, without null mapping. Email precedes
     * clientID in the parameters, as in sendOnMF_CARD_LS.
     */
    public static void sendMfCard2(Context context, String schemename1, String schemename2, String schemename3,
                                   String schemename4, String type1, String type2, String type3, String type4,
                                   String email, String clientID, String clickedOn, String schemeInfo) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientID));
            dataHashMap.put("Email", isEmpty(email));
            dataHashMap.put("schemeName1", isEmpty(schemename1));
            dataHashMap.put("schemeName2", isEmpty(schemename2));
            dataHashMap.put("schemeName3", isEmpty(schemename3));
            dataHashMap.put("schemeName4", isEmpty(schemename4));
            dataHashMap.put("type1", isEmpty(type1));
            dataHashMap.put("type2", isEmpty(type2));
            dataHashMap.put("type3", isEmpty(type3));
            dataHashMap.put("type4", isEmpty(type4));
            dataHashMap.put("clicked_on", isEmpty(clickedOn));
            dataHashMap.put("schemeInfo", isEmpty(schemeInfo));
            dataHashMap.put("AppVersion", ApplicationUtils.getAppVersion());
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    "MF_crd_2", dataHashMap);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Create_OTM" with the client id, version, device fields and the caller's source,
     * stored as given. CleverTap is called before AppsFlyer.
     */
    public static void sendOnMFCreateOTMEvent(Context context, String clientId, String source) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("Source", source);

            String eventName = "Create_OTM";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Has the same payload as the Create_OTM event under "Skip_OTM", so the two can be told apart
     * only by name.
     */
    public static void sendOnMFSkipOTMEvent(Context context, String clientId, String source) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("Source", source);

            String eventName = "Skip_OTM";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Know_More_OTM" with only the client id, version and device fields, CleverTap first.
     */
    public static void sendOnMFKnowMoreOTMEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "Know_More_OTM";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Help_Choose_MF", with the same field set and the same CleverTap-then-AppsFlyer order
     * as Know_More_OTM.
     */
    public static void sendOnMFHelpChooseEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "Help_Choose_MF";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "My_Transactions" with the same five common fields and the same order of service
     * calls.
     */
    public static void sendOnMyTransactionEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "My_Transactions";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds the selected category under MF_Category_Selected, null-mapped, and sends
     * "Top_Recommended_Schemes".
     */
    public static void sendOnMFTopRecommendedEvent(Context context, String clientId, String MF_Category_Selected) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("MF_Category_Selected", isEmpty(MF_Category_Selected));


            String eventName = "Top_Recommended_Schemes";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Get_MF_Statement" with the common fields; the confirmation is reported by the next
     * sender under its own name.
     */
    public static void sendOnMFStatementEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "Get_MF_Statement";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Get_MF_Statement_Conf" with the same payload as the statement request.
     */
    public static void sendOnMFStatementConfirmationEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "Get_MF_Statement_Conf";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds schemeName and schemeType as given, possibly null, and sends "PS_MF_Withdraw",
     * CleverTap first.
     */
    public static void sendOnPortfolioWithdrawEvent(Context context, String clientId, String schemeName, String schemeType) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("schemeType", schemeType);
            dataHashMap.put("schemeName", schemeName);


            String eventName = "PS_MF_Withdraw";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The only portfolio sender that adds UserType, worked out with trading status checked before
     * MF status as elsewhere. The event name "Start investing" contains a space.
     */
    public static void sendOnPortfolioStartInvestmentEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            if (TradeLoginManager.isTradingClient()) {
                dataHashMap.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                dataHashMap.put("UserType", "MF");
            } else {
                dataHashMap.put("UserType", "Guest");
            }

            String eventName = "Start investing";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Has the same payload as the withdraw event and is sent under "PS_MF_Invest".
     */
    public static void sendOnPortfolioInvestmentEvent(Context context, String clientId, String schemeName, String schemeType) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("schemeType", schemeType);
            dataHashMap.put("schemeName", schemeName);

            String eventName = "PS_MF_Invest";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Chatbot_Exit" with the common fields only.
     */
    public static void sendOnChatBotExitEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "Chatbot_Exit";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Chatbot_Enter", with the same fields as the exit event.
     */
    public static void sendOnChatBotEnterEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "Chatbot_Enter";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "SIP_Book" with the five common fields, CleverTap first.
     */
    public static void sendOnSIPBookEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());

            String eventName = "SIP_Book";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "Cancel_SIP" with schemeName and schemeType stored as given.
     */
    public static void sendOnTransactionCancelSIPEvent(Context context, String clientId, String schemeName, String schemeType) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("schemeType", schemeType);
            dataHashMap.put("schemeName", schemeName);

            String eventName = "Cancel_SIP";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds five answers under Age, InvestedFor, InvestingExperience, "Priority investing" and
     * "PortfolioLost20%", all null-mapped. The space and the percent sign in the last two keys are
     * passed through unchanged to both services.
     */
    public static void sendOnMFARQProfileEvent(Context context, String clientId, String age, String invested_for, String investing_experience, String priority_investing,
                                               String portfolioLost20) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("Age", isEmpty(age));
            dataHashMap.put("InvestedFor", isEmpty(invested_for));
            dataHashMap.put("InvestingExperience", isEmpty(investing_experience));
            dataHashMap.put("Priority investing", isEmpty(priority_investing));
            dataHashMap.put("PortfolioLost20%", isEmpty(portfolioLost20));

            String eventName = "ARQ_Profile";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "SMS_Revoke" with a fixed Message text on top of the common fields.
     */
    public static void sendOnSmsRevokeEvent(Context context, String clientId) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("ClientId", isEmpty(clientId));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("OSType", "android");
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("Message", "Opt out SMS reading");

            String eventName = "SMS_Revoke";
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            showAppToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The tracked event name is ft_status itself, so one method reports whatever status name the
     * caller picks. Email, party code and phone come from TradeLoginManager, not from the
     * arguments. The map goes to CleverTap first; then the revenue keys are added and the same map
     * goes to AppsFlyer.
     */
    public static void sendOnFT_Success_Fail_Cancel(Context context, String ft_status, String source, String issuccess, String errorMessage, String amount,
                                                    String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String mode,String journeyType) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            dataHashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            dataHashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            dataHashMap.put("source", isEmpty(source));
            dataHashMap.put("issuccess", isEmpty(issuccess));
            dataHashMap.put("errorMessage", isEmpty(errorMessage));
            dataHashMap.put("Amount", isEmpty(amount));
            dataHashMap.put("schemeName1", isEmpty(schemeName1));
            dataHashMap.put("schemeName2", isEmpty(schemeName2));
            dataHashMap.put("schemeName3", isEmpty(schemeName3));
            dataHashMap.put("schemeName4", isEmpty(schemeName4));
            dataHashMap.put("type1", isEmpty(type1));
            dataHashMap.put("type2", isEmpty(type2));
            dataHashMap.put("type3", isEmpty(type3));
            dataHashMap.put("type4", isEmpty(type4));
            dataHashMap.put("Mode", isEmpty(mode));
            dataHashMap.put("JourneyType", isEmpty(journeyType));

            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("OSType", "android");
            // Built only for the no-op showAppToast; the tracked name stays ft_status. Example:
            // ft_status "X" with source "Y" gives "X", a newline, then "Source Name :Y".
            String eventName = ft_status + "\nSource Name :" + source;
            showAppToast(context, eventName);
            CleverTapManager.getInstance(context).pushEvent(ft_status, dataHashMap);

            // These keys are put after the CleverTap call has returned, so the map held no
            // af_revenue or af_currency during that call. AppsFlyer then receives the amount as a
            // string under af_revenue, with currency "INR". A null amount becomes an empty revenue
            // string.
            dataHashMap.put("af_revenue", isEmpty(amount));
            dataHashMap.put("af_currency", "INR");
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    ft_status, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends ft_status as the AppsFlyer event name with the stored contact details, source, success
     * flag and KYC flag. Nothing goes to CleverTap, and no revenue keys are added.
     */
    public static void sendKYC_FT_STATUS(Context context, String ft_status, String source, String status, String issuccess, String kycVerified) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            dataHashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            dataHashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("source", isEmpty(source));
            dataHashMap.put("issuccess", isEmpty(issuccess));
            dataHashMap.put("KYCverified", isEmpty(kycVerified));
            String eventName = ft_status + "\nSource Name :" + source;
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    ft_status, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * The caller names the event. The map holds the stored email, party code, mobile and version
     * under keys that contain spaces, such as "Email ID" and "Client Id". Sent to AppsFlyer, then
     * CleverTap.
     */
    public static void sendNewKYC_Complete_Success(Context context, String eventName) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Email ID", isEmpty(TradeLoginManager.getEmail()));
            dataHashMap.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            dataHashMap.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Works like sendNewKYC_Complete_Success but without the Client Id key.
     */
    public static void sendNewKYC_FT_STATUS(Context context, String eventName) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("Email ID", isEmpty(TradeLoginManager.getEmail()));
            dataHashMap.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));

            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends a caller-named event with only the common fields. AppsFlyer always receives it, while
     * CleverTap is skipped for one event name.
     */
    public static void sendONIPVStartRecordEnable(Context context, String eventName) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());

            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);

            // equalsIgnoreCase makes the skip apply to any casing of that name. A null eventName
            // throws here only after the AppsFlyer call, and the catch logs it.
            if (!eventName.equalsIgnoreCase("AO-SBasicIdentity-BnSave"))
                CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "IPV-SIPVerifcation" with the common fields. Source and PreviousPage hold fixed text
     * equal to their own key names, not values from a caller.
     */
    public static void sendONIPVVerification(Context context) {
        try {
            HashMap<String, Object> dataHashMap = commomParamter(new HashMap<>());
            dataHashMap.put("Source", "Source");
            dataHashMap.put("PreviousPage", "PreviousPage");

            String eventName = "IPV-SIPVerifcation";
            showAppToast(context, eventName);
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    eventName, dataHashMap);
            CleverTapManager.getInstance(context).pushEvent(eventName, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The first argument is the event name for both services. Identity comes from
     * TradeLoginManager, with ClientId taken from the trading id rather than the party code used
     * by sendOnFT_Success_Fail_Cancel. As in that method, the CleverTap push comes before the
     * revenue keys are added.
     */
    public static void sendAccountOpeningFundTransferStatus(Context context, String accountOpeningFundTransfer, String source, String issuccess, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String amount, String paymentMode, String bankName, String mode, String failMessage, String journeyType) {
        try {
            HashMap<String, Object> dataHashMap = new HashMap<>();
            dataHashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            dataHashMap.put("ClientId", isEmpty(TradeLoginManager.getTradingId()));
            dataHashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            dataHashMap.put("Source", isEmpty(source));
            dataHashMap.put("issuccess", isEmpty(issuccess));
            dataHashMap.put("Amount", isEmpty(amount));
            dataHashMap.put("schemeName1", isEmpty(schemeName1));
            dataHashMap.put("schemeName2", isEmpty(schemeName2));
            dataHashMap.put("schemeName3", isEmpty(schemeName3));
            dataHashMap.put("schemeName4", isEmpty(schemeName4));
            dataHashMap.put("type1", isEmpty(type1));
            dataHashMap.put("type2", isEmpty(type2));
            dataHashMap.put("type3", isEmpty(type3));
            dataHashMap.put("type4", isEmpty(type4));
            dataHashMap.put("PaymentMode", isEmpty(paymentMode));
            dataHashMap.put("BankName", isEmpty(bankName));
            dataHashMap.put("Mode", isEmpty(mode));
            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("JourneyType", isEmpty(journeyType));

            dataHashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            dataHashMap.put("DeviceName", DeviceUtils.getDeviceName());
            dataHashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            dataHashMap.put("OSType", "android");
            // errorMessage is added only when failMessage is non-empty, so a call without a
            // failure text carries no such key. Null has already been excluded, so isEmpty never
            // changes the value here.
            if (!TextUtils.isEmpty(failMessage))
                dataHashMap.put("errorMessage", isEmpty(failMessage));
            showAppToast(context, accountOpeningFundTransfer);
            CleverTapManager.getInstance(context).pushEvent(accountOpeningFundTransfer, dataHashMap);

            // Added after the CleverTap push, so only the AppsFlyer call sees af_revenue and
            // af_currency "INR". A null amount gives an empty revenue string.
            dataHashMap.put("af_revenue", isEmpty(amount));
            dataHashMap.put("af_currency", "INR");
            AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                    accountOpeningFundTransfer, dataHashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Passes the caller's name and map straight to AppsFlyer, with no try block, no null mapping
     * and no CleverTap push, so exceptions reach the caller.
     */
    public static void sendEvent(String eventName, HashMap<String, Object> params) {
        AppsFlyerLib.getInstance().trackEvent(AppContext.getInstance().getApplicationContext(),
                eventName, params);
    }

    // Intentionally does nothing.
    public static void showAppToast(Context context, String message) {
    }
}
