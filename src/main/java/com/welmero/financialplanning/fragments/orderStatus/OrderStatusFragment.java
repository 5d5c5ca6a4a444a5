/*
 * Shows the order book: each time the view is created, and again whenever the fragment becomes
 * visible in its pager, it posts the session's identifiers as JSON over Volley while a progress
 * wheel spins. The reply and any failure go to OrderStatusResponseListener and
 * OrderStatusErrorListener, which are both handed this fragment, so the public showProgress and
 * hideProgress methods are the way the wheel is turned on and off around a request. The bound view
 * fields exist only after ButterKnife has bound them in onCreateView, which must happen before the
 * list is set up or a request is sent. showProgressCancel and hideProgressCancel form a separate
 * pair that shares the progressDialog field.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.limitsRecyclerAdapter;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

import org.json.JSONObject;

public class OrderStatusFragment extends Fragment implements View.OnClickListener, HelperInterface {

	private static final String TAG = OrderStatusFragment.class.getSimpleName();
	@BindView(R.id.progress_bar)
	public CircularProgressWheel circularProgressWheel;
	/**
	 * Created with the application-wide context when the fragment object is constructed, not when
	 * the view is created.
	 */
	ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());
	@BindView(R.id.re_list_limits)
	RecyclerView reListLimits;
	@BindView(R.id.layout_no_records_found)
	LinearLayout layoutNoRecordsFound;
	private limitsRecyclerAdapter adapter;
	private ProgressDialog progressDialog;

	/**
	 * Needs reListLimits to be bound already. Only the layout manager is set here, so the list
	 * shows nothing until an adapter is attached.
	 */
	private void initializeResources() {

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		reListLimits.setLayoutManager(linearLayoutManager);


	}


	public void callOrderBookService() {
		// The wheel is hidden by the catch block below or by a listener, so every path that sends
		// a request relies on a listener to end the spinner.
		showProgress();

		// This can be called from the pager or from setUserVisibleHint while the fragment is not
		// attached, so the view is only touched when isAdded() is true.
		if (isAdded()) {
			layoutNoRecordsFound.setVisibility(View.GONE);
		}
		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("angelID", TradeLoginManager.getPartyCode());
			jsonObject.put("groupID", TradeLoginManager.getGroupId());
			jsonObject.put("userCode", TradeLoginManager.getUserCode());
			jsonObject.put("sessionID", TradeLoginManager.getSessionId());
			// The body is the four session values serialized as one JSON string and posted as
			// text.
			final Request<String> volleyRequest = new CustomVolleyPostRequestWithTextPlain
					(Request.Method.POST, "https://wealthapi.tradingapp.example/Wealth/AEWealth.svc/orderbook", jsonObject.toString(),
							new OrderStatusResponseListener(this), new OrderStatusErrorListener(this));

			volleyRequest.setShouldCache(false);

			// 30 s timeout and one retry. With Volley's default multiplier of 1, the retry's
			// timeout grows to 30000 + 30000 = 60000 ms.
			volleyRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1,
					DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

			AppContext appContext = new AppContext();

			// Cancelling by the same tag before queueing leaves only the newest order-book request
			// pending. Repeated triggers, such as onCreateView followed by a visibility change,
			// therefore do not deliver stacked responses.
			appContext.cancelPendingRequests("https://wealthapi.tradingapp.example/Wealth/AEWealth.svc/orderbook");
			appContext.addToRequestQueue(volleyRequest, "https://wealthapi.tradingapp.example/Wealth/AEWealth.svc/orderbook");

		} catch (Exception e) {
			// An exception while building the request, such as a JSONException from put, means no
			// listener will ever run, so the wheel is hidden here instead.
			StackTraceWriter.printStackTrace(e);
			hideProgress();
		}
	}


	@Override
	public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}

	/**
	 * Method to hide progress.
	 */
	public void hideProgress() {
		// Guards against touching bound views after the fragment has been detached, for example
		// when a late network callback arrives.
		if (isAdded()) {
			circularProgressWheel.setVisibility(View.GONE);
		}

	}


	public void hideProgressCancel() {
		// Null when showProgressCancel has never been called.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

	}


	@Override
	public void onClick(View view) {
		view.getId();
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
	                         @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_book, container, false);
		ButterKnife.bind(this, view);
		initializeResources();
		callOrderBookService();
		return view;
	}


	@Override
	public void onResume() {
		super.onResume();
		// An adapter is present only after something has attached one to the list; before that
		// there is nothing to redraw.
		if (reListLimits.getAdapter() != null) {
			reListLimits.getAdapter().notifyDataSetChanged();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The framework may call this before onCreateView. The null checks on bound views make
		// sure a request is only sent after binding, and onCreateView itself makes the first call.
		if (isVisibleToUser && circularProgressWheel != null && reListLimits != null) {
			callOrderBookService();
		}
	}


	/**
	 * Method to show progress as user feedback.
	 */
	public void showProgress() {
		if (isAdded()) {
			circularProgressWheel.setVisibility(View.VISIBLE);
		}

	}

	public void showProgressCancel() {
		// Kept in a field so that hideProgressCancel can dismiss this same dialog later.
		progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, this.getActivity(), "", true);

	}

}
