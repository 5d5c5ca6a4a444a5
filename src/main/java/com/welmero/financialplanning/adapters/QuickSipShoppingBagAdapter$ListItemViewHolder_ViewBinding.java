/*
 * Binds the seven views of one shopping-bag row: four text views, the layout that hosts the score
 * chart, the edit icon and the row's outer layout. The constructor looks each one up by id in the
 * row view, and unbind nulls them all.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class QuickSipShoppingBagAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row being bound until unbind, which nulls it. Null therefore marks a binding that
   * has already been released.
   */
  private QuickSipShoppingBagAdapter.ListItemViewHolder target;

  @UiThread
  public QuickSipShoppingBagAdapter$ListItemViewHolder_ViewBinding(
      QuickSipShoppingBagAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtInvestmentType = Utils.findRequiredViewAsType(source, R.id.txt_investment_type, "field 'txtInvestmentType'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
    // The chart host must be a RelativeLayout, because the adapter clears it and adds a fresh pie
    // chart to it on every bind.
    target.childlayout = Utils.findRequiredViewAsType(source, R.id.childlayout, "field 'childlayout'", RelativeLayout.class);
    // The edit icon and the outer layout below receive the click and long-click listeners that the
    // adapter sets.
    target.imgvEditScheme = Utils.findRequiredViewAsType(source, R.id.imgv_edit_scheme, "field 'imgvEditScheme'", ImageView.class);
    target.llParentlayout = Utils.findRequiredViewAsType(source, R.id.ll_parentlayout, "field 'llParentlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSipShoppingBagAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws here, because the line after it nulls target before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtAmount = null;
    target.txtInvestmentType = null;
    target.txtMonth = null;
    target.childlayout = null;
    target.imgvEditScheme = null;
    target.llParentlayout = null;
  }
}
