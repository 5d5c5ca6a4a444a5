/*
 * Runs a two-step password reset inside one layout that holds two containers. Step one takes a
 * user ID and a mobile number or PAN. A valid submit sends encrypted request 2012, and its success
 * dialog's button sets isOtpMode and reveals the OTP container. Step two validates the OTP and new
 * password and sends request 11007. Its login-style reply either logs the user in and opens the
 * main screen or shows the error as a toast. Both request IDs report back through onResponse and
 * onError, and an SMS listener is registered so a received OTP can reach this fragment.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.request.ChangePasswordRequest;
import com.welmero.financialplanning.proguardExcluded.models.response.NewLoginV3Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.ForgotPasswordRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ForgotPasswordResponse;
import com.welmero.financialplanning.receiver.SmsReceiver;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.LoginResponseUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.ValidationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class LoginHelpForgotPasswordFragment extends LoginHelpBaseFragment implements ConnectionListener, View.OnClickListener {

    @BindView(R.id.edt_mobile_or_pan)
    EditText edtMobilePan;

    @BindView(R.id.edt_user_id)
    EditText edtUserId;

    @BindView(R.id.edt_otp)
    EditText edt_otp;

    @BindView(R.id.edt_new_password)
    EditText edt_new_password;

    @BindView(R.id.edt_confirm_new_password)
    EditText edt_confirm_new_password;

    @BindView(R.id.txt_error)
    TextView txtError;

    @BindView(R.id.txt_resend_otp)
    TextView txt_resend_otp;

    @BindView(R.id.submit_container)
    Button submitContainer;

    @BindView(R.id.otp_conatiner)
    LinearLayout otp_conatiner;

    @BindView(R.id.forgot_password_container)
    LinearLayout forgot_password_container;


    private Dialog dialog;
    /**
     * Decides which container initializeResources shows and which validation onClick runs. It is
     * set true only from the success dialog, so a recreated view keeps the OTP step while the
     * fragment instance survives.
     */
    boolean isOtpMode = false;

    /**
     * Validates step one and, when both fields are filled, sends the request as a side effect. The
     * user ID is checked first, so with both fields blank only the user ID message shows. The user
     * ID is read untrimmed while the mobile or PAN is trimmed.
     */
    private boolean isProperValidationForForgotPassword() {
        boolean isValidate = false;
        String errorMessage = "";
        String userId = edtUserId.getText().toString();
        if (!TextUtils.isEmpty(userId)) {
            String mobileOrPan = AppUiHelper.getTrimmedEditText(edtMobilePan);
            if (!TextUtils.isEmpty(mobileOrPan)) {
                isValidate = true;
                requestForgotPassword(userId, mobileOrPan);
            } else {
                errorMessage = AppUiHelper.getAppResourceString(R.string.err_forgot_pass_pan_mobile_no_blank);
            }
        } else {
            errorMessage = AppUiHelper.getAppResourceString(R.string.err_forgot_pass_user_id_blank);
        }

        if (!isValidate) {
            txtError.setText(errorMessage);
        }
        return isValidate;
    }

    /**
     * Sends the change request only when the OTP is present and ValidationUtils returns an empty
     * message for the password pair. Any non-empty message it returns is shown as the error.
     */
    private boolean isProperValidationForOTP() {
        boolean isValidate = false;
        String errorMessage = "";
        String otpValue = edt_otp.getText().toString();
        String new_password = edt_new_password.getText().toString();
        String confirm_password = edt_confirm_new_password.getText().toString();
        String userId = edtUserId.getText().toString();

        if (TextUtils.isEmpty(otpValue)) {
            errorMessage = AppUiHelper.getAppResourceString(R.string.error_input_OTP);
        } else {
            errorMessage = ValidationUtils.validatePassword(new_password, confirm_password, userId, otpValue);
            if (TextUtils.isEmpty(errorMessage)) {
                isValidate = true;
                errorMessage = "";
                requestChangePasswordService(new_password, userId, otpValue);
            }
        }
        if (!isValidate) {
            txtError.setText(errorMessage);
        }
        return isValidate;
    }


    /**
     * Success means the helper maps the status code to 101. The host then parses the reply as a
     * login and either reloads MainActivityV2's content in place or starts it as a fresh task. Any
     * other code ends in a toast.
     */
    private void parseChangePasswordResponse(NewLoginV3Response response) {
        // for the codes 10001, 10002 and 99 the message comes from the
        // response instead of the local message

        int loginStatusCode = ObjectUtils.getIntFromString(response.getData().getLogonStatusValue());

        if (LoginResponseUtils.isSuccessFulLoginResponseCode(loginStatusCode) == 101) {

            // On success, nothing happens if the host is not a BaseActivity.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).parseLoginResponse(response);
                // start new activity only if it is not from mainActivity

                if (getActivity() != null && getActivity() instanceof MainActivityV2) {
                    ((MainActivityV2) getActivity()).loadFragment();
                } else {
                    Intent intent = new Intent(getActivity(), MainActivityV2.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task, so back does not return
                    // to the login help screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        } else {
            String errorMessage = LoginResponseUtils.getMessageStringFromCode(loginStatusCode);
            if (loginStatusCode == 10002 || loginStatusCode == 10001 || loginStatusCode == 99) {
                errorMessage = response.getData().getLoginMessage();
            }
            // When the local table has no text for a code, the server's login message serves as a
            // fallback too.
            if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = response.getData().getLoginMessage();
            }
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
    }


    /*Our Api calling and service calling methods*/


    /*Change password By OTP Method */
    private void requestChangePasswordService(String newPassword, String userId, String otpValue) {
        // This dialog is closed in onResponse or onError under request ID 11007.
        showProgressDialog();

        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setDeviceID(MarshmallowUtils.getMacAddress(AppContext.getInstance()));
        changePasswordRequest.setClientIP(ApplicationUtils.encodeToBase64(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true)));
        // The OTP travels in the old-password field. The OTP, new password, user ID and client IP
        // are Base64 encoded; the device ID is sent unencoded.
        changePasswordRequest.setOldPassword(ApplicationUtils.encodeToBase64(otpValue));
        changePasswordRequest.setNewPassword(ApplicationUtils.encodeToBase64(newPassword));
        changePasswordRequest.setAngelID(ApplicationUtils.encodeToBase64(userId));
        // Built with the response class and endpoint name, so the reply arrives as a
        // NewLoginV3Response; 11007 is the ID the callbacks switch on.
        ConnectionFactory connectionFactory = new ConnectionFactory(this, NewLoginV3Response.class, "changepassword_v3", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(changePasswordRequest));
        connectionFactory.createEncryptedConnection(11007);

    }


    private void requestForgotPassword(String userId, String mobileNo) {
        showProgressDialog();
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        // Unlike the change request, these fields use the older Base64 helper, and the email ID is
        // sent empty.
        forgotPasswordRequest.setAngelID(ApplicationUtils.oldEncodeToBase64(userId));
        forgotPasswordRequest.setMobileNumber(ApplicationUtils.oldEncodeToBase64(mobileNo));
        forgotPasswordRequest.setEmailID("");
        // Created with only the listener; the reply reaches onResponse as request 2012.
        ConnectionFactory connectionFactory = new ConnectionFactory(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(forgotPasswordRequest));
        connectionFactory.createEncryptedConnection(2012);
    }

    private void startMainActivity() {
        Intent intent = new Intent(getActivity(), MainActivityV2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onError(int code, int requestId, String message, Response session) {
        // Both requests share one handler: the server's message goes to the error line, or a
        // generic internal-error text if it is empty. Other request IDs are ignored.
        switch (requestId) {
            case 2012:
            case 11007:
                dismissProgressDialog();
                if (!TextUtils.isEmpty(message)) {
                    txtError.setText(message);
                } else {
                    AppUiHelper.setTextFromResource(R.string.some_internal_error_occured_text, txtError);
                }
                break;


        }
    }

    @Override
    public void onResponse(int code, int requestId, Response data) {

        switch (requestId) {
            case 2012:
                dismissProgressDialog();
                if (data != null && data instanceof ForgotPasswordResponse) {
                    ForgotPasswordResponse forgotPasswordResponse = (ForgotPasswordResponse) data;
                    // Kept in a field so its own button listener can dismiss it before switching
                    // to the OTP step.
                    dialog = DialogUtils.showInfoAlertDialog(getContext(),
                            AppUiHelper.getAppResourceString(R.string.info_forgot_pas_success), AppUiHelper.getAppResourceString(R.string.app_name), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    //Open OTP Container
                                    isOtpMode = true;
                                    setOtpContainerData();
                                }
                            }
                    );
                }
                break;

            case 11007:
                dismissProgressDialog();
                if (data != null && data instanceof NewLoginV3Response) {
                    NewLoginV3Response newLoginV3Response = (NewLoginV3Response) data;
                    parseChangePasswordResponse(newLoginV3Response);
                }
                break;


        }
    }

    /**
     * Shows the step-one container and fills the user ID from the "userId" argument, falling back
     * to the stored trading ID. Focus goes to the mobile or PAN field when an ID was filled,
     * otherwise to the user ID field.
     */
    public void setForgotPasswordData() {
        //Init show only fields
        forgot_password_container.setVisibility(View.VISIBLE);
        otp_conatiner.setVisibility(View.GONE);

        // Appends an all-caps filter to the mobile or PAN field's existing filters, and the same
        // array then replaces the user ID field's filters. For example, one existing filter gives
        // a two-element array with AllCaps last.
        InputFilter[] filters = edtMobilePan.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = new InputFilter.AllCaps();
        edtMobilePan.setFilters(newFilters);
        edtUserId.setFilters(newFilters);

        String userId = "";
        String mobileNum = "";
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            userId = getArguments().getString("userId");
        }

        bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            mobileNum = bundle.getString("mobileNumber");
        }


        if (!TextUtils.isEmpty(userId)) {
            edtUserId.setText(userId);
            edtMobilePan.requestFocus();
        } else if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
            edtUserId.setText(TradeLoginManager.getTradingId());
            edtMobilePan.requestFocus();
        } else {
            edtUserId.requestFocus();
        }


    }

    /**
     * Swaps to the OTP container and only now attaches the click listener to the resend text, so
     * that text does not react during step one.
     */
    public void setOtpContainerData() {
        otp_conatiner.setVisibility(View.VISIBLE);
        forgot_password_container.setVisibility(View.GONE);

        InstrumentationCallbacks.setOnClickListenerCalled(txt_resend_otp, this);
    }

    /**
     * Ignores null or blank input and stores the trimmed code; for example, " 123456 " becomes
     * "123456".
     */
    public void setOtpValue(String otpValue) {
        if (otpValue != null && otpValue.trim().length() > 0) {
            edt_otp.setText(otpValue.trim());
        }
    }

    @Override
    protected void setupListeners() {
        InstrumentationCallbacks.setOnClickListenerCalled(submitContainer, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initializeResources() {
        if (isOtpMode) {
            setOtpContainerData();
        } else {
            setForgotPasswordData();
        }
        // Registers a fresh listener wrapping this fragment with the SMS receiver on each view
        // creation.
        SmsReceiver.bindListener(new SmsOtpListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_container:
                // The error line is cleared first; validation refills it only on failure.
                txtError.setText("");
                if (isOtpMode)
                    isProperValidationForOTP();
                else {
                    isProperValidationForForgotPassword();
                }
                break;

            case R.id.txt_resend_otp:
                txtError.setText("");
                break;
        }
    }
}
