/*
 * After a successful login, shows the MfDetailsFragment in the main frame layout, using the
 * transaction and fragment supplied when the listener was built. If the replace or commit throws,
 * the activity is finished instead.
 */
package com.welmero.financialplanning;

import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.fragments.mfArqActivity.MfDetailsFragment;
import com.welmero.financialplanning.interfaces.LoginSuccessListener;

public final class MfArqLoginSuccessFragmentListener implements LoginSuccessListener {
    public final MfArqActivity activity;
    public final FragmentTransaction transaction;
    public final MfDetailsFragment fragment;

    public MfArqLoginSuccessFragmentListener(MfArqActivity activity, FragmentTransaction transaction, MfDetailsFragment fragment) {
        this.activity = activity;
        this.transaction = transaction;
        this.fragment = fragment;
    }

    @Override
    public void notifyLoginSuccess(Object data) {
        try {
            transaction.replace(R.id.framelayout_main, fragment);
            // commitAllowingStateLoss goes through even after the activity state is saved, where
            // commit would throw. A transaction can only be committed once, so a second login
            // callback lands in the catch and finishes the activity.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            activity.finish();
        }
    }
}
