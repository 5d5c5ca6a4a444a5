/*
 * Lets the user pick a basket size and a return preference, enter an amount, and then shows stock
 * recommendations for that pair. Two integer fields hold the choices. They drive the icon
 * highlights, the minimum-amount checks and the request body. On submit, validate checks the input
 * and prepareRequestObject looks for a response cached in shared preferences under a slot derived
 * from the pair. A cached response opens the recommendation screen at once. Otherwise an encrypted
 * request is posted, and onResponse flags matching items, caches the response and opens the same
 * screen.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.StockArqDataSource;
import com.welmero.financialplanning.database.userDataSource.StockArqFlagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.StockARQHeaderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.List;

import app.text.AppUiHelper;

/**
 * Acts as its own click listener for every option view and the submit button. It is also the
 * connection listener that receives the result of the recommendation request.
 */
public class StockArqLandingFragmentV2 extends BaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener {

    private static final String TAG = StockArqLandingFragmentV2.class.getSimpleName();

    @BindView(R.id.img_3_to_5_stocks)
    ImageView img3to5Stocks;
    @BindView(R.id.img_12_to_15_stocks)
    ImageView img12to15Stocks;

    @BindView(R.id.img_greater_returns)
    ImageView imgGreaterReturns;
    @BindView(R.id.img_lower_risk)
    ImageView imgLowerRisk;
    @BindView(R.id.img_bal_both)
    ImageView imgBalBoth;

    /*Edit text Amount*/
    @BindView(R.id.edt_amount)
    EditText edtAmount;

    /*Buttons*/
    @BindView(R.id.btn_submit)
    LinearLayout btnSubmit;
    @BindView(R.id.txt_submit_icon)
    CustomTextView txtSubmitIcon;

    @BindView(R.id.txt_3_to_5_stocks)
    TextView txt3to5Stocks;
    @BindView(R.id.txt_12_to_15_stocks)
    TextView txt12to15Stocks;

    @BindView(R.id.txt_greater_returns)
    TextView txtGreaterReturns;
    @BindView(R.id.txt_lower_risk)
    TextView txtLowerRisk;
    @BindView(R.id.txt_bal_both)
    TextView txtBalBoth;

    /*Information Text*/
    @BindView(R.id.txt_minimum_investment_amount)
    TextView txtMinimumInvestmentAmount;

    @BindView(R.id.layout_3_to_5_stocks)
    LinearLayout layout3to5Stocks;
    @BindView(R.id.layout_12_to_15_stocks)
    LinearLayout layout12to15Stocks;

    @BindView(R.id.layout_greater_returns)
    LinearLayout layoutGreaterReturns;
    @BindView(R.id.layout_lower_risk)
    LinearLayout layoutLowerRisk;
    @BindView(R.id.layout_balance_of_both)
    LinearLayout layoutBalanceOfBoth;

    /*Minimum Investment Amount*/
    @BindView(R.id.layout_minimum_investment_amount)
    LinearLayout layoutMinimumInvestmentAmount;

    /**
     * Header rows read from the local database in onCreateView; getCategoryName searches them to
     * turn the chosen basket size and preference into a category string.
     */
    private List<StockArqHeaderResponse.TableItem> list;
    /**
     * Basket rows used to attach a flag to recommendation items whose category matches a basket
     * name.
     */
    private List<StockArqHeaderResponse.Table2Item> listFlag;

    StockArqDataSource stockArqDataSource = new StockArqDataSource();
    StockArqFlagDataSource stockArqFlagDataSource = new StockArqFlagDataSource();

    /**
     * Set as a side effect of getReuestString and read later by addStockArqRecommendationFragment,
     * so a request string must be built before a network response is handled.
     */
    private String categoryName = "";
    /**
     * Basket-size choice: 0 means nothing chosen, 1 the smaller basket with a 25000 minimum, 2 the
     * larger basket with a 100000 minimum.
     */
    private int investIn = 0;
    /**
     * Return-preference choice: 0 means nothing chosen, 1 greater returns, 2 lower risk, 3 balance
     * of both.
     */
    private int weightage = 0;
    private int amount = 0;


    @Override
    protected String getScreenTitle() {
        return AppContext.getInstance().getString(R.string.stock_arq_heading);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_arq_landing_v2, container, false);
        ButterKnife.bind(this, view);

        // Both tables are read again each time the view is built, so they reflect the database at
        // that moment.
        if (ObjectUtils.isNotNull(stockArqDataSource)) {
            list = stockArqDataSource.getAllArqRecord();
        }

        if (ObjectUtils.isNotNull(stockArqFlagDataSource)) {
            listFlag = stockArqFlagDataSource.getAllArqRecord();
        }
        initializeResources();

        txtSubmitIcon.setText("O");
        return view;
    }


    /**
     * Routes taps on the image, label and container of each option to onClick, then re-applies any
     * existing choice.
     */
    private void initializeResources() {
        img3to5Stocks.setOnClickListener(this);
        img12to15Stocks.setOnClickListener(this);
        imgGreaterReturns.setOnClickListener(this);
        imgLowerRisk.setOnClickListener(this);
        imgBalBoth.setOnClickListener(this);
        txt3to5Stocks.setOnClickListener(this);
        txt12to15Stocks.setOnClickListener(this);
        txtGreaterReturns.setOnClickListener(this);
        txtLowerRisk.setOnClickListener(this);
        txtBalBoth.setOnClickListener(this);
        layout3to5Stocks.setOnClickListener(this);
        layout12to15Stocks.setOnClickListener(this);
        layoutGreaterReturns.setOnClickListener(this);
        layoutLowerRisk.setOnClickListener(this);
        layoutBalanceOfBoth.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // The choice fields outlive the view, so when the view is rebuilt these calls restore the
        // highlighted icons; while both fields are still 0, neither switch matches and the layout
        // is left as inflated.
        setStocksType();
        setInvestementType();

    }

    /**
     * Maps weightage to its setter; 0 or any value outside 1 to 3 leaves the preference icons as
     * laid out.
     */
    private void setInvestementType() {
        switch (weightage) {
            case 1:
                setGreaterReturns();
                break;
            case 2:
                setLowerRisk();
                break;
            case 3:
                setBalanceOfBoth();
                break;
        }
    }

    /**
     * Each of the three preference setters stores its code and swaps the drawables so that only
     * its own icon shows the selected image.
     */
    private void setBalanceOfBoth() {
        weightage = 3;
        imgGreaterReturns.setImageResource(R.drawable.techved_greater_return);
        imgLowerRisk.setImageResource(R.drawable.techved_lesser_risk);
        imgBalBoth.setImageResource(R.drawable.techved_balance_of_both_selected);
    }

    private void setLowerRisk() {
        weightage = 2;
        imgGreaterReturns.setImageResource(R.drawable.techved_greater_return);
        imgLowerRisk.setImageResource(R.drawable.techved_lesser_risk_selected);
        imgBalBoth.setImageResource(R.drawable.techved_balance_of_both);
    }

    private void setGreaterReturns() {
        weightage = 1;
        imgGreaterReturns.setImageResource(R.drawable.techved_greater_return_selected);
        imgLowerRisk.setImageResource(R.drawable.techved_lesser_risk);
        imgBalBoth.setImageResource(R.drawable.techved_balance_of_both);
    }

    private void setStocksType() {
        switch (investIn) {
            case 1:
                set3to5Stocks();
                break;
            case 2:
                set12to15Stocks();
                break;
        }
    }

    /**
     * Shows the minimum-amount line with 25000, the same threshold validate enforces for investIn
     * 1, and highlights this basket's icon while resetting the other one.
     */
    private void set3to5Stocks() {
        layoutMinimumInvestmentAmount.setVisibility(View.VISIBLE);
        txtMinimumInvestmentAmount.setText(AppContext.getInstance().getString(R.string.minimum_investment_amount_text) + " : " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 25000");
        investIn = 1;
        img3to5Stocks.setImageResource(R.drawable.techved_active_investor_selected);
        img12to15Stocks.setImageResource(R.drawable.techved_wealth_creator);
    }

    /**
     * Shows 100000, the threshold validate enforces for investIn 2, and highlights this basket's
     * icon while resetting the other one.
     */
    private void set12to15Stocks() {
        layoutMinimumInvestmentAmount.setVisibility(View.VISIBLE);
        txtMinimumInvestmentAmount.setText(AppContext.getInstance().getString(R.string.minimum_investment_amount_text) + " : " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 100000");
        investIn = 2;
        img3to5Stocks.setImageResource(R.drawable.techved_active_investor);
        img12to15Stocks.setImageResource(R.drawable.techved_wealth_creator_selected);
    }

    /**
     * Receives the outcome of the request started in requestStockArq; the progress indicator is
     * hidden first, so it goes away on every path.
     */
    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
        hideProgress();
        if (ObjectUtils.isNotNull(requestCode)) {
            // Only recommendation responses are handled; any other response type is ignored.
            if ((response instanceof StockArqRecommendationResponse)) {
                StockArqRecommendationResponse stockArqRecommendationResponse = (StockArqRecommendationResponse) response;
                if (ObjectUtils.isNotNull(stockArqRecommendationResponse)) {
                    // Proceeds only when the call succeeded and returned at least one item.
                    // Otherwise a non-empty server message is shown trimmed, and an empty message
                    // shows nothing.
                    if (stockArqRecommendationResponse.isSuccess() && ObjectUtils.isNotNull(stockArqRecommendationResponse.getData()) && stockArqRecommendationResponse.getData().size() > 0) {
                        addStockArqRecommendationFragment(stockArqRecommendationResponse);
                    } else {
                        if (!TextUtils.isEmpty(stockArqRecommendationResponse.getMessage()))
                            ApplicationUtils.showToast(AppContext.getInstance(), stockArqRecommendationResponse.getMessage().trim());
                    }
                }
            }
        }
    }

    /**
     * Tags the items, caches the whole response and opens the results screen, in that order, so a
     * later submit with the same choices reads the cached copy in prepareRequestObject.
     */
    private void addStockArqRecommendationFragment(StockArqRecommendationResponse stockArqRecommendationResponse) {
        // Flagging needs both a category from the last built request and the basket table; without
        // either, the items are passed on untagged.
        if (!TextUtils.isEmpty(categoryName) && listFlag != null) {
            for (StockArqRecommendationItem recItem : stockArqRecommendationResponse.getData()) {
                // A substring test, so an item matches when its category appears anywhere in the
                // category string.
                if (categoryName.contains(recItem.getARQ_tCategory())) {
                    for (StockArqHeaderResponse.Table2Item table2Item : listFlag) {
                        // The first basket whose name equals the item's category, ignoring case,
                        // supplies the flag: its basket ID with the character 1 appended, so ID 7
                        // gives 71.
                        if (table2Item.getBasket().equalsIgnoreCase(recItem.getARQ_tCategory())) {
                            recItem.setArqFlag(table2Item.getBasketID() + "1");
                            break;
                        }
                    }
                }
            }
        }

        // Joins a fixed prefix with the slot from getCacheInvestmentType, the same derivation
        // prepareRequestObject uses when reading the cache.
        String cacheKey = AppUiHelper.concatStringInt("stock_arq_investment_response", getCacheInvestmentType());
        new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI(cacheKey, ApplicationUtils.toJson(stockArqRecommendationResponse));
        openFragment(stockArqRecommendationResponse);
    }

    /* Maps the selected basket size and return preference to a cache slot */
    private int getCacheInvestmentType() {
        // For valid pairs the slot equals (investIn - 1) * 3 + (weightage - 1), so investIn 2 with
        // weightage 2 gives 4. Any other pair, including an unset one, keeps 0.
        int cacheKey = 0;
        if (investIn == 1 && weightage == 1)
            cacheKey = 0;
        else if (investIn == 1 && weightage == 2)
            cacheKey = 1;
        else if (investIn == 1 && weightage == 3)
            cacheKey = 2;
        else if (investIn == 2 && weightage == 1)
            cacheKey = 3;
        else if (investIn == 2 && weightage == 2)
            cacheKey = 4;
        else if (investIn == 2 && weightage == 3)
            cacheKey = 5;
        return cacheKey;
    }

    /**
     * Network failures also clear the progress indicator and show the error text as given.
     */
    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response response) {
        hideProgress();
        ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
    }

    @Override
    public void onClick(View v) {
        // Each option has three tappable views, the image, the label and the container, and all
        // three select it.
        switch (v.getId()) {
            case R.id.img_3_to_5_stocks:
            case R.id.txt_3_to_5_stocks:
            case R.id.layout_3_to_5_stocks:
                set3to5Stocks();

                break;
            case R.id.img_12_to_15_stocks:
            case R.id.txt_12_to_15_stocks:
            case R.id.layout_12_to_15_stocks:
                set12to15Stocks();
                break;
            case R.id.img_greater_returns:
            case R.id.txt_greater_returns:
            case R.id.layout_greater_returns:
                setGreaterReturns();
                break;
            case R.id.img_lower_risk:
            case R.id.txt_lower_risk:
            case R.id.layout_lower_risk:
                setLowerRisk();
                break;
            case R.id.img_bal_both:
            case R.id.txt_bal_both:
            case R.id.layout_balance_of_both:
                setBalanceOfBoth();
                break;

            // Nothing beyond a message happens on submit until validate passes.
            case R.id.btn_submit:
                validate();
                break;
        }
    }

    /**
     * Checks in order that both choices are made, the amount text is present, it is non-zero, and
     * it meets the chosen basket's minimum, showing one message for the first failure. For
     * example, investIn 2 with 50000 shows the 100000 minimum and sends nothing.
     */
    private void validate() {
        if (investIn == 0 || weightage == 0) {
            AppUiHelper.showToastFromContextResource(R.string.please_select_options_text, AppContext.getInstance());
        } else {
            String amount = edtAmount.getText().toString();
            if (!TextUtils.isEmpty(amount)) {
                int investAmount = ObjectUtils.getIntFromString(amount);
                if (investAmount != 0) {
                    if (investIn == 1) {
                        // The test is inclusive, so exactly 25000 passes for investIn 1.
                        if (investAmount >= 25000) {
                            prepareRequestObject();
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_investment_amount_is_text) + " " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 25000");
                        }
                    } else if (investIn == 2) {
                        if (investAmount >= 100000) {
                            prepareRequestObject();
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_investment_amount_is_text) + " " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 100000");
                        }
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.please_enter_amount_greater_than_zero_message, AppContext.getInstance());
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.please_enter_amount_message, AppContext.getInstance());
            }
        }
    }

    /**
     * Builds the request body first, which also updates categoryName. It then serves a cached
     * response for the current slot if one deserializes, and goes to the network only when none
     * does.
     */
    private void prepareRequestObject() {
        String requestObject = getReuestString();
        int cacheInvestmentType = getCacheInvestmentType();
        String cacheKey = AppUiHelper.concatStringInt("stock_arq_investment_response", cacheInvestmentType);

        StockArqRecommendationResponse response = DeserializeUtils.deserializeStockArqRecommendationResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI(cacheKey));
        if (response != null) {
            openFragment(response);
        } else {
            requestStockArq(requestObject);
        }
    }

    /**
     * The factory is given this fragment as listener and the expected response class, so the
     * result arrives in onResponse or onError.
     */
    private void requestStockArq(String requestObject) {
        showProgress();
        ConnectionFactory connectionFactory = new ConnectionFactory(this, StockArqRecommendationResponse.class, "stockarq_v1", getActivity());
        connectionFactory.setPostParams(requestObject);
        connectionFactory.createEncryptedConnection(2005);
    }

    /**
     * Hands the formatted minimum, the amount text, a freshly built request string and the
     * response to the recommendation screen, then replaces this screen with it.
     */
    private void openFragment(StockArqRecommendationResponse stockArqRecommendationResponse) {

        StockArqRecommFragmentV2 stockArqRecommFragment;
        Bundle bundle = new Bundle();
        // investIn 1 gives 25000 and any other value gives 100000, formatted by the application
        // helper.
        bundle.putString("min_amt", String.valueOf(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(investIn == 1 ? 25000 : 100000)));
        // The text is passed as typed, not as the parsed integer.
        bundle.putString("amount_to_invest", edtAmount.getText().toString());
        bundle.putString("request", getReuestString());
        bundle.putParcelable("arqRecommendationResponse", stockArqRecommendationResponse);

        stockArqRecommFragment = new StockArqRecommFragmentV2();
        stockArqRecommFragment.setArguments(bundle);

        replaceFragmentWithBackStack(stockArqRecommFragment);
    }


    /**
     * Builds the JSON body from the trading ID, fixed flag and subcategory values, an empty
     * strategy and the category resolved from the header table. It also overwrites categoryName,
     * which addStockArqRecommendationFragment relies on.
     */
    private String getReuestString() {
        StockARQHeaderRequest stockARQHeaderRequest = new StockARQHeaderRequest();
        stockARQHeaderRequest.setAngelID(TradeLoginManager.getTradingId());
        stockARQHeaderRequest.setFlag("D");
        stockARQHeaderRequest.setSubcategory("1");
        categoryName = getCategoryName(getInvestorType(investIn), getPreference(weightage));
        stockARQHeaderRequest.setCategory(categoryName);
        stockARQHeaderRequest.setStrategy("");
        return ApplicationUtils.toJson(stockARQHeaderRequest);
    }

    /**
     * Linear search that returns the recommendations text of the first row whose basket size and
     * return preference both match, ignoring case, or an empty string when no row does. For
     * example, Small with Lower Risk picks the row for investIn 1 and weightage 2.
     */
    private String getCategoryName(String invertorType, String preferance) {
        String catName = "";

        for (StockArqHeaderResponse.TableItem tableItem : list) {
            if (tableItem.getBasketSize().equalsIgnoreCase(invertorType) && tableItem.getReturnPreference().equalsIgnoreCase(preferance)) {
                catName = tableItem.getRecommendations();
                break;
            }
        }
        return catName;
    }

    /**
     * Translates the basket code to the label looked up in the header table: 1 to Small, 2 to
     * Large, and anything else to an empty string.
     */
    public static String getInvestorType(int invertIn) {
        String investorType = "";
        switch (invertIn) {
            case 1:
                investorType = "Small";
                break;
            case 2:
                investorType = "Large";
                break;

        }
        return investorType;
    }


    /**
     * Translates the preference code to its table label: 1, 2 and 3 map to the three preferences,
     * and anything else to an empty string.
     */
    public static String getPreference(int weightage) {
        String preferance = "";
        switch (weightage) {
            case 1:
                preferance = "Higher Return";
                break;
            case 2:
                preferance = "Lower Risk";
                break;
            case 3:
                preferance = "Balance of Both";
                break;
        }
        return preferance;
    }


}
