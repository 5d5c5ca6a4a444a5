/*
 * Backs a two-page pager: page 0 shows the family members through ChildMembersFragment and page 1
 * shows ParentMembersFragment, and each page takes its title from a string resource.
 */
package com.welmero.financialplanning.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.text.AppUiHelper
import com.welmero.financialplanning.R
import com.welmero.financialplanning.dialog.ParentMembersFragment
import com.welmero.financialplanning.fragments.portfolioActivity.ChildMembersFragment
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers

/**
 * The fragment manager must be non-null; a null one throws on construction.
 */
class AddEditFamilyPagerAdapter(fragmentManager: FragmentManager?, val familyMembers: ArrayList<FamilyMembers>?) : FragmentStatePagerAdapter(fragmentManager!!) {

    /**
     * Any position other than 1 gets a ChildMembersFragment, though getCount limits the pager to
     * positions 0 and 1.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                ChildMembersFragment(familyMembers)
            }
            1 -> {
                ParentMembersFragment()
            }
            else -> {
                ChildMembersFragment(familyMembers)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                AppUiHelper.getAppResourceString(R.string.family_members)
            }
            1 -> {
                AppUiHelper.getAppResourceString(R.string.portfolio_shared_with)
            }
            else -> return null
        }
    }

    override fun getCount(): Int {
        return 2
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild both fragments, so
     * page 0 is recreated with the familyMembers list held here.
     */
    override fun getItemPosition(`object`: Any): Int {
        return FragmentStatePagerAdapter.POSITION_NONE
    }
}
