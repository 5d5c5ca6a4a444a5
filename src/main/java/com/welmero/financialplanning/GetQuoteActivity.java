/*
 * Hosts GetQuoteFragment under a toolbar with a blank title, handing it the launching intent's
 * "mBundle" bundle extra as its arguments. Back presses first log an analytics event. They then
 * either pop one fragment off the back stack or, when the stack is empty, return result code 100
 * and close with the right-slide animation. The toolbar getter and setter let other code reach or
 * swap the bound view.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.getQuoteActivity.GetQuoteFragment;

public class GetQuoteActivity extends TradingActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new GetQuoteFragment();
            // If the intent lacks "mBundle", the fragment receives null arguments.
            fragment.setArguments(getIntent().getBundleExtra("mBundle"));
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new GetQuoteBackClickListener(this));
        addFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_quote);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        ButterKnife.bind(this);
        initializeResources();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // Result 100 with an empty intent is set before super.onBackPressed, so the caller
        // receives it when this activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            setResult(100, new Intent());
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Nested fragment screens are unwound one at a time while the activity stays open.
            getSupportFragmentManager().popBackStack();
        }
    }


}
