/*
 * Wires the four text views of a SIP transaction row holder to views looked up by id in the row's
 * view, and clears them again on unbind. The constructor fills the holder's fields from the source
 * view. unbind takes the held target back once, nulls the same four fields, and refuses a second
 * call.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFSIPViewTransactionAdapter$MFSIPViewTransactionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by the first unbind, which is how
   * a repeated unbind is detected.
   */
  private MFSIPViewTransactionAdapter.MFSIPViewTransactionViewHolder target;

  @UiThread
  public MFSIPViewTransactionAdapter$MFSIPViewTransactionViewHolder_ViewBinding(
      MFSIPViewTransactionAdapter.MFSIPViewTransactionViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a TextView with this id inside source. The quoted field name is used in
    // the error raised when the view is missing or of another type.
    target.tvSIPTransactionInstallmentDate = Utils.findRequiredViewAsType(source, R.id.tv_sip_installment_date, "field 'tvSIPTransactionInstallmentDate'", TextView.class);
    target.tvSIPTransactionInvestment = Utils.findRequiredViewAsType(source, R.id.tv_sip_transaction_investment, "field 'tvSIPTransactionInvestment'", TextView.class);
    target.tvSIPTransactionInvestionUnit = Utils.findRequiredViewAsType(source, R.id.tv_sip_investment_unit, "field 'tvSIPTransactionInvestionUnit'", TextView.class);
    target.tvSIPTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tv_sip_transaction_status, "field 'tvSIPTransactionStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFSIPViewTransactionAdapter.MFSIPViewTransactionViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSIPTransactionInstallmentDate = null;
    target.tvSIPTransactionInvestment = null;
    target.tvSIPTransactionInvestionUnit = null;
    target.tvSIPTransactionStatus = null;
  }
}
