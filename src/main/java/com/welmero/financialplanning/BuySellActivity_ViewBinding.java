package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar of BuySellActivity.
 */
public class BuySellActivity_ViewBinding implements Unbinder {
  private BuySellActivity target;

  @UiThread
  public BuySellActivity_ViewBinding(BuySellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySellActivity_ViewBinding(BuySellActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
