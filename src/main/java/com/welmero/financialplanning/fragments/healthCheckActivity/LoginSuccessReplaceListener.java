/*
 * Defers a fragment swap until login succeeds. The listener holds a transaction prepared
 * elsewhere, and on success it replaces the main frame layout with the given
 * HealthCheckStockRebalance fragment. The fragment is tagged with that class's simple name and
 * added to the back stack.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.interfaces.LoginSuccessListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class LoginSuccessReplaceListener implements LoginSuccessListener {
    public final StockHealthCheckV2 fragment;
    public final FragmentTransaction transaction;
    public final HealthCheckStockRebalance rebalanceFragment;

    public LoginSuccessReplaceListener(StockHealthCheckV2 fragment, FragmentTransaction transaction, HealthCheckStockRebalance rebalanceFragment) {
        this.fragment = fragment;
        this.transaction = transaction;
        this.rebalanceFragment = rebalanceFragment;
    }

    @Override
    public final void notifyLoginSuccess(Object object) {
        // Nothing is committed if the fragment is no longer visible, so a login that finishes
        // after the user leaves does not switch screens.
        if (ApplicationUtils.isFragmentVisible(fragment)) {
            transaction.replace(R.id.framelayout_main, rebalanceFragment, HealthCheckStockRebalance.class.getSimpleName()).addToBackStack(null);
            // A FragmentTransaction can be committed only once, so a second successful notify
            // would throw. commitAllowingStateLoss commits even after the activity has saved its
            // state, where commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }
}
