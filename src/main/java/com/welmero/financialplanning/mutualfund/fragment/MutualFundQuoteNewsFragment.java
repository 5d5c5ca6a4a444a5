/*
 * Shows a list of scheme news in a RecyclerView and opens a detail screen for a tapped item. On
 * setup, the list is shown straight away if items were already loaded. Otherwise a news request
 * with id 1015 is posted, and its response fills newsItems and builds the adapter. Taps are caught
 * by a touch listener on the RecyclerView rather than by the adapter. The tapped item is passed to
 * MutualFundNewsDetailsFragment through its arguments.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundQuoteNewsAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNewsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNewsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MutualFundQuoteNewsFragment extends MutualFundBaseFragment implements ConnectionListener {

    /**
     * Null until the first successful response. The field outlives view recreation, so a later
     * initializeResources reuses it instead of requesting again.
     */
    List<MutualFundNewsResponse.NewsItem> newsItems;
    @BindView(R.id.re_list_news)
    RecyclerView reListNews;

    /**
     * Builds a fresh adapter over the current list on each call, replacing any earlier one.
     */
    private void createAdapter() {
        MutualFundQuoteNewsAdapter mQuoteFundsAdapter = new MutualFundQuoteNewsAdapter(getContext(), newsItems);

        reListNews.setAdapter(mQuoteFundsAdapter);
        mQuoteFundsAdapter.notifyDataSetChanged();
    }

    private void openNewsDetailFragment(int position) {
        // An out-of-range position, such as -1, is ignored and nothing opens.
        if (position >= 0 && position < newsItems.size()) {
            Fragment fragment = new MutualFundNewsDetailsFragment();
            Bundle bundle = new Bundle();
            // The item travels to the detail screen as a Parcelable under the key news_data.
            bundle.putParcelable("news_data", newsItems.get(position));
            fragment.setArguments(bundle);
            replaceFragment(fragment);
        }
    }

    private void requestNewsAPI() {
        showProgressBar();
        MutualFundNewsRequest mutualFundNewsRequest = new MutualFundNewsRequest();
        mutualFundNewsRequest.setAngelID(TradeLoginManager.getTradingId());
        // The count is sent as text inside the JSON body, not as a number.
        mutualFundNewsRequest.setCount("5");
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundNewsRequest));
        // onResponse checks for the same id 1015 and ignores responses with any other id.
        connectionFactory.createConnection(1015);
    }

    @Override
    protected void onViewsReady() {
        reListNews.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> openNewsDetailFragment(position)));
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.mutual_fund_get_quote_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_quote_news;
    }

    @Override
    protected void initializeResources() {
        reListNews.setHasFixedSize(true);
        reListNews.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
       AppUiHelper.setDefaultItemAnimator(reListNews);

        if (newsItems != null) {
            createAdapter();
        } else {
            requestNewsAPI();
        }
    }

    @Override
    public void onError(int errorCode, int requestId, String errorMessage, Response data) {
        hideProgressBar();
        // Error code 4 shows the login prompt instead of a toast; any other code shows the server
        // message.
        if (errorCode == 4) {
            showLoginPrompt();
        } else
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
    }

    @Override
    public void onResponse(int statusCode, int requestId, Response data) {
        hideProgressBar();
        if(ObjectUtils.isNotNull(data)) {
            // Only a response that is both for request 1015 and of the news type replaces the
            // list.
            if (requestId == 1015) {
                if (data instanceof MutualFundNewsResponse) {
                    newsItems = ((MutualFundNewsResponse) data).getData();
                    createAdapter();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
