package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.text.InputFilter;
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
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.img_personal)
    ImageView imgPersonal;

    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsapp;
    //Basic Identity layout
    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    //other Doc
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;

    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;

    //gender layout
    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;
    @BindView(R.id.layout_martial_status)
    LinearLayout layoutMartialStatus;

    @BindView(R.id.txt_female)
    TextView txtFemale;

    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;

    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;

    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;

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

    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;

    /**
     * Both default to 0. They are reapplied to each selected option after its background is
     * replaced.
     */
    int paddingLeft = 0, paddingTop = 0;

    /**
     * Rebuilds the screen from stored data. The steps run in this order: document lists, then the
     * manual Aadhaar address, then the identity number, then personal answers, then the e-sign
     * lock. Each later step can override visibility set by an earlier one, so reordering them
     * changes what the user sees.
     */
    private void restoreDataFromDB() {
        List<DIYDocumentList> documentList = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
        // With no stored documents, no adapters are attached and every document layout keeps its
        // current visibility.
        if (documentList != null && documentList.size() > 0) {
            ArrayList<DIYDocumentList> listSignature = new ArrayList<>();
            ArrayList<DIYDocumentList> listPan = new ArrayList<>();
            ArrayList<DIYDocumentList> listBasicIdentity = new ArrayList<>();
            ArrayList<DIYDocumentList> listCheque = new ArrayList<>();
            ArrayList<DIYDocumentList> listPoa = new ArrayList<>();
            ArrayList<DIYDocumentList> listDeclaration = new ArrayList<>();
            ArrayList<DIYDocumentList> listPhoto = new ArrayList<>();
            ArrayList<DIYDocumentList> listOthers = new ArrayList<>();
            ArrayList<DIYDocumentList> listAadhaarFront = new ArrayList<>();
            ArrayList<DIYDocumentList> listAadhaarBack = new ArrayList<>();

            // Each document goes into the first category whose label matches its doc type or its
            // file type, ignoring case. The order of the checks decides ties, and a document
            // matching no label is dropped from every list.
            for (DIYDocumentList doc : documentList) {
                if (doc.getDocType().equalsIgnoreCase("Signature") || doc.getFileType().equalsIgnoreCase("Signature")) {
                    listSignature.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("Pan Card") || doc.getFileType().equalsIgnoreCase("Pan Card")) {
                    listPan.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("Basic Identity") || doc.getFileType().equalsIgnoreCase("Basic Identity")) {
                    listBasicIdentity.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf") || doc.getFileType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    listCheque.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("POA") || doc.getFileType().equalsIgnoreCase("POA")) {
                    listPoa.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("DECLARATION") || doc.getFileType().equalsIgnoreCase("DECLARATION")) {
                    listDeclaration.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("PHOTO") || doc.getFileType().equalsIgnoreCase("PHOTO")) {
                    listPhoto.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("OTHERS") || doc.getFileType().equalsIgnoreCase("OTHERS")) {
                    listOthers.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("AADHAAR FRONT") || doc.getFileType().equalsIgnoreCase("AADHAAR FRONT")) {
                    listAadhaarFront.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("AADHAAR BACK") || doc.getFileType().equalsIgnoreCase("AADHAAR BACK")) {
                    listAadhaarBack.add(doc);
                }
            }

            if (listPhoto.size() > 0) {
                layoutPhoto.setVisibility(View.VISIBLE);
            } else {
                layoutPhoto.setVisibility(View.GONE);
            }

            if (listOthers.size() > 0) {
                layoutOther.setVisibility(View.VISIBLE);
            } else {
                layoutOther.setVisibility(View.GONE);
            }

            if (listBasicIdentity.size() > 0) {
                layoutBasicIdentity.setVisibility(View.GONE);
            } else {
                layoutBasicIdentity.setVisibility(View.GONE);
            }

            // The cheque section is hidden when bank details exist and mark IMPS, or when there
            // are no cheque documents. When bank details are null, only the cheque document count
            // decides.
            if (bankAndInvestmentDetails != null && bankAndInvestmentDetails.isImps() || listCheque.size() == 0) {
                layoutCheque.setVisibility(View.GONE);
            } else {
                layoutCheque.setVisibility(View.VISIBLE);
            }

            if (listAadhaarFront.size() > 0) layoutAadhaarFront.setVisibility(View.VISIBLE);
            else layoutAadhaarFront.setVisibility(View.GONE);

            if (listAadhaarBack.size() > 0) layoutAadhaarBack.setVisibility(View.VISIBLE);
            else layoutAadhaarBack.setVisibility(View.GONE);

            // Every category gets an adapter, even one with an empty list, so each recycler view
            // is bound whether or not documents were found.
            addEmptyAdapterToRecyclerView(recSignature, listSignature, "Signature");
            addEmptyAdapterToRecyclerView(recPan, listPan, "Pan Card");
            addEmptyAdapterToRecyclerView(recBasicIdentity, listBasicIdentity, "Basic Identity");
            addEmptyAdapterToRecyclerView(recCheque, listCheque, "Cancelled Cheque Leaf");
            addEmptyAdapterToRecyclerView(recPoa, listPoa, "POA");
            addEmptyAdapterToRecyclerView(recDeclaration, listDeclaration, "DECLARATION");
            addEmptyAdapterToRecyclerView(recPhoto, listPhoto, "PHOTO");
            addEmptyAdapterToRecyclerView(recOther, listOthers, "OTHERS");
            addEmptyAdapterToRecyclerView(recAadhaarFront, listAadhaarFront, "AADHAAR FRONT");
            addEmptyAdapterToRecyclerView(recAadhaarBack, listAadhaarBack, "AADHAAR BACK");
        }

        PersonalDetails personalDetails = clientInfo.getPersonalDetails();
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();

        // This runs after the document-based visibility above and overrides it. A manual Aadhaar
        // address always shows the photo section. It then shows either the "other" document
        // section or both Aadhaar sides, depending on isOther.
        if (personalDetails != null && personalDetails.getAadharManualDetails() != null) {
            AadharManualDetails aadharManualDetails = clientInfo.getPersonalDetails().getAadharManualDetails();
            if (aadharManualDetails != null && !TextUtils.isEmpty(aadharManualDetails.getAddressLine1())) {
                layoutPhoto.setVisibility(View.VISIBLE);
                if (aadharManualDetails.isOther()) {
                    layoutOther.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarFront.setVisibility(View.VISIBLE);
                    layoutAadhaarBack.setVisibility(View.VISIBLE);
                }

            } else {
                // Without an address line, the photo and other sections are hidden even if stored
                // documents exist. The Aadhaar front and back sections keep whatever the document
                // lists decided.
                layoutPhoto.setVisibility(View.GONE);
                layoutOther.setVisibility(View.GONE);
            }
        } else {
            layoutPhoto.setVisibility(View.GONE);
        }


        //Set Values in Layout
        if (identityDetails != null && identityDetails.getAadhaar() != null && (identityDetails.getAadhaar().trim().length() == 12 || identityDetails.getAadhaar().trim().length() == 16)) {
            if (ObjectUtils.isNotNull(identityDetails)) {

                if (!TextUtils.isEmpty(identityDetails.getAadhaar())) {
                    // A stored number cannot be edited, and the VID generation link is hidden.
                    inputAadhaarNumber.setEnabled(false);
                    txtGenerateVid.setVisibility(View.GONE);
                    // A 16-character value is treated as a VID and a 12-character one as an
                    // Aadhaar number. The length filter is matched to the chosen kind before the
                    // text is set, so the stored value is never cut short.
                    if (identityDetails.getAadhaar().trim().length() == 16) {
                        radioVid.setChecked(true);
                        radioAadhaar.setChecked(false);
                        edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                        edtAadhaar.setText(identityDetails.getAadhaar().trim());
                    } else {
                        edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                        edtAadhaar.setText(identityDetails.getAadhaar().trim());
                    }

                }

                // A stored date of birth marks the Aadhaar step as done. It locks the date and
                // consent, then re-runs validation so the document and occupation sections reflect
                // the completed state.
                if (!TextUtils.isEmpty(identityDetails.getDob())) {
                    edtDob.setText(identityDetails.getDob());
                    inputDOB.setEnabled(false);
                    isAadhaarUpdated = true;
                    chkConsent.setChecked(true);
                    chkConsent.setEnabled(false);
                    validationForDocLayout();
                    ValidationForLayout(cardOccupasion, imgProffessional);
                } else {
                    isAadhaarUpdated = false;
                }
            }

            // The basic-identity upload is hidden unless the identity details report a name
            // mismatch.
            if (!identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }

            //Show signature
            layoutSignature.setVisibility(View.VISIBLE);

            //Show Doc Details
            layoutDoc.setVisibility(View.VISIBLE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));

            //Show personal details
            cardPersonal.setVisibility(View.VISIBLE);
            imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));

            // The radio choice is taken from the text now in the field. Both radios are then
            // disabled, so the user cannot switch between Aadhaar and VID for a stored number.
            if (edtAadhaar.getText().toString().trim().length() == 12) {
                radioAadhaar.setChecked(true);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
            } else if (edtAadhaar.getText().toString().trim().length() == 16) {
                radioVid.setChecked(true);
                radioVid.setEnabled(false);
                radioAadhaar.setEnabled(false);
            }

        }

        if (personalDetails != null) {
            // A WhatsApp opt-in hides the WhatsApp document layout and sets isWhatsapp. The flag
            // is never cleared here when the opt-in is absent.
            if (personalDetails.isWhatsApp()) {
                isWhatsapp = true;
                layoutDocWhatsapp.setVisibility(View.GONE);
            } else {
                layoutDocWhatsapp.setVisibility(View.VISIBLE);
            }
            // One of father or spouse is always checked. Anything other than isFather selects
            // spouse.
            if (personalDetails.isFather()) {
                radioFather.setChecked(true);
            } else {
                radioSpouse.setChecked(true);
            }

            // The names are filled only when a first name is stored. A null middle or last name is
            // shown as an empty field.
            if (!TextUtils.isEmpty(personalDetails.getF_FirstName())) {
                edtFirstName.setText(personalDetails.getF_FirstName() != null ? personalDetails.getF_FirstName() : "");
                edtMiddleName.setText(personalDetails.getF_MiddleName() != null ? personalDetails.getF_MiddleName() : "");
                edtLastName.setText(personalDetails.getF_LastName() != null ? personalDetails.getF_LastName() : "");
            }

            // Marital status is matched on a single letter, ignoring case. An unknown or null
            // value highlights nothing and leaves maritalStatus as it was. Padding is applied
            // again right after each background change, so the selected option keeps the spacing
            // held in the padding fields.
            if (personalDetails.getMarital_Status() != null && personalDetails.getMarital_Status().equalsIgnoreCase("S")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                maritalStatus = 5;

            } else if (personalDetails.getMarital_Status() != null && personalDetails.getMarital_Status().equalsIgnoreCase("M")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                maritalStatus = 6;

            } else if (personalDetails.getMarital_Status() != null && personalDetails.getMarital_Status().equalsIgnoreCase("O")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                maritalStatus = 493;
            }

            // Gender follows the same single-letter matching. The stored code is written back to
            // gender so that a later save sends the same value.
            if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("M")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 3;

            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("F")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 4;

            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("T")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 492;
            }

            // Only these six income codes select an option. Any other stored number leaves
            // annualIncome unchanged and nothing highlighted.
            if (personalDetails.getAnnualIncome() == 34) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
                txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 34;
            } else if (personalDetails.getAnnualIncome() == 35) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
                txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 35;
            } else if (personalDetails.getAnnualIncome() == 36) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
                txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 36;
            } else if (personalDetails.getAnnualIncome() == 37) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
                txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 37;
            } else if (personalDetails.getAnnualIncome() == 254) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
                txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 254;
            } else if (personalDetails.getAnnualIncome() == 255) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
                txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 255;
            }

            // Only the even values 0 through 10 select an experience option. The value is kept
            // both as text in tradingExp and as a number in exp.
            if (personalDetails.getTradingExperience() == 0) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp0);
                txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(0);
                exp = 0;
            } else if (personalDetails.getTradingExperience() == 2) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp13);
                txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(2);
                exp = 2;
            } else if (personalDetails.getTradingExperience() == 4) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp35);
                txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(4);
                exp = 4;
            } else if (personalDetails.getTradingExperience() == 6) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp57);
                txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(6);
                exp = 6;
            } else if (personalDetails.getTradingExperience() == 8) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp710);
                txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(8);
                exp = 8;
            } else if (personalDetails.getTradingExperience() == 10) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp10);
                txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(10);
                exp = 10;
            }

            // An occupation of 0 is treated as unset. The spinner keeps its current selection and
            // the occupation card is not shown.
            if (personalDetails.getOccupation() != 0) {
                spinOccupation.setSelection(getOccupationId(new SpinInfo(personalDetails.getOccupation(), "OCCUPATION")));
                cardOccupasion.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(personalDetails.getReferralCode())) {
                edtReferralCode.setText(personalDetails.getReferralCode());
            }
        }

        // After e-signing, every upload control and personal-detail input is disabled and the
        // WhatsApp option is hidden. This runs last, so the values that get locked are the ones
        // just restored.
        if (clientInfo.isEsign()) {
            txtSignatureUpload.setEnabled(false);
            txtPanUpload.setEnabled(false);
            txtBasicIdentityUpload.setEnabled(false);
            txtChequeUpload.setEnabled(false);
            txtPoaUpload.setEnabled(false);
            txtDeclarationUpload.setEnabled(false);
            rdgFatherSpouse.setEnabled(false);
            radioFather.setEnabled(false);
            radioSpouse.setEnabled(false);
            edtFirstName.setEnabled(false);
            edtMiddleName.setEnabled(false);
            edtLastName.setEnabled(false);
            edtReferralCode.setEnabled(false);
            layoutGender.setEnabled(false);
            layoutGender.setEnabled(false);
            layoutMartialStatus.setEnabled(false);
            txtMale.setEnabled(false);
            txtFemale.setEnabled(false);
            txtTransgender.setEnabled(false);
            txtSingle.setEnabled(false);
            txtMarried.setEnabled(false);
            txtOther.setEnabled(false);
            txtAadhaarFrontUpload.setEnabled(false);
            txtAadhaarBackUpload.setEnabled(false);
            spinOccupation.setEnabled(false);
            txtIncomeBelow1.setEnabled(false);
            txtIncome15.setEnabled(false);
            txtIncome510.setEnabled(false);
            txtIncome1025.setEnabled(false);
            txtIncome25More.setEnabled(false);
            txtIncome1Cr.setEnabled(false);
            txtExp0.setEnabled(false);
            txtExp13.setEnabled(false);
            txtExp35.setEnabled(false);
            txtExp57.setEnabled(false);
            txtExp710.setEnabled(false);
            txtExp10.setEnabled(false);
            txtWhatsapp.setVisibility(View.GONE);
            validationForDocLayout();

            // An open nominee dialog is closed through the activity's back handling so that it
            // cannot be edited after e-signing.
            if (mfNewAddNomineeDialogFragment_v2 != null) {
                if (mfNewAddNomineeDialogFragment_v2.isVisible()) {
                    getActivity().onBackPressed();
                }
            }
        }
    }

    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    private BankAndInvestmentDetails bankAndInvestmentDetails;
    private ClientInfo clientInfo;

    @BindView(R.id.layout_doc_upload)
    LinearLayout layoutDoc;

    @BindView(R.id.rec_poa)
    RecyclerView recPoa;

    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;

    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
    @BindView(R.id.txt_income_1_5)
    TextView txtIncome15;
    @BindView(R.id.txt_income_10_25)
    TextView txtIncome1025;
    @BindView(R.id.txt_income_25_more)
    TextView txtIncome25More;
    @BindView(R.id.txt_income_1_cr)
    TextView txtIncome1Cr;

    //Pan layout
    @BindView(R.id.rec_pan)
    RecyclerView recPan;

    //Basic Identity layout
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;

    //other Doc
    @BindView(R.id.rec_other)
    RecyclerView recOther;

    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.img_proffesional)
    ImageView imgProffessional;
    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.rdg_father_spouse)
    RadioGroup rdgFatherSpouse;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
}
