/*
 * Binds GuestOpenAccountActivity's toolbar, title TextView and back-arrow ImageView, taken from
 * the window decor view or a given source view. The lookup fails if any of the three ids is absent
 * or belongs to a view of another type. unbind nulls all three fields and the activity reference,
 * so the activity no longer holds its views.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuestOpenAccountActivity_ViewBinding implements Unbinder {
  private GuestOpenAccountActivity target;

  @UiThread
  public GuestOpenAccountActivity_ViewBinding(GuestOpenAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestOpenAccountActivity_ViewBinding(GuestOpenAccountActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_common_toolbar, "field 'txtTitle'", TextView.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.img_backarrow, "field 'imgBackArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestOpenAccountActivity target = this.target;
    // A repeated unbind is rejected here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgBackArrow = null;
  }
}
