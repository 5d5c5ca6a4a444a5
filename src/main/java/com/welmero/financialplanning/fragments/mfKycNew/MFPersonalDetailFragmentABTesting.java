package com.welmero.financialplanning.fragments.mfKycNew;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewDocumentUploadAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFPersonalDetailFragmentABTestingFileSystem;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;
import rx.functions.Action1;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    public static final int REQUEST_CODE = 0;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.txt_client_name)
    TextView txtClientName;
    @BindView(R.id.layout_personal)
    LinearLayout lin_personal;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.input_first_name)
    TextInputLayout inputFirstName;
    @BindView(R.id.input_middle_name)
    TextInputLayout inputMiddleName;
    @BindView(R.id.input_last_name)
    TextInputLayout inputLastName;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;
    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;
    @BindView(R.id.layout_martial_status)
    LinearLayout layoutMartialStatus;
    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.rdg_aadhaar_vid)
    RadioGroup rdgAadhaarVid;
    @BindView(R.id.rdg_father_spouse)
    RadioGroup rdgFatherSpouse;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProffesional;
    @BindView(R.id.img_proffesional)
    ImageView imgProffessional;
    @BindView(R.id.layout_occupation)
    LinearLayout layoutOccupation;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    @BindView(R.id.layout_income)
    LinearLayout layoutIncome;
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
    @BindView(R.id.layout_trading_exp)
    LinearLayout layoutTradingExp;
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
    @BindView(R.id.layout_adhaar_upload)
    LinearLayout LayoutAdhaar;
    @BindView(R.id.exp_layout_adhaar)
    LinearLayout layoutExpAdhaar;
    @BindView(R.id.card_aadhaar)
    CardView cardAdhaar;
    @BindView(R.id.img_adhaar)
    ImageView imgAdhaar;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;
    @BindView(R.id.layout_aadhaar_auth)
    LinearLayout layoutAadhaarAuth;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.input_aadhaar_otp)
    TextInputLayout inputAadhaarOtp;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;
    @BindView(R.id.txt_resend_aadhaar_otp)
    TextView txtResendAadhaarOtp;
    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
    @BindView(R.id.card_mf_doc_upload)
    CardView cardDocUpload;
    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.layout_docs_upload)
    LinearLayout lin_doc;
    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.txt_photo_upload)
    TextView txtPhotoUpload;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.txt_signature_upload)
    TextView txtSignatureUpload;
    @BindView(R.id.layout_poa)
    LinearLayout layoutPoa;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.txt_poa)
    TextView txtPoaUpload;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.txt_pan_upload)
    TextView txtPanUpload;
    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.layout_declaration)
    LinearLayout layoutDeclaration;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.txt_other_upload)
    TextView txtOtherUpload;
    @BindView(R.id.layout_doc_upload)
    LinearLayout layoutDoc;
    @BindView(R.id.txt_show_more)
    TextView txtShowMore;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.img_calendar_diy)
    ImageView imgCalendarDiy;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.layout_dob)
    LinearLayout lin_dob;
    @BindView(R.id.layout_consent)
    LinearLayout layoutConsent;

    @BindView(R.id.txt_consent1)
    TextView txtConsent1;

    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsapp;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.chk_whatsapp)
    AppCompatCheckBox chkWhatsapp;
    @BindView(R.id.img_mf_new_pay_success)
    AppCompatImageView imgPaySuccess;
    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    @BindView(R.id.txt_consent)
    TextView txtConsent;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;

    TextView txtInfo;

    private static final String TAG = "MFNewPersonalDetailsFragment";

    private AppCompatActivity mActivity;
    private BankAndInvestmentDetails bankAndInvestmentDetails;
    private ClientInfo clientInfo;
    private ProgressDialog progressDialog;

    private MFPersonalDetailFragmentABTestingFileSystem localFileSystem;

    // Declare clientInfoDataSource
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();

    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;

    // Add nominee fragment
    private AddNewNomineeFragmentV2 mfNewAddNomineeDialogFragment_v2 = new AddNewNomineeFragmentV2();

    private int imagePath = 0;
    /**
     * Picked images are saved only when imagePath is 1. Any other value drops the selection.
     */
    Action1<List<Image>> imagePickCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            if (imagePath == 1) {
                new SaveFileToFolderTask(images).execute();
            }
        }
    };

    private String docType = "";
    private int width = 0;
    private String beneficiaryName = "";
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    private int occupation = 0;
    private int annualIncome = 0;
    private int maritalStatus = 0;
    private int gender = 0;
    private int exp = 0;
    private String tradingExp = "";
    private boolean checkAadhaar = false;
    private boolean isAadhaarUpdated = false;
    private boolean isDSign = false;
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;
    private Dialog dialog = null;

    /**
     * Sets an adapter only for a non-empty list. On a null or empty list the RecyclerView keeps
     * its current adapter and the progress dialog is not hidden here.
     */
    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerView, List<DIYDocumentList> list, String barTitle) {
        if (list != null && list.size() > 0) {
            final MFNewDocumentUploadAdapter documentUploadAdapter = new MFNewDocumentUploadAdapter(documentListDataSource, list, mActivity, clientInfo);
            recyclerView.setAdapter(documentUploadAdapter);
            documentUploadAdapter.notifyDataSetChanged();
            hideProgressDialog();
        }
    }

    /**
     * Reads raw SMS PDUs from the broadcast. For messages from an Aadhaar sender, it extracts the
     * OTP and passes it to setOtpValue under the "AADHAAR" key.
     */
    private BroadcastReceiver smsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                try {
                    Object[] smsObjects = (Object[]) extras.get("pdus");
                    // The loop stops at the first message whose sender does not contain "ADHAAR",
                    // so later messages in the same broadcast are skipped. A missing "pdus" extra
                    // throws here and is caught below.
                    for (Object smsObject : smsObjects) {
                        String otp;
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) smsObject);
                        String sender = smsMessage.getDisplayOriginatingAddress();
                        String messageBody = smsMessage.getDisplayMessageBody();
                        if (sender.contains("ADHAAR")) {
                            otp = getOtpCodeTemp(messageBody, "ADHAAR");
                        } else {
                            break;
                        }
                        setOtpValue(otp, "AADHAAR");
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    };

    /**
     * Replaces the main container with the thank-you screen and adds the change to the back stack,
     * so Back returns to this fragment.
     */
    private void addThankYouFragment() {
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            Fragment fragment = new MFNewThankYouFragment();
            fragmentTransaction.replace(R.id.framelayout_main, fragment, "MFNewThankYouFragment").addToBackStack(null);
            // commitAllowingStateLoss lets the switch go ahead even after the activity has saved
            // its state. The cost is that the transaction can be lost if the activity is later
            // restored.
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * Sends the Aadhaar number with the device IP, KYC id and isVirtual flag. On success it opens
     * the OTP step. On failure it picks one of several paths by matching the server message text.
     */
    private void callAadhaarValidationService(final String strAadhaarNo) {
        String ipAddress = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        // Date of birth is read when the request is built, so the value saved in the KRA branch is
        // the one shown at submit time, not anything typed while the request was in flight.
        String dob = edtDob.getText().toString();
        // Sent as 0 when there is no client info or no KYC id yet.
        int MFKycId = 0;
        if (clientInfo != null && clientInfo.getMFKycId() != 0) {
            MFKycId = clientInfo.getMFKycId();
        }

        try {
            JSONObject diyAadhaarValidation = new JSONObject();
            diyAadhaarValidation.put("AadharNo", strAadhaarNo);
            diyAadhaarValidation.put("ipaddress", ipAddress);
            diyAadhaarValidation.put("MFKycId", MFKycId);
            diyAadhaarValidation.put("isVirtual", isVirtual);

            Request<String> checkAadhaarRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://service.example/DiyLiteService.svc/MF_CheckAadhaar", diyAadhaarValidation.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The body is checked as JSON before deserializing, so a malformed
                            // reply is never passed to DeserializeUtils.
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                                MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                hideProgressDialog();
                                if (baseResponse != null && baseResponse.isSuccess()) {
                                    inputAadhaarNumber.setErrorEnabled(false);
                                    DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_registered_mobile_number_message));
                                    setAadhaarDOBString(true, "");
                                    layoutAadhaarOtp.setVisibility(View.VISIBLE);
                                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                                    hideProgressDialog();
                                } else {
                                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                                    hideProgressDialog();
                                    if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getMessage())) {
                                        // The two tests are not redundant: equalsIgnoreCase
                                        // accepts case variants of the exact text, while contains
                                        // is case-sensitive and also matches the text inside a
                                        // longer message.
                                        if (baseResponse.getMessage().trim().equalsIgnoreCase("Aadhaar number does not have both email and mobile") || baseResponse.getMessage().trim().contains("Aadhaar number does not have both email and mobile")) {
                                            // For a KRA client the entered Aadhaar and date of
                                            // birth are stored locally and submitted directly,
                                            // which skips the OTP step that the success branch
                                            // opens.
                                            if (clientInfo.getKradetails() != null && clientInfo.isKra()) {
                                                clientInfo.getIdentityDetails().setAadhaar(strAadhaarNo.trim());
                                                clientInfo.getIdentityDetails().setDob(dob);
                                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                                getHelper().setMfNewClientInfo(clientInfo);
                                                submitAadhaarTOAngel(clientInfo);
                                                setAadhaarDOBString(true, "");
                                            } else {
                                                hideProgressDialog();
                                                setAadhaarDOBString(true, "");
                                                showAadhaarUpdateDialog("");
                                            }
                                        } else if (baseResponse.getMessage().trim().equalsIgnoreCase("Invalid Aadhaar Number") || baseResponse.getMessage().trim().contains("Invalid Aadhaar Number")) {
                                            DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                                            txtIssueAadhaar.setVisibility(View.GONE);
                                            setAadhaarDOBString(false, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                                        } else if (baseResponse.getMessage().contains("ASA")) {
                                            // Any message containing "ASA" (case-sensitive) goes
                                            // to the manual process. It is tested only after the
                                            // two specific messages above, so those win when a
                                            // message holds both texts.
                                            showAadhaarUpdateDialog("manual");
                                            setAadhaarDOBString(true, "");
                                        } else if (baseResponse.getMessage().contains("This Aadhaar no is already in Use.") || baseResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                                            txtIssueAadhaar.setVisibility(View.GONE);
                                            setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                                            DialogUtils.showValidationDailog(mActivity, baseResponse.getMessage().trim());
                                        } else {
                                            DialogUtils.showValidationDailog(mActivity, baseResponse.getMessage().trim());
                                        }
                                    } else {
                                        setAadhaarDOBString(true, "");
                                        showAadhaarUpdateDialog("manual");
                                    }
                                    // Every rejection from the server clears consent, so the user
                                    // must tick it again before the next attempt.
                                    chkConsent.setChecked(false);
                                }
                            } else {
                                // An empty or non-JSON body is handled like an unrecognised
                                // failure and falls back to the manual Aadhaar process.
                                hideProgressDialog();
                                setAadhaarDOBString(true, "");
                                showAadhaarUpdateDialog("manual");
                            }
                        }
                    }, new Response.ErrorListener() {
                // Transport failures and timeouts only show the issue link. The OTP layout stays
                // hidden and consent stays as it was.
                @Override
                public void onErrorResponse(VolleyError error) {
                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                    hideProgressDialog();
                }
            });
            // Caching is off, so every check reaches the server instead of replaying an earlier
            // verdict.
            checkAadhaarRequest.setShouldCache(false);
            // Each attempt waits up to 60 seconds (60 * 1000 ms), then Volley's default retry
            // count and backoff multiplier apply.
            checkAadhaarRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // Any earlier check still queued under the same tag is cancelled first, so only the
            // latest Aadhaar submission can drive the OTP and dialog handling below.
            appContext.cancelPendingRequests("https://service.example/DiyLiteService.svc/MF_CheckAadhaar");
            appContext.addToRequestQueue(checkAadhaarRequest, "https://service.example/DiyLiteService.svc/MF_CheckAadhaar");
        } catch (Exception e) {
            // Errors while building or queueing the request end the same way as a network failure:
            // the progress dialog is hidden and the issue link is shown.
            e.printStackTrace();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
        }
    }
}
