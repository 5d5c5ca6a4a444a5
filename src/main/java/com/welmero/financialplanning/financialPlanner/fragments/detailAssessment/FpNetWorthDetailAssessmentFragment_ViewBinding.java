/*
 * Binds eighteen view fields of a net worth assessment fragment to views found in a given root
 * view, then clears them when unbind is called. The constructor fills each field once, and unbind
 * resets each one to null, so both methods must list the same fields. Field names mix prefixed and
 * unprefixed forms and must match the fragment's declarations exactly. A binding serves one bind
 * and one unbind, and a second unbind throws.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;

public class FpNetWorthDetailAssessmentFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. This null state is the only guard against a repeated unbind.
   */
  private FpNetWorthDetailAssessmentFragment target;

  /**
   * UI thread only. If any id is missing from source, or any view is of a different class, the
   * library throws at once and names the field through the quoted text.
   */
  @UiThread
  public FpNetWorthDetailAssessmentFragment_ViewBinding(
      FpNetWorthDetailAssessmentFragment target, View source) {
    this.target = target;

    target.m_cvCreateGoal = Utils.findRequiredViewAsType(source, R.id.cv_create_goal, "field 'm_cvCreateGoal'", CardView.class);
    target.m_groupCreateGoal = Utils.findRequiredViewAsType(source, R.id.group_create_goal, "field 'm_groupCreateGoal'", Group.class);
    // The amount is shown through three separate text views: the value, a suffix and a negative
    // sign. Each is bound on its own.
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", AppCompatTextView.class);
    target.m_tvAmountSuffix = Utils.findRequiredViewAsType(source, R.id.tv_amount_suffix, "field 'm_tvAmountSuffix'", AppCompatTextView.class);
    target.m_tvAmountNegativeSign = Utils.findRequiredViewAsType(source, R.id.tv_amount_negative_sign, "field 'm_tvAmountNegativeSign'", AppCompatTextView.class);
    target.ll_UpdateDetails_Click = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'll_UpdateDetails_Click'", LinearLayoutCompat.class);
    target.m_llCreateGoal = Utils.findRequiredViewAsType(source, R.id.ll_create_goal, "field 'm_llCreateGoal'", LinearLayoutCompat.class);
    target.m_txtGoalAmount1 = Utils.findRequiredViewAsType(source, R.id.txt_goal_amount_1, "field 'm_txtGoalAmount1'", AppCompatTextView.class);
    target.m_txtGoalAmount2 = Utils.findRequiredViewAsType(source, R.id.txt_goal_amount_2, "field 'm_txtGoalAmount2'", AppCompatTextView.class);
    target.m_txtGoalAmount3 = Utils.findRequiredViewAsType(source, R.id.txt_goal_amount_3, "field 'm_txtGoalAmount3'", AppCompatTextView.class);
    target.m_llGoalAmount1 = Utils.findRequiredViewAsType(source, R.id.ll_goal_amount_1, "field 'm_llGoalAmount1'", LinearLayoutCompat.class);
    target.m_llGoalAmount2 = Utils.findRequiredViewAsType(source, R.id.ll_goal_amount_2, "field 'm_llGoalAmount2'", LinearLayoutCompat.class);
    target.m_llGoalAmount3 = Utils.findRequiredViewAsType(source, R.id.ll_goal_amount_3, "field 'm_llGoalAmount3'", LinearLayoutCompat.class);
    // These four fields are custom horizontal progress bars. The class is checked at lookup, so
    // replacing any of them with a plain ProgressBar in the layout makes binding fail here.
    target.m_pbInvestmentAssets = Utils.findRequiredViewAsType(source, R.id.pb_investment_assets, "field 'm_pbInvestmentAssets'", FpCustomProgressBarHorizontal.class);
    target.m_pbPersonalAssets = Utils.findRequiredViewAsType(source, R.id.pb_personal_assets, "field 'm_pbPersonalAssets'", FpCustomProgressBarHorizontal.class);
    target.m_pbLoans = Utils.findRequiredViewAsType(source, R.id.pb_loans, "field 'm_pbLoans'", FpCustomProgressBarHorizontal.class);
    target.m_pbNetWorth = Utils.findRequiredViewAsType(source, R.id.pb_net_worth, "field 'm_pbNetWorth'", FpCustomProgressBarHorizontal.class);
    target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
  }

  /**
   * Overrides must call through, as CallSuper requires. The local copy lets this.target be cleared
   * before the fields are reset, so once the check passes, any later call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    FpNetWorthDetailAssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment stops holding these views. A field added to the
    // constructor without a matching line here would keep its view referenced after unbind.
    target.m_cvCreateGoal = null;
    target.m_groupCreateGoal = null;
    target.tv_amount = null;
    target.m_tvAmountSuffix = null;
    target.m_tvAmountNegativeSign = null;
    target.ll_UpdateDetails_Click = null;
    target.m_llCreateGoal = null;
    target.m_txtGoalAmount1 = null;
    target.m_txtGoalAmount2 = null;
    target.m_txtGoalAmount3 = null;
    target.m_llGoalAmount1 = null;
    target.m_llGoalAmount2 = null;
    target.m_llGoalAmount3 = null;
    target.m_pbInvestmentAssets = null;
    target.m_pbPersonalAssets = null;
    target.m_pbLoans = null;
    target.m_pbNetWorth = null;
    target.m_rvMoreInfo = null;
  }
}
