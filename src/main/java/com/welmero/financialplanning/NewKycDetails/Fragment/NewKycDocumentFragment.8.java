package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.NewKycDocumentFragmentFileSystem;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponseData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;

    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.txt_or)
    TextView txtOR;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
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
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;

    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsapp;
    int paddingTop = 0;

    private ClientInfo clientInfo;
    private NewKycDocumentFragmentFileSystem localFileSystem;
    private MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    private AppCompatActivity mActivity;

    int imagePath = 0;

    private String docType = "";

    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    private boolean isAadhaarUpdated = false;
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;
    private Dialog dialog = null;

    /**
     * The back side passes false to the toast and the front side passes true. Both sides treat a
     * missing adapter the same as an empty list.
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
     * Document checks run as a chain: Aadhaar front, Aadhaar back, PAN, photo, cheque, signature,
     * then the upload. Each step calls the next only when it passes, so the first missing document
     * stops the chain, shows its message and scrolls to its layout.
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

    private void validateCheque() {
        // A hidden layout counts as passed. When isWhatsapp is true the cheque is skipped as well,
        // as are PAN and photo; the Aadhaar sides and the signature are checked either way.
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

    private void validateDOBFromInput() {
        String strDOBFromAadhaar = edtDob.getText().toString();
        // The date must be exactly 10 characters after trimming. A D, M or Y left in it means the
        // date mask was not fully filled in.
        if (strDOBFromAadhaar != null && strDOBFromAadhaar.trim().length() == 10) {
            if (this.clientInfo.getIdentityDetails() == null) {
                // With no identity details, an unfilled mask is only logged. No error is shown and
                // the consent box is left as it is.
                if (strDOBFromAadhaar.contains("D") || strDOBFromAadhaar.contains("M") || strDOBFromAadhaar.contains("Y")) {
                    ApplicationUtils.log("NewKycDocumentFragment", "DOb conatins D / M / Y");
                } else {
                    validateDob();
                }
            } else {
                if (this.clientInfo != null) {
                    if (strDOBFromAadhaar.contains("D") || strDOBFromAadhaar.contains("M") || strDOBFromAadhaar.contains("Y")) {
                        ApplicationUtils.log("NewKycDocumentFragment", "DOb conatins D / M / Y");
                        // A partly filled date clears consent so the user cannot go on with an
                        // incomplete date.
                        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
                        chkConsent.setChecked(false);
                    } else {

                        validateDob();
                    }

                }
            }
        } else {
            // A date that is not 10 characters long re-enables the date field, so a date locked
            // earlier can be corrected.
            chkConsent.setChecked(false);
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
        }
    }

    /**
     * Runs only after the length and mask checks in validateDOBFromInput.
     */
    private void validateDob() {
        String strDOBFromAadhaar = edtDob.getText().toString();

        if (strDOBFromAadhaar == null || strDOBFromAadhaar.trim().length() <= 0 ||
                strDOBFromAadhaar.equals("Date of Birth")) {
            // An empty date, or the placeholder text itself, clears consent and moves focus to the
            // date field.
            chkConsent.setChecked(false);
            inputDOB.setErrorEnabled(true);
            inputDOB.setError(getResources().getString(R.string.lbl_please_enter_valid_date_of_birth));
            edtAadhaar.clearFocus();
            edtDob.requestFocus();
        } else {
            // ageVal stays 0 when the age string is null, blank or not a number, so such a date
            // fails the 18-or-over rule below.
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
                // Both stored values empty means no check has run yet, so one is started.
                // isVirtual picks the VID check over the Aadhaar check.
                if (TextUtils.isEmpty(strAadhaarEdt) && TextUtils.isEmpty(strDOBEdt)) {
                    if (isVirtual) {
                        checkVIDNumber();
                    } else {
                        checkAadhaarNumber();
                    }
                } else {
                    // strAadhaarEdt and strDOBEdt hold the number and date from the last check. If
                    // both still match, the check is not repeated and any stored error message is
                    // shown again. A change to either input runs a fresh check.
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
                // An age under 18 clears consent and keeps focus on the date field.
                chkConsent.setChecked(false);
                inputDOB.setErrorEnabled(true);
                inputDOB.setError(getResources().getString(R.string.lbl_age_of_applicant_should_be_more_than_18));
                edtAadhaar.clearFocus();
                edtDob.requestFocus();
            }
        }
    }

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

    private void validateSignature() {
        if (layoutSignature.getVisibility() == View.VISIBLE) {
            if (recSignature.getAdapter() != null) {
                if (recSignature.getAdapter().getItemCount() != 0) {
                    // Reached only after every earlier check passes. Client info is saved before
                    // the upload task starts.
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

    private void writeServerImageToDB(String response, DIYDocumentList documentList) {
        // A null or non-JSON response and an unsuccessful response show the same upload error.
        if (response != null && ApplicationUtils.isValidJson(response)) {
            UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(response);
            if (uploadFileResponse.isSuccess()) {
                UploadFileResponseData uploadFileResponseData = uploadFileResponse.getData();
                if (uploadFileResponseData != null && uploadFileResponseData.getWebPath() != null && uploadFileResponseData.getWebPath().trim().length() > 0) {
                    // The stored record is deleted and created again, now marked "server" and
                    // pointing at the returned web path. A missing or blank web path leaves the
                    // record alone and shows no message.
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
     * layoutDetails is always shown. The given card switches between visible and gone, and the
     * arrow icon follows its new state.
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
     * Runs only once all three permissions are granted. Resources are not set up before that.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void onStoragePermissionGranted() {
        initializeResources();
    }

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
     * Returns the DATA column of the first row for the given URI.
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
        // Only a true update does anything; isFromFail is not read.
        if (isAadhaarUpdate) {
            txtIssueAadhaar.setVisibility(View.GONE);
            // clientInfo is reloaded from the database so the fields below show what the manual
            // update stored.
            this.clientInfo = clientInfoDataSource.getMFClientInfo();
            radioAadhaar.setChecked(true);
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (this.clientInfo != null && this.clientInfo.getIdentityDetails() != null &&
                    !TextUtils.isEmpty(this.clientInfo.getIdentityDetails().getDob())) {
                // radioAadhaar was just checked, so the number goes into the Aadhaar field.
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
                // The number, date, radio buttons and consent box are locked so the values cannot
                // drift from the updated identity details.
                inputDOB.setEnabled(false);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
                isAadhaarUpdated = true;
                chkConsent.setChecked(true);
                chkConsent.setEnabled(false);
                cardOccupasion.setVisibility(View.VISIBLE);
                cardPersonal.setVisibility(View.VISIBLE);
                layoutAadhaarOtp.setVisibility(View.GONE);
                imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
                imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
                layoutPhoto.setVisibility(View.VISIBLE);
                // The "other" flag shows the other-document layout in place of the Aadhaar front
                // and back layouts. This changes which steps of the validation chain apply.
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

                    // "done" means the signature screen saved signature.png under this client's
                    // docType folder.
                    if(savedImagePath.equalsIgnoreCase("done")) {
                        File file = localFileSystem.getFile("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo), docType, "signature.png");
                        DIYDocumentList list = new DIYDocumentList(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)), docType, file.getName(), file.getPath(), "local", docType);
                        // Any record with the same doc type and path is removed first, so
                        // capturing a signature again does not add a second row.
                        listDataSource.deleteMFDocumentListByDocTypeNPath(list);
                        listDataSource.createMFDocumentList(list);

                        List<DIYDocumentList> documentListArrayList = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

                        ArrayList<DIYDocumentList> signatures = new ArrayList<>();

                        // The adapter is set inside the loop, so the last call carries every
                        // signature row found for this client.
                        for (DIYDocumentList documentList : documentListArrayList) {
                            if (documentList.getDocType().equalsIgnoreCase("Signature")) {
                                signatures.add(documentList);
                                addEmptyAdapterToRecyclerView(recSignature, signatures, "Signature");
                            }
                        }
                    }
                    // The minimum SIP amount comes from the first scheme and stays empty when
                    // there are no schemes. It is only sent with the analytics event.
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
                // The lambdas read the dialog field when a button is pressed, after the call has
                // returned and set it.
                dialog = DialogUtils.showWhatsAppDone(mActivity, v -> {
                    layoutDocWhatsapp.setVisibility(View.GONE);
                    // Choosing WhatsApp hides the document section and sets isWhatsapp, which
                    // skips the PAN, photo and cheque checks.
                    isWhatsapp = true;
                    dialog.dismiss();
                }, v -> {
                    layoutDocWhatsapp.setVisibility(View.VISIBLE);
                    isWhatsapp = false;
                    dialog.dismiss();
                });

                break;
            case 61341: {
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
                        // The extension check is case-exact. Only all-lower and all-upper forms of
                        // jpg, jpeg, png and bmp pass, so a name like "a.Jpg" is rejected. An
                        // empty name skips the check.
                        if (!image1.getName().endsWith(".jpg") &&
                                !image1.getName().endsWith(".JPG") && !image1.getName().endsWith(".jpeg") &&
                                !image1.getName().endsWith(".JPEG") && !image1.getName().endsWith(".png") &&
                                !image1.getName().endsWith(".PNG") && !image1.getName().endsWith(".bmp") && !image1.getName().endsWith(".BMP")) {
                            AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, AppContext.getInstance());
                            // This return leaves onActivityResult entirely; nothing is saved.
                            return;
                        }
                    }
                }
                // The file is saved only when imagePath is 1. Any other value drops the picked
                // image without a message.
                if(imagePath == 1)
                    new SaveFileToFolderTask(images).execute();

                break;
            }
            case 61342: {

                // Cancelling the gallery picker, or returning no URI, ends here with no change.
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri selectedImage = data.getData();
                // The URI is turned into a file path through the media DATA column so the
                // extension can be read from the file name.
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
                        if (!image1.getName().endsWith(".jpg") &&
                                !image1.getName().endsWith(".JPG") && !image1.getName().endsWith(".jpeg") &&
                                !image1.getName().endsWith(".JPEG") && !image1.getName().endsWith(".png") &&
                                !image1.getName().endsWith(".PNG") && !image1.getName().endsWith(".bmp") && !image1.getName().endsWith(".BMP")) {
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
}
