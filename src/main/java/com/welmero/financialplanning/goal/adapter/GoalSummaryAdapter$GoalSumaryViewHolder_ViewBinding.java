/*
 * Connects the six view fields of a GoalSummaryAdapter.GoalSumaryViewHolder to views looked up by
 * id under a source view, and later clears them again. The constructor fills every field up front.
 * unbind may then run only once, because it nulls the stored target and a second call throws.
 */
package com.welmero.financialplanning.goal.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class GoalSummaryAdapter$GoalSumaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields. Its being null is also the marker that the
   * bindings have already been cleared.
   */
  private GoalSummaryAdapter.GoalSumaryViewHolder target;

  @UiThread
  public GoalSummaryAdapter$GoalSumaryViewHolder_ViewBinding(GoalSummaryAdapter.GoalSumaryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in the source view and to match the given class, or
    // ButterKnife throws. The quoted field name only labels that error message.
    target.imageViewGoalSumary = Utils.findRequiredViewAsType(source, R.id.imageViewGoalSumary, "field 'imageViewGoalSumary'", AppCompatImageView.class);
    target.tvDateGoalSumary = Utils.findRequiredViewAsType(source, R.id.tvDateGoalSumary, "field 'tvDateGoalSumary'", AppCompatTextView.class);
    target.tvAMountGoalSumary = Utils.findRequiredViewAsType(source, R.id.tvAMountGoalSumary, "field 'tvAMountGoalSumary'", AppCompatTextView.class);
    target.rootLayoutGOalSumaryItem = Utils.findRequiredViewAsType(source, R.id.rootLayoutGOalSumaryItem, "field 'rootLayoutGOalSumaryItem'", LinearLayout.class);
    target.tvGoalNameSumary = Utils.findRequiredViewAsType(source, R.id.tvGoalNameSumary, "field 'tvGoalNameSumary'", AppCompatTextView.class);
    target.textMoreIcon = Utils.findRequiredViewAsType(source, R.id.textMoreIcon, "field 'textMoreIcon'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalSummaryAdapter.GoalSumaryViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewGoalSumary = null;
    target.tvDateGoalSumary = null;
    target.tvAMountGoalSumary = null;
    target.rootLayoutGOalSumaryItem = null;
    target.tvGoalNameSumary = null;
    target.textMoreIcon = null;
  }
}
