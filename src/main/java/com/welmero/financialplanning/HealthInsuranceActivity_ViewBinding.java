/*
 * Connects HealthInsuranceActivity's txtAppName and toolbar fields to the txt_common_toolbar and
 * toolbar views. The one-argument constructor searches the window's decor view, and the other
 * searches the view it is given. Each lookup fails if the view is missing or has the wrong type.
 * unbind clears both fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthInsuranceActivity_ViewBinding implements Unbinder {
  private HealthInsuranceActivity target;

  @UiThread
  public HealthInsuranceActivity_ViewBinding(HealthInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthInsuranceActivity_ViewBinding(HealthInsuranceActivity target, View source) {
    this.target = target;

    target.txtAppName = Utils.findRequiredViewAsType(source, R.id.txt_common_toolbar, "field 'txtAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppName = null;
    target.toolbar = null;
  }
}
