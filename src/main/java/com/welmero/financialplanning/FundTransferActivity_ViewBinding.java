/*
 * Binds FundTransferActivity's title TextView and toolbar from a source view, by default the
 * window's decor view, so both fields are set before initializeResources uses them. The lookup
 * fails if a view with either id is missing. unbind nulls both fields and the activity link.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FundTransferActivity_ViewBinding implements Unbinder {
  private FundTransferActivity target;

  @UiThread
  public FundTransferActivity_ViewBinding(FundTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundTransferActivity_ViewBinding(FundTransferActivity target, View source) {
    this.target = target;

    target.txtAppName = Utils.findRequiredViewAsType(source, R.id.txt_common_toolbar, "field 'txtAppName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundTransferActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppName = null;
    target.toolbar = null;
  }
}
