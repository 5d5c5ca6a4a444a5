/*
 * Binds the lifestyle edit dialog fragment's view fields to views in an inflated layout, and
 * clears them again later. The constructor looks up each id under the given root view and assigns
 * the cast result to the matching field on the target. unbind nulls those same fields so the
 * fragment holds no references to views it no longer shows. Create one binding per inflated layout
 * and call unbind at most once, since a second call throws.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceLifestyleEditDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here marks the
   * bindings as released, which is exactly what the guard in unbind tests.
   */
  private TermInsuranceLifestyleEditDetailsDialogFragment target;

  /**
   * Must run on the UI thread with source as the root of the inflated layout. Butterknife's
   * findRequiredViewAsType throws IllegalStateException when an id is absent or its view has a
   * different type, so a layout mismatch makes construction fail rather than leave a field null.
   */
  @UiThread
  public TermInsuranceLifestyleEditDetailsDialogFragment_ViewBinding(
      TermInsuranceLifestyleEditDetailsDialogFragment target, View source) {
    this.target = target;

    // The quoted description passed with each lookup is used only to name the field in the
    // exception message when the lookup fails.
    target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.steps_progressBar, "field 'stepsProgressBar'", ProgressBar.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatTextView.class);
    target.rvHobbies = Utils.findRequiredViewAsType(source, R.id.recycler_view_hobbies, "field 'rvHobbies'", RecyclerView.class);
    target.rg_smoking = Utils.findRequiredViewAsType(source, R.id.rg_smoking, "field 'rg_smoking'", RadioGroup.class);
    target.spinnerCigrate = Utils.findRequiredViewAsType(source, R.id.spinner_how_many_cigarettes, "field 'spinnerCigrate'", AppCompatSpinner.class);
    // Constraint layout Group fields let the fragment change the visibility of all the views a
    // group references through a single field.
    target.hide_on_no_smoking = Utils.findRequiredViewAsType(source, R.id.hide_on_no_smoking, "field 'hide_on_no_smoking'", Group.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.radio_terms_condition, "field 'cbTerms'", AppCompatCheckBox.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms_conditions, "field 'tvTerms'", AppCompatTextView.class);
    target.select_hobbies = Utils.findRequiredViewAsType(source, R.id.select_hobbies, "field 'select_hobbies'", AppCompatTextView.class);
    target.txt_smoker = Utils.findRequiredViewAsType(source, R.id.txt_smoker, "field 'txt_smoker'", AppCompatTextView.class);
    target.txt_how_many_cigarettes = Utils.findRequiredViewAsType(source, R.id.txt_how_many_cigarettes, "field 'txt_how_many_cigarettes'", AppCompatTextView.class);
    target.txt_how_many_year_cigarettes = Utils.findRequiredViewAsType(source, R.id.txt_how_many_year_cigarettes, "field 'txt_how_many_year_cigarettes'", AppCompatTextView.class);
    // The "since" fields are edit texts while the neighbouring labels are text views, so code that
    // reads entered values must use these two types.
    target.txt_since_smoking = Utils.findRequiredViewAsType(source, R.id.txt_since_smoking, "field 'txt_since_smoking'", AppCompatEditText.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.edit_hide_group, "field 'group'", Group.class);
    target.rg_alcohol = Utils.findRequiredViewAsType(source, R.id.rg_alcohol, "field 'rg_alcohol'", RadioGroup.class);
    target.rg_narcautics = Utils.findRequiredViewAsType(source, R.id.rg_narcautics, "field 'rg_narcautics'", RadioGroup.class);
    target.hide_on_no_alcohol = Utils.findRequiredViewAsType(source, R.id.hide_on_no_alcohol, "field 'hide_on_no_alcohol'", Group.class);
    target.txt_alcohol_type = Utils.findRequiredViewAsType(source, R.id.txt_alcohol_type, "field 'txt_alcohol_type'", AppCompatTextView.class);
    target.spinner_alcohol_type = Utils.findRequiredViewAsType(source, R.id.spinner_alcohol_type, "field 'spinner_alcohol_type'", AppCompatSpinner.class);
    target.txt_how_many_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_how_many_alcohol, "field 'txt_how_many_alcohol'", AppCompatTextView.class);
    target.spinner_how_many_alcohol = Utils.findRequiredViewAsType(source, R.id.spinner_how_many_alcohol, "field 'spinner_how_many_alcohol'", AppCompatSpinner.class);
    target.txt_how_many_year_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_how_many_year_alcohol, "field 'txt_how_many_year_alcohol'", AppCompatTextView.class);
    target.txt_since_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_since_alcohol, "field 'txt_since_alcohol'", AppCompatEditText.class);
    target.txt_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_alcohol, "field 'txt_alcohol'", AppCompatTextView.class);
    target.txt_narcautics = Utils.findRequiredViewAsType(source, R.id.txt_narcautics, "field 'txt_narcautics'", AppCompatTextView.class);
    target.txt_medical_details = Utils.findRequiredViewAsType(source, R.id.txt_medical_details, "field 'txt_medical_details'", AppCompatTextView.class);
    target.imageViewCloseDialog = Utils.findRequiredViewAsType(source, R.id.imageViewCloseDialog, "field 'imageViewCloseDialog'", AppCompatImageView.class);
    target.label_yes = Utils.findRequiredViewAsType(source, R.id.label_yes, "field 'label_yes'", AppCompatRadioButton.class);
    target.label_no = Utils.findRequiredViewAsType(source, R.id.label_no, "field 'label_no'", AppCompatRadioButton.class);
    // Last binding; any new field bound above also needs a matching reset in unbind, or the
    // fragment keeps a reference to a view it no longer shows.
    target.container_terms_and_condition = Utils.findRequiredViewAsType(source, R.id.container_terms_and_condition, "field 'container_terms_and_condition'", LinearLayoutCompat.class);
  }

  /**
   * Marked CallSuper so any subclass that overrides unbind must still call this version for the
   * fields here to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceLifestyleEditDetailsDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are reset, so every later unbind hits the
    // guard above.
    this.target = null;

    // Resets, in the same order, every field the constructor assigned, matching the list above one
    // to one.
    target.stepsProgressBar = null;
    target.btn_next = null;
    target.rvHobbies = null;
    target.rg_smoking = null;
    target.spinnerCigrate = null;
    target.hide_on_no_smoking = null;
    target.cbTerms = null;
    target.tvTerms = null;
    target.select_hobbies = null;
    target.txt_smoker = null;
    target.txt_how_many_cigarettes = null;
    target.txt_how_many_year_cigarettes = null;
    target.txt_since_smoking = null;
    target.group = null;
    target.rg_alcohol = null;
    target.rg_narcautics = null;
    target.hide_on_no_alcohol = null;
    target.txt_alcohol_type = null;
    target.spinner_alcohol_type = null;
    target.txt_how_many_alcohol = null;
    target.spinner_how_many_alcohol = null;
    target.txt_how_many_year_alcohol = null;
    target.txt_since_alcohol = null;
    target.txt_alcohol = null;
    target.txt_narcautics = null;
    target.txt_medical_details = null;
    target.imageViewCloseDialog = null;
    target.label_yes = null;
    target.label_no = null;
    target.container_terms_and_condition = null;
  }
}
