/*
 * Connects the row holder's widget fields to views inside an inflated row, and later detaches
 * them. The constructor looks up twelve views by resource id and stores each one in the matching
 * field of the holder. unbind nulls those same fields and drops the holder reference. One instance
 * serves one holder, and unbind may be called only once.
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

@SuppressWarnings("UnusedDeclaration")
public class ExperienceArqConfirmOrderAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private ExperienceArqConfirmOrderAdapter.ListItemViewHolder target;

  @UiThread
  public ExperienceArqConfirmOrderAdapter$ListItemViewHolder_ViewBinding(
      ExperienceArqConfirmOrderAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and checks the view's class. The quoted text names the
    // field in the error raised when the view is missing or has another type, so a layout that
    // lacks one of these ids fails here rather than later through a null field.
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
    ExperienceArqConfirmOrderAdapter.ListItemViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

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
