/*
 * Copies five required views of the portfolio screen into PortfolioActivity's fields: the toolbar,
 * its title text, the member selector frame, its label and its arrow. They are looked up under the
 * given root, or under the window's decor view when none is given. A missing or wrongly typed view
 * throws while the binding is built, so once construction succeeds all five fields are non-null
 * until unbind. unbind reads and clears the stored activity before nulling the fields, which makes
 * a repeated call throw IllegalStateException.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortfolioActivity_ViewBinding implements Unbinder {
  private PortfolioActivity target;

  @UiThread
  public PortfolioActivity_ViewBinding(PortfolioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortfolioActivity_ViewBinding(PortfolioActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The title view is looked up under the same root as the toolbar, so it must sit inside the
    // inflated layout.
    target.txtTitle = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_common_toolbar, "field 'txtTitle'", TextView.class);
    target.frameSpinner = Utils.findRequiredViewAsType(source, R.id.frameSpinner, "field 'frameSpinner'", FrameLayout.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.type, "field 'txtType'", AppCompatTextView.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.ic_down_arrow, "field 'downArrow'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.frameSpinner = null;
    target.txtType = null;
    target.downArrow = null;
  }
}
