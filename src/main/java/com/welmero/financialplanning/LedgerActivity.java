/*
 * Ledger screen on top of TradingActivity: onCreate inflates the layout, binds the views, then
 * styles the toolbar. Each back press is logged before the code decides between popping a fragment
 * and closing the screen. ButterKnife.bind must run before initializeResources, because that
 * method dereferences the bound toolbar.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;

public class LedgerActivity extends TradingActivity {

    private static final String TAG = LedgerActivity.class.getSimpleName();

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
        // The action bar title is blanked so that only the TextView inside the toolbar shows a
        // title.
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.txt_common_toolbar)).setText(R.string.toolbar_title_ledger);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new LedgerBackListener(this));
        addFragment();
    }

    private void addFragment() {
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // With one or more back-stack entries, a press pops a single entry and the screen stays.
        // Only at zero entries does the activity finish and play the exit slide.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }
}
