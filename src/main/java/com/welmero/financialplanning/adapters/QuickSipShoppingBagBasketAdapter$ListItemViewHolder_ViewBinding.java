/*
 * Binds each view field of a QuickSipShoppingBagBasketAdapter.ListItemViewHolder to the view with
 * the matching id in an inflated row, and clears those fields again on unbind. The constructor
 * fills the fields and keeps the holder in target. unbind gives up that reference and then nulls
 * every field, so a binding can be unbound only once.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class QuickSipShoppingBagBasketAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private QuickSipShoppingBagBasketAdapter.ListItemViewHolder target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which fails with an exception naming
   * the field if the id is missing from source or the view is not of the expected class. So the
   * row layout must contain all twelve ids with these view types.
   */
  @UiThread
  public QuickSipShoppingBagBasketAdapter$ListItemViewHolder_ViewBinding(
      QuickSipShoppingBagBasketAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount_edt, "field 'txtAmount'", EditText.class);
    target.txtInvestmentType = Utils.findRequiredViewAsType(source, R.id.txt_investment_type, "field 'txtInvestmentType'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", TextView.class);
    target.childlayout = Utils.findRequiredViewAsType(source, R.id.childlayout, "field 'childlayout'", RelativeLayout.class);
    target.imgvEditScheme = Utils.findRequiredViewAsType(source, R.id.imgv_edit_scheme, "field 'imgvEditScheme'", ImageView.class);
    target.llParentlayout = Utils.findRequiredViewAsType(source, R.id.ll_parentlayout, "field 'llParentlayout'", LinearLayout.class);
    target.chkSchSelect = Utils.findRequiredViewAsType(source, R.id.chk_sch_select, "field 'chkSchSelect'", CheckBox.class);
    target.spinPeriod = Utils.findRequiredViewAsType(source, R.id.spin_period, "field 'spinPeriod'", Spinner.class);
    target.chkUntilCancelled = Utils.findRequiredViewAsType(source, R.id.chk_until_cancelled, "field 'chkUntilCancelled'", CheckBox.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    target.llArqscore = Utils.findRequiredViewAsType(source, R.id.ll_arqscore, "field 'llArqscore'", LinearLayout.class);
  }

  /**
   * target is read and set to null before the fields are cleared. A second call finds null and
   * throws "Bindings already cleared." instead of touching a holder it no longer owns.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickSipShoppingBagBasketAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtAmount = null;
    target.txtInvestmentType = null;
    target.txtMonth = null;
    target.childlayout = null;
    target.imgvEditScheme = null;
    target.llParentlayout = null;
    target.chkSchSelect = null;
    target.spinPeriod = null;
    target.chkUntilCancelled = null;
    target.llSpinner = null;
    target.llArqscore = null;
  }
}
