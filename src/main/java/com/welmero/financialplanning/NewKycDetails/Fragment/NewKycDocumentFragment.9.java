package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.NewKycDocumentFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements
        HelperInterface,  View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView,
        RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_personal_det)
    Button btnContinueBottom;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.txt_consent)
    TextView txtConsent;
    @BindView(R.id.txt_consent1)
    TextView txtConsent1;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
    @BindView(R.id.txt_exp_0)
    TextView txtExp0;
    @BindView(R.id.txt_exp_10)
    TextView txtExp10;
    @BindView(R.id.txt_exp_1_3)
    TextView txtExp13;
    @BindView(R.id.txt_exp_3_5)
    TextView txtExp35;
    @BindView(R.id.txt_exp_5_7)
    TextView txtExp57;
    @BindView(R.id.txt_exp_7_10)
    TextView txtExp710;
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_income_10_25)
    TextView txtIncome1025;
    @BindView(R.id.txt_income_1_5)
    TextView txtIncome15;
    @BindView(R.id.txt_income_1_cr)
    TextView txtIncome1Cr;
    @BindView(R.id.txt_income_25_more)
    TextView txtIncome25More;
    @BindView(R.id.txt_income_5_10)
    TextView txtIncome510;
    @BindView(R.id.txt_income_below_1)
    TextView txtIncomeBelow1;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.txt_other_upload)
    TextView txtOtherUpload;
    @BindView(R.id.txt_pan_upload)
    TextView txtPanUpload;
    @BindView(R.id.txt_photo_upload)
    TextView txtPhotoUpload;
    @BindView(R.id.txt_poa)
    TextView txtPoaUpload;
    @BindView(R.id.txt_resend_aadhaar_otp)
    TextView txtResendAadhaarOtp;
    @BindView(R.id.txt_signature_upload)
    TextView txtSignatureUpload;
    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;
    @BindView(R.id.txt_what_is_vid)
    AppCompatTextView txtWhatIsVid;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProffesional;
    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;
    @BindView(R.id.img_proffesional)
    ImageView imgProffessional;

    @BindView(R.id.layout_gen_vid)
    LinearLayout layoutGenVid;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    private ClientInfo clientInfo;
    /**
     * While false, checking the consent box starts DOB validation. Once true, checking the box
     * does nothing more.
     */
    private boolean isAadhaarUpdated = false;
    /**
     * Context
     **/
    private AppCompatActivity mActivity;

    /**
     * mActivity stays null if the host is not an AppCompatActivity. Most handlers below pass it on
     * unchecked, so this screen expects an AppCompatActivity host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity)
            mActivity = (AppCompatActivity) context;
    }

    /**
     * Only the consent checkbox is handled. Offline, the box is forced back to unchecked and a
     * toast is shown, so consent cannot be recorded without a connection. Online, only a fresh
     * check triggers validation, and only while Aadhaar is not yet updated. Unchecking does
     * nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (compoundButton.getId() == R.id.chk_consent) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                if (b) {
                    if (!isAadhaarUpdated) {
                        ApplicationUtils.hideKeypad(mActivity, chkConsent);
                        validateDOBFromInput();
                    }
                }
            } else {
                chkConsent.setChecked(false);
                AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);
            }
        }
    }

    /**
     * These start at 0. They are applied after each background swap below, because setting a
     * background drawable can replace the view's padding with the drawable's own padding.
     */
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;


    /**
     * Single click handler for every clickable view on the screen. The continue-button block is a
     * separate if and not part of the else-if chain, so a continue click also runs through the
     * chain below. No branch there matches it.
     */
    @Override
    public void onClick(View v) {

        ApplicationUtils.hideSoftKeyboard(mActivity);
        if (v == btnContinue || v == btnContinueBottom) {
            ApplicationUtils.hideSoftKeyboard(mActivity);
            AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(),"AO-SPersonalDetails-BnCont");
            // Continue only starts validation (Aadhaar front first) when online. Offline it shows
            // a blocking validation dialog instead.
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    validateAadhaarFront();


            }else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
            }

        }
        if (v == layoutProffesional) {
            ValidationForLayout(cardOccupasion, imgProffessional);
        } else if (v == btnSubmitAadharOtp) {
            ApplicationUtils.hideKeypad(mActivity, btnSubmitAadharOtp);
            // Aadhaar details are saved only when there is no client info yet, or when the client
            // has no Aadhaar on record.
            if (clientInfo == null || !clientInfo.isClientAadhaarAvailable()) {
                saveAadhaarDetails();
            }
        } else if (v == txtResendAadhaarOtp) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                generateAadhaarOTP();
            }else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
            }
        } else if (v == txtConsent) {
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtConsent1) {
            ApplicationUtils.hideKeypad(mActivity, txtConsent1);
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtIssueAadhaar) {
            ApplicationUtils.hideKeypad(mActivity, txtIssueAadhaar);
            showAadhaarUpdateDialog("manual");
        } else if (v == layoutGenVid) {
            dialog = DialogUtils.showVIDGeneration(mActivity);
        }else if (v == txtWhatsapp) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersonalDetails-TxtWhatsapp");
            openWhatsApp();
        }

        else {

            // Upload taps record the document type in docType, then call setUploadCount with the
            // number of items already in that section's list and a fixed per-type value. A list
            // with no adapter counts as 0 items. Signature, PAN, declaration, photo, others and
            // Aadhaar front/back pass 1. Basic identity, cheque and POA pass 2.
            if (v == txtManualAadhaarProcess) {
                showAadhaarUpdateDialog("manual");
            } else if (v == txtSignatureUpload) {
                docType = "Signature";
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersonalDetails-TxtSign");

                setUploadCount(docType, recSignature.getAdapter() != null ? recSignature.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtPanUpload) {
                docType = "Pan Card";
                setUploadCount(docType, recPan.getAdapter() != null ? recPan.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtBasicIdentityUpload) {
                docType = "Basic Identity";
                setUploadCount(docType, recBasicIdentity.getAdapter() != null ? recBasicIdentity.getAdapter().getItemCount() : 0, 2);
            } else if (v == txtChequeUpload) {
                docType = "Cancelled Cheque Leaf";
                setUploadCount(docType, recCheque.getAdapter() != null ? recCheque.getAdapter().getItemCount() : 0, 2);
            } else if (v == txtPoaUpload) {
                docType = "POA";
                setUploadCount(docType, recPoa.getAdapter() != null ? recPoa.getAdapter().getItemCount() : 0, 2);
            } else if (v == txtDeclarationUpload) {
                docType = "DECLARATION";
                setUploadCount(docType, recDeclaration.getAdapter() != null ? recDeclaration.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtPhotoUpload) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersonalDetls-PhotoUplod");
                docType = "PHOTO";
                setUploadCount(docType, recPhoto.getAdapter() != null ? recPhoto.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtOtherUpload) {
                docType = "OTHERS";
                setUploadCount(docType, recOther.getAdapter() != null ? recOther.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtAadhaarFrontUpload) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersnlDetls-AadhrFrntUplod");
                docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR FRONT" : "OTHERS FRONT";
                setUploadCount(docType, recAadhaarFront.getAdapter() != null ? recAadhaarFront.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtAadhaarBackUpload) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersnlDetls-AadhrBckUplod");
                docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR BACK" : "OTHERS BACK";
                setUploadCount(docType, recAadhaarBack.getAdapter() != null ? recAadhaarBack.getAdapter().getItemCount() : 0, 1);
            }else if (v == txtMale) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
                ApplicationUtils.hideKeypad(mActivity, txtMale);


            } else if (v == txtFemale) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                ApplicationUtils.hideKeypad(mActivity, txtFemale);

            } else if (v == txtTransgender) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                ApplicationUtils.hideKeypad(mActivity, txtTransgender);

            } else if (v == txtSingle) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                ApplicationUtils.hideKeypad(mActivity, txtSingle);

            } else if (v == txtMarried) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                ApplicationUtils.hideKeypad(mActivity, txtMarried);

            } else if (v == txtOther) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                ApplicationUtils.hideKeypad(mActivity, txtOther);

            } else if (v == txtIncomeBelow1) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
                txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncomeBelow1);

            } else if (v == txtIncome15) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
                txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome15);

            } else if (v == txtIncome510) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
                txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome510);

            } else if (v == txtIncome1025) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
                txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome1025);

            } else if (v == txtIncome25More) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
                txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome25More);

            } else if (v == txtIncome1Cr) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
                txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome1Cr);

            } else if (v == txtExp0) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp0);
                txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp0);
                ApplicationUtils.hideKeypad(mActivity, txtExp0);

            } else if (v == txtExp13) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp13);
                txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp13);

                ApplicationUtils.hideKeypad(mActivity, txtExp13);
            } else if (v == txtExp35) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp35);
                txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp35);

                ApplicationUtils.hideKeypad(mActivity, txtExp35);
            } else if (v == txtExp57) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp57);
                txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                ApplicationUtils.hideKeypad(mActivity, txtExp57);
            } else if (v == txtExp710) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp710);
                txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp710);

                ApplicationUtils.hideKeypad(mActivity, txtExp710);
            } else if (v == txtExp10) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp10);
                txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp10);

                ApplicationUtils.hideKeypad(mActivity, txtExp10);
            } else if (v == layoutExpDoc) {
                validationForDocLayout();
            } else if (v == layoutExpPersonal) {
                ValidationForLayout(cardPersonal, imgPersonal);
            }
            else if(v == txtWhatIsVid)
            {
                // The lambda reads the dialog field when the button is clicked, after this
                // assignment has completed, so dialog already refers to the shown dialog.
                dialog = DialogUtils.showVIDKnowMore(mActivity, view -> {
                    dialog.dismiss();
                    generateVID(false);
                });
            }
        }

    }


    /**
     * Reveals the document upload card and hides the WhatsApp option and the "OR" separator shown
     * beside it.
     */
    public void validationForDocLayout() {
        txtWhatsapp.setVisibility(View.GONE);
        txtOR.setVisibility(View.GONE);
        cardDocUpload.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so getContext() is non-null here.
        localFileSystem = new NewKycDocumentFragmentFileSystemImpl(getContext());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_kyc_document, container, false);

        // Binding must come before any use of the @BindView fields, including
        // initializeResources() below.
        ButterKnife.bind(this, view);

        TextView txtPageTitle = (TextView) mActivity.findViewById(com.welmero.melroro.R.id.txt_title);

        // The view has not been measured yet inside onCreateView. Posting defers the read until
        // after the first layout pass, so width holds the real measured value.
        view.post(new Runnable() {
            @Override
            public void run() {
                width  = view.getMeasuredWidth();
            }
        });
        isRunTimePermission();
        initializeResources();
        initialiseWarningList();

        return view;
    }

    @Override
    public void onPause() {

        // The SMS receiver is registered in onResume and unregistered here. The two calls must
        // stay paired, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        getActivity().unregisterReceiver(smsBroadcastReceiver);

        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Request code 18 must match the code used when the permissions were requested.
            // verifyPermissions is true only if every result is granted. An empty result, which is
            // what an interrupted request returns, counts as denied.
            case 18: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // All Permissions Granted
                    onStoragePermissionGranted();
                } else {
                    // Some Permission is Denied
                    showDeniedForPermission();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver listens for incoming SMS only while the fragment is resumed, so OTP
        // autofill happens only while the screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(smsBroadcastReceiver, intentFilter);
        // The toolbar title is set only when the host is MFReuploadKYC. Other hosts keep their own
        // title.
        if (getActivity() instanceof MFReuploadKYC) {
            ((MFReuploadKYC) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.kyc_reupload_bank_details_title));
        }
    }


    /**
     * Called with an OTP text. A null or blank msg is ignored. A non-null type is required,
     * because equalsIgnoreCase is called on it. Only type "AADHAAR" (any case) fills the OTP
     * field, but saveAadhaarDetails runs for any type once msg is non-blank.
     */
    public void setOtpValue(String msg, String type) {
        if (msg != null && msg.trim().length() > 0) {
            if (type.equalsIgnoreCase("AADHAAR"))
                edtAadhaarOtp.setText(msg.trim());

            saveAadhaarDetails();

        }
    }



    /**
     * Shown when storage or camera permission is denied. The dialog cannot be cancelled, so the
     * user must press OK, which hands this fragment to DocumentPermissionRetryListener.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void showDeniedForPermission() {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("OK", new DocumentPermissionRetryListener(this))
                .setCancelable(false)
                .setMessage(getString(R.string.permission_denied))
                .show();
    }



}
