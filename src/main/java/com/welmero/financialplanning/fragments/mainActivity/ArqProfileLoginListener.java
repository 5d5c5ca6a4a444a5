package com.welmero.financialplanning.fragments.mainActivity;

import com.welmero.financialplanning.interfaces.LoginSuccessListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * After login from invest-now, shows progress while the profile loads; the profile listener set
 * by the fragment then hides it and carries on. Nothing happens while the fragment is not visible.
 */
public final class ArqProfileLoginListener implements LoginSuccessListener {
    public final ArqProfileFragmentV3 fragment;

    public ArqProfileLoginListener(ArqProfileFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void notifyLoginSuccess(Object loginResponseData) {
        if (ApplicationUtils.isFragmentVisible(fragment)) {
            fragment.showProgress();
        }
    }
}
