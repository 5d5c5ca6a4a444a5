/*
 * Login callback that, once login succeeds, swaps the details fragment into the main frame layout
 * through a transaction the caller prepared; the login result object is ignored.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.interfaces.LoginSuccessListener;

public final class LoginSuccessNavigator implements LoginSuccessListener {

  public final MfArqProceedFragment fragment;

  public final FragmentTransaction transaction;

  public final com.welmero.financialplanning.fragments.mfArqActivity.MfDetailsFragment detailsFragment;

  public LoginSuccessNavigator(final MfArqProceedFragment fragment,
                        final FragmentTransaction transaction,
                        final com.welmero.financialplanning.fragments.mfArqActivity.MfDetailsFragment detailsFragment) {

    super();
    this.fragment = fragment;
    this.transaction = transaction;
    this.detailsFragment = detailsFragment;
  }

  @Override
  public final void notifyLoginSuccess(Object object) {

    final MfArqProceedFragment fragment = this.fragment;
    final FragmentTransaction transaction = this.transaction;
    final com.welmero.financialplanning.fragments.mfArqActivity.MfDetailsFragment detailsFragment = LoginSuccessNavigator.this.detailsFragment;
    try {
       // commitAllowingStateLoss lets the swap go through even after the activity has saved its
       // state; if the replace or commit throws, for example because this transaction was already
       // committed, the host activity is finished instead.
       transaction.replace(R.id.framelayout_main, detailsFragment);
      transaction.commitAllowingStateLoss();
    } catch (Exception e) {
      fragment.getActivity().finish();
    }
  }
}
