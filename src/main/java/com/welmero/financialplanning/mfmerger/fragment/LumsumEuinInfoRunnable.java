/*
 * When run, shows a new EuinInfoDialog through the lump-sum fragment's child fragment manager,
 * tagged with the dialog's class name.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import com.welmero.financialplanning.dialog.EuinInfoDialog;

public final class LumsumEuinInfoRunnable implements Runnable {
    public final MFMergerLumsumDetailsFragment lumsumFragment;

    public LumsumEuinInfoRunnable(MFMergerLumsumDetailsFragment lumsumFragment) {
        this.lumsumFragment = lumsumFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The child manager ties the dialog to the fragment's lifecycle rather than the
        // activity's.
        new EuinInfoDialog().show(lumsumFragment.getChildFragmentManager(), EuinInfoDialog.class.getName());
    }
}
