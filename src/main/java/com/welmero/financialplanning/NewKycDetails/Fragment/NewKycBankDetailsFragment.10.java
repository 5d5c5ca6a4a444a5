package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import app.text.AppUiHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.localdatasource.NewKycBankDetailsFragmentFileSystem;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * Bank and SIP step of the KYC flow. It validates PAN, DOB, IFSC, SIP date, frequency and period
 * in a chain, and each step hands details to the next. It also handles the payment, e-mandate, net
 * banking and signature results.
 */
@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,
        IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, ConnectionListener
        , AccountOpeningPaymentHandler, MfDateSelectedListener, AmountDistributionInterface, MandateConstants {

    @BindView(R.id.txt_pan_verify)
    TextView txtPanVerify;
    @BindView(R.id.img_pan_verify)
    AppCompatImageView imgPanVerify;
    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;
    @BindView(R.id.input_pan_number)
    TextInputLayout inputPanNumber;
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;
    @BindView(R.id.edt_ifsc)
    EditText edtIFSC;
    @BindView(R.id.layout_frequency)
    LinearLayout layoutFrequency;
    @BindView(R.id.spin_monthly)
    Spinner spinFrequency;
    @BindView(R.id.chk_unit)
    CheckBox checkUnit;
    @BindView(R.id.spin_periods)
    Spinner spinMonths;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.txt_periods)
    TextView txtPeriods;
    @BindView(R.id.layout_start_date)
    LinearLayout layoutStartDate;
    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;
    MFNewDocumentListDataSource documentListDataSource;
    List<String> emailList;
    /**
     * Set true only when validateDob accepts an age of 18 or more.
     */
    boolean isAgeVerified;
    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;
    private BankAndInvestmentDetails details;
    private String strBankName;
    private String sipDate;
    private NewKycBankDetailsFragmentFileSystem localFileSystem;
    private String strMandateId;
    private String strEndDate;
    private boolean paymentStatus;
    private String tranNumber;
    private boolean isABTesting;
    private boolean isNormalJourney;
    private String merchantIdentifier;
    private boolean isNetBanking;
    /**
     * Validates the entered DOB as 18 or older. The hint text "Date of Birth" counts as empty.
     */
    private void validateDob(String nofication) {
        String dob = edtDob.getText().toString();
        if (dob != null && dob.trim().length() > 0 && !dob.equals("Date of Birth")) {


            // A missing, blank or unparsable age stays 0 and so fails the 18+ check below, the
            // same as an under-age date.
            String strAge = ApplicationUtils.getCurrentAge(dob,"MF_NEW");

            int age = 0;

            if (strAge != null) {
                try {
                    age = strAge.trim().length() > 0 ? Integer.parseInt(strAge) : 0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (age >= 18) {

                inputDOB.setErrorEnabled(false);
                isAgeVerified = true;

                // Only the "serverCall" mode stores the DOB and starts the KRA/CKYC lookup. Any
                // other value goes on to account number validation.
                if (nofication != null && nofication.equalsIgnoreCase("serverCall")) {

                    if (NetworkUtils.isConnected(AppContext.getInstance())) {

                        String strpanNumber = edtPanNumber.getText().toString();
                        // The stored DOB is pushed to the helper and to KRA/CKYC only with a
                        // 10-character PAN. Anything else shows the invalid-PAN toast.
                        if (strpanNumber != null && !TextUtils.isEmpty(strpanNumber.trim()) && strpanNumber.trim().length() == 10) {
                            clientInfo.getIdentityDetails().setDob(dob);
                            updateClientInfo(clientInfo);
                            this.getHelper().setMfNewClientInfo(clientInfo);
                            startCallKRAAndCKYC(clientInfo);
                        } else {
                            AppUiHelper.showToastFromResource(R.string.lbl_please_enter_valid_pan, mActivity);
                        }
                    } else {
                        AppUiHelper.showToastFromResource(R.string.no_internet_msg, mActivity);
                    }
                } else {
                    validateAccountNo();
                }

            } else {
                inputDOB.setErrorEnabled(true);
                inputDOB.setError(getResources().getString(R.string.lbl_age_of_applicant_should_be_more_than_18));
                edtDob.requestFocus();
            }
        } else {
            inputDOB.setErrorEnabled(true);
            inputDOB.setError(getResources().getString(R.string.lbl_please_enter_valid_date_of_birth));
            edtDob.requestFocus();
        }
    }

    /**
     * Validation of investment type
     */
    private void validateFrequency(BankAndInvestmentDetails details) {
        if (layoutFrequency.getVisibility() == View.VISIBLE) {
            SpinInfo strFrequency = (SpinInfo) spinFrequency.getSelectedItem();
            // An item with id 0 or a blank value counts as no selection.
            if (strFrequency.getId() != 0 && strFrequency.getValue() != null && strFrequency.getValue().trim().length() > 0) {


                // Only "Monthly" maps to "M"; every other selected frequency is saved as "Q".
                if (strFrequency.getValue().trim().equalsIgnoreCase("Monthly")) {
                    details.setType("M");
                } else {
                    details.setType("Q");
                }

                if (checkUnit.isChecked()) {
                    details.setUntilCancelled(true);
                    //Month is considered 0 if untilCancelled is true
                    details.setMonth(0);
                    this.details = details;
                    strBankName = details.getBank();
                    saveDataToAngel(details, "AngelRefNo");

                } else {
                    details.setUntilCancelled(false);
                    validateUntilCancelled(details);
                }

            } else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_frequency_text));
            }
        } else {
            // With the frequency hidden, the type is saved as empty and until-cancelled as false,
            // so no leftover SIP settings are stored.
            details.setType("");
            details.setUntilCancelled(false);

            this.details = details;

            //Month is considered 0 when no frequency is shown
            details.setMonth(0);
            saveDataToAngel(details, "AngelRefNo");

        }
    }

    /**
     * validate ifsc code of bank
     */
    private void validateIfscCode(BankAndInvestmentDetails details) {
        String strIfsc = edtIFSC.getText().toString();
        if (strIfsc != null && strIfsc.trim().length() > 0) {
            inputIFSC.setErrorEnabled(false);
            details.setIfsc(strIfsc);
            // Normal and A/B-testing journeys skip amount validation and save with an empty amount
            // and an empty reference tag.
            if (isNormalJourney || isABTesting) {
                details.setAmount("");
                saveDataToAngel(details, "");
            } else {
                validateAmount(details);
            }

        } else {
            inputIFSC.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_ifsc_code_error_text, inputIFSC);
            AppUiHelper.showToastFromResource(R.string.enter_ifsc_code_error_text, mActivity);
        }
    }

    /**
     * Checks the PAN format and that it belongs to an individual before the network step chosen by
     * strAccount.
     */
    private void validatePan(String strAccount) {

        String strpanNumber = AppUiHelper.getTrimmedText(edtPanNumber);
        if (!TextUtils.isEmpty(strpanNumber)) {

            {
                // The PAN must be five capital letters, four digits and one capital letter, ten
                // characters in all, e.g. "ABCPD1234E". Lowercase input does not match.
                String panRegex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
                Pattern p = Pattern.compile(panRegex);
                Matcher m = p.matcher(strpanNumber);
                if (strpanNumber.trim().length()==10 && m.matches())

                {

                        // fourth character of an individual's PAN is "P"
                        String s = String.valueOf(strpanNumber.charAt(3));
                        if (s.equals("P")) {

                            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                                AppFlyerManager.getInstance();
                                AppFlyerManager.createAppFlyerEventWithValuesSource("BankDetails_ProceedtoPay_74", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), clientInfo.getIdentityDetails().getCampName());

                            }

                            ApplicationUtils.hideKeypad(mActivity, edtPanNumber);
                            if (NetworkUtils.isConnected(mActivity)) {
                                enableDisableView();

                                // With "account" the PAN check leads to DOB validation instead of
                                // the NSDL PAN call.
                                if (strAccount.equalsIgnoreCase("account")) {
                                    validateDOBFromInput("validate");
                                } else {
                                    inputPanNumber.setErrorEnabled(false);
                                    startPanNetworkCallNSDL(strpanNumber);
                                }

                            } else {
                                // Offline, the PAN text is cleared, so the user has to enter it
                                // again once connected.
                                edtPanNumber.setText("");
                                AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);
                            }


                        } else {
                            enableDisableView();
                            inputPanNumber.setErrorEnabled(true);
                            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_pan, inputPanNumber);
                            edtPanNumber.requestFocus();
                            txtPanVerify.setVisibility(View.GONE);
                            imgPanVerify.setVisibility(View.GONE);
                        }


                } else {

                    enableDisableView();
                    inputPanNumber.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_pan, inputPanNumber);
                    edtPanNumber.requestFocus();
                    txtPanVerify.setVisibility(View.GONE);
                    imgPanVerify.setVisibility(View.GONE);
                }
            }

        } else {
            enableDisableView();
            inputPanNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_pan, inputPanNumber);
            edtPanNumber.requestFocus();
        }
    }

    /**
     * validate Sip Date
     */
    private void validateSIPDate(BankAndInvestmentDetails details) {
        if (layoutStartDate.getVisibility() == View.VISIBLE) {
            // A visible start date must have been picked. A hidden one is saved as empty so
            // validateFrequency still runs.
            if (sipDate != null && sipDate.trim().length() > 0) {
                details.setStartDate(sipDate);
                validateFrequency(details);
            } else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_sip_date_text));
            }
        } else {
            details.setStartDate("");
            validateFrequency(details);
        }
    }

    /**
     * Validation for until
     */
    private void validateUntilCancelled(BankAndInvestmentDetails details) {

        SpinInfo strMonths = (SpinInfo) spinMonths.getSelectedItem();
        // The placeholder "select months" entry is rejected, so a period must be chosen when
        // until-cancelled is off.
        if (!TextUtils.isEmpty(strMonths.getValue()) && !strMonths.getValue().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.mf_select_months))) {
            details.setMonth(ObjectUtils.getIntFromString(strMonths.getValue()));

            // The end date is worked out from the saved start date plus the chosen month count.
            // That is why the SIP date must be set on details before this runs.
            strEndDate = DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(String.valueOf(details.getMonth())), details.getStartDate());
            this.details = details;
            strBankName = details.getBank();
            saveDataToAngel(details, "AngelRefNo");
        } else {
            DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_months_text));

        }
    }

    public void onIfscBackClicked(Dialog dialog, Context context, String ifscCode, String bankName, View etvAddProfile) {
        // The IFSC dialog is dismissed before the search dialog is shown again with the same code
        // and bank name, so only one of them is open.
        dialog.dismiss();
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-IFSC-BnBack");
        showIfscSearchDailog(context, ifscCode, bankName);
    }

    /**
     * Updating value for invested amount
     */
    @Override
    public void amountChange(String invested_amount) {
        // Drops ".0" from the reported amount, e.g. "500.0" is shown as "500".
        edtAmountInvested.setText(invested_amount.replace(".0",""));
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void createSignature() {
        // The signature screen opens only when both read and write storage are granted; otherwise
        // both are requested under code 100. The capture result comes back under request code
        // 12345.
        if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(AppContext.getInstance(), CaptureSignature.class);
            intent.putExtra("type", "Signature");
            startActivityForResult(intent, 12345);

        } else {
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        if (requestCode == 1 && responseCode == Activity.RESULT_OK) {
            if (data != null) {
                String str = data.getStringExtra("res");
                // A "Pending" result is saved as not paid but still keeps the merchant identifier
                // and transaction number, so the pending transaction can be traced.
                if (str.equalsIgnoreCase("Pending")) {
                    deleteCartScheme();
                    paymentStatus = false;
                    details.setMerchantIdentifier(merchantIdentifier);
                    details.setMimansaTransactionRefNo(tranNumber);
                    details.setBankTransactionNo(tranNumber);
                    details.setPaymentDone(paymentStatus);
                    saveDataToAngel(details, "");
                } else if (!TextUtils.isEmpty(str)) {
                    String internalRefNo = "";
                    String status = "";
                    String mandateNumber = "";
                    String bid = "";

                    // internal ref no | status | mandate no | bid
                    String[] strResponse = str.split("\\|");

                    if (strResponse != null && strResponse.length > 0) {

                        try {
                            internalRefNo = strResponse[0];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            status = strResponse[1];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            mandateNumber = strResponse[2];
                            // The mandate number from this response replaces merchantIdentifier,
                            // so any later save of details carries it as the merchant identifier.
                            merchantIdentifier = mandateNumber;
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            bid = strResponse[3];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }

                    }

                    Intent intent = new Intent();
                    intent.putExtra("internal_ref_no", internalRefNo);
                    intent.putExtra("status", status);
                    intent.putExtra("mandate_no", mandateNumber);
                    // Bid is put on the intent only when present, so a missing bid stays absent
                    // rather than being sent as an empty extra.
                    if (!TextUtils.isEmpty(bid)) {
                        intent.putExtra("bid", bid);
                    }

                    // The cart scheme is removed before the e-mandate response is handled, on both
                    // the pending and the parsed path.
                    deleteCartScheme();
                    responseEMandateSDK(intent, details);

                } else if (requestCode == 12345) {
                    if (responseCode == Activity.RESULT_OK && data.getExtras().getString("status").equalsIgnoreCase("done")) {
                        File sipDocFile = localFileSystem.getSipDocFile("sip_docs", "signature.png");
                        ApplicationUtils.showToast(AppContext.getInstance(), "signature " + sipDocFile.getAbsolutePath());
                    }
                } else {
                    // An empty result string falls through to here and is saved the same way as a
                    // failed or cancelled payment, with paymentDone false.
                    paymentStatus = false;
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occurred_in_payment_alert));
                    details.setMerchantIdentifier(merchantIdentifier);
                    details.setMimansaTransactionRefNo(tranNumber);
                    details.setBankTransactionNo(tranNumber);
                    details.setPaymentDone(paymentStatus);
                    saveDataToAngel(details, "");
                }

            }
        } else if (requestCode == 1 && responseCode == Activity.RESULT_CANCELED) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occurred_in_payment_alert));
            paymentStatus = false;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);
            saveDataToAngel(details, "");
        } else if (requestCode == 300) {
            if (TextUtils.isEmpty(strMandateId)) {
                showEMandateDialog();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.order_placed_successfully_message));
                paymentStatus = true;
                details.setMerchantIdentifier(merchantIdentifier);
                details.setMimansaTransactionRefNo(tranNumber);
                details.setBankTransactionNo(tranNumber);
                details.setPaymentDone(paymentStatus);
                saveDataToAngel(details, "");
            }
        } else if (requestCode == 12345) {
            if (data != null && data.getExtras() != null) {
                String status = data.getExtras().getString("status");
                if (status.equalsIgnoreCase("done")) {
                    File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
                    DIYDocumentList picDocument = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()),
                            "Signature",
                            file.getName(),
                            file.getPath(),
                            "local",
                            "Signature");
                    // The previous entry for this document type and path is deleted before
                    // inserting, so repeated captures keep one signature record.
                    documentListDataSource.deleteMFDocumentListByDocTypeNPath(picDocument);
                    documentListDataSource.createMFDocumentList(picDocument);

                    // Upload starts only if the signature file is really on disk. The local list
                    // entry is written either way.
                    if (file.exists()) {
                        UploadFileTask task = new UploadFileTask(file.getAbsolutePath());
                        task.execute();
                    }

                }
            }
        } else if (requestCode == 25) {

            if (data!=null  ){

                parseNetBankingPGSDkResponse(data.getStringExtra("res"));

                AppFlyerManager.getInstance();
                AppFlyerManager.createAppFlyerEventWithValues("FundTransfer_Success_74",clientInfo.getIdentityDetails().getEmail(),clientInfo.getIdentityDetails().getMobile());


            } else {
                failAppFlyer();
                failTransaction();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only for an AppCompatActivity host. Under any other host it stays null,
        // and the toasts and dialogs that use it get null.
        if (context instanceof AppCompatActivity) {
            this.mActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.chk_unit:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    // Until-cancelled hides the period picker and sets a fixed far-future end date
                    // in place of one computed from months.
                    if (checkUnit.isChecked()) {
                        txtPeriods.setVisibility(View.GONE);
                        spinMonths.setVisibility(View.GONE);

                        strEndDate = "21Dec2099";
                    } else {
                        txtPeriods.setVisibility(View.VISIBLE);
                        spinMonths.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Offline, the box is forced back to unchecked, so until-cancelled cannot be
                    // turned on without a connection.
                    checkUnit.setChecked(false);
                    AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);

                }
                break;
            case R.id.chk_netbanking:
                isNetBanking = false ;
                break;
        }
    }


}
