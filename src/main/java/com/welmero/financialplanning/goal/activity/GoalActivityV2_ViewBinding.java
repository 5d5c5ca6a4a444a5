/*
 * Binds a GoalActivityV2's toolbarGoal and containerGoal fields to views found by id, and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view. Each lookup throws if its view is absent or of the wrong type, so the layout must contain
 * both ids.
 */
package com.welmero.financialplanning.goal.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class GoalActivityV2_ViewBinding implements Unbinder {
  private GoalActivityV2 target;

  @UiThread
  public GoalActivityV2_ViewBinding(GoalActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoalActivityV2_ViewBinding(GoalActivityV2 target, View source) {
    this.target = target;

    target.toolbarGoal = Utils.findRequiredViewAsType(source, R.id.toolbarGoal, "field 'toolbarGoal'", Toolbar.class);
    target.containerGoal = Utils.findRequiredViewAsType(source, R.id.containerGoal, "field 'containerGoal'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalActivityV2 target = this.target;
    // Unbinding twice throws, because the first call nulls target; each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarGoal = null;
    target.containerGoal = null;
  }
}
