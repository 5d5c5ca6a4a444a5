package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    // ui components
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsapp;
    @BindView(R.id.layout_doc_upload)
    LinearLayout layoutDoc;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    // padding applied to a selected option
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.img_proffesional)
    ImageView imgProffessional;

    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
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
    @BindView(R.id.txt_income_below_1)
    TextView txtIncomeBelow1;
    @BindView(R.id.txt_income_10_25)
    TextView txtIncome1025;
    @BindView(R.id.txt_income_1_cr)
    TextView txtIncome1Cr;
    @BindView(R.id.txt_income_25_more)
    TextView txtIncome25More;
    @BindView(R.id.txt_income_1_5)
    TextView txtIncome15;
    @BindView(R.id.txt_income_5_10)
    TextView txtIncome510;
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
    private AppCompatActivity mActivity;
    // variables
    private ClientInfo clientInfo;
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    private boolean isAadhaarUpdated = false;
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;

    /**
     * Rebuilds the screen from the local document rows and from clientInfo. clientInfo must be
     * non-null, because it is dereferenced below without a check. The two deletes run before the
     * read, so the read sees the table as it is after them.
     */
    private void restoreDataFromDB() {
        listDataSource.deleteAllMFDocumentList();
        listDataSource.deleteMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
        List<DIYDocumentList> docList = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
        // Used only when docList is non-empty. In that case it must not be null, because
        // equalsIgnoreCase is called on it.
        String selectedDoc = getSelectedDocType();
        // A null or empty list skips all adapter and layout setup, so the recycler views keep
        // whatever adapters they already had.
        if (docList != null && docList.size() > 0) {
            List<DIYDocumentList> signatureDocs = new ArrayList<>();
            List<DIYDocumentList> panCardDocs = new ArrayList<>();
            List<DIYDocumentList> basicIdentityDocs = new ArrayList<>();
            List<DIYDocumentList> chequeLeafDocs = new ArrayList<>();
            List<DIYDocumentList> poaDocs = new ArrayList<>();
            List<DIYDocumentList> declarationDocs = new ArrayList<>();
            List<DIYDocumentList> photoDocs = new ArrayList<>();
            List<DIYDocumentList> otherDocs = new ArrayList<>();
            List<DIYDocumentList> aadhaarFrontDocs = new ArrayList<>();
            List<DIYDocumentList> aadhaarBackDocs = new ArrayList<>();
            List<DIYDocumentList> othersFrontDocs = new ArrayList<>();
            List<DIYDocumentList> othersBackDocs = new ArrayList<>();

            if (otherDocs.size() > 0) {
                layoutOther.setVisibility(View.VISIBLE);
            } else {
                layoutOther.setVisibility(View.GONE);
            }

            // layoutOther ends up GONE here whatever otherDocs holds, so the first branch below
            // runs.
            layoutOther.setVisibility(View.GONE);
            if (layoutOther.getVisibility() == View.GONE) {
                if (aadhaarFrontDocs.size() > 0) {
                    layoutAadhaarFront.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarFront.setVisibility(View.GONE);
                }
                if (aadhaarBackDocs.size() > 0) {
                    layoutAadhaarBack.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarBack.setVisibility(View.GONE);
                }
                // The others front and back checks run after the Aadhaar ones and write the same
                // two layouts, so they decide the final visibility of both.
                if (othersFrontDocs.size() > 0) {
                    layoutAadhaarFront.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarFront.setVisibility(View.GONE);
                }
                if (othersBackDocs.size() > 0) {
                    layoutAadhaarBack.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarBack.setVisibility(View.GONE);
                }
            } else {
                layoutAadhaarFront.setVisibility(View.GONE);
                layoutAadhaarBack.setVisibility(View.GONE);
            }

            // This is the only place basic identity is hidden when docList is non-empty. The
            // name-mismatch checks further down only hide it again and never show it.
            layoutBasicIdentity.setVisibility(View.GONE);

            addEmptyAdapterToRecyclerView(recSignature, signatureDocs, "Signature");
            addEmptyAdapterToRecyclerView(recPan, panCardDocs, "Pan Card");
            addEmptyAdapterToRecyclerView(recBasicIdentity, basicIdentityDocs, "Basic Identity");
            addEmptyAdapterToRecyclerView(recCheque, chequeLeafDocs, "Cancelled Cheque Leaf");
            addEmptyAdapterToRecyclerView(recPoa, poaDocs, "POA");
            addEmptyAdapterToRecyclerView(recDeclaration, declarationDocs, "DECLARATION");
            addEmptyAdapterToRecyclerView(recPhoto, photoDocs, "PHOTO");
            addEmptyAdapterToRecyclerView(recOther, otherDocs, "OTHERS");
            // Both pairs use the same two recycler views. Only the lists and labels change: "12"
            // gets the Aadhaar front and back lists, any other value gets the others lists.
            if (selectedDoc.equalsIgnoreCase("12")) {
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadhaarFrontDocs, "AADHAAR FRONT");
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarBackDocs, "AADHAAR BACK");
            } else {
                addEmptyAdapterToRecyclerView(recAadhaarFront, othersFrontDocs, "OTHERS FRONT");
                addEmptyAdapterToRecyclerView(recAadhaarBack, othersBackDocs, "OTHERS BACK");
            }
        }

        PersonalDetails personalDetails = clientInfo.getPersonalDetails();
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();

        // Manual Aadhaar details with an address line show the photo layout and both Aadhaar
        // layouts. This overrides the visibility set in the document block above.
        if (personalDetails != null && personalDetails.getAadharManualDetails() != null) {
            AadharManualDetails manualDetails = clientInfo.getPersonalDetails().getAadharManualDetails();
            if (manualDetails != null && !TextUtils.isEmpty(manualDetails.getAddressLine1())) {
                layoutPhoto.setVisibility(View.VISIBLE);
                layoutOther.setVisibility(View.GONE);
                layoutAadhaarFront.setVisibility(View.VISIBLE);
                layoutAadhaarBack.setVisibility(View.VISIBLE);
            } else {
                layoutOther.setVisibility(View.GONE);
            }
            // Runs whether or not the address is empty. manualDetails is non-null here because of
            // the outer check.
            setDocTypeLabel(manualDetails.getDocumentNo());
        }

        if (ObjectUtils.isNotNull(identityDetails)) {
            // A stored DOB means the Aadhaar step is treated as done. The DOB field, consent, and
            // both radio buttons are locked before the validations run.
            if (!TextUtils.isEmpty(identityDetails.getDob())) {
                edtDob.setText(identityDetails.getDob());
                inputDOB.setEnabled(false);
                isAadhaarUpdated = true;
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                validationForDocLayout();
                ValidationForLayout(cardOccupasion, imgProffessional);
            } else {
                isAadhaarUpdated = false;
            }

            if (!identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
            layoutSignature.setVisibility(View.VISIBLE);
            layoutDoc.setVisibility(View.VISIBLE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
            cardPersonal.setVisibility(View.VISIBLE);
            imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
            if (!identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
            layoutSignature.setVisibility(View.VISIBLE);
            layoutDoc.setVisibility(View.VISIBLE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
            cardPersonal.setVisibility(View.VISIBLE);
            imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
        }

        if (personalDetails != null) {
            // isWhatsapp is only ever set to true here and never reset. showHideWhatsApp(false)
            // runs at the end of the method, after this visibility is set.
            if (personalDetails.isWhatsApp()) {
                isWhatsapp = true;
                layoutDocWhatsapp.setVisibility(View.GONE);
            } else {
                layoutDocWhatsapp.setVisibility(View.VISIBLE);
            }
            // Any value other than father selects spouse, so one of the two radios is always
            // checked once personal details exist.
            if (personalDetails.isFather()) {
                radioFather.setChecked(true);
            } else {
                radioSpouse.setChecked(true);
            }
            // The name fields are filled only when the first name is non-empty. A null middle or
            // last name becomes "".
            if (!TextUtils.isEmpty(personalDetails.getF_FirstName())) {
                edtFirstName.setText(personalDetails.getF_FirstName() != null ? personalDetails.getF_FirstName() : "");
                edtMiddleName.setText(personalDetails.getF_MiddleName() != null ? personalDetails.getF_MiddleName() : "");
                edtLastName.setText(personalDetails.getF_LastName() != null ? personalDetails.getF_LastName() : "");
            }

            // Each status accepts the letter code or the full word, case-insensitive. A null or
            // unknown status highlights nothing. No branch clears the other options, so they keep
            // whatever state they already had.
            if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("S") || personalDetails.getMarital_Status().equalsIgnoreCase("Single"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                // Setting a background drawable can change a view's padding, so the explicit
                // padding is applied again after it. With all four fields at 0, the option ends up
                // with no padding.
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
            } else if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("M") || personalDetails.getMarital_Status().equalsIgnoreCase("Married"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
            } else if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("O") || personalDetails.getMarital_Status().equalsIgnoreCase("Others"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
            }

            // Only "M", "F" or "T" highlight an option. Any other value leaves all three as they
            // are.
            if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("M")) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("F")) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("T")) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
            }

            // Income is matched only on the exact codes 34, 35, 36, 37, 254 and 255. Any other
            // value selects nothing. These options get a border drawable and keep their text
            // colour, unlike the other selectors.
            if (personalDetails.getAnnualIncome() == 34) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
                txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (personalDetails.getAnnualIncome() == 35) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
                txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (personalDetails.getAnnualIncome() == 36) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
                txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (personalDetails.getAnnualIncome() == 37) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
                txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (personalDetails.getAnnualIncome() == 254) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
                txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (personalDetails.getAnnualIncome() == 255) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
                txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }

            // Experience is matched only on the even codes 0, 2, 4, 6, 8 and 10. For example, a
            // value of 3 highlights nothing.
            if (personalDetails.getTradingExperience() == 0) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp0);
                txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp0);
            } else if (personalDetails.getTradingExperience() == 2) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp13);
                txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp13);
            } else if (personalDetails.getTradingExperience() == 4) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp35);
                txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp35);
            } else if (personalDetails.getTradingExperience() == 6) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp57);
                txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp57);
            } else if (personalDetails.getTradingExperience() == 8) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp710);
                txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp710);
            } else if (personalDetails.getTradingExperience() == 10) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp10);
                txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp10);
            }

            // An occupation of 0 is treated as unset. The spinner keeps its selection and the card
            // keeps its visibility.
            if (personalDetails.getOccupation() != 0) {
                spinOccupation.setSelection(getOccupationId(new SpinInfo(personalDetails.getOccupation(), "OCCUPATION")));
                cardOccupasion.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(personalDetails.getReferralCode())) {
                edtReferralCode.setText(personalDetails.getReferralCode());
            }
        }
        showHideWhatsApp(false);
        // The PAN layout is shown whatever data was found.
        layoutPan.setVisibility(View.VISIBLE);
    }

    /**
     * Validates the Aadhaar or VID input and submits it only when consent is checked. The checks
     * run in order: OTP present, OTP exactly 6 characters after trimming, then the number.
     */
    private void saveAadhaarDetails() {
        if (chkConsent.isChecked()) {
            String aadhaarOTP = edtAadhaarOtp.getText().toString();
            String aadhaarNumber;
            // If the Aadhaar radio is not checked, the VID field is read, including when neither
            // radio is checked.
            if (radioAadhaar.isChecked()) {
                aadhaarNumber = edtCstmAadhaar.getText().toString();
            } else {
                aadhaarNumber = edtCstmVID.getText().toString();
            }
            if (aadhaarOTP != null && aadhaarOTP.trim().length() > 0) {
                if (aadhaarOTP.trim().length() == 6) {
                    // The length is checked on trimmed text, but the digit pattern runs on the raw
                    // text. So "123456789012 " passes the length check, fails the pattern, and
                    // shows the number error.
                    if (aadhaarNumber != null && aadhaarNumber.trim().length() == 12 && aadhaarNumber.matches("[0-9]+")) {
                        txtAadhaarVidError.setVisibility(View.GONE);
                        inputAadhaarOtp.setErrorEnabled(false);
                        callSaveAadharDetailsService(aadhaarNumber, aadhaarOTP);
                    } else if (aadhaarNumber != null && aadhaarNumber.trim().length() == 16 && aadhaarNumber.matches("[0-9]+")) {
                        txtAadhaarVidError.setVisibility(View.GONE);
                        inputAadhaarOtp.setErrorEnabled(false);
                        callSaveAadharDetailsService(aadhaarNumber, aadhaarOTP);
                    } else {
                        txtAadhaarVidError.setVisibility(View.VISIBLE);
                        // The error text depends on isVirtual, not on which radio is checked.
                        if (isVirtual) {
                            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
                        } else {
                            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_aadhaar_card_no_message, txtAadhaarVidError);
                        }
                    }
                } else {
                    // A non-empty OTP of any length other than 6 shows this error. For example,
                    // "12345" has length 5.
                    inputAadhaarOtp.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_valid_otp, inputAadhaarOtp);
                }
            } else {
                inputAadhaarOtp.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_otp_message, inputAadhaarOtp);
            }
        } else {
            // Without consent, only a toast is shown and no field errors are changed.
            AppUiHelper.showToastFromResource(R.string.please_provide_your_consent_for_using_your_aadhaar_data_message, mActivity);
        }
    }
}
