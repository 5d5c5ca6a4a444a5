/*
 * Wires seven views of an individual-details layout into fields of
 * HealthInsuranceIndividualDetailsFragment and later clears them again. The constructor looks each
 * view up by id under the given root and assigns it. unbind() releases the fragment and nulls the
 * same fields. Build the binding once per inflated view and unbind it once.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class HealthInsuranceIndividualDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it becomes null in unbind(), which is how a repeated
   * unbind() is detected.
   */
  private HealthInsuranceIndividualDetailsFragment target;

  /**
   * Each Butter Knife lookup throws IllegalStateException, naming the quoted field, if its id is
   * absent under source or the view is not of the given class, so the layout must contain all
   * seven ids.
   */
  @UiThread
  public HealthInsuranceIndividualDetailsFragment_ViewBinding(
      HealthInsuranceIndividualDetailsFragment target, View source) {
    this.target = target;

    target.spnNumberOfMembers = Utils.findRequiredViewAsType(source, R.id.number_of_members, "field 'spnNumberOfMembers'", Spinner.class);
    target.recyclerIndiInfo = Utils.findRequiredViewAsType(source, R.id.recyclerIndiInfo, "field 'recyclerIndiInfo'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.txtinputstate = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'txtinputstate'", AutoCompleteTextView.class);
    target.txtinputLayoutState = Utils.findRequiredViewAsType(source, R.id.input_layout_state, "field 'txtinputLayoutState'", TextInputLayout.class);
    target.txtinputLayoutCity = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'txtinputLayoutCity'", TextInputLayout.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceIndividualDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is read and cleared before the fields are touched, so a second call hits the
    // null check and throws instead of running again.
    this.target = null;

    // Nulls exactly the fields the constructor set, so the fragment keeps no views after its
    // hierarchy is gone; add any new field to both lists.
    target.spnNumberOfMembers = null;
    target.recyclerIndiInfo = null;
    target.btnNext = null;
    target.txtinputstate = null;
    target.txtinputLayoutState = null;
    target.txtinputLayoutCity = null;
    target.txtCity = null;
  }
}
