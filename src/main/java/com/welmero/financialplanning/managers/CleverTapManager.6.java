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

// Static methods that build property maps for mutual fund, insurance, login and cart events
// and push them to CleverTap, then show a toast.
public class CleverTapManager {

    /**
     * Sends the caller's eventName with scheme and schedule fields. searchIFSC and changeScheme
     * are always sent with the fixed values set below.
     */
    public static void sendMFDiscreteBankDetails(Context context, String email, String eventName, String schemeName, String amount, String frequency, String startDate, String untilCancelled, String trading_ac_no, String mfa_ac_no, String period) {
        // Any exception while building or pushing is logged and swallowed. The caller never sees
        // an analytics failure, and no toast is shown for that event.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Email", isEmpty(email));
            params.put("Scheme Name", isEmpty(schemeName));
            // Amount, startDate, untilCancelled and Period go in as passed, without the isEmpty
            // wrapper used for Email, Scheme Name and frequency. A null argument becomes a null
            // value in the map.
            params.put("Amount", amount);
            params.put("startDate", startDate);
            params.put("untilCancelled", untilCancelled);
            params.put("searchIFSC", "");
            params.put("changeScheme", "N");
            params.put("Period", period);
            params.put("frequency", isEmpty(frequency));
            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(eventName, params);
            CleverTapManager.showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends a clear event for one filter category on top of the map returned by commomParamter.
     */
    public static void sendMFFilterSelectionClearEvent(Context context, String categoryCleared) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            // The returned map replaces params. Keys put after this overwrite any key of the same
            // name that came back from commomParamter.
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

    /**
     * Up to four schemes in numbered slots. Each slot is put exactly as passed, so callers with
     * fewer schemes decide what the spare slots carry (null stays null).
     */
    public static void sendMFLumpsumOrderConfirmationEvent(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String amount, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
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

    /**
     * Uses the same slot layout as the lumpsum confirmation but without Amount, under a fixed
     * event name that contains a slash.
     */
    public static void sendMFSIPEvent(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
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

    /**
     * SIP counterpart of the lumpsum confirmation. The key set is identical and only the event
     * name differs.
     */
    public static void sendMFSIPOrderConfirmationEvent(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String amount, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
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

    /**
     * sourcePage is used as the event name and the toast text. It is not sent as a property.
     */
    public static void sendMFSchemeSelectEvent(Context context, String schemeName, String schemeType, String sourcePage) {
        try {
            HashMap<String, Object> params = new HashMap<>();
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

    /**
     * Property keys are sent exactly as spelled here. Changing the spelling of a key sends a
     * different property.
     */
    public static void sendMFScreener1(Context context, String clientId, String email, String mfcategory, String morecategory, String searchYourScheme) {
        try {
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

    /**
     * Insurance events start from getCommonParameters rather than commomParamter, so their base
     * keys can differ from the MF events.
     */
    public static void sendMP_Claim_IntimateEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type) {
        try {
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", policy_number);
            profUpdate.put("Insurance_type", insurance_type);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Claim_Intimate", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // The toast sits after the try. It shows even when building or pushing the event threw.
        CleverTapManager.showCleverTapToast(context, "MP_Claim_Intimate");
    }

    public static void sendMP_Contact_Us_ExpPolicyEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type) {
        try {
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", policy_number);
            profUpdate.put("Insurance_type", insurance_type);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            // The event name is matched character for character, trailing space included, and the
            // toast below uses the same string.
            cleverTapAPI.pushEvent("MP_Contact_Us_ExpPolicy ", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "MP_Contact_Us_ExpPolicy ");
    }

    /**
     * Carries the same policy fields as the other policy events, plus Clicked_On.
     */
    public static void sendMP_Policy_DetailsEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type, String clicked_on) {
        try {
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", policy_number);
            profUpdate.put("Insurance_type", insurance_type);
            profUpdate.put("Clicked_On", clicked_on);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Policy_Details", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "MP_Policy_Details");
    }

    /**
     * The document count arrives as a String and is sent as text, not as a number.
     */
    public static void sendMP_Policy_DocumentsEvent(Context context, String policy_number, String previous_page, String policy_name, String insurance_type, String number_documents_selected, String document_type) {
        try {
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", policy_number);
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
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Policy_Number", policy_number);
            profUpdate.put("Policy_Name", policy_name);
            profUpdate.put("Previous_Page", policy_number);
            profUpdate.put("Insurance_type", insurance_type);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MP_Renew_Now", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "MP_Renew_Now");
    }

    /**
     * Identity and device fields come from TradeLoginManager here, not from arguments. Only the
     * filter selections are passed in.
     */
    public static void sendMfApplyFilter(Context context, String category, String subCategory, String fundHouse, String allRatings, String arq, String morningstar, String crisil, String valueResearch, String investmentPlan) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            params.put("Email", isEmpty(TradeLoginManager.getEmail()));
            params.put("Mobile", isEmpty(TradeLoginManager.getMobileNumber()));
            params.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            params.put("DeviceName", DeviceUtils.getDeviceName());
            params.put("DeviceModel", DeviceUtils.getDeviceModel());
            params.put("OSType", "android");

            // The order of checks matters. A user who is both a trading client and an MF user is
            // reported as Trade, and Guest is used only when neither check holds.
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

    /**
     * The ARQ step events push without showing a toast, unlike most senders in this class.
     */
    public static void sendMfArqInvestNowEvent(Context context, String amount, String buttonClicked) {
        try {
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
            HashMap<String, Object> params = new HashMap<>();
            params.put("Type of MF", isEmpty(typeofMf));

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("MF ARQ - Step 1 (Questionaire)", params);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * category is used as the event name and the toast text. It is not sent as a property.
     */
    public static void sendMfCard1(Context context, String clientId, String email, String phoneNo, String category) {
        try {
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

    /**
     * The event name comes from the caller. The user fields are filled as in sendMfApplyFilter.
     */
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
            if (TradeLoginManager.isTradingClient()) {
                params.put("UserType", "Trade");
            } else if (TradeLoginManager.isMFUser()) {
                params.put("UserType", "MF");
            } else {
                params.put("UserType", "Guest");
            }

            // Optional sort and search fields are added only when non-empty. TextUtils.isEmpty
            // treats both null and "" as empty, so the key is left out rather than sent blank.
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

    /**
     * The identity fields come from arguments, while UserType is still read from
     * TradeLoginManager.
     */
    public static void sendMfOrderSuccess(Context context, String source, String clientId, String email, String mobile) {
        try {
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

    /**
     * Starts from getCommonParameters. The four transaction fields go in as passed.
     */
    public static void sendModDelTransactionEvent(Context context, String type, String schemeName, String orderType, String folioNo) {
        try {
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

    /**
     * Sends a profile update through onUserLogin, not an event. The identity value goes under
     * ClientId when isClientId is true, otherwise under Email.
     */
    public static void sendMonthlyExpenseProfile(Context context, String identificationKey, boolean isClientId, double monthlyExpense) {
        try {
            LoginCredentials loginCredentials = ApplicationHelper.getInstance().getLoginCredentials();
            HashMap<String, Object> profile = new HashMap<>();
            if (isClientId) {
                profile.put("ClientId", isEmpty(identificationKey));
            } else {
                profile.put("Email", isEmpty(identificationKey));
            }
            // Phone is added only when login credentials exist. Without them the profile carries
            // just the identity key and the expense.
            if (loginCredentials != null) {
                profile.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(loginCredentials.getMobNum())));
            }
            // Stored as a double, so the property is numeric (for example 25000.0), unlike the
            // String amounts sent by the event methods.
            profile.put("Monthly Expense", monthlyExpense);
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.onUserLogin(profile);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends only the identity key, chosen as in sendMonthlyExpenseProfile, and shows no toast.
     */
    public static void sendMutualFundNFOScreenView(Context context, String identificationKey, boolean isClientId) {
        try {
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

    /**
     * Amount is a String here, put as passed, and sits on top of the commomParamter map.
     */
    public static void sendMutualFundPayOrderEvent(Context context, String schemeName, String mutualFundType, String amount) {
        try {
            HashMap<String, Object> params = new HashMap<>();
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

    /**
     * The event name comes from the caller. Policy name and status overwrite any same-named common
     * keys.
     */
    public static void sendMyPolicyPolicySelectionEvent(Context context, String policyName, String policyStatus, String event) {
        try {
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
            HashMap<String, Object> profUpdate = getCommonParameters();
            profUpdate.put("Previous_Page", previous_page);

            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent("My_Policy", profUpdate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        CleverTapManager.showCleverTapToast(context, "My_Policy");
    }

    /**
     * filterName becomes the property key itself. If it equals a key from commomParamter, that
     * common value is replaced by preferredList.
     */
    public static void sendNetworkHospitalChangeEvent(Context context, String filterName, String preferredList, String event) {
        try {
            HashMap<String, Object> profUpdate = commomParamter(new HashMap<>());
            profUpdate.put(filterName, preferredList);

            // pass the params
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(context);
            cleverTapAPI.pushEvent(event, profUpdate);
            CleverTapManager.showCleverTapToast(context, event);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The event name is fixed as login_screen. VerifyMethod is put as passed, while the other
     * string arguments go through isEmpty.
     */
    public static void sendNewLogin(Context context, String email, String mobile, String otpVerified, String loginType, String user, String appVersion, String verifyMethod) {
        try {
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

    /**
     * The caller's params are copied over the common map with putAll, so a caller key equal to a
     * common key wins. A null params map throws inside the try and nothing is pushed.
     */
    public static void sendNewOTMEvent(Context context, String eventName, HashMap<String, Object> params) {

        try {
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

    /**
     * Uses the same merge as sendNewOTMEvent: common keys first, caller keys override, and a null
     * map means no event.
     */
    public static void sendNewTransactionEvent(Context context, String eventName, HashMap<String, Object> params) {
        try {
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

    /**
     * The cart event puts every argument through isEmpty. Here the type keys are type1 to type4,
     * not schemeType1 to schemeType4 as in the order events.
     */
    public static void sendOnAddToCart(Context context, String schemeName1, String schemeName2, String schemeName3, String schemeName4, String type1, String type2, String type3, String type4, String email, String clientId, String mobile, String category, String appVersion) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Email", isEmpty(email));
            // Guest users always get an empty ClientId, whatever clientId was passed.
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

    /**
     * The event name comes from the caller. Only Email and Mobile are sent, with no device or
     * UserType fields.
     */
    public static void sendOnGuestLogin(Context context, String eventName, String email, String mobile) {
        try {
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

}
