package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Connects HomeSettingsActivity's toolbar field to the R.id.toolbar view, searching the window's
 * decor view unless another view is passed in. A missing view or one of the wrong type makes the
 * lookup fail. unbind clears the field and the stored target, so a second unbind throws
 * IllegalStateException.
 */
public class HomeSettingsActivity_ViewBinding implements Unbinder {
  private HomeSettingsActivity target;

  @UiThread
  public HomeSettingsActivity_ViewBinding(HomeSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSettingsActivity_ViewBinding(HomeSettingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
