/*
 * Shows the portfolio health-check screen and chooses its content from the user's login type.
 * onCreate inflates the layout, binds the toolbar with ButterKnife and then calls
 * initializeResources. That method sets up the toolbar title and back navigation. It then shows
 * MFHealthCheckV2 to mutual-fund users and HealthCheckMainFragment to trading clients, and sends
 * everyone else to GuestOpenAccountActivity. Hosted fragments can register through the
 * setSelectedFragment overloads and can change the heading through setActivityTitle, which writes
 * to the titleView that initializeResources looks up. A back press pops the fragment back stack
 * first and closes the activity only once that stack is empty.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckMainFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.MFHealthCheckV2;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;

public class HealthCheckActivityV3 extends TradingActivity implements HelperInterface, BackHandlerInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * titleView is not bound by ButterKnife but looked up by hand from the toolbar, so it stays
     * null until initializeResources has run.
     */
    TextView titleView;
    private ARQBaseFragment arqBaseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arq_heath_check_v3);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Binding has to happen before initializeResources, because that method uses toolbar
        // straight away.
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // Clears the built-in action bar title so the only visible heading is the custom txt_title
        // view.
        getSupportActionBar().setTitle("");
        titleView = (TextView) toolbar.findViewById(R.id.txt_title);
        String title = AppContext.getInstance().getResources().getString(R.string.arq_portfolio_score_heading);
        titleView.setText(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new HealthCheckActivityV3BackListener(this));
        // The mutual-fund check runs first, so a user who is both a mutual-fund user and a trading
        // client gets MFHealthCheckV2.
        if (TradeLoginManager.isMFUser()) {
            addMfUserFragment();
        } else if (TradeLoginManager.isTradingClient()) {
            addFragment();
        } else {
            // No fragment is added in this branch: the guest screen opens on top, and this
            // activity stays beneath it with an empty container.
            Intent intent = new Intent(AppContext.getInstance(), GuestOpenAccountActivity.class);
            startActivity(intent);
        }
    }


    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever is in framelayout_main, and no back stack entry is
            // recorded, so a back press from this root fragment closes the activity.
            fragmentTransaction.replace(R.id.framelayout_main, new HealthCheckMainFragment());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void addMfUserFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new MFHealthCheckV2());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // A count of zero means the root fragment is showing, so the activity itself finishes with
        // the reverse slide. With one or more entries only the top fragment is popped and the
        // activity stays open.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return;
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void setSelectedFragment(GoalBaseFragment baseFragment) {

    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment baseFragment) {

    }

    @Override
    public void setSelectedFragment(MutualFundBaseFragment baseFragment) {

    }

    /**
     * Of the four overloads, only the ARQ one keeps its argument; the other three ignore what they
     * receive.
     */
    @Override
    public void setSelectedFragment(ARQBaseFragment baseFragment) {
        arqBaseFragment = baseFragment;
    }

    public void setActivityTitle(String title)
    {
        // A null or empty title leaves the current heading unchanged. The null check on titleView
        // covers calls made before initializeResources has looked it up.
        if((!TextUtils.isEmpty(title)) && (titleView != null))
            titleView.setText(title);
    }
}
