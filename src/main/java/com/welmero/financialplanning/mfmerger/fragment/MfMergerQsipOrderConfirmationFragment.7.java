package com.welmero.financialplanning.mfmerger.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.adapter.MfMergerQsipOrderConfirmationAdapter;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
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
import com.welmero.financialplanning.services.FundEventService;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import java.text.SimpleDateFormat;
import java.util.Date;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface,
        ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner, HealthCheckOrderConfirmListener,
        View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, PowerUserListener, MandateConstants
        , AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner
        , SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener,
        MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener,
        MFMyActiveSIPActivity.TorvenorCallback {

    private int minInvAmt;
    private boolean boolOnboard;
    private Dialog alert;
    private String strPeriod;
    private String strEventSource;
    private String strAmount;
    private String strBankName;
    boolean isKycRequested;
    private String campName;
    private String strStartDate;
    private String strEndDate;
    @BindView(R.id.spin_bank)
    AppCompatSpinner spinBank;
    @BindView(R.id.re_list_sip_arq_recomm_submit)
    RecyclerView reListSipOrderList;
    @BindView(R.id.txt_qsip_add_bank_account)
    AppCompatTextView tvQsipAddBankAccount;
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    @BindView(R.id.txt_min_inv_text)
    AppCompatTextView txtMinInvText;
    @BindView(R.id.txt_order_confirm_text)
    TextView txtOrderConText;
    @BindView(R.id.txt_proceed)
    AppCompatTextView txtProceed;

    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    private ProgressDialog progressDialog;

    private void sendCleverTapEvent(String errCode, String errMsg) {
        try {
            String strInvestAmount = edtAmountToBeInvested.getText().toString().trim();
            // Four slots match the four scheme and type parameters passed on below. Slots past
            // count stay null.
            String[] schemeName = new String[4];
            String[] typeName = new String[4];
            int count = 0;
            if (mfMergerSchemeListDetailsResponse != null && ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse.getData())) {
                for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {
                    // Only the first ISIN entry of each scheme is read. Schemes without one are
                    // skipped and do not advance count, so later schemes move down into the
                    // earlier slots.
                    if (ObjectUtils.isNotNull(mfMergerSchemeDetailObject.getIsin_value()) && ObjectUtils.isNotNull( mfMergerSchemeDetailObject.getIsin_value().get(0))) {
                        schemeName[count] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeName();
                        if (!TextUtils.isEmpty( mfMergerSchemeDetailObject.getIsin_value().get(0).getCategoryName())){
                            typeName[count] =mfMergerSchemeDetailObject.getIsin_value().get(0).getCategoryName();
                        }else {
                            typeName[count] = "";
                        }
                        count++;
                    }
                }
                // The fund event goes out for every outcome, even an empty errMsg, before the
                // success or failure branch is chosen.
                callFundEvent(errCode, errMsg, schemeName[0], schemeName[1], schemeName[2],
                        schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3],
                        ObjectUtils.getStringFromInt(count));
                if (!TextUtils.isEmpty(errMsg)) {
                    // Only this exact text, ignoring case, counts as success. Any other non-empty
                    // message is reported as FT_Failed.
                    if (errMsg.equalsIgnoreCase("Payment Success")) {
                        if (count > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "SIP");
                            bundle.putString("message", errMsg);
                            bundle.putString("amount", strInvestAmount);
                            bundle.putString("scheme1", schemeName[0]);
                            bundle.putString("scheme2", schemeName[1]);
                            bundle.putString("scheme3", schemeName[2]);
                            bundle.putString("scheme4", schemeName[3]);
                            bundle.putString("type1", typeName[0]);
                            bundle.putString("type2", typeName[1]);
                            bundle.putString("type3", typeName[2]);
                            bundle.putString("type4", typeName[3]);
                            bundle.putString("payMode", "NET Banking");
                            // The success event is handed to FundEventService as a one-off job.
                            // The tag comes from the current time, so separate calls normally get
                            // separate tags and do not replace a pending job.
                            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(AppContext.getInstance()));
                            Job myJob = dispatcher.newJobBuilder()
                                    .setService(FundEventService.class) // the JobService that will be called
                                    .setTag("" + System.currentTimeMillis()).setRecurring(false).setReplaceCurrent(false).setExtras(bundle) // uniquely identifies the job
                                    .build();
                            // mustSchedule throws when scheduling fails. The catch below logs it,
                            // so the event is dropped rather than stopping the caller.
                            dispatcher.mustSchedule(myJob);
                        }
                    } else {
                        if (count > 0) {
                            AppFlyerManager.sendOnFT_Success_Fail_Cancel(AppContext.getInstance(), "FT_Failed", "SIP", errCode, errMsg, strInvestAmount,
                                    schemeName[0], schemeName[1], schemeName[2], schemeName[3], typeName[0], typeName[1],
                                    typeName[2], typeName[3], "NET Banking", getEventJourneyType());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Analytics failures are logged and swallowed so that they never interrupt the order
            // flow.
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * eventType 0 sends the order confirmation event, split by onboarding. Any other value sends
     * the MF SIP order confirmation, and only for users who are not onboarding. Unlike
     * sendCleverTapEvent, nothing here is null-checked, so any failure is caught and no event is
     * sent.
     */
    private void setClevertapEvent(MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse, String refNo, int eventType) {
        try {
            int count = 0;
            String[] schemeName = new String[4];
            String[] typeName = new String[4];
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {
                schemeName[count] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeName();
                // The type comes from the scheme type here, not the category name used in
                // sendCleverTapEvent.
                typeName[count] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeType();
                count++;
            }
            if (eventType == 0) {
                if (boolOnboard) {
                    CleverTapManager.sendOnboardSIPOrderConfirmEvent(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2],
                            schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3], String.valueOf(count), refNo,
                            mfMergerSchemeListDetailsResponse.getUserStartDate(), strPeriod);

                } else {
                    CleverTapManager.sendOnMF_CARD_SIP_CONF(AppContext.getInstance(), schemeName[0], schemeName[1],
                            schemeName[2], schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3],
                            TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(), refNo, campName,
                            String.valueOf(count), strPeriod, getEventJourneyType());
                }
            } else {
                // The "MF" default is written to the field, so it also applies to later calls.
                if (TextUtils.isEmpty(strEventSource)) {
                    strEventSource = "MF";
                }
                if (!boolOnboard) {
                    CleverTapManager.sendMFSIPOrderConfirmationEvent(AppContext.getInstance(), schemeName[0], schemeName[1],
                            schemeName[2], schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3], refNo, strEventSource);
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Clears the amount, restores the hint and neutral underline, and hides the error icon.
     */
    private void setEditTextBlank(AppCompatEditText e, View view, AppCompatImageView imgEdtError) {
        e.setText("");
        e.setHint("Enter Amount");
        view.setBackgroundResource(R.color.pb_black_opacity_12);
        imgEdtError.setVisibility(View.GONE);
    }

    private void setEvent() {
        // The add-bank-account link is shown only to MF users or trading clients.
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            tvQsipAddBankAccount.setVisibility(View.VISIBLE);
        } else {
            tvQsipAddBankAccount.setVisibility(View.GONE);
        }
        // Proceed and add-bank clicks both go to this fragment's onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(txtProceed, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvQsipAddBankAccount, this);
        spinBank.setOnItemSelectedListener(this);

    }

    /**
     * The minimum is the sum of each scheme's first-ISIN SIP minimum, each cut to an int. Example:
     * 500.75 and 1000 give 1500.
     */
    private void setMinInvestAmount() {
        int minAmt = 0;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {
            if(mfMergerSchemeDetailObject!=null && mfMergerSchemeDetailObject.getIsin_value() !=null  && mfMergerSchemeDetailObject.getIsin_value().size() > 0) {
                minAmt = minAmt + (int) ObjectUtils.getFloatFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt());
            }
        }
        minInvAmt = minAmt;
        // With a total of 0 the label keeps its earlier text.
        if (minAmt > 0) {
            txtMinInvText.setText((String.format("%s %s", AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order),
                    ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInvAmt))));
        }
    }

    private void setPeriod() {
        try {
            int max;
            int sum = 0;
            int maxValue = 0;
            // The data list must be non-empty and every period must be an integer string.
            // Otherwise parseInt throws, and strAmount and strPeriod keep their previous values.
            max = Integer.parseInt(mfMergerSchemeListDetailsResponse.getData().get(0).getSipPeriod());
            for (int i = 1; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject JoGoalListResponse = mfMergerSchemeListDetailsResponse.getData().get(i);
                maxValue = Integer.parseInt(JoGoalListResponse.getSipPeriod());
                sum = sum + (int) ObjectUtils.getFloatFromString(JoGoalListResponse.getSipInstallmentAmount());
                if (max < maxValue) {

                    max = maxValue;
                }
            }
            strAmount = sum + "";
            // strPeriod is the longest period. Example: 12, 36 and 24 give "36".
            strPeriod = max + "";
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void setStartEndDates() {
        // The start date depends on whether the bank name contains "ICICI", ignoring case.
        if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            strStartDate = DateUtils.showDate(false, "ddMMMyyyy");
        } else {
            strStartDate = DateUtils.showTomorrowDate(true, "ddMMMyyyy");
        }
        SimpleDateFormat endDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Month abbreviations such as "Dec" are parsed in the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMMyyyy");
        try {
            Date endDate = simpleDateFormat.parse("31Dec2099");
            // When the first scheme's period is 999, the 31Dec2099 default is kept as the starting
            // end date.
            if (ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(0).getSipPeriod()) != 999) {
                String selectedStartDateStr = DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(0).getSipPeriod()),
                        DateUtils.getSipStartDateFormatForGoal(mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate()));
                endDate = simpleDateFormat.parse(selectedStartDateStr);


            }

            // Index 0 is handled above. The result is the latest end date across all schemes, and
            // later schemes get no 999 check.
            for (int i = 1; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject JoGoalListResponse = mfMergerSchemeListDetailsResponse.getData().get(i);

                String selectedStartDateStr = DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(JoGoalListResponse.getSipPeriod()),
                        DateUtils.getSipStartDateFormatForGoal(JoGoalListResponse.getIsin_value().get(0).getSipDate()));
                Date selectedDate = simpleDateFormat.parse(selectedStartDateStr);

                if (selectedDate.after(endDate)) {
                    endDate = selectedDate;
                }

            }
            // Output format example: 31Dec2099 becomes "2099-12-31". Any exception in this block
            // falls back to that same value.
            strEndDate = endDateFormat.format(endDate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            strEndDate = "2099-12-31";
        }
    }

    private void setValue() {
        if (mfMergerSchemeListDetailsResponse != null) {
            MfMergerQsipOrderConfirmationAdapter transactionBasketAdapter = new MfMergerQsipOrderConfirmationAdapter(mfMergerSchemeListDetailsResponse, this, this);
            reListSipOrderList.setAdapter(transactionBasketAdapter);
            for (int i = 0; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject joGoalListResponse = mfMergerSchemeListDetailsResponse.getData().get(i);
                // The ELSS note appears if any scheme's first ISIN entry is ELSS by category,
                // scheme type or subcategory, ignoring case. A null category name skips the
                // scheme. Nothing here hides the note again.
                if (ObjectUtils.isNotNull(joGoalListResponse.getIsin_value().get(0).getCategoryName()) && (joGoalListResponse.getIsin_value().get(0).getCategoryName().equalsIgnoreCase("ELSS") || joGoalListResponse.getIsin_value().get(0).getSchemeType().equalsIgnoreCase("ELSS") || joGoalListResponse.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("ELSS"))) {
                    txtOrderConText.setVisibility(View.VISIBLE);
                }

            }

        }

        // The progress bar is hidden even when there is no response to show.
        hideProgressBar();
    }

    private void showConfirmELSSDialog(String bankName) {
        String customMessage = "";
        // The first matching bank name wins. Names matching none of these get the Axis text.
        if (ApplicationUtils.containsIgnoreCase(bankName, "icici")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_icici);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "hdfc")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_hdfc);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "kotak")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_kotak);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "sbi") ||
                ApplicationUtils.containsIgnoreCase(bankName, "State Bank of India")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_sbi);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "axis")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_axis);
        } else {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_axis);
        }
        alert = DialogUtils.showQSipConfirmationForSchemesDialog(AppContext.getInstance().getString(R.string.qsip_order_confirm_redirection)
                , customMessage, "OK", "Cancel"
                , getActivity()
                , v -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                    AppFlyerManager.sendNewPaymentQSIPOrderEvent(AppContext.getInstance());
                    callQsipProceedEvent();
                    if (TradeLoginManager.isInProcessUser()) {
                        callAccountEmandatePayment();
                    } else {
                        callAddBasketOrderRequest("");
                    }
                }, view -> {
                    // The cancel event is sent only while a dialog is held in alert.
                    if (alert != null) {
                        AppFlyerManager.sendOnMFQSIPCancelEvent(AppContext.getInstance(),TradeLoginManager.getPartyCode());
                        alert.dismiss();
                    }

                });
    }



    private void showEMandateDialog() {
        alert = DialogUtils.showEMandateDialog(getActivity(), AppUiHelper.getAppResourceString(R.string.emandate_message),
                AppUiHelper.getAppResourceString(R.string.emandate_header),
                view -> {
                    // The positive button does not dismiss the dialog here and moves straight on
                    // to checkForSign.
                    if (alert != null) {
                        checkForSign();
                    }
                },
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                });
    }

    private void showOpenAccountDialog() {
        alert = DialogUtils.showMFAccOpenDialog(getActivity(), new CustomOnClickListener(alert,
                        (view, currentDialog) -> {
                            // The lambdas read alert when clicked, so they see the dialog assigned
                            // by this call.
                            if (alert != null) {
                                alert.dismiss();
                            }

                            startPendingMFAcc();

                        }),

                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                },
                "");

    }

    private void showPowerDialog() {
        alert = DialogUtils.showIPVDialog(getActivity(), new CustomOnClickListener(alert,
                        (view, currentDialog) -> {
                            // The IPV event and the power-user screen run only while alert is set.
                            if (alert != null) {
                                alert.dismiss();
                                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-PIPV-BnStrtIPV");
                                addPowerUserFragment();
                            }

                        }),

                view -> {
                    if (alert != null)
                        alert.dismiss();
                },
                "");

    }

    private void showProgress() {
        // After a KYC request the dialog is shown without the attach checks. The flag is then
        // cleared, so this path runs once per request.
        if (isKycRequested) {
            progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
            isKycRequested = false;
        } else {
            if (!isAdded()) return;
            if (getActivity() == null) return;
            // Another dialog is created only when none is showing, so repeated calls do not stack
            // dialogs.
            if (progressDialog == null || !progressDialog.isShowing())
                progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);

        }

    }
}
