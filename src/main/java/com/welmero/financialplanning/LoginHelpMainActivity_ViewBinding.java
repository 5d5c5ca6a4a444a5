/*
 * Connects a LoginHelpMainActivity's toolbar field to the view with id toolbar, and clears it on
 * unbind. The one-argument constructor searches the activity's decor view, so setContentView must
 * run first.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginHelpMainActivity_ViewBinding implements Unbinder {
  private LoginHelpMainActivity target;

  @UiThread
  public LoginHelpMainActivity_ViewBinding(LoginHelpMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginHelpMainActivity_ViewBinding(LoginHelpMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHelpMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a repeat unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
  }
}
