/*
 * Reacts to each new assessment dashboard value by showing its insight count as a badge on the
 * dashboard's second tab. The tab's custom view is rebuilt through the fragment's pager adapter
 * and set back on the tab.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import androidx.lifecycle.Observer;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.tabs.TabLayout;

public final class AssessmentDashboardObserver implements Observer<AssessmentDashboardObject> {

    public final FpDashboardPagerFragment fragment;

    public AssessmentDashboardObserver(FpDashboardPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AssessmentDashboardObject assessmentDashboardObject) {
        // A null value or an empty insight count leaves the badge untouched, so a previously shown
        // count stays visible.
        if (assessmentDashboardObject != null) {
            if (!ObjectUtils.isEmpty(assessmentDashboardObject.getAssessmentInsightCnt())) {
                // Index 1 is the second tab; getTabAt returns null when the layout has fewer tabs,
                // and that case is skipped.
                TabLayout.Tab tabLayout = fragment.mTabLayout.getTabAt(1);
                if (tabLayout != null && tabLayout.getCustomView() != null) {
                    tabLayout.setCustomView(fragment.pagerAdapter.updateBadgeView(tabLayout.getCustomView(), ObjectUtils.getIntFromString(assessmentDashboardObject.getAssessmentInsightCnt())));
                }
            }
        }
    }
}
