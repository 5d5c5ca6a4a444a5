package com.welmero.financialplanning.mfmerger.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBinding;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.UserArnDetailsRepository;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.mfmerger.model.EuinDeclare;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.BankMandateOptionTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.CheckPreviousMandateTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.NetBankingOptionCheckTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.SavePlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateTransactionStatusTask;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface,
        ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner, HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener,
        AdapterView.OnItemSelectedListener, PowerUserListener, MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner,
        UpdateAccountPlanDetailsTask.UpdatePlanListner,GetKYCIdTask.KYCIdListner, SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener,
        MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback
{

    @BindView(R.id.cl_investment_amount)
    ConstraintLayout cl_investment_amount;
    @BindView(R.id.txt_order_confirm_text)
    TextView txtOrderConText;
    @BindView(R.id.txt_min_inv_text)
    AppCompatTextView txtMinInvText;
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;
    @BindView(R.id.view_edt_money_amount)
    View view_edt_money_amount;

    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    private boolean isABTesting;
    private boolean isNormalJourney;
    private ProgressDialog progressDialog;

    private String strEventSource;
    private OrderPlacementTermsCheckboxBinding orderPlacementTermsBinding;
    private String campName;
    private UserArnDetailsRepository userARNDetailsRepository;
    private String strUniqueRefNo;

    private boolean isNewMandateFlow;
    private String strBankName;
    private String dpId;
    String mandateRefNo;
    String transactionRefNo;
    String transactionNo;
    private String currentInput;

    /**
     * Builds one SIP order per scheme in the basket, all tied to the given mandate reference and
     * to the current transaction fields.
     */
    private JSONArray getJsonArrayRequest(String mandateRef) {

        JSONArray orderArray = new JSONArray();
        try
        {
            int intUniqueIncrement=0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetails : mfMergerSchemeListDetailsResponse.getData()) {

                JSONObject object = new JSONObject();
                object.put("amcCode", schemeDetails.getIsin_value().get(0).getAmc_code());
                object.put("schemeCode", schemeDetails.getIsin_value().get(0).getScheme_code());
                object.put("mandateRefNo", mandateRef);
                // Each scheme gets its own index (0, 1, 2, …), so every order in one basket is
                // built from a different internal reference. The field keeps only the latest one.
                strUniqueRefNo=ApplicationUtils.generateInternalReferenceNo(intUniqueIncrement);
                object.put("internalRefNo", strUniqueRefNo);
                intUniqueIncrement++;
                // The SIP date is tried first as yyyy-MM-dd. An empty result is taken to mean it
                // is in the ddMMMyyyy form, so the spaces are stripped and it is parsed that way.
                if (DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate().replace(" ", ""), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                else
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));

                object.put("registrationDate", DateUtils.getRegistrationDate());
                object.put("freqType", schemeDetails.getIsin_value().get(0).getSipFrequency());
                object.put("freqAllowed", "1");
                // Grouping commas are dropped, so "1,50,000" is sent as "150000".
                object.put("installmentAmt", schemeDetails.getSipInstallmentAmount().replaceAll(",", ""));
                object.put("folioNo", "");

                // Only trading clients send their DP id. Others send an empty string.
                if (TradeLoginManager.isTradingClient())
                    object.put("dpId", dpId);
                else
                    object.put("dpId", "");

                object.put("remarks", "XMFQUICKSIP");
                object.put("installmentNo", schemeDetails.getSipPeriod());
                // The first instalment is requested today when a new mandate is being set up, or
                // when the bank does not pass the QSIP check. Otherwise the existing mandate is
                // used and it is "N".
                if (isNewMandateFlow || !ApplicationUtils.isValidBankForQSIP(strBankName)) {
                    object.put("isFirstOrderToday", "Y");
                } else {
                    object.put("isFirstOrderToday", "N");
                }
                object.put("transactionStatus", "P");
                object.put("transactionType", "SIP");
                object.put("TransactionRefNo", transactionRefNo);
                object.put("upiTranRefNo", "");
                object.put("sipEmandateRefNo", transactionNo);

                //Euin Declaration
                object.put("EuinNo", userARNDetailsRepository.getEuin());
                object.put("SbARNCode", userARNDetailsRepository.getSubArn());
                object.put("EuinDeclaration", userARNDetailsRepository.getDeclarationFlag());

                orderArray.put(object);
            }
            // With more than one scheme the last reference is cleared, so the result screen gets a
            // reference number only for a single-scheme order.
            if(mfMergerSchemeListDetailsResponse.getData().size()>1)
                strUniqueRefNo="";
        } catch (Exception e) {
            // A failure on any scheme, such as an empty ISIN list in get(0), ends the loop, and
            // the caller gets only the orders built before it.
            StackTraceWriter.printStackTrace(e);
        }
        return orderArray;

    }

    /**
     * XSIP variant. It uses the mandateRefNo field rather than a parameter and always asks for the
     * first order today.
     */
    private JSONArray getJsonArrayRequestForXsip() {

        JSONArray orderArray = new JSONArray();
        try
        {
            int intUniqueIncrement=0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetails : mfMergerSchemeListDetailsResponse.getData()) {
                JSONObject object = new JSONObject();
                object.put("amcCode", schemeDetails.getIsin_value().get(0).getAmc_code());
                object.put("schemeCode", schemeDetails.getIsin_value().get(0).getScheme_code());
                // An empty or null mandate reference is sent as "" so the key is always present.
                if (!TextUtils.isEmpty(mandateRefNo))
                    object.put("mandateRefNo", mandateRefNo);
                else
                    object.put("mandateRefNo", "");

                strUniqueRefNo=ApplicationUtils.generateInternalReferenceNo(intUniqueIncrement);
                object.put("internalRefNo", strUniqueRefNo);
                intUniqueIncrement++;

                if (DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate().replace(" ", ""), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                else
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));

                object.put("registrationDate", DateUtils.getRegistrationDate());
                object.put("freqType", schemeDetails.getIsin_value().get(0).getSipFrequency());
                object.put("freqAllowed", "1");
                object.put("installmentAmt", schemeDetails.getSipInstallmentAmount().replaceAll(",", ""));
                object.put("folioNo", "");

                if (TradeLoginManager.isTradingClient())
                    object.put("dpId", dpId);
                else
                    object.put("dpId", "");

                object.put("remarks", "XMFQUICKSIP");
                object.put("installmentNo", schemeDetails.getSipPeriod());
                // XSIP orders always start today, unlike the SIP request, which checks the mandate
                // and bank.
                object.put("isFirstOrderToday", "Y");
                object.put("transactionStatus", "P");
                object.put("transactionType", "XSIP");
                // Both the transaction and UPI reference carry transactionNo here. The SIP variant
                // instead puts transactionRefNo and the e-mandate number in separate fields.
                object.put("TransactionRefNo", transactionNo);
                object.put("upiTranRefNo", transactionNo);

                //Euin Declaration
                object.put("EuinNo", userARNDetailsRepository.getEuin());
                object.put("SbARNCode", userARNDetailsRepository.getSubArn());
                object.put("EuinDeclaration", userARNDetailsRepository.getDeclarationFlag());

                orderArray.put(object);
            }
            // Same rule as the SIP request: a reference is kept only for a single-scheme basket.
            if(mfMergerSchemeListDetailsResponse.getData().size()>1)
                strUniqueRefNo="";
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return orderArray;

    }

    /**
     * Collects the upper-cased names of Google-type accounts. Null or blank names are skipped, and
     * a failure returns whatever was gathered so far.
     */
    private List<String> getDeviceEmails() {
        List<String> emailList = new ArrayList<>();
        try {
            Account[] accounts = AccountManager.get(getActivity()).getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account) && !TextUtils.isEmpty(account.name)) emailList.add(account.name.toUpperCase());
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return emailList;
    }

    private String getJourneyType() {
        // Normal journey takes precedence: normal gives "N", otherwise A/B testing gives "AB", and
        // anything else is "D".
        return isNormalJourney ? "N" : isABTesting ? "AB" : "D";
    }

    private String getEventJourneyType() {
        // Guests are split by the A/B flag. Every logged-in user reports "Register".
        return TradeLoginManager.isGuestUser() ? isABTesting ? "Non-Discreet" : "Discreet" : "Register";
    }

    /**
     * Sorts ascending and returns the first entry, so this gives the earliest start date in the
     * basket. An empty basket throws on get(0).
     */
    private String getLatestDateFromBasket() {
        final List<String> startDate = new ArrayList<>();
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetails : mfMergerSchemeListDetailsResponse.getData())
        {
            if (DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                startDate.add(DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
            else
                startDate.add(DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
        }
        Collections.sort(startDate, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
                try {
                    LocalDate d1 = dtf.parseLocalDate(o1);
                    LocalDate d2 = dtf.parseLocalDate(o2);
                    return d1.compareTo(d2);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                    // Unparseable dates fall back to plain string order. For "yyyy-MM-dd HH:mm"
                    // strings this is still chronological, e.g. "2024-01-05 00:00" < "2024-02-01
                    // 00:00".
                    return o1.compareTo(o2);
                }

            }
        });
        return startDate.get(0);
    }

    private void getUserARNDetails()
    {
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        userARNDetailsRepository.geUserArnDetails(getActivity()).observe(getViewLifecycleOwner(), declare -> {
            if (declare instanceof EuinDeclare.Load) {
                boolean showProgress = ((EuinDeclare.Load) declare).getShow();
                if (showProgress) {
                    showProgress();
                } else {
                    hideProgress();
                }
            } else if (declare instanceof EuinDeclare.EuinDeclaration) {
                boolean euinNeedToDeclare = ((EuinDeclare.EuinDeclaration) declare).getShow();
                // This only turns the terms checkbox on, pre-checked, with the ELSS message. A
                // false value leaves the current state unchanged.
                if (euinNeedToDeclare) {
                    orderPlacementTermsBinding.setVisible(true);
                    orderPlacementTermsBinding.setChecked(true);
                    txtOrderConText.setText(R.string.elss_schemes_short_messsage_sip);
                }
            } else if (declare instanceof EuinDeclare.Error) {
                String errorText = ((EuinDeclare.Error) declare).getMessage();
                ApplicationUtils.showToast(getActivity(), errorText);
            }
        });
    }

    private void getValues() {
        Bundle mBundle = getArguments();
        if (ObjectUtils.isNotNull(mBundle)) {
            if (mBundle.containsKey("FROM")) {
                mBundle.getString("FROM", "");
            }
            if (mBundle.containsKey("MFMergerSchemeListDetailsResponse"))
                mfMergerSchemeListDetailsResponse = mBundle.getParcelable("MFMergerSchemeListDetailsResponse");
            if (mBundle.containsKey("campName"))
                campName = mBundle.getString("campName");
            if (mBundle.containsKey("eventsource"))
                strEventSource = mBundle.getString("eventsource");
        }

        // The amount is prefilled and the minimum-investment line is set only when the response
        // has a non-empty user amount.
        if(ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse) && !TextUtils.isEmpty(mfMergerSchemeListDetailsResponse.getUserAmount())) {
            edtAmountToBeInvested.setText(mfMergerSchemeListDetailsResponse.getUserAmount().trim());
        }

        if(ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse) && !TextUtils.isEmpty(mfMergerSchemeListDetailsResponse.getUserAmount())) {
            txtMinInvText.setText(String.format("%s %s", AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(mfMergerSchemeListDetailsResponse.getUserAmount().trim())));
        }

        requestBankDetailService();

        // Coming from the new-journey investment screen, the values and minimum amount are set
        // directly. Any other source has the amount distributed across the schemes.
        String strWhichpage = getStringValueFromBundle("whichpage");
        if(!TextUtils.isEmpty(strWhichpage) && strWhichpage.equalsIgnoreCase("mf_new_journey_inv_frag"))
        {
            setValue();
            setMinInvestAmount();
        }
        else
        {
            distributeAmount();
        }
        // The impression event is sent even when no response was passed in the arguments.
        eventOrderConfirmationImpression(mfMergerSchemeListDetailsResponse);
    }

    /**
     * Safe to call before any dialog exists or after it is dismissed.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Without arguments, or without the flag, this is not treated as coming from the screener.
     */
    private boolean isFromMfScreener() {
        if (getArguments() != null) {
            return getArguments().getBoolean("mfscrener", false);
        }
        return false;
    }

    private void initializeAmountEditText()
    {
        InstrumentationCallbacks.setOnClickListenerCalled(cl_investment_amount, this);

        // Focus is cleared first so the field opens in its unfocused state until the user taps it.
        edtAmountToBeInvested.clearFocus();
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(edtAmountToBeInvested, (view, hasFocus) -> {
            if (hasFocus) {
                img_rupee_amount.setVisibility(View.VISIBLE);
                view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);

            } else {
                // On losing focus, a filled field keeps its highlight, and an empty one is reset
                // to its blank look.
                if (!TextUtils.isEmpty(edtAmountToBeInvested.getText().toString())) {
                    view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);
                } else {
                    setEditTextBlank(edtAmountToBeInvested, view_edt_money_amount, img_rupee_amount);
                }
            }
        });

        edtAmountToBeInvested.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The listener is taken off while the field is rewritten, or setText would call
                // onTextChanged again without end. It is put back at the end.
                edtAmountToBeInvested.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(edtAmountToBeInvested.getText().toString())) {
                    edtAmountToBeInvested.setHint("");
                } else {
                    edtAmountToBeInvested.setHint("Enter Amount");
                }

                // Text that matches the last formatted value is left alone, so a rewrite made here
                // is not formatted a second time.
                if (!charSequence.toString().equals(currentInput)) {
                    String cleanString = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(charSequence.toString());
                    String amountString = cleanString.replaceAll("\\s+", "");
                    // An amount that formats to "0" clears the field instead of showing zero.
                    if (!amountString.equalsIgnoreCase("0")) {
                        currentInput = amountString;
                        edtAmountToBeInvested.setText(amountString);
                        edtAmountToBeInvested.setSelection(amountString.length());
                    } else {
                        currentInput = "";
                        edtAmountToBeInvested.setText("");
                    }
                }
                edtAmountToBeInvested.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    private void openOrderResultFragment() {
        // The current activity is finished before the orders screen starts. The clear-top and
        // new-task flags keep this screen from being returned to.
        getActivity().finish();
        Intent orderResultIntent = new Intent(getActivity(), AllOrdersActivity.class);
        orderResultIntent.putExtra("screen", "yes");
        orderResultIntent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
        // The reference is added only when one order was placed, as the request builders clear it
        // otherwise.
        if(!TextUtils.isEmpty(strUniqueRefNo))
            orderResultIntent.putExtra("strUniqueRefNo", strUniqueRefNo);
        // The fixed investment type tells the orders screen which kind of order was placed.
        orderResultIntent.putExtra("investmentType", 194);
        orderResultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(orderResultIntent);
    }
}
