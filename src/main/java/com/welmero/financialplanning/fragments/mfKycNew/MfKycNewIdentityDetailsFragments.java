/*
 * Runs the identity step of a mutual-fund KYC flow: it collects email, mobile number and PAN,
 * checks them against remote services, and then replaces itself with MFNewBankDetailsFragment.
 * Typing a full 10-digit mobile number looks up any client form already on the server, while Save
 * requests an OTP that the user types or an incoming SMS fills in. The OTP is compared on the
 * device with the value the server returned, and a match reveals the PAN field. The PAN is then
 * checked, and the details are posted for saving. State is shared through the clientInfo field,
 * the MFNewClientInfoDataSource store and the ApplicationHelper singleton, which the code updates
 * together after each change. Guest users take an extra path that posts their chosen plans through
 * ConnectionFactory to obtain a KYC id, and the reply arrives in onResponse or onError.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.CustomFilterAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.localdatasource.MfKycNewIdentityDetailsFragmentsFileSystem;
import com.welmero.financialplanning.localdatasource.MfKycNewIdentityDetailsFragmentsFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyNsdlResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.VerifyEmailMobileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as its own click listener, as the HelperInterface that supplies getHelper, and as the
 * ConnectionListener, so the reply to the guest plan request sent through ConnectionFactory comes
 * back to onResponse or onError on this same instance.
 */
public class MfKycNewIdentityDetailsFragments extends Fragment implements View.OnClickListener, HelperInterface, ConnectionListener {

    /**
     * Used only as the log tag when the decrypted PAN-check reply is logged.
     */
    private static final String TAG = MfKycNewIdentityDetailsFragments.class.getSimpleName();
    /**
     * Not bound by ButterKnife: initializeResources looks it up in the host activity's layout.
     * onResume sets its text, and that runs after onCreateView has called initializeResources.
     */
    TextView toolbarTitle;
    @BindView(R.id.auto_email)
    AutoCompleteTextView autoEmail;
    @BindView(R.id.input_email)
    TextInputLayout inputEmail;
    @BindView(R.id.edt_angel_otp)
    EditText edtAngelOtp;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAngelOtp;
    @BindView(R.id.input_angel_otp)
    TextInputLayout inputAngelOtp;
    @BindView(R.id.txt_resend_angel_otp)
    TextView txtResendOtp;
    @BindView(R.id.layout_angel_otp)
    LinearLayout layoutAngelOtp;
    @BindView(R.id.txt_login)
    TextView txtLogin;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.input_mobile)
    TextInputLayout inputMobile;
    @BindView(R.id.input_pan_number)
    TextInputLayout inputPanNumber;
    @BindView(R.id.edt_pan_number)
    EditText edtPan;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.layout_pan_number)
    LinearLayout layoutPanNumber;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmailId;
    @BindView(R.id.layout_mobile)
    LinearLayout layoutMobileNo;

    /**
     * Working copy of the client record. It is taken from the helper, the local store or a server
     * reply, and is replaced several times during the flow. After initializeResources it is at
     * least an empty ClientInfo.
     */
    private ClientInfo clientInfo;
    /**
     * Set only when the host is an AppCompatActivity. It is used for dialogs, hiding the keypad,
     * starting activities and the support fragment manager.
     */
    private AppCompatActivity mActivity;
    /**
     * Holds the one progress dialog on screen. hideProgressDialog sets it back to null, so null
     * means no dialog is tracked.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in initializeResources and started by startCountDown each time an OTP is sent, so the
     * resend link stays disabled for one minute.
     */
    private CountDownTimer timer;
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    /**
     * Guards the server client lookup in the mobile watcher so it runs once per complete 10-digit
     * entry. startClientCheckFromServer sets it, and so does restoreDataFromDB before it writes
     * the stored number into the field. It is cleared again only when the text drops below 10
     * characters.
     */
    private boolean isRequested = false;
    /**
     * Filled from the PAN-check reply and sent as isAngelPanNumber in the save request. It stays
     * false when the reply carries no data.
     */
    private boolean isAngelPan = false;
    /**
     * Holds the last OTP value the server returned from either the verify or the generate call.
     * validateAngelOtp compares the typed code with it, and saveDataToAngel falls back to it.
     */
    private String angelOtp = "";
    /**
     * Campaign name given to the constructor. The save, restore and guest paths copy it into
     * IdentityDetails and the guest request header. It is null when the no-argument constructor is
     * used.
     */
    private String campName;
    private MfKycNewIdentityDetailsFragmentsFileSystem localFileSystem;
    /**
     * Plans chosen by a guest user. getKYCIdForGuestUser posts one entry per plan, onResponse
     * attaches the returned basket orders to them, and startClientCheckFromServer uses them to
     * reconcile with the server's plans.
     */
    private List<MfData> mListMfDataForGuestUser;

    /**
     * Set by onError when the guest plan request fails, so the next Continue tap with a complete
     * PAN retries that request instead of moving on. onResponse clears it on success.
     */
    private boolean planNotSaved = false;

    /**
     * Leaves campName and the guest plan list null. The guest request would then send a null
     * campaign, and its plan loop would throw, which the method catches.
     */
    public MfKycNewIdentityDetailsFragments() {

    }

    /**
     * Used when only a campaign name is known. There are no guest plans, so callForGuestUser would
     * post an empty request and fail.
     */
    public MfKycNewIdentityDetailsFragments(String campName) {
        this.campName = campName;
    }

    /**
     * Stores the guest plans for later use, but nothing is sent until callForGuestUser runs. That
     * happens after the server lookup or a later Continue tap.
     */
    public MfKycNewIdentityDetailsFragments(String campName, List<MfData> mListMfData){
        this.campName = campName;
        this.mListMfDataForGuestUser = mListMfData;
    }

    /**
     * Keeps the activity only when it is an AppCompatActivity. Any other host leaves mActivity
     * null, and initializeResources then fails on its first use.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    /**
     * Creates the file-system helper here because it needs a context, and checkSignature depends
     * on it later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localFileSystem = new MfKycNewIdentityDetailsFragmentsFileSystemImpl(getContext());
    }

    /**
     * ButterKnife must bind the views before initializeResources runs, because that method sets
     * listeners and text on the bound fields straight away.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mfkyc_new_identity_details, container, false);

        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    /**
     * The SMS receiver is registered on every resume and unregistered in onPause, so OTP messages
     * are read only while this screen is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarTitle.setText(getString(R.string.identity_details_text));
        // The standard SMS-received broadcast action. The receiver reads the "pdus" extra that
        // this broadcast carries.
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver((smsBroadcastReceiver), filter);

        // Only MFKycRegistrationActivityNew is asked to show its toolbar. Other hosts keep their
        // current toolbar state.
        if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).showToolbar(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(smsBroadcastReceiver);
    }

    /**
     * Sets up the screen in a fixed order. It first settles clientInfo, then wires the listeners
     * and the resend timer, then prefills email and mobile from the login data, and finally either
     * restores a saved client or prefills from TradeLoginManager. The restore step runs last so it
     * can overwrite the earlier prefill and lock the fields.
     */
    private void initializeResources() {

        btnSave.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        btnSubmitAngelOtp.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        btnContinue.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

        // The title view belongs to the host activity's layout and is found through a resource id
        // from another R class, so a host without that view leaves toolbarTitle null.
        toolbarTitle = mActivity.findViewById(com.welmero.melroro.R.id.txt_title);

        // Forces PAN input to upper case and at most 10 characters, which matches the
        // upper-case-only pattern checked in validatePan. For example, typing "abcpe1234f" appears
        // as "ABCPE1234F".
        edtPan.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        // Prefers the helper's in-memory copy and reads the local store only when the helper has
        // none, so changes made earlier in the session are not replaced by older stored data.
        if (getHelper().getMfNewClientInfo() != null) {
            clientInfo = getHelper().getMfNewClientInfo();
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
            getHelper().setMfNewClientInfo(clientInfo);
        }

        // A null result from the store becomes an empty ClientInfo, so later calls such as
        // getIdentityDetails and getMFKycId can be made without a null check.
        if (clientInfo == null) {
            clientInfo = new ClientInfo();
        } else {
            getHelper().setMfNewClientInfo(clientInfo);
        }

        btnContinue.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnSubmitAngelOtp.setOnClickListener(this);
        txtResendOtp.setOnClickListener(this);
        txtLogin.setOnClickListener(this);
        CustomFilterAdapter adapter = new CustomFilterAdapter(mActivity, android.R.layout.simple_list_item_1, ApplicationUtils.getEmailSuggestion());
        autoEmail.setOnClickListener(this);
        autoEmail.setLongClickable(false);
        autoEmail.setTextIsSelectable(false);
        // Each setInputType call replaces the whole input type, so the second call decides the
        // result: plain text, no suggestions, capitals. Together with the AllCaps filter, the
        // email is shown in upper case.
        autoEmail.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        autoEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        autoEmail.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        autoEmail.setAdapter(adapter);

        // Any edit to the mobile number clears the typed OTP and hides the OTP panel, because an
        // OTP that was sent belongs to the number as it was before the edit.
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                edtAngelOtp.setText("");
                layoutAngelOtp.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                inputMobile.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With "98765432" typed, entering "1" and "0" makes the length 10, so the lookup
                // runs once and sets isRequested. Deleting one digit drops the length to 9 and
                // clears the flag, so completing the number again repeats the lookup. Any length
                // above 10 does neither.
                if (editable.toString().length() == 10 && !isRequested) {
                    validateClientMobileFromServer(editable.toString());
                } else {
                    if (editable.toString().length() < 10) {
                        isRequested = false;
                    }
                }
            }
        });
        edtPan.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        // The PAN watcher only clears the field error when the text changes. Validation waits
        // until Continue is tapped.
        edtPan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                inputPanNumber.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String pan = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Counts down 60 seconds with a 1 ms tick interval and keeps the resend link disabled
        // until onFinish turns it back on.
        timer = new CountDownTimer(60 * 1000, 1) {
            @Override
            public void onTick(long j) {
                // Shows whole seconds left. For j = 45300 ms, 45300 / 1000 = 45 and 45 % 60 = 45,
                // so the label reads 45. At 60000 ms the value is 60 % 60 = 0.
                txtResendOtp.setText(getString(R.string.resend_otp_after_text) + (j / 1000) % 60 + getString(R.string.after_seconds_text));
                txtResendOtp.setEnabled(false);
            }

            @Override
            public void onFinish() {
                txtResendOtp.setEnabled(true);
                txtResendOtp.setText(getString(R.string.resend_otp_text));
            }
        };

        // A user of type "New" (matched ignoring case) has the login id put in the email field.
        // Other users get the stored email, but only when it is not blank.
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();
        if (loginCredentials != null) {
            if (loginCredentials.getUserType().equalsIgnoreCase("New")) {
                autoEmail.setText(loginCredentials.getLoginID().trim());
            } else {
                if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                    autoEmail.setText(loginCredentials.getEmail().trim());
                }
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                loginCredentials.getMobNum().trim();
            }
        } else {
            // With no login credentials, the first account of type com.google found on the device
            // is offered as the email. getDeviceEmails returns it in upper case.
            List<String> deviceEmails = getDeviceEmails();
            if (deviceEmails != null && deviceEmails.size() > 0) {
                autoEmail.setText(deviceEmails.get(0));
            }
            getHelper().setMfNewClientInfo(clientInfo);
        }
        // A non-zero KYC id means a client was saved before, so the screen is rebuilt from that
        // record. Otherwise mobile and email come from TradeLoginManager when it has them.
        if (clientInfo != null && clientInfo.getMFKycId() != 0) {
            restoreDataFromDB(clientInfo);
        } else {
            if (TradeLoginManager.getMobileNumber() != null) {
                edtMobile.setText(TradeLoginManager.getMobileNumber());
            }
            if (TradeLoginManager.getEmail() != null && !TextUtils.isEmpty(TradeLoginManager.getEmail())) {
                autoEmail.setText(TradeLoginManager.getEmail());
            }

        }

        // Guest users cannot focus or edit the mobile field, so the number prefilled from
        // TradeLoginManager or the saved record stays as it is.
        if (TradeLoginManager.isGuestUser()) {
            edtMobile.setFocusable(false);
            edtMobile.setFocusableInTouchMode(false);
        }

    }

    /**
     * Returns the upper-cased names of com.google accounts, skipping null or empty ones. Any
     * exception, for example a refused account lookup, is logged and the list built so far is
     * returned. The result is never null, but it may be empty.
     */
    private List<String> getDeviceEmails() {
        List<String> emailCollection = new ArrayList<>();
        try {
            Account[] accounts = AccountManager.get(getActivity()).getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account) && !TextUtils.isEmpty(account.name))
                    emailCollection.add(account.name.toUpperCase());
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return emailCollection;
    }

    /**
     * Posts email and mobile to the verify service. A successful reply's data is the OTP, which is
     * kept in angelOtp; the method then shows the OTP panel, starts the one-minute resend lock and
     * hides Save. A failure message that mentions "email" or "Email" is shown on the email field,
     * and any other message on the mobile field. A blank or non-JSON reply only moves focus to the
     * mobile field.
     */
    private void startMobileValidation(IdentityDetails identityDetails) {
        showProgressDialog(getString(R.string.validating_message), getString(R.string.please_wait_message));
        String emailId = identityDetails.getEmail();
        String mobileNo = identityDetails.getMobile();
        String ipAddress = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EmailId", emailId);
            jsonObject.put("name", " ");
            jsonObject.put("mobile", mobileNo);
            jsonObject.put("city", "");
            jsonObject.put("ipaddress", ipAddress);

            // This body is sent as plain JSON text without EncryptDecryptUtils, and the reply is
            // checked with isValidJson and parsed directly, unlike the encrypted requests used
            // elsewhere in this class.
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://otp-service.example/DiyLiteService.svc/MF_VerifyMobileandEmail", jsonObject.toString(), response -> {
                hideProgressDialog();
                if (response != null && response.trim().length() > 0) {
                    if (ApplicationUtils.isValidJson(response)) {
                        VerifyEmailMobileResponse verifyEmailResponse = DeserializeUtils.deSerializeVerifyEmailMobile(response);
                        if (verifyEmailResponse != null && verifyEmailResponse.isSuccess()) {
                            hideProgressDialog();
                            DialogUtils.showOTPSentDailog(mActivity, getString(R.string.otp_is_sent_to_your_mobile_number_message));
                            // startCountDown disables the resend link through the timer, and
                            // enableButton re-enables it after the same 60 seconds.
                            startCountDown();
                            enableButton(txtResendOtp);
                            angelOtp = verifyEmailResponse.getData();
                            layoutAngelOtp.setVisibility(View.VISIBLE);
                            btnSave.setVisibility(View.GONE);
                        } else {
                            hideProgressDialog();
                            if (verifyEmailResponse != null && verifyEmailResponse.getMessage() != null) {
                                if (verifyEmailResponse.getMessage().contains("email") || verifyEmailResponse.getMessage().contains("Email")) {
                                    inputEmail.setErrorEnabled(true);
                                    inputEmail.setError(verifyEmailResponse.getMessage());
                                } else {
                                    inputMobile.setErrorEnabled(true);
                                    inputMobile.setError(verifyEmailResponse.getMessage());
                                }
                            }
                        }
                    } else {
                        hideProgressDialog();
                        inputMobile.requestFocus();
                    }
                } else {
                    hideProgressDialog();
                    inputMobile.requestFocus();
                }
            }, volleyError -> {
                hideProgressDialog();
            });
            // Caching is off and the timeout is 60 s with Volley's default retry count. The URL
            // also serves as the request tag, so cancelPendingRequests, called just before
            // queuing, targets earlier calls to the same endpoint.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext mAppContext = new AppContext();
            mAppContext.cancelPendingRequests("https://otp-service.example/DiyLiteService.svc/MF_VerifyMobileandEmail");
            mAppContext.addToRequestQueue(request, "https://otp-service.example/DiyLiteService.svc/MF_VerifyMobileandEmail");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.exception_occurred_while_validating_mobile_number_message));
        }
    }

    /**
     * First step of the Save chain: email, then validateMobileNumber, then startMobileValidation.
     * Save is made visible first so the user can try again after any error shown below.
     */
    private void validateEmailAddress() {
        btnSave.setVisibility(View.VISIBLE);
        IdentityDetails identityDetails = new IdentityDetails();
        String email = AppUiHelper.getTrimmedAutoCompleteText(autoEmail);
        if (!TextUtils.isEmpty(email)) {
            String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-zA-Z.]{2,6}"; //NON-NLS
            if (email.matches(emailPattern)) {
                ApplicationUtils.hideKeypad(mActivity, autoEmail);
                if (NetworkUtils.isConnected(mActivity)) {
                    inputEmail.setErrorEnabled(false);
                    identityDetails.setEmail(email);
                    validateMobileNumber(identityDetails);
                } else {
                    edtMobile.clearFocus();
                    autoEmail.requestFocus();
                    inputEmail.setErrorEnabled(true);
                    inputEmail.setError(getString(R.string.lbl_device_offline));
                }
            } else {
                edtMobile.clearFocus();
                autoEmail.requestFocus();
                inputEmail.setErrorEnabled(true);
                inputEmail.setError(getString(R.string.lbl_please_enter_valid_email_id));
            }
        } else {
            edtMobile.clearFocus();
            autoEmail.requestFocus();
            inputEmail.setErrorEnabled(true);
            inputEmail.setError(getString(R.string.lbl_please_enter_email_id));
        }
    }

    /**
     * Accepts exactly 10 digits starting with 7, 8 or 9. "9876543210" passes, "6876543210" fails
     * on the first digit, and "98765 4321" fails the digits-only test, each failure showing the
     * valid-number error.
     */
    private void validateMobileNumber(IdentityDetails identityDetails) {
        String mobileNumber = AppUiHelper.getTrimmedEditText(edtMobile);
        if (!TextUtils.isEmpty(mobileNumber)) {
            int length = mobileNumber.length();
            boolean isnumeric = mobileNumber.matches("[0-9]+");
            boolean isTraderStart = mobileNumber.startsWith("7");
            boolean isInvestorStart = mobileNumber.startsWith("8");
            boolean isNoStart = mobileNumber.startsWith("9");
            if (isnumeric && length == 10 && (isTraderStart || isInvestorStart || isNoStart)) {
                ApplicationUtils.hideKeypad(mActivity, edtMobile);
                if (NetworkUtils.isConnected(mActivity)) {
                    identityDetails.setMobile(mobileNumber);
                    inputMobile.setErrorEnabled(false);
                    startMobileValidation(identityDetails);
                } else {
                    inputMobile.setErrorEnabled(true);
                    inputMobile.setError(getString(R.string.lbl_device_offline));
                }
            } else {
                inputMobile.setErrorEnabled(true);
                inputMobile.setError(getString(R.string.lbl_please_enter_valid_mobile_no));
            }
        } else {
            inputMobile.setErrorEnabled(true);
            inputMobile.setError(getString(R.string.lbl_please_enter_mobile_no));
        }
    }

    /**
     * Uses the same rules as validateMobileNumber, but on success it only calls the server lookup
     * when no saved client already has a mobile number. When one does, a valid number does nothing
     * further.
     */
    private void validateClientMobileFromServer(String mobileNumber) {
        if (!TextUtils.isEmpty(mobileNumber)) {
            int length = mobileNumber.length();
            boolean isnumeric = mobileNumber.matches("[0-9]+");
            boolean isTraderStart = mobileNumber.startsWith("7");
            boolean isInvestorStart = mobileNumber.startsWith("8");
            boolean isNoStart = mobileNumber.startsWith("9");
            if (isnumeric && length == 10 && (isTraderStart || isInvestorStart || isNoStart)) {
                ApplicationUtils.hideKeypad(mActivity, edtMobile);
                if (NetworkUtils.isConnected(mActivity)) {
                    // Covers four cases in which no usable saved mobile exists: no client, a zero
                    // KYC id, no identity details, or a null mobile.
                    if (clientInfo == null || clientInfo.getMFKycId() == 0
                            || clientInfo.getIdentityDetails() == null || clientInfo.getIdentityDetails().getMobile() == null) {
                        startClientCheckFromServer();
                    }
                } else {
                    inputMobile.setErrorEnabled(true);
                    inputMobile.setError(getString(R.string.lbl_device_offline));
                }
            } else {
                inputMobile.setErrorEnabled(true);
                inputMobile.setError(getString(R.string.lbl_please_enter_valid_mobile_no));
            }
        } else {
            inputMobile.setErrorEnabled(true);
            inputMobile.setError(getString(R.string.lbl_please_enter_mobile_no));
        }

    }

    /**
     * Builds the guest plan request: header fields plus an "obj" array with one entry per plan,
     * taken from that plan's first scheme detail. Plans with no scheme details are left out. Null
     * strings become "", and an empty SIP multiplier becomes "1.0". ConnectionFactory sends it
     * encrypted with request type 99004, which onResponse checks. A null plan list throws inside
     * the loop, and the catch then hides the dialog.
     */
    private void getKYCIdForGuestUser(List<MfData> mListMfData) {
        showProgressDialog(getString(R.string.loading_message), getString(R.string.please_wait_message));
        try {
            // Keeps the list in the field because onResponse attaches the returned basket orders
            // to these same objects.
            this.mListMfDataForGuestUser = mListMfData;

            JSONArray jsonArray = new JSONArray();
            JSONObject headerParams = new JSONObject();

            headerParams.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            headerParams.put("CreatedBy", 0);
            headerParams.put("campName", campName);
            headerParams.put("Field1", "WealthApp_13.2.1_179");
            headerParams.put("Token", ApplicationHelper.getToken());
            headerParams.put("AppId", ApplicationHelper.getUniqueID());
            for (MfData data : mListMfData) {
                JSONObject jsonObject = new JSONObject();

                if (data.getMfSchemeDetailsList() != null && data.getMfSchemeDetailsList().size() > 0) {
                    MfSchemeDetails details = data.getMfSchemeDetailsList().get(0);

                    jsonObject.put("PlanId", details.getSchemeIsin() != null ? details.getSchemeIsin() : "");
                    jsonObject.put("PlanName", details.getSchemeName() != null ? details.getSchemeName() : "");
                    jsonObject.put("coCode", details.getMfSchCode());
                    jsonObject.put("schemeIsin", details.getSchemeIsin() != null ? details.getSchemeIsin() : "");
                    jsonObject.put("schemeName", details.getSchemeName() != null ? details.getSchemeName() : "");
                    jsonObject.put("AmcCode", details.getAmcCode() != null ? details.getAmcCode() : "");
                    jsonObject.put("sipMinAount", details.getSipMinAmount() != null ? details.getSipMinAmount() : "");
                    jsonObject.put("SchemeCode", details.getSchemeCode() != null ? details.getSchemeCode() : "");
                    jsonObject.put("amcCode", details.getAmcCode() != null ? details.getAmcCode() : "");
                    jsonObject.put("sipMultiplierAmount", !TextUtils.isEmpty(details.getSipMultiplierAmount()) ? details.getSipMultiplierAmount() : "1.0");
                    jsonObject.put("distributedAmount", details.getDistributedAmount() != null ? details.getDistributedAmount() : "");

                    jsonArray.put(jsonObject);
                }
            }
            headerParams.put("obj", jsonArray);

            ConnectionFactory connectionFactory = new ConnectionFactory(this, DiyGlobalResponseV2.class, "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder", "https://mf-api.example/", getActivity());
            connectionFactory.setPostParams(headerParams.toString());
            connectionFactory.createEncryptedConnection(99004);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
        }
    }

    /**
     * Handles every click on the screen; each view is matched by identity against the bound
     * fields.
     */
    @Override
    public void onClick(View view) {
        if (view == btnContinue) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                // Until identity details and a PAN are stored, Continue checks that email and
                // mobile are not empty and starts PAN validation. Guests pass the "mf guest"
                // source and return early so the non-guest call below is skipped.
                if (clientInfo.getIdentityDetails() == null || AppUiHelper.isPanEmpty(clientInfo)) {
                    String email = autoEmail.getText().toString();
                    String mobile = edtMobile.getText().toString();

                    if (!TextUtils.isEmpty(email)) {
                        if (!TextUtils.isEmpty(mobile)) {
                            if (TradeLoginManager.isGuestUser()) {
                                validatePan("NSDL", "mf guest");
                                return;
                            }
                            validatePan("NSDL", "");
                        } else {
                            inputMobile.setErrorEnabled(true);
                            inputMobile.setError(getString(R.string.error_mobile));
                        }
                    } else {
                        inputEmail.setErrorEnabled(true);
                        inputEmail.setError(getString(R.string.please_enter_emailid_message));
                    }
                } else {
                    // With a stored 10-character PAN, Continue either retries the guest plan
                    // request (after an earlier onError) or moves to bank details. A stored PAN of
                    // any other length is posted for saving again.
                    if (clientInfo.getIdentityDetails().getPan().trim().length() == 10) {
                        if(planNotSaved){
                            callForGuestUser();
                        }else{
                            addMFNewBankDetailsFragment();
                        }
                    } else {
                        saveDataToAngel(clientInfo.getIdentityDetails());
                    }
                }
            } else {
                DialogUtils.showValidationDailog(mActivity, getString(R.string.error_no_internet));
            }
        } else if (view == btnSubmitAngelOtp) {
            validateAngelOtp();
        } else if (view == txtResendOtp) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                // Resend asks for a brand-new OTP, which replaces angelOtp when it arrives.
                generateAngelOTP("");
            } else {
                DialogUtils.showValidationDailog(mActivity, getString(R.string.error_no_internet));
            }
        } else if (view == btnSave) {
            validateEmailAddress();
        } else if (view == txtLogin) {
            Intent intent = new Intent(AppContext.getInstance(), MainActivityV2.class);
            mActivity.startActivity(intent);
            mActivity.finish();
        }
    }

    /**
     * A PAN is accepted when it is non-empty, has 10 characters, matches five capitals, four
     * digits and one capital, and has "P" at index 3. "ABCPE1234F" passes, while "ABCDE1234F"
     * fails on the "D". The network check runs only for the "NSDL" provider and only when the
     * device is online.
     */
    private void validatePan(String provider, String source) {
        String trimmedPan = AppUiHelper.getTrimmedEditText(edtPan);
        if (!TextUtils.isEmpty(trimmedPan)) {
            String expression = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(trimmedPan);
            if (trimmedPan.trim().length() == 10 && matcher.matches()) {
                // Index 3 is the fourth character: in "ABCPE1234F" that is "P".
                String slicedString = String.valueOf(trimmedPan.charAt(3));
                if (slicedString.equals("P")) {

                    // AppsFlyer event with the client's email, mobile and campaign name
                    if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                        AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("BankDetails_ProceedtoPay_74",
                                clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), clientInfo.getIdentityDetails().getCampName());
                    }


                    ApplicationUtils.hideKeypad(mActivity, edtPan);
                    if (NetworkUtils.isConnected(mActivity)) {
                        if (provider.equalsIgnoreCase("NSDL")) {
                            startPanNetworkCallNSDL(trimmedPan);
                        }
                    } else {
                        ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
                    }
                } else {
                    inputPanNumber.setErrorEnabled(true);
                    inputPanNumber.setError(getResources().getString(R.string.lbl_please_enter_valid_pan));
                    edtPan.requestFocus();
                }
            } else {
                inputPanNumber.setErrorEnabled(true);
                inputPanNumber.setError(getResources().getString(R.string.lbl_please_enter_valid_pan));
                edtPan.requestFocus();
            }
        } else {
            inputPanNumber.setErrorEnabled(true);
            inputPanNumber.setError(getResources().getString(R.string.lbl_please_enter_pan));
            edtPan.requestFocus();
        }
    }

    /**
     * Sends the PAN and current KYC id to the encrypted PAN-check endpoint and decrypts the reply.
     * On success the PAN is marked verified and saved. On failure a guest only sees the server
     * message, while any other user still has the PAN saved, marked unverified. Both saves go
     * through saveDataToAngel, which later moves on to bank details. An empty reply only hides the
     * dialog. A failure while building the request clears the PAN field and shows an error.
     */
    private void startPanNetworkCallNSDL(String panNumber) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("panNumber", panNumber);
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            showProgressDialog(getString(R.string.pan_text), getString(R.string.validating_message) + ", " + getString(R.string.please_wait_message));

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://mf-api.example/DIYLiteAuth/api/MF_CheckPan", EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true), response -> {
                hideProgressDialog();

                if (!TextUtils.isEmpty(response)) {
                    String diyNsdlResponseString = EncryptDecryptUtils.getEncryptedService(response, false);
                    ApplicationUtils.log(TAG, diyNsdlResponseString);
                    DiyNsdlResponse diyNsdlResponse = DeserializeUtils.deserializeDiyNsdlResponse(diyNsdlResponseString);
                    if (diyNsdlResponse != null && diyNsdlResponse.isSuccess()) {
                        inputPanNumber.setErrorEnabled(false);
                        // Reloads clientInfo from the helper before editing, so this method
                        // updates the copy that validateAngelOtp and restoreDataFromDB stored
                        // there.
                        clientInfo = getHelper().getMfNewClientInfo();
                        IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                        // Stored email and mobile are kept when both are present. Otherwise both
                        // are taken from the on-screen fields, trimmed, and the campaign name is
                        // added only if none is recorded.
                        if (identityDetails != null && !TextUtils.isEmpty(identityDetails.getEmail()) && !TextUtils.isEmpty(identityDetails.getMobile())) {
                        } else {
                            if (identityDetails == null) {
                                identityDetails = new IdentityDetails();
                            }
                            String email = autoEmail.getText().toString();
                            String mobile = edtMobile.getText().toString();
                            identityDetails.setEmail(email.trim());
                            identityDetails.setMobile(mobile.trim());
                            if (!TextUtils.isEmpty(campName) && TextUtils.isEmpty(identityDetails.getCampName())) {
                                identityDetails.setCampName(campName);
                            }
                            clientInfo.setIdentityDetails(identityDetails);
                        }
                        identityDetails.setPan(panNumber);
                        identityDetails.setPanVerified(true);
                        // Defaults to a single space so the non-null name that saveDataToAngel
                        // trims is always there when the reply has no data.
                        String clientName = " ";
                        if (diyNsdlResponse.getData() != null) {
                            isAngelPan = diyNsdlResponse.getData().isAngePanEmployee();
                            clientName = diyNsdlResponse.getData().getEmpName().trim();
                        }
                        clientInfo.setClientName(clientName);
                        inputPanNumber.setErrorEnabled(false);
                        hideProgressDialog();
                        saveDataToAngel(identityDetails);
                    } else {
                        hideProgressDialog();
                        if (TradeLoginManager.isGuestUser()) {
                            if (diyNsdlResponse != null && diyNsdlResponse.getMessage() != null) {
                                ApplicationUtils.showToast(AppContext.getInstance(), new StringBuilder().append("").append(diyNsdlResponse.getMessage()).toString());
                            }
                        }else{
                            // Non-guest failure path: identity details are created from the fields
                            // only when absent, and the PAN is saved with panVerified set to
                            // false.
                            clientInfo = getHelper().getMfNewClientInfo();
                            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                            if (identityDetails == null) {
                                identityDetails = new IdentityDetails();
                                identityDetails.setEmail(autoEmail.getText().toString().trim());
                                identityDetails.setMobile(edtMobile.getText().toString().trim());
                                clientInfo.setIdentityDetails(identityDetails);
                            }
                            identityDetails.setPan(panNumber);
                            identityDetails.setPanVerified(false);
                            String clientName = " ";
                            if (diyNsdlResponse != null && diyNsdlResponse.getData() != null) {
                                isAngelPan = diyNsdlResponse.getData().isAngePanEmployee();
                                clientName = diyNsdlResponse.getData().getEmpName().trim();
                            }
                            clientInfo.setClientName(clientName);
                            inputPanNumber.setErrorEnabled(false);
                            hideProgressDialog();
                            saveDataToAngel(identityDetails);
                        }

                    }
                } else {
                    hideProgressDialog();
                }
            }, volleyError -> {
                hideProgressDialog();
            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext mAppContext = new AppContext();
            mAppContext.cancelPendingRequests("https://mf-api.example/DIYLiteAuth/api/MF_CheckPan");
            mAppContext.addToRequestQueue(request, "https://mf-api.example/DIYLiteAuth/api/MF_CheckPan");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            inputPanNumber.setErrorEnabled(true);
            inputPanNumber.setError(getString(R.string.exception_occurred_while_validaing_pan_message));
            edtPan.setText("");
        }
    }

    /**
     * Does nothing for non-guest users, so the lookup and failure paths can call it without
     * checking the user type themselves.
     */
    private void callForGuestUser() {
        if (TradeLoginManager.isGuestUser()) {
            getKYCIdForGuestUser(mListMfDataForGuestUser);
        }
    }

    /**
     * Posts email, name, mobile, PAN, OTP and flags to the encrypted save endpoint. A successful
     * reply stores any application number and moves on. A reply that does not parse as an OTP
     * response is parsed again as a base response; if its message is "OTP not matched" (trimmed,
     * any case), the details are still stored locally and the flow moves on, while any other
     * message is shown in a dialog. Each path that moves on first writes clientInfo to the store
     * and the helper.
     */
    private void saveDataToAngel(IdentityDetails identityDetails) {
        showProgressDialog(getString(R.string.saving_details), getString(R.string.please_wait_message));
        try {
            JSONObject jsonObject = new JSONObject();
            // Fills the campaign name only when the details have none, so a name recorded earlier
            // is kept.
            if (TextUtils.isEmpty(identityDetails.getCampName()) && !TextUtils.isEmpty(campName)) {
                identityDetails.setCampName(campName);
            }
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            jsonObject.put("EmailId", identityDetails.getEmail().trim());
            jsonObject.put("name", clientInfo.getClientName().trim());
            jsonObject.put("mobile", identityDetails.getMobile());
            jsonObject.put("city", " ");
            // The OTP sent is chosen in order: the trimmed OTP stored in the details, then the
            // last server-issued angelOtp, then the fixed literal when both are empty. For
            // example, details with no OTP and angelOtp "482913" send "482913".
            jsonObject.put("otp", identityDetails.getAngelOtp() != null ? identityDetails.getAngelOtp().trim() : !TextUtils.isEmpty(angelOtp) ? angelOtp : "1234");
            jsonObject.put("panNumber", identityDetails.getPan());
            jsonObject.put("isAngelPanNumber", isAngelPan);
            jsonObject.put("panVerified", identityDetails.isPanVerified());
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://mf-api.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails", EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true), response -> {
                hideProgressDialog();
                if (!TextUtils.isEmpty(response)) {
                    String angelOTPResponseString = EncryptDecryptUtils.getEncryptedService(response, false);
                    AngelOTPResponse angelOTPResponse = DeserializeUtils.deSerializeAngelOTPResponse(angelOTPResponseString);
                    if (angelOTPResponse == null) {
                        MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(angelOTPResponseString);
                        if (baseResponse.getMessage() != null && baseResponse.getMessage().trim().equalsIgnoreCase("OTP not matched")) {
                            if (!TextUtils.isEmpty(campName)) {
                                identityDetails.setCampName(campName);
                            }
                            clientInfo.setIdentityDetails(identityDetails);
                            clientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            addMFNewBankDetailsFragment();
                        } else {
                            hideProgressDialog();
                            DialogUtils.showValidationDailog(mActivity, baseResponse.getMessage() == null ? getString(R.string.error_occurred_try_again_alert) : baseResponse.getMessage());
                        }
                    } else if (angelOTPResponse.isSuccess()) {
                        if (angelOTPResponse.getData() != null) {
                            AngelOTPResponseData angelOTPResponseData = angelOTPResponse.getData();
                            if (angelOTPResponseData != null && angelOTPResponseData.getApplicationNo() != null && angelOTPResponseData.getApplicationNo().trim().length() > 0) {
                                clientInfo.setApplicationNo(angelOTPResponseData.getApplicationNo().trim());
                            }
                        }
                        // On success the fragment's campName replaces whatever campaign name the
                        // details held, even when campName is null.
                        identityDetails.setCampName(campName);
                        clientInfo.setIdentityDetails(identityDetails);
                        clientInfoDataSource.updateMFClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        addMFNewBankDetailsFragment();
                    } else {
                        hideProgressDialog();
                        DialogUtils.showValidationDailog(mActivity, angelOTPResponse.getMessage() == null ? getString(R.string.error_occurred_try_again_alert) : angelOTPResponse.getMessage());
                    }
                }
                // Covers every branch, including an empty reply, which otherwise does nothing.
                hideProgressDialog();
            }, error -> {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.server_error_alert));
                hideProgressDialog();
            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext mAppContext = new AppContext();
            mAppContext.cancelPendingRequests("https://mf-api.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");
            mAppContext.addToRequestQueue(request, "https://mf-api.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.exception_occurred_while_validating_name_message));
        }

    }

    /**
     * Clears the OTP field and asks the generate service for an OTP for the trimmed mobile number.
     * Success stores the returned value in angelOtp; the "mf guest" source then goes straight to
     * the PAN check, while any other source shows the OTP panel and starts the resend lock. A
     * parsed reply without success shows the blocked-for-the-day message on the mobile field. A
     * non-JSON or empty reply only hides the dialog.
     */
    private void generateAngelOTP(String source) {
        edtAngelOtp.setText("");
        showProgressDialog(getString(R.string.validating_message), getString(R.string.please_wait_message));
        String mobile = AppUiHelper.getTrimmedEditText(edtMobile);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile.trim());

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://otp-service.example/DiyLiteService.svc/MF_GenerateMobileOTP", jsonObject.toString(), response -> {
                hideProgressDialog();
                if (response != null && response.trim().length() > 0) {
                    if (ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        VerifyEmailMobileResponse verifyEmailMobileResponse = DeserializeUtils.deSerializeVerifyEmailMobile(response);
                        if (verifyEmailMobileResponse != null && verifyEmailMobileResponse.isSuccess()) {
                            angelOtp = verifyEmailMobileResponse.getData();
                            if (source.equalsIgnoreCase("mf guest")) {
                                startPanNetworkCallNSDL(AppUiHelper.getTrimmedEditText(edtPan));
                            } else {
                                inputMobile.setErrorEnabled(false);
                                DialogUtils.showOTPSentDailog(mActivity, getString(R.string.otp_is_sent_to_your_mobile_number_message));
                                startCountDown();
                                enableButton(txtResendOtp);
                                // Continue is hidden while the OTP panel is open; validateAngelOtp
                                // shows it again once the code matches.
                                btnContinue.setVisibility(View.GONE);
                                layoutAngelOtp.setVisibility(View.VISIBLE);
                            }
                        } else {
                            inputMobile.setError(getString(R.string.emailid_and_mobileno_is_blocked_for_the_day_message));
                            hideProgressDialog();
                        }
                    }
                }
            }, volleyError -> {
                hideProgressDialog();
            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext mAppContext = new AppContext();
            mAppContext.cancelPendingRequests("https://otp-service.example/DiyLiteService.svc/MF_GenerateMobileOTP");
            mAppContext.addToRequestQueue(request, "https://otp-service.example/DiyLiteService.svc/MF_GenerateMobileOTP");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.exception_occurred_while_generating_angel_otp_message));
        }
    }

    /**
     * Checks in order that email, mobile and OTP are not empty, showing the error for the first
     * empty one, and then needs a connection before comparing the code.
     */
    private void validateAngelOtp() {
        String email = AppUiHelper.getTrimmedAutoCompleteText(autoEmail);
        String mobile = AppUiHelper.getTrimmedEditText(edtMobile);
        String otp = edtAngelOtp.getText().toString();
        if (!TextUtils.isEmpty(email)) {
            if (!TextUtils.isEmpty(mobile)) {
                if (!TextUtils.isEmpty(otp)) {
                    if (NetworkUtils.isConnected(mActivity)) {
                        validateAngelOtp(email, mobile, otp);
                    } else {
                        ApplicationUtils.showToast(mActivity, getString(R.string.error_no_internet));
                    }
                } else {
                    inputAngelOtp.setErrorEnabled(true);
                    inputAngelOtp.setError(getString(R.string.please_enter_otp_message));
                }
            } else {
                inputMobile.setErrorEnabled(true);
                inputMobile.setError(getResources().getString(R.string.lbl_please_enter_mobile_no));
            }
        } else {
            inputEmail.setErrorEnabled(true);
            inputEmail.setError(getResources().getString(R.string.lbl_please_enter_email_id));
        }
    }

    /**
     * Compares the typed OTP with angelOtp after trimming, ignoring case; no network call decides
     * the match. On a match it locks email and mobile, shows the PAN field and Continue, and
     * stores a new IdentityDetails with email, mobile and OTP, replacing any earlier details, in
     * both the local store and the helper. A mismatch only shows an error on the OTP field.
     */
    private void validateAngelOtp(String email, String mobile, String otp) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobile);
            if (TradeLoginManager.isGuestUser()) {
                jsonObject.put("otp", "000000");
            } else {
                jsonObject.put("otp", otp);
            }

            if (otp.trim().equalsIgnoreCase(angelOtp.trim())) {
                layoutAngelOtp.setVisibility(View.GONE);
                inputEmail.setEnabled(false);
                inputMobile.setEnabled(false);
                layoutPanNumber.setVisibility(View.VISIBLE);
                btnContinue.setVisibility(View.VISIBLE);
                IdentityDetails identityDetails = new IdentityDetails();
                identityDetails.setEmail(email.trim());
                identityDetails.setMobile(mobile.trim());
                identityDetails.setAngelOtp(otp.trim());
                // The second call decides the stored OTP, so the server-issued value is kept. It
                // equals the typed code apart from case and surrounding spaces.
                identityDetails.setAngelOtp(angelOtp);
                clientInfo.setIdentityDetails(identityDetails);
                clientInfoDataSource.updateMFClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);
            } else {
                inputAngelOtp.setErrorEnabled(true);
                inputAngelOtp.setError(getString(R.string.please_enter_correct_otp_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            ApplicationUtils.showToast(mActivity, getString(R.string.exception_occurred_while_saving_angel_otp_message));
        }
    }

    /**
     * Handles only the guest plan reply (type 99004). The KYC id comes from the first returned
     * basket order. Each order is attached to the first local plan whose first scheme detail has
     * the same scheme code. If the stored client has paid bank details, its id, identity, bank
     * details and plan data are carried over. The store is then emptied and refilled with this one
     * record, and the screen is rebuilt from it.
     */
    @Override
    public void onResponse(int requestId, int requestType, Response response) {
        hideProgressDialog();
        if (requestType == 99004) {
            if (response != null && response instanceof DiyGlobalResponseV2) {
                DiyGlobalResponseV2 mLocalResponse = (DiyGlobalResponseV2) response;
                if (ObjectUtils.isNotNull(mLocalResponse)) {

                    // Starts from a fresh ClientInfo when the current copy has no identity
                    // details, so the new KYC id is not mixed into a half-filled record.
                    if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null)) {
                        clientInfo = new ClientInfo();
                    }
                    try {
                        // An empty data list throws here; the catch below only hides the dialog,
                        // so planNotSaved keeps its old value.
                        int kycId = mLocalResponse.getData().get(0).getMfKycId();
                        clientInfo.setMFKycId(kycId);

                        for (int i = 0; i < mLocalResponse.getData().size(); i++) {
                            /*
                             * Updating basketOrder to Local Copy
                             */
                            MfBasketOrder responseBasketOrder = mLocalResponse.getData().get(i);
                            for (int j = 0; j < mListMfDataForGuestUser.size(); j++) {
                                MfData localMfData = mListMfDataForGuestUser.get(j);
                                MfSchemeDetails schemeDetails = localMfData.getMfSchemeDetailsList().get(0);
                                if (schemeDetails.getSchemeCode().equals(responseBasketOrder.getSchemeCode())) {
                                    localMfData.setMfBasketOrder(responseBasketOrder);
                                    break;
                                }
                            }
                        }
                        clientInfo.setMfDataList(mListMfDataForGuestUser);

                        ClientInfo dbClientInfo = new ClientInfo();

                        if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                            dbClientInfo = clientInfoDataSource.getMFClientInfo();
                        }

                        // This condition holds only when stored bank details exist and their
                        // payment is done. In that case the stored client's data replaces what the
                        // reply supplied.
                        if ((dbClientInfo.getBankAndInvestmentDetails() != null && (dbClientInfo.getBankAndInvestmentDetails() == null
                                || dbClientInfo.getBankAndInvestmentDetails().isPaymentDone()))) {

                            clientInfo.setMFKycId(dbClientInfo.getMFKycId());
                            if (dbClientInfo.getIdentityDetails() != null) {
                                clientInfo.setIdentityDetails(dbClientInfo.getIdentityDetails());
                            }
                            clientInfo.setBankAndInvestmentDetails(dbClientInfo.getBankAndInvestmentDetails());

                            if (dbClientInfo.getMfData() != null) {
                                clientInfo.setMfData(dbClientInfo.getMfData());
                            }

                            if (dbClientInfo.getMfDataList() != null && dbClientInfo.getMfDataList().size() > 0) {
                                clientInfo.setMfDataList(dbClientInfo.getMfDataList());
                            }
                        }

                        // Deleting all records before creating one keeps exactly one client record
                        // in the store. clientInfo is then read back so it matches what was
                        // written.
                        clientInfoDataSource.deleteAllMFClientInfo();
                        clientInfoDataSource.createMFClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        clientInfo = clientInfoDataSource.getMFClientInfo();
                        planNotSaved = false;
                        // Runs before the restore so the record read back carries the campaign
                        // name. setTheCampNameInDB also replaces clientInfo with the updated
                        // record.
                        setTheCampNameInDB();
                        restoreDataFromDB(clientInfo);
                    }catch (Exception e){
                        e.printStackTrace();
                        hideProgressDialog();
                    }
                }
            }
        }
    }

    /**
     * Any failure of the guest plan request sets planNotSaved, so the next Continue tap with a
     * complete PAN sends the plans again through callForGuestUser.
     */
    @Override
    public void onError(int requestId, int requestType, String errorMessage, Response response) {
        hideProgressDialog();
        planNotSaved = true;
        AppUiHelper.showToastFromContextResource(R.string.plan_not_saved_text, AppContext.getInstance());
    }

    /**
     * Returns the shared ApplicationHelper instance, which holds the client record used across the
     * KYC screens.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * When a signature image exists in the local uploaded-docs folder for this KYC id, its
     * document entry is rewritten. The old entry with the same type and path is deleted and a new
     * one is created with source "local", so the entry is not recorded twice. The file helper must
     * have been created in onCreate.
     */
    private void checkSignature(ClientInfo clientInfo) {
        File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(),
                "Signature", "signature.png");
        if (file.exists()) {
            DIYDocumentList diyDocumentList = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()),
                    "Signature",
                    file.getName(), file.getPath(), "local",
                    "Signature");
            documentListDataSource.deleteMFDocumentListByDocTypeNPath(diyDocumentList);
            documentListDataSource.createMFDocumentList(diyDocumentList);
        }
    }

    /**
     * Fetches the client form stored on the server; the body carries only token and app id, not
     * the number typed. isRequested is set first so the mobile watcher does not send a second
     * lookup. A successful reply with a non-zero KYC id replaces the local documents and client
     * record and then either restores the screen or sends the guest plans. Any other outcome shows
     * Save or Continue and tries the guest plan request.
     */
    private void startClientCheckFromServer() {
        isRequested = true;
        showProgressDialog(getString(R.string.validating_message), getString(R.string.please_wait_message));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://mf-api.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails", EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true), response -> {
                hideProgressDialog();
                if (!TextUtils.isEmpty(response)) {
                    String diyClientFromServerString = EncryptDecryptUtils.getEncryptedService(response, false);
                    DIYClientFromServer diyClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(diyClientFromServerString);
                    if (diyClientFromServer != null && diyClientFromServer.isSuccess() && diyClientFromServer.getData() != null) {
                        // This local variable hides the field: plain clientInfo is the server
                        // copy, and this.clientInfo is the fragment's own copy from here on.
                        ClientInfo clientInfo = diyClientFromServer.getData();

                        IdentityDetails identityDetails = clientInfo.getIdentityDetails();

                        // Turns each server plan into an MfData with a single scheme detail.
                        // PlanId is used as the scheme code in the detail and as the ISIN in the
                        // MfData, and the basket order itself is attached.
                        if (identityDetails != null && identityDetails.getPlanDetails() != null && identityDetails.getPlanDetails().size() > 0) {
                            List<MfBasketOrder> mfBasketOrderList = identityDetails.getPlanDetails();
                            List<MfData> mfdataList = new ArrayList<>();
                            for (MfBasketOrder basketOrder : mfBasketOrderList) {
                                MfSchemeDetails details = new MfSchemeDetails();
                                details.setSipMinAmount(basketOrder.getSipMinAount());
                                details.setSipMultiplierAmount(basketOrder.getSipMultiplierAmount());
                                details.setAmcCode(basketOrder.getAmcCode());
                                details.setSchemeName(basketOrder.getPlanName());
                                details.setSchemeCode(basketOrder.getPlanId());

                                MfData mfData = new MfData();
                                mfData.setSchemeIsin(basketOrder.getPlanId());
                                mfData.setSchemeName(basketOrder.getPlanName());
                                mfData.setCoCode(basketOrder.getCoCode());
                                mfData.setMfBasketOrder(basketOrder);
                                List<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
                                mfSchemeDetailsList.add(details);
                                mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                                mfData.getMfSchemeDetailsList();

                                mfdataList.add(mfData);
                            }

                            // When guest plans exist, a server record with paid bank details wins,
                            // and its plans are used. Otherwise a local record with paid bank
                            // details keeps its bank details and identity, and failing that the
                            // guest plans are used. In both of these latter cases a non-zero local
                            // KYC id replaces the server's.
                            if (mListMfDataForGuestUser != null && mListMfDataForGuestUser.size() > 0) {

                                if ((clientInfo.getBankAndInvestmentDetails() != null && (clientInfo.getBankAndInvestmentDetails() == null
                                        || clientInfo.getBankAndInvestmentDetails().isPaymentDone()))) {
                                    this.clientInfo.setMfDataList(mfdataList);
                                } else {
                                    if (this.clientInfo.getBankAndInvestmentDetails() != null && (this.clientInfo.getBankAndInvestmentDetails() == null
                                            || this.clientInfo.getBankAndInvestmentDetails().isPaymentDone())) {
                                        clientInfo.setBankAndInvestmentDetails(this.clientInfo.getBankAndInvestmentDetails());
                                        identityDetails = this.clientInfo.getIdentityDetails();
                                    } else {
                                        this.clientInfo.setMfDataList(mListMfDataForGuestUser);
                                    }

                                    if (this.clientInfo.getMFKycId() != 0) {
                                        clientInfo.setMFKycId(this.clientInfo.getMFKycId());
                                    }
                                }
                            } else {
                                this.clientInfo.setMfDataList(mfdataList);
                            }

                        }

                        // A zero KYC id from the server stops here, with isRequested still set and
                        // nothing stored.
                        if (clientInfo.getMFKycId() != 0) {
                            List<DIYDocumentList> documentList = clientInfo.getClientDocumentDetails();
                            // The local document list is replaced only when the server sends at
                            // least one document. Documents whose CKYC flag is 1 are skipped, and
                            // the rest are tagged with the KYC id and source "server".
                            if (documentList != null && documentList.size() > 0) {
                                documentListDataSource.deleteAllMFDocumentList();
                                for (DIYDocumentList document : documentList) {
                                    if (document.getIsCkycDoc() != 1) {
                                        document.setClientID(String.valueOf(clientInfo.getMFKycId()));
                                        document.setImageSource("server");
                                        documentListDataSource.createMFDocumentList(document);
                                    }
                                }
                            }
                            checkSignature(clientInfo);

                            if (identityDetails == null) {
                                identityDetails = new IdentityDetails();
                            }
                            identityDetails.setCampName(campName);
                            clientInfo.setIdentityDetails(identityDetails);
                            // Plan data is taken from the fragment's copy, which the
                            // reconciliation above has just filled.
                            clientInfo.setMfData(this.clientInfo.getMfData());
                            clientInfo.setMfDataList(this.clientInfo.getMfDataList());

                            // Deletes this client's stored record before creating the new one, so
                            // the store ends with a single record for it, and then shares it
                            // through the helper and the field.
                            clientInfoDataSource.deleteMFClientInfo(clientInfo);
                            clientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            this.clientInfo = clientInfo;
                            hideProgressDialog();

                            // A paid client goes straight to the restored screen; any other client
                            // gets the guest plan request, which does nothing for non-guests.
                            if ((clientInfo.getBankAndInvestmentDetails() != null && (clientInfo.getBankAndInvestmentDetails() == null
                                    || clientInfo.getBankAndInvestmentDetails().isPaymentDone()))) {
                                restoreDataFromDB(this.clientInfo);
                            } else {
                                callForGuestUser();
                            }
                        }
                    } else {
                        // A failed or empty lookup shows Save for normal users and Continue for
                        // guests, then tries the guest plan request.
                        hideProgressDialog();
                        if (!TradeLoginManager.isGuestUser()) {
                            btnSave.setVisibility(View.VISIBLE);
                        } else {
                            btnContinue.setVisibility(View.VISIBLE);
                        }
                        callForGuestUser();
                    }
                } else {
                    hideProgressDialog();
                    btnSave.setVisibility(View.VISIBLE);
                    callForGuestUser();
                }
            }, error -> {
                hideProgressDialog();
                callForGuestUser();
            });

            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext mAppContext = new AppContext();
            mAppContext.cancelPendingRequests("https://mf-api.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
            mAppContext.addToRequestQueue(request, "https://mf-api.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            callForGuestUser();
            ApplicationUtils.showToast(mActivity, getString(R.string.exception_occurred_while_checking_client_info_from_server_message));
        }
    }

    /**
     * With identity details, email and mobile are greyed out and locked and the PAN field is
     * shown. One of four cases follows: a stored PAN is filled and locked with Next; a guest gets
     * Next; a stored OTP gets the Save label with PAN editable; otherwise the PAN field is hidden
     * and a new OTP is requested. Without identity details, guests get an editable PAN field and
     * mobile and email are prefilled from TradeLoginManager.
     */
    private void restoreDataFromDB(ClientInfo clientInfo) {
        if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
            edtMobile.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_600));
            autoEmail.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_600));
            edtPan.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_600));
            inputEmail.setEnabled(false);
            inputEmail.setErrorEnabled(false);
            inputMobile.setEnabled(false);
            inputMobile.setErrorEnabled(false);
            layoutPanNumber.setVisibility(View.VISIBLE);

            if (clientInfo.getIdentityDetails().getMobile() != null && clientInfo.getIdentityDetails().getMobile().trim().length() == 10) {
                // Set before setText so the mobile watcher sees the number as already checked and
                // does not start a server lookup for the restored value.
                isRequested = true;
                edtMobile.setText(clientInfo.getIdentityDetails().getMobile() != null ? clientInfo.getIdentityDetails().getMobile() : "");
            }

            if (clientInfo.getIdentityDetails() != null && !TextUtils.isEmpty(clientInfo.getIdentityDetails().getEmail())) {
                autoEmail.setText(clientInfo.getIdentityDetails().getEmail() != null ? clientInfo.getIdentityDetails().getEmail() : "");
            }
            if (!AppUiHelper.isPanEmpty(clientInfo)) {
                edtPan.setText(clientInfo.getIdentityDetails().getPan());
                btnContinue.setText(getString(R.string.next_text));
                btnSave.setVisibility(View.GONE);
                inputPanNumber.setEnabled(false);
            } else if (TradeLoginManager.isGuestUser()) {
                layoutPanNumber.setVisibility(View.VISIBLE);
                btnContinue.setVisibility(View.VISIBLE);
                btnContinue.setText(getString(R.string.next_text));
            } else if (clientInfo.getIdentityDetails().getAngelOtp() != null && clientInfo.getIdentityDetails().getAngelOtp().trim().length() > 0) {
                btnContinue.setText(getString(R.string.text_save_caps));
                inputPanNumber.setEnabled(true);
            } else {
                layoutPanNumber.setVisibility(View.GONE);
                // Setting the mobile text above hid the OTP panel; a successful OTP request shows
                // it again.
                generateAngelOTP("");
            }
            btnContinue.setVisibility(View.VISIBLE);
        } else {
            if (TradeLoginManager.isGuestUser()) {
                layoutPanNumber.setVisibility(View.VISIBLE);
                edtPan.setVisibility(View.VISIBLE);
                edtPan.setFocusable(true);
                edtPan.setFocusableInTouchMode(true);
                btnContinue.setVisibility(View.VISIBLE);
            }
            if (TradeLoginManager.getMobileNumber() != null) {
                edtMobile.setText(TradeLoginManager.getMobileNumber());
            }
            if (TradeLoginManager.getEmail() != null && !TextUtils.isEmpty(TradeLoginManager.getEmail())) {
                autoEmail.setText(TradeLoginManager.getEmail());
            }
        }
    }

    /**
     * Reads each PDU in the incoming SMS broadcast. For a message whose sender contains the
     * expected tag, it extracts a 6-digit code and fills it in. The first message from any other
     * sender ends the handling of the whole broadcast. Exceptions are printed and ignored, so an
     * unreadable broadcast changes nothing.
     */
    private BroadcastReceiver smsBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                try {
                    Object[] pdu = (Object[]) bundle.get("pdus");
                    for (Object aPdu : pdu) {
                        SmsMessage sms = SmsMessage.createFromPdu((byte[]) aPdu);
                        String senderNumber = sms.getDisplayOriginatingAddress();
                        String message = sms.getDisplayMessageBody();
                        if (senderNumber.contains("ANGBRK")) {
                            String otp = getOtpCodeTemp(message, "ANGBRK");
                            if (!TextUtils.isEmpty(otp)) {
                                setOtpValue(otp, "ANGEL");
                            }
                        } else {
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Fills the OTP field and runs the same checks as tapping Submit, so a code received by SMS is
     * verified without user input. Any source other than "ANGEL" is ignored.
     */
    public void setOtpValue(String otp, String source) {
        if (!TextUtils.isEmpty(otp) && source.equalsIgnoreCase("ANGEL")) {
            edtAngelOtp.setText(otp.trim());
            validateAngelOtp();
        }
    }

    /**
     * Returns the first run of exactly six digits standing alone as a word, or "" when there is
     * none. For "Code 482913 valid" it returns "482913"; "1234567" gives "" because its seventh
     * digit breaks the word boundary. A null body or any other source also gives "".
     */
    private String getOtpCodeTemp(String bodyString, String source) {
        Pattern p = Pattern.compile("\\b[0-9]{6}\\b");
        Pattern pattern = Pattern.compile("(\\d{6})");
        String otp = "";
        if (bodyString != null) {
            try {
                Matcher m = p.matcher(bodyString);
                Matcher matcher = pattern.matcher(bodyString);
                if (source.equalsIgnoreCase("ANGBRK")) {
                    boolean found = m.find();
                    if (found) {
                        otp = m.group(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return otp;
    }

    private void showProgressDialog(String title, String message) {
        // A new indeterminate dialog is created only when none is showing, so nested calls in one
        // flow leave the current dialog and its title in place.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(getActivity(), title, message, true);
        }
    }

    private void hideProgressDialog() {
        // Clearing the field after dismiss makes later calls do nothing, which the network
        // callbacks depend on since they often hide the dialog more than once.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void startCountDown() {
        timer.start();
    }

    /**
     * Re-enables the view after 60 seconds on the thread that called it, matching the resend
     * timer's length.
     */
    private void enableButton(TextView textView) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setEnabled(true);
            }
        }, 60 * 1000);
    }

    /**
     * Replaces the main container with a new bank-details screen and adds it to the back stack, so
     * Back returns here. commitAllowingStateLoss lets the change go through even when a network
     * reply arrives after the activity has saved its state.
     */
    private void addMFNewBankDetailsFragment() {
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            MFNewBankDetailsFragment mfNewBankDetailsFragment = new MFNewBankDetailsFragment();
            fragmentTransaction.replace(R.id.framelayout_main, mfNewBankDetailsFragment, "MFNewBankDetailsFragment").addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * For guests only: reads the stored client, sets the campaign name when one is known (creating
     * empty identity details if needed), writes it back and makes it the fragment's working copy.
     * Non-guests and an empty store leave everything unchanged.
     */
    private void setTheCampNameInDB() {
        if (TradeLoginManager.isGuestUser()) {
            ClientInfo clientInfo = clientInfoDataSource.getMFClientInfo();
            if (clientInfo != null) {
                if (ObjectUtils.isNotNull(clientInfo.getIdentityDetails())) {
                    if (!TextUtils.isEmpty(campName)) {
                        clientInfo.getIdentityDetails().setCampName(campName);
                    }
                } else {
                    IdentityDetails identityDetails = new IdentityDetails();
                    if (!TextUtils.isEmpty(campName)) {
                        identityDetails.setCampName(campName);
                    }
                    clientInfo.setIdentityDetails(identityDetails);
                }
                clientInfoDataSource.updateMFClientInfo(clientInfo);
                // Qualified with the class name because the local clientInfo above hides the
                // field.
                MfKycNewIdentityDetailsFragments.this.clientInfo = clientInfo;
            }
        }
    }
}
