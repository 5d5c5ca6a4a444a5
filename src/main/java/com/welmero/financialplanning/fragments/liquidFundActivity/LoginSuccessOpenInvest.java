/*
 * A login callback. When login succeeds, the given BigSavingsFragment calls replaceFragment with a
 * new LFInvestFragment and false, and the object passed to notifyLoginSuccess is ignored.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import com.welmero.financialplanning.interfaces.LoginSuccessListener;

public final class LoginSuccessOpenInvest implements LoginSuccessListener {
    public final BigSavingsFragment fragment;

    public LoginSuccessOpenInvest(BigSavingsFragment bigSavingsFragment) {
        this.fragment = bigSavingsFragment;
    }

    @Override
    public final void notifyLoginSuccess(Object obj) {
        this.fragment.replaceFragment(new LFInvestFragment(), false);
    }
}
