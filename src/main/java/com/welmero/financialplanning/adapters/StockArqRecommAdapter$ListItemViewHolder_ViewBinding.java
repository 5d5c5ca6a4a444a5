/*
 * Butter Knife view binding for StockArqRecommAdapter.ListItemViewHolder. The constructor looks up
 * six TextViews in the row view and stores them on the holder's fields, and unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor creates it, so the lookup runs once
 * per inflated row.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class StockArqRecommAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private StockArqRecommAdapter.ListItemViewHolder target;

  @UiThread
  public StockArqRecommAdapter$ListItemViewHolder_ViewBinding(
      StockArqRecommAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent from the
    // row view or the view found is not a TextView.
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_script_name, "field 'txtScripName'", TextView.class);
    target.txtLtp = Utils.findRequiredViewAsType(source, R.id.txt_ltp, "field 'txtLtp'", TextView.class);
    target.txtChange = Utils.findRequiredViewAsType(source, R.id.txt_change, "field 'txtChange'", TextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txt_percentage, "field 'txtPercentage'", TextView.class);
    target.txtEntryDate = Utils.findRequiredViewAsType(source, R.id.txt_entry_date, "field 'txtEntryDate'", TextView.class);
    target.txtExitDate = Utils.findRequiredViewAsType(source, R.id.txt_exit_date, "field 'txtExitDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqRecommAdapter.ListItemViewHolder target = this.target;
    // A second unbind call is rejected, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtScripName = null;
    target.txtLtp = null;
    target.txtChange = null;
    target.txtPercentage = null;
    target.txtEntryDate = null;
    target.txtExitDate = null;
  }
}
