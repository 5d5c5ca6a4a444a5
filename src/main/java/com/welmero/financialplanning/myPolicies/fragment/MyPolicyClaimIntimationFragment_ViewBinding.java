/*
 * Connects the claim-intimation fragment's view fields to its inflated layout and later detaches
 * them. The constructor looks up each view by id in the source view and writes it straight into
 * the fragment, so those fragment fields cannot be private; unbind reverses this by nulling the
 * same fields. Calls must come in order: one construction, then at most one unbind, since a second
 * unbind throws.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyClaimIntimationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private MyPolicyClaimIntimationFragment target;

  /**
   * Runs on the UI thread; source must contain every id below, or construction throws partway and
   * leaves the fields assigned before the failing lookup already set.
   */
  @UiThread
  public MyPolicyClaimIntimationFragment_ViewBinding(MyPolicyClaimIntimationFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; a missing view or a view
    // of another type throws, and the quoted field description names the field in that error
    // message.
    target.txtPolicyNumberValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyNumberValue, "field 'txtPolicyNumberValue'", AppCompatTextView.class);
    target.txtPolicyHolderNameValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyHolderNameValue, "field 'txtPolicyHolderNameValue'", AppCompatTextView.class);
    target.txtPolicyHolderAddressValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyHolderAddressValue, "field 'txtPolicyHolderAddressValue'", EditText.class);
    target.RecyclePersonAdmit = Utils.findRequiredViewAsType(source, R.id.RecyclePersonAdmit, "field 'RecyclePersonAdmit'", RecyclerView.class);
    target.inputDateOfAdmission = Utils.findRequiredViewAsType(source, R.id.input_date_of_admission, "field 'inputDateOfAdmission'", EditText.class);
    // The hospital city and state fields are read from the ids input_policy_city and
    // input_policy_state, so the layout must keep those ids under these names even though the
    // fields say hospital.
    target.inputHospitalCity = Utils.findRequiredViewAsType(source, R.id.input_policy_city, "field 'inputHospitalCity'", AutoCompleteTextView.class);
    target.inputHospitalState = Utils.findRequiredViewAsType(source, R.id.input_policy_state, "field 'inputHospitalState'", AutoCompleteTextView.class);
    target.inputHospitalName = Utils.findRequiredViewAsType(source, R.id.input_hospital_name, "field 'inputHospitalName'", AutoCompleteTextView.class);
    target.inputClaimReason = Utils.findRequiredViewAsType(source, R.id.input_claim_reason, "field 'inputClaimReason'", EditText.class);
    target.radioClaimProcessCashless = Utils.findRequiredViewAsType(source, R.id.radio_claim_process_cashless, "field 'radioClaimProcessCashless'", RadioButton.class);
    target.radioPolicyClaimProcessReimbursement = Utils.findRequiredViewAsType(source, R.id.radio_policy_claim_process_reimbursement, "field 'radioPolicyClaimProcessReimbursement'", RadioButton.class);
    target.radioPolicyHospitalisationTypePlanned = Utils.findRequiredViewAsType(source, R.id.radio_policy_hospitalisation_type_planned, "field 'radioPolicyHospitalisationTypePlanned'", RadioButton.class);
    target.radioPolicyHospitalisationTypeEmergency = Utils.findRequiredViewAsType(source, R.id.radio_policy_hospitalisation_type_emergency, "field 'radioPolicyHospitalisationTypeEmergency'", RadioButton.class);
    target.inputContactDetails = Utils.findRequiredViewAsType(source, R.id.input_contact_details, "field 'inputContactDetails'", EditText.class);
    target.recPolicyPersonInform = Utils.findRequiredViewAsType(source, R.id.rec_policy_person_inform, "field 'recPolicyPersonInform'", RecyclerView.class);
    target.inputFullName = Utils.findRequiredViewAsType(source, R.id.input_full_name, "field 'inputFullName'", EditText.class);
    target.spinnerPersonInform = Utils.findRequiredViewAsType(source, R.id.spinner_person_inform, "field 'spinnerPersonInform'", Spinner.class);
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'inputPhoneNumber'", EditText.class);
    target.txtPolicySubmitIntimation = Utils.findRequiredViewAsType(source, R.id.txt_policy_submit_intimation, "field 'txtPolicySubmitIntimation'", TextView.class);
    target.llOtherInformedPerson = Utils.findRequiredViewAsType(source, R.id.ll_other_informed_person, "field 'llOtherInformedPerson'", LinearLayout.class);
    target.scrollPolicyDetails = Utils.findRequiredViewAsType(source, R.id.scroll_policy_details, "field 'scrollPolicyDetails'", ScrollView.class);
    // The txtChange views are only stored in fields here; no click listener is attached by this
    // binding.
    target.txtChangeState = Utils.findRequiredViewAsType(source, R.id.txtChangeState, "field 'txtChangeState'", AppCompatTextView.class);
    target.txtChangeCity = Utils.findRequiredViewAsType(source, R.id.txtChangeCity, "field 'txtChangeCity'", AppCompatTextView.class);
    target.txtChangeHospital = Utils.findRequiredViewAsType(source, R.id.txtChangeHospital, "field 'txtChangeHospital'", AppCompatTextView.class);
    target.txtChangeReason = Utils.findRequiredViewAsType(source, R.id.txtChangeReason, "field 'txtChangeReason'", AppCompatTextView.class);
    target.txtChangeDate = Utils.findRequiredViewAsType(source, R.id.txtChangeDate, "field 'txtChangeDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyClaimIntimationFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the work marks this binding as spent, so the check above catches
    // any later call.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy; these
    // fields then stay null until a new binding is made, so fragment code must not touch them in
    // between.
    target.txtPolicyNumberValue = null;
    target.txtPolicyHolderNameValue = null;
    target.txtPolicyHolderAddressValue = null;
    target.RecyclePersonAdmit = null;
    target.inputDateOfAdmission = null;
    target.inputHospitalCity = null;
    target.inputHospitalState = null;
    target.inputHospitalName = null;
    target.inputClaimReason = null;
    target.radioClaimProcessCashless = null;
    target.radioPolicyClaimProcessReimbursement = null;
    target.radioPolicyHospitalisationTypePlanned = null;
    target.radioPolicyHospitalisationTypeEmergency = null;
    target.inputContactDetails = null;
    target.recPolicyPersonInform = null;
    target.inputFullName = null;
    target.spinnerPersonInform = null;
    target.inputPhoneNumber = null;
    target.txtPolicySubmitIntimation = null;
    target.llOtherInformedPerson = null;
    target.scrollPolicyDetails = null;
    target.txtChangeState = null;
    target.txtChangeCity = null;
    target.txtChangeHospital = null;
    target.txtChangeReason = null;
    target.txtChangeDate = null;
  }
}
