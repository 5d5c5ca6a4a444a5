/*
 * Binds the views of a lifestyle-details form to fields of a
 * TermInsuranceLifestyleDetailsFragment, then clears them on unbind. The constructor resolves each
 * view by resource id under the source view, checks its class, and stores it in the fragment.
 * unbind later sets every one of those fields to null. The fragment should read these fields only
 * between the two calls.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Stores nothing but the fragment reference. All bound views go into the fragment's own fields,
 * which this class must be able to assign directly.
 */
public class TermInsuranceLifestyleDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor. Set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TermInsuranceLifestyleDetailsFragment target;

  /**
   * Must be called on the UI thread. The lookups run in the order written, and the first missing
   * or mistyped view throws and leaves the remaining fields unassigned.
   */
  @UiThread
  public TermInsuranceLifestyleDetailsFragment_ViewBinding(
      TermInsuranceLifestyleDetailsFragment target, View source) {
    this.target = target;

    // The field name and the id need not match: here the id steps_progressBar fills
    // stepsProgressBar. The quoted field name is what appears in the error message.
    target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.steps_progressBar, "field 'stepsProgressBar'", ProgressBar.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatTextView.class);
    // The view with id recycler_view_hobbies must be a RecyclerView, or the cast check throws.
    target.rvHobbies = Utils.findRequiredViewAsType(source, R.id.recycler_view_hobbies, "field 'rvHobbies'", RecyclerView.class);
    target.rg_smoking = Utils.findRequiredViewAsType(source, R.id.rg_smoking, "field 'rg_smoking'", RadioGroup.class);
    // spinner_how_many_cigarettes is stored in spinnerCigrate.
    target.spinnerCigrate = Utils.findRequiredViewAsType(source, R.id.spinner_how_many_cigarettes, "field 'spinnerCigrate'", AppCompatSpinner.class);
    target.hide_on_no_smoking = Utils.findRequiredViewAsType(source, R.id.hide_on_no_smoking, "field 'hide_on_no_smoking'", Group.class);
    // The id radio_terms_condition must resolve to an AppCompatCheckBox, not a radio button, for
    // this lookup to pass.
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.radio_terms_condition, "field 'cbTerms'", AppCompatCheckBox.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms_conditions, "field 'tvTerms'", AppCompatTextView.class);
    target.select_hobbies = Utils.findRequiredViewAsType(source, R.id.select_hobbies, "field 'select_hobbies'", AppCompatTextView.class);
    target.txt_smoker = Utils.findRequiredViewAsType(source, R.id.txt_smoker, "field 'txt_smoker'", AppCompatTextView.class);
    target.txt_how_many_cigarettes = Utils.findRequiredViewAsType(source, R.id.txt_how_many_cigarettes, "field 'txt_how_many_cigarettes'", AppCompatTextView.class);
    target.txt_how_many_year_cigarettes = Utils.findRequiredViewAsType(source, R.id.txt_how_many_year_cigarettes, "field 'txt_how_many_year_cigarettes'", AppCompatTextView.class);
    // The since fields are typed as AppCompatEditText, so the layout must place editable text
    // views under these ids.
    target.txt_since_smoking = Utils.findRequiredViewAsType(source, R.id.txt_since_smoking, "field 'txt_since_smoking'", AppCompatEditText.class);
    target.rg_alcohol = Utils.findRequiredViewAsType(source, R.id.rg_alcohol, "field 'rg_alcohol'", RadioGroup.class);
    target.rg_narcautics = Utils.findRequiredViewAsType(source, R.id.rg_narcautics, "field 'rg_narcautics'", RadioGroup.class);
    // Groups such as this one are bound like ordinary views, so the layout must define them under
    // the same source view.
    target.hide_on_no_alcohol = Utils.findRequiredViewAsType(source, R.id.hide_on_no_alcohol, "field 'hide_on_no_alcohol'", Group.class);
    target.txt_alcohol_type = Utils.findRequiredViewAsType(source, R.id.txt_alcohol_type, "field 'txt_alcohol_type'", AppCompatTextView.class);
    target.spinner_alcohol_type = Utils.findRequiredViewAsType(source, R.id.spinner_alcohol_type, "field 'spinner_alcohol_type'", AppCompatSpinner.class);
    target.txt_how_many_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_how_many_alcohol, "field 'txt_how_many_alcohol'", AppCompatTextView.class);
    target.spinner_how_many_alcohol = Utils.findRequiredViewAsType(source, R.id.spinner_how_many_alcohol, "field 'spinner_how_many_alcohol'", AppCompatSpinner.class);
    target.txt_how_many_year_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_how_many_year_alcohol, "field 'txt_how_many_year_alcohol'", AppCompatTextView.class);
    target.txt_since_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_since_alcohol, "field 'txt_since_alcohol'", AppCompatEditText.class);
    target.txt_alcohol = Utils.findRequiredViewAsType(source, R.id.txt_alcohol, "field 'txt_alcohol'", AppCompatTextView.class);
    target.txt_narcautics = Utils.findRequiredViewAsType(source, R.id.txt_narcautics, "field 'txt_narcautics'", AppCompatTextView.class);
  }

  /**
   * Annotated CallSuper: an override has to call this, or the listed fields keep their references.
   */
  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceLifestyleDetailsFragment target = this.target;
    // Calling unbind again throws here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is reset here, so the views can be freed while the fragment instance
    // remains.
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
  }
}
