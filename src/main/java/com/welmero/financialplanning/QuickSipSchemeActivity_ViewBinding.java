/*
 * ButterKnife binding for QuickSipSchemeActivity. It fills the activity's six view fields from a
 * root view and sets them back to null on unbind. Each binding object can be unbound only once.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuickSipSchemeActivity_ViewBinding implements Unbinder {
  private QuickSipSchemeActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public QuickSipSchemeActivity_ViewBinding(QuickSipSchemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickSipSchemeActivity_ViewBinding(QuickSipSchemeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, and names the field
    // in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_qsip_toolbar, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_qsip_title, "field 'imgTitle'", ImageView.class);
    target.imgShoppingCart = Utils.findRequiredViewAsType(source, R.id.img_shopping_cart, "field 'imgShoppingCart'", ImageView.class);
    target.cartBadge = Utils.findRequiredViewAsType(source, R.id.cart_badge, "field 'cartBadge'", TextView.class);
    target.llImgTextTitle = Utils.findRequiredViewAsType(source, R.id.ll_img_text_title, "field 'llImgTextTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSipSchemeActivity target = this.target;
    // A second unbind throws, because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgTitle = null;
    target.imgShoppingCart = null;
    target.cartBadge = null;
    target.llImgTextTitle = null;
  }
}
