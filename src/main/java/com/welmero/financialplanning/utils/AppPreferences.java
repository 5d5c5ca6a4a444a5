/*
 * Persists the app's settings and cached data in the default SharedPreferences file, each under
 * one of the fixed string keys declared as constants below. Every public accessor is a static
 * get/set pair that delegates to a typed helper, and each helper looks up the default preferences
 * for the Context it is given. The class keeps no state of its own, so all callers share one file.
 * Reads return a caller-chosen default when a key is absent. Writes use apply(), except the
 * whole-file clear and the blocking integer write, which use commit(). Doubles and two model
 * objects are stored as strings and converted back on read.
 */
package com.welmero.financialplanning.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.goal.Model.GoalModel;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;

/**
 * Holds only static members and is never instantiated by its own code. Each accessor reads or
 * writes one key, so callers can mix calls in any order without setup.
 */
public class AppPreferences {
    /**
     * The string values, not the constant names, are what lives on disk. Renaming a constant is
     * harmless, but changing its string makes data already saved unreachable, so the getter falls
     * back to its default.
     */
    private static final String APP_LANGUAGE = "app_language";
    /**
     * Several stored keys end in a version suffix. Changing that suffix has the same effect as a
     * new key: existing installs read the default again, so isFirstLaunchForMPin would return true
     * once more.
     */
    private static final String IS_FIRST_LAUNCH_MPIN = "is_first_launch_v1";
    private static final String PROMPTED_LOGIN_PREF = "pref_prompted_login";
    private static final String USER_MOBILE_NO = "user_mobile_number";
    private static final String FCM_TOKEN_ID = "fcm_token_id";
    private static final String ARQ_OBJECT_PREF = "arq_object";
    private static final String ARQ_OBJECT_PREF_FROM_Q6 = "arq_object_from_q6";
    private static final String ARQ_PROFILE_QUESTION = "arq_profile_question_object";
    private static final String PROMPTED_APP_INTRO_PREF = "pref_prompted_app_intro";
    private static final String PROMPTED_PUSH_REGISTRATION_PREF = "pref_prompted_push_registration";
    private static final String SHOW_AMOUNT = "showamount";
    /**
     * Holds the whole PIN list as one string. The layout of that string is decided by whoever
     * calls setUserMpinList, not here.
     */
    private static final String USER_MPIN_LIST = "mpin_list_v1";
    private static final String SYNC_STOCK_ARQ = "sync_stock_arq";
    private static final String SYNC_MF_ARQ = "sync_mf_arq";
    /**
     * Login credentials are kept as a single string value with no structure imposed by this class.
     */
    private static final String LOGIN_CREDENTIALS_PREF = "pref_login_credentials";
    private static final String IS_APPLIST_SAVED = "isAppListSavedInServer";
    private static final String ARQ_LAST_UP_TIME_STAMP = "arq_timestamp";
    private static final String HOLDING_LAST_UP_TIME_STAMP = "holding_timestamp";
    private static final String ANGEL_USER_ID = "angel_user_id";
    private static final String USER_DP_ID = "user_dp_id";
    /**
     * Stored as text rather than as a float, because SharedPreferences has no double type; see
     * setAverageBankBalance.
     */
    private static final String AVERAGE_BANK_BALANCE = "average_bank_balance";
    private static final String ANGEL_USER_INFO = "angel_user_info_v1";
    private static final String INVESTMENT_PLAN_FLAG = "investmentPlanFlag";
    private static final String INCOME = "income";
    private static final String GUEST_PLAN_NAME = "planNameForGuest";
    private static final String LF_FOLIO_NUMBER = "angel_folio_no";
    private static final String LF_RED_BANK_DETAIL = "angel_lf_redem_bank_detail";
    private static final String PORTFOLIO_VALUE = "portfolio_value";
    private static final String CHART_POSITION = "chartPosition";
    private static final String CHART_SPINNER_POSITION = "chartSpinnerPosition";
    private static final String MIUI_SMS_PERMISSION = "miui_sms_permission_v1";
    private static final String DASHBOARD_RISK_DATA = "dashbordRiskData";
    private static final String LF_CLIENT_RED_DETAIL_TIME = "lf_bank_trans_det";
    private static final String UPI_YESBANK_PAYER_VA = "upi_yes_va";
    private static final String LF_EARNED_MONEY = "lf_earned_money";
    private static final String RESUME_WELCOME_TOUR = "resume_welcome_tour";
    private static final String DASHBOARD_NIFTY_DATA = "dashboardNiftySensex";
    private static final String EARNED_MONEY = "your_earned_money";
    private static final String BUDGET_AMOUNT = "pref_budget_amount";
    private static final String BIG_SAVE_AMOUNT = "big_saving_account";
    private static final String MF_KYC_PREF = "mf_kyc_object";
    private static final String DISABLE_BATTERY_OPTIMISATION_PERMISSION = "disable_battery_optimisation_permission";
    private static final String MISSED_CALL_TIMER = "missed_call_timer";
    private static final String CUSTOM_ID_PREF = "custom_id_intro";
    private static final String USER_DOB = "user_dob";
    private static final String IS_SHOWN_SMS_READING_DIALOG = "is_shown_sms_reading_dialog_v1";
    private static final String APP_FIRST_LAUNCH = "app_first_launch";
    private static final String USER_PROFILE_STATUS = "user_profile_status";
    private static final String DASHBOARD_TYPE_POSITION = "dashboardTypePosition";
    private static final String AMO_CONFIG = "amo_config";
    private static final String GUEST_INVST_AMT = "investmentAmountFOrGuest";
    private static final String QUICK_CHECKOUT_FIRST_TIME_STATUS = "quick_checkout_first_time_status";
    private static final String SMS_VERIFIED_STATUS = "sms_verified_status";
    private static final String REPROOFILE_NABLE = "reprofil_enable";
    private static final String CHAT_BOT_X_LOCATION = "chat_bot_x_location";
    private static final String CHAT_BOT_Y_LOCATION = "chat_bot_y_location";
    private static final String USER_REGISTRATION_CLIENT_ID = "user_registration_client_id";
    private static final String USER_REGISTRATION_OTP = "user_registration_otp";
    private static final String USER_REGISTRATION_EMAIL = "user_registration_email";
    private static final String LAST_SYNC_DATE = "pref_last_sync_date";
    private static final String USER_FP_FEEDBACK_LIST = "fp_feedback_list_v1";
    private static final String FP_DATA_STORE = "fp_data_store";
    private static final String FP_IS_FIRST_LAUNCH = "fp_is_first_launch_v2";

    /**
     * Keys for goal and financial-planning state. Some hold booleans and some hold numbers written
     * as strings, so each must be read with the matching typed helper.
     */
    private static final String GOAL_DATA = "goalData";
    private static final String FP_FROM_LIFE_INSURANSE_ = "fp_side_term_insurance";
    private static final String FP_TAX_PLANNING_ASSESSMENT_AMOUNT = "fp_tax_planning_assessment_amount";
    private static final String FP_IS_FROM_TAX_PLANNING_ASSESSMENT = "fp_is_from_tax_planning_assessment";
    private static final String FP_EMERGENCY_FUND_ASSESSMENT_AMOUNT = "fp_emergency_fund_assessment_amount";
    private static final String FP_IS_FROM_EMERGENCY_FUND_ASSESSMENT = "fp_is_from_emergency_fund_assessment";

    /**
     * Erases every entry in the default preferences file, not only the keys declared here.
     * Credentials, first-run flags and cached data all return to their getter defaults, so
     * getFirstRun reads true again. The file is looked up through AppContext.getInstance() rather
     * than the context argument. commit() writes synchronously, so the clear is on disk before the
     * method returns.
     */
    public static void clearSharedPreferences(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance());
        SharedPreferences.Editor sharedpref_editor = sharedPreferences.edit();
        sharedpref_editor.clear();
        sharedpref_editor.commit();
    }

    /**
     * Returns defaultValue when the key is absent. If the key holds a value of another type,
     * SharedPreferences throws ClassCastException, so each key must always be read with the type
     * it was written with.
     */
    public static String getStringPreference(Context context, String key, String defaultValue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(key, defaultValue);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a get
     * that follows immediately already sees the new value. Passing a null value removes the key,
     * after which the getter returns its default.
     */
    public static void setStringPreference(Context context, String key, String value) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Same type rule as the string reader: a key written as a string, such as the one used by
     * setFirstLaunchForFp, would throw if read here.
     */
    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(key, defaultValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Performs the same string write as setStringPreference. It differs only in being private.
     */
    private static void setObjectPreference(Context context, String key, String value){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(key,value).apply();
    }

    /**
     * Keys read here must have been written with putInt. For example, reading the average-balance
     * key, which holds a string, would throw ClassCastException.
     */
    private static int getIntegerPreference(Context context, String key, int defaultValue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getInt(key, defaultValue);
    }

    private static void setIntegerPreference(Context context, String key, int number) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putInt(key, number).apply();
    }

    /**
     * Performs the same write as setIntegerPreference but with commit(). commit() blocks the
     * calling thread until the file is written and returns whether the write succeeded, so a
     * caller can react to a failed save.
     */
    private static boolean setIntegerPrefrenceBlocking(Context context, String key, int number) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.edit().putInt(key, number).commit();
    }

    /**
     * Used for the millisecond timestamps. Each caller picks its own default, and those defaults
     * are not all the same.
     */
    private static long getLongPreference(Context context, String key, long defaultValue) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getLong(key, defaultValue);
    }

    private static void setLongPreference(Context context, String key, long number) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putLong(key, number).apply();
    }

    /**
     * Defaults to false, so the dialog counts as not yet shown on a fresh install or after
     * clearSharedPreferences.
     */
    public static boolean isShownSMSReadingDialog(Context context) {
        return getBooleanPreference(context, IS_SHOWN_SMS_READING_DIALOG, false);
    }

    public static void setShownSMSReadingDialog(Context context, boolean isShown) {
        setBooleanPreference(context, IS_SHOWN_SMS_READING_DIALOG, isShown);
    }

    /**
     * Defaults to true, so an install with no stored value, or one whose file was cleared, is a
     * first run until setFirstRun(context, false) is saved.
     */
    public static boolean getFirstRun(Context context) {
        return getBooleanPreference(context, APP_FIRST_LAUNCH, true);
    }

    public static void setFirstRun(Context context, boolean value) {
        setBooleanPreference(context, APP_FIRST_LAUNCH, value);
    }

    /**
     * Returns the empty string when nothing is stored. Because the default is non-null and a null
     * write removes the key, this never returns null.
     */
    public static String getLoginCredentials(Context context) {
        return getStringPreference(context, LOGIN_CREDENTIALS_PREF, "");
    }

    public static void setLoginCredentials(Context context, String value) {
        setStringPreference(context, LOGIN_CREDENTIALS_PREF, value);
    }

    /**
     * Reads the key "sms_verified_status", the same key that setEmailVerified writes. No other
     * accessor in this class reads or writes that key.
     */
    public static boolean isEmailVerified(Context context) {
        return getBooleanPreference(context, SMS_VERIFIED_STATUS, false);
    }

    public static void setEmailVerified(Context context, boolean value) {
        setBooleanPreference(context, SMS_VERIFIED_STATUS, value);
    }


    /**
     * Defaults to true, so the PIN first-launch path applies until false is explicitly stored.
     */
    public static boolean isFirstLaunchForMPin(Context context) {
        return getBooleanPreference(context, IS_FIRST_LAUNCH_MPIN, true);
    }

    public static void setFirstLaunchForMPin(Context context, boolean value) {
        setBooleanPreference(context, IS_FIRST_LAUNCH_MPIN, value);
    }


    /**
     * An empty string means no language has been chosen yet. Callers see "" rather than null.
     */
    public static String getApplicationLanguage(Context context) {
        return getStringPreference(context, APP_LANGUAGE, "");
    }


    public static void setApplicationLanguage(Context context, String language) {
        setStringPreference(context, APP_LANGUAGE, language);
    }


    public static void setPromptedForLogin(Context context, boolean value) {
        setBooleanPreference(context, PROMPTED_LOGIN_PREF, value);
    }

    /**
     * Defaults to false, so the push-registration prompt counts as not yet shown.
     */
    public static boolean hasPromptedPushRegistration(Context context) {
        return getBooleanPreference(context, PROMPTED_PUSH_REGISTRATION_PREF, false);
    }

    public static boolean hasPromptedAppIntro(Context context) {
        return getBooleanPreference(context, PROMPTED_APP_INTRO_PREF, false);
    }

    public static void setPromptedAppIntro(Context context, boolean value) {
        setBooleanPreference(context, PROMPTED_APP_INTRO_PREF, value);
    }


    public static void setPromptedPushRegistration(Context context, boolean value) {
        setBooleanPreference(context, PROMPTED_PUSH_REGISTRATION_PREF, value);
    }


    /**
     * Returns "" when no number has been stored.
     */
    public static String getUserMobileNo(Context context) {
        return getStringPreference(context, USER_MOBILE_NO, "");
    }

    public static void setUserMobileNo(Context context, String mobileNo) {
        setStringPreference(context, USER_MOBILE_NO, mobileNo);
    }

    /**
     * Defaults to false, meaning the list is treated as not yet saved until
     * setIsAppListSaved(context, true) runs.
     */
    public static boolean getIsAppListSaved(Context context) {
        return getBooleanPreference(context, IS_APPLIST_SAVED, false);
    }

    public static void setIsAppListSaved(Context context, boolean value) {
        setBooleanPreference(context, IS_APPLIST_SAVED, value);
    }

    /**
     * Overwrites the entire stored list in one write. There is no merge with the previous value.
     */
    public static void setUserMpinList(Context context, String userMpinList) {
        setStringPreference(context, USER_MPIN_LIST, userMpinList);
    }

    public static String getUserMpinList(Context context) {
        return getStringPreference(context, USER_MPIN_LIST, "");
    }

    /**
     * Replaces any earlier token. getFcmTokenId returns "" until a token is set.
     */
    public static void setFcmTokenId(Context context, String token) {
        setStringPreference(context, FCM_TOKEN_ID, token);
    }

    public static String getFcmTokenId(Context context) {
        return getStringPreference(context, FCM_TOKEN_ID, "");
    }

    /**
     * The profile is kept under three independent keys: this one, the Q6 variant and the question
     * object. Writing one leaves the other two unchanged.
     */
    public static void setArqProfile(Context context, String arqProfile) {
        setStringPreference(context, ARQ_OBJECT_PREF, arqProfile);

    }

    public static void setArqProfileFromQ6(Context context, String arqProfile) {
        setStringPreference(context, ARQ_OBJECT_PREF_FROM_Q6, arqProfile);

    }

    /**
     * Returns "" when setArqProfileFromQ6 has never run. That case is separate from the main
     * profile stored by setArqProfile.
     */
    public static String getArqProfileFromQ6(Context context) {
        return getStringPreference(context, ARQ_OBJECT_PREF_FROM_Q6, "");
    }

    public static void setArqProfileQuestion(Context context, String arqProfileQuestion) {
        setStringPreference(context, ARQ_PROFILE_QUESTION, arqProfileQuestion);

    }

    public static String getArqProfileQuestion(Context context) {
        return getStringPreference(context, ARQ_PROFILE_QUESTION, "");
    }

    /**
     * Reads what setArqProfile wrote, under ARQ_OBJECT_PREF.
     */
    public static String getSavedArqProfile(Context context) {
        return getStringPreference(context, ARQ_OBJECT_PREF, "");
    }

    /**
     * Stores an epoch-millisecond time. The getter's default of 0 means a key that was never
     * synced reads as the epoch, so now minus it is larger than any realistic interval.
     */
    public static void setLastSyncTimeForStockArqHeaders(Context context, long currentTimeMillis) {
        setLongPreference(context, SYNC_STOCK_ARQ, currentTimeMillis);
    }

    public static long getLastSyncTimeForStockArqHeaders(Context context) {
        return getLongPreference(context, SYNC_STOCK_ARQ, 0);
    }

    public static void setLastSyncTimeForMfArqHeaders(Context context, long currentTimeMillis) {
        setLongPreference(context, SYNC_MF_ARQ, currentTimeMillis);
    }

    /**
     * Has the same 0 default as the stock timestamp. The two sync times are tracked separately.
     */
    public static long getLastSyncTimeForMfArqHeaders(Context context) {
        return getLongPreference(context, SYNC_MF_ARQ, 0);
    }

    /**
     * Defaults to 0 when no time has been recorded.
     */
    public static long getMissedCallTime(Context context) {
        return getLongPreference(context, MISSED_CALL_TIMER, 0);
    }

    public static void setMissedCallTime(Context context, long time) {
        setLongPreference(context, MISSED_CALL_TIMER, time);
    }

    /**
     * Cached risk data as a single string. Returns "" when nothing is cached.
     */
    public static String getDashboardRiskData(Context context) {
        return getStringPreference(context, DASHBOARD_RISK_DATA, "");
    }

    public static void setDashboardRiskData(Context context, String value) {
        setStringPreference(context, DASHBOARD_RISK_DATA, value);
    }

    public static void setARQLastUpTimeStamp(Context context, long value) {
        setLongPreference(context, ARQ_LAST_UP_TIME_STAMP, value);
    }

    /**
     * Defaults to 0, unlike the holding and redemption-detail timestamps, which default to the
     * current time.
     */
    public static long getARQLastUpTimeStamp(Context context) {
        return getLongPreference(context, ARQ_LAST_UP_TIME_STAMP, 0);
    }

    public static void setHoldingLastUpTimeStamp(Context context, long value) {
        setLongPreference(context, HOLDING_LAST_UP_TIME_STAMP, value);
    }

    /**
     * The default is System.currentTimeMillis(), evaluated on every call, so an absent value reads
     * as just now. For example, with now at 1,000,000 ms, now minus the returned value is about 0
     * rather than 1,000,000.
     */
    public static long getHoldingLastUpTimeStamp(Context context) {
        return getLongPreference(context, HOLDING_LAST_UP_TIME_STAMP, System.currentTimeMillis());
    }


    public static void setLfClientDetailLastUpTimeStamp(Context context, long value) {
        setLongPreference(context, LF_CLIENT_RED_DETAIL_TIME, value);
    }

    /**
     * Uses the same current-time default as getHoldingLastUpTimeStamp, so a missing entry looks
     * freshly updated.
     */
    public static long getLfClientDetailLastUpTimeStamp(Context context) {
        return getLongPreference(context, LF_CLIENT_RED_DETAIL_TIME, System.currentTimeMillis());
    }

    /**
     * Stored as an int, so the amount is limited to whole numbers up to 2,147,483,647. The default
     * is 0.
     */
    public static int getBudgetAmount(Context context) {
        return getIntegerPreference(context, BUDGET_AMOUNT, 0);
    }

    public static void setBudgetAmount(Context context, int value) {
        setIntegerPreference(context, BUDGET_AMOUNT, value);
    }

    /**
     * Stored as text, unlike the budget, which is stored as an int. Returns "" when absent.
     */
    public static String getBigSaveAmount(Context context) {
        return getStringPreference(context, BIG_SAVE_AMOUNT, "");
    }

    public static void setBigSaveAmount(Context context, String value) {
        setStringPreference(context, BIG_SAVE_AMOUNT, value);
    }

    public static String getEarnedMoney(Context context) {
        return getStringPreference(context, EARNED_MONEY, "");
    }

    public static void setEarnedMoney(Context context, String value) {
        setStringPreference(context, EARNED_MONEY, value);
    }

    /**
     * Defaults to the string "0" rather than "", so an absent value reads as the text zero.
     */
    public static String getLFEarnedMoneyData(Context context) {
        return getStringPreference(context, LF_EARNED_MONEY, "0");
    }

    public static void setLFEarnedMoneyData(Context context, String data) {
        setStringPreference(context, LF_EARNED_MONEY, data);
    }

    public static String getDashboardNiftyData(Context context) {
        return getStringPreference(context, DASHBOARD_NIFTY_DATA, "");
    }

    public static void setDashboardNiftyData(Context context, String value) {
        setStringPreference(context, DASHBOARD_NIFTY_DATA, value);
    }
    /**
     * Kept as a string rather than a boolean. Returns "" when no tour state is stored.
     */
    public static String getResumeWelcomeTour(Context context) {
        return getStringPreference(context, RESUME_WELCOME_TOUR, "");
    }

    public static void setResumeWelcomeTour(Context context, String value) {
        setStringPreference(context, RESUME_WELCOME_TOUR, value);
    }

    // Liquid Fund
    public static void setLFFOlioNumber(Context context, String value) {
        // The folio number is stored as plain text. getLfFolioNumber returns "" when none has been
        // saved.
        setStringPreference(context, LF_FOLIO_NUMBER, value);
    }

    public static String getLfFolioNumber(Context context) {
        return getStringPreference(context, LF_FOLIO_NUMBER, "");
    }

    /**
     * Converts the folio object to a string with DeserializeUtils before storing, so the
     * preference holds only text. getLfRedSchemeBankDetail turns it back with the same helper
     * class.
     */
    public static void setLFRedSchemeBankDetails(Context context, LFFolioResponse.folioObject object){
        setStringPreference(context,LF_RED_BANK_DETAIL,DeserializeUtils.setdeserializeLFRedSchemeBankDetails(object));
    }

    /**
     * When nothing was stored, the empty string is passed to deSerializeResponse. What a missing
     * entry yields therefore depends on that helper.
     */
    public static LFFolioResponse.folioObject getLfRedSchemeBankDetail(Context context){
        return DeserializeUtils.deSerializeResponse(getStringPreference(context,LF_RED_BANK_DETAIL,""),LFFolioResponse.folioObject.class);
    }

    public static void setSavedChartPosition(Context context, int position) {
        setIntegerPreference(context, CHART_POSITION, position);
    }

    /**
     * Defaults to position 0.
     */
    public static int getSavedChartPosition(Context context) {
        return getIntegerPreference(context, CHART_POSITION, 0);
    }

    public static String getPortfolioValue(Context context) {
        return getStringPreference(context, PORTFOLIO_VALUE, "");
    }

    public static void setPortfolioValue(Context context, String value) {
        setStringPreference(context, PORTFOLIO_VALUE, value);
    }

    /**
     * Defaults to 2 rather than 0, so a user with no saved choice starts on the third spinner
     * entry.
     */
    public static int getSavedChartSpinner(Context context) {
        return getIntegerPreference(context, CHART_SPINNER_POSITION, 2);
    }

    public static void setSavedChartSpinner(Context context, int position) {
        setIntegerPreference(context, CHART_SPINNER_POSITION, position);
    }

    /**
     * Defaults to false until setIsReprofilingEnable stores true.
     */
    public static boolean getIsReprofilingEnable(Context context) {
        return getBooleanPreference(context, REPROOFILE_NABLE, false);
    }


    public static void setIsReprofilingEnable(Context context, boolean value) {
        setBooleanPreference(context, REPROOFILE_NABLE, value);
    }

    public static void setShowAmountValue(Context context, int value) {
        setIntegerPreference(context, SHOW_AMOUNT, value);
    }

    /**
     * An int setting that defaults to 0 when never set.
     */
    public static int getShowAmountValue(Context context) {
        return getIntegerPreference(context, SHOW_AMOUNT, 0);
    }

    /**
     * String.valueOf keeps full double precision, which putFloat would lose. For example, 25000.5
     * is stored as "25000.5".
     */
    public static void setAverageBankBalance(Context context, double value) {
        setStringPreference(context, AVERAGE_BANK_BALANCE,String.valueOf(value));
    }

    /**
     * Reads with the default "0" and converts it with ObjectUtils.getDoubleFromString. With no
     * stored value, the converter receives "0".
     */
    public static double getAverageBankBalance(Context context) {
        return ObjectUtils.getDoubleFromString(getStringPreference(context, AVERAGE_BANK_BALANCE, "0"));
    }

    public static void setIncome(Context context, String value) {
        setStringPreference(context, INCOME, value);
    }

    /**
     * Income is kept as text exactly as given. Returns "" when absent.
     */
    public static String getIncome(Context context) {
        return getStringPreference(context, INCOME, "");
    }

    public static void setAngelUserId(Context context, String userId) {
        setStringPreference(context, ANGEL_USER_ID, userId);
    }

    /**
     * Returns "" when no user id has been stored.
     */
    public static String getAngelUserId(Context context) {
        return getStringPreference(context, ANGEL_USER_ID, "");
    }

    /**
     * Defaults to "0" rather than "". The matching setter, setUserDpId, is further down the class.
     */
    public static String getuserDpId(Context context) {
        return getStringPreference(context, USER_DP_ID, "0");
    }

    public static void setUpiYesbankPayerVa(Context context, String value) {
        setStringPreference(context, UPI_YESBANK_PAYER_VA, value);
    }

    /**
     * Returns "" until setUpiYesbankPayerVa has stored a value.
     */
    public static String getUpiYesbankPayerVa(Context context) {
        return getStringPreference(context, UPI_YESBANK_PAYER_VA, "");
    }

    /**
     * A string flag whose default is "0".
     */
    public static String getuserInvestmentPlanFlag(Context context) {
        return getStringPreference(context, INVESTMENT_PLAN_FLAG, "0");
    }

    public static void setUserInvestmentPlanFlag(Context context, String value) {
        setStringPreference(context, INVESTMENT_PLAN_FLAG, value);
    }

    /**
     * Serializes the goal with ApplicationUtils.toJson but reads it back with
     * DeserializeUtils.deSerializeResponse. The two helpers must agree on the format for
     * getGoalModel to rebuild what was stored.
     */
    public static void setGoalData(Context context, GoalModel goalModel){
        setStringPreference(context,GOAL_DATA,ApplicationUtils.toJson(goalModel));
    }

    /**
     * Passes "" to the deserializer when no goal has been saved.
     */
    public static GoalModel getGoalModel(Context context){
        return DeserializeUtils.deSerializeResponse(getStringPreference(context,GOAL_DATA,""),GoalModel.class);
    }

    /**
     * Writes only when TradeLoginManager.isGuestUser() returns true. For any other user the call
     * does nothing, and the earlier value, or the "0" default, remains.
     */
    public static void setGuestInvestmentAmount(Context context, String value){
        if (TradeLoginManager.isGuestUser())
            setStringPreference(context,GUEST_INVST_AMT,value);
    }

    /**
     * Defaults to "0" and can be read whether or not the user is a guest.
     */
    public static String getGuestInvestmentAmount(Context context){
       return getStringPreference(context,GUEST_INVST_AMT,"0");
    }

    public static void setGuestPlanName(Context context, String value){
        setStringPreference(context,GUEST_PLAN_NAME,value);
    }

    /**
     * Defaults to "0" rather than "", the same default as the guest amount.
     */
    public static String getGuestPlanName(Context context){
      return getStringPreference(context,GUEST_PLAN_NAME,"0");
    }

    /**
     * Stored as a string even though it names a position. Returns "" when absent.
     */
    public static String getDashboardTypePosition(Context context) {
        return getStringPreference(context, DASHBOARD_TYPE_POSITION, "");
    }

    public static void setDashboardTypePosition(Context context, String value) {
        setStringPreference(context, DASHBOARD_TYPE_POSITION, value);
    }

    /**
     * Defaults to false, so the service-SMS enable page counts as not yet shown.
     */
    public static boolean hasShownServiceSmsEnablePage(Context context) {
        return getBooleanPreference(context, MIUI_SMS_PERMISSION, false);
    }

    public static void setShownServiceSmsEnablePage(Context context, boolean isShown) {
        setBooleanPreference(context, MIUI_SMS_PERMISSION, isShown);
    }

    /**
     * Defaults to false until the battery-permission page is marked as shown.
     */
    public static boolean hasShownOptimizeBatteryPermissionEnablePage(Context context) {
        return getBooleanPreference(context, DISABLE_BATTERY_OPTIMISATION_PERMISSION, false);
    }

    public static void setShownOptimizeBatteryPermissionEnablePage(Context context, boolean isShown) {
        setBooleanPreference(context, DISABLE_BATTERY_OPTIMISATION_PERMISSION, isShown);
    }

    /**
     * Config text cached as one string. Returns "" when none is stored.
     */
    public static String getAmoConfig(Context context) {
        return getStringPreference(context, AMO_CONFIG, "");
    }

    public static void setAmoConfig(Context context, String value) {
        setStringPreference(context, AMO_CONFIG, value);
    }

    /**
     * Java evaluates the fallback argument before the lookup.
     * TradeLoginManager.getUserDateOfBirth() therefore runs on every call, even when a stored
     * value is returned.
     */
    public static String getUserDateOfBirth(Context context){
        // Reads the date of birth stored under USER_DOB by setUserDateOfBirth. When nothing is
        // stored, it falls back to the value from TradeLoginManager.
        return getStringPreference(context, USER_DOB, TradeLoginManager.getUserDateOfBirth());
    }

    public static void setUserDateOfBirth(Context context, String value){
        setStringPreference(context,USER_DOB,value);
    }




    /**
     * Defaults to false.
     */
    public static boolean isFromFPLifeInsurance(Context context){
        return getBooleanPreference(context,FP_FROM_LIFE_INSURANSE_,false);
    }

    public static void setFromFPLifeInsurance(Context context, boolean value){
        setBooleanPreference(context,FP_FROM_LIFE_INSURANSE_,value);
    }

    /**
     * Stored as the text of a double but returned as a long. The cast truncates toward zero, so a
     * stored "150000.75" yields 150000 and a stored "-0.5" yields 0.
     */
    public static long getFpTaxPlanningAmount(Context context) {
        return (long) ObjectUtils.getDoubleFromString(getStringPreference(context, FP_TAX_PLANNING_ASSESSMENT_AMOUNT, "0"));
    }

    /**
     * The value is written with full double precision. Only the getter drops the fraction.
     */
    public static void setFpTaxPlanningAmount(Context context, double value) {
        setStringPreference(context, FP_TAX_PLANNING_ASSESSMENT_AMOUNT,String.valueOf(value));
    }

    /**
     * Defaults to false.
     */
    public static boolean isFromFpTaxPlanningAssessment(Context context){
        return getBooleanPreference(context,FP_IS_FROM_TAX_PLANNING_ASSESSMENT,false);
    }

    public static void setFromFpTaxPlanningAssessment(Context context, boolean value){
        setBooleanPreference(context,FP_IS_FROM_TAX_PLANNING_ASSESSMENT,value);
    }

    /**
     * Applies the same truncating cast as the tax-planning amount. For example, "49999.9" becomes
     * 49999.
     */
    public static long getFpEmergencyFundAmount(Context context) {
        return (long) ObjectUtils.getDoubleFromString(getStringPreference(context, FP_EMERGENCY_FUND_ASSESSMENT_AMOUNT, "0"));
    }

    public static void setFpEmergencyFundAmount(Context context, double value) {
        setStringPreference(context, FP_EMERGENCY_FUND_ASSESSMENT_AMOUNT,String.valueOf(value));
    }

    /**
     * Defaults to false.
     */
    public static boolean isFromFpEmergencyFundAssessment(Context context){
        return getBooleanPreference(context,FP_IS_FROM_EMERGENCY_FUND_ASSESSMENT,false);
    }

    public static void setFromFpEmergencyFundAssessment(Context context, boolean value){
        setBooleanPreference(context,FP_IS_FROM_EMERGENCY_FUND_ASSESSMENT,value);
    }

    /**
     * Defaults to false until setIsUserProfileSaved stores true.
     */
    public static boolean getIsUserProfileSaved(Context context) {
        return getBooleanPreference(context, USER_PROFILE_STATUS, false);
    }

    public static void setIsUserProfileSaved(Context context, boolean value) {
        setBooleanPreference(context, USER_PROFILE_STATUS, value);
    }

    /**
     * Writes the key that getuserDpId reads. Until this runs, that getter returns "0".
     */
    public static void setUserDpId(Context context, String userDpId) {
        setStringPreference(context, USER_DP_ID, userDpId);
    }

    /**
     * Defaults to false.
     */
    public static boolean getQuickCheckoutFirstTimeStatus(Context context) {
        return getBooleanPreference(context, QUICK_CHECKOUT_FIRST_TIME_STATUS, false);
    }

    public static void setQuickCheckoutFirstTimeStatus(Context context, boolean quickCheckoutFirstTimeStatus) {
        setBooleanPreference(context, QUICK_CHECKOUT_FIRST_TIME_STATUS, quickCheckoutFirstTimeStatus);
    }

    /**
     * Coordinates are stored as double strings. With nothing saved, both read as 0 from the
     * default "0".
     */
    public static double getFloatingActionChatbotYlocation(Context context) {
        return ObjectUtils.getDoubleFromString(getStringPreference(context, CHAT_BOT_Y_LOCATION, "0"));
    }

    public static double getFloatingActionChatbotXlocation(Context context) {
        return ObjectUtils.getDoubleFromString(getStringPreference(context, CHAT_BOT_X_LOCATION, "0"));
    }

    /**
     * String.valueOf keeps the full double. For example, 312.75 is stored as "312.75".
     */
    public static void setFloatingActionChatbotYlocation(Context context, double yLocation) {
        setStringPreference(context, CHAT_BOT_Y_LOCATION,String.valueOf(yLocation));
    }

    public static void setFloatingActionChatbotXlocation(Context context, double xLocation) {
        setStringPreference(context, CHAT_BOT_X_LOCATION,String.valueOf(xLocation));
    }


    /**
     * Returns "" when no registration email is stored.
     */
    public static String getUserRegistrationEmail(Context context) {
        return getStringPreference(context, USER_REGISTRATION_EMAIL, "");
    }

    public static void setUserRegistrationEmail(Context context, String email) {
        setStringPreference(context, USER_REGISTRATION_EMAIL, email);
    }

    /**
     * The code is kept as plain text and returns "" when absent.
     */
    public static String getUserRegistrationOTP(Context context) {
        return getStringPreference(context, USER_REGISTRATION_OTP, "");
    }

    public static void setUserRegistrationOTP(Context context, String otp) {
        setStringPreference(context, USER_REGISTRATION_OTP, otp);
    }

    /**
     * Returns "" when no client id has been stored.
     */
    public static String getUserRegistrationClientId(Context context) {
        return getStringPreference(context, USER_REGISTRATION_CLIENT_ID, "");
    }

    public static void setUserRegistrationClientId(Context context, String clientId) {
        setStringPreference(context, USER_REGISTRATION_CLIENT_ID, clientId);
    }




   /**
    * The whole feedback list is one string. Returns "" when nothing has been saved.
    */
   public static String getUserFpFeedbackList(Context context) {
       return getStringPreference(context, USER_FP_FEEDBACK_LIST, "");
   }

   public static void setUserFpFeedbackList(Context context, String data) {
       setStringPreference(context, USER_FP_FEEDBACK_LIST, data);
   }

    /**
     * Overwrites the whole stored financial-planning data in one write.
     */
    public static void setFpDataStore(Context context, String fpData) {
        setStringPreference(context, FP_DATA_STORE, fpData);
    }

    public static String getFpDataStore(Context context) {
        return getStringPreference(context, FP_DATA_STORE, "");
    }

    /**
     * Kept as a string rather than a boolean, so reading this key with getBooleanPreference would
     * throw ClassCastException. The getter returns "" until a value is written.
     */
    public static void setFirstLaunchForFp(Context context, String value) {
        setStringPreference(context, FP_IS_FIRST_LAUNCH, value);
    }

    public static String getFirstLaunchForFp(Context context) {
        return getStringPreference(context, FP_IS_FIRST_LAUNCH, "");
    }
}
