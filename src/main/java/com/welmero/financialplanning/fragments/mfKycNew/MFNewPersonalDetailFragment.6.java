package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarAuthResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKraResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.CkycResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.google.android.material.textfield.TextInputLayout;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {


    private ClientInfo clientInfo;

    private AppCompatActivity mActivity;
    @BindView(R.id.layout_aadhaar_auth)
    LinearLayout layoutAadhaarAuth;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;
    int paddingtop = 0;


    private boolean isDSign = false;

    /**
     * On Marshmallow and later, start-up goes through the generated dispatcher, so the
     * permission-checked method runs only after the permission check. Older devices call
     * initializeResources directly.
     */
    private void isRunTimePermission() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MFNewPersonalDetailFragmentPermissionsDispatcher.showWithPermissionCheck(this);
        } else {
            initializeResources();

        }
    }


    /**
     * Builds the WhatsApp text listing the documents the user must send. The list depends on the
     * CKYC and KRA flags of the address detail, on IMPS status, and on which upload layout is
     * visible. Corporate and corporate-guest users get their own builder. Any exception in
     * building or launching shows the install-WhatsApp toast.
     */
    private void openWhatsApp() {
        String applicationNo = "";
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            openWhatsAppForCorporateUser();
        } else {
            mActivity.getPackageManager();
            Intent sendIntent;
            try {
                // Default text. In the CKYC-and-KRA branch the non-IMPS case reassigns this same
                // text, so both IMPS states send it.
                applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "\u00b7PAN Card \n" + "I am sending " + "my Personalized Cancelled Cheque";

                // Missing bank details count as not IMPS here, so the cheque image is requested.
                boolean isImps = false;
                if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isImps()){
                    isImps = true;
                }

                AddressDetail addressDetail = clientInfo.getAddressDetail();
                // With a non-null address detail, the four branches cover every CKYC/KRA
                // combination. The final else runs only when the address detail is null.
                if (addressDetail != null && addressDetail.getIsCKYC() && addressDetail.getIsKRACompliant()) {
// CKYC Compliant
                    if (!isImps) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "\u00b7PAN Card \n" + "I am sending " + "my Personalized Cancelled Cheque";
                    }
                } else if (addressDetail != null && !addressDetail.getIsCKYC() && addressDetail.getIsKRACompliant()) {
// NON CKYC Compliant but KYC Compliant
                    if (isImps) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph";
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph";

                    }
                } else if (addressDetail != null && addressDetail.getIsCKYC() && !addressDetail.getIsKRACompliant()) {
// CKYC COMPLIANT but KYC NON-COMPLIANT
                    if (isImps) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card ";
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + " \u00b7Cancel Cheque image" + " \n" + "\u00b7PAN Card";
                    }
                } else if (addressDetail != null && !addressDetail.getIsCKYC() && !addressDetail.getIsKRACompliant()) {
// NON CKYC NON KYC COMPLIANT
                    if (layoutOther.getVisibility() == View.VISIBLE) {
                        if (isImps) {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                        } else {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                        }
                    } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(isImps);
                    } else {
                        if (isImps) {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph";
                        } else {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph";
                        }
                    }
                } else {
                    // Reached only when there is no address detail. It asks for the full set,
                    // including both Aadhaar sides.
                    applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + " \u00b7Cancel Cheque image" + "\n" + "\u00b7PAN Card" + "\n" + "\u00b7Recent Photograph" + "\n" + " \u00b7Aadhaar Front Side Image" + "\n" + " \u00b7Aadhaar Back Side Image";
                }


                sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + applicationNo));
                // If no activity can handle the intent, the ActivityNotFoundException lands in the
                // catch below.
                startActivityForResult(sendIntent, 1001);
            } catch (Exception e) {
                e.printStackTrace();
                AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
            }
        }
    }

    /**
     * Corporate variant. It ignores the CKYC/KRA flags and changes the default text only when the
     * manual Aadhaar details carry a non-empty name. Unlike openWhatsApp, null bank details fall
     * into the IMPS branch here, so no cheque is requested.
     */
    private void openWhatsAppForCorporateUser() {

        String applicationNo = "";
        mActivity.getPackageManager();
        Intent sendIntent;
        try {
            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "\u00b7PAN Card \n" + "I am sending " + "my Personalized Cancelled Cheque";
            PersonalDetails personalDetails = clientInfo.getPersonalDetails();
            if (personalDetails != null && personalDetails.getAadharManualDetails() != null && !TextUtils.isEmpty(personalDetails.getAadharManualDetails().getName())) {
                if (clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isImps()){
                    if (layoutOther.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                    } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(false);
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph";
                    }
                }else {
                    if (layoutOther.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                    } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(true);
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph";
                    }
                }

            }


            sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + applicationNo));
            startActivityForResult(sendIntent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
        }
    }


    /**
     * Handles the Aadhaar submission reply. The second argument is stored as the Aadhaar number
     * and the third as the DOB. On success the OTP field is shown and focused.
     */
    private void parseAadhaarAPI(String url, String cancelledChequeFilePath, String bankStatementFilePath) {
        MutualFundBaseResponse mutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(url);
        if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_registered_mobile_number_message));
            layoutAadhaarOtp.setVisibility(View.VISIBLE);
            edtAadhaarOtp.requestFocus();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            setAadhaarDOBString(true, "");
            hideProgressDialog();
        } else {
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mutualFundBaseResponse.getMessage())) {
                // Each server message is matched against fixed strings, so a change in the wording
                // sends it to the generic dialog instead.
                if (mutualFundBaseResponse.getMessage().trim().equalsIgnoreCase("Aadhaar number does not have both email and mobile") ||
                        mutualFundBaseResponse.getMessage().trim().contains("Aadhaar number does not have both email and mobile")) {
                    hideProgressDialog();
                    // The entered number (trimmed) and DOB are saved to the client info and helper
                    // before the update dialog opens, so the manual flow starts with them.
                    clientInfo.getIdentityDetails().setAadhaar(cancelledChequeFilePath.trim());
                    clientInfo.getIdentityDetails().setDob(bankStatementFilePath);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("");
                } else if (mutualFundBaseResponse.getMessage().trim().equalsIgnoreCase("Invalid Aadhaar Number") ||
                        mutualFundBaseResponse.getMessage().trim().contains("Invalid Aadhaar Number")) {
                    hideProgressDialog();
                    DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                    txtIssueAadhaar.setVisibility(View.GONE);
                    setAadhaarDOBString(false, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                } else {
                    hideProgressDialog();
                    // "ASA" is tested before "already in Use", so a message containing both goes
                    // to the manual dialog.
                    if (mutualFundBaseResponse.getMessage().contains("ASA")) {
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else if (mutualFundBaseResponse.getMessage().contains("This Aadhaar no is already in Use.") ||
                            mutualFundBaseResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                        txtIssueAadhaar.setVisibility(View.GONE);
                        setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                        DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");
                    } else {
                        DialogUtils.showValidationDailog(mActivity, mutualFundBaseResponse.getMessage().trim());
                    }
                }
            } else {
                // An empty error message is treated like ASA and opens the manual update dialog.
                hideProgressDialog();
                setAadhaarDOBString(true, "");
                showAadhaarUpdateDialog("manual");
            }
            // Every failure unticks consent, so the user must consent again before retrying.
            chkConsent.setChecked(false);
        }
    }

    /**
     * Handles the OTP request reply. Only a success reveals the authentication layout.
     */
    private void parseAadharOtpResponse(String url) {
        MutualFundBaseResponse mutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(url);
        if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
            hideProgressDialog();
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_mobile_number_message));
            layoutAadhaarAuth.setVisibility(View.VISIBLE);

        } else {
            hideProgressDialog();
            DialogUtils.showValidationDailog(mActivity, mutualFundBaseResponse.getMessage());
        }
    }

    /**
     * Handles the Aadhaar OTP verification reply. Acceptance needs both isSuccess and isRet on the
     * data. A failed isRet shows the data's message inline; other failures split on message text.
     */
    private void parseAadhaarDetailService(String url, String cancelledChequeFilePath, String bankStatementFilePath) {
        AadhaarAuthResponse aadhaarAuthResponse = DeserializeUtils.deserializeAadhaarAuthResponse(url);
        if (aadhaarAuthResponse != null && aadhaarAuthResponse.isSuccess()) {
            AadhaarDetails aadhaarDetails = aadhaarAuthResponse.getData();
            if (aadhaarDetails != null && aadhaarDetails.isRet()) {
                // A verified Aadhaar clears the eSign flag and marks Aadhaar as available. That
                // flag later makes parseCKYCResponse skip validation and submit directly.
                clientInfo.setEsign(false);
                clientInfo.setClientAadhaarAvailable(true);
                clientInfo.setClientAadhaarDetails(aadhaarDetails);
                // The auth time is stored as epoch milliseconds in string form.
                clientInfo.setAuthTime(String.valueOf(System.currentTimeMillis()));
                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                // Here the Aadhaar value is stored untrimmed and the DOB trimmed, the reverse of
                // parseAadhaarAPI.
                identityDetails.setAadhaar(cancelledChequeFilePath);
                identityDetails.setDob(bankStatementFilePath.trim());
                clientInfo.setIdentityDetails(identityDetails);
                updateClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);
                // DOB and the Aadhaar/VID choice are locked once verified, so the submitted values
                // match what was authenticated.
                inputDOB.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                txtIssueAadhaar.setVisibility(View.GONE);
                submitAadhaarTOAngel(clientInfo);
            } else {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(aadhaarDetails.getMessage());
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            // Messages containing "otp" stay inline so the user can re-enter the OTP. "Already in
            // use" gets a dialog. Anything else opens the manual update dialog.
            if (!TextUtils.isEmpty(aadhaarAuthResponse.getMessage()) && aadhaarAuthResponse.getMessage().contains("otp")) {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(aadhaarAuthResponse.getMessage());
            } else if (aadhaarAuthResponse.getMessage().contains("This Aadhaar no is already in Use.") ||
                    aadhaarAuthResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                txtIssueAadhaar.setVisibility(View.GONE);
                setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");
            } else {
                showAadhaarUpdateDialog("manual");
            }
        }

    }

    /**
     * Handles the CKYC lookup. CKYC data is optional: a success without data, or a failure, still
     * continues. Client info is persisted only on success.
     */
    private void parseCKYCResponse(String url, String cancelledChequeFilePath) {
        CkycResponse ckycResponse = DeserializeUtils.deserializeCkycResponse(url);
        if (ckycResponse != null && ckycResponse.isSuccess()) {
            if (ckycResponse.getData() != null) {

                Ckyc ckyc = ckycResponse.getData();
                clientInfo.setCkyc(ckyc);
                updateFieldsWithCkyc(ckyc);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            // Both outcomes share this rule: Aadhaar validation runs only when not DSign and no
            // Aadhaar is stored yet. Otherwise the details are submitted directly, so a CKYC
            // failure never stops the flow.
            if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                callAadhaarValidationService(cancelledChequeFilePath);
            } else {
                submitAadhaarTOAngel(clientInfo);
            }

        } else {
            if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                callAadhaarValidationService(cancelledChequeFilePath);
            } else {
                submitAadhaarTOAngel(clientInfo);
            }
        }
    }


    /**
     * Handles the KRA lookup. The KRA flag is set only when data is present, and the IMPS call
     * runs whether the lookup succeeds or fails.
     */
    private void parseKRAResponse(String url) {
        DIYKraResponse diyKraResponse = DeserializeUtils.deserializeDIYKraResponse(url);
        if (diyKraResponse != null && diyKraResponse.isSuccess()) {
            if (diyKraResponse.getData() != null) {

                KraDetails kra = diyKraResponse.getData();

                clientInfo.setKradetails(kra);
                clientInfo.setKra(true);

            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            startIMPSCall(clientInfo);
        } else {
            startIMPSCall(clientInfo);
        }
    }

}
