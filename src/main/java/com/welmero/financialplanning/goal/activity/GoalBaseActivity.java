/*
 * Base activity for the goal screens. onCreate runs a fixed sequence: set the layout, play the
 * slide-in transition, bind the annotated views, then call initViews and initializeResources,
 * which subclasses supply. A back press goes first to the GoalBaseFragment registered through
 * setSelectedFragment, and reaches the default handling only if that fragment declines it.
 * Fragments passed to the other two setSelectedFragment overloads are not stored. Guest
 * open-account is always reported as enabled.
 */
package com.welmero.financialplanning.goal.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginDialogBox;

public abstract class GoalBaseActivity extends BaseActivity implements BackHandlerInterface {

    @Override
    protected boolean isGuestOpenAccount() {
        return true;
    }

    private LoginDialogBox mLoginDialogbox;
    /**
     * Stays null until a fragment registers; while it is null, back presses go straight to the
     * default handling.
     */
    private GoalBaseFragment selectedFragment;

    @Override
    public void setSelectedFragment(GoalBaseFragment selectedFragment){
        this.selectedFragment = selectedFragment;
    }

    /**
     * Ignored: ARQ and mutual fund fragments are never stored, so they get no chance to consume
     * back presses here.
     */
    @Override
    public void setSelectedFragment(ARQBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(MutualFundBaseFragment fragment) {

    }

    // Gives the selected fragment the first chance to handle the back press.
    @Override
    public void onBackPressed() {
        // The keyboard is hidden on every back press, whether or not the fragment consumes it.
        ApplicationUtils.hideSoftKeyboard(this);
        if(selectedFragment == null || !selectedFragment.onBackPressed()){
            // Selected fragment did not consume the back press event.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout();

        // Overriding transition
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // Binding must follow setContentLayout so the annotated views exist, and must come before
        // initViews so that method can use them.
        ButterKnife.bind(this);
        initViews();
        initializeResources();
    }

    protected abstract void setContentLayout();

    protected abstract void initViews();

    protected abstract void initializeResources();

    /**
     * Leaves the current title in place when there is no action bar or the title is null or empty.
     */
    public void setToolBarTitle(String title) {
        if (getSupportActionBar() != null && !TextUtils.isEmpty(title))
            getSupportActionBar().setTitle(title);

    }

}
