/*
 * Shows a fund-selection screen with two three-column grids of category tiles, popular and
 * risk-based, plus a tab strip linked to a pager of four fund-type pages. The fragment is its own
 * tile click listener and its own connection listener. A tile tap either rebuilds the popular
 * grid, through the values -1 and -2, or posts a filter request. The reply to that request, with
 * request code 1028, returns through onResponse to callProceed and then openSchemeDetailsPage,
 * which opens the recommendation fragment with the scheme list. subCategory carries the tapped
 * tile's text from the click to that later navigation.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.adapter.SelectFund_Adapter;
import com.welmero.financialplanning.OnboardingJourney.activity.adapter.SelectFund_ViewPagerAdapter;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.RecyclerViewClickListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyProfileQuestionsFragment;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.onboarding.SelectFundList_Model;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CustomViewPager;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FundDetails_fragment extends BaseFragment
        implements RecyclerViewClickListener, ConnectionListener {
    public static final String TAG = "FundDetails_fragment";
    /**
     * These five view fields are filled by ButterKnife.bind in onCreateView and set to null again
     * by the binding's unbind, so they are null before binding and after unbinding.
     */
    @BindView(R.id.rv_risk)
    RecyclerView rv_risk;
    @BindView(R.id.rv_pop)
    RecyclerView rv_pop;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    CustomViewPager pager;
    @BindView(R.id.img_background)
    AppCompatImageView imgRiskProfile;
    View rootView;
    /**
     * Text of the last tapped request tile, stored just before the request so
     * openSchemeDetailsPage can send it as sub_category_type; it stays empty until the first such
     * tap.
     */
    String subCategory = "";
    /**
     * Reassigned by both init methods, so it holds whichever grid adapter was built last: the risk
     * grid's after onCreateView, and the popular grid's after a show-more or show-less tap.
     */
    SelectFund_Adapter fundAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Set to this fragment in onCreateView before either grid is built, so the adapters deliver
     * taps to recyclerViewListClicked.
     */
    RecyclerViewClickListener clickListener;

    private void callProceed(MFMergerSchemeListDetailsResponse mfMergerResponse) {
        // A null response or a null data list shows the generic error toast instead of navigating.
        if (mfMergerResponse != null && mfMergerResponse.getData() != null) {
            openSchemeDetailsPage(mfMergerResponse);
        }else {
            AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_text,
                    AppContext.getInstance());
        }
    }

    private void callProfileQuestionFragment() {
        // Only installs the listener; a later tap on the risk-profile image logs the CleverTap
        // event and replaces this screen with the profile questions fragment.
        imgRiskProfile.setOnClickListener(view -> {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-KH-Sselectfund-ARQ-BnGtStrt");
            replaceFragment(new MFNewJourneyProfileQuestionsFragment(), true);
        });
    }

    /**
     * Called once from onCreateView and again on each show-more or show-less tap, each time with a
     * fresh model list and a new adapter rather than updating the old one.
     */
    private void initViews_PopCategories(List<SelectFundList_Model> models) {
        rv_pop.setHasFixedSize(true);
        rv_pop.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getActivity());
        rv_pop.setLayoutManager(layoutManager);

        fundAdapter = new SelectFund_Adapter(getActivity(), models, clickListener);
        // The three-column grid replaces the linear manager set just above, so tiles wrap in rows
        // of three: the six collapsed tiles fill two rows, and the nine expanded ones fill three.
        rv_pop.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_pop.setAdapter(fundAdapter);
    }

    /**
     * Same setup as the popular grid; its five tiles fill a row of three and a row of two.
     */
    private void initViews_RiskCategories(List<SelectFundList_Model> models) {
        rv_risk.setHasFixedSize(true);
        rv_risk.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getActivity());
        rv_risk.setLayoutManager(layoutManager);

        fundAdapter = new SelectFund_Adapter(getActivity(), models, clickListener);
        rv_risk.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_risk.setAdapter(fundAdapter);
    }

    /**
     * This method is used for opening scheme detail fragment screen.
     */
    private void openSchemeDetailsPage(MFMergerSchemeListDetailsResponse response) {
        // A null response or data list does nothing here. Navigation also needs a non-empty list
        // whose first scheme has at least one ISIN entry; otherwise the no-schemes toast is shown.
        if (response != null && response.getData() != null) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> mArrayList = new ArrayList<>();
            // The schemes are copied into an ArrayList because putParcelableArrayList takes that
            // type.
            mArrayList.addAll(response.getData());
            if (response.getData().size() > 0 && response.getData().get(0).getIsin_value() != null
                    && response.getData().get(0).getIsin_value().size() > 0) {
                Fragment fragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
                Bundle bundle = new Bundle();
                // Under OnboardingActivity fixed onboarding tags are sent. Under any other host
                // the category comes from the first scheme's first ISIN entry and the sub-category
                // from the tapped tile text.
                if (getActivity() instanceof OnboardingActivity) {
                    bundle.putString("category_type", "onboard_equity");
                    bundle.putString("whichpage", "onboard_equity");
                    bundle.putString("frompage", "Onboarding_page");
                }else {
                    // If that first ISIN entry is null, category_type and sub_category_type are
                    // left out of the bundle, but whichpage is still set.
                    if (ObjectUtils.isNotNull(response.getData().get(0).getIsin_value().get(0))) {
                        bundle.putString("category_type", response.getData().get(0).getIsin_value().get(0).getCategoryName());
                        bundle.putString("sub_category_type", subCategory);
                    }
                    bundle.putString("whichpage", "mf_more_category");
                }
                bundle.putParcelableArrayList("list", mArrayList);
                bundle.putBoolean("from", true);
                fragment.setArguments(bundle);
                replaceFragment(fragment, true);
            } else {
                AppUiHelper.showToastFromContextResource(R.string.no_schemes_available_text,
                        AppContext.getInstance());
            }
        }
    }
    /**
     * Posts an advanced-filter search in which every filter field is empty and only angelID and
     * searchID carry values. For example, a tap passing 21 sends searchID "21". Progress is shown
     * first and is hidden again in onResponse or onError.
     */
    private void requestDataBasedOnInputFilter(int schemeType) {

        try {
            showProgress();
            JSONObject mJsonObject = new JSONObject();
            mJsonObject.put("angelID", TradeLoginManager.getPartyCode());
            mJsonObject.put("searchType", "");
            mJsonObject.put("searchSubType", "");
            mJsonObject.put("category", "");
            mJsonObject.put("subCategory", "");
            mJsonObject.put("fundName", "");
            mJsonObject.put("schemeSize", "");
            mJsonObject.put("investmentPlan", "");
            mJsonObject.put("arqRating", "");
            mJsonObject.put("vrRating", "");
            mJsonObject.put("msRating", "");
            mJsonObject.put("crisilRating", "");
            mJsonObject.put("searchID", String.valueOf(schemeType));

            ConnectionFactory connectionFactory = new ConnectionFactory<>(this,
                    MFMergerSchemeListDetailsResponse.class, "get_databyadvancefiltermorecategory", getActivity());
            connectionFactory.setPostParams(mJsonObject.toString());
            // 1028 is the request code that onResponse checks before handling the reply.
            connectionFactory.createConnection(1028);

        } catch (Exception e) {
            hideProgress();
        }
    }

    private void setListener() {
        // A tab tap moves the pager to the tab's index; unselect and reselect events do nothing.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds the popular tiles from five fixed ones. When collapsed it adds a show-more tile built
     * with "-1", for six tiles. When expanded it adds three more tiles and then a show-less tile
     * built with "-2", for nine tiles. isShowMore is also stored on each model.
     */
    private List<SelectFundList_Model> setPopCategories(boolean isShowMore) {
        List<SelectFundList_Model> models = new ArrayList<>();

        models.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_angel_bee__recommends),
                getActivity().getString(R.string.str_pop_recommends), "13",isShowMore,"Handpicked Categories"));

        models.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_best_performing_sip),
                getActivity().getString(R.string.str_pop_bestsip), "14",isShowMore,"Handpicked Categories"));

        models.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_high_riskshigh_returns),
                getActivity().getString(R.string.str_pop_returns), "19",isShowMore,"Handpicked Categories"));

        models.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_investors_choice),
                getActivity().getString(R.string.str_pop_choice), "18",isShowMore,"Handpicked Categories"));

        models.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_top_rated_schemes),
                getActivity().getString(R.string.str_pop_topschemes), "15",isShowMore,"Handpicked Categories"));

        // Without braces this if guards only the single add below it.
        if (!isShowMore)
        models.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_largest_size_scheme),
                getActivity().getString(R.string.str_pop_showmore), "-1",isShowMore,""));

        if (isShowMore) {
            models.add(new SelectFundList_Model(
                    getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_largest_size_scheme),
                    getActivity().getString(R.string.str_pop_largest), "17",isShowMore,"Handpicked Categories"));

            models.add(new SelectFundList_Model(
                    getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_long_term_winners),
                    getActivity().getString(R.string.str_pop_winners), "16",isShowMore,"Handpicked Categories"));

            models.add(new SelectFundList_Model(
                    getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_best_dynamic_asset_allocation),
                    getActivity().getString(R.string.str_pop_allocation), "20",isShowMore,"Handpicked Categories"));

            models.add(new SelectFundList_Model(
                    getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_best_dynamic_asset_allocation),
                    getActivity().getString(R.string.str_pop_showless), "-2",isShowMore,""));
        }
        return models;
    }

    /**
     * Five risk tiles built with "21" to "25"; isShowMore is only passed into the models and does
     * not change the list.
     */
    private List<SelectFundList_Model> setRiskCategories(boolean isShowMore) {

        List<SelectFundList_Model> mModels = new ArrayList<>();

        mModels.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_maximize_returns_aggressive_funds),
                getActivity().getString(R.string.str_risk_aggressive), "21",isShowMore,"Risk-Based Categories"));

        mModels.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_high_riskshigh_returns),
                getActivity().getString(R.string.str_risk_highrisk), "22",isShowMore,"Risk-Based Categories"));

        mModels.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_medium_risk),
                getActivity().getString(R.string.str_risk_goodreturns), "23",isShowMore,"Risk-Based Categories"));

        mModels.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_45),
                getActivity().getString(R.string.str_risk_statblereturn), "24",isShowMore,"Risk-Based Categories"));

        mModels.add(new SelectFundList_Model(
                getActivity().getResources().getDrawable(R.drawable.ic_onboarding_icons_ic_minimum_risk),
                getActivity().getString(R.string.str_risk_shortterm), "25",isShowMore,"Risk-Based Categories"));

        return mModels;
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the pages live inside this fragment; pages 0
        // to 3 are titled equity, tax, balanced and debt, in that order.
        SelectFund_ViewPagerAdapter adapter = new SelectFund_ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(SelectFund_PagerFragment.newInstance(0), getActivity().getResources().getString(R.string.lbl_equity));
        adapter.addFragment(SelectFund_PagerFragment.newInstance(1), getActivity().getResources().getString(R.string.dash_tax));
        adapter.addFragment(SelectFund_PagerFragment.newInstance(2), getActivity().getResources().getString(R.string.balanced_text));
        adapter.addFragment(SelectFund_PagerFragment.newInstance(3), getActivity().getResources().getString(R.string.lbl_debt));
        viewPager.setAdapter(adapter);
        // Links the tab strip to the pager after the adapter is set, so the tabs match the four
        // pages.
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * This method is used for analytics log event
     */
    public void eventSelectFund() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_SELECT_FUND(), EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_SELECT_FUND(),
                EventIDConstants.Companion.get4_4_0_0_0(), "");
    }

    /**
     * Logs the select-fund impression each time the host activity's creation reaches this
     * fragment.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        eventSelectFund();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: views are bound before anything uses them, and clickListener is set
     * before the init methods hand it to the adapters. Both grids start collapsed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selectfunds, container, false);
        ButterKnife.bind(this, rootView);
        getActivity();
        clickListener = this;
        initViews_PopCategories(setPopCategories(false));
        initViews_RiskCategories(setRiskCategories(false));
        setupViewPager(pager);
        setListener();
        callProfileQuestionFragment();
        return rootView;
    }

    @Override
    public void onError(int errorCode, int requestCode, String message, Response mResponse) {
        hideProgress();
    }

    @Override
    public void onResponse(int responseCode, int requestCode, Response mResponse) {
        // Only request 1028 is handled. When its reply has another type, the progress is hidden
        // and nothing else happens.
        if (requestCode == 1028) {
            hideProgress();
            if (mResponse instanceof MFMergerSchemeListDetailsResponse) {
                MFMergerSchemeListDetailsResponse response = (MFMergerSchemeListDetailsResponse) mResponse;
                callProceed(response);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof OnboardingActivity) {
            OnboardingActivity wActivity = (OnboardingActivity) getActivity();
            wActivity.showSearchIcon(true);
            wActivity.hideToolbar(false);
            wActivity.setOnboardingTitle(AppContext.getInstance().getString(R.string.str_selectfundtitle));
            wActivity.showWatchlistIcon(0);
            wActivity.showOrHideWhishlistDialog(false);
        }else if (getActivity() instanceof MFNewJourneyActivity) {
            MFNewJourneyActivity wActivity = (MFNewJourneyActivity) getActivity();
            wActivity.setToolBarTitle(AppContext.getInstance().getString(R.string.str_selectfundtitle));
            wActivity.setToolBarTitleLogo(0,0);
        }
    }

    @Override
    public void recyclerViewListClicked(int i, String text) {
        if (i == -1) {
            initViews_PopCategories(setPopCategories(true));
        } else if(i == -2){
            initViews_PopCategories(setPopCategories(false));
        }
        else{
            subCategory = text;
            requestDataBasedOnInputFilter(i);
        }
    }
}
