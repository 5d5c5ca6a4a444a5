package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.NewKycDetails.Interface.UploadKycNextPageListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewDocumentUploadAdapter;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewAddNomineeDialogFragment_V2;
import com.welmero.financialplanning.fragments.mfKycNew.PhotoBottomDialogFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.NewKycDocumentFragmentFileSystem;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates a companion dispatcher class from this annotation for the
 * permission-handling methods in this fragment.
 */
@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "NewKycDocumentFragment";
    public static final int UPLOAD_REQUEST_CODE = 0;
    /**
     * ButterKnife fills these fields when the view is bound; they stay null before that and must
     * not be used until then.
     */
    @BindView(R.id.fixedfooter_personal) LinearLayout mfixedfooter;

    @BindView(R.id.layout_adhaar_upload) LinearLayout LayoutAdhaar;
    @BindView(R.id.layout_trading_exp) LinearLayout layoutTradingExp;
    @BindView(R.id.layout_income) LinearLayout layoutIncome;
    @BindView(R.id.layout_occupation) LinearLayout layoutOccupation;
    @BindView(R.id.layout_dob) LinearLayout lin_dob;
    @BindView(R.id.layout_declaration) LinearLayout layoutDeclaration;
    @BindView(R.id.layout_details) LinearLayout layoutDetails;
    @BindView(R.id.layout_doc_upload) LinearLayout layoutDoc;
    @BindView(R.id.layout_whatsapp) LinearLayout layoutDocWhatsapp;
    @BindView(R.id.layout_aadhaar_front) LinearLayout layoutAadhaarFront;
    @BindView(R.id.layout_aadhaar_back) LinearLayout layoutAadhaarBack;
    @BindView(R.id.layout_basic_details) LinearLayout layoutBasicIdentity;
    @BindView(R.id.layout_poa) LinearLayout layoutPoa;
    @BindView(R.id.layout_pan) LinearLayout layoutPan;
    @BindView(R.id.layout_cheque) LinearLayout layoutCheque;
    @BindView(R.id.layout_photo) LinearLayout layoutPhoto;
    @BindView(R.id.layout_signature) LinearLayout layoutSignature;
    @BindView(R.id.layout_other) LinearLayout layoutOther;
    @BindView(R.id.layout_martial_status) LinearLayout layoutMartialStatus;
    @BindView(R.id.layout_gender) LinearLayout layoutGender;
    @BindView(R.id.layout_aadhaar_otp) LinearLayout layoutAadhaarOtp;
    @BindView(R.id.layout_consent) LinearLayout layoutConsent;
    @BindView(R.id.layout_aadhaar_auth) LinearLayout layoutAadhaarAuth;
    @BindView(R.id.exp_layout_adhaar) LinearLayout layoutExpAdhaar;
    @BindView(R.id.exp_layout_doc) LinearLayout layoutExpDoc;
    @BindView(R.id.exp_layout_personal) LinearLayout layoutExpPersonal;
    @BindView(R.id.exp_layout_proffesional) LinearLayout layoutProffesional;
    @BindView(R.id.layout_docs_upload) CardView lin_doc;
    @BindView(R.id.layout_personal) CardView lin_personal;
    @BindView(R.id.card_occupation) CardView cardOccupasion;
    @BindView(R.id.card_mf_doc_upload) CardView cardDocUpload;
    @BindView(R.id.card_aadhaar) CardView cardAdhaar;
    @BindView(R.id.card_mf_new_message) CardView cardMfNewMessage;
    @BindView(R.id.card_personal) CardView cardPersonal;

    @BindView(R.id.layout_gen_vid) LinearLayout layoutGenVid;
    @BindView(R.id.rec_photo) RecyclerView recPhoto;
    @BindView(R.id.rec_signature) RecyclerView recSignature;
    @BindView(R.id.txt_female) TextView txtFemale;
    @BindView(R.id.txt_male) TextView txtMale;
    @BindView(R.id.txt_transgender) TextView txtTransgender;
    @BindView(R.id.txt_single) TextView txtSingle;
    @BindView(R.id.txt_married) TextView txtMarried;
    @BindView(R.id.txt_other) TextView txtOther;
    @BindView(R.id.txt_exp_0) TextView txtExp0;
    @BindView(R.id.txt_exp_1_3) TextView txtExp13;
    @BindView(R.id.txt_exp_3_5) TextView txtExp35;
    @BindView(R.id.txt_exp_5_7) TextView txtExp57;
    @BindView(R.id.txt_exp_7_10) TextView txtExp710;
    @BindView(R.id.txt_exp_10) TextView txtExp10;
    @BindView(R.id.txt_income_below_1) TextView txtIncomeBelow1;
    @BindView(R.id.txt_income_1_5) TextView txtIncome15;
    @BindView(R.id.txt_income_5_10) TextView txtIncome510;
    @BindView(R.id.txt_income_10_25) TextView txtIncome1025;
    @BindView(R.id.txt_income_25_more) TextView txtIncome25More;
    @BindView(R.id.txt_income_1_cr) TextView txtIncome1Cr;
    @BindView(R.id.txt_client_name) TextView txtClientName;
    @BindView(R.id.txt_aadhaar_front_upload) TextView txtAadhaarFrontUpload;
    @BindView(R.id.txt_aadhaar_back_upload) TextView txtAadhaarBackUpload;
    @BindView(R.id.txt_basic_identity_upload) TextView txtBasicIdentityUpload;
    @BindView(R.id.txt_poa) TextView txtPoaUpload;
    @BindView(R.id.txt_pan_upload) TextView txtPanUpload;
    @BindView(R.id.txt_cheque_upload) TextView txtChequeUpload;
    @BindView(R.id.txt_photo_upload) TextView txtPhotoUpload;
    @BindView(R.id.txt_declaration) TextView txtDeclarationUpload;
    @BindView(R.id.txt_signature_upload) TextView txtSignatureUpload;
    @BindView(R.id.txt_other_upload) TextView txtOtherUpload;
    @BindView(R.id.rec_aadhaar_front) RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back) RecyclerView recAadhaarBack;
    @BindView(R.id.rec_basic_identity) RecyclerView recBasicIdentity;
    @BindView(R.id.rec_poa) RecyclerView recPoa;
    @BindView(R.id.rec_pan) RecyclerView recPan;
    @BindView(R.id.rec_cheque) RecyclerView recCheque;
    @BindView(R.id.rec_declaration) RecyclerView recDeclaration;
    @BindView(R.id.rec_other) RecyclerView recOther;

    @BindView(R.id.txt_or) TextView txtOR;
    @BindView(R.id.txt_issue_aadhaar) TextView txtIssueAadhaar;
    @BindView(R.id.txt_manual_aadhaar_process) TextView txtManualAadhaarProcess;
    @BindView(R.id.edt_aadhaar) EditText edtAadhaar;


    @BindView(R.id.ll_ReferralCode) LinearLayout m_llReferralCode;
    @BindView(R.id.edt_referral_code) EditText edtReferralCode;
    @BindView(R.id.ll_profesionalTab) CardView m_llProfesionalTab;
    @BindView(R.id.tv_FrontDocLabel) TextView m_tvFrontDocLabel;
    @BindView(R.id.tv_BackDocLabel) TextView m_tvBackDocLabel;
    @BindView(R.id.tv_lbl_marital_status) TextView m_tvLblMaritalStatus;
    @BindView(R.id.tv_lbl_gender) TextView m_tvLblGender;
    @BindView(R.id.tv_lbl_annual_income) TextView m_tvLblAnnualIncome;
    @BindView(R.id.btn_continue) Button btnContinue;
    @BindView(R.id.btn_personal_det) Button btnContinueBottom;
    @BindView(R.id.txt_father_spouse) TextView m_tvLblFatherSpouse;
    @BindView(R.id.proceed_line1_personal) View proceedline1;
    @BindView(R.id.proceed_line2_personal) View proceedline2;
    @BindView(R.id.txt_consent) TextView txtConsent;
    @BindView(R.id.txt_consent1) TextView txtConsent1;
    @BindView(R.id.chk_consent) CheckBox chkConsent;
    @BindView(R.id.chk_whatsapp) AppCompatCheckBox chkWhatsapp;
    @BindView(R.id.txt_whatsapp) AppCompatTextView txtWhatsapp;
    @BindView(R.id.img_mf_new_pay_success) AppCompatImageView imgPaySuccess;
    @BindView(R.id.rec_photo_warning) RecyclerView rec_photo_warning;
    @BindView(R.id.rec_sign_warning) RecyclerView rec_sign_warning;
    @BindView(R.id.rec_pan_warning) RecyclerView rec_pan_warning;
    @BindView(R.id.rec_adhaar_warning) RecyclerView rec_adhaar_warning;
    @BindView(R.id.rec_cheque_warning) RecyclerView rec_cheque_warning;

    @BindView(R.id.btn_submit_angel_otp) Button btnSubmitAadharOtp;
    @BindView(R.id.txt_resend_aadhaar_otp) TextView txtResendAadhaarOtp;
    @BindView(R.id.edt_aadhaar_otp) EditText edtAadhaarOtp;
    @BindView(R.id.edt_cstm_aadhaar) AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.sv_container) NestedScrollView svContainer;
    @BindView(R.id.edt_cstm_vid) AadhaarEditText edtCstmVID;
    @BindView(R.id.txt_aadhaar_vid) AppCompatTextView txtAadhaarVid;
    @BindView(R.id.txt_aadhaar_vid_error) AppCompatTextView txtAadhaarVidError;
    @BindView(R.id.txt_what_is_vid) AppCompatTextView txtWhatIsVid;
    @BindView(R.id.rdg_aadhaar_vid) RadioGroup rdgAadhaarVid;
    @BindView(R.id.radio_aadhaar) RadioButton radioAadhaar;
    @BindView(R.id.radio_vid) RadioButton radioVid;
    @BindView(R.id.spin_occupation) Spinner spinOccupation;
    @BindView(R.id.txt_show_more) TextView txtShowMore;
    @BindView(R.id.input_dob) TextInputLayout inputDOB;
    @BindView(R.id.input_aadhaar) TextInputLayout inputAadhaarNumber;
    @BindView(R.id.input_first_name) TextInputLayout inputFirstName;
    @BindView(R.id.input_middle_name) TextInputLayout inputMiddleName;
    @BindView(R.id.input_last_name) TextInputLayout inputLastName;
    @BindView(R.id.input_aadhaar_otp) TextInputLayout inputAadhaarOtp;
    @BindView(R.id.img_doc) ImageView imgDoc;
    @BindView(R.id.txt_generate_vid) TextView txtGenerateVid;
    @BindView(R.id.edt_dob) EditText edtDob;
    @BindView(R.id.edt_first_name) EditText edtFirstName;
    @BindView(R.id.edt_middle_name) EditText edtMiddleName;
    @BindView(R.id.edt_last_name) EditText edtLastName;
    @BindView(R.id.img_calendar_diy) ImageView imgCalendarDiy;
    @BindView(R.id.img_adhaar) ImageView imgAdhaar;
    @BindView(R.id.img_personal) ImageView imgPersonal;
    @BindView(R.id.img_proffesional) ImageView imgProffessional;
    @BindView(R.id.outerpan) LinearLayout outerpan;
    @BindView(R.id.outercheque) LinearLayout outercheque;
    @BindView(R.id.outerphoto) LinearLayout outerphoto;
    @BindView(R.id.outersign) LinearLayout outersign;
    @BindView(R.id.outeraddress) LinearLayout outeraddress;

    @BindView(R.id.rdg_father_spouse) RadioGroup rdgFatherSpouse;
    @BindView(R.id.radio_father) RadioButton radioFather;
    @BindView(R.id.radio_spouse) RadioButton radioSpouse;

    Unregistrar keyboardUnregistrar;
    private AppCompatActivity mActivity;
    PhotoBottomDialogFragment photoBottomDialog;


    /**
     * Created together with the fragment, so this dialog and the data sources below exist before
     * any view is bound.
     */
    private MFNewAddNomineeDialogFragment_V2 mfNewAddNomineeDialogFragment_v2 = new MFNewAddNomineeDialogFragment_V2();
    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    private CorporateClientInfoDataSource m_corpClientInfoDataSource = new CorporateClientInfoDataSource();
    int imagePath = 0;
    private NewKycDocumentFragmentFileSystem localFileSystem;
    private ClientInfo clientInfo;
    private String docType = "";
    private ProgressDialog progressDialog;
    private int width = 0;
    int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;


    private int TYPE_OTP = 1;
    /**
     * Static, so the listener is shared by every instance of this fragment and outlives any single
     * one of them.
     */
    private static UploadKycNextPageListener mInterface;


    private String beneficiaryName = "";
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    private boolean isAadhaarUpdated = false;
    private boolean isDSign = false;
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;
    private Dialog dialog = null;
    private String docs = "";


    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerview, List<DIYDocumentList> diyDocuments, String docType) {
        // Nothing happens for a null or empty list. The existing adapter stays in place and the
        // progress dialog is not hidden on this path.
        if (diyDocuments != null && diyDocuments.size() > 0) {
            MFNewDocumentUploadAdapter mfNewDocumentUploaderAdapter = new MFNewDocumentUploadAdapter(listDataSource, diyDocuments, mActivity, clientInfo);
            recyclerview.setAdapter(mfNewDocumentUploaderAdapter);
            mfNewDocumentUploaderAdapter.notifyDataSetChanged();
            // The progress dialog is cleared once a list has been bound; a caller that shows a
            // dialog and passes an empty list must hide it itself.
            hideProgressDialog();
        }
    }


    private void callAadhaarValidationService(String strAadhaar) {

        // A dialog is shown only when none is already visible. This method can be reached from the
        // CKYC fallback while that call's dialog is still up, and the check avoids stacking a
        // second one.
        if (this.progressDialog == null || (this.progressDialog != null && !this.progressDialog.isShowing())) {
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_otp_is_being_generated_message));
        }

        String clientIP = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        String beneficiaryDOB = edtDob.getText().toString();

        try {

            JSONObject object = new JSONObject();
            object.put("AadharNo", strAadhaar);
            object.put("ipaddress", clientIP);
            // isVirtual tells the service whether the number entered is a VID rather than an
            // Aadhaar number.
            object.put("isVirtual", isVirtual);

            // Corporate guest users send CorId to the corporate endpoint. All other users send
            // MFKycId together with Token and AppId to the regular endpoint. The Aadhaar number,
            // IP and isVirtual flag are common to both.
            if (TradeLoginManager.isCorporateGuestUser()) {
                object.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCorporateAadharAPI("https://corporatekyc.kyc-service.example/CorporateService.svc/MfKycNew_CheckAadhaar", beneficiaryDOB, strAadhaar.trim(), object);
            } else {
                object.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                object.put("Token", ApplicationHelper.getToken());
                object.put("AppId", ApplicationHelper.getUniqueID());
                callNormalAadharAPI("https://wealthapi.kyc-service.example/DIYLiteAuth/api/MfKycNew_CheckAadhaar", beneficiaryDOB, strAadhaar.trim(), object);
            }


        } catch (Exception e) {
            // Any failure while building or sending the request shows the Aadhaar issue text and
            // clears the progress dialog, so the screen is not left waiting.
            e.printStackTrace();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
        }
    }


    private void callCKYCAPI(String url, String strAadhaar, JSONObject requestObj) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " +
                url + " with request param  " + requestObj.toString());

        // The request body is encrypted before sending, and the response is decrypted before
        // parsing. The corporate variant below sends and parses plain text, so the two methods
        // cannot share a parser input path.
        CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(requestObj.toString().trim(), true),
                response -> {
                    // An empty response is not treated as an error. It falls back to the Aadhaar
                    // step instead: if there is no digital signature and the client has no Aadhaar
                    // on record, OTP generation starts; otherwise the Aadhaar data is submitted
                    // directly. Only a non-empty response is decrypted and parsed as CKYC data.
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response))
                        if (!isDSign && !clientInfo.isClientAadhaarAvailable())
                            callAadhaarValidationService(strAadhaar);
                        else
                            submitAadhaarTOAngel(clientInfo);
                    else
                        parseCKYCResponse(EncryptDecryptUtils.getEncryptedService(response, false), strAadhaar);
                }, error -> {
            // A network error only hides the progress dialog. Neither the Aadhaar fallback nor
            // parsing runs, so the flow stops here with nothing shown to the user.
            hideProgressDialog();
        });
        // The same request settings are used in callCKYCCorporateAPI; keep the two in step.
        AppContext context = AppUiHelper.configurePostRequest(stringRequest, false, 60000, 1, 1.0f);
        // The URL is both the cancel key and the queue tag, so an earlier request still pending
        // for the same URL is dropped before this one is queued. Repeated taps leave only the
        // latest call active.
        context.cancelPendingRequests(url);
        context.addToRequestQueue(stringRequest, url);
    }

    private void callCKYCCorporateAPI(String url, String strAadhaar, JSONObject requestObj) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " +
                url + " with request param  " + requestObj.toString());

        // Unlike callCKYCAPI, the body goes out as plain JSON text and the response is parsed
        // without decryption.
        CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, requestObj.toString(),
                response -> {
                    AppUiHelper.logMessage("For URL ", url, " response  ", response, "NewKycDocumentFragment  _Account_Opening");
                    // Null, blank or non-JSON responses all take the same fallback as an empty
                    // response in callCKYCAPI, so an unparseable reply never reaches
                    // parseCKYCResponse.
                    if (response == null || response.trim().length() == 0 || !ApplicationUtils.isValidJson(response)) {
                        if (!isDSign && !clientInfo.isClientAadhaarAvailable())
                            callAadhaarValidationService(strAadhaar);
                        else
                            submitAadhaarTOAngel(clientInfo);
                    } else
                        parseCKYCResponse(response, strAadhaar);
                },
                error -> hideProgressDialog());
        AppContext context = AppUiHelper.configurePostRequest(stringRequest, false, 60000, 1, 1.0f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(stringRequest, url);
    }


    // Reads the Aadhaar OTP from incoming SMS messages and fills it in.
    private BroadcastReceiver smsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle data = intent.getExtras();
            Object[] pdus;
            try {
                if (data != null) {
                    // A missing "pdus" extra leaves pdus null, and the loop then throws. That
                    // exception is caught below and only logged, so no OTP is filled in.
                    pdus = (Object[]) data.get("pdus");
                    for (Object pdu : pdus) {
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                        String phoneNumber = smsMessage.getDisplayOriginatingAddress();
                        String smsMsg = smsMessage.getDisplayMessageBody();
                        // Only messages whose sender address contains this text are read for an
                        // OTP.
                        if (phoneNumber.contains("ADHAAR")) {
                            // The sender key and the key passed to setOtpValue are spelled
                            // differently; each is used as it stands by its own method.
                            String otpReceived = getOtpCodeTemp(smsMsg, "ADHAAR");
                            setOtpValue(otpReceived, "AADHAAR");
                        } else {
                            // The loop stops at the first message from any other sender, so later
                            // parts of the same broadcast are not examined.
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    };

}
