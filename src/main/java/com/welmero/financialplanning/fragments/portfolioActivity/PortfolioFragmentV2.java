/*
 * Shows a user's equity portfolio in three views that share one RecyclerView: equity holdings,
 * realized profit and loss for a chosen financial year, and trading holdings. Clicks in onClick
 * and selections in onItemSelected choose the view, toggle which layouts are visible and start one
 * of three Volley POST calls. Each response listener checks that the fragment is still added,
 * hides the progress wheel, parses the JSON and installs a new adapter. The active tab is read
 * back from the buttons' text colour, grey meaning unselected, so the styling methods also hold
 * the tab state. The last holdings or profit-and-loss body is kept so header taps can re-sort it
 * without a network call.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import app.text.AppUiHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.PortfolioTransactionActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HoldingsDataAdapter;
import com.welmero.financialplanning.adapters.PortfolioAdapter;
import com.welmero.financialplanning.adapters.PortfolioEquityPnlAdapter;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityPnl;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityPnlResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityResponseData;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingsData;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioFragmentV2 extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, HelperInterface, RecycleViewButtonClickListener {

    private static final String TAG = "PortfolioFragmentV2";
    /**
     * Raw JSON of the most recent successful holdings or profit-and-loss response, whichever
     * arrived last. The sort methods re-parse it on every header tap, so it must hold the body for
     * the list currently on screen. It stays null until a first valid response arrives, and until
     * then sorting does nothing.
     */
    String lastResponse = null;
    /**
     * Toggle state for each holdings column header, flipping between 0 and 1 on every tap. At 0
     * the next tap sorts with order 1 and draws an up arrow. At 1 it sorts with order 0 and draws
     * a down arrow.
     */
    int companyNameSortOrder = 0;
    int ltpSortOrder = 0;
    int curMktValueSortOrder = 0;
    /**
     * Column keys passed to ObjectUtils.sortPortfolioEquityResponse. The company-name header
     * passes the literal 0 instead of a field.
     */
    int ltpSortKey = 1;
    int curMktValueSortKey = 2;
    /**
     * Same 0/1 toggles as the holdings headers, but for the three profit-and-loss column headers.
     */
    int companyNamePnlSortOrder = 0;
    int realizedPnlSortOrder = 0;
    int intraDayPnlSortOrder = 0;
    /**
     * Column keys passed to ObjectUtils.sortPortfolioEquityPnlResponse. The company-name header
     * uses the literal 0.
     */
    int realizedPnlSortKey = 1;
    int intraDayPnlSortKey = 2;
    /**
     * Labels for the year spinner, filled in initializeResources. setTextViewLayout builds the
     * spinner adapter from this list, so it must be filled before the profit-and-loss tab is first
     * shown.
     */
    List<String> financialYears;
    /**
     * Every view field below is null until ButterKnife.bind runs in onCreateView. Any method that
     * touches a view must therefore run after the view is created.
     */
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_portfolio)
    RelativeLayout layoutPortfolio;
    @BindView(R.id.spinner_portfolio)
    Spinner spinnerPortfolio;
    @BindView(R.id.re_list_portfolio)
    RecyclerView reListPortfolio;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.txt_company_name)
    TextView txtCompanyName;
    @BindView(R.id.txt_ltp)
    TextView txtLtp;
    @BindView(R.id.txt_cur_mkt_value)
    TextView txtCurMktValue;
    @BindView(R.id.txt_company_name_pnl)
    TextView txtCompanyNamePnl;
    @BindView(R.id.txt_realized_pnl)
    TextView txtRealizedPnl;
    @BindView(R.id.txt_intraday_pnl)
    TextView txtIntraDayPnl;
    /**
     * One gain/loss indicator shared by the holdings header and the profit-and-loss totals. The
     * last response handled decides its glyph and colour.
     */
    @BindView(R.id.txt_gl_arrow)
    CustomTextView txtGLArrow;
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;
    @BindView(R.id.btn_holdings)
    Button btnMyHoldings;
    @BindView(R.id.btn_ProfitLoss)
    Button btnMyProfitLoss;
    @BindView(R.id.layout_equity)
    LinearLayout layoutEquity;
    @BindView(R.id.layout_equity_pnl)
    LinearLayout layoutEquityPnl;
    /**
     * Both the holdings total and the profit-and-loss realized total are written here, so it
     * always shows whichever view loaded last.
     */
    @BindView(R.id.txt_total_result)
    TextView txtTotalResult;
    @BindView(R.id.txt_total_unrealized_gl_result)
    TextView txtTotalUnrealizedGlResult;
    @BindView(R.id.ll_daygl)
    LinearLayout layoutDayGl;
    @BindView(R.id.ll_year_pnl)
    LinearLayout layoutSpinnerPnl;
    @BindView(R.id.spinner_year_pnl)
    Spinner spinnerPnl;
    @BindView(R.id.txt_day_gl)
    TextView txtDayGL;
    @BindView(R.id.txt_day_gl_per)
    TextView txtDayGLPer;
    @BindView(R.id.txt_day_gl_result)
    TextView txtDayGlResult;
    /**
     * Empty-state panel, which also holds the start-investing button. It is shown when there is no
     * data, on a failed parse, or for users who are neither MF users nor trading clients.
     */
    @BindView(R.id.rlNoOrders)
    RelativeLayout supportLayout;
    @BindView(R.id.start_investing)
    AppCompatTextView investButton;
    @BindView(R.id.portf_eq_button_lay)
    LinearLayout layoutButtons;
    @BindView(R.id.portf_trading_button_lay)
    LinearLayout layoutTradingButtons;
    @BindView(R.id.btn_portfolio_holdings)
    Button btnPortfolioHoldings;
    @BindView(R.id.btn_trading_holding)
    Button btnTradingHolding;
    @BindView(R.id.layout_holdings_available)
    RelativeLayout layoutHoldingAvailable;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.ll_total_portfolio)
    LinearLayout llTotalPortfolio;
    @BindView(R.id.img_up_down)
    ImageView imgUpDown;

    /**
     * Opened and closed around each read in setRecyclerViewList. It is built once per fragment
     * instance from the application context, so it does not depend on an attached activity.
     */
    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());
    /**
     * Index handed to spinnerPortfolio.setSelection whenever the fragment becomes visible to the
     * user. The portfolio spinner holds one entry, so 0 is the only index in range.
     */
    int spinnerPosition;
    /**
     * Lets the host choose the initial portfolio spinner index.
     */
    public PortfolioFragmentV2(int spinnerPosition) {
        this.spinnerPosition = spinnerPosition;
    }

    /**
     * Needed so the framework can recreate the fragment. In that case spinnerPosition keeps its
     * default of 0.
     */
    public PortfolioFragmentV2() {
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_wealth_portfolio_v2, container, false);
        // Binding must come before initializeResources, which dereferences the bound views
        // straight away.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    public void initializeResources() {
        // Builds the year labels starting from 2010. They are only placed in a spinner once the
        // profit-and-loss tab is opened.
        financialYears = DateUtils.getAllFinancialYearFrom(2010);
        //set spinner adapter
        ArrayList<Info> famArrayListDropDown = new ArrayList<>();
        // A single Equity entry with id 1. validateDropDownValues treats any id other than -1 as a
        // valid choice, so this entry leads to the holdings call.
        famArrayListDropDown.add(new Info(1, "Equity"));

        addSpinnerAdapter(spinnerPortfolio, famArrayListDropDown);
        // Registering this listener is what starts the first holdings load, through onItemSelected
        // and then validateDropDownValues.
        spinnerPortfolio.setOnItemSelectedListener(this);

        reListPortfolio.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListPortfolio);
        // Turned off so the list scrolls with its enclosing scrolling layout rather than on its
        // own.
        reListPortfolio.setNestedScrollingEnabled(false);

        txtCompanyName.setOnClickListener(this);
        txtLtp.setOnClickListener(this);
        txtCurMktValue.setOnClickListener(this);

        btnMyHoldings.setOnClickListener(this);
        btnMyProfitLoss.setOnClickListener(this);
        btnPortfolioHoldings.setOnClickListener(this);
        btnTradingHolding.setOnClickListener(this);

        txtCompanyNamePnl.setOnClickListener(this);
        txtRealizedPnl.setOnClickListener(this);
        txtIntraDayPnl.setOnClickListener(this);

        investButton.setOnClickListener(this);
        // The portfolio/trading toggle buttons are hidden for users who are neither MF users nor
        // trading clients. callPortfolioService makes them visible again when it is allowed to
        // run.
        if (!(TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient())) {
            layoutTradingButtons.setVisibility(View.GONE);
        }
        // Shows the list and removes the progress wheel before any data is loaded.
        hideProgress();

        // Only records an analytics event when a finger goes down on the year spinner.
        spinnerPnl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                    eventHoldingDropdown();
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // dropdown as usual.
                return false;
            }
        });
    }

    /**
     * Shows Info items using the shared dropdown layout. The spinner text for each item comes from
     * Info.toString.
     */
    private void addSpinnerAdapter(Spinner spinner, List<Info> list) {
        ArrayAdapter<Info> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.layout_spinner_dialog_investment, list);
        spinner.setAdapter(adapter);
    }

    /**
     * Same dropdown layout as addSpinnerAdapter, but for plain year strings. A new adapter is
     * installed every time the profit-and-loss tab is selected.
     */
    private void addPnlSpinnerAdapter(Spinner spinner, List<String> list) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.layout_spinner_dialog_investment, list);
        spinner.setAdapter(adapter);
    }

    /**
     * INVISIBLE keeps the list's space in the layout while loading. The empty-state panel is
     * hidden so it does not show behind the progress wheel.
     */
    @Override
    public void showProgress() {
        reListPortfolio.setVisibility(View.INVISIBLE);
        circularProgressWheel.setVisibility(View.VISIBLE);
        supportLayout.setVisibility(View.GONE);
    }

    /**
     * Does not restore the empty-state panel. Each response handler decides on its own whether to
     * show that panel.
     */
    @Override
    public void hideProgress() {
        reListPortfolio.setVisibility(View.VISIBLE);
        circularProgressWheel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Sorting headers share one pattern: the tapped header flips its 0/1 toggle, sorts with
        // the new order and draws a white up or down arrow. The other two headers in the same
        // table go back to grey down arrows. Example: the first tap on LTP calls
        // sortEquityResult(1, 1) and sets ltpSortOrder to 1. The next tap calls
        // sortEquityResult(0, 1).
        switch (v.getId()) {
            case R.id.txt_company_name:
                if (companyNameSortOrder == 0) {
                    sortEquityResult(1, 0);
                    companyNameSortOrder = 1;
                    drawWhiteUpArrow(txtCompanyName);
                } else {
                    sortEquityResult(0, 0);
                    companyNameSortOrder = 0;
                    drawWhiteDownArrow(txtCompanyName);
                }
                // Only the arrows are reset here. The other headers' toggle fields keep their
                // values, so returning to one of them continues from its old order.
                drawGrayDownArrow(txtLtp);
                drawGrayDownArrow(txtCurMktValue);
                break;

            case R.id.txt_ltp:
                if (ltpSortOrder == 0) {
                    sortEquityResult(1, ltpSortKey);
                    ltpSortOrder = 1;
                    drawWhiteUpArrow(txtLtp);
                } else {
                    sortEquityResult(0, ltpSortKey);
                    ltpSortOrder = 0;
                    drawWhiteDownArrow(txtLtp);
                }
                drawGrayDownArrow(txtCompanyName);
                drawGrayDownArrow(txtCurMktValue);
                break;

            case R.id.txt_cur_mkt_value:
                if (curMktValueSortOrder == 0) {
                    sortEquityResult(1, curMktValueSortKey);
                    curMktValueSortOrder = 1;
                    drawWhiteUpArrow(txtCurMktValue);
                } else {
                    sortEquityResult(0, curMktValueSortKey);
                    curMktValueSortOrder = 0;
                    drawWhiteDownArrow(txtCurMktValue);
                }
                drawGrayDownArrow(txtCompanyName);
                drawGrayDownArrow(txtLtp);
                break;

            case R.id.start_investing:
                // Finishing the host activity means this screen is not left under the investing
                // flow. Both analytics calls run after finish has been requested, while the
                // fragment is still attached.
                startActivity(new Intent(getActivity(), MFNewJourneyActivity.class));
                getActivity().finish();
                eventStartInvestingButton();
                CleverTapManager.sendStartInvestingEvent(AppContext.getInstance());
                break;
            case R.id.btn_holdings:
                // A grey text colour marks the tab as unselected. Tapping the tab that is already
                // selected does nothing and does not reload.
                if (btnMyHoldings.getCurrentTextColor() == ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700)) {
                    setTextViewLayout(false);
                    if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                        // callPortfolioService repeats this user check itself and would show the
                        // empty-state panel instead. The outer check means nothing at all happens
                        // for other users.
                        callPortfolioService();
                    }
                }
                break;
            case R.id.btn_ProfitLoss:
                // Switching to profit and loss does not call a service here. The data loads when
                // the year spinner, rebuilt in setTextViewLayout, reports a selection to
                // onItemSelected.
                if (btnMyProfitLoss.getCurrentTextColor() == ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700)) {
                    eventMyProfitAndLossTab();
                    setTextViewLayout(true);
                }
                break;
            case R.id.btn_portfolio_holdings:
                // Layout visibility is changed and analytics are sent on every tap, even when this
                // tab is already selected. Only the reload inside the colour check is skipped.
                llTotalPortfolio.setVisibility(View.VISIBLE);
                layoutButtons.setVisibility(View.VISIBLE);
                layoutHoldingAvailable.setVisibility(View.GONE);
                eventPortfolioHolding();
                if (btnPortfolioHoldings.getCurrentTextColor() == ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700)) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-BnPortfolioHolding");
                    eventMyHoldingTab();
                    // Resets both toggle groups to their holdings side, so coming back from
                    // trading holdings always lands on the holdings tab and not on profit and
                    // loss.
                    setButtonViewLayout(false);
                    setTextViewLayout(false);
                    if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                        callPortfolioService();
                    }
                }
                break;
            case R.id.btn_trading_holding:
                // Hides the portfolio total and the holdings/profit-and-loss buttons, and shows
                // the trading-holdings header block. This happens before the colour check, so it
                // happens on every tap.
                llTotalPortfolio.setVisibility(View.GONE);
                layoutButtons.setVisibility(View.GONE);
                layoutHoldingAvailable.setVisibility(View.VISIBLE);
                eventTradingHolding();
                if (btnTradingHolding.getCurrentTextColor() == ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700)) {
                    setButtonViewLayout(true);
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-BnTradeHoldings");
                    // call holdings for trade client
                    if (TradeLoginManager.isTradingClient()) {
                        startNetworkCall();
                    }
                }
                break;
            // Same toggle pattern as the holdings headers, but it re-sorts through
            // sortEquityPnlResult.
            case R.id.txt_company_name_pnl:
                if (companyNamePnlSortOrder == 0) {
                    sortEquityPnlResult(1, 0);
                    companyNamePnlSortOrder = 1;
                    drawWhiteUpArrow(txtCompanyNamePnl);
                } else {
                    sortEquityPnlResult(0, 0);
                    companyNamePnlSortOrder = 0;
                    drawWhiteDownArrow(txtCompanyNamePnl);
                }
                drawGrayDownArrow(txtRealizedPnl);
                drawGrayDownArrow(txtIntraDayPnl);
                break;
            case R.id.txt_realized_pnl:
                if (realizedPnlSortOrder == 0) {
                    sortEquityPnlResult(1, realizedPnlSortKey);
                    realizedPnlSortOrder = 1;
                    drawWhiteUpArrow(txtRealizedPnl);
                } else {
                    sortEquityPnlResult(0, realizedPnlSortKey);
                    realizedPnlSortOrder = 0;
                    drawWhiteDownArrow(txtRealizedPnl);
                }
                drawGrayDownArrow(txtCompanyNamePnl);
                drawGrayDownArrow(txtIntraDayPnl);
                break;
            case R.id.txt_intraday_pnl:
                if (intraDayPnlSortOrder == 0) {
                    sortEquityPnlResult(1, intraDayPnlSortKey);
                    intraDayPnlSortOrder = 1;
                    drawWhiteUpArrow(txtIntraDayPnl);
                } else {
                    sortEquityPnlResult(0, intraDayPnlSortKey);
                    intraDayPnlSortOrder = 0;
                    drawWhiteDownArrow(txtIntraDayPnl);
                }
                drawGrayDownArrow(txtCompanyNamePnl);
                drawGrayDownArrow(txtRealizedPnl);
                break;

            default:
                break;
        }
    }

    /**
     * Restyles the holdings and profit-and-loss buttons so that the chosen one is filled and white
     * and the other is grey. That grey colour is what onClick later compares against. It then
     * swaps the visible tables through setPortfolioEquityLayout.
     */
    private void setTextViewLayout(boolean isMyProfitAndLoss) {
        if (isMyProfitAndLoss) {
            layoutDayGl.setVisibility(View.GONE);
            btnMyHoldings.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_corner_unselected));
            btnMyHoldings.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700));
            btnMyProfitLoss.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
            btnMyProfitLoss.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
            // The year adapter is rebuilt, and the listener attached, only when profit and loss is
            // chosen. Before that the year spinner never fires onItemSelected.
            addPnlSpinnerAdapter(spinnerPnl, financialYears);
            spinnerPnl.setOnItemSelectedListener(this);
        } else {
            layoutDayGl.setVisibility(View.VISIBLE);
            btnMyProfitLoss.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_corner_unselected));
            btnMyProfitLoss.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700));
            btnMyHoldings.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
            btnMyHoldings.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
            // Registers the same listener again. This has no effect on the current selection and
            // does not reload.
            spinnerPortfolio.setOnItemSelectedListener(this);
        }
        setPortfolioEquityLayout(isMyProfitAndLoss);
    }

    /**
     * true styles trading holdings as selected and hides the year row. false styles portfolio
     * holdings as selected and leaves the year row alone, because setTextViewLayout sets it next
     * in the onClick path.
     */
    private void setButtonViewLayout(boolean isPortfolioHolding) {
        if (isPortfolioHolding) {
            btnPortfolioHoldings.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_corner_unselected));
            btnPortfolioHoldings.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700));
            btnTradingHolding.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
            btnTradingHolding.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
            layoutSpinnerPnl.setVisibility(View.GONE);
        } else {
            btnTradingHolding.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_corner_unselected));
            btnTradingHolding.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700));
            btnPortfolioHoldings.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
            btnPortfolioHoldings.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
        }
    }

    /**
     * Exactly one of the two tables is visible at a time. The year row follows the profit-and-loss
     * table.
     */
    private void setPortfolioEquityLayout(boolean isMyProfitAndLoss) {
        if (isMyProfitAndLoss) {
            layoutSpinnerPnl.setVisibility(View.VISIBLE);
            layoutEquityPnl.setVisibility(View.VISIBLE);
            layoutEquity.setVisibility(View.GONE);
        } else {
            layoutSpinnerPnl.setVisibility(View.GONE);
            layoutEquityPnl.setVisibility(View.GONE);
            layoutEquity.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The arrow is set as the right-hand compound drawable, replacing any drawable already on that
     * side.
     */
    private void drawGrayDownArrow(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_down_gray_48px), null);
    }

    private void drawWhiteDownArrow(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_down_white_48px), null);
    }

    private void drawWhiteUpArrow(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_up_white_48px_portfolio), null);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The two spinners are told apart by view id, because both use this fragment as their
        // listener.
        switch (adapterView.getId()) {
            case R.id.spinner_portfolio:
                Info info = (Info) spinnerPortfolio.getSelectedItem();
                // A null selection, such as from an empty adapter, is ignored.
                if (info == null)
                    return;
                validateDropDownValues();
                break;

            case R.id.spinner_year_pnl:
                // The year label is taken from the spinner's current item and not from the
                // position argument. The label is logged as is, but sent to the service with its
                // hyphens removed, so "2019-2020" would become "20192020".
                String selectedYear = spinnerPnl.getSelectedItem().toString();
                eventFinancialYearDropdownSelect(selectedYear);
                String year = selectedYear.replace("-", "");
                // Other users get no profit-and-loss request, and the list keeps its previous
                // adapter.
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                    callEquityPnlService(year);
                }
                break;
        }
    }

    /**
     * Reads the selection again instead of taking it from the caller. An id of -1 hides the tab
     * buttons and shows the empty-state panel without calling the service.
     */
    private void validateDropDownValues() {
        Info info = (Info) spinnerPortfolio.getSelectedItem();
        if (info != null && info.getId() != -1) {
            layoutButtons.setVisibility(View.VISIBLE);
            callPortfolioService();
        } else {
            layoutButtons.setVisibility(View.GONE);
            supportLayout.setVisibility(View.VISIBLE);
        }
    }

    // Portfolio Equity Service
    private void callPortfolioService() {
        // Users who are neither MF users nor trading clients only see the empty-state panel, and
        // no request is made. Allowed users get the portfolio/trading toggle back in case
        // initializeResources hid it.
        if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
            supportLayout.setVisibility(View.VISIBLE);
            return;
        } else  {
            layoutTradingButtons.setVisibility(View.VISIBLE);
        }
        showProgress();
        try {
            JSONObject jObjectData = new JSONObject();
            // The request body carries the session token and device id. It is encrypted as a whole
            // before sending, and the endpoint is called with that ciphertext as plain text.
            jObjectData.put("Token", ApplicationHelper.getToken());
            jObjectData.put("AppId", ApplicationHelper.getUniqueID());
            String postData = jObjectData.toString();
            postData = EncryptDecryptUtils.getEncryptedService(postData,true);

            // The listener runs on the main thread once Volley delivers the response. The shown
            // failure handling for this call is PortfolioFragmentErrorListener.
            Request<String> mHistoryRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, "https://api.portfolio.example/WealthAuth/api/GetEquityPortfolio",
                    postData, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Without this check, a response that arrives after the fragment is detached
                    // would reach getResources and getActivity while no host is attached.
                    if (isAdded()) {

                        hideProgress();

                        // Decrypts only when ApplicationUtils recognises the body as encrypted. A
                        // plain JSON body passes straight on to the validity check.
                        if (ObjectUtils.isNotNull(response)
                                && response.trim().length() > 0
                                && ApplicationUtils.isEncrypted(response)) {
                            response = EncryptDecryptUtils.getEncryptedService(response, false);
                        }

                        // An empty or non-JSON body, including one that failed to decrypt, ends in
                        // the else branch and shows the empty-state panel.
                        if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                            // Stored before the list-size checks, so a valid but empty response
                            // still replaces the text used for later sorting.
                            lastResponse = response;
                            PortfolioEquityResponseData portfolioEquityResponseData = DeserializeUtils.deserializePortfolioEquityResponse(response);
                            // A null wrapper, null data, null list or empty list are all treated
                            // the same way: the list is hidden and the empty-state panel is shown.
                            if (portfolioEquityResponseData == null
                                    || portfolioEquityResponseData.getData() == null
                                    || portfolioEquityResponseData.getData().getEquityPortfoliolist() == null
                                    || portfolioEquityResponseData.getData().getEquityPortfoliolist().size() <= 0) {
                                reListPortfolio.setVisibility(View.GONE);
                                supportLayout.setVisibility(View.VISIBLE);

                            } else {

                                PortfolioEquityResponse portfolioEquityResponse = portfolioEquityResponseData.getData();

                                supportLayout.setVisibility(View.GONE);
                                layoutBottom.setVisibility(View.VISIBLE);

                                // A new adapter is made for every response, and this fragment is
                                // passed in as its button listener.
                                PortfolioAdapter portfolioAdapter = new PortfolioAdapter(PortfolioFragmentV2.this, getActivity(), portfolioEquityResponse.getEquityPortfoliolist());
                                reListPortfolio.setAdapter(portfolioAdapter);
                                // Waits one millisecond so that the first row has a chance to be
                                // laid out. If row 0 or its rl_top_equity view is not there yet,
                                // the click is skipped and nothing is retried.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (ObjectUtils.isNotNull(reListPortfolio.findViewHolderForAdapterPosition(0)
                                        )
                                                && ObjectUtils.isNotNull(reListPortfolio
                                                .findViewHolderForAdapterPosition(0)
                                                .itemView
                                                .findViewById(R.id.rl_top_equity))
                                        ) {
                                            reListPortfolio
                                                    .findViewHolderForAdapterPosition(0)
                                                    .itemView
                                                    .findViewById(R.id.rl_top_equity)
                                                    .performClick();
                                        }
                                    }
                                }, 1);

                                // dValue is reused in turn for the total, the day gain/loss and
                                // the unrealized gain/loss. Each block sets it again before
                                // reading it.
                                double dValue = 0.0;
                                if (portfolioEquityResponse.getTotalCurruntValue() != null && portfolioEquityResponse.getTotalCurruntValue().trim().length() > 0) {
                                    dValue = ObjectUtils.getDoubleFromString(portfolioEquityResponse.getTotalCurruntValue());
                                    // A missing or blank total leaves the text from the previous
                                    // response in place, because this branch is the only writer
                                    // here.
                                    txtTotalResult.setText(getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(dValue));

                                }

                                // The percentage is added in brackets only when it is present.
                                // Example: gain "1500" with percentage "2.5" shows the formatted
                                // 1500 followed by " (2.5%)". The colour is then set from the sign
                                // of the parsed amount.
                                if (portfolioEquityResponse.getTotalDayGainLoss() != null && portfolioEquityResponse.getTotalDayGainLoss().trim().length() > 0) {
                                    dValue = ObjectUtils.getDoubleFromString(portfolioEquityResponse.getTotalDayGainLoss());
                                    if (portfolioEquityResponse.getTotalDayGainLossPer() != null && portfolioEquityResponse.getTotalDayGainLossPer().trim().length() > 0) {
                                        txtDayGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(dValue) + " (" + portfolioEquityResponse.getTotalDayGainLossPer() + "%)");
                                    } else {
                                        txtDayGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(dValue));
                                    }
                                    showTextGlResult(txtDayGlResult, dValue);
                                }

                                // Both the value and the percentage must be non-null. A blank
                                // value still gets through, because this check only tests for
                                // null.
                                if (portfolioEquityResponse.getTotalUnrealizedValue() != null &&
                                        portfolioEquityResponse.getTotalUnrealizedPercentage() != null) {
                                    // The sign is read from a leading minus in the raw string, not
                                    // from the parsed number. So "-1250.5" gives the red arrow and
                                    // Color.RED, while "1250.5" gives the other glyph in
                                    // portfolio_gl.
                                    if (!portfolioEquityResponse.getTotalUnrealizedValue().startsWith("-")) {
                                        showBlueArrow();
                                        txtTotalUnrealizedGlResult.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.portfolio_gl));
                                        dValue = ObjectUtils.getDoubleFromString(portfolioEquityResponse.getTotalUnrealizedValue());
                                        txtTotalUnrealizedGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(dValue) + " " + "(" + portfolioEquityResponse.getTotalUnrealizedPercentage() + "%)");
                                    } else {
                                        showRedArrow();
                                        txtTotalUnrealizedGlResult.setTextColor(Color.RED);
                                        dValue = ObjectUtils.getDoubleFromString(portfolioEquityResponse.getTotalUnrealizedValue());
                                        txtTotalUnrealizedGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(dValue) + " " + "(" + portfolioEquityResponse.getTotalUnrealizedPercentage() + "%)");
                                    }
                                }
                            }
                        } else {
                            reListPortfolio.setVisibility(View.GONE);
                            supportLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, new PortfolioFragmentErrorListener(this));
            // Caching is off, so each tap fetches fresh holdings.
            mHistoryRequest.setShouldCache(false);
            // 30 second timeout, with Volley's default retry count and backoff multiplier.
            mHistoryRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // Any request still pending under this URL tag is cancelled before the new one is
            // queued. Only the latest request per endpoint can still deliver a response.
            appContext.cancelPendingRequests("https://api.portfolio.example/WealthAuth/api/GetEquityPortfolio");
            appContext.addToRequestQueue(mHistoryRequest, "https://api.portfolio.example/WealthAuth/api/GetEquityPortfolio");
        } catch (Exception e) {
            // JSON building or encryption errors are only logged. In that case the progress wheel
            // set by showProgress stays visible.
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Zero counts as a gain: values >= 0 use portfolio_gl, and negative values use colorSellRed.
     */
    public void showTextGlResult(TextView txtDayGlResult, double dValue) {
        if (dValue >= 0) {
            AppUiHelper.setTextColorFromResource(R.color.portfolio_gl, txtDayGlResult);
        } else {
            AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtDayGlResult);
        }
    }

    /**
     * Makes the shared indicator visible with the glyph and colour for a loss. showBlueArrow does
     * the same for a gain.
     */
    private void showRedArrow() {
        txtGLArrow.setVisibility(View.VISIBLE);
        txtGLArrow.setText(Html.fromHtml("X"));
        AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtGLArrow);
    }

    private void showBlueArrow() {
        txtGLArrow.setVisibility(View.VISIBLE);
        txtGLArrow.setText(Html.fromHtml("W"));
        AppUiHelper.setTextColorFromCustomView(R.color.portfolio_gl, txtGLArrow);
    }

    /**
     * Re-parses lastResponse instead of keeping a parsed list, so each tap sorts a fresh copy in
     * the order the server sent it. If the stored text does not parse into a non-empty holdings
     * list, the tap does nothing.
     */
    private void sortEquityResult(int sortOrder, int sortKey) {
        if (lastResponse != null) {
            PortfolioEquityResponseData portfolioEquityResponseData = DeserializeUtils.deserializePortfolioEquityResponse(lastResponse);
            if (portfolioEquityResponseData == null || portfolioEquityResponseData.getData() == null
                    || portfolioEquityResponseData.getData().getEquityPortfoliolist() == null
                    || portfolioEquityResponseData.getData().getEquityPortfoliolist().size() <= 0) {
                return;
            }
            List<PortfolioEquity> portfolioEquityList = portfolioEquityResponseData.getData().getEquityPortfoliolist();
            // The sort happens in place on the freshly parsed list, and that list is then handed
            // to a new adapter.
            ObjectUtils.sortPortfolioEquityResponse(portfolioEquityList, sortOrder, sortKey);
            PortfolioAdapter portfolioAdapter;
            portfolioAdapter = new PortfolioAdapter(this, getActivity(), portfolioEquityList);
            reListPortfolio.setAdapter(portfolioAdapter);
            portfolioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Opens the transaction screen with the portfolio object as an extra. An empty "fromEq" extra
     * is also added.
     */
    public void startTransactionDetailActivity(PortfolioMutual objPortfolio) {
        Intent transactionIntent = new Intent(AppContext.getInstance(), PortfolioTransactionActivity.class);
        transactionIntent.putExtra("objPortfolio", objPortfolio);
        transactionIntent.putExtra("fromEq", "");
        startActivity(transactionIntent);
    }

    public void startPnlTransactionDetailActivity(PortfolioMutualFundPnl objPortfolio) {
        Intent transactionIntent = new Intent(AppContext.getInstance(), PortfolioTransactionActivity.class);
        // The transaction screen expects a PortfolioMutual, so a new one is built that carries
        // only the ISIN from the profit-and-loss row.
        PortfolioMutual objDetail = new PortfolioMutual();
        objDetail.setISIN(objPortfolio.getISIN());
        transactionIntent.putExtra("objPortfolio", objDetail);
        transactionIntent.putExtra("fromEq", "");
        startActivity(transactionIntent);
    }


    @Override
    public void onButtonClicked(int adapterPosition, int buttonType) {
        if (buttonType == 6) {
            throw new NullPointerException();
        }
    }

    /**
     * Only button type 6 from a profit-and-loss row does anything: it opens that row's transaction
     * detail. Other types are ignored.
     */
    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl objPortfolio, int buttonType) {
        if (buttonType == 6) {
            startPnlTransactionDetailActivity(objPortfolio);
        }
    }

    /**
     * Every time the fragment becomes visible, it sends the screen event and reapplies
     * spinnerPosition. The null check covers calls made before onCreateView has bound the spinner.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
           CleverTapManager.sendPortfolioScreenEvent(AppContext.getInstance(), "Equity");
            if(ObjectUtils.isNotNull(spinnerPortfolio)) {
                spinnerPortfolio.setSelection(spinnerPosition);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is only set when the host is a PortfolioActivity.
        if (getActivity() instanceof PortfolioActivity) {
            PortfolioActivity portfolioActivity = (PortfolioActivity) getActivity();
            if (portfolioActivity != null) {
                portfolioActivity.setActivityTitle(AppContext.getInstance().getResources().getString(R.string.toolbar_title_portfolio));
            }
        }
    }

    //Portfolio Equity PnL
    private void callEquityPnlService(String financialYear) {
        // Unlike callPortfolioService, this call has no user-type check and no encryption. Callers
        // check the user type first, and the body is plain JSON.
        showProgress();
        try {
            JSONObject jObjectData = new JSONObject();
            // Sends the party code and the year with its hyphens already removed by
            // onItemSelected.
            jObjectData.put("PartyCode", TradeLoginManager.getPartyCode());
            jObjectData.put("FinancialYear", financialYear);
            String postData = jObjectData.toString();
            Request<String> mHistoryRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.portfolio.example/Wealth/Wealth.svc/equitypnl",
                    postData, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (isAdded()) {
                        hideProgress();
                        if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                            // Replaces the holdings text in lastResponse. From here on, holdings
                            // header taps re-parse profit-and-loss JSON.
                            lastResponse = response;
                            parseEquityPnlResponse(response);
                        } else {
                            // Only an empty or non-JSON body shows this toast. A valid body with
                            // no rows is handled in parseEquityPnlResponse.
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_equity_portfolio_not_available_swipe_down_refresh));
                        }
                    }
                }
            }, new PortfolioFragmentErrorNotifier(this));
            // Uses the same 30 second timeout and default retries as the other calls. Unlike those
            // two requests, Volley caching is not turned off for this one.
            mHistoryRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // Cancelling by tag means switching years quickly delivers only the last year's
            // response.
            appContext.cancelPendingRequests("https://api.portfolio.example/Wealth/Wealth.svc/equitypnl");
            appContext.addToRequestQueue(mHistoryRequest, "https://api.portfolio.example/Wealth/Wealth.svc/equitypnl");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Fills the profit-and-loss table and its totals from one response body. It is used only by
     * the profit-and-loss response listener.
     */
    private void parseEquityPnlResponse(String response) {
        PortfolioEquityPnlResponse pnlResponse = DeserializeUtils.deserializePortfolioEquityPnlResponse(response);
        if (pnlResponse == null || pnlResponse.getEquityPortfoliolist() == null
                || pnlResponse.getEquityPortfoliolist().size() <= 0) {
            reListPortfolio.setVisibility(View.GONE);
            supportLayout.setVisibility(View.VISIBLE);
            txtTotalResult.setText("-");
            txtTotalUnrealizedGlResult.setText("-");
            txtGLArrow.setVisibility(View.INVISIBLE);
            return;
        } else {
            supportLayout.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
        // The list is made visible explicitly, because the empty case above may have set it to
        // GONE.
        reListPortfolio.setVisibility(View.VISIBLE);
        // Totals are worked out before the adapter is created. That loop writes each row's
        // percentage into the same objects the adapter then shows.
        setTotalEquityPnlRealizedGainLoss(pnlResponse);
        PortfolioEquityPnlAdapter portfolioEquityPnlAdapter = new PortfolioEquityPnlAdapter(this, getActivity(), pnlResponse.getEquityPortfoliolist());
        reListPortfolio.setAdapter(portfolioEquityPnlAdapter);
    }

    /**
     * Adds up the realized gain/loss of every row and stores each row's percentage of its buy
     * value on that row. The header shows the summed amount, and the summed row percentages in
     * brackets.
     */
    private void setTotalEquityPnlRealizedGainLoss(PortfolioEquityPnlResponse pnlResponse) {
        List<PortfolioEquityPnl> portfolioEquityPnlList = pnlResponse.getEquityPortfoliolist();
        if (portfolioEquityPnlList.size() > 0) {
            float totalRealizedGainLoss = 0.0f;
            float totalRealizedGainLossPercent = 0.0f;
            float dValue = 0.0f;
            float realizedGainLoss = 0.0f;
            float realizedGainLossPercent = 0.0f;
            for (PortfolioEquityPnl portfolioEquityPnl : portfolioEquityPnlList) {
                realizedGainLoss = ObjectUtils.getFloatFromString(portfolioEquityPnl.getRealizedGainLoss());
                dValue = ObjectUtils.getFloatFromString(portfolioEquityPnl.getBuyValue());
                // Per-row percentage is realized divided by buy value, times 100. Example: rows
                // (500 on 10000) and (-200 on 4000) give 5% and -5%. The totals are then 300 and
                // 0.00%.
                realizedGainLossPercent = (realizedGainLoss / dValue) * 100f;
                portfolioEquityPnl.setRealizedGainLossPercent(realizedGainLossPercent);
                totalRealizedGainLoss += realizedGainLoss;
                totalRealizedGainLossPercent += realizedGainLossPercent;
            }
            // totalRealizedGainLoss is a primitive float, so it is boxed for this check. It always
            // passes, and the total is always written.
            if (ObjectUtils.isNotNull(totalRealizedGainLoss)) {
                txtTotalResult.setText(getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalRealizedGainLoss));
            }
            if (ObjectUtils.isNotNull(totalRealizedGainLoss) && ObjectUtils.isNotNull(totalRealizedGainLossPercent)) {
                // A total of exactly 0 counts as a gain, so it gets the gain glyph and
                // portfolio_gl.
                if (totalRealizedGainLoss < 0.0f) {
                    showRedArrow();
                    txtTotalUnrealizedGlResult.setTextColor(Color.RED);
                } else {
                    showBlueArrow();
                    AppUiHelper.setTextColorFromResource(R.color.portfolio_gl, txtTotalUnrealizedGlResult);
                }
                // The percentage is formatted to two decimals by ObjectUtils, while the amount
                // uses the same formatter as the holdings total.
                txtTotalUnrealizedGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalRealizedGainLoss) + " " + "(" + ObjectUtils.get2DecimalStringFromFloat(totalRealizedGainLossPercent) + "%)");
            }
        }
    }

    /**
     * Re-parses lastResponse as profit-and-loss JSON, sorts it in place and installs a new
     * adapter. Per-row percentages are not worked out again here; they come from whatever the
     * parser fills in.
     */
    private void sortEquityPnlResult(int sortOrder, int sortKey) {
        if (lastResponse != null) {
            PortfolioEquityPnlResponse portfolioEquityPnlResponse = DeserializeUtils.deserializePortfolioEquityPnlResponse(lastResponse);
            if (portfolioEquityPnlResponse == null || portfolioEquityPnlResponse.getEquityPortfoliolist() == null
                    || portfolioEquityPnlResponse.getEquityPortfoliolist().size() <= 0) {
                return;
            }
            List<PortfolioEquityPnl> portfolioEquityPnlList = portfolioEquityPnlResponse.getEquityPortfoliolist();
            ObjectUtils.sortPortfolioEquityPnlResponse(portfolioEquityPnlList, sortOrder, sortKey);
            PortfolioEquityPnlAdapter portfolioEquityPnlAdapter;
            portfolioEquityPnlAdapter = new PortfolioEquityPnlAdapter(this, getActivity(), portfolioEquityPnlList);
            reListPortfolio.setAdapter(portfolioEquityPnlAdapter);
            portfolioEquityPnlAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Each analytics method records a click on the portfolio screen with its own sub-type, event
     * name, event id and extra value. Empty, braced or plain strings go in the last argument.
     */
    private void eventMyHoldingTab() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TAB(),
                EventNameConstants.Companion.getMY_HOLDINGS(),
                EventIDConstants.Companion.get5_0_4_0_0(),
                ""
        );
    }

    private void eventMyProfitAndLossTab() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TAB(),
                EventNameConstants.Companion.getMY_PROFIT_AND_LOSS(),
                EventIDConstants.Companion.get5_0_3_0_0(),
                ""
        );
    }

    /**
     * The chosen year label is logged inside braces, so "2019-2020" is sent as "{2019-2020}".
     */
    private void eventFinancialYearDropdownSelect(String financialYear) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_DROPDOWN_SELECT(),
                EventNameConstants.Companion.getFINANCIAL_YEAR(),
                EventIDConstants.Companion.get5_0_8_0_0(),
                AppUiHelper.concatThreeStringsPlain("{", financialYear, "}")

        );
    }

    /**
     * Logs the host activity's current toolbar tab as plain text.
     */
    private void eventHoldingDropdown() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_DROPDOWN_SELECT(),
                EventNameConstants.Companion.getHOLDING_DROPDOWN(),
                EventIDConstants.Companion.get5_0_6_0_0(),
                AppUiHelper.newStringBuilderWith("").append(PortfolioActivity.currentToolbarTab).toString()
        );
    }

    /**
     * Logs PortfolioFragmentMain's current page as plain text.
     */
    private void eventStartInvestingButton() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getSTART_INVESTING(),
                EventIDConstants.Companion.get5_0_9_0_0(),
                AppUiHelper.newStringBuilderWith("").append(PortfolioFragmentMain.mCurrentPage).toString()
        );
    }

    /**
     * The current page is logged inside braces, built with AppUiHelper's string builder helpers.
     */
    private void eventPortfolioHolding() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getPORTFOLIO_HOLDING(),
                EventIDConstants.Companion.get5_0_16_0_0(),
                AppUiHelper.appendTwoStrings(
                        AppUiHelper.newStringBuilderWith("{"), PortfolioFragmentMain.mCurrentPage,"}")
        );
    }

    private void eventTradingHolding() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getTRADING_HOLDING(),
                EventIDConstants.Companion.get5_0_15_0_0(),
                AppUiHelper.appendTwoStrings(
                        AppUiHelper.newStringBuilderWith("{"), PortfolioFragmentMain.mCurrentPage,"}")
        );
    }

    /**
     * Reads the exchange map from the local database, closing the source right after the read, and
     * then creates the holdings adapter with it. If the source or the map is null, no adapter is
     * set and the list keeps its old one.
     */
    private void setRecyclerViewList(RecyclerView recyclerView, List<HoldingsData> holdingsData) {
        RecyclerView.Adapter<HoldingsDataAdapter.ListItemViewHolder> historyAdapter;
        if (ObjectUtils.isNotNull(exchangeDataSource)) {
            exchangeDataSource.open();
            Map<Integer, String> exchangeMap = exchangeDataSource.getAllExchangeMap();
            exchangeDataSource.close();
            if (ObjectUtils.isNotNull(exchangeMap)) {
                historyAdapter = new HoldingsDataAdapter(getActivity(), holdingsData, exchangeMap);
                recyclerView.setAdapter(historyAdapter);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    // Trading Holding view
    private void startNetworkCall() {
        // Loads trading holdings for the logged-in trading client and fills the trading header
        // with the total value and day gain/loss.
        showProgress();
        try {
            JSONObject jsonObjectList = new JSONObject();
            // The party code is sent in upper case. A null party code would throw here, and the
            // outer catch would only log it, leaving the progress wheel visible.
            jsonObjectList.put("angelID", TradeLoginManager.getPartyCode().toUpperCase());
            // A blank group id or session id is replaced by a fixed string rather than being left
            // out, so both keys are always present.
            if (!TextUtils.isEmpty(TradeLoginManager.getGroupId())) {
                jsonObjectList.put("groupID", TradeLoginManager.getGroupId());
            } else {
                jsonObjectList.put("groupID", "asdf");
            }
            if (!TextUtils.isEmpty(TradeLoginManager.getSessionId())) {
                jsonObjectList.put("sessionID", TradeLoginManager.getSessionId());
            } else {
                jsonObjectList.put("sessionID", "asdf");
            }
            // The fixed exchange, empty symbol and ISIN, and value "1" make up the same filter
            // every time this is called.
            jsonObjectList.put("exchange", "0");
            jsonObjectList.put("symbol", "");
            jsonObjectList.put("isin", "");
            jsonObjectList.put("value", "1");
            String postData = jsonObjectList.toString();
            Request<String> mHistoryRequest = new CustomVolleyPostRequestWithTextPlain(com.android.volley.Request.Method.POST, "https://api.portfolio.example/Wealth/Wealth.svc/stockview",
                    postData, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if (isAdded()) {
                        hideProgress();
                        // An empty or non-JSON body shows the empty-state panel. Unlike the other
                        // branches, the list is not hidden here.
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.has("success")) {
                                    // "success" is compared as text without regard to case, so
                                    // "TRUE" and "true" both pass. A missing key or a false value
                                    // changes nothing on screen beyond removing the progress
                                    // wheel.
                                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                                        HoldingResponse holdingResponse = DeserializeUtils.deserializeHoldingResponse(response);
                                        // A failed parse and an empty data list both show the
                                        // empty-state panel and stop before the header fields are
                                        // touched.
                                        if (holdingResponse == null) {
                                            supportLayout.setVisibility(View.VISIBLE);
                                            reListPortfolio.setVisibility(View.GONE);
                                            return;
                                        }
                                        if (holdingResponse.getData() == null
                                                || holdingResponse.getData().size() <= 0) {
                                            supportLayout.setVisibility(View.VISIBLE);
                                            reListPortfolio.setVisibility(View.GONE);
                                            return;
                                        }

                                        // The header block is shown here as well as in onClick, so
                                        // it is visible even if the layout changed while the
                                        // request was running.
                                        layoutHoldingAvailable.setVisibility(View.VISIBLE);
                                        supportLayout.setVisibility(View.GONE);
                                        reListPortfolio.setVisibility(View.VISIBLE);
                                        List<HoldingsData> holdingsDataList = holdingResponse.getData();

                                        // The list is filled before the header is checked, so rows
                                        // still appear when the header data is missing.
                                        setRecyclerViewList(reListPortfolio, holdingsDataList);
                                        if (holdingResponse.getHeaderData() == null) {
                                            return;
                                        }

                                        // An exact 0.0 is shown as a bare "0" instead of going
                                        // through the currency formatter.
                                        if (holdingResponse.getHeaderData().getTotalHoldingValue() != 0.0) {
                                            txtAmount.setText(ApplicationUtils.getAmountInIndianFormat(holdingResponse.getHeaderData().getTotalHoldingValue()));
                                        } else {
                                            txtAmount.setText("0");
                                        }
                                        String strDayGl = "";
                                        String strDayGlPer = "";
                                        try {
                                            strDayGl = String.valueOf(holdingResponse.getHeaderData().getTotalDayGainLoss());
                                            strDayGlPer = String.valueOf(holdingResponse.getHeaderData().getTotalDayGainLossPercent());
                                        } catch (NumberFormatException e) {
                                            StackTraceWriter.printStackTrace(e);
                                        }
                                        if (!TextUtils.isEmpty(strDayGl)) {
                                            // Both values are rounded to two decimals with the
                                            // default locale. The colour then follows a minus sign
                                            // in the result, so -12.345 shows "-12.35" in red_800
                                            // with the down arrow. A tiny loss such as -0.001
                                            // still formats as "-0.00" and is treated as a loss.
                                            String dayGl = String.format("%.2f", ObjectUtils.getFloatFromString(strDayGl.trim()));
                                            txtDayGL.setText(dayGl.trim());
                                            if (dayGl.contains("-")) {
                                                txtDayGL.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.red_800));
                                                imgUpDown.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.down_arrow_black));
                                            } else {
                                                txtDayGL.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_800));
                                                imgUpDown.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.up_arrow_black));
                                            }
                                        } else {
                                            txtDayGL.setText("");
                                        }

                                        // The percentage follows the same rounding and minus-sign
                                        // rule, and is wrapped as "(x.xx%)".
                                        if (!TextUtils.isEmpty(strDayGlPer)) {
                                            String dayGLPer = String.format("%.2f", ObjectUtils.getFloatFromString(strDayGlPer.trim()));
                                            txtDayGLPer.setText("(" + dayGLPer.trim() + "%)");
                                            if (dayGLPer.contains("-")) {
                                                txtDayGLPer.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.red_800));
                                            } else {
                                                txtDayGLPer.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_800));
                                            }
                                        } else {
                                            txtDayGLPer.setText("");
                                        }
                                    } else if (jsonObject.has("message")) {
                                        // an unsuccessful response is not shown to the user
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        } else {
                            // Non-JSON or empty responses only show the empty-state panel. The
                            // header keeps the figures from the last successful load.
                            supportLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, new PortfolioFragmentErrorHandler(this));
            // Caching is turned off and the 30 second timeout is set, matching the holdings
            // request. Any pending stockview request is then cancelled before this one is queued.
            mHistoryRequest.setShouldCache(false);
            mHistoryRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://api.portfolio.example/Wealth/Wealth.svc/stockview");
            appContext.addToRequestQueue(mHistoryRequest, "https://api.portfolio.example/Wealth/Wealth.svc/stockview");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
}
