/*
 * Wires ten TextViews of the quote scheme-info fragment to the views with matching ids in an
 * inflated layout, after the base binding has bound its own fields, and clears them on unbind. The
 * two run in opposite orders: this class binds after the parent and clears before calling the
 * parent, so these fields are set only while the binding is live.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundQuoteSchemeInfoFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the binding as
   * released.
   */
  private MutualFundQuoteSchemeInfoFragment target;

  @UiThread
  public MutualFundQuoteSchemeInfoFragment_ViewBinding(MutualFundQuoteSchemeInfoFragment target,
      View source) {
    // The parent binds the base fragment's fields first, so those are already set when the lines
    // below run.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks the id or the view is not a
    // TextView, so a layout change shows up at bind time.
    target.txtMfAlphaValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_alpha_value, "field 'txtMfAlphaValue'", TextView.class);
    target.txtMfBetaValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_beta_value, "field 'txtMfBetaValue'", TextView.class);
    target.txtMfVolatilityValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_volatility_value, "field 'txtMfVolatilityValue'", TextView.class);
    target.txtMfExpenseValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_expense_value, "field 'txtMfExpenseValue'", TextView.class);
    target.txtMfManagerValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_manager_value, "field 'txtMfManagerValue'", TextView.class);
    target.txtMfTypeValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_type_value, "field 'txtMfTypeValue'", TextView.class);
    target.txtMfAumValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_aum_value, "field 'txtMfAumValue'", TextView.class);
    target.txtMfStockValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_stock_value, "field 'txtMfStockValue'", TextView.class);
    target.txtMfPlanValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_plan_value, "field 'txtMfPlanValue'", TextView.class);
    target.txtMfOptionValue = Utils.findRequiredViewAsType(source, R.id.txt_mf_option_value, "field 'txtMfOptionValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualFundQuoteSchemeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMfAlphaValue = null;
    target.txtMfBetaValue = null;
    target.txtMfVolatilityValue = null;
    target.txtMfExpenseValue = null;
    target.txtMfManagerValue = null;
    target.txtMfTypeValue = null;
    target.txtMfAumValue = null;
    target.txtMfStockValue = null;
    target.txtMfPlanValue = null;
    target.txtMfOptionValue = null;

    super.unbind();
  }
}
