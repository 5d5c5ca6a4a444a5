/*
 * Shows rebalance recommendations on two tabs, sell first and then buy, and builds delivery orders
 * from them for a confirm-order screen. When the fragment opens, it either reuses lists it already
 * holds or posts the rebalance request (id 2007) and the funds-view request (id 1010). Replies
 * reach onResponse, and a separate last-traded-price reply enters through
 * parseWebServiceResponseForLtp. That method writes prices into the items, splits them into
 * sellItems and buyItems, and redraws the current tab. All methods share selectedTab, the two item
 * lists and availableFunds. The adapters report quantity edits back through notifyDatasetChanged,
 * and submitValidation turns the checked items into orders.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import app.text.AppUiHelper;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ARQRebalanceBuyAdapter;
import com.welmero.financialplanning.adapters.ARQRebalanceSellAdapter;
import com.welmero.financialplanning.database.userDataSource.StockArqFlagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqConfirmOrderFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundFundsViewRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundFundsViewResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioLtpResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.ARQReabalnceRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.HoldingRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class ARQReBalanceFragment extends ARQBaseFragment implements ConnectionListener, View.OnClickListener, HelperInterface, PortfolioListener {

    /**
     * Key under which the login-success listener is registered with the helper in
     * initializeResources.
     */
    private static final String TAG = "ARQReBalanceFragment";

    /**
     * Values held in selectedTab; sell is the first step, and pressing submit on it moves to buy.
     */
    private static final int SELL_SELECTION = 1;
    private static final int BUY_SELECTION = 2;
    @BindView(R.id.ll_stocks_tobuy)
    LinearLayout llStockBuy;
    @BindView(R.id.ll_stocks_tosell)
    LinearLayout llStockSell;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.rl_amount_to_invest)
    RelativeLayout rlAmountContainer;
    /**
     * Full rebalance list from the 2007 reply; setLTPValuesToList writes prices into these same
     * objects, and setSellAndBuyData places the same objects into sellItems and buyItems, so edits
     * made through either sublist change them here too.
     */
    ArrayList<ARQRebalanceResponse.RebalanceItem> rebalanceItems;
    List<ARQRebalanceResponse.RebalanceItem> sellItems;
    List<ARQRebalanceResponse.RebalanceItem> buyItems;
    /**
     * Basket rows read from flagDataSource, used by setSellAndBuyData to turn an item's mode into
     * an ARQ flag.
     */
    List<StockArqHeaderResponse.Table2Item> basketTable;
    /**
     * Current tab; onClick sets it before calling setSelection, because changeSubmitButton and the
     * submit branch of onClick read it.
     */
    int selectedTab;
    StockArqFlagDataSource flagDataSource = new StockArqFlagDataSource();
    @BindView(R.id.re_list_stock_arq_recomm_submit)
    RecyclerView rvstock;
    /**
     * Last-traded prices parsed in parseWebServiceResponseForLtp, matched to items by company
     * code.
     */
    ArrayList<ArqPortfolioLtpResponse> ltpResponses;
    @BindView(R.id.txt_buy)
    TextView txtBuy;
    @BindView(R.id.txt_header_amount)
    TextView txtHeaderAmount;
    @BindView(R.id.txt_header_qty)
    TextView txtHeaderQty;
    @BindView(R.id.txt_limit)
    TextView txtLimit;
    @BindView(R.id.no_data_text)
    TextView txtNoData;
    @BindView(R.id.txt_real_amount)
    TextView txtRealAmount;
    @BindView(R.id.txt_sell)
    TextView txtSell;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.txt_submit_icon)
    CustomTextView txtSubmitIcon;
    @BindView(R.id.txt_total_amount)
    TextView txtTotalAmount;
    /**
     * String form of the net available funds; it stays "0" until the funds reply arrives, so until
     * then any checked buy total above zero fails the limit check in submitValidation.
     */
    String availableFunds = "0";
    /**
     * Kept so initializeResources can reapply the limit when the view is rebuilt with lists
     * already loaded.
     */
    MutualFundFundsViewResponse fundsResponse;

    /****
     * set the submit button text check which tabs are selected
     */
    private void changeSubmitButton() {
        // On the sell tab the button reads "next", because submit there only switches to the buy
        // tab; on the buy tab it reads submit and leads to submitValidation.
        Resources resources = AppContext.getInstance().getResources();
        if (selectedTab == SELL_SELECTION) {
            txtSubmit.setText(resources.getString(R.string.next));
            txtSubmitIcon.setText(Html.fromHtml("O"));
        } else {
            txtSubmit.setText(resources.getString(R.string.submit_text));
            txtSubmitIcon.setText(Html.fromHtml("O"));
        }
    }

    /**
     * Sets a new adapter on each call instead of updating the old one, passing this fragment as
     * its PortfolioListener; a null or empty list shows the no-data text instead.
     */
    private void createAdapterBuy(List<ARQRebalanceResponse.RebalanceItem> temp) {
        if (temp != null && temp.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            rvstock.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = new ARQRebalanceBuyAdapter(getContext(), temp, this);
            rvstock.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showNoDataAvailable();
        }
    }

    /**
     * Sell counterpart of createAdapterBuy with the same empty-list handling.
     */
    private void createAdapterSell(List<ARQRebalanceResponse.RebalanceItem> temp) {
        if (temp != null && temp.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            rvstock.setVisibility(View.VISIBLE);
            RecyclerView.Adapter adapter = new ARQRebalanceSellAdapter(getContext(), temp, this);
            rvstock.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showNoDataAvailable();
        }
    }

    /*******
     * to calculate total amount using sell list
     */
    private String getExpRealizationAmount() {
        // Uses each sell item's recommended quantity and counts every sell item whether or not it
        // is checked. Example: 10 at 45.5 plus 4 at 200 gives 455 + 800 = 1255, then formatted to
        // two decimals.
        double finalAmount = 0.0;
        if (ObjectUtils.isNotNull(sellItems) && sellItems.size() > 0) {
            for (ARQRebalanceResponse.RebalanceItem item : sellItems) {
                double quantity = ObjectUtils.getDoubleFromString(item.getQuantity());
                double amount = quantity * ObjectUtils.getDoubleFromString(item.getLTP());
                finalAmount += amount;
            }
        }
        return ObjectUtils.indianCurrencyFormatWithoutRuppes(ObjectUtils.get2DecimalString(String.valueOf(finalAmount)));
    }

    private String getRebalaceDate() {
        // Empty when the fragment has no arguments or the key is absent; the value is passed on to
        // the confirm-order fragment.
        return getArguments() != null ? getArguments().getString("rebalancedate", "") : "";
    }

    /********
     * to calculate total amount using buy list
     */
    private String getTotalAmount() {
        // Multiplies the user quantity by LTP for every checked buy item; unchecked items are
        // left out. Example: 5 at 100 plus 2 at 250.25 gives 1000.50.
        double finalAmount = 0.0;
        if (ObjectUtils.isNotNull(buyItems) && buyItems.size() > 0) {
            for (ARQRebalanceResponse.RebalanceItem item : buyItems) {
                if (item.isChecked()) {
                    double quantity = ObjectUtils.getDoubleFromString(item.getUserQuantity());
                    double amount = quantity * ObjectUtils.getDoubleFromString(item.getLTP());
                    finalAmount += amount;
                }
            }
        }
        // submitValidation parses this formatted string back into a number, so changing the format
        // here also changes the funds check.
        return ObjectUtils.indianCurrencyFormatWithoutRuppes(ObjectUtils.get2DecimalString(String.valueOf(finalAmount)));
    }

    private void requestBalaceAPI() {
        // Without a session the user is asked to log in; the login-success listener set up in
        // initializeResources sends this request again.
        if (!TextUtils.isEmpty(TradeLoginManager.getSessionId())) {
            ARQReabalnceRequest request = new ARQReabalnceRequest();
            request.setAngelID(TradeLoginManager.getTradingId());
            request.setSessionID(TradeLoginManager.getSessionId());
            request.setGroupID(TradeLoginManager.getGroupId());
            ConnectionFactory connectionFactory = new ConnectionFactory(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(request));
            // Request id 2007 is how onResponse recognises the rebalance reply; the progress
            // dialog shown next is dismissed in onResponse or onError.
            connectionFactory.createConnection(2007);
            showProgressDialog();
        } else {
            showLoginDialogIfNeeded();
        }
    }

    private void requestFundsView() {
        // Sends no progress dialog; the reply under id 1010 feeds setLtpLimits.
        if (!TextUtils.isEmpty(TradeLoginManager.getSessionId())) {
            MutualFundFundsViewRequest mutualFundFundsViewRequest = new MutualFundFundsViewRequest();
            mutualFundFundsViewRequest.setAngelID(TradeLoginManager.getTradingId());
            mutualFundFundsViewRequest.setGroupID(TradeLoginManager.getGroupId());
            mutualFundFundsViewRequest.setPeriodicity("8589934591");
            mutualFundFundsViewRequest.setSessionID(TradeLoginManager.getSessionId());
            ConnectionFactory connectionFactory = new ConnectionFactory(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundFundsViewRequest));
            connectionFactory.createConnection(1010);
        } else {
            showLoginDialogIfNeeded();
        }
    }

    /******
     * request for holdings of the user
     */
    private void requestHoldingsAPI() {
        if (!TextUtils.isEmpty(TradeLoginManager.getSessionId())) {
            HoldingRequest holdingRequest = new HoldingRequest();
            // The party code is upper-cased and sent as the ID here, while the other two requests
            // send the trading id.
            holdingRequest.setAngelID(TradeLoginManager.getPartyCode().toUpperCase());
            holdingRequest.setGroupID(TradeLoginManager.getGroupId());
            holdingRequest.setSessionID(TradeLoginManager.getSessionId());
            holdingRequest.setExchange("0");
            holdingRequest.setSymbol("");
            holdingRequest.setIsin("");
            holdingRequest.setValue("1");
            ConnectionFactory connectionFactory = new ConnectionFactory(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(holdingRequest));
            // Posted under request id 2008 with a progress dialog, like the rebalance request.
            connectionFactory.createConnection(2008);
            showProgressDialog();
        } else {
            showLoginDialogIfNeeded();
        }
    }

    /***
     * copy the last traded price from the ltp responses to the matching rebalance items,
     * done only if both lists are not empty
     */
    private void setLTPValuesToList() {
        // For each item, the first price whose company code matches case-insensitively wins; items
        // with no match keep whatever LTP they already had.
        if (ObjectUtils.isNotNull(rebalanceItems) && rebalanceItems.size() > 0) {
            if (ObjectUtils.isNotNull(ltpResponses) && ltpResponses.size() > 0) {
                for (ARQRebalanceResponse.RebalanceItem rebalanceItem : rebalanceItems) {
                    for (ArqPortfolioLtpResponse response : ltpResponses) {
                        if (rebalanceItem.getCo_code().equalsIgnoreCase(response.getCoCode())) {
                            rebalanceItem.setLTP(response.getLastTradePrice());
                            break;
                        }
                    }
                }
            }
        }
    }


    private void setLtpLimits(MutualFundFundsViewResponse response) {
        // Starts at zero, so a null response resets availableFunds to "0.0".
        double availableAmount = 0.0;
        if (ObjectUtils.isNotNull(response)) {
            for (List<MutualFundFundsViewResponse.MutualFundViewSingleItem> list : response.getData()) {
                for (MutualFundFundsViewResponse.MutualFundViewSingleItem singleItem : list) {
                    // The break leaves only the inner loop, so later groups are still scanned and
                    // the last "Net Available Funds" row found sets the amount.
                    if (singleItem.getDescription().equalsIgnoreCase("Net Available Funds")) {
                        availableAmount = ObjectUtils.getDoubleFromString(singleItem.getTotal());
                        break;
                    }
                }
            }
        }
        // Stored as a plain double string, for example a total of "125000.50" becomes "125000.5",
        // which submitValidation parses back; the label is updated only while the view is bound.
        availableFunds = String.valueOf(availableAmount);
        if (txtLimit != null) {
            txtLimit.setText(ObjectUtils.indianCurrencyFormatWithRuppes(String.valueOf(availableAmount)));
        }
    }

    /*******
     * set the textviews ,recycler views and buy, sell tabs background color according to selected tab
     */
    private void setSelection(int selection) {
        // Sell hides the amount box and shows the expected realization, with headers for holding
        // and sell quantity; buy shows the box with the checked total. Any other value changes
        // nothing.
        if (selection == SELL_SELECTION) {
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.custom_border_buysell_red_fill, llStockSell);
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_gray_rounded_border, llStockBuy);
            AppUiHelper.setTextColorFromResource(R.color.white, txtSell);
            AppUiHelper.setTextColorFromResource(R.color.grey_500, txtBuy);
            changeSubmitButton();
            createAdapterSell(sellItems);
            rlAmountContainer.setVisibility(View.GONE);
            Util.setTextWithFormat(txtRealAmount, getExpRealizationAmount(), true);
            AppUiHelper.setTextFromResource(R.string.angel_hold, txtHeaderQty);
            AppUiHelper.setTextFromResource(R.string.sell_qty, txtHeaderAmount);
        } else if (selection == BUY_SELECTION) {
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_gray_rounded_border, llStockSell);
            AppUiHelper.setBackgroundFromLinearResource(R.drawable.rounded_yellow_button, llStockBuy);
            AppUiHelper.setTextColorFromResource(R.color.grey_500, txtSell);
            AppUiHelper.setTextColorFromResource(R.color.white, txtBuy);
            createAdapterBuy(buyItems);
            changeSubmitButton();
            rlAmountContainer.setVisibility(View.VISIBLE);
            Util.setTextWithFormat(txtTotalAmount, getTotalAmount(), true);
            AppUiHelper.setTextFromResource(R.string.qty, txtHeaderQty);
            AppUiHelper.setTextFromResource(R.string.amount, txtHeaderAmount);

        }
    }

    /*****
     * storing the basket values and holding item to list
     */
    private void setSellAndBuyData(List<ARQRebalanceResponse.RebalanceItem> data) {
        // New lists are built on every call, and each item is re-checked and its user quantity
        // reset to the recommended quantity, so calling this again discards the user's edits.
        sellItems = new ArrayList<>();
        buyItems = new ArrayList<>();
        for (ARQRebalanceResponse.RebalanceItem item : data) {
            item.setChecked(true);
            if (TextUtils.isEmpty(item.getActualHolding())) {
                item.setActualHolding("0");
            }
            // Items whose type is neither Buy nor Sell go into neither list but can still get an
            // ARQ flag below.
            if (item.getType().equalsIgnoreCase("Buy")) {
                item.setUserQuantity(item.getQuantity());
                buyItems.add(item);
            } else if (item.getType().equalsIgnoreCase("Sell")) {
                item.setUserQuantity(item.getQuantity());
                sellItems.add(item);
            }
            if (!TextUtils.isEmpty(item.getMode())) {
                if (basketTable != null && basketTable.size() > 0) {
                    for (StockArqHeaderResponse.Table2Item basketItem : basketTable) {
                        // Basket names are compared case-insensitively with the item's mode, and
                        // the first match is used.
                        if (basketItem.getBasket().equalsIgnoreCase(item.getMode())) {
                            // String concatenation appends "1" to the basket ID, so basket ID 12
                            // becomes "121".
                            item.setArqFlag(basketItem.getBasketID() + "1");
                            break;
                        }
                    }
                }
            }
        }
    }

    private void showNoDataAvailable() {
        txtNoData.setVisibility(View.VISIBLE);
        rvstock.setVisibility(View.GONE);
    }

    /*****
     * to check the scheme list for valid quantity of scrip name
     */
    private void submitValidation() {
        // Checked items with a positive quantity become orders, sells first and then buys. In each
        // list, the first checked item whose quantity parses to zero or less stops that loop and
        // marks the submit invalid. The buy loop still runs after a sell failure.
        String errorMessage = "";
        boolean isValid = true;
        ArrayList<StockArqRecommendationItem> finalList = new ArrayList<>();
        if (ObjectUtils.isNotNull(sellItems) && sellItems.size() > 0) {
            for (ARQRebalanceResponse.RebalanceItem item : sellItems) {
                if (ObjectUtils.isNotNull(item) && item.isChecked()) {
                    if (ObjectUtils.getIntFromString(item.getUserQuantity()) > 0) {
                        StockArqRecommendationItem recommendationItem = new StockArqRecommendationItem();
                        // Exchange and order type take the first entry of the ApplicationUtils
                        // lists; product "Delivery" and validity "Day" are fixed for every order.
                        recommendationItem.setExchange(ApplicationUtils.getExchangeList().get(0).toString());
                        recommendationItem.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                        recommendationItem.setProductType("Delivery");
                        recommendationItem.setAction("Sell");
                        recommendationItem.setValidity("Day");
                        recommendationItem.setsSymbol(item.getsSymbol());
                        recommendationItem.setsSeries(item.getsSeries());
                        recommendationItem.setLastTradePrice(item.getLTP());
                        recommendationItem.setQuantity(ObjectUtils.getIntFromString(item.getUserQuantity()));
                        recommendationItem.setARQ_tScripName(item.getScript());
                        recommendationItem.setnToken(item.getnToken());
                        recommendationItem.setISIN(item.getISIN());
                        recommendationItem.setArqFlag(item.getArqFlag());
                        finalList.add(recommendationItem);
                    } else {
                        errorMessage = AppUiHelper.getAppResourceString(R.string.err_quantity);
                        isValid = false;
                        break;
                    }
                }
            }
        }
        if (ObjectUtils.isNotNull(buyItems) && buyItems.size() > 0) {
            for (ARQRebalanceResponse.RebalanceItem item : buyItems) {
                if (ObjectUtils.isNotNull(item) && item.isChecked()) {
                    if (ObjectUtils.getIntFromString(item.getUserQuantity()) > 0) {
                        StockArqRecommendationItem recommendationItem = new StockArqRecommendationItem();
                        recommendationItem.setExchange(ApplicationUtils.getExchangeList().get(0).toString());
                        recommendationItem.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                        recommendationItem.setProductType("Delivery");
                        recommendationItem.setAction("Buy");
                        recommendationItem.setValidity("Day");
                        // Buy orders use the company code as the symbol, while sell orders use
                        // sSymbol.
                        recommendationItem.setsSymbol(item.getCo_code());
                        recommendationItem.setsSeries(item.getsSeries());
                        recommendationItem.setLastTradePrice(item.getLTP());
                        recommendationItem.setQuantity(ObjectUtils.getIntFromString(item.getUserQuantity()));
                        recommendationItem.setARQ_tScripName(item.getScript());
                        recommendationItem.setnToken(item.getnToken());
                        recommendationItem.setISIN(item.getISIN());
                        recommendationItem.setArqFlag(item.getArqFlag());
                        finalList.add(recommendationItem);
                    } else {
                        errorMessage = AppUiHelper.getAppResourceString(R.string.err_quantity);
                        isValid = false;
                        break;
                    }
                }
            }
        }

        // Only the checked buy total is compared with the funds, and sale proceeds are not added;
        // the comparison is strict, so a total equal to the limit passes.
        Double availableLimit = ObjectUtils.getDoubleFromString(availableFunds);
        Double totalAmount = ObjectUtils.getDoubleFromString(getTotalAmount());

        if (availableLimit < totalAmount) {
            isValid = false;
            // This error replaces any quantity error set above, so only the funds message is shown
            // when both apply.
            errorMessage = AppUiHelper.getAppResourceString(R.string.err_insuff_limit);
        }

        if (isValid) {
            if (finalList.size() > 0) {
                Fragment fragment = new StockArqConfirmOrderFragment();
                // The confirm fragment gets a "rebalance" marker, the rebalance date and the
                // orders under "stockArqModifiedList".
                Bundle bundle = AppUiHelper.createStringBundle("rebalance", "rebalance");
                bundle.putString("rebalancedate", getRebalaceDate());
                bundle.putParcelableArrayList("stockArqModifiedList", finalList);
                fragment.setArguments(bundle);
                pushFragment(fragment);
            } else {
                String message = AppUiHelper.getAppResourceString(R.string.err_select_scheme);
                ApplicationUtils.showToast(AppContext.getInstance(), message);
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
    }

    @Override
    protected void initializeViews() {
        // Clicks on both tabs and on submit are routed to onClick through
        // InstrumentationCallbacks.
        InstrumentationCallbacks.setOnClickListenerCalled(llStockBuy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llStockSell, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llSubmit, this);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_rebalance_heading);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arq_portfolio_next;
    }

    @Override
    protected void initializeResources() {
        rvstock.setHasFixedSize(true);
        rvstock.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(rvstock);
        if (ObjectUtils.isNotNull(flagDataSource)) {
            // The basket table must be loaded before setSellAndBuyData runs, or no item gets an
            // ARQ flag.
            basketTable = flagDataSource.getAllArqRecord();
        }
        selectedTab = SELL_SELECTION;
        // On a fresh open the lists are still null, so this first draw shows the no-data view
        // until the data arrives.
        setSelection(SELL_SELECTION);
        // All three lists exist only when the fragment comes back with data already loaded; it
        // then redraws from memory instead of sending the requests again, and setSellAndBuyData
        // resets the user's earlier edits.
        if (ObjectUtils.isNotNull(rebalanceItems) && ObjectUtils.isNotNull(sellItems) && ObjectUtils.isNotNull(buyItems)) {
            setLtpLimits(fundsResponse);
            if (ObjectUtils.isNotNull(rebalanceItems) && rebalanceItems.size() > 0) {
                setSellAndBuyData(rebalanceItems);
                setSelection(selectedTab);
            } else {
                showNoDataAvailable();
            }
        } else {
            requestBalaceAPI();
            requestFundsView();
        }
        // After a successful login both requests are sent again; the listener is keyed by TAG.
        getHelper().setLoginSuccessListener(response -> {
            requestBalaceAPI();
            requestFundsView();
        }, TAG);

    }

    @Override
    public void notifyDatasetChanged(boolean isSell) {
        // A true flag recomputes the buy-tab total, and a false flag recomputes the sell-tab
        // expected realization.
        if (isSell) {
            Util.setTextWithFormat(txtTotalAmount, getTotalAmount(), true);
        } else {
            Util.setTextWithFormat(txtRealAmount, getExpRealizationAmount(), true);
        }
    }

    @Override
    public void onClick(View view) {
        // Submit on the sell tab only advances to the buy tab, so submitValidation is reached only
        // from the buy tab.
        switch (view.getId()) {

            case R.id.ll_stocks_tobuy:
                selectedTab = BUY_SELECTION;
                setSelection(BUY_SELECTION);
                break;

            case R.id.ll_stocks_tosell:
                selectedTab = SELL_SELECTION;
                setSelection(SELL_SELECTION);
                break;

            case R.id.ll_submit:
                switch (selectedTab) {
                    case SELL_SELECTION:
                        selectedTab = BUY_SELECTION;
                        setSelection(BUY_SELECTION);
                        break;
                    default:
                        submitValidation();
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(int errorCode, int requestId, String message, Response response) {
        dismissProgressDialog();
        // Error code 4 opens the login dialog for every request except the funds view (1010),
        // which shows the message as a toast; the progress dialog is dismissed first in every
        // case.
        if (errorCode == 4 && requestId != 1010) {
            showLoginDialogIfNeeded();
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    @Override
    public void onResponse(int responseCode, int requestId, Response response) {
        // Replies are routed by request id; anything other than 1010 or 2007 is ignored.
        switch (requestId) {
            // funds view request
            case 1010:
                if (ObjectUtils.isNotNull(response) && (response instanceof MutualFundFundsViewResponse)) {
                    fundsResponse = (MutualFundFundsViewResponse) response;
                    setLtpLimits(fundsResponse);
                }
                break;

            // rebalance request
            case 2007:
                dismissProgressDialog();
                if (ObjectUtils.isNotNull(response) && response instanceof ARQRebalanceResponse) {
                    ARQRebalanceResponse arqRebalanceResponse = (ARQRebalanceResponse) response;
                    // The reply data is copied into a new ArrayList; the prices and the sell/buy
                    // split come later, from parseWebServiceResponseForLtp.
                    rebalanceItems = new ArrayList<>(arqRebalanceResponse.getData());
                    if (!(ObjectUtils.isNotNull(rebalanceItems) && rebalanceItems.size() > 0)) {
                        showNoDataAvailable();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Depends on rebalanceItems already being set by the 2007 reply, because setSellAndBuyData
     * iterates it.
     */
    public void parseWebServiceResponseForLtp(String string) {
        if (!TextUtils.isEmpty(string) && ApplicationUtils.isValidJson(string)) {
            ltpResponses = DeserializeUtils.deserializeStockArqLtpResponse(string);
            // Empty or invalid JSON, or an empty price list, shows a no-response toast and leaves
            // both item lists as they were.
            if (ObjectUtils.isNotNull(ltpResponses) && ltpResponses.size() > 0) {
                setLTPValuesToList();
                // Prices are written before the split, so the totals drawn by setSelection use the
                // new LTP values.
                setSellAndBuyData(rebalanceItems);
                setSelection(selectedTab);
            } else {
                AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
        }
    }
}
