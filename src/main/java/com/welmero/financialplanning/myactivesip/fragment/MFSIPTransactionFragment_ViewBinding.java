/*
 * Connects MFSIPTransactionFragment's two view fields to views in a layout and clears them again.
 * The constructor looks each one up by id in source and throws if a view is missing or of the
 * wrong type. unbind nulls both fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFSIPTransactionFragment_ViewBinding implements Unbinder {
  private MFSIPTransactionFragment target;

  @UiThread
  public MFSIPTransactionFragment_ViewBinding(MFSIPTransactionFragment target, View source) {
    this.target = target;

    target.rvMFSIPTransactions = Utils.findRequiredViewAsType(source, R.id.rv_mf_sip_transaction, "field 'rvMFSIPTransactions'", RecyclerView.class);
    target.tvMFSIPSchemeName = Utils.findRequiredViewAsType(source, R.id.tv_sip_scheme_name, "field 'tvMFSIPSchemeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFSIPTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvMFSIPTransactions = null;
    target.tvMFSIPSchemeName = null;
  }
}
