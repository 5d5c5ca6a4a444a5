/*
 * Looks up txtIfsc in an IfscSearchAdapter row view when ButterKnife.bind runs for the holder, and
 * unbind clears it. A second unbind throws because target is already null.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class IfscSearchAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private IfscSearchAdapter.ListItemViewHolder target;

  @UiThread
  public IfscSearchAdapter$ListItemViewHolder_ViewBinding(
      IfscSearchAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception thrown when the ID is absent or is not a
    // TextView.
    target.txtIfsc = Utils.findRequiredViewAsType(source, R.id.txt_ifsc, "field 'txtIfsc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IfscSearchAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIfsc = null;
  }
}
