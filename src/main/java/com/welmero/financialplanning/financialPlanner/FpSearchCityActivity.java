/*
 * Shows FpSearchCityFragment in framelayout_main under the tag "SearchFragment" when created. Back
 * presses pop a fragment or, when the back stack is empty, close the activity with a slide
 * animation. Each back press is also recorded as a device back-press event.
 */
package com.welmero.financialplanning.financialPlanner;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.financialPlanner.fragments.FpSearchCityFragment;

public class FpSearchCityActivity extends FpBaseActivity {
    private static final String TAG = FpSearchCityActivity.class.getSimpleName();

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment searchCityFragment = new FpSearchCityFragment();
            // The tag lets the fragment be found again with findFragmentByTag.
            fragmentTransaction.replace(R.id.framelayout_main, searchCityFragment, "SearchFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // The default back handling closes the activity, and then the right slide animation is
            // applied.
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search);
        addFragment();
    }
}
