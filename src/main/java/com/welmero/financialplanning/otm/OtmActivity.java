/*
 * Single-fragment host for OtmFragment. It adds a toolbar whose up arrow acts as back, sets the
 * OTM title, and on first creation places an OtmFragment built from the "mandateId" extra into
 * framelayout_main.
 */
package com.welmero.financialplanning.otm;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;

/**
 * Entry of the "otm" push: shows OtmFragment for the Intent extra "mandateId".
 */
public class OtmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goal);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.mf_active_sip_otm));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Only on first creation; after recreation the fragment manager restores OtmFragment along
        // with its arguments.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, OtmFragment.newInstance(getIntent().getStringExtra("mandateId")));
            transaction.commitAllowingStateLoss();
        }
    }
}
