/*
 * Shows the user's stock holdings. On view creation it binds views, shows the no-holdings layout
 * with an empty list, and posts a holdings request while a progress dialog is up. The success
 * callback hides the dialog. When items come back it swaps to the holdings layout, fills the list,
 * and then fills the header total and day gain/loss. Failures keep the empty layout and either
 * toast a message or ask the host for a login dialog. showProgress and hideProgress share the
 * dialog field with HoldingsErrorListener, which hides it on network errors.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HoldingsDataAdapter;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingsData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class is created for managing holdings fragment
 */

public class HoldingsFragment extends Fragment implements HelperInterface {

    private static final String TAG = HoldingsFragment.class.getSimpleName();
    @BindView(R.id.layout_holdings_not_available)
    LinearLayout layoutHoldingNotAvailable;
    @BindView(R.id.layout_holdings_available)
    RelativeLayout layoutHoldingAvailable;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_day_gl)
    TextView txtDayGL;
    @BindView(R.id.txt_day_gl_per)
    TextView txtDayGLPer;
    @BindView(R.id.img_up_down)
    ImageView imgUpDown;
    @BindView(R.id.rec_holdings)
    RecyclerView recHoldingData;
    /**
     * The data source is opened and closed around each read in setRecyclerViewList, so no database
     * handle stays open between reads.
     */
    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());
    private ProgressDialog dialog;

    /**
     * to initialize resources
     */
    private void initializeResources() {
        recHoldingData.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        recHoldingData.setNestedScrollingEnabled(false);
        recHoldingData.setItemAnimator(new DefaultItemAnimator());

        // An empty list is installed first, so the RecyclerView already has an adapter before the
        // response arrives.
        List<HoldingsData> holdingsData = new ArrayList<HoldingsData>();
        setRecyclerViewList(recHoldingData, holdingsData);

        // The no-holdings layout stays visible until a response with at least one item swaps it
        // out.
        layoutHoldingNotAvailable.setVisibility(View.VISIBLE);
        startNetworkCall();
    }

    /**
     * Set values to recycler view list for holdings list
     */
    private void setRecyclerViewList(RecyclerView recHoldings, List<HoldingsData> holdingsList) {
        // The exchange map is read fresh on every call. If it comes back null, no adapter is set
        // and the list keeps whatever adapter it had before.
        if (ObjectUtils.isNotNull(exchangeDataSource)) {
            exchangeDataSource.open();
            Map<Integer, String> exchangeTempList = exchangeDataSource.getAllExchangeMap();
            exchangeDataSource.close();

            if (ObjectUtils.isNotNull(exchangeTempList)) {
                // A new adapter is built on each call rather than updating the data of the old
                // one.
                HoldingsDataAdapter holdingsDataAdapter = new HoldingsDataAdapter(getActivity(), holdingsList, exchangeTempList);
                recHoldings.setAdapter(holdingsDataAdapter);
                holdingsDataAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This method is responsible for starting network call for getting user's holdings.
     */
    private void startNetworkCall() {
        // The dialog is shown before the request is built, so both the error listener and the
        // outer catch have a dialog to hide.
        showProgress();
        JSONObject postParam;

        try {
            postParam = new JSONObject();
            // A null party code would make toUpperCase throw; the outer catch then logs it and
            // hides the dialog.
            postParam.put("angelID", TradeLoginManager.getPartyCode().toUpperCase());
            postParam.put("groupID", TradeLoginManager.getGroupId());
            postParam.put("sessionID", TradeLoginManager.getSessionId());
            postParam.put("exchange", "0");
            postParam.put("symbol", "");
            postParam.put("isin", "");
            postParam.put("value", "1");

            Request<String> networkRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://wealthapi.example/Wealth/AEWealth.svc/stockview",
                    postParam.toString(),
                    response -> {
                        // The callback can arrive after the fragment is detached. getString would
                        // then throw, so the response is ignored.
                        if (isAdded()) {
                            HoldingResponse holdingResponse;
                            try {
                                // The dialog is dismissed first, so every branch below leaves no
                                // dialog showing, including the early return and a JSONException.
                                hideProgress();
                                // An empty or non-JSON body goes to the else branch at the bottom,
                                // which shows the empty layout and a toast.
                                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // A body with no success key falls through with no UI change
                                    // beyond hiding the dialog.
                                    if (jsonObject.has("success")) {
                                        // The flag is compared as text, ignoring case, so "True"
                                        // also passes. Any other value goes to the message branch.
                                        if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                                            holdingResponse = DeserializeUtils.deserializeHoldingResponse(response);
                                            if (holdingResponse != null) {

                                                // A missing or empty data list shows the empty
                                                // layout and returns early, which leaves the header
                                                // values untouched.
                                                if (holdingResponse.getData() != null && holdingResponse.getData().size() > 0) {
                                                    layoutHoldingAvailable.setVisibility(View.VISIBLE);
                                                    layoutHoldingNotAvailable.setVisibility(View.GONE);
                                                    List<HoldingsData> holdingsList = holdingResponse.getData();
                                                    // This replaces the empty adapter set in
                                                    // initializeResources with one over the received
                                                    // items.
                                                    setRecyclerViewList(recHoldingData, holdingsList);
                                                } else {
                                                    layoutHoldingNotAvailable.setVisibility(View.VISIBLE);
                                                    return;
                                                }
                                                if (holdingResponse.getHeaderData() != null) {
                                                    // A total of exactly zero is shown as the literal
                                                    // "0" instead of going through the amount formatter.
                                                    if (holdingResponse.getHeaderData().getTotalHoldingValue() != 0) {
                                                        txtAmount.setText(ApplicationUtils.getAmountInIndianFormat(holdingResponse.getHeaderData().getTotalHoldingValue()));
                                                    } else {
                                                        txtAmount.setText("0");
                                                    }

                                                    // headerDayGL starts empty, so if it is never
                                                    // assigned the text is cleared in the else branch
                                                    // below.
                                                    String headerDayGL = "";
                                                    String headerDayGLPer;
                                                    try {
                                                        headerDayGL = String.valueOf(holdingResponse.getHeaderData().getTotalDayGainLoss());
                                                        headerDayGLPer = String.valueOf(holdingResponse.getHeaderData().getTotalDayGainLossPercent());
                                                    } catch (NumberFormatException ne) {
                                                        StackTraceWriter.printStackTrace(ne);
                                                        headerDayGLPer = "";
                                                    }

                                                    if (!TextUtils.isEmpty(headerDayGL)) {
                                                        // The value is re-parsed and shown with two
                                                        // decimals. For example, if it parses to -3.5, the
                                                        // text becomes "-3.50".
                                                        headerDayGL = String.format("%.2f", ObjectUtils.getFloatFromString(headerDayGL.trim()));
                                                        txtDayGL.setText(headerDayGL.trim());
                                                        // A minus sign in the formatted text gives red with
                                                        // a down arrow. Anything else, zero included, gives
                                                        // blue with an up arrow.
                                                        if (headerDayGL.contains("-")) {
                                                            txtDayGL.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.red_800));
                                                            imgUpDown.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.down_arrow_black));
                                                        } else {
                                                            txtDayGL.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_800));
                                                            imgUpDown.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.up_arrow_black));
                                                        }
                                                    } else {
                                                        txtDayGL.setText("");
                                                    }

                                                    if (!TextUtils.isEmpty(headerDayGLPer)) {
                                                        headerDayGLPer = String.format("%.2f", ObjectUtils.getFloatFromString(headerDayGLPer.trim()));
                                                        // The percentage is shown in brackets with a percent
                                                        // sign. For example, 1.2 becomes "(1.20%)".
                                                        txtDayGLPer.setText("(" + headerDayGLPer.trim() + "%)");
                                                        // Only this text's colour follows the percentage's
                                                        // sign; the arrow image is set solely from the
                                                        // amount above.
                                                        if (headerDayGLPer.contains("-")) {
                                                            txtDayGLPer.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.red_800));
                                                        } else {
                                                            txtDayGLPer.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_800));
                                                        }
                                                    } else {
                                                        txtDayGLPer.setText("");
                                                    }
                                                }
                                            } else {
                                                // A success flag whose body does not deserialize is
                                                // treated the same as having no holdings.
                                                layoutHoldingNotAvailable.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (jsonObject.has("message")) {
                                                String message = jsonObject.getString("message");
                                                // A message equal to the session_error string,
                                                // ignoring case, asks the host for its login dialog,
                                                // but only when the host is a BaseActivity. Any
                                                // other message is toasted as received. A failure
                                                // with no message key changes nothing visible.
                                                if (message.equalsIgnoreCase(getString(R.string.session_error))) {
                                                    FragmentActivity baseActivity = getActivity();
                                                    if (baseActivity != null && baseActivity instanceof BaseActivity)
                                                        ((BaseActivity) baseActivity).showLoginDialog();
                                                } else {
                                                    ApplicationUtils.showToast(getActivity(), message);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    layoutHoldingNotAvailable.setVisibility(View.VISIBLE);
                                    // The toast uses the application context, so it does not
                                    // depend on the hosting activity.
                                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_no_holding_swipe_refresh));
                                }
                            } catch (JSONException e) {
                                // A parse failure here only logs. The dialog is already hidden and
                                // the layouts stay as they were.
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }, new HoldingsErrorListener(this));

            // Caching is off, so each call fetches current holdings instead of being served a
            // stored response.
            networkRequest.setShouldCache(false);
            int socketTimeout = 30000;
            // With Volley's defaults of one retry and backoff multiplier 1, the first attempt
            // waits up to 30000 ms and the retry waits up to 60000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            networkRequest.setRetryPolicy(policy);
            // The endpoint string doubles as the request tag. It is passed to
            // cancelPendingRequests before the new request is queued under the same tag, so an
            // earlier pending holdings request is the one targeted.
            String requestTag = "https://wealthapi.example/Wealth/AEWealth.svc/stockview";

            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(requestTag);
            appContext.addToRequestQueue(networkRequest, requestTag);

        } catch (Exception e) {
            // Any exception while building or queueing the request is logged and the progress
            // dialog is hidden; the empty layout set up before the call stays shown.
            StackTraceWriter.printStackTrace(e);
            hideProgress();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_holdings, container, false);
        // Binding must come before initializeResources, which reads the bound RecyclerView and
        // layouts and starts the request.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Method for showing the progress dialog *
     */
    public void showProgress() {
        // Shows an indeterminate dialog with an empty title. getString requires the fragment to be
        // attached when this is called.
        dialog = ProgressDialog.show(getActivity(), "", getString(R.string.loading_please_wait_message), true);
    }

    /**
     * Method for hiding the progress dialog *
     */
    public void hideProgress() {
        // The null check covers a call made before any dialog was shown.
        if (dialog != null) dialog.dismiss();
    }

}
