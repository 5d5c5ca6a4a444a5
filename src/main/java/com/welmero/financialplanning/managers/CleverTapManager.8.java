package com.welmero.financialplanning.managers;

import android.content.Context;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.HashMap;

public class CleverTapManager {

    /**
     * Returns the argument unchanged, or "" when it is null. It never tests for an empty string
     * despite its name, so "" and "  " pass through as they are. Every equalsIgnoreCase call below
     * goes through it so a null argument cannot throw.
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

    /**
     * Builds and sends the "Sell Confirmation" event. schemeName and schemePlanType are sent under
     * different key pairs depending on sourcePage.
     */
    public static void sendSellConfirmationEvents(Context context, String value, boolean isClientId, String schemeName, String schemePlanType, int qty, String totalAmount, String productType, String orderType, String validity, String type, String sourcePage, String failureReason, String securityType) {
        try {
            HashMap<String, Object> prop = new HashMap<String, Object>();

            // The filter runs before anything is sent, so a type of "MutualFund NFO" (any letter
            // case) sends nothing at all. Only that exact phrase matches: "MutualFund" alone or
            // "NFO" alone still sends.
            if (CleverTapManager.isEmpty(type).equalsIgnoreCase("MutualFund NFO"))
                return;

            // Exactly one identity key is sent, never both. isClientId only picks the key name;
            // value goes in unchanged apart from null becoming "".
            if (isClientId)
                prop.put("ClientId", isEmpty(value));
            else
                prop.put("Email", isEmpty(value));

            // Only a sourcePage of "MutualFund" (any case) uses the fund/scheme keys. Every other
            // value, null included, sends the same two arguments under the SCRIP/exchange keys
            // instead.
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
            // Quantity is stored as a boxed int, not a string like the other values.
            prop.put("Quantity", qty);
            prop.put("Price", totalAmount);

            CleverTapManager.getInstance(context).pushEvent("Sell Confirmation", prop);


        } catch (Exception e) {
            // Every failure here is printed and swallowed, so the caller never learns whether the
            // event went out. This keeps a tracking error from breaking the sell flow; all other
            // senders in this class follow the same rule.
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends the "Sell" event. It carries the same keys as the sell confirmation except "Failure
     * Reason".
     */
    public static void sendSellEvents(Context context, String value, boolean isClientId, String schemeName, String schemePlanType, int qty, String totalAmount, String productType, String orderType, String validity, String type, String sourcePage, String securityType) {
        try {
            HashMap<String, Object> prop = new HashMap<String, Object>();

            // Same filter as the sell confirmation. A type of "MutualFund NFO" returns before any
            // event goes out.
            if (CleverTapManager.isEmpty(type).equalsIgnoreCase("MutualFund NFO"))
                return;

            if (isClientId)
                prop.put("ClientId", isEmpty(value));
            else
                prop.put("Email", isEmpty(value));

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
            prop.put("Selected SCRIP", schemeName);
            prop.put("Selected Exchange", schemePlanType);
            prop.put("Quantity", qty);
            prop.put("Price", totalAmount);

            CleverTapManager.getInstance(context).pushEvent("Sell", prop);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends the "Search" event, keyed on ClientId or Email as chosen by isClientId.
     */
    public static void sendSearchEvents(Context context, String value, boolean isClientId, String selectedName, String selectedDetail, String type) {
        try {
            HashMap<String, Object> prop = new HashMap<String, Object>();

            // Same filter as the sell events. Because it returns first, the "MutualFund" branch
            // below can only be reached by the exact word "MutualFund".
            if (CleverTapManager.isEmpty(type).equalsIgnoreCase("MutualFund NFO"))
                return;

            if (isClientId)
                prop.put("ClientId", isEmpty(value));
            else
                prop.put("Email", isEmpty(value));

            // The type decides both the key names and the reported type. Any other type, including
            // null or "ETF", is sent as "Equity", so the caller's real type is lost on that path.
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
            HashMap<String, Object> prop = CleverTapManager.getCommonParameters();
            CleverTapManager.getInstance(context).pushEvent("Force update", prop);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Passes the map to onUserLogin rather than pushEvent. weeklyExpense goes in as a Double.
     */
    public static void sendWeeklyExpenseProfile(Context context, String value, boolean isClientId, double weeklyExpense) {
        try {
            LoginCredentials credentials = ApplicationHelper.getInstance().getLoginCredentials();

            HashMap<String, Object> profile = new HashMap<String, Object>();
            if (isClientId)
                profile.put("ClientId", isEmpty(value));
            else
                profile.put("Email", isEmpty(value));
            // Credentials can be absent; in that case the "Phone" key is left out entirely rather
            // than sent blank.
            if (credentials != null)
                profile.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(credentials.getMobNum())));

            profile.put("Weekly Expense", weeklyExpense);

            CleverTapManager.getInstance(context).onUserLogin(profile);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Passes the map to onUserLogin with partyCode as "Identity". The three MSG- flags are set to
     * true on every call, whatever their earlier values were.
     */
    public static void sendProfileEventTrade(Context context, String partyCode, String clientName, String email, String mobile, String dob) {
        try {
            //Set the Profile Properties

            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Name", isEmpty(clientName));
            profileUpdate.put("Identity", isEmpty(partyCode));
            profileUpdate.put("Email", isEmpty(email));
            profileUpdate.put("Phone", isEmpty(mobile));
            profileUpdate.put("DOB", isEmpty(dob));
            profileUpdate.put("MSG-email", true);
            profileUpdate.put("MSG-push", true);
            profileUpdate.put("MSG-sms", true);
            CleverTapManager.getInstance(context).onUserLogin(profileUpdate);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Takes no Context and uses AppContext.getInstance() for both calls instead, so callers only
     * need the event name.
     */
    public static void sendWatchlistSchemeClickEvent(String eventName, String schemeName, boolean isOnBoard) {
        try {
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

    /**
     * commomParamter is given a fresh map, and its return value is the map that gets filled and
     * sent.
     */
    public static void sendOnboardSelectFundEvent(Context context, String categoryType, String selectedSubCategories) {
        try {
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
            HashMap<String, Object> prop = CleverTapManager.getCommonParameters();

            prop.put("Fund Name", fundName);
            prop.put("Source Page", sourcePage);
            prop.put("MF Type", scheme);
            prop.put("tab", tab);

            // The toast call comes before the push here, unlike the other senders. While
            // showCleverTapToast does nothing, this order has no effect.
            CleverTapManager.showCleverTapToast(context, "Schemes - Sectors");
            CleverTapManager.getInstance(context).pushEvent("Schemes - Sectors", prop);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendSIPEditConfirmationEvent(Context context, String amount, String period, String frequency, String startDate) {
        try {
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
            HashMap<String, Object> prop = CleverTapManager.commomParamter(new HashMap<String, Object>());
            prop.put("Order Value", orderValue);

            CleverTapManager.getInstance(context).pushEvent("SBk-SMySBk-BnCategories", prop);
            CleverTapManager.showCleverTapToast(context, "SBk-SMySBk-BnCategories");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Identity, phone and device details come from TradeLoginManager and DeviceUtils, not from the
     * parameters. The caller's webStoryName is used as the event name itself.
     */
    public static void send_WSMF_WSSIP_WSTAX(Context context, String webStoryName) {
        try {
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
        // Passes the map to onUserLogin for a guest. "Identity" is always sent as the literal "",
        // since no party code is used.
        try {
            //Set the Profile Properties
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Name", isEmpty(name));
            profileUpdate.put("Identity", "");
            profileUpdate.put("Email", isEmpty(userEmail));
            profileUpdate.put("Phone", ApplicationUtils.getPhoneNumberWithCountryCode(userPhone));
            CleverTapManager.getInstance(context).onUserLogin(profileUpdate);


        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTransactionDetailsClickEvent(Context context, String schemeName, String stage, String action, String type) {
        try {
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
            HashMap<String, Object> prop = CleverTapManager.getCommonParameters();

            // Trading is checked first, so a user who is both a trading client and an MF user is
            // reported as "Trade". "Guest" is sent only when neither check holds.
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

    /**
     * The client id comes from the caller here, not from TradeLoginManager.
     */
    public static void sendTaxCard(Context context, String source, String clientId) {
        try {
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("source", isEmpty(source));
            prop.put("ClientId", isEmpty(clientId));

            CleverTapManager.getInstance(context).pushEvent("tax_card1", prop);
            CleverTapManager.showCleverTapToast(context, "tax_card1");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Every value is passed in by the caller. A null becomes "" before it is sent.
     */
    public static void sendUploadCamsEvent(Context context, String email, String mob, String appVersion, String clientId) {
        try {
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

    /**
     * The event name is always "HI_Success" whatever status holds; the outcome travels only in the
     * "Status" property.
     */
    public static void sendTransactionStatus(Context context, String policyName, String hiType, String clientId, String email, String mobile, String appVersion, String selectedMembers, String sumInsured, String status) {
        try {
            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Policy name", isEmpty(policyName));
            prop.put("HI_Type", isEmpty(hiType));
            prop.put("Email", isEmpty(email));
            prop.put("Mobile", isEmpty(mobile));
            // Uses the key "Client Id" with a space. The sell and search events use "ClientId",
            // and the two are distinct keys.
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

    /**
     * errorMessage is always sent, as "" when null, so the key is present on both success and
     * failure.
     */
    public static void sendTermInsuaranceOrderConfirmation(Context context, String policyName, String premium, String Sum_Insured, String errorMessage) {
        try {

            HashMap<String, Object> prop = new HashMap<String, Object>();

            prop.put("Client Id", isEmpty(TradeLoginManager.getPartyCode()));
            prop.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            prop.put("DeviceName", DeviceUtils.getDeviceName());
            prop.put("DeviceModel", DeviceUtils.getDeviceModel());
            prop.put("OSType", "android");
            // Same precedence as the start-investing event: "Trade" wins over "MF", and "Guest" is
            // the fallback. This base block is repeated in every TI_ method, so a change to a key
            // here has to be made in all of them to keep the events alike.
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

            // isFromHome set to true is reported as "dropped", and false as "new".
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

            // This event uses "PolicyName" and "Sum_Insured". TI_Order_Conf uses "Policy name" and
            // "SumInsuredAmount", so the same values arrive under different keys.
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

            // The step count is sent as the caller's string, not as a number.
            prop.put("No of steps", nosteps);


            CleverTapManager.getInstance(context).pushEvent("TI_AdditionalDetails", prop);
            CleverTapManager.showCleverTapToast(context, "TI_AdditionalDetails");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendTermInsuranceAddOns(Context context, String payoutSelect, String addOnsSelect, String policyName, String premium, String Sum_Insured) {
        try {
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

    /**
     * Gender and annualIncome are sent alongside the shared TI_ base keys. A null for either
     * becomes "".
     */
    public static void sendTermInsuranceGuestUserDetails(Context context, String genderSelect, String annualSelect) {
        try {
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
