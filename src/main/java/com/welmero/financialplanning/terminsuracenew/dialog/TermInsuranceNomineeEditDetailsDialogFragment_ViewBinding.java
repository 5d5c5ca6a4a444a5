/*
 * Connects a nominee edit dialog fragment to the views in its layout and later clears those
 * references. The constructor looks up each view by id in source and assigns it to the matching
 * field of target. unbind nulls the same fields so the fragment no longer holds the views. unbind
 * may run once per binding; a second call throws.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.view.View;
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

public class TermInsuranceNomineeEditDetailsDialogFragment_ViewBinding implements Unbinder {
  private TermInsuranceNomineeEditDetailsDialogFragment target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws if the id is missing from source
   * or the view is not of the given class; the quoted text names the field in that error. Field
   * names do not always match ids: txt_guardian_name is bound to txt_title_guardian_name, group to
   * edit_hide_group, and the txt_select_ fields are spinners.
   */
  @UiThread
  public TermInsuranceNomineeEditDetailsDialogFragment_ViewBinding(
      TermInsuranceNomineeEditDetailsDialogFragment target, View source) {
    this.target = target;

    target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.steps_progressBar, "field 'stepsProgressBar'", ProgressBar.class);
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", AppCompatEditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", AppCompatEditText.class);
    target.txt_select_relation = Utils.findRequiredViewAsType(source, R.id.txt_select_relation, "field 'txt_select_relation'", AppCompatSpinner.class);
    target.txt_select_answer_lives = Utils.findRequiredViewAsType(source, R.id.txt_select_answer_lives, "field 'txt_select_answer_lives'", AppCompatSpinner.class);
    target.txt_select_answer_for_minor = Utils.findRequiredViewAsType(source, R.id.txt_select_answer_for_minor, "field 'txt_select_answer_for_minor'", AppCompatSpinner.class);
    target.edt_guardian_name = Utils.findRequiredViewAsType(source, R.id.edt_guardian_name, "field 'edt_guardian_name'", AppCompatEditText.class);
    target.txt_guardian_name = Utils.findRequiredViewAsType(source, R.id.txt_title_guardian_name, "field 'txt_guardian_name'", AppCompatTextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatTextView.class);
    target.steps_text_textview = Utils.findRequiredViewAsType(source, R.id.steps_text_textview, "field 'steps_text_textview'", AppCompatTextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.edit_hide_group, "field 'group'", Group.class);
    target.imageViewCloseDialog = Utils.findRequiredViewAsType(source, R.id.imageViewCloseDialog, "field 'imageViewCloseDialog'", AppCompatImageView.class);
    target.edt_gender = Utils.findRequiredViewAsType(source, R.id.edt_gender, "field 'edt_gender'", AppCompatSpinner.class);
    target.txt_dob = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'txt_dob'", AppCompatTextView.class);
    target.txt_nominee_details = Utils.findRequiredViewAsType(source, R.id.txt_nominee_details, "field 'txt_nominee_details'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceNomineeEditDetailsDialogFragment target = this.target;
    // target doubles as the bound flag. It is read into a local, checked and cleared before the
    // fields are nulled, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other.
    target.stepsProgressBar = null;
    target.edt_first_name = null;
    target.edt_last_name = null;
    target.txt_select_relation = null;
    target.txt_select_answer_lives = null;
    target.txt_select_answer_for_minor = null;
    target.edt_guardian_name = null;
    target.txt_guardian_name = null;
    target.btn_next = null;
    target.steps_text_textview = null;
    target.group = null;
    target.imageViewCloseDialog = null;
    target.edt_gender = null;
    target.txt_dob = null;
    target.txt_nominee_details = null;
  }
}
