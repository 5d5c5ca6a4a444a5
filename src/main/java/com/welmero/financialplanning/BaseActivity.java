/*
 * Base screen that ties a trading login dialog to the session and socket state the app keeps in
 * AppContext and TradeLoginManager. A login goes from onLoginButtonClicked through NetworkTask,
 * which posts the request on a network thread and hands the reply back on the main thread to
 * parseLoginResponse. That method either routes to the change-password screen or calls
 * openNextFragment, which clears local data when the user changed, starts the interactive socket
 * and data services, and notifies the registered login listeners. Meanwhile a broadcast receiver
 * watches socket messages for disconnects, and an inactivity timer sends the user to the MPIN
 * screen after five idle minutes.
 */
package com.welmero.financialplanning;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import app.text.AppUiHelper;

import com.welmero.financialplanning.database.userDataSource.MutualFundSchemeNameDataSource;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.database.userDataSource.WatchListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFUtils;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.LoginSuccessListener;
import com.welmero.financialplanning.managers.BroadcastManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.request.LoginRequestV3;
import com.welmero.financialplanning.proguardExcluded.models.response.NewLoginV3Response;
import com.welmero.financialplanning.services.AmoConfigService;
import com.welmero.financialplanning.services.InteractiveSocketService;
import com.welmero.financialplanning.services.LoadDataServiceV4;
import com.welmero.financialplanning.terminsuracenew.constants.TermInsuranceConstants;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.LoginDialogBox;
import com.welmero.financialplanning.utils.LoginResponseUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends AbstractBaseActivity implements HelperInterface,
        LoginDialogBox.LoginDialogBoxListener,
        ConnectionListener, TermInsuranceConstants {

    static {
        // Runs once when the class loads, before any subclass inflates a layout, so every activity
        // built on this class can use vector drawables from resources through AppCompat.
        AppCompatDelegate
                .setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * These three data sources are emptied in openNextFragment when a different user logs in, so
     * the previous user's cached rows do not carry over.
     */
    MutualFundSchemeNameDataSource mutualFundSchemeNameDataSource = new MutualFundSchemeNameDataSource();
    QsipShoppingBagDataSource qsipShoppingBagDataSource = new QsipShoppingBagDataSource();
    WatchListDataSource watchListDataSource = new WatchListDataSource();
    private LoginDialogBox loginDialogBox;
    private ProgressDialog progressDialog;
    /**
     * Last login response. openNextFragment and addChangePasswordFragment read it after
     * parseLoginResponse stores it.
     */
    private NewLoginV3Response v3Response;
    /**
     * Last login request built in onLoginButtonClicked. It is later read for the mobile number and
     * passed to the change-password screen.
     */
    private LoginRequestV3 loginRequest;
    /**
     * Only used to schedule disconnectCallback. Messages sent to it are ignored.
     */
    private Handler disconnectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    private Dialog alert;
    /**
     * Posted 300000 ms (five minutes) after the last user interaction. If it fires, the user is
     * sent to MPIN entry.
     */
    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            callMpin();
        }
    };
    /**
     * Registered only between onResume and onPause, so only the screen in front reacts to session
     * validation broadcasts.
     */
    private BroadcastReceiver validateSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String socketResponse;
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                socketResponse = bundle.getString("socketMessage");
                // Heartbeat-style messages that contain "sessionActive", and empty messages, are
                // ignored.
                if (!TextUtils.isEmpty(socketResponse) && !socketResponse.contains("sessionActive")) {

                    if (ApplicationUtils.containsIgnoreCase(socketResponse, "User Forcefully Disconnected")
                            || ApplicationUtils.containsIgnoreCase(socketResponse, "User connected through another terminal")) {
                        // Skips a forced-disconnect message when the stored message already says
                        // another terminal took over. For example, stored "User connected through
                        // another terminal" plus incoming "User Forcefully Disconnected" makes
                        // both negations false, so the earlier, more specific message is kept.
                        if (!ApplicationUtils.containsIgnoreCase(AppContext.getSocketMessage(), "User connected through another terminal") ||
                                !ApplicationUtils.containsIgnoreCase(socketResponse, "User Forcefully Disconnected")) {

                            if (ApplicationUtils.containsIgnoreCase(socketResponse, "User Forcefully Disconnected")) {
                                // The raw forced-disconnect text is replaced by a localized
                                // "please login again" message before it is shown or stored.
                                socketResponse = AppContext.getInstance().getString(R.string.please_login_again_to_continue_message);
                            }
                            if (AppContext.isAppRunning()) {
                                // The stored message is cleared first, then the session is marked
                                // expired. Outside the guest open-account screen, the new message
                                // is stored so showLoginDialog can pick it up later.
                                AppContext.setSocketMessage("");
                                AppContext.setIsSessionExpired(true);
                                if (isGuestOpenAccount()) {
                                    showSocketDialogV2(socketResponse);
                                } else {
                                    AppContext.setSocketMessage(socketResponse);
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before super, is what lets ViewPump intercept view
        // inflation for this activity; the stored language is applied to it first.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(new AppContext().updateBaseContextLocale(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a visible progress dialog from outliving its window when the
        // activity is destroyed.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Method to start interactive socket service and pass data required for authentication
     */
    public void startInteractiveSocket() {
        // The check avoids starting a second socket connection when the service is already
        // running, for example after returning to a screen.
        if (!isServiceRunning(InteractiveSocketService.class)) {
            startMonitoring();
        }
    }

    /**
     * Builds the socket login request and starts the interactive socket service,
     * or marks the session as expired when connection details are missing.
     */
    private void startMonitoring() {
        // All five connection values must be present and contain more than whitespace. If any is
        // missing, no connection is attempted and the session is flagged as expired instead.
        if (!TextUtils.isEmpty(TradeLoginManager.getInteractiveIp())
                && TextUtils.getTrimmedLength(TradeLoginManager.getInteractiveIp()) > 0
                && !TextUtils.isEmpty(TradeLoginManager.getInteractivePort())
                && TextUtils.getTrimmedLength(TradeLoginManager.getInteractivePort()) > 0
                && !TextUtils.isEmpty(TradeLoginManager.getSessionId())
                && TextUtils.getTrimmedLength(TradeLoginManager.getSessionId()) > 0
                && !TextUtils.isEmpty(TradeLoginManager.getTradingId())
                && TextUtils.getTrimmedLength(TradeLoginManager.getTradingId()) > 0
                && !TextUtils.isEmpty(TradeLoginManager.getGroupId())
                && TextUtils.getTrimmedLength(TradeLoginManager.getGroupId()) > 0) {
            String interactiveIp = TradeLoginManager.getInteractiveIp();
            int interactivePort = ObjectUtils.getIntFromString(TradeLoginManager.getInteractivePort());
            // Builds the socket login message as pipe-separated key=value fields: a socket
            // timestamp, the trading ID, session ID, group ID and the device IP address.
            String requestString = AppUiHelper.newStringBuilderThreeStrings("63=FT3.0|64=255|65=|66=", DateUtils.getTimeStampForSocket(), "|67=")
                    .append(TradeLoginManager.getTradingId()).append("|68=|4=").append(TradeLoginManager.getSessionId())
                    .append("|396=").append(TradeLoginManager.getGroupId()).append("|51=4|395=")
                    .append(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true)).toString();
            // A port that parses to 0 silently skips starting the service, without marking the
            // session expired.
            if (interactivePort != 0) {
                Intent intent = new Intent(AppContext.getInstance(), InteractiveSocketService.class);
                intent.putExtra("interactiveAddress", interactiveIp);
                intent.putExtra("interactivePort", interactivePort);
                intent.putExtra("requestString", requestString);
                AppContext.getInstance().startService(intent);
            }
        } else {
            AppContext.setIsSessionExpired(true);
        }
    }

    /**
     * This method is responsible for redirecting user to different screens
     **/
    private void openNextFragment() {
        String previousID = "";
        // Does nothing unless a login response with data is held.
        if (v3Response != null && v3Response.getData() != null) {
            previousID = TradeLoginManager.getTradingId();
            // The comparison uses the trading ID held before this login's credentials are saved
            // below. An empty previous ID, or one differing case-insensitively from the response's
            // user ID, counts as a user switch, and per-user liquid-fund values and the three
            // tables are reset.
            if (TextUtils.isEmpty(previousID) || !previousID.equalsIgnoreCase(v3Response.getData().getAngelID())) {
                AppPreferences.setLFEarnedMoneyData(AppContext.getInstance(), "0");
                AppPreferences.setLFRedSchemeBankDetails(AppContext.getInstance(), null);
                // Delete failures are only printed, so the login flow still continues with the
                // broadcast and AmoConfigService start.
                try {
                    mutualFundSchemeNameDataSource.deleteAll();
                    qsipShoppingBagDataSource.deleteAll();
                    if (watchListDataSource != null) {
                        watchListDataSource.deleteAll();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TradeLoginManager.setLFRedSchemeDetailObjectToEmpty();
                BroadcastManager.sendBroadcastMessagewithIntent("taskCompleted", false, true);
                Intent intent = new Intent(this, AmoConfigService.class);
                startService(intent);
            }
            // The mobile number in the request is Base64-encoded, so it is decoded before being
            // saved.
            if (ObjectUtils.isNotNull(loginRequest) && !TextUtils.isEmpty(loginRequest.getMobileNum()))
                AppPreferences.setUserMobileNo(AppContext.getInstance(), ApplicationUtils.decodetoBase64(loginRequest.getMobileNum()));
            AppPreferences.setPromptedForLogin(AppContext.getInstance(), true);
            DatabaseManager.addLoginCredentialsToDatabase(v3Response);
            AppPreferences.setAngelUserId(AppContext.getInstance(), v3Response.getData().getAngelID());


            // Subclass hook, called before the change-password or socket step.
            onLoginFlowStart();
            // Logon status 10007 sends the user to change password, and the socket is not started
            // in that case. Any other status starts the socket.
            if (ObjectUtils.getIntFromString(v3Response.getData().getLogonStatusValue()) == 10007) {
                addChangePasswordFragment();
            } else {
                startInteractiveSocket();
            }

            // The data load service is started in both branches, with task type 2 and the party
            // code.
            Intent intent = new Intent(AppContext.getInstance(), LoadDataServiceV4.class);
            intent.putExtra("TaskType", 2);
            intent.putExtra("change_pwd_trading_id", TradeLoginManager.getPartyCode());
            intent.putExtra("needs_to_fetch", true);
            AppContext.getInstance().startService(intent);

            if (ObjectUtils.isNotNull(getHelper().getLoginSuccessListener())) {
                Map<String, LoginSuccessListener> loginSuccessListenerMap = getHelper().getLoginSuccessListener();
                if (ObjectUtils.isNotNull(loginSuccessListenerMap)) {
                    // Every non-null listener is handled. When the pending intent requires
                    // "tradingUser" but the user is a mutual-fund user, a trading-user error toast
                    // is shown for that listener instead of a success notification.
                    for (Map.Entry<String, LoginSuccessListener> entry : loginSuccessListenerMap.entrySet()) {
                        LoginSuccessListener loginSuccessListner = entry.getValue();
                        if (ObjectUtils.isNotNull(loginSuccessListner)) {
                            if (getHelper().getPendingIntent() != null && getHelper().getPendingIntent().getStringExtra("user_allowed") != null
                                    && TradeLoginManager.isMFUser() && getHelper().getPendingIntent().getStringExtra("user_allowed").equalsIgnoreCase("tradingUser")) {
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_trading_user));
                            } else {
                                loginSuccessListner.notifyLoginSuccess(null);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty hook that subclasses can override to react when a login flow begins. Called from
     * openNextFragment and showLoginDialog.
     */
    protected void onLoginFlowStart() {

    }

    /**
     * Shows connection errors as a toast or in the login dialog.
     **/

    @Override
    public void onError(int what, int errorCode, String errorMsg, Response response) {
        // The progress dialog is hidden for every error, whatever its code.
        hideProgress();
        switch (errorCode) {
            // 3001 is the task id used by getLFDetails. Its error message is toasted and the
            // post-login routing still runs.
            case 3001:
                ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
                openNextFragment();
                break;
            // Errors for the login task ids are shown inside the login dialog, using a generic
            // no-response message when the server sent none. If no dialog exists, the error is
            // dropped.
            case 4001:
            case 4004:
            case 4005:
                LoginDialogBox loginDialogBox = this.loginDialogBox;
                if (loginDialogBox != null) {
                    if (TextUtils.isEmpty(errorMsg))
                        AppUiHelper.setTextFromResource(R.string.error_server_no_response, loginDialogBox.txtError);
                    else
                        loginDialogBox.txtError.setText(errorMsg);
                    break;
                }
                break;
        }
    }

    @Override
    public void onResponse(int what, int taskId, Response response) {
        hideProgress();
        // Only the login task ids are handled. A response of any other type for them is treated as
        // an authentication failure in the dialog.
        if (taskId == 4001 || taskId == 4004 || taskId == 4005) {
            if (ObjectUtils.isNotNull(response) && response instanceof NewLoginV3Response) {
                v3Response = (NewLoginV3Response) response;
                parseLoginResponse(v3Response);
            } else {
                if (loginDialogBox != null) {
                    loginDialogBox.txtError.setText(getString(R.string.error_authentication));
                }
            }
        }
    }

    /**
     * Opens the change password screen.
     **/
    private void addChangePasswordFragment() {

        // The server's login message is toasted, and the dialog closed, only when that message is
        // non-empty. The change-password screen opens either way.
        if (v3Response != null && v3Response.getData() != null && !TextUtils.isEmpty(v3Response.getData().getLoginMessage())) {
            ApplicationUtils.showToast(AppContext.getInstance(), v3Response.getData().getLoginMessage());
            if (loginDialogBox != null) {
                if (loginDialogBox.isShowing()) {
                    loginDialogBox.dismiss();
                    loginDialogBox = null;
                }
            }
        }
        Intent intent = new Intent(BaseActivity.this, ChangePasswordActivity.class);
        intent.putExtra("change_pwd_trading_id", v3Response.getData().getAngelID());
        intent.putExtra("loginRequest", ApplicationUtils.decodeLoginRequestV3(loginRequest, false));
        intent.putExtra("is_old_password", true);
        // Request code 9333 identifies this screen's result. onActivityResult here only forwards
        // to super.
        startActivityForResult(intent, 9333);
    }

    /**
     * This method is responsible for showing and hiding progress bar while making backend calls.
     **/

    public void showProgress() {
        // Each call stores a new dialog in the field, so hideProgress dismisses only the most
        // recent one.
        progressDialog = ProgressDialog.show(this, "",
                AppContext.getInstance().getString(R.string.please_wait_message), true);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * This method is used to check whether the given service is running or not.
     **/
    public boolean isServiceRunning(Class<?> serviceClass) {
        // Compares full class names against the running services. On newer Android versions the
        // list covers only this app's services, which is what the socket-service check needs.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);

        if (services != null && services.size() > 0) {
            for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
                if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the timer here keeps a backgrounded screen from opening MPIN entry.
        stopDisconnectTimer();

    }

    public void stopDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    @Override
    public void onUserInteraction() {
        resetDisconnectTimer();
    }

    public void resetDisconnectTimer() {
        // Removing before posting keeps at most one pending timeout. Each touch restarts the full
        // five minutes.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, 300000);
    }

    @Override
    public void onResume() {
        // Registered as not exported, so only broadcasts from within the app reach the receiver.
        // It pairs with the unregister call in onPause.
        IntentFilter intentFilter = new IntentFilter("com.welmero.financialplanning.SEND_SESSION_VALIDATION");
        ContextCompat.registerReceiver(this, validateSessionReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The timer is restarted on resume, since onStop cancelled it.
        resetDisconnectTimer();

        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(validateSessionReceiver);
    }


    public void callMpin() {
        // Does nothing when the app is not running or the MPIN screen is already up, so repeated
        // timeouts do not stack screens. Request code 4 is passed to the MPIN activity.
        if (AppContext.isAppRunning() && !AppContext.isMpinShowing())
            LoginUtils.openMpinActivity(this, 4);
    }

    public void showLoginDialog() {
        showLoginDialog(isGuestOpenAccount());
    }

    /**
     * Does nothing when the flag is false. The no-argument overload passes true only on the guest
     * open-account screen.
     */
    public void showLoginDialog(boolean showTradingCredential) {
        if (showTradingCredential) {
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                // Only a trading client who is not a mutual-fund user is flagged as
                // session-expired here.
                if (!TradeLoginManager.isMFUser()) {
                    if (!AppContext.isSessionExpired()) {
                        AppContext.setIsSessionExpired(true);
                    }
                }
                onLoginFlowStart();
                // A new dialog is created only when none exists or the old one is hidden, so a
                // visible dialog is never duplicated.
                if (loginDialogBox == null || (loginDialogBox != null && !loginDialogBox.isShowing())) {
                    loginDialogBox = new LoginDialogBox(this, this);
                    loginDialogBox.show();
                    loginDialogBox.setEdtUserId(TradeLoginManager.getTradingId());
                }
            } else {
                // Neither trading nor mutual-fund user: a stored socket message is shown first,
                // but only while the session is not flagged expired. Otherwise an empty trading
                // login dialog opens.
                if (AppContext.getSocketMessage() != null && AppContext.getSocketMessage().trim().length() > 0) {
                    if (!AppContext.isSessionExpired()) {
                        showSocketDialogV2(AppContext.getSocketMessage().trim());
                    }
                } else {

                    showPrefilledLoginDialog(true);
                }
            }
        }
    }

    public void showSocketDialogV2(String showMessage) {
        // Dismissing any earlier alert keeps a single socket dialog on screen.
        if (alert != null) {
            alert.dismiss();
        }
        alert = new Dialog(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_socket_response, null);

        TextView txtMessage = (TextView) view.findViewById(com.welmero.melroro.R.id.txt_message);
        txtMessage.setText(showMessage);

        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        // For non-trading clients, the socket message and title are replaced with fixed
        // non-trading texts.
        if (!TradeLoginManager.isTradingClient()) {
            txtMessage.setText(AppContext.getInstance().getString(R.string.non_trading_client_message));
            dialogTitle.setText(AppContext.getInstance().getString(R.string.non_trading_client_header));
        }
        EditText edtUserId = (EditText) view.findViewById(R.id.edt_user_id);
        edtUserId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        edtUserId.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        EditText edtMobile = (EditText) view.findViewById(R.id.edt_mobile);
        edtMobile.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        edtMobile.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The mobile field ends up numeric-only and limited to 10 characters. These later calls
        // replace the earlier input type and filter.
        edtMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtMobile.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) view.findViewById(com.welmero.melroro.R.id.btn_cancel);
        // OK clears the stored socket message and opens the login dialog prefilled with the party
        // code (the false branch of showPrefilledLoginDialog).
        InstrumentationCallbacks.setOnClickListenerCalled(btnOk, v -> {
            alert.dismiss();
            AppContext.setSocketMessage("");
            showPrefilledLoginDialog(false);
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btnCancel, v -> alert.dismiss());

        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or an outside touch cannot close it. Only the two buttons
        // dismiss it.
        alert.setCancelable(false);
        alert.setContentView(view);
        alert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    protected boolean isArqPortfolio() {
        return this instanceof ArqPortfolioActivity;
    }

    /**
     * Screen type checks used to choose dialog behaviour, such as in showLoginDialog and the
     * session receiver.
     */
    protected boolean isGuestOpenAccount() {
        return this instanceof GuestOpenAccountActivity;
    }

    /*
    This method clears all stored preferences and resets the cache date.
    ** */
    private void resetCacheData() {
        // Clears every stored preference, then writes today's cache date, so the date survives the
        // clear. Called when a different party logs in.
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        sharedPreferenceManager.clearAllPreferences();
        sharedPreferenceManager.setCacheTime("CacheDate", DateUtils.getCurrentCacheDate());
    }

    @Override
    public void onLoginButtonClicked(int loginIdType) {
        // Only login type 200 is handled. The request goes out only after both the user-ID and
        // password checks pass, and each check writes its own error into the dialog.
        if (loginIdType == 200) {
            String userId = loginDialogBox.getUseId();
            String password = loginDialogBox.getPassword();
            if (LoginDialogBox.validatePanorUsereId(loginDialogBox.edtUserId, loginDialogBox.txtError) && (LoginDialogBox.validatePassword(password, loginDialogBox.txtError)))
            {
                String registered_mob;
                registered_mob = "";
                // The registered mobile number is sent empty.
                loginRequest = ApplicationUtils.getLoginRequestV4(userId, password, registered_mob, LoginDialogBox.IS_USER);
                new NetworkTask().execute();
            }
        }
    }

    /**
     * Runs one login POST off the main thread and returns its result to the main thread, where the
     * progress dialog started in execute is hidden.
     */
    private class NetworkTask {
        private String result = "";

        public void execute() {
            showProgress();
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(() -> {
                // Reset to empty so a JSON failure below yields an empty result, which
                // parseLoginResponseFromExecutor reports as an authentication error.
                result = "";

                // LoginDialogBox.IS_USER picks the ID-based endpoint, otherwise the PAN-based one,
                // matching the flag used to build the request.
                String loginUrl = LoginDialogBox.IS_USER
                        ? "https://api.example/Wealth/AEWealth.svc/loginbyid_v3"
                        : "https://api.example/Wealth/AEWealth.svc/loginbypan_v3";
                JSONObject obj = null;
                try {
                    obj = new JSONObject(ApplicationUtils.toJson(loginRequest));
                    result = HttpInvokerV2.executePost(AppContext.getInstance(), loginUrl, true, obj, null, 30 * 1000, true);
                } catch (JSONException e) {
                    StackTraceWriter.printStackTrace(e);
                }
                ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(() -> {
                    hideProgress();
                    parseLoginResponseFromExecutor(result);
                });
            });
        }
    }

    private void parseLoginResponseFromExecutor(String response) {
        // Empty text, invalid JSON and a failed deserialization all end in the same
        // authentication-error toast.
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            v3Response = DeserializeUtils.deSerializeResponseV2(response, NewLoginV3Response.class);

            if (ObjectUtils.isNotNull(v3Response)) {
                parseLoginResponse(v3Response);
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
        }
    }

    public void parseLoginResponse(NewLoginV3Response loginResponse) {
        v3Response = loginResponse;
        if (v3Response == null || v3Response.getData() == null) {
            return;
        }
        // The logon status arrives as a string and is parsed to an int, which drives both checks
        // below.
        int code = ObjectUtils.getIntFromString(v3Response.getData().getLogonStatusValue());
        // The set-password check and the success check are separate ifs, so a code matching the
        // first one still goes through the success-or-error branch below.
        if (LoginResponseUtils.isNeedsToSetPassword(code)) {

            if (loginDialogBox != null) {
                if (loginDialogBox.isShowing()) {
                    loginDialogBox.dismiss();
                    loginDialogBox = null;
                }
            }

            if (v3Response.getData() != null) {
                AppPreferences.setAngelUserId(AppContext.getInstance(), v3Response.getData().getAngelID());
            }
            addChangePasswordFragment();
        }

        // isSuccessFulLoginResponseCode maps the code to 101 for success.
        if (LoginResponseUtils.isSuccessFulLoginResponseCode(code) == 101) {

            if (loginDialogBox != null) {
                if (loginDialogBox.isShowing()) {
                    loginDialogBox.dismiss();
                    loginDialogBox = null;
                }
            }

            // When the party code already matches the response's user ID, nothing is cleared. A
            // different user has liquid-fund state reset, a fresh detail fetch started and all
            // preferences cleared.
            if (TradeLoginManager.getPartyCode().equalsIgnoreCase(v3Response.getData().getAngelID())) {
            } else {
                getHelper().setLfFolioNumber("");
                getHelper().setLfRedSchemeObject(null);
                getLFDetails(v3Response.getData().getAngelID());
                resetCacheData();
            }
            // Records the login attempt with "Y" and no error on success. The else branch sends
            // "N" with the error text.
            CleverTapManager.sendOnTradeLoginPopUp(AppContext.getInstance(), TradeLoginManager.getPartyCode(), TradeLoginManager.getEmail(), "Y", "", ApplicationUtils.getAppVersion());
            openNextFragment();
        } else {
            // Codes 10002, 10001 and 99 always use the server's own login message. For other codes
            // the local text is used, falling back to the server message when it is empty.
            String errorMsg = LoginResponseUtils.getMessageStringFromCode(code);
            if (code == 10002 || code == 10001 || code == 99)
                errorMsg = v3Response.getData().getLoginMessage();
            if (TextUtils.isEmpty(errorMsg))
                errorMsg = v3Response.getData().getLoginMessage();
            CleverTapManager.sendOnTradeLoginPopUp(AppContext.getInstance(), TradeLoginManager.getPartyCode(), TradeLoginManager.getEmail(), "N", errorMsg, ApplicationUtils.getAppVersion());
            if (loginDialogBox != null) {
                loginDialogBox.setInValidProperties();
                loginDialogBox.txtError.setText(errorMsg);
            }
        }
    }

    protected void showPrefilledLoginDialog(boolean isTrding) {
        // Same guard as showLoginDialog: a visible dialog is reused and not replaced.
        if (loginDialogBox == null || (loginDialogBox != null && !loginDialogBox.isShowing())) {
            loginDialogBox = new LoginDialogBox(this, this);
            loginDialogBox.show();
            // true leaves the trading user-ID field to the dialog's trading setup. false prefills
            // the field with the party code.
            if (isTrding)
                loginDialogBox.setTradingEdtUserId();
            else {
                loginDialogBox.setEdtUserId(TradeLoginManager.getPartyCode());
            }
        }
    }

    @Override
    public void onButtonClicked(int id, String passwordOrOtp) {
        switch (id) {
            case 1:
                // Button id 1 runs the redirect task after a 500 ms delay on the main thread. Id 2
                // opens login help, and id 3 opens the guest open-account screen.
                new Handler().postDelayed(new BaseActivityRedirectTask(this), 500);
                break;

            case 2:
                if (loginDialogBox != null) {
                    loginDialogBox.dismiss();
                }
                startActivity(new Intent(this, LoginHelpMainActivity.class));
                break;

            case 3:
                // The dialog reference is cleared only if it was showing, which lets the next
                // login request create a fresh one.
                if (loginDialogBox != null) {
                    if (loginDialogBox.isShowing()) {
                        loginDialogBox.dismiss();
                        loginDialogBox = null;
                    }
                }
                Intent intentOpenAccount = new Intent(this, GuestOpenAccountActivity.class);
                startActivity(intentOpenAccount);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getLFDetails(String pan) {
        // The response's user ID is sent as the request value. Task id 3001 routes a failure to
        // the 3001 case in onError.
        ConnectionFactory connection = new ConnectionFactory(this);
        String request = ApplicationUtils.toJson(LFUtils.createBankDetailRequest(pan));
        connection.setPostParams(request);
        connection.createConnection(3001);
    }


}
