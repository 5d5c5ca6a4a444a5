/*
 * Shows the lumpsum order confirmation screen for a basket of mutual-fund schemes. It reads the
 * scheme list from the fragment arguments, splits a typed total amount across the schemes and
 * lists the per-scheme amounts. On proceed it checks each scheme's amount against its minimum and
 * multiplier, then builds order models. Existing clients place a basket order directly or go to a
 * pay-now screen for the part their limit does not cover. In-process users chain a KYC id call, a
 * net-banking check and a plan update before pay-now. Guest users have their client details saved
 * to the server and the local database, then move to the registration activity.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBinding;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.localdatasource.MFMergerLumsumDetailsFragmentFileSystem;
import com.welmero.financialplanning.localdatasource.MFMergerLumsumDetailsFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.UserArnDetailsRepository;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.adapter.MFMergerLumsumDetailAdapter;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.mfmerger.model.EuinDeclare;
import com.welmero.financialplanning.mutualfund.MutualFundRequestCreator;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.poweruser.PowerUserValidationUtils;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.DPIDServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitReductionAsynkTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.NetBankingOptionCheckTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqLumsumPurchaseBasketOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqLumsumPurchaseBasketOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.AmountDistributionUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment implements every async-task listener itself, so each background call (limit, limit
 * reduction, DP id, KYC id, net-banking option, plan update, connection responses) reports back
 * into this one object. The flows below continue from those callbacks rather than from return
 * values, so any new step has to be wired through the matching listener method.
 */
public class MFMergerLumsumDetailsFragment extends ARQBaseFragment implements RecycleViewButtonClickListener, LimitServiceAsynkTask.LimitsListener, ConnectionListener, LimitReductionAsynkTask.LimitReductionListener, PowerUserListener, DPIDServiceAsynkTask.DPIdListener, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner {
    private static final String TAG = "MFMergerLumsumDetailsFragment";
    /**
     * Fields marked BindView are filled by the annotation-driven view binding and are never
     * assigned in this class. Touch them only once binding has run, that is from
     * initializeResources onward and not in onCreate or onAttach.
     */
    @BindView(R.id.data_container)
    ConstraintLayout data_container;
    @BindView(R.id.orderPlacementTermsLayout)
    ViewGroup orderPlacementTermsLayout;
    @BindView(R.id.txt_min_inv_amount)
    AppCompatTextView txt_min_inv_amount;
    @BindView(R.id.recycleview_scheme)
    RecyclerView recycleView;
    @BindView(R.id.cl_investment_amount)
    ConstraintLayout cl_investment_amount;
    /**
     * A custom edit text that also reports the back key while the keyboard is open.
     * initializeViews uses that to redistribute the amount when the user dismisses the keyboard
     * instead of pressing Done.
     */
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edt_amount_to_be_invested;
    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;
    @BindView(R.id.view_edt_money_amount)
    View view_edt_money_amount;
    @BindView(R.id.txt_proceed)
    AppCompatTextView txt_proceed;
    @BindView(R.id.txt_no_record_found)
    AppCompatTextView txt_no_record_found;
    /**
     * Shows the available limit text written by onLimitCalculated. initializeResources hides it,
     * and the session-expiry dialog in onLimitError hides it again.
     */
    @BindView(R.id.txt_limit)
    AppCompatTextView txtLimit;
    /**
     * Made visible by setAdapter when any scheme's first ISIN entry is ELSS. getUserARNDetails
     * replaces its text when the EUIN declaration is shown.
     */
    @BindView(R.id.txt_elss)
    AppCompatTextView txtELSSMessage;
    /**
     * Rebuilt from scratch on every validateDataBeforeSubmit run, one entry per scheme that passed
     * the checks. getTotalAmount, the basket order request, the pay-now arguments and the
     * plan-update and local-database steps all read it, so it must be filled before processRequest
     * runs.
     */
    private ArrayList<ConfirmOrderModel> modelArrayList;
    private boolean limitServiceCalled;
    /**
     * The client record reloaded from the local data source for in-process users, in
     * processRequest and again in getKYCIdListner. The net-banking check, plan update, database
     * update and pay-now arguments all read it, and it is kept apart from clientInfo, which the
     * guest flow uses.
     */
    ClientInfo currentClientInfo;
    /**
     * Available limit from onLimitCalculated; it stays 0 until that callback runs. processRequest
     * subtracts it from the order total, so with no limit known the whole total counts as the
     * amount still to be paid.
     */
    private double dblLimit;
    /**
     * Limit breakdown from onLimitCalculated. It is forwarded unchanged to the pay-now screen and
     * to the limit reduction request after a successful basket order.
     */
    private double[] dblLimitArray;
    /**
     * Host activity captured in onAttach. It is the context for the progress dialog and the
     * validation dialogs, which can be shown from network callbacks.
     */
    private AppCompatActivity mActivity;
    /**
     * One shared progress dialog. showProgressDialog creates a new one only when none is showing,
     * and hideProgressDialog dismisses it without clearing the field.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds whichever dialog was shown last (open account, IPV or limit login). Each show
     * overwrites it, and the button handlers dismiss through this field.
     */
    private Dialog alert;
    /**
     * Client record for the guest and registration flow. It is loaded from the local data source
     * in initializeResources, may be replaced by a blank record or by server data in
     * startClientCheckFromServer and onResponse, and is written back to the data source from
     * several callbacks.
     */
    private ClientInfo clientInfo;
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    /**
     * Per-scheme data built by startDiscreteJourneyForGuestUser from the first ISIN entry of each
     * scheme. It is sent as plan items by generateMFKYCId, matched to basket orders in onResponse,
     * and passed as the scheme list to the registration activity.
     */
    private List<MfData> listMfDataToPass = new ArrayList<>();
    /**
     * Email and mobile collected by skippedIdentityDetails from the login credentials or the
     * device accounts. When empty they fall back to the login manager's values before being
     * written into identityDetails.
     */
    private String emailIDLocal = "";
    private String mobileLocal = "";
    private IdentityDetails identityDetails;
    /**
     * Camp name sent with plan and client details. It starts as "lumpsum" and is replaced by the
     * stored or server identity's camp name in several branches; when isABTesting is set,
     * "lumpsum" is sent instead.
     */
    private String campName = "lumpsum";
    /**
     * isABTesting and isNormalJourney feed getJourneyType and the camp-name choice.
     * isAdditionalBuy makes every minimum check use the existing-investor minimum instead of the
     * fresh-purchase minimum.
     */
    private boolean isABTesting, isNormalJourney, isAdditionalBuy;
    /**
     * Caller marker from the "FROM" argument. The value "NFOFragment" makes setAdapter use the
     * adapter constructor with the extra true flag.
     */
    private String from;
    /**
     * Sum of the per-scheme minimums from setMinAmount or distributeAmount. It is stored as the
     * minimum hint on each MfData built for the guest flow.
     */
    private int minInvAmt = 0;
    /**
     * Scheme list received through the arguments. It is changed in place: ISIN entries are
     * filtered, each scheme's user-edited amount is set by distributeAmount, and the typed total
     * is stored by processRequest. Its JSON form is saved to preferences before the registration
     * screen opens.
     */
    private MFMergerSchemeListDetailsResponse response;
    /**
     * Analytics source from the "eventsource" argument. setCleverTapEvent sets it to "MF" when it
     * is still empty, and eventOrderConfirmationImpression only logs when it equals "MF".
     */
    private String strEventSource = "";
    /**
     * The last text this fragment wrote into the amount field. The text watcher compares against
     * it so that its own setText call is not formatted a second time.
     */
    private String currentInput = "";
    /**
     * True only when the host is the onboarding activity, set in onResume. It chooses which of the
     * two confirmation analytics events setCleverTapEvent sends.
     */
    private boolean boolOnBoard = false;
    /**
     * strUpdatedBankName and strNetBankingOption come from netBankingResponse and go to pay-now;
     * the option stays "0" until that callback runs. strNonSTPAmount is the order total minus the
     * limit, as a string. strAccountRefId is created in callUpdatePlanDetails and passed to
     * pay-now as unique_id.
     */
    private String strUpdatedBankName = "";
    private String strNetBankingOption = "0";
    private String strNonSTPAmount = "";
    private String strAccountRefId = "";
    private OrderPlacementTermsCheckboxBinding orderPlacementTermsBinding;
    private MFMergerLumsumDetailsFragmentFileSystem localFileSystem;
    /**
     * One repository instance supplies the sub ARN, EUIN and declaration flag to both the basket
     * order request and the pay-now arguments. Both places read the same values that the observer
     * in getUserARNDetails received.
     */
    private UserArnDetailsRepository userARNDetailsRepository= new UserArnDetailsRepository();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_merger_lumsum_detail_v2;
    }

    @Override
    protected int getMinVisibleItems() {
        return View.GONE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because it needs a context. checkSignature, which runs later from a network
        // callback, uses it to look up the local signature file.
        localFileSystem = new MFMergerLumsumDetailsFragmentFileSystemImpl(getContext());
    }

    @Override
    protected void initializeResources() {
        // The terms checkbox binding must exist before getUserARNDetails starts, because that
        // observer sets its visible and checked flags. The proceed click also reads both flags.
        orderPlacementTermsBinding = DataBindingUtil.bind(orderPlacementTermsLayout);
        orderPlacementTermsBinding.setOnInfoClickListener(new LumsumEuinInfoRunnable(this));
        // Loaded before setInitialData, but it may be null. Later steps either reload it or
        // replace it with a new ClientInfo.
        clientInfo = clientInfoDataSource.getMFClientInfo();
        // Must run before setInitialData, which returns early without data when response was not
        // found in the arguments.
        fetchValueFromBundle();
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recycleView.setLayoutManager(mLayoutManager);
        AppUiHelper.setDefaultItemAnimator(recycleView);

        // The focus, click and text listeners are installed before setInitialData writes the
        // starting amount. That way the starting amount goes through the same formatting as typed
        // input.
        initializeAmountEditText();
        setInitialData();
        txtLimit.setVisibility(View.GONE);
        edt_amount_to_be_invested.requestFocus();

        // Registers a login-success listener with the helper under this class's simple name as its
        // key.
        getHelper().setLoginSuccessListener(new LumsumLimitHideListener(this), MFMergerLumsumDetailsFragment.class.getSimpleName());
        // Starts observing the ARN details with the view lifecycle owner, so this can only run
        // once the view exists. Updates stop when the view is destroyed.
        getUserARNDetails();
    }

    /**
     * Wires the amount field: tapping the surrounding container goes to the focus listener object,
     * focus changes switch the rupee icon and underline colour, and a text watcher rewrites each
     * change into the formatted amount.
     */
    private void initializeAmountEditText() {
        InstrumentationCallbacks.setOnClickListenerCalled(cl_investment_amount, new LumsumAmountFocusListener(this));
        edt_amount_to_be_invested.clearFocus();
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(edt_amount_to_be_invested, (v, hasFocus) -> {
            // On focus the rupee icon appears with the bright underline. On blur a non-empty field
            // keeps a dimmer underline, while an empty field is reset to the blank look with the
            // hint and no icon.
            if (hasFocus) {
                img_rupee_amount.setVisibility(View.VISIBLE);
                view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow);
            } else {
                if (!TextUtils.isEmpty(edt_amount_to_be_invested.getText().toString())) {
                    view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);
                } else {
                    setEditTextBlank(edt_amount_to_be_invested, view_edt_money_amount, img_rupee_amount);
                }
            }
        });
        edt_amount_to_be_invested.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher removes itself before calling setText and adds itself back at the
                // end. Without that, each setText would call onTextChanged again and recurse.
                edt_amount_to_be_invested.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(edt_amount_to_be_invested.getText().toString())) {
                    edt_amount_to_be_invested.setHint("");
                } else {
                    edt_amount_to_be_invested.setHint("Enter Amount");
                }

                // Skips text that equals the last value this watcher wrote, which is the case
                // right after its own setText.
                if (!s.toString().equals(currentInput)) {
                    String userInput = s.toString();
                    // Passes the raw input through the amount-format helper and removes all
                    // whitespace from the result. The cleaned string becomes both the field text
                    // and currentInput.
                    String amount = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(userInput).replaceAll("\\s+", "");
                    // A formatted result of "0" empties the field and currentInput, so the field
                    // never shows a zero amount. Otherwise the caret is moved to the end of the
                    // new text.
                    if (!amount.equalsIgnoreCase("0")) {
                        currentInput =
                                amount;
                        edt_amount_to_be_invested.setText(amount);
                        edt_amount_to_be_invested.setSelection(amount.length());
                    } else {
                        currentInput =
                                "";
                        edt_amount_to_be_invested.setText("");
                    }
                }

                edt_amount_to_be_invested.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.lumsum_heading_order_confirmation);
    }

    @Override
    protected void initializeViews() {
        // Pressing Done hides the keyboard and redistributes the typed amount. It returns true
        // only when distribution ran; an empty field shows a toast and returns false.
        edt_amount_to_be_invested.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) AppContext.getInstance().getSystemService(
                                Context.INPUT_METHOD_SERVICE);

                inputMethodManager.hideSoftInputFromWindow(edt_amount_to_be_invested.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (!ObjectUtils.isEmpty(edt_amount_to_be_invested.getText().toString()) && edt_amount_to_be_invested.getText().toString() != "0") {
                    distributeAmount(edt_amount_to_be_invested.getText().toString());
                    return true;
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed,
                            AppContext.getInstance());
                }
            }
            return false;
        });

        // Closing the keyboard with back also redistributes, but only for text that is neither
        // empty nor exactly "0". That keeps the per-scheme rows in step with the field.
        edt_amount_to_be_invested.setOnEditTextImeBackListener((ctrl, text) -> {
            if (!ObjectUtils.isEmpty(edt_amount_to_be_invested.getText().toString()) && !edt_amount_to_be_invested.getText().toString().equals("0"))
                distributeAmount(edt_amount_to_be_invested.getText().toString());
        });

        // Proceed handler. A visible EUIN declaration must be checked, and there must be scheme
        // data and a non-empty, non-zero amount. After that the user type decides whether to show
        // a pending or open-account dialog or to go on to validation.
        InstrumentationCallbacks.setOnClickListenerCalled(txt_proceed, v -> {
            if (orderPlacementTermsBinding.getVisible() && !orderPlacementTermsBinding.getChecked()) {
                ApplicationUtils.showToast(getActivity(), getString(R.string.euin_declaration_error_msg));
            } else {
                if (response != null && response.getData() != null && !edt_amount_to_be_invested.getText().toString().isEmpty()
                        && !edt_amount_to_be_invested.getText().toString().equals("0")) {
                    // Guest users whose stored payment is done first start the pending
                    // registration screen (with result code 8100). The checks below still run
                    // afterwards.
                    if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                        if (TradeLoginManager.isGuestUser())
                            startPendingMFAcc(clientInfo);
                    }
                    // An in-process corporate user only sees the registration-pending dialog. A
                    // corporate guest is offered account opening. No order is validated in either
                    // case.
                    if (TradeLoginManager.checkInProcessCorporateUser()) {
                        DialogUtils.showRegistrationPendingDialog(getActivity());
                    } else if (TradeLoginManager.isCorporateGuestUser()) {
                        showOpenAccountDialog();
                    } else {
                        if (clientInfo == null && clientInfoDataSource != null) {
                            clientInfo = clientInfoDataSource.getMFClientInfo();
                        }
                        // Guest users who are not in process, have identity details and have not
                        // e-signed are offered account opening only when bank IFSC and a camp name
                        // are stored and allowHalfFilled accepts the identity. Every other path
                        // validates the order.
                        if (clientInfo != null && !clientInfo.isEsign() && clientInfo.getIdentityDetails() != null
                                && TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                            if (clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo)) {
                                if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo) && ApplicationUtils.allowHalfFilled(clientInfo.getIdentityDetails())) {
                                    campName = clientInfo.getIdentityDetails().getCampName();
                                    showOpenAccountDialog();
                                } else {
                                    validateDataBeforeSubmit(this.response.getData());
                                }
                            } else {
                                validateDataBeforeSubmit(this.response.getData());
                            }
                        } else {
                            validateDataBeforeSubmit(this.response.getData());
                        }
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed, AppContext.getInstance());
                }
            }
        });
    }

    /**
     * Looks for a signature image saved on the device under the uploaded_docs folder for this KYC
     * id. If the file exists, the matching document row is deleted and then created again, so
     * exactly one local signature row points at the file.
     */
    private void checkSignature(ClientInfo clientInfoOb) {
        File sigFile = localFileSystem.checkSignature("uploaded_docs", clientInfoOb.getMFKycId(), "Signature", "signature.png");
        if (sigFile.exists()) {
            DIYDocumentList diyDocumentList = new DIYDocumentList(String.valueOf(clientInfoOb.getMFKycId()), "Signature", sigFile.getName(), sigFile.getPath(), "local", "Signature");
            documentListDataSource.deleteMFDocumentListByDocTypeNPath(diyDocumentList);
            documentListDataSource.createMFDocumentList(diyDocumentList);
        }
    }

    /**
     * Builds modelArrayList from the schemes and stops at the first scheme that fails, with a
     * toast. Schemes without ISIN entries are skipped. A scheme whose edited amount is 0 or below
     * fails the whole order. If every scheme passes, the power-user check either shows the IPV
     * dialog or sends analytics and calls processRequest.
     */
    private void validateDataBeforeSubmit(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeDetailObject) {
        if (ObjectUtils.isNotNull(schemeDetailObject) && schemeDetailObject.size() > 0) {
            boolean allOk = true;
            String errorMsg = "";
            modelArrayList = new ArrayList<>();
            for (Iterator<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> iterator = schemeDetailObject.iterator(); iterator.hasNext(); ) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = iterator.next();
                if (ObjectUtils.isNotNull(detailObject) && detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0) {
                    double int_userEnteredAmount = ObjectUtils.getDoubleFromString(detailObject.getUserEditedAmount());
                    if (int_userEnteredAmount > 0) {
                        // The minimum is taken from the first ISIN entry, the fresh-purchase
                        // minimum normally and the existing-investor minimum for additional buys.
                        // For example, an amount of 400 against a minimum of 500 takes the error
                        // branch, whose message shows the minimum cast to int.
                        double int_amountToCheck = ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh());
                        if (isAdditionalBuy) {
                            int_amountToCheck = ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_existing());
                        }
                        if (int_userEnteredAmount >= int_amountToCheck) {
                            double multiplier = ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(0).getPurchase_amt_multiplier());
                            // checkTickValue checks the amount against the first entry's purchase
                            // multiplier. On failure the error names the multiplier as parsed to a
                            // double, so a multiplier "100" appears as "100.0".
                            if (!TextUtils.isEmpty(String.valueOf(int_userEnteredAmount)) && ObjectUtils.checkTickValue(String.valueOf(int_userEnteredAmount), detailObject.getIsin_value().get(0).getPurchase_amt_multiplier())) {
                                ConfirmOrderModel request = new ConfirmOrderModel();
                                // With two or more ISIN entries, the second entry is used when the
                                // amount also meets its minimum, and the first entry otherwise.
                                // For example, with minimums 500 and 5000, an amount of 3000 books
                                // the first entry and 6000 books the second. The chosen entry must
                                // allow lumpsum ("Y").
                                if (detailObject.getIsin_value().size() >= 2) {
                                    int_amountToCheck = ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(1).getMinimum_pur_amt_fresh());
                                    if (isAdditionalBuy) {
                                        int_amountToCheck = ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(1).getMinimum_pur_amt_existing());
                                    }
                                    if (int_userEnteredAmount >= int_amountToCheck) {
                                        if (!TextUtils.isEmpty(detailObject.getIsin_value().get(1).getLumPurchase_allowed()) && detailObject.getIsin_value().get(1).getLumPurchase_allowed().equalsIgnoreCase("Y")) {
                                            request.setSchemeCode(detailObject.getIsin_value().get(1).getScheme_code());
                                            request.setCutoffTime(detailObject.getIsin_value().get(1).getPurchase_cutoff_time());
                                            request.setSchemeName(detailObject.getIsin_value().get(1).getSchemeName());
                                            request.setAmcCode(detailObject.getIsin_value().get(1).getAmc_code());
                                            request.setArqFlag(getArqFlag(detailObject.getIsin_value().get(1).getSubcategoryName()));
                                            request.setExchange(detailObject.getIsin_value().get(1).getExchangeCode());
                                            request.setCoCode(detailObject.getIsin_value().get(1).getCoCode());
                                            request.setMinInvestmentAmount(detailObject.getIsin_value().get(1).getMinimum_pur_amt_fresh());
                                        } else {
                                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.unable_to_purchase_order_for_scheme_text) + " " + detailObject.getIsin_value().get(1).getSchemeName());
                                            // Returns at once after the toast. No order is placed,
                                            // and modelArrayList keeps only the schemes added
                                            // before this one.
                                            return;
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(detailObject.getIsin_value().get(0).getLumPurchase_allowed()) && detailObject.getIsin_value().get(0).getLumPurchase_allowed().equalsIgnoreCase("Y")) {
                                            request.setSchemeCode(detailObject.getIsin_value().get(0).getScheme_code());
                                            request.setCutoffTime(detailObject.getIsin_value().get(0).getPurchase_cutoff_time());
                                            request.setSchemeName(detailObject.getIsin_value().get(0).getSchemeName());
                                            request.setAmcCode(detailObject.getIsin_value().get(0).getAmc_code());
                                            request.setArqFlag(getArqFlag(detailObject.getIsin_value().get(0).getSubcategoryName()));
                                            request.setExchange(detailObject.getIsin_value().get(0).getExchangeCode());
                                            request.setCoCode(detailObject.getIsin_value().get(0).getCoCode());
                                            request.setMinInvestmentAmount(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh());
                                        } else {
                                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.unable_to_purchase_order_for_scheme_text) + " " + detailObject.getIsin_value().get(1).getSchemeName());
                                            return;
                                        }
                                    }
                                } else if (detailObject.getIsin_value().size() >= 1) {
                                    request.setSchemeCode(detailObject.getIsin_value().get(0).getScheme_code());
                                    request.setCutoffTime(detailObject.getIsin_value().get(0).getPurchase_cutoff_time());
                                    request.setSchemeName(detailObject.getIsin_value().get(0).getSchemeName());
                                    request.setAmcCode(detailObject.getIsin_value().get(0).getAmc_code());
                                    request.setArqFlag(getArqFlag(detailObject.getIsin_value().get(0).getSubcategoryName()));
                                    request.setExchange(detailObject.getIsin_value().get(0).getExchangeCode());
                                    request.setCoCode(detailObject.getIsin_value().get(0).getCoCode());
                                    request.setMinInvestmentAmount(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh());
                                }
                                // Every model is a lumpsum buy with order type "1", not a sell and
                                // not partial. Its amount is the scheme's user-edited amount
                                // string as distributeAmount wrote it.
                                request.setOrderType("1");
                                request.setSellOrder(false);
                                request.setAmount(detailObject.getUserEditedAmount());
                                request.setPartialInvestment(false);
                                request.setIsin(detailObject.getIsin());
                                modelArrayList.add(request);
                            } else {
                                errorMsg = AppContext.getInstance().getResources().getString(R.string.error_amount_multiple) + " " + multiplier;
                                allOk = false;
                                break;
                            }
                        } else {
                            StringBuilder appendMsg = new StringBuilder();
                            AppUiHelper.appendResourceString(R.string.error_amount_limit, appendMsg, " ");
                            appendMsg.append((int) int_amountToCheck);
                            errorMsg = appendMsg.toString();
                            allOk = false;
                            break;
                        }
                    } else {
                        errorMsg = AppUiHelper.getAppResourceString(R.string.err_buy_valid_amnount);
                        allOk = false;
                        break;
                    }
                }
            }
            // An empty model list with no error means every scheme was skipped for lacking ISIN
            // entries, so the user is asked to select a scheme.
            if (allOk) {
                if (modelArrayList.size() > 0) {
                    if (PowerUserValidationUtils.checkIfProceed()) {
                        showPowerDialog();
                    } else {
                        if (response != null) {
                            setCleverTapEvent(response, 1);
                        }
                        processRequest();
                    }
                } else {
                    errorMsg = AppUiHelper.getAppResourceString(R.string.err_select_scheme);
                    ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
            }
        }
    }

    /**
     * Account-opening prompt. The positive button dismisses it and calls startPendingMFAcc(),
     * which opens the registration activity and finishes the current one. The negative button only
     * dismisses.
     */
    private void showOpenAccountDialog() {
        alert = DialogUtils.showMFAccOpenDialog(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null)
                alert.dismiss();
            startPendingMFAcc();
        }), view -> {
            if (alert != null)
                alert.dismiss();
        }, "");
    }

    /**
     * Entry point once the orders are valid. It is also re-entered after IPV and after a DP id is
     * fetched. It records the typed total, works out the part the limit does not cover, and
     * routes: in-process users to the KYC id chain, MF users and trading clients with a DP id to
     * the order or pay-now, trading clients without a DP id to the DP id request, and everyone
     * else to the guest journey.
     */
    private void processRequest() {
        response.setUserAmount(edt_amount_to_be_invested.getText().toString());
        double totalAmount = getTotalAmount();
        // The shortfall is the order total minus the available limit, kept as a string. For
        // example, 5000 − 3000 gives "2000.0". If the limit exceeds the total the value is
        // negative, and processRequestForTradingAndMfUser then places the order directly.
        strNonSTPAmount = String.valueOf((totalAmount - dblLimit));
        if (response != null) {
            setCleverTapEvent(response, 0);
            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("OrderConf_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "LUMPSUM");
            AppFlyerManager.sendNewOnboardingOrderSubmitted(AppContext.getInstance(), "LUMSUM");
        }
        if (TradeLoginManager.isInProcessUser()) {
            currentClientInfo = clientInfoDataSource.getMFClientInfo();
            if (currentClientInfo == null && clientInfoDataSource != null) {
                currentClientInfo = clientInfoDataSource.getMFClientInfo();
            }
            if (ObjectUtils.isNotNull(currentClientInfo)) {
                // In-process users whose stored payment status passes the helper's check get the
                // pending dialog. All other in-process cases, including a missing client record,
                // ask for the KYC id.
                if (ApplicationUtils.checkClientInfoObject(currentClientInfo)) {
                    if (ApplicationUtils.checkPaymentStatusforIP(currentClientInfo)) {
                        DialogUtils.showRegistrationPendingDialog(getActivity());
                    } else {
                        callKYCIdRequest();
                    }
                } else {
                    callKYCIdRequest();
                }
            } else {
                callKYCIdRequest();
            }
        } else if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            // A trading client without a DP ID has to fetch one first
            if (TradeLoginManager.isMFUser() || !TextUtils.isEmpty(TradeLoginManager.getUserDPId())) {
                processRequestForTradingAndMfUser(strNonSTPAmount);
            } else {
                requestDpId();
            }
        } else {
            startDiscreteJourneyForGuestUser();
        }
    }

    /**
     * Shows the progress bar and asks for the KYC id. The answer arrives in getKYCIdListner.
     */
    private void callKYCIdRequest() {
        showProgressBar();
        GetKYCIdTask getKYCIdTask = new GetKYCIdTask(this);
        getKYCIdTask.requestForKYCId();
    }

    @Override
    public void getKYCIdListner(int kycId, boolean isRegistrationPending, String message) {
        hideProgressBar();
        if (!TextUtils.isEmpty(message)) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        } else if (isRegistrationPending) {
            DialogUtils.showRegistrationPendingDialog(getActivity());
        } else {
            clientInfoDataSource = new MFNewClientInfoDataSource();
            currentClientInfo = clientInfoDataSource.getMFClientInfo();
            if (ObjectUtils.isNotNull(currentClientInfo)) {
                callNetBankingCheck();
            }
        }
    }

    /**
     * Opens the pay-now screen in place of this one, with a back-stack entry. In-process users get
     * account-opening arguments (bank, account, IFSC, reference id, PAN). Others get the order
     * list, the total and the limit array. Both get the shortfall and the ARN details.
     * commitAllowingStateLoss lets this run from a callback that arrives after the activity saved
     * its state.
     */
    private void callPayNowFragment(double totalAmount, String str_nonSTP_amount, String bankName) {
        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment fragment = new PayNowFragment_V3();
            Bundle arguments = new Bundle();
            if (TradeLoginManager.isInProcessUser()) {
                if (ObjectUtils.isNotNull(currentClientInfo)) {
                    arguments.putString("comin_from", "account_opening_page");
                    arguments.putString("order_type", "Lumpsum");
                    arguments.putString("bank_netbanking", strNetBankingOption);
                    if (ObjectUtils.isNotNull(currentClientInfo.getBankAndInvestmentDetails())) {
                        // A bank name passed in from the net-banking check is used in preference
                        // to the stored bank.
                        if (!TextUtils.isEmpty(bankName))
                            arguments.putString("bank_name", bankName);
                        else
                            arguments.putString("bank_name", currentClientInfo.getBankAndInvestmentDetails().getBank());
                        if (!TextUtils.isEmpty(currentClientInfo.getBankAndInvestmentDetails().getAccountNo())) {
                            arguments.putString("bank_account", currentClientInfo.getBankAndInvestmentDetails().getAccountNo());
                        }
                        if (!AppUiHelper.isIfscEmpty(currentClientInfo)) {
                            arguments.putString("bank_ifsc", currentClientInfo.getBankAndInvestmentDetails().getIfsc());
                        }
                    }
                    arguments.putString("unique_id", strAccountRefId);
                    if (currentClientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(currentClientInfo)) {
                        arguments.putString("pan_no", currentClientInfo.getIdentityDetails().getPan());
                    }
                }
            } else {
                arguments.putString("comin_from", "mf_ARQ_page");
                arguments.putParcelableArrayList("healthDataList", modelArrayList);
                arguments.putDouble("order_amount", totalAmount);
                arguments.putDoubleArray("limit_array", dblLimitArray);
            }
            arguments.putString("lf_amount", str_nonSTP_amount);
            arguments.putString("sub_arn",userARNDetailsRepository.getSubArn());
            arguments.putString("euin",userARNDetailsRepository.getEuin());
            arguments.putString("declaration",userARNDetailsRepository.getDeclarationFlag());
            fragment.setArguments(arguments);
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack(PayNowFragment_V3.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Adds up the order amounts as doubles. For example, models of "1000" and "2500" give 3500.0,
     * and an empty list gives 0.
     */
    private double getTotalAmount() {
        double totalAmount = 0;
        for (ConfirmOrderModel model : modelArrayList) {
            totalAmount += ObjectUtils.getDoubleFromString(model.getAmount());
        }
        return totalAmount;
    }

    /**
     * A shortfall of zero or less means the available limit covers the order, so it is placed at
     * once. For example, limit 5000 against a total of 3000 gives −2000, and the basket order is
     * placed. Any positive shortfall goes to pay-now with the full total.
     */
    private void processRequestForTradingAndMfUser(String str_nonStp_amount) {
        if (ObjectUtils.getDoubleFromString(str_nonStp_amount) <= 0) {
            requestLumpsumPurchaseBasketOrder();
        } else {
            callPayNowFragment(getTotalAmount(), str_nonStp_amount, "");
        }
    }

    /**
     * Checks the DP id again before ordering, because the limit callbacks can arrive after the
     * user state changed. The reference number is "XMF" plus 12 random characters. The request,
     * with the ARN details, is sent encrypted under id 1021 and answered in onResponse.
     */
    private void requestLumpsumPurchaseBasketOrder() {
        if (TradeLoginManager.isMFUser() || (TradeLoginManager.isTradingClient() &&
                !TextUtils.isEmpty(TradeLoginManager.getUserDPId()))) {
            if (ObjectUtils.isNotNull(modelArrayList) && modelArrayList.size() > 0) {
                showProgressBar();
                final String refNo = AppUiHelper.newStringBuilderWith("XMF").append(ApplicationUtils.getRandomAlphaNumber(12)).toString();
                String strEuin= userARNDetailsRepository.getEuin();
                String strSubArn=userARNDetailsRepository.getSubArn();
                String strDecFlag=userARNDetailsRepository.getDeclarationFlag();
                final MFArqLumsumPurchaseBasketOrderRequest request = MutualFundRequestCreator.createMfArqBasketOrderRequest(modelArrayList,
                        "S", refNo, "0", false,false,strEuin,strSubArn,strDecFlag);
                final ConnectionFactory factory = new ConnectionFactory<>(this,
                        MFArqLumsumPurchaseBasketOrderResponse.class, "lumsum_placebasketorder_pg_v3", getActivity());
                factory.setPostParams(ApplicationUtils.toJson(request));
                factory.createEncryptedConnection(1021);
            }
        } else {
            requestDpId();
        }
    }

    /**
     * Maps a subcategory name, ignoring case, to one of five fixed flag codes. Empty or unknown
     * names give "".
     */
    private String getArqFlag(String strCategory) {
        if (!TextUtils.isEmpty(strCategory)) {
            if (strCategory.equalsIgnoreCase("Mid")) {
                return "XMAMCMF";
            } else if (strCategory.equalsIgnoreCase("Large")) {
                return "XMALCMF";
            } else if (strCategory.equalsIgnoreCase("Balanced")) {
                return "XMABAMF";
            } else if (strCategory.equalsIgnoreCase("Debt")) {
                return "XMADEMF";
            } else if (strCategory.equalsIgnoreCase("ELSS")) {
                return "XMAELMF";
            }
        }

        return "";
    }

    /**
     * The DP id result comes back in onDpIDSuccess, which calls processRequest again, or in
     * onDpIDError.
     */
    private void requestDpId() {
        final DPIDServiceAsynkTask dpidServiceAsynkTask = new DPIDServiceAsynkTask(getContext(), this);
        dpidServiceAsynkTask.requestDPIDServiceAPI();
        showProgressBar();
    }

    /**
     * Only trading clients request a limit, under request code 112. Others just hide the limit
     * label.
     */
    private void callGetLimitService() {
        if (TradeLoginManager.isTradingClient()) {
            final LimitServiceAsynkTask limitServiceAsynkTask = new LimitServiceAsynkTask(getContext(), this, 112);
            limitServiceAsynkTask.requestLimitServiceAPI();
        } else {
            txtLimit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLimitCalculated(double dbLimit, String strLimit, double[] dblLimitArray) {
        dblLimit = dbLimit;
        txtLimit.setText(String.format("Available amount \u20b9 %s", strLimit));
        this.dblLimitArray = dblLimitArray;
        txtLimit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLimitError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage) && errorMessage.equalsIgnoreCase("Session is expired")) {
            if (isAdded()) {
                if (TradeLoginManager.isTradingClient())
                    alert = DialogUtils.showLimitLoginDialog(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
                        if (alert != null)
                            alert.dismiss();
                        txtLimit.setVisibility(View.GONE);
                        handleLoginRequired();

                    }), view -> {
                        if (alert != null)
                            alert.dismiss();
                        txtLimit.setVisibility(View.GONE);
                    });
            }
        }
    }

    /**
     * Row button callbacks required by the listener interface; this screen does nothing with them.
     */
    @Override
    public void onButtonClicked(int position, int type) {

    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl portfolioMutualFundPnl, int position) {

    }

    @Override
    public void onResponse(int responseCode, int jsonResId, Response result) {
        if (jsonResId == 1021) {
            if (result != null && result instanceof MFArqLumsumPurchaseBasketOrderResponse
                    && ((MFArqLumsumPurchaseBasketOrderResponse) result).isSuccess()) {
                if (TradeLoginManager.isMFUser()) {
                    hideProgressBar();
                    addOrderResultFragment();
                    sendCleverTapEvent();
                } else {
                    String amount = ObjectUtils.getStringFromDouble(getTotalAmount());
                    final LimitReductionAsynkTask task = new LimitReductionAsynkTask(AppContext.getInstance(), this);
                    task.requestLimitApi(amount, amount, dblLimitArray);
                }
            }
        } else if (jsonResId == 99004) {
            if (result != null && result instanceof DiyGlobalResponseV2) {
                DiyGlobalResponseV2 respobj = (DiyGlobalResponseV2) result;
                if (ObjectUtils.isNotNull(respobj)) {
                    if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null)) {
                        clientInfo = new ClientInfo();
                    }
                    try {
                        int iMFkycID = respobj.getData().get(0).getMfKycId();
                        clientInfo.setMFKycId(iMFkycID);
                        for (int i = 0; i < respobj.getData().size(); i++) {
                            MfBasketOrder orderObj = respobj.getData().get(i);
                            for (int k = 0; k < listMfDataToPass.size(); k++) {
                                MfData mfDataObject = listMfDataToPass.get(k);
                                if (mfDataObject.getMfSchemeDetailsList().get(0).getSchemeCode().equals(orderObj.getSchemeCode())) {
                                    mfDataObject.setMfBasketOrder(orderObj);
                                    break;
                                }
                            }
                        }
                        clientInfo.setMfDataList(listMfDataToPass);
                        ClientInfo clientInfoObject_updated = new ClientInfo();
                        if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                            clientInfoObject_updated = clientInfoDataSource.getMFClientInfo();
                        }
                        if (clientInfoObject_updated.getBankAndInvestmentDetails() != null && clientInfoObject_updated.getBankAndInvestmentDetails().isPaymentDone()) {
                            clientInfo.setMFKycId(clientInfoObject_updated.getMFKycId());
                            clientInfo.setApplicationNo(clientInfoObject_updated.getApplicationNo());
                            if (clientInfoObject_updated.getIdentityDetails() != null)
                                clientInfo.setIdentityDetails(clientInfoObject_updated.getIdentityDetails());
                            clientInfo.setBankAndInvestmentDetails(clientInfoObject_updated.getBankAndInvestmentDetails());
                            if (clientInfoObject_updated.getMfData() != null)
                                clientInfo.setMfData(clientInfoObject_updated.getMfData());
                            if (clientInfoObject_updated.getMfDataList() != null && clientInfoObject_updated.getMfDataList().size() > 0)
                                clientInfo.setMfDataList(clientInfoObject_updated.getMfDataList());
                        }
                        // All stored client rows are deleted before the create, so the local store
                        // keeps only this one client record.
                        clientInfoDataSource.deleteAllMFClientInfo();
                        clientInfoDataSource.createMFClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        saveIdentityDetailsToAngel(identityDetails, listMfDataToPass);
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                    }
                }
            }
        }

    }

    @Override
    public void onError(int responseCode, int errorCode, String message, Response result) {
        hideProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(), message);
    }

    @Override
    public void onLimitSuccess(LimitEnhancementResponse limitResponseObject, String message) {
        hideProgressBar();
        if (ObjectUtils.isNotNull(limitResponseObject)) {
            addOrderResultFragment();
            sendCleverTapEvent();
        }
    }

    /**
     * Sends the success analytics event. An extra event is sent when the "mfArqRequest" argument
     * has category type ELSS.
     */
    private void sendCleverTapEvent() {
        CleverTapManager.sendMfArqOrderSuccessEvent(AppContext.getInstance(), "Success");

        MfArqRequest arqRequest = getArguments().getParcelable("mfArqRequest");
        if (arqRequest != null && !TextUtils.isEmpty(arqRequest.getCategoryType()) && arqRequest.getCategoryType().equalsIgnoreCase("ELSS")) {
            AppFlyerManager.getInstance().createAppFlyerEvent("ELSS DB Confirm");
        }
    }

    /**
     * Collects the first ISIN's name and type for up to four schemes. A fifth scheme would index
     * past the arrays, and the catch would then drop the event. Type 0 (from processRequest)
     * reports only onboarding flows. Any other type (1 from validation) reports only
     * non-onboarding flows, with the source defaulting to "MF".
     */
    private void setCleverTapEvent(MFMergerSchemeListDetailsResponse schemeListDetailsResponse, int eventType) {
        try {
            String[] schemeNames = new String[4];
            String[] schemeTypes = new String[4];
            int schemeCount = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : schemeListDetailsResponse.getData()) {
                if (detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0) {
                    schemeNames[schemeCount] = detailObject.getIsin_value().get(0).getSchemeName();
                    schemeTypes[schemeCount] = detailObject.getIsin_value().get(0).getSchemeType();
                    schemeCount++;
                }
            }
            if (eventType == 0) {
                if (boolOnBoard) {
                    CleverTapManager.sendOnboardLumpsumOrderConfirmEvent(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2],
                            schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], String.valueOf(schemeCount), schemeListDetailsResponse.getUserAmount());
                }
            } else {
                if (TextUtils.isEmpty(strEventSource)) {
                    strEventSource = "MF";
                }
                if (!boolOnBoard) {
                    CleverTapManager.sendMFLumpsumOrderConfirmationEvent(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2],
                            schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], schemeListDetailsResponse.getUserAmount(), strEventSource);
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    @Override
    public void onLimitError(Response result, int jsonId) {
        hideProgressBar();
        AppUiHelper.showToastFromContextResource(R.string.update_limit_failed, AppContext.getInstance());
    }

    //IPV Start
    @Override
    public void sendIPVResult() {
        processRequest();
    }

    /**
     * Pushes the order result screen and marks it as a lumpsum order with payment order type 1.
     */
    private void addOrderResultFragment() {
        final Fragment fragment = new HealthCheckOrderResult();
        final Bundle arguments = new Bundle();
        arguments.putBoolean("lumsum_order", true);
        arguments.putInt("payment_order_type", 1);
        fragment.setArguments(arguments);
        pushFragment(fragment);
    }

    /**
     * Adds the IPV start screen on top of this one rather than replacing it, with this fragment as
     * its listener, so sendIPVResult can resume the order.
     */
    private void addPowerUserFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment fragment = new StartIPVFragment(this);
        Bundle data = new Bundle();
        data.putString("FROMORDER", "ORDER");
        data.putBoolean("TOOLBAR", false);
        fragment.setArguments(data);
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        fragmentTransaction.add(R.id.framelayout_main, fragment, "StartIPVFragment").addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * IPV prompt shown to power users. The positive button sends an analytics event and opens the
     * IPV screen, but only when alert is non-null at click time.
     */
    private void showPowerDialog() {
        alert = DialogUtils.showIPVDialog(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-PIPV-BnStrtIPV");
                addPowerUserFragment();
            }
        }), view -> {
            if (alert != null)
                alert.dismiss();
        }, "");

    }

    @Override
    public void onDpIDSuccess(String response) {
        hideProgressBar();
        processRequest();
    }

    @Override
    public void onDpIDError(String errorMessage) {
        hideProgressBar();
        AppUiHelper.showToastFromContextResource(R.string.unable_to_process_your_request_as_your_dpid_not_found,
                AppContext.getInstance());
    }

    //IPV End

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            boolOnBoard = false;
            ((MutualFundBuyActivity) getActivity()).disableOrEnableCart(View.GONE);
        } else if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            boolOnBoard = false;
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(View.GONE);
        } else if (getActivity() != null && getActivity() instanceof OnboardingActivity) {
            boolOnBoard = true;
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().getString(R.string.str_confirminvestmenttitle));
        }
    }

    /**
     * Reads the scheme list, caller marker and analytics source. When both scheme keys are
     * present, "MFMergerSchemeListDetailsResponse" overwrites "mf_merger_data" because it is read
     * second.
     */
    private void fetchValueFromBundle() {
        if (getArguments() != null) {
            if (getArguments().containsKey("mf_merger_data")) {
                response = getArguments().getParcelable("mf_merger_data");
            }
            if (getArguments().containsKey("MFMergerSchemeListDetailsResponse")) {
                response = getArguments().getParcelable("MFMergerSchemeListDetailsResponse");
            }
            if (getArguments().containsKey("FROM")) {
                from = getArguments().getString("FROM", "");
            }
            if (getArguments().containsKey("eventsource")) {
                strEventSource = getArguments().getString("eventsource");
            }
        }
    }

    /**
     * Only schemes with more than two ISIN entries are filtered down to the lumpsum-allowed ones.
     * Schemes with one or two entries stay as received, and validateDataBeforeSubmit checks those
     * entries' lumpsum flags when the order is built.
     */
    private void formatAndResetData() {
        //Resetting the response
        if (response != null && response.getData() != null) {
            List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> listSchemes = response.getData();
            if (listSchemes != null) {
                for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject objSchemeDetail : listSchemes) {
                    if (objSchemeDetail != null && objSchemeDetail.getIsin_value() != null && objSchemeDetail.getIsin_value().size() > 2) {
                        ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> listISins = new ArrayList<>();
                        for (MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject objISin : objSchemeDetail.getIsin_value()) {
                            if (!TextUtils.isEmpty(objISin.getLumPurchase_allowed()) && objISin.getLumPurchase_allowed().equalsIgnoreCase("Y"))
                                listISins.add(objISin);
                        }

                        objSchemeDetail.setIsin_value(listISins);
                    }
                }
            }
        }
    }

    /**
     * Filters the ISINs, shows the starting amount and minimum, then either sums the minimums
     * (new-journey page) or distributes a non-zero stored amount. It ends by binding the list or
     * showing the no-records view.
     */
    private void setInitialData() {
        if (response != null) {
            formatAndResetData();
            edt_amount_to_be_invested.setText(ObjectUtils.get0DecimalString(response.getUserAmount()));
            if (!TextUtils.isEmpty(response.getMinInvestmentAmount()))
                txt_min_inv_amount.setText(String.format("%s %s", AppUiHelper.getAppResourceString(R.string.min_inv_amt_rs_text_order), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.get0DecimalString(response.getMinInvestmentAmount()))));
            String val = getStringValueFromBundle("whichpage");
            // isAdditionalBuy must be read before setMinAmount or distributeAmount runs, because
            // both pick the existing-investor minimum from it.
            isAdditionalBuy = getArguments() != null ? getArguments().getBoolean("is_additional_buy", false) : false;
            if (!TextUtils.isEmpty(val) && val.equalsIgnoreCase("mf_new_journey_inv_frag"))
                setMinAmount();
            else if (response != null && !ObjectUtils.isEmpty(response.getUserAmount()) && !response.getUserAmount().equals("0"))
                distributeAmount(response.getUserAmount());
            if (response.getData() != null && response.getData().size() > 0)
                setAdapter(response.getData());
            else setNoFoundData();
        }
        eventOrderConfirmationImpression(response);
    }

    /**
     * Adds each scheme's first-ISIN minimum, truncated to int. For example, minimums "500.0" and
     * "1000.0" give 1500. The label and minInvAmt are rewritten on every iteration, so they end
     * with the full sum.
     */
    private void setMinAmount() {
        int minInvestmentAmount = 0;
        int multiplierValue;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject objResponse : response.getData()) {
            if (objResponse != null && objResponse.getIsin_value() != null && objResponse.getIsin_value().size() > 0) {
                multiplierValue = (int) (ObjectUtils.getFloatFromString(objResponse.getIsin_value().get(0).getMinimum_pur_amt_fresh()));
                if (isAdditionalBuy) {
                    multiplierValue = (int) (ObjectUtils.getFloatFromString(objResponse.getIsin_value().get(0).getMinimum_pur_amt_existing()));
                }
                minInvestmentAmount += multiplierValue;
            }
            txt_min_inv_amount.setText(String.format("%s %s", AppUiHelper.getAppResourceString(R.string.min_inv_amt_rs_text_order), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInvestmentAmount)));
            minInvAmt = minInvestmentAmount;
        }
    }

    private void setNoFoundData() {
        txt_no_record_found.setVisibility(View.VISIBLE);
        data_container.setVisibility(View.GONE);
    }

    /**
     * Binds the adapter, using the NFO variant when the caller is "NFOFragment". The ELSS notice
     * appears if any scheme's first ISIN has ELSS as its category, scheme type or subcategory. An
     * empty list shows the no-records view.
     */
    private void setAdapter(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> responseData) {
        if (responseData != null && responseData.size() > 0) {
            int listSize = responseData.size();
            RecyclerView.Adapter adapter;
            if (ObjectUtils.isNotNull(from) && !ObjectUtils.isEmpty(from) && from.equalsIgnoreCase("NFOFragment")) {
                adapter = new MFMergerLumsumDetailAdapter(responseData, this, true, this);
            } else {
                adapter = new MFMergerLumsumDetailAdapter(responseData, this, this);
            }
            recycleView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            for (int index = 0; index < listSize; index++) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = responseData.get(index);
                if (ObjectUtils.isNotNull(detailObject.getIsin_value().get(0).getCategoryName()) && (detailObject.getIsin_value().get(0).getCategoryName().equalsIgnoreCase("ELSS") || detailObject.getIsin_value().get(0).getSchemeType().equalsIgnoreCase("ELSS") || detailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("ELSS"))) {
                    txtELSSMessage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            setNoFoundData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    /**
     * Logs the impression only for the "MF" source. The event value holds the investment type, the
     * stored user amount and the selected scheme names.
     */
    private void eventOrderConfirmationImpression(MFMergerSchemeListDetailsResponse schemeListDetailsResponse) {
        if (strEventSource.equalsIgnoreCase("MF")) {
            String str_eventvalue = "{{investmentType:Lumpsum," + "amount:" + schemeListDetailsResponse.getUserAmount() + "," + EventUtils.Companion.getSelectedSchemeNames(schemeListDetailsResponse.getData()) + "}";
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_ORDER_CONSFIRMATION(), EventIDConstants.Companion.get4_6_0_0_0(), AppUiHelper.concatStrings("", str_eventvalue));
        }
    }

    /**
     * Saves the scheme list to preferences and opens the registration activity with the camp name,
     * any saved scheme list and the half-filled marker. It then finishes the host activity, so
     * this screen is not returned to.
     */
    private void startPendingMFAcc() {
        if (isAdded()) {
            saveSchemeListDetailsResponse();
            Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
            if (clientInfo != null && clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo))
                intent.putExtra("CAMPNAME",
                        clientInfo.getIdentityDetails().getCampName().trim());
            List<MfData> listLocalMfData = new ArrayList<>();
            if (clientInfo != null && clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                intent.putParcelableArrayListExtra("schemeList",
                        (ArrayList<? extends Parcelable>) clientInfo.getMfDataList());
            }
            intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Only guest users who are not in process, with a non-null client, are sent to registration.
     * It starts for result code 8100 and, unlike the private overload, leaves the host activity
     * running.
     */
    public void startPendingMFAcc(ClientInfo currentClientInfo) {
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
            saveSchemeListDetailsResponse();
            Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
            if (ObjectUtils.isNotNull(currentClientInfo)) {
                if (currentClientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(currentClientInfo))
                    intent.putExtra("CAMPNAME",
                            currentClientInfo.getIdentityDetails().getCampName().trim());
                if (currentClientInfo.getMfDataList() != null && currentClientInfo.getMfDataList().size() > 0) {
                    intent.putParcelableArrayListExtra("schemeList",
                            (ArrayList<? extends Parcelable>) currentClientInfo.getMfDataList());
                }
                intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(currentClientInfo));
                startActivityForResult(intent, 8100);
            }
        }
    }

    /**
     * Builds one model per scheme from the first ISIN entry: scheme code, multiplier (1 when it
     * parses to 0), and the minimum truncated to int in both amount slots. The models are sorted
     * and handed to the distribution helper with commas removed from the amount. Each distributed
     * amount is then copied back to the scheme with the same code, matched ignoring case and after
     * trimming.
     */
    private void distributeAmount(String amount) {
        int purchaseAmount = 0;
        List<MergerSchemeModel> listToPass = new ArrayList<>();
        float actualAmount = 0, purMultiplier = 0;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject objectIsin : response.getData()) {
            if (objectIsin != null && objectIsin.getIsin_value() != null && objectIsin.getIsin_value().size() > 0) {
                actualAmount = ObjectUtils.getFloatFromString(objectIsin.getIsin_value().get(0).getMinimum_pur_amt_fresh());
                if (isAdditionalBuy)
                    actualAmount = ObjectUtils.getFloatFromString(objectIsin.getIsin_value().get(0).getMinimum_pur_amt_existing());
                purMultiplier = ObjectUtils.getFloatFromString(objectIsin.getIsin_value().get(0).getPurchase_amt_multiplier());
                // A missing or zero multiplier becomes 1 so the helper always gets a positive
                // step. For example, "0.0" casts to 0 and is replaced by 1, while "100.0" becomes
                // 100.
                if ((int) purMultiplier == 0)
                    listToPass.add(new MergerSchemeModel(objectIsin.getIsin_value().get(0).getScheme_code(), 1, (int) actualAmount, (int) actualAmount));
                else
                    listToPass.add(new MergerSchemeModel(objectIsin.getIsin_value().get(0).getScheme_code(), ((int) ObjectUtils.getFloatFromString(objectIsin.getIsin_value().get(0).getPurchase_amt_multiplier())), (int) actualAmount, (int) actualAmount));

                purchaseAmount += (int) actualAmount;
            }
            txt_min_inv_amount.setText(String.format("%s %s", AppUiHelper.getAppResourceString(R.string.min_inv_amt_rs_text_order), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(purchaseAmount)));
            minInvAmt = purchaseAmount;
        }
        // The order comes from MergerSchemeModel's own comparison, so the helper sees the models
        // in that order rather than the list order.
        Collections.sort(listToPass);
        AmountDistributionUtils.calculate(listToPass, amount.replace(",", ""));
        for (int i = 0; i < response.getData().size(); i++) {
            for (int j = 0; j < listToPass.size(); j++) {
                if (response.getData().get(i).getIsin_value().get(0).getScheme_code().trim().equalsIgnoreCase(listToPass.get(j).getSchemeName())) {
                    // The distributed amount is truncated to a whole number. For example, 2499.6
                    // is stored as "2499". Schemes whose code does not match any model keep their
                    // old edited amount.
                    response.getData().get(i).setUserEditedAmount(AppUiHelper.newStringBuilderWith("").append((int) listToPass.get(j).getAmountDistributed()).toString());
                }
            }
        }
        // The list is bound again so the rows show the new per-scheme amounts.
        setAdapter(response.getData());
    }

    @Override
    public void amountChange(String amount) {
        edt_amount_to_be_invested.setText(amount.replace(".0", ""));
    }

    /**
     * The parameters shadow the fields of the same names, so callers pass the exact views to
     * reset.
     */
    private void setEditTextBlank(AppCompatEditText edt_amount_to_be_invested, View view_edt_money_amount, AppCompatImageView
            img_rupee_amount) {
        edt_amount_to_be_invested.setText("");
        edt_amount_to_be_invested.setHint("Enter Amount");
        view_edt_money_amount.setBackgroundResource(R.color.pb_black_opacity_12);
        img_rupee_amount.setVisibility(View.GONE);
    }

    /**
     * Stores the whole scheme list as JSON under the "ABTestingSchemes" flag before the
     * registration screen opens.
     */
    private void saveSchemeListDetailsResponse() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        sharedPreferenceManager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(response));
    }

    /**
     * Load events show or hide the progress dialog. A declaration event with show true makes the
     * EUIN checkbox visible, pre-checks it and replaces the ELSS text. Error events show the
     * message.
     */
    private void getUserARNDetails() {
        userARNDetailsRepository.geUserArnDetails(getActivity()).observe(getViewLifecycleOwner(), new Observer<EuinDeclare>() {
            @Override
            public void onChanged(EuinDeclare euinDeclare) {
                if (euinDeclare instanceof EuinDeclare.Load) {
                    boolean load = ((EuinDeclare.Load) euinDeclare).getShow();
                    if (load) {
                        showProgressDialog("", "");
                    } else {
                        hideProgressDialog();
                    }
                } else if (euinDeclare instanceof EuinDeclare.EuinDeclaration) {
                    boolean show = ((EuinDeclare.EuinDeclaration) euinDeclare).getShow();
                    if (show) {
                        orderPlacementTermsBinding.setVisible(true);
                        orderPlacementTermsBinding.setChecked(true);
                        txtELSSMessage.setText(R.string.str_elss_terms);
                    }
                } else if (euinDeclare instanceof EuinDeclare.Error) {
                    String err = ((EuinDeclare.Error) euinDeclare).getMessage();
                    ApplicationUtils.showToast(getActivity(), err);
                }
            }
        });
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * A new dialog is created only when none is showing, which avoids stacking dialogs when
     * several steps ask for one. mActivity must already be set by onAttach.
     */
    private void showProgressDialog(String title, String message) {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(mActivity, title, message);
        }
    }

    /**
     * Saves the client's email, mobile, PAN, name and KYC id to the server as an encrypted
     * plain-text POST. The reply is decrypted and parsed first as an OTP response. If that parse
     * fails, it is parsed as a base response. Stored paid-up data is merged in, the local record
     * is updated, and the registration activity is opened. A null identityDetails throws inside
     * the try, which only hides the dialog.
     */
    private void saveIdentityDetailsToAngel(IdentityDetails identityDetails, final List<MfData> listMfData) {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_details),
                    AppContext.getInstance().getString(R.string.please_wait_message));
        }

        try {
            final JSONObject param = new JSONObject();
            // A missing camp name is filled in only when campName is set: "lumpsum" under AB
            // testing, campName otherwise.
            if (TextUtils.isEmpty(identityDetails.getCampName()) && !TextUtils.isEmpty(campName))
                if (isABTesting)
                    identityDetails.setCampName("lumpsum");
                else
                    identityDetails.setCampName(campName);
            param.put("Token", ApplicationHelper.getToken());
            param.put("AppId", ApplicationHelper.getUniqueID());
            param.put("MFKycId", clientInfo.getMFKycId());
            param.put("EmailId", !TextUtils.isEmpty(emailIDLocal) ? emailIDLocal : identityDetails.getEmail().trim());
            param.put("name", !TextUtils.isEmpty(clientInfo.getClientName()) ? clientInfo.getClientName() : "");
            param.put("mobile", identityDetails.getMobile());
            param.put("city", " ");
            param.put("otp", "1234");
            param.put("panNumber", !TextUtils.isEmpty(identityDetails.getPan()) ? identityDetails.getPan() : "");
            param.put("isAngelPanNumber", false);
            param.put("panVerified", false);
            param.put("JourneyType", getJourneyType());
            final Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.fundapp.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails", EncryptDecryptUtils.getEncryptedService(param.toString().trim(), true), new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgressDialog();
                    if (!TextUtils.isEmpty(response)) {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        AngelOTPResponse responseObject = DeserializeUtils.deSerializeAngelOTPResponse(response);
                        if (responseObject == null) {
                            MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                            // When only the base response parses, "OTP not matched" stores the
                            // identity with the camp name. Any other message shows a validation
                            // dialog. Both cases then run the merge below and open the
                            // registration activity.
                            if (baseResponse.getMessage() != null && baseResponse.getMessage().trim().equalsIgnoreCase("OTP not matched")) {
                                if (!TextUtils.isEmpty(campName)) {
                                    identityDetails.setCampName(campName);
                                }
                                clientInfo.setIdentityDetails(identityDetails);
                            } else {
                                hideProgressDialog();
                                DialogUtils.showValidationDailog(mActivity, responseObject != null && responseObject.getMessage() != null ? responseObject.getMessage() : AppContext.getInstance().getString(R.string.error_occurred_try_again_alert));
                            }
                            if (clientInfo != null) {
                                clientInfo.setMfDataList(listMfData);
                            }
                            ClientInfo clientInfoObject_updated = new ClientInfo();
                            if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                clientInfoObject_updated = clientInfoDataSource.getMFClientInfo();
                            }
                            if (clientInfoObject_updated.getBankAndInvestmentDetails() != null && clientInfoObject_updated.getBankAndInvestmentDetails().isPaymentDone()) {
                                clientInfo.setMFKycId(clientInfoObject_updated.getMFKycId());
                                clientInfo.setApplicationNo(clientInfoObject_updated.getApplicationNo());
                                // copyIdentityAndCheckCamp returning false makes the stored
                                // identity's camp name the current campName. A non-null result
                                // from copyBankAndGetMfData makes the stored single scheme data
                                // replace clientInfo's.
                                if (clientInfoObject_updated.getIdentityDetails() != null && !AppUiHelper.copyIdentityAndCheckCamp(clientInfoObject_updated, clientInfo))
                                    campName = clientInfoObject_updated.getIdentityDetails().getCampName();
                                if (AppUiHelper.copyBankAndGetMfData(clientInfoObject_updated, clientInfo) != null) {
                                    clientInfo.setMfData(clientInfoObject_updated.getMfData());
                                }
                                if (clientInfoObject_updated.getMfDataList() != null && clientInfoObject_updated.getMfDataList().size() > 0) {
                                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                        clientInfo.setMfData(null);
                                        clientInfo.setMfDataList(null);
                                    }
                                    clientInfo.setMfDataList(clientInfoObject_updated.getMfDataList());
                                    listMfDataToPass = clientInfoObject_updated.getMfDataList();
                                }
                            }
                            clientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            listMfDataToPass = listMfData;

                            addDiscreteJourney();
                        } else {
                            // A successful OTP-style response stores the application number when
                            // it is non-blank. It then sets the identity and scheme list, merges
                            // the stored paid-up record, updates the database and opens the
                            // registration activity. An unsuccessful one only shows the server
                            // message.
                            if (responseObject.isSuccess()) {
                                if (responseObject.getData() != null) {
                                    AngelOTPResponseData angelOTPResponseData = responseObject.getData();
                                    if (angelOTPResponseData != null && angelOTPResponseData.getApplicationNo() != null && angelOTPResponseData.getApplicationNo().trim().length() > 0) {
                                        clientInfo.setApplicationNo(angelOTPResponseData.getApplicationNo().trim());
                                    }
                                }
                                if (!TextUtils.isEmpty(campName)) {
                                    identityDetails.setCampName(campName);
                                }
                                clientInfo.setIdentityDetails(identityDetails);
                                if (clientInfo != null) {
                                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                        clientInfo.setMfData(null);
                                        clientInfo.setMfDataList(null);
                                    }
                                    clientInfo.setMfDataList(listMfData);
                                }
                                ClientInfo clientInfoObject_updated = new ClientInfo();
                                if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                    clientInfoObject_updated = clientInfoDataSource.getMFClientInfo();
                                }
                                if (clientInfoObject_updated.getBankAndInvestmentDetails() != null && clientInfoObject_updated.getBankAndInvestmentDetails().isPaymentDone()) {
                                    clientInfo.setMFKycId(clientInfoObject_updated.getMFKycId());
                                    clientInfo.setApplicationNo(clientInfoObject_updated.getApplicationNo());
                                    if (clientInfoObject_updated.getIdentityDetails() != null && !AppUiHelper.copyIdentityAndCheckCamp(clientInfoObject_updated, clientInfo))
                                        campName = clientInfoObject_updated.getIdentityDetails().getCampName();
                                    if (AppUiHelper.copyBankAndGetMfData(clientInfoObject_updated, clientInfo) != null) {
                                        clientInfo.setMfData(clientInfoObject_updated.getMfData());
                                    }
                                    if (clientInfoObject_updated.getMfDataList() != null && clientInfoObject_updated.getMfDataList().size() > 0) {
                                        if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                            clientInfo.setMfData(null);
                                            clientInfo.setMfDataList(null);
                                        }
                                        clientInfo.setMfDataList(clientInfoObject_updated.getMfDataList());
                                        listMfDataToPass = clientInfoObject_updated.getMfDataList();
                                    }
                                }
                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);
                                addDiscreteJourney();
                            } else {
                                hideProgressDialog();
                                DialogUtils.showValidationDailog(mActivity, responseObject.getMessage() != null ? responseObject.getMessage() : AppContext.getInstance().getString(R.string.error_occurred_try_again_alert));
                            }
                        }
                    }
                    hideProgressDialog();
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
                    hideProgressDialog();

                }
            });

            request.setShouldCache(false);
            // Volley's DefaultRetryPolicy here means a 60 second timeout, one retry and a backoff
            // multiplier of 1.0, so a slow server is waited on for two attempts of the same
            // length.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

            AppContext appContext = new AppContext();

            // Pending requests tagged with this endpoint are cancelled first, and the new request
            // is queued under the same tag, so only the latest save is left waiting to be sent.
            appContext.cancelPendingRequests("https://api.fundapp.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");
            appContext.addToRequestQueue(request, "https://api.fundapp.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Returns "N" when isNormalJourney is set, whatever isABTesting holds. Otherwise it returns
     * "AB" under AB testing and "D" when neither flag is set.
     */
    private String getJourneyType() {
        return isNormalJourney ? "N" : isABTesting ? "AB" : "D";
    }

    /**
     * Fills in the email and mobile before the guest journey. Users of type "New" use their login
     * ID as email. With no login credentials, the first device account name is used. Without a
     * mobile number the registration activity opens at once. With one, the identity is completed
     * and the flow goes on to checkPayment or the server client check.
     */
    private void skippedIdentityDetails() {
        // Identity details come from the login credentials, or from the device accounts when there are none
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();
        if (loginCredentials != null) {
            if (loginCredentials.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = loginCredentials.getLoginID().trim();
            } else if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                emailIDLocal = loginCredentials.getEmail().trim();
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                mobileLocal = loginCredentials.getMobNum().trim();
            }
        } else {
            List<String> list = getDeviceEmails();
            if (list != null && list.size() > 0)
                emailIDLocal = list.get(0);
        }
        //We are not checking the Email ID since in case of Device email it can be null
        if (!TextUtils.isEmpty(mobileLocal)) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                identityDetails = clientInfo.getIdentityDetails();
            } else {
                identityDetails = new IdentityDetails();
            }
            // Runs when the identity lacks an email or a mobile. The login manager's values fill
            // whichever local value is empty, and the camp name is filled only when the identity
            // has none.
            if (identityDetails == null || (identityDetails != null && TextUtils.isEmpty(identityDetails.getEmail()) || TextUtils.isEmpty(identityDetails.getMobile()))) {
                if (TextUtils.isEmpty(emailIDLocal)) {
                    emailIDLocal = TradeLoginManager.getEmail();
                }
                if (TextUtils.isEmpty(mobileLocal)) {
                    mobileLocal = TradeLoginManager.getMobileNumber();
                }
                identityDetails.setEmail(emailIDLocal.trim());
                identityDetails.setMobile(mobileLocal.trim());
                if (!TextUtils.isEmpty(campName)) {
                    if (TextUtils.isEmpty(identityDetails.getCampName())) {
                        if (isABTesting)
                            identityDetails.setCampName("lumpsum");
                        else
                            identityDetails.setCampName(campName);
                    }
                }
            }
            // AB testing is switched on before routing, so later camp names become "lumpsum". Only
            // a journey type read from the server in startClientCheckFromServer can switch it off
            // again.
            isABTesting = true;
            // A stored non-zero KYC id goes to checkPayment. Otherwise the client form is fetched
            // from the server.
            if (clientInfo != null && clientInfo.getMFKycId() != 0) {
                checkPayment();
            } else if (!TextUtils.isEmpty(mobileLocal)) {
                startClientCheckFromServer();
            } else {
                generateMFKYCId();
            }
        } else {
            addDiscreteJourney();
        }
    }

    /**
     * When the host is already the registration activity, identity entry is handed to it.
     * Otherwise one MfData per scheme is built from the first ISIN entry, with the user-edited
     * amount as the minimum when present and the fresh or existing minimum when empty, before
     * identity details are collected.
     */
    private void startDiscreteJourneyForGuestUser() {
        if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).addIdentityDetailsFromOrderDetailsFragment();
        } else if (ObjectUtils.isNotNull(response) && response.getData() != null && response.getData().size() > 0) {
            listMfDataToPass.clear();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : response.getData()) {
                if (ObjectUtils.isNotNull(detailObject) && detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0) {
                    MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isinDetail = detailObject.getIsin_value().get(0);
                    MfData mfData = new MfData();
                    mfData.setCoCode(isinDetail.getCoCode());
                    mfData.setPercentageAllocation(isinDetail.getPercentage_Allocation());
                    mfData.setSchemeIsin(detailObject.getIsin());
                    mfData.setSchemeName(isinDetail.getSchemeName());
                    MfSchemeDetails schemeDetails = new MfSchemeDetails();
                    schemeDetails.setSchemeCode(isinDetail.getScheme_code());
                    schemeDetails.setSchemeIsin(isinDetail.getIsin());
                    schemeDetails.setSchemeName(isinDetail.getSchemeName());
                    schemeDetails.setMfSchCode(ObjectUtils.getIntFromString(isinDetail.getMfschemecode()));
                    schemeDetails.setAmcCode(isinDetail.getAmc_code());
                    schemeDetails.setCutOffTime(isinDetail.getPurchase_cutoff_time());
                    mfData.setStrNoOfInstallments(detailObject.getSipPeriod());
                    if (TextUtils.isEmpty(detailObject.getUserEditedAmount())) {
                        schemeDetails.setSipMinAmount(isinDetail.getMinimum_pur_amt_fresh());
                        if (isAdditionalBuy) {
                            schemeDetails.setSipMinAmount(isinDetail.getMinimum_pur_amt_existing());
                        }
                    } else {
                        schemeDetails.setSipMinAmount(detailObject.getUserEditedAmount());
                    }
                    schemeDetails.setSipMultiplierAmount(isinDetail.getPurchase_amt_multiplier());
                    schemeDetails.setDistributedAmount(detailObject.getUserEditedAmount());
                    ArrayList<MfSchemeDetails> schemeDetailsList = new ArrayList<>();
                    schemeDetailsList.add(schemeDetails);
                    mfData.setMfSchemeDetailsList(schemeDetailsList);
                    mfData.setMinHintAmount(minInvAmt);
                    listMfDataToPass.add(mfData);
                }
            }
            skippedIdentityDetails();
        }
    }

    /**
     * Only guest users go on to save plan details. Other users stop here.
     */
    private void callForGuestUser() {
        if (TradeLoginManager.isGuestUser()) {
            listMfDataToPass = listMfDataToPass;
            generateMFKYCId();
        }
    }

    /**
     * Fetches the saved client form from the server. If the reply is empty, unsuccessful, fails or
     * throws, callForGuestUser saves plan details. A usable reply replaces the local plan list,
     * documents and client record, then either opens registration (paid or e-signed) or saves plan
     * details.
     */
    private void startClientCheckFromServer() {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null)) {
            clientInfo = new ClientInfo();
        }
        try {
            final JSONObject param = new JSONObject();
            param.put("Token", ApplicationHelper.getToken());
            param.put("AppId", ApplicationHelper.getUniqueID());
            final Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.fundapp.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails", EncryptDecryptUtils.getEncryptedService(param.toString().trim(), true), new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (!TextUtils.isEmpty(response)) {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                        DIYClientFromServer clientFormModel = DeserializeUtils.deSerializeDIYClientFromServer(response);
                        if (clientFormModel != null && clientFormModel.isSuccess() && clientFormModel.getData() != null) {
                            ClientInfo clientInfoObject_updated = clientFormModel.getData();
                            identityDetails = clientInfoObject_updated.getIdentityDetails();
                            // Each server plan becomes an MfData carrying one scheme detail and
                            // the original basket order, so saved plans can be resumed.
                            if (identityDetails != null && identityDetails.getPlanDetails() != null && identityDetails.getPlanDetails().size() > 0) {
                                List<MfBasketOrder> listMFBasketProducts = identityDetails.getPlanDetails();
                                List<MfData> listMfData = new ArrayList<>();
                                for (MfBasketOrder basketOrder : listMFBasketProducts) {
                                    MfSchemeDetails schemeDetails = new MfSchemeDetails();
                                    schemeDetails.setSipMinAmount(basketOrder.getSipMinAount());
                                    schemeDetails.setSipMultiplierAmount(basketOrder.getSipMultiplierAmount());
                                    schemeDetails.setAmcCode(basketOrder.getAmcCode());
                                    schemeDetails.setSchemeName(basketOrder.getPlanName());
                                    schemeDetails.setSchemeCode(basketOrder.getPlanId());
                                    MfData mfData = new MfData();
                                    mfData.setSchemeIsin(basketOrder.getPlanId());
                                    mfData.setSchemeName(basketOrder.getPlanName());
                                    mfData.setCoCode(basketOrder.getCoCode());
                                    mfData.setMfBasketOrder(basketOrder);
                                    List<MfSchemeDetails> listSchemeObjects = new ArrayList<>();
                                    listSchemeObjects.add(schemeDetails);
                                    mfData.setMfSchemeDetailsList(listSchemeObjects);
                                    listSchemeObjects = mfData.getMfSchemeDetailsList();
                                    listMfData.add(mfData);
                                }
                                if (listMfData.size() > 0) {
                                    // The server plan list is kept when the client has e-signed,
                                    // paid, or stored an IFSC, and the server's camp name is used.
                                    // Otherwise the locally built list is kept, and a local KYC id
                                    // is copied onto the server record.
                                    if (clientInfoObject_updated.isEsign() || (clientInfoObject_updated.getBankAndInvestmentDetails() != null && clientInfoObject_updated.getBankAndInvestmentDetails().isPaymentDone())) {
                                        campName = identityDetails.getCampName().trim();
                                        clientInfo.setMfDataList(listMfData);
                                    } else {
                                        if (!AppUiHelper.isIfscEmpty(clientInfoObject_updated)) {
                                            clientInfo.setMfDataList(listMfData);
                                            campName = identityDetails.getCampName().trim();
                                        } else {
                                            clientInfo.setMfDataList(listMfDataToPass);
                                        }
                                        if (clientInfo.getMFKycId() != 0) {
                                            clientInfoObject_updated.setMFKycId(clientInfo.getMFKycId());
                                        }
                                    }
                                } else {
                                    clientInfo.setMfDataList(listMfDataToPass);
                                }
                            }
                            // Everything below runs only for a non-zero server KYC id. With a zero
                            // id the callback ends without any routing.
                            if (clientInfoObject_updated.getMFKycId() != 0) {
                                List<DIYDocumentList> documentLists = clientInfoObject_updated.getClientDocumentDetails();
                                if (documentLists != null && documentLists.size() > 0) {
                                    // All local document rows are replaced by the server's, except
                                    // those with CKYC flag 1. The server rows are tagged with the
                                    // KYC id and source "server". If none of them is a signature,
                                    // the local signature file is checked.
                                    documentListDataSource.deleteAllMFDocumentList();
                                    boolean boolSignature = false;
                                    for (DIYDocumentList diyDocumentList : documentLists) {
                                        if (diyDocumentList.getIsCkycDoc() != 1) {
                                            diyDocumentList.setClientID(String.valueOf(clientInfoObject_updated.getMFKycId()));
                                            diyDocumentList.setImageSource("server");
                                            documentListDataSource.createMFDocumentList(diyDocumentList);
                                            if (diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                                                boolSignature = true;
                                            }
                                        }
                                    }
                                    if (!boolSignature) {
                                        checkSignature(clientInfoObject_updated);
                                    }
                                } else {
                                    checkSignature(clientInfoObject_updated);
                                }
                                // Bank details already held locally override the server's before
                                // the merged record is saved.
                                if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
                                    clientInfoObject_updated.setBankAndInvestmentDetails(clientInfo.getBankAndInvestmentDetails());
                                }
                                if (TextUtils.isEmpty(emailIDLocal))
                                    emailIDLocal = TradeLoginManager.getEmail();
                                if (TextUtils.isEmpty(mobileLocal))
                                    mobileLocal = TradeLoginManager.getMobileNumber();
                                identityDetails.setEmail(emailIDLocal);
                                identityDetails.setMobile(mobileLocal);
                                // The server journey type resets the flags: "AB" sets AB testing
                                // and clears normal, "N" sets normal, and "D" clears both. An
                                // empty type leaves the flags as they were.
                                if (!TextUtils.isEmpty(identityDetails.getJourneyType())) {
                                    if (identityDetails.getJourneyType().equalsIgnoreCase("AB")) {
                                        isABTesting = true;
                                        isNormalJourney = false;
                                    } else if (identityDetails.getJourneyType().equalsIgnoreCase("N")) {
                                        isNormalJourney = true;
                                    } else {
                                        if (TextUtils.isEmpty(identityDetails.getJourneyType()) || identityDetails.getJourneyType().equalsIgnoreCase("D")) {
                                            isABTesting = false;
                                            isNormalJourney = false;
                                        }
                                    }
                                }
                                if (isABTesting)
                                    identityDetails.setCampName("lumpsum");
                                else
                                    identityDetails.setCampName(campName);
                                clientInfoObject_updated.setIdentityDetails(identityDetails);
                                clientInfoObject_updated.setMfData(clientInfo.getMfData());
                                clientInfoObject_updated.setMfDataList(clientInfo.getMfDataList());
                                // The stored row for this client is deleted and then created again
                                // from the merged server record, which also becomes clientInfo.
                                clientInfoDataSource.deleteMFClientInfo(clientInfoObject_updated);
                                clientInfoDataSource.createMFClientInfo(clientInfoObject_updated);
                                getHelper().setMfNewClientInfo(clientInfoObject_updated);
                                clientInfo = clientInfoObject_updated;
                                // Clients with bank details who have paid or e-signed continue
                                // straight to registration with their stored camp name. All others
                                // go through callForGuestUser to save plan details first.
                                if (clientInfo.getBankAndInvestmentDetails() != null && (clientInfo.getBankAndInvestmentDetails() == null || clientInfo.getBankAndInvestmentDetails().isPaymentDone() || clientInfo.isEsign())) {
                                    if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                                        campName = clientInfo.getIdentityDetails().getCampName();
                                    }
                                    getHelper().setMfNewClientInfo(clientInfo);
                                    addDiscreteJourney();
                                } else {
                                    getHelper().setMfNewClientInfo(clientInfo);
                                    callForGuestUser();
                                }
                            }
                        } else {
                            callForGuestUser();
                        }
                    } else {
                        callForGuestUser();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callForGuestUser();
                }
            });

            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));

            AppContext appContext = new AppContext();

            appContext.cancelPendingRequests("https://api.fundapp.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
            appContext.addToRequestQueue(request, "https://api.fundapp.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");

        } catch (Exception e) {
            e.printStackTrace();
            callForGuestUser();
        }
    }

    /**
     * If the stored record is e-signed or paid, its KYC id, application number, identity, bank and
     * scheme data are copied into clientInfo. In every case generateMFKYCId then runs.
     */
    private void checkPayment() {
        //Here code to check payment done or not
        ClientInfo clientObjectFromDatabase = new ClientInfo();
        if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
            clientObjectFromDatabase = clientInfoDataSource.getMFClientInfo();
        }
        if ((clientObjectFromDatabase.isEsign() || (clientObjectFromDatabase.getBankAndInvestmentDetails() != null && clientObjectFromDatabase.getBankAndInvestmentDetails().isPaymentDone()))) {
            clientInfo.setMFKycId(clientObjectFromDatabase.getMFKycId());
            clientInfo.setApplicationNo(clientObjectFromDatabase.getApplicationNo());
            if (clientObjectFromDatabase.getIdentityDetails() != null && !AppUiHelper.copyIdentityAndCheckCamp(clientObjectFromDatabase, clientInfo))
                campName = clientObjectFromDatabase.getIdentityDetails().getCampName();
            if (AppUiHelper.copyBankAndGetMfData(clientObjectFromDatabase, clientInfo) != null) {
                clientInfo.setMfData(clientObjectFromDatabase.getMfData());
            }
            if (clientObjectFromDatabase.getMfDataList() != null && clientObjectFromDatabase.getMfDataList().size() > 0) {
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    clientInfo.setMfDataList(null);
                }
                clientInfo.setMfDataList(clientObjectFromDatabase.getMfDataList());
            }
        }
        generateMFKYCId();
    }

    /**
     * Saves the scheme list and opens the registration activity with the camp name, the optional
     * user period and listMfDataToPass. A client who is both e-signed and paid sends the stored
     * camp name and scheme list instead. The host is finished first unless it is the onboarding
     * activity, and calling finish does not stop startActivity on the same activity from working.
     */
    private void addDiscreteJourney() {
        saveSchemeListDetailsResponse();
        Intent intent = new Intent(AppContext.getInstance(), MFKycRegistrationActivityNew.class);
        intent.putExtra("isSchemeLandingPage", false);
        if (clientInfo != null && clientInfo.isEsign() && clientInfo.getBankAndInvestmentDetails() != null
                && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
            campName = clientInfo.getIdentityDetails().getCampName().trim();
            listMfDataToPass = clientInfo.getMfDataList();
        }
        intent.putExtra("CAMPNAME", campName);
        ArrayList<MfData> mfDataArrayList = (ArrayList<MfData>) listMfDataToPass;
        if (response != null && !TextUtils.isEmpty(response.getUserPeriod())) {
            intent.putExtra("UserPeriod", response.getUserPeriod());
        }
        intent.putParcelableArrayListExtra("schemeList", mfDataArrayList);
        if (!(getActivity() instanceof OnboardingActivity)) {
            getActivity().finish();
        }
        getActivity().startActivity(intent);
    }

    /**
     * Chooses how the plan is sent. A client with a KYC id and no IFSC, or under AB testing, uses
     * the update endpoint with the id. A client with a KYC id and an IFSC skips the plan save and
     * only saves identity details. A client without a KYC id uses the save endpoint with an extra
     * field. The plan items come from listMfDataToPass, and the reply arrives in onResponse under
     * 99004.
     */
    private void generateMFKYCId() {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        }
        try {
            String url = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
            final JSONObject coRawObj = new JSONObject();
            final JSONArray array = new JSONArray();
            coRawObj.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            coRawObj.put("CreatedBy", 0);
            coRawObj.put("campName", isABTesting ? "lumpsum" : campName);
            coRawObj.put("Token", ApplicationHelper.getToken());
            coRawObj.put("AppId", ApplicationHelper.getUniqueID());
            boolean boolSetMFKycIdZero = true;
            BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
            final IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            if (clientInfo != null && clientInfo.getMFKycId() > 0) {
                if (bankAndInvestmentDetails == null || TextUtils.isEmpty(bankAndInvestmentDetails.getIfsc()) || isABTesting) {
                    boolSetMFKycIdZero = false;
                    coRawObj.put("MFKycId", clientInfo.getMFKycId());
                    url = "DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";
                }
            } else {
                //Hard Coded
                coRawObj.put("Field1", "FundApp_13.2.1_179");
                boolSetMFKycIdZero = false;
            }
            if (boolSetMFKycIdZero)
                saveIdentityDetailsToAngel(identityDetails, clientInfo.getMfDataList());
            else {
                JSONObject item;
                for (final MfData signatureObject : listMfDataToPass) {
                    item = new JSONObject();
                    // Only the first scheme detail of each MfData is sent, and entries without one
                    // are skipped. The multiplier defaults to "1.0", and other missing strings are
                    // sent as "".
                    if (signatureObject.getMfSchemeDetailsList() != null && signatureObject.getMfSchemeDetailsList().size() > 0) {
                        MfSchemeDetails objSchemeDetails = signatureObject.getMfSchemeDetailsList().get(0);
                        item.put("PlanId", objSchemeDetails.getSchemeIsin() != null ? objSchemeDetails.getSchemeIsin() : "");
                        item.put("PlanName", objSchemeDetails.getSchemeName() != null ? objSchemeDetails.getSchemeName() : "");
                        item.put("coCode", objSchemeDetails.getMfSchCode());
                        item.put("schemeIsin", objSchemeDetails.getSchemeIsin() != null ? objSchemeDetails.getSchemeIsin() : "");
                        item.put("schemeName", objSchemeDetails.getSchemeName() != null ? objSchemeDetails.getSchemeName() : "");
                        item.put("AmcCode", objSchemeDetails.getAmcCode() != null ? objSchemeDetails.getAmcCode() : "");
                        item.put("sipMinAount", objSchemeDetails.getSipMinAmount() != null ? objSchemeDetails.getSipMinAmount() : "");
                        item.put("SchemeCode", objSchemeDetails.getSchemeCode() != null ? objSchemeDetails.getSchemeCode() : "");
                        item.put("amcCode", objSchemeDetails.getAmcCode() != null ? objSchemeDetails.getAmcCode() : "");
                        item.put("sipMultiplierAmount", TextUtils.isEmpty(objSchemeDetails.getSipMultiplierAmount()) ? "1.0" : objSchemeDetails.getSipMultiplierAmount());
                        item.put("distributedAmount", objSchemeDetails.getDistributedAmount() != null ? objSchemeDetails.getDistributedAmount() : "");
                        array.put(item);
                    }
                }

                coRawObj.put("obj", array);
                ConnectionFactory connectionFactory = new ConnectionFactory<>(this,
                        DiyGlobalResponseV2.class, url, "https://api.fundapp.example/", getActivity());
                connectionFactory.setPostParams(coRawObj.toString());
                connectionFactory.createEncryptedConnection(99004);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
        }
    }

    /**
     * Collects the names of device accounts of the requested type, upper-cased. Any exception is
     * written out as a stack trace, and the names collected so far are returned, possibly none.
     */
    private List<String> getDeviceEmails() {
        List<String> list = new ArrayList<>();
        try {
            AccountManager accountManager = AccountManager.get(getActivity()); //this is Activity
            Account[] accounts = accountManager.getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account))
                    if (!TextUtils.isEmpty(account.name)) {
                        String possibleEmail = account.name;
                        list.add(possibleEmail.toUpperCase());
                    }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return list;
    }

    /**
     * Without bank details on the current client, no check is started and the in-process flow
     * stops here.
     */
    private void callNetBankingCheck() {
        if (ObjectUtils.isNotNull(currentClientInfo.getBankAndInvestmentDetails())) {
            showProgressBar();
            final NetBankingOptionCheckTask task = new NetBankingOptionCheckTask(AppContext.getInstance(), currentClientInfo.getBankAndInvestmentDetails().getBank(), currentClientInfo.getBankAndInvestmentDetails().getBranch(), this);
            task.requestNetBankingOptionAPI();
        }
    }

    @Override
    public void netBankingResponse(String strNetBankingResponse, String strNewBankName) {
        hideProgressBar();
        this.strNetBankingOption = strNetBankingResponse;
        this.strUpdatedBankName = strNewBankName;
        callUpdatePlanDetails();
    }

    /**
     * Sends the in-process plan with camp "lumpsum", the current KYC id and the shortfall as the
     * amount. A new reference "KYC" plus 12 random characters is created and later passed to
     * pay-now as unique_id. Each order model becomes a monthly plan item with month 0, carrying
     * its minimum and its distributed amount.
     */
    private void callUpdatePlanDetails() {
        showProgressBar();
        final UpdatePlanRequest updatePlanRequest = new UpdatePlanRequest();
        updatePlanRequest.setCampName("lumpsum");
        updatePlanRequest.setMFKycId(currentClientInfo.getMFKycId());
        updatePlanRequest.setAmount(strNonSTPAmount);
        strAccountRefId = "KYC" + ApplicationUtils.getRandomAlphaNumber(12);
        updatePlanRequest.setMimansaTransactionRefNo("");
        updatePlanRequest.setBankTransactionNo("");
        updatePlanRequest.setAngelRefNumber(strAccountRefId);
        updatePlanRequest.setPaymentDone(false);
        updatePlanRequest.setMandateImagePath("");
        updatePlanRequest.setMerchantIdentifier("");
        updatePlanRequest.setPaymentSource("");
        updatePlanRequest.setMandateNumber("");
        updatePlanRequest.setQsipAmt("0");
        ArrayList<UpdatePlanRequest.ObjectPlanRequest> objectPlanRequests = new ArrayList<>();
        if (modelArrayList.size() > 0) {
            UpdatePlanRequest.ObjectPlanRequest planRequest;
            for (ConfirmOrderModel orderModel : modelArrayList) {
                planRequest = new UpdatePlanRequest.ObjectPlanRequest();
                planRequest.setPlanId(orderModel.getIsin());
                planRequest.setPlanName(orderModel.getSchemeName());
                planRequest.setSchemeCode(orderModel.getSchemeCode());
                planRequest.setAmcCode(orderModel.getAmcCode());
                planRequest.setCoCode(orderModel.getCoCode());
                planRequest.setSipMinAount(orderModel.getMinInvestmentAmount());
                planRequest.setUntilCancelled(false);
                planRequest.setMonth(0);
                planRequest.setType("M");
                planRequest.setStartDate("");
                planRequest.setDistributionAmount(orderModel.getAmount());
                planRequest.setCutOffTime(orderModel.getCutoffTime());
                objectPlanRequests.add(planRequest);
            }
        }
        updatePlanRequest.setObj(objectPlanRequests);
        final UpdateAccountPlanDetailsTask updatePlanTask = new UpdateAccountPlanDetailsTask(this, updatePlanRequest);
        updatePlanTask.requestUpdatePlanAPI();
    }

    @Override
    public void updatePlanResponse(boolean status, String message) {
        hideProgressBar();
        if (status) {
            updateDatabaseForPlan();
            callPayNowFragment(0, strNonSTPAmount, strUpdatedBankName);

        } else {
            DialogUtils.showRegistrationPendingDialog(getActivity());
        }
    }

    /**
     * Rebuilds the scheme data from the order models, with the order amount stored as the
     * percentage allocation and a minimum hint of 0. The camp name is set to "lumpsum" when the
     * identity has plan details, and the list and identity are set on the object returned by the
     * data source.
     */
    private void updateDatabaseForPlan() {
        final IdentityDetails identityDetails = currentClientInfo.getIdentityDetails();
        List<MfData> mfDataList = new ArrayList<>();
        if (identityDetails != null && identityDetails.getPlanDetails() != null) {
            identityDetails.setCampName("lumpsum");
        }
        if (modelArrayList.size() > 0) {
            List<MfSchemeDetails> schemeDetailsList = new ArrayList<>();
            MfSchemeDetails mfSchemeDetails;
            MfData mfData;
            for (ConfirmOrderModel orderModel : modelArrayList) {
                mfSchemeDetails = new MfSchemeDetails();
                mfSchemeDetails.setSchemeCode(orderModel.getSchemeCode());
                mfSchemeDetails.setSchemeName(orderModel.getSchemeName());
                mfSchemeDetails.setAmcCode(orderModel.getAmcCode());
                mfSchemeDetails.setSchemeIsin(orderModel.getIsin());
                mfSchemeDetails.setCutOffTime(orderModel.getCutoffTime());
                mfSchemeDetails.setSipMinAmount(orderModel.getMinInvestmentAmount());
                schemeDetailsList.add(mfSchemeDetails);
                mfData = new MfData();
                mfData.setCoCode(orderModel.getCoCode());
                mfData.setSchemeIsin(orderModel.getIsin());
                mfData.setSchemeName(orderModel.getSchemeName());
                mfData.setPercentageAllocation(orderModel.getAmount());
                mfData.setMfSchemeDetailsList(schemeDetailsList);
                mfData.setMinHintAmount(0);
                mfDataList.add(mfData);
            }
        }
        if (clientInfoDataSource.getMFClientInfo() != null) {
            clientInfoDataSource.getMFClientInfo().setMfDataList(mfDataList);
            clientInfoDataSource.getMFClientInfo().setIdentityDetails(identityDetails);
        }
    }

}
