/*
 * Shows a two-tab screen in which a TabLayout is bound to a ViewPager whose pages come from
 * AddEditFamilyPagerAdapter, fed with the family member list passed in the fragment arguments.
 * onCreateView inflates the layout, then onActivityCreated adds the tabs, attaches the adapter,
 * links tabs to pager and registers the tab listener, in that order. Selecting a tab logs an
 * analytics event for it and moves the pager to the same position, and onResume sets the title of
 * a PortfolioActivity host.
 */
package com.welmero.financialplanning.fragments.portfolioActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.PortfolioActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.adapters.AddEditFamilyPagerAdapter
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers
import com.google.android.material.tabs.TabLayout

class AddEditFamilyMemberFragment : BaseFragment() {
    /**
     * Null until onActivityCreated reads the arguments, and stays null when no "familyMembers"
     * list was passed; that null is then handed to the adapter as is.
     */
    var familyMembers: ArrayList<FamilyMembers>? = null
    /**
     * Logged only when the tab at position 0 is selected.
     */
    private fun eventSwipedFamilyMemberTab() {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_PORTFOLIO_SHARED,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_TAB,
            EventNameConstants.ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER,
            EventIDConstants.get5_11_1_0_0,
            ""
        )
    }

    /**
     * Logged only when the tab at position 1 is selected.
     */
    private fun eventSwipedPortfolioSharedTab() {
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_ADD_EDIT_FAMILY_MEMBER_FAMILY_MEMBER,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_TAB,
            EventNameConstants.ADD_EDIT_FAMILY_MEMBER_PORTFOLIO_SHARED,
            EventIDConstants.get5_10_1_0_0,
            ""
        )
    }

    /**
     * The view already exists here because onCreateView has run, so requireView() returns the
     * inflated layout instead of throwing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<TabLayout>(R.id.tabLayout)!!
            .addTab(requireView().findViewById<TabLayout>(R.id.tabLayout)!!.newTab().setText(AppContext.getInstance().resources.getString(R.string.family_members)))
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!
            .addTab(requireView().findViewById<TabLayout>(R.id.tabLayout)!!.newTab().setText(AppContext.getInstance().resources.getString(R.string.portfolio_shared_with)))
        familyMembers = arguments?.getParcelableArrayList("familyMembers")
        val adapter: PagerAdapter =
            AddEditFamilyPagerAdapter(childFragmentManager, familyMembers)

        // The adapter is attached before setupWithViewPager below, so the TabLayout is linked to a
        // pager that already has pages.
        requireView().findViewById<ViewPager>(R.id.vp_add_edit_family_member)!!.setAdapter(adapter)

        requireView().findViewById<TabLayout>(R.id.tabLayout)!!.setupWithViewPager(requireView().findViewById(R.id.vp_add_edit_family_member))
        adapter.notifyDataSetChanged()
        requireView().findViewById<TabLayout>(R.id.tabLayout)!!
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 is the family members tab and 1 the portfolio shared tab; any
                    // other position logs nothing but still moves the pager.
                    if (tab?.position == 1) {
                        eventSwipedPortfolioSharedTab()
                    } else if (tab?.position == 0) {
                        eventSwipedFamilyMemberTab()
                    }
                    // Throws if the listener is ever called with a null tab.
                    requireView().findViewById<ViewPager>(R.id.vp_add_edit_family_member)!!.setCurrentItem(tab!!.position, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_edit_family_member, container, false)
    }

    /**
     * Runs on every resume, so the title and the hidden setting are applied again each time the
     * screen returns; hosts other than PortfolioActivity are left unchanged.
     */
    override fun onResume() {
        super.onResume()
        val parentActivity = activity
        if (parentActivity is PortfolioActivity) {
            parentActivity.setActivityTitle(
                AppContext.getInstance().resources.getString(R.string.toolbar_title_add_edit_family)
            )
            parentActivity.setVisibility(false)
        }
    }
}
