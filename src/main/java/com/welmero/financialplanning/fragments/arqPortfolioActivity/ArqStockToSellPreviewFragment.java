/*
 * Shows a preview of the stock sell orders passed in the fragment arguments and, on confirmation,
 * places them in two network steps. Confirm first posts the comma-joined ISINs through
 * ConnectionFactory. When that ConnectionListener callback gets an IsinResponseObject, it builds
 * one sell order per item with a nonzero quantity, using the ISIN lookup to fill token, series and
 * symbol for the matching exchange, and posts the basket through the Volley queue. A successful
 * submit replaces this screen with OrderResultFragment, and failures end in toasts. Progress is
 * shown when each request starts and hidden in each callback.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqPortfolioStockToSellActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.StockArqOrderPreviewAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.buySellActivity.OrderResultFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqPlaceOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqSubmitOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseObject;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ArqStockToSellPreviewFragment extends BaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener {

    private static final String TAG = ArqStockToSellPreviewFragment.class.getSimpleName();
    public static final int defaultCode = 0;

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

    /**
     * Filled in initializeResources. callPlaceOrderService converts this field while
     * requestIsinApi rereads the arguments, so both must come from the same bundle entry.
     */
    private ArrayList<StockArqRecommendationItem> list;

    public ArqStockToSellPreviewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_arq_order_preview, container, false);
        // Binding must come before initializeResources, which dereferences the bound views.
        ButterKnife.bind(this, rootView);
        initializeResources();
        setTitle();
        return rootView;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    private void initializeResources() {
        llConfirmOrder.setOnClickListener(this);
        llModify.setOnClickListener(this);
        llCancel.setOnClickListener(this);

        txtConfirmOrder.setText(Html.fromHtml("O"));
        txtCancel.setText(Html.fromHtml("t"));
        txtModify.setText(Html.fromHtml("I"));

        reListArqOrderPreview.setHasFixedSize(true);
        reListArqOrderPreview.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListArqOrderPreview);
        // Rows get a no-op click listener, so touching an item triggers nothing from this
        // listener.
        reListArqOrderPreview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                NoOpItemClickListener.instance));

        // Null without arguments; the adapter is attached only for a non-empty list, otherwise the
        // list stays empty.
        list = getStockArqModifiedListFromBundle();

        if (ObjectUtils.isNotNull(list) && list.size() > 0) {
            setAdapterToRecyclerView(list);
        }
    }

    /**
     * Reads the parcelable list under key stockArqModifiedList; null when the fragment has no
     * arguments, and the bundle lookup also yields null when the key is absent.
     */
    private ArrayList<StockArqRecommendationItem> getStockArqModifiedListFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("stockArqModifiedList");
        }
        return null;
    }

    /**
     * Same lookup pattern for a single StockArqRecommendationResponse under key
     * arqRecommendationResponse; null without arguments.
     */
    private StockArqRecommendationResponse getStockArqRecommendationResponseFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return (StockArqRecommendationResponse) bundle.getParcelable("arqRecommendationResponse");
        }
        return null;
    }

    private void setAdapterToRecyclerView(final ArrayList<StockArqRecommendationItem> list) {
        StockArqOrderPreviewAdapter adapter = new StockArqOrderPreviewAdapter(getActivity(), list);
        reListArqOrderPreview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The keypad is hidden on every click before dispatch, including ids the switch does not
        // handle.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
        switch (id) {
            case R.id.ll_confirm_order:
                requestIsinApi();
                break;
            case R.id.ll_modify:
                getActivity().onBackPressed();
                break;
            // Cancel calls onBackPressed twice, going back two steps where modify goes back one.
            case R.id.ll_cancel:
                getActivity().onBackPressed();
                getActivity().onBackPressed();
                break;
        }
    }

    /**
     * Joins the ISINs of the argument list with commas, skipping null items, and posts them; the
     * reply arrives in onResponse or onError. Example: items A, null, B give "A,B"; a blank first
     * ISIN is overwritten by the next one because the emptiness check trims.
     */
    private void requestIsinApi() {
        String isins = "";
        // Progress is shown before the request is built, so the onResponse or onError callback has
        // to hide it.
        showProgress();
        getStockArqModifiedListFromBundle();
        for (StockArqRecommendationItem item : getStockArqModifiedListFromBundle()) {
            if (ObjectUtils.isNotNull(item)) {
                if (isins.trim().length() == 0) {
                    isins = item.getISIN();
                } else {
                    isins = new StringBuilder(isins).append(",").append(item.getISIN()).toString();
                }
            }
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // The body is a JSON object holding the party code and the ISIN string, passed as text
            // to setPostParams.
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("isins", isins);
            ConnectionFactory object = new ConnectionFactory(this);
            object.setPostParams(jsonObject.toString());
            object.createConnection(2009);
        } catch (Exception e) {
        }


    }

    /**
     * Hides progress; a toast appears only for a non-empty message, so an error without one ends
     * with just the progress hidden.
     */
    @Override
    public void onError(int requestCode, int errorCode, String message, Response response) {
        hideProgress();
        if (!TextUtils.isEmpty(message)) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    /**
     * Only an IsinResponseObject moves on to placing the order; null or any other response type
     * just hides progress.
     */
    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
        hideProgress();
        if (response != null) {
            if (response instanceof IsinResponseObject) {
                IsinResponseObject isinResponse = (IsinResponseObject) response;
                callPlaceOrderService(isinResponse);
            }
        }
    }

    /**
     * Assembles the place-order body and posts it with Volley. It holds the orders converted from
     * list and this ISIN response, one ArqDetails with party code, session id, device type, build
     * version, device id and group id, and an empty mutual-fund list.
     */
    private void callPlaceOrderService(IsinResponseObject isinResponse) {
        ArqPlaceOrderRequest request;
        ArrayList<ArqDetails> details = new ArrayList<>();
        List<StockArqPlaceOrder> orderList = getConvertedList(list, isinResponse);
        ArrayList<MfArqPlaceOrder> basketList = new ArrayList<>();
        details.add(new ArqDetails(TradeLoginManager.getPartyCode(),
                TradeLoginManager.getSessionId(), ApplicationUtils.getDeviceType(), ApplicationUtils.getBuildVersion()
                , ApplicationUtils.getDeviceId(), TradeLoginManager.getGroupId()));
        request = new ArqPlaceOrderRequest(orderList, details, basketList);

        // Shown again because onResponse hid progress before calling here.
        showProgress();
        CustomVolleyPostRequestWithTextPlain request_json = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                "https://api.broker.example/Wealth/AEWealth.svc/placebasketorder", ApplicationUtils.toJson(request),
                new com.android.volley.Response.Listener<String>() {
                    // Empty or non-JSON bodies show the no-response toast and valid JSON goes to
                    // parseSubmitOrderResponse; transport errors go to
                    // ArqStockToSellPreviewErrorListener, which also hides progress and toasts.
                    @Override
                    public void onResponse(String response) {
                        hideProgress();
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            parseSubmitOrderResponse(response);
                        } else {
                            AppUiHelper.showToastFromContextResource(R.string.error_server_no_response,
                                    AppContext.getInstance());
                        }
                    }
                }, new ArqStockToSellPreviewErrorListener(this),
                false);

        // The endpoint string is the tag for both cancelPendingRequests and addToRequestQueue, and
        // the cancel runs first, before the new request joins the queue.
        AppContext context = AppUiHelper.configurePostRequest(request_json, false, 30000, 1, 1.0F);
        context.cancelPendingRequests("https://api.broker.example/Wealth/AEWealth.svc/placebasketorder");
        context.addToRequestQueue(request_json, "https://api.broker.example/Wealth/AEWealth.svc/placebasketorder");

    }

    /**
     * Success opens the order result screen. A failure shows the trimmed server message, or
     * nothing when that message is empty, and a null deserialized object shows nothing.
     */
    private void parseSubmitOrderResponse(String responseString) {
        if (!TextUtils.isEmpty(responseString) && ApplicationUtils.isValidJson(responseString)) {
            ArqSubmitOrderResponse responseObject = DeserializeUtils.deserializeArqSubmitOrderResponse(responseString);

            if (ObjectUtils.isNotNull(responseObject)) {
                if (responseObject.isSuccess()) {
                    addOrderResultFragment();
                } else if (!TextUtils.isEmpty(responseObject.getMessage())) {
                    ApplicationUtils.showToast(AppContext.getInstance(), responseObject.getMessage().trim());
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
        }

    }

    /**
     * Converts each non-null item with a nonzero quantity into a sell order with fixed defaults;
     * items with quantity 0 are dropped, and a null or empty input gives an empty list.
     */
    private List<StockArqPlaceOrder> getConvertedList(ArrayList<StockArqRecommendationItem> itemList,
                                                      IsinResponseObject isinResponse) {
        if (ObjectUtils.isNotNull(itemList) && itemList.size() > 0) {
            Map<String, List<IsinResponseItem>> responseItemMap = isinResponse.getData();
            ArrayList<StockArqPlaceOrder> list = new ArrayList<>();
            for (StockArqRecommendationItem item : itemList) {
                if (ObjectUtils.isNotNull(item) && item.getQuantity() != 0) {
                    StockArqPlaceOrder placeOrder = new StockArqPlaceOrder();
                    placeOrder.setOrderNumber(String.valueOf(ApplicationUtils.getRandomNumber()));
                    // NSE maps to exchange "1" and BSE to "3"; any other exchange leaves
                    // StockArqPlaceOrder's default, which then also decides which ISIN entries
                    // match below.
                    if (item.getExchange().equalsIgnoreCase("NSE")) {
                        placeOrder.setExchange("1");
                    } else if (item.getExchange().equalsIgnoreCase("BSE")) {
                        placeOrder.setExchange("3");
                    }
                    placeOrder.setSymbol(item.getsSymbol());
                    placeOrder.setInstrument("");
                    placeOrder.setExpiryDate("");
                    placeOrder.setStrikePrice("");
                    placeOrder.setOptionType("");
                    placeOrder.setTriggerPrice("0.00");
                    placeOrder.setOrderValidity("1");
                    placeOrder.setGtd("0");
                    placeOrder.setDisclosedQuantity("0");
                    placeOrder.setProductType("D");
                    placeOrder.setTradeAction("2");
                    placeOrder.setSeries(item.getsSeries());
                    placeOrder.setPrice(String.valueOf(item.getPrice()));
                    // LIMIT becomes "1" and MARKET "2"; any other order type sets nothing.
                    if (item.getOrderType().equalsIgnoreCase("LIMIT")) {
                        placeOrder.setOrderType("1");
                    } else if (item.getOrderType().equalsIgnoreCase("MARKET")) {
                        placeOrder.setOrderType("2");
                    }
                    placeOrder.setTradingSymbol(item.getARQ_tNSESymbol());
                    placeOrder.setQuantity(item.getQuantity() + "");

                    // Entries for this ISIN whose trimmed market segment id equals the exchange
                    // code, ignoring case, overwrite symbol with the token, plus series and
                    // trading symbol, and with several matches the last one wins. Example: a BSE
                    // item with entries of segment "1" and "3" takes only the second. Without a
                    // map entry the item's own values stay.
                    List<IsinResponseItem> responseItemsList = responseItemMap.get(item.getISIN());
                    for (int i = 0; responseItemsList != null && i < responseItemsList.size(); i++) {
                        if (responseItemsList.get(i).getnMarketSegmentId().trim()
                                .equalsIgnoreCase(placeOrder.getExchange())) {
                            placeOrder.setSymbol((responseItemsList.get(i).getnToken()));
                            placeOrder.setSeries(responseItemsList.get(i).getsSeries());
                            placeOrder.setTradingSymbol(responseItemsList.get(i).getsSymbol());
                        }
                    }
                    list.add(placeOrder);
                }
            }
            return list;
        }
        return new ArrayList<StockArqPlaceOrder>();

    }


    /**
     * Runs from the Volley callback, when the fragment may no longer be attached, hence the
     * getActivity check. commitAllowingStateLoss lets the commit proceed after the activity has
     * saved its state, where commit would throw.
     */
    private void addOrderResultFragment() {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("source", ArqStockToSellPreviewFragment.class.getSimpleName());
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment checkout_fragment = new OrderResultFragment();
            checkout_fragment.setArguments(bundle);
            // Replaces the content of framelayout_main and adds to the back stack, so back returns
            // to this preview; the source argument carries this class's simple name.
            ft.replace(R.id.framelayout_main, checkout_fragment).addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Sets the toolbar title only under ArqPortfolioStockToSellActivity; with another host, or
     * none, the resulting exception is caught and the title stays as it was.
     */
    private void setTitle() {
        try {
            ((ArqPortfolioStockToSellActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_preview));

        } catch (Exception e) {
        }
    }

}
