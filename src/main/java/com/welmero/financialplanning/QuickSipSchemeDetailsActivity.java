/*
 * Hosts QuickSipOrderConfirmFragment under a toolbar that starts with the portfolio title.
 * Fragments can change that title through setActivityTitle, and each back press is recorded as an
 * analytics event.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.quickSip.QuickSipOrderConfirmFragment;

public class QuickSipSchemeDetailsActivity extends BaseActivity {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // initializeResources uses the toolbar.
        setContentView(R.layout.activity_quick_sip_scheme_details);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new QuickSipOrderConfirmFragment());
            fragmentTransaction.commit();
        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar)).setText(R.string.toolbar_title_portfolio);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new QuickSipSchemeDetailsBackListener(this));
        addFragment();
    }

    /**
     * Runs the default back first, then records the device back event, then plays the slide-out
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(QuickSipSchemeDetailsActivity.this).saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * A null or empty title leaves the current toolbar text in place.
     */
    public void setActivityTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            ((TextView) toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar)).setText(title);
        }
    }
}
