/*
 * Shows EuinInfoDialog as a child dialog of QuickSipOrderConfirmFragment when run.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.dialog.EuinInfoDialog;

public final class ShowEuinInfoRunnable implements Runnable {
  public final QuickSipOrderConfirmFragment fragment;

  public ShowEuinInfoRunnable(QuickSipOrderConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Uses the child fragment manager, so the fragment must be attached when this runs.
    new EuinInfoDialog().show(fragment.getChildFragmentManager(), EuinInfoDialog.class.getName());
  }
}
