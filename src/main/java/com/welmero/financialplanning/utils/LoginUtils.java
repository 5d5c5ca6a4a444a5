/*
 * Helpers for the login flow: they sort the entries of an email status response by their trimmed,
 * case-insensitive type, read and rewrite per-user MPIN and feedback records kept as JSON lists in
 * AppPreferences, open the MPIN screen, and apply a login response to preferences, the database
 * and session state. Each stored record is found by its saved email equalling either the given
 * email or the login id. Writes remove every such record, append one new record and save the whole
 * list. setMpinEnabled and setMpinShown call the readers first, so fields they leave unchanged
 * carry over.
 */
package com.welmero.financialplanning.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.mPin.MpinActivity;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.UserMpinDetails;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpFeedbackDetails;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.RegisterUserResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginUtils {

    private static final String TAG = "LoginUtils";

    /**
     * Keeps the entries whose trimmed type is MF, PU or MFIP, ignoring case, in their original
     * order. A null or empty input, null entries and entries with an empty type give no match, so
     * the result is an empty list, never null. It matches the same types as isMfUser, which
     * returns true exactly when this list would be non-empty.
     */
    public static List<EmailStatusResponse.EmailData> getAllMFObject(List<EmailStatusResponse.EmailData> dataArrayList) {
        List<EmailStatusResponse.EmailData> emailDataList = new ArrayList<>();
        if (ObjectUtils.isNotNull(dataArrayList) && dataArrayList.size() > 0) {
            for (EmailStatusResponse.EmailData emailData : dataArrayList) {
                if (ObjectUtils.isNotNull(emailData) && !TextUtils.isEmpty(emailData.getType()) && (
                        (emailData.getType().trim().equalsIgnoreCase("MF")) ||
                                (emailData.getType().trim().equalsIgnoreCase("PU")) ||
                                (emailData.getType().trim().equalsIgnoreCase("MFIP")))) {
                    emailDataList.add(emailData);
                }
            }
        }
        return emailDataList;
    }

    /**
     * Same filter as getAllMFObject but for a single type given by the caller. Only the entry's
     * type is trimmed, not Type, so " MF" as the argument matches nothing. A null Type makes
     * equalsIgnoreCase return false for every entry, giving an empty list.
     */
    public static List<EmailStatusResponse.EmailData> getAllObjectOfType(List<EmailStatusResponse.EmailData> dataArrayList, String Type) {
        List<EmailStatusResponse.EmailData> emailDataList = new ArrayList<>();
        if (ObjectUtils.isNotNull(dataArrayList) && dataArrayList.size() > 0) {
            for (EmailStatusResponse.EmailData emailData : dataArrayList) {
                if (ObjectUtils.isNotNull(emailData) && !TextUtils.isEmpty(emailData.getType()) && (
                        (emailData.getType().trim().equalsIgnoreCase(Type)))) {
                    emailDataList.add(emailData);
                }
            }
        }
        return emailDataList;
    }

    /**
     * Fixed-type form of getAllObjectOfType for "Trading". The entries it returns are the ones
     * that make isTradingUser return true.
     */
    public static List<EmailStatusResponse.EmailData> getAllTradingObject(List<EmailStatusResponse.EmailData> dataArrayList) {
        List<EmailStatusResponse.EmailData> emailDataList = new ArrayList<>();
        if (ObjectUtils.isNotNull(dataArrayList) && dataArrayList.size() > 0) {
            for (EmailStatusResponse.EmailData emailData : dataArrayList) {
                if (ObjectUtils.isNotNull(emailData) && !TextUtils.isEmpty(emailData.getType()) && (
                        (emailData.getType().trim().equalsIgnoreCase("Trading")))) {
                    emailDataList.add(emailData);
                }
            }
        }
        return emailDataList;
    }

    /**
     * Returns the first entry in list order whose trimmed type equals Type, ignoring case. Returns
     * null, not an empty value, when the list is null or empty or nothing matches, so callers must
     * check the result.
     */
    public static EmailStatusResponse.EmailData getFirstObject(List<EmailStatusResponse.EmailData> dataArrayList, String Type) {
        if (ObjectUtils.isNotNull(dataArrayList) && dataArrayList.size() > 0) {
            for (EmailStatusResponse.EmailData emailData : dataArrayList) {
                if (ObjectUtils.isNotNull(emailData) && !TextUtils.isEmpty(emailData.getType()) && (
                        (emailData.getType().trim().equalsIgnoreCase(Type)))) {
                    return emailData; //first obj
                }
            }
        }
        return null;
    }

    /**
     * Looks up how many times the feedback dialog was counted for this user, as stored by
     * setFpFeedbackShown. A missing or invalid JSON string, an empty list or no matching record
     * all give 0. The first matching record wins, although the writer keeps only one record per
     * user.
     */
    public static int getFpFeedbackCount(String email, String loginId) {
        String savedResponse = AppPreferences.getUserFpFeedbackList(AppContext.getInstance());

        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            // The stored string was produced by ApplicationUtils.toJson on a list of
            // FpFeedbackDetails, so it is read back as a list of the same type.
            List<FpFeedbackDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, FpFeedbackDetails.class);
            if (list != null && list.size() > 0) {
                for (FpFeedbackDetails feedbackDetails : list) {
                    if ((feedbackDetails != null) && !TextUtils.isEmpty(feedbackDetails.getEmail())
                            && ((feedbackDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (feedbackDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        return feedbackDetails.getFeedbackDialogCount();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the saved PIN of the first record that matches the user, or an empty string, never
     * null. The break means a matching record with an empty PIN ends the search at once. Later
     * records for the same user are not checked, so "" is returned even if one of them holds a
     * PIN.
     */
    public static String getMpinForUser(String email, String loginId) {
        String savedResponse = AppPreferences.getUserMpinList(AppContext.getInstance());

        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            List<UserMpinDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, UserMpinDetails.class);
            if (list != null && list.size() > 0) {
                for (UserMpinDetails mpinDetails : list) {
                    if ((mpinDetails != null) && !TextUtils.isEmpty(mpinDetails.getEmail())
                            && ((mpinDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (mpinDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        if (!TextUtils.isEmpty(mpinDetails.getPin())) {
                            return mpinDetails.getPin();
                        }
                        break;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns true if the returned data is 1, 2 or 5,
     * i.e. the OTP was generated; false otherwise.
     */
    public static boolean isGenerateOtpSuccess(RegisterUserResponse response) {
        if (ObjectUtils.isNotNull(response) && response.isSuccess()
                && !TextUtils.isEmpty(response.getData())) {

            if (response.getData().trim().equalsIgnoreCase("1") ||
                    response.getData().trim().equalsIgnoreCase("2") ||
                    response.getData().trim().equalsIgnoreCase("5")) {
                return true;
            } else if (response.getData().trim().equalsIgnoreCase("0") ||
                    response.getData().trim().equalsIgnoreCase("3")) {
                return false;
            }
        }
        return false;
    }

    /**
     * Reads the enabled flag of the first record that matches the user. No saved list, invalid
     * JSON or no match gives false, so a user who never set an MPIN counts as disabled.
     */
    public static boolean isMPinEnabledForUser(String email, String loginId) {
        String savedResponse = AppPreferences.getUserMpinList(AppContext.getInstance());

        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            List<UserMpinDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, UserMpinDetails.class);
            if (list != null && list.size() > 0) {
                for (UserMpinDetails mpinDetails : list) {
                    if ((mpinDetails != null) && !TextUtils.isEmpty(mpinDetails.getEmail())
                            && ((mpinDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (mpinDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        return mpinDetails.isMpinEnable();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same lookup as isMPinEnabledForUser but returns the shown flag. setMpin sets it together
     * with the enabled flag, setMpinEnabled forces it to true and setMpinShown sets it directly.
     */
    public static boolean isMPinShown(String email, String loginId) {
        String savedResponse = AppPreferences.getUserMpinList(AppContext.getInstance());

        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            List<UserMpinDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, UserMpinDetails.class);
            if (list != null && list.size() > 0) {
                for (UserMpinDetails mpinDetails : list) {
                    if ((mpinDetails != null) && !TextUtils.isEmpty(mpinDetails.getEmail())
                            && ((mpinDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (mpinDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        return mpinDetails.isShown();
                    }
                }
            }
        }
        return false;
    }

    /**
     * True as soon as one non-null entry has type MF, PU or MFIP after trimming, ignoring case.
     * Stops at the first match; null or empty input gives false.
     */
    public static boolean isMfUser(List<EmailStatusResponse.EmailData> data) {
        if (ObjectUtils.isNotNull(data) && data.size() > 0) {
            for (EmailStatusResponse.EmailData email : data) {
                if (ObjectUtils.isNotNull(email) && !TextUtils.isEmpty(email.getType()) && (
                        email.getType().trim().equalsIgnoreCase("MF") ||
                                email.getType().trim().equalsIgnoreCase("PU") ||
                                (email.getType().trim().equalsIgnoreCase("MFIP")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Determine if the user is a new user,
     * i.e. any entry is of type New.
     */
    public static boolean isNewUser(List<EmailStatusResponse.EmailData> data) {
        // The check trims the type and ignores case, so " new " also counts. Null entries and
        // entries with an empty type are skipped.
        if (ObjectUtils.isNotNull(data) && data.size() > 0) {
            for (EmailStatusResponse.EmailData email : data) {
                if (ObjectUtils.isNotNull(email) && !TextUtils.isEmpty(email.getType()) && (
                        email.getType().trim().equalsIgnoreCase("New"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Determine if the user is NonAngel, Guest, GIP or IP user.
     */
    public static boolean isNonAngelOrGuestUser(List<EmailStatusResponse.EmailData> data) {
        // Matches the four types exactly after trimming, ignoring case, and returns at the first
        // hit. A null or empty list gives false.
        if (ObjectUtils.isNotNull(data) && data.size() > 0) {
            for (EmailStatusResponse.EmailData email : data) {
                if (ObjectUtils.isNotNull(email) && !TextUtils.isEmpty(email.getType()) && (
                        email.getType().trim().equalsIgnoreCase("NonAngel") ||
                                email.getType().trim().equalsIgnoreCase("Guest") ||
                                (email.getType().trim().equalsIgnoreCase("IP")) ||
                                (email.getType().trim().equalsIgnoreCase("GIP")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same check as getAllTradingObject, but it stops at the first "Trading" entry instead of
     * collecting all of them.
     */
    public static boolean isTradingUser(List<EmailStatusResponse.EmailData> data) {
        if (ObjectUtils.isNotNull(data) && data.size() > 0) {
            for (EmailStatusResponse.EmailData email : data) {
                if (ObjectUtils.isNotNull(email) && !TextUtils.isEmpty(email.getType()) && (
                        (email.getType().trim().equalsIgnoreCase("Trading")))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the MPIN screen only when the current user has an email or login id, the saved record
     * has MPIN enabled, a non-empty saved PIN exists and the session is not logged out. Otherwise
     * it does nothing. The activity must be non-null when these hold, because it starts the new
     * screen.
     */
    public static void openMpinActivity(Activity activity, int fragmentType) {
        if (!TextUtils.isEmpty(TradeLoginManager.getEmail()) || !TextUtils.isEmpty(TradeLoginManager.getLoginId())) {
            // The PIN is read only to check that one exists; its value is not passed to the
            // screen.
            String mpin = getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId());
            if (LoginUtils.isMPinEnabledForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId())
                    && !TextUtils.isEmpty(mpin) && !TradeLoginManager.isLogout()) {

                // If the caller is already the MPIN screen it is finished, and a fresh one is
                // started below with the requested fragment type.
                if (activity != null && activity instanceof MpinActivity) {
                    activity.finish();
                }
                Intent intent = new Intent(activity, MpinActivity.class);
                intent.putExtra("fragmentType", fragmentType);
                // REORDER_TO_FRONT brings an existing MpinActivity in the task to the front
                // instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Request code 21 is the value the caller's onActivityResult will receive back for
                // this screen; openMpinIntroActivity uses the same code.
                activity.startActivityForResult(intent, 21);
                // Records app-wide that the MPIN screen is up. openMpinIntroActivity does not set
                // this flag.
                AppContext.setMpinShowing(true);
                //disable first launch as the MPIN screen is being shown
                AppPreferences.setFirstLaunchForMPin(AppContext.getInstance(), false);
            }
        }
    }

    /**
     * Unlike openMpinActivity, this starts the screen with fragment type 1 and makes no user, PIN
     * or logout checks. It adds no reorder flag, so a second MpinActivity can be stacked.
     */
    public static void openMpinIntroActivity(Activity activity) {
        Intent intent = new Intent(activity, MpinActivity.class);
        intent.putExtra("fragmentType", 1);
        activity.startActivityForResult(intent, 21);
        //disable first launch as the MPIN intro screen is being shown
        AppPreferences.setFirstLaunchForMPin(AppContext.getInstance(), false);
    }

    /**
     * Clears every preference held by SharedPreferenceManager and then writes the current cache
     * date under "CacheDate". The write must come after the clear, or the clear would erase it
     * too.
     */
    public static void resetCacheData() {
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        preferenceManager.getCacheTime();
        preferenceManager.clearAllPreferences();
        preferenceManager.setCacheTime("CacheDate", DateUtils.getCurrentCacheDate());
    }

    /**
     * Stores count as the user's feedback dialog count. Every existing record whose stored email
     * equals email or loginId is removed first, so repeated calls leave one record per user at the
     * end of the list. When nothing valid is saved yet, the list is started with just this record.
     */
    public static void setFpFeedbackShown(String email, String loginId, int count) {
        String savedResponse = AppPreferences.getUserFpFeedbackList(AppContext.getInstance());

        FpFeedbackDetails feedbackDetails = new FpFeedbackDetails(email, loginId, count);
        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            List<FpFeedbackDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, FpFeedbackDetails.class);
            if (list != null && list.size() > 0) {
                //remove every existing entry of this user
                for (Iterator<FpFeedbackDetails> iterator = list.iterator(); iterator.hasNext(); ) {
                    FpFeedbackDetails loginDetails = iterator.next();
                    if ((loginDetails != null) && !TextUtils.isEmpty(loginDetails.getEmail())
                            && ((loginDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (loginDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        iterator.remove();
                    }
                }
                // The new record is appended after the removal pass, so it always ends up last in
                // the saved list.
                list.add(feedbackDetails);//add new feedback details
                AppPreferences.setUserFpFeedbackList(AppContext.getInstance(), ApplicationUtils.toJson(list));
            }
        } else {
            List<FpFeedbackDetails> list = new ArrayList<>();
            list.add(feedbackDetails);
            AppPreferences.setUserFpFeedbackList(AppContext.getInstance(), ApplicationUtils.toJson(list));
        }
    }

    /**
     * Saves the PIN and sets both the enabled and shown flags: true when disable is false, false
     * when it is true. The PIN is stored in both cases, so disabling keeps the old value in the
     * record. Any earlier records for the user are replaced, as in setFpFeedbackShown.
     */
    public static void setMpin(String email, String loginId, String mpin, boolean disable) {
        String savedResponse = AppPreferences.getUserMpinList(AppContext.getInstance());

        UserMpinDetails mpinDetails;
        if (!disable) {
            mpinDetails = new UserMpinDetails(mpin, email, loginId, true, true);
        } else {
            mpinDetails = new UserMpinDetails(mpin, email, loginId, false, false);
        }
        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            List<UserMpinDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, UserMpinDetails.class);
            if (list != null && list.size() > 0) {
                //remove every existing entry of this user
                for (Iterator<UserMpinDetails> iterator = list.iterator(); iterator.hasNext(); ) {
                    UserMpinDetails loginDetails = iterator.next();
                    if ((loginDetails != null) && !TextUtils.isEmpty(loginDetails.getEmail())
                            && ((loginDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (loginDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        iterator.remove();
                    }
                }
                list.add(mpinDetails);//add new mpin details
                AppPreferences.setUserMpinList(AppContext.getInstance(), ApplicationUtils.toJson(list));
            }
        } else {
            List<UserMpinDetails> list = new ArrayList<>();
            list.add(mpinDetails);
            AppPreferences.setUserMpinList(AppContext.getInstance(), ApplicationUtils.toJson(list));
        }
    }

    /**
     * Changes only the enabled flag. The PIN comes from the current saved record through
     * getMpinForUser, and the shown flag is always set to true. For example, a user saved with PIN
     * "1234", enabled and not shown becomes PIN "1234", the given enabled value and shown.
     */
    public static void setMpinEnabled(String email, String loginId, boolean mPinEnabled) {
        String savedResponse = AppPreferences.getUserMpinList(AppContext.getInstance());
        // The record is built before the saved list is rewritten, so getMpinForUser still reads
        // the old PIN; building it after the write would lose it.
        UserMpinDetails mpinDetails = new UserMpinDetails(getMpinForUser(email, loginId), email, loginId, mPinEnabled, true);
        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            List<UserMpinDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, UserMpinDetails.class);
            if (list != null && list.size() > 0) {
                //remove every existing entry of this user
                for (Iterator<UserMpinDetails> iterator = list.iterator(); iterator.hasNext(); ) {
                    UserMpinDetails loginDetails = iterator.next();
                    if ((loginDetails != null) && !TextUtils.isEmpty(loginDetails.getEmail())
                            && ((loginDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (loginDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        iterator.remove();
                    }
                }
                list.add(mpinDetails);//add new mpin enabled or disabled details
                AppPreferences.setUserMpinList(AppContext.getInstance(), ApplicationUtils.toJson(list));
            }
        } else {
            List<UserMpinDetails> list = new ArrayList<>();
            list.add(mpinDetails);
            AppPreferences.setUserMpinList(AppContext.getInstance(), ApplicationUtils.toJson(list));
        }

    }

    /**
     * Changes only the shown flag and keeps the saved PIN and enabled state. Both are read through
     * getMpinForUser and isMPinEnabledForUser before the list is replaced.
     */
    public static void setMpinShown(String email, String loginId, boolean value) {
        String savedResponse = AppPreferences.getUserMpinList(AppContext.getInstance());
        UserMpinDetails mpinDetails = new UserMpinDetails(getMpinForUser(email, loginId), email, loginId, isMPinEnabledForUser(email, loginId), value);
        if (!TextUtils.isEmpty(savedResponse) && ApplicationUtils.isValidJson(savedResponse)) {
            List<UserMpinDetails> list = DeserializeUtils.deSerializeResponseList(savedResponse, UserMpinDetails.class);
            if (list != null && list.size() > 0) {
                //remove every existing entry of this user
                for (Iterator<UserMpinDetails> iterator = list.iterator(); iterator.hasNext(); ) {
                    UserMpinDetails loginDetails = iterator.next();
                    if ((loginDetails != null) && !TextUtils.isEmpty(loginDetails.getEmail())
                            && ((loginDetails.getEmail().trim().equalsIgnoreCase(email))
                            || (loginDetails.getEmail().trim().equalsIgnoreCase(loginId)))) {
                        iterator.remove();
                    }
                }
                list.add(mpinDetails);//add new mpin details
                AppPreferences.setUserMpinList(AppContext.getInstance(), ApplicationUtils.toJson(list));
            }
        } else {
            List<UserMpinDetails> list = new ArrayList<>();
            list.add(mpinDetails);
            AppPreferences.setUserMpinList(AppContext.getInstance(), ApplicationUtils.toJson(list));
        }
    }

    /**
     * Applies a login or email status response to local state for the given credentials. Each
     * entry goes through two independent checks, so one entry can pass both, either or neither.
     * When several entries match, later ones overwrite the email-verified flag, token and unique
     * id set by earlier ones. A null or empty list or null credentials leave everything unchanged.
     */
    public static void setUserType(List<EmailStatusResponse.EmailData> emailDataRes, LoginCredentials credentials, String showAllTabsFlow) {
        if (ObjectUtils.isNotNull(emailDataRes) && emailDataRes.size() > 0 && ObjectUtils.isNotNull(credentials)) {
            for (EmailStatusResponse.EmailData emailData : emailDataRes) {
                // Both client code and login id are trimmed and compared ignoring case. For
                // example, client code " ab12 " matches login id "AB12".
                if (ObjectUtils.isNotNull(emailData) && !TextUtils.isEmpty(emailData.getClientCode())
                        && (ObjectUtils.isNotNull(credentials)) && !TextUtils.isEmpty(credentials.getLoginID())
                        && emailData.getClientCode().trim().equalsIgnoreCase(credentials.getLoginID().trim())) {

                    // Only "Y" and "N" change the saved verified flag. Any other status leaves the
                    // earlier value in place.
                    if (!TextUtils.isEmpty(emailData.getStatus())) {
                        if (emailData.getStatus().trim().equalsIgnoreCase("Y")) {
                            AppPreferences.setEmailVerified(AppContext.getInstance(), true);
                        } else if (emailData.getStatus().trim().equalsIgnoreCase("N")) {
                            AppPreferences.setEmailVerified(AppContext.getInstance(), false);
                        }
                    }

                    //update user type in database according to email and mobile number
                    if (!TextUtils.isEmpty(emailData.getType()) && !TextUtils.isEmpty(emailData.getEmailID())
                            && !TextUtils.isEmpty(emailData.getMobileNum())) {
                        // The database row is picked by the trimmed email and mobile number. A
                        // null temp id is passed as null rather than as an empty string.
                        DatabaseManager.updateUserType(emailData.getType().trim(), emailData.getEmailID().trim(),
                                emailData.getMobileNum().trim(), emailData.getTempId() != null ? emailData.getTempId().trim() : null);
                    }
                }


                if (emailData != null) {

                    // This match needs the entry's email and mobile to equal the credentials' ones
                    // after trimming, ignoring case. The login id must then equal either the
                    // entry's client code or its email. So an entry can pass here even when its
                    // client code differs from the login id.
                    if (!TextUtils.isEmpty(emailData.getEmailID()) && !TextUtils.isEmpty(emailData.getMobileNum())
                            && !TextUtils.isEmpty(emailData.getClientCode()) && credentials != null && !TextUtils.isEmpty(credentials.getEmail())
                            && !TextUtils.isEmpty(credentials.getMobNum()) && credentials.getEmail().trim().equalsIgnoreCase(emailData.getEmailID().trim())
                            && credentials.getMobNum().trim().equalsIgnoreCase(emailData.getMobileNum().trim())
                            && !TextUtils.isEmpty(credentials.getLoginID())
                            && (emailData.getClientCode().trim().equalsIgnoreCase(credentials.getLoginID().trim())
                            || emailData.getEmailID().trim().equalsIgnoreCase(credentials.getLoginID().trim()))) {
                        // The token and unique id of the last passing entry are the ones kept.
                        ApplicationHelper.setToken(emailData.getToken());
                        ApplicationHelper.setUniqueID(emailData.getAppId());

                        //update client code in the db where email and mobile match
                        if (TextUtils.isEmpty(credentials.getTradingID())) {
                            DatabaseManager.updateClientCode(emailData.getClientCode().trim(),
                                    emailData.getEmailID().trim(), emailData.getMobileNum().trim());
                        }

                        // The trimmed client code is always non-empty here, because the match
                        // check above already required it. The profile push therefore depends only
                        // on showAllTabsFlow being non-empty.
                        if (!TextUtils.isEmpty(showAllTabsFlow) && !TextUtils.isEmpty(emailData.getClientCode().trim())) {
                            // Any exception from the profile push is only logged, so a failure
                            // there does not stop the loop over the remaining entries.
                            try {
                                CleverTapManager.pushProfile(AppContext.getInstance(), emailData.getClientCode().trim());
                            } catch (Exception e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }
                }
            }
        }
    }
}
