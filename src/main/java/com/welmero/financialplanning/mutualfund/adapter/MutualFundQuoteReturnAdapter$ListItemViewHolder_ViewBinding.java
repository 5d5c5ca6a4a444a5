/*
 * Connects a quote return list row holder to the views in its row layout. The constructor looks up
 * four views by id in the inflated row and stores them on the holder's fields. unbind later sets
 * those fields back to null. The holder is kept in target between the two calls.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundQuoteReturnAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null so a second unbind can be detected.
   */
  private MutualFundQuoteReturnAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundQuoteReturnAdapter$ListItemViewHolder_ViewBinding(
      MutualFundQuoteReturnAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the holder field in that error.
    target.returnRow = Utils.findRequiredViewAsType(source, R.id.return_row, "field 'returnRow'", RelativeLayout.class);
    target.txtMonthName = Utils.findRequiredViewAsType(source, R.id.txt_month_name, "field 'txtMonthName'", TextView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txt_percentage, "field 'txtPercentage'", TextView.class);
    target.txtBenchmark = Utils.findRequiredViewAsType(source, R.id.txt_benchmark, "field 'txtBenchmark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundQuoteReturnAdapter.ListItemViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared only after target is nulled, so the holder no longer refers to the
    // row's views.
    target.returnRow = null;
    target.txtMonthName = null;
    target.txtPercentage = null;
    target.txtBenchmark = null;
  }
}
