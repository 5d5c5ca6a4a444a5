package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MfDateAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment
        implements HelperInterface, View.OnClickListener, IfscSearchView, CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener, ConnectionListener, AccountOpeningPaymentHandler, MfDateSelectedListener,
        AmountDistributionInterface, MandateConstants {

    @BindView(R.id.input_pan_number)
    TextInputLayout inputPanNumber;
    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.input_amnt_invested)
    TextInputLayout inputAmountInvested;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.txt_search_ifsc)
    TextView txtSearchIfsc;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_dob_face)
    TextView edtDobFace;
    @BindView(R.id.sp_img_calendar)
    ImageView imageCalendar;
    @BindView(R.id.dateselector)
    TextView dateSelector;
    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;
    @BindView(R.id.input_account_number)
    TextInputLayout inputAccountNumber;
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;
    @BindView(R.id.edt_ifsc)
    EditText edtIFSC;
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.spin_monthly)
    Spinner spinFrequency;
    @BindView(R.id.spin_periods)
    Spinner spinMonths;
    @BindView(R.id.chk_unit)
    CheckBox checkUnit;
    @BindView(R.id.chk_netbanking)
    AppCompatCheckBox checkNetBanking;
    List<SpinInfo> spinInfoList;
    MFNewClientInfoDataSource clientInfoDataSource;
    Unregistrar keyboardUnregistrar;

    List<String> bankList;
    private MfDateAdapter mfDateAdapter;
    private boolean checkIfsc, boolXsip, isNormalJourney, isPanValidated, isABTesting, paymentStatus, dobValidationReq;
    private String strBankName, bankName, sipDate, period, branchCode, strAmount, merchantIdentifier, tranNumber;
    private ClientInfo clientInfo;
    long amountMode;
    private BankAndInvestmentDetails details;

    /**
     * Handles the result of the mandate flow. It first logs a fund-transfer event, but only when
     * clientInfo is set. A "Success" status with a "mandate_no" extra and a live connection picks
     * a mandate number and saves. A Success status without "mandate_no" does nothing further: no
     * save and no message. Any other status, or a missing "status" extra, records a failed payment
     * and saves.
     */
    private void responseEMandateSDK(Intent data, BankAndInvestmentDetails bankAndInvestmentDetails) {
        // This is a fallback mandate number for results that carry no usable reference. It is "XQ"
        // followed by the value from getRandomAlphaNumber(13), and a new one is made on every
        // call.
        String merchantRefNo = "XQ" + ApplicationUtils.getRandomAlphaNumber(13);

        if (data.hasExtra("status")) {
            String strStatus = data.getStringExtra("status");

            if (clientInfo != null) {
                List<MfData> mfDataList = clientInfo.getMfDataList();

                // There are four slots because the event call takes exactly four scheme names and
                // four order numbers. Slots that are not filled stay null.
                String[] mfScheme = new String[4];
                String[] bseOrderNo = new String[4];

                int otherServicesIndex = 0;

                if (mfDataList != null && mfDataList.size() > 0) {
                    for (MfData mfData : mfDataList) {
                        if (mfData != null) {
                            if (mfData.getMfSchemeDetailsList() != null && mfData.getMfSchemeDetailsList().size() > 0) {
                                // Only the first scheme of each MfData is used. Entries that are
                                // null, or whose scheme list is null or empty, take no slot.
                                mfScheme[otherServicesIndex] = ((MfSchemeDetails) mfData.getMfSchemeDetailsList().get(0)).getSchemeName();
                                bseOrderNo[otherServicesIndex] = "";
                                otherServicesIndex += 1;
                            }
                        }
                    }
                }

                if (paymentStatus) {
                    AppFlyerManager.sendAccountOpeningFundTransferStatus(AppContext.getInstance(), "AO_FT_Success ", "SIP", strStatus, mfScheme[0], mfScheme[1], mfScheme[2], mfScheme[3], bseOrderNo[0], bseOrderNo[1], bseOrderNo[2], bseOrderNo[3], strAmount, "NET Banking", strBankName, "N", "", getJourneyType());
                } else {
                    AppFlyerManager.sendAccountOpeningFundTransferStatus(AppContext.getInstance(), "AO_FT_Fail", "SIP", strStatus, mfScheme[0], mfScheme[1], mfScheme[2], mfScheme[3], bseOrderNo[0], bseOrderNo[1], bseOrderNo[2], bseOrderNo[3], strAmount, "NET Banking", strBankName, "N", "", getJourneyType());
                }
            }

            if (strStatus.equalsIgnoreCase("Success")) {
                if (data.hasExtra("mandate_no")) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {

                        String strChannelRefNo = "";
                        String strInternalRefNo = "";

                        if (data.hasExtra("bid")) {
                            strChannelRefNo = data.getStringExtra("bid");
                        }
                        if (data.hasExtra("internal_ref_no")) {
                            strInternalRefNo = data.getStringExtra("internal_ref_no");
                        }

                        String strMandateNo = data.getStringExtra("mandate_no");

                        // When a "bid" is present, a non-empty mandate_no wins for the three named
                        // bank-name groups. Each group falls back differently: the first to
                        // internal_ref_no, the second to bid, the third to the generated
                        // reference. Any other bank takes bid and ignores mandate_no. Bank
                        // matching is a case-insensitive substring test on strBankName.
                        if (!TextUtils.isEmpty(strChannelRefNo)) {
                            if (ApplicationUtils.containsIgnoreCase(strBankName, "kotak")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(strInternalRefNo);
                                }
                            } else if (ApplicationUtils.containsIgnoreCase(strBankName, "axis")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(strChannelRefNo);
                                }
                            } else if (ApplicationUtils.containsIgnoreCase(strBankName, "icici") || ApplicationUtils.containsIgnoreCase(strBankName, "sbi") || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(merchantRefNo);
                                }
                            } else {
                                if (!TextUtils.isEmpty(strChannelRefNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strChannelRefNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(merchantRefNo);
                                }
                            }
                        } else {
                            // Without a bid, only the first bank-name match falls back to
                            // internal_ref_no. Every other bank uses mandate_no when it is
                            // non-empty, and the generated reference otherwise.
                            if (ApplicationUtils.containsIgnoreCase(strBankName, "kotak")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(strInternalRefNo);
                                }
                            } else {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(merchantRefNo);
                                }
                            }
                        }

                        paymentStatus = true;

                        // The stored amount is the string "5" for one bank-name match and "1" for
                        // all others.
                        if (ApplicationUtils.containsIgnoreCase(strBankName, "axis")) {
                            bankAndInvestmentDetails.setQsipAmt("5");
                        } else {
                            bankAndInvestmentDetails.setQsipAmt("1");
                        }

                        // These three fields take the raw mandate_no extra, not the mandate number
                        // chosen above. They can therefore be empty or null even when a fallback
                        // was stored as the mandate number.
                        bankAndInvestmentDetails.setMerchantIdentifier(strMandateNo);
                        bankAndInvestmentDetails.setMimansaTransactionRefNo(strMandateNo);
                        bankAndInvestmentDetails.setBankTransactionNo(strMandateNo);
                        bankAndInvestmentDetails.setPaymentDone(paymentStatus);
                        saveDataToAngel(bankAndInvestmentDetails, "");

                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                    }

                }
            } else {
                // The failure path reuses merchantIdentifier and tranNumber, which
                // responseNetBankingPGSDK sets. If that method has not run in this fragment
                // instance, both are null.
                AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
                paymentStatus = false;
                bankAndInvestmentDetails.setMerchantIdentifier(merchantIdentifier);
                bankAndInvestmentDetails.setMimansaTransactionRefNo(tranNumber);
                bankAndInvestmentDetails.setBankTransactionNo(tranNumber);
                bankAndInvestmentDetails.setPaymentDone(paymentStatus);
                saveDataToAngel(bankAndInvestmentDetails, "");

            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
            paymentStatus = false;
            bankAndInvestmentDetails.setMerchantIdentifier(merchantIdentifier);
            bankAndInvestmentDetails.setMimansaTransactionRefNo(tranNumber);
            bankAndInvestmentDetails.setBankTransactionNo(tranNumber);
            bankAndInvestmentDetails.setPaymentDone(paymentStatus);
            saveDataToAngel(bankAndInvestmentDetails, "");
        }
    }

    /**
     * Handles the net-banking payment result. A non-empty merchant_txn_id is preferred, and
     * bank_ref_no is used otherwise. The status is compared case-insensitively, and a null or
     * empty status counts as failure.
     */
    private void responseNetBankingPGSDK(Intent data) {
        String strStatus = data.getStringExtra("status");
        String internalRefNo = data.getStringExtra("internal_ref_no");
        String bankRefNo = data.getStringExtra("bank_ref_no");
        String merchantId = data.getStringExtra("merchant_txn_id");

        if (!TextUtils.isEmpty(merchantId)) {
            // One id fills both merchantIdentifier and tranNumber, so the two always match.
            merchantIdentifier = merchantId;
            tranNumber = merchantId;
        } else {
            merchantIdentifier = bankRefNo;
            tranNumber = bankRefNo;
        }

        if (!TextUtils.isEmpty(strStatus) && strStatus.equalsIgnoreCase("success")) {

            String mPaymentDate = "";

            if (TextUtils.isEmpty(mPaymentDate))
                mPaymentDate = DateUtils.getCurrentDate();

            paymentStatus = true;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);
            // The paid state is written to the local store before branching, so it is kept on both
            // paths. The mandate-dialog path does not save to the server here.
            clientInfo.setBankAndInvestmentDetails(details);
            clientInfoDataSource.updateMFClientInfo(clientInfo);

            if (boolXsip) {
                showEMandateDialog();
            } else
                saveDataToAngel(details, "");

        } else {
            // This shows the raw status extra, which may be null or empty on this path.
            ApplicationUtils.showToast(AppContext.getInstance(), data.getStringExtra("status"));
            failAppFlyer();
            failTransaction();
        }
    }

    /**
     * Fills the form from stored bank details. It changes the passed object: the amount is
     * truncated in place.
     */
    private void restoreDataFromDB(BankAndInvestmentDetails bankDetails) {
        hideProgressDialog();

        // The amount is cut at the decimal point, not rounded, so "1500.75" becomes "1500". The
        // shortened value is written back into bankDetails.
        if (bankDetails.getAmount() != null && bankDetails.getAmount().trim().length() > 0 && bankDetails.getAmount().contains(".")) {
            bankDetails.setAmount(bankDetails.getAmount().substring(0, bankDetails.getAmount().indexOf(".")));
        }

        if (!TextUtils.isEmpty(bankDetails.getBank()))
            bankName = bankDetails.getBank();

        // A stored username/password choice clears the net-banking box. The box is hidden in every
        // case.
        if (bankDetails.isUnamePwd())
            checkNetBanking.setChecked(false);
        checkNetBanking.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bankDetails.getBranch_Code()))
            branchCode = bankDetails.getBranch_Code();

        // A start date containing ':' is treated as a timestamp, and sipDate is cleared instead of
        // being set to it.
        if (!TextUtils.isEmpty(bankDetails.getStartDate())) {
            if (!bankDetails.getStartDate().contains(":"))
                sipDate = bankDetails.getStartDate();
            else
                sipDate = "";
        }

        edtAccountNumber.setText(bankDetails.getAccountNo());

        // With amountMode 0, the stored amount wins and setAmount is the fallback. Any other mode
        // always calls setAmount.
        if (amountMode == 0) {
            if (!TextUtils.isEmpty(bankDetails.getAmount()))
                edtAmountInvested.setText(bankDetails.getAmount());
            else
                setAmount();
        } else {
            setAmount();
        }

        // Any non-empty stored type selects the first frequency, whatever its value.
        if (!TextUtils.isEmpty(bankDetails.getType()))
            spinFrequency.setSelection(0);

        if (!TextUtils.isEmpty(bankDetails.getStartDate())) {
            // The date list is replaced by the single stored start date. For a value of the form
            // "<date>T<time>", only the part before "T" is kept.
            bankList.clear();
            List<String> dateList = new ArrayList<>();
            if (bankDetails.getStartDate().trim().contains("T")) {
                dateList.add(bankDetails.getStartDate().substring(0, bankDetails.getStartDate().indexOf("T")));
            } else
                dateList.add(bankDetails.getStartDate());

            bankList.addAll(dateList);
            if (mfDateAdapter != null)
                mfDateAdapter.notifyDataSetChanged();
        }

        if (bankDetails.isUntilCancelled()) {
            checkUnit.setChecked(true);
            spinMonths.setVisibility(View.GONE);
        } else {
            checkUnit.setChecked(false);
            // Month selection order: the stored month is used when payment is done. Otherwise an
            // existing period wins over the stored month, and 60 is used when neither is set.
            if (bankDetails.getMonth() != 0 && bankDetails.isPaymentDone())
                spinMonths.setSelection(getPositionFromList(ObjectUtils.getStringFromInt(bankDetails.getMonth()), spinInfoList));
            else {
                if (TextUtils.isEmpty(period)) {
                    if (bankDetails.getMonth() != 0)
                        spinMonths.setSelection(getPositionFromList(ObjectUtils.getStringFromInt(bankDetails.getMonth()), spinInfoList));
                    else
                        spinMonths.setSelection(getPositionFromList("60", spinInfoList));
                } else
                    spinMonths.setSelection(getPositionFromList(period, spinInfoList));
            }

        }

        // The form stays fully editable only for a fresh entry: no payment stored or made this
        // session, not e-signed, and no stored IFSC. Otherwise amount, frequency, period and the
        // until-cancelled box are locked, while PAN, account and IFSC stay open.
        if (!bankDetails.isPaymentDone() && !clientInfo.isEsign() && !paymentStatus && TextUtils.isEmpty(bankDetails.getIfsc())) {
            setFrequencyDates();
        } else {
            btnPay.setText(AppContext.getInstance().getString(R.string.proceed_text));
            inputPanNumber.setEnabled(true);
            inputAccountNumber.setEnabled(true);
            inputIFSC.setEnabled(true);
            inputAmountInvested.setEnabled(false);
            spinFrequency.setEnabled(false);
            spinMonths.setEnabled(false);
            checkUnit.setEnabled(false);
            txtSearchIfsc.setVisibility(View.VISIBLE);
            checkIfsc = false;

            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                String dob = clientInfo.getIdentityDetails().getDob();
                if (dob != null && !TextUtils.isEmpty(dob.trim())) {
                    // Every '-' in the date of birth becomes '/' before it is shown and stored in
                    // edtDob.
                    if (dob.contains("-")) {
                        dob = dob.replaceAll("-", "/");
                    }
                    dobValidationReq = true;
                    edtDobFace.setText(DateUtils.getConvertedDateForMFSchemeDetail(dob));
                    edtDobFace.setVisibility(View.VISIBLE);
                    imageCalendar.setVisibility(View.VISIBLE);
                    dateSelector.setVisibility(View.GONE);
                    edtDob.setText(dob);
                    edtDobFace.setVisibility(View.VISIBLE);
                    edtDobFace.setText(DateUtils.getConvertedDateForMFSchemeDetail(dob));
                    imageCalendar.setVisibility(View.VISIBLE);
                    dateSelector.setVisibility(View.GONE);
                    enableDisableView();
                    inputDOB.setEnabled(true);
                }
            }
        }

        edtIFSC.setText(bankDetails.getIfsc());
        enableDisableView();

        // A non-empty PAN marks it validated. With a stored IFSC outside the normal and A/B
        // journeys, verification is re-applied only if the PAN is already verified. Otherwise the
        // identity details are saved again unless the client is e-signed.
        if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo)) {
            isPanValidated = true;
            if (!TextUtils.isEmpty(bankDetails.getIfsc()) && !isNormalJourney && !isABTesting) {
                if (clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isPanVerified()) {
                    setPanVerification(true);
                }
            } else if (clientInfo == null || !clientInfo.isEsign()) {
                saveIdentityDetailsToAngel(clientInfo.getIdentityDetails(), false);
            }

            edtPanNumber.setText(clientInfo.getIdentityDetails().getPan().trim());
            enableDisableView();
        }
    }

}
