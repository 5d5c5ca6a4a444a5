/*
 * Binds the six view fields of an existing-goal row holder to the views with matching ids in a row
 * layout, and clears them again on unbind. The constructor looks up each view by id through
 * Utils.findRequiredViewAsType, which fails if a view is missing or is of another type. unbind
 * then nulls the stored target and every field, so a binding can be released only once.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpExistingGoalAssessmentSummeryAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FpExistingGoalAssessmentSummeryAdapter.ItemHolder target;

  @UiThread
  public FpExistingGoalAssessmentSummeryAdapter$ItemHolder_ViewBinding(
      FpExistingGoalAssessmentSummeryAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup passes the field's name as its description, so a missing or mistyped view
    // reports which field failed.
    target.m_imgGoalLogo = Utils.findRequiredViewAsType(source, R.id.img_goal_logo, "field 'm_imgGoalLogo'", AppCompatImageView.class);
    target.m_txtGoalTitle = Utils.findRequiredViewAsType(source, R.id.txt_goal_title, "field 'm_txtGoalTitle'", AppCompatTextView.class);
    target.m_txtRequiredAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_required_amount_value, "field 'm_txtRequiredAmountValue'", AppCompatTextView.class);
    target.m_txtTargetDateValue = Utils.findRequiredViewAsType(source, R.id.txt_target_date_value, "field 'm_txtTargetDateValue'", AppCompatTextView.class);
    target.m_txtShortfalAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_shortfal_amount_value, "field 'm_txtShortfalAmountValue'", AppCompatTextView.class);
    target.m_imgMoreOption = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'm_imgMoreOption'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpExistingGoalAssessmentSummeryAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields are nulled, which marks the binding as
    // released.
    this.target = null;

    target.m_imgGoalLogo = null;
    target.m_txtGoalTitle = null;
    target.m_txtRequiredAmountValue = null;
    target.m_txtTargetDateValue = null;
    target.m_txtShortfalAmountValue = null;
    target.m_imgMoreOption = null;
  }
}
