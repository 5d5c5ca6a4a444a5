/*
 * Connects each view field of an ARQPSStockHealthAdapter row holder to its view in the row layout,
 * and disconnects them again. The constructor finds every id under the source view and casts it to
 * the field's type. unbind nulls the same fields. The binding keeps the holder only between those
 * two calls, so unbind works once per binding.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ARQPSStockHealthAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private ARQPSStockHealthAdapter.ListItemViewHolder target;

  /**
   * Every lookup is required. If an id is missing or its view has another type,
   * findRequiredViewAsType throws, with the quoted field name in the message, instead of leaving
   * the field null.
   */
  @UiThread
  public ARQPSStockHealthAdapter$ListItemViewHolder_ViewBinding(
      ARQPSStockHealthAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.llStockRow = Utils.findRequiredViewAsType(source, R.id.stock_row, "field 'llStockRow'", LinearLayout.class);
    target.llFullViewContainer = Utils.findRequiredViewAsType(source, R.id.full_view_container, "field 'llFullViewContainer'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", RelativeLayout.class);
    target.txtSymbol = Utils.findRequiredViewAsType(source, R.id.txt_symbol, "field 'txtSymbol'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtLtpValue = Utils.findRequiredViewAsType(source, R.id.txt_ltp_value, "field 'txtLtpValue'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtSeries = Utils.findRequiredViewAsType(source, R.id.txt_series, "field 'txtSeries'", TextView.class);
    target.llMfBuy = Utils.findRequiredViewAsType(source, R.id.ll_mf_buy, "field 'llMfBuy'", LinearLayout.class);
    target.llMfSell = Utils.findRequiredViewAsType(source, R.id.ll_mf_sell, "field 'llMfSell'", LinearLayout.class);
    target.llMfMore = Utils.findRequiredViewAsType(source, R.id.ll_mf_more, "field 'llMfMore'", LinearLayout.class);
    target.txtMfBuy = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy, "field 'txtMfBuy'", TextView.class);
    target.txtMfSell = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell, "field 'txtMfSell'", TextView.class);
    target.txtMfMore = Utils.findRequiredViewAsType(source, R.id.txt_mf_more, "field 'txtMfMore'", TextView.class);
    target.txtMfBuyIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy_icon, "field 'txtMfBuyIcon'", CustomTextView.class);
    target.txtMfSellIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell_icon, "field 'txtMfSellIcon'", CustomTextView.class);
    target.txtMfMoreIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_more_icon, "field 'txtMfMoreIcon'", CustomTextView.class);
    target.llActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'llActionContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled. A
    // second call therefore fails at the null check and does not repeat the work.
    ARQPSStockHealthAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls every field the constructor sets. A field added to the constructor must also be
    // nulled here.
    target.llStockRow = null;
    target.llFullViewContainer = null;
    target.rlContainer = null;
    target.txtSymbol = null;
    target.txtCompanyName = null;
    target.txtLtpValue = null;
    target.txtScore = null;
    target.txtSeries = null;
    target.llMfBuy = null;
    target.llMfSell = null;
    target.llMfMore = null;
    target.txtMfBuy = null;
    target.txtMfSell = null;
    target.txtMfMore = null;
    target.txtMfBuyIcon = null;
    target.txtMfSellIcon = null;
    target.txtMfMoreIcon = null;
    target.llActionContainer = null;
  }
}
