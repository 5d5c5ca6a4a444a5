/*
 * Binds the Aadhaar update dialog's views to the fields of an
 * MFUpdateAadhaarDialogFragmentABTesting and later releases them. The constructor looks up each
 * view by id in the given root view and assigns it to the matching field on the fragment. unbind
 * then nulls every one of those fields. The two calls must run in that order, and unbind only
 * once: the binding holds the fragment in its target field between them and clears it on the first
 * unbind.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each instance serves one fragment and one inflated view, and nothing here rebinds, so a new view
 * needs a new binding.
 */
public class MFUpdateAadhaarDialogFragmentABTesting_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and it doubles as the flag that tells
   * unbind whether it has already run.
   */
  private MFUpdateAadhaarDialogFragmentABTesting target;

  /**
   * Runs on the UI thread against an inflated layout. Every lookup is required: ButterKnife's
   * findRequiredViewAsType throws IllegalStateException naming the field when an id is missing or
   * the view is not of the stated class. The layout must therefore contain all of these ids with
   * these view types.
   */
  @UiThread
  public MFUpdateAadhaarDialogFragmentABTesting_ViewBinding(
      MFUpdateAadhaarDialogFragmentABTesting target, View source) {
    this.target = target;

    // Lookups are independent of one another, so an exception part way through leaves the earlier
    // fields set and the later ones untouched.
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtTitle'", TextView.class);
    target.txtWhatsapp = Utils.findRequiredViewAsType(source, R.id.txt_whatsapp, "field 'txtWhatsapp'", AppCompatTextView.class);
    target.tvCloseIconMfdetails = Utils.findRequiredViewAsType(source, R.id.tvCloseIcon_mfdetails, "field 'tvCloseIconMfdetails'", CustomTextView.class);
    target.inputAadharName = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_name, "field 'inputAadharName'", TextInputLayout.class);
    target.inputAadharNo = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_no, "field 'inputAadharNo'", TextInputLayout.class);
    target.inputAadharDob = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_dob, "field 'inputAadharDob'", TextInputLayout.class);
    target.inputAddressLine1 = Utils.findRequiredViewAsType(source, R.id.input_address_line1, "field 'inputAddressLine1'", TextInputLayout.class);
    target.inputAddressLine2 = Utils.findRequiredViewAsType(source, R.id.input_address_line2, "field 'inputAddressLine2'", TextInputLayout.class);
    target.inputAddressLine3 = Utils.findRequiredViewAsType(source, R.id.input_address_line3, "field 'inputAddressLine3'", TextInputLayout.class);
    // City and state have TextInputLayout wrappers like the other inputs, but their inner views
    // are the AutoCompleteTextView fields autoCity and autoState bound below rather than EditText
    // fields.
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", TextInputLayout.class);
    target.inputState = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'inputState'", TextInputLayout.class);
    target.inputPostalCode = Utils.findRequiredViewAsType(source, R.id.input_postal_code, "field 'inputPostalCode'", TextInputLayout.class);
    target.edtAadharName = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_name, "field 'edtAadharName'", EditText.class);
    target.edtAadharNo = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_no, "field 'edtAadharNo'", EditText.class);
    target.edtAadharDob = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_dob, "field 'edtAadharDob'", EditText.class);
    target.edtAddressLine1 = Utils.findRequiredViewAsType(source, R.id.edt_address_line1, "field 'edtAddressLine1'", EditText.class);
    target.edtAddressLine2 = Utils.findRequiredViewAsType(source, R.id.edt_address_line2, "field 'edtAddressLine2'", EditText.class);
    target.edtAddressLine3 = Utils.findRequiredViewAsType(source, R.id.edt_address_line3, "field 'edtAddressLine3'", EditText.class);
    target.edtPostalCode = Utils.findRequiredViewAsType(source, R.id.edt_postal_code, "field 'edtPostalCode'", EditText.class);
    target.autoCity = Utils.findRequiredViewAsType(source, R.id.auto_city, "field 'autoCity'", AutoCompleteTextView.class);
    target.autoState = Utils.findRequiredViewAsType(source, R.id.auto_state, "field 'autoState'", AutoCompleteTextView.class);
    // The group and its two buttons are bound separately, so code can read the checked id from the
    // group or test each button directly.
    target.radioGroupUploadAdd = Utils.findRequiredViewAsType(source, R.id.radio_group_upload_add, "field 'radioGroupUploadAdd'", RadioGroup.class);
    target.radioAadhar = Utils.findRequiredViewAsType(source, R.id.radio_aadhaar, "field 'radioAadhar'", RadioButton.class);
    target.radioOtherUpload = Utils.findRequiredViewAsType(source, R.id.radio_other_upload, "field 'radioOtherUpload'", RadioButton.class);
    target.btnAadharSubmit = Utils.findRequiredViewAsType(source, R.id.btn_aadhaar_submit, "field 'btnAadharSubmit'", Button.class);
    target.recState = Utils.findRequiredViewAsType(source, R.id.rec_state, "field 'recState'", RecyclerView.class);
    target.recCity = Utils.findRequiredViewAsType(source, R.id.rec_city, "field 'recCity'", RecyclerView.class);
    target.ivAadharFront = Utils.findRequiredViewAsType(source, R.id.iv_aadhar_front, "field 'ivAadharFront'", AppCompatImageView.class);
    target.ivAadharBack = Utils.findRequiredViewAsType(source, R.id.iv_aadhar_back, "field 'ivAadharBack'", AppCompatImageView.class);
    target.recAadhaarFront = Utils.findRequiredViewAsType(source, R.id.rec_aadhaar_front, "field 'recAadhaarFront'", RecyclerView.class);
    target.recAadhaarBack = Utils.findRequiredViewAsType(source, R.id.rec_aadhaar_back, "field 'recAadhaarBack'", RecyclerView.class);
    target.btnAadhaarFileSubmit = Utils.findRequiredViewAsType(source, R.id.btn_aadhaar_file_submit, "field 'btnAadhaarFileSubmit'", Button.class);
    target.layoutAadharDetail = Utils.findRequiredViewAsType(source, R.id.layout_aadhar_detail, "field 'layoutAadharDetail'", LinearLayout.class);
    target.layoutAadharDetailUpload = Utils.findRequiredViewAsType(source, R.id.layout_aadhar_detail_upload, "field 'layoutAadharDetailUpload'", LinearLayout.class);
    target.layoutDocImages = Utils.findRequiredViewAsType(source, R.id.layout_doc_images, "field 'layoutDocImages'", LinearLayout.class);
    target.layoutAadhaarWhatsapp = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_whatsapp, "field 'layoutAadhaarWhatsapp'", LinearLayout.class);
  }

  /**
   * Releases the view references so the fragment no longer holds the view hierarchy. CallSuper
   * requires any subclass that overrides this to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MFUpdateAadhaarDialogFragmentABTesting target = this.target;
    // A second call fails instead of doing nothing: calling unbind twice throws on the second
    // call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is read into a local first, so the field can be cleared at once while the steps
    // below still have the fragment to work on.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added there must also be
    // added here, or it keeps its view after unbind.
    target.svContainer = null;
    target.txtTitle = null;
    target.txtWhatsapp = null;
    target.tvCloseIconMfdetails = null;
    target.inputAadharName = null;
    target.inputAadharNo = null;
    target.inputAadharDob = null;
    target.inputAddressLine1 = null;
    target.inputAddressLine2 = null;
    target.inputAddressLine3 = null;
    target.inputCity = null;
    target.inputState = null;
    target.inputPostalCode = null;
    target.edtAadharName = null;
    target.edtAadharNo = null;
    target.edtAadharDob = null;
    target.edtAddressLine1 = null;
    target.edtAddressLine2 = null;
    target.edtAddressLine3 = null;
    target.edtPostalCode = null;
    target.autoCity = null;
    target.autoState = null;
    target.radioGroupUploadAdd = null;
    target.radioAadhar = null;
    target.radioOtherUpload = null;
    target.btnAadharSubmit = null;
    target.recState = null;
    target.recCity = null;
    target.ivAadharFront = null;
    target.ivAadharBack = null;
    target.recAadhaarFront = null;
    target.recAadhaarBack = null;
    target.btnAadhaarFileSubmit = null;
    target.layoutAadharDetail = null;
    target.layoutAadharDetailUpload = null;
    target.layoutDocImages = null;
    target.layoutAadhaarWhatsapp = null;
  }
}
