/*
 * Assigns the five bound views of GoalSelectFragment from an inflated layout and clears them again
 * on unbind. Each lookup through Utils.findRequiredViewAsType fails when the ID is missing or the
 * view has another type, and the field name is given in the message.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class GoalSelectFragment_ViewBinding implements Unbinder {
  private GoalSelectFragment target;

  @UiThread
  public GoalSelectFragment_ViewBinding(GoalSelectFragment target, View source) {
    this.target = target;

    target.recyclerViewGoal = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoal, "field 'recyclerViewGoal'", RecyclerView.class);
    target.txtMainHeading = Utils.findRequiredViewAsType(source, R.id.txt_main_heading, "field 'txtMainHeading'", TextView.class);
    target.llAddCustomGoal = Utils.findRequiredViewAsType(source, R.id.llAddCustomGoal, "field 'llAddCustomGoal'", LinearLayout.class);
    target.tvGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.tvGoalEmptyView, "field 'tvGoalEmptyView'", AppCompatTextView.class);
    target.rlSelectGoal = Utils.findRequiredViewAsType(source, R.id.rlSelectGoal, "field 'rlSelectGoal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalSelectFragment target = this.target;
    // Unbinding works only once; a second call throws because target was set to null on the first
    // call, before the fields were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewGoal = null;
    target.txtMainHeading = null;
    target.llAddCustomGoal = null;
    target.tvGoalEmptyView = null;
    target.rlSelectGoal = null;
  }
}
