/*
 * Shows the signed-in user's mutual fund health score: one request to the
 * "gethealthcheckscores_v2" service (request code 2001), then a list and two donut gauges built
 * from the reply. onResponse caches the reply's data in healthScoreData, and showData picks the
 * list view or the empty view. For the list view, filterData rebuilds itemList, binds a fresh
 * adapter and animates the gauges; row 0 of the summary table is read as debt and row 1 as equity.
 * itemList is also what row button positions index into and what the rebalance screen receives, so
 * every path that reads it depends on filterData having run. The request is sent at start-up for
 * MF users, after a reported login success, and when the fragment becomes visible with no cached
 * data.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.ARQScoreActivity.ARQScoreFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundGetQuoteFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundPlaceOrderFragmentTradeMF;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.ARQPSStockHealthCheckScoreRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTableItem;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CircularSeekBar;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.CircleAngleAnimation;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;

public class MFHealthCheckV2 extends ARQBaseFragment
        implements ConnectionListener, View.OnClickListener, RecycleViewButtonClickListener {
    /**
     * Key under which the login-success listener is registered with the helper.
     */
    private static final String TAG = "MFHealthCheckV2";

    @BindView(R.id.re_list_portfolio)
    RecyclerView reList;

    @BindView(R.id.txt_ltp)
    TextView txtLtp;

    @BindView(R.id.txt_score)
    TextView txtScore;

    @BindView(R.id.txt_equity_graph_avg_score)
    TextView txtEquityGraphAvgScore;

    @BindView(R.id.equity_seek_bar)
    CircularSeekBar equitySeekBar;

    @BindView(R.id.txt_equity_score)
    TextView txtEquityScore;

    @BindView(R.id.txt_debt_graph_avg_score)
    TextView txtDebtGraphAvgScore;

    @BindView(R.id.debt_seek_bar)
    CircularSeekBar debtSeekBar;

    @BindView(R.id.txt_debt_score)
    TextView txtDebtScore;

    @BindView(R.id.txt_no_data)
    TextView txtNoDataFound;

    @BindView(R.id.improove_score_container)
    LinearLayout improoveScoreContainer;

    @BindView(R.id.donut_container)
    LinearLayout donutContainer;

    @BindView(R.id.layout_stock_header_container)
    LinearLayout layout_stock_header_container;

    @BindView(R.id.sticky_header_container)
    StickyScrollView stickyScrollView;

    /**
     * Data from the last successful 2001 reply; null until one arrives, and the reason
     * setUserVisibleHint chooses between redrawing and re-requesting.
     */
    private ARQPSMFHealthCheckScoreResponse.HealthScoreData healthScoreData;

    /**
     * Rows the adapter shows: an equity header, the equity schemes, a debt header, then the debt
     * schemes. Rebuilt in place by filterData.
     */
    private ArrayList<HelthScoreTable1Item> itemList;

    private boolean isAscending;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_stock_health_check_v2;
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_portfolio_score_heading);
    }

    @Override
    protected void initializeResources() {
        // Rows are fixed-height list items from a vertical LinearLayoutManager using the
        // application context.
        this.reList.setHasFixedSize(true);
        this.reList.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(this.reList);

        // INVISIBLE keeps the scroll view's layout space but hides it while the first request is
        // in flight; showData later sets VISIBLE or GONE.
        stickyScrollView.setVisibility(View.INVISIBLE);

        // Non-MF users get no request here; the login listener below sends one once login
        // succeeds.
        if (TradeLoginManager.isMFUser()) {
            this.requestMFHealthCheckAPI();
        }

        // On each reported login success the health check is requested again, for example after
        // onError sends error code 4 to the login flow.
        getHelper().setLoginSuccessListener(result -> requestMFHealthCheckAPI(), TAG);

    }

    @Override
    protected void initializeViews() {
        // Registers this fragment as the click listener of the "improve score" container through
        // the instrumentation wrapper; onClick then opens the rebalance screen.
        InstrumentationCallbacks.setOnClickListenerCalled(improoveScoreContainer, this);
    }

    private void showData() {
        // Only the scheme table (table1) decides whether there is data; an empty summary table
        // still takes the list branch and just leaves the gauges unset.
        if (healthScoreData != null && healthScoreData.getTable1() != null && healthScoreData.getTable1().size() > 0) {
            filterData();

            reList.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            donutContainer.setVisibility(View.VISIBLE);
            layout_stock_header_container.setVisibility(View.VISIBLE);

            stickyScrollView.setVisibility(View.VISIBLE);
        } else {
            reList.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
            donutContainer.setVisibility(View.GONE);

            layout_stock_header_container.setVisibility(View.GONE);
            stickyScrollView.setVisibility(View.GONE);

        }
    }

    /**
     * Hands the cached data and the current itemList to HealthCheckMFRebalance, which replaces the
     * main frame and joins the back stack so Back returns here. Does nothing once the fragment is
     * detached from its activity.
     */
    private void addRecommendationFragment() {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("healthCheckMF", healthScoreData);
            bundle.putParcelableArrayList("healthDataList", itemList);

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);

            HealthCheckMFRebalance healthCheckFragment = new HealthCheckMFRebalance();
            healthCheckFragment.setArguments(bundle);
            ft.replace(R.id.framelayout_main, healthCheckFragment, HealthCheckStockRebalance.class.getSimpleName()).addToBackStack(null);
            // commitAllowingStateLoss lets the transaction commit even after the activity has
            // saved its state, at the cost of the change not being restored with that state.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Builds a health check request for asset type "MF" and sub-asset "MFL" from the stored
     * trading, group and session ids, posts it as JSON, and shows the progress bar until
     * onResponse or onError hides it.
     */
    private void requestMFHealthCheckAPI() {
        ARQPSStockHealthCheckScoreRequest request = new ARQPSStockHealthCheckScoreRequest();
        request.setAngelID(TradeLoginManager.getTradingId());
        request.setAssetType("MF");
        request.setParam1("");
        request.setParam2("");
        request.setGroupID(TradeLoginManager.getGroupId());
        request.setSessionID(TradeLoginManager.getSessionId());
        request.setSubAssetType("MFL");

        ConnectionFactory connectionFactory = new ConnectionFactory<>(
                this, ARQPSMFHealthCheckScoreResponse.class, "gethealthcheckscores_v2", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        // The request code 2001 must match the check in onResponse, or the reply is ignored.
        connectionFactory.createConnection(2001);
        showProgressBar();
    }

    @Override
    public void onError(int errorCode, int reqType, String message, Response errorResponse) {
        hideProgressBar();
        // Error code 4 goes to the login flow instead of a toast; a later login success re-sends
        // the request through the listener set in initializeResources.
        if (errorCode == 4) {
            handleLoginRequired();
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    @Override
    public void onResponse(int respType, int reqCode, Response responseData) {
        hideProgressBar();

        // Replies with any other request code are dropped, although the progress bar is still
        // hidden.
        if (reqCode == 2001) {
            // The instanceof test also rejects null, so healthScoreData is only replaced by a
            // reply of the expected type.
            if (responseData != null && responseData instanceof ARQPSMFHealthCheckScoreResponse) {
                healthScoreData = ((ARQPSMFHealthCheckScoreResponse) responseData).getData();
                showData();
            }
        }
    }

    /**
     * Equity and debt header scores come from summary rows 1 and 0, and fall back to 0.0 when a
     * row is missing. Scheme rows are split by category, ignoring case, and any category other
     * than Debt or Equity is left out. Example: two Equity, one Debt and one Hybrid scheme give
     * five rows: equity header, two equity, debt header, one debt.
     */
    private void filterData() {
        double debtScore = ObjectUtils.isNotNull(healthScoreData.getTable()) && healthScoreData.getTable().size() > 0 ? ApplicationUtils.getRoundOffValue(healthScoreData.getTable().get(0).getWtAvgMktValScore(), true) : 0.0;
        double equityScore = 0.0;
        if (ObjectUtils.isNotNull(healthScoreData.getTable()) && healthScoreData.getTable().size() > 1) {
            equityScore = ApplicationUtils.getRoundOffValue(healthScoreData.getTable().get(1).getWtAvgMktValScore(), true);
        }
        ArrayList<HelthScoreTable1Item> debtList = new ArrayList<>();
        ArrayList<HelthScoreTable1Item> equityList = new ArrayList<>();
        for (HelthScoreTable1Item item : healthScoreData.getTable1()) {
            if (item.getSchemeCategory().equalsIgnoreCase("Debt"))
                debtList.add(item);
            else if (item.getSchemeCategory().equalsIgnoreCase("Equity"))
                equityList.add(item);
        }

        // The existing list is cleared rather than replaced, so references to it stay valid.
        if (itemList != null)
            itemList.clear();
        else
            itemList = new ArrayList<>();
        itemList.add(new HelthScoreTable1Item(true, AppUiHelper.getAppResourceString(R.string.equity_mf_schemes), equityScore));
        itemList.addAll(equityList);
        itemList.add(new HelthScoreTable1Item(true, AppUiHelper.getAppResourceString(R.string.debt_mf_schemes), debtScore));
        itemList.addAll(debtList);

        // The adapter must be built after itemList is filled, since button positions index into
        // this list.
        createAdapter();
        setTotalEquityValue();
    }

    /**
     * Draws each gauge only when its summary row exists and carries a non-empty score. The rounded
     * score becomes a sweep angle out of 360: a score of 75 gives 75 * 360 / 100 = 270 degrees,
     * animated from 0 over one second.
     */
    private void setTotalEquityValue() {
        if (ObjectUtils.isNotNull(healthScoreData.getTable()) && healthScoreData.getTable().size() > 0) {

            HelthScoreTableItem debtItem = healthScoreData.getTable().get(0);
            if (debtSeekBar != null && !TextUtils.isEmpty(debtItem.getWtAvgMktValScore())) {
                int score = ApplicationUtils.getRoundOffValue(debtItem.getWtAvgMktValScore(), true);
                // The cast applies to the int product, so the division is done in float. A score
                // of 33 gives 11880 / 100 = 118.8, which the animation truncates to 118.
                float degree = (float) (score * 360) / 100;

                txtDebtGraphAvgScore.setText(score + "/" + 100);

                debtSeekBar.setCircularPaintRed(ContextCompat.getColor(AppContext.getInstance(), R.color.portfolio_donut_color));
                // Progress is reset to 0 before the animation, so each redraw sweeps from empty
                // instead of from the last angle.
                debtSeekBar.setProgress(0);
                debtSeekBar.setMax(360);
                CircleAngleAnimation animation = new CircleAngleAnimation(debtSeekBar, (int) degree);
                animation.setDuration(1000);
                debtSeekBar.startAnimation(animation);

                txtDebtScore.setText(debtItem.getSchemeCategory());
            }

            // The equity gauge needs a second summary row; with only one row, only the debt gauge
            // is drawn.
            if (healthScoreData.getTable().size() > 1) {
                HelthScoreTableItem equityItem = healthScoreData.getTable().get(1);
                if (equitySeekBar != null && !TextUtils.isEmpty(equityItem.getWtAvgMktValScore())) {
                    int score = ApplicationUtils.getRoundOffValue(equityItem.getWtAvgMktValScore(), true);
                    float degree = (float) (score * 360) / 100;

                    txtEquityGraphAvgScore.setText(score + "/" + 100);

                    equitySeekBar.setCircularPaintRed(ContextCompat.getColor(AppContext.getInstance(), R.color.portfolio_donut_color));
                    equitySeekBar.setProgress(0);
                    equitySeekBar.setMax(360);
                    CircleAngleAnimation animationEquity = new CircleAngleAnimation(equitySeekBar, (int) degree);
                    animationEquity.setDuration(1000);
                    equitySeekBar.startAnimation(animationEquity);

                    txtEquityScore.setText(equityItem.getSchemeCategory());
                }
            }
        }
    }

    private void createAdapter() {
        if (itemList != null) {
            // A new adapter over itemList is set on each rebuild, with this fragment receiving the
            // row button callbacks.
            ARQPSMFHealthAdapter adapter = new ARQPSMFHealthAdapter(getContext(), itemList, this);
            reList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.improove_score_container:
                addRecommendationFragment();
                break;
        }
    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl response, int clickedType) {

    }

    @Override
    public void onButtonClicked(int position, int clickedType) {
        // Position -1 and positions past the end of itemList are ignored, and so are click types
        // other than the four handled below.
        if (position != -1 && position < itemList.size()) {
            HelthScoreTable1Item item = itemList.get(position);
            // 1 = buy, 2 = sell, 3 = more details, 7 = ARQ score info
            switch (clickedType) {
                case 1:
                    startMutualFundPlaceOrderFragment(item);
                    break;

                case 3:
                    startMutualFundMoreFragment(item);
                    break;

                case 2:
                    startMutualFundSellPlaceOrderFragment(item);
                    break;

                case 7:
                    startMutualFundArqScoreInformationFragment();
                    break;
            }
        }
    }

    private void startMutualFundArqScoreInformationFragment() {
        ARQScoreFragment arqScoreFragment = new ARQScoreFragment();
        pushFragment(arqScoreFragment);
    }

    /**
     * Opens the order screen with the scheme's exchange, scheme code and ISIN, with order_type
     * "1".
     */
    private void startMutualFundPlaceOrderFragment(HelthScoreTable1Item portfolioMutualFund) {
        Bundle bundle = new Bundle();
        bundle.putString("exchange_code", portfolioMutualFund.getExchCode());
        bundle.putString("scheme_code", portfolioMutualFund.getScheme_Code());
        bundle.putString("isin", portfolioMutualFund.getISIN());
        bundle.putString("order_type", "1");

        MutualFundPlaceOrderFragmentTradeMF mutualFundOrderFragment = new MutualFundPlaceOrderFragmentTradeMF();
        mutualFundOrderFragment.setArguments(bundle);
        pushFragment(mutualFundOrderFragment);
    }

    /**
     * Uses the same order screen as a purchase, adding redeemable units, redeem option "P" and the
     * scheme's MF flag to the bundle.
     */
    private void startMutualFundSellPlaceOrderFragment(HelthScoreTable1Item portfolioMutualFund) {
        Bundle bundle = new Bundle();
        bundle.putString("exchange_code", portfolioMutualFund.getExchCode());
        bundle.putString("scheme_code", portfolioMutualFund.getScheme_Code());
        bundle.putString("order_type", "1");
        bundle.putString("redeemable_unit", portfolioMutualFund.getRedeemableUnits());
        bundle.putString("redeem_option", "P");
        bundle.putString("isin", portfolioMutualFund.getISIN());
        bundle.putString("mfflag", portfolioMutualFund.getMfFlag());
        MutualFundPlaceOrderFragmentTradeMF mutualFundOrderFragment = new MutualFundPlaceOrderFragmentTradeMF();
        mutualFundOrderFragment.setArguments(bundle);
        pushFragment(mutualFundOrderFragment);
    }

    /**
     * Opens the scheme quote screen with the trading id, scheme identifiers, name, redeemable
     * units and MF flag.
     */
    private void startMutualFundMoreFragment(HelthScoreTable1Item item) {
        Fragment fragment = new MutualFundGetQuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("login_id", TradeLoginManager.getTradingId());
        bundle.putString("scheme_code", item.getScheme_Code());
        bundle.putString("exchange_code", item.getExchCode());
        bundle.putString("order_type", "1");
        bundle.putString("option_type", "1");
        bundle.putString("scheme_name", item.getSchemeName());
        bundle.putString("redeemable_unit", item.getRedeemableUnits());
        bundle.putString("isin", item.getISIN());
        bundle.putString("mfflag", item.getMfFlag());
        fragment.setArguments(bundle);
        pushFragment(fragment);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, cached data is redrawn without a new request; only a
        // missing reply triggers a fetch.
        if (isVisibleToUser) {
            if (ObjectUtils.isNotNull(healthScoreData)) {
                hideProgressBar();
                showData();
            } else {
                requestMFHealthCheckAPI();
            }
        }
    }
}
