/*
 * Binds the fields of a down-payment calculator dialog fragment to views in its inflated layout,
 * and later clears them. The constructor looks up each view by id, casts it to the field's type
 * and stores it on the target. unbind nulls the same fields and drops the stored target. A second
 * unbind call therefore fails. The lookups in the constructor and the field list in unbind must
 * stay in step, so that every bound field is also released.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class DownPaymentCalcDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value is how unbind detects that
   * bindings were already cleared.
   */
  private DownPaymentCalcDialogFragment target;

  @UiThread
  public DownPaymentCalcDialogFragment_ViewBinding(DownPaymentCalcDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name only labels that error message.
    target.tvCloseIconDownPaymentCalculator = Utils.findRequiredViewAsType(source, R.id.tvCloseIcon_DownPaymentCalculator, "field 'tvCloseIconDownPaymentCalculator'", CustomTextView.class);
    target.tvCalcDownPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tvCalcDownPaymentTitle, "field 'tvCalcDownPaymentTitle'", AppCompatTextView.class);
    target.etMonthlySalPaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.etMonthlySal_paymentCalcDialog, "field 'etMonthlySalPaymentCalcDialog'", AppCompatEditText.class);
    target.etEmiPaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.etEmi_paymentCalcDialog, "field 'etEmiPaymentCalcDialog'", AppCompatEditText.class);
    target.etInterestRatePaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.etInterestRate_paymentCalcDialog, "field 'etInterestRatePaymentCalcDialog'", AppCompatEditText.class);
    target.etFinancePaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.et_Finance_paymentCalcDialog, "field 'etFinancePaymentCalcDialog'", AppCompatEditText.class);
    // The expiry-date view is bound as a plain TextView, unlike the edit fields around it, so the
    // layout may declare any TextView subclass there.
    target.tvExpDatePaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.tvExpDate_paymentCalcDialog, "field 'tvExpDatePaymentCalcDialog'", TextView.class);
    target.llCalendarHomeGoalPaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.llCalendarHomeGoal_paymentCalcDialog, "field 'llCalendarHomeGoalPaymentCalcDialog'", LinearLayout.class);
    target.etEMiPercentageOfSalPaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.etEMiPercentageOfSal_paymentCalcDialog, "field 'etEMiPercentageOfSalPaymentCalcDialog'", AppCompatEditText.class);
    target.buttonnextPaymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.buttonnext_paymentCalcDialog, "field 'buttonnextPaymentCalcDialog'", AppCompatButton.class);
    target.etHomeLoanTerm_paymentCalcDialog = Utils.findRequiredViewAsType(source, R.id.etHomeLoanTerm_paymentCalcDialog, "field 'etHomeLoanTerm_paymentCalcDialog'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownPaymentCalcDialogFragment target = this.target;
    // Repeating unbind is treated as a lifecycle error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // keeps the fragment reachable.
    this.target = null;

    // Nulling each view field lets the old view hierarchy be collected after the fragment's view
    // is destroyed; any field added to the constructor must be added here too.
    target.tvCloseIconDownPaymentCalculator = null;
    target.tvCalcDownPaymentTitle = null;
    target.etMonthlySalPaymentCalcDialog = null;
    target.etEmiPaymentCalcDialog = null;
    target.etInterestRatePaymentCalcDialog = null;
    target.etFinancePaymentCalcDialog = null;
    target.tvExpDatePaymentCalcDialog = null;
    target.llCalendarHomeGoalPaymentCalcDialog = null;
    target.etEMiPercentageOfSalPaymentCalcDialog = null;
    target.buttonnextPaymentCalcDialog = null;
    target.etHomeLoanTerm_paymentCalcDialog = null;
  }
}
