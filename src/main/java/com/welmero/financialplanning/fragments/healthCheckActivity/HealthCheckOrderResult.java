/*
 * Shows the outcome of a fund order on one screen and sends the user on to the order book,
 * dashboard, goal tracking or a mandate payment step. initializeResources reads the fragment
 * arguments into updateUI. A "mandate_option" argument selects the mandate flow; without it the
 * "fund_transfer_response" text selects a Fail, Pending or success layout for the order type held
 * in intOrderStatus. In the mandate flow the proceed button opens PayNowFragment_V3 with this
 * fragment as its listener, and orderConfirmAfterPayment then redraws the screen through
 * showPaymentResult. The skip button and the cancel dialog send a MandateTransferOrderTask, and
 * its getTransferOrderListener reply opens the order book. The fields showCancelOnBack,
 * transactionRefNo, intOrderStatus, goalOrder and paymentStatus carry state from updateUI to the
 * click handlers and callbacks.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.Constants;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.MandateTransferOrderTask;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import app.text.AppUiHelper;

/**
 * Implements View.OnClickListener so one switch in onClick serves all six bound buttons.
 * Implements TransferOrderListener to receive the reply to the skip request. Implements
 * HealthCheckOrderConfirmListener so it can be passed to PayNowFragment_V3 as its listener.
 */
public class HealthCheckOrderResult extends ARQBaseFragment implements View.OnClickListener, MandateTransferOrderTask.TransferOrderListener, HealthCheckOrderConfirmListener {
    private static final String TAG = "HealthCheckOrderResult";
    /**
     * Stays "QSIP" unless the order type is 2 and the arguments hold "from_xsip". It is only used
     * as a label in the SIP result analytics events.
     */
    String sipType = "QSIP";
    /**
     * Set to "NSTP" or "STP" from TradeLoginManager.isInProcessUser, and only in the payment flow.
     * In the mandate flow it stays empty.
     */
    String stpType = "";
    /**
     * Holds "Fail", "Pending" or "Success" once the payment flow has run, and callOrderBook sends
     * it with the order-status click events. updateUI reads the raw argument into a local of the
     * same name, so this field changes only where it is assigned explicitly.
     */
    String paymentStatus = "";
    /**
     * Read from "transaction_ref_no" only in the mandate flow. It goes to PayNowFragment_V3 as
     * "unique_id", to MandateTransferOrderTask, and into the reference line shown after a mandate
     * payment.
     */
    String transactionRefNo = "";
    /**
     * 3 shows the SIP-initiated text, 5 shows the mandate-created text with proceed/skip, and any
     * other value shows the existing-mandate text with proceed/skip.
     */
    int mandateOption = 0;
    /**
     * Passed to PayNowFragment_V3 as "isFromGoalScreen". When true, the track-goal button is shown
     * on the result screen.
     */
    boolean goalOrder = false;
    /**
     * First usable entry of the comma-separated "strUniqueRefNo" argument. The payment flow shows
     * it as the transaction reference.
     */
    String uniqueRefNo = "";
    /**
     * Set in onCreate and cleared the first time the mandate-created impression is logged. That
     * impression is therefore sent at most once per fragment instance, however often updateUI
     * runs.
     */
    boolean mandateAnalyticsPending = false;
    /**
     * True only while the mandate proceed/skip card is on screen. While it is true, onBackPressed
     * asks for confirmation instead of going to the dashboard. callFirstMandateFragment,
     * getTransferOrderListener and showPaymentResult clear it.
     */
    boolean showCancelOnBack = false;
    @BindView(R.id.img_paymentstatus_success)
    AppCompatImageView imgSuccess;
    @BindView(R.id.img_paymentstatus_fail)
    AppCompatImageView imgFail;
    @BindView(R.id.txt_paymentstatus_status)
    AppCompatTextView txtStatus;
    @BindView(R.id.txt_paymentstatus_note)
    AppCompatTextView txtNote;
    @BindView(R.id.txt_paymentstatus_pendingnote)
    AppCompatTextView txtPendingNote;
    @BindView(R.id.txt_paymentstatus_boldnote)
    AppCompatTextView txtBoldNote;
    /**
     * Container of the order-status button. It is hidden while the mandate proceed/skip choice is
     * shown.
     */
    @BindView(R.id.btn_layout)
    LinearLayout linOrderStatus;
    @BindView(R.id.txt_paymentstatus_status_button)
    AppCompatTextView txtOrderStatus;
    @BindView(R.id.txt_paymentstatus_track_goal)
    AppCompatTextView txtTrackGoal;
    /**
     * Made visible only after a successful order of type 0.
     */
    @BindView(R.id.cv_paymentstatus_know)
    CardView cvBSAInfo;
    @BindView(R.id.txt_paymentstatus_dashboard_button)
    AppCompatTextView txtDashboard;
    @BindView(R.id.txt_paymentstatus_payment_proceed)
    AppCompatTextView txtPaymentProceed;
    @BindView(R.id.txt_paymentstatus_payment_skip)
    AppCompatTextView txtPaymentSkip;
    /**
     * Card holding the proceed and skip actions. It is hidden by the close icon, by proceed, and
     * by showPaymentResult.
     */
    @BindView(R.id.cv_fail_payment_instruction)
    ConstraintLayout cardFailPayment;
    @BindView(R.id.img_popup_payment_close)
    AppCompatImageView imgClosePayment;
    private Dialog alertDialog;
    private PopupWindow ratingPopupWindow;
    /**
     * Order type from "payment_order_type". The analytics labels map 0 to "BSA", 1 to "LS" and 2
     * to "SIP". Bundle.getInt returns 0 when the key is absent, so a missing type is treated as 0.
     */
    private int intOrderStatus = 0;
    /**
     * Kept so that showProgress can avoid stacking dialogs and hideProgress can dismiss the one
     * shown.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in initializeResources before updateUI runs. callRatingWindow still checks it for
     * null.
     */
    private SharedPreferenceManager shareManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_status;
    }

    @Override
    protected void initializeViews() {
        // Every listener is this fragment, so all six clicks arrive in the onClick switch below.
        txtOrderStatus.setOnClickListener(this);
        txtTrackGoal.setOnClickListener(this);
        txtDashboard.setOnClickListener(this);
        txtPaymentProceed.setOnClickListener(this);
        txtPaymentSkip.setOnClickListener(this);
        imgClosePayment.setOnClickListener(this);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.order_result_heading);
    }

    @Override
    public void onClick(View view) {
        // Each case first logs analytics and then navigates or changes the UI.
        switch (view.getId()) {
            case R.id.txt_paymentstatus_status_button:
                // The event is picked by comparing the visible button and status texts with
                // resource strings. The screen state is inferred from whatever updateUI or
                // showPaymentResult last wrote. For example, after mandate option 3 the status
                // reads payment_successful_message_sip, so a status button reading
                // bsa_button_status logs the SIP-initiated event. Changing those texts changes
                // which event fires.
                if (AppUiHelper.equalsResourceString(R.string.bsa_button_status, txtOrderStatus.getText().toString()) && AppUiHelper.equalsResourceString(R.string.payment_successful_message_sip, txtStatus.getText().toString())) {
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                            ScreenConstants.Companion.getS_SIP_INITIATED_SUCESSFULLY(),
                            EventTypeConstants.Companion.getCLICK(),
                            EventTypeConstants.Companion.getSUB_BUTTON(),
                            EventNameConstants.Companion.getSEE_SIP_STATUS(),
                            EventIDConstants.Companion.get9_5_1_0_0(), "");
                } else if (AppUiHelper.equalsResourceString(R.string.bsa_button_status, txtOrderStatus.getText().toString()) && (
                        txtStatus.getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.order_payment_failed).toString()) ||
                                txtStatus.getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.payment_successful_message).toString()))) {

                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                            ScreenConstants.Companion.getS_PAYMENT_ACCKNOWLEDGEMENT(),
                            EventTypeConstants.Companion.getCLICK(),
                            EventTypeConstants.Companion.getSUB_BUTTON(),
                            EventNameConstants.Companion.getSEE_ORDER_STATUS(),
                            EventIDConstants.Companion.get4_9_1_0_0(), "");
                } else if (AppUiHelper.equalsResourceString(R.string.order_sip_status, txtOrderStatus.getText().toString()) && (
                        txtStatus.getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.order_payment_failed).toString()) ||
                                txtStatus.getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.payment_successful_message).toString()))) {

                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                            ScreenConstants.Companion.getS_PAYMENT_ACCKNOWLEDGEMENT(),
                            EventTypeConstants.Companion.getCLICK(),
                            EventTypeConstants.Companion.getSUB_BUTTON(),
                            EventNameConstants.Companion.getSEE_SIP_STATUS(),
                            EventIDConstants.Companion.get4_9_3_0_0(), "");
                }
                // Sent for every order-status click, whichever analytics branch matched, before
                // callOrderBook finishes the host activity.
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "FT-SOrdrResult-BnOrdrStatus");
                callOrderBook();
                break;
            case R.id.txt_paymentstatus_track_goal:
                // The fragment may be detached when the click arrives. In that case nothing
                // happens.
                if (getActivity() != null) {
                    // The host activity is finished before the goal screen starts. getActivity()
                    // still returns it afterwards, so the intent below can use it as the context.
                    getActivity().finish();
                    PopupWindowUtils.NumberOfRatings();
                    Intent intent = new Intent(getActivity(), GoalActivityV2.class);
                    // The rating count from PopupWindowUtils goes into the "rate" extra, as
                    // callOrderBook does for the order book.
                    String rating = PopupWindowUtils.NumberOfRatings();
                    intent.putExtra("screen", "yes");
                    intent.putExtra("rate", rating);
                    intent.putExtra("from", "Goal Tracking");
                    // NEW_TASK with CLEAR_TOP lets the goal screen start from the finished
                    // activity and reuse an existing instance of it in the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.txt_paymentstatus_dashboard_button:
                // Same text-based choice of event as the order-status case, with the dashboard
                // button text in place of the status button text.
                if (AppUiHelper.equalsResourceString(R.string.mf_non_stp_dashboard, txtDashboard.getText().toString()) && AppUiHelper.equalsResourceString(R.string.payment_successful_message_sip, txtStatus.getText().toString())) {
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                            ScreenConstants.Companion.getS_SIP_INITIATED_SUCESSFULLY(),
                            EventTypeConstants.Companion.getCLICK(),
                            EventTypeConstants.Companion.getSUB_TEXT(),
                            EventNameConstants.Companion.getRETURN_TO_DASHBOARD(),
                            EventIDConstants.Companion.get9_5_2_0_0(), "");
                } else if (AppUiHelper.equalsResourceString(R.string.mf_non_stp_dashboard, txtDashboard.getText().toString()) && (
                        txtStatus.getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.order_payment_failed).toString()) ||
                                txtStatus.getText().toString().equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.payment_successful_message).toString()))) {

                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                            ScreenConstants.Companion.getS_PAYMENT_ACCKNOWLEDGEMENT(),
                            EventTypeConstants.Companion.getCLICK(),
                            EventTypeConstants.Companion.getSUB_TEXT(),
                            EventNameConstants.Companion.getGO_TO_DASHBOARD(),
                            EventIDConstants.Companion.get4_9_2_0_0(), "");
                }

                // Any value other than 0 or 1 is labelled "SIP". For example, intOrderStatus 2
                // gives "SIP", and so would 5.
                String strOrderType = "";
                if (intOrderStatus == 0) {
                    strOrderType = "BSA";
                } else if (intOrderStatus == 1) {
                    strOrderType = "LS";
                } else {
                    strOrderType = "SIP";
                }
                CleverTapManager.sendPaymentResultDashboardClick(AppContext.getInstance(), strOrderType, "FT-SOrdrResult-BnSGoToDashBoard");
                // May start a network fetch first, for planner assessment users; see
                // callDashboard.
                callDashboard();
                break;

            case R.id.txt_paymentstatus_payment_proceed:
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                        ScreenConstants.Companion.getS_MANDATE_CREATED_SUCCESSFULLY(),
                        EventTypeConstants.Companion.getCLICK(),
                        EventTypeConstants.Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getMANDATE_PROCEED(),
                        EventIDConstants.Companion.get9_6_1_0_0(), "");
                // The card is hidden before the fragment is replaced, so it is not shown if the
                // user returns here through the back stack.
                cardFailPayment.setVisibility(View.GONE);
                callFirstMandateFragment();
                break;

            case R.id.txt_paymentstatus_payment_skip:
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                        ScreenConstants.Companion.getS_MANDATE_CREATED_SUCCESSFULLY(),
                        EventTypeConstants.Companion.getCLICK(),
                        EventTypeConstants.Companion.getSUB_TEXT(),
                        EventNameConstants.Companion.getNO_THANKS(),
                        EventIDConstants.Companion.get9_6_2_0_0(), "");
                // Sends the transfer request with a progress dialog. The reply arrives in
                // getTransferOrderListener, which opens the order book.
                callTransactionUpdate();
                break;

            case R.id.img_popup_payment_close:
                // Only hides the card. showCancelOnBack stays true, so back still asks for
                // confirmation.
                cardFailPayment.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset here rather than in updateUI so the impression guard lasts for the whole fragment
        // instance.
        mandateAnalyticsPending = true;
    }

    @Override
    protected void initializeResources() {
        // Resizes the window for the keyboard and keeps the keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // With no arguments, updateUI is skipped and the views keep their layout defaults.
        Bundle intentData = getArguments();
        // Must be created before updateUI, because updateUI calls callRatingWindow, which reads
        // it.
        shareManager = new SharedPreferenceManager(AppContext.getInstance());
        if (intentData != null) {
            updateUI(intentData);
        }
    }

    /**
     * Returns true, meaning the back press is consumed, whenever an activity is attached. It
     * returns false only when detached, so the caller can handle the press.
     */
    @Override
    public boolean onBackPressed() {
        if (getActivity() != null) {
            if (showCancelOnBack) {
                showCancelJourneyDialog();
            } else {
                callDashboard();
            }
            return true;
        }
        return false;
    }

    /**
     * Users who came from the planner's tax or emergency-fund assessment get an extra flag. Their
     * start goes through getAsyncDashboard, which may fetch dashboard data first. Everyone else
     * starts the dashboard at once.
     */
    private void callDashboard() {
        Intent currentIntent = new Intent(getActivity(), MainActivityV2.class);
        currentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance()) ||
                AppPreferences.isFromFpEmergencyFundAssessment(AppContext.getInstance())) {
            currentIntent.putExtra("fp_from_tax_assessment", true);
            getAsyncDashboard(currentIntent);
        } else {
            startActivity(currentIntent);
        }
    }

    /**
     * Finishes the host activity and opens the order book filtered by the order type. Type 1 maps
     * to lumpsum, 0 to big saving and 2 to SIP. Any other type gets no filter extra and no click
     * event.
     */
    private void callOrderBook() {
        getActivity().finish();
        String strRate = PopupWindowUtils.NumberOfRatings();
        Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
        intent.putExtra("screen", "yes");
        intent.putExtra("rate", strRate);
        // Passes the raw "strUniqueRefNo" argument, which may be a full comma list, not the
        // trimmed uniqueRefNo field.
        if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("strUniqueRefNo")) {
            intent.putExtra("strUniqueRefNo", getArguments().getString("strUniqueRefNo"));
        }
        if (intOrderStatus == 1) {
            // paymentStatus here is the field set in updateUI or showPendingPaymentStatus. It is
            // empty if neither ran.
            CleverTapManager.sendPaymentResultOrderStatusClick(AppContext.getInstance(), "LS", paymentStatus, "FT-SOrdrResult-BnSeeOrderStauts");
            intent.putExtra("investmentType", Constants.InvestmentTypeFilter.INVESTMENT_TYPE_LUMSUM);
        } else if (intOrderStatus == 0) {
            CleverTapManager.sendPaymentResultOrderStatusClick(AppContext.getInstance(), "BSA", paymentStatus, "FT-SOrdrResult-BnSeeOrderStauts");
            intent.putExtra("investmentType", Constants.InvestmentTypeFilter.INVESTMENT_TYPE_BIG_SAVING);
        } else if (intOrderStatus == 2) {
            CleverTapManager.sendPaymentResultSIPOrderStatusClick(AppContext.getInstance(), paymentStatus, "FT-SOrdrResult-BnSeeSIPStauts");
            intent.putExtra("investmentType", Constants.InvestmentTypeFilter.INVESTMENT_TYPE_SIP);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivityForResult(intent, 8100);
    }

    private void showCancelJourneyDialog() {
        // Both buttons' lambdas read the alertDialog field when clicked, by which time it holds
        // the dialog returned by this call. The confirm action runs the same transfer update as
        // the skip button; the other action only closes the dialog.
        alertDialog = DialogUtils.mandatePaymentCancelDialog(getContext(), "",
                AppContext.getInstance().getString(R.string.exit_from_payment_first_sip),
                AppContext.getInstance().getString(R.string.skip_text),
                AppContext.getInstance().getString(R.string.dismiss), new CustomOnClickListener(alertDialog, (view, dialog) -> {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    callTransactionUpdate();
                }), view -> {
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Moves from the proceed/skip choice to the mandate payment screen. PayNowFragment_V3 receives
     * this fragment as its HealthCheckOrderConfirmListener, so its result can come back through
     * orderConfirmAfterPayment. The replacement is added to the back stack, so back returns here.
     */
    private void callFirstMandateFragment() {
        if (getActivity() != null) {
            // Cleared first so that a back press after the swap does not show the cancel dialog.
            showCancelOnBack = false;
            FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment fragment = new PayNowFragment_V3(this);
            Bundle bundle = AppUiHelper.createTwoKeyBundle("mandate_option",
                    "mandate_page", "comin_from", "xsip_page");
            // In this class the proceed button is made visible only in updateUI's mandate branch,
            // which runs only with non-null arguments.
            Bundle intentData = getArguments();
            bundle.putString("bank_name", intentData.getString("bank_name"));
            bundle.putString("bank_account", intentData.getString("bank_account"));
            bundle.putString("bank_ifsc", intentData.getString("bank_ifsc"));
            bundle.putString("bank_netbanking", intentData.getString("bank_netbanking"));
            // Bundle.getInt gives 0 when "Size" is absent.
            bundle.putInt("Size", intentData.getInt("Size"));
            bundle.putBoolean("isFromGoalScreen", goalOrder);
            bundle.putString("unique_id", transactionRefNo);
            bundle.putString("lf_amount", intentData.getString("lf_amount"));
            fragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
            // commitAllowingStateLoss does not throw if the state was already saved, but the
            // transaction can be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    private void callTransactionUpdate() {
        // The dialog stays up until getTransferOrderListener calls hideProgress.
        showProgress();
        // Uses transactionRefNo from the mandate arguments. It is empty if the arguments lacked
        // "transaction_ref_no".
        new MandateTransferOrderTask(this, transactionRefNo)
                .requestTransferOrder(false, "Y", false);
    }

    private void updateUI(Bundle intentData) {
        // Resets the optional views first; each branch below then turns on only what it needs.
        txtDashboard.setVisibility(View.GONE);
        cvBSAInfo.setVisibility(View.GONE);
        cardFailPayment.setVisibility(View.GONE);
        boolean fromXSIP = false;
        // Local raw status text that picks the branch below. The paymentStatus field is assigned
        // separately in each branch.
        String paymentStatus = intentData.getString("fund_transfer_response");
        intOrderStatus = intentData.getInt("payment_order_type");
        goalOrder = intentData.getBoolean("goal_order", false);
        // Checks getArguments but reads intentData, which is the same bundle passed in by
        // initializeResources.
        if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("strUniqueRefNo")) {
            this.uniqueRefNo = intentData.getString("strUniqueRefNo");
            if (!TextUtils.isEmpty(this.uniqueRefNo)) {
                // Use the first non-empty of the first two comma-separated reference numbers
                String[] items = this.uniqueRefNo.split(",");
                // For "R1,R2" this keeps R1. For ",R2" the first item is empty, so R2 is kept.
                // Items after the second are never used.
                if (!TextUtils.isEmpty(items[0])) {
                    this.uniqueRefNo = items[0];
                } else if (items.length > 1 && !TextUtils.isEmpty(items[1])) {
                    this.uniqueRefNo = items[1];
                } else {
                    this.uniqueRefNo = "";
                }
            }
        }

        // The presence of "mandate_option", not its value, selects the mandate flow over the
        // payment-result flow.
        if (intentData.containsKey("mandate_option")) {
            mandateOption = intentData.getInt("mandate_option");
            transactionRefNo = intentData.getString("transaction_ref_no");
            AppUiHelper.setTextColorFromContext(R.color.black, txtStatus);

            // Option 3 goes straight to a final SIP-initiated screen with the order-status and
            // dashboard buttons, and no proceed/skip choice.
            if (mandateOption == 3) {
                linOrderStatus.setVisibility(View.VISIBLE);
                txtDashboard.setVisibility(View.VISIBLE);
                txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_successful_message_sip));
                txtNote.setText(AppContext.getInstance().getResources().getText(R.string.mandate_upi_notes));
                callRatingWindow();

                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                        ScreenConstants.Companion.getS_SIP_INITIATED_SUCESSFULLY(),
                        EventTypeConstants.Companion.getIMPRESSION(),
                        EventTypeConstants.Companion.getSUB_SCREEN(),
                        EventNameConstants.Companion.getS_SIP_INITIATED_SUCESSFULLY(),
                        EventIDConstants.Companion.get9_5_0_0_0(),
                        "SIP initiated successfully {You have successfully initiated the SIP. Kindly approve the mandate on the UPI app within 4 hours.}");

            } else {
                // Every option other than 3 asks the user to pay now or skip. Back is guarded by
                // the cancel dialog until one of the two is taken.
                showCancelOnBack = true;
                linOrderStatus.setVisibility(View.GONE);
                txtDashboard.setVisibility(View.GONE);
                txtPaymentSkip.setVisibility(View.VISIBLE);
                txtPaymentProceed.setVisibility(View.VISIBLE);
                cardFailPayment.setVisibility(View.VISIBLE);
                txtNote.setText(AppContext.getInstance().getResources().getText(R.string.mandate_exist_pay_option_header));
                if (mandateOption == 5) {
                    imgSuccess.setVisibility(View.VISIBLE);
                    imgFail.setVisibility(View.GONE);
                    txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.mandate_create_pay_option));

                    // Logs the mandate-created impression once, then clears the guard.
                    if (mandateAnalyticsPending) {
                        mandateAnalyticsPending = false;
                        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                                ScreenConstants.Companion.getS_MANDATE_CREATED_SUCCESSFULLY(),
                                EventTypeConstants.Companion.getIMPRESSION(),
                                EventTypeConstants.Companion.getSUB_SCREEN(),
                                EventNameConstants.Companion.getS_MANDATE_CREATED_SUCESSFULLY(),
                                EventIDConstants.Companion.get9_6_0_0_0(),
                                "Mandate created successfully {Your SIP will be debited on the set SIP date.}");
                    }
                } else {
                    // INVISIBLE instead of GONE keeps the icon's space, so the layout does not
                    // shift compared with option 5.
                    imgSuccess.setVisibility(View.INVISIBLE);
                    imgFail.setVisibility(View.GONE);
                    txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.mandate_exist_pay_option));
                }
            }

        } else {
            // Computed only in this flow, because it is only sent with the payment-result events.
            if (TradeLoginManager.isInProcessUser()) {
                stpType = "NSTP";
            } else {
                stpType = "STP";
            }

            // sipType is touched only for SIP orders that carry "from_xsip". Otherwise it keeps
            // its current value, "QSIP" by default.
            if (intOrderStatus == 2) {
                if (intentData.containsKey("from_xsip")) {
                    fromXSIP = intentData.getBoolean("from_xsip");
                    if (fromXSIP) {
                        sipType = "XSIP";
                    } else {
                        sipType = "QSIP";
                    }
                }
            }
            // Shows the trimmed uniqueRefNo. The Pending branch replaces this text in
            // showPendingPaymentStatus.
            txtNote.setText(String.format("%s %s", AppContext.getInstance().getString(R.string.transaction_reference), uniqueRefNo));

            // The match is case-insensitive, so "FAIL" and "fail" take this branch too.
            if (!TextUtils.isEmpty(paymentStatus) && paymentStatus.equalsIgnoreCase("Fail")) {
                if (intOrderStatus == 0) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), stpType, "FT-SOrdrResult-PgLdBSAFail");
                } else if (intOrderStatus == 1) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), stpType, "FT-SOrdrResult-PgLdLSFail");
                } else if (intOrderStatus == 2) {
                    CleverTapManager.sendPaymentSIPResultScreen(AppContext.getInstance(), stpType, sipType, "FT-SOrdrResult-PgLdSIPFail");
                }
                // Stored so that a later order-status click reports the failure.
                this.paymentStatus = "Fail";
                AppFlyerManager.sendNewPaymentSuccessFailEvent(AppContext.getInstance(), "Fail");

                imgSuccess.setVisibility(View.GONE);
                imgFail.setVisibility(View.VISIBLE);
                AppUiHelper.setTextColorFromContext(R.color.black, txtStatus);
                txtDashboard.setVisibility(View.VISIBLE);
                // Order types 0 and 1 share the lumpsum-style failure text, and any other type
                // gets the SIP failure text.
                if (intOrderStatus == 0 || intOrderStatus == 1) {
                    txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.order_payment_failed));
                    // A non-empty "upi_error" is shown as given. A null or empty one falls back to
                    // the standard failure reference and note.
                    if (intentData.getString("upi_error") != null) {
                        String value = intentData.getString("upi_error");
                        if (!TextUtils.isEmpty(value)) {
                            txtBoldNote.setText(value);
                        } else {
                            txtBoldNote.setText(String.format("%s\n\n%s", AppContext.getInstance().getString(R.string.bsa_payment_fail_ref1), AppContext.getInstance().getString(R.string.bsa_payment_fail_note)));
                        }
                    } else {
                        txtBoldNote.setText(String.format("%s\n\n%s", AppContext.getInstance().getString(R.string.bsa_payment_fail_ref1), AppContext.getInstance().getString(R.string.bsa_payment_fail_note)));
                    }
                } else {
                    txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.order_sip_failed));
                    AppUiHelper.setTextFromAppResource(R.string.bsa_payment_fail_note, txtBoldNote);
                }

            } else if (!TextUtils.isEmpty(paymentStatus) && paymentStatus.equalsIgnoreCase("Pending")) {
                AppFlyerManager.sendNewPaymentSuccessFailEvent(AppContext.getInstance(), "Pending");
                showPendingPaymentStatus();
            } else {
                this.paymentStatus = "Success";
                AppFlyerManager.sendNewPaymentSuccessFailEvent(AppContext.getInstance(), "Success");
                imgSuccess.setVisibility(View.VISIBLE);
                imgFail.setVisibility(View.GONE);
                // Planner assessment users see the dashboard button relabelled. callDashboard
                // checks the same two flags to route them through getAsyncDashboard.
                if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance()) ||
                        AppPreferences.isFromFpEmergencyFundAssessment(AppContext.getInstance())) {
                    txtDashboard.setVisibility(View.VISIBLE);
                    txtDashboard.setText(AppContext.getInstance().getResources().getText(R.string.financial_planner));
                }
                // For SIP success, the note depends on whether the user is still in process and
                // whether the order came from XSIP.
                if (intOrderStatus == 2) {
                    CleverTapManager.sendPaymentSIPResultScreen(AppContext.getInstance(), stpType, sipType, "FT-SOrdrResult-PgLdSIPSuccess");
                    txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_successful_message_sip));
                    if (TradeLoginManager.isInProcessUser()) {
                        if (fromXSIP) {
                            txtBoldNote.setText(String.format("%s\n\n%s", AppContext.getInstance().getString(R.string.kyc_payment_note), AppContext.getInstance().getString(R.string.order_xsip_success)));
                        } else {
                            AppUiHelper.setTextFromAppResource(R.string.kyc_payment_note, txtBoldNote);
                        }
                    } else {
                        AppUiHelper.setTextFromAppResource(R.string.sip_payment_success_note, txtBoldNote);
                    }
                } else {
                    txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_successful_message));
                    if (TradeLoginManager.isInProcessUser()) {
                        AppUiHelper.setTextFromAppResource(R.string.kyc_payment_note, txtBoldNote);
                    } else {
                        AppUiHelper.setTextFromAppResource(R.string.bsa_payment_success_note, txtBoldNote);
                    }
                }
                // The green is applied after the text is set. The Fail and Pending branches set
                // their own colours.
                AppUiHelper.setTextColorFromContext(R.color.green_success, txtStatus);

                // The BSA info card appears only for a successful order of type 0.
                if (intOrderStatus == 0) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), stpType, "FT-SOrdrResult-PgLdBSASuccess");
                    cvBSAInfo.setVisibility(View.VISIBLE);
                } else if (intOrderStatus == 1) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), stpType, "FT-SOrdrResult-PgLdLSSuccess");
                }
            }

            // Runs for order type 1 whatever the outcome: it deletes every item through
            // QsipShoppingBagDataSource and sends the lumpsum order event with the user's details.
            if (intOrderStatus == 1) {
                QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
                shoppingBagDataSource.deleteAllSchemeItem();
                AppFlyerManager.getInstance().createAppFlyerEventForSipAndLumsunOrderResult(TradeLoginManager.getUserName(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), false);
            }
            // SIP orders relabel the status button. onClick compares against this text to pick the
            // SIP analytics event.
            if (intOrderStatus == 2) {
                AppUiHelper.setTextFromAppResource(R.string.order_sip_status, txtOrderStatus);
            }
            // The rating popup is scheduled for every payment-flow outcome, including Fail and
            // Pending.
            callRatingWindow();
            if (goalOrder) {
                txtTrackGoal.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Schedules the ratings popup 300 ms later on the calling thread's looper, unless the stored
     * cancel flag reads true. The popup is shown only if the fragment is still added when the
     * delay ends. PopupWindowUtils.clearRatings runs immediately, before the delayed popup
     * appears.
     */
    private void callRatingWindow() {
        try {
            Boolean boolCancelled = false;

            if (shareManager != null) {
                // Writes false under "boolCancelled" and then reads the flag back through
                // getRatingsCancelled. The branch below uses the read-back value.
                shareManager.setRatingsCancelled("boolCancelled", boolCancelled);

                boolCancelled = shareManager.getRatingsCancelled();
            }
            if (!boolCancelled) {
                new Handler().postDelayed(() -> {
                    if (isAdded() && getActivity() != null) {
                        ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(getActivity());
                    }
                }, 300);
            }
            PopupWindowUtils.clearRatings();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            new Handler().postDelayed(() -> {
                if (isAdded() && getActivity() != null) {
                    ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(getActivity());
                }
            }, 300);
            PopupWindowUtils.clearRatings();
        }
    }

    /**
     * Listener callback from the mandate payment step. The result is drawn 50 ms later, while the
     * rating popup waits its own 300 ms, so the popup appears after the result text is in place.
     */
    @Override
    public void orderConfirmAfterPayment(String status) {
        new Handler().postDelayed(() -> {
            showPaymentResult(status);
        }, 50);
        callRatingWindow();
    }

    /**
     * Reply to the transfer request from callTransactionUpdate. It hides the progress dialog,
     * drops the back-press guard and opens the order book, which finishes this activity.
     */
    @Override
    public void getTransferOrderListener() {
        hideProgress();
        showCancelOnBack = false;
        callOrderBook();
    }

    public void showProgress() {
        if (isAdded()) {
            // Creates a dialog only when none exists or the old one is closed, so repeated calls
            // do not stack dialogs. Nothing is shown while the fragment is detached.
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
            }
        }
    }

    public void hideProgress() {
        if (isAdded()) {
            // Does nothing when detached or when no dialog is showing, so it is harmless to call
            // twice.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Turns the mandate proceed/skip screen into a final result screen: the choice and card are
     * hidden, and the order-status button is shown with the SIP label. A null or empty status
     * leaves the icon and texts from updateUI unchanged.
     */
    public void showPaymentResult(String status) {
        showCancelOnBack = false;
        txtPaymentSkip.setVisibility(View.GONE);
        txtPaymentProceed.setVisibility(View.GONE);
        cardFailPayment.setVisibility(View.GONE);
        linOrderStatus.setVisibility(View.VISIBLE);
        txtDashboard.setVisibility(View.GONE);
        AppUiHelper.setTextColorFromContext(R.color.black, txtStatus);
        AppUiHelper.setTextFromAppResource(R.string.order_sip_status, txtOrderStatus);
        if (goalOrder) {
            txtTrackGoal.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(status)) {
            if (status.equalsIgnoreCase("Success")) {
                showSuccessPaymentStatus();
            } else if (status.equalsIgnoreCase("Pending")) {
                showPendingPaymentStatus();
            } else {
                showFailPaymentStatus();
            }
        }

        // The impression is logged only when the status text equals the failed or success message.
        // The pending text set by showPendingPaymentStatus comes from a different resource.
        if (txtStatus.getText().toString().
                equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.order_payment_failed).toString()) ||
                txtStatus.getText().toString().
                        equalsIgnoreCase(AppContext.getInstance().getResources().getText(R.string.payment_successful_message).toString())) {
            String status_field = txtStatus.getText().toString();
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getS_PAYMENT_ACCKNOWLEDGEMENT(),
                    EventTypeConstants.Companion.getIMPRESSION(),
                    EventTypeConstants.Companion.getSUB_SCREEN(),
                    EventNameConstants.Companion.getS_PAYMENT_ACCKNOWLEDGEMENT(),
                    EventIDConstants.Companion.get4_9_0_0_0(),
                    "{status:" + status_field + "}");
        }
    }

    /**
     * Uses transactionRefNo from the mandate arguments, whereas the payment flow in updateUI shows
     * uniqueRefNo.
     */
    private void showSuccessPaymentStatus() {
        imgSuccess.setVisibility(View.VISIBLE);
        imgFail.setVisibility(View.GONE);
        txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_successful_message));
        txtNote.setText(String.format("%s %s", AppContext.getInstance().getString(R.string.transaction_reference), transactionRefNo));
        AppUiHelper.setTextFromAppResource(R.string.sip_payment_success_note, txtBoldNote);
    }

    private void showFailPaymentStatus() {
        imgSuccess.setVisibility(View.GONE);
        imgFail.setVisibility(View.VISIBLE);
        txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.order_payment_failed));
        txtNote.setText(String.format("%s %s", AppContext.getInstance().getString(R.string.transaction_reference), transactionRefNo));
        // Combines the failure details with the SIP note into one two-paragraph text.
        txtBoldNote.setText(String.format("%s\n\n%s", AppContext.getInstance().getString(R.string.payment_fail_message_details), AppContext.getInstance().getString(R.string.sip_payment_success_note)));
    }

    /**
     * Shows the fail icon with the pending colour and texts. It records "Pending" in paymentStatus
     * so a later order-status click reports it. It replaces txtNote, so the reference line set
     * earlier is no longer shown.
     */
    private void showPendingPaymentStatus() {
        imgSuccess.setVisibility(View.GONE);
        imgFail.setVisibility(View.VISIBLE);
        paymentStatus = "Pending";
        txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_pending_status));
        AppUiHelper.setTextColorFromContext(R.color.payment_status, txtStatus);
        AppUiHelper.setTextFromAppResource(R.string.bsa_payment_pending, txtNote);
        AppUiHelper.setTextFromAppResource(R.string.bsa_payment_pending_note, txtBoldNote);
        txtPendingNote.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the action bar of whichever known host activity holds the fragment. The cart hiding,
     * badge refresh and title updates differ by host, and other hosts are left as they are.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            ((MutualFundBuyActivity) getActivity()).disableOrEnableCart(8);
            ((MutualFundBuyActivity) getActivity()).getSupportActionBar().hide();
        } else if (getActivity() != null && getActivity() instanceof MFMergerActivity) {
            ((MFMergerActivity) getActivity()).disableOrEnableCart(8);
            ((MFMergerActivity) getActivity()).getSupportActionBar().hide();
        } else if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).disableOrEnableCart(8);
            ((MFNewJourneyActivity) getActivity()).setCartBadge();
            ((MFNewJourneyActivity) getActivity()).setToolBarTitle(getTitle());
            ((MFNewJourneyActivity) getActivity()).getSupportActionBar().hide();
        } else if (isAdded() && getActivity() instanceof LiquidFundActivity) {
            ((LiquidFundActivity) getActivity()).setToolbarTitle(getTitle());
            ((LiquidFundActivity) getActivity()).getSupportActionBar().hide();
        } else if (getActivity() instanceof QuickSipSchemeActivity) {
            // The cast succeeds for null too, so the null check is needed before the title is set
            // and the action bar hidden.
            QuickSipSchemeActivity quickSipSchemeActivity = (QuickSipSchemeActivity) getActivity();
            if (quickSipSchemeActivity != null && !TextUtils.isEmpty(getTitle())) {
                quickSipSchemeActivity.setActivityTitle(getTitle());
                quickSipSchemeActivity.getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the rating popup so it does not stay attached to the window after the fragment
        // is destroyed.
        if (ratingPopupWindow != null) {
            ratingPopupWindow.dismiss();
        }
    }

    /**
     * The progress dialog is shown and the request is sent only when an FP code is set. Otherwise
     * the dashboard starts at once.
     */
    public void getAsyncDashboard(Intent intent) {
        // The request is built from an empty FpScore with the code "FP0034". Its input data is
        // then replaced by the encrypted, compressed form of the request as it stood before this
        // step. DashboardFetchTask runs on the network executor and receives this fragment and the
        // intent to start once the fetch is done.
        if (!TextUtils.isEmpty(FpHelper.getInstance().getFpCode())) {
            showProgress();
            FpScore fpScore = new FpScore();
            FpBaseRequest fpBaseRequest = AppUiHelper.buildFpRequest(fpScore, "FP0034", fpScore);
            fpBaseRequest.setInputData(NetworkUtils.getEncryptedAndCompressedRequest(fpBaseRequest));
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(
                    new DashboardFetchTask(HealthCheckOrderResult.this, "https://fpapi.finapp.example/api/FpDashboard/GetFPDashboardSummaryInfo", fpBaseRequest, intent));
        } else {
            // With no FP code the dashboard starts directly and no progress dialog is shown.
            startActivity(intent);
        }
    }

    /**
     * Same request pattern as getAsyncDashboard, with code "FP0022", and the encrypted string is
     * also handed to the task separately. No progress dialog is shown. When the FP code is empty
     * nothing happens, and the intent is not started.
     */
    public void getASTaxPlanning(Intent intent) {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest fpBaseRequest = AppUiHelper.buildFpRequest(fpScore, "FP0022", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(fpBaseRequest);
            fpBaseRequest.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(
                    new TaxPlanningFetchTask(HealthCheckOrderResult.this, "https://fpapi.finapp.example/api/TaxPlanning/GetTaxPlanningAssessment",
                            fpBaseRequest, encryptedRequest, intent));
        }
    }
}
