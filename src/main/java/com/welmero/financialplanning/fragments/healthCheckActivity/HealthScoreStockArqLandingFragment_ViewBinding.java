/*
 * Connects HealthScoreStockArqLandingFragment to its inflated layout: the constructor looks up
 * each id in the root view and stores it in the matching field. unbind clears the target reference
 * and nulls the same fields once the views are no longer used.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

/**
 * Holds the fragment only between construction and unbind; ButterKnife.bind returns this object as
 * the Unbinder.
 */
public class HealthScoreStockArqLandingFragment_ViewBinding implements Unbinder {
  private HealthScoreStockArqLandingFragment target;

  @UiThread
  public HealthScoreStockArqLandingFragment_ViewBinding(
      HealthScoreStockArqLandingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type. The
    // quoted field name appears in that error.
    target.radioGroupIWantToInvest = Utils.findRequiredViewAsType(source, R.id.radio_group_i_want_to_invest, "field 'radioGroupIWantToInvest'", RadioGroup.class);
    target.radioGroupIGiveMoreWeightage = Utils.findRequiredViewAsType(source, R.id.radio_group_i_give_more_weightage_to, "field 'radioGroupIGiveMoreWeightage'", RadioGroup.class);
    target.radio3To5 = Utils.findRequiredViewAsType(source, R.id.radio_3_to_5, "field 'radio3To5'", RadioButton.class);
    target.radio12To15 = Utils.findRequiredViewAsType(source, R.id.radio_12_to_15, "field 'radio12To15'", RadioButton.class);
    target.radioLowerRisk = Utils.findRequiredViewAsType(source, R.id.radio_lower_risk, "field 'radioLowerRisk'", RadioButton.class);
    target.radioHigherReturns = Utils.findRequiredViewAsType(source, R.id.radio_higher_returns, "field 'radioHigherReturns'", RadioButton.class);
    target.radioBalanceOfBoth = Utils.findRequiredViewAsType(source, R.id.radio_balance_of_both, "field 'radioBalanceOfBoth'", RadioButton.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.txtMinimumInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.txt_minimum_investment_amount, "field 'txtMinimumInvestmentAmount'", TextView.class);
    target.txtFundTransfer = Utils.findRequiredViewAsType(source, R.id.txt_fund_transfer, "field 'txtFundTransfer'", CustomTextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", CustomTextView.class);
    target.llFundTransfer = Utils.findRequiredViewAsType(source, R.id.ll_fund_transfer, "field 'llFundTransfer'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.llMinimumInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.ll_minimum_investment_amount, "field 'llMinimumInvestmentAmount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthScoreStockArqLandingFragment target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so the binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling each view field lets the old view tree be freed while the fragment itself lives on.
    target.radioGroupIWantToInvest = null;
    target.radioGroupIGiveMoreWeightage = null;
    target.radio3To5 = null;
    target.radio12To15 = null;
    target.radioLowerRisk = null;
    target.radioHigherReturns = null;
    target.radioBalanceOfBoth = null;
    target.edtAmount = null;
    target.txtMinimumInvestmentAmount = null;
    target.txtFundTransfer = null;
    target.txtSubmit = null;
    target.llFundTransfer = null;
    target.llSubmit = null;
    target.llMinimumInvestmentAmount = null;
  }
}
