/*
 * Takes a list of recommended mutual fund schemes and a typed amount, splits that amount across
 * the schemes, checks each share against the scheme's purchase rules, and then routes the user to
 * order confirmation or registration. The arguments bundle supplies the recommended items, the
 * request and the category. fetchValueFromBundle and initializeResources set up the minimum
 * amount, the category flag and an asynchronous limit request. Editing the amount (Done key,
 * keyboard back, onResume) runs validateAmount, which redistributes the amount through
 * getformattedList and rebinds the adapter. Ticking a scheme in the adapter runs changeData.
 * Proceed runs validateDataBeforeSubmit, which only acts once reformattedList holds items.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MfArqRecommSubmitAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckMFConfirmOrderFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundAllSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqTermsConditionsResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ModelConversionUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.MfArqView;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener, limit listener, adapter callback and network listener, so the limit
 * task, the recommendation adapter and ConnectionFactory requests all call back into this one
 * instance.
 */
public class MfDetailsFragment extends BaseFragment implements View.OnClickListener, HelperInterface, MfArqView, LimitServiceAsynkTask.LimitsListener, QSipArqRecommInterface, ConnectionListener {

    private static final String TAG = "MfDetailsFragment";

    @BindView(R.id.txt_proceed)
    AppCompatTextView txt_proceed;

    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;

    @BindView(R.id.re_list_mf_arq_recomm_submit)
    RecyclerView reListMfArqRecommSubmit;

    @BindView(R.id.txt_min_inv_amount)
    TextView txtMinInvAmount;

    @BindView(R.id.txt_scheme_type)
    CustomTextView txtSchemeType;

    @BindView(R.id.txt_other_scheme)
    AppCompatTextView txt_other_scheme;

    @BindView(R.id.txt_limit)
    TextView txt_limit;

    @BindView(R.id.rl_body)
    RelativeLayout rl_body;

    @BindView(R.id.ll_limit)
    LinearLayout llLimitBody;

    @BindView(R.id.image_proceed)
    ImageView image_proceed;

    /**
     * Replaced with a new adapter every time the list is rebound, so it always reflects the latest
     * amounts in reformattedList.
     */
    private MfArqRecommSubmitAdapter mfArqRecommendationFragmentV2;
    /**
     * Holds the sum of eligible schemes' minimum purchase amounts, or for the ELSS category the
     * bundle's amountInvested value; it becomes the prefilled amount when arriving from the
     * dashboard.
     */
    private double minInv;
    /**
     * Set from the category in initializeResources and copied into every order; it also selects
     * the analytics event names. It stays empty for an unrecognised category.
     */
    private String arqFlagType = "";
    /**
     * Filled by onLimitCalculated and forwarded to the confirm screen; it stays 0 if the limit
     * callback has not arrived yet.
     */
    double limitAmount;

    /**
     * Stays null until validateAmount distributes a valid amount, and validateDataBeforeSubmit
     * does nothing while it is null or empty.
     */
    private List<MfArqResponse.MfArqRecommItem> reformattedList;
    private String strCategory = "";
    private String strSchemeName;
    /**
     * Array delivered with the limit result, passed unchanged to the confirm screen.
     */
    private double[] dblLimitArray;
    private String strAmount;
    private String strArqDetailsResponseData;

    @Override
    protected String getScreenTitle() {
        return AppContext.getInstance().getString(R.string.lbl_invest_now);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated and bound before initializeResources, because that method
        // reads and writes the bound views straight away.
        View rootView = inflater.inflate(R.layout.fragment_mf_details_v2, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initializeResources() {
        // Must run first: it sets minInv, which the dashboard prefill uses below, and writes the
        // minimum-amount label that validateAmount later parses.
        fetchValueFromBundle();

        AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, txt_proceed);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_proceed, this);

        reListMfArqRecommSubmit.setHasFixedSize(true);
        reListMfArqRecommSubmit.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        reListMfArqRecommSubmit.setLayoutManager(linearLayoutManager);
        AppUiHelper.setDefaultItemAnimator(reListMfArqRecommSubmit);

        MfArqRequest mfArqRequest = getMfArqRequestFromBundle();
        // Maps the category to a label and flag; Mid and Large share one label but get different
        // flags, and any other category leaves both untouched.
        if (ObjectUtils.isNotNull(mfArqRequest) && !TextUtils.isEmpty(mfArqRequest.getCategoryType())) {
            if (mfArqRequest.getCategoryType().equalsIgnoreCase("Mid")) {
                txtSchemeType.setText(AppContext.getInstance().getString(R.string.lbl_mf_arq_ques1_option1));
                arqFlagType = "XMAMCMF";

            } else if (mfArqRequest.getCategoryType().equalsIgnoreCase("Large")) {
                txtSchemeType.setText(AppContext.getInstance().getString(R.string.lbl_mf_arq_ques1_option1));
                arqFlagType = "XMALCMF";

            } else if (mfArqRequest.getCategoryType().equalsIgnoreCase("Balanced")) {
                txtSchemeType.setText(AppContext.getInstance().getString(R.string.lbl_balanced_scheme));
                arqFlagType = "XMABAMF";

            } else if (mfArqRequest.getCategoryType().equalsIgnoreCase("Debt")) {
                txtSchemeType.setText(AppContext.getInstance().getString(R.string.lbl_mf_arq_ques1_option2));
                arqFlagType = "XMADEMF";

            } else if (mfArqRequest.getCategoryType().equalsIgnoreCase("ELSS")) {
                txtSchemeType.setText(AppContext.getInstance().getString(R.string.lbl_tax_saving_equity_schemes));
                arqFlagType = "XMAELMF";
            }
        }
        // The limit request is asynchronous; its result arrives later through onLimitCalculated or
        // onLimitError.
        callGetLimitService();
        // Triggers Proceed at once if the field already has text, but the submit check only acts
        // if reformattedList has already been filled.
        if (!TextUtils.isEmpty(edtAmountToBeInvested.getText().toString())) {
            txt_proceed.performClick();
        }
        // From the dashboard, the field is prefilled with a fixed string resource for ELSS, or
        // otherwise with minInv in Indian grouping without decimals (e.g. 12500 shown as
        // "12,500"). callProceed then distributes that amount immediately so the list shows
        // per-fund amounts without any typing.
        if (isFromDashBoard()) {
            if (isFromTaxSaving()) {
                edtAmountToBeInvested.setText(AppContext.getInstance().getString(R.string.lbl_thirty_thousand));
            } else {
                edtAmountToBeInvested.setText(String.valueOf(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInv)));
            }
            edtAmountToBeInvested.requestFocus();
            ApplicationUtils.hideKeypad(AppContext.getInstance(), edtAmountToBeInvested);
            callProceed(edtAmountToBeInvested);
        } else {
            edtAmountToBeInvested.requestFocus();
        }

        // INVISIBLE rather than GONE keeps the limit row's space in the layout for MF-only users.
        if (TradeLoginManager.isMFUser()) {
            llLimitBody.setVisibility(View.INVISIBLE);

        } else {
            llLimitBody.setVisibility(View.VISIBLE);
        }

        // Pressing Done redistributes the amount; returning true consumes the action, and any
        // other action falls through to default handling.
        edtAmountToBeInvested.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    callProceed(edtAmountToBeInvested);
                    return true;
                }
                return false;
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(txt_other_scheme, this);

        // Leaving the keyboard with back also redistributes, so the list matches whatever amount
        // was left in the field.
        edtAmountToBeInvested.setOnEditTextImeBackListener((ctrl, text) -> {
            callProceed(edtAmountToBeInvested);
        });
    }

    /**
     * Re-reads the arguments on every call; it returns false when there are no arguments or "from"
     * is missing, and matches "Dashboard" ignoring case.
     */
    private boolean isFromDashBoard() {
        boolean isFromDashBoard = false;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            String fromTag = bundle.getString("from");
            if (!TextUtils.isEmpty(fromTag) && fromTag.equalsIgnoreCase("Dashboard")) {
                isFromDashBoard = true;
            }
        }
        return isFromDashBoard;
    }

    /**
     * True only when the category_type argument equals "ELSS" ignoring case; false without
     * arguments.
     */
    private boolean isFromTaxSaving() {
        boolean isFromTaxSaving = false;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            String categoryType = bundle.getString("category_type");
            if (!TextUtils.isEmpty(categoryType) && categoryType.equalsIgnoreCase("ELSS")) {
                isFromTaxSaving = true;
            }
        }
        return isFromTaxSaving;
    }

    /**
     * For ELSS, minInv comes from the amountInvested argument. setminInvestmentAmount still runs
     * for its side effects (label text, ratings), but its sum is discarded. With no arguments at
     * all, minInv keeps its default 0.
     */
    private void fetchValueFromBundle() {
        Bundle mfArqAnswersScreenbundle = getArguments();
        if (ObjectUtils.isNotNull(mfArqAnswersScreenbundle)) {

            String categoryType = mfArqAnswersScreenbundle.getString("category_type");
            if (ObjectUtils.isNotNull(categoryType)) {

                strCategory = mfArqAnswersScreenbundle.getString("category_type");
                if (strCategory.equalsIgnoreCase("ELSS")) {

                    minInv = ObjectUtils.getDoubleFromString(mfArqAnswersScreenbundle.getString("amountInvested"));
                    setminInvestmentAmount(getMfArqRecommItemFromBundle());
                } else {

                    minInv = setminInvestmentAmount(getMfArqRecommItemFromBundle());
                }
            } else {

                minInv = setminInvestmentAmount(getMfArqRecommItemFromBundle());
            }
        }
    }

    /**
     * Returns null when there are no arguments or the key is absent; callers such as
     * setminInvestmentAmount check for null.
     */
    private List<MfArqResponse.MfArqRecommItem> getMfArqRecommItemFromBundle() {
        List<MfArqResponse.MfArqRecommItem> mfArqRecommItemArrayList = null;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            mfArqRecommItemArrayList = bundle.getParcelableArrayList("mfArqRecommItemList");
        }
        return mfArqRecommItemArrayList;
    }

    private MfArqRequest getMfArqRequestFromBundle() {
        MfArqRequest mfArqRequest = null;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            mfArqRequest = bundle.getParcelable("mfArqRequest");
        }
        return mfArqRequest;
    }

    /**
     * Stores the numeric limit for the confirm screen and shows the preformatted text from the
     * callback instead of formatting it here.
     */
    @Override
    public void onLimitCalculated(double fltAmount, String strAmount, double[] dblLimitArray) {
        limitAmount = fltAmount;


        txt_limit.setText(strAmount);
        this.dblLimitArray = dblLimitArray;

    }

    /**
     * Limit errors are ignored, so limitAmount and dblLimitArray keep their previous values (0 and
     * null if never set).
     */
    @Override
    public void onLimitError(String error) {

    }

    private void onBackPress() {


        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (getActivity().getCurrentFocus() != null) {
                validateAmount();
            }
        } else {
            getFragmentManager().popBackStack();
        }

    }

    /**
     * Hides the keypad before handling either button. Proceed validates and submits, then reports
     * "Proceed". The other-scheme button opens the general fund buy screen only while the fragment
     * is attached to an activity.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();

        ApplicationUtils.hideKeypad(AppContext.getInstance(), view);

        switch (id) {
            case R.id.txt_proceed:

                validateDataBeforeSubmit();
                sendClaverTapEvent("Proceed");

                break;

            case R.id.txt_other_scheme:

                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), MutualFundBuyActivity.class));
                }
                break;
        }
    }

    /**
     * Compares the typed amount with the total minimum shown in the label. Example: label 5000,
     * typed 10000 distributes and rebinds. Typed 3000 only shows a toast with the minimum
     * appended, leaving reformattedList as it was. Empty text shows the invalid-amount toast and
     * changes nothing.
     */
    private void validateAmount() {
        strAmount = edtAmountToBeInvested.getText().toString();
        String minInvAmount = txtMinInvAmount.getText().toString();
        if (!TextUtils.isEmpty(strAmount)) {
            double dblTxtAmount = ObjectUtils.getDoubleFromString(strAmount);
            double dblMinInvAmount = ObjectUtils.getDoubleFromString(minInvAmount);

            if (dblTxtAmount != 0.0) {
                if (dblTxtAmount >= dblMinInvAmount) {
                    reformattedList = getformattedList(dblTxtAmount, getMfArqRecommItemFromBundle());
                    setAdapterToRecyclerView(reformattedList);
                } else {

                    String strAmountInvestedError = AppContext.getInstance().getString(R.string.amount_to_be_invested_should_be_greater_than_minimum_investment_amount_message) + " " + dblMinInvAmount;
                    ApplicationUtils.showToast(AppContext.getInstance(), strAmountInvestedError);
                }
            } else {
                // A zero amount still shows the toast but is distributed anyway. Every fund with a
                // positive minimum gets 0, so a later submit stops at the invalid-amount message.
                AppUiHelper.showToastFromContextResource(R.string.err_buy_valid_amnount, AppContext.getInstance());
                reformattedList = getformattedList(dblTxtAmount, getMfArqRecommItemFromBundle());
                setAdapterToRecyclerView(reformattedList);
            }
        } else {

            AppUiHelper.showToastFromContextResource(R.string.err_buy_valid_amnount, AppContext.getInstance());
        }

    }

    /**
     * A null or empty list leaves the current adapter in place. Otherwise a fresh adapter is built
     * with this fragment passed as both callbacks.
     */
    private void setAdapterToRecyclerView(List<MfArqResponse.MfArqRecommItem> mfArqRecommItemList) {

        if (ObjectUtils.isNotNull(mfArqRecommItemList) && mfArqRecommItemList.size() > 0) {
            mfArqRecommendationFragmentV2 = new MfArqRecommSubmitAdapter(getActivity(), mfArqRecommItemList, this, isFromDashBoard(), strCategory, this);
            reListMfArqRecommSubmit.setAdapter(mfArqRecommendationFragmentV2);
            mfArqRecommendationFragmentV2.notifyDataSetChanged();

        }


    }


    // Gives each selected fund its minimum amount, then spreads what is left evenly over the funds that got one.
    private List<MfArqResponse.MfArqRecommItem> getformattedList(double amount, List<MfArqResponse.MfArqRecommItem> list) {
        // Allocation is greedy in list order. Example: 10000 over minima 1000, 5000 and 500 gives
        // 1000, 5000 and 500, leaving 3500 and listSize 3. Each then gets 3500/3 ≈ 1166.67 more:
        // 2166.67, 6166.67 and 1666.67. A fund whose minimum no longer fits is set to 0 and does
        // not count toward listSize.
        int listSize = 0;
        for (MfArqResponse.MfArqRecommItem mfArqRecommItem : list) {
            double mul = ObjectUtils.getDoubleFromString(mfArqRecommItem.getMin_Pur_Amt_FrNewInvest());
            // Since && binds tighter than ||, this reads (dashboard and checked) or not dashboard:
            // outside the dashboard every item counts, and on the dashboard only ticked ones do.
            if (isFromDashBoard() && mfArqRecommItem.isChecked() || !isFromDashBoard()) {
                if (amount >= mul) {
                    mfArqRecommItem.setAmount(mul);

                    amount = amount - mul;
                    listSize = listSize + 1;
                } else {
                    mfArqRecommItem.setAmount(0.0);
                }
            } else {
                mfArqRecommItem.setAmount(0.0);
            }
        }

        // The listSize check avoids dividing by zero when no fund could get its minimum; in that
        // case the remainder is not allocated anywhere.
        if (amount > 0.0 && listSize > 0) {
            double remAmountEachFund = amount / listSize;
            if (remAmountEachFund > 0.0) {
                // The share goes to every eligible item, including any set to 0 in the first pass.
                // For example, 6000 over minima 5000, 2000 and 500 ends as 5250, 250 and 750, and
                // the 250 share later fails the minimum check on submit.
                for (MfArqResponse.MfArqRecommItem mfArqRecommItem : list) {
                    if (isFromDashBoard() && mfArqRecommItem.isChecked() || !isFromDashBoard()) {

                        double finalamount = mfArqRecommItem.getAmount() + remAmountEachFund;
                        mfArqRecommItem.setAmount(finalamount);
                    } else {
                        mfArqRecommItem.setAmount(0d);
                    }
                }
            }
        }
        // The same list instance is returned with its items changed in place, so callers
        // reassigning reformattedList still hold the original objects.
        return list;
    }

    /**
     * Builds one order per eligible item whose amount is positive, at least its minimum, and
     * passes ObjectUtils.checkTickValue against the purchase multiple. The first item that fails
     * stops the loop and keeps only that item's message. Unticked dashboard items are skipped, not
     * rejected.
     */
    private void validateDataBeforeSubmit() {

        if (ObjectUtils.isNotNull(reformattedList) && reformattedList.size() > 0) {
            boolean isAmountValidationSucess = true;
            String message = "";
            ArrayList<ConfirmOrderModel> healthDataList = new ArrayList<>();
            for (MfArqResponse.MfArqRecommItem mfArqRecommItem : reformattedList) {
                if (ObjectUtils.isNotNull(mfArqRecommItem) && (isFromDashBoard() && mfArqRecommItem.isChecked() || !isFromDashBoard())) {

                    double inputAmount = mfArqRecommItem.getAmount();
                    if (inputAmount > 0d) {
                        double minInv = ObjectUtils.getDoubleFromString(mfArqRecommItem.getMin_Pur_Amt_FrNewInvest());
                        if (inputAmount >= minInv) {
                            double tickval = ObjectUtils.getDoubleFromString(mfArqRecommItem.getPur_Mul_Amt_FrNewInvest());


                            // The amount is passed as the text of the double (e.g.
                            // "2166.6666666666665"), so the outcome depends on how checkTickValue
                            // parses that text against the multiple string.
                            if (ObjectUtils.checkTickValue(String.valueOf(inputAmount), mfArqRecommItem.getPur_Mul_Amt_FrNewInvest())) {


                                ConfirmOrderModel confirmOrderModel = new ConfirmOrderModel();

                                confirmOrderModel.setExchange(mfArqRecommItem.getExchCode());
                                // Every order is built as a non-sell order with partial investment
                                // off, and the amount is stored as the double's string form.
                                confirmOrderModel.setOrderType("1");
                                confirmOrderModel.setSellOrder(false);
                                confirmOrderModel.setAmount(String.valueOf(mfArqRecommItem.getAmount()));
                                confirmOrderModel.setPartialInvestment(false);

                                confirmOrderModel.setSchemeCode(mfArqRecommItem.getScheme_Code());
                                confirmOrderModel.setSchemeName(mfArqRecommItem.getSchemeName());
                                confirmOrderModel.setAmcCode(mfArqRecommItem.getAMC_Code());
                                // The category flag is copied unchanged into each order, so an
                                // unrecognised category produces orders with an empty flag.
                                confirmOrderModel.setArqFlag(arqFlagType);
                                confirmOrderModel.setIsin(mfArqRecommItem.getISIN());
                                confirmOrderModel.setCutoffTime(mfArqRecommItem.getsCutoffTimePurchase());

                                healthDataList.add(confirmOrderModel);


                            } else {
                                isAmountValidationSucess = false;
                                message = AppContext.getInstance().getResources().getString(R.string.error_amount_multiple) + " " + tickval;
                                break;
                            }


                        } else {
                            isAmountValidationSucess = false;
                            StringBuilder builder = new StringBuilder();
                            AppUiHelper.appendResourceStringPlain(R.string.error_amount_limit, builder, " ");
                            // The minimum is cast to int for the message, dropping any fraction
                            // (499.5 shows as 499).
                            message = builder.append((int) minInv).toString();
                            break;
                        }

                    } else {
                        isAmountValidationSucess = false;
                        message = AppUiHelper.getAppResourceString(R.string.err_buy_valid_amnount);
                        break;
                    }


                }

            }

            // On success, users still in registration get the pending dialog, guest users are sent
            // to registration with the chosen schemes, and everyone else goes to the confirm
            // screen. If nothing qualified, the select-scheme toast is shown instead.
            if (isAmountValidationSucess) {

                if (healthDataList.size() > 0) {
                    if (TradeLoginManager.isInProcessUser()) {
                        DialogUtils.showRegistrationPendingDialog(getActivity());
                    } else if (TradeLoginManager.isGuestUser()) {
                        redirectToDescreteJourney();
                    } else {
                        addOrderPreviewFragment(healthDataList);
                    }
                } else {
                    message = AppUiHelper.getAppResourceString(R.string.err_select_scheme);
                    ApplicationUtils.showToast(AppContext.getInstance(), message);
                }


            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), message);
            }

        }
    }

    /**
     * Strips commas from the typed amount (e.g. "30,000" becomes "30000") and uses the result as
     * both the user amount and the minimum. Only ticked items are included, whatever the dashboard
     * flag. Each one becomes an MfData with a single MfSchemeDetails and a merger object with a
     * single ISIN entry.
     */
    private void redirectToDescreteJourney() {

        Intent intent = new Intent(AppContext.getInstance(), MFKycRegistrationActivityNew.class);
        String riskCategory = edtAmountToBeInvested.getText().toString().trim();
        String strAmount = riskCategory.replace(",", "");
        MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse = new MFMergerSchemeListDetailsResponse();
        mfMergerSchemeListDetailsResponse.setUserAmount(strAmount);
        mfMergerSchemeListDetailsResponse.setMinInvestmentAmount(strAmount);

        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> scheme_detailsArrayList = new ArrayList<>();
        if (ObjectUtils.isNotNull(reformattedList) && reformattedList.size() > 0) {
            ArrayList<MfData> mfDataList = new ArrayList<>();
            for (MfArqResponse.MfArqRecommItem mfArqRecommItem : reformattedList) {
                if (ObjectUtils.isNotNull(mfArqRecommItem) && mfArqRecommItem.isChecked()) {
                    MfData mfData = new MfData();
                    mfData.setCoCode(mfArqRecommItem.getCoCode());
                    MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                    mfSchemeDetails.setSchemeCode(mfArqRecommItem.getScheme_Code());
                    mfSchemeDetails.setAmcCode(mfArqRecommItem.getAMC_Code());
                    mfSchemeDetails.setSchemeIsin(mfArqRecommItem.getISIN());
                    mfSchemeDetails.setSchemeName(mfArqRecommItem.getSchemeName());
                    // The fund's allotted amount is formatted with no decimals via
                    // get0DecimalString and stored as its SIP minimum.
                    mfSchemeDetails.setSipMinAmount("" + ObjectUtils.get0DecimalString(AppUiHelper.newStringBuilderWith("").append(mfArqRecommItem.getAmount()).toString()));
                    ArrayList<MfSchemeDetails> mfSchemeDetailsArrayList = new ArrayList<>();
                    mfSchemeDetailsArrayList.add(mfSchemeDetails);
                    mfData.setMfSchemeDetailsList(mfSchemeDetailsArrayList);
                    mfData.setPercentageAllocation(mfArqRecommItem.getPercentage_Allocation());
                    mfData.setSchemeIsin(mfArqRecommItem.getISIN());
                    mfData.setSchemeName(mfArqRecommItem.getSchemeName());
                    mfDataList.add(mfData);

                    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                    ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject>scheme_detailsISINArrayList=new ArrayList<>();
                        MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject scheme_details = new MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject();
                        scheme_details.setSipMaxAmt("");
                        scheme_details.setCoCode(mfArqRecommItem.getCoCode());
                        scheme_details.setIsin(mfArqRecommItem.getISIN());
                        scheme_details.setScheme_code(mfArqRecommItem.getScheme_Code());
                        scheme_details.setSchemeName(mfArqRecommItem.getSchemeName());
                        scheme_details.setAmc_code(mfArqRecommItem.getAMC_Code());
                        scheme_details.setPurchase_amt_multiplier(mfArqRecommItem.getPur_Mul_Amt_FrNewInvest());
                        scheme_details.setSipMinAmt("");
                        scheme_details.setSipMulAmt(mfArqRecommItem.getMin_Pur_Amt_FrNewInvest());
                        scheme_detailsISINArrayList.add(scheme_details);

                    mfMergerSchemeDetailObject.setIsin_value(scheme_detailsISINArrayList);
                    scheme_detailsArrayList.add(mfMergerSchemeDetailObject);

                }
            }
            // The scheme list extra is added only when reformattedList has items; otherwise the
            // activity receives merger data with no scheme list.
            mfMergerSchemeListDetailsResponse.setData(scheme_detailsArrayList);
            intent.putParcelableArrayListExtra("schemeList", mfDataList);



        }


        intent.putExtra("mf_merger_data", mfMergerSchemeListDetailsResponse);
        intent.putExtra("CAMPNAME", "elss");

        startActivity(intent);

    }


    /**
     * Passes the original request, a rebalance marker, the orders, and the latest limit and limit
     * array to the confirm fragment, pushed on the back stack. If the limit callback has not
     * fired, it passes 0 and null.
     */
    private void addOrderPreviewFragment(ArrayList<ConfirmOrderModel> healthDataList) {

        if (getActivity() != null) {

            Bundle orderPreveiwBundle = new Bundle();
            orderPreveiwBundle.putParcelable("mfArqRequest", getMfArqRequestFromBundle());
            orderPreveiwBundle.putString("rebalance", "rebalance");

            orderPreveiwBundle.putParcelableArrayList("healthDataList", healthDataList);
            orderPreveiwBundle.putBoolean("is_from_mf_arq", true);
            orderPreveiwBundle.putDouble("limit", limitAmount);
            orderPreveiwBundle.putDoubleArray("limit_array", dblLimitArray);

            Fragment confirmOrderPreview = new HealthCheckMFConfirmOrderFragment();
            confirmOrderPreview.setArguments(orderPreveiwBundle);
            replaceFragmentWithBackStack(confirmOrderPreview);
            sendClaverTapEvent("submit");

        }

    }

    /**
     * Redistributes the current amount and then reports "Proceed"; the analytics event is sent
     * even when validation showed an error toast.
     */
    private void callProceed(View view) {
        validateAmount();
        sendClaverTapEvent("Proceed");

    }

    /**
     * A null response is ignored. Success with non-empty data opens the terms dialog. Failure
     * shows the server message only when it is non-empty.
     */
    private void parseMfTermsAndConditionsResponse(MfArqTermsConditionsResponse termsConditionsResponse) {

        if (ObjectUtils.isNotNull(termsConditionsResponse)) {
            if (termsConditionsResponse.isSuccess()) {
                String strTermsConditions = "";
                if (!TextUtils.isEmpty(termsConditionsResponse.getData())) {
                    strTermsConditions = termsConditionsResponse.getData();
                    DialogUtils.showMfArqTermsAndConditionsDialog(getActivity(), strTermsConditions);
                }
            } else {
                if (!TextUtils.isEmpty(termsConditionsResponse.getMessage()))
                    ApplicationUtils.showToast(AppContext.getInstance(), termsConditionsResponse.getMessage());
            }
        }
    }

    /**
     * The value passed to the limit task depends on whether the user is MF-only; either way the
     * result returns through this fragment's limit callbacks.
     */
    private void callGetLimitService() {
        if (TradeLoginManager.isMFUser()) {
            new LimitServiceAsynkTask(getContext(), this, 113).requestLimitServiceAPI();
        } else {
            new LimitServiceAsynkTask(getContext(), this, 112).requestLimitServiceAPI();
        }
    }

    /**
     * Sums the minimum purchase amounts of eligible items and writes the total to the label in
     * Indian grouping. It also sets a rating of score/20 on every non-null item that has a score,
     * eligible or not. A null or empty list returns 0 and leaves the label unchanged.
     */
    private double setminInvestmentAmount(List<MfArqResponse.MfArqRecommItem> minInvestmentAmountList) {

        double totalInv = 0.0;
        if (ObjectUtils.isNotNull(minInvestmentAmountList) && minInvestmentAmountList.size() > 0) {
            for (MfArqResponse.MfArqRecommItem mfArqRecommItem : minInvestmentAmountList) {
                if (ObjectUtils.isNotNull(mfArqRecommItem)) {
                    if (isFromDashBoard() && mfArqRecommItem.isChecked() || !isFromDashBoard())
                        totalInv = totalInv + ObjectUtils.getDoubleFromString(mfArqRecommItem.getMin_Pur_Amt_FrNewInvest());
                    if (!TextUtils.isEmpty(mfArqRecommItem.getScore())) {
                        // Example: score "80" gives 4.0, stored as the string "4.0" through
                        // concatenation.
                        double arqRating = ObjectUtils.getDoubleFromString(mfArqRecommItem.getScore()) / 20;
                        mfArqRecommItem.setArqRating("" + arqRating);
                    }
                }
            }
            txtMinInvAmount.setText(String.valueOf(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalInv)));
        }
        return totalInv;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void arqScoreClicked() {


    }

    /**
     * Remembers the scheme name and requests its details; the reply is handled in onResponse under
     * tag 1019.
     */
    @Override
    public void arqRecommendClick(String isin, String schemeName) {
        strSchemeName = schemeName;
        requestGetMfDetailsService(isin);

    }

    @Override
    public void investNowClicked(int pos) {

    }


    /**
     * Any tick change recomputes the minimum total and the split for the whole list, not just the
     * changed item.
     */
    @Override
    public void onCheckChangeMfScripts(MfArqResponse.MfArqRecommItem mfArqRecommItem, boolean isChecked) {
        changeData();
    }

    /**
     * Recomputes the minimum label from the current list, redistributes the typed amount if there
     * is one, and then swaps in a new adapter so the rows show the new amounts.
     */
    public void changeData() {
        setminInvestmentAmount(reformattedList);

        if (!TextUtils.isEmpty(edtAmountToBeInvested.getText().toString())) {
            reformattedList = getformattedList(ObjectUtils.getDoubleFromString(edtAmountToBeInvested.getText().toString()), reformattedList);
        }
        // Both branches create a fresh adapter; only the first-time branch also calls
        // notifyDataSetChanged.
        if (mfArqRecommendationFragmentV2 != null) {
            mfArqRecommendationFragmentV2 = null;
            mfArqRecommendationFragmentV2 = new MfArqRecommSubmitAdapter(getActivity(), reformattedList, this, isFromDashBoard(), strCategory, this);
            reListMfArqRecommSubmit.setAdapter(mfArqRecommendationFragmentV2);
        } else {
            mfArqRecommendationFragmentV2 = new MfArqRecommSubmitAdapter(getActivity(), reformattedList, this, isFromDashBoard(), strCategory, this);
            reListMfArqRecommSubmit.setAdapter(mfArqRecommendationFragmentV2);
            mfArqRecommendationFragmentV2.notifyDataSetChanged();
        }
    }

    /**
     * Network errors are not handled here.
     */
    @Override
    public void onError(int requestId, int requestTag, String message, Response response) {

    }


    /**
     * Hides progress, then dispatches by the tag given to createConnection: 1003 for terms and
     * 1019 for scheme details. The response type is checked before casting, and any other tag is
     * ignored.
     */
    @Override
    public void onResponse(int requestId, int requestTag, Response response) {
        hideProgress();
        switch (requestTag) {
            case 1003:
                if (response != null && response instanceof MfArqTermsConditionsResponse) {
                    MfArqTermsConditionsResponse termsConditionsResponse = (MfArqTermsConditionsResponse) response;
                    parseMfTermsAndConditionsResponse(termsConditionsResponse);
                }
                break;
            case 1019:
                if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    MutualFundLumsumSchemeDetailsResponse mutualFundLumsumSchemeDetailsResponse = (MutualFundLumsumSchemeDetailsResponse) response;

                    openSchemeDetailsFragment(mutualFundLumsumSchemeDetailsResponse);

                }
                break;
        }
    }

    /**
     * Converts the lumpsum details model into the scheme details model that SchemeDetailsFragment
     * reads, flags it as coming from this flow, and pushes it on the back stack.
     */
    private void openSchemeDetailsFragment(MutualFundLumsumSchemeDetailsResponse mutualFundLumsumSchemeDetailsResponse) {

        if (mutualFundLumsumSchemeDetailsResponse != null) {

            MutualFundSchemeDetailsResponse mutualFundSchemeDetailsResponse = ModelConversionUtils
                    .convertModelToSchemeDetails(mutualFundLumsumSchemeDetailsResponse);

            Bundle bundle = new Bundle();
            bundle.putParcelable("mfArqRecommItemDetails", mutualFundSchemeDetailsResponse);
            bundle.putBoolean("isFromArq", true);
            Fragment adminSchemeDetailsFragment = new SchemeDetailsFragment();
            adminSchemeDetailsFragment.setArguments(bundle);
            replaceFragmentWithBackStack(adminSchemeDetailsFragment);
        }
    }

    private void requestMfTermsAndConditionsService() {
        try {
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MfArqTermsConditionsResponse.class, "mfterms", getActivity());
            connectionFactory.setPostParams("");
            connectionFactory.createConnection(1003);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * Sends no request for an empty ISIN. Otherwise it posts the ISIN with the session identifiers
     * from TradeLoginManager as JSON under tag 1019.
     */
    private void requestGetMfDetailsService(String strIsinNo) {
        if (!TextUtils.isEmpty(strIsinNo)) {
            MutualFundAllSchemeDetailsRequest mutualFundSchemeDetailsRequest = new MutualFundAllSchemeDetailsRequest();
            mutualFundSchemeDetailsRequest.setIsin(strIsinNo);
            mutualFundSchemeDetailsRequest.setAngelID(TradeLoginManager.getPartyCode());
            mutualFundSchemeDetailsRequest.setGroupID(TradeLoginManager.getGroupId());
            mutualFundSchemeDetailsRequest.setSessionID(TradeLoginManager.getSessionId());

            ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundLumsumSchemeDetailsResponse.class, "lumsum_schemedetails_v4", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundSchemeDetailsRequest));
            connectionFactory.createConnection(1019);
        }
    }

    /**
     * The split is recomputed on every resume, including the first display and returns from the
     * confirm or details screens. An empty field therefore shows the invalid-amount toast.
     */
    @Override
    public void onResume() {
        super.onResume();
        validateAmount();
    }

    /**
     * Sends the typed amount and status to analytics, then picks an event name by category and
     * status. ELSS uses the "ELSS DB" names and all others use "MF DB". A status matching neither
     * the proceed nor the submit string resource falls through to the fund transfer name.
     */
    private void sendClaverTapEvent(String status) {
        strAmount = edtAmountToBeInvested.getText().toString();
        CleverTapManager.sendMfArqInvestNowEvent(AppContext.getInstance(), strAmount, status);
        if (arqFlagType.equalsIgnoreCase("XMAELMF")) {
            if (AppUiHelper.equalsResourceString(R.string.proceed_text, status)) {
                AppFlyerManager.getInstance().createAppFlyerEvent("ELSS DB Proceed");
            } else if (AppUiHelper.equalsResourceString(R.string.submit_small_case_text, status)) {
                AppFlyerManager.getInstance().createAppFlyerEvent("ELSS DB Submit");
            } else {
                AppFlyerManager.getInstance().createAppFlyerEvent("ELSS DB Fund Transfer");
            }

        } else {

            if (AppUiHelper.equalsResourceString(R.string.proceed_text, status)) {
                AppFlyerManager.getInstance().createAppFlyerEvent("MF DB Proceed");
            } else if (AppUiHelper.equalsResourceString(R.string.submit_small_case_text, status)) {
                AppFlyerManager.getInstance().createAppFlyerEvent("MF DB Submit");
            } else {
                AppFlyerManager.getInstance().createAppFlyerEvent("MF DB Fund transfer");
            }
        }
    }

}
