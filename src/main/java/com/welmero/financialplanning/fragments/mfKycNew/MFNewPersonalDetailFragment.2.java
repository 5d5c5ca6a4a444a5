package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.google.gson.JsonObject;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * Personal-detail step of the MF KYC flow. Each server call comes in two variants. The normal one
 * encrypts the request body and decrypts the reply through EncryptDecryptUtils. The corporate one
 * sends and reads plain JSON and also checks that the reply is valid JSON.
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener,
        HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {

    /**
     * Its trimmed text is the DOB handed to the Aadhaar save reply parser.
     */
    @BindView(R.id.edt_dob)
    EditText edtDob;

    /**
     * Made visible when an Aadhaar lookup request fails.
     */
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;


    /**
     * Read inside the response callbacks, so it must be set before any of these requests is sent.
     */
    private ClientInfo clientInfo;

    /**
     * Used for the connectivity check and the offline toast.
     */
    private AppCompatActivity mActivity;
    int e = 0;
    /**
     * When true, the CKYC callbacks submit Aadhaar directly instead of validating it first.
     */
    private boolean isDSign = false;
    /**
     * Sent as isVirtual in the Aadhaar save request.
     */
    private boolean isVirtual = false;

    private void callCKYCAPI(final String url, final String kraUniqueID, final JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.concatToBuilder("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response)) {
                        // An empty CKYC reply is not treated as an error. The flow moves on to the
                        // Aadhaar step: it submits directly when the client is DSign or already
                        // has Aadhaar on record, and validates by kraUniqueID otherwise.
                        if (isDSign || clientInfo.isClientAadhaarAvailable()) {
                            submitAadhaarTOAngel(clientInfo);
                        } else {
                            callAadhaarValidationService(kraUniqueID);
                        }
                    } else {
                        // The reply is decrypted before parsing, and the reassigned value is what
                        // the success event below receives.
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseCKYCResponse(response, kraUniqueID);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            // Volley leaves networkResponse null when no HTTP reply arrived, for example on a
            // timeout or a lost connection, so those failures send no analytics event.
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        // 60 * 1000 is 60,000 ms, a one-minute timeout. Every call in this class uses the same
        // request settings.
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        // The URL doubles as the queue tag, so cancelling it first leaves at most one request per
        // endpoint in flight. A second tap replaces the earlier request rather than racing it.
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    private void callCKYCCorporateAPI(final String url, final String kraUniqueID, final JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.concatToBuilder("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment " + " _Account_Opening");
                    // Null, blank and non-JSON replies all count as no CKYC record and continue
                    // with the Aadhaar step.
                    if (response == null || response.trim().length() <= 0 || !ApplicationUtils.isValidJson(response)) {
                        if (isDSign || clientInfo.isClientAadhaarAvailable()) {
                            submitAadhaarTOAngel(clientInfo);
                        } else {
                            callAadhaarValidationService(kraUniqueID);
                        }
                    } else {
                        parseCKYCResponse(response, kraUniqueID);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Corporate Aadhaar lookup. It sends only the failure event, never a success event.
     */
    private void callCorporateAadharAPI(final String url, final String kraUniqueID, final String aadharReferenceNumber, final JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.concatToBuilder("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    // Because of short-circuit evaluation, the JSON check runs only on a non-empty
                    // reply. An unusable reply clears the Aadhaar DOB state and falls back to
                    // manual Aadhaar entry.
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarAPI(response, aadharReferenceNumber, kraUniqueID);
                    }
                }, error -> {
            // Shown only when the request itself fails; an empty reply takes the manual-entry path
            // instead.
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    private void callCorporateGenerateAadhaarOTP(final String url, final JSONObject jsonBody) {
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    // An empty or non-JSON OTP reply only hides the progress dialog, and no OTP
                    // parsing happens.
                    if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                    } else {
                        parseAadharOtpResponse(response);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    private void callCorporateKRA(final String url, JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.concatToBuilder("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment " + " _Account_Opening");
                    // Without a usable KRA reply, the flow skips KRA parsing and goes straight to
                    // the IMPS step.
                    if (response == null || response.trim().length() <= 0 || !ApplicationUtils.isValidJson(response)) {
                        startIMPSCall(clientInfo);
                    } else {
                        parseKRAResponse(response);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            ApplicationUtils.log("MFNewPersonalDetailsFragment", error.getLocalizedMessage());
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Corporate Aadhaar name check. When it gets no usable reply or fails outright, it always ends
     * in the manual Aadhaar dialog, so the user can still finish the step.
     */
    private void callCorporateSaveAadhaarDetailServices(final String url, JSONObject jsonBody, final String aadharNumber, final String dobString) {
        // The request body holds the Aadhaar number and OTP, so only the URL is logged
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL " + url);
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarDetailService(response, aadharNumber, dobString);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            showAadhaarUpdateDialog("manual");
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Records the gender choice as a click analytics event, together with the user's mobile number
     * and email.
     */
    private void callGenderEvent(LoginCredentials loginCredentials, String gender) {
        JsonObject eventBody = new JsonObject();
        eventBody.addProperty("mobile", loginCredentials.getMobNum());
        eventBody.addProperty("email", loginCredentials.getEmail());
        eventBody.addProperty("gender", gender);
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PERSONAL_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getKYC_GENDER(), EventIDConstants.Companion.get10_21_15_0_0(), eventBody.toString());
    }

    /**
     * Records the marital status choice as a click analytics event, together with the user's
     * mobile number and email.
     */
    private void callMarrtalStatusEvent(LoginCredentials loginCredentials, String status) {
        JsonObject eventBody = new JsonObject();
        eventBody.addProperty("mobile", loginCredentials.getMobNum());
        eventBody.addProperty("email", loginCredentials.getEmail());
        eventBody.addProperty("marital status", status);
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PERSONAL_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getKYC_MARITAL_STATUS(), EventIDConstants.Companion.get10_21_16_0_0(), eventBody.toString());

    }

    private void callNextFragment() {
        // KRA-compliant clients and corporate users go straight to the thank-you screen, and
        // everyone else goes to IPV. A missing address detail counts as not compliant.
        if ((clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getIsKRACompliant()) || TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            addFragment(new MFNewThankYouFragment());
        } else {
            addIPVFragment();
        }
    }

    /**
     * Normal Aadhaar lookup. It has the same fallbacks as the corporate variant, but the body and
     * reply are encrypted and it sends no success event.
     */
    private void callNormalAadharAPI(final String url, final String kraUniqueID, final String aadharReferenceNumber, final JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.concatToBuilder("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    // Unlike the corporate variant, the reply is not checked for valid JSON before
                    // it is decrypted and parsed.
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response)) {
                        hideProgressDialog();
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadhaarAPI(response, aadharReferenceNumber, kraUniqueID);
                    }
                }, error -> {
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);

    }

    private void callNormalGenerateAadhaarOTP(final String url, final JSONObject jsonBody) {
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    // Only emptiness is checked here, and a non-empty reply is decrypted before it
                    // is parsed.
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadharOtpResponse(response);
                    }
                    // Receives the decrypted reply when one arrived, and the empty one otherwise.
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);
                }, error -> {
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    private void callNormalKRA(final String url, JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.concatToBuilder("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    // An empty KRA reply skips parsing and continues with the IMPS step.
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response)) {
                        startIMPSCall(clientInfo);
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseKRAResponse(response);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);
                }, error -> {
            hideProgressDialog();
            ApplicationUtils.log("MFNewPersonalDetailsFragment", error.getLocalizedMessage());
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Normal Aadhaar name check. An empty reply or a failed request falls back to the manual
     * Aadhaar dialog.
     */
    private void callNormalSaveAadhaarDetailServices(final String url, JSONObject jsonBody, final String aadharNumber, final String dobString) {
        // The request body holds the Aadhaar number, OTP and token, so only the URL is logged
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL " + url);
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString(), true),
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening");
                        parseAadhaarDetailService(response, aadharNumber, dobString);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            showAadhaarUpdateDialog("manual");
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Records the proceed tap, with the user's mobile number and email.
     */
    private void callPersonalProceedEvents(LoginCredentials loginCredentials) {
        JsonObject eventBody = new JsonObject();
        eventBody.addProperty("mobile", loginCredentials.getMobNum());
        eventBody.addProperty("email", loginCredentials.getEmail());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PERSONAL_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getPROCEED(), EventIDConstants.Companion.get10_21_1_0_0(), eventBody.toString());

    }

    /**
     * Sends the Aadhaar number and OTP for the name check. The DOB from edtDob is read first and
     * handed to the reply parser together with the Aadhaar number.
     */
    private void callSaveAadharDetailsService(final String aadharNumber, final String aadharOtp) {
        String selectedAadharDOBText = AppUiHelper.getTrimmedText(edtDob);


        // When offline, only a toast is shown: no progress dialog opens and nothing is sent.
        if (NetworkUtils.isConnected(mActivity)) {
            // The dialog opens before the body is built, so the catch below can close it if
            // building or sending throws.
            showProgressDialog(AppContext.getInstance().getString(R.string.authenticating_aadhaar_message), AppContext.getInstance().getString(R.string.please_wait_message));
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("OTPin", aadharOtp);
                // The fingerprint fields are sent empty in this OTP request.
                jsonObject1.put("FingerPrintData", "");
                jsonObject1.put("FingerPosition", "");
                jsonObject1.put("Aadhaar", aadharNumber);
                jsonObject1.put("ServiceType", "OTP");
                jsonObject1.put("jointholder", 0);
                jsonObject1.put("DeviceSerialNo", ApplicationUtils.getDeviceId());
                jsonObject1.put("typecheck", "0");
                jsonObject1.put("flagAadhaarConsent", false);
                jsonObject1.put("IPaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                jsonObject1.put("isVirtual", isVirtual);

                // Corporate guests send the ID as CorId to the plain corporate endpoint. Everyone
                // else sends the same value as MFKycId, plus Token and AppId, to the encrypted
                // endpoint.
                if (TradeLoginManager.isCorporateGuestUser()) {
                    jsonObject1.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    callCorporateSaveAadhaarDetailServices("https://corporatekyc.broker.example/CorporateService.svc/MF_AadharcallforNameCheck", jsonObject1, aadharNumber, selectedAadharDOBText);
                } else {
                    jsonObject1.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    jsonObject1.put("Token", ApplicationHelper.getToken());
                    jsonObject1.put("AppId", ApplicationHelper.getUniqueID());
                    callNormalSaveAadhaarDetailServices("https://wealthapi.broker.example/DIYLiteAuth/api/MF_AadharcallforNameCheck", jsonObject1, aadharNumber, selectedAadharDOBText);
                }
            } catch(Exception e){
                e.printStackTrace();
                hideProgressDialog();
            }
        }else {
            ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
        }

    }


}
