package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewSipAdapter;
import com.welmero.financialplanning.adapters.MfDateAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewDetailsDialogFragment;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.localdatasource.NewKycBankDetailsFragmentFileSystem;
import com.welmero.financialplanning.localdatasource.NewKycBankDetailsFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MandateRegistrationResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

/**
 * Hosts the bank-details step of the KYC journey. It collects IFSC, bank and branch, takes the
 * investment amount and SIP date, and hands off to payment, e-mandate or the next fragment. The
 * host activity must be an MFReuploadKYC, because onCreateView casts to it.
 */
@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface,
        View.OnClickListener, IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, ConnectionListener,
        AccountOpeningPaymentHandler, MfDateSelectedListener, AmountDistributionInterface, MandateConstants{
    private static final String TAG = NewKycBankDetailsFragment.class.getSimpleName();
    @BindView(R.id.rec_ifsc)
    RecyclerView recIfsc;
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;
    @BindView(R.id.edt_ifsc)
    EditText edtIFSC;
    @BindView(R.id.txt_search_ifsc)
    TextView txtSearchIfsc;
    @BindView(R.id.progress_ifsc)
    ProgressBar progressIfsc;
    @BindView(R.id.rel_sip_search)
    RelativeLayout relSipSearch;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.sp_img_calendar)
    ImageView imageCalendar;
    @BindView(R.id.txt_date_one)
    TextView txtSIPDateOne;
    @BindView(R.id.txt_date_two)
    TextView txtSIPDateTwo;
    @BindView(R.id.txt_date_three)
    TextView txtSIPDateThree;
    @BindView(R.id.spin_monthly)
    Spinner spinFrequency;
    @BindView(R.id.spin_periods)
    Spinner spinMonths;
    private AutoCompleteTextView autoBankName, autoBranchName;
    TextView titleView;
    private AppCompatActivity mActivity = null;
    private List<MfData> mListMfDataForGuestUser;
    MFNewClientInfoDataSource clientInfoDataSource;
    private BankAndInvestmentDetails details;
    private ClientInfo clientInfo;
    private String strMandateId;
    private MFNewSipAdapter mfNewSipAdapter;
    private String strPeriods, strStartDate, sipDate, tranNumber, RANDOM_UUID, allowNetBanking,
            merchantIdentifier, paymentSource, campName;
    private NewKycBankDetailsFragmentFileSystem localFileSystem;
    private boolean paymentStatus, checkIfsc, searchBank, searchBranch;
    private TextInputLayout inputBranchName, inputBankName;
    private MfDateAdapter mfDateAdapter;
    private RecyclerView recBank, recBranch;
    @BindView(R.id.input_amnt_invested)
    TextInputLayout inputAmountInvested;
    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;
    long amountMode;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_pay_e)
    Button buttonProceed;
    @BindView(R.id.chk_netbanking)
    AppCompatCheckBox checkNetBanking;
    @BindView(R.id.txt_call_me)
    AppCompatTextView txtCallMe;
    @BindView(R.id.dateselector)
    TextView dateSelector;
    List<String> emailList;
    @BindView(R.id.chk_unit)
    CheckBox checkUnit;


    /**
     * One handler for every clickable view, told apart by identity, so any new clickable view
     * needs its own branch here.
     */
    @Override
    public void onClick(View v) {
        if (v == dateSelector || v == edtDob || v == imageCalendar) {
            showDatePickerForDOB();
        } else if (v == txtSearchIfsc) {
            // The search link can still get a click while hidden, so the dialog only opens when
            // the link is actually shown.
            if (txtSearchIfsc.getVisibility() == View.VISIBLE) {
                showIfscSearchFragment(mActivity, "", "");
            }

        } else if (v == txtSIPDateOne) {
            // Resets all three date tiles first, so exactly one tile looks selected and sipDate
            // matches it.
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtSIPDateOne);
            this.sipDate = AppUiHelper.getTrimmedText(txtSIPDateOne);


        } else if (v == txtSIPDateTwo) {
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtSIPDateTwo);
            this.sipDate = AppUiHelper.getTrimmedText(txtSIPDateTwo);

        } else if (v == txtSIPDateThree) {
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtSIPDateThree);
            this.sipDate = AppUiHelper.getTrimmedText(txtSIPDateThree);
        } else if (v == btnPay || v == buttonProceed) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null)
                AppFlyerManager.getInstance().createAppFlyerEventWithValues("SearchIFSC_74", clientInfo.getIdentityDetails().getEmail(),
                        clientInfo.getIdentityDetails().getMobile());
            // Only journey type "D" enforces the minimum amount and the payment checks. Every
            // other type goes straight to PAN validation.
            if (getJourneyType().equalsIgnoreCase("D")) {
                // The entered amount must be at least amountMode. For example, with amountMode
                // 500, an entry of 499 shows the error and 500 goes on.
                if (ObjectUtils.getLongFromString(edtAmountInvested.getText().toString().trim()) >= amountMode) {
                    // Counts as already paid if the stored details say payment is done, the client
                    // is e-signed, or a payment in this session succeeded.
                    if ((clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) || clientInfo.isEsign() || paymentStatus) {
                        // A completed payment with no mandate image still needs a mandate. The
                        // e-mandate dialog opens only when the bank fails the QSIP check and the
                        // campaign is "sip". Otherwise the journey moves on.
                        if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() && TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getMandateImagePath())) {
                            if (!TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getBank()) && !ApplicationUtils.isValidBankForQSIP(clientInfo.getBankAndInvestmentDetails().getBank().trim()) && !TextUtils.isEmpty(campName) && campName.equalsIgnoreCase("sip")) {
                                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-BnProceed");
                                showEMandateDialog();
                            } else {
                                addNextFragmentInJourney();
                            }
                        } else {
                            addNextFragmentInJourney();
                        }
                    } else {
                        // Bank details that are present but incomplete send the user to the next
                        // fragment instead of starting payment.
                        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isBankDetailsComplete(clientInfo)) {
                            addNextFragmentInJourney();
                        } else {
                            // With no stored fund list, the guest list is used, so the index-0
                            // reads below have data to work on.
                            if (clientInfo.getMfDataList() == null || (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() == 0)) {
                                clientInfo.setMfDataList(mListMfDataForGuestUser);
                            }
                            String distributedAmount = clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0).getDistributedAmount();
                            // The amount is split across schemes only when the first scheme has no
                            // share yet, and that happens before PAN validation.
                            if (distributedAmount == null || distributedAmount.isEmpty()) {
                                distributeAmount();
                            }
                            validatePan("account");
                        }
                    }
                } else {
                    inputAmountInvested.setErrorEnabled(true);
                    inputAmountInvested.setError(AppContext.getInstance().getString(R.string.please_enter_amount_more_than_minimum_amount_message));
                    AppUiHelper.showToastFromContextResource(R.string.investment_amount_cant_be_less_than_minimum_investment_amount_message, AppContext.getInstance());
                }
            } else {
                validatePan("account");
            }


        } else if (v == relSipSearch) {
            MFNewDetailsDialogFragment f = MFNewDetailsDialogFragment.newInstance(getActivity(),
                    "", "mfBankPage", "");
            f.show(getChildFragmentManager(), "MFNewDetailsDialogFragment");
        } else if (v == txtCallMe) {
            callMe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before any view callback runs.
        localFileSystem = new NewKycBankDetailsFragmentFileSystemImpl(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_kyc_bank_details,
                container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        // A client who has not e-signed is marked "GIP" both on the in-memory login credentials
        // and in the database, so the two agree.
        if (clientInfo != null && !clientInfo.isEsign()) {
            LoginCredentials loginCredentials = getHelper().getLoginCredentials();
            if (ObjectUtils.isNotNull(loginCredentials)) {
                loginCredentials.setUserType("GIP");
            }
            DatabaseManager.updateUserType("GIP");
        }
        initialiseWarningList();
        enableDisableView();
        ((MFReuploadKYC) getActivity()).passInterface(new BankIfscResultListener(this));
        return rootView;
    }


    @Override
    public void onDateSelect(String date) {
        this.sipDate = date;
        // The input is expected as yyyy-MM-dd, going by the converter's name. Dashes are stripped
        // before the offset is applied.
        String startDate = DateUtils.convertDateInYYYY_mm_ddToddMMMYYYY(date);
        String sDate = startDate.replaceAll("-", "");
        strStartDate = sDate;
        // Overwrites the value just set, so the stored start date is always 30 days after the
        // chosen date.
        strStartDate = DateUtils.getDateFromDays(30, sDate);
        setSipNextDate();
        mfDateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int Which, int errorcode, String message, Response rawResponse) {
        hideProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(),
                message);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spin_frequency:
                spinFrequency.getSelectedItem().toString();
                break;
        }
        switch (parent.getId()) {
            case R.id.spin_monthly:
                // With the unit box checked, the period is forced to "0" whatever the spinner
                // shows.
                if (!checkUnit.isChecked()) {
                    spinMonths.setSelection(position);
                    strPeriods = spinMonths.getSelectedItem().toString();
                } else {
                    strPeriods = "0";
                }
                break;
        }


        if (view == spinMonths) {
            if (!checkUnit.isChecked()) {
                spinMonths.setSelection(position);
                strPeriods = spinMonths.getSelectedItem().toString();
            } else {
                strPeriods = "0";
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResponse(int which, int responseCode, Response rawResponse) {

        switch (responseCode) {
            // The basket response sets the KYC id, attaches orders to the guest schemes, and
            // replaces the single stored client record.
            case 99004:
                hideProgressDialog();
                if (rawResponse != null && rawResponse instanceof DiyGlobalResponseV2) {
                    DiyGlobalResponseV2 response = (DiyGlobalResponseV2) rawResponse;
                    if (ObjectUtils.isNotNull(response)) {
                        // A client with no identity details is replaced outright, so any earlier
                        // fields on it are dropped.
                        if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null))
                            clientInfo = new ClientInfo();
                        try {
                            // The KYC id comes from the first entry only. Empty data throws and
                            // lands in the catch below.
                            int mfKycId = response.getData().get(0).getMfKycId();
                            clientInfo.setMFKycId(mfKycId);
                            // attach each returned basket order to the scheme with the same code
                            for (int i = 0; i < response.getData().size(); i++) {
                                MfBasketOrder mfBasketOrder = response.getData().get(i);
                                for (int j = 0; j < mListMfDataForGuestUser.size(); j++) {
                                    MfData mfData = mListMfDataForGuestUser.get(j);
                                    // Only the first scheme of each fund is compared. The match
                                    // stops at the first fund, so a scheme code listed twice gets
                                    // just one order.
                                    if (mfData.getMfSchemeDetailsList().get(0).getSchemeCode().equals(
                                            mfBasketOrder.getSchemeCode())) {
                                        mfData.setMfBasketOrder(mfBasketOrder);
                                        break;
                                    }
                                }
                            }

                            clientInfo.setMfDataList(mListMfDataForGuestUser);
                            // All stored client rows are deleted before the insert, which keeps
                            // one record. clientInfo is then reloaded, so later code works on the
                            // stored copy.
                            clientInfoDataSource.deleteAllMFClientInfo();
                            clientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            clientInfo = clientInfoDataSource.getMFClientInfo();
                            setTheCampNameInDB();
                            setBankPageInitCall();
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideProgressDialog();
                        }
                    }
                }
                break;
            // Mandate registration succeeded. The transaction number from the last payment
            // callback is used as the merchant id, the reference number and the bank number.
            case 80013:
                if (ObjectUtils.isNotNull(rawResponse) && rawResponse instanceof MandateRegistrationResponse) {
                    ApplicationUtils.log(AppUiHelper.appendTwoStrings(new StringBuilder(), TAG, "  _Account_Opening"), "For URL TAG80013 response  " + rawResponse);
                    if (rawResponse != null) {
                        hideProgressDialog();
                        paymentStatus = true;
                        details.setMerchantIdentifier(merchantIdentifier);
                        details.setMimansaTransactionRefNo(tranNumber);
                        details.setBankTransactionNo(tranNumber);
                        details.setPaymentDone(paymentStatus);
                        saveDataToAngel(details, "");
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_occurred_in_mandate_registration_message, AppContext.getInstance());
                    }
                }
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if(titleView != null) {
            AppUiHelper.setTextFromResource(R.string.bank_details_text, titleView);
        }

        if (mfNewSipAdapter != null)
            mfNewSipAdapter.notifyDataSetChanged();

    }

    @Override
    public void orderConfirmAfterPayment(String status, String angelRefNumber, String transactionNo, String tranNumber, String paymentSource) {

        // Each transaction number is filled from the other when it is empty. For example,
        // tranNumber "" and transactionNo "T1" both become "T1".
        if (TextUtils.isEmpty(tranNumber) && !TextUtils.isEmpty(transactionNo)) {
            tranNumber = transactionNo;
        }
        if (TextUtils.isEmpty(transactionNo) && !TextUtils.isEmpty(tranNumber)) {
            transactionNo = tranNumber;
        }
        this.tranNumber = tranNumber;
        this.merchantIdentifier = tranNumber;
        this.RANDOM_UUID = angelRefNumber;
        // Reset before the status check, so any result other than success leaves the payment
        // unmarked.
        paymentStatus = false;
        this.paymentSource = paymentSource;
        // The stored record is reloaded when there is no client yet or its KYC id is still 0.
        if (clientInfo == null || clientInfo.getMFKycId() == 0)
            clientInfo = clientInfoDataSource.getMFClientInfo();
        if (!TextUtils.isEmpty(status)
                && status.equalsIgnoreCase("success")) {
            paymentStatus = true;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(this.tranNumber);
            details.setBankTransactionNo(transactionNo);
            details.setPaymentDone(paymentStatus);
            details.setAngelRefNumber(RANDOM_UUID);
            // The success result is written both to the helper and to the data source before the
            // next step.
            clientInfo.setBankAndInvestmentDetails(details);
            getHelper().setMfNewClientInfo(clientInfo);
            clientInfoDataSource.updateMFClientInfo(clientInfo);
            // A "sip" campaign with no mandate id yet goes to the e-mandate dialog before saving.
            // Otherwise the details are saved now.
            if (TextUtils.isEmpty(strMandateId) &&
                    !TextUtils.isEmpty(campName) &&
                    campName.equalsIgnoreCase("sip")) {
                showEMandateDialog();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.payment_done_successfully_message, AppContext.getInstance());
                saveDataToAngel(details, "");
            }
        } else {
            // The details are saved even on failure. Only "Pending" (any case) gets the pending
            // message. An empty or unknown status counts as failed.
            saveDataToAngel(details, "");
            if (!TextUtils.isEmpty(status)
                    && status.equalsIgnoreCase("Pending")) {
                AppUiHelper.showToastFromContextResource(R.string.fund_transfer_pending_state, AppContext.getInstance());
            } else {
                AppUiHelper.showToastFromContextResource(R.string.fund_transfer_failed_message, AppContext.getInstance());
            }
        }
    }


    @Override
    public void setIfscMicr(BankFromServer bank) {
        // Cleared on every result, including a null bank or an empty searchBy, which otherwise
        // change nothing.
        checkIfsc = false;

        if (bank != null) {
            if (!TextUtils.isEmpty(bank.getSearchBy())) {
                // The netbanking flag is recorded as "1" or "0" from the returned bank.
                if (bank.isNetBanking()) allowNetBanking = "1";
                else
                    allowNetBanking = "0";

                checkNetBanking.setVisibility(View.GONE);
                if (bank.getSearchBy().equalsIgnoreCase("bank")) {
                    recBank.setVisibility(View.GONE);
                    inputBankName.setErrorEnabled(false);
                    searchBank = false;
                    checkIfsc = false;
                    // Netbanking banks show the payment gateway's bank name. Other banks show the
                    // plain bank name.
                    if (bank.isNetBanking()) {
                        autoBankName.setText(bank.getFinouxPg_BankName());
                    } else {
                        autoBankName.setText(bank.getBank());
                    }

                    enableDisableView();

                } else if (bank.getSearchBy().equalsIgnoreCase("branch")) {
                    recBranch.setVisibility(View.GONE);
                    inputBranchName.setErrorEnabled(false);
                    searchBranch = false;
                    checkIfsc = false;
                    autoBranchName.setText(bank.getBranch());
                    enableDisableView();
                } else {
                    recIfsc.setVisibility(View.GONE);
                    progressIfsc.setVisibility(View.GONE);
                    inputIFSC.setErrorEnabled(false);
                    checkIfsc = false;
                    edtIFSC.setText(bank.getIfscCode());
                    enableDisableView();
                }
                ApplicationUtils.hideKeypad(mActivity, edtIFSC);

            }
        }
    }

    /**
     * Uploads the mandate image off the main thread and saves the returned file path into the bank
     * details.
     */
    private class UploadFileTask extends AsyncTask<Void, Integer, Void> {
        private String absolutePath = "";
        private String response = "";

        public UploadFileTask(String absolutePath) {
            this.absolutePath = absolutePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a background thread. Results reach the UI only through onPostExecute.
            return uploadFile();
        }

        protected Void uploadFile() {
            response = uploadFileToServer(absolutePath);
            ApplicationUtils.log("response upload", response);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            hideProgressDialog();
            // An empty server response only hides the progress dialog. Nothing is saved and no
            // retry happens.
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when FILEPATH is absent, so a missing key and an empty path
                    // both end in createSignature.
                    if (!TextUtils.isEmpty(jsonObject.getString("FILEPATH"))) {
                        paymentStatus = true;
                        if (details != null) {
                            details.setMerchantIdentifier(merchantIdentifier);
                            details.setMimansaTransactionRefNo(tranNumber);
                            details.setBankTransactionNo(tranNumber);
                            details.setPaymentDone(paymentStatus);
                        } else {
                            // Without in-memory details, the stored ones are used and only the
                            // image path is added. The payment fields are left as they are.
                            details = clientInfo.getBankAndInvestmentDetails();
                        }
                        details.setMandateImagePath(jsonObject.getString("FILEPATH"));
                        saveDataToAngel(details, "");
                    } else {
                        createSignature();
                    }
                } catch (Exception e) {
                    createSignature();
                }

            }
        }
    }


}
