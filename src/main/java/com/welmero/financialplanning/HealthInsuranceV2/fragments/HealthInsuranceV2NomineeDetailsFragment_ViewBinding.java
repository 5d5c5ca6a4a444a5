/*
 * Looks up each of the nominee fragment's fifteen view fields by resource id and assigns it into
 * the fragment. unbind later nulls the same fields. Each lookup is a required view of a fixed
 * type, so a layout without one of these ids, or with a differently typed view under it, fails
 * when binding is constructed.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class HealthInsuranceV2NomineeDetailsFragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2NomineeDetailsFragment target;

  @UiThread
  public HealthInsuranceV2NomineeDetailsFragment_ViewBinding(
      HealthInsuranceV2NomineeDetailsFragment target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    // Lookup order does not matter; each field is resolved independently from the inflated source
    // view.
    target.inputFullname = Utils.findRequiredViewAsType(source, R.id.input_fullname, "field 'inputFullname'", EditText.class);
    target.txtinputLayoutFullname = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_fullname, "field 'txtinputLayoutFullname'", TextInputLayout.class);
    target.txtMedicalhistTitle = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_title, "field 'txtMedicalhistTitle'", TextView.class);
    target.spnRelationship = Utils.findRequiredViewAsType(source, R.id.spnRelationship, "field 'spnRelationship'", Spinner.class);
    target.txtMedicalhistTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_title1, "field 'txtMedicalhistTitle1'", TextView.class);
    target.spnHeSheLiveWith = Utils.findRequiredViewAsType(source, R.id.spnHeSheLiveWith, "field 'spnHeSheLiveWith'", Spinner.class);
    target.txtMedicalhistTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_title2, "field 'txtMedicalhistTitle2'", TextView.class);
    target.spnHeSheMinor = Utils.findRequiredViewAsType(source, R.id.spnHeSheMinor, "field 'spnHeSheMinor'", Spinner.class);
    target.inputGaurdianName = Utils.findRequiredViewAsType(source, R.id.input_gaurdianName, "field 'inputGaurdianName'", EditText.class);
    target.txtinputLayoutGaurdianName = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_gaurdianName, "field 'txtinputLayoutGaurdianName'", TextInputLayout.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", AutoCompleteTextView.class);
    target.inputLayoutCity = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'inputLayoutCity'", TextInputLayout.class);
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", EditText.class);
    target.txtinputLayoutCity = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_city, "field 'txtinputLayoutCity'", TextInputLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2NomineeDetailsFragment target = this.target;
    // A second unbind sees the nulled target and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields marks this binding as released, even if a
    // later assignment fails.
    this.target = null;

    // These assignments mirror the constructor's assignments one for one; a field added to the
    // constructor needs a matching line here.
    target.inputFullname = null;
    target.txtinputLayoutFullname = null;
    target.txtMedicalhistTitle = null;
    target.spnRelationship = null;
    target.txtMedicalhistTitle1 = null;
    target.spnHeSheLiveWith = null;
    target.txtMedicalhistTitle2 = null;
    target.spnHeSheMinor = null;
    target.inputGaurdianName = null;
    target.txtinputLayoutGaurdianName = null;
    target.txtCity = null;
    target.inputLayoutCity = null;
    target.inputCity = null;
    target.txtinputLayoutCity = null;
    target.txtNext = null;
  }
}
