/*
 * Stores the toolbar view, looked up by id under a source view, in NFOActivity's toolbar field,
 * and nulls it in unbind. The one-argument constructor uses the decor view.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NFOActivity_ViewBinding implements Unbinder {
  private NFOActivity target;

  @UiThread
  public NFOActivity_ViewBinding(NFOActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFOActivity_ViewBinding(NFOActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when no Toolbar with this id is found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFOActivity target = this.target;
    // A repeated unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
