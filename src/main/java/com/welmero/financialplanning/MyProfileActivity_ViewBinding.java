/*
 * Assigns MyProfileActivity's toolbar and txtTitle fields from views found by id under a source
 * view, and nulls both in unbind. By default the source is the activity window's decor view.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // txtTitle is bound to the txt_common_toolbar id, which is the same view that
    // MyProfileActivity.setToolbarTitle looks up inside the toolbar.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_common_toolbar, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // Once cleared, the target is null, so any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
  }
}
