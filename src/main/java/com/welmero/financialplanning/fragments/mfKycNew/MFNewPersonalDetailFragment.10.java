package com.welmero.financialplanning.fragments.mfKycNew;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.InputStream;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * Personal-details step of the MF KYC form. Submission runs as a chain of validate* methods that
 * stop at the first failing field.
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener,
        HorizontalRecyclerViewAdapter.OnItemSelectedListener,UpdateAccountPlanDetailsTask.UpdatePlanListner {


    @BindView(R.id.edt_dob)
    EditText edtDob;

    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;

    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;

    @BindView(R.id.edt_first_name)
    EditText edtFirstName;

    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;

    @BindView(R.id.edt_last_name)
    EditText edtLastName;

    @BindView(R.id.input_first_name)
    TextInputLayout inputFirstName;

    @BindView(R.id.input_last_name)
    TextInputLayout inputLastName;

    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;

    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;

    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;

    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;

    @BindView(R.id.layout_declaration)
    LinearLayout layoutDeclaration;

    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;

    @BindView(R.id.layout_martial_status)
    LinearLayout layoutMartialStatus;

    @BindView(R.id.chk_consent)
    CheckBox chkConsent;

    @BindView(R.id.txt_male)
    TextView txtMale;

    @BindView(R.id.txt_female)
    TextView txtFemale;

    @BindView(R.id.txt_transgender)
    TextView txtTransgender;

    @BindView(R.id.txt_single)
    TextView txtSingle;

    @BindView(R.id.txt_married)
    TextView txtMarried;

    @BindView(R.id.txt_other)
    TextView txtOther;

    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;

    @BindView(R.id.radio_father)
    RadioButton radioFather;

    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;

    @BindView(R.id.rdg_father_spouse)
    RadioGroup rdgFatherSpouse;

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

    @BindView(R.id.edt_cstm_aadhaar)
    com.welmero.financialplanning.utils.AadhaarEditText edtCstmAadhaar;

    @BindView(R.id.edt_cstm_vid)
    com.welmero.financialplanning.utils.AadhaarEditText edtCstmVID;

    @BindView(R.id.sv_container)
    NestedScrollView svContainer;

    /**
     * Applied again whenever a gender or marital option is highlighted.
     */
    int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;

    /**
     * 0 in annualIncome, maritalStatus and gender means nothing selected; the validators treat it
     * as missing.
     */
    private int annualIncome = 0;
    private int maritalStatus = 0;
    private int gender = 0;
    /**
     * Compared with the current Aadhaar/VID text and DOB in validateDob; when both are empty a
     * check always runs.
     */
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    private boolean isVirtual = false,isWhatsapp = false;
    private ClientInfo clientInfo;
    private AppCompatActivity mActivity;

    /**
     * Pre-fills gender, marital status and father's name from CKYC data. A null ckyc or empty
     * fields change nothing, and unrecognised codes leave the current selection as it is.
     */
    private void updateFieldsWithCkyc(Ckyc ckyc) {

        if (ckyc != null) {

            if (!TextUtils.isEmpty(ckyc.getGENDER())) {

                if (ckyc.getGENDER().equalsIgnoreCase("M")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMale);
                    // Padding is set again after the background because a new background drawable
                    // can replace the view's padding.
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMale);

                    // Codes 3, 4 and 492 are the ones validateGender turns back into "M", "F" and
                    // "T".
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
                    // 5 is the code validateMaritalStatus turns back into "S".
                    maritalStatus = 5;
                } else if (ckyc.getMARITAL_STATUS().equalsIgnoreCase("01")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtMarried);
                    txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtMarried);
                    maritalStatus = 23;
                } else if (ckyc.getMARITAL_STATUS().equalsIgnoreCase("03")) {
                    AppUiHelper.setBackgroundFromResource(R.drawable.dl_active_button, txtOther);
                    txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    AppUiHelper.setTextColorFromResource(R.color.white, txtOther);
                    // 493 is the code validateMaritalStatus turns back into "O".
                    maritalStatus = 493;
                }
            }

            // Only the father's name is read, and finding one selects the father option.
            if (!TextUtils.isEmpty(ckyc.getFATHER_FNAME())) {
                radioFather.setChecked(true);
                // The first and middle names come from the parsed full name when it has them;
                // otherwise the first name is the whole trimmed, upper-cased FATHER_FNAME and the
                // middle name is FATHER_MNAME.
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
                // The last name is taken only from FATHER_LNAME, never from the parsed name.
                if (!TextUtils.isEmpty(ckyc.getFATHER_LNAME())) {
                    edtLastName.setText(ckyc.getFATHER_LNAME().trim().toUpperCase());
                }
            }
        }
    }

    // Posts the document as a base64 JSON payload and returns the raw response body.
    private String uploadFileToServerV2(DIYDocumentList diyDocumentList) {
        String responseString = "";
        try {
            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
            String apiName;
            // The same corporate test chooses both the endpoint and the id key ("CorId" or
            // "MFKycId"); change the two together.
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

            // The whole file is base64-encoded into the JSON body, so the request grows with the
            // image size.
            obj.put("imageStream", ApplicationUtils.convertImageToBase64(diyDocumentList.getPath()));
            String param = obj.toString();
            ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL " + apiName + " with request param  " + obj.toString());
            httppost.setEntity(new StringEntity(param));
            HttpResponse httpResponse = InstrumentationCallbacks.execute(defaultHttpClient, httppost);
            HttpEntity httpEntity = httpResponse.getEntity();
            InputStream inputStream = httpEntity.getContent();
            if (inputStream != null)
                responseString = convertInputStreamToString(inputStream);
            ApplicationUtils.log("MFNewPersonalDetailsFragment  _Account_Opening", "For URL MF_UploadFileIos response  " + responseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseString;
    }

    /**
     * Checks the back-side upload, then continues to the father/spouse step.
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
     * Start of the document checks. Each validator moves on to the next step only when its own
     * check passes; on failure it shows a message, scrolls to the section and stops. A hidden
     * section or the WhatsApp path skips the check.
     */
    private void validateAadhaarFront() {

        if (layoutAadhaarFront.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recAadhaarFront.getAdapter() != null) {
                if (recAadhaarFront.getAdapter().getItemCount() != 0) {
                    // With document type "13" the back-side check is skipped and the flow goes
                    // straight to the father/spouse step.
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
     * 0 means no income bracket chosen, and nothing is stored in that case.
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
     * Checks the basic identity upload, then the cheque upload, then validatePoa.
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
     * Requires exactly 10 characters after trimming, e.g. "01/01/1990"; shorter or longer input
     * clears consent and shows the DOB error.
     */
    private void validateDOBFromInput() {
        String strDOB = edtDob.getText().toString();
        if(strDOB==null || strDOB.trim().length()!=10){
            chkConsent.setChecked(false);
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
            return;
        }
        // A value that still holds a D, M or Y letter is not treated as a date. Without identity
        // details this only logs; with them it also shows the error and clears consent.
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
     * Checks the declaration upload, then continues to validatePhoto.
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
     * Age comes from ApplicationUtils.getCurrentAge; a null, blank or non-numeric result leaves
     * intAge at 0, so an unreadable age is rejected as under 18.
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
                // The number check runs again only when nothing was compared before or the
                // Aadhaar/VID text or the DOB differs from strAadhaarEdt/strDOBEdt; unchanged
                // input just re-shows any saved strAadhaarErrMsg.
                if (TextUtils.isEmpty(strAadhaarEdt) && TextUtils.isEmpty(strDOBEdt)) {
                        // isVirtual, not the radio button, decides whether the VID or the Aadhaar
                        // check runs.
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
     * Reuses the stored PersonalDetails when there is one, so fields set earlier are kept and
     * later steps add to the same object.
     */
    private void validateFatherSpouseSelection() {

        PersonalDetails diyPersonalDetails;

        if (clientInfo.getPersonalDetails() != null) {
            diyPersonalDetails = clientInfo.getPersonalDetails();
        } else {
            diyPersonalDetails = new PersonalDetails();
        }
        // The WhatsApp flag is written before any check, so it is set even when validation stops
        // here.
        diyPersonalDetails.setWhatsApp(isWhatsapp);

        // When the father/spouse group is visible, one option must be chosen; setFather records
        // which one.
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
     * Whitespace-only text counts as empty, but the untrimmed text is what gets stored.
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
     * 0 means no gender chosen. The code is stored as a letter before moving on to marital status.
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
     * Same rule as the first name: blank fails, and the raw text is stored before moving on to
     * gender.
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
     * 0 means no marital status chosen. An unmapped code stores an empty string rather than
     * failing.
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

}
