/*
 * Connects the submit row holder of ExperienceArqGoldSubmitAdapter to its views. The constructor
 * looks up the checkbox, amount field, scheme name, price parts, quantity and allocation views by
 * resource ID and stores them in the holder's fields, and unbind clears them. The holder's
 * constructor needs these fields filled by ButterKnife.bind before it attaches the amount watcher
 * to edtAmount.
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

public class ExperienceArqGoldSubmitAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private ExperienceArqGoldSubmitAdapter.ListItemViewHolder target;

  @UiThread
  public ExperienceArqGoldSubmitAdapter$ListItemViewHolder_ViewBinding(ExperienceArqGoldSubmitAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another class throws with the quoted field name, so row creation
    // fails at once.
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

  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqGoldSubmitAdapter.ListItemViewHolder target = this.target;
    // Only the first unbind proceeds; later calls throw because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row views, including edtAmount with its attached text
    // watcher.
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
