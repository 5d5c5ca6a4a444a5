/*
 * Liquid fund screen: it sets up a toolbar with a text title, picks a starting fragment from the
 * launching intent, and routes back presses through several checks. The extra lf_fragment_type
 * chooses the fragment, and without extras the landing fragment is shown. A fragment registered
 * through setSelectedFragment gets the first chance to consume back. Otherwise the fragment back
 * stack is popped or, when it is empty, the activity closes. For guest users any back press simply
 * finishes the activity.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.fragments.liquidFundActivity.BigSavingsFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.HowItWorksFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFInvestFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFWithdrawFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundLandingFragment;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class LiquidFundActivity extends BaseActivity implements BackHandlerInterface {

    private static final String TAG = "LiquidFundActivity";
    /**
     * Set through setSelectedFragment and checked first in onBackPressed; null means no fragment
     * intercepts back.
     */
    private LiquidFundBaseFragment selectedFragment;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_common_toolbar)
    TextView txtCommonToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liquidfund_dashboard);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);

        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The title goes into the toolbar's own TextView, because the action bar title is blanked
        // just above.
        setToolbarTitle(AppContext.getInstance().getResources().getString(R.string.heading_liquid_fund));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new LiquidFundBackListener(this));

        addHowItWorks();
    }

    public void setToolbarTitle(String title) {
        txtCommonToolbar.setText(title);
    }

    @Override
    protected boolean isGuestOpenAccount() {
        return true;
    }

    private void addHowItWorks() {
        // Example: an intent whose extras lack lf_fragment_type reads page 0 and shows the landing
        // fragment. An intent with no extras at all reaches the else branch, which shows the same
        // fragment with no arguments.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();
            int page = args.getInt("lf_fragment_type", 0);
            // Values other than 0, 200, 201, 202 and 300 match no case, so no fragment is placed.
            switch (page) {
                case 0:
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = new LiquidFundLandingFragment();
                    Bundle bundle = new Bundle();
                    // Only the isfromDashboard flag is forwarded, and it defaults to false when
                    // absent.
                    bundle.putBoolean("isfromDashboard", args.getBoolean("isfromDashboard", false));
                    fragment.setArguments(bundle);
                    fragmentTransaction.replace(R.id.framelayout_main, fragment);
                    // Unlike showFragment, this path uses a plain commit and no custom animations.
                    fragmentTransaction.commit();
                    break;
                case 202:
                    // A non-empty trading id picks LFInvestFragment; a null or empty one picks
                    // BigSavingsFragment.
                    if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
                        showFragment(new LFInvestFragment(), false);
                    } else {
                        showFragment(new BigSavingsFragment(), false);
                    }
                    break;

                case 200:
                    showFragment(new LFWithdrawFragment(), false);
                    break;

                case 300:

                    showFragment(new HowItWorksFragment(), false);
                    break;

                case 201:

                    LFInvestFragment mLFInvestFragment = new LFInvestFragment();
                    Bundle mBundle = new Bundle();
                    // The amount is copied only when the key exists; without the key the fragment
                    // receives an empty arguments bundle.
                    if(args.containsKey("amount_from_mf_acc_opening")) {
                        mBundle.putString("amount_from_mf_acc_opening", args.getString("amount_from_mf_acc_opening"));
                    }
                    mLFInvestFragment.setArguments(mBundle);
                    showFragment(mLFInvestFragment, false);
                    break;
            }


        } else {


            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new LiquidFundLandingFragment());
            fragmentTransaction.commit();


        }

    }




    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        ApplicationUtils.hideSoftKeyboard(this);
        // Guests finish at once, so neither the selected fragment nor the back stack is consulted.
        if (TradeLoginManager.isGuestUser()) {
            finish();
        } else {
            // A true return means the fragment has handled back itself, and nothing else happens.
            if (selectedFragment != null && selectedFragment.onBackPressed()) {
                return;
            }
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {


                // When the visible fragment is HealthCheckOrderResult, the activity finishes
                // instead of popping back to earlier entries.
                if(ObjectUtils.isNotNull(getSupportFragmentManager().findFragmentById(R.id.framelayout_main)) && getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof  HealthCheckOrderResult){
                    finish();
                }else {
                    // Leaving StartIPVFragment restores the invest-now title before the pop.
                    if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof StartIPVFragment) {
                        setToolbarTitle(AppContext.getInstance().getString(R.string.heading_invest_now));
                    }

                    getSupportFragmentManager().popBackStack();
                }


            }
        }
    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    @Override
    public void setSelectedFragment(GoalBaseFragment selectedFragment) {

    }

    @Override
    public void setSelectedFragment(ARQBaseFragment selectedFragment) {
    }

    @Override
    public void setSelectedFragment(MutualFundBaseFragment selectedFragment) {

    }


    /**
     * Places the fragment in framelayout_main with its simple class name as tag, so
     * findFragmentByTag can find it by that name. Every call in addHowItWorks passes false, so
     * those starting fragments create no back-stack entry.
     */
    protected void showFragment(Fragment fragment, boolean addToBackStack) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit; the last two play when an
        // entry added here is popped.
        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        if (addToBackStack) {
            fragmentTransaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
        } else {
            fragmentTransaction.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
        }

        // commitAllowingStateLoss lets the transaction run after state has been saved, at the cost
        // of the change being dropped on restore.
        fragmentTransaction.commitAllowingStateLoss();


    }

}
