package com.welmero.financialplanning.NewKycDetails.Fragment;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

/**
 * KYC document and personal details step. One fragment handles the clicks, the consent checkbox
 * and the Aadhaar/VID radio group. The annotation makes PermissionsDispatcher generate runtime
 * permission helpers for this class.
 */
@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    Unregistrar keyboardUnregistrar;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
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
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_personal_det)
    Button btnContinueBottom;
    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.exp_layout_adhaar)
    LinearLayout layoutExpAdhaar;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProffesional;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.rdg_aadhaar_vid)
    RadioGroup rdgAadhaarVid;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.layout_gen_vid)
    LinearLayout layoutGenVid;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;

    @BindView(R.id.edt_first_name)
    EditText edtFirstName;

    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;

    @BindView(R.id.edt_last_name)
    EditText edtLastName;

    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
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
    @BindView(R.id.txt_consent)
    TextView txtConsent;
    @BindView(R.id.txt_consent1)
    TextView txtConsent1;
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
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;

    @BindView(R.id.ll_ReferralCode)
    LinearLayout m_llReferralCode;
    private ClientInfo clientInfo;

    /**
     * These stay 0 until initializeResources copies the income option's padding.
     */
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;

    /**
     * Picks the client info source, wires the click and check listeners, fills the document lists
     * and saved or KYC data, then installs the text watchers. Needs the bound views in place
     * before it runs.
     */
    private void initializeResources() {

        // The returned Unregistrar is kept so the keyboard visibility listener can be removed
        // later.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), new DocumentKeyboardVisibilityListener(this));

        // Corporate guests and corporate users read client info from the corporate source and
        // never see the referral code. The helper is also marked as corporate.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
            m_llReferralCode.setVisibility(View.GONE);
            getHelper().setCorporateUser(true);
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
            // With no regular MF record and the helper already marked corporate, the corporate
            // source is used instead and the referral code is hidden.
            if (clientInfo == null && getHelper().isCorporateUser()) {
                clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
                m_llReferralCode.setVisibility(View.GONE);
            }
        }

        initSpinner();
        setUpEditText(edtReferralCode);
        txtWhatIsVid.setOnClickListener(this);
        layoutGenVid.setOnClickListener(this);

        cardMfNewMessage.setVisibility(View.GONE);

        layoutSignature.setVisibility(View.GONE);

        // The PAN section is shown only to users who are not corporate.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            layoutPan.setVisibility(View.GONE);
        } else {
            layoutPan.setVisibility(View.VISIBLE);
        }

        DrawableUtils.setDrawableFromXmlToLeft(txtWhatsapp, R.drawable.ic_whatsapp, AppContext.getInstance().getResources().getDimension(R.dimen._16sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._16sdp));

        txtSignatureUpload.setOnClickListener(this);
        txtPanUpload.setOnClickListener(this);
        txtBasicIdentityUpload.setOnClickListener(this);
        txtChequeUpload.setOnClickListener(this);
        txtPoaUpload.setOnClickListener(this);
        txtDeclarationUpload.setOnClickListener(this);
        txtPhotoUpload.setOnClickListener(this);
        txtOtherUpload.setOnClickListener(this);
        txtAadhaarFrontUpload.setOnClickListener(this);
        txtAadhaarBackUpload.setOnClickListener(this);
        txtMale.setOnClickListener(this);
        txtFemale.setOnClickListener(this);
        txtTransgender.setOnClickListener(this);
        txtSingle.setOnClickListener(this);
        txtMarried.setOnClickListener(this);
        txtOther.setOnClickListener(this);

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
        txtResendAadhaarOtp.setOnClickListener(this);
        txtConsent.setOnClickListener(this);
        txtConsent1.setOnClickListener(this);
        layoutExpPersonal.setOnClickListener(this);
        layoutExpAdhaar.setOnClickListener(this);
        layoutProffesional.setOnClickListener(this);
        layoutExpDoc.setOnClickListener(this);

        // setFilters replaces the whole filter array, so only AllCaps applies to these name fields
        // afterwards.
        edtFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtMiddleName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        btnSubmitAadharOtp.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        btnContinueBottom.setOnClickListener(this);
        txtWhatsapp.setOnClickListener(this);
        chkConsent.setOnCheckedChangeListener(this);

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
        // Padding is read from one option before any background swap. Setting a background
        // drawable can replace a view's padding, so these values are put back after each swap, as
        // in the gender highlight below.
        paddingLeft = txtIncome1Cr.getPaddingLeft();
        paddingTop = txtIncome1Cr.getPaddingTop();
        paddingRight = txtIncome1Cr.getPaddingRight();
        paddingBottom = txtIncome1Cr.getPaddingBottom();
        // The listener is attached before the defaults below are set. Aadhaar is the default over
        // VID, and setAadhaarVIDView then shows the matching input.
        rdgAadhaarVid.setOnCheckedChangeListener(this);
        radioFather.setChecked(true);
        radioAadhaar.setChecked(true);
        setAadhaarVIDView();
        if (clientInfo != null) {
            List<DIYDocumentList> docList = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

            if (docList != null && docList.size() > 0) {
                ArrayList<DIYDocumentList> selectDocList = new ArrayList<DIYDocumentList>();
                for (DIYDocumentList list : docList) {
                    if (list.getDocType().equalsIgnoreCase("Signature")) {

                    } else if (list.getFileType().equalsIgnoreCase("Signature")) {

                    }


                }

                addEmptyAdapterToRecyclerView(recSignature, selectDocList, "Signature");


            }
        }


        if (clientInfo != null && clientInfo.getCkyc() != null) {
            updateFieldsWithCkyc(clientInfo.getCkyc());
        }

        // Once digital signing is done, the number on record is filled in and locked in whichever
        // field the radio selection shows.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isDSignDone()) {
            if (radioAadhaar.isChecked()) {
                edtCstmAadhaar.setEnabled(false);
            } else {
                edtCstmVID.setEnabled(false);
            }
            if (radioAadhaar.isChecked()) {
                edtCstmAadhaar.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
            } else {
                edtCstmVID.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
            }
        }

        if (clientInfo != null) {
            restoreDataFromDB();
        } else if (clientInfo != null && clientInfo.isKra() && clientInfo.getKradetails() != null) {
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            if (ObjectUtils.isNotNull(identityDetails) && !TextUtils.isEmpty(identityDetails.getAadhaar()) && !TextUtils.isEmpty(identityDetails.getDob())) {
                if (radioAadhaar.isChecked()) {
                    edtCstmAadhaar.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
                } else {
                    edtCstmVID.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
                }
                edtDob.setText(identityDetails.getDob());
                inputDOB.setEnabled(false);
                if (radioAadhaar.isChecked()) {
                    edtCstmAadhaar.setEnabled(false);
                } else {
                    edtCstmVID.setEnabled(false);
                }
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);


            }
            // Gender codes M, F and T each highlight one option. Any other value leaves all three
            // unhighlighted.
            KraDetails kraDetails = clientInfo.getKradetails();
            if (kraDetails.getGender() != null && kraDetails.getGender().trim().length() > 0) {

                if (kraDetails.getGender().trim().equalsIgnoreCase("M")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
                } else if (kraDetails.getGender().trim().equalsIgnoreCase("F")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                    txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                } else if (kraDetails.getGender().trim().equalsIgnoreCase("T")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                    txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                }

                // The father's name is split into first, middle and last, and a missing part
                // becomes an empty string rather than null.
                if (kraDetails.getFatherName() != null && kraDetails.getFatherName().trim().length() > 0) {

                    Name name = ApplicationUtils.getCompleteName(kraDetails.getFatherName().trim());
                    if (name != null) {
                        edtFirstName.setText(name.getFirstName() != null ? name.getFirstName() : "");
                        edtMiddleName.setText(name.getMiddleName() != null ? name.getMiddleName() : "");
                        edtLastName.setText(name.getLastName() != null ? name.getLastName() : "");
                        radioFather.setChecked(true);
                    }


                }
            }


        }
        // Formats the typed digits as DD/MM/YYYY while the user types
        edtDob.addTextChangedListener(new TextWatcher() {
            private String current = "";
            // Placeholder letters fill the positions not yet typed. Being letters, they are
            // stripped by the cleaning regex on the next change, so only real digits carry over.
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText below fires this listener again. current holds the last
                // formatted text, so the second call matches it and does nothing.
                if (!s.toString().equals(current)) {
                    // Keeps only digits and dots, which drops the slashes and placeholders from
                    // the previous pass before it is rebuilt.
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    int cl = clean.length();
                    int sel = cl;
                    // Counts the slashes the cursor must skip. Two or three digits add one, four
                    // or more add two, so typing "1503" puts the cursor after "15/03/".
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // With fewer than 8 digits, the rest comes from the placeholder. For example,
                    // "150" becomes "150MYYYY" and is shown as "15/0M/YYYY".
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        int mon = 0;
                        int year = 0;
                        // A field that fails to parse keeps 0 before the clamping below.
                        try {
                            day = Integer.parseInt(clean.substring(0, 2));
                            mon = Integer.parseInt(clean.substring(2, 4));
                            year = Integer.parseInt(clean.substring(4, 8));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // Months above 12 become 12.
                        if (mon > 12) mon = 12;
                        cal.set(Calendar.MONTH, mon - 1);
                        // Years are held to the range 1900 to 2100, so 3000 becomes 2100 and 1850
                        // becomes 1900.
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012
                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // A 4-digit year keeps this at 8 characters: day 5, month 3, year 1990
                        // gives "05031990".
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    // Both branches leave clean at exactly 8 characters, so these substrings are
                    // always in range.
                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    // The delete adjustment can take the selection below 0, and the clamps keep it
                    // within 0 to the text length.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    edtDob.setText(current);
                    edtDob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Aadhaar field watcher; only onTextChanged does anything.
        edtCstmAadhaar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the number clears consent and hides the error, so consent must be
                // given again for each new value.
                chkConsent.setChecked(false);
                txtAadhaarVidError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtCstmVID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the Aadhaar field: editing the VID clears consent and hides the
                // error.
                chkConsent.setChecked(false);
                txtAadhaarVidError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
