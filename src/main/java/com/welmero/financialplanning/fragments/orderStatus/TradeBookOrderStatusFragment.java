/*
 * Shows the trade book: it posts the session identifiers, parses the JSON reply and groups the
 * trades by nest order number. It then reads the exchange map from the local database and fills
 * the RecyclerView through TradeBookAdapter, showing the total trade price as a whole part and a
 * fractional part. A session-error message opens the login dialog on a BaseActivity; any other
 * message appears as a toast. The progress wheel and the no-records layout frame every request,
 * and the bound views must exist before callOrderBookService runs, which the onCreateView order
 * and the checks in setUserVisibleHint ensure.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.TradeBookAdapter;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.Exchange;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBook;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBookResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeBookOrderStatusFragment extends Fragment implements View.OnClickListener, HelperInterface {

	private static final String TAG = TradeBookOrderStatusFragment.class.getSimpleName();
	@BindView(R.id.progress_bar)
	CircularProgressWheel circularProgressWheel;
	@BindView(R.id.txt_price)
	TextView txtPrice;
	@BindView(R.id.txt_price_after_dot)
	TextView txtPriceAfterDot;
	@BindView(R.id.re_list_limits)
	RecyclerView reListLimits;
	@BindView(R.id.layout_no_records_found)
	LinearLayout layoutNoRecordsFound;
	/**
	 * Opened and closed around each read in the response handler rather than held open.
	 */
	ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());

	private void hideProgress() {
		if (isAdded()) {
			circularProgressWheel.setVisibility(View.GONE);
		}

	}

	private void initializeResources() {

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		reListLimits.setLayoutManager(linearLayoutManager);
		// Hidden until a reply decides whether there are records.
		layoutNoRecordsFound.setVisibility(View.GONE);

	}

	/**
	 * Method to show progress as user feedback.
	 */
	private void showProgress() {
		if (isAdded()) {
			circularProgressWheel.setVisibility(View.VISIBLE);
		}

	}


	public void callOrderBookService() {
		// The wheel is hidden by the response lambda, the error lambda or the catch block below.
		showProgress();

		if (isAdded()) {
			layoutNoRecordsFound.setVisibility(View.GONE);
		}
		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("angelID", TradeLoginManager.getPartyCode());
			jsonObject.put("groupID", TradeLoginManager.getGroupId());
			jsonObject.put("userCode", TradeLoginManager.getUserCode());
			jsonObject.put("sessionID", TradeLoginManager.getSessionId());
			// The body is the four session values as one JSON string, posted as text.
			final Request<String> volleyRequest = new CustomVolleyPostRequestWithTextPlain
					(Request.Method.POST, "https://wealthapi.tradingapp.example/Wealth/AEWealth.svc/tradebook", jsonObject.toString(),
                            responseString -> {

								// A reply that arrives after the fragment is detached is ignored
								// completely, including hiding the wheel.
								if (isAdded()) {


									try {

										// Hidden before parsing, so the wheel goes away on every
										// outcome of a successful network call.
										hideProgress();

										// An empty or non-JSON reply shows the authentication
										// error toast.
										if (!TextUtils.isEmpty(responseString) &&
												ApplicationUtils.isValidJson(responseString)) {

											try {

												JSONObject jsonObject1 = new JSONObject(responseString);

												// A reply without a "success" key shows nothing at
												// all.
												if (jsonObject1.has("success")) {

													// The comparison ignores case, so both "true" and
													// "TRUE" count as success.
													if (jsonObject1.getString("success").equalsIgnoreCase("true")) {

														TradeBookResponse tradeBookResponse = DeserializeUtils.deserializeTradeBookResponse(responseString);


														// A null response, null data or an empty list falls
														// through to the no-records layout.
														if (tradeBookResponse != null && tradeBookResponse.getData() != null &&
																tradeBookResponse.getData().size() > 0) {


															layoutNoRecordsFound.setVisibility(View.GONE);


															// orderBook maps each nest order number to one
															// summary trade that is updated as duplicates
															// appear. orderBookList maps the same number to
															// every trade with that number, in response order.
															HashMap<String, TradeBook> orderBook = new HashMap<>();
															HashMap<String, List<TradeBook>> orderBookList = new HashMap<>();

															// This is the count of trades in the response, used
															// as the loop bound.
															int nestOrderNumber = tradeBookResponse.getData().size();

															for (int i = 0; i < nestOrderNumber; i++) {
																TradeBook tradeBook = tradeBookResponse.getData().get(i);

																// A repeated order number adds 1 to totalTrade and
																// noOfTrade and adds the parsed quantity to
																// lastTotalTrade. For example, three trades for
																// order "A" with quantities 10, 5 and 5 end with
																// noOfTrade "3", lastTotalTrade raised by 20 in
																// total, and three list entries.
																if (orderBook.containsKey(tradeBook.getNestOrderNumber())) {
																	orderBook.get(tradeBook.getNestOrderNumber()).setTotalTrade(
																			(ObjectUtils.getIntFromString(orderBook.get(tradeBook.getNestOrderNumber()).getTotalTrade()) + 1) + "");
																	orderBook.get(tradeBook.getNestOrderNumber()).setLastTotalTrade(
																			(ObjectUtils.getIntFromString(orderBook.get(tradeBook.getNestOrderNumber()).getLastTotalTrade()) +
																					ObjectUtils.getIntFromString(tradeBook.getTotalQuantity())) + "");

																	orderBook.get(tradeBook.getNestOrderNumber()).setNoOfTrade(
																			(ObjectUtils.getIntFromString(orderBook.get(tradeBook.getNestOrderNumber()).getNoOfTrade()) +
																					1) + "");

																	orderBookList.get(tradeBook.getNestOrderNumber()).add(tradeBook);
																} else {
																	// The first trade itself becomes the summary, so the
																	// changes to it also show in
																	// tradeBookResponse.getData() and as the first entry
																	// of its list.
																	orderBook.put(tradeBook.getNestOrderNumber(), tradeBook);

																	orderBook.get(tradeBook.getNestOrderNumber()).setLastTotalTrade(
																			(ObjectUtils.getIntFromString(orderBook.get(tradeBook.getNestOrderNumber()).getLastTotalTrade()) +
																					ObjectUtils.getIntFromString(tradeBook.getTotalQuantity())) + "");

																	// Set to "1" whatever value the trade arrived with.
																	orderBook.get(tradeBook.getNestOrderNumber()).setNoOfTrade("1");

																	ArrayList<TradeBook> tradeBooks = new ArrayList<>();
																	tradeBooks.add(tradeBook);
																	orderBookList.put(tradeBook.getNestOrderNumber(), tradeBooks);
																}
															}

															HashMap<Integer, Exchange> exchangeMap = new HashMap<>();

															// The data source must be opened before the map is
															// read and closed after.
															exchangeDataSource.open();


															exchangeMap = exchangeDataSource.getAllExchangeObjectsMap();


															exchangeDataSource.close();

															// The adapter receives the raw list together with
															// both grouping maps and the exchange map.
															TradeBookAdapter adapter = new TradeBookAdapter(tradeBookResponse.getData(), orderBook, orderBookList, getActivity(), exchangeMap);

															reListLimits.setAdapter(adapter);
															adapter.notifyDataSetChanged();


															if (tradeBookResponse.getTotalTradePrice() != null) {
																// Locale.US fixes '.' as the decimal separator,
																// which the split below depends on. For example,
																// "1234.5" is formatted as "1234.50" and shown as "
																// 1234." and "50".
																String amount = String.format(Locale.US, "%.2f", new BigDecimal(ObjectUtils.getDoubleFromString(tradeBookResponse.getTotalTradePrice())));
																String[] spitedAmount = amount.split("\\.");
																txtPrice.setText(" " + spitedAmount[0] + ".");
																txtPriceAfterDot.setText("" + spitedAmount[1]);
															}
														} else {
															layoutNoRecordsFound.setVisibility(View.VISIBLE);
														}
													} else if (jsonObject1.has("message")) {
														String message = jsonObject1.getString("message");
														// A message matching the session_error resource asks
														// a BaseActivity host to show the login dialog; any
														// other message becomes a toast.
														if (message.equalsIgnoreCase(getString(R.string.session_error))) {
															FragmentActivity activity = getActivity();
															if (activity != null && activity instanceof BaseActivity) {
																((BaseActivity) activity).showLoginDialog();
															}
														} else {
															ApplicationUtils.showToast(getActivity(), message);
														}
													}

												}
											} catch (JSONException e1) {
												// A malformed JSON reply is only logged; the wheel
												// is already hidden.
												StackTraceWriter.printStackTrace(e1);
											}

										} else {
											ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
										}

									} catch (Exception e) {
										// Any other failure, such as one thrown by the adapter or
										// by parsing the price, shows the authentication error
										// toast.
										StackTraceWriter.printStackTrace(e);
										ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
									}

								}

							}, error -> {

						// A network error only stops the wheel; the list and the no-records layout
						// keep their current state.
						hideProgress();

					});

			volleyRequest.setShouldCache(false);

			// 30 s timeout and one retry. The default multiplier of 1 raises the retry's timeout
			// to 60000 ms.
			volleyRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1,
					DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

			AppContext appContext = new AppContext();

			// Cancelling by tag first keeps at most one trade-book request pending.
			appContext.cancelPendingRequests("https://wealthapi.tradingapp.example/Wealth/AEWealth.svc/tradebook");
			appContext.addToRequestQueue(volleyRequest, "https://wealthapi.tradingapp.example/Wealth/AEWealth.svc/tradebook");

		} catch (Exception e) {
			StackTraceWriter.printStackTrace(e);
			hideProgress();
		}
	}


	@Override
	public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
	                         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_trade_book, container, false);
		ButterKnife.bind(this, view);
		initializeResources();
		callOrderBookService();
		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The checks on bound views stop a request before onCreateView, which makes the first call
		// itself.
		if (isVisibleToUser && circularProgressWheel != null && reListLimits != null) {
			callOrderBookService();
		}
	}


}
