/*
 * Binds 24 views of RetirementAssumptionDialogFragment's layout into its fields and releases them
 * again. The constructor resolves each ID from the source view with Butter Knife's
 * findRequiredViewAsType, which throws if a view is missing or of the wrong type, so the layout
 * must contain every listed ID. After the close control and the income field, for each of rent,
 * bills, travel, entertainment, medical, food, education and others, a tvCurrent text view is
 * followed by an edit text for the value at retirement. Two containers, two bottom text views, the
 * Next button and textBills follow. unbind clears the target and all 24 fields, and may run once
 * per binding.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class RetirementAssumptionDialogFragment_ViewBinding implements Unbinder {
  private RetirementAssumptionDialogFragment target;

  @UiThread
  public RetirementAssumptionDialogFragment_ViewBinding(RetirementAssumptionDialogFragment target,
      View source) {
    // The target is kept so unbind can later clear this same instance.
    this.target = target;

    // The close control is bound as CustomTextView, so the layout must declare that type under
    // this ID.
    target.tvCloseRetrAssumptionDialog = Utils.findRequiredViewAsType(source, R.id.tvClose_retrAssumptionDialog, "field 'tvCloseRetrAssumptionDialog'", CustomTextView.class);
    // etExpMonthlyIncomeRetr is the only edit text here with no tvCurrent text view paired before
    // it.
    target.etExpMonthlyIncomeRetr = Utils.findRequiredViewAsType(source, R.id.etExpMonthlyIncome_retr, "field 'etExpMonthlyIncomeRetr'", AppCompatEditText.class);
    // The per-category pairs start here. In each pair the text view is bound before its edit text,
    // and unbind clears them in the same order.
    target.tvCurrentRentRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentRent_retr, "field 'tvCurrentRentRetr'", AppCompatTextView.class);
    target.etRentAtRetirement = Utils.findRequiredViewAsType(source, R.id.etRent_AtRetirement, "field 'etRentAtRetirement'", AppCompatEditText.class);
    target.tvCurrentBillsRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentBills_retr, "field 'tvCurrentBillsRetr'", AppCompatTextView.class);
    target.etBillsAtRetirement = Utils.findRequiredViewAsType(source, R.id.etBills_AtRetirement, "field 'etBillsAtRetirement'", AppCompatEditText.class);
    target.tvCurrentTravelRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentTravel_retr, "field 'tvCurrentTravelRetr'", AppCompatTextView.class);
    target.etTravelAtRetirement = Utils.findRequiredViewAsType(source, R.id.etTravel_AtRetirement, "field 'etTravelAtRetirement'", AppCompatEditText.class);
    target.tvCurrentEntertainmentRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentEntertainment_retr, "field 'tvCurrentEntertainmentRetr'", AppCompatTextView.class);
    // Field names and IDs must match the fragment and layout exactly as written, including
    // etEntartainmentAtRetirement and etEntartainment_AtRetirement.
    target.etEntartainmentAtRetirement = Utils.findRequiredViewAsType(source, R.id.etEntartainment_AtRetirement, "field 'etEntartainmentAtRetirement'", AppCompatEditText.class);
    target.tvCurrentMedicalRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentMedical_retr, "field 'tvCurrentMedicalRetr'", AppCompatTextView.class);
    target.etMedicalAtRetirement = Utils.findRequiredViewAsType(source, R.id.etMedical_AtRetirement, "field 'etMedicalAtRetirement'", AppCompatEditText.class);
    target.tvCurrentFoodRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentFood_retr, "field 'tvCurrentFoodRetr'", AppCompatTextView.class);
    target.etFoodAtRetirement = Utils.findRequiredViewAsType(source, R.id.etFood_AtRetirement, "field 'etFoodAtRetirement'", AppCompatEditText.class);
    target.tvCurrentEducationRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentEducation_retr, "field 'tvCurrentEducationRetr'", AppCompatTextView.class);
    target.etEducationAtRetirement = Utils.findRequiredViewAsType(source, R.id.etEducation_AtRetirement, "field 'etEducationAtRetirement'", AppCompatEditText.class);
    target.tvCurrentOthersRetr = Utils.findRequiredViewAsType(source, R.id.tvCurrentOthers_retr, "field 'tvCurrentOthersRetr'", AppCompatTextView.class);
    target.etOthersAtRetirement = Utils.findRequiredViewAsType(source, R.id.etOthers_AtRetirement, "field 'etOthersAtRetirement'", AppCompatEditText.class);
    // The two container bindings require LinearLayout, so changing either view in the layout to
    // another view group makes this lookup throw.
    target.llListAMount = Utils.findRequiredViewAsType(source, R.id.llListAMount, "field 'llListAMount'", LinearLayout.class);
    // The two bottom text views are bound separately from the category pairs.
    target.tvCurrentAmountRetrBottom = Utils.findRequiredViewAsType(source, R.id.tvCurrentAmountRetrBottom, "field 'tvCurrentAmountRetrBottom'", AppCompatTextView.class);
    target.tvFutureAmountRetrBottom = Utils.findRequiredViewAsType(source, R.id.tvFutureAmountRetrBottom, "field 'tvFutureAmountRetrBottom'", AppCompatTextView.class);
    target.llBottomAmt = Utils.findRequiredViewAsType(source, R.id.llBottomAmt, "field 'llBottomAmt'", LinearLayout.class);
    // The Next button must be an AppCompatButton. textBills is a separate text view from
    // tvCurrentBillsRetr and is bound last.
    target.btnNextRetrDialog = Utils.findRequiredViewAsType(source, R.id.btnNext_retrDialog, "field 'btnNextRetrDialog'", AppCompatButton.class);
    target.textBills = Utils.findRequiredViewAsType(source, R.id.textBills, "field 'textBills'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally so the field can be nulled before the views are released.
    RetirementAssumptionDialogFragment target = this.target;
    // A second call to unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the fragment no longer holds references to these views.
    target.tvCloseRetrAssumptionDialog = null;
    target.etExpMonthlyIncomeRetr = null;
    target.tvCurrentRentRetr = null;
    target.etRentAtRetirement = null;
    target.tvCurrentBillsRetr = null;
    target.etBillsAtRetirement = null;
    target.tvCurrentTravelRetr = null;
    target.etTravelAtRetirement = null;
    target.tvCurrentEntertainmentRetr = null;
    target.etEntartainmentAtRetirement = null;
    target.tvCurrentMedicalRetr = null;
    target.etMedicalAtRetirement = null;
    target.tvCurrentFoodRetr = null;
    target.etFoodAtRetirement = null;
    target.tvCurrentEducationRetr = null;
    target.etEducationAtRetirement = null;
    target.tvCurrentOthersRetr = null;
    target.etOthersAtRetirement = null;
    target.llListAMount = null;
    target.tvCurrentAmountRetrBottom = null;
    target.tvFutureAmountRetrBottom = null;
    target.llBottomAmt = null;
    target.btnNextRetrDialog = null;
    target.textBills = null;
  }
}
