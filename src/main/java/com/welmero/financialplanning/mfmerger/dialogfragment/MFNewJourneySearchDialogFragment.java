/*
 * Implements a mutual fund scheme search popup, a DialogFragment placed under a caller-supplied
 * screen position, with a recent-searches list shown beneath the search field. Typing three or
 * more characters schedules one server search after a 1.5 second pause. Further typing then
 * filters that cached result locally until the text drops below three characters again. Picking a
 * suggestion or a recent entry requests that fund's lumpsum data under request code 1025 and
 * stores it as the newest recent search. The reply is reshaped into a scheme list and either
 * handed to the listener or opened as a scheme recommendation page in the host activity's main
 * frame.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.AutocompleteCustomArrayAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyClickLister;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundSchemeSearchRequestTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerLumsumDetailISINResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF.SearchModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class MFNewJourneySearchDialogFragment extends DialogFragment implements
        ConnectionListener, View.OnClickListener {

    /**
     * Queries must be longer than this (at least three characters) before any search runs; the
     * recent list is capped at this plus one entries.
     */
    private static final int THRESHOLD_VALUE_FOR_SEARCH = 2;
    /**
     * Names shown in the current dropdown, rebuilt by setListToAdapter in the same order as
     * mutualFundSchemeSearchObjectList.
     */
    public String[] schemeName = null;
    @BindView(R.id.edt_fund_name_search)
    AutoCompleteTextView edtFundNameSearch;
    @BindView(R.id.progressFundName)
    CircularProgressWheel progressFundName;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.filter_container)
    RelativeLayout filter_container;
    @BindView(R.id.lstRecentSearch)
    ListView lstRecentSearch;
    @BindView(R.id.mImageViewInfoArrowUp)
    AppCompatImageView mImageViewInfoArrowUp;
    @BindView(R.id.mSearchIcon)
    AppCompatImageView mSearchIcon;
    @BindView(R.id.txtClearRecent)
    TextView txtClearRecent;
    /**
     * Text length before the latest edit, recorded by beforeTextChanged so afterTextChanged can
     * measure how many characters one edit added.
     */
    int previousTextLength = 0;
    int searchViewVisibility = 0;
    private int xLocation, yLocation;
    private View framecontainer, searchView;
    private int fromWhichPage;
    private MFNewJourneyClickLister listener;
    /**
     * True when the next text of three or more characters should go to the server rather than be
     * filtered locally; it is set whenever the text is shorter than that.
     */
    private boolean isSearchRequired = false;
    /**
     * Debounces server searches; it posts to the looper of the thread that created the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Results currently offered in the dropdown, in the same order as the adapter, so a clicked
     * position indexes this list.
     */
    private List<SearchModel> mutualFundSchemeSearchObjectList = new ArrayList<>();
    /**
     * Last non-empty server result, kept as the cache that filterList narrows without another
     * request.
     */
    private List<SearchModel> mutualFundSchemeNameOriginalList = new ArrayList<>();
    TextWatcher searchTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable e) {
            String userEnteredQuery = e.toString();
            int len = userEnteredQuery.length();
            // An edit that adds more than four characters at once is ignored and leaves the
            // adapter as it is; for example, going from 3 to 20 characters gives 17 > 4. Such
            // jumps also happen when the autocomplete writes a chosen name into the field.
            if (len - previousTextLength > 4) {
                return;
            }
            edtFundNameSearch.setAdapter(null);
            // A disabled field, which is set after a selection, never starts a search or a filter.
            if (!TextUtils.isEmpty(userEnteredQuery) && userEnteredQuery.length() > THRESHOLD_VALUE_FOR_SEARCH && edtFundNameSearch.isEnabled()) {
                setListToAdapter(new ArrayList<>());
                // Only the first qualifying text after a short or empty one goes to the server;
                // the flag is cleared at once, so later keystrokes filter the cache.
                if (isSearchRequired) {
                    isSearchRequired = false;
                    Runnable runnable = () -> {
                        showCircleProgress();
                        requestSchemeNameSearchSearch(userEnteredQuery);
                    };
                    // Dropping pending callbacks means only the last scheduled query runs, 1500 ms
                    // after it was posted.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(runnable, 1500L);
                } else {
                    filterList(userEnteredQuery);
                }
            } else {
                // Text of one or two characters and empty text end the same way: the dropdown is
                // emptied and the next long enough text triggers a new server search.
                if (!TextUtils.isEmpty(userEnteredQuery) && userEnteredQuery.length() > 0) {
                    isSearchRequired = true;
                    setListToAdapter(new ArrayList<>());
                } else {
                    isSearchRequired = true;
                    setListToAdapter(new ArrayList<>());
                }
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!TextUtils.isEmpty(s))
                previousTextLength = s.length();
            else
                previousTextLength = 0;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    private SharedPreferenceManager sharedPreferenceManager;
    private List<SearchModel> recentSearch;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stores where the popup and its arrow should line up, the views to hide or restore on
     * dismiss, and the caller's page; fromWhichPage 1 routes the chosen scheme to the listener
     * instead of opening a page.
     */
    public MFNewJourneySearchDialogFragment(int xLocation, int yLocation, View framecontainer,
                                            View searchView, MFNewJourneyClickLister listener,
                                            int fromWhichPage, int searchViewVisibility) {
        this.xLocation = xLocation;
        this.yLocation = yLocation;
        this.framecontainer = framecontainer;
        this.searchView = searchView;
        this.fromWhichPage = fromWhichPage;
        this.listener = listener;
        this.searchViewVisibility = searchViewVisibility;
    }

    /**
     * The framework recreates fragments through this constructor; on that path the positions stay
     * zero and the views and listener stay null, which the null checks in onClick, onDismiss and
     * openFragment allow for.
     */
    public MFNewJourneySearchDialogFragment() {

    }

    /**
     * method to request the lumpsum data of the selected fund and save it to recent searches
     *
     * @param selectedFund {@link SearchModel}
     */
    private void requestGetMfLumsumData(SearchModel selectedFund) {
        // Sends the fund's ISIN, the trading party code and its dividend reinvest flag; the reply
        // arrives in onResponse under request code 1025.
        if (ObjectUtils.isNotNull(selectedFund)) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            MutualfundLumsumDataRequest MutualfundLumsumDataRequest = new MutualfundLumsumDataRequest();
            MutualfundLumsumDataRequest.setIsin(selectedFund.getIsin());
            MutualfundLumsumDataRequest.setAngelID(TradeLoginManager.getPartyCode());
            MutualfundLumsumDataRequest.setDividendReinvestFlag(selectedFund.getDividend_reinv_flag());
            ConnectionFactory connection = new ConnectionFactory(this, MFMergerLumsumDetailISINResponse.class,
                    "mflumsumsipdatabyisin_v2", getActivity());
            connection.setPostParams(ApplicationUtils.toJson(MutualfundLumsumDataRequest));
            connection.createConnection(1025);

            // recentSearch must already be loaded by displayRecentSearchResults in onResume.
            // Matching uses equals, and the list is saved only when the fund is not already first.
            // For example, [A,B,C] with D chosen becomes [D,A,B,C] and is cut to [D,A,B]; with C
            // chosen it becomes [C,A,B].
            if (!selectedFund.equals(CollectionsKt.getOrNull(recentSearch, DEFAULT_INDEX))) {
                recentSearch.remove(selectedFund);
                recentSearch.add(DEFAULT_INDEX, selectedFund);

                // A fresh ArrayList is built so that the cast for saving holds.
                recentSearch = new ArrayList<>(CollectionsKt.take(recentSearch, MFNewJourneySearchDialogFragment.THRESHOLD_VALUE_FOR_SEARCH + 1));

                sharedPreferenceManager.saveSchemeSearchResults((ArrayList<SearchModel>) recentSearch);
            }
        }
    }

    /**
     * method to open the next page for the scheme details response
     *
     * @param response instance of {@link MFMergerSchemeListDetailsResponse}
     */
    private void openFragment(MFMergerSchemeListDetailsResponse response) {
        // Page 1 passes only the first scheme detail object to the listener with code 1. The
        // dialog closes even when the reply had no data, but only if a listener was given.
        if (fromWhichPage == 1) {
            if (listener != null) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    listener.onClick(1, response.getData().get(DEFAULT_INDEX));
                }
                dismiss();
            }
        } else {
            // Onboarding gets its own list page; any other host gets the details page.
            if (getActivity() instanceof OnboardingActivity) {
                openOnBoardSchemeListPage(response);
            } else {
                openSchemeDetailsPage(response);
            }
        }
    }

    /**
     * Opens the recommendation page in onboarding mode with the whole scheme list. It requires the
     * first scheme to carry at least one ISIN record; otherwise a "no schemes" toast is shown and
     * the dialog stays open.
     */
    private void openOnBoardSchemeListPage(MFMergerSchemeListDetailsResponse response) {
        if (response != null && response.getData() != null) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeListData = new ArrayList<>();
            schemeListData.addAll(response.getData());
            //For open schemeListDetailsfragment

            if (response.getData().size() > 0 && response.getData().get(DEFAULT_INDEX).getIsin_value() != null && response.getData().get(DEFAULT_INDEX).getIsin_value().size() > 0) {

                Bundle bundle = new Bundle();
                bundle.putString("category_type", "onboard_equity");
                bundle.putString("whichpage", "onboard_equity");
                bundle.putString("frompage", "Onboarding_page");
                bundle.putParcelableArrayList("list", schemeListData);
                bundle.putBoolean("from", true);
                bundle.putBoolean("from_onboard_search", true);

                MFNewJourneyArqSchemeRecommondationFragmentV2 fragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
                fragment.setArguments(bundle);
                showFragment(fragment);
                dismiss();
            } else
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.no_schemes_available_text));
        }
    }

    /**
     * Opens the advanced-search recommendation page. Its category comes from the first ISIN record
     * of the first scheme. When that record is absent nothing opens and the dialog stays up.
     */
    private void openSchemeDetailsPage(MFMergerSchemeListDetailsResponse response) {
        if (response != null && response.getData() != null) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeListData = new ArrayList<>();
            schemeListData.addAll(response.getData());
            //For open schemeListDetailsfragment
            MFNewJourneyArqSchemeRecommondationFragmentV2 openSchemeListDetails = new MFNewJourneyArqSchemeRecommondationFragmentV2();

            Bundle bundle = new Bundle();
            bundle.putString("whichpage", "mf_advanced_search");

            if (response.getData().size() > 0 && response.getData().get(DEFAULT_INDEX).getIsin_value() != null && response.getData().get(DEFAULT_INDEX).getIsin_value().size() > 0) {
                bundle.putString("category_type", response.getData().get(DEFAULT_INDEX).getIsin_value().get(DEFAULT_INDEX).getCategoryName());
                bundle.putParcelableArrayList("list", schemeListData);
                openSchemeListDetails.setArguments(bundle);
                showFragment(openSchemeListDetails);
                dismiss();
            }
        }
    }

    /**
     * method to filter the searched data from cached searched result response
     *
     * @param userEnteredQuery user entered query
     */
    private void filterList(String userEnteredQuery) {
        // Builds the matches from the cached server list; with no cache or an empty query the
        // dropdown is emptied.
        List<SearchModel> listOfSearchModel = new ArrayList<>();
        if (mutualFundSchemeNameOriginalList != null && mutualFundSchemeNameOriginalList.size() > 0) {
            if (!TextUtils.isEmpty(userEnteredQuery)) {
                // Splits on single spaces. Doubled spaces give empty words, and every name
                // contains the empty string, so they never exclude a scheme.
                String[] split = userEnteredQuery.split(" ");
                if (split != null && split.length > DEFAULT_INDEX) {
                    for (SearchModel searchModel : mutualFundSchemeNameOriginalList) {
                        if (isAvailableInString(searchModel.getScheme_name(), split))
                            listOfSearchModel.add(searchModel);
                    }
                }
            }
        }
        mutualFundSchemeSearchObjectList.clear();
        mutualFundSchemeSearchObjectList.addAll(listOfSearchModel);
        if (mutualFundSchemeSearchObjectList != null && mutualFundSchemeSearchObjectList.size() > 0)
            setListToAdapter(mutualFundSchemeSearchObjectList);
        else
            setListToAdapter(new ArrayList<>());
    }

    /**
     * method to check whether every searched word is contained in the scheme name
     *
     * @param originalSchemeName {@link String} search model scheme name
     * @param splitByWhiteSpace  {@link String} searched data
     * @return boolean
     */
    private boolean isAvailableInString(String originalSchemeName, String[] splitByWhiteSpace) {
        // Every word must appear case-insensitively in the name, and the first miss returns false.
        // For example, "axis blue" matches "Axis Bluechip Fund" but "axis small" does not. An
        // empty name or no words gives false.
        boolean findStringPresent = false;
        if (!TextUtils.isEmpty(originalSchemeName) && splitByWhiteSpace != null && splitByWhiteSpace.length > DEFAULT_INDEX) {
            for (String searchString : splitByWhiteSpace) {
                if (originalSchemeName.toLowerCase().contains(searchString.toLowerCase())) {
                    findStringPresent = true;
                } else return false;
            }
        }
        return findStringPresent;
    }

    /**
     * method to set UI initial values
     */
    private void initializeResource() {
        // With a threshold of one character, the dropdown opens for any results set while the user
        // types.
        edtFundNameSearch.setThreshold(THRESHOLD_VALUE_FOR_SEARCH - 1);
        edtFundNameSearch.addTextChangedListener(searchTextWatcher);
        edtFundNameSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no results, nothing is requested, but the field is still disabled below.
                if (mutualFundSchemeSearchObjectList.size() > 0) {
                    String selectedItem = edtFundNameSearch.getText().toString();
                    CleverTapManager.sendSearchSchemeSelectionEvent(AppContext.getInstance(), selectedItem);

                    // With exactly one result, that result is used whatever position was reported;
                    // otherwise the position must index the results list.
                    if (mutualFundSchemeSearchObjectList.size() == THRESHOLD_VALUE_FOR_SEARCH - 1) {
                        SearchModel searchModel = mutualFundSchemeSearchObjectList.get(DEFAULT_INDEX);
                        requestGetMfLumsumData(searchModel);
                    } else if (ObjectUtils.indexExists(mutualFundSchemeSearchObjectList, position)) {
                        if (ObjectUtils.isNotNull(mutualFundSchemeSearchObjectList.get(position))) {
                            SearchModel searchModel = mutualFundSchemeSearchObjectList.get(position);
                            requestGetMfLumsumData(searchModel);
                        }
                    }
                }
                // Disabling the field stops afterTextChanged and showCircleProgress from acting on
                // the name written into the field, so no new search or filter starts after a pick.
                edtFundNameSearch.setEnabled(false);
            }
        });
        // Clicks on the filter button reach onClick below through this instrumentation wrapper.
        InstrumentationCallbacks.setOnClickListenerCalled(filter_container, this);

    }

    /**
     * method to request mutual fund scheme search data
     *
     * @param userEnteredQuery user entered query
     */
    final void requestSchemeNameSearchSearch(String userEnteredQuery) {
        //show Progressbar
        showCircleProgress();
        // The request carries the typed text, the trading party code and the user type "MF"; its
        // reply goes to the anonymous listener, not to this fragment's onResponse.
        MutualFundSchemeSearchRequestTradeMF mutualFundSchemeSearchRequest = new MutualFundSchemeSearchRequestTradeMF();
        mutualFundSchemeSearchRequest.setSchemeName(userEnteredQuery);
        mutualFundSchemeSearchRequest.setAngelID(TradeLoginManager.getPartyCode());
        mutualFundSchemeSearchRequest.setUserType("MF");
        ConnectionFactory connection = new ConnectionFactory(new ConnectionListener() {
            @Override
            public void onResponse(int responseStatus, int requestCode, Response response) {
                // Replies that arrive after the dialog has left its activity are dropped.
                if (isAdded()) {
                    hideCircleProgress();
                    // parse response
                    if (response != null && response instanceof MutualFundSchemeNameSearchModelTradeMF) {
                        MutualFundSchemeNameSearchModelTradeMF mutualFundSchemeSearch = (MutualFundSchemeNameSearchModelTradeMF) response;
                        mutualFundSchemeSearchObjectList.clear();
                        if (mutualFundSchemeSearch.getData() != null && mutualFundSchemeSearch.getData().size() > 0) {
                            // An empty reply keeps the previous cache. A non-empty one replaces it
                            // and is then filtered by the field's current text, which may have
                            // grown while the request was pending.
                            mutualFundSchemeNameOriginalList = mutualFundSchemeSearch.getData();
                            mutualFundSchemeSearchObjectList.addAll(mutualFundSchemeNameOriginalList);
                            setListToAdapter(new ArrayList<>());
                            filterList(edtFundNameSearch.getText().toString());
                        } else
                            setListToAdapter(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onError(int status, int requestCode, String message, Response errorFromServer) {
                if (isAdded()) {
                    hideCircleProgress();
                    hideProgressBar();
                }
            }

        }, MutualFundSchemeNameSearchModelTradeMF.class,
                "mf_scheme_search", getActivity());
        connection.setPostParams(ApplicationUtils.toJson(mutualFundSchemeSearchRequest));
        connection.createConnection(9100);
        // Emptied so that no stale results can be picked while the search is pending; the reply
        // handler refills it.
        mutualFundSchemeSearchObjectList.clear();
    }

    /**
     * method to set data to adapter
     *
     * @param mFSchemeName {@link SearchModel}
     */
    private void setListToAdapter(List<SearchModel> mFSchemeName) {
        // Names go into the array in list order, keeping dropdown positions aligned with
        // mutualFundSchemeSearchObjectList.
        if (mFSchemeName.size() > 0) {
            schemeName = new String[mFSchemeName.size()];
            for (int i = 0; i < mFSchemeName.size(); i++)
                schemeName[i] = mFSchemeName.get(i).getScheme_name();
            if (schemeName != null && schemeName.length > 0) {
                AutocompleteCustomArrayAdapter adapter = new AutocompleteCustomArrayAdapter(
                        getContext(), R.layout.layout_qsip_auto_item, schemeName);
                edtFundNameSearch.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty adapter closes the dropdown; any exception while setting it is ignored.
            try {
                edtFundNameSearch.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.layout_qsip_auto_item, new String[]{}));
            } catch (Exception e) {

            }
        }
    }

    /**
     * method to hide progressbar
     */
    public void hideCircleProgress() {
        progressFundName.setVisibility(View.GONE);
    }

    /**
     * method to show progressbar
     */
    public void showCircleProgress() {
        // No spinner is shown once a selection has disabled the field.
        if (edtFundNameSearch.isEnabled())
            progressFundName.setVisibility(View.VISIBLE);
    }

    /**
     * method to hide progressbar
     */
    protected void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps every ISIN record of the lumpsum reply in one scheme detail object, taking its ISIN
     * from the first record. A null or empty reply yields a response whose data is left unset,
     * which the page openers skip.
     */
    private MFMergerSchemeListDetailsResponse convertToSchemeListDetailReponse(MFMergerLumsumDetailISINResponse
                                                                                       response) {
        MFMergerSchemeListDetailsResponse responseToPass = new MFMergerSchemeListDetailsResponse();
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> detailObjects = new ArrayList<>();
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
            ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> isinDetailObjects = new ArrayList<>();
            isinDetailObjects.addAll(response.getData());
            detailObject.setIsin_value(isinDetailObjects);
            detailObject.setIsin(response.getData().get(DEFAULT_INDEX).getIsin());
            detailObjects.add(detailObject);
            responseToPass.setData(detailObjects);
        }
        return responseToPass;
    }

    /**
     * When the host is MFNewJourneyActivity, it is first told to update its search dialog state
     * with code 4. The page replaces the main frame layout and joins the back stack under its
     * class name. commitAllowingStateLoss lets the commit go through even after the activity has
     * saved its state.
     */
    protected void showFragment(Fragment fragment) {
        if (getActivity() != null &&
                getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(4);
        }
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transact = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            transact.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                    R.anim.trans_right_in, R.anim.trans_right_out);
            transact.replace(R.id.framelayout_main, fragment,
                    fragment.getClass().getSimpleName());
            transact.addToBackStack(fragment.getClass().getSimpleName());
            transact.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View view) {
        // The filter button hides the caller's overlay container and opens the recommendation page
        // in advanced-filter mode. Onboarding hosts also get the onboarding category and source
        // flags.
        if (view.getId() == R.id.filter_container) {
            if (framecontainer != null)
                framecontainer.setVisibility(View.GONE);
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SSearch-BnFilter");
            MFNewJourneyArqSchemeRecommondationFragmentV2 openSchemeListDetails = new MFNewJourneyArqSchemeRecommondationFragmentV2();
            Bundle bundle = new Bundle();
            bundle.putString("whichpage", "mf_advanced_filter");
            if (getActivity() instanceof OnboardingActivity) {
                bundle.putString("category_type", "onboard_equity");
                bundle.putString("frompage", "Onboarding_page");
                bundle.putBoolean("from_onboard_search", true);
            } else bundle.putBoolean("from_onboard_search", false);


            openSchemeListDetails.setArguments(bundle);
            showFragment(openSchemeListDetails);
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that displayRecentSearchResults, called from onResume, and
        // requestGetMfLumsumData can use it.
        sharedPreferenceManager = new SharedPreferenceManager(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind the views before initializeResource, which uses them.
        View viewMFSearchPopUp = inflater.inflate(R.layout.layout_mf_serach_pop_up, container);
        ButterKnife.bind(this, viewMFSearchPopUp);
        initializeResource();
        return viewMFSearchPopUp;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the overlay container and restores the search view to the visibility passed to the
        // constructor.
        if (framecontainer != null)
            framecontainer.setVisibility(View.GONE);
        if (searchView != null)
            searchView.setVisibility(searchViewVisibility);
    }

    @Override
    public void onError(int responseStatus, int requestCode, String message, Response errorFromServer) {
        hideProgressBar();
    }

    @Override
    public void onResponse(int responseStatus, int requestCode, Response response) {
        // Only the lumpsum reply comes here; a failure flag from the server is shown as a toast
        // carrying the server message.
        if (requestCode == 1025) {
            hideProgressBar();
            if (response != null && response instanceof MFMergerLumsumDetailISINResponse) {
                MFMergerLumsumDetailISINResponse response1 = (MFMergerLumsumDetailISINResponse) response;
                if (response1.isSuccess()) {
                    openFragment(convertToSchemeListDetailReponse(response1));
                } else ApplicationUtils.showToast(AppContext.getInstance(), response1.getMessage());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the recent list and the recentSearch field are reloaded from
        // preferences each time the dialog returns to view.
        displayRecentSearchResults();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Pins the dialog to the top at full width, keeps the keyboard open, and moves it to
            // yLocation less _11sdp.
            getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            params.y = yLocation - ((int) AppContext.getInstance().getResources().getDimension(R.dimen._11sdp));
            getDialog().getWindow().setAttributes(params);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Align the search icon and the arrow with the given x location
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSearchIcon.getLayoutParams();
            // Offsets the search icon and arrow from xLocation by _9sdp and _7sdp, so they line up
            // with the caller's position.
            layoutParams.leftMargin = xLocation + (int) AppContext.getInstance().getResources().getDimension(R.dimen._9sdp);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mImageViewInfoArrowUp.getLayoutParams();
            layoutParams1.leftMargin = xLocation + (int) AppContext.getInstance().getResources().getDimension(R.dimen._7sdp);
        }
    }

    private void displayRecentSearchResults() {
        recentSearch = sharedPreferenceManager.getRecentSchemeSearchResults();

        // With no saved entries, the list and the clear button are hidden and no click handlers
        // are attached.
        if (recentSearch.isEmpty()) {
            lstRecentSearch.setVisibility(View.GONE);
            txtClearRecent.setVisibility(View.GONE);
            return;
        } else {
            lstRecentSearch.setVisibility(View.VISIBLE);
            txtClearRecent.setVisibility(View.VISIBLE);
        }

        // The array keeps the order of the shown list, so a clicked position indexes that list
        // directly.
        String[] recentSearchResulArray = (CollectionsKt.map(recentSearch, searchModel -> searchModel.getScheme_name())).toArray(new String[0]);
        AutocompleteCustomArrayAdapter adapter = new AutocompleteCustomArrayAdapter(
                getContext(), R.layout.recent_search_result_list_item, recentSearchResulArray);
        lstRecentSearch.setAdapter(adapter);

        // A separate copy is used because requestGetMfLumsumData reorders and replaces
        // recentSearch, while clicked positions must keep matching the rows shown until the list
        // is rebuilt.
        List<SearchModel> shownRecentSearch = new ArrayList<>(recentSearch);
        InstrumentationCallbacks.setOnItemClickListenerCalled(lstRecentSearch, (parent, view, position, id) -> requestGetMfLumsumData(shownRecentSearch.get(position)));

        // Clearing saves an empty list, then reruns this method, which takes the empty branch and
        // hides both views.
        InstrumentationCallbacks.setOnClickListenerCalled(txtClearRecent, view -> {
            sharedPreferenceManager.saveSchemeSearchResults(new ArrayList<>());
            displayRecentSearchResults();
        });
    }
}
