/*
 * Shows an even split of an investment amount across stock recommendations passed in through the
 * fragment arguments, and lets the user tick items in or out before confirming. When the view is
 * created, the recommendation response, the last-trade-price list and the amount_to_invest string
 * are read from the arguments. reformatList gives every item an equal whole-number amount and
 * percentage, and setQuantityData derives share quantities from each amount and last trade price.
 * The list is shared with StockArqPresenter and shown through StockArqRecommSubmitAdapter, which
 * calls back into onCheckChangeStockScripts and notifyAdapterAmountChange. Each check change
 * re-splits the amount over the checked items and rebuilds the adapter, and the submit row passes
 * the checked items to a HealthCheckStockRebalance fragment.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.FundTransferActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.StockArqRecommSubmitAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.presenters.StockArqPresenter;
import com.welmero.financialplanning.proguardExcluded.models.stockArq.StockArqRecommRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioLtpResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.StockArqView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the StockArqView and HelperInterface for the presenter and adapters it creates, so they
 * call back into this fragment.
 */
public class HealthScoreStockDetailsFragment extends BaseFragment implements View.OnClickListener, HelperInterface, StockArqView {

    private final static String TAG = HealthScoreStockDetailsFragment.class.getSimpleName();
    /**
     * The same list instance goes to the presenter and to every adapter, and
     * onCheckChangeStockScripts changes it in place. It stays null unless setAdapterToRecyclerView
     * received a successful, non-empty response.
     */
    List<StockArqRecommendationItem> recommendationItems;
    private StockArqPresenter stockArqPresenter;
    /**
     * These view fields are assigned when ButterKnife.bind runs in onCreateView, so they are null
     * before that.
     */
    @BindView(R.id.txt_amount_utilized)
    TextView txtAmountUtilized;
    @BindView(R.id.txt_submit)
    CustomTextView txtSubmit;
    @BindView(R.id.re_list_stock_arq_recomm_submit)
    RecyclerView reListStockArqRecommSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;


    public HealthScoreStockDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_score_stock_details, container, false);
        // Binding must happen before initializeResources, which uses the bound views.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;

    }

    private void initializeResources() {
        // The presenter must exist before setAdapterToRecyclerView, which stores the list in it
        // and passes it to the adapter.
        stockArqPresenter = new StockArqPresenter(this);
        txtSubmit.setText(Html.fromHtml("O"));
        llSubmit.setOnClickListener(this);
        reListStockArqRecommSubmit.setHasFixedSize(true);
        reListStockArqRecommSubmit.setNestedScrollingEnabled(false);
        reListStockArqRecommSubmit.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListStockArqRecommSubmit);
        setAdapterToRecyclerView();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void notifyAdapterAmountChange(float amount) {
        // Called back by the adapter with an amount, which is shown through the whole-number
        // formatting helper.
        txtAmountUtilized.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amount));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The keypad is hidden on any click before the click is handled.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), v);

        switch (id){
            case R.id.ll_submit :
                addStockArqConfirmOrderFragment();
                break;
        }
    }

    @Override
    public void parseStockDetailsServiceResponse(StockArqRecommendationItem stockArqRecommList, String method) {
    }

    @Override
    public void parseWebServiceResponse(StockArqRecommRequest method, String data) {
    }

    /**
     * Only a non-null, successful response with at least one item fills the list. A failed or
     * empty response only shows its message as a toast, if it has one, and a missing response
     * leaves the list empty.
     */
    private void setAdapterToRecyclerView() {
        StockArqRecommendationResponse response = getStockArqRecommendationResponseFromBundle();
        if (ObjectUtils.isNotNull(response)) {
            if (response.isSuccess() && ObjectUtils.isNotNull(response.getData()) && response.getData().size() > 0) {
                ArrayList<ArqPortfolioLtpResponse> responses = getStockArqLtpFromBundle();
                recommendationItems = reformatList(response.getData());
                // Quantities are derived only after reformatList has set each item's amount.
                setQuantityData(recommendationItems);

                stockArqPresenter.setStockArqRecommList(recommendationItems);
                StockArqRecommSubmitAdapter arqRecommSubmitAdapter = new StockArqRecommSubmitAdapter(getActivity(), stockArqPresenter.getStockArqRecommList(), stockArqPresenter, getCocodeMap(responses), this);
                // Keeps as many offscreen row views as there are items, so rows are not rebound
                // while scrolling.
                reListStockArqRecommSubmit.setItemViewCacheSize(stockArqPresenter.getStockArqRecommList().size());
                reListStockArqRecommSubmit.setAdapter(arqRecommSubmitAdapter);
                arqRecommSubmitAdapter.notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(response.getMessage())) {
                ApplicationUtils.showToast(AppContext.getInstance(), response.getMessage().trim());
            }
        }
    }

    /**
     * Returns null when there are no arguments, and getCocodeMap accepts that null.
     */
    private ArrayList<ArqPortfolioLtpResponse> getStockArqLtpFromBundle() {

        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("arqLtpResponse");
        }
        return null;
    }

    /**
     * Returns the same list, changed in place. Nothing is changed when amount_to_invest is
     * missing, which shows an error toast, or when getLongFromString yields 0.
     */
    private List<StockArqRecommendationItem> reformatList(List<StockArqRecommendationItem> list) {
        if (ObjectUtils.isNotNull(list) && list.size() > 0) {
            String amountToInvest = getStringValueFromBundle("amount_to_invest");
            if (!TextUtils.isEmpty(amountToInvest)) {
                long amount = ObjectUtils.getLongFromString(amountToInvest);
                if (amount != 0) {
                    float percentValue = 100;
                    // Whole-number share of the amount per item
                    float amountAllocated = amount / list.size();
                    float amtInt = (float) amount;
                    for (StockArqRecommendationItem listItem : list) {
                        if (ObjectUtils.isNotNull(listItem)) {
                            // Every item starts checked, matching the even split over the whole
                            // list.
                            listItem.setChecked(true);
                            listItem.setAmount(amountAllocated);
                            listItem.setQuantity(ApplicationUtils.calculateQuantity(listItem.getAmount(), ObjectUtils.getFloatFromString(listItem.getLastTradePrice())));
                            listItem.setAllocatedPercentage(ObjectUtils.convertFloatWithDecimal((amountAllocated / amtInt) * percentValue, 2));
                        }
                    }
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_amount, AppContext.getInstance());
            }
        }
        return list;
    }

    /**
     * Returns "" when there are no arguments or the value is empty, so callers only need an
     * isEmpty check.
     */
    private String getStringValueFromBundle(String paramName) {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            String value = bundle.getString(paramName);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }


    /**
     * The same arguments key is read again in addStockArqConfirmOrderFragment.
     */
    private StockArqRecommendationResponse getStockArqRecommendationResponseFromBundle() {

        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("arqRecommendationResponse");
        }
        return null;
    }

    /**
     * Each quantity comes from the item's current amount and its last trade price, parsed from a
     * string.
     */
    private void setQuantityData(List<StockArqRecommendationItem> list) {
        for (StockArqRecommendationItem item : list) {
            item.setQuantity(ApplicationUtils.calculateQuantity(item.getAmount(), ObjectUtils.getFloatFromString(item.getLastTradePrice())));
            item.setQuantity(ApplicationUtils.calculateQuantity(item.getAmount(), ObjectUtils.getFloatFromString(item.getLastTradePrice())));
        }
    }

    /**
     * Maps each coCode to its last trade price, and a later entry with the same coCode overwrites
     * an earlier one. A null list gives an empty map.
     */
    private HashMap<String, String> getCocodeMap(ArrayList<ArqPortfolioLtpResponse> arrayList) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                hashMap.put(arrayList.get(i).getCoCode(), arrayList.get(i).getLastTradePrice());
            }
        }
        return hashMap;
    }

    /**
     * Re-splits amount_to_invest evenly over the checked items after the user toggles one.
     * setChecked runs before the count, so the count includes the toggled item's new state.
     */
    @Override
    public void onCheckChangeStockScripts(StockArqRecommendationItem stockArqRecommendationItem, boolean isChecked) {
        long amountToInvest = ObjectUtils.getLongFromString(getStringValueFromBundle("amount_to_invest"));

        stockArqRecommendationItem.setChecked(isChecked);
        int count = 0;
        for (StockArqRecommendationItem item : recommendationItems) {
            if (ObjectUtils.isNotNull(item) && item.isChecked()) {
                count++;
            }
        }
        // On uncheck, the toggled item and every other unchecked item get 0. When no items are
        // left checked, every item gets 0.
        if (!isChecked) {
            float remainingAmount = 0f;
            float remainingPercentage = 0f;
            if (count == 0) {
                remainingAmount = 0f;
                remainingPercentage = 0f;
            } else {
                // The amount is a whole-number split: 1000 over 3 items gives 333 each, and 33.33
                // percent each, to two decimals like the values set in reformatList.
                remainingAmount = amountToInvest / count;
                remainingPercentage = ObjectUtils.convertFloatWithDecimal(100f / count, 2);
            }


            for (StockArqRecommendationItem listItem : recommendationItems) {
                if (ObjectUtils.isNotNull(listItem)) {
                    if (listItem != stockArqRecommendationItem) {

                        if (listItem.isChecked()) {
                            listItem.setAmount(remainingAmount);
                            listItem.setAllocatedPercentage(remainingPercentage);
                        } else {
                            listItem.setAmount(0f);
                            listItem.setAllocatedPercentage(0f);
                        }
                    }else{
                        listItem.setAmount(0f);
                        listItem.setAllocatedPercentage(0f);
                    }
                }
            }
        } else {


            // The toggled item was just checked, so when it belongs to recommendationItems the
            // count is at least 1. For example, 1000 over 2 checked items gives 500 each and 50
            // percent each.
            float amountAllocated = amountToInvest / count;
            float remainingPercentage = ObjectUtils.convertFloatWithDecimal(100f / count, 2);
            for (StockArqRecommendationItem listItem : recommendationItems) {
                if (ObjectUtils.isNotNull(stockArqRecommendationItem)) {
                    if (listItem.isChecked()) {
                        listItem.setAmount(amountAllocated);
                        listItem.setAllocatedPercentage(remainingPercentage);
                    } else {
                        listItem.setAmount(0f);
                        listItem.setAllocatedPercentage(0f);
                    }
                }
            }
        }

        // Quantities are recalculated from the new amounts, so unchecked items get a quantity
        // computed from an amount of 0.
        setQuantityData(recommendationItems);
        stockArqPresenter.setStockArqRecommList(recommendationItems);
        // A new adapter and a new coCode map, rebuilt from the arguments, replace the old ones on
        // every check change.
        StockArqRecommSubmitAdapter adapter = new StockArqRecommSubmitAdapter(getActivity(),recommendationItems, stockArqPresenter,getCocodeMap(getStockArqLtpFromBundle()),this);
        reListStockArqRecommSubmit.setItemViewCacheSize(stockArqPresenter.getStockArqRecommList().size());
        reListStockArqRecommSubmit.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Gathers the checked items from the presenter's list, in list order, and hands them to the
     * HealthCheckStockRebalance fragment found under its simple class name as tag. Nothing happens
     * when the list is empty or that fragment is not found.
     */
    private void addStockArqConfirmOrderFragment() {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("arqRecommendationResponse", getStockArqRecommendationResponseFromBundle());
            if (ObjectUtils.isNotNull(stockArqPresenter.getStockArqRecommList()) && stockArqPresenter.getStockArqRecommList().size() > 0) {
                ArrayList<StockArqRecommendationItem> list = new ArrayList<>();
                for (StockArqRecommendationItem listItem : stockArqPresenter.getStockArqRecommList()) {
                    if (ObjectUtils.isNotNull(listItem) && listItem.isChecked()) {
                        list.add(listItem);
                    }
                }

                HealthCheckStockRebalance rebalance = (HealthCheckStockRebalance) getFragmentManager().findFragmentByTag(HealthCheckStockRebalance.class.getSimpleName());
                if (ObjectUtils.isNotNull(rebalance)) {
                    rebalance.addOrderConfirmationFragment(list);
                }

            }
        }
    }

    private void startFundTransferActivity() {
        startActivity(new Intent(getActivity(), FundTransferActivity.class));
    }
}
