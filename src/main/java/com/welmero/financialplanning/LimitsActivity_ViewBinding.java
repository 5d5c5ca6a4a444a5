/*
 * Connects a LimitsActivity's toolbar field to the view with id toolbar, and clears it on unbind.
 * The one-argument constructor searches the activity's decor view, so the content view must
 * already be set.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LimitsActivity_ViewBinding implements Unbinder {
  private LimitsActivity target;

  @UiThread
  public LimitsActivity_ViewBinding(LimitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitsActivity_ViewBinding(LimitsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
  }
}
