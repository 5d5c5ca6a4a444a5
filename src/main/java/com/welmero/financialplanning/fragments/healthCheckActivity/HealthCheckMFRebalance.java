/*
 * Runs a two-tab mutual-fund rebalance screen, with a sell tab and a buy tab sharing one
 * RecyclerView. The sell list comes from the fragment arguments. It is filtered to schemes with
 * holdings, pre-checked by score, and reduced to a comma-joined category string. The buy list is
 * fetched for that category (request 2015) and flattened into header and scheme rows. A separate
 * limit request fills limitAmount. On submit, the checked rows of both lists are validated and
 * turned into ConfirmOrderModel entries, the buy total is checked against limitAmount, and the
 * confirm-order fragment is pushed. sellList, buyList, category and limitAmount are the state that
 * the build, callback and submit steps all share.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundHoldingsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundFundsViewResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.ImprooveScoreRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ImprooveScoreResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.HealthCheckStockRebalanceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for three sources: the row adapters call notifyAmountChanged,
 * ConnectionFactory delivers onResponse/onError, and LimitServiceAsynkTask delivers
 * onLimitCalculated.
 */
public class HealthCheckMFRebalance extends BaseFragment implements HelperInterface, View.OnClickListener,
        HealthCheckStockRebalanceView, ConnectionListener, LimitServiceAsynkTask.LimitsListener {
    private static final String TAG = HealthCheckMFRebalance.class.getSimpleName();
    /**
     * Holds the comma-joined categories sent with the buy request. getReformattedList overwrites
     * it, and requestBuyListAPI falls back to "Debt" when it ends up empty.
     */
    String category = "Debt";
    @BindView(R.id.ll_mf_to_sell)
    LinearLayout llMFToSell;
    @BindView(R.id.txt_mf_to_sell)
    TextView txtmfToSell;
    @BindView(R.id.ll_mf_to_buy)
    LinearLayout llMFToBuy;
    @BindView(R.id.txt_mf_to_buy)
    TextView txtmfToBuy;
    @BindView(R.id.re_list_mf_arq_recomm)
    RecyclerView reListHealthCheckStock;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.ll_next)
    LinearLayout llNext;

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.txt_next)
    TextView txtNext;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.ll_header_sell)
    LinearLayout llHeaderSell;
    @BindView(R.id.ll_header_buy)
    LinearLayout llHeaderBuy;
    public static final int DEFAULT_SELECTED_TYPE = 0;
    /**
     * Set to SELECTED_STOCKS_TO_SELL (1) or SELECTED_STOCKS_TO_BUY (2) by the two tab methods.
     */
    private int selectedType = DEFAULT_SELECTED_TYPE;
    private int SELECTED_STOCKS_TO_SELL = 1;
    private int SELECTED_STOCKS_TO_BUY = 2;
    /**
     * Sell rows, mutated in place: getReformattedList sets the checked flags and
     * parseWebServiceResponse overwrites holdings. submitValidation reads the checked rows.
     */
    private ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> sellList;
    /**
     * Stays null until the first buy response arrives. After that it holds header items and scheme
     * items interleaved, in the order createBuyList produces.
     */
    private ArrayList<ImprooveScoreResponse.ImprooveItem> buyList;
    /**
     * Stays 0 until a limit callback arrives, so a submit made before then fails the limit check
     * for any positive buy total.
     */
    double limitAmount;

    /**
     * Both branches start the same asynchronous limit request and differ only in the request code,
     * 113 for MF users and 112 otherwise. The result comes back in onLimitCalculated.
     */
    private void callGetLimitService() {

        if (TradeLoginManager.isMFUser()) {
            LimitServiceAsynkTask limitServiceAsynkTask = new LimitServiceAsynkTask(getContext(), this, 113);
            limitServiceAsynkTask.requestLimitServiceAPI();
        } else {
            LimitServiceAsynkTask limitServiceAsynkTask = new LimitServiceAsynkTask(getContext(), this, 112);
            limitServiceAsynkTask.requestLimitServiceAPI();
        }



    }

    /**
     * Flattens the response groups in a fixed order: Debt, Elss, Large, Mid. Each non-empty group
     * is preceded by a header item. For example, Debt with two schemes and Mid with one gives
     * [Debt header, d1, d2, Mid header, m1].
     */
    private void createBuyList(ImprooveScoreResponse.ImprooveScoreData improveScoreData) {
        buyList = new ArrayList<>();

        if (ObjectUtils.isNotNull(improveScoreData.getDebt()) && improveScoreData.getDebt().size() > 0) {
            buyList.add(new ImprooveScoreResponse.ImprooveItem("Debt", true));

            for (ImprooveScoreResponse.ImprooveItem improveItem : improveScoreData.getDebt()) {
                // Debt schemes get one flag and Large/Mid schemes another. Elss schemes keep
                // whatever flag they arrived with.
                improveItem.setArqFlag("XPDEMF");
            }
            buyList.addAll(improveScoreData.getDebt());

        }

        if (ObjectUtils.isNotNull(improveScoreData.getElss()) && improveScoreData.getElss().size() > 0) {
            buyList.add(new ImprooveScoreResponse.ImprooveItem("Elss", true));

            buyList.addAll(improveScoreData.getElss());

        }

        if (ObjectUtils.isNotNull(improveScoreData.getLarge()) && improveScoreData.getLarge().size() > 0) {
            buyList.add(new ImprooveScoreResponse.ImprooveItem("Large", true));
            for (ImprooveScoreResponse.ImprooveItem improveItem : improveScoreData.getLarge()) {
                improveItem.setArqFlag("XPEQMF");
            }
            buyList.addAll(improveScoreData.getLarge());

        }

        if (ObjectUtils.isNotNull(improveScoreData.getMid()) && improveScoreData.getMid().size() > 0) {
            buyList.add(new ImprooveScoreResponse.ImprooveItem("Mid", true));
            for (ImprooveScoreResponse.ImprooveItem improveItem : improveScoreData.getMid()) {
                improveItem.setArqFlag("XPEQMF");
            }
            buyList.addAll(improveScoreData.getMid());

        }

        // Only scheme rows are checked, since headers are skipped by the isChecked filters in
        // submitValidation anyway.
        for (ImprooveScoreResponse.ImprooveItem improveItem : buyList) {
            if (!improveItem.isHeader()) {
                improveItem.setChecked(true);
            }
        }


        // Rendering also resets each row's amount to its minimum purchase amount; see
        // setAdapterBuyData.
        setAdapterBuyData(buyList);
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    private ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> getHealthCheckList() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("healthDataList");
        }
        return null;
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    private ARQPSMFHealthCheckScoreResponse.HealthScoreData getHealthCheckStock() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("healthCheckMF");
        }
        return null;
    }

    /**
     * Reorders the list in place so that checked rows come first, then unchecked rows, each group
     * keeping its original order. Rows whose holding parses to 0 or less, headers included, are
     * removed.
     */
    private void getRearrangedList(ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> itemArrayList) {
        if (ObjectUtils.isNotNull(itemArrayList) && itemArrayList.size() > 0) {
            ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> checkedUnitlist = new ArrayList<>();
            ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> uncheckedlist = new ArrayList<>();

            for (ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item model : itemArrayList) {
                double angelHolding = ObjectUtils.getDoubleFromString(model.getAngelHolding());
                if (ObjectUtils.isNotNull(model) && angelHolding > 0.0) {
                    if (model.isChecked()) {
                        checkedUnitlist.add(model);
                    } else {
                        uncheckedlist.add(model);
                    }
                }
            }
            // The list is cleared and refilled rather than replaced, so the caller's reference
            // sees the new order.
            itemArrayList.clear();

            itemArrayList.addAll(checkedUnitlist);
            itemArrayList.addAll(uncheckedlist);
        }
    }

    /**
     * Keeps a scheme row only when both its holding and its redeemable units are above 0, and
     * checks it when its score is below 50. A header is kept tentatively and dropped when the next
     * header or the end of the list shows that no rows followed it. Example: [Equity header, e1
     * (holding 10, redeemable 10, score 40), Debt header, d1 (holding 0)] becomes [Equity header,
     * e1 checked], with category "Large,Mid".
     */
    private ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> getReformattedList(ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> itemArrayList) {
        ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> updatedList = new ArrayList<>();
        ArrayList<String> updatedNameList = new ArrayList<>();
        if (ObjectUtils.isNotNull(itemArrayList) && itemArrayList.size() > 0) {
            category = "";
            ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item model;
            // count is the number of rows kept since the last header. headerNamed records whether
            // that header pushed a category name.
            int count = 0;
            boolean headerNamed = false;
            for (int index = 0, size = itemArrayList.size(); index < size; index++) {
                model = itemArrayList.get(index);
                double angelHolding = ObjectUtils.getDoubleFromString(model.getAngelHolding());
                double minWithdrawal = ObjectUtils.getDoubleFromString(model.getRedeemableUnits());
                if (angelHolding > 0.0 && minWithdrawal > 0.0) {
                    float score = ObjectUtils.getFloatFromString(model.getScore());
                    if (ObjectUtils.isNotNull(model) && score < 50.0f) {
                        model.setChecked(true);
                    } else {
                        model.setChecked(false);
                    }
                    count = count + 1;
                    updatedList.add(model);
                } else if (model.isHeader()) {
                    // a header with no holdings under it is dropped together with its category
                    if (count == 0 && index != 0) {
                        // Removes the previous header, which is the last element, because no rows
                        // followed it. The matching category name is taken off too, when that
                        // header pushed one.
                        updatedList.remove(updatedList.size() - 1);
                        if (headerNamed) {
                            updatedNameList.remove(updatedNameList.size() - 1);
                        }

                    }
                    updatedList.add(model);
                    count = 0;
                    headerNamed = false;
                    // Matching is case-insensitive against resource strings. An equity header maps
                    // to the two buy categories "Large,Mid" and a debt header to "Debt". Any other
                    // header adds no name.
                    if (model.getHeaderName().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.equity_mf_schemes))) {
                        updatedNameList.add("Large,Mid");
                        headerNamed = true;
                    }
                    if (model.getHeaderName().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.debt_mf_schemes))) {
                        updatedNameList.add("Debt");
                        headerNamed = true;
                    }
                }
            }

            // Drops a trailing header that has no kept rows beneath it, for example the Debt
            // header in the method's example.
            if (count == 0) {
                updatedList.remove(updatedList.size() - 1);
                if (headerNamed) {
                    updatedNameList.remove(updatedNameList.size() - 1);
                }

            }
        }

        // Joins the names with commas. For example, ["Large,Mid", "Debt"] gives "Large,Mid,Debt".
        // With no names, category stays "" and the buy request later sends "Debt".
        category = "";
        for (int index = 0; index < updatedNameList.size(); index++) {

            String name = updatedNameList.get(index);
            if (index == 0) {
                category = AppUiHelper.appendTwoStrings(new StringBuilder(), category, name);

            } else {
                category = AppUiHelper.appendThreeStringsBuilder(new StringBuilder(), category, ",", name);
            }


        }

        // The result is written back into the argument list, so the returned list is the same
        // object that was passed in.
        itemArrayList.clear();
        itemArrayList.addAll(updatedList);

        return itemArrayList;
    }

    /**
     * The sell list must be reformatted before setStocksToSellSelected renders it, and views are
     * configured before the asynchronous limit request is started.
     */
    private void initializeResources() {
        llNext.setVisibility(View.VISIBLE);
        llSubmit.setVisibility(View.GONE);

        llNext.setOnClickListener(this);
        txtNext.setText(Html.fromHtml("O"));
        txtSubmit.setText(Html.fromHtml("O"));


        llMFToSell.setOnClickListener(this);
        llMFToBuy.setOnClickListener(this);
        llSubmit.setOnClickListener(this);

        sellList = new ArrayList<>();
        // Each call reads the arguments again. The null check guards against a missing bundle or
        // key.
        if (ObjectUtils.isNotNull(getHealthCheckList())) {
            sellList = getHealthCheckList();
            setReformattedList();
        }

        setStocksToSellSelected();

        reListHealthCheckStock.setHasFixedSize(true);
        reListHealthCheckStock.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListHealthCheckStock);
        RecyclerItemClickListener.OnItemClickListener
                itemClickListener = (view, position) -> {
                };
        reListHealthCheckStock.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), itemClickListener));

        // The limit arrives later through onLimitCalculated, so limitAmount stays 0 until then.
        callGetLimitService();
    }

    /**
     * Sums three values: the mutual-fund column of the "For Trading" row, plus the trading and IPO
     * columns of the "For Allocation/Withdrawal" row. For example, 1000 + 500 + 200 gives 1700.
     * Any exception while parsing returns early and leaves limitAmount unchanged.
     */
    private void parseLimitResponse(String string) {
        MutualFundFundsViewResponse fundsViewResponse;
        double mfTrading = 0.0;
        double mfWithdrawable = 0, mfLien = 0;
        try {
            fundsViewResponse = DeserializeUtils.deSerializeMutualFundsView(string);
            for (List<MutualFundFundsViewResponse.MutualFundViewSingleItem> mutualFundViewSingleItems : fundsViewResponse.getData()) {
                for (MutualFundFundsViewResponse.MutualFundViewSingleItem singleItem : mutualFundViewSingleItems) {
                    if (singleItem.getDescription().equalsIgnoreCase("For Trading")) {
                        mfTrading = ObjectUtils.getDoubleFromString(singleItem.getMutualFund());
                    } else if (singleItem.getDescription().equalsIgnoreCase("For Allocation/Withdrawal")) {
                        mfWithdrawable = ObjectUtils.getDoubleFromString(singleItem.getTrading());
                        mfLien = ObjectUtils.getDoubleFromString(singleItem.getIPO());
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
        limitAmount = mfTrading + mfWithdrawable + mfLien;

    }

    /**
     * Sends the trading id and category under request id 2015, which onResponse routes to
     * createBuyList. The progress indicator is hidden again in onResponse or onError.
     */
    private void requestBuyListAPI() {
        ImprooveScoreRequest scoreRequest = new ImprooveScoreRequest();
        scoreRequest.setAngelID(TradeLoginManager.getTradingId());
        if (TextUtils.isEmpty(category)) {
            category = "Debt";

        }
        scoreRequest.setCategory(category);
        ConnectionFactory<ImprooveScoreResponse> connectionFactory =
                new ConnectionFactory<>(HealthCheckMFRebalance.this,
                        ImprooveScoreResponse.class,
                        "lumsum_arqimprovescore", getActivity());

        connectionFactory.setPostParams(ApplicationUtils.toJson(scoreRequest));
        connectionFactory.createConnection(2015);
        showProgress();
    }

    /**
     * Requests holdings for all AMC codes under request id 1005. onResponse passes the result to
     * parseWebServiceResponse.
     */
    private void requestHoldingAPI() {
        MutualFundHoldingsRequest holdingsRequest = new MutualFundHoldingsRequest();
        holdingsRequest.setAngelID(TradeLoginManager.getTradingId());
        holdingsRequest.setSessionID(TradeLoginManager.getSessionId());
        holdingsRequest.setGroupID(TradeLoginManager.getGroupId());
        holdingsRequest.setAmcCode("ALLAMCCODES");
        holdingsRequest.setMode("5");
        ConnectionFactory<MutualFundHoldingsResponse> connectionFactory = new ConnectionFactory<>(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(holdingsRequest));
        connectionFactory.createConnection(1005);
        showProgress();
    }

    /**
     * Overwrites every item's amount with its minimum purchase amount before building a new
     * adapter. Because setStocksToBuySelected calls this with an existing list, returning to the
     * buy tab replaces amounts the user entered.
     */
    private void setAdapterBuyData(ArrayList<ImprooveScoreResponse.ImprooveItem> buyList) {
        RecyclerView.Adapter<HealthCheckRebalanceMFBuyAdapter.ListItemBaseViewHolder> adapter;
        if (ObjectUtils.isNotNull(buyList) && buyList.size() > 0) {
            for (ImprooveScoreResponse.ImprooveItem item : buyList) {
                item.setUserQty(item.getMin_Pur_Amt_FrNewInvest());
            }

            txtNoData.setVisibility(View.GONE);
            reListHealthCheckStock.setVisibility(View.VISIBLE);
            adapter = new HealthCheckRebalanceMFBuyAdapter(getActivity(), buyList, this);
            reListHealthCheckStock.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Recomputes the on-screen total from the freshly defaulted amounts.
            notifyAmountChanged();
        } else {
            txtNoData.setVisibility(View.VISIBLE);

            reListHealthCheckStock.setVisibility(View.GONE);
        }
    }

    /**
     * A new adapter is built over the same sellList object, so checked flags and quantities stored
     * on the rows survive tab switches.
     */
    private void setAdapterToSellData() {
        RecyclerView.Adapter<HealthCheckRebalanceMFSellAdapter.ListItemBaseViewHolder> adapter;
        if (ObjectUtils.isNotNull(sellList) && sellList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            reListHealthCheckStock.setVisibility(View.VISIBLE);
            adapter = new HealthCheckRebalanceMFSellAdapter(getActivity(), sellList, this);
            reListHealthCheckStock.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            txtNoData.setVisibility(View.VISIBLE);

            reListHealthCheckStock.setVisibility(View.GONE);
        }
    }

    private void setReformattedList() {
        if (ObjectUtils.isNotNull(sellList) && sellList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            reListHealthCheckStock.setVisibility(View.VISIBLE);
            // Only the content of sellList changes here, because getReformattedList returns the
            // same list it was given.
            sellList = getReformattedList(sellList);
        } else {
            txtNoData.setVisibility(View.VISIBLE);

            reListHealthCheckStock.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the headers, tab colours and the Next/Submit buttons. It reuses buyList when that list
     * has entries and otherwise requests it, so an empty buy response leads to a new request each
     * time this tab is opened.
     */
    private void setStocksToBuySelected() {
        selectedType = SELECTED_STOCKS_TO_BUY;
        llHeaderBuy.setVisibility(View.VISIBLE);
        llHeaderSell.setVisibility(View.GONE);
        AppUiHelper.setTextColorFromResource(R.color.colorBackground, txtmfToBuy);
        AppUiHelper.setTextColorFromResource(R.color.grey_600, txtmfToSell);

        AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_gray_rounded_border, llMFToSell);
        AppUiHelper.setBackgroundFromLinearResource(R.drawable.rounded_background_color_button, llMFToBuy);
        llNext.setVisibility(View.GONE);
        llSubmit.setVisibility(View.VISIBLE);
        if (ObjectUtils.isNotNull(buyList) && buyList.size() > 0) {
            setAdapterBuyData(buyList);
        } else {
            requestBuyListAPI();
        }
    }

    /**
     * Mirrors setStocksToBuySelected for the sell tab, but always renders from the local sellList
     * and never fetches.
     */
    private void setStocksToSellSelected() {
        selectedType = SELECTED_STOCKS_TO_SELL;
        llHeaderSell.setVisibility(View.VISIBLE);
        llHeaderBuy.setVisibility(View.GONE);
        AppUiHelper.setTextColorFromResource(R.color.grey_600, txtmfToBuy);
        AppUiHelper.setTextColorFromResource(R.color.colorBackground, txtmfToSell);

        AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_red_rounded_border, llMFToSell);
        AppUiHelper.setBackgroundFromLinearResource(R.drawable.background_gray_rounded_border, llMFToBuy);
        llNext.setVisibility(View.VISIBLE);
        llSubmit.setVisibility(View.GONE);
        setAdapterToSellData();

    }


    /**
     * A session-error message opens the login dialog, but only when the host activity is a
     * BaseActivity. Any other message is shown as a toast.
     */
    private void showErrorMessage(String errorMessage) {
        if (AppUiHelper.equalsResourceString(R.string.session_error, errorMessage)) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).showLoginDialog();
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
    }

    /**
     * Used by onError and by a buy response without data. It hides the list whichever tab is
     * active.
     */
    private void showNoDataAvailable() {
        reListHealthCheckStock.setVisibility(View.GONE);
        txtNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Validates in three stages: checked sell rows, then checked buy rows, then the buy total
     * against limitAmount. The first failure stops the loops and is shown as a toast. Sell orders
     * come before buy orders in orderList.
     */
    private void submitValidation() {
        ArrayList<ConfirmOrderModel> orderList = new ArrayList<>();


        boolean isValidate = true;
        String errorMessage = "";
        double buyTotal = 0.0;

        if (ObjectUtils.isNotNull(sellList) && sellList.size() > 0) {
            for (ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item item : sellList) {
                if (ObjectUtils.isNotNull(item) && item.isChecked()) {
                    double userQty = 0.0F;
                    // A checked sell row with an empty quantity fails at once.
                    if (!TextUtils.isEmpty(item.getUserQty())) {
                        userQty = ObjectUtils.getDoubleFromString(item.getUserQty());
                    } else {

                        errorMessage = AppUiHelper.getAppResourceString(R.string.err_valid_redeem_unit);
                        isValidate = false;
                        break;
                    }
                    double minUnit = ObjectUtils.getDoubleFromString(item.getAngelHolding());
                    if (userQty <= 0) {
                        errorMessage = AppContext.getInstance().getResources().getString(R.string.err_redem_min_unit) + " " + item.getMin_Redemption_Units();
                        isValidate = false;
                        break;
                    }
                    // The quantity may not exceed the holding. For example, with a holding of
                    // 12.5, entering 15 fails with a message ending in 12.5.
                    if (userQty > minUnit) {
                        errorMessage = AppContext.getInstance().getResources().getString(R.string.err_redem_more_unit) + " " + minUnit;
                        isValidate = false;
                        break;
                    } else {
                        ConfirmOrderModel orderModel = new ConfirmOrderModel();
                        orderModel.setExchange(item.getExchCode());
                        orderModel.setOrderType("1");
                        orderModel.setSellOrder(true);
                        // The sell amount is the raw quantity string the user entered.
                        orderModel.setAmount(item.getUserQty());

                        orderModel.setPartialInvestment(item.isPartialSell());
                        orderModel.setSchemeCode(item.getScheme_Code());
                        orderModel.setSchemeName(item.getSchemeName());

                        orderModel.setAmcCode(item.getAMC_Code());

                        orderModel.setArqFlag(item.getArqFlag());
                        orderModel.setIsin(item.getISIN());
                        orderModel.setCutoffTime(item.getsCutoffTimeRedemption());
                        orderList.add(orderModel);
                    }

                }
            }
        }
        // Buy rows are checked only when every sell row passed. While buyList is null (buy tab
        // never loaded), only sell orders are produced.
        if (isValidate) {
            if (ObjectUtils.isNotNull(buyList)) {

                for (ImprooveScoreResponse.ImprooveItem item : buyList) {
                    if (ObjectUtils.isNotNull(item) && item.isChecked()) {
                        double userAmount = ObjectUtils.getDoubleFromString(item.getUserQty());

                        if (TextUtils.isEmpty(item.getUserQty()) || userAmount <= 0.0) {
                            errorMessage = AppUiHelper.getAppResourceString(R.string.err_buy_valid_amnount);
                            isValidate = false;
                            break;
                        }

                        double minAmount = ObjectUtils.getDoubleFromString(item.getMin_Pur_Amt_FrNewInvest());
                        // For example, with a minimum of 500, entering 300 fails. The message
                        // shows the minimum cast to int, so any fraction is dropped.
                        if (userAmount < minAmount) {
                            StringBuilder builder = new StringBuilder();
                            AppUiHelper.appendResourceStringPlain(R.string.error_amount_limit, builder, " ");
                            errorMessage = builder.append((int) minAmount).toString();
                            isValidate = false;
                            break;
                        }

                        double minMultiples = ObjectUtils.getDoubleFromString(item.getPur_Mul_Amt_FrNewInvest());
                        // The multiple check is delegated to ObjectUtils.checkTickValue on the raw
                        // strings. The message prints the multiple as a double, for example
                        // "100.0".
                        if (!ObjectUtils.checkTickValue(item.getUserQty(), item.getPur_Mul_Amt_FrNewInvest())) {
                            errorMessage = AppContext.getInstance().getResources().getString(R.string.error_amount_multiple) + " " + minMultiples;
                            isValidate = false;
                            break;
                        }


                        if (isValidate) {
                            ConfirmOrderModel orderModel = new ConfirmOrderModel();
                            orderModel.setExchange(item.getExchCode());
                            orderModel.setOrderType("1");
                            orderModel.setSellOrder(false);
                            // Only buy amounts are added to buyTotal. Sell rows do not offset it.
                            buyTotal = buyTotal + userAmount;
                            orderModel.setAmount(item.getUserQty());

                            orderModel.setPartialInvestment(false);
                            orderModel.setSchemeCode(item.getScheme_Code());
                            orderModel.setSchemeName(item.getSchemeName());
                            orderModel.setAmcCode(item.getAMC_Code());
                            orderModel.setArqFlag(item.getArqFlag());
                            orderModel.setIsin(item.getISIN());
                            orderModel.setCutoffTime(item.getsCutoffTimePurchase());
                            orderList.add(orderModel);
                        }

                    }
                }
            }
        }

        if (isValidate) {
            // This compares the total of the checked buy rows with the limit. An empty on-screen
            // total skips the limit check.
            String amount = AppUiHelper.getTrimmedTextViewText(txtAmount);
            if (!TextUtils.isEmpty(amount)) {

                double guiValue = buyTotal;

                // For example, a limit of 1700 against a buy total of 2000 fails with the
                // insufficient-limit message.
                if (limitAmount < guiValue) {
                    errorMessage = AppUiHelper.getAppResourceString(R.string.err_insuff_limit);
                    isValidate = false;
                }
            }
        }

        if (isValidate) {
            // Passing validation with no checked rows in either list still ends in the
            // select-scheme toast.
            if (orderList.size() > 0) {
                Fragment confirmOrderFragment = new HealthCheckMFConfirmOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("rebalance", "rebalance");
                bundle.putParcelableArrayList("healthDataList", orderList);
                confirmOrderFragment.setArguments(bundle);
                // Pushed onto the back stack, so pressing back returns to this fragment.
                replaceFragmentWithBackStack(confirmOrderFragment);
            } else {
                errorMessage = AppUiHelper.getAppResourceString(R.string.err_select_scheme);
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
            }
        } else {

            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Sums every non-empty amount as a float and shows it with two decimals. For example, 500 and
     * 1000.5 give "1500.50". When buyList is null or empty, the old text is left as it was.
     */
    @Override
    public void notifyAmountChanged() {
        if (ObjectUtils.isNotNull(buyList) && buyList.size() > 0) {
            float totalAmount = 0.0F;

            for (ImprooveScoreResponse.ImprooveItem item : buyList) {
                if (ObjectUtils.isNotNull(item) && !TextUtils.isEmpty(item.getUserQty())) {
                    totalAmount = totalAmount + ObjectUtils.getFloatFromString(item.getUserQty());
                }
            }
            txtAmount.setText(ObjectUtils.get2DecimalString(String.valueOf(totalAmount)));

        }
    }

    /**
     * Next and the buy tab both open the buy tab. Only Submit runs validation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mf_to_sell:
                setStocksToSellSelected();
                break;
            case R.id.ll_mf_to_buy:
                setStocksToBuySelected();
                break;
            case R.id.ll_next:
                setStocksToBuySelected();
                break;
            case R.id.ll_submit:
                submitValidation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_portfolio_score_rebalance_mf, container, false);
        // Views must be bound before initializeResources, which uses them straight away.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    /**
     * Any failed request, whichever tab is showing, hides the list and shows the no-data text
     * before reporting the message.
     */
    @Override
    public void onError(int validationStatus, int requestId, String errorMessage, Response baseResponse) {
        hideProgress();
        showNoDataAvailable();
        showErrorMessage(errorMessage);
    }

    /**
     * Only the total is kept. The error text and margin array are ignored.
     */
    @Override
    public void onLimitCalculated(double amount, String errorMsg, double[] amountMargin) {
        this.limitAmount = amount;
    }

    @Override
    public void onLimitError(String errorMsg) {

    }

    /**
     * Request ids 2011 and 2015 are both treated as a buy-list response, and each case checks the
     * response type before casting.
     */
    @Override
    public void onResponse(int selectedTabPosition, int requestFlag, Response baseResponse) {
        hideProgress();
        switch (requestFlag) {

            case 2011:
            case 2015:
                if (baseResponse != null && baseResponse instanceof ImprooveScoreResponse) {
                    ImprooveScoreResponse improveScoreResponse = (ImprooveScoreResponse) baseResponse;
                    ImprooveScoreResponse.ImprooveScoreData improveScoreData = improveScoreResponse.getData();
                    if (ObjectUtils.isNotNull(improveScoreData)) {
                        createBuyList(improveScoreData);
                    } else {
                        showNoDataAvailable();
                    }
                }
                break;
            case 1005:
                if (baseResponse != null && baseResponse instanceof MutualFundHoldingsResponse) {
                    MutualFundHoldingsResponse holdingsResponse = (MutualFundHoldingsResponse) baseResponse;
                    parseWebServiceResponse(holdingsResponse.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets every sell row's holding to "0", then copies the redeemable units from the first
     * holding whose ISIN matches case-insensitively and clears that row's flag. Rows with no match
     * keep "0". The sell adapter is then attached again whichever tab is shown.
     */
    public void parseWebServiceResponse(List<MutualFundHoldingsResponse.MutualFundHoldingObject> holdingObjectList) {

        List<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> list = new ArrayList<>();
        if (ObjectUtils.isNotNull(sellList) && sellList.size() > 0) {

            for (ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item item : sellList) {
                item.setAngelHolding("0");
                for (MutualFundHoldingsResponse.MutualFundHoldingObject holdingObject : holdingObjectList) {
                    if (holdingObject.getISIN().equalsIgnoreCase(item.getISIN())) {
                        item.setAngelHolding(holdingObject.getRedeemableUnits());
                        item.setArqFlag("");
                        break;
                    }
                }

            }
        }
        setAdapterToSellData();
        notifyAmountChanged();


    }
}
