/*
 * Binds a proposer edit dialog fragment's fields to the views in its layout and releases them
 * again. The constructor resolves each id in source and stores the view in target, and unbind sets
 * the same fields back to null. unbind can run only once. The bound views cover personal, family,
 * contact, address, identity, height and weight inputs, plus the step progress views, the close
 * icon and two ConstraintLayout groups.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceProposerEditDetailsDialogFragment_ViewBinding implements Unbinder {
  private TermInsuranceProposerEditDetailsDialogFragment target;

  /**
   * A lookup fails with an exception naming the quoted field if an id is absent or its view has
   * another class. Several names differ from their ids: edt_email, edt_fathers_name,
   * edt_mothers_name, edt_mobile_no, edt_address and edt_pan_no are bound to txt_ ids, and
   * btn_next to btn_next_step1.
   */
  @UiThread
  public TermInsuranceProposerEditDetailsDialogFragment_ViewBinding(
      TermInsuranceProposerEditDetailsDialogFragment target, View source) {
    this.target = target;

    target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.steps_progressBar, "field 'stepsProgressBar'", ProgressBar.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'edt_email'", AppCompatEditText.class);
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", AppCompatEditText.class);
    target.steps_text_textview = Utils.findRequiredViewAsType(source, R.id.steps_text_textview, "field 'steps_text_textview'", AppCompatTextView.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", AppCompatEditText.class);
    target.edt_gender = Utils.findRequiredViewAsType(source, R.id.edt_gender, "field 'edt_gender'", AppCompatSpinner.class);
    target.edt_marital_status = Utils.findRequiredViewAsType(source, R.id.edt_marital_status, "field 'edt_marital_status'", AppCompatSpinner.class);
    target.txt_select_education = Utils.findRequiredViewAsType(source, R.id.txt_select_education, "field 'txt_select_education'", AppCompatSpinner.class);
    target.txt_select_occupation = Utils.findRequiredViewAsType(source, R.id.txt_select_occupation, "field 'txt_select_occupation'", AppCompatSpinner.class);
    target.edt_fathers_name = Utils.findRequiredViewAsType(source, R.id.txt_fathers_name, "field 'edt_fathers_name'", AppCompatEditText.class);
    target.edt_mothers_name = Utils.findRequiredViewAsType(source, R.id.txt_mothers_name, "field 'edt_mothers_name'", AppCompatEditText.class);
    target.edt_mobile_no = Utils.findRequiredViewAsType(source, R.id.txt_mobile_no, "field 'edt_mobile_no'", AppCompatEditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'edt_address'", AppCompatEditText.class);
    target.edt_pincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edt_pincode'", AppCompatEditText.class);
    // txt_city is bound as an AutoCompleteTextView, unlike the other text inputs, which are edit
    // texts.
    target.txt_city = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txt_city'", AutoCompleteTextView.class);
    target.edt_pan_no = Utils.findRequiredViewAsType(source, R.id.txt_pan_no, "field 'edt_pan_no'", AppCompatEditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next_step1, "field 'btn_next'", AppCompatTextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.edit_hide_group, "field 'group'", Group.class);
    target.imageViewCloseDialog = Utils.findRequiredViewAsType(source, R.id.imageViewCloseDialog, "field 'imageViewCloseDialog'", AppCompatImageView.class);
    target.edt_spouse_name = Utils.findRequiredViewAsType(source, R.id.edt_spouse_name, "field 'edt_spouse_name'", AppCompatEditText.class);
    target.spouse_group = Utils.findRequiredViewAsType(source, R.id.spouse_group, "field 'spouse_group'", Group.class);
    // txt_dob is an edit text here, while the nominee binding binds the same id as a plain text
    // view.
    target.txt_dob = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'txt_dob'", AppCompatEditText.class);
    // Height is taken through two spinners, while weight is a free-text field.
    target.sp_select_height_ft = Utils.findRequiredViewAsType(source, R.id.sp_select_height_ft, "field 'sp_select_height_ft'", AppCompatSpinner.class);
    target.sp_select_height_in = Utils.findRequiredViewAsType(source, R.id.sp_select_height_in, "field 'sp_select_height_in'", AppCompatSpinner.class);
    target.edt_weight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edt_weight'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceProposerEditDetailsDialogFragment target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor one to one, so any field bound there needs a matching null
    // here.
    target.stepsProgressBar = null;
    target.edt_email = null;
    target.edt_first_name = null;
    target.steps_text_textview = null;
    target.edt_last_name = null;
    target.edt_gender = null;
    target.edt_marital_status = null;
    target.txt_select_education = null;
    target.txt_select_occupation = null;
    target.edt_fathers_name = null;
    target.edt_mothers_name = null;
    target.edt_mobile_no = null;
    target.edt_address = null;
    target.edt_pincode = null;
    target.txt_city = null;
    target.edt_pan_no = null;
    target.btn_next = null;
    target.group = null;
    target.imageViewCloseDialog = null;
    target.edt_spouse_name = null;
    target.spouse_group = null;
    target.txt_dob = null;
    target.sp_select_height_ft = null;
    target.sp_select_height_in = null;
    target.edt_weight = null;
  }
}
