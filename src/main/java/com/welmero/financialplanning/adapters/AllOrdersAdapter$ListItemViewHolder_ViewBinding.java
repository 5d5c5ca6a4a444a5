/*
 * Binds and releases the view fields of an order-list row holder. The constructor looks up each
 * child view of the inflated row by id, checks its widget type and stores it straight into the
 * holder's fields. unbind then nulls those same fields and drops the holder, so each binding can
 * be cleared exactly once.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

public class AllOrdersAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null afterwards marks the binding as
   * already cleared.
   */
  private AllOrdersAdapter.ListItemViewHolder target;

  @UiThread
  public AllOrdersAdapter$ListItemViewHolder_ViewBinding(AllOrdersAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails fast if the id is absent from the row or the view is not the
    // given class. The quoted field name is used in that error message.
    target.tvSchemeName = Utils.findRequiredViewAsType(source, R.id.tvSchemeName, "field 'tvSchemeName'", AppCompatTextView.class);
    target.tvInvestmentType = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.tvInvestmentType, "field 'tvInvestmentType'", AppCompatTextView.class);
    target.tvUnits = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.tvUnits, "field 'tvUnits'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.tvAmount, "field 'tvAmount'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.ivArrowRight, "field 'ivArrowRight'", AppCompatImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.tvOrderType, "field 'tvOrderType'", AppCompatTextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.tvOrderDate, "field 'tvOrderDate'", AppCompatTextView.class);
    target.linearLayoutCompat = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.linearLayoutCompat, "field 'linearLayoutCompat'", LinearLayoutCompat.class);
    target.img_buysell = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_buysell, "field 'img_buysell'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersAdapter.ListItemViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently, because the first call
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the holder stop referencing the row's views, for example once
    // it outlives its layout.
    target.tvSchemeName = null;
    target.tvInvestmentType = null;
    target.tvUnits = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.ivArrowRight = null;
    target.tvOrderType = null;
    target.tvOrderDate = null;
    target.linearLayoutCompat = null;
    target.img_buysell = null;
  }
}
