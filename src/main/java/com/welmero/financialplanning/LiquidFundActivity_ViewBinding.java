/*
 * Connects a LiquidFundActivity's toolbar and its title TextView to their fields, and nulls both
 * on unbind. The one-argument constructor searches the activity's decor view, so it depends on
 * setContentView having run.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiquidFundActivity_ViewBinding implements Unbinder {
  private LiquidFundActivity target;

  @UiThread
  public LiquidFundActivity_ViewBinding(LiquidFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiquidFundActivity_ViewBinding(LiquidFundActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type throws, and a failure here leaves
    // toolbar unbound as well.
    target.txtCommonToolbar = Utils.findRequiredViewAsType(source, R.id.txt_common_toolbar, "field 'txtCommonToolbar'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiquidFundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCommonToolbar = null;
    target.toolbar = null;
  }
}
