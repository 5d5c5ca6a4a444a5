/*
 * Lists the user's mutual fund holdings, shows their total market value, and lets the user sort
 * them or open buy, sell or quote screens for each row. initializeResources first loads holdings
 * from the local data source for the current trading id. Only when that list is null or empty does
 * setData send the holdings request (id 1005) with a progress dialog, and the response then
 * replaces the list. The same setData runs again after each successful login through the helper's
 * listener. Header clicks sort listData in place and rebuild the adapter, while row buttons call
 * onButtonClicked with a type that picks the target screen.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MutualFundHoldingDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundHoldingAdapter;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundHoldingsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MutualFundHoldingFragment extends MutualFundBaseFragment implements ConnectionListener, View.OnClickListener, RecycleViewButtonClickListener {

    private static final String TAG = "MutualFundHoldingFragment";

    @BindView(R.id.txt_scheme_name)
    TextView txtSchemeName;

    @BindView(R.id.txt_nav)
    TextView txtNav;

    @BindView(R.id.txt_holding_units)
    TextView txtHoldingUnits;

    @BindView(R.id.re_list_holdings)
    RecyclerView reListHoldings;

    @BindView(R.id.txt_no_data)
    TextView txtNoDataFound;

    @BindView(R.id.txt_holding_value)
    TextView txtHoldingValue;

    /**
     * Backing list for the adapter. It is replaced by the server response and sorted in place by
     * header clicks, so the row positions passed to the start methods index into its current
     * order.
     */
    private List<MutualFundHoldingsResponse.MutualFundHoldingObject> listData;
    MutualFundHoldingDataSource dataSource = new MutualFundHoldingDataSource();
    /**
     * One sort direction shared by all three columns; every header click flips it.
     */
    boolean ascending;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mutual_fund_holdings;
    }

    /**
     * Creates a new adapter on each call instead of updating the old one; a null list leaves the
     * current adapter in place.
     */
    private void createAdapter() {
        if (listData != null) {
            MutualFundHoldingAdapter adapter = new MutualFundHoldingAdapter(getContext(), listData, this);
            reListHoldings.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the holdings request for the current trading id, session and group, with AMC code
     * "ALLAMCCODES" and mode "5". The progress dialog opened here is dismissed at the start of
     * both onResponse and onError.
     */
    private void requestHoldingAPI() {
        MutualFundHoldingsRequest request = new MutualFundHoldingsRequest();
        request.setAngelID(TradeLoginManager.getTradingId());
        request.setSessionID(TradeLoginManager.getSessionId());
        request.setGroupID(TradeLoginManager.getGroupId());
        request.setAmcCode("ALLAMCCODES");
        request.setMode("5");

        ConnectionFactory connectionFactory = new ConnectionFactory(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        // holdings request
        connectionFactory.createConnection(1005);

        showProgressDialog();
    }

    /**
     * The local list is used whenever it has entries, so the server is asked only when it is null
     * or empty, and a non-empty local list is not refreshed here.
     */
    private void setData() {
        if (listData == null || listData.size() == 0) {
            requestHoldingAPI();
        } else {
            setTotalHoldingValue();
            createAdapter();
        }
    }

    /**
     * Sums NAV times redeemable units over holdings with more than 0 units and stores each product
     * on its holding as the market value. Holdings with 0 or fewer units add nothing and keep
     * their earlier value. Example: NAV "25.5" and units "10" give 255.0, stored as "255.0".
     */
    private void setTotalHoldingValue() {
        double total = 0d;
        for (MutualFundHoldingsResponse.MutualFundHoldingObject holding : listData) {
            double qty = ObjectUtils.getDoubleFromString(holding.getRedeemableUnits());
            if (qty > 0) {
                double value = ObjectUtils.getDoubleFromString(holding.getNAV()) * qty;
                total = total + value;
                holding.setCalcMarketValue(String.valueOf(value));
            }
        }

        txtHoldingValue.setText(formatAmount(total, 2));
    }

    /**
     * Opens MutualFundGetQuoteFragment with the row's scheme, exchange, ISIN, name and redeemable
     * units, plus login_id, order_type "1" and option_type "1".
     */
    private void startMutualFundMoreFragment(int position) {
        Fragment fragment = new MutualFundGetQuoteFragment();
        MutualFundHoldingsResponse.MutualFundHoldingObject object = listData.get(position);

        Bundle bundle = new Bundle();
        bundle.putString("login_id", TradeLoginManager.getTradingId());
        bundle.putString("scheme_code", object.getSchemeCode());
        bundle.putString("exchange_code", object.getExchCode());
        bundle.putString("order_type", "1");
        bundle.putString("isin", object.getISIN());
        bundle.putString("option_type", "1");
        bundle.putString("scheme_name", object.getSchemeName());
        bundle.putString("redeemable_unit", object.getRedeemableUnits());

        fragment.setArguments(bundle);

        replaceFragment(fragment);
    }

    /**
     * Buy path: passes only exchange, scheme, ISIN and order_type, so neither redeemable units nor
     * a redeem option reach the order screen.
     */
    private void startMutualFundPlaceOrderFragment(int position) {
        Bundle bundle = new Bundle();
        MutualFundHoldingsResponse.MutualFundHoldingObject object = listData.get(position);

        bundle.putString("exchange_code", object.getExchCode());
        bundle.putString("scheme_code", object.getSchemeCode());
        bundle.putString("isin", object.getISIN());
        bundle.putString("order_type", "1");
        bundle.putString("isin", object.getISIN());

        Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }

    /**
     * Sell path: uses the same keys as the buy path plus the row's redeemable units and
     * redeem_option "P".
     */
    private void startMutualFundSellPlaceOrderFragment(int position) {
        Bundle bundle = new Bundle();
        MutualFundHoldingsResponse.MutualFundHoldingObject object = listData.get(position);

        bundle.putString("exchange_code", object.getExchCode());
        bundle.putString("scheme_code", object.getSchemeCode());
        bundle.putString("isin", object.getISIN());
        bundle.putString("order_type", "1");
        bundle.putString("redeemable_unit", object.getRedeemableUnits());
        bundle.putString("redeem_option", "P");
        bundle.putString("isin", object.getISIN());

        Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }

    /**
     * The fragment itself handles clicks on the three sortable headers; see onClick.
     */
    @Override
    protected void onViewsReady() {
        InstrumentationCallbacks.setOnClickListenerCalled(txtSchemeName, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtNav, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtHoldingUnits, this);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.mutual_fund_mf_holdings);
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * Resets ascending to false and draws gray arrows on all headers before loading, so each new
     * view shows no active sort. The login listener is registered under TAG and reruns setData,
     * which fetches from the server only if the list is still empty.
     */
    @Override
    protected void initializeResources() {
        // Resizes the window for the soft keyboard and keeps the keyboard hidden when this screen
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        reListHoldings.setHasFixedSize(true);
        reListHoldings.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListHoldings);

        drawGrayDownArrow(txtSchemeName);
        drawGrayDownArrow(txtNav);
        drawGrayDownArrow(txtHoldingUnits);
        ascending = false;

        listData = dataSource.getAllHoldingObject(TradeLoginManager.getTradingId());
        setData();

        getHelper().setLoginSuccessListener(loginResult -> setData(), TAG);
    }

    /**
     * Row button types are 1 for buy, 2 for sell and 3 for the quote screen; any other value is
     * ignored.
     */
    @Override
    public void onButtonClicked(int position, int type) {
        switch (type) {
            case 1:
                startMutualFundPlaceOrderFragment(position);
                break;
            case 2:
                startMutualFundSellPlaceOrderFragment(position);
                break;
            case 3:
                startMutualFundMoreFragment(position);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // type stays -1 for any view other than the three headers, which skips sorting.
        int type = -1;
        switch (v.getId()) {
            case R.id.txt_scheme_name:
                // Example, with ascending starting false: clicking scheme name sets it to true,
                // then clicking NAV sets it to false, so switching columns also switches
                // direction.
                ascending = !ascending;
                drawGrayDownArrow(txtNav);
                drawGrayDownArrow(txtHoldingUnits);
                setDropDownArrow(txtSchemeName, ascending);
                type = 0;
                break;
            case R.id.txt_nav:
                ascending = !ascending;
                drawGrayDownArrow(txtSchemeName);
                drawGrayDownArrow(txtHoldingUnits);
                setDropDownArrow(txtNav, ascending);
                type = 1;
                break;
            case R.id.txt_holding_units:
                ascending = !ascending;
                drawGrayDownArrow(txtSchemeName);
                drawGrayDownArrow(txtNav);
                setDropDownArrow(txtHoldingUnits, ascending);
                type = 2;
                break;
        }

        if (type != -1) {
            // type is 0, 1 or 2 for the scheme name, NAV or holding units header. The list is
            // sorted in place, and a new adapter shows the new order.
            ObjectUtils.sortMFHoldingResponse(listData, ascending, type);
            createAdapter();
        }
    }

    @Override
    public void onError(int errorCode, int requestId, String errorLog, Response errorResponse) {
        // Dismissed before branching, so the dialog closes on every error.
        dismissProgressDialog();
        // 4: trading session expired
        if (errorCode == 4) {
            showLoginPrompt();
        } else
            ApplicationUtils.showToast(AppContext.getInstance(), errorLog);
    }

    @Override
    public void onResponse(int successCode, int requestId, Response response) {
        dismissProgressDialog();

        switch (requestId) {
            case 1005:
                // The server list replaces listData even when it is null or empty; only a
                // non-empty list recomputes the total, rebuilds the adapter and hides the no-data
                // text.
                if ((response != null) && response instanceof MutualFundHoldingsResponse) {
                    listData = ((MutualFundHoldingsResponse) response).getData();
                    if ((listData != null) && (listData.size() > 0)) {
                        setTotalHoldingValue();
                        createAdapter();
                        txtNoDataFound.setVisibility(View.GONE);
                    } else {
                        txtNoDataFound.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl pnlResponse, int type) {

    }
}
