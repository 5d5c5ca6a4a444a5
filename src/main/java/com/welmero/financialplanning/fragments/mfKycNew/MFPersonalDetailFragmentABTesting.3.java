package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    private ClientInfo clientInfo;
    private BankAndInvestmentDetails bankAndInvestmentDetails;

    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;

    @BindView(R.id.rec_signature)
    RecyclerView recSignature;

    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;

    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_other)
    RecyclerView recOther;

    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;

    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.exp_layout_adhaar)
    LinearLayout layoutExpAdhaar;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;

    @BindView(R.id.txt_client_name)
    TextView txtClientName;

    @BindView(R.id.txt_consent)
    TextView txtConsent;

    @BindView(R.id.txt_consent1)
    TextView txtConsent1;

    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;

    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;

    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;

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
    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.chk_consent)
    CheckBox chkConsent;

    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;

    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;

    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;

    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;

    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProffesional;

    @BindView(R.id.txt_married)
    TextView txtMarried;

    @BindView(R.id.txt_other)
    TextView txtOther;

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

    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;

    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;

    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;

    @BindView(R.id.img_mf_new_pay_success)
    AppCompatImageView imgPaySuccess;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;

    @BindView(R.id.edt_last_name)
    EditText edtLastName;

    @BindView(R.id.edt_first_name)
    EditText edtFirstName;

    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;

    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.txt_female)
    TextView txtFemale;

    @BindView(R.id.radio_father)
    RadioButton radioFather;

    @BindView(R.id.rdg_aadhaar_vid)
    RadioGroup rdgAadhaarVid;

    @BindView(R.id.txt_male)
    TextView txtMale;

    private void initializeResources() {
        clientInfo = clientInfoDataSource.getMFClientInfo();
        initSpinner();
        setUpEditText(edtReferralCode);
        // The label text holds a CLIENTNAME placeholder, which is replaced with the client's first
        // name. When the client name is empty, the placeholder is removed instead.
        if (!TextUtils.isEmpty(clientInfo.getClientName())) {
            Name name = ApplicationUtils.getCompleteName(clientInfo.getClientName());
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                String firstName = txtClientName.getText().toString();
                firstName = firstName.replace("CLIENTNAME", name.getFirstName());
                txtClientName.setText(firstName);
            } else {
                // When payment is not done, the failure message is loaded first, so the
                // placeholder in that string is the one replaced. The icon is also switched to a
                // cross.
                txtClientName.setText(getResources().getString(R.string.lbl_mf_dis_on_payment_failed));
                String firstName = txtClientName.getText().toString();
                firstName = firstName.replace("CLIENTNAME", name.getFirstName());
                txtClientName.setText(firstName);

                imgPaySuccess.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.circular_boarder_blue_mf));
                imgPaySuccess.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_cross_icon));
            }
        } else {
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                String firstName = txtClientName.getText().toString();
                firstName = firstName.replace("CLIENTNAME", "");
                txtClientName.setText(firstName);
            } else {
                txtClientName.setText(getResources().getString(R.string.lbl_mf_dis_on_payment_failed));
                String firstName = txtClientName.getText().toString();
                firstName = firstName.replace("CLIENTNAME", "");
                txtClientName.setText(firstName);
                imgPaySuccess.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.circular_boarder_blue_mf));
                imgPaySuccess.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_cross_icon));
            }
        }
        cardMfNewMessage.setVisibility(View.GONE);
        edtAadhaar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the Aadhaar number clears consent, so consent always refers to the
                // number currently shown. This also fires for the setText calls made later in this
                // method.
                chkConsent.setChecked(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        layoutSignature.setVisibility(View.VISIBLE);
        layoutPan.setVisibility(View.GONE);

        // The helper's MF client info takes precedence over the stored copy and replaces the one
        // read at the start of this method.
        if (getHelper().getMfNewClientInfo() != null) {
            clientInfo = getHelper().getMfNewClientInfo();
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
        }
        layoutSignature.setVisibility(View.GONE);
        // After this block bankAndInvestmentDetails is never null. It falls back to the stored
        // client info, then to an empty object.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
            bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
                bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
            } else {
                bankAndInvestmentDetails = new BankAndInvestmentDetails();
            }
        }
        txtSignatureUpload.setOnClickListener(this);
        txtPanUpload.setOnClickListener(this);
        txtBasicIdentityUpload.setOnClickListener(this);
        txtChequeUpload.setOnClickListener(this);
        txtPoaUpload.setOnClickListener(this);
        txtDeclarationUpload.setOnClickListener(this);
        txtPhotoUpload.setOnClickListener(this);
        txtOtherUpload.setOnClickListener(this);
        txtGenerateVid.setOnClickListener(this);
        txtMale.setOnClickListener(this);
        txtFemale.setOnClickListener(this);
        txtTransgender.setOnClickListener(this);
        txtSingle.setOnClickListener(this);
        txtMarried.setOnClickListener(this);
        txtOther.setOnClickListener(this);
        txtAadhaarFrontUpload.setOnClickListener(this);
        txtAadhaarBackUpload.setOnClickListener(this);
        txtManualAadhaarProcess.setOnClickListener(this);
        txtIssueAadhaar.setOnClickListener(this);
        txtIncomeBelow1.setOnClickListener(this);
        txtIncome15.setOnClickListener(this);
        txtIncome510.setOnClickListener(this);
        txtIncome1025.setOnClickListener(this);
        txtIncome25More.setOnClickListener(this);
        txtIncome1Cr.setOnClickListener(this);
        txtShowMore.setOnClickListener(this);
        txtExp0.setOnClickListener(this);
        txtExp13.setOnClickListener(this);
        txtExp35.setOnClickListener(this);
        txtExp57.setOnClickListener(this);
        txtExp710.setOnClickListener(this);
        txtExp10.setOnClickListener(this);
        txtResendAadhaarOtp.setOnClickListener(this);
        txtWhatsapp.setOnClickListener(this);
        chkConsent.setOnCheckedChangeListener(this);
        btnSubmitAadharOtp.setOnClickListener(this);
        layoutExpPersonal.setOnClickListener(this);
        layoutExpAdhaar.setOnClickListener(this);
        layoutProffesional.setOnClickListener(this);
        layoutExpDoc.setOnClickListener(this);
        txtResendAadhaarOtp.setOnClickListener(this);
        txtConsent.setOnClickListener(this);
        txtConsent1.setOnClickListener(this);

        // setFilters replaces the whole filter array, so these fields keep only the all-caps
        // filter.
        edtFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        edtMiddleName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        edtLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        btnContinue.setOnClickListener(this);

        rdgAadhaarVid.setOnCheckedChangeListener(this);

        initRecyclerView(recSignature);
        initRecyclerView(recPan);
        initRecyclerView(recBasicIdentity);
        initRecyclerView(recCheque);
        initRecyclerView(recPoa);
        initRecyclerView(recDeclaration);
        initRecyclerView(recPhoto);
        initRecyclerView(recOther);
        initRecyclerView(recAadhaarFront);
        initRecyclerView(recAadhaarBack);

        /*Default padding of the option views*/
        paddingLeft = txtIncome1Cr.getPaddingLeft();
        // These paddings are captured before any option is highlighted and reapplied after each
        // background swap, because setting a new background can change a view's padding.
        paddingTop = txtIncome1Cr.getPaddingTop();
        paddingRight = txtIncome1Cr.getPaddingRight();
        paddingBottom = txtIncome1Cr.getPaddingBottom();

        /*Get the data from database for usability*/
        List<DIYDocumentList> documentListReturnedFromDataBase = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
        // When no documents are stored for this KYC id, the signature list gets no adapter here.
        if (documentListReturnedFromDataBase != null && documentListReturnedFromDataBase.size() > 0) {
            /*Create a temporary object*/
            ArrayList<DIYDocumentList> tempDocumentListDataSource = new ArrayList<>();
            /*Loop the iteration to manage Signature only existence*/
            for (DIYDocumentList diyDocumentList : documentListReturnedFromDataBase) {
                // A document counts as a signature if either its doc type or its file type says
                // "Signature", ignoring case.
                if (diyDocumentList.getDocType().equalsIgnoreCase("Signature") || diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                    tempDocumentListDataSource.add(diyDocumentList);
                }
            }
            /*After addition of Signature only list to temp Object then manage on UI accordingly */
            addEmptyAdapterToRecyclerView(recSignature, tempDocumentListDataSource, "Signature");
        }

        // CKYC values are applied first. The restore or the KRA prefill below may then overwrite
        // the same fields.
        if (clientInfo != null && clientInfo.getCkyc() != null)
            updateFieldsWithCkyc(clientInfo.getCkyc());

        /*
         * Manage Aadhaar if dsign done
         * */
        if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isDSignDone()) {
            // Once digital signing is done, the Aadhaar field is filled from the stored identity
            // details and locked.
            inputAadhaarNumber.setEnabled(false);
            String aadhaarNumber = clientInfo.getIdentityDetails().getAadhaar().trim();
            // Setting this text fires the Aadhaar watcher, which leaves consent unchecked.
            edtAadhaar.setText(aadhaarNumber);
        }
        /*The condition true if already data filled/fetched*/
        if (clientInfo != null && ((clientInfo.getIdentityDetails() != null && clientInfo.isClientAadhaarAvailable() || (clientInfo.getPersonalDetails() != null && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getF_FirstName()) ||
                (clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null))))) {
            /*The method used to restore data from database and set it on UI*/
            restoreDataFromDB();
        } else {
            // The KRA prefill runs only when nothing was restored above, and only for KRA clients
            // that have KRA details.
            if (clientInfo != null && clientInfo.isKra() && clientInfo.getKradetails() != null) {
                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                if (ObjectUtils.isNotNull(identityDetails)) {
                    // Aadhaar and DOB are filled, locked and consented only when both are present.
                    // If either is missing, both fields stay editable.
                    if (!TextUtils.isEmpty(identityDetails.getAadhaar()) &&
                            !TextUtils.isEmpty(identityDetails.getDob())) {
                        edtAadhaar.setText(identityDetails.getAadhaar().trim());
                        edtDob.setText(identityDetails.getDob());
                        /*Uneditable based on use-ability*/
                        inputDOB.setEnabled(false);
                        inputAadhaarNumber.setEnabled(false);
                        // Consent is set after edtAadhaar.setText above. In the opposite order,
                        // the Aadhaar watcher would clear it again.
                        chkConsent.setChecked(true);
                        chkConsent.setEnabled(false);
                    }
                }

                /*Validation of document page*/
                validationForDocLayout();

                KraDetails kraDetails = clientInfo.getKradetails();
                // Marital status and father's name are read only when a gender is present, because
                // they sit inside this check.
                if (kraDetails.getGender() != null && kraDetails.getGender().trim().length() > 0) {
                    /*male*/
                    if (kraDetails.getGender().trim().equalsIgnoreCase("M")) {
                        // KRA gender codes M, F and T are matched after trimming and ignoring
                        // case, and map to 3, 4 and 492. Any other code leaves gender unchanged.
                        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                        txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        gender = 3;
                    } else if (kraDetails.getGender().trim().equalsIgnoreCase("F")) {
                        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                        txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        gender = 4;
                    } else if (kraDetails.getGender().trim().equalsIgnoreCase("T")) {
                        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                        txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        gender = 492;
                    }
                    /*Marital status*/
                    if (kraDetails.getMaritalStatus() != null && kraDetails.getMaritalStatus().trim().length() > 0) {
                        // Marital codes S, M and O map to 5, 6 and 493. Any other code leaves
                        // maritalStatus unchanged.
                        if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("S")) {
                            maritalStatus = 5;
                        } else if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("M")) {
                            maritalStatus = 6;
                        } else if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("O")) {
                            maritalStatus = 493;
                        }
                    }
                    if (kraDetails.getFatherName() != null && kraDetails.getFatherName().trim().length() > 0) {
                        // The father's name is split into parts. A missing part is written as
                        // empty text, and the father option is selected.
                        Name completeName = ApplicationUtils.getCompleteName(kraDetails.getFatherName().trim());
                        if (completeName != null) {

                            edtFirstName.setText(completeName.getFirstName() != null ? completeName.getFirstName() : "");
                            edtMiddleName.setText(completeName.getMiddleName() != null ? completeName.getMiddleName() : "");
                            edtLastName.setText(completeName.getLastName() != null ? completeName.getLastName() : "");
                            radioFather.setChecked(true);
                        }
                    }
                }
            }

        }
        /*edittext for the capturing dob from the user end*/
        edtDob.addTextChangedListener(new TextWatcher() {

            // Holds the text this watcher last wrote. onTextChanged compares against it, so the
            // setText below, which fires this listener again, returns without reformatting.
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the call triggered by edtDob.setText(current) further down; without this
                // guard the watcher would keep re-entering itself.
                if (!s.toString().equals(current)) {
                    // Only digits and dots are kept, so the slashes added on the previous pass are
                    // removed before the text is reformatted.
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    // The cursor goes after the last typed digit, plus one place for each slash
                    // already passed. For example, 4 digits "3102" give 4 + 2 = 6, which is just
                    // after "31/02/".
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // Short input is padded with the matching tail of the DDMMYYYY mask, so the
                    // three substrings below always have 8 characters. For example, "3102" becomes
                    // "3102YYYY" and is shown as "31/02/YYYY".
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        int mon = 0;
                        int year = 0;
                        try {
                            // Only the first 8 characters are read, so digits typed past the year
                            // are dropped. If a parse fails, that field stays at 0 and still goes
                            // through the clamps below.
                            day = Integer.parseInt(clean.substring(0, 2));
                            mon = Integer.parseInt(clean.substring(2, 4));
                            year = Integer.parseInt(clean.substring(4, 8));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Months above 12 are cut to 12. The calendar's month field is zero-based,
                        // hence mon - 1.
                        if (mon > 12) {
                            mon = 12;
                        }
                        cal.set(Calendar.MONTH, mon - 1);
                        // The year is clamped to 1900..2100, which also keeps it at exactly four
                        // digits for the format below.
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // The day is capped at the length of the month in the chosen year.
                        // "31022021" becomes 28/02/2021, while "30022020" becomes 29/02/2020.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4), clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    edtDob.setText(current);
                    // The cursor is kept inside the text. Nine typed digits give a position of 11
                    // against a length of 10, so it is pulled back to 10.
                    edtDob.setSelection(sel >= current.length() ? current.length() : sel);
                }
            }


            public void afterTextChanged(Editable s) {
            }
        });
    }

}
