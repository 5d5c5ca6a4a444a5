/*
 * Connects the tax-planning fragment's view fields to an inflated layout and releases them again.
 * The constructor resolves each field by resource id from the source view, checks its type, and
 * writes it into the fragment. unbind later nulls the same fields and forgets the fragment, after
 * which a second unbind throws. Every lookup is required, so the layout must contain all of these
 * ids with matching view classes.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;

public class FpTaxPlanningDetailAssessmentFragment_ViewBinding implements Unbinder {
  private FpTaxPlanningDetailAssessmentFragment target;

  /**
   * Runs on the UI thread. A missing id, or a view of another class, makes the lookup throw
   * IllegalStateException carrying the quoted field description.
   */
  @UiThread
  public FpTaxPlanningDetailAssessmentFragment_ViewBinding(
      FpTaxPlanningDetailAssessmentFragment target, View source) {
    this.target = target;

    // Four progress bars of the app's own FpCustomProgressBarHorizontal type. The lookup casts to
    // that class, so the layout must declare that view type or a subclass at each id.
    target.m_pb80CInvestment = Utils.findRequiredViewAsType(source, R.id.pb_80c_investment, "field 'm_pb80CInvestment'", FpCustomProgressBarHorizontal.class);
    target.m_pb80CRequiredInvestment = Utils.findRequiredViewAsType(source, R.id.pb_80c_required, "field 'm_pb80CRequiredInvestment'", FpCustomProgressBarHorizontal.class);
    target.m_pbNPS = Utils.findRequiredViewAsType(source, R.id.pb_nps, "field 'm_pbNPS'", FpCustomProgressBarHorizontal.class);
    target.m_pb80CCDRequiredInvestment = Utils.findRequiredViewAsType(source, R.id.pb_80ccd_required, "field 'm_pb80CCDRequiredInvestment'", FpCustomProgressBarHorizontal.class);
    target.m_tv80CAdviceMsg = Utils.findRequiredViewAsType(source, R.id.tv_80c_advice, "field 'm_tv80CAdviceMsg'", AppCompatTextView.class);
    target.m_tv80CCDAdviceMsg = Utils.findRequiredViewAsType(source, R.id.tv_80ccd_advice, "field 'm_tv80CCDAdviceMsg'", AppCompatTextView.class);
    target.m_tv80CAmount = Utils.findRequiredViewAsType(source, R.id.tv_80c_amount, "field 'm_tv80CAmount'", AppCompatTextView.class);
    target.m_tv80CCDAmount = Utils.findRequiredViewAsType(source, R.id.tv_80ccd_amount, "field 'm_tv80CCDAmount'", AppCompatTextView.class);
    // Looked up by the ll_UpdateDetails_Click id within this fragment's own source view.
    target.m_llUpdateDetailsClick = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'm_llUpdateDetailsClick'", LinearLayoutCompat.class);
    target.m_img80CSection = Utils.findRequiredViewAsType(source, R.id.img_80c_section, "field 'm_img80CSection'", AppCompatImageView.class);
    target.m_img80CCDSection = Utils.findRequiredViewAsType(source, R.id.img_80ccd_section, "field 'm_img80CCDSection'", AppCompatImageView.class);
    // Four Groups, each of which changes the visibility of all the views it references when its
    // own visibility is set.
    target.m_groupTaxPlanningComplete = Utils.findRequiredViewAsType(source, R.id.group_tax_planning_complete, "field 'm_groupTaxPlanningComplete'", Group.class);
    target.m_groupTaxPlanningRequired = Utils.findRequiredViewAsType(source, R.id.group_tax_planning_required, "field 'm_groupTaxPlanningRequired'", Group.class);
    target.m_groupTaxPlanningRequired80CCDSection = Utils.findRequiredViewAsType(source, R.id.group_tax_planning_required_80ccd_section, "field 'm_groupTaxPlanningRequired80CCDSection'", Group.class);
    target.m_groupTaxPlanningRequired80CSection = Utils.findRequiredViewAsType(source, R.id.group_tax_planning_required_80c_section, "field 'm_groupTaxPlanningRequired80CSection'", Group.class);
    target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
    // Bound as a ConstraintLayout found under cl_80ccd_coverCard, so the layout must use that
    // class at this id.
    target.m_cvInvestment80Ccd = Utils.findRequiredViewAsType(source, R.id.cl_80ccd_coverCard, "field 'm_cvInvestment80Ccd'", ConstraintLayout.class);
    // A Guideline is a ConstraintLayout helper that is not drawn. Holding it gives access to its
    // layout position.
    target.m_guidelineCenterHorizontal = Utils.findRequiredViewAsType(source, R.id.guideline_center_horizontal, "field 'm_guidelineCenterHorizontal'", Guideline.class);
    target.m_cl80Ccd = Utils.findRequiredViewAsType(source, R.id.cl_80_ccd, "field 'm_cl80Ccd'", ConstraintLayout.class);
    // Plain View lookup with no type check.
    target.m_viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'm_viewMiddle'");
    // This field reads from the tv_banner_sub_title id.
    target.m_tvInvestedMsg = Utils.findRequiredViewAsType(source, R.id.tv_banner_sub_title, "field 'm_tvInvestedMsg'", AppCompatTextView.class);
    target.m_tvLblCurrentInvestment = Utils.findRequiredViewAsType(source, R.id.tv_lbl_current_investment, "field 'm_tvLblCurrentInvestment'", AppCompatTextView.class);
    target.m_txtTaxPlanningNote = Utils.findRequiredViewAsType(source, R.id.txt_tax_planning_note, "field 'm_txtTaxPlanningNote'", AppCompatTextView.class);
    target.m_llInvestInElss = Utils.findRequiredViewAsType(source, R.id.ll_invest_in_elss, "field 'm_llInvestInElss'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpTaxPlanningDetailAssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call fails the check above.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the fragment keeps no view
    // references once unbound.
    target.m_pb80CInvestment = null;
    target.m_pb80CRequiredInvestment = null;
    target.m_pbNPS = null;
    target.m_pb80CCDRequiredInvestment = null;
    target.m_tv80CAdviceMsg = null;
    target.m_tv80CCDAdviceMsg = null;
    target.m_tv80CAmount = null;
    target.m_tv80CCDAmount = null;
    target.m_llUpdateDetailsClick = null;
    target.m_img80CSection = null;
    target.m_img80CCDSection = null;
    target.m_groupTaxPlanningComplete = null;
    target.m_groupTaxPlanningRequired = null;
    target.m_groupTaxPlanningRequired80CCDSection = null;
    target.m_groupTaxPlanningRequired80CSection = null;
    target.m_rvMoreInfo = null;
    target.m_cvInvestment80Ccd = null;
    target.m_guidelineCenterHorizontal = null;
    target.m_cl80Ccd = null;
    target.m_viewMiddle = null;
    target.m_tvInvestedMsg = null;
    target.m_tvLblCurrentInvestment = null;
    target.m_txtTaxPlanningNote = null;
    target.m_llInvestInElss = null;
  }
}
