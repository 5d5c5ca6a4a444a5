/*
 * Pages through family members, giving each IndividualDetails its own
 * HealthInsuranceIndividualDetailsTabFragment, with the member's relation as the tab title. The
 * page count follows the list size, and getItem builds a new fragment for the entry at that index.
 * Because getItemPosition returns POSITION_NONE, the pager treats every page as changed when it is
 * notified, so it rebuilds the fragments from the current list.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.HealthInsurance.fragment.HealthInsuranceIndividualDetailsTabFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class IndividualDetailsPagerAdapter extends FragmentStatePagerAdapter {
    List<IndividualDetails> individualDetails;

    public IndividualDetailsPagerAdapter(FragmentManager fragmentManager, List<IndividualDetails> households, Context context) {
        super(fragmentManager);
        this.individualDetails = households;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {

        return individualDetails.size();
    }

    @Override
    public Fragment getItem(int i) {
        return new HealthInsuranceIndividualDetailsTabFragment(individualDetails.get(i));
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Returns null when the index is outside the list or the entry is null, which leaves that
        // tab without a title.
        if (ObjectUtils.indexExists(individualDetails, i)) {
            IndividualDetails detail = individualDetails.get(i);
            if (ObjectUtils.isNotNull(detail))
                return detail.getRelation();
        }
        return null;

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
