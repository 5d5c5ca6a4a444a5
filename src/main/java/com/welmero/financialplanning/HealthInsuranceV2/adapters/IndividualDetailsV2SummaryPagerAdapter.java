/*
 * Supplies one summary tab for each insured person in the list it is given, each tab a new
 * HealthInsuranceV2SummaryDetailsTabFragment built from that person's details. The page count is
 * the list size, and a tab's title is that person's relation text.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2SummaryDetailsTabFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class IndividualDetailsV2SummaryPagerAdapter extends FragmentStatePagerAdapter {
    List<IndividualDetails> individualDetails;

    public IndividualDetailsV2SummaryPagerAdapter(FragmentManager fm, List<IndividualDetails> individualDetails, Context context) {
        super(fm);
        this.individualDetails = individualDetails;
    }

    @Override
    public int getCount() {
        return individualDetails.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment instance holding the details object for that position.
        return new HealthInsuranceV2SummaryDetailsTabFragment(individualDetails.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position or a null entry gives a null title rather than an exception.
        if (ObjectUtils.indexExists(individualDetails, position)) {
            IndividualDetails individualDetail = individualDetails.get(position);
            if (ObjectUtils.isNotNull(individualDetail))
                return individualDetail.getTitleRelation();
        }
        return null;
    }
}
