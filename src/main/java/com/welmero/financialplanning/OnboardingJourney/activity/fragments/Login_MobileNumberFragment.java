/*
 * Collects a mobile number for a login flow, registers the user with it, checks the account type
 * for the stored email, and then opens the OTP screen. onCreateView reads a LoginStateDetails and
 * an email from the arguments, prefills the number field, and wires the Done key, a text watcher
 * and the Next button; Done and Next both lead to setMobileVerification. From there two network
 * calls run in a fixed chain: the add-user call must return a token longer than two characters
 * before the email-status call is made, and only a successful status response whose user type
 * passes LoginUtils moves on to addOtpFragment. loginStateDetails is the shared state each step
 * reads and updates, and it is handed on to the next fragment.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.NetworkCall;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.kotlin.LoginRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginStateDetails;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be created with arguments holding a "loginStateDetails" parcelable, because
 * setMobileVerification and the parse steps read and write that object.
 */
public class Login_MobileNumberFragment extends BaseFragment {
    private static final String TAG = "Login_MobileNumberFragm";
    BackPressInterface backPressListener;
    /**
     * Null until getDataFromBundle reads it; afterwards it collects the typed mobile, the status
     * data and the selected user, and is passed on to the OTP screen.
     */
    private LoginStateDetails loginStateDetails;
    View rootView;

    @BindView(R.id.txt_letsstart)
    AppCompatTextView txtLetsStart;
    @BindView(R.id.txt_enteremailtext)
    AppCompatTextView txtEnterEmailText;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_mobileNumber)
    AppCompatEditText edtMobileNumber;
    @BindView(R.id.txt_email)
    AppCompatTextView txtEmail;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    public Login_MobileNumberFragment() {
        this.loginStateDetails = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement BackPressInterface for getDataFromBundle to call setBackFunction
        // when a valid number is prefilled; a failed cast is caught and leaves the field null.
        try {
            this.backPressListener = (BackPressInterface) activity;
        } catch (ClassCastException e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Closes the soft keyboard once the activity exists, using the root view's window token;
        // getView is non-null here because onCreateView has already returned rootView.
        super.onActivityCreated(savedInstanceState);
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records one impression event for this screen each time the fragment is created, before
        // any view exists.
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LETS_GET_STARTED_MOBILE(), EventTypeConstants.Companion.getIMPRESSION(),EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_LETS_GET_STARTED_MOBILE(), EventIDConstants.Companion.get1_5_0_0_0(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_login_mobilenumber, container, false);
        // Binding must happen before the calls below, since each of them reads or wires the bound
        // views.
        ButterKnife.bind(this, this.rootView);
        getActivity();
        // Runs before the listeners are attached, so prefilling the text does not trigger the text
        // watcher and the Next button keeps its layout colours.
        getDataFromBundle();
        checkMobileNumber();
        setListener();
        return this.rootView;
    }

    private void setListener() {
        InstrumentationCallbacks.setOnClickListenerCalled(imgBack, new BackClickListener(this));

        InstrumentationCallbacks.setOnClickListenerCalled(btnNext, view -> {
            // Validity is checked again on click because the button's enabled state only changes
            // once the text watcher sees an edit; an invalid number shows a toast instead of
            // starting verification.
            if (!isMobileNumberValid(edtMobileNumber.getText().toString())) {
                AppUiHelper.showToastFromContextResource(R.string.enter_mobile_no, AppContext.getInstance());
            } else {
                setMobileVerification();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this screen as the app-wide current screen each time it comes to the front.
        ScreenConstants.Companion.setCURRENT_SCREEN(ScreenConstants.Companion.getS_LETS_GET_STARTED_MOBILE());
    }

    private void checkMobileNumber() {
        // On Done the keyboard closes first; a valid number starts verification, while an invalid
        // one shows a toast and fades the button colours without disabling it. Both Done outcomes
        // return true, so the action is consumed.
        edtMobileNumber.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            // Any other action than Done returns false so the default
            // editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboardFrom();
             if (Login_MobileNumberFragment.isMobileNumberValid(edtMobileNumber.getText().toString())) {
            setMobileVerification();
           } else {
             AppUiHelper.showToastFromContextResource(R.string.invalid_mobile_number_message, AppContext.getInstance());
            btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
           btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_next_buttontext));
               return true;
          }
         return true;
        } else {
            return false;
           }
        });

        edtMobileNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Each edit re-evaluates the whole text: typing the tenth digit after "987654321"
            // enables Next with the proceed colours, and deleting one digit again disables it with
            // the faded colours.
            if (charSequence.length() > 0) {
                            DrawableCompat.setTint(edtMobileNumber.getBackground(), ContextCompat.getColor(getActivity(), R.color.color_button_upload));
                            if (isMobileNumberValid(edtMobileNumber.getText().toString())) {
                                btnNext.setEnabled(true);
                                btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.sixty_opacity));
                                btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_proceed));
                                return;
                            }
                            btnNext.setEnabled(false);
                            btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                            btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_next_buttontext));
                            return;
                        }
                        // An empty field only resets the underline tint; the button keeps whatever
                        // state the last non-empty text gave it.
                        DrawableCompat.setTint(edtMobileNumber.getBackground(), ContextCompat.getColor(getActivity(), R.color.grey_100));
                    }
         });
        }

    public void hideKeyboardFrom() {
        // Uses whichever view has focus in the activity; with no focused view there is no window
        // token, and the keyboard is left as it is.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Only the length is checked, so any 10 characters pass. For example "9876543210" passes and
     * "+919876543210" (13) fails. mobileNumber must not be null.
     */
    public static boolean isMobileNumberValid(String mobileNumber) {
        return mobileNumber.length() == 10;
    }

    private void getDataFromBundle() {
        // Without arguments the email label keeps its layout text and loginStateDetails stays
        // null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            this.txtEmail.setText(bundle.getString("email"));
            this.loginStateDetails = (LoginStateDetails) bundle.getParcelable("loginStateDetails");
            // The field gets the trimmed number, but the length check uses the untrimmed value, so
            // " 9876543210" (11 characters) is shown yet does not reach setBackFunction.
            if (this.loginStateDetails.getMobile() != null) {
                this.edtMobileNumber.setText(this.loginStateDetails.getMobile().trim());
                if (isMobileNumberValid(this.loginStateDetails.getMobile())) {
                    hideKeyboardFrom();
                    this.backPressListener.setBackFunction();
                }
            }

        }
    }

    private void setMobileVerification() {
        // The send-OTP click is logged before the network check, so the event is recorded even
        // when no request goes out.
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_LETS_GET_STARTED_MOBILE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getSEND_OTP(), EventIDConstants.Companion.get1_0_14_0_0(), "");
        btnNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.sixty_opacity));
        btnNext.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.footer_proceed));
        hideKeyboardFrom();
        // The trimmed typed number replaces any prefilled one, and callAddUserService reads it
        // back through getMobile.
        loginStateDetails.setMobile(edtMobileNumber.getText().toString().trim());
        callAddUserService();
    }

    private String getMobile() {
        return loginStateDetails.getMobile();
    }

    private String getEmail() {
        return loginStateDetails.getEmail();
    }

    /**
     * Shows the no-network toast itself when returning false, so callers need no message of their
     * own.
     */
    private boolean isNetworkAvailable() {
        if (NetworkUtils.isConnected(AppContext.getInstance()))
            return true;

        AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
        return false;
    }

    private void callAddUserService() {
        String uniqueID = ApplicationHelper.getUniqueID();

        // The request carries the email and mobile held in loginStateDetails, an empty third value
        // and the ID from ApplicationHelper.getUniqueID.
        String addNewUserRequest = LoginRequestGenerator.getAddNewUserRequest(getEmail(),
                getMobile(), "", uniqueID);

        // With no connection nothing is sent and no progress is shown; the user sees only the
        // toast and may press Next again.
        if (isNetworkAvailable()) {
            showProgress();
            new NetworkCall(false, true,
                    addNewUserRequest,
                    response -> {
                        // Progress is hidden before parsing so that every outcome, including the
                        // error toasts, leaves it closed; if parsing starts the email-status call,
                        // that call shows it again.
                        hideProgress();
                        parseAddUserResponse(response);
                    },
                    "https://api.example/WealthAuth/Api/Add_GuestUser").callNetworkApi();
        }
    }

    private void callCheckEmailStatusService() {
        // This event is sent even when there is no network.
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "LG-SLogin-BnNextEmail");
        if (isNetworkAvailable()) {
            // The email comes from loginStateDetails, not from the "email" argument shown in
            // txtEmail.
            String checkEmailRequest = LoginRequestGenerator.getCheckEmailRequest(loginStateDetails.getEmail());

            showProgress();
            new NetworkCall(false, true,
                    checkEmailRequest,
                    response -> {
                        hideProgress();
                        hideKeyboardFrom();
                        parseCheckEmailResponse(response);
                    },
                    "https://api.example/WealthAuth/Api/Get_UserType").callNetworkApi();
        }
    }

    private void parseAddUserResponse(String response) {
        String token = null;
        // Only a non-empty body that is valid JSON is read; anything else shows the generic error
        // toast.
        if (!TextUtils.isEmpty(response) &&
                ApplicationUtils.isValidJson(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws when "message" is missing, and the catch then sets the token to
                // an empty string.
                token = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
                token = "";
            }
            // The token is stored before the length check, so an empty or short value also
            // replaces the saved token.
            ApplicationHelper.setToken(token);

            // A token must be longer than two characters to continue: "abc" starts the
            // email-status call, while "ok" or "" shows the error toast.
            if (token != null && token.length() > 2)
                callCheckEmailStatusService();
            else
                ApplicationUtils.showToast(AppContext.getInstance(), "Problem occurred, Please try again");
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), "Problem occurred, Please try again");
        }

    }

    /**
     * method for parse email status response
     *
     * @param response - email check status api response
     */
    private void parseCheckEmailResponse(String response) {
        // A null or empty response, or a missing loginStateDetails, ends here with no message to
        // the user.
        if (!TextUtils.isEmpty(response) && ObjectUtils.isNotNull(loginStateDetails)) {

            EmailStatusResponse emailStatusResponse =
                    DeserializeUtils.deSerializeResponseV2(response, EmailStatusResponse.class);

            // Continues only on a successful response with at least one data entry; those entries
            // replace the data in loginStateDetails before the user type is checked.
            if (ObjectUtils.isNotNull(emailStatusResponse) && emailStatusResponse.isSuccess()
                    && ObjectUtils.isNotNull(emailStatusResponse.getData()) && emailStatusResponse.getData().size() > 0) {

                loginStateDetails.setData(emailStatusResponse.getData());

                // When isNonAngelOrGuestUser rejects the data nothing more happens, so the OTP
                // screen is not opened.
                if (LoginUtils.isNonAngelOrGuestUser(loginStateDetails.getData())) {
                    EmailStatusResponse.EmailData selectedDataResult = null;

                    // Picks the first entry by type in a fixed priority: NonAngel, then Guest,
                    // then IP, then GIP. Data holding a Guest and an IP entry, for example,
                    // selects the Guest one.
                    selectedDataResult = LoginUtils.getFirstObject(loginStateDetails.getData(),
                            "NonAngel");

                    if (selectedDataResult == null) {
                        selectedDataResult = LoginUtils.getFirstObject(loginStateDetails.getData(),
                                "Guest");
                    }

                    if (selectedDataResult == null) {
                        selectedDataResult = LoginUtils.getFirstObject(loginStateDetails.getData(),
                                "IP");
                    }

                    if (selectedDataResult == null) {
                        selectedDataResult = LoginUtils.getFirstObject(loginStateDetails.getData(),
                                "GIP");

                    }

                    // If no entry matches any of the four types, the selected user and its copied
                    // fields keep their previous values, yet the OTP screen still opens.
                    if (ObjectUtils.isNotNull(loginStateDetails) &&
                            ObjectUtils.isNotNull(selectedDataResult)) {
                        setSelectedUserToLoginStateDetails(selectedDataResult);
                    }

                    if(loginStateDetails != null)
                    addOtpFragment();
                }
            }
        }
    }

    /**
     * Copies the chosen entry's client code, mobile and email into loginStateDetails, trimming
     * each, and stores null for any empty or null value. The entry's mobile replaces the one typed
     * on this screen.
     */
    private void setSelectedUserToLoginStateDetails(EmailStatusResponse.EmailData emailData) {
        if (ObjectUtils.isNotNull(loginStateDetails)) {
            if (ObjectUtils.isNotNull(emailData)) {
                loginStateDetails.setSelectedUser(emailData);

                if (!TextUtils.isEmpty(emailData.getClientCode())) {
                    loginStateDetails.setAngelId(emailData.getClientCode().trim());
                } else {
                    loginStateDetails.setAngelId(null);
                }

                if (!TextUtils.isEmpty(emailData.getMobileNum())) {
                    loginStateDetails.setMobile(emailData.getMobileNum().trim());
                } else {
                    loginStateDetails.setMobile(null);
                }

                if (!TextUtils.isEmpty(emailData.getEmailID())) {
                    loginStateDetails.setEmail(emailData.getEmailID().trim());
                } else {
                    loginStateDetails.setEmail(null);
                }

            } else {
                // A null entry clears the selected user and all three copied fields.
                loginStateDetails.setSelectedUser(null);
                loginStateDetails.setMobile(null);
                loginStateDetails.setEmail(null);
                loginStateDetails.setAngelId(null);
            }
        }
    }

    private void addOtpFragment() {
        // The OTP fragment receives the shared loginStateDetails and a userType of "New", replaces
        // this fragment in framelayout_main, and goes on the back stack so Back returns here.
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Login_OTPfragment login_OTPfragment = new Login_OTPfragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("loginStateDetails", this.loginStateDetails);
            bundle.putString("userType", "New");
            login_OTPfragment.setArguments(bundle);
            beginTransaction.replace(R.id.framelayout_main, login_OTPfragment, "Login_MobileNumberFragm");
            beginTransaction.addToBackStack("Login_MobileNumberFragm");
            // commitAllowingStateLoss lets this run from the network callback even after the
            // activity has saved its state, where commit would throw; the transaction can then be
            // lost if that saved state is restored.
            beginTransaction.commitAllowingStateLoss();
        }
    }
}
