/*
 * Binds MFScrenerActivity's toolbar, title text and title image fields to the views with ids
 * toolbar, txt_title and img_title, found under the activity's decor view or a given root. unbind
 * sets all three fields back to null.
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

public class MFScrenerActivity_ViewBinding implements Unbinder {
  private MFScrenerActivity target;

  @UiThread
  public MFScrenerActivity_ViewBinding(MFScrenerActivity target) {
    // When no root is given, the lookups search the window's decor view, so they must happen after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MFScrenerActivity_ViewBinding(MFScrenerActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its view is missing or has another type, so the layout must
    // contain all three ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFScrenerActivity target = this.target;
    // Unbinding twice throws; the stored target is cleared before the fields so this object no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgTitle = null;
  }
}
