/*
 * Runs the Aadhaar offline KYC step of the mutual fund registration flow and moves on to the
 * personal details screen once the offline data is verified. On creation it binds the views and
 * click listeners and logs an impression event. When it was given plans to update, it also sends
 * those plans to the server. doOfflineKyc fetches a token on a background thread and launches the
 * download activity, whose result returns through onActivityResult and goes to a verification call
 * chosen by user type. A successful verification is written into the shared client info and
 * persisted before the next fragment replaces this one, with pd covering token generation and
 * progressDialog covering plan updates and verification.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.HttpConnector;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.offlineAadhaarUtils.AlertUtils;
import com.welmero.financialplanning.offlineAadhaarUtils.Globals;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarOfflineDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.xsd.TokenRequest;
import com.welmero.financialplanning.xsd.TokenResponse;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.torletec.offlinekyc.xsd.IPCData;
import com.torletec.offlinekyc.zip.api.DownloadKycZipAadhaarSiteActivity;
import com.torletec.offlinekyc.zip.xsd.ECSZipKycData;
import com.torletec.offlinekyc.zip.xsd.OfflineKycZipApiParams;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the plan update result through updatePlanResponse, which only closes the progress
 * dialog.
 */
public class AadhaarYesNoFragment extends BaseFragment implements UpdateAccountPlanDetailsTask.UpdatePlanListner {
  public static final String TAG = "AadhaarYesNoFragment";

  /**
   * Not bound by ButterKnife but looked up in the host activity's layout in onCreateView, so it is
   * the activity's title, which onResume clears.
   */
  TextView titleView;
  @BindView(R.id.ao_no)
  Button btnManually;
  @BindView(R.id.ao_yes)
  Button btnProceed;
  @BindView(R.id.aadhaar_checkbox)
  CheckBox checkAadhaar;
  /**
   * Shared client record taken from ApplicationHelper at view creation; verification results are
   * written into this same object and then stored back.
   */
  private ClientInfo clientInfo;
  @BindView(R.id.tc_aadhaar)
  LinearLayout linTermCondition;
  private LoginCredentials loginCredentials;
  /**
   * Dialog for plan update and verification calls; set only by showProgressDialog and cleared to
   * null by hideProgressDialog.
   */
  private ProgressDialog progressDialog;
  @BindView(R.id.checkaadhaartext)
  TextView txtAadhaarText;
  /**
   * Separate dialog for token generation, created in doOfflineKyc and dismissed on a token error
   * or when the download activity returns.
   */
  private ProgressDialog pd = null;
  /**
   * Request code passed to startActivityForResult and matched in onActivityResult; results with
   * any other code are ignored apart from dismissing pd.
   */
  private int OPERATION_OFFLINE_KYC = 0;
  private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
  private CorporateClientInfoDataSource m_corpClientInfoDataSource = new CorporateClientInfoDataSource();
  /**
   * Guest user's scheme list, handed unchanged to the personal details fragment.
   */
  private List<MfData> mListMfDataForGuestUser;
  /**
   * Plans to push to the server; when non-null, onCreateView sends them through
   * callUpdatePlanDetails, and the list is also forwarded to the next fragment.
   */
  private List<MfData> mListMfDataForGuestUserForUpdate;
  String angelRefNumber;

  /**
   * Leaves both lists and the reference number null, so onCreateView sends no plan update.
   */
  public AadhaarYesNoFragment() {}

  public AadhaarYesNoFragment(List<MfData> mListMfDataForGuestUser, List<MfData> mListMfDataForGuestUserForUpdate,
                              String angelRefNumber) {
    this.mListMfDataForGuestUser = mListMfDataForGuestUser;
    this.mListMfDataForGuestUserForUpdate = mListMfDataForGuestUserForUpdate;
    this.angelRefNumber = angelRefNumber;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View nView = inflater.inflate(R.layout.fragment_aadhaar_yes_no, container, false);
    ButterKnife.bind(this, nView);

    this.clientInfo = ApplicationHelper.getInstance().getMfNewClientInfo();
    titleView = (TextView) getActivity().findViewById(com.welmero.melroro.R.id.txt_title);

    MFKycRegistrationActivityNew activity = (MFKycRegistrationActivityNew) getActivity();

    // The cast above requires the host to be MFKycRegistrationActivityNew, or it throws
    // ClassCastException before any listener is set; listeners get either this fragment or that
    // activity.
    InstrumentationCallbacks.setOnClickListenerCalled(btnProceed, new AadhaarEkycClickListener(this));

    InstrumentationCallbacks.setOnClickListenerCalled(txtAadhaarText, new AadhaarCheckToggleListener(this));

    checkAadhaar.setOnCheckedChangeListener(new ProceedCheckedChangeListener(this));

    InstrumentationCallbacks.setOnClickListenerCalled(btnManually, new NonAadhaarKycClickListener(activity));

    InstrumentationCallbacks.setOnClickListenerCalled(linTermCondition, new AadhaarTermsClickListener(activity));

    // The plan update needs both the update list and client info; any exception while building or
    // sending it is only logged, so the screen still opens.
    try {
      if (mListMfDataForGuestUserForUpdate != null && clientInfo != null
              && !TextUtils.isEmpty(clientInfo.getMFKycId() + "")) {
        callUpdatePlanDetails();
      }
    } catch (Exception e) {
      StackTraceWriter.printStackTrace(e);
    }
    // Credentials are read after the plan update starts and kept for the proceed event that
    // doGenerateToken logs later.
    loginCredentials = ApplicationHelper.getInstance().getLoginCredentials();

    callKYCompleteViaAadharImpression(loginCredentials);
    return nView;
  }

  /**
   * Logs the screen impression with the user's email and mobile as JSON, followed by the Aadhaar
   * process text in braces.
   */
  private void callKYCompleteViaAadharImpression(LoginCredentials s){
    JsonObject j = new JsonObject();
    j.addProperty("email", s.getEmail());
    j.addProperty("mobile", s.getMobNum());
    BaseAnalytics bsgoogle= BaseAnalytics.Companion.getInstance(getContext());
    bsgoogle.saveAnalyticsData(ScreenConstants.Companion.getS_COMPLETE_KYC_VIA_AADHAR(), EventTypeConstants.Companion.getIMPRESSION(),
            EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_KYC_COMPLETE_KYC_VIA_AADHAR(),
            EventIDConstants.Companion.get10_18_0_0_0(),
            j.toString() + " {" + getString(R.string.aadhaar_process) + "}");
  }

  /**
   * Logs the proceed click with the same email and mobile JSON; called from doGenerateToken right
   * after the download activity is launched.
   */
  private void callKYCompleteViaAadharProceed(LoginCredentials s){
    JsonObject j = new JsonObject();
    j.addProperty("email", s.getEmail());
    j.addProperty("mobile", s.getMobNum());

    BaseAnalytics bsgoogle= BaseAnalytics.Companion.getInstance(getContext());
    bsgoogle.saveAnalyticsData(ScreenConstants.Companion.getS_COMPLETE_KYC_VIA_AADHAR(), EventTypeConstants.Companion.getCLICK(),
            EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getKYC_PROCEED(),
            EventIDConstants.Companion.get10_18_2_0_0(),
            j.toString());
  }

  /**
   * Builds a plan update with zero amounts, blank payment fields and payment marked not done, then
   * posts it through UpdateAccountPlanDetailsTask, whose callback updatePlanResponse hides the
   * dialog shown here.
   */
  private void callUpdatePlanDetails() {
    showProgressDialog(AppUiHelper.getResourceString(R.string.please_wait, "getString(R.string.please_wait)"), "");
    UpdatePlanRequest planRequest = new UpdatePlanRequest();
    // Camp name falls back to sip when client info or its identity details are missing or the camp
    // name is empty.
    if (ObjectUtils.isNotNull(clientInfo) && ObjectUtils.isNotNull(clientInfo.getIdentityDetails())
            && !AppUiHelper.isCampNameEmpty(clientInfo)) {
      planRequest.setCampName(clientInfo.getIdentityDetails().getCampName());
    } else {
      planRequest.setCampName("sip");
    }
    planRequest.setMFKycId(clientInfo.getMFKycId());
    planRequest.setAmount("0");
    planRequest.setMimansaTransactionRefNo("");
    planRequest.setBankTransactionNo("");
    planRequest.setAngelRefNumber(angelRefNumber);
    planRequest.setPaymentDone(false);
    planRequest.setMandateImagePath("");
    planRequest.setMerchantIdentifier("");
    planRequest.setPaymentSource("");
    planRequest.setMandateNumber("");
    planRequest.setQsipAmt("0");
    ArrayList<UpdatePlanRequest.ObjectPlanRequest> planList = new ArrayList<>();
    // Plans are added only when the stored identity details already hold at least one plan;
    // otherwise an empty list is sent.
    if (ObjectUtils.isNotNull(clientInfo.getIdentityDetails())
            && ObjectUtils.isNotNull(clientInfo.getIdentityDetails().getPlanDetails())
            && clientInfo.getIdentityDetails().getPlanDetails() != null
            && clientInfo.getIdentityDetails().getPlanDetails().size() > 0) {
      // Each entry gives exactly one plan, built from its first scheme, so every MfData here needs
      // a non-empty scheme list or get(0) throws IndexOutOfBoundsException.
      for (MfData mfData : mListMfDataForGuestUserForUpdate) {
        MfSchemeDetails firstScheme = mfData.getMfSchemeDetailsList().get(0);

        MfSchemeDetails schemeDetails = new MfSchemeDetails();
        schemeDetails.setSchemeCode(firstScheme.getSchemeCode());
        schemeDetails.setSchemeIsin(mfData.getSchemeIsin());
        schemeDetails.setSchemeName(mfData.getSchemeName());
        schemeDetails.setMfSchCode(firstScheme.getMfSchCode());
        schemeDetails.setAmcCode(firstScheme.getAmcCode());
        schemeDetails.setCutOffTime(firstScheme.getCutOffTime());
        schemeDetails.setSipMinAmount(firstScheme.getSipMinAmount());
        schemeDetails.setSipMultiplierAmount(firstScheme.getSipMultiplierAmount());
        schemeDetails.setDistributedAmount(firstScheme.getDistributedAmount());

        UpdatePlanRequest.ObjectPlanRequest plan = new UpdatePlanRequest.ObjectPlanRequest();
        plan.setPlanId(firstScheme.getSchemeIsin());
        plan.setPlanName(firstScheme.getSchemeName());
        plan.setSchemeCode(firstScheme.getSchemeCode());
        plan.setAmcCode(firstScheme.getAmcCode());
        plan.setCoCode(mfData.getCoCode());
        plan.setSipMinAount(firstScheme.getSipMinAmount());
        plan.setUntilCancelled(false);
        // Installment count is parsed from the stored string, and the frequency is fixed to M.
        plan.setMonth(ObjectUtils.getIntFromString(mfData.getStrNoOfInstallments()));
        plan.setType("M");
        // the default date may come as "yyyy-MM-dd" or as "ddMMMyyyy"
        if (DateUtils.getDateFromtoToFormat(mfData.getStrDefaultDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim()
                .equalsIgnoreCase("")) {
          plan.setStartDate(DateUtils.getDateFromtoToFormat(mfData.getStrDefaultDate(), "ddMMMyyyy",
                  "yyyy-MM-dd HH:mm"));
        } else {
          plan.setStartDate(DateUtils.getDateFromtoToFormat(mfData.getStrDefaultDate(), "yyyy-MM-dd",
                  "yyyy-MM-dd HH:mm"));
        }
        plan.setDistributionAmount(firstScheme.getDistributedAmount());
        plan.setCutOffTime(firstScheme.getCutOffTime());
        planList.add(plan);
      }
    }
    planRequest.setObj(planList);
    new UpdateAccountPlanDetailsTask(this, planRequest).requestUpdatePlanAPI();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Clears the activity title on every resume and shows the toolbar only when the host is the
    // KYC registration activity.
    if(titleView != null){
      titleView.setText("");
    }
    if(getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew){
      MFKycRegistrationActivityNew fragActivity= (MFKycRegistrationActivityNew) getActivity();
      fragActivity.showToolbar(true);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Dismisses any plan-update or verification dialog still open when the fragment is destroyed.
    hideProgressDialog();
  }

  @Override
  public void updatePlanResponse(boolean success, String message) {
    hideProgressDialog();
  }

  /**
   * Sends the downloaded offline data for verification: name, address, date of birth, gender,
   * device id and a base64 photo. Retail users add token, app id and MFKycId and use the encrypted
   * call. Corporate and corporate guest users add CorId instead and use the plain call.
   */
  private void saveDataToAngel(ECSZipKycData data) {
    showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
    JsonObject j = new JsonObject();
    j.addProperty("name", data.getName());
    j.addProperty("address", data.getAddress());
    j.addProperty("dob", data.getDob());
    j.addProperty("gender", data.getGender());
    j.addProperty("deviceId", ApplicationUtils.getDeviceId());
    j.addProperty("Source", "AngelBeeApp");

    // From KitKat on, Android's Base64 with DEFAULT flags is used, which breaks its output into
    // lines of 76 characters; older versions use the app's own encoder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      byte[] pho = data.getPhoto();
      j.addProperty("photo", new String(Base64.encode(pho, Base64.DEFAULT), StandardCharsets.UTF_8));
    } else {
      j.addProperty("photo", com.welmero.financialplanning.utils.Base64.encode(data.getPhoto()));
    }
    if (!TradeLoginManager.isCorporateGuestUser() && !ApplicationHelper.getInstance().isCorporateUser()) {
      j.addProperty("Token", ApplicationHelper.getToken());
      j.addProperty("AppId", ApplicationHelper.getUniqueID());
      j.addProperty("MFKycId", Integer.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

      callNormalOfflineDetails("https://wealthapi.fintech.example/DIYLiteAuth/api/AngelBee_OfflineAadhaar", j, data);
    }else {
      j.addProperty("CorId", Integer.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

      callCorporateOfflineDetails("https://corporatekyc.fintech.example/CorporateService.svc/AngelBee_OfflineAadhaar",
              j, data);
    }
  }

  /**
   * Corporate path: posts the JSON as plain text and counts the call as verified only when the
   * body is non-empty, valid JSON and deserializes to a successful response.
   */
  private void callCorporateOfflineDetails(String url, final JsonObject j, final ECSZipKycData data) {
    ApplicationUtils.log(TAG, " Request " + url);
    try {
      CustomVolleyPostRequestWithTextPlain offlineAadhaarDetails = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
              url, j.toString(), new com.android.volley.Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
          AppUiHelper.logMessage("For URL ", url, " response  ", response, TAG + "  _Account_Opening");
          hideProgressDialog();
          MutualFundBaseResponse result = DeserializeUtils.deserializeDiyGlobalResponse(response);
          if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)
                  && result != null && result.isSuccess()) {
            parseOfflineDetails(data);
          } else {
            // Any non-success reply shows the verification-failed dialog and keeps the user on
            // this screen.
            DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.offline_aadhaar_verification_fail));
          }
        }
      }, new com.android.volley.Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          hideProgressDialog();
          AppUiHelper.showToastFromFragmentActivity(R.string.msg_err_unable_to_process_req_try_again, getActivity());
        }
      });
      offlineAadhaarDetails.setShouldCache(false);
      // 60 second timeout with one retry; Volley adds timeout times multiplier on retry, so with
      // 1.0 the retry waits 120 seconds, 180 seconds in all.
      offlineAadhaarDetails.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

      AppContext etc = new AppContext();
      // Both queue calls receive the URL, which links this request to earlier ones sent to the
      // same endpoint.
      etc.cancelPendingRequests(url);
      etc.addToRequestQueue(offlineAadhaarDetails, url);
    } catch (final Exception e) {
      StackTraceWriter.printStackTrace(e);
      hideProgressDialog();
      AppUiHelper.showToastFromFragmentActivity(R.string.msg_err_unable_to_process_req_try_again, getActivity());
    }
  }

  /**
   * Copies the verified data into the shared client info, with the photo base64-encoded, persists
   * it and republishes it through ApplicationHelper. It then replaces this fragment with the
   * personal details screen.
   */
  private void parseOfflineDetails(ECSZipKycData data) {
    AadhaarOfflineDetails offlineAadhaarDetails = new AadhaarOfflineDetails();
    offlineAadhaarDetails.setDob(data.getDob());
    offlineAadhaarDetails.setGender(data.getGender());
    offlineAadhaarDetails.setPhoto(Base64.encodeToString(data.getPhoto(), Base64.DEFAULT));

    offlineAadhaarDetails.setFullname(data.getName());
    offlineAadhaarDetails.setFulladdress(data.getAddress());
    clientInfo.setAadhaarOfflineDetails(offlineAadhaarDetails);

    updateClientInfo(clientInfo);

    ApplicationHelper.getInstance().setMfNewClientInfo(clientInfo);
    ApplicationUtils.hideSoftKeyboard(getActivity());
    hideProgressDialog();
    addPersonalDetailsFragment();
  }

  /**
   * Retail path: the JSON is encrypted before sending, and the reply is decrypted before it is
   * deserialized.
   */
  private void callNormalOfflineDetails(String url, final JsonObject j, final ECSZipKycData data) {
    // the request carries the session token, so only the URL is logged
    ApplicationUtils.log(TAG, " Request " + url);
    try {
      CustomVolleyPostRequestWithTextPlain offlineAadhaarDetails = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
              url, EncryptDecryptUtils.getEncryptedService(j.toString().trim(), true), new com.android.volley.Response.Listener<String>() {
        @Override
        public void onResponse(String response) {

          AppUiHelper.logMessage("For URL ", url, " response  ", response, TAG + "  _Account_Opening");
          hideProgressDialog();
          // only a response the server marks as successful counts as verified
          MutualFundBaseResponse result = TextUtils.isEmpty(response) ? null
                  : DeserializeUtils.deserializeDiyGlobalResponse(EncryptDecryptUtils.getEncryptedService(response, false));
          if (result != null && result.isSuccess()) {

            parseOfflineDetails(data);
          } else {
            DialogUtils.showValidationDailog(getActivity(), AppContext.getInstance().getString(R.string.offline_aadhaar_verification_fail));
          }
        }
      }, new com.android.volley.Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          hideProgressDialog();
          AppUiHelper.showToastFromFragmentActivity(R.string.msg_err_unable_to_process_req_try_again, getActivity());
        }
      });
      offlineAadhaarDetails.setShouldCache(false);
      offlineAadhaarDetails.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

      AppContext etc = new AppContext();
      etc.cancelPendingRequests(url);
      etc.addToRequestQueue(offlineAadhaarDetails, url);
    } catch (final Exception e) {
        StackTraceWriter.printStackTrace(e);
        hideProgressDialog();
        AppUiHelper.showToastFromFragmentActivity(R.string.msg_err_unable_to_process_req_try_again, getActivity());
    }
  }

  /**
   * Storage follows the same user-type split as the verification call: retail records go to the MF
   * client source, corporate ones to the corporate source.
   */
  private void updateClientInfo(ClientInfo data) {
    if (!TradeLoginManager.isCorporateGuestUser() && !ApplicationHelper.getInstance().isCorporateUser()) {
      clientInfoDataSource.updateMFClientInfo(data);
    }else {
      m_corpClientInfoDataSource.updateMFClientInfo(data);
    }
  }

  /**
   * Replaces the main frame with the personal details fragment, passing both lists and the
   * reference number on. The transaction goes on the back stack, so back returns here.
   * commitAllowingStateLoss lets it commit even after the activity state was saved, as a late
   * network reply can cause.
   */
  private void addPersonalDetailsFragment() {
    if (getActivity().getSupportFragmentManager() != null) {
      FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
      t.replace(R.id.framelayout_main, new MFNewPersonalDetailFragment(mListMfDataForGuestUser,
              mListMfDataForGuestUserForUpdate, angelRefNumber), "MFNewPersonalDetailFragment").addToBackStack(null);
      t.commitAllowingStateLoss();
    }
  }

  /**
   * Starts the offline KYC flow: shows a non-cancelable indeterminate dialog and runs
   * doGenerateToken on a new thread.
   */
  public void doOfflineKyc() {
    pd = new ProgressDialog(this.getActivity());
    pd.setTitle("Generating Token. Please wait!!!");
    pd.setMessage("Please wait...");
    pd.setCancelable(false);
    pd.setIndeterminate(true);
    pd.show();
    // the token request is a blocking network call
    new Thread() {
      @Override
      public void run() {
        doGenerateToken();
      }
    }.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // pd is dismissed for any request code, before the code is checked.
    try {
      if (pd != null)
        pd.dismiss();
      if (requestCode == OPERATION_OFFLINE_KYC) {
        // A null intent ends the flow with no message.
        if (data == null) {
          return;
        }
        boolean isError = data.getBooleanExtra("ERROR", false);
        if (isError) {
          String errorCode = data.getStringExtra("ERROR_CODE");
          String errorMessage = data.getStringExtra("ERROR_MESSAGE");
          AlertUtils.showAlert(getActivity(), "Error", errorCode + ": " + errorMessage);
        } else {
          // The KYC data is not carried in the intent; an integer key, -1 when absent, is looked
          // up in the IPCData singleton.
          int requestKey = data.getIntExtra("KYC_DATA_ID", -1);
          ECSZipKycData kycData = (ECSZipKycData) IPCData.getInstance().getIPCData(requestKey);
          saveDataToAngel(kycData);
        }
      }
    } catch (Exception e) {
      StackTraceWriter.printStackTrace(e);
    }
  }

  /**
   * Runs off the main thread. Posts a TokenRequest with the current MFKycId to the app URL. An
   * error reply shows its description on the UI thread, while a valid reply fills the download
   * parameters with the token and launches the download activity with OPERATION_OFFLINE_KYC.
   */
  private void doGenerateToken() {
    try {
      TokenRequest token = new TokenRequest();
      token.setMfKycId(ApplicationHelper.getInstance().getMfNewClientInfo().getMFKycId());
      String jsonString = ApplicationUtils.toJson(token);
      String tokenResponseString = HttpConnector.getInstance().postData(Globals.getAppUrl(), "text/plain", jsonString);
      if (!TextUtils.isEmpty(tokenResponseString) && ApplicationUtils.isValidJson(tokenResponseString)) {
        final TokenResponse tokenResponse = DeserializeUtils.<TokenResponse> deSerializeResponseV2(tokenResponseString, TokenResponse.class);

        // An error flag in the reply stops the flow before the download activity starts.
        if (tokenResponse != null && tokenResponse.isError()) {
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              pd.dismiss();
              AlertUtils.showAlert(getActivity(), "Error generating token", tokenResponse.getErrorDescription());
            }
          });

          return;
        }

        OfflineKycZipApiParams apiParams = new OfflineKycZipApiParams();
        apiParams.setToken(tokenResponse.getToken());
        // Phone-number, photo and SMS checks are all switched off for the download.
        apiParams.setVerifyPhoneNumber(false);
        apiParams.setVerifyPhoto(false);
        apiParams.setUseAadhaarWebsiteForDownload(false);
        apiParams.setAadhaarZipFileWebSiteUrl("https://resident.uidai.gov.in/offline-kyc");
        apiParams.setOkycServerUrl(Globals.getOkycServerUrl());
        apiParams.setLicenseKey(AppContext.getInstance().getString(R.string.ECS_KEY));
        apiParams.setVerifyPhoneNumberUsingSMS(false);
        Intent intent = new Intent(getActivity(), DownloadKycZipAadhaarSiteActivity.class);
        intent.putExtra("API_PARAMS", apiParams);
        startActivityForResult(intent, OPERATION_OFFLINE_KYC);
        callKYCompleteViaAadharProceed(loginCredentials);
      } else {
        // An empty or non-JSON token reply only dismisses the dialog, with no message shown.
        pd.dismiss();
      }
    } catch (final Exception e) {
      StackTraceWriter.printStackTrace(e);
      getActivity().runOnUiThread(new Runnable() {
        @Override
        public void run() {
          pd.dismiss();
          AlertUtils.showAlert(getActivity(), "Error generating token", e.getMessage());
        }
      });

    }
  }

  /**
   * Creates a dialog only when none is showing; one already on screen is kept with its original
   * title and message. Example: a plan-update dialog still open when verification starts stays up
   * with its please wait title.
   */
  private void showProgressDialog(final String title, final String message) {
    if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
      progressDialog = ProgressDialog.show(getActivity(), title, message);
  }

  /**
   * Dismisses only while the fragment is attached, then clears the reference so the next show
   * creates a fresh dialog.
   */
  private void hideProgressDialog() {
    if (isAdded()) {
      if (progressDialog != null) {
        progressDialog.dismiss();
        progressDialog = null;
      }
    }
  }
}
