/*
 * Binds each view field of a transaction row holder to its view in the row layout, and clears them
 * again on unbind. The constructor looks up all ten ids under the given source view and stores
 * them on the target. unbind then nulls the same fields, so the holder stops referring to those
 * views.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ViewTransactionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null once unbind has run.
   */
  private ViewTransactionAdapter.ListItemViewHolder target;

  @UiThread
  public ViewTransactionAdapter$ListItemViewHolder_ViewBinding(ViewTransactionAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when an id is missing or has
    // another view type, so the layout must contain all ten views with these types.
    target.txtSegment = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_segment, "field 'txtSegment'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_bankname, "field 'txtBankName'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_amount, "field 'txtAmount'", TextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_date, "field 'txtDateTime'", TextView.class);
    target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_accountnumber, "field 'txtAccountNumber'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_status, "field 'txtStatus'", TextView.class);
    target.llChildView = Utils.findRequiredViewAsType(source, R.id.ll_fragviewtransaction_childview, "field 'llChildView'", LinearLayout.class);
    target.llParentView = Utils.findRequiredViewAsType(source, R.id.ll_fragviewtransaction_parentview, "field 'llParentView'", LinearLayout.class);
    target.txtReferenceNumber = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_refnumber, "field 'txtReferenceNumber'", TextView.class);
    target.txtApprovedAmount = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_approved, "field 'txtApprovedAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTransactionAdapter.ListItemViewHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding keeps no reference to the holder.
    this.target = null;

    target.txtSegment = null;
    target.txtBankName = null;
    target.txtAmount = null;
    target.txtDateTime = null;
    target.txtAccountNumber = null;
    target.txtStatus = null;
    target.llChildView = null;
    target.llParentView = null;
    target.txtReferenceNumber = null;
    target.txtApprovedAmount = null;
  }
}
