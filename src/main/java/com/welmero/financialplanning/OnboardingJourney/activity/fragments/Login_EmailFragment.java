package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.NetworkCall;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.NetworkCallResponse;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PanSelectionAdapter;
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
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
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
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.receiver.GmsSmsReceiver;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.ValidationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.scottyab.rootbeer.RootBeer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Login step that takes an email, typed or prefilled from a Google sign-in, asks the server which
 * accounts exist for it, and routes to account selection, OTP, mobile entry or the profile fetch.
 * Results come through lambdas passed to NetworkCall, not through getResponse.
 */
public class Login_EmailFragment extends BaseFragment implements NetworkCallResponse {

    @BindView(R.id.txt_letsstart)
    AppCompatTextView txtLetStart;

    @BindView(R.id.txt_enteremailtext)
    AppCompatTextView txtEnterEmailText;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.txt_yourdetailssafe)
    AppCompatTextView txtYourDetailsSafe;

    @BindView(R.id.txt_detailsfooter)
    AppCompatTextView txtDetailsFooter;

    @BindView(R.id.et_emailid)
    AppCompatEditText edtEmailId;

    @BindView(R.id.img_back)
    AppCompatImageView img_back;
    private ProgressDialog progressDialog;
    View rootView;
    BackPressInterface backPressListener;

    private static final String TAG = "Login_EmailFragment";
    private Dialog dialog = null;
    private int AUTH_TYPE_GOOGLE = 1;
    private int AUTH_TYPE_EMAIL = 2;

    private LoginStateDetails loginStateDetails = null;

    private boolean isNewGuestUserForAppsFlyer = false;
    private String loginTypeForAppsFlyer = "WithEmail";
    private boolean isGoogleLogin = false;

    private MFNewDocumentListDataSource m_docListDataSource;
    private CorporateClientInfoDataSource m_corporateClientInfoDataSource;

    public Login_EmailFragment() {
        // Both data sources are used only by the corporate client flow.
        m_docListDataSource = new MFNewDocumentListDataSource();
        m_corporateClientInfoDataSource = new CorporateClientInfoDataSource();
    }

    private void IntiFont() {
        txtLetStart.setTypeface(ObjectUtils.setFontMedium(getActivity()));
        txtEnterEmailText.setTypeface(ObjectUtils.setFontRegular(getActivity()));
        btnNext.setTypeface(ObjectUtils.setFontMedium(getActivity()));
        txtYourDetailsSafe.setTypeface(ObjectUtils.setFontMedium(getActivity()));
        txtDetailsFooter.setTypeface(ObjectUtils.setFontRegular(getActivity()));
        edtEmailId.setTypeface(ObjectUtils.setFontMedium(getActivity()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView has already returned the root view.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The back icon calls backPressListener, so the host activity is expected to implement
            // BackPressInterface. If the cast fails, the field stays null.
            backPressListener = (BackPressInterface) activity;
        } catch (ClassCastException classCastException) {
            classCastException.getStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_login_email, container,
                false);
        ButterKnife.bind(this, rootView);
        IntiFont();
        // Must run before checkGmailLogin and before any email check, because both read
        // loginStateDetails. callCheckEmailStatusService calls setEmail on it, so the fragment
        // expects a "loginStateDetails" argument.
        getDataFromBundle();
        checkGmailLogin();
        checkEmail();
        setListener();
        return rootView;

    }

    @Override
    public void getResponse(String json_response) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the back stack.
        ScreenConstants.Companion.setCURRENT_SCREEN(ScreenConstants.Companion.getS_LETS_GET_STARTED_EMAIL_ID());
    }


    /**
     * This method will be called when we get data from previous screen
     */
    private void getDataFromBundle() {

        if (getArguments() != null) {
            loginStateDetails = getArguments().getParcelable("loginStateDetails");
        }
    }

    /**
     * Starts the email check directly for a Google login, otherwise logs the screen impression
     */
    private void checkGmailLogin() {
        if (loginStateDetails != null) {
            // For a Google login the email comes from the sign-in result. The field is disabled so
            // the checked email cannot be edited, and the check starts at once without a Next tap.
            // The impression event is logged only on the other path, and only when
            // loginStateDetails is present.
            if (loginStateDetails.getLoginType().equalsIgnoreCase("Google") && !loginStateDetails.getEmail().isEmpty()) {
                isGoogleLogin = true;
                edtEmailId.setText(loginStateDetails.getEmail().trim());

                edtEmailId.setEnabled(false);
                loginTypeForAppsFlyer = "With Google";
                callCheckEmailStatusService();
            } else
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LETS_GET_STARTED_EMAIL_ID(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_LETS_GET_STARTED_EMAIL_ID(), EventIDConstants.Companion.get1_4_0_0_0(), "");
        }
    }


    /**
     * This method will initialize login email screen functionalities
     */
    private void checkEmail() {
        // IME Done validates and submits like the Next button, but without its analytics events.
        // It returns true only for Done, so other actions keep their default handling.
        edtEmailId.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                if (validateEmail(edtEmailId.getText().toString())) {
                    btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.sixty_opacity));
                    btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_proceed));
                    callCheckEmailStatusService();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.invalid_email_id_message, AppContext.getInstance());
                    btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                    btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_next_buttontext));
                }
                handled = true;
            }
            return handled;
        });
        edtEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only while the text is a valid email. Empty text only changes
                // the underline tint, and the button keeps the state the previous keystroke gave
                // it.
                if (s.length() > 0) {
                    DrawableCompat.setTint(edtEmailId.getBackground(), ContextCompat.getColor(getActivity(), R.color.color_button_upload));
                    if (ValidationUtils.isValidEmail(s.toString())) {
                        btnNext.setEnabled(true);
                        btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.sixty_opacity));
                        btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_proceed));
                    } else {
                        btnNext.setEnabled(false);
                        btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                        btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_next_buttontext));
                    }
                } else {
                    DrawableCompat.setTint(edtEmailId.getBackground(), ContextCompat.getColor(getActivity(), R.color.grey_100));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * @return this method will return current shown email
     */
    private String getEmail() {
        // Returns the stored email, which can differ from the field text once a user is selected,
        // or be null.
        return loginStateDetails.getEmail();
    }

    /**
     * This method will hide the keyboard when click ton next button and other button
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * @param email the entered email
     * @return true if the email is valid, otherwise shows an error toast and returns false
     */
    private boolean validateEmail(String email) {
        boolean isValid = false;
        // Empty input and malformed input get different toasts. Valid input shows none.
        if (!TextUtils.isEmpty(email)) {
            if (ValidationUtils.isValidEmail(email)) {
                isValid = true;
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_proper_mail_address, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_mail_address, AppContext.getInstance());
        }
        return isValid;
    }

    /**
     * This method will call checkemailstatus api which will return list of users of particular type
     */
    private void callCheckEmailStatusService() {
        // Two root checks run in sequence: the local isRooted test first, then RootBeer without
        // its BusyBox check. Either one stops here with a toast, before any progress dialog or
        // request.
        if (isRooted()) {
            ApplicationUtils.showToast(AppContext.getInstance(), "Your device is root device so app can not run");
        } else {
            RootBeer rootBeer = new RootBeer(AppContext.getInstance());
            if (rootBeer.isRootedWithoutBusyBoxCheck()) {
                ApplicationUtils.showToast(AppContext.getInstance(), "Your device is root device so app can not run");
            } else {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "LG-SLogin-BnNextEmail");
                // The trimmed field text replaces the stored email before the request, so the
                // request sends exactly what is shown. For a Google login this is the Google email
                // set in checkGmailLogin.
                loginStateDetails.setEmail(edtEmailId.getText().toString().trim());
                if (isNetworkAvailable()) {
                    String json = LoginRequestGenerator.getCheckEmailRequest(loginStateDetails.getEmail());
                    showProgressDialog();
                    NetworkCall networkCall = new NetworkCall(false, true,
                            json, response -> {
                        // The progress dialog is hidden before parsing, so it closes even when the
                        // response leads nowhere.
                        hideProgressDialog();
                        parseCheckEmailResponse(response);
                    }, "https://auth-service.example/WealthAuth/Api/Get_UserType");
                    networkCall.callNetworkApi();
                }
            }
        }


    }

    /**
     * This method will parse all responses and redirect to particular screen
     */
    private void parseCheckEmailResponse(String response) {
        // Routing priority is MF or trading accounts first, then NonAngel, guest or IP types, then
        // a new user. An empty or unsuccessful response, or an empty data list, leaves the screen
        // as it is and shows no message.
        if (!TextUtils.isEmpty(response) && ObjectUtils.isNotNull(loginStateDetails)) {
            EmailStatusResponse checkEmailResponse = DeserializeUtils.deSerializeResponseV2(response, EmailStatusResponse.class);
            if (ObjectUtils.isNotNull(checkEmailResponse) && checkEmailResponse.isSuccess() && ObjectUtils.isNotNull(checkEmailResponse.getData()) && checkEmailResponse.getData().size() > 0) {
                loginStateDetails.setData(checkEmailResponse.getData());
                if (LoginUtils.isMfUser(loginStateDetails.getData()) || LoginUtils.isTradingUser(loginStateDetails.getData())) {
                    // Gathers every MF, PU, MFIP and Trading entry. More than one entry means the
                    // user has to choose in the dialog. For example, one MF entry plus one Trading
                    // entry gives a size of 2 and shows the dialog, while a single Trading entry
                    // goes straight on.
                    ArrayList<EmailStatusResponse.EmailData> list = new ArrayList<>();
                    list.addAll(LoginUtils.getAllObjectOfType(loginStateDetails.getData(), "MF"));
                    list.addAll(LoginUtils.getAllObjectOfType(loginStateDetails.getData(), "PU"));
                    list.addAll(LoginUtils.getAllObjectOfType(loginStateDetails.getData(), "MFIP"));
                    list.addAll(LoginUtils.getAllObjectOfType(loginStateDetails.getData(), "Trading"));
                    if (list.size() > 1) {
                        showAngelIdSelection(loginStateDetails, list);
                    } else {
                        // With at most one such account the lookup order is Trading, then PU, then
                        // MFIP, then MF.
                        EmailStatusResponse.EmailData selectedEmailData = LoginUtils.getFirstObject(loginStateDetails.getData(), "Trading");
                        if (selectedEmailData == null) {
                            selectedEmailData = LoginUtils.getFirstObject(loginStateDetails.getData(), "PU");
                        }
                        if (selectedEmailData == null) {
                            selectedEmailData = LoginUtils.getFirstObject(loginStateDetails.getData(), "MFIP");
                        }
                        if (selectedEmailData == null) {
                            selectedEmailData = LoginUtils.getFirstObject(loginStateDetails.getData(), "MF");
                        }
                        if (ObjectUtils.isNotNull(loginStateDetails) && ObjectUtils.isNotNull(selectedEmailData)) {
                            setSelectedUserToLoginStateDetails(selectedEmailData);
                        }
                        if (ObjectUtils.isNotNull(loginStateDetails)) {
                            // Google sign-in skips OTP and fetches the profile by client code,
                            // falling back to the email when there is none. Email auth goes to the
                            // OTP screen. Any other auth type value does nothing.
                            if (loginStateDetails.getAuthType() == AUTH_TYPE_GOOGLE) {
                                String email = !TextUtils.isEmpty(loginStateDetails.getAngelId()) ? loginStateDetails.getAngelId().trim() : loginStateDetails.getEmail();
                                callUserProfileService(email);
                            } else if (loginStateDetails.getAuthType() == AUTH_TYPE_EMAIL) {
                                addOtpNumberFragment(loginStateDetails);
                            }
                        }
                    }
                } else if (LoginUtils.isNonAngelOrGuestUser(loginStateDetails.getData())) {
                    // Makes the next callUserProfileService send the new-guest AppsFlyer event,
                    // once.
                    isNewGuestUserForAppsFlyer = true;
                    // Lookup order is NonAngel, Guest, IP, then GIP. This branch always goes to
                    // OTP, whatever the auth type.
                    EmailStatusResponse.EmailData selectedData = LoginUtils.getFirstObject(loginStateDetails.getData(), "NonAngel");
                    if (selectedData == null) {
                        selectedData = LoginUtils.getFirstObject(loginStateDetails.getData(), "Guest");
                    }
                    if (selectedData == null) {
                        selectedData = LoginUtils.getFirstObject(loginStateDetails.getData(), "IP");
                    }
                    if (selectedData == null) {
                        selectedData = LoginUtils.getFirstObject(loginStateDetails.getData(), "GIP");
                    }

                    if (ObjectUtils.isNotNull(loginStateDetails) && ObjectUtils.isNotNull(selectedData)) {
                        setSelectedUserToLoginStateDetails(selectedData);
                    }
                    if (loginStateDetails != null)
                        addOtpNumberFragment(loginStateDetails);
                } else if (LoginUtils.isNewUser(loginStateDetails.getData())) {
                    hideKeyboard();
                    EmailStatusResponse.EmailData selectedData = LoginUtils.getFirstObject(loginStateDetails.getData(), "New");
                    if (ObjectUtils.isNotNull(loginStateDetails) && ObjectUtils.isNotNull(selectedData)) {
                        setSelectedUserToLoginStateDetails(selectedData);
                    }
                    // The email is reset to the field text because
                    // setSelectedUserToLoginStateDetails may have replaced it with the server
                    // value or with null.
                    loginStateDetails.setEmail(edtEmailId.getText().toString().trim());
                    addMobileNumberFragment(loginStateDetails);
                }
            }
        }
    }

    /**
     * This will redirect to mobile fragment
     */
    private void addMobileNumberFragment(LoginStateDetails loginStateDetails) {
        // signOut casts the activity to MainActivityV2, so both navigation methods require that
        // host.
        signOut();
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new Login_MobileNumberFragment();
            Bundle bundle = new Bundle();
            bundle.putString("email", edtEmailId.getText().toString().trim());
            bundle.putParcelable("loginStateDetails", loginStateDetails);
            fragment.setArguments(bundle);
            // A Google login takes this screen's own entry off the back stack first, so back
            // returns to the sign-in page, not to this screen. A typed email keeps this screen on
            // the back stack, and so does an answer that comes after the activity saved its state.
            if (isGoogleLogin && !getActivity().getSupportFragmentManager().isStateSaved()) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack("Login_EmailFragment");
            // commitAllowingStateLoss lets the replace go through even if the response arrives
            // after the activity saved its state.
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * This will sign out from google
     */
    private void signOut() {
        GoogleApiClient googleApiClient = ((MainActivityV2) getActivity()).getGoogleApiClient();
        if (ObjectUtils.isNotNull(googleApiClient))
            Auth.GoogleSignInApi.signOut(googleApiClient);
    }
    /**
     * Sets click listeners on the back and next buttons
     */
    private void setListener() {

        InstrumentationCallbacks.setOnClickListenerCalled(img_back, view -> {
            hideKeyboard();
            backPressListener.setBackFunction();
        });

        // The analytics events fire only after validation passes and before the root and network
        // checks, so they count attempts, not sent requests.
        InstrumentationCallbacks.setOnClickListenerCalled(btnNext, view -> {

            hideKeyboard();
            if (validateEmail(edtEmailId.getText().toString())) {
                BaseAnalytics.Companion.getInstance(getActivity()).saveAnalyticsData(ScreenConstants.Companion.getS_LETS_GET_STARTED_EMAIL_ID(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getNEXT(), EventIDConstants.Companion.get1_0_13_0_0(), "");
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SEmailRegister-BnNext");
                AppFlyerManager.sendOnBoardEmail(AppContext.getInstance());
                callCheckEmailStatusService();
            }
        });
    }

    private void showProgressDialog() {
        // Equivalent to "null or not showing", so repeated calls never stack a second dialog over
        // a visible one.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
            progressDialog = ProgressDialog.show(getActivity(), "", "Please wait..", true);
    }
    /**
     * Checks the network connection and shows an error toast when offline
     * @return true if connected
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
     * This method will check root detection
     * @return true if the device looks rooted
     */
    private boolean isRooted() {
        // Flags a build signed with test keys, or a Superuser APK at a fixed system path. Any
        // exception while checking the file counts as not rooted.
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                return true;
            }
            return false;
        } catch (Exception e1) {
            return false;

        }

    }

    /**
     * Fetches corporate client details and starts the corporate journey
     * @param mobileNumber mobile number of the logged-in user
     */
    private void getCorporateClientDetails(String mobileNumber) {
        // The body carries the mobile, stored email, IP address and device type. When the
        // corporate id is above 0, the stored documents and client info are replaced and the
        // corporate journey starts. Otherwise the PAN, email and mobile validations are checked in
        // that order, and only the first failing one clears credentials and shows its message.
        showProgress();
        try {
            JSONObject corporateClientDetailsJson = new JSONObject();
            corporateClientDetailsJson.put("mobile", mobileNumber);
            corporateClientDetailsJson.put("email", TradeLoginManager.getEmail());
            corporateClientDetailsJson.put("ipaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            corporateClientDetailsJson.put("source", ApplicationUtils.getDeviceType());

            CustomVolleyPostRequestWithTextPlain getClient = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://corporate-kyc.example/CorporateService.svc/Coporate_GetClientFormDetails", corporateClientDetailsJson.toString(),
                    response -> {
                        ApplicationUtils.log(TAG, "Coporate_GetClientFormDetails with response " + response);
                        if (response != null && response.trim().length() > 0) {
                            if (ApplicationUtils.isValidJson(response)) {
                                DIYClientFromServer clientInfoResponse = DeserializeUtils.deSerializeDIYClientFromServer(response);
                                if (clientInfoResponse != null && clientInfoResponse.isSuccess()
                                        && clientInfoResponse.getData() != null) {
                                    ClientInfo clientInfo = clientInfoResponse.getData();
                                    if (clientInfo != null) {
                                        CorporateEmployeeDetails corporateDetails = clientInfo.getCorporateEmployeeDetails();
                                        if (clientInfo.getCorId() > 0) {
                                            List<DIYDocumentList> documentList = clientInfo.getClientDocumentDetails();
                                            boolean hasSignature = false;
                                            if (documentList != null && documentList.size() > 0) {
                                                // All stored documents are deleted before inserting,
                                                // so the table holds only this client's documents.
                                                // Each one is tagged with the corporate id and the
                                                // source "server". The signature check runs only
                                                // when no document has file type "Signature", and
                                                // also when the list is empty.
                                                m_docListDataSource.deleteAllMFDocumentList();
                                                for (DIYDocumentList diyDocumentList : documentList) {
                                                    diyDocumentList.setClientID(String.valueOf(clientInfo.getCorId()));
                                                    diyDocumentList.setImageSource("server");
                                                    m_docListDataSource.createMFDocumentList(diyDocumentList);
                                                    if (diyDocumentList.getFileType().equalsIgnoreCase("Signature"))
                                                        hasSignature = true;
                                                }
                                                if (!hasSignature) {
                                                    ApplicationUtils.checkSignature(getContext(),
                                                            clientInfo, m_docListDataSource);
                                                }
                                            } else {
                                                ApplicationUtils.checkSignature(getContext(), clientInfo,
                                                        m_docListDataSource);
                                            }
                                            // Delete then create replaces any stored row for this
                                            // client.
                                            m_corporateClientInfoDataSource.deleteMFClientInfo(clientInfo);
                                            m_corporateClientInfoDataSource.createMFClientInfo(clientInfo);
                                            getHelper().setMfNewClientInfo(clientInfo);
                                            ((MainActivityV2) getActivity()).startCorporateJourney(111);
                                        } else if (corporateDetails != null && !corporateDetails.getIsPanValidated()) {
                                            DatabaseManager.clearLoginCredentials();//need to clear credentials
                                            DialogUtils.showValidationDailog(getActivity(), corporateDetails.getPanValidationMsg());
                                        } else if (corporateDetails != null && !corporateDetails.getIsEmailValidated()) {
                                            DatabaseManager.clearLoginCredentials();//need to clear credentials
                                            DialogUtils.showValidationDailog(getActivity(), corporateDetails.getEmailValidationMsg());
                                        } else if (corporateDetails != null && !corporateDetails.getIsMobileValidated()) {
                                            DatabaseManager.clearLoginCredentials();//need to clear credentials
                                            DialogUtils.showValidationDailog(getActivity(), corporateDetails.getMobileValidationMsg());
                                        }
                                    } else {
                                        DatabaseManager.clearLoginCredentials();
                                        DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.unable_to_process_your_request));
                                    }
                                } else {
                                    //need to clear credentials when we got error
                                    DatabaseManager.clearLoginCredentials();
                                    if (clientInfoResponse != null && ObjectUtils.isNotNull(clientInfoResponse.getMessage()) && !ObjectUtils.isEmpty(clientInfoResponse.getMessage()))
                                        DialogUtils.showValidationDailog(getActivity(), clientInfoResponse.getMessage());
                                }
                            }
                        }
                        // Runs after every success-listener path. Failures go to
                        // EmailErrorListener instead.
                        hideProgress();
                    }, new EmailErrorListener(this));
            getClient.setShouldCache(false);
            // 60 s timeout with Volley's default retry count and backoff. Caching is off, so each
            // login fetches fresh details.
            getClient.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppContext clientReq = new AppContext();
            // Any pending request tagged with the same URL is cancelled before queueing, so only
            // the latest one runs.
            clientReq.cancelPendingRequests("https://corporate-kyc.example/CorporateService.svc/Coporate_GetClientFormDetails");
            clientReq.addToRequestQueue(getClient, "https://corporate-kyc.example/CorporateService.svc/Coporate_GetClientFormDetails");// Adding request to request queue

        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the request still hide the progress indicator.
            hideProgress();
        }
    }

    /**
     * This will redirect to otp screen for confirming user
     */
    private void addOtpNumberFragment(LoginStateDetails loginStateDetails) {
        signOut();
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new Login_OTPfragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("loginStateDetails", loginStateDetails);
            // The OTP screen gets userType "Registered" from every caller, including the NonAngel
            // and guest path.
            bundle.putString("userType", "Registered");
            fragment.setArguments(bundle);
            // As on the mobile screen: back from the OTP screen of a Google login shows the sign-in page.
            if (isGoogleLogin && !getActivity().getSupportFragmentManager().isStateSaved()) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack("Login_EmailFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Fetches the user profile for the given id and stores it
     * @param uniqueId angel id or email of the selected user
     */
    private void callUserProfileService(String uniqueId) {
        if (isNetworkAvailable()) {
            // The new-guest event is sent once per setting of the flag, using the email and mobile
            // of the selected entry.
            if (isNewGuestUserForAppsFlyer) {
                isNewGuestUserForAppsFlyer = false;
                AppFlyerManager.sendNewGuestLogin(AppContext.getInstance(), "Y", loginTypeForAppsFlyer, getEmail(),
                        loginStateDetails.getMobile());
            }
            String json = LoginRequestGenerator.getUserProfileRequest(uniqueId);
            showProgressDialog();
            NetworkCall obCompanyInfoCall = new NetworkCall(true, true,
                    json, response -> {
                // The field holds the account selection dialog, which is dismissed and cleared
                // once the profile response arrives.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // The response is ignored when the fragment is detached or the app is not running,
                // so nothing is shown or stored then.
                if (isAdded() && AppContext.isAppRunning()) {
                    hideProgressDialog();
                    if (!TextUtils.isEmpty(response)) {
                        UserProfileResponse userProfileRes = DeserializeUtils.deserializeUserProfileResponse(response);
                        if (ObjectUtils.isNotNull(userProfileRes) && ObjectUtils.isNotNull(userProfileRes.getData()) && ObjectUtils.isNotNull(loginStateDetails)) {
                            EmailStatusResponse.EmailData selectedEmailData = loginStateDetails.getSelectedUser();

                            // The cached folio number, the redemption scheme object and the
                            // LoginUtils cache are cleared only when a non-empty new party code
                            // differs from the stored one, ignoring case. An empty Angel id keeps
                            // them. oldPartyCode must not be null, since equalsIgnoreCase is
                            // called on it.
                            String oldPartyCode = TradeLoginManager.getPartyCode();
                            String newPartyCode = loginStateDetails.getAngelId();
                            AppPreferences.setUserMobileNo(AppContext.getInstance(), loginStateDetails.getMobile());
                            if (!TextUtils.isEmpty(newPartyCode) && !oldPartyCode.equalsIgnoreCase(newPartyCode)) {
                                getHelper().setLfFolioNumber("");
                                getHelper().setLfRedSchemeObject(null);
                                LoginUtils.resetCacheData();
                            }
                            // The profile takes its mobile number from the selected entry, not
                            // from the server profile.
                            userProfileRes.getData().setMobNum(loginStateDetails.getMobile());
                            if (LoginUtils.isTradingUser(loginStateDetails.getData()) || LoginUtils.isMfUser(loginStateDetails.getData())) {
                                CleverTapManager.sendProfileEventTrade(AppContext.getInstance(), userProfileRes.getData().getAngelID(), userProfileRes.getData().getName(), loginStateDetails.getEmail(),
                                        loginStateDetails.getMobile(), userProfileRes.getData().getDob());
                            } else {
                                if (!TextUtils.isEmpty(loginStateDetails.getMobile()) && !TextUtils.isEmpty(loginStateDetails.getEmail()))
                                    CleverTapManager.updateGuestLoginProfile(AppContext.getInstance(), "guest", loginStateDetails.getMobile(), loginStateDetails.getEmail());
                            }
                            DatabaseManager.addUserInfoToDatabase(userProfileRes.getData());
                            // The profile and the selected entry are stored before
                            // addWelcomeFragment runs, because that method routes on
                            // TradeLoginManager state.
                            DatabaseManager.addGuestUserLoginCredentialsToDatabase(userProfileRes.getData(), selectedEmailData);
                            unbindSmsListener();
                            addWelcomeFragment();
                            FpAsyncDataManager.getAsyncBasicDetails();
                        }
                    } else {
                        // An empty response still routes onward with whatever login state is
                        // already stored. A non-empty response that fails to parse does neither.
                        addWelcomeFragment();
                    }
                }
            }, "https://auth-service.example/WealthAuth/Api/UserProfile");
            obCompanyInfoCall.callNetworkApi();
        }
    }

    /**
     * This will unbind the sms receiver listener
     */
    private void unbindSmsListener() {
        GmsSmsReceiver.bindListener(null);
    }

    /**
     * Routes the logged-in user to the next screen
     */
    private void addWelcomeFragment() {
        // Corporate guests load corporate details. MF, trading or in-process users get a cleared
        // back stack and the main screen, plus the MPIN intro if it has not been shown for this
        // email and login id. Everyone else goes to OnboardingActivity, and this activity
        // finishes.
        if (TradeLoginManager.isCorporateGuestUser()) {
            getCorporateClientDetails(TradeLoginManager.getMobileNumber().trim());
        } else if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient() || TradeLoginManager.isInProcessUser()) {
            if (getActivity().getSupportFragmentManager() != null) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                // The count is read once. Each popBackStack call queues one pop, so count calls
                // empty the whole stack.
                for (int i = 0, count = manager.getBackStackEntryCount(); i < count; i++) {
                    manager.popBackStack();
                }
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient() || TradeLoginManager.isInProcessUser()){
                    ((MainActivityV2) getActivity()).loadFragment();
                    String loginId = TradeLoginManager.getLoginId();
                    if (!LoginUtils.isMPinShown(TradeLoginManager.getEmail(), loginId)) {
                        LoginUtils.openMpinIntroActivity(getActivity());
                    }
                }
                else{
                    Fragment fragment = new WelcomeBackFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("loginStateDetails", loginStateDetails);
                    fragment.setArguments(bundle);
                    transaction.replace(R.id.framelayout_main, fragment, "welcomeFragment");
                    transaction.commitAllowingStateLoss();
                }
                hideProgressDialog();
            }
        } else {
            startActivity(new Intent(getActivity(), OnboardingActivity.class));
            getActivity().finish();
        }
    }

    /**
     * This method will hide progress bar
     */
    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * @param loginStateDetails current login state
     * @param panList           this method will initialize the alert and show list of all pans.
     *                          if user wants to change pan then he can change it.
     */
    private void showAngelIdSelection(final LoginStateDetails loginStateDetails, final List<EmailStatusResponse.EmailData> panList) {
        dialog = null;
        // Proceed continues with whichever entry is flagged selected. A row tap selects, closes
        // and continues directly.
        dialog = showPanSelectionDialog(loginStateDetails, panList, v -> {
            dialog.dismiss();
            setSelectedObject(loginStateDetails);
            if (loginStateDetails.getAuthType() == AUTH_TYPE_GOOGLE) {
                String uniqueId = !TextUtils.isEmpty(loginStateDetails.getAngelId()) ? loginStateDetails.getAngelId().trim() : loginStateDetails.getEmail();
                callUserProfileService(uniqueId);
            } else if (loginStateDetails.getAuthType() == AUTH_TYPE_EMAIL) {
                addOtpNumberFragment(loginStateDetails);
            }
        });
    }

    /**
     * this method will set proceed button and recyclerview
     *
     * @return the shown dialog, or null when the fragment is not added
     */
    private Dialog showPanSelectionDialog(final LoginStateDetails loginStateDetails, final List<EmailStatusResponse.EmailData> panList, final View.OnClickListener listener) {
        Dialog dialog = null;
        if (isAdded() && ObjectUtils.isNotNull(loginStateDetails)) {
            dialog = new Dialog(getActivity());
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View alertView = inflater.inflate(R.layout.dialog_pan_selection, null);
            TextView textView = alertView.findViewById(R.id.txt_user_name);
            if (!TextUtils.isEmpty(loginStateDetails.getGoogleDisplayName())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(AppContext.getInstance().getString(R.string.welcome) + " " + loginStateDetails.getGoogleDisplayName());
            }
            AppCompatButton btnProceed = alertView.findViewById(com.welmero.melroro.R.id.btn_proceed);
            InstrumentationCallbacks.setOnClickListenerCalled(btnProceed, listener);
            CircleImageView imgUserPhoto = alertView.findViewById(R.id.img_user_photo);
            if (ObjectUtils.isNotNull(loginStateDetails.getPhotoUrl())) {
                // The Google photo is loaded at 50 x 50 with a vector placeholder.
                RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity()).load(loginStateDetails.getPhotoUrl())
                        .placeholder(DrawableUtils.getDrawableFromVectorXml(R.drawable.user)).override(50, 50);
                requestBuilder.into(imgUserPhoto);
            }
            RecyclerView recyclerView = alertView.findViewById(R.id.rv_pan);
            recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            final Dialog finalDialog = dialog;
            // A row tap marks only that row as selected, closes the dialog and takes the same
            // branch as Proceed. An out-of-range position changes nothing after the dismiss.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {
                setItemSelected(panList, position);
                if (finalDialog != null)
                    finalDialog.dismiss();
                if (ObjectUtils.indexExists(panList, position)) {
                    setSelectedUserToLoginStateDetails(panList.get(position));
                    if (ObjectUtils.isNotNull(loginStateDetails)) {
                        if (loginStateDetails.getAuthType() == AUTH_TYPE_GOOGLE) {
                            String uniqueId = !TextUtils.isEmpty(loginStateDetails.getAngelId()) ? loginStateDetails.getAngelId().trim() : loginStateDetails.getEmail();
                            callUserProfileService(uniqueId);
                        } else if (loginStateDetails.getAuthType() == AUTH_TYPE_EMAIL) {
                            addOtpNumberFragment(loginStateDetails);
                        }
                    }
                }
            }));
            PanSelectionAdapter panSelectionAdapter = new PanSelectionAdapter(panList);
            recyclerView.setAdapter(panSelectionAdapter);
            panSelectionAdapter.notifyDataSetChanged();
            // Not cancelable, so the user has to choose an account or proceed.
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(alertView);
            Window window = dialog.getWindow();
            // The width is set after setContentView so the dialog spans the screen width.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        }
        return dialog;
    }

    /**
     * @param panList  list shown in the dialog
     * @param position this method will show items in list and it will update only when user select new options.
     */
    private void setItemSelected(List<EmailStatusResponse.EmailData> panList, int position) {
        // Marks the entry at position as selected and clears the rest. For example, three entries
        // with position 1 give false, true, false. An out-of-range position leaves every flag
        // unchanged.
        if (ObjectUtils.isNotNull(panList) && panList.size() > 0) {
            for (int i = 0, len = panList.size(); i < len; i++) {
                if (ObjectUtils.indexExists(panList, position)) {
                    EmailStatusResponse.EmailData rowList = panList.get(i);
                    if (ObjectUtils.isNotNull(rowList)) {
                        if (i == position) {
                            rowList.setSelected(true);
                        } else {
                            rowList.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * this method will set selected object
     */
    private void setSelectedObject(final LoginStateDetails loginStateDetails) {
        if (ObjectUtils.isNotNull(loginStateDetails) && ObjectUtils.isNotNull(loginStateDetails.getData()) && loginStateDetails.getData().size() > 0) {
            for (EmailStatusResponse.EmailData contact : loginStateDetails.getData()) {
                if (ObjectUtils.isNotNull(contact)) {
                    if (contact.isSelected()) {
                        setSelectedUserToLoginStateDetails(contact);
                        break;
                    }
                }
                setSelectedUserToLoginStateDetails(null);
            }
        }
    }

    /**
     * This method will set selected user from login object
     */
    private void setSelectedUserToLoginStateDetails(EmailStatusResponse.EmailData selectedEmailData) {
        // Nothing changes when loginStateDetails is null. A non-null entry sets the token and the
        // unique id in ApplicationHelper and copies the client code, mobile and email into the
        // state, each trimmed, with empty values stored as null. A null entry clears the selected
        // user, mobile, email and Angel id, but leaves the token and unique id as they were.
        if (ObjectUtils.isNotNull(loginStateDetails)) {
            if (ObjectUtils.isNotNull(selectedEmailData)) {
                ApplicationHelper.setToken(selectedEmailData.getToken());
                ApplicationHelper.setUniqueID(selectedEmailData.getAppId());
                loginStateDetails.setSelectedUser(selectedEmailData);
                if (!TextUtils.isEmpty(selectedEmailData.getClientCode())) {
                    loginStateDetails.setAngelId(selectedEmailData.getClientCode().trim());
                } else {
                    loginStateDetails.setAngelId(null);
                }
                if (!TextUtils.isEmpty(selectedEmailData.getMobileNum())) {
                    loginStateDetails.setMobile(selectedEmailData.getMobileNum().trim());
                } else {
                    loginStateDetails.setMobile(null);
                }
                if (!TextUtils.isEmpty(selectedEmailData.getEmailID())) {
                    loginStateDetails.setEmail(selectedEmailData.getEmailID().trim());
                } else {
                    loginStateDetails.setEmail(null);
                }
            } else {
                loginStateDetails.setSelectedUser(null);
                loginStateDetails.setMobile(null);
                loginStateDetails.setEmail(null);
                loginStateDetails.setAngelId(null);
            }
        }
    }

    /**
     * @return whether the selection dialog is showing
     */
    private boolean isDialogShowing() {
        return dialog != null && (dialog == null || dialog.isShowing());
    }
}
