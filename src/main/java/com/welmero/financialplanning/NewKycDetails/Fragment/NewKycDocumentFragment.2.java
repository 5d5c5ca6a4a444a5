package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.NewKycDetails.Interface.UploadKycNextPageListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.WebviewVidActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * Fragment for the KYC document step. Every network call comes in two forms. Corporate guest users
 * send a plain JSON body. Other users send an encrypted body and get an encrypted response back.
 * Each call is tagged with its URL, so a repeat call to the same endpoint replaces the one still
 * pending.
 */
@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;

    /**
     * Static, so the listener is shared by every instance of this fragment. callNextFragment does
     * nothing while it is null.
     */
    private static UploadKycNextPageListener mInterface;
    private AppCompatActivity mActivity;
    int e = 0;
    private ClientInfo clientInfo;
    /**
     * Sent as "isVirtual" in both the OTP request and the save-details request. It stays false
     * unless set elsewhere in the class.
     */
    private boolean isVirtual = false;

    /**
     * An empty or non-JSON response resets the date-of-birth string and falls back to the manual
     * dialog. A network error only shows txtIssueAadhaar and does not offer the manual route.
     */
    private void callCorporateAadharAPI(final String URL, final String dateOfBirthinAadhaar, final String aadharDetails, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarAPI(response, aadharDetails, dateOfBirthinAadhaar);
                    }
                },
                error -> {
                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                    hideProgressDialog();
                }
        );

        // Requests time out after 60000 ms and use Volley's default retry count and backoff
        // multiplier.
        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // Cancelling by the same tag that addToRequestQueue uses means a repeated tap leaves only
        // the newest request for this URL in flight. The two tags must stay equal.
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * An empty or non-JSON reply only hides the progress dialog, and no message is shown.
     */
    private void callCorporateGenerateAadhaarOTP(final String URL, JSONObject request) {
        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                    } else {
                        parseAadharOtpResponse(response);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Corporate KRA lookup. A bad reply is not treated as failure.
     */
    private void callCorporateKRA(final String URL, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (!(AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response)) && ApplicationUtils.isValidJson(response)) {
                        parseKRAResponse(response);
                    }
                    // Runs whether or not the reply could be parsed. Only a network error stops
                    // the chain before startIMPSCall.
                    startIMPSCall(clientInfo);
                },
                error -> {
                    hideProgressDialog();
                    ApplicationUtils.log("NewKycDocumentFragment", error.getLocalizedMessage());
                }
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Every failure here, whether an empty reply, invalid JSON or a network error, leads to the
     * manual Aadhaar dialog.
     */
    private void callCorporateSaveAadhaarDetailServices(final String URL, JSONObject request, final String aadharDetails, final String dateOfBirthAsInAadhaar) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarDetailService(response, aadharDetails, dateOfBirthAsInAadhaar);
                    }
                },
                error -> {
                    hideProgressDialog();
                    showAadhaarUpdateDialog("manual");
                }
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    private void callCorporateSaveData(final String URL, JSONObject request, PersonalDetails personalDetails) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                    } else {
                        parseSaveDataResponse(response, personalDetails);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * The two flags are passed to the listener unchanged. Nothing happens when no listener is set.
     */
    private void callNextFragment() {
        if (mInterface != null)
            mInterface.onUploadKycNextPage(false, true);
    }

    /**
     * Normal path. getEncryptedService is called with true on the outgoing body and with false on
     * the response text. The empty check runs on the text as received, before it goes through
     * getEncryptedService. Its result is passed to parseAadhaarAPI without a JSON check.
     */
    private void callNormalAadharAPI(final String URL, final String dateOfBirthinAadhaar, final String aadharDetails, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response)) {
                        hideProgressDialog();
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        String responseAadharCheck = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadhaarAPI(responseAadharCheck, aadharDetails, dateOfBirthinAadhaar);
                    }
                },
                error -> {
                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                    hideProgressDialog();
                }
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * A reply is treated as empty only when it is null or has zero length. Any other reply is run
     * through getEncryptedService and parsed.
     */
    private void callNormalGenerateAadhaarOTP(final String URL, JSONObject request) {
        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                    } else {
                        String responseAadhaarOTP = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadharOtpResponse(responseAadhaarOTP);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * As in the corporate KRA call, startIMPSCall follows even when the reply is empty.
     */
    private void callNormalKRA(final String URL, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    if (!(AppUiHelper.logAndCheckEmpty("For URL ", URL, " Encrypted response  ", response, "NewKycDocumentFragment  _Account_Opening", response))) {
                        String responsePanCheck = EncryptDecryptUtils.getEncryptedService(response, false);
                        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL + " response received");
                        parseKRAResponse(responsePanCheck);
                    }
                    startIMPSCall(clientInfo);
                },
                error -> {
                    hideProgressDialog();
                    ApplicationUtils.log("NewKycDocumentFragment", error.getLocalizedMessage());
                }
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * An empty reply or a network error opens the manual Aadhaar dialog.
     */
    private void callNormalSaveAadhaarDetailServices(final String URL, JSONObject request, final String aadharDetails, final String dateOfBirthAsInAadhaar) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString(), true),
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        String responseAadharSaveDetails = EncryptDecryptUtils.getEncryptedService(response, false);
                        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL + " response received");
                        parseAadhaarDetailService(responseAadharSaveDetails, aadharDetails, dateOfBirthAsInAadhaar);
                    }
                },
                error -> {
                    hideProgressDialog();
                    showAadhaarUpdateDialog("manual");
                }
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    private void callNormalSaveData(final String URL, JSONObject request, PersonalDetails personalDetails) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response)) {
                        hideProgressDialog();
                    } else {
                        String responseSaveData = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseSaveDataResponse(responseSaveData, personalDetails);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configureRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * The date of birth is read from edtDob before the connectivity check. When offline, only a
     * toast is shown and nothing is sent.
     */
    private void callSaveAadharDetailsService(String aadharDetails, String aadharOTP) {
        String dateOfBirthAsInAadhaar = AppUiHelper.getTextString(edtDob);
        if (NetworkUtils.isConnected(mActivity)) {
            showProgressDialog(AppContext.getInstance().getString(R.string.authenticating_aadhaar_message), AppContext.getInstance().getString(R.string.please_wait_message));
            try {
                JSONObject request = new JSONObject();
                // The OTP flow leaves the fingerprint fields empty and sets ServiceType to "OTP".
                request.put("OTPin", aadharOTP);
                request.put("FingerPrintData", "");
                request.put("FingerPosition", "");
                request.put("Aadhaar", aadharDetails);
                request.put("ServiceType", "OTP");
                request.put("jointholder", 0);
                request.put("DeviceSerialNo", ApplicationUtils.getDeviceId());
                request.put("typecheck", "0");
                request.put("flagAadhaarConsent", false);
                request.put("IPaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                request.put("isVirtual", isVirtual);
                // Both paths get the id from getCorpOrMFKYCID. The corporate body sends it as
                // "CorId". The normal body sends it as "MFKycId" and adds Token and AppId.
                if (TradeLoginManager.isCorporateGuestUser()) {
                    request.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    callCorporateSaveAadhaarDetailServices("https://corporate-kyc.example/CorporateService.svc/MF_AadharcallforNameCheck", request, aadharDetails, dateOfBirthAsInAadhaar);
                } else {
                    request.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    request.put("Token", ApplicationHelper.getToken());
                    request.put("AppId", ApplicationHelper.getUniqueID());
                    callNormalSaveAadhaarDetailServices("https://wealth-api.example/DIYLiteAuth/api/MF_AadharcallforNameCheck", request, aadharDetails, dateOfBirthAsInAadhaar);
                }

            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }
        } else
            ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
    }

    /**
     * Needs a non-null clientInfo, because isKra is read without a check. Any rejection unchecks
     * the consent box and shows the error text.
     */
    private void checkAadhaarNumber() {
        String aadharNumber = edtCstmAadhaar.getText().toString();
        if (aadharNumber != null && aadharNumber.trim().length() > 0) {
            // The length is checked on the trimmed text but the digit pattern on the raw text. For
            // example, "123456789012" passes, while " 123456789012" has a trimmed length of 12 yet
            // fails the pattern because of the space.
            if (aadharNumber.trim().length() == 12 && aadharNumber.matches("[0-9]+")) {
                // A client without KRA goes through the KRA lookup first, and that lookup then
                // calls startIMPSCall. A KRA client goes straight to startIMPSCall.
                if (!clientInfo.isKra())
                    startPanNetworkCallKRA(clientInfo);
                else
                    startIMPSCall(clientInfo);
                txtAadhaarVidError.setVisibility(View.GONE);
            } else {
                chkConsent.setChecked(false);
                AppUiHelper.setTextFromRes(R.string.please_enter_valid_aadhaar_no_message, txtAadhaarVidError);
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            AppUiHelper.setTextFromRes(R.string.please_enter_valid_aadhaar_no_message, txtAadhaarVidError);
            txtAadhaarVidError.setVisibility(View.VISIBLE);
            chkConsent.setChecked(false);
        }
    }

    /**
     * Same rules as checkAadhaarNumber, except that a VID must be exactly 16 digits and the VID
     * error text is used.
     */
    private void checkVIDNumber() {
        String vidNumber = edtCstmVID.getText().toString();
        if (vidNumber != null && vidNumber.trim().length() > 0) {
            if (vidNumber.trim().length() == 16 && vidNumber.matches("[0-9]+")) {
                if (!clientInfo.isKra())
                    startPanNetworkCallKRA(clientInfo);
                else
                    startIMPSCall(clientInfo);
                txtAadhaarVidError.setVisibility(View.GONE);
            } else {
                chkConsent.setChecked(false);
                AppUiHelper.setTextFromRes(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            AppUiHelper.setTextFromRes(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
            txtAadhaarVidError.setVisibility(View.VISIBLE);
            chkConsent.setChecked(false);
        }
    }

    /**
     * Lines are joined without separators, so "a\nb" becomes "ab". The reader uses the platform
     * default charset. The stream is closed only when reading finishes without an exception.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result = AppUiHelper.concat(result, line);

        inputStream.close();
        return result;
    }

    /**
     * Clears any earlier OTP before asking for a new one. Unlike callSaveAadharDetailsService,
     * this does not check connectivity first.
     */
    private void generateAadhaarOTP() {
        showProgressDialog(AppContext.getInstance().getString(R.string.aadhaar_otp_message), AppContext.getInstance().getString(R.string.generating_please_wait_message));
        edtAadhaarOtp.setText("");

        String ipAddress = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        // The Aadhaar field is used when radioAadhaar is checked and the VID field otherwise. Both
        // are sent under the same "AadharNo" key.
        String vidOrCstmAadhaar = radioAadhaar.isChecked() ? edtCstmAadhaar.getText().toString() : edtCstmVID.getText().toString();
        try {
            JSONObject request = new JSONObject();
            request.put("AadharNo", vidOrCstmAadhaar);
            request.put("ipaddress", ipAddress);
            request.put("isVirtual", isVirtual);
            if (TradeLoginManager.isCorporateGuestUser()) {
                // The "MFKycId" key is left out when clientInfo is null or the id is 0. The
                // corporate path fills it from getCorId.
                if (clientInfo != null && clientInfo.getCorId() != 0)
                    request.put("MFKycId", clientInfo.getCorId());
                callCorporateGenerateAadhaarOTP("https://corporate-kyc.example/CorporateService.svc/MfKycNew_CheckAadhaar", request);
            } else {
                if (clientInfo != null && clientInfo.getMFKycId() != 0)
                    request.put("MFKycId", clientInfo.getMFKycId());

                request.put("Token", ApplicationHelper.getToken());
                request.put("AppId", ApplicationHelper.getUniqueID());
                callNormalGenerateAadhaarOTP("https://wealth-api.example/DIYLiteAuth/api/MfKycNew_CheckAadhaar", request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    private void generateVID(boolean get) {
        Intent intent = new Intent(getActivity(), WebviewVidActivity.class);
        // The caller's flag reaches WebviewVidActivity under the "VIDGEN" extra.
        intent.putExtra("VIDGEN", get);
        startActivity(intent);
    }

    /**
     * Name sources are tried in this order: the KRA name, then the client Aadhaar name, then
     * clientName. A flag whose details object is null moves on to the next source. A null
     * clientInfo returns "".
     */
    private String getClientName() {
        String firstName = "", middleName = "", lastName = "", clientName = "";
        if (clientInfo != null) {
            if (clientInfo.isKra() && clientInfo.getKradetails() != null) {
                // When the chosen source has a null name, the result is the single space " ", made
                // from the empty first name, the separator and the empty last name.
                if (clientInfo.getKradetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    Name name = ApplicationUtils.getCompleteName(clientInfo.getKradetails().getName().trim());
                    firstName = name.getFirstName();
                    middleName = name.getMiddleName();
                    lastName = name.getLastName();
                }
            } else if (clientInfo.isClientAadhaarAvailable() && clientInfo.getClientAadhaarDetails() != null) {
                if (clientInfo.getClientAadhaarDetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    Name name = ApplicationUtils.getCompleteName(clientInfo.getClientAadhaarDetails().getName().trim());
                    firstName = name.getFirstName();
                    middleName = name.getMiddleName();
                    lastName = name.getLastName();
                }
            } else if (clientInfo.getClientName() != null && clientInfo.getClientName().trim().length() > 0) {
                Name name = ApplicationUtils.getCompleteName(clientInfo.getClientName().trim());
                firstName = name.getFirstName();
                middleName = name.getMiddleName();
                lastName = name.getLastName();
            } else {
                firstName = "";
                lastName = "";
            }

            // A blank middle name is dropped. For example, "A", "" and "C" give "A C", while "A",
            // "B" and "C" give "A B C".
            if (middleName != null && middleName.trim().length() > 0) {
                clientName = AppUiHelper.concatFive(firstName, " ", middleName, " ", lastName);
            } else {
                clientName = AppUiHelper.concatThree(firstName, " ", lastName);
            }


        }
        return clientName;
    }

    /**
     * Codes "12" to "15" are compared ignoring case, and any other code returns "". frontSide
     * chooses between the front and back label. A null docType throws, because equalsIgnoreCase is
     * called on it.
     */
    private String getDocTypeLabel(String docType, boolean frontSide) {
        String docTypeLabel = "";
        if (docType.equalsIgnoreCase("12"))
            docTypeLabel = frontSide ? "Aadhaar Front Image" : "Aadhaar Back Image";
        else if (docType.equalsIgnoreCase("13"))
            docTypeLabel = frontSide ? "Driving License Front Image" : "Driving License Back Image";
        else if (docType.equalsIgnoreCase("14"))
            docTypeLabel = frontSide ? "Voter ID Front Image" : "Voter ID Back Image";
        else if (docType.equalsIgnoreCase("15"))
            docTypeLabel = frontSide ? "Passport Front Image" : "Passport Back Image";
        return docTypeLabel;
    }

}
