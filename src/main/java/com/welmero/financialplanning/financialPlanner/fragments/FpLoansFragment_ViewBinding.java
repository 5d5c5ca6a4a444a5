/*
 * Connects the loans screen's views to fields of FpLoansFragment and later releases them. The
 * constructor looks up each view by resource id inside the inflated source view and writes it
 * straight into the fragment's fields, so those fields hold views only once this object has been
 * built. unbind then nulls the same fields in the same order and drops the fragment reference. The
 * views come in four parallel sets for home, car, personal and other loans, each with a card, a
 * collapse arrow, collapsed and expanded groups, a total label and an outstanding-amount entry.
 * Both steps are marked for the UI thread, and unbind succeeds only once per instance.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpLoansFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is kept so unbind can reach the same instance, and unbind
   * sets it to null to mark the bindings as cleared.
   */
  private FpLoansFragment target;

  /**
   * Each lookup searches source's view tree for the id. The quoted string names the field in the
   * IllegalStateException that ButterKnife's Utils throws when the id is absent, or when the view
   * found is not of the requested class. A failure stops the constructor partway: fields assigned
   * before it stay set and later ones are left untouched.
   */
  @UiThread
  public FpLoansFragment_ViewBinding(FpLoansFragment target, View source) {
    this.target = target;

    // Fetched as a plain View with no class check, unlike the typed lookups that follow. As the
    // first lookup, a layout lacking this id fails before any other field is set.
    target.m_focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'm_focusThief'");
    // Collapse arrows for the four loan cards. The class argument, AppCompatImageView, decides the
    // checked cast, whatever the field names suggest.
    target.m_ctvHomeLoanArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_home_loan_arrow_collapse, "field 'm_ctvHomeLoanArrowCollapse'", AppCompatImageView.class);
    target.m_ctvCarLoanArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_car_loan_arrow_collapse, "field 'm_ctvCarLoanArrowCollapse'", AppCompatImageView.class);
    target.m_ctvPersonalLoanArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_personal_loan_arrow_collapse, "field 'm_ctvPersonalLoanArrowCollapse'", AppCompatImageView.class);
    target.m_ctvOtherLoanArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_other_loan_arrow_collapse, "field 'm_ctvOtherLoanArrowCollapse'", AppCompatImageView.class);
    // Card containers for the same four loan kinds, in the home, car, personal, other order used
    // throughout this class.
    target.m_cardHomeLoan = Utils.findRequiredViewAsType(source, R.id.card_home_loan, "field 'm_cardHomeLoan'", CardView.class);
    target.m_cardCarLoan = Utils.findRequiredViewAsType(source, R.id.card_car_loan, "field 'm_cardCarLoan'", CardView.class);
    target.m_cardPersonalLoan = Utils.findRequiredViewAsType(source, R.id.card_personal_loan, "field 'm_cardPersonalLoan'", CardView.class);
    target.m_cardOtherLoan = Utils.findRequiredViewAsType(source, R.id.card_other_loan, "field 'm_cardOtherLoan'", CardView.class);
    // Home loan section, bound in this sequence: collapsed and expanded ConstraintLayout Groups,
    // the row that takes collapse clicks, the total label, the question row, the rupee icon, the
    // amount field, the plain view paired with that field and the enclosing ConstraintLayout.
    target.m_groupHomeLoanCollapsed = Utils.findRequiredViewAsType(source, R.id.group_home_loan_collapsed, "field 'm_groupHomeLoanCollapsed'", Group.class);
    target.m_groupHomeLoanExpanded = Utils.findRequiredViewAsType(source, R.id.group_home_loan_expanded, "field 'm_groupHomeLoanExpanded'", Group.class);
    target.m_llHomeLoanCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_home_loan_collapse_click, "field 'm_llHomeLoanCollapseClick'", LinearLayoutCompat.class);
    target.m_txtHomeLoanTotal = Utils.findRequiredViewAsType(source, R.id.txt_home_loan_total, "field 'm_txtHomeLoanTotal'", AppCompatTextView.class);
    target.m_llHomeLoanOutstandingLoanQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_home_loan_outstanding_loan_question_click, "field 'm_llHomeLoanOutstandingLoanQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeHomeLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.img_rupee_home_loan_outstanding_loan, "field 'm_imgRupeeHomeLoanOutstandingLoan'", AppCompatImageView.class);
    target.m_edtHomeLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.edt_home_loan_outstanding_loan, "field 'm_edtHomeLoanOutstandingLoan'", AppCompatEditText.class);
    // Like m_focusThief, fetched untyped, so any View class under this id satisfies it.
    target.m_viewEdtHomeLoanOutstandingLoan = Utils.findRequiredView(source, R.id.view_edt_home_loan_outstanding_loan, "field 'm_viewEdtHomeLoanOutstandingLoan'");
    target.m_clHomeLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.cl_home_loan_outstanding_loan, "field 'm_clHomeLoanOutstandingLoan'", ConstraintLayout.class);
    // Car loan section, with the same nine lookups as the home block but car_loan ids.
    target.m_groupCarLoanCollapsed = Utils.findRequiredViewAsType(source, R.id.group_car_loan_collapsed, "field 'm_groupCarLoanCollapsed'", Group.class);
    target.m_groupCarLoanExpanded = Utils.findRequiredViewAsType(source, R.id.group_car_loan_expanded, "field 'm_groupCarLoanExpanded'", Group.class);
    target.m_llCarLoanCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_car_loan_collapse_click, "field 'm_llCarLoanCollapseClick'", LinearLayoutCompat.class);
    target.m_txtCarLoanTotal = Utils.findRequiredViewAsType(source, R.id.txt_car_loan_total, "field 'm_txtCarLoanTotal'", AppCompatTextView.class);
    target.m_llCarLoanOutstandingLoanQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_car_loan_outstanding_loan_question_click, "field 'm_llCarLoanOutstandingLoanQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeCarLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.img_rupee_car_loan_outstanding_loan, "field 'm_imgRupeeCarLoanOutstandingLoan'", AppCompatImageView.class);
    target.m_edtCarLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.edt_car_loan_outstanding_loan, "field 'm_edtCarLoanOutstandingLoan'", AppCompatEditText.class);
    target.m_viewEdtCarLoanOutstandingLoan = Utils.findRequiredView(source, R.id.view_edt_car_loan_outstanding_loan, "field 'm_viewEdtCarLoanOutstandingLoan'");
    target.m_clCarLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.cl_car_loan_outstanding_loan, "field 'm_clCarLoanOutstandingLoan'", ConstraintLayout.class);
    // Personal loan section, following the same nine-lookup pattern.
    target.m_groupPersonalLoanCollapsed = Utils.findRequiredViewAsType(source, R.id.group_personal_loan_collapsed, "field 'm_groupPersonalLoanCollapsed'", Group.class);
    target.m_groupPersonalLoanExpanded = Utils.findRequiredViewAsType(source, R.id.group_personal_loan_expanded, "field 'm_groupPersonalLoanExpanded'", Group.class);
    target.m_llPersonalLoanCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_personal_loan_collapse_click, "field 'm_llPersonalLoanCollapseClick'", LinearLayoutCompat.class);
    target.m_txtPersonalLoanTotal = Utils.findRequiredViewAsType(source, R.id.txt_personal_loan_total, "field 'm_txtPersonalLoanTotal'", AppCompatTextView.class);
    target.m_llPersonalLoanOutstandingLoanQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_personal_loan_outstanding_loan_question_click, "field 'm_llPersonalLoanOutstandingLoanQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeePersonalLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.img_rupee_personal_loan_outstanding_loan, "field 'm_imgRupeePersonalLoanOutstandingLoan'", AppCompatImageView.class);
    target.m_edtPersonalLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.edt_personal_loan_outstanding_loan, "field 'm_edtPersonalLoanOutstandingLoan'", AppCompatEditText.class);
    target.m_viewEdtPersonalLoanOutstandingLoan = Utils.findRequiredView(source, R.id.view_edt_personal_loan_outstanding_loan, "field 'm_viewEdtPersonalLoanOutstandingLoan'");
    target.m_clPersonalLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.cl_personal_loan_outstanding_loan, "field 'm_clPersonalLoanOutstandingLoan'", ConstraintLayout.class);
    // Other loan section, the last repeat of the pattern. The unbind method must clear each of
    // these fields as well.
    target.m_groupOtherLoanCollapsed = Utils.findRequiredViewAsType(source, R.id.group_other_loan_collapsed, "field 'm_groupOtherLoanCollapsed'", Group.class);
    target.m_groupOtherLoanExpanded = Utils.findRequiredViewAsType(source, R.id.group_other_loan_expanded, "field 'm_groupOtherLoanExpanded'", Group.class);
    target.m_llOtherLoanCollapseClick = Utils.findRequiredViewAsType(source, R.id.ll_other_loan_collapse_click, "field 'm_llOtherLoanCollapseClick'", LinearLayoutCompat.class);
    target.m_txtOtherLoanTotal = Utils.findRequiredViewAsType(source, R.id.txt_other_loan_total, "field 'm_txtOtherLoanTotal'", AppCompatTextView.class);
    target.m_llOtherLoanOutstandingLoanQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_other_loan_outstanding_loan_question_click, "field 'm_llOtherLoanOutstandingLoanQuestionClick'", LinearLayoutCompat.class);
    target.m_imgRupeeOtherLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.img_rupee_other_loan_outstanding_loan, "field 'm_imgRupeeOtherLoanOutstandingLoan'", AppCompatImageView.class);
    target.m_edtOtherLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.edt_other_loan_outstanding_loan, "field 'm_edtOtherLoanOutstandingLoan'", AppCompatEditText.class);
    target.m_viewEdtOtherLoanOutstandingLoan = Utils.findRequiredView(source, R.id.view_edt_other_loan_outstanding_loan, "field 'm_viewEdtOtherLoanOutstandingLoan'");
    target.m_clOtherLoanOutstandingLoan = Utils.findRequiredViewAsType(source, R.id.cl_other_loan_outstanding_loan, "field 'm_clOtherLoanOutstandingLoan'", ConstraintLayout.class);
  }

  /**
   * Releases the bindings by clearing every field the constructor set. CallSuper requires any
   * override to call this method. A second call throws IllegalStateException instead of passing
   * silently, because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fields below are still cleared
    // through this reference.
    FpLoansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field goes back to null, so the fragment stops holding views from the hierarchy
    // passed to the constructor. Fragment code that reads these fields after unbind gets null.
    target.m_focusThief = null;
    target.m_ctvHomeLoanArrowCollapse = null;
    target.m_ctvCarLoanArrowCollapse = null;
    target.m_ctvPersonalLoanArrowCollapse = null;
    target.m_ctvOtherLoanArrowCollapse = null;
    target.m_cardHomeLoan = null;
    target.m_cardCarLoan = null;
    target.m_cardPersonalLoan = null;
    target.m_cardOtherLoan = null;
    target.m_groupHomeLoanCollapsed = null;
    target.m_groupHomeLoanExpanded = null;
    target.m_llHomeLoanCollapseClick = null;
    target.m_txtHomeLoanTotal = null;
    target.m_llHomeLoanOutstandingLoanQuestionClick = null;
    target.m_imgRupeeHomeLoanOutstandingLoan = null;
    target.m_edtHomeLoanOutstandingLoan = null;
    target.m_viewEdtHomeLoanOutstandingLoan = null;
    target.m_clHomeLoanOutstandingLoan = null;
    // Car, personal and other fields are cleared in the same order they were bound.
    target.m_groupCarLoanCollapsed = null;
    target.m_groupCarLoanExpanded = null;
    target.m_llCarLoanCollapseClick = null;
    target.m_txtCarLoanTotal = null;
    target.m_llCarLoanOutstandingLoanQuestionClick = null;
    target.m_imgRupeeCarLoanOutstandingLoan = null;
    target.m_edtCarLoanOutstandingLoan = null;
    target.m_viewEdtCarLoanOutstandingLoan = null;
    target.m_clCarLoanOutstandingLoan = null;
    target.m_groupPersonalLoanCollapsed = null;
    target.m_groupPersonalLoanExpanded = null;
    target.m_llPersonalLoanCollapseClick = null;
    target.m_txtPersonalLoanTotal = null;
    target.m_llPersonalLoanOutstandingLoanQuestionClick = null;
    target.m_imgRupeePersonalLoanOutstandingLoan = null;
    target.m_edtPersonalLoanOutstandingLoan = null;
    target.m_viewEdtPersonalLoanOutstandingLoan = null;
    target.m_clPersonalLoanOutstandingLoan = null;
    target.m_groupOtherLoanCollapsed = null;
    target.m_groupOtherLoanExpanded = null;
    target.m_llOtherLoanCollapseClick = null;
    target.m_txtOtherLoanTotal = null;
    target.m_llOtherLoanOutstandingLoanQuestionClick = null;
    target.m_imgRupeeOtherLoanOutstandingLoan = null;
    target.m_edtOtherLoanOutstandingLoan = null;
    target.m_viewEdtOtherLoanOutstandingLoan = null;
    target.m_clOtherLoanOutstandingLoan = null;
  }
}
