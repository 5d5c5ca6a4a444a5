package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.Manifest;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFPersonalDetailFragmentABTestingFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ManualAadhaarUpdateView,RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.btn_continue)
    Button btnContinue;
    //View
    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.txt_income_1_cr)
    TextView txtIncome1Cr;
    @BindView(R.id.txt_income_25_more)
    TextView txtIncome25More;
    @BindView(R.id.txt_income_10_25)
    TextView txtIncome1025;
    @BindView(R.id.txt_income_5_10)
    TextView txtIncome510;
    @BindView(R.id.txt_income_1_5)
    TextView txtIncome15;
    @BindView(R.id.txt_income_below_1)
    TextView txtIncomeBelow1;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProffesional;

    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_other)
    TextView txtOther;

    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;

    @BindView(R.id.txt_exp_0)
    TextView txtExp0;
    @BindView(R.id.txt_exp_1_3)
    TextView txtExp13;
    @BindView(R.id.txt_exp_3_5)
    TextView txtExp35;
    @BindView(R.id.txt_exp_5_7)
    TextView txtExp57;
    @BindView(R.id.txt_exp_7_10)
    TextView txtExp710;
    @BindView(R.id.txt_exp_10)
    TextView txtExp10;

    //Adhaar Section
    @BindView(R.id.card_aadhaar)
    CardView cardAdhaar;
    @BindView(R.id.txt_consent)
    TextView txtConsent;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.txt_consent1)
    TextView txtConsent1;
    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;
    @BindView(R.id.txt_resend_aadhaar_otp)
    TextView txtResendAadhaarOtp;
    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;

    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;

    //Signature
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.txt_signature_upload)
    TextView txtSignatureUpload;
    //Pan
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.txt_pan_upload)
    TextView txtPanUpload;

    //Basic Identity
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;

    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    //Cheque
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    //POA
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    //Declaration
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
    @BindView(R.id.txt_poa)
    TextView txtPoaUpload;
    //Other
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.txt_other_upload)
    TextView txtOtherUpload;

    @BindView(R.id.exp_layout_adhaar)
    LinearLayout layoutExpAdhaar;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;

    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.img_adhaar)
    ImageView imgAdhaar;
    @BindView(R.id.img_proffesional)
    ImageView imgProffessional;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
    @BindView(R.id.txt_photo_upload)
    TextView txtPhotoUpload;

    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;

    private AppCompatActivity mActivity;
    /**
     * Padding re-applied after each highlight swap. All four values are 0 unless changed
     * elsewhere, so a selected chip ends up with no padding.
     */
    int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;

    //General data
    private int gender = 0;
    private String docType = "";

    private ClientInfo clientInfo;

    /**
     * One handler serves every bound view. Views are matched by reference, so each view needs
     * setOnClickListener(this) before its branch can fire.
     */
    @Override
    public void onClick(View _view) {
        if (_view == btnContinue) {

            // The event is logged before the network check, so it fires even when the device is
            // offline.
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                AppFlyerManager.getInstance().createAppFlyerEventWithValues("PersonalDetailsContd_74",
                        clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile());
            }

            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                // Once eSign is done, Aadhaar and signature checks are skipped and the user goes
                // straight to the thank-you screen.
                if (clientInfo != null && clientInfo.isEsign()) {
                    addThankYouFragment();
                } else {
                    // Continuing needs either an Aadhaar already on the client or manual Aadhaar
                    // details with a non-empty name. Otherwise only the check-box dialog is shown.
                    if ((clientInfo != null && clientInfo.isClientAadhaarAvailable()) || (clientInfo.getPersonalDetails() != null
                            && clientInfo.getPersonalDetails().getAadharManualDetails() != null
                            && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getName()))) {
                        validateSignature();
                    } else
                        DialogUtils.showValidationDailog(mActivity, getResources().getString(R.string.lbl_aadhaar_check_box));
                }
            } else
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));

        } else if (_view == txtManualAadhaarProcess) {
            showAadhaarUpdateDialog("manual");
        } else if (_view == txtSignatureUpload) {
            // docType is set before setUploadCount so the upload that follows is tagged with this
            // document.
            docType = "Signature";
            // Item count falls back to 0 while the list has no adapter yet.
            setUploadCount(docType, recSignature.getAdapter() != null ? recSignature.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtPanUpload) {
            docType = "Pan Card";
            setUploadCount(docType, recPan.getAdapter() != null ? recPan.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtBasicIdentityUpload) {
            docType = "Basic Identity";
            // Basic identity, cheque and POA pass 2 as the last argument. All other documents pass
            // 1.
            setUploadCount(docType, recBasicIdentity.getAdapter() != null ? recBasicIdentity.getAdapter().getItemCount() : 0, 2);
        } else if (_view == txtChequeUpload) {
            docType = "Cancelled Cheque Leaf";
            setUploadCount(docType, recCheque.getAdapter() != null ? recCheque.getAdapter().getItemCount() : 0, 2);
        } else if (_view == txtPoaUpload) {
            docType = "POA";
            setUploadCount(docType, recPoa.getAdapter() != null ? recPoa.getAdapter().getItemCount() : 0, 2);
        } else if (_view == txtDeclarationUpload) {
            docType = "DECLARATION";
            setUploadCount(docType, recDeclaration.getAdapter() != null ? recDeclaration.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtPhotoUpload) {
            docType = "PHOTO";
            setUploadCount(docType, recPhoto.getAdapter() != null ? recPhoto.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtOtherUpload) {
            docType = "OTHERS";
            setUploadCount(docType, recOther.getAdapter() != null ? recOther.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtAadhaarFrontUpload) {
            docType = "AADHAAR FRONT";
            setUploadCount(docType, recAadhaarFront.getAdapter() != null ? recAadhaarFront.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtAadhaarBackUpload) {
            docType = "AADHAAR BACK";
            setUploadCount(docType, recAadhaarBack.getAdapter() != null ? recAadhaarBack.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtMale) {
            // Gender and marital status are locked once eSign is done, but the keypad is still
            // hidden. Income and experience branches have no such lock.
            if (!clientInfo.isEsign()) {
                // Clears the other gender chips first so only one stays highlighted.
                setUnCheckedGender();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                // Padding is set again after the background because a background drawable can
                // replace the view's padding with its own.
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                // Codes are not contiguous (3, 4, 492), so map each chip explicitly rather than by
                // position.
                gender = 3;
            }
            ApplicationUtils.hideKeypad(mActivity, txtMale);
        } else if (_view == txtFemale) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                gender = 4;
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            ApplicationUtils.hideKeypad(mActivity, txtFemale);
        } else if (_view == txtTransgender) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 492;
            }
            ApplicationUtils.hideKeypad(mActivity, txtTransgender);
        } else if (_view == txtSingle) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                // Marital codes are likewise 5, 6 and 493.
                maritalStatus = 5;
            }
            ApplicationUtils.hideKeypad(mActivity, txtSingle);
        } else if (_view == txtMarried) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                maritalStatus = 6;
            }
            ApplicationUtils.hideKeypad(mActivity, txtMarried);
        } else if (_view == txtOther) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                maritalStatus = 493;
            }
            ApplicationUtils.hideKeypad(mActivity, txtOther);
        } else if (_view == txtIncomeBelow1) {
            // Income codes jump from 34–37 to 254 and 255. Keep the mapping per view.
            annualIncome = 34;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
            txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncomeBelow1);
        } else if (_view == txtIncome15) {
            annualIncome = 35;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
            txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome15);
        } else if (_view == txtIncome510) {
            annualIncome = 36;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
            txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome510);
        } else if (_view == txtIncome1025) {
            annualIncome = 37;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
            txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1025);
        } else if (_view == txtIncome25More) {
            annualIncome = 254;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
            txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome25More);
        } else if (_view == txtIncome1Cr) {
            annualIncome = 255;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
            txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1Cr);
        } else if (_view == txtExp0) {
            // tradingExp always holds the same number as exp in string form, e.g. exp 4 gives "4".
            // Update both together.
            tradingExp = String.valueOf(0);
            exp = 0;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp0);
            txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp0);
        } else if (_view == txtExp13) {
            tradingExp = String.valueOf(2);
            exp = 2;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp13);
            txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp13);
        } else if (_view == txtExp35) {
            tradingExp = String.valueOf(4);
            exp = 4;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp35);
            txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp35);
        } else if (_view == txtExp57) {
            tradingExp = String.valueOf(6);
            exp = 6;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp57);
            txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp57);
        } else if (_view == txtExp710) {
            tradingExp = String.valueOf(8);
            exp = 8;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp710);
            txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp710);
        } else if (_view == txtExp10) {
            tradingExp = String.valueOf(10);
            exp = 10;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp10);
            txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp10);
        } else if (_view == layoutExpDoc) {
            validationForDocLayout();
        } else if (_view == layoutExpPersonal) {
            // Section headers expand or collapse their card and swap the icon through
            // ValidationForLayout.
            ValidationForLayout(cardPersonal, imgPersonal);
        } else if (_view == layoutExpAdhaar) {
            ValidationForLayout(cardAdhaar, imgAdhaar);
        } else if (_view == layoutProffesional) {
            ValidationForLayout(cardOccupasion, imgProffessional);
        } else if (_view == btnSubmitAadharOtp) {
            // OTP submission runs only while the client has no Aadhaar on file. Later taps do
            // nothing.
            if (clientInfo != null && !clientInfo.isClientAadhaarAvailable()) {
                saveAadhaarDetails();
            }
        } else if (_view == txtResendAadhaarOtp) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                generateAadhaarOTP();
            } else
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
        } else if (_view == txtConsent) {
            // Both consent texts open the same terms dialog.
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (_view == txtConsent1) {
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (_view == txtIssueAadhaar) {
            // The Aadhaar-issue text opens the same manual dialog as txtManualAadhaarProcess.
            showAadhaarUpdateDialog("manual");
        } else if (_view == txtWhatsapp) {
            openWhatsApp();
        } else if (_view == txtGenerateVid) {
            generateVID();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, using the fragment's context.
        localFileSystem = new MFPersonalDetailFragmentABTestingFileSystemImpl(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_mfkyc_new_personal_details, container, false);
        ButterKnife.bind(this, rootView);
        // Pan mode moves the window up for the keyboard instead of resizing the layout.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The title view belongs to the host activity, found through the R class of
        // com.welmero.melroro. Its text is set in onResume.
        txtInfo = mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
        // Measured width is 0 until the first layout pass, so it is read in a posted runnable
        // after layout.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                width = rootView.getMeasuredWidth();
            }
        });

        isRunTimePermission();
        return rootView;
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two must stay symmetric.
        getActivity().unregisterReceiver(smsBroadcastReceiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher. Without this call, the @OnPermissionDenied
        // method is never invoked.
        MFPersonalDetailFragmentABTestingPermissionsDispatcher.handleShowPermissionsResult(this, requestCode, grantResults);
    }

    //Broadcast receiver for receiving otp from SMS to auto populate in fields
    @Override
    public void onResume() {
        super.onResume();
        // Listens for the platform's incoming-SMS broadcast so an OTP can be filled in
        // automatically.
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(smsBroadcastReceiver, intentFilter);
        AppUiHelper.setTextFromResource(R.string.term_PersonalDetails, txtInfo);
    }

    /**
     * Fills the OTP from an SMS and submits it. Null or blank values are ignored, and the value is
     * trimmed before use.
     */
    public void setOtpValue(String value, String tag) {
        if (value != null && value.trim().length() > 0) {
            // Only the AADHAAR tag writes into the OTP field, but saveAadhaarDetails runs for any
            // tag with a non-blank value.
            if (tag.equalsIgnoreCase("AADHAAR")) {
                edtAadhaarOtp.setText(value.trim());
            }
            saveAadhaarDetails();
        }
    }

    /**
     * On storage-permission denial, a non-cancelable dialog is shown. OK is handled by
     * PermissionProceedClickListener.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForPermission() {
        new AlertDialog.Builder(getActivity()).setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok),
                new PermissionProceedClickListener(this))
                .setCancelable(false)
                .setMessage(getString(R.string.permission_denied))
                .show();
    }

    /**
     * Prepares document sections, then toggles the upload card only if the Aadhaar check passes.
     */
    public void validationForDocLayout() {
        // Signature is always shown. The cheque section is hidden only when bank details exist and
        // are IMPS.
        layoutSignature.setVisibility(View.VISIBLE);
        if (bankAndInvestmentDetails != null && bankAndInvestmentDetails.isImps()) {
            layoutCheque.setVisibility(View.GONE);
        } else {
            layoutCheque.setVisibility(View.VISIBLE);
        }

        if (clientInfo != null) {
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            // Basic identity is hidden when there is no name mismatch. Nothing here makes it
            // visible again.
            if (identityDetails != null && !identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
        }
        // True only when identity details hold an Aadhaar whose trimmed length is exactly 12, and
        // the client has an Aadhaar on file, a manual Aadhaar name, or is KRA. Example: "
        // 123456789012 " trims to 12 and passes. "1234 5678 9012" is 14 and fails.
        checkAadhaar = !((!clientInfo.isClientAadhaarAvailable()
                && (clientInfo.getPersonalDetails() == null || clientInfo.getPersonalDetails().getAadharManualDetails() == null
                || TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getName())) && !clientInfo.isKra())
                || clientInfo.getIdentityDetails() == null
                || TextUtils.isEmpty(clientInfo.getIdentityDetails().getAadhaar())
                || clientInfo.getIdentityDetails().getAadhaar().trim().length() != 12);
        // When the check passes, each tap flips the card: visible becomes hidden with a plus icon,
        // hidden becomes visible with a minus icon. When it fails, a dialog is shown and the card
        // is left as it was.
        if (checkAadhaar) {
            layoutDetails.setVisibility(View.VISIBLE);
            if (cardDocUpload.getVisibility() == View.VISIBLE) {
                cardDocUpload.setVisibility(View.GONE);
                imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));
            } else {
                cardDocUpload.setVisibility(View.VISIBLE);
                imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
            }
        } else {
            DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_fill_aadhar_details_message));
        }
    }
}
