package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView,
        RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.img_proffesional)
    ImageView imgProfessional;
    @BindView(R.id.card_occupation)
    CardView cardOccupation;

    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_other)
    RecyclerView recOther;

    @BindView(R.id.txt_signature_upload)
    TextView txtSignatureUpload;
    @BindView(R.id.txt_pan_upload)
    TextView txtPanUpload;
    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
    @BindView(R.id.txt_poa)
    TextView txtPoaUpload;
    @BindView(R.id.txt_other_upload)
    TextView txtOtherUpload;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.txt_photo_upload)
    TextView txtPhotoUpload;
    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;

    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;

    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProfessional;


    /*consent*/
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;
    @BindView(R.id.txt_resend_aadhaar_otp)
    TextView txtResendAadhaarOtp;

    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.txt_consent1)
    TextView txtConsent1;
    @BindView(R.id.txt_consent)
    TextView txtConsent;



    /*other layout*/
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;
    @BindView(R.id.btn_personal_det)
    Button btnContinueBottom;
    @BindView(R.id.layout_gen_vid)
    LinearLayout layoutGenVid;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.txt_what_is_vid)
    AppCompatTextView txtWhatIsVid;

    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_male)
    TextView txtMale;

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
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;

    @BindView(R.id.txt_income_below_1)
    TextView txtIncomeBelow1;
    @BindView(R.id.txt_income_1_5)
    TextView txtIncome15;
    @BindView(R.id.txt_income_5_10)
    TextView txtIncome510;
    @BindView(R.id.txt_income_10_25)
    TextView txtIncome1025;
    @BindView(R.id.txt_income_25_more)
    TextView txtIncome25More;
    @BindView(R.id.txt_income_1_cr)
    TextView txtIncome1Cr;

    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_other)
    TextView txtOther;
    private AppCompatActivity mActivity;
    /**
     * When true, ticking the consent box no longer re-runs DOB validation.
     */
    private boolean isAadhaarUpdated = false;

    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;

    /**
     * May be null: the continue button and OTP submit check for null, but the gender and marital
     * handlers call isEsign() directly. It must therefore be set before those views can be
     * clicked.
     */
    private ClientInfo clientInfo;
    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the consent checkbox is handled. Any other CompoundButton wired to this listener is
        // ignored.
        switch (buttonView.getId()) {
            case R.id.chk_consent:
                // Checking connectivity first means an offline tick is always undone, whatever the
                // Aadhaar state.
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    // Validation runs only on a tick, never on an untick, and only until the
                    // Aadhaar details are marked updated.
                    if (isChecked) {
                        if (!isAadhaarUpdated) {
                            ApplicationUtils.hideKeypad(mActivity, chkConsent);
                            validateDOBFromInput();
                        }
                    }
                } else {
                    // Unticking from inside the listener fires it again with isChecked false.
                    // Calling setChecked(false) on a box that is already unchecked fires nothing
                    // more, so there is no loop.
                    chkConsent.setChecked(false);
                    AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        ApplicationUtils.hideSoftKeyboard(mActivity);
        // Both continue buttons share one path, so the flow behaves the same from the top or
        // bottom of the form.
        if (v == btnContinue || v == btnContinueBottom) {
            ApplicationUtils.hideSoftKeyboard(mActivity);
            AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SPersonalDetails-BnCont");
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                // eSign clients go straight to the next step. Everyone else, including a null
                // clientInfo, must pass signature validation first.
                if (clientInfo != null && clientInfo.isEsign()) {
                    callNextFragment();
                } else {
                    validateSignature();
                }
            } else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
            }
        } else if (v == txtManualAadhaarProcess) {
            showAadhaarUpdateDialog("manual");
        } else if (v == txtSignatureUpload) {
            // docType is a field set before setUploadCount, so any later upload callback uses the
            // type chosen by the most recent tap.
            docType = "Signature";
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersonalDetails-TxtSign");
            // A list with no adapter yet counts as 0 uploaded items. The last argument is 1 here
            // and for PAN, declaration, photo, others and both Aadhaar sides.
            setUploadCount(docType,recSignature.getAdapter() != null ? recSignature.getAdapter().getItemCount() : 0,1);
        } else if (v == txtPanUpload) {
            docType = "Pan Card";
            setUploadCount(docType,recPan.getAdapter() != null ? recPan.getAdapter().getItemCount() : 0,1);
        } else if (v == txtBasicIdentityUpload) {
            docType = "Basic Identity";
            // Basic Identity, cancelled cheque and POA pass 2 as the last argument instead of 1.
            setUploadCount(docType,recBasicIdentity.getAdapter() != null ? recBasicIdentity.getAdapter().getItemCount() : 0,2);
        } else if (v == txtChequeUpload) {
            docType = "Cancelled Cheque Leaf";
            setUploadCount(docType,recCheque.getAdapter() != null ? recCheque.getAdapter().getItemCount() : 0,2);
        } else if (v == txtPoaUpload) {
            docType = "POA";
            setUploadCount(docType,recPoa.getAdapter() != null ? recPoa.getAdapter().getItemCount() : 0,2);
        } else if (v == txtDeclarationUpload) {
            docType = "DECLARATION";
            setUploadCount(docType,recDeclaration.getAdapter() != null ? recDeclaration.getAdapter().getItemCount() : 0,1);
        } else if (v == txtPhotoUpload) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersonalDetls-PhotoUplod");
            docType = "PHOTO";
            setUploadCount(docType,recPhoto.getAdapter() != null ? recPhoto.getAdapter().getItemCount() : 0,1);
        } else if (v == txtOtherUpload) {
            docType = "OTHERS";
            setUploadCount(docType,recOther.getAdapter() != null ? recOther.getAdapter().getItemCount() : 0,1);
        } else if (v == txtAadhaarFrontUpload) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersnlDetls-AadhrFrntUplod");
            // A selected doc type of "12", compared ignoring case, gives the AADHAAR labels. Any
            // other value gives the OTHERS labels, so the two sides of one document always share a
            // prefix.
            docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR FRONT" : "OTHERS FRONT";
            setUploadCount(docType,recAadhaarFront.getAdapter() != null ? recAadhaarFront.getAdapter().getItemCount() : 0,1);
        } else if (v == txtAadhaarBackUpload) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersnlDetls-AadhrBckUplod");
            docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR BACK" : "OTHERS BACK";
            setUploadCount(docType,recAadhaarBack.getAdapter() != null ? recAadhaarBack.getAdapter().getItemCount() : 0,1);
        } else if (v == txtMale) {
            // For eSign clients the gender choice is locked: the stored value and highlight stay
            // as they are. The keypad is still hidden and the analytics event is still sent.
            if (!clientInfo.isEsign()) {
                // Clear every option before highlighting the new one, so only one shows as
                // selected. Reversing the order would wipe the new highlight.
                setUnCheckedGender();
                // Gender codes are 3, 4 and 492, not an ordinal. Keep them exactly as they are.
                gender = 3;
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                // Setting a background drawable can replace the view's padding with the drawable's
                // own, so the padding is applied again after each background change.
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
            }
            ApplicationUtils.hideKeypad(mActivity, txtMale);
            callGenderEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Male");
        } else if (v == txtFemale) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                gender = 4;
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
            }
            ApplicationUtils.hideKeypad(mActivity, txtFemale);
            callGenderEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Female");
        } else if (v == txtTransgender) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                gender = 492;
            }
            ApplicationUtils.hideKeypad(mActivity, txtTransgender);
            callGenderEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Transgender");
        } else if (v == txtSingle) {
            // Marital status follows the same eSign lock as gender, with codes 5, 6 and 493. The
            // event still fires when locked.
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                maritalStatus = 5;
            }
            callMarrtalStatusEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Single");
            ApplicationUtils.hideKeypad(mActivity, txtSingle);
        } else if (v == txtMarried) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                maritalStatus = 6;
            }
            callMarrtalStatusEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Married");
            ApplicationUtils.hideKeypad(mActivity, txtMarried);
        } else if (v == txtOther) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                maritalStatus = 493;
            }
            callMarrtalStatusEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Other");
            ApplicationUtils.hideKeypad(mActivity, txtOther);

        } else if (v == txtIncomeBelow1) {
            // Income has no eSign lock and always updates. Its codes are 34, 35, 36, 37, 254 and
            // 255. The selected option gets a border drawable and keeps its text colour, unlike
            // the other groups.
            annualIncome = 34;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
            txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncomeBelow1);
        } else if (v == txtIncome15) {
            annualIncome = 35;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
            txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome15);
        } else if (v == txtIncome510) {
            annualIncome = 36;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
            txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome510);
        } else if (v == txtIncome1025) {
            annualIncome = 37;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
            txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1025);
        } else if (v == txtIncome25More) {
            annualIncome = 254;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
            txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome25More);
        } else if (v == txtIncome1Cr) {
            annualIncome = 255;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
            txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1Cr);
        } else if (v == txtExp0) {
            // Each experience option stores one even number in both exp and tradingExp, for
            // example the 1_3 option gives exp 2 and tradingExp "2". Keep the two fields in step.
            tradingExp = String.valueOf(0);
            exp = 0;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp0);
            txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp0);
            ApplicationUtils.hideKeypad(mActivity, txtExp0);
        } else if (v == txtExp13) {
            tradingExp = String.valueOf(2);
            exp = 2;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp13);
            txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp13);
            ApplicationUtils.hideKeypad(mActivity, txtExp13);
        } else if (v == txtExp35) {
            tradingExp = String.valueOf(4);
            exp = 4;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp35);
            txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp35);
            ApplicationUtils.hideKeypad(mActivity, txtExp35);
        } else if (v == txtExp57) {
            tradingExp = String.valueOf(6);
            exp = 6;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp57);
            txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp57);
        } else if (v == txtExp710) {
            tradingExp = String.valueOf(8);
            exp = 8;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp710);
            txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp710);
            ApplicationUtils.hideKeypad(mActivity, txtExp710);
        } else if (v == txtExp10) {
            tradingExp = String.valueOf(10);
            exp = 10;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp10);
            txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp10);
            ApplicationUtils.hideKeypad(mActivity, txtExp10);
        } else if (v == layoutExpDoc) {
            validationForDocLayout();
        } else if (v == layoutExpPersonal) {
            ValidationForLayout(cardPersonal, imgPersonal);
        } else if (v == layoutProfessional) {
            ValidationForLayout(cardOccupation, imgProfessional);
        } else if (v == btnSubmitAadharOtp) {
            ApplicationUtils.hideKeypad(mActivity, btnSubmitAadharOtp);
            // OTP details are saved only when no client info is loaded or the client has no
            // Aadhaar on file. Otherwise the tap just hides the keypad.
            if (clientInfo == null || !clientInfo.isClientAadhaarAvailable()) {
                saveAadhaarDetails();
            }
        } else if (v == txtResendAadhaarOtp) {
            // A resend is attempted only when online, so no OTP request starts offline.
            if (NetworkUtils.isConnected(AppContext.getInstance()))
                generateAadhaarOTP();
            else
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
        } else if (v == txtConsent) {
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtConsent1) {
            ApplicationUtils.hideKeypad(mActivity, txtConsent1);
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtIssueAadhaar) {
            ApplicationUtils.hideKeypad(mActivity, txtIssueAadhaar);
            showAadhaarUpdateDialog("manual");
        } else if (v == layoutGenVid) {
            // The dialog is kept in a field so later callbacks can dismiss it.
            dialog = DialogUtils.showVIDGeneration(mActivity);
        } else if (v == txtWhatsapp) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersonalDetails-TxtWhatsapp");
            openWhatsApp();
        } else if (v == txtWhatIsVid) {
            // The lambda reads the dialog field when it is clicked, not when it is created. It
            // dismisses whichever dialog is stored then, and only afterwards calls
            // generateVID(false).
            dialog = DialogUtils.showVIDKnowMore(mActivity, v1 -> {
                dialog.dismiss();
                generateVID(false);
            });
        }
    }
}
