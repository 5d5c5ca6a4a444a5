/*
 * Looks up the views of a goal-entry screen inside a root view and stores each one in a field of a
 * GoalFragment, then clears those fields again on request. The constructor does all the work at
 * once: it takes the fragment and the inflated view tree, resolves every resource id in a fixed
 * order, and writes each result straight into a fragment field so the fragment can use it by name.
 * The only state kept is the fragment that was filled, and unbind uses it to null the same 75
 * fields. Calls must go constructor first, then unbind at most once, since a second unbind throws.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

/**
 * Implements the ButterKnife Unbinder contract, so a caller holding only an Unbinder can later
 * release the views this object attached. It writes the fragment's fields directly, which requires
 * every one of them to be accessible from this package; making any of them private would stop this
 * class compiling.
 */
public class GoalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It is set in the constructor and set to null by unbind,
   * which is how a repeated unbind call is detected.
   */
  private GoalFragment target;

  /**
   * Binds every view in one pass, so the source view must already contain all the listed ids. Each
   * lookup throws IllegalStateException naming the field if its id is absent, and the typed
   * lookups also throw if the found view is not of the requested class. Fields are assigned in
   * order, so a failure partway leaves the earlier fields set and the later ones untouched, and
   * the constructor never returns. Marked for the main thread, where Android views may be touched.
   */
  @UiThread
  public GoalFragment_ViewBinding(GoalFragment target, View source) {
    // Stored before any lookup so that unbind, which reads it back, refers to the same fragment
    // whose fields are written below.
    this.target = target;

    // Each call passes the root, the id, a description used only in the error message, and the
    // expected class, and returns the view already cast to that class. For example, if
    // R.id.edittextGoalName is missing from the layout, construction stops here with an error that
    // mentions field 'edittextGoalName', and no later field is assigned.
    target.edittextGoalName = Utils.findRequiredViewAsType(source, R.id.edittextGoalName, "field 'edittextGoalName'", AppCompatEditText.class);
    target.llRootCustomGoal = Utils.findRequiredViewAsType(source, R.id.llRootCustomGoal, "field 'llRootCustomGoal'", LinearLayout.class);
    target.llExpDate_Customgoal_educationGoal = Utils.findRequiredViewAsType(source, R.id.llExpDate_Customgoal_educationGoal, "field 'llExpDate_Customgoal_educationGoal'", LinearLayout.class);
    target.edittextAMount_customGoal = Utils.findRequiredViewAsType(source, R.id.edittextAMount_customGoal, "field 'edittextAMount_customGoal'", AppCompatEditText.class);
    target.tvExpDateCustomGoal = Utils.findRequiredViewAsType(source, R.id.tvExpDateCustomGoal, "field 'tvExpDateCustomGoal'", AppCompatTextView.class);
    target.buttonNext_customGoal = Utils.findRequiredViewAsType(source, R.id.buttonNext_customGoal, "field 'buttonNext_customGoal'", AppCompatButton.class);
    target.tvReqAmt_customGoal = Utils.findRequiredViewAsType(source, R.id.tvReqAmt_customGoal, "field 'tvReqAmt_customGoal'", AppCompatTextView.class);
    target.tvGoalByTargetDate = Utils.findRequiredViewAsType(source, R.id.tvGoalByTargetDate, "field 'tvGoalByTargetDate'", AppCompatTextView.class);
    target.imageViewGoalIcon = Utils.findRequiredViewAsType(source, R.id.imageViewGoalIcon, "field 'imageViewGoalIcon'", AppCompatImageView.class);
    // The id and the field name differ here, txt_edit_goal against txtEdit. The description string
    // follows the field name, so an error from this line names txtEdit rather than the id.
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit_goal, "field 'txtEdit'", TextView.class);
    target.llRootEducationOrMarriage = Utils.findRequiredViewAsType(source, R.id.llRootEducationOrMarriage, "field 'llRootEducationOrMarriage'", LinearLayout.class);
    target.llDobEducationOrMarriageGoal = Utils.findRequiredViewAsType(source, R.id.llDobEducationOrMarriageGoal, "field 'llDobEducationOrMarriageGoal'", LinearLayout.class);
    target.tvDobEducationOrMarriageGoal = Utils.findRequiredViewAsType(source, R.id.tvDobEducationOrMarriageGoal, "field 'tvDobEducationOrMarriageGoal'", AppCompatTextView.class);
    target.autoCompteteTvChildName = Utils.findRequiredViewAsType(source, R.id.autoCompteteTvChildName, "field 'autoCompteteTvChildName'", AppCompatAutoCompleteTextView.class);
    // The expected class is CustomeEditTextWithBackEvent, so the layout must declare that view
    // type, or a subclass of it, at this id. A plain edit text there would fail the type check and
    // abort binding.
    target.editTextAmount_educationOrMarriage = Utils.findRequiredViewAsType(source, R.id.editTextAmount_educationOrMarriage, "field 'editTextAmount_educationOrMarriage'", CustomeEditTextWithBackEvent.class);
    target.tvExpDate_EducationOrMarriageGoal = Utils.findRequiredViewAsType(source, R.id.tvExpDate_EducationOrMarriageGoal, "field 'tvExpDate_EducationOrMarriageGoal'", AppCompatTextView.class);
    target.llExpDate_EducationOrMarriageGoal = Utils.findRequiredViewAsType(source, R.id.llExpDate_EducationOrMarriageGoal, "field 'llExpDate_EducationOrMarriageGoal'", LinearLayout.class);
    target.buttonNextEducationOrMarriageGoal = Utils.findRequiredViewAsType(source, R.id.buttonNextEducationOrMarriageGoal, "field 'buttonNextEducationOrMarriageGoal'", AppCompatButton.class);
    target.imageEducationGoalEstimation = Utils.findRequiredViewAsType(source, R.id.imageEducationGoalEstimation, "field 'imageEducationGoalEstimation'", AppCompatImageView.class);
    target.llEducationType = Utils.findRequiredViewAsType(source, R.id.llEducationType, "field 'llEducationType'", LinearLayout.class);
    // Here too the id, with underscores and a lower-case c, differs from the field name. The
    // lookup goes by id and the assignment by field, so renaming one side needs the matching
    // change on the other.
    target.imageViewGraduationChildEducation = Utils.findRequiredViewAsType(source, R.id.imageViewGraduation_childEducation, "field 'imageViewGraduationChildEducation'", AppCompatImageView.class);
    target.tvGraduationChildEducation = Utils.findRequiredViewAsType(source, R.id.tvGraduation_childEducation, "field 'tvGraduationChildEducation'", AppCompatTextView.class);
    target.llGraduationChildEducation = Utils.findRequiredViewAsType(source, R.id.llGraduation_ChildEducation, "field 'llGraduationChildEducation'", LinearLayout.class);
    target.imageViewPostGraduationChildEducation = Utils.findRequiredViewAsType(source, R.id.imageViewPostGraduation_childEducation, "field 'imageViewPostGraduationChildEducation'", AppCompatImageView.class);
    target.tvPostGraduationChildEducation = Utils.findRequiredViewAsType(source, R.id.tvPostGraduation_childEducation, "field 'tvPostGraduationChildEducation'", AppCompatTextView.class);
    target.llPostGraduationChildEducation = Utils.findRequiredViewAsType(source, R.id.llPostGraduation_ChildEducation, "field 'llPostGraduationChildEducation'", LinearLayout.class);
    target.llRootHomeGoal = Utils.findRequiredViewAsType(source, R.id.llRootHomeGoal, "field 'llRootHomeGoal'", LinearLayout.class);
    // These two use findRequiredView with no class, so any View subtype is accepted and the fields
    // hold plain View references; only the id's presence is checked.
    target.viewLine1_homeGoal = Utils.findRequiredView(source, R.id.viewLine1_homeGoal, "field 'viewLine1_homeGoal'");
    target.viewLine2_homeGoal = Utils.findRequiredView(source, R.id.viewLine2_homeGoal, "field 'viewLine2_homeGoal'");
    target.tvTabHomeDownpaymentCalculator = Utils.findRequiredViewAsType(source, R.id.tvTabHomeDownpaymentCalculator, "field 'tvTabHomeDownpaymentCalculator'", AppCompatTextView.class);
    target.tvTabHomeKnowDownpayment = Utils.findRequiredViewAsType(source, R.id.tvTabHomeKnowDownpayment, "field 'tvTabHomeKnowDownpayment'", AppCompatTextView.class);
    target.tvGoalFutureValue_home = Utils.findRequiredViewAsType(source, R.id.tvGoalFutureValue_home, "field 'tvGoalFutureValue_home'", AppCompatTextView.class);
    target.tvGoalInflationText_home = Utils.findRequiredViewAsType(source, R.id.tvGoalInflationText_home, "field 'tvGoalInflationText_home'", AppCompatTextView.class);
    target.tvGoalFutureValue_home2 = Utils.findRequiredViewAsType(source, R.id.tvGoalFutureValue_home2, "field 'tvGoalFutureValue_home2'", AppCompatTextView.class);
    target.llDownPayment = Utils.findRequiredViewAsType(source, R.id.llDownPayment, "field 'llDownPayment'", LinearLayout.class);
    target.etAmount_HomeGoalDownPayment = Utils.findRequiredViewAsType(source, R.id.etAmount_HomeGoalDownPayment, "field 'etAmount_HomeGoalDownPayment'", CustomeEditTextWithBackEvent.class);
    target.llCalendarHomeGoal_downpayment = Utils.findRequiredViewAsType(source, R.id.llCalendarHomeGoal_downpayment, "field 'llCalendarHomeGoal_downpayment'", LinearLayout.class);
    target.tvExpDate_homeGoal_downPayment = Utils.findRequiredViewAsType(source, R.id.tvExpDate_homeGoal_downPayment, "field 'tvExpDate_homeGoal_downPayment'", AppCompatTextView.class);
    target.llDownPaymentCalculator = Utils.findRequiredViewAsType(source, R.id.llDownPaymentCalculator, "field 'llDownPaymentCalculator'", LinearLayout.class);
    target.etHomeGoalAmount_calcDownPayment = Utils.findRequiredViewAsType(source, R.id.etHomeGoalAmount_calcDownPayment, "field 'etHomeGoalAmount_calcDownPayment'", AppCompatEditText.class);
    target.etHomeGoalFundedFromLoan_calcDownPayment = Utils.findRequiredViewAsType(source, R.id.etHomeGoalFundedFromLoan_calcDownPayment, "field 'etHomeGoalFundedFromLoan_calcDownPayment'", AppCompatEditText.class);
    target.etTotDownPaymentHomeGoal_calcDownPayment = Utils.findRequiredViewAsType(source, R.id.etTotDownPaymentHomeGoal_calcDownPayment, "field 'etTotDownPaymentHomeGoal_calcDownPayment'", AppCompatEditText.class);
    target.llCalendarHomeGoal_calcDownPayment = Utils.findRequiredViewAsType(source, R.id.llCalendarHomeGoal_calcDownPayment, "field 'llCalendarHomeGoal_calcDownPayment'", LinearLayout.class);
    target.tvExpDate_homeGoal_calcDownPayment = Utils.findRequiredViewAsType(source, R.id.tvExpDate_homeGoal_calcDownPayment, "field 'tvExpDate_homeGoal_calcDownPayment'", AppCompatTextView.class);
    target.llAssumptionsHomeGoal_calc_downPayment = Utils.findRequiredViewAsType(source, R.id.llAssumptionsHomeGoal_calc_downPayment, "field 'llAssumptionsHomeGoal_calc_downPayment'", LinearLayout.class);
    target.buttonnext_homeGoal = Utils.findRequiredViewAsType(source, R.id.buttonnext_homeGoal, "field 'buttonnext_homeGoal'", AppCompatButton.class);
    target.llRootSecondIncomeOrWealthBuilderGoal = Utils.findRequiredViewAsType(source, R.id.llRootSecondIncomeOrWealthBuilderGoal, "field 'llRootSecondIncomeOrWealthBuilderGoal'", LinearLayout.class);
    target.tvMessageTitmeWealthBuilderOrSecondIncome = Utils.findRequiredViewAsType(source, R.id.tvMessageTitmeWealthBuilderOrSecondIncome, "field 'tvMessageTitmeWealthBuilderOrSecondIncome'", AppCompatTextView.class);
    target.tvIncomeMessageForSecondOrWealthGoal = Utils.findRequiredViewAsType(source, R.id.tvIncomeMessageForSecondOrWealthGoal, "field 'tvIncomeMessageForSecondOrWealthGoal'", AppCompatTextView.class);
    target.tvAmountMinus = Utils.findRequiredViewAsType(source, R.id.tvAmountMinus, "field 'tvAmountMinus'", AppCompatTextView.class);
    target.tvAmountPlus = Utils.findRequiredViewAsType(source, R.id.tvAmountPlus, "field 'tvAmountPlus'", AppCompatTextView.class);
    target.edittextAmount_wealthOrSecondGoal = Utils.findRequiredViewAsType(source, R.id.edittextAmount_wealthOrSecondGoal, "field 'edittextAmount_wealthOrSecondGoal'", CustomeEditTextWithBackEvent.class);
    target.edittextAge_wealthGoal = Utils.findRequiredViewAsType(source, R.id.edittextAge_wealthGoal, "field 'edittextAge_wealthGoal'", CustomeEditTextWithBackEvent.class);
    target.buttonnext_wealthOrSecondIncomeGoal = Utils.findRequiredViewAsType(source, R.id.buttonnext_wealthOrSecondIncomeGoal, "field 'buttonnext_wealthOrSecondIncomeGoal'", AppCompatButton.class);
    target.rlSecondIncomeTit = Utils.findRequiredViewAsType(source, R.id.rlSecondIncomeTit, "field 'rlSecondIncomeTit'", RelativeLayout.class);
    target.tvSDecondIncomeTitleMsg = Utils.findRequiredViewAsType(source, R.id.tvSDecondIncomeTitleMsg, "field 'tvSDecondIncomeTitleMsg'", AppCompatTextView.class);
    target.llRootRetirementGoal = Utils.findRequiredViewAsType(source, R.id.llRootRetirementGoal, "field 'llRootRetirementGoal'", LinearLayout.class);
    // These containers are requested as LinearLayoutCompat rather than LinearLayout, so the layout
    // must use that class, or a subclass, at these ids or the type check fails.
    target.dob_not_available_container = Utils.findRequiredViewAsType(source, R.id.dob_not_available_container, "field 'dob_not_available_container'", LinearLayoutCompat.class);
    // An untyped lookup whose id, dateunderline, differs from the field name date_underline; any
    // error text still uses the field name.
    target.date_underline = Utils.findRequiredView(source, R.id.dateunderline, "field 'date_underline'");
    target.dob_available_container = Utils.findRequiredViewAsType(source, R.id.dob_available_container, "field 'dob_available_container'", LinearLayoutCompat.class);
    target.etRetirementAge = Utils.findRequiredViewAsType(source, R.id.etRetirementAge, "field 'etRetirementAge'", CustomeEditTextWithBackEvent.class);
    target.etCurrentAgeRetirement = Utils.findRequiredViewAsType(source, R.id.etCurrentAgeRetirement, "field 'etCurrentAgeRetirement'", CustomeEditTextWithBackEvent.class);
    target.etMonthlyExpenseAfterRetirement = Utils.findRequiredViewAsType(source, R.id.etMonthlyExpenseAfterRetirement, "field 'etMonthlyExpenseAfterRetirement'", CustomeEditTextWithBackEvent.class);
    target.llAssumptionsRetrGoal = Utils.findRequiredViewAsType(source, R.id.llAssumptionsRetrGoal, "field 'llAssumptionsRetrGoal'", LinearLayout.class);
    target.buttonnext_retirementGoal = Utils.findRequiredViewAsType(source, R.id.buttonnext_retirementGoal, "field 'buttonnext_retirementGoal'", AppCompatButton.class);
    target.imageRetirementInfo = Utils.findRequiredViewAsType(source, R.id.imageRetirementInfo, "field 'imageRetirementInfo'", AppCompatImageView.class);
    target.tv_current_age_dob = Utils.findRequiredViewAsType(source, R.id.tv_current_age_dob, "field 'tv_current_age_dob'", AppCompatTextView.class);
    target.current_age = Utils.findRequiredViewAsType(source, R.id.current_age, "field 'current_age'", AppCompatTextView.class);
    target.llGoalInflationAndFuturevalue = Utils.findRequiredViewAsType(source, R.id.llGoalInflationAndFuturevalue, "field 'llGoalInflationAndFuturevalue'", LinearLayout.class);
    // The general future-value and inflation fields are followed by separate pairs for the
    // second-income and retirement sections, alongside the home pair bound earlier. Each pair has
    // its own ids, and all of them must be present in the layout for binding to succeed.
    target.tvGoalFutureValue = Utils.findRequiredViewAsType(source, R.id.tvGoalFutureValue, "field 'tvGoalFutureValue'", AppCompatTextView.class);
    target.tvGoalInflationText = Utils.findRequiredViewAsType(source, R.id.tvGoalInflationText, "field 'tvGoalInflationText'", AppCompatTextView.class);
    target.tvGoalFutureValue_secondIncome = Utils.findRequiredViewAsType(source, R.id.tvGoalFutureValue_secondIncome, "field 'tvGoalFutureValue_secondIncome'", AppCompatTextView.class);
    target.tvGoalInflationText_secondIncome = Utils.findRequiredViewAsType(source, R.id.tvGoalInflationText_secondIncome, "field 'tvGoalInflationText_secondIncome'", AppCompatTextView.class);
    target.tvGoalFutureValue_retirement = Utils.findRequiredViewAsType(source, R.id.tvGoalFutureValue_retirement, "field 'tvGoalFutureValue_retirement'", AppCompatTextView.class);
    target.tvGoalInflationText_retirement = Utils.findRequiredViewAsType(source, R.id.tvGoalInflationText_retirement, "field 'tvGoalInflationText_retirement'", AppCompatTextView.class);
  }

  /**
   * Releases the views by nulling each field the constructor set. This drops the fragment's
   * references to the old view tree, so that tree can be garbage collected once nothing else holds
   * it. CallSuper requires any override to call this method. It works only once: the first call
   * succeeds and every later call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be reached after this.target is cleared
    // two lines below.
    GoalFragment target = this.target;
    // A null target means unbind already ran. Throwing here turns a double release into an
    // immediate error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above rejects any later call on this
    // binding.
    this.target = null;

    // Nulls the same 75 fields in the same order as the constructor. A field added to the
    // constructor without a matching line here would keep its view alive after unbind, so the two
    // lists have to be edited together. Fragment code that reads these fields after unbind sees
    // null and must guard for it.
    target.edittextGoalName = null;
    target.llRootCustomGoal = null;
    target.llExpDate_Customgoal_educationGoal = null;
    target.edittextAMount_customGoal = null;
    target.tvExpDateCustomGoal = null;
    target.buttonNext_customGoal = null;
    target.tvReqAmt_customGoal = null;
    target.tvGoalByTargetDate = null;
    target.imageViewGoalIcon = null;
    target.txtEdit = null;
    target.llRootEducationOrMarriage = null;
    target.llDobEducationOrMarriageGoal = null;
    target.tvDobEducationOrMarriageGoal = null;
    target.autoCompteteTvChildName = null;
    target.editTextAmount_educationOrMarriage = null;
    target.tvExpDate_EducationOrMarriageGoal = null;
    target.llExpDate_EducationOrMarriageGoal = null;
    target.buttonNextEducationOrMarriageGoal = null;
    target.imageEducationGoalEstimation = null;
    target.llEducationType = null;
    target.imageViewGraduationChildEducation = null;
    target.tvGraduationChildEducation = null;
    target.llGraduationChildEducation = null;
    target.imageViewPostGraduationChildEducation = null;
    target.tvPostGraduationChildEducation = null;
    target.llPostGraduationChildEducation = null;
    target.llRootHomeGoal = null;
    target.viewLine1_homeGoal = null;
    target.viewLine2_homeGoal = null;
    target.tvTabHomeDownpaymentCalculator = null;
    target.tvTabHomeKnowDownpayment = null;
    target.tvGoalFutureValue_home = null;
    target.tvGoalInflationText_home = null;
    target.tvGoalFutureValue_home2 = null;
    target.llDownPayment = null;
    target.etAmount_HomeGoalDownPayment = null;
    target.llCalendarHomeGoal_downpayment = null;
    target.tvExpDate_homeGoal_downPayment = null;
    target.llDownPaymentCalculator = null;
    target.etHomeGoalAmount_calcDownPayment = null;
    target.etHomeGoalFundedFromLoan_calcDownPayment = null;
    target.etTotDownPaymentHomeGoal_calcDownPayment = null;
    target.llCalendarHomeGoal_calcDownPayment = null;
    target.tvExpDate_homeGoal_calcDownPayment = null;
    target.llAssumptionsHomeGoal_calc_downPayment = null;
    target.buttonnext_homeGoal = null;
    target.llRootSecondIncomeOrWealthBuilderGoal = null;
    target.tvMessageTitmeWealthBuilderOrSecondIncome = null;
    target.tvIncomeMessageForSecondOrWealthGoal = null;
    target.tvAmountMinus = null;
    target.tvAmountPlus = null;
    target.edittextAmount_wealthOrSecondGoal = null;
    target.edittextAge_wealthGoal = null;
    target.buttonnext_wealthOrSecondIncomeGoal = null;
    target.rlSecondIncomeTit = null;
    target.tvSDecondIncomeTitleMsg = null;
    target.llRootRetirementGoal = null;
    target.dob_not_available_container = null;
    target.date_underline = null;
    target.dob_available_container = null;
    target.etRetirementAge = null;
    target.etCurrentAgeRetirement = null;
    target.etMonthlyExpenseAfterRetirement = null;
    target.llAssumptionsRetrGoal = null;
    target.buttonnext_retirementGoal = null;
    target.imageRetirementInfo = null;
    target.tv_current_age_dob = null;
    target.current_age = null;
    target.llGoalInflationAndFuturevalue = null;
    target.tvGoalFutureValue = null;
    target.tvGoalInflationText = null;
    target.tvGoalFutureValue_secondIncome = null;
    target.tvGoalInflationText_secondIncome = null;
    target.tvGoalFutureValue_retirement = null;
    // After this last assignment every view field of the fragment is null. Any method call through
    // one of them before the next binding would throw NullPointerException.
    target.tvGoalInflationText_retirement = null;
  }
}
