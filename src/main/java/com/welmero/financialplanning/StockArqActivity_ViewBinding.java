/*
 * ButterKnife binder that fills the activity's toolbar, title text and title image fields from the
 * view tree and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. findRequiredViewAsType fails when a view with the given id is missing or is of
 * another type.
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

public class StockArqActivity_ViewBinding implements Unbinder {
  private StockArqActivity target;

  @UiThread
  public StockArqActivity_ViewBinding(StockArqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockArqActivity_ViewBinding(StockArqActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgTitle = null;
  }
}
