package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.welmero.financialplanning.localdatasource.MFPersonalDetailFragmentABTestingFileSystem;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponseData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Fragment for the MF KYC personal details step. It covers Aadhaar consent, document and signature
 * uploads, and WhatsApp document sharing. Storage access goes through PermissionsDispatcher.
 */
@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment
		implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {

	@BindView(R.id.card_personal)
	CardView cardPersonal;
	MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
	MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();

	@BindView(R.id.img_personal)
	ImageView imgPersonal;
	@BindView(R.id.edt_aadhaar)
	EditText edtAadhaar;
	@BindView(R.id.edt_dob)
	EditText edtDob;

	@BindView(R.id.txt_whatsapp)
	AppCompatTextView txtWhatsapp;

	@BindView(R.id.txt_issue_aadhaar)
	TextView txtIssueAadhaar;
	@BindView(R.id.chk_consent)
	CheckBox chkConsent;
	@BindView(R.id.radio_aadhaar)
	RadioButton radioAadhaar;

	@BindView(R.id.input_aadhaar)
	TextInputLayout inputAadhaarNumber;
	@BindView(R.id.input_dob)
	TextInputLayout inputDOB;

	@BindView(R.id.rec_signature)
	RecyclerView recSignature;
	@BindView(R.id.card_occupation)
	CardView cardOccupasion;

	@BindView(R.id.img_doc)
	ImageView imgDoc;

	@BindView(R.id.layout_aadhaar_otp)
	LinearLayout layoutAadhaarOtp;
	@BindView(R.id.layout_whatsapp)
	LinearLayout layoutDocWhatsapp;

	@BindView(R.id.layout_aadhaar_front)
	LinearLayout layoutAadhaarFront;

	@BindView(R.id.layout_aadhaar_back)
	LinearLayout layoutAadhaarBack;

	@BindView(R.id.layout_photo)
	LinearLayout layoutPhoto;

	@BindView(R.id.layout_other)
	LinearLayout layoutOther;

	private AppCompatActivity mActivity;

	private ClientInfo clientInfo;
	private String docType = "";
	private int exp = 0;

	private String tradingExp = "";

	private boolean checkAadhaar = false;

	private boolean isAadhaarUpdated = false;
	private boolean isWhatsapp = false;

	@BindView(R.id.layout_details)
	LinearLayout layoutDetails;

	private Dialog dialog = null;
	private MFPersonalDetailFragmentABTestingFileSystem localFileSystem;

	/**
	 * Both branches store exp and go on to occupation validation, so a blank tradingExp does not
	 * stop the flow.
	 */
	private void validateTradingExperice(PersonalDetails personalDetails) {
		if (tradingExp != null && tradingExp.trim().length() > 0) {
			personalDetails.setTradingExperience(exp);
			validateOccupation(personalDetails);
		} else {
			personalDetails.setTradingExperience(exp);
			validateOccupation(personalDetails);
		}
	}

	private void writeServerImageToDB(String uploadedResponse, DIYDocumentList list) {

		// A null response or one that is not valid JSON shows the same upload error toast as a
		// failed response.
		if (uploadedResponse != null && ApplicationUtils.isValidJson(uploadedResponse)) {
			UploadFileResponse response = DeserializeUtils.deserializeUploadFileResponse(uploadedResponse);
			if (response.isSuccess()) {

				UploadFileResponseData data = response.getData();
				if (data != null && data.getWebPath() != null && data.getWebPath().trim().length() > 0) {

					// The old row is deleted before the new one is created, so the document is
					// replaced rather than duplicated. The row then points at the server web path
					// instead of the local file. A success response with a blank web path changes
					// nothing and shows no toast.
					this.documentListDataSource.deleteMFDocumentList(list);

					list.setImageSource("server");
					list.setPath(data.getWebPath());
					this.documentListDataSource.createMFDocumentList(list);
				}
			} else {
				AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
			}
		} else {
			AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
		}
	}

	/**
	 * This runs only once write storage permission is granted. Resource setup waits on it.
	 */
	@NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void onStoragePermissionGranted() {
		initializeResources();
	}

	@OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void onStoragePermissionRationale(PermissionRequest request) {
		showRationaleDialog(R.string.permission_rationale, request);
	}


	/**
	 * The card toggles open or closed only when the Aadhaar check passes. Otherwise a validation
	 * dialog appears and the card keeps its current state.
	 */
	public void ValidationForLayout(CardView cardView, ImageView imageView) {
		// Aadhaar details are complete when a 12-digit Aadhaar number is present and
		// the client has Aadhaar, manual Aadhaar details with a name, or KRA.
		checkAadhaar = !(!clientInfo.isClientAadhaarAvailable() && (clientInfo.getPersonalDetails() == null
						|| clientInfo.getPersonalDetails().getAadharManualDetails() == null
						|| TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getName()))
				&& !clientInfo.isKra() || clientInfo.getIdentityDetails() == null ||
				TextUtils.isEmpty(clientInfo.getIdentityDetails().getAadhaar()) ||
				clientInfo.getIdentityDetails().getAadhaar().trim().length() != 12);

		if (checkAadhaar) {
			layoutDetails.setVisibility(View.VISIBLE);

			if (cardView.getVisibility() == View.VISIBLE) {
				cardView.setVisibility(View.GONE);
				imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));
			} else {
				cardView.setVisibility(View.VISIBLE);
				imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
			}
		} else {
			DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_fill_aadhar_details_message));
		}
	}


	@Override
	public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}


	@Override
	public void isManualAadhaarUpdated(boolean updated, boolean showMessage) {
		if (updated) {
			txtIssueAadhaar.setVisibility(View.GONE);

			radioAadhaar.setChecked(true);

			this.clientInfo = this.clientInfoDataSource.getMFClientInfo();

			if (this.clientInfo != null && clientInfo.getIdentityDetails() != null &&
					!TextUtils.isEmpty(clientInfo.getIdentityDetails().getAadhaar())
					&& !TextUtils.isEmpty(clientInfo.getIdentityDetails().getDob())) {

				edtAadhaar.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
				edtDob.setText(clientInfo.getIdentityDetails().getDob().trim());
				inputAadhaarNumber.setEnabled(false);
				inputDOB.setEnabled(false);

				// This flag is set before the consent box is checked below. That way
				// onCheckedChanged skips DOB validation when the box is checked from code.
				this.isAadhaarUpdated = true;

				chkConsent.setChecked(true);
				chkConsent.setEnabled(false);

				cardOccupasion.setVisibility(View.VISIBLE);
				cardPersonal.setVisibility(View.VISIBLE);
				layoutAadhaarOtp.setVisibility(View.GONE);
				imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
				imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));

				layoutPhoto.setVisibility(View.VISIBLE);

				layoutPhoto.setVisibility(View.VISIBLE);

				// Clients flagged isOther upload a single other document in place of the Aadhaar
				// front and back.
				if (clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null &&
						clientInfo.getPersonalDetails().getAadharManualDetails().isOther()) {
					layoutOther.setVisibility(View.VISIBLE);
					layoutAadhaarFront.setVisibility(View.GONE);
					layoutAadhaarBack.setVisibility(View.GONE);
				} else {
					layoutOther.setVisibility(View.GONE);
					layoutAadhaarFront.setVisibility(View.VISIBLE);
					layoutAadhaarBack.setVisibility(View.VISIBLE);
				}

				validationForDocLayout();

				txtWhatsapp.setVisibility(View.VISIBLE);


			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {


		// 1001: returning from WhatsApp document sharing
		if (requestCode == 1001) {
			// The lambdas read the dialog field only when a button is clicked. By then it holds
			// the dialog that showWhatsAppDone returned, so dismiss acts on that dialog.
			dialog = DialogUtils.showWhatsAppDone(mActivity, v -> {
				layoutDocWhatsapp.setVisibility(View.GONE);
				isWhatsapp = true;
				dialog.dismiss();
			}, v -> {
				layoutDocWhatsapp.setVisibility(View.VISIBLE);
				isWhatsapp = false;
				dialog.dismiss();
			});
		} else if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {

			// 12345: signature capture result
			if (data.getExtras().getString("status").equalsIgnoreCase("done")) {
				// The signature file path comes from the KYC id and docType. Deleting by doc type
				// and path first makes a recapture replace the earlier row.
				File destinationFile = this.localFileSystem.getFile("uploaded_docs", clientInfo.getMFKycId(), docType, "signature.png");
				DIYDocumentList list = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), docType, destinationFile.getName(), destinationFile.getPath(),
						"local", docType);
				this.documentListDataSource.deleteMFDocumentListByDocTypeNPath(list);
				this.documentListDataSource.createMFDocumentList(list);

				List<DIYDocumentList> docsList = this.documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
				List<DIYDocumentList> localDocsList = new ArrayList<>();
				// The signature list is rebuilt from the database. The adapter is reset on each
				// match with the list so far, so the final call holds every signature row.
				for (DIYDocumentList list1 : docsList) {

					if (list1.getDocType().equalsIgnoreCase("Signature")) {
						localDocsList.add(list1);
						addEmptyAdapterToRecyclerView(recSignature, localDocsList, "Signature");
					}
				}
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// mActivity stays null if the host is not an AppCompatActivity. The toasts, dialogs and
		// keypad calls here all use it.
		if (context instanceof AppCompatActivity) {
			this.mActivity = (AppCompatActivity) context;
		}
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			case R.id.chk_consent:
				if (NetworkUtils.isConnected(AppContext.getInstance())) {
					// DOB validation runs only when the box is checked and Aadhaar has not already
					// been filled from stored data.
					if (isChecked && !isAadhaarUpdated) {
						ApplicationUtils.hideKeypad(mActivity, chkConsent);
						validateDOBFromInput();
					}
				} else {
					// Unchecking calls this method again with isChecked false. While offline that
					// only repeats setChecked(false), which does nothing once the box is already
					// unchecked.
					chkConsent.setChecked(false);
					AppUiHelper.showToastFromResource(R.string.lbl_device_offline, (mActivity));
				}
				break;

		}
	}
}
