/*
 * Connects HoldingsActivity's toolbar and imgPosition fields to the toolbar and img_position
 * views. The one-argument constructor searches the window's decor view, and the other searches the
 * given view. A missing view or one of the wrong type makes the lookup fail. unbind clears both
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HoldingsActivity_ViewBinding implements Unbinder {
  private HoldingsActivity target;

  @UiThread
  public HoldingsActivity_ViewBinding(HoldingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldingsActivity_ViewBinding(HoldingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'imgPosition'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgPosition = null;
  }
}
