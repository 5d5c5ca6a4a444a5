/*
 * Shows the portfolio items passed in through the fragment arguments as holdings to sell, after
 * refreshing them against the holdings web service. initializeResources loads
 * arqPortfolioItemsList from the arguments first and then posts the holdings request.
 * parseWebServiceResponse matches holdings to items by ISIN and copies quantity and symbol data
 * onto each matched item. It then drops items whose quantity is "0", shows the total realization
 * and rebuilds the list. The submit click turns whatever is left in that shared list into sell
 * orders and opens the confirmation fragment, so the list's state at click time decides the
 * orders.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ArqPortfolioStockToSellAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqConfirmOrderFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqParent;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingsData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArqPortfolioStockToSellFragment extends BaseFragment implements HelperInterface, View.OnClickListener {

    private static final String TAG = ArqPortfolioStockToSellFragment.class.getSimpleName();
    @BindView(R.id.re_list_arq_portfolio)
    RecyclerView reListArqPortfolio;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.txt_submit)
    CustomTextView txtSubmit;
    @BindView(R.id.txt_total_realization)
    TextView txtTotalRealization;
    /**
     * Set from the "stockToSellList" argument and stays null without arguments;
     * parseWebServiceResponse edits entries and removes some in place, and the submit path reads
     * the result.
     */
    public ArrayList<ArqPortfolioItem> arqPortfolioItemsList;
    private List<StockArqParent> data;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_arq_portfolio_stock_to_sell, container, false);
        // Binding must happen before initializeResources, which uses the bound RecyclerView and
        // text views.
        ButterKnife.bind(this, view);

        initializeResources();
        setEvent();

        return view;
    }

    /**
     * Groups items by trimmed mode description, keeping input order inside each group, so "Equity"
     * and " Equity " share one list; null items and items with an empty description are left out,
     * and an empty input gives an empty map.
     */
    private HashMap<String, List<ArqPortfolioItem>> getReformattedMapList(List<ArqPortfolioItem> groupList) {

        showProgress();

        HashMap<String, List<ArqPortfolioItem>> hashMap = new HashMap<String, List<ArqPortfolioItem>>();

        for (ArqPortfolioItem item : groupList) {

            if (ObjectUtils.isNotNull(item) && !TextUtils.isEmpty(item.getModeDesc())) {
                String header = item.getModeDesc().trim();
                // The first item with a header creates its list; later ones append to that list.
                if (hashMap.containsKey(header)) {
                    hashMap.get(header).add(item);
                } else {
                    List<ArqPortfolioItem> childItem = new ArrayList<>();
                    childItem.add(item);
                    hashMap.put(header, childItem);
                }
            }
        }

        hideProgress();

        return hashMap;

    }

    /**
     * The argument list has to be loaded before callWebService so that the response has items to
     * match against.
     */
    private void initializeResources() {
        txtSubmit.setText(Html.fromHtml("O"));
        reListArqPortfolio.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListArqPortfolio);
        getStockArqListFromBundle();
        callWebService();
    }

    /**
     * Reads the parcelable list under "stockToSellList" into the field; without arguments the
     * field keeps its previous value.
     */
    private ArrayList<ArqPortfolioItem> getStockArqListFromBundle() {

        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            arqPortfolioItemsList = new ArrayList<>();
            arqPortfolioItemsList = bundle.getParcelableArrayList("stockToSellList");
        }
        return null;
    }

    /**
     * Creates a new adapter on every call, so the list always reflects the current contents; a
     * null list leaves the previous adapter in place.
     */
    private void setAdapter(ArrayList<ArqPortfolioItem> arqPortfolioItemsList) {
        if (ObjectUtils.isNotNull(arqPortfolioItemsList)) {
            ArqPortfolioStockToSellAdapter adapter = new ArqPortfolioStockToSellAdapter(getActivity(), arqPortfolioItemsList);
            reListArqPortfolio.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

    }

    /**
     * Builds a JSON body from the trade login session (party code upper-cased, group and session
     * ids) with fixed exchange "0", empty symbol and ISIN, and value "1", then posts it as plain
     * text.
     */
    public void callWebService() {
        try {
            JSONObject jsonRequest = new JSONObject();

            jsonRequest.put("angelID", TradeLoginManager.getPartyCode().toUpperCase());
            jsonRequest.put("groupID", TradeLoginManager.getGroupId());
            jsonRequest.put("sessionID", TradeLoginManager.getSessionId());
            jsonRequest.put("exchange", "0");
            jsonRequest.put("symbol", "");
            jsonRequest.put("isin", "");
            jsonRequest.put("value", "1");
            showProgress();

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://wealthapi.example/Wealth/Wealth.svc/stockview",
                    jsonRequest.toString(),
                    new ArqPortfolioStockToSellResponseListener(this),
                    new ArqPortfolioStockToSellErrorListener(this));

            // Responses are not cached; the policy allows a 30000 ms timeout, one retry and a
            // backoff multiplier of 1.0.
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            AppContext context = new AppContext();
            // Pending requests for the same endpoint are cancelled before the new one is queued
            // under that endpoint as its tag.
            context.cancelPendingRequests("https://wealthapi.example/Wealth/Wealth.svc/stockview");
            context.addToRequestQueue(request, "https://wealthapi.example/Wealth/Wealth.svc/stockview");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * An empty or non-JSON body only shows a toast. Otherwise every item is compared with every
     * holding. When a holding's trimmed ISIN equals the item's ISIN, ignoring case, the holding's
     * available quantity, trading symbol, series and symbol are copied onto the item, and the item
     * is checked.
     */
    public void parseWebServiceResponse(String response) {

        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {

            HoldingResponse holdingResponse = DeserializeUtils.deserializeHoldingResponse(response);

            ArrayList<HoldingsData> filteredList = new ArrayList<>();

            if (holdingResponse != null && holdingResponse.getData() != null && holdingResponse.getData().size() > 0
                    && ObjectUtils.isNotNull(arqPortfolioItemsList) && arqPortfolioItemsList.size() > 0) {

                List<HoldingsData> data = holdingResponse.getData();

                for (int i = 0; i < arqPortfolioItemsList.size(); i++) {

                    for (int j = 0; j < data.size(); j++) {

                        // If two holdings share an ISIN, both go into filteredList, but the item
                        // keeps the values of the later one.
                        if (data.get(j).getIsin().trim().equalsIgnoreCase(arqPortfolioItemsList.get(i).getISIN())) {

                            filteredList.add(data.get(j));
                            arqPortfolioItemsList.get(i).setAngelQty(data.get(j).getTotalAvail());
                            arqPortfolioItemsList.get(i).setTradingSymbol(data.get(j).getTradingSymbol());
                            arqPortfolioItemsList.get(i).setSeries(data.get(j).getSeries());
                            arqPortfolioItemsList.get(i).setSymbol(data.get(j).getSymbol());
                            arqPortfolioItemsList.get(i).setChecked(true);


                        }
                    }

                }
            }

            //Remove Items with  0 qty
            for (int i = arqPortfolioItemsList.size() - 1; i >= 0; i--) {

                // The loop runs from the end so that a removal does not shift entries still to be
                // visited; for quantities ["0", "5"] it keeps index 1 and then removes index 0.
                if (arqPortfolioItemsList.get(i).getAngelQty().trim().equalsIgnoreCase("0")) {
                    arqPortfolioItemsList.remove(i);

                }
            }

            // Total realization is the sum of quantity × last trade price. Quantity goes through
            // getIntFromString and the price is read as a decimal, e.g. 10 at "250" and 4 at "100" give 2500 + 400 = 2900.
            double totalRealization = 0;
            int quantity;
            for (int k = 0; k < arqPortfolioItemsList.size(); k++) {

                quantity = ObjectUtils.getIntFromString(arqPortfolioItemsList.get(k).getAngelQty());
                totalRealization = totalRealization + (quantity * ObjectUtils.getDoubleFromString(arqPortfolioItemsList.get(k).getLastTradePrice()));
            }
            // The sum is turned into a string first (2900 becomes "2900.0") and then formatted to
            // two decimals.
            txtTotalRealization.setText(ObjectUtils.get2DecimalString(totalRealization + ""));
            // The adapter is rebuilt only after zero-quantity items have been removed, so the list
            // and the total describe the same items.
            setAdapter(arqPortfolioItemsList);

        } else {
            // The list and total stay unchanged when the response is unusable.
            AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
        }
    }


    public void setEvent() {
        // Registers this fragment as the submit layout's click listener through the AppDynamics
        // instrumentation call.
        InstrumentationCallbacks.setOnClickListenerCalled(llSubmit, this);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {

        //Hide keyboard
        ApplicationUtils.hideKeypad(getActivity(), v);

        switch (v.getId()) {

            case R.id.ll_submit:
                addStockArqConfirmOrderFragment(arqPortfolioItemsList);
                break;
            default:

        }

    }

    /**
     * Only runs while attached to an activity. Each non-null item becomes one sell order for the
     * "Delivery" product with "Day" validity, using the first exchange and first order type from
     * ApplicationUtils. The quantity is parsed from the item's quantity string, and the trading
     * symbol fills both the NSE symbol and the scrip name. The list goes to
     * StockArqConfirmOrderFragment with the "rebalance" flag, and the back stack lets the user
     * return here.
     */
    private void addStockArqConfirmOrderFragment(ArrayList<ArqPortfolioItem> stockArqDataList) {
        if (getActivity() != null) {
            ArrayList<StockArqRecommendationItem> stockArqRecommendationItemsList = new ArrayList<>();
            StockArqRecommendationItem item;
            for (ArqPortfolioItem data : stockArqDataList) {
                if (ObjectUtils.isNotNull(data)) {
                    item = new StockArqRecommendationItem();
                    item.setExchange(ApplicationUtils.getExchangeList().get(0).toString());
                    item.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                    item.setProductType("Delivery");
                    item.setAction("Sell");
                    item.setValidity("Day");
                    item.setsSymbol(data.getSymbol());
                    item.setsSeries(data.getSeries());
                    item.setLastTradePrice(data.getLastTradePrice());
                    int quantity = ObjectUtils.getIntFromString(data.getAngelQty());
                    item.setQuantity(quantity);
                    item.setARQ_tNSESymbol(data.getTradingSymbol());
                    item.setARQ_tScripName(data.getTradingSymbol());
                    item.setISIN(data.getISIN());

                    stockArqRecommendationItemsList.add(item);
                }
            }

            Fragment fragment = new StockArqConfirmOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("rebalance", "rebalance");
            bundle.putParcelableArrayList("stockArqModifiedList", stockArqRecommendationItemsList);
            fragment.setArguments(bundle);
            replaceFragmentWithBackStack(fragment);
        }
    }

}
