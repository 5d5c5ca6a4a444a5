/*
 * Connects ViewTransactionFragment's RecyclerView and TextView fields to views in the inflated
 * layout, and disconnects them again. The constructor looks up each view by id and fails if it is
 * missing or of the wrong type. unbind nulls both fields and the stored target. A second unbind
 * therefore throws, so bind and unbind must be called in pairs.
 */
package com.welmero.financialplanning.fragments.viewTransactionActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ViewTransactionFragment_ViewBinding implements Unbinder {
  private ViewTransactionFragment target;

  @UiThread
  public ViewTransactionFragment_ViewBinding(ViewTransactionFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent or
    // its view cannot be cast; the quoted field name appears in that message.
    target.rvViewTransaction = Utils.findRequiredViewAsType(source, R.id.rv_fragviewtransaction_view, "field 'rvViewTransaction'", RecyclerView.class);
    target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txt_fragviewtransaction_norecord, "field 'txtNoRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewTransactionFragment target = this.target;
    // target is cleared at 225, so this detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvViewTransaction = null;
    target.txtNoRecord = null;
  }
}
