/*
 * Shows a preview of a basket of stock, equity fund, debt fund and gold ETF orders handed in
 * through the fragment arguments, and submits them as one basket order. onCreateView binds the
 * views, loads the four lists from the arguments into fields and shows one recycler section for
 * each non-empty list. Confirming compares the trade limit with the amounts in the arguments: when
 * both checks exceed the limit a dialog offers a payment screen, whose callback
 * orderConfirmAfterPayment places the order; otherwise the order is placed at once. Placement
 * turns stocks and gold ETFs into exchange orders, with gold resolved through the ISIN data, and
 * turns checked funds into fund orders. It then posts the request as JSON through Volley and, on a
 * successful parsed response, replaces this screen with the result fragment.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.adapters.ExperienceArqGoldEtfOrderPreviewAdapter;
import com.welmero.financialplanning.adapters.ExperienceArqMfOrderPreviewAdapter;
import com.welmero.financialplanning.adapters.ExperienceArqStockOrderPreviewAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqPlaceOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqSubmitOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseObject;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the three action rows and as the payment-confirmation
 * listener handed to PayNowFragment_V3. The four list fields are the state shared between the
 * preview display and the order submission.
 */
public class ExperienceArqOrderPreviewFragment extends BaseFragment implements View.OnClickListener, HelperInterface, HealthCheckOrderConfirmListener {
    private static final String TAG = ExperienceArqOrderPreviewFragment.class.getSimpleName();
    /**
     * Fallback for the long amounts read from the arguments, so a missing key counts as zero in
     * the limit check.
     */
    public static final int defaultValue = 0;

    @BindView(R.id.re_list_stocks_order_preview)
    RecyclerView reListStocksOrderPreview;
    @BindView(R.id.re_list_equity_mf_order_preview)
    RecyclerView reListEquityMfOrderPreview;
    @BindView(R.id.re_list_debt_mf_order_preview)
    RecyclerView reListDebtMfOrderPreview;
    @BindView(R.id.re_list_gold_etf_order_preview)
    RecyclerView reListGoldEtfOrderPreview;

    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_confirm_order)
    LinearLayout llConfirmOrder;
    @BindView(R.id.ll_modify)
    LinearLayout llModify;

    @BindView(R.id.txt_cancel)
    CustomTextView txtCancel;
    @BindView(R.id.txt_confirm_order)
    CustomTextView txtConfirmOrder;
    @BindView(R.id.txt_modify)
    CustomTextView txtModify;

    @BindView(R.id.txt_stocks_type)
    TextView txtStocksType;

    @BindView(R.id.ll_order_preview_stocks)
    LinearLayout llOrderPreviewStocks;

    @BindView(R.id.ll_order_preview_equity_mf)
    LinearLayout llOrderPreviewEquityMf;


    @BindView(R.id.ll_order_preview_debt_mf)
    LinearLayout llOrderPreviewDebtMf;

    @BindView(R.id.ll_order_preview_gold_etf)
    LinearLayout llOrderPreviewGoldEtf;

    /**
     * Replaced in initializeResources by the argument lists, so these may become null when the
     * fragment has no arguments. Every later reader guards with ObjectUtils.isNotNull.
     */
    private List<ArqScript> arqStockList = new ArrayList<>();
    private List<ArqValues> arqValuesEquityList = new ArrayList<>();
    private List<ArqValues> arqValuesDebtList = new ArrayList<>();
    private List<ArqValues> arqValuesGoldETFList = new ArrayList<>();

    /**
     * Holds the payment dialog so that each of its three button listeners can dismiss it before
     * navigating.
     */
    private Dialog alert = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_experience_arq_order_preview, container, false);
        // Views must be bound before initializeResources runs, because it sets listeners and
        // adapters on the bound fields.
        ButterKnife.bind(this, view);
        initializeResources();
        // The cast in setTitle requires the host activity to be ArqProfileQuestionsActivity; any
        // other host throws ClassCastException here.
        setTitle();
        return view;
    }

    /**
     * Applied the same way to all four preview lists. Nested scrolling is turned off so each list
     * scrolls with its parent container instead of on its own.
     */
    private void initializeRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initializeResources() {
        // Click listeners are set through the instrumentation wrapper, which both registers the
        // listener and records the call. All three rows route to this fragment's onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(llConfirmOrder, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llModify, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llCancel, this);
        txtConfirmOrder.setText(Html.fromHtml("O"));
        txtCancel.setText(Html.fromHtml("t"));
        txtModify.setText((Html.fromHtml("I")));

        // Layout manager and animator must be set before the adapters are attached further down.
        initializeRecyclerView(reListStocksOrderPreview);
        initializeRecyclerView(reListEquityMfOrderPreview);
        initializeRecyclerView(reListDebtMfOrderPreview);
        initializeRecyclerView(reListGoldEtfOrderPreview);


        //Set item click listener
        reListStocksOrderPreview.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), (view, position) -> {
                }));
        reListEquityMfOrderPreview.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), (view, position) -> {
                }));
        reListDebtMfOrderPreview.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), (view, position) -> {
                }));
        reListGoldEtfOrderPreview.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), (view, position) -> {
                }));

        // After the clears, the fields are reassigned to the lists taken from the arguments, so
        // the displayed lists and the submitted lists are the same objects.
        arqStockList.clear();
        arqValuesDebtList.clear();
        arqValuesDebtList.clear();
        arqValuesGoldETFList.clear();

        arqStockList = getStockListFromBundle();
        arqValuesEquityList = getEquityListFromBundle();
        arqValuesDebtList = getDebtListFromBundle();
        arqValuesGoldETFList = getGoldListFromBundle();

        // A section is made visible and given an adapter only when its list exists and has at
        // least one item; an empty or missing list leaves the section with whatever visibility the
        // layout gives it.
        if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
            llOrderPreviewStocks.setVisibility(View.VISIBLE);
            // The cast to ArrayList holds because getStockListFromBundle returns an ArrayList.
            RecyclerView.Adapter listAdapter = new ExperienceArqStockOrderPreviewAdapter(getActivity(), (ArrayList<ArqScript>) arqStockList);
            reListStocksOrderPreview.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }

        if (ObjectUtils.isNotNull(arqValuesEquityList) && arqValuesEquityList.size() > 0) {
            llOrderPreviewEquityMf.setVisibility(View.VISIBLE);
            // Equity and debt funds share the same fund preview adapter, fed with different lists.
            RecyclerView.Adapter listAdapter = new ExperienceArqMfOrderPreviewAdapter(getActivity(), (ArrayList<ArqValues>) arqValuesEquityList);
            reListEquityMfOrderPreview.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }

        if (ObjectUtils.isNotNull(arqValuesDebtList) && arqValuesDebtList.size() > 0) {
            llOrderPreviewDebtMf.setVisibility(View.VISIBLE);
            RecyclerView.Adapter listAdapter = new ExperienceArqMfOrderPreviewAdapter(getActivity(), (ArrayList<ArqValues>) arqValuesDebtList);
            reListDebtMfOrderPreview.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }

        if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
            llOrderPreviewGoldEtf.setVisibility(View.VISIBLE);
            // Gold ETFs use their own adapter, although later they are submitted alongside stocks
            // as exchange orders.
            RecyclerView.Adapter listAdapter = new ExperienceArqGoldEtfOrderPreviewAdapter(getActivity(), (ArrayList<ArqValues>) arqValuesGoldETFList);
            reListGoldEtfOrderPreview.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
    }

    private void setTitle() {
        ((ArqProfileQuestionsActivity)getActivity()).setActivityTitle(getString(R.string.toolbar_title_order_preview));
    }

    /**
     * Returns the shared ApplicationHelper singleton that HelperInterface asks for.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The keypad is hidden first for every click, whichever row was tapped.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), v);
        switch (id) {

            case R.id.ll_confirm_order:
                confirmOrder();
                break;

            // Modify pops back to the previous screen so the selections can be changed; the lists
            // are read again from the arguments when the view is recreated.
            case R.id.ll_modify:
                getActivity().onBackPressed();
                break;

            // Cancel finishes the whole host activity, not just this fragment.
            case R.id.ll_cancel:
                getActivity().finish();
                break;
        }
    }

    /**
     * Reads three amounts from the arguments, using 0 for any that are missing, and decides
     * whether a payment step must come first.
     */
    private void confirmOrder() {

        long amountInvested = 0;
        if (getArguments() != null) {
            amountInvested = getArguments().getLong("amountInvested", defaultValue);
        }

        long maxLimitTradeAmount = 0;
        if (getArguments() != null) {
            maxLimitTradeAmount = getArguments().getLong("limit_amount", defaultValue);
        }
        long amountUtilized = 0;
        if (getArguments() != null) {
            amountUtilized = getArguments().getLong("amountUtilized", defaultValue);
        }
        // A payment is required only when the limit is below both the utilized amount and the
        // invested amount. Example: limit 5000, utilized 6000, invested 8000 gives a payment of
        // 8000 - 5000 = 3000. With utilized 4000 the first check fails, so the order is placed
        // directly even though the invested amount exceeds the limit.
        if (maxLimitTradeAmount < amountUtilized && maxLimitTradeAmount < amountInvested) {
            long amountToPay = amountInvested - maxLimitTradeAmount;
            openAlertDialogForPayment(amountToPay);
        } else {
            // The ISIN object from the arguments is used only by the gold ETF conversion, to look
            // up exchange tokens.
            callPlaceOrderService(getIsinObjectFromBundle());
        }
    }

    /**
     * Called back by PayNowFragment_V3, which was built with this fragment as its listener. Only a
     * status equal to "Success", ignoring case, goes on to place the order. The status must not be
     * null because equalsIgnoreCase is called on it.
     */
    @Override
    public void orderConfirmAfterPayment(String status) {
        if (status.equalsIgnoreCase("Success")) {
            callPlaceOrderService(getIsinObjectFromBundle());
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.unable_to_process_your_orders_text));
        }
    }

    /**
     * Shows the result screen in the activity's main frame and adds it to the back stack. The
     * activity check covers a response that arrives after the fragment is detached.
     */
    private void addOrderResultFragment() {
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            transaction.replace(R.id.framelayout_main, new ExperienceArqOrderResultFragment()).addToBackStack(null);
            // commitAllowingStateLoss avoids the IllegalStateException that commit throws when the
            // network response arrives after the activity has saved its state.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Opens the payment screen for the shortfall in place of this fragment and keeps this fragment
     * on the back stack, so it still exists to receive orderConfirmAfterPayment.
     */
    private void callPayNowFragment(long amountToPay) {

        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment fragment = new PayNowFragment_V3(this);
            Bundle bundle = new Bundle();
            // The long amount goes through a double string and then a zero-decimal string, so the
            // payment screen gets a whole-number text such as "3000".
            bundle.putString("lf_amount", ObjectUtils.get0DecimalString(ObjectUtils.getStringFromDouble(amountToPay)));
            // Marks the origin of the payment flow for the payment screen.
            bundle.putString("comin_from", "experience_arq_page");
            fragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The dialog is given three listeners. The first pays the shortfall, the second opens
     * StockArqActivity and the third opens MfArqActivity. Every one dismisses the dialog first.
     */
    private void openAlertDialogForPayment(final long amountToPay) {
        alert = DialogUtils.showExpereiceArqFundTransfer(getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alert != null) {
                            alert.dismiss();
                        }
                        callPayNowFragment(amountToPay);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alert != null) {
                            alert.dismiss();
                        }
                        // Opens the stock flow as a new activity on top; this fragment and its
                        // activity stay in place underneath.
                        Intent intent = new Intent(getActivity(), StockArqActivity.class);
                        startActivity(intent);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alert != null) {
                            alert.dismiss();
                        }
                        Intent intent = new Intent(getActivity(), MfArqActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Always sends the order confirmation event through CleverTapManager. A second event goes
     * through AppFlyerManager only when the label matches the confirm_text string resource,
     * ignoring case.
     */
    private void sendAppFlyerEvent(String label) {
        CleverTapManager.sendExperienceArqOrderConfirmationEvent(AppContext.getInstance(), label);
        if (label.equalsIgnoreCase(getString(R.string.confirm_text))) {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEvent("ARQ DB \u2013 Confirm Order");

        }
    }

    /**
     * Returns the parcelable stored under "isin_response", or null when there are no arguments or
     * the key is absent.
     */
    private IsinResponseObject getIsinObjectFromBundle() {
        IsinResponseObject isinObject = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            IsinResponseObject object = bundle.getParcelable("isin_response");
            if (object != null) {
                isinObject = object;
                return isinObject;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Assembles the basket request from three parts: exchange orders built from stocks plus gold
     * ETFs, a single details entry holding the session and device identity, and fund orders built
     * from equity plus debt funds.
     */
    private void callPlaceOrderService(IsinResponseObject isinObject) {
        String appVersion = ApplicationUtils.getBuildVersion();
        String deviceId = ApplicationUtils.getDeviceId();
        String deviceType = ApplicationUtils.getDeviceType();
        String partyCode = TradeLoginManager.getPartyCode();
        String sessionId = TradeLoginManager.getSessionId();
        String groupId = TradeLoginManager.getGroupId();

        // The details travel as a one-element list, as the request constructor expects.
        ArrayList<ArqDetails> arqDetailsList = new ArrayList<>();
        arqDetailsList.add(new ArqDetails(partyCode, sessionId, deviceType, appVersion, deviceId, groupId));
        // Whenever the gold list has items, isinObject must be non-null, because
        // getStocksConvertedList reads its data map before converting.
        ArqPlaceOrderRequest arqPlaceOrderRequest = new ArqPlaceOrderRequest(
                getStocksConvertedList(arqStockList, arqValuesGoldETFList, isinObject),
                arqDetailsList,
                getMfConvertedList(arqValuesEquityList, arqValuesDebtList));

        String jsonPayload = ApplicationUtils.toJson(arqPlaceOrderRequest);
        String url = "https://wealthapi.example/Wealth/Wealth.svc/placebasketorder";
        // The progress indicator is hidden in the success listener; error handling is delegated to
        // OrderPreviewErrorListener.
        showProgress();
        CustomVolleyPostRequestWithTextPlain postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                url, jsonPayload, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                // Only a non-empty body that is valid JSON is parsed. The analytics event is sent
                // after parsing, whether or not the parsed response reports success.
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    parseSubmitOrderResponse(response);  /*After place order successfully, view the response in parser.*/
                    sendAppFlyerEvent("Confirm");
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
                }
            }
        }, new OrderPreviewErrorListener(this), false);
        // Applies caching and retry settings (30 s timeout, 1 retry) and returns the app context
        AppContext appContext = AppUiHelper.configurePostRequest(postRequest, false, 30000, 1, 1.0F);
        // Pending requests under this URL tag are cancelled first, then this request is queued
        // under the same tag.
        appContext.cancelPendingRequests(url);
        appContext.addToRequestQueue(postRequest, url);
    }

    /**
     * Builds exchange orders from the stock list and then the gold list, in that order, into one
     * list. When both are null or empty it returns a new empty list without touching the ISIN
     * object.
     */
    private List<StockArqPlaceOrder> getStocksConvertedList
            (List<ArqScript> arqScriptList, List<ArqValues> arqValuesGoldETFList, IsinResponseObject isinResponseObject) {

        if ((ObjectUtils.isNotNull(arqScriptList) && (arqScriptList.size() > 0))
                || (ObjectUtils.isNotNull(arqValuesGoldETFList) && (arqValuesGoldETFList.size() > 0))) {

            List<StockArqPlaceOrder> stockArqPlaceOrders = new ArrayList<>();
            // The map is keyed by ISIN and looked up for each gold item. It is read whenever
            // either list has items, so a null ISIN object throws here even for a stocks-only
            // basket.
            Map<String, List<IsinResponseItem>> isinResponseItemList = isinResponseObject.getData();

            if (ObjectUtils.isNotNull(arqScriptList) && (arqScriptList.size() > 0)) {
                for (ArqScript arqScript : arqScriptList) {
                    StockArqPlaceOrder stockArqPlaceOrder;
                    if (ObjectUtils.isNotNull(arqScript)) {
                        stockArqPlaceOrder = new StockArqPlaceOrder();
                        // Each order gets its own number from ApplicationUtils.getRandomNumber().
                        stockArqPlaceOrder.setOrderNumber(String.valueOf(ApplicationUtils.getRandomNumber()));
                        // Exchange names map to codes: "NSE" becomes "1" and "BSE" becomes "3",
                        // ignoring case. Any other name leaves the exchange unset. getExchange
                        // must not return null, as equalsIgnoreCase is called on it.
                        if (arqScript.getExchange().equalsIgnoreCase("NSE")) {
                            stockArqPlaceOrder.setExchange("1");
                        } else if (arqScript.getExchange().equalsIgnoreCase("BSE")) {
                            stockArqPlaceOrder.setExchange("3");
                        }
                        // The generic token, series and symbol set here are defaults that the
                        // exchange-specific block below overwrites for NSE and BSE.
                        stockArqPlaceOrder.setSymbol(arqScript.getnToken());
                        stockArqPlaceOrder.setInstrument("");
                        stockArqPlaceOrder.setExpiryDate("");
                        stockArqPlaceOrder.setStrikePrice("");
                        stockArqPlaceOrder.setOptionType("");
                        stockArqPlaceOrder.setTriggerPrice("0.00");
                        stockArqPlaceOrder.setOrderValidity("1");
                        stockArqPlaceOrder.setGtd("0");
                        stockArqPlaceOrder.setDisclosedQuantity("0");
                        stockArqPlaceOrder.setProductType("M");
                        stockArqPlaceOrder.setTradeAction("1");
                        // Fixed fields shared by every stock order include trigger "0.00",
                        // validity "1", product "M" and trade action "1".
                        stockArqPlaceOrder.setSeries(arqScript.getsSeries());
                        stockArqPlaceOrder.setPrice(String.valueOf(arqScript.getPrice()));
                        // "LIMIT" maps to order type "1" and "MARKET" to "2", ignoring case; any
                        // other value leaves the order type unset.
                        if (arqScript.getOrderType().equalsIgnoreCase("LIMIT")) {
                            stockArqPlaceOrder.setOrderType("1");
                        } else if (arqScript.getOrderType().equalsIgnoreCase("MARKET")) {
                            stockArqPlaceOrder.setOrderType("2");
                        }
                        stockArqPlaceOrder.setQuantity(String.valueOf(arqScript.getQuantity()));
                        stockArqPlaceOrder.setTradingSymbol(arqScript.getsSymbol());
                        // For NSE or BSE the series, trading symbol and token are replaced with
                        // that exchange's values. Example: an NSE script ends up with
                        // getNseToken() as its symbol rather than getnToken().
                        if (arqScript.getExchange().equalsIgnoreCase("NSE")) {
                            stockArqPlaceOrder.setSeries(arqScript.getNseSeries());
                            stockArqPlaceOrder.setTradingSymbol(arqScript.getNsePSymbol());
                            stockArqPlaceOrder.setSymbol(arqScript.getNseToken());
                        } else if (arqScript.getExchange().equalsIgnoreCase("BSE")) {
                            stockArqPlaceOrder.setSeries(arqScript.getBseSeries());
                            stockArqPlaceOrder.setTradingSymbol(arqScript.getBsePSymbol());
                            stockArqPlaceOrder.setSymbol(arqScript.getBseToken());
                        }

                        // Stock orders carry the script's own flag, while gold orders below send
                        // an empty flag.
                        stockArqPlaceOrder.setArqFlag(arqScript.getArqFlag());

                        stockArqPlaceOrders.add(stockArqPlaceOrder);
                    }
                }
            }

            // Gold ETFs are converted with the same steps as stocks, except that the product type
            // is "D", the flag is empty and the final token, series, symbol and price come from
            // the ISIN lookup.
            if (ObjectUtils.isNotNull(arqValuesGoldETFList) && (arqValuesGoldETFList.size() > 0)) {
                for (ArqValues arqValues : arqValuesGoldETFList) {
                    StockArqPlaceOrder stockArqPlaceOrder;
                    if (ObjectUtils.isNotNull(arqValues)) {
                        stockArqPlaceOrder = new StockArqPlaceOrder();
                        stockArqPlaceOrder.setOrderNumber(String.valueOf(ApplicationUtils.getRandomNumber()));
                        if (arqValues.getExchange().equalsIgnoreCase("NSE")) {
                            stockArqPlaceOrder.setExchange("1");
                        } else if (arqValues.getExchange().equalsIgnoreCase("BSE")) {
                            stockArqPlaceOrder.setExchange("3");
                        }
                        stockArqPlaceOrder.setSymbol(arqValues.getnToken());
                        stockArqPlaceOrder.setInstrument("");
                        stockArqPlaceOrder.setExpiryDate("");
                        stockArqPlaceOrder.setStrikePrice("");
                        stockArqPlaceOrder.setOptionType("");
                        stockArqPlaceOrder.setTriggerPrice("0.00");
                        stockArqPlaceOrder.setOrderValidity("1");
                        stockArqPlaceOrder.setGtd("0");
                        stockArqPlaceOrder.setDisclosedQuantity("0");
                        stockArqPlaceOrder.setProductType("D");
                        stockArqPlaceOrder.setTradeAction("1");
                        stockArqPlaceOrder.setSeries(arqValues.getsSeries());
                        stockArqPlaceOrder.setPrice(String.valueOf(arqValues.getPrice()));
                        if (arqValues.getOrderType().equalsIgnoreCase("LIMIT")) {
                            stockArqPlaceOrder.setOrderType("1");
                        } else if (arqValues.getOrderType().equalsIgnoreCase("MARKET")) {
                            stockArqPlaceOrder.setOrderType("2");
                        }
                        stockArqPlaceOrder.setQuantity(String.valueOf(arqValues.getQuantity()));
                        if (arqValues.getExchange().equalsIgnoreCase("NSE")) {
                            stockArqPlaceOrder.setSeries(arqValues.getNseSeries());
                            stockArqPlaceOrder.setTradingSymbol(arqValues.getNsePSymbol());
                            stockArqPlaceOrder.setSymbol(arqValues.getNseToken());
                        } else if (arqValues.getExchange().equalsIgnoreCase("BSE")) {
                            stockArqPlaceOrder.setSeries(arqValues.getBseSeries());
                            stockArqPlaceOrder.setTradingSymbol(arqValues.getBsePSymbol());
                            stockArqPlaceOrder.setSymbol(arqValues.getBseToken());
                        }

                        stockArqPlaceOrder.setArqFlag("");


                        // The lookup is keyed by the item's ISIN. A missing entry gives null,
                        // which the loop condition below treats as no matches, so the
                        // exchange-specific values set above are kept.
                        List<IsinResponseItem> isinResponseItemListInner = isinResponseItemList.get(arqValues.getIsin());

                        for (int i = 0; isinResponseItemListInner != null && i < isinResponseItemListInner.size(); i++) {
                            // An ISIN entry matches when its trimmed market segment id equals the
                            // exchange code chosen above, such as "1" for NSE. The loop does not
                            // stop on a match, so when several entries match, the last one wins.
                            if (isinResponseItemListInner.get(i).getnMarketSegmentId().trim().equalsIgnoreCase(stockArqPlaceOrder.getExchange())) {
                                stockArqPlaceOrder.setSymbol(isinResponseItemListInner.get(i).getnToken());
                                stockArqPlaceOrder.setSeries(isinResponseItemListInner.get(i).getsSeries());
                                stockArqPlaceOrder.setTradingSymbol(isinResponseItemListInner.get(i).getsSymbol());
                                // The price is rescaled by the entry's divider and sent as an
                                // integer string. Example: price 12.5 with divider "100" gives
                                // "1250".
                                stockArqPlaceOrder.setPrice(setPriceTo(AppUiHelper.newStringBuilderWith("").append(arqValues.getPrice()).toString(), isinResponseItemListInner.get(i).getsDivider()) + "");
                            }
                        }
                        stockArqPlaceOrders.add(stockArqPlaceOrder);
                    }
                }
            }

            // Stock orders come first in the returned list, followed by gold ETF orders.
            return stockArqPlaceOrders;
        } else
            return new ArrayList<>();
    }

    /**
     * Builds fund orders from the equity list and then the debt list. Only items marked checked
     * are included; null items and unchecked items are skipped. When both lists are null or empty
     * it returns a new empty list.
     */
    private ArrayList<MfArqPlaceOrder> getMfConvertedList
            (List<ArqValues> arqValuesEquityList, List<ArqValues> getArqValuesDebtList) {

        if ((ObjectUtils.isNotNull(arqValuesEquityList) && (arqValuesEquityList.size() > 0))
                || (ObjectUtils.isNotNull(getArqValuesDebtList) && (getArqValuesDebtList.size() > 0))) {

            ArrayList<MfArqPlaceOrder> mfArqPlaceOrderList = new ArrayList<>();

            if (ObjectUtils.isNotNull(arqValuesEquityList) && (arqValuesEquityList.size() > 0)) {

                for (ArqValues arqValues : arqValuesEquityList) {
                    MfArqPlaceOrder mfArqPlaceOrder;
                    if (ObjectUtils.isNotNull(arqValues)) {
                        // The checked test is what filters the fund lists, so a previewed but
                        // unchecked fund is never submitted.
                        if (arqValues.isChecked()) {
                            mfArqPlaceOrder = new MfArqPlaceOrder();
                            mfArqPlaceOrder.setMfOrderType("1");
                            mfArqPlaceOrder.setMfTransactionNo("");
                            mfArqPlaceOrder.setMfBaseTransactionNo("");
                            // Every fund order uses the same fixed values, including exchange "3",
                            // order type "1", allocation mode "D" and source "XMF". Only the
                            // scheme code, AMC code, amount, scheme name and flag come from the
                            // item.
                            mfArqPlaceOrder.setMfExchange("3");
                            mfArqPlaceOrder.setMfSchemeCode(arqValues.getScheme_Code());
                            mfArqPlaceOrder.setMfAMCCode(arqValues.getAMC_Code());
                            mfArqPlaceOrder.setMfFolioNo("");
                            mfArqPlaceOrder.setMfUnitsAmount(String.valueOf(arqValues.getAmount()));
                            mfArqPlaceOrder.setMfLastUpdateTime("0");
                            // The client IP address is read from the device each time a fund order
                            // is built.
                            mfArqPlaceOrder.setMfClientIPAddress(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                            mfArqPlaceOrder.setMfEUINoption("N");
                            mfArqPlaceOrder.setMfEUINCode("");
                            mfArqPlaceOrder.setMfAllocationMode("D");
                            mfArqPlaceOrder.setMfOrderSource("XMF");
                            mfArqPlaceOrder.setNav("");
                            mfArqPlaceOrder.setSchemeName(arqValues.getSchemeName());

                            mfArqPlaceOrder.setArqFlag(arqValues.getArqFlag());
                            if (arqValues.isChecked()) {
                                mfArqPlaceOrderList.add(mfArqPlaceOrder);
                            }
                        }
                    }
                }
            }

            // Debt funds go through exactly the same mapping as equity funds and are appended
            // after them.
            if (ObjectUtils.isNotNull(getArqValuesDebtList) && (getArqValuesDebtList.size() > 0)) {
                for (ArqValues arqValues : getArqValuesDebtList) {
                    MfArqPlaceOrder mfArqPlaceOrder;
                    if (ObjectUtils.isNotNull(arqValues)) {
                        if (arqValues.isChecked()) {
                            mfArqPlaceOrder = new MfArqPlaceOrder();

                            mfArqPlaceOrder.setMfOrderType("1");
                            mfArqPlaceOrder.setMfTransactionNo("");
                            mfArqPlaceOrder.setMfBaseTransactionNo("");
                            mfArqPlaceOrder.setMfExchange("3");
                            mfArqPlaceOrder.setMfSchemeCode(arqValues.getScheme_Code());
                            mfArqPlaceOrder.setMfAMCCode(arqValues.getAMC_Code());
                            mfArqPlaceOrder.setMfFolioNo("");
                            mfArqPlaceOrder.setMfUnitsAmount(String.valueOf(arqValues.getAmount()));
                            mfArqPlaceOrder.setMfLastUpdateTime("0");
                            mfArqPlaceOrder.setMfClientIPAddress(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                            mfArqPlaceOrder.setMfEUINoption("N");
                            mfArqPlaceOrder.setMfEUINCode("");
                            mfArqPlaceOrder.setMfAllocationMode("D");
                            mfArqPlaceOrder.setMfOrderSource("XMF");
                            mfArqPlaceOrder.setNav("");
                            mfArqPlaceOrder.setSchemeName(arqValues.getSchemeName());

                            mfArqPlaceOrder.setArqFlag(arqValues.getArqFlag());

                            if (arqValues.isChecked()) {
                                mfArqPlaceOrderList.add(mfArqPlaceOrder);
                            }
                        }
                    }
                }
            }

            // Equity orders come first in the returned list, followed by debt orders.
            return mfArqPlaceOrderList;
        } else
            return new ArrayList<>();

    }

    /**
     * Reads the parcelable list under "stocksList". It returns null when the fragment has no
     * arguments; a missing key also yields null from the Bundle.
     */
    private ArrayList<ArqScript> getStockListFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.<ArqScript>getParcelableArrayList("stocksList");
        }
        return null;
    }

    private ArrayList<ArqValues> getGoldListFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.<ArqValues>getParcelableArrayList("goldList");
        }
        return null;
    }

    private ArrayList<ArqValues> getEquityListFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("equityList");
        }
        return null;
    }

    private ArrayList<ArqValues> getDebtListFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.<ArqValues>getParcelableArrayList("debtList");
        }
        return null;
    }

    /**
     * Deserializes the response and, on success, moves to the result screen. A failure with a
     * non-blank message shows that message trimmed, and a failure without a message shows nothing.
     */
    private void parseSubmitOrderResponse(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            ArqSubmitOrderResponse responseObject = DeserializeUtils.deserializeArqSubmitOrderResponse(response);
            if (ObjectUtils.isNotNull(responseObject)) {
                if (responseObject.isSuccess()) {
                    /*Navigating to the order result fragment.*/
                    addOrderResultFragment();
                } else {
                    // A null response object or an empty message produces no feedback at all.
                    if (!TextUtils.isEmpty(responseObject.getMessage())) {
                        ApplicationUtils.showToast(AppContext.getInstance(), responseObject.getMessage().trim());
                    }
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
        }
    }

    /**
     * Multiplies the decimal price by the divider and rounds to the nearest integer. Example:
     * price "99.995" with divider "100" gives 9999.5, which rounds to 10000.
     */
    private int setPriceTo(String price, String decimationNumber) {
        double priceL = ObjectUtils.getDoubleFromString(price);
        // The divider is parsed as an int before it is widened to double, so a fractional divider
        // text is not kept as written.
        double deciNo = ObjectUtils.getIntFromString(decimationNumber);
        int priceInt = (int) Math.round(priceL * deciNo);

        return priceInt;
    }

}
