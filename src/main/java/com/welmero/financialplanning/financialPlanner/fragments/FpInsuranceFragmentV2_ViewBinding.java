/*
 * Connects a fragment of type FpInsuranceFragmentV2 to the views of its inflated layout and later
 * releases them. The constructor looks up each view by its resource id inside the given root and
 * writes it straight into a matching field on the fragment, so the fragment's code can use those
 * fields without any lookups of its own. unbind reverses this by setting each of those fields back
 * to null and clearing the stored fragment reference. The order of calls is fixed: the constructor
 * runs once, and unbind may run at most once after it.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;
import android.widget.ScrollView;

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

/**
 * Holds no views of its own. All bound views live in the fragment's fields, and this object keeps
 * only the fragment reference needed to clear them. Because the fields are assigned directly from
 * another class in the same package, none of them can be private on FpInsuranceFragmentV2.
 */
public class FpInsuranceFragmentV2_ViewBinding implements Unbinder {
  /**
   * This is the only state kept here. It is non-null from construction until the first unbind
   * call, and unbind uses it as the flag that tells whether the bindings have already been
   * cleared.
   */
  private FpInsuranceFragmentV2 target;

  /**
   * The annotation marks the constructor for the main thread, where Android views must be touched.
   * Here that is the thread the lookups on source run on.
   */
  @UiThread
  public FpInsuranceFragmentV2_ViewBinding(FpInsuranceFragmentV2 target, View source) {
    // The fragment is stored before any lookup. If a later lookup fails, the constructor throws,
    // and the fields assigned before that point stay set on the fragment.
    this.target = target;

    // The ButterKnife helper searches source for the id and fails with an exception if no view has
    // it. The quoted text names the field so that the failure message points to the missing
    // binding. This call returns a plain View, so no cast is checked here.
    target.m_focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'm_focusThief'");
    // The AsType variant also checks that the found view is an instance of the given class before
    // casting. A layout that uses a different widget type for this id makes construction fail
    // instead of causing a ClassCastException later.
    target.m_clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'm_clParent'", ConstraintLayout.class);
    // This id must resolve to a ScrollView or a subclass of it. Any other view type under this id
    // throws at bind time.
    target.m_svParent = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'm_svParent'", ScrollView.class);
    // From here to the end of the constructor, each line follows the same rule: one required id,
    // one field. The life insurance bindings come first in the order, and the health insurance
    // bindings follow after them.
    target.m_llLifeInsuranceCollapse = Utils.findRequiredViewAsType(source, R.id.ll_life_insurance_collapse, "field 'm_llLifeInsuranceCollapse'", LinearLayoutCompat.class);
    target.m_llChip50LakhsClick = Utils.findRequiredViewAsType(source, R.id.ll_chip_50_lakhs_click, "field 'm_llChip50LakhsClick'", LinearLayoutCompat.class);
    target.m_llChip1CroreClick = Utils.findRequiredViewAsType(source, R.id.ll_chip_1_crore_click, "field 'm_llChip1CroreClick'", LinearLayoutCompat.class);
    target.m_llChipNoneClick = Utils.findRequiredViewAsType(source, R.id.ll_chip_none_click, "field 'm_llChipNoneClick'", LinearLayoutCompat.class);
    target.m_llLifeInsuranceCoverWithinAngelQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_life_insurance_cover_within_angel_question_click, "field 'm_llLifeInsuranceCoverWithinAngelQuestionClick'", LinearLayoutCompat.class);
    // Unlike its neighbours, this field has no m_ prefix. The field name in the failure message
    // and the name assigned must both match the fragment's field exactly, so it cannot be renamed
    // on only one side.
    target.llLifeInsuranceHowMuchMonthlyIncomeQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_life_insurance_how_much_monthly_income_question_click, "field 'llLifeInsuranceHowMuchMonthlyIncomeQuestionClick'", LinearLayoutCompat.class);
    // This is typed as a CardView, so the layout must use that class or a subclass of it for this
    // id.
    target.m_cardLifeInsuranceCollapsed = Utils.findRequiredViewAsType(source, R.id.card_life_insurance_collapsed, "field 'm_cardLifeInsuranceCollapsed'", CardView.class);
    target.m_txtLifeInsuranceChip50Lakhs = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_chip_50_lakhs, "field 'm_txtLifeInsuranceChip50Lakhs'", AppCompatTextView.class);
    target.m_txtLifeInsuranceChip1Crore = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_chip_1_crore, "field 'm_txtLifeInsuranceChip1Crore'", AppCompatTextView.class);
    target.m_txtLifeInsuranceChipNone = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_chip_none, "field 'm_txtLifeInsuranceChipNone'", AppCompatTextView.class);
    // For each input on this screen, a ConstraintLayout container, an AppCompatEditText, a plain
    // View and an AppCompatImageView are bound together as a set of four. This set is repeated for
    // each of the later inputs.
    target.m_clLifeInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.cl_life_insurance_other_cover, "field 'm_clLifeInsuranceOtherCover'", ConstraintLayout.class);
    target.m_edtLifeInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.edt_life_insurance_other_cover, "field 'm_edtLifeInsuranceOtherCover'", AppCompatEditText.class);
    // Like m_focusThief, this view is taken as a plain View without a type check, so any widget
    // class in the layout satisfies it.
    target.m_viewEdtLifeInsuranceOtherCover = Utils.findRequiredView(source, R.id.view_edt_life_insurance_other_cover, "field 'm_viewEdtLifeInsuranceOtherCover'");
    target.m_imgRupeeLifeInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.img_rupee_life_insurance_other_cover, "field 'm_imgRupeeLifeInsuranceOtherCover'", AppCompatImageView.class);
    target.m_clLifeInsurancePremium = Utils.findRequiredViewAsType(source, R.id.cl_life_insurance_premium, "field 'm_clLifeInsurancePremium'", ConstraintLayout.class);
    target.m_edtLifeInsurancePremium = Utils.findRequiredViewAsType(source, R.id.edt_life_insurance_premium, "field 'm_edtLifeInsurancePremium'", AppCompatEditText.class);
    target.m_viewLifeInsuranceEdtPremium = Utils.findRequiredView(source, R.id.view_life_insurance_edt_premium, "field 'm_viewLifeInsuranceEdtPremium'");
    target.m_imgRupeeLifeInsurancePremium = Utils.findRequiredViewAsType(source, R.id.img_rupee_life_insurance_premium, "field 'm_imgRupeeLifeInsurancePremium'", AppCompatImageView.class);
    target.m_clLifeInsuranceMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.cl_life_insurance_monthly_income, "field 'm_clLifeInsuranceMonthlyIncome'", ConstraintLayout.class);
    target.m_edtLifeInsuranceMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.edt_life_insurance_monthly_income, "field 'm_edtLifeInsuranceMonthlyIncome'", AppCompatEditText.class);
    target.m_viewLifeInsuranceEdtMonthlyIncome = Utils.findRequiredView(source, R.id.view_life_insurance_edt_monthly_income, "field 'm_viewLifeInsuranceEdtMonthlyIncome'");
    target.m_imgRupeeLifeInsuranceMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.img_rupee_life_insurance_monthly_income, "field 'm_imgRupeeLifeInsuranceMonthlyIncome'", AppCompatImageView.class);
    target.m_ctvLifeInsuranceArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_life_insurance_arrow_collapse, "field 'm_ctvLifeInsuranceArrowCollapse'", AppCompatImageView.class);
    // ConstraintLayout Group objects set the visibility of the views they reference. Binding both
    // groups lets the fragment switch a whole block of views at once instead of one view at a
    // time.
    target.m_groupLifeInsuranceInputDetails = Utils.findRequiredViewAsType(source, R.id.group_life_insurance_input_details, "field 'm_groupLifeInsuranceInputDetails'", Group.class);
    target.m_groupLifeInsuranceCollapsedValues = Utils.findRequiredViewAsType(source, R.id.group_life_insurance_collapsed_values, "field 'm_groupLifeInsuranceCollapsedValues'", Group.class);
    // Both ctv and txt fields in this block are bound as AppCompatTextView. The prefix in the name
    // therefore says nothing about the widget class the code requires.
    target.m_ctvLifeInsuranceWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.ctv_life_insurance_within_angel_value, "field 'm_ctvLifeInsuranceWithinAngelValue'", AppCompatTextView.class);
    target.m_txtLifeInsuranceCoverWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_cover_within_angel_value, "field 'm_txtLifeInsuranceCoverWithinAngelValue'", AppCompatTextView.class);
    target.m_ctvLifeInsuranceExternalValue = Utils.findRequiredViewAsType(source, R.id.ctv_life_insurance_external_value, "field 'm_ctvLifeInsuranceExternalValue'", AppCompatTextView.class);
    target.m_ctvLifeInsuranceTotalValue = Utils.findRequiredViewAsType(source, R.id.ctv_life_insurance_total_value, "field 'm_ctvLifeInsuranceTotalValue'", AppCompatTextView.class);
    // The id and the field both spell Maximun. Any rename has to change the layout id, the field,
    // and the message text together, or the lookup or the assignment will break.
    target.m_txtLifeInsuranceMaximunIncomeValue = Utils.findRequiredViewAsType(source, R.id.txt_life_insurance_maximun_income_value, "field 'm_txtLifeInsuranceMaximunIncomeValue'", AppCompatTextView.class);
    // The health insurance bindings begin here. They repeat the life insurance pattern, with a
    // collapse container, chips, input sets, an arrow and groups.
    target.m_llHealthInsuranceCollapse = Utils.findRequiredViewAsType(source, R.id.ll_health_insurance_collapse, "field 'm_llHealthInsuranceCollapse'", LinearLayoutCompat.class);
    target.m_llHealthInsuranceCoverWithinAngelQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_health_insurance_cover_within_angel_question_click, "field 'm_llHealthInsuranceCoverWithinAngelQuestionClick'", LinearLayoutCompat.class);
    target.m_llHealthInsuranceChipNoneClick = Utils.findRequiredViewAsType(source, R.id.ll_health_insurance_chip_none_click, "field 'm_llHealthInsuranceChipNoneClick'", LinearLayoutCompat.class);
    target.m_llHealthInsuranceChip2LakhsClick = Utils.findRequiredViewAsType(source, R.id.ll_health_insurance_chip_2_lakhs_click, "field 'm_llHealthInsuranceChip2LakhsClick'", LinearLayoutCompat.class);
    target.m_llHealthInsuranceChip5LakhsClick = Utils.findRequiredViewAsType(source, R.id.ll_health_insurance_chip_5_lakhs_click, "field 'm_llHealthInsuranceChip5LakhsClick'", LinearLayoutCompat.class);
    // The corporate chip containers are bound separately from the health ones, with their own ids.
    // The layout must therefore contain both sets, or construction throws.
    target.m_llCorporateHealthInsuranceChipNoneClick = Utils.findRequiredViewAsType(source, R.id.ll_corporate_health_insurance_chip_none_click, "field 'm_llCorporateHealthInsuranceChipNoneClick'", LinearLayoutCompat.class);
    target.m_llCorporateHealthInsuranceChip2LakhsClick = Utils.findRequiredViewAsType(source, R.id.ll_corporate_health_insurance_chip_2_lakhs_click, "field 'm_llCorporateHealthInsuranceChip2LakhsClick'", LinearLayoutCompat.class);
    target.m_llCorporateHealthInsuranceChip5LakhsClick = Utils.findRequiredViewAsType(source, R.id.ll_corporate_health_insurance_chip_5_lakhs_click, "field 'm_llCorporateHealthInsuranceChip5LakhsClick'", LinearLayoutCompat.class);
    // Each of the four member rows (self, spouse, children, parents) binds a container, a text
    // view and an image in that order. All twelve ids are required.
    target.m_llSelf = Utils.findRequiredViewAsType(source, R.id.ll_self, "field 'm_llSelf'", LinearLayoutCompat.class);
    target.m_txtSelf = Utils.findRequiredViewAsType(source, R.id.txt_self, "field 'm_txtSelf'", AppCompatTextView.class);
    target.m_imgSelf = Utils.findRequiredViewAsType(source, R.id.img_self, "field 'm_imgSelf'", AppCompatImageView.class);
    target.m_llSpouse = Utils.findRequiredViewAsType(source, R.id.ll_spouse, "field 'm_llSpouse'", LinearLayoutCompat.class);
    target.m_txtSpouse = Utils.findRequiredViewAsType(source, R.id.txt_spouse, "field 'm_txtSpouse'", AppCompatTextView.class);
    target.m_imgSpouse = Utils.findRequiredViewAsType(source, R.id.img_spouse, "field 'm_imgSpouse'", AppCompatImageView.class);
    target.m_llChildren = Utils.findRequiredViewAsType(source, R.id.ll_children, "field 'm_llChildren'", LinearLayoutCompat.class);
    target.m_txtChildren = Utils.findRequiredViewAsType(source, R.id.txt_children, "field 'm_txtChildren'", AppCompatTextView.class);
    target.m_imgChildren = Utils.findRequiredViewAsType(source, R.id.img_children, "field 'm_imgChildren'", AppCompatImageView.class);
    target.m_llParents = Utils.findRequiredViewAsType(source, R.id.ll_parents, "field 'm_llParents'", LinearLayoutCompat.class);
    target.m_txtParents = Utils.findRequiredViewAsType(source, R.id.txt_parents, "field 'm_txtParents'", AppCompatTextView.class);
    target.m_imgParents = Utils.findRequiredViewAsType(source, R.id.img_parents, "field 'm_imgParents'", AppCompatImageView.class);
    // This is the second CardView bound here. Its id is separate from the life insurance card
    // bound earlier.
    target.m_cardHealthInsuranceCollapsed = Utils.findRequiredViewAsType(source, R.id.card_health_insurance_collapsed, "field 'm_cardHealthInsuranceCollapsed'", CardView.class);
    target.m_txtHealthInsuranceChip2Lakhs = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_chip_2_lakhs, "field 'm_txtHealthInsuranceChip2Lakhs'", AppCompatTextView.class);
    target.m_txtHealthInsuranceChip5Lakhs = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_chip_5_lakhs, "field 'm_txtHealthInsuranceChip5Lakhs'", AppCompatTextView.class);
    target.m_txtHealthInsuranceChipNone = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_chip_none, "field 'm_txtHealthInsuranceChipNone'", AppCompatTextView.class);
    target.m_txtCorporateHealthInsuranceChip2Lakhs = Utils.findRequiredViewAsType(source, R.id.txt_corporate_health_insurance_chip_2_lakhs, "field 'm_txtCorporateHealthInsuranceChip2Lakhs'", AppCompatTextView.class);
    target.m_txtCorporateHealthInsuranceChip5Lakhs = Utils.findRequiredViewAsType(source, R.id.txt_corporate_health_insurance_chip_5_lakhs, "field 'm_txtCorporateHealthInsuranceChip5Lakhs'", AppCompatTextView.class);
    target.m_txtCorporateHealthInsuranceChipNone = Utils.findRequiredViewAsType(source, R.id.txt_corporate_health_insurance_chip_none, "field 'm_txtCorporateHealthInsuranceChipNone'", AppCompatTextView.class);
    // This is the health insurance input set of four. It has the same shape as the life insurance
    // sets bound above.
    target.m_clHealthInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.cl_health_insurance_other_cover, "field 'm_clHealthInsuranceOtherCover'", ConstraintLayout.class);
    target.m_edtHealthInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.edt_health_insurance_other_cover, "field 'm_edtHealthInsuranceOtherCover'", AppCompatEditText.class);
    target.m_viewEdtHealthInsuranceOtherCover = Utils.findRequiredView(source, R.id.view_edt_health_insurance_other_cover, "field 'm_viewEdtHealthInsuranceOtherCover'");
    target.m_imgRupeeHealthInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.img_rupee_health_insurance_other_cover, "field 'm_imgRupeeHealthInsuranceOtherCover'", AppCompatImageView.class);
    // The corporate input set has the same shape again, with its own four ids.
    target.m_clCorporateHealthInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.cl_corporate_health_insurance_other_cover, "field 'm_clCorporateHealthInsuranceOtherCover'", ConstraintLayout.class);
    target.m_edtCorporateHealthInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.edt_corporate_health_insurance_other_cover, "field 'm_edtCorporateHealthInsuranceOtherCover'", AppCompatEditText.class);
    target.m_viewEdtCorporateHealthInsuranceOtherCover = Utils.findRequiredView(source, R.id.view_edt_corporate_health_insurance_other_cover, "field 'm_viewEdtCorporateHealthInsuranceOtherCover'");
    target.m_imgRupeeCorporateHealthInsuranceOtherCover = Utils.findRequiredViewAsType(source, R.id.img_rupee_corporate_health_insurance_other_cover, "field 'm_imgRupeeCorporateHealthInsuranceOtherCover'", AppCompatImageView.class);
    target.m_clHealthInsurancePremium = Utils.findRequiredViewAsType(source, R.id.cl_health_insurance_premium, "field 'm_clHealthInsurancePremium'", ConstraintLayout.class);
    target.m_edtHealthInsurancePremium = Utils.findRequiredViewAsType(source, R.id.edt_health_insurance_premium, "field 'm_edtHealthInsurancePremium'", AppCompatEditText.class);
    target.m_viewHealthInsuranceEdtPremium = Utils.findRequiredView(source, R.id.view_health_insurance_edt_premium, "field 'm_viewHealthInsuranceEdtPremium'");
    target.m_imgRupeeHealthInsurancePremium = Utils.findRequiredViewAsType(source, R.id.img_rupee_health_insurance_premium, "field 'm_imgRupeeHealthInsurancePremium'", AppCompatImageView.class);
    // The arrow is bound as an AppCompatImageView despite its ctv prefix, the same as the life
    // insurance arrow bound above.
    target.m_ctvHealthInsuranceArrowCollapse = Utils.findRequiredViewAsType(source, R.id.ctv_health_insurance_arrow_collapse, "field 'm_ctvHealthInsuranceArrowCollapse'", AppCompatImageView.class);
    // Here the collapsed group is bound before the input group, which is the reverse of the life
    // insurance order. Since each lookup is independent of the others, the order has no effect on
    // the result.
    target.m_groupHealthInsuranceCollapsedValues = Utils.findRequiredViewAsType(source, R.id.group_health_insurance_collapsed_values, "field 'm_groupHealthInsuranceCollapsedValues'", Group.class);
    target.m_groupHealthInsuranceInputDetails = Utils.findRequiredViewAsType(source, R.id.group_health_insurance_input_details, "field 'm_groupHealthInsuranceInputDetails'", Group.class);
    // These last four text views hold no data of their own here. They are only located and handed
    // to the fragment.
    target.m_ctvHealthInsuranceWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.ctv_health_insurance_within_angel_value, "field 'm_ctvHealthInsuranceWithinAngelValue'", AppCompatTextView.class);
    target.m_txtHealthInsuranceCoverWithinAngelValue = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_cover_within_angel_value, "field 'm_txtHealthInsuranceCoverWithinAngelValue'", AppCompatTextView.class);
    target.m_ctvHealthInsuranceExternalValue = Utils.findRequiredViewAsType(source, R.id.ctv_health_insurance_external_value, "field 'm_ctvHealthInsuranceExternalValue'", AppCompatTextView.class);
    // After this line every bound field on the fragment is non-null, because each lookup throws
    // rather than returning null.
    target.m_ctvHealthInsuranceTotalValue = Utils.findRequiredViewAsType(source, R.id.ctv_health_insurance_total_value, "field 'm_ctvHealthInsuranceTotalValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied into a local first, so the field can be cleared before the long list
    // of assignments while the views can still be reached through the local.
    FpInsuranceFragmentV2 target = this.target;
    // A second call finds null and throws instead of silently doing nothing. For example, calling
    // unbind twice throws on the second call with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields. This way the binding itself no longer
    // holds the fragment, even while the clearing below is still running.
    this.target = null;

    // This step and the ones after it null each field that the constructor assigned, one for one
    // and in the same order. Clearing them drops the fragment's references to the old view tree,
    // so those views can be garbage collected.
    target.m_focusThief = null;
    target.m_clParent = null;
    target.m_svParent = null;
    target.m_llLifeInsuranceCollapse = null;
    target.m_llChip50LakhsClick = null;
    target.m_llChip1CroreClick = null;
    target.m_llChipNoneClick = null;
    target.m_llLifeInsuranceCoverWithinAngelQuestionClick = null;
    // This field lacks the m_ prefix. It must still be cleared here like the others, or its view
    // would stay reachable from the fragment.
    target.llLifeInsuranceHowMuchMonthlyIncomeQuestionClick = null;
    target.m_cardLifeInsuranceCollapsed = null;
    target.m_txtLifeInsuranceChip50Lakhs = null;
    target.m_txtLifeInsuranceChip1Crore = null;
    target.m_txtLifeInsuranceChipNone = null;
    target.m_clLifeInsuranceOtherCover = null;
    target.m_edtLifeInsuranceOtherCover = null;
    target.m_viewEdtLifeInsuranceOtherCover = null;
    target.m_imgRupeeLifeInsuranceOtherCover = null;
    target.m_clLifeInsurancePremium = null;
    target.m_edtLifeInsurancePremium = null;
    target.m_viewLifeInsuranceEdtPremium = null;
    target.m_imgRupeeLifeInsurancePremium = null;
    target.m_clLifeInsuranceMonthlyIncome = null;
    target.m_edtLifeInsuranceMonthlyIncome = null;
    target.m_viewLifeInsuranceEdtMonthlyIncome = null;
    target.m_imgRupeeLifeInsuranceMonthlyIncome = null;
    target.m_ctvLifeInsuranceArrowCollapse = null;
    target.m_groupLifeInsuranceInputDetails = null;
    target.m_groupLifeInsuranceCollapsedValues = null;
    target.m_ctvLifeInsuranceWithinAngelValue = null;
    target.m_txtLifeInsuranceCoverWithinAngelValue = null;
    target.m_ctvLifeInsuranceExternalValue = null;
    target.m_ctvLifeInsuranceTotalValue = null;
    // The Maximun field is cleared with the same spelling it was bound under.
    target.m_txtLifeInsuranceMaximunIncomeValue = null;
    target.m_llHealthInsuranceCollapse = null;
    target.m_llHealthInsuranceCoverWithinAngelQuestionClick = null;
    target.m_llHealthInsuranceChipNoneClick = null;
    target.m_llHealthInsuranceChip2LakhsClick = null;
    target.m_llHealthInsuranceChip5LakhsClick = null;
    target.m_llCorporateHealthInsuranceChipNoneClick = null;
    target.m_llCorporateHealthInsuranceChip2LakhsClick = null;
    target.m_llCorporateHealthInsuranceChip5LakhsClick = null;
    // The member row fields are released in the same triple order in which they were bound.
    target.m_llSelf = null;
    target.m_txtSelf = null;
    target.m_imgSelf = null;
    target.m_llSpouse = null;
    target.m_txtSpouse = null;
    target.m_imgSpouse = null;
    target.m_llChildren = null;
    target.m_txtChildren = null;
    target.m_imgChildren = null;
    target.m_llParents = null;
    target.m_txtParents = null;
    target.m_imgParents = null;
    // After unbind, any fragment code that reads these fields will see null, so view access has to
    // stop once this method has run.
    target.m_cardHealthInsuranceCollapsed = null;
    target.m_txtHealthInsuranceChip2Lakhs = null;
    target.m_txtHealthInsuranceChip5Lakhs = null;
    target.m_txtHealthInsuranceChipNone = null;
    target.m_txtCorporateHealthInsuranceChip2Lakhs = null;
    target.m_txtCorporateHealthInsuranceChip5Lakhs = null;
    target.m_txtCorporateHealthInsuranceChipNone = null;
    target.m_clHealthInsuranceOtherCover = null;
    target.m_edtHealthInsuranceOtherCover = null;
    target.m_viewEdtHealthInsuranceOtherCover = null;
    target.m_imgRupeeHealthInsuranceOtherCover = null;
    // The corporate input set of four is cleared just as it was bound.
    target.m_clCorporateHealthInsuranceOtherCover = null;
    target.m_edtCorporateHealthInsuranceOtherCover = null;
    target.m_viewEdtCorporateHealthInsuranceOtherCover = null;
    target.m_imgRupeeCorporateHealthInsuranceOtherCover = null;
    target.m_clHealthInsurancePremium = null;
    target.m_edtHealthInsurancePremium = null;
    target.m_viewHealthInsuranceEdtPremium = null;
    target.m_imgRupeeHealthInsurancePremium = null;
    // Both health insurance groups are cleared, in the same order in which they were bound.
    target.m_ctvHealthInsuranceArrowCollapse = null;
    target.m_groupHealthInsuranceCollapsedValues = null;
    target.m_groupHealthInsuranceInputDetails = null;
    target.m_ctvHealthInsuranceWithinAngelValue = null;
    target.m_txtHealthInsuranceCoverWithinAngelValue = null;
    target.m_ctvHealthInsuranceExternalValue = null;
    // This is the last of the fields the constructor assigned. Any view binding added to the
    // constructor needs a matching line here, or that view will outlive unbind.
    target.m_ctvHealthInsuranceTotalValue = null;
  }
}
