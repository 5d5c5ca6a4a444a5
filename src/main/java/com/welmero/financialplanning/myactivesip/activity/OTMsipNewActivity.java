/*
 * Hosts the one-time mandate journey in a single fragment container. It sets up the toolbar with
 * an up arrow that acts as back. On first creation it passes the "bundle" extra unchanged as
 * MFNewJourneyOTMFragment's arguments, and on recreation it keeps the restored fragment.
 */
package com.welmero.financialplanning.myactivesip.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyOTMFragment;

/**
 * One-time mandate host. The Intent extra "bundle" becomes the arguments of
 * MFNewJourneyOTMFragment, which sets this activity's result (123 or RESULT_OK) and finishes it.
 */
public class OTMsipNewActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goal);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        setActivityTitle(getString(R.string.mf_active_sip_otm));
        if (savedInstanceState == null) {
            Fragment fragment = new MFNewJourneyOTMFragment();
            // getBundleExtra returns null when the extra is missing, and the fragment then starts
            // with no arguments.
            fragment.setArguments(getIntent().getBundleExtra("bundle"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    public void setActivityTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the entry animation when leaving.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
