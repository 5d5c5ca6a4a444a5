/*
 * Collects a stock recommendation request and shows the reply. Two radio groups set investIn (1 or
 * 2) and weightage (1 to 3), and the amount field is checked against a minimum tied to investIn
 * (25000 or 100000). A valid form builds a JSON request and posts it through ConnectionFactory.
 * The request category is looked up in header rows loaded from a local data source when the view
 * is created. A successful, non-empty reply gets basket flags from a second local table, then is
 * passed with the amount to HealthScoreStockDetailsFragment, which replaces a frame in this
 * layout.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.FundTransferActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.StockArqDataSource;
import com.welmero.financialplanning.database.userDataSource.StockArqFlagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.request.StockARQHeaderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

/**
 * Fragment to provide info about stock ARQ
 */
public class HealthScoreStockArqLandingFragment extends BaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener, RadioGroup.OnCheckedChangeListener {
	/**
	 * Bound views are assigned by HealthScoreStockArqLandingFragment_ViewBinding when onCreateView
	 * calls ButterKnife.bind, and set back to null by its unbind.
	 */
	@BindView(R.id.radio_group_i_want_to_invest)
	RadioGroup radioGroupIWantToInvest;

	@BindView(R.id.radio_group_i_give_more_weightage_to)
	RadioGroup radioGroupIGiveMoreWeightage;

	@BindView(R.id.radio_3_to_5)
    RadioButton radio3To5;

	@BindView(R.id.radio_12_to_15)
    RadioButton radio12To15;

	@BindView(R.id.radio_lower_risk)
    RadioButton radioLowerRisk;

	@BindView(R.id.radio_higher_returns)
    RadioButton radioHigherReturns;

	@BindView(R.id.radio_balance_of_both)
    RadioButton radioBalanceOfBoth;

	@BindView(R.id.edt_amount)
    EditText edtAmount;

	@BindView(R.id.txt_minimum_investment_amount)
	TextView txtMinimumInvestmentAmount;

	@BindView(R.id.txt_fund_transfer)
	CustomTextView txtFundTransfer;

	@BindView(R.id.txt_submit)
	CustomTextView txtSubmit;

	@BindView(R.id.ll_fund_transfer)
	LinearLayout llFundTransfer;

	@BindView(R.id.ll_submit)
	LinearLayout llSubmit;

	@BindView(R.id.ll_minimum_investment_amount)
	LinearLayout llMinimumInvestmentAmount;

    /**
     * 0 means no basket size chosen yet; 1 is the 3 to 5 stocks option (minimum 25000), 2 is the
     * 12 to 15 stocks option (minimum 100000). validate refuses to send while it is 0.
     */
    private int investIn = 0;
    /**
     * 0 until a preference is picked; 1 higher returns, 2 lower risk, 3 balance of both, turned
     * into text by getPreference.
     */
    private int weightage = 0;
	private int amount = 0;
	/**
	 * Header rows read from StockArqDataSource; getCategoryName searches them by basket size and
	 * return preference.
	 */
	private List<StockArqHeaderResponse.TableItem> list;
	private static final String TAG = HealthScoreStockArqLandingFragment.class.getSimpleName();
	/**
	 * Reassigned each time getReuestString runs and read by addStockArqRecommendationFragment to
	 * choose which items get a flag; stays empty until the first request is built.
	 */
	String category = "";
	StockArqDataSource stockArqDataSource = new StockArqDataSource();
	StockArqFlagDataSource
	stockArqFlagDataSource = new StockArqFlagDataSource();
	/**
	 * Basket rows whose BasketID supplies each matching item's flag.
	 */
	List<StockArqHeaderResponse.Table2Item> table2Items;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager adds the returned view
		// itself.
		View rootView = inflater.inflate(R.layout.fragment_health_score_stocks_arq, container, false);
		// Binding must come before initializeResources, which sets text and listeners on the bound
		// views.
		ButterKnife.bind(this, rootView);
		initializeResources();
		return rootView;
	}

	/**
	 * Method to populate resources to be utilized
	 */
	private void initializeResources() {
		if (ObjectUtils.isNotNull(stockArqDataSource))
			list = stockArqDataSource.getAllArqRecord();

		if (ObjectUtils.isNotNull(stockArqFlagDataSource))
			table2Items =  stockArqFlagDataSource.getAllArqRecord();

		txtSubmit.setText(Html.fromHtml("O"));

		txtFundTransfer.setText(Html.fromHtml("M"));

		llFundTransfer.setOnClickListener(this);

		llSubmit.setOnClickListener(this);

		// Both groups share this listener, and onCheckedChanged tells them apart by the checked
		// button id alone.
		radioGroupIWantToInvest.setOnCheckedChangeListener(this);

		radioGroupIGiveMoreWeightage.setOnCheckedChangeListener(this);
	}

	@Override
	public void onError(int requestId, int errorCode, String message, Response errorResponse) {
		// Ends the progress started in prepareRequestObject, as onResponse also does.
		hideProgress();
		ApplicationUtils.showToast(AppContext.getInstance(), message);
	}

	@Override
	public void onResponse(int requestId, int responseCode, Response response) {
		hideProgress();
		if (ObjectUtils.isNotNull(requestId)){
			// Only recommendation replies are handled; any other response type is ignored after
			// the progress is hidden.
			if (response instanceof StockArqRecommendationResponse){
				StockArqRecommendationResponse arqRecommendationResponse = (StockArqRecommendationResponse) response;
				if(ObjectUtils.isNotNull(arqRecommendationResponse)){
					// A successful reply with at least one item opens the details screen.
					// Otherwise the server message is shown trimmed, and nothing is shown when
					// that message is empty.
					if(arqRecommendationResponse.isSuccess() && ObjectUtils.isNotNull(arqRecommendationResponse.getData()) && arqRecommendationResponse.getData().size() > 0){
						addStockArqRecommendationFragment(arqRecommendationResponse);
					} else {
						if(!TextUtils.isEmpty(arqRecommendationResponse.getMessage())){
							ApplicationUtils.showToast(AppContext.getInstance(), arqRecommendationResponse.getMessage().trim());
						}
					}
				}
			}

		}
	}

	/**
	 * Shows the received recommendations in the stock details fragment.
	 */
	private void addStockArqRecommendationFragment(StockArqRecommendationResponse arqRecommendationResponse) {
		// The reply can arrive after the user has left this screen: the fragment is then detached
		// (no fragment manager) or its container has left the window, so there is nowhere to show it.
		if (!isVisible()) {
			return;
		}
		Bundle args = new Bundle();
		// investIn 1 gives 25000 and any other value gives 100000, formatted by ApplicationUtils
		// before being passed on.
		args.putString("min_amt", ""+ApplicationUtils.getAmountInIndianFormatWithoutDecimal((investIn == 1) ? 25000 : 100000));
		// The raw text of the amount field is passed, not the parsed number.
		args.putString("amount_to_invest", edtAmount.getText().toString());
		// getReuestString also reassigns category from the current selections, which the check
		// below relies on.
		args.putString("request",getReuestString());
		if(!TextUtils.isEmpty(category) && table2Items != null){
			for(StockArqRecommendationItem item : arqRecommendationResponse.getData()){
				// This is a substring test, so an item matches when its category text appears
				// anywhere inside the category string.
				if(category.contains(item.getARQ_tCategory())){
					for(StockArqHeaderResponse.Table2Item item2 : table2Items){
						// The first basket whose name equals the item's category, ignoring case,
						// sets the flag: its BasketID followed by "1", so basket id 7 gives "71".
						if(item2.getBasket().equalsIgnoreCase(item.getARQ_tCategory())){
							item.setArqFlag(item2.getBasketID()+"1");
							break;
						}
					}
				}
			}
		}
		// The response is added after the flags are set so the details fragment receives them.
		args.putParcelable("arqRecommendationResponse", arqRecommendationResponse);
		Fragment healthScoreStockArqReportFragment = new HealthScoreStockDetailsFragment();
		healthScoreStockArqReportFragment.setArguments(args);
		FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.frame_layout_stocks_to_buy_sell, healthScoreStockArqReportFragment, "StockArqRecommFragmentV2");
		// Allows the replace to run even after the activity saved its state, at the cost of the
		// change being lost if that state is restored.
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		// The keypad is hidden before either action so it does not cover the next screen or a
		// toast.
		ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
		switch(id){
			case R.id.ll_fund_transfer:
				startFundTransferActivity();
				break;
			case R.id.ll_submit:
				validate();
				break;
		}
	}

	private void startFundTransferActivity() {
		Intent fundTransferActivityIntent = new Intent(getActivity(), FundTransferActivity.class);
		startActivity(fundTransferActivityIntent);
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
		// Ids from both radio groups share one switch because all five button ids are distinct.
		switch (i){
			case R.id.radio_lower_risk:
				setLowerRisk();
				break;
			case R.id.radio_higher_returns:
				setGreaterReturns();
				break;
			case R.id.radio_balance_of_both:
				setBalanceOfBoth();
				break;
			case R.id.radio_3_to_5:
				set3to5Stocks();
				break;
			case R.id.radio_12_to_15:
				set12to15Stocks();
				break;
		}
	}

	/**
	 * Each preference setter only records a code; getPreference turns it into the text sent to the
	 * server.
	 */
	private void setBalanceOfBoth() {
		weightage = 3;
	}

	private void setGreaterReturns() {
		weightage = 1;
	}

	private void setLowerRisk() {
		weightage = 2;
	}

	private void set12to15Stocks() {
		// The minimum amount row stays hidden until a basket size is chosen, then shows that
		// size's threshold.
		llMinimumInvestmentAmount.setVisibility(View.VISIBLE);
		txtMinimumInvestmentAmount.setText(AppContext.getInstance().getString(R.string.minimum_investment_amount_text) + " : " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 100000");
		investIn = 2;
	}

	private void set3to5Stocks() {
		llMinimumInvestmentAmount.setVisibility(View.VISIBLE);
		txtMinimumInvestmentAmount.setText(AppContext.getInstance().getString(R.string.minimum_investment_amount_text) + " : " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 25000");
		investIn = 1;
	}

	private void validate(){
		// Checks run in order: both options chosen, amount not empty, parsed amount not zero, then
		// the minimum for the chosen size. With investIn 2, "50000" shows the 100000 minimum and
		// "150000" sends the request.
		if(investIn != 0 && weightage != 0) {
			String amount = edtAmount.getText().toString();
			if(!TextUtils.isEmpty(amount)){
				// A result of zero gets the greater-than-zero message rather than the
				// minimum-amount message.
				int amountBenchmark = ObjectUtils.getIntFromString(amount);
				if(amountBenchmark != 0){
					if(investIn == 1){
						if(amountBenchmark >= 25000){
							prepareRequestObject();
						} else {
							ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_investment_amount_is_text) + " " + AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " 25000");
						}
					} else if(investIn == 2){
						if(amountBenchmark >= 100000){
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
		} else {
			AppUiHelper.showToastFromContextResource(R.string.please_select_options_text, AppContext.getInstance());
		}
	}

	private void prepareRequestObject() {
		// Progress stays shown until onResponse or onError hides it.
		showProgress();
		// Passing this routes the reply to onResponse or onError.
		ConnectionFactory connectionFactory = new ConnectionFactory<>(this);
		connectionFactory.setPostParams(getReuestString());
		// onResponse tells replies apart by response type, not by this request id.
		connectionFactory.createConnection(2005);
	}

	private String getReuestString() {
		StockARQHeaderRequest stockARQHeaderRequest = new StockARQHeaderRequest();
		stockARQHeaderRequest.setAngelID(TradeLoginManager.getTradingId());
		// Flag, subcategory and an empty strategy are fixed. Only the trading id and the category
		// depend on the user and session.
		stockARQHeaderRequest.setFlag("D");
		stockARQHeaderRequest.setSubcategory("1");
		// The category is empty when no header row matches the chosen size and preference.
		category = getCategoryName(getInvestorType(investIn), getPreference(weightage));
		stockARQHeaderRequest.setCategory(category);
		stockARQHeaderRequest.setStrategy("");
		return ApplicationUtils.toJson(stockARQHeaderRequest);
	}

	/**
	 * Returns the Recommendations text of the first row whose basket size and return preference
	 * both match, ignoring case, or "" if none do. For investIn 1 and weightage 3, it searches for
	 * "Small" and "Balance of Both".
	 */
	private String getCategoryName(String investorType, String category){
		String categoryName = "";
		for(StockArqHeaderResponse.TableItem item : list){
			if(item.getBasketSize().equalsIgnoreCase(investorType) && item.getReturnPreference().equalsIgnoreCase(category)){
				categoryName = item.getRecommendations();
				break;
			}
		}
		return categoryName;
	}

	/**
	 * Turns the basket size code into the text stored in the header rows; 0 or any other value
	 * gives "".
	 */
	public static String getInvestorType(int investIn) {
		if (investIn == 1) {
			return "Small";
		} else if (investIn == 2) {
			return "Large";
		} else {
			return "";
		}
	}

	/**
	 * Turns the preference code into the text stored in the header rows; any value outside 1 to 3
	 * gives "".
	 */
	public static String getPreference(int weightage) {
		if (weightage == 1) {
			return "Higher Return";
		} else if (weightage == 2) {
			return "Lower Risk";
		} else if (weightage == 3) {
			return "Balance of Both";
		} else {
			return "";
		}
	}
}
