package com.welmero.financialplanning.fragments.mfKycNew;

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
import androidx.core.content.ContextCompat;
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
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

/**
 * Personal-detail step of the MF KYC flow. It restores saved answers and decides which document
 * upload sections to show from the stored documents, the CKYC/KRA flags and the offline Aadhaar
 * details.
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView,
        RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener,
        UpdateAccountPlanDetailsTask.UpdatePlanListner {

    private BankAndInvestmentDetails bankAndInvestmentDetails;
    /**
     * Must be set before restoreDataFromDB runs. It is dereferenced there without a null check.
     */
    private ClientInfo clientInfo;

    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    @BindView(R.id.card_occupation)
    CardView cardOccupation;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.layout_doc_upload)
    LinearLayout layoutDoc;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.ll_profesionalTab)
    CardView cardProfessionalTab;
    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsApp;
    @BindView(R.id.layout_personal)
    CardView lin_personal;
    @BindView(R.id.tv_lbl_gender)
    TextView m_tvLblGender;
    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;
    @BindView(R.id.saparator_gender)
    View separatorGender;
    @BindView(R.id.tv_lbl_marital_status)
    TextView m_tvLblMaritalStatus;
    @BindView(R.id.layout_martial_status)
    LinearLayout layoutMartialStatus;
    @BindView(R.id.saparator_martial)
    View separatorMartial;
    @BindView(R.id.layout_occupation)
    LinearLayout layoutOccupation;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.layout_income)
    LinearLayout layoutIncome;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
    @BindView(R.id.rv_annual_income_picker)
    RecyclerView rv_annual_income_picker;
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
    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_married)
    TextView txtMarried;

    /**
     * Rebuilds the personal-detail screen from stored documents and clientInfo. Visibility calls
     * later in the method overwrite earlier ones, so moving a block changes which rule wins.
     * clientInfo must be non-null, since it is dereferenced outside every null check.
     */
    private void restoreDataFromDB() {
        List<DIYDocumentList> allMFDocumentList = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
        String selectedDocType = getSelectedDocType();
        // With a null or empty document list, no adapter is attached to any of the document
        // recycler views, and their visibility is left to the rules further down.
        if (allMFDocumentList != null && allMFDocumentList.size() > 0) {
            ArrayList<DIYDocumentList> signatureList = new ArrayList<>();
            ArrayList<DIYDocumentList> pancardList = new ArrayList<>();
            ArrayList<DIYDocumentList> basicIdentityList = new ArrayList<>();
            ArrayList<DIYDocumentList> chequeleafList = new ArrayList<>();
            ArrayList<DIYDocumentList> powerofAttoneyList = new ArrayList<>();
            ArrayList<DIYDocumentList> declarationList = new ArrayList<>();
            ArrayList<DIYDocumentList> photoList = new ArrayList<>();
            ArrayList<DIYDocumentList> otherList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarFrontList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarBackList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersFrontList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersBackList = new ArrayList<>();

            for (DIYDocumentList diyDocumentList : allMFDocumentList) {
                // Entries are matched on either docType or fileType, case-insensitively, and the
                // first matching branch wins. An entry whose docType and fileType name different
                // kinds lands in whichever kind is tested earlier here. Both getters must return
                // non-null, because equalsIgnoreCase is called on each of them.
                if (diyDocumentList.getDocType().equalsIgnoreCase("Signature") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                    // Signature is the only kind that keeps a single entry. The list is cleared on
                    // every match, so the last Signature in allMFDocumentList is the one shown.
                    // Every other kind collects all of its matches.
                    signatureList.clear();
                    signatureList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("Pan Card") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("Pan Card")) {
                    pancardList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("Basic Identity") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("Basic Identity")) {
                    basicIdentityList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    chequeleafList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("POA") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("POA")) {
                    powerofAttoneyList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("DECLARATION") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("DECLARATION")) {
                    declarationList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("PHOTO") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("PHOTO")) {
                    photoList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("OTHERS") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("OTHERS")) {
                    otherList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR FRONT") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarFrontList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR BACK") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarBackList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("OTHERS FRONT") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("OTHERS FRONT")) {
                    othersFrontList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("OTHERS BACK") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("OTHERS BACK")) {
                    othersBackList.add(diyDocumentList);
                }

            }


            if (otherList.size() > 0) {
                layoutOther.setVisibility(View.VISIBLE);
            } else {
                layoutOther.setVisibility(View.GONE);
            }

            layoutOther.setVisibility(View.GONE);
            if (layoutOther.getVisibility() == View.GONE) {
                if (aadhaarFrontList.size() > 0) {
                    layoutAadhaarFront.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarFront.setVisibility(View.GONE);
                }
                if (aadhaarBackList.size() > 0) {
                    layoutAadhaarBack.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarBack.setVisibility(View.GONE);
                }
                // These checks run after the Aadhaar ones and write the same two layouts. Their
                // result therefore replaces the Aadhaar result: with one Aadhaar front and no
                // OTHERS FRONT entry, layoutAadhaarFront ends up GONE.
                if (othersFrontList.size() > 0) {
                    layoutAadhaarFront.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarFront.setVisibility(View.GONE);
                }
                if (othersBackList.size() > 0) {
                    layoutAadhaarBack.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarBack.setVisibility(View.GONE);
                }
            } else {
                layoutAadhaarFront.setVisibility(View.GONE);
                layoutAadhaarBack.setVisibility(View.GONE);
            }

            layoutBasicIdentity.setVisibility(View.GONE);
            if (chequeleafList.size() > 0) {
                layoutCheque.setVisibility(View.VISIBLE);
            } else {
                layoutCheque.setVisibility(View.GONE);
            }

            addEmptyAdapterToRecyclerView(recSignature, signatureList, "Signature");
            addEmptyAdapterToRecyclerView(recPan, pancardList, "Pan Card");
            addEmptyAdapterToRecyclerView(recBasicIdentity, basicIdentityList, "Basic Identity");
            addEmptyAdapterToRecyclerView(recCheque, chequeleafList, "Cancelled Cheque Leaf");
            addEmptyAdapterToRecyclerView(recPoa, powerofAttoneyList, "POA");
            addEmptyAdapterToRecyclerView(recDeclaration, declarationList, "DECLARATION");
            addEmptyAdapterToRecyclerView(recPhoto, photoList, "PHOTO");
            addEmptyAdapterToRecyclerView(recOther, otherList, "OTHERS");

            //aadhaar Front And Back Scaned Copy
            if (selectedDocType.equalsIgnoreCase("12")) {
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadhaarFrontList, "AADHAAR FRONT");
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarBackList, "AADHAAR BACK");
            //other Front And Back Scaned Copy
            }else{
                addEmptyAdapterToRecyclerView(recAadhaarFront, othersFrontList, "OTHERS FRONT");
                addEmptyAdapterToRecyclerView(recAadhaarBack, othersBackList, "OTHERS BACK");
            }
        }

        PersonalDetails personalDetails = clientInfo.getPersonalDetails();
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();


        if (personalDetails != null && personalDetails.getAadharManualDetails() != null) {
            AadharManualDetails aadhaarManualData = clientInfo.getPersonalDetails().getAadharManualDetails();
            // A manual Aadhaar record with a non-empty first address line shows the photo and both
            // Aadhaar upload sections. Without that line, photo and other are hidden.
            if (aadhaarManualData != null && !TextUtils.isEmpty(aadhaarManualData.getAddressLine1())) {

                layoutPhoto.setVisibility(View.VISIBLE);

                layoutOther.setVisibility(View.GONE);

                layoutAadhaarFront.setVisibility(View.VISIBLE);
                layoutAadhaarBack.setVisibility(View.VISIBLE);
            } else {
                layoutPhoto.setVisibility(View.GONE);
                layoutOther.setVisibility(View.GONE);
            }

            // The doc type label is set whenever a manual Aadhaar record exists, whether or not
            // its address line is filled.
            setDocTypeLabel(aadhaarManualData.getDocumentNo());
        }

        if (ObjectUtils.isNotNull(identityDetails)) {
            // A stored DOB marks Aadhaar as already updated. The date, the consent box and the
            // Aadhaar/VID choice are locked so they can't be edited, and isAadhaarUpdated and the
            // checkbox are set before validationForDocLayout() runs. An empty DOB only clears the
            // flag and leaves the controls as they were.
            if (!TextUtils.isEmpty(identityDetails.getDob())) {
                edtDob.setText(identityDetails.getDob());
                inputDOB.setEnabled(false);
                isAadhaarUpdated = true;
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                validationForDocLayout();
            } else {
                isAadhaarUpdated = false;
            }
            if (!identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
            layoutSignature.setVisibility(View.VISIBLE);
            layoutDoc.setVisibility(View.VISIBLE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));

            if (!identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
            layoutSignature.setVisibility(View.VISIBLE);
            layoutDoc.setVisibility(View.VISIBLE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
        }
        if (personalDetails != null) {
            // isWhatsapp is only ever set to true here, never reset to false, so a true value from
            // an earlier call survives a later restore.
            if (personalDetails.isWhatsApp()) {
                isWhatsapp = true;
                layoutDocWhatsApp.setVisibility(View.GONE);
            } else {
                layoutDocWhatsApp.setVisibility(View.VISIBLE);
            }
            // When personalDetails exists, exactly one of father or spouse ends up checked.
            // Anything that isn't father defaults to spouse.
            if (personalDetails.isFather()) {
                radioFather.setChecked(true);
            } else {
                radioSpouse.setChecked(true);
            }
            // The name fields are only filled when a first name is stored. Null middle and last
            // names become empty text rather than the string "null".
            if (!TextUtils.isEmpty(personalDetails.getF_FirstName())) {
                edtFirstName.setText(personalDetails.getF_FirstName() != null ? personalDetails.getF_FirstName() : "");
                edtMiddleName.setText(personalDetails.getF_MiddleName() != null ? personalDetails.getF_MiddleName() : "");
                edtLastName.setText(personalDetails.getF_LastName() != null ? personalDetails.getF_LastName() : "");
            }
            // Stored codes map to selection ids as S/Single to 5, M/Married to 6 and O/Others to
            // 493, compared case-insensitively. Any other value leaves maritalStatus and every
            // button unchanged.
            if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("S") || personalDetails.getMarital_Status().equalsIgnoreCase("Single"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                // Setting a background drawable can replace a view's padding with the drawable's
                // own, so the saved padding is applied again after each background change.
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                maritalStatus = 5;
            } else if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("M") || personalDetails.getMarital_Status().equalsIgnoreCase("Married"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                maritalStatus = 6;
            } else if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("O") || personalDetails.getMarital_Status().equalsIgnoreCase("Others"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                maritalStatus = 493;
            }

            // Only the single letters M, F and T are matched, and they map to gender 3, 4 and 492.
            // Full words leave gender unchanged.
            if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("M")) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
                gender = 3;
            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("F")) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                gender = 4;
            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("T")) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                gender = 492;
            }

            // Each stored income code maps to one picker position: 34 to 0, 35 to 1, 36 to 2, 37
            // to 3, 254 to 4 and 255 to 5. onItemSelected is called with that same position, so
            // the picker and the highlighted text agree.
            if (personalDetails.getAnnualIncome() == 34) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
                txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 34;
                rv_annual_income_picker.scrollToPosition(0);
                onItemSelected(rv_annual_income_picker, 0);
            } else if (personalDetails.getAnnualIncome() == 35) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
                txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 35;
                rv_annual_income_picker.scrollToPosition(1);
                onItemSelected(rv_annual_income_picker, 1);
            } else if (personalDetails.getAnnualIncome() == 36) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
                txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 36;
                rv_annual_income_picker.scrollToPosition(2);
                onItemSelected(rv_annual_income_picker, 2);
            } else if (personalDetails.getAnnualIncome() == 37) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
                txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 37;
                rv_annual_income_picker.scrollToPosition(3);
                onItemSelected(rv_annual_income_picker, 3);
            } else if (personalDetails.getAnnualIncome() == 254) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
                txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 254;
                rv_annual_income_picker.scrollToPosition(4);
                onItemSelected(rv_annual_income_picker, 4);
            } else if (personalDetails.getAnnualIncome() == 255) {
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
                txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 255;
                rv_annual_income_picker.scrollToPosition(5);
                onItemSelected(rv_annual_income_picker, 5);
            } else {
                // An unknown income code selects position 2 without assigning annualIncome, so the
                // field keeps its previous value.
                rv_annual_income_picker.smoothScrollToPosition(2);
                onItemSelected(rv_annual_income_picker, 2);
            }

            // Only the experience values 0, 2, 4, 6, 8 and 10 are recognised, and each is stored
            // as both tradingExp text and the int exp. Any other value leaves both fields
            // untouched.
            if (personalDetails.getTradingExperience() == 0) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp0);
                txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                txtExp0.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                tradingExp = String.valueOf(0);
                exp=0;
            } else if (personalDetails.getTradingExperience() == 2) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp13);
                txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                txtExp13.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                tradingExp = String.valueOf(2);
                exp=2;
            } else if (personalDetails.getTradingExperience() == 4) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp35);
                txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                txtExp35.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                tradingExp = String.valueOf(4);
                exp=4;
            } else if (personalDetails.getTradingExperience() == 6) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp57);
                txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                txtExp57.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                tradingExp = String.valueOf(6);
                exp=6;
            } else if (personalDetails.getTradingExperience() == 8) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp710);
                txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                txtExp710.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                tradingExp = String.valueOf(8);
                exp=8;
            } else if (personalDetails.getTradingExperience() == 10) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp10);
                txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                txtExp10.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                tradingExp = String.valueOf(10);
                exp=10;
            }

            // An occupation of 0 counts as not chosen, and the spinner keeps its current
            // selection.
            if (personalDetails.getOccupation() != 0) {
                spinOccupation.setSelection(getOccupationId(new SpinInfo(personalDetails.getOccupation(), "OCCUPATION")));
            }
            if (!TextUtils.isEmpty(personalDetails.getReferralCode())) {
                edtReferralCode.setText(personalDetails.getReferralCode());
            }
        }

        // This block is skipped only when both checks report a corporate user. If either one is
        // false, the CKYC/KRA rules below decide the document sections.
        if (!TradeLoginManager.isCorporateGuestUser() || !ApplicationHelper.getInstance().isCorporateUser()) {
            layoutOther.setVisibility(View.GONE);
            AddressDetail addressDetail = clientInfo.getAddressDetail();
            // The four branches cover every CKYC/KRA combination when addressDetail is present.
            // With a null addressDetail none of them runs, and the visibility set earlier stays.
            // When both flags are true, photo and Aadhaar are hidden, and the WhatsApp option is
            // shown only when the bank details are absent or not IMPS.
            if (addressDetail != null && addressDetail.getIsCKYC() && addressDetail.getIsKRACompliant()) {
                layoutPhoto.setVisibility(View.GONE);
                layoutAadhaarFront.setVisibility(View.GONE);
                layoutAadhaarBack.setVisibility(View.GONE);
                layoutPan.setVisibility(View.VISIBLE);
                if (bankAndInvestmentDetails != null && bankAndInvestmentDetails.isImps()) {
                    showHideWhatsApp(false);
                } else {
                    showHideWhatsApp(true);
                }
            } else if (addressDetail != null && !addressDetail.getIsCKYC() && addressDetail.getIsKRACompliant()) {
                layoutPhoto.setVisibility(View.VISIBLE);
                layoutAadhaarFront.setVisibility(View.GONE);
                layoutAadhaarBack.setVisibility(View.GONE);
                layoutPan.setVisibility(View.VISIBLE);
                showHideWhatsApp(true);
            } else if (addressDetail != null && addressDetail.getIsCKYC() && !addressDetail.getIsKRACompliant()) {
                layoutPhoto.setVisibility(View.GONE);
                layoutAadhaarFront.setVisibility(View.GONE);
                layoutAadhaarBack.setVisibility(View.GONE);
                layoutPan.setVisibility(View.VISIBLE);
                showHideWhatsApp(true);
            } else if (addressDetail != null && !addressDetail.getIsCKYC() && !addressDetail.getIsKRACompliant()) {
                layoutPhoto.setVisibility(View.VISIBLE);
                layoutAadhaarFront.setVisibility(View.VISIBLE);
                layoutAadhaarBack.setVisibility(View.VISIBLE);
                layoutPan.setVisibility(View.VISIBLE);
                layoutGender.setVisibility(View.VISIBLE);
                separatorGender.setVisibility(View.VISIBLE);
                layoutMartialStatus.setVisibility(View.VISIBLE);
                separatorMartial.setVisibility(View.VISIBLE);
                showHideWhatsApp(true);
            }

            if (addressDetail != null) {
                boolean isIncome = showHideView(addressDetail, addressDetail.getIncomeId(), null, layoutIncome);
                boolean isOccupation = showHideView(addressDetail, addressDetail.getOccupationId(), null, layoutOccupation);
                // The professional card and the occupation card are hidden only when showHideView
                // returns true for both income and occupation. If just one returns true, both
                // cards stay.
                if (isIncome && isOccupation) {
                    cardProfessionalTab.setVisibility(View.GONE);
                    cardOccupation.setVisibility(View.GONE);
                }

                boolean isGender = showHideView(addressDetail, addressDetail.getGender(), m_tvLblGender, layoutGender);
                // A non-blank gender from addressDetail hides the separator, whatever showHideView
                // returned for the gender row.
                if (addressDetail.getGender() != null && !TextUtils.isEmpty(addressDetail.getGender().trim()) && layoutGender != null) {
                    separatorGender.setVisibility(View.GONE);
                }
                boolean isMaritalStatus = showHideView(addressDetail, addressDetail.getMaritalStatus(), m_tvLblMaritalStatus, layoutMartialStatus);
                if (addressDetail.getMaritalStatus() != null && !TextUtils.isEmpty(addressDetail.getMaritalStatus().trim()) && layoutMartialStatus != null) {
                    separatorMartial.setVisibility(View.GONE);
                }
                boolean isFatherLayout = showHideNameFields(addressDetail, "FATHER_FIELD", false);
                // The personal card is hidden only when gender, marital status and the father-name
                // fields all report true.
                if (isGender && isMaritalStatus && isFatherLayout) {
                    lin_personal.setVisibility(View.GONE);
                }
            }
        }
        // This comes after the CKYC/KRA branches, so offline Aadhaar details always hide the
        // Aadhaar upload and gender rows, even where those branches had just shown them.
        if (clientInfo.getAadhaarOfflineDetails() != null) {
            layoutAadhaarFront.setVisibility(View.GONE);
            layoutAadhaarBack.setVisibility(View.GONE);
            m_tvLblGender.setVisibility(View.GONE);
            separatorGender.setVisibility(View.GONE);
            layoutGender.setVisibility(View.GONE);
            separatorGender.setVisibility(View.GONE);
        }
        // This runs last, so the Pan and photo sections and the photo upload text always end up
        // visible, whatever the branches above set.
        layoutPan.setVisibility(View.VISIBLE);
        layoutPhoto.setVisibility(View.VISIBLE);
        txtPhotoUpload.setVisibility(View.VISIBLE);
    }
}
