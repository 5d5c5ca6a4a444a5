package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFNewPersonalDetailFragmentFileSystem;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponseData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.FileUtil;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates a companion class from these annotations. It calls
 * onStoragePermissionGranted only after storage and camera access are all granted, and it calls
 * onStoragePermissionRationale when the user must be told why before being asked again.
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {


    /**
     * docType names both the folder and the document type used for the captured signature file.
     */
    private MFNewPersonalDetailFragmentFileSystem localFileSystem;
    int counter = 0;
    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    /**
     * A value of 1 enables saving of picked images in onActivityResult.
     */
    int imagePath = 0;
    private String docType = "";
    private int exp = 0;
    private String tradingExp = "";
    private boolean isAadhaarUpdated = false;
    /**
     * When true, the document upload checks in the validation chain are skipped.
     */
    private boolean isWhatsapp = false;
    private Dialog dialog = null;

    //region ButterKnife

    private AppCompatActivity mActivity;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.edt_cstm_aadhaar)
    AadhaarEditText edtCstmAadhaar;
    @BindView(R.id.edt_cstm_vid)
    AadhaarEditText edtCstmVID;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.card_occupation)
    CardView cardOccupation;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.layout_poa)
    LinearLayout layoutPoa;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsApp;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;
    @BindView(R.id.input_middle_name)
    TextInputLayout inputMiddleName;
    @BindView(R.id.layout_occupation)
    LinearLayout layoutOccupation;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.txt_or)
    TextView txtOR;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;

    //endregion

    //region Variable declaration

    private ClientInfo clientInfo;

    //endregion

    //region All Validation

    private void validateMiddleName(PersonalDetails personalDetails) {
        // The middle name is optional. A visible but blank field stores "", which clears any
        // earlier value. A hidden field leaves the stored value as it is. All three paths continue
        // to the last-name check.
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

    private void validateOccupation(PersonalDetails personalDetails) {
        if (layoutOccupation.getVisibility() == View.VISIBLE) {
            SpinInfo spinInfo = (SpinInfo) spinOccupation.getSelectedItem();
            // Id 0 is the unselected entry. Choosing it stops the chain with a toast and leaves
            // the occupation unset.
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

    private void validatePoa() {
        // When isWhatsapp is true (set by the 1001 result dialog), the POA upload check is skipped
        // and the chain goes straight on. A missing adapter counts the same as an empty list: the
        // user sees a toast, the screen scrolls to the section, and validation stops there.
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
     * This check is skipped when the documents go over WhatsApp or the PAN section is hidden.
     * Otherwise at least one PAN item is required before the identity check runs.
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
     * The photo is required only when its section is shown and the documents are not sent over
     * WhatsApp. On success the chain goes on to the other-documents check, then to Aadhaar front.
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
     * The referral code is optional. A blank field saves "" and moves on. A non-empty field must
     * contain only ASCII letters and digits, so a code with surrounding spaces fails the match. An
     * invalid code stops at a toast and nothing is saved.
     */
    private void validateReferralCode(PersonalDetails personalDetails) {

        String strReferralCode = edtReferralCode.getText().toString();
        if (!TextUtils.isEmpty(strReferralCode)) {
            Pattern alphanumericPattern = Pattern.compile("^[a-zA-Z0-9]+$");

            Matcher alphaNumericMatcher = alphanumericPattern.matcher(strReferralCode);

            if (alphaNumericMatcher.matches()) {
                personalDetails.setReferralCode(strReferralCode.trim());
                clientInfo.setPersonalDetails(personalDetails);
                // This is the end of the chain. Client info is written first, and only then is the
                // file upload started.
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
     * The proceed event is sent before any check runs, so it fires even when a later check fails.
     * Unlike the other upload checks, the signature check does not look at isWhatsapp.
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
     * exp is stored whether or not tradingExp has text, and occupation is always checked next.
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

        // On success with a non-blank web path, the local row is deleted and re-created with
        // source "server" and the returned path, so the document never appears twice. If the
        // upload succeeds but has no web path, nothing changes and no toast is shown.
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
        // All requested permissions are held at this point.
        initializeResources();
    }


    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void onStoragePermissionRationale(final PermissionRequest request) {
        // The dialog receives the request so the user can continue or cancel it.
        showRationaleDialog(R.string.permission_rationale, request);
    }


    //endregion

    /**
     * Shows the details layout and toggles the given card, updating its arrow icon.
     */
    public void ValidationForLayout(CardView view, ImageView imageView) {
        // The details container is always made visible. The given card is toggled, and the arrow
        // shows collapsed when the card ends up hidden.
        layoutDetails.setVisibility(View.VISIBLE);
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
        } else {
            view.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
        }
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    /**
     * Only the "yes" choice is handled, and isNoSelected is not read. Client info is reloaded from
     * the database, and the form is filled only when stored identity details include a DOB.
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
                    // radioAadhaar was checked just above, so the Aadhaar field is the one filled
                    // and locked here.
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
                    // After a manual Aadhaar update, the identity inputs and consent are fixed so
                    // they can no longer be edited. isAadhaarUpdated records that state.
                    inputDOB.setEnabled(false);
                    radioAadhaar.setEnabled(false);
                    radioVid.setEnabled(false);
                    isAadhaarUpdated = true;
                    chkConsent.setChecked(true);
                    chkConsent.setEnabled(false);
                    cardOccupation.setVisibility(View.VISIBLE);
                    cardPersonal.setVisibility(View.VISIBLE);
                    layoutAadhaarOtp.setVisibility(View.GONE);
                    imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                    imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
                    layoutPhoto.setVisibility(View.VISIBLE);
                    // When the manual details are marked "other", the other-documents section
                    // replaces the Aadhaar front and back uploads.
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


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {

        switch (requestCode) {
            // This is a file returned with its path in the extras. Only .jpg, .jpeg, .png and .bmp
            // in all-lowercase or all-uppercase are accepted, so "photo.Jpg" is rejected. One
            // rejected name abandons the whole result.
            case 61341:
                String filePath = data.getExtras().getString("path");
                data.getExtras().getString("name");
                File imgFile = new File(filePath);
                Image image = new Image((int) Math.random() * 1000, imgFile.getName(), imgFile.getPath(), true);
                ArrayList<Image> images = new ArrayList<>();
                images.add(image);
                for (Image image1 : images) {
                    if (!TextUtils.isEmpty(image1.getName())) {
                        if (!image1.getName().endsWith(".jpg") && !image1.getName().endsWith(".JPG") &&
                                !image1.getName().endsWith(".jpeg") && !image1.getName().endsWith(".JPEG")
                                && !image1.getName().endsWith(".png") && !image1.getName().endsWith(".PNG") &&
                                !image1.getName().endsWith(".bmp") && !image1.getName().endsWith(".BMP")) {
                            AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, AppContext.getInstance());
                            return;
                        }
                    }
                }
                // Picked files are saved only while imagePath is 1. Any other value drops them.
                if (imagePath == 1)
                    new MFNewPersonalDetailFragment.SaveFileToFolderTask(images).execute();

                break;
            case 1001:
                // The first button means the documents will be sent over WhatsApp. It hides the
                // upload section and sets isWhatsapp, which makes the photo, other, PAN and POA
                // checks pass without uploads. The second button restores the upload path. Both
                // callbacks use the dialog field, which holds the dialog returned here.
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
            // This is a document chosen by URI. A result with no data is ignored. No extension
            // check is made here.
            case 61342:
                if (data.getData() == null) {
                    return;
                }

                Uri uri = data.getData();
                File finalFile = null;
                try {
                    finalFile = FileUtil.getFileFromUri(getContext(), uri);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                Image image1 = new Image((int) Math.random() * 2000, finalFile.getName(), finalFile.getPath(), true);
                ArrayList<Image> images1 = new ArrayList<>();
                images1.add(image1);
                if (imagePath == 1)
                    new MFNewPersonalDetailFragment.SaveFileToFolderTask(images1).execute();

                break;
            case 12345:
                // The signature result is handled only on RESULT_OK. A "done" status (in any
                // letter case) replaces the stored signature row, which uses the fixed file name
                // signature.png under the docType folder.
                if (resultCode == Activity.RESULT_OK) {
                    String status = data.getExtras().getString("status");
                    if (status.equalsIgnoreCase("done")) {

                        File file = localFileSystem.getFile("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType, "signature.png");
                        DIYDocumentList docList = new DIYDocumentList(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)),
                                docType, file.getName(), file.getPath(), "local", docType);
                        // The old row with the same type and path is deleted first, so recapturing
                        // a signature does not add a duplicate.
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
                    // amt stays "" when there is no client info or the scheme list is empty. Only
                    // the first scheme's SIP minimum is reported.
                    String amt = "";

                    // When the helper has client info, it replaces the field, so later steps use
                    // the helper's copy.
                    if(getHelper().getMfNewClientInfo() != null) {
                        clientInfo = getHelper().getMfNewClientInfo();

                        if(ObjectUtils.isNotNull(clientInfo.getMfData())) {
                            if(ObjectUtils.isNotNull(clientInfo.getMfData().getMfSchemeDetailsList())) {
                                if(clientInfo.getMfData().getMfSchemeDetailsList().size() > 0) {

                                    amt = ((MfSchemeDetails) clientInfo.getMfData().getMfSchemeDetailsList().get(0)).getSipMinAmount();
                                }
                            }
                        }
                    }

                    // The event is sent for every OK result, whatever the status.
                    AppFlyerManager.sendAOsignatureUP(AppContext.getInstance(), "", status, "", amt);

                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only when the host is an AppCompatActivity. Otherwise it stays null.
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

}
