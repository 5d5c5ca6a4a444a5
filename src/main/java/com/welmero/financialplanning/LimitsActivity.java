/*
 * Limits screen on top of TradingActivity: it binds the toolbar, sets its title and places a
 * LimitsFragment into framelayout_main. Entry and exit use paired slide animations. Each back
 * press is recorded for analytics. It then either pops one fragment back-stack entry or, when none
 * is left, finishes the activity.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.limitsActivity.LimitsFragment;

public class LimitsActivity extends TradingActivity {

    private static final String TAG = LimitsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limits);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // Blanking the action bar title leaves the toolbar's own TextView as the only title shown.
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.txt_common_toolbar)).setText(R.string.toolbar_title_limits);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new LimitsBackListener(this));
        addFragment();
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is already in the container, including one
            // restored after recreation, so the new LimitsFragment is the one shown. No back-stack
            // entry is added, so back from here closes the activity.
            fragmentTransaction.replace(R.id.framelayout_main, new LimitsFragment());
            // This commit is allowed even after instance state has been saved; the change is then
            // not kept if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }
}
