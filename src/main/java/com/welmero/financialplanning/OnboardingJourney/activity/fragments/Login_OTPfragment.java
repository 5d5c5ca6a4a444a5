/*
 * Runs the OTP step of login. When the view is created it reads LoginStateDetails from the
 * arguments, shows the email and the mobile number (masked for non-guest users), asks the server
 * for an OTP at once and listens for the SMS through the SMS Retriever API. The OTP is either
 * filled in from the SMS and verified automatically, or typed by the user and verified with
 * btn_next or the keyboard's done action. A successful verification fetches the user profile,
 * stores it and routes to the corporate journey, onboarding or the main dashboard.
 * loginStateDetails, the new/old mobile numbers, the shared dialog and the SMS timer are state
 * that the network callbacks and click listeners all read and change.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.NetworkCall;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.kotlin.LoginRequestGenerator;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginStateDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.CorporateEmployeeDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.RegisterUserRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.RegisterUserResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.receiver.GmsSmsReceiver;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must implement BackPressInterface for the back arrow to work, and it must be a
 * MainActivityV2 for the dashboard and corporate-journey routes, which cast getActivity() to that
 * type.
 */
public class Login_OTPfragment extends BaseFragment {
    private static final String TAG = "Login_OTPfragment";
    @BindView(R.id.et_otp)
    AppCompatEditText et_otp;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.img_back)
    AppCompatImageView img_back;
    /**
     * Holds the full number for guest users and the masked form for everyone else;
     * getDataFromBundle enables it only for guests.
     */
    @BindView(R.id.et_mobilenumber)
    AppCompatEditText edtMobileNumber;
    @BindView(R.id.img_loader)
    AppCompatImageView imgLoader;
    @BindView(R.id.txt_entermanually)
    AppCompatTextView txtEnterManually;
    @BindView(R.id.txt_resendotp)
    AppCompatTextView txtResendOtp;
    @BindView(R.id.txt_enteremailtext)
    AppCompatTextView txtEnterEmailText;
    @BindView(R.id.txt_letsstart)
    AppCompatTextView txtStart;
    @BindView(R.id.txt_emailid)
    AppCompatTextView txtEmailId;
    /**
     * group1 and group2 are swapped against each other: group2 is visible while an SMS is awaited
     * and imgLoader spins, and group1 is visible for manual entry.
     */
    @BindView(R.id.group1)
    Group group1;
    @BindView(R.id.group2)
    Group group2;
    /**
     * Kept so hideKeyboard can use this view's window token even when no view has focus.
     */
    View rootView;
    /**
     * Assigned in onAttach; it stays null when the host does not implement BackPressInterface, and
     * the back-arrow click then has nothing valid to call.
     */
    BackPressInterface backPressInterface;
    private static final int ROTATE_ANIMATION_DURATION = 800;
    public static final int DEFAULT_INT = 0;
    /**
     * Read from the arguments in getDataFromBundle. getEmail, getMobile, resendOtp and
     * setMobileNumber dereference it without a null check, so the fragment needs it in its
     * arguments.
     */
    private LoginStateDetails loginStateDetails = null;
    /**
     * One field is shared by the updated-mobile dialog, the SMS callback and the profile callback,
     * so each of them dismisses whatever dialog is currently open.
     */
    Dialog dialog = null;
    ProgressBar progressBar = null;
    /**
     * Set when the arguments' userType contains "New"; callEventsForDashboard clears it before
     * sending, so the new-guest event goes out at most once per fragment instance.
     */
    private boolean isNewGuestUserForAppsFlyer = false;
    /**
     * Compared with loginStateDetails.getAuthType() to choose the Google or the other-email
     * analytics labels.
     */
    private int AUTH_TYPE_GOOGLE = 1;

    private CorporateClientInfoDataSource m_corporateClientInfoDataSource = new CorporateClientInfoDataSource();
    private MFNewDocumentListDataSource m_docListDataSource = new MFNewDocumentListDataSource();
    /**
     * The number the user wants OTPs sent to. proceedWithOtpGeneration resets it to the stored
     * mobile, and the resend click sets it from the field.
     */
    private String new_mobileNumber = "";
    /**
     * The trimmed mobile as it was when the screen opened; resendOtp compares it with
     * new_mobileNumber to detect a changed number.
     */
    private String old_mobileNumber = "";

    /**
     * A 10 s countdown ticking every 1 s that only logs. Once an OTP is received or the profile is
     * loaded it is cancelled and set to null, and the null checks at those places allow the second
     * cancel to be skipped.
     */
    private CountDownTimer smsWaitingTimer = new CountDownTimer(10000, 1000) {

        @Override
        public void onTick(final long millisUntilFinished) {
            // Logging is posted to the main-thread executor; any exception, including one from the
            // executor itself, is only printed.
            try {
                ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ApplicationUtils.log(TAG, "smsWaitingTimer millisUntilFinished " + millisUntilFinished + " ms");
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                });
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }

        @Override
        public void onFinish() {
            try {
                ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ApplicationUtils.log(TAG, "smsWaitingTimer onFinish()");
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                });
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    };

    public Login_OTPfragment() {
        // Required empty public constructor
    }
    /**
     * Must run before getDataFromBundle, because that call can reach bindSmsListener, which uses
     * client.
     */
    private void InitResource() {
        client = SmsRetriever.getClient(getActivity());
    }

    /**
     * Shows the no-network toast as a side effect, so every caller just skips its request when
     * this returns false.
     */
    private boolean isNetworkAvailable() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            return true;
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
            return false;
        }
    }

    /**
     * Builds the VerifyOTP body from the current loginStateDetails and the OTP field, with the
     * client name fixed to "Guest".
     */
    private RegisterUserRequest getVerifyOtpRequest() {
        RegisterUserRequest request = new RegisterUserRequest();
        request.setMobileNumber(getMobile());
        request.setEmailID(getEmail());
        request.setClientName("Guest");
        request.setOtp(getOtp());
        // The date string from DateUtils.getPreviousDateYears(30) is split on hyphens and the
        // parts are handed to DateUtils.getDob to fill the date of birth.
        String dateArr[] = DateUtils.getPreviousDateYears(30).split("-");
        request.setDob(DateUtils.getDob(dateArr));

        return request;
    }

    /**
     * Switches to the waiting view (group2 visible, loader spinning), registers the SMS callback
     * and then requests an OTP for the stored email and mobile. Without a network the waiting view
     * and SMS listener stay active, but no request is sent.
     */
    private void proceedWithOtpGeneration(){
        group1.setVisibility(View.GONE);
        group2.setVisibility(View.VISIBLE);
        startAnimation();
        bindSmsListener();
        // Syncing new_mobileNumber with the stored mobile here means a later resend with the same
        // number passes resendOtp's equality check against old_mobileNumber.
        new_mobileNumber=getMobile();
        String requestObj = LoginRequestGenerator.getGenerateOtpRequest(getEmail(), getMobile());
        if(isNetworkAvailable()) {
            new NetworkCall(false, true, requestObj, response -> {
                parseGenerateOtpResponse(response);
            }, "https://wealthapi.broker.example/WealthAuth/api/GenerateOTP").callNetworkApi();
        }
    }

    /**
     * Sends a second GenerateOTP request with the extra "3" argument; its reply is not parsed, it
     * only hides progress.
     */
    private void proceedWithResendOtp(){
        String requestObj = LoginRequestGenerator.getGenerateOtpRequest(getEmail(), getMobile(), "3");
        // The progress indicator is shown only when group2 is hidden, so the waiting view and the
        // progress indicator are not shown together.
        if (group2.getVisibility() != View.VISIBLE)
            showProgress();
        if(isNetworkAvailable()) {
            new NetworkCall(false, true, requestObj, response -> hideProgress(),
                    "https://wealthapi.broker.example/WealthAuth/api/GenerateOTP").callNetworkApi();
        }
    }

    /**
     * Decides whether a resend can go straight to OTP generation or must first ask about updating
     * the registered mobile.
     */
    private void resendOtp(){
        // If either new_mobileNumber or the stored mobile is empty, nothing happens.
        if(!TextUtils.isEmpty(new_mobileNumber) && !TextUtils.isEmpty(getMobile())) {
            // The OTP is generated directly when the number is unchanged, or when the selected
            // user's trimmed type is MF, PU, MFIP or Trading (case-insensitive). Otherwise the
            // dialog is shown. For example, a guest who typed a different number sees the dialog.
            if (new_mobileNumber.equalsIgnoreCase(old_mobileNumber) ||
                    (!TextUtils.isEmpty(loginStateDetails.getSelectedUser().getType()) && ((loginStateDetails.getSelectedUser().getType().trim().equalsIgnoreCase("MF")) ||
                    (loginStateDetails.getSelectedUser().getType().trim().equalsIgnoreCase("PU")) ||
                    (loginStateDetails.getSelectedUser().getType().trim().equalsIgnoreCase("MFIP"))||
                    (loginStateDetails.getSelectedUser().getType().trim().equalsIgnoreCase("Trading"))))) {
                proceedWithOtpGeneration();
            }else {
                // The first dialog listener generates the OTP for the stored number. The second
                // calls the update-mobile service with new_mobileNumber. Both listeners dismiss
                // the dialog and clear the field first.
                dialog = null;
                dialog =  DialogUtils.showUpdatedMobileNumberDialog(getActivity(), view -> {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    proceedWithOtpGeneration();
                }, view -> {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    callUpdateMobileService();
                }, getString(R.string.update_mobile_alert_heading), getString(R.string.update_mobile_alert_msg), getString(R.string.update_mobile_alert_postive_btn_text), getString(R.string.update_mobile_alert_negative_btn_text));
            }
        }
    }

    /**
     * A success reply only has an effect when the app is running, the fragment is visible and the
     * data field equals "2", which triggers proceedWithResendOtp. Other success data values do
     * nothing here.
     */
    private void parseGenerateOtpResponse(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            RegisterUserResponse generateOtpResponse = DeserializeUtils.deSerializeResponseV2(response, RegisterUserResponse.class);
            if (ObjectUtils.isNotNull(generateOtpResponse)) {
                if (LoginUtils.isGenerateOtpSuccess(generateOtpResponse)) {
                    if (AppContext.isAppRunning()) {
                        if (ApplicationUtils.isFragmentVisible(this)) {
                            if (!TextUtils.isEmpty(generateOtpResponse.getData()) && generateOtpResponse.getData().trim().equalsIgnoreCase("2")) {
                                proceedWithResendOtp();
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(generateOtpResponse.getMessage())) {
                        ApplicationUtils.showToast(AppContext.getInstance(), generateOtpResponse.getMessage());
                    }
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_network_problem_try_again, AppContext.getInstance());
        }
    }

    /**
     * Registers new_mobileNumber for the current email; the parsed reply then drives a fresh OTP
     * generation.
     */
    private void callUpdateMobileService() {
        String requestObj = LoginRequestGenerator.getUpdateMobileRequest(getEmail(), new_mobileNumber);
        if (isNetworkAvailable()) {
            showProgress();
            new NetworkCall(false, false, requestObj, (response) -> {
                hideProgress();
               parseUpdateMobileService(response);
            }, "https://wealthapi.broker.example/Wealth/AEWealth.svc/updatemobilenumber").callNetworkApi();
        }

    }

    /**
     * An empty or non-JSON reply is ignored without any toast.
     */
    private void parseUpdateMobileService(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            // The new number is written into loginStateDetails and the selected user as soon as
            // the reply is valid JSON, before success is checked. getMobile therefore returns it
            // from then on.
            loginStateDetails.setMobile(new_mobileNumber);
            loginStateDetails.getSelectedUser().setMobileNum(new_mobileNumber);
            MutualFundBaseResponse baseResponse = DeserializeUtils.deSerializeBaseResponse(response);
            if (baseResponse != null && baseResponse.isSuccess()) {
                proceedWithOtpGeneration();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), "Problem occurred, Please try again");
            }
        }
    }

    /**
     * Logs the click analytics, then sends the verification and passes the reply to
     * parseVerifyOtpResponse after hiding progress.
     */
    private void callVerifyOtpService() {
        if (isNetworkAvailable()) {
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LETS_GET_STARTED_MOBILE(), EventTypeConstants.Companion.getCLICK(),
            EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getS_ONE_TIME_PASSWORD(), EventIDConstants.Companion.get1_0_15_0_0(),"");
            RegisterUserRequest verifyOtpRequest = getVerifyOtpRequest();
            showProgress();
            new NetworkCall(true, true, ApplicationUtils.toJson(verifyOtpRequest), (response) -> {
                hideProgress();
                parseVerifyOtpResponse(response);
            }, "https://wealthapi.broker.example/WealthAuth/api/VerifyOTP").callNetworkApi();
        }
    }

    /**
     * Only a successful reply with non-empty data is acted on. The data value picks the branch:
     * "2" generates a new OTP, "1" loads the profile, "0" toasts the server message, and any other
     * value does nothing beyond analytics.
     */
    private void parseVerifyOtpResponse(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            RegisterUserResponse registerUserResponse = DeserializeUtils.deserializeGenerateOtpResponse(response);

            JSONObject properties = new JSONObject();
            if (ObjectUtils.isNotNull(registerUserResponse) && registerUserResponse.isSuccess() && !TextUtils.isEmpty(registerUserResponse.getData())) {
                try {
                    // status is "true" only for data "1", compared case-insensitively, so "2" and
                    // "0" both report "false".
                    String status = registerUserResponse.getData().equalsIgnoreCase("1") ? "true" : "false";
                    properties.put("email", "" + txtEmailId.getText().toString());
                    properties.put("status", "" + status);
                    properties.put("MessageType", "" + registerUserResponse.getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every backslash is stripped from the serialized properties before they are sent,
                // so escape sequences that JSONObject.toString adds do not reach the analytics
                // payload.
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData("","","",EventNameConstants.Companion.getLOGIN_VALIDATION(),
                        EventIDConstants.Companion.get0_0_5_0_0(), properties.toString().replaceAll("\\\\",""));
                if (registerUserResponse.getData().equalsIgnoreCase("2")) {
                    proceedWithOtpGeneration();
                } else if (registerUserResponse.getData().equalsIgnoreCase("1")) {
                    // The profile is looked up by the selected user's client code when it is
                    // present, otherwise by their email. If both are empty no profile call is
                    // made, but the "Guest OTP" event is still sent.
                    if (ApplicationUtils.isFragmentVisible(this)&&loginStateDetails!=null&&loginStateDetails.getSelectedUser()!=null) {
                        if(!TextUtils.isEmpty(loginStateDetails.getSelectedUser().getClientCode())){
                        callUserProfileService(loginStateDetails.getSelectedUser().getClientCode());
                        }else if(!TextUtils.isEmpty(loginStateDetails.getSelectedUser().getEmailID())){
                            callUserProfileService(loginStateDetails.getSelectedUser().getEmailID());
                        }
                        AppFlyerManager.createAppFlyerEvent("Guest OTP");
                    }
                } else if (registerUserResponse.getData().equalsIgnoreCase("0")) {
                    ApplicationUtils.showToast(AppContext.getInstance(), registerUserResponse.getMessage());
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), "Problem occurred, Please try again");
            }
        }
    }

    /**
     * Returns the field text untrimmed; the empty check in btn_next trims, but the value sent to
     * the server does not.
     */
    private String getOtp() {
        return et_otp.getText()
                .toString();
    }

    /**
     * getEmail and getMobile read loginStateDetails live, so a successful mobile update changes
     * what later requests send.
     */
    private String getEmail() {
        return loginStateDetails.getEmail();
    }

    private String getMobile() {
        return loginStateDetails.getMobile();
    }

    /**
     * Wires every click, editor-action and text-change listener; it runs once from onCreateView,
     * after ButterKnife has bound the views.
     */
    private void setListener() {
        // Lets the user stop waiting for the SMS: it shows the manual-entry group and stops the
        // loader, but it does not unbind the SMS listener.
        txtEnterManually.setOnClickListener(v -> {
            group1.setVisibility(View.VISIBLE);
            group2.setVisibility(View.GONE);
            clearAnimation();
        });
        txtResendOtp.setOnClickListener(v -> {
            // The trimmed mobile must be exactly ten characters. A masked value such as
            // "*******789" is also ten characters, so it passes this check.
            if (TextUtils.isEmpty(edtMobileNumber.getText().toString().trim())) {
                AppUiHelper.showToastFromContextResource(R.string.lbl_please_enter_mobile_no, AppContext.getInstance());
            } else if (edtMobileNumber.getText().toString().trim().length() != 10) {
                AppUiHelper.showToastFromContextResource(R.string.err_login_mobile, AppContext.getInstance());
            } else {
                // A '*' means the field still holds the masked number, so the real stored mobile
                // is used instead of the text.
                if(edtMobileNumber.getText().toString().trim().contains("*")){
                    new_mobileNumber = getMobile();
                }
                else{
                    new_mobileNumber = AppUiHelper.getTrimmedAppCompatEditText(edtMobileNumber);
                }
                if(!TextUtils.isEmpty(new_mobileNumber)) {
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ONE_TIME_PASSWORD(), EventTypeConstants.Companion.getCLICK(),
                            EventTypeConstants.Companion.getSUB_TEXT(), EventNameConstants.Companion.getRESEND_OTP(), EventIDConstants.Companion.get1_0_16_0_0(), "");
                    resendOtp();
                }
            }

        });
        img_back.setOnClickListener(v -> {
            hideKeyboard();
            backPressInterface.setBackFunction();
        });
        // Only an empty or blank OTP is rejected here; the six-character rule is enforced through
        // the button's enabled state set by the text watcher.
        btn_next.setOnClickListener(v -> {
            hideKeyboard();
            if (TextUtils.isEmpty(et_otp.getText().toString().trim())) {
                AppUiHelper.showToastFromContextResource(R.string.please_enter_otp_message, AppContext.getInstance());
            } else {
                callVerifyOtpService();
            }
        });

        // Handles only the done action; returning true consumes it, and returning false for other
        // actions leaves them to the default handling.
        et_otp.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                // More than five characters, so at least six, counts as a complete OTP. With
                // "12345" the invalid-OTP toast is shown and the button is styled as inactive.
                if (et_otp.getText().length() > 5) {
                    btn_next.setTextColor(Color.BLACK);
                    btn_next.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_proceed));
                    callVerifyOtpService();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.invalid_otp, AppContext.getInstance());
                    btn_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                    btn_next.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_next_buttontext));
                }
                return true;
            }
            return false;

        });
        // Keeps the underline tint and btn_next in step with the OTP length as the user types.
        et_otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    DrawableCompat.setTint(et_otp.getBackground(), ContextCompat.getColor(getActivity(), R.color.color_button_upload));
                    // btn_next is enabled with the active colours from six characters on; from one
                    // to five characters it is disabled and dimmed.
                    if (et_otp.getText().length() > 5) {
                        btn_next.setEnabled(true);
                        btn_next.setTextColor(Color.BLACK);
                        btn_next.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_proceed));
                    } else {
                        btn_next.setEnabled(false);
                        btn_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                        btn_next.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_next_buttontext));
                    }
                } else {
                    DrawableCompat.setTint(et_otp.getBackground(), ContextCompat.getColor(getActivity(), R.color.grey_100));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only recolours the mobile field's underline: highlighted when it has text, grey when it
        // is empty.
        edtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    DrawableCompat.setTint(edtMobileNumber.getBackground(), ContextCompat.getColor(getActivity(), R.color.color_button_upload));

                } else {
                    DrawableCompat.setTint(edtMobileNumber.getBackground(), ContextCompat.getColor(getActivity(), R.color.grey_100));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Fills the mobile field and records old_mobileNumber for the later change check in resendOtp.
     */
    private void setMobileNumber(){
        old_mobileNumber = loginStateDetails.getMobile().trim();
        // non-guest users only see the last three digits
        String mobileNumber = loginStateDetails.getSelectedUser().getType().equalsIgnoreCase("Guest") ? loginStateDetails.getMobile().trim() :
                AppUiHelper.newStringBuilderWith("*******").append(loginStateDetails.getMobile().trim().substring(7, 10)).toString();
        // For a stored mobile of "0123456789" a non-guest sees "*******789". The substring(7, 10)
        // call requires the trimmed number to have at least ten characters.
        edtMobileNumber.setText(mobileNumber);
        // The cursor is placed at the end of the shown text.
        int position = edtMobileNumber.length();
        edtMobileNumber.setSelection(position);
    }

    /**
     * Uses whichever view currently has focus and does nothing when the fragment is detached or no
     * view is focused.
     */
    public void hideKeyboardFrom() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Uses rootView's token; unlike hideKeyboardFrom it has no null checks, so it needs an
     * attached activity and an inflated view.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), DEFAULT_INT);
    }

    /**
     * Fires the login analytics, then routes on TradeLoginManager's view of the user. A corporate
     * guest goes to the corporate lookup, a user who is none of MF, trading or in-process is sent
     * to OnboardingActivity (and this activity finishes), and anyone else is sent into the main
     * activity's fragments.
     */
    private void addWelcomeFragment() {
        hideKeyboardFrom();
        callEventsForDashboard();
        if (TradeLoginManager.isCorporateGuestUser()) {
            getCorporateClientDetails(TradeLoginManager.getMobileNumber().trim());
        } else if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient() && !TradeLoginManager.isInProcessUser()) {
            startActivity(new Intent(getActivity(), OnboardingActivity.class));
            getActivity().finish();
        } else if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack only enqueues a pop, so getBackStackEntryCount does not drop while the
            // loop runs. Each iteration queues one pop, and all entries are removed.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            // The same three checks choose between WelcomeBackFragment, which gets
            // loginStateDetails under "loginStateDetails", and loading MainActivityV2's fragment.
            if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient() && !TradeLoginManager.isInProcessUser()) {
                Fragment fragment = new WelcomeBackFragment();
                Bundle args = new Bundle();
                args.putParcelable("loginStateDetails", loginStateDetails);
                fragment.setArguments(args);
                transaction.replace(R.id.framelayout_main, fragment, "welcomeFragment");
                transaction.commitAllowingStateLoss();
            } else {
                ((MainActivityV2) getActivity()).loadFragment();
                // The MPin intro opens only when LoginUtils reports it has not yet been shown for
                // this email and login id.
                if (!LoginUtils.isMPinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId())) {
                    LoginUtils.openMpinIntroActivity(getActivity());
                }
            }
        }
    }

    /**
     * Sends the login events to AppFlyerManager and CleverTapManager.
     */
    private void callEventsForDashboard() {

        //AppsFlyer
        HashMap<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("email", loginStateDetails.getEmail());
        eventValue.put("PhoneNumber", getMobile());
        AppFlyerManager.createAppFlyerEventWithValues("Guest_OTP", eventValue);

        // Trading takes priority over MF, so a user who is both is reported as "Trade"; anyone who
        // is neither is reported as "Guest".
        String userType = TradeLoginManager.isTradingClient()? "Trade" :
                TradeLoginManager.isMFUser() ? "MF" :
                        "Guest";
        String authType = loginStateDetails.getAuthType() == AUTH_TYPE_GOOGLE ? "withGoogle" : "withEmail";
        // The flag is cleared before the event is sent, so a second call in this fragment instance
        // does not resend the new-guest event.
        if (isNewGuestUserForAppsFlyer) {
            isNewGuestUserForAppsFlyer = false;

            AppFlyerManager.sendNewGuestLogin(AppContext.getInstance(), "Y", "WithEmail", getEmail(), getMobile());
        }

        CleverTapManager.sendNewLogin(AppContext.getInstance(), loginStateDetails.getEmail(), getMobile(), "Y",
                authType, userType, ApplicationUtils.getAppVersion(), "OTP");

    }

    /**
     * Loads the profile after OTP verification, stores it and moves on to addWelcomeFragment. The
     * reply handler runs only while the fragment is added and the app is running.
     */
    private void callUserProfileService(String userCode) {
        if (isNetworkAvailable()) {
            String requestObj = LoginRequestGenerator.getUserProfileRequest(userCode);
            showProgress();
            new NetworkCall(true, true, requestObj, (response) -> {
                // Any open dialog is dismissed as soon as the reply arrives, whatever the reply
                // holds.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (isAdded()) {
                    if (AppContext.isAppRunning()) {
                        if (!TextUtils.isEmpty(response)) {
                            UserProfileResponse userProfileResponse = DeserializeUtils.deserializeUserProfileResponse(response);
                            if (ObjectUtils.isNotNull(userProfileResponse) && ObjectUtils.isNotNull(userProfileResponse.getData()) && ObjectUtils.isNotNull(loginStateDetails)) {
                                EmailStatusResponse.EmailData selectedUser = loginStateDetails.getSelectedUser();
                                String currentPartyCode = TradeLoginManager.getPartyCode();
                                String previousPartyCode = loginStateDetails.getAngelId();

                                AppPreferences.setUserMobileNo(AppContext.getInstance(), loginStateDetails.getMobile());

                                // When a previous party code exists and differs from
                                // TradeLoginManager's current one, cached folio and scheme state,
                                // the cache and the database are cleared before the new profile is
                                // written.
                                if (!TextUtils.isEmpty(previousPartyCode)) {
                                    if (!currentPartyCode.equalsIgnoreCase(previousPartyCode)) {
                                        getHelper().setLfFolioNumber("");
                                        getHelper().setLfRedSchemeObject(null);
                                        LoginUtils.resetCacheData();
                                        clearEverythingAfterLogout();
                                    }
                                }
                                // The profile's mobile is overwritten with the number used in this
                                // login before it is stored and sent to analytics.
                                userProfileResponse.getData().setMobNum(loginStateDetails.getMobile());
                                if (LoginUtils.isTradingUser(loginStateDetails.getData()) || LoginUtils.isMfUser(loginStateDetails.getData())) {
                                    CleverTapManager.sendProfileEventTrade(AppContext.getInstance(), userProfileResponse.getData().getAngelID(), userProfileResponse.getData().getName(), loginStateDetails.getEmail(),
                                            loginStateDetails.getMobile(), userProfileResponse.getData().getDob());
                                } else {
                                    // The guest profile update is sent only when both the mobile
                                    // and the email are non-empty.
                                    if ((!TextUtils.isEmpty(loginStateDetails.getMobile()) && (!TextUtils.isEmpty(loginStateDetails.getEmail())))) {
                                        CleverTapManager.updateGuestLoginProfile(AppContext.getInstance(), "guest", loginStateDetails.getMobile(), loginStateDetails.getEmail());
                                    }
                                }
                                // The user info and the guest credentials are stored before SMS
                                // listening stops and before routing.
                                DatabaseManager.addUserInfoToDatabase(userProfileResponse.getData());
                                DatabaseManager.addGuestUserLoginCredentialsToDatabase(userProfileResponse.getData(), selectedUser);
                                unbindSmsListener();
                                if (smsWaitingTimer != null) {
                                    smsWaitingTimer.cancel();
                                    smsWaitingTimer = null;
                                }
                                addWelcomeFragment();
                                FpAsyncDataManager.getAsyncBasicDetails();
                            }
                        } else {
                            // An empty reply still routes on; a non-empty reply that fails to
                            // deserialize does nothing except hide progress.
                            addWelcomeFragment();
                        }
                    }
                }
                // Runs for every reply, even when the fragment is no longer added.
                hideProgress();
            }, "https://wealthapi.broker.example/WealthAuth/Api/UserProfile").callNetworkApi();
        }
    }

    /**
     * Removes all stored data and the login credentials; it is used only when the party code has
     * changed.
     */
    private void clearEverythingAfterLogout() {
        DatabaseManager.clearDatabase();
        DatabaseManager.clearLoginCredentials();
    }

    /**
     * Spins imgLoader full circle about its own centre, one turn every ROTATE_ANIMATION_DURATION
     * ms, until clearAnimation is called.
     */
    private void startAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //Setup anim with desired properties
        rotateAnimation.setDuration(ROTATE_ANIMATION_DURATION);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        //Start animation
        imgLoader.startAnimation(rotateAnimation);
    }

    private void clearAnimation() {
        imgLoader.clearAnimation();
    }

    /**
     * The order matters: views are bound and the SMS client is created before getDataFromBundle,
     * because that call fills views and can start OTP generation and SMS binding right away.
     * Listeners are set afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_otp, container, false);
        ButterKnife.bind(this, rootView);
        getActivity();
        InitResource();
        getDataFromBundle();
        setListener();
        // Starting the animation again just restarts it when proceedWithOtpGeneration has already
        // started it.
        startAnimation();
        return rootView;

    }

    /**
     * A host that is not a BackPressInterface causes the ClassCastException to be swallowed,
     * leaving backPressInterface null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            backPressInterface = (BackPressInterface) activity;
        } catch (ClassCastException e) {
            e.getStackTrace();
        }
    }

    /**
     * Hides any keyboard left open by the previous screen once the view exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Without arguments nothing is shown and no OTP is requested.
     */
    private void getDataFromBundle() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            loginStateDetails = bundle.getParcelable("loginStateDetails");
            String userType = bundle.getString("userType");
            // Any userType containing "New" (case-sensitive) marks a new guest for the one-time
            // login event.
            if (userType != null && userType.contains("New")) {
                isNewGuestUserForAppsFlyer = true;
            }

            // With no stored mobile, the method returns before the email is shown, the number is
            // filled in or an OTP is requested.
            if (loginStateDetails.getMobile() == null || TextUtils.isEmpty(loginStateDetails.getMobile())) {
                return;
            }
            txtEmailId.setText(loginStateDetails.getEmail().trim());
            setMobileNumber();
            // Only guests can edit the number; for others the field is disabled and its underline
            // tinted transparent.
            if (loginStateDetails.getSelectedUser().getType().equalsIgnoreCase("Guest")) {
                edtMobileNumber.setEnabled(true);
                DrawableCompat.setTint(edtMobileNumber.getBackground(), ContextCompat.getColor(getActivity(), R.color.color_button_upload));

            } else {
                edtMobileNumber.setEnabled(false);
                DrawableCompat.setTint(edtMobileNumber.getBackground(), ContextCompat.getColor(getActivity(), R.color.transparent));
            }
            // The OTP is requested as soon as the screen opens, with no user action.
            proceedWithOtpGeneration();

        }
    }
    /**
     * Registers this fragment's callback with GmsSmsReceiver and starts the SMS Retriever, which
     * delivers a matching SMS to that receiver. The listener is cleared again in
     * unbindSmsListener.
     */
    private void bindSmsListener() {
        GmsSmsReceiver.bindListener(smsMessage -> {
            // SMS arriving while the fragment is not visible is ignored.
            if (ApplicationUtils.isFragmentVisible(this)) {
                String otp = ApplicationUtils.getPasswordFromSms(smsMessage);
                // The manual-entry view is restored for any SMS, even when no OTP can be read from
                // it.
                group1.setVisibility(View.VISIBLE);
                group2.setVisibility(View.GONE);
                clearAnimation();
                if (otp != null && otp.trim().length() > 0) {
                    if (ObjectUtils.isNotNull(loginStateDetails) && loginStateDetails.getAuthType() == AUTH_TYPE_GOOGLE) {
                        AppFlyerManager.getInstance().createAppFlyerEventWithValues(
                                "GmailLogin_74", getEmail(), getMobile());
                    } else {
                        AppFlyerManager.getInstance().createAppFlyerEventWithValues(
                                "OtherEmailLogin_74", getEmail(), getMobile());
                    }
                    if (smsWaitingTimer != null) {
                        smsWaitingTimer.cancel();
                        smsWaitingTimer = null;
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Fills the field and starts verification through setOtpValue.
                    setOtpValue(otp);

                }
            }
        });

        // The success and failure listeners are empty, so a failure to start the retriever leaves
        // the user to type the OTP.
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(unused -> {
        });
        task.addOnFailureListener(e -> {
        });
    }
    /**
     * Fetches the corporate client's form details for the logged-in email and this mobile. When a
     * corporate record exists it stores the client and its documents and starts the corporate
     * journey; otherwise it shows the first failed validation message.
     */
    private void getCorporateClientDetails(final String mobileNum) {
        showProgress();
        try {
            // The body carries the mobile, the email, the device IP from MarshmallowUtils and the
            // device type as "source".
            JSONObject requestObj = new JSONObject();
            requestObj.put("mobile", mobileNum);
            requestObj.put("email", TradeLoginManager.getEmail());
            requestObj.put("ipaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            requestObj.put("source", ApplicationUtils.getDeviceType());
            String url = "https://corporatekyc.broker.example/CorporateService.svc/Coporate_GetClientFormDetails";

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, requestObj.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    ApplicationUtils.log(TAG, "Coporate_GetClientFormDetails with response " + response);
                    // A null, blank or non-JSON reply is ignored apart from hiding progress.
                    if (response != null && response.trim().length() > 0) {
                        if (ApplicationUtils.isValidJson(response)) {
                            DIYClientFromServer diyClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(response);

                            if (diyClientFromServer != null && diyClientFromServer.isSuccess() && diyClientFromServer.getData() != null) {
                                ClientInfo clientInfo = diyClientFromServer.getData();
                                if (clientInfo != null) {
                                    CorporateEmployeeDetails employeeDetails = clientInfo.getCorporateEmployeeDetails();
                                    // A positive corId means a corporate client record exists;
                                    // zero or less sends the flow to the validation messages.
                                    if (clientInfo.getCorId() > 0) {
                                        boolean isSignatureFound = false;
                                        List<DIYDocumentList> docList = clientInfo.getClientDocumentDetails();
                                        if (docList != null && docList.size() > 0) {
                                            // Stored documents are replaced as a whole. Each one
                                            // is tagged with corId as a string and the image
                                            // source "server".
                                            m_docListDataSource.deleteAllMFDocumentList();
                                            for (DIYDocumentList doc : docList) {
                                                doc.setClientID(clientInfo.getCorId() + "");
                                                doc.setImageSource("server");
                                                m_docListDataSource.createMFDocumentList(doc);
                                                if (doc.getFileType().equalsIgnoreCase("Signature")) {
                                                    isSignatureFound = true;
                                                }
                                            }
                                            // When none of the documents has the file type
                                            // "Signature", or there are none at all,
                                            // ApplicationUtils.checkSignature is run for this
                                            // client.
                                            if (!isSignatureFound) {
                                                ApplicationUtils.checkSignature(getContext(), clientInfo, m_docListDataSource);
                                            }
                                        } else {
                                            ApplicationUtils.checkSignature(getContext(), clientInfo, m_docListDataSource);
                                        }
                                        // The client info is deleted and then created, so the
                                        // stored copy matches the server's copy.
                                        m_corporateClientInfoDataSource.deleteMFClientInfo(clientInfo);
                                        m_corporateClientInfoDataSource.createMFClientInfo(clientInfo);
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        ((MainActivityV2) getActivity()).startCorporateJourney(111);
                                    } else {
                                        // Checks run in order PAN, email, mobile. Only the first
                                        // failing one clears the credentials and shows its
                                        // message. If all pass, or there are no employee details,
                                        // nothing is shown.
                                        if (employeeDetails != null && !employeeDetails.getIsPanValidated()) {
                                            DatabaseManager.clearLoginCredentials();
                                            DialogUtils.showValidationDailog(getActivity(), employeeDetails.getPanValidationMsg());
                                        } else if (employeeDetails != null && !employeeDetails.getIsEmailValidated()) {
                                            DatabaseManager.clearLoginCredentials();
                                            DialogUtils.showValidationDailog(getActivity(), employeeDetails.getEmailValidationMsg());
                                        } else if (employeeDetails != null && !employeeDetails.getIsMobileValidated()) {
                                            DatabaseManager.clearLoginCredentials();
                                            DialogUtils.showValidationDailog(getActivity(), employeeDetails.getMobileValidationMsg());
                                        }
                                    }
                                } else {
                                    DatabaseManager.clearLoginCredentials();
                                    DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.unable_to_process_your_request));
                                }
                            } else {
                                // An unsuccessful reply always clears the credentials; a dialog
                                // appears only when the server sent a non-empty message.
                                DatabaseManager.clearLoginCredentials();
                                if (diyClientFromServer != null && ObjectUtils.isNotNull(diyClientFromServer.getMessage()) && !ObjectUtils.isEmpty(diyClientFromServer.getMessage())) {
                                    DialogUtils.showValidationDailog(getActivity(), diyClientFromServer.getMessage());
                                }
                            }
                        }
                    }
                    // Progress is hidden after every non-error reply, and the error listener hides
                    // it too.
                    hideProgress();
                }
            }, error -> hideProgress());

            request.setShouldCache(false);
            // Volley's DefaultRetryPolicy: a 60 000 ms timeout, one retry and a backoff multiplier
            // of 1.0, so the retry waits just as long.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0f));
            AppContext appContext = new AppContext();
            // The request is tagged with url, and pending requests with the same tag are cancelled
            // before it is queued.
            appContext.cancelPendingRequests(url);
            appContext.addToRequestQueue(request, url);

        } catch (Exception e) {
            // A failure while building the JSON body or the request hides progress so the spinner
            // is not left on.
            e.printStackTrace();
            hideProgress();
        }

    }

    /**
     * Can be called from outside; it fills the OTP and starts verification only while the app is
     * running and this fragment is visible, and ignores null or blank values.
     */
    public void setOtpValue(String otpValue) {
        if (otpValue != null && otpValue.trim().length() > 0) {
            if (AppContext.isAppRunning()) {
                if (ApplicationUtils.isFragmentVisible(this)) {
                    et_otp.setText(otpValue);
                    // The cursor goes to the end of the inserted OTP.
                    int position = otpValue.length();
                    et_otp.setSelection(position);
                    callVerifyOtpService();
                }
            }
        }
    }

    /**
     * Records the screen-impression analytics once per fragment creation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ONE_TIME_PASSWORD(), EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_ONE_TIME_PASSWORD(), EventIDConstants.Companion.get1_6_0_0_0(),"");

    }
    @Override
    public void onResume() {
        super.onResume();
        // Marks this screen as the current one each time it returns to the foreground.
        ScreenConstants.Companion.setCURRENT_SCREEN(ScreenConstants.Companion.getS_ONE_TIME_PASSWORD());
    }

    /**
     * Clearing the SMS callback before the view goes away stops a late SMS from touching unbound
     * views.
     */
    @Override
    public void onDestroyView() {
        unbindSmsListener();
        super.onDestroyView();
    }
    /**
     * Passing null to GmsSmsReceiver.bindListener clears the callback set in bindSmsListener.
     */
    private void unbindSmsListener() {
        GmsSmsReceiver.bindListener(null);
    }

    /**
     * Created in InitResource from the activity; bindSmsListener uses it to start the SMS
     * Retriever.
     */
    private SmsRetrieverClient client;

}
