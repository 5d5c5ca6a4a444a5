/*
 * Binds the views of the edit-details dialog layout to the dialog fragment's fields, and releases
 * them later. The constructor resolves each required id under the source view and stores the typed
 * view on the target. unbind reverses this by nulling those fields once. The binding's private
 * target reference is set at construction and cleared by the first unbind, which makes any later
 * unbind throw. A missing id or a view of the wrong type stops construction with an
 * IllegalStateException that names the field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class HealthInsuranceV2EditDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the dialog fragment from construction until unbind; null afterwards.
   */
  private HealthInsuranceV2EditDetailsDialogFragment target;

  /**
   * Runs on the UI thread after the dialog's layout is inflated into source. Lookups run top to
   * bottom, and the first one that fails throws and leaves the rest unassigned.
   */
  @UiThread
  public HealthInsuranceV2EditDetailsDialogFragment_ViewBinding(
      HealthInsuranceV2EditDetailsDialogFragment target, View source) {
    this.target = target;

    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_firstName, "field 'inputFirstName'", EditText.class);
    target.txtinputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_firstName, "field 'txtinputLayoutFirstName'", TextInputLayout.class);
    // The date-of-birth field is looked up as AppCompatEditText, a narrower type than the EditText
    // used for the other inputs, so the layout must supply that class or a subclass.
    target.inputDob = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDob'", AppCompatEditText.class);
    target.txtHightInTitle = Utils.findRequiredViewAsType(source, R.id.txt_hight_in_title, "field 'txtHightInTitle'", TextView.class);
    // The two height spinners, spnHeightFit and spnHeightIn, are separate required views, each
    // paired with a title TextView bound beside it.
    target.spnHeightFit = Utils.findRequiredViewAsType(source, R.id.spnHeightFit, "field 'spnHeightFit'", Spinner.class);
    target.txtHightFtTitle = Utils.findRequiredViewAsType(source, R.id.txt_hight_ft_title, "field 'txtHightFtTitle'", TextView.class);
    target.spnHeightIn = Utils.findRequiredViewAsType(source, R.id.spnHeightIn, "field 'spnHeightIn'", Spinner.class);
    target.spnMaritalStatus = Utils.findRequiredViewAsType(source, R.id.spnMaritalStatus, "field 'spnMaritalStatus'", Spinner.class);
    // City is bound twice over: txtCity as an AutoCompleteTextView inside inputLayoutCity, and
    // inputCity as an EditText inside txtinputLayoutCity. All four ids must exist in the layout.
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
    target.spnGender = Utils.findRequiredViewAsType(source, R.id.spnGender, "field 'spnGender'", Spinner.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.llGender, "field 'llGender'", LinearLayout.class);
    target.inputAddressLine1 = Utils.findRequiredViewAsType(source, R.id.input_addressLine1, "field 'inputAddressLine1'", EditText.class);
    target.inputLayoutAddressLine1 = Utils.findRequiredViewAsType(source, R.id.inputLayoutAddressLine1, "field 'inputLayoutAddressLine1'", TextInputLayout.class);
    target.inputAddressLine2 = Utils.findRequiredViewAsType(source, R.id.input_addressLine2, "field 'inputAddressLine2'", EditText.class);
    target.inputLayoutAddressLine2 = Utils.findRequiredViewAsType(source, R.id.inputLayoutAddressLine2, "field 'inputLayoutAddressLine2'", TextInputLayout.class);
    target.inputPincode = Utils.findRequiredViewAsType(source, R.id.inputPincode, "field 'inputPincode'", EditText.class);
    target.inputLayoutPincode = Utils.findRequiredViewAsType(source, R.id.inputLayoutPincode, "field 'inputLayoutPincode'", TextInputLayout.class);
    target.txtMedicalhistTitle = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_title, "field 'txtMedicalhistTitle'", TextView.class);
    // The yes and no options for medical history are bound as TextViews, not as radio buttons. Any
    // selection handling on them lies outside this binding.
    target.txtMedicalhistYes = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_yes, "field 'txtMedicalhistYes'", TextView.class);
    target.txtMedicalhistNo = Utils.findRequiredViewAsType(source, R.id.txt_medicalhist_no, "field 'txtMedicalhistNo'", TextView.class);
    // The four consumption options are each bound as their own TextView, and all four ids are
    // required.
    target.txtConsumeAlc = Utils.findRequiredViewAsType(source, R.id.txt_consume_alc, "field 'txtConsumeAlc'", TextView.class);
    target.txtConsumeTbc = Utils.findRequiredViewAsType(source, R.id.txt_consume_tbc, "field 'txtConsumeTbc'", TextView.class);
    target.txtConsumePan = Utils.findRequiredViewAsType(source, R.id.txt_consume_pan, "field 'txtConsumePan'", TextView.class);
    target.txtConsumeNone = Utils.findRequiredViewAsType(source, R.id.txt_consume_none, "field 'txtConsumeNone'", TextView.class);
    target.tvTitleUpdateDetails = Utils.findRequiredViewAsType(source, R.id.tvTitle_updateDetails, "field 'tvTitleUpdateDetails'", TextView.class);
    // The field name differs from its id, imageHealthViewCloseDialog, and the lookup goes by the
    // id. Renaming the field does not change which view is found.
    target.imageViewCloseDialog = Utils.findRequiredViewAsType(source, R.id.imageHealthViewCloseDialog, "field 'imageViewCloseDialog'", AppCompatImageView.class);
    target.btnSubmitUpdate = Utils.findRequiredViewAsType(source, R.id.btnSubmitUpdate, "field 'btnSubmitUpdate'", Button.class);
    target.txtAnnualinInTitle = Utils.findRequiredViewAsType(source, R.id.txt_annualin_in_title, "field 'txtAnnualinInTitle'", TextView.class);
    target.spnAnuualIncome = Utils.findRequiredViewAsType(source, R.id.spnAnuualIncome, "field 'spnAnuualIncome'", Spinner.class);
    target.llAnualIncome = Utils.findRequiredViewAsType(source, R.id.llAnualIncome, "field 'llAnualIncome'", LinearLayout.class);
  }

  /**
   * Overrides must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after the binding's own field is cleared on the
    // next lines.
    HealthInsuranceV2EditDetailsDialogFragment target = this.target;
    // Guards against a repeated unbind by throwing instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments one for one, so a field added there must also be
    // cleared here.
    target.inputFirstName = null;
    target.txtinputLayoutFirstName = null;
    target.inputDob = null;
    target.txtHightInTitle = null;
    target.spnHeightFit = null;
    target.txtHightFtTitle = null;
    target.spnHeightIn = null;
    target.spnMaritalStatus = null;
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
    target.spnGender = null;
    target.llGender = null;
    target.inputAddressLine1 = null;
    target.inputLayoutAddressLine1 = null;
    target.inputAddressLine2 = null;
    target.inputLayoutAddressLine2 = null;
    target.inputPincode = null;
    target.inputLayoutPincode = null;
    target.txtMedicalhistTitle = null;
    target.txtMedicalhistYes = null;
    target.txtMedicalhistNo = null;
    target.txtConsumeAlc = null;
    target.txtConsumeTbc = null;
    target.txtConsumePan = null;
    target.txtConsumeNone = null;
    target.tvTitleUpdateDetails = null;
    target.imageViewCloseDialog = null;
    target.btnSubmitUpdate = null;
    target.txtAnnualinInTitle = null;
    target.spnAnuualIncome = null;
    target.llAnualIncome = null;
  }
}
