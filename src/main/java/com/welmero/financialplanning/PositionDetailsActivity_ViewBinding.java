/*
 * ButterKnife binding for PositionDetailsActivity: the constructor fills the activity's toolbar
 * field from its layout, and unbind nulls the field and forgets the target so the binding cannot
 * be reused.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PositionDetailsActivity_ViewBinding implements Unbinder {

  private PositionDetailsActivity target;

  @UiThread
  public PositionDetailsActivity_ViewBinding(PositionDetailsActivity target) {
    // The decor view is the root of the window, so the lookup covers every view the activity
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionDetailsActivity_ViewBinding(PositionDetailsActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no Toolbar under R.id.toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDetailsActivity target = this.target;
    // A repeated unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.toolbar = null;
  }
}
