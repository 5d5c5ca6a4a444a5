/*
 * Binds the dashboard fragment's view fields to the views of its inflated layout, and later clears
 * them. The constructor looks up each field's view by resource id in source, casts it to the
 * field's declared type and stores it on the target. unbind then nulls every field and the stored
 * target. Construction must happen on the UI thread after the layout exists, and each binding can
 * be unbound only once.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.SignSeekBar;

public class FPInputDashboardFragmentV2_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private FPInputDashboardFragmentV2 target;

  @UiThread
  public FPInputDashboardFragmentV2_ViewBinding(FPInputDashboardFragmentV2 target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.m_tvYourDetailsLastUpdated = Utils.findRequiredViewAsType(source, R.id.tv_your_details_last_updated, "field 'm_tvYourDetailsLastUpdated'", AppCompatTextView.class);
    // The banner title, the banner sub-title and the see-details label are all looked up as
    // AppCompatTextView.
    target.m_tvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'm_tvBannerTitle'", AppCompatTextView.class);
    target.m_tvBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_sub_title, "field 'm_tvBannerSubTitle'", AppCompatTextView.class);
    target.m_tvSeeDetails = Utils.findRequiredViewAsType(source, R.id.tv_see_details, "field 'm_tvSeeDetails'", AppCompatTextView.class);
    // Six CardView sections, in this order: basic info, goals, insurance, investments, tax
    // planning and loans. Every later group of lookups follows the same section order.
    target.m_cardBasicInfo = Utils.findRequiredViewAsType(source, R.id.card_basic_info, "field 'm_cardBasicInfo'", CardView.class);
    target.m_cardGoals = Utils.findRequiredViewAsType(source, R.id.card_goals, "field 'm_cardGoals'", CardView.class);
    target.m_cardInsurance = Utils.findRequiredViewAsType(source, R.id.card_insurance, "field 'm_cardInsurance'", CardView.class);
    target.m_cardInvestments = Utils.findRequiredViewAsType(source, R.id.card_investments, "field 'm_cardInvestments'", CardView.class);
    target.m_cardTaxPlanning = Utils.findRequiredViewAsType(source, R.id.card_tax_planning, "field 'm_cardTaxPlanning'", CardView.class);
    target.m_cardLoans = Utils.findRequiredViewAsType(source, R.id.card_loans, "field 'm_cardLoans'", CardView.class);
    // Two ConstraintLayout containers follow, one for see-details and one for what-is-fp.
    target.m_clSeeDetails = Utils.findRequiredViewAsType(source, R.id.cl_see_details, "field 'm_clSeeDetails'", ConstraintLayout.class);
    target.m_clWhatIsFp = Utils.findRequiredViewAsType(source, R.id.cl_what_is_fp, "field 'm_clWhatIsFp'", ConstraintLayout.class);
    // Each card section has three sub-title text views numbered 1 to 3, so 6 sections times 3
    // gives these 18 lookups.
    target.tvBasicDetailsSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_basic_details_sub_title_1, "field 'tvBasicDetailsSubTitle1'", AppCompatTextView.class);
    target.tvBasicDetailsSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_basic_details_sub_title_2, "field 'tvBasicDetailsSubTitle2'", AppCompatTextView.class);
    target.tvBasicDetailsSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_basic_details_sub_title_3, "field 'tvBasicDetailsSubTitle3'", AppCompatTextView.class);
    target.tvGoalsSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_goals_sub_title_1, "field 'tvGoalsSubTitle1'", AppCompatTextView.class);
    target.tvGoalsSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_goals_sub_title_2, "field 'tvGoalsSubTitle2'", AppCompatTextView.class);
    target.tvGoalsSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_goals_sub_title_3, "field 'tvGoalsSubTitle3'", AppCompatTextView.class);
    target.tvInsuranceSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_sub_title_1, "field 'tvInsuranceSubTitle1'", AppCompatTextView.class);
    target.tvInsuranceSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_sub_title_2, "field 'tvInsuranceSubTitle2'", AppCompatTextView.class);
    target.tvInsuranceSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_sub_title_3, "field 'tvInsuranceSubTitle3'", AppCompatTextView.class);
    target.tvInvestmentsSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_investments_sub_title_1, "field 'tvInvestmentsSubTitle1'", AppCompatTextView.class);
    target.tvInvestmentsSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_investments_sub_title_2, "field 'tvInvestmentsSubTitle2'", AppCompatTextView.class);
    target.tvInvestmentsSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_investments_sub_title_3, "field 'tvInvestmentsSubTitle3'", AppCompatTextView.class);
    target.tvTaxPlanningSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_tax_planning_sub_title_1, "field 'tvTaxPlanningSubTitle1'", AppCompatTextView.class);
    target.tvTaxPlanningSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_tax_planning_sub_title_2, "field 'tvTaxPlanningSubTitle2'", AppCompatTextView.class);
    target.tvTaxPlanningSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_tax_planning_sub_title_3, "field 'tvTaxPlanningSubTitle3'", AppCompatTextView.class);
    target.tvLoansSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_loans_sub_title_1, "field 'tvLoansSubTitle1'", AppCompatTextView.class);
    target.tvLoansSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_loans_sub_title_2, "field 'tvLoansSubTitle2'", AppCompatTextView.class);
    target.tvLoansSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_loans_sub_title_3, "field 'tvLoansSubTitle3'", AppCompatTextView.class);
    // One check image per section, in card order, six in all.
    target.m_imgCheckBasicDetails = Utils.findRequiredViewAsType(source, R.id.img_check_basic_details, "field 'm_imgCheckBasicDetails'", AppCompatImageView.class);
    target.m_imgCheckGoals = Utils.findRequiredViewAsType(source, R.id.img_check_goals, "field 'm_imgCheckGoals'", AppCompatImageView.class);
    target.m_imgCheckInsurance = Utils.findRequiredViewAsType(source, R.id.img_check_insurance, "field 'm_imgCheckInsurance'", AppCompatImageView.class);
    target.m_imgCheckInvestments = Utils.findRequiredViewAsType(source, R.id.img_check_investments, "field 'm_imgCheckInvestments'", AppCompatImageView.class);
    target.m_imgCheckTaxPlanning = Utils.findRequiredViewAsType(source, R.id.img_check_tax_planning, "field 'm_imgCheckTaxPlanning'", AppCompatImageView.class);
    target.m_imgCheckLoans = Utils.findRequiredViewAsType(source, R.id.img_check_loans, "field 'm_imgCheckLoans'", AppCompatImageView.class);
    // Three background images. The perfect-score field maps to img_banner_perfect_background,
    // whose id name differs from the field name.
    target.m_imgBannerBackground = Utils.findRequiredViewAsType(source, R.id.img_banner_background, "field 'm_imgBannerBackground'", AppCompatImageView.class);
    target.m_imgBannerPerfectScoreBackground = Utils.findRequiredViewAsType(source, R.id.img_banner_perfect_background, "field 'm_imgBannerPerfectScoreBackground'", AppCompatImageView.class);
    target.m_imgYourFinancialAssessmentBackground = Utils.findRequiredViewAsType(source, R.id.img_your_financial_assessment_background, "field 'm_imgYourFinancialAssessmentBackground'", AppCompatImageView.class);
    // Two ConstraintLayout Group views, for the other-score and perfect-score states.
    target.m_groupOtherScore = Utils.findRequiredViewAsType(source, R.id.group_other_score, "field 'm_groupOtherScore'", Group.class);
    target.m_groupPerfectScore = Utils.findRequiredViewAsType(source, R.id.group_perfect_score, "field 'm_groupPerfectScore'", Group.class);
    // The score bar is cast to the app's SignSeekBar, so a layout that declares a different class
    // at sb_score fails here.
    target.m_sbScore = Utils.findRequiredViewAsType(source, R.id.sb_score, "field 'm_sbScore'", SignSeekBar.class);
  }

  /**
   * Subclasses that override unbind must call this version, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first, so the null check and the clearing both use one value.
    FPInputDashboardFragmentV2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding stops holding the fragment.
    this.target = null;

    // Nulls the fields in the order the constructor set them, so the fragment drops its references
    // to views that are being torn down.
    target.m_tvYourDetailsLastUpdated = null;
    target.m_tvBannerTitle = null;
    target.m_tvBannerSubTitle = null;
    target.m_tvSeeDetails = null;
    target.m_cardBasicInfo = null;
    target.m_cardGoals = null;
    target.m_cardInsurance = null;
    target.m_cardInvestments = null;
    target.m_cardTaxPlanning = null;
    target.m_cardLoans = null;
    target.m_clSeeDetails = null;
    target.m_clWhatIsFp = null;
    // The 18 section sub-titles follow, three per section in card order.
    target.tvBasicDetailsSubTitle1 = null;
    target.tvBasicDetailsSubTitle2 = null;
    target.tvBasicDetailsSubTitle3 = null;
    target.tvGoalsSubTitle1 = null;
    target.tvGoalsSubTitle2 = null;
    target.tvGoalsSubTitle3 = null;
    target.tvInsuranceSubTitle1 = null;
    target.tvInsuranceSubTitle2 = null;
    target.tvInsuranceSubTitle3 = null;
    target.tvInvestmentsSubTitle1 = null;
    target.tvInvestmentsSubTitle2 = null;
    target.tvInvestmentsSubTitle3 = null;
    target.tvTaxPlanningSubTitle1 = null;
    target.tvTaxPlanningSubTitle2 = null;
    target.tvTaxPlanningSubTitle3 = null;
    target.tvLoansSubTitle1 = null;
    target.tvLoansSubTitle2 = null;
    target.tvLoansSubTitle3 = null;
    // The six section check images come next, then the three banner and assessment backgrounds.
    target.m_imgCheckBasicDetails = null;
    target.m_imgCheckGoals = null;
    target.m_imgCheckInsurance = null;
    target.m_imgCheckInvestments = null;
    target.m_imgCheckTaxPlanning = null;
    target.m_imgCheckLoans = null;
    target.m_imgBannerBackground = null;
    target.m_imgBannerPerfectScoreBackground = null;
    target.m_imgYourFinancialAssessmentBackground = null;
    // The two score groups and the seek bar come last, matching the constructor's final lookups.
    target.m_groupOtherScore = null;
    target.m_groupPerfectScore = null;
    target.m_sbScore = null;
  }
}
