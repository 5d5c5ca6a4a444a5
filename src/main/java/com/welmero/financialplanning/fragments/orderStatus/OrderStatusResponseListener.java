/*
 * Handles the order status response body once the fragment is still attached. It hides progress,
 * rejects empty or non-JSON bodies with the authentication error toast, and parses the rest. A
 * "success" of true leads to deserialising an order book, which is joined with the exchange map
 * from the fragment's local exchange data source and shown through a new adapter. Otherwise a
 * "message" either opens the host's login dialog for the session error text or is shown as a
 * toast. JSON errors are only logged; any other exception is logged and also toasted.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.OrderBookAdapter;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.Exchange;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBookResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderStatusResponseListener implements Response.Listener<String> {
    public final OrderStatusFragment fragment;

    public OrderStatusResponseListener(final OrderStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(final String response) {
        // Returning here keeps the code below away from getString and the fragment's views, since
        // Fragment.getString throws IllegalStateException when the fragment is not attached.
        if (!fragment.isAdded()) {
            return;
        }
        try {
            // Hidden first so the spinner is cleared on every outcome below, including failures.
            fragment.hideProgress();
            if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
                ApplicationUtils.showToast(AppContext.getInstance(), fragment.getString(R.string.error_authentication));
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("success")) {

                        // The flag is read as a string and compared ignoring case, so "true",
                        // "TRUE" and a JSON boolean true all match; if "success" is not true and
                        // there is no "message" field, nothing is shown.
                        if (jsonObject.getString("success").equalsIgnoreCase("true")) {

                            OrderBookResponse orderBookResponse = DeserializeUtils
                                    .deserializeOrderBookResponse(response);
                            // A missing response or an empty data list counts as "no records";
                            // that branch shows the empty layout and leaves the list's current
                            // adapter in place.
                            if (orderBookResponse != null && orderBookResponse.getData() != null
                                    && orderBookResponse.getData().size() > 0) {
                                fragment.layoutNoRecordsFound.setVisibility(View.GONE);
                                new HashMap<>();

                                // The exchange table is opened only for this one map read and
                                // closed before the adapter is built; the adapter receives the map
                                // itself.
                                fragment.exchangeDataSource.open();
                                HashMap<Integer, Exchange> allExchangeObjectMap = fragment.exchangeDataSource.getAllExchangeObjectsMap();
                                fragment.exchangeDataSource.close();
                                // A new adapter is created for every successful response,
                                // replacing whatever the list showed before.
                                final OrderBookAdapter adapter = new OrderBookAdapter(orderBookResponse.getData(), fragment.getActivity(), fragment, allExchangeObjectMap);
                                fragment.reListLimits.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                fragment.layoutNoRecordsFound.setVisibility(View.VISIBLE);
                            }

                        } else if (jsonObject.has("message")) {
                            String message = jsonObject.getString("message");
                            // The session text is matched ignoring case against the string
                            // resource; the login dialog appears only when the host activity is a
                            // BaseActivity, otherwise nothing is shown.
                            if (message.equalsIgnoreCase(fragment.getString(R.string.session_error))) {

                                FragmentActivity activity = fragment.getActivity();

                                if (activity != null) {
                                    if (activity instanceof BaseActivity) {
                                        ((BaseActivity) activity).showLoginDialog();
                                    }
                                }
                            } else {
                                // Any other server message is shown verbatim, using the activity
                                // as the toast context.
                                ApplicationUtils.showToast(fragment.getActivity(), message);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse or field error here is only logged, with no toast, unlike the outer
                    // catch.
                    StackTraceWriter.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            // Any other failure is logged and reported with the error toast; the list keeps its
            // previous adapter.
            StackTraceWriter.printStackTrace(e);
            ApplicationUtils.showToast(AppContext.getInstance(), fragment.getString(R.string.error_authentication));
        }
    }
}
