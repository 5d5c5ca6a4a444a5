/*
 * Connects the fragment's annotated view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in the source view and assigns it, typed, to the
 * matching field of the target; unbind then nulls the same fields and drops the target.
 * ButterKnife.bind in the fragment's onCreateView is what constructs it, so the layout given there
 * must contain every id listed here.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class StockArqLandingFragmentV3_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private StockArqLandingFragmentV3 target;

  /**
   * Must run on the UI thread, after the layout is inflated and before the fragment uses any bound
   * field.
   */
  @UiThread
  public StockArqLandingFragmentV3_ViewBinding(StockArqLandingFragmentV3 target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the source
    // layout or the view has another type, so a layout change that drops or retypes one of these
    // ids breaks binding here.
    target.img3to5Stocks = Utils.findRequiredViewAsType(source, R.id.img_3_to_5_stocks, "field 'img3to5Stocks'", ImageView.class);
    target.img12to15Stocks = Utils.findRequiredViewAsType(source, R.id.img_12_to_15_stocks, "field 'img12to15Stocks'", ImageView.class);
    target.imgGreaterReturns = Utils.findRequiredViewAsType(source, R.id.img_greater_returns, "field 'imgGreaterReturns'", ImageView.class);
    target.imgLowerRisk = Utils.findRequiredViewAsType(source, R.id.img_lower_risk, "field 'imgLowerRisk'", ImageView.class);
    target.imgBalBoth = Utils.findRequiredViewAsType(source, R.id.img_bal_both, "field 'imgBalBoth'", ImageView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.txt3to5Stocks = Utils.findRequiredViewAsType(source, R.id.txt_3_to_5_stocks, "field 'txt3to5Stocks'", TextView.class);
    target.txt12to15Stocks = Utils.findRequiredViewAsType(source, R.id.txt_12_to_15_stocks, "field 'txt12to15Stocks'", TextView.class);
    target.txtGreaterReturns = Utils.findRequiredViewAsType(source, R.id.txt_greater_returns, "field 'txtGreaterReturns'", TextView.class);
    target.txtLowerRisk = Utils.findRequiredViewAsType(source, R.id.txt_lower_risk, "field 'txtLowerRisk'", TextView.class);
    target.txtBalBoth = Utils.findRequiredViewAsType(source, R.id.txt_bal_both, "field 'txtBalBoth'", TextView.class);
    target.txtMinimumInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.txt_minimum_investment_amount, "field 'txtMinimumInvestmentAmount'", TextView.class);
    target.layout3to5Stocks = Utils.findRequiredViewAsType(source, R.id.layout_3_to_5_stocks, "field 'layout3to5Stocks'", LinearLayout.class);
    target.layout12to15Stocks = Utils.findRequiredViewAsType(source, R.id.layout_12_to_15_stocks, "field 'layout12to15Stocks'", LinearLayout.class);
    target.layoutGreaterReturns = Utils.findRequiredViewAsType(source, R.id.layout_greater_returns, "field 'layoutGreaterReturns'", LinearLayout.class);
    target.layoutLowerRisk = Utils.findRequiredViewAsType(source, R.id.layout_lower_risk, "field 'layoutLowerRisk'", LinearLayout.class);
    target.layoutBalanceOfBoth = Utils.findRequiredViewAsType(source, R.id.layout_balance_of_both, "field 'layoutBalanceOfBoth'", LinearLayout.class);
    target.layoutMinimumInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.layout_minimum_investment_amount, "field 'layoutMinimumInvestmentAmount'", LinearLayout.class);
  }

  /**
   * Overrides must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    StockArqLandingFragmentV3 target = this.target;
    // Unbinding twice is an error, so callers must unbind once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a later call sees null and throws
    // instead of running again.
    this.target = null;

    // Nulling every field lets the views be collected while the fragment lives on, and a field
    // used after this is null.
    target.img3to5Stocks = null;
    target.img12to15Stocks = null;
    target.imgGreaterReturns = null;
    target.imgLowerRisk = null;
    target.imgBalBoth = null;
    target.edtAmount = null;
    target.btnSubmit = null;
    target.txt3to5Stocks = null;
    target.txt12to15Stocks = null;
    target.txtGreaterReturns = null;
    target.txtLowerRisk = null;
    target.txtBalBoth = null;
    target.txtMinimumInvestmentAmount = null;
    target.layout3to5Stocks = null;
    target.layout12to15Stocks = null;
    target.layoutGreaterReturns = null;
    target.layoutLowerRisk = null;
    target.layoutBalanceOfBoth = null;
    target.layoutMinimumInvestmentAmount = null;
  }
}
