/*
 * Runs one screen of a KYC flow. It checks an Aadhaar number or a 16-digit VID together with a
 * date of birth, collects personal details, and gathers document images that are saved locally and
 * then uploaded. Ticking consent starts a chain of calls: the DOB and number checks, KRA when it
 * is missing, the bank account check in startIMPSCall, the CKYC download, and then either an
 * Aadhaar OTP round trip or submitAadhaarTOAngel. Every step updates the shared clientInfo and
 * stores it through updateClientInfo and the helper. Continue walks the upload checks down to
 * UploadFileTask.
 */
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
import java.util.Locale;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;
import android.Manifest;
import android.app.Activity;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.esafirm.imagepicker.model.Image;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.NewKycDetails.Adapter.KycReUploadWarningAdapter;
import com.welmero.financialplanning.WebviewVidActivity;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewUpdateAadhaarDialogFragment;
import com.welmero.financialplanning.localdatasource.NewKycDocumentFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarAuthResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKraResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponseData;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.IPVRequest;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectCategory;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectReason;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.CkycResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import java.io.BufferedReader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.InputType;
import android.view.Window;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.fragments.mfKycNew.AddNewNomineeFragmentV2;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.io.FileUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The permissions annotation makes the library generate
 * NewKycDocumentFragmentPermissionsDispatcher, which isRunTimePermission calls. The methods marked
 * NeedsPermission, OnShowRationale and OnPermissionDenied further down are the callbacks that
 * dispatcher invokes.
 */
@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "NewKycDocumentFragment";
    public static final int UPLOAD_REQUEST_CODE = 0;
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

    /**
     * Handle returned when initializeResources registers the keyboard-visibility listener for the
     * host activity.
     */
    Unregistrar keyboardUnregistrar;
    /**
     * Set in onAttach only when the host is an AppCompatActivity. Dialogs, toasts, progress
     * dialogs and fragment transactions all go through it, so under any other host these calls
     * would meet a null activity.
     */
    private AppCompatActivity mActivity;
    /**
     * The picker sheet opened by setUploadCount. Before it is shown it gets this fragment as its
     * target and the current docType in its arguments.
     */
    PhotoBottomDialogFragment photoBottomDialog;


    private MFNewAddNomineeDialogFragment_V2 mfNewAddNomineeDialogFragment_v2 = new MFNewAddNomineeDialogFragment_V2();
    /**
     * Store for non-corporate client records. updateClientInfo writes here unless the user is a
     * corporate guest or corporate user; isManualAadhaarUpdated always reloads from this store.
     */
    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    /**
     * Local table of document records, keyed by the client's KYC id. A record's image source is
     * "local" until writeServerImageToDB replaces it with a "server" record that holds the web
     * path. UploadFileTask only uploads local records.
     */
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    /**
     * Store for corporate client records. initializeResources reads from it and updateClientInfo
     * writes to it for corporate guests or corporate users.
     */
    private CorporateClientInfoDataSource m_corpClientInfoDataSource = new CorporateClientInfoDataSource();
    /**
     * Save gate for picked images. setUploadCount sets it to 1 before opening a picker.
     * onActivityResult and SaveFileToFolderTask save only while it is 1. saveFileToFolder puts it
     * back to 0, and SaveFileToFolderTask.onPostExecute then adds one.
     */
    int imagePath = 0;
    /**
     * Created in onCreate. It builds the uploaded_docs/<KYC id>/<docType> folders and files, so it
     * must exist before any save, signature result or post-upload cleanup.
     */
    private NewKycDocumentFragmentFileSystem localFileSystem;
    /**
     * The client record shared by the whole screen. initializeResources loads it, every response
     * parser changes it, and updateClientInfo together with getHelper().setMfNewClientInfo stores
     * it. Most methods dereference it without a null check, so it has to be loaded before the user
     * can act.
     */
    private ClientInfo clientInfo;
    /**
     * The document section the user last tapped, set in onClick. The picker arguments,
     * saveFileToFolder, the signature result and SaveFileToFolderTask all read it later, so it
     * must still hold that value when the result comes back.
     */
    private String docType = "";
    /**
     * At most one progress dialog exists at a time. showProgressDialog skips while one is showing
     * and hideProgressDialog nulls the field, so the nested steps of a call chain can call both
     * without stacking dialogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Root view width, measured in a runnable posted from onCreateView. It stays 0 until that
     * runnable runs, and showAadhaarUpdateDialog then falls back to MATCH_PARENT.
     */
    private int width = 0;
    /**
     * Copied from txtIncome1Cr in initializeResources. Every selectable choice gets these values
     * back each time its background drawable is swapped, so all choices keep the same padding.
     */
    int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;


    private int TYPE_OTP = 1;
    /**
     * Static, so one listener is shared by every instance of this fragment and survives it. When
     * set, callNextFragment and showUpdateNomineeDialog hand navigation to it instead of opening
     * the nominee screen here.
     */
    private static UploadKycNextPageListener mInterface;

    /**
     * The host calls this to receive onUploadKycNextPage. Passing null makes
     * showUpdateNomineeDialog open the nominee fragment itself.
     */
    public static void setPageInterface(UploadKycNextPageListener mListener) {
        mInterface = mListener;
    }


    /**
     * Filled only from a successful account check in startIMPSCall. It keeps its last value across
     * calls and is copied into the bank details that submitAadhaarTOAngel sends as
     * BeneficiaryName.
     */
    private String beneficiaryName = "";
    /**
     * The number, DOB and error message captured by setAadhaarDOBString. validateDob compares the
     * current fields against this snapshot, so an unchanged pair that already got an answer does
     * not go to the server again.
     */
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    /**
     * True once Aadhaar and DOB are accepted: a stored DOB was restored, submitAadhaarTOAngel
     * succeeded, or the manual update returned with a DOB. While it is true, ticking consent does
     * not rerun the verification chain.
     */
    private boolean isAadhaarUpdated = false;
    /**
     * Read by the CKYC handlers. When true they skip the Aadhaar OTP and go straight to
     * submitAadhaarTOAngel.
     */
    private boolean isDSign = false;
    /**
     * True while the VID radio is checked. It is sent as isVirtual in each Aadhaar request and
     * decides whether validateDob calls checkVIDNumber or checkAadhaarNumber.
     */
    private boolean isVirtual = false;
    /**
     * True when the user confirms the documents were sent over WhatsApp, or the saved personal
     * details say so. The PAN, photo and cheque checks then pass without files, and UploadFileTask
     * stops counting pending local records as blocking.
     */
    private boolean isWhatsapp = false;
    /**
     * Last dialog opened through DialogUtils. The click lambdas dismiss it through this field, so
     * each show reassigns it.
     */
    private Dialog dialog = null;
    /**
     * Appended to by initialiseWarningList once for each rejected category it finds.
     */
    private String docs = "";


    /**
     * Binds a new adapter over the given records and refreshes it. A null or empty list leaves
     * whatever adapter the recycler already has. The progress dialog is hidden only when a list is
     * bound.
     */
    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerview, List<DIYDocumentList> diyDocuments, String docType) {
        if (diyDocuments != null && diyDocuments.size() > 0) {
            MFNewDocumentUploadAdapter mfNewDocumentUploaderAdapter = new MFNewDocumentUploadAdapter(listDataSource, diyDocuments, mActivity, clientInfo);
            recyclerview.setAdapter(mfNewDocumentUploaderAdapter);
            mfNewDocumentUploaderAdapter.notifyDataSetChanged();
            hideProgressDialog();
        }
    }


    /**
     * Asks the server to check the number and send an Aadhaar OTP. The reply goes through
     * callCorporateAadharAPI or callNormalAadharAPI to parseAadhaarAPI. The DOB is read from the
     * field now and passed along, so the parser can store the pair that was actually checked.
     */
    private void callAadhaarValidationService(String strAadhaar) {

        // Earlier steps of the chain may still have a dialog up. A new one is opened only when
        // none is showing, so dialogs do not stack.
        if (this.progressDialog == null || (this.progressDialog != null && !this.progressDialog.isShowing())) {
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_otp_is_being_generated_message));
        }

        // The device IP is sent as ipaddress in the check request.
        String clientIP = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        String beneficiaryDOB = edtDob.getText().toString();

        try {

            JSONObject object = new JSONObject();
            object.put("AadharNo", strAadhaar);
            object.put("ipaddress", clientIP);
            // Tells the server whether AadharNo holds a 16-digit VID or a 12-digit Aadhaar number.
            object.put("isVirtual", isVirtual);

            // Corporate guests send plain JSON with CorId. Everyone else adds MFKycId, Token and
            // AppId and has the body passed through EncryptDecryptUtils.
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
            e.printStackTrace();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
        }
    }


    /**
     * CKYC download for non-corporate users. An empty reply skips CKYC but continues the chain: it
     * goes to the OTP check when neither isDSign nor stored Aadhaar details exist, and to
     * submitAadhaarTOAngel otherwise. A non-empty reply is decoded and handed to
     * parseCKYCResponse, which makes the same choice. A network error only hides the dialog and
     * ends the chain.
     */
    private void callCKYCAPI(String url, String strAadhaar, JSONObject requestObj) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " +
                url + " with request param  " + requestObj.toString());

        // The request body is the JSON passed through EncryptDecryptUtils with true; the reply is
        // passed back through it with false before parsing.
        CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(requestObj.toString().trim(), true),
                response -> {
                    // When AppUiHelper.logAndCheckEmpty reports true for the reply, the CKYC step
                    // counts as having no data and the chain continues without parsing.
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response))
                        if (!isDSign && !clientInfo.isClientAadhaarAvailable())
                            callAadhaarValidationService(strAadhaar);
                        else
                            submitAadhaarTOAngel(clientInfo);
                    else
                        parseCKYCResponse(EncryptDecryptUtils.getEncryptedService(response, false), strAadhaar);
                }, error -> {
            // The chain stops here on a network error, and no message is shown.
            hideProgressDialog();
        });
        // Uses 1 and 1.0f where the other calls pass Volley's default retry count and backoff
        // multiplier; the timeout is 60000 ms in both cases.
        AppContext context = AppUiHelper.configurePostRequest(stringRequest, false, 60000, 1, 1.0f);
        // Any request still pending under this URL tag is cancelled before the new one is queued
        // under the same tag, so a repeated tap leaves only the newest request.
        context.cancelPendingRequests(url);
        context.addToRequestQueue(stringRequest, url);
    }

    /**
     * Corporate twin of callCKYCAPI. Both the request and the reply are plain JSON, and a reply
     * that is blank or not valid JSON counts as "no CKYC data" and continues the chain in the same
     * way.
     */
    private void callCKYCCorporateAPI(String url, String strAadhaar, JSONObject requestObj) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " +
                url + " with request param  " + requestObj.toString());

        CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, requestObj.toString(),
                response -> {
                    AppUiHelper.logMessage("For URL ", url, " response  ", response, "NewKycDocumentFragment  _Account_Opening");
                    // Empty, whitespace-only and non-JSON replies are all treated alike, so a
                    // server error page never reaches the CKYC parser.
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
        // Walks the PDUs of one SMS broadcast. The first message whose sender text lacks ADHAAR
        // breaks the loop, so later messages in the same broadcast are not read. A missing pdus
        // entry throws inside the try and is only logged.
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle data = intent.getExtras();
            Object[] pdus;
            try {
                if (data != null) {
                    pdus = (Object[]) data.get("pdus");
                    for (Object pdu : pdus) {
                        // Each PDU is turned into an SmsMessage to read its sender and body.
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                        String phoneNumber = smsMessage.getDisplayOriginatingAddress();
                        String smsMsg = smsMessage.getDisplayMessageBody();
                        if (phoneNumber.contains("ADHAAR")) {
                            // For this template only a run of six digits counts as the code.
                            // Without one the code is empty and setOtpValue ignores it.
                            String otpReceived = getOtpCodeTemp(smsMsg, "ADHAAR");
                            // The type AADHAAR is what makes setOtpValue write into the OTP field
                            // before it submits.
                            setOtpValue(otpReceived, "AADHAAR");
                        } else {
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    };

    int e = 0;

    /**
     * Corporate Aadhaar check. A reply that is empty or not JSON is treated as an Aadhaar service
     * failure: it snapshots the typed number and DOB and offers the manual update dialog. Valid
     * JSON goes to parseAadhaarAPI together with the number and DOB captured by the caller. A
     * network error shows the issue link instead.
     */
    private void callCorporateAadharAPI(final String URL, final String dateOfBirthinAadhaar, final String aadharDetails, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        // Snapshots the current number and DOB with no error message, so ticking
                        // consent again on the same pair does nothing and the server is not asked
                        // again.
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarAPI(response, aadharDetails, dateOfBirthinAadhaar);
                    }
                },
                error -> {
                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                    hideProgressDialog();
                }
        );

        // Default Volley retry count and backoff with a 60000 ms timeout.
        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Used by the resend link for corporate guests. Valid JSON goes to parseAadharOtpResponse. A
     * blank or non-JSON reply, or a network error, only hides the dialog and shows no message.
     */
    private void callCorporateGenerateAadhaarOTP(final String URL, JSONObject request) {
        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                    } else {
                        parseAadharOtpResponse(response);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Corporate KRA lookup. Its result is optional: valid JSON is stored by parseKRAResponse, but
     * startIMPSCall runs next whether or not anything was parsed. Only a network error stops the
     * chain here.
     */
    private void callCorporateKRA(final String URL, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    // Parses only when the reply is non-empty and valid JSON; otherwise the KRA
                    // data stays as it was.
                    if (!(AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response)) && ApplicationUtils.isValidJson(response)) {
                        parseKRAResponse(response);
                    }
                    // Runs for empty and invalid replies too, so a missing KRA record does not
                    // block the account check.
                    startIMPSCall(clientInfo);
                },
                error -> {
                    hideProgressDialog();
                    // The error is only logged and the dialog closed; the user sees no message.
                    ApplicationUtils.log("NewKycDocumentFragment", error.getLocalizedMessage());
                }
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Corporate OTP verification. Blank, non-JSON or failed replies close the dialog and fall back
     * to the manual Aadhaar dialog. Valid JSON goes to parseAadhaarDetailService with the number
     * and DOB that were captured when the request was built.
     */
    private void callCorporateSaveAadhaarDetailServices(final String URL, JSONObject request, final String aadharDetails, final String dateOfBirthAsInAadhaar) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarDetailService(response, aadharDetails, dateOfBirthAsInAadhaar);
                    }
                },
                error -> {
                    hideProgressDialog();
                    showAadhaarUpdateDialog("manual");
                }
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Corporate save of personal details. Only parseSaveDataResponse moves the flow on, so an
     * empty or invalid reply, or a network error, just closes the dialog without a message.
     */
    private void callCorporateSaveData(final String URL, JSONObject request, PersonalDetails personalDetails) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, request.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                    } else {
                        parseSaveDataResponse(response, personalDetails);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Asks the host for the next page. With no listener set it does nothing, and the screen stays
     * where it is.
     */
    private void callNextFragment() {
        if (mInterface != null)
            mInterface.onUploadKycNextPage(false, true);
    }

    /**
     * Encoded twin of callCorporateAadharAPI. The reply is decoded and passed to parseAadhaarAPI,
     * with no JSON-validity check before parsing. An empty reply or a network error takes the same
     * fallbacks as the corporate version.
     */
    private void callNormalAadharAPI(final String URL, final String dateOfBirthinAadhaar, final String aadharDetails, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response)) {
                        hideProgressDialog();
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        String responseAadharCheck = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadhaarAPI(responseAadharCheck, aadharDetails, dateOfBirthinAadhaar);
                    }
                },
                error -> {
                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                    hideProgressDialog();
                }
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Resend path for non-corporate users. A non-empty reply is decoded and handed to
     * parseAadharOtpResponse. An empty reply or a network error only hides the dialog.
     */
    private void callNormalGenerateAadhaarOTP(final String URL, JSONObject request) {
        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                    } else {
                        String responseAadhaarOTP = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadharOtpResponse(responseAadhaarOTP);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Non-corporate KRA lookup, following the same rule as callCorporateKRA: startIMPSCall follows
     * every reply, and only a network error stops the chain.
     */
    private void callNormalKRA(final String URL, JSONObject request) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    // Only a non-empty reply is decoded and parsed; it has no JSON check before
                    // parseKRAResponse.
                    if (!(AppUiHelper.logAndCheckEmpty("For URL ", URL, " Encrypted response  ", response, "NewKycDocumentFragment  _Account_Opening", response))) {
                        String responsePanCheck = EncryptDecryptUtils.getEncryptedService(response, false);
                        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL + " response received");
                        parseKRAResponse(responsePanCheck);
                    }
                    startIMPSCall(clientInfo);
                },
                error -> {
                    hideProgressDialog();
                    ApplicationUtils.log("NewKycDocumentFragment", error.getLocalizedMessage());
                }
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Non-corporate OTP verification. An empty reply or a network error falls back to the manual
     * Aadhaar dialog; anything else is decoded for parseAadhaarDetailService.
     */
    private void callNormalSaveAadhaarDetailServices(final String URL, JSONObject request, final String aadharDetails, final String dateOfBirthAsInAadhaar) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        // Unlike the other encoded calls, the JSON text is passed to EncryptDecryptUtils without
        // trim.
        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString(), true),
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        String responseAadharSaveDetails = EncryptDecryptUtils.getEncryptedService(response, false);
                        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL + " response received");
                        parseAadhaarDetailService(responseAadharSaveDetails, aadharDetails, dateOfBirthAsInAadhaar);
                    }
                },
                error -> {
                    hideProgressDialog();
                    showAadhaarUpdateDialog("manual");
                }
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Non-corporate save of personal details. The reply is decoded before parseSaveDataResponse;
     * an empty reply or an error only hides the dialog.
     */
    private void callNormalSaveData(final String URL, JSONObject request, PersonalDetails personalDetails) {
        ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL " + URL);

        CustomVolleyPostRequestWithTextPlain customRequestPost = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, EncryptDecryptUtils.getEncryptedService(request.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", URL, " response  ", response, "NewKycDocumentFragment  _Account_Opening", response)) {
                        hideProgressDialog();
                    } else {
                        String responseSaveData = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseSaveDataResponse(responseSaveData, personalDetails);
                    }
                },
                error -> hideProgressDialog()
        );

        AppContext customRequestQueue = AppUiHelper.configurePostRequest(customRequestPost, false, 60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        customRequestQueue.cancelPendingRequests(URL);
        customRequestQueue.addToRequestQueue(customRequestPost, URL);
    }

    /**
     * Sends the OTP the user typed, together with the chosen number, for verification. The DOB is
     * read from the field before the request, so the parser stores the DOB the user verified. When
     * offline it only shows a toast and sends nothing.
     */
    private void callSaveAadharDetailsService(String aadharDetails, String aadharOTP) {
        String dateOfBirthAsInAadhaar = edtDob.getText().toString();
        if (NetworkUtils.isConnected(mActivity)) {
            showProgressDialog(AppContext.getInstance().getString(R.string.authenticating_aadhaar_message), AppContext.getInstance().getString(R.string.please_wait_message));
            try {
                JSONObject request = new JSONObject();
                request.put("OTPin", aadharOTP);
                // The fingerprint fields stay empty and ServiceType is OTP, so this request asks
                // for OTP authentication.
                request.put("FingerPrintData", "");
                request.put("FingerPosition", "");
                request.put("Aadhaar", aadharDetails);
                request.put("ServiceType", "OTP");
                request.put("jointholder", 0);
                request.put("DeviceSerialNo", ApplicationUtils.getDeviceId());
                request.put("typecheck", "0");
                // The consent flag in this request is sent as false, and typecheck as "0".
                request.put("flagAadhaarConsent", false);
                request.put("IPaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                request.put("isVirtual", isVirtual);
                // Corporate guests get CorId and plain JSON; others get MFKycId, Token and AppId,
                // and their reply is decoded.
                if (TradeLoginManager.isCorporateGuestUser()) {
                    request.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    callCorporateSaveAadhaarDetailServices("https://corporate-kyc.example/CorporateService.svc/MF_AadharcallforNameCheck", request, aadharDetails, dateOfBirthAsInAadhaar);
                } else {
                    request.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    request.put("Token", ApplicationHelper.getToken());
                    request.put("AppId", ApplicationHelper.getUniqueID());
                    callNormalSaveAadhaarDetailServices("https://wealth-api.example/DIYLiteAuth/api/MF_AadharcallforNameCheck", request, aadharDetails, dateOfBirthAsInAadhaar);
                }

            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }
        } else
            ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
    }

    /**
     * Checks the typed Aadhaar number before the chain goes on. A valid number starts KRA when
     * none is stored, or goes straight to the account check. Every failure unticks consent, shows
     * the inline error and hides the dialog.
     */
    private void checkAadhaarNumber() {
        String aadharNumber = edtCstmAadhaar.getText().toString();
        if (aadharNumber != null && aadharNumber.trim().length() > 0) {
            // Length is checked on the trimmed text but the digit pattern on the raw text. A
            // 12-digit number with a trailing space therefore passes the length test and fails the
            // pattern test.
            if (aadharNumber.trim().length() == 12 && aadharNumber.matches("[0-9]+")) {
                // KRA is skipped when clientInfo already holds KRA data. Both branches lead on to
                // startIMPSCall.
                if (!clientInfo.isKra())
                    startPanNetworkCallKRA(clientInfo);
                else
                    startIMPSCall(clientInfo);
                txtAadhaarVidError.setVisibility(View.GONE);
            } else {
                chkConsent.setChecked(false);
                AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_aadhaar_no_message, txtAadhaarVidError);
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_aadhaar_no_message, txtAadhaarVidError);
            txtAadhaarVidError.setVisibility(View.VISIBLE);
            chkConsent.setChecked(false);
        }
    }

    /**
     * Same as checkAadhaarNumber but requires exactly 16 digits. For example, 16 digits start the
     * chain, while 12 digits in the VID field show the VID error.
     */
    private void checkVIDNumber() {
        String vidNumber = edtCstmVID.getText().toString();
        if (vidNumber != null && vidNumber.trim().length() > 0) {
            if (vidNumber.trim().length() == 16 && vidNumber.matches("[0-9]+")) {
                // The same branching on stored KRA data as the Aadhaar path.
                if (!clientInfo.isKra())
                    startPanNetworkCallKRA(clientInfo);
                else
                    startIMPSCall(clientInfo);
                txtAadhaarVidError.setVisibility(View.GONE);
            } else {
                chkConsent.setChecked(false);
                AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
            txtAadhaarVidError.setVisibility(View.VISIBLE);
            chkConsent.setChecked(false);
        }
    }

    /**
     * Joins the lines with no separator, because readLine drops the line breaks, so a reply spread
     * over several lines comes back as one run of text. The stream is closed before returning.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result = AppUiHelper.concatStrings(result, line);

        inputStream.close();
        return result;
    }

    /**
     * Called from the resend link. It clears the old OTP first, then sends the number from
     * whichever field the radio selects. The stored id is added only when it is non-zero, so a
     * zero id leaves the key out of the request.
     */
    private void generateAadhaarOTP() {
        showProgressDialog(AppContext.getInstance().getString(R.string.aadhaar_otp_message), AppContext.getInstance().getString(R.string.generating_please_wait_message));
        edtAadhaarOtp.setText("");

        String ipAddress = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        // Which field is read follows the radio, not isVirtual, although the two are kept in step
        // by onCheckedChanged.
        String vidOrCstmAadhaar = radioAadhaar.isChecked() ? edtCstmAadhaar.getText().toString() : edtCstmVID.getText().toString();
        try {
            JSONObject request = new JSONObject();
            request.put("AadharNo", vidOrCstmAadhaar);
            request.put("ipaddress", ipAddress);
            request.put("isVirtual", isVirtual);
            // Corporate guests send plain JSON with no Token or AppId; the reply is handled by
            // callCorporateGenerateAadhaarOTP.
            if (TradeLoginManager.isCorporateGuestUser()) {
                if (clientInfo != null && clientInfo.getCorId() != 0)
                    request.put("MFKycId", clientInfo.getCorId());
                callCorporateGenerateAadhaarOTP("https://corporate-kyc.example/CorporateService.svc/MfKycNew_CheckAadhaar", request);
            } else {
                if (clientInfo != null && clientInfo.getMFKycId() != 0)
                    request.put("MFKycId", clientInfo.getMFKycId());

                request.put("Token", ApplicationHelper.getToken());
                request.put("AppId", ApplicationHelper.getUniqueID());
                callNormalGenerateAadhaarOTP("https://wealth-api.example/DIYLiteAuth/api/MfKycNew_CheckAadhaar", request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Opens the VID web screen and passes the flag as the VIDGEN extra. The shown caller passes
     * false.
     */
    private void generateVID(boolean get) {
        Intent intent = new Intent(getActivity(), WebviewVidActivity.class);
        intent.putExtra("VIDGEN", get);
        startActivity(intent);
    }

    /**
     * Builds the beneficiary name used in the account check. Sources are tried in order: the KRA
     * name when KRA data exists, then the Aadhaar name, then the stored client name. A source
     * whose name is null gives an empty first and last name and does not fall through to the next
     * source. The result is empty when clientInfo is null.
     */
    private String getClientName() {
        String firstName = "", middleName = "", lastName = "", clientName = "";
        if (clientInfo != null) {
            // Once KRA data is present, the Aadhaar and client names are never consulted, even
            // when the KRA name is null.
            if (clientInfo.isKra() && clientInfo.getKradetails() != null) {
                if (clientInfo.getKradetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    Name name = ApplicationUtils.getCompleteName(clientInfo.getKradetails().getName().trim());
                    firstName = name.getFirstName();
                    middleName = name.getMiddleName();
                    lastName = name.getLastName();
                }
            } else if (clientInfo.isClientAadhaarAvailable() && clientInfo.getClientAadhaarDetails() != null) {
                if (clientInfo.getClientAadhaarDetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    Name name = ApplicationUtils.getCompleteName(clientInfo.getClientAadhaarDetails().getName().trim());
                    firstName = name.getFirstName();
                    middleName = name.getMiddleName();
                    lastName = name.getLastName();
                }
            } else if (clientInfo.getClientName() != null && clientInfo.getClientName().trim().length() > 0) {
                Name name = ApplicationUtils.getCompleteName(clientInfo.getClientName().trim());
                firstName = name.getFirstName();
                middleName = name.getMiddleName();
                lastName = name.getLastName();
            } else {
                firstName = "";
                lastName = "";
            }

            // The middle name is included only when it is non-blank. For example, first "A",
            // middle "" and last "C" are joined with the three-string helper and a single space
            // between them.
            if (middleName != null && middleName.trim().length() > 0) {
                clientName = AppUiHelper.concatFiveStrings(firstName, " ", middleName, " ", lastName);
            } else {
                clientName = AppUiHelper.concatThreeStringsPlain(firstName, " ", lastName);
            }


        }
        return clientName;
    }

    /**
     * Returns a label for codes 12 to 15 and an empty string for any other code; callers treat the
     * empty string as "no label". equalsIgnoreCase is called on the docType itself, so a null
     * docType throws.
     */
    private String getDocTypeLabel(String docType, boolean frontSide) {
        String docTypeLabel = "";
        if (docType.equalsIgnoreCase("12"))
            docTypeLabel = frontSide ? "Aadhaar Front Image" : "Aadhaar Back Image";
        else if (docType.equalsIgnoreCase("13"))
            docTypeLabel = frontSide ? "Driving License Front Image" : "Driving License Back Image";
        else if (docType.equalsIgnoreCase("14"))
            docTypeLabel = frontSide ? "Voter ID Front Image" : "Voter ID Back Image";
        else if (docType.equalsIgnoreCase("15"))
            docTypeLabel = frontSide ? "Passport Front Image" : "Passport Back Image";
        return docTypeLabel;
    }


    /**
     * Labels the front and back upload sections for document numbers 12 to 15 (Aadhaar, Driving
     * License, Voter ID, Passport); null counts as Aadhaar and any other value leaves the labels.
     */
    private void setDocTypeLabel(String documentNo) {
        String code = documentNo == null ? "12" : documentNo;
        // An unknown code gives an empty label, and the layout's own labels stay unchanged.
        if (!TextUtils.isEmpty(getDocTypeLabel(code, true))) {
            m_tvFrontDocLabel.setText(getDocTypeLabel(code, true));
            m_tvBackDocLabel.setText(getDocTypeLabel(code, false));
        }
    }

    /**
     * Opens the signature pad (request 12345) or the photo picker for docType while fewer than
     * fileUploadLimit files are listed; at the limit it only shows a toast.
     */
    private void setUploadCount(String code, int fileSize, int fileUploadLimit) {
        // Arms the save gate even when the limit is already reached and nothing is opened.
        imagePath = 1;
        // Example: PAN has a limit of 1, so with one listed file 1 < 1 is false and the toast
        // fires. The cheque section has a limit of 2 and still opens the picker with one file
        // listed.
        if (fileSize < fileUploadLimit) {
            if (code != null && code.equalsIgnoreCase("Signature")) {
                Intent intent = new Intent(mActivity, CaptureSignature.class);
                intent.putExtra("type", code);
                // Request code 12345 is matched in onActivityResult, which then records
                // signature.png from the Signature folder.
                startActivityForResult(intent, 12345);
            } else {
                Bundle bundle = new Bundle();
                // Passes the docType field, not the code argument. onClick sets both to the same
                // value before calling.
                bundle.putString("docType", docType);
                bundle.putString("fileType", ".jpg");
                photoBottomDialog = PhotoBottomDialogFragment.getInstance();
                photoBottomDialog.setArguments(bundle);
                // Setting this fragment as target lets the sheet address its result back to this
                // fragment.
                photoBottomDialog.setTargetFragment(this, 0);
                photoBottomDialog.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
            }
        } else {
            // The Aadhaar/other front and back codes are named by the chosen document type.
            if (code.equalsIgnoreCase("AADHAAR FRONT") || code.equalsIgnoreCase("OTHERS FRONT")) {
                // The toast names the real document, not the internal code. For example, code
                // "OTHERS FRONT" with document number 14 becomes "Voter ID Front Image".
                code = getDocTypeLabel(getSelectedDocType(), true);
            } else if (code.equalsIgnoreCase("AADHAAR BACK") || code.equalsIgnoreCase("OTHERS BACK")) {
                code = getDocTypeLabel(getSelectedDocType(), false);
            }
            // The toast ends with the limit number, for example the label followed by the limit
            // message and 1.
            ApplicationUtils.showToast(mActivity, code + AppContext.getInstance().getString(R.string.upload_limit_is_message) + fileUploadLimit);
        }
    }

    /**
     * Keeps the typed Aadhaar (or VID) and DOB, and the error message, when the field changed or an
     * error is passed; otherwise clears the kept Aadhaar and DOB.
     */
    private void setAadhaarDOBString(boolean isEdtChange, String aadhaarErrorMsg) {
        // An error-only call passes false together with a message and still captures the current
        // pair, so validateDob can replay that message later.
        if (isEdtChange || !TextUtils.isEmpty(aadhaarErrorMsg)) {
            // The number is taken from the field the radio selects.
            strAadhaarEdt = radioAadhaar.isChecked() ? edtCstmAadhaar.getText().toString() : edtCstmVID.getText().toString();
            strDOBEdt = edtDob.getText().toString();
            strAadhaarErrMsg = aadhaarErrorMsg;
        } else {
            strAadhaarEdt = "";
            strDOBEdt = "";
        }
    }

    // Shows the Aadhaar number input or the VID input with its help links, by the radio choice.
    private void setAadhaarVIDView() {
        boolean aadhaar = radioAadhaar.isChecked();
        edtCstmAadhaar.setVisibility(aadhaar ? View.VISIBLE : View.GONE);
        edtCstmVID.setVisibility(aadhaar ? View.GONE : View.VISIBLE);
        AppUiHelper.setTextFromAppResource(aadhaar ? R.string.AadharNumber : R.string.virtual_id_text, txtAadhaarVid);
        txtWhatIsVid.setVisibility(aadhaar ? View.GONE : View.VISIBLE);
        layoutGenVid.setVisibility(aadhaar ? View.GONE : View.VISIBLE);
    }

    /**
     * Offers the manual Aadhaar update. A non-empty message swaps the dialog text for the Aadhaar
     * issue text. The update button closes the dialog and starts the manual update.
     */
    private Dialog showAadhaarUpdateDialog(String aadhaarErrorMsg) {
        final Dialog dialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_aadhaar_update, null);
        Button btnUpdate = view.findViewById(R.id.btn_aadhaar_update);
        TextView txtMsg = view.findViewById(R.id.txt_manual_aadhaar_msg);
        // Any non-empty argument, such as "manual", switches the text. Only the empty string keeps
        // the layout's own message, and parseAadhaarAPI passes it for the "no email and mobile"
        // case.
        if (!TextUtils.isEmpty(aadhaarErrorMsg)) {
            AppUiHelper.setTextFromResource(R.string.looks_like_there_is_some_issue_with_aadhaar_message, txtMsg);
        }
        btnUpdate.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        InstrumentationCallbacks.setOnClickListenerCalled(btnUpdate, v -> {
            dialog.dismiss();
            updateAadhaarManuualy();
        });
        // The title bar is removed before the content is set, as Dialog requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touching outside does not close it; the update button or back must be used.
        dialog.setCanceledOnTouchOutside(false);
        // Uses the width measured in onCreateView. Before that runnable has run the width is 0 and
        // the dialog spans the parent.
        dialog.getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    // Asks for the missing front or back image of the chosen document type.
    private void showDocValidationToast(boolean isDocFront) {
        // Example: with document number 15 and the front side, the toast reads "Please upload your
        // Passport Front image". Codes outside 12 to 15 give no toast.
        String label = getDocTypeLabel(getSelectedDocType(), isDocFront);
        if (!TextUtils.isEmpty(label)) {
            ApplicationUtils.showToast(mActivity, "Please upload your " + label.replace(" Image", " image"));
        }
    }

    /**
     * The WhatsApp link and its OR separator are shown or hidden together. restoreDataFromDB
     * passes false.
     */
    private void showHideWhatsApp(boolean isFromAPi) {
        txtWhatsapp.setVisibility(isFromAPi ? View.VISIBLE : View.GONE);
        txtOR.setVisibility(isFromAPi ? View.VISIBLE : View.GONE);
    }

    private void setUnCheckedGender() {
        // Gender and marital choices are reset to grey text; the income and experience resets keep
        // their text colour.
        setUnchecked(R.drawable.dl_inactive_button, true, txtMale, txtFemale, txtTransgender);
    }

    private void setUncheckedMartialStatus() {
        setUnchecked(R.drawable.dl_inactive_button, true, txtSingle, txtMarried, txtOther);
    }

    private void setUncheckedAnnualIncome() {
        setUnchecked(R.drawable.custom_border_grey_linear, false, txtIncomeBelow1, txtIncome15, txtIncome510, txtIncome1025, txtIncome25More, txtIncome1Cr);
    }

    private void setUncheckedExperience() {
        setUnchecked(R.drawable.custom_otp_border, false, txtExp0, txtExp13, txtExp35, txtExp57, txtExp710, txtExp10);
    }

    // Gives each choice the inactive background, the shared padding and, if asked, the grey text.
    private void setUnchecked(int backgroundRes, boolean greyText, TextView... choices) {
        for (TextView choice : choices) {
            AppUiHelper.setBackgroundFromResource(backgroundRes, choice);
            choice.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            if (greyText)
                choice.setTextColor(Color.parseColor("#4c000000"));
        }
    }

    // Capital letters only, with no suggestions.
    private void setUpEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one button. Allow and Deny are handed
     * to listener classes built around the pending request.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("Allow", new DocumentPermissionProceedListener(request))
                .setNegativeButton("Deny", new DocumentPermissionCancelListener(request))
                .setCancelable(false)
                .setMessage(messageResId).show();
    }

    /**
     * Stores the client, then goes on to the re-upload's next page when a host listens, else opens
     * the nominee step in place of this screen.
     */
    private void showUpdateNomineeDialog() {
        // Stores the client before navigating, so the next page reads the latest record from both
        // the store and the helper.
        updateClientInfo(clientInfo);
        getHelper().setMfNewClientInfo(clientInfo);
        if (mInterface != null) {
            callNextFragment();
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, new AddNewNomineeFragmentV2()).addToBackStack(null);
        // commitAllowingStateLoss lets this run from an AsyncTask callback even after the activity
        // has saved its state, at the cost of the transaction not being kept if state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sends the personal details: plain JSON with CorId for corporate guests, encrypted with
     * MFKycId, Token and AppId for everyone else. The reply is handled by parseSaveDataResponse.
     */
    private void saveDataToAngel(PersonalDetails personalDetails) {
        try {
            JSONObject request = new JSONObject();
            // isFather gives F; anything else gives S.
            request.put("FatherSpouseFlag", personalDetails.isFather() ? "F" : "S");
            request.put("FS_First_Name", personalDetails.getF_FirstName());
            request.put("FS_Middle_Name", personalDetails.getF_MiddleName());
            request.put("FS_Last_Name", personalDetails.getF_LastName());
            // The mother and maiden names are always sent empty from this screen.
            request.put("Mother_First_Name", "");
            request.put("Mother_Middle_Name", "");
            request.put("Mother_Last_Name", "");
            request.put("Maiden_First_Name", "");
            request.put("Maiden_Middle_Name", "");
            request.put("Maiden_Last_Name", "");
            request.put("Gender", personalDetails.getGender());
            request.put("Marital_Status", personalDetails.getMarital_Status());
            request.put("OccupationId", personalDetails.getOccupation());
            request.put("IncomeId", personalDetails.getAnnualIncome());
            request.put("TradingExperienceId", personalDetails.getTradingExperience());
            request.put("ReferralCode", personalDetails.getReferralCode());
            request.put("isWhatsApp", personalDetails.isWhatsApp());
            // For corporate guests the body is sent as plain JSON; for others it goes through
            // callNormalSaveData, which passes it through EncryptDecryptUtils.
            if (TradeLoginManager.isCorporateGuestUser()) {
                request.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCorporateSaveData("https://corporatekyc.broker.example/CorporateService.svc/MfKycNew_SavePersonalInfo", request, personalDetails);
            } else {
                request.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                request.put("Token", ApplicationHelper.getToken());
                request.put("AppId", ApplicationHelper.getUniqueID());
                callNormalSaveData("https://wealthapi.broker.example/DIYLiteAuth/api/MfKycNew_SavePersonalInfo", request, personalDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes each picked image under uploaded_docs/<KYC id>/<docType> (JPEG quality 100 below
     * 400 KB, else 30, decoded at half size) and records it as a "local" document.
     */
    private void saveFileToFolder(List<Image> images) {
        // Runs on the SaveFileToFolderTask worker. With a null list or a blank docType nothing is
        // written, and the gate is still reset at the end.
        if (images != null && docType != null && docType.trim().length() > 0) {
            // Makes sure the main folder and the per-client, per-type subfolder exist before the
            // files are created in them.
            localFileSystem.getMainDirectory("uploaded_docs");
            localFileSystem.getSubDirectory("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType);
            for (Image image : images) {
                File file = localFileSystem.createFile("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType, image.getName());
                try {
                    // The size comes from the source file before decoding. Example: a 350 KB
                    // source is written at quality 100, and a 2 MB source at 30.
                    long fileSizeKb = new File(image.getPath()).length() / 1024;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves both width and height, so only about a quarter of
                    // the pixels are decoded; this keeps large camera images small in memory.
                    options.inSampleSize = 2;
                    // A 16 KB scratch buffer for the decoder.
                    options.inTempStorage = new byte[16 * 1024];
                    // decodeFile returns null for a file it cannot decode. The compress call then
                    // throws, and the catch skips that image while the loop goes on.
                    Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, fileSizeKb < 400 ? 100 : 30, bos);
                        bos.flush();
                    } finally {
                        // The stream is closed even when compress throws.
                        bos.close();
                    }
                    DIYDocumentList document = new DIYDocumentList(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)), docType, image.getName(), image.getPath(), "local", docType);
                    // The delete is keyed on type and path and runs before the insert, so picking
                    // the same file again replaces its record instead of adding a second one.
                    listDataSource.deleteMFDocumentListByDocTypeNPath(document);
                    listDataSource.createMFDocumentList(document);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        hideProgressDialog();
        imagePath = 0;
    }

    // Maps between spinner positions and occupation codes in both directions.
    private int getOccupationId(SpinInfo spinInfo) {
        // Forward direction: a spinner id from 1 to 11 with any value other than OCCUPATION maps
        // to a stored code, for example 1 gives 12, 10 gives 21 and 11 gives 277. Any other
        // non-zero id gives 0.
        if (spinInfo.getId() != 0 && !spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {

            if (spinInfo.getId() == 1)
                return 12;
            else if (spinInfo.getId() == 2)
                return 13;
            else if (spinInfo.getId() == 3)
                return 14;
            else if (spinInfo.getId() == 4)
                return 15;
            else if (spinInfo.getId() == 5)
                return 16;
            else if (spinInfo.getId() == 6)
                return 17;
            else if (spinInfo.getId() == 7)
                return 18;
            else if (spinInfo.getId() == 8)
                return 19;
            else if (spinInfo.getId() == 9)
                return 20;
            else if (spinInfo.getId() == 10)
                return 21;
            else if (spinInfo.getId() == 11)
                return 277;
            else
                return 0;

        } else {
            // Reverse direction: the value OCCUPATION marks the id as a stored code, which maps
            // back to a spinner position, for example 12 gives 0 and 277 gives 10. An unknown code
            // gives position 0.
            if (spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {
                if (spinInfo.getId() == 12)
                    return 0;
                else if (spinInfo.getId() == 13)
                    return 1;
                else if (spinInfo.getId() == 14)
                    return 2;
                else if (spinInfo.getId() == 15)
                    return 3;
                else if (spinInfo.getId() == 16)
                    return 4;
                else if (spinInfo.getId() == 17)
                    return 5;
                else if (spinInfo.getId() == 18)
                    return 6;
                else if (spinInfo.getId() == 19)
                    return 7;
                else if (spinInfo.getId() == 20)
                    return 8;
                else if (spinInfo.getId() == 21)
                    return 9;
                else if (spinInfo.getId() == 277)
                    return 10;
                else
                    return 0;
            }
            // Reached only for id 0 with a value other than OCCUPATION. A null value throws
            // earlier, in the first test.
            return 1;
        }


    }


    /**
     * Picks the OTP out of an SMS body according to its template. ANGBRK takes the first run of
     * one to six digits; ADHAAR takes the first six consecutive digits, which inside a longer run
     * are its first six. For example, "OTP 123456 valid 10 min" gives 123456 for ADHAAR. Any other
     * template, a null body or no match gives an empty string.
     */
    private String getOtpCodeTemp(String messageBody, String smsTemplateType) {

        String otpCode = "";
        Pattern pattern = Pattern.compile("[0-9]{1,6}"); // OTP of up to six digits
        Pattern pattern1 = Pattern.compile("(\\d{6})"); // six-digit Aadhaar OTP
        try {
            if (messageBody != null) {
                Matcher matcher = pattern.matcher(messageBody);
                Matcher matcher1 = pattern1.matcher(messageBody);
                if (smsTemplateType.equalsIgnoreCase("ANGBRK") && matcher.find()) {
                    otpCode = matcher.group(0);
                } else if (smsTemplateType.equalsIgnoreCase("ADHAAR") && matcher1.find()) {
                    otpCode = matcher1.group(0);
                }
            }
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }

        return otpCode;
    }

    /**
     * Document number chosen in the manual Aadhaar details. It falls back to 12 when there are no
     * details or the number is blank. It dereferences clientInfo, so the client must be loaded
     * first.
     */
    private String getSelectedDocType() {
        PersonalDetails personalDetails = clientInfo.getPersonalDetails();
        String docType = "12";
        if (personalDetails != null && personalDetails.getAadharManualDetails() != null)
            docType = personalDetails.getAadharManualDetails().getDocumentNo();
        if (docType == null || TextUtils.isEmpty(docType))
            docType = "12";
        return docType;
    }

    /**
     * Builds the document list that goes after the application number in the WhatsApp text.
     * Corporate users get getWhtsAppTxtForCorporate instead. A true flag drops the cheque line;
     * openWhatsApp passes isImps, so an account that passed the IMPS check is not asked for a
     * cheque. Codes 12 to 15 choose the identity-document lines. Any other code gets the full
     * Aadhaar list with the cheque, whatever the flag.
     */
    private String getWhatsAppTxtBasedOnType(boolean isMissingDocList) {
        String message;
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            message = getWhtsAppTxtForCorporate(isMissingDocList);
            return message;

        }
        String docType = getSelectedDocType();

        if (docType.equalsIgnoreCase("12"))
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Aadhaar Front Side Image\n" +
                            " ·Aadhaar Back Side Image";

        else if (docType.equalsIgnoreCase("13")) {
            // Only a front image is listed for code 13; no back image is asked for.
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Driving License Front Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Driving Front Side Image";
        } else if (docType.equalsIgnoreCase("14")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Voter ID Front Side Image\n" +
                            " ·Voter ID Back Side Image";
        } else if (docType.equalsIgnoreCase("15")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card\n" +
                    " ·Recent Photograph  \n" +
                    "·Passport Front Side Image\n" +
                    " ·Passport Back Side Image" :
                    "\nI am sending following documents:\n" +
                            " ·Cancel Cheque image\n" +
                            "·PAN Card\n" +
                            "·Recent Photograph\n" +
                            " ·Passport Front Side Image\n" +
                            " ·Passport Back Side Image";
        } else {
            message = "\nI am sending following documents:\n" +
                    " ·Cancel Cheque image\n" +
                    "·PAN Card\n" +
                    "·Recent Photograph\n" +
                    " ·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image";
        }

        return message;
    }

    /**
     * Covers the same cases as the non-corporate list, but puts the PAN line before the cheque
     * line in each list that has a cheque.
     */
    private String getWhtsAppTxtForCorporate(boolean isMissingDocList) {
        String message;
        String docType = getSelectedDocType();

        if (docType.equalsIgnoreCase("12"))
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Aadhaar Front Side Image\n" +
                            " ·Aadhaar Back Side Image";
        else if (docType.equalsIgnoreCase("13")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Driving License Front Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Driving Front Side Image";
        } else if (docType.equalsIgnoreCase("14")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Voter ID Front Side Image\n" +
                            " ·Voter ID Back Side Image";
        } else if (docType.equalsIgnoreCase("15")) {
            message = isMissingDocList ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Passport Front Side Image\n" +
                    " ·Passport Back Side Image" :
                    "\nI am sending following documents:\n" +
                            "·PAN Card \n" +
                            " ·Cancel Cheque image\n" +
                            "·Recent Photograph\n" +
                            " ·Passport Front Side Image\n" +
                            " ·Passport Back Side Image";
        } else {
            message = "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image";
        }
        return message;
    }


    /**
     * Shows the progress dialog unless the activity is finishing or one is already showing.
     */
    private void showProgressDialog(String title, String msg) {
        // The check on isFinishing stops ProgressDialog.show from running on an activity that is
        // going away.
        if (!mActivity.isFinishing() && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(mActivity, title, msg);
        }
    }

    private void hideProgressDialog() {
        // Nulling the field makes later calls do nothing and lets showProgressDialog open a fresh
        // dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Gives each upload list a vertical layout. Nested scrolling is off so the lists move with the
     * outer NestedScrollView instead of scrolling on their own.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Spinner position p holds SpinInfo id p + 1, so position 0 is id 1. getOccupationId turns ids
     * into stored codes and stored codes back into positions. The two overridden adapter methods
     * only call super.
     */
    private void initSpinner() {

        ArrayList<SpinInfo> listInfos = new ArrayList<>();
        listInfos.add(new SpinInfo(1, "Private Sector"));
        listInfos.add(new SpinInfo(2, "Public Sector"));
        listInfos.add(new SpinInfo(3, "Govt Sector"));
        listInfos.add(new SpinInfo(4, "Business"));
        listInfos.add(new SpinInfo(5, "Personal"));
        listInfos.add(new SpinInfo(6, "Agricultrist"));
        listInfos.add(new SpinInfo(7, "Retired"));
        listInfos.add(new SpinInfo(8, "Student"));
        listInfos.add(new SpinInfo(9, "Housewife"));
        listInfos.add(new SpinInfo(10, "Forex Dealer"));
        listInfos.add(new SpinInfo(11, "Other Occupation"));
        ArrayAdapter<SpinInfo> dataAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, listInfos) {
            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }


            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }
        };

        spinOccupation.setAdapter(dataAdapter);

    }

    /**
     * Reads the rejection reasons passed to newInstance and shows only the upload sections that
     * were rejected, each with its list of messages. The argument must hold a serialized
     * IPVRequest with data and categories, or the chain of getters throws. Categories match
     * case-insensitively and unknown ones are ignored. It runs after initializeResources, so its
     * visibility choices override the ones made there.
     */
    private void initialiseWarningList() {
        List<RejectCategory> rejectCategories = DeserializeUtils.deSerializeResponseV2(getArguments().getString("reasons"), IPVRequest.class).getData().getRejectCategories();
        ArrayList<String> panRejectReasons = new ArrayList<>();
        ArrayList<String> photoRejectReasons = new ArrayList<>();
        ArrayList<String> sigRejectReasons = new ArrayList<>();
        ArrayList<String> bankRejectReasons = new ArrayList<>();
        ArrayList<String> addRejectReasons = new ArrayList<>();

        for (RejectCategory rejectCategory : rejectCategories) {
            String category = rejectCategory.getCategory();
            if (category.equalsIgnoreCase("PAN")) {
                // Every reason message of the category is collected, in the order the server sent
                // them.
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    panRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Photo")) {
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    photoRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Signature")) {
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    sigRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Bank")) {
                for (RejectReason reason : rejectCategory.getRejectReasons()) {
                    bankRejectReasons.add(reason.getRejectMessage());
                }
            } else if (category.equalsIgnoreCase("Address")){
                for (RejectReason reason : rejectCategory.getRejectReasons()){
                    addRejectReasons.add(reason.getRejectMessage());
                }
            }
        }
        // Address reasons fill the Aadhaar warning list and open both the front and back sections,
        // whatever document number is chosen.
        if (addRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), addRejectReasons);
            rec_adhaar_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_adhaar_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutAadhaarFront.setVisibility(View.VISIBLE);
            layoutAadhaarBack.setVisibility(View.VISIBLE);
            outeraddress.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "POA,");
        } else {
            layoutAadhaarFront.setVisibility(View.GONE);
            layoutAadhaarBack.setVisibility(View.GONE);
            outeraddress.setVisibility(View.GONE);
        }
        // A PAN rejection shows PAN even for corporate users, for whom initializeResources hid it.
        if (panRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), panRejectReasons);
            rec_pan_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_pan_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutPan.setVisibility(View.VISIBLE);
            outerpan.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "PAN, ");
        } else {
            layoutPan.setVisibility(View.GONE);
            outerpan.setVisibility(View.GONE);
        }
        // A photo rejection opens the photo section and its warnings; with no photo reasons the
        // section is hidden.
        if (photoRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), photoRejectReasons);
            rec_photo_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_photo_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutPhoto.setVisibility(View.VISIBLE);
            outerphoto.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "PHOTO, ");
        } else {
            layoutPhoto.setVisibility(View.GONE);
            outerphoto.setVisibility(View.GONE);
        }

        // Bank reasons map to the cheque section.
        if (bankRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), bankRejectReasons);
            rec_cheque_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_cheque_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutCheque.setVisibility(View.VISIBLE);
            outercheque.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "CHEQUE, ");
        } else {
            layoutCheque.setVisibility(View.GONE);
            outercheque.setVisibility(View.GONE);
        }
        // Signature reasons reopen the signature section that initializeResources hid.
        if (sigRejectReasons.size() > 0) {
            KycReUploadWarningAdapter chequeKycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), sigRejectReasons);
            rec_sign_warning.setLayoutManager(new LinearLayoutManager(getActivity()));
            rec_sign_warning.setAdapter(chequeKycReUploadWarningAdapter);
            layoutSignature.setVisibility(View.VISIBLE);
            outersign.setVisibility(View.VISIBLE);
            docs = AppUiHelper.appendTwoStrings(new StringBuilder(), docs, "& SIGN");
        } else {
            layoutSignature.setVisibility(View.GONE);
            outersign.setVisibility(View.GONE);
        }
    }


    /**
     * One-time setup run from onCreateView right after binding. It picks the client store, wires
     * the listeners, prepares the lists, then fills the form from what is already known. The fill
     * order matters: CKYC values first, then the saved record in restoreDataFromDB, then KRA
     * gender and father name, so later sources overwrite earlier ones. The text watchers are added
     * last, so restored text neither unticks consent nor gets reformatted.
     */
    private void initializeResources() {

        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), new DocumentKeyboardVisibilityListener(this));

        // Corporate guests and corporate users read the corporate store and lose the referral
        // field; others read the normal store.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
            m_llReferralCode.setVisibility(View.GONE);
            // Records the corporate flag on the shared helper.
            getHelper().setCorporateUser(true);
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
            if (clientInfo == null && getHelper().isCorporateUser()) {
                clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
                m_llReferralCode.setVisibility(View.GONE);
            }
        }

        initSpinner();
        // Referral codes are typed in capitals with no suggestions.
        setUpEditText(edtReferralCode);
        txtWhatIsVid.setOnClickListener(this);
        layoutGenVid.setOnClickListener(this);

        cardMfNewMessage.setVisibility(View.GONE);

        // Signature starts hidden; restoreDataFromDB shows it when identity details exist, and
        // initialiseWarningList decides for re-uploads.
        layoutSignature.setVisibility(View.GONE);

        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            layoutPan.setVisibility(View.GONE);
        } else {
            layoutPan.setVisibility(View.VISIBLE);
        }

        // Puts the WhatsApp icon at 16sdp on the left of the link text.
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

        // Father or spouse names are forced to capitals, matching how CKYC and KRA names are
        // written into them.
        edtFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtMiddleName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        btnSubmitAadharOtp.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        btnContinueBottom.setOnClickListener(this);
        txtWhatsapp.setOnClickListener(this);
        // Ticking consent starts the verification chain through onCheckedChanged. The listener is
        // attached before restoreDataFromDB, so restored ticks reach it too.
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
        // Padding is captured once from one choice view and reused for every choice.
        paddingLeft = txtIncome1Cr.getPaddingLeft();
        paddingTop = txtIncome1Cr.getPaddingTop();
        paddingRight = txtIncome1Cr.getPaddingRight();
        paddingBottom = txtIncome1Cr.getPaddingBottom();
        // The radio listener is registered before Aadhaar is checked below, so if that check
        // changes the selection, onCheckedChanged runs the Aadhaar branch and clears isVirtual and
        // consent.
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


        // CKYC data saved in an earlier session pre-selects gender, marital status and the father
        // name.
        if (clientInfo != null && clientInfo.getCkyc() != null) {
            updateFieldsWithCkyc(clientInfo.getCkyc());
        }

        // After digital signing the number field is locked and refilled from the stored identity.
        // radioAadhaar was checked just above, so the Aadhaar field is the one used. The identity
        // details must exist here.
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
            // Restores documents, labels, DOB lock and the personal choices from the stored
            // client.
            restoreDataFromDB();
        }
        // With KRA data and a stored number and DOB, the whole Aadhaar block is locked and consent
        // shows as given. Gender and father name then come from KRA; the father name is applied
        // only when a gender is present.
        if (clientInfo != null && clientInfo.isKra() && clientInfo.getKradetails() != null) {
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
                // isAadhaarUpdated may still be false here, so this tick can reach
                // onCheckedChanged and start validateDOBFromInput before the fields are fully set
                // up.
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);


            }
            KraDetails kraDetails = clientInfo.getKradetails();
            if (kraDetails.getGender() != null && kraDetails.getGender().trim().length() > 0) {

                // Only M, F or T after trimming select a gender; any other value leaves all three
                // unselected.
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

                if (kraDetails.getFatherName() != null && kraDetails.getFatherName().trim().length() > 0) {

                    // The father name is split into parts, and missing parts become empty fields.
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
            // current holds the last text this watcher wrote. The mask fills the slots not yet
            // typed, and cal is reused to find month lengths.
            private String current = "";
            private String ddmmyyyy = "DDMMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The guard stops the setText below from re-entering this method with the text it
                // just wrote.
                if (!s.toString().equals(current)) {
                    // Keeps digits (and dots) only; cleanC is the previous formatted value
                    // stripped in the same way.
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    int cl = clean.length();
                    int sel = cl;
                    // The cursor counts one slash after the day and one after the month. With 3
                    // digits typed sel becomes 4, with 5 digits it becomes 7, and with 8 digits it
                    // becomes 10.
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    if (clean.length() < 8) {
                        // Short input is padded from the mask. For example, "031" becomes
                        // "031MYYYY" and shows as 03/1M/YYYY. validateDOBFromInput later rejects
                        // any leftover D, M or Y.
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        int mon = 0;
                        int year = 0;
                        try {
                            // Unparsable parts fall back to 0 and the error is only logged.
                            day = Integer.parseInt(clean.substring(0, 2));
                            mon = Integer.parseInt(clean.substring(2, 4));
                            year = Integer.parseInt(clean.substring(4, 8));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // The month is capped at 12 but not raised from 0, the year is clamped to
                        // 1900 to 2100, and the day is capped at that month's length. For example,
                        // month 14 becomes 12 and year 1850 becomes 1900.
                        if (mon > 12) mon = 12;
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012
                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // The year is at least 1900 here, so %02d still prints it with four
                        // digits, and the result always has eight digits.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    // Slashes are inserted after the day and the month, giving 10 characters.
                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    edtDob.setText(current);
                    // The cursor is clamped to the length of the 10-character result.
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

        edtCstmAadhaar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the number unticks consent and clears the error, so the chain has to
                // run again for the new number.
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
                // The same reset applies to the VID field.
                chkConsent.setChecked(false);
                txtAadhaarVidError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Asks for storage and camera permissions through the generated dispatcher, but only when
     * MarshmallowUtils.isMarshmallowDevice is true; otherwise nothing is asked.
     */
    private void isRunTimePermission() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            NewKycDocumentFragmentPermissionsDispatcher.showWithPermissionCheck(this);
        }
    }

    /**
     * reasons must hold the serialized rejection data that initialiseWarningList reads in
     * onCreateView.
     */
    public static NewKycDocumentFragment newInstance(int response, String reasons) {
        NewKycDocumentFragment newKycDocumentFragment = new NewKycDocumentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", response);
        bundle.putString("reasons", reasons);
        newKycDocumentFragment.setArguments(bundle);
        return newKycDocumentFragment;
    }

    /**
     * Builds a prefilled WhatsApp message with the application number and the documents still
     * needed, then opens it. Corporate users go to openWhatsAppForCorporateUser instead. The list
     * follows the CKYC and KRA flags of the address detail; in the KRA-only and CKYC-only cases an
     * IMPS account drops the cheque line. With no address detail the full Aadhaar list is sent.
     */
    private void openWhatsApp() {
        if (!TradeLoginManager.isCorporateGuestUser() && !ApplicationHelper.getInstance().isCorporateUser()) {
                PackageManager pm = mActivity.getPackageManager();
                try {
                    String msgText;
                    String defaultMsg = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                            "\u00B7PAN Card " + "\n" + "I am sending my Personalized Cancelled Cheque";
                    boolean isImps = false;
                    if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isImps()) {
                        isImps = true;
                    }
                    AddressDetail cAddressDetail = clientInfo.getAddressDetail();
                    // Both CKYC and KRA: the same short PAN and cheque text whatever the IMPS
                    // result.
                    if (cAddressDetail != null && cAddressDetail.getIsCKYC() && cAddressDetail.getIsKRACompliant()) {// get ckyc and kra details
                        if (!isImps) {
                            msgText = defaultMsg;
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "\u00B7PAN Card " + "\n" + "I am sending my Personalized Cancelled Cheque";
                        }
                    } else if (cAddressDetail != null && !cAddressDetail.getIsCKYC() && cAddressDetail.getIsKRACompliant()) {// get kra details only
                        if (isImps) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " +
                                    "\n" + " \u00B7Recent Photograph";
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " +
                                    "\n" + " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph";
                        }
                    } else if (cAddressDetail != null && cAddressDetail.getIsCKYC() && !cAddressDetail.getIsKRACompliant()) {// get ckyc only
                        if (isImps) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card ";
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7PAN Card";
                        }
                    } else if (cAddressDetail != null && !cAddressDetail.getIsCKYC() && !cAddressDetail.getIsKRACompliant()) {// upload all documents
                        // Neither CKYC nor KRA: the section on screen picks the identity lines,
                        // either the other document, the front and back of the chosen type, or
                        // none.
                        if (layoutOther.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph" + "\n" +
                                    " \u00B7Other Document(Voter ID,Passport,Driving License)";
                        } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(isImps);
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph";
                        }
                    } else {
                        msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                "I am sending following documents:\n" +
                                " \u00B7Cancel Cheque image" + "\n" +
                                "\u00B7PAN Card" + "\n" +
                                "\u00B7Recent Photograph" + "\n" +
                                " \u00B7Aadhaar Front Side Image" + "\n" +
                                " \u00B7Aadhaar Back Side Image";
                    }

                    // getPackageInfo throws NameNotFoundException when WhatsApp is not installed,
                    // and the catch turns that into the install toast.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    Intent waIntent = new Intent(Intent.ACTION_VIEW);
                    String url = "http://api.whatsapp.com/send?phone=910000000000&text=" + msgText;
                    waIntent.setData(Uri.parse(url));
                    // Request code 1001 brings control back to onActivityResult, which asks
                    // whether the documents were sent.
                    startActivityForResult(waIntent, 1001);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
                }
        } else {
            openWhatsAppForCorporateUser();
        }
    }

    /**
     * Only clients with a manual Aadhaar name get a document list; everyone else gets the default
     * PAN and cheque text. Within that case, non-IMPS lists include the cheque and IMPS lists
     * leave it out, and the section on screen (other, Aadhaar front, or neither) picks the
     * identity lines.
     */
    private void openWhatsAppForCorporateUser() {
        PackageManager pm = mActivity.getPackageManager();
            try {
                String msgText;
                String defaultMsg = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                        "\u00B7PAN Card " + "\n" + "I am sending my Personalized Cancelled Cheque";
                PersonalDetails personalDetails = clientInfo.getPersonalDetails();
                if (personalDetails != null && personalDetails.getAadharManualDetails() != null && !TextUtils.isEmpty(personalDetails.getAadharManualDetails().getName())) {// its for adhar manual upload
                    // A missing bank-details object counts as IMPS here, since only a present,
                    // non-IMPS record takes the first branch.
                    if (clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isImps()) {// non imps
                        if (layoutOther.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph" + "\n" +
                                    " \u00B7Other Document(Voter ID,Passport,Driving License)";
                        } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(false);
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Cancel Cheque image" + "\n" +
                                    "\u00B7Recent Photograph";
                        }
                    } else {// imps
                        if (layoutOther.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Recent Photograph" + "\n" +
                                    " \u00B7Other Document(Voter ID,Passport,Driving License)";
                        } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(true);
                        } else {
                            msgText = "My Application No:" + clientInfo.getApplicationNo() + "\n" +
                                    "I am sending following documents:\n" +
                                    "\u00B7PAN Card " + "\n" +
                                    " \u00B7Recent Photograph";
                        }
                    }
                } else {
                    msgText = defaultMsg;
                }
                // Same install check and request code 1001 as the non-corporate path.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                Intent waIntent = new Intent(Intent.ACTION_VIEW);
                String url = "http://api.whatsapp.com/send?phone=910000000000&text=" + msgText;
                waIntent.setData(Uri.parse(url));
                startActivityForResult(waIntent, 1001);
            } catch (Exception e) {
                e.printStackTrace();
                AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
            }
    }

    /**
     * Handles the Aadhaar check reply. Success means an OTP was sent: the OTP layout opens and the
     * pair is snapshotted. Failures are told apart by message text. "No email and mobile" stores
     * the number and DOB and offers manual update with the default text. An invalid number and
     * "already in use" keep the error for validateDob to replay. Messages containing ASA, or no
     * message at all, offer manual update. Anything else is shown as it is.
     */
    private void parseAadhaarAPI(String responseStr, String aadhaarText, String dateOfBirth) {
        MutualFundBaseResponse response = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);

        if (response != null && response.isSuccess()) {
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_registered_mobile_number_message));
            // The OTP input appears and takes focus; the issue link stays visible as an escape
            // route.
            layoutAadhaarOtp.setVisibility(View.VISIBLE);
            edtAadhaarOtp.requestFocus();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            setAadhaarDOBString(true, "");
            hideProgressDialog();

        } else {
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                if(response.getMessage().trim().equalsIgnoreCase("Aadhaar number does not have both email and mobile") || response.getMessage().trim().contains("Aadhaar number does not have both email and mobile")){

                    hideProgressDialog();
                    // The number and DOB are saved before the manual dialog, so the manual screen
                    // starts from them. Identity details must exist here.
                    clientInfo.getIdentityDetails().setAadhaar(aadhaarText);
                    clientInfo.getIdentityDetails().setDob(dateOfBirth);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("");
                }
                else if(response.getMessage().trim().equalsIgnoreCase("Invalid Aadhaar Number") || response.getMessage().trim().contains("Invalid Aadhaar Number")){

                    hideProgressDialog();
                    DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                    txtIssueAadhaar.setVisibility(View.GONE);
                    // Passing false with a message still snapshots the pair, so ticking consent
                    // again on the same values replays this error instead of calling the server.
                    setAadhaarDOBString(false, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                }
                else if (response.getMessage().contains("ASA")) {
                    hideProgressDialog();
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("manual");
                }
                else if (response.getMessage().contains("This Aadhaar no is already in Use.") || response.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                    hideProgressDialog();
                    txtIssueAadhaar.setVisibility(View.GONE);
                    setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                    DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");

                } else {
                    hideProgressDialog();
                    DialogUtils.showValidationDailog(mActivity, response.getMessage().trim());
                }
                } else {
                    hideProgressDialog();
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("manual");

                }
            // Every failure unticks consent, so the user has to tick it again to retry.
            chkConsent.setChecked(false);
        }
    }

    /**
     * Handles the OTP verification reply. Success with isRet stores the verified Aadhaar details,
     * the number and the trimmed DOB, locks the inputs and moves on to submitAadhaarTOAngel.
     * Success without isRet shows the returned message inline. Among failures, a message
     * containing lowercase "otp" is shown inline, "already in use" is snapshotted and shown, and
     * anything else offers manual update.
     */
    private void parseAadhaarDetailService(String responseStr, String aadhaarText, String dateOfBirth) {
        AadhaarAuthResponse aadhaarAuthResponse = DeserializeUtils.deserializeAadhaarAuthResponse(responseStr);
        if (aadhaarAuthResponse != null && aadhaarAuthResponse.isSuccess()) {
            AadhaarDetails mAadhaarDetails = aadhaarAuthResponse.getData();
            if (mAadhaarDetails != null && mAadhaarDetails.isRet()) {
                // Clears the esign flag; parseSaveDataResponse sets it again once the personal
                // details are saved.
                clientInfo.setEsign(false);
                clientInfo.setClientAadhaarAvailable(true);
                clientInfo.setClientAadhaarDetails(mAadhaarDetails);
                // The authentication time is stored as the current epoch milliseconds, in text
                // form.
                clientInfo.setAuthTime(String.valueOf(System.currentTimeMillis()));
                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                identityDetails.setAadhaar(aadhaarText);
                identityDetails.setDob(dateOfBirth.trim());
                clientInfo.setIdentityDetails(identityDetails);
                updateClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);
                inputDOB.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                txtIssueAadhaar.setVisibility(View.GONE);
                // Leaves the progress dialog up; submitAadhaarTOAngel reuses it.
                submitAadhaarTOAngel(clientInfo);
            } else {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(mAadhaarDetails != null ? mAadhaarDetails.getMessage() : "");
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            // The "otp" test is case-sensitive, so a message containing only "OTP" falls through
            // to the later branches.
            if(aadhaarAuthResponse != null && !TextUtils.isEmpty(aadhaarAuthResponse.getMessage()) && aadhaarAuthResponse.getMessage().contains("otp")) {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(aadhaarAuthResponse.getMessage());
            } else if(aadhaarAuthResponse != null && aadhaarAuthResponse.getMessage() != null && (aadhaarAuthResponse.getMessage().contains("This Aadhaar no is already in Use.") || aadhaarAuthResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use."))) {
                txtIssueAadhaar.setVisibility(View.GONE);
                setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");
            }
            else{
                showAadhaarUpdateDialog("manual");
            }
        }
    }

    /**
     * On success it opens the auth layout after the OTP-sent dialog. On failure it shows the
     * server message, and a null response shows nothing.
     */
    private void parseAadharOtpResponse(String responseStr) {
        MutualFundBaseResponse response = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);
        if (response != null && response.isSuccess()) {
            hideProgressDialog();
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_mobile_number_message));
            layoutAadhaarAuth.setVisibility(View.VISIBLE);
        } else {
            hideProgressDialog();
            if (response != null)
                DialogUtils.showValidationDailog(mActivity, response.getMessage());
        }
    }

    /**
     * A CKYC hit is saved and fills the form; a miss changes nothing. Either way the chain
     * continues: submitAadhaarTOAngel when isDSign is set or Aadhaar details already exist,
     * otherwise the Aadhaar OTP check.
     */
    private void parseCKYCResponse(String responseStr, String aadhaarNo) {
        CkycResponse ckycResponse = DeserializeUtils.deserializeCkycResponse(responseStr);
        if (ckycResponse != null && ckycResponse.isSuccess()) {
            if (ckycResponse.getData() != null) {
                Ckyc ckyc = ckycResponse.getData();
                clientInfo.setCkyc(ckyc);
                updateFieldsWithCkyc(ckyc);
            }

            // The client is stored on success even when the data is null, and the fields keep what
            // they had.
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            if (isDSign || clientInfo.isClientAadhaarAvailable()) {
                submitAadhaarTOAngel(clientInfo);
            } else {
                callAadhaarValidationService(aadhaarNo);
            }
        } else if (isDSign || clientInfo.isClientAadhaarAvailable()) {
            submitAadhaarTOAngel(clientInfo);
        } else {
            callAadhaarValidationService(aadhaarNo);
        }
    }

    /**
     * Stores KRA data and sets the KRA flag only on success with data. A failed reply is dropped
     * without a message, and the caller continues the chain anyway.
     */
    private void parseKRAResponse(String responseStr) {
        DIYKraResponse kraResponse = DeserializeUtils.deserializeDIYKraResponse(responseStr);
        if (kraResponse != null && kraResponse.isSuccess()) {
            if (kraResponse.getData() != null) {
                KraDetails kraDetails = kraResponse.getData();
                clientInfo.setKradetails(kraDetails);
                clientInfo.setKra(true);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
        }
    }

    /**
     * On success the personal details become part of clientInfo, esign is set and callNextFragment
     * runs; with no listener nothing further happens. On failure the server message is shown, or a
     * default message when there is none.
     */
    private void parseSaveDataResponse(String responseStr, PersonalDetails personalDetails) {
        MutualFundBaseResponse response = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);
        if (response != null && response.isSuccess()) {
            clientInfo.setPersonalDetails(personalDetails);
            clientInfo.setEsign(true);
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            hideProgressDialog();
            callNextFragment();
        } else {
            hideProgressDialog();
            String message = "";
            if (response != null && !TextUtils.isEmpty(response.getMessage()))
                message = response.getMessage();
            else
                message = AppContext.getInstance().getString(R.string.error_while_saving_personal_details_try_again_message);
            DialogUtils.showValidationDailog(mActivity, message);
        }
    }


    /**
     * Rebuilds the screen from the local document rows and from clientInfo. clientInfo must be
     * non-null, because it is dereferenced below without a check.
     */
    private void restoreDataFromDB() {
        // Records are grouped by type, compared case-insensitively; types that match no group are
        // dropped.
        List<DIYDocumentList> docList = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
        // The chosen document number decides below which front and back records fill the two
        // identity lists.
        String selectedDoc = getSelectedDocType();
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
            for (DIYDocumentList diyDocument : docList) {
                if (diyDocument.getDocType().equalsIgnoreCase("Signature")) {
                    signatureDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Pan Card")) {
                    panCardDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Basic Identity")) {
                    basicIdentityDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    chequeLeafDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("POA")) {
                    poaDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("DECLARATION")) {
                    declarationDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("PHOTO")) {
                    photoDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS")) {
                    otherDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarFrontDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarBackDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS FRONT")) {
                    othersFrontDocs.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS BACK")) {
                    othersBackDocs.add(diyDocument);
                }
            }

            if (otherDocs.size() > 0) {
                layoutOther.setVisibility(View.VISIBLE);
            } else {
                layoutOther.setVisibility(View.GONE);
            }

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

            // Basic identity is hidden whatever records exist.
            layoutBasicIdentity.setVisibility(View.GONE);

            addEmptyAdapterToRecyclerView(recSignature, signatureDocs, "Signature");
            addEmptyAdapterToRecyclerView(recPan, panCardDocs, "Pan Card");
            addEmptyAdapterToRecyclerView(recBasicIdentity, basicIdentityDocs, "Basic Identity");
            addEmptyAdapterToRecyclerView(recCheque, chequeLeafDocs, "Cancelled Cheque Leaf");
            addEmptyAdapterToRecyclerView(recPoa, poaDocs, "POA");
            addEmptyAdapterToRecyclerView(recDeclaration, declarationDocs, "DECLARATION");
            addEmptyAdapterToRecyclerView(recPhoto, photoDocs, "PHOTO");
            addEmptyAdapterToRecyclerView(recOther, otherDocs, "OTHERS");
            // Only the front and back pair for the chosen document is bound: AADHAAR types for 12,
            // OTHERS types for any other number.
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

        // A manual address reveals the photo section and both front and back sections. Either way
        // the section labels follow the manual document number.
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
            setDocTypeLabel(manualDetails.getDocumentNo());
        }

        // A stored DOB means Aadhaar was already accepted: the fields lock, consent shows as
        // ticked and the document card opens. isAadhaarUpdated is set before the tick, so the
        // consent listener does not start the chain. Without a DOB it stays false and ticking
        // consent runs the chain.
        if (ObjectUtils.isNotNull(identityDetails)) {
            if (!TextUtils.isEmpty(identityDetails.getDob())) {
                edtDob.setText(identityDetails.getDob());
                inputDOB.setEnabled(false);
                isAadhaarUpdated = true;
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                validationForDocLayout();
                // ValidationForLayout toggles, so this flips the occupation card from whatever
                // state it had.
                ValidationForLayout(cardOccupasion, imgProffessional);
            } else {
                isAadhaarUpdated = false;
            }

            // Basic identity stays hidden when the names matched in submitAadhaarTOAngel.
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
            // A saved WhatsApp choice hides the WhatsApp row and lets the PAN, photo and cheque
            // checks pass.
            if (personalDetails.isWhatsApp()) {
                isWhatsapp = true;
                layoutDocWhatsapp.setVisibility(View.GONE);
            } else {
                layoutDocWhatsapp.setVisibility(View.VISIBLE);
            }
            if (personalDetails.isFather()) {
                radioFather.setChecked(true);
            } else {
                radioSpouse.setChecked(true);
            }
            // The father or spouse name is restored only when a first name was saved.
            if (!TextUtils.isEmpty(personalDetails.getF_FirstName())) {
                edtFirstName.setText(personalDetails.getF_FirstName() != null ? personalDetails.getF_FirstName() : "");
                edtMiddleName.setText(personalDetails.getF_MiddleName() != null ? personalDetails.getF_MiddleName() : "");
                edtLastName.setText(personalDetails.getF_LastName() != null ? personalDetails.getF_LastName() : "");
            }

            // Marital status accepts a letter or a word: S or Single, M or Married, O or Others.
            if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("S") || personalDetails.getMarital_Status().equalsIgnoreCase("Single"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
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

            // Stored income codes map to the six income choices, txtIncomeBelow1 through
            // txtIncome1Cr in that order, as 34, 35, 36, 37, 254 and 255. Any other code selects
            // none.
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

            // Stored experience 0, 2, 4, 6, 8 and 10 selects txtExp0 through txtExp10 in that
            // order. A record with experience 0 therefore always selects txtExp0.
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

            // The stored occupation code goes through the reverse map in getOccupationId to find a
            // spinner position.
            if (personalDetails.getOccupation() != 0) {
                spinOccupation.setSelection(getOccupationId(new SpinInfo(personalDetails.getOccupation(), "OCCUPATION")));
                cardOccupasion.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(personalDetails.getReferralCode())) {
                edtReferralCode.setText(personalDetails.getReferralCode());
            }
        }
        // At the end the WhatsApp link is hidden and PAN is shown. initialiseWarningList may hide
        // PAN again afterwards.
        showHideWhatsApp(false);
        layoutPan.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the input before sending the OTP. Consent must be ticked, the OTP must be exactly 6
     * characters after trimming, and the number must be 12 or 16 digits. Either length is accepted
     * whichever radio is checked; isVirtual only chooses the error text. Example: OTP "12345"
     * shows enter_valid_otp, and an empty OTP shows please_enter_otp. setOtpValue also calls this
     * when an SMS arrives.
     */
    private void saveAadhaarDetails() {
        if (chkConsent.isChecked()) {
            String aadhaarOTP = edtAadhaarOtp.getText().toString();
            String aadhaarNumber;
            if (radioAadhaar.isChecked()) {
                aadhaarNumber = edtCstmAadhaar.getText().toString();
            } else {
                aadhaarNumber = edtCstmVID.getText().toString();
            }
            if (aadhaarOTP != null && aadhaarOTP.trim().length() > 0) {
                // Only the length is checked, not that the characters are digits.
                if (aadhaarOTP.trim().length() == 6) {
                    // As in checkAadhaarNumber, the digit pattern runs on the untrimmed text.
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
                        if (isVirtual) {
                            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
                        } else {
                            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_aadhaar_card_no_message, txtAadhaarVidError);
                        }
                    }
                } else {
                    inputAadhaarOtp.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_valid_otp, inputAadhaarOtp);
                }
            } else {
                inputAadhaarOtp.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_otp_message, inputAadhaarOtp);
            }
        } else {
            AppUiHelper.showToastFromResource(R.string.please_provide_your_consent_for_using_your_aadhaar_data_message, mActivity);
        }
    }


    /**
     * Last step after the account check. Only the DOB is sent, with its slashes turned into
     * dashes, so DD/MM/YYYY becomes DD-MM-YYYY. The typed number is passed along for the follow-up
     * Aadhaar check and is not part of this request.
     */
    private void startCKYCCall() {
        String dob = AppUiHelper.getTrimmedEditText(edtDob);
        String strInputAadhaarOrLast4Digit = "";
        String aadhaar = "";
        // With VID chosen the aadhaar variable stays empty, and the VID text is what gets passed
        // on.
        if (radioAadhaar.isChecked()) {
            aadhaar = edtCstmAadhaar.getText().toString();
            strInputAadhaarOrLast4Digit = aadhaar;
        } else {
            strInputAadhaarOrLast4Digit = edtCstmVID.getText().toString();
        }

        if (dob.contains("/"))
            dob = dob.replaceAll("/", "-");


        try {
            JSONObject postData = new JSONObject();
            postData.put("DOB", dob);
            if (TradeLoginManager.isCorporateGuestUser()) {
                postData.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCKYCCorporateAPI("https://corporatekyc.broker.example/CorporateService.svc/MfKyc_CkycDataDownload", strInputAadhaarOrLast4Digit, postData);
            } else {
                postData.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                postData.put("Token", ApplicationHelper.getToken());
                postData.put("AppId", ApplicationHelper.getUniqueID());
                callCKYCAPI("https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload", strInputAadhaarOrLast4Digit, postData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Checks the bank account using the stored account number, the IFSC and the name from
     * getClientName. Every reply or network error saves the IMPS flag and the beneficiary name and
     * continues to startCKYCCall. The name-match flag is always reset to false here. The request
     * is plain JSON for all users.
     */
    private void startIMPSCall(ClientInfo client) {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        // The bank details are read outside the try, so they must exist before the chain reaches
        // this step.
        final BankAndInvestmentDetails bankAndInvestmentDetails = client.getBankAndInvestmentDetails();
        final ClientInfo clientInfo = client;
        // The KYC id goes out as ReferenceNo.
        String strReferenceNo = String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo));
        final String strDeviceId = ApplicationUtils.getDeviceId();
        String benefeciaryAccountNo = bankAndInvestmentDetails.getAccountNo();
        String benefeciaryIfsc = bankAndInvestmentDetails.getIfsc();
        try {
            JSONObject postData = new JSONObject();
            postData.put("DeviceId", strDeviceId);
            postData.put("SourceID", "6");
            postData.put("ReferenceNo", strReferenceNo);
            postData.put("beneficiaryAccountNo", benefeciaryAccountNo);
            postData.put("beneficiaryIfsc", benefeciaryIfsc);
            postData.put("beneficiaryName", getClientName());
            postData.put("beneficiaryAddress1", "MUMBAI");
            postData.put("Segment", "eq");
            CustomVolleyPostRequestWithTextPlain postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://imps.broker.example/IMPSService.svc/getAccountInfo",
                    postData.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // A non-empty, valid JSON reply counts as answered; IMPS is set only when the
                    // success text equals "Success", ignoring case.
                    if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                        MfImpsResponse bankDetailsResponse = DeserializeUtils.deserializeMfImpsResponse(response);
                        if (bankDetailsResponse != null && bankDetailsResponse.getSuccess() != null && bankDetailsResponse.getSuccess().equalsIgnoreCase("Success")) {
                            // beneficiaryName keeps its previous value when the check fails, and
                            // becomes empty when success comes without a name.
                            beneficiaryName = bankDetailsResponse.getBeneficiaryFullName() != null ? bankDetailsResponse.getBeneficiaryFullName() : "";
                            bankAndInvestmentDetails.setImps(true);
                        } else {
                            bankAndInvestmentDetails.setImps(false);
                        }
                        bankAndInvestmentDetails.setNameMatch(false);
                        bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                        clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                        updateClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        startCKYCCall();

                    } else {
                        // The dialog closes here, but startCKYCCall still goes on.
                        hideProgressDialog();
                        bankAndInvestmentDetails.setImps(false);
                        bankAndInvestmentDetails.setNameMatch(false);
                        bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                        clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                        updateClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        startCKYCCall();

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors are treated like a failed check: IMPS is set to false and the
                    // chain goes on.
                    bankAndInvestmentDetails.setImps(false);
                    bankAndInvestmentDetails.setNameMatch(false);
                    bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                    clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);
                    startCKYCCall();
                }
            });


            // Caching is off, so each call gets a fresh answer.
            postRequest.setShouldCache(false);

            /*
             * Post Response Timeout and number of retry if Time Out expires
             * 1st Parameter is time out in ms
             * 2nd Parameter is retries
             * 3rd Parameter is backoff multiplier
             */
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext instance = new AppContext();
            instance.cancelPendingRequests("https://imps.broker.example/IMPSService.svc/getAccountInfo");
            instance.addToRequestQueue(postRequest, "https://imps.broker.example/IMPSService.svc/getAccountInfo");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Sends the DOB exactly as typed, with slashes, to the KRA lookup. Its parameter shadows the
     * field, and the shown callers pass the field.
     */
    private void startPanNetworkCallKRA(ClientInfo clientInfo) {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));

        String dob = edtDob.getText().toString();
        try {
            JSONObject postData = new JSONObject();
            postData.put("DOB", dob);
            // Corporate guests use CorId and plain JSON; others add Token and AppId.
            if (TradeLoginManager.isCorporateGuestUser()) {
                postData.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCorporateKRA("https://corporatekyc.broker.example/CorporateService.svc/MfKycNew_CallKra", postData);
            } else {
                postData.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                postData.put("Token", ApplicationHelper.getToken());
                postData.put("AppId", ApplicationHelper.getUniqueID());
                callNormalKRA("https://wealthapi.broker.example/DIYLiteAuth/api/MfKycNew_CallKra", postData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    /**
     * Saves the verified number and DOB with the IMPS result and beneficiary name. On success it
     * locks the Aadhaar block, marks Aadhaar as updated, and opens the personal and occupation
     * cards and the document section. This request always carries MFKycId, Token and AppId and
     * passes through EncryptDecryptUtils, even for corporate guests.
     */
    private void submitAadhaarTOAngel(final ClientInfo clientInfo) {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_details), AppContext.getInstance().getString(R.string.please_wait_message));
        final IdentityDetails identityDetails = clientInfo.getIdentityDetails();
        final BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();

        // Identity details must already hold a number; a null number throws here, outside the try.
        String strAadhaar = identityDetails.getAadhaar().trim();
        // The stored DOB is preferred over the field, so a verified DOB survives later edits to
        // the field.
        final String dob = !TextUtils.isEmpty(identityDetails.getDob()) ? identityDetails.getDob() : AppUiHelper.getTrimmedEditText(edtDob);
        try {
            JSONObject postData = new JSONObject();
            postData.put("MFKycId", clientInfo.getMFKycId());
            postData.put("dob", dob);
            postData.put("aadhaar", strAadhaar.trim());
            postData.put("BeneficiaryName", bankAndInvestmentDetails.getBenificiaryName());
            postData.put("isImps", bankAndInvestmentDetails.isImps());
            postData.put("Token", ApplicationHelper.getToken());
            postData.put("AppId", ApplicationHelper.getUniqueID());
            CustomVolleyPostRequestWithTextPlain postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails",
                    EncryptDecryptUtils.getEncryptedService(postData.toString().trim(), true), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The dialog closes first, whatever the reply.
                    hideProgressDialog();
                    if (!TextUtils.isEmpty(response)) {
                        MfNewSaveBankDetails saveAadhaarResponse = DeserializeUtils.deserializeMfNewSaveBankDetails(EncryptDecryptUtils.getEncryptedService(response, false));
                        if (saveAadhaarResponse != null && saveAadhaarResponse.isSuccess()) {
                            if (saveAadhaarResponse.getData() != null) {
                                MFImpsSave data = saveAadhaarResponse.getData();
                                // nameMismatch is the inverse of the server's name match;
                                // restoreDataFromDB reads it to decide on basic identity.
                                identityDetails.setNameMismatch(!data.isNameMatch());
                                // Example: a stored false with a server true gives true, and a
                                // stored true stays true.
                                bankAndInvestmentDetails.setImps(!bankAndInvestmentDetails.isImps() ? data.isImps() : bankAndInvestmentDetails.isImps()); // if true then don't change otherwise set
                            }
                            identityDetails.setDob(dob);
                            clientInfo.setIdentityDetails(identityDetails);
                            clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                            updateClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            if(radioAadhaar.isChecked())
                                edtCstmAadhaar.setEnabled(false);
                            else
                                edtCstmVID.setEnabled(false);
                            inputDOB.setEnabled(false);
                            radioAadhaar.setEnabled(false);
                            radioVid.setEnabled(false);
                            chkConsent.setEnabled(false);
                            // From now on, ticking consent does not restart the chain.
                            isAadhaarUpdated = true;

                            // isAadhaarUpdated was set just above, so this tick does not reach
                            // validateDOBFromInput.
                            chkConsent.setChecked(true);
                            updateClientInfo(clientInfo);
                            validationForDocLayout();
                            layoutDetails.setVisibility(View.VISIBLE);
                            cardOccupasion.setVisibility(View.VISIBLE);
                            cardPersonal.setVisibility(View.VISIBLE);
                            // The OTP row is no longer needed once the number is saved.
                            layoutAadhaarOtp.setVisibility(View.GONE);

                            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                            imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));

                        } else if (saveAadhaarResponse != null) {
                            // A failure shows the server message; an empty reply or a network
                            // error closes silently.
                            hideProgressDialog();
                            DialogUtils.showValidationDailog(mActivity, saveAadhaarResponse.getMessage());
                        }
                    } else {
                        hideProgressDialog();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();

                }
            });


            postRequest.setShouldCache(false);

            /*
             * Post Response Timeout and number of retry if Time Out expires
             * 1st Parameter is time out in ms
             * 2nd Parameter is retries
             * 3rd Parameter is backoff multiplier
             */
            postRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext instance = new AppContext();
            instance.cancelPendingRequests("https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
            instance.addToRequestQueue(postRequest, "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Pushes the current client to the helper so the manual update screen starts from it, then
     * replaces this screen and adds the change to the back stack.
     */
    private void updateAadhaarManuualy() {
        getHelper().setMfNewClientInfo(clientInfo);
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new MFNewUpdateAadhaarDialogFragment(), "MFNewUpdateAadhaarDialogFragment").addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Writes to the corporate store for corporate guests or corporate users, and to the normal
     * store otherwise. initializeResources uses the same test to choose where to read.
     */
    private void updateClientInfo(ClientInfo clientInfo) {
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
            m_corpClientInfoDataSource.updateMFClientInfo(clientInfo);
        else
            clientInfoDataSource.updateMFClientInfo(clientInfo);
    }

    /**
     * Fills choices from CKYC data. Gender is chosen by M, F or T. Marital status is chosen by
     * code as mapped below: 02 single, 01 married and 03 other. It only highlights the chosen
     * views and does not clear the others. For the father name, the split first and middle names
     * are preferred, falling back to the raw CKYC fields in capitals; the last name comes only
     * from the CKYC last-name field.
     */
    private void updateFieldsWithCkyc(Ckyc ckycResponse) {
        if (ckycResponse != null) {
            //gender
            if (!TextUtils.isEmpty(ckycResponse.getGENDER())) {
                if (ckycResponse.getGENDER().equalsIgnoreCase("M")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
                } else if (ckycResponse.getGENDER().equalsIgnoreCase("F")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                    txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                } else if (ckycResponse.getGENDER().equalsIgnoreCase("T")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                    txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                }
            }

            // Status
            if (!TextUtils.isEmpty(ckycResponse.getMARITAL_STATUS())) {
                if (ckycResponse.getMARITAL_STATUS().equalsIgnoreCase("02")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                    txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                } else if (ckycResponse.getMARITAL_STATUS().equalsIgnoreCase("01")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                    txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                } else if (ckycResponse.getMARITAL_STATUS().equalsIgnoreCase("03")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                    txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                }
            }

            // Any CKYC father name also switches the radio to Father.
            if (!TextUtils.isEmpty(ckycResponse.getFATHER_FNAME())) {
                radioFather.setChecked(true);
                Name name = ApplicationUtils.getCompleteName(ckycResponse.getFATHER_FNAME());
                if (name != null && !TextUtils.isEmpty(name.getFirstName())) {
                    edtFirstName.setText(name.getFirstName());
                } else {
                    edtFirstName.setText(ckycResponse.getFATHER_FNAME().trim().toUpperCase());
                }

                if (name != null && !TextUtils.isEmpty(name.getMiddleName())) {
                    edtMiddleName.setText(name.getMiddleName());
                } else if (!TextUtils.isEmpty(ckycResponse.getFATHER_MNAME())) {
                    edtMiddleName.setText(ckycResponse.getFATHER_MNAME().trim().toUpperCase());
                }

                if (!TextUtils.isEmpty(ckycResponse.getFATHER_LNAME())) {
                    edtLastName.setText(ckycResponse.getFATHER_LNAME().trim().toUpperCase());
                }
            }
        }

    }
    /**
     * Blocking upload of one record, run on the UploadFileTask worker. It sends the image at the
     * record's path as base64 inside JSON, with fileType set to the record's docType and operation
     * ADD. It returns the reply text, or an empty string on any error. The stream and the client's
     * connection manager are closed in finally.
     */
    private String uploadFileToServerV2(DIYDocumentList diyDocumentList) {
        InputStream inputStream = null;
        DefaultHttpClient httpclient =null;
        String result = "";
        try {
            httpclient = new DefaultHttpClient();
            // Corporate guests and corporate users upload to the corporate service with CorId;
            // others use MFKycId.
            String url = TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser() ? "https://corporatekyc.broker.example/CorporateService.svc/MF_UploadFileIos" : "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_UploadFileIos";
            HttpPost request = new HttpPost(url);
            JSONObject object = new JSONObject();
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
                object.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
            else
                object.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
            object.put("applicationNo", clientInfo.getApplicationNo());
            object.put("deviceId", ApplicationUtils.getDeviceId());
            File file = new File(diyDocumentList.getPath());
            // Only the file name is sent; the server sees no folder path.
            object.put("fileName", file.getName());
            object.put("fileType", diyDocumentList.getDocType());
            object.put("operation", "ADD");
            // The whole image is read and encoded in memory before the request is built.
            object.put("imageStream", ApplicationUtils.convertImageToBase64(diyDocumentList.getPath()));

            String strPostParam = object.toString();
            ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL MF_UploadFileIos with request param  " + object.toString());
            StringEntity stringEntity = new StringEntity(strPostParam);
            request.setEntity(stringEntity);
            HttpResponse execute = InstrumentationCallbacks.execute(httpclient, request);

            // receive response as inputStream
            inputStream = execute.getEntity().getContent();

            // convert inputstream to string
            if (inputStream != null) {
                // A response without content returns an empty string, which UploadFileTask treats
                // as nothing uploaded.
                result = convertInputStreamToString(inputStream);
            } else {
                result = "";
            }
            ApplicationUtils.log("NewKycDocumentFragment  _Account_Opening", "For URL MF_UploadFileIos response  " + result);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from JSON to network, returns what was read so far, normally the empty
            // string.
            return result;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (httpclient != null)
                httpclient.getConnectionManager().shutdown();
        }

    }


    /**
     * Second link of the Continue chain. A visible back section with no adapter or zero items
     * stops the chain with a toast and a scroll to the section; a hidden section passes on to
     * validatePanUpload.
     */
    private void validateAadhaarBack() {
        boolean isAapr = false;
        if (layoutAadhaarBack.getVisibility() == View.VISIBLE) {
            if (recAadhaarBack.getAdapter() != null) {
                if (recAadhaarBack.getAdapter().getItemCount() != 0) {
                    validatePanUpload();
                } else {
                    showDocValidationToast(isAapr);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarBack);
                }
            } else {
                showDocValidationToast(isAapr);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarBack);
            }
        } else {
            validatePanUpload();
        }
    }

    /**
     * First link of the Continue chain: front, back, PAN, photo, cheque, signature, then the
     * upload. A visible front section needs at least one item. A missing adapter counts as empty
     * and stops the chain with a toast and a scroll.
     */
    private void validateAadhaarFront() {
        boolean isAadharFront = true;
        if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
            if (recAadhaarFront.getAdapter() != null) {
                if (recAadhaarFront.getAdapter().getItemCount() != 0) {
                    validateAadhaarBack();
                } else {
                    showDocValidationToast(isAadharFront);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarFront);
                }
            } else {
                showDocValidationToast(isAadharFront);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarFront);
            }
        } else {
            validateAadhaarBack();
        }
    }

    /**
     * Cheque, PAN and photo pass without files when isWhatsapp is set. The Aadhaar sections and
     * the signature are checked either way.
     */
    private void validateCheque() {
        if (layoutCheque.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recCheque.getAdapter() != null) {
                if (recCheque.getAdapter().getItemCount() != 0) {
                    validateSignature();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_cancelled_cheque_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutCheque);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_cancelled_cheque_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutCheque);
            }
        } else {
            validateSignature();
        }
    }

    /**
     * Needs exactly 10 characters with no leftover mask letters D, M or Y before validateDob runs.
     * With no identity details yet, a masked date is only logged and no error is shown. Otherwise
     * the DOB error is set and consent unticked. A wrong length unticks consent, re-enables the
     * DOB field and shows the error.
     */
    private void validateDOBFromInput() {
        String strDOBFromAadhaar = edtDob.getText().toString();
        if (strDOBFromAadhaar != null && strDOBFromAadhaar.trim().length() == 10) {
            if (this.clientInfo.getIdentityDetails() == null) {
                if (strDOBFromAadhaar.contains("D") || strDOBFromAadhaar.contains("M") || strDOBFromAadhaar.contains("Y")) {
                    ApplicationUtils.log("NewKycDocumentFragment", "DOb conatins D / M / Y");
                } else {
                    validateDob();
                }
            } else {
                if (this.clientInfo != null) {
                    if (strDOBFromAadhaar.contains("D") || strDOBFromAadhaar.contains("M") || strDOBFromAadhaar.contains("Y")) {
                        ApplicationUtils.log("NewKycDocumentFragment", "DOb conatins D / M / Y");
                        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
                        chkConsent.setChecked(false);
                    } else {

                        validateDob();
                    }

                }
            }
        } else {
            chkConsent.setChecked(false);
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
        }
    }

    /**
     * Age comes from ApplicationUtils.getCurrentAge as text; a blank or unparsable value counts as
     * 0 and fails the 18-and-over rule. At 18 or over with no snapshot, the number check runs.
     * With a snapshot equal to the current number and DOB, the stored error is replayed, or
     * nothing happens if there is none. A changed pair runs the number check again.
     */
    private void validateDob() {
        String strDOBFromAadhaar = edtDob.getText().toString();

        // The literal "Date of Birth" is treated like an empty field.
        if (strDOBFromAadhaar == null || strDOBFromAadhaar.trim().length() <= 0 ||
                strDOBFromAadhaar.equals("Date of Birth")) {
            chkConsent.setChecked(false);
            inputDOB.setErrorEnabled(true);
            inputDOB.setError(getResources().getString(R.string.lbl_please_enter_valid_date_of_birth));
            edtAadhaar.clearFocus();
            edtDob.requestFocus();
        } else {
            String k = ApplicationUtils.getCurrentAge(strDOBFromAadhaar, "MF_NEW");
            int ageVal = 0;
            if (k != null) {
                try {
                    if (k.trim().length() > 0) {
                        ageVal = Integer.parseInt(k);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ageVal = 0;
                }

            }
            if (ageVal >= 18) {
                inputDOB.setErrorEnabled(false);
                String strAadhaarNumberFromEdt = "";
                if (radioAadhaar.isChecked()) {
                    strAadhaarNumberFromEdt = edtCstmAadhaar.getText().toString();
                } else {
                    strAadhaarNumberFromEdt = edtCstmVID.getText().toString();
                }
                // An empty snapshot means no earlier answer exists for any pair.
                if (TextUtils.isEmpty(strAadhaarEdt) && TextUtils.isEmpty(strDOBEdt)) {
                    if (isVirtual) {
                        checkVIDNumber();
                    } else {
                        checkAadhaarNumber();
                    }
                } else {
                    // Both the number and the DOB must match the snapshot, ignoring case; a change
                    // to either one triggers a fresh check.
                    if ((strAadhaarNumberFromEdt.equalsIgnoreCase(strAadhaarEdt)) && strDOBFromAadhaar.equalsIgnoreCase(strDOBEdt)) {
                        if (!TextUtils.isEmpty(strAadhaarErrMsg)) {
                            chkConsent.setChecked(false);
                            DialogUtils.showValidationDailog(mActivity, strAadhaarErrMsg);
                        }
                    } else {
                        if (isVirtual) {
                            checkVIDNumber();
                        } else {
                            checkAadhaarNumber();
                        }
                    }
                }
            } else {
                chkConsent.setChecked(false);
                inputDOB.setErrorEnabled(true);
                inputDOB.setError(getResources().getString(R.string.lbl_age_of_applicant_should_be_more_than_18));
                edtAadhaar.clearFocus();
                edtDob.requestFocus();
            }
        }
    }

    /**
     * PAN link: a visible PAN section with no items stops the chain unless isWhatsapp is set.
     */
    private void validatePanUpload() {
        if (layoutPan.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPan.getAdapter() != null) {
                if (recPan.getAdapter().getItemCount() != 0) {
                    validatePhoto();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_pan_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPan);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_pan_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPan);
            }
        } else {
            validatePhoto();
        }
    }

    /**
     * Photo link, with the same rules as PAN: isWhatsapp lets it pass without files.
     */
    private void validatePhoto() {
        if (layoutPhoto.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPhoto.getAdapter() != null) {
                if (recPhoto.getAdapter().getItemCount() != 0) {
                    validateCheque();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
            }
        } else {
            validateCheque();
        }
    }

    /**
     * End of the chain: it saves clientInfo and starts UploadFileTask, or asks for a signature
     * when the visible section is empty. A hidden signature section goes straight to the upload.
     */
    private void validateSignature() {
        if (layoutSignature.getVisibility() == View.VISIBLE) {
            if (recSignature.getAdapter() != null) {
                if (recSignature.getAdapter().getItemCount() != 0) {
                    updateClientInfo(this.clientInfo);
                    new UploadFileTask(listDataSource).execute();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_capture_your_signature_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutSignature);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_capture_your_signature_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutSignature);
            }
        } else {
            updateClientInfo(this.clientInfo);
            new UploadFileTask(listDataSource).execute();
        }
    }

    /**
     * Runs on the upload worker. A successful reply with a non-blank web path replaces the local
     * record with a server record pointing at that path; UploadFileTask counts these changes to
     * decide on a retry. A success without a path leaves the record local with no message. Invalid
     * JSON or a failed reply shows the upload error.
     */
    private void writeServerImageToDB(String response, DIYDocumentList documentList) {
        if (response != null && ApplicationUtils.isValidJson(response)) {
            UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(response);
            if (uploadFileResponse.isSuccess()) {
                UploadFileResponseData uploadFileResponseData = uploadFileResponse.getData();
                if (uploadFileResponseData != null && uploadFileResponseData.getWebPath() != null && uploadFileResponseData.getWebPath().trim().length() > 0) {
                    // The record is deleted and created again with the server source and the web
                    // path, instead of being updated in place.
                    listDataSource.deleteMFDocumentList(documentList);
                    documentList.setImageSource("server");
                    documentList.setPath(uploadFileResponseData.getWebPath());
                    listDataSource.createMFDocumentList(documentList);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
            }
        } else {
            AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
        }
    }

    /**
     * Toggles a collapsible card and its arrow, and always reveals layoutDetails first. A caller
     * that wants a fixed state has to know the current one.
     */
    public void ValidationForLayout(CardView cardLayout, ImageView cardImage) {
        layoutDetails.setVisibility(View.VISIBLE);
        if (cardLayout.getVisibility() == View.VISIBLE) {
            cardLayout.setVisibility(View.GONE);
            cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
        } else {
            cardLayout.setVisibility(View.VISIBLE);
            cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
        }
    }

    /**
     * Runs only once all three permissions are granted. Resources are set up once, in
     * onCreateView, whatever the answer.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void onStoragePermissionGranted() {
    }

    /**
     * Called by the generated dispatcher when a rationale should be shown before asking again.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void showStoragePermissionRationale(PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale, request);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Turns a content URI into a file path through the MediaStore DATA column. It assumes the
     * query returns a row.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String imgPath = cursor.getString(column_index);
        return cursor.getString(column_index);
    }

    @Override
    public void isManualAadhaarUpdated(boolean isAadhaarUpdate, boolean isFromFail) {
        if (isAadhaarUpdate) {
            txtIssueAadhaar.setVisibility(View.GONE);
            this.clientInfo = clientInfoDataSource.getMFClientInfo();
            // The manual path always goes back to Aadhaar mode, so the Aadhaar field is the one
            // filled below.
            radioAadhaar.setChecked(true);
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (this.clientInfo != null && this.clientInfo.getIdentityDetails() != null &&
                    !TextUtils.isEmpty(this.clientInfo.getIdentityDetails().getDob())) {
                if (radioAadhaar.isChecked()) {
                    edtCstmAadhaar.setText(this.clientInfo.getIdentityDetails().getAadhaar().trim());
                } else {
                    edtCstmVID.setText(this.clientInfo.getIdentityDetails().getAadhaar().trim());
                }

                edtDob.setText(this.clientInfo.getIdentityDetails().getDob().trim());
                if (radioAadhaar.isChecked()) {
                    edtCstmAadhaar.setEnabled(false);
                } else {
                    edtCstmVID.setEnabled(false);

                }
                inputDOB.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                isAadhaarUpdated = true;
                // isAadhaarUpdated was set just before, so this tick does not start the chain.
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);
                cardOccupasion.setVisibility(View.VISIBLE);
                cardPersonal.setVisibility(View.VISIBLE);
                layoutAadhaarOtp.setVisibility(View.GONE);
                imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
                layoutPhoto.setVisibility(View.VISIBLE);
                if (this.clientInfo.getPersonalDetails() != null && this.clientInfo.getPersonalDetails().getAadharManualDetails() != null && this.clientInfo.getPersonalDetails().getAadharManualDetails().isOther()) {
                    layoutOther.setVisibility(View.VISIBLE);
                } else {
                    layoutOther.setVisibility(View.GONE);
                    layoutAadhaarFront.setVisibility(View.VISIBLE);
                    layoutAadhaarBack.setVisibility(View.VISIBLE);
                }
                validationForDocLayout();
                txtWhatsapp.setVisibility(View.VISIBLE);
                txtOR.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 12345:
                if (resultCode == Activity.RESULT_OK) {
                    String savedImagePath = data.getExtras().getString("status");

                    // A status other than "done" records nothing, but the analytics event below is
                    // still sent with that status.
                    if(savedImagePath.equalsIgnoreCase("done")) {
                        // The record points at signature.png inside the folder for the current
                        // docType, which setUploadCount set to Signature.
                        File file = localFileSystem.getFile("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType, "signature.png");
                        // The signature is recorded as a local document, so UploadFileTask uploads
                        // it first.
                        DIYDocumentList list = new DIYDocumentList(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)), docType, file.getName(), file.getPath(), "local", docType);
                        listDataSource.deleteMFDocumentListByDocTypeNPath(list);
                        listDataSource.createMFDocumentList(list);

                        List<DIYDocumentList> documentListArrayList = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

                        ArrayList<DIYDocumentList> signatures = new ArrayList<>();

                        // The adapter is rebuilt after each signature found; the last rebuild
                        // shows all of them.
                        for (DIYDocumentList documentList : documentListArrayList) {
                            if (documentList.getDocType().equalsIgnoreCase("Signature")) {
                                signatures.add(documentList);
                                addEmptyAdapterToRecyclerView(recSignature, signatures, "Signature");
                            }
                        }
                    }
                    String sipMinAmount = "";
                    // also refreshes clientInfo from the helper
                    if (getHelper().getMfNewClientInfo() != null && ObjectUtils.isNotNull((clientInfo = getHelper().getMfNewClientInfo()).getMfData())
                            && ObjectUtils.isNotNull(clientInfo.getMfData().getMfSchemeDetailsList()) && clientInfo.getMfData().getMfSchemeDetailsList().size() > 0) {
                        MfSchemeDetails mfSchemeDetails = clientInfo.getMfData().getMfSchemeDetailsList().get(0);
                        sipMinAmount = mfSchemeDetails.getSipMinAmount();
                    }
                    AppFlyerManager.sendAOsignatureUP(AppContext.getInstance(),"", savedImagePath,"",sipMinAmount);

                }
                break;
            case 1001:
                // The result code is ignored, and the user is asked whether the documents were
                // sent. The first button hides the WhatsApp row and sets isWhatsapp, which lets
                // the PAN, photo and cheque checks pass. The second button shows the row again and
                // clears the flag.
                dialog = DialogUtils.showWhatsAppDone(mActivity, v -> {
                    layoutDocWhatsapp.setVisibility(View.GONE);
                    isWhatsapp = true;
                    dialog.dismiss();
                }, v -> {
                    layoutDocWhatsapp.setVisibility(View.VISIBLE);
                    isWhatsapp = false;
                    dialog.dismiss();
                });

                break;
            case 61341: {
                // The path extra must be present, or new File throws.
                String path = data.getExtras().getString("path");
                String wow = data.getExtras().getString("name");
                //Extracting file from path. Using file simplifies the extraction of
                //file name, its type and size
                File file = new File(path);

                //Defining an Image object and populating its various attributes
                //using the file object
                Image image = new Image((int) Math.random() * 1000, file.getName(), file.getPath(), true);

                //Adding the file to list of files attached
                ArrayList<Image> images = new ArrayList<Image>();
                images.add(image);
                for (Image image1 : images) {
                    if (!TextUtils.isEmpty(image1.getName())) {
                        // The extension check ignores letter case, so jpg, jpeg, png and bmp pass
                        // in any case. An empty name skips the check.
                        String lowerName = image1.getName().toLowerCase(Locale.ROOT);
                        // An invalid name returns without saving and without resetting imagePath.
                        if (!lowerName.endsWith(".jpg") && !lowerName.endsWith(".jpeg") && !lowerName.endsWith(".png") && !lowerName.endsWith(".bmp")) {
                            AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, AppContext.getInstance());
                            return;
                        }
                    }
                }
                // The save starts only while the gate set by setUploadCount is still armed.
                if(imagePath == 1)
                    new SaveFileToFolderTask(images).execute();

                break;
            }
            case 61342: {

                // A cancelled gallery pick returns no data and is ignored.
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri selectedImage = data.getData();
                // The URI is turned into a file path through MediaStore before the same checks as
                // 61341.
                String picturePath = getPath(selectedImage);
                //Extracting file from path. Using file simplifies the extraction of
                //file name, its type and size
                File file = new File(picturePath);

                //Defining an Image object and populating its various attributes
                //using the file object
                Image image = new Image((int) Math.random() * 2000, file.getName(), file.getPath(), true);

                //Adding the file to list of files attached
                ArrayList<Image> images = new ArrayList<Image>();
                images.add(image);
                for (Image image1 : images) {
                    if (!TextUtils.isEmpty(image1.getName())) {
                        String lowerName = image1.getName().toLowerCase(Locale.ROOT);
                        if (!lowerName.endsWith(".jpg") && !lowerName.endsWith(".jpeg") && !lowerName.endsWith(".png") && !lowerName.endsWith(".bmp")) {
                            AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, AppContext.getInstance());
                            return;
                        }
                    }
                }
                if(imagePath == 1)
                    new SaveFileToFolderTask(images).execute();

                break;
            }
            default:
                break;
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity)
            mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (compoundButton.getId() == R.id.chk_consent) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                if (b) {
                    if (!isAadhaarUpdated) {
                        // The keypad is hidden before the checks, since they may open dialogs.
                        ApplicationUtils.hideKeypad(mActivity, chkConsent);
                        validateDOBFromInput();
                    }
                }
            } else {
                chkConsent.setChecked(false);
                AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);
            }
        }
    }


    @Override
    public void onClick(View v) {

        ApplicationUtils.hideSoftKeyboard(mActivity);
        if (v == btnContinue || v == btnContinueBottom) {
            ApplicationUtils.hideSoftKeyboard(mActivity);
            AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(),"AO-SPersonalDetails-BnCont");
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    // validateAadhaarFront starts the ordered chain that ends in UploadFileTask.
                    validateAadhaarFront();


            }else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
            }

        }
        if (v == layoutProffesional) {
            ValidationForLayout(cardOccupasion, imgProffessional);
        } else if (v == btnSubmitAadharOtp) {
            ApplicationUtils.hideKeypad(mActivity, btnSubmitAadharOtp);
            // The OTP button does nothing once Aadhaar details are stored.
            if (clientInfo == null || !clientInfo.isClientAadhaarAvailable()) {
                saveAadhaarDetails();
            }
        } else if (v == txtResendAadhaarOtp) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                // The resend link is only used online; offline it shows the no-internet dialog.
                generateAadhaarOTP();
            }else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
            }
        } else if (v == txtConsent) {
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtConsent1) {
            ApplicationUtils.hideKeypad(mActivity, txtConsent1);
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtIssueAadhaar) {
            ApplicationUtils.hideKeypad(mActivity, txtIssueAadhaar);
            showAadhaarUpdateDialog("manual");
        } else if (v == layoutGenVid) {
            // The VID help dialog is stored so its buttons can close it.
            dialog = DialogUtils.showVIDGeneration(mActivity);
        }else if (v == txtWhatsapp) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersonalDetails-TxtWhatsapp");
            openWhatsApp();
        }

        else {

            if (v == txtManualAadhaarProcess) {
                showAadhaarUpdateDialog("manual");
            } else if (v == txtSignatureUpload) {
                // Upload limits per section: signature, PAN, declaration, photo, other, front and
                // back allow 1 file; basic identity, cheque and POA allow 2.
                docType = "Signature";
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersonalDetails-TxtSign");

                setUploadCount(docType, recSignature.getAdapter() != null ? recSignature.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtPanUpload) {
                docType = "Pan Card";
                setUploadCount(docType, recPan.getAdapter() != null ? recPan.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtBasicIdentityUpload) {
                docType = "Basic Identity";
                setUploadCount(docType, recBasicIdentity.getAdapter() != null ? recBasicIdentity.getAdapter().getItemCount() : 0, 2);
            } else if (v == txtChequeUpload) {
                docType = "Cancelled Cheque Leaf";
                setUploadCount(docType, recCheque.getAdapter() != null ? recCheque.getAdapter().getItemCount() : 0, 2);
            } else if (v == txtPoaUpload) {
                docType = "POA";
                setUploadCount(docType, recPoa.getAdapter() != null ? recPoa.getAdapter().getItemCount() : 0, 2);
            } else if (v == txtDeclarationUpload) {
                docType = "DECLARATION";
                setUploadCount(docType, recDeclaration.getAdapter() != null ? recDeclaration.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtPhotoUpload) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersonalDetls-PhotoUplod");
                docType = "PHOTO";
                setUploadCount(docType, recPhoto.getAdapter() != null ? recPhoto.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtOtherUpload) {
                docType = "OTHERS";
                setUploadCount(docType, recOther.getAdapter() != null ? recOther.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtAadhaarFrontUpload) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersnlDetls-AadhrFrntUplod");
                // The front and back record types follow the chosen document: AADHAAR types for
                // 12, OTHERS types for any other number, matching restoreDataFromDB and
                // UploadFileTask.
                docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR FRONT" : "OTHERS FRONT";
                setUploadCount(docType, recAadhaarFront.getAdapter() != null ? recAadhaarFront.getAdapter().getItemCount() : 0, 1);
            } else if (v == txtAadhaarBackUpload) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"AO-SPersnlDetls-AadhrBckUplod");
                docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR BACK" : "OTHERS BACK";
                setUploadCount(docType, recAadhaarBack.getAdapter() != null ? recAadhaarBack.getAdapter().getItemCount() : 0, 1);
            }else if (v == txtMale) {
                // Each choice group first resets its siblings, so only the tapped choice stays
                // highlighted.
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
                ApplicationUtils.hideKeypad(mActivity, txtMale);


            } else if (v == txtFemale) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                ApplicationUtils.hideKeypad(mActivity, txtFemale);

            } else if (v == txtTransgender) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                ApplicationUtils.hideKeypad(mActivity, txtTransgender);

            } else if (v == txtSingle) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                ApplicationUtils.hideKeypad(mActivity, txtSingle);

            } else if (v == txtMarried) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                ApplicationUtils.hideKeypad(mActivity, txtMarried);

            } else if (v == txtOther) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                ApplicationUtils.hideKeypad(mActivity, txtOther);

            } else if (v == txtIncomeBelow1) {
                // Income choices use a bordered selected drawable and keep their text colour.
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
                txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncomeBelow1);

            } else if (v == txtIncome15) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
                txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome15);

            } else if (v == txtIncome510) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
                txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome510);

            } else if (v == txtIncome1025) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
                txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome1025);

            } else if (v == txtIncome25More) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
                txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome25More);

            } else if (v == txtIncome1Cr) {
                setUncheckedAnnualIncome();
                AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
                txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                ApplicationUtils.hideKeypad(mActivity, txtIncome1Cr);

            } else if (v == txtExp0) {
                // Experience choices use the same active drawable and white text as gender.
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp0);
                txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp0);
                ApplicationUtils.hideKeypad(mActivity, txtExp0);

            } else if (v == txtExp13) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp13);
                txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp13);

                ApplicationUtils.hideKeypad(mActivity, txtExp13);
            } else if (v == txtExp35) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp35);
                txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp35);

                ApplicationUtils.hideKeypad(mActivity, txtExp35);
            } else if (v == txtExp57) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp57);
                txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                ApplicationUtils.hideKeypad(mActivity, txtExp57);
            } else if (v == txtExp710) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp710);
                txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp710);

                ApplicationUtils.hideKeypad(mActivity, txtExp710);
            } else if (v == txtExp10) {
                setUncheckedExperience();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp10);
                txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtExp10);

                ApplicationUtils.hideKeypad(mActivity, txtExp10);
            } else if (v == layoutExpDoc) {
                // Opens the document card and hides the WhatsApp link.
                validationForDocLayout();
            } else if (v == layoutExpPersonal) {
                ValidationForLayout(cardPersonal, imgPersonal);
            }
            else if(v == txtWhatIsVid)
            {
                // The help dialog's button closes it and opens the VID page with the flag false.
                dialog = DialogUtils.showVIDKnowMore(mActivity, view -> {
                    dialog.dismiss();
                    generateVID(false);
                });
            }
        }

    }


    /**
     * Shows the document card and hides the WhatsApp link with its OR.
     */
    public void validationForDocLayout() {
        txtWhatsapp.setVisibility(View.GONE);
        txtOR.setVisibility(View.GONE);
        cardDocUpload.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localFileSystem = new NewKycDocumentFragmentFileSystemImpl(getContext());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_kyc_document, container, false);

        ButterKnife.bind(this, view);

        TextView txtPageTitle = (TextView) mActivity.findViewById(com.welmero.melroro.R.id.txt_title);

        // The width is only known after layout, so it is read in a posted runnable.
        view.post(new Runnable() {
            @Override
            public void run() {
                width  = view.getMeasuredWidth();
            }
        });
        // The permission request does not wait; setup goes on whatever the user answers.
        isRunTimePermission();
        initializeResources();
        initialiseWarningList();

        return view;
    }

    @Override
    public void onPause() {

        // Unregisters the receiver that onResume registered. The two must stay paired, because
        // unregistering a receiver that is not registered throws.
        getActivity().unregisterReceiver(smsBroadcastReceiver);

        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 18: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // All Permissions Granted
                    onStoragePermissionGranted();
                } else {
                    // Some Permission is Denied
                    showDeniedForPermission();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(smsBroadcastReceiver, intentFilter);
        if (getActivity() instanceof MFReuploadKYC) {
            ((MFReuploadKYC) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.kyc_reupload_bank_details_title));
        }
    }


    /**
     * Fills the OTP field for type AADHAAR and then submits. With any other type the field is left
     * alone, but saveAadhaarDetails still runs on the current field. An empty code does nothing.
     */
    public void setOtpValue(String msg, String type) {
        if (msg != null && msg.trim().length() > 0) {
            if (type.equalsIgnoreCase("AADHAAR"))
                edtAadhaarOtp.setText(msg.trim());

            saveAadhaarDetails();

        }
    }



    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void showDeniedForPermission() {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("OK", new DocumentPermissionRetryListener(this))
                .setCancelable(false)
                .setMessage(getString(R.string.permission_denied))
                .show();
    }

    Unregistrar unregistrar;

    int counter = 0;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.radio_aadhaar) {
            txtGenerateVid.setVisibility(View.GONE);
            txtIssueAadhaar.setVisibility(View.GONE);
            chkConsent.setChecked(false);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.AadharNumber));
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            isVirtual = false;
            setAadhaarVIDView();
            layoutAadhaarOtp.setVisibility(View.GONE);

        } else if (checkedId == R.id.radio_vid) {
            txtGenerateVid.setVisibility(View.VISIBLE);
            txtIssueAadhaar.setVisibility(View.GONE);
            chkConsent.setChecked(false);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.virtual_id_text));
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            isVirtual = true;
            setAadhaarVIDView();
            layoutAadhaarOtp.setVisibility(View.GONE);
        }

    }

    /**
     * Saves picked images off the main thread, then rebuilds only the list for the current
     * docType. imagePath is read both before the work and during it.
     */
    class SaveFileToFolderTask extends AsyncTask<Void, Void, Void> {
        List<Image> imagesToSave;

        public SaveFileToFolderTask(List<Image> imagesToSave) {
            this.imagesToSave = imagesToSave;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The gate is checked again on the worker thread, in case it changed after execute.
            if (imagePath == 1) {
                saveFileToFolder(imagesToSave);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The saving dialog shows only when a save will actually run.
            if (imagePath == 1) {
                showProgressDialog(AppContext.getInstance()
                        .getString(R.string.saving_files_message), AppContext.getInstance().getString(R.string.please_wait_message));
            } else {
                hideProgressDialog();
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Reads back every record for the client, including the ones just written.
            List<DIYDocumentList> allDocuments = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

            ArrayList<DIYDocumentList> panCardDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> basicIdentityDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> cancelledChequeLeafDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> poaDocumentDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> declarationDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> photoDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarbackDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersbackDocList = new ArrayList<>();

            for (DIYDocumentList diyDocument : allDocuments) {
                if (diyDocument.getDocType().equalsIgnoreCase("Pan Card")) {
                    panCardDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Basic Identity")) {
                    basicIdentityDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    cancelledChequeLeafDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("POA")) {
                    poaDocumentDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("DECLARATION")) {
                    declarationDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("PHOTO")) {
                    photoDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS")) {
                    othersDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarbackDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS FRONT")) {
                    othersfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS BACK")) {
                    othersbackDocList.add(diyDocument);
                }

            }


            // Only the section for the current docType is refreshed. A Signature docType matches
            // none here, since signatures arrive through request 12345.
            if (docType.equalsIgnoreCase("Pan Card")) {
                addEmptyAdapterToRecyclerView(recPan, panCardDocList, "Pan Card");
            } else if (docType.equalsIgnoreCase("Basic Identity")) {
                addEmptyAdapterToRecyclerView(recBasicIdentity, basicIdentityDocList, "Basic Identity");
            } else if (docType.equalsIgnoreCase("Cancelled Cheque Leaf")) {
                addEmptyAdapterToRecyclerView(recCheque, cancelledChequeLeafDocList, "Cancelled Cheque Leaf");
            } else if (docType.equalsIgnoreCase("POA")) {
                addEmptyAdapterToRecyclerView(recPoa, poaDocumentDocList, "POA");
            } else if (docType.equalsIgnoreCase("DECLARATION")) {
                addEmptyAdapterToRecyclerView(recDeclaration, declarationDocList, "DECLARATION");
            } else if (docType.equalsIgnoreCase("PHOTO")) {
                addEmptyAdapterToRecyclerView(recPhoto, photoDocList, "PHOTO");
            } else if (docType.equalsIgnoreCase("OTHERS")) {
                addEmptyAdapterToRecyclerView(recOther, othersDocList, "OTHERS");
            } else if (docType.equalsIgnoreCase("AADHAAR FRONT")) {
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadhaarfrontDocList, "AADHAAR FRONT");
            } else if (docType.equalsIgnoreCase("AADHAAR BACK")) {
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarbackDocList, "AADHAAR BACK");
            } else if (docType.equalsIgnoreCase("OTHERS FRONT")) {
                addEmptyAdapterToRecyclerView(recAadhaarFront, othersfrontDocList, "OTHERS FRONT");
            } else if (docType.equalsIgnoreCase("OTHERS BACK")) {
                addEmptyAdapterToRecyclerView(recAadhaarBack, othersbackDocList, "OTHERS BACK");
            }

            // After a normal save, saveFileToFolder left 0, and this makes it 1 again.
            imagePath++;
            hideProgressDialog();
        }
    }

    /**
     * This task uploads every locally sourced document for the client, then either retries, cleans
     * up the backup folder, or moves on (showUpdateNomineeDialog).
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {

        /**
         * Reply of the last upload attempted; it stays empty when nothing was local.
         */
        String uploadResult = "";
        MFNewDocumentListDataSource dataSource;
        /**
         * Number of local records counted at the start, compared with the count after the run to
         * see whether this run made progress.
         */
        int localBefore = 0;
        /**
         * Set when a declaration record is not local; once everything is uploaded, saveDataToAngel
         * is sent.
         */
        boolean saveDeclarationDetails = false;

        public UploadFileTask(MFNewDocumentListDataSource dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * Uploads each local record in the list one after another and skips server records. A
         * failure is logged and the loop goes on.
         */
        private void uploadLocalDocuments(List<DIYDocumentList> documents) {
            for (DIYDocumentList dataObject : documents) {
                if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                    try {
                        String response = uploadFileToServerV2(dataObject);
                        uploadResult = response;
                        writeServerImageToDB(response, dataObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on the worker thread, reading the records fresh from the store.
            List<DIYDocumentList> allDocuments = dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

            ArrayList<DIYDocumentList> signatureDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> panCardDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> basicIdentityDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> cancelledChequeLeafDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> poaDocumentDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> declarationDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> photoDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarbackDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersbackDocList = new ArrayList<>();


            for (DIYDocumentList diyDocument : allDocuments) {
                // Every local record is counted, whatever its type.
                if (AppUiHelper.isImageSourceEqual(diyDocument, "local")) localBefore++;
                if (diyDocument.getDocType().equalsIgnoreCase("Signature")) {
                    signatureDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Pan Card")) {
                    panCardDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Basic Identity")) {
                    basicIdentityDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    cancelledChequeLeafDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("POA")) {
                    poaDocumentDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("DECLARATION")) {
                    declarationDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("PHOTO")) {
                    photoDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS")) {
                    othersDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarbackDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS FRONT")) {
                    othersfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS BACK")) {
                    othersbackDocList.add(diyDocument);
                }
            }

            // Uploads run in a fixed order: signature, PAN, cheque, photo, Aadhaar front and back,
            // others front and back, basic identity, POA, others, and declaration last.
            if (signatureDocList.size() > 0) {
                List<DIYDocumentList> remainingDocs = new ArrayList<>();
                for (DIYDocumentList dataObject : signatureDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Each list is uploaded in turn, and within a list in stored order.
            if (panCardDocList.size() > 0) {
                for (DIYDocumentList dataObject : panCardDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (cancelledChequeLeafDocList.size() > 0) {
                for (DIYDocumentList dataObject : cancelledChequeLeafDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (photoDocList.size() > 0) {
                for (DIYDocumentList dataObject : photoDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (aadhaarfrontDocList.size() > 0) {
                for (DIYDocumentList dataObject : aadhaarfrontDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (aadhaarbackDocList.size() > 0) {
                for (DIYDocumentList dataObject : aadhaarbackDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (othersfrontDocList.size() > 0) {
                for (DIYDocumentList dataObject : othersfrontDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (othersbackDocList.size() > 0) {
                for (DIYDocumentList dataObject : othersbackDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The shared helper covers the same local-only upload for these three lists.
            uploadLocalDocuments(basicIdentityDocList);
            uploadLocalDocuments(poaDocumentDocList);
            uploadLocalDocuments(othersDocList);

            if (declarationDocList.size() > 0) {
                for (DIYDocumentList dataObject : declarationDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        saveDeclarationDetails = true;
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A single dialog covers the whole batch of uploads.
            showProgressDialog("", AppContext.getInstance().getString(R.string.uploading_files_please_wait_message));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hideProgressDialog();
            // A local record blocks unless its fileType is AADHAAR FRONT or AADHAAR BACK, or
            // WhatsApp was chosen. Example: 3 local records before and 1 after means progress, so
            // a new run starts; 2 before and 2 after gives the error toast.
            boolean allUploaded = true;
            int localAfter = 0;
            // The records are read again on the main thread after the worker has finished.
            for (DIYDocumentList diyDocumentList : dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)))) {
                if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) localAfter++;
                if (!TextUtils.isEmpty(diyDocumentList.getImageSource()) && diyDocumentList.getImageSource().equalsIgnoreCase("local") && (!diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR FRONT") && !diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR BACK") && !isWhatsapp)) {
                    allUploaded = false;
                }
            }

            if (!allUploaded) {
                // A blocking record starts a fresh upload task only when this run moved at least
                // one record to the server; otherwise the error is shown and the task stops. The
                // new task is given listDataSource rather than this task's dataSource.
                if (localAfter < localBefore)
                    new UploadFileTask(listDataSource).execute();
                else
                    ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
            } else {
                // This runs before the upload reply is checked, so the details are sent even when
                // that reply then fails to parse.
                if (saveDeclarationDetails)
                    saveDataToAngel(clientInfo.getPersonalDetails());
                // An empty uploadResult means nothing was uploaded on this run. The flow then goes
                // straight on (showUpdateNomineeDialog) without parsing anything.
                if (uploadResult != null && uploadResult.trim().length() > 0) {
                    try {
                        // Only the last upload's reply is parsed; earlier replies were already
                        // handled record by record by writeServerImageToDB.
                        UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(uploadResult);
                        if (uploadFileResponse != null) {
                            String message = uploadFileResponse.getMessage();
                            boolean fileUploaded = uploadFileResponse.isSuccess();
                            //Delete backup file
                            if (fileUploaded) {
                                // Only a successful last reply deletes the client's uploaded_docs
                                // folder with all its saved copies.
                                File uploadDocDir = localFileSystem.getClientDirectory("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                                if (uploadDocDir.exists()) {
                                    FileUtils.deleteDirectory(uploadDocDir);
                                }
                                hideProgressDialog();
                                // The flow moves on only after the cleanup.
                                showUpdateNomineeDialog();
                            } else {
                                // A failed last reply keeps the files and shows the error; the
                                // user can press Continue to try again.
                                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                            }
                        } else {
                            ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                        }


                    } catch (Exception e) {
                        // A parse or delete error only hides the dialog and logs it. The user sees
                        // no toast and the page does not move on.
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                } else {
                    // With nothing uploaded on this run, the flow moves on without any cleanup.
                    showUpdateNomineeDialog();
                }
            }
        }

    }
}
