/*
 * Runs the change-password screen, where the user enters either the current password or an SMS OTP
 * plus a new password twice. A button click validates the fields, builds a ChangePasswordRequest
 * with Base64-encoded values and posts it encrypted through Volley. The response is decrypted if
 * needed and parsed as a login response. On success the host activity takes the login data and
 * shows or starts MainActivityV2; otherwise a toast shows a status-based message. Arguments read
 * in initializeResources choose between old-password and OTP mode and supply the trading id used
 * for validation and the request.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.request.ChangePasswordRequest;
import com.welmero.financialplanning.proguardExcluded.models.response.NewLoginV3Response;
import com.welmero.financialplanning.receiver.SmsReceiver;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.LoginResponseUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.ValidationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class ChangePasswordFragmentV2 extends Fragment implements View.OnClickListener, HelperInterface {

    private static final String TAG = "ChangePasswordFragmentV2";
    /**
     * Trimmed trading id passed to ValidationUtils; taken from the arguments, else from
     * TradeLoginManager, and left null when both are empty.
     */
    private String strUserId;
    private String tradingId;
    private ProgressDialog progressDialog;
    /**
     * Set from the arguments; false means the first field holds an OTP, which changes its label
     * and its empty-field error message.
     */
    private boolean isOldPassword = false;

    @BindView(R.id.btn_change_password)
    Button btnChangePassword;
    @BindView(R.id.txtChangePasswordOtp)
    TextView textViewOTP;
    @BindView(R.id.edt_confirm_new_password)
    EditText edtConfirmNewPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_password)
    EditText edtPassword;

    /**
     * Puts a non-blank value, trimmed, into the first field; null or blank input leaves the field
     * unchanged.
     */
    public void setOtpValue( String smsOTP ) {

        if(smsOTP!=null && smsOTP.trim().length() > 0) {
            edtPassword.setText(smsOTP.trim());
        }

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    private void validatePassword() {

        String strOldPassword = edtPassword.getText().toString();
        String strNewPassword = edtNewPassword.getText().toString();
        String strConfirmPassword = edtConfirmNewPassword.getText().toString();

        // A whitespace-only entry such as "   " passes isEmpty but fails the trim check, so it
        // reaches the error toast below.
        if (!TextUtils.isEmpty(strOldPassword) && strOldPassword.trim().length() > 0 ) {

            // An empty result means every rule passed; any other string is shown to the user as
            // the error.
            String errorMessage = ValidationUtils.validatePassword(strNewPassword, strConfirmPassword, strUserId, strOldPassword);
            if (TextUtils.isEmpty(errorMessage)) {
                ChangePasswordRequest request = new ChangePasswordRequest();
                // Every field except the device id is Base64-encoded before it goes into the
                // request.
                request.setDeviceID(MarshmallowUtils.getMacAddress(AppContext.getInstance()));
                request.setClientIP(ApplicationUtils.encodeToBase64(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true)));
                request.setOldPassword(ApplicationUtils.encodeToBase64(strOldPassword));
                request.setNewPassword(ApplicationUtils.encodeToBase64(strNewPassword));
                // Uses the untrimmed tradingId from the arguments, not strUserId, so this is null
                // when the id came only from TradeLoginManager.
                request.setAngelID(ApplicationUtils.encodeToBase64(tradingId));
                callChangePasswordService(request);
            } else
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);

        } else {
            if( isOldPassword )
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.eror_input_old_password));
            else
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_input_OTP));
        }
    }


    private void callChangePasswordService(ChangePasswordRequest request) {
        showProgress();

        String url = "https://service.example/Wealth/AEWealth.svc/changepassword_v3";
        String requestBody = ApplicationUtils.toJson(request);
        // The JSON body is encrypted and sent as the plain-text body of the POST.
        String finalEncryptedKey = EncryptDecryptUtils.getEncryptedService(requestBody, true);
        CustomVolleyPostRequestWithTextPlain postRequestWithTextPlain = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                url, finalEncryptedKey, response -> {

            ApplicationUtils.log(TAG, "response : " + response);
            String decrptedResponse = response;
            // Decryption runs only for a non-blank response flagged as encrypted; any other
            // response is used as received.
            if (ObjectUtils.isNotNull(response) && response.trim().length() > 0) {
                if (ApplicationUtils.isEncrypted(response)) {
                    decrptedResponse = EncryptDecryptUtils.Decrypt(response);
                }
            }

            // Dismissed before the isAdded check so the dialog closes even when the fragment has
            // been detached.
            hideProgress();

            // getString needs an attached fragment, so results that arrive after the screen is
            // gone are dropped.
            if (isAdded() && AppContext.isAppRunning()) {
                if (TextUtils.isEmpty(decrptedResponse) || !ApplicationUtils.isValidJson(decrptedResponse))
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
                else
                    parseChangePasswordResponse(decrptedResponse);
            }
        }, error -> {
            ApplicationUtils.log(TAG, "error : " + error.getMessage());
            hideProgress();
            if (isAdded())
                ApplicationUtils.showToast(AppContext.getInstance(),
                        getString(R.string.error_authentication));

        });

        // configures the request (timeout, retries, backoff) and returns the app context that queues it
        AppContext appContext = AppUiHelper.configurePostRequest(postRequestWithTextPlain, false,
                30000, 1, 1f);
        // Cancels pending requests keyed by this url, then queues the new one under the same key.
        appContext.cancelPendingRequests(url);
        appContext.addToRequestQueue(postRequestWithTextPlain, url);
    }

    private void parseChangePasswordResponse(String response) {
        NewLoginV3Response loginResponse1 = DeserializeUtils.deSerializeResponse(response, NewLoginV3Response.class);
        // The status string from the response data decides both the success test and the message
        // on failure.
        int loginStatusValue = ObjectUtils.getIntFromString(loginResponse1.getData().getLogonStatusValue());

        // On success the host must be a BaseActivity, or nothing further happens; a MainActivityV2
        // host reloads its fragment, while any other BaseActivity is finished and MainActivityV2
        // is started.
        if (LoginResponseUtils.isSuccessFulLoginResponseCode(loginStatusValue) == 101) {


            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).parseLoginResponse(loginResponse1);

                if (getActivity() != null && getActivity() instanceof MainActivityV2) {
                    ((MainActivityV2) getActivity()).loadFragment();
                } else {
                    getActivity().finish();
                    startActivity(new Intent(getActivity(), MainActivityV2.class));
                }
            }
        } else {
            String loginMessage = LoginResponseUtils.getMessageStringFromCode(loginStatusValue);

            // For status codes 10002, 10001 and 99 the server's own message replaces the locally
            // mapped one.
            if (loginStatusValue == 10002 || loginStatusValue == 10001 || loginStatusValue == 99)
                    loginMessage = loginResponse1.getData().getLoginMessage();

            // Falls back to the server message when no local text is mapped for the code.
            if (TextUtils.isEmpty(loginMessage))
                loginMessage = loginResponse1.getData().getLoginMessage();

            ApplicationUtils.showToast(AppContext.getInstance(), loginMessage);
        }

    }

    private void showProgress() {
        // Keeps the dialog so hideProgress can dismiss it when the request ends.
        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_change_password:
                validatePassword();
                break;
        }

    }

    /**
     * Touches bound views, so it runs only after ButterKnife.bind in onCreateView.
     */
    private void initializeResources() {


        if (isAdded() && getActivity() instanceof HomeSettingsActivity)
            ((HomeSettingsActivity) getActivity()).setToolbarTitle(AppContext.getInstance().getString(R.string.header_change_password));

        InstrumentationCallbacks.setOnClickListenerCalled(btnChangePassword, this);

        // The password character filter is set on the new-password field only.
        edtNewPassword.setFilters(new InputFilter[]{ApplicationUtils.getSpecialCharacterFilterForPassword()});

        Bundle b = getArguments();

        if (b != null) {
            isOldPassword = b.getBoolean("is_old_password");
            tradingId = b.getString("change_pwd_trading_id");
            String password = b.getString("current_password");

            if (!TextUtils.isEmpty(tradingId)) {
                strUserId = tradingId.trim();
            } else if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
                strUserId = TradeLoginManager.getTradingId().trim();
            }

            // A password passed in the arguments fills the first field so the user need not retype
            // it.
            if (!TextUtils.isEmpty(password)) {
                edtPassword.setText(password);
            }
        }

        SmsReceiver.bindListener(new ScoreTask(this));

        if(isOldPassword){
            // In old-password mode the label above the first field switches to the
            // current-password text.
            AppUiHelper.setTextFromResource(R.string.current_password_text, textViewOTP);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_change_password_v3, container, false);
        // Binding fills the view fields through ChangePasswordFragmentV2_ViewBinding and must come
        // before initializeResources.
        ButterKnife.bind(this, rootView);

        initializeResources();

        return rootView;
    }
}
