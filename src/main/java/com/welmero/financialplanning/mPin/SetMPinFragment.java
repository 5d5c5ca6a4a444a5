/*
 * Screen for creating an MPIN in two steps: the user types the PIN twice, then confirms it with an
 * OTP before the PIN is sent for saving. Each server call starts with showProgress and runs as a
 * Runnable on the AppExecutors network executor through callAPI. It comes back on the main thread
 * to an on...Response method that calls hideProgress first. The visibility of groupOtp tells
 * validateInputs which step the button is in. Alongside this, a bound SMS callback may fill the
 * OTP box automatically; it is cleared after a successful read, before the PIN is saved, and when
 * the view is destroyed.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.kotlin.LoginRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.RegisterUserResponse;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.CustomOtpView;
import com.welmero.financialplanning.receiver.GmsSmsReceiver;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.TextMaskTransformationMethod;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class SetMPinFragment extends MpinBaseFragment implements View.OnClickListener {

    /**
     * First PIN entry; its value is read again and hashed once the OTP is verified.
     */
    @BindView(R.id.otp_view_enter)
    CustomOtpView pinViewEnter;
    /**
     * Second PIN entry, compared case-insensitively with pinViewEnter before an OTP is requested.
     */
    @BindView(R.id.otp_view_reenter)
    CustomOtpView pinViewReenter;
    /**
     * OTP entry; completing it starts verification through its listener, and the SMS callback
     * writes into it.
     */
    @BindView(R.id.otp_view_otp)
    CustomOtpView pinViewOtp;
    @BindView(R.id.txt_resend_otp)
    AppCompatTextView txtResendOtp;
    @BindView(R.id.btn_set_mpin)
    AppCompatButton btnSetPin;
    @BindView(R.id.img_title_logo)
    AppCompatImageView imgTitleLogo;
    /**
     * Holds the OTP views. GONE means the PIN step and any other visibility means the OTP step, as
     * checked in validateInputs.
     */
    @BindView(R.id.group_otp)
    Group groupOtp;
    /**
     * SMS retriever client, set in initializeResources and used each time bindSmsListener starts a
     * new retrieval.
     */
    private SmsRetrieverClient client;

    public static final String TAG = "SetMPinFragment";

    public SetMPinFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_mpin, container, false);
        // Binding must come before initializeResources, which uses the bound views right away.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initializeResources() {
        // The toolbar, keyboard and back-press setup is skipped for any other host activity, but
        // the rest of the setup still runs.
        if (getActivity() instanceof MpinActivity) {
            ((MpinActivity) getActivity()).setToolbarVisibility(View.VISIBLE);
            ((MpinActivity) getActivity()).setToolbarTitle(AppContext.getInstance().getResources().getString(R.string.title_set_mpin));
            ((MpinActivity) getActivity()).openKeyboard();
            ((MpinActivity) getActivity()).setAllowedToBackPress(true);
        }

        btnSetPin.setOnClickListener(this);
        txtResendOtp.setOnClickListener(this);
        pinViewEnter.setTextTransaformation(new TextMaskTransformationMethod());
        pinViewReenter.setTextTransaformation(new TextMaskTransformationMethod());
        imgTitleLogo.setImageDrawable(DrawableUtils.getDrawableOnType(R.drawable.ic_set_mpin));
        pinViewEnter.getFirstEditText().requestFocus();
        client = SmsRetriever.getClient(getActivity());
        // Completing the first PIN moves focus to the re-enter view. Completing the second does
        // nothing, so the user must tap the button.
        pinViewEnter.setListener(new ReenterFocusOtpListener(SetMPinFragment.this));
        pinViewReenter.setListener(NoOpOtpListener.instance);
        // A complete OTP is verified at once, without the button's emptiness and validity checks.
        pinViewOtp.setListener(otp -> {
            callVerifyOtpService(otp);
        });

    }

    /**
     * Validates whichever step is current and shows one toast for the first check that fails, in
     * this order: first PIN empty, first PIN invalid, second empty, second invalid, mismatch. For
     * example, "1234" and "1234" go on to processMPIN, while "1234" and "1243" give the
     * not-matching toast.
     */
    private void validateInputs() {
        if (groupOtp.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(pinViewEnter.getOTP())) {
                String enterMpin = pinViewEnter.getOTP();
                if (pinViewEnter.hasValidOTP()) {
                    if (!TextUtils.isEmpty(pinViewReenter.getOTP())) {
                        if (pinViewReenter.hasValidOTP()) {
                            String reenterMpin = pinViewReenter.getOTP();
                            if (enterMpin.equalsIgnoreCase(reenterMpin)) {
                                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SsetMPIN-BnProceed");
                                processMPIN();
                            } else {
                                AppUiHelper.showToastFromContextResource(R.string.mpin_error_mpin_not_matching, AppContext.getInstance());
                            }
                        } else {
                            AppUiHelper.showToastFromContextResource(R.string.reenter_valid_pin, AppContext.getInstance());
                        }
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.mpin_field_can_not_blank_reenter_correct_mpin, AppContext.getInstance());
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.enter_valid_pin, AppContext.getInstance());
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.mpin_filed_can_not_blank_enter_correct_mpin, AppContext.getInstance());
            }


        } else {
            // In the OTP step the PIN fields are not checked again; only the OTP box is validated
            // before verification.
            if (!TextUtils.isEmpty(pinViewOtp.getOTP())) {
                if (pinViewOtp.hasValidOTP()) {
                    callVerifyOtpService(pinViewOtp.getOTP());
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.enter_valid_otp, AppContext.getInstance());
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.otp_field_can_not_blank_enter_correct_otp, AppContext.getInstance());
            }
        }
    }

    /**
     * Starts SMS listening before the generate-OTP request goes out. When offline, only the
     * no-network toast is shown.
     */
    private void processMPIN() {

        ApplicationHelper.getInstance().setRuntimePermissionOnGoing(false);

        if (isNetworkAvailable()) {
            bindSmsListener();
            callGenerateOtpService();
        }
    }

    /**
     * Returns the connectivity state and, as a side effect, shows a toast when offline, so callers
     * need no message of their own.
     */
    private boolean isNetworkAvailable() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            return true;
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
        }
        return false;
    }

    /**
     * Needs both a stored email and a mobile number. If either is empty, it returns silently, with
     * no progress shown and no request sent.
     */
    private void callGenerateOtpService() {
        if (!TextUtils.isEmpty(TradeLoginManager.getEmail()) && !TextUtils.isEmpty(TradeLoginManager.getMobileNumber())) {
            String requestPayload = LoginRequestGenerator.getNewGenerateOtpRequest(ApplicationHelper.getToken(), ApplicationHelper.getUniqueID(),
                    TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
            showProgress();
            new AppExecutors().networkIO().execute(new SetMPinApiRunnable(SetMPinFragment.this, "https://wealthapi.example/WealthAuth/api/GenerateOTP", requestPayload));
        }
    }

    /**
     * Registers an SMS callback that acts only while the fragment is visible. It extracts a
     * password from the message and, when one is found, unbinds itself and fills the OTP box. It
     * then starts a new retriever task, whose success and failure callbacks have no effect.
     */
    private void bindSmsListener() {
        GmsSmsReceiver.bindListener(sms -> {
            if (ApplicationUtils.isFragmentVisible(SetMPinFragment.this)) {
                String otp = ApplicationUtils.getPasswordFromSms(sms);
                if (!TextUtils.isEmpty(otp)) {
                    unbindSmsListener();
                    setOtp(otp);
                }
            }
        });
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(SmsStartSuccessListener.instance);
        task.addOnFailureListener(SmsStartFailureListener.instance);
    }

    /**
     * Passing null clears the callback registered by bindSmsListener.
     */
    private void unbindSmsListener() {
        GmsSmsReceiver.bindListener(null);
    }

    /**
     * Also resets the button label to the set-MPIN title; no verification is started here.
     */
    private void setOtp(String otp) {
        pinViewOtp.setOTP(otp);
        btnSetPin.setText(AppContext.getInstance().getString(R.string.title_set_mpin));
    }

    /**
     * Unlike callGenerateOtpService, there is no email or mobile check here; the result arrives in
     * onResendOtpResponse.
     */
    private void callResendOtpService() {
        showProgress();
        new AppExecutors().networkIO().execute(new ResendOtpRunnable(SetMPinFragment.this));
    }

    /**
     * An empty OTP is ignored before showProgress, so no spinner is left showing without a
     * request.
     */
    private void callVerifyOtpService(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            showProgress();
            new AppExecutors().networkIO().execute(new VerifyOtpRunnable(SetMPinFragment.this, otp));
        }
    }

    /**
     * Called with the SHA-256 value from onVerifyOtpResponse, which SetMpinRunnable passes to
     * MpinRequestGenerator.getSetMpinRequest.
     */
    private void callSetOrUpdateMpinService(String mpin) {
        showProgress();
        new AppExecutors().networkIO().execute(new SetMpinRunnable(SetMPinFragment.this, mpin));
    }

    /**
     * Posts the request and returns the response, or an empty string when the
     * request body is not valid JSON or no response came back.
     */
    public String callAPI(String url, String requestBody, boolean isAuthApi) {
        String responseText;
        try {
            // Each caller shown runs this on the AppExecutors network executor, so this
            // synchronous post stays off the main thread.
            responseText = HttpInvokerV2.executePost(AppContext.getInstance(), url, true, new JSONObject(requestBody), null, 30000, isAuthApi);
        } catch (JSONException e) {
            e.printStackTrace();
            responseText = null;
        }
        if (responseText != null) {
            return responseText;
        }
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ApplicationUtils.showSoftKeyboard(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_set_mpin:
                validateInputs();
                break;
            case R.id.txt_resend_otp:
                if (isNetworkAvailable()) {
                    callResendOtpService();
                }
                break;
        }
    }

    /**
     * Handles the generate-OTP reply. A successful parse shows the OTP group, which switches the
     * button to the OTP step. If the data field trims to "2" (for example " 2"), it also rebinds
     * SMS listening and fires a resend at once. Empty or non-JSON input gets the network error
     * toast; a failed parse or an unsuccessful result gets the generate error toast.
     */
    public void onGenerateOtpResponse(String response) {
        hideProgress();
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {

            RegisterUserResponse generateOtpResponse = DeserializeUtils.deSerializeResponseV2(response, RegisterUserResponse.class);
            if (generateOtpResponse != null && LoginUtils.isGenerateOtpSuccess(generateOtpResponse)) {
                groupOtp.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(generateOtpResponse.getData()) && generateOtpResponse.getData().trim().equalsIgnoreCase("2")) {
                    bindSmsListener();
                    callResendOtpService();
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_occurred_while_generate_otp_try_again, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.network_error_try_again, AppContext.getInstance());
        }
    }

    /**
     * Resend reply: on success it only restarts SMS listening and leaves groupOtp as it is.
     */
    public void onResendOtpResponse(String response) {
        hideProgress();
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {

            RegisterUserResponse generateOtpResponse = DeserializeUtils.deSerializeResponseV2(response, RegisterUserResponse.class);
            if (generateOtpResponse != null && LoginUtils.isGenerateOtpSuccess(generateOtpResponse)) {
                bindSmsListener();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_occurred_while_generate_otp_try_again, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.network_error_try_again, AppContext.getInstance());
        }
    }

    /**
     * Verification reply, parsed with deserializeGenerateOtpResponse; it requires isSuccess and
     * non-empty data, which is compared without trimming. Data "1" hashes the first PIN, stops SMS
     * listening and saves it; "2" requests a fresh OTP through callGenerateOtpService; "0" shows
     * the server's message. Any other value, such as "3", ends with only the progress hidden and
     * no toast.
     */
    public void onVerifyOtpResponse(String response) {
        hideProgress();
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            RegisterUserResponse verifyOtpResponse = DeserializeUtils.deserializeGenerateOtpResponse(response);
            if (ObjectUtils.isNotNull(verifyOtpResponse) && verifyOtpResponse.isSuccess() && !TextUtils.isEmpty(verifyOtpResponse.getData())) {
                if (verifyOtpResponse.getData().equalsIgnoreCase("2")) {
                    callGenerateOtpService();
                } else if (verifyOtpResponse.getData().equalsIgnoreCase("1")) {
                    // The PIN is read back from pinViewEnter at this point, so any edit made after
                    // the OTP request is what gets hashed.
                    String mpin = ApplicationUtils.getSHA256(pinViewEnter.getOTP());
                    unbindSmsListener();
                    callSetOrUpdateMpinService(mpin);
                } else if (verifyOtpResponse.getData().equalsIgnoreCase("0")) {
                    ApplicationUtils.showToast(AppContext.getInstance(), verifyOtpResponse.getMessage());
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.problem_occurred_try_again, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.network_error_try_again, AppContext.getInstance());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() != null && getActivity() instanceof MpinActivity) {
            ((MpinActivity) getActivity()).hideKeyboard();
        }
    }

    /**
     * Clears the SMS callback before the views go away, since that callback writes into pinViewOtp
     * and btnSetPin through setOtp.
     */
    @Override
    public void onDestroyView() {
        unbindSmsListener();
        super.onDestroyView();
    }

}
