/*
 * Drives a mutual fund scheme search screen with two entry points: a free-text scheme search and a
 * set of category cards. Text from the SearchView is debounced, then performSearchAction either
 * sends one network search (request code 9100) or filters the stored results of that search
 * locally, and an empty query shows recent picks loaded from MutualFundSchemeNameDataSource.
 * Tapping a row in the result list saves it as a recent pick, requests its details by ISIN (1025)
 * and opens SchemeDetailsFragment. Tapping a category card either reuses a response cached in
 * SharedPreferenceManager or requests one (11008), caches it and opens
 * MfMergerArqSchemeRecommondationFragment. The flags isSearch and isSearchRequired, and the list
 * mutualFundSchemeSearchObjectList, are shared by the listeners, the network callbacks and the
 * item-click handler.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MutualFundSchemeNameDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerArqSchemeRecommondationFragment;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundArqSuggestionAdapter;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundSchemeNameSearchAdapterTradeMF;
import com.welmero.financialplanning.mutualfund.popup.SearchView;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundSchemeSearchRequestTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerLumsumDetailISINResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.response.MFScrenerArqSchemeRecommResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MutualFundSchemeSearchFragmentTradeMF extends MutualFundBaseFragment implements ConnectionListener, View.OnClickListener, RecyclerItemClickListener.OnItemClickListener {

    private static final String TAG = "MutualFundSchemeSearchFragmentTradeMF";
    /**
     * A query must be longer than this to start a search. "hdf" (3 characters) starts one, and
     * "hd" does not.
     */
    private static final int THRESHOLD_VALUE_FOR_SEARCH = 2;
    /**
     * Local store of recently picked schemes. It is read on resume and in
     * setRecentSearchFunctionalityInPopup, and written by addRecordToDatabase.
     */
    MutualFundSchemeNameDataSource dataSource = new MutualFundSchemeNameDataSource();
    /**
     * Gate for the debounced text listener. It is set false when a suggestion is clicked, so a
     * pending timer does not run a search over that choice, and set true again when the text is
     * cleared.
     */
    boolean isSearch;
    /**
     * When true, the next query above the threshold goes to the network. performSearchAction then
     * clears it, so later queries filter the stored results locally. It is reset to true on empty
     * text, on clear, and when a 9100 request fails.
     */
    boolean isSearchRequired;
    @BindView(R.id.btn_large_cap)
    AppCompatButton btn_large_cap;
    @BindView(R.id.btn_thematic_funds)
    AppCompatButton btn_thematic_funds;
    @BindView(R.id.btn_ultra_short_term)
    AppCompatButton btn_ultra_short_term;
    @BindView(R.id.edt_scheme_name_search)
    EditText edtSchemeNameSearch;
    @BindView(R.id.re_list_search_result)
    RecyclerView reListSearchResult;
    @BindView(R.id.img_mf_scheme_name_close_button)
    ImageView imgSchemeNameCloseButton;
    @BindView(R.id.progress_wheel_scheme_name_search)
    CircularProgressWheel progressWheelSchemeName;
    @BindView(R.id.error_no_record_found)
    TextView txtNoRecordFound;
    @BindView(R.id.txt_fund_name)
    TextView txtFundName;
    @BindView(R.id.img_refresh_list)
    ImageView imgRefreshList;
    @BindView(R.id.floating_search_view)
    SearchView SchemeNameSearch;
    @BindView(com.welmero.melroro.R.id.btn_proceed)
    AppCompatButton btn_proceed;
    @BindView(R.id.cv_arq_container)
    CardView cv_arq_container;
    @BindView(R.id.cv_balanced_container)
    CardView cv_balanced_container;
    @BindView(R.id.cv_debt_container)
    CardView cv_debt_container;
    @BindView(R.id.cv_elss_container)
    CardView cv_elss_container;
    @BindView(R.id.cv_equity_container)
    CardView cv_equity_container;
    @BindView(R.id.cv_high_risk_container)
    CardView cv_high_risk_container;
    @BindView(R.id.cv_popular_container)
    CardView cv_popular_container;
    @BindView(R.id.card_scheme_serach_view)
    CardView card_scheme_serach_view;
    @BindView(R.id.img_arq)
    AppCompatImageView img_arq;
    @BindView(R.id.img_balanced)
    AppCompatImageView img_balanced;
    @BindView(R.id.img_debt)
    AppCompatImageView img_debt;
    @BindView(R.id.img_elss)
    AppCompatImageView img_elss;
    @BindView(R.id.img_equity)
    AppCompatImageView img_equity;
    @BindView(R.id.img_high_risk)
    AppCompatImageView img_high_risk;
    @BindView(R.id.img_plus_icon)
    AppCompatImageView img_plus_icon;
    @BindView(R.id.txt_heading)
    AppCompatTextView txt_heading;
    @BindView(R.id.txt_elss_heading)
    AppCompatTextView txt_elss_heading;
    @BindView(R.id.txt_arq_heading)
    AppCompatTextView txt_arq_heading;
    @BindView(R.id.txt_equity_heading)
    AppCompatTextView txt_equity_heading;
    @BindView(R.id.txt_high_risk_heading)
    AppCompatTextView txt_high_risk_heading;
    @BindView(R.id.txt_popular_category)
    AppCompatTextView txt_popular_category;
    @BindView(R.id.txt_debt_heading)
    AppCompatTextView txt_debt_heading;
    @BindView(R.id.txt_search_own_scheme)
    AppCompatTextView txt_search_own_scheme;
    @BindView(R.id.txt_show_more_category)
    AppCompatTextView txt_show_more_category;
    @BindView(R.id.popular_container_1)
    LinearLayout popular_container_1;
    @BindView(R.id.ll_arq_recomm)
    ScrollView ll_arq_recomm;
    @BindView(R.id.txt_more_scheme_search)
    TextView txt_more_scheme_search;
    @BindView(R.id.progress_mfscreener_search)
    ProgressBar progressBar;
    @BindView(R.id.line_sepr)View line_sepr;

    /**
     * Debounce timer for text changes. It is replaced on each change and is null until the first
     * one.
     */
    Timer timer;
    /**
     * Only createAdapter creates it, so updateAdapter has no visible effect until a query above
     * the threshold has been typed.
     */
    MutualFundSchemeNameSearchAdapterTradeMF searchAdapter;
    private MutualFundArqSuggestionAdapter adapter;
    private int mCurrentPosition;
    private int mScrollState;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    /**
     * The scheme whose details request (1025) is in flight. It is passed on to
     * SchemeDetailsFragment when the response arrives.
     */
    private MutualFundSchemeNameSearchModelTradeMF.SearchModel mutualFundSchemeSearchObject;
    /**
     * The rows the user can tap. onItemClick indexes this list by adapter position, so the code
     * keeps the same list object and refills it rather than replacing it.
     */
    private List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mutualFundSchemeSearchObjectList = new ArrayList<>();
    /**
     * Recent picks read from the data source. They are shown when the query is empty and offered
     * as suggestions when the search view gains focus.
     */
    private List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mRecentSchemeNameSearchResponseList = new ArrayList<>();
    /**
     * Full result of the last network search. filterList narrows it for every later query until a
     * new network search replaces it.
     */
    private List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mutualFundSchemeNameOriginalList = new ArrayList<>();
    /**
     * Main-thread handler that delays the network search by 1.5 seconds.
     */
    private Handler handler = new Handler();
    private MfArqResponse arqResponse;
    /**
     * Category of the card tapped last. onClick sets it before setUnselectBackgroundColor and
     * callAPI read it, and onResume resets it to empty.
     */
    private String selected_category_type;
    /**
     * Copy of selected_category_type taken when the 11008 request is sent. The response is then
     * cached under the category it was requested for, even if another card was tapped in the
     * meantime.
     */
    private String requested_category_type;

    /**
     * Saves a tapped scheme as a recent pick. Null objects and blank scheme codes are ignored, and
     * a scheme whose trimmed code is already stored is not added again, so each code appears once.
     */
    private void addRecordToDatabase(final MutualFundSchemeNameSearchModelTradeMF.SearchModel searchObject) {
        if (ObjectUtils.isNotNull(searchObject) && ObjectUtils.isNotNull(dataSource) && !TextUtils.isEmpty(searchObject.getScheme_code())) {
            if (!dataSource.isSymbolExist(searchObject.getScheme_code().trim())) {
                // deleteLeastSearches runs just before the insert, and only when a new record is
                // about to be added.
                dataSource.deleteLeastSearches();
                dataSource.createRecentFundSchemeNameSearchTradeMF(searchObject);
            }
        }
    }

    /**
     * Opens the recommendations for selected_category_type and uses the network only when nothing
     * usable is cached. Example: tapping ELSS reads key "mf_buy_category_ELSS". If that
     * deserializes to a response with at least one data item, the fragment opens at once;
     * otherwise requestMFScrenerData fetches the data and caches it.
     */
    private void callAPI() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        String stringData = sharedPreferenceManager.getOptimizeAPI("mf_buy_category_" + selected_category_type);
        MFScrenerArqSchemeRecommResponse managerProfileResponse = DeserializeUtils.deSerializeResponse(stringData, MFScrenerArqSchemeRecommResponse.class);

        // A missing, undeserializable or empty cached entry all fall through to the network
        // request.
        if (managerProfileResponse != null && managerProfileResponse.getData() != null && managerProfileResponse.getData().size() > 0){

           openArqRecommondationFragment();

        }else {
            requestMFScrenerData();
        }
    }

    /**
     * Wraps all ISIN rows of a 1025 response into one scheme detail object and uses the ISIN of
     * the first row as the scheme ISIN. openSchemeDetailsFragment can then read it as the first
     * element of a list. With no rows the result is a fresh response with no data set.
     */
    private void convertToSchemeListDetailReponse(MFMergerLumsumDetailISINResponse packageResponse) {
        mfMergerSchemeListDetailsResponse = new MFMergerSchemeListDetailsResponse();
        if (packageResponse != null && packageResponse.getData() != null && packageResponse.getData().size() > 0) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> filterDataList = new ArrayList<>();
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject filerSchemeObect = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
            ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> filterData = new ArrayList<>();
            filterData.addAll(packageResponse.getData());
            filerSchemeObect.setIsin_value(filterData);
            filerSchemeObect.setIsin(packageResponse.getData().get(0).getIsin());
            filterDataList.add(filerSchemeObect);
            mfMergerSchemeListDetailsResponse.setData(filterDataList);
        }
    }

    /**
     * Sorts the list with ObjectUtils and installs a new adapter over it. performSearchAction
     * calls it with an empty list to blank the results before a search or filter fills them in.
     */
    private void createAdapter(List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> schemeNameSearchList) {
        ObjectUtils.sortFundSchemeSearchTradeMF(schemeNameSearchList);
        searchAdapter = new MutualFundSchemeNameSearchAdapterTradeMF(getContext(), schemeNameSearchList);
        reListSearchResult.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the visible results from mutualFundSchemeNameOriginalList, keeping each scheme
     * whose name holds every space-separated word of the query. An empty query or an empty
     * original list yields no rows. The matches are copied into the field list rather than
     * assigned, so onItemClick keeps reading the list the adapter shows.
     */
    private void filterList(String query) {
        ArrayList<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mutualFundSchemeSearchObjectList = new ArrayList<>();
        if (mutualFundSchemeNameOriginalList != null && mutualFundSchemeNameOriginalList.size() > 0 && !TextUtils.isEmpty(query)) {
            // Splitting on a single space turns a double space into an empty word, and every name
            // contains the empty string, so "axis  blue" behaves like "axis blue".
            String[] splitSchemeName = query.split(" ");
            if (splitSchemeName != null && splitSchemeName.length > 0) {
                for (MutualFundSchemeNameSearchModelTradeMF.SearchModel searchObject : mutualFundSchemeNameOriginalList) {
                    if (isAvailableInString(searchObject.getScheme_name(), splitSchemeName)) {
                        mutualFundSchemeSearchObjectList.add(searchObject);
                    }
                }
            }
        }
        // The focus suggestions (recent picks) are cleared so they do not overlap the filtered
        // list.
        SchemeNameSearch.clearSuggestions();
        this.mutualFundSchemeSearchObjectList.clear();
        this.mutualFundSchemeSearchObjectList.addAll(mutualFundSchemeSearchObjectList);
        // Both branches update the adapter, but only a non-empty result hides the no-record
        // message.
        if (this.mutualFundSchemeSearchObjectList != null && this.mutualFundSchemeSearchObjectList.size() > 0) {
            hideView(txtNoRecordFound);
           updateAdapter(this.mutualFundSchemeSearchObjectList);
        } else {
            updateAdapter(new ArrayList<MutualFundSchemeNameSearchModelTradeMF.SearchModel>());
        }
    }

    /**
     * Counterpart of showProgress: it brings back the refresh and close icons and hides the wheel.
     */
    private void hideProgress() {
        showView(imgRefreshList);
        hideView(progressWheelSchemeName);
        showView(imgSchemeNameCloseButton);
    }

    private void hideProgressView() {
        // Guarded by isAdded because it runs from network callbacks, which can arrive after the
        // fragment is detached.
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    // true only if the scheme name contains every word of the query
    private boolean isAvailableInString(String schemeName, String[] splitSchemeNames) {
        // Matching ignores case and word order. For query "top hdfc", both "top" and "hdfc" are
        // found in "HDFC Top 100 Fund", so it returns true. It returns false as soon as one word
        // is missing, and also for a blank name or no words.
        boolean isAvailable = false;
        if (!TextUtils.isEmpty(schemeName) && splitSchemeNames != null && splitSchemeNames.length > 0) {
            for (String splitSchemeName : splitSchemeNames) {
                if (schemeName.toLowerCase().contains(splitSchemeName.toLowerCase())) {
                    isAvailable = true;
                } else {
                    return false;
                }
            }
        }
        return isAvailable;
    }

    /**
     * Passes only the category and two fixed strings to MfMergerArqSchemeRecommondationFragment
     * through its arguments; the scheme data is not passed here. It then reports the category
     * through CleverTapManager with both flags "N".
     */
    private void openArqRecommondationFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("category_type", selected_category_type);
        bundle.putString("whichpage", "mf_buy_page");
        bundle.putString("otherScheme", "other");
        MfMergerArqSchemeRecommondationFragment fragment = new MfMergerArqSchemeRecommondationFragment();
        fragment.setArguments(bundle);
        replaceFragment(fragment);
        HashMap<String, String> properties = new HashMap<>();
        properties.put("clientId", TradeLoginManager.getPartyCode());
        properties.put("emailId", TradeLoginManager.getEmail());
        properties.put("MFCatergory", selected_category_type);
        properties.put("c", "N");
        CleverTapManager.sendMFScreener1(AppContext.getInstance(),TradeLoginManager.getTradingId(), TradeLoginManager.getEmail(),selected_category_type,"N","N");
    }

    /**
     * Opens the order screen for one scheme with order_type "1" and the amc_name taken from this
     * fragment's own arguments. It then reports the search and screener events with flags "Y".
     */
    private void openMutualFundPlaceOrderFragment(MutualFundSchemeNameSearchModelTradeMF.SearchModel searchObject) {
        if (ObjectUtils.isNotNull(searchObject)) {
            Bundle bundle = AppUiHelper.createStringBundle("exchange_code", "");
            bundle.putString("scheme_code", searchObject.getScheme_code());
            bundle.putString("order_type", "1");
            bundle.putString("amc_name", getStringValueFromBundle("amc_name"));
            bundle.putString("scheme_name", searchObject.getScheme_name());
            bundle.putString("from", "MutualFund");
            bundle.putString("isin", searchObject.getIsin());
            MutualFundPlaceOrderFragmentTradeMF mutualFundPlaceOrderFragment = new MutualFundPlaceOrderFragmentTradeMF();
            mutualFundPlaceOrderFragment.setArguments(bundle);
            replaceFragment(mutualFundPlaceOrderFragment);
        }
        HashMap<String, String> properties = new HashMap<>();
        properties.put("clientId", TradeLoginManager.getPartyCode());
        properties.put("emailId", TradeLoginManager.getEmail());
        properties.put("MFCatergory", "Other");
        properties.put("SearchYourScheme", "y");
        CleverTapManager.sendSearchEvents(AppContext.getInstance(),TradeLoginManager.getTradingId(),true,getStringValueFromBundle("amc_name"),searchObject.getScheme_name(), "MutualFund");
        CleverTapManager.sendMFScreener1(AppContext.getInstance(),TradeLoginManager.getTradingId(), TradeLoginManager.getEmail(),selected_category_type,"Y","Y");

    }

    /**
     * Builds the arguments for SchemeDetailsFragment from the first scheme object: its ISIN, plus
     * the dividend reinvest flag and category name of its first ISIN row. A null or empty list
     * still opens the screen, carrying only the searched scheme and the two false flags.
     */
    private void openSchemeDetailsFragment(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeObjectList) {
        Bundle bundle = new Bundle();
        if (schemeObjectList != null && schemeObjectList.size() > 0) {
            if (schemeObjectList.get(0).getIsin_value() != null && schemeObjectList.get(0).getIsin_value().size() > 0) {
                bundle.putString("isinValue", schemeObjectList.get(0).getIsin());
                bundle.putString("dividendReinvestFlag", schemeObjectList.get(0).getIsin_value().get(0).getDividend_reinv_flag());
                bundle.putString("mftype", schemeObjectList.get(0).getIsin_value().get(0).getCategoryName());
            }
            bundle.putParcelable("mfMergerRecommItemDetails", schemeObjectList.get(0));
        }
        bundle.putParcelable("mutualFundSchemeSearchObject", mutualFundSchemeSearchObject);
        bundle.putBoolean("isDescreteJourney", false);
        bundle.putBoolean("disableINvestButton", false);
        SchemeDetailsFragment schemeDetailsFragment = new SchemeDetailsFragment();
        schemeDetailsFragment.setArguments(bundle);
        // The replace is added to the back stack, so Back returns to this search screen.
        // commitAllowingStateLoss lets the transaction go through when the 1025 response arrives
        // after the activity has saved its state, a case where commit would throw.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            transaction.replace(R.id.framelayout_main, schemeDetailsFragment, SchemeDetailsFragment.class.getSimpleName()).addToBackStack(SchemeDetailsFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Central handler for a query, called by the debounce timer, the search action and the refresh
     * icon. It has three cases: a query above the threshold, an empty query, and a query of one or
     * two characters.
     */
    final void performSearchAction(String query) {
        // Example: "hdfc" (4 characters) is above the threshold of 2, while "hd" is not and falls
        // to the last branch.
        boolean isMoreThenThreshhold = (!TextUtils.isEmpty(query) && query.length() > THRESHOLD_VALUE_FOR_SEARCH);
        if (isMoreThenThreshhold) {
            setRecentSearchFunctionality(View.GONE);
            SchemeNameSearch.setClearButtonVisibility(View.GONE);
            createAdapter(new ArrayList<MutualFundSchemeNameSearchModelTradeMF.SearchModel>());
            // Only the first long query after a reset goes to the network. The flag is cleared at
            // once, so further typing, such as extending "hdfc" to "hdfc top", filters the stored
            // results through filterList instead of sending more requests.
            if (isSearchRequired) {
                isSearchRequired = false;
                // The runnable captures the query as it was at this call, and the request is sent
                // 1.5 seconds later with that text.
                Runnable runnable = () -> {
                    requestSchemeNameSearchSearch(query);
                };
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1500L);
            } else {
                filterList(query);
            }
        } else if (TextUtils.isEmpty(query) && query.length() == 0) {
            isSearchRequired = true;
            setRecentSearchFunctionality(0);
            showView(imgSchemeNameCloseButton);
            hideView(imgRefreshList);
            hideView(txtNoRecordFound);
        } else {
            // One or two characters: the list is detached and hidden, and filterList still runs so
            // the field list matches the cleared state.
            reListSearchResult.setAdapter(null);
            reListSearchResult.setVisibility(View.INVISIBLE);
            filterList(query);

        }

    }

    /**
     * Remembers the tapped scheme for openSchemeDetailsFragment, shows progress, and posts the
     * scheme's ISIN, the party code and the dividend reinvest flag. The response comes back to
     * onResponse under request code 1025. A null model sends nothing.
     */
    private void requestGetMfLumsumData(MutualFundSchemeNameSearchModelTradeMF.SearchModel schemeSearchModel) {
        if(ObjectUtils.isNotNull(schemeSearchModel)) {
            mutualFundSchemeSearchObject = schemeSearchModel;
            showProgressBar();
            MutualfundLumsumDataRequest mutualfundLumsumDataRequest = new MutualfundLumsumDataRequest();
            mutualfundLumsumDataRequest.setIsin(schemeSearchModel.getIsin());
            mutualfundLumsumDataRequest.setAngelID(TradeLoginManager.getPartyCode());
            mutualfundLumsumDataRequest.setDividendReinvestFlag(schemeSearchModel.getDividend_reinv_flag());
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFMergerLumsumDetailISINResponse.class, "mflumsumsipdatabyisin_v2", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualfundLumsumDataRequest));
            connectionFactory.createConnection(1025);
        }
    }

    /**
     * Posts the party code, the category as schemeType, and a sipDate formatted yyyy-MM-dd. Which
     * date DateUtils.showDate returns depends on the boolean chosen by
     * DateUtils.compareTimeForQsip(). The response comes back under request code 11008.
     */
    private void requestMFScrenerData() {
        showProgressView();
        // Taken before the request is sent, so the cache key matches this request.
        requested_category_type = selected_category_type;
        try {
            JSONObject pJsonReq = new JSONObject();
            pJsonReq.put("angelID", TradeLoginManager.getPartyCode());
            pJsonReq.put("schemeType", selected_category_type);
            if (DateUtils.compareTimeForQsip())
                pJsonReq.put("sipDate", DateUtils.showDate(true, "yyyy-MM-dd"));
            else pJsonReq.put("sipDate", DateUtils.showDate(false, "yyyy-MM-dd"));

            // The response is parsed as MFMergerSchemeListDetailsResponse, and onResponse checks
            // that type with instanceof before using it.
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFMergerSchemeListDetailsResponse.class, "mf_getscoreandrating_v4", getActivity());

            connectionFactory.setPostParams(pJsonReq.toString());
            connectionFactory.createConnection(11008);
        } catch (JSONException e) {
           hideProgressBar();
        }
    }

    /**
     * Sends the query to the scheme search endpoint under request code 9100 and empties the
     * visible list while it runs. The field list is cleared in place so it still matches what
     * onItemClick indexes.
     */
    private void requestSchemeNameSearchSearch(String query) {
        MutualFundSchemeSearchRequestTradeMF searchRequestTradeMF = new MutualFundSchemeSearchRequestTradeMF();
        searchRequestTradeMF.setSchemeName(query);
        searchRequestTradeMF.setAngelID(TradeLoginManager.getPartyCode());
        searchRequestTradeMF.setUserType("MF");
        ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundSchemeNameSearchModelTradeMF.class, "mf_scheme_search", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(searchRequestTradeMF));
        connectionFactory.createConnection(9100);
        SchemeNameSearch.showProgress();
        hideView(txtNoRecordFound);
        mutualFundSchemeSearchObjectList.clear();
        updateAdapter(mutualFundSchemeSearchObjectList);

    }

    /**
     * Callers pass 0, which equals View.VISIBLE, to show the recent picks; any other value shows
     * an empty list. The recent list is copied into the field list so a tap on a recent pick
     * resolves by position.
     */
    private void setRecentSearchFunctionality(int visibility) {
        if (visibility == View.VISIBLE) {
            mutualFundSchemeSearchObjectList.clear();
            mutualFundSchemeSearchObjectList.addAll(mRecentSchemeNameSearchResponseList);
            updateAdapter(mutualFundSchemeSearchObjectList);
        } else {
            updateAdapter(new ArrayList<MutualFundSchemeNameSearchModelTradeMF.SearchModel>());
        }
    }

    /**
     * Loads the recent picks and wires the four SearchView listeners. onViewsReady calls it once.
     */
    private void setRecentSearchFunctionalityInPopup() {
        if (ObjectUtils.isNotNull(dataSource)) {
            mutualFundSchemeSearchObjectList.clear();
            mRecentSchemeNameSearchResponseList = dataSource.getAllScriptsSearch();
            setRecentSearchFunctionality(0);
        }
        // On focus the recent picks are offered as suggestions; losing focus does nothing.
        SchemeNameSearch.setOnFocusChangeListener(new SearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                SchemeNameSearch.swapSuggestions(mRecentSchemeNameSearchResponseList);
            }

            @Override
            public void onFocusCleared() {
            }
        });

        SchemeNameSearch.setOnQueryChangeListener(new SearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, final String newQuery) {
                // Going from some text to empty resets both flags, so the next long query goes to
                // the network and the debounced handler runs again.
                if (!oldQuery.equals("") && newQuery.equals("")) {
                    SchemeNameSearch.clearSuggestions();
                    isSearchRequired = true;
                    isSearch = true;

                } else {
                    // restart the 500 ms delay so only the last change triggers a search
                    try {
                        // On the first change, timer is still null. The exception from cancel is
                        // caught, and a new timer is created below.
                        timer.cancel();
                    } catch (Exception e) {
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The TimerTask runs on the timer's own thread. It returns if the
                            // fragment has no activity; otherwise it posts to the UI thread before
                            // touching views.
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skipped while isSearch is false, which lasts from a
                                    // suggestion click until the text is cleared.
                                    if (isSearch) {
                                        reListSearchResult.setVisibility(View.VISIBLE);
                                        performSearchAction(newQuery);

                                    }
                                }
                            });
                        }
                    }, 500);
                }
            }
        });

        SchemeNameSearch.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String currentQuery) {
               performSearchAction(currentQuery);
            }

            @Override
            public void onSuggestionClicked(MutualFundSchemeNameSearchModelTradeMF.SearchModel searchModel, int viewType) {
                // Blocks the debounced search that the text change from this click would otherwise
                // start.
                isSearch = false;
                // Only suggestions of view type 2 request details; other view types do nothing
                // here.
                if (viewType == 2) {

                    requestGetMfLumsumData(searchModel);
                }


            }
        });

        SchemeNameSearch.setOnClearSearchActionListener(new SearchView.OnClearSearchActionListener() {
            @Override
            public void onClearSearchClicked() {
                // Clearing detaches and hides the list and re-arms both flags, the same as
                // emptying the text by typing.
                reListSearchResult.setAdapter(null);
                reListSearchResult.setVisibility(View.INVISIBLE);
                isSearchRequired = true;
                isSearch = true;


            }
        });

    }

    /**
     * Restyles the category cards after a tap. Every card other than the selected category gets a
     * white background and its unselect icon, the selected one gets its select icon, and the
     * tapped card then gets background_color. The selection is read from the
     * selected_category_type field, so the caller sets it first; nothing changes when it is empty.
     */
    private void setUnselectBackgroundColor(String category_type, CardView otherCardBlue){
        if(!TextUtils.isEmpty(selected_category_type)){
        int white = AppContext.getInstance().getResources().getColor(R.color.white);
        // Comparisons ignore case. "large" is the category value sent for the high-risk card.
        if (!(selected_category_type.equalsIgnoreCase("ELSS"))){
                cv_elss_container.setCardBackgroundColor(white);
            img_elss.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_tax_saver_elss_unselect));
        }else {
            img_elss.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_tax_saver_elss_select));
        }
        if (!(selected_category_type.equalsIgnoreCase("ARQ"))){
            cv_arq_container.setCardBackgroundColor(white);
            img_arq.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_arq_recommended_fund_unselect));
        }else {
            img_arq.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_arq_recommended_fund_select));
        }
        if (!(selected_category_type.equalsIgnoreCase("EQMF"))){
            cv_equity_container.setCardBackgroundColor(white);
            img_equity.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_equity_schemes_unselect));
        }else {
            img_equity.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_equity_schemes_select));
        }
        if (!(selected_category_type.equalsIgnoreCase("large"))){
            cv_high_risk_container.setCardBackgroundColor(white);
            img_high_risk.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fund_with_high_risk_unselect));
        }else {
            img_high_risk.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_funds_with_high_risk_select));
        }
        if (!(selected_category_type.equalsIgnoreCase("DebtMF"))){
            cv_debt_container.setCardBackgroundColor(white);
            img_debt.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_deb_schemes_unselect));
        }else {
            img_debt.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_deb_schemes_select));
        }
        if (!(selected_category_type.equalsIgnoreCase("BalancedScheme"))){
            cv_balanced_container.setCardBackgroundColor(white);
            img_balanced.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_balanced_schemes_unselect));
        }else {
            img_balanced.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_top_balanced_schemes_select));
        }

        // The tapped card is the selected category's card, which the checks above never turn
        // white, so it ends up as the only card in background_color.
        otherCardBlue.setCardBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.background_color));
        }
    }

    /**
     * Swaps the refresh and close icons for the progress wheel; hideProgress reverses this.
     */
    private void showProgress() {
        hideView(imgRefreshList);
        showView(progressWheelSchemeName);
        hideView(imgSchemeNameCloseButton);
    }

    /**
     * Not guarded by isAdded. Its only caller is requestMFScrenerData, which runs while a card tap
     * is being handled.
     */
    private void showProgressView() {
        progressBar.setVisibility(View.VISIBLE);
    }

    // moves growth schemes and entries without ISIN to the top of the sorted list
    private void updateAdapter(List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> data) {
        // The move below changes the given list in place. When that list is
        // mutualFundSchemeSearchObjectList, the positions onItemClick reads therefore match the
        // rows on screen. Example, after sorting: [A Dividend, B Growth, C Dividend] becomes [B
        // Growth, A Dividend, C Dividend].
        ObjectUtils.sortFundSchemeSearchTradeMF(data);
        List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> filterData = new ArrayList<>();
        for (Iterator<MutualFundSchemeNameSearchModelTradeMF.SearchModel> it = data.iterator(); it.hasNext(); ) {
            MutualFundSchemeNameSearchModelTradeMF.SearchModel item = it.next();
            if(ObjectUtils.isNotNull(item) && (item.getScheme_name().toUpperCase().contains("GROWTH") || TextUtils.isEmpty(item.getIsin()))) {
                filterData.add(item);
                it.remove();
            }
        }
        // Inserting at index 0 puts the moved items ahead of the rest while keeping their sorted
        // order.
        data.addAll(0, filterData);
        if (searchAdapter != null) {
            searchAdapter.setmFundNameSearchResponseList(data);
            searchAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Registers the click handlers for the list, the icons and the six category cards, then
     * installs the search view listeners.
     */
    @Override
    protected void onViewsReady() {
        reListSearchResult.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));

        imgRefreshList.setOnClickListener(this);

        edtSchemeNameSearch.clearFocus();

        imgSchemeNameCloseButton.setOnClickListener(this);
        cv_elss_container.setOnClickListener(this);
        cv_arq_container.setOnClickListener(this);
        cv_equity_container.setOnClickListener(this);
        cv_balanced_container.setOnClickListener(this);
        cv_high_risk_container.setOnClickListener(this);
        cv_debt_container.setOnClickListener(this);
        btn_proceed.setOnClickListener(this);

        setRecentSearchFunctionalityInPopup();
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.mutual_fund_buy_search_heading);
    }

    /**
     * Sets both search flags to true so the first long query goes to the network. It also puts the
     * amc_name argument into txtFundName, which stays hidden.
     */
    @Override
    protected void initializeResources() {
        hideProgressBar();
        txtFundName.setVisibility(View.GONE);
        isSearchRequired = true;
        isSearch = true;
        reListSearchResult.setHasFixedSize(true);
        reListSearchResult.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListSearchResult);
        imgRefreshList.setColorFilter(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
        imgSchemeNameCloseButton.setImageDrawable(DrawableUtils.getDrawableFromXMLWithColor(AppContext.getInstance(), R.drawable.ic_close_white_48px, R.color.grey_700));
        String fundName = getStringValueFromBundle("amc_name");
        txtFundName.setText(fundName);
        edtSchemeNameSearch.setText("");

    }

    /**
     * The six category cases share one pattern: set selected_category_type, restyle the cards,
     * then load recommendations through callAPI. The instanceof check guards the cast passed to
     * setUnselectBackgroundColor.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the text and shows the recent picks again.
            case R.id.img_mf_scheme_name_close_button:
                edtSchemeNameSearch.setText("");
                setRecentSearchFunctionality(0);
                hideView(imgRefreshList);
                hideView(txtNoRecordFound);
                break;

            // Re-runs the current text through performSearchAction, so it goes to the network only
            // if isSearchRequired is set.
            case R.id.img_refresh_list:
                performSearchAction(edtSchemeNameSearch.getText().toString());
                break;

            case R.id.cv_elss_container:
                if(v instanceof CardView) {
                    selected_category_type = "ELSS";
                    setUnselectBackgroundColor("ELSS",(CardView) v);
                   callAPI();
                }
                break;

            case R.id.cv_arq_container:
                if(v instanceof CardView) {
                    selected_category_type = "ARQ";
                    setUnselectBackgroundColor("ARQ",(CardView) v);
                    callAPI();
                }
                break;

            case R.id.cv_equity_container:
                if(v instanceof CardView) {
                    selected_category_type = "EQMF";
                    setUnselectBackgroundColor("EQMF",(CardView) v);
                    callAPI();
                }
                break;

            case R.id.cv_balanced_container:
                if(v instanceof CardView) {
                    selected_category_type = "BalancedScheme";
                    setUnselectBackgroundColor("BalancedScheme",(CardView) v);
                    callAPI();
                }
                break;

            case R.id.cv_high_risk_container:
                if(v instanceof CardView) {
                    selected_category_type = "large";
                    setUnselectBackgroundColor("large",(CardView) v);
                    callAPI();
                }
                break;

            case R.id.cv_debt_container:
                if(v instanceof CardView) {
                    selected_category_type = "DebtMF";
                    setUnselectBackgroundColor("DebtMF",(CardView) v);
                    callAPI();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mutual_fund_scheme_name_search_layout;
    }

    /**
     * The request codes match those passed to createConnection: 9100 for the scheme search and
     * 11008 for the category recommendations.
     */
    @Override
    public void onError(int errorCode, int requestCode, String errorDescription, Response response) {
        hideProgressBar();
        switch (requestCode) {
            case 9100:
                hideProgress();
                SchemeNameSearch.hideProgress();
                // A failed search re-arms the network path so the next long query retries it. With
                // at most one character typed, the recent picks are shown again.
                isSearchRequired = true;
                if (AppUiHelper.isEditTextEmpty(edtSchemeNameSearch) || edtSchemeNameSearch.getText().toString().length() <= 1) {
                    setRecentSearchFunctionality(0);
                }
                break;
            // The category request failed: the progress bar is hidden and a retry message is
            // shown, and nothing is cached.
            case 11008:
                hideProgressView();
                AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_please_try_again_message, AppContext.getInstance());
                break;
            default:
                break;
        }
    }

    /**
     * Positions index mutualFundSchemeSearchObjectList, which updateAdapter keeps in the same
     * order as the rows shown. Out-of-range positions are ignored. A valid tap saves the recent
     * pick and then requests the scheme details.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (mutualFundSchemeSearchObjectList != null && mutualFundSchemeSearchObjectList.size() > 0 && ObjectUtils.indexExists(mutualFundSchemeSearchObjectList, position)) {
            MutualFundSchemeNameSearchModelTradeMF.SearchModel schemeNameSearchModel = mutualFundSchemeSearchObjectList.get(position);
            addRecordToDatabase(schemeNameSearchModel);
            requestGetMfLumsumData(schemeNameSearchModel);
        }
    }

    /**
     * Clears recycled row views and rebinds, so rows are redrawn when the screen returns; onResume
     * does the same.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (reListSearchResult != null) {
            reListSearchResult.getRecycledViewPool().clear();

        }
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Routes each response by request code. 1025 opens the scheme details, 11008 derives ratings,
     * caches the result and opens the recommendations, and 9100 stores and filters the search
     * results. A response of an unexpected type is ignored.
     */
    @Override
    public void onResponse(int httpCode, int requestCode, Response response) {
        hideProgressBar();
        MutualFundSchemeNameSearchModelTradeMF mutualFundSchemeNameSearchResponse;
        switch (requestCode) {
            case 1025:
                if (response != null && response instanceof MFMergerLumsumDetailISINResponse) {
                    MFMergerLumsumDetailISINResponse packageResponse = (MFMergerLumsumDetailISINResponse) response;
                    if (packageResponse.isSuccess()) {
                        // A failed response shows the server message instead of opening the
                        // details screen.
                        convertToSchemeListDetailReponse(packageResponse);
                        openSchemeDetailsFragment(mfMergerSchemeListDetailsResponse.getData());
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), packageResponse.getMessage());
                    }
                }
                break;
            case 1019:
                if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    MutualFundLumsumSchemeDetailsResponse packageResponse = (MutualFundLumsumSchemeDetailsResponse) response;
                }
                break;
            case 11008:
                hideProgressView();
                if (response != null && response instanceof MFMergerSchemeListDetailsResponse) {
                    MFMergerSchemeListDetailsResponse schemeDetailsResponse = (MFMergerSchemeListDetailsResponse) response;

                    if (schemeDetailsResponse.getData() != null && schemeDetailsResponse.getData().size() > 0) {
                        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : schemeDetailsResponse.getData()) {
                            if (detailObject != null && detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0
                                    && !ObjectUtils.isEmpty(detailObject.getIsin_value().get(0).getScore())) {
                                // The score string is divided by 20 and stored as the rating text,
                                // so a score of "90" becomes "4.5". Only the first ISIN row of
                                // each scheme is updated, and rows with an empty score are left
                                // unset.
                                detailObject.getIsin_value().get(0).setArqRating("" + (ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(0).getScore()) / 20.0));
                            }
                        }
                    }
                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    // The response is stored under the same key that callAPI reads, e.g.
                    // "mf_buy_category_ELSS". A later tap on that category then skips the network.
                    // The key uses the category type at the time the request was sent.
                    sharedPreferenceManager.setOptimizeAPI("mf_buy_category_" + requested_category_type, ApplicationUtils.toJson(schemeDetailsResponse));
                    // Opens the recommendations right after caching, so the first tap on a
                    // category ends the same way as later cached taps.
                    openArqRecommondationFragment();
                }

                break;
            case 9100:
                // The query is read before the search view is reset, then written back so the text
                // stays visible after focus is cleared.
                String queryName = SchemeNameSearch.getQuery();
                SchemeNameSearch.hideProgress();
                SchemeNameSearch.clearSuggestions();
                SchemeNameSearch.clearSearchFocus();
                SchemeNameSearch.setClearButtonVisibility(View.VISIBLE);
                SchemeNameSearch.setSearchText(queryName);
                if (response != null && response instanceof MutualFundSchemeNameSearchModelTradeMF) {
                    mutualFundSchemeNameSearchResponse = (MutualFundSchemeNameSearchModelTradeMF) response;
                    mutualFundSchemeSearchObjectList.clear();
                    if (mutualFundSchemeNameSearchResponse.getData() != null
                            && mutualFundSchemeNameSearchResponse.getData().size() > 0) {
                        // The full result replaces the stored original list, and filterList
                        // narrows it to the current query. A result with no data shows an empty
                        // list and keeps the previous original list.
                        mutualFundSchemeNameOriginalList = mutualFundSchemeNameSearchResponse.getData();
                        filterList(queryName);
                        hideView(txtNoRecordFound);
                    } else {
                        updateAdapter(new ArrayList<MutualFundSchemeNameSearchModelTradeMF.SearchModel>());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the search text and the selected category leaves no card counted as selected
        // after returning. The recent picks are reloaded from the data source in case one was
        // added while away.
        SchemeNameSearch.setSearchText("");
        selected_category_type = "";
        if (reListSearchResult != null) {
            reListSearchResult.getRecycledViewPool().clear();

        }
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();

        }
        if (ObjectUtils.isNotNull(dataSource)) {
            mutualFundSchemeSearchObjectList.clear();
            mRecentSchemeNameSearchResponseList = dataSource.getAllScriptsSearch();
            setRecentSearchFunctionality(0);
        }
        // The cart calls are made only when the host is a MutualFundBuyActivity.
        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
            mutualFundBuyActivity.disableOrEnableCart(0);
            mutualFundBuyActivity.setCartBadge();
        }
    }

}
