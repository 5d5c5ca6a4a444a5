/*
 * Shows recommended stocks as a checkable list, splits the amount typed by the user evenly across
 * the checked stocks, and sends the chosen items to an order-confirmation screen. Fragment
 * arguments supply the starting amount, the minimum amount, the recommendation response and last
 * trade prices; initializeResources reads them, builds the list through setAdapterToRecyclerView
 * and requests the trading limit. The StockArqPresenter holds the item list that the adapter, the
 * check-change handler and the submit step all read and change in place. Check toggles re-split
 * the total held in amountString, and the limit and utilized amount from callbacks travel in the
 * submit bundle.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.FundTransferActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.StockArqRecommSubmitAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.presenters.StockArqPresenter;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.models.stockArq.StockArqRecommRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioLtpResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.StockArqView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as click listener, as the callback passed to the presenter and each list adapter, and as
 * receiver of the limit service result.
 */
public class StockDetailsFragment extends BaseFragment implements View.OnClickListener, HelperInterface
        , StockArqView, LimitServiceAsynkTask.LimitsListener {
    private final static String TAG = StockDetailsFragment.class.getSimpleName();

    @BindView(R.id.image_proceed)
    ImageView image_proceed;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.re_list_stock_arq_recomm_submit)
    RecyclerView reListStockArqRecommSubmit;
    @BindView(R.id.edt_amount_to_be_invested)
    EditText edtAmountToBeInvested;
    @BindView(R.id.txt_amount_utilized)
    TextView txtAmountUtilized;
    @BindView(R.id.txt_limit)
    TextView txtLimit;
    @BindView(R.id.txt_submit)
    CustomTextView txtSubmit;
    @BindView(R.id.txt_min_inv_amount)
    TextView txtMinInvAmount;

    /**
     * Total in use reported by notifyAdapterAmountChange; stays 0 until that callback fires, and
     * is forwarded to the confirm screen.
     */
    private double amountUtilized = 0;
    private StockArqPresenter stockArqPresenter;
    private StockArqRecommendationResponse arqRecommendationResponse;
    /**
     * The presenter's own list, fetched again on every check change.
     */
    private List<StockArqRecommendationItem> stockDataList;
    /**
     * Company code to last trade price, rebuilt on each setAdapterToRecyclerView call and handed
     * to every new adapter; a repeated code keeps the later price.
     */
    private HashMap<String, String> coCodeMap;
    /**
     * Amount text captured from the edit field by reformatList; onCheckChangeStockScripts parses
     * it as the total to re-split.
     */
    private String amountString;
    /**
     * Trading limit from onLimitCalculated; stays 0 for users who are not trading clients or until
     * the callback arrives.
     */
    private double limitValue = 0;
    private StockArqRecommSubmitAdapter stockArqRecommAdapterV2;


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_details, container, false);
        // Views must be bound before initializeResources, which uses them directly.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.invest_now_heading);
    }

    @Override
    public void onClick(View view) {
        final int Id = view.getId();
        // The keypad is hidden on every click, before any branch runs.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
        switch (Id) {
            case R.id.image_proceed:
                // Re-applies the amount now in the edit field, recomputing every item's share,
                // percentage and quantity.
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    setAdapterToRecyclerView();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                }
                break;
            case R.id.ll_submit:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    addStockArqConfirmOrderFragment();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                }
                break;
            case R.id.ll_fund_transfer:
                startFundTransferActivity();
            default:
                break;
        }
    }

    /**
     * Only trading clients reach validation. Each checked item is stamped with exchange, order
     * type, Delivery, Buy and Day before it is kept, so the confirm screen receives complete order
     * lines. Any invalid item blocks navigation and a toast shows the error instead.
     */
    private void addStockArqConfirmOrderFragment() {
        if (TradeLoginManager.isTradingClient()) {
            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("arqRecommendationResponse", arqRecommendationResponse);
                ArrayList<StockArqRecommendationItem> stockArqModifiedList = new ArrayList<>();
                StockArqRecommendationItem stockArqItem;
                boolean isValidationError = false;
                String errorMessage = "";
                // When the presenter list is null or empty, both the loop and the no-selection
                // check are skipped.
                if (ObjectUtils.isNotNull(stockArqPresenter.getStockArqRecommList()) && stockArqPresenter.getStockArqRecommList().size() > 0) {
                    for (Iterator<StockArqRecommendationItem> iterator = stockArqPresenter.getStockArqRecommList().iterator(); iterator.hasNext(); ) {
                        stockArqItem = iterator.next();
                        if (ObjectUtils.isNotNull(stockArqItem) && stockArqItem.isChecked()) {
                            // Every checked item needs a positive amount of at least its last
                            // trade price. For example, amount 333 with price 350 fails. Only the
                            // message of the last failing item is shown.
                            if (stockArqItem.getAmount() > 0.00) {
                                double minimumInvestmentAmount = ObjectUtils.getDoubleFromString(stockArqItem.getLastTradePrice());
                                if (stockArqItem.getAmount() >= minimumInvestmentAmount) {
                                    // Every kept item gets the second entry of the exchange list
                                    // and the first entry of the order-type list.
                                    stockArqItem.setExchange(ApplicationUtils.getExchangeList().get(1).toString());
                                    stockArqItem.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                                    stockArqItem.setProductType("Delivery");
                                    stockArqItem.setAction("Buy");
                                    stockArqItem.setValidity("Day");
                                    stockArqModifiedList.add(stockArqItem);
                                } else {
                                    isValidationError = true;
                                    // The message joins the resource text and the price as a
                                    // double; a price of 350 appends " 350.0".
                                    errorMessage = AppContext.getInstance().getResources().getString(R.string.err_amount_min_investment) + " " + minimumInvestmentAmount;
                                }
                            } else {
                                isValidationError = true;
                                errorMessage = AppUiHelper.getAppResourceString(R.string.err_valid_amount);
                            }
                        }
                    }
                    // Reached only when every item was null or unchecked, since each checked item
                    // is either added or flags an error.
                    if (stockArqModifiedList.size() == 0 && !isValidationError) {
                        isValidationError = true;
                        errorMessage = AppUiHelper.getAppResourceString(R.string.err_arq_portfo_stock_select_scheme);
                    }
                }
                // The bundle carries the original response, the validated items, the limit, the
                // utilized amount and an origin tag, each under its own key.
                if (!isValidationError) {
                    bundle.putParcelableArrayList("stockArqModifiedList", stockArqModifiedList);
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                            R.anim.trans_right_in, R.anim.trans_right_out);
                    StockArqConfirmOrderFragment stockArqConfirmOrderFragment = new StockArqConfirmOrderFragment();
                    bundle.putDouble("limit_amount", limitValue);
                    bundle.putDouble("amountUtilized", amountUtilized);
                    bundle.putString("from", "stock_arq_screen");
                    stockArqConfirmOrderFragment.setArguments(bundle);
                    // addToBackStack lets the back button return to this screen.
                    transaction.replace(R.id.framelayout_main, stockArqConfirmOrderFragment).addToBackStack(null);
                    // commitAllowingStateLoss lets the switch go ahead even after state is saved,
                    // accepting that the transaction may be lost if the activity is restored.
                    transaction.commitAllowingStateLoss();
                    sendClaverTapEvent(getString(R.string.lbl_submit));
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
                }
            }
        } else if (TradeLoginManager.isMFUser()) {
            showLoginDialog(AppContext.getInstance().getResources().getString(R.string.error_trading_user));
        } else
            showLoginDialog("");
    }


    private void initializeResources() {
        // The submit row stays hidden until the adapter reports an amount through
        // notifyAdapterAmountChange.
        llSubmit.setVisibility(View.GONE);
        // The presenter is created once per view and owns the item list.
        stockArqPresenter = new StockArqPresenter(this);
        txtSubmit.setText(Html.fromHtml("O"));
        image_proceed.setOnClickListener(this);
        llSubmit.setOnClickListener(this);
        reListStockArqRecommSubmit.setHasFixedSize(true);
        reListStockArqRecommSubmit.setNestedScrollingEnabled(false);
        reListStockArqRecommSubmit.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListStockArqRecommSubmit);
        // Order matters: the amount reaches the edit field and the response is read before
        // setAdapterToRecyclerView, because reformatList reads that field.
        edtAmountToBeInvested.setText(getStringValueFromBundle("amount_to_invest"));
        txtMinInvAmount.setText(getStringValueFromBundle("min_amt"));
        arqRecommendationResponse = getStockArqRecommendationResponseFromBundle();
        setAdapterToRecyclerView();
        // The limit arrives later through onLimitCalculated.
        callGetLimitService();
    }

    /**
     * Requests the trading limit only for trading clients; for others limitValue stays 0.
     */
    private void callGetLimitService() {
        if (TradeLoginManager.isTradingClient()) {
            // The fragment receives the result as the LimitsListener.
            LimitServiceAsynkTask limitServiceAsynkTask = new LimitServiceAsynkTask(getContext(), this, 111);
            limitServiceAsynkTask.requestLimitServiceAPI();
        }
    }

    /**
     * Returns "" when there are no arguments, the key is absent or its value is empty, so callers
     * never receive null.
     */
    private String getStringValueFromBundle(String bundleKey) {
        String recordage;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            recordage = bundle.getString(bundleKey);
            if (!TextUtils.isEmpty(recordage)) {
                return recordage;
            }
        }
        return "";
    }

    /**
     * Null when there are no arguments or the key holds nothing, in which case
     * setAdapterToRecyclerView does nothing.
     */
    private StockArqRecommendationResponse getStockArqRecommendationResponseFromBundle() {
        StockArqRecommendationResponse arqRecommendationResponse;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            arqRecommendationResponse = bundle.getParcelable("arqRecommendationResponse");
            return arqRecommendationResponse;
        }
        return null;
    }

    /**
     * Null when there are no arguments or the key is absent, which leaves coCodeMap empty.
     */
    private ArrayList<ArqPortfolioLtpResponse> getStockArqLtpFromBundle() {
        ArrayList<ArqPortfolioLtpResponse> stockArqLtpResponse;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            stockArqLtpResponse = bundle.getParcelableArrayList("arqLtpResponse");
            return stockArqLtpResponse;
        }
        return null;
    }

    /**
     * Builds the list only for a successful response with at least one item; a failure with a
     * message shows it, and a failure without one changes nothing. Each call rebuilds the price
     * map, re-splits the amount and replaces the adapter.
     */
    private void setAdapterToRecyclerView() {
        if (ObjectUtils.isNotNull(arqRecommendationResponse)) {
            if (arqRecommendationResponse.isSuccess() && ObjectUtils.isNotNull(arqRecommendationResponse.getData())
                    && arqRecommendationResponse.getData().size() > 0) {
                List<StockArqRecommendationItem> reFormattedList;
                ArrayList<ArqPortfolioLtpResponse> stockArqLtpResponseList = getStockArqLtpFromBundle();
                coCodeMap = new HashMap<>();
                if (stockArqLtpResponseList != null) {
                    for (int i = 0; i < stockArqLtpResponseList.size(); i++) {
                        coCodeMap.put(stockArqLtpResponseList.get(i).getCoCode(), stockArqLtpResponseList.get(i).getLastTradePrice());
                    }
                }

                reFormattedList = reformatList(arqRecommendationResponse.getData());
                stockArqPresenter.setStockArqRecommList(reFormattedList);
                stockArqRecommAdapterV2 = new StockArqRecommSubmitAdapter(getActivity(), stockArqPresenter.getStockArqRecommList()
                        , stockArqPresenter, coCodeMap, this);
                // Keeps as many off-screen row views cached as there are items, so rows scrolled
                // away can stay cached rather than be recycled.
                reListStockArqRecommSubmit.setItemViewCacheSize(stockArqPresenter.getStockArqRecommList().size());
                reListStockArqRecommSubmit.setAdapter(stockArqRecommAdapterV2);
                stockArqRecommAdapterV2.notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(arqRecommendationResponse.getMessage())) {
                ApplicationUtils.showToast(AppContext.getInstance(), arqRecommendationResponse.getMessage().trim());
            }
        }
    }

    /**
     * Checks every non-null item and gives each the same whole-number share of the typed amount,
     * that share as a percentage, and a quantity from its last trade price. An empty field shows a
     * toast and an amount parsed as 0 skips the split; both return the list unchanged.
     */
    private List<StockArqRecommendationItem> reformatList(List<StockArqRecommendationItem> dataList) {
        long totalAmount;
        float amountPercent;
        float _allocatedPercentage;
        if (ObjectUtils.isNotNull(dataList) && dataList.size() > 0) {
            amountString = edtAmountToBeInvested.getText().toString();
            if (!TextUtils.isEmpty(amountString)) {
                totalAmount = ObjectUtils.getLongFromString(amountString);
                if (totalAmount != 0) {
                    // whole-number split of the amount across all items
                    amountPercent = totalAmount / dataList.size();
                    // For 1000 over 3 items, long division gives 333, and 333 / 1000 * 100 gives
                    // about 33.3, which is passed to convertFloatWithDecimal with 2 places. The
                    // divisor also counts null entries, though they receive no share.
                    _allocatedPercentage = (amountPercent / totalAmount * 100);
                    _allocatedPercentage = ObjectUtils.convertFloatWithDecimal(_allocatedPercentage, 2);

                    for (StockArqRecommendationItem stockArqRecommendationItem : dataList) {
                        if (ObjectUtils.isNotNull(stockArqRecommendationItem)) {
                            stockArqRecommendationItem.setChecked(true);
                            stockArqRecommendationItem.setAmount(amountPercent);
                            float amount = stockArqRecommendationItem.getAmount();
                            float lastTradePrice = ObjectUtils.getFloatFromString(stockArqRecommendationItem.getLastTradePrice());
                            stockArqRecommendationItem.setQuantity(ApplicationUtils.calculateQuantity(amount, lastTradePrice));
                            stockArqRecommendationItem.setAllocatedPercentage(_allocatedPercentage);
                        }
                    }
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_enter_amount_message));
            }
        }
        return dataList;
    }

    /**
     * A message equal to the session-error resource opens the login dialog on a BaseActivity host;
     * any other message is shown as a toast.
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
    public void parseStockDetailsServiceResponse(StockArqRecommendationItem item, String response) {
    }

    @Override
    public void parseWebServiceResponse(StockArqRecommRequest stockArqRecommRequest, String response) {

    }

    /**
     * Keeps the reported total for the submit bundle, shows it through
     * getAmountInIndianFormatWithoutDecimal, and reveals the submit row.
     */
    @Override
    public void notifyAdapterAmountChange(float amountUtilized) {
        this.amountUtilized = amountUtilized;
        txtAmountUtilized.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amountUtilized));
        llSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * Marks the toggled item, counts the checked items, then gives every checked item the same
     * whole-number share of amountString's total and an equal percentage, zeroing the rest.
     * Quantities are then recomputed from last trade prices and a new adapter replaces the old
     * one.
     */
    @Override
    public void onCheckChangeStockScripts(StockArqRecommendationItem recommendationItem, boolean isChecked) {
        LinearLayoutManager lm = (LinearLayoutManager) reListStockArqRecommSubmit.getLayoutManager();
        // Captured before the adapter is replaced so the list can scroll back to it afterwards.
        int firstVisiblePos = lm.findFirstCompletelyVisibleItemPosition();

        // The total comes from amountString as last recorded, not from the current edit text.
        long totalAmount = ObjectUtils.getLongFromString(amountString);
        int selectedItemCount = 0;
        stockDataList = stockArqPresenter.getStockArqRecommList();
        recommendationItem.setChecked(isChecked);

        // The count runs after the toggle is applied, so it includes a just-checked item and
        // excludes a just-unchecked one.
        for (StockArqRecommendationItem stockArqRecommendationItem : stockDataList) {
            if (ObjectUtils.isNotNull(stockArqRecommendationItem) && stockArqRecommendationItem.isChecked()) {
                selectedItemCount = selectedItemCount + 1;
            }
        }

        float val0, val;
        if (!isChecked) {
            // With no item left checked, every amount and percentage becomes 0 and no division
            // happens.
            if (selectedItemCount == 0) {
                val0 = 0.00f;
                val = 0.00f;
            } else {
                // For 1000 across 3 remaining items, long division gives 333, and 100f / 3 gives
                // 33.333..., which is passed to convertFloatWithDecimal with 2 places.
                val0 = (totalAmount / selectedItemCount);
                val = ObjectUtils.convertFloatWithDecimal(100f / selectedItemCount, 2);
            }
            for (StockArqRecommendationItem stockArqRecommendationItem : stockDataList) {
                if (ObjectUtils.isNotNull(stockArqRecommendationItem)) {
                    // Compares by reference; the toggled item is zeroed here, matching its now
                    // unchecked state.
                    if (stockArqRecommendationItem != recommendationItem) {
                        if (stockArqRecommendationItem.isChecked()) {
                            stockArqRecommendationItem.setAmount(val0);
                            stockArqRecommendationItem.setAllocatedPercentage(val);
                        } else {
                            stockArqRecommendationItem.setAmount(0.00f);
                            stockArqRecommendationItem.setAllocatedPercentage(0.00f);
                        }
                    } else {
                        stockArqRecommendationItem.setAmount(0.00f);
                        stockArqRecommendationItem.setAllocatedPercentage(0.00f);
                    }
                }
            }
        } else {
                // With 4 checked items and a total of 1000, each gets 250 and 25 percent.
                val0 = (totalAmount / selectedItemCount);
                val = ObjectUtils.convertFloatWithDecimal(100f / selectedItemCount, 2);
                for (StockArqRecommendationItem stockArqRecommendationItem : stockDataList) {
                    if (ObjectUtils.isNotNull(stockArqRecommendationItem)) {
                        if (stockArqRecommendationItem.isChecked()) {
                            stockArqRecommendationItem.setAmount(val0);
                            stockArqRecommendationItem.setAllocatedPercentage(val);
                        } else {
                            stockArqRecommendationItem.setAmount(0.00f);
                            stockArqRecommendationItem.setAllocatedPercentage(0.00f);
                        }
                    }
                }
        }

        // Quantity is recomputed for every item, zeroed ones included, once all amounts are
        // settled.
        for (StockArqRecommendationItem stockArqRecommendationItem : stockDataList) {
            if (ObjectUtils.isNotNull(stockArqRecommendationItem)) {
                stockArqRecommendationItem.setQuantity(ApplicationUtils.calculateQuantity(stockArqRecommendationItem.getAmount(), ObjectUtils.getFloatFromString(stockArqRecommendationItem.getLastTradePrice())));
            }
        }
        stockArqPresenter.setStockArqRecommList(stockDataList);
        // Both branches install a new adapter over the presenter's list; only the first-time
        // branch also calls notifyDataSetChanged.
        if (stockArqRecommAdapterV2 != null) {
            stockArqRecommAdapterV2 = null;
            stockArqRecommAdapterV2 = new StockArqRecommSubmitAdapter(getActivity(), stockArqPresenter.getStockArqRecommList()
                    , stockArqPresenter, coCodeMap, this);
            reListStockArqRecommSubmit.setAdapter(stockArqRecommAdapterV2);
        } else {
            stockArqRecommAdapterV2 = new StockArqRecommSubmitAdapter(getActivity(), stockArqPresenter.getStockArqRecommList()
                    , stockArqPresenter, coCodeMap, this);
            reListStockArqRecommSubmit.setAdapter(stockArqRecommAdapterV2);
            stockArqRecommAdapterV2.notifyDataSetChanged();
        }
       ((LinearLayoutManager) reListStockArqRecommSubmit.getLayoutManager()).scrollToPosition(firstVisiblePos);
    }

    /**
     * Only refreshes amountString from the edit field.
     */
    private void sendClaverTapEvent(String actionName) {
        amountString = edtAmountToBeInvested.getText().toString();
    }

    /**
     * Stores the limit for the submit bundle and shows its formatted text; the amount array is not
     * read.
     */
    @Override
    public void onLimitCalculated(double limitValue, String formattedLimitValue, double[] amountArray) {
        this.limitValue = limitValue;
        txtLimit.setText(formattedLimitValue);
    }

    @Override
    public void onLimitError(String message) {

    }

    /**
     * Opens the fund transfer screen as a separate activity.
     */
    private void startFundTransferActivity() {
        Intent i = new Intent(getActivity(), FundTransferActivity.class);
        startActivity(i);
    }
}
