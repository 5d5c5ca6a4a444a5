package com.welmero.financialplanning;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.buySellActivity.BuySellFragment;

/**
 * The order screen. Hosts BuySellFragment with the launching intent's extras as its arguments
 * (cashScriptDetailsList, futuresScriptDetails or scriptDetailsOption, plus isModify and
 * orderBook when an open order is modified). The fragments set the title in the toolbar's
 * txt_common_toolbar view. The order preview is added with a back-stack entry, so back pops it
 * before it closes the screen.
 */
public class BuySellActivity extends TradingActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new BuySellFragment();
            fragment.setArguments(getIntent().getExtras());
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new BuySellBackListener(this));
        addFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sell);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }
}
