/*
 * Binds the four row views of an EquitAndDeptViewHolder by id from the row's root view, and sets
 * them back to null on unbind. Each lookup throws if the view is absent or not of the expected
 * type, so the row layout must contain all four ids.
 */
package com.welmero.financialplanning.goal.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class EquitAndDeptAdapter$EquitAndDeptViewHolder_ViewBinding implements Unbinder {
  private EquitAndDeptAdapter.EquitAndDeptViewHolder target;

  @UiThread
  public EquitAndDeptAdapter$EquitAndDeptViewHolder_ViewBinding(
      EquitAndDeptAdapter.EquitAndDeptViewHolder target, View source) {
    this.target = target;

    target.imageViewBankIcon = Utils.findRequiredViewAsType(source, R.id.imageViewBankIcon, "field 'imageViewBankIcon'", AppCompatImageView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tvBankname, "field 'tvBankname'", AppCompatTextView.class);
    target.tvBankAmount = Utils.findRequiredViewAsType(source, R.id.tvBankAmount, "field 'tvBankAmount'", AppCompatTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquitAndDeptAdapter.EquitAndDeptViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target; each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBankIcon = null;
    target.tvBankname = null;
    target.tvBankAmount = null;
    target.container = null;
  }
}
