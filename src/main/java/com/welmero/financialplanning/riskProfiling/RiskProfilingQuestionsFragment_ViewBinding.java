/*
 * Binds views from the fragment's inflated layout into the fields of
 * RiskProfilingQuestionsFragment, and later clears them. The constructor lets the parent binding
 * resolve its own views first. It then looks up each view by resource id in the source view and
 * assigns it to the matching field of the target. unbind() may run only once after construction:
 * it nulls every field the constructor set, then hands over to the parent's unbind.
 */
package com.welmero.financialplanning.riskProfiling;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class RiskProfilingQuestionsFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Holds the fragment while it is bound. unbind sets this to null, which lets a second unbind
   * call be detected.
   */
  private RiskProfilingQuestionsFragment target;

  @UiThread
  public RiskProfilingQuestionsFragment_ViewBinding(RiskProfilingQuestionsFragment target,
      View source) {
    // The parent binding fills the fields declared by ARQBaseFragment before this class assigns
    // its own.
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws if source has no view with this id or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.recyclerViewInvestorAge = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_investor_age_picker, "field 'recyclerViewInvestorAge'", RecyclerView.class);
    target.recyclerViewInvestmentTime = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_investment_time_picker, "field 'recyclerViewInvestmentTime'", RecyclerView.class);
    target.tvInvestorAgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_investor_age_title, "field 'tvInvestorAgeTitle'", AppCompatTextView.class);
    target.tvInvestmentTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_time_title, "field 'tvInvestmentTimeTitle'", AppCompatTextView.class);
    target.tvInvestmentExperienceTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_experience_title, "field 'tvInvestmentExperienceTitle'", AppCompatTextView.class);
    target.tvInvestmentPriorityTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_priority, "field 'tvInvestmentPriorityTitle'", AppCompatTextView.class);
    target.tvInvestmentRiskTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_risk, "field 'tvInvestmentRiskTitle'", AppCompatTextView.class);
    // Each question is bound as a RadioGroup followed by its three RadioButtons, each held in its
    // own field.
    target.rgInvestmentExperience = Utils.findRequiredViewAsType(source, R.id.rg_investment_experience, "field 'rgInvestmentExperience'", RadioGroup.class);
    target.rbInvestmentExperienceQ1 = Utils.findRequiredViewAsType(source, R.id.rb_investment_experience_q1, "field 'rbInvestmentExperienceQ1'", RadioButton.class);
    target.rbInvestmentExperienceQ2 = Utils.findRequiredViewAsType(source, R.id.rb_investment_experience_q2, "field 'rbInvestmentExperienceQ2'", RadioButton.class);
    target.rbInvestmentExperienceQ3 = Utils.findRequiredViewAsType(source, R.id.rb_investment_experience_q3, "field 'rbInvestmentExperienceQ3'", RadioButton.class);
    target.rgInvestmentPriority = Utils.findRequiredViewAsType(source, R.id.rg_investment_priority, "field 'rgInvestmentPriority'", RadioGroup.class);
    target.rbInvestmentPriorityQ1 = Utils.findRequiredViewAsType(source, R.id.rb_investment_priority_q1, "field 'rbInvestmentPriorityQ1'", RadioButton.class);
    target.rbInvestmentPriorityQ2 = Utils.findRequiredViewAsType(source, R.id.rb_investment_priority_q2, "field 'rbInvestmentPriorityQ2'", RadioButton.class);
    target.rbInvestmentPriorityQ3 = Utils.findRequiredViewAsType(source, R.id.rb_investment_priority_q3, "field 'rbInvestmentPriorityQ3'", RadioButton.class);
    target.rgInvestmentRisk = Utils.findRequiredViewAsType(source, R.id.rg_investment_risk, "field 'rgInvestmentRisk'", RadioGroup.class);
    target.rbInvestmentRiskQ1 = Utils.findRequiredViewAsType(source, R.id.rb_investment_risk_q1, "field 'rbInvestmentRiskQ1'", RadioButton.class);
    target.rbInvestmentRiskQ2 = Utils.findRequiredViewAsType(source, R.id.rb_investment_risk_q2, "field 'rbInvestmentRiskQ2'", RadioButton.class);
    target.rbInvestmentRiskQ3 = Utils.findRequiredViewAsType(source, R.id.rb_investment_risk_q3, "field 'rbInvestmentRiskQ3'", RadioButton.class);
    // This is the last view looked up, so the fragment can rely on every field above being set
    // once construction returns.
    target.btnBuildInvestment = Utils.findRequiredViewAsType(source, R.id.btn_build_investment, "field 'btnBuildInvestment'", Button.class);
  }

  @Override
  public void unbind() {
    RiskProfilingQuestionsFragment target = this.target;
    // A repeated unbind fails fast with IllegalStateException rather than clearing an
    // already-released fragment a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent for any later unbind call.
    this.target = null;

    // Nulling each field drops the fragment's references to the view hierarchy, so the views are
    // not kept after unbinding.
    target.recyclerViewInvestorAge = null;
    target.recyclerViewInvestmentTime = null;
    target.tvInvestorAgeTitle = null;
    target.tvInvestmentTimeTitle = null;
    target.tvInvestmentExperienceTitle = null;
    target.tvInvestmentPriorityTitle = null;
    target.tvInvestmentRiskTitle = null;
    target.rgInvestmentExperience = null;
    target.rbInvestmentExperienceQ1 = null;
    target.rbInvestmentExperienceQ2 = null;
    target.rbInvestmentExperienceQ3 = null;
    target.rgInvestmentPriority = null;
    target.rbInvestmentPriorityQ1 = null;
    target.rbInvestmentPriorityQ2 = null;
    target.rbInvestmentPriorityQ3 = null;
    target.rgInvestmentRisk = null;
    target.rbInvestmentRiskQ1 = null;
    target.rbInvestmentRiskQ2 = null;
    target.rbInvestmentRiskQ3 = null;
    target.btnBuildInvestment = null;

    // The parent's fields are cleared last, the reverse of the order in which the constructor
    // bound them.
    super.unbind();
  }
}
