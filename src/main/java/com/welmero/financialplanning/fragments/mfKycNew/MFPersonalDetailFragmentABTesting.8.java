package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.io.InputStream;
import java.util.regex.Pattern;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.input_first_name)
    TextInputLayout inputFirstName;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.input_middle_name)
    TextInputLayout inputMiddleName;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.input_last_name)
    TextInputLayout inputLastName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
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
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.layout_poa)
    LinearLayout layoutPoa;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.layout_declaration)
    LinearLayout layoutDeclaration;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.layout_martial_status)
    LinearLayout layoutMartialStatus;

    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    /**
     * All four padding values stay 0 unless changed elsewhere, so every selected gender or marital
     * tile is given zero padding.
     */
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;



    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;


    /**
     * Prefills gender, marital status and the father's name from a CKYC result. A null result, or
     * an empty or unrecognised field, leaves the form as it was, including any earlier selection.
     */
    private void updateFieldsWithCkyc(Ckyc ckycResult) {
        if(ckycResult != null) {
            if (!TextUtils.isEmpty(ckycResult.getGENDER())) {
                if (ckycResult.getGENDER().equalsIgnoreCase("M")) {
                    // The padding is re-applied after each background change because a new
                    // background drawable can change the view's padding.
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    // The codes 3, 4 and 492 are the ones validateGender turns back into "M", "F"
                    // and "T". Keep the two methods in step.
                    gender = 3;
                } else if (ckycResult.getGENDER().equalsIgnoreCase("F")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                    txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    gender = 4;
                } else if (ckycResult.getGENDER().equalsIgnoreCase("T")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                    txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    gender = 492;
                }
            }
            // Marital status is matched against two-digit codes, so a value like "2" without the
            // leading zero matches nothing.
            if (!TextUtils.isEmpty(ckycResult.getMARITAL_STATUS())) {
                if (ckycResult.getMARITAL_STATUS().equalsIgnoreCase("02")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtSingle);
                    txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    maritalStatus = 5;
                } else if (ckycResult.getMARITAL_STATUS().equalsIgnoreCase("01")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMarried);
                    txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    maritalStatus = 23;
                } else if (ckycResult.getMARITAL_STATUS().equalsIgnoreCase("03")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtOther);
                    txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    maritalStatus = 493;
                }
            }
            if (!TextUtils.isEmpty(ckycResult.getFATHER_FNAME())) {
                radioFather.setChecked(true);
                // Parsed name parts are preferred. When parsing gives no first name, the whole
                // trimmed, upper-cased father name goes into the first-name field instead.
                Name name = ApplicationUtils.getCompleteName(ckycResult.getFATHER_FNAME());
                if (name != null && !TextUtils.isEmpty(name.getFirstName())) {
                    edtFirstName.setText(name.getFirstName());
                } else {
                    edtFirstName.setText(ckycResult.getFATHER_FNAME().trim().toUpperCase());
                }
                if (name != null && !TextUtils.isEmpty(name.getMiddleName())) {
                    edtMiddleName.setText(name.getMiddleName());
                } else if (!TextUtils.isEmpty(ckycResult.getFATHER_MNAME())) {
                    edtMiddleName.setText(ckycResult.getFATHER_MNAME().trim().toUpperCase());
                }
                // The last name is taken only from FATHER_LNAME, never from the parsed name.
                if (!TextUtils.isEmpty(ckycResult.getFATHER_LNAME())) {
                    edtLastName.setText(ckycResult.getFATHER_LNAME().trim().toUpperCase());
                }
            }
        }
    }
    /**
     * These hold the Aadhaar number, date of birth and error message from an earlier check.
     * validateDob compares against them to avoid checking the same pair again.
     */
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    /**
     * For occupation, annualIncome, maritalStatus and gender, 0 means nothing is selected, and the
     * matching validator stops the chain on it.
     */
    private int occupation = 0;
    private int annualIncome = 0;
    private int maritalStatus = 0;
    private int gender = 0;

    // Posts the document as a Base64 JSON payload; returns the raw response, or "" on failure.
    private String uploadFileToServerV2(DIYDocumentList diyDocumentList) {
        String result = "";
        try {
            // This call blocks while the whole request and response go over the network, so it
            // must not run on the Android main thread.
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost("https://kyc-api.example/DiyLiteService.svc/MF_UploadFileIos");
            JSONObject data = new JSONObject();
            data.put("MFKycId", clientInfo.getMFKycId());
            data.put("applicationNo", clientInfo.getApplicationNo());
            data.put("deviceId", ApplicationUtils.getDeviceId());
            data.put("fileName", new File(diyDocumentList.getPath()).getName());
            data.put("fileType", diyDocumentList.getDocType());
            data.put("operation", "ADD");
            // The whole file is Base64-encoded into memory and sent inside the JSON string, so
            // memory use grows with file size.
            data.put("imageStream", ApplicationUtils.convertImageToBase64(diyDocumentList.getPath()));
            String requestString = data.toString();
            StringEntity se = new StringEntity(requestString);
            httppost.setEntity(se);
            HttpResponse response = InstrumentationCallbacks.execute(httpClient, httppost);
            HttpEntity entity = response.getEntity();
            // Any exception, including a failed JSON build or network error, falls through to the
            // empty catch. The caller then gets "" and cannot tell a failure from an empty reply.
            InputStream content = entity.getContent();
            if (content != null) {
                result = convertInputStreamToString(content);
            }
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Requires an age of at least 18. A blank value or the "Date of Birth" placeholder gives the
     * invalid-date error. An age string that cannot be parsed leaves age at 0, so it gives the
     * under-18 error.
     */
    private void validateDob() {
        String strDob = edtDob.getText().toString();
        if (strDob != null && strDob.trim().length() > 0 && !strDob.equals("Date of Birth")) {
            String strAge = ApplicationUtils.getCurrentAge(strDob, "MF_NEW");
            int age = 0;
            if (strAge != null) {
                try {
                    age = strAge.trim().length() > 0 ? Integer.parseInt(strAge) : 0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // On any failure the consent box is unchecked and focus moves back to the date field.
            if (age >= 18) {
                inputDOB.setErrorEnabled(false);
                String strAaadhaar = edtAadhaar.getText().toString();
                // When the Aadhaar and date of birth equal the last checked pair, the stored error
                // message, if any, is shown again and no new check is made. Any change to either
                // field triggers a fresh check.
                if (!TextUtils.isEmpty(strAadhaarEdt) || !TextUtils.isEmpty(strDOBEdt)) {
                    if (strAaadhaar.equalsIgnoreCase(strAadhaarEdt) && strDob.equalsIgnoreCase(strDOBEdt)) {
                        if (!TextUtils.isEmpty(strAadhaarErrMsg)) {
                            chkConsent.setChecked(false);
                            DialogUtils.showValidationDailog(mActivity, strAadhaarErrMsg);
                        }
                    } else {
                        // isVirtual chooses whether the entered number is checked as a VID or as
                        // an Aadhaar number.
                        if (isVirtual) {
                            checkVIDNumber();
                        } else {
                            checkAadhaarNumber();
                        }
                    }
                } else {
                    if (isVirtual) {
                        checkVIDNumber();
                    } else {
                        checkAadhaarNumber();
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
     * Set to true, isWhatsapp makes every document check except the signature pass without looking
     * at uploads.
     */
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;
    private void validateDOBFromInput() {
        String strDob = edtDob.getText().toString();
        // The date must be exactly ten characters long. Any other length unchecks consent and
        // shows the invalid-date error.
        if (strDob == null || strDob.trim().length() != 10) {
            chkConsent.setChecked(false);
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
        } else {
            if (clientInfo.getIdentityDetails() == null) {
                // A date that still holds the letters D, M or Y is not validated. Without identity
                // details this is only logged, with no error shown and consent left as it is.
                if (strDob.contains("D") || strDob.contains("M") || strDob.contains("Y")) {
                    ApplicationUtils.log("MFNewPersonalDetailsFragment", "DOb conatins D / M / Y");
                } else {
                    validateDob();
                }
            } else if(clientInfo != null) {
                if (strDob.contains("D") || strDob.contains("M") || strDob.contains("Y")) {
                    ApplicationUtils.log("MFNewPersonalDetailsFragment", "DOb conatins D / M / Y");
                    AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
                    chkConsent.setChecked(false);
                } else {
                    validateDob();
                }
            }
        }
    }

    private void validateOccupation(PersonalDetails personalDetails) {
        SpinInfo spinInfoOccupation = (SpinInfo) spinOccupation.getSelectedItem();
        // A selected item with id 0 counts as no occupation chosen.
        if (spinInfoOccupation.getId() != 0) {
            occupation = getOccupationId(spinInfoOccupation);
            int id = occupation;
            personalDetails.setOccupation(id);
            validateAnnualIncome(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_occupation_message, mActivity);
        }
    }

    private void validateAnnualIncome(PersonalDetails personalDetails) {
        // annualIncome must already be set to a non-zero value by the income selector before this
        // runs.
        if (annualIncome != 0) {
            int id = annualIncome;
            personalDetails.setAnnualIncome(id);
            validateReferralCode(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_annual_income_message, mActivity);
        }
    }

    /**
     * The referral code is optional. An empty code is stored as "". A non-empty one must be
     * letters and digits only, so a space anywhere, even at either end, is rejected. The upload
     * starts only after the code is accepted or found empty.
     */
    private void validateReferralCode(PersonalDetails personalDetails) {
        String referralCode = edtReferralCode.getText().toString();
        if (!TextUtils.isEmpty(referralCode)) {
            Pattern pattern = Pattern.compile("^[a-zA-Z0-9]+$");
            if (pattern.matcher(referralCode).matches()) {
                personalDetails.setReferralCode(referralCode.trim());
                clientInfo.setPersonalDetails(personalDetails);
                new UploadFileTask(documentListDataSource).execute();
            } else {
                // The toast uses the application context rather than mActivity, so it still shows
                // if the activity reference is gone.
                AppUiHelper.showToastFromContextResource(R.string.please_enter_valid_referral_code_message, AppContext.getInstance());

            }
        } else {
            personalDetails.setReferralCode("");
            clientInfo.setPersonalDetails(personalDetails);
            new UploadFileTask(documentListDataSource).execute();
        }
    }
    /**
     * Reuses any PersonalDetails already on clientInfo, so values set earlier are kept, and fills
     * in the rest.
     */
    private void validateFatherSpouseSelection() {
        PersonalDetails personalDetails = null;
        if (clientInfo.getPersonalDetails() != null) {
            personalDetails = clientInfo.getPersonalDetails();
        } else {
            personalDetails = new PersonalDetails();
        }

        // The WhatsApp flag is stored before the checks, so it is saved even when a later check
        // stops the chain.
        personalDetails.setWhatsApp(isWhatsapp);
        if (radioFather.isChecked() || radioSpouse.isChecked()) {
            if (radioFather.isChecked()) {
                personalDetails.setFather(true);
            } else {
                // setFather(false) records the spouse option, the only other way to pass this
                // check.
                personalDetails.setFather(false);
            }
            validateFirstName(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_between_father_and_spouse_message, mActivity);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtFirstName);
        }
    }

    private void validateFirstName(PersonalDetails personalDetails) {
        String firstName = edtFirstName.getText().toString();
        // A name of only spaces counts as empty. A valid name is stored as typed, without
        // trimming.
        if (firstName != null && firstName.trim().length() > 0) {
            inputFirstName.setErrorEnabled(false);
            personalDetails.setF_FirstName(firstName);
            validateMiddleName(personalDetails);
        } else {
            inputFirstName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_first_name_message, inputFirstName);
            edtFirstName.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtFirstName);
        }
    }

    private void validateMiddleName(PersonalDetails personalDetails) {
        String middleName = edtMiddleName.getText().toString();
        // The middle name is optional. A blank one is stored as "" and the chain always moves on
        // to the last name.
        if (middleName != null && middleName.trim().length() > 0) {
            personalDetails.setF_MiddleName(middleName);
            inputMiddleName.setErrorEnabled(false);
            validateLastName(personalDetails);
        } else {
            personalDetails.setF_MiddleName("");
            inputMiddleName.setErrorEnabled(false);
            validateLastName(personalDetails);
        }
    }

    private void validateLastName(PersonalDetails personalDetails) {
        String lastName = edtLastName.getText().toString();
        if (lastName != null && lastName.trim().length() > 0) {
            personalDetails.setF_LastName(lastName);
            inputLastName.setErrorEnabled(false);
            validateGender(personalDetails);
        } else {
            inputLastName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_last_name_message, inputLastName);
            edtLastName.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtLastName);
        }
    }

    private void validateGender(PersonalDetails personalDetails) {
        if (gender != 0) {
            // A gender code other than 3, 4 or 492 still passes but stores an empty string.
            String gender1 = "";
            if (gender == 3) {
                gender1 = "M";
            } else if (gender == 4) {
                gender1 = "F";
            } else if (gender == 492) {
                gender1 = "T";
            }
            personalDetails.setGender(gender1);
            validateMaritialStatus(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_gender_message, mActivity);
            ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutGender);
            ApplicationUtils.hideSoftKeyboard(mActivity);
        }
    }

    private void validateMaritialStatus(PersonalDetails personalDetails) {
        if (maritalStatus != 0) {
            // Only 5, 6 and 493 map to a letter. Any other non-zero value passes the check and
            // stores an empty string.
            String maritalStatus1 = "";
            if (maritalStatus == 5) {
                maritalStatus1 = "S";
            } else if (maritalStatus == 6) {
                maritalStatus1 = "M";
            } else if (maritalStatus == 493) {
                maritalStatus1 = "O";
            }

            personalDetails.setMarital_Status(maritalStatus1);
            validateTradingExperice(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_maritial_status_message, mActivity);
            ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutMartialStatus);
            ApplicationUtils.hideSoftKeyboard(mActivity);
        }
    }

    private void validatePanUpload() {
        // Each document check below needs at least one item in its list when its section is
        // visible. A missing adapter counts as no uploads. Hidden sections and WhatsApp mode skip
        // straight to the next check.
        if (layoutPan.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPan.getAdapter() != null) {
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
        } else {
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
        } else {
            validatePoa();
        }
    }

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
        } else {
            validatePhoto();
        }
    }

    private void validatePhoto() {
        if (layoutPhoto.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPhoto.getAdapter() != null) {
                if (recPhoto.getAdapter().getItemCount() != 0) {
                    validateOtherDocs();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
            }
        } else {
            validateOtherDocs();
        }
    }

    /**
     * The last document check hands over to the father/spouse and name checks, so uploads are
     * checked before the typed fields.
     */
    private void validateOtherDocs() {
        if (layoutOther.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recOther.getAdapter() != null) {
                if (recOther.getAdapter().getItemCount() != 0) {
                    validateFatherSpouseSelection();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_other_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutOther);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_other_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutOther);
            }
        } else {
            validateFatherSpouseSelection();
        }
    }

    /**
     * Start of the document chain. The signature check ignores isWhatsapp, so a visible signature
     * section always needs a capture.
     */
    private void validateSignature() {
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
}
