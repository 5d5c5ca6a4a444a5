/*
 * Pages through family members for a summary view, with one
 * HealthInsuranceSummaryDetailsTabFragment per IndividualDetails and the member's relation as each
 * tab title. This adapter keeps the default getItemPosition, so notifying a data change does not
 * recreate pages that already exist.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.HealthInsurance.fragment.HealthInsuranceSummaryDetailsTabFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class IndividualDetailsSummaryPagerAdapter extends FragmentStatePagerAdapter {
    List<IndividualDetails> individualDetails;

    public IndividualDetailsSummaryPagerAdapter(FragmentManager fragmentManager, List<IndividualDetails> households, Context context) {
        super(fragmentManager);
        this.individualDetails = households;

    }

    @Override
    public int getCount() {

        return individualDetails.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Builds a new fragment for the entry at i; the list lookup throws if i is outside the
        // list.
        return new HealthInsuranceSummaryDetailsTabFragment(individualDetails.get(i));
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (ObjectUtils.indexExists(individualDetails, i)) {
            IndividualDetails detail = individualDetails.get(i);
            if (ObjectUtils.isNotNull(detail))
                return detail.getRelation();
        }
        return null;

    }
}
