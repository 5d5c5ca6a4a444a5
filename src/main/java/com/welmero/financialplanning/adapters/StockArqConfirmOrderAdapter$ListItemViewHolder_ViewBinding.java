/*
 * Connects the row views of a confirm-order list holder to its fields, and later clears them. The
 * constructor finds each view in the inflated row by its id and stores it, cast to the declared
 * type, in the holder field of the same name. unbind then nulls the same twelve fields and may be
 * called only once per binding.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class StockArqConfirmOrderAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private StockArqConfirmOrderAdapter.ListItemViewHolder target;

  /**
   * Must run on the UI thread and receive the row's root view, because every lookup below searches
   * only inside source.
   */
  @UiThread
  public StockArqConfirmOrderAdapter$ListItemViewHolder_ViewBinding(StockArqConfirmOrderAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks the id or the
    // view has another type. The row layout must therefore contain all twelve ids with matching
    // view classes.
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
    target.txtLtpAfterDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_after_decimal, "field 'txtLtpAfterDecimal'", TextView.class);
    target.llLtp = Utils.findRequiredViewAsType(source, R.id.ll_ltp, "field 'llLtp'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txtQty'", CustomTextView.class);
    target.txtSeries = Utils.findRequiredViewAsType(source, R.id.txt_series, "field 'txtSeries'", CustomTextView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txt_action, "field 'txtAction'", CustomTextView.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_product_type, "field 'txtProductType'", CustomTextView.class);
    target.spinnerExchange = Utils.findRequiredViewAsType(source, R.id.spinner_exchange, "field 'spinnerExchange'", Spinner.class);
    target.spinnerOrderType = Utils.findRequiredViewAsType(source, R.id.spinner_order_type, "field 'spinnerOrderType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so its view fields can still
    // be nulled after the binding has let go of it.
    StockArqConfirmOrderAdapter.ListItemViewHolder target = this.target;
    // A second call finds null here and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the row's views be garbage collected even if the holder
    // object stays reachable.
    target.txtScripName = null;
    target.txtLtpBeforeDecimal = null;
    target.txtLtpAfterDecimal = null;
    target.llLtp = null;
    target.llData = null;
    target.edtPrice = null;
    target.txtQty = null;
    target.txtSeries = null;
    target.txtAction = null;
    target.txtProductType = null;
    target.spinnerExchange = null;
    target.spinnerOrderType = null;
  }
}
