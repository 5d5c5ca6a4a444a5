/*
 * Looks up the nine views of a stock rebalance row and assigns them to the holder: a checkbox,
 * labels for name, score, holdings and the two halves of the price, two layouts, and a quantity
 * field. `unbind` sets every one of them back to null and refuses a second call.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class HealthCheckStockSubmitAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private HealthCheckStockSubmitAdapter.ListItemViewHolder target;

  @UiThread
  public HealthCheckStockSubmitAdapter$ListItemViewHolder_ViewBinding(HealthCheckStockSubmitAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated class; `txt_scrip_name` and `txt_arq_score` must
    // be `CustomTextView`s, not plain `TextView`s.
    target.chkArq = Utils.findRequiredViewAsType(source, R.id.chk_arq, "field 'chkArq'", CheckBox.class);
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
    target.txtLtpAfterDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_after_decimal, "field 'txtLtpAfterDecimal'", TextView.class);
    target.llLtp = Utils.findRequiredViewAsType(source, R.id.ll_ltp, "field 'llLtp'", LinearLayout.class);
    target.edtSellQuantity = Utils.findRequiredViewAsType(source, R.id.edt_sell_quantity, "field 'edtSellQuantity'", EditText.class);
    target.txtArqScore = Utils.findRequiredViewAsType(source, R.id.txt_arq_score, "field 'txtArqScore'", CustomTextView.class);
    target.txtAngelHoldings = Utils.findRequiredViewAsType(source, R.id.txt_angel_holdings, "field 'txtAngelHoldings'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckStockSubmitAdapter.ListItemViewHolder target = this.target;
    // Clearing `target` first makes the binding single-use: later calls see null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkArq = null;
    target.txtScripName = null;
    target.txtLtpBeforeDecimal = null;
    target.txtLtpAfterDecimal = null;
    target.llLtp = null;
    target.edtSellQuantity = null;
    target.txtArqScore = null;
    target.txtAngelHoldings = null;
    target.llData = null;
  }
}
