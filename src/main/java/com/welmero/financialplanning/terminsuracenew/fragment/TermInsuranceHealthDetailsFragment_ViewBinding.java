/*
 * Binds four views of TermInsuranceHealthDetailsFragment from a root view and releases them again.
 * Each lookup needs the id to exist in source and the view to have the stated class, or the
 * constructor throws, so the fragment's layout must define all four ids.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * @Purpose : This class is used to view binding of Fragment of health details
 */
public class TermInsuranceHealthDetailsFragment_ViewBinding implements Unbinder {
  private TermInsuranceHealthDetailsFragment target;

  @UiThread
  public TermInsuranceHealthDetailsFragment_ViewBinding(TermInsuranceHealthDetailsFragment target,
      View source) {
    this.target = target;

    target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.steps_progressBar, "field 'stepsProgressBar'", ProgressBar.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next_step1, "field 'btn_next'", AppCompatTextView.class);
    target.recyclerviewIllness = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerviewIllness'", RecyclerView.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.first_question_one, "field 'questionText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceHealthDetailsFragment target = this.target;
    // target is set to null just below, so a repeated unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code such as onMethodCallback or onResponse that touches these views
    // meets null fields.
    target.stepsProgressBar = null;
    target.btn_next = null;
    target.recyclerviewIllness = null;
    target.questionText = null;
  }
}
