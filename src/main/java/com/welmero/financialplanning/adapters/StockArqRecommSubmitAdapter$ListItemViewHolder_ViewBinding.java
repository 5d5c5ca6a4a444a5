/*
 * Attaches the eight views of one stock recommendation row to the matching fields of a
 * StockArqRecommSubmitAdapter.ListItemViewHolder, and detaches them later. The constructor finds
 * each view by id inside the given row view and casts it to the field's type. unbind nulls the
 * holder's fields so they no longer hold the views, and it may run only once per binding.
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

public class StockArqRecommSubmitAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value here is what marks the
   * bindings as cleared.
   */
  private StockArqRecommSubmitAdapter.ListItemViewHolder target;

  @UiThread
  public StockArqRecommSubmitAdapter$ListItemViewHolder_ViewBinding(
      StockArqRecommSubmitAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source or the view is not of the given
    // class, so a row layout without any of these ids fails when the holder is created.
    target.chkArq = Utils.findRequiredViewAsType(source, R.id.chk_arq, "field 'chkArq'", CheckBox.class);
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
    target.txtLtpAfterDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_after_decimal, "field 'txtLtpAfterDecimal'", TextView.class);
    target.llLtp = Utils.findRequiredViewAsType(source, R.id.ll_ltp, "field 'llLtp'", LinearLayout.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txtQty'", TextView.class);
    target.txtAllocation = Utils.findRequiredViewAsType(source, R.id.txt_allocation, "field 'txtAllocation'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqRecommSubmitAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkArq = null;
    target.txtScripName = null;
    target.txtLtpBeforeDecimal = null;
    target.txtLtpAfterDecimal = null;
    target.llLtp = null;
    target.edtAmount = null;
    target.txtQty = null;
    target.txtAllocation = null;
  }
}
