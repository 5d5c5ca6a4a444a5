/*
 * The welcome-back screen, with two buttons. Resume clears the stored document list and asks
 * GetKYCIdTask for a KYC id. The task answers through getKYCIdListner, which either restarts
 * onboarding in OnboardingActivity or, for guest users, opens the pending mutual-fund
 * registration. Dashboard resets some preferences. Then, when the host is MainActivityV2, it
 * either fetches a corporate guest's form details or restarts MainActivityV2. The corporate fetch
 * POSTs JSON through Volley. On success it replaces the stored documents and client info and
 * starts the corporate journey; on a validation failure it clears the login credentials and shows
 * the server's message.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.CorporateEmployeeDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WelcomeBackFragment extends BaseFragment implements GetKYCIdTask.KYCIdListner {

    /**
     * Log tag, also used by WelcomeErrorListener.
     */
    public static final String TAG = "welcomeFragment";
    @BindView(R.id.txt_signin)
    AppCompatTextView txt_signin;
    @BindView(R.id.txt_onboard)
    AppCompatTextView txt_onboard;
    /**
     * Bound to the btn_googlesignin view but used as the resume button; its click runs
     * callKYCIdRequest.
     */
    @BindView(R.id.btn_googlesignin)
    AppCompatButton btn_resumetour;
    /**
     * Bound to the btn_registerlogin view; its click runs addNextFragment.
     */
    @BindView(R.id.btn_registerlogin)
    AppCompatButton btn_dashboard;
    View rootView;

    /**
     * Both data sources are kept as fields and reused by the corporate response handler.
     */
    private CorporateClientInfoDataSource m_corporateClientInfoDataSource = new CorporateClientInfoDataSource();
    private MFNewDocumentListDataSource m_docListDataSource = new MFNewDocumentListDataSource();

    /**
     * Gives the title and both buttons the medium font and txt_onboard the regular one. It must
     * run after ButterKnife.bind, since the fields are null before that.
     */
    private void IntiFont() {
        txt_signin.setTypeface(ObjectUtils.setFontMedium(getActivity()));
        txt_onboard.setTypeface(ObjectUtils.setFontRegular(getActivity()));
        btn_resumetour.setTypeface(ObjectUtils.setFontMedium(getActivity()));
        btn_dashboard.setTypeface(ObjectUtils.setFontMedium(getActivity()));

    }

    /**
     * Runs when the KYC id request fails. It logs an analytics event, starts OnboardingActivity
     * and finishes the current activity, so back does not return here.
     */
    private void addInvestmentExpFragment() {
        if (getActivity().getSupportFragmentManager()==null){
            return;
        }
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SRA-BnResumetour");

        Intent intent = new Intent(getActivity(), OnboardingActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Runs on Dashboard. The analytics event and the four preference resets happen first: bank
     * details null, folio number empty, earned money "0" and prompted-for-login true.
     */
    private void addNextFragment() {
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SRA-BnDashboard");
        AppPreferences.setLFRedSchemeBankDetails(AppContext.getInstance(), null);
        AppPreferences.setLFFOlioNumber(AppContext.getInstance(), "");
        AppPreferences.setLFEarnedMoneyData(AppContext.getInstance(), "0");
        AppPreferences.setPromptedForLogin(AppContext.getInstance(), true);
        // The preferences are already reset even when this returns early because the host is not
        // MainActivityV2.
        if (getActivity() == null || !(getActivity() instanceof MainActivityV2)) {
            return;
        }
        if (TradeLoginManager.isCorporateGuestUser()) {
            // The mobile number is trimmed before it goes into the request body.
            getCorporateClientDetails(TradeLoginManager.getMobileNumber().trim());
        }else {
            Intent intent = new Intent(getActivity(), MainActivityV2.class);
            // The transition is set, the current activity is finished, and then a new
            // MainActivityV2 is started over it.
            getActivity().overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
            getActivity().finish();
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: inflate, bind, then fonts and listeners, both of which use the bound
        // views.
        rootView = inflater.inflate(R.layout.fragment_welcome, container, false);
        ButterKnife.bind(this, rootView);
        getActivity();
        IntiFont();
        setListner();
        return rootView;
    }


    /**
     * Shows progress, deletes every stored mutual-fund document row, and starts the KYC id
     * request. The progress is hidden in getKYCIdListner.
     */
    private void callKYCIdRequest() {
        showProgress();

        MFNewDocumentListDataSource mfNewDocumentListDataSource = new MFNewDocumentListDataSource();
        mfNewDocumentListDataSource.deleteAllMFDocumentList();
        new GetKYCIdTask(this).requestForKYCId();
    }

    /**
     * Looks up a corporate guest's form by mobile number, email, device IP address and device
     * type. Progress is shown here and hidden when the response, the error, or an exception while
     * building the request is handled.
     */
    private void getCorporateClientDetails(String mobileno) {
        showProgress();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobile", mobileno);
            jsonObject.put("email", TradeLoginManager.getEmail());
            jsonObject.put("ipaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("source", ApplicationUtils.getDeviceType());

            // Request a string response from the provided URL.


            String url = "https://corporatekyc.brokerage.example/CorporateService.svc/Coporate_GetClientFormDetails";
            // The body is the JSON object sent as a string; the response handler below runs with
            // the raw response text.
            CustomVolleyPostRequestWithTextPlain postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url,
                    jsonObject.toString(), response -> {
                ApplicationUtils.log(TAG, "Coporate_GetClientFormDetails with response " + response);
                // A null, blank or invalid-JSON response skips all handling, leaving credentials
                // untouched, and goes straight to hideProgress.
                if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                    DIYClientFromServer clientInfo = DeserializeUtils.deSerializeDIYClientFromServer(response);
                    // Requires a parsed object that reports success and carries data; otherwise
                    // the else branch further down clears credentials.
                    if (clientInfo != null && clientInfo.isSuccess() && clientInfo.getData() != null) {
                        ClientInfo data = clientInfo.getData();
                        if (data != null) {
                            CorporateEmployeeDetails corporateEmployeeDetails = data.getCorporateEmployeeDetails();

                            // A corId above zero means the server already holds a corporate form.
                            // Its documents and client info replace what is stored locally.
                            if (data.getCorId() > 0) {
                                List<DIYDocumentList> listDocumentDetail;
                                listDocumentDetail = data.getClientDocumentDetails();

                                if (listDocumentDetail != null && listDocumentDetail.size() > 0) {
                                    // The stored document list is deleted only when the server
                                    // sent at least one document, so an empty list keeps the old
                                    // rows.
                                    m_docListDataSource.deleteAllMFDocumentList();
                                    boolean signatureAdded = false;
                                    for (DIYDocumentList docInfo : listDocumentDetail) {
                                        // make corId as clientId
                                        docInfo.setClientID(String.valueOf(data.getCorId()));
                                        docInfo.setImageSource("server");
                                        m_docListDataSource.createMFDocumentList(docInfo);

                                        // Matching ignores case, so "signature" or "SIGNATURE"
                                        // also counts as a signature document.
                                        if (docInfo.getFileType().equalsIgnoreCase("Signature")) {
                                            signatureAdded = true;
                                        }
                                    }


                                    // checkSignature runs only when no document in the list was a
                                    // signature, and also when the list is null or empty.
                                    if (!signatureAdded) {
                                        ApplicationUtils.checkSignature(AppContext.getInstance(), data, m_docListDataSource);
                                    }

                                } else {
                                    ApplicationUtils.checkSignature(AppContext.getInstance(), data, m_docListDataSource);

                                }

                                // Delete then create replaces any stored row for this client with
                                // the fresh data.
                                m_corporateClientInfoDataSource.deleteMFClientInfo(data);
                                m_corporateClientInfoDataSource.createMFClientInfo(data);
                                getHelper().setMfNewClientInfo(data);
                                // The corporate journey starts, with code 111, only if the host is
                                // still MainActivityV2 when the response arrives.
                                if (getActivity() instanceof MainActivityV2) {
                                    ((MainActivityV2)getActivity()).startCorporateJourney(111);
                                }
                            } else if (corporateEmployeeDetails != null && !corporateEmployeeDetails.getIsPanValidated()) {
                                // The checks run in order: PAN, then email, then mobile. The first
                                // one not validated clears credentials and shows its own message.
                                // If corId is not positive and all three are validated, or the
                                // details are null, nothing is shown.
                                DatabaseManager.clearLoginCredentials();
                                // isAdded keeps the dialog from using an activity this fragment is
                                // no longer attached to.
                                if (isAdded()) DialogUtils.showValidationDailog(getActivity(), corporateEmployeeDetails.getPanValidationMsg());
                            } else if (corporateEmployeeDetails != null && !corporateEmployeeDetails.getIsEmailValidated()) {
                                DatabaseManager.clearLoginCredentials();
                                if (isAdded()) DialogUtils.showValidationDailog(getActivity(), corporateEmployeeDetails.getEmailValidationMsg());
                            } else if (corporateEmployeeDetails != null && !corporateEmployeeDetails.getIsMobileValidated()) {
                                DatabaseManager.clearLoginCredentials();
                                if (isAdded()) DialogUtils.showValidationDailog(getActivity(), corporateEmployeeDetails.getMobileValidationMsg());
                            }

                        } else {
                            DatabaseManager.clearLoginCredentials();
                            if (isAdded()) DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.unable_to_process_your_request));
                        }
                    } else {
                        // On a failed or unparsable result, credentials are cleared; the server's
                        // message is shown only when it is non-null and non-empty.
                        DatabaseManager.clearLoginCredentials();
                        String message = clientInfo != null ? clientInfo.getMessage() : null;
                        if (isAdded() && ObjectUtils.isNotNull(message) && !ObjectUtils.isEmpty(message)) {
                            DialogUtils.showValidationDailog(getActivity(), clientInfo.getMessage());
                        }
                    }
                }
                // Reached after every branch of a non-blank or blank response, so the progress
                // started above is hidden.
                hideProgress();
            }, volleyError -> {
                // Same handling as WelcomeErrorListener: log, clear credentials, hide progress.
                ApplicationUtils.log(TAG, "onErrorResponse of Coporate_GetClientFormDetails with error " + volleyError.getLocalizedMessage());
                DatabaseManager.clearLoginCredentials();
                hideProgress();
            });
            postRequest.setShouldCache(false);
            // 60000 ms timeout, one retry, backoff multiplier 1. The retry waits 60000 + 60000 × 1
            // = 120000 ms.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(url);
            // The url is passed to both cancelPendingRequests and addToRequestQueue, and the
            // cancel runs before this request is queued.
            appContext.addToRequestQueue(postRequest, url);
        } catch (Exception e) {
            // Covers failures while building the JSON body or the request, so the progress does
            // not stay on screen.
            e.printStackTrace();
            hideProgress();
        }
    }

    private void setListner() {
        // The resume button (btn_googlesignin view) starts the KYC id request.
        InstrumentationCallbacks.setOnClickListenerCalled(btn_resumetour, v -> {
            callKYCIdRequest();
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btn_dashboard, v -> addNextFragment());
    }

    /**
     * Opens the pending mutual-fund registration with request code 8100. It runs only for guest
     * users who are not in process, and only when client info exists; a null mfClientInfo launches
     * nothing.
     */
    private void startPendingMFAcc(ClientInfo mfClientInfo) {
        ClientInfo mfClientInfo1 = mfClientInfo;
        if (!TradeLoginManager.isGuestUser() || TradeLoginManager.isInProcessUser()) {
            return;
        }

        Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);

        if (ObjectUtils.isNotNull(mfClientInfo)) {
            if (mfClientInfo.getIdentityDetails() != null) {
                if (!AppUiHelper.isCampNameEmpty(mfClientInfo)) {
                    // The camp name is passed trimmed, and only when it is not empty.
                    intent.putExtra("CAMPNAME", mfClientInfo.getIdentityDetails().getCampName().trim());
                }
            }

            if (mfClientInfo.getMfDataList() != null && mfClientInfo.getMfDataList().size() > 0) {
                // The scheme list is attached only when it is non-empty.
                intent.putParcelableArrayListExtra("schemeList", (ArrayList) mfClientInfo.getMfDataList());
            }


            intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(mfClientInfo1));
            startActivityForResult(intent, 8100);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getKYCIdListner(int requestType, boolean isSuccess, String errorMsg) {
        // On failure, onboarding restarts; on success, the client info is read from local storage
        // and passed on. Progress is hidden after either.
        if (!isSuccess) {
            addInvestmentExpFragment();
        } else {
            MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
            startPendingMFAcc(clientInfoDataSource.getMFClientInfo());
        }
        hideProgress();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Marks the welcome screen as current, hides the host's action bar (the host must be an
        // AppCompatActivity with one), and passes false to setDrawerState when the host is
        // MainActivityV2.
        ScreenConstants.Companion.setCURRENT_SCREEN(ScreenConstants.Companion.getS_WELCOME_SCREEN());
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        if (getActivity() instanceof MainActivityV2) {
            ((MainActivityV2) getActivity()).setDrawerState(false);
        }
    }


}
