/*
 * Collects an email, checks it together with a PAN and posts both, with the session's party code
 * and mobile number, to the "savecamsclientdetails" service under event id 9101. The PAN comes
 * from the login session, or for guest users from the accountDetails preferences. The button click
 * sends analytics and then validates the input; a validation error is written into txtError and
 * stops the request. A progress dialog shown before the request is dismissed in both onResponse
 * and onError. On a successful response an info dialog appears. Confirming it either finishes the
 * host activity with RESULT_OK, when the camsBackStackType argument was true, or pops this
 * fragment off the back stack and puts UploadCamBaseFragment in the main frame.
 */
package com.welmero.financialplanning.UploadCam;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.melroro.R;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.uploadcams.SaveCamsClientDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.json.JSONObject;

public class UploadCamRequestFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    public static final String TAG = UploadCamRequestFragment.class.getSimpleName();

    /**
     * Each bound view is filled by UploadCamRequestFragment_ViewBinding when ButterKnife.bind runs
     * in onCreateView, so these fields are unset before that and set to null again by unbind.
     */
    @BindView(com.welmero.financialplanning.R.id.txt_error)
    TextView txtError;

    @BindView(com.welmero.financialplanning.R.id.ll_choose_file)
    LinearLayoutCompat llChooseFile;

    @BindView(com.welmero.financialplanning.R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(com.welmero.financialplanning.R.id.edit_cam_request_email)
    EditText editCamRequestEmail;

    /**
     * This id comes from com.welmero.melroro.R, not the financialplanning R used by the other
     * views; onClick matches against the same one, so both must stay in step.
     */
    @BindView(R.id.btn_generate_statement)
    AppCompatButton btnGenerateStatement;

    @BindView(com.welmero.financialplanning.R.id.txt_mailId_msg)
    AppCompatTextView txtMailIdMsg;
    /**
     * Success dialog created in onResponse, kept so onStatementDialogConfirmed can dismiss it.
     */
    private Dialog dialog;

    /**
     * Spinner for the save request; requestCamsDetailsSave only creates a new one when none is
     * showing, so repeated taps don't stack dialogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Set from the camsBackStackType argument; true makes confirming the success dialog finish the
     * activity with RESULT_OK instead of swapping in UploadCamBaseFragment.
     */
    private boolean isCamsFromFpInvestments = false;

    /**
     * Impression analytics for this sub-screen, sent each time the view is created in
     * onCreateView.
     */
    private void eventAddInvestmentRequestToUpload() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ADD_INVESTMENTS_REQUEST_TO_UPLOAD(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_ADD_INVESTMENTS_REQUEST_TO_UPLOAD(), EventIDConstants.Companion.get5_5_0_0_0(), "");
    }

    /**
     * Click analytics for the generate-statement button, sent before validation, so it fires even
     * when the input is rejected.
     */
    private void eventGenerateStatement() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ADD_INVESTMENTS_REQUEST_TO_UPLOAD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getGENERATE_STATEMENT(), EventIDConstants.Companion.get5_5_1_0_0(), "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.welmero.financialplanning.R.layout.fragment_upload_cam_request, container, false);
        // Views must be bound before initializeResources, which writes to editCamRequestEmail,
        // txtMailIdMsg and btnGenerateStatement.
        ButterKnife.bind(this, rootView);
        initializeResources();
        eventAddInvestmentRequestToUpload();
        return rootView;
    }

    private void initializeResources() {
        // Without a host activity or arguments the flag keeps its default false, so the
        // fragment-swapping path is used after success.
        if (getActivity() != null) {
            Bundle backStackBundle = getArguments();
            if (backStackBundle != null) {
                isCamsFromFpInvestments = backStackBundle.getBoolean("camsBackStackType", false);
            }
        }

        InstrumentationCallbacks.setOnClickListenerCalled(btnGenerateStatement, this);

        // Prefilled with the login email; the user can overwrite it, and the field's text, not
        // this value, is what gets validated and sent.
        editCamRequestEmail.setText(TradeLoginManager.getEmail());

        txtMailIdMsg.setText(Html.fromHtml(getString(com.welmero.financialplanning.R.string.add_investment_request_generate_statement_mail)));

        editCamRequestEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the DONE action hides the keyboard, and only while the app reports itself
                // running; returning true consumes every editor action, including the others.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (AppContext.isAppRunning())
                        ApplicationUtils.hideKeyboard(editCamRequestEmail, getActivity());
                }
                return true;
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Only btn_generate_statement is handled; clicks from any other view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_generate_statement:
                eventGenerateStatement();
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SReqsttoUpld-BnGenrteStatmnt");

                showGenerateStatementDialog();
                break;
        }
    }

    private void showGenerateStatementDialog() {
        ApplicationUtils.hideKeyboard(editCamRequestEmail, getActivity());
        // Clears the previous message so only the first failure of this attempt is shown.
        txtError.setText("");
        String emailId = editCamRequestEmail.getText().toString();
        // Guest users have no PAN on the login session: the one they gave is checked and sent
        String panNumber = TradeLoginManager.isGuestUser() ? getStoredPanNumber() : TradeLoginManager.getPanNumber();

        // Checks run in this order: email empty, email format, PAN empty, PAN format. The first
        // failure writes its message into txtError and no request is sent. For example, a guest
        // with no stored PAN and a valid email still stops at the logindialog_pan_invalidate
        // message.
        if (!TextUtils.isEmpty(emailId)) {
            if (ApplicationUtils.isValidEmailAddress(emailId)) {
                if (!TextUtils.isEmpty(panNumber)) {
                    if (ApplicationUtils.isValidPanNumber(panNumber)) {
                        requestCamsDetailsSave(emailId, panNumber);
                    } else {
                        AppUiHelper.setTextFromResource(com.welmero.financialplanning.R.string.invalid_pan_number_message, txtError);
                    }
                } else {
                    AppUiHelper.setTextFromResourceString(com.welmero.financialplanning.R.string.logindialog_pan_invalidate, txtError);
                }
            } else {
                AppUiHelper.setTextFromResource(com.welmero.financialplanning.R.string.invalid_email_id_message, txtError);
            }
        } else {
            AppUiHelper.setTextFromResourceString(com.welmero.financialplanning.R.string.lbl_please_enter_valid_email_id, txtError);
        }
    }

    private void requestCamsDetailsSave(String emailId, String panNumber) {
        try {

            // The spinner is skipped when the fragment is detached, but the request is still built
            // and sent.
            if (isAdded() && getActivity() != null) {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.show(getActivity(), "", getString(com.welmero.financialplanning.R.string.please_wait), true);
                }
            }

            // Request body: party code and mobile number come from the login session, email and
            // PAN from the caller, and isAutomation is always "n".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("emailID", emailId);
            jsonObject.put("mobileNumber", TradeLoginManager.getMobileNumber());
            jsonObject.put("panNumber", panNumber);
            jsonObject.put("isAutomation", "n");

            // This fragment receives the reply; 9101 here is the id that onResponse and onError
            // switch on, so the three must change together.
            ConnectionFactory connectionFactory = new ConnectionFactory(this, SaveCamsClientDetailsResponse.class, "savecamsclientdetails", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(9101);
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }

    private String getStoredPanNumber() {
        // This needs the fragment to be attached, since
        // getActivity() is not null-checked here.
        SharedPreferences accountDetailsPreference = getActivity().getSharedPreferences("accountDetails", Context.MODE_PRIVATE);
        // Returns null when no PAN was saved under accountDetails, which the caller's empty check
        // turns into the missing-PAN message.
        return accountDetailsPreference.getString("panNumber", null);
    }

    @Override
    public void onResponse(int urlId, int eventId, Response response) {
        // Only event 9101 is handled; replies for other ids are ignored.
        switch (eventId) {
            case 9101:
                // The spinner is dismissed before the type check, so it closes even when the body
                // is not the expected response.
                dismissProgressDialog();
                if (response != null && response instanceof SaveCamsClientDetailsResponse) {
                    // The success popup's button calls onStatementDialogConfirmed; any other
                    // response type ends without a popup.
                    dialog = DialogUtils.showInfoAlertDialog(getContext(), AppUiHelper.getAppResourceString(com.welmero.financialplanning.R.string.add_investment_request_generate_popup_txt), AppUiHelper.getAppResourceString(com.welmero.financialplanning.R.string.app_name), this::onStatementDialogConfirmed);

                }
                break;
        }
    }

    /**
     * Runs from the success popup's button; it calls getActivity() without a null check, so it
     * expects the fragment to still be attached.
     */
    public void onStatementDialogConfirmed(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (isCamsFromFpInvestments) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            UploadCamBaseFragment uploadCamBaseFragment = new UploadCamBaseFragment();

            // Pops the back stack down to and including the entry named with this class's simple
            // name (the same string as TAG), then replaces the main frame with a new
            // UploadCamBaseFragment; both are queued and run in that order.
            getActivity().getSupportFragmentManager().popBackStack(UploadCamRequestFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getActivity().getSupportFragmentManager().beginTransaction().replace(com.welmero.financialplanning.R.id.framelayout_main, uploadCamBaseFragment, UploadCamBaseFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void onError(int urlId, int eventId, String s, Response response) {
        // Dismissed for every event id, before the switch, so a failed request never leaves the
        // spinner up.
        dismissProgressDialog();
        switch (eventId) {
            case 9101:
                // A toast appears only when the error text is non-empty; otherwise the failure
                // shows nothing.
                if (!TextUtils.isEmpty(s)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), s);
                }
                break;
        }
    }

    protected void dismissProgressDialog() {
        // Guarded by isAdded so callbacks that arrive after the fragment is removed leave the
        // dialog untouched.
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is set on every resume, but only when the host is UploadCamActivity.
        if (getActivity() instanceof UploadCamActivity) {
            ((UploadCamActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(com.welmero.financialplanning.R.string.add_investment_request_to_upload_heading));
        }
    }
}
