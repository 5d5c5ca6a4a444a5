/*
 * Looks up each required child view of a holdings row by resource id and stores it in the matching
 * field of a ListItemViewHolder, then clears those fields on unbind. The constructor fills fifteen
 * fields and unbind nulls the same fifteen. Unbind may run once only: a second call finds no
 * target and throws.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HoldingsDataAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here marks bindings that are
   * already cleared.
   */
  private HoldingsDataAdapter.ListItemViewHolder target;

  @UiThread
  public HoldingsDataAdapter$ListItemViewHolder_ViewBinding(
      HoldingsDataAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the inflated row or the view has
    // another class, and the quoted field name is used in that failure message.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.layoutBSM = Utils.findRequiredViewAsType(source, R.id.layout_bsm, "field 'layoutBSM'", LinearLayout.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", LinearLayout.class);
    target.layoutSell = Utils.findRequiredViewAsType(source, R.id.layout_sell, "field 'layoutSell'", LinearLayout.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    target.txtSymbol = Utils.findRequiredViewAsType(source, R.id.txt_symbol, "field 'txtSymbol'", TextView.class);
    target.txtExchange = Utils.findRequiredViewAsType(source, R.id.txt_exchange, "field 'txtExchange'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtLTP = Utils.findRequiredViewAsType(source, R.id.txt_ltp, "field 'txtLTP'", TextView.class);
    target.txtLTPDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_dec, "field 'txtLTPDecimal'", TextView.class);
    target.txtChange = Utils.findRequiredViewAsType(source, R.id.txt_change, "field 'txtChange'", TextView.class);
    target.txtChangePer = Utils.findRequiredViewAsType(source, R.id.txt_change_per, "field 'txtChangePer'", TextView.class);
    target.txtHoldingValue = Utils.findRequiredViewAsType(source, R.id.txt_holding_value, "field 'txtHoldingValue'", TextView.class);
    target.txtHoldingValueDecimal = Utils.findRequiredViewAsType(source, R.id.txt_holding_value_decimal, "field 'txtHoldingValueDecimal'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txtQty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingsDataAdapter.ListItemViewHolder target = this.target;
    // A repeated unbind fails loudly instead of quietly nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound view drops the holder's references to this row's views.
    target.layoutContainer = null;
    target.layoutBSM = null;
    target.layoutBuy = null;
    target.layoutSell = null;
    target.layoutMore = null;
    target.txtSymbol = null;
    target.txtExchange = null;
    target.txtCompanyName = null;
    target.txtLTP = null;
    target.txtLTPDecimal = null;
    target.txtChange = null;
    target.txtChangePer = null;
    target.txtHoldingValue = null;
    target.txtHoldingValueDecimal = null;
    target.txtQty = null;
  }
}
