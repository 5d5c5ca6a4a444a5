/*
 * ButterKnife binding that fills the activity's toolbar field from a root view and sets it to null
 * on unbind. A second unbind throws.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuickSipSchemeDetailsActivity_ViewBinding implements Unbinder {
  private QuickSipSchemeDetailsActivity target;

  @UiThread
  public QuickSipSchemeDetailsActivity_ViewBinding(QuickSipSchemeDetailsActivity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickSipSchemeDetailsActivity_ViewBinding(QuickSipSchemeDetailsActivity target,
                                                   View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSipSchemeDetailsActivity target = this.target;
    // The target being null means unbind already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
