/*
 * Binds the seven views of one mandate row onto an MFSIPViewTransactionViewHolder by resource id,
 * and clears them on unbind. Required-view lookups fail while the binding is built if an id is
 * missing or its view is of another type. unbind nulls the stored target before the fields, so a
 * second call throws IllegalStateException.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFSIPOTMAdapter$MFSIPViewTransactionViewHolder_ViewBinding implements Unbinder {
  private MFSIPOTMAdapter.MFSIPViewTransactionViewHolder target;

  @UiThread
  public MFSIPOTMAdapter$MFSIPViewTransactionViewHolder_ViewBinding(MFSIPOTMAdapter.MFSIPViewTransactionViewHolder target,
      View source) {
    this.target = target;

    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", AppCompatTextView.class);
    target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", AppCompatTextView.class);
    target.tv_acct = Utils.findRequiredViewAsType(source, R.id.tv_acct, "field 'tv_acct'", AppCompatTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", AppCompatImageView.class);
    target.tv_mandateid = Utils.findRequiredViewAsType(source, R.id.tv_mandateid, "field 'tv_mandateid'", AppCompatTextView.class);
    // Row header that the adapter makes clickable.
    target.cl_header = Utils.findRequiredViewAsType(source, R.id.cl_header, "field 'cl_header'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFSIPOTMAdapter.MFSIPViewTransactionViewHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank = null;
    target.tv_amt = null;
    target.tv_acct = null;
    target.tv_status = null;
    target.img_arrow = null;
    target.tv_mandateid = null;
    target.cl_header = null;
  }
}
