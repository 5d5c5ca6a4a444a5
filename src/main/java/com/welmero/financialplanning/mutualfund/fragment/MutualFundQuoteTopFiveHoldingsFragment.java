/*
 * Shows a scheme's top five holdings in a RecyclerView and fetches them from the server the first
 * time the view is set up. initializeResources either builds the adapter from a list it already
 * holds or calls requestTopFiveHoldingsAPI. That method reads the scheme's company code and the
 * login id from the fragment arguments and posts a request. The result comes back through
 * onResponse or onError, and both hide the progress bar shown before the call. The fetched list
 * stays in a field, so a view rebuilt on the same fragment instance reuses it instead of asking
 * again.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dataprovider.MutualFundApiTag;
import com.welmero.financialplanning.dataprovider.ResponseResults;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundQuoteTopFiveAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundGetQuoteRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundQuoteTopFiveResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MutualFundQuoteTopFiveHoldingsFragment extends MutualFundBaseFragment implements ConnectionListener
{
    @BindView(R.id.re_list_top_five)
    RecyclerView reTopFiveHolding;
    /**
     * Null or empty until a response arrives; createAdapter reads it and initializeResources
     * checks it.
     */
    List<MutualFundQuoteTopFiveResponse.TopFiveItems> topFiveItems;

    private void createAdapter() {
        // Each call builds a fresh adapter over the current list, which replaces whatever the
        // RecyclerView showed before.
        MutualFundQuoteTopFiveAdapter mutualFundQuoteTopFiveAdapter = new MutualFundQuoteTopFiveAdapter(getContext(), this.topFiveItems);
        this.reTopFiveHolding.setAdapter(mutualFundQuoteTopFiveAdapter);
        mutualFundQuoteTopFiveAdapter.notifyDataSetChanged();
    }

    private void requestTopFiveHoldingsAPI() {
        // Nothing is sent and no progress bar is shown unless four things hold: the arguments
        // carry a scheme-details parcelable, it has at least one scheme, and both the login id and
        // the first scheme's company code are non-empty.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("quote_scheme_detail")) {
            MutualFundLumsumSchemeDetailsResponse mutualFundLumsumSchemeDetailsResponse = (MutualFundLumsumSchemeDetailsResponse) arguments.getParcelable("quote_scheme_detail");
            if (mutualFundLumsumSchemeDetailsResponse != null && mutualFundLumsumSchemeDetailsResponse.getData() != null) {
                MutualFundLumsumSchemeDetailsResponse.MutualFundAllSchemeDetailsObject data = mutualFundLumsumSchemeDetailsResponse.getData();
                if (ObjectUtils.isNotNull(data) && data.getSchemeDetails().size() > 0) {
                    // Only the first scheme detail is used; any further entries are ignored.
                    MutualFundLumsumSchemeDetailsResponse.LumsumSchemeDetails lumsumSchemeDetails = data.getSchemeDetails().get(0);
                    String stringValueFromBundle = getStringValueFromBundle("login_id");
                    String coCode = lumsumSchemeDetails.getCoCode();
                    if (!TextUtils.isEmpty(stringValueFromBundle) && !TextUtils.isEmpty(coCode)) {
                        // Shown only on the path that sends the request; both callbacks hide it.
                        showProgressBar();
                        MutualFundGetQuoteRequest mutualFundGetQuoteRequest = new MutualFundGetQuoteRequest();
                        mutualFundGetQuoteRequest.setAngelID(stringValueFromBundle);
                        mutualFundGetQuoteRequest.setSchemeCode(coCode);
                        // The tag passed to createConnection comes back as requestCode, and
                        // onResponse accepts only responses that carry this tag.
                        ConnectionFactory dataProvider = new ConnectionFactory(this, MutualFundQuoteTopFiveResponse.class, "mftopholding", getActivity());
                        dataProvider.setPostParams(ApplicationUtils.toJson(mutualFundGetQuoteRequest));
                        dataProvider.createConnection(MutualFundApiTag.MUTUAL_FUND_TOP_FIVE_HOLDINGS);
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_quote_top_five_holdings;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.mutual_fund_get_quote_heading);
    }

    @Override
    protected void initializeResources() {
        this.reTopFiveHolding.setHasFixedSize(true);
        this.reTopFiveHolding.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(this.reTopFiveHolding);
        List<MutualFundQuoteTopFiveResponse.TopFiveItems> list = this.topFiveItems;
        // Example: on first display the list is null, so the request goes out. If the fragment
        // keeps its instance and only its view is rebuilt, a held list of five items skips the
        // network and goes straight to createAdapter.
        if (list == null || list.size() <= 0) {
            requestTopFiveHoldingsAPI();
        } else {
            createAdapter();
        }
    }

    @Override
    protected void onViewsReady() {
    }

    @Override
    public void onError(int resultCode, int requestCode, String errorMessage, Response response) {
        hideProgressBar();
        // An expired session sends the user to the login prompt instead of showing the server's
        // message.
        if (resultCode == ResponseResults.SESSION_EXPIRED) {
            showLoginPrompt();
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
    }

    @Override
    public void onResponse(int resultCode, int requestCode, Response response) {
        hideProgressBar();
        // A response with another tag or type still hides the progress bar but leaves the list and
        // adapter unchanged.
        if (ObjectUtils.isNotNull(response) && requestCode == MutualFundApiTag.MUTUAL_FUND_TOP_FIVE_HOLDINGS && (response instanceof MutualFundQuoteTopFiveResponse)) {
            this.topFiveItems = ((MutualFundQuoteTopFiveResponse) response).getData();
            createAdapter();
        }
    }
}
