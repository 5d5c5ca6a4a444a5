/*
 * ButterKnife binder for the activity's only bound field, its toolbar. The constructors find it in
 * the given view, or by default in the window's decor view, and unbind clears it again. Calling
 * unbind twice throws IllegalStateException.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StockMfInfoActivity_ViewBinding implements Unbinder {
  private StockMfInfoActivity target;

  @UiThread
  public StockMfInfoActivity_ViewBinding(StockMfInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockMfInfoActivity_ViewBinding(StockMfInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockMfInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so a repeated call is caught by the check above.
    this.target = null;

    target.toolbar = null;
  }
}
