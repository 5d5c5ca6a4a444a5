package com.welmero.financialplanning.fragments.mfKycNew;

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
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.google.android.material.textfield.TextInputLayout;
import org.json.JSONObject;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Personal-details step of MF KYC: Aadhaar or VID with DOB, an IMPS bank check followed by CKYC,
 * then the Aadhaar/DOB save.
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener,
        HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.input_first_name)
    TextInputLayout inputFirstName;
    @BindView(R.id.input_middle_name)
    TextInputLayout inputMiddleName;
    @BindView(R.id.input_last_name)
    TextInputLayout inputLastName;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.txt_father_spouse)
    TextView m_tvLblFatherSpouse;
    @BindView(R.id.rdg_father_spouse)
    RadioGroup rdgFatherSpouse;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.txt_or)
    TextView txtOR;
    @BindView(R.id.card_occupation)
    CardView cardOccupation;
    @BindView(R.id.card_personal)
    CardView cardPersonal;

    private AppCompatActivity mActivity;
    int paddingTop = 0;
    private ClientInfo clientInfo;
    private ProgressDialog progressDialog;

    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    private CorporateClientInfoDataSource m_corpClientInfoDataSource = new CorporateClientInfoDataSource();
    /**
     * Kept across IMPS calls, so a call that returns no name stores the last name found, or "" if
     * none was ever found.
     */
    private String beneficiaryName = "";
    /**
     * Becomes true only after a successful Aadhaar/DOB save.
     */
    private boolean isAadhaarUpdated = false;


    /**
     * Hides the father/spouse label, the choice and the name inputs only for the "FATHER_FIELD"
     * key (any case) and only when the stored first name is non-blank. Returns whether they were
     * hidden.
     */
    private boolean showHideNameFields(AddressDetail m_addressDetail, String Gender, boolean isFromAPi) {
        if (m_addressDetail != null && !TextUtils.isEmpty(Gender) && Gender.equalsIgnoreCase("FATHER_FIELD")) {
            if (m_addressDetail != null && m_addressDetail.getFSFirstName() != null
                    && !TextUtils.isEmpty(m_addressDetail.getFSFirstName().trim())) {

                m_tvLblFatherSpouse.setVisibility(View.GONE);
                rdgFatherSpouse.setVisibility(View.GONE);
                inputFirstName.setVisibility(View.GONE);
                inputMiddleName.setVisibility(View.GONE);
                inputLastName.setVisibility(View.GONE);
                return true;
            }
        }

        return false;

    }

    /**
     * Hides the layout, and the label if one is given, whenever the address detail exists and
     * gender is non-blank. The gender's value itself is never checked.
     */
    private boolean showHideView(AddressDetail mAddressDetail, String gender, TextView tvLbl, LinearLayout mLayout) {
        if (mAddressDetail != null && !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(gender.trim()) && mLayout != null) {
            if (tvLbl != null) {
                tvLbl.setVisibility(View.GONE);
            }
            mLayout.setVisibility(View.GONE);

            return true;
        }

        return false;
    }

    private void showHideWhatsApp(boolean isFromAPi) {
        if (isFromAPi) {
            txtWhatsapp.setVisibility(View.VISIBLE);
            txtOR.setVisibility(View.VISIBLE);

        } else {
            txtWhatsapp.setVisibility(View.GONE);
            txtOR.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while the activity is finishing. A new dialog is created only if none exists or
     * the last one is no longer showing, so repeated calls never stack dialogs.
     */
    private void showProgressDialog(String title, String msg) {
        if (!mActivity.isFinishing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(mActivity, title, msg);
            } else if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(mActivity, title, msg);
            }
        }
    }

    /**
     * Not cancelable, so the user must pick Allow or Deny. Each choice is forwarded to the
     * permission request.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("Allow", new PersonalDetailProceedListener(request))
                .setNegativeButton("Deny", new PersonalDetailCancelListener(request))
                .setCancelable(false)
                .setMessage(messageResId).show();

    }

    /**
     * Saves clientInfo and hands it to the helper before switching, so the nominee screen reads
     * current data. commitAllowingStateLoss lets this run after state is saved, but the
     * transaction can be lost if the activity is later restored.
     */
    private void showUpdateNomineeDialog() {
        updateClientInfo(clientInfo);
        getHelper().setMfNewClientInfo(clientInfo);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, new AddNewNomineeFragmentV2()).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    //send request for ckyc
    private void startCKYCCall() {
        String dob = AppUiHelper.getTrimmedText(edtDob);
        String aadhaar = "";

        // With the Aadhaar radio unchecked, the VID field's text is passed in the Aadhaar's place.
        if (radioAadhaar.isChecked()) {
            aadhaar = edtCstmAadhaar.getText().toString();
        } else {
            aadhaar = edtCstmVID.getText().toString();
        }

        // Slashes become dashes before sending, e.g. "01/02/1990" becomes "01-02-1990". replaceAll
        // takes a regex, but "/" has no special meaning in one.
        if (dob.contains("/")) {
            dob = dob.replaceAll("/", "-");
        }

        try {
            JSONObject object = new JSONObject();
            object.put("DOB", dob);

            // Only corporate guests use the corporate endpoint and send CorId without Token or
            // AppId. updateClientInfo, by contrast, also routes other corporate users to the
            // corporate store.
            if (TradeLoginManager.isCorporateGuestUser()) {
                object.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));

                callCKYCCorporateAPI("https://corporatekyc.broker.example/CorporateService.svc/MfKyc_CkycDataDownload", aadhaar, object);
            } else {
                object.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                object.put("Token", ApplicationHelper.getToken());
                object.put("AppId", ApplicationHelper.getUniqueID());

                callCKYCAPI("https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload", aadhaar, object);
            }
        } catch (Exception e) {
            e.printStackTrace();
          hideProgressDialog();
        }

    }

    // method to check beneficiary name is valid
    private void startIMPSCall(ClientInfo clientInfo) {
        // showProgressDialog already applies this guard, so the dialog is shown at most once.
        if (progressDialog == null) {
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        } else if (progressDialog != null && !progressDialog.isShowing()) {
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        }

        final BankAndInvestmentDetails mBankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();

        try {
            final JSONObject object = new JSONObject();
            object.put("DeviceId", ApplicationUtils.getDeviceId());
            object.put("SourceID", "6");
            object.put("ReferenceNo", String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
            object.put("beneficiaryAccountNo", mBankAndInvestmentDetails.getAccountNo());
            object.put("beneficiaryIfsc", mBankAndInvestmentDetails.getIfsc());
            object.put("beneficiaryName", getClientName());
            object.put("beneficiaryAddress1", "MUMBAI");
            object.put("Segment", "eq");

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://imps.broker.example/IMPSService.svc/getAccountInfo", object.toString(), response -> {
                // A null, blank or non-JSON body counts as a failed IMPS check.
                if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                    MfImpsResponse mfImpsResponse = DeserializeUtils.deserializeMfImpsResponse(response);

                    // Only a "Success" status (any case) marks IMPS as passed. A missing full name
                    // is stored as "".
                    if (mfImpsResponse != null && mfImpsResponse.getSuccess() != null && mfImpsResponse.getSuccess().equalsIgnoreCase("Success")) {
                        beneficiaryName = mfImpsResponse.getBeneficiaryFullName() != null ? mfImpsResponse.getBeneficiaryFullName() : "";
                        mBankAndInvestmentDetails.setImps(true);
                    } else {
                        mBankAndInvestmentDetails.setImps(false);
                    }

                    mBankAndInvestmentDetails.setNameMatch(false);
                    mBankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                    clientInfo.setBankAndInvestmentDetails(mBankAndInvestmentDetails);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);

                    //call ckyc
                    startCKYCCall();

                } else {
                    // Only an empty or non-JSON reply closes the dialog before CKYC. The
                    // parsed-reply and network-error paths leave it showing.
                    hideProgressDialog();
                    mBankAndInvestmentDetails.setImps(false);
                    mBankAndInvestmentDetails.setNameMatch(false);
                    mBankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                    clientInfo.setBankAndInvestmentDetails(mBankAndInvestmentDetails);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);

                    //call ckyc
                    startCKYCCall();
                }
                sendCleverTapEventWithSuccessAPIResponse(object.toString(), "https://imps.broker.example/IMPSService.svc/getAccountInfo", response);
            }, error -> {
                mBankAndInvestmentDetails.setImps(false);
                mBankAndInvestmentDetails.setNameMatch(false);
                mBankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                clientInfo.setBankAndInvestmentDetails(mBankAndInvestmentDetails);
                updateClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);

                //call ckyc
                startCKYCCall();
                NetworkResponse networkResponse = error.networkResponse;
                // no response body on timeouts and connection errors
                if (networkResponse != null) {
                    sendCleverTapEventWithFailAPIResponse(object.toString(), "https://imps.broker.example/IMPSService.svc/getAccountInfo", networkResponse.data, networkResponse.statusCode);
                }
            });
            request.setShouldCache(false);
            // The first attempt times out at 60 s, with one retry. With multiplier 1.0, Volley
            // doubles the retry timeout to 120 s, so a silent server holds the dialog for about
            // 180 s before the error callback runs.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            AppContext volleyRequest = new AppContext();
            volleyRequest.cancelPendingRequests("https://imps.broker.example/IMPSService.svc/getAccountInfo");
            volleyRequest.addToRequestQueue(request, "https://imps.broker.example/IMPSService.svc/getAccountInfo");
        } catch (Exception e) {
            e.printStackTrace();
           hideProgressDialog();
        }
    }

    private void startPanNetworkCallKRA(ClientInfo clientInfo) {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));

        // KRA sends the DOB exactly as typed, with no trimming and no slash replacement, unlike
        // startCKYCCall.
        final String dob = edtDob.getText().toString();
        try {
            final JSONObject object = new JSONObject();
            object.put("DOB", dob);

            if (TradeLoginManager.isCorporateGuestUser()) {
                object.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCorporateKRA("https://corporatekyc.broker.example/CorporateService.svc/MfKycNew_CallKra", object);
            } else {
                object.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                object.put("Token", ApplicationHelper.getToken());
                object.put("AppId", ApplicationHelper.getUniqueID());
                callNormalKRA("https://wealthapi.broker.example/DIYLiteAuth/api/MfKycNew_CallKra", object);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    private void submitAadhaarTOAngel(ClientInfo clientInfo) {
        if (progressDialog == null) {
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_details), AppContext.getInstance().getString(R.string.please_wait_message));
        } else if (progressDialog != null && !progressDialog.isShowing()) {
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_details), AppContext.getInstance().getString(R.string.please_wait_message));
        }

        final IdentityDetails identityDetails = clientInfo.getIdentityDetails();
        final BankAndInvestmentDetails bankandDetails = clientInfo.getBankAndInvestmentDetails();

        String aadhaar = identityDetails.getAadhaar().trim();
        // A DOB already stored in the identity details wins over the field. The field is read only
        // when the stored value is empty. The Aadhaar also comes from the identity details, not
        // from the input fields.
        final String aadhaarDOB = !TextUtils.isEmpty(identityDetails.getDob()) ? identityDetails.getDob() : AppUiHelper.getTrimmedText(edtDob);

        try {
            final JSONObject object = new JSONObject();
            object.put("MFKycId", clientInfo.getMFKycId());
            object.put("dob", aadhaarDOB);
            object.put("aadhaar", aadhaar.trim());
            object.put("BeneficiaryName", bankandDetails.getBenificiaryName());
            object.put("isImps", bankandDetails.isImps());
            object.put("Token", ApplicationHelper.getToken());
            object.put("AppId", ApplicationHelper.getUniqueID());

            // The body is encrypted with getEncryptedService(..., true). The reply is decrypted
            // with the same call passing false.
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails",
                    EncryptDecryptUtils.getEncryptedService(object.toString().trim(), true), response -> {

                hideProgressDialog();

                // An empty reply only closes the dialog. No message is shown and nothing is saved.
                if (!TextUtils.isEmpty(response)) {
                    response = EncryptDecryptUtils.getEncryptedService(response, false);
                    final MfNewSaveBankDetails mfNewSaveBankDetails = DeserializeUtils.deserializeMfNewSaveBankDetails(response);

                    if (mfNewSaveBankDetails != null && mfNewSaveBankDetails.isSuccess()) {
                        if (mfNewSaveBankDetails.getData() != null) {
                            final MFImpsSave mfImpsSave = mfNewSaveBankDetails.getData();
                            identityDetails.setNameMismatch(!mfImpsSave.isNameMatch());
                            // The IMPS flag only ever moves from false to true here. A local true
                            // is kept, and a local false takes the server's value, so this save
                            // never undoes a passed IMPS check.
                            bankandDetails.setImps(!bankandDetails.isImps() ? mfImpsSave.isImps() : bankandDetails.isImps());
                        }
                        // On success, the identity inputs and the consent box are locked, consent
                        // is forced on and the screen switches from the OTP section to the detail
                        // cards. The Aadhaar step can't be edited again from here.
                        identityDetails.setDob(aadhaarDOB);
                        clientInfo.setIdentityDetails(identityDetails);
                        clientInfo.setBankAndInvestmentDetails(bankandDetails);
                        updateClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);

                        if (radioAadhaar.isChecked()) {
                            edtCstmAadhaar.setEnabled(false);
                        } else {
                            edtCstmVID.setEnabled(false);
                        }
                        inputDOB.setEnabled(false);
                        radioAadhaar.setEnabled(false);
                        radioVid.setEnabled(false);
                        chkConsent.setEnabled(false);

                        isAadhaarUpdated = true;
                        chkConsent.setChecked(true);
                        updateClientInfo(clientInfo);
                        validationForDocLayout();
                        layoutDetails.setVisibility(View.VISIBLE);
                        cardOccupation.setVisibility(View.VISIBLE);
                        cardPersonal.setVisibility(View.VISIBLE);
                        layoutAadhaarOtp.setVisibility(View.GONE);
                        imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                        imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));

                    } else {
                        hideProgressDialog();
                        DialogUtils.showValidationDailog(mActivity, mfNewSaveBankDetails.getMessage());

                    }
                } else {
                    hideProgressDialog();

                }
                // This logs the plain request JSON, not the encrypted body, together with the
                // decrypted reply (or the empty one as received).
                sendCleverTapEventWithSuccessAPIResponse(object.toString(), "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails", response);
            }, error -> {
                hideProgressDialog();
                NetworkResponse networkResponse = error.networkResponse;
                // no response body on timeouts and connection errors
                if (networkResponse != null) {
                    sendCleverTapEventWithFailAPIResponse(object.toString(), "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails", networkResponse.data, networkResponse.statusCode);
                }

            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            AppContext volleyRequest = new AppContext();
            volleyRequest.cancelPendingRequests("https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
            volleyRequest.addToRequestQueue(request, "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * clientInfo is handed to the helper first. The update-Aadhaar screen is tagged with its class
     * name and placed on the back stack, so Back returns here.
     */
    private void updateAadhaarManuualy() {
        String aadhaarNumber = "";
        if (radioAadhaar.isChecked()) {
            aadhaarNumber = edtCstmAadhaar.getText().toString();
        } else {
            aadhaarNumber = edtCstmVID.getText().toString();
        }
        getHelper().setMfNewClientInfo(clientInfo);

        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new MFNewUpdateAadhaarDialogFragment(), "MFNewUpdateAadhaarDialogFragment").addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Corporate guests and corporate users persist to the corporate store; everyone else persists
     * to the MF store.
     */
    private void updateClientInfo(ClientInfo clientInfo) {

        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            m_corpClientInfoDataSource.updateMFClientInfo(clientInfo);
        } else {
            clientInfoDataSource.updateMFClientInfo(clientInfo);
        }
    }
}
