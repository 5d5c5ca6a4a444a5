/*
 * Binds the five views of HealthInsurancePolicySchemeFragment by id and releases them again. The
 * constructor fills the fragment's annotated fields from the inflated layout. unbind sets the same
 * fields back to null and may run only once per binding.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsurancePolicySchemeFragment_ViewBinding implements Unbinder {
  private HealthInsurancePolicySchemeFragment target;

  @UiThread
  public HealthInsurancePolicySchemeFragment_ViewBinding(HealthInsurancePolicySchemeFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the call throw, with
    // the field named in the message.
    target.txtcomparePlan = Utils.findRequiredViewAsType(source, R.id.comparePlan, "field 'txtcomparePlan'", TextView.class);
    target.recyclerpolicy = Utils.findRequiredViewAsType(source, R.id.recyclerpolicy, "field 'recyclerpolicy'", RecyclerView.class);
    target.llSumInsured = Utils.findRequiredViewAsType(source, R.id.llSumInsured, "field 'llSumInsured'", RelativeLayout.class);
    target.recyclerfamilyDetails = Utils.findRequiredViewAsType(source, R.id.recyclerfamilyDetails, "field 'recyclerfamilyDetails'", RecyclerView.class);
    target.txtSumInsured = Utils.findRequiredViewAsType(source, R.id.txtSumInsured, "field 'txtSumInsured'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsurancePolicySchemeFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtcomparePlan = null;
    target.recyclerpolicy = null;
    target.llSumInsured = null;
    target.recyclerfamilyDetails = null;
    target.txtSumInsured = null;
  }
}
