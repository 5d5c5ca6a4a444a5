/*
 * Binds the single date text view of an MfDateAdapter.MfDateViewHolder by its id in the
 * constructor. unbind clears that field and the stored target. A second unbind call throws
 * IllegalStateException because the target is already null.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfDateAdapter$MfDateViewHolder_ViewBinding implements Unbinder {
  private MfDateAdapter.MfDateViewHolder target;

  @UiThread
  public MfDateAdapter$MfDateViewHolder_ViewBinding(MfDateAdapter.MfDateViewHolder target,
      View source) {
    this.target = target;

    target.tvItemViewMfDate = Utils.findRequiredViewAsType(source, R.id.tvItemView_mfDate, "field 'tvItemViewMfDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfDateAdapter.MfDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemViewMfDate = null;
  }
}
