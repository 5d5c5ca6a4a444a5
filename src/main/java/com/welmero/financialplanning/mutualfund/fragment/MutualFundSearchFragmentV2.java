/*
 * Drives a fund-house search screen: typing in the search box either shows recent picks from a
 * local store or, once the text is long enough and typing pauses, posts a search request to one of
 * two endpoints, chosen by whether the user is an MF user. Results come back through the
 * ConnectionListener callbacks and are written into one shared list that the adapter displays and
 * item clicks index into. A click saves the chosen entry to the recent store and opens the scheme
 * search for that fund house. The progress wheel and the refresh and close icons swap visibility
 * around each request.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MutualFundNameDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundNameSearchAdapterV2;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequestForMFUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponseForMfUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click listener for the refresh and close icons, as item-click listener for the result
 * list, and as the receiver of network callbacks, so all screen events land in this one instance.
 */
@SuppressWarnings({"FieldCanBeLocal", "FieldMayBeFinal"})
public class MutualFundSearchFragmentV2 extends MutualFundBaseFragment implements View.OnClickListener, RecyclerItemClickListener.OnItemClickListener, ConnectionListener {

    private static final String TAG = MutualFundSearchFragmentV2.class.getSimpleName();

    // The comparison is strictly greater-than, so at least three characters are needed: "ax" shows
    // recents, "axi" schedules a search.
    private static final int THRESHOLD_VALUE_FOR_SEARCH = 2;
    @BindView(R.id.re_list_search_result)
    RecyclerView reListSearchResult;
    @BindView(R.id.txt_recent_searches)
    TextView txtRecentSearches;
    @BindView(R.id.error_no_record_found)
    TextView txtNoRecordFound;
    @BindView(R.id.edt_fund_name_search)
    EditText edtFundNameSearch;
    @BindView(R.id.img_mf_fund__name_close_button)
    ImageView imgFundNameCloseButton;
    @BindView(R.id.img_refresh_list)
    ImageView imgRefreshList;
    @BindView(R.id.progress_wheel_fund_name_search)
    CircularProgressWheel progressWheelSearchScript;
    MutualFundNameSearchAdapterV2 searchAdapter;
    MutualFundNameDataSource dataSource = new MutualFundNameDataSource();
    private Handler handler = new Handler();
    // The list currently shown; onItemClick reads positions from it, so it must be kept in step
    // with what the adapter holds.
    private List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mFundNameSearchResponseList = new ArrayList<MutualFundNameSearchResponse.MutualFundNameSearchObject>();
    // Cache of recent picks loaded from the local store in onResume, copied back into the shown
    // list whenever recents are displayed.
    private List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mRecentFundNameSearchResponseList = new ArrayList<MutualFundNameSearchResponse.MutualFundNameSearchObject>();
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            String s_value = s.toString();
            // Any search still pending from an earlier keystroke is dropped.
            handler.removeCallbacksAndMessages(null);
            // Long enough text clears the shown results at once by giving the list a fresh empty
            // adapter, then queues a DelayedFundNameSearchV2 holding this fragment and the text on
            // the handler for 1500 ms.
            if (!TextUtils.isEmpty(s_value) && s_value.length() > THRESHOLD_VALUE_FOR_SEARCH) {
                setRecentSearchFunctionality(View.GONE);
                createAdapter(new ArrayList<>());
                // search is started after a short pause in typing
                DelayedFundNameSearchV2 delayedFundName = new DelayedFundNameSearchV2(MutualFundSearchFragmentV2.this, s_value);
                handler.postDelayed(delayedFundName, 1500);
            } else if (!TextUtils.isEmpty(s_value) && s_value.length() > 0) {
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

    // Stores a picked entry only when it has a non-empty AMC code and the store reports no entry
    // for the trimmed code, so picking the same fund house twice adds one record.
    private void addRecordToDatabase(MutualFundNameSearchResponse.MutualFundNameSearchObject data) {
        if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(dataSource)) {
            if (!TextUtils.isEmpty(data.getAMC_CODE())) {
                boolean isExist = dataSource.isSymbolExist(data.getAMC_CODE().trim());
                if (!isExist) {
                    dataSource.createRecentFundNameSearch(data);
                }
            }
        }
    }

    // Builds a new adapter around the given list and attaches it; later changes go through
    // updateAdapter, which needs this adapter to exist.
    private void createAdapter(List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mMutualFundNameSearchResponseList) {
        ObjectUtils.sortFundNameSearch(mMutualFundNameSearchResponseList);
        searchAdapter = new MutualFundNameSearchAdapterV2(getContext(), mMutualFundNameSearchResponseList);
        reListSearchResult.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }

    // Reverse of showProgress: wheel hidden, refresh and close icons back.
    private void hideProgress() {
        showView(imgRefreshList);
        hideView(progressWheelSearchScript);
        showView(imgFundNameCloseButton);
    }

    // Builds the request by user type: MF users send the text as the AMC field plus their party
    // code under request code 9001, others send it as search text under request code 1000;
    // onResponse uses that code to choose the parser.
    final void requestFundNameSearch(String data) {
        if (TradeLoginManager.isMFUser()) {
            MutualFundNameSearchRequestForMFUser mutualFundNameSearchRequestForMFUser = new MutualFundNameSearchRequestForMFUser();
            mutualFundNameSearchRequestForMFUser.setAmc(data);
            mutualFundNameSearchRequestForMFUser.setAngelID(TradeLoginManager.getPartyCode());

            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundNameSearchResponseForMfUser.class, "lumsum_amc", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundNameSearchRequestForMFUser));
            connectionFactory.createConnection(9001);

        } else {
            MutualFundNameSearchRequest mutualFundNameSearchRequest = new MutualFundNameSearchRequest();
            mutualFundNameSearchRequest.setSearchText(data);

            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundNameSearchResponse.class, "mfsearchfund", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundNameSearchRequest));
            connectionFactory.createConnection(1000);

        }

        // Runs right after the request is dispatched, so the old results vanish and the wheel
        // spins until onResponse or onError arrives.
        showProgress();
        hideView(txtNoRecordFound);
        mFundNameSearchResponseList.clear();
        updateAdapter(mFundNameSearchResponseList);
    }

    // VISIBLE refills the shared list from the recent cache and shows the heading; any other value
    // hides the heading and hands the adapter an empty list without clearing the shared list.
    private void setRecentSearchFunctionality(int visibility) {
        if (visibility == View.VISIBLE) {
            showView(txtRecentSearches);
            mFundNameSearchResponseList.clear();
            mFundNameSearchResponseList.addAll(mRecentFundNameSearchResponseList);
            updateAdapter(mFundNameSearchResponseList);
        } else {
            hideView(txtRecentSearches);
            List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mMutualFundNameSearchResponseList = new ArrayList<MutualFundNameSearchResponse.MutualFundNameSearchObject>();
            updateAdapter(mMutualFundNameSearchResponseList);
        }
    }

    private void showProgress() {
        hideView(imgRefreshList);
        showView(progressWheelSearchScript);
        hideView(imgFundNameCloseButton);
    }

    // Sorts through ObjectUtils and swaps the list into the existing adapter; before createAdapter
    // has run there is no adapter and nothing is shown.
    private void updateAdapter(List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mMutualFundNameSearchResponseList) {
        ObjectUtils.sortFundNameSearch(mMutualFundNameSearchResponseList);
        if (searchAdapter != null) {
            searchAdapter.setmFundNameSearchResponseList(mMutualFundNameSearchResponseList);
            searchAdapter.notifyDataSetChanged();
        }
    }

    // Wires the list touches, both icons and the text watcher to this fragment.
    @Override
    protected void onViewsReady() {
        reListSearchResult.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        InstrumentationCallbacks.setOnClickListenerCalled(imgRefreshList, this);
        edtFundNameSearch.addTextChangedListener(searchTextWatcher);
        InstrumentationCallbacks.setOnClickListenerCalled(imgFundNameCloseButton, this);

    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.mutual_fund_buy_search_heading);
    }

    // Sets up a vertical list and tints the refresh and close icons.
    @Override
    protected void initializeResources() {
        reListSearchResult.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        reListSearchResult.setLayoutManager(mLayoutManager);
        AppUiHelper.setDefaultItemAnimator(reListSearchResult);
        imgRefreshList.setColorFilter(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
        imgFundNameCloseButton.setImageDrawable(DrawableUtils.getDrawableFromXMLWithColor(AppContext.getInstance(), R.drawable.ic_close_white_48px, R.color.grey_700));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.img_refresh_list:
                // Refresh skips the delay and re-sends whatever is in the box, as long as it is
                // not empty.
                String data = edtFundNameSearch.getText().toString();
                if (!TextUtils.isEmpty(data)) {
                    requestFundNameSearch(data);
                }
                break;
            case R.id.img_mf_fund__name_close_button:
                // Clearing the text also fires the watcher's empty-text branch; the lines after it
                // set the same recent-list state directly.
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
    public void onError(int requestCode, int errorCode, String errorMessage, Response data) {
        // With more than one character typed the failure reads as no results; otherwise the recent
        // list is restored. The wheel is hidden in both cases.
        if (!AppUiHelper.isEditTextEmpty(edtFundNameSearch) && edtFundNameSearch.getText().toString().length() > 1) {
            showView(txtNoRecordFound);
        } else setRecentSearchFunctionality(View.VISIBLE);
        hideProgress();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards against clicks arriving while the shown list is empty or shorter than the clicked
        // position.
        if (mFundNameSearchResponseList != null && mFundNameSearchResponseList.size() > 0 && ObjectUtils.indexExists(mFundNameSearchResponseList, position)) {
            ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
            MutualFundNameSearchResponse.MutualFundNameSearchObject searchSymbol = mFundNameSearchResponseList.get(position);
            // The pick is saved before navigation, so it appears in recents on return, when
            // onResume reloads them.
            addRecordToDatabase(searchSymbol);
            if (ObjectUtils.isNotNull(searchSymbol)) {
                Bundle bundle = new Bundle();
                bundle.putString("amc_code", searchSymbol.getAMC_CODE());
                bundle.putString("amc_name", searchSymbol.getAMC_NAME());
                Fragment fragment = new MutualFundSchemeSearchFragmentTradeMF();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        }
    }

    @Override
    public void onResponse(int statusCode, int requestCode, Response data) {
        // The wheel is cleared first, so it stops even if the payload has an unexpected type and
        // neither branch fills the list.
        hideProgress();
        // 9001 is the AMC search made for MF users
        if (requestCode == 9001) {
            MutualFundNameSearchResponseForMfUser response = null;
            if (data != null && data instanceof MutualFundNameSearchResponseForMfUser) {
                response = (MutualFundNameSearchResponseForMfUser) data;
                mFundNameSearchResponseList.clear();
                if (response.getData() != null) {
                    // The MF-user reply uses its own item type; each item is copied into a
                    // MutualFundNameSearchObject so the adapter and onItemClick handle one type
                    // only.
                    int size = response.getData().size();
                    if (size > 0) {
                        for (int i = 0; i<size; i++) {
                            MutualFundNameSearchResponse.MutualFundNameSearchObject mutualFundNameSearchObject = new MutualFundNameSearchResponse.MutualFundNameSearchObject();
                            mutualFundNameSearchObject.setAMC_CODE(response.getData().get(i).getAMC_code());
                            mutualFundNameSearchObject.setAMC_NAME(response.getData().get(i).getAmc_name());
                            mFundNameSearchResponseList.add(mutualFundNameSearchObject);
                        }
                    }
                }
                if (mFundNameSearchResponseList != null && mFundNameSearchResponseList.size() > 0) {
                    updateAdapter(mFundNameSearchResponseList);
                    hideView(txtNoRecordFound);
                } else {
                    List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mMutualFundNameSearchResponseList = new ArrayList<>();
                    updateAdapter(mMutualFundNameSearchResponseList);
                    showView(txtNoRecordFound);
                }
            }
        } else {
            MutualFundNameSearchResponse response = null;
            if (data != null && data instanceof MutualFundNameSearchResponse) {
                response = (MutualFundNameSearchResponse) data;
                mFundNameSearchResponseList.clear();
                // The general reply already carries MutualFundNameSearchObject items, so its data
                // is copied in as is.
                mFundNameSearchResponseList.addAll(response.getData());
                if (mFundNameSearchResponseList != null && mFundNameSearchResponseList.size() > 0) {
                    updateAdapter(mFundNameSearchResponseList);
                    hideView(txtNoRecordFound);
                } else {
                    List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mMutualFundNameSearchResponseList = new ArrayList<>();
                    updateAdapter(mMutualFundNameSearchResponseList);
                    showView(txtNoRecordFound);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isNotNull(dataSource)) {
            mFundNameSearchResponseList.clear();
            // Recents are read again on each resume, so entries saved from the scheme screen show
            // up; the adapter is only built when there is at least one.
            mRecentFundNameSearchResponseList = dataSource.getAllScriptsSearch();
            if (mRecentFundNameSearchResponseList != null && mRecentFundNameSearchResponseList.size() > 0) {
                mFundNameSearchResponseList.addAll(mRecentFundNameSearchResponseList);
                createAdapter(mFundNameSearchResponseList);
            }
        }
        if (edtFundNameSearch != null) {
            // Clearing the box fires the text watcher when it is attached, dropping any pending
            // delayed search and putting the screen in its empty-text state.
            edtFundNameSearch.setText("");

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mutual_fund_name_search_layout_v2;
    }


}
