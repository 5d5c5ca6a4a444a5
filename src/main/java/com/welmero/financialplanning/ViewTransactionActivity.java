/*
 * Lists transactions. onCreate sets the layout and binds the toolbar, then initializeResources
 * sets the heading and back handling and adds the transaction fragment to the main frame. Unlike
 * the other screens in this package, it overrides no enter or exit animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.viewTransactionActivity.ViewTransactionFragment;

public class ViewTransactionActivity extends BaseActivity {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_transaction);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // This screen keeps the action bar's own title, read through the application context's
        // resources, instead of a custom text view.
        getSupportActionBar().setTitle(AppContext.getInstance().getString(R.string.heading_view_transaction));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new ViewTransactionBackListener(this));
        addFragment();
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment viewTransactionFragment = new ViewTransactionFragment();
            fragmentTransaction.replace(R.id.framelayout_main, viewTransactionFragment);
            // Committed without a back stack entry, so the back press handled in onBackPressed
            // leaves the activity.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Logged after the superclass has handled the press.
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    }
}
