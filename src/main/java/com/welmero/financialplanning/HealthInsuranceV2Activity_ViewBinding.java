/*
 * Connects HealthInsuranceV2Activity's txtAppName and toolbar fields to the txt_common_toolbar and
 * toolbar views. It searches the window's decor view unless a source view is given. A missing view
 * or a view of the wrong type makes the constructor fail. unbind clears the fields and the stored
 * target, and calling it again throws IllegalStateException.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HealthInsuranceV2Activity_ViewBinding implements Unbinder {
  private HealthInsuranceV2Activity target;

  @UiThread
  public HealthInsuranceV2Activity_ViewBinding(HealthInsuranceV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthInsuranceV2Activity_ViewBinding(HealthInsuranceV2Activity target, View source) {
    this.target = target;

    target.txtAppName = Utils.findRequiredViewAsType(source, R.id.txt_common_toolbar, "field 'txtAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2Activity target = this.target;
    // Nulling the target first is what makes a repeated unbind reach the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppName = null;
    target.toolbar = null;
  }
}
