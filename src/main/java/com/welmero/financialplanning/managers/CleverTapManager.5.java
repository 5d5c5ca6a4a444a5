package com.welmero.financialplanning.managers;

import android.content.Context;

import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.HashMap;

/**
 * Class created for CleverTap events
 */

public class CleverTapManager {

    /**
     * Every send method in this class builds a new map on each call and catches any Exception, so
     * a failed analytics push is only passed to StackTraceWriter and never reaches the calling
     * screen.
     */
    public static void sendHI_MorePoliciesEvent(Context context) {
        try {
            HashMap<String, Object> map = getCommonParameters();
            // The trading-client check runs first, so a user who is both a trading client and an
            // MF user is reported as "Trade". "Guest" is used only when both checks are false.
            // Reordering these branches changes the reported type for such users.
            if (TradeLoginManager.isTradingClient())
                map.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                map.put("UserType", "MF");
            else
                map.put("UserType", "Guest");
            // sendInsuranceMorePolicy pushes the same "HI_MorePolicies" name with a different set
            // of keys, so both payload shapes arrive under one event.
            getInstance(context).pushEvent("HI_MorePolicies", map);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Records a completed health-insurance purchase. The policy name, sum insured and member count
     * are sent as the strings the caller passes in.
     */
    public static void sendHI_SuccessEvent(Context context, String policyName, String sum_insured, String membersNo) {
        try {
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

        // This call sits outside the try block. It runs even when the push above threw, and
        // anything it throws is not caught here.
        showCleverTapToast(context, "HI_Success");
    }

    /**
     * Sends the location step of the insurance journey. Email and mobile are wrapped with isEmpty,
     * while the other fields go in exactly as given.
     */
    public static void sendInsuranceLocationDetails(Context context, String emailId,
                                                    String mobileNum, String clientCode, String appVersion, String state, String city) {

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(emailId));
            hashMap.put("Mobile", isEmpty(mobileNum));
            // clientCode and appVersion are put unwrapped. HashMap accepts nulls, so a null
            // argument becomes a null value under its key.
            hashMap.put("Client Id", clientCode);
            hashMap.put("AppVersion", appVersion);
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            // UserType is always "Guest" for this event, whatever the login state. The trade/MF
            // check used by the other insurance events is not applied here.
            hashMap.put("UserType", "Guest");
            hashMap.put("City", city);
            hashMap.put("state", state);
            hashMap.put("OSType", "android");
            getInstance(context).pushEvent("HI_basicDetails", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends the member-details step. issuccess and errorMessage are passed through as strings, so
     * the caller decides their format.
     */
    public static void sendInsuranceMemberDeatils(Context context, String emailId,
                                                  String mobileNum, String clientCode, String appVersion,
                                                  String noOfMembers, String typeOfMembers, String issuccess, String errorMessage) {

        try {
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
            hashMap.put("issuccess", issuccess);
            hashMap.put("errorMessage", errorMessage);
            getInstance(context).pushEvent("HI_MemberDetails", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends the insurance-details step. SourcePage records which screen the user came from.
     */
    public static void sendInsuranceInsuranceDetails(Context context, String emailId,
                                                     String mobileNum, String clientCode,
                                                     String appVersion, String sumInsuredAmount, String premiumAmount,
                                                     String policyName, String noOfMembers, String sourcePage) {

        try {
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
            hashMap.put("SourcePage", sourcePage);
            getInstance(context).pushEvent("HI_InsuranceDetails", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Pushes under "Hi_Summary", the same name that sendHi_SummaryEvent uses. This method uses the
     * key "Source", while that method uses "source page" and a different set of common fields.
     */
    public static void sendInsuranceSummary(Context context, String emailId,
                                            String mobileNum, String clientCode,
                                            String appVersion, String sumInsuredAmount, String premiumAmount,
                                            String policyName, String noOfMembers, String source) {

        try {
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
            // The "Hi_" casing differs from the "HI_" prefix of the other insurance events. Any
            // change must keep this exact string to stay under the same event name.
            getInstance(context).pushEvent("Hi_Summary", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * The caller supplies the event name through clickSource, so one method serves several card
     * taps. All of them carry the same payload.
     */
    public static void sendInsuranceCardClick(Context context, String emailId,
                                              String mobileNum, String clientCode, String appVersion, String clickSource) {

        try {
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
            // The event name comes entirely from clickSource. Two callers that pass the same
            // string are counted as one event.
            getInstance(context).pushEvent(clickSource, hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends a fixed "HI_Call_icon" event that carries only the common user and device fields.
     */
    public static void sendInsuranceCallClick(Context context, String emailId,
                                              String mobileNum, String clientCode, String appVersion) {

        try {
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

    /**
     * Carries the full user and device fields under "HI_MorePolicies". sendHI_MorePoliciesEvent
     * pushes the same name with the shared common parameters instead.
     */
    public static void sendInsuranceMorePolicy(Context context, String emailId,
                                               String mobileNum, String clientCode, String appVersion) {

        try {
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

    /**
     * Sends the two policies being compared. Their order is kept as Policy1 and Policy2.
     */
    public static void sendInsuranceComparePolicies(Context context, String emailId,
                                                    String mobileNum, String clientCode, String appVersion, String policy1, String policy2) {

        try {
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

    /**
     * Sends the screen where a partly filled journey was resumed or left, under the key
     * "Landingscreen".
     */
    public static void sendInsuranceHalfFilled(Context context, String emailId,
                                               String mobileNum, String clientCode, String appVersion, String landingScreen) {

        try {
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

    /**
     * Sends the order confirmation for an insurance purchase.
     */
    public static void sendInsuranceSuccessfulPurchase(Context context, String emailId,
                                                       String mobileNo, String clientCode, String appVersion, String sumInsured,
                                                       String policyName, String noOfMembers) {

        try {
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
            // This event stores the policy name under "PolicyName1", not "PolicyName" as the other
            // insurance events do. Reports on this event depend on that exact key.
            hashMap.put("PolicyName1", policyName);
            hashMap.put("NoOfMembers", noOfMembers);
            getInstance(context).pushEvent("HI_order_conf", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Sends the outcome of the add-nominee step, with the same issuccess/errorMessage pair as the
     * member-details event.
     */
    public static void sendInsuranceAddNominee(Context context, String emailId,
                                               String mobileNo, String clientCode, String appVersion, String premium,
                                               String issuccess, String errorMessage) {

        try {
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


    /**
     * Sends up to four selected schemes in one add-to-cart event. Any slot the caller leaves null
     * is put as a null value.
     */
    public static void sendMFAddCartEvent(Context context, String schemeCode1, String schemeCode2, String schemeCode3, String schemeCode4, String SourcePage) {

        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("schemeName1", schemeCode1);
            hashMap.put("schemeName2", schemeCode2);
            hashMap.put("schemeName3", schemeCode3);
            hashMap.put("schemeName4", schemeCode4);
            hashMap.put("Source page", SourcePage);
            getInstance(context).pushEvent("MF-S-BnAddtoCart", hashMap);
            // The toast is inside the try block, so it appears only if pushEvent returned without
            // throwing.
            showCleverTapToast(context, "MF-S-BnAddtoCart");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends an "Income Added" event. Exactly one identity key is set, chosen by isEmailEnable.
     */
    public static void sendIncomeAddedEvents(Context context, String emailClientID, boolean isEmailEnable, double dToDouble) {

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // When isEmailEnable is true, the value goes under "ClientId"; otherwise it goes under
            // "Email". Callers must pass the flag that matches the identifier they supply.
            if (isEmailEnable) {
                hashMap.put("ClientId", isEmpty(emailClientID));
            } else {
                hashMap.put("Email", isEmpty(emailClientID));
            }
            // The amount is stored as a double, not a string, so it reaches pushEvent as a number.
            // For example, 50000.0 stays numeric.
            hashMap.put("Amount", dToDouble);
            getInstance(context).pushEvent("Income Added", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);

        }
    }

    /**
     * Sends the home-affordability calculator inputs and results. Every value passes through
     * isEmpty before it is stored.
     */
    public static void sendHomeAffordabilityEvents(Context context, String emailClientID, boolean isEmailEnable,
                                                   String amount, String achievedIn, String monthlyIncome, String existingEMI, String interestRate,
                                                   String amountFinanced, String homeLoanTerm, String emiSalaryRatio) {

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            // Identity key selection works the same way as in sendIncomeAddedEvents: true gives
            // "ClientId", false gives "Email".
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

            // The event name is used exactly as spelled here. Changing the spelling would report
            // the data under a different event name.
            getInstance(context).pushEvent("Home Affodability Calc", hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);

        }
    }

    /**
     * Both the event name and the source label come from the caller. The toast uses the same event
     * name.
     */
    public static void sendInvestmentDialogProceedEvent(Context context, String from, String eventName) {
        try {
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Source", from);
            getInstance(context).pushEvent(eventName, params);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);

        }
    }

    /**
     * The methods from here through the summary-update event share one shape. Each adds the common
     * parameters plus one caller-supplied label, pushes a fixed event name, and then shows a toast
     * with that same name.
     */
    public static void sendHelathInsuranceMenuOptionEvent(Context context, String title) {
        try {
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
            HashMap<String, Object> params = commomParamter(new HashMap<String, Object>());
            params.put("Update_from", title);
            // The event name contains a space after "HI-", and the toast below repeats the
            // identical string. Both must change together to stay consistent.
            getInstance(context).pushEvent("HI- Ssummary-P-BnUpdate", params);
            showCleverTapToast(context, "HI- Ssummary-P-BnUpdate");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends the summary screen event together with the same Trade/MF/Guest classification used
     * elsewhere.
     */
    public static void sendHi_SummaryEvent(Context context, String sourcePage, String policyName, String premiumAmount, String sumInsured, String noOfMembers) {
        try {
            HashMap<String, Object> map = getCommonParameters();
            if (TradeLoginManager.isTradingClient())
                map.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                map.put("UserType", "MF");
            else
                map.put("UserType", "Guest");
            // Keys are case-sensitive. This event uses "source page", while the cart event uses
            // "Source page" and the add-family event uses "Source Page", so each one is reported
            // under a distinct property.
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

    /**
     * Sends the buy-policy tap. The premium goes under "Annual Premium" and the sum insured under
     * "Sum Insured".
     */
    public static void sendHelathInsuranceBuyPolicyEvent(Context context, String policyName, String premium, String sumInsured) {
        try {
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

    /**
     * The caller chooses the event name, so one method covers several add-family taps that share
     * the "Source Page" key.
     */
    public static void sendHealthInsuranceAddFamilyEvent(Context context, String sourcePage, String eventName) {

        try {
            HashMap<String, Object> hashMap = commomParamter(new HashMap<String, Object>());
            hashMap.put("Source Page", sourcePage);
            getInstance(context).pushEvent(eventName, hashMap);
            showCleverTapToast(context, eventName);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Identity fields are read from TradeLoginManager, not taken as parameters, so this event
     * always reflects the currently stored login.
     */
    public static void sendLanguageEvents(Context context, String eventName, String clickedOn) {
        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(TradeLoginManager.getEmail()));
            hashMap.put("ClientId", isEmpty(TradeLoginManager.getPartyCode()));
            hashMap.put("phoneNo", isEmpty(TradeLoginManager.getMobileNumber()));
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            hashMap.put("clicked_on", isEmpty(clickedOn));
            // OSType is "Android" here but "android" in the other events. The values differ by
            // case.
            hashMap.put("OSType", "Android");
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            getInstance(context).pushEvent(eventName, hashMap);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends "KYC_Success". The app version is read from ApplicationUtils, not passed in by the
     * caller.
     */
    public static void sendKYCSuccess(Context context, String email, String mobile, String source, String none, String mf) {

        try {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Email", isEmpty(email));
            hashMap.put("Mobile", isEmpty(mobile));
            hashMap.put("source", isEmpty(source));
            hashMap.put("DeviceName", DeviceUtils.getDeviceName());
            hashMap.put("DeviceModel", DeviceUtils.getDeviceModel());
            hashMap.put("OSType", "android");

            // Uses the same classification order as the other events: "Trade" wins over "MF", and
            // "Guest" is the fallback.
            if (TradeLoginManager.isTradingClient())
                hashMap.put("UserType", "Trade");
            else if (TradeLoginManager.isMFUser())
                hashMap.put("UserType", "MF");
            else
                hashMap.put("UserType", "Guest");

            // As with the MF cart event, the toast shows only when the push completed without an
            // exception.
            hashMap.put("AppVersion", isEmpty(ApplicationUtils.getAppVersion()));
            getInstance(context).pushEvent("KYC_Success", hashMap);
            showCleverTapToast(context, "KYC_Success");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

}
