/*
 * Assigns the toolbarMyPolicy view, looked up by id under a source view, to the matching field of
 * MyPolicyActivity, and sets it back to null on unbind. The one-argument form searches the
 * window's decor view.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyPolicyActivity_ViewBinding implements Unbinder {
  private MyPolicyActivity target;

  @UiThread
  public MyPolicyActivity_ViewBinding(MyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPolicyActivity_ViewBinding(MyPolicyActivity target, View source) {
    this.target = target;

    // The lookup throws if toolbarMyPolicy is absent or is not a Toolbar.
    target.toolbarMyPolicy = Utils.findRequiredViewAsType(source, R.id.toolbarMyPolicy, "field 'toolbarMyPolicy'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyActivity target = this.target;
    // After the first unbind the target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMyPolicy = null;
  }
}
