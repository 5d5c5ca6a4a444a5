/*
 * Connects HealthCheckActivityV3's toolbar field to the R.id.toolbar view and clears it again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches the view it is given. unbind clears both the field and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthCheckActivityV3_ViewBinding implements Unbinder {
  private HealthCheckActivityV3 target;

  @UiThread
  public HealthCheckActivityV3_ViewBinding(HealthCheckActivityV3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckActivityV3_ViewBinding(HealthCheckActivityV3 target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckActivityV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
