/*
 * Wires TodayPositionFragment's annotated fields to views in the inflated layout, and later clears
 * them. The constructor looks up each id under the source view and casts it, failing if a required
 * view is missing or of another type. Unbind drops the target first and then nulls every field, so
 * the fragment stops referencing the old view hierarchy. A second unbind throws.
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

public class TodayPositionFragment_ViewBinding implements Unbinder {
  private TodayPositionFragment target;

  @UiThread
  public TodayPositionFragment_ViewBinding(TodayPositionFragment target, View source) {
    this.target = target;

    // The quoted field description is used in the error message when the view is absent or has the
    // wrong type.
    target.reTodayListPosition = Utils.findRequiredViewAsType(source, R.id.rv_fragtodayposition_view, "field 'reTodayListPosition'", RecyclerView.class);
    target.txtBuyPosition = Utils.findRequiredViewAsType(source, R.id.txt_fragtodayposition_buy, "field 'txtBuyPosition'", TextView.class);
    target.txtSellPosition = Utils.findRequiredViewAsType(source, R.id.txt_fragtodayposition_sell, "field 'txtSellPosition'", TextView.class);
    target.txtProfit = Utils.findRequiredViewAsType(source, R.id.txt_fragallposition_profit, "field 'txtProfit'", TextView.class);
    target.txtLoss = Utils.findRequiredViewAsType(source, R.id.txt_fragallposition_loss, "field 'txtLoss'", TextView.class);
    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txt_fragtodayposition_norecord, "field 'txtNoRecord'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_fragtodayposition_buy, "field 'llBuy'", LinearLayout.class);
    target.llSell = Utils.findRequiredViewAsType(source, R.id.ll_fragtodayposition_sell, "field 'llSell'", LinearLayout.class);
    target.progressProfit = Utils.findRequiredViewAsType(source, R.id.progressdownload_today, "field 'progressProfit'", ProgressBar.class);
    target.llBuyerView = Utils.findRequiredViewAsType(source, R.id.ll_fragtodayposition_option, "field 'llBuyerView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPositionFragment target = this.target;
    // Because target is set to null before the fields are cleared, a repeated unbind reaches this
    // throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views; they stay null
    // until the next bind in onCreateView.
    target.reTodayListPosition = null;
    target.txtBuyPosition = null;
    target.txtSellPosition = null;
    target.txtProfit = null;
    target.txtLoss = null;
    target.txtNoRecord = null;
    target.llBuy = null;
    target.llSell = null;
    target.progressProfit = null;
    target.llBuyerView = null;
  }
}
