/*
 * Shows mutual fund schemes in a RecyclerView so the user can pick schemes to invest in, watch or
 * compare, in a mode chosen by the "whichpage" argument. initializeResources loads the list from
 * arguments, from a preference cache, or from a ConnectionFactory request that onResponse answers
 * by request code. Adapter taps reach onButtonClicked by button id, sort and filter results reach
 * onSortClick and onFilterClick, and view clicks reach onClick. All of them act on
 * reformattedList, the one list the adapter draws, which also holds header and footer placeholder
 * rows. Checked rows go through proceedInvestNow to onProceedClick.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.FundDetails_VideoPlayActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.Utils.Utils;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.FundDetails_fragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.OnBoardingInvestmentDetailFragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.dataprovider.ApiProvider;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.fragments.ARQScoreActivity.ARQScoreFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.adapter.MFNewJourneyArqSchemeRecommdationAdapterV2;
import com.welmero.financialplanning.mfmerger.comparator.MFNewJourneySchemeChainedComparator;
import com.welmero.financialplanning.mfmerger.comparator.MFNewJourneySchemeNameComparator;
import com.welmero.financialplanning.mfmerger.comparator.MFNewJourneySchemeRatingComparator;
import com.welmero.financialplanning.mfmerger.comparator.MFNewJourneySchemeReturnComparators;
import com.welmero.financialplanning.mfmerger.comparator.MFNewJourneySchemeSizeComparator;
import com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyAdvanceFilterDialogFragment;
import com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyWatchSortDialogFragment;
import com.welmero.financialplanning.mfmerger.interfaces.FragmentCommunicator;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyFilterDialogListener;
import com.welmero.financialplanning.mfmerger.interfaces.MfShareInterface;
import com.welmero.financialplanning.mfmerger.popupwindow.MFNewJourneySortFilterDialog;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.mutualfund.activity.CompareFundBaseActivity;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundPlaceOrderFragmentTradeMF;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundSchemeSearchFragmentTradeMF;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundWebUrlFragment;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.CustomDataStructure.DateComparatorObject;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyAddWatchlistResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2WishlistResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.snackbar.Snackbar;
import com.webengage.sdk.android.WebEngage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the adapter's button listener, the network ConnectionListener, the view
 * click listener and the sort and filter dialog listener, so every callback lands on this one
 * instance and shares its fields. selectedSchemes, schemeListResponse, isTaxSaving and
 * appExecutors are inherited, not declared here. selectedSchemes holds the user's picks across
 * list reloads, and setUserSelectionList copies them back onto freshly loaded rows.
 */
public class MFNewJourneyArqSchemeRecommondationFragmentV2 extends ARQBaseFragment implements RecycleViewButtonClickListener , ConnectionListener , View.OnClickListener, MfMergerDialogProceedListner, MFMergerActivity.MFMergerCommunicationFragmentInterface, MFNewJourneyFilterDialogListener, MfShareInterface, Utils.AppointmentOnClickListener {
    /**
     * Built again each time the list is drawn in setAdapterToRecyclerView or button 16 expands the
     * page, always over reformattedList itself. It stays null until a non-empty list is first
     * drawn, which is why onWatchlistUpdated checks it before calling setList.
     */
    private MFNewJourneyArqSchemeRecommdationAdapterV2 adapter;
    /**
     * True on the buy page. When that check fails, initializeResources reuses the flag for the
     * "ELSS" tax-saving page. It decides whether the invest and cart buttons show and, in
     * getTitle, whether the title comes from the category.
     */
    private boolean isMfBuyPage = false;
    /**
     * Index of the row last reported with button id 8. The txt_proceed click opens the place-order
     * screen for that row, and shows a prompt while the index is still -1.
     */
    private int currentPosition = -1;

    /**
     * The list the adapter draws. Besides scheme rows it can hold a header row of view type 1 at
     * index 0 and a footer row of view type 2, either at the end or at index 3. Row removal,
     * header and footer insertion and sorting all change it in place, so row indexes passed by the
     * adapter refer to this list, placeholders included.
     */
    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList;

    /**
     * Set once data has arrived from a request or a cached response. setAdapterToRecyclerView
     * shows the no-data view for an empty list only after this is true, so a page still waiting
     * for its request stays blank. onError clears it.
     */
    private boolean isMFMergerARQDataLoaded = false;

    /**
     * Starts true. In setAdapterToRecyclerView it chooses between the full list with a trailing
     * expanded footer and the shorter layout whose footer sits at index 3.
     */
    private boolean isExpanded = true;

    @BindView(R.id.rl_button_container)
    LinearLayout rl_button_container;
    @BindView(R.id.txt_invest_now)
    AppCompatTextView txt_invest_now;


    @BindView(R.id.txt_add_cart)
    AppCompatTextView txt_add_cart;
    @BindView(R.id.total_scheme)
    AppCompatTextView total_scheme;
    @BindView(R.id.sort_scheme)
    AppCompatTextView sort_scheme;
    @BindView(R.id.filter_scheme)
    AppCompatTextView filter_scheme;
    @BindView(R.id.sort_scheme_container)
    LinearLayoutCompat sort_scheme_container;
    @BindView(R.id.filter_scheme_container)
    LinearLayout filter_scheme_container;
    @BindView(R.id.ll_filter_strip)
    LinearLayout ll_filter_strip;


    @BindView(R.id.tv_return_expect)
    AppCompatTextView tv_return_expect;

    @BindView(R.id.txt_invest_proceed)
    AppCompatTextView txt_invest_proceed;

    @BindView(R.id.sort_container)
    RelativeLayout sort_container;

    @BindView(R.id.button_group)
    LinearLayout button_group;

    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    /**
     * Uses the R class of another package, unlike the other bound views. It holds the transient
     * message that setMessage shows and hides after five seconds.
     */
    @BindView(com.welmero.melroro.R.id.txt_message)
    AppCompatTextView txt_message;

    @BindView(R.id.frame)
    FrameLayout frame;

    @BindView(R.id.img_filter)
    AppCompatImageView img_filter;
    @BindView(R.id.img_sort)
    AppCompatImageView img_sort;
    @BindView(R.id.txt_no_record_found)
    AppCompatTextView txtNoRecordFound;

    @BindView(R.id.data_container)
    RelativeLayout dataContainer;
    /**
     * Kept so a second copy is not shown while one is visible; openAdvancedDialog checks it.
     */
    MFNewJourneyAdvanceFilterDialogFragment advanceFilterDialog;
    /**
     * Kept for the same reason, and so onBackPressed can dismiss it before the base class handles
     * back.
     */
    MFNewJourneyWatchSortDialogFragment watchSortDialog;
    @BindView(R.id.ll_noscheme)
    LinearLayoutCompat ll_noscheme;

    @BindView(R.id.ll_buttton_dashboard)
    LinearLayout ll_buttton_dashboard;

    /**
     * Count shown in the filter label. onCountChange stores it under "mf_new_journey_scheme_count"
     * and initializeResources reads it back, so the label keeps its value between visits.
     */
    private int noOfFilterApplied = 0;

    /**
     * Time sort order for DateComparatorObject; 0 means no time sort. The watchlist page forces 2,
     * and other pages restore it from preferences. It and the three fields below are the values
     * the sort dialogs open with and the values onSortClick stores.
     */
    private int watchlistTime = 0;
    private int schemeSize = 0;
    private int schemeRating = 0;
    private int schemeReturn = 0;
    /**
     * When true, setHeaderAndFooterViewType puts a view type 1 row at index 0 and the scheme count
     * leaves it out. Sorting turns it off, except on onboarding pages outside the watchlist.
     */
    private boolean isHeaderNeed = true;

    /**
     * When false, no footer row is added. Advanced filter, search, more-category and watchlist
     * pages turn it off, while the onboarding search page forces it back on inside
     * setHeaderAndFooterViewType.
     */
    private boolean isFooterNeed = true;
    private int onBoardSelectedCount = 0;
    /**
     * Set for the "onboard_equity" page, and also when the host is OnboardingActivity on the
     * watchlist or filter path. It swaps the invest and cart buttons for the single proceed button
     * and routes proceedInvestNow to the onboarding detail screen.
     */
    private boolean isFromOnBoard = false;
    /**
     * Read from the "from_onboard_search" boolean argument. With it set, every draw adds both a
     * header and a footer.
     */
    private boolean isFromOnBoardSearch = false;
    /**
     * Category from the "category_type" argument, refreshed by getTitle. It forms the cache key
     * "mf_buy_category_<category>" and is passed to the analytics in proceedInvestNow.
     */
    private String category;


    /**
     * Row index of the last watchlist add or remove request. onResponse uses it for codes 11014
     * and 11015 to update that row; -1 means none.
     */
    private int wishListPosition = -1;
    /**
     * Parent set through addFragment. Most analytics methods send their list-page events only when
     * it is an MFNewJourneyArqSchemeListFragmentMainV2, and getCurrentPageTitle reads the page
     * title through it.
     */
    private Fragment fragment;
    /**
     * The remove-from-watchlist confirmation dialog. Its button listeners read this field when
     * clicked, so they dismiss the dialog that showWatchlistRemoveSchemePopup returned.
     */
    private Dialog alert = null;
    /**
     * True when the host is OnboardingActivity; set at the end of initializeResources. It is
     * passed to the watchlist and compare CleverTap events and to the sort dialog.
     */
    private boolean isOnBoardingJourney = false;

    /**
     * Last response from the get-watchlist request. If it is already set when initializeResources
     * runs, updateWatchlistResponse reuses it instead of asking again.
     */
    MFNewJourneyV2WishlistResponse watchlistResponse;
    /**
     * The investment type dialog opened by proceedInvestNow; kept so a second one is not shown
     * while the first is visible.
     */
    MutualFundInvestmentTypeFragment investmentTypeFragment;
    /**
     * Written as a side effect of each isValuePresent call that receives a non-null bundle, so it
     * holds the "whichpage" value from the last such check. proceedInvestNow reads it to pick an
     * AppFlyerManager event.
     */
    String pageSource;

    /**
     * The scheme list view. initializeResources gives it a vertical LinearLayoutManager and a
     * fixed size before any adapter is set.
     */
    @BindView(R.id.re_list_mf_arq_recomm_submit)
    RecyclerView recyclerView;

    /**
     * Runs the setup in a fixed order: read the entry page, load or request the list, set buttons
     * for buy versus other pages, choose sort values, apply the page branch, and finally apply the
     * onboarding overrides. The overrides must come last because they undo visibility set by the
     * branches. Every page check re-reads the arguments through isValuePresent, which also updates
     * pageSource.
     */
    @Override
    protected void initializeResources() {
        Bundle args = getArguments();

        // isTaxSaving is inherited; it is set for both the "ELSS" page and the
        // "mf_tax_saving_elss_page" page.
        if (isFromMfTaxSavingPage(args) || isFromMfTaxSavingELSSPage(args)) {
            isTaxSaving = true;
        }

        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Restores the filter count before the label is first drawn, so the label matches the last
        // filter used.
        noOfFilterApplied = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("mf_new_journey_scheme_count"));
        setFilterSchemeCount();
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(recyclerView);
        hideProgressBar();
        if (args != null) {

            isMfBuyPage = isFromMfBuyPage(args);
            isFromOnBoard = isFromOnBoardingPage(args);
            isFromOnBoardSearch = isFromOnBoardingSearchPage(args);


            // Buy page: a list cached under "mf_buy_category_" plus the category is drawn at once;
            // otherwise a request with code 11008 is sent, and its handler writes the same key.
            // For category "ELSS" the key is "mf_buy_category_ELSS", so the second visit to that
            // category needs no request.
            if (isMfBuyPage) {
                category = getStringValueFromBundle("category_type");


                MFMergerSchemeListDetailsResponse listDetailsResponse = DeserializeUtils.deSerializeResponse(sharedPreferenceManager.getOptimizeAPI(AppUiHelper.newStringBuilderWith("mf_buy_category_").append(category).toString()),
                        MFMergerSchemeListDetailsResponse.class);
                if (listDetailsResponse != null && listDetailsResponse.getData() != null && listDetailsResponse.getData().size() > 0) {
                    setDataToAdapter(listDetailsResponse);
                } else {
                    requestMFScrenerData(category);
                }

            } else {

                // On the non-buy path the flag becomes the "ELSS" check, so the tax-saving page
                // also gets the buy buttons below.
                isMfBuyPage = isFromMfTaxSavingPage(args);

                // The list arrives as a parcelable array list under "list". When it is absent,
                // reformattedList keeps its earlier value, which is null on first creation; both
                // formatAndResetData and setAdapterToRecyclerView accept null.
                ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> arrayList = args.getParcelableArrayList("list");

                if (arrayList != null) {
                    reformattedList = args.getParcelableArrayList("list");

                }
                formatAndResetData(reformattedList);

                // The watchlist opens sorted by date with the pattern "yyyy-MM-dd HH:mm:ss" and
                // order 2, the same order onWatchlistUpdated later passes to onSortClick.
                if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
                    if (reformattedList != null && reformattedList.size() > 0) {

                        watchlistTime = 2;
                        DateComparatorObject comparatorObject = new DateComparatorObject("yyyy-MM-dd HH:mm:ss", 2, false);
                        Collections.sort(reformattedList, comparatorObject);
                    }

                }

                setAdapterToRecyclerView(reformattedList);
            }
        }

        // Buy and tax-saving pages show the bottom buttons. Other pages hide them here and re-show
        // them in their own branch below.
        if (isMfBuyPage) {
            rl_button_container.setVisibility(View.VISIBLE);
            rl_button_container.setEnabled(true);
            button_group.setVisibility(View.VISIBLE);

        } else {
            rl_button_container.setVisibility(View.GONE);
            tv_return_expect.setVisibility(View.GONE);
            button_group.setVisibility(View.GONE);
        }

        // A non-empty watchlist keeps time order 2. Every other case restores the four sort values
        // that onSortClick and onFilterClick stored, so the sort dialogs open with the user's last
        // choice.
        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "") && reformattedList != null && reformattedList.size() > 0) {
            watchlistTime = 2;

        } else {

            schemeSize = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_sort_scheme_size"));
            schemeRating = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_sort_scheme_rating"));
            schemeReturn = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_sort_scheme_return"));
            watchlistTime = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_sort_scheme_time"));
        }

        // Advanced filter page: the header appears only on onboarding, and the footer never
        // appears. The last filtered response, cached under "scheme_recomm_on_filter", is replayed
        // through onFilterClick with 1, which that method acts on only when it equals
        // FILTER_DILAOG. With no cached response the buttons hide and the no-data view shows.
        if (isComingFromSearch(args, "mf_advanced_filter")) {

            ll_filter_strip.setVisibility(View.VISIBLE);
            if (isFromOnBoard) {
                isHeaderNeed = true;
            } else {
                isHeaderNeed = false;
            }
            isFooterNeed = false;
            tv_return_expect.setVisibility(View.GONE);
            // The host's selection badge gets the size of the inherited selection, or 0 when
            // nothing has been picked yet.
            if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {

                if (selectedSchemes != null) {
                    ((MFNewJourneyActivity) getActivity()).setUserSelectionListCount(selectedSchemes.size());
                } else {
                    ((MFNewJourneyActivity) getActivity()).setUserSelectionListCount(0);
                }

            }
            setBottomButtonstatus();
            MFMergerSchemeListDetailsResponse listDetailsResponse = DeserializeUtils.deSerializeResponse(sharedPreferenceManager.getOptimizeAPI("scheme_recomm_on_filter"), MFMergerSchemeListDetailsResponse.class);
            if (listDetailsResponse != null) {

                onFilterClick(1, listDetailsResponse);
                button_group.setVisibility(View.VISIBLE);
                rl_button_container.setVisibility(View.VISIBLE);
                rl_button_container.setEnabled(true);
            } else {

                button_group.setVisibility(View.GONE);
                rl_button_container.setVisibility(View.GONE);
                rl_button_container.setEnabled(false);
                setNoDataFoundView();
            }

        } else if (isComingFromSearch(args, "mf_advanced_search") || isComingFromSearch(args, "mf_more_category")) {
            // Advanced search and more-category pages: the filter strip, buttons and bottom
            // container show, the footer is off, and the filter icon is hidden.
            ll_filter_strip.setVisibility(View.VISIBLE);
            button_group.setVisibility(View.VISIBLE);
            tv_return_expect.setVisibility(View.GONE);
            isFooterNeed = false;

            if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {

                if (selectedSchemes != null) {
                    ((MFNewJourneyActivity) getActivity()).setUserSelectionListCount(selectedSchemes.size());
                } else {
                    ((MFNewJourneyActivity) getActivity()).setUserSelectionListCount(0);
                }

            }
            setBottomButtonstatus();

            img_filter.setVisibility(View.INVISIBLE);
            rl_button_container.setVisibility(View.VISIBLE);
            rl_button_container.setEnabled(true);


        } else if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {

            // Watchlist page: no header, footer or filter strip. Inside OnboardingActivity the
            // single proceed button replaces the invest and cart buttons and isFromOnBoard is set.
            // Elsewhere the return-expectation link shows too.
            isFooterNeed = false;
            isHeaderNeed = false;
            setBottomButtonstatus();
            ll_filter_strip.setVisibility(View.GONE);
            img_filter.setVisibility(View.INVISIBLE);
            button_group.setVisibility(View.VISIBLE);
            if (getActivity() instanceof OnboardingActivity) {
                isFromOnBoard = true;

                txt_invest_proceed.setVisibility(View.VISIBLE);
                rl_button_container.setVisibility(View.GONE);
                tv_return_expect.setVisibility(View.GONE);

            } else {

                rl_button_container.setVisibility(View.VISIBLE);
                tv_return_expect.setVisibility(View.VISIBLE);
                rl_button_container.setEnabled(true);
            }
            if (getActivity() instanceof MFNewJourneyActivity) {

                if (selectedSchemes != null) {
                    ((MFNewJourneyActivity) getActivity()).setUserSelectionListCount(selectedSchemes.size());
                } else {
                    ((MFNewJourneyActivity) getActivity()).setUserSelectionListCount(0);
                }

            }
            // The watchlist is fetched with code 11016 only when no response is held yet. A held
            // response is pushed through updateWatchlistResponse at once.
            if (watchlistResponse == null) {
                requestGetWatchlist();
            } else {
                updateWatchlistResponse();
            }

        } else {
            // Any other page gets no filter strip and no filter icon; only the button styles are
            // refreshed.
            ll_filter_strip.setVisibility(View.GONE);
            img_filter.setVisibility(View.INVISIBLE);
            setBottomButtonstatus();

        }
        // Runs after every branch, so onboarding always ends with only the proceed button,
        // whatever the branch set.
        if (isFromOnBoard) {
            button_group.setVisibility(View.VISIBLE);
            txt_invest_proceed.setVisibility(View.VISIBLE);
            rl_button_container.setVisibility(View.GONE);
            tv_return_expect.setVisibility(View.GONE);
        }
        // opens the filter dialog once, after the page is first laid out
        img_filter.post(new Runnable() {

            @Override
            public void run() {

                // performClick goes through onClick's filter_scheme_container case to
                // openAdvancedDialog, and only on the advanced filter page. alreadyPageRendered
                // lives on the instance, so later runs of initializeResources on the same fragment
                // skip it.
                if (isComingFromSearch(getArguments(), "mf_advanced_filter") && !alreadyPageRendered) {

                    filter_scheme_container.performClick();
                    alreadyPageRendered = true;
                }
            }
        });

        if (getActivity() instanceof OnboardingActivity){
            isOnBoardingJourney=true;
        }
    }
    /**
     * Stores the parent fragment used by the analytics checks and getCurrentPageTitle. Until it is
     * called, those list-page events are not sent.
     */
    public void addFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps selectedSchemes in step with a row's checkbox. A check appends the row and marks it as
     * added to cart. An uncheck removes the first entry whose ISIN matches, ignoring case. The
     * loop breaks right after remove, because continuing a for-each over a list that was just
     * changed throws ConcurrentModificationException. MutualFundBuyActivity and
     * MFNewJourneyActivity hosts then get the new count, and the buttons are restyled. A null row
     * does nothing.
     */
    @Override
    public void addOrDeleteData(String schemeDetails, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject, boolean isChecked) {


        if (schemeDetailObject != null) {

            if (selectedSchemes == null) {
                selectedSchemes = new ArrayList<>();
            }

            if (isChecked) {
                schemeDetailObject.setItemAddedInCart(true);
                selectedSchemes.add(schemeDetailObject);

            } else {

                if (selectedSchemes != null && selectedSchemes.size() > 0) {
                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : selectedSchemes) {
                        if (object != null && !TextUtils.isEmpty(object.getIsin()) && !TextUtils.isEmpty(object.getIsin())) {
                            if (schemeDetailObject.getIsin().equalsIgnoreCase(object.getIsin())) {
                                selectedSchemes.remove(object);
                                break;
                            }


                        }
                    }
                }
            }

            if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
                ((MutualFundBuyActivity) getActivity()).setUserSelectionListCount(selectedSchemes.size());
                setBottomButtonstatus();
            }

            if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {

                ((MFNewJourneyActivity) getActivity()).setUserSelectionListCount(selectedSchemes.size());
                setBottomButtonstatus();
            }
        }
    }


    /**
     * Set once the advanced filter dialog has been opened automatically; see the posted Runnable
     * in initializeResources.
     */
    private boolean alreadyPageRendered = false;

    /**
     * Held in a field so the snackbar's own action listener can dismiss it.
     */
    Snackbar snackbar;

    /**
     * The six views registered here all report to onClick, whose switch tells them apart by id.
     */
    @Override
    protected void initializeViews() {
        InstrumentationCallbacks.setOnClickListenerCalled(txt_invest_now, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_add_cart, this);

        InstrumentationCallbacks.setOnClickListenerCalled(sort_scheme_container, this);
        InstrumentationCallbacks.setOnClickListenerCalled(filter_scheme_container, this);

        InstrumentationCallbacks.setOnClickListenerCalled(tv_return_expect, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txt_invest_proceed, this);
    }

    /**
     * Marks which rows are on the host's watch list. Every row is reset first, then flagged when
     * some watch list entry has the same ISIN, ignoring case. Outside CompareFundBaseActivity the
     * watch list is empty, so all flags end false. Used when the host reports a watch list change
     * through FragmentCommunicator type 2.
     */
    private void setWatchListFundDataFlag(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList) {

        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> wacthList = new ArrayList<>();
        if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {
            wacthList = ((CompareFundBaseActivity) getActivity()).getWatchList();
        }
        if (reformattedList != null && reformattedList.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObject : reformattedList) {
                schemeObject.setAddedInWhishlist(false);
                if (wacthList != null && wacthList.size() > 0) {

                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : wacthList) {
                        if (object.getIsin().equalsIgnoreCase(schemeObject.getIsin())) {
                            schemeObject.setAddedInWhishlist(true);
                            break;
                        }
                    }

                }
            }
        }


    }

    /**
     * Same pass for the compare list, driven by FragmentCommunicator type 1. Outside
     * CompareFundBaseActivity every compare flag ends false.
     */
    private void setCompareListFundDataFlag(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList) {

        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> compareList = new ArrayList<>();
        if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {
            compareList = ((CompareFundBaseActivity) getActivity()).getCompareFundList();
        }
        if (reformattedList != null && reformattedList.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObject : reformattedList) {
                schemeObject.setAddedInCompare(false);
                if (compareList != null && compareList.size() > 0) {

                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : compareList) {
                        if (object.getIsin().equalsIgnoreCase(schemeObject.getIsin())) {
                            schemeObject.setAddedInCompare(true);
                            break;
                        }

                    }

                }


            }

        }
    }

    /**
     * Sets both flags in one pass and runs on every draw. Watch list entries that are null or have
     * an empty ISIN are skipped; compare list entries are matched as they are. Example: if the
     * compare list holds ISIN A and the watch list holds B, row A ends with compare true and watch
     * false, row B the reverse, and row C both false.
     */
    private void setCompareAndWatchListFundDataFlags(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList) {

        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> compareList = new ArrayList<>();
        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> watchList = new ArrayList<>();

        if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {
            compareList = ((CompareFundBaseActivity) getActivity()).getCompareFundList();
            watchList = ((CompareFundBaseActivity) getActivity()).getWatchList();
        }
        if (reformattedList != null && reformattedList.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObject : reformattedList) {
                schemeObject.setAddedInCompare(false);
                schemeObject.setAddedInWhishlist(false);
                if (compareList != null && compareList.size() > 0) {

                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : compareList) {
                        if (object.getIsin().equalsIgnoreCase(schemeObject.getIsin())) {
                            schemeObject.setAddedInCompare(true);
                            break;
                        }

                    }

                }

                if (watchList != null && watchList.size() > 0) {

                    for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : watchList) {
                        if (object != null && !TextUtils.isEmpty(object.getIsin()) && object.getIsin().equalsIgnoreCase(schemeObject.getIsin())) {
                            schemeObject.setAddedInWhishlist(true);
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Order matters. formatAndResetData trims each row's isin_value, then setUserSelectionList
     * restores checked state from selectedSchemes so picks survive a reload, and only then is the
     * list drawn. An empty or null response shows the no-data view.
     */
    private void setDataToAdapter(MFMergerSchemeListDetailsResponse listDetailsResponse) {
        if (listDetailsResponse != null && listDetailsResponse.getData() != null && listDetailsResponse.getData().size() > 0) {
            reformattedList = listDetailsResponse.getData();
            formatAndResetData(reformattedList);
            setUserSelectionList();
            setAdapterToRecyclerView(reformattedList);
        } else {
            setNoDataFoundView();
        }
    }

    /**
     * Opens the scheme details screen for one row. The dividend reinvest flag is taken from the
     * first isin_value entry when there is one. mftype comes from getCategoryType, which scans the
     * whole list, not just this row.
     */
    private void openSchemeDetailsFragment(String isin, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject) {
        Bundle bundle = AppUiHelper.createStringBundle("isinValue", isin);
        if (schemeDetailObject != null && schemeDetailObject.getIsin_value() != null && schemeDetailObject.getIsin_value().size() > 0) {
            bundle.putString("dividendReinvestFlag", schemeDetailObject.getIsin_value().get(0).getDividend_reinv_flag());
        }

        bundle.putParcelable("mfMergerRecommItemDetails", schemeDetailObject);
        bundle.putString("mftype", getCategoryType());
        bundle.putBoolean("isDescreteJourney", false);
        bundle.putBoolean("disableINvestButton", false);
        bundle.putBoolean("isFromOnBoard", isFromOnBoard);
        Fragment fragment = new SchemeDetailsFragment();
        fragment.setArguments(bundle);
        replaceFragment(fragment, true);
    }

    /**
     * A user who is neither an MF user nor a trading client goes to account opening instead.
     * Otherwise, a valid row with at least one isin_value entry opens the place-order screen with
     * that entry's scheme code and name, order type "1" and an empty exchange code. Other cases do
     * nothing.
     */
    private void openMutualFundPlaceOrderFragment(int position) {
        if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), GuestOpenAccountActivity.class));
            }
        } else if (position >= 0) {
            if (reformattedList != null && ObjectUtils.indexExists(reformattedList, position)) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = reformattedList.get(position);
                if (ObjectUtils.isNotNull(detailObject) && detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0) {
                    Bundle bundle = AppUiHelper.createStringBundle("exchange_code", "");
                    bundle.putString("scheme_code", detailObject.getIsin_value().get(0).getScheme_code());
                    bundle.putString("order_type", "1");
                    bundle.putString("scheme_name", detailObject.getIsin_value().get(0).getSchemeName());
                    bundle.putString("from", "MutualFund");
                    bundle.putString("isin", detailObject.getIsin());
                    Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
                    fragment.setArguments(bundle);
                    pushFragment(fragment);
                }
            }
        }
    }

    /**
     * Shares the captured image of view through the chooser, once the capture has produced a
     * non-null Uri.
     */
    public void onSchemeShare(@NotNull View view) {


        createFile(view, "schemeDetailsImage", null);
    }

    /**
     * Sends one image through the system chooser with a fixed subject and the referral text. A
     * null Uri, as when capture did not run, sends nothing.
     */
    private void shareSchemeImage(Uri uri) {
        if (ObjectUtils.isNotNull(uri)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Fundora App");
            shareIntent.putExtra(Intent.EXTRA_TEXT, AppContext.getInstance().getString(R.string.mfdetail_referrel_link));
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        }

    }

    /**
     * Captures view into a PNG, named mfScheme plus ".png" inside the external cache
     * directory, and exposes it through the FileProvider authority "<package>.provider".
     * Example: "schemeDetailsImage" plus an ISIN gives "schemeDetailsImage<ISIN>.png". Capture and
     * writing run on the disk thread, and the call returns before that work ends.
     */
    private void createFile(@NotNull View view, String mfScheme
            , MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject) {
        appExecutors.diskIO().execute(() -> {
            Uri imageUri = null;
            if (ObjectUtils.isNotNull(view)) {
                if (ObjectUtils.isNotNull(getActivity()) && !getActivity().isFinishing()) {

                    // The drawing cache is turned on so getDrawingCache returns a bitmap of the
                    // view to copy.
                    view.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    if (ObjectUtils.isNotNull(bitmap)) {
                        File file = new File(AppContext.getInstance().getExternalCacheDir(), mfScheme + ".png");
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(String.valueOf(file));
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (ObjectUtils.isNotNull(file)) {

                            imageUri = FileProvider.getUriForFile(
                                    getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file);

                        }

                    }


                }
            }

            // The Uri is stored on the row on the main thread; createImageList later reads it from
            // there. Without a row the image is shared at once.
            final Uri capturedUri = imageUri;
            appExecutors.mainThread().execute(() -> {

                if (null != schemeDetailObject) {
                    schemeDetailObject.setUri(capturedUri);
                } else if (isAdded()) {
                    shareSchemeImage(capturedUri);
                }
            });

        });
    }

    /**
     * Shares the images captured for checked rows in one ACTION_SEND_MULTIPLE intent. A checked
     * row without a Uri, because it was never captured or was cleared in onMultipleShareClick, is
     * left out. If none remain, the select-scheme message shows. A null or empty list does
     * nothing. Reached through FragmentCommunicator type 3.
     */
    public void createImageList(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> mainList) {

        if (mainList != null && mainList.size() > 0) {

            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : mainList) {
                if (detailObject != null && detailObject.isChecked() && detailObject.getUri() != null) {
                    imageUris.add(detailObject.getUri());
                }
            }
            if (imageUris.size() > 0) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Fundora App");
                shareIntent.putExtra(Intent.EXTRA_TEXT, AppContext.getInstance().getString(R.string.mfdetail_referrel_link));
                startActivity(Intent.createChooser(shareIntent, "Share with"));
            } else {
                setMessage(AppUiHelper.getAppResourceString(R.string.err_select_scheme));
            }
        }
    }

    /**
     * 0 is the value of View.VISIBLE.
     */
    @Override
    protected int getCompareFundVisibility() {
        return 0;
    }

    /**
     * While the watch sort dialog is visible, back only dismisses it and returns false instead of
     * going to the base class.
     */
    @Override
    public boolean onBackPressed() {

        if (watchSortDialog != null && watchSortDialog.isVisible()) {
            watchSortDialog.dismiss();

            return false;
        }
        return super.onBackPressed();
    }

    /**
     * Picks the title by mode. On buy pages it comes from "category_type", matched ignoring case:
     * "ELSS", "DebtMF" and "BalancedScheme" have their own strings, and every other value, such as
     * "large" or "EQMF", uses the first option. More-category pages show "sub_category_type", the
     * watchlist shows its heading, and everything else shows the wealth or filter title.
     */
    @Override
    protected String getTitle() {

        if (isMfBuyPage) {
            category = getStringValueFromBundle("category_type");
            if (category.equalsIgnoreCase("large")) {
                return AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option1);

            } else if (category.equalsIgnoreCase("ELSS")) {
                return AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option3);

            } else if (category.equalsIgnoreCase("ARQ") || category.equalsIgnoreCase("EQMF")) {
                return AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option1);

            } else if (category.equalsIgnoreCase("DebtMF")) {
                return AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option2);
            } else if (category.equalsIgnoreCase("BalancedScheme")) {
                return AppUiHelper.getAppResourceString(R.string.mf_balanced_heading_schemes);

            } else {
                return AppUiHelper.getAppResourceString(R.string.lbl_mf_arq_ques1_option1);
            }

        } else if (isValuePresent(getArguments(), "whichpage", "mf_more_category", "")) {
            return getStringValueFromBundle("sub_category_type");
        } else if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            return AppUiHelper.getAppResourceString(R.string.watch_list_toolbar_heading);

        } else {
            int headingId = R.string.dash_wealth;
            if (isComingFromSearch(getArguments(), "mf_advanced_filter") || isComingFromSearch(getArguments(), "mf_advanced_search")) {

                headingId = R.string.title_filter_scheme;
            }

            // getString throws when the fragment is not attached to a context, so the app-level
            // resource lookup is the fallback.
            String title;
            try {
                title = getString(headingId);
            } catch (Exception e) {
                title = AppUiHelper.getAppResourceString(headingId);
            }
            return title;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arq_scheme_recomdation_v2;
    }


    /**
     * Shorthand for checking the "whichpage" argument against one page name.
     */
    private boolean isComingFromSearch(Bundle arguments, String whichPage) {
        return isValuePresent(arguments, "whichpage", whichPage, "");
    }

    // also remembers the page read from the arguments in pageSource
    private boolean isValuePresent(Bundle bundle, String key, String value, String defaultValue) {
        // Example: whichpage "MF_Watchlist" checked against "mf_watchlist" gives true and sets
        // pageSource to "MF_Watchlist". With no "whichpage" entry the default is used, so
        // isFromMfBuyPage sees "mf_screner_page" and returns false. With a null bundle the result
        // is false and pageSource is left as it was.
        return bundle != null && !TextUtils.isEmpty(pageSource = bundle.getString("whichpage", defaultValue)) && pageSource.equalsIgnoreCase(value);
    }

    /**
     * Draws reformattedList after cleaning it in place. Rows with an empty ISIN are removed, and i
     * is stepped back so the row shifted into the same index is checked too: A, empty, B removes
     * the middle row and still checks B. The method then sets the compare and watch flags, adds
     * header and footer rows by mode, builds a new adapter and writes the scheme count.
     */
    private void setAdapterToRecyclerView(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList) {
        if (ObjectUtils.isNotNull(reformattedList) && reformattedList.size() > 0) {
            txtNoRecordFound.setVisibility(View.GONE);
            for (int i = 0; i < reformattedList.size(); i++) {
                if (TextUtils.isEmpty(reformattedList.get(i).getIsin())) {
                    reformattedList.remove(i);
                    i--;
                }
            }
            dataContainer.setVisibility(View.VISIBLE);
            isMFMergerARQDataLoaded = true;

            setCompareAndWatchListFundDataFlags(reformattedList);

            // Onboarding search always gets a header and a footer. On the advanced filter page,
            // the row at index 1 starts expanded.
            if (isFromOnBoardSearch){
                setHeaderAndFooterViewType(reformattedList, true, true);

                if(reformattedList.size()>0 && isComingFromSearch(getArguments(), "mf_advanced_filter")) {
                    reformattedList.get(1).setExpanded(true);
                }

                adapter = new MFNewJourneyArqSchemeRecommdationAdapterV2(reformattedList, this, false, this,
                        isHeaderNeed, isFooterNeed, isComingFromSearch(getArguments(), "mf_watchlist"), isFromOnBoard, isComingFromSearch(getArguments(), "mf_advanced_filter"), getFpFlag());
            }else {
                // Expanded mode: the footer goes after the last scheme and is itself expanded.
                if (isExpanded) {
                    setHeaderAndFooterViewType(reformattedList, true, true);
                    adapter = new MFNewJourneyArqSchemeRecommdationAdapterV2(reformattedList, this, false, this,
                            isHeaderNeed, isFooterNeed, isComingFromSearch(getArguments(), "mf_watchlist"), isFromOnBoard, isComingFromSearch(getArguments(), "mf_advanced_filter"), getFpFlag());
                } else {
                    // Collapsed mode: dashboard, onboarding and tax-saving pages pass isFooter
                    // false, which puts the footer at index 3; with a header at 0, that leaves two
                    // schemes above it. Other pages keep the footer at the end, collapsed.
                    if (getArguments().getBoolean("isFromDashboard", false) || isFromOnBoard || isFromMfTaxSavingPage(getArguments())) {
                        setHeaderAndFooterViewType(reformattedList, false, isExpanded);
                    } else {
                        setHeaderAndFooterViewType(reformattedList, true, isExpanded);
                    }

                    // isDash, the adapter's third argument, is true for dashboard and tax-saving
                    // pages.
                    boolean isDash = getArguments().getBoolean("isFromDashboard", false);
                    if (isFromMfTaxSavingPage(getArguments())) {
                        isDash = true;
                    }
                    adapter = new MFNewJourneyArqSchemeRecommdationAdapterV2(reformattedList, this, isDash, this, isHeaderNeed,
                            isFooterNeed, isComingFromSearch(getArguments(), "mf_watchlist"), isFromOnBoard, isComingFromSearch(getArguments(), "mf_advanced_filter"), getFpFlag());
                }

            }
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The count leaves out the placeholder rows by the flags, not by inspecting rows.
            // Example: a header, three schemes and a footer give 5 minus 2 = 3 with the plural
            // label; 1 or fewer use the singular label.
            int sizeOfScheme = reformattedList.size();
            if (isHeaderNeed) {
                sizeOfScheme--;
            }
            if (isFooterNeed) {
                sizeOfScheme--;
            }
            if (sizeOfScheme > 1) {
                total_scheme.setText(AppUiHelper.newStringBuilderAppendInt(sizeOfScheme, " ").append(AppContext.getInstance().getResources().getString(R.string.lbl_schemes)).toString());
            } else {
                total_scheme.setText(AppUiHelper.newStringBuilderAppendInt(sizeOfScheme, " ").append(AppContext.getInstance().getResources().getString(R.string.lbl_scheme)).toString());
            }
        } else {
            // An empty list before any data has loaded draws nothing, so the no-record text does
            // not show while a request is pending.
            if (isMFMergerARQDataLoaded) {
                setNoDataFoundView();
            }
        }

    }

    /**
     * The watchlist has its own empty layout. Other pages show a bold "0" scheme label and the
     * no-record text. Both make the list area INVISIBLE.
     */
    private void setNoDataFoundView() {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            ll_noscheme.setVisibility(View.VISIBLE);
            txtNoRecordFound.setVisibility(View.GONE);
            dataContainer.setVisibility(View.INVISIBLE);

        } else {
            ll_noscheme.setVisibility(View.GONE);
            total_scheme.setText(Html.fromHtml(AppUiHelper.newStringBuilderWith("<b>0 ").append(AppContext.getInstance().getResources().getString(R.string.lbl_scheme))
                    .append("</b>").toString()));
            txtNoRecordFound.setVisibility(View.VISIBLE);
            dataContainer.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Adds or moves the placeholder rows, changing the list in place. Rows of view type 0 are
     * scheme rows, 1 is the header and 2 the footer. isFooter chooses the footer's place: true for
     * the end, false for index 3. isFooterExpanded is copied onto the new footer. An existing
     * footer is removed and a new one added rather than edited, so its expanded flag always
     * matches the latest call. Callers pass a non-empty list, since index 0 and the last index are
     * read.
     */
    private void setHeaderAndFooterViewType(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList, boolean isFooter, boolean isFooterExpanded) {

        if (reformattedList != null) {
            // Checking that index 0 is a scheme row keeps repeated draws from stacking a second
            // header.
            if (isHeaderNeed && reformattedList.get(0).getViewType() == 0) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                detailObject.setViewType(1);
                reformattedList.add(0, detailObject);
            }

            // On the onboarding search page a trailing footer replaces any footer already at the
            // end, and isFooterNeed is forced on, whatever flags were passed in.
            if (isFromOnBoardSearch){
                isFooterNeed = true;
                if (reformattedList.get(reformattedList.size() - 1).getViewType() == 2) {
                    reformattedList.remove(reformattedList.size() - 1);
                }
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                detailObject.setExpanded(isFooterExpanded);
                detailObject.setViewType(2);
                reformattedList.add(detailObject);
            } else if (isFooter && isFooterNeed && reformattedList.get(reformattedList.size() - 1).getViewType() == 0) {
                if (reformattedList.size() > 3 && reformattedList.get(3).getViewType() == 2) {
                    reformattedList.remove(3);
                }

                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                detailObject.setExpanded(isFooterExpanded);
                detailObject.setViewType(2);
                reformattedList.add(detailObject);
            } else if (isFooterNeed && !isFooter && reformattedList.size() > 3 && reformattedList.get(3).getViewType() == 0) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                detailObject.setExpanded(isFooterExpanded);
                detailObject.setViewType(2);
                reformattedList.add(3, detailObject);
            } else if (isFooterNeed && !isFooter && reformattedList.size() > 3 && reformattedList.get(3).getViewType() == 2) {
                reformattedList.remove(3);
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                detailObject.setExpanded(isFooterExpanded);
                detailObject.setViewType(2);
                reformattedList.add(3, detailObject);
            } else if (isFooterNeed && reformattedList.get(reformattedList.size() - 1).getViewType() == 2) {
                reformattedList.remove(reformattedList.size() - 1);
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                detailObject.setExpanded(isFooterExpanded);
                detailObject.setViewType(2);
                reformattedList.add(detailObject);
            }

        }
    }

    /**
     * Registers this fragment as the host's button listener: always on MutualFundBuyActivity, and
     * on MFNewJourneyActivity or OnboardingActivity only for the watchlist, filter, search,
     * more-category and "ELSS" pages. setUserVisibleHint(true) then hooks the FragmentCommunicator
     * into CompareFundBaseActivity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            ((MutualFundBuyActivity) getActivity()).setOnButtonClicked(this);
        }
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity && (isComingFromSearch(getArguments(), "mf_watchlist") || isComingFromSearch(getArguments(), "mf_advanced_filter") ||
                isComingFromSearch(getArguments(), "mf_advanced_search") || isComingFromSearch(getArguments(), "mf_more_category") || isFromMfTaxSavingPage(getArguments()))) {
            ((MFNewJourneyActivity) getActivity()).setOnButtonClicked(this);
        }
        if (getActivity() != null && getActivity() instanceof OnboardingActivity && (isComingFromSearch(getArguments(), "mf_watchlist") || isComingFromSearch(getArguments(), "mf_advanced_filter") ||
                isComingFromSearch(getArguments(), "mf_advanced_search") || isComingFromSearch(getArguments(), "mf_more_category") || isFromMfTaxSavingPage(getArguments()))) {
            ((OnboardingActivity) getActivity()).setOnButtonClicked(this);
        }
        setUserVisibleHint(true);
    }

    /**
     * Redraws on every resume so flags changed on other screens show. The advanced filter page is
     * the exception, since onFilterClick draws its list after sorting. The cart state and badge
     * are refreshed on the host, and OnboardingActivity gets its toolbar and title.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isComingFromSearch(getArguments(), "mf_advanced_filter")) {
            setAdapterToRecyclerView(reformattedList);
        }
        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            ((MutualFundBuyActivity) getActivity()).disableOrEnableCart(0);
            ((MutualFundBuyActivity) getActivity()).setCartBadge();
        } else if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).disableOrEnableCart(0);
            ((MFNewJourneyActivity) getActivity()).setCartBadge();
        }

        if (getActivity() != null && getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle(getTitle());
            ((OnboardingActivity) getActivity()).showSearchIcon(false);

        }

    }

    /**
     * Reports the watchlist screen to WebEngage each time it starts; other pages report nothing
     * here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            WebEngage.get().analytics().screenNavigated(ScreenConstants.Companion.getS_WATCHLIST());
        }
    }

    /**
     * Sends the watchlist impression event once the view exists; other pages send nothing.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventWishlistImpression();
    }

    /**
     * The page checks below pass "mf_screner_page" as the default, so a bundle without "whichpage"
     * matches none of them.
     */
    private boolean isFromMfBuyPage(Bundle args) {
        return isValuePresent(args, "whichpage", "mf_buy_page", "mf_screner_page");
    }

    /**
     * Matches "mf_tax_saving_elss_page"; used only to set isTaxSaving.
     */
    private boolean isFromMfTaxSavingELSSPage(Bundle args) {
        return isValuePresent(args, "whichpage", "mf_tax_saving_elss_page", "mf_screner_page");
    }

    /**
     * Matches the "ELSS" page. It drives the buy buttons, isDash, the other-schemes action, the
     * "from" flag for the SIP confirmation and the "source" value in proceedInvestNow.
     */
    private boolean isFromMfTaxSavingPage(Bundle args) {
        return isValuePresent(args, "whichpage", "ELSS", "mf_screner_page");
    }


    /**
     * Matches "onboard_equity" and sets isFromOnBoard.
     */
    private boolean isFromOnBoardingPage(Bundle args) {
        return isValuePresent(args, "whichpage", "onboard_equity", "mf_screner_page");
    }


    /**
     * Reads a boolean flag rather than "whichpage". A null bundle would throw, so it is only
     * called after the bundle is checked.
     */
    private boolean isFromOnBoardingSearchPage(Bundle args) {
        return args.getBoolean("from_onboard_search", false);
    }

    /**
     * When user click the on particular item to select or add to shopping to buy
     * then respected item will be set for buy and checked for particular item from user
     */
    private void addUserSelectionItems(int position) {

        // Only a valid index is handled, and only for the three host kinds below; other hosts do
        // nothing.
        if (reformattedList != null && ObjectUtils.indexExists(reformattedList, position)) {


            if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
                eventSchemeSelect(EventUtils.Companion.getSchemeData(reformattedList.get(position)));
                MFNewJourneyActivity activity = ((MFNewJourneyActivity) getActivity());
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = reformattedList.get(position);
                // The row's isChecked already holds the state the user just set. Each path caps
                // picks at four: with four already counted, a newly checked fifth row is unchecked
                // again, redrawn and answered with a toast, while unchecking at four passes
                // through. MFNewJourneyActivity and MutualFundBuyActivity count through the host.
                // The onboarding path counts selectedSchemes and updates it through
                // addOrDeleteData.
                if (activity.getUserSelectionListCount() >= 4 && detailObject.isChecked()) {
                    detailObject.setChecked(false);
                    adapter.notifyItemChanged(position);
                    AppUiHelper.showToastFromResourcesContext(R.string.err_item_schemes_selection,AppContext.getInstance());
                } else {
                    activity.callbackOnSchemeChecked(getStringValueFromBundle("category_type"), detailObject, detailObject.isChecked());
                }


            } else if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {

                MutualFundBuyActivity activity = ((MutualFundBuyActivity) getActivity());
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = reformattedList.get(position);

                if (activity.getUserSelectionListCount() >= 4 && detailObject.isChecked()) {
                    detailObject.setChecked(false);
                    adapter.notifyItemChanged(position);
                    AppUiHelper.showToastFromResourcesContext(R.string.err_item_schemes_selection,AppContext.getInstance());
                } else {
                    activity.callbackOnSchemeChecked(getStringValueFromBundle("category_type"), detailObject, detailObject.isChecked());
                }

            }  else if (isFromOnBoard || isFromOnBoardSearch || getActivity() instanceof OnboardingActivity) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = reformattedList.get(position);
                // A null selectedSchemes counts as no picks, so the first pick always passes.
                if (selectedSchemes != null && selectedSchemes.size() >= 4 && detailObject.isChecked()) {
                    detailObject.setChecked(false);
                    adapter.notifyItemChanged(position);
                    AppUiHelper.showToastFromResourcesContext(R.string.err_item_schemes_selection,AppContext.getInstance());
                } else {
                    onBoardSelectedCount = onBoardSelectedCount++;
                    addOrDeleteData(getStringValueFromBundle("category_type"), detailObject, detailObject.isChecked());
                }
                setBottomButtonstatus();
            }


        }

    }

    /**
     * check status for the item has selected or not if not then button will be disabled
     */
    private void setBottomButtonstatus() {

        if (isAnySchemeSelected()) {
            setButtonStyle(txt_invest_now, true);
            setButtonStyle(txt_add_cart, true);
            setButtonStyle(txt_invest_proceed, true);
        } else {
            setButtonStyle(txt_invest_now, false);
            setButtonStyle(txt_add_cart, false);
            setButtonStyle(txt_invest_proceed, false);
        }

    }

    /**
     * True only when some entry in selectedSchemes is still checked. A non-empty list of unchecked
     * entries counts as no selection.
     */
    private boolean isAnySchemeSelected() {
        boolean isSelected = false;
        if (selectedSchemes != null && selectedSchemes.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : selectedSchemes) {
                if (object != null && object.isChecked()) {
                    isSelected = true;
                    break;
                }
            }
        }
        return isSelected;
    }

    /**
     * Blocks the cart only when exactly one row is checked and its first isin_value entry says "N"
     * for both lump sum and SIP, showing a toast. Example: two checked rows both marked "N" are
     * allowed, and so is a single row marked "N" for lump sum but "Y" for SIP.
     */
    private boolean isAllowedToAdd() {
        boolean isAllowed = true;
        if (reformattedList != null && reformattedList.size() > 0) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> selected = new ArrayList<>();
            int checkedCount = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : reformattedList) {
                if (object != null && object.isChecked()) {
                    selected.add(object);
                    checkedCount++;
                }
            }
            if (checkedCount == 1 && selected.size() == 1 && selected.get(0).getIsin_value().get(0).getLumPurchase_allowed() != null && selected.get(0).getIsin_value().get(0).getSipPurchaseAllowed() != null
                    && selected.get(0).getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N") && selected.get(0).getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N")) {
                AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
                isAllowed = false;
            }
        }
        return isAllowed;
    }

    /**
     * Dispatches adapter taps by button id: 11 selection, 9 details, 16 expand, 8 remember the row
     * for proceed, 18 contact, 19 video, 21 watchlist toggle, 20 compare toggle, 7 rating screen,
     * 17 return calculator. mSelectedIndex is an index into reformattedList, placeholders
     * included.
     */
    @Override
    public void onButtonClicked(int mSelectedIndex, int buttonId) {

        if (buttonId == 11) {

            addUserSelectionItems(mSelectedIndex);
        } else if (buttonId == 9) {

            if (reformattedList != null && ObjectUtils.indexExists(reformattedList, mSelectedIndex) && ObjectUtils.isNotNull(reformattedList.get(mSelectedIndex))
                    && !TextUtils.isEmpty(reformattedList.get(mSelectedIndex).getIsin())) {
                eventSchemeClick(EventUtils.Companion.getSchemeData(reformattedList.get(mSelectedIndex)));
                // partName joins category and subcategory. "Equity" and "Large Cap" give "Equity |
                // Large Cap", a missing category gives just "Large Cap", and a missing subcategory
                // leaves "Equity | ".
                String partName = "";
                if (!TextUtils.isEmpty(reformattedList.get(mSelectedIndex).getIsin_value().get(0).getCategoryName())) {
                    partName = reformattedList.get(mSelectedIndex).getIsin_value().get(0).getCategoryName() + " | ";
                }

                if (!TextUtils.isEmpty(reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSubcategoryName())) {
                    partName = AppUiHelper.newStringBuilderWith(partName).append(reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSubcategoryName()).toString();
                }

                if (isFromOnBoard)
                    CleverTapManager.sendOnboardSelectFundInfoEvent(AppContext.getInstance(),reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSchemeName(),partName);

                CleverTapManager.sendMFSchemeSelectEvent(AppContext.getInstance(),reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSchemeName(),partName,"MF-SMutualFunds-TxtSchName");

                openSchemeDetailsFragment(reformattedList.get(mSelectedIndex).getIsin(), reformattedList.get(mSelectedIndex));
            }

        } else if (buttonId == 16) {

            // Expands the page: the footer moves to the end, expanded, the row at index 1 is
            // expanded, and a new adapter is set. When isExpanded is set, the more-categories
            // events fire and FundDetails_fragment replaces this screen. Otherwise the tapped row
            // expands, the flag is set and the list scrolls to position 2.
            setHeaderAndFooterViewType(reformattedList, true, true);
            if (reformattedList != null && reformattedList.size() > 0) {
                reformattedList.get(1).setExpanded(true);
            } else {
                isExpanded = true;
            }
            adapter = new MFNewJourneyArqSchemeRecommdationAdapterV2(reformattedList, this, false, this,
                    isHeaderNeed, isFooterNeed, isComingFromSearch(getArguments(), "mf_watchlist"), isFromOnBoard, isComingFromSearch(getArguments(), "mf_advanced_filter"), getFpFlag());
            recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();

            if (isExpanded) {
                eventMoreCategories();
                AppFlyerManager.sendOnMFMoreCategoryEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode());
            } else {
                eventMoreScheme();
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-Sselectfund-TxtTopSchemes");
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"More top schemes - MF","","","","","");

            }

            if (!isExpanded) {
                reformattedList.get(mSelectedIndex).setExpanded(true);
                isExpanded = true;
                if (reformattedList != null && reformattedList.size() > 2) {
                    recyclerView.smoothScrollToPosition(2);
                }
            } else if (isExpanded) {
                replaceFragment(new FundDetails_fragment(), true);
            }
        } else if (buttonId == 8) {
            // Only remembers the row; the txt_proceed click acts on it later.
            currentPosition = mSelectedIndex;

        } else if (buttonId == 18) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"OBJ-NI-Sselectfund-TxtContctUs");
            // Contact options open as a bottom sheet under the tag "contact_us_value", after a
            // CleverTap event.
            ContactUsBottomSheet.Companion.newInstance().show(getFragmentManager(), "contact_us_value");

        } else if (buttonId == 19) {

            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"OBJ-NI-Sselectfund-BnLrnHow");
            Intent intent = new Intent(getActivity(), FundDetails_VideoPlayActivity.class);
            getActivity().startActivity(intent);
        } else if (buttonId == 21) {

            if (mSelectedIndex != -1 && reformattedList != null && ObjectUtils.indexExists(reformattedList, mSelectedIndex)) {
                if (isCompareSheetExpanded() && getActivity() instanceof CompareFundBaseActivity) {
                    ((CompareFundBaseActivity) getActivity()).sheetBehavior.setState(4);
                }

                if (ObjectUtils.isNotNull(reformattedList.get(mSelectedIndex))
                        && !TextUtils.isEmpty(reformattedList.get(mSelectedIndex).getIsin())) {

                    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = reformattedList.get(mSelectedIndex);
                    // The index is kept so the response handler can update this row. Add or remove
                    // is chosen by the row's current watchlist flag.
                    wishListPosition = mSelectedIndex;

                    if (reformattedList.get(mSelectedIndex).isAddedInWhishlist()) {

                        // On the watchlist page, removal needs confirmation in a popup. Elsewhere
                        // the remove request is sent at once.
                        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
                            if (getActivity().getSupportFragmentManager() != null) {

                                // The listener reads the alert field when clicked, and by then the
                                // field holds the dialog returned here. The confirm button
                                // dismisses the dialog, logs the event and sends the remove
                                // request; the other button only dismisses.
                                alert = DialogUtils.showWatchlistRemoveSchemePopup(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
                                    if (alert != null) {
                                        alert.dismiss();
                                        CleverTapManager.sendCompareFundSchemeClickEvent("MF-WL-SMutualfund-CrdHeart_removed", reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSchemeName(),isOnBoardingJourney);

                                        requestRemoveToWatchlist(detailObject.getIsin(), detailObject.getIsin_value().get(0).getDividend_reinv_flag());

                                    }
                                }), view -> {
                                    if (alert != null) {
                                        alert.dismiss();
                                    }
                                });
                            }
                        } else {

                            eventWishlist(EventUtils.Companion.getSchemeData(detailObject), "Remove");
                            CleverTapManager.sendCompareFundSchemeClickEvent("MF-WL-SMutualfund-CrdHeart_removed", reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSchemeName(), isOnBoardingJourney);

                            requestRemoveToWatchlist(detailObject.getIsin(), detailObject.getIsin_value().get(0).getDividend_reinv_flag());
                        }

                    } else {
                        if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
                            eventWishlist(EventUtils.Companion.getSchemeData(detailObject), "Added");
                        }
                        CleverTapManager.sendCompareFundSchemeClickEvent("MF-WL-SMutualfund-CrdHeart_add",reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSchemeName(),isOnBoardingJourney);
                        requestAddToWatchlist(detailObject.getIsin(), detailObject.getIsin_value().get(0).getDividend_reinv_flag());
                    }

                }
            }

        } else if (buttonId == 20) {
            // Compare toggle, only in CompareFundBaseActivity: the host adds or removes the row
            // depending on its compare flag. With fewer than two funds afterwards, the host shows
            // the first-compare message, and the compare analytics event is sent while the list
            // holds at most two.
            if (mSelectedIndex != -1 && reformattedList != null && ObjectUtils.indexExists(reformattedList, mSelectedIndex) && ObjectUtils.isNotNull(reformattedList.get(mSelectedIndex))
                    && !TextUtils.isEmpty(reformattedList.get(mSelectedIndex).getIsin())) {
                if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {

                    CompareFundBaseActivity activity = ((CompareFundBaseActivity) getActivity());
                    if (reformattedList.get(mSelectedIndex).isAddedInCompare()) {
                        activity.onCompareButtonClicked(false, mSelectedIndex, reformattedList.get(mSelectedIndex));
                    } else {
                        activity.onCompareButtonClicked(true, mSelectedIndex, reformattedList.get(mSelectedIndex));
                    }

                    CleverTapManager.sendCompareFundSchemeClickEvent("MF-CF-SMutualFund-IcnCompare",reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSchemeName(),isOnBoardingJourney);

                    if (activity.getCompareFundList() == null || activity.getCompareFundList().size() < 2) {
                        activity.setMessage(AppContext.getInstance().getResources().getString(R.string.njv2_first_scheme_compare_message));
                    }
                    if (activity.getCompareFundList() != null && activity.getCompareFundList().size() <= 2) {
                        eventSchemeCompare(EventUtils.Companion.getSchemeListMetaData(activity.getCompareFundList()));
                    }
                }
            }
        } else if (buttonId == 7) {

            // The rating screen opens first. The rating event is sent only when the index is
            // within the list.
            pushFragment(new ARQScoreFragment());
            if (ObjectUtils.isNotNull(reformattedList) && reformattedList.size() > mSelectedIndex) {
                CleverTapManager.sendCommonMfSchemeRatingEvent(AppContext.getInstance(),"ARQ Rating click",reformattedList.get(mSelectedIndex).getIsin_value().get(0).getSchemeName(),"MF",getCategoryType());
            }

        } else if (buttonId == 17) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-Sselectfund-CrdReturnsCal");
            // Maps the page category to the calculator's: "Tax Saving" becomes "Equity",
            // "Balanced" and "Debt" stay, and anything else becomes "Equity". An empty category
            // opens nothing here, whereas the tv_return_expect click falls back to "Equity".
            String category = getStringValueFromBundle("category_type");
            if (!TextUtils.isEmpty(category)) {

                Fragment fragment = new MFNewJourneyV2ReturnCalculationFragment();
                Bundle bundle = new Bundle();
                if (category.equalsIgnoreCase("Tax Saving")) {
                    bundle.putString("category_type", "Equity");
                } else if (category.equalsIgnoreCase("Balanced")) {
                    bundle.putString("category_type", "Balanced");
                } else if (category.equalsIgnoreCase("Debt")) {
                    bundle.putString("category_type", "Debt");
                } else {
                    bundle.putString("category_type", "Equity");
                }

                fragment.setArguments(bundle);
                pushFragment(fragment);
                CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Investment return","","","","",getTitle());
            }

        }
    }

    /**
     * Posts the party code, ISIN and reinvest flag to "mfwatchlistadd". The result comes back to
     * onResponse or onError as 11014. Exceptions while building the request are caught with no
     * action.
     */
    private void requestAddToWatchlist(String isin, String reInvestId) {

        showProgressBar();
        try {
            JSONObject outputObj = new JSONObject();
            outputObj.put("angelID", TradeLoginManager.getPartyCode());
            outputObj.put("isin", isin);
            outputObj.put("reinvestflag", reInvestId);


            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MFNewJourneyAddWatchlistResponse.class, "mfwatchlistadd", getActivity());
            connectionFactory.setPostParams(outputObj.toString());
            connectionFactory.createConnection(11014);
        } catch (Exception e) {

        }

    }


    /**
     * Asks "getmfwatchlist" for the party's watch list. The answer arrives as 11016 and is stored
     * in watchlistResponse.
     */
    private void requestGetWatchlist() {

        showProgressBar();
        try {
            JSONObject outputObj = new JSONObject();
            outputObj.put("angelID", TradeLoginManager.getPartyCode());

            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MFNewJourneyV2WishlistResponse.class, "getmfwatchlist", getActivity());
            connectionFactory.setPostParams(outputObj.toString());
            connectionFactory.createConnection(11016);
        } catch (Exception e) {

        }

    }

    /**
     * Posts the same three fields to "mfwatchlistremove". The base response arrives as 11015.
     */
    private void requestRemoveToWatchlist(String isin, String reinvestflag) {
        showProgressBar();
        try {
            JSONObject outputObj = new JSONObject();
            outputObj.put("angelID", TradeLoginManager.getPartyCode());
            outputObj.put("isin", isin);
            outputObj.put("reinvestflag", reinvestflag);


            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "mfwatchlistremove", getActivity());
            connectionFactory.setPostParams(outputObj.toString());
            connectionFactory.createConnection(11015);
        } catch (Exception e) {

        }
    }



    /**
     * List-page analytics for the more-top-schemes tap, with the current tab title in brackets,
     * for example "(Equity)". Nothing is sent unless the parent is the list fragment.
     */
    private void eventMoreScheme() {

        if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_TEXT(),EventNameConstants.Companion.getMORE_TOP_SCHEMES(),EventIDConstants.Companion.get4_0_13_0_0(),AppUiHelper.newStringBuilderWith("(").append(getCurrentPageTitle()).append(")").toString());
        }

    }

    /**
     * List-page analytics for the more-categories tap, with no payload, under the same parent
     * condition.
     */
    private void eventMoreCategories() {

        if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_TEXT(),EventNameConstants.Companion.getMORE_CATEGOERIES(),EventIDConstants.Companion.get4_3_4_0_0(),"");
        }

    }

    /**
     * Compare analytics. On the watchlist, the payload is the metadata in braces. On the list page
     * it also carries the tab title, so title "Debt" and metadata m give "{(Debt),m}". Any other
     * page sends nothing.
     */
    private void eventSchemeCompare(String metaData) {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_COMPARE(),EventIDConstants.Companion.get6_1_6_0_0(),AppUiHelper.concatThreeStringsPlain("{",metaData,"}"));
        } else if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_COMPARE(),EventIDConstants.Companion.get4_0_9_0_0(),AppUiHelper.newStringBuilderWith("{(").append(getCurrentPageTitle()).append("),").append(metaData).append("}").toString());
        }

    }

    /**
     * Share analytics, with the same two shapes as the compare event and the scheme JSON as the
     * data part.
     */
    private void eventSchemeShare(JSONObject data) {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_SHARE(),EventIDConstants.Companion.get6_1_7_0_0(),"{" + data + "}");
        } else if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_SHARE(),EventIDConstants.Companion.get4_0_10_0_0(),AppUiHelper.newStringBuilderWith("{(").append(getCurrentPageTitle()).append("),").append(data).append("}").toString());
        }

    }

    /**
     * Selection analytics, with the same watchlist and list-page shapes.
     */
    private void eventSchemeSelect(JSONObject data) {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_SELECT(),EventIDConstants.Companion.get6_1_4_0_0(),"{" + data + "}");
        } else if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_SELECT(),EventIDConstants.Companion.get4_0_11_0_0(),AppUiHelper.newStringBuilderWith("{(").append(getCurrentPageTitle()).append("),").append(data).append("}").toString());
        }

    }

    /**
     * Scheme-click analytics, with the same watchlist and list-page shapes.
     */
    private void eventSchemeClick(JSONObject data) {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_CLICK(),EventIDConstants.Companion.get6_1_5_0_0(),"{" + data + "}");
        } else if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getSCHEME_CLICK(),EventIDConstants.Companion.get4_0_12_0_0(),AppUiHelper.newStringBuilderWith("{(").append(getCurrentPageTitle()).append("),").append(data).append("}").toString());
        }

    }

    /**
     * Watchlist analytics for the list page only. The payload starts with the action, so "Added",
     * title "Debt" and data d give "{(action:Added),(Debt),d}".
     */
    private void eventWishlist(JSONObject data, String type) {

        if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_ICON(),EventNameConstants.Companion.getADD_WATCHLIST(),EventIDConstants.Companion.get4_0_8_0_0(),AppUiHelper.newStringBuilderThreeStrings("{(action:",type,"),(").append(getCurrentPageTitle()).append("),").append(data).append("}").toString());
        }

    }

    /**
     * Cart button analytics, sent only on the watchlist page.
     */
    private void eventAddToCartButton() {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_BUTTON(),EventNameConstants.Companion.getADD_TO_CART(),EventIDConstants.Companion.get6_1_2_0_0(),"");
        }

    }

    /**
     * Invest button analytics, sent only on the watchlist page.
     */
    private void eventInvestSIPButton() {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_BUTTON(),EventNameConstants.Companion.getINVEST_SIP(),EventIDConstants.Companion.get6_1_1_0_0(),"");
        }

    }

    /**
     * Return calculator analytics, sent only on the watchlist page; public, unlike the other event
     * methods.
     */
    public void eventReturnCalculatorButton() {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_BUTTON(),EventNameConstants.Companion.getRETURN_CALCULATOR(),EventIDConstants.Companion.get6_1_3_0_0(),"");
        }

    }

    /**
     * Watchlist screen impression, called from onViewCreated.
     */
    private void eventWishlistImpression() {

        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            BaseAnalytics mInstance = BaseAnalytics.Companion.getInstance(getContext());
            mInstance.saveAnalyticsData(ScreenConstants.Companion.getS_WATCHLIST(),EventTypeConstants.Companion.getIMPRESSION(),EventTypeConstants.Companion.getSUB_SCREEN(),EventNameConstants.Companion.getS_WATCHLIST(),EventIDConstants.Companion.get6_1_0_0_0(),"");
        }

    }

    /**
     * Requests the buy-page scheme list for one category from "mf_getscoreandrating_v4". The SIP
     * date sent is one of two dates formatted "yyyy-MM-dd", chosen by
     * DateUtils.compareTimeForQsip. The answer arrives as 11008. A JSON error hides the progress
     * bar, since no request was sent.
     */
    private void requestMFScrenerData(String category) {
        showProgressBar();
        try {
            JSONObject outputObj = new JSONObject();
            outputObj.put("angelID", TradeLoginManager.getPartyCode());
            outputObj.put("schemeType", category);
            outputObj.put("sipDate", DateUtils.compareTimeForQsip() ? DateUtils.showDate(true, "yyyy-MM-dd") : DateUtils.showDate(false, "yyyy-MM-dd"));


            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MFMergerSchemeListDetailsResponse.class, "mf_getscoreandrating_v4", getActivity());
            connectionFactory.setPostParams(outputObj.toString());
            connectionFactory.createConnection(11008);
        } catch (JSONException e) {
            hideProgressBar();
        }


    }

    /**
     * Whether the page was opened from the tax planning assessment; passed to every adapter built
     * here.
     */
    private boolean getFpFlag() {
        return AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance());
    }


    /**
     * Runs only on the watchlist page inside CompareFundBaseActivity. With isUpdateNeeded the list
     * becomes the host's watch list sorted by time order 2, and the selection is rebuilt from
     * checked rows. The removed-funds dialog shows when checkDialog is set and funds were removed,
     * on any page.
     */
    @Override
    protected void onWatchlistUpdated(boolean checkDialog, boolean isUpdateNeeded, List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> response) {

        if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity && isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {

            CompareFundBaseActivity activity = ((CompareFundBaseActivity) getActivity());
            // A non-empty host watch list with an adapter already built updates the page.
            // Otherwise the page and the host switch to their empty views.
            if (activity.getWatchList() != null && activity.getWatchList().size() > 0 && adapter != null) {
                if (isUpdateNeeded) {

                    reformattedList = activity.getWatchList();
                    onSortClick(2, 0, 0, 0);
                    adapter.setList(reformattedList);
                    adapter.notifyDataSetChanged();
                }
                // Rebuilding the selection and restyling the buttons happen whether or not the
                // list was replaced.
                setWhishlistUserSelectionList();
                setBottomButtonstatus();
                activity.showOrHideEmptyWatchlist(false);
            } else {
                setNoDataFoundView();
                activity.showOrHideEmptyWatchlist(true);
            }


        }
        if (checkDialog && response != null && !response.isEmpty()){
            DialogUtils.showRemoveFundFromWatchlistDialog(getContext(), response).show();

        }

    }

    private void checkFundRemovedFromWatchlist(List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> watchlistResponses) {

    }

    /**
     * Replaces selectedSchemes with the checked rows. A null or empty list leaves the old
     * selection as it was.
     */
    private void setWhishlistUserSelectionList() {

        if (reformattedList != null && reformattedList.size() > 0) {
            selectedSchemes = new ArrayList<>();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : reformattedList) {
                if (object != null && object.isChecked()) {
                    selectedSchemes.add(object);
                }
            }

        }
    }

    /**
     * Routes answers by request code, and hides the progress bar first for all of them. Codes
     * 11014, 11015 and 11016 are watchlist add, remove and fetch; 11008 is the buy-page list; 1019
     * is scheme details, used only for an event; and 11023 is the appointment.
     */
    @Override
    public void onResponse(int tag, int responseCode, Response response) {
        hideProgressBar();
        switch (responseCode) {
            case 11016:
                if (response != null && response instanceof MFNewJourneyV2WishlistResponse) {
                    watchlistResponse = (MFNewJourneyV2WishlistResponse) response;
                    updateWatchlistResponse();
                }
                break;

            case 11014:
                if (response != null && response instanceof MFNewJourneyAddWatchlistResponse) {

                    MFNewJourneyAddWatchlistResponse response1 = (MFNewJourneyAddWatchlistResponse) response;
                    if (response1.isSuccess()) {
                        setMessage(AppUiHelper.getAppResourceString(R.string.njv2_watchlist_message));
                        // wishListPosition still points at the row tapped before the request. The
                        // row's flag and watchlist date are set, the host's watch list is told,
                        // and only that row is redrawn.
                        if (wishListPosition != -1 && reformattedList != null && ObjectUtils.indexExists(reformattedList, wishListPosition)) {

                            reformattedList.get(wishListPosition).setAddedInWhishlist(true);
                            reformattedList.get(wishListPosition).getIsin_value().get(0).setWatchlistDate(response1.getData().getCreatedDate());
                            toggleWatchlistItem(true,reformattedList.get(wishListPosition));
                            if (getActivity()!=null&&getActivity() instanceof CompareFundBaseActivity){
                                ((CompareFundBaseActivity)getActivity()).onWishListButtonClicked(reformattedList.get(wishListPosition),true);
                            }
                            adapter.notifyItemChanged(wishListPosition);

                        }
                    }
                }
                break;

            case 11015:
                if (response != null && response instanceof MutualFundBaseResponse) {
                    if (((MutualFundBaseResponse) response).isSuccess()) {
                        setMessage(AppUiHelper.getAppResourceString(R.string.njv2_remove_watchlist_message));
                        if (wishListPosition != -1 && reformattedList != null && ObjectUtils.indexExists(reformattedList, wishListPosition)) {

                            // On the watchlist page the row update is left to toggleWatchlistItem
                            // and the host; when the list ends empty, the empty watchlist view
                            // shows.
                            if (isComingFromSearch(getArguments(), "mf_watchlist")) {

                                toggleWatchlistItem(false, reformattedList.get(wishListPosition));
                                if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {
                                    ((CompareFundBaseActivity) getActivity()).onWishListButtonClicked(reformattedList.get(wishListPosition), false);
                                    if (reformattedList == null || reformattedList.size() <= 0) {
                                        ((CompareFundBaseActivity) getActivity()).showOrHideEmptyWatchlist(true);
                                        ((CompareFundBaseActivity) getActivity()).showWatchlistIcon(View.GONE);
                                    }
                                }
                                if (reformattedList != null && reformattedList.size() > 0) {
                                    adapter.setList(reformattedList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    setNoDataFoundView();

                                }

                            } else {
                                // Other pages keep the row, clear its flag, tell the host and
                                // redraw only that row.
                                reformattedList.get(wishListPosition).setAddedInWhishlist(false);
                                toggleWatchlistItem(false, reformattedList.get(wishListPosition));
                                if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {
                                    ((CompareFundBaseActivity) getActivity()).onWishListButtonClicked(reformattedList.get(wishListPosition), false);
                                }
                                adapter.notifyItemChanged(wishListPosition);
                            }
                        }

                    }
                }
                break;

            // The list is cached under the key initializeResources reads, then drawn.
            // isMFMergerARQDataLoaded is set even for an unexpected response type, so a later
            // empty draw shows the no-data view.
            case 11008:
                isMFMergerARQDataLoaded = true;

                if (response != null && response instanceof MFMergerSchemeListDetailsResponse) {
                    MFMergerSchemeListDetailsResponse detailsResponse = (MFMergerSchemeListDetailsResponse) response;
                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    sharedPreferenceManager.setOptimizeAPI(AppUiHelper.newStringBuilderWith("mf_buy_category_").append(getStringValueFromBundle("category_type")).toString(), ApplicationUtils.toJson(detailsResponse));

                    setDataToAdapter(detailsResponse);
                }
                break;

            // Only reports the first scheme's name in a performance event.
            case 1019:
                if (null != response && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(),"Scheme performance",((MutualFundLumsumSchemeDetailsResponse) response).getData().getSchemeDetails().get(0).getScheme_name(),"MF",getCategoryType());
                }
                break;
            // Appointment saved: the progress dialog closes and the confirmation snackbar shows.
            case 11023:
                dismissProgressDialog();
                showAppointmentSnackBar();
                break;

        }


    }

    /**
     * Passes a copy of the watch list to syncWatchlist, so that call never holds the
     * response's own list.
     */
    private void updateWatchlistResponse() {
        if (watchlistResponse != null && watchlistResponse.getData() != null) {
            syncWatchlist(new ArrayList<>(watchlistResponse.getData().getWatchList()), watchlistResponse.getData().getWatchListNotInScheme());
        }
    }

    /**
     * Shows a message for five seconds. The first-compare message gets special styling through
     * ApplicationUtils, any other non-empty text is set plainly, and an empty message leaves the
     * previous text. A CountDownTimer with one-second ticks that do nothing hides the view when it
     * ends.
     */
    @Override
    protected void setMessage(String message) {
        txt_message.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(message)) {
            if (message.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.njv2_first_scheme_compare_message))) {
                ApplicationUtils.setSpecialMessage(getContext(), message, txt_message);
            } else {
                txt_message.setText(message);

            }

        }

        new CountDownTimer(5000L, 1000L) {


            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                txt_message.setVisibility(View.GONE);
            }

        }.start();
    }

    /**
     * Confirms the appointment with the stored date converted from "MM-dd-yyyy" to "EEE, dd MMM"
     * and the stored time. The snackbar stays for seven seconds, allows four lines for its
     * three-line text, and its action dismisses it.
     */
    private void showAppointmentSnackBar() {
        String date = DateUtils.getDateFromtoToFormat(appointmentDate, "MM-dd-yyyy", "EEE, dd MMM");

        snackbar = Snackbar.make(rl_main, AppUiHelper.newStringBuilderThreeStrings("Thank you \nWe will call you on ", date, "\nbetween ").append(appointmentTime)
                .append("  ").toString(), Snackbar.LENGTH_LONG)
                .setDuration(7000)
                .setActionTextColor(Color.parseColor("#FFCB08"))
                .setAction("GOT IT", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        snackbar.dismiss();
                    }
                });

        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(4);

        snackbar.show();


    }

    /**
     * Applies a sort choice. When all four values are 0, nothing happens. Otherwise the header is
     * dropped (kept on onboarding outside the watchlist), the values are stored, and the list is
     * sorted off the main thread and written back on it. Precedence is return sort, then time,
     * then rating, then size; only one kind decides the order.
     */
    @Override
    public void onSortClick(final int timeSort, int sizeSort, int ratingSort, int returnSort) {
        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            changeToolbarOnSortClick(false);
        }

        if (timeSort != 0 || sizeSort != 0 || ratingSort != 0 || returnSort != 0) {
            if (isFromOnBoard) {
                if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
                    isHeaderNeed = false;
                } else {
                    isHeaderNeed = true;
                }

            } else {
                isHeaderNeed = false;
            }

            watchlistTime = timeSort;
            schemeSize = sizeSort;
            schemeRating = ratingSort;
            schemeReturn = returnSort;
            showProgressBar();
            // The copy is taken on the main thread before the work starts, so the background sort
            // never reads the list the adapter draws from.
            final List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> sortSource = reformattedList != null ? new ArrayList<>(reformattedList) : null;
            // sorting runs off the main thread, the list is redrawn on the main thread
            appExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    DateComparatorObject comparatorTime = null;
                    MFNewJourneySchemeSizeComparator comparatorSize = null;
                    MFNewJourneySchemeRatingComparator comparatorRating = null;
                    MFNewJourneySchemeNameComparator comparatorName = null;
                    MFNewJourneySchemeReturnComparators firstReturnComparator = null;
                    MFNewJourneySchemeReturnComparators secondReturnComparator = null;
                    MFNewJourneySchemeReturnComparators thirdReturnComparator = null;
                    if (timeSort != 0) {
                        comparatorTime = new DateComparatorObject("yyyy-MM-dd HH:mm:ss", timeSort, false);
                    }
                    if (sizeSort != 0) {
                        comparatorSize = new MFNewJourneySchemeSizeComparator(sizeSort);

                    }
                    if (ratingSort != 0) {
                        comparatorRating = new MFNewJourneySchemeRatingComparator(ratingSort);
                    }
                    if (returnSort != 0) {
                        // Each return choice ranks by one return key, uses the other two as
                        // tie-breaks, then sorts by name. Example: 12 sorts by key 12, then 11,
                        // then 13; 1 sorts by 1, then 2, then 3.
                        if (returnSort == 1) {
                            firstReturnComparator = new MFNewJourneySchemeReturnComparators(1);
                            secondReturnComparator = new MFNewJourneySchemeReturnComparators(2);
                            thirdReturnComparator = new MFNewJourneySchemeReturnComparators(3);
                        } else if (returnSort == 2) {
                            firstReturnComparator = new MFNewJourneySchemeReturnComparators(2);
                            secondReturnComparator = new MFNewJourneySchemeReturnComparators(1);
                            thirdReturnComparator = new MFNewJourneySchemeReturnComparators(3);
                        } else if (returnSort == 3) {
                            firstReturnComparator = new MFNewJourneySchemeReturnComparators(3);
                            secondReturnComparator = new MFNewJourneySchemeReturnComparators(2);
                            thirdReturnComparator = new MFNewJourneySchemeReturnComparators(1);
                        } else if (returnSort == 11) {
                            firstReturnComparator = new MFNewJourneySchemeReturnComparators(11);
                            secondReturnComparator = new MFNewJourneySchemeReturnComparators(12);
                            thirdReturnComparator = new MFNewJourneySchemeReturnComparators(13);
                        } else if (returnSort == 12) {
                            firstReturnComparator = new MFNewJourneySchemeReturnComparators(12);
                            secondReturnComparator = new MFNewJourneySchemeReturnComparators(11);
                            thirdReturnComparator = new MFNewJourneySchemeReturnComparators(13);

                        } else if (returnSort == 13) {
                            firstReturnComparator = new MFNewJourneySchemeReturnComparators(13);
                            secondReturnComparator = new MFNewJourneySchemeReturnComparators(12);
                            thirdReturnComparator = new MFNewJourneySchemeReturnComparators(11);
                        }

                        comparatorName = new MFNewJourneySchemeNameComparator();
                    }

                    // The chosen values are stored so that initializeResources and onFilterClick
                    // restore them on the next open of a scheme list.
                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_sort_scheme_size", "" + sizeSort);
                    sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_sort_scheme_rating", "" + schemeRating);
                    sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_sort_scheme_return", "" + schemeReturn);
                    sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_sort_scheme_time", "" + timeSort);
                    List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<>();

                    // Only rows with an ISIN and at least one isin_value entry are kept. Rows are
                    // read from a copy; the list is refilled in place on the main thread, not
                    // replaced, so the adapter and any other holder of the same list object see
                    // the result.
                    if (sortSource != null) {
                        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : sortSource) {
                            if (object != null && !TextUtils.isEmpty(object.getIsin()) && object.getIsin_value() != null && object.getIsin_value().size() > 0) {
                                list.add(object);
                            }

                        }
                    }
                    // With a return sort set, the return chain decides and the other values are
                    // ignored; otherwise time, then rating. Because at least one value is
                    // non-zero, the last branch is reached only with a size sort set.
                    if (sortSource != null) {
                        if (schemeReturn != 0) {

                            Collections.sort(list, new MFNewJourneySchemeChainedComparator(firstReturnComparator,
                                    secondReturnComparator,
                                    thirdReturnComparator, comparatorName));

                        } else {
                            if (timeSort != 0) {

                                Collections.sort(list, new MFNewJourneySchemeChainedComparator(comparatorTime));

                            } else if (ratingSort != 0) {
                                Collections.sort(list, new MFNewJourneySchemeChainedComparator(comparatorRating));

                            } else {
                                Collections.sort(list, new MFNewJourneySchemeChainedComparator(comparatorSize));

                            }
                        }

                    }

                    appExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            hideProgressBar();
                            // When reformattedList is null there is nothing to redraw, and a toast
                            // says there is no data to sort.
                            if (reformattedList != null) {
                                if (sortSource != null) {
                                    reformattedList.clear();
                                    reformattedList.addAll(list);
                                }
                                setAdapterToRecyclerView(reformattedList);
                            } else {
                                AppUiHelper.showToastFromContextResource(R.string.no_data_for_sort_text, AppContext.getInstance());
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Handles a filter result. The buttons are shown (only proceed on onboarding), the header is
     * kept only on onboarding pages, and the returned rows become the list with earlier picks
     * re-checked. The stored sort is reused unless none is stored or the long-scheme status
     * changed since the last filter. In that case size and rating reset and the return key becomes
     * 2 for long lists and 12 otherwise. Example: stored return 12, a new list with a LONG row and
     * a previous flag of false give 2. Drawing happens through onSortClick.
     */
    @Override
    public void onFilterClick(int filter_clicked, MFMergerSchemeListDetailsResponse listDetailsResponse) {

        if (filter_clicked == MFNewJourneyFilterDialogListener.FILTER_DILAOG) {
            button_group.setVisibility(View.VISIBLE);
            rl_button_container.setVisibility(View.VISIBLE);
            rl_button_container.setEnabled(true);
            txt_invest_proceed.setVisibility(View.GONE);
            if (getActivity() instanceof OnboardingActivity) {
                isFromOnBoard = true;

                txt_invest_proceed.setVisibility(View.VISIBLE);
                rl_button_container.setVisibility(View.GONE);
                tv_return_expect.setVisibility(View.GONE);
            }
            if (isFromOnBoard || isFromOnBoardSearch) {
                isHeaderNeed = true;
            } else {
                isHeaderNeed = false;
            }

            if (listDetailsResponse != null) {
                if (listDetailsResponse.getData() != null && listDetailsResponse.getData().size() > 0) {

                    reformattedList = listDetailsResponse.getData();
                    boolean isLongScheme = isLongScheme();
                    setUserSelectionList();
                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    schemeSize = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_sort_scheme_size"));
                    schemeRating = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_sort_scheme_rating"));
                    schemeReturn = ObjectUtils.getIntFromString(sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_sort_scheme_return"));

                    boolean isLongSchemePrevios = sharedPreferenceManager.getOptimizeAPI("keys_mf_new_journey_long_scheme_previous", false);
                    if ((schemeRating == 0 && schemeReturn == 0 && schemeSize == 0) || isLongScheme != isLongSchemePrevios) {
                        schemeSize = 0;
                        schemeRating = 0;

                        if (isLongScheme) {
                            schemeReturn = 2;
                        } else {
                            schemeReturn = 12;
                        }

                        sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_sort_scheme_size", "" + schemeSize);
                        sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_sort_scheme_rating", "" + schemeRating);
                        sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_sort_scheme_return", "" + schemeReturn);
                    }
                    // The long-scheme flag is stored on every filter, so the next filter compares
                    // against this one.
                    sharedPreferenceManager.setOptimizeAPI("keys_mf_new_journey_long_scheme_previous", isLongScheme);
                    onSortClick(0, schemeSize, schemeRating, schemeReturn);


                } else {

                    // An empty result shows the no-data view; a null response instead asks the
                    // user to change the filter.
                    setNoDataFoundView();
                }
            } else {

                AppUiHelper.showToastFromContextResource(R.string.sorry_please_change_selection_in_filter_text, AppContext.getInstance());
            }
        }

    }

    /**
     * check selected schemes are long schemes or not
     **/
    private boolean isLongScheme() {
        // True when any row's first isin_value entry has duration "LONG", ignoring case. Rows
        // without entries or without a duration count as not LONG.
        boolean isLongScheme = false;
        if (reformattedList != null && reformattedList.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : reformattedList) {
                if (object != null && object.getIsin_value() != null && object.getIsin_value().size() > 0 && "LONG".equalsIgnoreCase(object.getIsin_value().get(0).getDuration())) {
                    isLongScheme = true;
                    break;
                }
            }
        }
        return isLongScheme;
    }

    /**
     * The filter dialog reports how many filters are set. The count is stored and the label
     * rewritten.
     */
    @Override
    public void onCountChange(int filterCount) {

        noOfFilterApplied = filterCount;
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        sharedPreferenceManager.setOptimizeAPI("mf_new_journey_scheme_count", String.valueOf(noOfFilterApplied));
        setFilterSchemeCount();
    }

    /**
     * The label is the lbl_filter text followed by the count in brackets, so a count of 3 appends
     * " (3)".
     */
    private void setFilterSchemeCount() {
        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.lbl_filter, builder, " (");
        AppUiHelper.appendIntAndSetText(builder, noOfFilterApplied, ")", filter_scheme);
    }

    /**
     * Clicks on the bottom buttons and the return link are ignored while the compare sheet is
     * expanded; sort and filter work regardless.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // isAllowedToAdd can stop the add with a toast. After a cart update the list is
            // redrawn so row state shows.
            case R.id.txt_add_cart:
                if (!isCompareSheetExpanded()) {
                    if (isAllowedToAdd()) {
                        eventAddToCartButton();
                        addDataToShoppingBag();
                        setAdapterToRecyclerView(reformattedList);
                    }
                }
                break;
            case R.id.txt_invest_now:
                if (!isCompareSheetExpanded()) {
                    eventInvestSIPButton();
                    proceedWithSelectedSchemes(reformattedList, false);

                }
                break;
            // Uses the row remembered from button id 8; with none, a prompt asks the user to
            // select a scheme.
            case R.id.txt_proceed:
                if (!isCompareSheetExpanded()) {
                    if (currentPosition >= 0) {
                        openMutualFundPlaceOrderFragment(currentPosition);
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.select_scheme_to_proceed,AppContext.getInstance());
                    }
                }
                break;

            // Onboarding proceed follows the same path as invest now and adds an AppFlyerManager
            // order-started event.
            case R.id.txt_invest_proceed:
                if (!isCompareSheetExpanded()) {
                    proceedInvestNow();
                    AppFlyerManager.sendNewOnboardingOrderInitialized(AppContext.getInstance());

                }
                break;
            // The watchlist uses the full-screen sort dialog and tells the host to change its
            // toolbar. Other pages show a popup anchored to the sort container, only when there
            // are rows, seeded with the current sort values and the long-scheme flag.
            case R.id.sort_scheme_container:
                if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
                    changeToolbarOnSortClick(true);
                    openSortDialog();

                } else {

                    frame.setVisibility(View.VISIBLE);
                    img_sort.setVisibility(View.VISIBLE);

                    if(reformattedList != null && reformattedList.size() > 0) {
                        MFNewJourneySortFilterDialog filterDialog = new MFNewJourneySortFilterDialog();
                        filterDialog.showPopup(AppContext.getInstance(), sort_container, frame, img_sort, this, schemeSize, schemeReturn, schemeRating, isLongScheme());
                    }

                }
                break;
            case R.id.filter_scheme_container:
                openAdvancedDialog();
                break;

            case R.id.tv_return_expect:
                eventReturnCalculatorButton();
                if (!isCompareSheetExpanded()) {
                    String category = getStringValueFromBundle("category_type");

                    Fragment fragment = new MFNewJourneyV2ReturnCalculationFragment();
                    Bundle bundle = new Bundle();

                    if (!TextUtils.isEmpty(category)) {
                        if (category.equalsIgnoreCase("Tax Saving")) {
                            bundle.putString("category_type", "Equity");
                        } else if (category.equalsIgnoreCase("Balanced")) {
                            bundle.putString("category_type", "Balanced");
                        } else if (category.equalsIgnoreCase("Debt")) {
                            bundle.putString("category_type", "Debt");
                        } else {
                            bundle.putString("category_type", "Equity");
                        }
                    } else {
                        bundle.putString("category_type", "Equity");
                    }
                    fragment.setArguments(bundle);
                    pushFragment(fragment);
                    CleverTapManager.sendMfFilterSearch(AppContext.getInstance(),"Investment return","","","","",getTitle());
                }
                break;
            // The tax-saving page opens the ELSS recommendation list; other pages offer the lump
            // sum or SIP choice dialog.
            case R.id.txt_other_schemes:
                if(isFromMfTaxSavingPage(getArguments()))
                    openArqRecommondationFragment();
                else
                    showDialogOtherScheme();
                break;
            // The terms page URL comes from ApiProvider under tag 1003 and is passed along with
            // the tag.
            case R.id.txt_link_term_and_cond: {

                Bundle bundle = new Bundle();
                bundle.putString("web_url", ApiProvider.getApiByTag(1003));
                bundle.putString("api_tag", "1003");

                Fragment fragment = new MutualFundWebUrlFragment();
                fragment.setArguments(bundle);
                pushFragment(fragment);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Lets CompareFundBaseActivity adjust its toolbar while the sort dialog is open; other hosts
     * are untouched.
     */
    private void changeToolbarOnSortClick(boolean isView) {
        if (getActivity() instanceof CompareFundBaseActivity) {

            ((CompareFundBaseActivity) getActivity()).showOrHideSortDialog(isView);
        }
    }

    /**
     * Errors hide the progress bar and clear the loaded flag. A non-MF user who gets the session
     * error text goes to login. Otherwise, the appointment request shows the message as a toast
     * and the watchlist add shows it in the message strip; other errors stay silent.
     */
    @Override
    public void onError(int tag, int errorCode, String message, Response response) {

        hideProgressBar();
        isMFMergerARQDataLoaded = false;

        if (!TradeLoginManager.isMFUser() && !TextUtils.isEmpty(message) && message.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.session_error))) {
            handleLoginRequired();
        } else {
            if (errorCode == 11023) {
                ApplicationUtils.showToast(AppContext.getInstance(), message);
            } else if (errorCode == 11014 && !TextUtils.isEmpty(message)) {

                setMessage(message);
            }
        }

    }

    /**
     * Toggles a row's share image in CompareFundBaseActivity. With showSignView true, view is
     * captured to "schemeDetailsImage" plus the row's ISIN, and createFile stores the Uri on the
     * row when done. With false, that file is deleted and the Uri cleared, so createImageList
     * skips the row.
     */
    @Override
    public void onMultipleShareClick(int position, int secondaryPosition, View view, boolean showSignView) {

        if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {
            if (reformattedList != null && reformattedList.size() > position) {
                if (showSignView) {
                    createFile(view, AppUiHelper.newStringBuilderWith("schemeDetailsImage").append(reformattedList.get(position).getIsin()).toString(), reformattedList.get(position));
                } else {
                    if (reformattedList.get(position).getUri() != null) {
                        new File(AppContext.getInstance().getExternalCacheDir(), AppUiHelper.newStringBuilderWith("schemeDetailsImage").append(reformattedList.get(position).getIsin()).append(".png").toString()).delete();
                        reformattedList.get(position).setUri(null);
                    }
                }
            }
        }
    }

    /**
     * Only rows with more than two isin_value entries are trimmed, keeping the entries whose lump
     * sum flag is "Y" ignoring case. Rows with one or two entries are left alone. Example: three
     * entries Y, N, Y keep two, and three entries all N leave an empty list.
     */
    private void formatAndResetData(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> detailObjectList) {

        if (detailObjectList != null) {

            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : detailObjectList) {
                if (object != null && object.getIsin_value() != null && object.getIsin_value().size() > 2) {
                    ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> detailObjects = new ArrayList<>();
                    for (MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject object1 : object.getIsin_value()) {
                        if (!TextUtils.isEmpty(object1.getLumPurchase_allowed()) && object1.getLumPurchase_allowed().equalsIgnoreCase("Y")) {
                            detailObjects.add(object1);
                        }
                    }

                    object.setIsin_value(detailObjects);

                }
            }
        }

    }

    @Override
    public void onChangeAssumption(String assumedReturn, String assumedInflation) {

    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl portfolioMutualFundPnl, int which) {

    }

    /**
     * Builds the investment choice dialog. Lump sum dismisses the dialog and pushes the scheme
     * search; SIP is handled by ArqSchemeRecommendationV2DialogClickListener with this fragment
     * and the dialog. Returns null when the fragment is not added.
     */
    private Dialog showDialogOtherScheme() {

        if (isAdded()) {

            Dialog dialog = new Dialog(getActivity());
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_mfscrener_choose_investment, null);

            Button button_lumpsum = view.findViewById(R.id.btn_dlg_mf_invest_lumpsum);
            Button button_sip = view.findViewById(R.id.btn_dlg_mf_start_sip);

            TextView txt_header = view.findViewById(R.id.txt_dlg_lf_transfer_header);


            InstrumentationCallbacks.setOnClickListenerCalled(button_lumpsum, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    pushFragment(new MutualFundSchemeSearchFragmentTradeMF());
                }

            });


            InstrumentationCallbacks.setOnClickListenerCalled(button_sip, new ArqSchemeRecommendationV2DialogClickListener(this, dialog));


            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
            return dialog;
        } else {
            return null;
        }

    }

    /**
     * When visible, registers a FragmentCommunicator with CompareFundBaseActivity under the
     * category, or under "moreCategory" when there is none. The host then calls back with 1 to
     * refresh compare flags, 2 for watch flags, 3 to share captured images and 4 to open the sort
     * dialog; 3 and 4 act only while this fragment is added and visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            String category = getStringValueFromBundle("category_type");
            if (TextUtils.isEmpty(category)) {
                category = "moreCategory";
            }

            if (getActivity() != null && getActivity() instanceof CompareFundBaseActivity) {
                ((CompareFundBaseActivity) getActivity()).passVal(category, new FragmentCommunicator() {
                    @Override
                    public void notifyDataChanged(int type) {
                        switch (type) {
                            case 1:
                                if (reformattedList != null) {
                                    setCompareListFundDataFlag(reformattedList);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case 2:
                                if (reformattedList != null) {
                                    setWatchListFundDataFlag(reformattedList);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                break;
                            case 3:
                                if (isAdded() && isVisible()) {
                                    createImageList(reformattedList);
                                }
                            break;
                            case 4:
                                if (isAdded() && isVisible()&& (watchSortDialog == null || !watchSortDialog.isVisible())) {
                                    changeToolbarOnSortClick(true);
                                    openSortDialog();
                                }
                                break;


                        }
                    }
                });
            }
        }
    }

    /**
     * A new dialog is made each time, seeded with the current sort values, unless one is already
     * visible.
     */
    private void openSortDialog() {
        if (watchSortDialog == null || !watchSortDialog.isVisible()) {
            watchSortDialog = new MFNewJourneyWatchSortDialogFragment(getContext(), watchlistTime, schemeSize, schemeReturn, schemeRating, this, isOnBoardingJourney);
            watchSortDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);

            watchSortDialog.show(getActivity().getSupportFragmentManager(), "fragment_edit");
        }
    }

    /**
     * The overlay frame and filter icon are shown before the dialog and handed to it. The label is
     * refreshed so it shows the stored count.
     */
    private void openAdvancedDialog() {
        frame.setVisibility(View.VISIBLE);
        img_filter.setVisibility(View.VISIBLE);
        if (advanceFilterDialog == null || !advanceFilterDialog.isVisible()) {
            setFilterSchemeCount();
            advanceFilterDialog = new MFNewJourneyAdvanceFilterDialogFragment(frame, img_filter, getContext(), this);
            advanceFilterDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentTheme);

            advanceFilterDialog.show(getActivity().getSupportFragmentManager(), "fragment_edit");
        }
    }

    /**
     * Pushes the lump sum details screen with the scheme response and the event source
     * "TaxSaving".
     */
    @Override
    protected void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse mergerSchemeResponse) {
        Fragment fragment = new MFMergerLumsumDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mf_merger_data", mergerSchemeResponse);
        bundle.putString("eventsource","TaxSaving");

        fragment.setArguments(bundle);
        pushFragment(fragment);

    }

    /**
     * Opens a new copy of this fragment as an ELSS buy page, so it loads from the
     * "mf_buy_category_ELSS" cache or requests that list, and sends the screener event.
     */
    private void openArqRecommondationFragment() {
        Bundle bundle = AppUiHelper.createTwoKeyBundle("category_type", "ELSS", "whichpage", "mf_buy_page");
        bundle.putString("frompage","mf_tax_saving_elss_page");

        Fragment fragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
        fragment.setArguments(bundle);
        pushFragment(fragment);

        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("clientId", TradeLoginManager.getPartyCode());
        eventData.put("emailId", TradeLoginManager.getEmail());
        eventData.put("MFCatergory", "ELSS");
        eventData.put("c", "N");

        CleverTapManager.sendMFScreener1(AppContext.getInstance(),TradeLoginManager.getTradingId(),TradeLoginManager.getEmail(),"ELSS","N","N");
    }

    /**
     * Sends the lump sum event for viewType 1 and the SIP event otherwise, with up to four scheme
     * names and types taken from rows that have isin_value entries. Unused slots stay null, and
     * the count is sent as text. Exceptions are caught with no action.
     */
    @Override
    protected void setClevertapEvent(MFMergerSchemeListDetailsResponse mergerSchemeResponse, MergerProceedData proceedData, int viewType) {
        try {
            String[] schemeNames = new String[4];
            String[] schemeType = new String[4];

            int noOfScheme = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject : mergerSchemeResponse.getData()) {
                if (schemeDetailObject.getIsin_value() != null && schemeDetailObject.getIsin_value().size() > 0) {
                    schemeNames[noOfScheme] = schemeDetailObject.getIsin_value().get(0).getSchemeName();
                    schemeType[noOfScheme] = schemeDetailObject.getIsin_value().get(0).getSchemeType();
                    noOfScheme++;
                }
            }


            if (1 == viewType) {
                AppFlyerManager.sendOnMF_CARD_LS(AppContext.getInstance(),schemeNames[0],schemeNames[1],schemeNames[2],schemeNames[3],schemeType[0],schemeType[1],schemeType[2],schemeType[3],TradeLoginManager.getEmail(),TradeLoginManager.getPartyCode(),proceedData.getAmount(),"",String.valueOf(noOfScheme));
            } else {
                AppFlyerManager.sendOnMF_CARD_SIP(AppContext.getInstance(),schemeNames[0],schemeNames[1],schemeNames[2],schemeNames[3],schemeType[0],schemeType[1],schemeType[2],schemeType[3],TradeLoginManager.getEmail(),TradeLoginManager.getPartyCode(),proceedData.getAmount(),"",String.valueOf(noOfScheme));
            }

        } catch (Exception ex) {

        }
    }

    /**
     * The watchlist page hides the watchlist icon; every other page shows it.
     */
    @Override
    protected int getWatchlistIconVisibility() {
        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * True only on the watchlist page.
     */
    @Override
    protected boolean isWishlistDialogVisible() {
        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            return true;
        }
        return false;
    }

    /**
     * Returns View.GONE on the watchlist page and View.VISIBLE elsewhere.
     */
    @Override
    protected int getMaxVisibleItems() {
        if (isValuePresent(getArguments(), "whichpage", "mf_watchlist", "")) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * Re-checks rows whose ISIN matches a picked scheme, ignoring case; rows are never unchecked
     * here. MutualFundBuyActivity gets the pick count (0 when none), and the buttons are restyled.
     */
    private void setUserSelectionList() {

        if (reformattedList != null && selectedSchemes != null) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : reformattedList) {
                for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object1 : selectedSchemes) {
                    if (object != null && object1 != null) {
                        if (object.getIsin().equalsIgnoreCase(object1.getIsin())) {
                            object.setChecked(true);
                            break;
                        }
                    }
                }
            }
        }
        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            if (selectedSchemes != null) {
                ((MutualFundBuyActivity) getActivity()).setUserSelectionListCount(selectedSchemes.size());
            } else {
                ((MutualFundBuyActivity) getActivity()).setUserSelectionListCount(0);
            }
        }

        setBottomButtonstatus();


    }

    /**
     * Walks the whole list and keeps the last non-empty category name found in a first isin_value
     * entry, or "EQUITY MF" when there is none. Example: rows with "Equity", an empty name and
     * "Debt" give "Debt".
     */
    private String getCategoryType() {
        String categoty = "EQUITY MF";
        if (reformattedList != null && reformattedList.size() > 0) {

            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : reformattedList) {
                if (detailObject != null && detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0
                        && !TextUtils.isEmpty(detailObject.getIsin_value().get(0).getCategoryName())) {
                    categoty = detailObject.getIsin_value().get(0).getCategoryName();
                }
            }
        }
        return categoty;
    }

    /**
     * Needs the host to be MFNewJourneyActivity when the parent is the list fragment; the title
     * is empty when the host returns no list fragment.
     */
    public String getCurrentPageTitle() {
        // The title comes from the list fragment's pager adapter at its current position.
        if (fragment instanceof MFNewJourneyArqSchemeListFragmentMainV2) {

            MFNewJourneyActivity activity = ((MFNewJourneyActivity) getActivity());
            MFNewJourneyArqSchemeListFragmentMainV2 objectMFNewJourneyArqSchemeListFragmentMainV2 = activity.getMFNewJourneyArqSchemeListFragmentMainV2();
            int pos = 0;
            if (objectMFNewJourneyArqSchemeListFragmentMainV2 == null)
                return "";
            pos = objectMFNewJourneyArqSchemeListFragmentMainV2.getmCurrentPosition();
            return AppUiHelper.newStringBuilderWith("")
                    .append((Object) objectMFNewJourneyArqSchemeListFragmentMainV2
                            .getMutualFundArqSuggestionAdapter().getPageTitle(pos))
                    .toString();
        } else
            return "";
    }

    /**
     * Exposes the current adapter, which is null until the list is first drawn.
     */
    public MFNewJourneyArqSchemeRecommdationAdapterV2 getMFNewJourneyArqSchemeRecommdationAdapterV2() {
        return adapter;
    }

    /**
     * Share tap in MFNewJourneyActivity or OnboardingActivity. For a valid row, the share events
     * carry the same partName as a details tap. The share icon view itself is then captured and
     * sent through onSchemeShare, even when the row index was invalid.
     */
    @Override
    public void shareClick(int position, int secondaryPosition, View shareIcon) {

        if (getActivity() != null && (getActivity() instanceof MFNewJourneyActivity || getActivity() instanceof OnboardingActivity)) {

            if (reformattedList != null && ObjectUtils.indexExists(reformattedList,position) && ObjectUtils.isNotNull(reformattedList.get(position))
                    && !TextUtils.isEmpty(reformattedList.get(position).getIsin())) {
                String partName = "";
                if (!TextUtils.isEmpty(reformattedList.get(position).getIsin_value().get(0).getCategoryName()))
                    partName = reformattedList.get(position).getIsin_value().get(0).getCategoryName() + " | ";

                if (!TextUtils.isEmpty(reformattedList.get(position).getIsin_value().get(0).getSubcategoryName()))
                    partName = AppUiHelper.newStringBuilderWith(partName).append(reformattedList.get(position).getIsin_value().get(0).getSubcategoryName()).toString();
                CleverTapManager.sendMFSchemeSelectEvent(AppContext.getInstance(),reformattedList.get(position).getIsin_value().get(0).getSchemeName(),partName,"MF-SMutualFunds-BnShare");

                eventSchemeShare(EventUtils.Companion.getSchemeData(reformattedList.get(position)));
            }

            onSchemeShare(shareIcon);

        }
    }

    /**
     * Keeps the chosen slot, which showAppointmentSnackBar reads later, and posts it.
     */
    @Override
    public void onAppointment(String date, String time) {
        appointmentDate = date;
        appointmentTime = time;
        sendAppointmentData(appointmentDate, appointmentTime);
    }

    /**
     * Sends the temp ID, date and time to "setonboardinguserappointment" as 11023. A JSON error is
     * logged, and the request is still sent with the fields added so far.
     */
    private void sendAppointmentData(String date, String time) {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tempID", TradeLoginManager.getTempId());
            jsonObject.put("appointmentDate", date);
            jsonObject.put("appointmentTime", time);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }

        AppUiHelper.postJsonRequest(jsonObject, new ConnectionFactory<>(this,
                MutualFundBaseResponse.class, "setonboardinguserappointment", getActivity()), 11023);


    }

    /**
     * Appointment slot set by onAppointment; the date is read in "MM-dd-yyyy".
     */
    private String appointmentDate;
    private String appointmentTime;

    /**
     * viewType 1 is lump sum, anything else SIP. Both save schemeListResponse under
     * "ABTestingSchemes" before moving on; SIP also copies the period to every scheme.
     * schemeListResponse is set by proceedInvestNow and must be present.
     */
    @Override
    public void onProceedClick(MergerProceedData proceedData, int viewType) {
        // The amount entered is written onto the shared response before the response is saved and
        // passed on.
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());

        if (1 == viewType) {
            setClevertapEvent(schemeListResponse, proceedData, viewType);
            schemeListResponse.setUserAmount(proceedData.getAmount());
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("Tax_Proceed_74",TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber(), "Lumpsum");
            sharedPreferenceManager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(schemeListResponse));
            openMFMergerLumsumFragment(schemeListResponse);
        } else {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("Tax_Proceed_74",TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber(), "SIP");
            setClevertapEvent(schemeListResponse, proceedData, viewType);
            schemeListResponse.setUserAmount(proceedData.getAmount());
            schemeListResponse.setUserPeriod(proceedData.getPeriod());

            // Each scheme gets the same SIP period as the whole order.
            for (int i=0;i<schemeListResponse.getData().size();i++){
                schemeListResponse.getData().get(i).setSipPeriod(proceedData.getPeriod());

            }

            sharedPreferenceManager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(schemeListResponse));

            Bundle bundle = new Bundle();
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", schemeListResponse);
            bundle.putString("eventsource","TaxSaving");

            if(getArguments()!=null) {
                // Tells the confirmation screen whether this is the tax-saving page.
                bundle.putBoolean("from", isFromMfTaxSavingPage(getArguments()));
            }

            Fragment fragment = new MfMergerQsipOrderConfirmationFragment();
            fragment.setArguments(bundle);
            pushFragment(fragment);
        }
    }

    /**
     * Builds the order from checked rows. For each row, the isin_value entries are sorted and the
     * first entry supplies every figure, the SIP installment is raised to at least 2000, and an
     * empty lump sum flag counts as "Y". It sums lump sum minimums, SIP minimums and installment
     * amounts. SIP and lump sum stay allowed only when every row allows them. Installments use the
     * largest minimum count and the smallest maximum count.
     */
    private void proceedInvestNow() {
        int numSchemesSelected = 0;
        double minInvestment = 0;
        double minInvestmentForSip = 0;
        int maxinstallmentsForSip = 0;
        int minInstallmentsForSip = 0;
        int minInvestmentAmount = 0;
        boolean isSipAllowed = true;
        boolean isLumPsumAllowed = true;

        if (reformattedList != null && reformattedList.size() > 0) {

            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> object = new ArrayList<>();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject list_details : reformattedList) {
                if (list_details != null && list_details.isChecked()) {

                    // Sorting is in place on the row's own isin_value list, so entry 0 here is the
                    // first entry by the elements' natural order.
                    Collections.sort(list_details.getIsin_value());
                    /*
                     If the sipMinAmt coming from the api is equal to or greater than  2000, applying that
                     If the sipMinAmt coming from the api is less than 2000, and if it is equal to 2000, then setting 0 for the sipAmt
                     If the sipMinAmt coming from the api is less than 2000 , the setting 2000 for the sipAmt
                     */
                    if (list_details.getIsin_value().get(0).getSipMinAmt() != null && ((int) ObjectUtils.getFloatFromString(list_details.getIsin_value().get(0).getSipMinAmt()) >= 2000)) {
                        list_details.setSipInstallmentAmount(list_details.getIsin_value().get(0).getSipMinAmt());
                    } else if (list_details.getIsin_value().get(0).getSipMinAmt() != null && ((int) ObjectUtils.getFloatFromString(list_details.getIsin_value().get(0).getSipMinAmt()) == 2000)) {
                        list_details.setSipInstallmentAmount("0");
                    } else {
                        list_details.setSipInstallmentAmount("2000");
                    }

                    if (TextUtils.isEmpty(list_details.getIsin_value().get(0).getLumPurchase_allowed())) {
                        list_details.getIsin_value().get(0).setLumPurchase_allowed("Y");
                    }

                    // The maximum count is seeded from the first row with a non-zero value, then
                    // only lowered. Example: minimum counts 6 and 12 and maximum counts 60 and 120
                    // give 12 and 60. SIP minimums 500 and 2500 give installments 2000 and 2500,
                    // so minInvestmentAmount is 4500 and minInvestmentForSip is 3000.
                    if (maxinstallmentsForSip == 0) {
                        maxinstallmentsForSip = ObjectUtils.getIntFromString(list_details.getIsin_value().get(0).getSipMaxInstallmentNo());

                    }
                    object.add(list_details);
                    minInvestment = minInvestment + ObjectUtils.getDoubleFromString(list_details.getIsin_value().get(0).getMinimum_pur_amt_fresh());
                    minInvestmentForSip = minInvestmentForSip + ObjectUtils.getDoubleFromString(list_details.getIsin_value().get(0).getSipMinAmt());
                    minInvestmentAmount = minInvestmentAmount + ((int) ObjectUtils.getDoubleFromString(list_details.getSipInstallmentAmount()));
                    numSchemesSelected++;
                    // A missing or empty SIP flag also disables SIP for the whole order.
                    if (list_details.getIsin_value().get(0).getSipPurchaseAllowed() == null || TextUtils.isEmpty(list_details.getIsin_value().get(0).getSipPurchaseAllowed())) {
                        isSipAllowed = false;
                    } else if (isSipAllowed && list_details.getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N")) {
                        isSipAllowed = false;
                    }

                    if (list_details.getIsin_value().get(0).getLumPurchase_allowed() == null || TextUtils.isEmpty(list_details.getIsin_value().get(0).getLumPurchase_allowed())) {
                        isLumPsumAllowed = false;
                    } else if (isLumPsumAllowed && list_details.getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N")) {
                        isLumPsumAllowed = false;

                    }

                    if (ObjectUtils.getIntFromString(list_details.getIsin_value().get(0).getSipMinInstallmentNo()) > minInstallmentsForSip) {
                        minInstallmentsForSip = ObjectUtils.getIntFromString(list_details.getIsin_value().get(0).getSipMinInstallmentNo());
                    }
                    if (ObjectUtils.getIntFromString(list_details.getIsin_value().get(0).getSipMaxInstallmentNo()) < maxinstallmentsForSip) {
                        maxinstallmentsForSip = ObjectUtils.getIntFromString(list_details.getIsin_value().get(0).getSipMaxInstallmentNo());
                    }


                }
            }

            boolean isClickAllowed = true;
            // A single row that allows neither lump sum nor SIP stops here with a toast. With more
            // rows, the combined flags are passed on instead.
            if (object.size() == 1 && object.get(0).getIsin_value().get(0).getLumPurchase_allowed() != null && object.get(0).getIsin_value().get(0).getSipPurchaseAllowed() != null
                    && object.get(0).getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N") && object.get(0).getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N")) {
                isClickAllowed = false;
                AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed,AppContext.getInstance());


            }


            if (isClickAllowed) {
                if (numSchemesSelected > 0) {
                    // schemeListResponse is inherited and read later by onProceedClick. The user
                    // amount starts at the lump sum minimum total.
                    schemeListResponse = new MFMergerSchemeListDetailsResponse();

                    schemeListResponse.setData(object);
                    schemeListResponse.setMinInvestmentAmount(String.valueOf(minInvestment));
                    schemeListResponse.setUserAmount(String.valueOf(minInvestment));


                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromEdit", false);
                    bundle.putBoolean("isSipAllowed", isSipAllowed);
                    bundle.putBoolean("isLumpsumAllowed", isLumPsumAllowed);
                    bundle.putString("minInvestAmt", "" + minInvestment);
                    bundle.putString("minInvestAmtForSIP", "" + minInvestmentForSip);
                    bundle.putInt("sipMinInstallmentNo", minInstallmentsForSip);
                    bundle.putInt("sipMaxInstallmentNo", maxinstallmentsForSip);
                    bundle.putInt("noOfSchemes", object.size());
                    bundle.putInt("minInvestmentPerScheme", minInvestmentAmount);

                    try {
                        if(isFromMfTaxSavingPage(getArguments())){
                            bundle.putString("source","TaxSaving");
                        }else {
                            bundle.putString("source","MF");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    // Onboarding replaces this screen with the detail fragment, using the same
                    // values plus the response. Other hosts show the investment type dialog, built
                    // with this fragment as its listener.
                    if (isFromOnBoard) {
                        Fragment fragment = new OnBoardingInvestmentDetailFragment();
                        Bundle onBoardBundle = new Bundle();
                        onBoardBundle.putParcelable("MFMergerSchemeListDetailsResponse", schemeListResponse);
                        onBoardBundle.putBoolean("fromEdit", false);
                        onBoardBundle.putBoolean("isSipAllowed", isSipAllowed);
                        onBoardBundle.putBoolean("isLumpsumAllowed", isLumPsumAllowed);
                        onBoardBundle.putString("minInvestAmt", "" + minInvestment);
                        onBoardBundle.putString("minInvestAmtForSIP", "" + minInvestmentForSip);
                        onBoardBundle.putInt("sipMinInstallmentNo", minInstallmentsForSip);
                        onBoardBundle.putInt("sipMaxInstallmentNo", maxinstallmentsForSip);
                        onBoardBundle.putInt("noOfSchemes", object.size());
                        onBoardBundle.putInt("minInvestmentPerScheme", minInvestmentAmount);

                        fragment.setArguments(onBoardBundle);
                        replaceFragment(fragment, true);
                        sendClevertapevent(reformattedList, category, "OnBoard");

                    } else {
                        if (investmentTypeFragment == null || !investmentTypeFragment.isVisible()) {
                            investmentTypeFragment = new MutualFundInvestmentTypeFragment(this);
                            investmentTypeFragment.setArguments(bundle);
                            investmentTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                            investmentTypeFragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
                            sendClevertapevent(reformattedList, category, "Invest now");
                        }
                    }

                    // pageSource here is the value read by the tax-saving check in the try above,
                    // so "ELSS" gives the tax event and any other page gives the MF event.
                    if (pageSource.equalsIgnoreCase("elss")){
                        AppFlyerManager.getInstance();
                        AppFlyerManager.createAppFlyerEventWithValues("Invest_Tax_74",TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber());
                    }else {
                        AppFlyerManager.getInstance();
                        AppFlyerManager.createAppFlyerEventWithValues("Invest_MF_74",TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber());
                    }

                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.err_select_scheme,AppContext.getInstance());
                }
            }


        } else {

            AppUiHelper.showToastFromResourcesContext(R.string.err_select_scheme,AppContext.getInstance());
        }
    }

    /**
     * Collects up to four names and types of checked rows and sends the invest-now or onboarding
     * event chosen by whichbutton; other button names send nothing. Exceptions are caught with no
     * action.
     */
    private void sendClevertapevent(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> reformattedList, String category, String whichbutton) {
        try {
            String[] schemeNames = new String[4];
            String[] schemeType = new String[4];
            int noOfScheme = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject : reformattedList) {
                if (schemeDetailObject != null && schemeDetailObject.getIsin_value() != null
                        && schemeDetailObject.getIsin_value().size() > 0 && schemeDetailObject.isChecked()) {
                    schemeNames[noOfScheme] = schemeDetailObject.getIsin_value().get(0).getSchemeName();
                    schemeType[noOfScheme] = schemeDetailObject.getIsin_value().get(0).getSchemeType();
                    noOfScheme++;

                }
            }


            if (whichbutton.equalsIgnoreCase("Invest now")) {
                CleverTapManager.sendMFSIPEvent(AppContext.getInstance(),schemeNames[0],schemeNames[1],schemeNames[2],schemeNames[3],schemeType[0],schemeType[1],schemeType[2],schemeType[3],"Tax Saving");
            } else if (whichbutton.equalsIgnoreCase("OnBoard")) {

                CleverTapManager.sendOnboardSelectFundEvent(AppContext.getInstance(),schemeNames[0],schemeNames[1],schemeNames[2],schemeNames[3],schemeType[0],schemeType[1],schemeType[2],schemeType[3],ObjectUtils.getStringFromInt(noOfScheme));
            }

        } catch (Exception ex) {

        }
    }

}
