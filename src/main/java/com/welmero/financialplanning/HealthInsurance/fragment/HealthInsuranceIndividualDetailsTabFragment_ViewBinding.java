/*
 * Binds the views of a per-member details layout, thirty-three in all, to fields of
 * HealthInsuranceIndividualDetailsTabFragment. The constructor assigns each field from a typed
 * lookup under the root view, and unbind() nulls every one of them. The fields are text inputs
 * with their TextInputLayout wrappers, five ImageViews and their LinearLayout, five CheckBoxes,
 * two Spinners, two AutoCompleteTextViews and an error TextView. Each instance is meant to bind
 * once and unbind once.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class HealthInsuranceIndividualDetailsTabFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind() sets it to null, which marks the bindings as cleared and makes any
   * later unbind() call fail.
   */
  private HealthInsuranceIndividualDetailsTabFragment target;

  /**
   * source must be the inflated root holding every id below. A missing id, or a view that is not
   * the named class, makes Utils.findRequiredViewAsType throw IllegalStateException naming the
   * field, so the constructor fails rather than leaving a field null.
   */
  @UiThread
  public HealthInsuranceIndividualDetailsTabFragment_ViewBinding(
      HealthInsuranceIndividualDetailsTabFragment target, View source) {
    this.target = target;

    // Most text inputs come in pairs: the EditText holds the value and its TextInputLayout is a
    // separate field, found through a txtinput_layout_* id.
    target.edtinputHeight = Utils.findRequiredViewAsType(source, R.id.input_height, "field 'edtinputHeight'", EditText.class);
    target.txtinputLayoutHeight = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_height, "field 'txtinputLayoutHeight'", TextInputLayout.class);
    target.edtinputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'edtinputCity'", EditText.class);
    // This city layout uses txtinput_layout_city, while the other fragment's binding looks up
    // input_layout_city; the ids differ even though the field names match.
    target.txtinputLayoutCity = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_city, "field 'txtinputLayoutCity'", TextInputLayout.class);
    target.edtinputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'edtinputEmail'", EditText.class);
    target.txtinputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_email, "field 'txtinputLayoutEmail'", TextInputLayout.class);
    target.edtinputWeight = Utils.findRequiredViewAsType(source, R.id.input_weight, "field 'edtinputWeight'", EditText.class);
    target.txtinputLayoutWeight = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_weight, "field 'txtinputLayoutWeight'", TextInputLayout.class);
    target.edtinputPincode = Utils.findRequiredViewAsType(source, R.id.input_pincode, "field 'edtinputPincode'", EditText.class);
    target.txtinputLayoutPincode = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_pincode, "field 'txtinputLayoutPincode'", TextInputLayout.class);
    target.edtinputMobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'edtinputMobile'", EditText.class);
    target.txtinputLayoutMobile = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_mobile, "field 'txtinputLayoutMobile'", TextInputLayout.class);
    // Five ImageViews bound by their own ids, with the LinearLayout llannualIncome bound
    // separately after them.
    target.annual03 = Utils.findRequiredViewAsType(source, R.id.annual03, "field 'annual03'", ImageView.class);
    target.annual35 = Utils.findRequiredViewAsType(source, R.id.annual35, "field 'annual35'", ImageView.class);
    target.annual510 = Utils.findRequiredViewAsType(source, R.id.annual510, "field 'annual510'", ImageView.class);
    target.annual01015 = Utils.findRequiredViewAsType(source, R.id.annual01015, "field 'annual01015'", ImageView.class);
    target.annual15gt = Utils.findRequiredViewAsType(source, R.id.annual15gt, "field 'annual15gt'", ImageView.class);
    target.llannualIncome = Utils.findRequiredViewAsType(source, R.id.llannualIncome, "field 'llannualIncome'", LinearLayout.class);
    // Five independent CheckBoxes; the binding only fetches them and attaches no listeners or
    // grouping.
    target.tobaccoCheck = Utils.findRequiredViewAsType(source, R.id.tobaccoCheck, "field 'tobaccoCheck'", CheckBox.class);
    target.chkBeer = Utils.findRequiredViewAsType(source, R.id.chkBeer, "field 'chkBeer'", CheckBox.class);
    target.chkHardLiqour = Utils.findRequiredViewAsType(source, R.id.chkHardLiqour, "field 'chkHardLiqour'", CheckBox.class);
    target.chkWine = Utils.findRequiredViewAsType(source, R.id.chkWine, "field 'chkWine'", CheckBox.class);
    target.panmasalaCheck = Utils.findRequiredViewAsType(source, R.id.panmasalaCheck, "field 'panmasalaCheck'", CheckBox.class);
    target.edtinputFirstName = Utils.findRequiredViewAsType(source, R.id.input_firstName, "field 'edtinputFirstName'", EditText.class);
    target.txtinputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_firstName, "field 'txtinputLayoutFirstName'", TextInputLayout.class);
    target.edtinputLastName = Utils.findRequiredViewAsType(source, R.id.input_lastName, "field 'edtinputLastName'", EditText.class);
    target.txtinputLayoutLastName = Utils.findRequiredViewAsType(source, R.id.txtinput_layout_lastName, "field 'txtinputLayoutLastName'", TextInputLayout.class);
    // The Spinners are bound as bare views; their adapters and selections are not set here.
    target.spnGender = Utils.findRequiredViewAsType(source, R.id.spnGender, "field 'spnGender'", Spinner.class);
    target.spnMarital = Utils.findRequiredViewAsType(source, R.id.spnMarital, "field 'spnMarital'", Spinner.class);
    // The state AutoCompleteTextView and the bare txtCity field use the same ids as in the other
    // fragment's binding. Each binding searches only its own source root, so the two do not clash.
    target.txtinputState = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'txtinputState'", AutoCompleteTextView.class);
    target.txtinputLayoutState = Utils.findRequiredViewAsType(source, R.id.input_layout_state, "field 'txtinputLayoutState'", TextInputLayout.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", AutoCompleteTextView.class);
    // The last lookup binds a standalone TextView, not a TextInputLayout, for the last-name error.
    target.txtErrorLName = Utils.findRequiredViewAsType(source, R.id.txtErrorLName, "field 'txtErrorLName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceIndividualDetailsTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind() throws at the null
    // check above.
    this.target = null;

    // Releases every view reference set in the constructor, in the same order, so the fragment
    // holds no views once its view is destroyed. A field added to the constructor but not here
    // would stay set after unbind().
    target.edtinputHeight = null;
    target.txtinputLayoutHeight = null;
    target.edtinputCity = null;
    target.txtinputLayoutCity = null;
    target.edtinputEmail = null;
    target.txtinputLayoutEmail = null;
    target.edtinputWeight = null;
    target.txtinputLayoutWeight = null;
    target.edtinputPincode = null;
    target.txtinputLayoutPincode = null;
    target.edtinputMobile = null;
    target.txtinputLayoutMobile = null;
    target.annual03 = null;
    target.annual35 = null;
    target.annual510 = null;
    target.annual01015 = null;
    target.annual15gt = null;
    target.llannualIncome = null;
    // The CheckBox fields are released with the rest; nothing here clears their checked state,
    // only the fragment's reference to them.
    target.tobaccoCheck = null;
    target.chkBeer = null;
    target.chkHardLiqour = null;
    target.chkWine = null;
    target.panmasalaCheck = null;
    target.edtinputFirstName = null;
    target.txtinputLayoutFirstName = null;
    target.edtinputLastName = null;
    target.txtinputLayoutLastName = null;
    target.spnGender = null;
    target.spnMarital = null;
    target.txtinputState = null;
    target.txtinputLayoutState = null;
    target.txtCity = null;
    // The error TextView is the last field nulled, matching the last lookup in the constructor.
    target.txtErrorLName = null;
  }
}
