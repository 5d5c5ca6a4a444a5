/*
 * Runs a one-shot batch of server calls on the IntentService worker thread after login, and stores
 * each result in preferences, the local database or the ApplicationHelper singleton. Most calls
 * are synchronous HttpInvokerV2 posts whose return values are the replies. startLoadDataTask sets
 * the order: it resolves a user id, fetches the profile and DP id, and checks the liquid-fund
 * folio. It then fetches the AMO config and, when their stored sync times are old enough, the
 * stock and MF ARQ headers, followed by the bank balance, FCM token and alert-count requests, and
 * finally starts GoalService. The alert unread count is the one callback-based request; its reply
 * reaches onResponse, which relies on the sharedPreferenceManager field set just before the
 * request. A profile reply with code 411 logs the user out through clearData.
 */
package com.welmero.financialplanning.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.LanguageSelectActivity;
import com.welmero.financialplanning.database.userDataSource.MFArqDataSource;
import com.welmero.financialplanning.database.userDataSource.StockArqDataSource;
import com.welmero.financialplanning.database.userDataSource.StockArqFlagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFUtils;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.BroadcastManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.FcmIdUpdateRequest;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.alertcenter.AB_AlertCenterResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFBankDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.response.UserDpIdResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.MFARQHeaderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.StockARQHeaderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MFArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoadDataUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HelperInterface for access to the ApplicationHelper singleton, and ConnectionListener
 * so the alert-count request can call back into onResponse and onError.
 */
public class LoadDataServiceV4 extends IntentService implements HelperInterface,ConnectionListener {
    private static final String TAG = "LoadDataServiceV4";
    /**
     * The three data sources are created per service instance and are written only by the ARQ sync
     * methods below.
     */
    StockArqDataSource stockArqDataSource = new StockArqDataSource();
    StockArqFlagDataSource stockArqFlagDataSource = new StockArqFlagDataSource();
    MFArqDataSource mfArqDataSource = new MFArqDataSource();
    /**
     * Set by startLoadDataTask and sent as angelID in the profile request; the other requests read
     * their ids from TradeLoginManager instead.
     */
    private String tradingId;
    /**
     * Assigned in loadAlertNotificationCounter before its request starts, and read by onResponse
     * when the unread count arrives.
     */
    private SharedPreferenceManager sharedPreferenceManager;

    public LoadDataServiceV4() {
        // IntentService uses this name for its worker thread.
        super(LoadDataServiceV4.class.getName());

    }

    @Override
    public ApplicationHelper getHelper() {
        // Every helper lookup in this class goes through the ApplicationHelper singleton, so
        // values set here are visible app-wide.
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }



    /**
     * Logs the user out locally after a 411 profile reply: resets the login-prompt and
     * quick-checkout flags, deletes stored credentials, blanks cached health, term-insurance and
     * liquid-fund data, and opens the language selection screen.
     */
    private void clearData() {
        AppPreferences.setPromptedForLogin(AppContext.getInstance(),false);
        AppPreferences.setQuickCheckoutFirstTimeStatus(AppContext.getInstance(),false);
        DatabaseManager.clearLoginCredentials();
        // The interactive service is stopped only for trading or MF users.
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser() ){
            TradeLoginManager.stopInteractiveService();
        }
        GoalUtils.clearGoalDateOnLoginChange();
        SharedPreferenceHealthManager healthAPI = new SharedPreferenceHealthManager(AppContext.getInstance());
        // Each journey key is overwritten with an empty string rather than removed.
        healthAPI.setHelathAPI("nomineeDetails", "");
        healthAPI.setHelathAPI("individualDetails", "");
        healthAPI.setHelathAPI("sumDetails", "");
        healthAPI.setHelathAPI("selfDetails", "");
        healthAPI.setHelathAPI("productDetails", "");
        healthAPI.setHelathAPI("healthInsuraaceFlag", "");

        TermInsuranceSharedPreference termHalofManager = new TermInsuranceSharedPreference(AppContext.getInstance());
        termHalofManager.setOptimizeAPI("termInsuranceHalofJourneyDetails", "");
        termHalofManager.setOptimizeAPI("termInsuranceHalofJourneypremiumAmount", "");

        // clear liquid fund folio details
        getHelper().setLfFolioNumber("");
        // The redemption scheme object is nulled together with the folio, so no liquid-fund data
        // from the previous user is left in memory.
        getHelper().setLfRedSchemeObject(null);
        LoginUtils.resetCacheData();
        Intent intent = new Intent(this, LanguageSelectActivity.class);
        // NO_HISTORY keeps the language screen out of the back stack once the user leaves it;
        // NEW_TASK lets this service start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        startLoadDataTask(intent);
    }

    private void startLoadDataTask(Intent intent) {
        // A null intent skips the whole load.
        if(ObjectUtils.isNotNull(intent)) {

            // Id preference is the trading ID from stored credentials, then the login ID, then the
            // change_pwd_trading_id extra; e.g. credentials with an empty trading ID and login ID
            // "X1" give "X1".
            LoginCredentials loginCredentials = getHelper().getLoginCredentials();
            if (loginCredentials != null && !TextUtils.isEmpty(loginCredentials.getTradingID())) {
                tradingId = loginCredentials.getTradingID();
            } else if (loginCredentials != null && !TextUtils.isEmpty(loginCredentials.getLoginID())){
                tradingId = loginCredentials.getLoginID();
            }else{
                tradingId = intent.getStringExtra("change_pwd_trading_id");
            }

            LoadDataUtils.requestEmailStatusStatus(TradeLoginManager.getEmail(),"");
            // Runs before the remaining calls. A 411 reply here clears credentials and opens the
            // language screen, and the later requests in this method still run afterwards.
            requestUserProfileService(tradingId);
            requestBankDpDetailsService();
            String lfDetailResponse = null;


            // The liquid-fund check runs only when TradeLoginManager has a trading id. A
            // JSONException leaves lfDetailResponse null, so the parse block is skipped.
            if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
                try {
                    JSONObject jsonObject = new JSONObject(ApplicationUtils.toJson(LFUtils.createBankDetailRequest(TradeLoginManager.getTradingId())));
                    lfDetailResponse = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/Wealth/AEWealth.svc/lfcheckfolio", true, jsonObject, null, 30000, false);
                } catch (JSONException e) {
                    StackTraceWriter.printStackTrace(e);

                }
                ApplicationUtils.log(TAG, "LF Client status response : " + lfDetailResponse);
                if (!TextUtils.isEmpty(lfDetailResponse) && ApplicationUtils.isValidJson(lfDetailResponse)) {
                    // If deserialization yields null, the LF details are not set during this run.
                    LFBankDetailResponse lfBankDetailResponse = DeserializeUtils.deSerializeResponseV2(lfDetailResponse, LFBankDetailResponse.class);
                    if (ObjectUtils.isNotNull(lfBankDetailResponse)) {
                        String lfFolio = lfBankDetailResponse.getFolio();
                        // The folio is stored first; redemption scheme details are fetched only
                        // when LFUtils treats that folio as an LF user's.
                        LFUtils.setLFDetails(lfFolio);
                        if (LFUtils.isLFUser(lfFolio)) {
                            requestLFReedemptionSchemeDetails();
                        }
                    }
                }
            }
            // AMO config is fetched only for trading clients.
            if(TradeLoginManager.isTradingClient()){
                requestAMOStatus();
            }

            // Stock and MF ARQ headers each keep their own last-sync timestamp, so either one can
            // refresh without the other.
            if (isRequiredToSync(false)){
                requestStockARQAPI();
            }

            if (isRequiredToSync(true)){
                requestMFARQAPI();
            }

            LoadDataUtils.requestBankBalanceUpdate(TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber(),AppPreferences.getAverageBankBalance(AppContext.getInstance()));

            requestFcmIdUpdateService();
            // The alert count is requested asynchronously; its result arrives later through
            // onResponse.
            loadAlertNotificationCounter();
            // GoalService starts last, after every blocking call above has returned.
            startService(new Intent(this, GoalService.class));

        }
    }

    private void loadAlertNotificationCounter() {

        try {

            // Must be assigned before createConnection so that onResponse can store the unread
            // count.
            sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            ConnectionFactory<AB_AlertCenterResponseModel> alertCenterResponseModelConnectionFactory = new ConnectionFactory<>(this, AB_AlertCenterResponseModel.class, "UserNotifications", "https://api.example/WealthAPI/api/", 6, AppContext.getInstance());
            alertCenterResponseModelConnectionFactory.setPostParams(returnJSONObj());
            // 990000 is the request code that onResponse matches.
            alertCenterResponseModelConnectionFactory.createConnection(990000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Method to check if it has been more than one day since the last sync time
     * @param isMfArqFlowCalled flag determining if the flow is of Mf Arq or not
     */
    public static boolean isRequiredToSync(boolean isMfArqFlowCalled) {
        // The request methods store these timestamps in epoch milliseconds taken from
        // System.currentTimeMillis().
        long lastSyncTimeMillis = isMfArqFlowCalled ? AppPreferences.getLastSyncTimeForMfArqHeaders(AppContext.getInstance()) : AppPreferences.getLastSyncTimeForStockArqHeaders(AppContext.getInstance());
        // 86400000 ms is one day and integer division truncates, so this is true only after two
        // whole days: 36 hours gives 1 (false), 48 hours gives 2 (true). A stored 0 gives a
        // quotient in the many thousands, so the sync runs.
        return ( (System.currentTimeMillis() - lastSyncTimeMillis) / 86400000L ) > 1;
    }


    private void requestMFARQAPI() {
        // Flag and category type are both "H", and the request carries no user id.
        MFARQHeaderRequest mfarqHeaderRequest = new MFARQHeaderRequest();
        mfarqHeaderRequest.setFlag("H");
        mfarqHeaderRequest.setCategoryType("H");

        String mfarqHeaderResponse = null;
        try {

            JSONObject jsonObject = new JSONObject(ApplicationUtils.toJson(mfarqHeaderRequest));
            mfarqHeaderResponse = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/Wealth/AEWealth.svc/mfarq", true, jsonObject, null, 30000, false);
            ApplicationUtils.log(TAG, "MF arq response : " + mfarqHeaderResponse);

        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }

        if (!TextUtils.isEmpty(mfarqHeaderResponse) && ApplicationUtils.isValidJson(mfarqHeaderResponse)) {
            MFArqHeaderResponse response = DeserializeUtils.deSerializeResponseV2(mfarqHeaderResponse, MFArqHeaderResponse.class);
            // The sync time is saved only when the reply parses, so an empty or invalid reply
            // keeps the old timestamp and a later run retries.
            if (response != null) {
                AppPreferences.setLastSyncTimeForMfArqHeaders(AppContext.getInstance(),System.currentTimeMillis());
                mfArqDataSource.insertAllMfStockItem(response);
            }
        }
    }

    private void requestStockARQAPI() {

        StockARQHeaderRequest stockARQHeaderRequest = new StockARQHeaderRequest();
        // Keyed by the logged-in trading id; the other fields are fixed values.
        stockARQHeaderRequest.setAngelID(TradeLoginManager.getTradingId());
        stockARQHeaderRequest.setStrategy("");
        stockARQHeaderRequest.setFlag("H");
        stockARQHeaderRequest.setCategory("");
        stockARQHeaderRequest.setSubcategory("1");

        String stockARQHeaderResponse = null;
        try {

            JSONObject jsonObject = new JSONObject(ApplicationUtils.toJson(stockARQHeaderRequest));
            stockARQHeaderResponse = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/Wealth/AEWealth.svc/stockarq_v1", true, jsonObject, null, 30000, true);
            ApplicationUtils.log(TAG, "Stock arq response : " + stockARQHeaderResponse);

        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }

        if (!TextUtils.isEmpty(stockARQHeaderResponse) && ApplicationUtils.isValidJson(stockARQHeaderResponse)) {
            StockArqHeaderResponse response = DeserializeUtils.deSerializeResponseV2(stockARQHeaderResponse, StockArqHeaderResponse.class);
            if (response != null) {
                // The timestamp is written before the tables are replaced, so an exception during
                // replacement still defers the next attempt by the sync interval.
                AppPreferences.setLastSyncTimeForStockArqHeaders(AppContext.getInstance(),System.currentTimeMillis());
                try {
                    // Both tables are emptied before the insert so rows absent from the new reply
                    // don't linger; Table fills the ARQ table and Table2 fills the flag table.
                    stockArqDataSource.removeAllRecord();
                    stockArqFlagDataSource.removeAllRecord();
                    stockArqDataSource.createOrUpdateUserTransactionListWithoutTransaction(response.getData().getTable());
                    stockArqFlagDataSource.createOrUpdateUserTransactionListWithoutTransaction(response.getData().getTable2());
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }


    }

    private void requestAMOStatus() {
        String amoConfigResponse = null;
        try {
            // The request body is an empty JSON object.
            JSONObject jsonObject = new JSONObject("{}");
            amoConfigResponse = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/Wealth/AEWealth.svc/getamoconfig", true, jsonObject, null, 60000, false);
            ApplicationUtils.log(TAG,"AMO status response : "+amoConfigResponse);
            // Stores the raw reply as the AMO config, the same preference
            // AmoConfigResponseListener writes, and only when it is non-empty valid JSON.
            if (!TextUtils.isEmpty(amoConfigResponse) && ApplicationUtils.isValidJson(amoConfigResponse)) {
                AppPreferences.setAmoConfig(AppContext.getInstance(),amoConfigResponse);
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void requestBankDpDetailsService() {
        String bankDpDetailsResponse = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends the party code as angelID, not the resolved tradingId.
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            bankDpDetailsResponse = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/Wealth/AEWealth.svc/sip_getdpids", true, jsonObject, null, 30000, false);
            ApplicationUtils.log(TAG,"Bank Dp Details response : "+bankDpDetailsResponse);

            // Unlike the other replies, this one is not checked with isValidJson and goes through
            // deSerializeResponse instead of the V2 variant.
            if (!TextUtils.isEmpty(bankDpDetailsResponse)) {

                UserDpIdResponse response = DeserializeUtils.deSerializeResponse(bankDpDetailsResponse, UserDpIdResponse.class);

                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    // Only the first DP id is used; an empty or missing list leaves the stored DP
                    // id untouched.
                    UserDpIdResponse.UserDpIdObject userDpIdObj = response.getData().get(0);

                    String dpId = userDpIdObj.getDpId();
                    AppPreferences.setUserDpId(AppContext.getInstance(), dpId);
                    // Kept both in preferences and in the in-memory helper, so readers of either
                    // see the same value.
                    ApplicationHelper.getInstance().setUserDpId(dpId);

                }
            }
        } catch (JSONException e) {

            StackTraceWriter.printStackTrace(e);
        }
    }

    private void requestFcmIdUpdateService() {
        String fcmTokenId = AppPreferences.getFcmTokenId(AppContext.getInstance());
        // Returns without a request unless a token was stored and the credentials carry a
        // non-empty email and mobile number.
        if (!TextUtils.isEmpty(fcmTokenId) && getHelper().getLoginCredentials() != null) {
            String email=getHelper().getLoginCredentials().getEmail();
            String mobileNum=getHelper().getLoginCredentials().getMobNum();
            if(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(mobileNum)){
                // Email and mobile number are trimmed before sending; the token is sent as stored.
                FcmIdUpdateRequest fcmIdUpdateRequest = new FcmIdUpdateRequest(email.trim(), mobileNum.trim(), fcmTokenId);
                String fcmIdResponse = null;
                try {
                    JSONObject jsonObject = new JSONObject(ApplicationUtils.toJson(fcmIdUpdateRequest));
                    jsonObject.put("Token", ApplicationHelper.getToken());
                    jsonObject.put("AppId", ApplicationHelper.getUniqueID());
                    // The reply is only logged; nothing is stored from it.
                    fcmIdResponse = HttpInvokerV2.executeHttpPost(AppContext.getInstance(), "https://api.example/DIYLiteAuth/api/MfKyc_UpdateDeviceDetail", true, jsonObject, null, 60000);
                    ApplicationUtils.log(TAG,"fcm update response : "+fcmIdResponse);
                } catch (JSONException e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    }

    private void requestLFReedemptionSchemeDetails() {
        String lfRedSchemeDetailsResponse = null;
        try {
            JSONObject jsonObject = new JSONObject();
            // Uses the trading id from TradeLoginManager as clientCode.
            jsonObject.put("clientCode", TradeLoginManager.getTradingId());
            lfRedSchemeDetailsResponse = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/Wealth/AEWealth.svc/lfbigsavinginvestmentdetails", true, jsonObject, null, 30000, false);
            ApplicationUtils.log(TAG, " URl = lfbigsavinginvestmentdetailsparams="+ApplicationUtils.toJson(jsonObject)+" LF bank details response : " + lfRedSchemeDetailsResponse);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }

        if(!TextUtils.isEmpty(lfRedSchemeDetailsResponse) && ApplicationUtils.isValidJson(lfRedSchemeDetailsResponse)){
            LFFolioResponse lfFolioResponse = DeserializeUtils.deSerializeResponseV2(lfRedSchemeDetailsResponse, LFFolioResponse.class);
            if (lfFolioResponse != null && lfFolioResponse.getData() != null) {
                // Caches the scheme data in memory and in preferences, then broadcasts
                // "taskCompleted". Nothing is broadcast when the reply is empty, invalid or has no
                // data.
                ApplicationHelper.getInstance().setLfRedSchemeObject(lfFolioResponse.getData());
                AppPreferences.setLFRedSchemeBankDetails(AppContext.getInstance(), lfFolioResponse.getData());
                BroadcastManager.sendBroadcastMessagewithIntent("taskCompleted",false,true);
            }
        }
    }

    private boolean requestUserProfileService(String tradingId) {
        boolean result = false;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID",tradingId);
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            // responses[0] holds the body and responses[1] the response code, matching how
            // parseUserProfileResponse reads them.
            String[] responses = HttpInvokerV2.executePostWithResponseCode(AppContext.getInstance(), "https://api.example/WealthAuth/Api/UserProfile", true, jsonObject, null, 30000, true);
            ApplicationUtils.log(TAG,"user profile response : "+responses[0]);
            result = parseUserProfileResponse(responses[0], responses[1]);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Stays false when building the request throws or when the reply is not usable.
        return result;
    }

    /**
     * Returns true only for a valid JSON reply with data, stored login credentials and a code
     * other than 411. A 411 logs the user out and returns false; any other unusable reply returns
     * false with no side effects.
     */
    private boolean parseUserProfileResponse(String userProfileResponse, String responseCode) {
        if(!TextUtils.isEmpty(userProfileResponse) && ApplicationUtils.isValidJson(userProfileResponse)) {
            UserProfileResponse userProfileResponseObj = DeserializeUtils.deSerializeResponseV2(userProfileResponse, UserProfileResponse.class);
            if (ObjectUtils.isNotNull(userProfileResponseObj) && ObjectUtils.isNotNull(userProfileResponseObj.getData()) && DatabaseManager.getLoginCredentials() != null) {
                // Only code 411 triggers logout; any other code with usable data is persisted.
                if (!responseCode.equalsIgnoreCase("411")) {
                    DatabaseManager.addUserInfoToDatabase(userProfileResponseObj.getData());
                    DatabaseManager.updateLoginCredentialForUserProfile(userProfileResponseObj, null);
                    // The mobile number is kept only if its trimmed length is at least 10; e.g. "
                    // 98765 " trims to length 5 and is skipped. The untrimmed value is what gets
                    // stored.
                    if(!TextUtils.isEmpty(userProfileResponseObj.getData().getMobNum()) && userProfileResponseObj.getData().getMobNum().trim().length() >= 10) {
                        AppPreferences.setUserMobileNo(AppContext.getInstance(), userProfileResponseObj.getData().getMobNum());
                    }
                    try {
                        // The listener is optional, and any exception it throws is caught so it
                        // cannot undo the profile save above.
                        if(getHelper().getUserProfileSuccessListener()!=null) {
                            getHelper().getUserProfileSuccessListener().notifyProfileFetch(true);
                        }
                    } catch (Exception e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), "Seemed some network issue occured, kindly login once again ");
                    clearData();
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    private String returnJSONObj() {

        JSONObject jsonObject = new JSONObject();

        try {

            // Guest users are identified by their temporary id, all others by party code.
            if (TradeLoginManager.isGuestUser()) {
                jsonObject.put("ClientCode", TradeLoginManager.getTempId());

            } else {
                jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());

            }

            jsonObject.put("MobileNo", TradeLoginManager.getMobileNumber());
            jsonObject.put("EmailId", TradeLoginManager.getEmail());
            jsonObject.put("From", "0");
            jsonObject.put("PageSize", "-1");
            // If a put throws, the partially built object is still returned as a string.
            jsonObject.put("ApiVersion", "2");
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        return jsonObject.toString();
    }

    @Override
    public void onResponse(int id, int requestCode, Response response) {
        try {

            switch (requestCode) {
                case 990000:
                    // Only a successful MutualFundBaseResponse is handled; other replies and other
                    // request codes are ignored.
                    if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse && ((MutualFundBaseResponse) response).isSuccess()) {
                        AB_AlertCenterResponseModel.DataObjectModel alertCenterResponseModel = ((AB_AlertCenterResponseModel) response).getData();
                        try {

                            // The same unread-count value is saved under UNREAD_COUNT and
                            // broadcast as text.
                            sharedPreferenceManager.setOptimizeAPI("UNREAD_COUNT",String.valueOf(alertCenterResponseModel.getUnreadCount()));
                            sendMessageToActivity(String.valueOf(alertCenterResponseModel.getUnreadCount()));
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private static void sendMessageToActivity(String data) {
        // Sent through LocalBroadcastManager with action AlertCentre and the count under extra
        // "key", so only receivers in this app registered for that action get it.
        Intent intent = new Intent("AlertCentre");
        intent.putExtra("key",  data);
        LocalBroadcastManager.getInstance(AppContext.getInstance()).sendBroadcast(intent);
    }

    @Override
    public void onError(int id, int requestCode, String errorMsg, Response response) {

    }
}
