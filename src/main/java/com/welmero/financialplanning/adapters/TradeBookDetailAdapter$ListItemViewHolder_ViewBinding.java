/*
 * Looks up the twelve views of one trade book row by id inside an inflated row view and stores
 * them on the matching ListItemViewHolder fields. The lookups throw when an id is missing or the
 * view has a different type. unbind then clears those same fields and the stored holder. A second
 * unbind call throws.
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
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class TradeBookDetailAdapter$ListItemViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private TradeBookDetailAdapter.ListItemViewHolder target;
  
  @UiThread
  public TradeBookDetailAdapter$ListItemViewHolder_ViewBinding(TradeBookDetailAdapter.ListItemViewHolder target, View view)
  {
    this.target = target;
    // The quoted text only names the field in the exception raised when the id is absent from the
    // row layout or the view is not a TextView.
    target.txtDate = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtExchangeNo = Utils.findRequiredViewAsType(view, R.id.txt_exchange_no, "field 'txtExchangeNo'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(view, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtTradeNo = Utils.findRequiredViewAsType(view, R.id.txt_trade_no, "field 'txtTradeNo'", TextView.class);
    target.txtTradeNoTop = Utils.findRequiredViewAsType(view, R.id.txt_trade_no_top, "field 'txtTradeNoTop'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(view, R.id.txt_quantity, "field 'txtQuantity'", TextView.class);
    target.txtPricePartcular = Utils.findRequiredViewAsType(view, R.id.txt_price_partcular, "field 'txtPricePartcular'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(view, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceAfterDot = Utils.findRequiredViewAsType(view, R.id.txt_price_after_dot, "field 'txtPriceAfterDot'", TextView.class);
    target.llTopDate = Utils.findRequiredViewAsType(view, R.id.ll_top_date, "field 'llTopDate'", LinearLayout.class);
    target.llToShow = Utils.findRequiredViewAsType(view, R.id.ll_to_show, "field 'llToShow'", LinearLayout.class);
    // The expand/collapse glyph must be a CustomTextView, not just any TextView, or this lookup
    // fails.
    target.txtExpandCollapse = Utils.findRequiredViewAsType(view, R.id.txt_expand_collapse, "field 'txtExpandCollapse'", CustomTextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // Works on a local copy so the field can be nulled before the holder's views are released.
    TradeBookDetailAdapter.ListItemViewHolder target = this.target;
    if (target != null)
    {
      // Cleared first, so any later unbind call reaches the throw below instead of nulling the
      // fields again.
      this.target = null;
      target.txtDate = null;
      target.txtExchangeNo = null;
      target.txtTime = null;
      target.txtTradeNo = null;
      target.txtTradeNoTop = null;
      target.txtQuantity = null;
      target.txtPricePartcular = null;
      target.txtPrice = null;
      target.txtPriceAfterDot = null;
      target.llTopDate = null;
      target.llToShow = null;
      target.txtExpandCollapse = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
