/*
 * Shows one page of fund categories as a three-column grid of tiles, picking the group (equity,
 * tax-saving, balanced or debt) from the position stored by newInstance. The four list builders
 * each return tile models carrying a category id. The equity, balanced and debt pages also add one
 * tile with a negative id, and clicking it rebuilds the grid expanded or collapsed. Any other
 * click stores the tile's subtype, shows progress and posts a scheme search with that id under
 * request code 1028. When the reply arrives, onResponse hides progress and either opens the scheme
 * recommendation fragment or shows a toast.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.adapter.SelectFund_Adapter;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.RecyclerViewClickListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.onboarding.SelectFundList_Model;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements both the adapter click callback and the network callback, so the same instance
 * receives tile clicks and search replies.
 */
public class SelectFund_PagerFragment extends BaseFragment implements RecyclerViewClickListener, ConnectionListener {


    /**
     * Set to this fragment in onCreateView before the first list is built, so every adapter
     * created in initViews_Categories receives a non-null listener.
     */
    RecyclerViewClickListener clickListener;
    LinearLayoutManager layoutManager;
    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, so initViews_Categories
     * must not run earlier.
     */
    @BindView(R.id.rv_sebi)
    RecyclerView rv_sebi;
    /**
     * Replaced by a new adapter each time the grid is rebuilt; no existing list is changed in
     * place.
     */
    SelectFund_Adapter adapter;
    /**
     * Holds the subtype of the last category clicked until the search reply arrives, when it is
     * passed on as sub_category_type outside onboarding; starts empty.
     */
    String subCategory = "";

    /**
     * Stores the page index in the arguments so it survives fragment re-creation. setDataToPager
     * reads it back, so the fragment must be built here, because getArguments() is otherwise null.
     */
    public static SelectFund_PagerFragment newInstance(int position) {
        SelectFund_PagerFragment f = new SelectFund_PagerFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    /**
     * Maps page 0 to equity, 1 to tax-saving, 2 to balanced and 3 to debt, always starting
     * collapsed. Any other position builds nothing and leaves the grid without an adapter.
     */
    private void setDataToPager() {
        int position = getArguments().getInt("position");
        switch (position) {
            case 0:
                initViews_Categories(setEquityCategories(false));
                break;
            case 1:
                initViews_Categories(setTaxCategories(false));
                break;

            case 2:
                initViews_Categories(setBalancedCategories(false));
                break;

            case 3:
                initViews_Categories(setDebtCategories(false));
                break;
        }

    }

    /**
     * Builds the equity tiles. Collapsed, it gives five categories plus a show-more tile with id
     * -1: 6 tiles, or two full rows of three. Expanded, it gives those five, four more and a
     * show-less tile with id -2: 10 tiles. Toggle tiles carry an empty group name, and every tile
     * carries the showMore flag it was built with.
     */
    private List<SelectFundList_Model> setEquityCategories(boolean showMore) {
        List<SelectFundList_Model> list = new ArrayList<>();
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_large_cap), getActivity().getString(R.string.str_sebi_equity_largecap), "27", showMore, "Equity"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_large_and_mid_cap), getActivity().getString(R.string.str_sebi_equity_largemidcap), "28", showMore, "Equity"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_multi_cap), getActivity().getString(R.string.str_sebi_equity_multicap), "26", showMore, "Equity"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_mid_cap), getActivity().getString(R.string.str_sebi_equity_midcap), "58", showMore, "Equity"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_small_cap), getActivity().getString(R.string.str_sebi_equity_small), "29", showMore, "Equity"));
        // The two conditions are opposite, so exactly one toggle tile is added, always after the
        // first five categories.
        if (!showMore)
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_largest_size_scheme), getActivity().getString(R.string.str_pop_showmore), "-1", showMore, ""));
        if (showMore) {
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_value_contra), getActivity().getString(R.string.str_sebi_equity_contra), "30", showMore, "Equity"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_focused_equity), getActivity().getString(R.string.str_sebi_equity_focus), "31", showMore, "Equity"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_dividend_yield), getActivity().getString(R.string.str_sebi_equity_yield), "32", showMore, "Equity"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_sectoral_thematic), getActivity().getString(R.string.str_sebi_equity_thematic), "33", showMore, "Equity"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_best_dynamic_asset_allocation), getActivity().getString(R.string.str_pop_showless), "-2", showMore, ""));
        }
        return list;
    }

    /**
     * Tax-saving has a single ELSS tile and no toggle tile, so showMore only reaches the model and
     * this page has no negative id to expand or collapse.
     */
    private List<SelectFundList_Model> setTaxCategories(boolean showMore) {
        List<SelectFundList_Model> list = new ArrayList<>();
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_elss), getActivity().getString(R.string.str_sebi_elss), "41", showMore, "Tax-Saving"));
        return list;
    }

    /**
     * Same shape as the equity list. Collapsed, it gives five categories plus show-more (-3): 6
     * tiles. Expanded, it gives those five, two more and show-less (-4): 8 tiles.
     */
    private List<SelectFundList_Model> setBalancedCategories(boolean showMore) {
        List<SelectFundList_Model> list = new ArrayList<>();
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_aggressive_hybrid_fund), getActivity().getString(R.string.str_sebi_balanced_aggressive), "35", showMore, "Balanced"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_equity_savings), getActivity().getString(R.string.str_sebi_balanced_equity_saving), "37", showMore, "Balanced"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_dynamic_asset_allocation), getActivity().getString(R.string.str_sebi_balanced_allocation), "34", showMore, "Balanced"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_multi_asset_allocation), getActivity().getString(R.string.str_sebi_balanced_multiasset), "38", showMore, "Balanced"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_conservative_hybrid_fund), getActivity().getString(R.string.str_sebi_balanced_conservative), "36", showMore, "Balanced"));
        if (!showMore)
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_largest_size_scheme), getActivity().getString(R.string.str_pop_showmore), "-3", showMore, ""));
        if (showMore) {
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_arbitrage_fund), getActivity().getString(R.string.str_sebi_balanced_arbitrage), "39", showMore, "Balanced"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_balanced_hybrid_fund), getActivity().getString(R.string.str_sebi_balanced_hybridfund), "40", showMore, "Balanced"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_best_dynamic_asset_allocation), getActivity().getString(R.string.str_pop_showless), "-4", showMore, ""));
        }
        return list;
    }

    /**
     * Debt has the longest expanded list. Collapsed, it gives five categories plus show-more (-5):
     * 6 tiles. Expanded, it gives those five, eleven more and show-less (-6): 17 tiles.
     */
    private List<SelectFundList_Model> setDebtCategories(boolean showMore) {

        List<SelectFundList_Model> list = new ArrayList<>();
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_liquid), getActivity().getString(R.string.str_sebi_debt_liquid), "47", showMore, "Debt"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_ultra_short_duration_fund), getActivity().getString(R.string.str_sebi_debt_ultrashortduration), "49", showMore, "Debt"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_dynamic_bond), getActivity().getString(R.string.str_sebi_debt_dynamicbond), "44", showMore, "Debt"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_banking_and_psu_fund), getActivity().getString(R.string.str_sebi_debt_psufund), "43", showMore, "Debt"));
        list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_corporate_bond_fund), getActivity().getString(R.string.str_sebi_debt_corporatebond), "46", showMore, "Debt"));
        if (!showMore)
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_largest_size_scheme), getActivity().getString(R.string.str_pop_showmore), "-5", showMore, ""));
        if (showMore) {
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_medium_duration_fund), getActivity().getString(R.string.str_sebi_debt_meduimduration), "42", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_money_market_fund), getActivity().getString(R.string.str_sebi_debt_moneymarket), "52", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_low_duration_fund), getActivity().getString(R.string.str_sebi_debt_lowduration), "51", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_short_duration_fund), getActivity().getString(R.string.str_sebi_debt_shortduration), "48", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_medium_to_long_duration_fund), getActivity().getString(R.string.str_sebi_debt_mediumtolong), "45", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_long_duration_fund), getActivity().getString(R.string.str_sebi_debt_longduration), "55", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_gilt_fund), getActivity().getString(R.string.str_sebi_debt_glitfund), "53", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_gilt_fund_with_10_year_constant_duration), getActivity().getString(R.string.str_sebi_debt_glitconstant), "57 ", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_floater_fund), getActivity().getString(R.string.str_sebi_debt_floater), "54", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_credit_risk_fund), getActivity().getString(R.string.str_sebi_debt_creditrisk), "50", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_overnight_fund), getActivity().getString(R.string.str_sebi_debt_overnightfund), "56", showMore, "Debt"));
            list.add(new SelectFundList_Model(AppUiHelper.getFragmentDrawable(this, R.drawable.ic_onboarding_icons_ic_best_dynamic_asset_allocation), getActivity().getString(R.string.str_pop_showless), "-6", showMore, ""));
        }
        return list;
    }

    /**
     * Rebuilds the grid from scratch with a new adapter around the given list. The first display
     * and every expand or collapse all go through here.
     */
    private void initViews_Categories(List<SelectFundList_Model> list) {
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself; nested
        // scrolling is turned off so it does not scroll together with a parent.
        rv_sebi.setHasFixedSize(true);
        rv_sebi.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getActivity());
        rv_sebi.setLayoutManager(layoutManager);
        adapter = new SelectFund_Adapter(getActivity(), list, clickListener);
        // The three-column grid set here is the layout in use once the adapter is attached, so a
        // 6-tile collapsed list shows as two rows of three.
        rv_sebi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_sebi.setAdapter(adapter);

    }


    /**
     * Order matters here. Binding runs first so rv_sebi exists, then the listener is set so the
     * adapter built inside setDataToPager receives it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selectfundpager, container, false);
        ButterKnife.bind(this, view);
        this.clickListener = this;
        setDataToPager();
        return view;
    }

    /**
     * Cases -1 to -6 equal the ids of the toggle tiles built above and switch the grid between the
     * collapsed and expanded lists of the same group. Any other type is treated as a category id;
     * for example, type 27 stores the subtype and sends a search with searchID "27". A new toggle
     * tile needs its own negative case here, or its click would be sent as a search.
     */
    @Override
    public void recyclerViewListClicked(int type, String subtype) {
        switch (type) {
            case -1:
                initViews_Categories(setEquityCategories(true));
                break;
            case -2:
                initViews_Categories(setEquityCategories(false));
                break;
            case -3:
                initViews_Categories(setBalancedCategories(true));
                break;
            case -4:
                initViews_Categories(setBalancedCategories(false));
                break;
            case -5:
                initViews_Categories(setDebtCategories(true));
                break;
            case -6:
                initViews_Categories(setDebtCategories(false));
                break;
            default:
                // Stored before the request starts, because openSchemeDetailsPage reads it when
                // the reply comes back.
                subCategory = subtype;
                requestDataBasedOnInputFilter(type);
                break;
        }

    }

    /**
     * Sends a scheme search in which every filter is blank except the user's party code and
     * searchID, the clicked category id as text. The progress shown first is hidden by onResponse
     * or onError, or by the catch block if anything here throws.
     */
    private void requestDataBasedOnInputFilter(int position) {
        try {
            showProgress();
            JSONObject parameters = new JSONObject();
            parameters.put("angelID", TradeLoginManager.getPartyCode());
            parameters.put("searchType", "");
            parameters.put("searchSubType", "");
            parameters.put("category", "");
            parameters.put("subCategory", "");
            parameters.put("fundName", "");
            parameters.put("schemeSize", "");
            parameters.put("investmentPlan", "");
            parameters.put("arqRating", "");
            parameters.put("vrRating", "");
            parameters.put("msRating", "");
            parameters.put("crisilRating", "");
            parameters.put("searchID", String.valueOf(position));
            ConnectionFactory connectionFactory1 = new ConnectionFactory<>(this, MFMergerSchemeListDetailsResponse.class, "get_databyadvancefiltermorecategory", getActivity());
            connectionFactory1.setPostParams(parameters.toString());
            // 1028 is the request code onResponse checks. If the two values differ, the reply is
            // ignored and progress stays visible.
            connectionFactory1.createConnection(1028);
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * Shows the generic error toast when the reply or its data list is null; otherwise hands off
     * to openSchemeDetailsPage, which repeats the same null check.
     */
    private void callProceed(MFMergerSchemeListDetailsResponse schemeResponse) {
        if (schemeResponse != null && schemeResponse.getData() != null) {
            openSchemeDetailsPage(schemeResponse);
        } else {
            AppUiHelper.showToastFromContextResource(R.string.something_went_wrong_text, AppContext.getInstance());
        }
    }

    /**
     * Opens the recommendation page only when the first scheme has a non-empty isin_value list; an
     * empty data list or a first item without values shows the no-schemes toast instead. The whole
     * data list is copied into an ArrayList because Bundle.putParcelableArrayList takes that type.
     */
    private void openSchemeDetailsPage(MFMergerSchemeListDetailsResponse schemeResponse) {
        if (schemeResponse != null && schemeResponse.getData() != null) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<>();
            list.addAll(schemeResponse.getData());
            if (schemeResponse.getData().size() > 0 && schemeResponse.getData().get(0).getIsin_value() != null && schemeResponse.getData().get(0).getIsin_value().size() > 0) {
                Bundle bundle = new Bundle();
                // Inside OnboardingActivity the next page gets fixed onboarding labels. Elsewhere
                // it gets the category name of the first item's first isin entry and the
                // subCategory saved at click time; category_type and sub_category_type are left
                // unset if that entry is null.
                if (getActivity() instanceof OnboardingActivity) {
                    bundle.putString("category_type", "onboard_equity");
                    bundle.putString("whichpage", "onboard_equity");
                    bundle.putString("frompage", "Onboarding_page");
                } else {
                    if (ObjectUtils.isNotNull(schemeResponse.getData().get(0).getIsin_value().get(0))) {
                        bundle.putString("category_type", schemeResponse.getData().get(0).getIsin_value().get(0).getCategoryName());
                        bundle.putString("sub_category_type", subCategory);
                    }
                    bundle.putString("whichpage", "mf_more_category");
                }
                bundle.putParcelableArrayList("list", list);
                bundle.putBoolean("from", true);
                Fragment fragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
                fragment.setArguments(bundle);
                replaceFragment(fragment, true);
            } else {
                AppUiHelper.showToastFromContextResource(R.string.no_schemes_available_text, AppContext.getInstance());
            }
        }
    }


    /**
     * Hides progress for any request code and shows no message, so a failed search leaves the grid
     * as it was.
     */
    @Override
    public void onError(final int requestCode, final int errorCode, String message, Response response) {
        hideProgress();
    }

    /**
     * Only request 1028 is handled. A reply of another response type is ignored after progress is
     * hidden, while the expected type goes on to callProceed.
     */
    @Override
    public void onResponse(int statusCode, final int requestCode, Response response) {
        if (requestCode == 1028) {
            hideProgress();
            if (response instanceof MFMergerSchemeListDetailsResponse) {
                MFMergerSchemeListDetailsResponse schemeListDetailResponse = (MFMergerSchemeListDetailsResponse) response;
                callProceed(schemeListDetailResponse);
            }
        }
    }
}
