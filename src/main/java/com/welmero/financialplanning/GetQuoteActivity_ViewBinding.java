/*
 * Binds GetQuoteActivity's toolbar, taken from the decor view or from a supplied source view, into
 * its package-private field. unbind then nulls both the field and the stored activity.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GetQuoteActivity_ViewBinding implements Unbinder {
  private GetQuoteActivity target;

  @UiThread
  public GetQuoteActivity_ViewBinding(GetQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetQuoteActivity_ViewBinding(GetQuoteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetQuoteActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
