/*
 * Shows a basket of recommended stock orders taken from the fragment arguments and, on
 * confirmation, sends them as one basket order. When the caller is the stock ARQ screen, Confirm
 * first compares the limit with the amount utilized. If there is a shortfall it opens a pay-now
 * screen, which reports back through orderConfirmAfterPayment. Placing an order runs a
 * connectivity check, then an AMO check through CheckAmoOrderService, then an optional AMO consent
 * dialog, and finally a POST whose JSON reply opens the order result screen or shows the server
 * message. Each step reads the arguments bundle, and list holds the items that are both displayed
 * and later converted.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.adapters.StockArqOrderPreviewAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.buySellActivity.OrderResultFragment;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqPlaceOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqSubmitOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseObject;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.services.CheckAmoOrderService;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click handler for its three action rows, as the CheckAmoOrderService listener, and
 * as the payment callback target handed to PayNowFragment_V3.
 */
public class StockArqOrderPreviewFragment extends BaseFragment implements
        View.OnClickListener, HelperInterface, CheckAmoOrderService.CheckAmoOrderListner,HealthCheckOrderConfirmListener {
    private static final String TAG = StockArqOrderPreviewFragment.class.getSimpleName();

    @BindView(R.id.re_list_arq_order_preview)
    RecyclerView reListArqOrderPreview;
    @BindView(R.id.txt_confirm_order)
    CustomTextView txtConfirmOrder;
    @BindView(R.id.txt_modify)
    CustomTextView txtModify;
    @BindView(R.id.txt_cancel)
    CustomTextView txtCancel;
    @BindView(R.id.ll_confirm_order)
    LinearLayout llConfirmOrder;
    @BindView(R.id.ll_modify)
    LinearLayout llModify;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Items from the "stockArqModifiedList" argument. It is set in initializeResources and reused
     * by getConvertedList and by getServerTimeService, which reads its first element.
     */
    private ArrayList<StockArqRecommendationItem> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arq_order_preview, container, false);
        // Binding must happen before initializeResources, which dereferences the bound views.
        ButterKnife.bind(this, view);
        initializeResources();
        setTitle();
        return view;
    }

    private void setTitle() {
        // The cast fails when the host is not StockArqActivity; the exception is swallowed and the
        // title stays unchanged.
        try {
            ((StockArqActivity) getActivity()).setActivityTitle(AppContext.getInstance()
                    .getString(R.string.toolbar_title_order_preview));
        } catch (Exception ignored) {
        }
    }

    private void initializeResources() {
        InstrumentationCallbacks.setOnClickListenerCalled(llConfirmOrder, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llModify, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llCancel, this);

        txtConfirmOrder.setText(Html.fromHtml("O"));
        txtCancel.setText(Html.fromHtml("t"));
        txtModify.setText(Html.fromHtml("I"));

        reListArqOrderPreview.setHasFixedSize(true);
        reListArqOrderPreview.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListArqOrderPreview);
        // Row taps go to the shared StockArqOrderPreviewItemClickListener instance, not to this
        // fragment's onClick.
        reListArqOrderPreview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), StockArqOrderPreviewItemClickListener.instance));
        list = getStockArqModifiedListFromBundle();
        // A missing or empty list leaves the RecyclerView without an adapter.
        if (ObjectUtils.isNotNull(list) && list.size()>0) {
            setAdapterToRecyclerView(list);
        }
    }

    private void setAdapterToRecyclerView(ArrayList<StockArqRecommendationItem> orderList) {
        StockArqOrderPreviewAdapter stockArqOrderPreviewAdapter = new StockArqOrderPreviewAdapter(this.getActivity(),
                orderList);
        reListArqOrderPreview.setAdapter(stockArqOrderPreviewAdapter);
        stockArqOrderPreviewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null when there are no arguments, and getParcelableArrayList also yields null when
     * the key is absent.
     */
    private ArrayList<StockArqRecommendationItem> getStockArqModifiedListFromBundle() {
        Bundle bundle = getArguments();
        if(ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("stockArqModifiedList");
        } else {
            return null;
        }
    }

    @Override
    public void onErrorAmo(String errorMsg) {
        hideProgress();
        ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
    }

    /**
     * Called once the AMO check succeeds. A true amoFlag asks the user first, while false places a
     * regular order at once; first and errorMsg are not used here.
     */
    @Override
    public void onSuccessAmo(boolean amoFlag, boolean first, String errorMsg) {
        hideProgress();
        if (amoFlag) {
            showAMOnDialog(getString(R.string.info_amo_order));
        } else {
            callPlaceOrderService(getIsinObjectFromBundle(), false);
        }
    }

    @Override
    public void onToastError() {
        hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
    }


    /**
     * Returns the "isin_response" parcelable, or null. Callers pass it straight to
     * getConvertedList, which reads its data map.
     */
    private IsinResponseObject getIsinObjectFromBundle() {
        IsinResponseObject myObject = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            myObject = bundle.getParcelable("isin_response");
            if (myObject != null) {
                return myObject;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        ApplicationUtils.hideKeypad(AppContext.getInstance(), v);
        // Modify goes back one step, while Cancel goes back twice, also leaving the screen that
        // opened this preview.
        switch (id) {
            case R.id.ll_modify:
                getActivity().onBackPressed();
                break;
            case R.id.ll_cancel:
                getActivity().onBackPressed();
                getActivity().onBackPressed();
                break;
            case R.id.ll_confirm_order:
                String from = "";
                Bundle bundle = getArguments();
                if (bundle != null) {
                    from = bundle.getString("from", "");
                }

                // Only the stock ARQ screen path checks funds; any other caller, or missing
                // arguments, places the order directly.
                if (from.equalsIgnoreCase("stock_arq_screen")) {
                    double amounUtilized = 0.0, limitAmount = 0.0;
                    Bundle amountBundle = getArguments();
                    if (amountBundle != null) {
                        amounUtilized = amountBundle.getDouble("amountUtilized", 0.0);
                    }
                    amounUtilized = Double.valueOf(amounUtilized);

                    Bundle limitAmountBundle = getArguments();
                    if (limitAmountBundle != null) {
                        limitAmount = limitAmountBundle.getDouble("limit_amount", 0.0);
                    }
                    limitAmount = Double.valueOf(limitAmount);

                    // Example: amountUtilized 15000 and limit_amount 10000 give a shortfall of
                    // 5000, which is sent to the pay-now screen. Equal amounts place the order
                    // without payment.
                    if (limitAmount < amounUtilized) {
                        callPayNowFragment(amounUtilized - limitAmount);
                    } else
                        placeStockArqOrder();
                } else {
                    placeStockArqOrder();
                }
        }
    }

    private void placeStockArqOrder() {
        // Connectivity is checked before showing progress, so an offline tap only shows a toast.
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            getServerTimeService();
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
        }
    }


    private void callPayNowFragment(double amount) {

        if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            // This fragment is passed in so the payment screen can report back through
            // orderConfirmAfterPayment.
            Fragment payNowFragment = new PayNowFragment_V3(this);
            Bundle bundle = new Bundle();
            // The shortfall is converted through the ObjectUtils string helpers before being
            // stored as "lf_amount". "comin_from" tells the payment screen which flow opened it.
            bundle.putString("lf_amount", ObjectUtils.get0DecimalString(ObjectUtils.getStringFromDouble(amount)));
            bundle.putString("comin_from", "stock_arq_page");
            payNowFragment.setArguments(bundle);


            fragmentTransaction.replace(R.id.framelayout_main, payNowFragment).addToBackStack(null);
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, but the change can be lost if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    /**
     * amoFlag selects the product type of every order in the basket. The request also carries one
     * ArqDetails entry holding the session and device identity, plus an empty third list.
     */
    private void callPlaceOrderService(IsinResponseObject isinResponseObject, boolean amoFlag) {
        List<StockArqPlaceOrder> orderList = getConvertedList(amoFlag, list, isinResponseObject);

        ArrayList<ArqDetails> details = new ArrayList<>();
        details.add(new ArqDetails(TradeLoginManager.getPartyCode(), TradeLoginManager.getSessionId(),
                ApplicationUtils.getDeviceType(), ApplicationUtils.getBuildVersion(),
                ApplicationUtils.getDeviceId(), TradeLoginManager.getGroupId()));

        ArqPlaceOrderRequest arqPlaceOrderRequest = new ArqPlaceOrderRequest(orderList,
                details, new ArrayList<>());

        // The success lambda hides this progress indicator, and HideProgressErrorListener handles
        // the error path.
        showProgress();

        String url = "https://api.broker.example/Wealth/AEWealth.svc/placebasketorder";
        CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request
                .Method.POST, url, ApplicationUtils.toJson(arqPlaceOrderRequest), responsePlaceOrder -> {
            hideProgress();
            if (!TextUtils.isEmpty(responsePlaceOrder) && ApplicationUtils.isValidJson(responsePlaceOrder)) {
                parseSubmitOrderResponse(responsePlaceOrder);
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
            }
        }, new HideProgressErrorListener(this), false);

        // Sets a 30-second timeout with Volley's default retry count and backoff multiplier.
        AppContext appContext = AppUiHelper.configurePostRequest(stringRequest, false, 30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        // Cancels any earlier pending request tagged with this URL first, so only the newest
        // basket request delivers a response.
        appContext.cancelPendingRequests(url);
        appContext.addToRequestQueue(stringRequest, url);
    }

    // Converts the rupee price into the exchange's integer price units using the instrument's divider
    private int setPriceTo(String price, String sDivider) {
        // Example: price "101.25" with divider "100" gives 101.25 × 100 = 10125, and Math.round
        // rounds to the nearest integer. A divider of 0 gives 0.
        double dPrice = ObjectUtils.getDoubleFromString(price);
        int iDivider = ObjectUtils.getIntFromString(sDivider);
        int iPrice = (int) Math.round(dPrice * iDivider);
        return iPrice;
    }


    /**
     * Repeats the caller's validity check, and a null deserialized response shows nothing. Success
     * opens the result screen. A failure message containing the session-expired text opens the
     * login dialog, and any other message is shown only to trading clients.
     */
    private void parseSubmitOrderResponse(String            response){
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {

            ArqSubmitOrderResponse basketResponse = DeserializeUtils.deserializeArqSubmitOrderResponse(response);

            if (ObjectUtils.isNotNull(basketResponse)) {
                if (basketResponse.isSuccess()) {
                    addOrderResultFragment();
                } else {
                    if (!TextUtils.isEmpty(basketResponse.getMessage())) {
                        if (ApplicationUtils.containsIgnoreCase(basketResponse.getMessage().trim(), AppContext.getInstance().getString(R.string.session_expired_text))) {
                            showLoginDialog(basketResponse.getMessage().trim());
                        } else {
                            if (TradeLoginManager.isTradingClient()) {
                                ApplicationUtils.showToast(AppContext.getInstance(), basketResponse.getMessage().trim());
                            }
                        }
                    }
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
        }
    }


    /**
     * Returns an empty list for null or empty input. Otherwise it builds one StockArqPlaceOrder
     * per non-null item, in order. isinResponseObject must be non-null when items exist, because
     * its data map is read before the loop.
     */
    private List<StockArqPlaceOrder> getConvertedList(boolean amoFlag,ArrayList<StockArqRecommendationItem>list,
                                                                IsinResponseObject isinResponseObject) {
        if (ObjectUtils.isNotNull(list) && list.size() > 0) {
            List<StockArqPlaceOrder> placeOrders = new ArrayList<>();

            Map<String, List<IsinResponseItem>> isinDotCom;
            isinDotCom = isinResponseObject.getData();
            for (StockArqRecommendationItem stockArqRecommendationItem : list) {
                if (ObjectUtils.isNotNull(stockArqRecommendationItem)) {
                    StockArqPlaceOrder placeArqOrder = new StockArqPlaceOrder();

                    // Each order gets a random order number from ApplicationUtils.
                    placeArqOrder.setOrderNumber(String.valueOf(ApplicationUtils.getRandomNumber()));
                    // NSE maps to exchange code "1" and BSE to "3". Any other exchange leaves the
                    // code unset, so no ISIN listing below can match it.
                    if (stockArqRecommendationItem.getExchange().equalsIgnoreCase("NSE")) {
                        placeArqOrder.setExchange("1");
                    } else if (stockArqRecommendationItem.getExchange().equalsIgnoreCase("BSE")) {
                        placeArqOrder.setExchange("3");
                    }

                    placeArqOrder.setSymbol(stockArqRecommendationItem.getnToken());
                    placeArqOrder.setInstrument("");
                    placeArqOrder.setExpiryDate("");
                    placeArqOrder.setStrikePrice("");
                    placeArqOrder.setOptionType("");
                    placeArqOrder.setTriggerPrice("0.00");
                    placeArqOrder.setOrderValidity("1");
                    placeArqOrder.setGtd("0");
                    placeArqOrder.setDisclosedQuantity("0");

                    placeArqOrder.setArqFlag(stockArqRecommendationItem.getArqFlag());

                    // "AD" is used after the user accepts the AMO dialog, and "D" otherwise.
                    if (amoFlag) {
                        placeArqOrder.setProductType("AD");
                    } else {
                        placeArqOrder.setProductType("D");
                    }

                    // In rebalance flows, Sell becomes "2" and everything else "1"; other flows
                    // start at "1".
                    if (isFromRebalance()) {
                        if (stockArqRecommendationItem.getAction().equalsIgnoreCase("Sell")) {
                            placeArqOrder.setTradeAction("2");
                        } else {
                            placeArqOrder.setTradeAction("1");
                        }
                    } else {
                        placeArqOrder.setTradeAction("1");
                    }


                    // Applies to every flow: a trimmed, case-insensitive "Sell" action forces "2",
                    // so a sell inside a non-rebalance basket also becomes a sell order.
                    if(stockArqRecommendationItem.getAction() != null) {
                        if(stockArqRecommendationItem.getAction().trim().equalsIgnoreCase("Sell")) {
                            placeArqOrder.setTradeAction("2");
                        }
                    }

                    placeArqOrder.setQuantity(AppUiHelper.newStringBuilderWith("").append(stockArqRecommendationItem.getQuantity()).toString());

                    placeArqOrder.setTradingSymbol(stockArqRecommendationItem.getsSymbol());
                    placeArqOrder.setSeries(stockArqRecommendationItem.getsSeries());
                    // The price stays empty unless a listing for the chosen exchange is found
                    // below.
                    placeArqOrder.setPrice("");

                    // LIMIT maps to "1" and MARKET to "2"; any other type leaves the order type
                    // unset.
                    if (stockArqRecommendationItem.getOrderType().equalsIgnoreCase("LIMIT")) {
                        placeArqOrder.setOrderType("1");
                    } else if (stockArqRecommendationItem.getOrderType().equalsIgnoreCase("MARKET")) {
                        placeArqOrder.setOrderType("2");
                    }

                    // Looks up the instrument's listings by ISIN. For each listing whose market
                    // segment id equals the exchange code, it replaces the token, series and
                    // trading symbol and converts the price with that listing's divider. The loop
                    // does not stop early, so the last matching listing wins.
                    List<IsinResponseItem> childList = isinDotCom.get(stockArqRecommendationItem.getISIN());
                    for (int isinIndex = 0; childList != null && isinIndex < childList.size(); isinIndex++) {
                        String segmentId = childList.get(isinIndex).getnMarketSegmentId();
                        if (segmentId.trim().equalsIgnoreCase(placeArqOrder.getExchange())) {
                            String symbol = childList.get(isinIndex).getnToken();

                            placeArqOrder.setSymbol(symbol);
                            placeArqOrder.setSeries(childList.get(isinIndex).getsSeries());
                            placeArqOrder.setTradingSymbol(childList.get(isinIndex).getsSymbol());
                            placeArqOrder.setPrice("" + setPriceTo(
                                    AppUiHelper.newStringBuilderWith("").append(stockArqRecommendationItem.getPrice()).toString(),
                                    childList.get(isinIndex).getsDivider()));
                        }
                    }
                    placeOrders.add(placeArqOrder);
                }
            }
            return placeOrders;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * True only when the "rebalance" argument equals "rebalance", ignoring case.
     */
    private boolean isFromRebalance() {
        String checkFrom;
        boolean isFromRebalance = false;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            checkFrom = bundle.getString("rebalance");
            if (!TextUtils.isEmpty(checkFrom) && checkFrom.equalsIgnoreCase("rebalance")) {
                isFromRebalance = true;
            }
        }

        return isFromRebalance;
    }

    private String getSourceFromBundle() {
        String source = null;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            source = bundle.getString("source");
        }

        return source;
    }


    /**
     * Forwards "source" from the arguments, falling back to this class's simple name. For
     * rebalance flows it also forwards the rebalance marker and "rebalancedate", which is an empty
     * string when absent.
     */
    private void addOrderResultFragment() {
        if (getActivity() != null) {

            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(getSourceFromBundle())) {
                bundle.putString("source", getSourceFromBundle());
            } else {
                bundle.putString("source", StockArqOrderPreviewFragment.class.getSimpleName());
            }
            if (isFromRebalance()) {
                bundle.putString("rebalance", "rebalance");
                bundle.putString("rebalancedate", getRebalaceDate());
            }

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                    R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment frag = new OrderResultFragment();
            frag.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, frag).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private String getRebalaceDate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getString("rebalancedate", "");
        }
        return "";
    }


    /**
     * Starts the AMO check, whose result arrives in onSuccessAmo, onErrorAmo or onToastError; each
     * of these hides the progress shown here. The segment comes only from the first list item, so
     * the whole basket is checked against it and the list must be non-empty.
     */
    private void getServerTimeService() {
        showProgress();
        CheckAmoOrderService.CheckAmoOrderListner checkAmoOrderListner = this;
        CheckAmoOrderService checkAmoOrderService = new CheckAmoOrderService(AppContext.getInstance(), checkAmoOrderListner);
        String exchangeSegment = AppUiHelper.newStringBuilderWith("").append(list.get(0).getnMarketSegmentId()).toString();
        checkAmoOrderService.checkAmoOrder(exchangeSegment, "");
    }

    /**
     * Yes dismisses the dialog and places the order with amoFlag true. No only dismisses it
     * through DismissDialogClickListener, leaving the order unplaced.
     */
    private Dialog showAMOnDialog(String text) {
        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_save_cancel_v2, null);

        final TextView textView = (TextView) dialogView.findViewById(R.id.txt_message_text);

        Button btn_yes = (Button) dialogView.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialogView.findViewById(R.id.btn_no);

        textView.setText(text);
        btn_yes.setText(AppContext.getInstance().getString(R.string.lbl_yes));
        btn_no.setText(AppContext.getInstance().getString(R.string.lbl_no));


        InstrumentationCallbacks.setOnClickListenerCalled(btn_no, new DismissDialogClickListener(dialog));
        InstrumentationCallbacks.setOnClickListenerCalled(btn_yes, view -> {
            dialog.dismiss();
            callPlaceOrderService(getIsinObjectFromBundle(), true);
        });


        // Android requires window features to be requested before setContentView, so this call
        // must stay first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        // Setting the layout after the content makes the dialog span the full screen width.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialog.show();
        return dialog;
    }


    /**
     * Only a "Success" result, compared ignoring case, resumes ordering, restarting from the
     * network and AMO checks. Any other result shows a failure toast.
     */
    @Override
    public void orderConfirmAfterPayment(String result) {
        if (result.equalsIgnoreCase("Success")) {
            placeStockArqOrder();
        } else {
            AppUiHelper.showToastFromContextResource(R.string.unable_to_process_your_orders_text, AppContext.getInstance());
        }
    }

}
