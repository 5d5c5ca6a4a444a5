/*
 * Fills the stock-to-sell row holder's fields by finding each view in the inflated row by id and
 * casting it to the field's type. unbind clears them again. It is created from the holder's
 * ButterKnife.bind call, and a second unbind throws because the first one drops the holder
 * reference.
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

public class ArqPortfolioStockToSellAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. A null here marks the bindings as
   * already released.
   */
  private ArqPortfolioStockToSellAdapter.ListItemViewHolder target;

  @UiThread
  public ArqPortfolioStockToSellAdapter$ListItemViewHolder_ViewBinding(
      ArqPortfolioStockToSellAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the row lacks the id.
    // All eight views must exist in the layout for a holder to be built.
    target.chkArq = Utils.findRequiredViewAsType(source, R.id.chk_arq, "field 'chkArq'", CheckBox.class);
    // The name view must be the app's CustomTextView type, not just any TextView, for the typed
    // lookup to succeed.
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
    target.txtLtpAfterDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_after_decimal, "field 'txtLtpAfterDecimal'", TextView.class);
    target.llLtp = Utils.findRequiredViewAsType(source, R.id.ll_ltp, "field 'llLtp'", LinearLayout.class);
    target.edtQty = Utils.findRequiredViewAsType(source, R.id.edt_qty, "field 'edtQty'", EditText.class);
    target.txtAngelHolding = Utils.findRequiredViewAsType(source, R.id.txt_angel_holding, "field 'txtAngelHolding'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields so that unbind is not repeatable: a second call
    // reaches the null check and throws.
    ArqPortfolioStockToSellAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkArq = null;
    target.txtScripName = null;
    target.txtLtpBeforeDecimal = null;
    target.txtLtpAfterDecimal = null;
    target.llLtp = null;
    target.edtQty = null;
    target.txtAngelHolding = null;
    target.llData = null;
  }
}
