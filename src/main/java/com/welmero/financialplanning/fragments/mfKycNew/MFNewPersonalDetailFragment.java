/*
 * Runs a mutual-fund account-opening screen: it verifies an Aadhaar number or 16-digit virtual ID
 * with a date of birth, collects personal and professional answers, and stores and uploads
 * document images. Ticking consent starts chained Volley calls (KRA lookup when needed, IMPS bank
 * check, CKYC download, Aadhaar OTP request), and submitting the OTP leads to
 * submitAadhaarTOAngel, which unlocks the form. Continue runs a second chain of validate methods,
 * each handing on when its section passes or is hidden, ending in UploadFileTask and the nominee
 * screen. Responses mutate the shared ClientInfo, saved through updateClientInfo and the helper
 * singleton.
 */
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
import java.util.Locale;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;
import android.Manifest;
import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import app.text.AppUiHelper;
import butterknife.ButterKnife;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.esafirm.imagepicker.model.Image;
import com.google.gson.JsonObject;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.WebviewVidActivity;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.localdatasource.MFNewPersonalDetailFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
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
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.CkycResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.FileUtil;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.io.FileUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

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
    /**
     * Six income buttons. A tap in onClick stores 34, 35, 36, 37, 254 or 255 in annualIncome, in
     * the order these fields are declared, and restoreDataFromDB maps the same six codes back to
     * these views and to picker positions 0 to 5.
     */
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
    /**
     * Marital buttons: onClick stores 5, 6 or 493 in maritalStatus for single, married and other,
     * and validateMaritalStatus turns those codes into S, M or O before saving.
     */
    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_other)
    TextView txtOther;
    /**
     * Gender buttons: the codes 3, 4 and 492 are kept in gender and turned into M, F and T by
     * validateGender; taps change them only while the client has not e-signed.
     */
    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;
    /**
     * Experience buttons store 0, 2, 4, 6, 8 or 10 in exp and the same number as text in
     * tradingExp; restoreDataFromDB selects them from the saved value.
     */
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
    /**
     * Shared inline error under the Aadhaar/VID input. Local length checks, OTP-save failures and
     * server messages all write into it, and an edit to either number hides it again.
     */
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
    /**
     * OTP entry section, shown when the OTP-request reply succeeds and hidden after the Aadhaar
     * save, after a manual update or when the radio choice changes.
     */
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    /**
     * Outer details container; the section toggles and the Aadhaar save make it visible before
     * opening or closing a card inside it.
     */
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.layout_gen_vid)
    LinearLayout layoutGenVid;
    /**
     * Shown by parseAadharOtpResponse after a resend succeeds.
     */
    @BindView(R.id.layout_aadhaar_auth)
    LinearLayout layoutAadhaarAuth;
    /**
     * A change here runs onCheckedChanged(RadioGroup), which flips isVirtual and unticks consent,
     * so the number type has to be chosen before consent is given.
     */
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
    /**
     * WhatsApp offer row; it is hidden once isWhatsapp becomes true, either after the user
     * confirms sending documents by chat or when saved personal details say so.
     */
    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsApp;
    /**
     * Referral-code row, hidden in initializeResources for corporate users.
     */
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
    /**
     * Twelve-digit Aadhaar input, shown while radioAadhaar is checked; a text change unticks
     * consent and hides txtAadhaarVidError.
     */
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    /**
     * Sixteen-digit virtual ID input, shown instead of the Aadhaar field while radioVid is
     * checked, with the same consent-reset watcher.
     */
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    /**
     * Receives the 12 or 16 character length filter when the radio changes and loses focus on a
     * DOB error; the verification calls read edtCstmAadhaar or edtCstmVID instead.
     */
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
    /**
     * Both continue buttons take the same path in onClick.
     */
    @BindView(R.id.btn_continue)
    Button btnContinue;
    /**
     * Submits the OTP through saveAadhaarDetails, unless the Aadhaar is already verified on the
     * client record.
     */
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
    /**
     * Horizontal income picker driven by SliderLayoutManager; the item nearest the centre when
     * scrolling stops is passed to onItemSelected, which sets annualIncome.
     */
    @BindView(R.id.rv_annual_income_picker)
    RecyclerView rv_annual_income_picker;
    /**
     * Occupation dropdown filled by initSpinner with ids 1 to 11; getOccupationId converts between
     * those ids and the stored occupation codes.
     */
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;

    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    /**
     * Father/spouse choice. validateFatherSpouseSelection checks it only while it is visible, and
     * showHideNameFields hides it together with the three name inputs.
     */
    @BindView(R.id.rdg_father_spouse)
    RadioGroup rdgFatherSpouse;

    /**
     * Message card, hidden at setup.
     */
    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    /**
     * Document-upload card; validationForDocLayout toggles it, so each call flips it between shown
     * and hidden.
     */
    @BindView(R.id.card_mf_doc_upload)
    CardView cardDocUpload;
    /**
     * Occupation card, opened after the Aadhaar save and hidden with cardProfessionalTab when the
     * address data already holds income and occupation.
     */
    @BindView(R.id.card_occupation)
    CardView cardOccupation;
    @BindView(R.id.ll_profesionalTab)
    CardView cardProfessionalTab;
    @BindView(R.id.card_aadhaar)
    CardView cardAdhaar;
    /**
     * Personal card, opened after the Aadhaar save and toggled by its header.
     */
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.chk_whatsapp)
    AppCompatCheckBox chkWhatsapp;
    /**
     * Ticking this box is what starts Aadhaar verification (see onCheckedChanged). Code ticks it
     * itself after a successful save or restore, with isAadhaarUpdated set first so that tick does
     * not start the chain again.
     */
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    /**
     * Scroll container passed to setFocusOnLayoutIfError and setFocusOnViewIfError so a failing
     * section is brought into view.
     */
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
    /**
     * Link that opens the manual Aadhaar update dialog directly.
     */
    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;
    /**
     * Shown after OTP-request failures and some errors; tapping it opens the manual update dialog,
     * and a radio change hides it.
     */
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    /**
     * Resend link; a tap runs generateAadhaarOTP when the device is online.
     */
    @BindView(R.id.txt_resend_aadhaar_otp)
    TextView txtResendAadhaarOtp;
    @BindView(R.id.txt_what_is_vid)
    AppCompatTextView txtWhatIsVid;
    // labels
    @BindView(R.id.tv_FrontDocLabel)
    TextView m_tvFrontDocLabel;
    /**
     * This label and the front label above are rewritten by setDocTypeLabel to name the chosen
     * document, from Aadhaar to passport.
     */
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
    /**
     * Padding values copied from txtIncome1Cr in initializeResources. They are reapplied after
     * each background change on the choice buttons, because setting a background drawable that has
     * padding replaces the view's own padding. They stay zero until initializeResources runs.
     */
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;
    /**
     * Hosting activity, set in onAttach only when the context is an AppCompatActivity; dialogs,
     * toasts and fragment transactions here dereference it without a null check.
     */
    private AppCompatActivity mActivity;
    TextView headerText;
    /**
     * Created in onCreate. The image save, the signature result and the post-upload cleanup use it
     * to build the uploaded_docs folder tree keyed by client id and docType.
     */
    private MFNewPersonalDetailFragmentFileSystem localFileSystem;
    private AddNewNomineeFragmentV2 mfNewAddNomineeDialogFragment_v2 = new AddNewNomineeFragmentV2();
    /**
     * Local store for the non-corporate client record; initializeResources, isManualAadhaarUpdated
     * and updateClientInfo read or write it.
     */
    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    /**
     * Local table of document rows per client id; a row moves from image source local to server
     * when UploadFileTask uploads it.
     */
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    /**
     * Local store for the corporate client record, chosen when TradeLoginManager or the helper
     * reports a corporate user.
     */
    private CorporateClientInfoDataSource m_corpClientInfoDataSource = new CorporateClientInfoDataSource();
    PhotoBottomDialogFragment photoBottomDialog;
    private HorizontalRecyclerViewAdapter adapter;
    /**
     * The client record shared by every step. It is loaded in initializeResources, changed by each
     * API response and saved with updateClientInfo plus getHelper().setMfNewClientInfo. Many
     * methods dereference it directly, so it must be non-null before button taps or network
     * callbacks reach them.
     */
    private ClientInfo clientInfo;
    private BankAndInvestmentDetails bankAndInvestmentDetails;
    /**
     * Single progress dialog for the whole screen; hideProgressDialog dismisses it and sets it to
     * null, so the next showProgressDialog builds a fresh one.
     */
    private ProgressDialog progressDialog;
    /**
     * Upload gate: setUploadCount sets 1, onActivityResult starts SaveFileToFolderTask only when
     * it is 1, saveFileToFolder resets it to 0 and the task's onPostExecute then adds one.
     */
    int imagePath = 0;
    /**
     * Document category of the upload in progress, set by onClick before setUploadCount. The save
     * task, the signature result and onPostExecute read it later, so it has to stay the same
     * between the pick and the save.
     */
    private String docType = "";
    /**
     * Root view width, measured in a posted runnable after layout; showAadhaarUpdateDialog sizes
     * its window with it and would get 0 before the first layout pass.
     */
    private int width = 0;
    /**
     * Full name returned by a successful IMPS lookup; it stays as it was otherwise, and it is
     * stored as the beneficiary name either way.
     */
    private String beneficiaryName = "";
    /**
     * Selected codes, where 0 means no selection. validateAnnualIncome, validateGender and
     * validateMaritalStatus refuse 0 for income, gender and marital status while their sections
     * are visible.
     */
    private int annualIncome = 0;
    private int maritalStatus = 0;
    private int gender = 0;
    private int exp = 0;
    /**
     * Text copy of exp; validateTradingExperience stores exp whether this is empty or not.
     */
    private String tradingExp = "";
    /**
     * Snapshot of the identity number, DOB and error message from the last verification attempt,
     * written by setAadhaarDOBString. validateDob compares them with the current inputs to decide
     * whether to call the server again or just repeat the stored error.
     */
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    /**
     * True once the Aadhaar step has been saved or restored; while true, ticking consent does not
     * start verification.
     */
    private boolean isAadhaarUpdated = false;
    /**
     * Checked together with clientInfo.isClientAadhaarAvailable to choose between requesting an
     * Aadhaar OTP and calling submitAadhaarTOAngel directly.
     */
    private boolean isDSign = false;
    /**
     * True while the virtual ID radio is checked; sent as isVirtual in the OTP requests and used
     * by validateDob to choose checkVIDNumber or checkAadhaarNumber.
     */
    private boolean isVirtual = false;
    /**
     * When true, every document validator except the signature one passes without checking its
     * list, and UploadFileTask uploads only signature rows.
     */
    private boolean isWhatsapp = false;
    /**
     * Last WhatsApp-done, VID or know-more dialog; the button lambdas dismiss it through this
     * field.
     */
    private Dialog dialog = null;
    /**
     * Screen width in pixels, read in initializeIncomeRecycler and used by SliderLayoutManager to
     * scale the picker items.
     */
    private int screenWidth = 0;
    /**
     * Labels for the income picker, appended in initializeIncomeRecycler in the same order as the
     * income codes 34, 35, 36, 37, 254 and 255.
     */
    private List<String> incomeList = new ArrayList<>();

    /**
     * Registered in onResume and unregistered in onPause. It reads the SMS parts from the
     * broadcast, extracts a six-digit code from messages whose sender contains ADHAAR, and passes
     * it to setOtpValue, which fills the OTP field and submits it.
     */
    private BroadcastReceiver smsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            Object[] smsObj;
            if (bundle != null) {
                try {
                    // pdus is the platform's extra for the raw SMS parts; a null array or a failed
                    // cast lands in the catch and is only logged.
                    smsObj = (Object[]) bundle.get("pdus");
                    for (Object pdu : smsObj) {
                        SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu);
                        String sender = message.getDisplayOriginatingAddress();
                        String smsBody = message.getDisplayMessageBody();
                        // A non-matching sender returns from onReceive, so later parts in the same
                        // broadcast are not examined either.
                        if (!sender.contains("ADHAAR"))
                            return;
                        String otp = getOtpCodeTemp(smsBody, "ADHAAR");
                        // setOtpValue submits as well as filling the field, so a matching SMS runs
                        // saveAadhaarDetails without a tap.
                        setOtpValue(otp, "AADHAAR");
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    };
    private List<MfData> mListMfDataForGuestUserForUpdate;
    String strValue;

    /**
     * Empty constructor for the framework, which recreates fragments through it; the guest plan
     * list and reference number then stay null and callUpdatePlanDetails is not run.
     */
    public MFNewPersonalDetailFragment() {
    }

    /**
     * Installs a fresh MFNewDocumentUploadAdapter for a non-empty list and hides the progress
     * dialog. With a null or empty list nothing changes, so the view keeps its previous adapter
     * and the dialog stays up.
     */
    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerView,
                                               List<DIYDocumentList> documentList, String docType) {
        if (documentList != null && documentList.size() > 0) {
            RecyclerView.Adapter adapter;
            adapter = new MFNewDocumentUploadAdapter(listDataSource, documentList, mActivity, clientInfo);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            hideProgressDialog();
        }
    }

    /**
     * Replaces the main container with the given fragment, tagged with its class name and put on
     * the back stack; commitAllowingStateLoss lets this run after the activity has saved its
     * state, and such a transaction is then lost if the activity is restored.
     */
    private void addFragment(Fragment fragment) {
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    /**
     * Adds StartIPVFragment over this one rather than replacing it, with fade animations and a
     * FROMORDER argument of ORDER, so back returns to this screen.
     */
    private void addIPVFragment() {
        FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
        Fragment myFragment = new StartIPVFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FROMORDER", "ORDER");
        myFragment.setArguments(bundle);
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        fragmentTransaction.add(R.id.framelayout_main, myFragment, "StartIPVFragment").addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Requests an Aadhaar OTP for the given number. The body carries the number, device IP and
     * isVirtual, plus the corporate id for corporate guests or the MF KYC id, token and app id
     * otherwise. The DOB read from edtDob goes into the kraUniqueID slot of the route methods,
     * which pass it on to parseAadhaarAPI as the third argument.
     */
    private void callAadhaarValidationService(String aadhaar) {
        // A dialog already on screen is reused, so the message from an earlier step stays instead
        // of a second dialog being stacked.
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
        String dob = edtDob.getText().toString();
        try {

            JSONObject aadhaarCheckObj = new JSONObject();
            aadhaarCheckObj.put("AadharNo", aadhaar);
            aadhaarCheckObj.put("ipaddress", ipAddress);
            aadhaarCheckObj.put("isVirtual", isVirtual);

            String urlAadhaarCheck;
            // Corporate guests get a plain JSON body; other users go through callNormalAadharAPI,
            // which encrypts it.
            if (TradeLoginManager.isCorporateGuestUser()) {
                aadhaarCheckObj.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                urlAadhaarCheck = "https://corporatekyc.brokerage.example/CorporateService.svc/MfKycNew_CheckAadhaar";
                callCorporateAadharAPI(urlAadhaarCheck, dob, aadhaar.trim(), aadhaarCheckObj);
            } else {
                aadhaarCheckObj.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                aadhaarCheckObj.put("Token", ApplicationHelper.getToken());
                aadhaarCheckObj.put("AppId", ApplicationHelper.getUniqueID());
                urlAadhaarCheck = "https://wealthapi.brokerage.example/DIYLiteAuth/api/MfKycNew_CheckAadhaar";
                callNormalAadharAPI(urlAadhaarCheck, dob, aadhaar.trim(), aadhaarCheckObj);
            }
        } catch (Exception e) {
            // A failure while building the body shows the Aadhaar-issue link so the user can
            // switch to the manual route.
            e.printStackTrace();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
        }
    }

    int e = 0;

    /**
     * Downloads CKYC data for the MF KYC id. The encrypted reply is decrypted and handed to
     * parseCKYCResponse; an empty reply skips parsing and takes the same next step
     * parseCKYCResponse takes on failure. kraUniqueID carries the identity number from
     * startCKYCCall.
     */
    private void callCKYCAPI(final String url, final String kraUniqueID, final JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.newStringBuilderThreeStrings("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    // When AppUiHelper.logAndCheckEmpty reports the reply empty, there is nothing
                    // to decrypt, so the chain moves on without CKYC data.
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response)) {
                        // Next step: with the Aadhaar already verified (or isDSign set) the
                        // details are saved directly; otherwise an OTP is requested for the
                        // number.
                        if (isDSign || clientInfo.isClientAadhaarAvailable()) {
                            submitAadhaarTOAngel(clientInfo);
                        } else {
                            callAadhaarValidationService(kraUniqueID);
                        }
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseCKYCResponse(response, kraUniqueID);
                    }
                    // Reported for empty and parsed replies alike, with the reply as it stands
                    // after decryption when decryption happened.
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            // An error stops the chain here: the dialog is hidden and no further call is made; the
            // status code is reported only when Volley delivered a network response.
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        // Configured through AppUiHelper with 60 * 1000, 1 and 1f, the same numbers startIMPSCall
        // passes to DefaultRetryPolicy as timeout, retries and backoff.
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        // Pending requests under this URL tag are cancelled before the new one is queued with the
        // same tag, so repeated triggers leave a single request for this endpoint in flight.
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Corporate counterpart of callCKYCAPI: the body and reply are plain JSON, and a reply that is
     * empty or not valid JSON counts as no data and moves straight to the next step.
     */
    private void callCKYCCorporateAPI(final String url, final String kraUniqueID, final JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.newStringBuilderThreeStrings("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment " + " _Account_Opening");
                    if (response == null || response.trim().length() <= 0 || !ApplicationUtils.isValidJson(response)) {
                        if (isDSign || clientInfo.isClientAadhaarAvailable()) {
                            submitAadhaarTOAngel(clientInfo);
                        } else {
                            callAadhaarValidationService(kraUniqueID);
                        }
                    } else {
                        parseCKYCResponse(response, kraUniqueID);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Corporate OTP request for callAadhaarValidationService. An empty or invalid reply records
     * the current inputs as the verification snapshot and opens the manual-update dialog; a valid
     * one goes to parseAadhaarAPI with the number and DOB. Successful replies are not sent to the
     * analytics helper here.
     */
    private void callCorporateAadharAPI(final String url, final String kraUniqueID, final String aadharReferenceNumber, final JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.newStringBuilderThreeStrings("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarAPI(response, aadharReferenceNumber, kraUniqueID);
                    }
                }, error -> {
            // A network error leaves verification unfinished and shows the issue link, which opens
            // the manual-update dialog.
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Corporate resend path from generateAadhaarOTP; a valid reply goes to parseAadharOtpResponse,
     * while an empty or invalid one just hides the dialog with no message.
     */
    private void callCorporateGenerateAadhaarOTP(final String url, final JSONObject jsonBody) {
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                    } else {
                        parseAadharOtpResponse(response);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Corporate KRA lookup. A reply with no usable JSON still moves on to startIMPSCall, so the
     * chain continues without KRA data; a network error stops it with the dialog hidden.
     */
    private void callCorporateKRA(final String url, JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.newStringBuilderThreeStrings("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment " + " _Account_Opening");
                    if (response == null || response.trim().length() <= 0 || !ApplicationUtils.isValidJson(response)) {
                        startIMPSCall(clientInfo);
                    } else {
                        parseKRAResponse(response);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            ApplicationUtils.log("MFNewPersonalDetailsFragment", error.getLocalizedMessage());
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Corporate OTP submission from callSaveAadharDetailsService; a missing, invalid or failed
     * reply hides the dialog and offers the manual Aadhaar route, and a valid one goes to
     * parseAadhaarDetailService with the number and DOB.
     */
    private void callCorporateSaveAadhaarDetailServices(final String url, JSONObject jsonBody, final String aadharNumber, final String dobString) {
        // The request body holds the Aadhaar number and OTP, so only the URL is logged
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL " + url);
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, jsonBody.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response) || !ApplicationUtils.isValidJson(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        parseAadhaarDetailService(response, aadharNumber, dobString);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            showAadhaarUpdateDialog("manual");
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Logs a gender tap with the login mobile and email; loginCredentials is dereferenced, so it
     * must be non-null.
     */
    private void callGenderEvent(LoginCredentials loginCredentials, String gender) {
        JsonObject eventBody = new JsonObject();
        eventBody.addProperty("mobile", loginCredentials.getMobNum());
        eventBody.addProperty("email", loginCredentials.getEmail());
        eventBody.addProperty("gender", gender);
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PERSONAL_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getKYC_GENDER(), EventIDConstants.Companion.get10_21_15_0_0(), eventBody.toString());
    }

    /**
     * Same shape as callGenderEvent, for a marital-status tap.
     */
    private void callMarrtalStatusEvent(LoginCredentials loginCredentials, String status) {
        JsonObject eventBody = new JsonObject();
        eventBody.addProperty("mobile", loginCredentials.getMobNum());
        eventBody.addProperty("email", loginCredentials.getEmail());
        eventBody.addProperty("marital status", status);
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PERSONAL_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getKYC_MARITAL_STATUS(), EventIDConstants.Companion.get10_21_16_0_0(), eventBody.toString());

    }

    /**
     * After e-sign, KRA-compliant clients and corporate users go to the thank-you screen and
     * everyone else to the in-person verification screen; a null address detail counts as not
     * compliant.
     */
    private void callNextFragment() {
        if ((clientInfo.getAddressDetail() != null && clientInfo.getAddressDetail().getIsKRACompliant()) || TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            addFragment(new MFNewThankYouFragment());
        } else {
            addIPVFragment();
        }
    }

    /**
     * Non-corporate OTP request: the body is encrypted before sending and the reply decrypted
     * before parseAadhaarAPI; an empty reply records the inputs and offers the manual-update
     * dialog.
     */
    private void callNormalAadharAPI(final String url, final String kraUniqueID, final String aadharReferenceNumber, final JSONObject jsonBody) {
        // The request body holds the Aadhaar number and token, so only the URL is logged
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL " + url);
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response)) {
                        hideProgressDialog();
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadhaarAPI(response, aadharReferenceNumber, kraUniqueID);
                    }
                }, error -> {
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);

    }

    /**
     * Resend path for non-corporate users; it checks only for an empty reply before decrypting and
     * parsing, and reports the reply to analytics in both cases.
     */
    private void callNormalGenerateAadhaarOTP(final String url, final JSONObject jsonBody) {
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseAadharOtpResponse(response);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);
                }, error -> {
            hideProgressDialog();
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Non-corporate KRA lookup with encrypted body and reply; an empty reply and a parsed reply
     * both lead on to startIMPSCall, while a network error stops the chain.
     */
    private void callNormalKRA(final String url, JSONObject jsonBody) {
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", AppUiHelper.newStringBuilderThreeStrings("For URL ", url, " with request param  ").append(jsonBody.toString()).toString());
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening", response)) {
                        startIMPSCall(clientInfo);
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        parseKRAResponse(response);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);
                }, error -> {
            hideProgressDialog();
            ApplicationUtils.log("MFNewPersonalDetailsFragment", error.getLocalizedMessage());
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Non-corporate OTP submission: it encrypts the body, decrypts a non-empty reply and passes it
     * to parseAadhaarDetailService; an empty reply or a network error offers the manual route.
     */
    private void callNormalSaveAadhaarDetailServices(final String url, JSONObject jsonBody, final String aadharNumber, final String dobString) {
        // The request body holds the Aadhaar number, OTP and token, so only the URL is logged
        ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL " + url);
        CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonBody.toString(), true),
                response -> {
                    if (TextUtils.isEmpty(response)) {
                        hideProgressDialog();
                        showAadhaarUpdateDialog("manual");
                    } else {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        AppUiHelper.logMessage("For URL ", url, " response  ", response, "MFNewPersonalDetailsFragment  _Account_Opening");
                        parseAadhaarDetailService(response, aadharNumber, dobString);
                    }
                    sendCleverTapEventWithSuccessAPIResponse(jsonBody.toString(), url, response);

                }, error -> {
            hideProgressDialog();
            showAadhaarUpdateDialog("manual");
            if (error.networkResponse != null) {
                sendCleverTapEventWithFailAPIResponse(jsonBody.toString(), url, error.networkResponse.data, error.networkResponse.statusCode);
            }
        });
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 60 * 1000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Records the Proceed tap; validateSignature calls it before any check, so it fires even when
     * validation then stops.
     */
    private void callPersonalProceedEvents(LoginCredentials loginCredentials) {
        JsonObject eventBody = new JsonObject();
        eventBody.addProperty("mobile", loginCredentials.getMobNum());
        eventBody.addProperty("email", loginCredentials.getEmail());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PERSONAL_DETAILS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getPROCEED(), EventIDConstants.Companion.get10_21_1_0_0(), eventBody.toString());

    }

    /**
     * Submits the typed OTP with the identity number. ServiceType OTP and the empty fingerprint
     * fields mark the request as OTP authentication, and the DOB shown in edtDob travels with the
     * callbacks so parseAadhaarDetailService can store it. Offline, only a toast is shown.
     */
    private void callSaveAadharDetailsService(final String aadharNumber, final String aadharOtp) {
        String selectedAadharDOBText = AppUiHelper.getTrimmedEditText(edtDob);


        if (NetworkUtils.isConnected(mActivity)) {
            showProgressDialog(AppContext.getInstance().getString(R.string.authenticating_aadhaar_message), AppContext.getInstance().getString(R.string.please_wait_message));
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("OTPin", aadharOtp);
                jsonObject1.put("FingerPrintData", "");
                jsonObject1.put("FingerPosition", "");
                jsonObject1.put("Aadhaar", aadharNumber);
                jsonObject1.put("ServiceType", "OTP");
                jsonObject1.put("jointholder", 0);
                jsonObject1.put("DeviceSerialNo", ApplicationUtils.getDeviceId());
                jsonObject1.put("typecheck", "0");
                jsonObject1.put("flagAadhaarConsent", false);
                jsonObject1.put("IPaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                jsonObject1.put("isVirtual", isVirtual);

                // Corporate guests send CorId in plain JSON; others add MFKycId, token and app id
                // and use the encrypting route.
                if (TradeLoginManager.isCorporateGuestUser()) {
                    jsonObject1.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    callCorporateSaveAadhaarDetailServices("https://corporatekyc.broker.example/CorporateService.svc/MF_AadharcallforNameCheck", jsonObject1, aadharNumber, selectedAadharDOBText);
                } else {
                    jsonObject1.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                    jsonObject1.put("Token", ApplicationHelper.getToken());
                    jsonObject1.put("AppId", ApplicationHelper.getUniqueID());
                    callNormalSaveAadhaarDetailServices("https://wealthapi.broker.example/DIYLiteAuth/api/MF_AadharcallforNameCheck", jsonObject1, aadharNumber, selectedAadharDOBText);
                }
            } catch(Exception e){
                e.printStackTrace();
                hideProgressDialog();
            }
        }else {
            ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
        }

    }


    /**
     * Sends the guest's chosen schemes as an updated plan. Each entry of
     * mListMfDataForGuestUserForUpdate yields an MfData copy and an ObjectPlanRequest built from
     * its first scheme detail; amounts and payment fields are zeroed or blank. The reply arrives
     * in updatePlanResponse, which hides the dialog. onCreateView calls this only when the list is
     * non-null and clientInfo has an MF KYC id.
     */
    private void callUpdatePlanDetails() {


            showProgressDialog(AppUiHelper.getAppResourceString(R.string.please_wait), "");

            UpdatePlanRequest mUpdatePlanRequest = new UpdatePlanRequest();

            // Campaign name falls back to sip when the client has no identity details or an empty
            // campaign name.
            if (ObjectUtils.isNotNull(this.clientInfo) && ObjectUtils.isNotNull(this.clientInfo.getIdentityDetails()) && !AppUiHelper.isCampNameEmpty(this.clientInfo)) {
                mUpdatePlanRequest.setCampName(this.clientInfo.getIdentityDetails().getCampName());
            } else {
                mUpdatePlanRequest.setCampName("sip");
            }

            mUpdatePlanRequest.setMFKycId(this.clientInfo.getMFKycId());
            mUpdatePlanRequest.setAmount("0");
            mUpdatePlanRequest.setMimansaTransactionRefNo("");
            mUpdatePlanRequest.setBankTransactionNo("");
            mUpdatePlanRequest.setAngelRefNumber(referenceNumber);
            mUpdatePlanRequest.setPaymentDone(false);
            mUpdatePlanRequest.setMandateImagePath("");
            mUpdatePlanRequest.setMerchantIdentifier("");
            mUpdatePlanRequest.setPaymentSource("");
            mUpdatePlanRequest.setMandateNumber("");
            mUpdatePlanRequest.setQsipAmt("0");

            ArrayList<UpdatePlanRequest.ObjectPlanRequest> mList = new ArrayList<>();
            UpdatePlanRequest.ObjectPlanRequest mObjectPlanRequest = new UpdatePlanRequest.ObjectPlanRequest();
            MfData mfData = new MfData();
            MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();


            ArrayList<MfData> arrayList = new ArrayList<>();
            // The scheme loop runs only when the client already has plan details, and it needs the
            // guest list to be non-null; otherwise an empty plan list is sent.
            if (ObjectUtils.isNotNull(this.clientInfo.getIdentityDetails().getPlanDetails()) && this.clientInfo.getIdentityDetails().getPlanDetails() != null && this.clientInfo.getIdentityDetails().getPlanDetails().size() > 0) {
                arrayList.clear();


                        for (MfData oMfData : mListMfDataForGuestUserForUpdate) {

                            MfData mfData1 = new MfData();
                            mfData1.setCoCode(oMfData.getCoCode());
                            mfData1.setPercentageAllocation("");

                            mfData1.setSchemeIsin(oMfData.getSchemeIsin());
                            mfData1.setSchemeName(oMfData.getSchemeName());


                            MfSchemeDetails mfSchemeDetails1 = new MfSchemeDetails();
                            // Each guest MfData must hold at least one scheme detail, since get(0)
                            // supplies codes, cut-off time and amounts.
                            mfSchemeDetails1.setSchemeCode(oMfData.getMfSchemeDetailsList().get(0).getSchemeCode());
                            mfSchemeDetails1.setSchemeIsin(oMfData.getSchemeIsin());
                            mfSchemeDetails1.setSchemeName(oMfData.getSchemeName());
                            mfSchemeDetails1.setMfSchCode(oMfData.getMfSchemeDetailsList().get(0).getMfSchCode());
                            mfSchemeDetails1.setAmcCode(oMfData.getMfSchemeDetailsList().get(0).getAmcCode());
                            mfSchemeDetails1.setCutOffTime(oMfData.getMfSchemeDetailsList().get(0).getCutOffTime());
                            mfSchemeDetails1.setSipMinAmount(oMfData.getMfSchemeDetailsList().get(0).getSipMinAmount());
                            mfSchemeDetails1.setSipMultiplierAmount(oMfData.getMfSchemeDetailsList().get(0).getSipMultiplierAmount());
                            mfSchemeDetails1.setDistributedAmount(oMfData.getMfSchemeDetailsList().get(0).getDistributedAmount());


                            ArrayList<MfSchemeDetails> details = new ArrayList<>();
                            details.add(mfSchemeDetails1);


                            mfData1.setMfSchemeDetailsList(details);
                            mfData1.setStrDefaultDate("");
                            // The minimum hint comes from the client's first stored plan detail,
                            // not from the scheme being copied.
                            mfData1.setMinHintAmount(ObjectUtils.getIntFromString(this.clientInfo.getIdentityDetails().getPlanDetails().get(0).getSipMinAount()));
                            mfData1.setStrAllowedDates("");

                            arrayList.add(mfData1);

                            mObjectPlanRequest = new UpdatePlanRequest.ObjectPlanRequest();
                            mObjectPlanRequest.setPlanId(oMfData.getMfSchemeDetailsList().get(0).getSchemeIsin());
                            mObjectPlanRequest.setPlanName(oMfData.getMfSchemeDetailsList().get(0).getSchemeName());
                            mObjectPlanRequest.setSchemeCode(oMfData.getMfSchemeDetailsList().get(0).getSchemeCode());
                            mObjectPlanRequest.setAmcCode(oMfData.getMfSchemeDetailsList().get(0).getAmcCode());
                            mObjectPlanRequest.setCoCode(oMfData.getCoCode());
                            mObjectPlanRequest.setSipMinAount(oMfData.getMfSchemeDetailsList().get(0).getSipMinAmount());
                            mObjectPlanRequest.setUntilCancelled(false);


                            // Installment text becomes the month count; M is the plan type sent
                            // with it.
                            mObjectPlanRequest.setMonth(ObjectUtils.getIntFromString(oMfData.getStrNoOfInstallments()));
                            mObjectPlanRequest.setType("M");

                            // The start date is first parsed as yyyy-MM-dd; when that conversion
                            // yields an empty string the value is retried as ddMMMyyyy, and both
                            // outputs use yyyy-MM-dd HH:mm.
                            if (DateUtils.getDateFromtoToFormat(oMfData.getStrDefaultDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase("")) {
                                mObjectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(oMfData.getStrDefaultDate(), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                            } else {
                                mObjectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(oMfData.getStrDefaultDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
                            }


                            mObjectPlanRequest.setDistributionAmount(oMfData.getMfSchemeDetailsList().get(0).getDistributedAmount());
                            mObjectPlanRequest.setCutOffTime(oMfData.getMfSchemeDetailsList().get(0).getCutOffTime());
                            mList.add(mObjectPlanRequest);
                        }
            }


            mUpdatePlanRequest.setObj(mList);

            // Fires the request through UpdateAccountPlanDetailsTask with this fragment as
            // listener; the dialog shown above stays until updatePlanResponse.
            new UpdateAccountPlanDetailsTask(this, mUpdatePlanRequest).requestUpdatePlanAPI();
    }

    /**
     * Validates the Aadhaar field and starts the server chain: 12 characters after trimming and
     * all digits. The digit test runs on the untrimmed text, so a leading or trailing space fails
     * it. Clients without KRA data go to the KRA lookup first; others go straight to the IMPS
     * check. Failures untick consent and show the inline error.
     */
    private void checkAadhaarNumber() {
        String aadhaarinput = edtCstmAadhaar.getText().toString();
        if (aadhaarinput != null && aadhaarinput.trim().length() > 0) {
            if (aadhaarinput.trim().length() == 12 && aadhaarinput.matches("[0-9]+")) {
                if (!clientInfo.isKra()) {
                    startPanNetworkCallKRA(clientInfo);
                } else {
                    startIMPSCall(clientInfo);
                }
                txtAadhaarVidError.setVisibility(View.GONE);
            } else {
                // When the box was ticked, unticking fires onCheckedChanged with false, which does
                // nothing beyond its offline check.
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
     * Same as checkAadhaarNumber for the 16-digit virtual ID, with the VID error text.
     */
    private void checkVIDNumber() {
        String aadhaarinput = edtCstmVID.getText().toString();
        if (aadhaarinput != null && aadhaarinput.trim().length() > 0) {
            if (aadhaarinput.trim().length() == 16 && aadhaarinput.matches("[0-9]+")) {
                if (!clientInfo.isKra()) {
                    startPanNetworkCallKRA(clientInfo);
                } else {
                    startIMPSCall(clientInfo);
                }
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
     * Reads the stream line by line and joins the lines with no separator, so a reply of two lines
     * a and b becomes ab; the stream is closed after reading.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result = AppUiHelper.concatStrings(result, line);

        // Close Stream
        if (null != inputStream) {
            inputStream.close();
        }
        return result;
    }


    /**
     * Resend OTP: clears the OTP field, takes the number from whichever radio is checked and calls
     * the check endpoint again. Corporate guests send getCorId() and others getMFKycId(), both
     * under the MFKycId key and each left out when zero; replies go to parseAadharOtpResponse.
     */
    private void generateAadhaarOTP() {
        showProgressDialog(AppContext.getInstance().getString(R.string.aadhaar_otp_message), AppContext.getInstance().getString(R.string.generating_please_wait_message));
        edtAadhaarOtp.setText("");
        String IPADDRESS = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);

        String Aadhaar = radioAadhaar.isChecked() ? edtCstmAadhaar.getText().toString() : edtCstmVID.getText().toString();
        try {
            JSONObject rootObject = new JSONObject();
            rootObject.put("AadharNo", Aadhaar);
            rootObject.put("ipaddress", IPADDRESS);
            rootObject.put("isVirtual", isVirtual);
            if (TradeLoginManager.isCorporateGuestUser()) {
                if (this.clientInfo != null && this.clientInfo.getCorId() != 0) {
                    rootObject.put("MFKycId", this.clientInfo.getCorId());
                }
                callCorporateGenerateAadhaarOTP("https://corporatekyc.fintech.example/CorporateService.svc/MfKycNew_CheckAadhaar", rootObject);
            } else {
                if (this.clientInfo != null && this.clientInfo.getMFKycId() != 0) {
                    rootObject.put("MFKycId", this.clientInfo.getMFKycId());
                }
                rootObject.put("Token", ApplicationHelper.getToken());
                rootObject.put("AppId", ApplicationHelper.getUniqueID());
                callNormalGenerateAadhaarOTP("https://wealthapi.fintech.example/DIYLiteAuth/api/MfKycNew_CheckAadhaar", rootObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Opens the VID web page with the VIDGEN flag; the one caller here passes false.
     */
    private void generateVID(boolean mblnGuest)
    {
        Intent mIntent = new Intent(getActivity(), WebviewVidActivity.class);
        mIntent.putExtra("VIDGEN", mblnGuest);
        startActivity(mIntent);
    }

    /**
     * Name sent as the IMPS beneficiary. Source order: KRA name when the client is KRA-verified,
     * else the verified Aadhaar name, else the stored client name; the chosen one is split by
     * getCompleteName. Parts are joined with single spaces and a blank middle name is dropped, so
     * A, B, C gives A B C and A, blank, C gives A C. A null clientInfo gives an empty string.
     */
    private String getClientName() {
        String fname = "";
        String mname = "";
        String lname = "";
        if (this.clientInfo == null) {
            return "";
        }
        // A KRA record with a null name does not fall through to the Aadhaar or stored name; the
        // parts stay empty.
        if (this.clientInfo.isKra() && this.clientInfo.getKradetails() != null)
        {
            if (this.clientInfo.getKradetails().getName() != null) {
                Name n = ApplicationUtils.getCompleteName(this.clientInfo.getKradetails().getName().trim());
                fname = n.getFirstName();
                mname = n.getMiddleName();
                lname = n.getLastName();
            }
        }
        else if (this.clientInfo.isClientAadhaarAvailable() && this.clientInfo.getClientAadhaarDetails() != null)
        {
            if (this.clientInfo.getClientAadhaarDetails().getName() != null) {
                Name n = ApplicationUtils.getCompleteName(this.clientInfo.getClientAadhaarDetails().getName().trim());
                fname = n.getFirstName();
                mname = n.getMiddleName();
                lname = n.getLastName();
            }
        } else {
            if (this.clientInfo.getClientName() != null && this.clientInfo.getClientName().trim().length() > 0)
            {
                Name n = ApplicationUtils.getCompleteName(this.clientInfo.getClientName().trim());
                fname = n.getFirstName();
                mname = n.getMiddleName();
                lname = n.getLastName();
            }
        }
        if (mname != null && mname.trim().length() > 0) {
            return AppUiHelper.concatFiveStrings(fname, " ", mname, " ", lname);

        } else {

            return AppUiHelper.concatThreeStringsPlain(fname, " ", lname);
        }
    }



    /*This method will return document type image label .
        ex:
     12 = Aadhaar
     13 = DL
     14 = Voter Id
     15 = Passport
     */
    private String getDocTypeLabel(String docType, boolean frontBack) {
        // Returns an empty string for codes outside 12 to 15.
        String docTypeLabel = "";

        if (docType.equalsIgnoreCase("12")) {
            docTypeLabel = frontBack ? "Aadhaar Front Image" : "Aadhaar Back Image";
        } else if (docType.equalsIgnoreCase("13")) {

            docTypeLabel = frontBack ? "Driving License Front Image" : "Driving License Back Image";
        } else if (docType.equalsIgnoreCase("14")) {

            docTypeLabel = frontBack ? "Voter ID Front Image" : "Voter ID Back Image";
        } else if (docType.equalsIgnoreCase("15")) {

            docTypeLabel = frontBack ? "Passport Front Image" : "Passport Back Image";
        }
        return docTypeLabel;
    }

    /**
     * Converts in two directions. With a stored code and the value OCCUPATION (restoreDataFromDB)
     * it returns the spinner position: 12 gives 0, 15 gives 3, 277 gives 10. With a spinner item
     * (validateOccupation) it returns the code: id 4 gives 15, id 11 gives 277. Position 3 holds
     * the item with id 4, so the two directions round-trip. Id 0 with another value gives 1;
     * unmatched values give 0.
     */
    private int getOccupationId(SpinInfo spinInfo) {

       if(spinInfo.getId()==0 || spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {

            if(!spinInfo.getValue().equalsIgnoreCase("OCCUPATION"))
            {
                return 1;
            }else {
                if (spinInfo.getId() == 12) {
                    return 0;
                } else if (spinInfo.getId() == 13) {
                    return 1;
                } else if (spinInfo.getId() == 14) {
                    return 2;
                } else if (spinInfo.getId() == 15) {
                    return 3;
                } else if (spinInfo.getId() == 16) {
                    return 4;
                } else if (spinInfo.getId() == 17) {
                    return 5;
                } else if (spinInfo.getId() == 18) {
                    return 6;
                } else if (spinInfo.getId() == 19) {
                    return 7;
                } else if (spinInfo.getId() == 20) {
                    return 8;
                } else if (spinInfo.getId() == 21) {
                    return 9;
                } else if (spinInfo.getId() == 277) {
                    return 10;
                }
            }
        }else {

            if (spinInfo.getId() == 1) {
                return 12;
            } else if (spinInfo.getId() == 2) {
                return 13;
            } else if (spinInfo.getId() == 3) {
                return 14;
            } else if (spinInfo.getId() == 4) {
                return 15;
            } else if (spinInfo.getId() == 5) {
                return 16;
            } else if (spinInfo.getId() == 6) {
                return 17;
            } else if (spinInfo.getId() == 7) {
                return 18;
            } else if (spinInfo.getId() == 8) {
                return 19;
            } else if (spinInfo.getId() == 9) {
                return 20;
            } else if (spinInfo.getId() == 10) {
                return 21;
            } else if (spinInfo.getId() == 11) {
                return 277;
            }
        }
        return 0;
    }

    /*
   This method will return digit OTP from received message.
    */
    private String getOtpCodeTemp(String messageText, String key) {
        // Pulls an OTP from SMS text. For the ADHAAR key the first run of six consecutive digits
        // is taken, so code 123456 is valid gives 123456, and a longer digit run yields its first
        // six. For ANGBRK the first run of one to six digits is taken. Null text or another key
        // gives an empty string.
        String digitNumber = "";
        Pattern intsOnly = Pattern.compile("[0-9]{1,6}");
        Pattern intsOnlyNew = Pattern.compile("(\\d{6})");
        try {

            if (messageText != null) {

                Matcher makeMatch = intsOnly.matcher(messageText);
                Matcher makeMatchNew = intsOnlyNew.matcher(messageText);
                if (key.equalsIgnoreCase("ANGBRK")) {
                    if (makeMatch.find()) {
                        digitNumber = makeMatch.group(0);
                    }
                } else if (key.equalsIgnoreCase("ADHAAR")) {
                    if (makeMatchNew.find()) {
                        digitNumber = makeMatchNew.group(0);
                    }
                }
            }
        } catch (Exception err) {
            StackTraceWriter.printStackTrace(err);
        }
        return digitNumber;
    }

    /**
     * Document code chosen on the manual Aadhaar screen; it defaults to 12 when there are no
     * manual details or the code is null or empty. clientInfo must be non-null.
     */
    private String getSelectedDocType() {
        String selectedDocType = "12";
        PersonalDetails mPersonalDetails = clientInfo.getPersonalDetails();


        if (mPersonalDetails != null && mPersonalDetails.getAadharManualDetails() != null) {

            selectedDocType = mPersonalDetails.getAadharManualDetails().getDocumentNo();
        }
        if (null == selectedDocType || TextUtils.isEmpty(selectedDocType)) {
            selectedDocType = "12";
        }
        return selectedDocType;
    }

    /**
     * Document list appended to the WhatsApp message. A true argument leaves out the
     * cancelled-cheque line, and openWhatsApp passes the IMPS flag, so a verified bank account
     * drops the cheque. Corporate users get the corporate wording; unmatched codes fall back to
     * the Aadhaar list with the cheque.
     */
    private String getWhatsAppTxtBasedOnType(boolean doctypedocument_first_paragraph)
    {
        if(TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
        {
            String whtsappMsg = getWhtsAppTxtForCorporate(doctypedocument_first_paragraph);
            return whtsappMsg;
        }
        String selectedDocType = getSelectedDocType();
        boolean isDocTypeAadhaar = selectedDocType.equalsIgnoreCase("12");
        if (isDocTypeAadhaar) {

            String message = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Aadhaar Front Side Image\n \u00b7Aadhaar Back Side Image";
            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Aadhaar Front Side Image\n \u00b7Aadhaar Back Side Image" :
                    message;
        } else if (selectedDocType.equalsIgnoreCase("13")) {

            String msgDL = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Driving Front Side Image";

            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Driving License Front Side Image" :
                    msgDL;
        } else if (true == selectedDocType.equalsIgnoreCase("14")) {

            String msgvoter = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Voter ID Front Side Image\n \u00b7Voter ID Back Side Image";

            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Voter ID Front Side Image\n \u00b7Voter ID Back Side Image" :
                    msgvoter;
        } else if (true == selectedDocType.equalsIgnoreCase("15")) {

            String msgpass = "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Passport Front Side Image\n \u00b7Passport Back Side Image";

            return doctypedocument_first_paragraph ? "\nI am sending following documents:\n\u00b7PAN Card\n \u00b7Recent Photograph  \n\u00b7Passport Front Side Image\n \u00b7Passport Back Side Image" :
                    msgpass;
        }

        String message =  "\nI am sending following documents:\n \u00b7Cancel Cheque image\n\u00b7PAN Card\n\u00b7Recent Photograph\n \u00b7Aadhaar Front Side Image\n \u00b7Aadhaar Back Side Image";

        return message;
    }


    /**
     * Corporate wording of the same lists; it starts from the Aadhaar list with the cheque, which
     * also stands for code 12 when isOptional is false and for unmatched codes.
     */
    private String getWhtsAppTxtForCorporate(boolean isOptional) {
        String whtsAppText = "\nI am sending following documents:\n" +
                "·PAN Card \n" +
                " ·Cancel Cheque image\n" +
                "·Recent Photograph\n" +
                " ·Aadhaar Front Side Image\n" +
                " ·Aadhaar Back Side Image";
        String docType = getSelectedDocType();
        if (docType.equalsIgnoreCase("12")) // AADHAAR
        {
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image" : whtsAppText;
        } else if (docType.equalsIgnoreCase("13")) // DRIVING LICENSE
        {
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Driving License Front Side Image" : "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Driving Front Side Image";
        } else if (docType.equalsIgnoreCase("14")) // VOTER ID
        {
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image" : "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image";
        } else if (docType.equalsIgnoreCase("15")) // PASSPORT
        {
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Passport Front Side Image\n" +
                    " ·Passport Back Side Image" : "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Passport Front Side Image\n" +
                    " ·Passport Back Side Image";
        }
        return whtsAppText;
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shared setup for the vertical document lists, with nested scrolling turned off on each.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Occupation choices with ids 1 to 11 in display order, so the item at position p has id p +
     * 1; getOccupationId depends on that order to restore a saved code. The adapter overrides only
     * call their super methods.
     */
    private void initSpinner() {
        List<SpinInfo> spinInfoList = new ArrayList<>();
        spinInfoList.add(new SpinInfo(1, "Private Sector"));
        spinInfoList.add(new SpinInfo(2, "Public Sector"));
        spinInfoList.add(new SpinInfo(3, "Govt Sector"));
        spinInfoList.add(new SpinInfo(4, "Business"));
        spinInfoList.add(new SpinInfo(5, "Personal"));
        spinInfoList.add(new SpinInfo(6, "Agricultrist"));
        spinInfoList.add(new SpinInfo(7, "Retired"));
        spinInfoList.add(new SpinInfo(8, "Student"));
        spinInfoList.add(new SpinInfo(9, "Housewife"));
        spinInfoList.add(new SpinInfo(10, "Forex Dealer"));
        spinInfoList.add(new SpinInfo(11, "Other Occupation"));

        ArrayAdapter<SpinInfo> occupationAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, spinInfoList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinOccupation.setAdapter(occupationAdapter);
    }

    /**
     * Builds the income picker. Padding of half the screen width less 40dp on both sides lets the
     * first and last labels reach the centre; a 1080px screen where 40dp is 105px gets 435px. It
     * selects position 0, then scrolls to and selects 2, so annualIncome starts at 36 until the
     * user scrolls or restoreDataFromDB sets a saved code.
     */
    private void initializeIncomeRecycler() {
        incomeList.add(AppContext.getInstance().getString(R.string.below_one_text));
        incomeList.add(AppContext.getInstance().getString(R.string._1_5));
        incomeList.add(AppContext.getInstance().getString(R.string._5_10));
        incomeList.add(AppContext.getInstance().getString(R.string._10_25));
        incomeList.add(AppContext.getInstance().getString(R.string.twenty_five_to_one_crore_text));
        incomeList.add(AppContext.getInstance().getString(R.string.one_crore_plus_text));
        screenWidth = RecentSearchUtil.getScreenWidth(getActivity());
        rv_annual_income_picker.setHasFixedSize(true);
        rv_annual_income_picker.setNestedScrollingEnabled(false);
        rv_annual_income_picker.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, rv_annual_income_picker));
        rv_annual_income_picker.setItemAnimator(new DefaultItemAnimator());
        int padding = RecentSearchUtil.getScreenWidth(getActivity()) / 2 - RecentSearchUtil.dpToPx(40);
        rv_annual_income_picker.setPadding(padding, 0, padding, 0);
        LinearSnapHelper startSnapHelper = new LinearSnapHelper();
        startSnapHelper.attachToRecyclerView(rv_annual_income_picker);
        adapter = new HorizontalRecyclerViewAdapter(getContext(), incomeList, this, false);
        rv_annual_income_picker.setAdapter(adapter);
        // Selecting 0 and then 2 leaves the code at 36; the smooth scroll finishes later, when
        // SliderLayoutManager reports the centred item again.
        onItemSelected(rv_annual_income_picker, 0);
        adapter.notifyDataSetChanged();
        rv_annual_income_picker.smoothScrollToPosition(2);
        onItemSelected(rv_annual_income_picker, 2);
    }


    /**
     * Main setup, run once permissions are granted or directly below Marshmallow. It picks the
     * client record from the corporate or normal store, wires clicks to onClick, prepares the
     * document lists, restores saved answers and adds text watchers. Painting choice buttons needs
     * the padding captured part-way through, so updateFieldsWithCkyc and restoreDataFromDB come
     * after that capture.
     */
    private void initializeResources() {
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {

            // The corporate path also marks the helper as corporate, a flag that updateClientInfo,
            // the WhatsApp texts and the upload route read through ApplicationHelper.
            clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
            m_llReferralCode.setVisibility(View.GONE);
            getHelper().setCorporateUser(true);
        } else {
            // A normal user with no stored record still gets the corporate record when the helper
            // already reports a corporate user.
            clientInfo = clientInfoDataSource.getMFClientInfo();
            if (clientInfo == null) {
                if (getHelper().isCorporateUser()) {
                    clientInfo = m_corpClientInfoDataSource.getMFClientInfo();
                    m_llReferralCode.setVisibility(View.GONE);
                }

            }

        }
        // The spinner needs its adapter before restoreDataFromDB sets a selection.
        initSpinner();
        setUpEditText(edtReferralCode);
        // Clicks go through InstrumentationCallbacks to onClick, which tells views apart by
        // identity.
        InstrumentationCallbacks.setOnClickListenerCalled(txtWhatIsVid, MFNewPersonalDetailFragment.this);
        InstrumentationCallbacks.setOnClickListenerCalled(layoutGenVid, this);
        cardMfNewMessage.setVisibility(View.GONE);
        layoutSignature.setVisibility(View.GONE);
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

        // Consent changes go to onCheckedChanged(CompoundButton), which starts verification on a
        // tick.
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


        // Captured here so later restores and onClick can reapply the same padding after
        // background changes.
        paddingLeft = txtIncome1Cr.getPaddingLeft();
        paddingTop = txtIncome1Cr.getPaddingTop();
        paddingRight = txtIncome1Cr.getPaddingRight();
        paddingBottom = txtIncome1Cr.getPaddingBottom();

        // setAadhaarVIDView is also called directly, so the input fields match the radio even when
        // setChecked produces no change event.
        rdgAadhaarVid.setOnCheckedChangeListener(this);
        radioFather.setChecked(true);
        radioAadhaar.setChecked(true);

        setAadhaarVIDView();

        // Shows previously saved signature rows straight away, matching on either doc type or file
        // type.
        List<DIYDocumentList> files = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
        if (files != null && files.size() > 0) {
            ArrayList<DIYDocumentList> signature = new ArrayList<>();

            for (DIYDocumentList diyDocumentList : files) {
                if (diyDocumentList.getDocType().equalsIgnoreCase("Signature") || diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                    signature.add(diyDocumentList);
                }

            }

            addEmptyAdapterToRecyclerView(recSignature, signature, "Signature");
        }

        // CKYC data from an earlier session prefills gender, marital status and the father's name.
        if (clientInfo != null && clientInfo.getCkyc() != null) {
            updateFieldsWithCkyc(clientInfo.getCkyc());
        }

        // Once digital signing is done the identity number is refilled from identity details and
        // the input locked; getAadhaar must be non-null there.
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


        // restoreDataFromDB also sets the visibility of document rows and sections, so it runs
        // after the lists, spinner and padding are ready.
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

        // Masks DOB typing as DD/MM/YYYY. Digits are kept, the digits not yet typed are shown as
        // the letters of DDMMYYYY, and slashes are inserted. Typing 12 gives 12/MM/YYYY with the
        // cursor after the first slash: clean length 2, one slash counted, so sel is 3.
        edtDob.addTextChangedListener(new TextWatcher() {
            private String current = "";
            private Calendar cal = Calendar.getInstance();

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // setText below re-enters this watcher; comparing with current stops the second
                // pass.
                if (!s.toString().equals(current)) {
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");


                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // Fewer than eight digits: the tail of the DDMMYYYY template fills the rest.
                    if (clean.length() < 8) {
                        clean = AppUiHelper.newStringBuilderWith(clean).append("DDMMYYYY".substring(clean.length())).toString();
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        int mon = 0;
                        int year = 0;
                        try {
                            day = Integer.parseInt(clean.substring(0, 2));
                            mon = Integer.parseInt(clean.substring(2, 4));
                            year = Integer.parseInt(clean.substring(4, 8));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }


                        // Month is capped at 12 and year held within 1900 to 2100; then the day is
                        // capped at that month's length, so day 31 in a 30-day month becomes 30. A
                        // parse failure leaves all three at zero before the caps.
                        mon = mon > 12 ? 12 : mon;
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // Four-digit years keep their width, so the string has eight digits before
                        // the slashes are added.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    // The cursor is kept within the new text.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    edtDob.setText(current);
                    edtDob.setSelection(sel < current.length() ? sel : current.length());
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


        });


        // An edit to the number unticks consent and clears the error, so changed input has to be
        // consented and verified again.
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

    int paddingtop = 0;

    /**
     * On Marshmallow and later the generated PermissionsDispatcher helper asks for storage and
     * camera access and reaches initializeResources through onStoragePermissionGranted once
     * granted; earlier versions initialise at once.
     */
    private void isRunTimePermission() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MFNewPersonalDetailFragmentPermissionsDispatcher.showWithPermissionCheck(this);
        } else {
            initializeResources();

        }
    }


    /**
     * Opens a WhatsApp chat prefilled with the application number and a document list set by
     * compliance flags: CKYC and KRA compliant asks for PAN and cheque, KRA only for PAN and
     * photo, CKYC only for PAN, neither for PAN, photo and the visible ID rows, and no address
     * detail for the full Aadhaar list. A verified IMPS account drops the cheque in the KRA-only,
     * CKYC-only and neither cases. Request code 1001 leads to the done dialog in onActivityResult.
     */
    private void openWhatsApp() {
        String applicationNo = "";
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            openWhatsAppForCorporateUser();
        } else {
            mActivity.getPackageManager();
            Intent sendIntent;
            try {
                applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "\u00b7PAN Card \n" + "I am sending " + "my Personalized Cancelled Cheque";

                boolean isImps = false;
                if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isImps()){
                    isImps = true;
                }

                AddressDetail addressDetail = clientInfo.getAddressDetail();
                if (addressDetail != null && addressDetail.getIsCKYC() && addressDetail.getIsKRACompliant()) {
// CKYC Compliant
                    if (!isImps) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "\u00b7PAN Card \n" + "I am sending " + "my Personalized Cancelled Cheque";
                    }
                } else if (addressDetail != null && !addressDetail.getIsCKYC() && addressDetail.getIsKRACompliant()) {
// NON CKYC Compliant but KYC Compliant
                    if (isImps) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph";
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph";

                    }
                } else if (addressDetail != null && addressDetail.getIsCKYC() && !addressDetail.getIsKRACompliant()) {
// CKYC COMPLIANT but KYC NON-COMPLIANT
                    if (isImps) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card ";
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + " \u00b7Cancel Cheque image" + " \n" + "\u00b7PAN Card";
                    }
                } else if (addressDetail != null && !addressDetail.getIsCKYC() && !addressDetail.getIsKRACompliant()) {
// NON CKYC NON KYC COMPLIANT
                    if (layoutOther.getVisibility() == View.VISIBLE) {
                        if (isImps) {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                        } else {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                        }
                    } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(isImps);
                    } else {
                        if (isImps) {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph";
                        } else {
                            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph";
                        }
                    }
                } else {
                    applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + " \u00b7Cancel Cheque image" + "\n" + "\u00b7PAN Card" + "\n" + "\u00b7Recent Photograph" + "\n" + " \u00b7Aadhaar Front Side Image" + "\n" + " \u00b7Aadhaar Back Side Image";
                }


                // The message is appended to the link as its text parameter; if starting the
                // activity throws, the catch asks the user to install WhatsApp.
                sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + applicationNo));
                startActivityForResult(sendIntent, 1001);
            } catch (Exception e) {
                e.printStackTrace();
                AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
            }
        }
    }

    /**
     * Corporate variant: the list changes from the default PAN-and-cheque text only when manual
     * Aadhaar details carry a name, and then the IMPS flag decides whether the cheque is asked
     * for. A missing bank record takes the no-cheque branch.
     */
    private void openWhatsAppForCorporateUser() {

        String applicationNo = "";
        mActivity.getPackageManager();
        Intent sendIntent;
        try {
            applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "\u00b7PAN Card \n" + "I am sending " + "my Personalized Cancelled Cheque";
            PersonalDetails personalDetails = clientInfo.getPersonalDetails();
            if (personalDetails != null && personalDetails.getAadharManualDetails() != null && !TextUtils.isEmpty(personalDetails.getAadharManualDetails().getName())) {
                if (clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isImps()){
                    if (layoutOther.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                    } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(false);
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Cancel Cheque image" + "\n" + "\u00b7Recent Photograph";
                    }
                }else {
                    if (layoutOther.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph" + "\n " + "\u00b7Other Document(Voter ID,Passport,Driving License)";
                    } else if (layoutAadhaarFront.getVisibility() == View.VISIBLE) {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + getWhatsAppTxtBasedOnType(true);
                    } else {
                        applicationNo = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00b7PAN Card " + "\n " + "\u00b7Recent Photograph";
                    }
                }

            }


            sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + applicationNo));
            startActivityForResult(sendIntent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
        }
    }


    /**
     * Handles the OTP-request reply; the second and third arguments carry the identity number and
     * DOB. Success shows the OTP-sent dialog and OTP field and snapshots the inputs. Failure goes
     * by message: no email or mobile on the Aadhaar saves number and DOB and opens the update
     * dialog; an invalid number or one already in use records that error; a message containing
     * ASA, or none, offers the manual route; anything else is shown as is. Consent is unticked
     * after each failure.
     */
    private void parseAadhaarAPI(String url, String cancelledChequeFilePath, String bankStatementFilePath) {
        MutualFundBaseResponse mutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(url);
        if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_registered_mobile_number_message));
            layoutAadhaarOtp.setVisibility(View.VISIBLE);
            edtAadhaarOtp.requestFocus();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            // Recording the inputs with no error means re-ticking consent with the same number and
            // DOB sends nothing (see validateDob).
            setAadhaarDOBString(true, "");
            hideProgressDialog();
        } else {
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            if (mutualFundBaseResponse != null && !TextUtils.isEmpty(mutualFundBaseResponse.getMessage())) {
                if (mutualFundBaseResponse.getMessage().trim().equalsIgnoreCase("Aadhaar number does not have both email and mobile") ||
                        mutualFundBaseResponse.getMessage().trim().contains("Aadhaar number does not have both email and mobile")) {
                    hideProgressDialog();
                    // Identity details must exist here; the number and DOB are saved on the client
                    // record before the update dialog opens.
                    clientInfo.getIdentityDetails().setAadhaar(cancelledChequeFilePath.trim());
                    clientInfo.getIdentityDetails().setDob(bankStatementFilePath);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);
                    setAadhaarDOBString(true, "");
                    showAadhaarUpdateDialog("");
                } else if (mutualFundBaseResponse.getMessage().trim().equalsIgnoreCase("Invalid Aadhaar Number") ||
                        mutualFundBaseResponse.getMessage().trim().contains("Invalid Aadhaar Number")) {
                    hideProgressDialog();
                    DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                    txtIssueAadhaar.setVisibility(View.GONE);
                    setAadhaarDOBString(false, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                } else {
                    hideProgressDialog();
                    if (mutualFundBaseResponse.getMessage().contains("ASA")) {
                        setAadhaarDOBString(true, "");
                        showAadhaarUpdateDialog("manual");
                    } else if (mutualFundBaseResponse.getMessage().contains("This Aadhaar no is already in Use.") ||
                            mutualFundBaseResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                        txtIssueAadhaar.setVisibility(View.GONE);
                        setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                        DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");
                    } else {
                        DialogUtils.showValidationDailog(mActivity, mutualFundBaseResponse.getMessage().trim());
                    }
                }
            } else {
                hideProgressDialog();
                setAadhaarDOBString(true, "");
                showAadhaarUpdateDialog("manual");
            }
            chkConsent.setChecked(false);
        }
    }

    /**
     * Handles the resend reply: success shows the OTP-sent dialog and the Aadhaar auth section;
     * failure shows the server message when a reply was parsed.
     */
    private void parseAadharOtpResponse(String url) {
        MutualFundBaseResponse mutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(url);
        if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
            hideProgressDialog();
            DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_mobile_number_message));
            layoutAadhaarAuth.setVisibility(View.VISIBLE);

        } else {
            hideProgressDialog();
            if (mutualFundBaseResponse != null) {
                DialogUtils.showValidationDailog(mActivity, mutualFundBaseResponse.getMessage());
            }
        }
    }

    /**
     * Handles the OTP-submit reply. When the data says ret is true, the verified Aadhaar details,
     * auth time, number and DOB go into clientInfo, which is saved; DOB and radios are locked and
     * submitAadhaarTOAngel runs with the dialog still up. A success without ret shows the data
     * message inline. Failures: a message containing lower-case otp goes inline, already in use
     * records that error, and other messages offer the manual route.
     */
    private void parseAadhaarDetailService(String url, String cancelledChequeFilePath, String bankStatementFilePath) {
        AadhaarAuthResponse aadhaarAuthResponse = DeserializeUtils.deserializeAadhaarAuthResponse(url);
        if (aadhaarAuthResponse != null && aadhaarAuthResponse.isSuccess()) {
            AadhaarDetails aadhaarDetails = aadhaarAuthResponse.getData();
            if (aadhaarDetails != null && aadhaarDetails.isRet()) {
                clientInfo.setEsign(false);
                clientInfo.setClientAadhaarAvailable(true);
                clientInfo.setClientAadhaarDetails(aadhaarDetails);
                clientInfo.setAuthTime(String.valueOf(System.currentTimeMillis()));
                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                identityDetails.setAadhaar(cancelledChequeFilePath);
                identityDetails.setDob(bankStatementFilePath.trim());
                clientInfo.setIdentityDetails(identityDetails);
                updateClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);
                inputDOB.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                txtIssueAadhaar.setVisibility(View.GONE);
                submitAadhaarTOAngel(clientInfo);
            } else {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(aadhaarDetails.getMessage());
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
            if (aadhaarAuthResponse != null && !TextUtils.isEmpty(aadhaarAuthResponse.getMessage()) && aadhaarAuthResponse.getMessage().contains("otp")) {
                txtAadhaarVidError.setVisibility(View.VISIBLE);
                txtAadhaarVidError.setText(aadhaarAuthResponse.getMessage());
            } else if (aadhaarAuthResponse != null && aadhaarAuthResponse.getMessage() != null && (aadhaarAuthResponse.getMessage().contains("This Aadhaar no is already in Use.") ||
                    aadhaarAuthResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use."))) {
                txtIssueAadhaar.setVisibility(View.GONE);
                setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                DialogUtils.showValidationDailog(mActivity, "This Aadhaar no is already in Use.");
            } else {
                showAadhaarUpdateDialog("manual");
            }
        }

    }

    /**
     * Stores and applies the CKYC data when present, saves the record, then requests an Aadhaar
     * OTP unless the Aadhaar is already verified (or isDSign is set), in which case it saves
     * details directly. The failure branch takes the same next step without saving. The second
     * argument is the identity number.
     */
    private void parseCKYCResponse(String url, String cancelledChequeFilePath) {
        CkycResponse ckycResponse = DeserializeUtils.deserializeCkycResponse(url);
        if (ckycResponse != null && ckycResponse.isSuccess()) {
            if (ckycResponse.getData() != null) {

                Ckyc ckyc = ckycResponse.getData();
                clientInfo.setCkyc(ckyc);
                updateFieldsWithCkyc(ckyc);
            }
            updateClientInfo(clientInfo);
            // Saved even when the reply held no data, so the stored record matches clientInfo
            // before the next call.
            getHelper().setMfNewClientInfo(clientInfo);
            if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                callAadhaarValidationService(cancelledChequeFilePath);
            } else {
                submitAadhaarTOAngel(clientInfo);
            }

        } else {
            if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                callAadhaarValidationService(cancelledChequeFilePath);
            } else {
                submitAadhaarTOAngel(clientInfo);
            }
        }
    }


    /**
     * Marks the client as KRA-verified and stores the data when the reply has it; success and
     * failure both continue to startIMPSCall, so a failed lookup does not stop the chain.
     */
    private void parseKRAResponse(String url) {
        DIYKraResponse diyKraResponse = DeserializeUtils.deserializeDIYKraResponse(url);
        if (diyKraResponse != null && diyKraResponse.isSuccess()) {
            if (diyKraResponse.getData() != null) {

                KraDetails kra = diyKraResponse.getData();

                clientInfo.setKradetails(kra);
                clientInfo.setKra(true);

            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            startIMPSCall(clientInfo);
        } else {
            startIMPSCall(clientInfo);
        }
    }


    /**
     * Rebuilds the screen from stored data: document rows are sorted into buckets and shown, then
     * identity, personal and compliance data decide which sections and rows are visible and which
     * buttons are highlighted. Later blocks override visibility set by earlier ones, and the final
     * lines show the PAN and photo rows whatever came before. clientInfo must be non-null.
     */
    private void restoreDataFromDB() {
        List<DIYDocumentList> allMFDocumentList = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
        String selectedDocType = getSelectedDocType();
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
                // Rows match on doc type or file type. The signature bucket is cleared before each
                // add, so it ends holding the last signature row.
                if (diyDocumentList.getDocType().equalsIgnoreCase("Signature") ||
                        diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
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
            // Front and back rows are set from the Aadhaar buckets and then reset from the
            // other-document buckets, so the later checks decide; with Aadhaar images but no
            // other-document images both rows end hidden at this point.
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


        // Manual Aadhaar details with an address line show the photo and both ID rows; the row
        // labels then follow the chosen document code.
        if (personalDetails != null && personalDetails.getAadharManualDetails() != null) {
            AadharManualDetails aadhaarManualData = clientInfo.getPersonalDetails().getAadharManualDetails();
            if (aadhaarManualData != null && !TextUtils.isEmpty(aadhaarManualData.getAddressLine1())) {

                layoutPhoto.setVisibility(View.VISIBLE);

                layoutOther.setVisibility(View.GONE);

                layoutAadhaarFront.setVisibility(View.VISIBLE);
                layoutAadhaarBack.setVisibility(View.VISIBLE);
            } else {
                layoutPhoto.setVisibility(View.GONE);
                layoutOther.setVisibility(View.GONE);
            }

            setDocTypeLabel(aadhaarManualData.getDocumentNo());
        }

        // A stored DOB means the Aadhaar step finished earlier. isAadhaarUpdated is set before
        // ticking consent so the tick does not restart verification; the consent listener still
        // runs its network check, so offline the tick is undone with a toast.
        if (ObjectUtils.isNotNull(identityDetails)) {
            if (!TextUtils.isEmpty(identityDetails.getDob())) {
                edtDob.setText(identityDetails.getDob());
                inputDOB.setEnabled(false);
                isAadhaarUpdated = true;
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                // validationForDocLayout toggles the document card, so this call opens it when it
                // was hidden.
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
        // Restores saved answers. Letters or words for marital status and gender map to the same
        // codes onClick uses, and each highlighted button gets its padding back after the
        // background change.
        if (personalDetails != null) {
            if (personalDetails.isWhatsApp()) {
                isWhatsapp = true;
                layoutDocWhatsApp.setVisibility(View.GONE);
            } else {
                layoutDocWhatsApp.setVisibility(View.VISIBLE);
            }
            if (personalDetails.isFather()) {
                radioFather.setChecked(true);
            } else {
                radioSpouse.setChecked(true);
            }
            if (!TextUtils.isEmpty(personalDetails.getF_FirstName())) {
                edtFirstName.setText(personalDetails.getF_FirstName() != null ? personalDetails.getF_FirstName() : "");
                edtMiddleName.setText(personalDetails.getF_MiddleName() != null ? personalDetails.getF_MiddleName() : "");
                edtLastName.setText(personalDetails.getF_LastName() != null ? personalDetails.getF_LastName() : "");
            }
            if (personalDetails.getMarital_Status() != null && (personalDetails.getMarital_Status().equalsIgnoreCase("S") || personalDetails.getMarital_Status().equalsIgnoreCase("Single"))) {
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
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

            // Income codes map to picker positions: 34 to 0, 35 to 1, 36 to 2, 37 to 3, 254 to 4
            // and 255 to 5, each also highlighting its button; other values select position 2,
            // code 36.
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
                rv_annual_income_picker.smoothScrollToPosition(2);
                onItemSelected(rv_annual_income_picker, 2);
            }

            // Stored experience 0, 2, 4, 6, 8 or 10 selects the matching button and restores exp
            // and tradingExp; other values leave both unchanged.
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

            // The stored code becomes a spinner position through getOccupationId; for example 15
            // selects position 3, Business.
            if (personalDetails.getOccupation() != 0) {
                spinOccupation.setSelection(getOccupationId(new SpinInfo(personalDetails.getOccupation(), "OCCUPATION")));
            }
            if (!TextUtils.isEmpty(personalDetails.getReferralCode())) {
                edtReferralCode.setText(personalDetails.getReferralCode());
            }
        }

        // Compliance flags choose the document rows: CKYC and KRA hides photo and ID rows, KRA
        // without CKYC keeps the photo, CKYC without KRA hides both, and neither shows photo, ID
        // rows, gender and marital status. Address values already present then hide the matching
        // questions below.
        if (!TradeLoginManager.isCorporateGuestUser() || !ApplicationHelper.getInstance().isCorporateUser()) {
            layoutOther.setVisibility(View.GONE);
            AddressDetail addressDetail = clientInfo.getAddressDetail();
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
                // showHideView returns true when it hid the section; with both income and
                // occupation hidden the professional card goes as well.
                boolean isIncome = showHideView(addressDetail, addressDetail.getIncomeId(), null, layoutIncome);
                boolean isOccupation = showHideView(addressDetail, addressDetail.getOccupationId(), null, layoutOccupation);
                if (isIncome && isOccupation) {
                    cardProfessionalTab.setVisibility(View.GONE);
                    cardOccupation.setVisibility(View.GONE);
                }

                boolean isGender = showHideView(addressDetail, addressDetail.getGender(), m_tvLblGender, layoutGender);
                if (addressDetail.getGender() != null && !TextUtils.isEmpty(addressDetail.getGender().trim()) && layoutGender != null) {
                    separatorGender.setVisibility(View.GONE);
                }
                boolean isMaritalStatus = showHideView(addressDetail, addressDetail.getMaritalStatus(), m_tvLblMaritalStatus, layoutMartialStatus);
                if (addressDetail.getMaritalStatus() != null && !TextUtils.isEmpty(addressDetail.getMaritalStatus().trim()) && layoutMartialStatus != null) {
                    separatorMartial.setVisibility(View.GONE);
                }
                // A father/spouse first name in the address data hides the name inputs; with
                // gender, marital status and names all answered the personal card is hidden.
                boolean isFatherLayout = showHideNameFields(addressDetail, "FATHER_FIELD", false);
                if (isGender && isMaritalStatus && isFatherLayout) {
                    lin_personal.setVisibility(View.GONE);
                }
            }
        }
        // Offline Aadhaar details hide the ID image rows and the gender question.
        if (clientInfo.getAadhaarOfflineDetails() != null) {
            layoutAadhaarFront.setVisibility(View.GONE);
            layoutAadhaarBack.setVisibility(View.GONE);
            m_tvLblGender.setVisibility(View.GONE);
            separatorGender.setVisibility(View.GONE);
            layoutGender.setVisibility(View.GONE);
            separatorGender.setVisibility(View.GONE);
        }
        // These last lines show the PAN and photo rows regardless of the branches above.
        layoutPan.setVisibility(View.VISIBLE);
        layoutPhoto.setVisibility(View.VISIBLE);
        txtPhotoUpload.setVisibility(View.VISIBLE);
    }


    /**
     * Upload codes for the ID image rows, compared in setUploadCount to swap in a document label.
     */
    private static final String CSTM_AADHAAR_FRONT = "AADHAAR FRONT";
    private static final String CSTM_AADHAAR_BACK = "AADHAAR BACK";
    private static final String CSTM_RC_FRONT = "OTHERS FRONT";
    private static final String CSTM_RC_BACK = "OTHERS BACK";

    /**
     * Reports a completed call to the analytics manager under the event name ERROR with SUCCESS
     * true; exceptions are caught so reporting cannot interrupt the flow.
     */
    private void sendCleverTapEventWithSuccessAPIResponse(String request, String url, String response) {
        try {
            HashMap<String, Object> clevertapMap = CleverTapManager.commomParamter(new HashMap<>());
            clevertapMap.put("REQUEST", request);
            clevertapMap.put("URL", url);
            clevertapMap.put("SUCCESS", true);
            clevertapMap.put("RESPONSE", response);

            CleverTapManager.sendCommonErrorsWithHashMap(AppContext.getInstance(), getActivity(), "ERROR", clevertapMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure twin: the raw response bytes and the HTTP status are reported with SUCCESS false.
     */
    private void sendCleverTapEventWithFailAPIResponse(String request, String url, byte[] response, int errorCode) {
        try {
            HashMap<String, Object> clevertapMap = CleverTapManager.commomParamter(new HashMap<>());
            clevertapMap.put("REQUEST", request);
            clevertapMap.put("URL", url);
            clevertapMap.put("SUCCESS", false);
            clevertapMap.put("RESPONSE", response);
            clevertapMap.put("STATUS CODE", errorCode);
            CleverTapManager.sendCommonErrorsWithHashMap(AppContext.getInstance(), getActivity(), "ERROR", clevertapMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null code gives Aadhaar labels; codes other than 12 to 15 leave the labels as they were.
     */
    private void setDocTypeLabel(String _documentNo) {
        if (_documentNo == null) {
            m_tvFrontDocLabel.setText("Aadhaar Front Image");
            m_tvBackDocLabel.setText("Aadhaar Back Image");
        } else if (_documentNo.equalsIgnoreCase("12")) {
            m_tvFrontDocLabel.setText("Aadhaar Front Image");
            m_tvBackDocLabel.setText("Aadhaar Back Image");
        } else if (_documentNo.equalsIgnoreCase("13")) {
            m_tvFrontDocLabel.setText("Driving License Front Image");
            m_tvBackDocLabel.setText("Driving License Back Image");
        } else if (_documentNo.equalsIgnoreCase("14")) {
            m_tvFrontDocLabel.setText("Voter ID Front Image");
            m_tvBackDocLabel.setText("Voter ID Back Image");
        } else if (_documentNo.equalsIgnoreCase("15")) {
            m_tvFrontDocLabel.setText("Passport Front Image");
            m_tvBackDocLabel.setText("Passport Back Image");
        }
    }

    /**
     * Validates and submits the OTP. Consent must be ticked, the OTP must be six characters after
     * trimming, and the number from the checked radio must be 12 or 16 digits, either length being
     * accepted under either radio. Failures show an error on the OTP input or the inline number
     * error; otherwise callSaveAadharDetailsService runs with the untrimmed OTP.
     */
    private void saveAadhaarDetails() {

        if (chkConsent.isChecked()) {
            String otp = edtAadhaarOtp.getText().toString();
            String aadhaar;
            if (radioAadhaar.isChecked())
                aadhaar = edtCstmAadhaar.getText().toString();
            else
                aadhaar = edtCstmVID.getText().toString();


            if (otp != null && (otp.trim().length() > 0)) {

                if (otp.trim().length() == 6) {

                    if (aadhaar != null && aadhaar.trim().length() == 12 && aadhaar.matches("[0-9]+")) {
                        txtAadhaarVidError.setVisibility(View.GONE);
                        inputAadhaarOtp.setErrorEnabled(false);
                        // call api for save aadhaar details
                        callSaveAadharDetailsService(aadhaar, otp);
                    }
                    else if (aadhaar != null && aadhaar.trim().length() == 16 && aadhaar.matches("[0-9]+")) {
                        {
                            txtAadhaarVidError.setVisibility(View.GONE);
                            inputAadhaarOtp.setErrorEnabled(false);
                            // call api for save aadhaar details
                            callSaveAadharDetailsService(aadhaar, otp);
                        }
                    }
                    else {
                        txtAadhaarVidError.setVisibility(View.VISIBLE);
                        if(isVirtual)
                            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_vid_no_message, txtAadhaarVidError);
                        else
                            AppUiHelper.setTextFromAppResource(R.string.please_enter_valid_aadhaar_card_no_message, txtAadhaarVidError);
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
     * Runs on SaveFileToFolderTask's worker thread. Each picked image is decoded at half width and
     * height, recompressed as JPEG into uploaded_docs/client id/docType, and recorded as a local
     * row replacing any row with the same type and path. An empty docType saves nothing, though
     * the dialog is still hidden and imagePath reset.
     */
    private void saveFileToFolder(List<Image> images) {
        if (images != null) {
            localFileSystem.getMainDirectory("uploaded_docs");
            if (docType != null && docType.trim().length() > 0) {
                localFileSystem.getSubDirectory("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType);
                for (Image image : images) {
                    File file = localFileSystem.createFile("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType, image.getName());
                    try {
                        // Size in KB of the source file; for example a 1,536,000-byte file is 1500
                        // KB and gets quality 30 below, while one under 400 KB keeps 100.
                        long fileSize = new File(image.getPath()).length() / 1024;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds is set back to false before decoding, so decodeFile
                        // returns pixels; inSampleSize 2 halves each dimension.
                        options.inJustDecodeBounds = true;
                        options.inSampleSize = 2;
                        options.inJustDecodeBounds = false;
                        options.inTempStorage = new byte[16 * 1024];
                        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                        try {
                            if (fileSize < 400) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            } else {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                            }

                            bos.flush();
                        } finally {
                            bos.close();
                        }


                        DIYDocumentList documentListRequestModel = new DIYDocumentList(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)), this.docType, image.getName(), image.getPath(), "local", this.docType);

                        listDataSource.deleteMFDocumentListByDocTypeNPath(documentListRequestModel);
                        listDataSource.createMFDocumentList(documentListRequestModel);
                    } catch (Exception e) {
                        // A failing image is skipped and the loop goes on with the rest.
                        e.printStackTrace();
                        imagePath = 0;
                        hideProgressDialog();
                    }
                }
                imagePath = 0;
                hideProgressDialog();
            }
        }
        hideProgressDialog();
        imagePath = 0;
    }


    /**
     * Resets the three gender buttons to the inactive look before one is highlighted, reapplying
     * padding after the background change.
     */
    private void setUnCheckedGender() {
        AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtMale);
        AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtFemale);
        AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtTransgender);
        txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtMale.setTextColor(Color.parseColor("#4c000000"));
        txtFemale.setTextColor(Color.parseColor("#4c000000"));
        txtTransgender.setTextColor(Color.parseColor("#4c000000"));
    }

    /**
     * Grey border for the six income buttons with padding restored; text colour is left as it is.
     */
    private void setUncheckedAnnualIncome() {
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_border_grey_linear, txtIncomeBelow1);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_border_grey_linear, txtIncome15);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_border_grey_linear, txtIncome510);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_border_grey_linear, txtIncome1025);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_border_grey_linear, txtIncome25More);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_border_grey_linear, txtIncome1Cr);
        txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void setUncheckedExperience() {
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtExp0);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtExp13);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtExp35);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtExp57);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtExp710);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtExp10);
        txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    /**
     * Inactive look for the marital buttons, with padding restored and a translucent black text
     * colour.
     */
    private void setUncheckedMartialStatus() {
        AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtSingle);
        AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtMarried);
        AppUiHelper.setBackgroundFromResource(R.drawable.dl_inactive_button, txtOther);
        txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        txtSingle.setTextColor(Color.parseColor("#4c000000"));
        txtMarried.setTextColor(Color.parseColor("#4c000000"));
        txtOther.setTextColor(Color.parseColor("#4c000000"));
    }


    /**
     * Upper-case input without suggestions; the AllCaps filter converts letters as they are typed
     * or pasted.
     */
    private void setUpEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }


    /**
     * Opens the picker when fewer than fileUploadLimit files are listed: the signature screen
     * (request 12345) for Signature, else the photo bottom sheet targeted at this fragment. At the
     * limit it toasts code, the limit text and the limit, with ID-row codes replaced by labels;
     * AADHAAR FRONT with one file and limit 1 shows Aadhaar Front Image, the text, then 1.
     * imagePath becomes 1 in both cases.
     */
    private void setUploadCount(String code, int file_size, int fileUploadLimit) {
        imagePath = 1;
        if (file_size < fileUploadLimit) {
            if (code != null && code.equalsIgnoreCase("Signature")) {
                Intent intent = new Intent(mActivity, CaptureSignature.class);
                intent.putExtra("type", code);
                startActivityForResult(intent, 12345);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("docType", docType);
                bundle.putString("fileType", ".jpg");
                photoBottomDialog = PhotoBottomDialogFragment.getInstance();
                photoBottomDialog.setArguments(bundle);
                photoBottomDialog.setTargetFragment(this, 0);
                photoBottomDialog.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
            }

        } else {
            if (code.equalsIgnoreCase(CSTM_AADHAAR_FRONT) || code.equalsIgnoreCase(CSTM_RC_FRONT)) {
                code = getDocTypeLabel(getSelectedDocType(),true);
            } else if (code.equalsIgnoreCase(CSTM_AADHAAR_BACK) || code.equalsIgnoreCase(CSTM_RC_BACK)) {
                code = getDocTypeLabel(getSelectedDocType(),false);
            }
            StringBuilder stringBuilder = AppUiHelper.newStringBuilderWith(code);
            stringBuilder.append(AppContext.getInstance().getString(R.string.upload_limit_is_message));
            stringBuilder.append(fileUploadLimit);
            ApplicationUtils.showToast(mActivity, stringBuilder.toString());
        }
    }

    /**
     * Stores the snapshot read by validateDob: with isEdtChange true or a non-empty message, the
     * current number, DOB and message are kept; otherwise number and DOB are cleared and the
     * message left as it was.
     */
    private void setAadhaarDOBString(boolean isEdtChange, String aadhaarErrorMsg) {
        if (isEdtChange || !TextUtils.isEmpty(aadhaarErrorMsg)) {
            if (radioAadhaar.isChecked())
                strAadhaarEdt = edtCstmAadhaar.getText().toString();
            else
                strAadhaarEdt = edtCstmVID.getText().toString();
            strDOBEdt = edtDob.getText().toString();
            this.strAadhaarErrMsg = aadhaarErrorMsg;
        } else {
            strAadhaarEdt = "";
            strDOBEdt = "";
        }
    }

    /**
     * Shows the input, label, VID help and generate link that match the checked radio.
     */
    private void setAadhaarVIDView() {
        if (radioAadhaar.isChecked()) {
            edtCstmAadhaar.setVisibility(View.VISIBLE);
            edtCstmVID.setVisibility(View.GONE);
            AppUiHelper.setTextFromAppResource(R.string.AadharNumber, txtAadhaarVid);
            txtWhatIsVid.setVisibility(View.GONE);
            layoutGenVid.setVisibility(View.GONE);
        } else {
            edtCstmAadhaar.setVisibility(View.GONE);
            edtCstmVID.setVisibility(View.VISIBLE);
            AppUiHelper.setTextFromAppResource(R.string.virtual_id_text, txtAadhaarVid);
            txtWhatIsVid.setVisibility(View.VISIBLE);
            layoutGenVid.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the manual Aadhaar update dialog and returns it. A non-empty argument replaces the
     * layout's text with the issue message; callers pass manual or an empty string. The Update
     * button logs the choice when identity details exist, dismisses the dialog and opens the
     * manual update fragment.
     */
    private Dialog showAadhaarUpdateDialog(String aadhaarErrorMsg) {
        final Dialog dialog;
        LayoutInflater layoutInflater;
        View view;
        Button btnUpdate;
        TextView txtMsg;
        dialog = new Dialog(mActivity);
        layoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.dialog_aadhaar_update, null);
        btnUpdate = view.findViewById(R.id.btn_aadhaar_update);
        txtMsg = view.findViewById(R.id.txt_manual_aadhaar_msg);
        if (!TextUtils.isEmpty(aadhaarErrorMsg)) {
            AppUiHelper.setTextFromResource(R.string.looks_like_there_is_some_issue_with_aadhaar_message, txtMsg);
        }
        btnUpdate.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        InstrumentationCallbacks.setOnClickListenerCalled(btnUpdate, v -> {

            if(clientInfo!=null && clientInfo.getIdentityDetails()!=null)
                CleverTapManager.sendOnOA_Aadhaar23("OA_Aadhar_1",
                        AppContext.getInstance(), clientInfo.getIdentityDetails().getEmail(),
                        clientInfo.getIdentityDetails().getMobile(),
                        ApplicationUtils.getAppVersion(), clientInfo.getIdentityDetails().getCampName(), "");

            dialog.dismiss();
            updateAadhaarManuualy();
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The second setLayout replaces the first, so the dialog is as wide as the measured root
        // view.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

        return dialog;
    }


    /**
     * Toast asking for the front or back image of the selected document; a null or empty code
     * counts as Aadhaar, and codes other than 12 to 15 show nothing.
     */
    private void showDocValidationToast(boolean isDocFront) {
        String docType = "12";
        if (clientInfo != null && clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null) {
            docType = clientInfo.getPersonalDetails().getAadharManualDetails().getDocumentNo();
        }
        if (docType == null)
            docType = "12";
        if (TextUtils.isEmpty(docType) || docType.equalsIgnoreCase("12")) {
            if (isDocFront)
                ApplicationUtils.showToast(mActivity, "Please upload your Aadhaar Card Front image");
            else
                ApplicationUtils.showToast(mActivity, "Please upload your Aadhaar Card Back image");
        } else if (docType.equalsIgnoreCase("13")) {
            if (isDocFront)
                ApplicationUtils.showToast(this.mActivity, "Please upload your Driving License Front image");
            else
                ApplicationUtils.showToast(this.mActivity, "Please upload your Driving License Back image");
        } else if (docType.equalsIgnoreCase("14")) {
            if (isDocFront)
                ApplicationUtils.showToast(this.mActivity, "Please upload your Voter ID Front image");
            else
                ApplicationUtils.showToast(this.mActivity, "Please upload your Voter ID Back image");
        } else if (docType.equalsIgnoreCase("15")) {
            if (isDocFront)
                ApplicationUtils.showToast(this.mActivity, "Please upload your Passport Front image");
            else
                ApplicationUtils.showToast(this.mActivity, "Please upload your Passport Back image");
        }
    }



    /**
     * Returns true after hiding the father/spouse label, radio group and name inputs when the
     * address data already has a father/spouse first name and the field name is FATHER_FIELD;
     * otherwise nothing is hidden and it returns false.
     */
    private boolean showHideNameFields(AddressDetail m_addressDetail, String Gender, boolean isFromAPi) {
        if (m_addressDetail != null && !TextUtils.isEmpty(Gender) && Gender.equalsIgnoreCase("FATHER_FIELD")) {
            if (m_addressDetail != null && m_addressDetail.getFSFirstName() != null
                    && !TextUtils.isEmpty(m_addressDetail.getFSFirstName().trim())) {

                m_tvLblFatherSpouse.setVisibility(View.GONE);
                rdgFatherSpouse.setVisibility(View.GONE);
                inputFirstName.setVisibility(View.GONE);
                inputMiddleName.setVisibility(View.GONE);
                inputLastName.setVisibility(View.GONE);
                return true;
            }
        }

        return false;

    }

    /**
     * Hides the section, and its label when given, when the address value is non-blank, and
     * returns whether it did; a null layout returns false.
     */
    private boolean showHideView(AddressDetail mAddressDetail, String gender, TextView tvLbl, LinearLayout mLayout) {
        if (mAddressDetail != null && !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(gender.trim()) && mLayout != null) {
            if (tvLbl != null) {
                tvLbl.setVisibility(View.GONE);
            }
            mLayout.setVisibility(View.GONE);

            return true;
        }

        return false;
    }

    /**
     * Shows or hides the WhatsApp link and the OR separator together.
     */
    private void showHideWhatsApp(boolean isFromAPi) {
        if (isFromAPi) {
            txtWhatsapp.setVisibility(View.VISIBLE);
            txtOR.setVisibility(View.VISIBLE);

        } else {
            txtWhatsapp.setVisibility(View.GONE);
            txtOR.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while the activity is finishing. A dialog already on screen is kept with its
     * old title and message; otherwise a new one is shown and stored.
     */
    private void showProgressDialog(String title, String msg) {
        if (!mActivity.isFinishing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(mActivity, title, msg);
            } else if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(mActivity, title, msg);
            }
        }
    }

    /**
     * Rationale for the storage and camera request; the buttons pass the PermissionRequest to the
     * proceed and cancel listener classes, and the dialog cannot be dismissed without a choice.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("Allow", new PersonalDetailProceedListener(request))
                .setNegativeButton("Deny", new PersonalDetailCancelListener(request))
                .setCancelable(false)
                .setMessage(messageResId).show();

    }

    /**
     * Saves the record, publishes it on the helper and replaces this screen with a new nominee
     * fragment on the back stack.
     */
    private void showUpdateNomineeDialog() {
        updateClientInfo(clientInfo);
        getHelper().setMfNewClientInfo(clientInfo);

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, new AddNewNomineeFragmentV2()).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    //send request for ckyc
    private void startCKYCCall() {
        // DOB goes to CKYC with dashes instead of slashes, so DD/MM/YYYY becomes DD-MM-YYYY; the
        // identity number is not sent but passed along for the next step.
        String dob = AppUiHelper.getTrimmedEditText(edtDob);
        String aadhaar = "";

        if (radioAadhaar.isChecked()) {
            aadhaar = edtCstmAadhaar.getText().toString();
        } else {
            aadhaar = edtCstmVID.getText().toString();
        }

        if (dob.contains("/")) {
            dob = dob.replaceAll("/", "-");
        }

        try {
            JSONObject object = new JSONObject();
            object.put("DOB", dob);

            // Corporate guests use the plain corporate route; others add token and app id and use
            // the encrypting route.
            if (TradeLoginManager.isCorporateGuestUser()) {
                object.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));

                callCKYCCorporateAPI("https://corporatekyc.broker.example/CorporateService.svc/MfKyc_CkycDataDownload", aadhaar, object);
            } else {
                object.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                object.put("Token", ApplicationHelper.getToken());
                object.put("AppId", ApplicationHelper.getUniqueID());

                callCKYCAPI("https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload", aadhaar, object);
            }
        } catch (Exception e) {
            e.printStackTrace();
          hideProgressDialog();
        }

    }

    // method to check beneficiary name is valid
    private void startIMPSCall(ClientInfo clientInfo) {
        // Checks the bank account through IMPS with the client name as beneficiary. A Success
        // reply keeps the returned full name and marks IMPS true; otherwise IMPS is false. Name
        // match is set false on each reply or error, the record saved, and startCKYCCall runs
        // after success, failure and network error alike. With no bank details the first getter
        // throws inside the try, the dialog is hidden and the chain stops.
        if (progressDialog == null) {
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        } else if (progressDialog != null && !progressDialog.isShowing()) {
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        }

        final BankAndInvestmentDetails mBankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();

        try {
            final JSONObject object = new JSONObject();
            object.put("DeviceId", ApplicationUtils.getDeviceId());
            object.put("SourceID", "6");
            object.put("ReferenceNo", String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
            object.put("beneficiaryAccountNo", mBankAndInvestmentDetails.getAccountNo());
            object.put("beneficiaryIfsc", mBankAndInvestmentDetails.getIfsc());
            object.put("beneficiaryName", getClientName());
            object.put("beneficiaryAddress1", "MUMBAI");
            object.put("Segment", "eq");

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://imps.broker.example/IMPSService.svc/getAccountInfo", object.toString(), response -> {
                // Only a non-empty, valid JSON reply is deserialized; anything else is handled as
                // a failed check.
                if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                    MfImpsResponse mfImpsResponse = DeserializeUtils.deserializeMfImpsResponse(response);

                    // Success is matched case-insensitively against the text Success.
                    if (mfImpsResponse != null && mfImpsResponse.getSuccess() != null && mfImpsResponse.getSuccess().equalsIgnoreCase("Success")) {
                        beneficiaryName = mfImpsResponse.getBeneficiaryFullName() != null ? mfImpsResponse.getBeneficiaryFullName() : "";
                        mBankAndInvestmentDetails.setImps(true);
                    } else {
                        mBankAndInvestmentDetails.setImps(false);
                    }

                    mBankAndInvestmentDetails.setNameMatch(false);
                    mBankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                    clientInfo.setBankAndInvestmentDetails(mBankAndInvestmentDetails);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);

                    //call ckyc
                    startCKYCCall();

                } else {
                    hideProgressDialog();
                    mBankAndInvestmentDetails.setImps(false);
                    mBankAndInvestmentDetails.setNameMatch(false);
                    mBankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                    clientInfo.setBankAndInvestmentDetails(mBankAndInvestmentDetails);
                    updateClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);

                    //call ckyc
                    startCKYCCall();
                }
                sendCleverTapEventWithSuccessAPIResponse(object.toString(), "https://imps.broker.example/IMPSService.svc/getAccountInfo", response);
            }, error -> {
                mBankAndInvestmentDetails.setImps(false);
                mBankAndInvestmentDetails.setNameMatch(false);
                mBankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                clientInfo.setBankAndInvestmentDetails(mBankAndInvestmentDetails);
                updateClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);

                //call ckyc
                startCKYCCall();
                NetworkResponse networkResponse = error.networkResponse;
                // no response body on timeouts and connection errors
                if (networkResponse != null) {
                    sendCleverTapEventWithFailAPIResponse(object.toString(), "https://imps.broker.example/IMPSService.svc/getAccountInfo", networkResponse.data, networkResponse.statusCode);
                }
            });
            // No caching; a 60-second timeout, one retry and backoff multiplier 1.0.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            AppContext volleyRequest = new AppContext();
            volleyRequest.cancelPendingRequests("https://imps.broker.example/IMPSService.svc/getAccountInfo");
            volleyRequest.addToRequestQueue(request, "https://imps.broker.example/IMPSService.svc/getAccountInfo");
        } catch (Exception e) {
            e.printStackTrace();
           hideProgressDialog();
        }
    }

    /**
     * Asks the KRA service for the client's data with the DOB as typed, slashes included; the
     * reply goes to parseKRAResponse through the corporate or normal route.
     */
    private void startPanNetworkCallKRA(ClientInfo clientInfo) {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));

        final String dob = edtDob.getText().toString();
        try {
            final JSONObject object = new JSONObject();
            object.put("DOB", dob);

            if (TradeLoginManager.isCorporateGuestUser()) {
                object.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                callCorporateKRA("https://corporatekyc.broker.example/CorporateService.svc/MfKycNew_CallKra", object);
            } else {
                object.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                object.put("Token", ApplicationHelper.getToken());
                object.put("AppId", ApplicationHelper.getUniqueID());
                callNormalKRA("https://wealthapi.broker.example/DIYLiteAuth/api/MfKycNew_CallKra", object);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Saves the verified number and DOB with the IMPS outcome; the DOB comes from identity details
     * when stored, else from edtDob. On success it stores the name-mismatch flag, keeps IMPS true
     * once true, locks the inputs, marks the step done, ticks consent and opens the personal and
     * professional sections. Identity details and their number must be non-null; a null bank
     * record throws inside the try and only hides the dialog.
     */
    private void submitAadhaarTOAngel(ClientInfo clientInfo) {
        if (progressDialog == null) {
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_details), AppContext.getInstance().getString(R.string.please_wait_message));
        } else if (progressDialog != null && !progressDialog.isShowing()) {
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_details), AppContext.getInstance().getString(R.string.please_wait_message));
        }

        final IdentityDetails identityDetails = clientInfo.getIdentityDetails();
        final BankAndInvestmentDetails bankandDetails = clientInfo.getBankAndInvestmentDetails();

        String aadhaar = identityDetails.getAadhaar().trim();
        final String aadhaarDOB = !TextUtils.isEmpty(identityDetails.getDob()) ? identityDetails.getDob() : AppUiHelper.getTrimmedEditText(edtDob);

        try {
            final JSONObject object = new JSONObject();
            object.put("MFKycId", clientInfo.getMFKycId());
            object.put("dob", aadhaarDOB);
            object.put("aadhaar", aadhaar.trim());
            object.put("BeneficiaryName", bankandDetails.getBenificiaryName());
            object.put("isImps", bankandDetails.isImps());
            object.put("Token", ApplicationHelper.getToken());
            object.put("AppId", ApplicationHelper.getUniqueID());

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails",
                    EncryptDecryptUtils.getEncryptedService(object.toString().trim(), true), response -> {

                hideProgressDialog();

                // An empty reply just hides the dialog; the step stays unfinished.
                if (!TextUtils.isEmpty(response)) {
                    response = EncryptDecryptUtils.getEncryptedService(response, false);
                    final MfNewSaveBankDetails mfNewSaveBankDetails = DeserializeUtils.deserializeMfNewSaveBankDetails(response);

                    if (mfNewSaveBankDetails != null && mfNewSaveBankDetails.isSuccess()) {
                        if (mfNewSaveBankDetails.getData() != null) {
                            final MFImpsSave mfImpsSave = mfNewSaveBankDetails.getData();
                            identityDetails.setNameMismatch(!mfImpsSave.isNameMatch());
                            // IMPS stays true once set: stored false and reply true gives true,
                            // and stored true keeps true whatever the reply says.
                            bankandDetails.setImps(!bankandDetails.isImps() ? mfImpsSave.isImps() : bankandDetails.isImps());
                        }
                        identityDetails.setDob(aadhaarDOB);
                        clientInfo.setIdentityDetails(identityDetails);
                        clientInfo.setBankAndInvestmentDetails(bankandDetails);
                        updateClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);

                        if (radioAadhaar.isChecked()) {
                            edtCstmAadhaar.setEnabled(false);
                        } else {
                            edtCstmVID.setEnabled(false);
                        }
                        inputDOB.setEnabled(false);
                        radioAadhaar.setEnabled(false);
                        radioVid.setEnabled(false);
                        chkConsent.setEnabled(false);

                        // Set before ticking consent so the tick does not start verification
                        // again.
                        isAadhaarUpdated = true;
                        chkConsent.setChecked(true);
                        updateClientInfo(clientInfo);
                        // Toggles the document card; when it was hidden before, this opens it.
                        validationForDocLayout();
                        layoutDetails.setVisibility(View.VISIBLE);
                        cardOccupation.setVisibility(View.VISIBLE);
                        cardPersonal.setVisibility(View.VISIBLE);
                        layoutAadhaarOtp.setVisibility(View.GONE);
                        imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                        imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));

                    } else {
                        hideProgressDialog();
                        DialogUtils.showValidationDailog(mActivity, mfNewSaveBankDetails.getMessage());

                    }
                } else {
                    hideProgressDialog();

                }
                sendCleverTapEventWithSuccessAPIResponse(object.toString(), "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails", response);
            }, error -> {
                hideProgressDialog();
                NetworkResponse networkResponse = error.networkResponse;
                // no response body on timeouts and connection errors
                if (networkResponse != null) {
                    sendCleverTapEventWithFailAPIResponse(object.toString(), "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails", networkResponse.data, networkResponse.statusCode);
                }

            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            AppContext volleyRequest = new AppContext();
            volleyRequest.cancelPendingRequests("https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
            volleyRequest.addToRequestQueue(request, "https://wealthapi.broker.example/DIYLiteAuth/api/MfkycNew_SaveClientAadhaarDobDetails");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Publishes the current record on the helper and replaces this screen with the manual Aadhaar
     * update fragment on the back stack.
     */
    private void updateAadhaarManuualy() {
        String aadhaarNumber = "";
        if (radioAadhaar.isChecked()) {
            aadhaarNumber = edtCstmAadhaar.getText().toString();
        } else {
            aadhaarNumber = edtCstmVID.getText().toString();
        }
        getHelper().setMfNewClientInfo(clientInfo);

        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new MFNewUpdateAadhaarDialogFragment(), "MFNewUpdateAadhaarDialogFragment").addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Writes to the corporate store for corporate users and to the normal store otherwise,
     * mirroring the choice in initializeResources.
     */
    private void updateClientInfo(ClientInfo clientInfo) {

        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            m_corpClientInfoDataSource.updateMFClientInfo(clientInfo);
        } else {
            clientInfoDataSource.updateMFClientInfo(clientInfo);
        }
    }


    /**
     * Prefills from CKYC data: gender M, F or T selects its button; marital status 02, 01 and 03
     * select single, married and other; a father's first name checks Father and fills the name
     * inputs, split into parts when possible and otherwise taken from the CKYC fields upper-cased.
     * It only highlights; buttons highlighted earlier are not reset.
     */
    private void updateFieldsWithCkyc(Ckyc ckyc) {

        if (ckyc != null) {

            if (!TextUtils.isEmpty(ckyc.getGENDER())) {

                if (ckyc.getGENDER().equalsIgnoreCase("M")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMale);

                    gender = 3;
                } else if (ckyc.getGENDER().equalsIgnoreCase("F")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                    txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
                    gender = 4;
                } else if (ckyc.getGENDER().equalsIgnoreCase("T")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                    txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                    gender = 492;
                }
            }

            if (!TextUtils.isEmpty(ckyc.getMARITAL_STATUS())) {

                if (ckyc.getMARITAL_STATUS().equalsIgnoreCase("02")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                    txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                    maritalStatus = 5;
                } else if (ckyc.getMARITAL_STATUS().equalsIgnoreCase("01")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                    txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                    maritalStatus = 6;
                } else if (ckyc.getMARITAL_STATUS().equalsIgnoreCase("03")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                    txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                    maritalStatus = 493;
                }
            }

            if (!TextUtils.isEmpty(ckyc.getFATHER_FNAME())) {
                radioFather.setChecked(true);
                Name mFatheName = ApplicationUtils.getCompleteName(ckyc.getFATHER_FNAME());
                if (mFatheName != null && !TextUtils.isEmpty(mFatheName.getFirstName())) {
                    edtFirstName.setText(mFatheName.getFirstName());
                } else {
                    edtFirstName.setText(ckyc.getFATHER_FNAME().trim().toUpperCase());
                }
                if (mFatheName != null && !TextUtils.isEmpty(mFatheName.getMiddleName())) {
                    edtMiddleName.setText(mFatheName.getMiddleName());
                } else if (!TextUtils.isEmpty(ckyc.getFATHER_MNAME())) {
                    edtMiddleName.setText(ckyc.getFATHER_MNAME().trim().toUpperCase());
                }
                if (!TextUtils.isEmpty(ckyc.getFATHER_LNAME())) {
                    edtLastName.setText(ckyc.getFATHER_LNAME().trim().toUpperCase());
                }
            }
        }
    }

    // Posts the document as a base64 JSON payload and returns the raw response body.
    private String uploadFileToServerV2(DIYDocumentList diyDocumentList) {
        // Runs on the upload task's worker thread and blocks until the server replies. Corporate
        // users post to the corporate service with CorId, others with MFKycId. fileType is the
        // row's doc type and the file name is the last part of its path. An exception gives an
        // empty string, and the connection manager is shut down in the finally block.
        String responseString = "";
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        try {
            String apiName;
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()){
                apiName="https://corporatekyc.example/CorporateService.svc/MF_UploadFileIos";
            } else {
                apiName="https://diylite.example/DiyLiteService.svc/MF_UploadFileIos";
            }
            HttpPost httppost = new HttpPost(apiName);
            JSONObject obj = new JSONObject();
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                obj.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
            } else {
                obj.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
            }
            obj.put("applicationNo", clientInfo.getApplicationNo());
            obj.put("deviceId", ApplicationUtils.getDeviceId());
            File file = new File(diyDocumentList.getPath());
            obj.put("fileName", file.getName());
            obj.put("fileType", diyDocumentList.getDocType());
            obj.put("operation", "ADD");

            // The image is sent inline as base64 text inside the JSON body.
            obj.put("imageStream", ApplicationUtils.convertImageToBase64(diyDocumentList.getPath()));
            String param = obj.toString();
            ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL " + apiName + " with request param  " + obj.toString());
            httppost.setEntity(new StringEntity(param));
            // The post is executed through InstrumentationCallbacks, which returns the
            // HttpResponse.
            HttpResponse httpResponse = InstrumentationCallbacks.execute(defaultHttpClient, httppost);
            HttpEntity httpEntity = httpResponse.getEntity();
            InputStream inputStream = httpEntity.getContent();
            if (inputStream != null)
                responseString = convertInputStreamToString(inputStream);
            ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL MF_UploadFileIos response  " + responseString);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            defaultHttpClient.getConnectionManager().shutdown();
        }
        return responseString;
    }

    /**
     * Back image check, reached from the front check; in WhatsApp mode or with the row hidden it
     * passes straight on to the father/spouse check.
     */
    private void validateAadhaarBack() {

        if (layoutAadhaarBack.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recAadhaarBack.getAdapter() != null) {
                if (recAadhaarBack.getAdapter().getItemCount() != 0) {
                    validateFatherSpouseSelection();
                } else {
                    showDocValidationToast(false);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarBack);
                }
            } else {
                showDocValidationToast(false);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarBack);
            }
        } else{
            validateFatherSpouseSelection();
        }
    }

    /**
     * Front image check. Code 13 goes from a present front image straight to the father/spouse
     * check, skipping the back check; other codes continue to validateAadhaarBack.
     */
    private void validateAadhaarFront() {

        if (layoutAadhaarFront.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recAadhaarFront.getAdapter() != null) {
                if (recAadhaarFront.getAdapter().getItemCount() != 0) {
                    if (getSelectedDocType().equalsIgnoreCase("13")) {
                        validateFatherSpouseSelection();
                    } else {
                        validateAadhaarBack();
                    }
                } else {
                    showDocValidationToast(true);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarFront);
                }
            } else {
                showDocValidationToast(true);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutAadhaarFront);
            }
        } else{
            validateAadhaarBack();
        }
    }

    /**
     * A code of 0 stops here with a toast; initializeIncomeRecycler sets 36 before the user does
     * anything, so 0 is unusual.
     */
    private void validateAnnualIncome(PersonalDetails diyPersonalDetails) {

        if (annualIncome != 0) {
            diyPersonalDetails.setAnnualIncome(annualIncome);
            validateReferralCode(diyPersonalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_annual_income_message, mActivity);
        }
    }

    /**
     * Basic identity images are required only when the row is visible and WhatsApp mode is off;
     * then the cheque check follows.
     */
    private void validateBasicIdentity() {

        if (layoutBasicIdentity.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recBasicIdentity.getAdapter() != null) {
                if (recBasicIdentity.getAdapter().getItemCount() != 0) {
                    validateCheque();
                } else {

                    AppUiHelper.showToastFromResource(R.string.please_upload_basic_details_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutBasicIdentity);
                }
            } else {

                AppUiHelper.showToastFromResource(R.string.please_upload_basic_details_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutBasicIdentity);
            }
        } else{
            validateCheque();
        }
    }

    /**
     * Cancelled cheque check, followed by the POA check.
     */
    private void validateCheque() {

        if (layoutCheque.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recCheque.getAdapter() != null) {
                if (recCheque.getAdapter().getItemCount() != 0) {
                    validatePoa();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_cancelled_cheque_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutCheque);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_cancelled_cheque_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutCheque);
            }
        } else{
            validatePoa();
        }
    }

    /**
     * Entry from the consent tick. The text must be ten characters; a partly typed mask such as
     * 12/MM/YYYY is ten characters too, so the letters D, M or Y are then checked. With identity
     * details present such a value shows the DOB error and unticks consent; without them it is
     * only logged and consent stays ticked. A complete value goes to validateDob.
     */
    private void validateDOBFromInput() {
        String strDOB = edtDob.getText().toString();
        if(strDOB==null || strDOB.trim().length()!=10){
            chkConsent.setChecked(false);
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
            return;
        }
        if (clientInfo.getIdentityDetails() == null) {
            if (strDOB.contains("D") || strDOB.contains("M") || strDOB.contains("Y")) {
                ApplicationUtils.log("MFNewPersonalDetailsFragment","DOb conatins D / M / Y");
            } else {
                validateDob();
            }
        } else {
            if (clientInfo != null) {
                if (strDOB.contains("D") || strDOB.contains("M") || strDOB.contains("Y")) {
                    ApplicationUtils.log("MFNewPersonalDetailsFragment","DOb conatins D / M / Y");
                    AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
                    chkConsent.setChecked(false);
                } else {
                    validateDob();
                }
            }
        }
    }

    /**
     * Declaration check, followed by the photo check.
     */
    private void validateDeclaration() {

        if (layoutDeclaration.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recDeclaration.getAdapter() != null) {
                if (recDeclaration.getAdapter().getItemCount() != 0) {
                    validatePhoto();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_declaration_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutDeclaration);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_declaration_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutDeclaration);
            }
        } else{
            validatePhoto();
        }
    }

    /**
     * Requires age 18 or more from ApplicationUtils.getCurrentAge; an unparsable age counts as 0.
     * With no snapshot, or a number or DOB different from it, the number is checked and the server
     * chain starts. With both unchanged, a stored error is shown again without a call, and with no
     * stored error nothing happens. After an invalid-number reply, re-ticking consent with the
     * same inputs shows that error and unticks consent.
     */
    private void validateDob() {
        String strDOB = edtDob.getText().toString();
        if (strDOB != null && strDOB.trim().length() > 0 && !strDOB.equals("Date of Birth")) {
            String strAge = ApplicationUtils.getCurrentAge(strDOB,"MF_NEW");
            int intAge = 0;
            if (strAge != null) {
                try {
                    if (strAge.trim().length() > 0) {
                        intAge = Integer.parseInt(strAge);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (intAge >= 18) {
                inputDOB.setErrorEnabled(false);
                String strPersonalIdentity = "";
                if (radioAadhaar.isChecked()) {
                    strPersonalIdentity = edtCstmAadhaar.getText().toString();
                } else {
                    strPersonalIdentity = edtCstmVID.getText().toString();
                }
                if (TextUtils.isEmpty(strAadhaarEdt) && TextUtils.isEmpty(strDOBEdt)) {
                        if (isVirtual) {
                            checkVIDNumber();
                        } else {
                            checkAadhaarNumber();
                        }
                }else if (!strPersonalIdentity.equalsIgnoreCase(strAadhaarEdt) || !strDOB.equalsIgnoreCase(strDOBEdt)) {
                    if (isVirtual) {
                        checkVIDNumber();
                    } else {
                        checkAadhaarNumber();
                    }
                } else {
                    if (!TextUtils.isEmpty(strAadhaarErrMsg)) {
                        chkConsent.setChecked(false);
                        DialogUtils.showValidationDailog(mActivity, strAadhaarErrMsg);
                    }
                }

            } else {
                chkConsent.setChecked(false);
                inputDOB.setErrorEnabled(true);
                inputDOB.setError(getResources().getString(R.string.lbl_age_of_applicant_should_be_more_than_18));
                edtAadhaar.clearFocus();
                edtDob.requestFocus();
            }


        } else {
            chkConsent.setChecked(false);
            inputDOB.setErrorEnabled(true);
            inputDOB.setError(getResources().getString(R.string.lbl_please_enter_valid_date_of_birth));
            edtAadhaar.clearFocus();
            edtDob.requestFocus();
        }
    }

    /**
     * Start of the personal-details part. The existing PersonalDetails object is reused when
     * present, so the setters below change clientInfo's own object; the WhatsApp flag is stored
     * first. A visible father/spouse group needs one radio checked.
     */
    private void validateFatherSpouseSelection() {

        PersonalDetails diyPersonalDetails;

        if (clientInfo.getPersonalDetails() != null) {
            diyPersonalDetails = clientInfo.getPersonalDetails();
        } else {
            diyPersonalDetails = new PersonalDetails();
        }
        diyPersonalDetails.setWhatsApp(isWhatsapp);

        if (rdgFatherSpouse.getVisibility() == View.VISIBLE) {
            if (!radioFather.isChecked() && !radioSpouse.isChecked()) {
                rdgFatherSpouse.setFocusable(true);
                AppUiHelper.showToastFromResource(R.string.please_select_between_father_and_spouse_name_message, mActivity);
                ApplicationUtils.setFocusOnViewIfError(svContainer, edtFirstName);
            } else {
                if (radioFather.isChecked()) {
                    diyPersonalDetails.setFather(true);
                } else {
                    diyPersonalDetails.setFather(false);
                }
                validateFirstName(diyPersonalDetails);
            }
        } else{
            validateFirstName(diyPersonalDetails);
        }
    }

    /**
     * First name is required when its input is visible; a blank value sets the input error and
     * scrolls to it.
     */
    private void validateFirstName(PersonalDetails diyPersonalDetails) {
        String firstName;

        if (inputFirstName.getVisibility() == View.VISIBLE) {
            firstName = edtFirstName.getText().toString();
            if (firstName != null && firstName.trim().length() > 0) {
                inputFirstName.setErrorEnabled(false);
                diyPersonalDetails.setF_FirstName(firstName);
                validateMiddleName(diyPersonalDetails);
            } else {
                inputFirstName.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_first_name_message, inputFirstName);
                edtFirstName.setFocusable(true);
                ApplicationUtils.setFocusOnViewIfError(svContainer, edtFirstName);
            }
        } else {
            validateMiddleName(diyPersonalDetails);
        }
    }

    /**
     * Gender code 3, 4 or 492 becomes M, F or T; 0 with the section visible stops with a toast and
     * a scroll to the section.
     */
    private void validateGender(PersonalDetails diyPersonalDetails) {

        if (layoutGender.getVisibility() == View.VISIBLE) {
            if (gender != 0) {
                String mGender = "";
                if (gender == 3) {
                    mGender = "M";
                } else if (gender == 4) {
                    mGender = "F";
                } else if (gender == 492) {
                    mGender = "T";
                }

                diyPersonalDetails.setGender(mGender);
                validateMaritalStatus(diyPersonalDetails);
            } else {

                AppUiHelper.showToastFromResource(R.string.please_select_gender_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutGender);
                ApplicationUtils.hideSoftKeyboard(mActivity);
            }
        } else{
            validateMaritalStatus(diyPersonalDetails);
        }
    }

    /**
     * Last name is required when visible, then gender follows.
     */
    private void validateLastName(PersonalDetails diyPersonalDetails) {
        String lastName;

        if (inputLastName.getVisibility() == View.VISIBLE) {
            lastName = edtLastName.getText().toString();
            if (lastName != null && lastName.trim().length() > 0) {
                diyPersonalDetails.setF_LastName(lastName);
                inputLastName.setErrorEnabled(false);
                validateGender(diyPersonalDetails);
            } else {
                inputLastName.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_last_name_message, inputLastName);
                edtLastName.setFocusable(true);
                ApplicationUtils.setFocusOnViewIfError(svContainer, edtLastName);
            }
        } else {
            validateGender(diyPersonalDetails);
        }
    }

    /**
     * Marital code 5, 6 or 493 becomes S, M or O; 0 with the section visible stops with a toast.
     */
    private void validateMaritalStatus(PersonalDetails diyPersonalDetails) {

        if (layoutMartialStatus.getVisibility() == View.VISIBLE) {
            if (maritalStatus != 0) {
                String mStrMarital = "";
                if (maritalStatus == 5) {
                    mStrMarital = "S";
                } else if (maritalStatus == 6) {
                    mStrMarital = "M";
                } else if (maritalStatus == 493) {
                    mStrMarital = "O";
                }
                diyPersonalDetails.setMarital_Status(mStrMarital);
                validateTradingExperience(diyPersonalDetails);
            } else {

                AppUiHelper.showToastFromResource(R.string.please_select_maritial_status_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutMartialStatus);
                ApplicationUtils.hideSoftKeyboard(mActivity);
            }
        } else {
            validateTradingExperience(diyPersonalDetails);
        }
    }

    int counter = 0;

    //endregion

    //region All Validation

    private void validateMiddleName(PersonalDetails personalDetails) {
        // Middle name is optional: a blank value is stored as an empty string and the chain
        // continues.
        if (inputMiddleName.getVisibility() == View.VISIBLE) {

            String middleName = edtMiddleName.getText().toString();

            if (middleName != null && middleName.trim().length() > 0) {
                personalDetails.setF_MiddleName(middleName);
                inputMiddleName.setErrorEnabled(false);
                validateLastName(personalDetails);

            } else {
                personalDetails.setF_MiddleName("");
                inputMiddleName.setErrorEnabled(false);
                validateLastName(personalDetails);
            }
        } else {
            validateLastName(personalDetails);
        }
    }

    /**
     * Each item built in initSpinner has a non-zero id, so a selected item passes and is converted
     * to its stored code by getOccupationId; Business, id 4, becomes 15.
     */
    private void validateOccupation(PersonalDetails personalDetails) {
        if (layoutOccupation.getVisibility() == View.VISIBLE) {
            SpinInfo spinInfo = (SpinInfo) spinOccupation.getSelectedItem();
            if (spinInfo.getId() != 0) {
                personalDetails.setOccupation(getOccupationId(spinInfo));
                validateAnnualIncome(personalDetails);
            } else {
                AppUiHelper.showToastFromResource(R.string.please_select_occupation_message, mActivity);
            }
        } else {
            validateAnnualIncome(personalDetails);
        }
    }

    /**
     * POA check, followed by the declaration check.
     */
    private void validatePoa() {
        if (layoutPoa.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPoa.getAdapter() != null) {

                if (recPoa.getAdapter().getItemCount() != 0) {
                    validateDeclaration();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_poa_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPoa);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_poa_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPoa);
            }
        } else {
            validateDeclaration();

        }
    }

    /**
     * PAN check, followed by the basic identity check.
     */
    private void validatePanUpload() {
        if (layoutPan.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if ((recPan.getAdapter() != null)) {

                if (recPan.getAdapter().getItemCount() != 0) {
                    validateBasicIdentity();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_pan_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPan);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_pan_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPan);
            }
        } else {
            validateBasicIdentity();
        }
    }

    /**
     * Other-document check, followed by the ID front check.
     */
    private void validateOtherDocs() {
        if (layoutOther.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recOther.getAdapter() != null) {
                if (recOther.getAdapter().getItemCount() != 0) {
                    validateAadhaarFront();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_other_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutOther);
                }
            }else {
                AppUiHelper.showToastFromResource(R.string.please_upload_other_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutOther);
            }
        } else {
            validateAadhaarFront();
        }
    }

    /**
     * Photo check, followed by the other-document check.
     */
    private void validatePhoto() {
        if (layoutPhoto.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPhoto.getAdapter() != null) {
            if (recPhoto.getAdapter().getItemCount() != 0) {
                validateOtherDocs();
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
            }
            }else {
                AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
            }
        } else {
            validateOtherDocs();
        }
    }

    /**
     * Last step of the chain. A non-empty referral code must be letters and digits only, so AB12
     * passes while AB-12 shows a toast and stops. The personal details are then saved on
     * clientInfo and UploadFileTask starts the uploads.
     */
    private void validateReferralCode(PersonalDetails personalDetails) {

        String strReferralCode = edtReferralCode.getText().toString();
        if (!TextUtils.isEmpty(strReferralCode)) {
            Pattern alphanumericPattern = Pattern.compile("^[a-zA-Z0-9]+$");

            Matcher alphaNumericMatcher = alphanumericPattern.matcher(strReferralCode);

            if (alphaNumericMatcher.matches()) {
                personalDetails.setReferralCode(strReferralCode.trim());
                clientInfo.setPersonalDetails(personalDetails);
                updateClientInfo(clientInfo);
                new UploadFileTask(listDataSource).execute();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.please_enter_valid_referral_code_message, AppContext.getInstance());
            }
        } else {
            personalDetails.setReferralCode("");
            clientInfo.setPersonalDetails(personalDetails);
            updateClientInfo(clientInfo);
            new UploadFileTask(listDataSource).execute();
        }
    }

    /**
     * Start of the Continue chain: signature, PAN, basic identity, cheque, POA, declaration,
     * photo, other documents, ID front and back, then personal fields, experience, occupation,
     * income and referral code. The proceed event is logged before any check.
     */
    private void validateSignature() {
        callPersonalProceedEvents(ApplicationHelper.getInstance().getLoginCredentials());
        if (layoutSignature.getVisibility() == View.VISIBLE) {
            if (recSignature.getAdapter() != null) {
                if (recSignature.getAdapter().getItemCount() != 0) {
                    validatePanUpload();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_capture_your_signature_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutSignature);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_capture_your_signature_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutSignature);
            }
        } else {
            validatePanUpload();
        }
    }

    /**
     * Both branches store exp, which is 0 when nothing was chosen, so this step never stops the
     * chain.
     */
    private void validateTradingExperience(PersonalDetails personalDetails) {
        if (tradingExp != null && tradingExp.trim().length() > 0) {
            personalDetails.setTradingExperience(exp);
            validateOccupation(personalDetails);
        } else {
            personalDetails.setTradingExperience(exp);
            validateOccupation(personalDetails);
        }
    }

    //endregion

    //region Upload Image into Server

    private void writeServerImageToDB(String response, DIYDocumentList docList) {

        // A successful reply with a web path deletes the local row and recreates it as a server
        // row pointing at that path, so later passes of UploadFileTask skip it; a failed or
        // unparsable reply leaves the row local.
        if (response != null && ApplicationUtils.isValidJson(response)) {
            UploadFileResponse fileResponse = DeserializeUtils.deserializeUploadFileResponse(response);
            if (fileResponse.isSuccess()) {
                UploadFileResponseData responseData = fileResponse.getData();
                if (responseData != null && responseData.getWebPath() != null && responseData.getWebPath().trim().length() > 0) {
                    listDataSource.deleteMFDocumentList(docList);
                    docList.setImageSource("server");
                    docList.setPath(responseData.getWebPath());
                    listDataSource.createMFDocumentList(docList);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
            }
        } else {
            AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
        }
    }

    //endregion

    //region Uploading document

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void onStoragePermissionGranted() {
        // Called once storage and camera permissions are granted, from the dispatcher or from
        // onRequestPermissionsResult code 12.
        initializeResources();
    }


    /**
     * Explains why storage and camera access are needed before the system asks again.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void onStoragePermissionRationale(final PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale, request);
    }


    //endregion

    /**
     * Shows the details layout and toggles the given card, updating its arrow icon.
     */
    public void ValidationForLayout(CardView view, ImageView imageView) {
        // Callers pass cardPersonal with imgPersonal and cardOccupation with imgProfessional.
        layoutDetails.setVisibility(View.VISIBLE);
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
        }
    }


    /**
     * HelperInterface accessor for the ApplicationHelper singleton that holds the shared client
     * record.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    /**
     * Result of the manual Aadhaar screen. On yes the record is reloaded from the normal store and
     * the Aadhaar radio checked; when a DOB is stored, number and DOB are filled and locked, the
     * step marked done and the sections opened. The other-document flag in manual details chooses
     * between the other row and the ID front and back rows.
     */
    @Override
    public void isManualAadhaarUpdated(boolean isYesSelected, boolean isNoSelected) {

        if (isYesSelected) {
            txtIssueAadhaar.setVisibility(View.GONE);
            clientInfo = clientInfoDataSource.getMFClientInfo();
            radioAadhaar.setChecked(true);
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                if (!TextUtils.isEmpty(clientInfo.getIdentityDetails().getDob())) {
                    if (radioAadhaar.isChecked()) {
                        edtCstmAadhaar.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
                    } else {
                        edtCstmVID.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
                    }
                    edtDob.setText(clientInfo.getIdentityDetails().getDob().trim());

                    if (radioAadhaar.isChecked()) {
                        edtCstmAadhaar.setEnabled(false);
                    } else {
                        edtCstmVID.setEnabled(false);
                    }
                    inputDOB.setEnabled(false);
                    radioAadhaar.setEnabled(false);
                    radioVid.setEnabled(false);
                    // Marked done before ticking consent so the tick does not start verification.
                    isAadhaarUpdated = true;
                    chkConsent.setChecked(true);
                    chkConsent.setEnabled(false);
                    cardOccupation.setVisibility(View.VISIBLE);
                    cardPersonal.setVisibility(View.VISIBLE);
                    layoutAadhaarOtp.setVisibility(View.GONE);
                    imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                    imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
                    layoutPhoto.setVisibility(View.VISIBLE);
                    if(clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails().isOther()){
                        layoutOther.setVisibility(View.VISIBLE);
                        layoutAadhaarFront.setVisibility(View.GONE);
                        layoutAadhaarBack.setVisibility(View.GONE);
                    }else {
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
    }


    /**
     * Handles returns from the pickers and WhatsApp: 61341 carries a file path, 61342 a content
     * URI, 1001 the WhatsApp return and 12345 the signature screen. Picked files are saved by
     * SaveFileToFolderTask only while imagePath is 1.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {

        switch (requestCode) {
            // This is a file returned with its path in the extras. Only .jpg, .jpeg, .png and .bmp
            // are accepted, in any letter case. One rejected name abandons the whole result.
            case 61341:
                String filePath = data.getExtras().getString("path");
                data.getExtras().getString("name");
                File imgFile = new File(filePath);
                Image image = new Image((int) Math.random() * 1000, imgFile.getName(), imgFile.getPath(), true);
                ArrayList<Image> images = new ArrayList<>();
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
                if (imagePath == 1)
                    new MFNewPersonalDetailFragment.SaveFileToFolderTask(images).execute();

                break;
            case 1001:
                // Asks whether the documents were sent on WhatsApp, whatever the resultCode. Yes
                // hides the WhatsApp row and sets isWhatsapp, which relaxes document checks and
                // limits uploads to signatures; no restores both.
                dialog = DialogUtils.showWhatsAppDone(mActivity, (view) -> {
                    layoutDocWhatsApp.setVisibility(View.GONE);
                    isWhatsapp = true;
                    dialog.dismiss();
                }, (view) -> {
                    layoutDocWhatsApp.setVisibility(View.VISIBLE);
                    isWhatsapp = false;
                    dialog.dismiss();
                });
                break;
            case 61342:
                // A return with no URI is ignored.
                if (data.getData() == null) {
                    return;
                }

                Uri uri = data.getData();
                File finalFile = null;
                try {
                    // A URI that cannot be resolved to a file ends the handling without a message.
                    finalFile = FileUtil.getFileFromUri(getContext(), uri);

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Image image1 = new Image((int) Math.random() * 2000, finalFile.getName(), finalFile.getPath(), true);
                ArrayList<Image> images1 = new ArrayList<>();
                images1.add(image1);
                if (imagePath == 1)
                    new MFNewPersonalDetailFragment.SaveFileToFolderTask(images1).execute();

                break;
            case 12345:
                // A done status stores signature.png from the docType folder as a local row,
                // replacing an earlier one with the same type and path, and redraws the signature
                // list; the adapter is rebuilt each time a signature row is found, ending with all
                // of them.
                if (resultCode == Activity.RESULT_OK) {
                    String status = data.getExtras().getString("status");
                    if (status.equalsIgnoreCase("done")) {

                        File file = localFileSystem.getFile("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType, "signature.png");
                        DIYDocumentList docList = new DIYDocumentList(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)),
                                docType, file.getName(), file.getPath(), "local", docType);
                        listDataSource.deleteMFDocumentListByDocTypeNPath(docList);
                        listDataSource.createMFDocumentList(docList);

                        List<DIYDocumentList> documentLists = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
                        List<DIYDocumentList> signatureList = new ArrayList<>();
                        for (DIYDocumentList diyDocumentList : documentLists) {
                            if (diyDocumentList.getDocType().equalsIgnoreCase("Signature")) {
                                signatureList.add(diyDocumentList);
                                addEmptyAdapterToRecyclerView(recSignature, signatureList, "Signature");
                            }
                        }
                    }
                    // clientInfo is replaced by the helper's record when it has one, and that
                    // record's first scheme SIP minimum goes with the signature event as the
                    // amount; it stays empty otherwise.
                    String amt = "";

                    if(getHelper().getMfNewClientInfo() != null) {
                        clientInfo = getHelper().getMfNewClientInfo();

                        if(ObjectUtils.isNotNull(clientInfo.getMfData())) {
                            if(ObjectUtils.isNotNull(clientInfo.getMfData().getMfSchemeDetailsList())) {
                                if(clientInfo.getMfData().getMfSchemeDetailsList().size() > 0) {

                                    amt = clientInfo.getMfData().getMfSchemeDetailsList().get(0).getSipMinAmount();
                                }
                            }
                        }
                    }

                    AppFlyerManager.sendAOsignatureUP(AppContext.getInstance(), "", status, "", amt);

                }
                break;
        }
    }

    /**
     * mActivity is assigned here, before onCreateView and the dialogs use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }



    /**
     * Offline, the box is unticked with a toast whatever the new state. Online, a tick starts
     * validateDOBFromInput unless the Aadhaar step is already done; an untick does nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.chk_consent:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    if (isChecked) {
                        if (!isAadhaarUpdated) {
                            ApplicationUtils.hideKeypad(mActivity, chkConsent);
                            validateDOBFromInput();
                        }
                    }
                } else {
                    chkConsent.setChecked(false);
                    AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);
                }
                break;
        }
    }

    /**
     * Click dispatch by view identity. Continue moves on after e-sign or starts validation; upload
     * texts set docType and the limit for setUploadCount (2 for basic identity, cheque and POA, 1
     * for the rest); choice buttons set their codes; headers toggle sections; the Aadhaar links
     * open dialogs, resend or submit.
     */
    @Override
    public void onClick(View v) {
        ApplicationUtils.hideSoftKeyboard(mActivity);
        if (v == btnContinue || v == btnContinueBottom) {
            ApplicationUtils.hideSoftKeyboard(mActivity);
            AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SPersonalDetails-BnCont");
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                // Requires a connection; after e-sign the validation chain is skipped and
                // callNextFragment picks the next screen.
                if (clientInfo != null && clientInfo.isEsign()) {
                    callNextFragment();
                } else {
                    validateSignature();
                }
            } else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
            }
        } else if (v == txtManualAadhaarProcess) {
            showAadhaarUpdateDialog("manual");
        } else if (v == txtSignatureUpload) {
            docType = "Signature";
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersonalDetails-TxtSign");
            setUploadCount(docType,recSignature.getAdapter() != null ? recSignature.getAdapter().getItemCount() : 0,1);
        } else if (v == txtPanUpload) {
            docType = "Pan Card";
            setUploadCount(docType,recPan.getAdapter() != null ? recPan.getAdapter().getItemCount() : 0,1);
        } else if (v == txtBasicIdentityUpload) {
            docType = "Basic Identity";
            setUploadCount(docType,recBasicIdentity.getAdapter() != null ? recBasicIdentity.getAdapter().getItemCount() : 0,2);
        } else if (v == txtChequeUpload) {
            docType = "Cancelled Cheque Leaf";
            setUploadCount(docType,recCheque.getAdapter() != null ? recCheque.getAdapter().getItemCount() : 0,2);
        } else if (v == txtPoaUpload) {
            docType = "POA";
            setUploadCount(docType,recPoa.getAdapter() != null ? recPoa.getAdapter().getItemCount() : 0,2);
        } else if (v == txtDeclarationUpload) {
            docType = "DECLARATION";
            setUploadCount(docType,recDeclaration.getAdapter() != null ? recDeclaration.getAdapter().getItemCount() : 0,1);
        } else if (v == txtPhotoUpload) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersonalDetls-PhotoUplod");
            docType = "PHOTO";
            setUploadCount(docType,recPhoto.getAdapter() != null ? recPhoto.getAdapter().getItemCount() : 0,1);
        } else if (v == txtOtherUpload) {
            docType = "OTHERS";
            setUploadCount(docType,recOther.getAdapter() != null ? recOther.getAdapter().getItemCount() : 0,1);
        } else if (v == txtAadhaarFrontUpload) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersnlDetls-AadhrFrntUplod");
            // Code 12 stores images as Aadhaar rows and other codes as other-document rows,
            // matching the lists restoreDataFromDB fills.
            docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR FRONT" : "OTHERS FRONT";
            setUploadCount(docType,recAadhaarFront.getAdapter() != null ? recAadhaarFront.getAdapter().getItemCount() : 0,1);
        } else if (v == txtAadhaarBackUpload) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersnlDetls-AadhrBckUplod");
            docType = getSelectedDocType().equalsIgnoreCase("12") ? "AADHAAR BACK" : "OTHERS BACK";
            setUploadCount(docType,recAadhaarBack.getAdapter() != null ? recAadhaarBack.getAdapter().getItemCount() : 0,1);
        } else if (v == txtMale) {
            // Gender and marital taps change nothing after e-sign, but their analytics events
            // still fire.
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                gender = 3;
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMale);
            }
            ApplicationUtils.hideKeypad(mActivity, txtMale);
            callGenderEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Male");
        } else if (v == txtFemale) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                gender = 4;
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtFemale);
            }
            ApplicationUtils.hideKeypad(mActivity, txtFemale);
            callGenderEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Female");
        } else if (v == txtTransgender) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtTransgender);
                gender = 492;
            }
            ApplicationUtils.hideKeypad(mActivity, txtTransgender);
            callGenderEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Transgender");
        } else if (v == txtSingle) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtSingle);
                maritalStatus = 5;
            }
            callMarrtalStatusEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Single");
            ApplicationUtils.hideKeypad(mActivity, txtSingle);
        } else if (v == txtMarried) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                maritalStatus = 6;
            }
            callMarrtalStatusEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Married");
            ApplicationUtils.hideKeypad(mActivity, txtMarried);
        } else if (v == txtOther) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                maritalStatus = 493;
            }
            callMarrtalStatusEvent(ApplicationHelper.getInstance().getLoginCredentials(), "Other");
            ApplicationUtils.hideKeypad(mActivity, txtOther);

        } else if (v == txtIncomeBelow1) {
            // Income buttons share annualIncome with the picker; whichever was used last sets the
            // code.
            annualIncome = 34;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
            txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncomeBelow1);
        } else if (v == txtIncome15) {
            annualIncome = 35;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
            txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome15);
        } else if (v == txtIncome510) {
            annualIncome = 36;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
            txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome510);
        } else if (v == txtIncome1025) {
            annualIncome = 37;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
            txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1025);
        } else if (v == txtIncome25More) {
            annualIncome = 254;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
            txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome25More);
        } else if (v == txtIncome1Cr) {
            annualIncome = 255;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
            txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1Cr);
        } else if (v == txtExp0) {
            tradingExp = String.valueOf(0);
            exp = 0;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp0);
            txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp0);
            ApplicationUtils.hideKeypad(mActivity, txtExp0);
        } else if (v == txtExp13) {
            tradingExp = String.valueOf(2);
            exp = 2;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp13);
            txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp13);
            ApplicationUtils.hideKeypad(mActivity, txtExp13);
        } else if (v == txtExp35) {
            tradingExp = String.valueOf(4);
            exp = 4;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp35);
            txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp35);
            ApplicationUtils.hideKeypad(mActivity, txtExp35);
        } else if (v == txtExp57) {
            tradingExp = String.valueOf(6);
            exp = 6;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp57);
            txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp57);
        } else if (v == txtExp710) {
            tradingExp = String.valueOf(8);
            exp = 8;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp710);
            txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp710);
            ApplicationUtils.hideKeypad(mActivity, txtExp710);
        } else if (v == txtExp10) {
            tradingExp = String.valueOf(10);
            exp = 10;
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtExp10);
            txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            AppUiHelper.setTextColorFromResource(R.color.white, txtExp10);
            ApplicationUtils.hideKeypad(mActivity, txtExp10);
        } else if (v == layoutExpDoc) {
            validationForDocLayout();
        } else if (v == layoutExpPersonal) {
            ValidationForLayout(cardPersonal, imgPersonal);
        } else if (v == layoutProfessional) {
            ValidationForLayout(cardOccupation, imgProfessional);
        } else if (v == btnSubmitAadharOtp) {
            ApplicationUtils.hideKeypad(mActivity, btnSubmitAadharOtp);
            // Submitting is skipped when the Aadhaar is already verified.
            if (clientInfo == null || !clientInfo.isClientAadhaarAvailable()) {
                saveAadhaarDetails();
            }
        } else if (v == txtResendAadhaarOtp) {
            if (NetworkUtils.isConnected(AppContext.getInstance()))
                generateAadhaarOTP();
            else
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
        } else if (v == txtConsent) {
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtConsent1) {
            ApplicationUtils.hideKeypad(mActivity, txtConsent1);
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (v == txtIssueAadhaar) {
            ApplicationUtils.hideKeypad(mActivity, txtIssueAadhaar);
            showAadhaarUpdateDialog("manual");
        } else if (v == layoutGenVid) {
            // The VID dialog is kept in dialog so its buttons can dismiss it.
            dialog = DialogUtils.showVIDGeneration(mActivity);
        } else if (v == txtWhatsapp) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SPersonalDetails-TxtWhatsapp");
            openWhatsApp();
        } else if (v == txtWhatIsVid) {
            // The know-more dialog's button dismisses it and opens the VID web page.
            dialog = DialogUtils.showVIDKnowMore(mActivity, v1 -> {
                dialog.dismiss();
                generateVID(false);
            });
        }
    }

    /**
     * Reference number sent in the plan update by callUpdatePlanDetails.
     */
    String referenceNumber;

    /**
     * Stores the guest's plan list for update and the reference number; with a non-null list
     * onCreateView sends the plan update.
     */
    public MFNewPersonalDetailFragment(List<MfData> mListMfDataForGuestUser, List<MfData> mListMfDataForGuestUserForUpdate,String referenceNumber) {
        this.mListMfDataForGuestUserForUpdate = mListMfDataForGuestUserForUpdate;
        this.referenceNumber= referenceNumber;

    }

    /**
     * The file helper is built here, before a picker result can arrive.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localFileSystem = new MFNewPersonalDetailFragmentFileSystemImpl(getContext());
    }

    /**
     * Binds views, builds the income picker and runs setup through the permission check.
     * clientInfo is set only when initializeResources ran synchronously inside
     * isRunTimePermission; while a permission prompt is pending it is still null and the plan
     * update is skipped.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mfkyc_new_personal_details, container, false);
        ButterKnife.bind(this, view);
        initializeIncomeRecycler();
        // Title view of the hosting activity; onResume writes the screen title into it.
        headerText = mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
        // Measured after layout, for the width of the Aadhaar update dialog.
        view.post(new Runnable() {
            @Override
            public void run() {
                width = view.getMeasuredWidth();
            }
        });
        isRunTimePermission();


        try {
            if (mListMfDataForGuestUserForUpdate != null && clientInfo != null && clientInfo.getMFKycId() != 0) {
                callUpdatePlanDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return view;
    }


    /**
     * Horizontal layout manager for the income picker: it shrinks items by their distance from the
     * screen centre and, when scrolling stops, reports the item closest to the list centre to the
     * listener.
     */
    class SliderLayoutManager extends LinearLayoutManager {

        int orientation;
        RecyclerView recyclerView;
        HorizontalRecyclerViewAdapter.OnItemSelectedListener itemSelectedListener = null;


        public SliderLayoutManager(Context context, int orientation, boolean reverseLayout, HorizontalRecyclerViewAdapter.OnItemSelectedListener itemSelectedListener, RecyclerView recyclerView) {
            super(context, orientation, reverseLayout);
            this.itemSelectedListener = itemSelectedListener;
            this.orientation = orientation;
            this.recyclerView = recyclerView;
        }

        /**
         * Horizontal centre of the RecyclerView in parent coordinates.
         */
        private int getRecyclerViewCenterX() {
            int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
            return recyclerViewCenterX;
        }

        /**
         * Scale is 1 - sqrt(distance / screenWidth) * 0.66, with distance from the screen's
         * midpoint. On a 1000px screen the centred item keeps 1.0 and one 250px away gets 1 - 0.5
         * * 0.66 = 0.67.
         */
        private void scaleDownView() {
            double mid = screenWidth / 2.0f;
            double unitScaleDownDist = screenWidth;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = getChildAt(i);
                double childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                double scale = Math.abs(mid - childMid);
                float scaleDown = 1 - (float) Math.sqrt(scale / unitScaleDownDist) * 0.66f;
                child.setScaleX(scaleDown);
                child.setScaleY(scaleDown);
            }
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            scaleDownView();
        }

        /**
         * Finds the visible child whose centre is nearest the list centre; the starting distance
         * is the list width, so with no children the position reported is -1, which leaves the
         * income code unchanged.
         */
        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                int recyclerViewCenterX = getRecyclerViewCenterX();
                int minDistance = recyclerView.getWidth();
                int position = -1;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    // Child centre from decorated bounds, so item decorations count toward its
                    // width.
                    int childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
                    int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                    if (newDistance < minDistance) {
                        minDistance = newDistance;
                        position = recyclerView.getChildLayoutPosition(child);
                    }
                }
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(recyclerView, position);
                }
            }
        }

        /**
         * Horizontal scrolls rescale the items after moving; in other orientations no horizontal
         * scroll is done.
         */
        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            if (orientation == HORIZONTAL) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
                scaleDownView();
                return scrolled;
            } else {
                return 0;
            }
        }
    }

    /**
     * Switching between Aadhaar and VID unticks consent, hides the issue link and OTP section,
     * sets isVirtual and a length filter of 12 or 16 on edtAadhaar, and swaps the visible input.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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
     * The SMS receiver is registered while the fragment is resumed and removed in onPause; the
     * title and toolbar are set each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(smsBroadcastReceiver, intentFilter);

        headerText.setText(AppContext.getInstance().getString(R.string.term_PersonalDetails));
        if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).showToolbar(true);
        }
    }

    /**
     * Pairs with the registration in onResume.
     */
    @Override
    public void onPause() {
        getActivity().unregisterReceiver(smsBroadcastReceiver);
        super.onPause();
    }


    /**
     * Fills the OTP field for the AADHAAR type and then submits through saveAadhaarDetails; a
     * blank OTP is ignored, and a non-blank OTP of another type is submitted without filling the
     * field.
     */
    public void setOtpValue(String otp, String type) {

        if (otp != null && otp.trim().length() > 0) {
            if (type.equalsIgnoreCase("AADHAAR")) {
                edtAadhaarOtp.setText(otp.trim());
            }
            saveAadhaarDetails();
        }
    }


    /**
     * Request code 12 is handled here directly: granted results continue setup, otherwise the
     * denial dialog is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 12:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    onStoragePermissionGranted();
                } else {
                    showDeniedForPermission();
                }
                break;

        }
    }


    /**
     * Its OK button hands this fragment to the retry listener class.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showDeniedForPermission() {
        new AlertDialog.Builder(getActivity()).setPositiveButton("OK", new NewPersonalDetailPermissionRetryListener(MFNewPersonalDetailFragment.this)).setCancelable(false).setMessage(getString(R.string.permission_denied)).show();

    }

    @Override
    public void onItemClicked(View view) {
    }

    @Override
    public void onItemClickedView(View view, int position) {
    }

    /**
     * Highlights the position and maps picker positions 0 to 5 to income codes 34, 35, 36, 37, 254
     * and 255; other positions, such as -1, change only the highlight.
     */
    @Override
    public void onItemSelected(View view, int position) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();

        switch (position) {

            case 0:
                annualIncome = 34;
                break;
            case 1:
                annualIncome = 35;
                break;
            case 2:
                annualIncome = 36;
                break;
            case 3:
                annualIncome = 37;
                break;
            case 4:
                annualIncome = 254;
                break;
            case 5:
                annualIncome = 255;
                break;
        }
    }


    /**
     * Plan update finished; hides the dialog that callUpdatePlanDetails showed.
     */
    @Override
    public void updatePlanResponse(boolean result, String message) {
        hideProgressDialog();

    }


    /**
     * Shows the signature and cheque rows and the WhatsApp link unless the account is
     * IMPS-verified, though a visible other or photo row brings the link back. Basic identity
     * hides without a name mismatch. The document card is toggled, so two calls in a row leave it
     * as it was.
     */
    public void validationForDocLayout() {
        layoutSignature.setVisibility(View.VISIBLE);

        if (bankAndInvestmentDetails != null && bankAndInvestmentDetails.isImps()) {
            layoutCheque.setVisibility(View.VISIBLE);
            txtWhatsapp.setVisibility(View.GONE);
            txtOR.setVisibility(View.GONE);
        } else {
            layoutCheque.setVisibility(View.VISIBLE);
            txtWhatsapp.setVisibility(View.VISIBLE);
            txtOR.setVisibility(View.VISIBLE);
        }

        if ((layoutOther.getVisibility() == View.VISIBLE) || (layoutPhoto.getVisibility() == View.VISIBLE)) {
            txtWhatsapp.setVisibility(View.VISIBLE);
            txtOR.setVisibility(View.VISIBLE);
        }
        if (clientInfo != null) {
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            if (identityDetails != null && !identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
        }

        layoutDetails.setVisibility(View.VISIBLE);
        if (cardDocUpload.getVisibility() == View.VISIBLE) {

            cardDocUpload.setVisibility(View.GONE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
        } else {
            cardDocUpload.setVisibility(View.VISIBLE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
        }

    }


    /**
     * Saves picked images off the main thread, then redraws the list that matches docType;
     * onPreExecute shows the saving dialog when imagePath is 1.
     */
    class SaveFileToFolderTask extends AsyncTask<Void, Void, Void> {

        List<Image> images;

        public SaveFileToFolderTask(List<Image> images) {
            this.images = images;
        }

        protected Void saveImages() {
            if(imagePath == 1){
                saveFileToFolder(images);
            }
            return null;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return saveImages();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Rows are matched on doc type only; the signature list is redrawn in onActivityResult
            // instead.
            List<DIYDocumentList> diyDocumentLists = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

            List<DIYDocumentList> panList = new ArrayList<>();
            List<DIYDocumentList> basicIdentityList = new ArrayList<>();
            List<DIYDocumentList> chequeList = new ArrayList<>();
            List<DIYDocumentList> poaList = new ArrayList<>();
            List<DIYDocumentList> declarationList = new ArrayList<>();
            List<DIYDocumentList> photoList = new ArrayList<>();
            List<DIYDocumentList> otherList = new ArrayList<>();
            List<DIYDocumentList> aadharFrontList = new ArrayList<>();
            List<DIYDocumentList> aadhaarBackList = new ArrayList<>();
            List<DIYDocumentList> otherFrontList = new ArrayList<>();
            List<DIYDocumentList> otherBackList = new ArrayList<>();

            for (DIYDocumentList diyDocumentList1 : diyDocumentLists) {
                if (diyDocumentList1.getDocType().equalsIgnoreCase("Pan Card")){
                    panList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Basic Identity")){
                    basicIdentityList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")){
                    chequeList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("POA")){
                    poaList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("DECLARATION")){
                    declarationList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("PHOTO")){
                    photoList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS")){
                    otherList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR FRONT")){
                    aadharFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR BACK")){
                    aadhaarBackList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS FRONT")){
                    otherFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS BACK")){
                    otherBackList.add(diyDocumentList1);
                }
            }

            if (docType.equalsIgnoreCase("Pan Card")){
                addEmptyAdapterToRecyclerView(recPan, panList, "Pan Card");
            } else if (docType.equalsIgnoreCase("Basic Identity")){
                addEmptyAdapterToRecyclerView(recBasicIdentity, basicIdentityList, "Basic Identity");
            } else if (docType.equalsIgnoreCase("Cancelled Cheque Leaf")){
                addEmptyAdapterToRecyclerView(recCheque, chequeList, "Cancelled Cheque Leaf");
            } else if (docType.equalsIgnoreCase("POA")){
                addEmptyAdapterToRecyclerView(recPoa, poaList, "POA");
            } else if (docType.equalsIgnoreCase("DECLARATION")){
                addEmptyAdapterToRecyclerView(recDeclaration, declarationList, "DECLARATION");
            } else if (docType.equalsIgnoreCase("PHOTO")){
                addEmptyAdapterToRecyclerView(recPhoto, photoList, "PHOTO");
            } else if (docType.equalsIgnoreCase("OTHERS")){
                addEmptyAdapterToRecyclerView(recOther, otherList, "OTHERS");
            } else if (docType.equalsIgnoreCase("AADHAAR FRONT")){
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadharFrontList, "AADHAAR FRONT");
            } else if (docType.equalsIgnoreCase("AADHAAR BACK")){
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarBackList, "AADHAAR BACK");
            } else if (docType.equalsIgnoreCase("OTHERS FRONT")){
                addEmptyAdapterToRecyclerView(recAadhaarFront, otherFrontList, "OTHERS FRONT");
            } else if (docType.equalsIgnoreCase("OTHERS BACK")){
                addEmptyAdapterToRecyclerView(recAadhaarBack, otherBackList, "OTHERS BACK");
            }

            // saveFileToFolder left imagePath at 0, so this brings it back to 1 after a save.
            imagePath ++;
            hideProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the saving dialog only for a gated save; otherwise any leftover dialog is
            // hidden.
            if(imagePath == 1){
                showProgressDialog(AppContext.getInstance().getString(R.string.saving_files_message), AppContext.getInstance().getString(R.string.please_wait_message));
            } else {
                hideProgressDialog();
            }
        }
    }

    /**
     * Uploads local document rows one at a time on a worker thread: signature rows first and,
     * unless WhatsApp mode is on, then PAN, basic identity, cheque, POA, photo, others, ID front
     * and back, and declaration. uploadResponse keeps the last reply, which onPostExecute uses to
     * decide what comes next.
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {

        MFNewDocumentListDataSource dataSource;
        String uploadResponse = "";

        public UploadFileTask(MFNewDocumentListDataSource dataSource) {
            this.dataSource = dataSource;
        }

        protected Void uploadPendingFiles() {
            List<DIYDocumentList> diyDocumentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));//Get List of Files from DB & make a separate List and Upload each one of them:

            //Upload Signature First:
            List<DIYDocumentList> signatureList = new ArrayList<>();
            List<DIYDocumentList> panList = new ArrayList<>();
            List<DIYDocumentList> basicIdentityList = new ArrayList<>();
            List<DIYDocumentList> chequeList = new ArrayList<>();
            List<DIYDocumentList> poaList = new ArrayList<>();
            List<DIYDocumentList> declarationList = new ArrayList<>();
            List<DIYDocumentList> photoList = new ArrayList<>();
            List<DIYDocumentList> otherList = new ArrayList<>();
            List<DIYDocumentList> aadharFrontList = new ArrayList<>();
            List<DIYDocumentList> aadhaarBackList = new ArrayList<>();
            List<DIYDocumentList> otherFrontList = new ArrayList<>();
            List<DIYDocumentList> otherBackList = new ArrayList<>();

            for (DIYDocumentList diyDocumentList1 : diyDocumentLists) {
                if (diyDocumentList1.getDocType().equalsIgnoreCase("Signature")) {
                    signatureList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Pan Card")){
                    panList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Basic Identity")){
                    basicIdentityList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")){
                    chequeList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("POA")){
                    poaList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("DECLARATION")){
                    declarationList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("PHOTO")){
                    photoList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS")){
                    otherList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR FRONT")){
                    aadharFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR BACK")){
                    aadhaarBackList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS FRONT")){
                    otherFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS BACK")){
                    otherBackList.add(diyDocumentList1);
                }
            }

            //Upload Signature First:
            if(signatureList.size() > 0){
                List<UploadFileResponse> fileResponses = new ArrayList<>();

                for (DIYDocumentList diyDocumentList : signatureList) {
                    {
                        // Rows already marked server are skipped, so a rerun uploads only rows
                        // still local.
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            //Upload Pan Card Next:
            if(!isWhatsapp) {
                // In WhatsApp mode these lists are not uploaded; only signature rows go up.
                if(panList.size() > 0){
                    for (DIYDocumentList diyDocumentList : panList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Basic Identity Next:
                if(basicIdentityList.size() > 0){
                    for (DIYDocumentList diyDocumentList : basicIdentityList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Cancelled Cheque Leaf Next:
                if(chequeList.size() > 0){
                    for (DIYDocumentList diyDocumentList : chequeList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload POA Next:
                if(poaList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : poaList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Photo Next:
                if(photoList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : photoList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Others Next:
                if(otherList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : otherList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Aadhaar Front Next:
                if(aadharFrontList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : aadharFrontList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Aadhaar Back Next:
                if(aadhaarBackList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : aadhaarBackList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Other Front:
                if(otherFrontList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : otherFrontList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Other Back:
                if(otherBackList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : otherBackList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Next Upload DECLARATION:
                if(declarationList.size() > 0) {
                    for (DIYDocumentList diyDocumentList2 : declarationList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList2, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList2);
                                writeServerImageToDB(uploadResponse, diyDocumentList2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return uploadPendingFiles();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The upload dialog stays until onPostExecute.
            showProgressDialog("", AppContext.getInstance().getString(R.string.uploading_files_please_wait_message));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hideProgressDialog();
            // Another upload pass starts only if a row is still local after this one and the last
            // upload of this pass succeeded. Aadhaar
            // front and back rows are ignored here, so leftover local Aadhaar images never restart
            // the task. In WhatsApp mode no pass is ever restarted.
            boolean shouldProceed = false;

            List<DIYDocumentList> diyDocumentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
            for (DIYDocumentList diyDocumentList : diyDocumentLists) {
                    if(!(TextUtils.isEmpty(diyDocumentList.getImageSource())) && diyDocumentList.getImageSource().equalsIgnoreCase("local") &&
                            !diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR FRONT") &&
                            !diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR BACK")){
                        if(!isWhatsapp) {
                            shouldProceed = true;
                        }
                    }
            }

            UploadFileResponse lastUploadResponse = null;
            if (uploadResponse != null && ApplicationUtils.isValidJson(uploadResponse)) {
                lastUploadResponse = DeserializeUtils.deserializeUploadFileResponse(uploadResponse);
            }
            if(shouldProceed && lastUploadResponse != null && lastUploadResponse.isSuccess()){
                new UploadFileTask(listDataSource).execute();
            } else if (shouldProceed) {
                // A row is still local after a failed upload: the user is told, and nothing moves on.
                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
            } else {
                // No restart: a non-empty last reply that deserializes as success deletes the
                // client's local uploaded_docs folder and opens the nominee screen, while a failed
                // or unreadable reply shows the upload error. An empty reply means nothing was
                // uploaded in this pass, for example when each row was already on the server, and
                // the nominee screen opens.
                if(uploadResponse != null && uploadResponse.trim().length() > 0)
                {
                    try {
                            UploadFileResponse response = DeserializeUtils.deserializeUploadFileResponse(uploadResponse);
                            if (response != null) {
                                String msg = response.getMessage();
                                if (response.isSuccess()) {
                                    // The client's folder is removed with Commons IO once the last
                                    // upload succeeded.
                                    File deleteDir = localFileSystem.getClientDirectory("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo));

                                    if (deleteDir.exists()) {
                                        FileUtils.deleteDirectory(deleteDir);
                                    }
                                    hideProgressDialog();
                                    showUpdateNomineeDialog();
                                } else {
                                    ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                                }
                            } else {
                                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                            }
                    } catch (Exception e) {
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                } else {
                        showUpdateNomineeDialog();
                }
            }
        }
    }
}
