/*
 * Click handler that dismisses the GoalTrackingFragment's deleteGoalDialog. The field is read at
 * click time, so it must already hold a dialog.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;

public final class GoalTrackingDismissListener implements View.OnClickListener {
  public final GoalTrackingFragment trackingFragment;

  @Override
  public final void onClick(View view) {
    trackingFragment.deleteGoalDialog.dismiss();
  }

  public GoalTrackingDismissListener(GoalTrackingFragment trackingFragment) {
    this.trackingFragment = trackingFragment;
  }
}
