/*
 * Shows the transaction history for one equity holding. onCreateView inflates and binds the
 * layout, gives the list a layout manager, reads the PortfolioEquity passed under "objPortfolio"
 * and calls callTransactionService. That method shows the progress wheel and posts a JSON body
 * with Volley. Its success listener either fills the list through a PortfolioTransactionAdapter or
 * shows a message and the no-data text, while its error listener only hides the wheel.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PortfolioTransactionAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PorfolioTransactionResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioTransactionFragment extends Fragment implements HelperInterface {
    private static final String TAG = PortfolioTransactionFragment.class.getSimpleName();
    /**
     * These view fields are package-private so that PortfolioTransactionFragment_ViewBinding can
     * assign and clear them.
     */
    @BindView(R.id.re_list_limits)
    RecyclerView reListLimits;
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;

    @BindView(R.id.txt_no_data_found)
    TextView txt_no_data_found;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_portfolio_view_transaction, container, false);
        // Binding must come before initializeResources, which dereferences reListLimits, and
        // before callTransactionService, which shows the progress wheel.
        ButterKnife.bind(this, v);
        initializeResources();

        // The arguments must hold a PortfolioEquity under "objPortfolio". Without an arguments
        // bundle the next line throws, and a missing key yields null, which fails at eq.getCoCode
        // and lands in callTransactionService's catch block.
        Bundle bundle = getArguments();
        PortfolioEquity portfolioEquityTransaction = bundle.getParcelable("objPortfolio");


        callTransactionService(portfolioEquityTransaction);

        return v;
    }


    private void initializeResources() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        reListLimits.setLayoutManager(layoutManager);
    }

    /**
     * Hides the progress wheel while the fragment is attached.
     */
    private void hideProgress() {
        if (isAdded()) {
            circularProgressWheel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress wheel while the fragment is attached.
     */
    private void showProgress() {
        if (isAdded()) {
            circularProgressWheel.setVisibility(View.VISIBLE);
        }
    }

    public void callTransactionService(PortfolioEquity eq) {
        showProgress();
        try {
            JSONObject json = new JSONObject();
            // The body carries the logged-in party code, fixes Exchange to "EQ", identifies the
            // stock by CoCode and ISIN from the holding, and sends the remaining filters as empty
            // strings.
            json.put("PartyCode", TradeLoginManager.getPartyCode());
            json.put("Exchange", "EQ");
            json.put("CoCode", eq.getCoCode());
            json.put("ISIN", eq.getIsin());
            json.put("AngelCode", "");
            json.put("TranType", "");
            json.put("FromDate", "");
            json.put("ToDate", "");
            json.put("Records", "");

            Response.Listener<String> succeedHandler = response -> {
                // Volley may deliver the reply after the fragment is detached, and returning early
                // avoids getString and view calls that need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                try {
                    hideProgress();
                    // An empty or non-JSON body is treated as an authentication failure and only
                    // produces a toast built from the application context.
                    if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            // A reply without a "success" key changes nothing beyond hiding the
                            // wheel. If "success" equals "true" in any letter case, the data is
                            // deserialized. For any other value, a "message" is shown unless it
                            // equals the session_error string.
                            if (jsonResponse.has("success")) {
                                if (jsonResponse.getString("success").equalsIgnoreCase("true")) {
                                    PorfolioTransactionResponse transactionResponse = DeserializeUtils.deserializePortfolioTransactionResponse(response);
                                    // Only a non-empty data list installs a new adapter and hides
                                    // the no-data text. A null or empty list leaves both as they
                                    // were.
                                    if (transactionResponse != null && transactionResponse.getData() != null && transactionResponse.getData().size() > 0) {
                                        txt_no_data_found.setVisibility(View.GONE);
                                        PortfolioTransactionAdapter adapter = new PortfolioTransactionAdapter(transactionResponse.getData(), getActivity(), this);
                                        reListLimits.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else if (jsonResponse.has("message")) {
                                    String message = jsonResponse.getString("message");
                                    // For example, the reply {"success":"false","message":"No
                                    // records"} shows that toast and the no-data text. A message
                                    // equal to session_error produces neither.
                                    if (!message.equalsIgnoreCase(getString(R.string.session_error))) {
                                        ApplicationUtils.showToast(getActivity(), message);
                                        txt_no_data_found.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        } catch (JSONException trace) {
                            StackTraceWriter.printStackTrace(trace);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));

                    }
                } catch (Exception es) {

                    StackTraceWriter.printStackTrace(es);
                    txt_no_data_found.setVisibility(View.VISIBLE);


                }

            };
            // Network failures and timeouts only hide the wheel and show no message.
            Response.ErrorListener errorHandler = volleyError -> hideProgress();
            Request<String> volleyPortfolioData = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/equitytrans", json.toString(), succeedHandler, errorHandler);
            // Caching is off, so each call fetches fresh data. The retry policy allows 30000 ms
            // per attempt with Volley's default retry count and backoff multiplier.
            volleyPortfolioData.setShouldCache(false);
            volleyPortfolioData.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // The endpoint URL is passed both to cancelPendingRequests and as the tag for
            // addToRequestQueue, so both calls refer to the same group of requests.
            appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/equitytrans");
            appContext.addToRequestQueue(volleyPortfolioData, "https://wealthapi.example/Wealth/AEWealth.svc/equitytrans");
        } catch (Exception e) {
            // Failures while building or queuing the request, including a null holding, are
            // logged, the wheel is hidden, and the no-data text is shown if the fragment is still
            // attached.
            StackTraceWriter.printStackTrace(e);
            hideProgress();
            if (isAdded()) {
                txt_no_data_found.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
