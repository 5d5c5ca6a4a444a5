/*
 * Binds the one required toolbar view into OrderStatusActivity's field, using the window's decor
 * view when no root is given. unbind nulls that field, and because the stored activity is cleared
 * first, a repeated unbind throws IllegalStateException.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderStatusActivity_ViewBinding implements Unbinder {
  private OrderStatusActivity target;

  @UiThread
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStatusActivity_ViewBinding(OrderStatusActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails here while the binding is built.
    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
