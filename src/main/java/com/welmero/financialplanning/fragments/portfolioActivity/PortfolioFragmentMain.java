/*
 * Runs the portfolio screen inside PortfolioActivity. For trading clients it builds a tab strip
 * over a ViewPager whose pages come from PagerAdapterPortfolio. For everyone else it replaces
 * itself with PortfolioMutualFundFragmentV2. Each page change resets the activity's toolbar and
 * member title through updateToolBarForTab and logs a tab analytics event. setPortfolioTabs lets a
 * caller cut the pager down to one page when a family member other than the logged-in party is
 * chosen, and rebuild both pages when that party is chosen again. The static mCurrentPage exposes
 * the last selected tab name outside this instance.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PagerAdapterPortfolio;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PortfolioFragmentMain extends BaseFragment {

    /**
     * Holds the "from" argument, or "" when the key is absent. It stays null when the fragment has
     * no arguments at all. It is handed on to the pager adapter or to the mutual-fund fragment.
     */
    String fromSource;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.portfolio_tabs)
    TabLayout portfolioTabs;

    @BindView(R.id.tab_container)
    AppBarLayout tabContainer;

    public PagerAdapterPortfolio adapter;
    /**
     * Static, so it is shared by every instance. It is written only in onPageSelected, as "Equity"
     * or "Mutual Fund", and never reset here.
     */
    public static String mCurrentPage = "";
    /**
     * The index of the page last selected. onResume reads it to decide whether the activity shows
     * its mutual-fund toolbar.
     */
    private int intCurrentPosition;


    /**
     * Called only for trading clients. The adapter must exist before updateToolBarForTab runs,
     * because that method reads page titles from it. setupWithViewPager rebuilds the tab list from
     * the adapter's page titles, so the two tabs added first do not survive.
     */
    private void createAdapterForViewPager() {
        portfolioTabs.addTab(portfolioTabs.newTab().setText(AppContext.getInstance().getResources().getString(R.string.lbl_equity)));
        portfolioTabs.addTab(portfolioTabs.newTab().setText(AppContext.getInstance().getResources().getString(R.string.arq_mutual_fund)));
        adapter = new PagerAdapterPortfolio(getChildFragmentManager(), fromSource);
        // No family member is known yet, so the pages are built with null. setPortfolioTabs may
        // rebuild them later with a real member.
        adapter.addAllFragments(null);
        viewPager.setAdapter(adapter);
        portfolioTabs.setupWithViewPager(viewPager);
        // The caller's selectedId (1 equity, 2 mutual fund) names the starting page. The toolbar is
        // set for it at once, before the pager has moved there.
        intCurrentPosition = (getArguments() != null ? getArguments().getInt("selectedId", 2) : 2) - 1;
        // With no arguments, or no selectedId, the default 2 gives position 1. A selectedId of 1
        // gives position 0.
        updateToolBarForTab(intCurrentPosition);
        // The move to that page is posted 100 ms later on the main looper, not made directly after
        // setAdapter.
        new Handler().postDelayed(() -> viewPager.setCurrentItem(intCurrentPosition), 100);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A jump made below fires onPageSelected again for the target page, which then
                // overwrites this value. The rest of the current call still uses the original
                // position.
                intCurrentPosition = position;
                // Wrap-around jumps without animation. With 4 pages, selecting page 3 jumps to
                // page 1 and selecting page 0 jumps to page 2. With 2 pages, both targets equal
                // the page already selected.
                if (intCurrentPosition == viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(1, false);
                }
                if (intCurrentPosition == 0) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                }
                updateToolBarForTab(position);
                // Titles are matched against literal English text, ignoring case. A title that
                // matches neither literal leaves mCurrentPage unchanged and logs no event.
                if (adapter.getPageTitle(position).toString().equalsIgnoreCase("Equity")) {
                    mCurrentPage = "Equity";
                    eventEquityTab();
                } else if (adapter.getPageTitle(position).toString().equalsIgnoreCase("Mutual Funds")) {
                    mCurrentPage = "Mutual Fund";
                    eventMutualFundTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Passes true only when the page title equals the arq_mutual_fund string, ignoring case. The
     * cast needs the host to be a PortfolioActivity.
     */
    private void updateToolBarForTab(int position) {
        ((PortfolioActivity) getActivity()).setVisibility(adapter.getPageTitle(position).toString()
                .equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.arq_mutual_fund)));
        setNameInToolbar();
    }

    /**
     * Arguments are read before branching because both branches pass fromSource on. In the
     * non-trading branch the adapter is never created.
     */
    private void initializeResources() {
        if (getArguments() != null) {
            fromSource = getArguments().getString("from", "");
        }


        if (TradeLoginManager.isTradingClient()) {
            createAdapterForViewPager();
        } else {
            showToolBarForMutualFund();
            callMutualFundPortfolioScreen();
        }


    }

    private void callMutualFundPortfolioScreen() {
        replaceFragmentWithBackStack(new PortfolioMutualFundFragmentV2(fromSource, false));
    }

    private void showToolBarForMutualFund() {
        // The toolbar is shown and titled only for mutual-fund users. Other non-trading users get
        // neither.
        if (TradeLoginManager.isMFUser()) {
            ((PortfolioActivity) getActivity()).setVisibility(true);
            setNameInToolbar();
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_main, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // For trading clients, position 1 shows the toolbar. Position 0 shows it only when the
        // adapter has at most one page, as after setPortfolioTabs has collapsed it. Any other
        // position leaves the toolbar as it was.
        if (getActivity() instanceof PortfolioActivity) {
            PortfolioActivity portfolioActivity = (PortfolioActivity) getActivity();
            if (TradeLoginManager.isTradingClient()) {
                if (intCurrentPosition == 1) {
                    portfolioActivity.setVisibility(true);
                } else if (intCurrentPosition == 0) {
                    portfolioActivity.setVisibility(adapter.getCount() <= 1);
                }
            } else if (TradeLoginManager.isMFUser()) {
                portfolioActivity.setVisibility(true);
            }
        }
    }


    /**
     * familyMembers is dereferenced at once, so it must be non-null. The page-count checks make a
     * repeated call with the same kind of member do nothing. For example, a second different
     * member while only one page is left changes nothing.
     */
    public void setPortfolioTabs(FamilyMembers familyMembers) {
        if (!familyMembers.getChildClientCode().equalsIgnoreCase(TradeLoginManager.getPartyCode())) {
            if (adapter.getCount() > 1) {
                // Drops page 0 for the selected member, then hides both the tab strip and its
                // container.
                adapter.removeFragment(new PortfolioFragmentV2(), 0, familyMembers);
                adapter.notifyDataSetChanged();
                portfolioTabs.setVisibility(View.GONE);
                tabContainer.setVisibility(View.GONE);
            }
        } else {
            // Rebuilds every page for this member, moves to page 1 and shows the tabs again.
            if (adapter.getCount() < 2) {
                adapter.clearAllFragments();
                adapter.addAllFragments(familyMembers);
                adapter.notifyDataSetChanged();
                viewPager.setCurrentItem(1);
                portfolioTabs.setVisibility(View.VISIBLE);
                tabContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The title comes from the stored login credentials, not from the selected family member.
     * Nothing happens when the host is not a PortfolioActivity.
     */
    private void setNameInToolbar() {
        if (getActivity() instanceof PortfolioActivity) {
            LoginCredentials loginCredentials = getHelper().getLoginCredentials();
            ((PortfolioActivity) getActivity()).setHoldingMemberTitle(loginCredentials.getName());
        }
    }

    /**
     * Logs a sub-tab click on the portfolio screen under the equity event id. eventMutualFundTab
     * below differs only in its name and id.
     */
    private void eventEquityTab() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TAB(),
                EventNameConstants.Companion.getEQUITY(),
                EventIDConstants.Companion.get5_0_1_0_0(),
                ""
        );
    }

    private void eventMutualFundTab() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TAB(),
                EventNameConstants.Companion.getMUTUAL_FUNDS(),
                EventIDConstants.Companion.get5_0_2_0_0(),
                ""
        );
    }

}
