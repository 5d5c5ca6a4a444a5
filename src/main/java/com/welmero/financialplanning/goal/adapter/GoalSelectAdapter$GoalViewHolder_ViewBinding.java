/*
 * Binds the five GoalViewHolder fields (star icon, title, description, goal icon and card) to
 * views found by id in the row root, and sets them back to null on unbind. Any missing or wrongly
 * typed view makes the constructor throw, so the goal row layout must provide every one of these
 * ids.
 */
package com.welmero.financialplanning.goal.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class GoalSelectAdapter$GoalViewHolder_ViewBinding implements Unbinder {
  private GoalSelectAdapter.GoalViewHolder target;

  @UiThread
  public GoalSelectAdapter$GoalViewHolder_ViewBinding(GoalSelectAdapter.GoalViewHolder target,
      View source) {
    this.target = target;

    target.imageViewStarGoalIItem = Utils.findRequiredViewAsType(source, R.id.imageViewStarGoalIItem, "field 'imageViewStarGoalIItem'", AppCompatImageView.class);
    target.tvTitleGoalItem = Utils.findRequiredViewAsType(source, R.id.tvTitleGoalItem, "field 'tvTitleGoalItem'", AppCompatTextView.class);
    target.tvGoalDesc = Utils.findRequiredViewAsType(source, R.id.tvGoalDesc, "field 'tvGoalDesc'", AppCompatTextView.class);
    target.imageViewGoalIcon = Utils.findRequiredViewAsType(source, R.id.imageViewGoalIcon, "field 'imageViewGoalIcon'", AppCompatImageView.class);
    target.itemGoal = Utils.findRequiredViewAsType(source, R.id.itemGoal, "field 'itemGoal'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalSelectAdapter.GoalViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target; each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewStarGoalIItem = null;
    target.tvTitleGoalItem = null;
    target.tvGoalDesc = null;
    target.imageViewGoalIcon = null;
    target.itemGoal = null;
  }
}
