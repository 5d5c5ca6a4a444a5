/*
 * Binds each view of a data-row holder in the health adapter by looking it up in the row layout
 * and assigning it to the matching holder field, then clears those fields again on unbind. The
 * constructor does all lookups at once and records the holder. unbind needs that recorded holder,
 * so it can run only once per binding, after construction. Every field set in the constructor is
 * reset to null in unbind, so a new field must be added in both places.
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

public class ARQPSMFHealthAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set in the constructor and cleared by unbind, which uses null to detect a
   * second call.
   */
  private ARQPSMFHealthAdapter.DataViewHolder target;

  @UiThread
  public ARQPSMFHealthAdapter$DataViewHolder_ViewBinding(ARQPSMFHealthAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the lookup throw, and
    // the quoted field text only names the field in that error. The three icon views are typed as
    // CustomTextView, the rest as plain layouts or TextView.
    target.llStockRow = Utils.findRequiredViewAsType(source, R.id.stock_row, "field 'llStockRow'", LinearLayout.class);
    target.llFullViewContainer = Utils.findRequiredViewAsType(source, R.id.full_view_container, "field 'llFullViewContainer'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'rlContainer'", RelativeLayout.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtLtpValue = Utils.findRequiredViewAsType(source, R.id.txt_ltp_value, "field 'txtLtpValue'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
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
    target.llScoreContainer = Utils.findRequiredViewAsType(source, R.id.ll_score_container, "field 'llScoreContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARQPSMFHealthAdapter.DataViewHolder target = this.target;
    // A second unbind finds the target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every reference means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.llStockRow = null;
    target.llFullViewContainer = null;
    target.rlContainer = null;
    target.txtCompanyName = null;
    target.txtLtpValue = null;
    target.txtScore = null;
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
    target.llScoreContainer = null;
  }
}
