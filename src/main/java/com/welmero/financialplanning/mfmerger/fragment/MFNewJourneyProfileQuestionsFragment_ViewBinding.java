/*
 * Binds the profile-questions fragment's views from the inflated layout into its fields, and
 * releases them again. The constructor first lets the base binding attach its own views from the
 * same source, then looks up each view by id and type. unbind runs the reverse order: it clears
 * its own target, nulls every field it set, and only then hands over to the base unbind. A binding
 * can be unbound only once; a second call throws.
 */
package com.welmero.financialplanning.mfmerger.fragment;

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

public class MFNewJourneyProfileQuestionsFragment_ViewBinding
    extends ARQBaseFragment_ViewBinding {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private MFNewJourneyProfileQuestionsFragment target;

  @UiThread
  public MFNewJourneyProfileQuestionsFragment_ViewBinding(MFNewJourneyProfileQuestionsFragment target, View source) {
    // The base binding runs first so the inherited fields are set before this class fills in its
    // own from the same view tree.
    super(target, source);

    this.target = target;

    // Each lookup uses the quoted description in the error raised when the id is missing from the
    // layout or the view has a different type, so a layout change that drops or retypes a view
    // fails here, not later on use.
    target.recyclerViewInvestorAge = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_investor_age_picker, "field 'recyclerViewInvestorAge'", RecyclerView.class);
    target.recyclerViewInvestmentTime = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_investment_time_picker, "field 'recyclerViewInvestmentTime'", RecyclerView.class);
    target.tvInvestorAgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_investor_age_title, "field 'tvInvestorAgeTitle'", AppCompatTextView.class);
    target.tvInvestmentTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_time_title, "field 'tvInvestmentTimeTitle'", AppCompatTextView.class);
    target.tvInvestmentExperienceTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_experience_title, "field 'tvInvestmentExperienceTitle'", AppCompatTextView.class);
    target.tvInvestmentPriorityTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_priority, "field 'tvInvestmentPriorityTitle'", AppCompatTextView.class);
    target.tvInvestmentRiskTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_risk, "field 'tvInvestmentRiskTitle'", AppCompatTextView.class);
    // Each of the three questions (experience, priority, risk) binds its radio group and then its
    // three answer buttons Q1 to Q3 separately.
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
    target.btnBuildInvestment = Utils.findRequiredViewAsType(source, R.id.btn_build_investment, "field 'btnBuildInvestment'", Button.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyProfileQuestionsFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the fragment before touching its fields, so any later call sees the
    // cleared state.
    this.target = null;

    // Nulling each field lets the fragment outlive its view without keeping the old view hierarchy
    // reachable.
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

    // The base unbind runs last, mirroring the constructor where it ran first.
    super.unbind();
  }
}
