/*
 * Reacts to a successful login by hiding the lump-sum fragment's txtLimit view.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;

import com.welmero.financialplanning.interfaces.LoginSuccessListener;

public final class LumsumLimitHideListener implements LoginSuccessListener {
    public final MFMergerLumsumDetailsFragment lumsumFragment;

    public LumsumLimitHideListener(MFMergerLumsumDetailsFragment lumsumFragment) {
        this.lumsumFragment = lumsumFragment;
    }

    @Override // com.welmero.financialplanning.interfaces.LoginSuccessListener
    public final void notifyLoginSuccess(Object obj) {
        lumsumFragment.txtLimit.setVisibility(View.GONE);
    }
}
