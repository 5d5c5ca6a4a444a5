package com.welmero.financialplanning.mutualfund.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Mutual Fund Base Activity Class
 * <p>
 * Contains all common functionality of Mutual Fund Activities
 *
 */
public abstract class MutualFundBaseActivity extends CompareFundBaseActivity implements BackHandlerInterface {

    /**
     * Set by fragments through setSelectedFragment; onBackPressed asks it first.
     */
    private MutualFundBaseFragment selectedFragment;

    /**
     * Always true for every mutual fund activity unless a subclass overrides it.
     */
    @Override
    public boolean isGuestOpenAccount() {
        return true;
    }

    /**
     * Swaps whatever is in framelayout_main for the given fragment. When kept on the back stack,
     * the entry is named after the fragment's simple class name.
     */
    @Override
    protected void showFragment(Fragment fragment, boolean isAddedToBackStack) {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            if (isAddedToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
            }

            // Commits even after the activity has saved its state; such a change can be lost if
            // the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    /**
     * Handles back button pressed event
     */
    @Override
    public void onBackPressed() {
    	// Hidden before any back handling, so the keyboard never stays open over the previous
    	// screen.
    	ApplicationUtils.hideSoftKeyboard(this);
        // The selected fragment gets the first chance; true means it consumed the press and the
        // activity does nothing more.
        if (!(selectedFragment != null && selectedFragment.onBackPressed())) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before ButterKnife.bind, and views must be bound
        // before setupToolbar and initializeResources touch them.
        super.onCreate(savedInstanceState);
        setContentLayout();
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        setupToolbar();
        initializeResources();
    }

    /**
     * Replaces a fragment (not need to return to that fragment when back button is pressed)
     *
     * @param fragment: fragment to be replaced
     */
    protected void replaceFragment(Fragment fragment) {
        // Same container as showFragment but never on the back stack, so back skips past it.
        if (this.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    protected abstract void setupToolbar();

    protected abstract void setContentLayout();

    /**
     * Initializes all objects required in the base activity process
     */
    protected abstract void initializeResources();

    @Override
    public void setSelectedFragment(MutualFundBaseFragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }

    /**
     * Sets the tool bar title
     *
     * @param title: Title to be set
     */
    public void setToolBarTitle(String title) {
        // Null or empty titles are ignored and the current title stays.
        if (getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        }
    }
}
