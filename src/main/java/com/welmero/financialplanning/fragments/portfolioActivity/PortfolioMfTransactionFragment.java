/*
 * Shows the mutual-fund transactions of one holding. onCreateView reads a PortfolioMutual and some
 * flags from the arguments, builds a JSON body and posts it through ConnectionFactory to
 * "getmftransactionmanualcams" under screen id 33002. onResponse or onError then hides the
 * progress wheel. A result with data fills the list through PortfolioMfTransactionAdapter; a
 * failure shows the no-data text. The fragment acts as both the network listener and the adapter's
 * third argument, so arguments must be set before the view is created.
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

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PortfolioMfTransactionAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PorfolioMfTransactionResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONObject;

public class PortfolioMfTransactionFragment extends Fragment implements ConnectionListener, HelperInterface 
{
    private static final String TAG = PortfolioMfTransactionFragment.class.getSimpleName();

    @BindView(R.id.re_list_limits)
    RecyclerView reListLimits;

    @BindView(R.id.txt_no_data_found)
    TextView txt_no_data_found;

    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;

    /**
     * Taken from the "angelID" argument, defaulting to "". It is one of three sources for the id
     * sent in the request.
     */
    String angelId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_portfolio_view_transaction_mf, container, false);
        ButterKnife.bind(this, view);
        initializeResources();

        // The arguments are dereferenced without a null check, so the fragment must be created
        // with a bundle.
        Bundle bundle = getArguments();
        PortfolioMutual objPortfolioMutual = bundle.getParcelable("objPortfolio");
        // An absent selectedValueType becomes "" and is sent as dpFlag.
        String selectedValueType = bundle.getString("selectedValueType") != null ? bundle.getString("selectedValueType") : "";
        angelId = bundle.getString("angelID", "");
        // A new request goes out each time the view is created.
        callApiGetMfTransPnlManualCams(objPortfolioMutual, selectedValueType);
        return view;
    }

    private void initializeResources()
    {
        // The layout manager is set before any adapter arrives, so the list can render as soon as
        // data is parsed.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        reListLimits.setLayoutManager(mLayoutManager);
    }

    private void parseTransactionResponse(PorfolioMfTransactionResponse objPorfolioMfTransactionResponse)
    {
        // A null response, null data or an empty list all show the no-data text. Only a non-empty
        // list builds an adapter.
        if (objPorfolioMfTransactionResponse != null && objPorfolioMfTransactionResponse.getData() != null && objPorfolioMfTransactionResponse.getData().size() > 0)
        {
            txt_no_data_found.setVisibility(View.GONE);

            RecyclerView.Adapter adapter = new PortfolioMfTransactionAdapter(objPorfolioMfTransactionResponse.getData(), getActivity(), PortfolioMfTransactionFragment.this);
            reListLimits.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else
        {
            txt_no_data_found.setVisibility(View.VISIBLE);
        }
    }

    public void callApiGetMfTransPnlManualCams(PortfolioMutual objPortfolio, String selectedValueType)
    {
        // Any exception while building or sending the request, including the JSONException that
        // put may throw, only hides the wheel. For example, if objPortfolio is null, getISIN
        // throws and no request is sent.
        try
        {
            showProgress();

            Bundle bundle = getArguments();

            JSONObject jsonObject = new JSONObject();

            // The id is chosen in this order. A guest user sends the temporary id. Otherwise an
            // empty angelId falls back to the party code. Otherwise the argument is sent. A
            // non-guest opened with angelID "" therefore sends the party code.
            if(TradeLoginManager.isGuestUser())
            {
                jsonObject.put("angelID", TradeLoginManager.getTempId());
            }
            else if (TextUtils.isEmpty(angelId))
            {
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            }
            else
            {
                jsonObject.put("angelID", angelId);
            }

            // Fields not used here are still sent as empty strings rather than left out.
            jsonObject.put("exchange", "");
            jsonObject.put("schemeCode", "");

            jsonObject.put("isin", objPortfolio.getISIN());
            jsonObject.put("angelCode", "");
            jsonObject.put("dpFlag", selectedValueType);

            // Only when fromMfPnl is true does the request carry a date range, from one year back
            // to today in DateUtils' format. Otherwise both dates are empty strings.
            if(bundle.getBoolean("fromMfPnl", false))
            {
                jsonObject.put("fromDate", DateUtils.getPreviousDateYearsInYYYYMMDD(1));
                jsonObject.put("toDate", DateUtils.getCurrentDateYYYYMMDD());
            }
            else
            {
                jsonObject.put("fromDate", "");
                jsonObject.put("toDate", "");
            }

            jsonObject.put("records", "");
            jsonObject.put("mapID", "");
            jsonObject.put("productID", "");

            ConnectionFactory<PorfolioMfTransactionResponse> connectionFactory = new ConnectionFactory<PorfolioMfTransactionResponse>(this, PorfolioMfTransactionResponse.class, "getmftransactionmanualcams", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            // onResponse acts only when screenId equals this 33002.
            connectionFactory.createConnection(33002);
        }
        catch (Exception e)
        {
            hideProgress();
        }
    }

    @Override
    public void onResponse(int serviceCode, int screenId, Response response)
    {
        // Responses for any other screen id are ignored and leave the progress wheel as it was.
        if (screenId == 33002)
        {
            hideProgress();

            // A null response, or one of another class, hides the wheel but changes neither the
            // list nor the no-data text.
            if (ObjectUtils.isNotNull(response) && response instanceof PorfolioMfTransactionResponse)
            {
                parseTransactionResponse((PorfolioMfTransactionResponse) response);
            }
        }
    }

    @Override
    public void onError(int serviceCode, int screenId, String message, Response response) {
        hideProgress();
        txt_no_data_found.setVisibility(View.VISIBLE);
        ApplicationUtils.showToast(AppContext.getInstance(), message);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    //region Progress Loader
    private void hideProgress() {
        // After the fragment is detached, both progress methods do nothing.
        if (isAdded()) {
            circularProgressWheel.setVisibility(View.GONE);
        }
    }

    private void showProgress() {
        if (isAdded()) {
            circularProgressWheel.setVisibility(View.VISIBLE);
        }
    }
    //endregion
}
