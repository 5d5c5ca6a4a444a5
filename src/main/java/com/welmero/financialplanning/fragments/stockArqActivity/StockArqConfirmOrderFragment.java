/*
 * Shows a list of stock recommendation orders taken from the fragment arguments and enriches them
 * with exchange series before the user goes on to an order preview. onCreateView binds the views,
 * then initializeResources reads the list into `data` and posts an ISIN lookup. onResponse stores
 * the returned IsinResponseObject, writes NSE and BSE series onto the items in `data`, and only
 * then builds the adapter. The Next button checks limit prices in `data` and forwards `data`, the
 * response object and the original arguments to StockArqOrderPreviewFragment.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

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

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqPortfolioActivity;
import com.welmero.financialplanning.ArqPortfolioTopUpFundsActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.adapters.StockArqConfirmOrderAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseObject;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The type Stock arq confirm order fragment.
 */
public class StockArqConfirmOrderFragment extends BaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener {

    private static final String TAG = StockArqConfirmOrderFragment.class.getSimpleName();
    /**
     * validateData compares an item's price with this value, and a LIMIT order whose price equals
     * it is rejected.
     */
    public static final int ZERO_VALUE = 0;
    @BindView(R.id.re_list_stock_arq_confirm_order)
    RecyclerView reListStockArqConfirmOrder;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.txt_cancel)
    CustomTextView txtCancel;
    @BindView(R.id.txt_next)
    CustomTextView txtNext;
    /**
     * Items read from the "stockArqModifiedList" argument, or null if the arguments lack it;
     * getConvertedList sets their series, and they are validated and forwarded when Next is
     * pressed.
     */
    private ArrayList<StockArqRecommendationItem> data;
    /**
     * Null until onResponse receives an IsinResponseObject, so if Next is pressed earlier, null is
     * forwarded under "isin_response".
     */
    private IsinResponseObject isinResponseObject;

// It is required constructor
    public StockArqConfirmOrderFragment() {
        // This is required
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_arq_confirm_order, container, false);
        // Must run before initializeResources, because it fills the @BindView fields that
        // initializeResources uses straight away.
        ButterKnife.bind(this, view);
        initializeResources();
        setTitle();
        return view;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The keypad is hidden on every click, before the branch on the view id.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
        switch (i) {
            case R.id.ll_cancel:
                getActivity().onBackPressed();
                break;

            case R.id.ll_next:
                // When validateData fails it has already shown a toast, and the screen stays put.
                if (validateData())
                    addOrderPreviewFragment();
                break;
            default:
                // No implementation needed
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, int responseStatus, Response response) {
        hideProgress();
        // A null response or a response of another type leaves the list without an adapter;
        // progress is hidden in every case, and the request code is not checked.
        if (ObjectUtils.isNotNull(response) && response instanceof IsinResponseObject) {
            isinResponseObject = (IsinResponseObject) response;
            // This runs before the adapter is created so that the cards are built from items that
            // already carry their series values.
            getConvertedList();
            // Setting Adapter to RecyclerView to display Confirm order cards
            setAdapterToRecyclerView(data);
        }
    }

    @Override
    public void onError(int requestCode, int responseStatus, String message, Response response) {
        // On error only the progress is hidden; the list gets no adapter, and Next can still
        // proceed with isinResponseObject left null.
        hideProgress();
    }

    /*Method accepts list of items and sets it to the adapter.*/
    private void setAdapterToRecyclerView(ArrayList<StockArqRecommendationItem> modifiedArrayList) {
        RecyclerView.Adapter adapter = new StockArqConfirmOrderAdapter(getActivity(),
                modifiedArrayList, ApplicationUtils.getExchangeList(), ApplicationUtils.getOrderTypeList());
        reListStockArqConfirmOrder.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void addOrderPreviewFragment() {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            // The preview receives the recommendation response, the item list, a rebalance flag,
            // the rebalance date and the ISIN response under these keys.
            bundle.putParcelable("arqRecommendationResponse", getStockArqRecommendationResponseFromBundle());
            bundle.putParcelableArrayList("stockArqModifiedList", data);
            bundle.putString("rebalance", "rebalance");
            bundle.putString("rebalancedate", getRebalaceDate());
            bundle.putParcelable("isin_response", isinResponseObject);
            // putAll runs last, so any key already in the arguments, such as "rebalance" or
            // "stockArqModifiedList", overwrites the value put above.
            bundle.putAll(getArguments());
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment fragment = new StockArqOrderPreviewFragment();
            fragment.setArguments(bundle);
            // Adding to the back stack lets back navigation pop the preview and return to this
            // list in framelayout_main.
            fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
            // Unlike commit, this does not throw if the activity state has already been saved, but
            // the transaction may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Sets Activity actionbar title
     */
    private void setTitle() {
        // Each known host activity type gets the same confirm-order title string; a host of any
        // other type keeps its current title.
        if(getActivity() instanceof ArqPortfolioTopUpFundsActivity){
            ((ArqPortfolioTopUpFundsActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.arq_mf_confirm_order_heading));

        }else if(getActivity() instanceof StockArqActivity){
                ((StockArqActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.arq_mf_confirm_order_heading));

            }
        else if(getActivity() instanceof ArqPortfolioActivity){
                ((ArqPortfolioActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.arq_mf_confirm_order_heading));

        }
        else if(getActivity() instanceof StockArqActivity){
            ((StockArqActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.arq_mf_confirm_order_heading));

        }
        else if(getActivity() instanceof HealthCheckActivityV3){
            ((HealthCheckActivityV3) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.arq_mf_confirm_order_heading));

        }
    }

    private void initializeResources() {
        llCancel.setOnClickListener(this);
        llNext.setOnClickListener(this);
        txtCancel.setText(Html.fromHtml("t"));
        txtNext.setText(Html.fromHtml("O"));
        reListStockArqConfirmOrder.setHasFixedSize(true);
        // A vertical LinearLayoutManager lays out one confirm-order card per row.
        reListStockArqConfirmOrder.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListStockArqConfirmOrder);
        // Item clicks need no handling on this screen
        reListStockArqConfirmOrder.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> {
        }));

        // `data` is filled before the request is sent, because getConvertedList in onResponse
        // iterates over it.
        data = getStockArqModifiedListFromBundle();
        requestIsinApi();
    }

    /**
     * Returns true only when the "rebalance" argument equals "rebalance", ignoring case; missing
     * arguments or a missing key give false.
     */
    private boolean isFromRebalance() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            String rebalance = bundle.getString("rebalance");
            return !TextUtils.isEmpty(rebalance) && rebalance.equalsIgnoreCase("rebalance");
        }
        return false;
    }

    /**
     * Returns null when the arguments or the "stockArqModifiedList" key are missing.
     */
    private ArrayList<StockArqRecommendationItem> getStockArqModifiedListFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("stockArqModifiedList");
        }
        return null;
    }

    private StockArqRecommendationResponse getStockArqRecommendationResponseFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("arqRecommendationResponse");
        }
        return null;
    }

    /**
     * Joins the items' ISINs with commas and posts them together with the party code as JSON under
     * request code 2009. For example, items with ISINs A and B plus a null item give "A,B". The
     * result comes back through onResponse or onError.
     */
    private void requestIsinApi() {
        showProgress();
        ArrayList<StockArqRecommendationItem> data = getStockArqModifiedListFromBundle();
        String isinString = "";
        for (StockArqRecommendationItem item : getStockArqModifiedListFromBundle()) {
            if (ObjectUtils.isNotNull(item)) {
                // While the joined string is still empty, the next ISIN replaces it rather than
                // being appended, so the result never starts with a comma.
                if (TextUtils.isEmpty(isinString))
                    isinString = item.getISIN();
                else
                    isinString = AppUiHelper.newStringBuilderTwoParts(isinString, ",").append(item.getISIN()).toString();
            }
        }
        // Any exception while building or posting the request is caught and ignored here.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("isins", isinString);
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this);
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(2009);
        } catch (Exception e) {
            //Do Nothing
        }
    }

    /**
     * A null or empty list passes. Otherwise the first item whose order type is LIMIT (ignoring
     * case) and whose price equals ZERO_VALUE shows a toast and fails the check. Items of other
     * order types are not checked.
     */
    private boolean validateData() {
        if (ObjectUtils.isNotNull(data) && data.size() > 0) {
            for (StockArqRecommendationItem item : data) {
                if (ObjectUtils.isNotNull(item) && !TextUtils.isEmpty(item.getOrderType()) && item.getOrderType().equalsIgnoreCase("LIMIT")) {
                    if (item.getPrice() == ZERO_VALUE) {
                        AppUiHelper.showToastFromContextResource(R.string.price_field_cannot_be_empty_message, AppContext.getInstance());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * For each item, looks up that item's ISIN in the response map. An entry whose trimmed segment
     * id is "1" sets the NSE series, and every other entry sets the BSE series, with later entries
     * overwriting earlier ones. For example, entries ("1", "EQ") and ("3", "A") give NSE "EQ" and
     * BSE "A". Items with no map entry keep their existing series.
     */
    private void getConvertedList() {
        Map<String, List<IsinResponseItem>> dataMap = isinResponseObject.getData();
        for (StockArqRecommendationItem item : data) {
            List<IsinResponseItem> isinList = dataMap.get(item.getISIN());
            String nseSeries = null, bseSeries = null;
            if (ObjectUtils.isNotNull(isinList)) {
                int size = isinList.size();
                String segmentId;
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        segmentId = isinList.get(i).getnMarketSegmentId();
                        if (segmentId.trim().equalsIgnoreCase("1")) {
                            nseSeries = isinList.get(i).getsSeries();
                            item.setNseSeries(nseSeries);
                        } else {
                            bseSeries = isinList.get(i).getsSeries();
                            item.setBseSeries(bseSeries);
                        }
                    }
                }
            }
        }
    }

    private String getRebalaceDate() {
        // Gives "" when there are no arguments or the "rebalancedate" key is missing.
        return getArguments() != null ? getArguments().getString("rebalancedate","") :"";
    }

}
