/*
 * Holds app-wide state in two forms: static methods persist a device ID, a token, a complaint type
 * string and a rejected flag in one private SharedPreferences file, and the instance from
 * getInstance() carries in-memory session data such as profile, credentials, order and scheme
 * details, amounts, goal data and keyed listener maps. Screens store values through setters and
 * read them back later from the same instance, so state passes between flows without arguments.
 * Nothing in this class resets the instance fields, so each value stays until a setter replaces it
 * or the process ends. The unique ID is read from storage once and cached; the token, complaint
 * type and rejected flag are re-read on every get.
 */
package com.welmero.financialplanning.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Interface.ErrorMessageNotifyInterface;
import com.welmero.financialplanning.goal.Model.GoalModel;
import com.welmero.financialplanning.interfaces.LoginSuccessListener;
import com.welmero.financialplanning.interfaces.MpinStatusListener;
import com.welmero.financialplanning.interfaces.ShowHideAmountListener;
import com.welmero.financialplanning.interfaces.UserProfileSuccessListner;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.request.MfKycClient;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BasketBankDetail;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.threadExecuter.AppExecutors;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApplicationHelper {

    /**
     * Serves both as the name of the preferences file and as the key of the device ID inside it;
     * the token, complaint type and rejected flag live in the same file under their own keys.
     */
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";

    public static int toWhichPageSIP = 1;
    /**
     * Process-wide cache of the device ID, shared by getUniqueID, getAppID and setUniqueID; null
     * until one of them runs.
     */
    private static String uniqueID = null;
    /**
     * Singleton slot filled on the first getInstance() call.
     */
    private static ApplicationHelper _instance;
    private double bankBalance;
    private boolean runtimePermissionOnGoing = false;
    private boolean isLive;
    private String strWebEngageUniqueKey;
    private AppExecutors appExecutors;
    private UserProfileResponse.UserProfileData userProfileData;
    private LoginCredentials loginCredentials;
    /**
     * Login listeners keyed by a caller-chosen non-blank string, one listener per key.
     */
    private Map<String, LoginSuccessListener> loginSuccessListener;
    /**
     * Error listeners keyed by request code, one per code.
     */
    private Map<Integer, ErrorMessageNotifyInterface> healthInsuranceErrorNotificationListener;
    private UserProfileSuccessListner userProfileSuccessListner;
    /**
     * This and the other public fields can be read and written directly as well as through their
     * accessors; both paths touch the same value.
     */
    public PlaceOrderRequestDetails placeOrderRequestDetailsDirect;
    public MainSchemeDetails mainSchemeDetailsDirect;
    /**
     * Created empty in the constructor; setqSipMainSchemeObject swaps in the caller's map itself,
     * so later changes made by either side are seen by both.
     */
    private Map<String, MainSchemeDetails> qSipMainSchemeObject;
    /**
     * Both maps start empty and, like the scheme map, are replaced by reference through their
     * setters; getPlaceOrderObjectForModify reads only the first one.
     */
    private Map<String, PlaceOrderRequestDetails> qSipPlaceOrderObject, qSipPlaceOrderObjectBasket;
    public Bundle qsipAskBundle;
    private Map<String, ShowHideAmountListener> showHideAmountListener;
    private long timeStampForCLI;
    private String BID;


    /**
     * MPIN listeners keyed by a non-blank string, replaced per key by setMpinStatusListener.
     */
    private Map<String, MpinStatusListener> mpinListener;

    private Intent pendingIntent;
    private Location location;
    private MfKycClient mfKycClient;
    private double atmWithdrawalAmount;
    private double cardPaymentAmount;
    private double netBankingAmount;
    private double acToAcAmount;
    private double investmentAmount;
    private double totalMonthlyExpenseForMonth;
    private boolean isAuthenticatedViaCall;

    private BasketBankDetail basketBankDetail;

    private boolean fromPaymentgateway;
    private float monthlyIncome;
    private double currentMonthIncome;
    private double currentMonthExpense;
    private long userMobileNumber;
    private boolean isCorporateUser;

    private ArqProfileInfo arqProfileInfo;

    private LFFolioResponse.folioObject lfRedSchemeObject;
    private String lfFolioNumber;
    private long smsCouter;

    private ClientInfo clientInfo;
    private ClientInfo mfNewClientInfo;

    public GoalModel goalModel;
    private String OrderBuySell;
    public String userDpId;
    /**
     * Reads the unique ID from SharedPreferences; if not available, creates and stores a new UUID.
     */
    public static synchronized String getUniqueID() {
        // Only the first call in a process reads storage; later calls return the cached field.
        // This and getAppID are static synchronized, so they share the class lock and two threads
        // racing on first use cannot each generate a different UUID.
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE);
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            // No stored ID means first use on this install, so a random UUID is made and stored
            // for later process starts to reuse.
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                // commit writes to storage before returning, so the ID is on disk by the time the
                // method hands it out.
                editor.commit();
            }
        }
        return uniqueID;
    }

    /**
     * Replaces both the stored ID and the cache, so later getUniqueID and getAppID calls return
     * deviceID instead of a generated UUID.
     */
    public static void setUniqueID(String deviceID) {
        SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(PREF_UNIQUE_ID, deviceID);
        editor.commit();
        uniqueID = deviceID;

    }



    /**
     * Loads or creates the ID exactly as getUniqueID does and shares its cache, so whichever runs
     * first fixes the value for both.
     */
    public static synchronized String getAppID() {
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE);
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                editor.commit();
            }
        }
        // Returns the first 35 characters: a generated UUID string is 36 long, so its last
        // character is dropped. An ID shorter than 35 characters, which can only come through
        // setUniqueID, makes substring throw StringIndexOutOfBoundsException.
        return uniqueID.substring(0, 35);
    }


    /**
     * No cache check: each call reads the "Token" key again and refreshes the static token field,
     * returning null if nothing was ever stored.
     */
    public static String getToken() {
        SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        token = sharedPrefs.getString("Token", null);

        return token;
    }
    /**
     * Stores the value under "Token" with a synchronous commit and mirrors it into the static
     * field.
     */
    public static void setToken(String deviceID) {
        SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("Token", deviceID);
        editor.commit();
        token = deviceID;

    }
    public static String complianttype;
    /**
     * Reads "CompliantType" on each call and caches it in complianttype; null when never set.
     */
    public static String getCompliantType() {
        SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        complianttype = sharedPrefs.getString("CompliantType", null);

        return complianttype;
    }

    /**
     * Commits the value under "CompliantType" and updates the static copy.
     */
    public static void setCompliantType(String complianttype1) {
        SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("CompliantType", complianttype1);
        editor.commit();
        complianttype = complianttype1;

    }

    /**
     * Holds the last value read or written by getToken or setToken; reading this field directly
     * does not consult storage.
     */
    public static String token;

    private static Boolean isrejected;

    /**
     * Defaults to false when the key is absent, so this getter never returns null.
     */
    public static Boolean getRejected() {
        SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        isrejected = sharedPrefs.getBoolean("isrejected",false);

        return isrejected;
    }

    /**
     * putBoolean takes a primitive, so a null argument throws NullPointerException on unboxing
     * before anything is stored.
     */
    public static void setRejected(Boolean rejected) {
        SharedPreferences sharedPrefs = AppContext.getInstance().getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("isrejected", rejected);
        editor.commit();
        isrejected = rejected;

    }


    /**
     * Creates the shared instance on the first call; the class lock keeps two threads from making
     * two instances. The constructor is public, so an instance built with new holds its own
     * separate state.
     */
    public static synchronized ApplicationHelper getInstance() {
        if (_instance == null) {
            _instance = new ApplicationHelper();
        }
        return _instance;
    }

    /**
     * Creates the executor holder and every map field up front, so their getters return non-null
     * maps until a setter replaces one.
     */
    public ApplicationHelper() {


        appExecutors = new AppExecutors();
        loginSuccessListener = new HashMap<>();
        qSipMainSchemeObject = new HashMap<>();
        qSipPlaceOrderObject = new HashMap<>();
        qSipPlaceOrderObjectBasket = new HashMap<>();
        showHideAmountListener = new HashMap<>();
        mpinListener = new HashMap<>();
        healthInsuranceErrorNotificationListener = new HashMap<>();

    }

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }

    public boolean isRuntimePermissionOnGoing() {
        return runtimePermissionOnGoing;
    }

    public void setRuntimePermissionOnGoing(boolean runtimePermissionOnGoing) {
        this.runtimePermissionOnGoing = runtimePermissionOnGoing;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public String getStrWebEngageUniqueKey() {
        return strWebEngageUniqueKey;
    }

    public void setStrWebEngageUniqueKey(String strWebEngageUniqueKey) {
        this.strWebEngageUniqueKey = strWebEngageUniqueKey;
    }

    public UserProfileResponse.UserProfileData getUserProfileData() {
        return userProfileData;
    }

    public void setUserProfileData(UserProfileResponse.UserProfileData userProfileData) {
        this.userProfileData = userProfileData;
    }

    public LoginCredentials getLoginCredentials() {
        return loginCredentials;
    }

    public void setLoginCredentials(LoginCredentials loginCredentials) {
        this.loginCredentials = loginCredentials;
    }

    /**
     * Ignores null, empty and whitespace-only keys, so " " trims to length 0 and registers
     * nothing. Otherwise the key's previous listener is removed and the new one stored, leaving
     * one listener per key; a null listener is stored as a null value.
     */
    public void setLoginSuccessListener(LoginSuccessListener loginSuccessListener, String key) {
        if (key != null && key.trim().length() > 0) {
            this.loginSuccessListener.remove(key);
            this.loginSuccessListener.put(key, loginSuccessListener);
        }
    }

    /**
     * A null request code is ignored; any other code keeps only the most recent listener
     * registered for it.
     */
    public  void    setHealthInsuranceErrorNotificationListener(Integer requestCode, ErrorMessageNotifyInterface healthInsuranceErrorNotificationListener) {
        if (requestCode != null) {
            this.healthInsuranceErrorNotificationListener.remove(requestCode);
            this.healthInsuranceErrorNotificationListener.put(requestCode, healthInsuranceErrorNotificationListener);
        }
    }

    /**
     * Returns the live map, not a copy, so callers that add or remove entries change the registry
     * itself.
     */
    public Map<String, LoginSuccessListener> getLoginSuccessListener() {
        return loginSuccessListener;
    }

    public Map<Integer, ErrorMessageNotifyInterface> getHealthInsuranceErrorNotificationListener() {
        return healthInsuranceErrorNotificationListener;
    }

    public UserProfileSuccessListner getUserProfileSuccessListener() {
        return userProfileSuccessListner;
    }

    public void setUserProfileSuccessListner(UserProfileSuccessListner userProfileSuccessListner) {
        this.userProfileSuccessListner = userProfileSuccessListner;
    }

    public PlaceOrderRequestDetails getPlaceOrderRequestDetailsDirect() {
        return placeOrderRequestDetailsDirect;
    }

    public void setPlaceOrderRequestDetailsDirect(PlaceOrderRequestDetails placeOrderRequestDetailsDirect) {
        this.placeOrderRequestDetailsDirect = placeOrderRequestDetailsDirect;
    }

    /**
     * Stores the given map reference in place of the one made by the constructor; passing null
     * makes getqSipMainSchemeObject return null.
     */
    public void setqSipMainSchemeObject(Map<String, MainSchemeDetails> qSipMainSchemeObject) {
        this.qSipMainSchemeObject = qSipMainSchemeObject;
    }
    public Map<String, PlaceOrderRequestDetails> getqSipPlaceOrderObjectBasket() {
        return qSipPlaceOrderObjectBasket;
    }

    public void setqSipPlaceOrderObjectBasket(Map<String, PlaceOrderRequestDetails> qSipPlaceOrderObjectBasket) {
        this.qSipPlaceOrderObjectBasket = qSipPlaceOrderObjectBasket;
    }
    public MainSchemeDetails getMainSchemeDetailsDirect() {
        return mainSchemeDetailsDirect;
    }

    public void setMainSchemeDetailsDirect(MainSchemeDetails mainSchemeDetailsDirect) {
        this.mainSchemeDetailsDirect = mainSchemeDetailsDirect;
    }

    public Map<String, MainSchemeDetails> getqSipMainSchemeObject() {
        return qSipMainSchemeObject;
    }

    public Map<String, PlaceOrderRequestDetails> getqSipPlaceOrderObject() {
        return qSipPlaceOrderObject;
    }

    /**
     * Replaces the map that getPlaceOrderObjectForModify searches; after a null is set here, that
     * lookup throws NullPointerException.
     */
    public void setqSipPlaceOrderObject(Map<String, PlaceOrderRequestDetails> qSipPlaceOrderObject) {
        this.qSipPlaceOrderObject = qSipPlaceOrderObject;
    }

    public Bundle getQsipAskBundle() {
        return qsipAskBundle;
    }

    public void setQsipAskBundle(Bundle qsipAskBundle) {
        this.qsipAskBundle = qsipAskBundle;
    }

    public Map<String, ShowHideAmountListener> getShowHideAmountListener() {
        return showHideAmountListener;
    }

    /**
     * Same key rule as setLoginSuccessListener: null or blank keys are skipped, and a key holds
     * one listener.
     */
    public void setShowHideAmountListener(String key, ShowHideAmountListener showHideAmountListener) {
        if (key != null && key.trim().length() > 0) {
            this.showHideAmountListener.remove(key);
            this.showHideAmountListener.put(key, showHideAmountListener);
        }
    }

    public void setTimeStampForCLI(long timeStampForCLI) {
        this.timeStampForCLI = timeStampForCLI;
    }

    public long getTimeStampForCLI() {
        return timeStampForCLI;
    }

    public void setBID(String bid) {
        this.BID = bid;
    }

    public String getBID() {
        return BID;
    }

    public Map<String, MpinStatusListener> getMpinStatusListener() {
        return mpinListener;
    }

    /**
     * Same rule for MPIN listeners: null or blank keys are skipped and the newest listener wins
     * per key.
     */
    public void setMpinStatusListener(String key, MpinStatusListener mpinStatusListener) {
        if (key != null && key.trim().length() > 0) {
            this.mpinListener.remove(key);
            this.mpinListener.put(key, mpinStatusListener);
        }
    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Looks the key up in qSipPlaceOrderObject only, not in the basket map; returns null when the
     * key is absent.
     */
    public PlaceOrderRequestDetails getPlaceOrderObjectForModify(String key) {
        return qSipPlaceOrderObject.get(key);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public MfKycClient getMfKycClient() {
        return mfKycClient;
    }

    public void setMfKycClient(MfKycClient mfKycClient) {
        this.mfKycClient = mfKycClient;
    }

    public double getBankBalance() {
        return bankBalance;
    }

    public void setBankBalance(double bankBalance) {
        this.bankBalance = bankBalance;
    }


    public BasketBankDetail getBasketBankDetail() {
        return basketBankDetail;
    }

    public void setBasketBankDetail(BasketBankDetail basketBankDetail) {
        this.basketBankDetail = basketBankDetail;
    }

    public boolean isFromPaymentgateway() {
        return fromPaymentgateway;
    }

    public void setFromPaymentgateway(boolean fromPaymentgateway) {
        this.fromPaymentgateway = fromPaymentgateway;
    }
    public float getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(float monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    public boolean isAuthenticatedViaCall() {
        return isAuthenticatedViaCall;
    }

    public void setAuthenticatedViaCall(boolean authenticatedViaCall) {
        isAuthenticatedViaCall = authenticatedViaCall;
    }

    public boolean isCorporateUser() {
        return isCorporateUser;
    }

    public void setCorporateUser(boolean corporateUser) {
        isCorporateUser = corporateUser;
    }

    public ArqProfileInfo getArqProfileInfo() {
        return arqProfileInfo;
    }

    public void setArqProfileInfo(ArqProfileInfo arqProfileInfo) {
        this.arqProfileInfo = arqProfileInfo;
    }

    public LFFolioResponse.folioObject getLfRedSchemeObject() {
        return lfRedSchemeObject;
    }

    public void setLfRedSchemeObject(LFFolioResponse.folioObject lfRedSchemeObject) {
        this.lfRedSchemeObject = lfRedSchemeObject;
    }

    public long getUserMobileNumber() {
        return userMobileNumber;
    }

    public void setUserMobileNumber(long userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }


    public String getLfFolioNumber() {
        return lfFolioNumber;
    }

    public void setLfFolioNumber(String lfFolioNumber) {
        this.lfFolioNumber = lfFolioNumber;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public ClientInfo getMfNewClientInfo() {
        return mfNewClientInfo;
    }

    public void setMfNewClientInfo(ClientInfo mfNewClientInfo) {
        this.mfNewClientInfo = mfNewClientInfo;
    }

    public GoalModel getGoalModel() {
        return goalModel;
    }

    public void setGoalModel(GoalModel goalModel) {
        this.goalModel = goalModel;
    }

    public void setOrderBuySell(String orderBuySell) {
        OrderBuySell = orderBuySell;
    }

    public String getOrderBuySell() {
        return OrderBuySell;
    }

    public String getUserDpId() {
        return userDpId;
    }

    public void setUserDpId(String userDpId) {
        this.userDpId = userDpId;
    }
}
