/*
 * Attaches six views from an inflated layout to fields of FpGoalsFragment and later clears them.
 * The constructor looks up each view by id in source and stores it in the fragment. unbind nulls
 * the same fields and may run only once per binding.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpGoalsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private FpGoalsFragment target;

  @UiThread
  public FpGoalsFragment_ViewBinding(FpGoalsFragment target, View source) {
    this.target = target;

    // Throws if source has no view with this id; the string names the field in that error.
    target.m_focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'm_focusThief'");
    // The typed lookup also fails if the view found is not a Group.
    target.m_groupExistingGoal = Utils.findRequiredViewAsType(source, R.id.group_existing_goal, "field 'm_groupExistingGoal'", Group.class);
    target.m_recyclerExistingGoal = Utils.findRequiredViewAsType(source, R.id.exist_recycler_view, "field 'm_recyclerExistingGoal'", RecyclerView.class);
    target.m_groupPreConfigGoal = Utils.findRequiredViewAsType(source, R.id.group_preconfig_goal, "field 'm_groupPreConfigGoal'", Group.class);
    target.m_recyclerPreConfigGoal = Utils.findRequiredViewAsType(source, R.id.preconfig_recycler_view, "field 'm_recyclerPreConfigGoal'", RecyclerView.class);
    target.m_llExploreAllGoal = Utils.findRequiredViewAsType(source, R.id.ll_explore_all_goal, "field 'm_llExploreAllGoal'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpGoalsFragment target = this.target;
    // A second unbind call reaches here with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the fragment keeps no view references after
    // unbinding.
    target.m_focusThief = null;
    target.m_groupExistingGoal = null;
    target.m_recyclerExistingGoal = null;
    target.m_groupPreConfigGoal = null;
    target.m_recyclerPreConfigGoal = null;
    target.m_llExploreAllGoal = null;
  }
}
