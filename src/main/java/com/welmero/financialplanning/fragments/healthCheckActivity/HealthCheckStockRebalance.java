/*
 * Shows a rebalance screen for a stock health check: it reads scored holdings from the fragment
 * arguments, pre-selects some of them for selling, shows the expected sale proceeds and fetches a
 * trading limit in the background. onCreateView binds the views, loads the sell list, starts the
 * limit request, builds the adapter and shows the first total, in that order. The buy tab or next
 * button checks the ticked sell rows and then swaps a landing fragment into the buy/sell
 * container. The public addOrderConfirmationFragment takes chosen buy items, merges them with the
 * sell orders, checks the buy total against the stored limit and opens the order confirmation
 * screen.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HealthCheckStockSubmitAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqConfirmOrderFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.HealthCheckStockRebalanceView;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;

/**
 * Acts as the click listener for its tabs, as the view callback handed to the row adapter
 * (notifyAmountChanged) and as the listener for the asynchronous limit request (onLimitCalculated,
 * onLimitError).
 */
public class HealthCheckStockRebalance extends BaseFragment implements HelperInterface, View.OnClickListener, HealthCheckStockRebalanceView, LimitServiceAsynkTask.LimitsListener {

    @BindView(R.id.ll_stocks_to_sell)
    LinearLayout llStocksToSell;

    @BindView(R.id.ll_stocks_to_buy)
    LinearLayout llStocksToBuy;

    @BindView(R.id.txt_stocks_to_sell)
    TextView txtStocksToSell;

    @BindView(R.id.txt_stocks_to_buy)
    TextView txtStocksToBuy;

    @BindView(R.id.ll_sell)
    LinearLayout llSell;

    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;

    @BindView(R.id.txt_expected_realization_amount)
    TextView txtExpectedRealizationAmount;

    @BindView(R.id.re_list_health_check_stock)
    RecyclerView reListHealthCheckStock;

    @BindView(R.id.ll_next)
    LinearLayout llNext;

    @BindView(R.id.txt_next)
    TextView txtNext;

    @BindView(R.id.txt_limit)
    TextView txtLimit;


    /**
     * Trading limit from the latest onLimitCalculated call; it stays 0 until then, so
     * submitValidation rejects any positive buy total that arrives before the limit.
     */
    double limitAmount = 0;

    private final static String TAG = HealthCheckStockRebalance.class.getSimpleName();


    /**
     * Records which tab is shown: 1 after setStocksToSellSelected, 2 after setStocksToBuySelected,
     * 0 before either has run.
     */
    private int selectedType = 0;
    private int SELECTED_STOCKS_TO_SELL = 1;
    private int SELECTED_STOCKS_TO_BUY = 2;

    public HealthCheckStockRebalance() {
        // Required empty public constructor
    }
    /**
     * Health-check table rows taken from the arguments; getReformattedList flags and reorders this
     * same list in place, and both validations and the amount total read it.
     */
    private ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> sellList;
    /**
     * Set only by addOrderConfirmationFragment; while it is null or empty, submitValidation adds
     * no buy orders and the expected buy amount stays 0.
     */
    private ArrayList<StockArqRecommendationItem> buyList;

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.arq_rebalance_heading);
    }


    /**
     * notifyAmountChanged compares against this to skip rows whose quantity is zero.
     */
    public static final int ZERO_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_score_rebalance_stocks, container, false);
        ButterKnife.bind(this, view);
        // Must run before setAdapterData and notifyAmountChanged, because it is what fills
        // sellList from the arguments.
        initializeResources();
        // The request is asynchronous; its result comes back later through onLimitCalculated or
        // onLimitError, so the limit is not yet known when the view is returned.
        callGetLimitService();
        // Runs before notifyAmountChanged so the first total already reflects the quantities and
        // ticks that getReformattedList sets.
        setAdapterData(sellList);
        notifyAmountChanged();
        return view;
    }

    private void initializeResources() {

        InstrumentationCallbacks.setOnClickListenerCalled(llNext, this);

        txtNext.setText(Html.fromHtml("O"));

        InstrumentationCallbacks.setOnClickListenerCalled(llStocksToBuy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llStocksToSell, this);

        // Without a healthCheckStock argument, sellList stays null, no adapter is set and the
        // amount text is left as the layout defines it.
        if (ObjectUtils.isNotNull(getHealthCheckStock())) {
            // The cast requires getTable1 to return an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            sellList = (ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item>) getHealthCheckStock().getTable1();
        }
        reListHealthCheckStock.setHasFixedSize(true);
        reListHealthCheckStock.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListHealthCheckStock);
        reListHealthCheckStock.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> {
        }));
        // The sell tab is always the first one shown when the view is created.
        setStocksToSellSelected();
    }

    private void callGetLimitService() {
        // Passes this fragment as the listener, so the result is delivered to onLimitCalculated or
        // onLimitError.
        LimitServiceAsynkTask limitServiceAsynkTask = new LimitServiceAsynkTask(getContext(), this, 111);
        limitServiceAsynkTask.requestLimitServiceAPI();
    }

    /**
     * Stable in-place partition: ticked rows keep their relative order and move ahead of unticked
     * ones, and null entries are dropped. For example [A unticked, B ticked, null, C ticked]
     * becomes [B, C, A]. A null or empty list is left untouched.
     */
    private void getRearrangedList(ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> healthScoreTable1Items) {
        if (ObjectUtils.isNotNull(healthScoreTable1Items) && healthScoreTable1Items.size() > 0) {

            ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> checkedListData = new ArrayList<>();
            ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> unCheckedListData = new ArrayList<>();

            for (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item : healthScoreTable1Items) {
                if (ObjectUtils.isNotNull(item)) {
                    if (item.isChecked()) {
                        checkedListData.add(item);

                    } else {
                        unCheckedListData.add(item);
                    }
                }
            }

            healthScoreTable1Items.clear();
            healthScoreTable1Items.addAll(checkedListData);
            healthScoreTable1Items.addAll(unCheckedListData);
        }
    }

    private ARQPSStockHealthCheckScoreResponse.HealthScoreData getHealthCheckStock() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            // Yields null when the key is absent; both callers guard the result with
            // ObjectUtils.isNotNull.
            return bundle.getParcelable("healthCheckStock");
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_stocks_to_sell:
                setStocksToSellSelected();
                break;

            case R.id.ll_stocks_to_buy:
            // The buy tab and the next button share one path. The buy view and landing fragment
            // appear only if sellButtonValidation accepts every ticked sell row. Otherwise that
            // method shows a toast and the sell tab stays visible.
            case R.id.ll_next:
                boolean isValid = sellButtonValidation();
                if (isValid) {
                    setStocksToBuySelected();
                    addStockArqFragment();
                }
                break;

        }
    }

    private void addStockArqFragment() {
        Fragment stockArqLandingFragment = new HealthScoreStockArqLandingFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Uses replace without adding to the back stack, so going back does not restore the
        // earlier child of this container. commitAllowingStateLoss lets the commit go through even
        // after the activity state has been saved, at the cost of possibly losing this change.
        fragmentTransaction.replace(R.id.frame_layout_stocks_to_buy_sell, stockArqLandingFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shows the sell panel and hides the buy panel, and swaps the colours and backgrounds so the
     * sell tab looks active.
     */
    private void setStocksToSellSelected() {
        selectedType = SELECTED_STOCKS_TO_SELL;
        llSell.setVisibility(View.VISIBLE);
        rlBuy.setVisibility(View.GONE);
        AppUiHelper.setTextColorFromResource(R.color.grey_600, txtStocksToBuy);
        AppUiHelper.setTextColorFromResource(R.color.colorBackground, txtStocksToSell);
        AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_red_rounded_border, llStocksToSell);
        AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_gray_rounded_border, llStocksToBuy);
    }

    /**
     * Mirror of setStocksToSellSelected: shows the buy panel and styles the buy tab as active.
     */
    private void setStocksToBuySelected() {
        selectedType = SELECTED_STOCKS_TO_BUY;
        rlBuy.setVisibility(View.VISIBLE);
        llSell.setVisibility(View.GONE);
        AppUiHelper.setTextColorFromResource(R.color.white, txtStocksToBuy);
        AppUiHelper.setTextColorFromResource(R.color.grey_600, txtStocksToSell);
        AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_gray_rounded_border, llStocksToSell);
        AppUiHelper.setBackgroundFromLinearResource(R.drawable.rounded_background_color_button, llStocksToBuy);
    }

    private void showErrorMessage(String errorMessage) {
        // A session error opens the login dialog, and only when the host is a BaseActivity; any
        // other message becomes a toast.
        if (AppUiHelper.equalsResourceString(R.string.session_error, errorMessage)) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).showLoginDialog();
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
    }

    @Override
    public void notifyAmountChanged() {
        // quantity is overwritten for each row and not summed; only amount adds up. Example:
        // ticked rows priced "120.5" x 10 and "80" x 5 give 1205 + 400 = 1605.0, shown as
        // "1605.0". Rows that are unticked, have zero quantity or an empty last trade price are
        // skipped. With a null or empty list the text is not changed.
        int quantity = 0;
        float amount = 0.0f;
        if (ObjectUtils.isNotNull(sellList) && sellList.size() > 0) {
            for (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item sellModel : sellList) {

                if (ObjectUtils.isNotNull(sellModel) && !TextUtils.isEmpty(sellModel.getLastTradePrice()) && sellModel.getQuantity() != ZERO_VALUE && sellModel.isChecked()) {
                    quantity = sellModel.getQuantity();
                    amount += ObjectUtils.getFloatFromString(sellModel.getLastTradePrice()) * quantity;
                }
            }

            txtExpectedRealizationAmount.setText(String.valueOf(amount));

        }
    }

    /**
     * Returns true for a null or empty list. A ticked row with zero or negative quantity stops the
     * scan at once. Holding errors are recorded and the scan goes on, so the toast shows the
     * message from the last failing row. Example: row 1 with quantity 15 and holding 10 sets
     * err_quantity_greater_holding; a later row with holding 0 replaces it with
     * err_angel_holding_zero.
     */
    private boolean sellButtonValidation() {
        String errorMessage = "";
        boolean isValidate = true;

        ArrayList<StockArqRecommendationItem> tempList = new ArrayList<>();

        if (sellList != null && sellList.size() > 0) {
            for (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item object : sellList) {
                if (ObjectUtils.isNotNull(object)) {
                    if (object.isChecked()) {
                        if (object.getQuantity() > 0) {
                            // The holding is parsed as a double and compared with the int
                            // quantity, so quantity 10 against holding "9.5" fails the check.
                            double angelHolding = ObjectUtils.getDoubleFromString(object.getAngelHolding());
                            if (angelHolding > 0) {
                                if (object.getQuantity() <= angelHolding) {

                                    StockArqRecommendationItem stockArqRecommendationItem = new StockArqRecommendationItem();
                                    // Takes the first entry of each list, so both lists must be
                                    // non-empty or get(0) throws IndexOutOfBoundsException.
                                    stockArqRecommendationItem.setExchange(ApplicationUtils.getExchangeList().get(0).toString());
                                    stockArqRecommendationItem.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                                    stockArqRecommendationItem.setProductType("Delivery");
                                    stockArqRecommendationItem.setAction("Sell");
                                    stockArqRecommendationItem.setValidity("Day");
                                    stockArqRecommendationItem.setsSeries(object.getSeries());
                                    stockArqRecommendationItem.setsSymbol(object.getSymbol());
                                    stockArqRecommendationItem.setQuantity(object.getQuantity());
                                    stockArqRecommendationItem.setLastTradePrice(object.getLastTradePrice());
                                    stockArqRecommendationItem.setARQ_tScripName(object.getCoName());
                                    stockArqRecommendationItem.setARQ_tScripName(object.getCoName());
                                    stockArqRecommendationItem.setISIN(object.getISIN());
                                    stockArqRecommendationItem.setsDivider(object.getsDivider());
                                    stockArqRecommendationItem.setArqFlag("");
                                    tempList.add(stockArqRecommendationItem);
                                } else {
                                    isValidate = false;
                                    errorMessage = AppUiHelper.getAppResourceString(R.string.err_quantity_greater_holding);
                                }
                            } else {
                                isValidate = false;
                                errorMessage = AppUiHelper.getAppResourceString(R.string.err_angel_holding_zero);
                            }
                        } else {
                            isValidate = false;
                            errorMessage = AppUiHelper.getAppResourceString(R.string.err_quantity);
                            break;
                        }
                    }
                }
            }
        }
        if  (!isValidate) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
        return isValidate;
    }

    /**
     * Does nothing once the fragment has no activity. Otherwise it replaces any earlier buyList
     * with the given items and runs the combined sell-and-buy validation.
     */
    public void addOrderConfirmationFragment(ArrayList<StockArqRecommendationItem> listedItems) {
        if (getActivity() == null)
            return;
        buyList = listedItems;
        submitValidation();
    }

    private void setAdapterData(ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> sellList) {
        if (ObjectUtils.isNotNull(sellList) && sellList.size() > 0) {

            // getReformattedList returns the same list it was given, so the adapter and the
            // sellList field share one reordered object.
            ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> sellList1 = getReformattedList(sellList);

            HealthCheckStockSubmitAdapter healthCheckStockSubmitAdapter = new HealthCheckStockSubmitAdapter(getActivity(), sellList1,
                    this);
            reListHealthCheckStock.setAdapter(healthCheckStockSubmitAdapter);
            healthCheckStockSubmitAdapter.notifyDataSetChanged();
        }
    }

    // Pre-checks stocks scoring below 50 that are held, and moves them to the top of the list.
    private ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> getReformattedList(
            ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> items) {

        ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> sellCheckedList = new ArrayList<>();
        ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> sellNotCheckedList = new ArrayList<>();
        if (ObjectUtils.isNotNull(items) && items.size() > 0) {
            for (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item : items) {
                float score = ObjectUtils.getFloatFromString(item.getScore());
                double anHolding = ObjectUtils.getDoubleFromString(item.getAngelHolding());
                // The quantity shown starts from the held quantity, truncated to int, so "12.9"
                // becomes 12.
                double qTy = ObjectUtils.getDoubleFromString(item.getAngelQty());
                item.setQuantity((int) qTy);
                // Example: score "42" with holding "10" is ticked and moved to the top; score
                // "50", or any score with holding "0", is unticked.
                if (ObjectUtils.isNotNull(item) && score < 50 && anHolding > 0) {
                    item.setChecked(true);
                    sellCheckedList.add(item);
                } else {
                    item.setChecked(false);
                    sellNotCheckedList.add(item);
                }
            }
        }
        // The list is rebuilt in place rather than copied so the caller's sellList field sees the
        // new order and flags.
        items.clear();
        items.addAll(sellCheckedList);
        items.addAll(sellNotCheckedList);
        return items;
    }


    /**
     * Builds one order list with the sell orders first and then the buy orders. Sell rows follow
     * the same rules as sellButtonValidation. Ticked buy rows must have a positive quantity, and
     * the first one that does not stops the buy scan. The buy total is then checked against
     * limitAmount, and on success the confirmation screen opens.
     */
    private void submitValidation()
    {
        String errorMessage = "";
        double angelHolding = 0.0;
        boolean isValidate = true;
        ArrayList<StockArqRecommendationItem> tempList = new ArrayList<>();

        if (sellList != null && sellList.size() > 0)
        {
            for (ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item object : sellList)
            {
                if (ObjectUtils.isNotNull(object))
                {
                    if (object.isChecked())
                    {
                        if (object.getQuantity() > 0)
                        {
                            angelHolding = ObjectUtils.getDoubleFromString(object.getAngelHolding());
                            if (angelHolding > 0) {
                                if (object.getQuantity() <= angelHolding) {
                                    StockArqRecommendationItem stockArqRecommendationItem = new StockArqRecommendationItem();
                                    stockArqRecommendationItem.setExchange(ApplicationUtils.getExchangeList().get(0).toString());
                                    stockArqRecommendationItem.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                                    stockArqRecommendationItem.setProductType("Delivery");
                                    stockArqRecommendationItem.setAction("Sell");
                                    stockArqRecommendationItem.setValidity("Day");
                                    stockArqRecommendationItem.setsSeries(object.getSeries());
                                    stockArqRecommendationItem.setsSymbol(object.getSymbol());
                                    stockArqRecommendationItem.setQuantity(object.getQuantity());
                                    stockArqRecommendationItem.setLastTradePrice(object.getLastTradePrice());
                                    stockArqRecommendationItem.setARQ_tScripName(object.getCoName());
                                    stockArqRecommendationItem.setARQ_tScripName(object.getCoName());
                                    stockArqRecommendationItem.setISIN(object.getISIN());
                                    stockArqRecommendationItem.setsDivider(object.getsDivider());
                                    tempList.add(stockArqRecommendationItem);
                                    stockArqRecommendationItem.setArqFlag("");
                                } else {
                                    isValidate = false;
                                    errorMessage = AppUiHelper.getAppResourceString(R.string.err_quantity_greater_holding);
                                }
                            } else {
                                isValidate = false;
                                errorMessage = AppUiHelper.getAppResourceString(R.string.err_angel_holding_zero);
                            }

                        } else {
                            isValidate = false;
                            errorMessage = AppUiHelper.getAppResourceString(R.string.err_quantity);
                            break;
                        }
                    }
                }
            }
        }
        // Sums getAmount of each ticked buy item with positive quantity; sale proceeds do not
        // offset this total.
        double expectedAmount = 0;
        if (buyList != null && buyList.size() > 0)
        {
            for (StockArqRecommendationItem selectedObject : buyList)
            {
                if (ObjectUtils.isNotNull(selectedObject))
                {
                    if (selectedObject.isChecked())
                    {
                        if (selectedObject.getQuantity() > 0)
                        {
                            StockArqRecommendationItem stockArqRecommendationItem1 = new StockArqRecommendationItem();
                            stockArqRecommendationItem1.setExchange(ApplicationUtils.getExchangeList().get(0).toString());
                            stockArqRecommendationItem1.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                            stockArqRecommendationItem1.setProductType("Delivery");
                            stockArqRecommendationItem1.setAction("Buy");
                            stockArqRecommendationItem1.setValidity("Day");
                            // On buy orders the symbol comes from getCo_code, unlike sell orders,
                            // which use getSymbol.
                            stockArqRecommendationItem1.setsSymbol(selectedObject.getCo_code());
                            stockArqRecommendationItem1.setsSeries(selectedObject.getsSeries());
                            stockArqRecommendationItem1.setLastTradePrice(selectedObject.getLastTradePrice());
                            stockArqRecommendationItem1.setQuantity(selectedObject.getQuantity());
                            stockArqRecommendationItem1.setARQ_tScripName(selectedObject.getARQ_tScripName());
                            stockArqRecommendationItem1.setISIN(selectedObject.getISIN());
                            stockArqRecommendationItem1.setsDivider(selectedObject.getsDivider());
                            stockArqRecommendationItem1.setArqFlag(selectedObject.getArqFlag());
                            tempList.add(stockArqRecommendationItem1);
                            expectedAmount += selectedObject.getAmount();
                        }
                        else
                        {
                            isValidate = false;
                            errorMessage = AppUiHelper.getAppResourceString(R.string.err_quantity);
                            break;
                        }
                    }
                }
            }
        }

        double limitAmount = this.limitAmount;
        // Runs even after earlier failures, and its message then replaces theirs. Example: limit
        // 5000 with buy amounts 3000 and 2500 gives 5500 > 5000, so err_insuff_limit is shown.
        if (limitAmount < expectedAmount)
        {
            isValidate = false;
            errorMessage = AppUiHelper.getAppResourceString(R.string.err_insuff_limit);
        }

        if (isValidate)
        {
            // All checks can pass with nothing ticked on either side; in that case an
            // empty-selection toast is shown instead of opening the next screen.
            if (tempList.size() > 0)
            {
                Fragment fragment = new StockArqConfirmOrderFragment();
                Bundle bundle = new Bundle();
                // The confirmation screen gets the merged orders under "stockArqModifiedList",
                // with a "rebalance" marker beside them.
                bundle.putString("rebalance", "rebalance");
                bundle.putParcelableArrayList("stockArqModifiedList", tempList);
                fragment.setArguments(bundle);
                replaceFragmentWithBackStack(fragment);
            } else {
                errorMessage = AppUiHelper.getAppResourceString(R.string.err_arq_portfo_stock_select_scheme);
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
            }
        }
        else
        {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }

    }

    @Override
    public void onLimitCalculated(double limitAmount, String formattedLimitAmount, double[] limit) {
        // Replaces the stored limit that submitValidation compares against and shows the formatted
        // text; the limit array argument is not read.
        this.limitAmount = limitAmount;
        txtLimit.setText(formattedLimitAmount);
    }

    @Override
    public void onLimitError(String error) {
        // Trading clients get the login dialog with the error text; other users see a toast, and
        // only when the text is non-empty.
        if (TradeLoginManager.isTradingClient()) {
            showLoginDialog(error);
        } else if (!TextUtils.isEmpty(error))
            ApplicationUtils.showToast(AppContext.getInstance(), error);
    }

}
