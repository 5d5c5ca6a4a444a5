package com.welmero.financialplanning.managers;

import android.content.Context;
import android.text.TextUtils;

import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.HashMap;

/**
 * Static helpers that turn app actions into analytics events. Each method builds a fresh HashMap,
 * pushes it under an event name and then shows a toast with that name. Every body catches
 * Exception and hands it to StackTraceWriter, so a failure never reaches the caller. When
 * pushEvent throws, the toast after it is skipped. Event names and property keys are literal
 * strings, spaces and case included, so changing one sends a differently named event or property.
 */
public class CleverTapManager {

    public static void sendPortfolioScreenEvent(Context context, String eventName) {
        try {
            // The map returned by commomParamter is the one filled and sent. Keys put after that
            // call replace any value it already holds under the same key.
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
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());

            prodView.put("Scheme Name", name);
            prodView.put("Mutual Fund Type", type);
            // The caller chooses the event name, and the toast shows the same name.
            getInstance(context).pushEvent(eventName, prodView);
            showCleverTapToast(context, eventName);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPortfolioScreen(Context context, String category, String sourcePage) {
        try {
            // This map is built from scratch rather than through commomParamter, with identity,
            // user type and device fields added here. Email, ClientId, Category and source page
            // pass through isEmpty. Version and device values are stored as returned.
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("Email", isEmpty(TradeLoginManager.getEmail()));
            prodView.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            prodView.put("Category", isEmpty(category));
            prodView.put("source page", isEmpty(sourcePage));
            // Trading clients are checked first, so a user who is both a trading client and an MF
            // user is reported as "Trade". Anyone matching neither check becomes "Guest". The same
            // order appears in every method that sets UserType, and all of them should change
            // together.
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
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());

            // Keys follow argument position, not the parameter names. name becomes PaymentMode,
            // type becomes Amount and eventName becomes Module, while the event name itself is
            // fixed.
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
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Case", eventName);
            // eventStatus is the name of the pushed event, and eventName only fills the Case
            // property. Callers must pass them in this order.
            getInstance(context).pushEvent(eventStatus, prodView);
            showCleverTapToast(context, eventStatus);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentSIPResultScreen(Context context, String eventName, String eventStatus, String value) {
        try {
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Case", eventName);
            prodView.put("BankType", eventStatus);
            // The fourth argument, value, names the pushed event, and eventStatus is stored as
            // BankType.
            getInstance(context).pushEvent(value, prodView);
            showCleverTapToast(context, value);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    public static void sendPaymentResultSIPOrderStatusClick(Context context, String eventName, String eventStatus) {
        try {
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("Payment", eventName);
            // eventStatus names the pushed event, and eventName is stored as Payment.
            getInstance(context).pushEvent(eventStatus, prodView);
            showCleverTapToast(context, eventStatus);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentResultOrderStatusClick(Context context, String eventName, String eventStatus, String value) {
        try {
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("InvstType", eventName);
            prodView.put("Payment", eventStatus);
            // value names the pushed event, eventName goes to InvstType and eventStatus to
            // Payment.
            getInstance(context).pushEvent(value, prodView);
            showCleverTapToast(context, value);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendPaymentResultDashboardClick(Context context, String eventName, String eventStatus) {
        try {
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("InvstType", eventName);
            // eventStatus names the pushed event, and eventName is stored as InvstType.
            getInstance(context).pushEvent(eventStatus, prodView);
            showCleverTapToast(context, eventStatus);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * All ten scheme parameters are Strings taken by position. Swapping two of them still compiles
     * and silently sends the values under the wrong keys.
     */
    public static void sendOnboardSelectFundEvent(Context context, String scheme_Name1, String scheme_Name2,
                                                  String scheme_Name3, String scheme_Name4, String scheme_Type1,
                                                  String scheme_Type2, String scheme_Type3, String scheme_Type4,
                                                  String selectedScheme) {
        try {
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            // Schemes fill fixed slots 1 to 4, stored as passed without isEmpty, so unused slots
            // carry whatever the caller sends, null included. The lumpsum and SIP confirm methods
            // below use the same key names, and the two sets have to stay identical.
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
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            prodView.put("schemeName", eventName);
            prodView.put("MutualFund_type", eventName);
            getInstance(context).pushEvent("MF-Sselectfund-CrdMutualfund", prodView);
            showCleverTapToast(context, "MF-Sselectfund-CrdMutualfund");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendOnboardTabSelectionEvent(Context context, String eventName, String heading) {
        try {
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
            HashMap<String, Object> prodView = commomParamter(new HashMap<String, Object>());
            // Date and time are stored as the strings passed. Nothing here parses or checks their
            // format.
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

            // Amount is the last key added, so it would replace any Amount already placed in the
            // map by commomParamter.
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

            // Amount, InvestmentDate and Period are stored as passed. The order-confirm SIP method
            // below uses the same three keys.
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

            // Same keys as the SIP confirm event above, under a different event name. Both must be
            // renamed together to stay comparable.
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
            // Identity values here come from the arguments, not from TradeLoginManager, and every
            // caller-supplied value passes through isEmpty. No AppVersion or UserType is added to
            // this event.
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
            HashMap<String, Object> prodView = new HashMap<>();

            // Identity and version are read from TradeLoginManager and ApplicationUtils at call
            // time, so the event reflects whoever is logged in when it fires.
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
            // Tag, buttonTag and redirectionScreen are added only when the argument is neither
            // null nor empty, so the event leaves those keys out rather than sending blank values.
            if (!TextUtils.isEmpty(scheme_Name1)) {

                prodView.put("Tag", scheme_Name1);
            }
            if (!TextUtils.isEmpty(scheme_Name2)) {
                prodView.put("buttonTag", scheme_Name2);
            }
            if (!TextUtils.isEmpty(scheme_Name3)) {
                prodView.put("redirectionScreen", scheme_Name3);
            }

            // The toast is shown before the push here, unlike the other methods, so it still
            // appears when pushEvent throws. Swapping these two lines would suppress it in that
            // case.
            showCleverTapToast(con, "AlertC_Action");
            getInstance(con).pushEvent("AlertC_Action", prodView);

        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


    public static void sendOtmEvents(Context con, String event) {
        try {
            // Only identity and version are sent here. No device or UserType fields are added, and
            // the caller supplies the event name.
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
            HashMap<String, Object> prodView = new HashMap<>();
            // Every value except the device fields comes from the arguments and passes through
            // isEmpty. The version is the one the caller passes, not
            // ApplicationUtils.getAppVersion().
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

    /**
     * Fifteen String parameters follow the context, all taken by position. A swapped pair compiles
     * and lands under the wrong keys.
     */
    public static void sendOnMF_CARD_SIP_CONF(Context con,
                                               String scheme_Name1, String scheme_Name2,
                                               String scheme_Name3, String scheme_Name4,
                                               String scheme_Type1, String scheme_Type2,
                                               String scheme_Type3, String scheme_Type4,
                                               String Email, String partyCode,
                                               String orderValuesAmount, String sendEevent, String schemes_length, String per, String journeyType
                                              ) {

        try {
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
            // The scheme count arrives as a String and is stored through isEmpty like the other
            // values. It is not derived from how many name slots are filled.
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
            // This event goes only through AppFlyerManager, not through
            // getInstance(con).pushEvent, so con is used only for the toast. The whole map,
            // identity fields included, is handed to AppFlyerManager.
            AppFlyerManager.sendEvent("MF_SIP_Conf", prodView);
            showCleverTapToast(con, "MF_SIP_Conf");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    /**
     * The event name is the first parameter here, before the context, unlike the other methods.
     * Callers must follow this order.
     */
    public static void sendOnOA_Aadhaar23(String event, Context con, String Email, String Phone,
                                          String app_Version, String s_source, String UPLOAD_TYPE
    ) {

        try {
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("Email", isEmpty(Email));
            prodView.put("phoneNo", isEmpty(Phone));
            prodView.put("AppVersion", isEmpty(app_Version));
            prodView.put("source", isEmpty(s_source));
            prodView.put("UPLOAD_TYPE", isEmpty(UPLOAD_TYPE));

            // The caller-supplied event name is used for both the push and the toast.
            getInstance(con).pushEvent(event, prodView);
            showCleverTapToast(con, event);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


    public static void sendOnLoginTAX(Context con, String Email, String Phone, String isSuccess, String source) {
        try {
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
            // source is stored as passed, without isEmpty, so a null argument puts a null value
            // into the map. HashMap accepts it.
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
            HashMap<String, Object> prodView = new HashMap<>();
            prodView.put("schemeName", isEmpty(scheme_Name));
            prodView.put("Email", isEmpty(Email));
            prodView.put("Mobile", isEmpty(Phone));

            prodView.put("clicked_on", isEmpty(s_source));
            prodView.put("show more", "Y");
            // This key takes scheme_Name unwrapped, while schemeName above goes through isEmpty,
            // so the two values can differ for a null or empty name. "show more" is always "Y".
            prodView.put("Show more schemes", scheme_Name);

            getInstance(con).pushEvent(event, prodView);
            // The caller-supplied event name is used for both the push and the toast.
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
            HashMap<String, Object> prodView = new HashMap<>();
            // The identity values come from the arguments and pass through isEmpty, while the
            // device fields are stored as returned.
            prodView.put("Email", isEmpty(email));
            prodView.put("ClientId", isEmpty(Party_Code));
            prodView.put("phoneNo", isEmpty(Phone));
            prodView.put("schemeName", isEmpty(scheme_Name));
            prodView.put("schemeType", isEmpty(Type));
            prodView.put("DeviceName", DeviceUtils.getDeviceName());
            prodView.put("DeviceModel", DeviceUtils.getDeviceModel());
            prodView.put("OSType", "android");
            prodView.put("AppVersion", s_source);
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
            HashMap<String, Object> profileUpdate = new HashMap<>();
            profileUpdate.put("ClientId", isEmpty(partyCode));
            profileUpdate.put("Name", isEmpty(name));
            profileUpdate.put("Email", isEmpty(Email));
            // The number passes through getPhoneNumberWithCountryCode first, so isEmpty receives
            // that call's result, not the raw Phone argument.
            profileUpdate.put("Phone", isEmpty(ApplicationUtils.getPhoneNumberWithCountryCode(Phone)));
            profileUpdate.put("DOB", isEmpty(dob));
            profileUpdate.put("Invested", isEmpty(invested));
            profileUpdate.put("Monthly Income", monthlyIncome);
            profileUpdate.put("Monthly EMI Home Loan", monthlyEMIHomeLoan);
            profileUpdate.put("Monthly EMI Education Loan", monthlyEMIEducationLoan);
            profileUpdate.put("Monthly EMI (Others)", monthlyEMIOthers);
            // Profile data goes through onUserLogin rather than pushEvent, and no toast follows.
            // The four amounts are stored as given and boxed to Double, so a zero income or EMI is
            // sent as 0.0 rather than left out.
            getInstance(con).onUserLogin(profileUpdate);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }


}
