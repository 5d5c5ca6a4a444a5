package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.text.Editable;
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
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {

    private BankAndInvestmentDetails bankAndInvestmentDetails;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_personal_det)
    Button btnContinueBottom;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;
    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    private ClientInfo clientInfo;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.exp_layout_adhaar)
    LinearLayout layoutExpAdhaar;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;
    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.layout_gen_vid)
    LinearLayout layoutGenVid;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProfessional;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.ll_ReferralCode)
    LinearLayout m_llReferralCode;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.rdg_aadhaar_vid)
    RadioGroup rdgAadhaarVid;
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
    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;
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

    /**
     * Chooses where client info comes from by user type, wires click and change listeners,
     * prepares the document lists, fills fields from stored data and attaches the input watchers.
     * The watchers go on last, so the text filled in earlier does not trigger them.
     */
    private void initializeResources() {
        // Corporate guests and corporate users read the corporate MF client info and never see the
        // referral code row.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {

            clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
            m_llReferralCode.setVisibility(View.GONE);
            getHelper().setCorporateUser(true);
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
            // A non-corporate lookup that finds nothing falls back to the corporate source when
            // the helper already marks the user as corporate.
            if (clientInfo == null) {
                if (getHelper().isCorporateUser()) {
                    clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
                    m_llReferralCode.setVisibility(View.GONE);
                }

            }

        }
        initSpinner();
        setUpEditText(edtReferralCode);
        InstrumentationCallbacks.setOnClickListenerCalled(txtWhatIsVid, MFNewPersonalDetailFragment.this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutGenVid, this);
        cardMfNewMessage.setVisibility(View.GONE);
        layoutSignature.setVisibility(View.GONE);
        // On the corporate path bankAndInvestmentDetails stays unset when the client has none. On
        // the other path it always ends up non-null.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            layoutPan.setVisibility(View.GONE);
            if (clientInfo != null) {
                if (clientInfo.getBankAndInvestmentDetails() != null) {
                    bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
                }
            }
        } else {
            layoutPan.setVisibility(View.VISIBLE);
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
                bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
            } else {
                // Reads the MF client info a second time. If it still has no bank details, a fresh
                // empty object is used so later writes have a target.
                clientInfo = clientInfoDataSource.getMFClientInfo();
                if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
                    bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
                } else {
                    bankAndInvestmentDetails = new BankAndInvestmentDetails();
                }

            }
        }
        DrawableUtils.setDrawableFromXmlToLeft(txtWhatsapp, R.drawable.ic_whatsapp, AppContext.getInstance().getResources().getDimension(R.dimen._16sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._16sdp));
        // Every upload, choice and section view below sends its clicks to this fragment's onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(txtSignatureUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtPanUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtBasicIdentityUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtChequeUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtPoaUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtDeclarationUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtPhotoUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtOtherUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtAadhaarFrontUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtAadhaarBackUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtMale, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtFemale, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtTransgender, this);

        InstrumentationCallbacks.setOnClickListenerCalled(txtSingle, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtMarried, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtOther, this);

        InstrumentationCallbacks.setOnClickListenerCalled(txtManualAadhaarProcess, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtIssueAadhaar, this);

        InstrumentationCallbacks.setOnClickListenerCalled(txtIncomeBelow1, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtIncome15, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtIncome510, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtIncome1025, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtIncome25More, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtIncome1Cr, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtShowMore, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtExp0, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtExp13, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtExp35, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtExp57, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtExp710, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtExp10, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtResendAadhaarOtp, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtResendAadhaarOtp, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtConsent, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtConsent1, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutExpPersonal, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutExpAdhaar, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutProfessional, this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutExpDoc, this);

        InstrumentationCallbacks.setOnClickListenerCalled(btnSubmitAadharOtp, MFNewPersonalDetailFragment.this);

        InstrumentationCallbacks.setOnClickListenerCalled(btnContinue, MFNewPersonalDetailFragment.this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnContinueBottom, MFNewPersonalDetailFragment.this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtWhatsapp, MFNewPersonalDetailFragment.this);

        // Consent changes go to this fragment's onCheckedChanged.
        chkConsent.setOnCheckedChangeListener(this);

        // Each document list is set up before any data is bound to it. Only the signature list
        // gets data in this method.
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


        // Keeps the chip padding before any background is changed, because swapping a background
        // drawable can replace a view's padding. The saved values are put back after each chip is
        // highlighted.
        paddingLeft = txtIncome1Cr.getPaddingLeft();
        paddingTop = txtIncome1Cr.getPaddingTop();
        paddingRight = txtIncome1Cr.getPaddingRight();
        paddingBottom = txtIncome1Cr.getPaddingBottom();

        // The listener is registered before the defaults are checked, so the default Aadhaar
        // selection reaches this fragment's handler.
        rdgAadhaarVid.setOnCheckedChangeListener(this);
        radioFather.setChecked(true);
        radioAadhaar.setChecked(true);

        setAadhaarVIDView();

        // Documents are looked up by the corporate or MF KYC id of the client info resolved above.
        List<DIYDocumentList> files = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
        if (files != null && files.size() > 0) {
            ArrayList<DIYDocumentList> signature = new ArrayList<>();

            for (DIYDocumentList diyDocumentList : files) {
                // An entry counts as a signature if either its doc type or its file type says so,
                // ignoring case.
                if (diyDocumentList.getDocType().equalsIgnoreCase("Signature") || diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                    signature.add(diyDocumentList);
                }

            }

            addEmptyAdapterToRecyclerView(recSignature, signature, "Signature");
        }

        // CKYC values are applied before the stored data is restored below.
        if (clientInfo != null && clientInfo.getCkyc() != null) {
            updateFieldsWithCkyc(clientInfo.getCkyc());
        }

        // Once digital signing is done, the number field for the checked option is locked and
        // refilled from the identity details, with whitespace trimmed.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isDSignDone()) {
            if (radioAadhaar.isChecked()) {
                edtCstmAadhaar.setEnabled(false);
            } else
                edtCstmVID.setEnabled(false);

            if (radioAadhaar.isChecked()) {
                edtCstmAadhaar.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
            } else
                edtCstmVID.setText(clientInfo.getIdentityDetails().getAadhaar().trim());


        }


        // Any client info present is restored from the local store.
        if (clientInfo != null) {
            restoreDataFromDB();
        } else if (clientInfo != null && clientInfo.isKra() && clientInfo.getKradetails() != null) {


            IdentityDetails identityDetails = clientInfo.getIdentityDetails();

            if (ObjectUtils.isNotNull(identityDetails) && !TextUtils.isEmpty(identityDetails.getAadhaar()) && !TextUtils.isEmpty(identityDetails.getDob())) {
                if (radioAadhaar.isChecked()) {
                    edtCstmAadhaar.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
                } else
                    edtCstmVID.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
                edtDob.setText(identityDetails.getDob());
                inputDOB.setEnabled(false);
                if (radioAadhaar.isChecked()) {
                    edtCstmAadhaar.setEnabled(false);
                } else
                    edtCstmVID.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);

                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);
            }

            KraDetails kraDetails = clientInfo.getKradetails();

            if (kraDetails.getGender() != null && kraDetails.getGender().trim().length() > 0) {
                if (kraDetails.getGender().trim().equalsIgnoreCase("M")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
                    gender = 3;
                } else if (kraDetails.getGender().trim().equalsIgnoreCase("F")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                    txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                    gender = 4;
                } else if (kraDetails.getGender().trim().equalsIgnoreCase("T")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                    txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                    gender = 492;
                }


                if (kraDetails.getMaritalStatus() != null && kraDetails.getMaritalStatus().trim().length() > 0) {
                    if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("S")) {
                        maritalStatus = 5;
                    } else if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("M")) {
                        maritalStatus = 6;
                    } else if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("O")) {
                        maritalStatus = 493;
                    }
                }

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

        // Masks date of birth input as dd/mm/yyyy while the user types.
        edtDob.addTextChangedListener(new TextWatcher() {
            private String current = "";
            private Calendar cal = Calendar.getInstance();

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // setText below fires this callback again. Because current already holds the new
                // text, that second call changes nothing.
                if (!s.toString().equals(current)) {
                    // Keeps only digits and dots, so the slashes and the DDMMYYYY placeholder
                    // letters drop out before the text is rebuilt.
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");


                    // The cursor goes after the typed digits plus one slash for each completed
                    // pair, up to two slashes. For example, 3 digits put it at 4 ("12/0|"), and 5
                    // digits put it at 7 ("12/05/1|").
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // Short input is padded with the matching tail of the placeholder. For
                    // example, "12" becomes "12MMYYYY" and then "12/MM/YYYY".
                    if (clean.length() < 8) {
                        clean = AppUiHelper.newStringBuilder(clean).append("DDMMYYYY".substring(clean.length())).toString();
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        // A field that fails to parse keeps its value of 0, and so does every
                        // field after it. A dot left by the filter can cause that failure.
                        int mon = 0;
                        int year = 0;
                        try {
                            day = Integer.parseInt(clean.substring(0, 2));
                            mon = Integer.parseInt(clean.substring(2, 4));
                            year = Integer.parseInt(clean.substring(4, 8));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }


                        // Month is capped at 12 and year is held between 1900 and 2100. Because
                        // the year always has four digits, the rebuilt string is exactly 8 digits,
                        // and any digits typed past 8 are dropped.
                        mon = mon > 12 ? 12 : mon;
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // Day is capped at the real length of that month, with leap years counted.
                        // For example, 31/04/2020 becomes 30/04/2020 and 29/02/2013 becomes
                        // 28/02/2013.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    // Splits the 8 characters into day, month and year, for example "05121990"
                    // into "05/12/1990".
                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    // The cursor position can go below zero after the delete adjustment when
                    // nothing is typed.
                    sel = sel < 0 ? 0 : sel;
                    // current must be set before setText, so the re-entrant callback sees matching
                    // text and returns.
                    current = clean;
                    edtDob.setText(current);
                    // The cursor is kept within the 10 characters of the masked text.
                    edtDob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


        });


        // Any edit to the Aadhaar number clears consent and hides the error, so consent always
        // applies to the number currently shown.
        edtCstmAadhaar.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                chkConsent.setChecked(false);
                txtAadhaarVidError.setVisibility(View.GONE);

            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });

        // The VID field follows the same rule: a new value needs fresh consent.
        edtCstmVID.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                chkConsent.setChecked(false);
                txtAadhaarVidError.setVisibility(View.GONE);
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });
    }


}
