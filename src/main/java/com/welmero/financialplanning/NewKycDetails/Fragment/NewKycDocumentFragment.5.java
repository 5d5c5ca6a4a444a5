package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.TradeLoginManager;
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

/**
 * KYC document step: it sends and checks Aadhaar OTPs, stores CKYC and KRA lookup results, and
 * falls back to WhatsApp for sending documents. Each response parser below writes into clientInfo
 * and then pushes it to the helper, so the two stay in step.
 */
@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.layout_aadhaar_auth)
    LinearLayout layoutAadhaarAuth;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;

    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;
    private boolean isDSign = false;
    int e = 0;

    private void isRunTimePermission() {
        if (!MarshmallowUtils.isMarshmallowDevice()) {
            initializeResources();
        } else {
            NewKycDocumentFragmentPermissionsDispatcher.showWithPermissionCheck(this);
        }
    }

    /**
     * Whatever reads these arguments must use the same keys, "position" and "reasons".
     */
    public static NewKycDocumentFragment newInstance(int response, String reasons) {
        NewKycDocumentFragment newKycDocumentFragment = new NewKycDocumentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", response);
        bundle.putString("reasons", reasons);
        newKycDocumentFragment.setArguments(bundle);
        return newKycDocumentFragment;
    }

    private void openWhatsApp() {
        // Corporate users and corporate guests get their message from a separate builder that keys
        // on manual Aadhaar details instead of the CKYC and KRA flags.
        if (!TradeLoginManager.isCorporateGuestUser() && !ApplicationHelper.getInstance().isCorporateUser()) {
                PackageManager pm = mActivity.getPackageManager();
                try {
                    String msgText;
                    String defaultMsg = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                            "\u00B7PAN Card " + "\n" + "I am sending my Personalized Cancelled Cheque";
                    // Missing bank details count as non-IMPS here, so the cheque image is still
                    // requested.
                    boolean isImps = false;
                    if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isImps()) {
                        isImps = true;
                    }
                    AddressDetail cAddressDetail = clientInfo.getAddressDetail();
                    // Each branch covers one combination of the CKYC and KRA flags. A null address
                    // detail matches none of them and falls to the last else, which asks for every
                    // document, including both Aadhaar sides.
                    if (cAddressDetail != null && cAddressDetail.getIsCKYC() && cAddressDetail.getIsKRACompliant()) {// get ckyc and kra details
                        if (!isImps) {
                            msgText = defaultMsg;
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "\u00B7PAN Card " + "\n" + "I am sending my Personalized Cancelled Cheque";
                        }
                    } else if (cAddressDetail != null && !cAddressDetail.getIsCKYC() && cAddressDetail.getIsKRACompliant()) {// get kra details only
                        if (isImps) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " +
                                    "\n" + " \u00B7Recent Photograph";
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " +
                                    "\n" + " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph";
                        }
                    } else if (cAddressDetail != null && cAddressDetail.getIsCKYC() && !cAddressDetail.getIsKRACompliant()) {// get ckyc only
                        if (isImps) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card ";
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7PAN Card";
                        }
                    } else if (cAddressDetail != null && !cAddressDetail.getIsCKYC() && !cAddressDetail.getIsKRACompliant()) {// upload all documents
                        // Whichever upload layout is visible decides the document list.
                        // layoutOther is checked before the Aadhaar front layout, so it wins if
                        // both are visible.
                        if (layoutOther.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph" + "\n" +
                                    " \u00B7Other Document(Voter ID,Passport,Driving License)";
                        } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(isImps);
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph";
                        }
                    } else {
                        msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                "I am sending following documents:\n" +
                                " \u00B7Cancel Cheque image" + "\n" +
                                "\u00B7PAN Card" + "\n" +
                                "\u00B7Recent Photograph" + "\n" +
                                " \u00B7Aadhaar Front Side Image" + "\n" +
                                " \u00B7Aadhaar Back Side Image";
                    }

                    // getPackageInfo throws when WhatsApp is not installed. The catch then shows
                    // the install toast, so this call must stay before the intent is started.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    Intent waIntent = new Intent(Intent.ACTION_VIEW);
                    String url = "http://api.whatsapp.com/send?phone=910000000000&text=" + msgText;
                    waIntent.setData(Uri.parse(url));
                    startActivityForResult(waIntent, 1001);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
                }
        } else {
            openWhatsAppForCorporateUser();
        }
    }

    private void openWhatsAppForCorporateUser() {
        PackageManager pm = mActivity.getPackageManager();
            try {
                String msgText;
                String defaultMsg = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                        "\u00B7PAN Card " + "\n" + "I am sending my Personalized Cancelled Cheque";
                PersonalDetails personalDetails = clientInfo.getPersonalDetails();
                // A non-empty name in the manual Aadhaar details marks the manual upload path. Any
                // other case sends only the short default message.
                if (personalDetails != null && personalDetails.getAadharManualDetails() != null && !TextUtils.isEmpty(personalDetails.getAadharManualDetails().getName())) {// its for adhar manual upload
                    // Only bank details that are present and non-IMPS take this branch. Null bank
                    // details go to the IMPS branch, which lists no cheque.
                    if (clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isImps()) {// non imps
                        if (layoutOther.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph" + "\n" +
                                    " \u00B7Other Document(Voter ID,Passport,Driving License)";
                        } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(false);
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph";
                        }
                    } else {// imps
                        if (layoutOther.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Recent Photograph" + "\n" +
                                    " \u00B7Other Document(Voter ID,Passport,Driving License)";
                        } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(true);
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Recent Photograph";
                        }
                    }
                } else {
                    msgText = defaultMsg;
                }
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                Intent waIntent = new Intent(Intent.ACTION_VIEW);
                String url = "http://api.whatsapp.com/send?phone=910000000000&text=" + msgText;
                waIntent.setData(Uri.parse(url));
                startActivityForResult(waIntent, 1001);
            } catch (Exception e) {
                e.printStackTrace();
                AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
            }
    }

    /**
     * The response text is matched in order. Each contains() test is case-sensitive, and
     * equalsIgnoreCase only helps when the whole message matches. Every branch hides the progress
     * dialog itself.
     */
    private void parseAadhaarAPI(String responseStr, String aadhaarText, String dateOfBirth) {
        MutualFundBaseResponse response = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);

        if (response != null && response.isSuccess()) {
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_registered_mobile_number_message));
            layoutAadhaarOtp.setVisibility(View.VISIBLE);
            edtAadhaarOtp.requestFocus();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            setAadhaarDOBString(true, "");
            hideProgressDialog();

        } else {
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(response.getMessage())) {
                // Even with this error, the Aadhaar number and DOB are saved and pushed before the
                // update dialog opens, so the entered values are kept.
                if(response.getMessage().trim().equalsIgnoreCase("Aadhaar number does not have both email and mobile") || response.getMessage().trim().contains("Aadhaar number does not have both email and mobile")){

                    hideProgressDialog();
                    clientInfo.getIdentityDetails().setAadhaar(aadhaarText);
                    clientInfo.getIdentityDetails().setDob(dateOfBirth);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("");
                }
                else if(response.getMessage().trim().equalsIgnoreCase("Invalid Aadhaar Number") || response.getMessage().trim().contains("Invalid Aadhaar Number")){

                    hideProgressDialog();
                    DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                    txtIssueAadhaar.setVisibility(View.GONE);
                    setAadhaarDOBString(false, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                }
                else if (response.getMessage().contains("ASA")) {
                    hideProgressDialog();
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("manual");
                }
                else if (response.getMessage().contains("This Aadhaar no is already in Use.") || response.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                    hideProgressDialog();
                    txtIssueAadhaar.setVisibility(View.GONE);
                    setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                    DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");

                } else {
                    hideProgressDialog();
                    DialogUtils.showValidationDailog(mActivity, response.getMessage().trim());
                }
                } else {
                    hideProgressDialog();
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("manual");

                }
            // Consent is cleared after every failed request, so the box must be ticked again
            // before a retry.
            chkConsent.setChecked(false);
        }
    }

    /**
     * The Aadhaar counts as verified only when the call succeeds and the data has ret set.
     * Otherwise the data's message is shown under the Aadhaar/VID field.
     */
    private void parseAadhaarDetailService(String responseStr, String aadhaarText, String dateOfBirth) {
        AadhaarAuthResponse aadhaarAuthResponse = DeserializeUtils.deserializeAadhaarAuthResponse(responseStr);
        if (aadhaarAuthResponse != null && aadhaarAuthResponse.isSuccess()) {
            AadhaarDetails mAadhaarDetails = aadhaarAuthResponse.getData();
            if (mAadhaarDetails != null && mAadhaarDetails.isRet()) {
                // Verification moves the client off the e-sign flag. The auth time is stored as
                // milliseconds since the epoch in decimal form, for example "1500000000000".
                clientInfo.setEsign(false);
                clientInfo.setClientAadhaarAvailable(true);
                clientInfo.setClientAadhaarDetails(mAadhaarDetails);
                clientInfo.setAuthTime(String.valueOf(System.currentTimeMillis()));
                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                identityDetails.setAadhaar(aadhaarText);
                identityDetails.setDob(dateOfBirth.trim());
                clientInfo.setIdentityDetails(identityDetails);
                updateClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);
                // Locking DOB and the Aadhaar/VID choice stops verified values from being changed
                // before submission.
                inputDOB.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                txtIssueAadhaar.setVisibility(View.GONE);
                submitAadhaarTOAngel(clientInfo);
            } else {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(mAadhaarDetails.getMessage());
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            // The "otp" match is lowercase and case-sensitive. Only these messages appear inline;
            // other failures open a dialog.
            if(!TextUtils.isEmpty(aadhaarAuthResponse.getMessage()) && aadhaarAuthResponse.getMessage().contains("otp")) {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(aadhaarAuthResponse.getMessage());
            } else if(aadhaarAuthResponse.getMessage().contains("This Aadhaar no is already in Use.") || aadhaarAuthResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                txtIssueAadhaar.setVisibility(View.GONE);
                setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");
            }
            else{
                // Failures with no recognised message offer manual Aadhaar update.
                showAadhaarUpdateDialog("manual");
            }
        }
    }

    /**
     * A successful OTP request shows the auth layout where the OTP is entered. A failure shows the
     * server message.
     */
    private void parseAadharOtpResponse(String responseStr) {
        MutualFundBaseResponse response = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);
        if (response != null && response.isSuccess()) {
            hideProgressDialog();
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_mobile_number_message));
            layoutAadhaarAuth.setVisibility(View.VISIBLE);
        } else {
            hideProgressDialog();
            DialogUtils.showValidationDailog(mActivity, response.getMessage());
        }
    }

    /**
     * The flow goes on whether or not CKYC succeeds. Client info is saved only on success, and
     * CKYC fields are filled only when data came back.
     */
    private void parseCKYCResponse(String responseStr, String aadhaarNo) {
        CkycResponse ckycResponse = DeserializeUtils.deserializeCkycResponse(responseStr);
        if (ckycResponse != null && ckycResponse.isSuccess()) {
            if (ckycResponse.getData() != null) {
                Ckyc ckyc = ckycResponse.getData();
                clientInfo.setCkyc(ckyc);
                updateFieldsWithCkyc(ckyc);
            }

            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            // When isDSign is set or the Aadhaar was already verified, validation is skipped and
            // the data is submitted directly. Otherwise the Aadhaar validation service runs with
            // the same number.
            if (isDSign || clientInfo.isClientAadhaarAvailable()) {
                submitAadhaarTOAngel(clientInfo);
            } else {
                callAadhaarValidationService(aadhaarNo);
            }
        } else if (isDSign || clientInfo.isClientAadhaarAvailable()) {
            submitAadhaarTOAngel(clientInfo);
        } else {
            callAadhaarValidationService(aadhaarNo);
        }
    }

    /**
     * A failed KRA lookup changes nothing. The KRA flag is set only when data is present, but
     * client info is saved on any success.
     */
    private void parseKRAResponse(String responseStr) {
        DIYKraResponse kraResponse = DeserializeUtils.deserializeDIYKraResponse(responseStr);
        if (kraResponse != null && kraResponse.isSuccess()) {
            if (kraResponse.getData() != null) {
                KraDetails kraDetails = kraResponse.getData();
                clientInfo.setKradetails(kraDetails);
                clientInfo.setKra(true);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
        }
    }

    /**
     * Personal details and the e-sign flag are written only after the server confirms the save,
     * and only then does the flow move to the next fragment.
     */
    private void parseSaveDataResponse(String responseStr, PersonalDetails personalDetails) {
        MutualFundBaseResponse response = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);
        if (response != null && response.isSuccess()) {
            clientInfo.setPersonalDetails(personalDetails);
            clientInfo.setEsign(true);
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            hideProgressDialog();
            callNextFragment();
        } else {
            hideProgressDialog();
            String message = "";
            // A null response or an empty message falls back to the generic save-error string, so
            // the dialog always has text.
            if (response != null && !TextUtils.isEmpty(response.getMessage()))
                message = response.getMessage();
            else
                message = AppContext.getInstance().getString(R.string.error_while_saving_personal_details_try_again_message);
            DialogUtils.showValidationDailog(mActivity, message);
        }
    }

}
