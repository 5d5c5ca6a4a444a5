/*
 * Supplies one pager tab per family member, building each page from the matching IndividualDetails
 * entry and titling its tab with that entry's relation. The list passed in is held by reference,
 * and its size sets the page count.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2FamilyDetailsTabFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class HealthInsuranceV2FamilyDetailsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept as the caller's list, not a copy, so edits the caller makes show up once the adapter is
     * notified.
     */
    List<IndividualDetails> familyDetails;

    public HealthInsuranceV2FamilyDetailsPagerAdapter(FragmentManager fm, List<IndividualDetails> familyDetails,
                                                      Context context) {
        super(fm);
        this.familyDetails = familyDetails;

    }

    /**
     * Reporting every page as POSITION_NONE makes the pager destroy and recreate each fragment on
     * notifyDataSetChanged, so an edited or reordered list never leaves stale pages on screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return familyDetails.size();
    }


    /**
     * A new fragment is built whenever the pager asks for one; FragmentStatePagerAdapter keeps
     * only the saved state of pages it destroys. position must be a valid index into
     * familyDetails.
     */
    public Fragment getItem(int position) {

            return new HealthInsuranceV2FamilyDetailsTabFragment(familyDetails.get(position));

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when position is out of range or the entry is null, so the tab has no title
        // instead of throwing.
        if (ObjectUtils.indexExists(familyDetails, position)){
            IndividualDetails individualDetails = familyDetails.get(position);
            if (ObjectUtils.isNotNull(individualDetails)){
                return individualDetails.getTitleRelation();
            }
        }
        return null;
    }
}
