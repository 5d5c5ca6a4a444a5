/*
 * Finds each child view of a mutual fund list item by id in a source view and stores it, already
 * cast to its type, in the matching field of a PortfolioMutualAdapter.ListItemViewHolder. unbind()
 * later sets those same fields back to null. The constructor must run before the holder's fields
 * are read, and unbind() may run only once per binding. Each lookup goes through
 * Utils.findRequiredViewAsType, which gets the field name as a description so that a missing view
 * or a view of the wrong type can be reported by field.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PortfolioMutualAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is non-null from construction until unbind(), then null,
   * and that null is how unbind() detects a second call.
   */
  private PortfolioMutualAdapter.ListItemViewHolder target;

  /**
   * Fills every bound field of target from source in one pass. Each lookup is independent of the
   * others, so their order has no effect. A required id missing from source makes its lookup fail,
   * and the holder is then left with only the fields before it filled.
   */
  @UiThread
  public PortfolioMutualAdapter$ListItemViewHolder_ViewBinding(
      PortfolioMutualAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtMutualSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_mutual_scheme_name, "field 'txtMutualSchemeName'", TextView.class);
    target.txtMutualLastNavPrice = Utils.findRequiredViewAsType(source, R.id.txt_mutual_last_nav_price, "field 'txtMutualLastNavPrice'", TextView.class);
    target.txtMutualCurrMktValue = Utils.findRequiredViewAsType(source, R.id.txt_mutual_curr_mkt_value, "field 'txtMutualCurrMktValue'", TextView.class);
    target.txtMutualAngelQty = Utils.findRequiredViewAsType(source, R.id.txt_mutual_angel_qty, "field 'txtMutualAngelQty'", TextView.class);
    target.txtMutualUnrealizedValueUnrealizedPercentage = Utils.findRequiredViewAsType(source, R.id.txt_mutual_unrealized_value_unrealized_percentage, "field 'txtMutualUnrealizedValueUnrealizedPercentage'", TextView.class);
    target.rlTopMf = Utils.findRequiredViewAsType(source, R.id.rl_top_mf, "field 'rlTopMf'", RelativeLayout.class);
    target.rlBottomMf = Utils.findRequiredViewAsType(source, R.id.rl_bottom_mf, "field 'rlBottomMf'", RelativeLayout.class);
    target.txtNewDate = Utils.findRequiredViewAsType(source, R.id.txt_new_date, "field 'txtNewDate'", TextView.class);
    target.txtRedeemableUnit = Utils.findRequiredViewAsType(source, R.id.txt_redeemable_unit, "field 'txtRedeemableUnit'", TextView.class);
    target.txtInvestmentValueMf = Utils.findRequiredViewAsType(source, R.id.txt_investment_value_mf, "field 'txtInvestmentValueMf'", TextView.class);
    target.txtMfNavAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_mf_nav_after_dot, "field 'txtMfNavAfterDot'", TextView.class);
    target.cardMainMf = Utils.findRequiredViewAsType(source, R.id.card_main_mf, "field 'cardMainMf'", LinearLayout.class);
    target.ll_transact_container = Utils.findRequiredViewAsType(source, R.id.ll_transact_container, "field 'll_transact_container'", LinearLayout.class);
    target.ll_more_container = Utils.findRequiredViewAsType(source, R.id.ll_more_container, "field 'll_more_container'", LinearLayout.class);
    // This field is typed LinearLayoutCompat, not LinearLayout, so the holder declaration and this
    // lookup class must change together.
    target.ll_delete_click = Utils.findRequiredViewAsType(source, R.id.ll_delete_click, "field 'll_delete_click'", LinearLayoutCompat.class);
    target.ll_view_transaction = Utils.findRequiredViewAsType(source, R.id.ll_view_transaction, "field 'll_view_transaction'", LinearLayout.class);
    target.txt_mf_trans = Utils.findRequiredViewAsType(source, R.id.txt_mf_trans, "field 'txt_mf_trans'", TextView.class);
    target.group_delete_cams = Utils.findRequiredViewAsType(source, R.id.group_delete_cams, "field 'group_delete_cams'", Group.class);
    target.group_scheme_details = Utils.findRequiredViewAsType(source, R.id.group_scheme_details, "field 'group_scheme_details'", Group.class);
    // Field and id names differ here: txtMFMode is bound to txt_mutual_mode, so a rename on either
    // side must follow this line, not the name pattern.
    target.txtMFMode = Utils.findRequiredViewAsType(source, R.id.txt_mutual_mode, "field 'txtMFMode'", TextView.class);
    target.ll_buy_sell_more = Utils.findRequiredViewAsType(source, R.id.ll_buy_sell_more, "field 'll_buy_sell_more'", LinearLayout.class);
    // The delete icon is an AppCompatImageView, matching the holder field type; the adapter swaps
    // its drawable per item.
    target.img_delete_cams = Utils.findRequiredViewAsType(source, R.id.img_delete_cams, "field 'img_delete_cams'", AppCompatImageView.class);
    // Another name mismatch: txtMFTransact is bound to the txt_transact id that the adapter's
    // onClick switches on.
    target.txtMFTransact = Utils.findRequiredViewAsType(source, R.id.txt_transact, "field 'txtMFTransact'", TextView.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  /**
   * Releases the holder's view references so the holder no longer keeps the inflated item layout
   * reachable through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PortfolioMutualAdapter.ListItemViewHolder target = this.target;
    // A second unbind() lands here because this.target was cleared by the first one, so it fails
    // loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the guard above holds even if a later line throws.
    this.target = null;

    // Nulls exactly the fields set in the constructor; a field added there must also be cleared
    // here, or the holder keeps that view.
    target.txtMutualSchemeName = null;
    target.txtMutualLastNavPrice = null;
    target.txtMutualCurrMktValue = null;
    target.txtMutualAngelQty = null;
    target.txtMutualUnrealizedValueUnrealizedPercentage = null;
    target.rlTopMf = null;
    target.rlBottomMf = null;
    target.txtNewDate = null;
    target.txtRedeemableUnit = null;
    target.txtInvestmentValueMf = null;
    target.txtMfNavAfterDot = null;
    target.cardMainMf = null;
    target.ll_transact_container = null;
    target.ll_more_container = null;
    target.ll_delete_click = null;
    target.ll_view_transaction = null;
    target.txt_mf_trans = null;
    target.group_delete_cams = null;
    target.group_scheme_details = null;
    target.txtMFMode = null;
    target.ll_buy_sell_more = null;
    target.img_delete_cams = null;
    target.txtMFTransact = null;
    target.ll_delete = null;
  }
}
