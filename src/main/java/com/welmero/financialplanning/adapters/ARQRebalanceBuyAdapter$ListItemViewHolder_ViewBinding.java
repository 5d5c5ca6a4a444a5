/*
 * Connects the views of one buy row to the holder's annotated fields, using ButterKnife's
 * Unbinder. The constructor fills every field from the inflated row, and unbind clears them;
 * unbind may run only once.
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

public class ARQRebalanceBuyAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private ARQRebalanceBuyAdapter.ListItemViewHolder target;

  @UiThread
  public ARQRebalanceBuyAdapter$ListItemViewHolder_ViewBinding(
      ARQRebalanceBuyAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup by id in source throws an exception, using the quoted field name, if the view is
    // missing or is not of the given class. A layout without any one of these six ids therefore
    // cannot bind.
    target.chkArq = Utils.findRequiredViewAsType(source, R.id.chk_arq, "field 'chkArq'", CheckBox.class);
    target.edtQty = Utils.findRequiredViewAsType(source, R.id.edt_qty, "field 'edtQty'", EditText.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtLtp = Utils.findRequiredViewAsType(source, R.id.txt_ltp, "field 'txtLtp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARQRebalanceBuyAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call stops at the null check
    // above.
    this.target = null;

    target.chkArq = null;
    target.edtQty = null;
    target.llData = null;
    target.txtScripName = null;
    target.txtAmount = null;
    target.txtLtp = null;
  }
}
