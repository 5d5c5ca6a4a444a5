/*
 * Binds the nine views of one stock-selection row, including a checkbox and an amount field, to
 * ExperienceArqStockSubmitAdapter.ListItemViewHolder. The constructor finds each view by id in the
 * row, and unbind() later drops the holder reference and nulls each field, only once.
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

/**
 * Returned by ButterKnife's bind call so the row's view references can be released later.
 */
public class ExperienceArqStockSubmitAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private ExperienceArqStockSubmitAdapter.ListItemViewHolder target;

  @UiThread
  public ExperienceArqStockSubmitAdapter$ListItemViewHolder_ViewBinding(ExperienceArqStockSubmitAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup casts the view found under source to the named type and throws, naming the
    // field, if the id is absent from the row layout.
    target.chkArq = Utils.findRequiredViewAsType(source, R.id.chk_arq, "field 'chkArq'", CheckBox.class);
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
    target.txtLtpAfterDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_after_decimal, "field 'txtLtpAfterDecimal'", TextView.class);
    target.llLtp = Utils.findRequiredViewAsType(source, R.id.ll_ltp, "field 'llLtp'", LinearLayout.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txt_qty, "field 'txtQty'", TextView.class);
    target.txtAllocation = Utils.findRequiredViewAsType(source, R.id.txt_allocation, "field 'txtAllocation'", CustomTextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  /**
   * Drops every view reference held by the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqStockSubmitAdapter.ListItemViewHolder target = this.target;
    // Calling unbind twice throws here because target was nulled by the first call.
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
    target.llData = null;
  }
}
