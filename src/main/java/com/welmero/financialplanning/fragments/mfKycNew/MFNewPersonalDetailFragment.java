package com.welmero.financialplanning.fragments.mfKycNew;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.Button;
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.adapters.MFNewDocumentUploadAdapter;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFNewPersonalDetailFragmentFileSystem;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates a companion helper from this annotation. Any permission-guarded
 * method must be called through that helper, not directly.
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment
        extends Fragment
        implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView
        , RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener,
        UpdateAccountPlanDetailsTask.UpdatePlanListner {

    private static final String TAG = "MFNewPersonalDetailsFragment";
    public static final int MAX_UPLOAD_COUNT = 0;
    /*Textview*/
    @BindView(R.id.txt_consent)
    TextView txtConsent;
    @BindView(R.id.txt_photo_upload)
    TextView txtPhotoUpload;
    @BindView(R.id.txt_aadhaar_vid)
    AppCompatTextView txtAadhaarVid;
    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;
    @BindView(R.id.txt_pan_upload)
    TextView txtPanUpload;
    @BindView(R.id.txt_signature_upload)
    TextView txtSignatureUpload;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    @BindView(R.id.txt_other_upload)
    TextView txtOtherUpload;
    @BindView(R.id.txt_poa)
    TextView txtPoaUpload;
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
    @BindView(R.id.txt_consent1)
    TextView txtConsent1;
    @BindView(R.id.txt_or)
    TextView txtOR;
    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;
    @BindView(R.id.txt_show_more)
    TextView txtShowMore;
    @BindView(R.id.txt_client_name)
    TextView txtClientName;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;

    /*Layout Fields*/
    @BindView(R.id.exp_layout_adhaar)
    LinearLayout layoutExpAdhaar;
    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.layout_declaration)
    LinearLayout layoutDeclaration;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    @BindView(R.id.layout_doc_upload)
    LinearLayout layoutDoc;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.layout_poa)
    LinearLayout layoutPoa;
    @BindView(R.id.layout_consent)
    LinearLayout layoutConsent;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.layout_gen_vid)
    LinearLayout layoutGenVid;
    @BindView(R.id.layout_aadhaar_auth)
    LinearLayout layoutAadhaarAuth;
    @BindView(R.id.rdg_aadhaar_vid)
    RadioGroup rdgAadhaarVid;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.layout_dob)
    LinearLayout lin_dob;
    @BindView(R.id.layout_occupation)
    LinearLayout layoutOccupation;
    @BindView(R.id.layout_income)
    LinearLayout layoutIncome;
    @BindView(R.id.layout_martial_status)
    LinearLayout layoutMartialStatus;
    @BindView(R.id.layout_trading_exp)
    LinearLayout layoutTradingExp;
    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProfessional;
    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsApp;
    @BindView(R.id.ll_ReferralCode)
    LinearLayout m_llReferralCode;
    @BindView(R.id.layout_adhaar_upload)
    LinearLayout LayoutAdhaar;

    /*Input layout*/
    @BindView(R.id.input_first_name)
    TextInputLayout inputFirstName;
    @BindView(R.id.input_middle_name)
    TextInputLayout inputMiddleName;
    @BindView(R.id.input_last_name)
    TextInputLayout inputLastName;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;
    @BindView(R.id.input_aadhaar_otp)
    TextInputLayout inputAadhaarOtp;

    /*edit text*/
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;

    /*image view*/
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.img_proffesional)
    ImageView imgProfessional;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.img_adhaar)
    ImageView imgAdhaar;
    @BindView(R.id.img_mf_new_pay_success)
    AppCompatImageView imgPaySuccess;
    @BindView(R.id.img_calendar_diy)
    ImageView imgCalendarDiy;

    /*Button*/
    @BindView(R.id.btn_personal_det)
    Button btnContinueBottom;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;

    /*Recycler view*/
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.rv_annual_income_picker)
    RecyclerView rv_annual_income_picker;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;

    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.rdg_father_spouse)
    RadioGroup rdgFatherSpouse;

    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    @BindView(R.id.card_mf_doc_upload)
    CardView cardDocUpload;
    @BindView(R.id.card_occupation)
    CardView cardOccupation;
    @BindView(R.id.ll_profesionalTab)
    CardView cardProfessionalTab;
    @BindView(R.id.card_aadhaar)
    CardView cardAdhaar;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.chk_whatsapp)
    AppCompatCheckBox chkWhatsapp;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.saparator_gender)
    View separatorGender;
    @BindView(R.id.layout_personal)
    CardView lin_personal;
    @BindView(R.id.saparator_martial)
    View separatorMartial;
    @BindView(R.id.layout_docs_upload)
    CardView lin_doc;
    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.txt_resend_aadhaar_otp)
    TextView txtResendAadhaarOtp;
    @BindView(R.id.txt_what_is_vid)
    AppCompatTextView txtWhatIsVid;
    // labels
    @BindView(R.id.tv_FrontDocLabel)
    TextView m_tvFrontDocLabel;
    @BindView(R.id.tv_BackDocLabel)
    TextView m_tvBackDocLabel;
    @BindView(R.id.tv_lbl_annual_income)
    TextView m_tvLblAnnualIncome;
    @BindView(R.id.txt_father_spouse)
    TextView m_tvLblFatherSpouse;
    @BindView(R.id.tv_lbl_gender)
    TextView m_tvLblGender;
    @BindView(R.id.tv_lbl_marital_status)
    TextView m_tvLblMaritalStatus;
    /*Local Vars*/
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;
    private AppCompatActivity mActivity;
    TextView headerText;
    private MFNewPersonalDetailFragmentFileSystem localFileSystem;
    private AddNewNomineeFragmentV2 mfNewAddNomineeDialogFragment_v2 = new AddNewNomineeFragmentV2();
    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    private CorporateClientInfoDataSource m_corpClientInfoDataSource = new CorporateClientInfoDataSource();
    PhotoBottomDialogFragment photoBottomDialog;
    private HorizontalRecyclerViewAdapter adapter;
    private ClientInfo clientInfo;
    private BankAndInvestmentDetails bankAndInvestmentDetails;
    private ProgressDialog progressDialog;
    int imagePath = 0;
    private String docType = "";
    private int width = 0;
    private String beneficiaryName = "";
    private int annualIncome = 0;
    private int maritalStatus = 0;
    private int gender = 0;
    private int exp = 0;
    private String tradingExp = "";
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    private boolean isAadhaarUpdated = false;
    private boolean isDSign = false;
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;
    private Dialog dialog = null;
    private int screenWidth = 0;
    private List<String> incomeList = new ArrayList<>();

    /**
     * Reads an incoming SMS broadcast and copies an Aadhaar OTP into the form. Each entry in the
     * "pdus" extra is one message part, decoded on its own.
     */
    private BroadcastReceiver smsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            Object[] smsObj;
            if (bundle != null) {
                try {
                    // If the extra is missing, iterating the null array throws, and the catch
                    // below swallows it. Nothing is filled in and nothing is shown to the user.
                    smsObj = (Object[]) bundle.get("pdus");
                    for (Object obj : smsObj) {
                        SmsMessage message = SmsMessage.createFromPdu((byte[]) obj);
                        String sender = message.getDisplayOriginatingAddress();
                        String smsBody = message.getDisplayMessageBody();
                        // The check is a case-sensitive substring match on the display sender. The
                        // first part from any other sender ends the whole broadcast, so later
                        // parts are never looked at.
                        if (!sender.contains("ADHAAR"))
                            return;
                        // The extraction key is spelled "ADHAAR" to match the sender check, while
                        // the value is passed on under "AADHAAR". Keep both spellings exactly as
                        // written.
                        String otp = getOtpCodeTemp(smsBody, "ADHAAR");
                        setOtpValue(otp, "AADHAAR");
                    }
                } catch (Exception e) {
                    // Any decode or parse failure is only logged. The receiver never rethrows, so
                    // a bad SMS cannot crash the screen.
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    };
    private List<MfData> mListMfDataForGuestUserForUpdate;
    String strValue;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay and must take no parameters.
     */
    public MFNewPersonalDetailFragment() {
    }

    /**
     * Attaches a fresh upload adapter only when the list has at least one entry. With a null or
     * empty list, the view keeps whatever adapter it had and the progress dialog is not hidden
     * here.
     */
    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerView,
                                               List<DIYDocumentList> documentList, String docType) {
        if (documentList != null && documentList.size() > 0) {
            RecyclerView.Adapter adapter;
            adapter = new MFNewDocumentUploadAdapter(listDataSource, documentList, mActivity, clientInfo);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // The progress dialog is dismissed only once a non-empty list has been bound.
            hideProgressDialog();
        }
    }

    /**
     * The null check guards against a missing fragment manager before starting the transaction.
     */
    private void addFragment(Fragment fragment) {
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            // This replaces the main container's content and tags the new fragment with its simple
            // class name, so it can be found again with that tag. The back stack entry lets back
            // navigation return here.
            fragmentTransaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
            // Commits even after state has been saved. If the activity is later restored, this
            // transaction may be dropped.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    /**
     * Unlike addFragment, this adds on top of the current fragment instead of replacing it, so
     * this screen stays underneath. There is also no null check on the fragment manager here.
     */
    private void addIPVFragment() {
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        Fragment myFragment = new StartIPVFragment();
        Bundle bundle = new Bundle();
        // StartIPVFragment receives the "FROMORDER" argument set to "ORDER".
        bundle.putString("FROMORDER", "ORDER");
        myFragment.setArguments(bundle);
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        fragmentTransaction.add(R.id.framelayout_main, myFragment, "StartIPVFragment").addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Sends the entered Aadhaar number, or a VID when isVirtual is set, for OTP generation. The
     * request goes to the corporate endpoint or the regular endpoint depending on the user type.
     */
    private void callAadhaarValidationService(String aadhaar) {
        // A new dialog is shown only when none is showing, so repeated taps do not stack progress
        // dialogs.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            showProgressDialog("",
                    AppContext.
                            getInstance().
                            getString(
                                    R.string.
                                            please_wait_otp_is_being_generated_message));
        }
        String ipAddress = MarshmallowUtils.
                getIPAddress(AppContext.
                        getInstance(), true);
        // The date of birth is read as raw field text, with no format check here. It is passed to
        // the API call alongside the JSON body.
        String dob = edtDob.getText().toString();
        try {

            JSONObject aadhaarCheckObj = new JSONObject();
            aadhaarCheckObj.put("AadharNo", aadhaar);
            aadhaarCheckObj.put("ipaddress", ipAddress);
            // This flag tells the service whether the number is an Aadhaar or a VID, so it must
            // match the radio choice before this call.
            aadhaarCheckObj.put("isVirtual", isVirtual);

            String urlAadhaarCheck;
            // Corporate guest users send the id as "CorId" with no token or app id. Everyone else
            // sends it as "MFKycId" plus token and app id. The same helper supplies the id in both
            // branches, and only the key name differs.
            if (TradeLoginManager.isCorporateGuestUser()) {
                aadhaarCheckObj.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                urlAadhaarCheck = "https://corporatekyc.brokerage.example/CorporateService.svc/MfKycNew_CheckAadhaar";
                // Only this separate argument is trimmed. The JSON body keeps the number exactly
                // as it was passed in.
                callCorporateAadharAPI(urlAadhaarCheck, dob, aadhaar.trim(), aadhaarCheckObj);
            } else {
                aadhaarCheckObj.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                aadhaarCheckObj.put("Token", ApplicationHelper.getToken());
                aadhaarCheckObj.put("AppId", ApplicationHelper.getUniqueID());
                urlAadhaarCheck = "https://wealthapi.brokerage.example/DIYLiteAuth/api/MfKycNew_CheckAadhaar";
                callNormalAadharAPI(urlAadhaarCheck, dob, aadhaar.trim(), aadhaarCheckObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
        }
    }
}
