/*
 * Binds the order result screen's toolbar, three custom text views and two linear layouts into the
 * activity's fields, looking each up under a root view, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as that root, so it needs the content view
 * to be set already. Each lookup is required, so a missing or wrongly typed view throws while the
 * binding is built.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and also serves as the already-unbound
   * flag.
   */
  private OrderResultActivity target;

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderResultActivity_ViewBinding(OrderResultActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customOrder = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_view, "field 'customOrder'", CustomTextView.class);
    target.customOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_order, "field 'customOrderStatus'", CustomTextView.class);
    target.customOrderMarket = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_market, "field 'customOrderMarket'", CustomTextView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderresult_order, "field 'llOrderStatus'", LinearLayout.class);
    target.llOrderWatch = Utils.findRequiredViewAsType(source, R.id.ll_orderresult_market, "field 'llOrderWatch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderResultActivity target = this.target;
    // The stored activity is cleared before the fields, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customOrder = null;
    target.customOrderStatus = null;
    target.customOrderMarket = null;
    target.llOrderStatus = null;
    target.llOrderWatch = null;
  }
}
