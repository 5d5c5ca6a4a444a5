package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFPersonalDetailFragmentABTestingFileSystem;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.json.JSONObject;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;
import rx.Observable;
import rx.functions.Action1;

// Personal details step of the mutual fund KYC flow (A/B test variant): Aadhaar verification,
// saving personal details, storing uploaded documents, the Aadhaar update dialog and permission rationale.
@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.chk_consent)
    CheckBox chkConsent;

    private ClientInfo clientInfo;

    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;

    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;

    @BindView(R.id.edt_dob)
    EditText edtDob;

    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;

    @BindView(R.id.input_aadhaar_otp)
    TextInputLayout inputAadhaarOtp;

    private MFPersonalDetailFragmentABTestingFileSystem localFileSystem;
    private AppCompatActivity mActivity;
    private ProgressDialog progressDialog;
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

    @BindView(R.id.txt_male)
    TextView txtMale;

    @BindView(R.id.txt_married)
    TextView txtMarried;

    @BindView(R.id.txt_other)
    TextView txtOther;

    @BindView(R.id.txt_single)
    TextView txtSingle;

    @BindView(R.id.txt_transgender)
    TextView txtTransgender;

    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();

    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();

    // padding applied to option views when they are reset to unselected
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;

    /**
     * Gate for imagePickCallback: setUploadCount sets it to 1 before opening the picker, and
     * saveFileToFolder puts it back to 0 when it finishes, fails, or has nothing to do.
     */
    private int imagePath = 0;
    Action1<List<Image>> imagePickCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            // Picker results are stored only while an upload started by setUploadCount is pending;
            // otherwise they are ignored.
            if (imagePath == 1)
                new SaveFileToFolderTask(images).execute();
        }
    };
    private String docType = "";
    private int width = 0;
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    private boolean isVirtual = false;

    /**
     * Consent must be checked first. Then the OTP must be exactly 6 characters after trimming. The
     * number must then be 12 or 16 digits. Both lengths call the same service; isVirtual only
     * chooses which error text is shown.
     */
    private void saveAadhaarDetails() {

        if (chkConsent.isChecked()) {
            String otp = edtAadhaarOtp.getText().toString();
            String aadhaar = edtAadhaar.getText().toString();
            if (otp == null || otp.trim().length() <= 0) {

                inputAadhaarOtp.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_otp_message, inputAadhaarOtp);
            } else if(otp.trim().length()!=6) {

                inputAadhaarOtp.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.enter_valid_otp, inputAadhaarOtp);
            } else if (aadhaar != null && aadhaar.trim().length() == 12 && aadhaar.matches("[0-9]+")) {
                // Both error states are cleared before the call, so a stale OTP error does not
                // stay on screen during a valid submit.
                inputAadhaarNumber.setErrorEnabled(false);
                inputAadhaarOtp.setErrorEnabled(false);
                callSaveAadharDetailsService(aadhaar, otp);
            } else if (aadhaar != null && aadhaar.trim().length() == 16 && aadhaar.matches("[0-9]+")) {
                inputAadhaarNumber.setErrorEnabled(false);
                inputAadhaarOtp.setErrorEnabled(false);
                callSaveAadharDetailsService(aadhaar, otp);
            } else {
                // The number error is set only once the OTP is acceptable, so at most one of the
                // two fields shows an error per attempt.
                inputAadhaarNumber.setErrorEnabled(true);
                if (isVirtual)
                    AppUiHelper.setErrorFromResource(R.string.please_enter_valid_vid_no_message, inputAadhaarNumber);
                else
                    AppUiHelper.setErrorFromResource(R.string.please_enter_valid_aadhaar_card_no_message, inputAadhaarNumber);
            }
        } else {
            AppUiHelper.showToastFromResource(R.string.please_provide_your_consent_for_using_your_aadhaar_data_message, mActivity);
            return;
        }
    }

    /**
     * Posts the personal details as JSON. Booleans go as 1/0, father or spouse goes as "F"/"S",
     * mother and maiden names are always empty, and IsPEP is always "N".
     */
    private void saveDataToAngel(PersonalDetails personalDetails) {
        showProgressDialog(AppContext.getInstance().getString(R.string.saving_details) + " ", AppContext.getInstance().getString(R.string.please_wait_message));
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            jsonObject.put("isKra", clientInfo.isKra() ? 1 : 0);
            jsonObject.put("Is_Aadhar", clientInfo.isClientAadhaarAvailable() ? 1 : 0);
            jsonObject.put("FatherSpouseFlag", personalDetails.isFather() ? "F" : "S");
            jsonObject.put("FS_First_Name", personalDetails.getF_FirstName());
            jsonObject.put("FS_Middle_Name", personalDetails.getF_MiddleName());
            jsonObject.put("FS_Last_Name", personalDetails.getF_LastName());
            jsonObject.put("Mother_First_Name", "");
            jsonObject.put("Mother_Middle_Name", "");
            jsonObject.put("Mother_Last_Name", "");
            jsonObject.put("Maiden_First_Name", "");
            jsonObject.put("Maiden_Middle_Name", "");
            jsonObject.put("Maiden_Last_Name", "");
            jsonObject.put("Marital_Status", personalDetails.getMarital_Status());
            jsonObject.put("OccupationId", personalDetails.getOccupation());
            jsonObject.put("IncomeId", personalDetails.getAnnualIncome());
            jsonObject.put("TradingExperienceId", personalDetails.getTradingExperience());
            jsonObject.put("IsPEP", "N");
            jsonObject.put("Gender", personalDetails.getGender());
            // getReferralCode() must be non-null. A null here throws, and the catch below only
            // hides the progress dialog.
            jsonObject.put("ReferralCode", personalDetails.getReferralCode().trim());

            CustomVolleyPostRequestWithTextPlain jsonRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://mf-service.example/DiyLiteService.svc/MF_SaveUserPersonalInfo",jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            String message = null;
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                                MutualFundBaseResponse mutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
                                    // The local copy and the helper's client info change only
                                    // after the server reports success. On success the progress
                                    // dialog is left showing while startMFDataPush runs.
                                    clientInfo.setPersonalDetails(personalDetails);
                                    clientInfoDataSource.updateMFClientInfo(clientInfo);
                                    getHelper().setMfNewClientInfo(clientInfo);
                                    startMFDataPush();
                                } else {
                                    hideProgressDialog();
                                    // Uses the server's message when there is one, else the
                                    // generic save error.
                                    message = mutualFundBaseResponse != null && !TextUtils.isEmpty(mutualFundBaseResponse.getMessage()) ? mutualFundBaseResponse.getMessage() : AppContext.getInstance().getString(R.string.error_while_saving_personal_details_try_again_message);
                                    DialogUtils.showValidationDailog(mActivity, message);
                                }
                            } else {
                                // An empty or non-JSON response only hides the dialog, with no
                                // message to the user.
                                hideProgressDialog();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            // Turns off Volley's cache so each save really reaches the server.
            jsonRequest.setShouldCache(false);


            // 60 s timeout, one retry, backoff multiplier 1.0, so the retry also waits 60 s. The
            // worst case is about 120 s before onErrorResponse.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));

            AppContext context = new AppContext();
            // Cancels any save already queued under the same tag before adding this one, so
            // repeated taps leave a single request in flight.
            context.cancelPendingRequests("https://mf-service.example/DiyLiteService.svc/MF_SaveUserPersonalInfo");
            context.addToRequestQueue(jsonRequest, "https://mf-service.example/DiyLiteService.svc/MF_SaveUserPersonalInfo");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Writes each picked image under uploaded_docs/<MFKycId>/<docType> and records it as a "local"
     * document. Nothing is written when images is null or docType is blank. The progress dialog is
     * hidden and imagePath reset on every path.
     */
    private void saveFileToFolder(List<Image> images) {

        if (images != null) {
            localFileSystem.getMainDirectory("uploaded_docs");
            if (docType != null && docType.trim().length() > 0) {
                localFileSystem.getSubDirectory("uploaded_docs", clientInfo.getMFKycId(), docType);
                for (Image image : images) {
                    File file = localFileSystem.createFile("uploaded_docs", clientInfo.getMFKycId(), docType, image.getName());
                    FileOutputStream fileOutputStream;
                    BufferedOutputStream bufferedOutputStream;

                    try {
                        File f = new File(image.getPath());
                        long fileSizeInBytes = (f.length());
                        // Integer division truncates. For example, 409,599 bytes gives 399 KB and
                        // keeps quality 100, while 409,600 bytes gives 400 KB and drops to quality
                        // 30.
                        long fileSizeKb = fileSizeInBytes / 1024;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        final int REQUIRED_SIZE = 2;
                        // inSampleSize 2 decodes at half width and half height, e.g. 4000x3000
                        // becomes 2000x1500, which is a quarter of the pixels.
                        options.inSampleSize = REQUIRED_SIZE;
                        options.inJustDecodeBounds = false;
                        // 16 KB scratch buffer for the decoder.
                        options.inTempStorage = new byte[16 * 1024];

                        Bitmap b = BitmapFactory.decodeFile(image.getPath(), options);
                        fileOutputStream = new FileOutputStream(file);
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        // Smaller source files keep full JPEG quality. From 400 KB up they are
                        // recompressed at 30.
                        if (fileSizeKb < 400) {
                            b.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                        } else {
                            b.compress(Bitmap.CompressFormat.JPEG, 30, bufferedOutputStream);
                        }
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                        DIYDocumentList localDoc = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), docType, file.getName(), file.getPath(), "local", docType);
                        // Delete before create, so re-picking the same doc type and file name
                        // replaces the record rather than adding a duplicate.
                        documentListDataSource.deleteMFDocumentListByDocTypeNPath(localDoc);
                        documentListDataSource.createMFDocumentList(localDoc);
                    } catch (Exception ex) {
                        // A failure on one image does not stop the loop; the remaining images are
                        // still processed.
                        ex.printStackTrace();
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
     * Keeps the typed Aadhaar and DOB when the layout is visible or a hint message is given.
     * Otherwise both are cleared, but strAadhaarErrMsg keeps its earlier value.
     */
    private void setAadhaarDOBString(boolean isVisibleLayout, String aadhaarEdtHintMsg) {
        if (isVisibleLayout || !TextUtils.isEmpty(aadhaarEdtHintMsg)) {
            strAadhaarEdt = edtAadhaar.getText().toString();
            strDOBEdt = edtDob.getText().toString();
            strAadhaarErrMsg = aadhaarEdtHintMsg;
        } else {
            strAadhaarEdt = "";
            strDOBEdt = "";
        }
    }

    //resets the gender options to the unselected look
    private void setUnCheckedGender() {

        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtMale);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtFemale);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtTransgender);
        // With the padding fields left at 0, resetting also strips all padding from the option.
        txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    //resets the Annual Income options to the unselected look
    private void setUncheckedAnnualIncome() {
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncomeBelow1);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome15);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome510);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome1025);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome25More);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome1Cr);

        txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    //resets the Trading Experience options to the unselected look
    private void setUncheckedExperience() {
        // Experience options reset to custom_otp_border, unlike the other groups, which use
        // custom_border_grey_linear.
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp0);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp13);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp35);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp57);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp710);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp10);

        txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    //resets the Martial status options to the unselected look
    private void setUncheckedMartialStatus() {

        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtSingle);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtMarried);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtOther);
        txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Uppercase is enforced by the AllCaps filter, which also converts pasted text; the input type
     * only affects the keyboard. setFilters replaces any filters set earlier, including a
     * maxLength from the layout.
     */
    private void setUpEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        InputFilter allCapsFilter = new InputFilter.AllCaps();
        editText.setFilters(new InputFilter[]{allCapsFilter});
    }

    /**
     * fileSize is the number already uploaded and docLimit the maximum. The picker is asked only
     * for the remaining slots, e.g. limit 3 with 1 uploaded allows 2. "Signature", in any case,
     * opens CaptureSignature with request code 12345 instead of the picker.
     */
    private void setUploadCount(String docName, int fileSize, int docLimit) {
        // Set before launching either screen so the picker callback accepts the result.
        imagePath = 1;
        if (fileSize < docLimit) {
            if (docName != null && docName.equalsIgnoreCase("Signature")) {
                Intent i = new Intent(mActivity, CaptureSignature.class);
                i.putExtra("type", docName);
                startActivityForResult(i, 12345);
            } else {
                Observable<List<Image>> observableImages = getImagePickerObservable(docLimit - fileSize);
                observableImages.forEach(imagePickCallback);
            }
        } else
            ApplicationUtils.showToast(mActivity, AppUiHelper.newStringBuilderWith(docName).append(AppContext.getInstance().getString(R.string.upload_limit_is_message)).append(docLimit).toString());
    }

    /**
     * Any non-empty message is replaced by a fixed resource text rather than shown as given; an
     * empty message keeps the layout's default text.
     */
    private Dialog showAadhaarUpdateDialog(String message) {

        final Dialog dialog = new Dialog(mActivity);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_aadhaar_update, null);
        Button btnAadhaarUpdate = view.findViewById(R.id.btn_aadhaar_update);
        TextView txtManualAadhaar = view.findViewById(R.id.txt_manual_aadhaar_msg);
        if (!TextUtils.isEmpty(message))
            AppUiHelper.setTextFromResource(R.string.looks_like_there_is_some_issue_with_aadhaar_message, txtManualAadhaar);

        btnAadhaarUpdate.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

        btnAadhaarUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is sent only when identity details exist; the dialog still
                // closes and the manual update still starts without them.
                if (clientInfo != null && clientInfo.getIdentityDetails() != null)
                    CleverTapManager.sendOnOA_Aadhaar23("OA_Aadhar_1", AppContext.getInstance(), clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), ApplicationUtils.getAppVersion(), clientInfo.getIdentityDetails().getCampName(), "");
                dialog.dismiss();
                //Manual Aadhaar Update
                updateAadhaarManuualy();
            }
        });
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        // Touching outside does not close the dialog; the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        // This later setLayout overrides the MATCH_PARENT width set above, so width must be set
        // before the dialog is shown.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    private void showProgressDialog(String title, String msg) {
        // Showing a dialog on a finishing activity would fail its window token, so the call is
        // skipped then.
        if (!mActivity.isFinishing()) {
            // At most one progress dialog at a time. A new one is created only when none exists or
            // the last one is no longer showing.
            if (progressDialog == null || progressDialog != null && !progressDialog.isShowing())
                progressDialog = ProgressDialog.show(mActivity, title, msg);
        }
    }

    /**
     * Not cancelable, so the request is always resolved through Allow or Deny.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.allow_text), new PersonalDetailAbTestingProceedListener(request))
                .setNegativeButton(AppContext.getInstance().getString(R.string.deny_text), new PermissionCancelClickListener(request))
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    private void showUpdateNomineeDialog() {
        // Persists clientInfo and pushes it to the helper before leaving, so the nominee screen
        // reads the current state.
        clientInfoDataSource.updateMFClientInfo(clientInfo);
        getHelper().setMfNewClientInfo(clientInfo);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment calFragment = new AddNewNomineeFragmentV2();
        Bundle bundle = new Bundle();
        // Tells AddNewNomineeFragmentV2 it was opened from this variant.
        bundle.putString("startFragment", "ABTesting");
        calFragment.setArguments(bundle);
        transaction.replace(R.id.framelayout_main, calFragment).addToBackStack(null);
        // commitAllowingStateLoss lets this run after the activity has saved its state, but then
        // the transaction can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }
}
