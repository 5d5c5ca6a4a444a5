/*
 * Fills the four view fields of a retirement assumption row from its layout and clears them on
 * unbind. Each lookup requires the view to exist with the stated class, so a missing or retyped
 * view fails when the holder is built. unbind() may run only once.
 */
package com.welmero.financialplanning.goal.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class RetirementAssumptionAdapter$AssumptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null after unbind and used to reject repeat calls.
   */
  private RetirementAssumptionAdapter.AssumptionViewHolder target;

  @UiThread
  public RetirementAssumptionAdapter$AssumptionViewHolder_ViewBinding(
      RetirementAssumptionAdapter.AssumptionViewHolder target, View source) {
    this.target = target;

    target.imageViewIconRetrAssumptions = Utils.findRequiredViewAsType(source, R.id.imageViewIconRetrAssumptions, "field 'imageViewIconRetrAssumptions'", AppCompatImageView.class);
    target.tvTitleAssumptions = Utils.findRequiredViewAsType(source, R.id.tvTitleAssumptions, "field 'tvTitleAssumptions'", AppCompatTextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvCurrent, "field 'tvCurrent'", AppCompatTextView.class);
    // The view must be an AppCompatEditText in the layout, because the adapter attaches text
    // watchers to this field.
    target.etAtRetirement = Utils.findRequiredViewAsType(source, R.id.etAtRetirement, "field 'etAtRetirement'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetirementAssumptionAdapter.AssumptionViewHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIconRetrAssumptions = null;
    target.tvTitleAssumptions = null;
    target.tvCurrent = null;
    target.etAtRetirement = null;
  }
}
