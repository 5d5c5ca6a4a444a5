/*
 * Shows a user's ARQ portfolio totals grouped by mode, plus the next rebalance date and a
 * rebalance button. onCreateView binds the views, and initializeResources then fires two
 * independent POST requests, one for the holdings and one for the rebalance date, so their
 * responses may arrive in either order. Holdings text goes through parseWebServiceResponse to
 * setAdapter, which groups items with getReformattedMapList and fills the total fields on the way.
 * The rebalance response sets the shared fields rebalanceDate and rebalanceDue, which a later
 * click on the rebalance button reads to choose between opening ARQReBalanceFragment and showing a
 * toast.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ArqPortfolioRecommAdapterV2;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqParent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArqPortfolioFragment extends BaseFragment implements HelperInterface, View.OnClickListener {
    public static final int INITIAL_INDEX = 0;
    private static final String TAG = ArqPortfolioFragment.class.getSimpleName();
    @BindView(R.id.re_list_arq_portfolio)
    RecyclerView reListArqPortfolio;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_total_current_value)
    TextView tvTotalCurrentValue;
    @BindView(R.id.tv_total_investment_value)
    TextView tvTotalInvestmentValue;
    @BindView(R.id.tv_total_gainloss)
    TextView tvTotalGainloss;
    @BindView(R.id.tv_total_current_perc)
    TextView tvTotalCurrentPerc;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_rebalance)
    LinearLayout llRebalance;
    @BindView(R.id.txt_rebalance_data)
    TextView txtRebalanceData;
    @BindView(R.id.portfolio_no_data_available)
    TextView portfolio_no_data_available;
    @BindView(R.id.data_container)
    LinearLayout data_container;
    @BindView(R.id.rebalance_date_container)
    RelativeLayout rebalance_date_container;
    @BindView(R.id.text_rebalance)
    TextView textRebalance;
    @BindView(R.id.txt_header_rebalance)
    TextView txt_header_rebalance;
    /**
     * Raw date string from the rebalance response, passed on to ARQReBalanceFragment; it stays
     * null until that response has been parsed.
     */
    String rebalanceDate;
    /**
     * Starts false, so a click that comes before the rebalance response arrives only shows the
     * no-rebalancing toast.
     */
    boolean rebalanceDue = false;
    private List<StockArqParent> data;

    /**
     * Reads the flag set by parseWebserviceResponseRebalance; the rebalance screen opens only when
     * it is true.
     */
    private void checkRebalanceDate() {
        if (rebalanceDue) {
            replaceBalanceFragment();
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_rebalancing_due_message, AppContext.getInstance());
        }
    }

    /**
     * Groups the items by their trimmed mode description and sums current value, invested amount
     * and their difference into the four total views, then returns the groups for the adapter.
     * Null items and items with an empty mode description are skipped, both in the grouping and in
     * the totals. For example, items with current/invested of 120/100 and 60/50 give current 180,
     * invested 150, gain 30 and 20.00 %.
     */
    private HashMap<String, List<ArqPortfolioItem>> getReformattedMapList(List<ArqPortfolioItem> list) {
        showProgress();
        double investedAmount = 0;
        double currentAmount = 0;
        double gainLoss = 0;
        // A HashMap keeps no order, so the groups reach the adapter in no set order.
        HashMap<String, List<ArqPortfolioItem>> reformattedMap = new HashMap<>();
        for (ArqPortfolioItem item : list) {

            if (ObjectUtils.isNotNull(item) && !TextUtils.isEmpty(item.getModeDesc())) {
                // Because of the trim, descriptions that differ only by surrounding spaces, such
                // as "Equity " and "Equity", share one group.
                String newKey = item.getModeDesc().trim();
                if (reformattedMap.containsKey(newKey)) {
                    reformattedMap.get(newKey).add(item);
                } else {
                    List<ArqPortfolioItem> dataL = new ArrayList<>();
                    dataL.add(item);
                    reformattedMap.put(newKey, dataL);
                }
                currentAmount = currentAmount + ObjectUtils.getDoubleFromString(item.getCurrentValue());
                investedAmount = investedAmount + ObjectUtils.getDoubleFromString(item.getInvestedAmount());
                // Summing each item's difference gives the same figure as currentAmount minus
                // investedAmount, up to floating-point rounding.
                gainLoss += ObjectUtils.getDoubleFromString(item.getCurrentValue()) - ObjectUtils.getDoubleFromString(item.getInvestedAmount());
            }
        }

        tvTotalCurrentValue.setText(getString(R.string.Rs_symbol) + " " + MathUtils.roundUp(currentAmount));
        tvTotalInvestmentValue.setText(getString(R.string.Rs_symbol) + " " + MathUtils.roundUp(investedAmount));
        tvTotalGainloss.setText(getString(R.string.Rs_symbol) + " " + ObjectUtils.get2DecimalString(gainLoss + ""));
        // The percentage is gain over invested times 100; with an invested total of 0 the double
        // division gives NaN or an infinite value instead of throwing, and that value is what gets
        // formatted.
        tvTotalCurrentPerc.setText(ObjectUtils.get2DecimalString(new StringBuilder().append(gainLoss / investedAmount * 100).toString()) + " %");
        hideProgress();
        return reformattedMap;
    }

    /**
     * Must run after the views are bound, since it uses reListArqPortfolio and llRebalance.
     */
    private void initializeResources() {
        reListArqPortfolio.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        reListArqPortfolio.setItemAnimator(new DefaultItemAnimator());
        // The two requests are queued back to back, and neither waits on the other.
        callWebService();
        callWebServiceForRebalance();
        // The listener is set here so the button responds even before the rebalance response;
        // parseWebserviceResponseRebalance later keeps it or removes it.
        llRebalance.setOnClickListener(this);
    }

    private void replaceBalanceFragment() {
        Bundle b = new Bundle();
        Fragment fragment = new ARQReBalanceFragment();
        // The date goes under the key "rebalancedate", so the receiving fragment has to read that
        // same key.
        b.putString("rebalancedate", rebalanceDate);
        fragment.setArguments(b);
        replaceFragment(fragment, true);
    }

    /**
     * A null response changes nothing. A successful response with at least one item shows the data
     * container and a new adapter over the grouped items. Anything else shows the no-data text and
     * toasts the server message if there is one.
     */
    private void setAdapter(ArqPortfolioResponse arqPortfolioResponse) {
        if (ObjectUtils.isNotNull(arqPortfolioResponse)) {
            if (arqPortfolioResponse.isSuccess() && (ObjectUtils.isNotNull(arqPortfolioResponse.getData()) && arqPortfolioResponse.getData().size() > 0)) {
                data_container.setVisibility(View.VISIBLE);
                portfolio_no_data_available.setVisibility(View.GONE);
                // getReformattedMapList also fills the total views as a side effect, so the totals
                // change together with the list.
                ArqPortfolioRecommAdapterV2 adapter = new ArqPortfolioRecommAdapterV2(this, getActivity(), getReformattedMapList(arqPortfolioResponse.getData()));
                reListArqPortfolio.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                data_container.setVisibility(View.GONE);
                portfolio_no_data_available.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(arqPortfolioResponse.getMessage())) {
                    ApplicationUtils.showToast(AppContext.getInstance(), arqPortfolioResponse.getMessage().trim());
                }
            }
        }
    }

    public void callWebService() {
        JSONObject request = new JSONObject();
        try {
            // The party code from TradeLoginManager identifies the user; param1 and param2 are
            // sent as empty strings.
            request.put("angelID", TradeLoginManager.getPartyCode());
            request.put("param1", "");
            request.put("param2", "");
            // Reached only if every put succeeded; a JSONException skips both the progress
            // indicator and the request.
            showProgress();
            String strReq = "https://api.wealth.example/Wealth/AEWealth.svc/arqportfolio";
            CustomVolleyPostRequestWithTextPlain arqPortfolioResponse = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, strReq, request.toString(), new ArqPortfolioResponseListener(this), new ArqPortfolioErrorListener(this));
            arqPortfolioResponse.setShouldCache(false);
            // Sets a 30000 ms timeout with Volley's default retry count and backoff multiplier.
            arqPortfolioResponse.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // The URL also serves as the request tag: any request still pending under it is
            // cancelled before this one is added under the same tag.
            appContext.cancelPendingRequests(strReq);
            appContext.addToRequestQueue(arqPortfolioResponse, strReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void callWebServiceForRebalance() {
        JSONObject request = new JSONObject();
        try {
            request.put("angelID", TradeLoginManager.getPartyCode());
            String strReq = "https://api.wealth.example/Wealth/AEWealth.svc/arqrebalancedate";
            // The success listener is parseWebserviceResponseRebalance and failures go to
            // EmptyErrorListener.instance; unlike the holdings call, this one shows no progress
            // indicator.
            CustomVolleyPostRequestWithTextPlain arqPortfolioResponse = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, strReq, request.toString(), this::parseWebserviceResponseRebalance, EmptyErrorListener.instance);
            arqPortfolioResponse.setShouldCache(false);
            arqPortfolioResponse.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(strReq);
            appContext.addToRequestQueue(arqPortfolioResponse, strReq);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        // Only the rebalance button is handled; any other view that sends its clicks here does
        // nothing.
        switch (v.getId()) {
            case R.id.ll_rebalance:
                checkRebalanceDate();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mf_arq_portfolio, container, false);
        // Binding has to happen before initializeResources, which reads the bound views.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    /**
     * Entry point for the holdings response text. Empty or invalid JSON shows a server-error toast
     * and leaves the current list as it was.
     */
    public void parseWebServiceResponse(String response) {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            setAdapter(DeserializeUtils.deserializeArqPortfolioResponse(response));
        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
        }
    }

    /**
     * Expects an object whose data member holds rebalanceDate. When DateUtils.compareDates accepts
     * the date, the button turns red, shows the rebalance-now text and opens the rebalance screen
     * on tap. Otherwise it turns grey under the due-on heading and loses its click listener, so
     * taps do nothing at all.
     */
    public void parseWebserviceResponseRebalance(String response) {
        // Any exception, whether from bad JSON, a missing key or the date helpers, is caught and
        // dropped without a message, and the views stay as they were.
        try {
            JSONObject object = new JSONObject(response);
            JSONObject jsonObject = object.getJSONObject("data");
            // The date is stored before any view work, so a failure further down still keeps the
            // new date while rebalanceDue keeps its old value.
            rebalanceDate = jsonObject.getString("rebalanceDate");

            txtRebalanceData.setText(DateUtils.getConvertedDateForPortfolio(rebalanceDate));

            if (DateUtils.compareDates(rebalanceDate)) {
                rebalanceDue = true;
                rebalance_date_container.setVisibility(View.VISIBLE);
                llRebalance.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_background_submit_red));
                textRebalance.setText(AppContext.getInstance().getString(R.string.rebalance_now_button));
                textRebalance.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorSellRed));
                llRebalance.setOnClickListener(this);
                txt_header_rebalance.setText(AppContext.getInstance().getResources().getString(R.string.rebalance_date_heading));
            } else {
                rebalanceDue = false;
                llRebalance.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_border_grey_linear));
                textRebalance.setText(AppContext.getInstance().getString(R.string.rebalance_button));
                textRebalance.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.color_view_separator));
                llRebalance.setOnClickListener(null);
                txt_header_rebalance.setText(AppContext.getInstance().getResources().getString(R.string.rebalance_due_on));
            }

        } catch (Exception e) {

        }
    }

}
