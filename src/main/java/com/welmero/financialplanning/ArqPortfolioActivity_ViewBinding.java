/*
 * Fills the portfolio activity's three view fields by looking up their ids, in the window's decor
 * view by default, and clears them again on unbind. Each lookup is required, so a missing or
 * wrongly typed view fails at bind time. Because the target is nulled on the first unbind, a
 * second unbind throws.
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

public class ArqPortfolioActivity_ViewBinding implements Unbinder {
  private ArqPortfolioActivity target;

  @UiThread
  public ArqPortfolioActivity_ViewBinding(ArqPortfolioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArqPortfolioActivity_ViewBinding(ArqPortfolioActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArqPortfolioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgTitle = null;
  }
}
