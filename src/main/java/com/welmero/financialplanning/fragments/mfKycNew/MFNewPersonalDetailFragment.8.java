package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFNewPersonalDetailFragmentFileSystem;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates a helper class from this annotation holding the
 * permission-checking wrappers for this fragment.
 */
@RuntimePermissions

public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {

    /**
     * These are the upload codes that setUploadCount replaces with a document-specific label in
     * its limit toast.
     */
    private static final String CSTM_AADHAAR_FRONT = "AADHAAR FRONT";
    private static final String CSTM_AADHAAR_BACK = "AADHAAR BACK";
    private static final String CSTM_RC_FRONT = "OTHERS FRONT";
    private static final String CSTM_RC_BACK = "OTHERS BACK";

    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;
    private MFNewPersonalDetailFragmentFileSystem localFileSystem;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;

    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;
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
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.txt_aadhaar_vid_error)
    AppCompatTextView txtAadhaarVidError;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.input_aadhaar_otp)
    TextInputLayout inputAadhaarOtp;
    @BindView(R.id.tv_FrontDocLabel)
    TextView m_tvFrontDocLabel;
    @BindView(R.id.tv_BackDocLabel)
    TextView m_tvBackDocLabel;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.layout_gen_vid)
    LinearLayout layoutGenVid;
    @BindView(R.id.txt_aadhaar_vid)
    AppCompatTextView txtAadhaarVid;
    @BindView(R.id.txt_what_is_vid)
    AppCompatTextView txtWhatIsVid;


    /**
     * The unchecked-state methods reapply these paddings, because setting a new background
     * drawable can change a view's padding.
     */
    int paddingLeft = 0;
    int                  paddingTop    = 0;
    int                           paddingRight  = 0;
    int                           paddingBottom = 0;
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();

    PhotoBottomDialogFragment photoBottomDialog;
    /**
     * Set to 1 when an upload is started in setUploadCount and reset to 0 when saveFileToFolder
     * finishes or fails.
     */
    int imagePath = 0;
    private String docType = "";
    private int width = 0;
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    private boolean isVirtual = false;

    /**
     * Exceptions are caught and logged here so that an analytics failure never reaches the caller.
     * The success event is also sent under the "ERROR" event name, with SUCCESS set to true.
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
     * The response is stored as a raw byte array, unconverted, along with the status code. Like
     * the success event, it is sent under the "ERROR" event name.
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
     * Maps document numbers 12 to 15 to Aadhaar, Driving License, Voter ID and Passport labels,
     * and null to Aadhaar. Any other value, an empty one included, leaves the labels as they were.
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

    private void saveAadhaarDetails() {

        if (chkConsent.isChecked()) {
            String otp = edtAadhaarOtp.getText().toString();
            String aadhaar;
            if (radioAadhaar.isChecked())
                aadhaar = edtCstmAadhaar.getText().toString();
            else
                aadhaar = edtCstmVID.getText().toString();


            // A blank OTP gets the "please enter" error, and a non-blank OTP that is not exactly 6
            // characters gets the "enter valid" error. No field is validated until consent is
            // checked.
            if (otp != null && (otp.trim().length() > 0)) {

                if (otp.trim().length() == 6) {

                    // The trimmed length must be 12 (an Aadhaar number) or 16 (a VID), but the
                    // digit check runs on the untrimmed text, so any space or separator fails.
                    // Both lengths are accepted whichever radio button is chosen.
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
                        // The error text is picked by isVirtual, not by the radio button used
                        // above to read the number.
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

    private void saveFileToFolder(List<Image> images) {
        if (images != null) {
            localFileSystem.getMainDirectory("uploaded_docs");
            if (docType != null && docType.trim().length() > 0) {
                // The sub-directory is keyed by the client KYC id and docType, so files of
                // different document types are kept apart.
                localFileSystem.getSubDirectory("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType);
                for (Image image : images) {
                    File file = localFileSystem.createFile("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType, image.getName());
                    try {
                        long fileSize = new File(image.getPath()).length() / 1024;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // A sample size of 2 halves each dimension of the decoded bitmap, e.g. a
                        // 4000x3000 source is decoded at 2000x1500, which quarters the memory the
                        // bitmap needs.
                        options.inSampleSize = 2;
                        options.inJustDecodeBounds = false;
                        options.inTempStorage = new byte[16 * 1024];
                        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);

                        // Images under 400 KB are written at JPEG quality 100 and larger ones at
                        // 30, e.g. a 1,048,576-byte file gives 1024 KB and is written at 30. The
                        // size is read from the source file before the bitmap is halved by
                        // sampling.
                        if (fileSize < 400) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                        }

                        bos.flush();
                        bos.close();


                        DIYDocumentList documentListRequestModel = new DIYDocumentList(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)), this.docType, image.getName(), image.getPath(), "local", this.docType);

                        // The matching record is deleted before it is created again, so a
                        // re-upload of the same doc type and path leaves one entry rather than a
                        // duplicate.
                        listDataSource.deleteMFDocumentListByDocTypeNPath(documentListRequestModel);
                        listDataSource.createMFDocumentList(documentListRequestModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                        imagePath = 0;
                        hideProgressDialog();
                    }
                }
                imagePath = 0;
                hideProgressDialog();
            }
        }
        // The progress dialog is hidden and imagePath reset on every exit, including a null image
        // list or an empty docType, so the screen is never left waiting on an upload.
        hideProgressDialog();
        imagePath = 0;
    }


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


    private void setUpEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
    }


    private void setUploadCount(String code, int file_size, int fileUploadLimit) {
        // imagePath is set to 1 before the limit check, so it stays 1 even when the limit toast is
        // shown, until saveFileToFolder resets it.
        imagePath = 1;
        // The limit is reached once the count equals it, e.g. with a limit of 2 and 2 files the
        // toast ends in "2" and no picker opens.
        if (file_size < fileUploadLimit) {
            if (code != null && code.equalsIgnoreCase("Signature")) {
                Intent intent = new Intent(mActivity, CaptureSignature.class);
                intent.putExtra("type", code);
                // Signatures go to CaptureSignature under request code 12345, and every other code
                // opens the photo bottom sheet with this fragment as its target.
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
            // The front and back codes are swapped for a label built from the selected document
            // type, so the toast names the real document rather than the internal code.
            if (code.equalsIgnoreCase(CSTM_AADHAAR_FRONT) || code.equalsIgnoreCase(CSTM_RC_FRONT)) {
                code = getDocTypeLabel(getSelectedDocType(),true);
            } else if (code.equalsIgnoreCase(CSTM_AADHAAR_BACK) || code.equalsIgnoreCase(CSTM_RC_BACK)) {
                code = getDocTypeLabel(getSelectedDocType(),false);
            }
            StringBuilder stringBuilder = AppUiHelper.stringBuilderOf(code);
            stringBuilder.append(AppContext.getInstance().getString(R.string.upload_limit_is_message));
            stringBuilder.append(fileUploadLimit);
            ApplicationUtils.showToast(mActivity, stringBuilder.toString());
        }
    }

    /**
     * Values are cached when the field changed or an error message is passed. Otherwise the
     * Aadhaar and DOB strings are cleared while the previous error message is kept.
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
     * Only one of the two number fields is visible at a time. saveAadhaarDetails reads whichever
     * field matches the same radio button, so the hidden field's text is ignored.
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
        // The layout's own message is shown unless an error message is passed, in which case it is
        // replaced with the Aadhaar issue text.
        if (!TextUtils.isEmpty(aadhaarErrorMsg)) {
            AppUiHelper.setTextFromResource(R.string.looks_like_there_is_some_issue_with_aadhaar_message, txtMsg);
        }
        btnUpdate.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        InstrumentationCallbacks.setOnClickListenerCalled(btnUpdate, v -> {

            // The analytics event is sent only when client info and its identity details are
            // present. The dialog is dismissed before the manual update starts in either case.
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
        // Touching outside does not close the dialog, so it can only be left through the update
        // button or the back key.
        dialog.setCanceledOnTouchOutside(false);
        // This second setLayout is the one that takes effect, so the dialog width comes from the
        // width field rather than MATCH_PARENT.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

        return dialog;
    }


    private void showDocValidationToast(boolean isDocFront) {
        // Falls back to "12" (Aadhaar) when client info, its personal details or the manual
        // Aadhaar details are missing, or the document number is null. An empty number is also
        // treated as Aadhaar.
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
}
