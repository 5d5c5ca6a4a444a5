/*
 * Binds the view fields of MutualFundHoldingFragment to views in an inflated layout and releases
 * them later. The constructor lets the base binding fill the inherited fields first, then looks up
 * six required views by id. unbind clears this binding's own fields and then hands off to the base
 * unbind.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundHoldingFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding
{
  /**
   * Set only between construction and unbind; null afterwards marks the binding as already
   * cleared.
   */
  private MutualFundHoldingFragment target;

  @UiThread
  public MutualFundHoldingFragment_ViewBinding(MutualFundHoldingFragment target, View source)
  {
    super(target, source);

    this.target = target;

    // Each lookup fails fast if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.txtHoldingValue = Utils.findRequiredViewAsType(source, R.id.txt_holding_value, "field 'txtHoldingValue'", TextView.class);
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtNav = Utils.findRequiredViewAsType(source, R.id.txt_nav, "field 'txtNav'", TextView.class);
    target.txtHoldingUnits = Utils.findRequiredViewAsType(source, R.id.txt_holding_units, "field 'txtHoldingUnits'", TextView.class);
    target.reListHoldings = Utils.findRequiredViewAsType(source, R.id.re_list_holdings, "field 'reListHoldings'", RecyclerView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoDataFound'", TextView.class);
  }

  @Override
  public void unbind()
  {
    MutualFundHoldingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call throws instead of touching the
    // fragment again.
    this.target = null;

    target.txtHoldingValue = null;
    target.txtSchemeName = null;
    target.txtNav = null;
    target.txtHoldingUnits = null;
    target.reListHoldings = null;
    target.txtNoDataFound = null;

    super.unbind();
  }
}
