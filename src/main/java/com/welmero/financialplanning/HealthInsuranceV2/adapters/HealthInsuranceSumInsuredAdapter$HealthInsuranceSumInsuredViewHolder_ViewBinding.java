/*
 * Butter Knife view binding for the sum-insured row: the constructor finds txtSumAssured in the
 * row view and stores it on the holder, and unbind clears it.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceSumInsuredAdapter$HealthInsuranceSumInsuredViewHolder_ViewBinding implements Unbinder {
  private HealthInsuranceSumInsuredAdapter.HealthInsuranceSumInsuredViewHolder target;

  @UiThread
  public HealthInsuranceSumInsuredAdapter$HealthInsuranceSumInsuredViewHolder_ViewBinding(HealthInsuranceSumInsuredAdapter.HealthInsuranceSumInsuredViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view is not an AppCompatTextView.
    target.txtSumAssured = Utils.findRequiredViewAsType(source, R.id.txtSumAssured, "field 'txtSumAssured'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceSumInsuredAdapter.HealthInsuranceSumInsuredViewHolder target = this.target;
    // Binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSumAssured = null;
  }
}
