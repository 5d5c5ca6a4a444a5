/*
 * Connects the family-details form fragment to its layout. It finds thirty-six views by id in the
 * source view, casts each one to its widget type and stores it in the fragment's fields, then
 * clears all of them in unbind. The form covers personal, contact, body, address, income,
 * medical-history and consumption entries plus a submit button. Many inputs come as an EditText
 * paired with its TextInputLayout wrapper, and both halves of each pair are bound as separate
 * fields.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class HealthInsuranceV2FamilyDetailsTabFragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2FamilyDetailsTabFragment target;

  @UiThread
  public HealthInsuranceV2FamilyDetailsTabFragment_ViewBinding(
      HealthInsuranceV2FamilyDetailsTabFragment target, View source) {
    // target is kept so that unbind can reach the same fragment, and a non-null value marks the
    // binding as still live.
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another
    // class. A layout missing any of these thirty-six views therefore fails here, at bind time,
    // instead of failing later on a null field.
    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_firstName, "field 'inputFirstName'", EditText.class);
    target.txtinputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_firstName, "field 'txtinputLayoutFirstName'", TextInputLayout.class);
    target.inputDob = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDob'", EditText.class);
    target.txtMedicalhistTitle = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_title, "field 'txtMedicalhistTitle'", TextView.class);
    target.spnHeightFit = Utils.findRequiredViewAsType(source, R.id.spnHeightFit, "field 'spnHeightFit'", Spinner.class);
    target.spnHeightIn = Utils.findRequiredViewAsType(source, R.id.spnHeightIn, "field 'spnHeightIn'", Spinner.class);
    // Two city inputs are bound: txtCity as an AutoCompleteTextView and inputCity as an EditText,
    // each with its own TextInputLayout. They are separate widgets and hold separate text.
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", AutoCompleteTextView.class);
    target.inputLayoutCity = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'inputLayoutCity'", TextInputLayout.class);
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", EditText.class);
    target.txtinputLayoutCity = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_city, "field 'txtinputLayoutCity'", TextInputLayout.class);
    target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_lastName, "field 'inputLastName'", EditText.class);
    target.txtinputLayoutLastName = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_lastName, "field 'txtinputLayoutLastName'", TextInputLayout.class);
    target.inputMobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'inputMobile'", EditText.class);
    target.txtinputLayoutMobile = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_mobile, "field 'txtinputLayoutMobile'", TextInputLayout.class);
    target.inputWeight = Utils.findRequiredViewAsType(source, R.id.input_weight, "field 'inputWeight'", EditText.class);
    target.txtinputLayoutWeight = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_weight, "field 'txtinputLayoutWeight'", TextInputLayout.class);
    // The yes/no medical-history answers and the four consumption choices are plain TextViews, not
    // Checkable widgets, so they have no checked state of their own.
    target.txtMedicalhistYes = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_yes, "field 'txtMedicalhistYes'", TextView.class);
    target.txtMedicalhistNo = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_no, "field 'txtMedicalhistNo'", TextView.class);
    target.txtConsumeAlc = Utils.findRequiredViewAsType(source, R.id.txt_consume_alc, "field 'txtConsumeAlc'", TextView.class);
    target.txtConsumeTbc = Utils.findRequiredViewAsType(source, R.id.txt_consume_tbc, "field 'txtConsumeTbc'", TextView.class);
    target.txtConsumePan = Utils.findRequiredViewAsType(source, R.id.txt_consume_pan, "field 'txtConsumePan'", TextView.class);
    target.txtConsumeNone = Utils.findRequiredViewAsType(source, R.id.txt_consume_none, "field 'txtConsumeNone'", TextView.class);
    target.spnMaritalStatus = Utils.findRequiredViewAsType(source, R.id.spnMaritalStatus, "field 'spnMaritalStatus'", Spinner.class);
    target.spnGender = Utils.findRequiredViewAsType(source, R.id.spnGender, "field 'spnGender'", Spinner.class);
    target.inputAddressLine1 = Utils.findRequiredViewAsType(source, R.id.input_addressLine1, "field 'inputAddressLine1'", EditText.class);
    target.inputAddressLine2 = Utils.findRequiredViewAsType(source, R.id.input_addressLine2, "field 'inputAddressLine2'", EditText.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    // The field name and the id are spelled differently here: input_pincode holds the EditText
    // whose id is inputPincode.
    target.input_pincode = Utils.findRequiredViewAsType(source, R.id.inputPincode, "field 'input_pincode'", EditText.class);
    target.inputLayoutPincode = Utils.findRequiredViewAsType(source, R.id.inputLayoutPincode, "field 'inputLayoutPincode'", TextInputLayout.class);
    // Watch the similar names. input_addressLine1 and input_addressLine2 hold the TextInputLayout
    // wrappers with ids inputLayoutAddressLine1 and inputLayoutAddressLine2, while
    // inputAddressLine1 and inputAddressLine2 above hold the EditTexts.
    target.input_addressLine1 = Utils.findRequiredViewAsType(source, R.id.inputLayoutAddressLine1, "field 'input_addressLine1'", TextInputLayout.class);
    target.input_addressLine2 = Utils.findRequiredViewAsType(source, R.id.inputLayoutAddressLine2, "field 'input_addressLine2'", TextInputLayout.class);
    // btnSubmitUpdate is only stored as a field. No click listener is attached here, so the
    // fragment has to set one itself for the button to respond.
    target.btnSubmitUpdate = Utils.findRequiredViewAsType(source, R.id.btnSubmitUpdate, "field 'btnSubmitUpdate'", Button.class);
    target.txtHightInTitle = Utils.findRequiredViewAsType(source, R.id.txt_hight_in_title, "field 'txtHightInTitle'", TextView.class);
    target.txtAnnualinInTitle = Utils.findRequiredViewAsType(source, R.id.txt_annualin_in_title, "field 'txtAnnualinInTitle'", TextView.class);
    target.spnAnuualIncome = Utils.findRequiredViewAsType(source, R.id.spnAnuualIncome, "field 'spnAnuualIncome'", Spinner.class);
    target.llAnualIncome = Utils.findRequiredViewAsType(source, R.id.llAnualIncome, "field 'llAnualIncome'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2FamilyDetailsTabFragment target = this.target;
    // A second unbind finds target already null and throws, because target is cleared right after
    // this check, before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment keeps no view
    // references once its view is gone. Any field added to the constructor needs a matching line
    // here.
    target.inputFirstName = null;
    target.txtinputLayoutFirstName = null;
    target.inputDob = null;
    target.txtMedicalhistTitle = null;
    target.spnHeightFit = null;
    target.spnHeightIn = null;
    target.txtCity = null;
    target.inputLayoutCity = null;
    target.inputCity = null;
    target.txtinputLayoutCity = null;
    target.inputLastName = null;
    target.txtinputLayoutLastName = null;
    target.inputMobile = null;
    target.txtinputLayoutMobile = null;
    target.inputWeight = null;
    target.txtinputLayoutWeight = null;
    target.txtMedicalhistYes = null;
    target.txtMedicalhistNo = null;
    target.txtConsumeAlc = null;
    target.txtConsumeTbc = null;
    target.txtConsumePan = null;
    target.txtConsumeNone = null;
    target.spnMaritalStatus = null;
    target.spnGender = null;
    target.inputAddressLine1 = null;
    target.inputAddressLine2 = null;
    target.llGender = null;
    target.input_pincode = null;
    target.inputLayoutPincode = null;
    target.input_addressLine1 = null;
    target.input_addressLine2 = null;
    target.btnSubmitUpdate = null;
    target.txtHightInTitle = null;
    target.txtAnnualinInTitle = null;
    target.spnAnuualIncome = null;
    target.llAnualIncome = null;
  }
}
