/*
 * Drives a fund search screen that shows recent picks, live search results and a pager of
 * recommended funds. Typing goes through a text watcher that debounces input and posts a
 * DelayedFundNameSearchV3 runnable. requestFundNameSearch chooses an endpoint by user type, and
 * onResponse sorts replies by request code into one shared row list, mFundNameSearchResponseList,
 * which the adapter displays. Choosing a row stores it as a recent search and replaces this screen
 * with a scheme fragment for that fund house. Recommendations come from a shared-preference cache
 * or, if none is cached, from a network call; setData groups them into four categories for the
 * pager.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MutualFundNameDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundNameSearchAdapterV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequestForMFUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponseForMfUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MutualFundSearchFragmentV3 extends MutualFundBaseFragment implements View.OnClickListener,
        RecyclerItemClickListener.OnItemClickListener, ConnectionListener {

    private static final String TAG = MutualFundSearchFragmentV3.class.getSimpleName();
    /**
     * A search is scheduled only when the text is longer than this. For example, "ab" keeps the
     * recent-search view, while "abc" schedules a network search.
     */
    private static final int THRESHOLD_VALUE_FOR_SEARCH = 2;

    @BindView(R.id.txt_recent_searches)
    TextView txtRecentSearches;
    @BindView(R.id.re_list_search_result)
    RecyclerView reListSearchResult;
    @BindView(R.id.img_mf_fund__name_close_button)
    ImageView imgFundNameCloseButton;
    @BindView(R.id.progress_wheel_fund_name_search)
    CircularProgressWheel progressWheelSearchScript;
    @BindView(R.id.error_no_record_found)
    TextView txtNoRecordFound;
    @BindView(R.id.img_refresh_list)
    ImageView imgRefreshList;
    @BindView(R.id.edt_fund_name_search)
    EditText edtFundNameSearch;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_strip)
    PagerTabStrip titleStrip;

    @BindView(R.id.txt_arq_recomm_heading)
    TextView txt_arq_recomm_heading;

    @BindView(R.id.ll_arq_recomm)
    LinearLayout ll_arq_recomm;

    /**
     * Holds the recent searches: onResume reads all of them, and addRecordToDatabase adds new
     * picks.
     */
    MutualFundNameDataSource mutualFundNameDataSource = new MutualFundNameDataSource();
    /**
     * Used only to debounce searches. The no-argument constructor binds it to the looper of the
     * thread that creates the fragment.
     */
    private Handler handler = new Handler();

    /**
     * These two fields are package-private so that ArqPageChangeListener can write the pager's
     * position and scroll state into them.
     */
    int mCurrentPosition;
    int mScrollState;

    /**
     * The same list instance is handed to the adapter, so clearing or refilling it and then
     * notifying the adapter changes what is on screen. It holds either search results or a copy of
     * the recent searches, depending on the mode.
     */
    private List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mFundNameSearchResponseList = new ArrayList<>();
    /**
     * Replaced from the database on every onResume. setRecentSearchFunctionality copies it back
     * into the shown list whenever the screen returns to recent mode.
     */
    private List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mRecentFundNameSearchResponseList = new ArrayList<>();

    private MutualFundNameSearchAdapterV2 fundNameSearchAdapterV2;

    /**
     * Either deserialized from the cache in initializeResources or set from a 9111/9112 network
     * reply.
     */
    private MfArqResponse arqResponse;

    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String searchText = s.toString();
            // drop any search still pending from an earlier keystroke
            handler.removeCallbacksAndMessages(null);
            // Because pending callbacks are removed first, only the last pause in typing leads to
            // a search. Typing "hdf" and then "hdfc" within 1500 ms cancels the runnable for
            // "hdf", so only the one carrying "hdfc" runs. An empty adapter is installed at once
            // so that rows from the previous mode disappear while the search waits.
            if (!TextUtils.isEmpty(searchText) && searchText.length() > THRESHOLD_VALUE_FOR_SEARCH) {
                setRecentSearchFunctionality(View.GONE);
                createAdapter(new ArrayList<>(), false);
                DelayedFundNameSearchV3 delayedStockSearch = new DelayedFundNameSearchV3(MutualFundSearchFragmentV3.this, searchText);
                handler.postDelayed(delayedStockSearch, 1500);
            } else if (!TextUtils.isEmpty(searchText) && searchText.length() > 0) {
                setRecentSearchFunctionality(View.VISIBLE);
                showView(imgFundNameCloseButton);
                hideView(imgRefreshList);
                hideView(txtNoRecordFound);
            } else {
                setRecentSearchFunctionality(View.VISIBLE);
                hideView(imgFundNameCloseButton);
                hideView(imgRefreshList);
                hideView(txtNoRecordFound);
            }
        }
    };

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.mutual_fund_buy_search_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mutual_fund_name_search_layout_v3;
    }

    @Override
    protected void onViewsReady() {
        // Row taps go to onItemClick; the refresh and close icons go to onClick; text edits go to
        // searchTextWatcher.
        reListSearchResult.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        imgRefreshList.setOnClickListener(this);
        edtFundNameSearch.addTextChangedListener(searchTextWatcher);
        imgFundNameCloseButton.setOnClickListener(this);
    }

    @Override
    protected void initializeResources() {
        reListSearchResult.setHasFixedSize(true);
        reListSearchResult.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListSearchResult);

        imgRefreshList.setColorFilter(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
        imgFundNameCloseButton.setImageDrawable(DrawableUtils.getDrawableFromXMLWithColor(AppContext.getInstance(),
                R.drawable.ic_close_white_48px, R.color.grey_700));

        // The cache key "mf_arq_recom" read here is the one onResponse writes, so the network call
        // happens only while nothing usable is stored.
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());

        String tStorageArq = sharedPreferenceManager.getOptimizeAPI("mf_arq_recom");
        arqResponse = DeserializeUtils.deSerializeResponseV2(tStorageArq, MfArqResponse.class);

        // With no cached result, the recommendation views stay hidden until onResponse gets a
        // reply and calls setData.
        if (arqResponse == null)   //result not saved in shared pref
        {
            requestArqSuggestionAPI();
            ll_arq_recomm.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            txt_arq_recomm_heading.setVisibility(View.GONE);
        } else {
            setData(arqResponse);
        }


    }

    /**
     * MF users and other users call different endpoints with request codes 9111 and 9112. Both
     * send only the party code, and onResponse handles the two replies the same way. The progress
     * dialog shown here is closed in onResponse or onError.
     */
    private void requestArqSuggestionAPI() {
        showProgressDialog();
        if (TradeLoginManager.isMFUser()) {
            MutualFundNameSearchRequestForMFUser request = new MutualFundNameSearchRequestForMFUser();
            request.setAngelID(TradeLoginManager.getPartyCode());
            ConnectionFactory<MfArqResponse> connectionFactory = new ConnectionFactory<>(this, MfArqResponse.class,
                    "lumsum_mfarq_v2", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(request));
            connectionFactory.createConnection(9111);
        } else {
            MutualFundNameSearchRequestForMFUser request = new MutualFundNameSearchRequestForMFUser();
            request.setAngelID(TradeLoginManager.getPartyCode());
            ConnectionFactory<MfArqResponse> connectionFactory = new ConnectionFactory<>(this, MfArqResponse.class,
                    "mfarq_v2", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(request));
            connectionFactory.createConnection(9112);
        }
    }

    /**
     * Makes the heading, the container and the pager visible, then detaches any adapter the pager
     * had before.
     */
    private void initializeArqViewPager(LinkedHashMap<String, ArrayList<MfArqResponse.MfArqRecommItem>> mapFund) {
        ll_arq_recomm.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        txt_arq_recomm_heading.setVisibility(View.VISIBLE);
        viewPager.setAdapter(null);
        // always ends in a NullPointerException
        throw null;
    }




    /**
     * Each item goes into one bucket, chosen by its upper-cased subcategory name. The checks run
     * in order: ELSS, then MID or LARGE, then BALANCED, then DEBT, and the first match wins.
     * "Large Cap Fund" becomes "LARGE CAP FUND" and goes to equity. A name with both ELSS and MID
     * goes to tax savings. Items with an empty name, or a name that matches none of these, are
     * dropped.
     */
    private void setData(MfArqResponse arqResponse) {
        List<MfArqResponse.MfArqRecommItem> mfArqRecomList = arqResponse.getData();
        ArrayList<MfArqResponse.MfArqRecommItem> taSaverList = new ArrayList<>();
        ArrayList<MfArqResponse.MfArqRecommItem> equityList = new ArrayList<>();
        ArrayList<MfArqResponse.MfArqRecommItem> debtList = new ArrayList<>();
        ArrayList<MfArqResponse.MfArqRecommItem> balancedList = new ArrayList<>();

        if (mfArqRecomList != null && mfArqRecomList.size() > 0) {
            for (int i = 0; i < mfArqRecomList.size(); i++) {
                if (!TextUtils.isEmpty(mfArqRecomList.get(i).getSubcategoryName())) {
                    if (mfArqRecomList.get(i).getSubcategoryName().toUpperCase().contains("ELSS")) {
                        taSaverList.add(mfArqRecomList.get(i));
                    } else if (mfArqRecomList.get(i).getSubcategoryName().toUpperCase().contains("MID") ||
                            mfArqRecomList.get(i).getSubcategoryName().toUpperCase().contains("LARGE")) {
                        equityList.add(mfArqRecomList.get(i));
                    } else if (mfArqRecomList.get(i).getSubcategoryName().toUpperCase().contains("BALANCED")) {
                        balancedList.add(mfArqRecomList.get(i));
                    } else if (mfArqRecomList.get(i).getSubcategoryName().toUpperCase().contains("DEBT")) {
                        debtList.add(mfArqRecomList.get(i));
                    }
                }
            }
        }
        // A LinkedHashMap keeps insertion order, so the pager gets its groups in the order put
        // below. Empty groups are still included.
        LinkedHashMap<String, ArrayList<MfArqResponse.MfArqRecommItem>> mapFund = new LinkedHashMap<>();
        mapFund.put("Tax Savings Schemes", taSaverList);
        mapFund.put("Equity Schemes", equityList);
        mapFund.put("Balanced Schemes", balancedList);
        mapFund.put("Debt Schemes", debtList);

        initializeArqViewPager(mapFund);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_refresh_list:
                // Refresh repeats the search for the current text at once, with no debounce and no
                // length threshold beyond the text being non-empty.
                String fundName = edtFundNameSearch.getText().toString();
                if (!TextUtils.isEmpty(fundName)) {
                    requestFundNameSearch(fundName);
                }
                break;
            case R.id.img_mf_fund__name_close_button:
                // Clearing the text also fires afterTextChanged with an empty string, which
                // already restores recent mode. The calls after it redo that reset.
                edtFundNameSearch.setText("");
                setRecentSearchFunctionality(View.VISIBLE);
                hideView(imgRefreshList);
                hideView(txtNoRecordFound);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int what, int requestCode, String responseObtained, Response response) {

        // With two or more characters typed, the screen shows a no-record message; otherwise it
        // falls back to recent searches. The same path runs when the recommendation request fails,
        // and it also closes that request's dialog.
        if (!AppUiHelper.isEditTextEmpty(edtFundNameSearch) && edtFundNameSearch.getText().toString().length() > 1) {
            showView(txtNoRecordFound);
        } else {
            setRecentSearchFunctionality(View.VISIBLE);
        }
        hideProgress();
        dismissProgressDialog();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must be a valid index into the list currently shown. selectedVal is read
        // before the text is cleared, because clearing it runs the watcher, which refills
        // mFundNameSearchResponseList with recent searches. The next fragment gets the fund
        // house's code and name as "amc_code" and "amc_name".
        if (mFundNameSearchResponseList != null && mFundNameSearchResponseList.size() > 0) {
            if (ObjectUtils.indexExists(mFundNameSearchResponseList, position)) {
                ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
                MutualFundNameSearchResponse.MutualFundNameSearchObject selectedVal = mFundNameSearchResponseList.get(position);
                addRecordToDatabase(selectedVal);
                edtFundNameSearch.setText("");

                if (ObjectUtils.isNotNull(selectedVal)) {
                    Bundle data = new Bundle();
                    data.putString("amc_code", selectedVal.getAMC_CODE());
                    data.putString("amc_name", selectedVal.getAMC_NAME());
                    Fragment mutualFundBaseFragment = new MutualFundSchemeSearchFragmentTradeMF();
                    mutualFundBaseFragment.setArguments(data);
                    replaceFragment(mutualFundBaseFragment);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping recycled row views and notifying the adapter makes rows rebind from the current
        // list when the screen comes back.
        if (reListSearchResult != null) {
            reListSearchResult.getRecycledViewPool().clear();
        }
        if (ObjectUtils.isNotNull(fundNameSearchAdapterV2)) {
            fundNameSearchAdapterV2.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponse(int what, int requestCode, Response response) {
        // The dialog is closed for every reply; it is only opened for the recommendation request.
        dismissProgressDialog();

        // Storing the reply as JSON lets the next initializeResources load it from cache instead
        // of calling the network again.
        if ((requestCode == 9111 || requestCode == 9112) && response != null) {
            arqResponse = (MfArqResponse) response;
            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            sharedPreferenceManager.setOptimizeAPI("mf_arq_recom",
                    ApplicationUtils.toJson(arqResponse));
            setData(arqResponse);
        }

        // Code 9001 is the MF-user search. Its items are copied into the common row type, so the
        // adapter and onItemClick deal with one type no matter which endpoint answered.
        if (requestCode == 9001) {
            if ((response != null && response instanceof MutualFundNameSearchResponseForMfUser)) {
                MutualFundNameSearchResponseForMfUser mutualFundNameSearchResponseForMfUser = (MutualFundNameSearchResponseForMfUser) response;
                hideProgress();
                mFundNameSearchResponseList.clear();

                if (mutualFundNameSearchResponseForMfUser.getData() != null) {
                    int size = mutualFundNameSearchResponseForMfUser.getData().size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            MutualFundNameSearchResponse.MutualFundNameSearchObject data = new MutualFundNameSearchResponse.MutualFundNameSearchObject();
                            data.setAMC_CODE(mutualFundNameSearchResponseForMfUser.getData().get(i).getAMC_code());
                            data.setAMC_NAME(mutualFundNameSearchResponseForMfUser.getData().get(i).getAmc_name());
                            mFundNameSearchResponseList.add(data);
                        }
                    }
                }

                if (mFundNameSearchResponseList != null && mFundNameSearchResponseList.size() > 0) {
                    updateAdapter(mFundNameSearchResponseList);
                    hideView(txtNoRecordFound);
                } else {
                    updateAdapter(new ArrayList<>());
                    showView(txtNoRecordFound);
                }
            }
        } else {
            // Every other request code lands here, including 1000 from the non-MF search.
            // Recommendation replies also arrive here but fail the type check and are ignored.
            if (response != null && response instanceof MutualFundNameSearchResponse) {
                MutualFundNameSearchResponse mutualFundNameSearchResponse = (MutualFundNameSearchResponse) response;
                hideProgress();
                mFundNameSearchResponseList.clear();
                mFundNameSearchResponseList.addAll(mutualFundNameSearchResponse.getData());

                if (mFundNameSearchResponseList != null && mFundNameSearchResponseList.size() > 0) {
                    updateAdapter(mFundNameSearchResponseList);
                    hideView(txtNoRecordFound);
                } else {
                    updateAdapter(new ArrayList<>());
                    showView(txtNoRecordFound);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the box and reloads recent searches from the database into the shown
        // list. It then builds a fresh, unsorted adapter, so recent searches keep the database's
        // order. When there are no recent searches, no adapter is built here.
        if (ObjectUtils.isNotNull(edtFundNameSearch)) {
            edtFundNameSearch.setText("");
        }
        if (ObjectUtils.isNotNull(reListSearchResult)) {
            reListSearchResult.getRecycledViewPool().clear();
        }
        if (ObjectUtils.isNotNull(fundNameSearchAdapterV2)) {
            fundNameSearchAdapterV2.notifyDataSetChanged();
        }

        edtFundNameSearch.setText("");
        if (ObjectUtils.isNotNull(mutualFundNameDataSource)) {
            mFundNameSearchResponseList.clear();
            mRecentFundNameSearchResponseList = mutualFundNameDataSource.getAllScriptsSearch();
            if (mRecentFundNameSearchResponseList != null && mRecentFundNameSearchResponseList.size() > 0) {
                mFundNameSearchResponseList.addAll(mRecentFundNameSearchResponseList);
                createAdapter(mFundNameSearchResponseList, true);
            }
        }
    }

    /**
     * MF users send the text as the fund-house field, along with their party code, to "lumsum_amc"
     * under code 9001. Others send it as search text to "mfsearchfund" under code 1000. The shown
     * list is emptied right after the request is sent, so old rows disappear while the spinner
     * runs.
     */
    final void requestFundNameSearch(String searchValue) {
        if (TradeLoginManager.isMFUser()) {
            MutualFundNameSearchRequestForMFUser mutualFundNameSearchRequestForMFUser = new MutualFundNameSearchRequestForMFUser();
            mutualFundNameSearchRequestForMFUser.setAmc(searchValue);
            mutualFundNameSearchRequestForMFUser.setAngelID(TradeLoginManager.getPartyCode());
            ConnectionFactory<MutualFundNameSearchResponseForMfUser> connectionFactory = new ConnectionFactory<>(this,
                    MutualFundNameSearchResponseForMfUser.class,
                    "lumsum_amc", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundNameSearchRequestForMFUser));
            connectionFactory.createConnection(9001);
        } else {
            MutualFundNameSearchRequest mutualFundNameSearchRequest = new MutualFundNameSearchRequest();
            mutualFundNameSearchRequest.setSearchText(searchValue);
            ConnectionFactory<MutualFundNameSearchResponse> connectionFactory = new ConnectionFactory<>(this,
                    MutualFundNameSearchResponse.class,
                    "mfsearchfund", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundNameSearchRequest));
            connectionFactory.createConnection(1000);
        }
        showProgress();
        hideView(txtNoRecordFound);
        mFundNameSearchResponseList.clear();
        updateAdapter(mFundNameSearchResponseList);
    }

    /**
     * Swaps the refresh and close icons for the spinner. hideProgress reverses this when a search
     * reply or an error arrives.
     */
    private void showProgress() {
        hideView(imgRefreshList);
        showView(progressWheelSearchScript);
        hideView(imgFundNameCloseButton);
    }

    private void hideProgress() {
        showView(imgRefreshList);
        hideView(progressWheelSearchScript);
        showView(imgFundNameCloseButton);
    }

    /**
     * Sorting happens in place, so the caller's list itself is reordered; this affects
     * mFundNameSearchResponseList when it is passed in. Before createAdapter has run, only the
     * sort takes effect.
     */
    private void updateAdapter(List<MutualFundNameSearchResponse.MutualFundNameSearchObject> fundNameSearchResponseList) {
        ObjectUtils.sortFundNameSearch(fundNameSearchResponseList);
        if (ObjectUtils.isNotNull(fundNameSearchAdapterV2)) {
            fundNameSearchAdapterV2.setmFundNameSearchResponseList(fundNameSearchResponseList);
            fundNameSearchAdapterV2.notifyDataSetChanged();
        }
    }

    /**
     * GONE switches to search mode: the heading is hidden, the list is emptied and the
     * recommendations are hidden. Any other value restores the recent searches and recommendations
     * from the list last loaded in onResume.
     */
    private void setRecentSearchFunctionality(int visibility) {
        if (visibility == View.GONE) {
            hideView(txtRecentSearches);
            updateAdapter(new ArrayList<>());
            ll_arq_recomm.setVisibility(View.GONE);
        } else {
            showView(txtRecentSearches);
            mFundNameSearchResponseList.clear();
            mFundNameSearchResponseList.addAll(mRecentFundNameSearchResponseList);
            updateAdapter(mFundNameSearchResponseList);
            ll_arq_recomm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only fund houses whose trimmed code is not already stored are added, so choosing the same
     * one twice leaves the database unchanged. deleteLeastSearches runs before every insert.
     */
    private void addRecordToDatabase(MutualFundNameSearchResponse.MutualFundNameSearchObject selectedVal) {
        if (ObjectUtils.isNotNull(selectedVal) && ObjectUtils.isNotNull(mutualFundNameDataSource)) {
            if (!TextUtils.isEmpty(selectedVal.getAMC_CODE())) {
                if (!mutualFundNameDataSource.isSymbolExist(selectedVal.getAMC_CODE().trim())) {
                    // Check and delete records
                    mutualFundNameDataSource.deleteLeastSearches();
                    mutualFundNameDataSource.createRecentFundNameSearch(selectedVal);
                }
            }
        }
    }

    /**
     * Search results are sorted, while recent searches keep the order the database returned. A new
     * adapter replaces the old one, and updateAdapter feeds later changes to it.
     */
    private void createAdapter(List<MutualFundNameSearchResponse.MutualFundNameSearchObject> fundNameSearchResponseList, boolean isRecentSearch) {
        if (!isRecentSearch) {
            ObjectUtils.sortFundNameSearch(fundNameSearchResponseList);
        }
        fundNameSearchAdapterV2 = new MutualFundNameSearchAdapterV2(getContext(), fundNameSearchResponseList);
        reListSearchResult.setAdapter(fundNameSearchAdapterV2);
        fundNameSearchAdapterV2.notifyDataSetChanged();
    }
}
