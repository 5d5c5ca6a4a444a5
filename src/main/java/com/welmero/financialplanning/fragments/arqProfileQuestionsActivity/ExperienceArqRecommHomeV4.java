/*
 * Drives a screen that shows a recommended portfolio in four categories: stocks, equity mutual
 * funds, debt mutual funds and gold ETFs. Each category has a header checkbox, a percentage label
 * and a list of items. Recommendations first come from the fragment arguments and are replaced by
 * the experience ARQ service response once the user enters an amount and proceeds. The four lists,
 * the current per-category totals and their temp* baseline copies are the state every handler
 * reads, and each change ends in distributeAmount, which lets the presenter turn percentages into
 * item amounts and refreshes the adapters and the utilized-amount label. Submit checks the amount,
 * the terms box and each item's minimum, then pushes a confirm-order or order-preview fragment
 * carrying the selected items.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.FundTransferActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockMfInfoActivity;
import com.welmero.financialplanning.adapters.ExperienceArqGoldSubmitAdapter;
import com.welmero.financialplanning.adapters.ExperienceArqMfSubmitAdapter;
import com.welmero.financialplanning.adapters.ExperienceArqStockSubmitAdapter;
import com.welmero.financialplanning.database.userDataSource.StockArqFlagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqInterface;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.presenters.ExperienceArqPresenter;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqTermsConditionsResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.ExperienceArqRecommViewUpdate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click and checkbox listener for its own views, as the callback target of the item
 * adapters (through ExperienceArqRecommViewUpdate and StockArqInterface), as the
 * ConnectionListener for details requests and as the listener of the limit task. Because one
 * instance plays all these roles, any callback can change the shared lists and totals that the
 * others read.
 */
public class ExperienceArqRecommHomeV4 extends BaseFragment implements View.OnClickListener, HelperInterface, CompoundButton.OnCheckedChangeListener, ExperienceArqRecommViewUpdate, StockArqInterface, ConnectionListener, LimitServiceAsynkTask.LimitsListener {

    private static final String TAG = ExperienceArqRecommHomeV4.class.getSimpleName();
    @BindView(R.id.ll_fund_transfer)
    LinearLayout llFundTransfer;

    @BindView(R.id.txt_fund_transfer)
    CustomTextView txtFundTransfer;

    @BindView(R.id.ll_stocks_title)
    LinearLayout llStocksTitle;

    @BindView(R.id.txt_stocks)
    CustomTextView txtStocks;

    @BindView(R.id.chk_stocks)
    CheckBox chkStocks;

    @BindView(R.id.txt_stocks_percentage)
    TextView txtStocksPercentage;

    @BindView(R.id.ll_stocks_body)
    LinearLayout llStocksBody;

    @BindView(R.id.re_list_stocks_recomm)
    RecyclerView reListStocksRecomm;

    @BindView(R.id.ll_equity_mf_title)
    LinearLayout llEquityMfTitle;

    @BindView(R.id.chk_equity_mf_percentage)
    CheckBox chkEquityMfPercentage;

    @BindView(R.id.txt_equity_mf)
    CustomTextView txtEquityMf;

    @BindView(R.id.txt_equity_mf_percentage)
    TextView txtEquityMfPercentage;

    @BindView(R.id.ll_equity_mf_body)
    LinearLayout llEquityMfBody;

    @BindView(R.id.re_list_equity_mf_recomm)
    RecyclerView reListEquityMfRecomm;

    @BindView(R.id.ll_debt_mf_title)
    LinearLayout llDebtMfTitle;

    @BindView(R.id.txt_debt_mf)
    CustomTextView txtDebtMf;

    @BindView(R.id.chk_debt_mf_percentage)
    CheckBox chkDebtMfPercentage;

    @BindView(R.id.txt_debt_mf_percentage)
    TextView txtDebtMfPercentage;

    @BindView(R.id.ll_debt_mf_body)
    LinearLayout llDebtMfBody;

    @BindView(R.id.re_list_debt_mf_recomm)
    RecyclerView reListDebtMfRecomm;

    @BindView(R.id.ll_gold_etf_title)
    LinearLayout llGoldEtfTitle;

    @BindView(R.id.txt_gold_etf_mf)
    CustomTextView txtGoldEtfMf;

    @BindView(R.id.chk_gold_etf_percentage)
    CheckBox chkGoldEtfPercentage;

    @BindView(R.id.txt_gold_etf_percentage)
    TextView txtGoldEtfPercentage;

    @BindView(R.id.ll_gold_etf_body)
    LinearLayout llGoldEtfBody;

    @BindView(R.id.re_list_gold_etf_recomm)
    RecyclerView reListGoldEtfRecomm;

    /**
     * Shows the trading limit text delivered by onLimitCalculated or parseLimitResponse; it keeps
     * its layout text when neither runs.
     */
    @BindView(R.id.txt_limit)
    TextView txtLimit;

    /**
     * Written by notifyAdapterAmountChange with the formatted sum of item amounts, and parsed back
     * into a long in validateDataBeforeSubmit, so its text format and that parse must stay
     * compatible.
     */
    @BindView(R.id.txt_amount_utilized)
    TextView txtAmountUtilized;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds the minimum investment text set in initializeResources. validateAmount parses this
     * label instead of using a constant, so whatever this label shows is the minimum the check
     * enforces.
     */
    @BindView(R.id.txt_min_inv_amount)
    TextView txtMinInvAmount;

    @BindView(R.id.txt_proceed)
    CustomTextView txtProceed;

    @BindView(R.id.ll_proceed)
    LinearLayout llProceed;

    @BindView(R.id.txt_submit)
    CustomTextView txtSubmit;

    /**
     * Shown only while the terms checkbox is ticked, through setSubmitButtonListener, so submit
     * cannot be tapped before the terms are accepted.
     */
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    @BindView(R.id.card_bottom)
    CardView cardBottom;

    /**
     * Made visible by calculateEquityPercentage when the equity share of the typed amount is large
     * enough. While it is visible, callProceed refuses to call the service until one of the three
     * radio buttons is picked.
     */
    @BindView(R.id.ll_investment_type)
    LinearLayout llInvestmentType;

    @BindView(R.id.rdg_invest_type)
    RadioGroup rdgInvestType;

    @BindView(R.id.radio_stocks)
    RadioButton radioStocks;

    @BindView(R.id.radio_equity_mf)
    RadioButton radioEquityMf;

    @BindView(R.id.edt_amount_to_be_invested)
    EditText edtAmountToBeInvested;
    /**
     * Enabled by calculateEquityPercentage only when the equity share of the typed amount reaches
     * 200000, and disabled between 100000 and that value.
     */
    @BindView(R.id.radio_both)
    RadioButton radioBoth;
    @BindView(R.id.chk_terms_and_conditions)
    CheckBox chkTermsAndConditions;
    @BindView(R.id.txt_terms_and_conditions)
    TextView txtTermsAndConditions;
    @BindView(R.id.image_proceed)
    ImageView imgProceed;
    /**
     * Hidden by clearEverything and shown again once setDataFromAPI has rebuilt the lists from a
     * service response.
     */
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    /**
     * Set by getSelectedStocksList when a checked stock has no positive amount. addNextFragment
     * reads it to skip its generic "select at least one" toast, because the more specific amount
     * toast was already shown.
     */
    boolean amountInvalid = false;
    /**
     * Trading limit truncated to whole units, set by onLimitCalculated or parseLimitResponse and
     * passed on to the next fragment; it stays 0 when no limit arrives.
     */
    long limitAmount;
    /**
     * Locally stored ARQ flag records, loaded in onCreateView before any script list is built.
     * extractArqScripsFromObject matches their basket names against script categories to tag
     * scripts.
     */
    List<StockArqHeaderResponse.Table2Item> table2Items;
    StockArqFlagDataSource stockArqFlagDataSource = new StockArqFlagDataSource();
    /**
     * The debt and gold adapters can still be null after setDataFromBundle if their section was
     * empty; distributeAmount creates them when it first needs them.
     */
    private ExperienceArqGoldSubmitAdapter goldAdapter;
    private ExperienceArqMfSubmitAdapter equityAdapter, debtAdapter;
    private ExperienceArqStockSubmitAdapter stockAdapter;
    /**
     * The four working lists. Adapters are built over these same list instances, and the presenter
     * and the item callbacks write amounts, percentages, quantities and checked state into their
     * elements, so the lists are cleared and refilled rather than replaced.
     */
    private List<ArqScript> arqStockList = new ArrayList<>();
    private List<ArqValues> arqValuesEquityList = new ArrayList<>();
    private List<ArqValues> arqValuesDebtList = new ArrayList<>();
    private List<ArqValues> arqValuesGoldETFList = new ArrayList<>();
    /**
     * Current effective category percentages. They change as categories are checked or unchecked
     * and feed the presenter, the per-item split in the item callbacks and the gating in
     * notifyAdapterAmountChange.
     */
    private float totalEquityMfPercentage = 0.0f;
    private float totalDebtPercentage = 0.0f;
    /**
     * Amount text captured from the edit field when the service is called. All later distribution
     * uses this captured value rather than the live field, so editing the amount has no effect on
     * allocations until proceed is tapped again; before the first proceed it is unset.
     */
    private String strAmount;
    private float totalGoldPercentage = 0.0f;
    private float totalStocksPercentage = 0.0f;
    /**
     * Created in initializeResources; converts an amount and a percentage into a category amount
     * and performs the per-item distribution in distributeAmount.
     */
    private ExperienceArqPresenter presenter;
    /**
     * Baseline percentages from the recommendation. The toggle handlers rebuild every total from
     * these baselines rather than from the current totals, so repeated toggling does not compound:
     * unchecking and rechecking debt returns each category to its original share.
     */
    private float tempTotalEquityMfPercentage = 0.00f;
    private float tempTotalDebtPercentage = 0.00f;
    private float tempTotalGoldPercentage = 0.00f;
    private float tempTotalStocksPercentage = 0.00f;
    /**
     * Items whose details request was sent last; recommendedItem is passed into the stock info
     * intent when the response arrives.
     */
    private ArqScript recommendedItem;
    private ArqValues recommendedMfItem;
    private ArqValues recommendedGoldItem;
    /**
     * Mirrors of the four category checkboxes. setCheckedListFor* stores the new state before
     * calling the check or uncheck handler, so the handlers and the presenter see the state after
     * the change.
     */
    private boolean isStockChecked = true;
    private boolean isEquityChecked = true;
    private boolean isDebtChecked = true;
    private boolean isGoldChecked = true;
    /**
     * Set once service data arrives; lets setEquityMfPercentage restore the equity total from its
     * stored baseline when it skipped re-summing the items.
     */
    private boolean isFromApi = false;
    /**
     * While one of these is true, the matching check handler only re-marks the items and skips
     * redistribution. Each is cleared after its first check; the gold one is also cleared as soon
     * as gold is unchecked.
     */
    private boolean isFirstStocksCheck = true;
    private boolean isFirstEquityCheck = true;
    private boolean isFirstDebtCheck = true;
    private boolean isFirstGoldCheck = true;
    /**
     * Combined stocks-plus-equity baseline, summed from the equity items' percentages.
     * setEquityMfPercentage splits it between the two categories, and a value of 0 means it has
     * not been summed yet.
     */
    private float tempEquityStocksPercentage = 0.00f;
    private boolean isFromStockList = false;
    private boolean isFromEquityList = false;
    private boolean isFromDebtist = false;
    private boolean isFromGoldList = false;
    /**
     * Suffix appended to every percentage label through AppUiHelper.appendAndSetText.
     */
    private String strPercentLabel = "%";
    /**
     * Last mutual fund details response, forwarded to the info activity in onResponse.
     */
    private MutualFundSchemeDetailsResponse mutualFundSchemeDetailsResponse;
    /**
     * Set by each details call and read in onResponse to choose between the MF branch and the
     * stock branch.
     */
    private boolean isEquity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds views, loads the flag records, wires listeners and recycler setup, fills the screen
     * from the arguments and finally requests the trading limit. The order matters because both
     * script extraction and percentage calculation rely on state set up earlier in this sequence.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_invest_smt_recomm_home_v3, container, false);
        // ButterKnife.bind requires each @BindView id declared above to exist in this layout, or
        // binding fails.
        ButterKnife.bind(this, view);

        if (ObjectUtils.isNotNull(stockArqFlagDataSource)) {
            // Must run before setDataFromBundle, whose script extraction reads table2Items to tag
            // scripts with basket flags.
            table2Items = stockArqFlagDataSource.getAllArqRecord();
        }

        initializeResources();
        setDataFromBundle(getArqProfileInfoFromBundle());

        // The limit request starts last, after the views its callback writes to have been bound.
        callGetLimitService();
        return view;
    }

    /**
     * Only trading clients get a limit request; for others txtLimit keeps its layout text and
     * limitAmount stays 0. The task reports back through onLimitCalculated or onLimitError, and
     * 112 is passed to it as its request code.
     */
    private void callGetLimitService() {
        if (TradeLoginManager.isTradingClient()) {
            LimitServiceAsynkTask limitServiceAsynkTask = new LimitServiceAsynkTask(getContext(), this, 112);
            limitServiceAsynkTask.requestLimitServiceAPI();
        }
    }


    /**
     * Casts the host to ArqProfileQuestionsActivity, so this fragment must only be attached to
     * that activity and this must run while it is attached.
     */
    private void setTitle() {
        ((ArqProfileQuestionsActivity) getActivity()).setActivityTitle(getString(R.string.invest_now_heading));
    }

    /**
     * Runs before setDataFromBundle because that method attaches adapters to these recyclers and
     * reads the title visibilities that are set up here.
     */
    private void initializeResources() {
        presenter = new ExperienceArqPresenter();
        // Each header starts with the string used while its body is closed; onClick swaps it for a
        // second string whenever the body opens and back again when it closes.
        txtStocks.setText(Html.fromHtml("Q"));
        txtEquityMf.setText(Html.fromHtml("Q"));
        txtDebtMf.setText(Html.fromHtml("Q"));
        txtGoldEtfMf.setText(Html.fromHtml("Q"));
        llStocksTitle.setOnClickListener(this);
        llEquityMfTitle.setOnClickListener(this);
        llDebtMfTitle.setOnClickListener(this);
        llGoldEtfTitle.setOnClickListener(this);
        txtProceed.setText(Html.fromHtml("O"));
        txtSubmit.setText(Html.fromHtml("O"));
        txtFundTransfer.setText(Html.fromHtml("M"));
        txtTermsAndConditions.setOnClickListener(this);

        llProceed.setOnClickListener(this);
        llFundTransfer.setOnClickListener(this);
        llSubmit.setOnClickListener(this);

        // All four recyclers are prepared even if their category later ends up hidden, so a
        // service response can attach adapters to any of them without further setup.
        initializeRecyclerView(reListStocksRecomm);
        initializeRecyclerView(reListEquityMfRecomm);
        initializeRecyclerView(reListDebtMfRecomm);
        initializeRecyclerView(reListGoldEtfRecomm);

        // The watcher re-evaluates the investment-type row on every keystroke through
        // calculateEquityPercentage.
        edtAmountToBeInvested.addTextChangedListener(new CustomEditTextListener());

        // The minimum is written as formatted text from 100000. validateAmount parses this label
        // back, so the minimum it enforces is whatever getLongFromString reads from the formatted
        // string.
        txtMinInvAmount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(100000.0F));

        // The category boxes and the terms box all route to onCheckedChanged. The listeners are
        // attached here, before setDataFromAPI can ever run, so its programmatic setChecked calls
        // also trigger redistribution.
        chkStocks.setOnCheckedChangeListener(this);
        chkEquityMfPercentage.setOnCheckedChangeListener(this);
        chkDebtMfPercentage.setOnCheckedChangeListener(this);
        chkGoldEtfPercentage.setOnCheckedChangeListener(this);
        chkTermsAndConditions.setOnCheckedChangeListener(this);
        imgProceed.setOnClickListener(this);
    }

    /**
     * setHasFixedSize(true) lets RecyclerView skip re-measuring itself when adapter contents
     * change, and disabling nested scrolling keeps the list out of a parent's nested scroll. The
     * layout manager is built with the application context from AppContext rather than the
     * activity.
     */
    private void initializeRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Fills the screen from the arqProfileInfo argument; a null argument leaves every list empty
     * and every section as laid out. Values are split into the equity, debt and gold lists and
     * scripts are flagged, then each non-empty list gets its adapter while an empty one hides its
     * title and body. Visibility has to be settled before setEquityMfPercentage, which halves the
     * combined share only when the equity title is visible.
     */
    private void setDataFromBundle(ArqProfileInfo arqProfileInfo) {
        if (ObjectUtils.isNotNull(arqProfileInfo)) {
            // A null or empty value list skips extraction, leaving the fund lists as they were.
            if (ObjectUtils.isNotNull(arqProfileInfo.getArqValues()) && arqProfileInfo.getArqValues().size() > 0) {
                extractListFromObject(arqProfileInfo.getArqValues());
            }

            // Called even when the script list is null; extractArqScripsFromObject ignores null or
            // empty input.
            extractArqScripsFromObject(arqProfileInfo.getArqScripts());

            // Hidden sections leave their adapter field unset; distributeAmount later notifies an
            // existing adapter or creates the missing debt and gold ones.
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                stockAdapter = new ExperienceArqStockSubmitAdapter(getActivity(), arqStockList, this, this);
                reListStocksRecomm.setAdapter(stockAdapter);
                stockAdapter.notifyDataSetChanged();
            } else {
                llStocksTitle.setVisibility(View.GONE);
                llStocksBody.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
                equityAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesEquityList, this, true);
                reListEquityMfRecomm.setAdapter(equityAdapter);
                equityAdapter.notifyDataSetChanged();
            } else {
                llEquityMfTitle.setVisibility(View.GONE);
                llEquityMfBody.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
                debtAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesDebtList, this, false);
                reListDebtMfRecomm.setAdapter(debtAdapter);
                debtAdapter.notifyDataSetChanged();
            } else {
                llDebtMfTitle.setVisibility(View.GONE);
                llDebtMfBody.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
                goldAdapter = new ExperienceArqGoldSubmitAdapter(getActivity(), arqValuesGoldETFList, this, this);
                reListGoldEtfRecomm.setAdapter(goldAdapter);
                goldAdapter.notifyDataSetChanged();
            } else {
                llGoldEtfTitle.setVisibility(View.GONE);
                llGoldEtfBody.setVisibility(View.GONE);
            }

            // Equity is computed first because it also sets the stocks share and the stocks and
            // equity baselines that the debt and gold toggle handlers combine with.
            setEquityMfPercentage();
            setDebtMfPercentage();
            setGoldEtfPercentage();

        }
    }

    /**
     * Rebuilds arqStockList from the given scripts, tagging each script whose category equals a
     * stored basket name, compared case-insensitively, with that basket's ID followed by "1". When
     * several records match, the last one wins. A null or empty input leaves arqStockList
     * untouched instead of clearing it, and the same script objects are shared with the input
     * list.
     */
    private void extractArqScripsFromObject(List<ArqScript> arqScripts) {
        if (ObjectUtils.isNotNull(arqScripts) && arqScripts.size() > 0) {
            arqStockList.clear();
            for (ArqScript script : arqScripts) {
                // Without flag records every script is added unflagged.
                if (table2Items != null && table2Items.size() > 0) {
                    for (StockArqHeaderResponse.Table2Item item : table2Items) {
                        if (item.getBasket().equalsIgnoreCase(script.getARQ_tCategory())) {
                            script.setArqFlag(item.getBasketID() + "1");
                        }
                    }
                }
                arqStockList.add(script);
            }
        }
    }

    /**
     * Sums the gold items' percentage strings into totalGoldPercentage only while the gold
     * baseline is still 0, then stores that sum as the baseline. The label always shows the
     * baseline; on later calls totalGoldPercentage stays at the 0 it was reset to here until a
     * toggle handler sets it. Example: items "12.5" and "7.5" give 20.0, shown as "20.0%".
     */
    private void setGoldEtfPercentage() {
        totalGoldPercentage = 0.00f;
        if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
            // A baseline of 0 means the items have not been summed yet; setDataFromAPI resets it
            // so that new service data is summed again.
            if (tempTotalGoldPercentage == 0.00f) {
                for (ArqValues values : arqValuesGoldETFList) {
                    // Null items and blank percentage strings are skipped, and the string is
                    // trimmed before parsing.
                    if (ObjectUtils.isNotNull(values) && !TextUtils.isEmpty(values.getPercentageAllo())) {
                        totalGoldPercentage = totalGoldPercentage + ObjectUtils.getFloatFromString(values.getPercentageAllo().trim());
                    }
                }
                tempTotalGoldPercentage = totalGoldPercentage;
            }
        }
        txtGoldEtfPercentage.setText(tempTotalGoldPercentage + "%");
    }

    /**
     * Uses the same pattern as the gold method for the debt list: it sums the items once into the
     * baseline, and the label shows the baseline with a plain float suffix such as "30.0%".
     */
    private void setDebtMfPercentage() {
        totalDebtPercentage = 0.00f;
        if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
            if (tempTotalDebtPercentage == 0.00f) {
                for (ArqValues values : arqValuesDebtList) {
                    if (ObjectUtils.isNotNull(values) && !TextUtils.isEmpty(values.getPercentageAllo())) {
                        totalDebtPercentage = totalDebtPercentage + ObjectUtils.getFloatFromString(values.getPercentageAllo().trim());
                    }
                }
                tempTotalDebtPercentage = totalDebtPercentage;
            }
        }
        txtDebtMfPercentage.setText(tempTotalDebtPercentage + "%");
    }

    /**
     * Sets the stocks and equity MF percentages from the loaded recommendations
     */
    private void setEquityMfPercentage() {
        //Calculate total Stocks and equity Mfs percentage
        totalEquityMfPercentage = 0.00f;
        // Both totals restart at 0 here, so any branch below that assigns neither leaves that
        // category at 0.
        totalStocksPercentage = 0.00f;
        if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
            // The equity items' percentages hold the combined stocks-plus-equity share, and they
            // are summed only while the combined baseline is 0. Example: items of 30 and 20 give a
            // combined baseline of 50.
            if (tempEquityStocksPercentage == 0.00f) {
                for (ArqValues values : arqValuesEquityList) {
                    if (ObjectUtils.isNotNull(values) && !TextUtils.isEmpty(values.getPercentageAllo())) {
                        totalEquityMfPercentage = totalEquityMfPercentage + ObjectUtils.getFloatFromString(values.getPercentageAllo().trim());
                    }
                }

                tempEquityStocksPercentage = totalEquityMfPercentage;
            }

            //If stocks are also present, split the percentage in half
            //between stocks and equity mf
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                // With the equity title hidden, stocks take the whole combined share; otherwise
                // each category gets half, so the 50 example gives 25 to stocks and 25 to equity.
                if (llEquityMfTitle.getVisibility() == View.GONE) {
                    totalStocksPercentage = tempEquityStocksPercentage;
                } else {
                    totalStocksPercentage = tempEquityStocksPercentage / 2;
                    totalEquityMfPercentage = totalStocksPercentage;
                    txtEquityMfPercentage.setText(totalEquityMfPercentage + "%");
                }

                txtStocksPercentage.setText(totalStocksPercentage + "%");
                //Also set the percentage to the respective objects
                float equityPercentage = totalEquityMfPercentage / arqValuesEquityList.size();

                for (ArqValues values : arqValuesEquityList) {
                    if (ObjectUtils.isNotNull(values)) {
                        values.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(equityPercentage));
                    }
                }

                // Stocks are also split evenly, e.g. 25 over five scripts gives 5 each;
                // arqStockList is non-empty on this path, so the divisor is never zero.
                float stockPercentage = totalStocksPercentage / arqStockList.size();

                for (ArqScript script : arqStockList) {
                    if (ObjectUtils.isNotNull(script)) {
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(stockPercentage));
                    }
                }
            } else {
                // When the sum loop was skipped because the baseline was already set,
                // totalEquityMfPercentage is still 0 at this point; with service data it is
                // restored from the baseline.
                if (isFromApi) {
                    totalEquityMfPercentage = tempEquityStocksPercentage;
                }

                txtEquityMfPercentage.setText(totalEquityMfPercentage + "%");
            }
        } else if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
            // With no equity items, the stocks take whatever value the combined baseline
            // tempEquityStocksPercentage currently holds, and each script gets an even slice of
            // it.
            totalStocksPercentage = tempEquityStocksPercentage;
            float stockPercentage = totalStocksPercentage / arqStockList.size();
            for (ArqScript script : arqStockList) {
                if (ObjectUtils.isNotNull(script)) {
                    script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(stockPercentage));
                }
            }

            txtStocksPercentage.setText(totalStocksPercentage + "%");
        }

        // The resulting totals become the stocks and equity baselines that every toggle handler
        // rebuilds from.
        tempTotalStocksPercentage = totalStocksPercentage;
        tempTotalEquityMfPercentage = totalEquityMfPercentage;
    }


    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click before dispatching on the view id.
        ApplicationUtils.hideKeypad(getActivity(), view);

        switch (view.getId()) {

            case R.id.ll_stocks_title:
                // Each header row toggles its body between GONE and VISIBLE; the string set while
                // opening marks an open body, and the else branch restores the string from
                // initializeResources.
                if (llStocksBody.getVisibility() == View.GONE) {
                    txtStocks.setText(Html.fromHtml("R"));
                    llStocksBody.setVisibility(View.VISIBLE);
                } else {
                    llStocksBody.setVisibility(View.GONE);
                    txtStocks.setText(Html.fromHtml("Q"));
                }
                break;

            case R.id.ll_equity_mf_title:
                if (llEquityMfBody.getVisibility() == View.GONE) {
                    txtEquityMf.setText(Html.fromHtml("R"));
                    llEquityMfBody.setVisibility(View.VISIBLE);

                } else {
                    txtEquityMf.setText(Html.fromHtml("Q"));
                    llEquityMfBody.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_debt_mf_title:
                if (llDebtMfBody.getVisibility() == View.GONE) {
                    txtDebtMf.setText(Html.fromHtml("R"));
                    llDebtMfBody.setVisibility(View.VISIBLE);
                } else {
                    txtDebtMf.setText(Html.fromHtml("Q"));
                    llDebtMfBody.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_gold_etf_title:
                if (llGoldEtfBody.getVisibility() == View.GONE) {
                    txtGoldEtfMf.setText(Html.fromHtml("R"));
                    llGoldEtfBody.setVisibility(View.VISIBLE);
                } else {
                    txtGoldEtfMf.setText(Html.fromHtml("Q"));
                    llGoldEtfBody.setVisibility(View.GONE);
                }
                break;

            case R.id.ll_proceed:
                callProceed();
                break;

            case R.id.ll_fund_transfer:
                startActivity(new Intent(getActivity(), FundTransferActivity.class));
                break;

            case R.id.ll_submit:
                // validateAmount gates the entered amount before the terms, per-item minimum and
                // selection checks in validateDataBeforeSubmit.
                if (validateAmount()) {
                    validateDataBeforeSubmit();
                }
                break;

            case R.id.txt_terms_and_conditions:
                callMfTermsAndConditionsService();
                break;
            // The image button and the proceed row share callProceed, so both follow the same
            // validation path.
            case R.id.image_proceed:
                callProceed();
                break;
        }
    }

    /**
     * Requires the terms box; the submit row is only visible while it is ticked, so this is a
     * second guard. The utilized amount is read back from the label notifyAdapterAmountChange
     * formats and the invested amount from the edit field. After per-item validation passes, it
     * pushes the next fragment and records a "Confirm" analytics event, in addition to the
     * "submit" event that addNextFragment records itself.
     */
    private void validateDataBeforeSubmit() {
        if (chkTermsAndConditions.isChecked()) {
            long amountUsed = ObjectUtils.getLongFromString(txtAmountUtilized.getText().toString());
            long amounInvested = ObjectUtils.getLongFromString(edtAmountToBeInvested.getText().toString().trim());

            boolean isvalidate = validateAmountForEveryScrip();

            if (isvalidate) {
                addNextFragment(limitAmount, amounInvested, amountUsed);
                sendClaverTapEvent("Confirm");
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_accept_terms_and_conditions_message));
        }
    }

    /**
     * Walks stocks, then equity, debt and gold. For each checked, non-null item it requires a
     * positive amount that is at least the item's minimum: the last trade price for stocks, the
     * minimum purchase amount for new investment for the fund lists. The first failure shows one
     * toast and returns false, so later items go unchecked, and unchecked items pass whatever
     * their amount.
     */
    private boolean validateAmountForEveryScrip() {
        for (int i = 0; i < arqStockList.size(); i++) {
            ArqScript script1 = arqStockList.get(i);
            if (ObjectUtils.isNotNull(script1)) {
                if (script1.isChecked()) {
                    if (script1.getAmount() > 0) {

                        // Example: a stock with last trade price "2450.5" and an allocated 2000
                        // fails, and the toast ends with the price formatted by
                        // get2DecimalStringFromFloat.
                        float lastTradePrice = ObjectUtils.getFloatFromString(script1.getLastTradePrice());

                        if (script1.getAmount() < lastTradePrice) {
                            String errMess = AppContext.getInstance().getResources().getString(R.string.err_amount_min_investment) + " " + ObjectUtils.get2DecimalStringFromFloat(lastTradePrice);
                            ApplicationUtils.showToast(AppContext.getInstance(), errMess);
                            return false;
                        }
                    } else {
                        String message = AppUiHelper.getAppResourceString(R.string.err_valid_amount);
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                        return false;
                    }
                }
            }
        }

        for (int i = 0; i < arqValuesEquityList.size(); i++) {
            ArqValues value1 = arqValuesEquityList.get(i);
            if (ObjectUtils.isNotNull(value1)) {
                if (value1.isChecked()) {
                    if (value1.getAmount() > 0) {

                        // For funds, the minimum comes from the scheme's minimum purchase string
                        // and is appended to the message as a plain float, so a minimum of 500
                        // shows as "500.0".
                        float lastTradePrice = ObjectUtils.getFloatFromString(value1.getMin_Pur_Amt_FrNewInvest());

                        if (value1.getAmount() < lastTradePrice) {
                            String errMess = AppContext.getInstance().getResources().getString(R.string.err_amount_min_investment) + " " + lastTradePrice;
                            ApplicationUtils.showToast(AppContext.getInstance(), errMess);
                            return false;
                        }
                    } else {
                        String message = AppUiHelper.getAppResourceString(R.string.err_valid_amount);
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                        return false;
                    }
                }
            }
        }

        // Debt funds follow the same rule and messages as equity funds.
        for (int i = 0; i < arqValuesDebtList.size(); i++) {
            ArqValues value1 = arqValuesDebtList.get(i);
            if (ObjectUtils.isNotNull(value1)) {
                if (value1.isChecked()) {
                    if (value1.getAmount() > 0) {

                        float lastTradePrice = ObjectUtils.getFloatFromString(value1.getMin_Pur_Amt_FrNewInvest());

                        if (value1.getAmount() < lastTradePrice) {
                            String errMess = AppContext.getInstance().getResources().getString(R.string.err_amount_min_investment) + " " + lastTradePrice;
                            ApplicationUtils.showToast(AppContext.getInstance(), errMess);
                            return false;
                        }
                    } else {
                        String message = AppUiHelper.getAppResourceString(R.string.err_valid_amount);
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                        return false;
                    }
                }
            }
        }

        // Gold items are compared against the same minimum purchase field as the funds, not
        // against a trade price.
        for (int i = 0; i < arqValuesGoldETFList.size(); i++) {
            ArqValues value1 = arqValuesGoldETFList.get(i);
            if (ObjectUtils.isNotNull(value1)) {
                if (value1.isChecked()) {
                    if (value1.getAmount() > 0) {

                        float lastTradePrice = ObjectUtils.getFloatFromString(value1.getMin_Pur_Amt_FrNewInvest());

                        if (value1.getAmount() < lastTradePrice) {
                            String errMess = AppContext.getInstance().getResources().getString(R.string.err_amount_min_investment) + " " + lastTradePrice;
                            ApplicationUtils.showToast(AppContext.getInstance(), errMess);
                            return false;
                        }
                    } else {
                        String message = AppUiHelper.getAppResourceString(R.string.err_valid_amount);
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Gathers the checked items of each list and, when at least one exists, packs them with the
     * three amounts into a Bundle under fixed keys that the next fragment reads. If any stock or
     * gold item is selected, the confirm-order fragment is added; if only funds are selected, the
     * order-preview fragment is added. Either one is added over framelayout_main with a slide
     * animation and placed on the back stack, so back returns to this screen. Nothing happens
     * while the fragment is detached.
     */
    private void addNextFragment(long limitAmount, long amountInvested, long amountUtilized) {

        if (getActivity() != null) {
            ArrayList<ArqScript> selectedStockList = new ArrayList<>();
            ArrayList<ArqValues> selectedEquityList = new ArrayList<>();
            ArrayList<ArqValues> selectedDebtList = new ArrayList<>();
            ArrayList<ArqValues> selectedGoldList = new ArrayList<>();


            // getSelectedStocksList also checks amounts and sets amountInvalid; a checked stock
            // without a positive amount stops its scan, so the stocks after it are not included.
            selectedStockList = getSelectedStocksList();
            selectedEquityList = getSelectedEquityList(arqValuesEquityList);
            selectedDebtList = getSelectedEquityList(arqValuesDebtList);
            selectedGoldList = getSelectedEquityList(arqValuesGoldETFList);

            if (selectedStockList.size() > 0 || selectedEquityList.size() > 0 || selectedDebtList.size() > 0 || selectedGoldList.size() > 0) {

                FragmentTransaction fragmentTransaction = null;

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("stocksList", selectedStockList);
                bundle.putParcelableArrayList("equityList", selectedEquityList);
                bundle.putParcelableArrayList("debtList", selectedDebtList);
                bundle.putParcelableArrayList("goldList", selectedGoldList);
                bundle.putLong("amountInvested", amountInvested);
                bundle.putLong("limit_amount", limitAmount);
                bundle.putLong("amountUtilized", amountUtilized);

                if ((ObjectUtils.isNotNull(getSelectedStocksList()) && getSelectedStocksList().size() > 0) || (ObjectUtils.isNotNull(getSelectedEquityList(arqValuesGoldETFList)) && getSelectedEquityList(arqValuesGoldETFList).size() > 0)) {
                    fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
                    Fragment experienceArqConfirmOrderFragment = new ExperienceArqConfirmOrderFragment();
                    experienceArqConfirmOrderFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.framelayout_main, experienceArqConfirmOrderFragment).addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
                    Fragment experienceArqConfirmOrderFragment = new ExperienceArqOrderPreviewFragment();
                    experienceArqConfirmOrderFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.framelayout_main, experienceArqConfirmOrderFragment).addToBackStack(null);
                    fragmentTransaction.commit();
                }

                // Sent only when a fragment was actually pushed.
                sendClaverTapEvent("submit");
            } else {
                // When amountInvalid is set, the stock scan has already shown its amount toast, so
                // the generic selection toast is suppressed.
                if (!amountInvalid) {
                    ApplicationUtils.showToast(getActivity(), getString(R.string.please_select_atleast_one_script_message));
                }
            }
        }
    }

    /**
     * Returns the checked stocks in list order. A checked stock whose amount is not positive sets
     * amountInvalid, shows a toast and ends the scan, so only the stocks before it are returned.
     * When the scan runs to the end, every visited stock sets the flag false, so it ends false.
     */
    private ArrayList<ArqScript> getSelectedStocksList() {
        ArrayList<ArqScript> selectedStockList = new ArrayList<>();

        for (ArqScript script : arqStockList) {
            if (ObjectUtils.isNotNull(script)) {
                if (script.isChecked()) {
                    if (script.getAmount() > 0) {
                        amountInvalid = false;
                        selectedStockList.add(script);
                    } else {
                        amountInvalid = true;
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_enter_valid_amount_to_be_invested_message));
                        break;
                    }
                } else {
                    amountInvalid = false;
                }
            }

        }

        return selectedStockList;
    }

    /**
     * Used for the equity, debt and gold lists alike. It returns the checked, non-null entries in
     * order and does not look at amounts, which validateAmountForEveryScrip covers.
     */
    private ArrayList<ArqValues> getSelectedEquityList(List<ArqValues> arqValues) {
        ArrayList<ArqValues> selectedEquityList = new ArrayList<>();

        for (ArqValues value : arqValues) {
            if (ObjectUtils.isNotNull(value)) {
                if (value.isChecked()) {
                    selectedEquityList.add(value);
                }
            }
        }

        return selectedEquityList;
    }

    /**
     * Rejects an empty field, a parsed amount of 0 and any amount below the minimum read from
     * txtMinInvAmount, each with its own toast; the below-minimum toast appends the parsed
     * minimum. Example: if the label parses to 100000, entering 50000 fails and 150000 passes.
     */
    private boolean validateAmount() {
        String strEnteredAmount = edtAmountToBeInvested.getText().toString();

        String strMinInvestmentAmount = txtMinInvAmount.getText().toString();

        if (TextUtils.isEmpty(strEnteredAmount)) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.err_buy_valid_amnount));
            return false;
        }

        long enteredAmount = ObjectUtils.getLongFromString(strEnteredAmount);
        long minInvestmentAmount = ObjectUtils.getLongFromString(strMinInvestmentAmount);

        if (enteredAmount == 0) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.err_buy_valid_amnount));
            return false;
        }

        if (enteredAmount < minInvestmentAmount) {
            String message = getString(R.string.amount_to_be_invested_should_be_greater_than_minimum_investment_limitamount_message);
            message = message + " " + minInvestmentAmount;
            ApplicationUtils.showToast(AppContext.getInstance(), message);
            return false;
        }

        return true;
    }

    /**
     * Shows the submit row while the terms box is ticked and removes it from the layout otherwise.
     */
    private void setSubmitButtonListener(boolean visible) {
        if (visible) {
            llSubmit.setVisibility(View.VISIBLE);
        } else {
            llSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Adds up item amounts per category, counting a category only when the presenter gives a
     * nonzero amount for strAmount at that category's current percentage, the same gating
     * notifyAdapterAmountChange uses.
     */
    public void notifyAmountChanged() {

        float amount = 0.0f;

        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalEquityMfPercentage) != 0.0f) {
            if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
                for (ArqValues values : arqValuesEquityList) {
                    if (ObjectUtils.isNotNull(values)) {
                        amount = amount + values.getAmount();
                    }
                }
            }
        }

        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalDebtPercentage) != 0.0f) {
            if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
                for (ArqValues values : arqValuesDebtList) {
                    if (ObjectUtils.isNotNull(values)) {
                        amount = amount + values.getAmount();
                    }
                }
            }
        }

        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalGoldPercentage) != 0.0f) {
            if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
                for (ArqValues values : arqValuesGoldETFList) {
                    if (ObjectUtils.isNotNull(values)) {
                        amount = amount + values.getAmount();
                    }
                }
            }
        }

        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalStocksPercentage) != 0.0f) {
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                for (ArqScript script : arqStockList) {
                    if (ObjectUtils.isNotNull(script)) {
                        amount = amount + script.getAmount();
                    }
                }
            }
        }
    }

    /**
     * Fires for user taps and also for programmatic setChecked calls from setDataFromAPI and the
     * item callbacks, so every category change, however it is made, goes through
     * setCheckedListFor*.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.chk_stocks:
                setCheckedListForStocks(isChecked);

                break;
            case R.id.chk_equity_mf_percentage:
                setCheckedListForEquity(isChecked);

                break;
            case R.id.chk_debt_mf_percentage:
                setCheckedListForDebt(isChecked);

                break;
            case R.id.chk_gold_etf_percentage:
                setCheckedListForGold(isChecked);

                break;

            case R.id.chk_terms_and_conditions:
                setSubmitButtonListener(isChecked);
                break;
        }
    }

    /**
     * The flag is stored before dispatch because goldChecked and goldUnchecked mark the items with
     * isGoldChecked, and distributeAmount passes it to the presenter.
     */
    private void setCheckedListForGold(boolean isChecked) {
        isGoldChecked = isChecked;
        if (isChecked) {
            goldChecked();
        } else {
            goldUnchecked();
        }
    }


    /**
     * Debt MF gets checked
     */
    private void debtChecked() {
        // On the first check only the items are marked, and the percentages keep whatever
        // setDebtMfPercentage or earlier handlers left. Later checks rebuild each affected total
        // from the baselines.
        if (!isFirstDebtCheck) {
            //Also check all debt MF items
            if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
                for (ArqValues values : arqValuesDebtList) {
                    if (ObjectUtils.isNotNull(values)) {
                        values.setChecked(isDebtChecked);
                    }
                }
            }

            // With the stocks section shown, the new totals depend on which of stocks, equity and
            // gold are checked; when all are checked every baseline is restored. Example:
            // baselines of 25, 25, 30 and 20 for stocks, equity, debt and gold come back exactly.
            if (llStocksTitle.getVisibility() == View.VISIBLE) {
                if (isStockChecked && isEquityChecked && isGoldChecked) {
                    totalDebtPercentage = tempTotalDebtPercentage;
                    totalGoldPercentage = tempTotalGoldPercentage;
                    totalEquityMfPercentage = tempTotalEquityMfPercentage;
                    totalStocksPercentage = tempTotalStocksPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                } else {
                    // Gold is off, so its baseline is split three ways over stocks, equity and
                    // debt: with gold at 20, each gains about 6.67 and debt 30 becomes about
                    // 36.67.
                    if (isStockChecked && isEquityChecked && !isGoldChecked) {
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalGoldPercentage / 3;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage / 3;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 3;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);

                    } else if (isStockChecked && !isEquityChecked && isGoldChecked) {
                        // Equity is off, so its share goes entirely to stocks, while gold and debt
                        // return to their baselines.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage;
                        totalGoldPercentage = tempTotalGoldPercentage;
                        totalDebtPercentage = tempTotalDebtPercentage;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (!isStockChecked && isEquityChecked && isGoldChecked) {
                        // Stocks are off, so the stocks share moves to equity, while gold and debt
                        // return to their baselines.
                        totalEquityMfPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage;
                        totalGoldPercentage = tempTotalGoldPercentage;
                        totalDebtPercentage = tempTotalDebtPercentage;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (isStockChecked && !isEquityChecked && !isGoldChecked) {
                        // Only stocks remain besides debt: stocks absorb equity plus half of gold,
                        // and debt takes the other half. Example: 25 + 25 + 10 = 60 for stocks and
                        // 30 + 10 = 40 for debt.
                        totalStocksPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalGoldPercentage / 2;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                    } else if (!isStockChecked && isEquityChecked && !isGoldChecked) {
                        // Only equity remains besides debt: equity absorbs stocks plus half of
                        // gold, and debt takes the other half.
                        totalEquityMfPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    } else if (!isStockChecked && !isEquityChecked && isGoldChecked) {
                        // Only gold remains besides debt: the stocks and equity baselines together
                        // are halved between gold and debt.
                        totalGoldPercentage = tempTotalGoldPercentage + (tempTotalEquityMfPercentage + tempTotalStocksPercentage) / 2;
                        totalDebtPercentage = tempTotalDebtPercentage + (tempTotalEquityMfPercentage + tempTotalStocksPercentage) / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else {
                        // Debt is the only checked category, so it takes 100.
                        totalDebtPercentage = 100.00f;
                    }
                }
            } else {
                // Without a stocks section, the split depends only on gold and equity; when both
                // are checked, the baselines are shown again.
                if (isGoldChecked && isEquityChecked) {
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(tempTotalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(tempTotalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(tempTotalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    totalDebtPercentage = tempTotalDebtPercentage;
                    totalGoldPercentage = tempTotalGoldPercentage;
                    totalEquityMfPercentage = tempTotalEquityMfPercentage;
                } else {
                    if (!isGoldChecked && isEquityChecked) {
                        //Add half of the gold to equity and debt
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    } else if (isGoldChecked && !isEquityChecked) {
                        //Add half of the equity to gold and debt
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalEquityMfPercentage / 2;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalEquityMfPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else {
                        // Debt alone takes 100 here too.
                        totalDebtPercentage = 100.00f;
                    }
                }
            }
        } else {
            // First check: only the debt items are marked, with no redistribution.
            if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
                for (ArqValues values : arqValuesDebtList) {
                    if (ObjectUtils.isNotNull(values)) {
                        values.setChecked(isDebtChecked);
                    }
                }
            }
        }

        // The debt label is written on every path, including the first check.
        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);

        // From here on, checking debt again takes the redistribution path.
        isFirstDebtCheck = false;
        // distributeAmount turns the new totals into item amounts, using the strAmount captured at
        // the last proceed.
        distributeAmount(strAmount);
    }

    /**
     * Debt MF gets unchecked
     */
    private void debtUnchecked() {
        // Unchecking debt spreads its baseline over whatever else is checked, always starting from
        // the baselines so earlier toggles do not accumulate. Example with stocks 25, equity 25,
        // debt 30 and gold 20 and all others checked: each gains 10, giving 35, 35 and 30, which
        // still total 100.
        if (llStocksTitle.getVisibility() == View.VISIBLE) {
            if (isStockChecked && isEquityChecked && isGoldChecked) {
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalDebtPercentage / 3;
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalDebtPercentage / 3;
                totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 3;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else if (!isStockChecked && isEquityChecked && isGoldChecked) {
                // Stocks are off too, so the debt and stocks baselines together are halved between
                // equity and gold.
                totalEquityMfPercentage = tempTotalEquityMfPercentage + (tempTotalDebtPercentage + tempTotalStocksPercentage) / 2;
                totalGoldPercentage = tempTotalGoldPercentage + (tempTotalDebtPercentage + tempTotalStocksPercentage) / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else if (isStockChecked && !isEquityChecked && isGoldChecked) {
                // Equity is off too, so the debt and equity baselines together are halved between
                // stocks and gold.
                totalStocksPercentage = tempTotalStocksPercentage + (tempTotalDebtPercentage + tempTotalEquityMfPercentage) / 2;
                totalGoldPercentage = tempTotalGoldPercentage + (tempTotalDebtPercentage + tempTotalEquityMfPercentage) / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else if (isStockChecked && isEquityChecked && !isGoldChecked) {
                // Gold is off too, so the debt and gold baselines together are halved between
                // stocks and equity.
                totalStocksPercentage = tempTotalStocksPercentage + (tempTotalDebtPercentage + tempTotalGoldPercentage) / 2;
                totalEquityMfPercentage = tempTotalEquityMfPercentage + (tempTotalDebtPercentage + tempTotalGoldPercentage) / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            } else if (!isStockChecked && !isEquityChecked && isGoldChecked) {
                // Gold is the only category left and takes the sum of all four baselines.
                totalGoldPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage + tempTotalGoldPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else if (!isStockChecked && isEquityChecked && !isGoldChecked) {
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalDebtPercentage + tempTotalGoldPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            } else if (isStockChecked && !isEquityChecked && !isGoldChecked) {
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage + tempTotalGoldPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
            }
        } else {
            // Without a stocks section, the stocks baseline is still added in; it is 0 when there
            // are no scripts, because setEquityMfPercentage leaves the stocks total at 0 in that
            // case.
            if (isGoldChecked && isEquityChecked) {
                totalEquityMfPercentage = tempTotalEquityMfPercentage + (tempTotalStocksPercentage + tempTotalDebtPercentage) / 2;
                totalGoldPercentage = tempTotalGoldPercentage + (tempTotalStocksPercentage + tempTotalDebtPercentage) / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else {
                if (!isEquityChecked && isGoldChecked) {
                    totalGoldPercentage = tempTotalGoldPercentage + tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                } else if (isEquityChecked && !isGoldChecked) {
                    totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalDebtPercentage + tempTotalGoldPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                }

            }
        }

        // The items are marked after the totals change; isDebtChecked is already false here, so
        // every debt item is unchecked.
        if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
            for (ArqValues values : arqValuesDebtList) {
                if (ObjectUtils.isNotNull(values)) {
                    values.setChecked(isDebtChecked);
                }
            }
        }

        //Set debt percentage 0
        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(0.00f)), strPercentLabel, txtDebtMfPercentage);

        distributeAmount(strAmount);
    }

    /**
     * Parses strAmount and hands the presenter the four section visibilities, the current totals,
     * the lists and the checked flags; the item amounts read afterwards are whatever the presenter
     * left in them. Quantities are then derived for stocks and gold, each adapter is refreshed or,
     * for debt and gold, created on first use, and the utilized label is recomputed.
     */
    private void distributeAmount(String amount) {
        long enteredAmount = ObjectUtils.getLongFromString(amount);

        presenter.distributeAmount(enteredAmount, llStocksTitle.getVisibility(), llEquityMfTitle.getVisibility(), llDebtMfTitle.getVisibility(), llGoldEtfTitle.getVisibility(), totalStocksPercentage, totalEquityMfPercentage, totalDebtPercentage, totalGoldPercentage, arqStockList, arqValuesEquityList, arqValuesDebtList, arqValuesGoldETFList, isStockChecked, isEquityChecked, isDebtChecked, isGoldChecked);

        // Quantity derivation has to follow the presenter call, because it reads the amounts that
        // call has just written.
        setAmountForStockList();

        setAmountForGoldEquityDebtList();

        if (ObjectUtils.isNotNull(stockAdapter)) {
            stockAdapter.notifyDataSetChanged();
        }

        if (ObjectUtils.isNotNull(equityAdapter)) {
            if (equityAdapter != null) {
                equityAdapter.notifyDataSetChanged();
            } else {
                equityAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesEquityList, this, true);
                reListEquityMfRecomm.setAdapter(equityAdapter);
                equityAdapter.notifyDataSetChanged();
            }
        }

        // The debt and gold adapters may not exist yet if their section started empty, so they are
        // created and attached here when missing; they wrap the same list instances the presenter
        // wrote into.
        if (ObjectUtils.isNotNull(arqValuesDebtList)) {
            if (debtAdapter != null) {
                debtAdapter.notifyDataSetChanged();
            } else {
                debtAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesDebtList, this, false);
                reListDebtMfRecomm.setAdapter(debtAdapter);
                debtAdapter.notifyDataSetChanged();
            }
        }

        if (ObjectUtils.isNotNull(arqValuesGoldETFList)) {
            if (goldAdapter != null) {
                goldAdapter.notifyDataSetChanged();
            } else {
                goldAdapter = new ExperienceArqGoldSubmitAdapter(getActivity(), arqValuesGoldETFList, this, this);
                reListGoldEtfRecomm.setAdapter(goldAdapter);
                goldAdapter.notifyDataSetChanged();
            }
        }

        // The utilized total is recomputed last, after every item amount is final.
        notifyAdapterAmountChange();
    }


    /**
     * Formats percentage minus delta through get2DecimalString; for example, 25.5 and 5.25 produce
     * the string "20.25" before formatting.
     */
    private String setMinusPercentage(float percentage, float delta) {
        return ObjectUtils.get2DecimalString(String.valueOf(percentage - delta));
    }

    /**
     * Formats percentage plus delta the same way; for example, 20.0 and 5.0 produce "25.0" before
     * formatting.
     */
    private String setAddPercentage(float percentage, float delta) {
        return ObjectUtils.get2DecimalString(String.valueOf(percentage + delta));
    }

    /**
     * The flag is stored before dispatch because the stock handlers mark the scripts with
     * isStockChecked and distributeAmount passes it to the presenter.
     */
    private void setCheckedListForStocks(boolean isChecked) {
        isStockChecked = isChecked;
        if (isChecked) {
            stocksChecked();
        } else {
            stocksUnchecked();
        }
    }

    /**
     * Stock script gets checked
     */
    private void stocksChecked() {

        // The first check only marks the scripts; redistribution waits until a later check.
        if (!isFirstStocksCheck) {
            //Also check all checkboxes for ARQ scripts
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                for (ArqScript script : arqStockList) {
                    if (ObjectUtils.isNotNull(script)) {
                        script.setChecked(isStockChecked);
                    }
                }
            }

            // Redistribution runs only while the stocks section is shown; otherwise the totals
            // stay as they were and only the label and the amounts are refreshed.
            if (llStocksTitle.getVisibility() == View.VISIBLE) {
                // With all other categories checked, every category returns to its baseline.
                if (isEquityChecked && isDebtChecked && isGoldChecked) {
                    totalGoldPercentage = tempTotalGoldPercentage;
                    totalDebtPercentage = tempTotalDebtPercentage;
                    totalStocksPercentage = tempTotalStocksPercentage;
                    totalEquityMfPercentage = tempTotalEquityMfPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                } else {
                    if (!isDebtChecked && isGoldChecked && isEquityChecked) {
                        //Split the debt between gold, stocks and equity
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 3;
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalDebtPercentage / 3;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalDebtPercentage / 3;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (isDebtChecked && !isGoldChecked && isEquityChecked) {
                        //Split the gold between stocks, debt and equity
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalGoldPercentage / 3;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 3;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage / 3;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else if (isEquityChecked && !isDebtChecked && !isGoldChecked) {
                        // Only equity remains besides stocks: the debt and gold baselines are
                        // halved between equity and stocks.
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + (tempTotalDebtPercentage + tempTotalGoldPercentage) / 2;
                        totalStocksPercentage = tempTotalStocksPercentage + (tempTotalDebtPercentage + tempTotalGoldPercentage) / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    } else if (!isEquityChecked && isDebtChecked && isGoldChecked) {
                        // Equity is off, so stocks absorb the equity share, and debt and gold
                        // return to their baselines.
                        totalStocksPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage;
                        totalDebtPercentage = tempTotalDebtPercentage;
                        totalGoldPercentage = tempTotalGoldPercentage;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (!isEquityChecked && !isDebtChecked && isGoldChecked) {
                        // Stocks absorb equity plus half of debt, and gold gets the other half.
                        // Example: 25 + 25 + 15 = 65 for stocks and 20 + 15 = 35 for gold.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage / 2;
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (!isEquityChecked && isDebtChecked && !isGoldChecked) {
                        // Stocks absorb equity plus half of gold, and debt gets the other half.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else {
                        // Stocks alone take 100.
                        totalStocksPercentage = 100.00f;
                    }
                }
            }
        } else {
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                for (ArqScript script : arqStockList) {
                    if (ObjectUtils.isNotNull(script)) {
                        script.setChecked(isStockChecked);
                    }
                }
            }
        }
        // The stocks label is written on every path, including the first check.
        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
        distributeAmount(strAmount);
        // Cleared only after distributing, so only the very first check skips redistribution.
        isFirstStocksCheck = false;
    }

    /**
     * Stock gets unchecked
     */
    private void stocksUnchecked() {
        // Everything here, including unmarking the scripts and redistributing, happens only while
        // the stocks section is visible; with it hidden, an uncheck changes nothing but
        // isStockChecked.
        if (llStocksTitle.getVisibility() == View.VISIBLE) {
            if (isEquityChecked && isDebtChecked && isGoldChecked) {
                // With all others checked, the whole stocks baseline moves to equity (25 + 25 =
                // 50), and debt and gold keep their current totals.
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            } else if (isEquityChecked && !isDebtChecked && !isGoldChecked) {
                // Only equity is left, so it takes all four baselines.
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalGoldPercentage + tempTotalDebtPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            } else if (isEquityChecked && isDebtChecked && !isGoldChecked) {
                // Gold is off too, so equity gets stocks plus half of gold and debt gets the other
                // half.
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalGoldPercentage / 2;
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            } else if (isEquityChecked && isGoldChecked && !isDebtChecked) {
                // Debt is off too, so equity gets stocks plus half of debt and gold gets the other
                // half.
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalDebtPercentage / 2;
                totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else {
                // Equity is off too, so the stocks and equity baselines are halved between debt
                // and gold.
                if (isDebtChecked && isGoldChecked && !isEquityChecked) {
                    totalDebtPercentage = tempTotalDebtPercentage + (tempTotalEquityMfPercentage + tempTotalStocksPercentage) / 2;
                    totalGoldPercentage = tempTotalGoldPercentage + (tempTotalEquityMfPercentage + tempTotalStocksPercentage) / 2;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                } else if (isDebtChecked && !isGoldChecked && !isEquityChecked) {
                    totalDebtPercentage = tempTotalDebtPercentage + tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                } else if (!isDebtChecked && isGoldChecked && !isEquityChecked) {
                    totalGoldPercentage = tempTotalGoldPercentage + tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                }


            }

            // isStockChecked is already false here, so every script is unmarked.
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                for (ArqScript script : arqStockList) {
                    if (ObjectUtils.isNotNull(script)) {
                        script.setChecked(isStockChecked);
                    }
                }
            }

            //Set stock percentage 0
            AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(0.00f)), strPercentLabel, txtStocksPercentage);
            distributeAmount(strAmount);
        }
    }

    /**
     * The flag is stored before dispatch because equityChecked marks the items with
     * isEquityChecked right away.
     */
    private void setCheckedListForEquity(boolean isChecked) {
        isEquityChecked = isChecked;
        if (isChecked) {
            equityChecked();
        } else {
            equityUnchecked();
        }
    }

    /**
     * Equity MF gets checked
     */
    private void equityChecked() {

        // Unlike the other check handlers, this one marks the items before the first-check test,
        // so even the first check marks every equity item.
        if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
            for (ArqValues values : arqValuesEquityList) {
                if (ObjectUtils.isNotNull(values)) {
                    values.setChecked(isEquityChecked);
                }
            }
        }

        // Redistribution follows the same pattern as the stocks and debt handlers, with equity as
        // the category being restored.
        if (!isFirstEquityCheck) {
            if (llStocksTitle.getVisibility() == View.VISIBLE) {
                // With all others checked, every total returns to its baseline.
                if (isDebtChecked && isGoldChecked && isStockChecked) {
                    totalGoldPercentage = tempTotalGoldPercentage;
                    totalDebtPercentage = tempTotalDebtPercentage;
                    totalEquityMfPercentage = tempTotalEquityMfPercentage;
                    totalStocksPercentage = tempTotalStocksPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                } else {
                    if (isStockChecked && isDebtChecked && !isGoldChecked) {
                        // Gold is off, so its baseline is split three ways over stocks, debt and
                        // equity.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalGoldPercentage / 3;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 3;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage / 3;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else if (isStockChecked && !isDebtChecked && isGoldChecked) {
                        // Debt is off, so its baseline is split three ways over stocks, gold and
                        // equity.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalDebtPercentage / 3;
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 3;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalDebtPercentage / 3;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (isStockChecked && !isDebtChecked && !isGoldChecked) {
                        // Only stocks remain besides equity, so the debt and gold baselines are
                        // halved between equity and stocks.
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + (tempTotalDebtPercentage + tempTotalGoldPercentage) / 2;
                        totalStocksPercentage = tempTotalStocksPercentage + (tempTotalDebtPercentage + tempTotalGoldPercentage) / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                    } else if (!isStockChecked && isDebtChecked && isGoldChecked) {
                        totalDebtPercentage = tempTotalDebtPercentage;
                        totalGoldPercentage = tempTotalGoldPercentage;
                        // Stocks are off, so equity takes back the stocks share, and debt and gold
                        // return to their baselines.
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (!isStockChecked && !isDebtChecked && isGoldChecked) {
                        // Equity absorbs stocks plus half of debt, and gold takes the other half.
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalDebtPercentage / 2;
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else if (!isStockChecked && !isGoldChecked && isDebtChecked) {
                        // Equity absorbs stocks plus half of gold, and debt takes the other half.
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                        totalEquityMfPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else {
                        // Equity alone takes 100.
                        totalEquityMfPercentage = 100.00f;
                    }
                }
            } else {
                // Without a stocks section, debt and gold decide the split; when both are checked,
                // the baselines are restored.
                if (isDebtChecked && isGoldChecked) {
                    totalGoldPercentage = tempTotalGoldPercentage;
                    totalDebtPercentage = tempTotalDebtPercentage;
                    totalEquityMfPercentage = tempTotalEquityMfPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                } else {
                    if (isDebtChecked && !isGoldChecked) {
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else if (!isDebtChecked && isGoldChecked) {
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalDebtPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                    } else {
                        // Equity alone takes 100 here too.
                        totalEquityMfPercentage = 100.00f;
                    }
                }
            }
        }
        // The equity label is written on every path, including the first check.
        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
        isFirstEquityCheck = false;
        isFromEquityList = false;
        distributeAmount(strAmount);
    }


    /**
     * Equity Mf gets unchecked
     */
    private void equityUnchecked() {
        // Hands the equity baseline to the checked categories; unlike stocksUnchecked, this runs
        // whether or not the stocks section is visible.
        if (llStocksTitle.getVisibility() == View.VISIBLE) {
            if (isStockChecked && !isDebtChecked && !isGoldChecked) {
                // Only stocks remain, so they take all four baselines.
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage + tempTotalGoldPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
            } else if (isStockChecked && isDebtChecked && !isGoldChecked) {
                // Gold is off too, so stocks get equity plus half of gold and debt gets the other
                // half.
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
            } else if (isStockChecked && isGoldChecked && !isDebtChecked) {
                // Debt is off too, so stocks get equity plus half of debt and gold gets the other
                // half.
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage / 2;
                totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else if (!isStockChecked && !isDebtChecked && isGoldChecked) {
                totalGoldPercentage = tempTotalGoldPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage + tempTotalStocksPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else if (!isStockChecked && !isGoldChecked && isDebtChecked) {
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
            } else if (isStockChecked && isDebtChecked && isGoldChecked) {
                // With all others checked, stocks absorb the equity share, e.g. 25 + 25 = 50.
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
            } else if (!isStockChecked && isDebtChecked && isGoldChecked) {
                // Stocks are off too, so the stocks and equity baselines are halved between debt
                // and gold.
                totalDebtPercentage = tempTotalDebtPercentage + (tempTotalStocksPercentage + tempTotalEquityMfPercentage) / 2;
                totalGoldPercentage = tempTotalGoldPercentage + (tempTotalStocksPercentage + tempTotalEquityMfPercentage) / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
            }
        } else {
            // Without a stocks section, the stocks baseline is still added in, and it is 0 when
            // there are no scripts.
            if (isDebtChecked && isGoldChecked) {
                totalDebtPercentage = tempTotalDebtPercentage + (tempTotalEquityMfPercentage + tempTotalStocksPercentage) / 2;
                totalGoldPercentage = tempTotalGoldPercentage + (tempTotalEquityMfPercentage + tempTotalStocksPercentage) / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
            } else {
                if (isDebtChecked && !isGoldChecked) {
                    totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage + tempTotalStocksPercentage + tempTotalEquityMfPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                } else if (!isDebtChecked && isGoldChecked) {
                    totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage + tempTotalStocksPercentage + tempTotalEquityMfPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                }
            }
        }

        // isEquityChecked is false here, so all equity items are unmarked.
        if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
            for (ArqValues values : arqValuesEquityList) {
                if (ObjectUtils.isNotNull(values)) {
                    values.setChecked(isEquityChecked);
                }
            }
        }

        //Set equity percentage 0
        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(0.00f)), strPercentLabel, txtEquityMfPercentage);
        distributeAmount(strAmount);
    }

    /**
     * Gold gets unchecked
     */
    private void goldUnchecked() {
        // Cleared right away so that a later check of gold, even the first one, goes through
        // redistribution.
        isFirstGoldCheck = false;
        if (llStocksTitle.getVisibility() == View.VISIBLE) {
            if (isStockChecked && isEquityChecked && isDebtChecked) {
                // With all others checked, gold's baseline is split three ways: gold at 20 gives
                // about 6.67 extra to each of stocks, equity and debt.
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalGoldPercentage / 3;
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage / 3;
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 3;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
            } else if (isStockChecked && isEquityChecked && !isDebtChecked) {
                // Debt is off too, so the gold and debt baselines are halved between stocks and
                // equity.
                totalStocksPercentage = tempTotalStocksPercentage + (tempTotalGoldPercentage + tempTotalDebtPercentage) / 2;
                totalEquityMfPercentage = tempTotalEquityMfPercentage + (tempTotalGoldPercentage + tempTotalDebtPercentage) / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            } else if (isStockChecked && !isEquityChecked && isDebtChecked) {
                // Equity is off too, so stocks get equity plus half of gold and debt gets the
                // other half.
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
            } else if (!isStockChecked && isEquityChecked && isDebtChecked) {
                // Stocks are off too, so equity gets stocks plus half of gold and debt gets the
                // other half.
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage + tempTotalGoldPercentage / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            } else if (isStockChecked && !isEquityChecked && !isDebtChecked) {
                totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage + tempTotalDebtPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
            } else if (!isStockChecked && !isEquityChecked && isDebtChecked) {
                totalDebtPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage + tempTotalDebtPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
            } else if (!isStockChecked && isEquityChecked && !isDebtChecked) {
                totalEquityMfPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalGoldPercentage + tempTotalDebtPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            }
        } else {
            // Without a stocks section, equity and debt share gold's baseline equally, or the
            // single one left takes gold plus the other's baseline.
            if (isEquityChecked && isDebtChecked) {
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage / 2;
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage / 2;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
            } else if (!isEquityChecked && isDebtChecked) {
                totalDebtPercentage = tempTotalDebtPercentage + tempTotalGoldPercentage + tempTotalEquityMfPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
            } else if (isEquityChecked && !isDebtChecked) {
                totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalGoldPercentage + tempTotalDebtPercentage;
                AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
            }

        }

        // isGoldChecked is false here, so every gold item is unmarked.
        if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
            for (ArqValues values : arqValuesGoldETFList) {
                if (ObjectUtils.isNotNull(values)) {
                    values.setChecked(isGoldChecked);
                }
            }
        }

        //Set gold percentage 0
        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(0.00f)), strPercentLabel, txtGoldEtfPercentage);
        distributeAmount(strAmount);
    }

    /**
     * Gold gets checked
     */
    private void goldChecked() {
        // The first check only marks the gold items; later checks redistribute.
        if (!isFirstGoldCheck) {
            if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
                for (ArqValues values : arqValuesGoldETFList) {
                    if (ObjectUtils.isNotNull(values)) {
                        values.setChecked(isGoldChecked);
                    }
                }
            }

            if (llStocksTitle.getVisibility() == View.VISIBLE) {
                // With all others checked, every total returns to its baseline.
                if (isStockChecked && isEquityChecked && isDebtChecked) {
                    totalEquityMfPercentage = tempTotalEquityMfPercentage;
                    totalDebtPercentage = tempTotalDebtPercentage;
                    totalGoldPercentage = tempTotalGoldPercentage;
                    totalStocksPercentage = tempTotalStocksPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                } else {
                    if (isStockChecked && isEquityChecked && !isDebtChecked) {
                        // Debt is off, so its baseline is split three ways over stocks, equity and
                        // gold.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalDebtPercentage / 3;
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalDebtPercentage / 3;
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 3;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    } else if (isStockChecked && !isEquityChecked && isDebtChecked) {
                        // Equity is off, so stocks take the equity share, and debt and gold return
                        // to their baselines.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage;
                        totalDebtPercentage = tempTotalDebtPercentage;
                        totalGoldPercentage = tempTotalGoldPercentage;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else if (!isStockChecked && isEquityChecked && isDebtChecked) {
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalStocksPercentage;
                        totalDebtPercentage = tempTotalDebtPercentage;
                        totalGoldPercentage = tempTotalGoldPercentage;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else if (isStockChecked && !isEquityChecked && !isDebtChecked) {
                        // Stocks absorb equity plus half of debt, and gold takes the other half.
                        totalStocksPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage / 2;
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalStocksPercentage)), strPercentLabel, txtStocksPercentage);
                    } else if (!isStockChecked && isEquityChecked && !isDebtChecked) {
                        totalEquityMfPercentage = tempTotalStocksPercentage + tempTotalEquityMfPercentage + tempTotalDebtPercentage / 2;
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    } else if (!isStockChecked && !isEquityChecked && isDebtChecked) {
                        // Only debt remains besides gold, so the stocks and equity baselines are
                        // halved between debt and gold.
                        totalDebtPercentage = tempTotalDebtPercentage + (tempTotalStocksPercentage + tempTotalEquityMfPercentage) / 2;
                        totalGoldPercentage = tempTotalGoldPercentage + (tempTotalStocksPercentage + tempTotalEquityMfPercentage) / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else {
                        // Gold alone takes 100.
                        totalGoldPercentage = 100.00f;
                    }
                }
            } else {
                // Without a stocks section, the split depends only on debt and equity.
                if (isDebtChecked && isEquityChecked) {
                    totalEquityMfPercentage = tempTotalEquityMfPercentage;
                    totalDebtPercentage = tempTotalDebtPercentage;
                    totalGoldPercentage = tempTotalGoldPercentage;
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
                } else {
                    if (!isDebtChecked && isEquityChecked) {
                        totalEquityMfPercentage = tempTotalEquityMfPercentage + tempTotalDebtPercentage / 2;
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalDebtPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalEquityMfPercentage)), strPercentLabel, txtEquityMfPercentage);
                    } else if (isDebtChecked && !isEquityChecked) {
                        //Add half of the equity to gold and debt
                        totalGoldPercentage = tempTotalGoldPercentage + tempTotalEquityMfPercentage / 2;
                        totalDebtPercentage = tempTotalDebtPercentage + tempTotalEquityMfPercentage / 2;
                        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalDebtPercentage)), strPercentLabel, txtDebtMfPercentage);
                    } else {
                        // Gold alone takes 100 here too.
                        totalGoldPercentage = 100.00f;
                    }
                }
            }
        } else {
            if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
                for (ArqValues values : arqValuesGoldETFList) {
                    if (ObjectUtils.isNotNull(values)) {
                        values.setChecked(isGoldChecked);
                    }
                }
            }
        }

        AppUiHelper.appendAndSetText(new StringBuilder().append(ObjectUtils.get2DecimalStringFromFloat(totalGoldPercentage)), strPercentLabel, txtGoldEtfPercentage);
        isFirstGoldCheck = false;
        distributeAmount(strAmount);
    }

    /**
     * Called by the stock adapter when one script's checkbox changes. It marks the script, counts
     * the checked scripts, and splits the category amount and the stocks percentage evenly among
     * them, zeroing the unchecked ones; the category amount comes from the presenter for strAmount
     * and totalStocksPercentage. Example: if that amount is 25000 at a 25 share and four scripts
     * stay checked, each gets 6250 and 6.25.
     */
    @Override
    public void updateExpArqStocksView(ArqScript expScript, boolean isChecked) {
        long enteredAmount = ObjectUtils.getLongFromString(strAmount);

        //Amount for the category from the entered amount and its percentage
        float stockAmount = presenter.getAmountFromPercentage(enteredAmount, totalStocksPercentage);

        // The script is marked before counting, so the count already includes this change.
        expScript.setChecked(isChecked);

        //Check number of checked scripts
        int totalCheckedScripts = 0;
        for (ArqScript script : arqStockList) {
            if (ObjectUtils.isNotNull(expScript)) {
                if (script.isChecked())
                    totalCheckedScripts++;
            }
        }

        // The uncheck branch handles the tapped script explicitly, but since it is already marked
        // unchecked, the outcome matches the check branch's treatment of unchecked scripts.
        if (!isChecked) {
            float perSharedAmount = stockAmount / totalCheckedScripts;
            float perSharedPer = totalStocksPercentage / totalCheckedScripts;

            for (ArqScript script : arqStockList) {
                if (ObjectUtils.isNotNull(expScript)) {
                    if (expScript == script) {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    } else {
                        //If the script is checked set the distributed amount
                        if (script.isChecked()) {
                            script.setAmount(perSharedAmount);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                        } else {
                            script.setAmount(0.00f);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                        }
                    }
                }
            }
        } else {
            //Distribute the amount between all checked scripts
            float perSharedAmount = stockAmount / totalCheckedScripts;
            float perSharedPer = totalStocksPercentage / totalCheckedScripts;
            for (ArqScript script : arqStockList) {
                if (ObjectUtils.isNotNull(expScript)) {
                    if (script.isChecked()) {
                        script.setAmount(perSharedAmount);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                    } else {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    }
                }
            }
        }

        // A new adapter over the same list replaces the current one, so every row is rebound with
        // the new amounts and percentages.
        if (stockAdapter != null) {
            stockAdapter = null;
            stockAdapter = new ExperienceArqStockSubmitAdapter(getActivity(), arqStockList, this, this);
            reListStocksRecomm.setAdapter(stockAdapter);
        } else {
            stockAdapter = new ExperienceArqStockSubmitAdapter(getActivity(), arqStockList, this, this);
            reListStocksRecomm.setAdapter(stockAdapter);
        }

        // Syncing the header box calls setChecked, which fires onCheckedChanged only on an actual
        // change: unchecking the last script unchecks the category and redistributes its share,
        // and checking a script while the category is off checks the category again.
        if (totalCheckedScripts == 0)
        {
            if(chkStocks.isChecked())
                chkStocks.setChecked(false);
        }else if(!chkStocks.isChecked())
            chkStocks.setChecked(true);

        // Recomputed after any redistribution the header box triggered, so the label reflects the
        // final amounts.
        notifyAdapterAmountChange();
    }

    /**
     * Follows the same procedure as the stock callback, but for equity funds, using
     * totalEquityMfPercentage. It marks the fund, splits the category amount and share evenly over
     * the checked funds, rebuilds the equity adapter and keeps chkEquityMfPercentage in step with
     * whether any fund is still checked, which can run equityChecked or equityUnchecked.
     */
    @Override
    public void updateExpArqEquityView(ArqValues expEquity, boolean isChecked) {
        long enteredAmount = ObjectUtils.getLongFromString(strAmount);

        //Amount for the category from the entered amount and its percentage
        float equityAmount = presenter.getAmountFromPercentage(enteredAmount, totalEquityMfPercentage);

        expEquity.setChecked(isChecked);

        //Check number of checked scripts
        int totalCheckedScripts = 0;
        for (ArqValues equity : arqValuesEquityList) {
            if (ObjectUtils.isNotNull(expEquity)) {
                if (equity.isChecked())
                    totalCheckedScripts++;
            }
        }

        if (!isChecked) {
            float perSharedAmount = equityAmount / totalCheckedScripts;
            float perSharedPer = totalEquityMfPercentage / totalCheckedScripts;

            for (ArqValues script : arqValuesEquityList) {
                if (ObjectUtils.isNotNull(expEquity)) {
                    if (expEquity == script) {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    } else {
                        //If the script is checked set the distributed amount
                        if (script.isChecked()) {
                            script.setAmount(perSharedAmount);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                        } else {
                            script.setAmount(0.00f);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                        }
                    }
                }
            }
        } else {
            //Distribute the amount between all checked scripts
            float perSharedAmount = equityAmount / totalCheckedScripts;
            float perSharedPer = totalEquityMfPercentage / totalCheckedScripts;
            for (ArqValues script : arqValuesEquityList) {
                if (ObjectUtils.isNotNull(expEquity)) {
                    if (script.isChecked()) {
                        script.setAmount(perSharedAmount);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                    } else {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    }
                }
            }
        }

        if (equityAdapter != null) {
            equityAdapter = null;
            equityAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesEquityList, this, true);
            reListEquityMfRecomm.setAdapter(equityAdapter);
        } else {
            equityAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesEquityList, this, true);
            reListEquityMfRecomm.setAdapter(equityAdapter);
            equityAdapter.notifyDataSetChanged();
        }

        if (totalCheckedScripts == 0)
        {
            if(chkEquityMfPercentage.isChecked())
                chkEquityMfPercentage.setChecked(false);
        }else if(!chkEquityMfPercentage.isChecked())
            chkEquityMfPercentage.setChecked(true);

        notifyAdapterAmountChange();
    }

    /**
     * Applies the same per-item split to debt funds with totalDebtPercentage. Unchecking the last
     * debt fund unchecks chkDebtMfPercentage and so runs debtUnchecked, while checking one while
     * the box is off runs debtChecked.
     */
    @Override
    public void updateExpArqDebtView(ArqValues expDebt, boolean isChecked) {
        long enteredAmount = ObjectUtils.getLongFromString(strAmount);

        //Amount for the category from the entered amount and its percentage
        float debtAmount = presenter.getAmountFromPercentage(enteredAmount, totalDebtPercentage);

        expDebt.setChecked(isChecked);

        //Check number of checked scripts
        int totalCheckedScripts = 0;
        for (ArqValues debt : arqValuesDebtList) {
            if (ObjectUtils.isNotNull(expDebt)) {
                if (debt.isChecked())
                    totalCheckedScripts++;
            }
        }

        if (!isChecked) {
            float perSharedAmount = debtAmount / totalCheckedScripts;
            float perSharedPer = totalDebtPercentage / totalCheckedScripts;

            for (ArqValues script : arqValuesDebtList) {
                if (ObjectUtils.isNotNull(expDebt)) {
                    if (expDebt == script) {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    } else {
                        //If the script is checked set the distributed amount
                        if (script.isChecked()) {
                            script.setAmount(perSharedAmount);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                        } else {
                            script.setAmount(0.00f);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                        }
                    }
                }
            }
        } else {
            //Distribute the amount between all checked scripts
            float perSharedAmount = debtAmount / totalCheckedScripts;
            float perSharedPer = totalDebtPercentage / totalCheckedScripts;

            for (ArqValues script : arqValuesDebtList) {
                if (ObjectUtils.isNotNull(expDebt)) {
                    if (script.isChecked()) {
                        script.setAmount(perSharedAmount);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                    } else {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    }
                }
            }
        }

        if (debtAdapter != null) {
            debtAdapter = null;
            debtAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesDebtList, this, false);
            reListDebtMfRecomm.setAdapter(debtAdapter);
        } else {
            debtAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesDebtList, this, false);
            reListDebtMfRecomm.setAdapter(debtAdapter);
            debtAdapter.notifyDataSetChanged();
        }

        if (totalCheckedScripts == 0)
        {
            if(chkDebtMfPercentage.isChecked())
                chkDebtMfPercentage.setChecked(false);
        }else if(!chkDebtMfPercentage.isChecked())
            chkDebtMfPercentage.setChecked(true);

        notifyAdapterAmountChange();
    }

    /**
     * Applies the same per-item split to gold ETFs with totalGoldPercentage, rebuilding the gold
     * adapter and syncing chkGoldEtfPercentage so that goldChecked or goldUnchecked runs when the
     * category state flips.
     */
    @Override
    public void updateExpArqGoldView(ArqValues expEquity, boolean isChecked) {
        long enteredAmount = ObjectUtils.getLongFromString(strAmount);

        //Amount for the category from the entered amount and its percentage
        float goldAmount = presenter.getAmountFromPercentage(enteredAmount, totalGoldPercentage);

        expEquity.setChecked(isChecked);

        //Check number of checked scripts
        int totalCheckedScripts = 0;
        for (ArqValues equity : arqValuesGoldETFList) {
            if (ObjectUtils.isNotNull(expEquity)) {
                if (equity.isChecked())
                    totalCheckedScripts++;
            }
        }

        if (!isChecked) {
            float perSharedAmount = goldAmount / totalCheckedScripts;
            float perSharedPer = totalGoldPercentage / totalCheckedScripts;

            for (ArqValues script : arqValuesGoldETFList) {
                if (ObjectUtils.isNotNull(expEquity)) {
                    if (expEquity == script) {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    } else {
                        //If the script is checked set the distributed amount
                        if (script.isChecked()) {
                            script.setAmount(perSharedAmount);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                        } else {
                            script.setAmount(0.00f);
                            script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                        }
                    }
                }
            }
        } else {
            //Distribute the amount between all checked scripts
            float perSharedAmount = goldAmount / totalCheckedScripts;
            float perSharedPer = totalGoldPercentage / totalCheckedScripts;

            for (ArqValues script : arqValuesGoldETFList) {
                if (ObjectUtils.isNotNull(expEquity)) {
                    if (script.isChecked()) {
                        script.setAmount(perSharedAmount);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(perSharedPer));
                    } else {
                        script.setAmount(0.00f);
                        script.setPercentageAllo(ObjectUtils.get2DecimalStringFromFloat(0.00f));
                    }
                }
            }
        }

        if (goldAdapter != null) {
            goldAdapter = null;
            goldAdapter = new ExperienceArqGoldSubmitAdapter(getActivity(), arqValuesGoldETFList, this, this);
            reListGoldEtfRecomm.setAdapter(goldAdapter);
        } else {
            goldAdapter = new ExperienceArqGoldSubmitAdapter(getActivity(), arqValuesGoldETFList, this, this);
            reListGoldEtfRecomm.setAdapter(goldAdapter);
        }

        if (totalCheckedScripts == 0)
        {
            if(chkGoldEtfPercentage.isChecked())
                chkGoldEtfPercentage.setChecked(false);
        }else if(!chkGoldEtfPercentage.isChecked())
            chkGoldEtfPercentage.setChecked(true);

        notifyAdapterAmountChange();
    }

    /**
     * Part of the view-update interface, so it runs from distributeAmount, from the item callbacks
     * and from any caller of the interface.
     */
    @Override
    public void notifyAdapterAmountChange() {
        //Sum the amounts of every category and show it as the amount utilized
        float totalAmountDis = 0.00f;

        // A category's items count only when the presenter yields a nonzero amount for it, so a
        // category at 0 percent adds nothing even if its items still hold earlier amounts.
        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalEquityMfPercentage) != 0) {
            if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
                for (ArqValues values : arqValuesEquityList) {
                    if (ObjectUtils.isNotNull(values)) {
                        totalAmountDis = totalAmountDis + values.getAmount();
                    }
                }
            }
        }

        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalDebtPercentage) != 0) {
            if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
                for (ArqValues values : arqValuesDebtList) {
                    if (ObjectUtils.isNotNull(values)) {
                        totalAmountDis = totalAmountDis + values.getAmount();
                    }
                }
            }
        }

        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalGoldPercentage) != 0) {
            if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
                for (ArqValues values : arqValuesGoldETFList) {
                    if (ObjectUtils.isNotNull(values)) {
                        totalAmountDis = totalAmountDis + values.getAmount();
                    }
                }
            }
        }

        if (presenter.getAmountFromPercentage(ObjectUtils.getLongFromString(strAmount), totalStocksPercentage) != 0) {
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                for (ArqScript script : arqStockList) {
                    if (ObjectUtils.isNotNull(script)) {
                        totalAmountDis = totalAmountDis + script.getAmount();
                    }
                }
            }
        }

        // The sum is formatted through getAmountInIndianFormatWithoutDecimal;
        // validateDataBeforeSubmit later parses this text back into a long.
        txtAmountUtilized.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalAmountDis));
    }

    /**
     * Only the gold list gets quantities here, computed from each item's amount and last trade
     * price through ApplicationUtils.calculateQuantity; equity and debt items keep whatever
     * quantity they already had. The same object is written back, so the list order is unchanged.
     */
    private void setAmountForGoldEquityDebtList() {
        for (int i = 0; i < arqValuesGoldETFList.size(); i++) {
            ArqValues values = arqValuesGoldETFList.get(i);
            values.setQuantity(ApplicationUtils.calculateQuantity(values.getAmount(), ObjectUtils.getFloatFromString(values.getLastTradePrice())));
            arqValuesGoldETFList.set(i, values);
        }
    }

    /**
     * Derives the quantity for every script in arqStockList the same way, from its amount and last
     * trade price.
     */
    private void setAmountForStockList() {
        for (int i = 0; i < arqStockList.size(); i++) {
            ArqScript values = arqStockList.get(i);
            values.setQuantity(ApplicationUtils.calculateQuantity(values.getAmount(), ObjectUtils.getFloatFromString(values.getLastTradePrice())));
            arqStockList.set(i, values);
        }
    }

    /**
     * Marks every equity item with the given state without touching percentages or amounts.
     */
    private void setEquityListAdapterChecks(boolean isChecked) {
        if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
            for (ArqValues values : arqValuesEquityList) {
                if (ObjectUtils.isNotNull(values)) {
                    values.setChecked(isChecked);
                }
            }
        }
    }

    /**
     * Marks every script with the given state without touching percentages or amounts.
     */
    private void setstockListAdapterChecks(boolean isChecked) {
        if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
            for (ArqScript script : arqStockList) {
                if (ObjectUtils.isNotNull(script)) {
                    script.setChecked(isChecked);
                }
            }
        }
    }

    /**
     * Supplies the shared ApplicationHelper instance that HelperInterface requires.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Call mutual fund details Service
     */
    @Override
    public void callGetMfDetailsService(ArqValues values, boolean isEquity) {
        // The flag and the item are stored before the request so onResponse opens the MF info
        // screen; a null item still stores the flag but sends nothing.
        this.isEquity = isEquity;
        recommendedMfItem = values;

        if (ObjectUtils.isNotNull(values)) {
            showProgress();
            MutualFundSchemeDetailsRequest request = new MutualFundSchemeDetailsRequest();
            request.setExchange(values.getExchCode());
            request.setSchemeCode(values.getScheme_Code());

            // The fragment is the ConnectionListener; the JSON body carries the exchange and the
            // scheme code, and 1002 is passed as the request id.
            ConnectionFactory mConnectionFactory = new ConnectionFactory(this);
            mConnectionFactory.setPostParams(ApplicationUtils.toJson(request));
            mConnectionFactory.createConnection(1002);
        }
    }

    /**
     * Call gold ETF details Service
     */
    @Override
    public void callGoldDetailsService(ArqValues values) {
        // isEquity is cleared so the response takes the stock branch of onResponse; the body
        // carries only the company code.
        isEquity = false;
        recommendedGoldItem = values;

        JSONObject details = new JSONObject();
        // A JSONException from put leaves the body without the code, and the request is still
        // sent.
        try {
            details.put("cocode", values.getCoCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ConnectionFactory mConnectionFactory = new ConnectionFactory(this);
        mConnectionFactory.setPostParams(details.toString());
        // Sent over the encrypted connection with request id 2006, the same id the stock details
        // call uses.
        mConnectionFactory.createEncryptedConnection(2006);
    }

    @Override
    public void callStockDetailsService(ArqScript values) {
        // Progress is shown and the script is remembered so onResponse can put it into the info
        // intent; the body is the company code, as in the gold call.
        isEquity = false;
        recommendedItem = values;

        showProgress();

        JSONObject details = new JSONObject();
        try {
            details.put("cocode", values.getCoCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ConnectionFactory mConnectionFactory = new ConnectionFactory(this);
        mConnectionFactory.setPostParams(details.toString());
        mConnectionFactory.createEncryptedConnection(2006);
    }

    @Override
    public void onResponse(int requestID, int status, Response data) {
        // Progress is hidden first on every response. The branch is chosen by the isEquity value
        // left by the last details call, not by requestID, and a response of an unexpected type
        // opens nothing.
        hideProgress();

        if (isEquity) {
            if (data != null) {
                if (data instanceof MutualFundSchemeDetailsResponse) {
                    mutualFundSchemeDetailsResponse = (MutualFundSchemeDetailsResponse) data;

                    // Both branches open StockMfInfoActivity for a result with code 100, passing a
                    // "type" extra of "MF" or "STOCK" along with the details.
                    Intent intent = new Intent(getActivity(), StockMfInfoActivity.class);
                    intent.putExtra("type", "MF");
                    intent.putExtra("mfArqRecommItemDetails", mutualFundSchemeDetailsResponse);
                    startActivityForResult(intent, 100);
                }
            }
        } else {
            if (ObjectUtils.isNotNull(data) && data instanceof StockDetailsResponse) {
                StockDetailsResponse stockDetailsResponse = (StockDetailsResponse) data;
                Intent intent = new Intent(getActivity(), StockMfInfoActivity.class);
                intent.putExtra("type", "STOCK");
                // The stock screen also gets the recommendation response from this fragment's
                // arguments, which is null when none was supplied.
                intent.putExtra("arqRecommendationResponse", getStockArqRecommendationResponseFromBundle());
                intent.putExtra("stockArqRecommendationItem", recommendedItem);
                intent.putExtra("stockDetailsResponse", stockDetailsResponse);
                startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void onError(int requestID, int errorCode, String errorResponse, Response data) {
        // Every failure, whatever its code, ends in the same generic no-response toast.
        hideProgress();
        AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
    }

    /**
     * Returns null when the fragment has no arguments; Bundle.getParcelable also yields null for
     * an absent key.
     */
    private StockArqRecommendationResponse getStockArqRecommendationResponseFromBundle() {
        Bundle args = getArguments();
        if (ObjectUtils.isNotNull(args)) {
            return args.getParcelable("arqRecommendationResponse");
        }
        return null;
    }

    /**
     * Source for setDataFromBundle; a null result leaves the screen empty.
     */
    private ArqProfileInfo getArqProfileInfoFromBundle() {
        Bundle args = getArguments();
        if (ObjectUtils.isNotNull(args)) {
            return args.getParcelable("arqProfileInfo");
        }
        return null;
    }

    /**
     * Reads the "mfArqRequest" parcelable and returns null when the fragment has no arguments.
     */
    private MfArqRequest getMfArqRequestFromBundle() {
        Bundle args = getArguments();
        if (ObjectUtils.isNotNull(args)) {
            return args.getParcelable("mfArqRequest");
        }
        return null;
    }

    /**
     * Sorts values into the three fund lists by asset type, compared case-insensitively with
     * Equity, Debt and Gold; other types are dropped. The lists are cleared only for non-null
     * input, and unlike setDataFromAPI, no ARQ flag is assigned here.
     */
    private void extractListFromObject(List<ArqValues> arqValues) {
        if (ObjectUtils.isNotNull(arqValues)) {
            arqValuesEquityList.clear();
            arqValuesDebtList.clear();
            arqValuesGoldETFList.clear();

            for (ArqValues values : arqValues) {
                if (values.getAssetType().equalsIgnoreCase("Equity")) {
                    arqValuesEquityList.add(values);
                }

                if (values.getAssetType().equalsIgnoreCase("Debt")) {
                    arqValuesDebtList.add(values);
                }

                if (values.getAssetType().equalsIgnoreCase("Gold")) {
                    arqValuesGoldETFList.add(values);
                }
            }
        }
    }

    /**
     * Parses a limit payload shaped as success plus data, an array of arrays of objects with
     * Description and Total. Success must read "true", and within each inner array the first entry
     * whose Description is "For Trading" sets limitAmount and the limit label. The break only
     * leaves the inner loop, so a later inner array with a matching entry overwrites an earlier
     * one; JSON errors, including an absent "message", are logged.
     */
    private void parseLimitResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("success")) {
                if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                    if (jsonObject.has("data")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        int length = dataArray.length();
                        if (length > 0) {
                            new JSONObject();
                            new JSONArray();
                            for (int i = 0; i < length; i++) {
                                JSONArray segmentArray = dataArray.getJSONArray(i);
                                int segmentLength = segmentArray.length();
                                for (int j = 0; j < segmentLength; j++) {
                                    JSONObject limitObject = segmentArray.getJSONObject(j);
                                    if (limitObject.has("Description") && limitObject.getString("Description").equalsIgnoreCase("For Trading")) {
                                        float total = ObjectUtils.getFloatFromString(limitObject.getString("Total"));
                                        // Example: a Total of "15234.75" stores 15234 as the limit
                                        // and shows the untruncated total through the
                                        // Indian-format helper.
                                        limitAmount = (long) total;
                                        txtLimit.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(total));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A false or absent success shows the payload's message through
                    // showErrorMessage, which can turn a session error into a login prompt.
                    showErrorMessage(jsonObject.getString("message"));
                }
            } else {
                showErrorMessage(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * A message equal to the session-error resource asks a BaseActivity host to show its login
     * dialog; any other message is toasted. A host that is not a BaseActivity gets no feedback for
     * a session error.
     */
    private void showErrorMessage(String message) {
        if (AppUiHelper.equalsResourceString(R.string.session_error, message)) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).showLoginDialog();
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    @Override
    public void onResume() {
        // The title is set on each resume through the activity cast in setTitle.
        setTitle();
        if (ObjectUtils.isNotNull(edtAmountToBeInvested)) {
            edtAmountToBeInvested.addTextChangedListener(new CustomEditTextListener());
        }
        super.onResume();
    }

    @Override
    public void onLimitCalculated(double limitAmount, String limitFormatted, double[] segmentLimits) {
        // Truncates to whole units for limitAmount, e.g. 12345.67 becomes 12345, while the label
        // shows the string the task already formatted.
        this.limitAmount = (long) limitAmount;
        txtLimit.setText(limitFormatted);
    }

    @Override
    public void onLimitError(String message) {

    }

    @Override
    public void callExplainButtonClicked(String explanation) {

    }

    @Override
    public void callStockDetailsService(StockArqRecommendationItem item) {

    }

    /**
     * Recomputes the investment-type row on text changes. beforeTextChanged runs with the old text
     * and onTextChanged with the new text, in that order, so after each edit the row matches the
     * new text.
     */
    private class CustomEditTextListener implements TextWatcher {

        public CustomEditTextListener() {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            calculateEquityPercentage(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            calculateEquityPercentage(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Takes totalEquityMfPercentage of the typed amount and shows the investment-type row when
     * that share reaches 100000, enabling the "both" option only from 200000. Example with equity
     * at 25: typing 1000000 gives 250000 (row shown, "both" enabled), 500000 gives 125000 (row
     * shown, "both" disabled) and 300000 gives 75000 (row hidden).
     */
    private void calculateEquityPercentage(String amount) {
        float enteredAmount = ObjectUtils.getLongFromString(amount);

        // Before any service data, the equity total is the bundle value or 0; at 0 the row stays
        // hidden for any amount.
        long finalStockAmount = (long) (totalEquityMfPercentage / 100 * enteredAmount);

        if (finalStockAmount >= 200000L) {
            radioBoth.setEnabled(true);
            llInvestmentType.setVisibility(View.VISIBLE);
        } else if (finalStockAmount >= 100000L) {
            radioBoth.setEnabled(false);
            llInvestmentType.setVisibility(View.VISIBLE);
        } else {
            llInvestmentType.setVisibility(View.GONE);
        }
    }

    /**
     * Captures strAmount, the amount all later distribution uses, and posts an
     * ExperienceArqRequest for the logged-in client. The asset type follows the radio buttons:
     * "EQ" for stocks, "MF" for equity funds, "EQ_MF" for both, and "MF" when none is selected.
     * The app, section, subcategory and option codes and the empty question list are fixed.
     */
    private void callExperienceArqService() {
        strAmount = edtAmountToBeInvested.getText().toString();
        ExperienceArqRequest mfArqRequest = new ExperienceArqRequest();
        mfArqRequest.setClientID(String.valueOf(TradeLoginManager.getClientId()));
        mfArqRequest.setAppType("M");
        mfArqRequest.setSectionType("M");
        mfArqRequest.setSubcategoryType("1");

        if (radioStocks.isChecked()) {
            mfArqRequest.setAssetType("EQ");
        } else if (radioEquityMf.isChecked()) {
            mfArqRequest.setAssetType("MF");
        } else if (radioBoth.isChecked()) {
            mfArqRequest.setAssetType("EQ_MF");
        } else {
            mfArqRequest.setAssetType("MF");
        }
        mfArqRequest.setOption("3");
        mfArqRequest.setQalist("");

        showProgress();

        CustomVolleyPostRequestWithTextPlain mCustomJsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.broker.example/Wealth/AEWealth.svc/experiencearq", ApplicationUtils.toJson(mfArqRequest),
                response -> {
                    hideProgress();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("success")) {
                            if (jsonObject.getBoolean("success")) {
                                parseExperienceArqResponse(response, strAmount);
                            } else {
                                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.info_no_data_found));
                            }
                        }
                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }

                }, new RecommHomeV4ErrorListener(this));
        // configurePostRequest receives 30000, Volley's DEFAULT_MAX_RETRIES and 1.0f, and returns
        // the AppContext used to queue the request.
        AppContext appContext = AppUiHelper.configurePostRequest(mCustomJsonObjectRequest, false, 30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f);

        String tag_json_obj = "https://wealthapi.broker.example/Wealth/AEWealth.svc/experiencearq";

        // The endpoint string doubles as the request tag, and cancelPendingRequests is given that
        // tag before the new request is added under it.
        appContext.cancelPendingRequests(tag_json_obj);

        appContext.addToRequestQueue(mCustomJsonObjectRequest, tag_json_obj);

    }

    /**
     * Only well-formed JSON gets past the first check, and the bottom bar is shown as soon as it
     * does, even if the payload then reports a failure. A successful payload with data rebuilds
     * the screen through setDataFromAPI; an unsuccessful one toasts its trimmed message when it
     * has one.
     */
    private void parseExperienceArqResponse(String response, String amt) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            llBottom.setVisibility(View.VISIBLE);
            ExperienceArqResponse mResponse = DeserializeUtils.deserializeExperienceArqResponse(response);

            if (ObjectUtils.isNotNull(mResponse)) {
                if (mResponse.isSuccess()) {
                    if (ObjectUtils.isNotNull(mResponse.getData())) {
                        setDataFromAPI(mResponse.getData(), amt);
                    }
                } else {
                    if (!TextUtils.isEmpty(mResponse.getMessage())) {
                        ApplicationUtils.showToast(AppContext.getInstance(), mResponse.getMessage().trim());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole screen from service data. Fund values are sorted by asset type and tagged
     * with a per-type flag, empty for gold; scripts are flagged against the stored baskets;
     * sections are shown or hidden by content; percentages are recomputed from fresh baselines;
     * finally each category box is set to whether the category has items. Percentages must be
     * computed before the boxes change, because the toggle handlers and distributeAmount read the
     * totals and baselines.
     */
    private void setDataFromAPI(ArqProfileInfo data, String amt) {
        if (ObjectUtils.isNotNull(data)) {
            // Set before the percentage methods run, so setEquityMfPercentage can restore the
            // equity total from its baseline.
            isFromApi = true;

            // clearEverything empties the lists but does not reset the temp* totals, so they are
            // reset here and every baseline is recomputed from this response.
            clearEverything();
            tempEquityStocksPercentage = 0.00f;
            tempTotalDebtPercentage = 0.00f;
            tempTotalGoldPercentage = 0.00f;

            if (ObjectUtils.isNotNull(data.getArqValues()) && data.getArqValues().size() > 0) {
                for (ArqValues values : data.getArqValues()) {
                    // An else-if chain, so each value lands in at most one list; nothing is
                    // cleared here because clearEverything has already emptied all four lists.
                    if (values.getAssetType().equalsIgnoreCase("Equity")) {
                        values.setArqFlag("XAEQMF");
                        arqValuesEquityList.add(values);
                    } else if (values.getAssetType().equalsIgnoreCase("Gold")) {
                        values.setArqFlag("");
                        arqValuesGoldETFList.add(values);
                    } else if (values.getAssetType().equalsIgnoreCase("Debt")) {
                        values.setArqFlag("XADEMF");
                        arqValuesDebtList.add(values);
                    }
                }
            }

            // Scripts are appended to the list clearEverything emptied; a null or empty script
            // list leaves it empty.
            extractArqScripsFromObject(data.getArqScripts());
            rlContainer.setVisibility(View.VISIBLE);

            boolean isStockAvailable = false;
            boolean isEquityAvailable = false;
            boolean isDebtAvailable = false;
            boolean isGoldAvailable = false;

            // Only title rows are made visible. clearEverything hid the stocks and equity bodies,
            // so those sections reappear closed, while the debt and gold bodies keep their
            // previous state.
            if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
                isStockAvailable = true;
                llStocksTitle.setVisibility(View.VISIBLE);
            } else {
                llStocksTitle.setVisibility(View.GONE);
                llStocksBody.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
                isEquityAvailable = true;
                llEquityMfTitle.setVisibility(View.VISIBLE);
            } else {
                llEquityMfTitle.setVisibility(View.GONE);
                llEquityMfBody.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
                isDebtAvailable = true;
                llDebtMfTitle.setVisibility(View.VISIBLE);
            } else {
                llDebtMfTitle.setVisibility(View.GONE);
                llDebtMfBody.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
                isGoldAvailable = true;
                llGoldEtfTitle.setVisibility(View.VISIBLE);
            } else {
                llGoldEtfTitle.setVisibility(View.GONE);
                llGoldEtfBody.setVisibility(View.GONE);
            }

            // Visibility is final before this call, because setEquityMfPercentage halves the
            // combined share only when the equity title is visible.
            setEquityMfPercentage();
            setDebtMfPercentage();
            setGoldEtfPercentage();

            // setChecked fires onCheckedChanged only when the state changes. The explicit
            // setCheckedListForStocks call below makes sure the handler runs even when the box
            // already had this state, so after a real change it runs twice.
            chkStocks.setChecked(isStockAvailable);
            isStockChecked = isStockAvailable;

            // The stock adapter is attached before the handler runs, so distributeAmount notifies
            // the adapter that shows the rebuilt list.
            stockAdapter = new ExperienceArqStockSubmitAdapter(getActivity(), arqStockList, this, this);
            reListStocksRecomm.setAdapter(stockAdapter);
            stockAdapter.notifyDataSetChanged();
            setCheckedListForStocks(isStockAvailable);

            chkEquityMfPercentage.setChecked(isEquityAvailable);
            isEquityChecked = isEquityAvailable;

            // The equity adapter is assigned before setCheckedListForEquity, so the distribution
            // it triggers refreshes the adapter attached to the recycler.
            equityAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), arqValuesEquityList, this, true);
            reListEquityMfRecomm.setAdapter(equityAdapter);
            equityAdapter.notifyDataSetChanged();
            setCheckedListForEquity(isEquityAvailable);

            // Debt and gold get no adapter here; distributeAmount notifies the existing adapter,
            // which wraps the same list instance, or creates one when none exists.
            chkDebtMfPercentage.setChecked(isDebtAvailable);
            isDebtChecked = isDebtAvailable;
            setCheckedListForDebt(isDebtAvailable);

            chkGoldEtfPercentage.setChecked(isGoldAvailable);
            isGoldChecked = isGoldAvailable;
            setCheckedListForGold(isGoldAvailable);

        }
    }

    /**
     * Stores isDebtChecked before dispatch, because debtChecked and debtUnchecked mark the items
     * with it and distributeAmount passes it to the presenter.
     */
    private void setCheckedListForDebt(boolean isChecked) {
        isDebtChecked = isChecked;
        if (isChecked) {
            debtChecked();
        } else {
            debtUnchecked();
        }
    }

    /**
     * Empties all four lists and hides the container plus the stocks and equity sections, leaving
     * the debt and gold rows for setDataFromAPI to set. The stock adapter field is replaced with
     * one over a fresh empty list, while the equity recycler gets a separate empty adapter and
     * equityAdapter keeps its earlier reference until setDataFromAPI assigns a new one. Only the
     * stocks and equity labels are blanked.
     */
    private void clearEverything() {
        arqValuesEquityList.clear();
        arqStockList.clear();
        arqValuesGoldETFList.clear();
        arqValuesDebtList.clear();
        txtEquityMfPercentage.setText("");
        txtStocksPercentage.setText("");
        rlContainer.setVisibility(View.GONE);
        llStocksTitle.setVisibility(View.GONE);
        llStocksBody.setVisibility(View.GONE);
        llEquityMfTitle.setVisibility(View.GONE);
        llEquityMfBody.setVisibility(View.GONE);

        stockAdapter = new ExperienceArqStockSubmitAdapter(getActivity(), new ArrayList(), this, this);
        reListStocksRecomm.setAdapter(stockAdapter);
        stockAdapter.notifyDataSetChanged();

        ExperienceArqMfSubmitAdapter emptyEquityAdapter = new ExperienceArqMfSubmitAdapter(getActivity(), new ArrayList(), this, true);
        reListEquityMfRecomm.setAdapter(emptyEquityAdapter);
        emptyEquityAdapter.notifyDataSetChanged();
    }

    /**
     * Posts an empty body to the terms endpoint; a non-empty, valid JSON reply goes to
     * parseMfTermsAndConditionsResponse, and any other reply gets the no-response toast. The
     * request setup and tag cancelling follow callExperienceArqService, with
     * RecommHomeV4RetryErrorListener handling errors.
     */
    private void callMfTermsAndConditionsService() {
        showProgress();

        CustomVolleyPostRequestWithTextPlain mCustomJsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.broker.example/Wealth/AEWealth.svc/mfterms", "", response -> {
            hideProgress();

            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                parseMfTermsAndConditionsResponse(response);
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
            }
        }, new RecommHomeV4RetryErrorListener(this));
        AppContext appContext = AppUiHelper.configurePostRequest(mCustomJsonObjectRequest, false, 30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f);

        String tag_json_obj = "https://wealthapi.broker.example/Wealth/AEWealth.svc/mfterms";

        appContext.cancelPendingRequests(tag_json_obj);

        appContext.addToRequestQueue(mCustomJsonObjectRequest, tag_json_obj);
    }

    /**
     * A successful reply with non-empty data opens the terms dialog with that text; an
     * unsuccessful one toasts its message when present; a reply that does not deserialize does
     * nothing.
     */
    private void parseMfTermsAndConditionsResponse(String response) {
        MfArqTermsConditionsResponse arqResponse = DeserializeUtils.deSerializeMfArqTermsConditionsResponse(response);
        if (ObjectUtils.isNotNull(arqResponse)) {
            if (arqResponse.isSuccess()) {
                if (!TextUtils.isEmpty(arqResponse.getData())) {
                    DialogUtils.showMfArqTermsAndConditionsDialog(getActivity(), arqResponse.getData());
                }
            } else {
                if (!TextUtils.isEmpty(arqResponse.getMessage())) {
                    ApplicationUtils.showToast(AppContext.getInstance(), arqResponse.getMessage());
                }
            }
        }
    }

    /**
     * While the investment-type row is showing, the user must pick one of the three options first,
     * otherwise an alert dialog is shown and no request is made. In both cases validateAmount
     * gates the service call; with the row hidden, the request uses whichever radio is still
     * checked, or "MF".
     */
    private void callProceed() {
        if (llInvestmentType.getVisibility() == View.VISIBLE) {
            if (radioStocks.isChecked() || radioEquityMf.isChecked() || radioBoth.isChecked()) {
                if (validateAmount()) {
                    callExperienceArqService();
                }
            } else {
                DialogUtils.showInfoAlertDialog(getActivity(), AppUiHelper.getAppResourceString(R.string.lbl_alert_message), AppContext.getInstance().getResources().getString(R.string.lbl_alert_title));
            }
        } else {
            if (validateAmount()) {
                callExperienceArqService();
            }
        }
    }

    /**
     * Sends the typed amount, the picked investment type (empty when none is picked) and the given
     * action label as an analytics event. A second named event follows when the label matches the
     * proceed, fund-transfer or submit resource text, compared case-insensitively.
     */
    private void sendClaverTapEvent(String submitArtTypeMob) {
        String strInvestmentType = "";
        if (radioBoth.isChecked()) {
            strInvestmentType = "Both";
        } else if (radioStocks.isChecked()) {
            strInvestmentType = "Stocks";
        } else if (radioEquityMf.isChecked()) {
            strInvestmentType = "Equity MF";
        }

        CleverTapManager.sendExperienceArqInvestNowEvent(AppContext.getInstance(), edtAmountToBeInvested.getText().toString(), strInvestmentType, submitArtTypeMob);

        if (submitArtTypeMob.equalsIgnoreCase(getString(R.string.proceed_text))) {
            AppFlyerManager.getInstance().createAppFlyerEvent("ARQ DB Proceed");
        } else if (submitArtTypeMob.equalsIgnoreCase(getString(R.string.header_fund_transfer))) {
            AppFlyerManager.getInstance().createAppFlyerEvent("ARQ DB Fund Transfer");
        } else if (submitArtTypeMob.equalsIgnoreCase(getString(R.string.submit_small_case_text))) {
            AppFlyerManager.getInstance().createAppFlyerEvent("ARQ DB Submit");
        }
    }

}
