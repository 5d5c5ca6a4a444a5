package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewUpdateAadhaarDialogFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.InputStream;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * Fragment for the KYC document step. It collects Aadhaar or VID with date of birth, checks the
 * bank account over IMPS, pulls CKYC and KRA data, saves Aadhaar details and uploads documents.
 * Corporate guests go to the corporate service throughout.
 */
@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;

    // Ckyc updation
    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;
    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;

    /**
     * Padding reapplied after a button background is swapped. A background drawable with its own
     * padding would otherwise change the view's padding. All four stay 0 unless set elsewhere.
     */
    private ProgressDialog progressDialog;
    int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
    private ClientInfo clientInfo;

    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    private CorporateClientInfoDataSource m_corpClientInfoDataSource = new CorporateClientInfoDataSource();

    /**
     * Kept across IMPS calls. Only a successful IMPS reply overwrites it, so a failed call stores
     * whatever the last success left, or "" if none.
     */
    private String beneficiaryName = "";
    private AppCompatActivity mActivity;

    /**
     * Set true only after the Aadhaar and DOB save succeeds, at the same point the inputs are
     * locked.
     */
    private boolean isAadhaarUpdated=false;

    /**
     * Sends DOB plus the selected Aadhaar or VID text to CKYC download. The request target depends
     * only on isCorporateGuestUser, not on isCorporateUser.
     */
    private void startCKYCCall() {
        String dob = AppUiHelper.getTrimmedText(edtDob);
        String strInputAadhaarOrLast4Digit = "";
        String aadhaar = "";
        if (radioAadhaar.isChecked()) {
            aadhaar = edtCstmAadhaar.getText().toString();
            strInputAadhaarOrLast4Digit = aadhaar;
        } else {
            strInputAadhaarOrLast4Digit = edtCstmVID.getText().toString();
        }

        // Slashes become dashes before sending, e.g. "01/02/1990" goes as "01-02-1990".
        if (dob.contains("/"))
            dob = dob.replaceAll("/", "-");


        try {
            JSONObject postData = new JSONObject();
            postData.put("DOB", dob);
            // Corporate guests are keyed by CorId with no Token or AppId. Everyone else sends
            // MFKycId with Token and AppId.
            if (TradeLoginManager.isCorporateGuestUser()) {
                postData.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCKYCCorporateAPI("https://corporatekyc.broker.example/CorporateService.svc/MfKyc_CkycDataDownload", strInputAadhaarOrLast4Digit, postData);
            } else {
                postData.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                postData.put("Token", ApplicationHelper.getToken());
                postData.put("AppId", ApplicationHelper.getUniqueID());
                callCKYCAPI("https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload", strInputAadhaarOrLast4Digit, postData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Checks the bank account over IMPS, stores the result, then always continues to CKYC. It
     * needs client.getBankAndInvestmentDetails() to be non-null.
     */
    private void startIMPSCall(ClientInfo client) {
        // Shows the dialog only if none is visible, so a chained call does not stack a second one.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        final BankAndInvestmentDetails bankAndInvestmentDetails = client.getBankAndInvestmentDetails();
        final ClientInfo clientInfo = client;
        String strReferenceNo = String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo));
        final String strDeviceId = ApplicationUtils.getDeviceId();
        String benefeciaryAccountNo = bankAndInvestmentDetails.getAccountNo();
        String benefeciaryIfsc = bankAndInvestmentDetails.getIfsc();
        try {
            JSONObject postData = new JSONObject();
            postData.put("DeviceId", strDeviceId);
            postData.put("SourceID", "6");
            postData.put("ReferenceNo", strReferenceNo);
            postData.put("beneficiaryAccountNo", benefeciaryAccountNo);
            postData.put("beneficiaryIfsc", benefeciaryIfsc);
            postData.put("beneficiaryName", getClientName());
            postData.put("beneficiaryAddress1", "MUMBAI");
            postData.put("Segment", "eq");
            CustomVolleyPostRequestWithTextPlain postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://imps.broker.example/IMPSService.svc/getAccountInfo",
                    postData.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                        MfImpsResponse bankDetailsResponse = DeserializeUtils.deserializeMfImpsResponse(response);
                        // Only a "Success" status (case ignored) marks IMPS true and takes the
                        // beneficiary name. Any other status keeps the previous name and marks
                        // IMPS false.
                        if (bankDetailsResponse != null && bankDetailsResponse.getSuccess() != null && bankDetailsResponse.getSuccess().equalsIgnoreCase("Success")) {
                            beneficiaryName = bankDetailsResponse.getBeneficiaryFullName() != null ? bankDetailsResponse.getBeneficiaryFullName() : "";
                            bankAndInvestmentDetails.setImps(true);
                        } else {
                            bankAndInvestmentDetails.setImps(false);
                        }
                        // Name match is always reset to false here, whatever the reply. The
                        // Aadhaar save later reports the real match.
                        bankAndInvestmentDetails.setNameMatch(false);
                        bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                        clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                        updateClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        // The dialog is left showing on this path while the CKYC step runs.
                        startCKYCCall();

                    } else {
                        hideProgressDialog();
                        bankAndInvestmentDetails.setImps(false);
                        bankAndInvestmentDetails.setNameMatch(false);
                        bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                        clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                        updateClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        startCKYCCall();

                    }
                }
            }, new Response.ErrorListener() {
                // Network failure is handled like a failed check, so CKYC is never skipped because
                // of IMPS.
                @Override
                public void onErrorResponse(VolleyError error) {
                    bankAndInvestmentDetails.setImps(false);
                    bankAndInvestmentDetails.setNameMatch(false);
                    bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                    clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);
                    startCKYCCall();
                }
            });


            postRequest.setShouldCache(false);

            /*
             * Post Response Timeout and number of retry if Time Out expires
             * 1st Parameter is time out in ms
             * 2nd Parameter is retries
             * 3rd Parameter is backoff multiplier
             */
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The URL doubles as the request tag. Cancelling that tag first keeps only the newest
            // account check in flight.
            AppContext instance = new AppContext();
            instance.cancelPendingRequests("https://imps.broker.example/IMPSService.svc/getAccountInfo");
            instance.addToRequestQueue(postRequest, "https://imps.broker.example/IMPSService.svc/getAccountInfo");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * KRA call sends the DOB exactly as typed: not trimmed, and slashes are not replaced as in
     * startCKYCCall.
     */
    private void startPanNetworkCallKRA(ClientInfo clientInfo) {
        // Shown unconditionally, unlike the IMPS and Aadhaar calls, which check for a visible
        // dialog first.
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));

        String dob = edtDob.getText().toString();
        try {
            JSONObject postData = new JSONObject();
            postData.put("DOB", dob);
            if (TradeLoginManager.isCorporateGuestUser()) {
                postData.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCorporateKRA("https://corporatekyc.broker.example/CorporateService.svc/MfKycNew_CallKra", postData);
            } else {
                postData.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                postData.put("Token", ApplicationHelper.getToken());
                postData.put("AppId", ApplicationHelper.getUniqueID());
                callNormalKRA("https://wealthapi.broker.example/DIYLiteAuth/api/MfKycNew_CallKra", postData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    /**
     * Saves Aadhaar, DOB and the IMPS result. On success it locks the inputs and opens the details
     * section. It always uses the non-corporate endpoint and MFKycId.
     */
    private void submitAadhaarTOAngel(final ClientInfo clientInfo) {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_details), AppContext.getInstance().getString(R.string.please_wait_message));
        final IdentityDetails identityDetails = clientInfo.getIdentityDetails();
        final BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();

        // getAadhaar() must be non-null here; trim() is called on it directly.
        String strAadhaar = identityDetails.getAadhaar().trim();
        // A DOB already stored on the client wins over the field. The field is used only when none
        // is stored.
        final String dob = !TextUtils.isEmpty(identityDetails.getDob()) ? identityDetails.getDob() : AppUiHelper.getTrimmedText(edtDob);
        try {
            JSONObject postData = new JSONObject();
            postData.put("MFKycId", clientInfo.getMFKycId());
            postData.put("dob", dob);
            postData.put("aadhaar", strAadhaar.trim());
            postData.put("BeneficiaryName", bankAndInvestmentDetails.getBenificiaryName());
            postData.put("isImps", bankAndInvestmentDetails.isImps());
            postData.put("Token", ApplicationHelper.getToken());
            postData.put("AppId", ApplicationHelper.getUniqueID());
            CustomVolleyPostRequestWithTextPlain postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails",
                    EncryptDecryptUtils.getEncryptedService(postData.toString().trim(), true), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgressDialog();
                    if (!TextUtils.isEmpty(response)) {
                        MfNewSaveBankDetails saveAadhaarResponse = DeserializeUtils.deserializeMfNewSaveBankDetails(EncryptDecryptUtils.getEncryptedService(response, false));
                        if (saveAadhaarResponse != null && saveAadhaarResponse.isSuccess()) {
                            if (saveAadhaarResponse.getData() != null) {
                                MFImpsSave data = saveAadhaarResponse.getData();
                                // The server reports a name match, and the stored flag is its
                                // inverse: true means the names differ.
                                identityDetails.setNameMismatch(!data.isNameMatch());
                                // IMPS only moves from false to true. A true value from the
                                // earlier IMPS check is never cleared by this reply.
                                bankAndInvestmentDetails.setImps(!bankAndInvestmentDetails.isImps() ? data.isImps() : bankAndInvestmentDetails.isImps()); // if true then don't change otherwise set
                            }
                            // The DOB actually sent is stored, so a later call prefers it over the
                            // edit field.
                            identityDetails.setDob(dob);
                            clientInfo.setIdentityDetails(identityDetails);
                            clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                            updateClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            // Only the input for the selected option is disabled; the other one
                            // stays editable.
                            if(radioAadhaar.isChecked())
                                edtCstmAadhaar.setEnabled(false);
                            else
                                edtCstmVID.setEnabled(false);
                            inputDOB.setEnabled(false);
                            radioAadhaar.setEnabled(false);
                            radioVid.setEnabled(false);
                            chkConsent.setEnabled(false);
                            isAadhaarUpdated = true;

                            // Consent is checked only after it has been disabled, so it shows as
                            // given but cannot be unticked.
                            chkConsent.setChecked(true);
                            updateClientInfo(clientInfo);
                            validationForDocLayout();
                            layoutDetails.setVisibility(View.VISIBLE);
                            cardOccupasion.setVisibility(View.VISIBLE);
                            cardPersonal.setVisibility(View.VISIBLE);
                            layoutAadhaarOtp.setVisibility(View.GONE);

                            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                            imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));

                        } else if (saveAadhaarResponse != null) {
                            hideProgressDialog();
                            DialogUtils.showValidationDailog(mActivity, saveAadhaarResponse.getMessage());
                        }
                    } else {
                        hideProgressDialog();
                    }
                }
            }, new Response.ErrorListener() {
                // Errors only close the dialog; no message is shown and no state changes.
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();

                }
            });


            postRequest.setShouldCache(false);

            /*
             * Post Response Timeout and number of retry if Time Out expires
             * 1st Parameter is time out in ms
             * 2nd Parameter is retries
             * 3rd Parameter is backoff multiplier
             */
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext instance = new AppContext();
            instance.cancelPendingRequests("https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
            instance.addToRequestQueue(postRequest, "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Pushes clientInfo into the helper before opening the manual Aadhaar screen, which reads it
     * from there. Back returns here through the back stack.
     */
    private void updateAadhaarManuualy() {
        getHelper().setMfNewClientInfo(clientInfo);
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new MFNewUpdateAadhaarDialogFragment(), "MFNewUpdateAadhaarDialogFragment").addToBackStack(null);
            // Commit is allowed after state is saved, so a late call does not throw
            // IllegalStateException. The transaction can be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Corporate guests and corporate users persist to the corporate store; all others go to the MF
     * store.
     */
    private void updateClientInfo(ClientInfo clientInfo) {
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
            m_corpClientInfoDataSource.updateMFClientInfo(clientInfo);
        else
            clientInfoDataSource.updateMFClientInfo(clientInfo);
    }

    /**
     * Highlights gender and marital status from CKYC codes and prefills the father's name. A null
     * response does nothing.
     */
    private void updateFieldsWithCkyc(Ckyc ckycResponse) {
        if (ckycResponse != null) {
            //gender
            if (!TextUtils.isEmpty(ckycResponse.getGENDER())) {
                // Only "M", "F" and "T" (case ignored) highlight a button. Any other code leaves
                // all three as they were. Earlier highlights are never cleared.
                if (ckycResponse.getGENDER().equalsIgnoreCase("M")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
                } else if (ckycResponse.getGENDER().equalsIgnoreCase("F")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                    txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                } else if (ckycResponse.getGENDER().equalsIgnoreCase("T")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                    txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                }
            }

            // Status
            if (!TextUtils.isEmpty(ckycResponse.getMARITAL_STATUS())) {
                // "02" highlights Single, "01" Married and "03" Other. Unknown codes highlight
                // nothing.
                if (ckycResponse.getMARITAL_STATUS().equalsIgnoreCase("02")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                    txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                } else if (ckycResponse.getMARITAL_STATUS().equalsIgnoreCase("01")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                    txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                } else if (ckycResponse.getMARITAL_STATUS().equalsIgnoreCase("03")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                    txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                }
            }

            // Father details are filled only when a father's first name exists. Without it, middle
            // and last names are ignored too.
            if (!TextUtils.isEmpty(ckycResponse.getFATHER_FNAME())) {
                radioFather.setChecked(true);
                Name name = ApplicationUtils.getCompleteName(ckycResponse.getFATHER_FNAME());
                // The parsed first name is used when present. Otherwise the whole raw value,
                // trimmed and upper-cased, goes in the first-name field.
                if (name != null && !TextUtils.isEmpty(name.getFirstName())) {
                    edtFirstName.setText(name.getFirstName());
                } else {
                    edtFirstName.setText(ckycResponse.getFATHER_FNAME().trim().toUpperCase());
                }

                // A middle name from the parsed name takes priority over FATHER_MNAME. If both are
                // empty the field keeps its text.
                if (name != null && !TextUtils.isEmpty(name.getMiddleName())) {
                    edtMiddleName.setText(name.getMiddleName());
                } else if (!TextUtils.isEmpty(ckycResponse.getFATHER_MNAME())) {
                    edtMiddleName.setText(ckycResponse.getFATHER_MNAME().trim().toUpperCase());
                }

                // The last name comes only from FATHER_LNAME, never from the parsed name.
                if (!TextUtils.isEmpty(ckycResponse.getFATHER_LNAME())) {
                    edtLastName.setText(ckycResponse.getFATHER_LNAME().trim().toUpperCase());
                }
            }
        }

    }
    /**
     * Blocking HTTP upload of one document as Base64 JSON. It must run off the main thread, or
     * Android throws NetworkOnMainThreadException.
     */
    private String uploadFileToServerV2(DIYDocumentList diyDocumentList) {
        InputStream inputStream = null;
        DefaultHttpClient httpclient =null;
        String result = "";
        try {
            httpclient = new DefaultHttpClient();
            // The corporate endpoint and CorId are chosen when the user is a corporate guest or a
            // corporate user, matching updateClientInfo.
            String url = TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser() ? "https://corporatekyc.broker.example/CorporateService.svc/MF_UploadFileIos" : "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_UploadFileIos";
            HttpPost request = new HttpPost(url);
            JSONObject object = new JSONObject();
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
                object.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
            else
                object.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
            object.put("applicationNo", clientInfo.getApplicationNo());
            object.put("deviceId", ApplicationUtils.getDeviceId());
            File file = new File(diyDocumentList.getPath());
            object.put("fileName", file.getName());
            object.put("fileType", diyDocumentList.getDocType());
            object.put("operation", "ADD");
            // The whole image is read and Base64-encoded in memory and sent in the same JSON body.
            object.put("imageStream", ApplicationUtils.convertImageToBase64(diyDocumentList.getPath()));

            String strPostParam = object.toString();
            ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL MF_UploadFileIos with request param  " + object.toString());
            StringEntity stringEntity = new StringEntity(strPostParam);
            request.setEntity(stringEntity);
            // Goes through the AppDynamics wrapper so the request is recorded by instrumentation.
            HttpResponse execute = InstrumentationCallbacks.execute(httpclient, request);

            // receive response as inputStream
            inputStream = execute.getEntity().getContent();

            // convert inputstream to string
            if (inputStream != null) {
                result = convertInputStreamToString(inputStream);
            } else {
                result = "";
            }
            ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL MF_UploadFileIos response  " + result);
            return result;

        } catch (Exception e) {
            return result;
        }

    }

}
