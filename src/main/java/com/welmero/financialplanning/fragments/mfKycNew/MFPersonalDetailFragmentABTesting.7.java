package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKraResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.CkycResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.google.android.material.textfield.TextInputLayout;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * Personal-details step of the MF KYC flow. A PAN check runs KRA, then the IMPS account check,
 * then CKYC, and ends in either Aadhaar validation or the final save. Each step writes clientInfo
 * to the local data source and to the helper before starting the next one.
 */
@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    private AppCompatActivity mActivity;

    private ClientInfo clientInfo;

    @BindView(R.id.card_occupation)
    CardView cardOccupasion;

    @BindView(R.id.card_personal)
    CardView cardPersonal;


    @BindView(R.id.img_personal)
    ImageView imgPersonal;

    @BindView(R.id.img_doc)
    ImageView imgDoc;

    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;


    @BindView(R.id.chk_consent)
    CheckBox chkConsent;

    @BindView(R.id.edt_dob)
    EditText edtDob;

    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;

    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;

    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;


    /**
     * Updates from every step go to this store and to getHelper(), so both keep the same
     * ClientInfo.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    int paddingLeft = 0;
    private String beneficiaryName = "";
    /**
     * Set to true only after the save call succeeds, at the same point the Aadhaar, DOB and
     * consent inputs are locked.
     */
    private boolean isAadhaarUpdated = false;
    private boolean isDSign = false;


    /**
     * Third step of the chain, reached from every outcome of startIMPSCall. Whatever CKYC returns,
     * it always ends in Aadhaar validation or submitAadhaarTOAngel. A network error only hides the
     * dialog and stops the chain.
     */
    private void startCKYCCall() {


        // The Aadhaar text is read now, when the call starts, and not when the response arrives.
        String aadhaar = edtAadhaar.getText().toString();

        String mDOB = AppUiHelper.getTrimmedText(edtDob);

        // Falls back to id 0 if no ClientInfo is loaded yet.
        int stepId = 0;
        if (clientInfo != null)
            stepId = clientInfo.getMFKycId();

        // slashes in the date are sent as dashes
        String date = mDOB.contains("/") ? mDOB.replaceAll("/", "-") : mDOB;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MfKycId", stepId);
            jsonObject.put("DOB", date);
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());

            // Only this endpoint encrypts. The request body is passed through
            // getEncryptedService(..., true), and the response goes through the same call with
            // false before it is deserialized. The other endpoints here send plain JSON.
            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload",
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            if (!TextUtils.isEmpty(response)) {

                                CkycResponse ckycResponse = DeserializeUtils.deserializeCkycResponse(EncryptDecryptUtils.getEncryptedService(response, false));
                                // Only a successful response that carries data replaces the stored
                                // Ckyc and refills the fields. A success without data still writes
                                // clientInfo unchanged.
                                if (ckycResponse != null && ckycResponse.isSuccess()) {
                                    if (ckycResponse.getData() != null) {
                                        final Ckyc ckycData = ckycResponse.getData();
                                        clientInfo.setCkyc(ckycData);
                                        updateFieldsWithCkyc(ckycData);

                                    }

                                    clientInfoDataSource.updateMFClientInfo(clientInfo);
                                    getHelper().setMfNewClientInfo(clientInfo);

                                    // Aadhaar validation runs only when the client is not on the
                                    // isDSign path and no Aadhaar is on record. Otherwise the data
                                    // is saved directly. The failure branches below make the same
                                    // choice, so a CKYC failure never stops the flow.
                                    if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                                        callAadhaarValidationService(aadhaar);
                                    } else {
                                        submitAadhaarTOAngel(clientInfo);
                                    }
                                } else {
                                    if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                                        callAadhaarValidationService(aadhaar);
                                    } else {
                                        submitAadhaarTOAngel(clientInfo);
                                    }
                                }
                            } else {
                                if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                                    callAadhaarValidationService(aadhaar);
                                } else {
                                    submitAadhaarTOAngel(clientInfo);
                                }
                            }
                        }
                    }, error -> hideProgressDialog());

            strRequest.setShouldCache(false);
            // 60 s timeout with one retry and backoff multiplier 1.0. Volley adds timeout ×
            // multiplier, so the retry waits up to 60000 + 60000 × 1.0 = 120000 ms.
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            // The URL is also used as the request tag. Cancelling that tag first drops an earlier
            // queued call to the same endpoint, so a repeated tap does not run the step twice.
            appContext.
                    cancelPendingRequests("https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload");
            appContext.addToRequestQueue(strRequest, "https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Second step. It checks the bank account over IMPS and then always moves on to startCKYCCall,
     * even when the response is empty, not JSON, unsuccessful or an error. An IMPS failure only
     * records isImps = false.
     */
    private void startIMPSCall(final ClientInfo clientInfo) {

        BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();

        String sourceId = String.valueOf(clientInfo.getMFKycId());
        String deviceId = ApplicationUtils.getDeviceId();
        String accountNumber = bankAndInvestmentDetails.getAccountNo();
        String ifsc = bankAndInvestmentDetails.getIfsc();

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DeviceId", deviceId);
            // SourceID is a fixed value. The KYC id goes out as ReferenceNo.
            jsonObject.put("SourceID", "6");
            jsonObject.put("ReferenceNo", sourceId);
            jsonObject.put("beneficiaryAccountNo", accountNumber);
            jsonObject.put("beneficiaryIfsc", ifsc);
            jsonObject.put("beneficiaryName", getClientName());
            // The beneficiary address is always sent as this fixed value, whatever the client's
            // address is.
            jsonObject.put("beneficiaryAddress1", "MUMBAI");
            jsonObject.put("Segment", "eq");

            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://imps.broker.example/IMPSService.svc/getAccountInfo",
                    jsonObject.toString(),
                    response -> {
                        if (response != null && response.trim().length() > 0) {
                            if (ApplicationUtils.isValidJson(response)) {
                                MfImpsResponse mMfImpsResponse = DeserializeUtils.deserializeMfImpsResponse(response);
                                // Success is matched on the text "Success", ignoring case. Any
                                // other value, or a null, counts as an IMPS failure.
                                if (mMfImpsResponse != null && mMfImpsResponse.getSuccess() != null && mMfImpsResponse.getSuccess().equalsIgnoreCase("Success")) {
                                    // A missing full name becomes "" so the stored beneficiary
                                    // name is never null.
                                    beneficiaryName = mMfImpsResponse.getBeneficiaryFullName() != null ? mMfImpsResponse.getBeneficiaryFullName() : "";
                                    bankAndInvestmentDetails.setImps(true);
                                } else {
                                    bankAndInvestmentDetails.setImps(false);
                                }
                                // Name match is always reset to false here. The real match result
                                // comes from the save response in submitAadhaarTOAngel.
                                bankAndInvestmentDetails.setNameMatch(false);
                                // On the failure paths, beneficiaryName still holds whatever an
                                // earlier success in this fragment set, or "" if none did. A
                                // failed recheck therefore keeps the earlier name.
                                bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                                clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);
                                startCKYCCall();
                            } else {
                                bankAndInvestmentDetails.setImps(false);
                                bankAndInvestmentDetails.setNameMatch(false);
                                bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                                clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);
                                startCKYCCall();
                            }
                        } else {
                            bankAndInvestmentDetails.setImps(false);
                            bankAndInvestmentDetails.setNameMatch(false);
                            bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                            clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                            clientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            startCKYCCall();
                        }
                    }, error -> {
                bankAndInvestmentDetails.setImps(false);
                bankAndInvestmentDetails.setNameMatch(false);
                bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                clientInfoDataSource.updateMFClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);
                startCKYCCall();
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://imps.broker.example/IMPSService.svc/getAccountInfo");
            appContext.addToRequestQueue(strRequest, "https://imps.broker.example/IMPSService.svc/getAccountInfo");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Final push. Only a successful response marks clientInfo as e-signed and opens the thank-you
     * screen. Every other outcome hides the dialog, and only an unsuccessful parsed response shows
     * an error.
     */
    private void startMFDataPush() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MFKycId", clientInfo.getMFKycId());

            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_DataPush",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {


                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    MutualFundBaseResponse mMutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                    if (mMutualFundBaseResponse != null && mMutualFundBaseResponse.isSuccess()) {

                                        clientInfo.setEsign(true);
                                        clientInfoDataSource.updateMFClientInfo(clientInfo);
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        hideProgressDialog();
                                        addThankYouFragment();
                                    } else {
                                        hideProgressDialog();
                                        DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_while_saving_personal_details_try_again_message));
                                    }

                                } else {
                                    hideProgressDialog();
                                }
                            } else {
                                hideProgressDialog();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.broker.example/DiyLiteService.svc/MF_DataPush");
            appContext.addToRequestQueue(strRequest, "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_DataPush");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }


    }


    /**
     * First step of the chain. It opens the progress dialog that the later steps dismiss.
     */
    private void startPanNetworkCallKRA(final ClientInfo mClientInfo) {

        showProgressDialog(AppContext.getInstance().getString(R.string.validating_message), AppContext.getInstance().getString(R.string.please_wait_message));

        String dob = edtDob.getText().toString();
        String panNumber = mClientInfo.getIdentityDetails().getPan().trim();
        mClientInfo.getMFKycId();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MFKycId", mClientInfo.getMFKycId());
            jsonObject.put("panNumber", panNumber);
            // The DOB goes out exactly as typed. The slash-to-dash conversion happens only in the
            // CKYC request.
            jsonObject.put("DOB", dob);

            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_CallKra",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    DIYKraResponse diyKraResponse = DeserializeUtils.deserializeDIYKraResponse(response);
                                    // KRA details are stored and isKra set only when the response
                                    // has data. Every non-error response, successful or not,
                                    // continues to the IMPS check.
                                    if (diyKraResponse != null && diyKraResponse.isSuccess()) {
                                        if (diyKraResponse.getData() != null) {
                                            KraDetails kraDetails = diyKraResponse.getData();
                                            mClientInfo.setKradetails(kraDetails);
                                            mClientInfo.setKra(true);
                                        }
                                        clientInfoDataSource.updateMFClientInfo(mClientInfo);
                                        getHelper().setMfNewClientInfo(mClientInfo);
                                        //call impscall
                                        startIMPSCall(mClientInfo);

                                    } else {
                                        // call imps call
                                        startIMPSCall(mClientInfo);
                                    }
                                } else {
                                    // call imps call
                                    startIMPSCall(mClientInfo);
                                }
                            } else {
                                // call imps call
                                startIMPSCall(mClientInfo);
                            }
                        }
                    }, new Response.ErrorListener() {
                // A network error ends the chain here, so IMPS, CKYC and the save step do not run.
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                    ApplicationUtils.log("MFNewPersonalDetailsFragment", error.getLocalizedMessage());
                }
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.broker.example/DiyLiteService.svc/MF_CallKra");
            appContext.addToRequestQueue(strRequest, "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_CallKra");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Saves PAN, Aadhaar, DOB and the IMPS result. On success it locks the Aadhaar inputs and
     * moves the screen on to the occupation and personal cards.
     */
    private void submitAadhaarTOAngel(final ClientInfo mClientInfo) {


        IdentityDetails identityDetails = mClientInfo.getIdentityDetails();
        BankAndInvestmentDetails bankAndInvestmentDetails = mClientInfo.getBankAndInvestmentDetails();
        String aadhaar = identityDetails.getAadhaar().trim();
        String dob;

        // A DOB already stored on the identity details takes priority over the field. The field is
        // used only when none is stored.
        if (!TextUtils.isEmpty(identityDetails.getDob())) {
            dob = identityDetails.getDob();
        } else {
            dob = AppUiHelper.getTrimmedText(edtDob);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MFKycId", mClientInfo.getMFKycId());
            jsonObject.put("DOB", dob);
            jsonObject.put("PanNumber", identityDetails.getPan().trim());
            jsonObject.put("Aadhaar", aadhaar.trim());
            // Both consent flags are always sent as "Y", whatever state chkConsent is in.
            jsonObject.put("TermsConditions", "Y");
            jsonObject.put("isAngelPan", false);
            jsonObject.put("AadharConsent", "Y");
            jsonObject.put("BeneficiaryName", bankAndInvestmentDetails.getBenificiaryName());
            // isImps comes from the IMPS step, or from earlier stored data.
            jsonObject.put("isImps", bankAndInvestmentDetails.isImps());


            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_SaveUserData_v1",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {


                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    // The dialog is hidden as soon as a JSON response arrives,
                                    // before success is checked.
                                    hideProgressDialog();
                                    MfNewSaveBankDetails mMfNewSaveBankDetails = DeserializeUtils.deserializeMfNewSaveBankDetails(response);
                                    if (mMfNewSaveBankDetails != null && mMfNewSaveBankDetails.isSuccess()) {


                                        if (mMfNewSaveBankDetails.getData() != null) {
                                            MFImpsSave mmfImpsSave = mMfNewSaveBankDetails.getData();
                                            // The server reports nameMatch, and it is stored
                                            // inverted as nameMismatch.
                                            identityDetails.setNameMismatch(!mmfImpsSave.isNameMatch());
                                            // isImps can only go from false to true. Local false
                                            // with server true gives true. Local true with server
                                            // false stays true.
                                            bankAndInvestmentDetails.setImps(!bankAndInvestmentDetails.isImps() ? mmfImpsSave.isImps() : bankAndInvestmentDetails.isImps());
                                        }

                                        // The DOB actually sent is written back, so a later call
                                        // prefers it over the field.
                                        identityDetails.setDob(dob);
                                        mClientInfo.setIdentityDetails(identityDetails);
                                        mClientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);

                                        clientInfoDataSource.updateMFClientInfo(mClientInfo);
                                        getHelper().setMfNewClientInfo(mClientInfo);

                                        // These inputs stay locked so the saved Aadhaar and DOB
                                        // cannot be edited afterward.
                                        inputAadhaarNumber.setEnabled(false);
                                        inputDOB.setEnabled(false);
                                        chkConsent.setEnabled(false);
                                        isAadhaarUpdated = true;
                                        chkConsent.setChecked(true);
                                        clientInfoDataSource.updateMFClientInfo(mClientInfo);

                                        validationForDocLayout();

                                        // The occupation and personal cards open and the Aadhaar
                                        // OTP block is hidden. The icons flip to match the
                                        // expanded and collapsed sections.
                                        cardOccupasion.setVisibility(View.VISIBLE);
                                        cardPersonal.setVisibility(View.VISIBLE);
                                        layoutAadhaarOtp.setVisibility(View.GONE);
                                        imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
                                        imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));


                                    } else {
                                        hideProgressDialog();
                                        DialogUtils.showValidationDailog(mActivity, mMfNewSaveBankDetails.getMessage());
                                    }

                                } else {
                                    hideProgressDialog();
                                }
                            } else {
                                hideProgressDialog();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.broker.example/DiyLiteService.svc/MF_SaveUserData_v1");
            appContext.addToRequestQueue(strRequest, "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_SaveUserData_v1");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Manual Aadhaar entry opens in a dialog that receives the current Aadhaar and DOB text, both
     * trimmed.
     */
    private void updateAadhaarManuualy() {
        // The helper gets the current clientInfo before the dialog opens, so both hold the same
        // copy.
        getHelper().setMfNewClientInfo(clientInfo);
        MFUpdateAadhaarDialogFragmentABTesting mMFUpdateAadhaarDialogFragment = MFUpdateAadhaarDialogFragmentABTesting.newInstance(this, mActivity, AppUiHelper.getTrimmedText(edtAadhaar),
                edtDob.getText().toString().trim());
        mMFUpdateAadhaarDialogFragment.show(getChildFragmentManager(), "MFNewPersonalDetailsFragment");
    }

}
