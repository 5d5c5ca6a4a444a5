/*
 * Fetches an equity health-check score for the current trading id, lists the per-holding scores in
 * a RecyclerView and animates the weighted-average score on a circular seek bar. A fetch starts
 * when the page becomes visible with no cached data, or after a login succeeds. onResponse stores
 * the result in healthScoreData, which showData, sorting and the rebalance screen all read.
 * Tapping the symbol or score header re-sorts that shared list and rebuilds the adapter. The
 * rebalance screen opens at once for a trading client or MF user with a live session, and
 * otherwise after the login dialog succeeds.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.ARQPSStockHealthCheckScoreRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CircularSeekBar;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.CircleAngleAnimation;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.Map;

public class StockHealthCheckV2 extends ARQBaseFragment implements ConnectionListener, View.OnClickListener {

    private static final String TAG = "StockHealthCheckV2";
    @BindView(R.id.re_list_portfolio)
    RecyclerView reList;
    @BindView(R.id.txt_symbol)
    TextView txtSymbol;
    @BindView(R.id.txt_ltp)
    TextView txtLtp;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.txt_graph_avg_score)
    TextView txtGraphAvgScore;
    @BindView(R.id.seek_bar)
    CircularSeekBar seekBar;
    @BindView(R.id.txt_no_data)
    TextView txtNoDataFound;
    @BindView(R.id.improove_score_container)
    LinearLayout improoveScoreContainer;
    @BindView(R.id.donut_container)
    RelativeLayout donutContainer;
    @BindView(R.id.layout_stock_header_container)
    LinearLayout layout_stock_header_container;
    @BindView(R.id.sticky_header_container)
    StickyScrollView stickyScrollView;
    /**
     * Shared by both sortable columns, so each header tap flips whatever direction the previous
     * tap left, on either column.
     */
    boolean sortAscending;
    /**
     * Built when the field is initialized, using the application context. showData opens and
     * closes it around each exchange lookup.
     */
    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());
    /**
     * Null until the first response with tag 2000 arrives. setUserVisibleHint treats a non-null
     * value as a cache and skips refetching.
     */
    private ARQPSStockHealthCheckScoreResponse.HealthScoreData healthScoreData;
    private Map<Integer, String> exchangeMap;
    /**
     * Set when the rebalance screen was requested but a login had to come first. The login success
     * listener checks it before opening the screen.
     */
    private boolean openRebalanceAfterLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arq_stock_health_check_v2;
    }

    @Override
    protected void initializeResources() {
        reList.setHasFixedSize(true);
        reList.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reList);
        drawGrayDownArrow(txtSymbol);
        drawGrayDownArrow(txtScore);
        // Kept invisible until showData has rows to show, or hidden entirely when it has none.
        stickyScrollView.setVisibility(View.INVISIBLE);
        // After a login succeeds, the score is fetched again using the new session values.
        getHelper().setLoginSuccessListener(arg1 -> {
            requestARQHealthCheckAPI();
        }, TAG);
    }

    @Override
    protected void initializeViews() {
        txtSymbol.setOnClickListener(this);
        txtScore.setOnClickListener(this);
        improoveScoreContainer.setOnClickListener(this);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_portfolio_score_heading);
    }

    @Override
    public void onClick(View view) {
        // -1 means no sort. Otherwise 0 sorts by symbol and 1 by score, as passed to
        // ObjectUtils.sortARQPortfolioResponse.
        int columnTypeClicked = -1;
        switch (view.getId()) {
            case R.id.txt_symbol:
                sortAscending = !sortAscending;
                columnTypeClicked = 0;
                // The other column's arrow goes back to gray, so only the column just tapped shows
                // a direction.
                drawGrayDownArrow(txtScore);
                updateSortArrow(txtSymbol, sortAscending);
                break;
            case R.id.txt_ltp:
                break;
            case R.id.txt_score:
                sortAscending = !sortAscending;
                columnTypeClicked = 1;
                drawGrayDownArrow(txtSymbol);
                updateSortArrow(txtScore, sortAscending);
                break;
            case R.id.improove_score_container:
                addRecommendationFragment();
                break;
        }

        if (columnTypeClicked != -1) {
            // The adapter is rebuilt after sorting so the list shows the new order.
            ObjectUtils.sortARQPortfolioResponse(healthScoreData.getTable1(), sortAscending, columnTypeClicked);
            createAdapter();
        }
    }

    /**
     * Builds the rebalance fragment with the current healthScoreData as its argument. It then
     * either commits the transaction at once or keeps that same prepared transaction until a login
     * succeeds.
     */
    private void addRecommendationFragment() {
        if (getActivity() != null) {
            Bundle bundl = new Bundle();
            bundl.putParcelable("healthCheckStock", healthScoreData);
            FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(R.anim.trans_right_in,R.anim.trans_right_out);
            HealthCheckStockRebalance fragmentObj = new HealthCheckStockRebalance();
            fragmentObj.setArguments(bundl);
            // A login is needed when the user is neither a trading client nor an MF user, or when
            // the session has expired.
            if ((!TradeLoginManager.isTradingClient() && !TradeLoginManager.isMFUser())|| AppContext.isSessionExpired()) {
                openRebalanceAfterLogin = true;
                super.showLoginDialogIfNeeded();
            } else {
                openRebalanceAfterLogin = false;
                    mFragmentTransaction.replace(R.id.framelayout_main, fragmentObj, HealthCheckStockRebalance.class.getSimpleName())
                            .addToBackStack(null);
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state.
                mFragmentTransaction.commitAllowingStateLoss();
            }
            // The listener checks the same login condition again, so the screen opens only if the
            // login left a valid session. The flag is cleared before the commit, so later login
            // callbacks do not commit the transaction a second time.
            getHelper().setLoginSuccessListener(bundle -> {

                    if (openRebalanceAfterLogin && !((!TradeLoginManager.isTradingClient() && !TradeLoginManager.isMFUser())|| AppContext.isSessionExpired())) {
                        openRebalanceAfterLogin = false;
                        mFragmentTransaction.replace(R.id.framelayout_main, fragmentObj, HealthCheckStockRebalance.class.getSimpleName())
                                .addToBackStack(null);
                                mFragmentTransaction.commitAllowingStateLoss();
                    }
            },TAG);
        }
    }

    @Override
    public void onError(int apiOrVolleyErrorCode, int tag, String statusMessage, Response errorDetails) {
        hideProgressBar();
        // 4: session expired
        if (apiOrVolleyErrorCode == 4) {
            super.showLoginDialogIfNeeded();
        } else {
            // Every other error code shows the status message as a toast.
            ApplicationUtils.showToast(AppContext.getInstance(), statusMessage);
        }
    }

    @Override
    public void onResponse(int apiOrVolleyErrorCode, int tag, Response response) {
        hideProgressBar();
        // 2000 is the tag that requestARQHealthCheckAPI passes to createConnection. A response
        // with another tag or type only hides the progress bar.
        if (tag == 2000 && response != null) {
            if (response instanceof ARQPSStockHealthCheckScoreResponse) {
                healthScoreData = ((ARQPSStockHealthCheckScoreResponse) response).getData();
                showData();
            }
        }
    }

    /**
     * A new adapter is built over table1 on every call. A null healthScoreData leaves the current
     * adapter in place.
     */
    private void createAdapter() {
        if (healthScoreData != null) {
            ARQPSStockHealthAdapter mAdapter = new ARQPSStockHealthAdapter(StockHealthCheckV2.this, getActivity(), getContext(), healthScoreData.getTable1());
            reList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the equity score request from the login manager's values and posts it as JSON. The
     * reply arrives in onResponse or onError under tag 2000.
     */
    private void requestARQHealthCheckAPI() {
        showProgressBar();
        ARQPSStockHealthCheckScoreRequest stockHealthCheckScoreRequest = new ARQPSStockHealthCheckScoreRequest();
        stockHealthCheckScoreRequest.setAngelID(TradeLoginManager.getTradingId());
        stockHealthCheckScoreRequest.setAssetType("EQ");
        stockHealthCheckScoreRequest.setParam1("");
        stockHealthCheckScoreRequest.setParam2("");
        stockHealthCheckScoreRequest.setSubAssetType("");

        // An empty session id or group id is replaced by a fixed literal, so neither field is sent
        // empty.
        if (!TextUtils.isEmpty(TradeLoginManager.getSessionId())) {
            stockHealthCheckScoreRequest.setSessionID(TradeLoginManager.getSessionId());
        } else {
            stockHealthCheckScoreRequest.setSessionID("FG28392HJHJ");
        }

        if (!TextUtils.isEmpty(TradeLoginManager.getGroupId())) {
            stockHealthCheckScoreRequest.setGroupID(TradeLoginManager.getGroupId());
        } else {
            stockHealthCheckScoreRequest.setGroupID("GHUI");
        }

        ConnectionFactory factory = new ConnectionFactory<>(this, ARQPSStockHealthCheckScoreResponse.class, "gethealthcheckscores_v2", getActivity());
        factory.setPostParams(ApplicationUtils.toJson(stockHealthCheckScoreRequest));
        factory.createConnection(2000);
    }

    /**
     * Reads the weighted-average score from the first row of table, rounds it and maps the 0 to
     * 100 range onto degrees of the ring. Nothing happens when table is null or empty.
     */
    private void setTotalEquityValue() {
        if (seekBar != null && ObjectUtils.isNotNull(healthScoreData.getTable()) && healthScoreData.getTable().size() > 0) {
            int progressPercent = ApplicationUtils.getRoundOffValue(healthScoreData.getTable().get(0).getWtAvgMktValScore(), false);

            // This is integer arithmetic: 75 gives 270 degrees, and 33 gives 11880 / 100 = 118.
            int progreessValue = (progressPercent * 360) / 100;
            txtGraphAvgScore.setText("" + progressPercent + "/100");
            seekBar.setCircularPaintRed(ContextCompat.getColor(AppContext.getInstance(), R.color.portfolio_donut_color));
            // Progress is reset to 0 with a maximum of 359, so the one-second animation sweeps
            // from empty up to the computed angle.
            seekBar.setProgress(0);
            seekBar.setMax(359);

            CircleAngleAnimation animation = new CircleAngleAnimation(seekBar, progreessValue);
            animation.setDuration(1000);
            seekBar.startAnimation(animation);
        }
    }

    /**
     * Fills in a short market segment name on each table1 row, then shows the list and the ring.
     * With no rows it shows the no-data text and hides both the list and the sticky header.
     */
    private void showData() {
        if (healthScoreData != null && healthScoreData.getTable1() != null && healthScoreData.getTable1().size() > 0) {
            if (ObjectUtils.isNotNull(exchangeDataSource)) {
                // The exchange map is reloaded on every call. An empty map leaves the names unset,
                // but the rows are still shown.
                exchangeDataSource.open();
                exchangeMap = exchangeDataSource.getAllExchangeMap();
                exchangeDataSource.close();
            }

            if (exchangeMap != null && exchangeMap.size() > 0) {
                for (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item mmarketItem : healthScoreData.getTable1()) {
                    // A row whose segment id parses to 0, or is missing from the map, keeps its
                    // current name.
                    int marketId = ObjectUtils.getIntFromString(mmarketItem.getnMarketSegmentId().trim());
                    if (marketId != 0) {
                        if (exchangeMap.containsKey(marketId)) {
                            String marketName = exchangeMap.get(marketId);
                            if (!TextUtils.isEmpty(marketName)) {
                                // A name made only of spaces passes the isEmpty check but fails
                                // this test, so that row gets an empty name.
                                if (marketName != null && marketName.trim().length() > 0) {
                                    // The name is cut at its first space, or else at its first
                                    // hyphen: "AB CD" and "AB-CD" both become "AB".
                                    if (marketName.contains(" "))
                                        marketName = marketName.substring(0, marketName.indexOf(" "));
                                    else if (marketName.contains("-"))
                                        marketName = marketName.substring(0, marketName.indexOf("-"));
                                    mmarketItem.setMarketSegmentName(marketName);
                                } else
                                    mmarketItem.setMarketSegmentName("");
                            }
                        }
                    }
                }
            }

            createAdapter();
            setTotalEquityValue();
            txtNoDataFound.setVisibility(View.GONE);
            stickyScrollView.setVisibility(View.VISIBLE);
            reList.setVisibility(View.VISIBLE);
        } else {
            reList.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
            stickyScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Cached data is redrawn without a network call. Without it, each time the page becomes
        // visible a new fetch starts.
        if (isVisibleToUser) {
            if (ObjectUtils.isNotNull(healthScoreData)) {
                hideProgressBar();
                showData();
            } else
                requestARQHealthCheckAPI();
        }
    }

    /**
     * Ascending shows the drop-down arrow and descending shows the drop-up arrow.
     */
    protected void updateSortArrow(TextView view, boolean sortAscending) {
        if (sortAscending) {
            if (view != null) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_down_white_48px), null);
            }
        } else {
            if (view != null) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_arrow_drop_up_white_48px_portfolio), null);
            }
        }
    }
}
