/*
 * Assigns the ten bound view fields of AllPositionFragment from the inflated layout, matching each
 * one by resource id. unbind sets every field back to null, and a second call throws because the
 * target reference has already been cleared.
 */
package com.welmero.financialplanning.fragments.positionActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class AllPositionFragment_ViewBinding implements Unbinder {
  private AllPositionFragment target;

  @UiThread
  public AllPositionFragment_ViewBinding(AllPositionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used only in that error message.
    target.reAllListPosition = Utils.findRequiredViewAsType(source, R.id.rv_fragallposition_view, "field 'reAllListPosition'", RecyclerView.class);
    target.txtBuyPosition = Utils.findRequiredViewAsType(source, R.id.txt_fragallposition_buy, "field 'txtBuyPosition'", TextView.class);
    target.txtSellPosition = Utils.findRequiredViewAsType(source, R.id.txt_fragallposition_sell, "field 'txtSellPosition'", TextView.class);
    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txt_fragallpos_norecord, "field 'txtNoRecord'", TextView.class);
    target.txtProfit = Utils.findRequiredViewAsType(source, R.id.txt_fragallposition_profit, "field 'txtProfit'", TextView.class);
    target.txtLoss = Utils.findRequiredViewAsType(source, R.id.txt_fragallposition_loss, "field 'txtLoss'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_fragallposition_buy, "field 'llBuy'", LinearLayout.class);
    target.llSell = Utils.findRequiredViewAsType(source, R.id.ll_fragallposition_sell, "field 'llSell'", LinearLayout.class);
    target.llBuyerView = Utils.findRequiredViewAsType(source, R.id.ll_fragallposition_option, "field 'llBuyerView'", LinearLayout.class);
    target.progressProfit = Utils.findRequiredViewAsType(source, R.id.progressDownload, "field 'progressProfit'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPositionFragment target = this.target;
    // The target is cleared before its fields are nulled, so repeated unbinding fails fast rather
    // than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reAllListPosition = null;
    target.txtBuyPosition = null;
    target.txtSellPosition = null;
    target.txtNoRecord = null;
    target.txtProfit = null;
    target.txtLoss = null;
    target.llBuy = null;
    target.llSell = null;
    target.llBuyerView = null;
    target.progressProfit = null;
  }
}
